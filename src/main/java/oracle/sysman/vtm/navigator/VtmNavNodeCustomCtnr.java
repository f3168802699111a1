package oracle.sysman.vtm.navigator;

import java.util.Vector;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmCustomChartsData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmSavedDisplayState;
import oracle.sysman.vtm.dgData.VtmServiceData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Tree item representing a container holding all user-defined charts
 * for a service.
 */

public class VtmNavNodeCustomCtnr extends VtdCtnrTreeItem
{
  public static final String TREE_ITEM_TYPE = "VtmNavNodeCustomCtnr";

  public VtmNavNodeCustomCtnr(VtmCustomChartsData customChartData)  
  {
    super(VtmMessage.getMessage("5611"),
          VtmNavNodeCustomCtnr.TREE_ITEM_TYPE);

    setItemData(customChartData);
  }

  /**
   * Adds the chart here. When otherCustomPages is false, it also adds the page's saved chart to
   * the other services' custom folders. Always returns true; failures surface as exceptions.
   */
  public boolean saveChartAs(VtmDisplayData customChart, String pageName,
                             boolean otherCustomPages)
    throws Exception
  {
    try 
    {
      // Layouts stay frozen during the whole update. The finally block unfreezes them and repaints
      // even if an exception is thrown.
      getTree().freezeLayouts();

      // Add tree item for custom chart to this user-defined ctnr
         
      addCustomChartNode(customChart);

      //  If this page (ctnr) contained a custom chart on the same topic,
      //  then make sure the saved-as chart on this page is added to
      //  the corresponding custom page on any other service(s).
      int oracleVersion = customChart.getMasterChart().getSDKVersion();

      if (! otherCustomPages)
      {
        // This node must sit under a service container tree item, or the cast fails.
        VtdServiceCtnrTreeItem ancestor = (VtdServiceCtnrTreeItem)getAncestorOfType(VtdServiceCtnrTreeItem.TREE_ITEM_TYPE);
        Vector serviceNodes = ancestor.getServiceNodes(true);

        for (int n=0; n<serviceNodes.size(); n++)
        {
          VtmNavNodeService serviceNode = (VtmNavNodeService)serviceNodes.elementAt(n);
          VtmNavNodeCustomCtnr customFolder = serviceNode.getCustomFolder();

          // Skips services without a custom folder, and skips this folder so the chart is not
          // added to it twice.
          if ((customFolder != null) && (customFolder != this))
          {
            customFolder.addCustomChart(pageName, oracleVersion);
          }

        } // loop over service nodes
      }
    }
    finally
    {
      getTree().unfreezeLayouts();
      getTree().invalidateCanvas();
    }
 
    return true;
  }
 // -------------------------------
  // Adds a custom chart node to this user-defined container tree item
  // -------------------------------
  private void addCustomChartNode(VtmDisplayData customChart)
    throws VtdException
  {
    VtdTreeItem customChartItem = null;

    // While the subtree is unbuilt, neither the chart data nor the tree is changed here.
    if (m_subtreePopulated)
    {
       // Add custom chart data to user-defined charts being managed by
       // the UD ctnr
   
      ((VtmCustomChartsData)getItemData()).addCustomChart(customChart);

      // Construct an item for displaying (on navigator tree) the custom chart
      
      if (customChart.getMasterChart().isChartGroup())
        customChartItem = new VtmNavNodeGroupDisplay( customChart );
      else
        customChartItem = new VtmNavNodeDisplay( customChart );

      // deleteCustomChartNode finds the tree node through this link.
      customChart.setNavNode(customChartItem);

      // Insert as sub-node of this items in alphabetical order
      int nItems = getItemCount();
      String newLabel = customChart.getLabel();
      boolean inserted = false;

      for (int i=0; i<nItems; i++)
      {
        VtdTreeItem subItem = (VtdTreeItem)getItem(i);
        // The comparison is case-sensitive, and a new label goes after any equal ones. With labels
        // "A" and "C", a new "B" is inserted at index 1.
        if (subItem.getLabel().compareTo(newLabel) > 0)
        {
          addItem(customChartItem, i);
          inserted = true;
          break;
        }
      }
  
      // Appends when no label sorts after the new one, including when the container is empty.
      if (!inserted)
        addItem( customChartItem );
    }
  }

  public boolean populateSubtree()
    throws Exception
  {
    if (m_subtreePopulated)
      return true;

    // Create tree items for top-level user-defined displays (i.e., ones
    // that are not nested within another user-defined display)

    Vector uddisplays = ((VtmCustomChartsData)getItemData()).getDisplayList();

    // With a null list the flag stays false, so false is returned and the next call tries again.
    if (uddisplays != null)
    {
      int nItems = uddisplays.size();
      VtdTreeItem[] displayItems = new VtdTreeItem[nItems];

      for (int i=0; i<nItems; i++)
      {
        VtmDisplayData display = (VtmDisplayData)uddisplays.elementAt(i);

        if (display.getMasterChart().isChartGroup())
          displayItems[i] = new VtmNavNodeGroupDisplay( display );
        else
          displayItems[i] = new VtmNavNodeDisplay( display );

        display.setNavNode(displayItems[i]);
      }

      addItems(displayItems, 0);

      m_subtreePopulated = true;
    }   

    return m_subtreePopulated;
  }
   
  // -------------------------------
  // Removes a user defined chart and its tree item.
  // - The responsibility of storing a userdefined chart
  // is taken care by each individual charts.
  // -------------------------------
  public void deleteCustomChartNode(VtmDisplayData customChart)
    throws VtdException
  {
    boolean itemRemoved = false;

    // Remove chart data from user-defined display list
    
    ((VtmCustomChartsData)getItemData()).deleteCustomChart(customChart);
    
    // Remove associated tree item from tree

    VtdTreeItem chartNode = customChart.getNavNode();

    // Matches by identity against the node linked through setNavNode.
    for( int i=0; i<getItemCount(); i++ )
    {
      if( getItem( i ) == chartNode)
      {
        removeItems( i, 1 );
        // After removal, selection moves to the item that took the removed slot, else the previous
        // item, else this container. Removing index 2 of 3 selects index 1.
        if (getItemCount() == 0)
          setSelectedViaTree ();
        else if (i < getItemCount())
          ((VtdTreeItem)getItem(i)).setSelectedViaTree();
        else
          ((VtdTreeItem)getItem(i-1)).setSelectedViaTree();
        itemRemoved = true;
        break;
      }
    }

    // The chart data has already been deleted even when no node matched.
    if (! itemRemoved)
    {
      VtdUtil.displayErrorBox( getTree(), VtmMessage.formatMessage("3005"));
    }
  }
      
 // -------------------------------

  private void addCustomChart(String pageName, int oracleVersion)
   throws VtdException
  {
    // Charts are added only to folders whose subtree is already built.
    if (!m_subtreePopulated)          // Check whether this user-defined ctnr
      return;                         // contains any children.

    VtmServiceData serviceData = ((VtmCustomChartsData)getItemData()).getServiceData();

    // Charts are copied only to services with the same SDK version as the saved chart.
    if (serviceData.getVtdService().getSDKVersion() != oracleVersion)
      return;

    Vector v = VtmSavedDisplayState.getCustomCharts(serviceData, pageName);

    if ((v == null) || (v.size() == 0))
      return;

    // Only the first saved chart for the page is added.
    addCustomChartNode((VtmDisplayData)v.elementAt(0));
  }
 }

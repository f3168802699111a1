/*
 * Holds the user-defined chart nodes for one cartridge's data in the navigator tree, and creates
 * new ones. Children load lazily: populateSubtree asks VtmUDSParamsPanel for the stored chart
 * infos only when this node has no first child and a repository session is available, and wraps
 * each info in a VtmNavNodeUDSDisplay. Both addUDChart overloads check the m_subtreePopulated flag
 * that populateSubtree sets, so a node added by hand never stops the stored charts from loading. A
 * new chart's name must be free among this node's children and unique in the repository.
 */
package oracle.sysman.vtm.navigator;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmUDChartInfo;
import oracle.sysman.vtm.detailPanel.VtmUDSParamsPanel;
import oracle.sysman.vtm.dgData.VtmCartridgeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * @class VtmNavNodeUDCtnr: a sub node of a VtmNavNodeCartridge for user-defined
 *  charts
 */

public class VtmNavNodeUDCtnr extends VtdCtnrTreeItem
{
    ////////////////////////////////////////////////////////////////
    // Data
    ////////////////////////////////////////////////////////////////

    private VtmCartridgeData    m_cartridgeData;

    /**
     * Type tag passed to the superclass; VtmNavigatorTree.getUDCtnrNode finds this node with it
     * through getChildOfType.
     */
    public static String TREE_ITEM_TYPE = "VtmNavNodeUDCtnr";

    ////////////////////////////////////////////////////////////////
    // Constructor
    ////////////////////////////////////////////////////////////////

    /**
    * @constructor
    */

    public
      VtmNavNodeUDCtnr ( VtmCartridgeData cartridgeData )
    {
        // The label comes from message "5609", and the proxy is the superclass's default one.
        super ( VtmMessage.getMessage( "5609" ),
                s_defaultProxy,
                TREE_ITEM_TYPE );

        // The same cartridge data serves as item data, as the source of the Vtd object and as
        // m_cartridgeData; each VtmNavNodeUDSDisplay child casts this node's Vtd object to
        // VtdCartridge.
        setItemData( cartridgeData );
        setVtdObject( cartridgeData.getVtdObject() );
        m_cartridgeData = cartridgeData;
    }

    //-----------------------------------------------------------------
    // @function:   populateSubtree
    //-----------------------------------------------------------------
    /**
     * populate sub-tree with UD chart info
     */

    public boolean
      populateSubtree ()
    {

        // Loads only while there is no first child, so a call made after children exist adds
        // nothing and cannot duplicate stored charts.
        if(getItem(0) == null )
        {
            // Without a repository session nothing loads, but the flag below is still set, so
            // addUDChart will not try loading again.
            if (VtdRepositorySession.isAvailable())  // connected to repository?
                addUDChartNodesFromRepos();
        }//end-if:(getItem(0)
        m_subtreePopulated = true;

        return true;
    }

    //-----------------------------------------------------------------
    // @function:   addUDChartNodesFromRepos
    //-----------------------------------------------------------------
    /**
     * add UD chart nodes based on info from repository
     */

    public void
      addUDChartNodesFromRepos ()
    {
        // Any failure, whether in the query or in building a node, is shown in an error box and
        // ends the loop; nodes already added stay in the tree.
        try
        {
            //------------------------------------------------
            // add nodes from our repository
            //------------------------------------------------
            Enumeration e =
                VtmUDSParamsPanel.addUDChartNodesFromRepos( m_cartridgeData ).elements();
            VtmNavNodeUDSDisplay  display = null;
            VtmUDChartInfo        chartInfo = null;

            while( e.hasMoreElements())
            {
                chartInfo = (VtmUDChartInfo )e.nextElement();
                // Each child is labelled with its stored chart label, replacing the default label
                // that the child constructor sets.
                display = new VtmNavNodeUDSDisplay(null, this, chartInfo);
                display.setLabel(chartInfo.getChartLabel());
                // Inserting at index 0 reverses the order: infos A, B, C end up as children C, B,
                // A.
                addItem( display, 0);
            }
        }
        catch (Throwable th)
        {
            VtdUtil.displayErrorBox( th );
        }
    }

    //-----------------------------------------------------------------
    // @function:    addUDChart
    //-----------------------------------------------------------------
    /**
     * add UD chart as sub node to this category
     */

    public void
      addUDChart()
        throws
          VtdException,
          Exception
    {
        //----------------------------------------------
        // should do delayed-population
        //----------------------------------------------
        if (!m_subtreePopulated)
            populateSubtree();

        // Populating must come first: once this node sits at index 0, populateSubtree would see a
        // child and never load the stored charts. The new node has no chart info and gets a
        // generated name below.
        VtmNavNodeUDSDisplay display = new VtmNavNodeUDSDisplay(null, this, null );
        String chartName = VtmMessage.getMessage( "5610" );
        String tempChartName = chartName;
        // Suffixes start at 1 and are appended to the unchanged base name, so if base N is taken
        // the candidates are N1, N2, N3 and so on.
        int suffix = 1;
        // The cartridge's service label is passed as the project name to the repository uniqueness
        // check.
        String projectName = m_cartridgeData.getVtdCartridge().getService().getLabel();

        while ( true )
        {
            // A candidate is accepted only if no child has that label and the repository reports
            // it unique. The loop has no upper bound and ends only on an accepted name.
            if ( chartAlreadyExists(tempChartName) == false)
                   if ( VtmUDSParamsPanel.chartNameUnique( tempChartName,
                                                   m_cartridgeData.getVtdCartridge(),
                                                   -1, projectName))
                   {
                         chartName = tempChartName;
                         break;
                   }

            tempChartName = chartName + suffix;
            suffix++;
        }

        display.setLabel( chartName );
        // Placed at the top; this node is then expanded, and the new node is selected and
        // expanded.
        addItem( display, 0 );    // add to top
        // open up this node; all sub nodes will be opened
        setExpanded(true);
        // navigate to display node and select it
        ((VtdNavigatorTree )getTree()).selectNode( display );
        // open up the new display node
        display.setExpanded(true);
        return;
    }

   //-----------------------------------------------------------------
   // @function:    addUDChart
   //-----------------------------------------------------------------
   /**
    * add UD chart as sub node to this category
    */

   public void
     addUDChart(long chartID, String chartName, String chartLabel)
       throws
         Exception,
         VtdException
   {
       //----------------------------------------------
       // should do delayed-population
       //----------------------------------------------
       if (!m_subtreePopulated)
           return;

       // If the subtree is not populated yet, nothing is added, because a node at index 0 would
       // make populateSubtree skip the stored charts.
       VtmNavNodeUDSDisplay display = null;
       VtmUDChartInfo chartInfo = new VtmUDChartInfo(chartID, chartName, chartLabel);
       display = new VtmNavNodeUDSDisplay(null, this, chartInfo);
       display.setLabel(chartInfo.getChartLabel());
       addItem(display, 0);
       return;

   }

    //-----------------------------------------------------------------
    // @function:    chartAlreadyExists
    //-----------------------------------------------------------------
    /**
     * determine if chart name already exits
     */

     public boolean
       chartAlreadyExists( String chartName )
     {
         // Uses String.compareTo, so the match is exact and case-sensitive; with no children the
         // result is false.
         boolean exists = false;
         VtdTreeItem display;
         int numItems = getItemCount();
         int compVal;
         for ( int i=0; i<numItems; i++)
         {
             display = (VtdTreeItem )getItem(i);
             compVal = display.getLabel().compareTo(chartName);
             if ( compVal == 0 )
             {
                 exists = true;
                 break;
             }
         }//end-for:(i=0...
         return exists;
     }

    //-----------------------------------------------------------------
    // @function:   getRMenuCommandItems
    //-----------------------------------------------------------------
    /**
     * return the commands associated with this node
     */

     public Vector
       getRMenuCommandItems ()
     {
          // Holds only the add command, tagged with this node's type; the 255 argument is passed
          // unchanged.
          Vector   commandItems = new Vector();
          PopupMenuCommandItem commandItem = null;

          // -------------------------------------------------------
          // add command items to this container node
          // -------------------------------------------------------
          commandItem = new PopupMenuCommandItem(
                                "VTM_UDCHART_ADD",
                                VtmMessage.getMessage( "5209" ),
                                TREE_ITEM_TYPE,
                                255);
          commandItems.addElement( commandItem );
          return commandItems;
     }

     /**
      * Set only by populateSubtree; both addUDChart overloads read it to learn whether loading has
      * happened.
      */
     private boolean   m_subtreePopulated = false;    // indicates if sub tree has already been populated

}

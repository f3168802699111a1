/*
 * Represents a class as a navigator tree node that expands lazily into display nodes and nested
 * class nodes. It reaches its detail panel through the owning VtmNavigatorTree. getDisplayRuntime
 * and deleteDisplay both go through that panel and cast it to VtmClassDataPanel. The node's
 * VtmClassData is built with a link back to this node and supplies the list of displays.
 */
package oracle.sysman.vtm.navigator;

import java.awt.Component;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmChartRepresentation;
import oracle.sysman.vtm.detailPanel.VtmClassDataPanel;
import oracle.sysman.vtm.dgData.VtmClassData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Tree item representing a class under a cartridge.
 */

public class VtmNavNodeClass extends VtdTreeItem implements VtmChartRepresentation
{
  public VtmNavNodeClass(VtdClass cls)  
  {
    super( cls.getLabel(), VtmImages.getImage("1005"), TREE_ITEM_TYPE);

    setVtdObject(cls);
    setItemData(new VtmClassData(cls, this));
  }

  public boolean populateSubtree()
    throws Exception
  {
    if (m_subtreePopulated)
      return true;

    VtdClass vcls = (VtdClass)getVtdObject();

    // Create tree item representing each nested class within the class

    Vector nestedClasses = vcls.getNestedClasses();
    int nClasses = nestedClasses.size();

    for (int c=0; c<nClasses; c++)
    {
      VtdClass cls = (VtdClass)nestedClasses.elementAt(c);
      addItem ( new VtmNavNodeClass(cls) );
      // The flag is set only when a child is added. A class with no nested classes and no displays
      // therefore returns false and is scanned again on the next call.
      m_subtreePopulated = true;
    }

    // Create tree items for any top-level displays for this class

    Vector displays = ((VtmClassData)getItemData()).getDisplays(false);
    // A null or empty display list skips this block, leaving the flag as the nested-class loop
    // left it.
    if ((displays != null) && (displays.size() != 0))
    {
      VtdTreeItem[] displayItems = new VtdTreeItem[displays.size()];

      for (int d=0; d<displays.size(); d++)
      {
        VtmDisplayData display = (VtmDisplayData)displays.elementAt(d);

        // A master chart that is a chart group gets a group-display node and any other gets a
        // plain display node; setNavNode then links the data back to that node.
        if (display.getMasterChart().isChartGroup())
          displayItems[d] = new VtmNavNodeGroupDisplay(display);
        else
          displayItems[d] = new VtmNavNodeDisplay(display);

        // Link the display data object and the navigator tree item

        display.setNavNode(displayItems[d]);
      }

      // Inserting at index 0 places the displays ahead of the nested class nodes added above.
      addItems(displayItems, 0);
      m_subtreePopulated = true;
    }

    return m_subtreePopulated;
  }

  public boolean isExpandable()
  {
    return true;
  }

  public Component getDetailPanel()
    throws VtdException
  {
    VtmClassData classData = (VtmClassData)getItemData();
    // The tree is cast to VtmNavigatorTree, so this node must sit in such a tree for the detail
    // panel and the methods built on it to work.
    return ((VtmNavigatorTree)getTree()).getClassPanel(classData);
  }

  public VtmDisplayRuntimeData getDisplayRuntime()
    throws Exception
  {
    VtmClassDataPanel classPanel = (VtmClassDataPanel)getDetailPanel();
    return classPanel.getDisplayRuntime();
  }

  public boolean deleteDisplay (boolean verify)
     throws Exception
  {
    VtmClassDataPanel dp = (VtmClassDataPanel) getDetailPanel();
    VtmDisplayData rd = dp.getDisplayData();
    return (rd.deleteDisplay (getTree(), verify));
  }

  //  Overrides method of VtdTreeItem so that we can add menu items of our own to the right mouse
  //  button menu.
  //
  public Vector getRMenuCommandItems()
  {
    // The right-button menu holds a single help command tagged with this node's type.
    Vector v = new Vector();
    v.addElement( new PopupMenuCommandItem("VTM_HELP_SELECTED",
                                           VtmMessage.getMessage("5220"),
                                           TREE_ITEM_TYPE,
                                           255) );
    return v;
  }

  public static String TREE_ITEM_TYPE = "VtmNavNodeClass";

}

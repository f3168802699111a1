/*
 * Backs one object leaf in the tree, identified by namespace, attribute, schema and object name,
 * and reacts to it. For its context menu it returns the container's policy-context menu items,
 * with only the item whose label equals message 1380 enabled. When the leaf is selected, it builds
 * an FgacAppcontextClientObject for those four values and shows that object's property panel. It
 * then makes the object the container's current client object, switches the object menu to the
 * fgac menu, applies the same label rule to that menu and sets the toolbar buttons. Failures while
 * building the client object are shown in an alert.
 */
package oracle.sysman.vt.ac.fg;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.fg.FgacAppcontextObjectFactory;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

public class FgacDrvcontextObjectProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener
{
  private String m_namespace;
  private String m_attribute;
  private String m_schema; 
  private String m_object;

  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");

  public FgacDrvcontextObjectProxy(DataDrivenTree tree, String namespace, String attribute, String schema, String object)
  {
    super(tree);
    m_namespace = namespace;
    m_attribute = attribute;
    m_schema    = schema;
    m_object    = object;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }

// popupmenu related implementation methods
  public Vector getRMenuCommandItems(TreeItem treeItem)
  {
    LbacClientComponent appContainer = (LbacClientComponent)getTree().getAppComponent();
    Vector fgacRMenuCommandItems = appContainer.getFgacRMenuCommandItems();
    for( int i=0; i<fgacRMenuCommandItems.size(); i++ )
    {
    Object obj = fgacRMenuCommandItems.elementAt(i);
       if( obj instanceof PopupMenuCommandItem )
       {
         // Items are matched by their displayed label, so this depends on the menu and this bundle
         // producing the same text; entries that are not popup command items are left as they are.
         if( ((PopupMenuCommandItem)obj).getLabel().equals(m_msgBundle.getMessage("1380", false)))
           ((PopupMenuCommandItem)obj).setEnabled(true);
         else
           ((PopupMenuCommandItem)obj).setEnabled(false);
       }
    }
    return fgacRMenuCommandItems;
  }

  /**
   * Nothing is vetoed or prepared before the selection moves.
   */
  public void treeSelectionChanging(DTreeSelectionEvent selectionEvent, TreeItem treeItem) {}

  public void treeSelectionChanged(DTreeSelectionEvent selectionEvent, TreeItem treeItem)
  {
    Object oAppComp = getTree().getAppComponent();
    if( oAppComp instanceof LbacClientComponent )
    {
      try
      {
        LbacClientComponent appContainer = (LbacClientComponent)oAppComp;
        FgacAppcontextObjectFactory factory = appContainer.getFgacAppcontextObjectFactory();
        // The client object is made before the panel, menu and toolbar change, so an FgacException
        // here leaves all of them untouched.
        FgacAppcontextClientObject cocFgacAC = new FgacAppcontextClientObject(factory, treeItem.getType(), m_namespace, m_attribute, m_schema, m_object, -1);
        FgacDrvcontextGuiObject pPanel = new FgacDrvcontextGuiObject(cocFgacAC);
        appContainer.getTreeDetail().showPropertyPanel(pPanel);
        appContainer.setClientObject(cocFgacAC);
        appContainer.setObjectMenu("fgac");
        Enumeration menuItemEnum = appContainer.getObjectMenu().getSubMenu().getEnumeration();
        while( menuItemEnum.hasMoreElements() )
        {
          Object obj = menuItemEnum.nextElement();
          if( obj instanceof MenuCommandItem )
          {
            if( ((MenuCommandItem)obj).getLabel().equals(m_msgBundle.getMessage("1380", false)))
              ((MenuCommandItem)obj).setEnabled(true);
            else
              ((MenuCommandItem)obj).setEnabled(false);
          }
        }
        for( int i=0;i<appContainer.getToolBar().getItemCount();i++)
        {
          // Buttons are addressed by position. Button 0 is disabled, button 1 is enabled and
          // rebound to the DROP_POLICY_CONTEXT command with message 1380 as help text, and button
          // 2 is enabled; any further buttons keep their state.
          if( i == 1 )
          { 
            appContainer.getToolBar().getItem(i).setEnabled(true);
            ((ToolBarCommandButton)appContainer.getToolBar().getItem(i)).setCommand("DROP_POLICY_CONTEXT");
            ((ToolBarCommandButton)appContainer.getToolBar().getItem(i)).setHelpText(m_msgBundle.getMessage("1380", false));
          }
          else if( i == 0 )
            appContainer.getToolBar().getItem(i).setEnabled(false);
          else if( i == 2 )
            appContainer.getToolBar().getItem(i).setEnabled(true);
        }
      }
      catch(FgacException e)
      {
        Alert alert = new Alert(new BufferedFrame(), e.reason, 0, 1);
        alert.setTitle(m_msgBundle.getMessage("1030", false));
        alert.setVisible(true);
      }
    }
  }
}

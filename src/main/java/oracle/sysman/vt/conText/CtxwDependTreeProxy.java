/*
 * Reacts to selections in the dependency tree and builds its right-click menus. When a node is
 * selected, the dependency object's button is switched according to the node's enabled flag and
 * the node's reason is shown. The selection manager's current selections are then merged with the
 * list the dependency object stored earlier, and the result is stored back for the next change.
 * Menus come from one shared static VttDepMenuFactory, keyed by the node's type name.
 * setSelectionInfo copies the node's type, session and service into an EMSelection.
 */
package oracle.sysman.vt.conText;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttDepMenuFactory;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Proxy class
 */
public class CtxwDependTreeProxy extends TreeProxy
                                 implements TreeNodeSelectionListener, PopupMenuSource
{
  /**
   * constructor
   * @param tree, tree
   * @param depObj, dependency object
   */
    public CtxwDependTreeProxy(DataDrivenTree tree, CtxwDependency depObj)
  {
    super(tree);
    m_depObj = depObj;
  }

  public void treeSelectionChanging(DTreeSelectionEvent dtsevent, TreeItem item)
  {
  }

  public void treeSelectionChanged(DTreeSelectionEvent dtsevent, TreeItem item)
  {
    // Items are assumed to be CtxwDependNode; a null item returns before anything changes.
    CtxwDependNode node = (CtxwDependNode)item;
    if (node == null)
      return;
    // An enabled node calls ableButton(false) and any other node calls ableButton(true).
    if (node.getNodeStatus())
      node.getDependencyObject().ableButton(false);
    else
      node.getDependencyObject().ableButton(true);

    node.showReason();

    EMSelection[] allSel = m_depObj.getSelectionManager().getAllSelections();
    EMSelection[] depSel = m_depObj.getSelectionList();
    // update the selection
    boolean flag = false;
    // For each current selection, a match by ID in the stored list copies its stored data, or the
    // node itself if the stored data is null and the ID equals the node's name. Example: allSel
    // IDs [A, B], stored [A with data], node B: A gets its stored data, and B has no stored match,
    // so B gets the node.
    if (depSel != null)
    {
      for (int i=0; i<allSel.length; i++)
      {
        for (int j=0; j<depSel.length; j++)
        {
          if (depSel[j].getID().equals(allSel[i].getID()))
          {
            flag = true;
            if (depSel[j].getData() != null)
              allSel[i].setData(depSel[j].getData());
            else // new selection
            {
              if (allSel[i].getID().equals(node.getQName()))  // selected
                allSel[i].setData(node);
            }
          }
          if (flag)
            break;
        }
        if (!flag) // try to identify the selected node in allSel
        {
          if (allSel[i].getID().equals(node.getQName()))
          {
            allSel[i].setData(node);
            // This break ends the outer loop, so later entries in allSel are not examined.
            break;
          }
        }
        // The match flag is reset so each entry of allSel is checked on its own.
        flag = false;
      }
    }
    else
    {
      // With no stored list, only the first current selection receives the node.
      if (allSel != null)
        allSel[0].setData(node);
    }
    if (allSel != null)
      m_depObj.storeSelectionList(allSel);
  }

  protected void cleanup()
  {
    VxxtTRACE.out("VtoxDependTreeProxy.cleanup() called");
    // Both treeSelectionChanged and getRMenuCommandItems use m_depObj, so no selection or menu
    // calls should reach the proxy after cleanup.
    m_depObj = null;
  }

  //
  //   retrieve types of each node for popup menu construction
  //
  protected int getVxxObjectId(CtxwDependNode node)
  {
    // The node's type index serves as the object id for menus and selections.
    return node.getQType();
  }

  protected String getVtoObjectType(CtxwDependNode node)
  {
    return CtxwTypeConstants.typeIndexToVtoClassName
        (getVxxObjectId(node));
  }

  protected void setSelectionInfo(EMSelection selection, TreeItem item)
  {
    // Items of any other class leave the selection untouched.
    if(! (item instanceof CtxwDependNode))
      return;

    selection.setNodeTypeInstance();
    selection.setVxxType( getVxxObjectId( (CtxwDependNode) item ));
    selection.setVtoType (getVtoObjectType( (CtxwDependNode) item ));
    selection.setTargetSession (((CtxwDependNode)item).getSession());
    // A folder node may have no session, and then no target name is set.
    if (((CtxwDependNode)item).getSession() != null) // it's possible that folder has no connection
      selection.setTargetName (((CtxwDependNode)item).getSession().getService());
    selection.setTargetType ("oracle_sysman_database");
  }

  //
  //  get menucommand items, e.g. Modify, Delete, Properties...
  //
  public Vector getRMenuCommandItems(TreeItem item)
  {
    if(item instanceof CtxwDependNode && item!=null)
    {
      int objid   = getVxxObjectId((CtxwDependNode) item);
      String type = CtxwTypeConstants.typeIndexToName(objid);
      // A folder whose ID differs from the dependency object's qualified name is given the type
      // "unknown type" below, so only the root folder keeps its real type for the menu lookup.
      String id = item.getID();

      //if it is a folder other than the dependency object itself,
      //set the type to undefined
      if (((CtxwDependNode)item).isFolder() && !m_depObj.getQualifiedName().equals(id))
        type = "unknown type";
      VdbIDLSession session  = ((CtxwDependNode)item).getSession();
      Vector       cmdItems  = null;

      // get items for depdendency menu
      VtaMenuFactory factory   = _getMenuFactory(objid);
      // With no factory, cmdItems stays null and null is returned.
      if(factory != null)
        cmdItems = factory.getRMMenuCommandItems(type, id, session);

      if(cmdItems != null && cmdItems.size()>0)
      {
        // update menu's grayout state
        PopupCommandMenu pcm = new PopupCommandMenu();
        // The popup menu is built only so updateMenu can gray out entries. It holds these same
        // MenuItem objects, so the changes show on the returned vector, and any entry that is not
        // a MenuItem is skipped.
        int cnt = cmdItems.size();
        for(int i=0; i<cnt; i++)
        {
          if(cmdItems.elementAt(i) instanceof MenuItem)
            pcm.add((MenuItem)cmdItems.elementAt(i));
        }
        factory.updateMenu( type,
                            id,
                            session,
                            pcm);
      }
      return cmdItems;
    }
    return null;
  }

  //
  //    retrieve menu factory object
  //
  private VtaMenuFactory _getMenuFactory(int objid)
  {
     // objid is not used: every node type gets the same static factory.
     return depMenuFactory;
  }

  // dependency menu, menu factory
  private static VttDepMenuFactory depMenuFactory = new VttDepMenuFactory();

  /**
   * Set in the constructor and cleared in cleanup.
   */
  private CtxwDependency m_depObj;

}

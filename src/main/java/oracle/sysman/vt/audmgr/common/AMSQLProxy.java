/*
 * Base class for SQL tree nodes. It holds an optional database connection (Conn) and a MyData
 * object for the node, and has empty defaults for the popup, action and expansion callbacks. A
 * selection change asks AMSQLUtil to check the connection's dialog state, but only when a
 * connection was given.
 */
package oracle.sysman.vt.audmgr.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.vt.audmgr.DataAccess.Conn;

/******************************************************************
**
**  AMSQLProxy
**  This abstract class is a proxy for all the sql nodes in tree
**
*******************************************************************/


public abstract class AMSQLProxy extends TreeProxy implements PopupMenuSource, ActionListener, TreeNodeSelectionListener, DTreeExpansionListener
{

  /**
   * Data for this node. It is null unless it was passed to the three-argument constructor or set
   * later with setMyData.
   */
  private MyData md;
  /**
   * Can only be set by a constructor, since there is no setter. With the one-argument constructor
   * it stays null, so getSession returns null and selection changes do nothing.
   */
  private Conn conn;


  public AMSQLProxy(DataDrivenTree oTree)
  {
    super(oTree);
  }


  public AMSQLProxy(DataDrivenTree oTree,Conn conn)
  {
    super(oTree);
    this.conn = conn;
  }


  public AMSQLProxy(DataDrivenTree oTree,Conn conn,MyData md)
  {
    super(oTree);
    this.conn = conn;
    this.md = md;

  }


  /**
   * Gives a new empty Vector on each call, so the node shows no right-click commands unless a
   * subclass overrides this.
   */
  public Vector getRMenuCommandItems(TreeItem o)
  {
    return new Vector();
  }


// *************** ACTION LISTENER **************

  public void actionPerformed(ActionEvent e) {}

// ****************TREE SELECTION****************

  public void treeSelectionChanging(DTreeSelectionEvent dtse, TreeItem ti)
  {
  }

  public void treeSelectionChanged(DTreeSelectionEvent dtse, TreeItem ti)
  {
    // The null check is needed because checkForDialogState calls a method on the connection it is
    // given.
    if (conn != null)
      AMSQLUtil.checkForDialogState(conn);
  }

// ************* TREE EXPANSION *****************

  public void dTreeItemExpanding(DTreeItemEvent dtee) {}

  public void dTreeItemExpanded(DTreeItemEvent dtee) {}

  public void dTreeItemCollapsing(DTreeItemEvent dtee) {}

  public void dTreeItemCollapsed(DTreeItemEvent dtee) {}

// ***************  MY DATA  ****************

  public MyData getMyData()
  {
    return md;
  }

  public void setMyData(MyData md)
  {
    this.md = md;
  }

  public Conn getSession()
  {
      return conn;
  }

}

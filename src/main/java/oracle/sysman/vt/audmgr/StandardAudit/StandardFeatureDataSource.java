/*
 * Top level of the standard audit tree. It lists two localized feature entries, or three when the
 * connection reports a database version above 90000, and builds one child node per entry. Each
 * child pairs a data source with a proxy that shares a fresh MyData: index 0 opens the object
 * view, 1 the user view and 2 the policy view. Labels are filled by internal_refreshData, and
 * internal_getData and internal_getItemCount read them by the same index as the icons.
 */
package oracle.sysman.vt.audmgr.StandardAudit;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.FineGrainedAudit.PolicyAudit.ViewByPolicyDataSource;
import oracle.sysman.vt.audmgr.FineGrainedAudit.PolicyAudit.ViewByPolicyProxy;
import oracle.sysman.vt.audmgr.StandardAudit.ObjectAudit.ViewByObjectProxy;
import oracle.sysman.vt.audmgr.StandardAudit.UserAudit.ViewByUserProxy;
import oracle.sysman.vt.audmgr.StandardAudit.UserAudit.ViewByUsersDataSource;
import oracle.sysman.vt.audmgr.common.CONSTANTS;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vt.audmgr.common.MyTreeParentNode;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class StandardFeatureDataSource
      extends TreeDataSource
      implements TreeNodeSelectionListener,
                 SelectionComponent,
                 CONSTANTS {

  /**
   * Entry labels in display order; null until the first refresh and after a clear, which makes the
   * item count zero.
   */
  private String[] list = null;
  private Conn database_connection;
  @SuppressWarnings("unused")
  private TreeProxy                    schemaObjProxy;
  @SuppressWarnings("unused")
  private TreeProxy                    sqlStmtProxy;
  @SuppressWarnings("unused")
  private TreeProxy                    usersProxy;
  /**
   * Overwritten by each internal_createItem call, so it holds only the data source of the most
   * recently created child.
   */
  TreeDataSource ds;


  public StandardFeatureDataSource(DataDrivenTree tree, Conn conn) { 
    super(tree);
    // Sorting stays off because each entry's position selects both its icon and the kind of child
    // node built for it.
    setSorted(false);
    m_msgBundle.setPackage(m_sPackage);
    database_connection = conn;
    Image[] img = _loadIcons();
    setImageList(img);
  }

  protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
  protected String m_sPackage = "oracle.sysman.resources";
  /**
   * Example: a version of 90000 gives count 2 with messages 1124 and 1125, while 90001 gives count
   * 3 and adds 1126. The array length always matches the number of labels written.
   */
  private void populateList() {
    int count;
    int i = 0;

    count = 2; 
    int dbVersion = database_connection.getDbVersion();
    if (dbVersion > 90000)
      count = 3; 
    
    list = new String[count];
    list[i++] = m_msgBundle.getMessage("1124", false);
    list[i++] = m_msgBundle.getMessage("1125", false);
    if (dbVersion > 90000)
      list[i++] = m_msgBundle.getMessage("1126", false);      
  }

  /**
   * Icon i belongs to entry i; the third icon is loaded even when the version is 90000 or lower
   * and only two entries exist.
   */
  private Image[] _loadIcons() {
    Image[] img = new Image[3];
    img[0] = BaseAppComponent.getImage("images/vts16.gif", getTree());
    img[1] = BaseAppComponent.getImage("images/userlocked.gif", getTree());
    img[2] = BaseAppComponent.getImage("images/policyTop.gif", getTree());
    return img;
  }
  
  protected void internal_clearData() {
    list = null;
  }

  protected void internal_refreshData() {
    internal_clearData();
    populateList();
  }
 
  /**
   * The parent must be a MyTreeParentNode or the cast throws. An index outside 0 to 2 yields a
   * node whose data source, proxy, status and data are all null.
   */
  public DTreeItem internal_createItem(DTreeDeferringParent parent, int index) {
    String monitorStatus = "";
    MyData p_data;
    
    p_data = ((MyTreeParentNode)parent).getMyData();

    MyData d = new MyData();
    
    if(index == 0)
    {
      ds = new ViewByTopLevelDataSource(getTree(),database_connection);
      ViewByObjectProxy p = new ViewByObjectProxy(getTree(), database_connection, d);

      return new MyTreeParentNode(ds, p, monitorStatus, d); 
    }
    else if(index == 1)
    {
      ds = new ViewByUsersDataSource(getTree(),database_connection);
      ViewByUserProxy p = new ViewByUserProxy(getTree(), database_connection, d);
 
      return new MyTreeParentNode(ds, p, monitorStatus, d); 

    }
    else if(index == 2)
    {
      ds = new ViewByPolicyDataSource(getTree(),database_connection);
      ViewByPolicyProxy p = new ViewByPolicyProxy(getTree(), database_connection, d);
 
      return new MyTreeParentNode(ds, p, monitorStatus, d); 

    }
    return new MyTreeParentNode(null, null, null, null);
  }


  /**
   * Precondition: list has been populated and index is below its length, otherwise this throws.
   * The label and the icon come from the same index.
   */
  protected Object internal_getData(int index) {
    Image[] img = getImageList();
    return new TreeItemData("","",list[index],img[index]);
  }

  protected int internal_getItemCount() {
    if(list == null) return 0;
    return list.length;
  }

  /**
   * Values written back are ignored, so labels change only through a refresh.
   */
  protected void internal_setData(int index, Object value) {
  }


  /**
   * Returns null because this source contributes no selections.
   */
  public Selection[] getSelectedItems() {
    return null;
  }

  public void treeSelectionChanging( DTreeSelectionEvent e, TreeItem item ) { }
  public void treeSelectionChanged ( DTreeSelectionEvent e, TreeItem item ) { 
  }


  public void debug(String s) {
    AdminTRACE.out("StandardFeatureDataSource: " + s);
  } 

}

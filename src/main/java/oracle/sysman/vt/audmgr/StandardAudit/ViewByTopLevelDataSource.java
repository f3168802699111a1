/*
 * Second tree level under the object view, with three entries. Each entry is a TreeParentNode that
 * pairs a child data source with a proxy over a new MyData. Entry 0 is the default level, entry 1
 * uses the object data source ordered by object_name, and entry 2 uses the schema data source
 * ordered by owner.
 */
package oracle.sysman.vt.audmgr.StandardAudit;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.StandardAudit.ObjectAudit.ViewByObjectDataSource;
import oracle.sysman.vt.audmgr.StandardAudit.ObjectAudit.ViewByObjectDetailProxy;
import oracle.sysman.vt.audmgr.StandardAudit.ObjectAudit.ViewByObjectProxy;
import oracle.sysman.vt.audmgr.StandardAudit.ObjectAudit.ViewBySchemaDataSource;
import oracle.sysman.vt.audmgr.common.AMSQLDataSource;
import oracle.sysman.vt.audmgr.common.MyData;

public class ViewByTopLevelDataSource extends AMSQLDataSource {

  // --------------------------------- INITIALIZATION ---------------------------------
  public ViewByTopLevelDataSource(DataDrivenTree tree, Conn conn) {
    super(tree,conn);
    _init();
  }

  private void _init() {
    setObjectLevel("VIEW_BY_TOP_LEVEL");
    Image[] img = _loadIcons();      
    setImageList(img);
  }
  
  /**
   * Index 0 gets the folder icon; indices 1 and 2 share the same image.
   */
  private Image[] _loadIcons() {
    Image[] img = new Image[3];
    img[0]=BaseAppComponent.getImage("images/folder.gif", getTree());
    img[1]=BaseAppComponent.getImage("images/vts16.gif", getTree());
    img[2]=BaseAppComponent.getImage("images/vts16.gif", getTree());
    return img;
  }
  /**
   * ds and p are inherited fields, so an index other than 0 to 2 leaves them as the previous call
   * set them, and the node reuses them.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index) {
    MyData d = new MyData();
    if(index == 0)
    {
      // Every name field is set to DEFAULT, and that is what the detail proxy receives for this
      // entry.
      d.setSchemaName("DEFAULT");
      d.setObjectName("DEFAULT");
      d.setObjectType("DEFAULT");
      p=new ViewByObjectDetailProxy(getTree(), getSession(), d);
      ds = new DefaultLevelDataSource(getTree(), getSession());
    }
    else if(index == 1)
    {
      // SQL ordering clause kept in d for the proxy.
      d.setObjectCommand(" order by object_name");
      ds = new ViewByObjectDataSource(getTree(),getSession());
      p=new ViewByObjectProxy(getTree(), getSession(), d);      
    }
    else if(index == 2)
    {
      d.setObjectCommand(" order by owner");
      ds = new ViewBySchemaDataSource(getTree(),getSession());
      p=new ViewByObjectProxy(getTree(), getSession(), d);
    }
    return new TreeParentNode(ds, p, "1_type"); 
  }

}

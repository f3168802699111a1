/*
 * Tree data source for the default audit level: it tags itself with the object level
 * "DEFAULT_LEVEL", loads one icon and turns each child into a TreeParentNode built from the
 * inherited ds and p fields.
 */
package oracle.sysman.vt.audmgr.StandardAudit;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AMSQLDataSource;
import oracle.sysman.vt.audmgr.common.MyData;

public class DefaultLevelDataSource extends AMSQLDataSource {

  // --------------------------------- INITIALIZATION ---------------------------------
  public DefaultLevelDataSource(DataDrivenTree tree, Conn conn) {
    super(tree,conn);
    _init();
  }

  private void _init() {
    setObjectLevel("DEFAULT_LEVEL");
    Image[] img = _loadIcons();
    setImageList(img);
  }

  private Image[] _loadIcons() {
    Image[] img = new Image[1];
    img[0]=BaseAppComponent.getImage("images/vts16.gif", getTree());
    return img;
  }
  
  /**
   * The inherited ds is set to null first, so the node carries the current proxy p but no child
   * data source; parent and index are not read.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index) {
    MyData d = new MyData();
    ds = null;
    
    return new TreeParentNode(ds, p, "1_type"); 
  }

}

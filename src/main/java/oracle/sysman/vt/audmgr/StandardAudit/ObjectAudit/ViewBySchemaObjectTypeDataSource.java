/*
 * Supplies the object-type level under a schema node of the view-by-schema tree, using the folder
 * icon. Each result row is an object type. Each one becomes an expandable node that carries the
 * parent's schema name. Its children, the objects of that type, come from a new
 * ViewBySchemaObjectTypeObjectsDataSource.
 */
package oracle.sysman.vt.audmgr.StandardAudit.ObjectAudit;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AMSQLDataSource;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vt.audmgr.common.MyTreeParentNode;

public class ViewBySchemaObjectTypeDataSource extends AMSQLDataSource
{

  // -------------------------- //
  // METHOD: ctor
  //
  public ViewBySchemaObjectTypeDataSource(DataDrivenTree pTargetTree, Conn pSession)
  {
    super(pTargetTree, pSession);
    _init( );
  }


  // -------------------------- //
  // METHOD: _init (initialization)
  //
  private void _init( )
  {
    setObjectLevel("VIEW_BY_SCHEMA_OBJECT_TYPE");
    setImageList(_loadIcons( ));
  }


  // -------------------------- //
  // METHOD: _loadIcons (loads images for nodes)
  //
  private Image []_loadIcons( )
  {
    Image [] pImages = new Image[1];
    pImages[0] = BaseAppComponent.getImage("images/folder.gif", getTree( ));
    return pImages;
  }


  // -------------------------- //
  // METHOD: internal_createItem (creates item for the tree)
  //
  protected DTreeItem internal_createItem(DTreeDeferringParent pParent, int pIndex)
  {
    // One child data source per type node, kept in the inherited ds field; each call overwrites
    // the field.
    ds = new ViewBySchemaObjectTypeObjectsDataSource(getTree( ), getSession( ));
    // The cast requires the parent to be a MyTreeParentNode holding a MyData, as the schema nodes
    // from ViewBySchemaDataSource do.
    MyData       pParentData = ((MyTreeParentNode)pParent).getMyData( );
    MyData       pNewData = new MyData( );
    // Upper-casing again has no effect on names already capitalised one level up; a null schema
    // name would throw here.
    pNewData.setSchemaName(pParentData.getSchemaName( ).toUpperCase( ));
    // Example: parent schema "SCOTT" and result "view" produce a node with schema "SCOTT" and type
    // "VIEW".
    pNewData.setObjectType(getResultAt(pIndex).toUpperCase( ));
    ViewByObjectProxy pProxy = new ViewByObjectProxy(getTree( ), getSession( ), pNewData);
    return new MyTreeParentNode(ds, pProxy, "", pNewData);
  }

}

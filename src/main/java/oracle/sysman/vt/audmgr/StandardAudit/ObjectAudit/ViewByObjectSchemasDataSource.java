/*
 * Builds the schema level of the view-by-object tree. Each query result row is a schema name, and
 * each one becomes an expandable node. That node's children are listed by a new
 * ViewByObjectSchemaObjectTypeDataSource. The parent's object type is copied down, so the next
 * level knows both schema and object type.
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

public class ViewByObjectSchemasDataSource extends AMSQLDataSource
{

  // -------------------------- //
  // METHOD: ctor
  //
  public ViewByObjectSchemasDataSource(DataDrivenTree pTargetTree, Conn pSession)
  {
    super(pTargetTree, pSession);
    _init( );
  }


  // -------------------------- //
  // METHOD: _init (initialization)
  //
  private void _init( )
  {
    setObjectLevel("VIEW_BY_OBJECT_SCHEMAS");
    setImageList(_loadIcons( ));
  }


  // -------------------------- //
  // METHOD: _loadIcons (loads images for nodes)
  //
  private Image []_loadIcons( )
  {
    Image [] pImages = new Image[1];
    pImages[0] = BaseAppComponent.getImage("images/schema.gif", getTree( ));
    return pImages;
  }


  // -------------------------- //
  // METHOD: internal_createItem (creates item for the tree)
  //
  protected DTreeItem internal_createItem(DTreeDeferringParent pParent, int pIndex)
  {
    // ds is an inherited field, reassigned on every call, so each schema node gets its own child
    // data source and the field keeps only the last one.
    ds = new ViewByObjectSchemaObjectTypeDataSource(getTree( ), getSession( ));
    MyData pParentData = ((MyTreeParentNode)pParent).getMyData( );
    MyData         pNewData = new MyData( );
    // The parent's object type must not be null, or toUpperCase throws. Example: parent type
    // "table" and result "scott" give type "TABLE" and schema "SCOTT".
    pNewData.setObjectType(pParentData.getObjectType( ).toUpperCase( ));
    pNewData.setSchemaName(getResultAt(pIndex).toUpperCase( ));
    ViewByObjectProxy pProxy = new ViewByObjectProxy(getTree( ), getSession( ), pNewData);
    // The node gets an empty label, the child data source ds and the proxy, which share the same
    // pNewData.
    return new MyTreeParentNode(ds, pProxy, "", pNewData);
  }

}

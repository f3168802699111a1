/*
 * Supplies the object-name level under a schema node of the view-by-object tree;
 * ViewByObjectSchemasDataSource creates it as the data source of each schema node it builds. The
 * constructor hands the tree and connection to the base data source, then sets the level tag and a
 * one-icon image list. internal_createItem runs once per result index and turns each row into a
 * leaf that takes its schema and object type from the parent node.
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
import oracle.sysman.vt.audmgr.common.MyTreeChildNode;
import oracle.sysman.vt.audmgr.common.MyTreeParentNode;

public class ViewByObjectSchemaObjectTypeDataSource extends AMSQLDataSource
{

  // -------------------------- //
  // METHOD: ctor
  //
  public ViewByObjectSchemaObjectTypeDataSource(DataDrivenTree pTargetTree, Conn pSession)
  {
    super(pTargetTree, pSession);
    _init( );
  }


  // -------------------------- //
  // METHOD: _init (initialization)
  //
  private void _init( )
  {
    setObjectLevel("VIEW_BY_OBJECT_SCHEMA_OBJECT_TYPE");
    setImageList(_loadIcons( ));
  }


  // -------------------------- //
  // METHOD: _loadIcons (loads images for nodes)
  //
  private Image []_loadIcons( )
  {
    // One-element array, so this level offers a single icon, the table image.
    Image [] pImages = new Image[1];
    pImages[0] = BaseAppComponent.getImage("images/table.gif", getTree( ));
    return pImages;
  }


  // -------------------------- //
  // METHOD: internal_createItem (creates item for the tree)
  //
  protected DTreeItem internal_createItem(DTreeDeferringParent pParent, int pIndex)
  {
    MyData       pNewData = new MyData( );
    // The cast needs the parent to be a MyTreeParentNode, as the schema nodes built by
    // ViewByObjectSchemasDataSource are; any other parent type throws ClassCastException.
    MyData       pParentData = ((MyTreeParentNode)pParent).getMyData( );
    pNewData.setSchemaName(pParentData.getSchemaName( ));
    pNewData.setObjectType(pParentData.getObjectType( ));
    // The object name is stored exactly as the query returned it, with no upper-casing, unlike the
    // schema and type set one level up.
    pNewData.setObjectName(getResultAt(pIndex));
    ViewByObjectDetailProxy pProxy = new ViewByObjectDetailProxy(getTree( ), getSession( ), pNewData);
    // A MyTreeChildNode gets no data source, so it cannot expand further; selecting it goes to the
    // detail proxy built from pNewData.
    return new MyTreeChildNode(pProxy, "", pNewData);

  }

}

/*
 * Supplies the leaf level of the view-by-schema tree, where each result row is an object name. It
 * follows the same steps as ViewByObjectSchemaObjectTypeDataSource, but with the level tag
 * "OBJECTS". Both tree orders therefore end in the same kind of leaf, which uses a
 * ViewByObjectDetailProxy. Schema and object type are copied unchanged from the type node above.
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

public class ViewBySchemaObjectTypeObjectsDataSource extends AMSQLDataSource
{

  // -------------------------- //
  // METHOD: ctor
  //
  public ViewBySchemaObjectTypeObjectsDataSource(DataDrivenTree pTargetTree, Conn pSession)
  {
    super(pTargetTree, pSession);
    _init( );
  }


  // -------------------------- //
  // METHOD: _init (initialization)
  //
  private void _init( )
  {
    setObjectLevel("OBJECTS");
    setImageList(_loadIcons( ));
  }


  // -------------------------- //
  // METHOD: _loadIcons (loads images for nodes)
  //
  private Image []_loadIcons( )
  {
    Image [] pImages = new Image[1];
    pImages[0] = BaseAppComponent.getImage("images/table.gif", getTree( ));
    return pImages;
  }


  // -------------------------- //
  // METHOD: internal_createItem (creates item for the tree)
  //
  protected DTreeItem internal_createItem(DTreeDeferringParent pParent, int pIndex)
  {
    MyData         pNewData = new MyData( );
    // The parent must be a MyTreeParentNode, such as the type nodes from
    // ViewBySchemaObjectTypeDataSource; any other parent type throws ClassCastException.
    MyData         pParentData = ((MyTreeParentNode)pParent).getMyData( );
    pNewData.setSchemaName(pParentData.getSchemaName( ));
    pNewData.setObjectType(pParentData.getObjectType( ));
    // The name is kept as returned, with no upper-casing; schema and type arrive already
    // upper-cased from the levels above.
    pNewData.setObjectName(getResultAt(pIndex));
    ViewByObjectDetailProxy pProxy = new ViewByObjectDetailProxy(getTree( ), getSession( ), pNewData);
    // A leaf: no data source is attached, so the node has no children and only the detail proxy
    // acts on selection.
    return new MyTreeChildNode(pProxy, "", pNewData);
  }

}

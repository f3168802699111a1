/*
 * Builds the top level of the view-by-schema tree, where each query result row is a schema name.
 * Each schema becomes an expandable node. Its children are the object types listed by a new
 * ViewBySchemaObjectTypeDataSource. Nothing is read from the parent node, so any
 * DTreeDeferringParent is accepted here.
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

public class ViewBySchemaDataSource extends AMSQLDataSource
{

  // -------------------------- //
  // METHOD: ctor
  //
  public ViewBySchemaDataSource(DataDrivenTree pTargetTree, Conn pSession)
  {
    super(pTargetTree, pSession);
    _init( );
  }


  // -------------------------- //
  // METHOD: _init (initialization)
  //
  private void _init( )
  {
    setObjectLevel("VIEW_BY_SCHEMA");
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
    // A fresh child data source is made per node and stored in the inherited ds field, which
    // therefore ends up holding the one for the last node built.
    ds = new ViewBySchemaObjectTypeDataSource(getTree( ), getSession( ));
    // Only the schema name is set, so the object type stays at whatever MyData starts with until
    // the next level fills it in.
    MyData         pNewData = new MyData( );
    // Upper-casing here means the level below receives names already in capitals; a null result
    // row would throw NullPointerException.
    pNewData.setSchemaName(getResultAt(pIndex).toUpperCase( ));
    ViewByObjectProxy pProxy = new ViewByObjectProxy(getTree( ), getSession( ), pNewData);
    return new MyTreeParentNode(ds, pProxy, "", pNewData);
  }

}

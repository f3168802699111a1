package oracle.sysman.vto.vtos;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.vtts.VttsSchemasSourceViewByObject;
import oracle.sysman.vxx.VxxTypes;

/**
  This source class generates the data for the schemas branches of the
  database navigator for the view wizard.
*/

public class VtosViewWizardListSchemasSource extends VttsSchemasSourceViewByObject
{
  private String m_schema = null;
  private String m_tableName = null;

  /**
  The constructor required to created areas of the navigation tree.

  @param source Reference to the datasource tree that made the request.
  @param session  Reference to this servers VdbIDLSession object.
  @param flags  Passed on to the superclass.
  @param schema  The schema chosen by the user.
  @param tableName  The table name.
  */
  public VtosViewWizardListSchemasSource(DataDrivenTree source,
                                         VdbIDLSession session,
                                         int flags,
                                         String schema,
                                         String tableName)
  {
    // flags are passed through to the superclass unchanged.
    super(source, session, flags);
    m_schema = schema;
    m_tableName = tableName;
  }

 /**
  * Create the tree node for the schema at the given index, which lists
  * the tables of that schema.
  *
  * @param       parent  The parent for this item.
  * @param       index   The array index of this list.
  */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    // Each schema node uses the table image, since its children are that schema's tables.
    String imageID = VxxTypes.getViewByObjectType("oracle_sysman_table");
    // 13 selects the tables of the schema
    VtosViewWizardObjectsSource subSource = new VtosViewWizardObjectsSource(
      getTree(), getSession(), 
      getResultAt(index), 13, 
      20, null, m_schema, m_tableName);
    // The node loads its children from subSource only when expanded.
    VtaEmTreeSQLParentNode node = new VtaEmTreeSQLParentNode(subSource,null,imageID, getSession());
    getResultAt(index);
    return node;
  }
}

package oracle.sysman.vto.vtos;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.vtts.VttsObjectsSource;
import oracle.sysman.vtt.vtts.VttsOneTableWithColsProxy;
import oracle.sysman.vtt.vtts.VttsOneTableWithColsSource;
import oracle.sysman.vtt.vtts.VttsSchemaParentNode;

/**
 * Tree source that lists either a schema's tables (type 13) or a table's columns (type 58), chosen
 * by typeID.
 */
public class VtosViewWizardObjectsSource extends VttsObjectsSource
{
  // _schema points to the current schema
  private String _schema;
  // _typeID points to the current objects type
  private int _typeID;
  private String _parent;

  // Schema chosen by user
  private String m_selectedSchema = null;
  // Table name
  private String m_tableName = null;

  /**
  The constructor creates a new source.

  @param tree			The data-driven tree to populate with items.
  @param session		The systems session.
  @param schema		The name of the schema containing the items to retrieve.
  @param typeID		The object type to retrieve.
  @param position		Passed on to the superclass.
  @param parent		The original parent of this source.
  @param selectedSchema	The schema chosen by the user.
  @param tableName		The table name.
  */
  public VtosViewWizardObjectsSource( DataDrivenTree tree,
                                      VdbIDLSession session,
                                      String schema,
                                      int typeID,
                                      int position,
                                      String parent,
                                      String selectedSchema,
                                      String tableName)
  {
    super(tree, session, schema, typeID, position, parent);

    _schema = schema;
    _typeID = typeID;
    _parent = parent;;
    m_selectedSchema = selectedSchema;
    m_tableName = tableName;

    // Any other type ID sets no query here and leaves the superclass defaults.
    switch (_typeID)
    {
      // Table object code.
      case 13:
        // The table query is set only when a session exists; its owner comes from the bound
        // parameter.
        if (session != null)
        {
          setSQLQuery("SELECT table_name FROM sys.dba_tables WHERE owner = ? ORDER BY 1");
        }
      break;

      // Table column code.
      case 58:
        // Column query.
        setSQLQuery("select column_name, data_type from sys.dba_tab_columns where owner = '"
            + (schema == null ? null : schema.replace("'", "''")) + "' and table_name = ?");
      break;
      default:
      break;
    }
  }

  /**
  This method returns the VttsSchemaParentNode for the given item

  @param parent			The parent for this item.
  @param index			The array index of this visible object.
  */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    DTreeItem dtree = null;

    // Only tables get child nodes; every other type returns null.
    switch (_typeID)
    {
      // Create a node for the table at this index that lists its columns.
      case 13:
        // The result at this index is the table name; its node lists that table's columns within
        // _schema.
        String tag = getResultAt(index);
        VttsOneTableWithColsSource subSource = new VttsOneTableWithColsSource(getTree(), getSession(),
           _schema, tag);
        VttsOneTableWithColsProxy proxy = new VttsOneTableWithColsProxy(getTree());
        dtree = new VttsSchemaParentNode(subSource, proxy,
           "oracle_sysman_table", getSession(), _schema);
      break;
      default:
      break;
    }

    return dtree;
  }
}

/*
 * Lists one table's columns by querying sys.dba_tab_columns for column name and data type. The
 * owner and table name are bound from getBinds, and every row shares a single image. Each row
 * becomes a VttsSubObjectChildNode backed by a new VttsOneTableColumnProxy, built from the stored
 * schema and table rather than from the row.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttsOneTableWithColsSource extends VttSQLDataSource
{
  private VdbIDLSession _targetSess;
  private String m_schema;
  private String m_table;

  public VttsOneTableWithColsSource(DataDrivenTree tree, VdbIDLSession sess, String schemaName, String tableName)
  {
    super(tree, sess);

    this._targetSess = sess;
    this.m_schema = schemaName;
    this.m_table = tableName;

    ImageBundle imgBundle = new ImageBundle(tree.getImageLoader(), "Vta");
    // There is a single image for every column row.
    setImageList(new Image[] { imgBundle.getImage("2128") });

    // owner and table name are passed as bind values, see getBinds()
    StringBuffer sqlQuery = new StringBuffer();
    sqlQuery.append("select column_name, data_type ")
      .append("from sys.dba_tab_columns ")
      .append("where owner = ?")
      .append(" and table_name = ?");
    setSQLQuery(sqlQuery.toString());
  }

  protected String[] getBinds()
  {
    // The order must match the placeholders: the schema binds owner, and the table binds
    // table_name.
    String[] binds = { this.m_schema, this.m_table };
    return binds;
  }

  protected void populateItemList()
  {
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    VttsOneTableColumnProxy adminProxy = null;

    VttsSubObjectChildNode newChildSource = null;

    adminProxy = new VttsOneTableColumnProxy(getTree());
    // Every call builds an identical node from the stored schema and table, whatever the index.
    newChildSource = new VttsSubObjectChildNode(adminProxy, "oracle_sysman_table_columns", getSession(), this.m_schema, this.m_table);

    return newChildSource;
  }
}

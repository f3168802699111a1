package oracle.sysman.vto.standby;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsSubObjectChildNode;

//Dynamically populates the 'Columns' node of a table in the
//logical assistant tree, leaving out LONG, LONG RAW and LOB columns.
public class LogicalAsstColsSource extends VttSQLDataSource

{
  private String                  m_schema;
  private String                  m_table;
  private Image                   m_icons[];

  /**
   * Lists the column names of one table, sorted by name, leaving out LONG, LONG RAW, BLOB, CLOB
   * and NCLOB columns.
   */
  public LogicalAsstColsSource (DataDrivenTree tree, VdbIDLSession session,
                                String schema, String table)
  {
    // base class constructor
    super (tree, session);

    m_icons = new Image [1];
    
    // Icons to be used for tree nodes
    initImages();

    m_schema = schema;
    m_table = table;

    // SQL query executed by <code>VttSQLDataSource</code>
    StringBuffer query = new StringBuffer
                           ("select column_name from sys.dba_tab_columns " +
                            "where owner = " +
                            "'")
                           .append(quoteLiteral(m_schema))
                           .append("'")
                           .append(" and table_name = ")
                           .append("'")
                           .append(quoteLiteral(m_table))
                           .append("'")
                           .append(" and data_type NOT IN ('LONG','LONG RAW'," +
                                                           "'BLOB','CLOB','NCLOB')") 
                           .append(" order by column_name");
    // Both names are embedded as string literals, so each passes through quoteLiteral first.
    setSQLQuery (query.toString());
  }

  // Doubles single quotes so a name can be embedded in a SQL string literal
  private static String quoteLiteral (String s)
  {
    // For example, O'HARA becomes O''HARA. A null name stays null, and StringBuffer.append then
    // writes the text null into the query.
    return (s == null) ? null : s.replace ("'", "''");
  }

  // initImages
  private void initImages()
  {
    // initialize the node icon images for this level
    ImageBundle iBundle = 
      new ImageBundle (StandbyUtil.getImageLoader(), "Vta");

    m_icons[0] = iBundle.getImage ("2128"); 
  }
  
  // getImageList
  protected Image[] getImageList()
  {
    return m_icons;
  }

  // populateItemList
  // <code>populateItemList()</code> is invoked by
  // <code>VttSQLDataSource</code> after a SQL query
  // executes successfully.
  protected void populateItemList()
  { }

  // createItem
  // returns a <code>DTreeItem</code> describing
  // a child of the specified <i>parent</i> node.
  public DTreeItem createItem (DTreeDeferringParent parent, int index)
  {
    // Neither parent nor index is used. Every child is the same column node kind, built from the
    // schema and table alone.
    DTreeItem item = null;

    // Child node type must be specified
    String childType = "oracle_sysman_table_columns";

    // 'Table Column' children of 'Columns' parent
    item = (DTreeItem) new VttsSubObjectChildNode
         (null, childType, getSession(),
          m_schema, m_table);

    return item;
  }
}

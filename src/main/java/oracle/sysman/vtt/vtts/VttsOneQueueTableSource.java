package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttsOneQueueTableSource extends VttSQLDataSource
{
  public VttsOneQueueTableSource (DataDrivenTree tree, VdbIDLSession session, String schema, String qtName)
  {
    super( tree, session );
    _targetSess = session;

    m_schema = schema;
    m_table = qtName;

    final ImageBundle localBundle = new ImageBundle (tree.getImageLoader(), "Vta");
    final Image[] localImages = { localBundle.getImage ("2117") };
    this.setImageList (localImages);


    // Quotes are doubled first, so schema A'B becomes 'A''B'. A null value becomes the text null.
    // The queue table name is matched exactly, so % and _ in it are plain characters.
    String sql_query =  "SELECT name FROM sys.dba_queues WHERE owner = '" + escapeQuotes (m_schema);
    sql_query += "'and queue_table = '" + escapeQuotes (m_table) + "'";
    setSQLQuery (sql_query);
  }

  /** Doubles single quotes so the value stays inside its SQL string literal. */
  private static String escapeQuotes (String value)
  {
    return (value == null) ? null : value.replace ("'", "''");
  }

  /**
   * Nothing is prepared here; each child is built on request in internal_createItem.
   */
  protected void populateItemList()
  {
  }

  protected DTreeItem internal_createItem (DTreeDeferringParent parent, int index)
  {
    VboDBServer dbServerLink = null;
    String m_Name = null;

    // Each call builds a fresh proxy and node under m_schema. The index is not used, so every
    // child gets the same "oracle_sysman_queue" argument.
    VttsOneQueueProxy viewerNode = new VttsOneQueueProxy (getTree());

    DTreeItem childItem = new VttsSchemaChildNode (viewerNode, "oracle_sysman_queue", getSession(), m_schema);

    return childItem;
  }


  private VdbIDLSession _targetSess;

  private String m_table; // Name of the queue table
  private String m_schema; // Schema in which the queue resides
};

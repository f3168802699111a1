/*
 * Supplies the grid of the archive logs folder: getMCWProperty sets the type, column headers,
 * widths and id column and takes its query from getSQLforMCW, while getSession picks the session
 * the query runs on.
 */
package oracle.sysman.vtt.vttg;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Proxy of the archive logs folder: its grid lists the archived redo logs of the database with
 * their sequence, first change and size.
 */
public class VttgArchiveLogsProxy extends VttGridProxy
{
  private VdbIDLSession m_session;

  public VttgArchiveLogsProxy(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree);
    m_session = session;
  }

  protected VdbIDLSession getSession()
  {
    // A null session passed to the constructor is allowed; the inherited session is used then.
    return (m_session != null) ? m_session : super.getSession();
  }

  protected int getVxxObjectId()
  {
    return VxxTypeConstants.emTypeStringToTypeIndex("oracle_sysman_archivelog");
  }

  protected String getVtoObjectType()
  {
    return "";
  }

  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty prop = new EMMCWProperty(null, null);
    prop.type = "oracle_sysman_archivelog";
    // Four header ids, one per column of the query, in the same order.
    prop.setColumnHeaderMsgID("Vto", new String[] { "5000", "5015", "5041", "5014" });
    prop.dataSourceSQL = getSQLforMCW();
    prop.idColumns = new int[] { 0 };
    prop.defaultColumnWidths = new int[] { 300, 80, 100, 80 };
    return prop;
  }

  protected String getSQLforMCW()
  {
    // ORDER BY 2 sorts on the second column, the sequence; size is computed in kilobytes, so 2048
    // blocks of 512 bytes show as 1024.
    return "SELECT name \"Name\", sequence# \"Sequence\", first_change# \"First Change\", "
           + "ROUND(blocks * block_size / 1024) \"Size (KB)\" FROM v$archived_log "
           + "WHERE name IS NOT NULL ORDER BY 2";
  }
}

/*
 * Describes the grid of a tablespaces folder to the grid-proxy base. getMCWProperty wraps the
 * query from getSQLforMCW with column headers, widths and a key column. The object id and the tool
 * class name tell the base what kind of object each row is. A session passed to the constructor
 * takes precedence over the one the base class resolves.
 */
package oracle.sysman.vtt.vttg;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttGridProxy;

/**
 * Proxy of the tablespaces folder: its grid lists the tablespaces of the database with their
 * status, contents and allocated size.
 */
public class VttgTablespacesProxy extends VttGridProxy
{
  private VdbIDLSession m_session;

  public VttgTablespacesProxy(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree);
    m_session = session;
  }

  protected VdbIDLSession getSession()
  {
    // A null constructor argument falls back to the inherited session lookup, so the proxy still
    // works when it is given no session.
    return (m_session != null) ? m_session : super.getSession();
  }

  protected int getVxxObjectId()
  {
    return 14;
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtog.VtogTablespace";
  }

  /**
   * Name, Status, Object Type (contents), Size (MB).
   */
  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty prop = new EMMCWProperty(null, null);
    prop.type = "oracle_sysman_tablespace";
    prop.setColumnHeaderMsgID("Vto", new String[] { "5000", "5002", "5034", "5023" });
    prop.dataSourceSQL = getSQLforMCW();
    // Column 0, the tablespace name, identifies a row.
    prop.idColumns = new int[] { 0 };
    // There is one width per header, in the same order as the four selected columns.
    prop.defaultColumnWidths = new int[] { 200, 80, 100, 80 };
    return prop;
  }

  protected String getSQLforMCW()
  {
    // The outer join (+) keeps tablespaces that have no datafile rows. Their SUM is null, and NVL
    // turns it into 0. Bytes are divided by 1048576 (1024*1024) to give megabytes and rounded to
    // two decimals, so 5242880 bytes gives 5.
    return "SELECT t.tablespace_name \"Name\", NLS_INITCAP(t.status) \"Status\", "
           + "NLS_INITCAP(t.contents) \"Contents\", "
           + "NVL(ROUND(SUM(f.bytes) / 1048576, 2), 0) \"Size (MB)\" "
           + "FROM sys.dba_tablespaces t, sys.dba_data_files f "
           + "WHERE t.tablespace_name = f.tablespace_name(+) "
           + "GROUP BY t.tablespace_name, t.status, t.contents ORDER BY 1";
  }
}

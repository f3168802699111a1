package oracle.sysman.vtt.vttg;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttGridProxy;

/**
 * Proxy of a datafiles folder: its grid lists the datafiles of the database, or of one
 * tablespace, with their tablespace, status and size.
 */
public class VttgDatafilesProxy extends VttGridProxy
{
  private String m_tablespace;
  private VdbIDLSession m_session;

  /**
   * @param tree the tree of the folder
   * @param tablespace the tablespace whose datafiles are listed, empty for all
   * @param session the session on the database
   */
  public VttgDatafilesProxy(DataDrivenTree tree, String tablespace, VdbIDLSession session)
  {
    super(tree);
    m_tablespace = tablespace;
    m_session = session;
  }

  protected VdbIDLSession getSession()
  {
    return (m_session != null) ? m_session : super.getSession();
  }

  protected int getVxxObjectId()
  {
    return 2;
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtog.VtogDatafile";
  }

  /**
   * Name, Tablespace, Status, Size (MB).
   */
  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty prop = new EMMCWProperty(null, null);
    prop.type = "oracle_sysman_datafile";
    prop.setColumnHeaderMsgID("Vto", new String[] { "5000", "5001", "5002", "5023" });
    prop.dataSourceSQL = getSQLforMCW();
    prop.idColumns = new int[] { 0 };
    prop.defaultColumnWidths = new int[] { 300, 120, 80, 80 };
    return prop;
  }

  protected String getSQLforMCW()
  {
    String sql = "SELECT file_name \"Name\", tablespace_name \"Tablespace\", "
                 + "NLS_INITCAP(status) \"Status\", ROUND(bytes / 1048576, 2) \"Size (MB)\" "
                 + "FROM sys.dba_data_files ";
    if (m_tablespace != null && m_tablespace.length() > 0)
      sql += "WHERE tablespace_name = '" + m_tablespace.replace("'", "''") + "' ";
    return sql + "ORDER BY 1";
  }
}

package oracle.sysman.vt.reporting.gui;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the report folders of the repository: the folders of the report definitions.
 */
public class EMReportingFolderSQLList extends VdbSQLList
{
  /** The column of the report name in a folder's list of reports. */
  public static final int REPORT_NAME_CLM = 0;

  public EMReportingFolderSQLList()
  {
    super();
    addSQLItem("GetFolder",
               "SELECT DISTINCT folder FROM smp_vbo_reports ORDER BY folder");
  }
}

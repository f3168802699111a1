/*
 * Holds the named SQL statements that read, create, update and delete report definitions across
 * three tables keyed by report_id: the report row, its ordered elements and its information
 * sources. Callers pick a statement by the key given to addSQLItem and bind the ? parameters in
 * the order they appear.
 */
package oracle.sysman.vbo.report;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the report definitions kept in the repository: the report, its elements (the
 * descriptor class and parameters of each) and its information sources.
 */
public class VboReportDefnSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VboReportDefnSQLList sqlList = new VboReportDefnSQLList();

  /**
   * The constructor is private, so sqlList is the only instance.
   */
  private VboReportDefnSQLList()
  {
    super();
    // Reads every stored column except folder, which CreateReport and UpdateReport do write.
    addSQLItem("GetReport",
      "SELECT report_id, description, owner, category, sub_category, report_title, report_type, " +
      "is_generic, is_published, is_ondemand, password, is_timeout, timeout_value, is_editable " +
      "FROM smp_vbo_reports WHERE report_name = ?");
    // Sorting on element_order returns the elements in the order CreateElements stored them.
    addSQLItem("GetElements",
      "SELECT descriptor_class, parameters FROM smp_vbo_report_elements WHERE report_id = ? ORDER " +
      "BY element_order");
    addSQLItem("GetInfoSources",
      "SELECT target_name, target_type FROM smp_vbo_report_infosources WHERE report_id = ?");
    // The next id is the largest id plus one; NVL makes an empty table give 1, and a largest id of
    // 41 gives 42.
    addSQLItem("GetReportId",
      "SELECT NVL(MAX(report_id), 0) + 1 FROM smp_vbo_reports");
    addSQLItem("CreateReport",
      "INSERT INTO smp_vbo_reports (report_id, report_name, description, owner, folder, category, " +
      "sub_category, report_title, report_type, is_generic, is_published, is_ondemand, password, " +
      "is_timeout, timeout_value, is_editable) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
      "?, ?)");
    // Unlike in CreateReport, report_id is bound last, as the sixteenth parameter.
    addSQLItem("UpdateReport",
      "UPDATE smp_vbo_reports SET report_name = ?, description = ?, owner = ?, folder = ?, " +
      "category = ?, sub_category = ?, report_title = ?, report_type = ?, is_generic = ?, " +
      "is_published = ?, is_ondemand = ?, password = ?, is_timeout = ?, timeout_value = ?, " +
      "is_editable = ? WHERE report_id = ?");
    addSQLItem("CreateElements",
      "INSERT INTO smp_vbo_report_elements (report_id, element_order, descriptor_class, " +
      "parameters) VALUES (?, ?, ?, ?)");
    addSQLItem("CreateInfoSources",
      "INSERT INTO smp_vbo_report_infosources (report_id, target_name, target_type) VALUES (?, ?, " +
      "?)");
    addSQLItem("RemoveReport",
      "DELETE FROM smp_vbo_reports WHERE report_id = ?");
    addSQLItem("RemoveElements",
      "DELETE FROM smp_vbo_report_elements WHERE report_id = ?");
    addSQLItem("RemoveInfoSources",
      "DELETE FROM smp_vbo_report_infosources WHERE report_id = ?");
  }
}

package oracle.sysman.vt.reporting.web;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the web site's report directory, over the published report definitions of the
 * repository. The reports of a target are those whose information sources name it and the
 * generic ones of the report types the target offers: the statements of the target take the
 * list of report types ("('type', ...)") in their %s marker and, as bind parameters, the target
 * name, its type and the category and subcategory asked for after each. The statements of the
 * folder view take their values as bind parameters. A report row is: name, folder, description,
 * subcategory, category, title, report type, generic flag.
 */
public class NavigationSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final NavigationSQLList sqlList = new NavigationSQLList();

  private static final String REPORT_COLUMNS =
    "r.report_name, r.folder, r.description, r.sub_category, r.category, r.report_title, " +
    "r.report_type, r.is_generic";

  private static final String OF_TARGET =
    "r.is_published = 'Y' AND ((r.report_id IN (SELECT i.report_id FROM " +
    "smp_vbo_report_infosources i WHERE i.target_name = ? AND i.target_type = ?)";

  private static final String OF_TYPES =
    " OR (r.is_generic = 'Y' AND r.report_type IN %s";

  private NavigationSQLList()
  {
    super();
    addSQLItem("GetCategoriesForTarget",
      "SELECT DISTINCT r.category FROM smp_vbo_reports r WHERE " + OF_TARGET + ")" + OF_TYPES +
      ")) ORDER BY r.category");
    addSQLItem("GetSubCategoriesForTargetCategory",
      "SELECT DISTINCT r.sub_category FROM smp_vbo_reports r WHERE " + OF_TARGET +
      " AND r.category = ?)" + OF_TYPES + " AND r.category = ?)) ORDER BY r.sub_category");
    addSQLItem("GetReportsForTargetCategorySubCategory",
      "SELECT " + REPORT_COLUMNS + " FROM smp_vbo_reports r WHERE " + OF_TARGET +
      " AND r.category = ? AND r.sub_category = ?)" + OF_TYPES +
      " AND r.category = ? AND r.sub_category = ?)) ORDER BY r.report_title");
    addSQLItem("GetCategoriesForFolder",
      "SELECT DISTINCT r.category FROM smp_vbo_reports r WHERE r.is_published = 'Y' ORDER BY " +
      "r.category");
    addSQLItem("GetSubCategoriesForFolderCategory",
      "SELECT DISTINCT r.sub_category FROM smp_vbo_reports r WHERE r.is_published = 'Y' AND " +
      "r.category = ? ORDER BY r.sub_category");
    addSQLItem("GetReportsForFolderCategorySubCategoryWithoutAllTargetType",
      "SELECT " + REPORT_COLUMNS + " FROM smp_vbo_reports r WHERE r.is_published = 'Y' AND " +
      "r.category = ? AND r.sub_category = ? AND r.report_type <> " +
      "'oracle_sysman_report_all_targets' ORDER BY r.report_title");
    addSQLItem("GetAllFolders",
      "SELECT DISTINCT r.folder FROM smp_vbo_reports r ORDER BY r.folder");
  }
}

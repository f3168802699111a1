package oracle.sysman.vbo.olap;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of an OLAP folder (a catalog of the OLAP catalog, CWM_CLASSIFY), named by its catalog
 * id: drop it; its measures (cube owner, cube, measure), parent and description; the catalogs it
 * can be put in (all of them for a new folder, others than itself and its own for an existing one).
 */
public class FolderSQLList extends VdbSQLList
{
  static final FolderSQLList sqlList = new FolderSQLList();

  private FolderSQLList()
  {
    super();
    // catalog id
    addSQLItem("dropFolder", "BEGIN\n  CWM_CLASSIFY.Drop_Catalog('%s');\nEND;");
    addSQLItem("getFolderContent",
      "SELECT entity_owner, entity_name, child_entity_name FROM all_olap_catalog_entity_uses " +
      "WHERE catalog_id = %s ORDER BY 1, 2, 3");
    addSQLItem("getFolderProperties",
      "SELECT parent_catalog_id, description FROM all_olap_catalogs WHERE catalog_id = %s");
    addSQLItem("getCatalogListCreating",
      "SELECT catalog_id, catalog_name FROM all_olap_catalogs ORDER BY catalog_name");
    // catalog id: those other than it and the ones it holds
    addSQLItem("getCatalogList",
      "WITH RECURSIVE inner_catalogs (catalog_id) AS (SELECT catalog_id FROM all_olap_catalogs " +
      "WHERE catalog_id = %s UNION ALL SELECT c.catalog_id FROM all_olap_catalogs c, inner_catalogs i " +
      "WHERE c.parent_catalog_id = i.catalog_id) SELECT catalog_id, catalog_name FROM " +
      "all_olap_catalogs WHERE catalog_id NOT IN (SELECT catalog_id FROM inner_catalogs) ORDER BY " +
      "catalog_name");
  }
}

package oracle.sysman.vbo.olap;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of an OLAP cube, from the OLAP catalog (the ALL_OLAP_* views and the CWM_OLAP_*
 * packages): its definition, dimensions (with their hierarchies, levels, leaf levels, the fact
 * table's key columns and the dimensions' columns), measures and aggregations; drop, rebuild and
 * validate it, and read the validation's and the last call's errors; the dimensions, schemas,
 * tables, views, columns, keys and functions a cube can be built from. The cube's dimension
 * queries take the cube twice (schema, name); the values are put in (%s), the calls bind theirs.
 */
public class CubeSQLList extends VdbSQLList
{
  static final CubeSQLList sqlList = new CubeSQLList();

  private CubeSQLList()
  {
    super();
    // --- the cube: schema, name
    addSQLItem("getCubeGenInfo",
      "SELECT c.display_name, t.table_owner, t.table_name, c.invalid, c.description, o.object_type " +
      "FROM all_olap_cubes c, all_olap_cube_table_maps t, all_objects o WHERE c.owner = '%s' AND " +
      "c.cube_name = '%s' AND c.owner = t.owner(+) AND c.cube_name = t.cube_name(+) AND " +
      "t.table_owner = o.owner(+) AND t.table_name = o.object_name(+)");
    addSQLItem("dropCube", "BEGIN\n  cwm_olap_cube.drop_cube('%s', '%s');\nEND;");
    // schema, name (bound); out: invalid (Y/N)
    addSQLItem("rebuildCube",
      "DECLARE\n  v_owner VARCHAR2(30) := ?;\n  v_name VARCHAR2(30) := ?;\nBEGIN\n" +
      "  cwm_olap_validate.validate_cube(v_owner, v_name);\n" +
      "  SELECT invalid INTO ? FROM all_olap_cubes WHERE owner = v_owner AND cube_name = v_name;\nEND;");
    addSQLItem("validateCube", "BEGIN\n  cwm_olap_validate.validate_cube('%s', '%s');\nEND;");
    // out: more (Y/N), owner and name of the object, cause
    addSQLItem("getNextValidateError",
      "BEGIN\n  cwm_olap_validate.get_next_error(?, ?, ?, ?);\nEND;");
    // out: owner, type, object, part, subpart of the object of the last error; its description
    addSQLItem("getObjectInError",
      "BEGIN\n  cwm_olap_manager.get_object_in_error(?, ?, ?, ?, ?);\nEND;");
    addSQLItem("getLastErrorDesc", "BEGIN\n  ? := cwm_olap_manager.get_last_error_description;\nEND;");

    // --- its dimensions: alias, name, calculation hierarchy, owner, the dimension and alias it
    // depends on, its use and the use it depends on
    String uses = " FROM all_olap_cube_dim_uses u WHERE u.owner = '%s' AND u.cube_name = '%s'";
    addSQLItem("getCubeDimInfo",
      "SELECT u.dimension_name, u.dimension_alias, u.default_calc_hierarchy, u.dimension_owner, " +
      "u.dependent_dimension_name, u.dependent_dimension_alias, u.cube_dimension_use_id, " +
      "u.dependent_cube_dim_use_id" + uses + " ORDER BY u.cube_dimension_use_id");
    // cube twice: the alias and name of each dimension with its rows
    String dims = "SELECT u.dimension_alias, u.dimension_name, ";
    String ofUses = " AND u.owner = '%s' AND u.cube_name = '%s'";
    addSQLItem("getDimHierarchies", dims + "h.hierarchy_name FROM all_olap_cube_dim_uses u, " +
      "all_olap_dim_hierarchies h WHERE h.owner = u.dimension_owner AND h.dimension_name = " +
      "u.dimension_name" + ofUses + " AND '%s' = u.owner ORDER BY u.cube_dimension_use_id, 3");
    addSQLItem("getDimLevels", dims + "l.level_name, k.owner, k.table_name, k.column_name FROM " +
      "all_olap_cube_dim_uses u, all_olap_dim_levels l, all_olap_key_columns k WHERE " +
      "l.owner = u.dimension_owner AND l.dimension_name = u.dimension_name AND k.owner = l.owner " +
      "AND k.dimension_name = l.dimension_name AND k.level_name = l.level_name" + ofUses +
      " AND '%s' = u.owner ORDER BY u.cube_dimension_use_id, 3, k.position");
    addSQLItem("getDimLeafLevels", dims + "l.level_name FROM all_olap_cube_dim_uses u, " +
      "all_olap_dim_levels l WHERE l.owner = u.dimension_owner AND l.dimension_name = " +
      "u.dimension_name AND l.level_name NOT IN (SELECT parent_level_name FROM " +
      "all_olap_dim_hier_level_uses p WHERE p.owner = l.owner AND p.dimension_name = " +
      "l.dimension_name AND p.parent_level_name IS NOT NULL)" + ofUses + " AND '%s' = u.owner " +
      "ORDER BY u.cube_dimension_use_id, 3");
    addSQLItem("getFactKeyColumns", dims + "f.column_name, f.position, f.level_name FROM " +
      "all_olap_cube_dim_uses u, all_olap_fact_level_uses f WHERE f.owner = u.owner AND " +
      "f.cube_name = u.cube_name AND f.dimension_alias = u.dimension_alias" + ofUses +
      " AND '%s' = u.owner ORDER BY u.cube_dimension_use_id, f.position");
    addSQLItem("getDimColumns", dims + "c.owner, c.table_name, c.column_name FROM " +
      "all_olap_cube_dim_uses u, all_olap_key_columns c WHERE c.owner = u.dimension_owner " +
      "AND c.dimension_name = u.dimension_name" + ofUses + " AND '%s' = u.owner ORDER BY " +
      "u.cube_dimension_use_id, c.level_name, c.position");

    // --- measures: name, display name, description, column, data type
    addSQLItem("getCubeMeasureInfo",
      "SELECT m.measure_name, m.display_name, m.description, c.column_name, c.data_type FROM " +
      "all_olap_cube_measures m, all_olap_cube_measure_maps c WHERE m.owner = '%s' AND " +
      "m.cube_name = '%s' AND m.owner = c.owner(+) AND m.cube_name = c.cube_name(+) AND " +
      "m.measure_name = c.measure_name(+) ORDER BY m.measure_name");
    // measure, dimension alias and name, function, argument's owner, table and column, order
    addSQLItem("getCubeAggrInfo",
      "SELECT measure_name, dimension_alias, dimension_name, aggregation_name, " +
      "argument_owner, argument_table, argument_column, aggregation_order FROM " +
      "all_olap_aggregation_uses WHERE owner = '%s' AND cube_name = '%s' ORDER BY measure_name, " +
      "aggregation_order");
    // the functions aggregations can use: function, argument type, argument
    addSQLItem("getFunctionList",
      "SELECT function_name, argument_type, argument_name FROM all_olap_aggregation_functions " +
      "ORDER BY function_name");

    // --- what a cube is built from
    addSQLItem("getSchemaList", "SELECT username FROM all_users ORDER BY username");
    addSQLItem("getDimSchemaList", "SELECT DISTINCT owner FROM all_olap_dimensions ORDER BY owner");
    // schema
    addSQLItem("getDimensionList",
      "SELECT dimension_name FROM all_olap_dimensions WHERE owner = '%s' ORDER BY dimension_name");
    // owner, dimension
    addSQLItem("getDimensionHierarchies",
      "SELECT hierarchy_name FROM all_olap_dim_hierarchies WHERE owner = '%s' AND dimension_name " +
      "= '%s' ORDER BY hierarchy_name");
    addSQLItem("getDimensionLevels",
      "SELECT l.level_name, k.owner, k.table_name, k.column_name FROM all_olap_dim_levels l, " +
      "all_olap_key_columns k WHERE l.owner = '%s' AND l.dimension_name = '%s' AND k.owner = " +
      "l.owner AND k.dimension_name = l.dimension_name AND k.level_name = l.level_name ORDER BY " +
      "l.level_name, k.position");
    addSQLItem("getDimensionLeafLevels",
      "SELECT l.level_name FROM all_olap_dim_levels l WHERE l.owner = '%s' AND l.dimension_name = " +
      "'%s' AND l.level_name NOT IN (SELECT parent_level_name FROM all_olap_dim_hier_level_uses p " +
      "WHERE p.owner = l.owner AND p.dimension_name = l.dimension_name AND p.parent_level_name IS " +
      "NOT NULL) ORDER BY l.level_name");
    addSQLItem("getDimensionColumns",
      "SELECT owner, table_name, column_name FROM all_olap_key_columns WHERE owner = '%s' AND " +
      "dimension_name = '%s' ORDER BY level_name, position");
    addSQLItem("getTableOwners", "SELECT DISTINCT owner FROM all_tables ORDER BY owner");
    addSQLItem("getViewOwners", "SELECT DISTINCT owner FROM all_views ORDER BY owner");
    // owner
    addSQLItem("getTableList",
      "SELECT table_name FROM all_tables WHERE owner = '%s' ORDER BY table_name");
    addSQLItem("getViewList", "SELECT view_name FROM all_views WHERE owner = '%s' ORDER BY view_name");
    // owner, table: name and type of each column
    addSQLItem("getFactColumns",
      "SELECT column_name, data_type FROM all_tab_columns WHERE owner = '%s' AND table_name = '%s' " +
      "ORDER BY column_id");
    // owner, table, column, position: the primary or unique key holding the column there
    addSQLItem("getUniqueKey",
      "SELECT c.constraint_name FROM all_constraints c, all_cons_columns k WHERE c.owner = '%s' " +
      "AND c.table_name = '%s' AND c.constraint_type IN ('P', 'U') AND k.owner = c.owner AND " +
      "k.constraint_name = c.constraint_name AND k.column_name = '%s' AND k.position = %s");
    // the key's owner, table, column; the fact's owner, table, column: the foreign key joining
    // the fact table to the dimension's
    addSQLItem("getConstraintName",
      "SELECT f.constraint_name FROM all_constraints p, all_cons_columns pk, all_constraints f, " +
      "all_cons_columns fk WHERE p.owner = '%s' AND p.table_name = '%s' AND p.constraint_type IN " +
      "('P', 'U') AND pk.owner = p.owner AND pk.constraint_name = p.constraint_name AND " +
      "pk.column_name = '%s' AND f.owner = '%s' AND f.table_name = '%s' AND f.constraint_type = " +
      "'R' AND f.r_owner = p.owner AND f.r_constraint_name = p.constraint_name AND fk.owner = " +
      "f.owner AND fk.constraint_name = f.constraint_name AND fk.column_name = '%s'");
  }
}

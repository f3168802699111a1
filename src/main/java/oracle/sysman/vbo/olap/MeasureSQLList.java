package oracle.sysman.vbo.olap;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of an OLAP measure, from the OLAP catalog views: its display name, description, source
 * column and data type; the dimensions of its cube (alias, then name); and for each the
 * aggregation the measure uses and its order.
 */
public class MeasureSQLList extends VdbSQLList
{
  static final MeasureSQLList sqlList = new MeasureSQLList();

  private MeasureSQLList()
  {
    super();
    // schema, cube, measure
    addSQLItem("getGeneralInfo",
      "SELECT m.display_name, m.description, c.column_name, c.data_type FROM " +
      "all_olap_cube_measures m, all_olap_cube_measure_maps c WHERE m.owner = '%s' AND " +
      "m.cube_name = '%s' AND m.measure_name = '%s' AND m.owner = c.owner(+) AND " +
      "m.cube_name = c.cube_name(+) AND m.measure_name = c.measure_name(+)");
    // schema, cube
    addSQLItem("getDimensionList",
      "SELECT dimension_alias, dimension_name FROM all_olap_cube_dimension_uses WHERE owner = " +
      "'%s' AND cube_name = '%s' ORDER BY dimension_name");
    // schema, cube, measure
    addSQLItem("getAggrInfo",
      "SELECT dimension_alias, dimension_name, aggregation_name, aggregation_order FROM " +
      "all_olap_aggregation_uses WHERE owner = '%s' AND cube_name = '%s' AND measure_name = '%s' " +
      "ORDER BY aggregation_order");
  }
}

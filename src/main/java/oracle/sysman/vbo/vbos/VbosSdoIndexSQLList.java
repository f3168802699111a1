/*
 * Registers, each under a key, the SQL templates that the spatial index objects run against the
 * spatial dictionary views and an index table. Every template is text with %s slots, several of
 * them inside single quotes, so the values put in become SQL literals or identifiers. Tile rows
 * carry four HHCELLBNDRY columns: the MIN and MAX of dimension 1, then the MIN and MAX of
 * dimension 2.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the spatial index objects: their index metadata, the layer indexed and its SRID,
 * and the tiles of the index table (all of them, or those of a window), each as its x and y
 * bounds.
 */
public class VbosSdoIndexSQLList extends VdbSQLList
{
  public VbosSdoIndexSQLList()
  {
    super();
    // Two slots: the index name, then the index owner. This is the reverse of the order GetLayer
    // uses.
    addSQLItem("GetIndexGeneralInfo",
      "SELECT sdo_index_table, sdo_numtiles, sdo_level, sdo_maxlevel, sdo_commit_interval, " +
      "sdo_rtree_dimensionality FROM all_sdo_index_metadata WHERE sdo_index_name = '%s' AND " +
      "sdo_index_owner = '%s'");
    // Slots are table owner, table name and column name; the join through the index views reaches
    // the layer gtype of the index on that column.
    addSQLItem("GetSdoLayerGType",
      "SELECT m.sdo_layer_gtype FROM all_sdo_index_info i, all_sdo_index_metadata m WHERE " +
      "i.table_owner = '%s' AND i.table_name = '%s' AND i.column_name = '%s' AND " +
      "m.sdo_index_owner = i.sdo_index_owner AND m.sdo_index_name = i.index_name");
    addSQLItem("GetSridInfoForLayer",
      "SELECT srid FROM all_sdo_geom_metadata WHERE owner = '%s' AND table_name = '%s' AND " +
      "column_name = '%s'");
    // Takes the same three slots as GetSridInfoForLayer, but a row comes back only when the SRID's
    // WKT starts with GEOGCS, so an empty result means no geographic system was found for the
    // layer.
    addSQLItem("GetGeodeticSridForLayer",
      "SELECT m.srid FROM all_sdo_geom_metadata m, mdsys.cs_srs s WHERE m.owner = '%s' AND " +
      "m.table_name = '%s' AND m.column_name = '%s' AND s.srid = m.srid AND s.wktext LIKE " +
      "'GEOGCS%'");
    // Slots are the index owner, then the index name; the query returns the owner, table and
    // column the index covers.
    addSQLItem("GetLayer",
      "SELECT table_owner, table_name, column_name FROM all_sdo_index_info WHERE sdo_index_owner = " +
      "'%s' AND index_name = '%s'");
    // Takes the same slots as GetLayer but reads all_indexes and all_ind_columns, giving one row
    // per indexed column.
    addSQLItem("GetPre9iLayer",
      "SELECT i.table_owner, i.table_name, c.column_name FROM all_indexes i, all_ind_columns c " +
      "WHERE i.owner = '%s' AND i.index_name = '%s' AND c.index_owner = i.owner AND c.index_name " +
      "= i.index_name");
    // Thirteen slots: four pairs of values, one pair per HHCELLBNDRY call in column order, then
    // the index table as an identifier, then the owner, the index name and the index table again
    // as a literal. Every tile is decoded at the index's single sdo_level.
    addSQLItem("GetFixedTilesFromFixed",
      "SELECT MDSYS.HHCELLBNDRY(t.sdo_code, 1, %s, %s, m.sdo_level, 'MIN'), " +
      "MDSYS.HHCELLBNDRY(t.sdo_code, 1, %s, %s, m.sdo_level, 'MAX'), " +
      "MDSYS.HHCELLBNDRY(t.sdo_code, 2, %s, %s, m.sdo_level, 'MIN'), " +
      "MDSYS.HHCELLBNDRY(t.sdo_code, 2, %s, %s, m.sdo_level, 'MAX') FROM %s t, " +
      "all_sdo_index_metadata m WHERE m.sdo_index_owner = '%s' AND m.sdo_index_name = '%s' AND " +
      "m.sdo_index_table = '%s'");
    // Takes the same slots as GetFixedTilesFromFixed but decodes sdo_groupcode instead of
    // sdo_code.
    addSQLItem("GetFixedTilesFromHybrid",
      "SELECT MDSYS.HHCELLBNDRY(t.sdo_groupcode, 1, %s, %s, m.sdo_level, 'MIN'), " +
      "MDSYS.HHCELLBNDRY(t.sdo_groupcode, 1, %s, %s, m.sdo_level, 'MAX'), " +
      "MDSYS.HHCELLBNDRY(t.sdo_groupcode, 2, %s, %s, m.sdo_level, 'MIN'), " +
      "MDSYS.HHCELLBNDRY(t.sdo_groupcode, 2, %s, %s, m.sdo_level, 'MAX') FROM %s t, " +
      "all_sdo_index_metadata m WHERE m.sdo_index_owner = '%s' AND m.sdo_index_name = '%s' AND " +
      "m.sdo_index_table = '%s'");
    // Decodes sdo_code at each row's own level from HHLEVELS(t.sdo_code, 2) rather than the
    // metadata level, so tiles of differing sizes come back. Slots are as in
    // GetFixedTilesFromFixed.
    addSQLItem("GetVariableTilesFromHybrid",
      "SELECT MDSYS.HHCELLBNDRY(t.sdo_code, 1, %s, %s, MDSYS.HHLEVELS(t.sdo_code, 2), 'MIN'), " +
      "MDSYS.HHCELLBNDRY(t.sdo_code, 1, %s, %s, MDSYS.HHLEVELS(t.sdo_code, 2), 'MAX'), " +
      "MDSYS.HHCELLBNDRY(t.sdo_code, 2, %s, %s, MDSYS.HHLEVELS(t.sdo_code, 2), 'MIN'), " +
      "MDSYS.HHCELLBNDRY(t.sdo_code, 2, %s, %s, MDSYS.HHLEVELS(t.sdo_code, 2), 'MAX') FROM %s t, " +
      "all_sdo_index_metadata m WHERE m.sdo_index_owner = '%s' AND m.sdo_index_name = '%s' AND " +
      "m.sdo_index_table = '%s'");
    // Twenty slots: the eight HHCELLBNDRY values, the index table, the geometry table, the
    // geometry column, the digit placed before 003 in the gtype (2 gives 2003), the window SRID,
    // six ordinate pieces and the index table once more. Only two commas between ordinate pieces
    // are fixed in the text. Tiles are returned only for geometries that pass SDO_FILTER against
    // the window and also appear in the index table.
    addSQLItem("GetFixedTilesFromFixedWindow",
      "SELECT MDSYS.HHCELLBNDRY(t.sdo_code, 1, %s, %s, MDSYS.HHLEVELS(t.sdo_code, 2), 'MIN'), " +
      "MDSYS.HHCELLBNDRY(t.sdo_code, 1, %s, %s, MDSYS.HHLEVELS(t.sdo_code, 2), 'MAX'), " +
      "MDSYS.HHCELLBNDRY(t.sdo_code, 2, %s, %s, MDSYS.HHLEVELS(t.sdo_code, 2), 'MIN'), " +
      "MDSYS.HHCELLBNDRY(t.sdo_code, 2, %s, %s, MDSYS.HHLEVELS(t.sdo_code, 2), 'MAX') FROM %s t " +
      "WHERE t.sdo_rowid IN (SELECT g.rowid FROM %s g WHERE MDSYS.SDO_FILTER(g.%s, " +
      "MDSYS.SDO_GEOMETRY(%s003, %s, NULL, MDSYS.SDO_ELEM_INFO_ARRAY(1, 1003, 3), " +
      "MDSYS.SDO_ORDINATE_ARRAY(%s, %s%s%s, %s%s)), 'querytype=WINDOW') = 'TRUE' AND g.rowid IN " +
      "(SELECT sdo_rowid FROM %s))");
    // Takes the same twenty slots as GetFixedTilesFromFixedWindow, decoding sdo_groupcode instead
    // of sdo_code.
    addSQLItem("GetFixedTilesFromHybridWindow",
      "SELECT MDSYS.HHCELLBNDRY(t.sdo_groupcode, 1, %s, %s, MDSYS.HHLEVELS(t.sdo_groupcode, 2), " +
      "'MIN'), MDSYS.HHCELLBNDRY(t.sdo_groupcode, 1, %s, %s, MDSYS.HHLEVELS(t.sdo_groupcode, 2), " +
      "'MAX'), MDSYS.HHCELLBNDRY(t.sdo_groupcode, 2, %s, %s, MDSYS.HHLEVELS(t.sdo_groupcode, 2), " +
      "'MIN'), MDSYS.HHCELLBNDRY(t.sdo_groupcode, 2, %s, %s, MDSYS.HHLEVELS(t.sdo_groupcode, 2), " +
      "'MAX') FROM %s t WHERE t.sdo_rowid IN (SELECT g.rowid FROM %s g WHERE " +
      "MDSYS.SDO_FILTER(g.%s, MDSYS.SDO_GEOMETRY(%s003, %s, NULL, MDSYS.SDO_ELEM_INFO_ARRAY(1, " +
      "1003, 3), MDSYS.SDO_ORDINATE_ARRAY(%s, %s%s%s, %s%s)), 'querytype=WINDOW') = 'TRUE' AND " +
      "g.rowid IN (SELECT sdo_rowid FROM %s))");
    // Has the same text and slots as GetFixedTilesFromFixedWindow.
    addSQLItem("GetVariableTilesFromHybridWindow",
      "SELECT MDSYS.HHCELLBNDRY(t.sdo_code, 1, %s, %s, MDSYS.HHLEVELS(t.sdo_code, 2), 'MIN'), " +
      "MDSYS.HHCELLBNDRY(t.sdo_code, 1, %s, %s, MDSYS.HHLEVELS(t.sdo_code, 2), 'MAX'), " +
      "MDSYS.HHCELLBNDRY(t.sdo_code, 2, %s, %s, MDSYS.HHLEVELS(t.sdo_code, 2), 'MIN'), " +
      "MDSYS.HHCELLBNDRY(t.sdo_code, 2, %s, %s, MDSYS.HHLEVELS(t.sdo_code, 2), 'MAX') FROM %s t " +
      "WHERE t.sdo_rowid IN (SELECT g.rowid FROM %s g WHERE MDSYS.SDO_FILTER(g.%s, " +
      "MDSYS.SDO_GEOMETRY(%s003, %s, NULL, MDSYS.SDO_ELEM_INFO_ARRAY(1, 1003, 3), " +
      "MDSYS.SDO_ORDINATE_ARRAY(%s, %s%s%s, %s%s)), 'querytype=WINDOW') = 'TRUE' AND g.rowid IN " +
      "(SELECT sdo_rowid FROM %s))");
    // Twenty slots, in a different order from the plain window queries: the eight HHCELLBNDRY
    // values, the index table, the geometry table, the gtype digit, six ordinate pieces, the
    // target SRID, the index table, and the geometry column last. The window is built with SRID 0,
    // and SDO_CS.VIEWPORT_TRANSFORM converts it in a one-row subquery on dual; SDO_FILTER then
    // tests against that result, v.w.
    addSQLItem("GetFixedTilesFromFixedGeodWindow",
      "SELECT MDSYS.HHCELLBNDRY(t.sdo_code, 1, %s, %s, MDSYS.HHLEVELS(t.sdo_code, 2), 'MIN'), " +
      "MDSYS.HHCELLBNDRY(t.sdo_code, 1, %s, %s, MDSYS.HHLEVELS(t.sdo_code, 2), 'MAX'), " +
      "MDSYS.HHCELLBNDRY(t.sdo_code, 2, %s, %s, MDSYS.HHLEVELS(t.sdo_code, 2), 'MIN'), " +
      "MDSYS.HHCELLBNDRY(t.sdo_code, 2, %s, %s, MDSYS.HHLEVELS(t.sdo_code, 2), 'MAX') FROM %s t " +
      "WHERE t.sdo_rowid IN (SELECT g.rowid FROM %s g, (SELECT " +
      "MDSYS.SDO_CS.VIEWPORT_TRANSFORM(MDSYS.SDO_GEOMETRY(%s003, 0, NULL, " +
      "MDSYS.SDO_ELEM_INFO_ARRAY(1, 1003, 3), MDSYS.SDO_ORDINATE_ARRAY(%s, %s%s%s, %s%s)), %s) w " +
      "FROM dual) v WHERE g.rowid IN (SELECT sdo_rowid FROM %s) AND MDSYS.SDO_FILTER(g.%s, v.w, " +
      "'querytype=WINDOW') = 'TRUE')");
    // Takes the geodetic window slots of GetFixedTilesFromFixedGeodWindow, decoding sdo_groupcode
    // instead of sdo_code.
    addSQLItem("GetFixedTilesFromHybridGeodWindow",
      "SELECT MDSYS.HHCELLBNDRY(t.sdo_groupcode, 1, %s, %s, MDSYS.HHLEVELS(t.sdo_groupcode, 2), " +
      "'MIN'), MDSYS.HHCELLBNDRY(t.sdo_groupcode, 1, %s, %s, MDSYS.HHLEVELS(t.sdo_groupcode, 2), " +
      "'MAX'), MDSYS.HHCELLBNDRY(t.sdo_groupcode, 2, %s, %s, MDSYS.HHLEVELS(t.sdo_groupcode, 2), " +
      "'MIN'), MDSYS.HHCELLBNDRY(t.sdo_groupcode, 2, %s, %s, MDSYS.HHLEVELS(t.sdo_groupcode, 2), " +
      "'MAX') FROM %s t WHERE t.sdo_rowid IN (SELECT g.rowid FROM %s g, (SELECT " +
      "MDSYS.SDO_CS.VIEWPORT_TRANSFORM(MDSYS.SDO_GEOMETRY(%s003, 0, NULL, " +
      "MDSYS.SDO_ELEM_INFO_ARRAY(1, 1003, 3), MDSYS.SDO_ORDINATE_ARRAY(%s, %s%s%s, %s%s)), %s) w " +
      "FROM dual) v WHERE g.rowid IN (SELECT sdo_rowid FROM %s) AND MDSYS.SDO_FILTER(g.%s, v.w, " +
      "'querytype=WINDOW') = 'TRUE')");
    // Has the same text and slots as GetFixedTilesFromFixedGeodWindow.
    addSQLItem("GetVariableTilesFromHybridGeodWindow",
      "SELECT MDSYS.HHCELLBNDRY(t.sdo_code, 1, %s, %s, MDSYS.HHLEVELS(t.sdo_code, 2), 'MIN'), " +
      "MDSYS.HHCELLBNDRY(t.sdo_code, 1, %s, %s, MDSYS.HHLEVELS(t.sdo_code, 2), 'MAX'), " +
      "MDSYS.HHCELLBNDRY(t.sdo_code, 2, %s, %s, MDSYS.HHLEVELS(t.sdo_code, 2), 'MIN'), " +
      "MDSYS.HHCELLBNDRY(t.sdo_code, 2, %s, %s, MDSYS.HHLEVELS(t.sdo_code, 2), 'MAX') FROM %s t " +
      "WHERE t.sdo_rowid IN (SELECT g.rowid FROM %s g, (SELECT " +
      "MDSYS.SDO_CS.VIEWPORT_TRANSFORM(MDSYS.SDO_GEOMETRY(%s003, 0, NULL, " +
      "MDSYS.SDO_ELEM_INFO_ARRAY(1, 1003, 3), MDSYS.SDO_ORDINATE_ARRAY(%s, %s%s%s, %s%s)), %s) w " +
      "FROM dual) v WHERE g.rowid IN (SELECT sdo_rowid FROM %s) AND MDSYS.SDO_FILTER(g.%s, v.w, " +
      "'querytype=WINDOW') = 'TRUE')");
    // Slots are the index table, owner, index name, index table and index table again. The result
    // is the percentage of index rows whose HHLEVELS equals the metadata sdo_level; for example,
    // 30 of 120 rows gives 25. GREATEST(..., 1) makes an empty table yield 0 instead of dividing
    // by zero.
    addSQLItem("GetTilePercentage",
      "SELECT 100 * (SELECT COUNT(*) FROM %s t, all_sdo_index_metadata m WHERE m.sdo_index_owner " +
      "= '%s' AND m.sdo_index_name = '%s' AND m.sdo_index_table = '%s' AND " +
      "MDSYS.HHLEVELS(t.sdo_code, 2) = m.sdo_level) / GREATEST((SELECT COUNT(*) FROM %s), 1) FROM " +
      "dual");
  }
}

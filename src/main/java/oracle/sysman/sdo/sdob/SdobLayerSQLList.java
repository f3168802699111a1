package oracle.sysman.sdo.sdob;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The statements of the spatial layer object. Each %s takes, in order, the values that
 * SdobLayerImpl lists for the statement (schema, table and column names, a WHERE condition, a
 * window geometry, query parameters).
 */
public class SdobLayerSQLList extends VdbSQLList
{
  public SdobLayerSQLList()
  {
    // A layer is a geometry column with its metadata: it is neither created nor changed by DDL,
    // so creating or altering one only makes its schema the current one.
    addSQLItem("LayerCreate", "ALTER SESSION SET CURRENT_SCHEMA = %s");
    addSQLItem("LayerAlter", "ALTER SESSION SET CURRENT_SCHEMA = %s");
    // schema, table, column
    addSQLItem("LayerDrop", "DELETE FROM MDSYS.SDO_GEOM_METADATA_TABLE WHERE SDO_OWNER = '%s' AND SDO_TABLE_NAME = '%s' AND SDO_COLUMN_NAME = '%s'");

    // Layer metadata: schema, table, column.
    addSQLItem("GetDiminfoForLayer", "SELECT DIMINFO FROM ALL_SDO_GEOM_METADATA WHERE OWNER = '%s' AND TABLE_NAME = '%s' AND COLUMN_NAME = '%s'");
    addSQLItem("GetSridInfoForLayer", "SELECT SRID FROM ALL_SDO_GEOM_METADATA WHERE OWNER = '%s' AND TABLE_NAME = '%s' AND COLUMN_NAME = '%s'");
    addSQLItem("GetGeodeticSridForLayer", "SELECT M.SRID FROM ALL_SDO_GEOM_METADATA M, MDSYS.CS_SRS C WHERE M.OWNER = '%s' AND M.TABLE_NAME = '%s' AND M.COLUMN_NAME = '%s' AND C.SRID = M.SRID AND C.WKTEXT LIKE 'GEOGCS%'");
    // schema, table
    addSQLItem("GetAllColumnsInfo", "SELECT COLUMN_NAME, DATA_TYPE FROM ALL_TAB_COLUMNS WHERE OWNER = '%s' AND TABLE_NAME = '%s' ORDER BY COLUMN_ID");
    addSQLItem("GetAllSupportedUnits", "SELECT SDO_UNIT FROM MDSYS.SDO_DIST_UNITS ORDER BY SDO_UNIT");

    // Function-based spatial indexes of 9i are used through query rewrite.
    addSQLItem("SetQueryRewriteIntegrity", "ALTER SESSION SET QUERY_REWRITE_INTEGRITY = TRUSTED");
    addSQLItem("SetQueryRewriteEnabled", "ALTER SESSION SET QUERY_REWRITE_ENABLED = TRUE");

    // Extents. GetExtentOf: schema, table, column. GetAggrMBR: column, schema, table, schema,
    // table, column.
    addSQLItem("GetExtentOf", "SELECT SDO_TUNE.EXTENT_OF('%s.%s', '%s') FROM DUAL");
    addSQLItem("GetAggrMBR", "SELECT SDO_AGGR_MBR(T.%s) FROM %s.%s T WHERE T.ROWID IN (SELECT ROWID FROM %s.%s WHERE %s IS NOT NULL)");
    // column, schema, table, WHERE condition
    addSQLItem("GetLayerSelectedGeometries", "SELECT SDO_AGGR_MBR(%s) FROM %s.%s WHERE %s");
    // srid, schema, table, WHERE condition, schema, table, column: the bounding rectangle of the
    // selected geometries in the geodetic system of the srid
    addSQLItem("TransformGeometry", "WITH P AS (SELECT %s SRID FROM DUAL), S AS (SELECT ROWID RID FROM %s.%s WHERE %s), T AS (SELECT X.ROWID RID, X.* FROM %s.%s X) SELECT SDO_CS.TRANSFORM(SDO_AGGR_MBR(T.%s), P.SRID) FROM P, S, T WHERE T.RID = S.RID GROUP BY P.SRID");

    // Spatial index: schema, table, column; DropIndexForce: owner, index name.
    addSQLItem("GetIndex", "SELECT SDO_INDEX_OWNER, INDEX_NAME FROM ALL_SDO_INDEX_INFO WHERE TABLE_OWNER = '%s' AND TABLE_NAME = '%s' AND COLUMN_NAME = '%s'");
    addSQLItem("GetPre9iIndex", "SELECT I.OWNER, I.INDEX_NAME FROM ALL_INDEXES I, ALL_IND_COLUMNS C WHERE I.OWNER = C.INDEX_OWNER AND I.INDEX_NAME = C.INDEX_NAME AND I.ITYP_NAME = 'SPATIAL_INDEX' AND C.TABLE_OWNER = '%s' AND C.TABLE_NAME = '%s' AND C.COLUMN_NAME = '%s'");
    addSQLItem("CheckIndexAccess", "SELECT 1 FROM MDSYS.SDO_INDEX_METADATA_TABLE WHERE ROWNUM < 2");
    addSQLItem("DropIndexForce", "DROP INDEX %s.%s FORCE");

    // Geometries: column, schema, table [, WHERE condition | last row number].
    addSQLItem("GetLayerGeometries", "SELECT %s FROM %s.%s");
    addSQLItem("GetSomeGeometries", "SELECT %s FROM %s.%s WHERE ROWNUM <= %s");
    addSQLItem("GetQueryGeometry", "SELECT %s FROM %s.%s WHERE %s");
    // schema, table, key column, key value
    addSQLItem("GetRowIDForGeometry", "SELECT ROWID FROM %s.%s WHERE %s = %s");

    // Window geometries: gtype, srid, point, element info, ordinates.
    addSQLItem("GetWindowGeometry", "MDSYS.SDO_GEOMETRY(%s, %s, %s, %s, %s)");
    addSQLItem("GetElemInfoArray", "MDSYS.SDO_ELEM_INFO_ARRAY(%s, %s, %s)");
    addSQLItem("GetOrdinateArray", "MDSYS.SDO_ORDINATE_ARRAY(%s)");
    addSQLItem("GetSdoPoint", "MDSYS.SDO_POINT_TYPE(%s, %s, NULL)");

    // Spatial queries. GetQuery: column, schema, table, operator, column, window, parameters.
    addSQLItem("GetQuery", "SELECT %s FROM %s.%s WHERE %s(%s, %s, %s) = 'TRUE'");
    // column, schema, table, window (srid 0), srid, operator, column, parameters
    addSQLItem("GetGeodeticQuery", "SELECT %s FROM %s.%s, (SELECT SDO_CS.VIEWPORT_TRANSFORM(%s, %s) WINDOW_GEOMETRY FROM DUAL) W WHERE %s(%s, W.WINDOW_GEOMETRY, %s) = 'TRUE'");
    // layer column, tables, WHERE condition, operator, layer column, geometry column, parameters
    addSQLItem("GetRelateQuery", "SELECT %s FROM %s WHERE %s AND %s(%s, %s, %s) = 'TRUE'");

    // Operator parameters: the layer gtype clause comes last.
    addSQLItem("GetFilterParameter", "'QUERYTYPE=WINDOW%s'");
    addSQLItem("GetRelateParameter", "'MASK=%s QUERYTYPE=WINDOW%s'");
    addSQLItem("GetWithinDistanceParameter", "'DISTANCE=%s %s%s'");
    addSQLItem("GetWithinDistanceUnitsParameter", "'DISTANCE=%s UNIT=%s %s%s'");
    addSQLItem("GetNearestNeighborParameter", "'SDO_NUM_RES=%s'");
  }
}

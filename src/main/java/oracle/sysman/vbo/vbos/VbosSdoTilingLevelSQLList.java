/*
 * Fills a VdbSQLList in its constructor with named SQL and PL/SQL templates that callers look up
 * by key. In these templates, %s marks a slot for text substituted into the statement and ? marks
 * a statement parameter. They cover row counting and the MDSYS.SDO_TUNE estimates of tiling level,
 * total tiles and tiling time. Other templates check for and create a cycling sequence, copy or
 * sample a table with NOLOGGING, copy and delete geometry metadata rows, and detect geodetic
 * SRIDs.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosSdoTilingLevelSQLList extends VdbSQLList
{


  /**
   * For GetAOINumTiles, level 2 with a 10 by 10 area inside a 100 by 100 user extent gives CEIL(16
   * * 100 / 10000) = CEIL(0.16) = 1.
   */
  public VbosSdoTilingLevelSQLList()
  {
    // SQL command to get row count of a table
    addSQLItem("GetRowCount", "SELECT COUNT('*') from %s");

    // SQL command to estimate Tiling Level by giving a number of tiles
    addSQLItem("EstimateByTileSize", new StringBuffer("BEGIN \n ? := MDSYS.SDO_TUNE.ESTIMATE_TILING_LEVEL( \n").append(
        " table_name => '%s', \n").append(" column_name => '%s', \n").append(" num_tiles => %s, \n").append(
        " type_of_estimate => '%s'); \n").append("END; \n").toString());

    // SQL command to estimate number of tiles by given a tiling level
    addSQLItem("EstimateNumTiles", new StringBuffer("BEGIN \n ? := MDSYS.SDO_TUNE.ESTIMATE_TOTAL_NUMTILES( \n").append(
        " table_name => '%s', \n").append(" column_name => '%s', \n").append(" Sample_Ratio => %s, \n").append(
        " Tiling_Level => %s, \n").append(" Num_Tiles  => '%s', \n").append(" NUM_LARGETILES  => ?); \n").append(
        "END; \n").toString());

    // SQL command to estimate index time
    addSQLItem("EstimateTilingTime", new StringBuffer(" BEGIN \n ? := MDSYS.SDO_TUNE.ESTIMATE_TILING_TIME( \n").append(
        " table_name => '%s', \n").append(" column_name => '%s', \n").append(" Sample_Ratio => %s, \n").append(
        " Tiling_Level => %s, \n").append(" Num_Tiles  => '%s'); \n").append(" END; \n").toString());


    // Returns a row only when the sequence already exists in the current schema, which lets a
    // caller skip CreateSequence.
    addSQLItem("CheckSequence",
               "SELECT SEQUENCE_NAME FROM USER_SEQUENCES WHERE SEQUENCE_NAME='OEM_SDO_SAMPLE_SEQ$' ");
    // With CYCLE, NEXTVAL wraps back to the start after 9999999 instead of raising an error.
    addSQLItem("CreateSequence", "CREATE SEQUENCE OEM_SDO_SAMPLE_SEQ$ MAXVALUE 9999999 CYCLE");
    addSQLItem("GetSequence", "SELECT OEM_SDO_SAMPLE_SEQ$.NEXTVAL FROM DUAL");
    // The slots are new table, selected columns and source table; NOLOGGING reduces redo for the
    // bulk copy.
    addSQLItem("CopyTable", "CREATE TABLE %s NOLOGGING AS SELECT %s FROM %s");
    // The fourth slot is the SAMPLE percentage, so 10 copies roughly a tenth of the source rows.
    addSQLItem("CreateSampleTable",
               "CREATE TABLE %s NOLOGGING AS SELECT %s FROM %s SAMPLE (%s)");

    // Takes DIMINFO and SRID from the source column's ALL_SDO_GEOM_METADATA row. Slots are new
    // table and column, then owner, table and column twice. Double quotes are stripped before
    // comparing, so quoted and unquoted names match.
    addSQLItem("InsertMetaData",
               "INSERT INTO USER_SDO_GEOM_METADATA(TABLE_NAME, COLUMN_NAME, DIMINFO, SRID) VALUES ('%s', '%s', (SELECT DIMINFO FROM ALL_SDO_GEOM_METADATA WHERE OWNER='%s' AND TABLE_NAME='%s' AND REPLACE(COLUMN_NAME,'\"')=REPLACE('%s','\"')), (SELECT SRID FROM ALL_SDO_GEOM_METADATA WHERE OWNER='%s' AND TABLE_NAME='%s' AND REPLACE(COLUMN_NAME,'\"')=REPLACE('%s','\"')))");

    // DropTable and DeleteMetaData remove a table and its USER_SDO_GEOM_METADATA row by name.
    addSQLItem("DropTable", "DROP TABLE %s");
    addSQLItem("DeleteMetaData", "DELETE FROM USER_SDO_GEOM_METADATA WHERE TABLE_NAME ='%s' ");

    //CEIL ( POWER(4,Tile_Level)* ( ( (MaxX-MinX) *(MaxY-MinY) ) / ( (UsrMaxX-UsrMinX) * (UsrMaxY-UsrMinY) ) )
    addSQLItem("GetAOINumTiles", "SELECT CEIL ( POWER(4,%s)* ( ( %s * %s ) / ( %s * %s ) ) ) from dual");

    // Returns a row only when MDSYS.GEODETIC_SRIDS is visible in ALL_TABLES.
    addSQLItem("HasGeodeticSrids", new StringBuffer("select * ").append("  from all_tables ").append("  where owner='MDSYS'").append(" and table_name='GEODETIC_SRIDS'").toString());
    // Lists the distinct SRIDs of the owner, table and column slots that appear in
    // MDSYS.GEODETIC_SRIDS, excluding -1. An empty result means the layer has no such SRID.
    addSQLItem("Is9iGeodSpatialLayer", new StringBuffer("SELECT   distinct s.srid").append(" FROM   mdsys.geodetic_srids s, ").append("  all_sdo_geom_metadata m ").append("WHERE ").append("  m.owner='%s' and ").append("  m.table_name='%s' and ").append(" REPLACE('%s','\"') = ").append("  REPLACE(m.column_name,'\"') and  ").append(" s.srid = m.srid ").append("and not -1 = s.srid").toString());
  }

}

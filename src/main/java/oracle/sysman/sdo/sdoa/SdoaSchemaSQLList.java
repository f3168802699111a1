package oracle.sysman.sdo.sdoa;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The statements of the layers tree: the schemas that own spatial layers, and the layers (table
 * and geometry column) of the schema bound to the parameter.
 */
public class SdoaSchemaSQLList extends VdbSQLList
{
  public SdoaSchemaSQLList()
  {
    addSQLItem("AllSpatialUsersWithNlayer", "SELECT DISTINCT OWNER FROM ALL_SDO_GEOM_METADATA ORDER BY OWNER");
    addSQLItem("AllNlayersForAnySpatialUser", "SELECT TABLE_NAME, COLUMN_NAME FROM ALL_SDO_GEOM_METADATA WHERE OWNER = ? ORDER BY TABLE_NAME, COLUMN_NAME");
  }
}

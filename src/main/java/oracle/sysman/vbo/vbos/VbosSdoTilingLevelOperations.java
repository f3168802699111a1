/*
 * Declares the operations of a tiling-level object, on top of the schema-object operations. Get
 * and set pairs cover the estimation inputs: point-data flag, geometry type value, pre-9i flag,
 * sample percentage, tile size, area-of-interest flag and extent. Read-only getters return row
 * count, recommended level, index time and tile count, detail text and estimate steps. Most
 * accessors declare VboInsufficientInitException and VbosSdoMethodFailedException, so callers must
 * handle an object used before it is set up. performOperation is the only member that declares the
 * database exceptions VdbSQLException and VdbLostConnectionException.
 */
package oracle.sysman.vbo.vbos;

public interface VbosSdoTilingLevelOperations
  extends VbosSchemaObjectOperations
{
  boolean getIsPurePointData () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  void setIsPurePointData (boolean is_ip) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  int getGTypeValue () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  void setGTypeValue (int type_value) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  void setIsPre9i (boolean is_ipre9i) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  boolean getIsPre9i () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  double getSamplePercentage () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  void setSamplePercentage (double sample_per) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  int getRowCount ();
  /**
   * Declares only VboInitFailureException, unlike the other sample-percentage accessors.
   */
  double getDefaultSamplePercentage () throws oracle.sysman.vbo.VboInitFailureException;
  oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize getTileSize () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  /**
   * Alone among the setters, also declares VbosSdoInvalidAreaExtentTypeException besides the usual
   * two.
   */
  void setTileSize (oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize p_tilesize) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException, oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeException;
  boolean getIsknowAOI () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  void setIsknowAOI (boolean is_know_AOI) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  boolean getHas9iGeodetic () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  oracle.sysman.vbo.vbos.VbosSdoDimension getAreaOfInterest () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  void setAreaOfInterest (oracle.sysman.vbo.vbos.VbosSdoDimension area_of_Interest) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  /**
   * Chooses its work by a short operation code and returns a String. It may fail with SQL,
   * lost-connection or init-failure exceptions.
   */
  String performOperation (short operation_type) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInitFailureException;
  /**
   * From here to the end, the members declare no checked exceptions, so callers need no handlers.
   */
  int getRecommendedLevel ();
  int getIndexTime ();
  int getRecommendedNumTile ();
  void setIndexType (short tile_type);
  String getEstimateResultDetail ();
  short[] getEstimateSteps ();
}

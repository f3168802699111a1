/*
 * Declares the calls a VbosSdoIndex answers: getters and setters for its settings, and calls that
 * set up tile lists, fetch them and report tile and area figures. Every method may throw
 * VboInsufficientInitException and VbosSdoMethodFailedException. The tile and area calls add
 * VboInitFailureException, setIndexType adds VbosSdoInvalidIndexTypeException, and the two
 * tile-list calls add VbosSdoInvalidTileTypeException.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo;

public interface VbosSdoIndexOperations extends VbosSchemaObjectOperations
{

   // boolean tells whether the index is entirely geodetic
   void setHas9iGeodetic(boolean bHas9iGeo) throws VboInsufficientInitException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;

   boolean getHas9iGeodetic() throws VboInsufficientInitException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;

   boolean onlyLayerGTypeModified() throws VboInsufficientInitException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;

   // get the layer index type value
   short getIndexType() throws VboInsufficientInitException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;

   // set the layer index type value
   void setIndexType(short indextype) throws VboInsufficientInitException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException,
      oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeException;

   /**
    * VbosSdoIndexAttributes starts this level at DEFAULT_LEVEL (0), with DEFAULT_MAX_LEVEL (32) as
    * its maximum tiling level.
    */
   int getTilingLevel() throws VboInsufficientInitException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;

   void setTilingLevel(int value) throws VboInsufficientInitException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;

   /**
    * VbosSdoIndexAttributes starts its tile count at DEFAULT_NUM_TILES (4).
    */
   int getNumberOfTiles() throws VboInsufficientInitException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;

   void setNumberOfTiles(int value) throws VboInsufficientInitException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;

   int getMaxTilingLevel() throws VboInsufficientInitException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;

   void setMaxTilingLevel(int value) throws VboInsufficientInitException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;

   /**
    * VbosSdoIndexAttributes starts its commit interval at VbosSdoIndex.COMMIT_AFTER_ALL_ROWS, a
    * short -1 widened to this int.
    */
   int getCommitInterval() throws VboInsufficientInitException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;

   void setCommitInterval(int value) throws VboInsufficientInitException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;

   boolean getIsPurePointData() throws VboInsufficientInitException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException; // whether the indexed objects are points only

   void setIsPurePointData(boolean bPurPointData) throws VboInsufficientInitException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;// whether the indexed objects are points only

   /**
    * VbosSdoIndexAttributes defines GTYPE_ constants from GTYPE_UNKNOWN (0) to GTYPE_MULTIPOLYGON
    * (9) and starts its layer GType at GTYPE_COLLECTION (5).
    */
   int getGTypeValue() throws VboInsufficientInitException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;

   void setGTypeValue(int aInt) throws VboInsufficientInitException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;

   /**
    * VbosSdoIndexAttributes starts its dimension count at DEFAULT_NUM_DIMS (2).
    */
   int getNumDimensions() throws VboInsufficientInitException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;

   void setNumDimensions(int value) throws VboInsufficientInitException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;

   /**
    * Takes a dimension name and returns an int, unlike the no-argument getNumDimensions.
    */
   int getMaxNumDimensions(String dimName) throws VboInsufficientInitException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;

   /**
    * Takes a short type and four doubles; the type is checked here and in getNextTileList, and
    * either call can reject it.
    */
   void initializeTileList(short type1,
      double dblArg4,
      double dblArg5,
      double dblArg6,
      double dblArg7) throws VboInsufficientInitException,
      oracle.sysman.vbo.VboInitFailureException,
      oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;

   /**
    * Returns its result as a VbosSdoRectanglesInfo from the VbosSdoIndexPackage subpackage.
    */
   VbosSdoRectanglesInfo getNextTileList(short type) throws VboInsufficientInitException,
      oracle.sysman.vbo.VboInitFailureException,
      oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;

   /**
    * Returns a VbosSdoDimension, so the answer is a pair of doubles, dim1Length and dim2Length.
    */
   oracle.sysman.vbo.vbos.VbosSdoDimension getAreaSize(double dblArg) throws VboInsufficientInitException,
      oracle.sysman.vbo.VboInitFailureException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;

   oracle.sysman.vbo.vbos.VbosSdoTileInfo getTileInfo(oracle.sysman.vbo.vbos.VbosSdoPoint sdoPoint) throws VboInsufficientInitException,
      oracle.sysman.vbo.VboInitFailureException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;

   double getEqualTilePercentage() throws VboInsufficientInitException,
      oracle.sysman.vbo.VboInitFailureException,
      oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
}

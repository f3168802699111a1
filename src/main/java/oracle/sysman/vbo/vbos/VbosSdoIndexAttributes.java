package oracle.sysman.vbo.vbos;

/**
 * Holds package-private index settings. The fields declared here are all primitives, so a clone
 * copies them by value.
 */
public class VbosSdoIndexAttributes extends VbosIndexAttributes implements Cloneable
{
   /**
    * The defaults are an R-tree index, level 0, 4 tiles, maximum level 32, 2 dimensions, commit
    * after all rows, and the collection GType.
    */
   public VbosSdoIndexAttributes()
   {
      indexType = VbosSdoIndex.INDEX_RTREE;
      level = VbosSdoIndexAttributes.DEFAULT_LEVEL;
      numTiles = VbosSdoIndexAttributes.DEFAULT_NUM_TILES;
      maxLevel = VbosSdoIndexAttributes.DEFAULT_MAX_LEVEL;
      m_numDimensions = VbosSdoIndexAttributes.DEFAULT_NUM_DIMS;
      commitInterval = VbosSdoIndex.COMMIT_AFTER_ALL_ROWS;
      bPurePointType = false;
      bHas9iGeodetic = false;
      m_layerGType = VbosSdoIndexAttributes.GTYPE_COLLECTION;
   }

   /**
    * Returns the current tiling level.
    * @return the current tiling level value.
    */
   public int getTilingLevel()
   {
      return level;
   }

   /**
    * Returns the current number of tiles.
    * @return the current number of tiles value.
    */
   public int getNumberOfTiles()
   {
      return numTiles;
   }

   /**
    * Returns the current maximum tiling level.
    * @return the current maximum tiling level value.
    */
   public int getMaxTilingLevel()
   {
      return maxLevel;
   }

   public static final int DEFAULT_LEVEL = 0;

   public static final int DEFAULT_NUM_TILES = 4;

   public static final int DEFAULT_MAX_LEVEL = 32;

   public static final int DEFAULT_NUM_DIMS = 2;

   /**
    * These are the values for m_layerGType, and the constructor starts at GTYPE_COLLECTION.
    */
   public static final int GTYPE_UNKNOWN = 0;

   public static final int GTYPE_POINT = 1;

   public static final int GTYPE_LINE = 2;

   public static final int GTYPE_CURVE = 3;

   public static final int GTYPE_POLYGON = 4;

   public static final int GTYPE_COLLECTION = 5;

   public static final int GTYPE_MULTIPOINT = 6;

   public static final int GTYPE_MULTILINE = 7;

   public static final int GTYPE_MULTICURVE = 8;

   public static final int GTYPE_MULTIPOLYGON = 9;

   /**
    * Holds one of the INDEX_ codes from VbosSdoIndex.
    */
   short indexType;

   // tiling index attributes
   int level;

   int numTiles;

   int maxLevel;

   int m_numDimensions;

   int commitInterval;

   boolean bPurePointType; // whether the indexed objects are points only

   // geodetic index
   boolean bHas9iGeodetic; // whether the index is entirely geodetic

   // GType of the SDO_Type
   int m_layerGType;

}

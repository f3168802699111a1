/*
 * Joins the index operations, the schema-object contract and IDLEntity into one CORBA interface
 * type, and holds its shared constants.
 */
package oracle.sysman.vbo.vbos;

public interface VbosSdoIndex extends VbosSdoIndexOperations,
   VbosSchemaObject,
   org.omg.CORBA.portable.IDLEntity
{
   public final static int GENERAL_INIT = 1;

   public final static short INDEX_NONE = -1;

   public final static short INDEX_FIXED = 0;

   public final static short INDEX_HYBRID = 1;

   /**
    * VbosSdoIndexAttributes uses INDEX_RTREE as its starting index type.
    */
   public final static short INDEX_RTREE = 2;

   public final static short COMMIT_AFTER_ALL_ROWS = -1;

   public final static short TILE_FIXED = 0;

   public final static short TILE_VARIABLE = 1;
}

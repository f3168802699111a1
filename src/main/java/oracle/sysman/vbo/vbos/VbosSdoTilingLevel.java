/*
 * Joins the tiling-level operations, the schema-object contract and IDLEntity, and declares
 * nothing of its own.
 */
package oracle.sysman.vbo.vbos;

public interface VbosSdoTilingLevel extends oracle.sysman.vbo.vbos.VbosSdoTilingLevelOperations, oracle.sysman.vbo.vbos.VbosSchemaObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VbosSdoTilingLevel

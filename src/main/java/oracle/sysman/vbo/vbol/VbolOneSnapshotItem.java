/*
 * Joins the snapshot item operations, storage interface and IDL entity marker into one type.
 */
package oracle.sysman.vbo.vbol;

public interface VbolOneSnapshotItem extends oracle.sysman.vbo.vbol.VbolOneSnapshotItemOperations, oracle.sysman.vbo.vbos.VbosStorage, org.omg.CORBA.portable.IDLEntity
{
} // interface VbolOneSnapshotItem

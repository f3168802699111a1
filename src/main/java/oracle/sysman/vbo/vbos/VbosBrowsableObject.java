/*
 * Combines the browsable object operations with CORBA's IDL entity marker.
 */
package oracle.sysman.vbo.vbos;

public interface VbosBrowsableObject extends oracle.sysman.vbo.vbos.VbosBrowsableObjectOperations, org.omg.CORBA.portable.IDLEntity
{
} // interface VbosBrowsableObject

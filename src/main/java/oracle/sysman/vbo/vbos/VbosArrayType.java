/*
 * Combines the array type operations with the base object operations for CORBA use.
 */
package oracle.sysman.vbo.vbos;

public interface VbosArrayType extends oracle.sysman.vbo.vbos.VbosArrayTypeOperations, oracle.sysman.vbo.vbos.VbosObjectBase, org.omg.CORBA.portable.IDLEntity
{
} // interface VbosArrayType

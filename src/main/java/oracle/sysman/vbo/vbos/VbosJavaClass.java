/*
 * Declares the VbosJavaClass CORBA type by combining its operations with VbosJavaObject and
 * IDLEntity.
 */
package oracle.sysman.vbo.vbos;

public interface VbosJavaClass extends oracle.sysman.vbo.vbos.VbosJavaClassOperations,oracle.sysman.vbo.vbos.VbosJavaObject,
		org.omg.CORBA.portable.IDLEntity {
}

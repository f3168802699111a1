/*
 * One CORBA IDL type joining the index operations with the partitioned-storage operations.
 */
package oracle.sysman.vbo.vbos;

public interface VbosIndex extends oracle.sysman.vbo.vbos.VbosIndexOperations, oracle.sysman.vbo.vbos.VbosPartitionedStorage, org.omg.CORBA.portable.IDLEntity
{
} // interface VbosIndex

/*
 * Joins partition operations and storage interfaces as one CORBA IDL entity.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

public interface VbosOnePartition extends VbosOnePartitionOperations, VbosStorage, IDLEntity
{
}

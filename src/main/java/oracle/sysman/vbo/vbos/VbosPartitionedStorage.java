/*
 * CORBA interface for partitioned storage that combines its operations interface with VbosStorage
 * and names the range, hash and composite partitioning types.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

/**
 * VbosPartitionedStorage
 * 
 */
public interface VbosPartitionedStorage
		extends VbosPartitionedStorageOperations, VbosStorage, IDLEntity
{
	static final int PARTITION_INIT = 32;

	static final String RANGE_PARTITIONING_TYPE = "RANGE";
	static final String HASH_PARTITIONING_TYPE = "HASH";
	static final String COMPOSITE_PARTITIONING_TYPE = "COMPOSITE";
}

/*
 * Combines the table operations, partitioned storage, LOB and browsable interfaces into one table
 * type, and adds initialization bit flags and -1 defaults for column sizes.
 */
package oracle.sysman.vbo.vbos;

public interface VbosTable extends
        VbosTableOperations,
        VbosPartitionedStorage,
        VbosTableLobInterface,
        VbosBrowsableObject
{
    //---------------------------------------------------------------
    // Initialization flags
    //---------------------------------------------------------------
    public static final int CONSTRAINTS_INIT                    = 0x0002;
    /**
     * Each flag is a distinct single bit, so flags can be OR'd without overlap, e.g.
     * CONSTRAINTS_INIT | CLUSTER_INIT gives 0x0006.
     */
    public static final int CLUSTER_INIT                        = 0x0004;
    public static final int SPATIAL_INIT                        = 0x0008;
    public static final int CONSTRAINTS_STORAGE_INIT            = 0x0010;
    public static final int NESTED_TABLE_INIT             		    = 0x0800;
    public static final int TABLE_COMMENT_INIT                      = 0x1000;

    /**
     * -1 marks an unset length or precision, the value deserialized zeros are reset to.
     */
    public static final short DEFAULT_LENGTH = -1;
    public static final short DEFAULT_PRECISION = -1;

}

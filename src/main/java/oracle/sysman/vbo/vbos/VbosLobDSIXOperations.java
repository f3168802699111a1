package oracle.sysman.vbo.vbos;

/**
 * Adds index detection to the shared storage operations.
 */
public interface VbosLobDSIXOperations extends  VbosStorageOperations
{
    /**
     * This method returns true if this is an index
     */
    boolean isIndex();
}

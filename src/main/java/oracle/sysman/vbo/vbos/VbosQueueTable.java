/*
 * Combines the queue table operations with the storage and LOB interfaces into one type.
 */
package oracle.sysman.vbo.vbos;

public interface VbosQueueTable extends VbosQueueTableOperations, VbosStorage, VbosLobInterface
{
};

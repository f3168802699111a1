/*
 * Adds removal and renaming of every LOB storage item for one column name to the LOB operations.
 */
package oracle.sysman.vbo.vbos;

public interface VbosTableLobInterfaceOperations extends
        VbosLobInterfaceOperations {
    public void removeAllLobStorageItemsWithColName(String colName);


    public void editAllLobStorageItemsWithColName(String oldColName,
            String newColName);

}

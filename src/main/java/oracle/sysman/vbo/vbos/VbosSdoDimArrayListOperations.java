/*
 * Declares the operations callers use to choose and fetch the current column's dimension array.
 */
package oracle.sysman.vbo.vbos;

public interface VbosSdoDimArrayListOperations
{
    String getCurrentSpatialColumnName();
    VbosSdoDimArray getCurrentDimObj();
    void setCurrentDimObjByName(String currentDimColUnName);
}

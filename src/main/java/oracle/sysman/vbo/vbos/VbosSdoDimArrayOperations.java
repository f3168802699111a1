/*
 * Declares the operations on one spatial dimension array, on top of the base database object
 * operations. Callers can read or replace the whole array of dimension records, or append a single
 * one. They can also get or set the name, lower bound, upper bound or tolerance of one dimension
 * by number, and the spatial reference id.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;

public interface VbosSdoDimArrayOperations
       extends VboDBObjectOperations
{
    int getNumberDimensions() throws VboInsufficientInitException, VbosSdoMethodFailedException;

    /**
     * Returns VbosSdoDimInfo records, which VbosSdoDimInfoArrayHelper marshals as a
     * length-prefixed sequence.
     */
    VbosSdoDimInfo[] getDimensionInfo() throws VboInsufficientInitException, VbosSdoMethodFailedException;

    void setDimensionInfo(VbosSdoDimInfo[] newDimensionInfoArray) throws VboInsufficientInitException, VbosSdoMethodFailedException;

    void addDimension(VbosSdoDimInfo newVbosSdoDimInfo) throws VboInsufficientInitException, VbosSdoMethodFailedException;
    
    /**
     * The per-dimension accessors take a dimension number and declare VbosSdoInvalidDimension for
     * a number the implementation rejects.
     */
    String getDimName(int aDimNumber) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

    void setDimName(int aDimNumber, String newDimName) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

    double getLowerBound(int aDimNumber) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

    void setLowerBound(int aDimNumber, double newLowerBound) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

    double getUpperBound(int aDimNumber) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

    void setUpperBound(int aDimNumber, double newUpperBound) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

    double getTolerance(int aDimNumber) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

    void setTolerance(int aDimNumber, double newTolerance) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;
   
    /**
     * The spatial reference id belongs to the whole array, not to one dimension.
     */
    int getSpatialRefID() throws VboInsufficientInitException, VbosSdoMethodFailedException;

    void  setSpatialRefID(int srid) throws VboInsufficientInitException, VbosSdoMethodFailedException;
}

package oracle.sysman.vbo.olap;

/**
 * This interface defines the operations supported by all implementors of
 * the Measure IDL interface.
 */
public interface MeasureOperations
  extends oracle.sysman.vbo.vbos.VbosSchemaObjectOperations
{
    /**
     * Get the measure information for the cube measure.
     * 
     * @return   the measure information.
     *
     * @exception oracle.sysman.vbo.VboInsufficientInitException if cube measure is not initialized to the level indicated.
     */
    oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo getMeasureInfo()
      throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Get the aggregation information for the cube measure.
     * 
     * @return   the aggregation information.
     *
     * @exception oracle.sysman.vbo.VboInsufficientInitException if cube measure is not initialized to the level indicated.
     */
    oracle.sysman.vbo.olap.CubePackage.AggrInfo[] getAggrInfo()
      throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Get the dimensions used by the cube.
     * 
     * @return   names of dimensions used by the cube.
     *
     * @exception oracle.sysman.vbo.VboInsufficientInitException if cube measure is not initialized to the level indicated.
     */
    java.lang.String[] getDimensionList()
      throws oracle.sysman.vbo.VboInsufficientInitException;


} // interface MeasureOperations

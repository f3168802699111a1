package oracle.sysman.vbo.olap;

import oracle.sysman.vbo.vbos.VbosSchemaObject;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Interface Cube
 */
public interface Cube extends CubeOperations, VbosSchemaObject, IDLEntity {

	// method for initializing general information
	public final static int GENERAL_INIT = 0x1;

	// method for initializing dimension information
	public final static int DIMENSION_INIT = 0x2;

	// method for initializing measure information
	public final static int MEASURE_INIT = 0x4;

	// method for initializing aggregation information
	public final static int AGGREGATION_INIT = 0x10;

	/**
	 * Predefined value to set method for initializing fact table information
	 */
	public static final int FACT = 0x0;

	/**
	 * Predefined value to set method for initializing dimension information
	 */
	public static final int DIM = 0x1;

	// no dimensions
	public final static int CUBE_NO_DIMENSIONS = 1;

	// no measures
	public final static int CUBE_NO_MEASURES = 2;

	// have an invalid dimension
	public final static int CUBE_INVALID_DIMENSION = 3;

	// have the measure columns mapping problem
	public final static int CUBE_INVALID_MEASURE_MAPPING = 4;

	// have the fact columns and dimension columns dependency problem
	public final static int CUBE_INVALID_FACT_DIM_MAPPING = 5;

	// no fact table defined
	public final static int CUBE_NO_FACT = 6;

	// have an invalid fact table
	public final static int CUBE_INVALID_FACT = 7;

}

/*
 * Declares every operation a Cube exposes. Cube extends this interface together with
 * VbosSchemaObject and IDLEntity, so any Cube reference, including the _CubeStub that
 * CubeHelper.narrow builds, carries these methods. Getters return whole snapshots as arrays or
 * structs and declare VboInsufficientInitException, VboInitFailureException or both. Setters
 * change one item at a time: dimensions are addressed by an int position and measures mostly by
 * name.
 */
package oracle.sysman.vbo.olap;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeDimView;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureView;
import oracle.sysman.vbo.olap.CubePackage.Dependent;
import oracle.sysman.vbo.olap.CubePackage.DimCol;
import oracle.sysman.vbo.olap.CubePackage.DimProperty;
import oracle.sysman.vbo.olap.CubePackage.FactTable;
import oracle.sysman.vbo.olap.CubePackage.Function;
import oracle.sysman.vbo.olap.CubePackage.Invalidity;
import oracle.sysman.vbo.vbos.VbosSchemaObjectOperations;

/**
 * Interface CubeOperations
 */
public interface CubeOperations extends VbosSchemaObjectOperations {

	// public methods for get/query
	public CubeGeneralInfo getGeneralInfo() throws VboInsufficientInitException;

	/**
	 * The only query here that declares no checked exception.
	 */
	public boolean isValid();

	/**
	 * Unlike isValid, this can fail with VboInsufficientInitException.
	 */
	public Invalidity[] getInvalidity() throws VboInsufficientInitException;

	public CubeDimensionInfo[] getDimensionInfo() throws VboInsufficientInitException,
			VboInitFailureException;

	public String[] getFactColumns() throws VboInitFailureException;

	public String[] getMeasureColumns() throws VboInitFailureException;

	/**
	 * Looks a dimension up by owner and name instead of by position in the cube.
	 */
	public DimProperty getDimProperties(String owner, String dimension)
			throws VboInitFailureException;

	public DimCol[] getDimColumnList() throws VboInsufficientInitException,
			VboInitFailureException;

	/**
	 * Takes a schema name, while getDimSchemaList takes no argument.
	 */
	public String[] getDimensionList(String schema) throws VboInitFailureException;

	public CubeMeasureInfo[] getMeasureInfo() throws VboInsufficientInitException;

	public String[] getMeasureNameList() throws VboInsufficientInitException;

	/**
	 * Returns a two-dimensional array, and setAggrMethod addresses a single entry by dimension
	 * index and measure index.
	 */
	public AggrInfo[][] getAggrInfo() throws VboInsufficientInitException;

	public Function[] getFunctionList() throws VboInitFailureException;

	public Dependent[] getDependentList() throws VboInsufficientInitException,
			VboInitFailureException;

	/**
	 * Addresses a column by int index, not by name.
	 */
	public String getColDataType(int index) throws VboInitFailureException;

	public String[] getDimSchemaList() throws VboInitFailureException;

	public CubeDimView[] getDimViewList() throws VboInitFailureException;

	public CubeMeasureView[] getMeasureViewList() throws VboInitFailureException;

	/**
	 * Takes a dimension position and returns a single CubeDimensionInfo, not an array.
	 */
	public CubeDimensionInfo refreshDim(int index) throws VboInitFailureException;

	public String[] getSchemaList() throws VboInitFailureException;

	/**
	 * getFactSchemaList and getTableList both take an int type argument.
	 */
	public String[] getFactSchemaList(int type) throws VboInitFailureException;

	public String[] getTableList(int type, String schema) throws VboInitFailureException;

	// public methods for set
	public void setDisplayName(String displayName);

	public void setDescription(String description);

	/**
	 * Takes a FactTable struct, whereas getFactTable returns a String.
	 */
	public void setFactTable(FactTable factTable);

	public void setDefaultHierarchy(String hierarchy, int index);

	/**
	 * Unlike the neighbouring index-based setters, this one declares VboInitFailureException.
	 */
	public void setJoinKey(String[] joinKey, int index) throws VboInitFailureException;

	public void setJoinLevel(int level, int index);

	/**
	 * Returns an int, unlike the setters that change an existing dimension and return nothing.
	 */
	public int addDimension(CubeDimensionInfo dimensionInfo) throws VboInitFailureException;

	public void setDimAlias(String alias, int index);

	public void setDimOwner(String owner, int index);

	public void setDimObject(String object, int index);

	/**
	 * Removes by position, whereas deleteMeasure removes by measure name.
	 */
	public void removeDimension(int index);

	/**
	 * The first argument names the measure to change, and the second gives its new value.
	 */
	public void setMeasureName(String measure, String name);

	public void setMeasureDName(String measure, String displayName);

	public void setMeasureDesc(String measure, String description);

	/**
	 * Returns an int, like addDimension.
	 */
	public int addMeasure(CubeMeasureInfo measureInfo) throws VboInitFailureException;

	/**
	 * Links the named measure to a column given by name.
	 */
	public void mapMeasureColumn(String measure, String column);

	public void deleteMeasure(String measure);

	public void initMeasureForCreate() throws VboInitFailureException;

	public String getFactTable() throws VboInitFailureException;

	/**
	 * The only setter that takes both a dimension index and a measure index.
	 */
	public void setAggrMethod(int dimIndex, int measureIndex, String function, String argument);

	/**
	 * Names a dependency by alias and gives the position of the dimension it applies to.
	 */
	public void setDependency(String alias, int index);
       
}

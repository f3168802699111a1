/*
 * Data carrier for eight public fields: four strings, a string array, one DimLevel, a DimLevel
 * array and a second string array. CubeDimensionInfoHelper writes and reads them in declaration
 * order.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.portable.IDLEntity;

public final class CubeDimensionInfo
	implements IDLEntity
{
	/**
	 * Every field starts null, and the helper's write passes each field on without a null check.
	 */
	public String 		 alias            = null;
	public String 		 owner            = null;
	public String 		 name             = null;
	public String 		 calHierarchy     = null;
	public String[] 	 hierarchies      = null;
	public DimLevel 	 joinLevel        = null;
	public DimLevel[] 	 levels           = null;
	public String[] 	 factKey          = null;

	public CubeDimensionInfo()
	{
	}

	public CubeDimensionInfo(String _alias,
							 String _owner,
							 String _name,
							 String _calHierarchy,
							 String[] _hierarchies,
							 DimLevel _joinLevel,
							 DimLevel[] _levels,
							 String[] _factKey)
	{
		alias            = _alias;
		owner            = _owner;
		name             = _name;
		calHierarchy     = _calHierarchy;
		hierarchies      = _hierarchies;
		joinLevel        = _joinLevel;
		levels           = _levels;
		factKey          = _factKey;
	}
}

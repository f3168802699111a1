/*
 * Data carrier with an alias string, a join DimLevel, an array of DimLevel, a string array and one
 * more string, which CubeDimViewHelper marshals in that order.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.portable.IDLEntity;

public final class CubeDimView
	implements IDLEntity
{
	public String         alias        = null;
	public DimLevel       joinLevel    = null;
	public DimLevel[]     levels       = null;
	public String[]       factKeyCols  = null;
	public String         factKeyName  = null;

	public CubeDimView()
	{
	}

	public CubeDimView(String _alias,
					   DimLevel _joinLevel,
					   DimLevel[] _levels,
					   String[] _factKeyCols,
					   String _factKeyName)
	{
		alias        = _alias;
		joinLevel    = _joinLevel;
		levels       = _levels;
		factKeyCols  = _factKeyCols;
		factKeyName  = _factKeyName;
	}
}

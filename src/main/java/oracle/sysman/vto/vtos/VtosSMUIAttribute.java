/*
 * Adapts a VbosLevelAttribute for the UI: name, display name and description read and write the
 * wrapped structure's fields directly, while the chosen column is kept as an SMUIColumn and also
 * converted into the structure's attrColumn whenever it changes.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.vbos.VbosDimensionAttributes;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute;

//------------------------------------------------------------------------------
//------------------------------------------------------------------------------

class VtosSMUIAttribute extends DynamicSMUIAttribute 
{
	public VtosSMUIAttribute() 
	{
		// Starts from a fresh level attribute built by the factory, with no column recorded.
		_vboAttr = VbosDimensionAttributes.createLevelAttribute();
	}
	
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	
	public VtosSMUIAttribute(VbosLevelAttribute vboAttr) 
	{
		// Wraps the given structure itself, not a copy, so edits here show through to any other
		// holder; _column starts null even if attrColumn is already set.
		_vboAttr = vboAttr;
	}
	
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	
	public SMUIColumn getColumn()
	{
		return _column;
	}
	
	public void setColumn(SMUIColumn value)
	{
		// This is a reference comparison: passing the same column object again skips conversion,
		// while a different but equal object is converted again. Conversion runs before the
		// assignment, so _column changes only after createVbosDimColumn returns.
		if (_column != value)
		{
			_vboAttr.attrColumn = VtosSMUIDimension.createVbosDimColumn(value);
			_column = value;
		}
	}
	
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	
	public String getName()
	{
		return _vboAttr.attributeName;
	}
	
	public void setName(String value)
	{
		_vboAttr.attributeName = value;
	}
	
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	
	public String getDisplayName()
	{
		return _vboAttr.displayName;
	}
	
	public void setDisplayName(String value)
	{
		_vboAttr.displayName = value;
	}

	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------

	public String getDescription()
	{
		return _vboAttr.description;
	}
	
	public void setDescription(String value)
	{
		_vboAttr.description = value;
	}

	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	
	public VbosLevelAttribute getVbosAttribute()
	{
		return _vboAttr;
	}
	
	public void setVbosAttribute(VbosLevelAttribute vboAttr)
	{
		// Swaps the wrapped structure without touching _column, so getColumn keeps returning the
		// previous column.
		_vboAttr = vboAttr;
	}
	
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	
	private VbosLevelAttribute _vboAttr;
	private SMUIColumn _column;
	
}

/*
 * Edits one dimension attribute for the UI, keeping a private clone of its vbos structure. Name,
 * display name, description, type and level-attribute changes go into the owning dimension's
 * VbosDimension first, then into the clone. Attribute ids come from the dimension's latest-id
 * counter, which both constructors keep at least as high as any id they see. setName finds the
 * attribute in the dimension by id, while the other mirrored changes find it by its current name.
 * addAttribute keeps at most one level-attribute entry per level.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.vbos.VbosDimensionAttributes;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;

//-----------------------------------------------------------------------------
//
// Design Notes:
// This wrapper class enables convenient property binding and maintains a back
// pointer to the VtosSMUIDimension to which it belongs.  It keeps its own
// copy of the vbos attribute, so property updates are also passed on to the
// owning dimension.
//
//-----------------------------------------------------------------------------

class VtosSMUIDimAttribute extends DynamicSMUIDimAttribute 
{
	public VtosSMUIDimAttribute(VtosSMUIDimension dim, VbosDimAttribute vboAttr) 
	{
		_dimension = dim;
		// The structure is cloned so later edits here leave the caller's structure untouched.
		// Raising the counter keeps new attributes from reusing this id: for example, latest 2 and
		// id 5 make the latest 5.
		_vboAttr = VbosDimensionAttributes.cloneDimAttribute(vboAttr);
		if (_vboAttr.id > dim.getAttributeLatestID())
			dim.setAttributeLatestID(_vboAttr.id);
	}
	
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	
	public VtosSMUIDimAttribute(VtosSMUIDimension dim)
	{
		_dimension = dim;
		_vboAttr = VbosDimensionAttributes.createDimAttribute();
		// Example: with latest id 4, this attribute gets 5 and the counter becomes 5, so the next
		// new attribute gets 6.
		_vboAttr.id = dim.getAttributeLatestID() + 1;
		dim.setAttributeLatestID(_vboAttr.id);
	}
	
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	
	public int getId()
	{
		return _vboAttr.id;
	}
	
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	
	public String getName()
	{
		return _vboAttr.attributeName;
	}
	
	public void setName(String value)
	{
		// The dimension is updated by id before the local name changes; the other setters pass
		// getName(), so after a rename they use the new name.
		_dimension.getVbosDimension().setAttrName(value, getId());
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
		// Keyed by the current name, so the dimension must already know the name that getName
		// returns.
		_dimension.getVbosDimension().setAttrDName(value, getName());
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
		_dimension.getVbosDimension().setAttrDesc(value, getName());
		_vboAttr.description = value;
	}
	
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	
	public int getAttributeCount()
	{
		return _vboAttr.levelAttributeNames.length;
	}
	
	public VbosLevelAttributeName getAttribute(int index)
	{
		return _vboAttr.levelAttributeNames[index];
	}
	
	public void addAttribute(VbosLevelAttributeName attr)
	{
		// If there is already an attribute for the level ignore this one.
		
		int count = getAttributeCount();
		// Only levelName is compared: a second entry for the same level is dropped even if its
		// levelAttributeName differs, and neither the dimension nor the local array changes.
		for (int i = 0; i < count; i++)
		{
			VbosLevelAttributeName knownAtt = getAttribute(i);
			if (knownAtt.levelName.equals(attr.levelName))
				return;
		}
			
		// The dimension is updated first; the local array is then replaced with the array returned
		// by appendLevelAttributeName.
		_dimension.getVbosDimension().addAttrLevelAttribute(attr, getName());
		_vboAttr.levelAttributeNames = VbosDimensionAttributes.appendLevelAttributeName(_vboAttr.levelAttributeNames, attr);
	}

	public void addAttribute(String levelName, String levelAttributeName)
	{
		// Builds the name pair and sends it through the same duplicate check as the other
		// overload.
		VbosLevelAttributeName att = new VbosLevelAttributeName();
		att.levelName = levelName;
		att.levelAttributeName = levelAttributeName;
		addAttribute(att);
	}
	
	public void removeAttribute(VbosLevelAttributeName attr)
	{
		// The removal is mirrored in the dimension by attribute name, then the local array is
		// replaced with the result of removeLevelAttributeName.
		_dimension.getVbosDimension().removeAttrLevelAttribute(attr, getName());
		_vboAttr.levelAttributeNames = VbosDimensionAttributes.removeLevelAttributeName(_vboAttr.levelAttributeNames, attr);
	}
	
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	
	public VbosDimAttribute getVbosAttribute()
	{
		// Returns a clone, so changing the result affects neither this wrapper nor the dimension;
		// the setters are the way to change those.
		return VbosDimensionAttributes.cloneDimAttribute(_vboAttr);
	}
	
	public void setVbosAttribute(VbosDimAttribute vboAttr)
	{
		// Replaces the local copy only; the owning dimension and its latest-id counter are not
		// updated here.
		_vboAttr = VbosDimensionAttributes.cloneDimAttribute(vboAttr);
	}
	
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	
	public int getType()
	{
		return _vboAttr.type;
	}
	
	public void setType(int value)
	{
		// Like the other mirrored setters, the dimension finds the attribute by its current name
		// before the local type changes.
		_dimension.getVbosDimension().setAttrType(value, getName());
		_vboAttr.type = value;
	}
	
	//--------------------------------------------------------------------------
	// Implementation
	//--------------------------------------------------------------------------
	
	private VtosSMUIDimension _dimension;
	private VbosDimAttribute _vboAttr;
	
}

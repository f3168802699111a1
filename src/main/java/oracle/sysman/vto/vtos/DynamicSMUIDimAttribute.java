/*
 * Extends SMUIDimAttribute with abstract mutators, so level attributes can be added or removed and
 * the name, display name, description and type can be set.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;

public  abstract class DynamicSMUIDimAttribute extends SMUIDimAttribute
{

	public  abstract void addAttribute(VbosLevelAttributeName levelAttr);
	
	/**
	 * Names the level and attribute as two strings instead of one VbosLevelAttributeName.
	 */
	public  abstract  void addAttribute(String levelName, String attributeName);
	
	public  abstract void removeAttribute(VbosLevelAttributeName levelAttr);
	
	public  abstract void setName( String  name);
	
	public  abstract void setDisplayName(String  name);
	
	public  abstract void   setDescription(String   desc);
	
	public  abstract void  setType(int  type);
}

/*
 * Abstract dimension attribute with a name, a type and an indexed list of level attribute names.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;

public abstract class SMUIDimAttribute
{
  
  public abstract String getName();
	public abstract String getDisplayName();
	public abstract String getDescription();
	public abstract int getType() ;
  public abstract int getAttributeCount();
  public abstract VbosLevelAttributeName getAttribute(int index);
  
}

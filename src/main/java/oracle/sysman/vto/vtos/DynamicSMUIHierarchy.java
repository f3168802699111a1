/*
 * Extends SMUIHierarchy with abstract mutators, so listeners, join keys and levels can be added or
 * removed and the name, display name and description can be set.
 */
package oracle.sysman.vto.vtos;

public abstract class DynamicSMUIHierarchy extends SMUIHierarchy
{
	
	public  abstract  void   addHierarchyImplListener(HierarchyImplListener listener);
	
	public  abstract  void   removeHierarchyImplListener(HierarchyImplListener listener);
		
	public  abstract void   addJoinKey(SMUIJoinKey joinKey);
	
	public  abstract  void   removeJoinKey(SMUIJoinKey joinKey);

	/**
	 * Unlike the other add methods here, this one takes an int index along with the level.
	 */
	public  abstract  void   addLevel(SMUILevel level, int index);
	
	public  abstract  void   removeLevel(SMUILevel level);

	public  abstract  void   setName(String  name);
	
	public  abstract  void   setDisplayName(String  name);
	
	public  abstract  void   setDescription(String  desc);
	
}

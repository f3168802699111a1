/*
 * Extends SMUILevel with abstract mutators, so attributes and two kinds of listener can be added
 * or removed, descriptive fields and type set, and all columns or attributes cleared.
 */
package oracle.sysman.vto.vtos;

public  abstract  class DynamicSMUILevel extends SMUILevel
{
    public abstract void   addAttribute(SMUIAttribute attribute);
    
    public abstract  void  addLevelListener(LevelListener listener); 

    public abstract void  removeAttribute(SMUIAttribute attribute);
    
    public abstract  void   removeLevelListener(LevelListener listener);
    
	/**
	 * Separate from addLevelListener, this registers a LevelImplListener, the kind
	 * DimensionWizard's join listener uses to react to column changes.
	 */
	public  abstract  void   addLevelImplListener(LevelImplListener listener);
	
	public  abstract  void   removeLevelImplListener(LevelImplListener listener);
    
    
    public abstract  void  setName(String name);
     
    public  abstract void   setDisplayName(String name);
    
    public   abstract void  setDescription(String desc);
    
    public  abstract void   setType(int type);
    
    public abstract  void   removeAllColumns();
    
    public abstract  void  removeAllAttributes();
}

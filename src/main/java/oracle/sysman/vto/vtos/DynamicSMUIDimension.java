package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;

/**
 * Provides a common  API  for setting attributes to  the SMUIDimension object 
 */
public  abstract class DynamicSMUIDimension extends SMUIDimension
{
    
    
    
    public  abstract void  addLevel(SMUILevel level);
    
    public abstract  void  removeLevel(SMUILevel level) throws IllegalArgumentException;
    
    public  abstract  void addHierarchy(SMUIHierarchy hier);
    
    public  abstract  void  removeHierarchy(SMUIHierarchy  hier);
    
    public  abstract void  addDimensionListener(DimensionListener listener);
    
    public  abstract void  removeDimensionListener(DimensionListener listener);
    
    public   abstract void addDimAttribute(SMUIDimAttribute dimAttr);
    
    public abstract  void  removeDimAttribute(SMUIDimAttribute dimAttr);
    
    public  abstract void    setType(int type);
    
    public  abstract void setDisplayName(String dispName);
    
    public  abstract void  setDescription(String desc);
    
    public  abstract void  setPluralName(String pluralName);
    
    public  abstract void  setDefaultDisplayHierarchy(String name);
    
    public  abstract void  setPrimaryDisplaySortOrder(int  order);
    
    public  abstract void  setSecondaryDisplaySortOrder(int  order);
    
    public  abstract void   setDefault();
    
    public  abstract  void  createDefaultDimAttrs();
    
    /**
     * removes/adds the time-related information essential for dimAttribute based on newType
     * @param forDimAttr
     * @param newType
     */
  	public void  setDimAttrType(DynamicSMUIDimAttribute  forDimAttr,  int  newType )
	{
	   // Codes 3, 4, 9 and 10 each map to one exists flag on the dimension. Any other code changes
	   // only the attribute's own type.
	   int  currType = forDimAttr.getType();
	   // Same type: no flags change and the attribute is left untouched.
	   if ( currType == newType )
	   	return;
	// The old code's flag is cleared before the new code's flag is set, so a move between two
	// mapped codes leaves only the new flag true.
	switch(currType)
	 {
	  case  3:
	    setIsLongDescExists(false);
	  break;
	  
	  case   4:
	    setIsShortDescExists(false);
	  break;
	  
	  case    9:
	    setIsEndDateExists(false);
	  break;
	  
	  case    10:
	    setIsTimeSpanExists(false);
	   break;
	 }
	 switch(newType)
	 {
	  case  3:
	    setIsLongDescExists(true);
	  break;
	  
	  case   4:
	    setIsShortDescExists(true);
	  break;
	  
	  case    9:
	    setIsEndDateExists(true);
	  break;
	  
	  case    10:
	    setIsTimeSpanExists(true);
	   break;
	 }
	 // The type is stored last because the switches above rely on currType holding the old value.
	 forDimAttr.setType(newType);
	}

    /**
   	 * Creates predefined  hierarchy objects specific for a time dimension
   	 */
    protected  abstract void  _createDefaultTimeHierarchies();
    

   /**
   	 * Creates predefined  level objects specific for a time dimension
   	 */
    protected  abstract void   		_createDefaultTimeLevels();
    
    /**
   	 * Creates predefined dimension attribute objects specific for a time dimension
   	 */
    protected  abstract  void  		_createDefaultTimeDimAttributes();
    
    
    /**
     * signals  if  Long Description Dimension attribute is present
     * @param  exists, boolean
     */
    public abstract  void  		setIsLongDescExists(boolean  exists);
    
     /**
     * signals  if  Short Description Dimension attribute is present
     * @param  exists, boolean
     */
    public abstract  void  		setIsShortDescExists(boolean  exists);
    
    /**
     * signals  if  EndDate   attribute is present
     * @param  exists, boolean
     */
    public abstract  void  		setIsEndDateExists(boolean  exists);
    
    /**
     * signals  if  TimeSpan  attribute is present
     * @param  exists, boolean
     */
    public abstract  void  		setIsTimeSpanExists(boolean  exists);
    
    /**
     * Rewrites the level name in place inside every level-attribute reference of every dimension
     * attribute. The levels themselves are not renamed. Matching is exact and case-sensitive, and
     * every dimension attribute must be a DynamicSMUIDimAttribute or the cast throws
     * ClassCastException.
     */
    public  void renameLevels(String oldLevelName, String newName)
    {
        int  levelAttrCount;
        VbosLevelAttributeName levelAttr;
      		
      	int  dimAttrCount = this.getDimAttributeCount();
      	DynamicSMUIDimAttribute   dimAttr;
      	for(    int i = 0; i < dimAttrCount;  i++)
      	{
      		dimAttr = (DynamicSMUIDimAttribute)this.getDimAttribute(i);		
      		levelAttrCount = dimAttr.getAttributeCount();
      		for( int j = 0; j < levelAttrCount; j++ )
      		{
      			levelAttr = dimAttr.getAttribute(j);
      			if( levelAttr.levelName.equals(oldLevelName))
      			{
      				// Sets the public field on the object returned by getAttribute, so the rename
      				// holds only if that is the stored reference.
      				levelAttr.levelName = newName;
      			}
      		}
      	}
    }
    
}

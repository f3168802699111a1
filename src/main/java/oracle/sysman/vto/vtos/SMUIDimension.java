/*
 * Abstract dimension that gives its schema, names, sort orders and indexed access to its levels,
 * hierarchies and attributes, all supplied by subclasses. The one concrete check,
 * isLevelNameDuplicated, reads levels only through getLevelCount and getLevel, so it works with
 * any subclass.
 */
package oracle.sysman.vto.vtos;

public abstract class SMUIDimension
{
  public abstract SMUISchema getSchema();

  public abstract String getName();
  
  public abstract String getDisplayName();
  
  public abstract String getDescription();

  public abstract String getPluralName();

  public abstract String getDefaultDisplayHierarchy();

  public abstract int getType();
  
  public abstract int getPrimaryDisplaySortOrder();
  public abstract int getSecondaryDisplaySortOrder();

  public abstract SMUILevel getLevel(int index);
  public abstract SMUILevel getLevel(String name);
  public abstract int getLevelCount();
  public abstract SMUIHierarchy getHierarchy(int index);
  public abstract int getHierarchyCount();
  public abstract SMUIDimAttribute getDimAttribute(int index);
  public abstract SMUIDimAttribute getDimAttribute(String name);
  public abstract SMUIDimAttribute getDimAttributeByType(int type);
  public abstract int getDimAttributeCount();
  
  /**
   * Defaults to a case-sensitive comparison.
   */
  public boolean isLevelNameDuplicated(SMUILevel level, String name)
  {
    return isLevelNameDuplicated(level, name, true);
  }
  /**
   * Returns true when some other level, compared by reference so that the level being named is
   * skipped, already has the name. Example: with levels DAY and Month, giving DAY the name "month"
   * counts as a duplicate only when exactCase is false.
   */
  public boolean isLevelNameDuplicated(SMUILevel level, String name, boolean exactCase)
  {
    for (int i = 0, count = getLevelCount(); i < count; ++i)
    {
      SMUILevel testLevel = getLevel(i);
      if (exactCase)
      {
        if (testLevel != level && testLevel.getName().equals(name))
          return true;
      }
      else
      {
        if (testLevel != level && testLevel.getName().equalsIgnoreCase(name))
          return true;
      }
    }
    return false;
  }
	public abstract boolean getIsLongDescExists();
	public abstract boolean getIsShortDescExists();
	public abstract boolean getIsEndDateExists();
	public abstract boolean getIsTimeSpanExists();
  
  public abstract boolean olapServerInstalled();
    
    
  /**
   * These public fields start null and are not set anywhere in this class.
   */
  public String TIME_DIMENSION_LEVEL_DAY = null;
  public String TIME_DIMENSION_LEVEL_MONTH = null;
  public String TIME_DIMENSION_LEVEL_QUARTER = null;
  public String TIME_DIMENSION_LEVEL_YEAR = null;
  public String TIME_DIMENSION_HIERARCHY_CALENDAR = null;
  public String TIME_DIMENSION_HIERARCHY_FISCAL = null;
  public String TIME_DIMENSION_ATTRIBUTE_END_DATE = null;
  public String TIME_DIMENSION_ATTRIBUTE_TIME_SPAN = null;
  public String DIMENSION_ATTRIBUTE_SHORT_DESCRIPTION = null;
  public String DIMENSION_ATTRIBUTE_LONG_DESCRIPTION = null;
  
}

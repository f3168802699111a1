/*
 * Abstract hierarchy within a dimension, with indexed levels and join keys; isDuplicateLevelType
 * checks whether any level already has a given level's type.
 */
package oracle.sysman.vto.vtos;

public abstract class SMUIHierarchy
{
  public abstract SMUIDimension getDimension();
  public abstract SMUIJoinKey getJoinKey(int index);
  public abstract int getJoinKeyCount();
  public abstract int getLevelCount();
  public abstract SMUILevel getLevel(int index);
  public abstract String getName();
  public abstract String getDisplayName();
  public abstract String getDescription();

  /**
   * Compares types only, so a level that is already in the hierarchy matches itself and returns
   * true; a type of -1 never counts as a duplicate.
   */
  public boolean isDuplicateLevelType(SMUILevel testLevel)
  {
    int testType = testLevel.getType();
    // -1 marks a level of unknown type
    if (testType == -1)
      return false;

    for (int i = 0, count = getLevelCount(); i < count; ++i)
    {
      SMUILevel level = getLevel(i);
      if (testType == level.getType())
        return true;
    }
    return false;
  }
}

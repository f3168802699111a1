package oracle.sysman.vto.olap;

import oracle.ewt.lwAWT.LWChoice;
import oracle.sysman.vbo.olap.CubePackage.DimLevel;

/**
 * The choice of a cube dimension's join level: its items are the level names, in the order of
 * the dimension's levels, which setDimLevels gives it so a selection can be read back as a level.
 */
public class LevelChoice extends LWChoice
{
  private DimLevel[] m_levels = null;

  public LevelChoice()
  {
    super();
  }

  /**
   * @param levels the dimension's levels, in the order of the items
   */
  public void setDimLevels(DimLevel[] levels)
  {
    m_levels = levels;
  }

  /**
   * @return the dimension's levels, or null
   */
  public DimLevel[] getDimLevels()
  {
    return m_levels;
  }

  /**
   * @return the level of the selected item, or null when none is selected or the item is not a
   *         level (such as a "none" item)
   */
  public DimLevel getSelectedDimLevel()
  {
    int index = getSelectedIndex();
    if (m_levels == null || index < 0 || index >= m_levels.length)
    {
      return null;
    }
    String item = getSelectedItem();
    DimLevel level = m_levels[index];
    return (item != null && item.equals(level.level)) ? level : null;
  }

  /**
   * @return true when the selected level is a leaf level of its hierarchies
   */
  public boolean isSelectedLevelLeaf()
  {
    DimLevel level = getSelectedDimLevel();
    return level != null && level.leaf;
  }
}

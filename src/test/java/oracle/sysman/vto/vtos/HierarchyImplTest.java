package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * A level inserted into a hierarchy becomes the child of the level before it, so that level's join
 * key stays only while the new level is in the same table as the level it displaces.
 */
class HierarchyImplTest
{
  @Test
  void insertBeforeTheLastLevelDropsAJoinKeyIntoAnotherTable()
  {
    HierarchyImpl h = hierarchy(level("CITY"), level("STATE"));
    h.addLevel(level("REGION"), 1);
    assertEquals(0, h.getJoinKeyCount());
  }

  @Test
  void insertInTheDisplacedLevelsTableKeepsTheJoinKey()
  {
    LevelImpl state = level("STATE");
    HierarchyImpl h = hierarchy(level("CITY"), state, level("COUNTRY"));
    LevelImpl stateGroup = new LevelImpl();
    stateGroup.addColumn(state.getColumn(0));
    h.addLevel(stateGroup, 1);
    assertEquals(1, h.getJoinKeyCount());
  }

  /** The levels in order, with a join key from the first into the second. */
  private static HierarchyImpl hierarchy(LevelImpl... levels)
  {
    HierarchyImpl h = new HierarchyImpl();
    for (LevelImpl l : levels)
      h.addLevel(l, -1);
    h.addJoinKey(new JoinKeyImpl(levels[0], new SMUIColumn[] {levels[1].getColumn(0)}));
    return h;
  }

  /** A level whose one column is in a table of its own. */
  private static LevelImpl level(String name)
  {
    LookupTable table = new LookupTable();
    table.setName(name);
    LookupTabColumn column = new LookupTabColumn();
    column.setName(name + "_ID");
    column.setTable(table);
    table.addColumn(column);
    LevelImpl level = new LevelImpl();
    level.setName(name);
    level.addColumn(column);
    return level;
  }
}

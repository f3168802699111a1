package oracle.ewt.dTree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import oracle.sysman.vt.utils.CheckTree;

import org.junit.jupiter.api.Test;

/**
 * The selected item of a tree, read back from its selection ranges as the check tree does.
 */
class DTreeSelectionTest
{
  @Test
  void selectedItemComesBackFromTheRangesUntilTheItemsAreRemoved()
  {
    CheckTree tree = new CheckTree();
    DTreeSimpleParent schema = new DTreeSimpleParent("SCOTT", null);
    DTreeSimpleParent emp = new DTreeSimpleParent("EMP", null);
    DTreeSimpleParent dept = new DTreeSimpleParent("DEPT", null);
    schema.addItem(emp);
    schema.addItem(dept);
    tree.getSimpleRoot().addItem(schema);
    assertNull(tree.getHilightedItem());

    tree.getSelection().selectItem(dept);
    assertEquals(dept, tree.getHilightedItem());
    assertEquals(1, tree.getSelection().getSelectionRanges().getItemCount());

    tree.removeAll();
    assertEquals(0, tree.getSimpleRoot().getItemCount());
    assertNull(tree.getHilightedItem());
  }
}

package oracle.sysman.vto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The page history of a wizard whose pages skip about (the table, view and template wizards):
 * a page going on records its index, Back reads and pops the newest one.
 */
class VtoWizardObjectTest
{
  private static VtoWizardObject wizardObject()
  {
    return new VtoWizardObject(null)
    {
    };
  }

  @Test
  void backRetracesThePathTaken()
  {
    VtoWizardObject obj = wizardObject();
    obj.saveCurrentPageIndex(0);
    obj.saveCurrentPageIndex(3);
    obj.saveCurrentPageIndex(5);
    assertEquals(5, obj.getPreviousPageIndex());
    assertEquals(5, obj.getPreviousPageIndex());
    obj.removePreviousPageIndex();
    assertEquals(3, obj.getPreviousPageIndex());
    obj.removePreviousPageIndex();
    assertEquals(0, obj.getPreviousPageIndex());
  }

  @Test
  void emptyHistoryHasNoPreviousPage()
  {
    VtoWizardObject obj = wizardObject();
    assertEquals(-1, obj.getPreviousPageIndex());
    obj.removePreviousPageIndex();
    assertEquals(-1, obj.getPreviousPageIndex());
  }
}

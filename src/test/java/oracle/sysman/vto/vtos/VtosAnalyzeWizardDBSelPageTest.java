package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The analyze wizard's database page made with the title-only constructor, which has no wizard
 * object: Next still goes to the page after it.
 */
class VtosAnalyzeWizardDBSelPageTest
{
  @Test
  void nextWithoutAWizardObjectGoesToTheNextPage()
  {
    VtosAnalyzeWizardDBSelPage page = new VtosAnalyzeWizardDBSelPage("Databases", null);
    assertEquals(7, page.getNextPageIndex());
  }
}

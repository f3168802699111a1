package oracle.sysman.vto.vton;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The export wizard's user selection page, built by name with no wizard object. */
class VtonExportWizardUserSelPageTest
{
  @Test
  void nextPageIsSixWithoutAWizardObject()
  {
    VtonExportWizardUserSelPage page = new VtonExportWizardUserSelPage("users", null);

    assertEquals(6, page.getNextPageIndex());
  }
}

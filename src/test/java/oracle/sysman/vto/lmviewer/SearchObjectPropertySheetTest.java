package oracle.sysman.vto.lmviewer;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The log viewer's query sheet outside the detail view (create or edit dialog), which has no
 * detail Apply button and so no edits to ask about, may be left.
 */
class SearchObjectPropertySheetTest
{
  @Test
  void dialogSheetMayBeLeft()
  {
    SearchObjectPropertySheet sheet = new SearchObjectPropertySheet(url -> null);
    assertTrue(sheet.checkInterrupt());
  }
}

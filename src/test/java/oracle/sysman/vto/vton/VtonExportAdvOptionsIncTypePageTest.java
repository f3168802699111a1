/*
 * Gets a new export from the server, initializes it, and turns recording off. It then creates and
 * initializes the incremental type page on it and checks that the export still reports no
 * recording. The export is released in finally.
 */
package oracle.sysman.vto.vton;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The export's incremental type page: opened on an export that records no history, it keeps it so. */
class VtonExportAdvOptionsIncTypePageTest
{
  @TempDir
  static Path s_dir;

  @Test
  void recordTurnedOffStaysOffWhenThePageOpens() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VboDBServerTemp server = new VboDBServerTemp();
    // The export is looked up by class name and cast. A different returned type throws
    // ClassCastException.
    VbonExport export = (VbonExport) server.getObjectForCreate("oracle.sysman.vbo.vbon.VbonExport", creds);
    try
    {
      // init runs before any setter.
      export.init(1);
      // Recording is turned off before the page exists, so any later change would come from the
      // page.
      export.setRecord(false);
      VtonExportAdvOptionsIncTypePage page = new VtonExportAdvOptionsIncTypePage(export);
      page.onCreatePage();
      page.initializePage();

      // Only the export is checked, not the page's controls.
      assertFalse(export.getIsRecord());
    }
    finally
    {
      // Runs whether or not the assertion passed.
      server.release(export);
    }
  }
}

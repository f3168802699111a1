/*
 * Opens a real session through the server and builds the setup wizard object for master sites. On
 * the event thread it creates and activates the scheduling page, blanks every number field, and
 * validates the page as Next would. It then reads the stored link schedule defaults from the
 * backend. The session is closed in finally, even when an assertion fails.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.nio.file.Path;
import java.util.Vector;

import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.wizard.WizardEvent;
import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The setup wizard's default link schedule: Next with the number fields cleared keeps the defaults. */
class VtolSUSchedulingPageTest
{
  @TempDir
  static Path s_dir;

  @Test
  void clearedNumberFieldsKeepTheStoredDefaults() throws Exception
  {
    // Set before the server opens its session, like the other database-backed tests.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VboDBServerTemp server = new VboDBServerTemp();
    VdbIDLSession session = new VdbIDLSession(server.getSession(
      new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US")));
    try
    {
      // The wizard object is built with an empty Vector.
      VtolSetupWizObj wiz = new VtolSetupWizObj(session, server, VtolSetupWizObj.MASTER_SITES, new Vector());
      VtolSUSchedulingPage page = new VtolSUSchedulingPage(wiz, session);
      // invokeAndWait makes the backend reads below wait for the validation to finish.
      EventQueue.invokeAndWait(() -> {
        page.onCreatePage();
        // Activation runs first so the fields hold loaded values before they are blanked.
        page.onSetActive();
        _clearNumbers(page.getContent());
        // The page is both the event source and the page being validated.
        page.wizardValidatePage(new WizardEvent(page, WizardEvent.WIZARD_VALIDATE_PAGE, page));
      });

      LinkSchedDefaults stored = wiz.getBackendObject().getLinkSchedDefaults();
      // Expected stored values after blank fields: parallelism 1 and delay 0.
      assertEquals(1, stored.parallelism);
      assertEquals(0, stored.delaySeconds);
    }
    finally
    {
      session.close();
    }
  }

  /**
   * Recurses through containers but never into a NumberTextField itself. Each field found is set
   * to the empty string.
   */
  private static void _clearNumbers(Component c)
  {
    if (c instanceof NumberTextField)
      ((NumberTextField)c).setText("");
    else if (c instanceof Container)
      for (Component k : ((Container)c).getComponents())
        _clearNumbers(k);
  }
}

/*
 * Both tests share shown(), which builds an import wizard on a new server, narrows its backend
 * import, and sets the from user to SCOTT. It sets the to user only when one is given, then
 * creates and initializes page 5 on the event thread. After each test, the import that shown
 * stored in m_obj is released.
 */
package oracle.sysman.vto.vton;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.nio.file.Path;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.wizard.WizardEvent;
import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The import wizard's User Mapping page shows the choice the import holds: a new import and one
 * kept without a mapping (an empty destination list) show No, and Next keeps no mapping.
 */
class VtonImportWizardUserMappingPageTest
{
  @TempDir
  static Path s_dir;

  /**
   * JUnit by default makes a new instance for each test method, so each test gets its own server.
   */
  private final VboDBServerTemp m_server = new VboDBServerTemp();
  /**
   * Assigned inside shown, so the cleanup after each test releases that test's import.
   */
  private VbonImport m_obj;

  @AfterEach
  void releaseTheImport()
  {
    m_server.release(m_obj);
  }

  @Test
  void newImportShowsNoMapping() throws Exception
  {
    // null makes shown skip setToUser entirely, which is the new-import case.
    VtonImportWizardUserMappingPage page = shown(null);
    assertTrue(((LWCheckbox) field(page, "m_mappingNoCheckbox")).getState());
  }

  @Test
  void importKeptWithoutMappingStaysWithoutOne() throws Exception
  {
    // An empty string is an import kept with an empty destination list.
    VtonImportWizardUserMappingPage page = shown("");
    // Validation runs on the event thread, as Next would run it.
    EventQueue.invokeAndWait(() -> page.wizardValidatePage(new WizardEvent(page, WizardEvent.WIZARD_VALIDATE_PAGE, page)));
    // After Next, the to user must still be the empty string.
    assertEquals("", ((VbonImport) page.getObject()).getToUser());
  }

  private VtonImportWizardUserMappingPage shown(String toUser) throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VtonImportWizardObject wizard = new VtonImportWizardObject(
      new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US"), m_server);
    // The chained assignment keeps the import for the check here and for release after the test.
    VbonImport obj = m_obj = VbonImportHelper.narrow(wizard.getBackendObj());
    obj.setFromUser("SCOTT");
    if (toUser != null)
      obj.setToUser(toUser);
    // Assumes index 5 is the User Mapping page. Otherwise the cast throws.
    VtonImportWizardUserMappingPage page = (VtonImportWizardUserMappingPage) wizard.getPageAt(5);
    EventQueue.invokeAndWait(() -> {
      page.onCreatePage();
      page.initializePage();
    });
    return page;
  }

  /**
   * Reads a private field of the page's own class only.
   */
  private static Object field(Object page, String name) throws Exception
  {
    java.lang.reflect.Field f = page.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(page);
  }
}

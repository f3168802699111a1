package oracle.sysman.vto.vtor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.wizard.WizardEvent;
import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vbo.vbor.VborDate;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The backup wizard's Archived Logs page, as the wizard makes it on the database's backup object:
 * the date chosen in its Until editor reaches the backup object when Next validates the page.
 */
class VtorBackupWizardArchiveChoiceTest
{
  private static final VxxTargetCredentials CREDS =
    new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");

  @TempDir
  static Path s_dir;

  @Test
  void theUntilDateChosenReachesTheBackup() throws Exception
  {
    VdbAutoCommitSession s = backupDatabase(s_dir);
    try
    {
      VtorBackupWizardObject wizard = wizard(s);
      VtorBackupWizardArchiveChoice page = (VtorBackupWizardArchiveChoice) wizard.getPageAt(5);
      page.onCreatePage();
      page.initializePage();

      ((LWCheckbox) field(page, "_selectedChkbox")).setState(true);
      ((LWCheckbox) field(page, "_untilChkbox")).setState(true);
      ((DateEditor) field(page, "_untilDateEditor")).setDate(new VtaCalendar(2025, 0, 31, 12, 0, 0).getTime());
      page.wizardValidatePage(new WizardEvent(page, WizardEvent.WIZARD_VALIDATE_PAGE, page));

      VborBackupObject backup = VborBackupObjectHelper.narrow(wizard.getBackendObj());
      VborDate until = backup.getALUntilDate();
      assertEquals(2025, until.year);
      assertEquals(0, until.month);
      assertEquals(31, until.date);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  void keepingAllArchivedLogsIsNotSavedAsDeletingThem(@TempDir Path dir) throws Exception
  {
    VdbAutoCommitSession s = backupDatabase(dir);
    try
    {
      VtorBackupWizardObject wizard = wizard(s);
      VborBackupObject backup = VborBackupObjectHelper.narrow(wizard.getBackendObj());
      backup.init(1);
      backup.setDeleteArchiveLogs(false);
      // the Archived Logs Deletion page, shown on a backup that keeps all archived logs
      VtorBackupWizardArchiveDeletion page = (VtorBackupWizardArchiveDeletion) wizard.getPageAt(6);
      page.onCreatePage();
      page.initializePage();
      page.wizardValidatePage(new WizardEvent(page, WizardEvent.WIZARD_VALIDATE_PAGE, page));

      assertFalse(backup.isDeleteArchiveLogs());
    }
    finally
    {
      s.close();
    }
  }

  /** A session on a new database in dir holding the backup tables P4 CREATE makes in the repository. */
  static VdbAutoCommitSession backupDatabase(Path dir) throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, dir.toString());
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getAutoCommitSession(CREDS);
    String script = new String(VtorBackupWizardArchiveChoiceTest.class.getResourceAsStream("/oracle/sysman/vbo/vboe/repmgr/vbor.sql")
                                 .readAllBytes(), StandardCharsets.UTF_8);
    for (String ddl : script.replaceAll("--[^\n]*", "").split(";"))
      if (ddl.trim().length() > 0)
        s.executeDDL(ddl);
    return s;
  }

  /** The backup wizard as the database manager makes it on the session, its database the repository. */
  private static VtorBackupWizardObject wizard(VdbAutoCommitSession s) throws Exception
  {
    VboDBServerTemp server = new VboDBServerTemp();
    server.setRepositoryCredentials(CREDS);
    return new VtorBackupWizardObject(new VdbIDLSession(s.getTieObject()), server, null);
  }

  private static Object field(Object page, String name) throws Exception
  {
    java.lang.reflect.Field f = page.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(page);
  }
}

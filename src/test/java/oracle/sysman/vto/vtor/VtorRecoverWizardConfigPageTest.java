/*
 * Builds a recovery wizard on a session that holds the backup tables, takes its recover backend
 * object, and makes the configuration page from that object alone. The test passes if initializing
 * the page throws nothing, and the session is closed whether or not the page opens.
 */
package oracle.sysman.vto.vtor;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import java.nio.file.Path;

import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The recovery wizard's configuration page made with the one-argument constructor, which has no
 * wizard object: it still opens.
 */
class VtorRecoverWizardConfigPageTest
{
  private static final VxxTargetCredentials CREDS =
    new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");

  @Test
  void thePageWithoutAWizardObjectOpens(@TempDir Path dir) throws Exception
  {
    // The archive choice test's helper points the driver at dir and runs the backup table script
    // on a new database.
    VdbAutoCommitSession s = VtorBackupWizardArchiveChoiceTest.backupDatabase(dir);
    try
    {
      VboDBServerTemp server = new VboDBServerTemp();
      server.setRepositoryCredentials(CREDS);
      VtorRecoverWizardObject wizard = new VtorRecoverWizardObject(new VdbIDLSession(s.getTieObject()), server, null);
      VborRecoverObject recover = VborRecoverObjectHelper.narrow(wizard.getBackendObj());

      VtorRecoverWizardConfigPage page = new VtorRecoverWizardConfigPage(recover);
      page.onCreatePage();
      assertDoesNotThrow(page::initializePage);
    }
    finally
    {
      s.close();
    }
  }
}

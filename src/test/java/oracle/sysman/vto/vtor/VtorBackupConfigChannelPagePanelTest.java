/*
 * Gets a session from backupDatabase and inserts a backup configuration named TAPES with the
 * appliance flag YES and an empty nsrserver, plus one channel for it. It creates smp_view_targets
 * placing an ORACLE_OLYMPIA target and the database on the same node. It then builds the
 * configuration by name with repository credentials set, opens page 1, and expects local backup
 * ticked and remote unticked. The session is closed in finally.
 */
package oracle.sysman.vto.vtor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The channels page of a saved backup configuration for an appliance database: it shows the
 * configuration's own choice of local or remote backup.
 */
class VtorBackupConfigChannelPagePanelTest
{
  /**
   * Its connect string also serves as the database's target name in smp_view_targets, so the two
   * must match.
   */
  private static final VxxTargetCredentials CREDS =
    new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");

  @Test
  void aLocalBackupConfigurationShowsLocal(@TempDir Path dir) throws Exception
  {
    // The session comes from a helper in another test class, given this test's own temporary
    // directory.
    VdbAutoCommitSession s = VtorBackupWizardArchiveChoiceTest.backupDatabase(dir);
    try
    {
      // an appliance database's configuration saved with local backup: no backup server
      s.executeDDL("INSERT INTO smp_vbor_backup_configuration (configname, description, configtype, userc, "
                   + "overrideprefcred, overridermandef, usefilespersetdf, usebackupsetsizedf, usebackupsetsizeal, "
                   + "copyinitfile, copyfromdeflocation, usefilespersetal, isappliancedatabase, nsrserver, usenewrc) "
                   + "VALUES ('TAPES', 'To tape', 'BACKUPSET', 'NO', 'NO', 'NO', 'NO', 'NO', 'NO', 'NO', 'NO', 'NO', "
                   + "'YES', '', 'NO')");
      // The VALUES list is positional, so it depends on the column order of
      // smp_vbor_channels_information. Its first value ties the channel to TAPES.
      s.executeDDL("INSERT INTO smp_vbor_channels_information VALUES ('TAPES', 'ch0', 'TAPE', '%U', '', 'NO', 0, "
                   + "'NO', 0, 'NO', 0)");
      // the database on a node with an appliance
      s.executeDDL("CREATE TABLE smp_view_targets (target_name VARCHAR2(256), target_type VARCHAR2(64), node_name VARCHAR2(256))");
      // This row and the next share node1, which is what puts the database on the appliance's
      // node.
      s.executeDDL("INSERT INTO smp_view_targets VALUES ('box', 'ORACLE_OLYMPIA', 'node1')");
      s.executeDDL("INSERT INTO smp_view_targets VALUES ('localhost:1521:ORCL', 'oracle_sysman_database', 'node1')");
      VboDBServerTemp server = new VboDBServerTemp();
      // The repository credentials point at the same database that holds the inserted rows.
      server.setRepositoryCredentials(CREDS);
      // The name must match the inserted configname, TAPES.
      VtorBackupConfig config = new VtorBackupConfig("TAPES", new VdbIDLSession(s.getTieObject()), 1, server, null);

      // Assumes index 1 is the channels page. Otherwise the cast throws.
      VtorBackupConfigChannelPage page = (VtorBackupConfigChannelPage) config.getPageAt(1);
      page.onCreatePage();
      page.initializePage();
      // The checkboxes live on a nested panel, so reflection is applied twice: first on the page,
      // then on the panel.
      Object panel = field(page, "backupsetPanel");
      assertTrue(((LWCheckbox) field(panel, "localChkbox")).getState());
      assertFalse(((LWCheckbox) field(panel, "remoteChkbox")).getState());
    }
    finally
    {
      // The session is closed even when an assertion fails.
      s.close();
    }
  }

  /**
   * Searches only the given object's own class. That works here because each field is read from
   * the object that declares it.
   */
  private static Object field(Object page, String name) throws Exception
  {
    java.lang.reflect.Field f = page.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(page);
  }
}

/*
 * Configures a snapshot group wizard object with a group name, a link to the master and default
 * settings, then renders a CREATE SNAPSHOT statement for one master table twice: first with the
 * group defaults and then with the snapshot's own settings. Each statement selects every column
 * from the master table over the link.
 */
package oracle.sysman.vbo.vbol.repmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The snapshot group wizard's back end: a snapshot of a master table is made over the link to the
 * master with the settings chosen for it, or the group's defaults.
 */
class VbolSnapGroupWizObjTest
{
  @TempDir
  static Path s_dir;

  @Test
  void snapshotText() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VbolSnapGroupWizObj wiz = (VbolSnapGroupWizObj) new VboDBServerTemp().getObjectForCreate(
      "oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj", creds);
    wiz.setGroupName("SALES_GRP");
    wiz.setLinkToMaster("HQ.WORLD");
    // The expected text below shows what these arguments produce: the first string becomes the
    // alias e, the fourth becomes the WHERE condition, and these flags give REFRESH FAST WITH
    // PRIMARY KEY.
    wiz.setDefaultSnapshotSettings(new SnapshotSettings("e", "", "", "region = 'EU'", false, true, false, false, true, false, true, false));
    // The snapshot gets no settings of its own here, so the group defaults shape the first
    // statement.
    VbolWizSnapshot orders = VbolWizSnapshotList.createSnapshot("SALES", "ORDERS");
    assertEquals("CREATE SNAPSHOT \"SALES\".\"ORDERS\" REFRESH FAST WITH PRIMARY KEY AS SELECT * FROM \"SALES\".\"ORDERS\"@HQ.WORLD e "
                 + "WHERE region = 'EU'", wiz.getSnapshotCreateSQL(orders));
    // With its own settings, the third string is placed after the snapshot name as a storage
    // clause, the empty alias and condition are left out, and these flags give REFRESH FORCE WITH
    // ROWID FOR UPDATE.
    orders.settings = new SnapshotSettings("", "", "TABLESPACE \"USERS\"", "", true, false, false, false, false, true, false, true);
    assertEquals("CREATE SNAPSHOT \"SALES\".\"ORDERS\" TABLESPACE \"USERS\" REFRESH FORCE WITH ROWID FOR UPDATE AS SELECT * "
                 + "FROM \"SALES\".\"ORDERS\"@HQ.WORLD", wiz.getSnapshotCreateSQL(orders));
  }
}

package oracle.sysman.vbo.vbol.repmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The database the replication manager draws on its map: with no replication set up it holds
 * itself as its only site, and that site's status is found by its name.
 */
class VbolDatabaseTest
{
  @TempDir
  static Path s_dir;

  @Test
  void siteStatusOfTheDatabaseAlone() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VbolDatabase db = (VbolDatabase) new VboDBServerTemp().getExistingObject(
      "oracle.sysman.vbo.vbol.repmgr.VbolDatabase", creds, "ORCL", VbolDatabase.GENERAL_INIT | VbolDatabase.CONFIGURATION_INIT | VbolDatabase.STATUS_INIT);
    RepSite[] sites = db.getSites();
    assertEquals(1, sites.length);
    assertEquals(sites[0].dblink, db.getSiteStatus(sites[0].dblink).dblink);
  }
}

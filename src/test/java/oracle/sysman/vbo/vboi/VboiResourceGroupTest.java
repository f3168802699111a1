/*
 * Seeds a consumer group row through a session, then asks the object server for that group by name
 * and for a name that has no row. The session is closed before the server is used, and the row has
 * to exist first because the lookup goes by the group name.
 */
package oracle.sysman.vbo.vboi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The consumer group the instance tool's sheet stands on: the object server makes it for a group
 * of the database and refuses a name that is none.
 */
class VboiResourceGroupTest
{
  @TempDir
  static Path s_dir;

  private static VxxTargetCredentials creds()
  {
    return new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
  }

  @Test
  void existingGroupOnly() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      // The group is seeded by inserting directly into the DBA_RSRC_CONSUMER_GROUPS name; only
      // CONSUMER_GROUP matters for the lookup below.
      s.executeDML("INSERT INTO DBA_RSRC_CONSUMER_GROUPS (CONSUMER_GROUP, STATUS, COMMENTS) VALUES ('BATCH_GROUP', 'ACTIVE', 'batch')");
    }
    finally
    {
      s.close();
    }
    VboDBServerTemp server = new VboDBServerTemp();
    // The name the object reports is the key it was asked for.
    VboiResourceGroup group = (VboiResourceGroup) server.getExistingObject("oracle.sysman.vbo.vboi.VboiResourceGroup", creds(), "BATCH_GROUP", 1);
    assertEquals("BATCH_GROUP", group.getName());
    // A name with no group row fails the lookup with VboInitFailureException; no empty object is
    // returned.
    assertThrows(VboInitFailureException.class,
                 () -> server.getExistingObject("oracle.sysman.vbo.vboi.VboiResourceGroup", creds(), "NO_GROUP", 1));
  }
}

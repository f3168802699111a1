/*
 * Starts a server with only the vds, vdu and vdn services and inserts a second administrator row
 * straight into the repository. The test then reads the access-page data unfiltered, grants that
 * administrator a permission and reads it back filtered by administrator and node. Finally it
 * takes the permission away and checks that filtering by an unknown node leaves no targets. Every
 * step goes through the target service using the key from one login.
 */
package oracle.sysman.vdn;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Locale;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdu.VduHelper;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The permissions of administrators on targets as the console's access pages read and give them,
 * through the target service of a management server started against the database stand-in.
 */
class VdnTargetPermissionsTest
{
  @TempDir
  static Path s_dir;

  /**
   * Invokes a server lifecycle method by name, even if it is not public. It unwraps
   * InvocationTargetException so that JUnit sees the step's own exception.
   */
  static void run(VxaAppServer server, String step) throws Exception
  {
    Method m = VxaAppServer.class.getDeclaredMethod(step);
    m.setAccessible(true);
    try
    {
      m.invoke(server);
    }
    catch (InvocationTargetException e)
    {
      throw (Exception)e.getCause();
    }
  }

  @Test
  void accessPages() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "18251");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds vdu vdn");
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    run(server, "start");
    try
    {
      // The administrator row goes in before the login, through a separate auto-commit session
      // that is closed at once. The target service therefore sees it on its first query.
      VdbAutoCommitSession repository = new VdbAutoCommitSession(
        new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:OEMREP", "NORMAL", Locale.getDefault().toString()), true);
      repository.executeDML("INSERT INTO smp_vdu_principals_table VALUES (12, 'OPS', 'OPS', 0, 1, 1)");
      repository.close();
      VxxoEMORB orb = new VxxoEMORB(true, "OEM");
      VxxOEMKey key = VduHelper.narrow(orb.bind(new VxxoLooseName("vdu"))).login("sysman", "OEM_TEMP", "en_US");
      Vdn vdn = VdnHelper.narrow(orb.bind(new VxxoLooseName("vdn")));

      // Empty name arrays apply no filter. The targets come back as localhost then OEMREP.
      // nodeIndex[1] is 0, which ties OEMREP to the node at index 0. The new administrator starts
      // with no permission entries.
      VdnTargetInfoWithACL info = vdn.getTargetPermissions(key, new String[0], new String[0]);
      assertEquals("localhost", info.targets[0].name);
      assertEquals("OEMREP", info.targets[1].name);
      assertEquals(0, info.nodeIndex[1]);
      assertEquals("OPS", info.adminsWithACL[0].admin);
      assertEquals(0, info.adminsWithACL[0].permissions.length);

      // The same target array is passed back as read, so the entry's short values are read against
      // that array's order.
      vdn.setTargetPermissions(key, info.targets,
                               new VdnAdminACL[] {new VdnAdminACL("OPS", new VdnTargetPerms[] {new VdnTargetPerms((short)1, (short)1)})});
      // Filtering by this administrator and this node returns that administrator's entry with
      // targetIndex 1.
      VdnTargetInfoWithACL onNode = vdn.getTargetPermissions(key, new String[] {"OPS"}, new String[] {"localhost"});
      assertEquals(1, onNode.adminsWithACL[0].permissions[0].targetIndex);

      // Sending the same entry with a second value of 0 leaves the administrator with no
      // permission entries at all, instead of an entry holding 0.
      vdn.setTargetPermissions(key, info.targets,
                               new VdnAdminACL[] {new VdnAdminACL("OPS", new VdnTargetPerms[] {new VdnTargetPerms((short)1, (short)0)})});
      assertEquals(0, vdn.getTargetPermissions(key, new String[0], new String[0]).adminsWithACL[0].permissions.length);
      // A node filter that matches no node returns no targets, and it does not fail.
      assertEquals(0, vdn.getTargetPermissions(key, new String[0], new String[] {"elsewhere"}).targets.length);
    }
    finally
    {
      run(server, "shutdown");
    }
  }
}

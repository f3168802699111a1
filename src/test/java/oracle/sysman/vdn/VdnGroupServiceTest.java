/*
 * Starts an application server in this JVM with the object, event and target services listed, logs
 * in over the ORB, and builds a group through the object server. The group gets two positioned
 * members, and then one is moved before updateDataSource stores it. Event rows are then written
 * straight into the repository, and the group is opened again by owner and name. The test checks
 * that its description, member order and moved position survived, and that the member states come
 * from those rows. Removing the group from the data source makes the target service list no
 * groups, and reopening it fail.
 */
package oracle.sysman.vdn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Locale;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vde.VdeEventManagerImpl;
import oracle.sysman.vde.VdeMasServerImpl;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdiBaseComps.VdiMasServerHelper;
import oracle.sysman.vdu.VduHelper;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A group of targets made and opened again as the console's group map does it, through the object
 * server of a management server started against the database stand-in: its members keep their
 * positions, the target service finds the group and its members, and a member's state is the
 * severity of its outstanding event occurrence.
 */
class VdnGroupServiceTest
{
  @TempDir
  static Path s_dir;

  /**
   * Calls a no-argument method of the server by name. getDeclaredMethod also returns non-public
   * methods, and setAccessible lets them be invoked. An InvocationTargetException is unwrapped, so
   * the test reports the exception the step itself threw rather than the reflective wrapper.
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
  void groupMap() throws Exception
  {
    // The driver's data directory, boot port, boot host and service list are all system
    // properties, and they are set before the server is built. Only mas and vde are given explicit
    // implementation classes here. The port differs from those used by the other server tests in
    // this package.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "18241");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds vdu vdn mas vde");
    System.setProperty("oms.service.mas", VdeMasServerImpl.class.getName());
    System.setProperty("oms.service.vde", VdeEventManagerImpl.class.getName());
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    // Startup happens before the try, so the finally block only shuts down a server that did
    // start. Shutdown then runs even when an assertion fails.
    run(server, "start");
    try
    {
      VxxoEMORB orb = new VxxoEMORB(true, "OEM");
      // Every later service call takes the key returned by this login.
      VxxOEMKey key = VduHelper.narrow(orb.bind(new VxxoLooseName("vdu"))).login("sysman", "OEM_TEMP", "en_US");
      VdiMasServer objects = VdiMasServerHelper.narrow(orb.bind(new VxxoLooseName("VdiMasServer")));
      Vdn vdn = VdnHelper.narrow(orb.bind(new VxxoLooseName("vdn")));

      // getObjectForCreate hands back a new, unsaved group, which is narrowed from the object
      // server's generic result.
      VdnGroup group = VdnGroupHelper.narrow(objects.getObjectForCreate(VdnGroup.class.getName(), key));
      group.setName("Production");
      group.setDescription("The databases in production");
      group.setBigIcon(true);
      group.addMembers(new VdnGroupItem[] {new VdnGroupItem("OEMREP", "oracle_sysman_database", new Coords(10, 20)),
                                           new VdnGroupItem("localhost", "oracle_sysman_node", new Coords(30, 40))});
      // The localhost member, added at (30, 40), is given (50, 60) instead. The reopened group
      // later reports x = 50, so the modification replaced the position rather than adding a third
      // member.
      group.modifyMembers(new VdnGroupItem[] {new VdnGroupItem("localhost", "oracle_sysman_node", new Coords(50, 60))});
      // Nothing is looked up before this store. The target service then finds the group under the
      // name "SYSMAN:Production", which is the owner and the group name joined by a colon.
      group.updateDataSource(true);

      VdnTarget production = new VdnTarget("SYSMAN:Production", "oracle_sysman_group");
      assertEquals("SYSMAN:Production", vdn.getTargets(key, "oracle_sysman_group")[0].name);
      // Flattening the group, with the result restricted to the database type, leaves only OEMREP,
      // even though the group also contains a node.
      assertEquals("OEMREP", vdn.flattenTargetList(key, new VdnTarget[] {production}, "oracle_sysman_database")[0].name);
      assertEquals(2, vdn.getGroupMembers(key, production).length);

      // The event list row with id 7 is the one that occurrence row 1 points to through event_id.
      // Only OEMREP gets an occurrence, with severity 2, so localhost has none.
      VdbAutoCommitSession repository = new VdbAutoCommitSession(
        new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:OEMREP", "NORMAL", Locale.getDefault().toString()), true);
      repository.executeDML("INSERT INTO smp_vde_event_list (id, name, owner) VALUES (7, 'DB down', 'SYSMAN')");
      repository.executeDML("INSERT INTO smp_vde_occurrence (id, event_id, target_name, target_type, severity) VALUES (1, 7, 'OEMREP', 'oracle_sysman_database', 2)");
      repository.close();

      // The group is reopened by class name, key, owner, the number 0, and the group name.
      VdnGroup again = VdnGroupHelper.narrow(objects.getExistingObject(VdnGroup.class.getName(), key, "SYSMAN", 0, "Production"));
      assertEquals("The databases in production", again.getDescription());
      assertEquals(true, again.isBigIcon());
      VdnGroupItem[] members = again.getMembers();
      // Members come back in the order they were added: OEMREP at index 0, localhost at index 1.
      assertEquals("localhost", members[1].name);
      assertEquals(50, members[1].xy.x);
      VdnTargetState[] states = again.getMemberStates();
      // States follow member order. OEMREP reports 2, the severity of its occurrence, and
      // localhost, which has no occurrence, reports 0. The target service at 103 reports the same
      // 2 for OEMREP.
      assertEquals(2, states[0].state);
      assertEquals(0, states[1].state);
      assertEquals(2, vdn.getTargetStates(key, new VdnTarget[] {new VdnTarget("OEMREP", "oracle_sysman_database")})[0].state);
      // The group's creator holds FULL permission on it.
      assertEquals("FULL", again.getPermission("SYSMAN").permission);

      // Once the group is removed, getTargets for the group type returns an empty array. Reopening
      // the group then fails inside the object server with VboInitFailureException.
      again.removeFromDataSource();
      assertEquals(0, vdn.getTargets(key, "oracle_sysman_group").length);
      assertThrows(VboInitFailureException.class,
                   () -> objects.getExistingObject(VdnGroup.class.getName(), key, "SYSMAN", 0, "Production"));
    }
    finally
    {
      run(server, "shutdown");
    }
  }
}

/*
 * Starts a management server in a child JVM with its database directory in a temporary folder,
 * logs on, and works through a target manager on the database target OEMREP in one long scenario.
 * Total blackout is switched on, a schedule is added on a blackout period and total blackout
 * turned off, and both are read back. Event and node state are checked for a node with no agent,
 * and removing the target yields one REMOVED notification. A group is made, read and deleted, a
 * listener configured by hand is added, refused when repeated and updated, and a server system
 * property is written and read. The finally block destroys the server.
 */
package oracle.sysman.emSDK.client.omsClient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The console's operations on the targets of a management server started against the database
 * stand-in: a target's total blackout and blackout schedules, its event state, its node's state
 * without an agent, the notification of its removal, a group made, read and removed, a listener
 * configured by hand, and the server's system properties.
 */
class TargetManagerTest
{
  @TempDir
  static Path s_dir;

  @Test
  void blackoutStatesAndSystemProperties() throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // Only vds, vdu, vdn, mas and crypto are started, with mas mapped to its class. The boot port
    // must match the oem.BootPort set below.
    Process server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                        "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir,
                                        "-DOEM.MANAGEMENT_SERVER.BOOTPORT=18491",
                                        "-Doms.services=vds vdu vdn mas crypto",
                                        "-Doms.service.mas=oracle.sysman.vde.VdeMasServerImpl",
                                        "oracle.sysman.vxa.VxaAppServer").inheritIO().start();
    try
    {
      System.setProperty("oem.BootPort", "18491");
      EMClient client = new EMClient(new ApplicationName("OEM", "TargetManagerTest"));
      // Retries logon up to 100 times, 300 ms apart, while the server starts; if logon never
      // succeeds, the loop ends and the steps below run anyway.
      for (int i = 0; i < 100 && !client.isLoggedIn(); i++)
      {
        try
        {
          client.silentLogin("sysman", "OEM_TEMP", "localhost");
        }
        catch (NoDomainException e)
        {
          Thread.sleep(300);
        }
        catch (ServiceInitException e)
        {
          Thread.sleep(300);
        }
      }
      TargetManager tm = client.getTargetManager();
      Target db = new Target("OEMREP", "oracle_sysman_database");

      assertFalse(tm.isTotalBlackout(db));
      tm.setTotalBlackout(db, true);
      assertTrue(tm.isTotalBlackout(db));
      // A period created while the target is under total blackout reports the blackout too.
      BlackoutPeriod period = tm.createBlackoutPeriod(db);
      assertTrue(period.underTotalBlackout());
      // The schedule named maintenance is committed on its own, before the period's total blackout
      // is turned off and the period committed.
      period.createSchedule("maintenance").commit();
      period.setTotalBlackout(false);
      period.commit();
      // The period is fetched again from the manager, so the asserts see what was stored rather
      // than the local object.
      period = tm.getBlackoutPeriod(db)[0];
      assertFalse(period.underTotalBlackout());
      assertEquals("maintenance", ((BlackoutSchedule)period.getSchedules().nextElement()).getName());
      // A schedule created with only a name lasts 60 minutes. End minus start is 3,600,000 ms, and
      // 3,600,000 / 60000 gives 60.
      assertEquals(60, (period.getExistingSchedule("maintenance").getDurationObject().getEndTime().getTimeInMillis()
                        - period.getExistingSchedule("maintenance").getDurationObject().getStartTime().getTimeInMillis()) / 60000);

      assertEquals(TargetState.UP, tm.getTargetEventState(db));
      Target node = tm.getNode(db);
      // The node has no agent, so pinging it throws, and its state is NOT_MONITORED.
      assertThrows(TargetHasNoAgentException.class, () -> tm.pingAgent(node));
      assertEquals(NodeStatusDetails.NOT_MONITORED, tm.getNodeState(node).getNodeStatus());

      // The queue is empty first, so the one notification after the removal belongs to the
      // removal.
      assertEquals(0, tm.newTargetNotifications().length);
      tm.removeTargets(new Target[] {db});
      Notification[] changes = tm.newTargetNotifications();
      assertEquals(1, changes.length);
      assertEquals(TargetNotification.REMOVED, ((TargetNotification)changes[0]).getType());
      assertEquals(db, ((TargetNotification)changes[0]).getTarget());

      // The group holds the node, which stays after its database was removed.
      Group group = tm.createNewGroup("Production");
      group.setTargets(new Target[] {node});
      group.commit();
      group.release();
      // The group is found by its name and the owner SYSMAN.
      group = tm.getExistingGroup(new NameID("Production", "SYSMAN"));
      assertEquals(node, group.getTargets()[0]);
      group.release();
      tm.deleteGroup(new NameID("Production", "SYSMAN"));
      // After deletion, no target of the group type is left.
      assertEquals(0, tm.getTargets("oracle_sysman_group").length);

      // A node whose host name cannot be resolved throws NodeNotResolvedException.
      assertThrows(NodeNotResolvedException.class,
                   () -> tm.discoverNode(new Target("no-such-host.invalid", "oracle_sysman_node"), false));
      // The listener's node is taken from the third argument, as getNode shows just below.
      TargetInfo listener = new TargetInfo("oracle_sysman_listener", "LISTENER", "dbhost.example",
                                           "(ADDRESS=(PROTOCOL=TCP)(HOST=localhost)(PORT=1))", "");
      tm.addManualTargets(new TargetInfo[] {listener});
      assertEquals("dbhost.example", tm.getNode(listener).name);
      // of the nodes, only the one kept for the target configured by hand is so configured
      Target[] manual = tm.getManualTargets("oracle_sysman_node");
      assertEquals(1, manual.length);
      assertEquals("dbhost.example", manual[0].name);
      // Adding the same listener a second time throws TargetAlreadyExistException.
      assertThrows(TargetAlreadyExistException.class, () -> tm.addManualTargets(new TargetInfo[] {listener}));
      // Only the port changes, from 1 to 2, so reading the TNS address after the update shows the
      // update was stored.
      listener.address = "(ADDRESS=(PROTOCOL=TCP)(HOST=localhost)(PORT=2))";
      tm.updateManualTargets(new TargetInfo[] {listener});
      assertEquals(listener.address, tm.getTNSAddress(listener));

      // An unset property throws NotFoundException; once set, it reads back as the same text.
      assertThrows(NotFoundException.class, () -> client.getOmsSystemProperty("GROUP_MIN_REFRESH"));
      client.setOmsSystemProperty("GROUP_MIN_REFRESH", "7");
      assertEquals("7", client.getOmsSystemProperty("GROUP_MIN_REFRESH"));
      client.logout();
    }
    finally
    {
      // After destroying the server, the test waits up to 20 seconds for the child to exit.
      server.destroy();
      server.waitFor(20, TimeUnit.SECONDS);
    }
  }
}

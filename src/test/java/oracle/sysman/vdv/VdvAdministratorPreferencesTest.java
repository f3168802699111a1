/*
 * Logs in, gets the SYSMAN user from the preferences service, and sets display name, mail address,
 * time zone, paging settings, default permission, notification filter and notification schedule.
 * The user object is then released. A second login and a fresh getUser read every value back, and
 * the notifiable-administrator list is checked to carry the same schedule bytes. The service
 * object that the user objects come from is obtained once from the ORB.
 */
package oracle.sysman.vdv;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdu.VduHelper;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxSchedule.VxxSchedule;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * An administrator's properties as the console's administrator pages edit them, through the
 * preferences service of a management server started against the database stand-in: kept for the
 * next session, his notification schedule listed among the notifiable administrators.
 */
class VdvAdministratorPreferencesTest
{
  @TempDir
  static Path s_dir;

  /**
   * Invokes a server lifecycle method by name and rethrows the exception from inside the method,
   * not the reflection wrapper.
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
  void administratorPages() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "18261");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds vdu vdv");
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    run(server, "start");
    try
    {
      VxxoEMORB orb = new VxxoEMORB(true, "OEM");
      VxxOEMKey key = VduHelper.narrow(orb.bind(new VxxoLooseName("vdu"))).login("sysman", "OEM_TEMP", "en_US");
      VdvUserManager users = VdvUserManagerHelper.narrow(orb.bind(new VxxoLooseName("vdv")));
      VdvUser sysman = users.getUser(key, "SYSMAN");

      // Until paging settings are stored, reading them throws VdvNoPagerPreferencesException
      // rather than returning an empty preference.
      assertThrows(VdvNoPagerPreferencesException.class, () -> sysman.getPagingSettings());
      // Only some setters take the login key. Time zone, paging settings and notification filter
      // are set without it.
      sysman.setDisplayName(key, "The administrator");
      sysman.setSMTPEmailAddress(key, "sysman@example.com");
      sysman.setTimeZonePref(3);
      sysman.setPagingSettings(new VdvPagingPreference(false, "Carrier", "1234", "", "", 256));
      sysman.setDefaultPermission(key, new VdiPermission("REPORTS_USER", "VIEW"));
      // The states are read back as {4, 2}, in the order given, not sorted.
      sysman.setDefaultNotificationFilter(new VdvNotificationFilter("SYSMAN", new int[] {4, 2}));
      // The schedule is fetched, changed, and written back with setNotificationSchedule. Changing
      // the fetched object alone is not what the later read depends on.
      VdvNotificationSchedule schedule = sysman.getNotificationSchedule(key);
      schedule.setSchedule(new VxxSchedule(new byte[] {1, 2, 3}));
      sysman.setNotificationSchedule(key, schedule);
      users.release(sysman);

      // A new key and a new user object are used here, so every value below is read through a
      // separate session from the one that set it.
      VxxOEMKey later = VduHelper.narrow(orb.bind(new VxxoLooseName("vdu"))).login("sysman", "OEM_TEMP", "en_US");
      VdvUser again = users.getUser(later, "SYSMAN");
      assertEquals("The administrator", again.getDisplayName(later));
      assertEquals("sysman@example.com", again.getSMTPEmailAddress(later));
      assertEquals(3, again.getTimeZonePref());
      assertEquals("1234", again.getPagingSettings().pin);
      assertEquals("VIEW", again.getDefaultPermissions(later)[0].permission);
      assertArrayEquals(new int[] {4, 2}, again.getDefaultNotificationFilter().operationStates);
      assertArrayEquals(new byte[] {1, 2, 3}, again.getNotificationSchedule(later).getSchedule().data);
      // SYSMAN is listed first, with the same three schedule bytes that were set through
      // setNotificationSchedule.
      VdvNotifiableUser[] notified = users.getNotifiableUsers(later);
      assertEquals("SYSMAN", notified[0].userName);
      assertArrayEquals(new byte[] {1, 2, 3}, notified[0].schedule.data);
    }
    finally
    {
      run(server, "shutdown");
    }
  }
}

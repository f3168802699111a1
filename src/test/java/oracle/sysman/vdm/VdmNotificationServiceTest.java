/*
 * Starts a server with only the vds, vdu and vdm services and logs in as SYSMAN. The test sets the
 * SMTP server and sender, logs in again, and reads both back through a fresh getGlobalInfo call.
 * It then resolves the vdm service to an IOR by name and server, turns that back into a working
 * reference, and expects an unknown service name to raise VdmServiceNotFoundException.
 */
package oracle.sysman.vdm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vdu.VduHelper;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The notification system of a management server started against the database stand-in, as the
 * console's mail settings dialog reaches it: the mail server and sender a super administrator sets
 * are kept for the next session; a service of the server is found by name and node.
 */
class VdmNotificationServiceTest
{
  /**
   * One directory for the class holds the driver's data.
   */
  @TempDir
  static Path s_dir;

  /**
   * Calls start or shutdown through reflection and passes on the server's own exception.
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
  void mailSettings() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    // A boot port of its own, distinct from the other server tests here.
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "18231");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds vdu vdm");
    System.setProperty("oms.service.vdm", VdmManagerImpl.class.getName());
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    run(server, "start");
    try
    {
      VxxoEMORB orb = new VxxoEMORB(true, "OEM");
      VxxOEMKey key = VduHelper.narrow(orb.bind(new VxxoLooseName("vdu"))).login("sysman", "OEM_TEMP", "en_US");
      VdmManager notifications = VdmManagerHelper.narrow(orb.bind(new VxxoLooseName("vdm")));

      VdmGlobalInfo info = notifications.getGlobalInfo();
      // A fresh repository has an empty SMTP server string.
      assertEquals("", info.getSMTPServer(key));
      info.setSMTPServer(key, "mail.example.com");
      info.setSMTPEmail(key, "oem@example.com");
      // A second login gives a new key, so reading with it shows the settings outlived the first
      // key's calls.
      VxxOEMKey later = VduHelper.narrow(orb.bind(new VxxoLooseName("vdu"))).login("sysman", "OEM_TEMP", "en_US");
      assertEquals("mail.example.com", notifications.getGlobalInfo().getSMTPServer(later));
      assertEquals("oem@example.com", notifications.getGlobalInfo().getSMTPEmail(later));

      // Looked up by the service name and this server's name; string_to_object turns the IOR back
      // into a reference that answers getGlobalInfo.
      String ior = notifications.getServiceIOR("vdm", server.getServerName());
      assertTrue(VdmManagerHelper.narrow(orb.string_to_object(ior)).getGlobalInfo() != null);
      // No service named "nothing" exists, so the lookup throws.
      assertThrows(VdmServiceNotFoundException.class, () -> notifications.getServiceIOR("nothing", "localhost"));
    }
    finally
    {
      run(server, "shutdown");
    }
  }
}

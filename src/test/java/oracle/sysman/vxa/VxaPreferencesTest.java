/*
 * Starts a management server on boot port 17891 with the vds, vdu, vdv and crypto services. It
 * logs in as sysman and opens a crypto context on the crypto port, using a client id derived from
 * the session key. Each credential is encrypted with that context before it is stored and
 * decrypted with it after it is read, so the server must hand back bytes the same context can
 * open. User lookups, preferred credentials and named preferences all use the single login key.
 * The server is shut down in a finally block whatever fails.
 */
package oracle.sysman.vxa;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vdu.VduHelper;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdv.VdvNameNotFoundException;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vdv.VdvUserManagerHelper;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxPortComputer;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The preferences service of a management server started against the database stand-in, as the
 * console uses it: an administrator keeps a preferred credential (encrypted with its session key)
 * and gets it back, a target without one gets the default of its type, and named preferences are
 * kept by application; an unknown administrator and a missing preference are refused.
 */
class VxaPreferencesTest
{
  @TempDir
  static Path s_dir;

  @Test
  void preferredCredentialsAndPreferences() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "17891");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds vdu vdv crypto");
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    server.start();
    try
    {
      VxxoEMORB orb = new VxxoEMORB(true, "OEM");
      VxxOEMKey key = VduHelper.narrow(orb.bind(new VxxoLooseName("vdu"))).login("sysman", "OEM_TEMP", "en_US");
      // The client id comes from the login key, which ties this context to the session it was
      // opened for.
      VxxdClientCryptoContext crypto = new VxxdClientCryptoContext(InetAddress.getByName("localhost"),
                                                                   VxxPortComputer.getCryptoPort(),
                                                                   VduImpl.cryptoClientId(key), true);
      VdvUserManager manager = VdvUserManagerHelper.narrow(orb.bind(new VxxoLooseName("vdv")));
      VdvUser user = manager.getUser(key, "SYSMAN");
      assertEquals("SYSMAN", user.getUserName());
      assertEquals("US", user.getUserLocale(key).country);
      // An unknown user name raises VdvNoSuchUserException instead of returning null.
      assertThrows(VdvNoSuchUserException.class, () -> manager.getUser(key, "NOBODY"));

      byte[] scott = "SCOTT/TIGER".getBytes("UTF-8");
      // The credential is stored under "OEMREP" and read back as "oemrep", so the lookup by target
      // name must not depend on case. The false flag marks it as belonging to that one target.
      user.setPreferredCredential(key, new VdvPreferredCredential("OEMREP", "oracle_sysman_database",
                                                                  crypto.encrypt(scott), false));
      VdvPreferredCredential back = user.getPreferredCredential(key, "oemrep", "oracle_sysman_database");
      assertArrayEquals(scott, crypto.decrypt(back.credential));
      assertFalse(back.isDefaultCredential);

      byte[] system = "SYSTEM/MANAGER".getBytes("UTF-8");
      // An empty target name with the default flag set stores the credential for the whole
      // database type.
      user.setPreferredCredential(key, new VdvPreferredCredential("", "oracle_sysman_database",
                                                                  crypto.encrypt(system), true));
      // ORCL has no credential of its own, so the type default just stored comes back, flagged as
      // default.
      VdvPreferredCredential other = manager.getPreferredCredential(key, "ORCL", "oracle_sysman_database");
      assertArrayEquals(system, crypto.decrypt(other.credential));
      assertTrue(other.isDefaultCredential);

      // An application is named by a two-part path. A preference read before any set throws
      // VdvNameNotFoundException rather than giving null.
      String[] app = {"oracle.sysman", "Console"};
      assertThrows(VdvNameNotFoundException.class, () -> user.getNamedPreference(app, "layout"));
      user.setNamedPreference(app, "layout", "tree");
      assertEquals("tree", user.getNamedPreference(app, "layout"));
    }
    finally
    {
      // Shutting the server down here frees its port and services even when an assertion above
      // fails.
      server.shutdown();
    }
  }
}

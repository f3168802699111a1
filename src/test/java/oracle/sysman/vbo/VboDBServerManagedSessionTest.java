/*
 * Runs a management server inside the test's own JVM and drives its object server the way a remote
 * client does, over the ORB, with the database kept in a temporary directory. The first test
 * depends on the order of its calls: the administrator logs in to get a key, the key names a
 * crypto context, and the object server accepts passwords encrypted through that context. The same
 * key then stores preferred credentials and opens a repository session. The second test starts no
 * server process: it subclasses VboDBServerTemp to record each session opened and closed while the
 * server fails to make an object.
 */
package oracle.sysman.vbo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.InetAddress;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vbo.vbos.VbosSynonym;
import oracle.sysman.vbo.vbos.VbosSynonymHelper;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdu.VduHelper;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vdv.VdvUserManagerHelper;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxPortComputer;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;
import oracle.sysman.vxx.vxxx.VxxxString;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A database application's connect through the management server's object server, as
 * vtaGallery's connect command makes it: the password goes encrypted under the administrator's
 * session key, and the session comes back across the ORB, as do the objects the server makes; a
 * password encrypted under no session of the server is refused. A connect with the administrator's preferred credentials of the
 * database (the wizards' getSessionPrefCreds) takes them from the user manager. A key of no
 * live session gets no repository session; a live one gets it across the ORB. An object of a
 * class the server lacks leaves no session open.
 */
class VboDBServerManagedSessionTest
{
  @TempDir
  static Path s_dir;

  @Test
  void managedSessionTakesTheEncryptedPassword() throws Exception
  {
    // Set before the server is built and started; these properties stay set for every later test
    // in the same JVM.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "17953");
    System.setProperty("oem.BootHost", "localhost");
    // The services and objects listed here are the ones the test binds to by name below: vdu, vdv
    // and crypto, and VboDBServer.
    System.setProperty("oms.services", "vds vdu vdv crypto");
    System.setProperty("oms.objects", "VboDBServer");
    VxaAppServer server = new VxaAppServer(1);
    // Assigned to the static field before start, so the field points at this instance while it
    // runs.
    VxaAppServer.m_appServer = server;
    server.start();
    try
    {
      VxxoEMORB orb = new VxxoEMORB(true, "OEM");
      // Logs in as SYSMAN through the vdu service; the returned key identifies this login and is
      // passed to every later call.
      VxxOEMKey key = VduHelper.narrow(orb.bind(new VxxoLooseName("vdu"))).login("sysman", "OEM_TEMP", "en_US");
      // The crypto context is tied to the key's client id, so what it encrypts is under this
      // login's session.
      VxxdClientCryptoContext crypto = new VxxdClientCryptoContext(InetAddress.getByName("localhost"),
                                                                   VxxPortComputer.getCryptoPort(),
                                                                   VduImpl.cryptoClientId(key), true);
      // The password is encrypted as UTF-8 bytes and turned into an ASCII string, because the
      // credentials carry the password as a String.
      String sent = VxxxString.byteArrayToAsciiString(crypto.encrypt("manager".getBytes("UTF8")));
      VboDBServer objects = VboDBServerHelper.narrow(orb.bind(new VxxoLooseName("VboDBServer")));

      // The encrypted password goes in place of the clear one; the CORBA session returned is
      // wrapped so queries can run through it.
      VdbIDLSession session = new VdbIDLSession(objects.getManagedSession(
        key, new VxxTargetCredentials("system", sent, "localhost:1521:ORCL", "NORMAL", "en_US")));
      assertEquals("SYSTEM", session.executeQuery("SELECT USER FROM dual")[0][0]);

      // Uses the managed session to make the table the synonym will point at.
      session.executeDDL("CREATE TABLE SYSTEM.ITEMS (ID NUMBER)");
      // The synonym is made with the clear password through getObjectForCreate, set up, written,
      // and released before it is read back.
      VbosSynonym syn = VbosSynonymHelper.narrow(objects.getObjectForCreate("oracle.sysman.vbo.vbos.VbosSynonym",
        new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US")));
      syn.setSchemaName("SYSTEM");
      syn.setObjectName("ITEMS_SYN");
      syn.setSynSchemaName("SYSTEM");
      syn.setSynObjectName("ITEMS");
      syn.updateDataSource(false);
      objects.release(syn);
      // Reads the synonym back on the managed session rather than on new credentials, by its
      // owner-qualified name.
      VbosSynonym onSession = VbosSynonymHelper.narrow(objects.getExistingSessObject("oracle.sysman.vbo.vbos.VbosSynonym",
        session.getCORBASession(), "SYSTEM.ITEMS_SYN", 1));
      assertEquals("ITEMS", onSession.getSynObjectName());
      assertEquals(1, session.executeQuery("SELECT table_name FROM dba_synonyms WHERE synonym_name = 'ITEMS_SYN'").length);

      // The same call with the password in clear is refused with a SQL exception, since it is
      // encrypted under no session of the server.
      assertThrows(VdbSQLException.class, () -> objects.getManagedSession(
        key, new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US")));

      // Fetches SYSMAN's user object from the vdv service to store a preferred credential for the
      // database target.
      VdvUser user = VdvUserManagerHelper.narrow(orb.bind(new VxxoLooseName("vdv"))).getUser(key, "SYSMAN");
      // The stored credential is the encoded DatabaseCredentials, encrypted through the same
      // crypto context as the password above.
      byte[] logon = new DatabaseCredentials("system", "manager", "NORMAL").getCredential();
      user.setPreferredCredential(key, new VdvPreferredCredential("localhost:1521:ORCL", "oracle_sysman_database",
                                                                  crypto.encrypt(logon), false));
      // getSessionPrefCreds takes the credential back from the user manager for this key and
      // target, so the session logs on as SYSTEM with no password passed here.
      VdbIDLSession preferred = new VdbIDLSession(objects.getSessionPrefCreds(key, "localhost:1521:ORCL"));
      assertEquals("SYSTEM", preferred.executeQuery("SELECT USER FROM dual")[0][0]);

      // Copies each field of the live key but builds its timestamp with -1 as the second argument,
      // so it names no live session.
      VxxOEMKey stale = new VxxOEMKey(key.username, key.repositoryUser, key.locale,
                                      new VxxTimeStamp(key.perSessionToken.timeStamp, -1));
      // The live key gets a repository session, whose principals table holds exactly one row for
      // SYSMAN.
      VdbIDLSession repository = new VdbIDLSession(objects.getRepositorySession(key));
      assertEquals(1, repository.executeQuery("SELECT * FROM smp_vdu_principals_table WHERE principal_name = 'SYSMAN'").length);
      // Hands the repository session back to the server once the check is done.
      objects.releaseRepositorySession(repository.getCORBASession());
      assertThrows(VxxInvalidOEMKeyException.class, () -> objects.getRepositorySession(stale));
    }
    finally
    {
      // Stopped in finally so the server is shut down even when an assertion fails.
      server.shutdown();
    }
  }

  @Test
  void objectOfAMissingClassClosesItsSession() throws Exception
  {
    // Only the driver directory is set; this test opens its sessions directly and starts no
    // server.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    // Both lists are filled by the overrides below, in the order the server calls them.
    List<VdbAutoCommitSession> opened = new ArrayList<>();
    List<VdbAutoCommitSession> closed = new ArrayList<>();
    VboDBServerTemp objects = new VboDBServerTemp()
    {
      // Records each session after the real open returns, so a failed open adds nothing.
      protected VdbAutoCommitSession openSession(VxxTargetCredentials creds) throws VdbSQLException, VdbLostConnectionException
      {
        VdbAutoCommitSession session = super.openSession(creds);
        opened.add(session);
        return session;
      }

      // Records before calling the real close, so the session is listed even if closing it throws.
      protected void closeSession(VdbAutoCommitSession session)
      {
        closed.add(session);
        super.closeSession(session);
      }
    };
    // Asks for a class the server cannot load; the call must fail with the class-not-found
    // exception.
    assertThrows(VxxClassNotFoundException.class, () -> objects.getObjectForCreate(
      "oracle.sysman.vbo.vbos.VbosNoSuchObject", new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US")));
    // Exactly one session was opened for the attempt; comparing the lists also catches a session
    // closed twice, one left open, or a different one closed.
    assertEquals(1, opened.size());
    assertEquals(opened, closed);
  }
}

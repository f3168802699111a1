/*
 * Loads a classpath LDIF into an in-memory LDAP directory and starts the management server in a
 * separate JVM with only its directory service. It then binds to the server's directory object
 * factory over the ORB. Both tests share that factory. One builds the console's client on the
 * factory and logs on through the server. The other asks the factory for a server-side directory
 * object and logs it on directly. Each test gets a fresh logon record pointing at the in-memory
 * directory's port with simple authentication. The child process and the directory are stopped
 * once, after all tests.
 */
package oracle.sysman.vt.euser.esm.Esmc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldif.LDIFReader;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.common.corba.ORB;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirLogonRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObject;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectFactory;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectFactoryHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectHelper;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The console's directory node: its client, made with the management server's directory factory
 * (as the console's directory resource makes it), logs on to the README's directory through the
 * server; and the server's directory object reads the entries and the base of that directory.
 */
class EsmcEdClientServerTest
{
  @TempDir
  static Path s_dir;
  private static InMemoryDirectoryServer s_directory;
  private static Process s_server;
  private static EsmsDirObjectFactory s_factory;

  @BeforeAll
  static void startDirectoryAndServer() throws Exception
  {
    // The in-memory directory accepts entries only under these base DNs, so every base the LDIF
    // uses is listed.
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(
      "dc=example,dc=com", "cn=OracleSchemaVersion", "c=us", "cn=orcladmin");
    config.addAdditionalBindCredentials("cn=admin", "secret");
    // Schema checking is off so that entries with object classes outside the standard schema can
    // be imported.
    config.setSchema(null);
    s_directory = new InMemoryDirectoryServer(config);
    try (InputStream ldif = EsmcEdClientServerTest.class.getResourceAsStream("/oracle/sysman/vt/euser/esm/Esma/directory.ldif"))
    {
      // The first argument true clears any existing entries before the import.
      s_directory.importFromLDIF(true, new LDIFReader(ldif));
    }
    s_directory.startListening();
    // The child runs on the same Java executable and classpath as the tests, so it has the same
    // classes.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // The boot port given to the child must match oem.BootPort set below, since that is how this
    // JVM's ORB finds it.
    s_server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                  "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir,
                                  "-DOEM.MANAGEMENT_SERVER.BOOTPORT=17835",
                                  "-Doms.services=directory", "-Doms.objects=",
                                  "oracle.sysman.vxa.VxaAppServer").inheritIO().start();
    System.setProperty("oem.BootPort", "17835");
    // Polls up to 100 times, 300 ms apart (about 30 s), while the child starts; if every bind
    // fails, s_factory stays null.
    for (int i = 0; i < 100 && s_factory == null; i++)
    {
      try
      {
        s_factory = EsmsDirObjectFactoryHelper.narrow(
          new ORB(false, "SYSMAN").bind(new VxxoLooseName("EsmsDirObjectFactory")));
      }
      catch (Exception e)
      {
        Thread.sleep(300);
      }
    }
  }

  @AfterAll
  static void stop() throws Exception
  {
    // The child gets up to 20 s to exit before the directory it talks to is shut down.
    s_server.destroy();
    s_server.waitFor(20, TimeUnit.SECONDS);
    s_directory.shutDown(true);
  }

  private static DirLogonRec logon()
  {
    DirLogonRec logon = new DirLogonRec();
    logon.setSSLEnabled(false);
    logon.setSSLAuthenticationLevel(DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_SIMPLE);
    logon.setUserDN("cn=admin");
    logon.setPassword("secret");
    logon.setHost("localhost");
    logon.setPort(String.valueOf(s_directory.getListenPort()));
    return logon;
  }

  @Test
  void theConsolesClientLogsOnThroughTheServer() throws Exception
  {
    // Built on the factory, so its logon and reads go through the server, not straight to the
    // directory.
    EsmcEdClient client = new EsmcEdClient(s_factory);
    client.setName("dir1");
    client.initializeDirectory(logon());

    assertTrue(client.isConnected());
    assertFalse(client.checkAdminWallet());
    assertEquals("dc=example,dc=com", client.getOracleContexts()[0].getParentDN());
  }

  @Test
  void theServersObjectReadsTheEntriesAndTheBase() throws Exception
  {
    // The factory returns a generic server object; narrow casts it to the directory object
    // interface.
    EsmsDirObject obj = EsmsDirObjectHelper.narrow(
      s_factory.getServerObjectForCreate("oracle.sysman.vd.euser.esm.Esms.EsmsDirObject"));
    DirLogonRec logon = logon();
    // The client-side logon record is converted to its CORBA form, and the same SSL authentication
    // level is passed separately.
    obj.initializeDirectoryAuth(new EsmsDirLogonRec(logon).getEsmsLogonCorbaRec(), false,
                                logon.getSSLAuthenticationLevel(), "", "");

    // On failure the message lists every entry returned, which needs a second call to getEntries.
    assertTrue(Arrays.asList(obj.getEntries("dc=example,dc=com")).contains("ou=People,dc=example,dc=com"),
               Arrays.toString(obj.getEntries("dc=example,dc=com")));
    assertEquals("dc=example,dc=com", obj.getDirectoryBaseDN());
  }
}

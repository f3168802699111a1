package oracle.sysman.vt.euser.esm.Esmc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;

import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;

import org.junit.jupiter.api.Test;

/**
 * The security manager's own client (as its application makes it, without a server) logs on to a
 * directory in memory and reads what its logon and its tree read first: the schema version the
 * logon checks and the administrative contexts.
 */
class EsmcEdClientDirectoryTest
{
  @Test
  void logonReadsTheSchemaVersionAndTheAdministrativeContexts() throws Exception
  {
    InMemoryDirectoryServerConfig config =
      new InMemoryDirectoryServerConfig("dc=example,dc=com", "cn=OracleSchemaVersion");
    config.addAdditionalBindCredentials("cn=admin", "secret");
    config.setSchema(null);  // the object classes are not in the standard schema
    InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
    server.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
    server.add("dn: cn=OracleContext,dc=example,dc=com", "objectClass: orclContext",
               "cn: OracleContext", "orclVersion: 90000");
    server.add("dn: cn=OracleSchemaVersion", "objectClass: orclContainer", "cn: OracleSchemaVersion");
    server.add("dn: cn=RDBMS,cn=OracleSchemaVersion", "objectClass: orclSchemaVersion", "cn: RDBMS",
               "orclProductVersion: 90400");
    server.startListening();
    try
    {
      EsmcEdClient client = new EsmcEdClient(true, false);
      DirLogonRec logon = new DirLogonRec();
      logon.setSSLEnabled(false);
      logon.setSSLAuthenticationLevel(DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_SIMPLE);
      logon.setUserDN("cn=admin");
      logon.setPassword("secret");
      logon.setHost("localhost");
      logon.setPort(String.valueOf(server.getListenPort()));
      client.initializeDirectory(logon);

      assertEquals(90400,
        client.getSchemaVersion(client.getObjectAttributes("cn=RDBMS,cn=OracleSchemaVersion")));
      CommonNameRec[] contexts = client.getOracleContexts();
      assertEquals(1, contexts.length);
      assertEquals("dc=example,dc=com", contexts[0].getParentDN());
    }
    finally
    {
      server.shutDown(true);
    }
  }
}

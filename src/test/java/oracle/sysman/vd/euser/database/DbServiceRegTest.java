/*
 * Each test starts an in-memory directory server on the base entry, with an extra bind account and
 * schema checking turned off, adds context entries to it, then calls DbServiceReg.regDatabase
 * against its listening port. The first test builds the whole chain from the context down to the
 * default domain. It then checks three results: the ldap.ora written under the temporary home, the
 * new database entry under the context, and the domain's member list. The second test builds only
 * the base and the context, so registration finds no domain and must end in a ConfigException. The
 * static directory version is set before each call.
 */
package oracle.sysman.vd.euser.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.sdk.Entry;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.net.config.ConfigException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Registering a database service in a directory server in memory: the directory settings are
 * written to the software home's ldap.ora, and the service entry is made and joined to the
 * default enterprise domain.
 */
class DbServiceRegTest
{
  private static final String BASE = "dc=example,dc=com";
  private static final String CTX = "cn=OracleContext," + BASE;
  /**
   * The default domain lies under the Products and DBSecurity containers of the context, and the
   * first test adds each entry of that chain, parent before child.
   */
  private static final String DOMAIN = "cn=OracleDefaultDomain,cn=OracleDBSecurity,cn=Products," + CTX;

  @Test
  void registersTheServiceInTheDirectory(@TempDir Path home) throws Exception
  {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE);
    config.addAdditionalBindCredentials("cn=admin", "secret");
    // With schema checking off, the entries' object classes need not be defined in the server's
    // schema.
    config.setSchema(null);
    InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
    try
    {
      // Entries are added parent first, because an LDAP server refuses an entry whose parent does
      // not exist.
      server.add("dn: " + BASE, "objectClass: domain", "dc: example");
      server.add("dn: " + CTX, "objectClass: orclContext", "cn: OracleContext");
      server.add("dn: cn=Products," + CTX, "objectClass: orclContainer", "cn: Products");
      server.add("dn: cn=OracleDBSecurity,cn=Products," + CTX, "objectClass: orclContainer",
                 "cn: OracleDBSecurity");
      server.add("dn: " + DOMAIN, "objectClass: orclDBEnterpriseDomain", "cn: OracleDefaultDomain");
      // The server listens on a port picked at start, which getListenPort reads back both for the
      // call and for the ldap.ora check.
      server.startListening();
      String port = String.valueOf(server.getListenPort());

      DbServiceReg.setDirectoryVersion("OID");
      // The database entry is named by the SID orcl under the context, and its global name joins
      // orcl with the domain example.com, as the assertions below check.
      DbServiceReg.regDatabase("admin", "secret", "127.0.0.1", port, "orcl", home.toString(), "dbhost",
                               "example.com", "9.2.0", "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost)"
                               + "(PORT=1521))(CONNECT_DATA=(SID=orcl)))", "orcl", home.toString(), BASE);

      String ldapOra = new String(Files.readAllBytes(home.resolve("network/admin/ldap.ora")), "UTF-8");
      // If the server line is absent, the message argument prints the whole file.
      assertTrue(ldapOra.contains("DIRECTORY_SERVERS = (127.0.0.1:" + port + ")"), ldapOra);
      Entry db = server.getEntry("cn=orcl," + CTX);
      assertEquals("orcl", db.getAttributeValue("orclSid"));
      assertEquals("orcl.example.com", db.getAttributeValue("orclDBGlobalName"));
      assertTrue(db.getAttributeValue("orclNetDescString").contains("(HOST=dbhost)"));
      // The join is checked on the domain entry: the new service's DN must be one of its
      // uniquemember values.
      assertTrue(server.getEntry(DOMAIN).hasAttributeValue("uniquemember", "cn=orcl," + CTX));
    }
    finally
    {
      server.shutDown(true);
    }
  }

  @Test
  void aServiceTheDomainDoesNotTakeIsReported(@TempDir Path home) throws Exception
  {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE);
    config.addAdditionalBindCredentials("cn=admin", "secret");
    config.setSchema(null);
    InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
    try
    {
      // a context with no default domain in it
      server.add("dn: " + BASE, "objectClass: domain", "dc: example");
      server.add("dn: " + CTX, "objectClass: orclContext", "cn: OracleContext");
      server.startListening();
      String port = String.valueOf(server.getListenPort());

      DbServiceReg.setDirectoryVersion("OID");
      // With no Products subtree under the context, the default domain the service would join does
      // not exist.
      assertThrows(ConfigException.class, () -> DbServiceReg.regDatabase(
        "admin", "secret", "127.0.0.1", port, "orcl", home.toString(), "dbhost", "example.com", "9.2.0",
        "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost)(PORT=1521))(CONNECT_DATA=(SID=orcl)))", "orcl",
        home.toString(), BASE));
    }
    finally
    {
      server.shutDown(true);
    }
  }
}

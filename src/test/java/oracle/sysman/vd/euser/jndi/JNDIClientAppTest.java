package oracle.sysman.vd.euser.jndi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldif.LDIFReader;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import oracle.sysman.vd.euser.directory.ClientException;

import org.junit.jupiter.api.Test;

/**
 * The directory client program (P9): JNDIClientApp binds to the directory server of the host and
 * port it is given and asks its client for the enterprise users under C=US, which reads them from
 * the directory: the README's directory data hold one.
 */
class JNDIClientAppTest
{
  @Test
  void listsEnterpriseUsers() throws Exception
  {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(
      "dc=example,dc=com", "cn=OracleSchemaVersion", "c=us", "cn=orcladmin");
    config.setSchema(null);
    InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
    try (InputStream ldif = getClass().getResourceAsStream("/oracle/sysman/vt/euser/esm/Esma/directory.ldif"))
    {
      server.importFromLDIF(true, new LDIFReader(ldif));
    }
    server.startListening();
    PrintStream out = System.out;
    PrintStream err = System.err;
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    ByteArrayOutputStream errors = new ByteArrayOutputStream();
    System.setOut(new PrintStream(text, true));
    System.setErr(new PrintStream(errors, true));
    try
    {
      JNDIClientApp.main(new String[] {"localhost", String.valueOf(server.getListenPort())});
    }
    finally
    {
      System.setOut(out);
      System.setErr(err);
      server.shutDown(true);
    }
    assertEquals("", errors.toString());
    assertTrue(text.toString().contains("showEnterpriseUsers: [1] users .."), text.toString());
  }

  /** A client whose directory was not reached reports it as its callers handle a failure. */
  @Test
  void noDirectoryIsAClientException()
  {
    assertThrows(ClientException.class, () -> new JNDIClient().getEnterpriseUsers(false, true));
  }
}

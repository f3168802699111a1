package oracle.sysman.vd.euser.jndi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * The directory client program (P9): JNDIClientApp binds to the directory server of the host and
 * port it is given (the bind fails with an exception when none answers there) and asks its client
 * for the enterprise users, of which the first commit's JNDI client gives none.
 */
class JNDIClientAppTest
{
  @Test
  void listsEnterpriseUsers() throws Exception
  {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("c=US");
    config.setSchema(null);
    InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
    server.add("dn: c=US", "objectClass: country", "c: US");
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
      assertEquals("", errors.toString());
      server.shutDown(true);
      JNDIClientApp.main(new String[] {"localhost", String.valueOf(server.getListenPort())});
    }
    finally
    {
      System.setOut(out);
      System.setErr(err);
      server.shutDown(true);
    }
    assertTrue(text.toString().contains("showEnterpriseUsers null users vector!"), text.toString());
    assertTrue(errors.toString().contains("CommunicationException"), errors.toString());
  }
}

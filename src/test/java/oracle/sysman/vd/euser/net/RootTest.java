package oracle.sysman.vd.euser.net;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.sdk.Entry;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * The directory test driver (P9): Root logs on as its built-in administrator, through the
 * directory administrator, to the server of the host and port it is given, and prints the
 * encrypted wallet of the user cn=user_0,c=us byte by byte.
 */
class RootTest
{
  @Test
  void printsTheUsersWallet() throws Exception
  {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("c=us");
    config.addAdditionalBindCredentials("cn=orcladmin", "<PASSWORD>");
    config.setSchema(null);
    InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
    server.add("dn: c=us", "objectClass: country", "c: us");
    Entry user = new Entry("cn=user_0,c=us");
    user.addAttribute("objectClass", "inetOrgPerson");
    user.addAttribute("cn", "user_0");
    user.addAttribute("userPKCS12", new byte[] {15, -16});
    server.add(user);
    server.startListening();
    PrintStream out = System.out;
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    System.setOut(new PrintStream(text, true));
    try
    {
      Root.main(new String[] {"localhost", String.valueOf(server.getListenPort())});
    }
    finally
    {
      System.setOut(out);
      server.shutDown(true);
    }
    assertTrue(text.toString().contains("byte: 15\nbyte: -16\n"), text.toString());
  }
}

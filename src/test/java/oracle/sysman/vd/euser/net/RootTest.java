package oracle.sysman.vd.euser.net;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldif.LDIFReader;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * The directory test driver (P9): Root logs on as its built-in administrator, through the
 * directory administrator, to the server of the host and port it is given, and prints the
 * encrypted wallet of the user cn=user_0,c=us byte by byte; the README's directory data hold both.
 */
class RootTest
{
  @Test
  void printsTheUsersWallet() throws Exception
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
    assertTrue(text.toString().contains("byte: 15\nbyte: 15\nbyte: 15\n"), text.toString());
  }

  /** A directory without the administrator refuses the logon: Root reads no wallet and ends. */
  @Test
  void printsNoWalletWhenTheLogonIsRefused() throws Exception
  {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
    config.setSchema(null);
    InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
    server.startListening();
    PrintStream out = System.out;
    PrintStream err = System.err;
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    System.setOut(new PrintStream(text, true));
    System.setErr(new PrintStream(new ByteArrayOutputStream(), true));
    try
    {
      Root.main(new String[] {"localhost", String.valueOf(server.getListenPort())});
    }
    finally
    {
      System.setOut(out);
      System.setErr(err);
      server.shutDown(true);
    }
    assertFalse(text.toString().contains("byte:"), text.toString());
  }
}

package oracle.sysman.vto.vtoe.repmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The repository manager's command line (P4, P12): a command with KEY=VALUE pairs, or options.
 */
class ArgumentsTest
{
  @Test
  void commandWithKeyValuePairs()
  {
    Arguments args = new Arguments(new String[] { "CREATE_DOMAIN", "DOMAIN_NAME=sysman",
                                                  "DOMAIN_PASSWORD=secret", "SERVICE=orcl",
                                                  "INSTALL=custom" });
    assertEquals(1, args.getOperation());
    assertEquals(4, args.getArgumentCount());
    assertEquals("sysman", args.getRepositoryUserName());
    assertEquals("secret", args.getRepositoryUserPassword());
    assertEquals("orcl", args.getService());
    assertTrue(args.isInstall());
    assertEquals(Arguments.CUSTOM, args.getInstallType());
  }

  @Test
  void unknownKeyIsNotCounted()
  {
    Arguments args = new Arguments(new String[] { "drop_domain", "SERVICE=orcl", "COLOUR=blue" });
    assertEquals(2, args.getOperation());
    assertEquals(1, args.getArgumentCount());
    assertFalse(args.isInstall());
  }

  @Test
  void options()
  {
    Arguments args = new Arguments(new String[] { "-silent", "-responseFile", "/tmp/r.rsp" });
    assertTrue(args.isSilent());
    assertEquals("/tmp/r.rsp", args.getResponseFile());
    assertEquals(2, args.getArgumentCount());
  }

  @Test
  void iasInstallNeedsItsDatabase()
  {
    assertThrows(IllegalArgumentException.class,
                 () -> new Arguments(new String[] { "-iasInstall", "-sid", "orcl" }));
    assertThrows(IllegalArgumentException.class,
                 () -> new Arguments(new String[] { "-silent", "-iasInstall", "-sid", "orcl", "-port", "1521",
                                                    "-dbVersion", "9.2" }));
    Arguments args = new Arguments(new String[] { "-iasInstall", "-sid", "orcl", "-port", "1521",
                                                  "-dbVersion", "9.2" });
    assertTrue(args.isIas());
    assertEquals(4, args.getOperation());
    assertEquals("orcl", args.getSid());
    assertEquals("1521", args.getPort());
    assertEquals("9.2", args.getDbVersion());
  }
}

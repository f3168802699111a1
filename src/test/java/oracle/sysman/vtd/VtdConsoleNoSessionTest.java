package oracle.sysman.vtd;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;

import oracle.sysman.emSDK.client.omsClient.Client;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Top sessions connects to its database with no management server (the diagnostics' standalone
 * mode): asked for the node of its service, the client of the alternate login answers that it has
 * no session, and no service of a server it can't reach is bound.
 */
class VtdConsoleNoSessionTest
{
  @TempDir
  static Path s_dir;

  @Test
  void noServiceNodeWithoutAManagementServer()
  {
    System.setProperty("ORACLE_HOME", s_dir.toString());
    System.setProperty("oem.BootPort", "17821");
    VtdConsole.setStandaloneMode(true);
    assertThrows(VtdException.class, () -> VtdConsole.getServiceNode("ORCL", "oracle_sysman_database"));
    assertNull(Client.getBackendTargetService());
  }
}

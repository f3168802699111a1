package oracle.sysman.vbo.verWkspc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A workspace made under LIVE as the workspace sheet makes it, with a savepoint, which its
 * Savepoints page lists, then merged into LIVE and removed, as the Merge dialog does: the workspace
 * list shows each step.
 */
class VboVerWkspcTest
{
  @TempDir
  static Path s_dir;

  private static final String WKSPC = "oracle.sysman.vbo.verWkspc.VboVerWkspc";

  @Test
  void createSavepointMergeAndRemove() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VboDBServerTemp server = new VboDBServerTemp();
    VboVerWkspc ws = (VboVerWkspc) server.getObjectForCreate(WKSPC, creds);
    ws.setVerWkspcName("WS1");
    ws.setVerWkspcDesc("first");
    ws.setParentWkspc("LIVE");
    ws.updateDataSource(false);
    server.release(ws);

    ws = (VboVerWkspc) server.getExistingObject(WKSPC, creds, "WS1", 1);
    assertEquals("LIVE", ws.getVerWkspcGeneralInfo().parentWkspc);
    assertEquals("first", ws.getVerWkspcGeneralInfo().desc);
    ws.createNewSavepoint("SP1", "", "SYSTEM");
    ws.updateDataSource(false);
    // the Savepoints page shown again after Apply
    assertEquals(1, ws.getVerWkspcSavepointsInfo()[0].position);
    server.release(ws);

    // the Savepoints page shown first reads its own part
    ws = (VboVerWkspc) server.getExistingObject(WKSPC, creds, "WS1", 2);
    assertEquals(List.of("SP1"), Arrays.stream(ws.getVerWkspcSavepointsInfo()).map(sp -> sp.name).toList());
    assertEquals(List.of("LIVE", "WS1:SP1"), workspaces(ws));
    ws.mergeWkspc(true);
    assertEquals(List.of("LIVE"), workspaces(ws));
    server.release(ws);
  }

  private static List<String> workspaces(VboVerWkspc ws) throws Exception
  {
    ws.initializeWkspcAndSavepointsList(true);
    List<String> names = new ArrayList<>();
    for (VerWkspcWithSavepoints w : ws.getVerWkspcWithSavepointsList())
      names.add(w.wkspcName + (w.savepoints.length > 0 ? ":" + String.join(",", w.savepoints) : ""));
    return names;
  }
}

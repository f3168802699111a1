/*
 * Loads a four-line registry file into the repository while a listener records progress, closes
 * that registry, and opens a second connection. The second connection checks case-insensitive
 * lookups, sorted child keys, subtree keys and the two kinds of not-found. The second test writes
 * keys directly and deletes a subtree with the delete utility's wildcard. Both tests use one
 * database directory, set once before either runs, and their keys lie under different roots.
 */
package oracle.sysman.vdrRegistry;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.FileWriter;
import java.nio.file.Path;
import java.util.Vector;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.util.ProgressInfo;
import oracle.sysman.emSDK.util.ProgressListener;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The registry kept in the repository: a registry file loaded as the repository manager loads it,
 * read back by a later connection, and subtrees deleted by the registry utility's wildcards.
 */
class VdrRegistryTest
{
  /**
   * One service string serves the registry constructor and, with "system/manager@" in front, the
   * delete utility's connect string.
   */
  private static final String SERVICE = "localhost:1521:ORCL";

  @TempDir
  static Path s_dir;

  /**
   * The driver directory must be set before the first registry connection, which is why this runs
   * once before all tests.
   */
  @BeforeAll
  static void databases()
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
  }

  @Test
  void loadedFileIsKeptForLaterConnections() throws Exception
  {
    Path file = s_dir.resolve("OMSRegistry.registry");
    FileWriter w = new FileWriter(file.toFile());
    w.write("/com/oracle/sysman/em/eventlogger/enabled=true\n");
    w.write("/com/oracle/sysman/em/eventlogger/templates/default/format=%name%\n");
    w.write("/com/oracle/sysman/em/commandexecutor/exectimeout=60\n");
    w.write("/com/oracle/sysman/em/Paging/Carrier=none\n");
    w.close();
    final Vector steps = new Vector();
    VdrRegistryImpl registry = new VdrRegistryImpl("system", "manager", SERVICE, "");
    // getProgressInfo gives 25 of 100. For this four-line file the loader reported steps 25, 50
    // and 75, then called completedTask.
    registry.loadFile(file.toString(), new ProgressListener()
    {
      public ProgressInfo getProgressInfo()
      {
        return new ProgressInfo(25, 100);
      }

      public void atStep(int progress)
      {
        steps.addElement(Integer.valueOf(progress));
      }

      public void completedTask()
      {
        steps.addElement("done");
      }
    });
    // The registry is closed before the second connection opens. The values read there therefore
    // come from the repository rather than this instance.
    registry.closeRegistry();
    assertEquals("[25, 50, 75, done]", steps.toString());

    // The fourth argument is "NORMAL" here and empty above. Both connections read the same
    // registry.
    VdrRegistryImpl again = new VdrRegistryImpl("system", "manager", SERVICE, "NORMAL");
    try
    {
      assertEquals("60", again.get("/com/oracle/sysman/em/commandexecutor/exectimeout"));
      // Path parts match regardless of case: "/COM" and "paging/carrier" find the key written as
      // "/com" and "Paging/Carrier".
      assertEquals("none", again.get("/COM/oracle/sysman/em/paging/carrier"));
      // Only immediate children are listed. They come back sorted and in lower case, so "Paging"
      // is returned as "paging".
      assertEquals("[commandexecutor, eventlogger, paging]", again.getKeys("/com/oracle/sysman/em").toString());
      // Subtree keys are leaf paths relative to the given key. "templates" itself is not listed,
      // only "templates/default/format".
      assertArrayEquals(new String[] {"enabled", "templates/default/format"},
                        again.getSubtreeKeys("/com/oracle/sysman/em/eventlogger"));
      // A parent key has no value of its own.
      assertThrows(NotFoundException.class, () -> again.get("/com/oracle/sysman"));
      // A path with no keys beneath it raises the registry's own exception, unlike the
      // NotFoundException raised for a parent with no value.
      assertThrows(VdrRegistryKeyNotFoundException.class, () -> again.getKeys("/com/oracle/nothing"));
    }
    finally
    {
      again.closeRegistry();
    }
  }

  @Test
  void utilityDeletesTheKeysUnderAWildcard() throws Exception
  {
    VdrRegistryImpl registry = new VdrRegistryImpl("system", "manager", SERVICE, "");
    registry.put("/app/one/a", "1");
    registry.put("/app/one/b/c", "2");
    registry.put("/app/two", "3");

    // The wildcard removes everything below /app/one but keeps /app/one itself. /app still lists
    // "one", and its key list is empty rather than missing.
    new VdruDelete("system/manager@" + SERVICE).deleteTree("/app/one/*");

    assertEquals("[one, two]", registry.getKeys("/app").toString());
    assertEquals(0, registry.getKeys("/app/one").size());
    assertEquals("3", registry.get("/app/two"));
    registry.closeRegistry();
  }
}

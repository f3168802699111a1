/*
 * Runs the repository manager's main class in separate JVMs, one per command, all sharing a
 * database directory and ORACLE_HOME under the JUnit temp dir. The commands depend on that shared
 * state and so on their order. CREATE makes what VALIDATE checks and DROP removes, and the second
 * VALIDATE sees the dropped repository. The helper run starts each JVM, asserts its exit status
 * and returns its merged output for the text checks.
 */
package oracle.sysman.emSDK.repository.repmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * P4's program as an administrator runs it (user/password@service CREATE | VALIDATE [product] |
 * DROP): on a new database CREATE makes the user and the repository and writes the server's
 * configuration; each command exits 0 when it went through; validating a repository that is not
 * there exits 1 with the reason, an unknown command with the usage line.
 */
class RepositoryManagerCommandLineTest
{
  @TempDir
  static Path s_dir;

  @Test
  void createValidateDrop() throws Exception
  {
    Path admin = Files.createDirectories(s_dir.resolve("home/sysman/admin"));
    // Both products carry create and drop scripts, so CREATE and DROP each have scripts to run.
    Files.writeString(admin.resolve("test.vte"),
      "control_version(2);\n"
      + "product(\"/com/oracle/Sysman/EM/EMSystem\");\n"
      + "sql_script(create, oracle/sysman/vxa/omsrepository.sql);\n"
      + "sql_script(create, oracle/sysman/vxa/vdnrepository.sql);\n"
      + "sql_script(create, oracle/sysman/vxa/vdvrepository.sql);\n"
      + "sql_script(create, oracle/sysman/vbo/vboe/repmgr/emsystem.sql);\n"
      + "sql_script(drop, oracle/sysman/vbo/vboe/repmgr/emsystemdrp.sql);\n"
      + "product(LMViewer);\n"
      + "sql_script(create, oracle/sysman/vbo/vboe/repmgr/lmviewer.sql);\n"
      + "sql_script(drop, oracle/sysman/vbo/vboe/repmgr/lmviewerdrp.sql);\n");

    assertTrue(run(0, "CREATE").contains("CREATE: done"));
    String config = Files.readString(s_dir.resolve("home/sysman/config/omsconfig.properties"));
    // The service is stored with its colons backslash-escaped.
    assertTrue(config.contains("oms.repository.username=OEM")
               && config.contains("oms.repository.service=localhost\\:1521\\:OEMREP"), config);
    assertTrue(run(0, "VALIDATE", "LMViewer").contains("VALIDATE: done"));
    assertTrue(run(0, "DROP").contains("DROP: done"));
    String refused = run(1, "VALIDATE", "LMViewer");
    assertTrue(refused.contains("No LMViewer repositories were found"), refused);
    String usage = run(1, "MIGRATE");
    assertTrue(usage.contains("Usage: oracle.sysman.emSDK.repository.repmgr.RepositoryManager <user>/<password>@<service>"
                              + " <CREATE | UPGRADE | DROP | VALIDATE>"), usage);
  }

  private static String run(int status, String... command) throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // Seven is the length of start below, so run(1, "VALIDATE", "LMViewer") makes nine arguments.
    String[] args = new String[7 + command.length];
    // The child gets this JVM's classpath and the same database and home properties, and logs on
    // as oem, the user that CREATE makes.
    String[] start = {java, "-cp", System.getProperty("java.class.path"),
                      "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir.resolve("db"),
                      "-DORACLE_HOME=" + s_dir.resolve("home"),
                      "oracle.sysman.emSDK.repository.repmgr.RepositoryManager", "oem/oem@localhost:1521:OEMREP"};
    System.arraycopy(start, 0, args, 0, start.length);
    System.arraycopy(command, 0, args, start.length, command.length);
    Process p = new ProcessBuilder(args).redirectErrorStream(true).start();
    // Reading all output before waitFor keeps the child from blocking on a full pipe.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // On a wrong status the child's output becomes the failure message.
    assertEquals(status, p.waitFor(), out);
    return out;
  }
}

/*
 * Builds the input for a tclsh child process from four parts: simple Oratcl procedures, the oracle
 * home, the cache group script cut before its final main call, and each test's own lines. It
 * returns the process's combined output. The tests then check which statements ran and in what
 * order, whether a procedure raised an error, and what files were left in the folder.
 */
package oracle.sysman.vto.dbCache.wizards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs procedures of the cache group job script in tclsh, the agent's Oratcl calls answered by a
 * few plain procedures: orasql gives the next of the codes listed in sqlcodes (0 when none is
 * left) and records the statement, orafail raises its message as an error.
 */
class CacheTclTest
{
  @TempDir
  Path m_oracleHome;

  /**
   * orasql logs the first word of each statement and returns codes from the front of sqlcodes; for
   * example, sqlcodes {0 0 1} makes the first three statements return 0, 0 and 1, and any later
   * ones 0.
   */
  private static final String ORATCL =
      "proc convertout {cs s} { return $s }\n" +
      "proc convertin {cs s} { return $s }\n" +
      "proc orafail {msg} { error $msg }\n" +
      "proc orafetch {conn} { return {} }\n" +
      "set sqlcodes {}\n" +
      "set sqllog {}\n" +
      "proc orasql {conn sql} {\n" +
      "    global sqlcodes sqllog\n" +
      "    lappend sqllog [lindex $sql 0]\n" +
      "    set code [lindex $sqlcodes 0]\n" +
      "    set sqlcodes [lrange $sqlcodes 1 end]\n" +
      "    if { $code == \"\" } { return 0 }\n" +
      "    return $code\n" +
      "}\n" +
      "set oramsg(agent_characterset) UTF8\n" +
      "set oramsg(errortxt) \"\"\n" +
      "set oramsg(rc) 0\n";

  /** Runs the script's procedures (without its call of main), then the given lines. */
  private String runTcl(String lines) throws Exception
  {
    String script = CacheTcl.getTclScript();
    // Cuts at the last "main\n", so the procedures are defined but not run; with no such text,
    // lastIndexOf gives -1 and substring throws.
    script = script.substring(0, script.lastIndexOf("main\n"));
    Process p = new ProcessBuilder("tclsh").redirectErrorStream(true).start();
    // Closing stdin ends tclsh's input, so it exits after the script; this must happen before the
    // output is read, or reading would wait forever.
    try (OutputStream in = p.getOutputStream())
    {
      in.write((ORATCL + "set oramsg(orahome) {" + m_oracleHome + "}\n" + script + lines)
               .getBytes(StandardCharsets.UTF_8));
    }
    // All output is read before waitFor, so the child cannot stall on a full output pipe.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(30, TimeUnit.SECONDS));
    return out;
  }

  @Test
  void aRefusedDbaGrantDropsTheNewOwner() throws Exception
  {
    // The CREATE and the first GRANT return 0, and the second GRANT returns 1, after which the
    // test expects a DROP and a result of 0.
    String out = runTcl("set templateOwner OWNER\n" +
                        "set templateOwnerPassword secret\n" +
                        "set midtiers(connection,0) c\n" +
                        "set sqlcodes {0 0 1}\n" +
                        "puts \"created [createTemplateOwner 0] statements $sqllog\"\n");

    assertTrue(out.contains("created 0 statements CREATE GRANT GRANT DROP"), out);
  }

  @Test
  void aFailedExportLeavesNoParameterFile() throws Exception
  {
    String out = runTcl("set backendUserRole NORMAL\n" +
                        "set backendConnectString system/manager@orcl\n" +
                        "set templateName T\n" +
                        "set exportFilename {" + new File(m_oracleHome.toFile(), "t.dmp") + "}\n" +
                        "puts \"failed [catch exportTemplate]\"\n");

    // catch gives 1 when exportTemplate raised an error.
    assertTrue(out.contains("failed 1"), out);
    // The temporary folder starts empty, so a count of 0 means the failed export left no file
    // behind.
    try (var files = Files.list(m_oracleHome))
    {
      assertEquals(0, files.count(), out);
    }
  }
}

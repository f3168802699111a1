/*
 * Runs the event handler configuration tool twice against a repository whose credentials come from
 * a properties file, then checks the repository's registry and the exported file. Two smaller
 * tests cover how a command line is split into words and how a value with a non-Latin-1 character
 * survives a save and reload. The @BeforeAll step points the driver directory and ORACLE_HOME at
 * the one shared folder and writes sysman/config/omsconfig.properties there before any test runs.
 * The enable run comes before the import and export run, and the registry is opened only after
 * both have finished.
 */
package oracle.sysman.vda.vdae;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vdrRegistry.VdrRegistryImpl;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The event handler configuration tool against the repository of the database stand-in, with the
 * management server's credentials of its configuration file: enabled for this server, a logger
 * template imported from a file into the repository's registry and exported again with its
 * comments.
 */
class VdaeEventHandlerConfigureTest
{
  /**
   * Host, port and SID form one colon-separated string. The same value goes into the config file
   * and into the registry opened for checking, so both reach the same repository.
   */
  private static final String SERVICE = "localhost:1521:ORCL";

  @TempDir
  static Path s_dir;

  @BeforeAll
  static void managementServer() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    // ORACLE_HOME is the same folder the driver uses. The export check later expects %ORACLE_HOME%
    // to expand to exactly this path.
    System.setProperty("ORACLE_HOME", s_dir.toString());
    Path config = s_dir.resolve("sysman").resolve("config");
    Files.createDirectories(config);
    FileWriter w = new FileWriter(config.resolve("omsconfig.properties").toFile());
    // Gives the repository user, password and service as newline-terminated key=value lines under
    // sysman/config of ORACLE_HOME.
    w.write("oms.repository.username=system\noms.repository.password=manager\noms.repository.service=" + SERVICE + "\n");
    w.close();
  }

  @Test
  void enableImportAndExport() throws Exception
  {
    // The import file holds three keys of the dbdown logger template and one command executor
    // timeout, in key=value form.
    Path in = s_dir.resolve("handler.registry");
    FileWriter w = new FileWriter(in.toFile());
    w.write("/com/oracle/sysman/em/eventlogger/templates/dbdown/eventname=DB down\n");
    w.write("/com/oracle/sysman/em/eventlogger/templates/dbdown/message=%eventname% on %targetname%\n");
    // %ORACLE_HOME% is written here as a literal. The exported logfile value is expected with it
    // replaced by the folder path.
    w.write("/com/oracle/sysman/em/eventlogger/templates/dbdown/logfile=%ORACLE_HOME%/events.log\n");
    w.write("/com/oracle/sysman/em/commandexecutor/exectimeout=60\n");
    w.close();
    Path out = s_dir.resolve("exported.registry");

    // The enable flag and the import/export pair are run as two separate tool runs, each with its
    // own argument array.
    new VdaeEventHandlerConfigure(new String[] {"-enable"}).execute();
    new VdaeEventHandlerConfigure(new String[] {"-import", in.toString(), "-export", out.toString()}).execute();

    // Opened with the same user, password and service as the config file, so it reads what the
    // tool stored. It is closed in finally even when an assertion fails.
    VdrRegistryImpl registry = new VdrRegistryImpl("system", "manager", SERVICE, "NORMAL");
    try
    {
      assertEquals("true", registry.get("/com/oracle/sysman/em/eventhandler/enabled"));
      assertEquals("%eventname% on %targetname%", registry.get("/com/oracle/sysman/em/eventlogger/templates/dbdown/message"));
      assertEquals("DB down", registry.get("/com/oracle/sysman/em/eventlogger/templates/dbdown/eventname"));
      assertEquals("60", registry.get("/com/oracle/sysman/em/commandexecutor/exectimeout"));
    }
    finally
    {
      registry.closeRegistry();
    }
    // Each assertTrue below passes the whole export as its message, so a failure prints the file.
    String exported = new String(Files.readAllBytes(out));
    assertTrue(exported.contains("# Template dbdown"), exported);
    assertTrue(exported.contains("/com/oracle/sysman/em/eventlogger/templates/dbdown/eventname=DB down"), exported);
    // The logger writes the log file it uses, ORACLE_HOME in place.
    assertTrue(exported.contains("/com/oracle/sysman/em/eventlogger/templates/dbdown/logfile=" + s_dir + "/events.log"), exported);
  }

  /** The command executor passes each word of a command line on as it is written. */
  @Test
  void commandLineKeepsItsWords() throws Exception
  {
    // VdaeCommandExecutorHelper is an inner class, so it has to be built through an executor
    // instance with executor.new.
    VdaeCommandExecutor executor = new VdaeCommandExecutor();
    VdaeCommandExecutor.VdaeCommandExecutorHelper command =
      executor.new VdaeCommandExecutorHelper("/usr/bin/logger -p 10 tag=db:1521", 1000);
    // The line is split at spaces only, so the colon and equals sign inside tag=db:1521 stay in
    // one word.
    assertArrayEquals(new String[] {"/usr/bin/logger", "-p", "10", "tag=db:1521"}, command.m_commandLineArgs);
  }

  /** An exported value keeps characters that Latin-1 lacks. */
  @Test
  void exportKeepsCharactersBeyondLatin1() throws Exception
  {
    String file = s_dir.resolve("euro.registry").toString();
    // The writer is built with false and the reader below with true. Both use the same file, so
    // the euro sign is checked after a save and a reload.
    VdaeEventHandlerPropsRegistry out = new VdaeEventHandlerPropsRegistry(file, false);
    out.put("/com/oracle/sysman/em/eventlogger/templates/cost/message", "Cost over 100 \u20ac");
    out.saveRegistry();
    VdaeEventHandlerPropsRegistry in = new VdaeEventHandlerPropsRegistry(file, true);
    assertEquals("Cost over 100 \u20ac", in.get("/com/oracle/sysman/em/eventlogger/templates/cost/message"));
  }
}

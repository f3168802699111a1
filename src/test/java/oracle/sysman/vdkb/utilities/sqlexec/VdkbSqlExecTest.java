/*
 * Builds the native library with gcc into the temp directory, creates a repository user through
 * JDBC, and runs VdkbSqlExec in a child JVM twice. Before the user's table exists the output must
 * begin with ORA-00942; after the table and one row are created, the output must be empty. The
 * child gets the same classpath and data directory, plus a library path that points at the built
 * library.
 */
package oracle.sysman.vdkb.utilities.sqlexec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.jdbc.OracleDriver;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The repository SQL executor (P7) with the native library's stand-in built as the README says:
 * VdkbSqlExec logs on as its repository user, streams a query with a bound input, counts the rows
 * and commits, printing nothing; a failure is printed as the database's message.
 */
class VdkbSqlExecTest
{
  @TempDir
  static Path s_dir;

  @Test
  void runsItsStatementsOnTheRepository() throws Exception
  {
    String home = System.getProperty("java.home");
    // The java.home include and include/linux directories hold the JNI headers; inheritIO shows
    // the compiler's output in the test log.
    Process gcc = new ProcessBuilder("gcc", "-shared", "-fPIC", "-I" + home + "/include", "-I" + home + "/include/linux",
                                     "-o", s_dir.resolve("libxpcrto.so").toString(),
                                     new File("stubs/xpcrto/xpcrto.c").getAbsolutePath()).inheritIO().start();
    assertEquals(0, gcc.waitFor());
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.resolve("db").toString());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:ORCL", "SYSTEM", "MANAGER");
         Statement s = c.createStatement())
    {
      // USER is a reserved word, so the name is quoted and kept exactly as written.
      s.execute("CREATE USER \"USER\" IDENTIFIED BY PASSWORD");
      s.execute("GRANT CONNECT, RESOURCE TO \"USER\"");
    }
    // The first nine characters of the output are the error code raised while the table is
    // missing.
    assertEquals("ORA-00942", run().substring(0, 9));

    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:ORCL", "USER", "PASSWORD");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE vdk_object (vdk_id NUMBER, vdk_type NUMBER, vdk_name VARCHAR2(30))");
      s.execute("INSERT INTO vdk_object VALUES (1, 408, 'T')");
    }
    // With the table and a row in place, a successful run prints nothing.
    assertEquals("", run());
  }

  private static String run() throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // redirectErrorStream merges stderr into stdout, so a message on either stream is captured.
    Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "-Djava.library.path=" + s_dir,
                                   "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir.resolve("db"),
                                   "oracle.sysman.vdkb.utilities.sqlexec.VdkbSqlExec").redirectErrorStream(true).start();
    // Reading all output before waitFor keeps the child from blocking on a full pipe.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // The exit code must be 0 even in the failing case, where the error is only printed.
    assertEquals(0, p.waitFor(), out);
    // Removes text from "SLF4J" to the end of its line, so only the executor's own output is
    // compared.
    return out.replaceAll("SLF4J.*\n", "");
  }
}

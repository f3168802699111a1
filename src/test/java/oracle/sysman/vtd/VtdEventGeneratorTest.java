package oracle.sysman.vtd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Runs the event script that the generator writes for a bounded event in tclsh, the agent's
 * calls answered by plain procedures: oradggetdata gives the next of the values listed in
 * values, and EvalEvent is called once for each.
 */
class VtdEventGeneratorTest
{
  private static final String AGENT =
      "proc oradefine {args} {}\n" +
      "proc oraarguments {args} {}\n" +
      "proc oravardesc {args} {}\n" +
      "proc ORATCL_DEBUG {msg} {}\n" +
      "proc oratime {} { return 0 }\n" +
      "proc oradggetdata {args} {\n" +
      "    global values\n" +
      "    set v [lindex $values 0]\n" +
      "    set values [lrange $values 1 end]\n" +
      "    return [list [list $v]]\n" +
      "}\n" +
      "set NO_EVENT -1\n" +
      "set CLEAR_EVENT 0\n" +
      "set WARNING_EVENT 1\n" +
      "set ALERT_EVENT 2\n" +
      "set SCRIPT_FAIL 3\n" +
      "set last_report $CLEAR_EVENT\n" +
      "set oramsg(oraobject) ORCL\n";

  /** The script of an event of the database's cartridge ODB. */
  private static String _script() throws Exception
  {
    Field service = VtdEventGenerator.class.getDeclaredField("m_service");
    service.setAccessible(true);
    service.set(null, new VtdService(null, "ORCL", "oracle_sysman_database", "localhost", 1808));
    Field counter = VtdEventGenerator.class.getDeclaredField("m_counter");
    counter.setAccessible(true);
    VtdCartridge cartridge = new VtdCartridge();
    cartridge.setId("ODB");
    VtdBoundedEvent event = new VtdBoundedEvent();
    event.setCartridge(cartridge);
    Method genTcl = VtdEventGenerator.class.getDeclaredMethod("genTcl", VtdBoundedEvent.class);
    genTcl.setAccessible(true);
    File file = new File(".\\output\\odbevent" + counter.get(null) + ".tcl");
    try
    {
      genTcl.invoke(null, event);
      return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
    finally
    {
      file.delete();
    }
  }

  @Test
  void onlyConsecutiveMatchesFire() throws Exception
  {
    // Greater than the alert threshold 90, three times in a row.
    String lines =
        "set argv [list oracle_sysman_database {system manager} {odb 1 2 2} {0 1 inst} {0 0 1 90 1 3}]\n" +
        "set values {95 95 50 95 95 95 50 95}\n" +
        "set results {}\n" +
        "foreach v $values { lappend results [EvalEvent] }\n" +
        "puts \"results $results\"\n";
    Process p = new ProcessBuilder("tclsh").redirectErrorStream(true).start();
    try (OutputStream in = p.getOutputStream())
    {
      in.write((AGENT + _script() + lines).getBytes(StandardCharsets.UTF_8));
    }
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(30, TimeUnit.SECONDS));

    assertEquals("results -1 -1 -1 -1 -1 2 0 -1", out.trim(), out);
  }
}

package oracle.sysman.vtt.standby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.time.Duration;

import org.junit.jupiter.api.Test;

/**
 * The new standby's listener file: the instance joins the SID list of the node's TCP listener, or
 * a listener of its own is appended when there is none; the net service entry names the
 * listener's port.
 */
class AddListenerDataTest
{
  private static final String LISTENER =
    "# listener.ora\n"
    + "LISTENER =\n"
    + "  (ADDRESS_LIST =\n"
    + "    (ADDRESS = (PROTOCOL = TCP)(HOST = node2)(PORT = 1526))\n"
    + "  )\n"
    + "SID_LIST_LISTENER =\n"
    + "  (SID_LIST =\n"
    + "    (SID_DESC = (SID_NAME = PROD)(ORACLE_HOME = /u01/oh))\n"
    + "  )\n";

  @Test
  void instanceJoinsTheTcpListener()
  {
    String[] r = new AddListenerData(LISTENER, "stby", "node2", "/u01/oh").addEntry();
    assertEquals("LISTENER", r[0]);
    assertTrue(r[1].contains("SID_NAME=stby") || r[1].contains("SID_NAME = stby"), r[1]);
    assertTrue(r[1].contains("PROD"), r[1]);
    assertTrue(r[2].contains("(PORT=1526)") && r[2].contains("(SID=stby)"), r[2]);
    assertEquals("true", r[3]);
  }

  @Test
  void listenerBlockIsFoundByItsWholeName()
  {
    String listeners = "LISTENER2 =\n"
      + "  (ADDRESS = (PROTOCOL = TCP)(HOST = node2)(PORT = 1600))\n" + LISTENER;
    String[] r = new AddListenerData(listeners, "stby", "node2", "/u01/oh").addEntry();
    assertTrue(r[2].contains("(PORT=1526)"), r[2]);
  }

  @Test
  void withoutTcpListenerOneIsAppended()
  {
    String[] r = new AddListenerData("", "stby", "node2", "/u01/oh").addEntry();
    assertEquals("STBY_LISTENER", r[0]);
    assertTrue(r[1].contains("STBY_LISTENER=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=tcp)(HOST=node2)"),
               r[1]);
    assertTrue(r[1].contains("SID_LIST_STBY_LISTENER=(SID_LIST=(SID_DESC=(SID_NAME=stby)"), r[1]);
    assertTrue(r[2].contains("(PORT=1521)"), r[2]);
  }

  @Test
  void failedReadGivesNothing()
  {
    assertNull(new AddListenerData("failed to get listener\n", "stby", "node2", "/u01/oh")
                 .addEntry());
  }

  /** The remote process's error output (its stderr channel) is reported whole. */
  @Test
  void remoteErrorOutputIsReportedWhole() throws Exception
  {
    ServerRExec rexec = new ServerRExec();
    rexec.inAux = new ByteArrayInputStream("Login incorrect\n".getBytes());
    rexec.binAux = new BufferedReader(new InputStreamReader(rexec.inAux));
    assertFalse(rexec.getFinalResult());
    assertEquals("Login incorrect\n", rexec.getFinalErr());
  }

  /** Waiting for the remote start returns also when the start ended before the wait began. */
  @Test
  void waitReturnsWhenTheStartEndedFirst()
  {
    ServerRExec rexec = new ServerRExec();
    rexec.breakThread();
    assertTimeoutPreemptively(Duration.ofSeconds(5), rexec::bwait);
  }
}

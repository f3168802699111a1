package oracle.sysman.vni;

import java.io.Serializable;
import java.util.Date;

/**
 * The result of one event test as the agent reports it: the test's translated name, its
 * severity, when it occurred (with the agent's time zone offset in milliseconds) and the
 * test's output lines.
 */
public class VniEventTestResult implements Serializable
{
  public String   nlsTestName = null;
  public int      severity = 0;
  public Date     occurDate = null;
  public int      timeZone = 0;
  public String[] testOutputs = null;

  public VniEventTestResult()
  {
  }

  public VniEventTestResult(String nlsTestName, int severity, Date occurDate,
                            int timeZone, String[] testOutputs)
  {
    this.nlsTestName = nlsTestName;
    this.severity = severity;
    this.occurDate = occurDate;
    this.timeZone = timeZone;
    this.testOutputs = testOutputs;
  }
}

/*
 * Stores the two string thresholds of a task named with the parts oracle/rdbms/space/dumpfull,
 * which default to the constants below. Unlike the credentialed tasks, it has no credentials and
 * makes no system-parameter request. writeExternal and readExternal move the alert threshold and
 * then the warning threshold through the stream. getV1TestParameters returns the same two values
 * in the same order.
 */
package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class DumpFull
  extends Task
  implements V1TestTranslator
{


  // attributes

  public final static String ALERT_THRESHOLD_DEFAULT = "2000";
  /**
   * Both defaults are text, and nothing here parses or compares them.
   */
  public final static String WARNING_THRESHOLD_DEFAULT = "5000";
  private String m_alertThreshold = ALERT_THRESHOLD_DEFAULT;
  private String m_warningThreshold = WARNING_THRESHOLD_DEFAULT;


  /**
   * An invalid task name is printed and swallowed, so construction still finishes.
   */
  public DumpFull()
  {
    try
    {
      setTaskName(new TaskName(
          "oracle", "rdbms", "space", "dumpfull"));
    }
    catch (InvalidTaskNameException e)
    {
      e.printStackTrace();
    }

  }


  public Object validate()
  {
    return null;
  }


  public final void setAlertThreshold(String alertThreshold)
  {
    m_alertThreshold = alertThreshold;
  }


  public final String getAlertThreshold()
  {
    return m_alertThreshold;
  }


  public final void setWarningThreshold(String warningThreshold)
  {
    m_warningThreshold = warningThreshold;
  }


  public final String getWarningThreshold()
  {
    return m_warningThreshold;
  }


  /**
   * The alert threshold is written first and then the warning threshold, and readExternal must
   * read them in that order.
   */
  public void writeExternal(ObjectOutput out) throws IOException
  {
    // class members
    out.writeObject(getAlertThreshold());
    out.writeObject(getWarningThreshold());
  }


  public void readExternal(ObjectInput in)
    throws IOException, ClassNotFoundException
  {
    // The casts throw ClassCastException if the stream holds something other than two strings in
    // these positions.
    String alertThreshold = (String) in.readObject();
    setAlertThreshold(alertThreshold);
    String warningThreshold = (String) in.readObject();
    setWarningThreshold(warningThreshold);
  }
  
  
    /**
     * Implemented for V1 Test Compatibility
     */
    public String[] getV1TestParameters()
    {
      // Index 0 holds the alert threshold and index 1 holds the warning threshold.
      String[] parameters = new String[2];
      parameters[0] = getAlertThreshold();
      parameters[1] = getWarningThreshold();
      
      // A new array is built on each call, so a caller that changes it does not affect the fields.
      return parameters;
    }


}

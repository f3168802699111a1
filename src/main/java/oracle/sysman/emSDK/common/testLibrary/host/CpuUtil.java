package oracle.sysman.emSDK.common.testLibrary.host;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

/**
 * CPU Util event test
 */
public class CpuUtil
  extends    Task
  implements V1TestTranslator
{
  /** Stores the no. of occurences */
  private String m_noOccurrence;

  /** Stores the alert threshold */
  private String m_alertThreshold;

  /** Stores the warning threshold */
  private String m_warningThreshold;

  /** Constructor */
  public CpuUtil()
  {
    // Fields start empty rather than null, so the getters, the serialized stream and the V1
    // parameter array hold strings even if no setter is called.
    m_noOccurrence     = "";
    m_alertThreshold   = "";
    m_warningThreshold = "";
    try
    {
      // If the task name is rejected, the exception is only printed and the object is still built,
      // without a task name set here.
      setTaskName( new TaskName("oracle", "host", "perf","cpuutil" ));
    }
    catch ( InvalidTaskNameException invalidTaskNameException )
    {
      invalidTaskNameException.printStackTrace();
    }
  }

  /** {@inheritDoc} */
  public Object validate()
  {
    return null;
  }

  /**
   * Set the No of occurrences parameter
   * @param string No of occurrences
   */
  public final void setNoOccurrence(String string)
  {
    m_noOccurrence = string;
  }

  /**
   * This method is used to get the no of occurrences
   * @return No of occurrences
   */
  public final String getNoOccurrence()
  {
    return m_noOccurrence;
  }

  /**
   * Set the alert threshold
   * @param string Threshold value
   */
  public final void setAlertThreshold(final String string)
  {
    m_alertThreshold = string;
  }

  /**
   * Get the alert threshold
   * @return Alert threshold
   */
  public final String getAlertThreshold()
  {
    return m_alertThreshold;
  }

  /**
   * Set the warning threshold
   * @param string Threshold value
   */
  public final void setWarningThreshold(final String string)
  {
    m_warningThreshold = string;
  }

  /**
   * This method is used to get the warning threshold
   * @return warning threshold
   */
  public final String getWarningThreshold()
  {
    return m_warningThreshold;
  }

  /** {@inheritDoc} */
  public void writeExternal(final ObjectOutput objectOutput) throws IOException
  {
    // Written in a fixed order that readExternal reads back one for one. Adding, removing or
    // reordering a field must change both methods together.
    objectOutput.writeObject(getNoOccurrence());
    objectOutput.writeObject(getAlertThreshold());
    objectOutput.writeObject(getWarningThreshold());
  }

 /** {@inheritDoc} */
  public void readExternal(final ObjectInput objectInput) throws IOException, ClassNotFoundException
  {
    setNoOccurrence((String)objectInput.readObject());
    setAlertThreshold((String)objectInput.readObject());
    setWarningThreshold((String)objectInput.readObject());
  }

  /** {@inheritDoc} */
  public String[] getV1TestParameters()
  {
    String[] params = new String[3];
    int x=0;
    // Positions are fixed: 0 occurrences, 1 alert threshold, 2 warning threshold. The array size
    // must equal the number of entries.
    params[x++] = getNoOccurrence();
    params[x++] = getAlertThreshold();
    params[x++] = getWarningThreshold();

    return params;
  }
}

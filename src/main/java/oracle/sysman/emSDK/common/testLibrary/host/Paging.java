package oracle.sysman.emSDK.common.testLibrary.host;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

/**
 * Paging event test
 */
public class Paging
  extends    Task
  implements V1TestTranslator
{
  /** Stores the no. of occurrences */
  private String m_noOccurrence;

  /** Stores the alert threshold */
  private String m_alertThreshold;

  /** Stores the warning threshold */
  private String m_warningThreshold;

  /** Default values */
  public static final String NO_OCCURRENCE_DEFAULT = "3";

  /** Constructor */
  public Paging()
  {
    // These are starting values only. m_noOccurrence is replaced by NO_OCCURRENCE_DEFAULT at the
    // end of the constructor, so only the thresholds stay empty.
    m_noOccurrence     = "";
    m_alertThreshold   = "";
    m_warningThreshold = "";
    try
    {
      // A rejected task name is only printed, and construction continues.
      setTaskName(new TaskName("oracle", "host", "perf","paging" ));
    }
    catch ( InvalidTaskNameException invalidTaskNameException )
    {
      invalidTaskNameException.printStackTrace();
    }

    // Placed after the task name step, so the default is applied even when the task name is
    // rejected.
    m_noOccurrence = NO_OCCURRENCE_DEFAULT;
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
    // Order is occurrences, alert threshold, warning threshold. readExternal must read them back
    // in the same order.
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
    // Positions are fixed: 0 occurrences, 1 alert threshold, 2 warning threshold.
    params[x++] = getNoOccurrence();
    params[x++] = getAlertThreshold();
    params[x++] = getWarningThreshold();

    return params;
  }
}

package oracle.sysman.emSDK.common.testLibrary.host;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

/**
 * Swap Full event test
 */
public class SwapFull
  extends    Task
  implements V1TestTranslator
{
  /** Stores the alert threshold */
  private String m_alertThreshold;

  /** Stores the warning threshold */
  private String m_warningThreshold;

  /** Constructor */
  public SwapFull()
  {
    // Empty rather than null, so an unconfigured instance still serializes and reports two
    // strings.
    m_alertThreshold   = "";
    m_warningThreshold = "";
    try
    {
      // A rejected task name is only printed, and construction continues.
      setTaskName(new TaskName("oracle", "host", "space", "swapfull" ));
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
    // Only two fields are written, alert then warning, with no occurrence count. readExternal
    // reads exactly these two back in the same order.
    objectOutput.writeObject(getAlertThreshold());
    objectOutput.writeObject(getWarningThreshold());
  }

 /** {@inheritDoc} */
  public void readExternal(final ObjectInput objectInput) throws IOException, ClassNotFoundException
  {
    setAlertThreshold((String)objectInput.readObject());
    setWarningThreshold((String)objectInput.readObject());
  }

  /** {@inheritDoc} */
  public String[] getV1TestParameters()
  {
    // Two entries only: 0 alert threshold, 1 warning threshold. The array size must match.
    String[] params = new String[2];
    int x=0;
    params[x++] = getAlertThreshold();
    params[x++] = getWarningThreshold();

    return params;
  }

}

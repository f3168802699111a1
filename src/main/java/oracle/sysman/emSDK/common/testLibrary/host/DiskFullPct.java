/*
 * Holds the settings for a percentage-based host disk-space task: a disk name plus alert and
 * warning thresholds, stored as strings. Unlike the other fields, the thresholds start from the
 * class defaults, "30" and "50", while the disk name starts empty. writeExternal, readExternal and
 * getV1TestParameters all share the order disk name, alert threshold, warning threshold, so a
 * changed order must be applied to all three methods together. Calling readExternal replaces the
 * defaults with whatever strings the stream holds.
 */
package oracle.sysman.emSDK.common.testLibrary.host;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class DiskFullPct
  extends    Task
  implements V1TestTranslator
{
  /** Message file object */
  public static MessageBundle msgFile = MessageBundle.getMessageBundle(
                                                  "VtceTests");

  /** Default values */
  public static final String ALERT_THRESHOLD_DEFAULT = "30";
  /**
   * These public constants are what the constructor copies into the threshold fields.
   */
  public static final String WARNING_THRESHOLD_DEFAULT = "50";
  private String m_diskName;
  private String m_alertThreshold;
  private String m_warningThreshold;

  /** Constructor */
  public DiskFullPct()
  {
    // A freshly built instance therefore reports {"", "30", "50"} from getV1TestParameters until
    // the setters are called.
    m_diskName = "";
    m_alertThreshold = ALERT_THRESHOLD_DEFAULT;
    m_warningThreshold = WARNING_THRESHOLD_DEFAULT;

    try
    {
      setTaskName(new TaskName("oracle", "host","space" , "dskfulpct" ));
    }
    catch (InvalidTaskNameException invalidTaskNameException)
    {
      // Construction continues after the trace is printed, so the threshold defaults above are
      // still in place.
      invalidTaskNameException.printStackTrace();
    }
  }

  /** {@inheritDoc} */
  public Object validate()
  {
    // The result is null regardless of the disk name or thresholds.
    return null;
  }

  public final void setDiskName(String string)
  {
    m_diskName = string;
  }

  public final String getDiskName()
  {
    return m_diskName;
  }

  public final void setAlertThreshold(final String string)
  {
    m_alertThreshold = string;
  }

  public final String getAlertThreshold()
  {
    return m_alertThreshold;
  }

  public final void setWarningThreshold(final String string)
  {
    m_warningThreshold = string;
  }

  public final String getWarningThreshold()
  {
    return m_warningThreshold;
  }

  /** {@inheritDoc} */
  public void writeExternal(final ObjectOutput objectOutput) throws IOException
  {
    // The stream gets three String objects, and their positions are what readExternal relies on.
    objectOutput.writeObject(getDiskName());
    objectOutput.writeObject(getAlertThreshold());
    objectOutput.writeObject(getWarningThreshold());
  }

 /** {@inheritDoc} */
  public void readExternal(final ObjectInput objectInput)
    throws IOException, ClassNotFoundException
  {
    // Stream values overwrite the defaults, including with null when null was written.
    setDiskName((String)objectInput.readObject());
    setAlertThreshold((String)objectInput.readObject());
    setWarningThreshold((String)objectInput.readObject());
  }

  /** {@inheritDoc} */
  public String[] getV1TestParameters()
  {
    // Fixed length of three, filled in the same order as the stream.
    String[] params = new String[3];
    int x=0;
    params[x++] = getDiskName();
    params[x++] = getAlertThreshold();
    params[x++] = getWarningThreshold();

    return params;
  }
}

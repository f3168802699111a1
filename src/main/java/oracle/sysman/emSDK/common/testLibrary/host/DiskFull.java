/*
 * Holds the settings for a host disk-space task: a disk name, an alert threshold and a warning
 * threshold, all kept as strings that start out empty. The constructor also sets the task name.
 * writeExternal, readExternal and getV1TestParameters all use the same order: disk name, alert
 * threshold, warning threshold. Keeping that order is what keeps the stream layout and the V1
 * parameter positions aligned, and reordering one method alone would put values into the wrong
 * fields when they are read back.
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

/**
 * Disk Full event test
 */
public class DiskFull
  extends    Task
  implements V1TestTranslator
{
  /** Message file object */
  public static MessageBundle msgFile = MessageBundle.getMessageBundle(
                                                  "VtceTests");

  /**
   * The setters and readExternal do no checks, so any of these fields can hold null if the stream
   * holds null.
   */
  private String m_diskName;
  private String m_alertThreshold;
  private String m_warningThreshold;

  /** Constructor */
  public DiskFull()
  {
    m_diskName         = "";
    m_alertThreshold   = "";
    m_warningThreshold = "";
    try
    {
      setTaskName( new TaskName("oracle", "host", "space","diskfull" ) );
    }
    catch ( InvalidTaskNameException invalidTaskNameException )
    {
      // A rejected name is only printed and the constructor still returns normally.
      invalidTaskNameException.printStackTrace();
    }
  }

  /** {@inheritDoc} */
  public Object validate()
  {
    // No field is inspected, so the result is null for every state, including empty thresholds.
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
    // Each value is written as a separate String object, and readExternal must read them back in
    // exactly this order.
    objectOutput.writeObject(getDiskName());
    objectOutput.writeObject(getAlertThreshold());
    objectOutput.writeObject(getWarningThreshold());
  }

 /** {@inheritDoc} */
  public void readExternal(final ObjectInput objectInput)
    throws IOException, ClassNotFoundException
  {
    setDiskName((String)objectInput.readObject());
    setAlertThreshold((String)objectInput.readObject());
    setWarningThreshold((String)objectInput.readObject());
  }

  /** {@inheritDoc} */
  public String[] getV1TestParameters()
  {
    // Example: disk name "/u01", alert "95" and warning "90" produce {"/u01", "95", "90"}, with
    // the index stepping from 0 to 2.
    String[] params = new String[3];
    int x=0;
    params[x++] = getDiskName();
    params[x++] = getAlertThreshold();
    params[x++] = getWarningThreshold();

    return params;
  }
}

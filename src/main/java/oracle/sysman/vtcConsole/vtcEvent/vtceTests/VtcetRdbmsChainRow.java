/*
 * Holds the settings for a task with six parameters: a credential override flag, a username, a
 * password, and a segment name, owner and type. All six sit in one array that the console reads
 * and replaces, and the named accessors use fixed slots in it. validate relies only on
 * VtcetEventParamValidation. writeExternal and readExternal move the flag, the username and
 * password packed by DatabaseCredentials, and the three segment strings in one fixed order.
 * Writing also requests or drops the CREDENTIALS system parameter based on the flag.
 * VtcetRdbmsChainRowDescriptor names this class as its task class.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VtcetRdbmsChainRow extends Task implements EventTestParameterDescriptor
{
  public VtcetRdbmsChainRow()
  {
    super();
    try
    {
      // If the task name is invalid, the exception is printed and construction continues, so the
      // parameter array is still built.
      setTaskName(new TaskName("oracle", "rdbms", "perf", "chainrow"));
    }
    catch (InvalidTaskNameException ex)
    {
      ex.printStackTrace();
    }

    // num_params is already 6 here, because field initializers run after super() and before this
    // statement.
    params = new EventTestParameterValidate[num_params];
    // Slot order is 0 override, 1 username, 2 password, 3 segment name, 4 segment owner and 5
    // segment type. The accessors and both external methods hard-code these indexes.
    params[0] = new EventTestParameterValidate("CredentialOverride", msgFile.getMessage("3012", false), "false", "", msgFile.getMessage("3015", false));
    params[1] = new EventTestParameterValidate("Username", msgFile.getMessage("3013", false), "", "", msgFile.getMessage("3008", false));
    params[2] = new EventTestParameterValidate("Password", msgFile.getMessage("3014", false), "", "", msgFile.getMessage("3008", false));
    // The three segment filters start as "*", and that string is written and read back like any
    // other value.
    params[3] = new EventTestParameterValidate("SegmentName", msgFile.getMessage("3046", false), "*", "", msgFile.getMessage("3008", false));
    params[4] = new EventTestParameterValidate("SegmentOwner", msgFile.getMessage("3047", false), "*", "", msgFile.getMessage("3008", false));
    params[5] = new EventTestParameterValidate("SegmentType", msgFile.getMessage("3048", false), "*", "", msgFile.getMessage("3008", false));

  }

  /**
   * Returns the list of the EventTestParameterValidate objects
   *
   * @return the list of the EventTestParameterValidate objects
   * @see oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor#getParameterList()
   */
  public oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate[] getParameterList()
  {
    // This returns the live array, so a value changed on an element is what writeExternal later
    // writes.
    return params;
  }

  /**
   * Sets the list of the EventTestParameterValidate objects
   *
   * @param paramList the list of the EventTestParameterValidate objects
   * @see oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor#setParameterList(EventTestParameterValidate[])
   */
  public void setParameterList(oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate[] paramList)
  {
    // The array is kept as given and must keep six entries in this order; with a shorter one, the
    // segment accessors throw ArrayIndexOutOfBoundsException.
    params = paramList;
  }

  /**
   * validate(): validates the task
   *
   * @return String containing all validation messages, empty if everything is okay
   */
  public Object validate()
  {
    // No further check is applied, so the shared validation's string is the result, and "" means
    // it passed.
    String result = (String)VtcetEventParamValidation.validateAll(params);
    return result;
  }

  final public String getCredentialOverride()
  {
    return (params[0].getValue());
  }

  final public void setCredentialOverride(String value)
  {
    params[0].setValue(value);
  }

  final public void setUsername(String value)
  {
    params[1].setValue(value);
  }

  public final String getUsername()
  {
    return (params[1].getValue());
  }

  final public void setPassword(String value)
  {
    params[2].setValue(value);
  }

  public final String getPassword()
  {
    return (params[2].getValue());
  }

  final public void setSegmentName(String value)
  {
    params[3].setValue(value);
  }

  public final String getSegmentName()
  {
    return (params[3].getValue());
  }

  final public void setSegmentOwner(String value)
  {
    params[4].setValue(value);
  }

  public final String getSegmentOwner()
  {
    return (params[4].getValue());
  }

  final public void setSegmentType(String value)
  {
    params[5].setValue(value);
  }

  public final String getSegmentType()
  {
    return (params[5].getValue());
  }


  public void writeExternal(ObjectOutput out) throws IOException
  {
    // Only the exact string "false" requests CREDENTIALS; any other override value, including case
    // variants, removes it.
    if (getCredentialOverride().equals("false"))
      super.requestSystemParameter("CREDENTIALS");
    else
      super.removeSystemParameter("CREDENTIALS");
    // The write order (override, credential bytes, segment name, owner, type) must match
    // readExternal field for field.
    out.writeObject(getCredentialOverride());
    out.writeObject((new DatabaseCredentials(getUsername(), getPassword(), "")).getCredential());
    out.writeObject(getSegmentName());
    out.writeObject(getSegmentOwner());
    out.writeObject(getSegmentType());
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    // Fields are read in the order they were written, and the username and password are recovered
    // from the credential byte array.
    setCredentialOverride((String)in.readObject());
    DatabaseCredentials dc = new DatabaseCredentials();
    dc.setCredential((byte[])in.readObject());
    setUsername(dc.getUsername());
    setPassword(dc.getPassword());
    setSegmentName((String)in.readObject());
    setSegmentOwner((String)in.readObject());
    setSegmentType((String)in.readObject());
  }

  private EventTestParameterValidate params[];
  private int num_params = 6;
  /**
   * static class variable used for message bundle access in <i>this</i> class
   */
  public static MessageBundle msgFile = new MessageBundle("VtceTests");

}

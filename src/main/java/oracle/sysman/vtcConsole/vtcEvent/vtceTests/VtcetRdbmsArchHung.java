/*
 * Holds the settings for a task whose only parameters are a credential override flag, a username
 * and a password. They are kept in one array that the console reads and replaces as a whole, and
 * the named accessors read and write fixed slots in it. validate uses only the shared
 * VtcetEventParamValidation check. writeExternal and readExternal move the override flag and a
 * packed credential byte array in the same order, and writing also requests or drops the
 * CREDENTIALS system parameter.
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

public class VtcetRdbmsArchHung extends Task implements EventTestParameterDescriptor
{
  public VtcetRdbmsArchHung()
  {
    super();
    try
    {
      // A rejected task name is only printed, and the constructor still builds the parameter array
      // afterward.
      setTaskName(new TaskName("oracle", "rdbms", "fault", "archhung"));
    }
    catch (InvalidTaskNameException ex)
    {
      ex.printStackTrace();
    }

    // num_params is 3 here, because field initializers run after super() and before this point in
    // the constructor.
    params = new EventTestParameterValidate[num_params];
    // Slots 0, 1 and 2 hold the override, the username and the password; the accessors and the
    // external form use these indexes. The override starts as "false".
    params[0] = new EventTestParameterValidate("CredentialOverride", msgFile.getMessage("3012", false), "false", "", msgFile.getMessage("3015", false));
    params[1] = new EventTestParameterValidate("Username", msgFile.getMessage("3013", false), "", "", msgFile.getMessage("3008", false));
    params[2] = new EventTestParameterValidate("Password", msgFile.getMessage("3014", false), "", "", msgFile.getMessage("3008", false));

  }

  /**
   * Returns the list of the EventTestParameterValidate objects
   *
   * @return the list of the EventTestParameterValidate objects
   * @see oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor#getParameterList()
   */
  public oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate[] getParameterList()
  {
    // This returns the live array, so edits made through it show up in the accessors and in
    // writeExternal.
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
    // The replacement array must keep at least three entries in this order, or the accessors index
    // past its end.
    params = paramList;
  }

  /**
   * validate(): validates the task
   *
   * @return String containing all validation messages, empty if everything is okay
   */
  public Object validate()
  {
    // No range or type check is added here, so the shared validation's string is returned
    // unchanged, and "" means the values passed.
    String result = (String)VtcetEventParamValidation.validateAll(params);

    return result;
  }

  public final void setCredentialOverride(String value)
  {
    params[0].setValue(value);
  }

  public final String getCredentialOverride()
  {
    return (params[0].getValue());
  }

  public final void setUsername(String value)
  {
    params[1].setValue(value);
  }

  public final String getUsername()
  {
    return (params[1].getValue());
  }

  public final void setPassword(String value)
  {
    params[2].setValue(value);
  }

  public final String getPassword()
  {
    return (params[2].getValue());
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    // Only the exact string "false" requests CREDENTIALS; any other value removes it before the
    // fields are written.
    if (getCredentialOverride().equals("false"))
      super.requestSystemParameter("CREDENTIALS");
    else
      super.removeSystemParameter("CREDENTIALS");
    // The override is written first and the credential bytes second, and readExternal depends on
    // that order.
    out.writeObject(getCredentialOverride());
    out.writeObject((new DatabaseCredentials(getUsername(), getPassword(), "")).getCredential());
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    // The reads mirror writeExternal: first the override string, then a byte array that
    // DatabaseCredentials splits back into a username and a password.
    setCredentialOverride((String)in.readObject());
    DatabaseCredentials dc = new DatabaseCredentials();
    dc.setCredential((byte[])in.readObject());
    setUsername(dc.getUsername());
    setPassword(dc.getPassword());
  }

  private EventTestParameterValidate params[];
  private int num_params = 3;
  /**
   * static class variable used for message bundle access in <i>this</i> class
   */
  public static MessageBundle msgFile = new MessageBundle("VtceTests");

}

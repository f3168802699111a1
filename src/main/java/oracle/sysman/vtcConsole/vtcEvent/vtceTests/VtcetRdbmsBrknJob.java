/*
 * Holds the settings for a task with four parameters: a credential override flag, a username, a
 * password and an alert threshold. All four sit in one array that the console reads and replaces,
 * and the named accessors use fixed slots in it. validate uses only the shared
 * VtcetEventParamValidation check, so unlike the other threshold tasks shown, no range check is
 * applied here. writeExternal and readExternal move the flag, the packed credential bytes and the
 * threshold in one order, and writing also requests or drops the CREDENTIALS system parameter.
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

public class VtcetRdbmsBrknJob extends Task implements EventTestParameterDescriptor
{
  public VtcetRdbmsBrknJob()
  {
    super();
    try
    {
      // A rejected task name is printed and construction continues, so the parameter array is
      // still filled.
      setTaskName(new TaskName("oracle", "rdbms", "fault", "brknjob"));
    }
    catch (InvalidTaskNameException ex)
    {
      ex.printStackTrace();
    }

    // num_params is already 4, because field initializers run after super() and before this
    // statement.
    params = new EventTestParameterValidate[num_params];
    // Slot order is 0 override, 1 username, 2 password, 3 alert threshold, and the accessors and
    // external form index these slots directly.
    params[0] = new EventTestParameterValidate("CredentialOverride", msgFile.getMessage("3012", false), "false", "", msgFile.getMessage("3015", false));
    params[1] = new EventTestParameterValidate("Username", msgFile.getMessage("3013", false), "", "", msgFile.getMessage("3008", false));
    params[2] = new EventTestParameterValidate("Password", msgFile.getMessage("3014", false), "", "", msgFile.getMessage("3008", false));
    // The alert threshold starts as "1", and nothing in this class limits its range.
    params[3] = new EventTestParameterValidate("AlertThreshold", msgFile.getMessage("3219", false), "1", "", msgFile.getMessage("3004", false));
  }

  /**
   * Returns the list of the EventTestParameterValidate objects
   *
   * @return the list of the EventTestParameterValidate objects
   * @see oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor#getParameterList()
   */
  public oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate[] getParameterList()
  {
    // This is the live array, so a value set through it changes what the accessors return.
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
    // The array must keep at least four entries in the constructor's order; with fewer,
    // setAlertThreshold and getAlertThreshold throw ArrayIndexOutOfBoundsException.
    params = paramList;
  }

  /**
   * validate(): validates the task
   *
   * @return String containing all validation messages, empty if everything is okay
   */
  public Object validate()
  {
    // use default validation
    String result = (String)VtcetEventParamValidation.validateAll(params);
    // No extra threshold check follows, so a value like "500" passes here if the shared validation
    // accepts it.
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

  final public void setAlertThreshold(String value)
  {
    params[3].setValue(value);
  }

  public final String getAlertThreshold()
  {
    return (params[3].getValue());
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    // Only the exact string "false" requests CREDENTIALS, and any other override value removes it.
    if (getCredentialOverride().equals("false"))
      super.requestSystemParameter("CREDENTIALS");
    else
      super.removeSystemParameter("CREDENTIALS");
    // The write order (override, credential bytes, alert threshold) must match readExternal.
    out.writeObject(getCredentialOverride());
    out.writeObject((new DatabaseCredentials(getUsername(), getPassword(), "")).getCredential());
    out.writeObject(getAlertThreshold());
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    // Fields are read in the order they were written, and the username and password are unpacked
    // from the credential bytes.
    setCredentialOverride((String)in.readObject());
    DatabaseCredentials dc = new DatabaseCredentials();
    dc.setCredential((byte[])in.readObject());
    setUsername(dc.getUsername());
    setPassword(dc.getPassword());
    setAlertThreshold((String)in.readObject());
  }

  private EventTestParameterValidate params[];
  private int num_params = 4;
  /**
   * static class variable used for message bundle access in <i>this</i> class
   */
  public static MessageBundle msgFile = new MessageBundle("VtceTests");

}

/*
 * Holds the settings for a task with three parameters: a credential override flag, a username and
 * a password. They are kept in one shared array that getParameterList exposes and setParameterList
 * replaces, and the named accessors use fixed indexes into it. validate defers entirely to
 * VtcetEventParamValidation. The external form stores the flag and then the username and password
 * packed by DatabaseCredentials, and writing also adjusts the CREDENTIALS system parameter.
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

public class VtcetRdbmsBlkCorrupt extends Task implements EventTestParameterDescriptor
{
  public VtcetRdbmsBlkCorrupt()
  {
    super();
    try
    {
      // If the task name is invalid, the exception is printed and ignored, so construction still
      // completes with the parameters built.
      setTaskName(new TaskName("oracle", "rdbms", "fault", "blkcorrupt"));
    }
    catch (InvalidTaskNameException ex)
    {
      ex.printStackTrace();
    }

    // The field initializer has already set num_params to 3 before this line runs, so the array
    // gets three slots.
    params = new EventTestParameterValidate[num_params];
    // These indexes are fixed: 0 is the override, 1 the username and 2 the password. Every
    // accessor and both external methods assume them.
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
    // This returns the live array rather than a copy, so changes made through it reach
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
    // The array is stored as is and must keep three entries in the constructor's order for the
    // accessors to work.
    params = paramList;
  }

  /**
   * validate(): validates the task
   *
   * @return String containing all validation messages, empty if everything is okay
   */
  public Object validate()
  {
    // The shared validation's string is the whole result, and an empty string means no problems
    // were found.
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
    // equals is case-sensitive, so only the exact string "false" requests CREDENTIALS; anything
    // else removes it.
    if (getCredentialOverride().equals("false"))
      super.requestSystemParameter("CREDENTIALS");
    else
      super.removeSystemParameter("CREDENTIALS");
    // The override goes first and the credential byte array second, and readExternal reads them in
    // that same order.
    out.writeObject(getCredentialOverride());
    out.writeObject((new DatabaseCredentials(getUsername(), getPassword(), "")).getCredential());
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    // Reading follows the write order, and the username and password come back out of the
    // credential byte array.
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

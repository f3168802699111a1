/*
 * Holds the settings for a task with five parameters: a credential override flag, a username, a
 * password, an alert threshold and a warning threshold. All five live in one array that the
 * console reads and replaces through getParameterList and setParameterList, while the named
 * accessors read and write fixed slots in it. validate runs the shared VtcetEventParamValidation
 * check first and then limits both thresholds to 0 to 99. writeExternal and readExternal move the
 * same fields in one fixed order, and writing also requests or drops the CREDENTIALS system
 * parameter based on the override flag.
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

public class VtcetRdbmsArchFullPct extends Task implements EventTestParameterDescriptor
{
  public VtcetRdbmsArchFullPct()
  {
    super();
    try
    {
      // If TaskName rejects these four parts, the exception is only printed, and construction
      // still goes on to fill the parameter array.
      setTaskName(new TaskName("oracle", "rdbms", "space", "arcfulpct"));
    }
    catch (InvalidTaskNameException ex)
    {
      ex.printStackTrace();
    }

    // num_params already holds 5 here, because Java runs field initializers after super() and
    // before the rest of the constructor body.
    params = new EventTestParameterValidate[num_params];
    // Slot order is a contract that every accessor, validate and the external form rely on: 0
    // override, 1 username, 2 password, 3 alert, 4 warning.
    params[0] = new EventTestParameterValidate("CredentialOverride", msgFile.getMessage("3012", false), "false", "", msgFile.getMessage("3015", false));
    params[1] = new EventTestParameterValidate("Username", msgFile.getMessage("3013", false), "", "", msgFile.getMessage("3008", false));
    params[2] = new EventTestParameterValidate("Password", msgFile.getMessage("3014", false), "", "", msgFile.getMessage("3008", false));
    // The thresholds are created with "30" and "50", and both fall inside the range that validate
    // accepts.
    params[3] = new EventTestParameterValidate("AlertThreshold", msgFile.getMessage("3172", false), "30", "", msgFile.getMessage("3004", false));
    params[4] = new EventTestParameterValidate("WarningThreshold", msgFile.getMessage("3173", false), "50", "", msgFile.getMessage("3004", false));
  }

  /**
   * Returns the list of the EventTestParameterValidate objects
   *
   * @return the list of the EventTestParameterValidate objects
   * @see oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor#getParameterList()
   */
  public oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate[] getParameterList()
  {
    // This is the live array, not a copy, so a value set on one of its elements is what the
    // accessors and writeExternal see.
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
    // The array is kept as given, so it must hold at least five entries in the constructor's
    // order; a shorter one makes the accessors throw ArrayIndexOutOfBoundsException.
    params = paramList;
  }

  /**
   * validate(): validates the task
   *
   * @return String containing all validation messages, empty if everything is okay
   */
  public Object validate()
  {
    // The threshold range check below runs only when the shared validation returns the empty
    // string, so any shared message wins over a range message.
    String result = (String)VtcetEventParamValidation.validateAll(params);
    int i = 3;
    if (result.equals("")) // iterate thru params 3 and 4
    {
      // Slots 3 and 4 are checked in turn, and the method returns on the first one out of range.
      // For example "100" fails because 100 >= 100, while "0" and "99" pass.
      while (i <= 4)
      {
        try
        {
          // A value that Integer.parseInt cannot read, such as "abc", throws
          // NumberFormatException, which is caught, so this loop adds no message for it.
          int check_thresh = (Integer.parseInt(params[i].getValue()));
          if (check_thresh >= 100 || check_thresh < 0) return new String(VtcetEventParamValidation.msgFile.getMessage("3019", false, new Object[]{params[i].getDisplayName()}));
        }
        catch (NumberFormatException nfe)
        {
          //ignore
        }
        i++;
      }
    }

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

  public final void setAlertThreshold(String value)
  {
    params[3].setValue(value);
  }

  public final String getAlertThreshold()
  {
    return (params[3].getValue());
  }

  public final void setWarningThreshold(String value)
  {
    params[4].setValue(value);
  }

  public final String getWarningThreshold()
  {
    return (params[4].getValue());
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    // The flag is compared with equals, so only the exact string "false" requests CREDENTIALS; any
    // other value, such as "FALSE", removes it.
    if (getCredentialOverride().equals("false"))
      super.requestSystemParameter("CREDENTIALS");
    else
      super.removeSystemParameter("CREDENTIALS");
    // The write order here (override, credential bytes, alert, warning) must match readExternal
    // exactly.
    out.writeObject(getCredentialOverride());
    // The username and password are packed into one byte array by DatabaseCredentials, with an
    // empty third argument.
    out.writeObject((new DatabaseCredentials(getUsername(), getPassword(), "")).getCredential());
    out.writeObject(getAlertThreshold());
    out.writeObject(getWarningThreshold());
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    // Fields are read back in the order writeExternal wrote them, and the username and password
    // are unpacked from the credential byte array.
    setCredentialOverride((String)in.readObject());
    DatabaseCredentials dc = new DatabaseCredentials();
    dc.setCredential((byte[])in.readObject());
    setUsername(dc.getUsername());
    setPassword(dc.getPassword());
    setAlertThreshold((String)in.readObject());
    setWarningThreshold((String)in.readObject());
  }

  private EventTestParameterValidate params[];

  private int num_params = 5;
  /**
   * static class variable used for message bundle access in <i>this</i> class
   */
  public static MessageBundle msgFile = new MessageBundle("VtceTests");

}

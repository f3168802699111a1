/*
 * Holds the settings for a task with three numeric parameters: an occurrence count, an alert
 * threshold and a warning threshold. All three sit in one array that the console reads and
 * replaces, and the named accessors use fixed slots in it. validate runs the shared
 * VtcetEventParamValidation check and then limits both thresholds to 1 to 100. This task has no
 * credential fields, so the external form is just the three strings, and no system parameter is
 * requested or removed.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VtcetRdbmsBufCache extends Task implements EventTestParameterDescriptor
{
  public VtcetRdbmsBufCache()
  {
    super();

    try
    {
      // If the task name is rejected, the exception is printed and the parameters are still built.
      setTaskName(new TaskName("oracle", "rdbms", "perf", "bufcache"));
    }
    catch (InvalidTaskNameException ex)
    {
      ex.printStackTrace();
    }

    // num_params is 3 by now, because the field initializer runs before the constructor body.
    params = new EventTestParameterValidate[num_params];
    // The slot named "Occurrences" is the one that getNoOccurrence and setNoOccurrence use, so
    // those accessor names and this parameter name refer to the same slot 0.
    params[0] = new EventTestParameterValidate("Occurrences", msgFile.getMessage("3040", false), "3", "", msgFile.getMessage("3004", false));
    // The thresholds start as "70" and "80", both inside the 1 to 100 range that validate accepts.
    params[1] = new EventTestParameterValidate("AlertThreshold", msgFile.getMessage("3041", false), "70", "", msgFile.getMessage("3004", false));
    params[2] = new EventTestParameterValidate("WarningThreshold", msgFile.getMessage("3042", false), "80", "", msgFile.getMessage("3004", false));

  }

  /**
   * Returns the list of the EventTestParameterValidate objects
   *
   * @return the list of the EventTestParameterValidate objects
   * @see oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor#getParameterList()
   */
  public oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate[] getParameterList()
  {
    // This returns the live array, so edits made through it reach writeExternal.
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
    // The stored array must keep three entries in the constructor's order, because validate reads
    // slots 1 and 2 and the accessors read slots 0 to 2.
    params = paramList;
  }

  /**
   * validate(): validates the task
   *
   * @return String containing all validation messages, empty if everything is okay
   */
  public Object validate()
  {
    String result = (String)VtcetEventParamValidation.validateAll(params);
    int i = 1;
    // The range check runs only after the shared validation returns "", so a shared message is
    // reported first.
    if (result.equals(""))  // iterate thru params 1 and 2
    {
      // Slots 1 and 2 are checked in turn, and the method returns on the first failure. The
      // accepted range here is 1 to 100 inclusive: "100" passes, while "0" and "101" are rejected.
      while (i <= 2)
      {
        try
        {
          // A non-numeric value makes parseInt throw NumberFormatException, which is caught, so
          // the loop skips that value without a message.
          int check_thresh = (Integer.parseInt(params[i].getValue()));
          if (check_thresh > 100 || check_thresh < 1) return new String(VtcetEventParamValidation.msgFile.getMessage("3019", false, new Object[]{params[i].getDisplayName()}));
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

  public final void setNoOccurrence(String value)
  {
    params[0].setValue(value);
  }

  public final String getNoOccurrence()
  {
    return (params[0].getValue());
  }

  public final void setAlertThreshold(String value)
  {
    params[1].setValue(value);
  }

  public final String getAlertThreshold()
  {
    return (params[1].getValue());
  }

  public final void setWarningThreshold(String value)
  {
    params[2].setValue(value);
  }

  public final String getWarningThreshold()
  {
    return (params[2].getValue());
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    // The three values are written as strings in this order, and readExternal reads them back in
    // the same order.
    out.writeObject(getNoOccurrence());
    out.writeObject(getAlertThreshold());
    out.writeObject(getWarningThreshold());
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    setNoOccurrence((String)in.readObject());
    setAlertThreshold((String)in.readObject());
    setWarningThreshold((String)in.readObject());
  }

  private EventTestParameterValidate params[];
  private int num_params = 3;

  /**
   * static class variable used for message bundle access in <i>this</i> class
   */
  public static MessageBundle msgFile = new MessageBundle("VtceTests");
}

/*
 * Describes the five parameters of the oracle/rdbms/resource/dfilelmt event test, a credential
 * override flag, username, password and two thresholds, held in one array that the console reads
 * through getParameterList or the typed accessors. validate first runs the shared checks of
 * VtcetEventParamValidation and, only when they pass, adds an integer range check on both
 * thresholds. writeExternal and readExternal stream the values in one fixed order, packing
 * username and password into a DatabaseCredentials byte array.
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

/**
* The VtcetRdbmsDFileLmt class is responsible for providing event parameter informaton to the caller.
*/

public class VtcetRdbmsDFileLmt extends Task implements EventTestParameterDescriptor
{
  public static MessageBundle msgFile = new MessageBundle("VtceTests");
  private int num_params = 5;
  /**
   * Slots: 0 override, 1 username, 2 password, 3 alert, 4 warning; the accessors and the loop in
   * validate depend on these positions.
   */
  private EventTestParameterValidate params[];

  public VtcetRdbmsDFileLmt ()
  {
    super();

    // A rejected name is only printed; the parameters are still built.
    try{ setTaskName(new TaskName("oracle","rdbms","resource","dfilelmt"));}
      catch (InvalidTaskNameException ie){ie.printStackTrace();}
    params = new EventTestParameterValidate[num_params];

    params[0]=new EventTestParameterValidate("CredentialOverride",
      msgFile.getMessage("3012",false),
      "false","",
      msgFile.getMessage("3015",false));
    params[1]=new EventTestParameterValidate("Username",
      msgFile.getMessage("3013",false),
      "","",
      msgFile.getMessage("3008",false));
    params[2]=new EventTestParameterValidate("Password",
      msgFile.getMessage("3014",false),
      "","",
      msgFile.getMessage("3008",false));
    // The two thresholds get "90" and "80" as their third argument.
    params[3]=new EventTestParameterValidate("AlertThreshold",
      msgFile.getMessage("3090",false),
      "90","",
      msgFile.getMessage("3004",false));
    params[4]=new EventTestParameterValidate("WarningThreshold",
      msgFile.getMessage("3091",false),
      "80","",
      msgFile.getMessage("3004",false));
  }


  /**
   * Returns the live array, so edits made by the caller reach this task.
   */
  public EventTestParameterValidate[] getParameterList ()
  {
    return(params);
  }

  /**
   * The new array needs at least five entries in the same slot order, or the accessors and
   * validate index past its end.
   */
  public void setParameterList(EventTestParameterValidate[] params)
  {
    this.params=params;
  }


  public Object validate()
  {
    // An empty string from the shared checks means no error; any other text is their message and
    // is returned unchanged.
    String saa=(String)(VtcetEventParamValidation.validateAll(params));
    if (saa.equals(""))
    {
      // thresholds must lie between 1 and 100
      for(int i=3;i<=4;i++)
        try{
          // Slots 3 and 4 are the thresholds; a value that is not an integer is skipped by the
          // empty catch, so "abc" passes this step.
          int i_thresh=Integer.parseInt(params[i].getValue());
          // Bounds are inclusive: "1" and "100" pass, while "0" or "101" return message 3019 with
          // the threshold's display name. The alert slot is checked first, so when both are out of
          // range only its message comes back.
          if((i_thresh>100) || (i_thresh<1))
            return(new String(VtcetEventParamValidation.msgFile.getMessage("3019",false,new Object[]{params[i].getDisplayName()})));
        }
        catch(NumberFormatException ne){}
    }
    // Reached with the shared result when every range check passed or when that result already
    // held an error.
    return(saa);
  }


  public final String getCredentialOverride()
  {
    return params[0].getValue();
  }



  public final void setCredentialOverride(String val)
  {
    params[0].setValue(val);
  }


  public final void setUsername(String val)
  {
    params[1].setValue(val);
  }


  public final String getUsername()
  {
    return params[1].getValue();
  }


  public final void setPassword(String val)
  {
    params[2].setValue(val);
  }


  public final String getPassword()
  {
    return params[2].getValue();
  }


  public final void setAlertThreshold(String val)
  {
    params[3].setValue(val);
  }


  public final String getAlertThreshold()
  {
    return params[3].getValue();
  }


  public final void setWarningThreshold(String val)
  {
    params[4].setValue(val);
  }


  public final String getWarningThreshold()
  {
    return params[4].getValue();
  }


  public void writeExternal(ObjectOutput out) throws IOException
  {
    // Only the exact string "false" requests the CREDENTIALS system parameter; any other value
    // removes it.
    if(getCredentialOverride().equals("false"))
      super.requestSystemParameter("CREDENTIALS");
    else
      super.removeSystemParameter("CREDENTIALS");
    out.writeObject(getCredentialOverride());
    // Username and password travel as one credential byte array with an empty third field.
    out.writeObject(new DatabaseCredentials(getUsername(),
                                            getPassword(), "").getCredential());
    out.writeObject(getAlertThreshold());
    out.writeObject(getWarningThreshold());
  }


  public void readExternal(ObjectInput in) throws IOException,
                                                        ClassNotFoundException
  {
    // Reads back in the order writeExternal wrote: flag, credential bytes, alert, warning.
    setCredentialOverride((String) in.readObject());
    DatabaseCredentials dbcred = new DatabaseCredentials();
    dbcred.setCredential((byte[]) in.readObject());
    setUsername(dbcred.getUsername());
    setPassword(dbcred.getPassword());
    setAlertThreshold((String) in.readObject());
    setWarningThreshold((String) in.readObject());
  }



}

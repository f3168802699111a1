/*
 * Describes the six parameters of the oracle/rdbms/perf/ddcache event test, a credential override
 * flag, username, password, an occurrence count and two thresholds, held in one array that the
 * console reads through getParameterList or the typed accessors. validate runs the shared checks
 * of VtcetEventParamValidation and, when they pass, also requires both thresholds to parse as
 * numbers from 0 to 100. writeExternal and readExternal stream the values in one fixed order,
 * packing username and password into a DatabaseCredentials byte array.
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
* The VtcetRdbmsDdCache class is responsible for providing event parameter informaton to the caller.
*/

public class VtcetRdbmsDdCache extends Task implements EventTestParameterDescriptor
{
  public static MessageBundle msgFile = new MessageBundle("VtceTests");
  private int num_params = 6;
  /**
   * Slots: 0 override, 1 username, 2 password, 3 occurrences, 4 alert, 5 warning; accessors and
   * validate index by these positions.
   */
  private EventTestParameterValidate params[];

  public VtcetRdbmsDdCache ()
  {
    super();

    // A rejected name is only printed; the parameters are still built.
    try{ setTaskName(new TaskName("oracle","rdbms","perf","ddcache"));}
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
    // Reached through getNoOccurrence and setNoOccurrence, whose names differ from the parameter
    // name "Occurrences".
    params[3]=new EventTestParameterValidate("Occurrences",
      msgFile.getMessage("3052",false),
      "3","",
      msgFile.getMessage("3004",false));
    // The thresholds share key 3006 for their last argument, while the occurrence count uses 3004.
    params[4]=new EventTestParameterValidate("AlertThreshold",
      msgFile.getMessage("3053",false),
      "15","",
      msgFile.getMessage("3006",false));
    params[5]=new EventTestParameterValidate("WarningThreshold",
      msgFile.getMessage("3054",false),
      "10","",
      msgFile.getMessage("3006",false));
  }


  /**
   * Returns the live array, so caller edits reach this task.
   */
  public EventTestParameterValidate[] getParameterList ()
  {
    return(params);
  }

  /**
   * The new array needs at least six entries in the same slot order.
   */
  public void setParameterList(EventTestParameterValidate[] params)
  {
    this.params=params;
  }


  public Object validate()
  { String saa;
    // An empty string means the shared checks passed; otherwise their message is returned as is.
    saa=(String)(VtcetEventParamValidation.validateAll(params));
    if (saa.equals(""))
    {
      // percentage thresholds must lie between 0 and 100
      for(int i=4;i<=5;i++)
        try{
          // Only slots 4 and 5 are parsed, as floats; the occurrence count in slot 3 is left to
          // the shared checks, and text that does not parse is skipped by the empty catch.
          Float i_thresh=Float.valueOf(params[i].getValue());
          // Inclusive 0 to 100: "0", "15" and "100" pass, while "-1" or "100.5" return message
          // 3020 naming the threshold; the alert is checked before the warning.
          if((i_thresh.doubleValue()>100) || (i_thresh.doubleValue()<0))
            return(new String(VtcetEventParamValidation.msgFile.getMessage("3020",false,new Object[]{params[i].getDisplayName()})));
        }
        catch(NumberFormatException ne){}
    }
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


  public final void setNoOccurrence(String val)
  {
    params[3].setValue(val);
  }


  public final String getNoOccurrence()
  {
    return params[3].getValue();
  }


  public final void setAlertThreshold(String val)
  {
    params[4].setValue(val);
  }


  public final String getAlertThreshold()
  {
    return params[4].getValue();
  }


  public final void setWarningThreshold(String val)
  {
    params[5].setValue(val);
  }


  public final String getWarningThreshold()
  {
    return params[5].getValue();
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
    // The occurrence count is written before the thresholds, and readExternal reads it back in the
    // same position.
    out.writeObject(getNoOccurrence());
    out.writeObject(getAlertThreshold());
    out.writeObject(getWarningThreshold());
  }


  public void readExternal(ObjectInput in) throws IOException,
                                                        ClassNotFoundException
  {
    // Mirrors writeExternal: flag, credential bytes, occurrences, alert, warning.
    setCredentialOverride((String) in.readObject());
    DatabaseCredentials dbcred = new DatabaseCredentials();
    dbcred.setCredential((byte[]) in.readObject());
    setUsername(dbcred.getUsername());
    setPassword(dbcred.getPassword());
    setNoOccurrence((String) in.readObject());
    setAlertThreshold((String) in.readObject());
    setWarningThreshold((String) in.readObject());
  }



}

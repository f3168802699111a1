/*
 * Describes the four parameters of the oracle/rdbms/fault/deferror event test, a credential
 * override flag, username, password and one alert threshold, held in one array that the console
 * reads through getParameterList or the typed accessors. validate delegates the whole array to
 * VtcetEventParamValidation.validateAll. writeExternal and readExternal stream the values in one
 * fixed order, packing username and password into a DatabaseCredentials byte array.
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
* The VtcetRdbmsDefError class is responsible for providing event parameter informaton to the caller.
*/

public class VtcetRdbmsDefError extends Task implements EventTestParameterDescriptor
{
  public static MessageBundle msgFile = new MessageBundle("VtceTests");
  private int num_params = 4;
  /**
   * Slots: 0 override, 1 username, 2 password, 3 alert; each accessor indexes by these positions.
   */
  private EventTestParameterValidate params[];

  public VtcetRdbmsDefError ()
  {
    super();

    // A rejected name is only printed; the parameters are still built.
    try{ setTaskName(new TaskName("oracle","rdbms","fault","deferror"));}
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
    // The only threshold, with "1" as its third argument and no warning slot beside it.
    params[3]=new EventTestParameterValidate("AlertThreshold",
      msgFile.getMessage("3227",false),
      "1","",
      msgFile.getMessage("3004",false));
  }


  /**
   * Returns the live array, so caller edits reach this task.
   */
  public EventTestParameterValidate[] getParameterList ()
  {
    return(params);
  }

  /**
   * The new array needs at least four entries in the same slot order, or the accessors throw
   * ArrayIndexOutOfBoundsException.
   */
  public void setParameterList(EventTestParameterValidate[] params)
  {
    this.params=params;
  }


  /**
   * No extra range check is applied beyond the shared one.
   */
  public Object validate()
  {
    return (VtcetEventParamValidation.validateAll(params));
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


  public void writeExternal(ObjectOutput out) throws IOException
  {
    // Only the exact string "false" requests the CREDENTIALS system parameter; any other value
    // removes it, and a null override throws NullPointerException.
    if(getCredentialOverride().equals("false"))
      super.requestSystemParameter("CREDENTIALS");
    else
      super.removeSystemParameter("CREDENTIALS");
    out.writeObject(getCredentialOverride());
    // Username and password travel as one credential byte array with an empty third field.
    out.writeObject(new DatabaseCredentials(getUsername(),
                                            getPassword(), "").getCredential());
    out.writeObject(getAlertThreshold());
  }


  public void readExternal(ObjectInput in) throws IOException,
                                                        ClassNotFoundException
  {
    // Reads flag, credential bytes and alert in the order writeExternal wrote them.
    setCredentialOverride((String) in.readObject());
    DatabaseCredentials dbcred = new DatabaseCredentials();
    dbcred.setCredential((byte[]) in.readObject());
    setUsername(dbcred.getUsername());
    setPassword(dbcred.getPassword());
    setAlertThreshold((String) in.readObject());
  }



}

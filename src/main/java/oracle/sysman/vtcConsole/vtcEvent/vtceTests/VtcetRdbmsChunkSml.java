/*
 * Describes the parameters of an event test registered under the task name
 * oracle/rdbms/space/chunksml, keeping eight EventTestParameterValidate entries in one array that
 * the console reads and edits through getParameterList or the typed accessors. The constructor
 * fills the array with fixed names and localized labels. validate hands the whole array to
 * VtcetEventParamValidation.validateAll. writeExternal and readExternal move the values through a
 * stream, with username and password packed into one DatabaseCredentials byte array, and both must
 * walk the entries in the same order.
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
* The VtcetRdbmsChunkSml class is responsible for providing event parameter informaton to the caller.
*/

public class VtcetRdbmsChunkSml extends Task implements EventTestParameterDescriptor
{
  /**
   * Shared by every instance; the constructor looks up the second and fifth argument of each
   * parameter in this bundle by key.
   */
  public static MessageBundle msgFile = new MessageBundle("VtceTests");
  private int num_params = 8;
  /**
   * Slot positions are fixed: 0 override flag, 1 username, 2 password, 3 tablespace, 4 segment
   * name, 5 segment type, 6 alert, 7 warning; every getter and setter below indexes by these
   * positions.
   */
  private EventTestParameterValidate params[];

  public VtcetRdbmsChunkSml ()
  {
    super();

    // If the name is rejected the exception is only printed, and construction still goes on to
    // build the parameters.
    try{ setTaskName(new TaskName("oracle","rdbms","space","chunksml"));}
      catch (InvalidTaskNameException ie){ie.printStackTrace();}
    // Sized from num_params, so adding a parameter means raising that count and adding its
    // accessors and its stream read and write.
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
    // The three name filters get "*" as their third argument, while the thresholds below get "1"
    // and "2".
    params[3]=new EventTestParameterValidate("TablespaceName",
      msgFile.getMessage("3115",false),
      "*","",
      msgFile.getMessage("3008",false));
    params[4]=new EventTestParameterValidate("SegmentName",
      msgFile.getMessage("3116",false),
      "*","",
      msgFile.getMessage("3008",false));
    params[5]=new EventTestParameterValidate("SegmentType",
      msgFile.getMessage("3117",false),
      "*","",
      msgFile.getMessage("3008",false));
    params[6]=new EventTestParameterValidate("AlertThreshold",
      msgFile.getMessage("3118",false),
      "1","",
      msgFile.getMessage("3004",false));
    params[7]=new EventTestParameterValidate("WarningThreshold",
      msgFile.getMessage("3119",false),
      "2","",
      msgFile.getMessage("3004",false));
  }


  /**
   * Hands back the live array rather than a copy, so a caller that changes an entry's value
   * changes what this task writes out.
   */
  public EventTestParameterValidate[] getParameterList ()
  {
    return(params);
  }

  /**
   * The replacement must hold at least eight entries in the same slot order, or the indexed
   * accessors throw ArrayIndexOutOfBoundsException.
   */
  public void setParameterList(EventTestParameterValidate[] params)
  {
    this.params=params;
  }


  /**
   * Only the shared checks run here; the result is whatever validateAll returns for the whole
   * array.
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


  public final void setTablespaceName(String val)
  {
    params[3].setValue(val);
  }


  public final String getTablespaceName()
  {
    return params[3].getValue();
  }


  public final void setSegmentName(String val)
  {
    params[4].setValue(val);
  }


  public final String getSegmentName()
  {
    return params[4].getValue();
  }


  public final void setSegmentType(String val)
  {
    params[5].setValue(val);
  }


  public final String getSegmentType()
  {
    return params[5].getValue();
  }


  public final void setAlertThreshold(String val)
  {
    params[6].setValue(val);
  }


  public final String getAlertThreshold()
  {
    return params[6].getValue();
  }


  public final void setWarningThreshold(String val)
  {
    params[7].setValue(val);
  }


  public final String getWarningThreshold()
  {
    return params[7].getValue();
  }


  public void writeExternal(ObjectOutput out) throws IOException
  {
    // Only the exact string "false" requests the CREDENTIALS system parameter; any other value,
    // "true" or "FALSE" alike, removes it. A null override throws NullPointerException at this
    // point.
    if(getCredentialOverride().equals("false"))
      super.requestSystemParameter("CREDENTIALS");
    else
      super.removeSystemParameter("CREDENTIALS");
    out.writeObject(getCredentialOverride());
    // Username and password go out as one credential byte array built with an empty third field,
    // not as two strings.
    out.writeObject(new DatabaseCredentials(getUsername(),
                                            getPassword(), "").getCredential());
    // The remaining five values follow in slot order; readExternal must read them back in exactly
    // this order.
    out.writeObject(getTablespaceName());
    out.writeObject(getSegmentName());
    out.writeObject(getSegmentType());
    out.writeObject(getAlertThreshold());
    out.writeObject(getWarningThreshold());
  }


  public void readExternal(ObjectInput in) throws IOException,
                                                        ClassNotFoundException
  {
    setCredentialOverride((String) in.readObject());
    // The credential bytes are unpacked into a fresh DatabaseCredentials and split back into
    // username and password.
    DatabaseCredentials dbcred = new DatabaseCredentials();
    dbcred.setCredential((byte[]) in.readObject());
    setUsername(dbcred.getUsername());
    setPassword(dbcred.getPassword());
    // These casts assume each object in the stream is a String, as writeExternal wrote it.
    setTablespaceName((String) in.readObject());
    setSegmentName((String) in.readObject());
    setSegmentType((String) in.readObject());
    setAlertThreshold((String) in.readObject());
    setWarningThreshold((String) in.readObject());
  }



}

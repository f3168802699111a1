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

//------------------------------------------------------------------------------

/**
 * Class:       VtcetRdbmsProbe
 *
 * Purpose:     This class implements a Task class for RDBMS Probe event test
 *
 * Implements:  EventTestParameterDescriptor
 *
 */
public class VtcetRdbmsProbe extends Task implements
                      EventTestParameterDescriptor

{

  /**
   * Only the three credential slots exist here: 0 override flag, 1 user name, 2 password.
   */
  private EventTestParameterValidate[] params;
  /**
   * Must stay at three to match the slots filled below. A larger value leaves null entries that
   * the accessors and validation would receive.
   */
  private int num_params = 3;    // this is use in the initialize
  public static MessageBundle          msgFile = new MessageBundle("VtceTests");


  /**
   * Constructor
   */
  public VtcetRdbmsProbe() {
  // A rejected task name is printed and ignored; the credential parameters are built either way.
  try {
    setTaskName(new TaskName("oracle",
                             "rdbms",
                             "fault",
                             "probe"));
  } catch (InvalidTaskNameException e) {
    e.printStackTrace();
  }

  // Allocate parameter array
  params = new EventTestParameterValidate[num_params];

  // Credential Override Parameter
  params[0] = new EventTestParameterValidate(
                "CredentialOverride",
                msgFile.getMessage("3012", false),  // Param Disp Name
                "false", // Default value
                "",              // Valid values
                msgFile.getMessage("3015", false));   // Status Prompt

  // User Name Parameter
  params[1] = new EventTestParameterValidate(
                "Username",
                msgFile.getMessage("3013", false),  // Param Disp Name
                "", // Default value
                "",              // Valid values
                msgFile.getMessage("3008", false));   // Status Prompt

  // Password Parameter
  params[2] = new EventTestParameterValidate(
                "Password",
                msgFile.getMessage("3014", false),  // Param Disp Name
                "", // Default value
                "",              // Valid values
                msgFile.getMessage("3008", false));   // Status Prompt
  }

  /**
   * METHOD:  getParameterList
   *
   * PURPOSE: This method will be implemented by all EventTestParameterDescriptor
   * implementing classes.  It will return an array of EventTestParameterValidate class
   * objects to be used as the parameters for the event trigger check object.
   *
   * RETURN : Array of EventTestParameterValidate objects
   */
  public EventTestParameterValidate[] getParameterList()
  {
    // The array is returned without copying, so edits to its elements change this task's state.
    return(params);
  }

  /**
   * METHOD:  setParameterList
   *
   * PURPOSE: This method will be implemented by all EventTestParameterDescriptor
   * implementing classes.  It replaces the array of EventTestParameterValidate class
   * objects used as the parameters for the event trigger check object.
   */
   public void setParameterList(EventTestParameterValidate params[])
   {
     // The accessors read positions 0 to 2 of whatever array is passed in, so it must keep that
     // order.
     this.params = params;
   }

   /**
   * METHOD:  validate
   *
   * PURPOSE: This method will implement general parameter validation and
   *          a task specific parameter validation.  The implementation should
   *          invoke the static validateAll() method in the
   *          VtcetEventParamValidation class.  This will perform the general
   *          parameter validation.  If that passes and there are task specific
   *          validations, then this method should implement them in code.
   *
   * RETURN : Object which is an empty String if the validate passes, or a String which
   *          identifies why validation failed.
   */
   public Object validate() {

   // Do the parameter validation
   Object val_status =
     VtcetEventParamValidation.validateAll(params);

   // No task specific parameter validation for fault event test
   return(val_status);
 }

  /**
   * METHOD:  setCredentialOverride
   *
   * PURPOSE: set the credential override parameter
   */
  final public void setCredentialOverride(String credential_override) {
    params[0].setValue(credential_override);
  }

  /**
   * METHOD:  getCredentialOverride
   *
   * PURPOSE: return the credential override parameter
   *
   * RETURNS: String
   */
  final public String getCredentialOverride() {
    return(params[0].getValue());
  }

  /**
   * METHOD:  setUsername
   *
   * PURPOSE: set the username parameter
   */
  final public void setUsername(String username) {
    params[1].setValue(username);
  }

  /**
   * METHOD:  getUsername
   *
   * PURPOSE: return the username parameter
   *
   * RETURNS: String
   */
  final public String getUsername() {
    return(params[1].getValue());
  }

  /**
   * METHOD:  setPassword
   *
   * PURPOSE: set the password parameter
   */
  final public void setPassword(String password) {
    params[2].setValue(password);
  }

  /**
   * METHOD:  getPassword
   *
   * PURPOSE: return the password parameter
   *
   * RETURNS: String
   */
  final public String getPassword() {
    return(params[2].getValue());
  }

  /**
   * METHOD:  writeExternal
   *
   * PURPOSE: Interface method writes out object state
   */
  public void writeExternal(ObjectOutput outStream) throws IOException
  {
    // Only the exact string "false" requests the CREDENTIALS system parameter. Anything else
    // removes it before the state is written.
    if (getCredentialOverride().equals("false") )
      super.requestSystemParameter("CREDENTIALS");
    else
      super.removeSystemParameter("CREDENTIALS");

    // The stream holds just two objects, the override flag then the packed credential bytes, and
    // readExternal reads them back in that order.
    outStream.writeObject(getCredentialOverride());

    outStream.writeObject(new DatabaseCredentials(getUsername(), getPassword(), "").getCredential());
  }

  /**
   * METHOD:  readExternal
   *
   * PURPOSE: Interface method Reads in object state
   */
  public void readExternal(ObjectInput inStream) throws IOException, ClassNotFoundException
  {
    // get the credential override flag
    setCredentialOverride((String)inStream.readObject());

    // Get the credential
    byte[] b_buf = (byte[])inStream.readObject();

    // Get the user name and password
    DatabaseCredentials db_cred = new DatabaseCredentials();
    // Decoding must happen before the user name and password are copied out of the credentials
    // object.
    db_cred.setCredential(b_buf);

    // get the credential username
    setUsername(db_cred.getUsername());

    // get the credential password
    setPassword(db_cred.getPassword());
  }

}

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
 * Class:       VtcetRdbmsNetIO
 *
 * Purpose:     This class implements a Task class for RDBMS Network IO event test
 *
 * Implements:  EventTestParameterDescriptor
 *
 */
public class VtcetRdbmsNetIO extends Task implements
                      EventTestParameterDescriptor

{

  /**
   * Slot order: 0 override flag, 1 user name, 2 password, 3 occurrences, 4 alert threshold, 5
   * warning threshold. The accessors and both stream methods all depend on these fixed positions.
   */
  private EventTestParameterValidate[] params;
  /**
   * Has to match the six slots filled below. Any other value either overruns the array during
   * construction or leaves trailing null entries.
   */
  private int num_params = 6;    // this is use in the initialize
  public static MessageBundle          msgFile = new MessageBundle("VtceTests");

  /**
   * Constructor
   */
  public VtcetRdbmsNetIO() {
  // If the task name is rejected, the exception is printed and construction carries on to build
  // the parameters.
  try {
    setTaskName(new TaskName("oracle",
                             "rdbms",
                             "perf",
                             "netio"));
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

  // No. of Occurrences parameter
  params[3] = new EventTestParameterValidate(
                "Occurrences",
                msgFile.getMessage("3070", false),    // Param Disp Name
                "3", // Default value
                "",             // Valid values
                msgFile.getMessage("3004", false));   // Status Prompt

  // Alert Threshold Parameter
  params[4] = new EventTestParameterValidate(
                  "AlertThreshold",
                  msgFile.getMessage("3071", false),   // Param Disp Name
                  "",      // Default value
                  "",             // Valid values
                  msgFile.getMessage("3004", false));  // Status Prompt

  // Warning Threshold Parameter
  params[5] = new EventTestParameterValidate(
                  "WarningThreshold",
                  msgFile.getMessage("3072", false),   // Param Disp Name
                  "",      // Default value
                  "",             // Valid values
                  msgFile.getMessage("3004", false));  // Status Prompt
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
    // Returns the array itself, so changes the caller makes to its elements show up in this task's
    // getters and in what writeExternal streams.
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
     // The replacement must keep at least six entries in the constructor's order, because every
     // accessor reaches its value by index.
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

   // No task specific parameter validation for netio event test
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
   * METHOD:  setNoOccurrence
   *
   * PURPOSE: sets the no. of occurrences parameter
   */
  final public void setNoOccurrence(String parameter_value) {
    params[3].setValue(parameter_value);
  }

  /**
   * METHOD:  getNoOccurrence
   *
   * PURPOSE: return the no. of occurrences parameter
   *
   * RETURN : String
   */
  final public String getNoOccurrence() {
    return(params[3].getValue());
  }

  /**
   * METHOD:  setAlertThreshold
   *
   * PURPOSE: set the alert threshold parameter
   */
  final public void setAlertThreshold(String parameter_value) {
    params[4].setValue(parameter_value);
  }

  /**
   * METHOD:  getAlertThreshold
   *
   * PURPOSE: return the alert threshold parameter
   *
   * RETURN : String
   */
  final public String getAlertThreshold() {
    return(params[4].getValue());
  }

  /**
   * METHOD:  setWarningThreshold
   *
   * PURPOSE: sets the warning threshold parameter
   */
  final public void setWarningThreshold(String parameter_value) {
    params[5].setValue(parameter_value);
  }

  /**
   * METHOD:  getWarningThreshold
   *
   * PURPOSE: return the warningthreshold parameter
   *
   * RETURN : String
   */
  final public String getWarningThreshold() {
    return(params[5].getValue());
  }

  /**
   * METHOD:  writeExternal
   *
   * PURPOSE: Interface method writes out object state
   */
  public void writeExternal(ObjectOutput outStream) throws IOException
  {
    // Only an exact match on "false" requests the CREDENTIALS system parameter; every other value
    // of the override flag removes it.
    if (getCredentialOverride().equals("false") )
      super.requestSystemParameter("CREDENTIALS");
    else
      super.removeSystemParameter("CREDENTIALS");

    // Write order is override flag, credential bytes, occurrences, alert threshold, warning
    // threshold. readExternal reads the same sequence, so the two methods must change together.
    outStream.writeObject(getCredentialOverride());

    // The user name and password are packed into a single byte array by DatabaseCredentials;
    // readExternal expects a byte[] in this position.
    outStream.writeObject(new DatabaseCredentials(getUsername(), getPassword(), "").getCredential());


    // write out the object state
    outStream.writeObject(getNoOccurrence());

    outStream.writeObject(getAlertThreshold());
   
    outStream.writeObject(getWarningThreshold());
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
    // The setters below take the user name and password from this decoded object, so this call has
    // to come first.
    db_cred.setCredential(b_buf);

    // get the credential username
    setUsername(db_cred.getUsername());

    // get the credential password
    setPassword(db_cred.getPassword());

    // The three remaining strings follow the credential bytes in the order they were written.
    setNoOccurrence((String) inStream.readObject());

    setAlertThreshold((String) inStream.readObject());

    setWarningThreshold((String) inStream.readObject());
  }

}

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
 * Class:       VtcetRdbmsMultExt
 *
 * Purpose:     This class implements a Task class for RDBMS Multiple Extents event test
 *
 * Implements:  EventTestParameterDescriptor
 *
 */
public class VtcetRdbmsMultExt extends Task implements
                                EventTestParameterDescriptor

{

  /**
   * Slot order is fixed: 0 override flag, 1 user name, 2 password, 3 tablespace, 4 segment name, 5
   * segment type, 6 alert threshold, 7 warning threshold. Every accessor and both stream methods
   * use these positions, so adding or reordering a slot means updating all of them together.
   */
  private EventTestParameterValidate[]   params;
  /**
   * Must equal the number of slots the constructor fills. A smaller value makes the last
   * assignment throw ArrayIndexOutOfBoundsException. A larger one leaves trailing null entries
   * that the accessors and validation would receive.
   */
  private int                            num_params = 8; // this is use in the initialize
  /**
   * Shared by every instance and created once when the class is initialised; it supplies the
   * display names and status prompts built in the constructor.
   */
  public static MessageBundle            msgFile = new MessageBundle("VtceTests");

  /**
   * Constructor
   */
  public VtcetRdbmsMultExt() 
 {
  // A rejected task name is only printed; construction goes on and the parameter array is still
  // built.
  try {
    setTaskName(new TaskName("oracle",
                             "rdbms",
                             "space",
                             "multext"));
  } catch (InvalidTaskNameException e) {
    e.printStackTrace();
  }

  // Allocate parameter array
  params = new EventTestParameterValidate[num_params];

  // Credential Override Parameter
  params[0] = new EventTestParameterValidate(
                     "CredentialOverride",
                     msgFile.getMessage("3012", false), // Param Disp Name
                     "false", // Default value
                     "",              // Valid values
                     msgFile.getMessage("3015", false));   // Status Prompt

  // User Name Parameter
  params[1] = new EventTestParameterValidate(
                     "Username",
                     msgFile.getMessage("3013", false), // Param Disp Name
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

  // Tablespace_name Parameter
  params[3] = new EventTestParameterValidate(
                     "TablespaceName",
                     msgFile.getMessage("3167", false),  // Param Disp Name
                     "*", // Default value
                     "",              // Valid values
                     msgFile.getMessage("3008", false));   // Status Prompt

  // Segment_Name Parameter
  params[4] = new EventTestParameterValidate(
                     "SegmentName",
                     msgFile.getMessage("3168", false),  // Param Disp Name
                     "*", // Default value
                     "",              // Valid values
                     msgFile.getMessage("3008", false));   // Status Prompt

  // Segment_type Parameter
  params[5] = new EventTestParameterValidate(
                     "SegmentType",
                     msgFile.getMessage("3169", false),  // Param Disp Name
                     "*", // Default value
                     "",              // Valid values
                     msgFile.getMessage("3008", false));   // Status Prompt

  // Alert Threshold Parameter
  params[6] = new EventTestParameterValidate(
                     "AlertThreshold",
                     msgFile.getMessage("3170", false),  // Param Disp Name
                     "50", // Default value
                     "",             // Valid values
                     msgFile.getMessage("3004", false));  // Status Prompt


  // Warning Threshold Parameter
  params[7] = new EventTestParameterValidate(
                     "WarningThreshold",
                     msgFile.getMessage("3171", false),  // Param Disp Name
                     "30", // Default value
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
    // The live array is returned, not a copy, so values the caller sets on its elements are what
    // the accessors and writeExternal see.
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
     // The new array replaces the old one outright. The accessors reach each value by position, so
     // the new array needs at least eight entries in the constructor's order.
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

   // No task specific parameter validation for multiextent event test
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
   * METHOD:  setTablespaceName
   *
   * PURPOSE: sets the Tablespace Name parameter
   */
  final public void setTablespaceName(String parameter_value) {
    params[3].setValue(parameter_value); 
  }

  /**
   * METHOD:  getTablespaceName
   *
   * PURPOSE: return the Tablespace Name parameter
   *
   * RETURN : String
   */
  final public String getTablespaceName() {
    return(params[3].getValue()); 
  }

  /**
   * METHOD:  setSegmentName
   *
   * PURPOSE: sets the Segment Name parameter
   */
  final public void setSegmentName(String parameter_value) {
    params[4].setValue(parameter_value);
  }

  /**
   * METHOD:  getSegmentName
   *
   * PURPOSE: return the Segment Name parameter
   *
   * RETURN : String
   */
  final public String getSegmentName() {
    return(params[4].getValue());
  }

  /**
   * METHOD:  setSegmentType
   *
   * PURPOSE: set the Segment Type parameter
   */
  final public void setSegmentType(String parameter_value) {
    params[5].setValue(parameter_value);
  }

  /**
   * METHOD:  getSegmentType
   *
   * PURPOSE: return the Segment Type parameter
   *
   * RETURN : String
   */
  final public String getSegmentType() {
    return(params[5].getValue());
  }

   /**
   * METHOD:  setAlertThreshold
   *
   * PURPOSE: set the alert theshold parameter
   */
  final public void setAlertThreshold(String parameter_value) {
    params[6].setValue(parameter_value);
  }

  /**
   * METHOD:  getAlertThreshold
   *
   * PURPOSE: return the alert theshold parameter
   *
   * RETURN : String
   */
  final public String getAlertThreshold() {
    return(params[6].getValue());
  }

  /**
   * METHOD:  setWarningThreshold
   *
   * PURPOSE: sets the warning threshold parameter
   */
  final public void setWarningThreshold(String parameter_value) {
    params[7].setValue(parameter_value); 
  }

  /**
   * METHOD:  getWarningThreshold
   *
   * PURPOSE: return the warningthreshold parameter
   *
   * RETURN : String
   */
  final public String getWarningThreshold() {
    return(params[7].getValue());
  }

  /**
   * METHOD:  writeExternal
   *
   * PURPOSE: Interface method writes out object state
   */
  public void writeExternal(ObjectOutput outStream) throws IOException
  {
    // Only the exact, case-sensitive value "false" requests the CREDENTIALS system parameter. Any
    // other override value, such as "true" or "False", removes it. This is decided on every write,
    // before any state is streamed.
    if (getCredentialOverride().equals("false") )
      super.requestSystemParameter("CREDENTIALS");
    else 
      super.removeSystemParameter("CREDENTIALS");

    // Stream order is shared with readExternal: override flag, packed credential bytes,
    // tablespace, segment name, segment type, alert threshold, warning threshold. Changing one
    // side without the other puts values in the wrong slots or fails with ClassCastException.
    outStream.writeObject(getCredentialOverride());
 
    // User name and password travel together as one byte array built by DatabaseCredentials, not
    // as two strings, so the reader must unpack them through the same class.
    outStream.writeObject(new DatabaseCredentials(getUsername(), getPassword(), "").getCredential());
  
    outStream.writeObject(getTablespaceName());

    outStream.writeObject(getSegmentName());

    outStream.writeObject(getSegmentType());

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
    // The two setters below read from this decoded object, so decoding has to come first.
    db_cred.setCredential(b_buf);

    // get the credential username
    setUsername(db_cred.getUsername());

    // get the credential password
    setPassword(db_cred.getPassword());

    // The remaining five strings are read back in exactly the order writeExternal wrote them.
    setTablespaceName((String)inStream.readObject());

    setSegmentName((String)inStream.readObject());

    setSegmentType((String)inStream.readObject());

    setAlertThreshold((String)inStream.readObject());

    setWarningThreshold((String)inStream.readObject());
  }

}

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
 * Class:       VtcetRdbmsProcLmt
 *
 * Purpose:     This class implements a EventTestParameterDescriptor class for
 *              the RDBMS Process Limit event trigger check.
 *
 * Implements:  EventTestParameterDescriptor
 *
 */
public class VtcetRdbmsProcLmt extends Task implements
                                EventTestParameterDescriptor

{

  /**
   * Slot order: 0 override flag, 1 user name, 2 password, 3 alert threshold, 4 warning threshold.
   * The validate loop and both stream methods depend on these positions.
   */
  private EventTestParameterValidate[]   params;
  /**
   * Must match the five slots filled in the constructor.
   */
  private int num_params = 5; // this is use in the initialize
  public static MessageBundle msgFile = new MessageBundle("VtceTests");

  /**
   * Constructor
   */
  public VtcetRdbmsProcLmt() 
 {
  // A rejected task name is only printed; the parameters are still created.
  try {
    setTaskName(new TaskName("oracle",
                             "rdbms",
                             "resource",
                             "proclmt"));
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

  // Alert Threshold Parameter
  params[3] = new EventTestParameterValidate(
                  "AlertThreshold",
                  msgFile.getMessage("3100", false),  // Param Disp Name
                  "90", // Default value
                  "",             // Valid values
                  msgFile.getMessage("3004", false));  // Status Prompt


  // Warning Threshold Parameter
  params[4] = new EventTestParameterValidate(
                  "WarningThreshold",
                  msgFile.getMessage("3101", false),  // Param Disp Name
                  "80", // Default value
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
    // Returns the live array, not a copy.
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
     // Replacing the array also changes what validate checks at positions 3 and 4, so the new one
     // must keep the same order.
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
   Object val_status = VtcetEventParamValidation.validateAll(params);

   // if we passed base validation, then do the task specific validation
   if (((String)val_status).equals("")) {
     // both thresholds must lie between 1 and 100
     for (int your_choice = 3 ; your_choice <= 4; your_choice++)
     {
       // Reached only when validateAll returned an empty String. The alert threshold is checked
       // before the warning threshold, and the first value out of range ends validation with its
       // message.
       try
       {
         // parseInt accepts whole numbers only. A value such as "50.5", or an empty string, throws
         // and is passed over rather than range-checked.
         int parmValue = Integer.parseInt(params[your_choice].getValue());

         // Both bounds are inclusive: "1" and "100" pass, while "0" and "101" fail.
         if(parmValue > 100 || parmValue < 1) {
           // Message 3019 is filled with the failing parameter's display name, taken from
           // VtcetEventParamValidation's bundle rather than this class's.
           return new String(VtcetEventParamValidation.msgFile.getMessage("3019", false, new Object[]
                        {params[your_choice].getDisplayName()} ));
         }
       } catch (NumberFormatException e)
       {
         // values that are not numbers are skipped here
       }
     }
   }

   // Returns the base validation message, or an empty string when each threshold is in range or
   // could not be parsed.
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
   * METHOD:  setAlertThreshold
   *
   * PURPOSE: set the alert theshold parameter
   */
  final public void setAlertThreshold(String parameter_value) {
    params[3].setValue(parameter_value);
  }

  /**
   * METHOD:  getAlertThreshold
   *
   * PURPOSE: return the alert theshold parameter
   *
   * RETURN : String
   */
  final public String getAlertThreshold() {
    return(params[3].getValue());
  }

  /**
   * METHOD:  setWarningThreshold
   *
   * PURPOSE: sets the warning threshold parameter
   */
  final public void setWarningThreshold(String parameter_value) {
    params[4].setValue(parameter_value); 
  }

  /**
   * METHOD:  getWarningThreshold
   *
   * PURPOSE: return the warningthreshold parameter
   *
   * RETURN : String
   */
  final public String getWarningThreshold() {
    return(params[4].getValue());
  }

  /**
   * METHOD:  writeExternal
   *
   * PURPOSE: Interface method writes out object state
   */
  public void writeExternal(ObjectOutput outStream) throws IOException
  {
    // Only the exact value "false" requests the CREDENTIALS system parameter; any other value
    // removes it.
    if (getCredentialOverride().equals("false") )
      super.requestSystemParameter("CREDENTIALS");
    else
      super.removeSystemParameter("CREDENTIALS");

    // Written order: override flag, credential bytes, alert threshold, warning threshold.
    // readExternal must read in the same order.
    outStream.writeObject(getCredentialOverride());
 
    outStream.writeObject(new DatabaseCredentials(getUsername(), getPassword(), "").getCredential());
  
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
    // The next two setters read from the decoded credentials, so this decoding comes first.
    db_cred.setCredential(b_buf);

    // get the credential username
    setUsername(db_cred.getUsername());

    // get the credential password
    setPassword(db_cred.getPassword());

    setAlertThreshold((String)inStream.readObject());

    setWarningThreshold((String)inStream.readObject());
  }

}

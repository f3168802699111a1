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
 * Class:       VtcetRdbmsRedoLog
 *
 * Purpose:     This class implements a Task class for RDBMS Redo Log event test
 *
 * Implements:  EventTestParameterDescriptor
 *
 */
public class VtcetRdbmsRedoLog extends Task implements
                    EventTestParameterDescriptor

{

  /**
   * Slot order: 0 override flag, 1 user name, 2 password, 3 occurrences, 4 alert threshold, 5
   * warning threshold. validate checks positions 4 and 5, and the stream methods follow this same
   * order.
   */
  private EventTestParameterValidate[] params;
  /**
   * Must equal the six slots filled by the constructor.
   */
  private int num_params = 6;
  /**
   * Shared by all instances; it supplies the display names and prompts used in the constructor.
   */
  public static MessageBundle msgFile = new MessageBundle("VtceTests");

  /**
   * Builds the task name and the six parameters with their defaults. The alert default of 98 and
   * the warning default of 100 both fall inside the 0 to 100 range that validate enforces.
   */
  public VtcetRdbmsRedoLog()  {
  // A rejected task name is printed and construction continues.
  try {
    setTaskName(new TaskName("oracle",
                             "rdbms",
                             "perf",
                             "redolog"));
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

   // No. of Occurrences param
    params[3] = new EventTestParameterValidate(
                 "Occurrences",
                msgFile.getMessage("3190", false),  // Param Disp Name
                "3", // Default value
                "",              // Valid values
                msgFile.getMessage("3004", false));   // Status Prompt
                  

  // Alert Threshold Parameter
    params[4] = new EventTestParameterValidate(
                 "AlertThreshold",
                msgFile.getMessage("3191", false),  // Param Disp Name
                "98", // Default value
                "",              // Valid values
                msgFile.getMessage("3006", false));   // Status Prompt


  // Warning Threshold Parameter
    params[5] = new EventTestParameterValidate(
                 "WarningThreshold",
                msgFile.getMessage("3192", false),  // Param Disp Name
                "100", // Default value
                "",              // Valid values
                msgFile.getMessage("3006", false));   // Status Prompt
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
     // The replacement must keep the constructor's order, since validate and the accessors read
     // the thresholds at positions 4 and 5.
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
     // both thresholds must lie between 0 and 100
     for (int your_choice = 4 ; your_choice <= 5; your_choice++)
     {
       // Runs only after validateAll returned an empty String. The alert threshold is checked
       // before the warning threshold, and the first value out of range is reported.
       try
       {
         // Parsed as a float, so decimal values such as "97.5" are range-checked; text that does
         // not parse throws and is skipped.
         Float parmValue = new Float(params[your_choice].getValue());

         // Both bounds are inclusive: "0" and "100" pass, while "-1" and "100.5" fail. The
         // occurrences value at position 3 is not range-checked here.
         if(parmValue.doubleValue() > 100
             || parmValue.doubleValue() < 0)
         {
           // Message 3020 carries the display name of the failing threshold.
           return new String(VtcetEventParamValidation.msgFile.getMessage("3020", false, new Object[]
                        {params[your_choice].getDisplayName()} ));
         }
       } catch (NumberFormatException e)
       {
         // values that are not numbers are skipped here
       }
     }
   }

   // Empty when base validation passed and neither threshold was found out of range.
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
    // Only the exact value "false" requests the CREDENTIALS system parameter; any other value
    // removes it.
    if (getCredentialOverride().equals("false") )
      super.requestSystemParameter("CREDENTIALS");
    else
      super.removeSystemParameter("CREDENTIALS");

    // Written order: override flag, credential bytes, occurrences, alert threshold, warning
    // threshold. readExternal reads the same sequence, so both methods change together.
    outStream.writeObject(getCredentialOverride());
 
    outStream.writeObject(new DatabaseCredentials(getUsername(), getPassword(), "").getCredential());
  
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
    // The user name and password setters below read from this decoded object.
    db_cred.setCredential(b_buf);

    // get the credential username
    setUsername(db_cred.getUsername());

    // get the credential password
    setPassword(db_cred.getPassword());

    // The remaining three strings are read in the order writeExternal wrote them.
    setNoOccurrence((String)inStream.readObject());
 
    setAlertThreshold((String)inStream.readObject());

    setWarningThreshold((String)inStream.readObject());
  }

}

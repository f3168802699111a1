package oracle.sysman.emSDK.common.testLibrary.cmanager;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

/**
 * Class created as a representation of the "Disk Full" Console Manager Task.
 * This class is sub-class of the Task class, and implements the V1TestTranslator
 * and the EventTestParameterDescriptor interfaces.
 */
public class CmDiskFull extends Task
  implements V1TestTranslator, EventTestParameterDescriptor {

  //Of course this is a class where the parameters required to run this
  //task are defined.
  private EventTestParameterValidate [] m_parameter = null;

  //Number of parameters. This is dependent on the specific test of course.
  private int m_nParams = 10;

  /**
   * Public constructor. The modifiable data is initialized. The rest of the
   * data is left to be set by external code.
   */
  public CmDiskFull() {

    //At the beginning we don't have the data to initialize this
    //task.

    try
    {
       // A rejected name is only printed, and construction carries on.
       super.setTaskName(new TaskName("oracle", "cmanager",  "space", "diskfull"));
    }
    catch(InvalidTaskNameException itne)
    {
       itne.printStackTrace();
    }

    //set the system parameters that we need to have to run from
    //the client.
    super.requestSystemParameter("CREDENTIALS");
    super.requestSystemParameter("TARGETNAME");

    // Ten values in three groups. Output is 0..2, Log is 3..5, and Other is 6..9, with its name at
    // 7. Each group starts with a "true"/"false" checkbox followed by alert and warning
    // percentages. Every accessor and the serialization depend on these indexes.
    m_parameter = new EventTestParameterValidate[m_nParams];
    m_parameter[0] = new EventTestParameterValidate(
        "OutputCheckBox", "Output", "true", "", "boolean");
    // Default alert 30 is below default warning 50. Nothing here checks the order of the two.
    m_parameter[1] = new EventTestParameterValidate(
        "OutputAlert", "Alert Shreshold (%)", "30", "", "unsigned integer");
    m_parameter[2] = new EventTestParameterValidate(
        "OutputWarning", "Warning Shreshold (%)", "50", "", "unsigned integer");
    m_parameter[3] = new EventTestParameterValidate(
        "LogCheckBox", "Log", "true", "", "boolean");
    m_parameter[4] = new EventTestParameterValidate(
        "LogAlert", "Alert Shreshold (%)", "30", "", "unsigned integer");
    m_parameter[5] = new EventTestParameterValidate(
        "LogWarning", "Warning Shreshold (%)", "50", "", "unsigned integer");
    m_parameter[6] = new EventTestParameterValidate(
        "OtherCheckBox", "Other", "false", "", "boolean");
    // Other has no default name, matching its unchecked default.
    m_parameter[7] = new EventTestParameterValidate(
        "OtherName", "Name", "", "", "String");
    m_parameter[8] = new EventTestParameterValidate(
        "OtherAlert", "Alert Shreshold (%)", "30", "", "unsigned integer");
    m_parameter[9] = new EventTestParameterValidate(
        "OtherWarning", "Warning Shreshold (%)", "50", "", "unsigned integer");
  }

  /**
   * Set the Output check box
   * 
   * @param name new Output check box
   */
  public final void setOutputChecked(String name){
      // Checkbox values count as checked in getV1TestParameters only when exactly "true".
      m_parameter[0].setValue(name);
  }
  
  /**
   * Get the Output check box
   */
  public final String getOutputChecked(){
      return m_parameter[0].getValue();
  }

  /**
   * Set the Output Alert parameter
   * 
   * @param name new Output alarm
   */
  public final void setOutputAlert(String name){
      m_parameter[1].setValue(name);
  }
  
  /**
   * Get the Output Alert parameter
   */
  public final String getOutputAlert(){
      return m_parameter[1].getValue();
  }

  /**
   * Set the Output Warning parameter
   * 
   * @param name new Output warning
   */
  public final void setOutputWarning(String name){
      m_parameter[2].setValue(name);
  }
  
  /**
   * Get the Output Warning parameter
   */
  public final String getOutputWarning(){
      return m_parameter[2].getValue();
  }

  /**
   * Set the Log check box
   * 
   * @param name new Log check box
   */
  public final void setLogChecked(String name){
      m_parameter[3].setValue(name);
  }
  
  /**
   * Get the Log check box
   */
  public final String getLogChecked(){
      return m_parameter[3].getValue();
  }

  /**
   * Set the Log Alert parameter
   * 
   * @param name new Log alarm
   */
  public final void setLogAlert(String name){
      m_parameter[4].setValue(name);
  }
  
  /**
   * Get the Log Alert parameter
   */
  public final String getLogAlert(){
      return m_parameter[4].getValue();
  }

  /**
   * Set the Log Warning parameter
   * 
   * @param name new Log warning
   */
  public final void setLogWarning(String name){
      m_parameter[5].setValue(name);
  }
  
  /**
   * Get the Log Warning parameter
   */
  public final String getLogWarning(){
      return m_parameter[5].getValue();
  }

  /**
   * Set the Other check box
   * 
   * @param name new Other check box
   */
  public final void setOtherChecked(String name){
      m_parameter[6].setValue(name);
  }
  
  /**
   * Get the Other check box
   */
  public final String getOtherChecked(){
      return m_parameter[6].getValue();
  }

  /**
   * Set the Other Name parameter
   * 
   * @param name new Other name
   */
  public final void setOtherName(String name){
      m_parameter[7].setValue(name);
  }
  
  /**
   * Get the Other Name parameter
   */
  public final String getOtherName(){
      return m_parameter[7].getValue();
  }

  /**
   * Set the Other Alert parameter
   * 
   * @param name new Other alarm
   */
  public final void setOtherAlert(String name){
      m_parameter[8].setValue(name);
  }
  
  /**
   * Get the Other Alert parameter
   */
  public final String getOtherAlert(){
      return m_parameter[8].getValue();
  }

  /**
   * Set the Other Warning parameter
   * 
   * @param name new Other warning
   */
  public final void setOtherWarning(String name){
      m_parameter[9].setValue(name);
  }
  
  /**
   * Get the Other Warning parameter
   */
  public final String getOtherWarning(){
      return m_parameter[9].getValue();
  }

  /**
   * This operation validates the task parameters.
   *
   * @return error message if parameters are invalid, otherwise null.
   */
  public Object validate(){
    // Every value is accepted. Thresholds reach the V1 parameters exactly as entered, numeric or
    // not.
    return null;
  }

  /**
   * All ten values are written as Strings in index order, and readExternal reads that same order.
   * Adding or reordering a parameter changes the stream format.
   */
  public void writeExternal(ObjectOutput out)throws IOException{
      out.writeObject(getOutputChecked());
      out.writeObject(getOutputAlert());
      out.writeObject(getOutputWarning());
      out.writeObject(getLogChecked());
      out.writeObject(getLogAlert());
      out.writeObject(getLogWarning());
      out.writeObject(getOtherChecked());
      out.writeObject(getOtherName());
      out.writeObject(getOtherAlert());
      out.writeObject(getOtherWarning());
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException{
      setOutputChecked((String) in.readObject());
      setOutputAlert((String) in.readObject());
      setOutputWarning((String) in.readObject());
      setLogChecked((String) in.readObject());
      setLogAlert((String) in.readObject());
      setLogWarning((String) in.readObject());
      setOtherChecked((String) in.readObject());
      setOtherName((String) in.readObject());
      setOtherAlert((String) in.readObject());
      setOtherWarning((String) in.readObject());
  }

  /**
   * This should be implemented such that it returns an array of Strings
   * that represent the parameters (names and values) for this event test.
   * Assumes parameters may be encoded with "dummy" values.
   *
   * @return the parameters in a translated format
   */
  public String[] getV1TestParameters(){

    // Slot layout: [0] user, [1..2] output alert and warning, [3..4] log alert and warning, [5]
    // other name, [6..7] other alert and warning.
    String[] parameters = new String[8];
    
    byte[] cr = super.getSystemParameter("CREDENTIALS");

    CmCredentials fndCr = new CmCredentials();
    fndCr.setCredential(cr);
    
    // Only the application user name is passed. There is no password slot, unlike the other tasks.
    parameters[0] = fndCr.getApplicationUsername();

    // The comparison is case-sensitive, so "TRUE" counts as unchecked.
    if (getOutputChecked().equals("true")) {
      parameters[1] = getOutputAlert();
      parameters[2] = getOutputWarning();
    } else {
      // "-1" marks a disabled group's thresholds.
      parameters[1] = "-1";
      parameters[2] = "-1";
    }

    if (getLogChecked().equals("true")) {
      parameters[3] = getLogAlert();
      parameters[4] = getLogWarning();
    } else {
      parameters[3] = "-1";
      parameters[4] = "-1";
    }

    if (getOtherChecked().equals("true")) {
      parameters[5] = getOtherName();
      parameters[6] = getOtherAlert();
      parameters[7] = getOtherWarning();
    } else {
      // A disabled Other group passes an empty name along with "-1" thresholds.
      parameters[5] = "";
      parameters[6] = "-1";
      parameters[7] = "-1";
    }

    return parameters;

  }

  /**
   * This operation obtains the list of parameter descriptors associated
   * with this event test. The parameter descriptors define such factors
   * as the value, display name, and editors, etc.
   *
   * @return the parameter list
   */
  public EventTestParameterValidate[] getParameterList(){
    return m_parameter;
  }

  /**
   * This operation sets the list of parameter descriptors associated
   * with this event test. The parameter descriptors define such factors
   * as the value, display name, and editors, etc.
   *
   * @param m_parameter The values for the parameters.
   */
  public void setParameterList(EventTestParameterValidate[] m_parameter){
    this.m_parameter = m_parameter;
  }

}

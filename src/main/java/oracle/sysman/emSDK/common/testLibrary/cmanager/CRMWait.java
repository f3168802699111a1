package oracle.sysman.emSDK.common.testLibrary.cmanager;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

/**
 * Class created as a representation of the "CRM Wait" Console Manager Task.
 * This class is sub-class of the Task class, and implements the V1TestTranslator
 * and the EventTestParameterDescriptor interfaces.
 */
public class CRMWait extends Task
  implements V1TestTranslator, EventTestParameterDescriptor {

  private static MessageBundle msgFile  = new MessageBundle("Via");

  //Of course this is a class where the parameters required to run this
  //task are defined.
  private EventTestParameterValidate [] m_parameter = null;

  //Number of parameters. This is dependent on the specific test of course.
  private int m_nParams = 2;

  /**
   * Public constructor. The modifiable data is initialized. The rest of the
   * data is left to be set by external code.
   */
  public CRMWait() {
    //At the beginning we don't have the data to initialize this
    //task.

    try
    {
       // A rejected name is only printed, and construction carries on.
       super.setTaskName(new TaskName("oracle", "cmanager",  "fault", "crmwait"));
    }
    catch(InvalidTaskNameException itne)
    {
       itne.printStackTrace();
    }

    //set the system parameters that we need to have to run from
    //the client.
    super.requestSystemParameter("CREDENTIALS");
    super.requestSystemParameter("TARGETNAME");

    // Index 0 is the alert threshold and index 1 the warning threshold. The getters, setters,
    // validate and serialization all rely on this order. The defaults of 3 and 2 pass validate.
    m_parameter = new EventTestParameterValidate[m_nParams];

    m_parameter[0] = new EventTestParameterValidate(
        "AlertThreshold", msgFile.getMessage("3228", false), "3",
        "", msgFile.getMessage("3180", false));

    m_parameter[1] = new EventTestParameterValidate(
        "WarningThreshold", msgFile.getMessage("3229", false), "2",
        "", msgFile.getMessage("3180", false));
  }

  /**
   * This operation validates the task parameters.
   *
   * @return error message if parameters are invalid, otherwise null.
   */
  public Object validate(){

    // Checks alert and then warning, and returns the first error found: empty, not an integer, or
    // outside 2..32 inclusive. After that, alert must not be below warning. For example, "1" fails
    // the range check, alert 5 with warning 8 fails the order check, and 5 with 5 passes.
    int i = 0;
    int i_alert = 0; //alert threshold entered by the user
    int i_warning = 0; //warning threshold entered by the user

    //validation of alert and warning threshold is done
    while(i < 2){

      if(m_parameter[i].getValue().equals(""))
      {
        //In this case we interrupt the process and show the error right here
        return new String(msgFile.getMessage("3183", false,
            new Object[] {m_parameter[i].getDisplayName()}));
      }

      try{
        // parseInt accepts a leading sign but no surrounding spaces, so " 3" is reported as not
        // numeric.
        int threshold = Integer.parseInt(m_parameter[i].getValue());

        if(threshold < 2 || threshold > 32)
        {
          return new String(msgFile.getMessage("3182", false,
              new Object[] {"2", "32", m_parameter[i].getDisplayName()}));
        }
        else
        {
          if(i == 0){
            i_alert = threshold;
          }
          else{
            i_warning = threshold;
          }
        }
      }
      catch(NumberFormatException e){
        return new String(msgFile.getMessage("3184", false,
        new Object[] {msgFile.getMessage("3180", false), m_parameter[i].getDisplayName()}));
      }

      i++;

    }

    //Check to make sure that the alert threshold is greater or equal to the warning
    //threshold
    if(i_alert < i_warning)
    {
      return new String(msgFile.getMessage("3187", false));
    }

    return null;
  }

  /**
   * Set the alert threshold parameter
   *
   * @param name new alert threshold
   */
  public final void setAlertThreshold(String name) {
    m_parameter[0].setValue(name);
  }

  /**
   * Get the alert threshold parameter
   */
  public final String getAlertThreshold() {
    return m_parameter[0].getValue();
  }

  /**
   * Set the warning threshold parameter
   *
   * @param name new warning threshold
   */
  public final void setWarningThreshold(String name) {
    m_parameter[1].setValue(name);
  }

  /**
   * Get the warning threshold parameter
   */
  public final String getWarningThreshold() {
    return m_parameter[1].getValue();
  }

  /**
   * Primitive externalization implementation. Pretty much this is what
   * should be done to make the task serializable. Here is where, if modifiable
   * data is initialized and we have references to non-serializable objects,
   * they have to be detached from the task.
   *
   * @param out     The ouptput stream where the attributes will be saved.
   */
  public void writeExternal(ObjectOutput out)throws IOException{
    // Only the two thresholds are written, as Strings, alert first. readExternal must read them in
    // the same order. Credentials and target name are not part of the stream.
    out.writeObject(getAlertThreshold());
    out.writeObject(getWarningThreshold());
  }

  /**
   * This operation recovers the attributes of this class from the
   * serialized form.
   *
   * @param in      The input stream where the attributes are stored.
   */
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException{
    // The values go into descriptors that the public no-arg constructor created before
    // deserialization.
    setAlertThreshold((String) in.readObject());
    setWarningThreshold((String) in.readObject());
  }

  /**
   * This should be implemented such that it returns an array of Strings
   * that represent the parameters (names and values) for this event test.
   * Assumes parameters may be encoded with "dummy" values.
   *
   * @return the parameters in a translated format
   */
  public String[] getV1TestParameters(){

    // Slot layout: [0] user, [1] password, [2] alert, [3] warning. There is no connect string
    // slot, unlike the CMTaskBase tasks.
    byte[] cr = super.getSystemParameter("CREDENTIALS");

    CmCredentials fndCr = new CmCredentials();
    fndCr.setCredential(cr);

    String [] parameters = new String[4];

    parameters[0] = fndCr.getFndNam();
    parameters[1] = fndCr.getFndNamPassword();
    parameters[2] = getAlertThreshold();
    parameters[3] = getWarningThreshold();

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
    // The accessors use indexes 0 and 1 of whatever array is given here, so it must hold at least
    // two entries, alert first.
    this.m_parameter = m_parameter;
  }
}

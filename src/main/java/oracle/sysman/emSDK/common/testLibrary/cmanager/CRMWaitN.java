package oracle.sysman.emSDK.common.testLibrary.cmanager;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * Class created as a representation of the "CRM Wait" Console Manager Task.
 * This class is sub-class of the CMTaskBase class, which implements the
 * V1TestTranslator and the EventTestParameterDescriptor interfaces.
 */
public class CRMWaitN extends CMTaskBase
   {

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
  public CRMWaitN() {

    //At the beginning we don't have the data to initialize this
    //task.

    try
    {
       // Differs from CRMWait only in the last name part.
       super.setTaskName(new TaskName("oracle", "cmanager",  "fault", "crmwaitn"));
    }
    catch(InvalidTaskNameException itne)
    {
       itne.printStackTrace();
    }

    // CREDENTIALS and TARGETNAME are not requested here because the CMTaskBase constructor already
    // did so.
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
    // Same rules as CRMWait: both thresholds are integers in 2..32, and alert is not below
    // warning. The first failure is returned.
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

  public void writeExternal(ObjectOutput out)throws IOException{
    // Stream order is alert, warning, then the connect strings from CMTaskBase. readExternal
    // mirrors it.
    out.writeObject(getAlertThreshold());
    out.writeObject(getWarningThreshold());
    super.writeExternal(out);
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException{
    setAlertThreshold((String) in.readObject());
    setWarningThreshold((String) in.readObject());
    // The base class reads last. A stream saved without connect strings fails there and is handled
    // by the base class.
    super.readExternal(in);
  }

  public String[] getV1TestParameters(){

    // Slot layout: [0..2] from CMTaskBase (user, password, connect string), [3] alert, [4]
    // warning, [5] fixed text.
    String [] parameters = new String[6];
    String [] parent = super.getV1TestParameters();

    parameters[0] = parent[0];
    parameters[1] = parent[1];
    parameters[2] = parent[2];
    parameters[3] = getAlertThreshold();
    parameters[4] = getWarningThreshold();
    parameters[5] = "Placeholder";

    return parameters;

  }

  public EventTestParameterValidate[] getParameterList(){
    return m_parameter;
  }

  public void setParameterList(EventTestParameterValidate[] m_parameter){
    this.m_parameter = m_parameter;
  }

}

package oracle.sysman.emSDK.common.testLibrary.cmanager;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * Class created as a representation of the "Dead Manager" Console Manager Task.
 * This class is sub-class of the CMTaskBase class, which implements the
 * V1TestTranslator and the EventTestParameterDescriptor interfaces.
 */
public class DeadManager extends CMTaskBase {

  private static MessageBundle msgFile  = new MessageBundle("Via");

  //Of course this is a class where the parameters required to run this
  //task are defined.
  private EventTestParameterValidate [] m_parameter = null;

  //Number of parameters. This is dependent on the specific test of course.
  private int m_nParams = 1;

  /**
   * Public constructor. The modifiable data is initialized. The rest of the
   * data is left to be set by external code.
   */
  public DeadManager() {

    //At the beginning we don't have the data to initialize this
    //task.

    try
    {
       // A rejected name is only printed, and construction carries on.
       super.setTaskName(new TaskName("oracle", "cmanager",  "fault", "deadmanager"));
    }
    catch(InvalidTaskNameException itne)
    {
       itne.printStackTrace();
    }

    //set the system parameters that we need to have to run from
    //the client.
    super.requestSystemParameter("CREDENTIALS");
    super.requestSystemParameter("TARGETNAME");

    m_parameter = new EventTestParameterValidate[m_nParams];

    // Single parameter with default "2400". validate accepts any integer from 1 upward.
    m_parameter[0] = new EventTestParameterValidate(
        "CMDeadTime", msgFile.getMessage("3235", false), "2400",
        "", msgFile.getMessage("3180", false));
  }

  /**
   * This operation validates the task parameters.
   *
   * @return error message if parameters are invalid, otherwise null.
   */
  public Object validate(){

    // Checks run in this order: empty value, then parse, then range. The first failure is returned
    // as the message.
    if(m_parameter[0].getValue().equals(""))
    {
        //In this case we interrupt the process and show the error right here
        return new String(msgFile.getMessage("3183", false,
            new Object[] {m_parameter[0].getDisplayName()}));
    }

    try{
      // Values beyond the int range, such as "2147483648", throw here and are reported as not
      // numeric.
      int deadTime = Integer.parseInt(m_parameter[0].getValue());

      // For example, "0" or "-5" gives the range error.
      if(deadTime < 1 || deadTime > Integer.MAX_VALUE)
      {
        // The upper bound shown in the message is 2147483647.
        Integer max = new Integer(Integer.MAX_VALUE);

        return new String(msgFile.getMessage("3182", false,
            new Object[] {"1", max.toString(), m_parameter[0].getDisplayName()}));
      }
    }
    catch(NumberFormatException e){
      return new String(msgFile.getMessage("3184", false,
      new Object[] {msgFile.getMessage("3180", false), m_parameter[0].getDisplayName()}));
    }

    return null;
  }

  /**
   * Set the cm dead time parameter
   *
   * @param name new dead time
   */
  public final void setCMTime(String name){
    m_parameter[0].setValue(name);
  }

  /**
   * Get the cm dead time parameter
   */
  public final String getCMTime(){
    return m_parameter[0].getValue();
  }

  public void writeExternal(ObjectOutput out)throws IOException{
    // Stream order is the dead time, then the connect strings from CMTaskBase. readExternal
    // mirrors it.
    out.writeObject(getCMTime());
    super.writeExternal(out);
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException{
    setCMTime((String) in.readObject());
    super.readExternal(in);
  }

  public String[] getV1TestParameters(){
    // Slot layout: [0..2] from CMTaskBase (user, password, connect string), [3] dead time, [4]
    // fixed text.
    String [] parameters = new String[5];
    String [] parent = super.getV1TestParameters();

    parameters[0] = parent[0];
    parameters[1] = parent[1];
    parameters[2] = parent[2];
    parameters[3] = getCMTime();
    parameters[4] = "Placeholder";

    return parameters;
  }

  public EventTestParameterValidate[] getParameterList(){
    return m_parameter;
  }

  public void setParameterList(EventTestParameterValidate[] m_parameter){
    this.m_parameter = m_parameter;
  }

}

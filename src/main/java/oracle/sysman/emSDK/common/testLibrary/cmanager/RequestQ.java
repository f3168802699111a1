/*
 * Defines a performance test named "pendingq" with two settings, a pending job count and a time
 * threshold. They are held in EventTestParameterValidate entries that getParameterList and
 * setParameterList expose for reading and replacement. The constructor requests CREDENTIALS and
 * TARGETNAME and seeds both entries with "1". validate, the accessors, the stream methods and
 * getV1TestParameters all use index 0 for the job count and index 1 for the time threshold.
 */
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

public class RequestQ extends Task implements V1TestTranslator, EventTestParameterDescriptor {
  private EventTestParameterValidate[]      m_parameter = null;
  private int                               m_nParams = 2;
  private static MessageBundle msgFile =  new MessageBundle("Via") ;

  public RequestQ() {
    

    try{
      // A rejected name is only printed, and construction continues with the parameter setup.
      setTaskName(new TaskName("oracle","cmanager","perf","pendingq"));
    }catch(InvalidTaskNameException o)
    {
      o.printStackTrace();
    }

    // getV1TestParameters later decodes the CREDENTIALS value requested here.
    super.requestSystemParameter("CREDENTIALS");
    super.requestSystemParameter("TARGETNAME");
    
    m_parameter =  new EventTestParameterValidate[m_nParams];
    m_parameter[0] = new EventTestParameterValidate("TotalJobsPending", msgFile.getMessage("3219",false),"1","",msgFile.getMessage("3180",false));
    m_parameter[1] = new EventTestParameterValidate("TimeThresholdForInclusion", msgFile.getMessage("3220",false),"1","",msgFile.getMessage("3180",false));
  }

    /**
     * Returns null when both entries are non-empty integers of at least 1; otherwise returns the
     * first failure as a message. There is no upper limit of 99 and no comparison between the two
     * values. Text beyond the int range, such as "3000000000", fails in parseInt and yields
     * message "3184" rather than the range message.
     */
    public Object validate() {
      for (int param = 0; param < 2; param++) 
      {
        if (m_parameter[param].getValue().equals("")) 
        {

          return new String(msgFile.getMessage("3183",false,new Object[]{m_parameter[param].getDisplayName()}));
        }
        try {
          int value = Integer.parseInt(m_parameter[param].getValue());
          if (value<1 || value>Integer.MAX_VALUE)
          {
            // The range message gets "1" and "2147483647" as bounds. For example, "0" or "-5"
            // produces that message.
            Integer MaxInt = new Integer(Integer.MAX_VALUE);
            return new String(msgFile.getMessage("3182",false,new Object[]{"1",MaxInt.toString(),m_parameter[param].getDisplayName()}));
          }
        } 
        catch (NumberFormatException nfex) 
        {
          return new String(msgFile.getMessage("3184",false,new Object[]{msgFile.getMessage("3180",false),m_parameter[param].getDisplayName()}));
        }
      }
      return null;
    }
    
  // do we really need the setter method
  public final void setTotalJobs(String value) {
    m_parameter[0].setValue(value);
  }

  public final String getTotalJobs() {
    return m_parameter[0].getValue();
  }

  // do we really need the setter method
  public final void setTimeThreshold(String value) {
    m_parameter[1].setValue(value);
  }

  public final String getTimeThreshold() {
    return m_parameter[1].getValue();
  }
  
  /**
   * Writes the job count then the time threshold. readExternal reads them in this order into
   * entries built by the constructor.
   */
  public void writeExternal(ObjectOutput out) throws IOException {
     out.writeObject(getTotalJobs());
     out.writeObject(getTimeThreshold());
  }

  public void readExternal(ObjectInput in)
     throws IOException, ClassNotFoundException {
     setTotalJobs((String) in.readObject());
     setTimeThreshold((String) in.readObject());
  }
  
  /**
   * Returns four strings: getFndNam and getFndNamPassword from the decoded CREDENTIALS bytes,
   * followed by the job count and the time threshold.
   */
  public String [] getV1TestParameters() 
  {
     byte []       systemParameter     = super.getSystemParameter("CREDENTIALS");
     CmCredentials cmCredentials       = new CmCredentials();

     cmCredentials.setCredential(systemParameter);
     String [] parms = new String[4];

     parms[0] = cmCredentials.getFndNam();
     parms[1] = cmCredentials.getFndNamPassword();
     parms[2] = getTotalJobs();
     parms[3] = getTimeThreshold();
     return parms;    
  }
  //EventTestParameterDescriptor

  public EventTestParameterValidate[] getParameterList ()
  {
    return m_parameter;
  }

  public void setParameterList(EventTestParameterValidate[] list)
  {
    m_parameter = list;
  }
}

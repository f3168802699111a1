/*
 * Defines an event test named "reqwarns" with an alert threshold and a warning threshold, held in
 * an array of EventTestParameterValidate entries that getParameterList and setParameterList expose
 * for reading and replacement. The constructor requests CREDENTIALS and TARGETNAME and fills slot
 * 0 (alert) with "10" and slot 1 (warning) with "5". Every other method reads or writes those two
 * slots, so any replacement list must keep that layout.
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

public class ReqWRate extends Task implements V1TestTranslator, EventTestParameterDescriptor {
  private EventTestParameterValidate[]      m_parameter = null;
  private int                               m_nParams = 2;
  
  private static MessageBundle msgFile =  new MessageBundle("Via") ;

  public ReqWRate() {
    

    try{
      // A rejected name is only printed, and the constructor still goes on to set up the parameter
      // entries.
      setTaskName(new TaskName("oracle","cmanager","fault","reqwarns"));
    }catch(InvalidTaskNameException o)
    {
      o.printStackTrace();
    }

    // getV1TestParameters later reads back the CREDENTIALS value requested here.
    super.requestSystemParameter("CREDENTIALS");
    super.requestSystemParameter("TARGETNAME");
    
    m_parameter =  new EventTestParameterValidate[m_nParams];
    m_parameter[0] = new EventTestParameterValidate("AlertThreshold", msgFile.getMessage("3215",false),"10","",msgFile.getMessage("3180",false));
    m_parameter[1] = new EventTestParameterValidate("WarningThreshold", msgFile.getMessage("3216",false),"5","",msgFile.getMessage("3180",false));
  }

    /**
     * Returns null when valid, or the message for the first failing entry. An entry fails when it
     * is empty, cannot be parsed as an int, or lies outside 1 to 99. After the loop, alert must
     * not be below warning. For example, alert "3" and warning "4" fail with message "3187", while
     * "100" fails the range check with message "3182".
     */
    public Object validate() {
      int alerts = 0;
      int warnings = 0;

      // The loop count is fixed at 2 and does not use m_nParams, so a shorter list from
      // setParameterList would not be covered.
      for (int param = 0; param < 2; param++) 
      {
        if (m_parameter[param].getValue().equals("")) 
        {

          return new String(msgFile.getMessage("3183",false,new Object[]{m_parameter[param].getDisplayName()}));
        }
        try {
          int value = Integer.parseInt(m_parameter[param].getValue());
          if (value<1 || value>99)
            return new String(msgFile.getMessage("3182",false,new Object[]{"1","99",m_parameter[param].getDisplayName()}));
          if (param == 0)
            alerts = value;
          else
            warnings = value;
        } 
        catch (NumberFormatException nfex) 
        {
          return new String(msgFile.getMessage("3184",false,new Object[]{msgFile.getMessage("3180",false),m_parameter[param].getDisplayName()}));
        }
      }
      
      // Equal thresholds are accepted; only a strictly smaller alert value is rejected.
      if (alerts < warnings)
        return new String(msgFile.getMessage("3187",false));

      return null;

    }
    
  // do we really need the setter method
  public final void setAlertThreshold(String value) {
    m_parameter[0].setValue(value);
  }

  public final String getAlertThreshold() {
    return m_parameter[0].getValue();
  }

  // do we really need the setter method
  public final void setWarningThreshold(String value) {
    m_parameter[1].setValue(value);
  }

  public final String getWarningThreshold() {
    return m_parameter[1].getValue();
  }
  
  /**
   * Writes alert then warning as strings. readExternal must read them in the same order, into
   * entries the constructor created.
   */
  public void writeExternal(ObjectOutput out) throws IOException {
     out.writeObject(getAlertThreshold());
     out.writeObject(getWarningThreshold());
  }

  public void readExternal(ObjectInput in)
     throws IOException, ClassNotFoundException {
     setAlertThreshold((String) in.readObject());
     setWarningThreshold((String) in.readObject());
  }
  
  /**
   * Returns four strings: the getFndNam and getFndNamPassword values from the decoded CREDENTIALS
   * bytes, followed by the alert and warning thresholds.
   */
  public String [] getV1TestParameters() 
  {
     byte []       systemParameter     = super.getSystemParameter("CREDENTIALS");
     CmCredentials cmCredentials       = new CmCredentials();

     cmCredentials.setCredential(systemParameter);
     String [] parms = new String[4];

     parms[0] = cmCredentials.getFndNam();
     parms[1] = cmCredentials.getFndNamPassword();
     parms[2] = getAlertThreshold();
     parms[3] = getWarningThreshold();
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

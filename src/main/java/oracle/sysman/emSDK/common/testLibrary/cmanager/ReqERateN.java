/*
 * Defines an event test on top of CMTaskBase that holds four plain strings: alert and warning
 * thresholds, plus a filter choice with its table fields. validate checks these strings in a fixed
 * order and returns the first problem as a message. writeExternal and readExternal stream the four
 * strings before passing the rest of the stream to the base class. getV1TestParameters puts three
 * base values ahead of its own four. The thresholds start as null and the filter fields start as
 * empty strings.
 */
package oracle.sysman.emSDK.common.testLibrary.cmanager;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * The ReqERateN test example. 
 * 
 */

public class ReqERateN extends CMTaskBase {

  private static MessageBundle msgFile =  new MessageBundle("Via") ;

  /**
   * Stays null until a setter or readExternal assigns it. validate calls equals on it directly, so
   * it must be set before validate runs.
   */
  private String               m_alert;
  private String               m_warning;
  /**
   * With choice "" and fields "", validate fails the filter check, because only choice "0" allows
   * empty table fields.
   */
  private String               m_filterChoice = "";
  private String               m_filterTableFields = "";


  public ReqERateN() {
    

    try{
      setTaskName(new TaskName("oracle","cmanager","fault","reqerrsn"));
    }catch(InvalidTaskNameException o)
    {
      o.printStackTrace();
    }
  }

  /**
   * Returns null when all checks pass, or else the first failing message. The alert value is fully
   * checked (empty, integer, 1 to 99) before the warning value is read, so alert "0" with warning
   * "" reports the alert range error. Display names come from message keys "3215" and "3216", not
   * from parameter descriptors.
   */
  public Object validate() 
  {
        
    if (m_alert.equals("")) 
    {
        return new String(msgFile.getMessage("3183",false,new Object[]{msgFile.getMessage("3215",false)}));
    }

    int alerts = 0;
    try 
    {
        alerts = Integer.parseInt(m_alert);
        if (alerts<1 || alerts>99)
            return new String(msgFile.getMessage("3182",false,new Object[]{"1","99",msgFile.getMessage("3215",false)}));
    } 
    catch (NumberFormatException nfex) 
    {
        return new String(msgFile.getMessage("3184",false,new Object[]{msgFile.getMessage("3180",false),msgFile.getMessage("3215",false)}));
    }

    if (m_warning.equals("")) 
    {
        return new String(msgFile.getMessage("3183",false,new Object[]{msgFile.getMessage("3216",false)}));
    }
    int warnings = 0;
    try 
    {
        warnings = Integer.parseInt(m_warning);
        if (warnings<1 || warnings>99)
            return new String(msgFile.getMessage("3182",false,new Object[]{"1","99",msgFile.getMessage("3216",false)}));
    }
    catch (NumberFormatException nfex) 
    {
        return new String(msgFile.getMessage("3184",false,new Object[]{msgFile.getMessage("3180",false),msgFile.getMessage("3216",false)}));
    }

    // Alert 20 with warning 30 stops here. Alert 30 with warning 30 goes on to the filter check.
    if (alerts < warnings)
        return new String(msgFile.getMessage("3187",false));
      
    // Any choice other than "0" requires supplied table fields
    if (!(m_filterChoice.equals("0")) && (m_filterTableFields.equals("")))
        return new String(msgFile.getMessage("3261",false, new Object[]{msgFile.getMessage("3245",false),
        					msgFile.getMessage("3250",false)}));
    
    return null;
  }

  public final void setAlertThreshold(String m_alert) {
    this.m_alert = m_alert;
  }

  public final String getAlertThreshold() {
    return this.m_alert;
  }

  public final void setWarningThreshold(String m_warning) {
    this.m_warning = m_warning;
  }

  public final String getWarningThreshold() {
    return this.m_warning;
  }

  public String getCprogramChoice() {
  	return m_filterChoice;
  }

  public void setCprogramChoice(String m_cprogram) {
    this.m_filterChoice = m_cprogram;
  }

  public String getCprogramTableFields() {
  	return m_filterTableFields;
  }

  public void setCprogramTableFields(String m_tableFields) {
    this.m_filterTableFields = m_tableFields;
  }

  /**
   * This class's four strings go first and the base class data follows. readExternal reads them
   * back in exactly this order, so moving the super call would shift every field.
   */
  public void writeExternal(ObjectOutput out) throws IOException {
     out.writeObject(getAlertThreshold());
     out.writeObject(getWarningThreshold());
     out.writeObject(getCprogramChoice());
     out.writeObject(getCprogramTableFields());
     super.writeExternal(out);
  }
  
  public void readExternal(ObjectInput in)
     throws IOException, ClassNotFoundException {
     setAlertThreshold((String) in.readObject());
     setWarningThreshold((String) in.readObject());
     setCprogramChoice((String) in.readObject());
     setCprogramTableFields((String) in.readObject());
     super.readExternal(in);
  }
  
  /**
   * baseParams must hold at least three entries. Slots 3 to 6 carry alert, warning, choice and
   * table fields, and slot 7 is always the literal "Placeholder".
   */
  public String [] getV1TestParameters() 
  {
      String baseParams [] = super.getV1TestParameters();
      String [] parms = new String[8];
      parms[0] = baseParams[0];
      parms[1] = baseParams[1];
      parms[2] = baseParams[2];
      parms[3] = getAlertThreshold();
      parms[4] = getWarningThreshold();
      parms[5] = getCprogramChoice();
      parms[6] = getCprogramTableFields();
      parms[7] = "Placeholder";
      return parms;
  }

}

/*
 * Defines an event test on CMTaskBase with string fields for alert and warning thresholds and for
 * a filter choice with its table fields. validate checks alert, then warning, then their order,
 * then the filter, and returns the first failure as text. Stream methods handle these four strings
 * before the base class data. getV1TestParameters appends them after three base values. Every read
 * and write of the table fields also writes a line through VxxtTRACE.
 */
package oracle.sysman.emSDK.common.testLibrary.cmanager;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The ReqWRateN test example. 
 * 
 */

public class ReqWRateN extends CMTaskBase {

  private static MessageBundle msgFile =  new MessageBundle("Via") ;

  /**
   * Null until set through a setter or readExternal. validate calls equals on it without a null
   * check, so it must be assigned first.
   */
  private String               m_alert;
  private String               m_warning;
  /**
   * Starts empty, and validate accepts empty table fields only when this equals "0".
   */
  private String               m_filterChoice = "";
  private String               m_filterTableFields = "";


  public ReqWRateN() {
    

    try{
      setTaskName(new TaskName("oracle","cmanager","fault","reqwarnsn"));
    }catch(InvalidTaskNameException o)
    {
      o.printStackTrace();
    }
  }

  /**
   * Returns null when valid, or else the first failing message. The alert value is checked
   * completely before the warning value, so alert "abc" reports "3184" even if warning is empty.
   * Display names come from message keys "3215" and "3216".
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

    // Alert 10 with warning 15 fails here. Alert 15 with warning 10 continues to the filter check.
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

  /**
   * Writes the current value to VxxtTRACE on every read, including calls made from writeExternal
   * and getV1TestParameters.
   */
  public String getCprogramTableFields() {
  	VxxtTRACE.out("ERROR: getTF: " + m_filterTableFields);
  	return m_filterTableFields;
  }

  /**
   * The trace line comes after assignment, so it shows the value just stored, including during
   * readExternal.
   */
  public void setCprogramTableFields(String m_tableFields) {
    this.m_filterTableFields = m_tableFields;
    VxxtTRACE.out("ERROR: setTF: " + this.m_filterTableFields);
  }

  /**
   * The four strings are written before the base class data. readExternal depends on exactly this
   * order.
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
   * Expects at least three base values. Slots 3 to 6 hold this class's four strings, and slot 7 is
   * always "Placeholder".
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

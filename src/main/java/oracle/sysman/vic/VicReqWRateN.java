package oracle.sysman.vic;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.testLibrary.cmanager.CMTaskBase;

/**
 * <p>This VIA class identifies the request warning rate Metric.
 * </p>
 */

public class VicReqWRateN extends CMTaskBase
{
 
  private static MessageBundle     msgFile  =  new MessageBundle("Via");;
  private EventTestParameterValidate[] m_parameter = null;
  /**
   * This is fixed at four. The accessors, validate() and the stream methods all index slots 0 to
   * 3.
   */
  private int                          m_nParams = 4;

  /**
   * Constructor
   */

  public VicReqWRateN()
  {
    // A rejected task name is only printed, and construction still goes on to build the
    // parameters.
    try
      {
        setTaskName(new TaskName("oracle","cmanager","fault","reqwarnsn"));
      }
    catch(InvalidTaskNameException e)
      {
        e.printStackTrace();
      }

    super.requestSystemParameter("TARGETNAME");

    // Slot order matters: 0 alert threshold, 1 warning threshold, 2 program choice, 3 table
    // fields.
    m_parameter = new EventTestParameterValidate[m_nParams];

    // The defaults of 10 and 5 satisfy both the 1 to 99 range and the rule that alert is not below
    // warning.
    m_parameter[0] = new EventTestParameterValidate("AlertThreshold",
						    msgFile.getMessage("3215", false), 
						    "10", "",msgFile.getMessage("3180", false));

    m_parameter[1] = new EventTestParameterValidate("WarningThreshold",
						    msgFile.getMessage("3216", false), 
						    "5", "",msgFile.getMessage("3180", false));
    m_parameter[2] = new EventTestParameterValidate("CprogramChoice",
						    msgFile.getMessage("3246", false), 
						    "0", "", "String");

    m_parameter[3] = new EventTestParameterValidate("CprogramTableFields",
						    msgFile.getMessage("3248", false), 
						    "", "", "String");
  }

  
  /**
   * This function validates the input fields of Via
   *
   * @return The error message as a String
   */


  public Object validate()
  {
    // Returns null when every field is acceptable, otherwise the first failing check's message.
    // alert takes slot 0's value only once it passes the range check.
    int alert = 0;
    int value = 0;

    // Only the two thresholds are parsed here, and each must be 1 to 99.
    for(int i=0; i<2; i++)
       {
        if(m_parameter[i].getValue().equals(""))
          {
          return new String(msgFile.getMessage("3183", false, new Object[]{m_parameter[i].getDisplayName()}));
          }
      else
    {try
	{
	    // Text beyond the int range makes parseInt throw, which gives the format message.
	    value = Integer.parseInt(m_parameter[i].getValue());
	    if (value < 1 || value > 99)
		return new String(msgFile.getMessage("3182", false, new Object[]{"1","99",m_parameter[i].getDisplayName()}));
	    else
		if (i == 0)
		    alert = value;
	}
      catch (java.lang.NumberFormatException nfe)
	{
	  return new String(msgFile.getMessage("3184", false, new Object[]{msgFile.getMessage("3180", false), m_parameter[i].getDisplayName()}));
	}

      }
  }
    // value now holds the warning threshold
    if (alert < value)
    {
          // Equal thresholds pass. An alert of 5 with a warning of 10 ends up here.
          return new String(msgFile.getMessage("3187", false));
    }
    // Any program choice other than "0" requires non-empty table fields.
    if (!m_parameter[2].getValue().equals("0") && m_parameter[3].getValue().equals(""))
      {
	return new String(msgFile.getMessage("3261", false, new Object[]
	{m_parameter[2].getDisplayName(),
	 m_parameter[3].getDisplayName()}));

      }

      return null;
  }

  /**
   * This method sets the value of m_parameter[0] as a String
   *
   * @param as_value The value of m_parameter[0] as a String
   */


  public final void setAlertThreshold(String as_value)
  {
    m_parameter[0].setValue(as_value);
  }
  
  /**
   * This method gets the value of m_parameter[0] as a String
   *
   * @return The value of m_parameter[0] as a String
   */
  
  public final String getAlertThreshold()
  {
    return m_parameter[0].getValue();
  }
  
  /**
   * This method sets the value of m_parameter[1] as a String
   *
   * @param as_value The value of m_parameter[1] as a String
   */

  public final void setWarningThreshold(String as_value)
  {
    m_parameter[1].setValue(as_value);
  }
   
  /**
   * This method gets the value of m_parameter[1] as a String
   *
   * @return The value of m_parameter[1] as a String
   */

  public final String getWarningThreshold()
  {
    return m_parameter[1].getValue();
  }

 
   public String getCprogramChoice()
    {
	return m_parameter[2].getValue();
    }

     public void setCprogramChoice(String cprogramChoice)
    {
	 m_parameter[2].setValue(cprogramChoice);
    }

    public String getCprogramTableFields()
    {
	return m_parameter[3].getValue();
    }

   public void setCprogramTableFields(String cprogramTableFields)
    {
	 m_parameter[3].setValue(cprogramTableFields);
    }

  /**
   * This method writes to the output stream the data members 
   *     of this task
   *
   * @param output The object output stream
   */
   
  public void writeExternal(ObjectOutput output) throws IOException
  {
    // The write order must match readExternal exactly. The stream holds four strings with no field
    // names.
    output.writeObject(getAlertThreshold());
    output.writeObject(getWarningThreshold());  
    output.writeObject(getCprogramChoice());
    output.writeObject(getCprogramTableFields());
  }

  /**
   * This method reads from the input stream to populate
   *     the data members for this task
   *
   * @param input The object input stream
   */
   
  public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException
  {
    setAlertThreshold((String)input.readObject());
    setWarningThreshold((String)input.readObject());	
    setCprogramChoice((String)input.readObject());
    setCprogramTableFields((String)input.readObject());
  }

  /**
   * This method gets the parameters of the VIA
   *
   * @return The VIA parameters as an array of EventTestParameterValidate
   */

  public EventTestParameterValidate[] getParameterList()
  {
    return m_parameter;
  }

  /**
   * This method sets the parameters of VIA
   *
   * @param eTPV The VIA parameters as an array of EventTestParameterValidate
   */


  public void setParameterList(EventTestParameterValidate[] eTPV)
  {
    // The array is stored as given, so it must keep the four-slot order every accessor relies on.
    m_parameter = eTPV;
  }


}

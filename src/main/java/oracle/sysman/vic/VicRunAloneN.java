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
 * <p>This VIA class identifies the run alone Metric.
 * </p>
 */
  
public class VicRunAloneN extends CMTaskBase
{
 
  private static MessageBundle     msgFile  =  new MessageBundle("Via");;
  private EventTestParameterValidate[] m_parameter = null;
  /**
   * There are only two slots here. Program choice is at 0 and table fields at 1, unlike the other
   * tasks, where they sit at 2 and 3.
   */
  private int                          m_nParams = 2;

  /**
   * Constructor
   */
   
  public VicRunAloneN()
  {
    // A rejected task name is only printed, and construction still goes on to build the
    // parameters.
    try
      {
        setTaskName(new TaskName("oracle","cmanager","perf","runalonen"));
      }
    catch(InvalidTaskNameException e)
      {
        e.printStackTrace();
      }

    // Unlike the other tasks, this constructor requests no TARGETNAME system parameter and holds
    // no numeric fields.
    m_parameter = new EventTestParameterValidate[m_nParams];
    m_parameter[0] = new EventTestParameterValidate("CprogramChoice",
						    msgFile.getMessage("3246", false), 
						    "0", "", "String");

    m_parameter[1] = new EventTestParameterValidate("CprogramTableFields",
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
      // This is the only check. Any program choice other than "0" requires non-empty table fields,
      // and otherwise validate() returns null.
      if (!m_parameter[0].getValue().equals("0") && m_parameter[1].getValue().equals(""))
      {
	return new String(msgFile.getMessage("3261", false, new Object[]
        {m_parameter[0].getDisplayName(),
	 m_parameter[1].getDisplayName()}));

      }
      return null;
  }

   public String getCprogramChoice()
    {
	return m_parameter[0].getValue();
    }

   public void setCprogramChoice(String cprogramChoice)
    {
	 m_parameter[0].setValue(cprogramChoice);
    }

    public String getCprogramTableFields()
    {
	return m_parameter[1].getValue();
    }

   public void setCprogramTableFields(String cprogramTableFields)
    {
	 m_parameter[1].setValue(cprogramTableFields);
    }


  /**
   * This method writes to the output stream the data members 
   *     of this task
   *
   * @param output The object output stream
   */
   
  public void writeExternal(ObjectOutput output) throws IOException
  {   
    // The write order must match readExternal exactly. The stream holds just two strings.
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
    // The array is stored as given, so it must keep choice at slot 0 and table fields at slot 1.
    m_parameter = eTPV;
  }


}

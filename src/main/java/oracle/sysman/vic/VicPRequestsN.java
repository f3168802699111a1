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
 * <p>This VIA class identifies the Metric for managing the service level of all concurrent requests
 * currently pending in the concurrent processing database queue.
 * </p>
 */

public class VicPRequestsN extends CMTaskBase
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

  public VicPRequestsN()
  {
    // A rejected task name is only printed, and construction still goes on to build the
    // parameters.
    try
      {
        setTaskName(new TaskName("oracle","cmanager","perf","reqpendingn"));
      }
    catch(InvalidTaskNameException e)
      {
        e.printStackTrace();
      }

    super.requestSystemParameter("TARGETNAME");

    // Slot order matters: 0 hours, 1 minutes, 2 program choice, 3 table fields.
    m_parameter = new EventTestParameterValidate[m_nParams];
    // The defaults of 1 hour and 30 minutes pass validate() as built.
    m_parameter[0] = new EventTestParameterValidate("HoursPending",
						    msgFile.getMessage("3217", false),
						    "1", "",msgFile.getMessage("3180", false));

    m_parameter[1] = new EventTestParameterValidate("MinutesPending",
						    msgFile.getMessage("3218",false),
						    "30", "",msgFile.getMessage("3180", false));
    m_parameter[2] = new EventTestParameterValidate("CprogramChoice",
						    msgFile.getMessage("3246",false),
						    "0", "", "String");

    m_parameter[3] = new EventTestParameterValidate("CprogramTableFields",
						    msgFile.getMessage("3248",false),
						    "", "", "String");
  }


  /**
   * This function validates the input fields of Via
   *
   * @return The error message as a String
   */


  public Object validate()
  {
    // Returns null when every field is acceptable, otherwise the message for the first failing
    // check. Checks run in slot order, so only one message is reported.
    int value = 0;
    int minutes = 0;

    if(m_parameter[0].getValue().equals(""))
      {
        return new String(msgFile.getMessage("3183", false, new Object[]{m_parameter[0].getDisplayName()}));
      }
    else
      {try
	{
	  // Integer.parseInt throws for text beyond the int range, so such input gets the format
	  // message rather than the range message.
	  value = Integer.parseInt(m_parameter[0].getValue());

	  if ((value < 0) || (value > Integer.MAX_VALUE))
	    {
	      Integer integer = new Integer(Integer.MAX_VALUE);
	      return new String(msgFile.getMessage("3182", false, new Object[]{"0",integer.toString(),m_parameter[0].getDisplayName()}));
	    }
	}
      catch (java.lang.NumberFormatException nfe)
	{
	  return new String(msgFile.getMessage("3184", false, new Object[]{msgFile.getMessage("3180", false), m_parameter[0].getDisplayName()}));
	}
      }

  if(m_parameter[1].getValue().equals(""))
    {
      return new String(msgFile.getMessage("3183", false, new Object[]{m_parameter[1].getDisplayName()}));
    }
  else
    {try
      {
	minutes = Integer.parseInt(m_parameter[1].getValue());
	// Minutes must fit within one hour, from 0 to 59.
	if (minutes < 0 || minutes > 59)
	  return new String(msgFile.getMessage("3182", false, new Object[]{"0",new String("59"),m_parameter[1].getDisplayName()}));
      }
    catch (java.lang.NumberFormatException nfe)
      {
	return new String(msgFile.getMessage("3184", false, new Object[]{msgFile.getMessage("3180", false), m_parameter[1].getDisplayName()}));
      }
    }

    // Zero hours with some minutes is allowed, for example 0 and 30. Only 0 hours with 0 minutes
    // is rejected.
    if (value == 0 && minutes == 0)
      {
	return new String(msgFile.getMessage("3186", false, new Object[]
	{m_parameter[0].getDisplayName(),
	 m_parameter[1].getDisplayName()	 }));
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
   * This method sets the number of hours pending as a Strring value
   *
   * @param as_hours_pending The number of hours pending as a Strring value
   */


  public final void setHoursPending(String as_hours_pending)
  {
    m_parameter[0].setValue(as_hours_pending);
  }

  /**
   * This method gets the number of hours pending as a Strring value
   *
   * @return The number of hours pending as a String value
   */

  public final String getHoursPending()
  {
    return m_parameter[0].getValue();
  }

  /**
   * This method sets the number of minutes pending as a Strring value
   *
   * @param as_min_pending The number of minutes pending as a String value
   */


  public final void setMinutesPending(String as_min_pending)
  {
    m_parameter[1].setValue(as_min_pending);
  }

  /**
   * This method gets the number of minutes pending as a Strring value
   *
   * @return The number of minutes pending as a String value
   */

  public final String getMinutesPending()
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


  /* Method writeExternal.
   * @param output stream to write into
   * exception IOException.
   */

  public void writeExternal(ObjectOutput output) throws IOException
  {
    // The write order must match readExternal exactly. The stream holds four strings with no field
    // names.
    output.writeObject(getHoursPending());
    output.writeObject(getMinutesPending());
    output.writeObject(getCprogramChoice());
    output.writeObject(getCprogramTableFields());

  }


  /*Method readExternal.
   * @param input-stream to be read from
   * exception IOException.
   * exception ClassNotFoundException.
   */
  public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException
  {
    setHoursPending((String)input.readObject());
    setMinutesPending((String)input.readObject());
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

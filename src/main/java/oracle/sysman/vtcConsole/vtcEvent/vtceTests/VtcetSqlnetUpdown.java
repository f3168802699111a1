/*
 * Defines an event test task with one parameter, a listener name, held in the first slot of a
 * one-element array that the constructor fills. The listener name accessors and the
 * externalization methods all read or write that slot's value.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VtcetSqlnetUpdown extends Task implements EventTestParameterDescriptor
{
	private EventTestParameterValidate [] params = null;
	private int num_params = 1;

public VtcetSqlnetUpdown()
{
	  try
	  {
    	    setTaskName( new TaskName("oracle", "sqlnet", "fault", "updown") );
	  }
	  catch (InvalidTaskNameException e)
	  { e.printStackTrace();	}

         params = new EventTestParameterValidate[num_params];
	 // The value starts as an empty string, and the display label is looked up from a message
	 // bundle held elsewhere.
	 params[0] =  new EventTestParameterValidate("ListenerName","",
	                                    "*","*", VtcetHostSwapFull.msgFile.getMessage("3008",false));

	 // Asks the base task for the TARGETNAME system parameter, in addition to the listener name.
	 super.requestSystemParameter("TARGETNAME");
}	

public EventTestParameterValidate[] getParameterList()
{ return null; }

public void setParameterList (EventTestParameterValidate varray[])
{	this.params = varray;	}

public Object validate()
{  return null;  }

public String getListenerName()
{  return (params[0].getValue()); }

public void setListenerName(String s)
{ params[0].setValue(s); }

public void writeExternal(java.io.ObjectOutput out) throws java.io.IOException
{
      // Only the listener name string is written, so readExternal must read back exactly one
      // object.
      out.writeObject(getListenerName());
}

public void readExternal(java.io.ObjectInput in)
   throws java.io.IOException, ClassNotFoundException
{
      setListenerName((String)in.readObject());
}

}

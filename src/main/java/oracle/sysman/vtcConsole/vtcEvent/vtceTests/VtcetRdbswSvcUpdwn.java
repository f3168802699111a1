/*
 * Defines an event test task that takes no parameters and is identified by the task name set in
 * its constructor. The parameter list is an empty array, validate always reports no problem, and
 * externalization writes and reads nothing.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VtcetRdbswSvcUpdwn extends Task implements EventTestParameterDescriptor
{
	private EventTestParameterValidate [] params = null;
	/**
	 * A size of zero makes the constructor build an empty array, so getParameterList returns an
	 * array of length 0 rather than null.
	 */
	private int num_params = 0;

public VtcetRdbswSvcUpdwn()
{
	  try
	  {
	    // If the name is rejected, the stack trace is printed and construction still finishes.
	    setTaskName( new TaskName("oracle", "rdbsw", "fault", "svcupdwn"));
	  }
	  catch (InvalidTaskNameException e)
	  { e.printStackTrace();	}

         params = new EventTestParameterValidate[num_params];
}	

public EventTestParameterValidate[] getParameterList()
{ return params; }

public void setParameterList (EventTestParameterValidate[] varray)
{	this.params = varray;   }

public Object validate()
{  return null;  }

public void writeExternal(java.io.ObjectOutput out) throws java.io.IOException
{
     return;
}

public void readExternal(java.io.ObjectInput in)
   throws java.io.IOException, ClassNotFoundException
{
     return;
}

}

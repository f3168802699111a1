/*
 * Defines an event test task with no parameters, whose only work is setting its task name in the
 * constructor. getParameterList returns null, setParameterList ignores its argument, validate
 * reports nothing, and externalization moves no state.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VtcetSqlServerUpDown extends Task implements EventTestParameterDescriptor
{
public VtcetSqlServerUpDown()
{
    try
    {
      // A rejected name is only printed, so the object is still built but has no task name set.
      setTaskName( new TaskName("oracle", "sqlserver", "sql_srv", "sqlsrvupdown"));
    }
    catch (InvalidTaskNameException e)
    { e.printStackTrace();  }
}

public EventTestParameterValidate[] getParameterList()
{ return null; }

public void setParameterList (EventTestParameterValidate varray[])
{}

public Object validate()
{  return null;  }

public void writeExternal(java.io.ObjectOutput out) throws java.io.IOException
{  return; }

public void readExternal(java.io.ObjectInput in)
   throws java.io.IOException, ClassNotFoundException
{  return; }

}

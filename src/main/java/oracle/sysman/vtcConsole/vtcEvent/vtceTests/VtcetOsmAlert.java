package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * A task with no exposed parameters. num_params stays 0, validate always returns null, and
 * serialization writes and reads nothing.
 */
public class VtcetOsmAlert extends Task implements EventTestParameterDescriptor
{
	private String[] arguments;	// target list, metric details
	private EventTestParameterValidate[] params;
	private int num_params = 0;

	public VtcetOsmAlert()
	{
		try
		{
			// A rejected task name is only printed; construction still completes.
			setTaskName(new TaskName ("oracle", "osm", "internal", "alert"));
		}
		catch (InvalidTaskNameException e)
		{
			e.printStackTrace();
		}
		// num_params is 0 here, so both arrays start empty rather than null.
		arguments = new String[num_params];
		params = new EventTestParameterValidate[num_params];
	}

    /**
     *
     * @return Returns the list of parameters for the task
     */

    public EventTestParameterValidate[] getParameterList()
    {
        return params;
    }

    /**
     * setParameterList
     *
     * @param parameters sets the parameter list for the task
     */

    public void setParameterList(EventTestParameterValidate[] parameters)
    {
        params = parameters; // will be null when these are not exposed
    }

    /**
     * No parameters to validate.
     */

    public Object validate()
    {
        return null;
    }

    public void writeExternal( ObjectOutput out )
    throws IOException
    {
    }

    public void readExternal( ObjectInput in )
    throws IOException, ClassNotFoundException
    {
    }
}

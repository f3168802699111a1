/*
 * Represents the task oracle/rdbms/fault/updown, which carries no settings and no credentials:
 * serialization writes and reads nothing, and the V1 parameter array is empty.
 */
package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class Updown extends Task implements V1TestTranslator
{
	public Updown()
	{
		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "fault", "updown"));
		}
		catch (InvalidTaskNameException ne)
		{
			ne.printStackTrace();
		}
	}

	public Object validate()
	{
		return null;
	}

	// no settings to serialize
	public void writeExternal(ObjectOutput out) throws IOException
	{
	}

	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException
	{
	}

	public String[] getV1TestParameters()
	{
		// Returns a zero-length array rather than null, since this task has no settings to pass.
		String[] parameters = new String[0];

		return parameters;
	}
}

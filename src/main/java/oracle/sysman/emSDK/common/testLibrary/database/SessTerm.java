/*
 * Defines a task with the fixed name oracle/rdbms/fault/sessterm that carries no settings of its
 * own. It writes and reads nothing when externalized and supplies an empty parameter array.
 */
package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class SessTerm extends Task implements V1TestTranslator
{
	public SessTerm()
	{
		super();
		
		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "fault", "sessterm"));
		}
		catch (InvalidTaskNameException ex)
		{
			ex.printStackTrace();
		}
	}
	
	public Object validate() { return null; }

	/**
	 * Writes nothing, so readExternal must read nothing to keep the stream aligned.
	 */
	public void writeExternal(ObjectOutput out) throws IOException {}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException{}

	public String[] getV1TestParameters()
	{
		return new String[0];
	}
}

package oracle.sysman.vic;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

/**
 * Task that starts the connection manager through a V1 backend script. It takes no parameters of
 * its own, only the CREDENTIALS and TARGETNAME system parameters.
 */
public class VicTaskStartCManager extends Task
    implements V1TaskTranslator
{

	public VicTaskStartCManager()
	{
                try {
                   // An invalid task name is only printed, and construction carries on without a
                   // name set.
                   setTaskName( new TaskName("oracle", "cmanager", "general", "startup"));
		}
                catch (InvalidTaskNameException e) {
		e.printStackTrace();
		}

		// These must be requested here so getV1TaskParameters can read CREDENTIALS later.
		super.requestSystemParameter("CREDENTIALS");
		super.requestSystemParameter("TARGETNAME");
	}

	public Object validate()
	{
		// There are no task-level checks, so null is returned.
		return null;
	}

	/**
	 * Write the Task to the ObjectOutput stream.  This is needed for
	 * serialization/deserialization.
	 *
	 * @param out The ObjectOutput stream which must written to
	 *
	 */
	public void writeExternal(ObjectOutput out)
		throws IOException
	{
	}

	/**
	 * Restore the state of the Task.  This is needed for serialization/deserialization.
	 *
	 * @param in The ObjectInput stream which must be read from
	 *
	 */
	public void readExternal(ObjectInput in)
		throws IOException, ClassNotFoundException
	{
	}

	/**
	 * Get the V1 backend script name for this task.
	 */
	public String getV1TaskScript() {
                return V1TranslatorHelper.getBackendScript(super.getTaskName());
	}

	/**
	 * Get the V1 backend script parameters for this task.  Some of the parameters
	 * will be Task parameters, others may be Task system parameters, but it is
	 * up to the Task developer to produce a String array which contains the
	 * parameters the V1 backend script is expecting.
	 */
 	public String[] getV1TaskParameters()
	{
		// The credentials arrive as serialized bytes, and a fresh CmCredentials is filled from
		// them.
		byte[] serializedCreds = super.getSystemParameter("CREDENTIALS");
		CmCredentials currentCreds = new CmCredentials();

		/* Now rehydrate the Credentials */
		currentCreds.setCredential(serializedCreds);
			
		// Five values in this fixed order, which is the order the backend script receives them.
		return new String[] {
				 currentCreds.getFndNam(), currentCreds.getFndNamPassword(), currentCreds.getGwyUid(), currentCreds.getApplicationUsername(), currentCreds.getApplicationPassword()};
    }

	/**
	 * Get the V1 input files required by this task if any.  The parameters
	 * returned by getV1TaskParameters() may make reference to files which
	 * need to be copied by Task Manager to the backend node - if this is the
	 * case, then this method should return a TaskInputFile array describing
	 * the input files required, and the parameters array for this task should
	 * reference the files in the provided <relativePathName> and NEVER the
	 * <localPathName>.
	 */
	public TaskInputFile[] getV1TaskInputFiles()
	{
		// null means there are no input files to copy to the backend node.
		return(null);
	}
}

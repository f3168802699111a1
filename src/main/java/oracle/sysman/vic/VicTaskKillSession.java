/*
 * Task for the connection-manager killsess backend job. The constructor sets the task name, which
 * picks the script through getV1TaskScript, and requests the CREDENTIALS and TARGETNAME system
 * parameters. getV1TaskParameters turns the decoded credentials into five positional strings. It
 * externalizes no fields, and its parameter list carries no connect string.
 */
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

public class VicTaskKillSession extends Task implements V1TaskTranslator 
{

	public VicTaskKillSession()
	{
		super();
		try
		{
			// If the name is rejected, the stack trace is printed and construction continues
			// without that name.
			setTaskName(new TaskName("oracle", "cmanager", "general", "killsess"));		
		}
		catch(InvalidTaskNameException iae)
		{
			iae.printStackTrace();
		}
        requestSystemParameter("CREDENTIALS");
		requestSystemParameter("TARGETNAME");
	}


    public Object validate()
	{
		return null;
	}

    /**
     * Nothing to write: the task holds no fields of its own.
     */
    public void writeExternal(ObjectOutput out) throws IOException
	{
	}

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
	}

	/*  ----------------------------------------------------- 
	 *  --------------  V1TaskTranslator methods -----------
	 * ----------------------------------------------------- */

	public String getV1TaskScript()
	{
		return V1TranslatorHelper.getBackendScript(getTaskName());
	}

	public String[] getV1TaskParameters()
	{
		byte[]            creds  = getSystemParameter("CREDENTIALS");
		CmCredentials     cmCred = new CmCredentials();
		cmCred.setCredential(creds);

		// Same order as VicTaskCMBase's list but without the connect-string slot, so everything
		// after the password shifts down by one index.
		String[] params = new String[5];
		params[0] = cmCred.getFndNam();
		params[1] = cmCred.getFndNamPassword();
		params[2] = cmCred.getGwyUid();
		params[3] = cmCred.getApplicationUsername();
		params[4] = cmCred.getApplicationPassword();

		return params;
	}
	
	public TaskInputFile[] getV1TaskInputFiles()
	{
		return null;
	}
	

}

/*
 * Defines a performance test with no user parameters. The constructor names the task and requests
 * CREDENTIALS and TARGETNAME, validate always succeeds, and externalization writes and reads
 * nothing. getV1TestParameters returns just the fndnam and its password, decoded from the
 * credentials.
 */
package oracle.sysman.emSDK.common.testLibrary.cmanager;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class IJob extends Task implements V1TestTranslator, EventTestParameterDescriptor 
{
	public IJob() {

		try
		{
			// If the name is invalid, the exception is printed and the system parameters are still
			// requested.
			this.setTaskName(new TaskName("oracle", "cmanager", "perf", "inactive"));
		}
		catch(InvalidTaskNameException e)
		{
			e.printStackTrace();
		}
		
		super.requestSystemParameter("CREDENTIALS");
		super.requestSystemParameter("TARGETNAME");	
		
	}
	/**
	* perform validation of test parameters
	*
	* @return null - no parameters to validate
	*/
	public Object validate()
	{	
		// Always valid, because there is nothing to check.
		return null;
	}
	public void writeExternal(ObjectOutput out) throws IOException
	{
	}
	
	public void readExternal(ObjectInput in) throws java.io.IOException
	{
	}
	/**
	* @return contains the Test parameters (password and fndnam from the credentials)
	*/
	public String[] getV1TestParameters()
	{
		String[] v1TestParameters = new String[2];
		
		// Depends on the CREDENTIALS request made in the constructor; the raw bytes are decoded by
		// CmCredentials.
		byte[] bytes = super.getSystemParameter("CREDENTIALS");
		CmCredentials credentials = new CmCredentials();
		credentials.setCredential(bytes);

		// Two entries only: fndnam, then its password.
		v1TestParameters[0] = credentials.getFndNam();
		v1TestParameters[1] = credentials.getFndNamPassword();
			
		return v1TestParameters;
	}
	
	public EventTestParameterValidate [] getParameterList()
	{		
		// Returns null rather than an empty array, so callers must handle null.
		return null;
	}
	/**
	* Does nothing; this test has no parameters.
	*/
	public void setParameterList(EventTestParameterValidate[] param)
	{
	} 
}

/*
 * Describes a cmanager "perf" task named runalone that keeps no settings of its own. The
 * constructor requests the CREDENTIALS and TARGETNAME system parameters. getV1TestParameters
 * decodes the CREDENTIALS bytes through CmCredentials into a two-entry array of name and password.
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

/*
 * This class corresponds to the test RunAlone
 */
public class RunAlone extends Task  implements V1TestTranslator 
                                               ,EventTestParameterDescriptor{
    public RunAlone()
    {
    	try { 
    		this.setTaskName(new TaskName("oracle","cmanager","perf", "runalone"));
    	} catch (InvalidTaskNameException e) {
    		e.printStackTrace();
    	}
        // These requests are what let getSystemParameter supply values later; getV1TestParameters
        // reads CREDENTIALS.
        super.requestSystemParameter("CREDENTIALS");
        super.requestSystemParameter("TARGETNAME");
    }

	public Object validate() {
        return null;
    }

    /**
     * The class has no fields, so it writes and reads nothing of its own.
     */
    public void writeExternal (ObjectOutput out) throws IOException  {
    }
    public void readExternal(ObjectInput in) throws IOException  {
    }

    public String[] getV1TestParameters () {
        CmCredentials l_credentials = null;

        // The raw bytes are loaded into a new CmCredentials, whose getFndNam and getFndNamPassword
        // become entries 0 and 1.
        byte[] l_tmpArray = super.getSystemParameter("CREDENTIALS");
        l_credentials = new CmCredentials();
        l_credentials.setCredential(l_tmpArray);
        String[] l_cmCredentials = new String[2];
        l_cmCredentials[0] = l_credentials.getFndNam();
        l_cmCredentials[1] = l_credentials.getFndNamPassword();
        return l_cmCredentials;
    }
    
    /**
     * Describes no parameters, and setParameterList discards whatever it is given.
     */
    public EventTestParameterValidate[] getParameterList() {
	return null;
    }

    public void setParameterList(EventTestParameterValidate[] v1params) {
	return;
    }	
}

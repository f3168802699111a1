/*
 * Describes a cmanager "fault" task named updown that keeps no settings of its own. The
 * constructor requests the CREDENTIALS and TARGETNAME system parameters. getV1TestParameters turns
 * the CREDENTIALS bytes into a name and password pair through CmCredentials.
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

/**
 * This class corresponds to the  test Updown
 */

public class Updown extends Task  implements V1TestTranslator 
                                               ,EventTestParameterDescriptor{

    public Updown()
    {
    	try {
    		this.setTaskName(new TaskName("oracle","cmanager","fault", "updown"));
    	} catch (InvalidTaskNameException e) {
    		e.printStackTrace();
    	}
        // Requesting these makes them available through getSystemParameter later;
        // getV1TestParameters reads CREDENTIALS.
        super.requestSystemParameter("CREDENTIALS");
        super.requestSystemParameter("TARGETNAME");
    }

    public Object validate() {
        return null;
    }

    /**
     * There are no fields, so nothing of this class is written or read.
     */
    public void writeExternal (ObjectOutput out) throws IOException {
    }

    public void readExternal(ObjectInput in) throws IOException {
    }
 
   
    public String[] getV1TestParameters () {
        CmCredentials l_credentials = null;
      
        // The bytes are decoded by a new CmCredentials; entry 0 is getFndNam and entry 1 is
        // getFndNamPassword.
        byte[] l_tmpArray = super.getSystemParameter("CREDENTIALS"); 
        l_credentials = new CmCredentials();
        l_credentials.setCredential(l_tmpArray); 
        String[] l_cmCredentials = new String[2];
        l_cmCredentials[0] = l_credentials.getFndNam();
        l_cmCredentials[1] = l_credentials.getFndNamPassword();
        return l_cmCredentials;
    }

    /**
     * Describes no parameters, and setParameterList ignores its argument.
     */
    public EventTestParameterValidate[] getParameterList() {
	return null;
    }
    
    public void setParameterList(EventTestParameterValidate[] v1params) {
	return;
    }	

}

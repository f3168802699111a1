/*
 * Abstract base for connection-manager tasks that turns the requested CREDENTIALS and TARGETNAME
 * system parameters into six positional strings for a backend script chosen by task name. A
 * CMConnectStrings object is the only state it externalizes. writeExternal fills that object from
 * the ClientData given to setClientData, so setClientData has to be called before the task is
 * written. readExternal restores only that object, and the subclass shown here writes its own
 * fields first and this object last.
 */
package oracle.sysman.vic;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;
import oracle.sysman.emSDK.common.testLibrary.cmanager.CMConnectStrings;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VicTaskCMBase extends Task implements V1TaskTranslator
{
    private CMConnectStrings m_connectString = null;
    private ClientData client = null;

    public VicTaskCMBase()
    {
        super();

        // getV1TaskParameters reads both of these parameters back, so they are requested as soon
        // as the task is built.
        requestSystemParameter("CREDENTIALS");
        requestSystemParameter("TARGETNAME");
        
        VxxtTRACE.out("Robin: constructing ...");

        m_connectString = new CMConnectStrings();
    }

    public Object validate()
    {
        return null;
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        VxxtTRACE.out("[VicTaskCMBase]: goint to Write!", 2);

        // Connect info is filled in just before serializing; client stays null unless
        // setClientData ran first.
        m_connectString.setDBConnectInfo(client);
        out.writeObject(m_connectString);

        VxxtTRACE.out("[VicTaskCMBase]: Written!", 2);
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        // Must read the single object that writeExternal wrote, at the same position in the
        // stream.
        m_connectString = (CMConnectStrings) in.readObject();

        VxxtTRACE.out("[CMTaskBase]: Read!", 2);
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

 		// The raw bytes become a string through the platform default charset.
 		String targetname = new String (getSystemParameter("TARGETNAME"));

		// The six positions are a fixed contract: index 2 is the target's connect string and the
		// rest come from the credentials. VicTaskLoadCPTARep copies them by index.
		String[] params = new String[6];
		params[0] = cmCred.getFndNam();
		params[1] = cmCred.getFndNamPassword();
		params[2] = m_connectString.getConnectString(targetname);
		params[3] = cmCred.getGwyUid();
		params[4] = cmCred.getApplicationUsername();
		params[5] = cmCred.getApplicationPassword();
		
		return params;
	}
	
	public TaskInputFile[] getV1TaskInputFiles()
	{
		return null;
	}

    public void setClientData(ClientData cl)
    {
        client = cl;
    }
}

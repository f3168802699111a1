/*
 * Describes one web server target by asking a TargetManager for all targets of one fixed type and
 * picking the first whose name equals the given ID. From that target it reads the user data, the
 * host node's name, the TNS address and the node's OS name. The constructor then builds the main
 * URL from the ID and splits the user data into version, config file and root. Name and port are
 * parsed from the main URL again on each getter call.
 */
package oracle.sysman.vto.webServer;

import java.util.StringTokenizer;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vt.webServer.WebServerStatusManager;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* The WebServer ClientObject is responsible for storing the data obtained via the
* TargetManager. The wrapper class will query these build parameter values.
*/
public class
WebServerClientObject
extends ClientObject
{

	private static MessageBundle  resources = new MessageBundle ("WebServer");

	/**
	 * Passed to getTargets to choose which targets are searched, and returned unchanged by
	 * getType.
	 */
	private static String TYPE = "oracle_sysman_webserver";

	private boolean m_bEmbedded = false;
	private String  m_webserverID = "";


	// Web server build parameters
    private String webServerVersion = "";
	private String webServerRoot    = "";
	private String webServerStatusURL = "";
	private String webServerMainURL = "";
	private String webServerHostName = "";
	private String webServerName = "";
	private String webServerPort = "";
	private String webServerConfigFile = "";
    private String userData = null;
	/**
	 * Stays "NT" unless node info is found for the matching target.
	 */
	private String webServerPlatform = "NT";

	private JobManager jobManager = null;
	private WebServerStatusManager m_statusMgr = null;

	public WebServerClientObject(TargetManager targetManager, JobManager job, String targetID)
	{
		m_webserverID = targetID;
		jobManager = job;

		// A null or empty ID leaves every field at its default, so the main URL stays "" and the
		// name and port getters return "".
		if ((m_webserverID != null) && (m_webserverID.length() != 0)){
			// Care must be taken to exclude any uninstantiated target manager objects.
			if (targetManager == null){
				// Returning here also skips setServerMainURL and parseUserData, so the main URL
				// stays "".
				return;
			}

            // **************** TARGET MANAGER INTERROGATION ********************
            ////////////////////////////////////////////////////////////////////////
            // Get the list of Web server targets.

            Target[] targetList = null;
            try{
                // Get list of WebServer targets
                targetList = targetManager.getTargets(TYPE);
            }catch(InternalException ex) { targetList = null; }

			Target targetItem = null;
			String targetName = "";
			String targetType = "";
			// A failed target lookup ends construction early, with the same defaults as a null
			// target manager.
			if (targetList == null)
				return;
			for (int i = 0; i < targetList.length; i++){
			    targetItem = targetList[i];
				targetName = targetItem.name;
				targetType = targetItem.type;

				// find the target and then get it's user data!
				if (!m_webserverID.equals(targetName))
					continue;
				// A failed user-data lookup leaves userData null, which makes parseUserData do
				// nothing. If no target matches, the loop ends without setting any of these
				// fields, but the URL and parsing steps below still run.
				try{
                    userData = targetManager.getUserData(targetItem);
				}catch(InternalException ex) { userData = null; }
                // ---------------------------------
                // Get the hostname (required for node specific operations)
                // ---------------------------------
				Target nodeTarget = null;
				// If getNode throws, the host name stays "" and nodeTarget stays null, so the
				// platform lookup below is skipped.
				try{
                    nodeTarget = targetManager.getNode(targetItem);
                    webServerHostName = new String(nodeTarget.name);
				}catch(InternalException ex){ex.printStackTrace();}

				VxxtTRACE.out(">>>>>>>>>>>>>>> TARGETS =  " + targetName + "--" + targetType);
				VxxtTRACE.out(">>>>>>>>>>>>>>> USER DATA =  " + userData);
				VxxtTRACE.out(">>>>>>>>>>>>>>> NODE INFO =  " + (nodeTarget == null ? "" : nodeTarget.name + " " + nodeTarget.type));

				// ---------------------------------
				// Get the URL host:port/topdir
				// ---------------------------------
				String targetTNS = null;
				try{
				targetTNS = targetManager.getTNSAddress(targetItem);
				webServerStatusURL = new String(targetTNS);
				}catch(InternalException ex) { ex.printStackTrace(); }
				// Get target information from the Target Manager and set the OS
				TargetInfo info = (nodeTarget == null) ? null : targetManager.getTargetInfo(nodeTarget);
                // Replaces the "NT" default with the node's reported osName property.
                if (info != null)
                    webServerPlatform = info.getNodeProperty("osName");

                // Only the first matching target is used.
                break;
			}

			// ------------------------------
			// Set other parameters in class
			// ------------------------------
            setServerMainURL();

			// ---------------------------------
			// Parse out user data
			// ---------------------------------
            parseUserData();
		}
	}

	
	public WebServerClientObject(TargetManager cam, JobManager job, String webServerID, WebServerStatusManager sMgr)
	{
		this (cam, job, webServerID);
		// Runs after the delegated constructor, so the status manager is set only after target
		// lookup. With the three-argument constructor it stays null.
		m_statusMgr = sMgr;
	}

	
	
	public boolean isEmbedded()
	{
		return (m_bEmbedded);
	}
	/**
	 * Defaults to false and is changed only through this setter.
	 */
	public void setEmbedded(boolean embedded)
	{
		m_bEmbedded = embedded;
	}

	private void setServerMainURL()
	{
		webServerMainURL = new StringBuffer("http://")
				.append(m_webserverID).toString();
	}

	// ---------------------------------------------------------------------
	// The string can look like the following:
	//  "<webVersion>, confFile, webRoot"
  	// ---------------------------------------------------------------------
	private void parseUserData()
	{
		if (userData == null)
			return;

		try{
            // Only commas split the string, so spaces are kept. "4.0, /conf/httpd.conf, /www"
            // gives version "4.0" and config " /conf/httpd.conf" with its leading space. Fields
            // left without a token stay "", and tokens after the third are ignored.
            StringTokenizer st = new StringTokenizer(userData, ",");
			if (st.hasMoreTokens())
				webServerVersion = st.nextToken();
			if (st.hasMoreTokens())
				webServerConfigFile = st.nextToken();
			if (st.hasMoreTokens())
				webServerRoot = st.nextToken();
		}catch(Exception ex){ex.printStackTrace();}
	}

	public String getType(){ return TYPE; }
	public String getWebServerVersion(){ return webServerVersion; }
	public String getWebServerRoot(){ return webServerRoot; }
	public String getWebServerConfigFile(){ return webServerConfigFile; }
	public String getWebServerStatusURL(){ return webServerStatusURL; }
	public String getWebServerMainURL(){ return webServerMainURL; }
	public String getWebServerHostname(){ return webServerHostName; }
	public String getWebServerName()
	{
		if ((webServerMainURL == null) || (webServerMainURL.length() <= 0))
			return "";

		int colonIdx = webServerMainURL.lastIndexOf(":");
        int lastSlashIdx = webServerMainURL.lastIndexOf("/");

		webServerName = webServerMainURL.substring(lastSlashIdx+1, colonIdx);
		return webServerName;
	}

	public String getWebServerPort()
	{
		if ((webServerMainURL == null) || (webServerMainURL.length() <= 0))
			return "";

		int colonIdx = webServerMainURL.lastIndexOf(":");
		webServerPort = webServerMainURL.substring(colonIdx+1);
		return webServerPort;
	}

	public String getWebServerID() { return m_webserverID; }
	public JobManager getJobManager(){ return jobManager; }
	public String getWebServerPlatform(){ return webServerPlatform; }
	public WebServerStatusManager getStatusManager(){ return m_statusMgr; }
}

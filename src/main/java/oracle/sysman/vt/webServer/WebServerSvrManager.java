/*
 * Starts, stops and pings web server targets from the console. Start and stop first probe the
 * server's status URL through checkWebServerState, and the state it leaves in m_serverState
 * decides whether to refuse or to build a job. The job path is createJob, then a named single
 * task, then submitTheJob, which adds a dependency, requires preferred credentials, may prompt for
 * root privileges and commits. Pings run a progress dialog and a ping thread on workers from a
 * static pool shared by all instances. The frame and managers come from the client runtime when
 * the constructor runs.
 */
package oracle.sysman.vt.webServer;

import java.awt.Frame;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vto.webServer.WebServerClientObject;
import oracle.sysman.vto.webServer.WebServerGeneralPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class WebServerSvrManager
{
	private String		label;

	/**
	 * Static, yet reassigned by every constructor call, so all instances share whichever bundle
	 * was loaded last.
	 */
	static MessageBundle	m_msgBundle = null;

	/**
	 *	m_appFrame is the application parent frame which can be used as parent to many dialogs.
	 *	It is used for many purpose.
	 */
	private Frame m_appFrame = null;

	/**
	 * One pool shared by every instance through getWorker and returnWorker; both ping paths take
	 * their workers from it.
	 */
	private static final ThreadPoolManager m_workMgr = new ThreadPoolManager(2, 8);

	private TargetManager m_targetMgr = null;

	private JobManager m_jobMgr = null;

	private static WebServerStatusManager m_statusMgr = null; 

	/**
	 * State codes stored in m_serverState; start refuses only on SERVER_UP and stop refuses only
	 * on SERVER_DOWN.
	 */
	private static final int SERVER_UP = 1;
	private static final int SERVER_DOWN = 2;
	private static final int SERVER_STATE_UNKNOWN = -1;

	/**
	 * Result of the latest checkWebServerState call. startWebServer and stopWebServer run the
	 * check first and then read this field, so they rely on that order.
	 */
	private int m_serverState = SERVER_STATE_UNKNOWN;

	private DataDrivenTree m_tree = null;


	/**
	 * Looks up the application frame, target manager, job manager and navigation tree from the
	 * default client runtime; createJob guards against a null job manager.
	 */
	public WebServerSvrManager()
	{
		m_msgBundle = MessageBundle.getMessageBundle("WebServer");
		m_appFrame = (Frame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
		// Get target manager
		m_targetMgr = (TargetManager)ClientRuntime.getDefault().getResource("EMSDK_TGT_MGR_RSC");
		m_jobMgr = (JobManager)ClientRuntime.getDefault().getResource("EMSDK_JOB_MGR_RSC");

		// Get navTree from the client runtime.
		m_tree = (DataDrivenTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
	}

	/**
	  * Retrieve the selected web server ID 
	  * @return String the webserver id
	  */
	private String getSelectedWebServerID()
	{
		// Only the first selection counts, so with several items selected the ID of selArray[0] is
		// used. No selection gives null, which makes start and stop skip job submission and makes
		// the state check report unknown.
		SelectionManager	selMgr = (SelectionManager)ClientRuntime.getDefault().getResource("EMSDK_SEL_MGR_RSC");
		Selection []selArray = selMgr.getAllSelections(); 

		/* nothing is selected */
		if (selArray == null || selArray.length == 0)
		{
			return null;
		}

		return selArray[0].getID();

	}

	/**
	 * Start the web server
	 */
	public void startWebServer()
	{
		// The wait cursor stays on until the end; every branch below falls through to the cursor
		// reset.
		VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_appFrame);
		// Passing null makes the check use the current selection, the same ID that is submitted
		// below.
		checkWebServerState(null);

		String startupMsg = "";
		String title = m_msgBundle.getMessage("3550", false);

		// Only SERVER_UP blocks the start, so an unknown state still submits the startup job
		// when a web server is selected.
		if (m_serverState == SERVER_UP)
		{
			String cannotStartMsg = m_msgBundle.getMessage("3552", false);
			displayConfirmation(title, cannotStartMsg);
		}
		else if (getSelectedWebServerID() != null && submitStartupJob(getSelectedWebServerID()))
		{
			// Shown only when the submission committed. Failures inside the job path show their
			// own alerts, and a missing selection shows nothing.
			startupMsg = m_msgBundle.getMessage("3551", false);
			displayConfirmation(title, startupMsg);
		}
		VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_appFrame);
	}

	/**
	 * Shutdown the web server
	 */
	public void stopWebServer()
	{
		// Same flow as startWebServer, with the refusal and confirmation messages for shutdown.
		VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_appFrame);
		checkWebServerState(null);

		String stopMsg = "";

		String title = m_msgBundle.getMessage("3600", false);

		// Only SERVER_DOWN blocks the stop, so an unknown state still submits the shutdown job
		// when a web server is selected.
		if (m_serverState == SERVER_DOWN)
		{
			String cannotStopMsg = m_msgBundle.getMessage("3602", false);
			displayConfirmation(title, cannotStopMsg);
		}
		else if (getSelectedWebServerID() != null && submitShutdownJob(getSelectedWebServerID()))
		{
					// Shown only after the shutdown job committed; a null selection gives no
					// message at all.
					stopMsg = m_msgBundle.getMessage("3601", false);
					displayConfirmation(title, stopMsg);
		}
		VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_appFrame);
	}

	/**
	 * Starts a thread that pings the web server associated with wgp
	 * @param dialogThread the ping dialog thread to attach to the ping thread. May be null.
	 * @param wgp the web server general page.
	 */
	public void startPingThread(WebServerPingDialogThread dialogThread, WebServerGeneralPage wgp)
	{
		PingWebServerThread	pwsThread = null;

		// The ping thread gets this manager and the page, then the page's web server ID and both
		// managers for its own lookups.
		pwsThread = new PingWebServerThread(this, wgp);

		if (dialogThread != null)
		{
			// Attached only when given, so a null dialogThread leaves the ping thread without one.
			pwsThread.setDialogThread(dialogThread);
		}
		pwsThread.setWebServerIDToPing(wgp.getWebServerID(), m_targetMgr, m_jobMgr);

		try
		{
			// The work is handed to a pooled worker. If no worker is available or the worker is
			// busy, the failure is only traced and the ping does not run.
			getWorker().setWork(pwsThread);
		}
		catch (NoAvailabilityException exp)
		{
			VxxtTRACE.out("WebServerSvrManager:pingWebServer() Exception: " + exp.toString());
			exp.printStackTrace();
		}
		catch (WorkerBusyException exp)
		{
			VxxtTRACE.out("WebServerSvrManager:pingWebServer() Exception: " + exp.toString());
			exp.printStackTrace();
		}
	}

	/**
	 * Shows the ping progress dialog and starts a thread that pings the web server
	 * of the given general page.
	 */
	public void pingWebServer(WebServerGeneralPage wgp)
	{
		String[] args = {wgp.getWebServerID()};
		String title = null;

		String		dlgTitle = null;
		String		dlgMessage = null;
		Frame		appFrm = null;
		WebServerPingDialogThread pwsDialogThread = null;


		dlgTitle = m_msgBundle.getMessage("3500", false);
		dlgMessage = m_msgBundle.getMessage("3501", false);
		appFrm = (Frame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
		pwsDialogThread = new WebServerPingDialogThread(appFrm, dlgTitle);
		pwsDialogThread.setMessage(dlgMessage);
		pwsDialogThread.setHelp("master", "WebServerPingDialogThread");

		String		oldCursorName = null;

		try
		{
			// The dialog runs on its own worker and the ping thread then takes a second one, so
			// one ping uses two workers from the pool. If the dialog cannot get a worker, the
			// failure is traced, the ping still starts, and the ping thread is handed the dialog
			// object either way.
			getWorker().setWork(pwsDialogThread);
		}
		catch (NoAvailabilityException exp)
		{
			VxxtTRACE.out("WebServerGeneralPage:pingWebServer() Exception: " + exp.toString());
			exp.printStackTrace();
		}
		catch (WorkerBusyException exp)
		{
			VxxtTRACE.out("WebServerGeneralPage:pingWebServer() Exception: " + exp.toString());
			exp.printStackTrace();
		}

		startPingThread(pwsDialogThread, wgp);
		return;
	}

	/**
	 * Static access to the shared pool. It declares NoAvailabilityException, which the callers in
	 * this class trace and then drop.
	 */
	public static Worker getWorker() throws NoAvailabilityException
	{
		return m_workMgr.getWorker();
	}

	public static void returnWorker(Worker worker)
	{
		m_workMgr.returnWorker(worker);
	}


	/**
	 * Checks the status of the managed web server out of console process
	 * return the web server status
 	 */
	public int checkWebServerState(String webServerTargetName)
	{
		// Starts out optimistic: any path that reaches the end without a failure reports
		// SERVER_UP.
		m_serverState = SERVER_UP;
		
		if(webServerTargetName == null)
		{
			// A null name falls back to the first selected web server.
			webServerTargetName = getSelectedWebServerID();
		}

		// can't check the status of null
		if (webServerTargetName == null)
			return m_serverState = SERVER_STATE_UNKNOWN;

		WebServerClientObject svrClientObject = new WebServerClientObject(m_targetMgr, m_jobMgr, webServerTargetName);
		if (svrClientObject == null)
		{
			m_serverState = SERVER_STATE_UNKNOWN;
			return m_serverState;
		}

		// The status URL comes from the client object built for this target and is used exactly as
		// returned.
		String statusURLEnc = svrClientObject.getWebServerStatusURL();
		String statusURLStr = statusURLEnc;
		URL statusURL = null;

		try
		{
			// A malformed URL counts as down, not unknown, so start would still submit a job and
			// stop would refuse.
			statusURL = new URL(statusURLStr);
		}
		catch (MalformedURLException e)
		{
			VxxtTRACE.out("WebServerSvrManager:checkWebServerState()  Invalid URL " + statusURLStr);
			m_serverState = SERVER_DOWN;
			return m_serverState;
		}

		URLConnection urlCon = null;

		try
		{
			// Opening and connecting are separate steps; a failure in either is traced and
			// reported as SERVER_DOWN.
			urlCon = statusURL.openConnection();
		}
		catch (IOException e)
		{
			VxxtTRACE.out("WebServerSvrManager:checkWebServerState()  IO Exception " + e);
			m_serverState = SERVER_DOWN;
			return m_serverState;
		}

		try
		{
			// No response code is read, so a connection that opens without an IOException counts
			// as up.
			urlCon.connect();
		}
		catch (IOException e)
		{
			VxxtTRACE.out("WebServerSvrManager:checkWebServerState()  IO Exception " + e);
			m_serverState = SERVER_DOWN;
			return m_serverState;
		}

		// Only HTTP connections expose disconnect; connections for other URL schemes are left as
		// they are.
		if (urlCon instanceof HttpURLConnection)
		{
			((HttpURLConnection)urlCon).disconnect();
		}

		// Reached only after a successful connect, so the value is still SERVER_UP.
		return m_serverState;
	}

	private void displayConfirmation(String title, String message)
	{
		// The alert is parented to the application frame with fixed arguments; pack before
		// runAlert sizes it to the title and message.
		AppAlert confirm = new AppAlert(m_appFrame, 2, 1);

		confirm.setTitle(title);
		confirm.setMessage(message);
		confirm.pack();
		confirm.runAlert();
	}

	/**
	 * Submits the job to start up web server
	 * @param targetName, the web server reference which we want to start
	 */
	public boolean submitStartupJob(String targetName)
	{
		// Returns true only when submitTheJob commits. Each earlier failure returns false after an
		// alert, shown either here or already by createJob.
		boolean result = false;
		Job startupJob = null;

		startupJob = createJob(targetName);
		if(startupJob == null)
		{
			return result;
		}

		try
		{
			// The name is message 3300, a hyphen and the current time in milliseconds. A clock
			// value of 12345 gives the text of 3300 followed by -12345, so submissions made in
			// different milliseconds get different names.
			startupJob.setName(m_msgBundle.getMessage("3300", false) + "-" + String.valueOf(new Date().getTime()));
		}
		catch (Exception exp)
		{
			showExceptionAlert(exp);
			return result;
		}

		try
		{
			// Exactly one startup task; submitTheJob later gives the job a single-task dependency
			// to match it.
			WebServerStartupTask startupTask[] = new WebServerStartupTask[1];
			startupTask[0] = new WebServerStartupTask();
			startupJob.setTasks(startupTask);
		}
		catch (AttrNotModifyableException exp)
		{
			showExceptionAlert(exp);
			return result;
		}
		catch (AuthorizationException exp)
		{
			showExceptionAlert(exp);
			return result;
		}
		catch (SecureCommException exp)
		{
			showExceptionAlert(exp);
			return result;
		}

		/*
		  * Query the overriding node credentials; any failure is ignored
		  */
		try
		{
			startupJob.getOverridingNodeCreds();
		} catch (Exception e)
		{
			// ignore exception
		}
		// Reached even when the credential query above failed.
		result = submitTheJob(startupJob, targetName);

		return result;
	}

	/**
	 * Finds the current user's preferred credential for the node that hosts the web server, not
	 * for the web server itself. Each lookup failure gives null, which submitTheJob treats as
	 * missing credentials.
	 */
	private PreferredCredential getPreferredCredentials(String targetName)
	{
		EMClient client = null;
		TargetManager targetMgr = null;
		UserManager userMgr = null;
		User user = null;

		client = (EMClient) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");

		try
		{
			targetMgr = client.getTargetManager();
		}
		catch (InitException e)
		{
			return null;
		}

		// Same name and type pair as createJob uses, so both refer to the same target.
		Target targ = new Target(targetName, "oracle_sysman_webserver");
		if(targ == null)
		{
			return null;
		}

		try
		{
			// Replaces the web server target with its node target; the credential is requested for
			// that node.
			targ = targetMgr.getNode(targ);
		}
		catch (InternalException e)
		{
			VxxtTRACE.out(e);
			return null;
		}

		String nodeName = targ.name;

		targetMgr = null;
		userMgr = null;

		try
		{
			targetMgr = client.getTargetManager();
		}
		catch (InitException e)
		{
			VxxtTRACE.out(e);
			return null;
		}
		try
		{
			userMgr = client.getUserManager();
		}
		catch (InitException e)
		{
			VxxtTRACE.out(e);
			return null;
		}

		user = userMgr.getCurrentUser();

		try
		{
			// Credential for the node. On either failure the user object is released before null
			// is returned.
			return user.getPreferredCredential(targ);
		}
		catch (BadParameterException e)
		{
			VxxtTRACE.out(e);
			user.release();
			return null;
		}
		catch (SecureCommException e)
		{
			VxxtTRACE.out(e);
			user.release();
			return null;
		}
	}

	/**
	 * Submits the job to shutdown web server
	 * @param targetName , the web server reference which we want to stop
	 */
	public boolean submitShutdownJob(String targetName)
	{
		// Mirrors submitStartupJob, using message 3302 for the name and a shutdown task, but
		// without the overriding-credential query.
		boolean result = false;
		Job stopJob = null;

		stopJob = createJob(targetName);
		if(stopJob == null)
		{
			return result;
		}

		try
		{
			stopJob.setName(m_msgBundle.getMessage("3302", false) + "-" + String.valueOf(new Date().getTime()));
		}
		catch (Exception exp)
		{
			showExceptionAlert(exp);
			return result;
		}

		try
		{
			WebServerShutdownTask stopTask[] = new WebServerShutdownTask[1];
			stopTask[0] = new WebServerShutdownTask();
			stopJob.setTasks(stopTask);
		}
		catch (AttrNotModifyableException exp)
		{
			showExceptionAlert(exp);
			return result;
		}
		catch (AuthorizationException exp)
		{
			showExceptionAlert(exp);
			return result;
		}
		catch (SecureCommException exp)
		{
			showExceptionAlert(exp);
			return result;
		}
		result = submitTheJob(stopJob, targetName);
		return result;
	}

	/**
	 * Finishes a job built by createJob and commits it, returning true only when the commit
	 * succeeds. Dependencies are set before the credential check and the optional root prompt, and
	 * commit comes last, so a cancelled prompt or missing credentials leaves the job uncommitted.
	 */
	private boolean submitTheJob(Job theJob, String targetName)
	{
		boolean result = false;
		Target currTarget = null;

		/* then set the initial dependency to be single task*/
		TaskDependencies initialDependency = null;
		// One SingleTaskDependency, matching the single task each caller put on the job.
		SingleTaskDependency singTaskDep = new SingleTaskDependency();

		try
		{
			initialDependency = new TaskDependencies(singTaskDep);
		}
		catch (BadParameterException exp)
		{
			showExceptionAlert(exp);
			return result;
		}

		try
		{
			theJob.setTaskDependencies(initialDependency);
		}
		catch (AttrNotModifyableException exp)
		{
			showExceptionAlert(exp);
			return result;
		}
		catch (BadParameterException exp)
		{
			showExceptionAlert(exp);
			return result;
		}
		catch (AuthorizationException exp)
		{
			showExceptionAlert(exp);
			return result;
		}

		PreferredCredential cred = getPreferredCredentials(targetName);
		
		// A credential without a user name counts as missing: alert 3651 is shown and nothing is
		// committed.
		if(cred == null || cred.getUsername() == null)
		{
			result = false;
			/* No usable preferred credentials */
			showAlert(m_msgBundle.getMessage("3651", false), 1);
			return false;
		}

		// If the port number is within the range of superuser and the platform is SUNOS then, we have the possibility
		// of needing to prompt for root password and get it before submitting the job
		if(getPortNumber(targetName) < 1024 && "SunOS".equals(getPlatform(targetName)))
		{
			// The port is checked first. A target name ending in :80 gives 80, which is below
			// 1024, so the platform is looked up and the dialog is built with the job and the
			// credential.
			WebServerRootPrivilegesDlg wsRootC = new WebServerRootPrivilegesDlg((BufferedFrame)m_appFrame, 
							targetName, theJob, cred);
			wsRootC.setVisible(true);
			// Cancelling abandons the job before the commit and shows no further alert.
			if(wsRootC.isCancel())
			{
				return false;
			}
		}

		try
		{
			/* commit the job */
			theJob.setCommitMode(true);
			// Commit mode is switched on first. Only when commit returns normally is the result
			// true; each caught exception shows an alert and returns false.
			theJob.commit();
			result = true;
		}
		catch (AuthorizationException exp)
		{
			showExceptionAlert(exp);
			return result;
		}
		catch (InternalException exp)
		{
			showExceptionAlert(exp);
			return result;
		}
		catch (BadAttributeException exp)
		{
			showExceptionAlert(exp);
			return result;
		}
		catch (PreferredCredentialsNotSetException exp)
		{
			showExceptionAlert(exp);
			return result;
		}
		return result;
	}


	/**
	 * Builds a job for one web server target with an immediate schedule. Returns null when there
	 * is no job manager or job creation fails. If setting the type, targets or schedule fails, an
	 * alert is shown and null is returned.
	 */
	private Job createJob(String targetName)
	{
		Job theJob = null;

		// The cursor is reset here because the callers set a wait cursor. Later failures in this
		// method leave the reset to the caller, which does it at the end.
		if (m_jobMgr == null)
		{
			VxxtTRACE.out("WebServerSvrManager:createJob()  JobManager is null ");
			VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_appFrame);
			return theJob;
		}

		try
		{
			theJob = m_jobMgr.createNewJob();
		}
		catch (AuthorizationException exp)
		{
			VxxtTRACE.out("WebServerSvrManager:createJob()  AuthorizationException " + exp);
			VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_appFrame);
			showExceptionAlert(exp);
			return theJob;
		}
		catch (InternalException exp)
		{
			VxxtTRACE.out("WebServerSvrManager:createJob()  InternalException " + exp);
			VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_appFrame);
			showExceptionAlert(exp);
			return theJob;
		}

		// A null job with no exception gets message 3650.
		if (theJob == null)
		{
			showAlert(m_msgBundle.getMessage("3650", false), 1);
			VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_appFrame);
			return theJob;
		}

		try
		{
			theJob.setTargetType("oracle_sysman_webserver");
		}
		catch (AttrNotModifyableException exp)
		{
			showExceptionAlert(exp);
			return null;
		}
		catch (AuthorizationException exp)
		{
			showExceptionAlert(exp);
			return null;
		}

		// A single target, the named web server, with the same type string as the job's target
		// type.
		Target targets[] = new Target[1];
		try
		{
			targets[0] = new Target(targetName, "oracle_sysman_webserver");
			theJob.setTargets(targets);
		}
		catch (NotYetSupportedException exp)
		{
			showExceptionAlert(exp);
			return null;
		}
		catch (AuthorizationException exp)
		{
			showExceptionAlert(exp);
			return null;
		}

		Schedule scheduleJob = new Schedule(new ImmediateScheduleDetails());
		try
		{
			theJob.setSchedule(scheduleJob);
		}
		catch (AuthorizationException exp)
		{
			showExceptionAlert(exp);
			return null;
		}
		catch (NotYetSupportedException exp)
		{
			showExceptionAlert(exp);
			return null;
		}

		return theJob;
	}

	private void showExceptionAlert(Exception exception)
	{
		ExceptionAlert alert = new ExceptionAlert(m_appFrame, exception, 1, 1);
		alert.runAlert();
	}

	private void showAlert(String message, int iconType)
	{
		AppAlert alert = new AppAlert(m_appFrame, message, iconType, 1);
		alert.runAlert();
	}

	/**
	 * Reads the text after the last colon as the port, so "web1:8080" gives 8080. A name with no
	 * colon is parsed whole, because lastIndexOf returns -1 and the substring starts at 0. Null or
	 * empty gives -1, which submitTheJob treats as below 1024. A non-numeric suffix makes
	 * Integer.parseInt throw NumberFormatException, which submitTheJob does not catch.
	 */
	private int getPortNumber(String targName)
	{
		int portNumber = -1;
		if(targName == null || targName.length() <= 0 )
			return -1;
		targName = targName.substring(targName.lastIndexOf(":") + 1);
		return Integer.parseInt(targName);
	}

	/**
	 * Returns the osName node property, or null when there is no target info. submitTheJob calls
	 * equals on the "SunOS" literal, so a null here simply fails the match.
	 */
	private String getPlatform(String targetName)
	{
		String result = null;
		Target targ = new Target(targetName, "oracle_sysman_webserver");
		// Uses the target manager taken in the constructor, unlike getPreferredCredentials, which
		// fetches its own from the client.
		TargetInfo info = m_targetMgr.getTargetInfo(targ);
		if(info != null)
		{
			result = info.getNodeProperty("osName");
		}
		return result;
	}
}

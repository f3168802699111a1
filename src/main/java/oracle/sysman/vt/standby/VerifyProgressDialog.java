/*
 * Verifies a standby configuration in a three-step progress dialog and writes each finding as a
 * text line. The constructor registers this object as the dialog's client. execute, the callback
 * that receives the dialog, then drives the run: it refreshes every site and may start log
 * viewers, reports the protection mode and verifies the configuration, and opens a session per
 * site to check status, DMON flags, pending requests and DRC data. Last, it checks the primary's
 * archive destinations and polls the standbys for a forced log switch. Error flags and text
 * buffers filled along the way feed the final summary, and a finally block removes the per-site
 * sessions.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;
import java.io.PrintWriter;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.DBResourceInfo;
import oracle.sysman.vtt.standby.DGProgressDialog;
import oracle.sysman.vtt.standby.DGProgressDialogClient;
import oracle.sysman.vtt.standby.ProcessCtrl;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtt.standby.StandbyRedoDialog;
import oracle.sysman.vtt.standby.ViewLogDataV2;
import oracle.sysman.vtt.standby.ViewLogNode;
import oracle.sysman.vtt.standby.ViewLogWriter;
import oracle.sysman.vtx.VtxProgressDialogDelayedCancelStep;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
  *   VerifyProgressDialog
  *   Displays current configuration status and background processing status for 
  *		a selected configuration.  Also provides a means to check for configuration
  *     discrepancies that might require attention.
  */

public class VerifyProgressDialog implements DGProgressDialogClient, ViewLogWriter
{
		
	////////////////////////////////////////////////////////////////////////////
	// members 

	/* flags used to control behavior */
	private boolean bDMONResetNeeded = false;
    /**
     * Set by writeToLog whenever a log viewer delivers a line before viewing stops. It makes the
     * summary report failure and causes logErrors to be printed, either at the end of execute or
     * in its finally block.
     */
    private boolean bLogErrors  = false;
	/**
	 * Set when a site's database resource reports a status other than SUCCESS (checkStatus), or
	 * when checkDRCInfo gets a node login error back; any of the three error flags selects the
	 * failure summary.
	 */
	private boolean bStatusErrors = false;
	/**
	 * Set when no session could be obtained for a site, in execute or in checkSiteApply; it adds
	 * an extra connection message to the summary.
	 */
	private boolean bConnectionErrors = false;
	/**
	 * Raised by every writeProgress call, informational lines included. execute clears it before
	 * each site's checks, so afterwards it tells whether anything was written for that site, which
	 * decides whether the OK line is added.
	 */
	protected boolean bProgressErrors = false;

	/**
	 * Viewer lines collected by writeToLog, each prefixed by a newline, printed as one block under
	 * the log-error heading.
	 */
	private StringBuffer logErrors = new StringBuffer();
	private ConfigManager m_configMgr;
	protected static MessageBundle m_msgBundle = VxxUtil.stbyMsgBundle;

	DGProgressDialog m_progressDialog;
	protected ImageBundle m_imgBundle = null;
	protected DGProgressDialogClient m_progressClient;
	protected BufferedFrame m_frame;
	
	/**
	 * Key/value pairs parsed from the primary's LogXptStatus property by getSiteLogXptStatus; a
	 * repeated key replaces the earlier value. checkStatus prints every entry when a site's error
	 * text carries ORA-16778.
	 */
	private Hashtable siteTransportErrors = new Hashtable();
	/**
	 * Maps each site name to the session execute obtained for it; the finally block of execute
	 * removes from the session manager only the sessions of sites listed here.
	 */
	private Hashtable siteSessions = new Hashtable();
	/**
	 * Set by stopAllViewing; once true, writeToLog and onFailure ignore further calls, so viewer
	 * output arriving after the summary is not recorded.
	 */
	private boolean m_Done=false;

	private ConfigInfo m_configInfo = null;
	private StandbyCommandHandler m_handler;
	private int m_typeIndex;
	private StandbyTree m_tree;
	private String m_strTargetName;
	private StandbyContext m_ctx, m_siteCtx;
	private VdbIDLSession m_sess, removeSess;
	private VboDBServer m_vboDbServer;
	/**
	 * Decided in execute from the primary host's architecture, and only when option 4 is set;
	 * startViewing and stopAllViewing do nothing unless it is true.
	 */
	private boolean m_V2LogMode = false;
	private Vector removeDestID = new Vector();
	private String destRes[][];
	/**
	 * Set by checkApplied or checkLogicalApplied when any standby shows the switched log as
	 * applied; without it an error-free run ends with the not-applied message and execute returns
	 * false.
	 */
	private boolean successfulApply = false;
	/**
	 * Parallel lists: entry i of allViewLogNodes is the node whose control object feeds entry i of
	 * allViewLogDatas. startViewing adds to both together and stopAllViewing walks them by index,
	 * so they must stay the same length.
	 */
	private Vector allViewLogNodes = new Vector();
	private Vector allViewLogDatas = new Vector();

    /**
     * Request id taken from the first row of X$RFMTE, the text after its last space. execute
     * resets it to the empty string before each site, and resetDMON uses it both in the prompt and
     * as the request to cancel.
     */
    private String stuckRequestID = null;

	// DMON process flags
	public static final int RFMPROCSTRTED		= 1;	/* process is started */
	public static final int RFMP_FO_SUBMIT		= 2;	/* failover has been initiated */
	public static final int RFMP_SO_SUBMIT		= 4;	/* switchover has been initiated */
	public static final int RFMP_FO_IN_PROGRESS = 8;	/* failover in progress */
	public static final int RFMP_SO_IN_PROGRESS = 16;	/* switchover in progress */
	public static final int RFMP_WROP_IN_PROGRESS = 32;
	public static final int RFMP_OLD_PRIMARY = 64;		/* old primary is coming up */
	public static final int RFMP_HC_IN_PROGRESS = 128;	/* healthcheck (ORCL) is in progress */
	public static final int RFMP_BOOT_IN_PROGRESS = 256;/* DMON boot in progress */
	public static final int RFMP_HC_ENBL = 512;			/* healthcheck (ORCL) enabled */
	public static final int RFMP_RESTART_PENDING = 1024;
	public static final int RFMP_SBYBOOT_PENDING = 2048;
	public static final int RFMP_DEL_IN_PROGRESS = 4096;

	/**
	 * Site kinds returned by getType and stored in SiteCheckInfo; getType returns 0 for a site
	 * that is none of these.
	 */
	private static final int PRIMARY = 1;
	private static final int PHYSICAL = 2;
	private static final int LOGICAL = 3;

	private ConfigSessionManager m_configSessionManager;
	private StandbyTargetService m_stbyTS;

	private VdbIDLSession primarySession = null;
	private VdbIDLSession session = null;

	/**
	 * Localized yes/no texts loaded once; SiteCheckInfo.SRLs holds one of these two strings and is
	 * compared against them with equals.
	 */
	private static String Yes = VxxUtil.stbyVtoMsgBundle.getMessage("3727", false);
	private static String No = VxxUtil.stbyVtoMsgBundle.getMessage("3728", false);
    private static String tab = "\t";
	/**
	 * Compared case-insensitively with each site's LogXptMode property value in
	 * checkProtectionMode and atLeastOneSyncWithSRLs.
	 */
	private static String ASYNC = "ASYNC";
	private static String SYNC = "SYNC";

	/**
	 * Newline-separated site lines gathered by checkNodeCreds and checkDRCInfo for sites whose
	 * node or database was not discovered or whose DRC data differs; writeDiscoveryInfo prints
	 * them only when non-empty.
	 */
	private StringBuffer DBsNotDiscovered = new StringBuffer(); 
	/**
	 * Newline-separated oratab lines gathered by checkDRCInfo for undiscovered databases whose
	 * host has an oratab; printed by writeDiscoveryInfo.
	 */
	private StringBuffer oraTabs = new StringBuffer(); 

	////////////////////////////////////////////////////////////////////////////
	// constructors

	public VerifyProgressDialog(StandbyCommandHandler handler)
	{
		// The session, tree, frame and target state all come from the handler at construction;
		// m_configInfo stays null until execute loads it.
		m_handler = handler;
		// This object is handed to the dialog as its client, which is how the dialog reaches
		// execute and the message and cancel callbacks below.
		m_progressClient = this;
		m_tree = m_handler.m_tree;
		m_frame = m_handler.m_frame;
		m_typeIndex = m_handler.m_typeIndex;
		m_strTargetName = m_handler.m_strTargetName;
		m_ctx = m_handler.m_ctx;
		m_sess = m_handler.m_sess;
		removeSess = m_handler.removeSess;
		m_vboDbServer = m_handler.m_vboDbServer;
		m_configSessionManager = m_tree.getConfigSessionManager();
		// Lookups of node architecture, homes and discovered targets all go through this service,
		// keyed by the tree's EM key.
		m_stbyTS = new StandbyTargetService(m_tree.getEMKey());

		m_progressDialog = new DGProgressDialog(m_frame, m_msgBundle.getMessage("3012", false),
		                                            m_progressClient, true);


		// Step 1
		VtxProgressDialogStep[] steps = new VtxProgressDialogStep[3];

		{
			int i = 0;

			// Three steps, each with a fixed description and bounds of 0; execute calls nextStep
			// three times, once at the end of each phase, to move through them.
			steps[i++] = new VtxProgressDialogDelayedCancelStep()
			{
				public String getDescription()
				{
					return m_msgBundle.getMessage("13370", false);
				}
				public int getBounds()
				{
					return 0;
				}
			};

			// Step 2
			steps[i++] = new VtxProgressDialogDelayedCancelStep()
			{
				public String getDescription()
				{
					return m_msgBundle.getMessage("13381", false);
				}
				public int getBounds()
				{
					return 0;
				}
			};

			// Step 3
			steps[i++] = new VtxProgressDialogDelayedCancelStep()
			{
				public String getDescription()
				{
					return m_msgBundle.getMessage("13322", false);
				}
				public int getBounds()
				{
					return 0;
				}
			};
		}

		// The dialog image comes from the image bundle that getImgBundle creates on first use.
		Image image = getImgBundle().getImage("1023");

		m_progressDialog.create(false,
								image,
								null,
								steps);

	}

	// This method does the real work.  Return indicates whether operation 
	// was successful.

	public boolean execute(DGProgressDialog progressDialog)
	    throws Exception
	{
		// Runs the whole verification and returns true only when no status, log or connection
		// error was recorded and at least one standby applied the switched log. A cancel seen at
		// any poll returns false. The early returns before the try happen before any session is
		// opened. A VxxStandbyException is reported, or only traced when the global session is
		// gone, and the method returns false; other exceptions propagate after the finally block
		// runs.
		VxxtTRACE.out("VerifyProgressDialog::execute()");
		int i;

		// very first thing....
		if (m_progressDialog.isCancelled())
		{
			return false;
		}

		writeProgress(VxxUtil.stbyMsgBundle.getMessage("13324", false));

		// Configuration info for the target is read through the handler's session; without it
		// nothing can be checked and the run fails at once.
		m_configMgr = new ConfigManager(m_sess, m_vboDbServer);
		m_configInfo = m_configMgr.getConfigInfo(m_strTargetName);

		// Cannot perform checks against this primary, return prematurely
		if (m_configInfo == null)
		{
			return false;
		}
		// Fills in name, connect point, INum, UID and UID sequence from the repository copy;
		// checkDRCInfo later compares these with what each host reports.
		updateConfig(m_sess.getService());

		// Set only when the primary's session is obtained and getCurrentLog reads and switches the
		// current log; the apply check at the end runs only when it is non-null.
		String currentLog = null;

		try
		{

			// Go get all of our Sites and init them
			Enumeration sites = m_configInfo.getSiteList();

			/*
			 *   need to start monitor on all sites...
			 */

			String archForPrimary;

			// Option 4 controls both the log-mode choice and the viewers started in the first site
			// pass. A null architecture is only traced and is still passed on to isV2LogMode.
			if (StandbyUtil.isOptionSet(4))
			{
				SiteInfo primary = m_configInfo.getPrimary();
				archForPrimary = m_stbyTS.getArchForNode(primary.getHostName());
				if (archForPrimary == null)
				{
					VxxtTRACE.out("VerifyProgressDialog:execute() Cannot determine primary node architecture");
				}

				m_V2LogMode = VxxUtil.isV2LogMode(archForPrimary);

				if (m_V2LogMode)
				{
					writeProgress(VxxUtil.stbyMsgBundle.getMessage("13323", false));
				}
				else
				{
					writeProgress(VxxUtil.stbyMsgBundle.getMessage("13372", false));
				}
			}
			else
			{
				writeProgress(VxxUtil.stbyMsgBundle.getMessage("13372", false));

			}

			// First pass: each site's resources are fetched again and swapped into the
			// configuration, so the later passes work on fresh data. Disabled sites are then
			// skipped, so no viewers are started for them.
			while (sites.hasMoreElements())
			{
				if (m_progressDialog.isCancelled())
				{
					return false;
				}

				SiteInfo currentSite = (SiteInfo) sites.nextElement();

				// Fetch the site's resources and update the configuration
				SiteInfo siteInfo = m_configMgr.getResourcesDeepForSite(currentSite);

				// Replacing the site in m_configInfo is what makes the refreshed resources visible
				// to the later getSiteList enumerations.
				m_configInfo.replaceSite(siteInfo);

				VboSiteInfo vboSiteInfo = siteInfo.getVboInfo();
				if (!StandbyInfo.isEnabled(vboSiteInfo.enabled))
				{
					if (VxxUtil.isPermanentlyDisabled(vboSiteInfo.error_text))
					{
						VxxtTRACE.out("VerifyProgressDialog:execute - PERM DISABLED, skipping starting monitor on site " + siteInfo.getName());
					}
					else
					{
						VxxtTRACE.out("VerifyProgressDialog:execute - DISABLED, skipping starting monitor on site " + siteInfo.getName());
					}
					continue;
				}

				if (m_progressDialog.isCancelled())
				{
					return false;
				}
				// Two viewers are started per enabled site, first with the flag false and then
				// true, each announced by its own message; startViewing does nothing outside V2
				// log mode. A one-second pause follows the second.
				if (StandbyUtil.isOptionSet(4))
				{
					startViewing(siteInfo,false,m_sess);
				}
				if (m_progressDialog.isCancelled())
				{
					return false;
				}
				if (StandbyUtil.isOptionSet(4))
				{
					startViewing(siteInfo,true,m_sess);
					sleep(1);
				}

			}

			if (m_progressDialog.isCancelled())
			{
				return false;
			}

			// Ends the first dialog step.
			nextStep();

			// The protection mode and standby redo log report comes before the configuration-level
			// verify.
			checkProtectionMode();

			if (m_progressDialog.isCancelled())
			{
				return false;
			}

			writeProgress("\n" + VxxUtil.stbyMsgBundle.getMessage("13380", false));

			// The boolean result is not used; failures reach the dialog through generateError.
			onVerify();

			//now loop through the sites

			Enumeration sites2 = m_configInfo.getSiteList();

			// Second pass: per site, a heading, then the session, status, DMON and node checks.
			// Only a lost global session ends the whole run; a site without a session is reported
			// and skipped.
			while (sites2.hasMoreElements())
			{

				SiteInfo currentSite = (SiteInfo) sites2.nextElement();

				Object insert[] = {currentSite.getName()};

				if (m_progressDialog.isCancelled())
				{
					return false;
				}

				// Printed through the dialog's writer and flushed at once rather than with
				// addText, and without setting bProgressErrors.
				appendProgress(VxxUtil.stbyMsgBundle.getMessage("13379", false, insert));


				// checkSession tests the handler's global session, not the site's; if it is gone
				// the run ends with false.
				if (!checkSession())
				{
					return false;
				}

				// Cleared here so that after this site's checks it shows whether any line was
				// written for this site.
				bProgressErrors = false;

				VboSiteInfo vboSiteInfo = currentSite.getVboInfo();

				// A disabled site gets a reason line and no session. The reason defaults to the
				// generic disabled text and is replaced by the permanently-disabled text when the
				// error text says so.
				if (!StandbyInfo.isEnabled(vboSiteInfo.enabled))
				{
					String reason =  VxxUtil.stbyMsgBundle.getMessage("13433", false);

					if (VxxUtil.isPermanentlyDisabled(vboSiteInfo.error_text))
					{
						reason = VxxUtil.stbyVtoMsgBundle.getMessage("4183", false);
						writeProgress(reason);
					}
					else
					{
						writeProgress(VxxUtil.FormatString("Unknown"));
					}

					Object reasonReplace [] = {currentSite.getName(), reason};
					writeProgress("  " + VxxUtil.stbyMsgBundle.getMessage("13432", false, reasonReplace));

					continue;
				}

				if (!checkSession())
				{
					return false;
				}

				// The first attempt passes false as the last argument; a null session leaves its
				// reason in the session manager.
				session = m_configSessionManager.createSessionIfNeeded(m_sess, m_configInfo, currentSite, m_frame,false);

				if (session == null)
				{
					String reason = m_configSessionManager.getReason();

					if (reason == null)
					{
						reason = VxxUtil.stbyMsgBundle.getMessage("13337", false);
					}

					// retry with creds
					if ((reason.indexOf("ORA-01031") != -1) || (reason.indexOf("ORA-01017") != -1))
					{
						// A second attempt, with the last argument true, is made only when the
						// reason contains one of these two error codes; any other failure goes
						// straight to the report below.
						session = m_configSessionManager.createSessionIfNeeded(m_sess, m_configInfo, currentSite, m_frame,true);
						if (session == null)
						{
							reason = m_configSessionManager.getReason();
							if (reason == null)
							{
								reason = VxxUtil.stbyMsgBundle.getMessage("13337", false);
							}
						}
					}

					// Still no session: the site counts as a connection error, its reason is
					// written, and the loop moves to the next site.
					if (session == null)
					{
						bConnectionErrors = true;
						writeProgress("\n  " +reason);
						continue;
					}
				}

				// Recorded so the finally block removes this session.
				siteSessions.put(currentSite.getName(), session);

				if (currentSite.isPrimary())
				{
					// The primary's session is kept for the destination check, the apply checks
					// and the reset wait. getCurrentLog both reads the current sequence and
					// archives it, giving the standbys a known log to apply.
					primarySession = session;
					currentLog = getCurrentLog(primarySession);
				}

				if (m_progressDialog.isCancelled())
				{
					return false;
				}

				checkStatus(currentSite);

				if (m_progressDialog.isCancelled())
				{
					return false;
				}
                // Both are per-site results filled by checkDMONState and checkDMONRequests, so
                // they are cleared before those run. checkDMONState must run first, because
                // checkDMONRequests reads bDMONResetNeeded to decide whether to show the requests.
                stuckRequestID = "";
                bDMONResetNeeded = false;

				checkDMONState(session);

				if (m_progressDialog.isCancelled())
				{
					return false;
				}

				checkDMONRequests(session,true);

				if (m_progressDialog.isCancelled())
				{
					return false;
				}

				// A reset is offered only when the DMON flags were abnormal for this site.
				if (bDMONResetNeeded)
				{
					resetDMON(session,currentSite);
				}

				if (m_progressDialog.isCancelled())
				{
					return false;
				}
					
				// needOracleHome is true when checkDRCInfo found the site's database undiscovered;
				// that method writes its own OK line in that case, so the OK line below is skipped
				// and not written twice.
				boolean needOracleHome = false;

				if (checkNodeCreds(currentSite))
				{
					needOracleHome = checkDRCInfo(currentSite);
				}

				// The OK line is written only when nothing else was written for this site.
				if (!needOracleHome && !bProgressErrors)
				{
					writeProgress(VxxUtil.stbyMsgBundle.getMessage("13353", false)); 
				}

			}

			if (m_progressDialog.isCancelled())
			{
				return false;
			}

            // The destination check runs on the primary's session, once for each site in the list
            // that is the primary.
            Enumeration siteList = m_configInfo.getSiteList();
			while (siteList.hasMoreElements())
            {
				SiteInfo sInfo = (SiteInfo) siteList.nextElement();
				if (sInfo.isPrimary())
				{
					checkDuplicateDestinations(primarySession);
				}
			}

			nextStep();

			// Runs only when a log was switched; pauses five seconds, then checks every site for
			// that sequence.
			if (currentLog != null)
			{
				Object insert[] = {currentLog};
				writeProgress("\n" + VxxUtil.stbyMsgBundle.getMessage("13327", false,insert));
				Enumeration allSites = m_configInfo.getSiteList();
				sleep(5);
				while (allSites.hasMoreElements())
				{
					SiteInfo site = (SiteInfo) allSites.nextElement();
					checkSiteApply(site,currentLog);
				}
			}

			// Stays false unless no error flag is set and at least one apply was seen.
			boolean success = false;

			VxxtTRACE.out("StandbyCommandHandler::execute(): complete");

			// Viewers are stopped before the summary; this also sets m_Done, so lines they deliver
			// afterwards are dropped.
			stopAllViewing();

			writeDiscoveryInfo();

			if (bStatusErrors || bLogErrors || bConnectionErrors)
			{
				writeProgress(VxxUtil.stbyMsgBundle.getMessage("13364", false));
			}
			else
			{
				if (successfulApply)
				{
					writeProgress(VxxUtil.stbyMsgBundle.getMessage("13330", false));
					success = true;
				}
				else
				{
					writeProgress(VxxUtil.stbyMsgBundle.getMessage("13377", false));
				}
			}

			if (bConnectionErrors)
			{
				writeProgress(VxxUtil.stbyMsgBundle.getMessage("13366", false));
			}

	
			// Cleared after printing so the finally block does not print the same log errors
			// again.
			if (bLogErrors)
			{
				writeProgress(VxxUtil.stbyMsgBundle.getMessage("13363", false));
				writeProgress(logErrors.toString());
				bLogErrors = false;
			}

			// Ends the third and last dialog step.
			nextStep();

			return success;

		}
		catch (VxxStandbyException vso)
		{
			// Reported through VxxUtil only while the global session is still connected, otherwise
			// only traced; execution then continues at the final return false.
			if ((m_sess == null) || !m_sess.isRealConnection() || (m_sess.getCORBASession() == null))
			{
				VxxtTRACE.out("VerifyProgressDialog.VxxStandbyException: " + vso);
			}
			else 
			{
				VxxUtil.reportError(vso);
			}
		}
		finally
		{
			// dump any accumulated error messages
			if (bLogErrors)
			{
				// Prints log errors still pending when execute left early through a cancel or an
				// exception; after a normal finish the flag was already cleared.
				VxxtTRACE.out("VerifyProgressDialog.execute() cancelled!!! DUMPING ERRORS to progress window...");
				writeProgress(VxxUtil.stbyMsgBundle.getMessage("13363", false));
				writeProgress(logErrors.toString());
			}
	
			//clean up the sessions we created
			if (m_configInfo != null)
			{
				// Only sessions recorded in siteSessions are removed, keyed by target and site
				// name.
				Enumeration sites = m_configInfo.getSiteList();
				while (sites.hasMoreElements())
				{
					SiteInfo currentSite = (SiteInfo) sites.nextElement();
					if (siteSessions.containsKey(currentSite.getName()))
					{
					    m_configSessionManager.removeSession(m_configInfo.getTargetName(),currentSite.getName());
					}
				}
			}
			else
			{
				VxxtTRACE.out("VerifyProgressDialog.execute(): no sessions created...");
			}

		}

		return false;
	}

	/**
	 * Checks one site after the log switch; permanently disabled sites and the primary get no
	 * apply check. For a standby, each precondition in turn (database resource present, enabled,
	 * online, a session, a destination id on the primary, a running apply process) ends the check
	 * with its own reason line. Once all hold, the site is polled until the switched log shows as
	 * applied.
	 */
	private void checkSiteApply(SiteInfo currentSite, String currentLog)
	{
		VboSiteInfo vboSiteInfo = currentSite.getVboInfo();
		// Only a permanently disabled site stops here; a site disabled for another reason still
		// goes through the resource checks below.
		if (!StandbyInfo.isEnabled(vboSiteInfo.enabled))
		{
			if (VxxUtil.isPermanentlyDisabled(vboSiteInfo.error_text))
			{	
				Object reasonReplace [] = {currentSite.getName(), VxxUtil.stbyVtoMsgBundle.getMessage("4183", false)};
				writeProgress("  " + VxxUtil.stbyMsgBundle.getMessage("13358", false, reasonReplace));
				return;
			}
		}

		if (!currentSite.isPrimary())
		{
			DBResourceInfo dBResourceInfo = currentSite.getDBRes();
			if (dBResourceInfo == null)
			{
				Object reason [] = {currentSite.getName(),VxxUtil.stbyMsgBundle.getMessage("13367", false)};
				writeProgress("  " + VxxUtil.stbyMsgBundle.getMessage("13358", false, reason));
				return;
			}
			else if (!dBResourceInfo.isEnabled())
			{
				Object reason [] = {dBResourceInfo.getName(), VxxUtil.stbyMsgBundle.getMessage("13360", false)};
				writeProgress("  " + VxxUtil.stbyMsgBundle.getMessage("13358", false, reason));
				return;
			}
			else if (!DBResourceInfo.isOnlineState(dBResourceInfo.getState()))
			{
				Object reason [] = {dBResourceInfo.getName(), VxxUtil.stbyMsgBundle.getMessage("13359", false)};
				writeProgress("  " + VxxUtil.stbyMsgBundle.getMessage("13358", false, reason));
				return;
			}
			else  // is enabled & online
			{
				Object mesg [] = {currentLog, dBResourceInfo.getName()};
				writeProgress(VxxUtil.stbyMsgBundle.getMessage("13328", false, mesg));

				// Looks up the session execute opened during its second pass; finding none counts
				// as a connection error.
				session = m_configSessionManager.findSessionBySite(m_sess,currentSite);
				if  (session == null)
				{
					String reason = VxxUtil.stbyMsgBundle.getMessage("13337", false);
					bConnectionErrors = true;
					writeProgress("  " +reason);
					return;
				}

				// The destination id is looked up on the primary's session; without one the
				// standby is reported and not polled.
				String destID = VxxUtil.getSiteDestID(currentSite,primarySession);

				if (destID == null)
				{
					Object reason [] = {dBResourceInfo.getName(), VxxUtil.stbyMsgBundle.getMessage("13361", false)};
					writeProgress("  " + VxxUtil.stbyMsgBundle.getMessage("13358", false, reason));
					return;
				}

				// A physical standby needs an MRP process in v$managed_standby before it is
				// polled.
				if (currentSite.isPhysicalStandby() && !isMRPStarted(session))
				{

					Object reason [] = {dBResourceInfo.getName(), VxxUtil.stbyMsgBundle.getMessage("13397", false)};
					writeProgress("  " + VxxUtil.stbyMsgBundle.getMessage("13358", false, reason));
					return;
				}

				// isLSPStarted writes its own reason line, so nothing more is written here.
				if (currentSite.isLogicalStandby() && !isLSPStarted(session, dBResourceInfo))
				{
					return;
				}

				boolean applied = false;

				// check if log has been applied - try 100 times - 10 sec apart
				int j = 100;
				// Polls at most 100 times, sleeping 10 seconds after each miss, so a standby that
				// never applies is given about 1000 seconds. Each round rechecks the global
				// session and the cancel flag.
				while (j > 0)
				{
					if (!checkSession())
					{
						return;
					}

					if (currentSite.isPhysicalStandby())
					{
						applied = checkApplied(session,currentLog,destID);
					}
					else
					{
						applied = checkLogicalApplied(session,currentLog);

					}
					if (applied)
					{
						Object load [] = {currentLog, dBResourceInfo.getName()};
						writeProgress(VxxUtil.stbyMsgBundle.getMessage("13371", false, load));
						break;
					}
					else
					{
						if (m_progressDialog.isCancelled())
						{
							Object reason [] = {dBResourceInfo.getName(), VxxUtil.stbyMsgBundle.getMessage("13362", false)};
							writeProgress("  " + VxxUtil.stbyMsgBundle.getMessage("13358", false, reason));
							return;
						}
						else
						{
							sleep(10);
						}
					}
					j--;
				}

				// j reaches 0 only when every poll missed, since a successful poll leaves the loop
				// by break before j is decremented.
				if (!applied && (j == 0))
				{
					Object reason [] = {dBResourceInfo.getName(), VxxUtil.stbyMsgBundle.getMessage("13378", false)};
					writeProgress("  " + VxxUtil.stbyMsgBundle.getMessage("13358", false, reason));
				}
			}
		}
	}

	/**
	 * Reports a site's database resource status. Only an enabled resource whose status is not
	 * SUCCESS writes its error text and sets bStatusErrors; a disabled one writes nothing there.
	 * When the text carries ORA-16778, the primary's transport status pairs are loaded and each is
	 * printed as key : value.
	 */
	private boolean checkStatus(SiteInfo siteInfo)
	{
		VboSiteInfo siteOBJInfo = siteInfo.getVboInfo();
		VboResourceInfo resInfo = siteInfo.getDBRes().getVboInfo();	

		String name = resInfo.name;
		String dbuniquename = resInfo.id;
        Object insert[] = {name};
		 
		// For a disabled resource, error_text is replaced by the formatted Unknown text.
		String errorText =  StandbyInfo.isEnabled(resInfo.enabled)?resInfo.error_text:VxxUtil.FormatString("Unknown");

		if (StandbyInfo.isEnabled(resInfo.enabled))
		{
			if (!resInfo.status.equalsIgnoreCase("SUCCESS"))
			{
			    writeProgress("\n  " + errorText);
				bStatusErrors = true;
			}
		}

		// on ORA-16778, report the transport errors of each site
		if (errorText.indexOf("ORA-16778") != -1)
		{
			String key, value;
			// Transport status is read from the primary's resource, not from this site's.
			getSiteLogXptStatus(m_configInfo.getPrimary());
			Enumeration e = siteTransportErrors.keys();
			while (e.hasMoreElements())
			{
				 key = (String)e.nextElement();
				 value = (String)siteTransportErrors.get(key);

				 writeProgress("  " + key + " : " + value);

			}
		}
		return true;

	}

	/**
	 * Verifies the configuration backend object when the type index is 131; -1 returns at once and
	 * any other index is only traced. Creation or init failures are written to the dialog through
	 * generateError with key 3918, and the result is true only when verifyObject returned
	 * normally.
	 */
	public boolean onVerify()
	{
		boolean bSucceeded = false;

		try
		{
			if(m_typeIndex == -1){
				return bSucceeded;
			}

			switch (m_typeIndex)
			{
				case 131:
					// verify the resources
					VboConfigHelper.narrow(new Config(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer).getBackendObj()).verifyObject();
					bSucceeded = true;
					break;

				default:
					VxxtTRACE.out("Verifying unknown object: " + m_typeIndex + ", " + m_strTargetName);
					break;
			}
		}
		
		catch (VtoCreationFailureException vto_create)
		{
			VxxtTRACE.out(vto_create);
			generateError(vto_create, "3918");
		}
		catch (VboInitFailureException vno_create)
		{
			VxxtTRACE.out(vno_create);
			generateError(vno_create, "3918");		
		}
		catch (VboInsufficientInitException vin_create)
		{
			VxxtTRACE.out(vin_create);
			generateError(vin_create, "3918");
		}

		return bSucceeded;
	}

	/**
	 * Every line written here also sets bProgressErrors, so execute reads any call made during a
	 * site's checks as a finding for that site.
	 */
	void writeProgress(String str)
	{
		bProgressErrors = true;
		m_progressDialog.addText(str);
	}

	/**
	 * Writes without touching bProgressErrors, for lines that must not suppress the per-site OK
	 * line.
	 */
	void writeProgressOK(String str)
	{
		m_progressDialog.addText(str);
	}

	/**
	 * Prints through the dialog's writer and flushes at once; unlike writeProgress it adds no line
	 * of its own and does not set bProgressErrors.
	 */
	void appendProgress(String str)
	{
		 PrintWriter pWriter = m_progressDialog.getPrintWriter();

		 pWriter.print(str);
         pWriter.flush();
	}

	/**
	 * An interrupt while advancing is shown in a dialog box rather than propagated, so the run
	 * continues.
	 */
	void nextStep()
	{
		try
		{
			m_progressDialog.nextStep();
		}
		catch (InterruptedException ie)
		{
			VxxUtil.displayExceptionBox(m_frame, ie);
		}
	}

	// errorNumber should be a message key taking at least {0} as a substitution
	void generateError(Exception e, String errorNumber)
	{
		// Stop any log viewers
		stopAllViewing();

		// The message text is chosen in this order: the exception's localized message, then the
		// reason field of the two backend exception types, then the generic text of key 3701. It
		// passes through VxxUtil.fixupMsg, is placed into key 3700, and that result into the
		// caller's key. Viewers were stopped first, which also sets m_Done.
		String messageText;
		Object[] substitutionParams = new Object[1];
		if(e.getLocalizedMessage() != null)
		{
			messageText = e.getLocalizedMessage();
		}
		else if (e instanceof VboDataSourceUpdateException)
		{
			messageText = ((VboDataSourceUpdateException)e).reason;
		}
		else if (e instanceof VboInitFailureException)
		{
			messageText = ((VboInitFailureException)e).reason;
		}
		else
		{
			messageText = VxxUtil.stbyMsgBundle.getMessage("3701", false);
		}

		messageText = VxxUtil.fixupMsg(messageText);
		substitutionParams[0] = messageText;

		Object[] eMsg = new Object[1];
		eMsg[0] = VxxUtil.stbyMsgBundle.getMessage("3700", false, substitutionParams);
		writeProgress(VxxUtil.stbyMsgBundle.getMessage(errorNumber,false,eMsg));
	}

	/**
	 * Created on first use and reused afterwards.
	 */
	protected ImageBundle getImgBundle()
	{
		if (m_imgBundle == null)
		{
			m_imgBundle = new ImageBundle("StandbyVto");
		}
		return m_imgBundle;
	}

	/**
	 * Called by the dialog on cancel; stopping the viewers also sets m_Done.
	 */
	public void cancelCleanup(DGProgressDialog progressDialog)
	{
		VxxtTRACE.out("VerifyProgressDialog:Cancelcleanup");
		stopAllViewing();
	}
	
	public String getProcessingDoneMessage()
	{
		return m_msgBundle.getMessage("3361", false);	
	}

	public String getProcessingFailedMessage()
	{
		return m_msgBundle.getMessage("3362", false );
	}

	public String getCancellingMessage()
	{
		return m_msgBundle.getMessage("3363", false);
	}
	
	public String getCancelledByUserMessage()
	{
		return m_msgBundle.getMessage("3364", false);
	}

	/**
	 * Marks the dialog cancelled so execute's next poll returns false; the message itself is
	 * empty.
	 */
	public String getForciblyTerminatedMessage()
	{
		m_progressDialog.setCancelled(true);
		return "";	
	}

	public ImageLoader getImageLoader()
	{
		return null;
	}

	/**
	 * Two labels, taken from keys 3366 and 3367 in that order.
	 */
	public String[] getCancelCloseButtonLabels()
	{
		return new String[]
		{
			m_msgBundle.getMessage("3366", false),
			m_msgBundle.getMessage("3367", false)
		};
	}

	/**
	 * Two labels, taken from keys 3368 and 3369 in that order.
	 */
	public String[] getShowHideDetailsButtonLabels()
	{
		return new String[]
		{
			m_msgBundle.getMessage("3368", false),
			m_msgBundle.getMessage("3369", false)
		};
	}

	void moveBar(int iPercentComplete)
	{
		if (iPercentComplete > 100)
		{
			iPercentComplete = 100;
		}
	}

	/**
	 * Starts a log viewer for one site, only in V2 log mode. A ViewLogNode is opened on the site's
	 * host with the home from getPerlHome, and a ViewLogDataV2 runs TAIL_FILE through its control
	 * object, writing back to this object through writeToLog. The pair is stored only after
	 * startViewing returns. Any Throwable is traced and swallowed, so a viewer that fails to start
	 * does not stop the verification.
	 */
	public void startViewing(SiteInfo site, boolean forAPrimaryForRemove,VdbIDLSession globalSession)
	{
		try
		{
			ViewLogDataV2 viewLogD = null;

			if (m_V2LogMode)
			{

				String filter[] = new String[4];

				filter[0] = new String();
				filter[1] = new String("1");
				filter[2] = new String();
				filter[3] = new String();


				Object replace[] = {site.getName()};

				if (forAPrimaryForRemove)
				{
					writeProgress(VxxUtil.stbyMsgBundle.getMessage("13333", false, replace));
				}
				else
				{
					writeProgress(VxxUtil.stbyMsgBundle.getMessage("13332", false, replace));
				}


				ViewLogNode viewNode = new ViewLogNode(m_frame,
														m_tree,
														site.getHostName(),
														getPerlHome(site),
														false); // not in site context

				viewLogD = new ViewLogDataV2(forAPrimaryForRemove,   // alert or not
														  m_frame,
														  globalSession,
														  site,
														  viewNode.getCtrlObject(), // may be null
														  null,  // keylist to watch
														  this,   // writer object
														  "TAIL_FILE",
														  filter,
														  false
												  );

				// The progress dialog is attached before viewing starts.
				viewLogD.setProgressDialog(m_progressDialog);
				viewLogD.startViewing();
				allViewLogNodes.addElement(viewNode);
				allViewLogDatas.addElement(viewLogD);

			}


		}

		catch (Throwable e)
		{
			VxxtTRACE.out("VerifyProgressDialog:startViewing Throwable" + e);
		}
	}

	/**
	 * Stops each viewer and then kills its node's control object, pair by pair. A Throwable ends
	 * the loop and is traced, but m_Done is set in every case, so no further viewer lines are
	 * recorded.
	 */
	public void stopAllViewing()
	{
		// for each ViewLogNode, remove the ctrl object

		try
		{
			if (m_V2LogMode) 
			{
				int i, size = allViewLogNodes.size();
				for (i = 0; i < size; i++)
				{
					ViewLogNode vNode = (ViewLogNode)allViewLogNodes.elementAt(i);
					ViewLogDataV2 vData = (ViewLogDataV2)allViewLogDatas.elementAt(i);

					if (vData.getLogType())
					{
						VxxtTRACE.out("Stopping config logviewer on " + vNode.getNode());
					}
					else
					{
						VxxtTRACE.out("Stopping alert logviewer on " + vNode.getNode());
					}

					vData.stopViewing();
					vNode.killCtrlObject();
				}

			}
		}

		catch (Throwable e)
		{
			VxxtTRACE.out("VerifyProgressDialog:stopViewing Throwable");
		}
		finally
		{
			m_Done=true;
		}
	}

	/**
	 * ViewLogWriter callback: until viewing stops, each line is kept for the summary and marks the
	 * run as having log errors, so any viewer output makes execute report failure.
	 */
	public void writeToLog(String str)
	{
		if (!m_Done)
		{			
			bLogErrors = true;
			logErrors.append("\n" + str);
		}
	}


	/**
	 * Nothing is done when processing starts or completes; execute writes its own summary.
	 */
	public void onStart()
	{
	}

	public void onCompletion()
	{
	}

	/**
	 * Writes the failure text only while viewing has not yet stopped.
	 */
	public void onFailure()
	{
		if (!m_Done)
		{
			writeProgress(VxxUtil.stbyMsgBundle.getMessage("3998", false  ));
		}
	}

	/**
	 * Home for the site's host: the home of its discovered target or, when that is null, the home
	 * found from the site's TNS address; the result may still be null.
	 */
	private String getPerlHome(SiteInfo site)
	{
		String phome = null;
		String discoveredTarget = m_configSessionManager.getDiscoveredTarget(site);

		phome = m_stbyTS.getOracleHome(discoveredTarget);
		if (phome == null)
		{
			phome = m_stbyTS.getOHome(site.getTNSAddr());
		}
		return phome;
	}

	/**
	 * Renames the working configuration to the server name and copies connect point, derived
	 * value, INum, UID sequence and UID from the repository's configuration of that name.
	 */
	void updateConfig(String server)
	{
		ConfigInfo fullCfg = m_tree.getRepository().getConfig(server);

		// augment current config with these values:
		m_configInfo.setName(server);
		m_configInfo.setConnectPoint(fullCfg.getConnectPoint());
		m_configInfo.setDerived(fullCfg.getDerived());        
		m_configInfo.setINum(fullCfg.getINum());
		m_configInfo.setUIDSeq(fullCfg.getUIDSeq());
		m_configInfo.setUID(fullCfg.getUID());
	}
	/**
	 * Converts seconds to milliseconds, e.g. sleep(10) waits 10000 ms; an interrupt ends the wait
	 * early and is ignored.
	 */
	void sleep(int secs) 
	{
		try
		{
			Thread.sleep(secs * 1000);
		}
		catch (InterruptedException e )
		{
		}
	}

	/**
	 * Reads the single FLAGS row of X$RFMP on the site's session; a wrong row count or a
	 * non-numeric value writes 13352. Normal combinations return quietly. Any other non-zero value
	 * sets bDMONResetNeeded and writes one line per set bit; the started and healthcheck bits are
	 * only traced. A zero value leads to the dg_broker_start check instead.
	 */
	private void checkDMONState(VdbIDLSession sess)
    {
        if (sess == null)
        {
            VxxtTRACE.out("null session in checkDMONState");
			return;
        }

		String SQL = "SELECT FLAGS FROM X$RFMP";

		try
        {
            VdbStringResultSet vset = new VdbStringResultSet(sess.executeQuery(SQL));

			if (vset.getNumRows() != 1)
			{
				writeProgress(VxxUtil.stbyMsgBundle.getMessage("13352", false));
				return;
			}

			String val = vset.getItem(0,0);

			val.trim();
			if ((val != null) && (val.length() > 0))
			{
				int bitflag = Integer.valueOf(val).intValue();

				VxxtTRACE.out("VerifyProgressDialog:checkDMONState: flags = " + bitflag);

				// E.g. 1, 129 (1|128), 513 (1|512) and 641 (1|128|512) are normal; 5 (1|4) is not,
				// so it asks for a reset and writes the line for bit 4.
				if ((bitflag == RFMPROCSTRTED) || (bitflag == (RFMPROCSTRTED|RFMP_HC_ENBL)) 
					  || (bitflag == (RFMPROCSTRTED|RFMP_HC_IN_PROGRESS)) 
					  || (bitflag == (RFMPROCSTRTED|RFMP_HC_IN_PROGRESS|RFMP_HC_ENBL)))
				{
						return;
				}


					// The parameter check below is reached only when the flags are zero.
					if (bitflag != 0)
					{
						bDMONResetNeeded = true;
						writeProgress(VxxUtil.stbyMsgBundle.getMessage("13356", false));

						if ((bitflag & RFMPROCSTRTED) != 0)
						{
							VxxtTRACE.out("DMON is started");
						}
						if ((bitflag & RFMP_FO_SUBMIT) != 0)
						{
							writeProgress(VxxUtil.stbyMsgBundle.getMessage("13339", false));
						}
						if ((bitflag & RFMP_SO_SUBMIT)!= 0)
						{
							writeProgress(VxxUtil.stbyMsgBundle.getMessage("13340", false));
						}
						if ((bitflag & RFMP_FO_IN_PROGRESS) != 0)
						{
							writeProgress(VxxUtil.stbyMsgBundle.getMessage("13341", false));
						}
						if ((bitflag & RFMP_SO_IN_PROGRESS) != 0)
						{
							writeProgress(VxxUtil.stbyMsgBundle.getMessage("13342", false));
						}
						if ((bitflag & RFMP_WROP_IN_PROGRESS) != 0)
						{
							writeProgress(VxxUtil.stbyMsgBundle.getMessage("13343", false));
						}
						if ((bitflag & RFMP_OLD_PRIMARY) != 0)
						{
							writeProgress(VxxUtil.stbyMsgBundle.getMessage("13344", false));
						} 
						if ((bitflag & RFMP_HC_IN_PROGRESS) != 0)
						{
							VxxtTRACE.out(VxxUtil.stbyMsgBundle.getMessage("13345", false));
						}
						if ((bitflag & RFMP_BOOT_IN_PROGRESS) != 0)
						{
							writeProgress(VxxUtil.stbyMsgBundle.getMessage("13346", false));
						}
						if ((bitflag & RFMP_HC_ENBL) != 0)
						{
							VxxtTRACE.out("DMON is healthcheck enabled.");
						}
						if ((bitflag & RFMP_RESTART_PENDING) != 0)
						{
							writeProgress(VxxUtil.stbyMsgBundle.getMessage("13348", false));
						}
						if ((bitflag & RFMP_SBYBOOT_PENDING) != 0)
						{
							writeProgress(VxxUtil.stbyMsgBundle.getMessage("13349", false));
						}
						if ((bitflag & RFMP_DEL_IN_PROGRESS) != 0)
						{
							writeProgress(VxxUtil.stbyMsgBundle.getMessage("13350", false));
						}
						return;
					}

				// now check dg_broker_start

				writeProgress("\n" + VxxUtil.stbyMsgBundle.getMessage("13351", false));
		
				SQL = "select value from v$parameter where name='dg_broker_start'";

				String result[][] = sess.executeQuery(SQL);
				String value = null;
				// An empty result leaves value null and nothing is written; only the value FALSE,
				// in any case, is reported.
				if (result.length != 0)
				{
					value = result[0][0];
				}

				if ((value != null) && (value.equalsIgnoreCase("FALSE")))
				{
					writeProgress(VxxUtil.stbyMsgBundle.getMessage("13365", false));
				}
			}
		}
		catch (NumberFormatException ne)
		{
			VxxtTRACE.out("VerifyProgressDialog.checkDMONState: NumberFormatException");
			writeProgress(VxxUtil.stbyMsgBundle.getMessage("13352", false));
			return;
		}
		catch (VdbLostConnectionException le)
        {
            VxxtTRACE.out("VerifyProgressDialog.checkDMONState: VdbLostConnectionException " + le.reason);
			writeProgress(le.reason);
			return;
        }
        catch (VdbSQLException se)
        {
            VxxtTRACE.out("VerifyProgressDialog.checkDMONState:: VdbSQLException " +se.reason);
			writeProgress(se.reason);
			return;

        }

        return;
    }

	/**
	 * Reads pending requests from X$RFMTE; no rows leaves stuckRequestID as the caller set it. The
	 * rows are written to the dialog under a heading only on a first call when a reset is needed
	 * or expert mode is on; otherwise they are only traced. The first row's request id becomes
	 * stuckRequestID.
	 */
	private void checkDMONRequests(VdbIDLSession sess, boolean bFirstCall)
	{
        if (sess == null)
        {
            VxxtTRACE.out("null session in checkDMONRequests");
			return;
        }

        VxxtTRACE.out("VerifyProgressDialog.checkDMONRequests");
		String SQL = "SELECT REQ_ID,OPCODE FROM X$RFMTE";

		try
        {
            VdbStringResultSet vset = new VdbStringResultSet(sess.executeQuery(SQL));
			int nRows = vset.getNumRows();

			
			if (nRows == 0)
			{
				return;
			}


			// bDMONResetNeeded must already have been set by checkDMONState for this test to
			// reflect the current site.
			if (bFirstCall && (bDMONResetNeeded || StandbyUtil.getExpertMode()))
			{
				writeProgress(VxxUtil.stbyMsgBundle.getMessage("13354", false));
			}


			for (int i = 0; i < nRows; i++)
			{
                Object replace[] = {vset.getItem(i,0), vset.getItem(i, 1)};

				if (i == 0)
				{
					String Request= vset.getItem(i,0);
					// Keeps the text after the last space, e.g. "a b 42" gives "42"; a value
					// without a space is kept whole, since lastIndexOf returns -1 and substring
					// then starts at 0.
					stuckRequestID = Request.substring(Request.lastIndexOf(' ')+1);
				}
	
				if (bFirstCall && (bDMONResetNeeded || StandbyUtil.getExpertMode()))
                {
                	writeProgress(VxxUtil.stbyMsgBundle.getMessage("13355", false, replace));
                }
                else
                {
                	VxxtTRACE.out(VxxUtil.stbyMsgBundle.getMessage("13355", false, replace));
                }

			}
		}
		catch (VdbLostConnectionException le)
        {
            VxxtTRACE.out("VerifyProgressDialog.checkDMONRequests: VdbLostConnectionException " + le.reason);
			writeProgress(le.reason);
        }
        catch (VdbSQLException se)
        {
            VxxtTRACE.out("VerifyProgressDialog.checkDMONRequests:: VdbSQLException " +se.reason);
			writeProgress(se.reason);

        }

	}

	/**
	 * Reads the highest sequence number of the CURRENT log, checks that it parses as an integer,
	 * then archives the current log and returns the sequence as read. Any failure writes a message
	 * and returns null, and in that case no switch is issued.
	 */
	private String getCurrentLog(VdbIDLSession sess)
	{
        if (sess == null)
        {
            VxxtTRACE.out("null session in getCurrentLog");
			return null;
        }

        VxxtTRACE.out("VerifyProgressDialog.getCurrentLog");
		String SQL = "select max(sequence#) from v$Log where status='CURRENT'";
		String SQL2 = "ALTER SYSTEM ARCHIVE LOG CURRENT";
		 
		int logNumber=-1;

		try
        {
            VdbStringResultSet vset = new VdbStringResultSet(sess.executeQuery(SQL));

			
			if (vset.getNumRows() == 0)
			{
				// no current log
            	writeProgress(VxxUtil.stbyMsgBundle.getMessage("13357", false));
            	return null;
			}

			String val = vset.getItem(0,0);

			try  
			{

				val.trim();
				if ((val != null) && (val.length() > 0))
				{
					logNumber = Integer.valueOf(val).intValue();
				}
				// logNumber keeps -1 when the value was empty, which counts as undetermined.
				if (logNumber == -1)
				{
					VxxtTRACE.out("VerifyProgressDialog.getCurrentLog: could not determine current log...");
					writeProgress(VxxUtil.stbyMsgBundle.getMessage("13373", false));
					return null;
				}
			}
			catch (NumberFormatException ne)
			{
				VxxtTRACE.out("VerifyProgressDialog.getCurrentLog: NumberFormatException");
				writeProgress(VxxUtil.stbyMsgBundle.getMessage("13373", false));
				return null;
			}
			catch (Throwable t)
			{
				VxxtTRACE.out("VerifyProgressDialog.getCurrentLog: Throwable:"+ t);
				writeProgress(VxxUtil.stbyMsgBundle.getMessage("13373", false));
				return null;
			}
			
			VxxtTRACE.out("VerifyProgressDialog.getCurrentLog: Switching log file " + val);

			// The switch runs through executeQuery, only after the sequence was read, so the
			// returned sequence is the log just archived.
			sess.executeQuery(SQL2);
			VxxtTRACE.out("VerifyProgressDialog.getCurrentLog: Switching log file done...");

			return (val);


        }
		catch (VdbLostConnectionException le)
        {
            VxxtTRACE.out("VerifyProgressDialog.getCurrentLog: VdbLostConnectionException " + le.reason);
			writeProgress(le.reason);
        }
        catch (VdbSQLException se)
        {
            VxxtTRACE.out("VerifyProgressDialog.getCurrentLog:: VdbSQLException " +se.reason);
			writeProgress(se.reason);
		}
		return null;
	}

	/**
	 * Looks up the switched sequence in v$archived_log and checks the applied column of the first
	 * row only; "yes" in any case sets successfulApply and returns true. No row, another value or
	 * a SQL error returns false, and the caller polls again.
	 */
	private boolean checkApplied(VdbIDLSession sess, String logNumber, String destID)
	{
        if (sess == null)
        {
            VxxtTRACE.out("null session in checkApplied");
			return false;
        }

		// logNumber is the sequence string that getCurrentLog parsed as an integer before
		// returning it.
		String SQL = "select applied from v$archived_Log where sequence# = " + logNumber;

		VxxtTRACE.out("VerifyProgressDialog.checkApplied " + SQL);

		try
        {
            VdbStringResultSet vset = new VdbStringResultSet(sess.executeQuery(SQL));

			if (vset.getNumRows() == 0)
			{
				return false;
			}

			String val = vset.getItem(0,0);
			
			VxxtTRACE.out("VerifyProgressDialog.checkApplied: applied " + logNumber + " : " + val );

			if (val.equalsIgnoreCase("yes"))
			{
				successfulApply = true;
				return true;
			}

        }
		catch (VdbLostConnectionException le)
        {
            VxxtTRACE.out("VerifyProgressDialog.checkApplied: VdbLostConnectionException " + le.reason);
			writeProgress(le.reason);
        }
        catch (VdbSQLException se)
        {
            VxxtTRACE.out("VerifyProgressDialog.checkApplied:: VdbSQLException " +se.reason);
			writeProgress(se.reason);
		}

		return false;

	}

	/**
	 * Asks for the highest sequence whose last change is at or below the logical standby's applied
	 * SCN, and counts the log as applied when that value equals logNumber as text, e.g. "120"
	 * against "120".
	 */
	private boolean checkLogicalApplied(VdbIDLSession sess, String logNumber)
	{
        if (sess == null)
        {
            VxxtTRACE.out("null session in checkLogicalApplied");
			return false;
        }

 
		String SQL = "select max(sequence#) from DBA_LOGSTDBY_LOG where (next_change#-1) <= (select applied_scn from dba_logstdby_progress)";

		VxxtTRACE.out("VerifyProgressDialog.checkLogicalApplied " + SQL);

		try
        {
            VdbStringResultSet vset = new VdbStringResultSet(sess.executeQuery(SQL));

			if (vset.getNumRows() == 0)
			{
				return false;
			}

			String val = vset.getItem(0,0);
			
			VxxtTRACE.out("VerifyProgressDialog.checkLogicalApplied: applied " + logNumber + " : " + val );

			if (val.equalsIgnoreCase(logNumber))
			{
				successfulApply = true;
				return true;
			}

        }
		catch (VdbLostConnectionException le)
        {
            VxxtTRACE.out("VerifyProgressDialog.checkLogicalApplied: VdbLostConnectionException " + le.reason);
			writeProgress(le.reason);
        }
        catch (VdbSQLException se)
        {
            VxxtTRACE.out("VerifyProgressDialog.checkLogicalApplied:: VdbSQLException " +se.reason);
			writeProgress(se.reason);
		}

		return false;

	}

	/**
	 * Any row for a process named like MRP% counts as running; only the first row's status is
	 * traced.
	 */
	private boolean isMRPStarted(VdbIDLSession sess)
	{
        if (sess == null)
        {
            VxxtTRACE.out("null session in isMRPStarted");
			return false;
        }
	
		String SQL = "select process,status from v$managed_standby where process like 'MRP%'";

		try
        {
            VdbStringResultSet vset = new VdbStringResultSet(sess.executeQuery(SQL));

			if (vset.getNumRows() == 0)
			{
				VxxtTRACE.out("VerifyProgressDialog.isMRPStarted : MRP is not running");
				return false;
			}
			else
			{
				VxxtTRACE.out("VerifyProgressDialog.isMRPStarted : MRP is running with status " + vset.getItem(0,1));
				return true;
			}

		}
		catch (VdbLostConnectionException le)
		{
			VxxtTRACE.out("VerifyProgressDialog.isMRPStarted: VdbLostConnectionException " + le.reason);
			writeProgress(le.reason);
		}
		catch (VdbSQLException se)
		{
			VxxtTRACE.out("VerifyProgressDialog.isMRPStarted:: VdbSQLException " +se.reason);
			writeProgress(se.reason);
		}
		return false;

	}

	/**
	 * The coordinator state must read applying, in any case. A missing row, or any other state,
	 * writes a reason line naming the database; another state is shown in lower case.
	 */
	private boolean isLSPStarted(VdbIDLSession sess, DBResourceInfo dbResInfo)
	{
        if (sess == null)
        {
            VxxtTRACE.out("null session in isLSPStarted");
			return false;
        }
	
		String SQL = "select value from v$logstdby_stats where name='coordinator state'";

		try
        {
            VdbStringResultSet vset = new VdbStringResultSet(sess.executeQuery(SQL));

			if (vset.getNumRows() == 0)
			{
				VxxtTRACE.out("VerifyProgressDialog.isLSPStarted : LSP is not running");
				Object replace [] = {dbResInfo.getName(), VxxUtil.stbyMsgBundle.getMessage("13439", false)};
				writeProgress("  " + VxxUtil.stbyMsgBundle.getMessage("13358", false, replace));
				return false;
			}
			else
			{
				String state = vset.getItem(0,0);
				VxxtTRACE.out("VerifyProgressDialog.isLSPStarted : LSP is running with status " + state);

				if (state.equalsIgnoreCase("applying"))
				{
					return true;
				}
				else
				{
					Object replace [] = {state.toLowerCase()};
					String reason = VxxUtil.stbyMsgBundle.getMessage("13443", false, replace);
					Object replace2 [] = {dbResInfo.getName(), reason};
					writeProgress("  " + VxxUtil.stbyMsgBundle.getMessage("13358", false, replace2));
					return false;
				}
			}

		}
		catch (VdbLostConnectionException le)
		{
			VxxtTRACE.out("VerifyProgressDialog.isLSPStarted: VdbLostConnectionException " + le.reason);
			writeProgress(le.reason);
		}
		catch (VdbSQLException se)
		{
			VxxtTRACE.out("VerifyProgressDialog.isLSPStarted:: VdbSQLException " +se.reason);
			writeProgress(se.reason);
		}
		return false;

	}

	/**
	 * Compares the DRC data a host reports with the configuration, and returns true when the
	 * site's database is not discovered. It needs the site's discovered target, starts a control
	 * process on the host with the site's home, runs GET_DRC with home and instance, and parses
	 * the comma-separated reply. UID, UID sequence and name mismatches are collected for the
	 * report, while a MIV mismatch is only traced. The finally block closes the control object on
	 * every path once it exists.
	 */
	private boolean checkDRCInfo(SiteInfo currentSite)
	{
		boolean bOracleHomeNeeded = false;

		ProcessCtrl ctrlObj = null;

		try
		{
			String nodeName = currentSite.getHostName();
			String target = m_configSessionManager.getDiscoveredTarget(currentSite);

			if (target == null)
			{
				VxxUtil.reportError(VxxUtil.stbyVtoMsgBundle.getMessage("4087", false) + nodeName,0);
				return false;
			}

			boolean needDB = false;
			String  oraclehome = m_stbyTS.getOracleHome(target);

			if (oraclehome == null)
			{
				oraclehome = m_stbyTS.getOHome(currentSite.getTNSAddr());
			}

			// check if db has been discovered...
			// if not, check the oratab for a match on oracle home

			if (m_stbyTS.getDiscoveredDBforSite(currentSite) == null)
			{
				needDB = true;
			}

			// A null result means the control process could not start; a login error, when one is
			// available, is written and counts as a status error.
			ctrlObj = ProcessCtrl.startProcCtrl(m_frame, "S", nodeName, null, m_tree, oraclehome);

			if (ctrlObj == null)
			{
				// couldn't spawn, something happens...
				VxxtTRACE.out("VerifyProgressDialog.checkDRCInfo: Cannot start rexec on host " + nodeName);
				writeProgress(VxxUtil.stbyMsgBundle.getMessage("13383", false));
				if (ProcessCtrl.getLoginErr() != null)
				{
					writeProgress(ProcessCtrl.getLoginErr());
					bStatusErrors = true;
				}
				return false;
			}
			// Each value stays -1 when the reply has fewer fields.
			int miv= -1, uid= -1, uidSeq= -1;
			

			String args[] = {oraclehome,currentSite.getInstanceName()};

			String result = ctrlObj.getResult("GET_DRC", args);

			// A null reply fails quietly; the bare reply OK is taken to mean the host does not
			// support GET_DRC.
			if (result == null)
			{
				VxxtTRACE.out("VerifyProgressDialog.checkDRCInfo command failed on " + nodeName);
				return false;
			}
			else if (result.equals("OK"))
			{
				// empty result...old ctrl
				VxxtTRACE.out("VerifyProgressDialog.checkDRCInfo command not supported on " + nodeName);
				writeProgress(VxxUtil.stbyMsgBundle.getMessage("13383", false));
				return false;
			}
			else // try to parse args
			{
				String token, configName="";
				StringTokenizer tokens = new StringTokenizer(result, ",");

				// these are MIV, UID, UIDSEQ and aname
				int count = 0;
				// Fields in order: MIV, UID, UID sequence, configuration name; extra fields are
				// ignored. E.g. "5,7,9,cfg" gives miv 5, uid 7, uidSeq 9 and name cfg. A
				// non-numeric number field throws NumberFormatException, which this method does
				// not catch.
				while (tokens.hasMoreTokens())
				{
					token = tokens.nextToken();
					switch (count)
					{
						case 0:
							miv = Integer.parseInt(token);						
						break;
	
						case 1:
							uid = Integer.parseInt(token);						
						break;

						case 2:
							uidSeq = Integer.parseInt(token);
						break;

						case 3:
							configName = token;		
						break;

						default:
						break;
					}
					count++;
				}

				VxxtTRACE.out("**** VerifyProgressDialog.checkDRCInfo:: " + result);

				StringBuffer DRCisWrong = new StringBuffer();
				boolean needUpdate = false;

				if (m_configInfo.getINum() != miv)
				{
					VxxtTRACE.out("**** VerifyProgressDialog.checkDRCInfo:: MIV match failed, config "+
						m_configInfo.getINum() + " : Meta: " + miv);
				}

				if (m_configInfo.getUID() != uid)
				{
					VxxtTRACE.out("**** VerifyProgressDialog.checkDRCInfo:: UID match failed, config "+
						m_configInfo.getUID() + " : Meta: " + uid);
					needUpdate = true;
					Object replace[] = {Integer.toString(m_configInfo.getUID()),Integer.toString(uid)};
					DRCisWrong.append(VxxUtil.stbyMsgBundle.getMessage("13386", false, replace));
				}
				if (m_configInfo.getUIDSeq() != uidSeq)
				{
					VxxtTRACE.out("**** VerifyProgressDialog.checkDRCInfo:: UID Sequence match failed, config " + 
						m_configInfo.getUIDSeq() + " : Meta: " + uidSeq);
					Object replace[] = {Integer.toString(m_configInfo.getUIDSeq()),Integer.toString(uidSeq)};
					DRCisWrong.append(VxxUtil.stbyMsgBundle.getMessage("13387", false, replace));
					needUpdate=true;
				}


				// The name is compared case-insensitively after StandbyRootDataSource.stripName is
				// applied to the configuration's name.
				if (!(StandbyRootDataSource.stripName(m_configInfo.getName()).equalsIgnoreCase(configName)))
				{
					VxxtTRACE.out("**** VerifyProgressDialog.checkDRCInfo:: UID Sequence match failed, config " + 
						m_configInfo.getUIDSeq() + " : Meta: " + uidSeq);
					Object replace[] = {m_configInfo.getName(),configName};
					DRCisWrong.append(VxxUtil.stbyMsgBundle.getMessage("13385", false, replace));
					needUpdate=true;
				}
				boolean need_oratab=false;

				// For an undiscovered database the site's OK line is written here if nothing else
				// was written, and an oratab line is queued when the host answers ORATAB_EXISTS
				// for the same arguments; the DRC mismatches are then not printed, though the site
				// is still listed below.
				if (needDB)
				{
					if (!bProgressErrors)
					{
						writeProgressOK(VxxUtil.stbyMsgBundle.getMessage("13353", false));
					}
					bOracleHomeNeeded=true;
					if (ctrlObj.smartCmd("ORATAB_EXISTS", args))
					{
						need_oratab = true;
					}
				}
				else if (needUpdate)
				{
					writeProgress(VxxUtil.stbyMsgBundle.getMessage("13384", false));
					writeProgressOK(DRCisWrong.toString());
				}

				// Each site can add two lines to the discovery list, one for an undiscovered
				// database and one for differing DRC data.
				if (needDB || needUpdate)
				{

					Object replacement[] = {currentSite.getName()};
	
					if (needDB)
					{
						if (DBsNotDiscovered.length() > 0)
						{
							DBsNotDiscovered.append("\n");
						}
						DBsNotDiscovered.append(VxxUtil.stbyMsgBundle.getMessage("13458", false, replacement));
					}

					if (needUpdate)
					{
						if (DBsNotDiscovered.length() > 0)
						{
							DBsNotDiscovered.append("\n");
						}
						DBsNotDiscovered.append(VxxUtil.stbyMsgBundle.getMessage("13388", false, replacement));
					}

					if (need_oratab)
					{
						// The oratab line has the form instance:home:N, e.g. inst1:/u01/db:N for
						// instance inst1 and home /u01/db.
						String replace []= {nodeName, 
											currentSite.getInstanceName() + ":" +oraclehome + ":N"};

						
						if (oraTabs.length() > 0)
						{
							oraTabs.append("\n");
						}
						
						oraTabs.append(VxxUtil.stbyMsgBundle.getMessage("13390", false, replace));

					}
				}
			}
		}
		catch (VxxStandbyException se)
		{
			VxxtTRACE.out("VerifyProgressDialog.checkDRCInfo:: exception " + se);
			writeProgress(se.getMessage());
			return false;
		}
		finally
		{
			if (ctrlObj != null)
			{
				ctrlObj.close();
			}
		}
	  return bOracleHomeNeeded;
	}

	/**
	 * Checks, on the primary's session, that each enabled standby has exactly one archive
	 * destination; the columns are destination, dest_id, status and target. Permanently disabled
	 * sites and disabled databases are skipped. A count other than one writes the site, the count
	 * and the comma-joined ids, e.g. ids 2 and 3 both matching give "2,3" with count 2. A host
	 * lookup failure or a standby exception writes 13361.
	 */
	public void checkDuplicateDestinations(VdbIDLSession sess)
    {
		
		try
		{
			String SQL ="SELECT destination,dest_id,status,target from v$archive_dest";
			String destRes[][] = VxxUtil.executeQuery(sess, SQL);

			if (destRes.length == 0)
			{
				VxxtTRACE.out("VerifyProgressDialog.checkDuplicateDestinations: No Destinations");
				return;
			}

			Enumeration sites = m_configInfo.getSiteList();
			while (sites.hasMoreElements())
			{
				int nDests = 0;
				SiteInfo siteInfo = (SiteInfo) sites.nextElement();
				if (siteInfo.isPrimary())
				{
					continue;
				}

				VboSiteInfo vboSiteInfo = siteInfo.getVboInfo();
				if (!StandbyInfo.isEnabled(vboSiteInfo.enabled))
				{
					if (VxxUtil.isPermanentlyDisabled(vboSiteInfo.error_text))
					{
						// skip permanently disabled sites
						continue;
					}
				}

				DBResourceInfo info = siteInfo.getDBRes();

				if (!info.isEnabled())
				{
					// skip disabled databases
					continue;
				}

				String destIDStr = "";
				for (int i=0; i<destRes.length; i++)
				{
					// Rows with no destination are ignored.
					if ((destRes[i][0] == null) || (destRes[i][0].equals("")))
					{
						continue;
					}
					// A destination whose target is PRIMARY and whose status is not VALID gets a
					// line showing that status.
					if ((destRes[i][3].equals("PRIMARY")) && !destRes[i][2].equals("VALID"))
					{
						Object replace[] = {destRes[i][2]};
						writeProgress(VxxUtil.stbyMsgBundle.getMessage("13427", false, replace));
					}

					// A destination that yields instance and host must match the site's instance
					// name exactly and its host after both are canonicalized; one that yields
					// nothing is compared whole with the site's TNS address.
					String ArchTNSAddrNodAndInst[] = StandbyTargetService.getInstanceInfo(destRes[i][0]); 
					if (ArchTNSAddrNodAndInst == null)
					{
						// probably an arch destination in which case a match on tnsaddr will be an error
						VxxtTRACE.out("VerifyProgressDialog.checkDuplicateDestinations - checking for net service name...");

						if (siteInfo.getTNSAddr().equals(destRes[i][0]))
						{
							VxxtTRACE.out("VerifyProgressDialog.checkDuplicateDestinations - net service name matched destination. " + siteInfo.getTNSAddr());

							nDests++;
							if (destIDStr.equals(""))
							{
								destIDStr += destRes[i][1];
							}
							else
							{
								destIDStr = destIDStr + "," + destRes[i][1];
							}
						}
					
					}
					else
					{	

						VxxtTRACE.out("VerifyProgressDialog.checkDuplicateDestinations: Instance name = " +
												 ArchTNSAddrNodAndInst[0]);
						VxxtTRACE.out("VerifyProgressDialog.checkDuplicateDestinations: Host name = " +
												ArchTNSAddrNodAndInst[1]);


						String instName  = siteInfo.getInstanceName();
						String instHost = siteInfo.getHostName();

						if (instName.equals(ArchTNSAddrNodAndInst[0]) &&
							VxxHost.GetCanonicalHostNameEx(instHost).equals(VxxHost.GetCanonicalHostNameEx(ArchTNSAddrNodAndInst[1])))
						{

							nDests++;
							if (destIDStr.equals(""))
							{
								destIDStr += destRes[i][1];
							}
							else
							{
								destIDStr = destIDStr + "," + destRes[i][1];
							}
						}
					}				
				}

				if (nDests != 1)
				{
					Object retVal[] = {siteInfo.getName(),Integer.toString(nDests),destIDStr};

					writeProgress(VxxUtil.stbyMsgBundle.getMessage("13393", false, retVal));

				}
			}
		}
		catch (UnknownHostException ue)
		{
			VxxtTRACE.out("VerifyProgressDialog.checkDuplicateDestinations exception: " + ue.getMessage());
			writeProgress(VxxUtil.stbyMsgBundle.getMessage("13361",false));	

		}
		catch (VxxStandbyException se)
		{
			VxxtTRACE.out("VerifyProgressDialog.checkDuplicateDestinations exception: " + se.getMessage());
			writeProgress(VxxUtil.stbyMsgBundle.getMessage("13361",false));	
		}
	}

    /**
     * Returns true only when the site's node was discovered, is not NT, and a silent credential
     * check returns non-null. An undiscovered node is added to the discovery list without a
     * progress line, an NT node is skipped silently, and a failed credential check writes 13396.
     * execute runs checkDRCInfo only when this returns true.
     */
    private boolean checkNodeCreds(SiteInfo currentSite)
	{
		String nodeName = currentSite.getHostName();
		String objectName = VxxUtil.stbyMsgBundle.getMessage("13395", false, new Object[] { nodeName });
		String objectTypeName = VxxUtil.stbyMsgBundle.getMessage("13394", false);
	
		// if this node wasn't discovered, just record the site as not discovered
		String target = m_stbyTS.getDiscoveredNode(nodeName);
		if (target == null)
		{
			Object replacement[] = {currentSite.getName()};
			if (DBsNotDiscovered.length() > 0)
			{
				DBsNotDiscovered.append("\n");
			}

			DBsNotDiscovered.append(VxxUtil.stbyMsgBundle.getMessage("13458", false, replacement));
			return false;
		}

		if (VxxUtil.isArchNT(m_stbyTS.getArchForNode(currentSite.getHostName())))
		{
			VxxtTRACE.out("\tnode is NT; skipping node creds and backend checks");
			return false;
		}

		// silent verify
		if (ProcessCtrl.verifyNodeCreds(m_tree, m_frame, target, true, objectTypeName, objectName) == null)
		{
			writeProgress(VxxUtil.stbyMsgBundle.getMessage("13396", false));
			return false;
		}			
		return true;
	}

	/**
	 * Tests the handler's global session, not a site session: it must exist, be a real connection
	 * and carry a CORBA session; otherwise 13337 is written and false returned.
	 */
	private boolean checkSession()
	{
		boolean retVal = true;
		if ((m_sess == null) || !m_sess.isRealConnection() 
							 || (m_sess.getCORBASession() == null))
		{
			retVal = false;
		}

		if (!retVal)
		{
			writeProgress(VxxUtil.stbyMsgBundle.getMessage("13337", false));
		}

		return retVal;
	}

	/**
	 * Asks the user before acting, naming the stuck request when one was recorded and the site
	 * otherwise; an alert result of 2 returns at once. Otherwise the request is cancelled through
	 * the site's backend object, and after five seconds the requests are read again, traced only
	 * because bFirstCall is false. No request left reports success, and a different first request
	 * stops quietly. The same request still present leads to a full broker reset on the global
	 * session, then a wait on the primary session when one exists.
	 */
	private void resetDMON(VdbIDLSession sess, SiteInfo currentSite)
	{
		Object Replacements[] = {currentSite.getName()};

		String msg = "";

		if (!stuckRequestID.equals(""))
		{
			Object mesg[] = {stuckRequestID};
			msg = VxxUtil.stbyMsgBundle.getMessage("13456", false, mesg);
		}
		else
		{			
			msg = VxxUtil.stbyMsgBundle.getMessage("13334", false, Replacements);
		}

		AppAlert reAlert = new AppAlert(m_frame, msg, 1, 11);

		reAlert.setHelpBook("master");
		reAlert.setHelpTopic("standby_Reset");

		// Ok or cancel
		int k = reAlert.runAlert();

		if (k == 2)
			return;

		try
		{
			Site site = new Site(currentSite.getName(),m_ctx,sess, 0, m_vboDbServer);

            VboSite voSite = VboSiteHelper.narrow(site.getBackendObj());

			VxxtTRACE.out("VerifyProgressDialog.ResetDMON: cancelling request id: " + stuckRequestID);

			voSite.cancelRequest(stuckRequestID);

            String oldStuckRequestID = stuckRequestID;
            // Cleared so that checkDMONRequests, which sets it only when rows exist, leaves it
            // empty when no request remains.
            stuckRequestID = "";
            sleep(5);

            checkDMONRequests(sess,false);
            if (stuckRequestID.equals(""))
            {
				VxxtTRACE.out("VerifyProgressDialog.ResetDMON: stuck request ID is gone");
                writeProgress(VxxUtil.stbyMsgBundle.getMessage("13457", false, Replacements));
            }
            else if (!oldStuckRequestID.equals(stuckRequestID))
            {
				VxxtTRACE.out("VerifyProgressDialog.ResetDMON: new request ID: " + stuckRequestID + " appears stuck" );
				return;
            }
			else
			{
				VxxtTRACE.out("VerifyProgressDialog.ResetDMON: resetting DMON...");
				// global session for resets
				CommandProgressDialog.doResetBroker(m_configInfo, m_configSessionManager, m_sess);
				appendProgress(VxxUtil.stbyMsgBundle.getMessage("3853", false));
				if (primarySession != null)
				{
					VxxUtil.waitForDR(primarySession, m_progressDialog);
				}
				writeProgress(VxxUtil.stbyMsgBundle.getMessage("13329", false));
			}
			
		}
		catch (VtoCreationFailureException vto_create)
		{
			VxxtTRACE.out(vto_create);
			generateError(vto_create, "3918");
		}
		catch (VboDataSourceUpdateException vbo_create)
		{
			VxxtTRACE.out(vbo_create);
			generateError(vbo_create, "3918");		
		}

		return;
	}
	/**
	 * Writes the protection mode and, per site, its transport mode, standby redo log status and
	 * any switchover concern. A StandbyRedoDialog works out which databases need SRLs. Its
	 * NoStandbyRedoLogsNeededException leaves the table null so every site shows Yes, while a
	 * VxxStandbyException ends the report before anything is written. A null protection mode also
	 * writes nothing.
	 */
	public void checkProtectionMode()
	{
		String protMode = m_configInfo.getVboInfo().protection_mode;

		if (protMode == null)
		{
			VxxtTRACE.out("VerifyProgressDialog.checkProtectionMode: null prot mode");

			return;
		}

		// Sites are copied into an array in enumeration order for the redo dialog.
		SiteInfo sites[] = new SiteInfo[m_configInfo.getSiteSize()];
		Enumeration siteList = m_configInfo.getSiteList();
		int i = 0;
		while (siteList.hasMoreElements())
		{
			sites[i] = (SiteInfo) siteList.nextElement();
			i++;
		}

		boolean noSRLsNeeded = false;
		StandbyRedoDialog dialog = null;

		try
		{
			dialog = new StandbyRedoDialog(m_frame, m_configInfo, sites, m_sess, m_vboDbServer);
		}
		catch (VxxStandbyException e)
		{
			VxxtTRACE.out("VerifyProgressDialog.checkProtectionMode: StandbyException "+e);
			return;
		}
		catch (StandbyRedoDialog.NoStandbyRedoLogsNeededException e)
		{
			noSRLsNeeded = true;
		}

		Hashtable srlTable = null;
		if (!noSRLsNeeded)
		{
			srlTable = dialog.getSitesNeedingSRLs();
			// The session held under the configuration's target name is removed once the SRL table
			// has been read.
			m_configSessionManager.removeSession(m_configInfo.getTargetName());
		}

        String protModeStr = "";
		int iPrivApply = 0;

		// Modes "1", "2" and "3" each pick a display text; any other value leaves it empty.
		if (protMode.equalsIgnoreCase("1"))
		{
			iPrivApply = 1;
			protModeStr = VxxUtil.stbyVtoMsgBundle.getMessage("4176",false);
		}
		if (protMode.equalsIgnoreCase("2"))
		{
			iPrivApply = 1;
			protModeStr = VxxUtil.stbyVtoMsgBundle.getMessage("4177", false);
		}
		if (protMode.equalsIgnoreCase("3"))
		{
			protModeStr = VxxUtil.stbyVtoMsgBundle.getMessage("4178",false);
		}


		Hashtable ht = new Hashtable();
		Enumeration sitesTable = m_configInfo.getSiteList();

		boolean foundASYNC = false;
		boolean primaryLacksSRLs = false;
		int nPhysicalStandbyCount = 0;
		while (sitesTable.hasMoreElements())
		{
			SiteInfo site = (SiteInfo) sitesTable.nextElement();
			String logXptMode = getSiteLogXptMode(site);
			String dbName = site.getDBRes().getName();
			String siteName = site.getName();


			// A site is No only when its database name is a key of the SRL table.
			String hasSRLs = Yes;
			if ((srlTable != null) && srlTable.containsKey(dbName))
			{
				hasSRLs = No;
			}

			if (!site.isLogicalStandby())
			{
				if (logXptMode.equalsIgnoreCase(SYNC))
				{
					foundASYNC = true;
				}
				else if (logXptMode.equalsIgnoreCase(ASYNC))
				{
					foundASYNC = true;
				}
			}

			// Counts healthy physical standbys; a count above zero blocks switchover to a logical
			// standby and enables the extra warning on the primary's line.
			if (!site.isPrimary() && site.isPhysicalStandby() && isSiteOKBool(site))
			{
				nPhysicalStandbyCount++;
			}

			
			// Entries are keyed by site name; isSwitchoverAllowed and atLeastOneSyncWithSRLs read
			// them back.
			ht.put(siteName, new SiteCheckInfo(getType(site), hasSRLs, logXptMode));

			// primary without standby redo logs using SYNC or ASYNC transport
			if (site.isPrimary() && hasSRLs.equals(No))
			{
				// primaryLacksSRLs is set only when the primary lacks SRLs and uses SYNC or ASYNC
				// transport.
				if (logXptMode.equalsIgnoreCase(SYNC))
				{
					primaryLacksSRLs = true;
				}
				else if (logXptMode.equalsIgnoreCase(ASYNC))
				{
					primaryLacksSRLs = true;
				}
			}
		}

		String reason;
		String statusReason;
		String reason1;

	
		writeProgress("\n" + VxxUtil.stbyMsgBundle.getMessage("13481", false));
		writeProgress("  " + VxxUtil.stbyMsgBundle.getMessage("13480", false) + protModeStr);
		
		siteList = m_configInfo.getSiteList();
		while (siteList.hasMoreElements())
		{
			SiteInfo site = (SiteInfo)siteList.nextElement();
			String siteName = site.getName();
			SiteCheckInfo info = (SiteCheckInfo) ht.get(siteName);

			// isSwitchoverAllowed returns an empty string when there is nothing to report;
			// otherwise its text is prefixed by the 13476 line for the site.
			String MismatchData = isSwitchoverAllowed(primaryLacksSRLs, protMode, ht, m_configInfo, site, nPhysicalStandbyCount);
			reason = "";
			if (MismatchData.length() > 0)
			{
				 Object re [] = {site.getName()};
				 reason = VxxUtil.stbyMsgBundle.getMessage("13476", false ,re);
				 reason += MismatchData;
			}

			// standby redo log status
			statusReason = VxxUtil.stbyMsgBundle.getMessage("13477", false );

			reason1 = info.SRLs + " " + statusReason;

			// With SRLs the status reads as the label followed by the OK text; without them the No
			// text comes before the label.
			if (info.SRLs.equals(Yes))
			{
				reason1 = statusReason + " : " + VxxUtil.stbyMsgBundle.getMessage("13353", false); 
			}

			
			writeProgress("  " + VxxUtil.stbyVtoMsgBundle.getMessage("3723", false)
									+ " " + siteName
									+ ": " + info.mode 
									+ ", " + reason1
									+ reason);

			// The extra warning goes on the primary's line only when it lacks SRLs and at least
			// one healthy physical standby exists.
			if ((site.isPrimary()) && primaryLacksSRLs)
			{
				if (nPhysicalStandbyCount > 0)
				{
					writeProgress(VxxUtil.stbyVtoMsgBundle.getMessage("4212", false));

				}
			}
		}		
	}

	/**
	 * Returns the reason a standby could not take over, or an empty string; the primary gets an
	 * empty string. A logical standby is blocked by any healthy physical standby and otherwise
	 * judged by isSiteOK. A physical standby in mode "3" is judged by isSiteOK; in other modes it
	 * also needs another non-logical site with SRLs and SYNC transport, else key 4211. E.g.
	 * physical B in mode "1", with primary A marked Yes and SYNC, goes on to isSiteOK(B).
	 */
	private String isSwitchoverAllowed(boolean noRedos, String protMode, Hashtable siteTable, ConfigInfo configInfo, SiteInfo siteInfo, int nPhysicalStandbyCount)
	{
		// if this is primary...SO and FO irrelevant
		if (siteInfo.isPrimary())
		{
			return ("");
		} 

		if (siteInfo.isLogicalStandby())
		{
			if (nPhysicalStandbyCount > 0)
			{
				return(VxxUtil.stbyMsgBundle.getMessage("13482", false));
			}
			else
			{
				return (isSiteOK(noRedos, siteInfo));
			}
		}
		else if (siteInfo.isPhysicalStandby())
		{

			if (protMode.equalsIgnoreCase("3"))
			{
				return (isSiteOK(noRedos, siteInfo));

			}

			if (atLeastOneSyncWithSRLs(siteTable, configInfo, siteInfo))
			{
				return (isSiteOK(noRedos, siteInfo));
			}
			else
			{
				return (VxxUtil.stbyVtoMsgBundle.getMessage("4211", false));
			}
		}
		else
		{
			return VxxUtil.stbyMsgBundle.getMessage("13383", false);
		}
	}

	/**
	 * When noRedos is true (checkProtectionMode passes primaryLacksSRLs) this returns empty at
	 * once. Otherwise it returns the text for a disabled database, an offline one, or the error
	 * text for a FAILURE status; a healthy site gives an empty string.
	 */
	private String isSiteOK(boolean noRedos, SiteInfo siteInfo)
	{
		if (noRedos)
		{
			return "";
		}
		
		DBResourceInfo dbInfo = siteInfo.getDBRes();

		if (!dbInfo.isEnabled())
		{
			return VxxUtil.stbyMsgBundle.getMessage("13360",false);
		}

		if (!DBResourceInfo.isOnlineState(dbInfo.getState()))
		{
			return(VxxUtil.stbyMsgBundle.getMessage("13359",false));
		}
		
		VboResourceInfo vboInfo = dbInfo.getVboInfo();

		String status = vboInfo.status;

		if (status.equalsIgnoreCase("FAILURE"))
		{
			return vboInfo.error_text;
		}
		return "";		
    }


	/**
	 * Same health checks as isSiteOK, as a boolean and without the noRedos shortcut; used to count
	 * healthy physical standbys.
	 */
	private boolean isSiteOKBool(SiteInfo siteInfo)
	{
		
		DBResourceInfo dbInfo = siteInfo.getDBRes();

		if (!dbInfo.isEnabled())
		{
			return false;
		}

		if (!DBResourceInfo.isOnlineState(dbInfo.getState()))
		{
			return false;
		}
		
		VboResourceInfo vboInfo = dbInfo.getVboInfo();

		String status = vboInfo.status;

		if (status.equalsIgnoreCase("FAILURE"))
		{
			return false;
		}
		return true;		
    }


	/**
	 * Looks at every site except the given one and logical standbys, the primary included, and
	 * returns true as soon as one has SRLs marked Yes and SYNC transport. checkProtectionMode put
	 * every site into the table, so each lookup finds an entry.
	 */
	private boolean atLeastOneSyncWithSRLs(Hashtable siteTable, ConfigInfo configInfo, SiteInfo siteInfo)
	{
		// go through all the sites
		String siteName = siteInfo.getName();

		Enumeration sites = m_configInfo.getSiteList();
		while (sites.hasMoreElements())
		{
			SiteInfo site = (SiteInfo)sites.nextElement();
			if (!site.isLogicalStandby() && !(siteName.equals(site.getName())))
			{
				SiteCheckInfo info = (SiteCheckInfo) siteTable.get(site.getName()); 

				if (info.SRLs.equals(Yes))
				{
					if (info.mode.equalsIgnoreCase(SYNC))
					{
						return true;
					}
				}

			}
		}
		return false;

	}

	/**
	 * One entry per site in checkProtectionMode: the kind code, the Yes/No SRL text and the
	 * LogXptMode value.
	 */
	private class SiteCheckInfo
	{
		public int type;
		public String SRLs;
		public String mode;

		public SiteCheckInfo(int t, String s, String m)
		{
			type = t;
			SRLs = s;
			mode = m;
		}
	}

	/**
	 * The primary test comes first, so a primary site is PRIMARY whatever else it reports.
	 */
	private int getType(SiteInfo info)
	{
		if (info.isPrimary())
			return PRIMARY;

		else if (info.isPhysicalStandby())
			return PHYSICAL;

		else if (info.isLogicalStandby())
            return LOGICAL;

		else
			return 0;
	}

	/**
	 * Reads the LogXptMode property of the site's database resource from the configuration backend
	 * object, by the resource's enum id. Returns an empty string when there is no enum or id, or
	 * when creating the backend object fails.
	 */
	String getSiteLogXptMode(SiteInfo siteInfo)
    {
        String redoTransportMode = "";
        try
        {
            VboEnumInfo resourceEnum = siteInfo.getDBResourceEnum();
            String resourceEnumID = null;
         

            if (resourceEnum != null)
            {
                resourceEnumID = resourceEnum.id;
            }

            if(resourceEnumID!=null)
            {
                redoTransportMode =
                    VboConfigHelper.narrow(new Config(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer).getBackendObj())
                        .getPropertyUsingID("LogXptMode", resourceEnumID);
            }

        }
        catch (VboInitFailureException ife)
        {
            VxxtTRACE.out(ife);
        }
        catch (VtoCreationFailureException vto_create)
        {
            VxxtTRACE.out(vto_create);
        }
        catch (VboInsufficientInitException vin_create)
        {
            VxxtTRACE.out(vin_create);
        }
        return (redoTransportMode);

    }
		
	/**
	 * Reads the LogXptStatus property of the given site's database resource and parses it as
	 * comma-separated key=value pairs into siteTransportErrors, e.g. "a=x,b=y" stores a with x and
	 * b with y. Pairs with an empty key or value are skipped, and the first token without '=' ends
	 * parsing, so "a=x,bad,c=y" stores only a. An empty or null property, or a backend creation
	 * failure, adds nothing.
	 */
	private void getSiteLogXptStatus(SiteInfo siteInfo)
	{
		String status = "";
		try
		{
			VboEnumInfo resourceEnum = siteInfo.getDBResourceEnum();
			String resourceEnumID = null;

			if (resourceEnum != null)
			{
				resourceEnumID = resourceEnum.id;
			}
			if(resourceEnumID!=null)
			{
				status = VboConfigHelper.narrow(new Config(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer).getBackendObj())
					.getPropertyUsingID("LogXptStatus",resourceEnumID);

				if ((status == null) || status.equals(""))
				{
					return; 
				}
				StringTokenizer tokens = new StringTokenizer(status,",");
				String prop;
				int countTokens = tokens.countTokens();
				int i = 0;
				int equalSign,length;
				String key, value; 

				while (tokens.hasMoreTokens())
				{
					prop = tokens.nextToken();
		
					equalSign = prop.indexOf('=');
					length = prop.length();
	
					if ((length == -1) || (equalSign == -1))
					{
						break;
					}
	
					key = prop.substring(0, equalSign);

					if (key.equals(""))
					{
						continue;
					}

					value = prop.substring(equalSign + 1, length);

					if (value.equals(""))
					{
						continue;
					}
					
					siteTransportErrors.put(key, value);
				}
			}
		}
		catch (VboInitFailureException ife)
		{
			VxxtTRACE.out(ife);
		}
		catch (VtoCreationFailureException vto_create)
		{
			VxxtTRACE.out(vto_create);
		}
		catch (VboInsufficientInitException vin_create)
		{
			VxxtTRACE.out(vin_create);
		}
	}


	/**
	 * Prints the discovery list only when it has entries: a heading, the site lines, a fixed note,
	 * any queued oratab lines, then a closing note. It runs after the viewers stop and before the
	 * summary.
	 */
	private void writeDiscoveryInfo()
	{
		if (DBsNotDiscovered.length() == 0)
		{
			return;
		}

		writeProgress("\n" + VxxUtil.stbyMsgBundle.getMessage("13471", false));	
		writeProgress(DBsNotDiscovered.toString());
		writeProgressOK(VxxUtil.stbyMsgBundle.getMessage("13389", false));
		if (oraTabs.length() > 0)
		{
			writeProgress(oraTabs.toString());
		}
		writeProgressOK(VxxUtil.stbyMsgBundle.getMessage("13392", false));	
	}
}

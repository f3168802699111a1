/*
 * Runs a single background thread that owns the HTML client's shared monitoring state: the
 * VtdSession, the HttpSession-to-VtmHtmlSession map and the list of live VtmHtmlTargetConnection
 * objects. initialize must be called before getManager returns anything but null. The constructor
 * sets the Vtd client globals, registers a VtmPm application, connects to the repository and then
 * starts the thread. Requests share target connections through getTargetConnection, and the run
 * loop wakes every scanWaitSeconds to disconnect idle targets and charts.
 */
package oracle.sysman.vtm.thin;

import java.awt.Color;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vd.reporting.VdReportingHelper;
import oracle.sysman.vt.reporting.web.ServletHelper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmPm;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtmReportManager extends Thread {

	public static VtmReportManager getManager() {
		return s_manager;
	}

	/**
	 * Only the first call builds the manager; later calls keep the existing instance and ignore
	 * their emClient.
	 */
	public static void initialize(EMClient emClient) {
		if (s_manager == null) {
			s_manager = new VtmReportManager(emClient);
		}
	}

	private VtmReportManager(EMClient emClient) {

		System.getProperties().put("EXTLAUNCH", "1");

		// hand the EMClient instance to the VtdConsole

		VtdConsole.setConsoleClient(emClient);

		Vtd.HTMLCLIENT = true;

		VtdRegistry.initOptions();
		// enable servlet tracing only if Vtd.DEBUG is true
		if (Vtd.DEBUG) {
			Vtd.SERVLETTRACE = true;
		}

		// reset the default chart update rate
		Vtd.DEFAULT_CHART_INTERVAL = 15;

		// dialogs are shown only when the SHOW_DIALOG system property is set

		if (System.getProperty("SHOW_DIALOG") != null) {
			VtdMessageBox.SHOW_DIALOG = true;
		}
		else {
			VtdMessageBox.SHOW_DIALOG = false;
		}

		Vtd.TRACE("Vtd.DEBUG = " + Vtd.DEBUG);
		Vtd.TRACE("Vtd.SERVLETTRACE = " + Vtd.SERVLETTRACE);

		m_app = new VtmPm();
		m_app.standaloneInit();
		VtdConsole.registerApplication(m_app, m_app.getAppContext(), false);
		m_session = new VtdSession(m_app.getAppContext());

		VtdConsole.setOMSUsername(emClient.getSessionUsername());
		VtdConsole.setOMSPassword("");
		VtdConsole.setOMSDomain(emClient.getDomainName());

		// Credential or repository failures are only traced, so the manager is still built and its
		// scan thread started when this connection fails.
		try {
			m_session.setCredentials(VtdConsole.connectReturningCredentials());
			VtdSession.connectToRepository();
		} catch (VtdException e) {
			VxxtTRACE.out(e);
		} catch (Exception e) {
			VxxtTRACE.out(e);
		}

		VtdUtil.setBackgroundColor(new Color(0xf7, 0xf7, 0xe7));
		start();
	}

	protected VtdSession getVtdSession() {
		return m_session;
	}

	public String getPerformanceLink(VtdChart chart) {
		return getPerformanceLink(chart, null);
	}

	/**
	 * Builds a directory URL from six name-value pairs naming the chart's target, class, chart and
	 * refresh rate. Target name and type are URL-encoded as UTF-8, and the ids go in as plain
	 * digits. A null iRate falls back to VtmHtmlChart.DEFAULT_RATE, while an iRate of 30 gives the
	 * pair rate / "30".
	 */
	public String getPerformanceLink(VtdChart chart, Integer iRate) {
		VtdService s = chart.getClassV().getCartridge().getService();
		String sTargetName = s.getLabel();
		String sTargetType = s.getServiceType().getTypeId();
		int iClassId = chart.getClassV().getId();
		int iChartId = chart.getId();
		String sRate = null;
		if (iRate!=null) {
			sRate = iRate.toString();
		}
		else {
			sRate = Integer.toString(VtmHtmlChart.DEFAULT_RATE);
		}

		VxxNameValuePair[] pairs = new VxxNameValuePair[6];
		pairs[0] = new VxxNameValuePair("Type", "Performance");
		pairs[1] = new VxxNameValuePair("targetName", ServletHelper.encode(sTargetName, "UTF-8"));
		pairs[2] = new VxxNameValuePair("targetType", ServletHelper.encode(sTargetType, "UTF-8"));
		pairs[3] = new VxxNameValuePair("classId", Integer.toString(iClassId));
		pairs[4] = new VxxNameValuePair("chartId", Integer.toString(iChartId));
		pairs[5] = new VxxNameValuePair("rate", sRate);

		return VdReportingHelper.getDirectoryURL(pairs);
	}

	/**
		* Periodically scans the target connections for idle timeouts.
		*/
	public synchronized void run() {

		while (true) {
			try {
				// run holds the manager's monitor, and wait releases it while pausing
				// scanWaitSeconds * 1000 ms (120000 by default); an interrupt or early wake-up
				// only starts the next scan sooner.
				wait(scanWaitSeconds * 1000);
			} catch (Exception e) {}

			try {
				scanTargetsForTimeout();
			} catch (Exception e) {
				// if anything goes wrong during the scan we
				// still want the VtmReportManager to run
				VxxtTRACE.out("Exception in VtmReportManager.scanSessionsForTimeout!");
				VxxtTRACE.out(e);
			}
		}
	}

	public VtmPm getApp() {
		return m_app;
	}

	public void setServerName(String serverName) {
		m_serverName = serverName;
	}

	public String getServerName() {
		return m_serverName;
	}

	public VtmHtmlSession addSession(HttpSession httpSession) {
		return getSession(httpSession, true);
	}

	public VtmHtmlSession getSession(HttpSession httpSession) {
		return getSession(httpSession, false);
	}

	/**
	 * Only when bCreate is true and no entry exists is a new VtmHtmlSession stored; otherwise an
	 * unknown HttpSession yields null.
	 */
	public VtmHtmlSession getSession(HttpSession httpSession, boolean bCreate) {
		VtmHtmlSession s = null;
		synchronized (m_sessions) {
			s = (VtmHtmlSession) m_sessions.get(httpSession);
			if (s == null && bCreate) {
				s = new VtmHtmlSession(httpSession);
				m_sessions.put(httpSession, s);
				Vtd.TRACE("VtmHtmlSession.getSession: created new session = " + httpSession);
			}
		}
		return s;
	}

	/**
	 * Drops each connection last used more than idleLimitMinutes whole minutes before the scan
	 * began, disconnecting it first: at the default 5, 330 s idle counts as 5 minutes and is kept,
	 * while 360 s counts as 6 and is dropped. Connections that stay have their charts scanned.
	 */
	private void scanTargetsForTimeout() throws Exception {
		synchronized (m_targetConnections) {
			long currTime = System.currentTimeMillis();
			for (int i=0; i<m_targetConnections.size(); i++) {
				VtmHtmlTargetConnection conn = (VtmHtmlTargetConnection) m_targetConnections.elementAt(i);
				long refTime = conn.getLastAccessed().getTime();
				int elapsedSeconds = (int) ((currTime - refTime) / 1000);
				if ((elapsedSeconds / 60) > VtmReportManager.idleLimitMinutes) {
					Vtd.TRACE("  * idle target, disconnecting target (" + conn.getTargetName() + ")");
					conn.disconnect();
					m_targetConnections.removeElement(conn);
					i--;
				}
				else {
					Vtd.TRACE("  * target not idle, not disconnecting target (" + conn.getTargetName() + ")");
					conn.scanChartsForTimeout();
				}
			}
		}
	}

	/**
	 * Acts on the first case-insensitive match only. A VtdException from disconnect is ignored so
	 * the entry is removed anyway, and an unknown target changes nothing.
	 */
	public void removeTargetConnection(String targetName, String targetType) {
		synchronized (m_targetConnections) {
			VtmHtmlTargetConnection conn = null;
			for (int i=0; i<m_targetConnections.size(); i++) {
				VtmHtmlTargetConnection c = (VtmHtmlTargetConnection) m_targetConnections.elementAt(i);
				if (c.isFor(targetName, targetType)) {
					conn = c;
					break;
				}
			}
			if (conn != null) {
				try {
					conn.disconnect();
				}
				catch (VtdException e) {

				}
				m_targetConnections.removeElement(conn);
			}
		}
	}

	/**
		* Removes idle sessions from each target connection and drops
		* the connections that have no sessions left.
		*/
	private void scanSessionsForTimeout() throws Exception {
		synchronized (m_targetConnections) {
			for (int i=0; i<m_targetConnections.size(); i++) {
				VtmHtmlTargetConnection conn = (VtmHtmlTargetConnection) m_targetConnections.elementAt(i);
				// A zero count means no session holds the connection, so it leaves the list.
				if (conn.removeIdleSessions() == 0) {
					m_targetConnections.removeElement(conn);
					i--;
				}
			}
		}
	}

	/**
	 * connect runs before the connection is listed, so a failed connect throws without leaving an
	 * entry behind.
	 */
	private VtmHtmlTargetConnection createTargetConnection(String targetName, String targetType) throws VtdException, VtmHtmlConnectionFailedException {
		VtmHtmlTargetConnection conn = new VtmHtmlTargetConnection(targetName, targetType);
		conn.connect();
		synchronized (m_targetConnections) {
			m_targetConnections.addElement(conn);
		}
		return conn;
	}

	/**
	 * Finding or creating the connection under the list lock lets concurrent requests for one
	 * target share a single connection. createTargetConnection takes the same lock again, which
	 * Java's reentrant monitors allow. Registering the session and stamping the access time happen
	 * after the lock is released.
	 */
	public VtmHtmlTargetConnection getTargetConnection(VtmHtmlSession httpSession, String targetName, String targetType)
			throws VtdException, IOException, Exception, VtmHtmlConnectionFailedException {
		VtmHtmlTargetConnection conn = null;
		synchronized (m_targetConnections) {
			for (int i=0; i<m_targetConnections.size(); i++) {
				VtmHtmlTargetConnection c = (VtmHtmlTargetConnection) m_targetConnections.elementAt(i);
				if (c.isFor(targetName, targetType)) {
					conn = c;
					break;
				}
			}
			if (conn == null) {
				conn = createTargetConnection(targetName, targetType);
			}
		}
		conn.addReference(httpSession);
		conn.setLastAccessed();
		return conn;
	}

	protected void handleDGError(VtmHtmlTargetConnection problemConnection) {

		Vtd.TRACE("VtmReportManager.handleDGError: SEVERE DG ERROR ENCOUNTERED!");
		// now disconnect the target connection

		synchronized (m_targetConnections) {
			try {
				Vtd.TRACE("  * idle target, disconnecting target (" + problemConnection.getTargetName() + ")");
				problemConnection.disconnect();
			}
			catch (VtdException e) {
				VxxtTRACE.out(e);
			}
			finally {
				// Removal happens even when disconnect throws, so a failing connection does not
				// stay listed.
				m_targetConnections.removeElement(problemConnection);
			}
		}
	}

	/**
	 * When isTargetTypeDiag is true the caller's own Vector is returned, not a copy. Otherwise a
	 * new Vector keeps every category except the performance and trending ones, in their original
	 * order.
	 */
	public Vector filterCategoriesForDiag(Vector categoriesVec, String sTargetType) {
		Vector vRetVec = null;

		// if the target type is diagnostics we don't need to perform any
		// filtering on the categories Vector parameter... if not then we
		// strip out all of the Diagnostics categories before returning

		boolean theTargetIsDiag = isTargetTypeDiag(sTargetType);
		if (theTargetIsDiag) {
			vRetVec = categoriesVec;
		} else {
			vRetVec = new Vector();
			for (int i=0; i<categoriesVec.size(); i++) {
				String s = (String) categoriesVec.elementAt(i);
				if (!VtmReportManager.getManager().isCategoryDiag(s)) {
					vRetVec.addElement(s);
				}
			}
		}
		return vRetVec;
	}

	/**
		* Checks whether a VtdServiceType is known for the given target type.
		*/
	private boolean isTargetTypeDiag(String sTargetType) {
		boolean bRetVal = false;
		VtdServiceType type = VtdServiceType.getServiceType(sTargetType);
		if (type != null) {
			bRetVal = true;
		}
		return bRetVal;
	}

	/**
	 * Exact, case-sensitive match against the two category labels loaded from the message
	 * resources.
	 */
	private boolean isCategoryDiag(String sCategory) {
		boolean bRetVal = false;
		if (sCategory.equals(VtmReportManager.REPORT_PERF_CATEGORY) ||
				sCategory.equals(VtmReportManager.REPORT_TRENDING_CATEGORY)) {
			bRetVal = true;
		}
		return bRetVal;
	}

	public void setEMClient(EMClient emClient) {
		m_client = emClient;
	}

	public EMClient getEMClient() {
		return m_client;
	}

	private EMClient m_client = null;
	private boolean m_initialized = false;
	/**
	 * Shared idle limit for target connections, their sessions and their charts; each check
	 * requires idle whole minutes strictly greater than this.
	 */
	public static int idleLimitMinutes = 5;
	public static int scanWaitSeconds = 120;
	/**
	 * Maps each HttpSession to its VtmHtmlSession; getSession reads and fills it under its lock.
	 */
	private Hashtable m_sessions = new Hashtable();
	/**
	 * Live target connections; every method that reads or changes the list locks on it.
	 */
	private Vector m_targetConnections = new Vector();
	private String m_serverName;
	private VtmPm m_app;
	private VtdSession m_session;
	private static VtmReportManager s_manager;
	/**
	 * Loaded from the message resources when the class is initialized, and compared in
	 * isCategoryDiag.
	 */
	private static String REPORT_PERF_CATEGORY = VtmMessage.getMessage("7207");
	private static String REPORT_TRENDING_CATEGORY = VtmMessage.getMessage("7208");
}

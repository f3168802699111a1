/*
 * Keeps one connection to a named target of a given type, shared by the VtmHtmlSession objects
 * that reference it, along with the VtmHtmlChart objects built on it. connect must create m_target
 * before getClasses or chart creation can use it. Sessions in m_references and charts in
 * m_currentCharts are each guarded by locking the collection itself. removeIdleSessions and
 * scanChartsForTimeout prune them by idle time, and removeReference disconnects when the last
 * session leaves. handleDGError disconnects every chart before asking VtmReportManager to drop the
 * connection.
 */
package oracle.sysman.vtm.thin;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
	* Class to encapsulate all details of a remote target connection. This includes the
	* actual connection, references to VtdService, VtdCartridge and VtdClass objects
	* that survive the required lifetime of the connection, etc....
	*/
public class VtmHtmlTargetConnection {

	public VtmHtmlTargetConnection(String targetName, String targetType) {
		Vtd.TRACE("VtmHtmlTargetConnection.<init>: " +
				targetName + " " +
				targetType);
		m_targetName = targetName;
		m_targetType = targetType;
		m_references = new Hashtable();
		m_currentCharts = new Vector();
	}

	/**
	 * Compares upper-cased forms, so "orcl" and "ORCL" match the same connection; both arguments
	 * must be non-null or toUpperCase throws NullPointerException.
	 */
	public boolean isFor(String targetName, String targetType) {
		if ((m_targetName.toUpperCase().compareTo(targetName.toUpperCase())) == 0 &&
				(m_targetType.toUpperCase().compareTo(targetType.toUpperCase()) == 0)) {
			return true;
		}
		else {
			return false;
		}
	}

	public void disconnect() throws VtdException {
		Vtd.TRACE("VtmHtmlTargetConnection.disconnect: " + m_targetName + " " + m_targetType);
		if (m_target != null) {
			m_target.disconnect();
		}
	}

	public void connect() throws VtdException, VtmHtmlConnectionFailedException {

		Vtd.TRACE("VtmHtmlTargetConnection.connect: " + m_targetName + " " + m_targetType);

		VtdServiceType st = VtdServiceType.getServiceType(m_targetType);
		m_target = new VtdService(
				VtmReportManager.getManager().getVtdSession(),
				m_targetName,
				st);

		st.getCredentialsFields();
		// A true result from initializeCredentials stops the attempt before connectToService: the
		// caller gets VtmHtmlConnectionFailedException with a localized message, and m_target
		// stays set although connectToService was never called.
		if (st.initializeCredentials(m_target)) {
			String msg = VtmMessage.getMessage("7206");
			Vtd.TRACE("throwing exception: Error: Preferred Credentials Missing or Invalid: " + m_targetName + " " + m_targetType);
			throw new VtmHtmlConnectionFailedException(msg);
		}

		Vtd.TRACE("  * have credentials, attempting connection");
		m_target.connectToService(false);
		Vtd.TRACE("  * successfully connected to " + m_targetName + " " + m_targetType);

	}

	/**
	 * Returns the charts of c followed, unless c is an end node, by the charts of its direct child
	 * classes only; grandchildren are not visited. For example, a class with charts A and B whose
	 * children hold C and D yields A, B, C, D in that order.
	 */
	public Vector getCharts(VtdClass c) throws VtdException {
		Vector listRetVal = new Vector();

		Vector currLevelVec = c.getCharts();
		if (currLevelVec != null) {
			for (int i=0; i<currLevelVec.size(); i++) {
				listRetVal.addElement(currLevelVec.elementAt(i));
			}
		}
		// if we are at the terminal node then we are done
		if (c.isEndNode()) {
			return listRetVal;
		}
		Vector classVec = c.getClasses();
		for (int j=0; j<classVec.size(); j++) {
			VtdClass aClass = (VtdClass) classVec.elementAt(j);
			Vector charts = aClass.getCharts();
			for (int i=0; i<charts.size(); i++) {
				listRetVal.addElement(charts.elementAt(i));
			}
		}
		return listRetVal;
	}

	/**
	 * Fetches the classes once from the target's first cartridge and caches them, so later calls
	 * return the same Vector; returns null while connect has not created m_target. For an NT_OS
	 * cartridge, ids 3, 11, 12 and 15 would leave just 3 and 11.
	 */
	public Vector getClasses() throws VtdException {
		if (m_classes != null) {
			return m_classes;
		}

		if (m_target == null) {
			return null;
		}

		if (m_cartridge == null) {
			m_cartridge = (VtdCartridge) m_target.getCartridges().firstElement();
		}

		m_classes = m_cartridge.getClasses();
		if (m_cartridge.getId().equals("NT_OS")) {
			Vector newVec = m_classes;
			m_classes = new Vector();
			for (int i=0; i<newVec.size(); i++) {
				// keep only the classes with an id below 12
				VtdClass c = (VtdClass) newVec.elementAt(i);
				if (c.getId() < 12) {
					m_classes.addElement(c);
				}
			}
		}
		return m_classes;
	}

	/**
	 * Searches the cached list first and falls back to the cartridge's lookupClass, so ids dropped
	 * from an NT_OS list are still passed on to the cartridge.
	 */
	public VtdClass getClass(int classId) throws VtdException {
		VtdClass retVal = null;
		Vector vec = getClasses();
		for (int i=0; i<vec.size(); i++) {
			VtdClass c = (VtdClass) vec.elementAt(i);
			if (c.getId() == classId) {
				retVal = c;
				break;
			}
		}
		if (retVal == null) {
			retVal = m_cartridge.lookupClass(classId);
		}
		return retVal;
	}

	private void addClasses(Vector vec, Vector retVec) throws VtdException {
		for (int i=0; i<vec.size(); i++) {
			VtdClass c = (VtdClass) vec.elementAt(i);
			m_classes.addElement(c);
			if (!c.isEndNode()) {
				Vector classVec = c.getClasses();
				addClasses(classVec, m_classes);
			}
		}
	}

	/**
	 * Returns true when sess was already registered, in which case only its access time is
	 * refreshed, and false when a new reference was added; the lock makes the check and insert one
	 * step.
	 */
	public boolean addReference(VtmHtmlSession sess) {
		boolean retval = true;

		synchronized (m_references) {
			VtmHtmlTargetReference s = (VtmHtmlTargetReference) m_references.get(sess);
			if (s != null) {
				s.setLastAccessed();
				retval = true;
			}
			else {
				s = new VtmHtmlTargetReference(sess);
				m_references.put(sess, s);
				Vtd.TRACE("VtmHtmlTargetConnection.addReference: session = " + sess + " count = " + m_references.size());
				retval = false;
			}
		}
		return retval;
	}

	/**
		* Checks if any idle sessions have exceeded their lifetime and if so removes the
		* inactive sessions from the connection.  If no valid session remains then
		* the connection is severed.
		*/
	public int removeIdleSessions() throws Exception {

		Vtd.TRACE("  ************************************************************************");
		Vtd.TRACE("VtmHtmlTargetConnection.removeIdleSessions");
		int retValue = 0;

		synchronized (m_references) {
			retValue = m_references.size();
			Enumeration e = m_references.keys();
			while (e.hasMoreElements()) {
				VtmHtmlSession sess = (VtmHtmlSession) e.nextElement();
				VtmHtmlTargetReference ref = (VtmHtmlTargetReference) m_references.get(sess);
				long refTime = ref.getLastAccessed().getTime();
				long currTime = System.currentTimeMillis();
				// Idle time is truncated to whole minutes and must exceed the limit: with the
				// default of 5, a session idle 359 s (5 min) is kept while one idle 360 s (6 min)
				// is removed, which also disconnects the target if it was the last.
				int elapsedSeconds = (int) ((currTime - refTime) / 1000);
				if ((elapsedSeconds / 60) > VtmReportManager.idleLimitMinutes) {
					retValue = removeReference(sess);
					Vtd.TRACE("  * removed session(" + sess + ") reference to target (" + this + ")");
				}
				else {
					Vtd.TRACE("  * session(" + sess + ") reference to target (" + this + ") still valid...");
				}
			}
		}

		// Charts are pruned only while sessions remain; a chart that reports no sessions left
		// after dropping its own idle ones leaves the list.
		if (retValue > 0) {
			Vtd.TRACE("  * checking for idle sessions in charts...");
			synchronized (m_currentCharts) {
				Vtd.TRACE("  * chart count = " + m_currentCharts.size());
				for (int i=0; i<m_currentCharts.size(); i++) {
					VtmHtmlChart chart = (VtmHtmlChart) m_currentCharts.elementAt(i);
					if (chart.removeIdleSessions() == 0) {
						// the chart is done being used by remaining sessions
						m_currentCharts.removeElement(chart);
						// Step back because removeElement shifted the next chart into slot i.
						i--;
					}
				}
			}
		}
		else {
			Vtd.TRACE("  * no more references to this target...");
		}
		return retValue;
	}

	/**
	 * Returns the sessions left after removing sess, or the unchanged count when sess was not
	 * registered. Whenever that count is zero, even if the map was already empty, the target is
	 * disconnected under the map lock.
	 */
	public int removeReference(VtmHtmlSession sess) throws Exception {
		int retval = 0;
		synchronized(m_references) {
			retval = m_references.size();
			if (m_references.get(sess) != null) {
				m_references.remove(sess);
				retval = m_references.size();
				Vtd.TRACE("VtmHtmlTargetConnection.removeReference: session = " + sess + " count = " + retval);
			}
			if (retval == 0) {
				disconnect();
			}
		}
		Vtd.TRACE("VtmHtmlTargetConnection.removeReference: session = " + sess + " count = " + m_references.size());
		return retval;
	}

	/**
	 * Lookup and creation share the chart-list lock, so two requests for the same class and chart
	 * id get one object. Failures are printed and rethrown unchanged, and the session is attached
	 * and the access time refreshed after the lock is released.
	 */
	public VtmHtmlChart getChart(VtmHtmlSession sess, int iClassId, int iId) throws VtdException, Exception {
		VtmHtmlChart retval = null;
		synchronized (m_currentCharts) {
			try {
				for (int i=0; i<m_currentCharts.size(); i++) {
					VtmHtmlChart c = (VtmHtmlChart) m_currentCharts.elementAt(i);
					if (c.isFor(iClassId, iId)) {
						retval = c;
						break;
					}
				}
				if (retval == null) {
					retval = createChart(iClassId, iId);
				}
			}
			catch (Exception e) {
				e.printStackTrace();
				throw e;
			}
		}
		retval.setSessionReference(sess);
		retval.setLastAccessed();
		return retval;
	}

	/**
	 * Only class 52 with chart 131 or 299 on a target whose SDK version is at least 8200 gets
	 * VtmDBHealthHtmlChart. initialize runs before the chart is listed, so a chart whose
	 * initialize throws never enters m_currentCharts.
	 */
	private VtmHtmlChart createChart(int iClassId, int iId) throws VtdException, Exception {
		VtmHtmlChart chartRetVal = null;

		if (iClassId == 52 &&
				(iId == 131 ||
					iId == 299) &&
				m_target.getSDKVersion() >= 8200) {
			// DB Health charts need special handling
			chartRetVal = new VtmDBHealthHtmlChart(this, iClassId, iId);
		} else {
			chartRetVal = new VtmHtmlChart(this, iClassId, iId);
		}
		chartRetVal.initialize();

		synchronized (m_currentCharts) {
			m_currentCharts.addElement(chartRetVal);
		}

		return chartRetVal;
	}

	/**
	 * Uses one timestamp for the whole scan and the same whole-minute idle rule as the session
	 * scan; a chart's remaining sessions do not keep it alive.
	 */
	protected void scanChartsForTimeout() throws Exception {
		synchronized (m_currentCharts) {
			long currTime = System.currentTimeMillis();
			for (int i=0; i<m_currentCharts.size(); i++) {
				VtmHtmlChart chart = (VtmHtmlChart) m_currentCharts.elementAt(i);
				long refTime = chart.getLastAccessed().getTime();
				int elapsedSeconds = (int) ((currTime - refTime) / 1000);
				if ((elapsedSeconds / 60) > VtmReportManager.idleLimitMinutes) {
					Vtd.TRACE("  * idle chart, disconnecting chart (" + chart.getVtdChart().getLabel() + ")");
					chart.disconnect();
					m_currentCharts.removeElement(chart);
					i--;
				}
				else {
					Vtd.TRACE("  * chart not idle, not disconnecting chart (" + chart.getVtdChart().getLabel() + ")");
				}
			}
		}
	}

	/**
	 * Every chart in the list is disconnected and removed, not only handlingChart. The index steps
	 * back after each removal, so the loop empties the list.
	 */
	protected void handleDGError(VtmHtmlChart handlingChart) {

		Vtd.TRACE("VtmHtmlTargetConnection.handleDGError: SEVERE DG ERROR DETECTED!");
		// need to kill off all relevant charts and the connection

		// first disconnect all relevant charts

		synchronized(m_currentCharts) {
			for (int i=0; i<m_currentCharts.size(); i++) {
				VtmHtmlChart c = (VtmHtmlChart) m_currentCharts.elementAt(i);
				Vtd.TRACE("  * disconnecting chart (" + c.getVtdChart().getLabel() + ")");
				c.disconnect();
				m_currentCharts.removeElement(c);
				i--;
			}
		}

		// now disconnect the target connection and remove
		// it from the list in VtmReportManager

		VtmReportManager.getManager().handleDGError(this);
	}

	public String getTargetName() {
		return m_targetName;
	}

	public String getTargetType() {
		return m_targetType;
	}

	public VtdService getTarget() {
		return m_target;
	}

	public void setLastAccessed() {
		setLastAccessed(new Date());
	}

	public void setLastAccessed(Date d) {
		m_lastAccessed = d;
	}

	/**
	 * Null until setLastAccessed has been called.
	 */
	public Date getLastAccessed() {
		return m_lastAccessed;
	}

	private String m_targetName;
	private String m_targetType;
	/**
	 * Maps each VtmHtmlSession to its VtmHtmlTargetReference; every method that touches it locks
	 * on it.
	 */
	private Hashtable m_references;

	private VtdService m_target;
	/**
	 * Charts currently built on this connection, locked on itself wherever read or changed.
	 */
	private Vector m_currentCharts = null;
	private VtdCartridge m_cartridge;
	private Vector m_classes;

	private Date m_lastAccessed;

}

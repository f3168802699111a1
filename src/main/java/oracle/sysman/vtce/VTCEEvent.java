/*
 * A console client that presents one event as a tabbed property sheet backed by a VdeEvent server
 * object. Each constructor runs internalInit to narrow the backend object and then records whether
 * the event comes from the library; the constructors that open an existing event by name also copy
 * its editable state. getNumPages and getPageAt decide which pages exist, building them on demand
 * and keeping several in fields so checkPageChanges, setEditMsg and the fix-it job helpers can
 * reach them later. Fix-it job use depends on the current user's job rights.
 */
package oracle.sysman.vtce;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.UserAccessDetails;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vde.VdeEventHelper;
import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxBasePropertyPage;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxParametersPage;
import oracle.sysman.vtcConsole.vtcx.VtcxTasksPage;
import oracle.sysman.vtcConsole.vtcx.VtcxTreeInitException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VTCEEvent extends VtcxClient {

	/**
	 * Creates a new event with an explicit image loader and frame; a new event is never treated as
	 * a library event.
	 */
	public VTCEEvent(String title_p, VxxOEMKey sessionkey_p, VdiMasServer vdiMasServer_p, ImageLoader imgLoader_p, BufferedFrame dessertTopFrame_p,
			boolean isAgent_p) throws VtoCreationFailureException {
		super(title_p, sessionkey_p, vdiMasServer_p, imgLoader_p, dessertTopFrame_p);
		this.internalInit((EventPane) null, sessionkey_p);
		m_createFromLib = false;
	}

	/**
	 * Opens an existing event by name, schedule id and oracle home; the library flag and edit
	 * state are read from the server object that internalInit sets, so internalInit has to run
	 * first.
	 */
	public VTCEEvent(String title_p, VxxOEMKey sessionkey_p, VdiMasServer vdiMasServer_p, String eventName_p, int schedId_p, String oracleHome_p,
			ImageLoader imgLoader_p, BufferedFrame dessertTopFrame_p) throws VtoCreationFailureException {
		super(title_p, sessionkey_p, vdiMasServer_p, eventName_p, schedId_p, oracleHome_p, imgLoader_p, dessertTopFrame_p);
		this.internalInit((EventPane) null, sessionkey_p);
		m_createFromLib = this.getServerObj().getIsLib();
		// set edit status as seen from the backend
		this.setObjEditableState(m_serverObj.getObjEditableState());
	}

	/**
	 * Opens an event identified by an absolute time and a cookie, reading the library flag back
	 * from the server object.
	 */
	public VTCEEvent(String title_p, String absoluteTime_p, String cookie_p, VxxOEMKey sessionkey_p, VdiMasServer vdiMasServer_p, ImageLoader imgLoader_p,
			BufferedFrame dessertTopFrame_p) throws VtoCreationFailureException {
		super(title_p, absoluteTime_p, cookie_p, sessionkey_p, vdiMasServer_p, imgLoader_p, dessertTopFrame_p);
		this.internalInit((EventPane) null, sessionkey_p);
		m_createFromLib = this.getServerObj().getIsLib();
	}

	/**
	 * The next three constructors mirror the first three but take the image loader and frame from
	 * EventPane and keep the given pane.
	 */
	public VTCEEvent(String title_p, VxxOEMKey sessionkey_p, VdiMasServer vdiMasServer_p, EventPane parent_p) throws VtoCreationFailureException {
		super(title_p, sessionkey_p, vdiMasServer_p, EventPane.getImageLoader(), EventPane.getBufferedFrame());

		this.internalInit(parent_p, sessionkey_p);
		m_createFromLib = false;
	}

	public VTCEEvent(String title_p, VxxOEMKey sessionkey_p, VdiMasServer vdiMasServer_p, String eventName_p, int schedId_p, String oracleHome_p,
			EventPane parent_p) throws VtoCreationFailureException {
		super(title_p, sessionkey_p, vdiMasServer_p, eventName_p, schedId_p, oracleHome_p, EventPane.getImageLoader(), EventPane.getBufferedFrame());

		this.internalInit(parent_p, sessionkey_p);
		m_createFromLib = this.getServerObj().getIsLib();
		// set edit status as seen from the backend
		this.setObjEditableState(m_serverObj.getObjEditableState());
	}

	public VTCEEvent(String title_p, String absoluteTime_p, String cookie_p, VxxOEMKey sessionkey_p, VdiMasServer vdiMasServer_p, EventPane parent_p)
			throws VtoCreationFailureException {
		super(title_p, absoluteTime_p, cookie_p, sessionkey_p, vdiMasServer_p, EventPane.getImageLoader(), EventPane.getBufferedFrame());

		this.internalInit(parent_p, sessionkey_p);
		m_createFromLib = this.getServerObj().getIsLib();
	}

	/** Flag that indicates if the Event is a library event
	 */
	private boolean m_createFromLib = false;

	/**
	 * Page counts for the two layouts of getPageAt: six for a new or library event and seven for
	 * editing, which adds the progress page.
	 */
	private static final short m_nNewPages = 6;
	private static final short m_nEditPages = 7;

	private int numberOfPages = m_nNewPages; // number for a new Event
	VTCEGeneralPage m_generalPage = null;
	private VtcxTasksPage m_tasksPage = null;
	private VtceParametersPage m_parametersPage = null;
	private VtceEventSchedulePage m_schedulePage = null;
	private VtceFixitJobsPage m_fixitJobsPage = null;

	int m_extMargin = 6;

	/**
	 * The narrowed backend object, set in internalInit and used by getServerObj, getState and the
	 * fix-it helpers.
	 */
	VdeEvent m_serverObj;

	private EventPane m_pane = null;

	/**
	 * Shared constructor setup: stores the pane, enables the event panel, sets client type 101 and
	 * narrows the backend object; a CORBA SystemException goes to handleCorbaException and leaves
	 * m_serverObj unset.
	 */
	private void internalInit(EventPane parent_p, VxxOEMKey sessionkey_p) {
		try {
			m_pane = parent_p;
			this.getTreeWithControls().enableEventPanel(true);
			this.setClientType(101);
			m_serverObj = VdeEventHelper.narrow(this.getBackendObj());

		} catch (SystemException sysex_lp) {
			this.handleCorbaException(sysex_lp);
		}
	}

	public String getDisplayName() {
		return messageBundle.getMessage("5200", false);
	}

	public int getNumPages() {
		// Example: editing a non-library event as a user without job access gives 7 - 1 = 6 pages,
		// while creating one as a user with access gives 6.
		if (m_createFromLib || this.isCreating()) {
			if (this.currentUserHasJobAccess()) {
				return m_nNewPages;
			}
			return (m_nNewPages - 1);

		} else {
			if (this.currentUserHasJobAccess()) {
				return m_nEditPages;
			}
			return (m_nEditPages - 1);
		}

	}

	public Dimension getMinimumPageSize() {
		return new Dimension(640, 310);
	}

	public Dimension getPageSize() {
		return new Dimension(690, 440);
	}

	public Dimension getPreferredPageSize() {
		return new Dimension(690, 440);
	}

	/**
	 * Narrows the backend object again on every call instead of returning the cached m_serverObj.
	 */
	public VdeEvent getEventsVboObject() {
		return VdeEventHelper.narrow(this.getBackendObj());
	}

	/**
	 * Returns false whenever the access details cannot be loaded; authorization and initialization
	 * failures are only traced.
	 */
	public boolean currentUserHasJobAccess() {
		UserAccessDetails userAccDetail = null;
		Client client_l = this.getEMClient();

		Object singleValueResponseFormat_l = null;
		try {
			userAccDetail = client_l.getUserManager().getCurrentUser().getAccessDetails();
		} catch (AuthorizationException authex_l) {
			VxxtTRACE.out(authex_l.getMessage());
		} catch (InitException initex_l) {
			VxxtTRACE.out(initex_l.getMessage());
		}
		if (userAccDetail != null && userAccDetail.hasAccessToJobs) {
			return true;
		} else {
			return false;
		}
	}

	public VtoPropertyPage getPageAt(int pageIndex_p) {
		VtoPropertyPage page_l = null;
		try {
			VdeEventHelper.narrow(this.getBackendObj());
			// ensure that the tree is initialized first before any retrieving any object properties

			this.initializeTree();
			// The test reduces to operation 1 with any context other than 4, which selects the
			// edit layout with a leading progress page; every other case uses the create layout,
			// where each page sits one index lower.
			if ((this.getPageConfiguration().operation == 1)
					&& ((this.getPageConfiguration().operation != 1) || (this.getPageConfiguration().context != 4))) {
				// View mode follows isObjModifiable, so an event that cannot be modified opens
				// read-only.
				if (!(this.isObjModifiable())) {
					this.setViewMode(true);
				} else {
					this.setViewMode(false);
				}

				switch (pageIndex_p) {
				case 0:
					page_l = new VtceProgressPage(EventPane.getPane(), messageBundle.getMessage("3605", false), this);
					break;
				case 1:
					page_l = new VTCEGeneralPage(messageBundle.getMessage("5201", false), this);
					((VtcxBasePropertyPage) page_l).setPageConfiguration(this.getPageConfiguration());
					m_generalPage = (VTCEGeneralPage) page_l;
					break;
				case 2:
					page_l = new VTCETestsPage(messageBundle.getMessage("5202", false), this);
					((VtcxBasePropertyPage) page_l).setPageConfiguration(this.getPageConfiguration());
					m_tasksPage = (VtcxTasksPage) page_l;
					break;
				case 3:
					page_l = new VtceParametersPage(messageBundle.getMessage("7204", false), this,
							"VtcxParametersPage_event");
					((VtcxParametersPage) page_l).setSelectedLabel(messageBundle.getMessage("8201", false));
					((VtcxParametersPage) page_l).setParametersLabel(messageBundle.getMessage("8207", false));
					((VtcxBasePropertyPage) page_l).setPageConfiguration(this.getPageConfiguration());
					m_parametersPage = (VtceParametersPage) page_l;
					break;
				case 4:
					page_l = new VtceEventSchedulePage(messageBundle.getMessage("8213", false), this);
					((VtcxBasePropertyPage) page_l).setPageConfiguration(this.getPageConfiguration());
					m_schedulePage = (VtceEventSchedulePage) page_l;
					break;
				case 5:
					page_l = new VtcePermissionsPage(messageBundle.getMessage("3601", false),
							VdeEventHelper.narrow(this.getBackendObj()), this.getSessionKey(), this.getImageLoader(), "VtcxPermissionsPage_event",
							this);
					break;
				case 6:
					page_l = new VtceFixitJobsPage(messageBundle.getMessage("5205", false), this);
					((VtcxBasePropertyPage) page_l).setPageConfiguration(this.getPageConfiguration());
					m_fixitJobsPage = (VtceFixitJobsPage) page_l;
					break;
				default:
					page_l = null;
				}
			} else {
				// In the create layout only the general and parameters pages are kept in fields,
				// so checkPageChanges sees no tasks or schedule page and getInvalidFixitMessage
				// builds a fresh fix-it page.
				switch (pageIndex_p) {
				case 0:
					page_l = new VTCEGeneralPage(messageBundle.getMessage("5201", false), this);
					((VtcxBasePropertyPage) page_l).setPageConfiguration(this.getPageConfiguration());
					m_generalPage = (VTCEGeneralPage) page_l;
					break;
				case 1:
					page_l = new VTCETestsPage(messageBundle.getMessage("5202", false), this);
					((VtcxBasePropertyPage) page_l).setPageConfiguration(this.getPageConfiguration());
					break;
				case 2:
					page_l = new VtceParametersPage(messageBundle.getMessage("7204", false), this,
							"VtcxParametersPage_event");
					((VtcxParametersPage) page_l).setSelectedLabel(messageBundle.getMessage("8201", false));
					((VtcxParametersPage) page_l).setParametersLabel(messageBundle.getMessage("8207", false));
					((VtcxBasePropertyPage) page_l).setPageConfiguration(this.getPageConfiguration());
					m_parametersPage = (VtceParametersPage) page_l;
					break;
				case 3:
					page_l = new VtceEventSchedulePage(messageBundle.getMessage("8213", false), this);
					((VtcxBasePropertyPage) page_l).setPageConfiguration(this.getPageConfiguration());
					break;
				case 4:
					page_l = new VtcePermissionsPage(messageBundle.getMessage("3601", false),
							VdeEventHelper.narrow(this.getBackendObj()), this.getSessionKey(), this.getImageLoader(), "VtcxPermissionsPage_event",
							this);
					break;
				case 5:
					page_l = new VtceFixitJobsPage(messageBundle.getMessage("5205", false), this);
					((VtcxBasePropertyPage) page_l).setPageConfiguration(this.getPageConfiguration());
					break;
				default:
					page_l = null;
				}
			}
		} catch (VtcxTreeInitException trex_lp) {
			// A tree initialization failure is shown as message 1351 filled in with the exception
			// text, a VtoException shows its own message, and other exceptions are only traced.
			String[] subStrings_l = { trex_lp.toString() };
			this.showErrorDialog(messageBundle.getMessage("1351", false, subStrings_l));
		} catch (VtoException mvboex_lp) {
			this.showErrorDialog(mvboex_lp.getMessage());
		} catch (Exception ex_lp) {
			VxxtTRACE.out(ex_lp.toString());
		}

		return page_l;
	}

	public VdiMasAgentObject getServerObj() {
		return m_serverObj;
	}

	public VdiMasAgentObjectState getState() {
		return m_serverObj.getState();
	}

	public boolean isAllPost81() {
		return super.isAllPost81();
	}

	public boolean checkPageChanges() {
		VxxtTRACE.out("VTCEEvent.checkChanges entry");

		boolean isModified = false;

		// The schedule page is checked first and the tasks page only if the schedule is unchanged;
		// a page that has not been built counts as unchanged.
		if (m_schedulePage != null) {
			isModified = m_schedulePage.checkChanges();
		}
		if (!isModified && (m_tasksPage != null)) {
			isModified = m_tasksPage.checkChanges();
		}

		if (isModified) {
			VxxtTRACE.out("VTCEEvent.checkChanges calling setObjModified");
			// A detected change is passed to the base class so the object is marked modified.
			super.setObjModified();
		}
		return isModified;
	}

	/** Sets the edit message on the Event General Page
	 */
	public void setEditMsg() {
		// Relies on getPageAt having built the general page; until then m_generalPage is null.
		m_generalPage.editActiveInfoPanel();
	}

	public VdeFixitJob getSelectedFixitJob() {
		return m_serverObj.getFixitJob();
	}

	public VTCEGeneralPage getGeneralPage() {
		return m_generalPage;
	}

	public VtceParametersPage getParametersPage() {
		return m_parametersPage;
	}

	/**
	 * Returns true only when the user lacks job access and the event's fix-it job has a non-empty
	 * name; for example, a user without job access and an empty job name gets false.
	 */
	public boolean isFixitJobDisallowed() {
		if (!currentUserHasJobAccess()) {
			if (this.getSelectedFixitJob().name.length() > 0) {
				return true;
			}
			return false;
		} else {
			return false;
		}
	}

	public String getDisallowedFixitMessage(boolean isOnExecution_p) {
		StringBuffer myStrBuf_l = null;
		String messageName_l = null;
		// Message 1237 is used when the check happens on execution and 1246 otherwise; it goes
		// last, after the 1001 header line and the 1018 line filled with SYSMAN.
		if (isOnExecution_p) {
			messageName_l = "1237";
		} else {
			messageName_l = "1246";
		}
		myStrBuf_l = new StringBuffer();
		myStrBuf_l.append(messageBundle.getMessage("1001", true)).append("\n");
		myStrBuf_l.append(messageBundle.getMessage("1018", true, new Object[] { "SYSMAN" })).append("\n");
		myStrBuf_l.append(messageBundle.getMessage(messageName_l, true));
		return myStrBuf_l.toString();
	}

	public String getInvalidFixitMessage() {
		VtceFixitJobsPage fixitPage_l = m_fixitJobsPage;
		// If the fix-it page has not been built, a temporary one is created just to produce the
		// message.
		if (fixitPage_l == null) {
			fixitPage_l = new VtceFixitJobsPage(messageBundle.getMessage("5205", false), this);
		}
		return fixitPage_l.getInvalidFixitMessage();
	}

	public void validate() throws VboDataSourceUpdateException {
		String sErrorMsg_l = getInvalidFixitMessage();
		// An empty message means the fix-it job is valid; any text is thrown as a data source
		// update error.
		if (sErrorMsg_l.length() > 0) {
			throw new VboDataSourceUpdateException(0, sErrorMsg_l, new String[0]);
		}
	}

}

/*
 * Adapts an RMAN backup configuration backend object for a property-sheet UI with five pages, and
 * checks it before saving. Constructors capture the IDL session, the management client, an
 * optional command adapter and a create mode, which sets the read-only flag and the sheet title.
 * getPageAt narrows the backend object into obj, which preUpdateDataSource then validates, raising
 * alerts and possibly submitting a database-registration job. After a successful update the
 * adapter is notified, and doCleanUp closes the session except in read-only mode or mode 3.
 */
package oracle.sysman.vto.vtor;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorBackupConfig extends VtoDBObject {
	/**
	 * Static, so every instance shares one message bundle for all page titles and alert texts.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vtor");

	/**
	 * Built lazily by getImgBundle from the property sheet's image loader.
	 */
	private ImageBundle m_imgBundle;

	/**
	 * Create mode: 0 makes the object read-only; 0, 1, and 2 or 3 each pick a different sheet
	 * title; 3 also keeps doCleanUp from closing the session. Defaults to 1.
	 */
	private int m_createMode;

	private boolean m_readOnly;

	private VtoPropertySheet m_propertySheet;

	/**
	 * Narrowed backend object, assigned only in getPageAt, so preUpdateDataSource relies on a page
	 * having been requested first.
	 */
	private VborBackupConfig obj;

	/**
	 * Needed for TNS lookups, node lookups and job submission; only constructors that take an
	 * EMClient set it, and the others leave it null.
	 */
	private EMClient m_client;

	/**
	 * Session that doCleanUp may close; set only by constructors that receive a session.
	 */
	private VdbIDLSession m_session;

	/**
	 * Optional receiver of the post-update command event; null means no notification.
	 */
	private ApplicationAdapter m_commandAdapter;

	/**
	 * Every constructor first resets the same defaults: mode 1, writable, no sheet, backend view,
	 * client, session or adapter.
	 */
	public VtorBackupConfig() {
		m_createMode = 1;

		m_readOnly = false;
		m_propertySheet = null;

		obj = null;
		m_client = null;
		m_session = null;

		m_commandAdapter = null;
	}

	/**
	 * Credential-based constructors pass the backend class name to the superclass but store
	 * neither a client nor a session.
	 */
	public VtorBackupConfig(String service, VxxTargetCredentials vxxTargetCredentials, int id, VboDBServer server)
			throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbor.VborBackupConfig", service, vxxTargetCredentials, id, server);

		m_createMode = 1;

		m_readOnly = false;
		m_propertySheet = null;

		obj = null;
		m_client = null;
		m_session = null;

		m_commandAdapter = null;
	}

	public VtorBackupConfig(VxxTargetCredentials vxxTargetCredentials, VboDBServer server)
			throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbor.VborBackupConfig", vxxTargetCredentials, server);

		m_createMode = 1;

		m_readOnly = false;
		m_propertySheet = null;

		obj = null;
		m_client = null;
		m_session = null;

		m_commandAdapter = null;
	}

	public VtorBackupConfig(VtoObject parentObject, VxxTargetCredentials vxxTargetCredentials, VboDBServer server)
			throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbor.VborBackupConfig", parentObject, vxxTargetCredentials, server);

		m_createMode = 1;

		m_readOnly = false;
		m_propertySheet = null;

		obj = null;
		m_client = null;
		m_session = null;

		m_commandAdapter = null;
	}

	public VtorBackupConfig(String service, VdbIDLSession session, int id, VboDBServer server, EMClient client)
			throws VtoCreationFailureException {
		// The superclass gets the session, but m_session is cleared below and only restored at the
		// end, so both assignments are required.
		super("oracle.sysman.vbo.vbor.VborBackupConfig", service, session, id, server);

		m_createMode = 1;

		m_readOnly = false;
		m_propertySheet = null;

		obj = null;
		m_client = null;
		m_session = null;

		m_commandAdapter = null;
		m_client = client;
		m_session = session;
	}

	/**
	 * Delegates to the five-argument constructor and then adds the adapter, so all other fields
	 * match that constructor.
	 */
	public VtorBackupConfig(String service, VdbIDLSession session, int id, VboDBServer server, EMClient client,
			ApplicationAdapter commandAdapter) throws VtoCreationFailureException {
		this(service, session, id, server, client);

		m_commandAdapter = commandAdapter;
	}

	public VtorBackupConfig(VdbIDLSession session, VboDBServer server, EMClient client)
			throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbor.VborBackupConfig", session, server);

		m_createMode = 1;

		m_readOnly = false;
		m_propertySheet = null;

		obj = null;
		m_client = null;
		m_session = null;

		m_commandAdapter = null;
		m_client = client;
		m_session = session;
	}

	/**
	 * Same as the three-argument session constructor, but with an explicit mode; passing 0 also
	 * sets read-only.
	 */
	public VtorBackupConfig(VdbIDLSession session, VboDBServer server, EMClient client, int createMode)
			throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbor.VborBackupConfig", session, server);

		m_createMode = 1;

		m_readOnly = false;
		m_propertySheet = null;

		obj = null;
		m_client = null;
		m_session = null;

		m_commandAdapter = null;
		m_client = client;
		m_session = session;
		m_createMode = createMode;
		if (m_createMode == 0)
			m_readOnly = true;
	}

	public VtorBackupConfig(VdbIDLSession session, VboDBServer server, EMClient client,
			ApplicationAdapter commandAdapter) throws VtoCreationFailureException {
		this(session, server, client);

		m_commandAdapter = commandAdapter;
	}

	public VtorBackupConfig(VtoObject parentObject, VdbIDLSession session, VboDBServer server, EMClient client)
			throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbor.VborBackupConfig", parentObject, session, server);

		m_createMode = 1;

		m_readOnly = false;
		m_propertySheet = null;

		obj = null;
		m_client = null;
		m_session = null;

		m_commandAdapter = null;
		m_client = client;
		m_session = session;
	}

	public VtorBackupConfig(VtoObject parentObject, VdbIDLSession session, VboDBServer server, EMClient client,
			ApplicationAdapter commandAdapter) throws VtoCreationFailureException {
		this(parentObject, session, server, client);

		m_commandAdapter = commandAdapter;
	}

	/**
	 * Server-only constructor: no client, session or adapter, so client-based lookups are not
	 * usable from it.
	 */
	public VtorBackupConfig(VboDBServer server) throws VtoCreationFailureException {
		super(server);

		m_createMode = 1;

		m_readOnly = false;
		m_propertySheet = null;

		obj = null;
		m_client = null;
		m_session = null;

		m_commandAdapter = null;
	}

	public VtorBackupConfig(String service, VdbIDLSession session, int id, VboDBServer server, EMClient client,
			int createMode) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbor.VborBackupConfig", service, session, id, server);

		m_createMode = 1;

		m_readOnly = false;
		m_propertySheet = null;

		obj = null;
		m_client = null;
		m_session = null;

		m_commandAdapter = null;
		m_createMode = createMode;
		if (m_createMode == 0)
			m_readOnly = true;
		m_client = client;
		m_session = session;
	}

	public VtorBackupConfig(String service, VdbIDLSession session, int id, VboDBServer server, EMClient client,
			int createMode, ApplicationAdapter commandAdapter) throws VtoCreationFailureException {
		this(service, session, id, server, client, createMode);

		m_commandAdapter = commandAdapter;
	}

	/**
	 * Wraps an existing backend object through setBackendObj; obj still stays null until getPageAt
	 * narrows it.
	 */
	public VtorBackupConfig(VborBackupConfig backupConfig) {
		m_createMode = 1;

		m_readOnly = false;
		m_propertySheet = null;

		obj = null;
		m_client = null;
		m_session = null;

		m_commandAdapter = null;

		setBackendObj(backupConfig);
	}

	/**
	 * Like the wrapping constructor, but it also records mode, client and session, so read-only
	 * and session cleanup rules apply.
	 */
	public VtorBackupConfig(VborBackupConfig backupConfig, VdbIDLSession session, EMClient client, int createMode) {
		m_createMode = 1;

		m_readOnly = false;
		m_propertySheet = null;

		obj = null;
		m_client = null;
		m_session = null;

		m_commandAdapter = null;

		setBackendObj(backupConfig);
		m_createMode = createMode;
		if (m_createMode == 0)
			m_readOnly = true;
		m_client = client;
		m_session = session;
	}

	/**
	 * Lazy init: the first call needs getPropSheet() to return a sheet that has an image loader.
	 */
	private ImageBundle getImgBundle() {
		if (m_imgBundle == null)
			m_imgBundle = new ImageBundle(getPropSheet().getLoaderForImage(), "Vtor");
		return m_imgBundle;
	}

	public String getType() {
		return "oracle_sysman_backupconfig";
	}

	/**
	 * Must agree with getPageAt, which builds pages for indexes 0 through 4.
	 */
	public int getNumPages() {
		return 5;
	}

	public String getDisplayName() {
		return m_msgBundle.getMessage("3001", false);
	}

	public boolean arePagesResizable() {
		return true;
	}

	public Dimension getPreferredPageSize() {
		return new Dimension(550, 450);
	}

	public Dimension getMinimumPageSize() {
		return new Dimension(450, 380);
	}

	/**
	 * Re-narrows the backend object on every call, so each page and later validation share the
	 * current obj; indexes outside 0 to 4 fall through to null.
	 */
	public VtoPropertyPage getPageAt(int index) {
		obj = VborBackupConfigHelper.narrow(getBackendObj());
		switch (index) {
		case 0:
			return new VtorBackupConfigGenPage(obj, this);

		case 1:
			return new VtorBackupConfigChannelPage(obj, this);

		case 2:
			return new VtorBackupConfigParamPage(obj, this);

		case 3:
			return new VtorBackupConfigRCPage(obj, this);

		case 4:
			return new VtorBackupConfigOverrideCredPage(obj, this);
		}
		return null;
	}

	public String getPropertySheetClassName() {
		return "oracle.sysman.vto.vtor.VtorBackupConfigSheet";
	}

	public boolean isModeReadOnly() {
		return m_readOnly;
	}

	/**
	 * Title depends on create mode; any mode other than 0 to 3 leaves sheet null, and that null is
	 * still stored and returned.
	 */
	protected VtoPropertySheet _getPropertySheet(ImageLoader imgLoader) {
		VtoPropertySheet sheet = null;
		if (m_createMode == 0)
			sheet = new VtorBackupConfigSheet(imgLoader, m_msgBundle.getMessage("3019", false));
		else if (m_createMode == 1)
			sheet = new VtorBackupConfigSheet(imgLoader, m_msgBundle.getMessage("4023", false));
		else if (m_createMode == 2 || m_createMode == 3)
			sheet = new VtorBackupConfigSheet(imgLoader, m_msgBundle.getMessage("4024", false));
		// Stored so that alerts in preUpdateDataSource and showAlert can find their parent frame.
		m_propertySheet = sheet;
		return sheet;
	}

	/**
	 * Returns false to abort the save and true only after the superclass pre-update passes; alerts
	 * are shown on the sheet's frame.
	 */
	public boolean preUpdateDataSource(boolean fExit) throws VboValidateException, VboInsufficientInitException,
			VboDataSourceUpdateException {
		String msg = "";
		String message = "";
		BufferedFrame frame = VtxWindowsUtil.getFrame(m_propertySheet);

		// Editing an existing configuration first asks for confirmation; a runAlert result of 2
		// cancels the save.
		if (!obj.isCreating()) {
			AppAlert alert = new AppAlert(frame, 0, 11);
			alert.setMessage(m_msgBundle.getMessage("5027", false));
			alert.setHelpBook("master");
			alert.setHelpTopic("VtorBackupConfigUpdate");
			int i = alert.runAlert();
			if (i == 2)
				return false;
		}

		// The target's TNS address is resolved before validation; if the lookup fails it is an
		// empty string.
		String tns = getTNSAddress(obj.getTargetService());
		obj.setPrefCredTNSAddress(tns);
		// Any non-empty text from validateConfiguration is shown as is and blocks the save.
		message = obj.validateConfiguration();
		if (message.length() > 0) {
			AppAlert alert = new AppAlert(frame, 0, 1);
			alert.setMessage(message);
			alert.runAlert();
			return false;
		}

		// With no recovery catalog in use, catalog checks are skipped entirely.
		if (!obj.isUseRC())
			return super.preUpdateDataSource(fExit);

		// A new catalog gets a connect descriptor built from its triplet; an existing one is
		// resolved through its service name like the target.
		if (obj.isUseNewRC())
			obj.setRCTNSAddress(VdbUtil.buildConnectDescriptor(obj.getNewRCTriplet()));
		else
			obj.setRCTNSAddress(getTNSAddress(obj.getRCService()));

		// Only codes 0, 2 and 6 can continue to the superclass; -1, 3, 4, 5 and any unlisted code
		// show an alert and return false.
		int ret = obj.validateRecoveryCatalog();
		switch (ret) {
		case -1:
			msg = m_msgBundle.getMessage("4025", false);
			AppAlert alertx = new AppAlert(frame, 0, 9);
			alertx.setButtonLabel(1, m_msgBundle.getMessage("3019", false));
			alertx.setMessage(msg);
			alertx.runAlert();
			return false;

		// Code 2 offers to register the database; a runAlert result of 4 aborts, and any other
		// result submits the registration job and continues.
		case 2:
			message = m_msgBundle.getMessage("2000", false);
			AppAlert alert1 = new AppAlert(frame, 0, 13);
			alert1.setMessage(message);
			alert1.setHelpBook("master");
			alert1.setHelpTopic("VtorValidateRCNoRegister");
			alert1.setButtonLabel(1, m_msgBundle.getMessage("4026", false));
			int ret1 = alert1.runAlert();
			if (ret1 == 4)
				return false;
			registerDatabase();
			break;

		case 3:
			message = m_msgBundle.getMessage("2001", false);
			AppAlert alert2 = new AppAlert(frame, 0, 9);
			alert2.setButtonLabel(1, m_msgBundle.getMessage("3019", false));
			alert2.setHelpBook("master");
			alert2.setHelpTopic("VtorValidateRCMultiRegister");
			alert2.setMessage(message);
			alert2.runAlert();
			return false;

		case 4:
			message = m_msgBundle.getMessage("2002", false);
			AppAlert alert3 = new AppAlert(frame, 0, 9);
			alert3.setButtonLabel(1, m_msgBundle.getMessage("3019", false));
			alert3.setHelpBook("master");
			alert3.setHelpTopic("VtorValidateRCNotValidCatalog");
			alert3.setMessage(message);
			alert3.runAlert();
			return false;

		case 5:
			message = m_msgBundle.getMessage("2003", false);
			AppAlert alert4 = new AppAlert(frame, 0, 9);
			alert4.setMessage(message);
			alert4.setHelpBook("master");
			alert4.setHelpTopic("VtorValidateRCInvalidCred");
			alert4.setButtonLabel(1, m_msgBundle.getMessage("3019", false));
			alert4.runAlert();
			return false;

		// Code 6 continues unless runAlert returns 4.
		case 6:
			message = m_msgBundle.getMessage("2004", false);
			AppAlert alert5 = new AppAlert(frame, 0, 13);
			alert5.setMessage(message);
			alert5.setButtonLabel(1, m_msgBundle.getMessage("4027", false));
			alert5.setHelpTopic("VtorValidateRCDBDown");
			alert5.setButtonLabel(1, m_msgBundle.getMessage("3019", false));
			int ret3 = alert5.runAlert();
			if (ret3 == 4)
				return false;
			break;

		// In Java a switch label's position does not matter, so a code such as 7 or -2 lands here,
		// and its message is the catalog validation error appended to a bundle text.
		default:
			msg = m_msgBundle.getMessage("5054", false) + obj.getRCValidationError();
			AppAlert alert7 = new AppAlert(frame, 0, 1);
			alert7.setButtonLabel(1, m_msgBundle.getMessage("3019", false));
			alert7.setMessage(msg);
			alert7.runAlert();
			return false;

		// Code 0 passes silently to the superclass pre-update.
		case 0:
			break;
		}
		return super.preUpdateDataSource(fExit);
	}

	/**
	 * Single-button alert on the sheet's frame, using the same style as the
	 * configuration-validation alert.
	 */
	private void showAlert(String message) {
		BufferedFrame frame = VtxWindowsUtil.getFrame(m_propertySheet);
		AppAlert alert = new AppAlert(frame, 0, 1);
		alert.setMessage(message);
		alert.runAlert();
	}

	public EMClient getClient() {
		return m_client;
	}

	/**
	 * Returns an empty string when the target manager throws; callers pass that string on as the
	 * address without checking it.
	 */
	private String getTNSAddress(String tnsServiceName) {
		String TNSAddress = "";
		try {
			Target target = new Target(tnsServiceName, "oracle_sysman_database");
			TNSAddress = m_client.getTargetManager().getTNSAddress(target);
		} catch (InitException e) {
			VxxtTRACE.out("Exception: VtorBackupConfigRCPage.onServiceChoice: init exception");
			VxxtTRACE.stackTrace(e);
		} catch (InternalException e) {
			VxxtTRACE.out("Exception: VtorBackupConfigRCPage.onServiceChoice: internal exception");
			VxxtTRACE.stackTrace(e);
		}
		return TNSAddress;
	}

	/**
	 * The listener writes job notifications into a text area created here, which is not attached
	 * to any visible component. Script files are generated before the job object is built, and
	 * errors are traced rather than thrown, so preUpdateDataSource continues even if registration
	 * fails.
	 */
	private void registerDatabase() {
		try {
			LWTextArea textArea = new LWTextArea();
			VtorJobNotificationListener listener = new VtorJobNotificationListener(textArea);
			// The listener is registered before submission, so notifications from the new job can
			// reach it.
			m_client.addNotificationListener(listener);
			obj.generateTclAndInputFiles("register database;");
			VtorRunTCLJobObject job = new VtorRunTCLJobObject(obj, m_client);
			job.CreateAndSubmitJob();
		}

		catch (VboInsufficientInitException e) {
			VxxtTRACE.out((new StringBuilder())
					.append("VboInsufficientInitException: VtorBackupConfig.registerDatabase: ").append(e.getMessage())
					.toString());
			VxxtTRACE.stackTrace(e);
		}

	}

	public VdbIDLSession getSession() {
		return m_session;
	}

	/**
	 * The command event is raised only after the superclass update returns normally; if it throws,
	 * the adapter is not notified.
	 */
	public void updateDataSource(boolean fExit) throws VboValidateException, VboInsufficientInitException,
			VboDataSourceUpdateException {
		super.updateDataSource(fExit);

		if (m_commandAdapter != null)
			m_commandAdapter.commandIssued(new CommandEvent(this, 10515));
	}

	public void doCleanUp() {
		try {
			// A read-only (mode 0) or mode 3 object leaves the session open, and so does a null
			// session.
			if (m_session != null && !m_readOnly && m_createMode != 3)
				m_session.close();
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.out((new StringBuilder()).append("VdbLostConnectionException: VtorBackupConfig.doCleanUp: ")
					.append(e.reason).toString());
			VxxtTRACE.stackTrace(e);
		} catch (VdbSQLException e) {
			VxxtTRACE.out((new StringBuilder()).append("VdbSQLException: VtorBackupConfig.doCleanUp: ").append(e.reason)
					.toString());
			VxxtTRACE.stackTrace(e);
		}

		// Runs whether or not closing the session threw, because both exception types are caught
		// above.
		super.doCleanUp();
	}

	/**
	 * Needs both m_session and m_client; lookup failures are logged and an empty node name is
	 * returned.
	 */
	public String getTargetNodeName() {
		String node = "";
		try {
			Target target = new Target(m_session.getService(), "oracle_sysman_database");
			node = m_client.getTargetManager().getNode(target).name;
		} catch (InitException e) {
			VxxtTRACE.out((new StringBuilder()).append("VtorBackupConfig.getTargetNodeName(): InitException: ")
					.append(e.getMessage()).toString());
			e.printStackTrace();
		} catch (InternalException e) {
			VxxtTRACE.out((new StringBuilder()).append("VtorBackupConfig.getTargetNodeName(): InternalException: ")
					.append(e.getMessage()).toString());
			e.printStackTrace();
		}
		return node;
	}

}

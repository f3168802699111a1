/*
 * A modal dialog that collects the options for refreshing one snapshot or materialized view. It
 * can either return those options to the caller or submit them as a job that runs right away. The
 * constructor builds the layout and then fills the controls. doModal shows the dialog and returns
 * _retVal, which the OK, Cancel or Submit Job handler sets before disposing. OK copies the control
 * states into fields that the getters return. Submit Job first checks the preferred credentials
 * against the management client and the database, then builds, schedules and commits a single-task
 * job that runs the refresh script.
 */
package oracle.sysman.vto.vtol;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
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
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.database.RunDBAScript;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <PRE>
 * FILENAME
 *   VtolSnapRefreshOptionsDialog.java
 * 
 * DESCRIPTION
 *   Displays a dialog that allows the user to set the refresh options on a
 *   snapshot.
 * </PRE>
 */
public class VtolSnapRefreshOptionsDialog extends VtolRMBaseDialog
		implements ActionListener, ItemListener {
	/**
	 * _retVal starts as OK, so doModal returns OK unless onCancel or onSubmitJob has changed it.
	 */
	public static final int OK = 0;
	public static final int CANCEL = 1;
	/**
	 * SUBMIT_JOB has the same value as CANCEL, so a caller comparing doModal's result cannot tell
	 * a submitted job from a cancel. In both cases onOK never ran, so the getters still return
	 * their defaults.
	 */
	public static final int SUBMIT_JOB = 1;

	/**
	 * _refreshCB and _considerFreshCB share one LWCheckboxGroup and act as a radio pair;
	 * itemStateChanged turns their selection into enabling or disabling the refresh settings.
	 */
	private LWCheckbox _refreshCB;
	private LWCheckbox _considerFreshCB;
	private LWButton _submitJobBtn;
	private LWButton _okBtn;
	private LWButton _cancelBtn;
	private LWButton _helpBtn;
	private LWLabel _segmentLabel;
	private EwtContainer _parallelPanel = null;
	private EwtContainer _controlPanel = null;
	private EwtContainer _buttonPanel;
	private EwtContainer _rollbackPanel;
	private EwtContainer _refreshTypePanel;
	private LWCheckbox _refreshAfterErrorsCB;
	private LWCheckbox _pushDeferredCB;
	private LWCheckbox _defaultSegCB;
	private LWChoice _rollbackChoice;
	private LWChoice _methodChoice;
	private LWCheckbox _analyzeCB;

	/**
	 * These result fields are written only by onOK. Before that, getMethod returns null and the
	 * boolean getters return false.
	 */
	private int _retVal = OK;
	private boolean _refreshAfterErrors;
	private boolean _pushDeferredRPC;
	private String _rollback;
	private String _method;
	/**
	 * The method name passed to the constructor; initControls uses it only to preselect
	 * _methodChoice.
	 */
	private String _refreshMethod;
	private boolean _analyze;
	private boolean _considerFresh = false;

	private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
	private static MessageBundle m_vtolMsgBundle = new MessageBundle("Vtol");

	private EMClient m_client;
	/**
	 * obj supplies the database version, the schema and object names, the service name, the script
	 * login and the refresh and analyze SQL. vtoObj supplies the EMClient and is handed to the job
	 * notification listener.
	 */
	private VbolOneSnapshotItem obj;
	private VtolOneSnapshotItem vtoObj;

	/**
	 * Both flags must be true for the analyze checkbox to be laid out; m_bMaterializedView alone
	 * sets its initial state.
	 */
	private boolean m_bMaterializedView;
	private boolean m_isOracle8i;

	/**
	 * Constructor
	 * 
	 * @param parent
	 *            parent frame
	 * @param rollbackSegments
	 *            rollback segment names
	 */
	public VtolSnapRefreshOptionsDialog(BufferedFrame parent,
			String rollbackSegments[], String method, VtolOneSnapshotItem vtoobj,
			VbolOneSnapshotItem vboobj, boolean bMaterializedView,
			boolean isOracle8i) {
		super(parent, m_vtolMsgBundle.getMessage("3301", false) + " "
				+ m_vtolMsgBundle.getMessage("3893", false), true);
		obj = vboobj;
		vtoObj = vtoobj;
		// m_client must be set before layoutComponents runs, because layout checks it to decide
		// whether the Submit Job button is added.
		m_client = vtoObj.getClient();
		_refreshMethod = method;
		m_bMaterializedView = bMaterializedView;
		m_isOracle8i = isOracle8i;

		// layoutComponents must run first, because initControls fills choices and disables the
		// label that layout creates.
		layoutComponents();
		initControls(rollbackSegments);
		setHelpBook("master");
		setHelpTopic("VtolSnapRefreshOptionsDialog");
	}

	/**
	 * display this refresh options dialog
	 * 
	 * @return OK if OK was clicked, CANCEL if cancelled or a job was submitted
	 */
	public int doModal() {
		// The handlers set _retVal before they call dispose, so the value read here is the one
		// chosen by whichever handler closed the dialog.
		setVisible(true);
		return _retVal;
	}

	/**
	 * Get the result of _refreshAfterErrorsCB
	 */
	public boolean getRefreshAfterErrors() {
		return _refreshAfterErrors;
	}

	/**
	 * Get the result of _pushDeferredCB
	 */
	public boolean getPushDeferredRPC() {
		return _pushDeferredRPC;
	}

	/**
	 * Get the rollback segment name, returns blank if _defaultSegCB is checked
	 */
	public String getRollbackSegment() {
		// This reads the live checkbox rather than a saved field. A checked default box, or a null
		// or empty saved selection (for example when no segments were supplied), gives "".
		if (_defaultSegCB.getState())
			return "";
		else if (_rollback == null || _rollback.length() == 0)
			return "";
		else
			return _rollback;
	}

	/**
	 * Returns the method chosen by the user
	 */
	public String getMethod() {
		return _method;
	}

	/**
	 * Returns the value of _analyze
	 */
	public boolean getAnalyze() {
		return _analyze;
	}

	/**
	 * Returns the value of _considerFresh
	 */
	public boolean getConsiderFresh() {
		return _considerFresh;
	}

	////////////////////////////////////////////////////////////////
	// Method : layoutComponents
	////////////////////////////////////////////////////////////////

	private void layoutComponents() {
		// Because of the shared group, selecting one of these boxes clears the other. Refresh
		// starts selected.
		LWCheckboxGroup myCBGroup = new LWCheckboxGroup();
		_refreshCB = new LWCheckbox(m_vtolMsgBundle.getMessage("3999",
				false), true, myCBGroup);
		_considerFreshCB = new LWCheckbox(m_vtolMsgBundle.getMessage("3998",
				false), false, myCBGroup);
		EwtContainer bigPanel = new EwtContainer(new GridBagLayout());
		_buttonPanel = new VtxButtonPanel();
		_rollbackPanel = new EwtContainer();
		_controlPanel = new EwtContainer();
		_refreshTypePanel = new EwtContainer();

		_submitJobBtn = new LWButton(m_vtolMsgBundle.getMessage("3982",
				false));
		_okBtn = new LWButton(m_vtolMsgBundle.getMessage("9021", false));
		_cancelBtn = new LWButton(m_vtolMsgBundle.getMessage("9020", false));
		_helpBtn = new HelpButton();

		_controlPanel = new EwtContainer();
		_pushDeferredCB = new LWCheckbox(m_vtolMsgBundle.getMessage("3304",
				false));
		_refreshAfterErrorsCB = new LWCheckbox(m_vtolMsgBundle.getMessage(
				"3305", false));

		_rollbackChoice = new LWChoice();
		_methodChoice = new LWChoice();
		_defaultSegCB = new LWCheckbox(m_vtolMsgBundle.getMessage("3308",
				false));

		_analyzeCB = new LWCheckbox(m_vtolMsgBundle.getMessage("4016",
				false));

		// _helpBtn is registered here, but actionPerformed has no branch that matches it.
		_submitJobBtn.addActionListener(this);
		_okBtn.addActionListener(this);
		_cancelBtn.addActionListener(this);
		_helpBtn.addActionListener(this);
		_defaultSegCB.addItemListener(this);
		_refreshCB.addItemListener(this);
		_considerFreshCB.addItemListener(this);

		setLayout(new BorderLayout());
		_controlPanel.setLayout(new GridBagLayout());
		_rollbackPanel.setLayout(new GridBagLayout());
		_refreshTypePanel.setLayout(new GridBagLayout());

		_buttonPanel.add(_okBtn);
		// Submit Job is offered only with a client that did not use an alternate login. onOK
		// applies the same test to pick its confirmation message.
		if (m_client != null && !(m_client.wasAlternateLogin())) {
			_buttonPanel.add(_submitJobBtn);
		}
		_buttonPanel.add(_cancelBtn);
		_buttonPanel.add(_helpBtn);
		add(_buttonPanel, BorderLayout.SOUTH);

		_addComponent(_rollbackPanel, _defaultSegCB, GridBagConstraints.WEST,
				0, 1, 2, 0, 0,
				new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
		_segmentLabel = new LWLabel(m_vtolMsgBundle.getMessage("9057", false)
                + ":");
		_addComponent(_rollbackPanel, _segmentLabel, GridBagConstraints.WEST,
				0, 1, 1, 0, 1,
				new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
		_addComponent(_rollbackPanel, _rollbackChoice, GridBagConstraints.WEST,
				2, 1, 1, 1,
				1, new Insets(5, 5, 5, 5), 0, 0, 1.0,
				0.0);

		// set border title
		BorderPainter rbpainter = UIManager.createGroupBoxPainter(m_vtolMsgBundle
				.getMessage("3307", false));
		_rollbackPanel.setBorderPainter(rbpainter);

		_addComponent(_refreshTypePanel, new LWLabel(m_vtolMsgBundle.getMessage(
				"3967", false) + ":"), GridBagConstraints.WEST, 0, 1, 1,
				0, 0, new Insets(5,
						5, 5, 5), 0, 0, 0.0, 0.0);
		_addComponent(_refreshTypePanel, _methodChoice,
				GridBagConstraints.WEST, 2, 1, 1,
				1, 0,
				new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		_addComponent(_controlPanel, _refreshTypePanel, GridBagConstraints.WEST,
				2, 1, 1, 0, 0,
				new Insets(5, 0, 5, 5), 0, 0, 1.0, 0.0);
		_addComponent(_controlPanel, _rollbackPanel, GridBagConstraints.WEST,
				2, 1, 1, 0, 1,
				new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
		_addComponent(_controlPanel, _refreshAfterErrorsCB,
				GridBagConstraints.WEST, 0, 1, 1, 0,
				2, new Insets(5, 5, 5, 5), 0, 0,
				1.0, 0.0);
		_addComponent(_controlPanel, _pushDeferredCB, GridBagConstraints.NORTHWEST,
				0, 1, 1, 0, 3,
				new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
		// On any other database the analyze box is not shown. It is still created, its state is
		// still set by initControls, and onOK and onSubmitJob still read it.
		if (m_bMaterializedView && m_isOracle8i) {
			_addComponent(_controlPanel, _analyzeCB, GridBagConstraints.NORTHWEST,
					0, 1, 1, 0,
					4, new Insets(5, 5, 5, 5), 0,
					0, 1.0, 0.0);
		}

		// Version 8.1.6 itself compares as 0 and gets the newer layout. If the check throws, the
		// error is displayed and the flag stays false, which selects the older layout.
		boolean isOracle816OrLater = false;
		try {
			if (obj.compareDBVersionTo("8.1.6") >= 0)
				isOracle816OrLater = true;
		} catch (VdbSQLException exception) {
			VtolUtility.displayError(m_frame, exception.reason,
					exception.sqlStmt);
		} catch (VdbLostConnectionException exception) {
			VtolUtility.displayError(m_frame, exception.reason);
		}
		// Before 8.1.6 the consider-fresh box is never added, so it stays unchecked and onOK
		// always asks for confirmation.
		if (!isOracle816OrLater) {
			_addComponent(bigPanel, _controlPanel, GridBagConstraints.NORTHWEST, 2,
					1, 1, 0, 0,
					new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
			// add an empty label to keep _controlPanel at the top of the panel
			_addComponent(bigPanel, new LWLabel(""), GridBagConstraints.NORTHWEST, 1,
					1, 1, 0, 1,
					new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
		} else {
			// From 8.1.6 on, the consider-fresh option sits above a group box whose title control
			// is _refreshCB and whose content is the control panel.
			_addComponent(bigPanel, _considerFreshCB, GridBagConstraints.NORTHWEST,
					2, 1, 1, 0, 0,
					new Insets(10, 5, 5, 5), 0, 0, 1.0, 0.0);
			GroupBoxContainer panel = new GroupBoxContainer(_refreshCB,
					_controlPanel);
			_addComponent(bigPanel, panel, GridBagConstraints.NORTHWEST, 2, 1, 1,
					0, 1,
					new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
			// add an empty label to keep the group box at the top of the panel
			_addComponent(bigPanel, new LWLabel(""), GridBagConstraints.NORTHWEST, 1,
					1, 1, 0, 2,
					new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
		}
		add(bigPanel, BorderLayout.CENTER);

		// The size is set before centering, because centering over the parent uses it.
		this.setSize(500, 350);
		VtolWindowsUtil.centerOverParent(this);
	}

	////////////////////////////////////////////////////////////////
	// Method : initControls
	////////////////////////////////////////////////////////////////

	private void initControls(String rollbackSegments[]) {
		// The three refresh methods are always added in this fixed order. The select call below
		// matches one of them by its text.
		_methodChoice.addItem(m_vtolMsgBundle.getMessage("3974", false));
		_methodChoice.addItem(m_vtolMsgBundle.getMessage("3975", false));
		_methodChoice.addItem(m_vtolMsgBundle.getMessage("3973", false));

		// rollbackSegments must not be null or a NullPointerException is thrown. An empty array
		// leaves the choice empty, which makes itemStateChanged keep the default box checked.
		for (int i = 0; i < rollbackSegments.length; i++) {
			_rollbackChoice.addItem(rollbackSegments[i]);
		}
		_methodChoice.select(_refreshMethod);

		// The dialog starts on the default rollback segment, so the segment choice and its label
		// begin disabled.
		_defaultSegCB.setState(true);
		_rollbackChoice.setEnabled(false);
		_segmentLabel.setEnabled(false);

		_analyzeCB.setState(m_bMaterializedView);
	}

	////////////////////////////////////////////////////////////////
	// Method : onOK
	////////////////////////////////////////////////////////////////

	private void onOK() {
		// A confirmation is asked only when an actual refresh is chosen. Choosing consider-fresh
		// skips the confirmation.
		if (!_considerFreshCB.getState()) {
			AppAlert conformationAlert = null;
			if (!(m_client == null) && !(m_client.wasAlternateLogin()))
				conformationAlert = new AppAlert(m_frame, m_vtolMsgBundle
						.getMessage("3956", false),
						2,
						3);
			else
				conformationAlert = new AppAlert(m_frame, m_vtolMsgBundle
						.getMessage("4004", false),
						2,
						3);
			int returnVal = conformationAlert.runAlert();
			// A result of 2 leaves the dialog open with nothing saved and _retVal unchanged.
			if (returnVal == 2)
				return;
		}
		// Every control is saved, including disabled ones. getRollbackSegment later ignores
		// _rollback if the default box is checked.
		_retVal = OK;
		_method = _methodChoice.getSelectedItem();
		_rollback = _rollbackChoice.getSelectedItem();
		_pushDeferredRPC = _pushDeferredCB.getState();
		_refreshAfterErrors = _refreshAfterErrorsCB.getState();
		_analyze = _analyzeCB.getState();
		_considerFresh = _considerFreshCB.getState();
		dispose();
	}

	////////////////////////////////////////////////////////////////
	// Method : onCancel
	////////////////////////////////////////////////////////////////

	private void onCancel() {
		_retVal = CANCEL;
		dispose();
	}

	/**
	 * Submit a job that runs a DBA script to refresh a snapshot.
	 */
	private void onSubmitJob() {
		// Every exit below restores the cursor: directly, or through showExceptionAlert.
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

		if (!validatePreferredCredential()) {
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			return;
		}

		// The listener is registered with the client before the job is built and is bound to
		// vtoObj.
		VtolSnapshotJobNotificationListener noteListener = new VtolSnapshotJobNotificationListener(
				vtoObj);
		m_client.addNotificationListener(noteListener);

		Job job = null;
		JobManager jobManager = null;
		try {
			// The job is built in a fixed order: create, name, target type, targets, tasks,
			// dependencies, schedule, commit. Any failure shows an alert and returns with the
			// dialog open and _retVal unchanged.
			jobManager = m_client.getJobManager();
		} catch (InitException exception) {
			VtolSnapRefreshOptionsDialog.this.showExceptionAlert(exception);
			return;
		}

		try {
			job = jobManager.createNewJob();
		} catch (AuthorizationException exception) {
			VtolSnapRefreshOptionsDialog.this.showExceptionAlert(exception);
			return;
		} catch (InternalException exception) {
			VtolSnapRefreshOptionsDialog.this.showExceptionAlert(exception);
			return;
		}

		if (job == null) {
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			VtolSnapRefreshOptionsDialog.this.showAlert(m_vtolMsgBundle
					.getMessage("3961", false), 1,
					1);
			VxxtTRACE.out("VtolSnapRefreshOptionsDialog.onSubmitJob() "
					+ "Job creation failed");
			return;
		}

		// For example, a materialized view HR.SALES_MV produces the prefix message followed by "
		// HR.SALES_MV". The same text is reused in the success alert.
		String sJobName = m_vtolMsgBundle.getMessage("3957", false) + " "
				+ obj.getSchemaName() + "." + obj.getObjectName();
		// set job name
		try {
			job.setName(sJobName);
		} catch (Exception ex) {
			showExceptionAlert(ex);
			return;
		}
		// set target type
		try {
			// This type string must match the one used for the Target built below, or the target
			// would not fit the job's type.
			job.setTargetType("oracle_sysman_database");
		} catch (AttrNotModifyableException ex) {
			showExceptionAlert(ex);
			return;
		} catch (AuthorizationException ex) {
			showExceptionAlert(ex);
			return;
		}
		// set target
		Target targetList[] = new Target[1];
		try {
			targetList[0] = new Target(obj.getServiceName(),
					"oracle_sysman_database");
			job.setTargets(targetList);
		} catch (VboInsufficientInitException ex) {
			showExceptionAlert(ex);
			return;
		} catch (NotYetSupportedException ex) {
			showExceptionAlert(ex);
			return;
		} catch (AuthorizationException ex) {
			showExceptionAlert(ex);
			return;
		}
		// set task
		try {
			// The single task runs as obj's own username, password and role.
			RunDBAScript taskList[] = new RunDBAScript[1];

			taskList[0] = new RunDBAScript();
			taskList[0].setUsername(obj.getUsername());
			taskList[0].setPassword(obj.getPassword());
			taskList[0].setRole(obj.getRole());
			// The job reads the controls directly rather than the fields onOK saves, since OK is
			// not pressed on this path. The rollback choice's selection is passed only when the
			// default-segment box is unchecked.
			String rollback = _defaultSegCB.getState() ? "" : _rollbackChoice.getSelectedItem();
			// When analyze is checked, obj is switched to analyze mode and its analyze SQL is
			// appended after the refresh SQL. The "\n/\n\n" places a slash line between the two
			// statements so they run as separate commands.
			if (_analyzeCB.getState()) {
				obj.setAnalyze(true);
				taskList[0].setScript(obj.getRefreshSQL(_methodChoice
						.getSelectedItem(), rollback,
						_pushDeferredCB.getState(), _refreshAfterErrorsCB
								.getState())
						+ "\n/\n\n" + obj.getAnalyzeSQL());
			} else
				taskList[0].setScript(obj.getRefreshSQL(_methodChoice
						.getSelectedItem(), rollback,
						_pushDeferredCB.getState(), _refreshAfterErrorsCB
								.getState()));
			taskList[0].setOverride("true");
			job.setTasks(taskList);
		} catch (VboInsufficientInitException ex) {
			showExceptionAlert(ex);
			return;
		} catch (AttrNotModifyableException ex) {
			showExceptionAlert(ex);
			return;
		} catch (AuthorizationException ex) {
			showExceptionAlert(ex);
			return;
		} catch (SecureCommException ex) {
			showExceptionAlert(ex);
			return;
		}
		// set task dependencies
		TaskDependencies taskDependencies = null;
		// A dependency object built from one SingleTaskDependency, matching the single task above.
		SingleTaskDependency singleTaskDep = new SingleTaskDependency();
		try {
			taskDependencies = new TaskDependencies(singleTaskDep);
		} catch (BadParameterException ex) {
			showExceptionAlert(ex);
			return;
		}
		try {
			job.setTaskDependencies(taskDependencies);
		} catch (AttrNotModifyableException ex) {
			showExceptionAlert(ex);
			return;
		} catch (BadParameterException ex) {
			showExceptionAlert(ex);
			return;
		} catch (AuthorizationException ex) {
			showExceptionAlert(ex);
			return;
		}
		// set schedule
		Schedule schedule = new Schedule(new ImmediateScheduleDetails());
		try {
			job.setSchedule(schedule);
		} catch (AuthorizationException ex) {
			showExceptionAlert(ex);
			return;
		} catch (NotYetSupportedException ex) {
			showExceptionAlert(ex);
			return;
		}

		try {
			// Commit mode is set first, then commit submits the job. Only after a successful
			// commit is the job reported, _retVal set to SUBMIT_JOB and the dialog closed.
			job.setCommitMode(true);
			job.commit();
		} catch (AuthorizationException ex) {
			showExceptionAlert(ex);
			return;
		} catch (InternalException ex) {
			showExceptionAlert(ex);
			return;
		} catch (BadAttributeException ex) {
			showExceptionAlert(ex);
			return;
		} catch (PreferredCredentialsNotSetException ex) {
			showExceptionAlert(ex);
			return;
		}
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
		showAlert(m_vtolMsgBundle.getMessage("3955", false) + sJobName,
				2, 1);
		_retVal = SUBMIT_JOB;
		dispose();
	}

	/**
	 * This method displays an exception alert to the user
	 */
	private void showExceptionAlert(Exception e) {
		// The cursor is restored here, before the modal alert, which is why failure paths that use
		// this method do not reset it themselves.
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
		AppAlert exceptionAlert = new ExceptionAlert(m_frame, e,
				1, 1);
		exceptionAlert.runAlert();
	}

	/**
	 * Unlike showExceptionAlert, this does not reset the cursor, so onSubmitJob resets it itself
	 * before calling this on a null job.
	 */
	private void showAlert(String msgstr, int alertType, int buttons) {
		AppAlert alert = new AppAlert(m_frame, msgstr, alertType, buttons);
		alert.runAlert();
	}

	/**
	 * Validate the preferred credentials
	 */
	private boolean validatePreferredCredential() {
		// The checks run in order: service name, backend server, current user, session key, job
		// permission, host and database preferred credentials, then a test session with privilege
		// and database-state checks. The first failure shows its alert and returns false.
		String sServiceName = "";
		try {
			sServiceName = obj.getServiceName();
		} catch (VboInsufficientInitException ex) {
			showExceptionAlert(ex);
			return false;
		}
		// Without a service name no target can be built, so the check stops here.
		if (sServiceName.equals("")) {
			showAlert(m_vtolMsgBundle
					.getMessage("3989", true), 0,
					1);
			return false;
		}
		VdbIDLSession session = null;
		User currentUser = null;
		UserManager userManager = null;
		VboDBServer server = null;
		PreferredCredential nodeCred = null;
		PreferredCredential dbCred = null;

		boolean hasNodeCred = false;
		boolean hasDBCred = false;
		String node_name = "";

		try {
			EMClient client = this.m_client;

			server = EMClient.getBackendVboDBServer();
			if (server == null) {
				showAlert(m_vtoMsgBundle.getMessage("2014", true),
						0, 1);
				return false;
			}

			// get current user
			userManager = client.getUserManager();
			if (userManager != null)
				currentUser = userManager.getCurrentUser();
			else {
				showAlert(m_vtoMsgBundle.getMessage("2015", true),
						0, 1);
				return false;
			}

			if (currentUser == null) {
				showAlert(m_vtoMsgBundle.getMessage("2015", true),
						0, 1);
				return false;
			}

			// Get the user key for the vxx OEM Key from the EMClient
			VxxOEMKey key = client.getSessionKey();
			if (key == null) {
				showAlert(m_vtoMsgBundle.getMessage("2015", true),
						0, 1);
				VxxtTRACE
						.out("validatePreferredCredential: invalid VxxOEMKey");
				// currentUser is released on every path after it is obtained: at each early return
				// and in the finally block below.
				currentUser.release();
				return false;
			}

			// If user does not have the permission for jobs,
			// just return
			if (!VtoDBObjectCommandHandler.hasAccessToJob(client, key)) {
				AppAlert alert = new AppAlert(m_frame, 0,
						9);
				alert.setMessage(m_vtoMsgBundle.getMessage("4304", false));
				alert.setHelpBook("master");
				alert.setHelpTopic("VtcxPermissionsPage_job");
				alert.runAlert();
				currentUser.release();
				return false;
			}

			Target target = null;
			// get the host/node from the service name
			target = new Target(sServiceName, "oracle_sysman_database");
			try {
				// The host name is found through the database target and used both for the host
				// credential lookup and in the missing-credential messages.
				node_name = client.getTargetManager().getNode(target).name;

				target = new Target(node_name, "oracle_sysman_node");
				nodeCred = currentUser.getPreferredCredential(target);

				target = new Target(sServiceName, "oracle_sysman_database");
				dbCred = currentUser.getPreferredCredential(target);
			} finally {
				currentUser.release();
			}

			// A credential counts only when both username and password are non-null and non-empty.
			if ((nodeCred != null) && (nodeCred.getUsername() != null)
					&& !(nodeCred.getUsername().equals(""))
					&& (nodeCred.getPassword() != null)
					&& !(nodeCred.getPassword().equals("")))
				hasNodeCred = true;

			if ((dbCred != null) && (dbCred.getUsername() != null)
					&& !(dbCred.getUsername().equals(""))
					&& (dbCred.getPassword() != null)
					&& !(dbCred.getPassword().equals("")))
				hasDBCred = true;

			// get session with the preferred credentials
			session = new VdbIDLSession(server.getSessionPrefCreds(key,
					sServiceName));

			// check sys priv/database state only if getSession returns something
			if ((session != null)) {
				// check if user has the required system privileges
				if (session.isRealConnection() && !session.checkSysPrivs()) {
					VtoDBObjectCommandHandler.closeSession(m_frame, session);

					AppAlert alert = new AppAlert(m_frame, 0,
							9);
					alert.setMessage(MessageBundle.getMessageBundle("VtaDB")
							.getMessage("1000", true));
					alert.setHelpBook("master");
					alert.setHelpTopic("VTALoginNoPrivilege");
					alert.runAlert();
					return false;
				}

				int databaseState = -1;

				// check database state
				databaseState = session.getDatabaseState();
				// Only state 3 continues. States 1 and 2 each get their own message, and any other
				// value closes the session without a message. Reaching state 3 proves the database
				// login works, so hasDBCred is set even if the stored fields looked empty.
				if (databaseState != 3) {
					if (databaseState == 1)
						showAlert(m_vtolMsgBundle.getMessage("3990", false),
								1, 9);
					else if (databaseState == 2)
						showAlert(m_vtolMsgBundle.getMessage("3991", false),
								1, 9);
					VtoDBObjectCommandHandler.closeSession(m_frame, session);
					return false;
				} else
					hasDBCred = true;

				// no host credentials: close the session
				if (!hasNodeCred) {
					VtoDBObjectCommandHandler.closeSession(m_frame, session);
					session = null;
				}
			}

			// report missing credentials
			if (!hasDBCred && !hasNodeCred) { // no saved db or host credentials
				Object args[] = { node_name };
				showAlert(m_vtolMsgBundle.getMessage("3992", false, args),
						2, 9);
			} else if (!hasDBCred) // saved db credential does not work
				showAlert(m_vtolMsgBundle.getMessage("3993", false),
						2, 9);
			else if (!hasNodeCred) { // no saved host credential
				Object args[] = { node_name };
				showAlert(m_vtolMsgBundle.getMessage("3994", false, args),
						2, 9);
			}
		} catch (BadParameterException ex) {
			VxxtTRACE
					.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): BadParameterException: "
							+ ex.getMessage());
			ex.printStackTrace();
			showAlert(m_vtoMsgBundle.getMessage("2008", false)
					+ ex.getMessage(), 0, 1);
			VtoDBObjectCommandHandler.closeSession(m_frame, session);
			session = null;
		} catch (InitException ex) {
			VxxtTRACE
					.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): InitException: "
							+ ex.getMessage());
			ex.printStackTrace();
			showAlert(m_vtoMsgBundle.getMessage("2008", false)
					+ ex.getMessage(), 0, 1);
			VtoDBObjectCommandHandler.closeSession(m_frame, session);
			session = null;
		} catch (InternalException ex) {
			VxxtTRACE
					.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): InternalException: "
							+ ex.getMessage());
			ex.printStackTrace();
			showAlert(m_vtoMsgBundle.getMessage("2008", false)
					+ ex.getMessage(), 0, 1);
			VtoDBObjectCommandHandler.closeSession(m_frame, session);
			session = null;
		} catch (VdbSQLException ex) {
			VxxtTRACE
					.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): VdbSQLException: "
							+ ex.reason);
			// Show the connection error only if db credentials are set and the
			// error is not an invalid username/password (ORA-01017)
			if (hasDBCred && ex.oracleError != 1017) {

				String errorString = m_vtoMsgBundle.getMessage("2008", false);

				if (ex.reason != null) {
					errorString += ex.reason;
				}
				showAlert(errorString, 0, 1);
			} else {
				if (!hasNodeCred) {
					Object args[] = { node_name };
					showAlert(m_vtolMsgBundle
							.getMessage("3992", false, args),
							2, 9);
				} else
					showAlert(m_vtolMsgBundle.getMessage("3993", false),
							2, 9);
			}
			VtoDBObjectCommandHandler.closeSession(m_frame, session);
			session = null;
		} catch (VdbLostConnectionException ex) {
			VxxtTRACE
					.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): VdbLostConnectionException: "
							+ ex.reason);
			showAlert(m_vtoMsgBundle.getMessage("2008", false) + ex.reason,
					0, 1);
			VtoDBObjectCommandHandler.closeSession(m_frame, session);
			session = null;
		} catch (VxxInvalidOEMKeyException ex) {
			VxxtTRACE
					.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): VxxInvalidOEMKeyException: "
							+ ex.reason);
			showAlert(m_vtoMsgBundle.getMessage("2008", false) + ex.reason,
					0, 1);
			VtoDBObjectCommandHandler.closeSession(m_frame, session);
			session = null;
		} catch (Exception ex) {
			// Any other exception shows an alert only when its message is non-empty, but the
			// session is still closed.
			String exStr = ex.getMessage();

			if ((exStr != null) && !(exStr.equals("")))
				showAlert(m_vtoMsgBundle.getMessage("2008", false) + exStr,
						0, 1);
			VtoDBObjectCommandHandler.closeSession(m_frame, session);
			session = null;
		}

		// True only when a preferred-credential session is still open here; it is closed before
		// returning, since it is opened only for the checks. That needs a
		// connection that passed the privilege and state checks, plus usable host credentials.
		// Every other path closed the session or left it null.
		if (session != null) {
			VtoDBObjectCommandHandler.closeSession(m_frame, session);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Handles all actions in this dialog
	 * 
	 * @param event
	 *            action event
	 */
	public void actionPerformed(ActionEvent event) {
		// Each action is matched by its source. Events from the help button match none of the
		// branches and do nothing here.
		if (event.getSource() == _okBtn) {
			onOK();
		} else if (event.getSource() == _submitJobBtn) {
			onSubmitJob();
		} else if (event.getSource() == _cancelBtn) {
			onCancel();
		}
	}

	/**
	 * Handles changes to the checkboxes.
	 * 
	 * @param event
	 *            item event
	 */
	public void itemStateChanged(ItemEvent event) {
		// When there are no rollback segments, unchecking the default box is undone, so the
		// default segment is the only option.
		if (event.getSource() == _defaultSegCB) {
			if (_rollbackChoice.getItemCount() == 0)
				_defaultSegCB.setState(true);
			else {
				_rollbackChoice.setEnabled(!_defaultSegCB.getState());
				_segmentLabel.setEnabled(!_defaultSegCB.getState());
			}
		} else if (event.getSource() == _refreshCB
				&& event.getStateChange() == ItemEvent.SELECTED) {
			enableRefreshSettings(true);
			_submitJobBtn.setEnabled(true);
		} else if (event.getSource() == _considerFreshCB
				&& event.getStateChange() == ItemEvent.SELECTED) {
			enableRefreshSettings(false);
			_submitJobBtn.setEnabled(false);
		}
	}

	/**
	 * The rollback choice is enabled only when the settings are enabled and the default box is
	 * unchecked. For example, enabling with the default box checked leaves the choice disabled.
	 * _segmentLabel is not changed here.
	 */
	private void enableRefreshSettings(boolean value) {
		_refreshAfterErrorsCB.setEnabled(value);
		_pushDeferredCB.setEnabled(value);
		_defaultSegCB.setEnabled(value);
		_rollbackChoice.setEnabled(value && !_defaultSegCB.getState());
		_methodChoice.setEnabled(value);
		_analyzeCB.setEnabled(value);
	}
}

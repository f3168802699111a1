/*
 * Backs the General tab of a job property sheet, which edits the job's server object held by the
 * client. It takes name, description, destination type and targets from the base page and adds a
 * group box for overriding node credentials. initializePage loads defaults for a new job or the
 * saved values, decrypting any stored credentials, and configureDisplay then enables controls by
 * operation, context and editable state. Listeners mirror the username and password fields into
 * fields. doValidation gathers problems from this page and from each task in the tree and records
 * incomplete-status bits 1 and 2. updateObject writes name, description and encrypted credentials
 * back.
 */
package oracle.sysman.vtcj;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.util.StringUtils;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.credentials.NodeCredentials;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vdj.VdjJobException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtcConsole.vtcx.VtcxBasePropertyPage;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxHTreeItem;
import oracle.sysman.vtcConsole.vtcx.VtcxJEGeneralPage;
import oracle.sysman.vtcConsole.vtcx.VtcxPropertySheet;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcjGeneralPage extends VtcxJEGeneralPage implements
		ValidationHandler, ItemListener, TextListener {
	private String m_jobDescription;
	private String m_jobName;
	private String m_owner;
	/**
	 * Tab index of the tests page, set by initCreateJob or initEditJob and read by doValidation;
	 * it is zero until one of them runs.
	 */
	private int m_testsPageIndex;
	/**
	 * Tab index of the parameters page; in edit mode it is one higher than for create unless the
	 * operation is 4.
	 */
	private int m_paramPageIndex;
	private VdnTarget[] m_selectedTargets;
	private EwtContainer overrideCredPanel;
	private LWCheckbox overrideCB;
	private GroupBoxContainer credGroupBox;
	private LWLabel usernameLabel;
	private LWTextField usernameField;
	private LWLabel passwordLabel;
	private FixedLengthPasswordField passwordField;
	/**
	 * Mirrors of the credential fields, kept current by textValueChanged and cleared to empty
	 * strings when the override box is unchecked.
	 */
	private String username;
	private String password;
	/**
	 * Starts at FULL and is replaced by the client's editable state in configureDisplay.
	 */
	private int objEditable = VdiObjEditableState.FULL.value();
	private VtxGBPanel m_editActiveInfoPanel;
	private MultiLineLabel m_infoText;

	public VtcjGeneralPage(String pageName, VtcxClient client) {
		// The client must be a VtcjJob, or this cast throws ClassCastException before the page
		// exists.
		super(pageName, client, ((VtcjJob) client).getSessionKey());
		this.m_editActiveInfoPanel = new VtxGBPanel(new GridBagLayout());
		this.m_infoText = new MultiLineLabel("");

		setHelpBook("master");

		setHelpTopic("VtcjGeneralPage");

		setUIDeferred(true);
	}

	public void setObject(VtoObject vtoObject) {
		super.setObject(vtoObject);
	}

	protected void setObject(VboObject vboObject) {
	}

	protected VboObject getObject() {
		return this.m_client.getBackendObj();
	}

	public void captureDestinationData() {
		// A null result from the destination control is normalised to an empty array, so later
		// code never sees null targets.
		this.m_selectedTargets = getJEDestination().getData();

		if (this.m_selectedTargets == null) {
			this.m_selectedTargets = new VdnTarget[0];
		}

		int length = this.m_selectedTargets.length;

		boolean nodesEmpty = length == 0;
		try {
			this.m_client.m_serverObj
					.setTargetList(this.m_selectedTargets);

			// Bit 1 reflects the destination list and bit 2 is left as it is, so the status of
			// task parameters survives a destination change.
			int op = this.m_client.m_serverObj
					.getOpStatusIncomplete();

			if (nodesEmpty) {
				// An empty target list marks the job incomplete by setting bit value 1 on the
				// server object.
				op |= 1;

				this.m_client.m_serverObj
						.setOpStatusIncomplete(op);
			} else if (op != 0) {
				// Clearing bit 1 while keeping bit 2: a status of 3 becomes 2, and a status of 1
				// becomes 0.
				op &= 2;

				this.m_client.m_serverObj
						.setOpStatusIncomplete(op);
			}
		} catch (VxxSecurityException e) {
			VxxtTRACE.out(e);
		}

		this.m_client.setSelectedDestinations(this.m_selectedTargets);
	}

	public void setObjectName(String name) {
		this.m_jobName = name;
	}

	public void setDescriptionText(String description) {
		this.m_jobDescription = description;

		// Unlike setObjectName, a description change flags the client object as modified.
		this.m_client.setObjModifiedPre9i();
	}

	public void setUsername(String userName) {
		this.username = userName;
	}

	public void setPassword(String passwd) {
		this.password = passwd;
	}

	public LWTextField getUsernameField() {
		return this.usernameField;
	}

	public FixedLengthPasswordField getPasswordField() {
		return this.passwordField;
	}

	/**
	 * Null and empty count alike, so a field that was never typed in reads as empty.
	 */
	public boolean isUsernameEmpty() {
		return (this.username == null) || (this.username.length() == 0);
	}

	public boolean isPasswordEmpty() {
		return (this.password == null) || (this.password.length() == 0);
	}

	/**
	 * Brings this tab to the front before focusing, so the control with the problem is visible.
	 */
	public void handleValidationProblem(Component component) {
		getPS().selectPage(this);

		component.requestFocus();
	}

	public ValidationObject doValidation() {
		ValidationObject valObj = new ValidationObject();

		int os = 0;

		// Each check below adds its own problem, so one call can report several messages.
		if ((this.m_jobName == null) || (this.m_jobName.length() == 0)) {
			String emsgHeaderString = this.m_msgBundle.getMessage("7800", false);

			ValidationProblem vp = new ValidationProblem(this,
					emsgHeaderString, getNameField());

			valObj.addOneValidationProblem(vp);
		}

		if ((this.overrideCB.getState())
				&& ((isUsernameEmpty()) || (isPasswordEmpty()))) {
			LWTextField ctrlWithFocus = null;

			// Focus goes to the first empty field: both empty or only the username empty gives the
			// username field, and only the password empty gives the password field.
			if ((isUsernameEmpty()) && (isPasswordEmpty()))
				ctrlWithFocus = getUsernameField();
			else if ((!isUsernameEmpty()) && (isPasswordEmpty()))
				ctrlWithFocus = getPasswordField();
			else if ((isUsernameEmpty()) && (!isPasswordEmpty())) {
				ctrlWithFocus = getUsernameField();
			}

			String emsgHeaderString = this.m_msgBundle.getMessage("7803", false);

			ValidationProblem vp = new ValidationProblem(this,
					emsgHeaderString, ctrlWithFocus);

			valObj.addOneValidationProblem(vp);
		}

		if (this.m_jobDescription == null) {
			this.m_jobDescription = "";
		}

		try {
			// The status is reset to 0 and rebuilt from this run's checks, so bits from earlier
			// runs never linger.
			this.m_client.m_serverObj.setOpStatusIncomplete(0);
		} catch (VxxSecurityException e) {
			e.printStackTrace();
		}

		// An empty destination list always sets bit 1, but it is reported as a problem only when
		// the sheet is being submitted.
		if (getJEDestination().getDataCount() == 0) {
			os |= 1;

			VxxtTRACE.out(getClass().getName()
					+ " Destination list is empty, Opstatus is = " + os);
			try {
				this.m_client.m_serverObj
						.setOpStatusIncomplete(os);
			} catch (VxxSecurityException e) {
				e.printStackTrace();
			}

			if (((VtcxPropertySheet) getPS()).isSubmit()) {
				String emsgHeaderString = this.m_msgBundle.getMessage("7801",
						false);

				valObj.addOneValidationProblem(new ValidationProblem(this,
						emsgHeaderString, getJEDestination()));
			}

		}

		// The parameter page index comes from initCreateJob or initEditJob, so validation depends
		// on initializePage having run.
		VtcxBasePropertyPage pgParam = (VtcxBasePropertyPage) this.getPS()
				.getTabPanel().getPage(this.m_paramPageIndex).getContent();

		Enumeration treeItems = this.getTree().getEnumeration(null);
		ValidationObject vObjParams = new ValidationObject();

		while (treeItems.hasMoreElements()) {
			VtcxHTreeItem treeItem = (VtcxHTreeItem) treeItems.nextElement();
			ValidationObject vObjThisTest = treeItem.getTaskDisplay()
					.doValidation();
			Enumeration problems = vObjThisTest.getValidationElements();
			while (problems.hasMoreElements()) {
				ValidationProblem vp = (ValidationProblem) problems
						.nextElement();

				// Each task problem is redirected to the parameter page's handler, so clicking it
				// opens that page and not this one.
				vp.setValidationHandler((ValidationHandler) pgParam);

				vObjParams.addOneValidationProblem(vp);

				// Task problems always set bit 2, yet they reach the returned result only when the
				// parameter page needs init and the sheet is submitting.
				if ((pgParam.isInitNeeded())
						&& (((VtcxPropertySheet) getPS()).isSubmit()))
					valObj.addOneValidationProblem(vp);
			}

		}

		if (vObjParams.getNumProblems() > 0) {
			// Because os may already hold bit 1, an empty destination list plus a failing task
			// writes 3.
			os |= 2;

			VxxtTRACE.out(getClass().getName()
					+ " Task Parameters are empty, Opstatus is = " + os);
			try {
				this.m_client.m_serverObj
						.setOpStatusIncomplete(os);
			} catch (VxxSecurityException e) {
				e.printStackTrace();
			}

		}

		VtcxBasePropertyPage pgTests = (VtcxBasePropertyPage) this.getPS()
				.getTabPanel().getPage(this.m_testsPageIndex).getContent();
		// A missing test is reported only when the tests page needs init and the tree holds no
		// items.
		if ((pgTests.isInitNeeded()) && (this.getTree().getItemCount() <= 0)) {
			String emsgHeaderString = this.m_msgBundle.getMessage("7802", false);

			valObj.addOneValidationProblem(new ValidationProblem(this,
					emsgHeaderString, this.getTree()));
		}

		// The base class receives the final combined status read back from the server object.
		checkIncompleteStatus(this.m_client.m_serverObj
				.getOpStatusIncomplete());

		return valObj;
	}

	protected void initializePage() throws VtoException {
		super.initializePage();
		try {
			// Operation 0 loads defaults for a new job; every other value loads the saved job.
			// Both job and security exceptions are rethrown as VtoException with the same message.
			if (this.myConfiguration.operation == 0)
				initCreateJob();
			else
				initEditJob();
		} catch (VdjJobException dje) {
			throw new VtoException(dje.getMessage());
		} catch (VxxSecurityException e) {
			throw new VtoException(e.getMessage());
		}
	}

	protected void updateObject() throws VtoException {
		VxxtTRACE.out("VtcjGeneralPage.updateObject entry");

		// Nothing is written until the general page has been initialised.
		if (!isGeneralPageInitilized()) {
			return;
		}
		try {
			this.m_client.m_serverObj.setDisplayName(this.m_jobName);
		} catch (VxxSecurityException e) {
			VxxtTRACE.out(e);
		}
		int operation = this.myConfiguration.operation;
		int context = this.myConfiguration.context;
		try {
			this.m_client.m_serverObj.setDescription(this.m_jobDescription);
		} catch (VxxSecurityException e) {
			VxxtTRACE.out("VtcjGeneralPage.updateObject VxxSecurityException "
					+ e);
			e.printStackTrace();
		}

		// Credentials are written when the box is checked or when context or operation is 2. In
		// those cases null values become empty strings, so unchecking the box can store blank
		// credentials.
		if ((this.overrideCB.getState())
				|| (context == 2)
				|| (operation == 2)) {
			NodeCredentials creds = new NodeCredentials();

			if (this.username == null) {
				this.username = "";
			}
			if (this.password == null) {
				this.password = "";
			}

			creds.setUsername(this.username);
			creds.setPassword(this.password);

			byte[] toEncrypt = creds.getCredential();

			// The crypto context is looked up by the session key passed to the superclass in the
			// constructor. Encryption failure becomes a VtoException with message 1355.
			VxxdClientCryptoContext ccrytpoContext = EMClient
					.getClientCryptoContext(this.m_client.getSessionKey());
			try {
				byte[] encryptedArray = ccrytpoContext.encrypt(toEncrypt);

				((VtcjJob) this.m_client).m_serverObj
						.setOverridingNodeCreds(encryptedArray);
			} catch (VxxdCryptoSessionException e) {
				VxxtTRACE.out(e);
				String emsgHeaderString = this.m_msgBundle.getMessage("1355",
						true);
				throw new VtoException(emsgHeaderString);
			}
		}
	}

	protected void onCreatePage() {
		super.onCreatePage();

		setObjectNameLabel(this.m_msgBundle.getMessage("7300", false));
		setDestinationTypeLabel(this.m_msgBundle.getMessage("5301", false));
		setDescriptionLabel(this.m_msgBundle.getMessage("7306", false));
		setSourceLabel(this.m_msgBundle.getMessage("7307", false));
		setDestinationLabel(this.m_msgBundle.getMessage("7308", false));
		// Labels must be set before the credential group is added, because addJobSpecificControls
		// places it into the common panel built by the base page.
		addJobSpecificControls();
	}

	protected int showAlert() {
		// With an empty task tree, 1 is returned without calling the base alert.
		if (this.m_client.getTree().getItemCount() > 0) {
			return super.showAlert();
		}

		return 1;
	}

	private void addJobSpecificControls() {
		this.overrideCredPanel = new EwtContainer();
		this.overrideCredPanel.setLayout(new GridBagLayout());

		// The checkbox is both the title of the credential group box and a control in it;
		// unchecked by default, its item events go to itemStateChanged.
		this.overrideCB = new LWCheckbox(this.m_msgBundle.getMessage("3510",
				false));
		this.overrideCB.setState(false);
		this.overrideCB.addItemListener(this);

		// The checkbox sits at column 0, row 0 spanning four columns, and the two labels and two
		// fields share row 1 at columns 0 to 3. Only the fields take extra width, with weightx
		// 1.0.
		addComponent(this.overrideCredPanel, this.overrideCB, 18, 0, 1, 4, 0,
				0, new Insets(0, 10, 0, 0), 0, 0, 0.0D, 0.0D);

		this.credGroupBox = new GroupBoxContainer(this.overrideCB,
				this.overrideCredPanel);

		this.usernameLabel = new LWLabel(StringUtils
				.stripMnemonic(this.m_msgBundle.getMessage("3502", false)));

		this.usernameLabel.setEnabled(false);
		addComponent(this.overrideCredPanel, this.usernameLabel, 18, 0, 1, 1,
				0, 1, new Insets(0, 10, 0, 0), 0, 0, 0.0D, 0.0D);

		// Username and password widgets start disabled and are enabled by setEnabledCred or
		// setEditableOverrideNodeCredPanel.
		this.usernameField = new LWTextField("");
		this.usernameField.setEnabled(false);
		this.usernameField.addTextListener(this);
		this.usernameLabel.setLabelFor(this.usernameField);
		addComponent(this.overrideCredPanel, this.usernameField, 18, 0, 1, 1, 1,
				1, new Insets(0, 10, 0, 0), 0, 0, 1.0D, 0.0D);

		this.passwordLabel = new LWLabel(StringUtils
				.stripMnemonic(this.m_msgBundle.getMessage("3503", false)));

		this.passwordLabel.setEnabled(false);
		addComponent(this.overrideCredPanel, this.passwordLabel, 18, 0, 1, 1, 2,
				1, new Insets(0, 10, 0, 0), 0, 0, 0.0D, 0.0D);

		this.passwordField = new FixedLengthPasswordField("");
		this.passwordField.setEnabled(false);
		this.passwordField.addTextListener(this);
		this.passwordLabel.setLabelFor(this.passwordField);
		addComponent(this.overrideCredPanel, this.passwordField, 18, 0, 1, 1, 3,
				1, new Insets(0, 10, 0, 0), 0, 0, 1.0D, 0.0D);

		getCommonPanel().add(this.credGroupBox, 0, 3, 2, 1, 2, 17, 1.0D, 0.0D,
				10, 10, 10, 0);

		// Re-validates the common panel so the newly added group box is laid out.
		getCommonPanel().validate();
	}

	private void initCreateJob() throws VdjJobException, VxxSecurityException {
		this.m_testsPageIndex = 1;
		this.m_paramPageIndex = 2;

		LWChoice choice = getDestinationTypeField();
		int numTypes = choice.getItemCount();

		this.m_owner = this.m_client.m_serverObj.getOwner();
		// The owner must be non-null for a new job, and the assertion enforces this.
		VtxAssert.notFalse(this.m_owner != null);

		if (numTypes != 0) {
			// The node type is selected first as a fallback, then replaced by the database type
			// when the choice list contains it.
			String defaultType = getDisplayTypeName("oracle_sysman_node");
			this.selectDestinationType(defaultType);

			for (int i = 0; i < numTypes; i++)
				if (choice.getItem(i).equals(
						getDisplayTypeName("oracle_sysman_database"))) {
					this.selectDestinationType(choice.getItem(i));
					break;
				}
			// Reapplies the type now selected in the choice, so the base page updates for it.
			setDestinationType(getDestinationType());
		}
	}

	private void initEditJob() throws VtoException {
		// For operation 4 the tests and parameters tabs sit at 1 and 2, as for create; otherwise
		// they shift to 2 and 3.
		if (getPageConfiguration().operation == 4) {
			this.m_testsPageIndex = 1;
			this.m_paramPageIndex = 2;
		} else {
			this.m_testsPageIndex = 2;
			this.m_paramPageIndex = 3;
		}

		this.m_jobName = this.m_client.m_serverObj.getDisplayName();

		getNameField().setText(this.m_jobName);

		this.m_owner = this.m_client.m_serverObj.getOwner();

		this.m_jobDescription = this.m_client.m_serverObj
				.getDescription();
		getDescriptionField().setText(this.m_jobDescription);

		// holds the encrypted credentials first, then the decrypted ones
		byte[] credsArray = ((VtcjJob) this.m_client).m_serverObj
				.getOverridingNodeCreds();
		// A null array becomes empty and an empty one is kept, so the override box ends up checked
		// only when stored credentials exist.
		if ((credsArray == null) || (credsArray.length == 0)) {
			if (credsArray == null)
				credsArray = new byte[0];
		} else {
			VxxdClientCryptoContext ccryptoContext = EMClient
					.getClientCryptoContext(this.m_client.getSessionKey());
			try {
				credsArray = ccryptoContext.decrypt(credsArray);
			} catch (VxxdCryptoSessionException e) {
				VxxtTRACE.out(e);
				String emsgHeaderString = this.m_msgBundle.getMessage("1355",
						true);
				// A decryption failure stops initialisation with message 1355.
				throw new VtoException(emsgHeaderString);
			}
		}
		NodeCredentials credentials = new NodeCredentials();
		credentials.setCredential(credsArray);

		this.username = credentials.getUsername();
		this.password = credentials.getPassword();

		getUsernameField().setText(this.username);
		getPasswordField().setText(this.password);
		// This uses the decrypted length, so for stored credentials the box is checked.
		if (credsArray.length == 0)
			this.overrideCB.setState(false);
		else {
			this.overrideCB.setState(true);
		}

		String internalTypeName = this.m_client.m_serverObj
				.getTargetType();
		String externalTypeName = getDisplayTypeName(internalTypeName);

		// When no display name exists, the internal type name is shown as it is.
		if (externalTypeName == null) {
			externalTypeName = internalTypeName;
		}

		boolean typeFound = initDestinationType(internalTypeName);

		// The missing type is allowed before selection, so selectDestinationType can show a type
		// absent from the list.
		this.allowMissingDestinationType(!typeFound);

		this.selectDestinationType(externalTypeName);

		// The display is configured before any error is thrown for a missing type, so controls are
		// already set when that exception leaves.
		configureDisplay();

		if (!typeFound)
			throwDisplayTypeNotFound(externalTypeName);
	}

	private void configureDisplay() {
		int operation = this.myConfiguration.operation;
		int context = this.myConfiguration.context;

		// The editable state from the client decides the exceptions below.
		this.objEditable = this.m_client.getObjEditableState();
		switch (operation) {
		case 0:
			setEditable(true);
			setEditableOverrideNodeCredPanel(true);

			break;
		case 1:
			switch (context) {
			// In context 0 the page is read-only. When the editable state is above MODPERM, the
			// description and selection controls are re-enabled.
			case 0:
				setEditable(false);
				setEditableOverrideNodeCredPanel(false);
				VxxtTRACE.out("VtcjGeneralPage.configureDisplay - objEditable="
						+ this.objEditable);
				if (this.objEditable > VdiObjEditableState.MODPERM.value()) {
					VxxtTRACE.out("VtcjGeneralPage.configureDisplay enabling");

					getDescriptionField().setEnabled(true);
					getSelectionComponent().setEnabled(true);
				}

				break;
			case 1:
				setEditable(false);
				setEditableOverrideNodeCredPanel(false);
				// Above MODPERM in context 1, an information panel is added instead of enabling
				// fields.
				if (this.objEditable > VdiObjEditableState.MODPERM.value())
					createActiveInfoPanel();
				break;
			case 2:
				// In context 2 the page is editable unless the state is VIEW2.
				if (this.objEditable != VdiObjEditableState.VIEW2.value()) {
					VxxtTRACE
							.out("VtcjGeneralPage.configureDisplay LIBRARY setting editable true");
					setEditable(true);
					setEditableOverrideNodeCredPanel(true);
				} else {
					VxxtTRACE
							.out("VtcjGeneralPage.configureDisplay LIBRARY setting editable false");
					setEditable(false);
					setEditableOverrideNodeCredPanel(false);
				}
				break;
			default:
				VxxtTRACE.out("VtcjGeneralPage.configureDisplay - default");
				setEditable(false);
				setEditableOverrideNodeCredPanel(false);

				getDescriptionField().setEnabled(false);
			}
			break;
		case 2:
			setEditable(true);
			setEditableOverrideNodeCredPanel(true);
			break;
		default:
			setEditable(false);
			setEditableOverrideNodeCredPanel(false);
		}
	}

	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();

		// Only the override checkbox is handled; other item sources are ignored.
		if (source == this.overrideCB)
			setEnabledCred(this.overrideCB.getState());
	}

	public void textValueChanged(TextEvent e) {
		Object source = e.getSource();

		// Keeps username and password in step with each keystroke, since validation and
		// updateObject read the fields, not the widgets.
		if (source == this.usernameField)
			setUsername(this.usernameField.getText());
		else if (source == this.passwordField)
			setPassword(this.passwordField.getText());
	}

	protected void cleanup() {
		// Drops references held by this page before the base cleanup runs.
		this.overrideCB = null;
		this.m_jobDescription = null;
		this.m_jobName = null;
		this.m_owner = null;
		this.m_selectedTargets = null;
		super.cleanup();
	}

	/**
	 * Builds GridBagConstraints from the arguments; gridHeight comes before gridWidth. The
	 * container must use a GridBagLayout, or the cast throws ClassCastException. In this page
	 * anchor 18 is GridBagConstraints.NORTHWEST and fill 0 is NONE.
	 */
	private void addComponent(Container container, Component component,
			int anchor, int fill, int gridHeight, int gridWidth, int gridx,
			int gridy, Insets insets, int ipadx, int ipady, double weightx,
			double weighty) {
		GridBagLayout layout = (GridBagLayout) container.getLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.gridheight = gridHeight;
		gbc.gridwidth = gridWidth;
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.insets = insets;
		gbc.ipadx = ipadx;
		gbc.ipady = ipady;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		layout.setConstraints(component, gbc);
		container.add(component);
	}

	private void setEditableOverrideNodeCredPanel(boolean enable) {
		this.overrideCB.setEnabled(enable);
		// Credential widgets are enabled only when enabling and both values are non-empty. Passing
		// false disables just the checkbox and leaves the widgets as they are.
		if ((enable) && (!isUsernameEmpty()) && (!isPasswordEmpty())) {
			this.usernameLabel.setEnabled(enable);
			this.usernameField.setEnabled(enable);
			this.passwordLabel.setEnabled(enable);
			this.passwordField.setEnabled(enable);
		}
	}

	private void setEnabledCred(boolean state) {
		// Unchecking clears both fields and the stored values, so hidden credentials are not kept
		// or written later.
		if (!state) {
			this.usernameField.setText("");
			this.passwordField.setText("");
			this.username = "";
			this.password = "";
		}

		this.usernameLabel.setEnabled(state);
		this.usernameField.setEnabled(state);
		this.passwordLabel.setEnabled(state);
		this.passwordField.setEnabled(state);

		// Checking moves focus to the username field with the cursor at the start.
		if (state) {
			this.usernameField.requestFocus();
			this.usernameField.setSelectionStart(0);
		}
	}

	private void createActiveInfoPanel() {
		// Icon 2006 from the Vtc image bundle sits to the left of the text in one row. The panel
		// goes into row 4 of the common panel, hidden until editActiveInfoPanel shows it.
		Image imageInfo = new ImageBundle(getImageLoader(), "Vtc")
				.getImage("2006");
		ImageCanvas infoicon = new ImageCanvas(imageInfo);
		this.m_editActiveInfoPanel.add(infoicon, -1, -1, 1, 1, 0, 17, 0.0D,
				0.0D, 10, 10, 10, 0);
		this.m_editActiveInfoPanel.add(this.m_infoText, -1, -1, 1, 1, 0, 17,
				0.1D, 0.0D, 0, 10, 0, 0);

		getCommonPanel().add(this.m_editActiveInfoPanel, 0, 4, 5, 1, 1, 16,
				0.1D, 0.1D, 0, 0, 0, 0);
		this.m_editActiveInfoPanel.setVisible(false);

		editActiveInfoPanel();
	}

	public void editActiveInfoPanel() {
		// The text is cleared first, so the panel holds text only when the condition below holds.
		this.m_infoText.setText("");

		this.m_infoText.setPreferredAspectRatio(20.0F);

		// createActiveInfoPanel is called only when the editable state is above MODPERM in context
		// 1, so this check holds there and shows message 6171.
		if ((this.myConfiguration.context == 1)
				&& (this.objEditable > VdiObjEditableState.MODPERM.value())) {
			this.m_infoText.setText(this.m_msgBundle.getMessage("6171", false));
			this.m_editActiveInfoPanel.setVisible(true);
		}
	}
}

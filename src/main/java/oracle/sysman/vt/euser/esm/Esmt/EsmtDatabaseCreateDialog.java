/*
 * Registers a database entry in a directory through an EsmcEdClient, with an optional connect
 * descriptor and an optional database wallet. The text and item listeners copy each field into
 * member strings as the user types. They also switch the confirm button from the Oracle home and
 * global name fields, and build a TCP connect descriptor from host, port and the new CN until the
 * user types into the descriptor field. onConfirm checks the wallet passwords and reads the
 * connection state, directory type and logon record from the client. It then calls
 * DbServiceReg.regDatabase with the collected strings, records the new entry's DN on the client,
 * optionally creates and saves a wallet, and hides the dialog.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vd.euser.database.DbServiceReg;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.net.NNFLConstants;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.lio.liot.LiotPasswordDialog;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Registers itself as text and item listener on its own controls; events from sources it does not
 * test fall through to the base class handlers.
 */
public class EsmtDatabaseCreateDialog extends EsmtBaseCreateDialog  implements TextListener, ItemListener
{

	private LWLabel passwordLabel;
	private LWLabel passwordVerLabel;
	private LWChoice m_dbVersionChoice;
	private LWTextField dbOracleHField;
	private LWTextField dbConnectField;
	private LWTextField m_connSIDField;
	private LWTextField m_connPortField;
	private LWTextField m_connHostField;
	private LWTextField dbGlobalNameField;
	private LWPasswordField m_password1Field;
	private LWPasswordField m_password2Field;



	/**
	 * Version code sent to the registration call; the default matches VERS_10, and
	 * itemStateChanged replaces it with the code for the chosen version string.
	 */
	private String m_dbVersion = "10000";
	private String m_dbOracleHm = "";
	private String m_dbSysName = "";
	private String m_dbGlobal = "";
	/**
	 * Connect descriptor passed to registration; stays null until setConnectString builds one or
	 * the user types into the descriptor field, and is passed even when the connector box is
	 * unchecked.
	 */
	private String m_dbConnectStr = null;
	/**
	 * Latest host text; setConnectString rereads the host field when this is still empty.
	 */
	private String m_connStr1 = "";
	/**
	 * Latest port text; starts empty even though the port field is preset, so the first built
	 * descriptor reads the port straight from the field.
	 */
	private String m_connStr2 = "";
	private String m_connStr3 = "";
	private String m_password = "";
	private EsmcEdClient m_clientObj = null;
	private LWCheckbox m_addConnectorChk;
	private LWCheckbox m_generateWalletChk ;

	// Values for the wallet generation ...
	private static final int WALLET_VALID = 180;
	/**
	 * Passed together with WALLET_VALID as the last two arguments of createAndSaveDBWallet.
	 */
	private static final String ROOT_WRL = "/etc/ORACLE/WALLETS/CA";
	private static final String VERS_90 = "90000";
	private static final String STRING_90 = "9.0.1.0.0";

	private static final String VERS_92 = "92000";
	private static final String STRING_92 = "9.2.0.0.0";

	private static final String VERS_10 = "10000";
	private static final String STRING_10 = "10.0.0.0.0";
	private static final String DEFAULT_PORT = "1521";

	/**
	 * True while the descriptor is generated automatically; the first text event from the
	 * descriptor field sets it false for the rest of the dialog's life, after which host and port
	 * edits no longer rewrite that field.
	 */
	private boolean m_editConStr = true;
    /**
     * the parent frame
     */
        public BufferedFrame m_frame;

	/**
	 * After the base constructor, setupWalletPanel adjusts the wallet checkbox and password
	 * labels, which are created in createMainPanel, so those controls must already exist at this
	 * point.
	 */
	public EsmtDatabaseCreateDialog(BufferedFrame frame, String title, EsmcEdClient clientObj)
	{
		super(frame, title, clientObj);
		m_clientObj = clientObj;
                m_frame = frame;

		setupWalletPanel();


    	String topic = "master";
    	String file = "EsmtDatabaseCreateDialog";		// the access key

    	// Help book and topic key handed to the base dialog's help support.
    	setHelpBook (topic);
		setHelpTopic (file);

	}

	/**
	 * Asks the client whether an admin wallet is usable; if so, wallet generation stays available
	 * under message 5035, otherwise the box is relabelled with 5036 and disabled along with the
	 * password labels. With no client nothing changes, leaving the labels disabled as
	 * createMainPanel made them. The password fields themselves follow only the checkbox state.
	 */
	private void setupWalletPanel()
	{
		if (m_clientObj != null)
		{
			boolean walletOk = m_clientObj.checkAdminWallet();
			String text = null;

			if (walletOk)
			{
				text = m_esmtMsgBundle.getMessage ("5035", false);
			}
			else
			{
				text = m_esmtMsgBundle.getMessage ("5036", false);

			}

			m_generateWalletChk.setLabel(text);
			m_generateWalletChk.setEnabled(walletOk);

			passwordLabel.setEnabled(walletOk);
			passwordVerLabel.setEnabled(walletOk);
		}
	}


	/**
	 * Returns false for the base class's domain combo query; createMainPanel lays out its own
	 * context combo and domain list instead.
	 */
	public boolean showDomainCombo()
	{
		return false;
	}

	/**
	 * May be called before the bundle is loaded, so the bundle is initialized first when it is
	 * still null.
	 */
	public String getCNLabelText()
	{
		if (m_esmtMsgBundle == null)
			super.initializeMessageBundle();

		return m_esmtMsgBundle.getMessage ("5027", false);

	}

	/**
	 * Builds the form as one GridBagLayout column of label and control rows: each label uses the
	 * default one-cell width and each control sets gridwidth REMAINDER, which ends the row.
	 * Controls that onConfirm or the listeners read are stored in fields; labels that never change
	 * stay local.
	 */
	protected EwtContainer createMainPanel()
	{
        	EwtContainer mainPanel = new EwtContainer();
        	GridBagLayout mainLayout = new GridBagLayout ();

		mainPanel.setLayout(mainLayout);

		//*****************
                //DOMAIN / Context Label
                //*****************


                String contextLabelText = m_esmtMsgBundle.getMessage ("2593", false);
                LWLabel contextLabel = new LWLabel (contextLabelText,1);
                GridBagConstraints contextLabelC = new GridBagConstraints();
                contextLabelC.anchor = GridBagConstraints.NORTHEAST;
                contextLabelC.fill = GridBagConstraints.HORIZONTAL;
                contextLabelC.insets = getPreferedInsets();
                mainLayout.setConstraints( contextLabel, contextLabelC );
                mainPanel.add( contextLabel );

		//********************
        	//Context Combo
        	//********************
        	m_contextCombo = new ComboBox(false);
		// The combo and list report to itemStateChanged, which passes them on to the base class
		// handler since they are not among the sources it tests.
		m_contextCombo.addItemListener (this);

        	GridBagConstraints contextComboC = new GridBagConstraints();
        	contextComboC.gridwidth = GridBagConstraints.REMAINDER;
		contextComboC.anchor = GridBagConstraints.NORTHEAST;
		contextComboC.weightx = 1;
		contextComboC.fill = GridBagConstraints.HORIZONTAL;
		contextComboC.insets = getPreferedInsets();
		mainLayout.setConstraints( m_contextCombo, contextComboC );
		mainPanel.add( m_contextCombo );


		//*****************
                //DOMAIN Label
                //*****************


                String domainLabelText = m_esmtMsgBundle.getMessage ("2592", false);

                m_domainLabel = new LWLabel (domainLabelText,1);
                GridBagConstraints domainLabelC = new GridBagConstraints();
                domainLabelC.anchor = GridBagConstraints.NORTHEAST;
                domainLabelC.fill = GridBagConstraints.HORIZONTAL;
                domainLabelC.insets = getPreferedInsets();
                mainLayout.setConstraints( m_domainLabel, domainLabelC );
                mainPanel.add( m_domainLabel );

		//********************
        	//Domain List
        	//********************
        	m_domainList = new LWList(5, false);
		m_domainList.addItemListener (this);

        	GridBagConstraints domainListC = new GridBagConstraints();
        	domainListC.gridwidth = GridBagConstraints.REMAINDER;
		domainListC.anchor = GridBagConstraints.NORTHEAST;
		domainListC.weightx = 1;
		domainListC.fill = GridBagConstraints.HORIZONTAL;
		domainListC.insets = getPreferedInsets();
		mainLayout.setConstraints( m_domainList, domainListC );
		mainPanel.add( m_domainList );


		//*****************
                //CN Label
                //*****************


		String cnLabelText = getCNLabelText();

		newCNLabel = new LWLabel (cnLabelText,1);
		GridBagConstraints cnLabelC = new GridBagConstraints();
		cnLabelC.anchor = GridBagConstraints.NORTHEAST;
		cnLabelC.fill = GridBagConstraints.HORIZONTAL;
		cnLabelC.insets = getPreferedInsets();
		mainLayout.setConstraints( newCNLabel, cnLabelC );
		mainPanel.add( newCNLabel );



		//********************
        	//Users CN Field
        	//********************
        	newCNField = new LWTextField ();
        	// CN text and key events reach the base class handlers, because textValueChanged here
        	// does not test newCNField.
        	newCNField.addTextListener (this);
		newCNField.addKeyListener(this);

        	GridBagConstraints newCNC = new GridBagConstraints();
        	newCNC.weightx = 1;
        	newCNC.anchor = GridBagConstraints.NORTHEAST;
		newCNC.fill = GridBagConstraints.HORIZONTAL;
		newCNC.gridwidth = GridBagConstraints.REMAINDER;
		newCNC.insets = getPreferedInsets( );
        	mainLayout.setConstraints( newCNField, newCNC );
        	mainPanel.add( newCNField );

		//*****************
                //Database Global Name Label
                //*****************

                String globalNameLabelText = m_esmtMsgBundle.getMessage ("5040", false);
                LWLabel globalNameLabel = new LWLabel (globalNameLabelText,1);
                GridBagConstraints globalNameLabelC = new GridBagConstraints();
                globalNameLabelC.anchor = GridBagConstraints.NORTHWEST;
                globalNameLabelC.fill = GridBagConstraints.HORIZONTAL;
                globalNameLabelC.insets = getPreferedInsets();
                mainLayout.setConstraints( globalNameLabel, globalNameLabelC );
                mainPanel.add( globalNameLabel );
		//********************
        	//Users Global Field
        	//********************
        	dbGlobalNameField = new LWTextField ();
		// Global name edits update m_dbGlobal and switch the confirm button.
		dbGlobalNameField.addTextListener (this);

        	GridBagConstraints globalNameC = new GridBagConstraints();
		globalNameC.anchor = GridBagConstraints.NORTHWEST;
		globalNameC.weightx = 1;
		globalNameC.fill = GridBagConstraints.HORIZONTAL;
		globalNameC.gridwidth = GridBagConstraints.REMAINDER;
		globalNameC.insets = getPreferedInsets();
		mainLayout.setConstraints( dbGlobalNameField, globalNameC );
		mainPanel.add( dbGlobalNameField );


		//*****************
                //Database OracleHome Label
                //*****************

                String oracleHLabelText = m_esmtMsgBundle.getMessage ("5030", false);
                LWLabel oracleHLabel = new LWLabel (oracleHLabelText,1);
                GridBagConstraints oracleHLabelC = new GridBagConstraints();
                oracleHLabelC.anchor = GridBagConstraints.NORTHWEST;
                oracleHLabelC.fill = GridBagConstraints.HORIZONTAL;
                oracleHLabelC.insets = getPreferedInsets();
                mainLayout.setConstraints( oracleHLabel, oracleHLabelC );
                mainPanel.add( oracleHLabel );
		//********************
        	//Users OracleH Field
        	//********************
        	dbOracleHField = new LWTextField ();
		// Oracle home edits update m_dbOracleHm and switch the confirm button.
		dbOracleHField.addTextListener (this);

        	GridBagConstraints oracleHC = new GridBagConstraints();
		oracleHC.anchor = GridBagConstraints.NORTHWEST;
		oracleHC.weightx = 1;
		oracleHC.fill = GridBagConstraints.HORIZONTAL;
		oracleHC.gridwidth = GridBagConstraints.REMAINDER;
		oracleHC.insets = getPreferedInsets();
		mainLayout.setConstraints( dbOracleHField, oracleHC );
		mainPanel.add( dbOracleHField );


		//*****************
                //Database Version Label
                //*****************

                String versionLabelText = m_esmtMsgBundle.getMessage ("5029", false);
                LWLabel versionLabel = new LWLabel (versionLabelText,1);
                GridBagConstraints versionLabelC = new GridBagConstraints();
                versionLabelC.anchor = GridBagConstraints.NORTHWEST;
                versionLabelC.fill = GridBagConstraints.HORIZONTAL;
                versionLabelC.insets = getPreferedInsets();
                mainLayout.setConstraints( versionLabel, versionLabelC );
                mainPanel.add( versionLabel );
		//********************
        	// Database Version Choice (Dropdown List...)
        	//********************
		m_dbVersionChoice = new LWChoice();
		// Added in the order 10, 9.2, 9.0; itemStateChanged maps each display string back to its
		// VERS code, so a new entry needs both a constant pair and a branch there.
		m_dbVersionChoice.add (STRING_10);
		m_dbVersionChoice.add (STRING_92);
		m_dbVersionChoice.add (STRING_90);
		m_dbVersionChoice.addItemListener (this);

        	GridBagConstraints versionC = new GridBagConstraints();
		versionC.anchor = GridBagConstraints.NORTHWEST;
		versionC.weightx = 1;
		versionC.fill = GridBagConstraints.HORIZONTAL;
		versionC.gridwidth = GridBagConstraints.REMAINDER;
		versionC.insets = getPreferedInsets();
		mainLayout.setConstraints( m_dbVersionChoice, versionC );
		mainPanel.add( m_dbVersionChoice );

		//************************************************************************************************************************
		//*****************
                //Connect Descriptor Optional parameter...
                //*****************
		 String hostLabelText = m_esmtMsgBundle.getMessage ("3102", false);
                LWLabel hostLabel = new LWLabel (hostLabelText,1);
                GridBagConstraints hostLabelC = new GridBagConstraints();
                hostLabelC.anchor = GridBagConstraints.NORTHWEST;
                hostLabelC.fill = GridBagConstraints.HORIZONTAL;
                hostLabelC.insets = getPreferedInsets();
                mainLayout.setConstraints( hostLabel, hostLabelC );
                mainPanel.add( hostLabel );
		//********************
        	// Host TextField
        	//********************
        	m_connHostField = new LWTextField();
		m_connHostField.addTextListener (this);

        	GridBagConstraints hostC = new GridBagConstraints();
		hostC.weightx = 1;
		hostC.anchor = GridBagConstraints.NORTHWEST;
		hostC.fill = GridBagConstraints.HORIZONTAL;
		hostC.gridwidth = GridBagConstraints.REMAINDER;
		hostC.insets = getPreferedInsets();
		mainLayout.setConstraints( m_connHostField, hostC );
		mainPanel.add( m_connHostField );

		//*****************
                //Port parameter...
                //*****************
		 String portLabelText = m_esmtMsgBundle.getMessage ("3103", false);
                LWLabel portLabel = new LWLabel (portLabelText,1);
                GridBagConstraints portLabelC = new GridBagConstraints();
                portLabelC.anchor = GridBagConstraints.NORTHWEST;
                portLabelC.fill = GridBagConstraints.HORIZONTAL;
                portLabelC.insets = getPreferedInsets();
                mainLayout.setConstraints( portLabel, portLabelC );
                mainPanel.add( portLabel );
		//********************
        	// Port TextField
        	//********************
        	m_connPortField = new LWTextField();

		// Preset before the listener is attached, so this setText reaches no textValueChanged and
		// m_connStr2 stays empty until the user edits the port.
		m_connPortField.setText(DEFAULT_PORT);
		m_connPortField.addTextListener (this);

        	GridBagConstraints portC = new GridBagConstraints();
		portC.weightx = 1;
		portC.anchor = GridBagConstraints.NORTHWEST;
		portC.fill = GridBagConstraints.HORIZONTAL;
		portC.gridwidth = GridBagConstraints.REMAINDER;
		portC.insets = getPreferedInsets();
		mainLayout.setConstraints( m_connPortField, portC );
		mainPanel.add( m_connPortField );
		///**************************************************************************************************************************************
		//********************
        	// Connector Selection...
        	//********************
        	String connectorLabel = m_esmtMsgBundle.getMessage ("5033", false);
        	// Ticking this enables the descriptor field; onConfirm validates the descriptor only
        	// while it is ticked.
        	m_addConnectorChk = new LWCheckbox(connectorLabel, false);
		m_addConnectorChk.addItemListener (this);

        	GridBagConstraints connectorC = new GridBagConstraints();
		connectorC.weightx = 1;
		connectorC.anchor = GridBagConstraints.NORTHWEST;
		connectorC.fill = GridBagConstraints.HORIZONTAL;
		connectorC.gridwidth = GridBagConstraints.REMAINDER;
		connectorC.insets = getPreferedInsets();
		mainLayout.setConstraints( m_addConnectorChk, connectorC );
		mainPanel.add( m_addConnectorChk );

		//*****************
                //DNConnect Descriptor SID ...
                //*****************
		 String sidLabelText = m_esmtMsgBundle.getMessage ("5034", false);
                LWLabel sidLabel = new LWLabel (sidLabelText,1);
                GridBagConstraints sidLabelC = new GridBagConstraints();
                sidLabelC.anchor = GridBagConstraints.NORTHWEST;
                sidLabelC.fill = GridBagConstraints.HORIZONTAL;
                sidLabelC.insets = getPreferedInsets();
                mainLayout.setConstraints( sidLabel, sidLabelC );
                mainPanel.add( sidLabel );

		m_connSIDField = new LWTextField();
		m_connSIDField.addTextListener (this);
		// Starts disabled and is enabled only through m_addConnectorChk; it still receives
		// generated text from setConnectString while disabled.
		m_connSIDField.setEnabled(false);

        	GridBagConstraints connectC = new GridBagConstraints();
		connectC.weightx = 1;
		connectC.anchor = GridBagConstraints.NORTHWEST;
		connectC.fill = GridBagConstraints.HORIZONTAL;
		connectC.gridwidth = GridBagConstraints.REMAINDER;
		connectC.insets = getPreferedInsets();
		mainLayout.setConstraints( m_connSIDField, connectC );
		mainPanel.add( m_connSIDField );


		//********************
        	// Generate the Wallet Selection...
        	//********************
        	String walletLabelStr = m_esmtMsgBundle.getMessage ("5035", false);
        	// Initial label only; setupWalletPanel replaces it with message 5035 or 5036 once the
        	// admin wallet has been checked.
        	m_generateWalletChk = new LWCheckbox(walletLabelStr, false);
		m_generateWalletChk.addItemListener (this);

        	GridBagConstraints walletChkC = new GridBagConstraints();
		walletChkC.weightx = 1;
		walletChkC.anchor = GridBagConstraints.NORTHWEST;
		walletChkC.fill = GridBagConstraints.HORIZONTAL;
		walletChkC.gridwidth = GridBagConstraints.REMAINDER;
		walletChkC.insets = getPreferedInsets();
		mainLayout.setConstraints( m_generateWalletChk, walletChkC );
		mainPanel.add( m_generateWalletChk );


		//********************

		// Password Label
		//
		//********************


                String passwordLabelText = m_esmtMsgBundle.getMessage("3101", false);
                passwordLabel = new LWLabel (passwordLabelText,1);
                GridBagConstraints passwordLabelC = new GridBagConstraints();
                passwordLabelC.anchor = GridBagConstraints.NORTHWEST;
                passwordLabelC.fill = GridBagConstraints.HORIZONTAL;
                passwordLabelC.insets = getPreferedInsets();
		// Both password labels start disabled; setupWalletPanel enables them when the admin wallet
		// check passes.
		passwordLabel.setEnabled(false);

                mainLayout.setConstraints( passwordLabel, passwordLabelC );
                mainPanel.add( passwordLabel );



		//********************
        	//password Edit Field
        	//********************
        	m_password1Field = new LWPasswordField ();
		m_password1Field.addTextListener (this);
		// Both password fields start disabled and follow the wallet checkbox state in
		// itemStateChanged.
		m_password1Field.setEnabled(false);

        	GridBagConstraints passwordC = new GridBagConstraints();
		passwordC.weightx = 1;
        	passwordC.anchor = GridBagConstraints.NORTHWEST;
		passwordC.fill = GridBagConstraints.HORIZONTAL;
		passwordC.gridwidth = GridBagConstraints.REMAINDER;
		passwordC.insets = getPreferedInsets();
        	mainLayout.setConstraints( m_password1Field, passwordC );
        	mainPanel.add( m_password1Field );


		//********************

		// Password Verify Label
		//
		//********************


                String passwordVerLabelText = m_esmtMsgBundle.getMessage ("2306", false);
                passwordVerLabel = new LWLabel (passwordVerLabelText,1);
                GridBagConstraints passwordVerLabelC = new GridBagConstraints();
                passwordVerLabelC.anchor = GridBagConstraints.NORTHWEST;
                passwordVerLabelC.fill = GridBagConstraints.HORIZONTAL;
                passwordVerLabelC.insets = getPreferedInsets();
                mainLayout.setConstraints( passwordVerLabel, passwordVerLabelC );
                mainPanel.add( passwordVerLabel );
		passwordVerLabel.setEnabled(false);



		//********************
        	//password Edit Field
        	//********************
        	m_password2Field = new LWPasswordField ();
		m_password2Field.addTextListener (this);
		m_password2Field.setEnabled(false);

        	GridBagConstraints password2C = new GridBagConstraints();
		password2C.weightx = 1;
        	password2C.anchor = GridBagConstraints.NORTHWEST;
		password2C.fill = GridBagConstraints.HORIZONTAL;
		password2C.gridwidth = GridBagConstraints.REMAINDER;
		password2C.insets = getPreferedInsets();
        	mainLayout.setConstraints( m_password2Field, password2C );
        	mainPanel.add( m_password2Field );


		return mainPanel;
	}




	protected double getControlPanelYWeight() { return 1.0; }


	/**
	 * Label and field insets are currently identical: 5 pixels top, left and right, none at the
	 * bottom.
	 */
	private Insets getPreferedLabelInsets(){
		return new Insets(5, 5, 0, 5);
	}

	private Insets getPreferedFieldInsets(){
		return new Insets(5, 5, 0, 5);
	}

	private Insets getPreferedInsets( boolean isLabel )
	{
		Insets labelInsets = null;

		if ( isLabel )
			labelInsets = getPreferedLabelInsets();
		else
			labelInsets = getPreferedFieldInsets();

		return labelInsets;
	}
	/**
	 * Every control in createMainPanel uses this no-argument form, so all rows get the label
	 * insets.
	 */
	private Insets getPreferedInsets()
	{
		return getPreferedInsets(true);
	}





	/**
	 * Copies the changed field into its member and reacts per source; sources not listed go to the
	 * base handler. Only the field that fired is tested for emptiness, so the confirm button
	 * follows whichever of the Oracle home or global name fields changed last: typing an Oracle
	 * home enables it even while the global name is empty.
	 */
	public void textValueChanged(TextEvent evt)
	{
		if (evt.getSource() == dbOracleHField)
		{
			// If there is nothing in the field, disable the confirm button...
			m_dbOracleHm = dbOracleHField.getText();

			if (m_dbOracleHm.length() == 0)
			{
				setConfirmButtonEnabled (false);
			}
			else
				setConfirmButtonEnabled(true);
		}
		else if (evt.getSource() == m_connHostField)
		{
			m_connStr1 = m_connHostField.getText();
			// The host text also serves as the system name passed to regDatabase.
			m_dbSysName = m_connHostField.getText();
			setConnectString();
		}
		else if (evt.getSource() == m_connSIDField)
		{
			// Remember the text and stop generating the connect string ...
			m_dbConnectStr = m_connSIDField.getText().trim();
			// From here on setConnectString leaves the descriptor alone, so later host or port
			// edits no longer overwrite what the user typed.
			m_editConStr = false;
		}
		else if (evt.getSource() == m_connPortField)
		{
			m_connStr2 = m_connPortField.getText();
			setConnectString();
		}
		else if (evt.getSource() == dbGlobalNameField)
		{
			// If there is nothing in the field, disable the confirm button...
			m_dbGlobal = dbGlobalNameField.getText();

			if (m_dbGlobal.length() == 0)
			{
				setConfirmButtonEnabled (false);
			}
			else
				setConfirmButtonEnabled(true);
		}
		else
			super.textValueChanged(evt);


	}

	/**
	 * Opens a LiotPasswordDialog titled with message 5004 and returns its password, or the empty
	 * string if the user cancelled. onConfirm calls it while building the wallet call's arguments,
	 * so the prompt appears after registration succeeds and before the wallet is created.
	 */
	public String getPasswordString()
	{
		LiotPasswordDialog x = new LiotPasswordDialog(m_frame, m_esmtMsgBundle.getMessage("5004", false));
		x.show();

		if (x.isCanceled())
			return "";
		else
			return x.getPassword();
	}



	/**
	 * Rebuilds the descriptor only while m_editConStr is true and writes it into the descriptor
	 * field. Example: host "dbhost", port left at 1521 and CN "orcl" give
	 * (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost)(PORT=1521))(CONNECT_DATA=(SERVICE_NAME=orcl))).
	 * The CN is read only when host or port change, so a CN typed afterwards is not picked up here
	 * until another host or port edit.
	 */
	private void setConnectString()
	{
		// If some of them have not been set, get the strings themselves...
		if (m_editConStr)
		{
			// Falls back to the field text while a member is still empty; the port member stays
			// empty until the port is edited, so a host-only edit still gets the preset 1521.
			if (m_connStr1.length() == 0)
				m_connStr1 = m_connHostField.getText();

			if (m_connStr2.length() == 0)
				m_connStr2 = m_connPortField.getText();

			// The service name is the new CN name ...
			m_dbConnectStr = "(DESCRIPTION=" +
					"(ADDRESS=" +
						"(PROTOCOL=TCP)" +
						"(HOST=" + m_connStr1 + ")" +
						"(PORT=" + m_connStr2 + ")" +
					")" +
					"(CONNECT_DATA=" +
						"(SERVICE_NAME=" +
							getNewCN() +
						")" +
					")" +
				")" ;


			m_connSIDField.setText(m_dbConnectStr);
		}
	}


	/**
	 * The connector box enables the descriptor field, the wallet box enables both password fields,
	 * and the version choice sets m_dbVersion; any other source goes to the base handler.
	 */
	public void itemStateChanged(ItemEvent evt)
	{
		if (evt.getSource() == m_addConnectorChk)
		{
			boolean state = m_addConnectorChk.getState();
			debug("itemStateChanged: [" + state + "]..");
			m_connSIDField.setEnabled (state);
		}
		else if (evt.getSource() == m_generateWalletChk)
		{
			boolean state = m_generateWalletChk.getState();
			debug("itemStateChanged: [" + state + "]..");
			m_password1Field.setEnabled (state);
			m_password2Field.setEnabled (state);
		}
		else if (evt.getSource() == m_dbVersionChoice)
		{
			// "9.0.1.0.0" maps to 90000, "9.2.0.0.0" to 92000 and "10.0.0.0.0" to 10000; an
			// unmatched string leaves m_dbVersion as it was.
			String selections = m_dbVersionChoice.getSelectedItem();

			if (selections.equals(STRING_90))
				m_dbVersion = VERS_90;

			else if (selections.equals(STRING_10))
				m_dbVersion = VERS_10;

			else if (selections.equals(STRING_92))
				m_dbVersion = VERS_92;

		}
		else
			super.itemStateChanged(evt);
	}


	/**
	 * Runs the whole registration in order; each failure path returns early with the dialog still
	 * open, and only the success path hides it.
	 */
	protected void onConfirm()
	{
		debug("CreateDataBase : onConFirm, enter");

		// The new CN serves both as the entry's DN value and as the SID argument.
		String dbDN = getNewCN();
		String m_dbSID = getNewCN();

		// Saved so the finally block can put back the cursor the dialog had before confirm.
		Cursor cursor = getCursor();
		// Check the param & get the connection...
		boolean generateWllt = m_generateWalletChk.getState();

		if (generateWllt)
		{
			// Both password fields must be non-empty and equal. Otherwise an alert is shown and the
			// confirm ends, so the fields can be edited.
			while (true)
			{

				// Every branch of this loop returns or breaks, so its body runs once; on success
				// m_password keeps the first field's text for the wallet step.
				m_password = m_password1Field.getText();
				String password2 = m_password2Field.getText();
				if ((m_password.length() == 0) || (password2.length() == 0))
				{
					Alert alert = new Alert((BufferedFrame) null, m_esmtMsgBundle.getMessage ("2308", false), 1, 1);
					alert.setTitle(m_esmtMsgBundle.getMessage ("2594", false));
					alert.runAlert();
					return;
				}
				else if (!m_password.equals(password2))
				{

					Alert alert = new Alert((BufferedFrame) null, m_esmtMsgBundle.getMessage ("2307", false), 1, 1);
					alert.setTitle(m_esmtMsgBundle.getMessage ("2594", false));
					alert.runAlert();
					return;
				}
				else
					break;
			}
		}
		// The wait cursor is set only after the password checks pass, so a password alert leaves
		// the cursor as it was. Every later path restores it in the finally block below.
		setCursor(
			new Cursor( Cursor.WAIT_CURSOR ));
		try
		{


		// With no client object only a trace line is written; the dialog stays open and the
		// finally block restores the cursor.
		if (m_clientObj !=null)
		{
			String host = "";
			String port = "";

			String userDN = "";
			String userPW = "";

			DirLogonRec logrec = new DirLogonRec();

			boolean bconnected = false;

			String directoryType = null;
			try
			{
				// Check if connected...
				Attribute[] output = null;
				// Any exception from the connection check, the attribute read or
				// getDirectoryVersion ends confirm with only a trace line; the return still passes
				// through the outer finally.
				bconnected = m_clientObj.isConnected();

				output = m_clientObj.getObjectAttributes("");
				directoryType = getDirectoryVersion(output);
			}
			catch (Exception e)
			{
				debug("Caught exception in clientObj.isConnected");
				return;
			}


			// ****************
			// Now for the logon rec .
			try
			{
				// The logon record supplies the directory host, port, user DN and password that
				// regDatabase needs.
				logrec = m_clientObj.getLogon();
			}
			catch (Exception e)
			{
				debug("Caught exception in clientObj.getLogon");
				return;
			}

			// When the client reports not connected, nothing is registered and no alert is shown;
			// the method ends with the dialog still open.
			if (bconnected)
			{

				// Get the ORACLE_HOME
	    			String dir;
				// The ORACLE_HOME system property, possibly null, is passed to regDatabase
				// alongside the Oracle home typed in the dialog, which goes separately as
				// m_dbOracleHm.
				dir  = System.getProperty("ORACLE_HOME");
				if (dir != null)
					debug("Systerm OHome is :"+ dir);

				host = logrec.getHost();
				port = logrec.getPort();
				debug("Host andPOrt from Logrec are:"+ host + ":" + port);

				userDN = logrec.getUserDN();
				userPW = logrec.getPassword();

				// Validate the Connect String parameter now ...
				if (m_addConnectorChk.getState())
				{
					// Reads the field directly rather than relying on m_dbConnectStr, so the
					// descriptor registered is exactly what the field shows now.
					m_dbConnectStr = m_connSIDField.getText();

					m_dbConnectStr = m_dbConnectStr.trim();
					// Descriptors of ten characters or fewer after trimming trigger message 2508;
					// a return value of 1 stops confirm, any other answer carries on with the
					// short descriptor.
					if ((m_dbConnectStr == null) || (m_dbConnectStr.length() <= 10))
					{
						Alert alert = new Alert((BufferedFrame) null, m_esmtMsgBundle.getMessage ("2508", false), 1, 1);
						alert.setTitle(m_esmtMsgBundle.getMessage ("2594", false));
						int rc = alert.runAlert(); // 1 is for cancelled
						if (rc == 1)
							return;
					}
				}
				debug("username:"+ userDN);
				debug("dbDN,m_dbOracleHm:" + dbDN + ".." + m_dbOracleHm);
				debug("m_dbSysNme:" + m_dbSysName + "..");
				debug("m_dbGlobal,m_dbVersion:" + m_dbGlobal + ".." + m_dbVersion);
				debug("m_dbConnectStr,m_dbSID:" + m_dbConnectStr + ".." + m_dbSID);

				try
				{
					// The directory type from getDirectoryVersion, "OID" or null, is set
					// statically on DbServiceReg before the registration call.
					DbServiceReg.setDirectoryVersion(directoryType);
					DbServiceReg.regDatabase (userDN, userPW,
											host, port,
											dbDN, m_dbOracleHm, m_dbSysName,	m_dbGlobal, m_dbVersion, m_dbConnectStr, m_dbSID, dir, getSelectedContext());
					debug("Database created .. try wallet");
					String domain = "";
                    			// The context becomes a comma-prefixed suffix only when one is
                    			// selected, so the DN gets no trailing comma when the context is
                    			// empty.
                    			if (getSelectedContext().length() >= 1)
						domain = ("," + getSelectedContext());

					// Builds the new entry's DN from the common-name attribute with the CN, then
					// the admin context common name, then the selected context. For CN "orcl" and
					// context "dc=example,dc=com" it has the form
					// cnAttr=orcl,cnAttr=adminContextName,dc=example,dc=com, with the attribute
					// and admin context names taken from NNFLConstants.
					String dbDomainName = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME +
					 	    "=" +
						    dbDN +
						    "," +
						    NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME +
						    "=" +
							    NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME  +
							    domain;



					// Recorded on the client right after registration and before any wallet step,
					// so it is set even if wallet creation then throws.
					m_clientObj.setUpdatedEnterpriseDatabaseDN (dbDomainName);

					// The checkbox is read again here; the passwords were already validated at the
					// start of confirm.
					if (m_generateWalletChk.getState())
					{
						// Ready to create the waller...
						if (m_password.length() > 0)
						{
							debug("for database:" + dbDomainName);


							// Arguments are the DN, the validated wallet password, the CN, the
							// password from the prompt, WALLET_VALID and ROOT_WRL; a cancelled
							// prompt passes the empty string.
							m_clientObj.createAndSaveDBWallet (dbDomainName,
										          m_password,
											  dbDN,
											  getPasswordString(),
											  WALLET_VALID,
											  ROOT_WRL);
							debug("Popped in a wallet");

						}
						else
						{
							Alert alert = new Alert((BufferedFrame) null, m_esmtMsgBundle.getMessage ("2508", false), 1, 1);
							alert.setTitle(m_esmtMsgBundle.getMessage ("2594", false));
							int rc = alert.runAlert(); // 1 is for cancelled
							if (rc == 1)
								return;
						}
					}

					// Reached only when registration, and the wallet step if chosen, did not
					// throw. On an exception the dialog stays open and the cause is traced and
					// shown in an alert.
					this.setVisible(false);
				}
				catch (Exception e)
				{
					// Any exception from registration or wallet creation is shown in an alert
					// carrying the exception text, and the dialog stays open for another attempt.
					debug("Caught Exception from the dbReg:" + e.toString());
					Alert alert = new Alert((BufferedFrame) null, e.toString(), 1, 1);
					alert.setTitle(m_esmtMsgBundle.getMessage ("2594", false));
					alert.runAlert();
				}
			}
		}
		else
			debug("Was not connected.. [onConfirm:DBCreateDlg]");
		}
		finally
		{
			// Restores the saved cursor on every exit, including the early returns inside the try.
			setCursor(cursor);
		}

	}

	/**
	 * Scans the attributes for one whose type equals orcldirectoryversion, ignoring case, and
	 * returns "OID" at the first match, or null when none matches or output is null. The first
	 * value of that attribute is read for the trace, so an attribute with no values would throw,
	 * which onConfirm catches and ends on.
	 */
	private String getDirectoryVersion( Attribute[] output)
	{
		String direcVer = null;


        Attribute attr = null;

       	if ( output != null )
        {
            int len = output.length;

            for ( int i = 0; i < output.length; i++)
            {
                attr = output[i];

                String attrName = attr.getType();

                if ( attrName.equalsIgnoreCase("orcldirectoryversion"))	// OID ...
			{
				String[] strVal = attr.getValues();
				direcVer = strVal [0];
				debug("REgister Database.. orclVersion is:" + direcVer);
				direcVer = "OID";
				break;
			}
            }
        }

		if ( "WIN32_TYPE_DIR".equals( direcVer ) )
         		direcVer = "AD";

		return (direcVer);

	}


	/**
	 * Fixed initial size of 420 by 390, still resizable by the user.
	 */
	protected void setDialogSize(){
		setSize(420, 390);
		setResizable(true);
	}

	/**
	 * Prefixes every trace line with the dialog's name before passing it to AdminTRACE.out.
	 */
	protected void debug(String trace)
	{
		// L0g the trace ...
		AdminTRACE.out("EsmtDATABaseCreateDialog: " + trace);
	}
}

package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.VxxGenerate;

public class CreateRepositorySummaryPage extends VtoWizardPage
{

	/**
	 * Static because the constructor passes a message from it to super, and that argument cannot
	 * refer to instance fields.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("VtoeRepMgr");

	/**
	 * Null until getImgBundle first needs it.
	 */
	private ImageBundle m_imgBundle;

	/**
	 * Settings source read by onSetActive and written by wizardValidatePage; the page never uses
	 * setObject or getObject.
	 */
	private RepositoryManagerImpl m_obj;

	private EwtContainer m_wizPanel;
	private EwtContainer m_dataPanel;

	private EwtContainer m_optionsPanel;

	private LWLabel m_createLocalDbLabel;
	private LWLabel m_createLocalDb;
	private LWLabel m_localDatabaseSidLabel;
	private LWLabel m_localDatabaseSid;
	private LWLabel m_sysPasswordLabel;
	private LWLabel m_sysPassword;
	private LWLabel m_systemPasswordLabel;
	private LWLabel m_systemPassword;
	private LWLabel m_userNameLabel;
	private LWLabel m_userName;
	private LWLabel m_passwordLabel;
	private LWLabel m_password;
	private LWLabel m_inDatabase;
	private LWLabel m_service;

	private LWLabel m_createUserLabel;
	private LWLabel m_createUser;

	private LWLabel m_defTablespaceText;
	private LWLabel m_defTablespaceName;
	private LWLabel m_tmpTablespaceText;
	private LWLabel m_tmpTablespaceName;

	private Color m_foregroundColor;

	private LWLabel m_updateOMSConfigLabel;
	private LWLabel m_updateOMSConfig;

	private LWLabel m_saveCredentialsLabel;
	private LWLabel m_saveCredentials;

	private EwtContainer m_warningPanel;
	private VtxConstrainedMLLabel m_warning1Label;
	private VtxConstrainedMLLabel m_warning2Label;

	/**
	 * The page title comes from message "3109"; obj must be non-null, since onSetActive and
	 * wizardValidatePage call it without checks.
	 */
	public CreateRepositorySummaryPage(RepositoryManagerImpl obj)
	{
		super(m_msgBundle.getMessage("3109", false), null);
		m_obj = obj;
	} // end of constructor

	/**
	 * Creates the bundle on first call and returns the same instance afterwards.
	 */
	private ImageBundle getImgBundle()
	{
		if (m_imgBundle == null)
		{
			m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");
		}
		return m_imgBundle;
	}

	public void setObject(VboObject object)
	{
	}

	protected VboObject getObject()
	{
		return null;
	}

	protected void onCreatePage()
	{

		String msg;

		// The title panel holds m_dataPanel, which has the wrapped intro text at the top and the
		// summary and warning panels in the centre.
		m_wizPanel = createTitledPanel();
		createPagePanel(getImgBundle().getImage("1009"), m_wizPanel);

		m_dataPanel = new EwtContainer(new BorderLayout());
		m_wizPanel.add(m_dataPanel, BorderLayout.CENTER);

		msg = m_msgBundle.getMessage("4000", false);
		VtxConstrainedMLLabel staticText = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), msg);
		staticText.setMinimumPreferred(true);
		m_dataPanel.add(staticText, BorderLayout.NORTH);

		// Java evaluates the arguments left to right, so createSummaryPanel runs before
		// createWarningPanel; both set the fields that onSetActive later toggles.
		EwtContainer center = createFixedBorderPanel(
				createSummaryPanel(), null, createWarningPanel(),
				10, 0, 10, 0
		);
		m_dataPanel.add(center, BorderLayout.CENTER);

	}

	private EwtContainer createWarningPanel()
	{
		// Two wrapped warning texts are stacked in a titled group box, and each takes a whole row
		// (gridwidth REMAINDER).
		m_warningPanel = new EwtContainer(new GridBagLayout());
		String msg = m_msgBundle.getMessage("4014", false);
		BorderPainter optionsBorder = UIManager.createGroupBoxPainter(msg);
		m_warningPanel.setBorderPainter(optionsBorder);

		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.anchor = GridBagConstraints.NORTHWEST;

		msg = m_msgBundle.getMessage("4015", false);
		m_warning1Label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), msg);
		m_warning1Label.setMinimumPreferred(true);
		// gridheight RELATIVE puts the first label in the second-to-last row.
		gbc2.gridwidth = GridBagConstraints.REMAINDER;
		gbc2.gridheight = GridBagConstraints.RELATIVE;
		gbc2.weightx = 1;
		gbc2.weighty = 0;
		gbc2.insets = new Insets(0, 5, 5, 0);
		m_warningPanel.add(m_warning1Label, gbc2);

		msg = m_msgBundle.getMessage("4016", false);
		m_warning2Label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), msg);
		m_warning2Label.setMinimumPreferred(true);
		gbc2.gridheight = GridBagConstraints.REMAINDER;
		gbc2.gridheight = GridBagConstraints.REMAINDER;
		gbc2.weightx = 1;
		// The second label is the last row, and weighty 1 gives it all extra height, so both texts
		// stay at the top.
		gbc2.weighty = 1;
		gbc2.insets = new Insets(0, 5, 5, 0);
		m_warningPanel.add(m_warning2Label, gbc2);
		return m_warningPanel;
	} // end of createWarningPanel


	/**
	 * Builds rows of a caption in the next-to-last column (RELATIVE) and a value that ends the row
	 * (REMAINDER), all in one shared GridBagConstraints.
	 */
	private EwtContainer createSummaryPanel()
	{
		m_optionsPanel = new EwtContainer(new GridBagLayout());
		String msg;

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;

		msg = m_msgBundle.getMessage("4001", false);
		BorderPainter optionsBorder = UIManager.createGroupBoxPainter(msg);
		m_optionsPanel.setBorderPainter(optionsBorder);

		// Section headings use a top gap of 3 and a left inset of 10; detail rows use 0 and 20, so
		// they appear indented under the heading above them. For example, the SID caption gets
		// insets (0, 20, 0, 10).
		int nameY = 3;        // vertical offset
		int nameX = 10;        // horizontal offset
		int valueX = 20;        // horizontal offset

		// Every row added below keeps weighty 1, so extra height is shared across the rows rather
		// than pooled at the bottom.
		gbc.weighty = 1;

		// ---- createLocalDb ----
		msg = m_msgBundle.getMessage("4012", false);
		m_createLocalDbLabel = new LWLabel(msg);
		// Values start empty and get their text in onSetActive.
		m_createLocalDb = new LWLabel("");

		layoutNameAndValue(m_createLocalDbLabel, m_createLocalDb, m_optionsPanel, gbc, nameY, nameX);

		// ---- m_localDatabaseSid ----
		msg = m_msgBundle.getMessage("4013", false);
		m_localDatabaseSidLabel = new LWLabel(msg);
		m_localDatabaseSid = new LWLabel("");
		layoutNameAndValue(m_localDatabaseSidLabel, m_localDatabaseSid, m_optionsPanel, gbc, 0, valueX);

		// ---- m_sysPassword ----
		msg = m_msgBundle.getMessage("4613", false);
		m_sysPasswordLabel = new LWLabel(msg);
		m_sysPassword = new LWLabel("");
		layoutNameAndValue(m_sysPasswordLabel, m_sysPassword, m_optionsPanel, gbc, 0, valueX);

		// ---- m_systemPassword ----
		msg = m_msgBundle.getMessage("4615", false);
		m_systemPasswordLabel = new LWLabel(msg);
		m_systemPassword = new LWLabel("");
		layoutNameAndValue(m_systemPasswordLabel, m_systemPassword, m_optionsPanel, gbc, 0, valueX);

		// ---- User name ----
		msg = m_msgBundle.getMessage("4002", false);
		m_userNameLabel = new LWLabel(msg);
		m_userName = new LWLabel("");
		layoutNameAndValue(m_userNameLabel, m_userName, m_optionsPanel, gbc, nameY, nameX);

		// ---- m_password ----
		msg = m_msgBundle.getMessage("4004", false);
		m_passwordLabel = new LWLabel(msg);
		m_password = new LWLabel("");
		layoutNameAndValue(m_passwordLabel, m_password, m_optionsPanel, gbc, 0, valueX);

		// ---- m_inDatabase ----

		msg = m_msgBundle.getMessage("4005", false);
		m_inDatabase = new LWLabel(msg);
		m_service = new LWLabel("");
		layoutNameAndValue(m_inDatabase, m_service, m_optionsPanel, gbc, 0, valueX);


		// ---- CreateUser ----
		msg = m_msgBundle.getMessage("4006", false);
		m_createUserLabel = new LWLabel(msg);
		m_createUser = new LWLabel("");
		layoutNameAndValue(m_createUserLabel, m_createUser, m_optionsPanel, gbc, nameY, nameX);

		// ---- m_defTablespaceText ----

		msg = m_msgBundle.getMessage("4007", false);
		m_defTablespaceText = new LWLabel(msg);
		m_defTablespaceName = new LWLabel("");
		layoutNameAndValue(m_defTablespaceText, m_defTablespaceName, m_optionsPanel, gbc, 0, valueX);

		// ---- m_tmpTablespaceText ----

		msg = m_msgBundle.getMessage("4008", false);
		m_tmpTablespaceText = new LWLabel(msg);
		m_tmpTablespaceName = new LWLabel("");
		layoutNameAndValue(m_tmpTablespaceText, m_tmpTablespaceName, m_optionsPanel, gbc, 0, valueX);

		// ---- m_updateOMSConfig ----
		msg = m_msgBundle.getMessage("4009", false);
		m_updateOMSConfigLabel = new LWLabel(msg);
		m_updateOMSConfig = new LWLabel("");
		layoutNameAndValue(m_updateOMSConfigLabel, m_updateOMSConfig, m_optionsPanel, gbc, nameY, nameX);

		// ---- m_saveCredentials ----
		msg = m_msgBundle.getMessage("4011", false);
		m_saveCredentialsLabel = new LWLabel(msg);
		m_saveCredentials = new LWLabel("");
		layoutNameAndValue(m_saveCredentialsLabel, m_saveCredentials, m_optionsPanel, gbc, 0, valueX);

		// Filler row: gridheight REMAINDER makes it the last row, and gridwidth is still REMAINDER
		// from the last layoutNameAndValue call, so it spans the full width.
		LWLabel filler = new LWLabel(" ");

		gbc.gridheight = GridBagConstraints.REMAINDER;

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
		gbc.weighty = 0;
		m_optionsPanel.add(filler, gbc);

		// Here we set the variable text color as blue using the
		// setForeground() mechanism
		m_createLocalDb.setForeground(Color.blue);
		m_localDatabaseSid.setForeground(Color.blue);
		m_sysPassword.setForeground(Color.blue);
		m_systemPassword.setForeground(Color.blue);
		m_userName.setForeground(Color.blue);
		m_password.setForeground(Color.blue);
		m_service.setForeground(Color.blue);
		m_createUser.setForeground(Color.blue);
		m_defTablespaceName.setForeground(Color.blue);
		m_tmpTablespaceName.setForeground(Color.blue);
		m_updateOMSConfig.setForeground(Color.blue);
		m_saveCredentials.setForeground(Color.blue);

		//-----------------------------------------------------------------
		return (m_optionsPanel);
	}

	/**
	 * Changes the caller's gbc and leaves fill HORIZONTAL, gridwidth REMAINDER and the value
	 * insets in place, which later calls and the filler inherit. nameY is the top inset of both
	 * labels, nameX is the caption's left inset only, and the right inset of 10 separates caption
	 * from value.
	 */
	private void layoutNameAndValue(LWLabel name, LWLabel value, EwtContainer container,
	                                GridBagConstraints gbc, int nameY, int nameX)
	{
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.insets = new Insets(nameY, nameX, 0, 10);
		container.add(name, gbc);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(nameY, 0, 0, 0);
		container.add(value, gbc);
	}

	/**
	 * Runs each time the page is shown, so the values reflect the latest choices, and new
	 * passwords are generated on every activation.
	 */
	protected void onSetActive()
	{
		super.onSetActive();

		// Yes and no texts used by all four boolean rows.
		String yesMsg = m_msgBundle.getMessage("10002", false);
		String noMsg = m_msgBundle.getMessage("10003", false);

		if (m_obj.isCreateLocalDatabase() == true)
		{
            m_createLocalDb.setText(yesMsg);
				 }
		else
		{
            m_createLocalDb.setText(noMsg);
		}

		// A local database shows the SID row and hides the database/service row, and the remote
		// case does the reverse.
		if (m_obj.isUseLocalDatabase() == true)
		{
            m_localDatabaseSid.setText(m_obj.getLocalDatabaseSID());
            m_localDatabaseSidLabel.setVisible(true);
            m_localDatabaseSid.setVisible(true);

			// All three passwords come from separate nextString() calls, and the first warning
			// text is shown only in this case.
			if (m_obj.isAutoGeneratePassword() == true)
			{
				m_sysPassword.setText(VxxGenerate.nextString());
				m_sysPasswordLabel.setVisible(true);
				m_sysPassword.setVisible(true);
				m_systemPassword.setText(VxxGenerate.nextString());
				m_systemPasswordLabel.setVisible(true);
				m_systemPassword.setVisible(true);
                m_password.setText(VxxGenerate.nextString());
                m_passwordLabel.setVisible(true);
	            m_password.setVisible(true);
				m_warning1Label.setVisible(true);
			}
			else
			{
				m_sysPasswordLabel.setVisible(false);
				m_sysPassword.setVisible(false);
				m_systemPasswordLabel.setVisible(false);
				m_systemPassword.setVisible(false);
			    m_passwordLabel.setVisible(false);
				m_password.setVisible(false);
				m_warning1Label.setVisible(false);
			}

            m_inDatabase.setVisible(false);
            m_service.setVisible(false);
            m_warningPanel.setVisible(true);

		}
		else
		{
            // Without a local database, the SID and all three password rows are hidden along with
            // the whole warning box.
            m_localDatabaseSidLabel.setVisible(false);
            m_localDatabaseSid.setVisible(false);
			m_sysPasswordLabel.setVisible(false);
			m_sysPassword.setVisible(false);
			m_systemPasswordLabel.setVisible(false);
			m_systemPassword.setVisible(false);
		    m_passwordLabel.setVisible(false);
			m_password.setVisible(false);
            m_inDatabase.setVisible(true);
            m_service.setVisible(true);
            m_warningPanel.setVisible(false);
		}

		// The service text is set in both cases, but its row is visible only when no local
		// database is used.
		m_userName.setText(m_obj.getRepositoryUserName());
        m_service.setText(m_obj.getService());

		// The tablespace rows appear only when a repository user is created; otherwise they are
		// hidden and keep their old text.
		if (m_obj.isCreateRepositoryUser() == true)
		{
            m_createUser.setText(yesMsg);
            m_defTablespaceName.setText(m_obj.getDefaultTablespace());
            m_tmpTablespaceName.setText(m_obj.getTemporaryTablespace());
            m_defTablespaceText.setVisible(true);
            m_defTablespaceName.setVisible(true);
            m_tmpTablespaceText.setVisible(true);
            m_tmpTablespaceName.setVisible(true);
		}
		else
		{
            m_createUser.setText(noMsg);
            m_defTablespaceText.setVisible(false);
            m_defTablespaceName.setVisible(false);
            m_tmpTablespaceText.setVisible(false);
            m_tmpTablespaceName.setVisible(false);
		}

		if (m_obj.isWriteOMSConfigParameters() == true)
		{
            m_updateOMSConfig.setText(yesMsg);
		}
		else
		{
            m_updateOMSConfig.setText(noMsg);
		}


		// The save-credentials row is hidden when credentials are saved and shown with the no text
		// when they are not.
		if (m_obj.isSaveCredentials() == true)
		{
            m_saveCredentialsLabel.setVisible(false);
            m_saveCredentials.setVisible(false);
            m_saveCredentials.setText(yesMsg);
		}
		else
		{
            m_saveCredentialsLabel.setVisible(true);
            m_saveCredentials.setVisible(true);
            m_saveCredentials.setText(noMsg);
		}

		// now that we've set the attribute labels, lets invalidate and
		// redraw the options panel and it's parent containers
		m_optionsPanel.invalidateCanvas();
		m_dataPanel.invalidateCanvas();
		m_wizPanel.invalidateCanvas();

	} // end of onSetActive()

	/**
	 * Initialization goes here
	 */
	protected void initializePage()
	{
		// Information page has no controls
	} // end of initializePage method


	/**
	 * The passwords are copied only under the same condition in which onSetActive generated them,
	 * so the values saved are those displayed; in other cases the labels are ignored.
	 */
	public void wizardValidatePage(WizardEvent event)
	{
		if (m_obj.isUseLocalDatabase() == true && m_obj.isAutoGeneratePassword() == true)
		{
			m_obj.setRepositoryUserPassword(m_password.getText());
			m_obj.setLocalDatabaseSysPasswd(m_sysPassword.getText());
			m_obj.setLocalDatabaseSystemPasswd(m_systemPassword.getText());
		}
		// Marks the later work as a create operation.
		m_obj.setOperationType(RepositoryManagerImpl.CREATE_OPERATION);

		// Create an array of steps for the progress panel:
		int size = 4;        // total if everything is done
		boolean bNeedLocalDB = m_obj.isCreateLocalDatabase();
		if (bNeedLocalDB == false)
		{
			--size;
		}
		boolean bNeedSchema = m_obj.isCreateRepositoryUser();
		if (bNeedSchema == false)
		{
			--size;
		}
		boolean bNeedOMSConfig = m_obj.isWriteOMSConfigParameters();
		if (bNeedOMSConfig == false)
		{
			--size;
		}

		// Steps are filled in a fixed order: local database, schema, repository, OMS config.
		// currentIndex ends equal to size, so no slot stays null; in the example above the order
		// is the schema step then the repository step.
		VtxProgressDialogStep[] steps = new VtxProgressDialogStep[size];

		int currentIndex = 0;
		if (bNeedLocalDB == true)
		{
			// Each step supplies only its description message and a bounds value of 0.
			steps[currentIndex++] = new VtxProgressDialogStep()
			{
				public String getDescription()
				{
					return m_msgBundle.getMessage("10023", false);
				}

				public int getBounds()
				{
					return 0;
				}
			};
		}

		if (bNeedSchema == true)
		{
			steps[currentIndex++] = new VtxProgressDialogStep()
			{
				public String getDescription()
				{
					return m_msgBundle.getMessage("10012", false);
				}

				public int getBounds()
				{
					return 0;
				}
			};
		}

		// Added unconditionally; this is the step the size count never subtracts.
		steps[currentIndex++] = new VtxProgressDialogStep()
		{
			public String getDescription()
			{
				return m_msgBundle.getMessage("10014", false);
			}

			public int getBounds()
			{
				return 0;
			}
		};

		if (bNeedOMSConfig == true)
		{
			steps[currentIndex++] = new VtxProgressDialogStep()
			{
				public String getDescription()
				{
					return m_msgBundle.getMessage("10016", false);
				}

				public int getBounds()
				{
					return 0;
				}
			};
		}

		// pass the steps to the wizard object

		RepositoryMgrObject repMgrObject =
		(RepositoryMgrObject) getWizard().getWizObject();
		// The wizard object must be a RepositoryMgrObject, or the cast throws ClassCastException;
		// it receives the steps in the order built above.
		repMgrObject.setSteps(steps);

	} // end of wizardValidatePage

	/**
	 * Help topic for this page within the "master" help book.
	 */
	protected void setHelp()
	{
		setHelpBook("master");
		setHelpTopic("VtoeDomainCreateSummaryPage");
	}

} // end of CreateRepositorySummaryPage

/*
 * A modal dialog that lets the user turn report publishing to a web server on or off, or change
 * its host, port and SSL port. The constructor builds the controls, then `initializeValues` fills
 * them from the `PublishingConfig` it was given. `OKActivated` compares the checkbox and fields
 * with that starting config and chooses one path: configure, deconfigure, change, or just close.
 * Each path checks the super user first, then runs its web server and repository steps in order
 * and stops at the first step that returns false. Each step reads the fields again, reports its
 * own errors and returns false on failure. The dialog is disposed only when a path finishes or
 * nothing needs doing.
 */
package oracle.sysman.vt.reporting.gui;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.Domain;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.vd.reporting.PublishingConfig;
import oracle.sysman.vd.reporting.PublishingConfigException;
import oracle.sysman.vd.reporting.ReportingManager;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.reporting.ReportingUtilities;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ConfigureWebServerDlg
	extends BufferedDialog
	implements WindowListener, EMReportingButtonListener, ItemListener
{
	/**
	 * Shared by all instances; every label, question and warning text in the dialog is looked up
	 * here by key.
	 */
	protected static MessageBundle m_msgBundle = new MessageBundle("VtReportingGui");

	/**
	 * Fetched once when the class loads; used as the dialog's owner and as the window it is
	 * centered over.
	 */
	private static BufferedFrame m_frame = (BufferedFrame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");

	/**
	 * Used by `getNewConfigInfo` when the SSL port field is left empty.
	 */
	private static final int DEFAULT_SSL_PORT = 443;


	/**
	 * The configuration as it stood when the dialog opened; `initializeValues` copies it into the
	 * controls and `OKActivated` compares against it to pick a path.
	 */
	private PublishingConfig m_pubConfig;

	private LWLabel    m_webServerNameLabel;
	private LWLabel    m_webServerPortLabel;
	private ComboBox   m_webServerChoice;
	/**
	 * Both port fields are set to unsigned whole numbers in `getConfigurePanel`; an empty field
	 * yields a null number, which `getNewConfigInfo` maps to a default.
	 */
	private NumberTextField  m_webServerPortField;
	private LWLabel    m_sslPortLabel;
	private NumberTextField  m_sslPortField;

	/**
	 * Serves as the group box header; its state is the user's choice to have publishing
	 * configured, and `itemStateChanged` enables or disables the fields to match it.
	 */
	private LWCheckbox m_configureCheckBox;
	private EMReportingButtonPanel m_buttonPanel;

	/**
	 * Holds null while `pack()` lays the dialog out during construction, which is why `doLayout`
	 * checks it before clamping.
	 */
	private final Dimension m_minSize;

    // layout constants
    private static final int PAD = 10;	// padding relative to container border
    private static final int BORDER_PAD = 20;
    private static final int CONTROLS_PAD = 5;	// padding for controls in a group
    private static final int INDENT_PAD = 20;



	public ConfigureWebServerDlg(PublishingConfig pubConfig)
	{
		// The final argument makes the dialog modal over the application frame.
		super(m_frame, m_msgBundle.getMessage("3090", false), true);

		m_pubConfig = pubConfig;

		// Lets `windowClosing` dispose the dialog when the user closes the window.
		addWindowListener(this);

		LWContainer cnt = new LWContainer(new BorderLayout(PAD, PAD));
		// This dialog receives the panel's `cancelActivated` and `OKActivated` callbacks.
		m_buttonPanel = new EMReportingButtonPanel(this, this, "master", "VtReportingConfigurationHelpID");
		cnt.add(m_buttonPanel, BorderLayout.SOUTH);
		cnt.add(getMainComponent(), BorderLayout.NORTH);
		add(cnt, BorderLayout.CENTER);
		// Packing must come before `getMinimumSize` below so the captured minimum reflects the
		// laid-out controls.
		pack();
		// Escape pushes the Cancel button, so it ends in the same `cancelActivated` path as a
		// click.
		addKeyListener(new KeyAdapter() {
					public void keyPressed(KeyEvent ke) {
							handleKeyPress(ke.getKeyCode());
					}
		               });
		m_minSize = getMinimumSize();
		WindowUtils.centerWindow(this, m_frame);

		// Must run after the controls exist, because it sets state on the fields created by
		// `getMainComponent`.
		initializeValues();
	}


	/**
	 * Stacks the wrapped description text above the configure group box in a GridBagLayout, both
	 * stretching horizontally.
	 */
	private LWComponent getMainComponent()
	{
		LWComponent panel = new LWComponent();

		panel.setLayout(new GridBagLayout());

		// description text
		MultiLineLabel text = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3099", false) );
		// configure panel
		GroupBoxContainer configureGroupBox = getConfigurePanel();


		// text
		ReportingUtilities.addComponent(panel, text, GridBagConstraints.NORTHWEST,
			   	GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, new Insets(PAD, PAD, PAD, PAD),
				0, 0, (double)1, 0);

		ReportingUtilities.addComponent(panel, configureGroupBox, GridBagConstraints.WEST,
       			GridBagConstraints.HORIZONTAL, 1, 1, 0, 1, new Insets(PAD, PAD, PAD, PAD),
			    0, 0, (double)1, 0);

		return panel;
	}


	/**
	 * Creates the checkbox, labels, host choice and port fields and stores them in the instance
	 * fields as a side effect; later calls such as `setSensitivityOfConfigComponents` rely on this
	 * having run.
	 */
	private GroupBoxContainer getConfigurePanel()
	{
		LWContainer panel = new LWContainer();

		panel.setLayout(new GridBagLayout());

		LWLabel label = null;
		// Starts unchecked; `initializeValues` then sets the real state and calls
		// `setSensitivityOfConfigComponents` itself for the unconfigured case.
		m_configureCheckBox = new LWCheckbox(m_msgBundle.getMessage("3098", false), false, null);
		MnemonicUtils.processMnemonic(m_configureCheckBox);
		m_configureCheckBox.addItemListener(this);


		// The checkbox becomes the group box header, with the fields panel as its body.
		GroupBoxContainer gbc = new GroupBoxContainer(m_configureCheckBox, panel);

		m_webServerNameLabel = new LWLabel(m_msgBundle.getMessage("3091", false));
		m_webServerPortLabel = new LWLabel(m_msgBundle.getMessage("3140", false));
		m_sslPortLabel = new LWLabel(m_msgBundle.getMessage("3097", false));

		m_webServerChoice = new ComboBox();
		m_webServerPortField = new NumberTextField();
		m_sslPortField = new NumberTextField();

		// specify labels
		m_webServerNameLabel.setLabelFor(m_webServerChoice);
		// Ties each label to its control so the mnemonic processed below applies to that control.
		m_webServerPortLabel.setLabelFor(m_webServerPortField);
		m_sslPortLabel.setLabelFor(m_sslPortField);

		// set mnemonics
		MnemonicUtils.processMnemonic(m_webServerNameLabel);
		MnemonicUtils.processMnemonic(m_webServerPortLabel);
		MnemonicUtils.processMnemonic(m_sslPortLabel);

		// Only unsigned whole numbers are accepted, so a filled-in port is a non-negative integer.
		m_webServerPortField.setSigned(false);
		m_webServerPortField.setDecimal(false);
		m_sslPortField.setSigned(false);
		m_sslPortField.setDecimal(false);

		// Each label and field pair is added with RELATIVE positions; labels do not stretch and
		// their fields fill horizontally.
		ReportingUtilities.addComponent(panel, m_webServerNameLabel, GridBagConstraints.NORTHWEST,
		 	   GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			   new Insets(PAD, 0, PAD, 0), 0, 0, 0, 0);


		ReportingUtilities.addComponent(panel, m_webServerChoice, GridBagConstraints.NORTHWEST,
		 	   GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			   new Insets(PAD, PAD, PAD, PAD), 0, 0, 0, 0);

		ReportingUtilities.addComponent(panel, m_webServerPortLabel, GridBagConstraints.NORTHWEST,
		 	   GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			   new Insets(PAD, 0, PAD, 0), 0, 0, 0, 0);
		ReportingUtilities.addComponent(panel, m_webServerPortField, GridBagConstraints.NORTHWEST,
		 	   GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			   new Insets(PAD, PAD, PAD, PAD), 0, 0, 0, 0);

		ReportingUtilities.addComponent(panel, m_sslPortLabel, GridBagConstraints.NORTHWEST,
		 	   GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			   new Insets(PAD, 0, PAD, 0), 0, 0, 0, 0);
		ReportingUtilities.addComponent(panel, m_sslPortField, GridBagConstraints.NORTHWEST,
		 	   GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			   new Insets(PAD, PAD, PAD, PAD), 0, 0, 0, 0);

		return gbc;
	}


	/**
	 * Fills the host list, then either copies the saved configuration into the controls or leaves
	 * them disabled when nothing is configured.
	 */
	private void initializeValues()
	{
		// add the OMS hosts to the Web Server pull down
		initWebServerChoice();

		if (m_pubConfig.isConfigured)
		{
			m_configureCheckBox.setState(true);

			// if the web server name is NOT in the list of OMS hosts, add it to the choice.
			String wsName = m_pubConfig.webServerName;
			// The match ignores case, so a saved "HostA" is not added a second time when the list
			// already holds "hosta".
			if (! isNameInChoice(wsName))
				m_webServerChoice.addItem(wsName);

			m_webServerChoice.select(wsName);

			// A negative saved port leaves the field empty; `getNewConfigInfo` turns an empty
			// field back into -1, so an untouched field compares equal in `OKActivated`.
			if (m_pubConfig.webServerPort < 0)
				m_webServerPortField.setNumber((Number)null);
			else
				m_webServerPortField.setNumber(new Integer(m_pubConfig.webServerPort));

			m_sslPortField.setNumber(new Integer(m_pubConfig.sslPort));
		}
		else
		{
			m_configureCheckBox.setState(false);
			setSensitivityOfConfigComponents(false);
		}
	}


	/**
	 * Adds one entry per host returned by `getOMSHosts`; a null or empty result leaves the list
	 * empty and selects nothing.
	 */
	private void initWebServerChoice()
	{
        	String omsHosts[] = getOMSHosts();

		if (omsHosts != null && omsHosts.length > 0)
		{
			// add each OMS host to the Web Server pull down
			for (int i=0; i < omsHosts.length; i++)
				m_webServerChoice.addItem(omsHosts[i]);

			// always default the list to the first element
			m_webServerChoice.select(0);
		}
	}


	/**
	 * Returns the server name of each registry domain in order; when the lookup throws, an
	 * exception box is shown and the result stays null.
	 */
	private String[] getOMSHosts()
	{
		String hosts[] = null;

		try
		{
			Domain[] domains = Domain.getDomains(new ObjectRegistry(ClientConfigPropertiesRegistry.getInstance()));
			if (domains != null)
			{
				hosts = new String[domains.length];
				for (int i=0; i < domains.length; i++)
				{
					hosts[i] = domains[i].getServerName();
				}
			}
		}
		catch (Throwable e)
		{
			ReportingUtilities.displayExceptionBox(e);
		}
		return hosts;
	}





	/**
	 * Runs a linear, case-insensitive scan of the current choice items; a null name is never
	 * found.
	 */
	private boolean isNameInChoice(String name)
	{
		if (name == null)
			return false;

		if (m_webServerChoice != null && m_webServerChoice.getItemCount() > 0)
		{
			for (int i=0; i < m_webServerChoice.getItemCount(); i++)
			{
				if (name.equalsIgnoreCase(m_webServerChoice.getItem(i)))
					return true;
			}
		}

		return false;
	}


	/**
	 * Clamps each dimension separately before laying out; for example, with a minimum of 400x300,
	 * a drag to 350x320 becomes 400x320.
	 */
	public void doLayout()
	{
		if (m_minSize != null)
		{
			// ensure that dialog is never smaller than the minimum size
			// if resized smaller, then force it to the minimum size
			Dimension curSize = getSize();

			if (curSize.width < m_minSize.width)
				curSize.width = m_minSize.width;

			if (curSize.height < m_minSize.height)
				curSize.height = m_minSize.height;

			setSize(curSize);
		}

		super.doLayout();
	}


	/**
	 * Enables or disables all three labels and their controls together, without touching the
	 * checkbox.
	 */
	private void setSensitivityOfConfigComponents(boolean isSensitive)
	{
		m_webServerNameLabel.setEnabled(isSensitive);
		m_webServerChoice.setEnabled(isSensitive);
		m_webServerPortLabel.setEnabled(isSensitive);
		m_webServerPortField.setEnabled(isSensitive);
		m_sslPortLabel.setEnabled(isSensitive);
		m_sslPortField.setEnabled(isSensitive);
	}




	/* ### EMReportingButtonListener methods ### */

	public void cancelActivated()
	{
		// Closes without any backend call; Escape and the window close button end here too.
		dispose();
	}

	/**
	 * Four cases: configured and unchecked asks before deconfiguring; configured and checked with
	 * changed values asks before reconfiguring; unconfigured and checked configures without
	 * asking; otherwise the dialog just closes. A deconfigure or reconfigure runs only when the
	 * question box returns 1.
	 */
	public void OKActivated()
	{
		if (m_pubConfig.isConfigured)
		{
			// current configuration exists
			if ( ! m_configureCheckBox.getState())
			{
				// attempting to de-configure
				if (ReportingUtilities.displayQuestionBox(m_msgBundle.getMessage("5014", false), 0) == 1)
					deconfigurePublishing();
			}
			else
			{
				// may be modifying existing configuration

				PublishingConfig newConfig = getNewConfigInfo();

				// Names are compared ignoring case and ports exactly; for example, saved port -1
				// with an empty field gives -1 == -1, so nothing changed and the dialog closes.
				if ( newConfig.webServerName.equalsIgnoreCase(m_pubConfig.webServerName)   &&
					 newConfig.webServerPort == m_pubConfig.webServerPort  &&
					 newConfig.sslPort == m_pubConfig.sslPort )
				{
					// not actually modifying anything
					dispose();
				}
				else
				{
					// attempting to reconfigure
					if (ReportingUtilities.displayQuestionBox(m_msgBundle.getMessage("5015", false), 0) == 1)
						changePublishingConfiguration();
				}
			}
		}
		else
		{
			// attempting to configure
			if ( m_configureCheckBox.getState() )
			{
				// The values are read here only to choose this call; each later step reads the
				// fields again.
				configurePublishing(getNewConfigInfo());
			}
			else
			{
				// not configuring, and not de-configuring, either, so just exit
				dispose();
			}
		}

	}


	/**
	 * Builds a new config from the controls each time it is called; an empty web server port
	 * becomes -1 and an empty SSL port becomes 443.
	 */
	private PublishingConfig getNewConfigInfo()
	{
		PublishingConfig pubConfig = new PublishingConfig();
		pubConfig.webServerName = m_webServerChoice.getSelectedItem();

		// web Server Port
		if (m_webServerPortField.getNumber() == null)
			pubConfig.webServerPort = -1;
		else
			pubConfig.webServerPort = m_webServerPortField.getNumber().intValue();

		// SSL port
		if (m_sslPortField.getNumber() == null)
			pubConfig.sslPort = DEFAULT_SSL_PORT;
		else
			pubConfig.sslPort = m_sslPortField.getNumber().intValue();

		return pubConfig;
	}




	/* ### WindowListener methods ### */

	public void windowOpened( WindowEvent e){}

	/**
	 * Closing the window disposes the dialog directly, with no backend call.
	 */
	public void windowClosing( WindowEvent e) {this.dispose();}

	public void windowActivated( WindowEvent e){}

	public void windowClosed( WindowEvent e){}

	public void windowDeactivated( WindowEvent e){}

	public void windowDeiconified( WindowEvent e){}

	public void windowIconified( WindowEvent e){}

	/**
	 * Escape is the only key handled; every other key is ignored.
	 */
	final void handleKeyPress( int keyCode)
	{
		switch (keyCode)
		{
		  case KeyEvent.VK_ESCAPE:
			m_buttonPanel.getCancelButton().simulatePush();
			break;
		}
	}

	/* ### ItemListener methods ### */

	public void itemStateChanged(ItemEvent e)
	{
		// Only a selection of the configure checkbox enables the fields; unchecking it, or an
		// event from any other source, disables them.
		if (e.getStateChange() == ItemEvent.SELECTED &&
			 e.getSource() == m_configureCheckBox)
		{
			setSensitivityOfConfigComponents(true);
		}
		else
		{
			setSensitivityOfConfigComponents(false);
		}
	}



	/***  Publishing configuration ***/

	private void configurePublishing(PublishingConfig pubConfig)
	{
		try
		{
			// The wait cursor is restored in the `finally` block on every exit, including the
			// early returns below.
			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,this);

			// The backend manager is fetched again for each operation rather than kept in a field.
			ReportingManager reportingMgr = EMClient.getBackendReportingManager();

			// verify super user
			if ( ! validateSuperUser(reportingMgr))
				return;

			// configure the Web Server, first
			if (! configureWebServer(reportingMgr))
				return;


			// now configure the repository
			if ( ! configureAtRepository(reportingMgr))
				return;

			// The dialog is disposed before the success message, so the message appears after the
			// dialog has closed.
			dispose();
			ReportingUtilities.displayWarningBox(m_msgBundle.getMessage("5011", false), 2);
        }
		catch (Throwable e)
		{
			ReportingUtilities.displayExceptionBox(e);
		}
		finally
		{
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,this);
		}
	}



	/**
	 * Removes the web server setup, then the repository record. If the web server step fails, the
	 * user may cancel or force removal from the repository only; the success message then differs
	 * accordingly.
	 */
	private void deconfigurePublishing()
	{
		boolean removeFromRepositoryOnly = false;
		boolean webServerDeconfigured = true;

		try
		{
			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,this);

			ReportingManager reportingMgr = EMClient.getBackendReportingManager();

			// verify super user
			if ( ! validateSuperUser(reportingMgr))
				return;

			if (! deconfigureWebServer(reportingMgr))
			{
				// A result of 2 stops here, before any repository change; any other answer
				// continues and records that the web server was not cleared.
				int bContinueRepositoryDeconfigure = ReportingUtilities.displayQuestionBox(m_msgBundle.getMessage("5018", false), 0);

				if (bContinueRepositoryDeconfigure == 2)
					return;
				else
					webServerDeconfigured = false;		// we were unable to remove from web server
			}


			// A repository failure after the web server was cleared shows a warning and leaves the
			// dialog open.
			if (! deconfigureAtRepository(reportingMgr))
			{
				ReportingUtilities.displayWarningBox(m_msgBundle.getMessage("5019", false), 0);
				return;
			}

			// If we made it this far without cancelling, then we've successfully deconfigured
			dispose();

			String msgKey;
			// Picks the success message that matches whether the web server step actually
			// succeeded.
			if (webServerDeconfigured)
				msgKey = "5016";			// report successful deconfiguration
			else
				msgKey = "5020";			// indicate to user that forced deconfiguration was performed

			ReportingUtilities.displayWarningBox(m_msgBundle.getMessage(msgKey, false), 2);
        }
		catch (Throwable e)
		{
			ReportingUtilities.displayExceptionBox(e);
		}
		finally
		{
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,this);
		}
	}


	/**
	 * Applies new values by fully deconfiguring first, web server then repository, then
	 * configuring with the fields' current values. A failure at any step after the first shows the
	 * same warning and stops, with the earlier steps already done.
	 */
	private void changePublishingConfiguration()
	{
		boolean webServerReconfigured = true;

		try
		{
			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,this);

			ReportingManager reportingMgr = EMClient.getBackendReportingManager();

			// verify super user
			if ( ! validateSuperUser(reportingMgr))
				return;

			if (! deconfigureWebServer(reportingMgr))
			{
				int bContinueRepositoryDeconfigure = ReportingUtilities.displayQuestionBox(m_msgBundle.getMessage("5021", false), 0);

				// A result of 2 shows the warning and stops before the repository is touched; any
				// other answer goes on and marks the reconfiguration as forced.
				if (bContinueRepositoryDeconfigure == 2)
				{
					ReportingUtilities.displayWarningBox(m_msgBundle.getMessage("5022", false), 0);
					return;
				}
				else
					webServerReconfigured = false;			//  We were unable to remove from Web server
			}

			// now deconfigure at repository
			if (! deconfigureAtRepository(reportingMgr))
			{
				ReportingUtilities.displayWarningBox(m_msgBundle.getMessage("5022", false), 0);
				return;
			}

			// now configure the Web Server with the new info
			if ( ! configureWebServer(reportingMgr))
			{
				ReportingUtilities.displayWarningBox(m_msgBundle.getMessage("5022", false), 0);
				return;
			}

			// now configure the repository with the new info
			if ( ! configureAtRepository(reportingMgr))
			{
				ReportingUtilities.displayWarningBox(m_msgBundle.getMessage("5022", false), 0);
				return;
			}

			// If we made it this far without cancelling, then we've successfully reconfigured
			dispose();

			String msgKey;
			if (webServerReconfigured)
				msgKey = "5017";			// report successful reconfiguration
			else
				msgKey = "5023";			// indicate to user that forced reconfiguration was performed

			ReportingUtilities.displayWarningBox(m_msgBundle.getMessage(msgKey, false), 2);
        }
		catch (Throwable e)
		{
			ReportingUtilities.displayExceptionBox(e);
		}
		finally
		{
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,this);
		}
	}



	/*** Error Handling ***/

	private boolean validateSuperUser(ReportingManager reportingMgr)
	{
		// Returns true only when the backend check returns without throwing. A
		// `PublishingConfigException` becomes a warning whose reason gets extra text for types 4
		// and 11; any other throwable goes to the exception box.
		boolean retVal = false;		// assume failure

		try
		{
			try
			{
				// verify super user
				reportingMgr.validateSuperUser(getClient().getSessionKey());
				retVal = true;				// user is super user
			}
			catch (PublishingConfigException pce)
			{
				// unsuccessful

		        	VxxtTRACE.out("EMReportingDbComponent.configurePublishing: PublishingConfigException: " + pce.reason);

		        	// handle (possibly translated) Runtime Exceptions
		        	String reason = pce.reason;
		        	// Types not listed keep the exception's own reason unchanged.
		        	switch (pce.type)
		        	{
		        	  case 4:
					reason = m_msgBundle.getMessage("5010", false) + "\n" + pce.reason;
		        		break;
				  case 11:
					reason = m_msgBundle.getMessage("5000", false) + "\n" + pce.reason;
		        		break;
		        	}

				ReportingUtilities.displayWarningBox(m_msgBundle.getMessage("5013", false) + reason, 0);
			}
			catch (Throwable e)
			{
				ReportingUtilities.displayExceptionBox(e);
			}
		}
		catch (Throwable e)
		{
		}

		return retVal;

	}

	/**
	 * Removes the web server setup using this client's session key; types 6 and 10 get an extra
	 * prefix on the reason, and every failure returns false after the warning.
	 */
	private boolean deconfigureWebServer(ReportingManager reportingMgr)
	{
		boolean retVal = false;		// assume failure

		try
		{
			try
			{
				reportingMgr.deconfigurePublishing(getClient().getSessionKey());
				retVal = true;				// we successfully de-configured
			}
			catch (PublishingConfigException pce)
			{
				// unsuccessful

		        	VxxtTRACE.out("EMReportingDbComponent.configurePublishing: PublishingConfigException: " + pce.reason);

				// handle (possibly translated) Runtime Exceptions
		        	String reason = pce.reason;
		        	switch (pce.type)
		        	{
		        	  case 6:
	    					reason = m_msgBundle.getMessage("5010", false) + "\n" + pce.reason;
	        				break;
			          case 10:
	    					reason = m_msgBundle.getMessage("5006", false) + "\n" + pce.reason;
	        				break;
			        }

				ReportingUtilities.displayWarningBox(m_msgBundle.getMessage("5013", false) + reason, 0);
			}
			catch (Throwable e)
			{
				ReportingUtilities.displayExceptionBox(e);
			}
		}
		catch (Throwable e)
		{
		}

		return retVal;
	}


	/**
	 * Unlike the web server steps, this backend call takes no session key; type 3 gets an extra
	 * prefix on the reason.
	 */
	private boolean deconfigureAtRepository(ReportingManager reportingMgr)
	{
		boolean retVal = false;		// assume failure

		try
		{
			try
			{
				reportingMgr.deconfigureAtRepository();
				retVal = true;				// we successfully de-configured
			}
			catch (PublishingConfigException pce)
			{
				// unsuccessful

		        	VxxtTRACE.out("EMReportingDbComponent.configurePublishing: PublishingConfigException: " + pce.reason);

				// handle (possibly translated) Runtime Exceptions
		        	String reason = pce.reason;
		        	switch (pce.type)
		        	{
		        	  case 3:
		    				reason = m_msgBundle.getMessage("5009", false) + "\n" + pce.reason;
		        			break;
		        	}

				ReportingUtilities.displayWarningBox(m_msgBundle.getMessage("5013", false) + reason, 0);
			}
			catch (Throwable e)
			{
				ReportingUtilities.displayExceptionBox(e);
			}
		}
		catch (Throwable e)
		{
		}

		return retVal;
	}


	/**
	 * Sends the host, web server port and SSL port read from the fields now; types 1, 2 and 10
	 * share one prefix, and failures return false after the warning.
	 */
	private boolean configureWebServer(ReportingManager reportingMgr)
	{
		boolean retVal = false;		// assume failure

		try
		{
			try
			{
				PublishingConfig pubConfig = getNewConfigInfo();
				reportingMgr.configurePublishing(pubConfig.webServerName, pubConfig.webServerPort, pubConfig.sslPort, getClient().getSessionKey());

				retVal = true;				// we successfully configured
			}
			catch (PublishingConfigException pce)
			{
				// unsuccessful

		        	VxxtTRACE.out("EMReportingDbComponent.configurePublishing: PublishingConfigException: " + pce.reason);

				// handle (possibly translated) Runtime Exceptions
		        	String reason = pce.reason;

		        	switch (pce.type)
		        	{
			          case 1:
			          case 2:
			          case 10:
		    					reason = m_msgBundle.getMessage("5006", false) + "\n" + pce.reason;
		        				break;
		        	}

				ReportingUtilities.displayWarningBox(m_msgBundle.getMessage("5013", false) + reason, 0);
			}
			catch (Throwable e)
			{
				ReportingUtilities.displayExceptionBox(e);
			}
		}
		catch (Throwable e)
		{
		}

		return retVal;
	}



	/**
	 * Marks the new config as configured and records this client's canonical host name as
	 * `omsHost` before storing it at the repository.
	 */
	private boolean configureAtRepository(ReportingManager reportingMgr)
	{
		boolean retVal = false;		// assume failure

		try
		{
			try
			{
				PublishingConfig pubConfig = getNewConfigInfo();
				pubConfig.isConfigured = true;
				pubConfig.omsHost = VxxHost.GetCanonicalHostName();
				reportingMgr.configureAtRepository(pubConfig);

				retVal = true;				// we successfully configured
			}
			catch (PublishingConfigException pce)
			{
				// unsuccessful

		        	VxxtTRACE.out("EMReportingDbComponent.configurePublishing: PublishingConfigException: " + pce.reason);

				// handle (possibly translated) Runtime Exceptions
		        	String reason = pce.reason;
		        	// Only type 3 adds a prefix; other types show the raw reason after the common
		        	// heading.
		        	switch (pce.type)
		        	{
		        	  case 3:
		    				reason = m_msgBundle.getMessage("5009", false) + "\n" + pce.reason;
		        			break;
		        	}

				ReportingUtilities.displayWarningBox(m_msgBundle.getMessage("5013", false) + reason, 0);
			}
			catch (Throwable e)
			{
				ReportingUtilities.displayExceptionBox(e);
			}
		}
		catch (Throwable e)
		{
		}

		return retVal;
	}
	

	private static EMClient getClient()
	{
		// Looked up from the client runtime on every call, so each backend step uses the current
		// client's session key.
		return (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
	}

}

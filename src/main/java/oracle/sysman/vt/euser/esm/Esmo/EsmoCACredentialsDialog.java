/*
 * Modal dialog that asks for a single password and hands it to a WalletPropertyPage. The
 * constructor stores the frame and the page, makes the dialog modal and shows it. The panel
 * builders nest a password row inside a credentials panel inside the control panel, all laid out
 * with one shared GridBagLayout. Confirming passes the password field's text to the page's
 * setPasswordStr and disposes the dialog; cancelling passes null instead, so each close path sets
 * the password exactly once. accepted reports the opposite of the base dialog's canceled flag.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseDialog;
import oracle.sysman.vt.euser.esm.Esmt.user.WalletPropertyPage;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Dialog asking for a password, which is passed to the wallet property page.
 */
public class EsmoCACredentialsDialog extends BaseDialog implements TextListener

{

	public BufferedFrame m_frame;


	// ---- MessageBundle instances for all the components ------------
	protected MessageBundle m_msgBundle = null;
	private AdminImage m_imgBundle = null;

	private LWLabel userNameLabel;
	private LWTextField usernameField;
	private LWLabel passwordLabel;
	private LWPasswordField passwordField;


	private LWLabel serviceLabel;
	private LWTextField serviceField;

	private ImageLoader m_imageLoader = null;
	
	private boolean m_reconnect = false;
	private WalletPropertyPage m_wpp = null;


	/**
	 * Constructor.
	 *
	 * @param      frame
	 *		Associated frame.
   	 * @param      title
	 *		Title of the dialog.
	 * @param      wpp
	 * 		Wallet property page receiving the entered password
	 */
	public EsmoCACredentialsDialog(
		BufferedFrame frame, 
		String title,
		WalletPropertyPage wpp)
	{
		// The base dialog is built with false, and modality is set explicitly just before the
		// dialog is shown, so setModal must stay above setVisible.
		super(frame, title, false);
		m_frame	= frame;
		m_wpp	= wpp;
		
		// Set modal
		setModal(true);
		setVisible(true);
	}


	/**
	 * Initialize all the global fields of the class.
	 */
	private void initializeFields()
	{
		debug("initializeFields: enter..");
	}


	protected EwtContainer createControlPanel()
	{
		// The root grid pane
		GridBagLayout gridPane = new GridBagLayout();
		GridBagConstraints gridConsts = new GridBagConstraints();
		EwtContainer pPanel = new EwtContainer();
		pPanel.setLayout(gridPane);

		// This must run before createCredentialsPanel, because createPasswordPanel reads its label
		// text from m_msgBundle, which is null until this call.
		initializeMessageBundle();

		//create the credentials panel
		EwtContainer credentialsPanel = createCredentialsPanel(gridPane);
		// The credentials panel ends its row, fills both directions and has weight 1.0 each way,
		// so it takes all extra space, inside a 3 pixel margin on each side.
		gridConsts.anchor = GridBagConstraints.NORTHWEST;
		gridConsts.fill = GridBagConstraints.BOTH;
		gridConsts.gridwidth = GridBagConstraints.REMAINDER;
		gridConsts.weightx = 1.0;
		gridConsts.weighty = 1.0;
		gridConsts.insets = new Insets(3, 3, 3, 3);
		gridPane.setConstraints(credentialsPanel, gridConsts);
		pPanel.add(credentialsPanel);
		
		return pPanel;
	}

	protected EwtContainer createCredentialsPanel(GridBagLayout gridPane)
	{
		EwtContainer panel = new EwtContainer();
		panel.setLayout(gridPane);


		//create the password panel
		EwtContainer pwdPanel = createPasswordPanel(gridPane);
		// These are the same constraints the control panel uses, so the password panel fills the
		// whole credentials panel.
		GridBagConstraints gridConsts = new GridBagConstraints();

		gridConsts.anchor = GridBagConstraints.NORTHWEST;
		gridConsts.fill = GridBagConstraints.BOTH;
		gridConsts.gridwidth = GridBagConstraints.REMAINDER;
		gridConsts.weightx = 1.0;
		gridConsts.weighty = 1.0;
		gridConsts.insets = new Insets(3, 3, 3, 3);
		gridPane.setConstraints(pwdPanel, gridConsts);
		panel.add(pwdPanel);
		
		
		return panel;
	}

	

	
	protected EwtContainer createPasswordPanel(GridBagLayout gridPane)
	{
		EwtContainer panel = new EwtContainer();
		panel.setLayout(gridPane);

		// The password label

		m_nslString = m_msgBundle.getMessage("2549", false);
		passwordLabel = new LWLabel(m_nslString);
		GridBagConstraints gridConsts = new GridBagConstraints();
		gridConsts.anchor = GridBagConstraints.NORTHWEST;
		gridConsts.insets = new Insets(3, 0, 0, 0);
		gridConsts.fill = GridBagConstraints.NONE;
		// Extra width is shared by column weight, so with 100 spare pixels the label column gets
		// 20 and the field column 80; only the field stretches, because the label uses fill NONE.
		gridConsts.weightx = 0.2;
		gridConsts.weighty = 1.0;
		((GridBagLayout)panel.getLayout()).
			setConstraints(passwordLabel, gridConsts);
		panel.add(passwordLabel);

		// The password text field
		passwordField = new LWPasswordField();
		// Only the password field is created and registered here, so textValueChanged can only
		// match its middle branch, whose handler is empty; the text is read just once, in
		// onConfirm.
		passwordField.addTextListener(this);
		GridBagConstraints gridConsts1 = new GridBagConstraints();
		gridConsts1.anchor = GridBagConstraints.NORTHWEST;
		gridConsts1.insets = new Insets(0, 0, 0, 0);
		gridConsts1.fill = GridBagConstraints.HORIZONTAL;
		gridConsts1.weightx = 0.8;
		gridConsts1.weighty = 1.0;
		((GridBagLayout)panel.getLayout()).
			setConstraints(passwordField, gridConsts1);
		panel.add(passwordField);	    

		return panel;
	}

  
	

	/**
	 * Set up the messageBundle to read from the property file
	 */
	protected void initializeMessageBundle()
	{
		debug("initializeMessageBundle: entry..");

		// The bundle uses the same "Esmt" name as the credentials dialog, with the package taken
		// from the base dialog's m_sPackage.
		m_msgBundle = new MessageBundle("Esmt");
		m_msgBundle.setPackage(m_sPackage);
		m_imgBundle = new AdminImage("Esmt");
	}


	/**
	 * Check user confirmation.
	 * @return	true if user has accepted, false otherwise.
	 */
	public boolean accepted()
	{
		// Returns true unless the base dialog reports a cancel.
		if (super.isCanceled())
		{
			return false;
		}
		else
		{
			return true;
		}
	
	}
	

	protected void onConfirm()
	{
		debug("onConfirm: enter..");

		// The page receives the field text as typed, which may be empty when the user confirms
		// without entering anything.
		m_wpp.setPasswordStr(passwordField.getText());
		// Close and destroy the dialog box
		dispose();
	}

	protected void onCancel()
	{
		// Null, not an empty string, is the value that marks a cancel for the page.
		m_wpp.setPasswordStr(null);		
		// Close and destroy the dialog box
		dispose();
	}

	public void textValueChanged(TextEvent event)
	{
		if (event.getSource() == usernameField)
		{
			this.onChangedUserName();
		}
		else if (event.getSource() == passwordField)
		{
			this.onChangedPassword();
		}
		if (event.getSource() == serviceField)
		{
			this.onChangedService();
		}
	}


	private void onChangedUserName()
	{
	}

	private void onChangedPassword()
	{
	}

	private void onChangedService()
	{
	}

	/**
	 * Set the size of the dialog.
	 */
	protected void setDialogSize()
	{
		// The size is fixed at 360 by 125 and resizing is turned off, which fits the single
		// password row.
		setSize(360,125);
		setResizable(false);
	}
	
	private void debug(String msg)
	{
		// The trace prefix names the credentials dialog, so trace output from both dialogs carries
		// the same prefix.
		AdminTRACE.out("EsmoCredentialsDialog: " + msg);
	}
}

/*
 * Builds a logon panel with username, password and service fields and copies values between those
 * fields and an EsmtAddDBGlobalRolesLogonInfo. The service field is created in the constructor.
 * The labels and the username and password fields are created in createPanel, so createPanel must
 * run before the update, label-size and validation methods touch them. updateGUIFromData fills the
 * fields from the info object, and updateDataFromGUI writes the field text back to it. The
 * label-size methods let a caller read the largest label size and apply one common size to all
 * three labels. doValidation blocks the logon only when the service text is empty.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonPanel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.layout.GBLHelper;
import oracle.sysman.vtx.layout.SizedLabel;

/**
 * This class generate panel for authentication method.
 */

public class EsmtAddDBGlobalRolesLogonPanel extends LogonPanel
{
	private SizedLabel              m_usernameLabel;
	private LWTextField             m_usernameTF;
	private SizedLabel              m_passwordLabel;
	private LWPasswordField         m_passwordTF;
	private SizedLabel              m_serviceLabel;
	private LWTextField             m_serviceTextField;
	/**
	 * Static, so each constructor call replaces the bundle that every instance of this panel reads
	 * its messages from.
	 */
	private static MessageBundle m_msgBundle;

	/**
	* Calls other constructor and then makes the service field
	* editable as given.
	*
	* @param info EsmtAddDBGlobalRolesLogonInfo
	* @param isTnsVisible boolean
	*/
	public EsmtAddDBGlobalRolesLogonPanel(EsmtAddDBGlobalRolesLogonInfo info,boolean isTnsVisible) 
	{
		// this(info) runs the superclass constructor, creates the service field, which createPanel,
		// updateGUIFromData, updateDataFromGUI and doValidation all dereference, and loads the bundle.
		this(info);
		// With false the service field stays visible but read-only; its text, set by
		// updateGUIFromData, is still copied back by updateDataFromGUI.
		m_serviceTextField.setEditable(isTnsVisible);
	}

	/**
	* Constructor.
	* @param info EsmtAddDBGlobalRolesLogonInfo
	*/
       public EsmtAddDBGlobalRolesLogonPanel(EsmtAddDBGlobalRolesLogonInfo info) 
       {
		super(info);
		// Created here rather than in createPanel so that the two-argument constructor can set its
		// editability before the panel is built.
		m_serviceTextField = new LWTextField();
		// Load MessageBundle
        m_msgBundle = new MessageBundle("Esmt");

        // Required for retrieving messages from the "oracle.sysman.resources"
        // message bundle instead of the one above.
        m_msgBundle.setPackage("oracle.sysman.resources");
	}

	/**
	 * Adds the three rows in order, each a label followed by its field; every label is tied to its
	 * field through setLabelFor.
	 */
	public void createPanel() 
	{
		setLayout(new GridBagLayout());

		String labelString = m_msgBundle.getMessage("2548",false);
		m_usernameLabel = new SizedLabel(labelString);
		GBLHelper.add(this, m_usernameLabel, -1, -1, 1, 1, 0.0, 0.0,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.WEST, 5, 5, 2, 5, 0, 0);

		m_usernameTF = new LWTextField();
		m_usernameTF.requestFocus();
		m_usernameLabel.setLabelFor(m_usernameTF);
		GBLHelper.add(this, m_usernameTF, -1, -1, 0, 1, 1.0, 0.0,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.CENTER, 5, 5, 2, 5, 0, 0);

		labelString = m_msgBundle.getMessage("2549", false);
		m_passwordLabel = new SizedLabel(labelString);
		GBLHelper.add(this, m_passwordLabel, -1, -1, 1, 1, 0.0, 0.0,
				  GridBagConstraints.HORIZONTAL,
				  GridBagConstraints.WEST, 5, 5, 2, 5, 0, 0);

		m_passwordTF = new LWPasswordField();
		m_passwordLabel.setLabelFor(m_passwordTF);
		GBLHelper.add(this, m_passwordTF, -1, -1, 0, 1, 1.0, 0.0,
			GridBagConstraints.HORIZONTAL,
			GridBagConstraints.CENTER, 5, 5, 2, 5, 0, 0);

		labelString = m_msgBundle.getMessage("2550", false);
		m_serviceLabel = new SizedLabel(labelString);
		GBLHelper.add(this, m_serviceLabel, -1, -1, 1, 1, 0.0, 0.0,
			GridBagConstraints.HORIZONTAL,
			GridBagConstraints.WEST, 8, 5, 2, 5, 0, 0);

		m_serviceTextField.requestFocus();
		m_serviceLabel.setLabelFor(m_serviceTextField);
		GBLHelper.add(this, m_serviceTextField, -1, -1, 0, 1, 1.0, 0.0,
			GridBagConstraints.HORIZONTAL,
			GridBagConstraints.CENTER, 8, 5, 2, 5, 0, 0);

	}

	/**
	 * Together with updateDataFromGUI this is a round trip: the username, password and service
	 * values move between the info object and the three fields in the same order.
	 */
	public void updateGUIFromData() 
	{
		EsmtAddDBGlobalRolesLogonInfo logonInfo = (EsmtAddDBGlobalRolesLogonInfo)getLogonInfo();
		m_usernameTF.setText(logonInfo.getUserName());
		m_passwordTF.setText(logonInfo.getPassword());
		m_serviceTextField.setText(logonInfo.getService());
	}

	public void updateDataFromGUI() 
	{
		EsmtAddDBGlobalRolesLogonInfo logonInfo = (EsmtAddDBGlobalRolesLogonInfo)getLogonInfo();
		logonInfo.setUserName(m_usernameTF.getText());
		logonInfo.setPassword(m_passwordTF.getText());
		logonInfo.setService(m_serviceTextField.getText());
	}

	/**
	 * Takes the width and height maximums separately over the three labels. For example, sizes
	 * 60x15, 80x15 and 70x18 give 80x18, which may match no single label.
	 */
	public Dimension getLabelsPreferredSize() 
	{
		Dimension maxSize = new Dimension();

		Dimension size = m_usernameLabel.getPreferredSize();
		if(size.width > maxSize.width) maxSize.width = size.width;
		if(size.height > maxSize.height) maxSize.height = size.height;

		size = m_passwordLabel.getPreferredSize();
		if(size.width > maxSize.width) maxSize.width = size.width;
		if(size.height > maxSize.height) maxSize.height = size.height;

		size = m_serviceLabel.getPreferredSize();
		if(size.width > maxSize.width) maxSize.width = size.width;
		if(size.height > maxSize.height) maxSize.height = size.height;

		return maxSize;
	}

	/**
	 * Applying one size to all three labels lines up the fields that follow them in the grid.
	 */
	public void setLabelsPreferredSize(Dimension labelSize) 
	{
		m_usernameLabel.setPreferredSize(labelSize);
		m_passwordLabel.setPreferredSize(labelSize);
		m_serviceLabel.setPreferredSize(labelSize);
	}

	/**
	 * Uses the same per-dimension maximum as getLabelsPreferredSize, but over minimum sizes.
	 */
	public Dimension getLabelsMinimumSize() 
	{
		Dimension maxSize = new Dimension();

		Dimension size = m_usernameLabel.getMinimumSize();
		if(size.width > maxSize.width) maxSize.width = size.width;
		if(size.height > maxSize.height) maxSize.height = size.height;

		size = m_passwordLabel.getMinimumSize();
		if(size.width > maxSize.width) maxSize.width = size.width;
		if(size.height > maxSize.height) maxSize.height = size.height;

		size = m_serviceLabel.getMinimumSize();
		if(size.width > maxSize.width) maxSize.width = size.width;
		if(size.height > maxSize.height) maxSize.height = size.height;

		return maxSize;
	}

	/**
	* Sets focus in username TextField.
	*/
	protected void onSetActive() 
	{
		// The null check covers activation before createPanel has built the field. Selecting all
		// of the text lets the next keystroke replace an already filled username.
		if( m_usernameTF != null ) 
		{
			m_usernameTF.requestFocus();
			String s = m_usernameTF.getText();
			m_usernameTF.select(0, s.length());
		}
	}

	protected boolean doValidation() 
	{
		BufferedFrame parent = getLogonDialog().getFrame();
		AppAlert alert = null;
		String dialogTitle = m_msgBundle.getMessage("3106",false);

		// Only the service is checked, so an empty username or password passes. On failure an
		// alert is shown on the logon dialog's frame, and returning false keeps the logon from
		// going ahead.
		if((m_serviceTextField.getText()).length() == 0)
		{
			alert = new AppAlert( parent, dialogTitle, 0, 1);
			alert.runAlert();
			return false;
		}
		return true;
	}
}

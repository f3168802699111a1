/*
 * Shows one site's replication administrator, propagator and receiver accounts from a
 * SiteAttributes record and writes edits back to the VbolSetupWizObj. The constructor builds the
 * fields, lays them out and then fills them. That order is required because initControls writes
 * into fields that createControls makes. The bRepAdminExists and bPropagatorExists flags decide
 * whether the administrator and propagator fields can be edited and whether onApply sends them.
 * The receiver fields stay editable and are sent on every apply. onRevert reloads the record from
 * the wizard object by service name, and every key release in the six fields marks the page
 * modified.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxl.VxxlSiteAttributeList;

public class VtolSUSnapUserPropPage extends
		VtolSUCustomPropPage implements KeyListener
{
	private EwtContainer _adminPanel;
	private EwtContainer _propPanel;
	private EwtContainer _accountPanel;
	private VtxQuotedTextField _adminName;
	private LWTextField _adminPassword;
	private VtxQuotedTextField _propName;
	private LWTextField _propPassword;
	private VtxQuotedTextField _accountName;
	private LWTextField _accountPassword;
	private LWLabel _message;

	/**
	 * Static bundle shared by every instance; all captions and messages on the page are read from
	 * it by numeric key.
	 */
	private static MessageBundle msgBundle
		= MessageBundle.getMessageBundle("Vtol");

	/**
	 * Record for the page's site. onApply changes it in place and onRevert replaces it with a
	 * fresh copy; initControls and onApply do nothing while it is null.
	 */
	private SiteAttributes m_siteAttributes;
	private VbolSetupWizObj m_obj;

	// Constructors

	public VtolSUSnapUserPropPage(VbolSetupWizObj obj,
		SiteAttributes siteAttributes, BufferedFrame ps)
	{
		super(msgBundle.getMessage("3910", false), ps);

		m_obj = obj;
		m_siteAttributes = siteAttributes;

		// createControls must run first, because layoutComponents and initControls both use the
		// fields it creates.
		createControls();
		layoutComponents();
		initControls();
	}

	// Methods

	protected void onRevert()
	{
		// The service name is read before the record is replaced, because it is the key used to
		// fetch the replacement.
		String servicename = m_siteAttributes.credentials.service;
		// Builds a new record from what the wizard object now holds, so anything typed but not
		// applied is dropped when initControls refills the fields.
		m_siteAttributes = VxxlSiteAttributeList.createASiteAttributes(m_obj.getSiteAttributes(servicename));

		initControls();
	}

	protected void onApply()
	{
		if (m_siteAttributes != null)
		{
			String servicename	= m_siteAttributes.credentials.service;

			// An existing administrator is shown read-only, so its fields are not read and
			// setRepAdmin is not called for it.
			if (!m_siteAttributes.bRepAdminExists)
			{
				// The record is updated before the wizard object is called, so a later
				// initControls shows the same values that were sent.
				m_siteAttributes.repadmin = _adminName.getMixedCaseText();
				m_siteAttributes.repadminPassword = _adminPassword.getText();
				m_obj.setRepAdmin(servicename, m_siteAttributes.repadmin, m_siteAttributes.repadminPassword);
			}

			if (!m_siteAttributes.bPropagatorExists)
			{
				m_siteAttributes.propagator = _propName.getMixedCaseText();
				m_siteAttributes.propagatorPassword = _propPassword.getText();
				m_obj.setPropagator(servicename, m_siteAttributes.propagator, m_siteAttributes.propagatorPassword);
			}

			// The receiver is written on every apply, even if nothing changed, because its fields
			// are never locked.
			m_siteAttributes.receiver = _accountName.getMixedCaseText();
			m_siteAttributes.receiverPassword = _accountPassword.getText();
			m_obj.setReceiver(servicename, m_siteAttributes.receiver,
				m_siteAttributes.receiverPassword);
		}
	}

	protected void onSetActive()
	{
		super.onSetActive();
		// Runs after the superclass activation and on each activation, so the help topic follows
		// whichever page is currently shown.
		getPS().setHelpBook("master");
		getPS().setHelpTopic("VtolSUSnapUserPropPage");
	}

	private void initControls()
	{
		if (m_siteAttributes != null)
		{
			boolean bRepAdminExists = m_siteAttributes.bRepAdminExists;
			_adminName.setText(m_siteAttributes.repadmin);
			// For an existing administrator the stored password is never put into the field. A
			// fixed mask of five asterisks shows that one is set, and null gives an empty field;
			// for example, an existing account with any stored password shows "*****" and cannot
			// be edited.
			if (bRepAdminExists)
			{
				if (m_siteAttributes.repadminPassword == null)
				{
					_adminPassword.setText("");
				}
				else
				{
					_adminPassword.setText("*****");
				}
			}
			else
			{
				// For a new administrator the stored text, which may be null, is shown as-is so
				// that it can be edited.
				_adminPassword.setText(m_siteAttributes.repadminPassword);
			}
			_adminName.setEditable(!bRepAdminExists);
			_adminPassword.setEditable(!bRepAdminExists);

			boolean bPropagatorExists
				= m_siteAttributes.bPropagatorExists;
			_propName.setText(m_siteAttributes.propagator);
			_propName.setEditable(!bPropagatorExists);
			_propPassword.setEditable(!bPropagatorExists);

			// Uses the same masking as the administrator, but with a four-asterisk mask.
			if (bPropagatorExists)
			{
				if (m_siteAttributes.propagatorPassword == null)
				{
					_propPassword.setText("");
				}
				else
				{
					_propPassword.setText("****");
				}
				// The 7063 message is set only in this branch; nothing here clears it when no
				// propagator exists.
				_message.setText(
					msgBundle.getMessage("7063", false));
			}
			else
			{
				_propPassword.setText(m_siteAttributes.propagatorPassword);
			}

			// The receiver name and password are always loaded as stored, with no mask.
			_accountName.setText(m_siteAttributes.receiver);
			_accountPassword.setText(m_siteAttributes.receiverPassword);
		}
	}

	private void createControls()
	{
		_adminPanel = new EwtContainer();
		_propPanel = new EwtContainer();
		_accountPanel = new EwtContainer();

		_adminName = new VtxQuotedTextField();
		_adminPassword = new LWTextField();
		// The echo character keeps typed or stored passwords from appearing on screen.
		_adminPassword.setEchoChar('*');

		_propName = new VtxQuotedTextField();
		_propPassword = new LWTextField();
		_propPassword.setEchoChar('*');

		_accountName = new VtxQuotedTextField();
		_accountPassword = new LWTextField();
		_accountPassword.setEchoChar('*');

		_message = new LWLabel();

		// All six fields report to this page, and keyReleased treats any of them as an edit.
		_adminName.addKeyListener(this);
		_adminPassword.addKeyListener(this);

		_propName.addKeyListener(this);
		_propPassword.addKeyListener(this);

		_accountName.addKeyListener(this);
		_accountPassword.addKeyListener(this);
	}

	private void layoutComponents()
	{
		LWLabel label;

		// Each account gets its own group-box panel, with a name row and a password row, each
		// caption joined to its field by setLabelFor. The three panels and then the message label
		// are stacked on the page.
		setLayout(new GridBagLayout());

		_adminPanel.setLayout(new GridBagLayout());
		_propPanel.setLayout(new GridBagLayout());
		_accountPanel.setLayout(new GridBagLayout());

		label = new LWLabel(msgBundle.getMessage(
			"9004", false) + ":");
		label.setLabelFor(_adminName);
		_addComponent(_adminPanel, label, GridBagConstraints.WEST,
			0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
		_addComponent(_adminPanel, _adminName, GridBagConstraints.WEST,
			2, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		label = new LWLabel(msgBundle.getMessage(
			"7052", false) + ":");
		label.setLabelFor(_adminPassword);
		_addComponent(_adminPanel, label, GridBagConstraints.WEST,
			0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
		_addComponent(_adminPanel, _adminPassword, GridBagConstraints.WEST,
			2, 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		BorderPainter painter = UIManager.createGroupBoxPainter(
			msgBundle.getMessage("7053", false));
		_adminPanel.setBorderPainter(painter);

		label = new LWLabel(msgBundle.getMessage(
			"9004", false) + ":");
		label.setLabelFor(_propName);
		_addComponent(_propPanel, label, GridBagConstraints.WEST,
			0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
		_addComponent(_propPanel, _propName, GridBagConstraints.WEST,
			2, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		label = new LWLabel(msgBundle.getMessage(
			"7052", false) + ":");
		label.setLabelFor(_propPassword);
		_addComponent(_propPanel, label, GridBagConstraints.NORTHWEST,
			0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
		_addComponent(_propPanel, _propPassword, GridBagConstraints.NORTHWEST,
			2, 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

		painter = UIManager.createGroupBoxPainter(
			msgBundle.getMessage("7054", false));
		_propPanel.setBorderPainter(painter);

		label = new LWLabel(msgBundle.getMessage(
			"9004", false) + ":");
		label.setLabelFor(_accountName);
		_addComponent(_accountPanel, label, GridBagConstraints.WEST,
			0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
		_addComponent(_accountPanel, _accountName, GridBagConstraints.WEST,
			2, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		label = new LWLabel(msgBundle.getMessage(
			"7052", false) + ":");
		label.setLabelFor(_accountPassword);
		_addComponent(_accountPanel, label, GridBagConstraints.NORTHWEST,
			0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
		_addComponent(_accountPanel, _accountPassword, GridBagConstraints.NORTHWEST,
			2, 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

		painter = UIManager.createGroupBoxPainter(
			msgBundle.getMessage("7055", false));
		_accountPanel.setBorderPainter(painter);

		// The panels are added in the order administrator, propagator, receiver, followed by the
		// message label.
		_addComponent(this, _adminPanel, GridBagConstraints.WEST,
			2, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
		_addComponent(this, _propPanel, GridBagConstraints.WEST,
			2, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
		_addComponent(this, _accountPanel, GridBagConstraints.WEST,
			2, 1, 1, 0, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
		_addComponent(this, _message, GridBagConstraints.NORTHWEST,
			2, 1, 1, 0, 3, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
	}

	// Implementation of KeyListener

	public void keyPressed(KeyEvent e)
	{}

	/**
	 * The event's source is not checked, so a key release in a read-only field still marks the
	 * page modified.
	 */
	public void keyReleased(KeyEvent e)
	{
		setModified(true);
	}

	public void keyTyped(KeyEvent e)
	{}
}

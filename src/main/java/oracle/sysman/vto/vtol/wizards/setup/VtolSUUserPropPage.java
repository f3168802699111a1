/*
 * Shows one site's replication administrator and propagator accounts from a SiteAttributes record
 * and sends new ones to the VbolSetupWizObj. There are no receiver fields: when a new propagator
 * is applied, the same name and password are also set as the receiver. The constructor builds,
 * lays out and then fills the fields, because filling needs the built fields. Each flag that says
 * an account already exists locks that account's fields and stops onApply from sending it.
 * onRevert reloads the record from the wizard object by service name.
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

public class VtolSUUserPropPage extends
		VtolSUCustomPropPage implements KeyListener
{
	private EwtContainer _adminPanel;
	private EwtContainer _propPanel;
	private VtxQuotedTextField _adminName;
	private LWTextField _adminPassword;
	private VtxQuotedTextField _propName;
	private LWTextField _propPassword;
	private LWLabel _message;

	private SiteAttributes m_siteAttributes;

	/**
	 * Static bundle shared by every instance; all captions and messages on the page are read from
	 * it by numeric key.
	 */
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	private VbolSetupWizObj m_obj;

	// Constructors

	public VtolSUUserPropPage(VbolSetupWizObj obj,
		SiteAttributes siteAttributes, BufferedFrame ps)
	{
		super(msgBundle.getMessage("3910", false), ps);

		m_obj = obj;
		m_siteAttributes = siteAttributes;

		createControls();
		layoutComponents();
		initControls();
	}

	// Methods

	protected void onRevert()
	{
		// Read before the record is replaced, because it is the key used to fetch the replacement.
		String servicename	= m_siteAttributes.credentials.service;
		// Builds a fresh record from the wizard object, so unapplied edits are lost when
		// initControls refills the fields.
		m_siteAttributes = VxxlSiteAttributeList.createASiteAttributes(m_obj.getSiteAttributes(servicename));

		initControls();
	}

	protected void onApply()
	{
		if (m_siteAttributes != null)
		{
			String servicename	= m_siteAttributes.credentials.service;

			// An existing administrator is locked on screen, so it is skipped here and only a new
			// one is sent.
			if (!m_siteAttributes.bRepAdminExists)
			{
				m_siteAttributes.repadmin = _adminName.getMixedCaseText();
				m_siteAttributes.repadminPassword = _adminPassword.getText();
				m_obj.setRepAdmin(servicename, m_siteAttributes.repadmin, m_siteAttributes.repadminPassword);
			}

			if (!m_siteAttributes.bPropagatorExists)
			{
				m_siteAttributes.propagator = _propName.getMixedCaseText();
				m_siteAttributes.propagatorPassword = _propPassword.getText();
				m_obj.setPropagator(servicename, m_siteAttributes.propagator, m_siteAttributes.propagatorPassword);

				// The receiver is copied from the propagator fields and sent only when the
				// propagator is new. For example, a new propagator "P" with password "pw" leads to
				// setPropagator(service, "P", "pw") and then setReceiver(service, "P", "pw"). When
				// the propagator already exists, no receiver call is made.
				m_siteAttributes.receiver = _propName.getMixedCaseText();
				m_siteAttributes.receiverPassword = _propPassword.getText();
				m_obj.setReceiver(servicename, m_siteAttributes.receiver,
					m_siteAttributes.receiverPassword);
			}
		}
	}

	protected void onSetActive()
	{
		super.onSetActive();
		getPS().setHelpBook("master");
		// Runs on each activation, after the superclass, so help opens on this page's topic.
		getPS().setHelpTopic("VtolSUUserPropPage");
	}

	private void initControls()
	{
		if (m_siteAttributes != null)
		{
			boolean bRepAdminExists
				= m_siteAttributes.bRepAdminExists;
			_adminName.setText(m_siteAttributes.repadmin);
			// The stored password is put into the field even for an existing account, and the echo
			// character is the only thing that hides it.
			_adminPassword.setText(m_siteAttributes.repadminPassword);
			_adminName.setEditable(!bRepAdminExists);
			_adminPassword.setEditable(!bRepAdminExists);

			boolean bPropagatorExists
				= m_siteAttributes.bPropagatorExists;
			_propName.setText(m_siteAttributes.propagator);
			_propPassword.setText(m_siteAttributes.propagatorPassword);
			_propName.setEditable(!bPropagatorExists);
			_propPassword.setEditable(!bPropagatorExists);
			// The 7063 message is set only when the propagator exists; nothing here clears it
			// otherwise.
			if (bPropagatorExists)
			{
				_message.setText(
					msgBundle.getMessage("7063", false));
			}
		}
	}

	private void createControls()
	{
		_adminPanel = new EwtContainer();
		_propPanel = new EwtContainer();

		_adminName = new VtxQuotedTextField();
		_adminPassword = new LWTextField();
		_adminPassword.setEchoChar('*');

		_propName = new VtxQuotedTextField();
		_propPassword = new LWTextField();
		_propPassword.setEchoChar('*');

		_message = new LWLabel();

		// The page listens to its own four fields, and keyReleased checks the source of each event
		// against them.
		_adminName.addKeyListener(this);
		_adminPassword.addKeyListener(this);

		_propName.addKeyListener(this);
		_propPassword.addKeyListener(this);
	}

	/**
	 * Two group-box panels, each with a name row and a password row, are stacked on the page,
	 * followed by the message label. Each caption is joined to its field by setLabelFor.
	 */
	private void layoutComponents()
	{
		LWLabel label;

		setLayout(new GridBagLayout());

		_adminPanel.setLayout(new GridBagLayout());
		_propPanel.setLayout(new GridBagLayout());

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
			msgBundle.getMessage("8003", false));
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
			msgBundle.getMessage("8002", false));
		_propPanel.setBorderPainter(painter);

		_addComponent(this, _adminPanel, GridBagConstraints.WEST,
			2, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
		_addComponent(this, _propPanel, GridBagConstraints.WEST,
			2, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
		_addComponent(this, _message, GridBagConstraints.NORTHWEST,
			2, 1, 1, 0, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
	}

	// Implementation of KeyListener

	public void keyPressed(KeyEvent e)
	{}

	public void keyReleased(KeyEvent e)
	{
		// Only releases from the four account fields mark the page modified; both locked and
		// editable fields count.
		if ((e.getComponent() == _adminName)
			|| (e.getComponent() == _adminPassword)
			|| (e.getComponent() == _propName)
			|| (e.getComponent() == _propPassword))
		{
			setModified(true);
		}
	}

	public void keyTyped(KeyEvent e)
	{}
}

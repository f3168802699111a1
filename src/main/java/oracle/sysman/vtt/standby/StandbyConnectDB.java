/*
 * Builds a wizard page asking for a database user name and password, alongside a disabled
 * connect-string field and a role field fixed to SYSDBA. An explanatory label and four label/field
 * rows sit in a grid-bag container placed at the top of a border layout. The page listens for
 * focus on the name and password fields so their text is selected on entry. Wizard validation
 * raises an alert and returns focus to the name field when either of those two fields is empty.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The Database Connection Information page
 */
public class StandbyConnectDB extends StandbyWizardPage implements FocusListener
{
	protected LWTextField m_nameField  = new LWTextField();
	/**
	 * Declared as LWTextField but created as LWPasswordField, so validation can use the same
	 * getTextLength call as the name field.
	 */
	protected LWTextField m_pwField    = new LWPasswordField();
	/**
	 * Disabled in addContent, and this class never sets its text.
	 */
	protected LWTextField m_servField  = new LWTextField();
	private LWTextField m_roleField  = new LWTextField();

	public StandbyConnectDB(StandbyWizard wizard, String title)
	{
		super(new EwtContainer(), wizard);

		VxxtTRACE.out("StandbyConnectDB::constructor");
		// The page is created with an empty first argument and the given title before any content
		// is added.
		Create("", title);
		addContent();
	}

	private void addContent()
	{
		EwtContainer main = new EwtContainer(new BorderLayout());
		EwtContainer gridElements = new EwtContainer(new GridBagLayout());
		// Placing the grid at NORTH keeps the rows at the top of the page instead of spreading
		// them over the whole height.
		main.add(gridElements, BorderLayout.NORTH);

		// statement text
		VtxConstrainedMLLabel ml = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
															VxxUtil.stbyMsgBundle.getMessage("3071", false));
		VxxUtil.addComponent(gridElements, ml, GridBagConstraints.WEST,
							1, 1, 0, -1, -1, new Insets(10,10,10,10),
							0, 0, 1.0, 0.0);
		// user name
		LWLabel userName = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3072", false));
		// Each row repeats one pattern: a label, its field with the same call shape, then
		// setLabelFor linking the two; a new row must follow it to line up with the others.
		VxxUtil.addComponent(gridElements, userName, GridBagConstraints.WEST,
							0, 1, -1, -1, -1,
							new Insets(0, 10, 10, 10), 0, 0, 0.0, 0.0);

		// Only the name and password fields register this page as focus listener, since the other
		// two fields are disabled.
		m_nameField.addFocusListener(this);
		VxxUtil.addComponent(gridElements, m_nameField, GridBagConstraints.WEST,
							2, 1, 0, -1, -1, new Insets(0, 10, 10, 10), 0, 0,
							1.0, 0.0);
		userName.setLabelFor(m_nameField);

		// password
		LWLabel password = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3073", false));
		VxxUtil.addComponent(gridElements, password, GridBagConstraints.WEST,
							0, 1, -1, -1, -1,
							new Insets(0, 10, 10, 10), 0, 0, 0.0, 0.0);

		m_pwField.addFocusListener(this);
		VxxUtil.addComponent(gridElements, m_pwField, GridBagConstraints.WEST,
							2, 1, 0, -1, -1, new Insets(0, 10, 10, 10), 0, 0,
							1.0, 0.0);
		password.setLabelFor(m_pwField);

		// database connect string
		LWLabel dbService = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3074", false));
		VxxUtil.addComponent(gridElements, dbService, GridBagConstraints.WEST,
							0, 1, -1, -1, -1,
							new Insets(0, 10, 10, 10), 0, 0, 0.0, 0.0);

		m_servField.setEnabled(false);
		VxxUtil.addComponent(gridElements, m_servField, GridBagConstraints.WEST,
							2, 1, 0, -1, -1, new Insets(0, 10, 10, 10), 0, 0,
							1.0, 0.0);
		dbService.setLabelFor(m_servField);

		// add role
		LWLabel role = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3075", false));
		VxxUtil.addComponent(gridElements, role, GridBagConstraints.WEST,
							0, 1, -1, -1, -1,
							new Insets(0, 10, 10, 10), 0, 0, 0.0, 0.0);

		// The role is fixed to SYSDBA and disabled, so the user cannot change it.
		m_roleField.setText("SYSDBA");
		m_roleField.setEnabled(false);
		VxxUtil.addComponent(gridElements, m_roleField, GridBagConstraints.WEST,
							2, 1, 0, -1, -1, new Insets(0, 10, 10, 10), 0, 0,
							1.0, 0.0);
		role.setLabelFor(m_roleField);

		this.addToPage(main);
	}

	/**
	 * Any LWTextField source has its whole text selected, so typing replaces the old value; in
	 * practice only the name and password fields reach here.
	 */
	public void focusGained(FocusEvent evt)
	{
		Object obj = evt.getSource();

		if (obj instanceof LWTextField)
		{
			// Select all the contents in the field when focus is gained
			((LWTextField)obj).selectAll();
		}
	}

	/**
	 * Left empty; it exists only because FocusListener requires it.
	 */
	public void focusLost(FocusEvent evt)
	{
	}

	/**
	 * Only length is checked, so a name made of spaces passes. For example, name "scott" with an
	 * empty password fails and raises alert 3076, and focus goes to the name field even though the
	 * password was the empty one.
	 */
	public void wizardValidatePage(WizardEvent e)
	{
		VxxtTRACE.out("StandbyConnectDB::wizardValidatePage()");
		// make sure the user name and password fields are not empty
		if( (m_nameField.getTextLength() == 0) || (m_pwField.getTextLength() == 0) )
		{
			runAlert(e, VxxUtil.stbyMsgBundle.getMessage("3076", false));
			m_nameField.requestFocus();
		}
	}
}

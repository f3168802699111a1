/*
 * Shows the database link from this site: the source service and the target service are read-only,
 * and the link's using clause can be edited in a wrapped text area. Only a record with exactly one
 * link is shown or edited. When that link is an existing public link, the clause is locked and a
 * message reports its test result. onApply copies the clause back only for a single link that is
 * not public, then passes the whole link array to the wizard object. onRevert refills the fields
 * from the same in-memory record rather than reloading it.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;

public class VtolSUSnapUsingPropPage extends
		VtolSUCustomPropPage implements KeyListener
{
	private LWTextField _from;
	private LWTextField _to;
	private LWTextArea _clause;
	private LWLabel _message;

	private static MessageBundle msgBundle =
		MessageBundle.getMessageBundle("Vtol");

	private SiteAttributes m_siteAttributes;
	private VbolSetupWizObj m_obj;

	// Constructors

	public VtolSUSnapUsingPropPage(VbolSetupWizObj obj,
		SiteAttributes siteAttributes, BufferedFrame ps)
	{
		super(msgBundle.getMessage("7056", false), ps);

		m_obj = obj;
		m_siteAttributes = siteAttributes;

		createControls();
		layoutComponents();
		initControls();
	}

	// Methods

	protected void onRevert()
	{
		// No reload happens here; because onApply changes the record in place, a revert after an
		// apply shows the applied values.
		initControls();
	}

	protected void onApply()
	{
		DBLinkAttributes[] dblinks = m_siteAttributes.dblinks;
		// With zero or several links, or with a public link, the text area is not read. The array
		// is still sent unchanged on the next line.
		if (dblinks.length == 1 && !dblinks[0].bPublicLinkExists)
		{
			dblinks[0].usingClause = _clause.getText();
		}
		// The full link array is always sent, even when nothing was copied into it.
		m_obj.setDBLinks(m_siteAttributes.credentials.service, m_siteAttributes.dblinks);
	}

	protected void onSetActive()
	{
		super.onSetActive();
		getPS().setHelpBook("master");
		getPS().setHelpTopic("VtolSUSnapUsingPropPage");
	}

	private void initControls()
	{
		if (m_siteAttributes != null)
		{
			_from.setText(m_siteAttributes.credentials.service);

			DBLinkAttributes[] dblinks	= m_siteAttributes.dblinks;

			// With no links or several links, the target, clause and message are left as they are.
			if (dblinks.length == 1)
			{
				_clause.setText(dblinks[0].usingClause);
				_to.setText(dblinks[0].serviceName);
				// An existing public link locks the clause, and exactly one of three messages is
				// chosen. Tested and bad gives 7057, tested and good gives 7058, and not tested
				// gives 7059, so every flag combination sets a message.
				if (dblinks[0].bPublicLinkExists)
				{
					_clause.setEditable(false);
					if (dblinks[0].bTestValid &&!dblinks[0].bPublicLinkGood)
					{
						_message.setText(
							msgBundle.getMessage("7057", false));
					}
					else if (dblinks[0].bTestValid && dblinks[0].bPublicLinkGood)
					{
						_message.setText(
							msgBundle.getMessage("7058", false));
					}
					else if (!dblinks[0].bTestValid)
					{
						_message.setText(
							msgBundle.getMessage("7059", false));
					}
				}
				else
				{
					_clause.setEditable(true);
					// Clears any message left over from an earlier fill.
					_message.setText("");
				}
			}
		}
	}

	private void createControls()
	{
		_from = new LWTextField();
		_from.setEditable(false);

		_to = new LWTextField();
		_to.setEditable(false);

		_clause = new LWTextArea();
		// Wraps long clause text onto new lines inside the area.
		_clause.setTextWrapper(CharacterWrapper.getTextWrapper());
		// Only the clause listens for keys, because the other two fields cannot be edited.
		_clause.addKeyListener(this);
	}

	private void layoutComponents()
	{
		LWLabel label;
		ScrollBox sb;

		setLayout(new GridBagLayout());

		label = new LWLabel(msgBundle.getMessage(
			"7060", false) + ":");
		label.setLabelFor(_from);
		_addComponent(this, label, GridBagConstraints.WEST,
			0, 1, 2, 0, 0, new Insets(5, 5, 0, 5), 0, 0, 0.0, 0.0);
		_addComponent(this, _from, GridBagConstraints.WEST,
			2, 1, 2, 0, 1, new Insets(2, 5, 5, 5), 0, 0, 1.0, 0.0);

		label = new LWLabel(msgBundle.getMessage(
			"7061", false) + ":");
		label.setLabelFor(_to);
		_addComponent(this, label, GridBagConstraints.WEST,
			0, 1, 2, 0, 2, new Insets(5, 5, 0, 5), 0, 0, 0.0, 0.0);
		_addComponent(this, _to, GridBagConstraints.WEST,
			2, 1, 2, 0, 3, new Insets(2, 5, 0, 5), 0, 0, 1.0, 0.0);

		label = new LWLabel(msgBundle.getMessage(
			"7062", false) + ":");
		label.setLabelFor(_clause);
		_addComponent(this, label, GridBagConstraints.WEST,
			0, 1, 2, 0, 4, new Insets(5, 5, 0, 5), 0, 0, 0.0, 0.0);

		// The text area is placed in a ScrollBox and the box is added to the page, so long clauses
		// can scroll.
		sb = new ScrollBox(_clause, 0, 0);
		_addComponent(this, sb, GridBagConstraints.WEST,
			1, 1, 2, 0, 5, new Insets(2, 5, 5, 5), 0, 0, 1.0, 1.0);

		// _message is created here rather than in createControls, so initControls must run after
		// layoutComponents or setting a link message would fail on a null label.
		_message = new LWLabel(" ");
		_addComponent(this, _message, GridBagConstraints.WEST,
			2, 1, 2, 0, 6, new Insets(2, 5, 5, 5), 0, 0, 1.0, 0.0);
	}

	// Implementation of KeyListener

	public void keyPressed(KeyEvent e)
	{}

	public void keyReleased(KeyEvent e)
	{
		// Only key releases from the clause count as edits.
		if (e.getComponent() == _clause)
		{
			setModified(true);
		}
	}

	public void keyTyped(KeyEvent e)
	{}
}

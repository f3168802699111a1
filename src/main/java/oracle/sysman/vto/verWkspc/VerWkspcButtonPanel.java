package oracle.sysman.vto.verWkspc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
 * This class stands for the button panel at the bottom of the Tables tab of VersionWorkspace 
 * performs button actions and helps display the OK and Cancel button
 */
public class VerWkspcButtonPanel extends VtxButtonPanel implements ActionListener
{
	private LWButton                 m_okButton     = null;
	private LWButton                 m_cancelButton = null;
	private VerWkspcButtonListener   m_buttonListener = null;
	
	/**
	 * Creates a new button panel object
	 * 
	 * @param    bufdlg    the parent dialog of this button panel
	 * @param    listener  the event listener for operation on buttons
	 * @param    helpbook  the help book that refers to the help on this dialog
	 * @param    helptopic the help topic of this dialog
	 */
	public VerWkspcButtonPanel(BufferedDialog bufdlg, VerWkspcButtonListener listener, String helpbook, String helptopic)
	{
		super();

		// Button labels come from the message catalog. processMnemonic is applied only after both
		// buttons are created and added.
		String ok = MessageHelper.getMessage("1001");
		String cancel = MessageHelper.getMessage("1002");

		m_buttonListener = listener;

		// Create the 'OK' button.
		m_okButton = new LWButton(ok);
		// The panel itself listens to both buttons and routes by event source in actionPerformed,
		// so the listener passed in is only called through OKActivated or cancelActivated.
		m_okButton.addActionListener(this);
		m_okButton.setLeftmost(true);

		// set the OK button to be default
		m_okButton.setDefault(true);
		
		// Create the 'Cancel' button.
		m_cancelButton = new LWButton(cancel);
		m_cancelButton.addActionListener(this);
		m_cancelButton.setRightmost(true);

		add(m_okButton);
		add(m_cancelButton);

		MnemonicUtils.processMnemonic(m_okButton);
		MnemonicUtils.processMnemonic(m_cancelButton);

		//Help Button
		HelpButton helpButton = new HelpButton();
		helpButton.setMnemonicIndex(0);
		// The help book and topic are set on the parent dialog, not on the help button, so bufdlg
		// must not be null.
		bufdlg.setHelpBook(helpbook);
		bufdlg.setHelpTopic(helptopic);
		add(helpButton);			
	}

	/**
	 * Enables or disables the OK button depending on whether the OK condition is satisfied
	 * 
	 * @param  d true to enable the OK button, false to disable it
	 */
	public void okConditionSatisfied(boolean d)
	{
		m_okButton.setEnabled(d);
	}

	/**
	 * Gets the 'OK' button component
	 * 
	 * @return  the LWButton object representing the OK button
	 */
	public LWButton getOKButton()
	{
		return m_okButton;
	}

	/**
	 * Gets the 'CANCEL'' button component
	 * 
	 * @return  the LWButton object representing the Cancel button
	 */
	public LWButton getCancelButton()
	{
		return m_cancelButton;
	}

	/**
	 * Executes when a button is pressed
	 * 
	 * @param  e  the ActionEvent performed
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Any Throwable from the listener is shown in an exception box instead of leaving this
		// handler. Events from other sources are ignored.
		try 
		{
			if (e.getSource() == m_okButton)
				m_buttonListener.OKActivated();
			else 
				if (e.getSource() == m_cancelButton)
					m_buttonListener.cancelActivated();
		} 
		catch (Throwable _t)
		{
			VerWkspcUtilities.displayExceptionBox(_t);
		}
	}
}

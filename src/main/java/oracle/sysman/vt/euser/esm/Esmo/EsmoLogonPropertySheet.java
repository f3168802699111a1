package oracle.sysman.vt.euser.esm.Esmo;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * General Basic Property Sheet for login.
 * Can specify the label for the create/logon/etc. button.
 */


public class EsmoLogonPropertySheet extends EsmoBasePropertySheet
{
	private   String				m_createLabel   = null;
	/**
	 * Stays false until onOK runs. onCancel sets it back to false.
	 */
	private   boolean				m_okPressed		= false;
    private   boolean				m_loginEnabled  = false;
	private   PushButton            m_loginOKButton = null;

    /** Constructs a basic property sheet for logon
     *
     * @param	loader		    image loader which modules may use
	 * @param	createLabel		label to replace OK button
     */
	public EsmoLogonPropertySheet(ImageLoader loader, String createLabel)
	{
        super(loader);
		debug("EsmoLogonPropertySheet constructed for ["+createLabel+"]..");
		m_createLabel = createLabel;
	}

    public void onOK()
	{
		debug("onOK: enter..");
		// Set before the base handling runs, so okPressed reports OK afterwards.
		m_okPressed = true;
        super.onOK();
	}

    public void onCancel()
	{
		debug("onCancel: enter..");
		m_okPressed = false;
        super.onCancel();
	}

	/**
	 * Returns true if OK was pressed for the property sheet
	 * This is particularly useful when cancel doesn't let you know what was
	 * pressed
	 */
	public boolean okPressed()
	{
		debug("okPressed"+m_okPressed);
		return m_okPressed;
	}

    public void enableLogonButton(boolean loginEnabled)
    {
        // The button exists only after addButtons. An earlier call stores the flag and then throws
        // NullPointerException.
        m_loginEnabled = loginEnabled;
        m_loginOKButton.setEnabled(loginEnabled);
    }

    protected void addButtons()
	{
		debug("addButtons: enter..");
		// The create label replaces the usual OK text. This sheet adds only this button, Cancel
		// and Help.
		m_loginOKButton = addLoginOKButton();
        addCancelButton();
        addHelpButton();
	}

    protected void enableButtons()
	{
		debug("enableButtons: enter..");
        // The base enabling runs first. The logon button is then set from the stored flag, so it
        // follows enableLogonButton rather than the base rule.
        super.enableButtons();
		
		// Now set button specific stuff
		m_loginOKButton.setEnabled(m_loginEnabled);
	}

    protected PushButton addLoginOKButton()
	{
		debug("addLoginOKButton: label ["+m_createLabel+"]..");
		return (super.addOKButton(m_createLabel));
	}

	protected void debug(String msg)
	{
		AdminTRACE.out("EsmoLogonPropertySheet: "+msg);
	}
}

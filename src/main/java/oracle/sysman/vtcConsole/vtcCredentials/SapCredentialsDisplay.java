package oracle.sysman.vtcConsole.vtcCredentials;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.consoleIntegration.CredentialsDisplay;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.common.credentials.SapCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Class used to display SAP connection info
 *
 */
public class SapCredentialsDisplay extends CredentialsDisplay 
{
    /**
     * LWTextField field size
     */
    private static final short m_iFieldSize = 30;

    /**
     * Text field for storing username
     */
    private LWTextField m_tfUserName = new LWTextField(m_iFieldSize);

    /**
     * Handles entry of password
     */
    private FixedLengthPasswordField m_tfPassword = new FixedLengthPasswordField(m_iFieldSize);

    /**
     * Handles password confirmation
     */
    private FixedLengthPasswordField m_tfConfirm = new FixedLengthPasswordField(m_iFieldSize);

    /**
     * Text field for storing client id
     */
    private LWTextField m_tfClient = new LWTextField(m_iFieldSize);

	/**
	 * Messages for this display come from the "Vis" bundle, unlike the other credential displays,
	 * which use "Vtc".
	 */
	private static MessageBundle m_msg = new MessageBundle("Vis");

    /**
     * Default constructor.
     * Invokes base class constructor passing in a new SapCredentials instance.
     */
    public SapCredentialsDisplay()
    {
        // Every later use casts m_credential to SapCredentials, so the base class must keep this
        // instance.
        super(new SapCredentials());
        createControls();
    }

    /**
     * Called to sychronize display with information in SapCredential instance.
     * Invoked from users of this class prior to displaying panel.
     * Sets the appropriate field's text to equal those from the SapCredential instance.
     */
    public void init()
    {
        m_tfUserName.setText(((SapCredentials)m_credential).getUsername());
        m_tfPassword.setText(((SapCredentials)m_credential).getPassword());
        // The confirm field starts out holding the stored password, so an unedited display passes
        // validation.
        m_tfConfirm.setText(((SapCredentials)m_credential).getPassword());
        m_tfClient.setText(((SapCredentials)m_credential).getClient());
    }

    /**
     * Called to sychronize information in SapCredential instance with display.
     * Invoked from users of this class prior to closing/saving the panel.
     * Sets the appropriate SapCredential member with the values from the fields.
     */
    public void synchState()
    {
        ((SapCredentials)m_credential).setUsername(m_tfUserName.getText());
        ((SapCredentials)m_credential).setPassword(m_tfPassword.getText());
        ((SapCredentials)m_credential).setClient(m_tfClient.getText());
    }

    /**
     * Called to validate display.
     * @return true if valid. false otherwise
     */
    public boolean validate() 
    {
        // validatePassword receives both the password and the confirm text; only its true or false
        // result is used.
        if(!validatePassword(m_tfPassword.getText(), m_tfConfirm.getText()))
        {
            return false;
        }
        return true;
    }

    /**
     * Called to get localized string indicating why display failed validation
     * @return String indicating why display failed validation
     */
    public String getValidationErrorMessage()
    {
        // Returns the same message whatever the cause of the failed validation.
        return m_msg.getMessage("48", true);
    }

    /**
     * Called to see if display has been modified.
     * Invoked by users of this class prior to closing panel, so user may be prompted to confirm discard of changes, or save them.
     * @return true if data has been modified.  False otherwise.
     */
    public boolean isModified()
    {
        // Only username, password and client are compared; editing just the confirm field does not
        // count as a change. A null stored value throws.
        if(!((SapCredentials)m_credential).getUsername().equals(m_tfUserName.getText())) 
        {
            return true;
        }
        if(!((SapCredentials)m_credential).getPassword().equals(m_tfPassword.getText()))
        {
            return true;
        }
        if(!((SapCredentials)m_credential).getClient().equals(m_tfClient.getText()))
        {
            return true;
        }
        return false;
    }

    /**
     * Convenience method to create all controls and add them to the container panel
     */
    private void createControls() 
    {
        // Labels sit in column 0 with weight 0, and fields in column 1 with x weight 1, so the
        // fields take up any extra width. Rows 0 to 3 hold username, password, confirm and client.
        m_display = new VtxGBPanel(new GridBagLayout());

        // Add username label/field
        ((VtxGBPanel)m_display).add(
            new LWLabel(m_msg.getMessage("40", false)),
            0, 0,                       // position
            1, 1,                       // size
            GridBagConstraints.HORIZONTAL, // fill
            GridBagConstraints.NORTHWEST,  // anchor
            0.0, 0.0,                   // weights
            5, 5, 5, 5);                // spacing

        ((VtxGBPanel)m_display).add(
            m_tfUserName,
            1, 0,                       // position
            1, 1,                       // size
            GridBagConstraints.HORIZONTAL, // fill
            GridBagConstraints.NORTHWEST,  // anchor
            1.0, 0.0,                   // weights
            5, 5, 5, 5);                // spacing

        // Add password label/field
        ((VtxGBPanel)m_display).add(
            new LWLabel(m_msg.getMessage("41", false)),
            0, 1,                       // position
            1, 1,                       // size
            GridBagConstraints.HORIZONTAL, // fill
            GridBagConstraints.NORTHWEST,  // anchor
            0.0, 0.0,                   // weights
            5, 5, 5, 5);                // spacing

        ((VtxGBPanel)m_display).add(
            m_tfPassword,
            1, 1,                       // position
            1, 1,                       // size
            GridBagConstraints.HORIZONTAL, // fill
            GridBagConstraints.NORTHWEST,  // anchor
            1.0, 0.0,                   // weights
            5, 5, 5, 5);                // spacing

        // Add confirm password label/field
        ((VtxGBPanel)m_display).add(
            new LWLabel(m_msg.getMessage("42", false)),
            0, 2,                       // position
            1, 1,                       // size
            GridBagConstraints.HORIZONTAL, // fill
            GridBagConstraints.NORTHWEST,  // anchor
            0.0, 0.0,                   // weights
            5, 5, 5, 5);                // spacing

        ((VtxGBPanel)m_display).add(
            m_tfConfirm,
            1, 2,                       // position
            1, 1,                       // size
            GridBagConstraints.HORIZONTAL, // fill
            GridBagConstraints.NORTHWEST,  // anchor
            1.0, 0.0,                   // weights
            5, 5, 5, 5);                // spacing

        // Add client label/field
        ((VtxGBPanel)m_display).add(
            new LWLabel(m_msg.getMessage("43", false)),
            0, 3,                       // position
            1, 1,                       // size
            GridBagConstraints.HORIZONTAL, // fill
            GridBagConstraints.NORTHWEST,  // anchor
            0.0, 0.0,                   // weights
            5, 5, 5, 5);                // spacing

        ((VtxGBPanel)m_display).add(
            m_tfClient,
            1, 3,                       // position
            1, 1,                       // size
            GridBagConstraints.HORIZONTAL, // fill
            GridBagConstraints.NORTHWEST,  // anchor
            1.0, 0.0,                   // weights
            5, 5, 5, 5);                // spacing
    }
}

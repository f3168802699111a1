package oracle.sysman.vtcConsole.vtcCredentials;

import oracle.sysman.emSDK.client.consoleIntegration.BaseCredentialsDisplay;
import oracle.sysman.emSDK.common.credentials.ListenerCredentials;

/**
 * Class this is used to display and modify listener target credentials
 *
 */

public class ListenerCredentialsDisplay extends BaseCredentialsDisplay
{
    /**
     * Default constructor.
     * Invokes base class constructor passing in a new ListenerCredential instance.
     */
    public ListenerCredentialsDisplay()
    {
        // The base class keeps this instance as m_credential; getCreds casts it back.
        super(new ListenerCredentials());
        createControls();
    }

    /**
     * Returns current ListenerCredential instance.
     * Simply casts and returns base class variable, m_credentials
     *
     * @return current ListenerCredential instance
     */
    private ListenerCredentials getCreds()
    {
        return (ListenerCredentials)m_credential;
    }

    /**
     * Called to sychronize display with information in ListenerCredential instance.
     * Invoked from users of this class prior to displaying panel.
     * Sets the appropriate field's text to equal those from the ListenerCredential instance.
     */
    public void init()
    {
        // Only the password is shown, because this display has no username or role field.
        setPasswordText(getCreds().getPassword());
    }

    /**
     * Called to sychronize information in ListenerCredential instance with display.
     * Invoked from users of this class prior to closing/saving the panel.
     * Sets the appropriate ListenerCredential member with the values from the fields.
     */
    public void synchState()
    {
        // Only the password is written back; nothing else in the credentials is changed.
        getCreds().setPassword(getPasswordText());
    }

    /**
     * Called to validate display.
     * @return true if valid. false otherwise
     */
    public boolean validate()
    {
        // Validity depends only on the base class password check.
        return isPasswordValid();
    }

    /**
     * Called to get localized string indicating why display failed validation
     * @return String indicating why display failed validation
     */
    public String getValidationErrorMessage()
    {
        return getPasswordValidationErrorMessage();
    }

    /**
     * Called to see if display has been modified.
     * Invoked by users of this class prior to closing panel, so user may be prompted to confirm discard of changes, or save them.
     * @return true if data has been modified.  False otherwise.
     */
    public boolean isModified() {
        // Compares the field with the stored password. A null field text throws.
        return !getPasswordText().equals(getCreds().getPassword());
    }

    /**
     * Convenience method to create all controls and add them to the container panel
     */
    private void createControls()
    {
        // The password field is the only control on this display.
        addPasswordField();
    }
}

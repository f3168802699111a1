package oracle.sysman.vtcConsole.vtcCredentials;

import oracle.sysman.emSDK.client.consoleIntegration.BaseCredentialsDisplay;
import oracle.sysman.emSDK.common.credentials.NodeCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Class this is used to display node target credentials
 *
 */

public class NodeCredentialsDisplay extends BaseCredentialsDisplay 
{

  /**
   * The username field is looked up by its label text. The same string passed to addTextField must
   * be used to read and set it.
   */
  private String m_usernameLabel = null;

    /**
     * Default constructor.
     * Invokes base class constructor passing in a new NodeCredential instance.
     */
    public NodeCredentialsDisplay()
    {
        // The base class keeps this instance as m_credential; getCreds casts it back.
        super(new NodeCredentials());
        createControls();
    }

    /**
     * Returns current NodeCredential instance.
     * Simply casts and returns base class variable, m_credentials
     *
     * @return current NodeCredential instance
     */
    private NodeCredentials getCreds()
    {
        return (NodeCredentials)m_credential;
    }

    /**
     * Called to sychronize display with information in NodeCredential instance.
     * Invoked from users of this class prior to displaying panel.
     * Sets the appropriate field's text to equal those from the NodeCredential instance.
     */
    public void init()
    {
        // The label key in m_usernameLabel must already be set by createControls, which the
        // constructor guarantees.
        setTextFieldText(m_usernameLabel, getCreds().getUsername());
        setPasswordText(getCreds().getPassword());
    }

    /**
     * Called to sychronize information in NodeCredential instance with display.
     * Invoked from users of this class prior to closing/saving the panel.
     * Sets the appropriate NodeCredential member with the values from the fields.
     */
    public void synchState()
    {
        getCreds().setUsername(getTextFieldText(m_usernameLabel));
        getCreds().setPassword(getPasswordText());
    }

    /**
     * Called to validate display.
     * @return true if valid. false otherwise
     */
    public boolean validate()
    {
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
    public boolean isModified()
    {
        // A difference in username or password counts as a change. A null stored value throws.
        return !(getCreds().getUsername()).equals(getTextFieldText(m_usernameLabel)) ||
            !(getCreds().getPassword()).equals(getPasswordText());
    }

    /**
     * Convenience method to create all controls and add them to the container panel
     */
    private void createControls()
    {
        // Uses the same label key "3502" as the database display.
        MessageBundle mb = MessageBundle.getMessageBundle("Vtc");

        String strLabel = mb.getMessage("3502", false);
        // Kept so that later reads and writes reach the field that was added with this label.
        m_usernameLabel = strLabel;
        addTextField(strLabel);
        strLabel = null;
        addPasswordField();
    }
}

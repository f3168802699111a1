package oracle.sysman.vtcConsole.vtcCredentials;

import oracle.ewt.lwAWT.LWChoice;
import oracle.sysman.emSDK.client.consoleIntegration.BaseCredentialsDisplay;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Class this is used to display database target credentials
 *
 */

public class DatabaseCredentialsDisplay extends BaseCredentialsDisplay 
{

  /**
   * The username field is looked up by its label text. The same string passed to addTextField must
   * be used to read and set it.
   */
  private String m_usernameLabel = null;
  private LWChoice m_cRole = null;

    /**
     * Default constructor.
     * Invokes base class constructor passing in a new DatabaseCredential instance.
     */
    public DatabaseCredentialsDisplay()
    {
        // The base class keeps this instance as m_credential, which getCreds casts back. Controls
        // are built only after super has run.
        super(new DatabaseCredentials());
        createControls();
    }

    /**
     * Returns current DatabaseCredential instance.
     * Simply casts and returns base class variable, m_credentials
     *
     * @return current DatabaseCredential instance
     */
    private DatabaseCredentials getCreds()
    {
        return (DatabaseCredentials)m_credential;
    }

    /**
     * Called to sychronize display with information in DatabaseCredential instance.
     * Invoked from users of this class prior to displaying panel.
     * Sets the appropriate field's text to equal those from the DatabaseCredential instance.
     */
    public void init()
    {
        setTextFieldText(m_usernameLabel, getCreds().getUsername());
        setPasswordText(getCreds().getPassword());
        // The stored role must equal one of the three item strings added in createControls for
        // select to pick it.
        m_cRole.select(getCreds().getRole());
    }

    /**
     * Called to sychronize information in DatabaseCredential instance with display.
     * Invoked from users of this class prior to closing/saving the panel.
     * Sets the appropriate DatabaseCredential member with the values from the fields.
     */
    public void synchState()
    {
        getCreds().setUsername(getTextFieldText(m_usernameLabel));
        getCreds().setPassword(getPasswordText());
        // Stores the displayed, localized item text as the role.
        getCreds().setRole(m_cRole.getSelectedItem());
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
        // A difference in username, password or role counts as a change. A null value from any
        // getter throws.
        return !(getCreds().getUsername()).equals(getTextFieldText(m_usernameLabel)) ||
            !(getCreds().getPassword()).equals(getPasswordText()) ||
            !(getCreds().getRole()).equals(m_cRole.getSelectedItem());
    }

    /**
     * Convenience method to create all controls and add them to the container panel
     */
    private void createControls()
    {
        MessageBundle mb = MessageBundle.getMessageBundle("Vtc");

        String strLabel = mb.getMessage("3502", false);
        m_usernameLabel = strLabel;
        addTextField(strLabel);
        strLabel = null;
        addPasswordField();

        //Add Role Choice Controls
        m_cRole = new LWChoice();
        // These three items are the only roles that can be chosen or stored.
        m_cRole.addItem(mb.getMessage("6704", false));
        m_cRole.addItem(mb.getMessage("6705", false));
        m_cRole.addItem(mb.getMessage("6706", false));

        addField(mb.getMessage("6703", false), m_cRole);
    }
}

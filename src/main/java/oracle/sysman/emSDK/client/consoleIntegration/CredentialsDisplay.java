package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Component;

import oracle.sysman.emSDK.common.credentials.Credentials;

/**
 * CredentialsDisplay - the panel of the preferred credentials of a kind of target, made by the
 * class name the registry gives for the type. setCredential shows a credential (init), and
 * getCredential takes the panel's values back (synchState) in the credential's byte form.
 */
public abstract class CredentialsDisplay
{
  /** The credential the panel shows. */
  protected Credentials m_credential;

  /** The panel, made by the subclass. */
  protected Component m_display;

  protected CredentialsDisplay(Credentials credential)
  {
    m_credential = credential;
  }

  /** Shows the values of the credential in the panel. */
  public abstract void init();

  /** Takes the values of the panel into the credential. */
  public abstract void synchState();

  /** Tells whether the values of the panel can be kept. */
  public abstract boolean validate();

  /** Tells why the values can't be kept. */
  public abstract String getValidationErrorMessage();

  /** Tells whether the panel's values differ from the credential's. */
  public abstract boolean isModified();

  public Component getDisplay()
  {
    return m_display;
  }

  /**
   * Shows the credential of the byte form.
   */
  public void setCredential(byte[] credential)
  {
    m_credential.setCredential(credential);
    init();
  }

  /**
   * Returns the panel's values in the credential's byte form.
   */
  public byte[] getCredential()
  {
    synchState();
    return m_credential.getCredential();
  }

  /**
   * Tells whether a password and its confirmation are the same.
   */
  protected boolean validatePassword(String password, String confirmation)
  {
    return (password == null) ? confirmation == null : password.equals(confirmation);
  }
}

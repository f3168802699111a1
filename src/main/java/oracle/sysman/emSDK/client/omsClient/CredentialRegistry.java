package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vth.VthCredentialRegistry;

/**
 * CredentialRegistry - the database credentials of services kept on the client (by service
 * name), in a file of encrypted passwords; with no file (in a browser) they are kept in memory
 * only. It is the credential registry of the tools (VthCredentialRegistry) under the client's
 * name.
 */
public class CredentialRegistry extends VthCredentialRegistry
{
  /**
   * Makes a registry with no file.
   */
  public CredentialRegistry()
  {
    super();
  }

  /**
   * Makes the registry of the file (null for none).
   */
  public CredentialRegistry(String filename)
  {
    super(filename);
  }
}

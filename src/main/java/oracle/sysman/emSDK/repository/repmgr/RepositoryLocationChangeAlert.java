package oracle.sysman.emSDK.repository.repmgr;

import java.awt.Dialog;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;

/**
 * RepositoryLocationChangeAlert - warns that the logon changes the repository and asks whether
 * to go on (Yes 1, No 2).
 */
public class RepositoryLocationChangeAlert extends AppAlert
{
  public RepositoryLocationChangeAlert(Dialog parent, String message)
  {
    super(parent, message, 1, 3);
  }
}

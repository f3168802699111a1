package oracle.sysman.emSDK.repository.repmgr;

import java.awt.Frame;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * RepositoryCreateAlert - the repository user has no repository: asks whether to create it
 * (Yes, the result 1, creates it).
 */
public class RepositoryCreateAlert extends AppAlert
{
  public RepositoryCreateAlert(Frame parent, String username)
  {
    super(parent, MessageBundle.getMessageBundle("VtoeRepMgr").getMessage("3101", false)
                  + ": " + username + "?", 3, 3);
  }
}

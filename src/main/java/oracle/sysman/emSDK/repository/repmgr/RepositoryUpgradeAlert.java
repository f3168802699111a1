package oracle.sysman.emSDK.repository.repmgr;

import java.awt.Frame;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * RepositoryUpgradeAlert - the repository of the user is of an earlier version: asks whether
 * to upgrade it (Yes, the result 1, upgrades it).
 */
public class RepositoryUpgradeAlert extends AppAlert
{
  public RepositoryUpgradeAlert(Frame parent, String username)
  {
    super(parent, MessageBundle.getMessageBundle("VtoeRepMgr").getMessage("10017", false)
                  + " " + username + "?", 3, 3);
  }
}

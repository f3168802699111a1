/*
 * Builds a two-row form, a service text field above a role choice, and converts between that form
 * and a VTADBLoginInfo. getLoginInfo reads the fields into a new object. setLoginInfo copies an
 * object's values back into the fields and does nothing for any other LoginInfo type.
 */
package oracle.sysman.vtaDbApp;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.omsClient.LoginInfo;
import oracle.sysman.emSDK.client.omsClient.LoginInfoPanel;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The part of the logon dialog for a login straight to a database: the service and the role.
 */
public class VTADBLoginInfoPanel extends LoginInfoPanel
{
  /**
   * setLoginInfo selects the choice by index into this array, which works because the constructor
   * adds the items in this same order.
   */
  private static final String[] ROLES = { "Normal", "SYSOPER", "SYSDBA" };
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtaDB");

  private LWTextField m_serviceTF = new LWTextField();
  private LWChoice m_roleChoice = new LWChoice();

  public VTADBLoginInfoPanel()
  {
    setLayout(new GridBagLayout());
    for (int i = 0; i < ROLES.length; i++)
      m_roleChoice.addItem(ROLES[i]);
    // Column 0 holds the labels at their natural width, while column 1 takes all extra width
    // (weightx 1.0) and stretches its field horizontally.
    add(new LWLabel(s_msgBundle.getMessage("2003", false)),
        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0, 0));
    add(m_serviceTF,
        new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
    add(new LWLabel(s_msgBundle.getMessage("2004", false)),
        new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0, 0));
    add(m_roleChoice,
        new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
  }

  public LoginInfo getLoginInfo()
  {
    // The service text is trimmed, so " orcl " becomes "orcl", and the role is the label of the
    // selected choice item.
    return new VTADBLoginInfo(m_serviceTF.getText().trim(), m_roleChoice.getSelectedItem());
  }

  public void setLoginInfo(LoginInfo info)
  {
    if (!(info instanceof VTADBLoginInfo))
      return;
    VTADBLoginInfo dbInfo = (VTADBLoginInfo)info;
    m_serviceTF.setText(dbInfo.getServiceName() == null ? "" : dbInfo.getServiceName());
    // The role match ignores case, so "sysdba" selects SYSDBA, and a null or unknown role leaves
    // the current selection unchanged.
    for (int i = 0; i < ROLES.length; i++)
      if (ROLES[i].equalsIgnoreCase(dbInfo.getRole()))
        m_roleChoice.select(i);
  }
}

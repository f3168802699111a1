/*
 * Edits the list of management servers kept in an ObjectRegistry, showing each Domain's server
 * name. Add registers a Domain for the typed host, and Remove drops the selected one. After each
 * change the registry is saved and the list is rebuilt from it with fillList. All button clicks go
 * through actionPerformed, which reports any exception in an error alert instead of passing it on.
 * Both OK and closing the window dispose the dialog.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Domain;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;

/**
 * ManageDomainsDialog - the management servers the client configuration names (its domains):
 * the user adds one by its host, or removes the one selected; each change is saved to the
 * registry at once.
 */
public class ManageDomainsDialog extends BufferedDialog implements ActionListener
{
  /** Alert type of an error, and its OK button. */
  private static final int ERROR_ALERT = 0;
  private static final int OK_BUTTON = 1;

  /**
   * Button and label texts are looked up by key in this one bundle, which all instances share.
   */
  private static MessageBundle s_msg = MessageBundle.getMessageBundle("Vtk");

  private ObjectRegistry m_registry;
  private LWList m_servers = new LWList(6);
  private LWTextField m_host = new LWTextField(20);
  private PushButton m_add = new PushButton(s_msg.getMessage("3034", false));
  private PushButton m_remove = new PushButton(s_msg.getMessage("3035", false));
  private PushButton m_ok = new PushButton(s_msg.getMessage("3000", false));

  public ManageDomainsDialog(BufferedFrame parent, ObjectRegistry registry)
  {
    super(parent, s_msg.getMessage("3033", false), true);
    m_registry = registry;
    setLayout(new BorderLayout(5, 5));
    EwtContainer entry = new EwtContainer(new BorderLayout(5, 0));
    entry.add(new LWLabel(s_msg.getMessage("3008", false)), BorderLayout.WEST);
    entry.add(m_host, BorderLayout.CENTER);
    EwtContainer side = new EwtContainer(new GridLayout(2, 1, 0, 5));
    side.add(m_add);
    side.add(m_remove);
    EwtContainer buttons = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(m_ok);
    add(entry, BorderLayout.NORTH);
    add(m_servers, BorderLayout.CENTER);
    add(side, BorderLayout.EAST);
    add(buttons, BorderLayout.SOUTH);
    m_add.addActionListener(this);
    m_remove.addActionListener(this);
    m_ok.addActionListener(this);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        dispose();
      }
    });
    // The list is filled before pack, so the first layout already holds the registry's servers.
    fillList();
    pack();
    setLocationRelativeTo(parent);
  }

  public void actionPerformed(ActionEvent e)
  {
    try
    {
      // The action is chosen by comparing the event source by identity. Remove with nothing
      // selected does nothing.
      if (e.getSource() == m_add)
        addServer(m_host.getText().trim());
      else if (e.getSource() == m_remove && m_servers.getSelectedItem() != null)
        removeServer(m_servers.getSelectedItem());
      else if (e.getSource() == m_ok)
        dispose();
    }
    catch (Exception ex)
    {
      showError(ex);
    }
  }

  /**
   * Adds the management server of the host (on this process's boot port) unless it is named.
   */
  private void addServer(String host)
    throws InvalidKeyException, RegistryException
  {
    // An empty host, or one already registered, returns silently, so no duplicate is written and
    // the field keeps its text.
    if (host.length() == 0 || Domain.getDomainInfo(m_registry, host) != null)
      return;
    // The host is used for all three Domain values. Saving comes before clearing the field, so a
    // failed save leaves the typed host in place.
    m_registry.putObject(new Domain(host, host, host));
    m_registry.saveRegistry();
    m_host.setText("");
    fillList();
  }

  private void removeServer(String serverName)
    throws NotFoundException, InvalidKeyException, RegistryException
  {
    Domain domain = Domain.getDomainInfo(m_registry, serverName);
    // A name no longer found in the registry returns without any change.
    if (domain == null)
      return;
    m_registry.removeObject(domain);
    m_registry.saveRegistry();
    fillList();
  }

  private void fillList()
  {
    m_servers.removeAll();
    try
    {
      Domain[] domains = Domain.getDomains(m_registry);
      for (int i = 0; i < domains.length; i++)
        m_servers.add(domains[i].getServerName());
    }
    catch (RegistryException e)
    {
      // The list was cleared first, so a read error leaves it empty as well as raising the alert.
      showError(e);
    }
  }

  private void showError(Exception e)
  {
    new AppAlert(this, e.getMessage(), ERROR_ALERT, OK_BUTTON).runAlert();
  }
}

package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * CheckboxMenuCommandItem - a menu item with an on and off state, that turns over and issues
 * its command when chosen.
 */
public class CheckboxMenuCommandItem extends MenuCommandItem
{
  private boolean m_state = false;

  public CheckboxMenuCommandItem(int commandId, String label)
  {
    super(commandId, label);
    init();
  }

  public CheckboxMenuCommandItem(String command, String label)
  {
    super(command, label);
    init();
  }

  private void init()
  {
    addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_state = !m_state;
      }
    });
  }

  public boolean getState()
  {
    return m_state;
  }

  public void setState(boolean state)
  {
    m_state = state;
  }
}

package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import oracle.ewt.button.PushButton;

/**
 * ButtonKeyListener - pushes the button when its key is pressed, as Escape pushes Cancel.
 */
public class ButtonKeyListener extends KeyAdapter
{
  private int m_keyCode;
  private PushButton m_button;

  public ButtonKeyListener(int keyCode, PushButton button)
  {
    m_keyCode = keyCode;
    m_button = button;
  }

  public void keyPressed(KeyEvent e)
  {
    if (e.getKeyCode() == m_keyCode && m_button.isEnabled())
    {
      m_button.simulatePush();
      e.consume();
    }
  }
}

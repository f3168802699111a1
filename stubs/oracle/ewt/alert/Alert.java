// Stands in for the outside oracle.ewt toolkit: a modal message box with an icon of its type and
// a set of buttons (bits 1 OK or Yes, 2 No, 4 Cancel, 8 Help); runAlert returns the button pressed.
package oracle.ewt.alert;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.util.WindowUtils;

public class Alert extends BufferedDialog
{
  public Alert(Frame owner, String message, int type, int buttons)
  {
    super(owner, "", true);
    m_pane = new AlertPane(type, buttons, new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        Component c = (Component)e.getSource();
        if (m_pane.whichButton(c) == 8 && getHelpTopic() != null)
          showHelp();
        else
          dismissAlert(c);
      }
    });
    m_pane.setMessage(message);
    setLayout(new BorderLayout());
    add(m_pane, BorderLayout.CENTER);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        dismissAlert(null);
      }

      public void windowOpened(WindowEvent e)
      {
        if (m_pane.getDefaultComponent() != null)
          m_pane.getDefaultComponent().requestFocus();
      }
    });
  }

  public Alert(Frame owner, int type, int buttons)
  {
    this(owner, "", type, buttons);
  }

  public Alert(String message, int type, int buttons)
  {
    this(WindowUtils.getSharedOwnerFrame(), message, type, buttons);
  }

  /**
   * Shows the alert and, when modal, waits until it is dismissed. Returns the id of the standard
   * button pressed, 4 when the window was closed or the alert is not modal, 0 for another button.
   */
  public int runAlert()
  {
    m_pressed = null;
    m_dismissed = false;
    pack();
    WindowUtils.centerWindow(this, (m_centerOver != null) ? m_centerOver : getOwner());
    setVisible(true);
    return (m_dismissed && m_pressed != null) ? m_pane.whichButton(m_pressed) : 4;
  }

  /** Shown straight away rather than through runAlert, an alert with no size yet takes its own. */
  public void setVisible(boolean visible)
  {
    if (visible && getWidth() == 0)
    {
      pack();
      WindowUtils.centerWindow(this, (m_centerOver != null) ? m_centerOver : getOwner());
    }
    super.setVisible(visible);
  }

  /** Records the component that dismissed the alert and hides it. */
  public void dismissAlert(Component pressed)
  {
    m_pressed = pressed;
    m_dismissed = true;
    setVisible(false);
  }

  public Component getPressed()
  {
    return m_pressed;
  }

  public AlertPane getAlertPane()
  {
    return m_pane;
  }

  public void setMessage(String message)
  {
    m_pane.setMessage(message);
  }

  public String getMessage()
  {
    return m_pane.getMessage();
  }

  /** The component that has the focus when the alert opens (a button: pushed by Enter). */
  public void setDefaultComponent(Component c)
  {
    m_pane.setDefaultComponent(c);
  }

  /** Shows the image in place of the icon of the alert's type. */
  public void setIcon(Image image)
  {
    m_pane.setIcon(image);
  }

  public void setExtraComponent(Component extra)
  {
    m_pane.setExtraComponent(extra);
  }

  public void setDefaultButton(int id)
  {
    m_pane.setDefaultComponent(m_pane.getButton(id));
  }

  public void setButtonLabel(int id, String label)
  {
    Component b = m_pane.getButton(id);
    if (b instanceof PushButton)
      ((PushButton)b).setLabel(label);
  }

  public Component getCancelComponent()
  {
    return m_pane.getButton(4);
  }

  public void addUserButton(Component button)
  {
    m_pane.addUserButton(button);
  }

  /** Adds a button that dismisses the alert when pushed. */
  public void addDismissButton(PushButton button)
  {
    button.addActionListener(e -> dismissAlert(button));
    m_pane.addUserButton(button);
  }

  /** Centres the alert over the component when it is run. */
  public void setCenterOver(Component c)
  {
    m_centerOver = c;
  }

  private final AlertPane m_pane;
  private Component m_pressed;
  private Component m_centerOver;
  private boolean m_dismissed;
}

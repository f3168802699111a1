// Stands in for the outside oracle.ewt toolkit: the body of an alert, its icon, message,
// extra component and buttons.
package oracle.ewt.alert;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.Icon;

import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;

public class AlertPane extends LWContainer
{
  /** Button ids, also the bits of a button set. */
  static final int[] BUTTONS = { 1, 2, 4, 8 };

  AlertPane(int type, int buttons, java.awt.event.ActionListener listener)
  {
    m_icon = new ImageCanvas(_typeIcon(type));
    m_message = new MultiLineLabel();
    m_message.setPreferredAspectRatio(3.0f);
    m_body = new LWContainer();
    m_body.setLayout(new BorderLayout(12, 8));
    m_body.add(m_icon, BorderLayout.WEST);
    m_body.add(m_message, BorderLayout.CENTER);
    m_buttonBar = new LWContainer();
    m_buttonBar.setLayout(new FlowLayout(FlowLayout.RIGHT, 6, 0));
    for (int id : BUTTONS)
    {
      if ((buttons & id) == 0)
        continue;
      PushButton b = new PushButton(_label(id, buttons));
      b.addActionListener(listener);
      m_standard[_index(id)] = b;
      m_buttonBar.add(b);
    }
    setLayout(new BorderLayout(0, 12));
    add(m_body, BorderLayout.CENTER);
    add(m_buttonBar, BorderLayout.SOUTH);
    if (m_buttonBar.getComponentCount() > 0)
      ((PushButton)m_buttonBar.getComponent(0)).setDefault(true);
  }

  public void setIcon(Image image)
  {
    m_icon.setImage(image);
  }

  public void setMessage(String message)
  {
    m_message.setText(message);
  }

  public String getMessage()
  {
    return m_message.getText();
  }

  public void setExtraComponent(Component extra)
  {
    if (m_extra != null)
      m_body.remove(m_extra);
    m_extra = extra;
    if (extra != null)
      m_body.add(extra, BorderLayout.SOUTH);
    invalidate();
  }

  /** Returns the id of a standard button (1, 2, 4 or 8), or 0 for any other component. */
  public int whichButton(Component c)
  {
    for (int id : BUTTONS)
      if (c != null && m_standard[_index(id)] == c)
        return id;
    return 0;
  }

  /** The standard button of the id (1, 2, 4 or 8); null for another id (0: none). */
  public Component getButton(int id)
  {
    int index = _index(id);
    return (index < m_standard.length) ? m_standard[index] : null;
  }

  /** Adds a button before the standard ones; its listeners decide what it does. */
  public void addUserButton(Component button)
  {
    m_buttonBar.add(button, m_userCount++);
    invalidate();
  }

  /**
   * Makes the component the one that has the focus when the alert opens; a button becomes the one
   * pushed by Enter.
   */
  public void setDefaultComponent(Component c)
  {
    m_default = c;
    if (c instanceof PushButton)
      for (Component b : m_buttonBar.getComponents())
        if (b instanceof PushButton)
          ((PushButton)b).setDefault(b == c);
  }

  public Component getDefaultComponent()
  {
    return m_default;
  }

  public java.awt.Insets getInsets()
  {
    return new java.awt.Insets(10, 10, 8, 10);
  }

  /** Takes the buttons and the extra component away, leaving the icon and the message. */
  public void removeAllComponents()
  {
    remove(m_buttonBar);
    setExtraComponent(null);
  }

  private static int _index(int id)
  {
    return Integer.numberOfTrailingZeros(id);
  }

  private static String _label(int id, int buttons)
  {
    switch (id)
    {
      case 1:
        return javax.swing.UIManager.getString(((buttons & 2) != 0) ? "OptionPane.yesButtonText"
                                                                     : "OptionPane.okButtonText");
      case 2:
        return javax.swing.UIManager.getString("OptionPane.noButtonText");
      case 4:
        return javax.swing.UIManager.getString("OptionPane.cancelButtonText");
      default:
        return "Help";
    }
  }

  /** The look and feel's icon of an alert type: 0 error, 1 warning, 2 information, 3 question. */
  private static Image _typeIcon(int type)
  {
    String[] keys = { "OptionPane.errorIcon", "OptionPane.warningIcon",
                      "OptionPane.informationIcon", "OptionPane.questionIcon" };
    Icon icon = javax.swing.UIManager.getIcon(keys[Math.max(0, Math.min(3, type))]);
    // alerts raised at once from several threads may find the icon not loaded yet (size -1)
    if (icon == null || icon.getIconWidth() <= 0 || icon.getIconHeight() <= 0)
      return null;
    BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(),
                                            BufferedImage.TYPE_INT_ARGB);
    Graphics g = image.getGraphics();
    icon.paintIcon(null, g, 0, 0);
    g.dispose();
    return image;
  }

  private final ImageCanvas m_icon;
  private final MultiLineLabel m_message;
  private final LWContainer m_body;
  private final LWContainer m_buttonBar;
  private final Component[] m_standard = new Component[4];
  private Component m_extra;
  private Component m_default;
  private int m_userCount;
}

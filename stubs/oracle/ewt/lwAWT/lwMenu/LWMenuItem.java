// Stands in for the outside oracle.ewt toolkit: an item of a menu, firing an action event when chosen.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import oracle.ewt.event.KeyStroke;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.StringUtils;

public class LWMenuItem extends LWComponent
{
  public LWMenuItem()
  {
    this("");
  }

  public LWMenuItem(String label)
  {
    m_label = label;
    enableEvents(AWTEvent.MOUSE_EVENT_MASK);
  }

  public String getLabel()
  {
    return m_label;
  }

  public void setLabel(String label)
  {
    m_label = label;
    invalidate();
    repaint();
  }

  public void setImage(Image image)
  {
    m_image = image;
    invalidate();
    repaint();
  }

  public Image getImage()
  {
    return m_image;
  }

  /** The index of the underlined character of the label, or -1. */
  public void setMnemonicIndex(int index)
  {
    m_mnemonic = index;
    repaint();
  }

  /** Underlines the first occurrence of the character in the label, in either case. */
  public void setMnemonicChar(char c)
  {
    String text = StringUtils.stripMnemonic(m_label);
    setMnemonicIndex((text == null) ? -1 : text.toUpperCase().indexOf(Character.toUpperCase(c)));
  }

  /** The key that chooses the item from anywhere in its window, shown beside the label. */
  public void setAccelerator(KeyStroke accelerator)
  {
    m_accelerator = accelerator;
    if (accelerator != null)
      _installAccelerators();
    invalidate();
    repaint();
  }

  public KeyStroke getAccelerator()
  {
    return m_accelerator;
  }

  public void setActionCommand(String command)
  {
    m_command = command;
  }

  public String getActionCommand()
  {
    return (m_command != null) ? m_command : StringUtils.stripMnemonic(m_label);
  }

  public synchronized void addActionListener(ActionListener l)
  {
    m_listener = AWTEventMulticaster.add(m_listener, l);
  }

  public synchronized void removeActionListener(ActionListener l)
  {
    m_listener = AWTEventMulticaster.remove(m_listener, l);
  }

  /** Chooses the item: closes the open menus and fires the action event. */
  public void activate()
  {
    LWPopupMenu.closeAll();
    ActionListener l = m_listener;
    if (l != null)
      l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand()));
  }

  /** The width of the column the check or image goes in. */
  static final int _ICON = 20;

  /** Paints a mark in the image column (radio items). */
  void paintMark(Graphics g, int height)
  {
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    FontMetrics fm = getFontMetrics(getPaintFont());
    String text = StringUtils.stripMnemonic(m_label);
    int h = Math.max(fm.getHeight() + 6, (m_image == null) ? 0 : m_image.getHeight(null) + 4);
    int accel = (m_accelerator == null) ? 0 : fm.stringWidth(_acceleratorText()) + 16;
    return new Dimension(_ICON + fm.stringWidth((text == null) ? "" : text) + 24 + accel, h);
  }

  public void paintInterior(Graphics g)
  {
    int w = getWidth(), h = getHeight();
    if (m_armed && isEnabled())
    {
      g.setColor(SystemColor.textHighlight);
      g.fillRect(0, 0, w, h);
    }
    if (m_image != null)
      g.drawImage(m_image, (_ICON - m_image.getWidth(null)) / 2 + 2, (h - m_image.getHeight(null)) / 2, null);
    paintMark(g, h);
    String text = StringUtils.stripMnemonic(m_label);
    if (text == null)
      return;
    g.setFont(getPaintFont());
    FontMetrics fm = g.getFontMetrics();
    g.setColor(!isEnabled() ? SystemColor.textInactiveText
               : m_armed ? SystemColor.textHighlightText : SystemColor.menuText);
    int y = (h - fm.getHeight()) / 2 + fm.getAscent(), x = _ICON + 4;
    g.drawString(text, x, y);
    if (m_accelerator != null)
      g.drawString(_acceleratorText(), w - 8 - fm.stringWidth(_acceleratorText()), y);
    int m = (m_mnemonic >= 0) ? m_mnemonic : StringUtils.getMnemonicIndex(m_label);
    if (m >= 0 && m < text.length())
    {
      int mx = x + fm.stringWidth(text.substring(0, m));
      g.drawLine(mx, y + 1, mx + fm.charWidth(text.charAt(m)) - 1, y + 1);
    }
  }

  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);
    if (!isEnabled())
      return;
    switch (e.getID())
    {
      case MouseEvent.MOUSE_ENTERED:
        setArmed(true);
        break;
      case MouseEvent.MOUSE_EXITED:
        setArmed(false);
        break;
      case MouseEvent.MOUSE_RELEASED:
        if (contains(e.getPoint()))
          activate();
        break;
      default:
        break;
    }
  }

  private String _acceleratorText()
  {
    String mods = java.awt.event.KeyEvent.getKeyModifiersText(m_accelerator.getModifiers());
    return ((mods.length() > 0) ? mods + "+" : "") + Character.toUpperCase(m_accelerator.getKeyChar());
  }

  /** Hands unused key presses with a modifier to the menus of their window. */
  private static synchronized void _installAccelerators()
  {
    if (s_acceleratorsInstalled)
      return;
    s_acceleratorsInstalled = true;
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventPostProcessor(e ->
    {
      if (!e.isConsumed() && e.getID() == KeyEvent.KEY_PRESSED && (e.getModifiers() & 14) != 0
          && e.getComponent() != null)
      {
        Window w = (e.getComponent() instanceof Window) ? (Window)e.getComponent()
                                                        : SwingUtilities.getWindowAncestor(e.getComponent());
        if (w != null && _accelerate(w, e))
          e.consume();
      }
      return false;
    });
  }

  /** Chooses the enabled item under the container, or in its menus, whose accelerator was pressed. */
  private static boolean _accelerate(Container c, KeyEvent e)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof LWMenuItem)
      {
        LWMenuItem item = (LWMenuItem)child;
        if (item.m_accelerator != null && item.isEnabled() && item.m_accelerator.matches(e))
        {
          item.activate();
          return true;
        }
        if (item instanceof LWMenu && ((LWMenu)item).getSubMenu() != null
            && _accelerate(((LWMenu)item).getSubMenu().getContent(), e))
          return true;
      }
      else if (child instanceof Container && !(child instanceof Window) && _accelerate((Container)child, e))
        return true;
    }
    return false;
  }

  void setArmed(boolean armed)
  {
    m_armed = armed;
    repaint();
  }

  boolean isArmed()
  {
    return m_armed;
  }

  private String m_label;
  private Image m_image;
  private String m_command;
  private int m_mnemonic = -1;
  private boolean m_armed;
  private ActionListener m_listener;
  private KeyStroke m_accelerator;
  private static boolean s_acceleratorsInstalled;
}

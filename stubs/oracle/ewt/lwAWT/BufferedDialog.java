// Stands in for the outside oracle.ewt toolkit: a dialog that paints double-buffered and
// pushes its default button on Enter.
package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyEvent;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.help.HelpProvider;

public class BufferedDialog extends Dialog
{
  public BufferedDialog()
  {
    this(null, "", false);
  }

  public BufferedDialog(Frame owner)
  {
    this(owner, "", false);
  }

  public BufferedDialog(Frame owner, boolean modal)
  {
    this(owner, "", modal);
  }

  public BufferedDialog(Frame owner, String title)
  {
    this(owner, title, false);
  }

  public BufferedDialog(Frame owner, String title, boolean modal)
  {
    super(owner, title, modal);
    // Tab goes through the lightweight (Swing) components inside, in layout order.
    setFocusTraversalPolicy(new javax.swing.LayoutFocusTraversalPolicy());
    setBackground(UIManager.getColor(LookAndFeel.DIALOG));
    installKeys();
  }

  public void update(Graphics g)
  {
    paint(g);
  }

  public void paint(Graphics g)
  {
    Buffering.paint(this, g);
  }

  /**
   * Handles a key no component used: Enter pushes the default button.
   */
  public void postProcessKey(KeyEvent e)
  {
    if (e.getKeyCode() != KeyEvent.VK_ENTER || e.getID() != KeyEvent.KEY_PRESSED)
      return;
    PushButton b = _findDefault(this);
    if (b != null && b.isEnabled() && b.isShowing())
    {
      b.simulatePush();
      e.consume();
    }
  }

  public void addNotify()
  {
    super.addNotify();
    java.util.Locale locale = getLocale();
    if (!locale.equals(m_locale))
    {
      java.util.Locale old = m_locale;
      m_locale = locale;
      updateLocale(old, locale);
    }
  }

  /** Told when the locale changes, first when the dialog is shown: it sets its texts. */
  protected void updateLocale(java.util.Locale oldLocale, java.util.Locale newLocale)
  {
  }

  public void setHelpProvider(HelpProvider provider)
  {
    m_helpProvider = provider;
  }

  public HelpProvider getHelpProvider()
  {
    return m_helpProvider;
  }

  public void setHelpBook(Object book)
  {
    setHelpBook((book == null) ? null : book.toString());
  }

  public void setHelpBook(String book)
  {
    m_helpBook = book;
  }

  public String getHelpBook()
  {
    return m_helpBook;
  }

  public void setHelpTopic(String topic)
  {
    m_helpTopic = topic;
  }

  public String getHelpTopic()
  {
    return m_helpTopic;
  }

  public void showHelp()
  {
    LWComponent.showHelp(this, m_helpBook, m_helpTopic);
  }

  public UIDefaults getUIDefaults()
  {
    return UIManager.getDefaults();
  }

  public LookAndFeel getLookAndFeel()
  {
    return UIManager.getLookAndFeel();
  }

  private static PushButton _findDefault(Container c)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof PushButton && ((PushButton)child).isDefault())
        return (PushButton)child;
      if (child instanceof Container && !(child instanceof Window))
      {
        PushButton b = _findDefault((Container)child);
        if (b != null)
          return b;
      }
    }
    return null;
  }

  /**
   * Has the keys that no component used offered to the lightweight components from the focus
   * owner outwards, then to the dialog around them.
   */
  static synchronized void installKeys()
  {
    if (s_keysInstalled)
      return;
    s_keysInstalled = true;
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventPostProcessor(e ->
    {
      for (Component c = e.getComponent(); c != null && !e.isConsumed(); c = c.getParent())
      {
        if (c instanceof LWComponent)
          ((LWComponent)c).postProcessKey(e);
        else if (c instanceof BufferedDialog)
          ((BufferedDialog)c).postProcessKey(e);
        if (c instanceof Window)
          break;
      }
      return false;
    });
  }

  private static boolean s_keysInstalled;

  private HelpProvider m_helpProvider;
  private String m_helpBook;
  private String m_helpTopic;
  private java.util.Locale m_locale;
}

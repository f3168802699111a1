// Stands in for the outside oracle.ewt toolkit: the lightweight component all widgets build on.
package oracle.ewt.lwAWT;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.IllegalComponentStateException;
import java.awt.Insets;
import java.awt.Point;
import java.awt.ComponentOrientation;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Locale;

import javax.swing.SwingUtilities;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.UIManager;
import oracle.ewt.help.HelpCapable;
import oracle.ewt.help.HelpProvider;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.plaf.GridUI;
import oracle.ewt.plaf.ShuttleUI;
import oracle.ewt.plaf.TreeUI;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.popup.ToolTipManager;
import oracle.ewt.util.ImmInsets;

public class LWComponent extends Container implements PaintContext, HelpCapable
{
  public LWComponent()
  {
    BufferedDialog.installKeys();
  }

  private static int s_nameCount;

  /**
   * The name of the component; like AWT's own components, one given no name gets a name of its
   * own ("lwcomponent0", "lwcomponent1"...), so a name is never null.
   */
  public String getName()
  {
    String name = super.getName();
    if (name == null)
    {
      synchronized (LWComponent.class)
      {
        name = "lwcomponent" + s_nameCount++;
      }
      setName(name);
    }
    return name;
  }

  /**
   * Handles a key that no component used; it is offered to each lightweight component from the
   * focus owner outwards until one consumes it. The default does nothing.
   */
  public void postProcessKey(KeyEvent e)
  {
  }

  /**
   * Makes a Swing or AWT component inside this one do its work: it fills this component, takes
   * its focus, enabling and colours, and its key, mouse and focus events reach the listeners of
   * this component with this component as their source.
   */
  protected void setInnerComponent(Component inner)
  {
    if (m_inner != null)
      remove(m_inner);
    m_inner = inner;
    setLayout(new java.awt.BorderLayout());
    add(inner, java.awt.BorderLayout.CENTER);
    setFocusable(false);
    InnerEvents forward = new InnerEvents();
    inner.addKeyListener(forward);
    inner.addMouseListener(forward);
    inner.addMouseMotionListener(forward);
    inner.addFocusListener(forward);
  }

  /**
   * Lets Alt and the mnemonic of this label, button or check box act on it (see LWLabel, PushButton
   * and LWCheckbox).
   */
  protected void registerMnemonic()
  {
    Mnemonics.register(this);
  }

  /** The component's accessible context, holding its accessible name and description. */
  public javax.accessibility.AccessibleContext getAccessibleContext()
  {
    if (accessibleContext == null)
      accessibleContext = new AccessibleAWTContainer()
      {
      };
    return accessibleContext;
  }

  /** Makes this component take drops, told to the target's listener. */
  public void setEWTDropTarget(oracle.ewt.dnd.DropTarget target)
  {
    setDropTarget(target);
  }

  protected Component getInnerComponent()
  {
    return m_inner;
  }

  public void requestFocus()
  {
    if (m_inner != null)
      m_inner.requestFocus();
    else
      super.requestFocus();
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    if (m_inner != null)
      m_inner.setEnabled(enabled);
    repaint();
  }

  public void setBackground(Color c)
  {
    super.setBackground(c);
    if (m_inner != null)
      m_inner.setBackground(c);
  }

  public void setForeground(Color c)
  {
    super.setForeground(c);
    if (m_inner != null)
      m_inner.setForeground(c);
  }

  public void setFont(Font f)
  {
    super.setFont(f);
    if (m_inner != null)
      m_inner.setFont(f);
  }

  /** Passes the events of the inner component on as events of this one. */
  private class InnerEvents implements KeyListener, MouseListener, MouseMotionListener, FocusListener
  {
    public void keyPressed(KeyEvent e)
    {
      _key(e);
    }

    public void keyReleased(KeyEvent e)
    {
      _key(e);
    }

    public void keyTyped(KeyEvent e)
    {
      _key(e);
    }

    public void mouseClicked(MouseEvent e)
    {
      processMouseEvent(_mouse(e));
    }

    public void mousePressed(MouseEvent e)
    {
      processMouseEvent(_mouse(e));
    }

    public void mouseReleased(MouseEvent e)
    {
      processMouseEvent(_mouse(e));
    }

    public void mouseEntered(MouseEvent e)
    {
      processMouseEvent(_mouse(e));
    }

    public void mouseExited(MouseEvent e)
    {
      processMouseEvent(_mouse(e));
    }

    public void mouseDragged(MouseEvent e)
    {
      processMouseMotionEvent(_mouse(e));
    }

    public void mouseMoved(MouseEvent e)
    {
      processMouseMotionEvent(_mouse(e));
    }

    public void focusGained(FocusEvent e)
    {
      processFocusEvent(new FocusEvent(LWComponent.this, e.getID(), e.isTemporary(), e.getOppositeComponent()));
    }

    public void focusLost(FocusEvent e)
    {
      processFocusEvent(new FocusEvent(LWComponent.this, e.getID(), e.isTemporary(), e.getOppositeComponent()));
    }

    private void _key(KeyEvent e)
    {
      KeyEvent k = new KeyEvent(LWComponent.this, e.getID(), e.getWhen(), e.getModifiersEx(),
                                e.getKeyCode(), e.getKeyChar(), e.getKeyLocation());
      processKeyEvent(k);
      if (k.isConsumed())
        e.consume();
    }

    private MouseEvent _mouse(MouseEvent e)
    {
      return SwingUtilities.convertMouseEvent(e.getComponent(), e, LWComponent.this);
    }
  }

  /** Handles a press of the mouse at (x, y) of the canvas; true when handled. */
  protected boolean processMousePressed(MouseEvent e, int x, int y)
  {
    return false;
  }

  /** Handles a release of the mouse at (x, y) of the canvas; true when handled. */
  protected boolean processMouseReleased(MouseEvent e, int x, int y)
  {
    return false;
  }

  protected void processMouseEvent(MouseEvent e)
  {
    Point p = convertOuterToCanvas(e.getX(), e.getY());
    if (e.getID() == MouseEvent.MOUSE_PRESSED)
      processMousePressed(e, p.x, p.y);
    else if (e.getID() == MouseEvent.MOUSE_RELEASED)
      processMouseReleased(e, p.x, p.y);
    if (!e.isConsumed() || e.getSource() != this)
      super.processMouseEvent(e);
  }

  public void setBorderPainter(BorderPainter border)
  {
    m_border = border;
    invalidate();
    repaint();
  }

  public BorderPainter getBorderPainter()
  {
    return m_border;
  }

  public void setBorder(BorderPainter border)
  {
    setBorderPainter(border);
  }

  /** The painter that fills the interior, under the children. */
  public void setFill(Painter fill)
  {
    m_fill = fill;
    repaint();
  }

  public Insets getInsets()
  {
    if (m_border == null)
      return new Insets(0, 0, 0, 0);
    ImmInsets i = m_border.getInsets(getPaintContext());
    return new Insets(i.top, i.left, i.bottom, i.right);
  }

  /** The size inside the border. */
  public Dimension getInnerSize()
  {
    Insets i = getInsets();
    return new Dimension(Math.max(0, getWidth() - i.left - i.right),
                         Math.max(0, getHeight() - i.top - i.bottom));
  }

  public Dimension convertInnerToOuterSize(int width, int height)
  {
    Insets i = getInsets();
    return new Dimension(width + i.left + i.right, height + i.top + i.bottom);
  }

  public Dimension getPreferredSize()
  {
    if (getLayout() == null && m_fill != null && !isPreferredSizeSet())
    {
      Dimension d = m_fill.getPreferredSize(getPaintContext());
      return convertInnerToOuterSize(d.width, d.height);
    }
    return super.getPreferredSize();
  }

  /**
   * An off-screen image of the size, cleared to this component's background (AWT clears the image
   * of a lightweight component to the background of the window it is in).
   */
  public java.awt.Image createImage(int width, int height)
  {
    java.awt.Image image = super.createImage(width, height);
    if (image != null)
    {
      Graphics g = image.getGraphics();
      g.setColor(getBackground());
      g.fillRect(0, 0, width, height);
      g.dispose();
    }
    return image;
  }

  public void update(Graphics g)
  {
    paint(g);
  }

  public void paint(Graphics g)
  {
    if (m_frozen > 0)
      return;
    int w = getWidth(), h = getHeight();
    if (isBackgroundSet())
    {
      g.setColor(getBackground());
      g.fillRect(0, 0, w, h);
    }
    Insets in = getInsets();
    if (m_border != null)
      m_border.paint(getPaintContext(), g, 0, 0, w, h);
    Graphics ig = g.create(in.left, in.top, w - in.left - in.right, h - in.top - in.bottom);
    try
    {
      ig.setFont(getFont());
      ig.setColor(getForeground());
      if (m_fill != null)
        m_fill.paint(getPaintContext(), ig, 0, 0, w - in.left - in.right, h - in.top - in.bottom);
      paintInterior(ig);
    }
    finally
    {
      ig.dispose();
    }
    super.paint(g);
  }

  /** Paints the interior inside the border; the origin is the interior's corner. */
  public void paintInterior(Graphics g)
  {
    paintCanvasInterior(g);
  }

  /** Paints the canvas: the contents of the interior. */
  protected void paintCanvasInterior(Graphics g)
  {
  }

  /** The size of the canvas the interior shows; the interior size unless overridden. */
  protected Dimension layoutCanvas()
  {
    return getInnerSize();
  }

  /** Converts a point of this component to the canvas. */
  public Point convertOuterToCanvas(int x, int y)
  {
    Insets i = getInsets();
    return new Point(x - i.left, y - i.top);
  }

  /** Converts a point of the canvas to this component. */
  public Point convertCanvasToOuter(int x, int y)
  {
    Insets i = getInsets();
    return new Point(x + i.left, y + i.top);
  }

  public void setLocale(java.util.Locale locale)
  {
    super.setLocale(locale);
    _checkLocale();
  }

  public void addNotify()
  {
    super.addNotify();
    _checkLocale();
  }

  /**
   * Told when the locale changes, first when the component is shown (the old locale is then the
   * new one): it sets its texts.
   */
  protected void updateLocale(java.util.Locale oldLocale, java.util.Locale newLocale)
  {
  }

  private void _checkLocale()
  {
    java.util.Locale locale = getLocale();
    if (!locale.equals(m_locale))
    {
      java.util.Locale old = (m_locale == null) ? locale : m_locale;
      m_locale = locale;
      updateLocale(old, locale);
    }
  }

  /** 1 left to right, 2 right to left. */
  public void setReadingDirection(int direction)
  {
    setComponentOrientation((direction == 2) ? ComponentOrientation.RIGHT_TO_LEFT
                                             : ComponentOrientation.LEFT_TO_RIGHT);
  }

  /** Paints at once rather than later. */
  public void paintImmediate()
  {
    Graphics g = getGraphics();
    if (g == null)
      return;
    try
    {
      paint(g);
    }
    finally
    {
      g.dispose();
    }
  }

  public void repaintInterior()
  {
    Insets i = getInsets();
    repaint(i.left, i.top, getWidth() - i.left - i.right, getHeight() - i.top - i.bottom);
  }

  /** Lays out and repaints the contents again. */
  public void invalidateCanvas()
  {
    invalidate();
    validate();
    repaint();
  }

  /**
   * Removes the children and draws the area again, as the toolkit does for a lightweight child
   * taken away: a child added back at the same bounds is otherwise not drawn, and the old one's
   * pixels stay (the capacity planner's class pages, swapped by their detail panel).
   */
  public void removeAll()
  {
    super.removeAll();
    repaint();
  }

  public void freezeRepaints()
  {
    m_frozen++;
  }

  public void unfreezeRepaints()
  {
    if (m_frozen > 0 && --m_frozen == 0)
      repaint();
  }

  public void setHelpBook(String book)
  {
    m_helpBook = book;
  }

  /** A book given as an object is named by its text. */
  public void setHelpBook(Object book)
  {
    setHelpBook((book == null) ? null : book.toString());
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

  /** Shows the help topic of this component, or of the nearest parent that has one. */
  public void showHelp()
  {
    showHelp(this, m_helpBook, m_helpTopic);
  }

  /**
   * Shows the topic, taking a missing book or topic from the parents, through the help provider
   * of the window.
   */
  static void showHelp(Component c, String book, String topic)
  {
    HelpProvider provider = null;
    for (Component p = c; p != null && provider == null;
         p = (p instanceof Window) ? ((Window)p).getOwner() : p.getParent())
    {
      if (p instanceof LWComponent)
      {
        LWComponent lw = (LWComponent)p;
        book = (book == null) ? lw.m_helpBook : book;
        topic = (topic == null) ? lw.m_helpTopic : topic;
      }
      else if (p instanceof BufferedFrame)
      {
        BufferedFrame f = (BufferedFrame)p;
        book = (book == null) ? f.getHelpBook() : book;
        topic = (topic == null) ? f.getHelpTopic() : topic;
        provider = (provider == null) ? f.getHelpProvider() : provider;
      }
      else if (p instanceof BufferedDialog)
      {
        BufferedDialog d = (BufferedDialog)p;
        book = (book == null) ? d.getHelpBook() : book;
        topic = (topic == null) ? d.getHelpTopic() : topic;
        provider = (provider == null) ? d.getHelpProvider() : provider;
      }
      else if (p instanceof BufferedApplet)
      {
        BufferedApplet a = (BufferedApplet)p;
        book = (book == null) ? a.getHelpBook() : book;
        topic = (topic == null) ? a.getHelpTopic() : topic;
      }
    }
    if (provider != null && topic != null)
      provider.showHelp(book, topic);
  }

  /** The help provider of the window this component is in, or null. */
  public HelpProvider getHelpProvider()
  {
    for (Component p = this; p != null; p = (p instanceof Window) ? ((Window)p).getOwner() : p.getParent())
      if (p instanceof BufferedFrame && ((BufferedFrame)p).getHelpProvider() != null)
        return ((BufferedFrame)p).getHelpProvider();
      else if (p instanceof BufferedDialog && ((BufferedDialog)p).getHelpProvider() != null)
        return ((BufferedDialog)p).getHelpProvider();
    return null;
  }

  public void setToolTipValue(Object value)
  {
    m_toolTip = value;
    ToolTipManager.getToolTipManager().register(this, value);
  }

  public Object getToolTipValue()
  {
    return m_toolTip;
  }

  /** The name of the look-and-feel object of the component, or null. */
  public Object getUIClassID()
  {
    return null;
  }

  /** The look-and-feel object of the component: a GridUI, TreeUI or ShuttleUI, or null. */
  public Object getUI()
  {
    Object id = getUIClassID();
    if ("GridUI".equals(id))
      return new GridUI();
    if ("TreeUI".equals(id))
      return new TreeUI();
    return "ShuttleUI".equals(id) ? new ShuttleUI() : null;
  }

  /** Takes up the current look and feel again. */
  public void updateUI()
  {
    invalidate();
    repaint();
  }

  /** Takes up the look and feel again when it changed for components of the class. */
  protected void updateUI(Class componentClass)
  {
    if (componentClass.isInstance(this))
      updateUI();
  }

  public UIDefaults getUIDefaults()
  {
    return UIManager.getDefaults();
  }

  public LookAndFeel getLookAndFeel()
  {
    return UIManager.getLookAndFeel();
  }

  public PaintContext getPaintContext()
  {
    return this;
  }

  // PaintContext: the component paints its own data.

  public Object getPaintData(Object key)
  {
    return null;
  }

  public int getPaintState()
  {
    return isEnabled() ? 0 : STATE_DISABLED;
  }

  public Font getPaintFont()
  {
    Font f = getFont();
    return (f == null) ? UIManager.getDefaults().getFont("font") : f;
  }

  public Color getPaintForeground()
  {
    return getForeground();
  }

  public Color getPaintBackground()
  {
    return getBackground();
  }

  public UIDefaults getPaintUIDefaults()
  {
    return getUIDefaults();
  }

  public Locale getPaintLocale()
  {
    try
    {
      return getLocale();
    }
    catch (IllegalComponentStateException e)
    {
      return Locale.getDefault();
    }
  }

  public int getReadingDirection()
  {
    return getComponentOrientation().isLeftToRight() ? 1 : 2;
  }

  private Component m_inner;
  private BorderPainter m_border;
  private Painter m_fill;
  private String m_helpBook;
  private String m_helpTopic;
  private Object m_toolTip;
  private int m_frozen;
  private java.util.Locale m_locale;
}

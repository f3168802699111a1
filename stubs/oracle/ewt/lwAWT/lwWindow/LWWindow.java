// Stands in for the outside oracle.ewt toolkit: a lightweight window inside a desktop, with a
// title bar that moves it and buttons that minimize, maximize and close it.
package oracle.ewt.lwAWT.lwWindow;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.LWContainer;

public class LWWindow extends LWContainer
{
  public LWWindow()
  {
    setLayout(new BorderLayout());
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
  }

  public WindowType getType()
  {
    return WindowType.FRAME;
  }

  public void setTitle(String title)
  {
    m_title = title;
    repaint(0, 0, getWidth(), _TITLE_HEIGHT + _EDGE);
  }

  public String getTitle()
  {
    return m_title;
  }

  public void setContent(Component content)
  {
    if (m_content != null)
      remove(m_content);
    m_content = content;
    if (content != null)
      add(content, BorderLayout.CENTER);
    validate();
  }

  public Component getContent()
  {
    return m_content;
  }

  public void setClosable(boolean closable)
  {
    m_closable = closable;
    repaint();
  }

  public boolean isClosable()
  {
    return m_closable;
  }

  public void pack()
  {
    setSize(getPreferredSize());
    validate();
  }

  public boolean isActive()
  {
    return m_active;
  }

  /** Makes this the window that has the desktop's attention, fronting it, or takes that away. */
  public void setActive(boolean active)
  {
    if (active == m_active)
      return;
    m_active = active;
    if (active && getParent() instanceof DesktopContainer)
      ((DesktopContainer)getParent()).activate(this);
    repaint();
    firePropertyChange("active", Boolean.valueOf(!active), Boolean.valueOf(active));
  }

  public boolean isMinimized()
  {
    return m_minimized;
  }

  /** Shrinks the window to its title bar at the bottom of the desktop, or restores it. */
  public void setMinimized(boolean minimized)
  {
    if (minimized == m_minimized)
      return;
    if (minimized)
    {
      m_restoreBounds = getBounds();
      int h = _TITLE_HEIGHT + 2 * _EDGE;
      int y = (getParent() != null) ? getParent().getHeight() - h : getY();
      setBounds(0, y, 160, h);
    }
    else
      setBounds(m_restoreBounds);
    m_minimized = minimized;
    validate();
    firePropertyChange("minimized", Boolean.valueOf(!minimized), Boolean.valueOf(minimized));
  }

  public boolean isMaximized()
  {
    return m_maximized;
  }

  /** Makes the window fill its desktop, or gives it back its former bounds. */
  public void setMaximized(boolean maximized)
  {
    if (maximized == m_maximized)
      return;
    if (maximized)
    {
      if (!m_minimized)
        m_restoreBounds = getBounds();
      m_minimized = false;
      if (getParent() != null)
        setBounds(0, 0, getParent().getWidth(), getParent().getHeight());
    }
    else
      setBounds(m_restoreBounds);
    m_maximized = maximized;
    validate();
    firePropertyChange("maximized", Boolean.valueOf(!maximized), Boolean.valueOf(maximized));
  }

  /** Hands key events of the components in this window to the listener first. */
  public void addKeyFilter(KeyListener filter)
  {
    KeyEventDispatcher d = e ->
    {
      if (e.getComponent() != null && SwingUtilities.isDescendingFrom(e.getComponent(), this))
      {
        if (e.getID() == KeyEvent.KEY_PRESSED)
          filter.keyPressed(e);
        else if (e.getID() == KeyEvent.KEY_RELEASED)
          filter.keyReleased(e);
        else
          filter.keyTyped(e);
      }
      return false;
    };
    m_keyFilters.addElement(d);
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(d);
  }

  /** Closes the window: takes it off its desktop and drops its key filters. */
  public void dispose()
  {
    for (Object d : m_keyFilters)
      KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher((KeyEventDispatcher)d);
    m_keyFilters.removeAllElements();
    if (getParent() instanceof DesktopContainer)
      ((DesktopContainer)getParent()).removeWindow(this);
    else if (getParent() != null)
      getParent().remove(this);
  }

  public Insets getInsets()
  {
    return new Insets(_TITLE_HEIGHT + _EDGE, _EDGE, _EDGE, _EDGE);
  }

  public Dimension getMinimumSize()
  {
    return new Dimension(120, _TITLE_HEIGHT + 2 * _EDGE);
  }

  public void paint(Graphics g)
  {
    int w = getWidth(), h = getHeight();
    g.setColor(getBackground() != null ? getBackground() : Color.lightGray);
    g.fillRect(0, 0, w, h);
    if (!m_minimized)
      super.paint(g);
    g.setColor(Color.darkGray);
    g.drawRect(0, 0, w - 1, h - 1);
    g.setColor(m_active ? new Color(0, 0, 128) : Color.gray);
    g.fillRect(_EDGE, _EDGE, w - 2 * _EDGE, _TITLE_HEIGHT - _EDGE);
    g.setColor(Color.white);
    g.setFont(getFont());
    int buttons = _buttonCount();
    Graphics tg = g.create(_EDGE + 4, _EDGE, Math.max(0, w - 2 * _EDGE - 4 - buttons * _BUTTON), _TITLE_HEIGHT);
    if (m_title != null)
      tg.drawString(m_title, 0, _TITLE_HEIGHT - 6);
    tg.dispose();
    String[] glyphs = { "_", m_maximized ? "o" : "O", "x" };
    for (int i = 0; i < buttons; i++)
    {
      Rectangle r = _buttonBounds(i);
      g.setColor(Color.lightGray);
      g.fillRect(r.x, r.y, r.width, r.height);
      g.setColor(Color.black);
      g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
      g.drawString(glyphs[i], r.x + 4, r.y + r.height - 3);
    }
  }

  protected void processMouseEvent(MouseEvent e)
  {
    if (e.getID() == MouseEvent.MOUSE_PRESSED)
    {
      setActive(true);
      m_dragFrom = (e.getY() < _TITLE_HEIGHT + _EDGE) ? e.getPoint() : null;
    }
    else if (e.getID() == MouseEvent.MOUSE_RELEASED)
      m_dragFrom = null;
    else if (e.getID() == MouseEvent.MOUSE_CLICKED)
    {
      for (int i = 0; i < _buttonCount(); i++)
        if (_buttonBounds(i).contains(e.getPoint()))
        {
          if (i == 0)
            setMinimized(!m_minimized);
          else if (i == 1)
            setMaximized(!m_maximized);
          else
            dispose();
          return;
        }
      if (e.getClickCount() == 2 && e.getY() < _TITLE_HEIGHT + _EDGE)
        setMaximized(!m_maximized);
    }
    super.processMouseEvent(e);
  }

  protected void processMouseMotionEvent(MouseEvent e)
  {
    if (e.getID() == MouseEvent.MOUSE_DRAGGED && m_dragFrom != null && !m_maximized)
      setLocation(getX() + e.getX() - m_dragFrom.x, getY() + e.getY() - m_dragFrom.y);
    super.processMouseMotionEvent(e);
  }

  private int _buttonCount()
  {
    return m_closable ? 3 : 2;
  }

  private Rectangle _buttonBounds(int i)
  {
    int size = _TITLE_HEIGHT - _EDGE - 4;
    return new Rectangle(getWidth() - _EDGE - 2 - (_buttonCount() - i) * _BUTTON, _EDGE + 2, size, size);
  }

  private static final int _TITLE_HEIGHT = 20;
  private static final int _EDGE = 3;
  private static final int _BUTTON = 18;

  private String m_title;
  private Component m_content;
  private boolean m_closable = true;
  private boolean m_active;
  private boolean m_minimized;
  private boolean m_maximized;
  private Rectangle m_restoreBounds;
  private java.awt.Point m_dragFrom;
  private final Vector m_keyFilters = new Vector();
}

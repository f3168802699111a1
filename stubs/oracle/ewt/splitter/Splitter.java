// Stands in for the outside oracle.ewt toolkit: children side by side or one above the other, with
// bars between them that the mouse drags to share the space; a hidden child leaves its space to the
// others.
package oracle.ewt.splitter;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.SystemColor;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.LWContainer;

public class Splitter extends LWContainer
{
  public Splitter()
  {
    this(true);
  }

  /**
   * @param horizontal true for a horizontal bar (children one above the other), false for a
   *                   vertical bar (children side by side)
   */
  public Splitter(boolean horizontal)
  {
    super(null);
    m_horizontal = horizontal;
    setLayout(new Layout());
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
  }

  public Splitter(Component first, Component second, boolean horizontal)
  {
    this(horizontal);
    add(first);
    add(second);
  }

  /** A child shown or hidden takes or leaves its space at once. */
  protected void addImpl(Component comp, Object constraints, int index)
  {
    super.addImpl(comp, constraints, index);
    comp.addComponentListener(m_shown);
  }

  public void remove(int index)
  {
    getComponent(index).removeComponentListener(m_shown);
    super.remove(index);
  }

  private final ComponentAdapter m_shown = new ComponentAdapter()
  {
    public void componentShown(ComponentEvent e)
    {
      invalidate();
      validate();
      repaint();
    }

    public void componentHidden(ComponentEvent e)
    {
      componentShown(e);
    }
  };

  public void setHorizontal(boolean horizontal)
  {
    m_horizontal = horizontal;
    invalidate();
    validate();
    repaint();
  }

  public boolean isHorizontal()
  {
    return m_horizontal;
  }

  /** The share of the space the first child gets, 0 to 1. */
  public void setSizeRatio(double ratio)
  {
    m_ratio = Math.max(0, Math.min(1, ratio));
    m_position = -1;
    invalidate();
    validate();
  }

  public double getSizeRatio()
  {
    int length = _length() - _BAR;
    return (m_position >= 0 && length > 0) ? (double)m_position / length : m_ratio;
  }

  /** Where the bar is, in pixels from the start. */
  public void setSplitterPosition(int position)
  {
    m_position = Math.max(0, position);
    invalidate();
    validate();
  }

  public int getSplitterPosition()
  {
    return (m_position >= 0) ? m_position : (int)Math.round(m_ratio * Math.max(0, _length() - _BAR));
  }

  /** Whether the children follow the bar while it is dragged (they always do here). */
  public void setContinuousLayout(boolean continuous)
  {
    m_continuous = continuous;
  }

  private int _length()
  {
    Insets in = getInsets();
    return m_horizontal ? getHeight() - in.top - in.bottom : getWidth() - in.left - in.right;
  }

  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);
    int p = m_horizontal ? e.getY() : e.getX(), bar = getSplitterPosition() + _offset();
    if (e.getID() == MouseEvent.MOUSE_PRESSED && p >= bar && p < bar + _BAR)
      m_drag = p - bar;
    else if (e.getID() == MouseEvent.MOUSE_RELEASED)
      m_drag = -1;
  }

  protected void processMouseMotionEvent(MouseEvent e)
  {
    super.processMouseMotionEvent(e);
    int p = m_horizontal ? e.getY() : e.getX(), bar = getSplitterPosition() + _offset();
    if (e.getID() == MouseEvent.MOUSE_DRAGGED && m_drag >= 0)
      setSplitterPosition(Math.min(p - m_drag - _offset(), Math.max(0, _length() - _BAR)));
    else
      setCursor((p >= bar && p < bar + _BAR && getComponentCount() > 1)
                ? Cursor.getPredefinedCursor(m_horizontal ? Cursor.N_RESIZE_CURSOR : Cursor.E_RESIZE_CURSOR)
                : Cursor.getDefaultCursor());
  }

  private int _offset()
  {
    Insets in = getInsets();
    return m_horizontal ? in.top : in.left;
  }

  public void paintInterior(Graphics g)
  {
    if (_shown().length < 2)
      return;
    int bar = getSplitterPosition();
    Dimension inner = getInnerSize();
    g.setColor(SystemColor.controlShadow);
    if (m_horizontal)
      g.drawLine(0, bar + _BAR / 2, inner.width, bar + _BAR / 2);
    else
      g.drawLine(bar + _BAR / 2, 0, bar + _BAR / 2, inner.height);
  }

  /** The first child before the bar, the others sharing the space after it. */
  private class Layout implements LayoutManager
  {
    public void addLayoutComponent(String name, Component comp)
    {
    }

    public void removeLayoutComponent(Component comp)
    {
    }

    public Dimension preferredLayoutSize(Container parent)
    {
      return _size(false);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
      return _size(true);
    }

    public void layoutContainer(Container parent)
    {
      Insets in = getInsets();
      Component[] c = _shown();
      int w = getWidth() - in.left - in.right, h = getHeight() - in.top - in.bottom;
      if (c.length == 1)
        c[0].setBounds(in.left, in.top, w, h);
      if (c.length < 2)
        return;
      int first = Math.min(getSplitterPosition(), Math.max(0, _length() - _BAR));
      int rest = _length() - first - _BAR, each = rest / (c.length - 1);
      if (m_horizontal)
        c[0].setBounds(in.left, in.top, w, first);
      else
        c[0].setBounds(in.left, in.top, first, h);
      int at = first + _BAR;
      for (int i = 1; i < c.length; i++, at += each)
        if (m_horizontal)
          c[i].setBounds(in.left, in.top + at, w, (i == c.length - 1) ? rest - each * (c.length - 2) : each);
        else
          c[i].setBounds(in.left + at, in.top, (i == c.length - 1) ? rest - each * (c.length - 2) : each, h);
    }

    private Dimension _size(boolean minimum)
    {
      int along = 0, across = 0;
      for (Component c : getComponents())
      {
        Dimension d = minimum ? c.getMinimumSize() : c.getPreferredSize();
        along += m_horizontal ? d.height : d.width;
        across = Math.max(across, m_horizontal ? d.width : d.height);
      }
      along += _BAR * Math.max(0, getComponentCount() - 1);
      Insets in = getInsets();
      return m_horizontal ? new Dimension(across + in.left + in.right, along + in.top + in.bottom)
                          : new Dimension(along + in.left + in.right, across + in.top + in.bottom);
    }
  }

  /** The children shown. */
  private Component[] _shown()
  {
    return java.util.Arrays.stream(getComponents()).filter(Component::isVisible).toArray(Component[]::new);
  }

  private static final int _BAR = 6;

  private boolean m_horizontal;
  private double m_ratio = 0.5;
  private int m_position = -1;
  private int m_drag = -1;
  private boolean m_continuous = true;
}

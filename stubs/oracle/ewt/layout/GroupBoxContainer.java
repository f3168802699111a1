// Stands in for the outside oracle.ewt toolkit: a framed box with a title component in its top edge.
package oracle.ewt.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;

import oracle.ewt.EwtContainer;
import oracle.ewt.graphics.frame.InsetFramePainter;

public class GroupBoxContainer extends EwtContainer
{
  public GroupBoxContainer()
  {
    this(null, null);
  }

  public GroupBoxContainer(Component title, Component content)
  {
    super(null);
    setLayout(new Layout());
    setTitle(title);
    setContent(content);
  }

  public void setTitle(Component title)
  {
    if (m_title != null)
      remove(m_title);
    m_title = title;
    if (title != null)
      add(title);
    invalidate();
  }

  public Component getTitle()
  {
    return m_title;
  }

  public void setContent(Component content)
  {
    if (m_content != null)
      remove(m_content);
    m_content = content;
    if (content != null)
      add(content);
    invalidate();
  }

  public Component getContent()
  {
    return m_content;
  }

  public void paintInterior(Graphics g)
  {
    Insets in = getInsets();
    int top = (m_title == null) ? 0 : m_title.getPreferredSize().height / 2;
    InsetFramePainter.getFramePainter().paintFrame(g, 0, top, getWidth() - in.left - in.right,
                                                   getHeight() - in.top - in.bottom - top, 2);
    if (m_title != null)
    {
      // The title sits in a gap of the frame's top edge.
      java.awt.Rectangle r = m_title.getBounds();
      g.setColor(getBackground());
      g.fillRect(r.x - in.left - 2, r.y - in.top, r.width + 4, r.height);
    }
  }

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
      int w = getWidth() - in.left - in.right, h = getHeight() - in.top - in.bottom;
      int th = 0;
      if (m_title != null)
      {
        Dimension t = m_title.getPreferredSize();
        th = t.height;
        m_title.setBounds(in.left + _PAD, in.top, Math.min(t.width, w - 2 * _PAD), t.height);
      }
      if (m_content != null)
        m_content.setBounds(in.left + _PAD, in.top + Math.max(th, _PAD), w - 2 * _PAD,
                            h - Math.max(th, _PAD) - _PAD);
    }

    private Dimension _size(boolean minimum)
    {
      Dimension t = (m_title == null) ? new Dimension() : m_title.getPreferredSize();
      Dimension c = (m_content == null) ? new Dimension()
                  : minimum ? m_content.getMinimumSize() : m_content.getPreferredSize();
      Insets in = getInsets();
      return new Dimension(Math.max(t.width, c.width) + 2 * _PAD + in.left + in.right,
                           Math.max(t.height, _PAD) + c.height + _PAD + in.top + in.bottom);
    }
  }

  private static final int _PAD = 8;

  private Component m_title;
  private Component m_content;
}

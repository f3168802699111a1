// Stands in for the outside oracle.ewt toolkit: scrolls a content component too big to show whole.
package oracle.ewt.scrolling.scrollBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;

import oracle.ewt.lwAWT.LWContainer;

public class ScrollBox extends LWContainer implements AdjustmentListener
{
  public ScrollBox()
  {
    this(null, 0, 0);
  }

  public ScrollBox(Component content)
  {
    this(content, 0, 0);
  }

  /**
   * @param hPolicy horizontal scroll bar: 0 as needed, 1 always, 2 never
   * @param vPolicy vertical scroll bar, likewise
   */
  public ScrollBox(Component content, int hPolicy, int vPolicy)
  {
    m_ownPane = new JScrollPane();
    m_ownPane.getViewport().setScrollMode(JViewport.SIMPLE_SCROLL_MODE);
    m_ownPane.getVerticalScrollBar().setUnitIncrement(16);
    m_ownPane.getHorizontalScrollBar().setUnitIncrement(16);
    m_pane = m_ownPane;
    m_hPolicy = hPolicy;
    m_vPolicy = vPolicy;
    setContent(content);
  }

  /**
   * Shows the content in the scroll box; content that scrolls itself (a spread table) is shown
   * as it is, its own scroll pane following the box's policies.
   */
  public void setContent(Component content)
  {
    m_content = content;
    if (content instanceof ScrollBoxContent)
    {
      m_ownPane.setViewportView(null);
      m_pane = ((ScrollBoxContent)content).getScrollPane();
      setInnerComponent(content);
    }
    else
    {
      m_pane = m_ownPane;
      m_pane.setViewportView(content);
      m_pane.getViewport().setBackground((content == null) ? null : content.getBackground());
      setInnerComponent(m_pane);
    }
    setHDisplayPolicy(m_hPolicy);
    setVDisplayPolicy(m_vPolicy);
    revalidate();
  }

  public Component getContent()
  {
    return m_content;
  }

  public void setHDisplayPolicy(int policy)
  {
    m_hPolicy = policy;
    m_pane.setHorizontalScrollBarPolicy((policy == 1) ? ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS
                                      : (policy == 2) ? ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER
                                      : ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
  }

  public void setVDisplayPolicy(int policy)
  {
    m_vPolicy = policy;
    m_pane.setVerticalScrollBarPolicy((policy == 1) ? ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS
                                    : (policy == 2) ? ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER
                                    : ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
  }

  public Point getScrollPosition()
  {
    return m_pane.getViewport().getViewPosition();
  }

  public void setScrollPosition(Point position)
  {
    setScrollPosition(position.x, position.y);
  }

  /** Scrolls the content point to the corner, kept within the content. */
  public void setScrollPosition(int x, int y)
  {
    JViewport vp = m_pane.getViewport();
    Dimension content = vp.getViewSize(), view = vp.getExtentSize();
    vp.setViewPosition(new Point(Math.max(0, Math.min(x, content.width - view.width)),
                                 Math.max(0, Math.min(y, content.height - view.height))));
  }

  /** The size of the visible part of the content. */
  public Dimension getViewPortSize()
  {
    return m_pane.getViewport().getExtentSize();
  }

  public Dimension getContentSize()
  {
    return m_pane.getViewport().getViewSize();
  }

  protected javax.swing.JScrollBar getVerticalScrollBar()
  {
    return m_pane.getVerticalScrollBar();
  }

  public void setHLineIncrement(int increment)
  {
    m_pane.getHorizontalScrollBar().setUnitIncrement(increment);
  }

  /**
   * Told when a scroll bar moves: the view follows the scroll bars' models by itself, so the box
   * only repaints its content at the new position.
   */
  public void adjustmentValueChanged(AdjustmentEvent e)
  {
    if (m_content != null)
      m_content.repaint();
  }

  public void addHAdjustmentListener(AdjustmentListener l)
  {
    m_pane.getHorizontalScrollBar().addAdjustmentListener(l);
  }

  public void removeHAdjustmentListener(AdjustmentListener l)
  {
    m_pane.getHorizontalScrollBar().removeAdjustmentListener(l);
  }

  public void addVAdjustmentListener(AdjustmentListener l)
  {
    m_pane.getVerticalScrollBar().addAdjustmentListener(l);
  }

  public void removeVAdjustmentListener(AdjustmentListener l)
  {
    m_pane.getVerticalScrollBar().removeAdjustmentListener(l);
  }

  private final JScrollPane m_ownPane;
  private JScrollPane m_pane;
  private Component m_content;
  private int m_hPolicy;
  private int m_vPolicy;
}

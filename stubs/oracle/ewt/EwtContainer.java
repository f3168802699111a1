// Stands in for the outside oracle.ewt toolkit: the general-purpose container of the toolkit.
package oracle.ewt;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.List;

public class EwtContainer extends EwtComponent
{
  public EwtContainer()
  {
    super(new DefaultLayout());
  }

  public EwtContainer(LayoutManager layout)
  {
    super(layout);
  }

  /**
   * The layout of a container made with none: a border layout for the children added with a border
   * constraint. A child added with no constraint is its centre; several such children flow in a row,
   * as in a flow layout (callers that set no layout add either kind).
   */
  private static class DefaultLayout extends BorderLayout
  {
    public void addLayoutComponent(Component c, Object constraints)
    {
      if (constraints != null)
        super.addLayoutComponent(c, constraints);
      else if (m_free.add(c) && m_free.size() == 1)
        super.addLayoutComponent(c, CENTER);
    }

    public void removeLayoutComponent(Component c)
    {
      super.removeLayoutComponent(c);
      if (m_free.remove(c) && m_free.size() == 1)
        super.addLayoutComponent(m_free.get(0), CENTER);
    }

    public Dimension preferredLayoutSize(Container parent)
    {
      return (m_free.size() > 1) ? m_flow.preferredLayoutSize(parent) : super.preferredLayoutSize(parent);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
      return (m_free.size() > 1) ? m_flow.minimumLayoutSize(parent) : super.minimumLayoutSize(parent);
    }

    public void layoutContainer(Container parent)
    {
      if (m_free.size() > 1)
        m_flow.layoutContainer(parent);
      else
        super.layoutContainer(parent);
    }

    private final List<Component> m_free = new ArrayList<>();
    private final FlowLayout m_flow = new FlowLayout();
  }
}

// Stands in for the outside oracle.ewt toolkit: shows the tool tips of components under the pointer.
package oracle.ewt.popup;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class ToolTipManager
{
  private ToolTipManager()
  {
    m_timer.setRepeats(false);
  }

  public static ToolTipManager getToolTipManager()
  {
    return s_manager;
  }

  public void registerComponent(Component component, ToolTipClient client)
  {
    register(component, client);
  }

  public void unregisterComponent(Component component)
  {
    register(component, null);
  }

  /**
   * Shows value as the tool tip of the component: a ToolTipClient gives the tip of each point,
   * any other value is shown as is; null shows none.
   */
  public synchronized void register(Component component, Object value)
  {
    if (value == null)
    {
      m_values.remove(component);
      return;
    }
    if (m_values.put(component, value) == null)
    {
      component.addMouseListener(m_mouse);
      component.addMouseMotionListener(m_mouse);
    }
  }

  private void _arm(MouseEvent e)
  {
    if (m_site != null && m_source == e.getComponent() && m_site.contains(e.getX(), e.getY()))
      return;
    _hide();
    m_source = e.getComponent();
    m_point = e.getPoint();
    m_timer.restart();
  }

  private void _show()
  {
    Component c = m_source;
    Object value = (c == null) ? null : m_values.get(c);
    if (value == null || !c.isShowing())
      return;
    ToolTipSite site = (value instanceof ToolTipClient)
        ? ((ToolTipClient)value).getToolTipSite(c, m_point.x, m_point.y)
        : new ToolTipSite(value, null);
    if (site == null || site.getValue() == null || "".equals(site.getValue()))
      return;
    ToolTip tip = site.getToolTip();
    tip.setToolTipValue(site.getValue());
    Component content = tip.getContent();
    if (content == null)
      return;
    Window owner = SwingUtilities.getWindowAncestor(c);
    m_window = new JWindow(owner);
    JPanel panel = new JPanel(new java.awt.BorderLayout());
    panel.setBackground(new Color(255, 255, 225));
    panel.setBorder(BorderFactory.createLineBorder(Color.darkGray));
    panel.add(content);
    m_window.setContentPane(panel);
    m_window.pack();
    Rectangle area = site.getArea();
    Point at = (area == null) ? new Point(m_point.x, m_point.y + 20) : new Point(area.x, area.y + area.height + 2);
    SwingUtilities.convertPointToScreen(at, c);
    Dimension size = m_window.getSize();
    m_window.setLocation(at.x, at.y);
    m_window.setSize(size);
    m_window.setVisible(true);
    m_site = site;
  }

  private void _hide()
  {
    m_timer.stop();
    m_site = null;
    if (m_window != null)
    {
      m_window.getContentPane().removeAll();
      m_window.dispose();
      m_window = null;
    }
  }

  private final MouseAdapter m_mouse = new MouseAdapter()
  {
    public void mouseEntered(MouseEvent e)
    {
      _arm(e);
    }

    public void mouseMoved(MouseEvent e)
    {
      _arm(e);
    }

    public void mouseExited(MouseEvent e)
    {
      _hide();
    }

    public void mousePressed(MouseEvent e)
    {
      _hide();
    }
  };

  private static final ToolTipManager s_manager = new ToolTipManager();

  private final Map<Component, Object> m_values = new WeakHashMap<Component, Object>();
  private final Timer m_timer = new Timer(750, e -> _show());
  private Component m_source;
  private Point m_point;
  private ToolTipSite m_site;
  private JWindow m_window;
}

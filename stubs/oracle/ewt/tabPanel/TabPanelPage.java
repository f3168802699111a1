// Stands in for the outside oracle.ewt toolkit: a page of a tab panel: its tab label and content.
package oracle.ewt.tabPanel;

import java.awt.Component;

public class TabPanelPage
{
  public TabPanelPage(Component content, String label)
  {
    m_content = content;
    m_label = label;
  }

  public Component getContent()
  {
    return m_content;
  }

  public void setContent(Component content)
  {
    Component old = m_content;
    m_content = content;
    if (m_panel != null)
      m_panel.contentChanged(this, old);
  }

  public String getLabel()
  {
    return m_label;
  }

  public void setLabel(String label)
  {
    m_label = label;
    _repaint();
  }

  /** The tab panel the page is in, or null. */
  public TabPanel getParent()
  {
    return m_panel;
  }

  void setParent(TabPanel panel)
  {
    m_panel = panel;
  }

  public int getIndex()
  {
    return (m_panel == null) ? -1 : m_panel.getIndexOf(this);
  }

  public void setSelected(boolean selected)
  {
    if (m_panel != null && selected)
      m_panel.selectPage(this);
  }

  public boolean isSelected()
  {
    return m_panel != null && m_panel.getSelectedPage() == this;
  }

  /** Whether the page has a tab. */
  public void setVisible(boolean visible)
  {
    m_visible = visible;
    if (m_panel != null)
      m_panel.pageChanged(this);
  }

  public boolean isVisible()
  {
    return m_visible;
  }

  public void setEnabled(boolean enabled)
  {
    m_enabled = enabled;
    if (m_content != null)
      m_content.setEnabled(enabled);
    _repaint();
  }

  public boolean isEnabled()
  {
    return m_enabled;
  }

  private void _repaint()
  {
    if (m_panel != null)
      m_panel.getTabBar().repaint();
  }

  private Component m_content;
  private String m_label;
  private TabPanel m_panel;
  private boolean m_visible = true;
  private boolean m_enabled = true;
}

package oracle.sysman.vtd.guiUtil;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import oracle.ewt.lwAWT.LWComponent;

/**
 * A panel that embeds a lightweight chart panel, filling it, in a page that does its own
 * scrolling (where VtdIgnoreScrollChartPanel keeps the charts in view of a scroll box).
 */
public class VtdEmbeddedPanel extends JPanel
{
  private LWComponent m_chartPanel = new LWComponent();

  public VtdEmbeddedPanel()
  {
    setLayout(new BorderLayout());
    add(m_chartPanel, BorderLayout.CENTER);
  }

  /**
   * Returns the panel the charts are added to.
   */
  public LWComponent getChartPanel()
  {
    return m_chartPanel;
  }
}

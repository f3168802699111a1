package oracle.sysman.vt.sqlPerf.execProf;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Follows the window of the execution statistics chart: the chart is active from its window's
 * opening until its closing.
 */
class ExecStatsChartListener extends WindowAdapter
{
  private boolean m_active = false;

  ExecStatsChartListener()
  {
  }

  public boolean isActive()
  {
    return m_active;
  }

  public void windowOpened(WindowEvent e)
  {
    m_active = true;
  }

  public void windowClosing(WindowEvent e)
  {
    m_active = false;
    e.getWindow().setVisible(false);
  }

  public void windowClosed(WindowEvent e)
  {
    m_active = false;
  }
}

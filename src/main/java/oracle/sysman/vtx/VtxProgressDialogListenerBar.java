package oracle.sysman.vtx;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.util.ProgressInfo;
import oracle.sysman.emSDK.util.ProgressListener;

/**
 * VtxProgressDialogListenerBar - the bar of a progress dialog, filled to the
 * percentage given by atStep.
 */
public class VtxProgressDialogListenerBar extends LWComponent implements ProgressListener
{
  private int m_percent = 0;

  public VtxProgressDialogListenerBar()
  {
  }

  /**
   * The bar takes percents.
   */
  public ProgressInfo getProgressInfo()
  {
    return new ProgressInfo(1, 100);
  }

  /**
   * Shows the given percentage (0 to 100) of the work as done.
   */
  public void atStep(int percent)
  {
    m_percent = Math.max(0, Math.min(100, percent));
    repaint();
  }

  public void completedTask()
  {
    atStep(100);
  }

  public int getPercent()
  {
    return m_percent;
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(200, 16);
  }

  public void paint(Graphics g)
  {
    Dimension d = getSize();
    g.setColor(Color.gray);
    g.drawRect(0, 0, d.width - 1, d.height - 1);
    g.setColor(new Color(0, 0, 128));
    g.fillRect(2, 2, (d.width - 4) * m_percent / 100, d.height - 4);
  }
}

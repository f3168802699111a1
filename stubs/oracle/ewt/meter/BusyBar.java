// Stands in for the outside oracle.ewt toolkit: a block moving back and forth while work goes on.
package oracle.ewt.meter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.SystemColor;

import javax.swing.Timer;

import oracle.ewt.border.FrameBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.lwAWT.LWComponent;

public class BusyBar extends LWComponent
{
  public BusyBar()
  {
    setBorderPainter(new FrameBorder(1, InsetFramePainter.getFramePainter()));
  }

  /** Milliseconds between steps. */
  public void setSpeed(int millis)
  {
    m_timer.setDelay(Math.max(10, millis));
  }

  public void start()
  {
    m_timer.start();
  }

  public void stop()
  {
    m_timer.stop();
    m_step = 0;
    repaint();
  }

  public Dimension getPreferredSize()
  {
    return isPreferredSizeSet() ? super.getPreferredSize() : convertInnerToOuterSize(150, 14);
  }

  public void paintInterior(Graphics g)
  {
    if (!m_timer.isRunning())
      return;
    Dimension d = getInnerSize();
    int block = Math.max(10, d.width / 5), travel = Math.max(1, d.width - block);
    int pos = m_step % (2 * travel);
    g.setColor(SystemColor.textHighlight);
    g.fillRect((pos < travel) ? pos : 2 * travel - pos, 0, block, d.height);
  }

  private int m_step;
  private final Timer m_timer = new Timer(50, e -> _advance());

  private void _advance()
  {
    m_step += 4;
    repaint();
  }
}

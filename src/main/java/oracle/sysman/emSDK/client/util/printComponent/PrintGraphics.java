package oracle.sysman.emSDK.client.util.printComponent;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.PrintJob;

/**
 * PrintGraphics - the pages of a print job: the graphics of the page being printed, the
 * origin of its printable area and its height.
 */
public class PrintGraphics
{
  private PrintJob m_job;
  private Graphics m_graphics;
  private Point m_origin;

  /**
   * @param origin the top left corner of the printable area of a page
   */
  public PrintGraphics(PrintJob job, Point origin)
  {
    m_job = job;
    m_origin = origin;
    m_graphics = job.getGraphics();
  }

  public Graphics getGraphics()
  {
    return m_graphics;
  }

  public Point getOrigin()
  {
    return new Point(m_origin);
  }

  /**
   * Returns the height of a page, less the bottom margin, which is the top one.
   */
  public int getPageHeight()
  {
    return m_job.getPageDimension().height - m_origin.y;
  }

  /**
   * Ends the page and starts the next one.
   *
   * @return the graphics of the next page
   */
  public Graphics newPage()
  {
    m_graphics.dispose();
    m_graphics = m_job.getGraphics();
    return m_graphics;
  }

  /**
   * Ends the page and the job.
   */
  public void end()
  {
    m_graphics.dispose();
    m_job.end();
  }
}

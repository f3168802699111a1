/*
 * Scrolls a list of tagged, colored messages upward and wraps them back to the bottom. start()
 * runs one daemon thread that raises a shared pixel offset each step and asks for a repaint.
 * paint() turns that offset into the position of the first line. The thread stops once the pane
 * has no parent, then clears its handle so start() can run again.
 */
package oracle.sysman.vt.euser.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Vector;

/**
 * A pane whose lines scroll up, over and over, once started: each a message in its color with
 * a tag before it.
 */
public class AdminInfoScrollPane extends Component implements Runnable
{
  /**
   * Each step moves the lines one pixel, so they rise about 16 pixels a second.
   */
  private static final int STEP_MILLIS = 60;

  private Vector m_messages;
  private Vector m_tags;
  private Vector m_colors;
  private Font m_messageFont;
  private Font m_tagFont;
  private Color m_tagColor;
  private Color m_background;
  private int m_offset = 0;
  private Thread m_thread = null;

  public AdminInfoScrollPane(Vector messages, Vector tags, Vector colors, Font messageFont,
                             Font tagFont, Color tagColor, Color background)
  {
    m_messages = messages;
    m_tags = tags;
    m_colors = colors;
    m_messageFont = messageFont;
    m_tagFont = tagFont;
    m_tagColor = tagColor;
    m_background = background;
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(300, 150);
  }

  /**
   * Starts the scrolling; it stops when the pane leaves the screen.
   */
  public synchronized void start()
  {
    // A call while a thread is running does nothing.
    if (m_thread == null)
    {
      m_thread = new Thread(this, "AdminInfoScrollPane");
      m_thread.setDaemon(true);
      m_thread.start();
    }
  }

  public void run()
  {
    try
    {
      while (true)
      {
        Thread.sleep(STEP_MILLIS);
        // This is checked after each sleep, so the thread ends within one step of the pane being
        // removed.
        if (getParent() == null)
          break;
        m_offset++;
        repaint();
      }
    }
    catch (InterruptedException e)
    {
    }
    synchronized (this)
    {
      m_thread = null;
    }
  }

  public void paint(Graphics g)
  {
    Dimension d = getSize();
    g.setColor(m_background);
    g.fillRect(0, 0, d.width, d.height);
    FontMetrics fm = g.getFontMetrics(m_messageFont);
    // Each entry takes two font heights: the tag line, then the message one font height below it.
    int lineHeight = fm.getHeight() * 2;
    int total = Math.max(1, m_messages.size()) * lineHeight + d.height;
    // For example, 3 messages with font height 14 in a pane 150 high give lineHeight 28 and total
    // 234; offset 0 puts the first tag at y 150, and offset 234 wraps back there. max(1, ...)
    // keeps total positive when there are no messages.
    int y = d.height - (m_offset % total);
    for (int i = 0; i < m_messages.size(); i++, y += lineHeight)
    {
      g.setFont(m_tagFont);
      g.setColor(m_tagColor);
      // m_tags must hold at least as many elements as m_messages.
      g.drawString(String.valueOf(m_tags.elementAt(i)), 5, y);
      g.setFont(m_messageFont);
      Object c = (i < m_colors.size()) ? m_colors.elementAt(i) : null;
      // A missing or non-Color entry is drawn in the tag color.
      g.setColor(c instanceof Color ? (Color)c : m_tagColor);
      g.drawString(String.valueOf(m_messages.elementAt(i)), 5, y + fm.getHeight());
    }
  }
}

// Stands in for the outside oracle.ewt toolkit: an applet that paints double-buffered and carries
// the help book and topic of its components.
package oracle.ewt.lwAWT;

import java.applet.Applet;
import java.awt.Graphics;

public class BufferedApplet extends Applet
{
  public BufferedApplet()
  {
  }

  public void update(Graphics g)
  {
    paint(g);
  }

  public void paint(Graphics g)
  {
    Buffering.paint(this, g);
  }

  /** The help book and topic of the applet, for the components in it that have none. */
  public void setHelpBook(String book)
  {
    m_helpBook = book;
  }

  public String getHelpBook()
  {
    return m_helpBook;
  }

  public void setHelpTopic(String topic)
  {
    m_helpTopic = topic;
  }

  public String getHelpTopic()
  {
    return m_helpTopic;
  }

  private String m_helpBook;
  private String m_helpTopic;
}

// Stands in for the outside oracle.ewt toolkit: a top-level frame that paints double-buffered.
package oracle.ewt.lwAWT;

import java.awt.Frame;
import java.awt.Graphics;

import oracle.ewt.UIDefaults;
import oracle.ewt.UIManager;
import oracle.ewt.help.HelpProvider;

/**
 * A frame that paints through Buffering, skipping paint while freezeRepaints calls outnumber
 * unfreezeRepaints calls; the last unfreeze repaints. It also holds a help book, topic and
 * provider.
 */
public class BufferedFrame extends Frame
{
  public BufferedFrame()
  {
    this("");
  }

  public BufferedFrame(String title)
  {
    super(title);
    // Tab goes through the lightweight (Swing) components inside, in layout order.
    setFocusTraversalPolicy(new javax.swing.LayoutFocusTraversalPolicy());
    setBackground(UIManager.getColor(oracle.ewt.LookAndFeel.CONTROL));
  }

  public void update(Graphics g)
  {
    paint(g);
  }

  public void paint(Graphics g)
  {
    if (m_frozen == 0)
      Buffering.paint(this, g);
  }

  public void setHelpProvider(HelpProvider provider)
  {
    m_helpProvider = provider;
  }

  public HelpProvider getHelpProvider()
  {
    return m_helpProvider;
  }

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

  public void showHelp()
  {
    LWComponent.showHelp(this, m_helpBook, m_helpTopic);
  }

  public UIDefaults getUIDefaults()
  {
    return UIManager.getDefaults();
  }

  public void freezeRepaints()
  {
    m_frozen++;
  }

  public void unfreezeRepaints()
  {
    if (m_frozen > 0 && --m_frozen == 0)
      repaint();
  }

  private HelpProvider m_helpProvider;
  private String m_helpBook;
  private String m_helpTopic;
  private int m_frozen;
}

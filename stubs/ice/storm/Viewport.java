// Stand-in for the HTML viewer's viewport: shows HTML with Swing's HTML support and sends link
// clicks to the DOM listeners of the links. Its "contentLoading" property goes to "start" and
// "end" around each page shown.
package ice.storm;

import ice.pilots.html4.DAnchorElement;
import ice.pilots.html4.DDocument;
import ice.pilots.html4.DEvent;
import ice.pilots.html4.ThePilot;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;

public class Viewport extends JScrollPane
{
  private JEditorPane m_pane;
  private Pilot m_pilot;
  private String m_loading;

  public Viewport(String name)
  {
    setName(name);
    m_pane = new JEditorPane();
    m_pane.setEditable(false);
    m_pane.setContentType("text/html");
    setViewportView(m_pane);
    m_pane.addHyperlinkListener(new HyperlinkListener()
      {
        public void hyperlinkUpdate(HyperlinkEvent e)
        {
          if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
            linkClicked(e);
        }
      });
    m_pane.addPropertyChangeListener("page", new PropertyChangeListener()
      {
        public void propertyChange(PropertyChangeEvent e)
        {
          loaded();
        }
      });
  }

  /** The pilot of the page shown, or null before one. */
  public Pilot getPilot()
  {
    return m_pilot;
  }

  public JEditorPane getEditorPane()
  {
    return m_pane;
  }

  /**
   * Shows the HTML text.
   */
  public void setContent(String html)
  {
    setLoading("start");
    m_pane.setText(html);
    m_pane.setCaretPosition(0);
    loaded();
  }

  /**
   * Shows the page at the URL; the loading ends when the page is read.
   */
  public void setPage(URL url) throws IOException
  {
    setLoading("start");
    m_pane.setPage(url);
  }

  private void loaded()
  {
    if (m_pane.getDocument() instanceof HTMLDocument)
      m_pilot = new ThePilot(new DDocument((HTMLDocument)m_pane.getDocument()));
    setLoading("end");
  }

  private void setLoading(String state)
  {
    String old = m_loading;
    m_loading = state;
    firePropertyChange("contentLoading", old, state);
  }

  /**
   * Sends a click event to the link; unless a listener prevents it, the link is followed.
   */
  private void linkClicked(HyperlinkEvent e)
  {
    if (m_pilot instanceof ThePilot && e.getSourceElement() != null)
    {
      DAnchorElement a = ((ThePilot)m_pilot).getDocument()
                           .getLinkAt(e.getSourceElement().getStartOffset());
      if (a != null && !a.dispatchEvent(new DEvent("click", a)))
        return;
    }
    if (e.getURL() != null)
    {
      try
      {
        setPage(e.getURL());
      }
      catch (IOException ex)
      {
        setContent("<html><body>" + e.getURL() + ": " + ex.getMessage() + "</body></html>");
      }
    }
  }
}

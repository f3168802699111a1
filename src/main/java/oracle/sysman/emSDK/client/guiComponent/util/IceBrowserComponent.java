package oracle.sysman.emSDK.client.guiComponent.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Panel;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import ice.storm.Viewport;

/**
 * IceBrowserComponent - an HTML viewer panel. The pages appended to it form a text stack that
 * the user goes back and forward through.
 */
public class IceBrowserComponent
{
  private Viewport m_viewport;
  private Panel m_panel;
  private Vector m_textStack;
  private int m_position = -1;

  /**
   * @param viewportName name of the viewport of the viewer
   */
  public IceBrowserComponent(String viewportName)
  {
    m_viewport = new Viewport(viewportName);
    m_panel = new Panel(new BorderLayout());
    m_panel.add(m_viewport, BorderLayout.CENTER);
  }

  /**
   * Returns the panel the viewer shows in.
   */
  public Component getICEBrowserPanel()
  {
    return m_panel;
  }

  public void setFont(Font font)
  {
    m_viewport.getEditorPane().setFont(font);
  }

  /**
   * Sets the size, in points, of the font the viewer shows its text in.
   */
  public void setFont(String size)
  {
    Font font = m_viewport.getEditorPane().getFont();
    setFont(font.deriveFont(Float.parseFloat(size)));
  }

  /**
   * Has the listener told when the viewer starts and ends loading a page: the property
   * "contentLoading" goes to "start" and "end".
   */
  public void addPropertyChangeListener(PropertyChangeListener listener, String viewportName)
  {
    m_viewport.addPropertyChangeListener("contentLoading", listener);
  }

  /**
   * Starts the text stack: from now on each appended page can be gone back to.
   */
  public void createTextStack()
  {
    m_textStack = new Vector();
    m_position = -1;
  }

  /**
   * Empties the text stack.
   */
  public void clearTextStack()
  {
    if (m_textStack != null)
      m_textStack.removeAllElements();
    m_position = -1;
  }

  /**
   * Shows the page and puts it on the text stack, after the page shown.
   */
  public void htmlAppend(String html)
  {
    if (m_textStack != null)
    {
      while (m_textStack.size() > m_position + 1)
        m_textStack.removeElementAt(m_textStack.size() - 1);
      m_textStack.addElement(html);
      m_position = m_textStack.size() - 1;
    }
    m_viewport.setContent(html);
  }

  /**
   * Shows the page now, outside the text stack.
   */
  public void htmlAppendImmediate(String html)
  {
    m_viewport.setContent(html);
  }

  /**
   * Shows an empty page.
   */
  public void htmlClear()
  {
    m_viewport.setContent("");
  }

  public boolean canGoBack()
  {
    return m_textStack != null && m_position > 0;
  }

  public boolean canGoForward()
  {
    return m_textStack != null && m_position < m_textStack.size() - 1;
  }

  public void goBack()
  {
    if (canGoBack())
      m_viewport.setContent((String)m_textStack.elementAt(--m_position));
  }

  public void goForward()
  {
    if (canGoForward())
      m_viewport.setContent((String)m_textStack.elementAt(++m_position));
  }

  /**
   * Prints the page shown.
   */
  public void printScript(Frame frame, String title) throws java.awt.print.PrinterException
  {
    m_viewport.getEditorPane().print(null, new java.text.MessageFormat(title));
  }

  /**
   * Frees the viewer.
   */
  public void disposeICEBrowser()
  {
    m_panel.removeAll();
    m_textStack = null;
    m_position = -1;
  }
}

// Stand-in for the HTML viewer's DOM document, over a Swing HTML document.
package ice.pilots.html4;

import ice.w3c.dom.html.HTMLCollection;

import java.util.Vector;

import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;

public class DDocument
{
  private HTMLDocument m_doc;
  private Vector m_links;

  public DDocument(HTMLDocument doc)
  {
    m_doc = doc;
  }

  public HTMLDocument getSwingDocument()
  {
    return m_doc;
  }

  /**
   * The document's links (<a> with an href), in document order; the same element objects on
   * every call.
   */
  public synchronized HTMLCollection getLinks()
  {
    if (m_links == null)
    {
      m_links = new Vector();
      for (HTMLDocument.Iterator it = m_doc.getIterator(HTML.Tag.A); it.isValid(); it.next())
      {
        if (it.getAttributes().getAttribute(HTML.Attribute.HREF) != null)
          m_links.addElement(new DAnchorElement(it.getAttributes(), it.getStartOffset(),
                                                it.getEndOffset()));
      }
    }
    final Vector links = m_links;
    return new HTMLCollection()
      {
        public int getLength()
        {
          return links.size();
        }

        public Object item(int index)
        {
          return (index < links.size()) ? links.elementAt(index) : null;
        }
      };
  }

  /**
   * The link that covers the document offset, or null.
   */
  public DAnchorElement getLinkAt(int offset)
  {
    HTMLCollection links = getLinks();
    for (int i = 0; i < links.getLength(); i++)
    {
      DAnchorElement a = (DAnchorElement)links.item(i);
      if (a.contains(offset))
        return a;
    }
    return null;
  }
}

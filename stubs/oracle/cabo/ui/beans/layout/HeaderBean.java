// Stand-in for the web UI library's header: a heading over its children.
package oracle.cabo.ui.beans.layout;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class HeaderBean extends MarlinBean
{
  private String m_messageType;

  /**
   * @param messageType null for a plain header, or a kind such as "error" shown with the text
   */
  public HeaderBean(String text, String messageType)
  {
    super("header");
    setAttributeValue(UIConstants.TEXT_ATTR, text);
    m_messageType = messageType;
  }

  protected void renderContent(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("h2");
    out.writeAttribute("class", "xHeader");
    if (m_messageType != null)
      out.writeText(m_messageType + ": ");
    out.writeText(getString(context, UIConstants.TEXT_ATTR));
    out.endElement("h2");
    out.startElement("div");
    renderChildren(context);
    out.endElement("div");
  }
}

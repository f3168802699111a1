// Stand-in for the web UI library's global button: an icon with its text, linked to a page.
package oracle.cabo.ui.beans.nav;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.io.OutputMethod;

public class GlobalButtonBean extends LinkBean
{
  public GlobalButtonBean(String text, String icon, String destination)
  {
    super(text, destination);
    setAttributeValue(UIConstants.SOURCE_ATTR, icon);
  }

  protected void renderContent(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("a");
    out.writeAttribute("href", getString(context, UIConstants.DESTINATION_ATTR));
    out.startElement("img");
    out.writeAttribute("src", getString(context, UIConstants.SOURCE_ATTR));
    out.writeAttribute("alt", getString(context, UIConstants.TEXT_ATTR));
    out.writeAttribute("border", "0");
    out.endElement("img");
    out.startElement("br");
    out.writeText(getString(context, UIConstants.TEXT_ATTR));
    out.endElement("a");
  }
}

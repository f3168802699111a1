// Stand-in for the web UI library's image bean: an <img>.
package oracle.cabo.ui.beans;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.io.OutputMethod;

public class ImageBean extends MarlinBean
{
  public ImageBean()
  {
    super("image");
  }

  public void setSource(String source)
  {
    setAttributeValue(UIConstants.SOURCE_ATTR, source);
  }

  protected void renderContent(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("img");
    out.writeAttribute("src", getString(context, UIConstants.SOURCE_ATTR));
    out.writeAttribute("alt", "");
    out.writeAttribute("border", "0");
    out.endElement("img");
  }
}

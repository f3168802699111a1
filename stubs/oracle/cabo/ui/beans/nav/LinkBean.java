// Stand-in for the web UI library's link bean: an <a> to its destination.
package oracle.cabo.ui.beans.nav;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class LinkBean extends MarlinBean
{
  public LinkBean()
  {
    super("link");
  }

  public LinkBean(String text, String destination)
  {
    this();
    setAttributeValue(UIConstants.TEXT_ATTR, text);
    setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
  }

  public void setTargetFrame(String frame)
  {
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR, frame);
  }

  public void setSelected(boolean selected)
  {
    setAttributeValue(UIConstants.SELECTED_ATTR, Boolean.valueOf(selected));
  }

  public boolean isSelected(RenderingContext context)
  {
    return Boolean.TRUE.equals(getAttributeValue(context, UIConstants.SELECTED_ATTR));
  }

  protected void renderContent(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("a");
    out.writeAttribute("href", getString(context, UIConstants.DESTINATION_ATTR));
    out.writeAttribute("target", getString(context, UIConstants.TARGET_FRAME_ATTR));
    if (isSelected(context))
      out.writeAttribute("class", "xSelected");
    out.writeText(getString(context, UIConstants.TEXT_ATTR));
    renderChildren(context);
    out.endElement("a");
  }
}

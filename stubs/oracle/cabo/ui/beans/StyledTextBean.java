// Stand-in for the web UI library's bean of text in a style class.
package oracle.cabo.ui.beans;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.io.OutputMethod;

public class StyledTextBean extends MarlinBean
{
  public StyledTextBean()
  {
    super("styledText");
  }

  public void setText(String text)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, text);
  }

  /** The text is read under the key from the current data object. */
  public void setTextBinding(Object key)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(key));
  }

  protected void renderContent(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("span");
    out.writeAttribute("class", "xText");
    out.writeText(getString(context, UIConstants.TEXT_ATTR));
    out.endElement("span");
  }
}

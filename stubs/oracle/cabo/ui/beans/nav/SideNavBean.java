// Stand-in for the web UI library's side navigation: its links one below the other.
package oracle.cabo.ui.beans.nav;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class SideNavBean extends MarlinBean
{
  public SideNavBean()
  {
    super("sideNav");
  }

  protected void renderContent(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("div");
    out.writeAttribute("class", "xSideNav");
    renderChildren(context);
    out.endElement("div");
  }
}

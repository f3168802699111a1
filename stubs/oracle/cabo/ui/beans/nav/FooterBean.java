// Stand-in for the web UI library's page footer: copyright and privacy statement.
package oracle.cabo.ui.beans.nav;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class FooterBean extends MarlinBean
{
  private UINode m_copyright;
  private UINode m_privacy;

  public FooterBean()
  {
    super("footer");
  }

  public void setCopyright(UINode copyright)
  {
    m_copyright = copyright;
  }

  public void setPrivacy(UINode privacy)
  {
    m_privacy = privacy;
  }

  protected void renderContent(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("div");
    out.writeAttribute("class", "xFooter");
    renderNode(context, m_privacy);
    out.writeRawText(" ");
    renderNode(context, m_copyright);
    out.endElement("div");
  }
}

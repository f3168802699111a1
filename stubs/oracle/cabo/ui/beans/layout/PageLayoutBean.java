// Stand-in for the web UI library's page layout: branding and global buttons on top, the tabs
// under them, then the start navigation beside the contents.
package oracle.cabo.ui.beans.layout;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class PageLayoutBean extends MarlinBean
{
  private UINode m_branding;
  private UINode m_globalButtons;
  private UINode m_tabs;
  private UINode m_start;

  public PageLayoutBean()
  {
    super("pageLayout");
  }

  public void setProductBranding(UINode branding)
  {
    m_branding = branding;
  }

  public void setGlobalButtons(UINode buttons)
  {
    m_globalButtons = buttons;
  }

  public void setTabs(UINode tabs)
  {
    m_tabs = tabs;
  }

  public void setStart(UINode start)
  {
    m_start = start;
  }

  protected void renderContent(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("table");
    out.writeAttribute("width", "100%");
    out.writeAttribute("cellpadding", "0");
    out.writeAttribute("cellspacing", "0");
    out.startElement("tr");
    out.startElement("td");
    renderNode(context, m_branding);
    out.endElement("td");
    out.startElement("td");
    out.writeAttribute("align", "right");
    renderNode(context, m_globalButtons);
    out.endElement("td");
    out.endElement("tr");
    out.startElement("tr");
    out.startElement("td");
    out.writeAttribute("colspan", "2");
    renderNode(context, m_tabs);
    out.endElement("td");
    out.endElement("tr");
    out.endElement("table");
    out.startElement("table");
    out.writeAttribute("width", "100%");
    out.startElement("tr");
    if (m_start != null)
    {
      out.startElement("td");
      out.writeAttribute("valign", "top");
      out.writeAttribute("width", "20%");
      m_start.render(context);
      out.endElement("td");
    }
    out.startElement("td");
    out.writeAttribute("valign", "top");
    renderChildren(context);
    out.endElement("td");
    out.endElement("tr");
    out.endElement("table");
  }
}

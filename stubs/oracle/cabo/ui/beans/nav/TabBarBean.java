// Stand-in for the web UI library's bar of tabs, each a link; the selected one is marked.
package oracle.cabo.ui.beans.nav;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class TabBarBean extends MarlinBean
{
  private int m_selected = -1;

  public TabBarBean()
  {
    super("tabBar");
  }

  public void addLink(String text, String destination)
  {
    addLink(text, destination, false);
  }

  public void addLink(String text, String destination, boolean selected)
  {
    if (selected)
      m_selected = getIndexedChildCount();
    addIndexedChild(new LinkBean(text, destination));
  }

  public void setSelectedIndex(int index)
  {
    m_selected = index;
  }

  protected void renderContent(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("table");
    out.writeAttribute("class", "xTabs");
    out.startElement("tr");
    for (int i = 0; i < getIndexedChildCount(); i++)
    {
      out.startElement("td");
      if (i == m_selected)
        out.writeAttribute("class", "xSelected");
      getIndexedChild(i).render(context);
      out.endElement("td");
    }
    out.endElement("tr");
    out.endElement("table");
  }
}

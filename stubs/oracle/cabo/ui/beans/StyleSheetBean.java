// Stand-in for the web UI library's style sheet bean: the page's styles of the other beans.
package oracle.cabo.ui.beans;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;

public class StyleSheetBean extends MarlinBean
{
  private static final StyleSheetBean s_instance = new StyleSheetBean();

  private static final String STYLES =
    "body,td,th{font-family:Arial,Helvetica,sans-serif;font-size:10pt}"
    + ".xHeader{color:#336699;border-bottom:1px solid #cccc99;font-size:13pt}"
    + ".xTabs td{padding:3px 10px;background:#cccc99}"
    + ".xTabs td.xSelected{background:#336699}.xTabs td.xSelected a{color:white}"
    + ".xSideNav a{display:block;padding:2px 6px}.xSideNav a.xSelected{font-weight:bold}"
    + ".xTable{border-collapse:collapse}.xTable th{background:#cccc99;text-align:left}"
    + ".xTable td.xGrid,.xTable th{border:1px solid #cccc99;padding:2px 4px}"
    + ".xTable td.xBand{background:#f7f7e7}.xNoWrap{white-space:nowrap}"
    + ".xFooter{border-top:1px solid #cccc99;font-size:8pt}";

  public StyleSheetBean()
  {
    super("styleSheet");
  }

  public static StyleSheetBean sharedInstance()
  {
    return s_instance;
  }

  protected void renderContent(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("style");
    out.writeAttribute("type", "text/css");
    out.writeRawText(STYLES);
    out.endElement("style");
  }
}

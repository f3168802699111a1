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
    + ".OraHeader{color:#336699;border-bottom:1px solid #cccc99;font-size:13pt}"
    + ".OraTabs td{padding:3px 10px;background:#cccc99}"
    + ".OraTabs td.OraSelected{background:#336699}.OraTabs td.OraSelected a{color:white}"
    + ".OraSideNav a{display:block;padding:2px 6px}.OraSideNav a.OraSelected{font-weight:bold}"
    + ".OraTable{border-collapse:collapse}.OraTable th{background:#cccc99;text-align:left}"
    + ".OraTable td.OraGrid,.OraTable th{border:1px solid #cccc99;padding:2px 4px}"
    + ".OraTable td.OraBand{background:#f7f7e7}.OraNoWrap{white-space:nowrap}"
    + ".OraFooter{border-top:1px solid #cccc99;font-size:8pt}";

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

// Stand-in for the web UI library's table: one row per data object of its data, one column per
// child ("stamp"), rendered with the row as the current data object.
package oracle.cabo.ui.beans.table;

import java.io.IOException;

import oracle.cabo.share.data.ArrayDataSet;
import oracle.cabo.share.data.DataObject;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class TableBean extends MarlinBean
{
  private String m_name;
  private ArrayDataSet m_data;
  private ArrayDataSet m_headerData;
  private UINode m_headerStamp;
  private ArrayDataSet m_columnFormats;
  private TableFormat m_format;

  public TableBean(String name, ArrayDataSet data)
  {
    super("table");
    m_name = name;
    m_data = data;
  }

  /** One data object per column, rendered in the header by the header stamp. */
  public void setColumnHeaderData(ArrayDataSet headers)
  {
    m_headerData = headers;
  }

  public void setColumnHeaderStamp(UINode stamp)
  {
    m_headerStamp = stamp;
  }

  /** One TableFormat per column. */
  public void setColumnFormats(ArrayDataSet formats)
  {
    m_columnFormats = formats;
  }

  public void setTableFormat(TableFormat format)
  {
    m_format = format;
  }

  private Object format(int column, String key)
  {
    if (m_columnFormats == null || column >= m_columnFormats.getLength())
      return null;
    return m_columnFormats.getItem(column).selectValue(null, key);
  }

  protected void renderContent(RenderingContext context, OutputMethod out) throws IOException
  {
    Object banding = (m_format == null) ? null : m_format.get(TableFormat.BANDING);
    out.startElement("table");
    out.writeAttribute("id", m_name);
    out.writeAttribute("class", "xTable");
    if (m_headerData != null && m_headerStamp != null)
    {
      out.startElement("tr");
      for (int c = 0; c < m_headerData.getLength(); c++)
      {
        out.startElement("th");
        context.pushDataObject(m_headerData.getItem(c));
        try
        {
          m_headerStamp.render(context);
        }
        finally
        {
          context.popDataObject();
        }
        out.endElement("th");
      }
      out.endElement("tr");
    }
    for (int r = 0; m_data != null && r < m_data.getLength(); r++)
    {
      DataObject row = m_data.getItem(r);
      out.startElement("tr");
      for (int c = 0; c < getIndexedChildCount(); c++)
      {
        StringBuffer cls = new StringBuffer();
        if (!Boolean.FALSE.equals(format(c, TableFormat.GRID)))
          cls.append("xGrid ");
        if (Boolean.TRUE.equals(format(c, TableFormat.NO_WRAP)))
          cls.append("xNoWrap ");
        if (("column".equals(banding) && c % 2 == 1) || ("row".equals(banding) && r % 2 == 1))
          cls.append("xBand");
        out.startElement("td");
        out.writeAttribute("class", cls.toString().trim());
        context.pushDataObject(row);
        try
        {
          getIndexedChild(c).render(context);
        }
        finally
        {
          context.popDataObject();
        }
        out.endElement("td");
      }
      out.endElement("tr");
    }
    out.endElement("table");
  }
}

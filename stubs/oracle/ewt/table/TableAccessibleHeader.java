// Stands in for the outside oracle.ewt toolkit: the accessible names of a header's items.
package oracle.ewt.table;

import oracle.ewt.header.Header;

public class TableAccessibleHeader
{
  public TableAccessibleHeader(Header header)
  {
    m_header = header;
  }

  public Header getHeader()
  {
    return m_header;
  }

  public String getAccessibleName(int item)
  {
    Object o = (m_header.getDataSource() == null) ? null : m_header.getDataSource().getData(item);
    return (o == null) ? "" : o.toString();
  }

  private final Header m_header;
}

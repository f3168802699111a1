/*
 * Holds the data rows of one labelled instance, each row a vector of VtpDataPoint. An optional
 * date range builds a filtered row list. Once that filter is set, row counts and row indexes refer
 * to the filtered list instead of all rows.
 */
package oracle.sysman.vtp;

import java.util.Vector;

public class VtpAnalysisInstance
{
  private String  m_label;
  private Vector   m_dataRows;
  private java.util.Date m_dateStart;
  private java.util.Date m_dateEnd;
  private Vector  m_vecVisibleData;
  public VtpAnalysisInstance(String instance)
  {
    m_label = instance;
    m_dataRows = new Vector();
  }
  /**
   * Returns the new empty row for the caller to fill. Rows added after setVisibleDateRange do not
   * appear until that method is called again.
   */
  public VtpDataRow  addDataRow()
  {
    VtpDataRow  row = new VtpDataRow();
    m_dataRows.addElement(row);
    return row;  
  }
 
  /**
   * A row is kept when its first point's timestamp is within start and end, both ends included.
   * For example, with a range of 10:00 to 11:00, a row stamped 11:00 is kept. Each row needs at
   * least one point.
   */
  public void setVisibleDateRange(java.util.Date start, java.util.Date end)
  {
    m_dateStart = start;
    m_dateEnd   = end;
    m_vecVisibleData = new Vector();
 
    for (int i=0; i < m_dataRows.size(); i++)
    {
      VtpDataRow row = (VtpDataRow)m_dataRows.elementAt(i);
      VtpDataPoint point = (VtpDataPoint)row.elementAt(0);
      
      if ( (point.getTimestamp().getTime()  >= start.getTime()) && 
           (point.getTimestamp().getTime()  <= end.getTime()) )
         m_vecVisibleData.addElement(row);
    }
  }
  /**
   * An index past the end gives null rather than an exception.
   */
  public VtpDataRow  getDataRow(int row)
  {
    if (m_vecVisibleData != null)
    {
      if (row >= m_vecVisibleData.size())
       return null;
      return (VtpDataRow)m_vecVisibleData.elementAt(row);
    }
    else if (row >= m_dataRows.size())
      return null;

    return (VtpDataRow)m_dataRows.elementAt(row);

  }
  public String getLabel()
  {
    return m_label;
  }
  /**
   * Column 0 gives the timestamp of the first point; column n gives the value of point n-1, so
   * column 2 reads point 1. A missing row gives "" and a missing point gives null.
   */
  public Object getData(int column, int row)
  {
    VtpDataRow dataRow = getDataRow(row);
    
    if (dataRow ==  null)
      return "";
    
    Object obj = null;
    if (column == 0)
      return ((VtpDataPoint)dataRow.elementAt(0)).getTimestamp();
    else
    {
      if ((column - 1) >= dataRow.size())
        return null;
      else
        return ((VtpDataPoint)dataRow.elementAt(column - 1)).getValue();
    }
  }
  public int getRowCount()
  { 
    if (m_vecVisibleData != null)
      return  m_vecVisibleData.size();
    else
      return m_dataRows.size();
  }

}

/*
 * Holds a chart element's settings: its SQL text and no-rows text, chart type, orientation,
 * stagger, and width and height. The two texts are kept in a nested SQLQueryElementInfo, and the
 * numbers are plain fields. The constructor takes its defaults from ChartHelper and the chart type
 * defaults to BAR_CHART.
 */
package oracle.sysman.vt.reporting.element;

import oracle.sysman.vt.reporting.ChartHelper;

public class ChartElementInfo extends BaseElementInfo
{
  /**
   * Created in the constructor. If it is null, the text getters return "" and the text setters do
   * nothing.
   */
  private SQLQueryElementInfo m_sqlQueryInfo = null;
  private int m_orientation;
  private int m_chartType = ChartHelper.BAR_CHART; 
  private int m_stagger_x;
  private int m_size_x;
  private int m_size_y;

  public ChartElementInfo()
  { 
    super();
	  m_orientation = ChartHelper.VERTICAL;
 	m_stagger_x = ChartHelper.STAGGER_X;
 	m_size_x = ChartHelper.SIZE_X;
 	m_size_y = ChartHelper.SIZE_Y;
    m_sqlQueryInfo = new SQLQueryElementInfo();
  } // public ChartElementInfo()

  /**
   * These setters and getters pass through to the nested query info.
   */
  public void setSQLText(String sqlText)
  { 
    if (m_sqlQueryInfo!=null)
      m_sqlQueryInfo.setSQLText(sqlText);
  } // public void setSQLText(String sqlText)
  public String getSQLText()
  { 
    if (m_sqlQueryInfo!=null)
      return m_sqlQueryInfo.getSQLText();
    else
      return "";
  } // public String getSQLText()

  public void setNoRowsSelectedText(String strText)
  { 
    if (m_sqlQueryInfo!=null)
      m_sqlQueryInfo.setNoRowsSelectedText(strText);
  } // public void setNoRowsSelectedText(String strText)
  public String getNoRowsSelectedText()
  { 
    if (m_sqlQueryInfo!=null)
      return m_sqlQueryInfo.getNoRowsSelectedText();
    else
      return "";
  } // public String getNoRowsSelectedText()

  /**
   * None of these setters check their value against the ChartHelper constants or ranges.
   */
  public void setOrientation(int m_orientation)
  {
    this.m_orientation = m_orientation;
  }
  public int getOrientation()
  {
    return m_orientation;
  }

  public void setChartType(int m_chartType)
  {
    this.m_chartType = m_chartType;
  }
  public int getChartType()
  {
    return m_chartType; 
  }

  public void setStaggerX(int m_stagger_x)
  {
    this.m_stagger_x = m_stagger_x;
  }
  public int getStaggerX()
  {
    return m_stagger_x;
  }
 

  public void setSizeX(int m_size_x)
  {
    this.m_size_x = m_size_x;
  }
  public int getSizeX()
  {
    return m_size_x;
  }
 
  public void setSizeY(int m_size_y)
  {
    this.m_size_y = m_size_y;
  }
  public int getSizeY()
  {
    return m_size_y;
  }
  
} // public class ChartElementInfo extends BaseElementInfo

package oracle.sysman.vt.reporting;

import oracle.ewt.dataSource.TwoDDataSource;

/**
 * This class provides helper methods for building HTML tables.
 */

public class TableHelper
{

  private static final String m_newLine= System.getProperty("line.separator","\n");
  public static final int HORIZONTAL = 1;
  public static final int VERTICAL = 2;

  /**
   * A static method which takes a two-dimensional array of Strings and returns an
   * HTML string representing the table.
   * @param data An array of rows, each an array of column data.
   * @param numCols The number of columns written for each row.
   * @return An HTML string representing the table.
   */
  public static String saveTable(String data[][],int numCols,String colHeaders[],String rowHeaders[],boolean bUseColEmphasis,boolean bUseRowEmphasis, int borderWidth)
  {
    StringBuffer buffer = new StringBuffer();

    buffer.append(startTable(borderWidth));
    //write headers
    int iRowStart = 0;
  	if (colHeaders != null)
     	{
  		buffer.append(startTableRow());
  		// write out col headers..
  	        for (int i = 0 ; i < colHeaders.length ; i++)
  	        {
			buffer.append(writeTableHeader(colHeaders[i]));
		}    	   

  		buffer.append(endTableRow());
  	}
	if (bUseColEmphasis)
	{
		buffer.append(startTableRow());
		for (int i=0 ; i < numCols ; i++)
		{
			buffer.append(writeTableEmphasis(data[iRowStart][i]));
		}
		buffer.append(endTableRow());
		iRowStart = iRowStart + 1;
	}	

    buffer.append(m_newLine);
    for (int i=iRowStart ; i< data.length ; i++)
    {
      buffer.append(startTableRow());
	if (rowHeaders != null)
	{
		buffer.append(writeTableRowHeader(rowHeaders[i]));
	}
      for (int j=0; j< numCols; j++)
      {
	if (bUseRowEmphasis && j == 0)
	{
		buffer.append(writeTableEmphasis(data[i][j]));
	}
	else
	{
        buffer.append(writeTableContent(data[i][j]));
	}
      }
      buffer.append(endTableRow());
    }
    buffer.append(endTable());

    return buffer.toString();
  }

  /**
   * Writes the table vertically when VERTICAL is given, otherwise horizontally.
   */
  public String saveTable(String data[][],int horizontalAlignement)
  {
    if (horizontalAlignement == VERTICAL )
    {
      return saveVerticalTable(data);
    }
    else
    {
	    return saveTable(data);
    }

  }

  /**
   * Takes a two-dimensional array of Strings and returns an
   * HTML string representing the table, using this helper's settings.
   * @param data An array of rows, each an array of column data.
   * @return An HTML string representing the table.
   */
  public String saveTable(String data[][])
  {
    StringBuffer buffer = new StringBuffer();

    buffer.append(startTableInst());
    //write headers
    int iRowStart = 0;
    int numCols = 0;
    if (data.length > 0 )
	{
    	numCols = data[0].length;
	}
  	if (m_colHeaders != null)
     	{
  		buffer.append(startTableRow());
  		// write out col headers..
  	        for (int i = 0 ; i < m_colHeaders.length ; i++)
  	        {
			buffer.append(writeTableHeader(m_colHeaders[i]));
		}    	   

  		buffer.append(endTableRow());
  	}
	if (m_bUseColEmphasis)
	{
		buffer.append(startTableRow());
		for (int i=0 ; i < numCols ; i++)
		{
			buffer.append(writeTableEmphasis(data[iRowStart][i]));
		}
		buffer.append(endTableRow());
		iRowStart = iRowStart + 1;
	}	

    buffer.append(m_newLine);
    for (int i=iRowStart ; i< data.length ; i++)
    {
      buffer.append(startTableRow());
	if (m_rowHeaders != null)
	{
		if (m_bUseRowHeaderEmphasis)
		{
			buffer.append(writeTableEmphasis(m_rowHeaders[i]));
		}
		else
		{
			buffer.append(writeTableRowHeader(m_rowHeaders[i]));
		}
	}
      for (int j=0; j< numCols; j++)
      {
	if (m_bUseRowEmphasis && j == 0)
	{
		buffer.append(writeTableEmphasis(data[i][j]));
	}
	else
	{
        	buffer.append(writeTableContent(data[i][j]));
	}
      }
      buffer.append(endTableRow());
    }
    buffer.append(endTable());

    return buffer.toString();
  }

  /**
   * Takes a TwoDDataSource and returns an HTML string representing the table,
   * using this helper's settings.
   * @param data The data source to write.
   * @return An HTML string representing the table.
   */
  public String saveTable(TwoDDataSource data)
  {
    StringBuffer buffer = new StringBuffer();
    int numCols = data.getColumnCount();
    
    buffer.append(startTableInst());
    //write headers
    int iRowStart = 0;
  	if (m_colHeaders != null)
     	{
  		buffer.append(startTableRow());
  		// write out col headers..
  	        for (int i = 0 ; i < m_colHeaders.length ; i++)
  	        {
			buffer.append(writeTableHeader(m_colHeaders[i]));
		}    	   

  		buffer.append(endTableRow());
  	}
	if (m_bUseColEmphasis)
	{
		buffer.append(startTableRow());
		for (int i=0 ; i < numCols ; i++)
		{
			buffer.append(writeTableEmphasis(data.getData(i,iRowStart) == null ? null : data.getData(i,iRowStart).toString()));
		}
		buffer.append(endTableRow());
		iRowStart = iRowStart + 1;
	}	

    buffer.append(m_newLine);
	int width = 0;
	if( m_bEqualColWidth)
	{
		width = 100/numCols;
	}
    for (int i=iRowStart ; i< data.getRowCount() ; i++)
    {
      buffer.append(startTableRow());
	if (m_rowHeaders != null)
	{
		if (m_bUseRowHeaderEmphasis)
		{
			buffer.append(writeTableEmphasis(m_rowHeaders[i]));
		}
		else
		{
			buffer.append(writeTableRowHeader(m_rowHeaders[i]));
		}
	}
      for (int j=0; j< numCols; j++)
      {
	String strRowData = null;
	if (data.getData(j,i) != null )
	{	
		strRowData = data.getData(j,i).toString();
	}
	else
	{
		strRowData = "";
	}
	if (m_bUseRowEmphasis && j == 0)
	{
		buffer.append(writeTableEmphasis(strRowData,m_bEqualColWidth,width));
	}
	else
	{
        buffer.append(writeTableContent(strRowData,m_bEqualColWidth,width));
	}
      }
      buffer.append(endTableRow());
    }
    buffer.append(endTable());

    return buffer.toString();
  }

  /**
   * Takes a two-dimensional array of Strings and returns an
   * HTML string representing the table, with the column headers down the left side.
   * Each element in the outer array is written as a column.
   * Each element in the inner array is written in the row of the matching header.
   * @param data An array of columns, each an array of row data.
   * @return An HTML string representing the table.
   */
  public String saveVerticalTable(String data[][])
  {
    StringBuffer buffer = new StringBuffer();

    int numRows = 0;
    if (data != null )
	{
    	numRows = data.length;
	}
  	if (m_colHeaders != null)
     	{
    		buffer.append(startTableInst());
  		// write out col headers..
  	        for (int i = 0 ; i < m_colHeaders.length ; i++)
  	        {
  			buffer.append(startTableRow());
			buffer.append(writeTableHeader(m_colHeaders[i]));
    			for( int j = 0; j < numRows ; j++)
  			{
				if( data[j] != null)
				{
					if( i < data[j].length)
					{
						buffer.append(writeTableContent(data[j][i]));
					}
				}
			}
  			buffer.append(endTableRow());
		}    	   
    		buffer.append(endTable());
  	}
   	return buffer.toString();
  }


  /**
   * A static method to start the HTML table tag.
   * @return HTML String.
   */
  public static String startTable()
  {
	return( new StringBuffer().append("<TABLE BORDER>").append(m_newLine).toString());
  }
  
  /**
   * A static method to start the HTML table tag.
   * @param borderWidth The borderWidth in pixels of the HTML table.
   *                    Use '0' for no table borders.
   * @return HTML String.
   */
  public static String startTable(int borderWidth)
  {
	return( new StringBuffer().append("<TABLE BORDER=").append(borderWidth).append(">").append(m_newLine).toString());
  }

  public  String startTableInst()
  {
	StringBuffer buffer = new StringBuffer();
	buffer.append("<TABLE");
	if (  m_borderWidth > 0)
	{
		buffer.append(" BORDER=\"" + m_borderWidth + "\"");
	}
	if (  m_cellSpacing > 0)
	{
		buffer.append(" CELLSPACING=\"" + m_cellSpacing + "\"");
	}
	if (  m_cellPadding > 0)
	{
		buffer.append(" CELLPADDING=\"" + m_cellPadding + "\"");
	}
        if(m_strDescription != null)
        {
		buffer.append(" SUMMARY=\"" + m_strDescription + "\"");
	}
	buffer.append(">");
	return buffer.toString();
  }

  /**
   * A static method to end the HTML table tag.
   * @return HTML String.
   */
  public static String endTable()
  {
    return( new StringBuffer().append("</TABLE>").append(m_newLine).toString());
  }

  /**
   * A static method to start the HTML table row tag.
   * @return HTML String.
   */
  public static String startTableRow()
  {
    return( new StringBuffer().append("<TR>").append(m_newLine).toString());
  }

  /**
   * A static method to end the HTML table row tag.
   * @return HTML String.
   */
  public static String endTableRow()
  {
    return( new StringBuffer().append("</TR>").append(m_newLine).toString());
  }

  /**
   * A static public method which takes a string and returns the HTML table header
   * code representing table cell.
   * @param columnData The String data.
   * @return HTML String.
   */
  public static String writeTableHeader(String columnData)
  {
      StringBuffer buffer = new StringBuffer();
      buffer.append("<TH scope=\"col\" " + TABLE_HEADER_BGCOLOR + "><B>" + TABLE_HEADER_FONT_TAG);
    if( columnData == null)
    {
      buffer.append("<br>");
    }
    else if( columnData.length() == 0)
    {
      buffer.append("<br>");
    } 
    else
    {
      buffer.append(columnData);
    }
    buffer.append("</FONT>");
    buffer.append("</B>");
    buffer.append("</TH>");
    buffer.append(m_newLine);

    return buffer.toString();
  }   

  /**
   * A static public method which takes a string and returns the needed tags for the row headers
   * @param columnData The String data.
   * @return HTML String.
   */
  public static String writeTableRowHeader(String columnData)
  {
      StringBuffer buffer = new StringBuffer();
      buffer.append("<TH scope=\"row\" " + TABLE_HEADER_BGCOLOR + "><B>" + TABLE_HEADER_FONT_TAG);
    if( columnData == null)
    {
      buffer.append("<br>");
    }
    else if( columnData.length() == 0)
    {
      buffer.append("<br>");
    } 
    else
    {
      buffer.append(columnData);
    }
    buffer.append("</FONT>");
    buffer.append("</B>");
    buffer.append("</TH>");
    buffer.append(m_newLine);

    return buffer.toString();
  }

  /**
   * A static public method which takes a string and returns the needed tags for the cell with emphasis
   * @param columnData The String data.
   * @return HTML String.
   */
  public static String writeTableEmphasis(String columnData)
  {
	return( writeTableEmphasis( columnData, false,0));
  }

  /**
   * A static public method which takes a string and returns the needed tags for the cell with emphasis
   * @param columnData The String data.
   * @return HTML String.
   */
  public static String writeTableEmphasis(String columnData,boolean bEqualColWidth,int colWidth)
  {
      StringBuffer buffer = new StringBuffer();
      buffer.append("<TD  " + TABLE_DATA_BGCOLOR);
	if (bEqualColWidth)
	{
		buffer.append(" WIDTH=" );
		buffer.append(colWidth);
		buffer.append("%");
	}
	buffer.append("><B>" + TABLE_HEADER_FONT_TAG);
    if( columnData == null)
    {
      buffer.append("<br>");
    }
    else if( columnData.length() == 0)
    {
      buffer.append("<br>");
    } 
    else
    {
      buffer.append(columnData);
    }
    buffer.append("</FONT>");
    buffer.append("</B>");
    buffer.append("</TD>");
    buffer.append(m_newLine);

    return buffer.toString();
  }   
  /**
   * A static public method which takes a string and returns a data cell styled like a header
   * @param columnData The String data.
   * @return HTML String.
   */
  public static String writeTableReverseHeader(String columnData)
  {
      StringBuffer buffer = new StringBuffer();
      buffer.append("<TD " + TABLE_HEADER_BGCOLOR + "><B>" + TABLE_HEADER_FONT_TAG);
    if( columnData == null)
    {
      buffer.append("<br>");
    }
    else if( columnData.length() == 0)
    {
      buffer.append("<br>");
    } 
    else
    {
      buffer.append(columnData);
    }
    buffer.append("</FONT>");
    buffer.append("</B>");
    buffer.append("</TD>");
    buffer.append(m_newLine);

    return buffer.toString();
  }   

  /**
   * A static public method which takes a string and returns a string of HTML
   * code representing a table cell.
   * @param columnData The String data.
   * @return HTML String.
   */
  public static String writeTableContent(String columnData)
  {
	return( writeTableContent( columnData, false,0));
  }

  /**
   * A static public method which takes a string and returns a string of HTML
   * code representing a table cell.
   * @param columnData The String data.
   * @return HTML String.
   */
  public static String writeTableContent(String columnData,boolean bEqualColWidth,int colWidth)
  {
      StringBuffer buffer = new StringBuffer();
      buffer.append("<TD");
	if( bEqualColWidth == true)
	{
		buffer.append(" WIDTH=");
		buffer.append(colWidth);
		buffer.append("%");
	}
	buffer.append(" " + TABLE_DATA_BGCOLOR + "><FONT FACE=\"SANSSERIF\" SIZE=2>");
    if( columnData == null)
    {
      buffer.append("<br>");
    }
    else if( columnData.length() == 0)
    {
      buffer.append("<br>");
    } 
    else
    {
      buffer.append(columnData);
    }
    buffer.append("</FONT>");
    buffer.append("</TD>");
    buffer.append(m_newLine);

    return buffer.toString();
  }   
  /**
   * A static public method which takes an int value and returns a string of HTML
   * code representing a table cell.
   * @param value An int value.
   * @return HTML String.
   */
  public static String writeTableContentForInt(int value)
  {
      StringBuffer buffer = new StringBuffer();
      buffer.append("<TD " + TABLE_DATA_BGCOLOR + "><FONT FACE=\"SANSSERIF\" SIZE=2>");
    buffer.append(value);
    buffer.append("</FONT>");
    buffer.append("</TD>");
    buffer.append(m_newLine);

    return buffer.toString();
  }   

   /**
   * A static public method which takes a numeric value and returns a string of HTML
   * code representing a table cell.
   * if value is < 0, then an empty cell is returned
   * @param value an int value.
   * @return HTML String.
   */
	public static String writeNonNegativeTableData(int value)
	{
		StringBuffer buffer = new StringBuffer();
		if( value >= 0 )
		{
			buffer.append(TableHelper.writeTableContentForInt(value));
		}
		else if( value <0)
		{
			// empty table cell
			buffer.append(TableHelper.writeTableContent(""));
		}
		return buffer.toString();
	}
   /**
   * A static public method which takes columnData and rowNumber and returns a string of HTML
   * to make it into a link.
   * @param columnData column data to become link
   * @param rowNumber row number to go link to
   * @return HTML String.
   */
  public static String generateLinkForTableData(String columnData,int rowNumber)
  {
      StringBuffer buffer = new StringBuffer();
      buffer.append("<TD>");
      buffer.append("<A HREF=\"");
      buffer.append("#");
      buffer.append(rowNumber);
      buffer.append("\">");
      buffer.append(columnData);
      buffer.append("</A>");
      buffer.append("</TD>");
      buffer.append(m_newLine);

    return buffer.toString();
  }   

  public void setColHeaders(String colHeaders[])
  {
  	m_colHeaders = colHeaders;
  }

  public String[] getColHeaders( )
  {
  	return m_colHeaders;
  }
  public void setRowHeaders(String rowHeaders[])
  {
  	m_rowHeaders = rowHeaders;
  }

  public String[] getRowHeaders( )
  {
  	return m_rowHeaders;
  }

  public void setColEmphasis(boolean bUseColEmphasis)
  {
	m_bUseColEmphasis = bUseColEmphasis;
  }

  public boolean getColEmphasis()
  {
	return m_bUseColEmphasis;
  }
  public void setRowEmphasis(boolean bUseRowEmphasis)
  {
	m_bUseRowEmphasis = bUseRowEmphasis;
  }

  public boolean getRowEmphasis()
  {
	return m_bUseRowEmphasis;
  }
  public void setRowHeaderEmphasis(boolean bUseRowHeaderEmphasis)
  {
	m_bUseRowHeaderEmphasis = bUseRowHeaderEmphasis;
  }

  public boolean getRowHeaderEmphasis()
  {
	return m_bUseRowHeaderEmphasis;
  }

  public void setBorderWidth(int borderWidth)
  {
	m_borderWidth = borderWidth;
  }

  public int  getBorderWidth()
  {
	return m_borderWidth;
  }

  public void setEqualColWidths(boolean equalCols)
  {
	m_bEqualColWidth = equalCols;
  }

  public boolean getEqualColWidths()
  {
	return m_bEqualColWidth;
  }

  public void setCellSpacing(int cSpacing)
  {
        m_cellSpacing = cSpacing;
  }

  public int getCellSpacing()
  {
        return m_cellSpacing;
  }

  public void setCellPadding(int cPadding)
  {
        m_cellPadding = cPadding;
  }

  public int getCellPadding()
  {
        return m_cellPadding;
  }

  public void setDescription(String strDescription)
  {
	m_strDescription = strDescription;
  }

  public String getDescription()
  {
	return m_strDescription;
  }
	protected void finalize() throws Throwable
	{

		m_colHeaders = null;
		m_rowHeaders = null;
		m_strDescription = null;
		super.finalize();
	}

public String saveTableNoRows(String strMessage,int horizontalAlignment)
{
    	if (horizontalAlignment == VERTICAL)
	{
		String[][] data = new String[1][1];
		data[0][0] = strMessage;
   		return saveVerticalTable(data);
	}
	else
	{
		return saveTableNoRows(strMessage);
	}
}
/**
 * Writes a table holding only the column headers and a centered message.
 */
public String saveTableNoRows(String strMessage)
{
    StringBuffer buffer = new StringBuffer();

    buffer.append(startTableInst());

    if (m_colHeaders != null)
    {
	    buffer.append(startTableRow());
	    // write out col headers..
	    for (int i = 0 ; i < m_colHeaders.length ; i++)
	    {
		   buffer.append(writeTableHeader(m_colHeaders[i]));
	    }    	   
	    buffer.append(endTableRow());
    }
    buffer.append(m_newLine);
    buffer.append(startTableRow());
    buffer.append((m_colHeaders != null ? "<TD COLSPAN = " + m_colHeaders.length + ">" : "<TD>") + "<CENTER>" + strMessage + "</CENTER></TD>");
    buffer.append(endTableRow());
    buffer.append(endTable());

   return buffer.toString();
}
  private String[]         m_colHeaders= null;
  private String[]         m_rowHeaders= null;
  private String         m_strDescription= null;
  boolean	 m_bUseColEmphasis = false;
  boolean	 m_bUseRowEmphasis = false;
  boolean	 m_bUseRowHeaderEmphasis = false;
  int       	 m_borderWidth = 1;
  boolean	 m_bEqualColWidth = false;
  int		 m_cellSpacing = 0;
  int		 m_cellPadding = 0;
  public static final int DEFAULT_TABLE_BORDER_WIDTH  = 1;
  public static final String TABLE_HEADER_BGCOLOR     = "BGCOLOR=#cccc99";
  public static final String TABLE_DATA_BGCOLOR       = "BGCOLOR=#f7f7e7";
  public static final String TABLE_HEADER_FONT_TAG    = "<FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>";
  public static final String TABLE_DATA_FONT_TAG      = "<FONT FACE=\"SANSSERIF\" SIZE=2>";
}

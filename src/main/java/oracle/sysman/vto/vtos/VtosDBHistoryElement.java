/*
 * Immutable record of one executed SQL statement, holding its index, text, time and row count;
 * only the row count can change later.
 */
package oracle.sysman.vto.vtos;

public class VtosDBHistoryElement 
{
    private int     m_index;
    private String  m_sql;
    private double  m_time;
    /**
     * Defaults to zero but is always overwritten by the constructor; setNumRows can update it
     * afterwards.
     */
    private int m_numRows = 0;
    
    /**
     * Constructor
     */
    public VtosDBHistoryElement(int index, String sql, double time, int num)
    {
	m_index = index;
	m_sql = sql; 
	m_time = time; 
	m_numRows = num;
    }
    
    public int getIndex()
    {
	return m_index;
    }
    
    public String getSql()
    {
	return m_sql;
    }
    
    public double getTime()
    {
	return m_time;
    }

    public int getNumRows()
    {
	return m_numRows;
    }

    public void setNumRows(int rows)
    {
	m_numRows = rows;
    }


}

package oracle.sysman.vto.verWkspc;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo;

/**
 * Contains data for represents a table in the view shuttle or tree.
 *
 */
public abstract class TableInfo
{
    private String m_name;
    private String m_schema;
    Vector m_columnInfo = null;  // info of the displayable columns only
    Vector headersToDisplay= null; // only the displayable columns names
    private boolean allColumnsDisplayed = true; // even if there is one non-displayable then its false

    /**
     * Constructor
     */
    public TableInfo()
    {
        super();
    }
    
    /**
     * Constructor
     * @param name name of the table
     * @param schema name of the schema
     */
    public TableInfo(String name, String schema)
    {
        super();
        
        m_name = name;
        m_schema = schema;
    }
    
    /**
     * Constructor - tokenizes for name and schema
     * @param qual a qualified name (schema.Table) that is to be separated into its constituents
     */
    public TableInfo(String qual)
    {
        super();
        
        // Empty tokens are dropped, so "HR.EMP" gives schema HR and name EMP. A string without a
        // dot, such as "EMP", sets only the schema, leaving the name null. Tokens after the second
        // are ignored.
        StringTokenizer tokz = new StringTokenizer(qual, ".", false);
        
        // first token is the schema
        if (tokz.hasMoreTokens())
            m_schema = tokz.nextToken();
        if (tokz.hasMoreTokens())
            m_name = tokz.nextToken();
    }
    
    /**
     * @return the name of the table
     */
    public String getTableName()
    {
        return m_name;
    }

    /**
     * @return the name of the schema
     */
    public String getSchemaName()
    {
        return m_schema;
    }
    
    /**
     * @return the column info
     */
    public Vector getColumnInfo()
    {
    	return m_columnInfo;
    }
    /**
     * Sets the column bean objects for that table
     */
    public void setColumnInfo(ColumnInfo[] colInfos)
    {
    	// colInfos must not be null. Each call replaces both vectors, which are kept parallel:
    	// element i of headersToDisplay is the name of element i of m_columnInfo.
    	int len = colInfos.length;
    	// create a vector of column info objects
    	m_columnInfo = new Vector();
    	// create a vector of only displayable column heads
    	headersToDisplay = new Vector();
    	
    	boolean displayable = false;
    	for (int i=0; i<len; i++)
    	{
    		displayable = columnCanBeDisplayed(colInfos[i].datatype);
    		if (!displayable)
    			allColumnsDisplayed = false;
    		else
    		{
    			m_columnInfo.addElement(colInfos[i]);
    			headersToDisplay.addElement(colInfos[i].name);
    		}
    	}
    }
    
    /** 
     * returns the number of columns that can be displayed
     */
    public int getNumColumnsToDisplay()
    {
    	// setColumnInfo must have been called first, because m_columnInfo is null until then.
    	return m_columnInfo.size();
    }
    
    /**
     * returns the headers for only the columns that are displayable
     */
    public Vector getColumnHeadersToDisplay()
    {
    	return headersToDisplay; 
    }
    
    private boolean columnCanBeDisplayed(String dataType)
    {
    	// The match is exact and case-sensitive. Any type not listed, such as "CLOB", is not
    	// displayable. A null dataType throws NullPointerException.
    	if (dataType.equals("VARCHAR2") ||
			dataType.equals("NUMBER") ||
			dataType.equals("DATE") ||
			dataType.equals("RAW") ||
			dataType.equals("CHAR") ||
			dataType.equals("VARCHAR") ||
			dataType.equals("LONG") ||
			dataType.equals("LONG RAW") ||
			dataType.equals("ROWID") ||
			dataType.equals("MLSLABEL") ||
			dataType.equals("NCHAR") ||
			dataType.equals("NVARCHAR2") ||
			dataType.equals("UROWID") ||
			dataType.equals("FLOAT"))
    	{
    		return true;
    	}
    	else
    		return false;
    }
    
    public boolean areAllColumnsDisplayed()
    {
    	return allColumnsDisplayed;
    }
}

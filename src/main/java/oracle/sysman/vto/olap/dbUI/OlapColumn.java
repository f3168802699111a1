package oracle.sysman.vto.olap.dbUI;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Table;

/**
 * Holds the values passed to the constructor and returns them unchanged.
 */
public class OlapColumn
   extends Column
{
    private Table m_table   =   null;
    private String      m_name = null;
    private int         m_type = -1;
    private Class       m_dataType = null;

    /**
     * In FactView, TYPE_FKEY marks fact key columns, TYPE_MEASURE marks measures and TYPE_LEVEL
     * marks the dimension level column a key refers to.
     */
    static final int  TYPE_LEVEL   = 0;
    static final int  TYPE_MEASURE = 1;
    static final int  TYPE_FKEY    = 2;
    
    /**
     * FactView passes null for clazz, so getDataType returns null for those columns.
     */
    public OlapColumn(Table tab, String name,int type, Class clazz)
    {
        m_table    = tab;
        m_name     = name;
        m_type     = type;
        m_dataType = clazz;
    }
    
    /**
     * Provides access to table object to which the column belongs
     * @return Table object to which the column belongs
     */
    public Table getTable()
    {
        return m_table;
    }

    /**
     * Returns the class type to which the column data is mapped. This information is mapped to a Java class type.
     * @return the Class object type for the column data type
     */    
    public Class getDataType()
    {
        return m_dataType;
    }

    /**
     * Returns the current name of the specified column
     * @return the string name of the current column
     */    
    public String getName()
    {
        return m_name;
    }
    
}

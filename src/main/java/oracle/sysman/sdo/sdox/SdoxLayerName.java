/*
 * Holds a spatial layer name as schema, table and column, and turns it into text through message
 * formats chosen by each subclass.
 */
package oracle.sysman.sdo.sdox;

public abstract class SdoxLayerName
{
    protected String m_schema;
    protected String m_table;
    protected String m_column;

    /**
     * Leaves all three fields null, for subclass constructors that parse the parts themselves.
     */
    public SdoxLayerName()
    {
    }

    public SdoxLayerName(String schemaName,
                         String tableName,
                         String columnName)
    {
        m_schema = schemaName;
        m_table = tableName;
        m_column = columnName;
    }

    public SdoxLayerName(String fullTableName,
                         String columnName)
    {
        m_column = columnName;
        // Splits at the first dot, which may be neither first nor last; "S.T" gives schema "S",
        // table "T", while ".T" or "S." throws "6016".
        int index = fullTableName.indexOf('.');
        if (index < 1 ||
            index == fullTableName.length()-1)
            throw(new SdoxInternalException("6016"));
        m_schema = fullTableName.substring(0, index);
        m_table = fullTableName.substring(index+1);
    }

    public String getFullName()
    {
        // The format key gets schema, table and column as arguments 0 to 2; the simple name below
        // passes only table and column.
        Object arguments[] = {m_schema, m_table, m_column};
        return SdoxMessageBundle.getMessage (getFullNameFormat(), arguments);
    }

    public String getSimpleName()
    {
        Object arguments[] = {m_table, m_column};
        return SdoxMessageBundle.getMessage (getSimpleNameFormat(), arguments);
    }

    public String getSchemaName()
    {
        return m_schema;
    }

    public String getTableName()
    {
        return m_table;
    }

    public String getFullTableName()
    {
        // String concatenation turns a null part into the text "null".
        return m_schema + "." + m_table;
    }

    public String getColumnName()
    {
        return m_column;
    }

    protected abstract String getFullNameFormat();
    protected abstract String getSimpleNameFormat();
}

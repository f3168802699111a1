/*
 * Parses and formats a layer name written as three dot-separated parts, using its own message keys
 * for the full and simple forms.
 */
package oracle.sysman.sdo.sdox;

public class SdoxLayerObjectName extends SdoxLayerName
{
    private static String s_fullLayerNameFormat = "6504";
    private static String s_simpleLayerNameFormat = "6503";

    public SdoxLayerObjectName(String schemaName,
                               String tableName,
                               String columnName)
    {
        super (schemaName, tableName, columnName);
    }

    public SdoxLayerObjectName(String fullTableName,
                               String columnName)
    {
        super (fullTableName, columnName);
    }

    public SdoxLayerObjectName(String fullName)
    {
        int index1 = fullName.indexOf('.');
        int index2 = fullName.indexOf('.', index1+1);
        // The table and column must both be non-empty; for "S.T.C" index1=1 and index2=3, giving
        // schema "S", table "T" and column "C", and any later dots stay in the column.
        if (-1 != index1 &&
            -1 != index2 &&
            index1 != index2 &&
            index1 + 1 != index2 &&
            index2 != fullName.length() - 1)
        {
            m_schema = fullName.substring(0, index1);
            m_table = fullName.substring(index1+1, index2);
            m_column = fullName.substring(index2+1);
        }
        else
            throw(new SdoxInternalException("6017"));
    }

    protected String getFullNameFormat()
    {
        return s_fullLayerNameFormat;
    }

    protected String getSimpleNameFormat()
    {
        return s_simpleLayerNameFormat;
    }
}

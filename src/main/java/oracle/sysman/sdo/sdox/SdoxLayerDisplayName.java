/*
 * Parses a layer name written as schema, table and column into the three fields kept by
 * SdoxLayerName, and supplies the message keys that SdoxMessageBundle uses to format it back for
 * display.
 */
package oracle.sysman.sdo.sdox;

public class SdoxLayerDisplayName extends SdoxLayerName
{
    private static String s_fullLayerNameFormat = "6501";
    private static String s_simpleLayerNameFormat = "6500";

    public SdoxLayerDisplayName(String schemaName,
                                String tableName,
                                String columnName)
    {
        super (schemaName, tableName, columnName);
    }

    public SdoxLayerDisplayName(String fullTableName,
                                String columnName)
    {
        super (fullTableName, columnName);
    }

    public SdoxLayerDisplayName(String fullName)
    {
        int index1 = fullName.indexOf('.');
        int index2 = fullName.indexOf('(');
        int index3 = fullName.indexOf(')');
        // Each part must be non-empty and come in the order dot, open bracket, close bracket, else
        // "6017" is thrown; "S.T(C)" gives index1=1, index2=3, index3=5, hence schema "S", table
        // "T", column "C", and any text after the bracket is dropped.
        if (-1 != index1 &&
            -1 != index2 &&
            -1 != index3 &&
            index1 <= index2 &&
            index2 <= index3 &&
            index1 != 0 &&
            index2 != index1 + 1 &&
            index3 != index2 + 1)
        {
            m_schema = fullName.substring(0, index1);
            m_table = fullName.substring(index1+1, index2);
            m_column = fullName.substring(index2+1, index3);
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

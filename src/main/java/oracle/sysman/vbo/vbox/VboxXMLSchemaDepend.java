package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
Encapsulates the query strings that comprises what VBO determines to be dependencies and dependents
of an XML Schema.

<p>The only dependency is the XML Schema owner.

<p>Dependents retrieved include XML tables, tables with XML columns, XML views and views with XML
columns.
 */
public class VboxXMLSchemaDepend
extends VboxDependQuery
{
    public VboxXMLSchemaDepend(VdbIDLSession session) throws VdbSQLException
    {
        super(session);
    }

    public VboxXMLSchemaDepend(VdbAutoCommitSession session) throws VdbSQLException
    {
        super(session);
    }

    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
       Get the correct description for the input object.
       @return The string "XML Schema".
     */
    public String getQuerySourceType()
    {
        return "XML Schema";
    }

    public void getDependencies(String objectName, String objectOwner)
    throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependencies(objectName, objectOwner);
        objectOwner = escapeLiteral(objectOwner);
        // The only dependency is the owner, returned as a single row from DUAL. objectName is not
        // used.
        String query = 
                "SELECT 'USER', '" + objectOwner + "', NULL, 'HARD', 'OWNER' " +
                "FROM DUAL ";
        
        execute(query);
    }

    public void getDependents(String objectName, String objectOwner)
    throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependents(objectName, objectOwner);
        objectName = escapeLiteral(objectName);
        // Both name and owner are escaped before being embedded. Every branch also filters on
        // schema_owner, so tables and views in any schema that use this XML schema are returned. UNION
        // collapses a table that has both an XMLType table row and an XML column row into one row.
        objectOwner = escapeLiteral(objectOwner);
        
        // Each part of the union carries the all_rows optimizer hint.
        String query = 
            "SELECT /*+ all_rows */ 'TABLE', t.table_name, t.owner, 'HARD', 'TABLE' " +
            "FROM sys.dba_xml_tables t " +
            "WHERE t.xmlschema='" + objectName + "' " +
            "AND t.schema_owner='" + objectOwner + "' " +            
            "UNION " +
            "SELECT /*+ all_rows */ 'TABLE', c.table_name, c.owner, 'HARD', 'TABLE' " +
            "FROM sys.dba_xml_tab_cols c " +
            "WHERE c.xmlschema='" + objectName + "' " +
            "AND c.schema_owner='" + objectOwner + "' " +            
            "UNION " +
            "SELECT /*+ all_rows */ 'VIEW', v.view_name, v.owner, 'HARD', 'VIEW' " +
            "FROM sys.dba_xml_views v " +
            "WHERE v.xmlschema='" + objectName + "' " +
            "AND v.schema_owner='" + objectOwner + "' " +            
            "UNION " +
            "SELECT /*+ all_rows */ 'VIEW', w.view_name, w.owner, 'HARD', 'VIEW' " +
            "FROM sys.dba_xml_view_cols w " +
            "WHERE w.xmlschema='" + objectName + "' " +
            "AND w.schema_owner='" + objectOwner + "' ";

        execute(query);
    }
}

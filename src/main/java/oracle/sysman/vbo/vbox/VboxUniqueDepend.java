/*
 * For a unique constraint, finds the indexes whose columns line up with it and the foreign keys
 * that reference it. Each method calls the base implementation, embeds the escaped name and owner
 * into a literal SQL string and passes it to execute.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
Encapsulates the query string that retrieves what VBO determines to be dependencies of a unique
constraint.
 */
public class VboxUniqueDepend
extends VboxDependQuery
{
    public VboxUniqueDepend(VdbIDLSession session)  throws VdbSQLException
    {
        super(session);
    }

    public VboxUniqueDepend(VdbAutoCommitSession session)  throws VdbSQLException
    {
        super(session);
    }

    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }
        
    /**
     * An index qualifies when each constraint column sits at the same position in the index and no
     * shared position holds a different column; extra trailing index columns are allowed. For a
     * constraint on (A,B), index (A,B,C) passes, while (B,A) and (A,C) are removed by the NOT IN.
     * DISTINCT folds the one row per matching column into one row per index.
     */
    public void getDependencies(String objectName, String objectOwner)
    throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependencies(objectName, objectOwner);
        objectName = escapeLiteral(objectName);
        objectOwner = escapeLiteral(objectOwner);
        // Indexes whose columns match the constraint's columns position by position.
        String query = "SELECT  DISTINCT 'INDEX', index_name, index_owner, 'HARD', 'UNIQUE', NULL " +
                "FROM sys.dba_ind_columns ic, sys.dba_cons_columns cc " +
                "WHERE cc.owner = '" + objectOwner + "' AND cc.constraint_name = '" + objectName + "' " +
                "AND ic.table_owner = cc.owner AND ic.table_name = cc.table_name " +
                "AND cc.column_name = ic.column_name AND cc.position = ic.column_position " +
                "AND index_name NOT IN " +
                "  (SELECT index_name FROM sys.dba_ind_columns ic, sys.dba_cons_columns cc " +
                "  WHERE index_owner = '" + objectOwner + "' AND " +
                "  cc.owner = index_owner AND cc.constraint_name = '" + objectName + "' " +
                "  AND ic.table_owner = cc.owner AND ic.table_name = cc.table_name " +
                "  AND cc.column_name != ic.column_name AND cc.position = ic.column_position)";
        
        execute(query);
    }

    /**
     * Dependents are foreign-key constraints (type R) that reference this constraint by name and
     * owner; each is reported as its table, with the foreign key's name in the detail column.
     */
    public void getDependents(String objectName, String objectOwner)
    throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependents(objectName, objectOwner);
        objectName = escapeLiteral(objectName);
        objectOwner = escapeLiteral(objectOwner);
        String query = "SELECT 'TABLE', other.table_name, other.owner, " +
                "'HARD', 'FK_REF_OBJECT', other.constraint_name " +
                "FROM SYS.DBA_CONSTRAINTS other " +
                "WHERE other.r_constraint_name = '" + objectName + "' AND " +
                "other.constraint_type = 'R' AND other.r_owner = '" + objectOwner + "' ";
        
        execute(query);
    }
    
    /**
       Get the correct description for the input object.
       @return The string "CONSTRAINT".
     */
    public String getQuerySourceType()
    {
        return "CONSTRAINT";
    }

    /**
       Returns true.
     */
    public boolean isConstrRelevant()
    {
        return true;
    }
}

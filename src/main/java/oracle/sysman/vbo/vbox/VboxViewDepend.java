/*
 * Lists a view's dependencies and dependents by filling parameterized query text supplied by the
 * base class and adding a fixed owner row. getDependencies runs two statements: the base
 * dependency query filled with owner and name, plus a DUAL select that names the view owner as a
 * HARD USER dependency. getDependents fills the shared dependents query with the view type code,
 * the owner and the name.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;

/**
Encapsulates the set of query strings that encompass what VBO determines to be dependencies and
dependents of a view.
 */

public class VboxViewDepend
extends VboxDependQuery
{
    

    public VboxViewDepend(VdbIDLSession session) throws VdbSQLException
    {
        super(session);
    }

    public VboxViewDepend(VdbAutoCommitSession session) throws VdbSQLException
    {
        super(session);
    }

    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public void getDependencies(String objectName, String objectOwner)
    throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependencies(objectName, objectOwner);            
            
        // Only this string embeds the owner directly, so only it is escaped; the doSubs path below
        // receives the raw values.
        String usr2Query =
                "SELECT 'USER', '" + escapeLiteral(objectOwner) + "', NULL, 'HARD', 'OWNER' " + // type
                "FROM DUAL ";
        
        VdbSQLItem baseDependency = new VdbSQLItem(null, getDbaDependencies1());
        VdbParamList sqlParams = new VdbParamList();
        sqlParams.addItem(objectOwner);
        sqlParams.addItem(objectName);
        String baseDepString = baseDependency.doSubs(sqlParams);

        // Passing an array gives execute the two statements separately rather than as one UNION.
        execute(new String[] { baseDepString, usr2Query });
    }

    public void getDependents(String objectName, String objectOwner)
    throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependents(objectName, objectOwner);
        
        VdbSQLItem dependencyQuery = new VdbSQLItem(null, getDbaDependents());
        
        VdbParamList sqlParams = new VdbParamList();
        sqlParams.addItem("4"); // 4 is the type code for 'VIEW'.
        sqlParams.addItem(objectOwner);
        sqlParams.addItem(objectName);

        execute(dependencyQuery.doSubs(sqlParams));
    }
    /**
       Get the correct description for the input object.
       @return The string "VIEW".
     */
    public String getQuerySourceType()
    {
        return "VIEW";
    }

  
}

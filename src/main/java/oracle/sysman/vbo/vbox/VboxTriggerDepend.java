/*
 * Reports what a trigger relies on by appending a version-specific UNION tail to a base dependency
 * query from the superclass, then filling its %s placeholders from a parameter list. Both
 * constructors mark triggers as having no dependents, and getDependents queries nothing.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;

/**
Encapsulates the query string that retrieves what VBO determines to be dependencies of a trigger.

<p>Triggers have no dependents.
 */
public class VboxTriggerDepend
extends VboxDependQuery
{
	/**
	 * A trigger on a table or view reports that object, and a SCHEMA trigger reports the schema's
	 * user; a trigger whose base_object_type starts with DATABASE matches neither branch and adds
	 * no row here.
	 */
	private static final String REST_OF_TRIG_DEP_QUERY_81 =
		" UNION SELECT base_object_type, table_name, table_owner," +
		" 'HARD', 'ON_OBJECT' " +
		"FROM SYS.DBA_TRIGGERS " +
		"WHERE owner = '%s' AND trigger_name = '%s' " +
		"AND ((base_object_type NOT LIKE 'DATABASE%') AND base_object_type != 'SCHEMA') " +
		"UNION SELECT 'USER', table_owner, NULL, 'HARD', 'ON_OBJECT' " +
		"FROM SYS.DBA_TRIGGERS " +
		"WHERE owner = '%s' AND trigger_name = '%s' and base_object_type = 'SCHEMA'";
	
	private static final String REST_OF_TRIG_DEP_QUERY_BEFORE_81 =
		" UNION SELECT 'TABLE', table_name, table_owner," +
		" 'HARD', 'ON_OBJECT' " +
		"FROM SYS.DBA_TRIGGERS " +
		"WHERE owner = '%s' AND trigger_name = '%s'";
	
    public VboxTriggerDepend(VdbIDLSession session) throws VdbSQLException
    {
        super(session);
        setNoDependents();
    }

    public VboxTriggerDepend(VdbAutoCommitSession session) throws VdbSQLException
    {
        super(session);
        setNoDependents();
    }
        

    /**
       Generate the correct description for the input object.
       @return The string "TRIGGER".
     */
    public String getQuerySourceType()
    {
        return "TRIGGER";
    }

    public void getDependencies(String objectName, String objectOwner)
    throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependencies(objectName, objectOwner);
        
        boolean is81 = compareDBVersionTo("8.1") >= 0;

        String restOfTrigQry = is81 ? REST_OF_TRIG_DEP_QUERY_81 : REST_OF_TRIG_DEP_QUERY_BEFORE_81;

        VdbSQLItem query = new VdbSQLItem(null,
                getDbaDependenciesAndOwner() + restOfTrigQry);

        // Values follow placeholder order. The first three fill the base fragment, then each WHERE
        // clause of the tail takes the owner followed by the name. The 8.1 tail has two such
        // clauses and the older tail has one, so the extra pair is added only when is81.
        VdbParamList sqlParams = new VdbParamList();
        sqlParams.addItem(objectOwner);
        sqlParams.addItem(objectOwner);
        sqlParams.addItem(objectName);
        sqlParams.addItem(objectOwner);
        sqlParams.addItem(objectName);
        if (is81)
        {
	        sqlParams.addItem(objectOwner);
	        sqlParams.addItem(objectName);
        }
        
        execute(query.doSubs(sqlParams));
    }

    /**
     * Unlike the other query methods, this one does not call the base implementation.
     */
    public void getDependents(String objectName, String objectOwner)
    throws VdbSQLException, VdbLostConnectionException
    {        
        // Triggers have no dependents, so nothing is queried.
    }
    
}

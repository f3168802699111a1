package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * This class Generates the query/statement to find the dependent objects 
 * on a datafile
 */

public class VboxDatafileDepend extends VboxDependQuery
{


    /**
     * VboxDatafileDepend object constructor
     */
    public VboxDatafileDepend(VdbIDLSession session)
    throws VdbSQLException
    {
        super(session);
        // The constructor marks this source as having no dependencies, which matches the empty
        // getDependencies below.
        setNoDependencies();
    }

    /**
     * VboxDatafileDepend object constructor
     */
    public VboxDatafileDepend(VdbAutoCommitSession session)
    throws VdbSQLException
    {
        super(session);
        setNoDependencies();
    }


    /**
     * Get dependency information type to the dependency queries.
     * Method used by the VboxQuerySource.
     */
    public String getQuerySourceType()
    {
        return "DATAFILE";
    }

    /**
     * Get the list of objects on which the datafile depends.
     *
     * @param  name  The name of the object to query
     *
     * @param  owner The owner of the object in the name parameter
     *
     */
    public void getDependencies(String name, String owner) 
    throws VdbSQLException, VdbLostConnectionException
    { }


    /**
     * Get the list of objects which depend the datafile object.
     *
     * @param  name  The name of the object to query
     *
     * @param  owner The owner of the object in the name parameter
     *
     */
    public void getDependents(String name, String owner)
    throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependents(name, owner);
        // The name is the full file name and must equal file_name exactly. The owner is not used.
        name = escapeLiteral(name);

        StringBuffer dependQuery = new StringBuffer();

        // The only row returned is the tablespace holding the file, as HARD STORAGE with a NULL
        // owner.
        dependQuery.append("SELECT 'TABLESPACE', tablespace_name, null, 'HARD', '").
            append("STORAGE").append("' ").
            append("FROM SYS.DBA_DATA_FILES WHERE file_name = '").
            append(name).append("'");

        execute(dependQuery.toString());
    }

    /**
     * Doubles single quotes so the value can be placed inside a SQL string literal.
     */
    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }
}

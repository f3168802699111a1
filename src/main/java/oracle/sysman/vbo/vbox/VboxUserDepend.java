package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
Encapsulates the set of query strings that comprises what VBO determines to be dependencies and
dependents of a user.

<p>Dependencies are the default tablespace, the temporary tablespace and the profile.

<p>Dependents retrieved include objects that reference the user, snapshots, snapshot logs and
refresh groups that the user owns, and objects that the user owns but which aren't pieces of
snapshots, snapshot logs or index-organized tables.

<p>For Oracle 8.0 (or higher) connections, the dependents query additionally includes object types
and collection types.

<p>For Oracle 8.1 (or higher) connections, the dependents query includes schema triggers.
 */
public class VboxUserDepend
extends VboxDependQuery
{
    public VboxUserDepend(VdbIDLSession session) throws VdbSQLException
    {
        super(session);
    }

    public VboxUserDepend(VdbAutoCommitSession session) throws VdbSQLException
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
        // objectName is the username here; objectOwner is not used in the query.
        objectName = escapeLiteral(objectName);
        // The first three branches exclude each other. When the temporary and default tablespace
        // are the same, that tablespace is reported once, as DEF_AND_TEMP_TABLESPACE.
        String query =
                "SELECT 'TABLESPACE', temporary_tablespace, NULL, 'SOFT', 'TEMP_TABLESPACE', NULL " + // type
                "FROM SYS.DBA_USERS " +
                "WHERE username = '" + objectName + "'" +
                " and temporary_tablespace <> default_tablespace " +
                " UNION " +
                "SELECT 'TABLESPACE', default_tablespace, NULL, 'SOFT', 'DEF_TABLESPACE', NULL " + // type
                "FROM SYS.DBA_USERS " +
                "WHERE username = '" + objectName + "'" +
                " and temporary_tablespace <> default_tablespace " +
                " UNION " +
                "SELECT 'TABLESPACE', default_tablespace, NULL, 'SOFT', 'DEF_AND_TEMP_TABLESPACE', NULL " + // type
                "FROM SYS.DBA_USERS " +
                "WHERE username = '" + objectName + "'" +
                " and temporary_tablespace = default_tablespace " +
                " UNION " +
                "SELECT 'PROFILE', profile, NULL, 'SOFT', 'PROFILE', NULL " + // type
                "FROM SYS.DBA_USERS " +
                "WHERE username = '" + objectName + "'";
        
        execute(query);
    }

    public void getDependents(String objectName, String objectOwner)
    throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependents(objectName, objectOwner);
        objectName = escapeLiteral(objectName);
        
        // All local variable query pieces should begin with a blank space, so that concatenation is
        // simple yet readable.
        String objectQuery = "";
        
        if (compareDBVersionTo("8.0") >= 0)
        {
            // TYPE and TYPE BODY are filtered out of the DBA_OBJECTS branch, so types appear only
            // through these branches. Before 8.0 no types are listed. Collection types map TABLE
            // to TABLE TYPE, VARYING ARRAY to ARRAY TYPE and anything else to TYPE.
            objectQuery = " UNION " +
                    "SELECT 'OBJECT TYPE', type_name, owner, 'HARD', 'OWNER', NULL " + //type
                    "FROM SYS.DBA_TYPES " +
                    "WHERE owner = '" + objectName + "' " +
                    "AND typecode = 'OBJECT' " +
                    " UNION " +
                    "SELECT decode(coll_type, 'TABLE', 'TABLE TYPE', " +
                    "'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), " + // type
                    "type_name, owner, 'HARD', 'OWNER', NULL " +
                    "FROM SYS.DBA_COLL_TYPES " +
                    "WHERE owner = '" + objectName + "'";
        }
        
        String triggerQuery = "";
        
        if(compareDBVersionTo("8.1") >= 0)
        {
            // Matches on table_owner, the schema the trigger fires on. A trigger owned by another
            // user but defined on this schema is still listed.
            triggerQuery = " UNION " +
                    "SELECT 'TRIGGER', trigger_name, owner, 'HARD', 'ON_OBJECT', NULL " + // type
                    "FROM SYS.DBA_TRIGGERS " +
                    "WHERE table_owner = '" + objectName + "' AND base_object_type = 'SCHEMA'";
        }

        // Partitions, generated objects and names starting with RUPD$ are left out. The NOT IN
        // list removes snapshot pieces, log pieces and IOT top indexes, which the SNAPSHOT and
        // SNAPSHOT LOG branches or the IOT itself cover. log_trigger IS NOT NULL is needed because
        // a single NULL in a NOT IN list makes the condition unknown for every row, and the branch
        // would return nothing.
        String query = 
                "SELECT type, name, owner, 'SOFT', 'REFERENCED', NULL " +
                "FROM SYS.DBA_DEPENDENCIES " +
                "WHERE referenced_type = 'USER' AND referenced_owner = '" + objectName + "'" +
                " UNION " +
                "SELECT object_type, object_name, owner, 'HARD', 'OWNER', NULL " +
                "FROM SYS.DBA_OBJECTS " +
                "WHERE owner = '" + objectName + "'" +
                " AND object_type != 'TABLE PARTITION' " +
                "AND object_type != 'INDEX PARTITION' " +
                "AND object_type != 'TYPE' " +
                "AND object_type != 'TYPE BODY' " +
                "AND generated = 'N' " +
                // Skip objects that are pieces of snapshots, snapshot logs and IOTs.
                "AND object_name NOT IN " +
                " (SELECT table_name FROM SYS.DBA_SNAPSHOTS WHERE owner = '" + objectName + "'" +
                "   UNION " +
                "  SELECT name FROM SYS.DBA_SNAPSHOTS WHERE owner = '" + objectName + "'" +
                "   UNION " +
                "  SELECT index_name FROM SYS.DBA_INDEXES WHERE owner = '" + objectName + "'" +
                "   AND index_type = 'IOT - TOP' " +
                "   UNION " +
                "  SELECT index_name FROM SYS.DBA_INDEXES WHERE table_owner = '" + objectName + "'" +
                "   AND table_name IN " +
                "    (SELECT table_name FROM SYS.DBA_SNAPSHOTS WHERE owner = '" + objectName + "')" +
                "   UNION " +
                "  SELECT log_table FROM SYS.DBA_SNAPSHOT_LOGS WHERE log_owner = '" + objectName + "'" +
                "   UNION " +
                "  SELECT log_trigger FROM SYS.DBA_SNAPSHOT_LOGS WHERE log_owner = '" + objectName + "'" +
                " AND log_trigger IS NOT NULL" +
                "   UNION " +
                "  SELECT index_name FROM SYS.DBA_INDEXES WHERE table_owner = '" + objectName + "'" +
                "   AND table_name IN " +
                "    (SELECT log_table FROM SYS.DBA_SNAPSHOT_LOGS WHERE log_owner = '" + objectName + "'))" +
                "AND object_name NOT LIKE 'RUPD$%'" +
                " UNION " +
                "SELECT 'SNAPSHOT', name, owner, 'HARD', 'OWNER', NULL " + // type
                "FROM SYS.DBA_SNAPSHOTS " +
                "WHERE owner = '" + objectName + "'" +
                " UNION " +
                "SELECT 'SNAPSHOT LOG', log_table, log_owner, 'HARD', 'OWNER', NULL " + // type
                "FROM SYS.DBA_SNAPSHOT_LOGS " +
                "WHERE log_owner = '" + objectName + "'" +
                " UNION " +
                "SELECT 'REFRESH GROUP', rname, rowner, 'HARD', 'OWNER', NULL " + // type
                "FROM SYS.DBA_REFRESH " +
                "WHERE rowner = '" + objectName + "'" +
                objectQuery +
                triggerQuery;
                
        execute(query);
    }
    
    /**
       Returns the correct description for the input object.
       @return The string "USER".
     */
    public String getQuerySourceType()
    {
        return "USER";
    }

    /**
       Returns true.
     */
    public boolean isConstrRelevant()
    {
        return true;
    }
}

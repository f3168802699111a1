/*
 * Builds and runs SQL over the SYS.DBA_* dictionary views to list what a named tablespace relies
 * on and what relies on it. getDependencies selects the tablespace's datafiles. getDependents
 * joins fragments, chosen by the connected database version, into one large UNION and passes the
 * whole string to execute. Each method first calls the base implementation with the raw arguments
 * and only then escapes the name for use inside quoted literals. Every branch of the dependents
 * union yields six columns: an object type, a name, an owner, a HARD or SOFT tag, a relation tag
 * and a detail value such as a partition or column name.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
Encapsulates the set of query strings that encompass what VBO determines to be dependencies and
dependents of a tablespace.

<p>Dependencies are the datafiles of the tablespace. Dependents are rollback segments, users,
quotas, clusters, tables and indexes stored in the tablespace; for Oracle 8.0 or higher also
partitions, LOBs and IOT overflow segments, and for Oracle 8.1 or higher table subpartitions.
 */
public class VboxTablespaceDepend
extends VboxDependQuery
{
    /**
     * Both constructors only pass the session to the base class and add no state of their own.
     */
    public VboxTablespaceDepend(VdbIDLSession session) throws VdbSQLException
    {
        super(session);
    }

    public VboxTablespaceDepend(VdbAutoCommitSession session) throws VdbSQLException
    {
        super(session);
    }

    /**
     * Doubles every single quote so the value can sit between quotes in a SQL literal, so O'BRIEN
     * becomes O''BRIEN; null is returned as null, and Java string concatenation would then insert
     * the text null.
     */
    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }


    /**
       Generate the correct description for the input object.
       @return The string "TABLESPACE".
     */
    public String getQuerySourceType()
    {
        return "TABLESPACE";
    }

    /**
       Returns true.
     */
    public boolean isConstrRelevant()
    {
        return(true);
    }

    /**
     * The owner is not used in the SQL, because tablespaces are matched by name alone; the query
     * returns one five-column row per datafile, with no detail column.
     */
    public void getDependencies(String objectName, String objectOwner)
    throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependencies(objectName, objectOwner);
        // Escaping comes after the base call, so the base class sees the name exactly as it was
        // passed.
        objectName = escapeLiteral(objectName);
        String query = "SELECT 'DATAFILE', file_name, NULL, 'HARD', 'STORAGE' " +
                "FROM SYS.DBA_DATA_FILES " +
                "WHERE tablespace_name = '" + objectName + "'";
        
        execute(query);
    }

    /**
     * Pieces left as empty strings drop out of the final concatenation, so a database older than
     * 8.0 gets only the base selects plus a plain index select.
     */
    public void getDependents(String objectName, String objectOwner)
    throws VdbSQLException, VdbLostConnectionException
    {        
        super.getDependents(objectName, objectOwner);
        objectName = escapeLiteral(objectName);
        
        // All local variable query pieces should begin with a blank space, so that concatenation is
        // simple yet readable.
        String indexQuery   = "";
        String partQuery    = "";
        String lobQuery     = "";
        String iotOvfQuery  = "";

        // Excludes IOT overflow tables from the plain table query on 8.0 or higher.
        String indNameCol = "";
        
        if (compareDBVersionTo("8.0") >= 0)
        {
            // LOB indexes and IOT top indexes are reported as their base table rather than as an
            // index: a row with index_type 'IOT - TOP' becomes ('TABLE', table_name, table_owner,
            // 'HARD', 'STORAGE', NULL), while a LOB index gets the relation LOB_INDEX_STORAGE.
            indexQuery = " UNION " +
                    "SELECT " +
                    "DECODE( index_type, 'LOB', 'TABLE', 'IOT - TOP', 'TABLE', 'INDEX'), " + 
                    " DECODE( index_type, 'LOB', table_name, 'IOT - TOP', table_name, index_name), " +
                    " DECODE( index_type, 'LOB', table_owner, 'IOT - TOP', table_owner, owner), " +
                    " 'HARD', " + // type
                    " DECODE( index_type, 'LOB', 'LOB_INDEX_STORAGE', 'STORAGE'), " +
                    "NULL " +
                    "FROM SYS.DBA_INDEXES " +
                    "WHERE tablespace_name = '" + objectName + "'";

            // These branches cover table partitions of non-overflow tables, index partitions other
            // than LOB and IOT top ones, IOT top index partitions shown as their table, and
            // overflow-table partitions shown as the parent IOT through t.iot_name. The last two
            // cover partitioned tables and indexes whose default tablespace is this one. The
            // iot_type and index_type filters put each partition into at most one of the first
            // four branches.
            partQuery = " UNION " +
                    "SELECT 'TABLE', p.table_name, p.table_owner, 'HARD', " + // type
                    "'PARTITION_STORAGE', PARTITION_NAME " +
                    "FROM SYS.DBA_TAB_PARTITIONS p, SYS.DBA_TABLES t " +
                    "WHERE p.tablespace_name = '" + objectName + "'" +
                    " AND p.table_name = t.table_name" +
                    " AND p.table_owner = t.owner" +
                    " AND (t.iot_type != 'IOT_OVERFLOW' OR t.iot_type IS NULL)" +
                    " UNION " +
                    "SELECT 'INDEX', p.index_name," +
                    " p.index_owner, 'HARD'," + // type
                    " 'PARTITION_STORAGE', PARTITION_NAME " +
                    "FROM SYS.DBA_IND_PARTITIONS p, SYS.DBA_INDEXES i " +
                    "WHERE p.tablespace_name = '" + objectName + "'" +
                    " AND p.index_name = i.index_name" +
                    " AND p.index_owner = i.owner" +
                    " AND i.index_type != 'LOB'" +
                    " AND i.index_type != 'IOT - TOP'" +
                    " UNION " +
                    "SELECT 'TABLE', table_name, table_owner, " +
                    "'HARD', 'PARTITION_STORAGE', partition_name " +
                    "FROM sys.dba_ind_partitions p, sys.dba_indexes i " +
                    "WHERE p.tablespace_name = '" + objectName + "'" +
                    " AND p.index_name = i.index_name" +
                    " AND p.index_owner = i.owner" +
                    " AND i.index_type = 'IOT - TOP'" +
                    " UNION " +
                    "SELECT 'TABLE', t.iot_name, t.owner, " +
                    "'HARD', 'IOT_OVERFLOW_STORAGE', partition_name " +
                    "FROM sys.dba_tab_partitions p, sys.dba_tables t " +
                    "WHERE p.tablespace_name = '" + objectName + "'" +
                    " AND p.table_name = t.table_name" +
                    " AND p.table_owner = t.owner" +
                    " AND t.iot_type = 'IOT_OVERFLOW'" +
                    " UNION " +
                    "SELECT 'TABLE', pt.table_name, pt.owner, 'HARD'," + // type
                    " 'DEF_TABLESPACE', NULL " +
                    "FROM SYS.DBA_PART_TABLES pt, SYS.DBA_TABLES t " +
                    "WHERE pt.def_tablespace_name = '" + objectName + "'" +
                    " AND pt.table_name = t.table_name" +
                    " AND pt.owner = t.owner" +
                    " AND (t.iot_type != 'IOT_OVERFLOW' OR t.iot_type IS NULL)" +
                    " UNION " +
                    "SELECT 'INDEX', i.index_name, i.owner, 'HARD'," + // type
                    " 'DEF_TABLESPACE', NULL " +
                    "FROM SYS.DBA_PART_INDEXES pi, SYS.DBA_INDEXES i " +
                    "WHERE i.partitioned = 'YES' " +
                    "AND i.index_type != 'LOB' " +
                    "AND i.index_name = pi.index_name " +
                    "AND i.owner = pi.owner " +
                    "AND pi.def_tablespace_name = '" + objectName + "'";
            
            // With this condition, overflow tables, which carry an iot_name, are left out of the
            // plain table select and are reported by iotOvfQuery as their parent IOT. It is
            // concatenated straight after that select's WHERE clause and before any UNION piece;
            // placed later, it would attach to a different branch.
            indNameCol = " AND iot_name IS NULL";
            // For example, an overflow table in this tablespace whose iot_name is ORDERS_IOT
            // yields ('TABLE', 'ORDERS_IOT', owner, 'HARD', 'IOT_OVERFLOW_STORAGE', NULL).
            iotOvfQuery = " UNION " +
                    "SELECT 'TABLE', iot_name, owner, 'HARD', " + // type
                    "'IOT_OVERFLOW_STORAGE', NULL " +
                    "FROM SYS.DBA_TABLES " +
                    "WHERE tablespace_name = '" + objectName + "' " +
                    "AND iot_name IS NOT NULL";
            
            // Subpartition rows are added only at 8.1 or later; they join partQuery and use the
            // same PARTITION_STORAGE tag as ordinary partitions.
            if (compareDBVersionTo("8.1") >= 0)
            {
                partQuery += " UNION " +
                        "SELECT 'TABLE', table_name, table_owner," + 
                        " 'HARD'," + // type
                        " 'PARTITION_STORAGE', PARTITION_NAME " +
                        "FROM SYS.DBA_TAB_SUBPARTITIONS " +
                        "WHERE tablespace_name = '" + objectName + "'";
            }
            
            // The tablespace of a LOB is read from its segment, so DBA_LOBS is joined to
            // DBA_SEGMENTS on segment name and owner; the detail column carries the LOB's column
            // name.
            lobQuery = " UNION " +
                    "SELECT 'TABLE', table_name, l.owner," + 
                    " 'HARD', 'LOB_STORAGE', column_name " +
                    "FROM SYS.DBA_LOBS l, SYS.DBA_SEGMENTS s " +
                    "WHERE l.segment_name = s.segment_name" +
                    " and l.owner = s.owner" +
                    " and s.tablespace_name = '" + objectName + "'";
        }
        // Version is less than 8.0.
        else 
        {
            // Before 8.0, every index in the tablespace is reported as an index, with no LOB or
            // IOT mapping, and indNameCol stays empty so all tables are listed.
            indexQuery = " UNION " +
                    "SELECT 'INDEX', index_name, owner, 'HARD', 'STORAGE', NULL " + // type
                    "FROM SYS.DBA_INDEXES " +
                    "WHERE tablespace_name = '" + objectName + "'";
        }
        
        // The three default/temporary branches exclude one another for a given user. If the two
        // tablespaces differ, the user appears as DEF_TABLESPACE or TEMP_TABLESPACE. If both equal
        // this tablespace, one DEF_AND_TEMP_TABLESPACE row appears instead of two. UNION also
        // removes identical rows across all branches.
        String query = 
                "SELECT 'ROLLBACK SEGMENT', segment_name, NULL, 'HARD', 'STORAGE', NULL " + // type
                "FROM SYS.DBA_ROLLBACK_SEGS " +
                "WHERE tablespace_name = '" + objectName + "'" +
                " UNION " +
                "SELECT 'USER', username, NULL, 'SOFT', 'DEF_TABLESPACE', NULL " + // type
                "FROM SYS.DBA_USERS " +
                "WHERE default_tablespace = '" + objectName + "'" +
                " and default_tablespace <> temporary_tablespace " +
                " UNION " +
                "SELECT 'USER', username, NULL, 'SOFT', 'TEMP_TABLESPACE', NULL " + // type
                "FROM SYS.DBA_USERS " +
                "WHERE temporary_tablespace = '" + objectName + "'" +
                " and default_tablespace <> temporary_tablespace " +
                " UNION " +
                "SELECT 'USER', username, NULL, 'SOFT', 'DEF_AND_TEMP_TABLESPACE', NULL " + // type
                "FROM SYS.DBA_USERS " +
                "WHERE default_tablespace = '" + objectName + "'" +
                " and default_tablespace = temporary_tablespace " +
                " UNION " +
                "SELECT 'USER', username, NULL, 'SOFT', 'TABLESPACE_QUOTA', NULL " + // type
                "FROM SYS.DBA_TS_QUOTAS " +
                "WHERE tablespace_name = '" + objectName + "'" +
                " UNION " +
                "SELECT 'CLUSTER', cluster_name, owner, 'HARD', 'STORAGE', NULL " + // type
                "FROM SYS.DBA_CLUSTERS " +
                "WHERE tablespace_name = '" + objectName + "'" +
                " UNION " +
                "SELECT 'TABLE', table_name, owner, 'HARD', 'STORAGE', NULL " + // type
                "FROM SYS.DBA_TABLES " +
                "WHERE tablespace_name = '" + objectName + "'" +
                indNameCol + 
                partQuery +
                indexQuery +
                lobQuery +
                iotOvfQuery;

        execute(query); 
    }
    
}

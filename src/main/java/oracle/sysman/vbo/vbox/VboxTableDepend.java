/*
 * Builds data-dictionary SQL that lists the objects a given table depends on and the objects that
 * depend on it, then passes each batch of SELECT statements to the inherited execute method. Every
 * SELECT yields the same six columns: object type, name, owner, a HARD or SOFT link kind, a
 * relation label, and an optional detail such as a partition or constraint name. getDependencies
 * first calls checkTableType to set the partitioned and index-organized flags, which decide which
 * storage views are queried. The result of compareDBVersionTo picks between 8.0-and-later
 * dictionary columns and older ones. Table and owner names are embedded as string literals, so
 * each is escaped once with quoteLiteral before it goes into a query.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* This class can be used to determine all dependent/dependency
* objects of a specified TABLE. Please refer to the base
* class documentation (VboxDependQuery) for more details.
*
*/

public class VboxTableDepend extends VboxDependQuery

{

    // ------------------------------------------------------------
    // >>>>>>>>>>>>>>>>>>> INSTANCE VARIABLES  <<<<<<<<<<<<<<<<<<<<
    // ------------------------------------------------------------

    private VdbIDLSession m_sess = null;

    // -------------------------------------------------------------
    // >>>>>>>>>>>>>>>>>>>>>>>>> CONSTRUCTORS <<<<<<<<<<<<<<<<<<<<<<<
    // -------------------------------------------------------------

    /**
    * Initializes the VboxDependQuery instance and stores the
    * VdbIDLSession instance internally for later use.
    * <p>
    * @param s VdbIDLSession instance. Refer to Vdb documentation
    *          for more information.
    */

    public VboxTableDepend(VdbIDLSession s)

    throws VdbSQLException

    {
        // The base class receives the session first; the subclass only keeps its own reference
        // afterwards.
        super(s);

        // Remembering the IDL session makes checkTableType query through it; when this field stays
        // null, checkTableType uses the base class's auto-commit session instead.
        m_sess = s;
    }

    /**
     * Leaves m_sess null, so checkTableType runs its lookup on m_autoSess, which this code expects
     * the base constructor to have set up from s.
     */
    public VboxTableDepend(VdbAutoCommitSession s)

    throws VdbSQLException

    {
        // Only the base class keeps this session.
        super(s);
    }

    /**
    * This method determines query source object type.
    *
    * @return String object type: "TABLE".
    *
    * @see oracle.sysman.vbo.vbox.VboxDependQuery
    */

    public String getQuerySourceType()
    {
        // Fixed source type reported for every query this class runs.
        return "TABLE";
    }

    /**
    * This method determines all dependency objects of a specified
    * TABLE and sends this information back to its output
    * destination as specified in the Vdb VboxDependQuery constructor.
    * Refer to the constructor documentation for more details
    * regarding how to define an output destination.
    * <p>
    * 
    * @param tabname name of TABLE
    * @param owner schema owner of tabname
    */

    public void getDependencies(String tabname,
                                String owner)

    throws VdbSQLException, VdbLostConnectionException

    {
        // The base-class call receives the raw, unescaped names, before any quoting below.
        super.getDependencies(tabname, owner);

        // Set in both version branches below and spliced into the cluster query as the TAB$ column
        // that holds the cluster's object number.
        String clusterClause = null;
        // Stays empty before 8.0, so the later guard skips the type query entirely on older
        // databases.
        String typeQ8        = null;
        
        // On 8.0 or later the type query can be built and TAB$ links to its cluster through BOBJ#;
        // otherwise CLU# is used.
        if( compareDBVersionTo("8.0") >= 0 )
        {
            // Yields the join text "T.BOBJ# = CO.OBJ#" in clusterQuery.
            clusterClause = "BOBJ#";
            
            // The following query is to get all TABLE OBJECT TYPES
            // that TABLE references.
            typeQ8 = new StringBuffer("")
                        .append(" UNION ")
                        .append("SELECT distinct decode(tt.typecode, 108, 'OBJECT TYPE', ")
                        .append("122, 'TABLE TYPE', NULL), ")
                        .append("ot.name, u.name, 'HARD', 'TYPE', NULL ")
                        .append("FROM sys.col$ c, sys.obj$ o, ")
                        .append("sys.hist_head$ h, sys.user$ u, ")
                        .append("sys.coltype$ ac, sys.obj$ ot, ")
                        .append("sys.user$ ut, ")
                        .append("sys.type$ tt ")
                        .append("WHERE o.obj# = c.obj# ")
                        .append("AND o.owner# = u.user# ")
                        .append("AND c.obj# = h.obj#(+) ")
                        .append("AND c.intcol# = h.intcol#(+) ")
                        .append("AND bitand(c.property, 32) = 0 /* not hidden column */ ")
                        .append("AND c.obj# = ac.obj#(+) ")
                        .append("AND c.col# = ac.col#(+) ")
                        .append("AND ac.toid = ot.oid$(+) ")
                        .append("AND ot.owner# = ut.user#(+) ")
                        .append("AND (o.type# in (3, 4) /* cluster, view */ ")
                        .append("  OR ")
                        .append("   (o.type# = 2 ")
                        .append("    /* tables, excluding iot - overflow and nested tables */ ")
                        .append("    AND ")
                        .append("    not exists (select null ")
                        .append("             from sys.tab$ t ")
                        .append("            where t.obj# = o.obj# ")
                        .append("              and (bitand(t.property, 512) = 512 or ")
                        .append("                        bitand(t.property, 8192) = 8192)))) ")
                        .append("AND u.name = '").append(quoteLiteral(owner)).append("' ")
                        .append("AND o.name = '").append(quoteLiteral(tabname)).append("'")
                        .append("AND tt.toid = ac.toid ")
                        .append("AND (tt.typecode = 108 OR tt.typecode = 122) ").toString();
        }
        else
        {
            // Older dictionaries link a clustered table through CLU#, giving "T.CLU# = CO.OBJ#".
            clusterClause = "CLU#";
            // An empty string, not null, so the equals check before execute can run without a null
            // test.
            typeQ8 = "";
        }
                            
        // Check tables type to determine its partition/index layout
        checkTableType(owner, tabname);

        // Quoting happens only after checkTableType, which escapes the raw names itself; doing it
        // earlier would double the quotes, e.g. O'B would become O''B here and O''''B inside
        // checkTableType.
        tabname = quoteLiteral(tabname);
        owner = quoteLiteral(owner);
        
        // Overwritten below in every path; the empty start value is never used.
        String ownerQuery = "";
        // Stays empty for non-partitioned tables, so tablespaceQuery then holds only the single
        // default-tablespace SELECT.
        String partitionClause = "";
        // Every one of the four branches below assigns this, so the substring(7) call later always
        // has a string that starts with " UNION ".
        String tablespaceClauseQ8 = null;
        
        // Both flags come from checkTableType; before 8.0, or after a failed lookup, they are
        // false and the plain DBA_TABLES branch runs.
        if( m_partitioned )
        {   // partitioned table 
            // For an index-organized table the rows live in its primary-key index of type IOT -
            // TOP, so storage is read from that index rather than from the table.
            if( m_bIOT )
            {   // Partitioned IOTs' depend on each partition of index-primary key.
                // Default tablespace of the partitioned IOT-TOP index, with a NULL detail column
                // because it applies to the table as a whole.
                tablespaceClauseQ8 = new StringBuffer("")
                                    .append(" UNION ")
                                    .append("SELECT 'TABLESPACE', p.DEF_TABLESPACE_NAME, NULL, ")
                                    .append("'HARD', 'STORAGE', NULL ")
                                    .append("FROM SYS.DBA_PART_INDEXES p, DBA_INDEXES i ")
                                    .append("WHERE p.owner = '").append(owner).append("' ")
                                    .append("AND p.table_name = '").append(tabname).append("' ")
                                    .append("AND i.owner = p.owner AND p.index_name = i.index_name AND i.index_type = 'IOT - TOP'")
                                    .toString();
                
                // One row per index partition, with the partition name in the sixth column so each
                // partition's tablespace is reported separately.
                partitionClause = new StringBuffer("")
                                    .append(" UNION ")
                                    .append("SELECT 'TABLESPACE', p.TABLESPACE_NAME, NULL, 'HARD', ")
                                    .append("'STORAGE', p.PARTITION_NAME ")
                                    .append("FROM DBA_IND_PARTITIONS p, DBA_INDEXES i ")
                                    .append("WHERE p.index_owner = '")
                                    .append(owner)
                                    .append("' AND p.index_owner = i.owner and ")
                                    .append("i.table_name = '").append(tabname)
                                    .append("' and i.index_name = p.index_name and i.index_type = 'IOT - TOP'")
                                    .toString();    
            }
            else
            {   // SYS.DBA_PART_TABLES provides PARTITION LEVEL INFO and
                // SYS.DBA_TAB_PARTITIONS provides ALL PARTITIONS INFO OF TABLE.
                tablespaceClauseQ8 = new StringBuffer("")
                                    .append(" UNION ")
                                    .append("SELECT 'TABLESPACE', DEF_TABLESPACE_NAME, NULL, ")
                                    .append("'HARD', 'STORAGE', NULL ")
                                    .append("FROM SYS.DBA_PART_TABLES ")
                                    .append("WHERE owner = '").append(owner)
                                    .append("' AND table_name = '").append(tabname).append("'")
                                    .toString();
                    
                // Per-partition tablespaces of a heap table, one row for each partition name in
                // DBA_TAB_PARTITIONS.
                partitionClause = new StringBuffer("")
                                    .append(" UNION ")
                                    .append("SELECT 'TABLESPACE', TABLESPACE_NAME, NULL, 'HARD', ")
                                    .append("'STORAGE', PARTITION_NAME ")
                                    .append("FROM DBA_TAB_PARTITIONS ")
                                    .append("WHERE table_owner = '")
                                    .append(owner)
                                    .append("' AND table_name = '")
                                    .append(tabname).append("'")
                                    .toString();    
            }
        }
        else
        {   // unit table
            // A non-partitioned IOT has one IOT - TOP index whose tablespace holds the rows;
            // distinct keeps it to one row.
            if( m_bIOT )
            {
                // No partition rows are added in this case, so partitionClause stays empty.
                tablespaceClauseQ8 = new StringBuffer("")
                                    .append(" UNION ")
                                    .append("SELECT distinct 'TABLESPACE', TABLESPACE_NAME, NULL, ")
                                    .append("'HARD', 'STORAGE', NULL ")
                                    .append("FROM SYS.DBA_INDEXES ")
                                    .append("WHERE owner = '").append(owner).append("' ")
                                    .append("AND table_name = '").append(tabname).append("' ")
                                    .append("AND index_type = 'IOT - TOP'")
                                    .toString();    
            }
            else
            {
                // An ordinary table's single tablespace comes straight from DBA_TABLES.
                tablespaceClauseQ8 = new StringBuffer("")
                                    .append(" UNION ")
                                    .append("SELECT distinct 'TABLESPACE', TABLESPACE_NAME, NULL, ")
                                    .append("'HARD', 'STORAGE', NULL ")
                                    .append("FROM SYS.DBA_TABLES ")
                                    .append("WHERE owner = '").append(owner).append("' ")
                                    .append("AND table_name = '").append(tabname).append("'")
                                    .toString();
            }
        }

        // The following query is to get this TABLE's schema owner.
        ownerQuery = new StringBuffer("SELECT 'USER', '")
                            .append(owner).append("', NULL, 'HARD', 'OWNER', NULL ")
                            .append("FROM DUAL ").toString();
                    
        
        
        // The following query is to get this TABLE's TABLESPACE(STORAGE).
        // The leading " UNION " is stripped off.
        String tablespaceQ = tablespaceClauseQ8.substring(7); 
        // The leading " UNION " is removed from the default-tablespace SELECT only;
        // partitionClause keeps its own " UNION ", which joins the per-partition rows onto it.
        String tablespaceQuery = new StringBuffer("")
                            .append(tablespaceQ)
                            .append(partitionClause).toString();
                            
        // The following query is to get this TABLE's cluster if any.
        // oracle tables in cluster will have only one row returned. If not clustered then no data
        // will be returned.
        String clusterQuery = new StringBuffer("SELECT distinct 'CLUSTER', ")
                                    .append("CO.NAME, CU.NAME, 'HARD', ")
                                    .append("'CLUSTER', NULL ")
                                    .append("FROM SYS.OBJ$ O, SYS.USER$ U, ")
                                    .append("SYS.TAB$ T, SYS.OBJ$ CO, ")
                                    .append("SYS.USER$ CU ")
                                    .append("WHERE O.OWNER# = U.USER# ")
                                    .append("AND CO.OWNER# = CU.USER# ")
                                    .append("AND O.NAME = '").append(tabname).append("' ")
                                    .append("AND U.NAME = '").append(owner).append("' ")
                                    .append("AND T.OBJ# = O.OBJ# ").append("AND T.")
                                    .append(clusterClause)
                                    .append(" = CO.OBJ#  ").toString();
                                    

        // The following query is to get all TABLEs that this TABLE references
        // through enforced foreign key references.
        String fkRefQuery = new StringBuffer("")
                            .append("SELECT distinct 'TABLE', other.table_name, ")
                            .append("other.owner, 'HARD', 'FK_REF_OBJECT', ")
                            .append("this.constraint_name ")
                            .append("FROM SYS.DBA_CONSTRAINTS this, SYS.DBA_CONSTRAINTS other ")
                            .append("WHERE other.constraint_name = this.r_constraint_name AND ")
                            .append("this.owner = '").append(owner).append("' AND ")
                            .append("this.table_name = '").append(tabname).append("' ")
                            .append("AND this.constraint_type = 'R' AND ")
                            .append("this.r_owner = other.owner").toString();

        // Selects snapshots whose table_name and owner match this table, labelled SNAPSHOT under
        // the HARD kind.
        String snapshotQuery = new StringBuffer("SELECT distinct 'SNAPSHOT', name, owner, ")
                                    .append("'HARD', 'SNAPSHOT', NULL ")
                                    .append("FROM DBA_SNAPSHOTS WHERE table_name = '")
                                    .append(tabname).append("' AND ")
                                    .append("owner = '")
                                    .append(owner).append("'").toString();

        // Selects the log table of a snapshot log whose master is this table and whose log_owner
        // matches this owner.
        String snapshotLogQuery = new StringBuffer("SELECT distinct 'SNAPSHOT LOG', log_table, log_owner, ")
                                    .append("'HARD', 'SNAPSHOT_LOG', NULL FROM DBA_SNAPSHOT_LOGS ")
                                    .append("WHERE master = '").append(tabname).append("' AND ")
                                    .append("log_owner = '").append(owner).append("'")
                                    .toString();

        // The leading " UNION " is stripped off.
        String typeQuery = "";
        // Skips the type query on pre-8.0 databases, where typeQ8 is empty; otherwise the first 7
        // characters, " UNION ", are removed so it stands alone.
        if( !typeQ8.equals("") )
            typeQuery = typeQ8.substring(7);  

        // The queries are passed as separate array elements rather than joined by UNION, so
        // typeQuery may be an empty string here when the version is older than 8.0.
        execute(new String[] {clusterQuery, typeQuery, snapshotQuery, snapshotLogQuery, fkRefQuery, tablespaceQuery, ownerQuery});


    }

    /**
    * This method determines all dependent objects of a specified
    * TABLE and sends this information back to its output
    * destination as specified in the Vdb VboxDependQuery constructor.
    * Refer to the constructor documentation for more details
    * regarding how to define an output destination.
    * <p>
    * 
    * @param tabname name of TABLE
    * @param owner schema owner of tabname
    */

    public void getDependents(String tabname, String owner)

    throws VdbSQLException, VdbLostConnectionException

    {
        // As in getDependencies, the base class receives the names before they are escaped.
        super.getDependents(tabname, owner);

        // No checkTableType call follows, so the names can be escaped right away.
        tabname = quoteLiteral(tabname);
        owner = quoteLiteral(owner);
        
        // On 8.0 or later, IOT - TOP and LOB indexes are filtered out of the index list, since
        // they are not reported as separate dependents here.
        String idxExclQ8 = "";
        if( this.compareDBVersionTo("8.0") >= 0 )
            idxExclQ8 = " AND index_type != 'IOT - TOP' AND index_type != 'LOB'";


        // Four SELECTs joined by UNION: soft dependencies from DBA_DEPENDENCIES excluding
        // UNDEFINED and MATERIALIZED VIEW types, triggers on the table, its indexes, and tables
        // whose foreign keys reference one of its constraints.
        String dependentsQuery = new StringBuffer("")
            .append("SELECT type, name, owner, 'SOFT', 'REFERENCED', NULL ")
            .append("FROM SYS.DBA_DEPENDENCIES WHERE referenced_type = 'TABLE' AND ")
            .append("referenced_owner = '").append(owner).append("' AND ")
            .append("referenced_name = '").append(tabname).append("'")
            .append(" AND type != 'UNDEFINED' and type != 'MATERIALIZED VIEW'")
            .append(" UNION ")
            .append("SELECT 'TRIGGER', trigger_name, owner, 'HARD', 'ON_OBJECT', NULL ")
            .append("FROM SYS.DBA_TRIGGERS WHERE ")
            .append("table_owner = '").append(owner).append("' AND ")
            .append("table_name = '").append(tabname).append("' ")
            // Exclude the triggers generated for snapshot logs.
            .append("AND trigger_name NOT IN ")
            .append("(SELECT log_trigger FROM SYS.DBA_SNAPSHOT_LOGS WHERE ")
            .append("log_owner = '").append(owner).append("' AND master = '")
            .append(tabname).append("') ")
            .append(" UNION ")
            .append("SELECT 'INDEX', index_name, owner, 'HARD', 'ON_OBJECT', NULL ")
            .append("FROM SYS.DBA_INDEXES WHERE ")
            .append("table_owner = '").append(owner).append("' AND ")
            .append("table_name = '").append(tabname).append("' ")
            // (Note:  'IOT - TOP' 'LOB' indexes are excluded for ORA 8)
            .append(idxExclQ8)
            .append(" UNION ")
            .append("SELECT 'TABLE', other.table_name, other.owner, 'HARD', ")
            .append("'FK_REF_OBJECT', other.constraint_name ")
            .append("FROM SYS.DBA_CONSTRAINTS this, SYS.DBA_CONSTRAINTS other ")
            .append("WHERE this.constraint_name = other.r_constraint_name AND ")
            .append("this.owner = '").append(owner).append("' AND ")
            .append("this.table_name = '").append(tabname).append("' ")
            .append("AND other.constraint_type = 'R' AND ")
            .append("other.r_owner = this.owner").toString();
            
            
        // Synonyms that point at this table by table_owner and table_name.
        String synonymQuery = new StringBuffer("")
            .append("SELECT distinct 'SYNONYM', synonym_name, ")
            .append("owner, 'HARD', 'ON_OBJECT', NULL ")
            .append("FROM SYS.DBA_SYNONYMS WHERE table_owner = '")
            .append(owner).append("' AND ")
            .append("table_name = '").append(tabname).append("'").toString();
            
        // Snapshots that use this table as master, matched on master and master_owner, unlike
        // getDependencies, which matches on table_name and owner.
        String snapshotQuery = new StringBuffer("")
            .append("SELECT distinct 'SNAPSHOT', name, owner, ")
            .append("'HARD', 'ON_OBJECT', NULL ")
            .append("FROM SYS.DBA_SNAPSHOTS WHERE master = '")
            .append(tabname).append("' AND ")
            .append("master_owner = '").append(owner)
            .append("'").toString();
            
        // Snapshot logs kept on this table; the same log triggers are left out of the trigger list
        // in dependentsQuery.
        String snapshotLogQuery = new StringBuffer("")
            .append("SELECT distinct 'SNAPSHOT LOG', log_table, ")
            .append("log_owner, 'HARD', 'ON_OBJECT', ")
            .append("NULL FROM SYS.DBA_SNAPSHOT_LOGS WHERE master = '")
            .append(tabname).append("' AND ")
            .append("log_owner = '").append(owner)
            .append("'").toString();
            
        // Four statements run separately; dependentsQuery already unions its own four parts.
        execute(new String[] {dependentsQuery, snapshotQuery, snapshotLogQuery, synonymQuery});
            


    }

    /**
    * This method determines all dependent objects of a specified
    * TABLE and sends this information back to its output
    * destination as specified in the Vdb VboxDependQuery constructor.
    * Refer to the constructor documentation for more details
    * regarding how to define an output destination.
    * <p>
    * 
    * @param tabname name of TABLE
    * @param owner schema owner of tabname
    */

    public void getCheckDependents(String tabname, String owner)

    throws VdbSQLException, VdbLostConnectionException

    {
        // This variant also starts with the base class's getDependents, using the raw names.
        super.getDependents(tabname, owner);

        // Escapes single quotes, e.g. O'B becomes O''B, so the names stay inside their literals.
        tabname = quoteLiteral(tabname);
        owner = quoteLiteral(owner);
        
        // Same 8.0 index filter as in getDependents.
        String idxExclQ8 = "";
        if( this.compareDBVersionTo("8.0") >= 0 )
            idxExclQ8 = " AND index_type != 'IOT - TOP' AND index_type != 'LOB'";

        // Differs from getDependents in two ways: materialized views are not excluded from the
        // DBA_DEPENDENCIES rows, and the table's own check constraints (type C) are appended as
        // TABLE rows labelled CHECK, with the constraint name in the sixth column.
        String dependentsQuery = new StringBuffer("")
            .append("SELECT type, name, owner, 'SOFT', 'REFERENCED', NULL ")
            .append("FROM SYS.DBA_DEPENDENCIES WHERE referenced_type = 'TABLE' AND ")
            .append("referenced_owner = '").append(owner).append("' AND ")
            .append("referenced_name = '").append(tabname).append("'")
            .append(" AND type != 'UNDEFINED'")
            .append(" UNION ")
            .append("SELECT 'TRIGGER', trigger_name, owner, 'HARD', 'ON_OBJECT', NULL ")
            .append("FROM SYS.DBA_TRIGGERS WHERE ")
            .append("table_owner = '").append(owner).append("' AND ")
            .append("table_name = '").append(tabname).append("' ")
            // Exclude the triggers generated for snapshot logs.
            .append("AND trigger_name NOT IN ")
            .append("(SELECT log_trigger FROM SYS.DBA_SNAPSHOT_LOGS WHERE ")
            .append("log_owner = '").append(owner).append("' AND master = '")
            .append(tabname).append("') ")
            .append(" UNION ")
            .append("SELECT 'INDEX', index_name, owner, 'HARD', 'ON_OBJECT', NULL ")
            .append("FROM SYS.DBA_INDEXES WHERE ")
            .append("table_owner = '").append(owner).append("' AND ")
            .append("table_name = '").append(tabname).append("'")
            // (Note:  'IOT - TOP' 'LOB' indexes are excluded for ORA 8)
            .append(idxExclQ8)
            .append(" UNION ")
            .append("SELECT 'TABLE', other.table_name, other.owner, 'HARD', ")
            .append("'FK_REF_OBJECT', other.constraint_name ")
            .append("FROM SYS.DBA_CONSTRAINTS this, SYS.DBA_CONSTRAINTS other ")
            .append("WHERE this.constraint_name = other.r_constraint_name AND ")
            .append("this.owner = '").append(owner).append("' AND ")
            .append("this.table_name = '").append(tabname).append("' ")
            .append("AND other.constraint_type = 'R' AND ")
            .append("other.r_owner = this.owner")
            .append(" UNION ")
            .append("SELECT 'TABLE', table_name, owner, 'HARD', 'CHECK', constraint_name ")
            .append("FROM SYS.DBA_CONSTRAINTS ")
            .append("WHERE owner = '").append(owner).append("' AND table_name = '").append(tabname).append("' ")
            .append("AND constraint_type = 'C'").toString();
            
        // Identical synonym lookup to getDependents.
        String synonymQuery = new StringBuffer("")
            .append("SELECT distinct 'SYNONYM', synonym_name, ")
            .append("owner, 'HARD', 'ON_OBJECT', NULL ")
            .append("FROM SYS.DBA_SYNONYMS WHERE table_owner = '")
            .append(owner).append("' AND ")
            .append("table_name = '").append(tabname).append("'").toString();
            
        // Identical snapshot lookup to getDependents, matched on master and master_owner.
        String snapshotQuery = new StringBuffer("")
            .append("SELECT distinct 'SNAPSHOT', name, owner, ")
            .append("'HARD', 'ON_OBJECT', NULL ")
            .append("FROM SYS.DBA_SNAPSHOTS WHERE master = '")
            .append(tabname).append("' AND ")
            .append("master_owner = '").append(owner)
            .append("'").toString();
            
        // Identical snapshot-log lookup to getDependents.
        String snapshotLogQuery = new StringBuffer("")
            .append("SELECT distinct 'SNAPSHOT LOG', log_table, ")
            .append("log_owner, 'HARD', 'ON_OBJECT', ")
            .append("NULL FROM SYS.DBA_SNAPSHOT_LOGS WHERE master = '")
            .append(tabname).append("' AND ")
            .append("log_owner = '").append(owner)
            .append("'").toString();
            
        // Same execution order as getDependents, so the two methods differ only in
        // dependentsQuery.
        execute(new String[] {dependentsQuery, snapshotQuery, snapshotLogQuery, synonymQuery});
    }

    /**
    * This method indicates whether dependent CONSTRAINT
    * objects will be included in the RCM tree.
    *
    * @return true (always)
    */

    public boolean isConstrRelevant()

    {
        // Constant answer for tables, independent of the table queried.
        return true;
    }

    /**
     * Sets m_partitioned and m_bIOT from DBA_TABLES. It expects raw names and quotes them itself.
     * It clears both flags first, then sets to true each one that applies.
     */
    protected void checkTableType( String owner, String table)
    {
        // Both lookup exceptions are caught here, so a caller never sees a failure and simply gets
        // false flags.
        try
        {
            // Clearing first keeps a value from an earlier call from carrying over when this
            // lookup fails or returns no row.
            m_partitioned = false;
            m_bIOT = false;
            // Before 8.0 nothing is queried, so both flags stay false.
            if( this.compareDBVersionTo("8.0") < 0 )
                return;
            
            // Receives unescaped names and escapes them here; callers must not escape them
            // beforehand.
            String query = new StringBuffer("")
                            .append("SELECT partitioned, iot_type FROM sys.dba_tables WHERE ")
                            .append("owner= '").append(quoteLiteral(owner)).append("' ")
                            .append("AND table_name= '").append(quoteLiteral(table)).append("'")
                            .toString();
            
            // Uses the IDL session when the IDL constructor stored one, and the base class's
            // auto-commit session otherwise.
            String[][] result = m_sess != null ? m_sess.executeQuery(query) : m_autoSess.executeQuery(query);
            
            // When no row matches, for example an unknown table, both flags stay false; only the
            // first row is read.
            if( result.length > 0 )
            {   
                // The PARTITIONED column holds YES for a partitioned table; any other value leaves
                // the flag false.
                if( "YES".equals( result[0][0] ) )
                    m_partitioned = true;
                // Only the exact value IOT sets the flag; other iot_type values, or null, leave it
                // false.
                if( "IOT".equals(result[0][1]) )
                    m_bIOT = true;
            }
        }
        catch (VdbLostConnectionException e)
        {
            // Logs the connection failure and its stack, then returns with both flags false.
            VxxtTRACE.out(new StringBuffer("")
                                .append("VboxTableDepend.java: checkTableType()")
                                .append(": VdbLostConnectionException: ")
                                .append(e.reason)
                                .toString());
            // The exception is not rethrown; getDependencies goes on with the non-partitioned,
            // non-IOT storage query.
            VxxtTRACE.stackTrace();

        }
        catch (VdbSQLException e)
        {
            // SQL errors are handled the same way: traced, then dropped with the flags left false.
            VxxtTRACE.out(new StringBuffer("")
                            .append("VboxTableDepend.java: checkTableType()")
                            .append(": VdbSQLException: ")
                            .append(e.reason)
                            .toString());
            // Execution continues after tracing; no failure reaches the caller.
            VxxtTRACE.stackTrace();

        }
    }
    
    /**
     * Doubles each single quote so a value can sit inside a SQL string literal, e.g. IT'S becomes
     * IT''S.
     */
    private static String quoteLiteral(String value)
    {
        // Null, or a value with no quote, is returned as the same reference without a copy.
        if( value == null || value.indexOf('\'') < 0 )
            return value;

        // Extra capacity of 8 leaves room for a few doubled quotes before the buffer has to grow.
        StringBuffer buf = new StringBuffer(value.length() + 8);
        for( int i = 0; i < value.length(); i++ )
        {
            char c = value.charAt(i);
            // Adds an extra quote before the original one, so each quote in the input appears
            // twice in the result.
            if( c == '\'' )
                buf.append('\'');
            buf.append(c);
        }
        return buf.toString();
    }

    /**
     * Set only by checkTableType and read in getDependencies, so it is only meaningful after that
     * call in the same run.
     */
    private boolean m_partitioned = false;
    /**
     * True only when DBA_TABLES reports iot_type IOT; it switches storage lookups to the table's
     * IOT - TOP index.
     */
    private boolean m_bIOT = false;
}

/*
 * Holds the fixed text and codes of a query-plan viewer: SQL that creates, checks, fills, reads,
 * prunes and drops plan_table in four layouts suffixed 72, 73, 80 and 81, space-separated column
 * lists for those layouts, operation and option names, and version, style and goal codes. Each
 * layout grows the one before it: 72 has 16 columns, 73 adds cost, cardinality, bytes and
 * other_tag for 20, 80 adds three partition columns for 23, and 81 adds distribution for 24.
 * Several statements carry a {0} that must become a statement id before they run. All values are
 * compile-time constants, so a class that reads one keeps the inlined value until it is
 * recompiled.
 */
package oracle.sysman.vto.vtoq.resources;

/**
 * Implemented by VtoqResourceCatalog, so these names are usable there without qualification.
 */
public interface Vtoq
{
	// build mode settings
	public static final int DEBUG		= 0;
	public static final int PRODUCTION	= 1;
	public static final int BETA 		= 2;
	/**
	 * STAGE holds 1, the PRODUCTION value; selecting DEBUG or BETA means editing this line and
	 * recompiling every class that reads it.
	 */
	public static final int STAGE		= PRODUCTION;

	// Version string
	public static final String VERSION	= "2.1.0.4.3";

    /**
     * Base layout of 16 columns; the 73 and 80 layouts insert their new columns before the
     * trailing other column, while 81 appends distribution after it.
     */
    public static final String IDS_VTOQ_SQL_CREATE_PLAN_TABLE_72 = 
    		"CREATE TABLE plan_table (" +
    			"statement_id VARCHAR2(30), " +
	    		"timestamp DATE, " +
		    	"remarks VARCHAR2(80), " +
	    		"operation VARCHAR2(30), " +
	    		"options VARCHAR2(30), " +
	    		"object_node VARCHAR2(128), " +
	    		"object_owner VARCHAR2(30), " +
	    		"object_name VARCHAR2(30), " +
	    		"object_instance NUMERIC, " +
	    		"object_type VARCHAR2(30), " +
	    		"optimizer VARCHAR2(255), " +
	    		"search_columns NUMERIC, " +
	    		"id NUMERIC, " +
	    		"parent_id NUMERIC, " +
	    		"position NUMERIC, " +
	    		"other LONG)";

    /**
     * Adds cost, cardinality, bytes and other_tag between position and other.
     */
    public static final String IDS_VTOQ_SQL_CREATE_PLAN_TABLE_73 = 
    		"CREATE TABLE plan_table (" +
    			"statement_id VARCHAR2(30), " +
	    		"timestamp DATE, " +
		    	"remarks VARCHAR2(80), " +
	    		"operation VARCHAR2(30), " +
	    		"options VARCHAR2(30), " +
	    		"object_node VARCHAR2(128), " +
	    		"object_owner VARCHAR2(30), " +
	    		"object_name VARCHAR2(30), " +
	    		"object_instance NUMERIC, " +
	    		"object_type VARCHAR2(30), " +
	    		"optimizer VARCHAR2(255), " +
	    		"search_columns NUMERIC, " +
	    		"id NUMERIC, " +
	    		"parent_id NUMERIC, " +
	    		"position NUMERIC, " +
	    		"cost NUMERIC, " +
	    		"cardinality NUMERIC, " +
	    		"bytes NUMERIC, " +
	    		"other_tag VARCHAR2(255), " +
	    		"other LONG)";

    /**
     * Adds partition_start, partition_stop and partition_id, still ahead of other.
     */
    public static final String IDS_VTOQ_SQL_CREATE_PLAN_TABLE_80 = 
    		"CREATE TABLE plan_table (" + 
    		"statement_id varchar2(30), " + 
    		"timestamp date, " + 
    		"remarks varchar2(80), " + 
    		"operation varchar2(30), " + 
    		" options varchar2(30), " + 
    		"object_node varchar2(128), " + 
    		"object_owner varchar2(30), " + 
    		"object_name varchar2(30), " + 
    		"object_instance numeric, " + 
    		"object_type varchar2(30), " + 
    		"optimizer varchar2(255), " + 
    		"search_columns numeric, " + 
    		"id numeric, " + 
    		"parent_id numeric, " + 
    		"position numeric, " + 
    		"cost numeric, " + 
    		"cardinality numeric, " + 
    		"bytes numeric, " + 
    		"other_tag varchar2(255), " + 
    		"partition_start varchar2(255), " + 
    		"partition_stop varchar2(255), " + 
    		"partition_id numeric, " + 
    		"other long)";
    
    /**
     * distribution follows other, so in this layout other is no longer the last column.
     */
    public static final String IDS_VTOQ_SQL_CREATE_PLAN_TABLE_81 = 
    		"CREATE TABLE plan_table (" + 
    		"statement_id varchar2(30), " +
    		"timestamp date, " +
    		"remarks varchar2(80), " +
    		"operation varchar2(30), " +
    		"options varchar2(30), " +
    		"object_node varchar2(128), " +
    		"object_owner varchar2(30), " +
    		"object_name varchar2(30), " +
    		"object_instance numeric, " +
    		"object_type varchar2(30), " +
    		"optimizer varchar2(255), " +
    		"search_columns numeric, " +
    		"id numeric, " +
    		"parent_id numeric, " +
    		"position numeric, " +
    		"cost numeric, " +
    		"cardinality numeric, " +
    		"bytes numeric, " +
    		"other_tag varchar2(255), " +
    		"partition_start varchar2(255), " +
    		"partition_stop varchar2(255), " +
    		"partition_id numeric, " +
    		"other long," +
    		"distribution varchar2(30))";

    /**
     * Names every 72 column with a literal null in the position of other; the statement fails if
     * plan_table lacks any named column, so running it shows whether an existing table has at
     * least this layout.
     */
    public static final String IDS_VTOQ_SQL_CHECK_PLAN_TABLE_72 = 
    		"SELECT statement_id, " +
    				"timestamp , " +
    				"remarks, " +
    				"operation," +
    				"options, " +
    				"object_node, " +
    				"object_owner, " +
    				"object_name, " +
    				"object_instance, " +
    				"object_type, " +
    				"optimizer, " +
    				"search_columns, " +
    				"id, " +
    				"parent_id, " +
    				"position, " +
    				"null /*other*/ " +
    		"FROM plan_table";

    /**
     * Same check for the 20-column layout, again with a literal null where other stands.
     */
    public static final String IDS_VTOQ_SQL_CHECK_PLAN_TABLE_73 = 
    		"SELECT statement_id, " +
    				"timestamp, " +
    				"remarks, " +
    				"operation, " +
    				"options, " +
    				"object_node, " +
    				"object_owner, " +
    				"object_name, " +
    				"object_instance, " +
    				"object_type, " +
    				"optimizer, " +
    				"search_columns, " +
    				"id, " +
    				"parent_id, " +
    				"position, " +
    				"cost, " +
    				"cardinality, " +
    				"bytes, " +
    				"other_tag, " +
    				"null /*other*/ " +
    		"FROM plan_table";

    /**
     * Same check for the 23-column layout, with the three partition columns before the null.
     */
    public static final String IDS_VTOQ_SQL_CHECK_PLAN_TABLE_80 = 
    		"SELECT statement_id, " +
    				"timestamp, " +
    				"remarks, " +
    				"operation, " +
    				"options, " +
    				"object_node, " +
    				"object_owner, " +
    				"object_name, " +
    				"object_instance, " +
    				"object_type, " +
    				"optimizer, " +
    				"search_columns, " +
    				"id, " +
    				"parent_id, " +
    				"position, " +
    				"cost, " +
    				"cardinality, " +
    				"bytes, " +
    				"other_tag, " +
    				"partition_start, " +
    				"partition_stop, " +
    				"partition_id, " + 
    				"null/*other*/ " + 
    		"FROM plan_table";
    
    /**
     * Here the null for other is followed by distribution, matching the 81 column order.
     */
    public static final String IDS_VTOQ_SQL_CHECK_PLAN_TABLE_81 = 
    		"SELECT statement_id, " +
    				"timestamp, " +
    				"remarks, " +
    				"operation, " +
    				"options, " +
    				"object_node, " +
    				"object_owner, " +
    				"object_name, " +
    				"object_instance, " +
    				"object_type, " +
    				"optimizer, " +
    				"search_columns, " +
    				"id, " +
    				"parent_id, " +
    				"position, " +
    				"cost, " +
    				"cardinality, " +
    				"bytes, " +
    				"other_tag, " +
    				"partition_start, " +
    				"partition_stop, " +
    				"partition_id, " +
    				"null /*other*/, " + 
    				"distribution " + 
    				"FROM plan_table";

    /**
     * The statement to explain is appended after FOR, and {0} must become the statement id as a
     * string literal because it is compared with statement_id.
     */
    public static final String IDS_VTOQ_SQL_EXPLAIN_PLAN = 
    		"EXPLAIN PLAN SET statement_id = {0} INTO plan_table FOR ";

    /**
     * Walks the plan as a tree: START WITH takes the row with id 0 and CONNECT BY goes from each
     * row to those whose parent_id is its id, both limited to one statement id, so both {0} must
     * be replaced. Rows come back with each parent before its children. This layout has no
     * cardinality or other_tag, so literal nulls hold those positions and the 12 columns line up
     * with the 73 query.
     */
    public static final String IDS_VTOQ_SQL_EXPLAIN_RESULTS_72 = 
    		"SELECT operation, " +
    				"options, " +
    				"null, " +
    				"object_owner, " +
    				"object_name, " +
    				"object_type, " +
    				"object_node,  " +
					"other, " +
    				"null, " +
    				"position, " + 
    				"id, " +
    				"parent_id " +
    		"FROM plan_table  " +
    		"START WITH id = 0 and statement_id = {0} " +
    		"CONNECT BY prior id = parent_id and statement_id = {0} ";

    /**
     * Same 12 positions as the 72 query, but cardinality and other_tag are real columns and other
     * is a literal null.
     */
    public static final String IDS_VTOQ_SQL_EXPLAIN_RESULTS_73 = 
    		"SELECT operation, " +
    				"options, " +
    				"cardinality, " +
    				"object_owner, " +
    				"object_name, " +
    				"object_type, " +
    				"object_node,  " +
					"null /*other*/, " +
    				"other_tag, " +
    				"position, " + 
    				"id, " +
    				"parent_id " + 
    		"FROM plan_table  " +
    		"START WITH id = 0 and statement_id = {0} " +
    		"CONNECT BY prior id = parent_id and statement_id = {0} ";

    /**
     * Adds the three partition columns after parent_id, giving 15.
     */
    public static final String IDS_VTOQ_SQL_EXPLAIN_RESULTS_80 = 
    		"SELECT operation, " +
    				"options, " +
    				"cardinality, " +
    				"object_owner, " +
    				"object_name, " +
    				"object_type, " +
    				"object_node,  " +
					"null /*other*/, " +
    				"other_tag, " +
    				"position, " + 
    				"id, " +
    				"parent_id, " +
    				"partition_start, " +
    				"partition_stop, " +
    				"partition_id   " + 
    		"FROM plan_table  " +
    		"START WITH id = 0 and statement_id = {0} " +
    		"CONNECT BY prior id = parent_id and statement_id = {0} ";

    /**
     * Adds distribution last, giving 16.
     */
    public static final String IDS_VTOQ_SQL_EXPLAIN_RESULTS_81 = 
    		"SELECT operation, " +
    				"options, " +
    				"cardinality, " +
    				"object_owner, " +
    				"object_name, " +
    				"object_type, " +
    				"object_node,  " +
					"null /*other*/, " +
    				"other_tag, " +
    				"position, " + 
    				"id, " +
    				"parent_id, " +
    				"partition_start, " +
    				"partition_stop, " +
    				"partition_id ," +
    				"distribution " + 
    		"FROM plan_table  " +
    		"START WITH id = 0 and statement_id = {0} " +
    		"CONNECT BY prior id = parent_id and statement_id = {0} ";
   
    /**
     * Moves to the root, parent_id 0, every row whose parent has both object_name and optimizer
     * null; for example row 5 with parent 3, where row 3 has neither, gets parent 0. It must run
     * before IDS_VTOQ_SQL_SIMPLIFY_PLAN: once row 3 is deleted the subquery finds nothing, row 5
     * keeps a parent_id no row has, and the walk from id 0 never reaches it. All three {0} must be
     * replaced.
     */
    public static final String IDS_VTOQ_SQL_REORDER_PLAN_ROWS = 
    		"UPDATE  plan_table set parent_id = 0 " +
    		"where statement_id = {0} " +
    		"and parent_id " +
    		" in (select id from plan_table " +
    			"where statement_id = {0} and object_name is null and optimizer is null) " +
    		" and statement_id = {0} " +
    		"and not parent_id is null ";


    /**
     * Removes the rows whose children the reorder step lifted to the root: those with neither
     * object_name nor optimizer.
     */
    public static final String IDS_VTOQ_SQL_SIMPLIFY_PLAN = 
    		"DELETE FROM PLAN_TABLE " +
    		"WHERE  statement_id = {0} " +
                    "and object_name is null " +
                    "and optimizer is null ";


    /**
     * Clears one statement's rows and leaves the table and the rows of other statements in place.
     */
    public static final String IDS_VTOQ_SQL_DELETE_PLAN_TABLE = 
    		"DELETE FROM PLAN_TABLE " +
    		"WHERE statement_id = {0}";

    public static final String IDS_VTOQ_SQL_DROP_PLAN_TABLE = 
    		"DROP TABLE PLAN_TABLE";

    /**
     * rownum = 1 caps the result at one row; an empty table returns no rows without error, so
     * existence is shown by whether the query runs, not by how many rows it returns.
     */
    public static final String IDS_VTOQ_SQL_CHECK_PLAN_TABLE_EXISTANCE = 
    		"select 1 from plan_table where rownum = 1";

    /**
     * This and the next three set the session's optimizer goal, which then applies to later
     * statements on the same session.
     */
    public static final String IDS_VTOQ_SQL_ALTER_SESSION_RULE = 
    		"ALTER SESSION SET OPTIMIZER_GOAL = RULE";

    public static final String IDS_VTOQ_SQL_ALTER_SESSION_COST_FIRST = 
    		"ALTER SESSION SET OPTIMIZER_GOAL = FIRST_ROWS";

    public static final String IDS_VTOQ_SQL_ALTER_SESSION_COST_ALL = 
    		"ALTER SESSION SET OPTIMIZER_GOAL = ALL_ROWS";

    public static final String IDS_VTOQ_SQL_ALTER_SESSION_CHOOSE = 
    		"ALTER SESSION SET OPTIMIZER_GOAL = CHOOSE";

   /**
    * Column names of the 81 layout in CREATE order, one space between each and none at the end, so
    * splitting on single spaces gives 24 names with OTHER before DISTRIBUTION.
    */
   public static final String IDS_VTOQ_LABEL_PLAN_TABLE_COLUMNS_81 = 
    		"STATEMENT_ID " +
	    "TIMESTAMP " +
	    "REMARKS " +
	    "OPERATION " +
	    "OPTIONS " +
	    "OBJECT_NODE " +
	    "OBJECT_OWNER " +
	    "OBJECT_NAME " +
	    "OBJECT_INSTANCE " +
	    "OBJECT_TYPE " +
	    "OPTIMIZER " +
	    "SEARCH_COLUMNS " +
	    "ID " +
	    "PARENT_ID " +
	    "POSITION " +
	    "COST " +
	    "CARDINALITY " +
	    "BYTES " +
	    "OTHER_TAG " +
	    "PARTITION_START " +
	    "PARTITION_STOP " +
	    "PARTITION_ID " +
	    "OTHER " +
	    "DISTRIBUTION";
    		
    /**
     * Splits into 16 names, ending with OTHER as in the 72 CREATE.
     */
    public static final String IDS_VTOQ_LABEL_PLAN_TABLE_COLUMNS_72 = 
    		"STATEMENT_ID " +
		    "TIMESTAMP " +
		    "REMARKS " +
		    "OPERATION " +
		    "OPTIONS " +
		    "OBJECT_NODE " +
		    "OBJECT_OWNER " +
		    "OBJECT_NAME " +
		    "OBJECT_INSTANCE " +
		    "OBJECT_TYPE " +
		    "OPTIMIZER " +
		    "SEARCH_COLUMNS " +
		    "ID " +
		    "PARENT_ID " +
		    "POSITION " +
		    "OTHER";

    /**
     * Splits into 20 names, with the four 73 additions before OTHER.
     */
    public static final String IDS_VTOQ_LABEL_PLAN_TABLE_COLUMNS_73 = 
    		"STATEMENT_ID " +
		    "TIMESTAMP " +
		    "REMARKS " +
		    "OPERATION " +
		    "OPTIONS " +
		    "OBJECT_NODE " +
		    "OBJECT_OWNER " +
		    "OBJECT_NAME " +
		    "OBJECT_INSTANCE " +
		    "OBJECT_TYPE " +
		    "OPTIMIZER " +
		    "SEARCH_COLUMNS " +
		    "ID " +
		    "PARENT_ID " +
		    "POSITION " +
		    "COST " +
		    "CARDINALITY " +
		    "BYTES " +
		    "OTHER_TAG " +
		    "OTHER";

    /**
     * Splits into 23 names, with the partition columns before OTHER.
     */
    public static final String IDS_VTOQ_LABEL_PLAN_TABLE_COLUMNS_80 = 
    		"STATEMENT_ID " +
		    "TIMESTAMP " +
		    "REMARKS " +
		    "OPERATION " +
		    "OPTIONS " +
		    "OBJECT_NODE " +
		    "OBJECT_OWNER " +
		    "OBJECT_NAME " +
		    "OBJECT_INSTANCE " +
		    "OBJECT_TYPE " +
		    "OPTIMIZER " +
		    "SEARCH_COLUMNS " +
		    "ID " +
		    "PARENT_ID " +
		    "POSITION " +
		    "COST " +
		    "CARDINALITY " +
		    "BYTES " +
		    "OTHER_TAG " +
		    "PARTITION_START " +
		    "PARTITION_STOP " +
		    "PARTITION_ID " +
		    "OTHER";
    
    /**
     * Each count equals the length of the matching IDS_VTOQ_SQL_EXPLAIN_RESULTS select list: 12,
     * 12, 15 and 16.
     */
    public static final int VTOQ_DISPLAY_COLUMN_COUNT_72 = 12;
    public static final int VTOQ_DISPLAY_COLUMN_COUNT_73 = 12;
    public static final int VTOQ_DISPLAY_COLUMN_COUNT_80 = 15;
    public static final int VTOQ_DISPLAY_COLUMN_COUNT_81 = 16;
    
    /**
     * Operation names as text; the hyphens in AND-EQUAL and UNION-ALL are part of the values.
     */
    public static final String IDS_VTOQ_OPER_AND_EQUAL = 
    		"AND-EQUAL";

    public static final String IDS_VTOQ_OPER_BITMAP_CONVERSION = 
    		"BITMAP CONVERSION";

    public static final String IDS_VTOQ_OPER_BITMAP_INDEX = 
    		"BITMAP INDEX";

    public static final String IDS_VTOQ_OPER_BITMAP_MERGE = 
    		"BITMAP MERGE";

    public static final String IDS_VTOQ_OPER_BITMAP_MINUS = 
    		"BITMAP MINUS";

    public static final String IDS_VTOQ_OPER_BITMAP_OR = 
    		"BITMAP OR";

    public static final String IDS_VTOQ_OPER_CARTESIAN = 
    		"CARTESIAN";

    public static final String IDS_VTOQ_OPER_CONNECT_BY = 
    		"CONNECT BY";

    public static final String IDS_VTOQ_OPER_CONCATENATION = 
    		"CONCATENATION";

    public static final String IDS_VTOQ_OPER_COUNT = 
    		"COUNT";

    public static final String IDS_VTOQ_OPER_DELETE = 
    		"DELETE";

    public static final String IDS_VTOQ_OPER_DELETE_STATEMENT = 
    		"DELETE STATEMENT";

    public static final String IDS_VTOQ_OPER_DOMAIN_INDEX = 
    		"DOMAIN INDEX";

    public static final String IDS_VTOQ_OPER_FILTER = 
    		"FILTER";

    public static final String IDS_VTOQ_OPER_FIRST_ROW = 
    		"FIRST ROW";

    public static final String IDS_VTOQ_OPER_FIXED_TABLE = 
    		"FIXED TABLE";

    public static final String IDS_VTOQ_OPER_FOR_UPDATE = 
    		"FOR UPDATE";

    public static final String IDS_VTOQ_OPER_HASH_JOIN = 
    		"HASH JOIN";

    public static final String IDS_VTOQ_OPER_INDEX = 
    		"INDEX";

    public static final String IDS_VTOQ_OPER_INSERT_STATEMENT = 
    		"INSERT STATEMENT";

    public static final String IDS_VTOQ_OPER_INLIST_ITERATOR = 
    		"INLIST ITERATOR";

    public static final String IDS_VTOQ_OPER_INTERSECTION = 
    		"INTERSECTION";

    public static final String IDS_VTOQ_OPER_MERGE_JOIN = 
    		"MERGE JOIN";

    public static final String IDS_VTOQ_OPER_MINUS = 
    		"MINUS";

    public static final String IDS_VTOQ_OPER_NESTED_LOOPS = 
    		"NESTED LOOPS";

    public static final String IDS_VTOQ_OPER_PARTITION = 
    		"PARTITION";

    public static final String IDS_VTOQ_OPER_PARTITION_RANGE = 
    		"PARTITION RANGE";

    public static final String IDS_VTOQ_OPER_PARTITION_HASH = 
    		"PARTITION HASH";

    public static final String IDS_VTOQ_OPER_PROJECTION = 
    		"PROJECTION";

    public static final String IDS_VTOQ_OPER_REMOTE = 
    		"REMOTE";

    public static final String IDS_VTOQ_OPER_SELECT_STATEMENT = 
    		"SELECT STATEMENT";

    public static final String IDS_VTOQ_OPER_SEQUENCE = 
    		"SEQUENCE";

    public static final String IDS_VTOQ_OPER_SORT = 
    		"SORT";

    public static final String IDS_VTOQ_OPER_TABLE_ACCESS = 
    		"TABLE ACCESS";

    public static final String IDS_VTOQ_OPER_UNION = 
    		"UNION";

    public static final String IDS_VTOQ_OPER_UNION_ALL = 
    		"UNION-ALL";

    public static final String IDS_VTOQ_OPER_UPDATE = 
    		"UPDATE";

    public static final String IDS_VTOQ_OPER_UPDATE_STATEMENT = 
    		"UPDATE STATEMENT";

    public static final String IDS_VTOQ_OPER_VIEW = 
    		"VIEW";

    /**
     * Same text as IDS_VTOQ_LABEL_EXPLAIN_JOIN, so the two cannot be told apart by value.
     */
    public static final String IDS_VTOQ_OPER_JOIN = 
    		"JOIN";

    /**
     * Option texts for the operations above; some begin with others, as FULL SCAN does FULL SCAN
     * (MIN/MAX) and RANGE SCAN does RANGE SCAN DESCENDING, so a test on the start of a string can
     * match more than one.
     */
    public static final String IDS_VTOQ_LABEL_EXPLAIN_TO_ROWIDS = 
    		"TO ROWIDS";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_STOPKEY = 
    		"STOPKEY";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_OUTER = 
    		"OUTER";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_UNIQUE_SCAN = 
    		"UNIQUE SCAN";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_RANGE_SCAN = 
    		"RANGE SCAN";

    /**
     * The name says MINMAX, but the text is FULL SCAN (MIN/MAX).
     */
    public static final String IDS_VTOQ_LABEL_EXPLAIN_MINMAX_SCAN = 
    		"FULL SCAN (MIN/MAX)";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_RANGE_SCAN_DESCENDING = 
    		"RANGE SCAN DESCENDING";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_FULL_SCAN = 
    		"FULL SCAN";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_AGGREGATE = 
    		"AGGREGATE";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_UNIQUE = 
    		"UNIQUE";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_GROUP_BY = 
    		"GROUP BY";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_GROUP_BY_ROLLUP = 
    		"GROUP BY ROLLUP";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_ORDER_BY = 
    		"ORDER BY";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_JOIN = 
    		"JOIN";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_BY_ROWID = 
    		"BY ROWID";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_BY_USER_ROWID = 
    		"BY USER ROWID";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_BY_LOCAL_INDEX_ROWID = 
    		"BY LOCAL INDEX ROWID";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_FULL = 
    		"FULL";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_CLUSTER = 
    		"CLUSTER";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_HASH = 
    		"HASH";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_ANTI = 
    		"ANTI";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_SEMI = 
    		"SEMI";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_BY_GLOBAL_INDEX_ROWID = 
    		"BY GLOBAL INDEX ROWID";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_BY_INDEX_ROWID = 
    		"BY INDEX ROWID";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_UNIQUE_NOSORT = 
    		"UNIQUE NOSORT";

    public static final String IDS_VTOQ_LABEL_EXPLAIN_SAMPLE = 
    		"SAMPLE";

    /**
     * Named as an operation although it follows the option texts.
     */
    public static final String IDS_VTOQ_OPER_GENERATE =
    		"GENERATE";


	/**
	 * The _72 to _81 suffixes on the SQL and label constants above match 7.2 to 8.1; X.X matches
	 * none of them.
	 */
	public static final String VTOQ_VER_UNSUPPORTED	= "X.X";
	public static final String VTOQ_VER_72 			= "7.2";
	public static final String VTOQ_VER_73 			= "7.3";
	public static final String VTOQ_VER_80 			= "8.0";
	public static final String VTOQ_VER_81 			= "8.1";

	// view styles
	public static final int	 VTOQ_NORMAL 	= 1;
	public static final int	 VTOQ_COMPACT 	= 2;	

	// optimizer goals for the explain plan
	public static final int EXPLAIN_RULE = 0;
	/**
	 * Goals 0 to 3 come in the order RULE, FIRST_ROWS, ALL_ROWS, CHOOSE, the same order as the
	 * four ALTER SESSION strings above.
	 */
	public static final int EXPLAIN_COST_FIRST = 1;
	public static final int EXPLAIN_COST_ALL = 2;
	public static final int EXPLAIN_CHOOSE = 3;
}

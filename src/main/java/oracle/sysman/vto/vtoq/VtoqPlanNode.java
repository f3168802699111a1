/*
 * Classifies one row of a SQL execution plan and derives its icon and localized description. A
 * caller stores the row's column strings with setColumnValues. identifyType then reads column 0
 * (operation) and column 1 (options) and stores one of the VTOQ_ constants in m_operType. setIcon
 * and setDescription each switch on that stored type to fill m_nodeImage and m_sDescr from
 * VtoqResourceCatalog, and setDescription also reads column 4 for formatted text. identifyType
 * must run after setColumnValues and before the other two, and the results are read back through
 * getRowIcon and getPlanDescription.
 */
package oracle.sysman.vto.vtoq;

import java.awt.Image;
import java.text.MessageFormat;

import oracle.sysman.vbo.vboq.VboqException;
import oracle.sysman.vto.vtoq.resources.VtoqResourceCatalog;

public class VtoqPlanNode extends VtoqDataRow
{
    /**
     * Type given to any operation text identifyType does not match exactly; setIcon and
     * setDescription handle it in their default branches.
     */
    public static final int VTOQ_UNSUPPORTED_OPER = -1;         //value for unsupported row type
    /**
     * VTOQ_SELECT is 0, which is also the default value of m_operType, so a node whose type was
     * never identified behaves as a SELECT STATEMENT row in setIcon and setDescription.
     */
    public static final int VTOQ_SELECT = 0;                    //value for SELECT STATEMENT
    public static final int VTOQ_INSERT = 1;                    //value for INSERT STATEMENT row type
    public static final int VTOQ_UPDATE = 2;                    //value for UPDATE STATEMENT row type
    public static final int VTOQ_AND_EQUAL = 3;                 //value for AND-EQUAL row type
    public static final int VTOQ_BITMAP_CONVERSION = 4;         //value for BITMAP CONVERSION row type
    public static final int VTOQ_BITMAP_INDEX = 5;              //value for BITMAP INDEX row type
    public static final int VTOQ_BITMAP_MERGE = 6;              //value for BITMAP MERGE row type
    public static final int VTOQ_BITMAP_MINUS = 7;              //value for BITMAP MINUS row type
    public static final int VTOQ_BITMAP_OR = 8;                 //value for BITMAP OR row type
    public static final int VTOQ_CONNECT_BY = 9;                //value for CONNECT BY row type
    public static final int VTOQ_CONCATENATION = 10;            //value for CONCATENATION row type
    public static final int VTOQ_COUNT = 11;                    //value for COUNT and COUNT STOPKEY row type
    public static final int VTOQ_FILTER = 12;                   //value for FILTER row type
    public static final int VTOQ_FIRST_ROW = 13;                //value for FIRST ROW row type
    public static final int VTOQ_FIXED_TABLE = 14;              //value for FIXED TABLE row type
    public static final int VTOQ_FOR_UPDATE = 15;               // value for FOR UPDATE row type
    public static final int VTOQ_HASH_JOIN = 16;                //value for HASH JOIN row type
    public static final int VTOQ_INDEX = 17;                    //value for INDEX row type
    public static final int VTOQ_INLIST_ITER = 18;              //value for INLIST ITERATOR row type
    public static final int VTOQ_INTERSECTION = 19;             //value for INTERSECTION row type
    public static final int VTOQ_MERGE_JOIN = 20;               //value for MERGE JOIN row type
    public static final int VTOQ_MERGE_JOIN_CARTESIAN = 21;     //value for MERGE JOIN CARTESIAN row type
    public static final int VTOQ_MINUS = 22;                    //value for MINUS row type
    public static final int VTOQ_NESTED_LOOPS = 23;             //value for NESTED LOOPS row type
    public static final int VTOQ_PARTITION = 24;                //value for PARTITION row type
    public static final int VTOQ_PROJECTION = 25;               //value for PROJECTION row type
    public static final int VTOQ_REMOTE = 26;                   //value for REMOTE row type
    public static final int VTOQ_SEQUENCE = 27;                 //value for SEQUENCE row type
    public static final int VTOQ_SORT = 28;                     //value for SORT row types
    public static final int VTOQ_SORT_JOIN = 29;                //value for SORT JOIN row type
    public static final int VTOQ_TABLE_ACCESS = 30;             //value for TABLE ACCESS row type
    public static final int VTOQ_UNION = 31;                    //value for UNION row type
    public static final int VTOQ_UNION_ALL = 32;                //value for UNION-ALL row type
    public static final int VTOQ_VIEW = 33;                     //value for VIEW row type
    public static final int VTOQ_PARTITION_HASH = 34;           //value for PARTITION HASH row type
    public static final int VTOQ_PARTITION_RANGE = 35;          //value for PARTITION RANGE row type
    public static final int VTOQ_DOMAIN_INDEX = 36;				//value for DOMAIN INDEX row type
	public static final int VTOQ_DELETE = 37; 					//value for DELETE STATEMENT row type
	public static final int VTOQ_GENERATE = 38;					//value for GENERATE row type

    /**
     * Description text, set by setDescription from the type and columns or directly by
     * setPlanDescription; whichever runs last wins.
     */
    private String m_sDescr;
    /**
     * Column strings of the plan row: index 0 is the operation, 1 the options and 4 the object
     * name used in formatted descriptions. setColumnValues stores the caller's array reference, so
     * later changes to that array are seen by the next identifyType or setDescription call.
     */
    private String[] m_asColumnData;
    /**
     * One of the VTOQ_ constants; written only by identifyType and read by setIcon and
     * setDescription.
     */
    private int m_operType;
    /**
     * Icon chosen by setIcon; null until it runs.
     */
    private Image m_nodeImage;

    //  Sets the description of this plan node.
    // @param planDescription a description of the plan node
    //
    public void setPlanDescription(String planDescription)
    {
        // Replaces any text setDescription built; a later setDescription call replaces this in
        // turn.
        this.m_sDescr = planDescription;
    }

    //   Get the description of this plan.
    // @returns the description of the plan
    //
    public String getPlanDescription()
    {
        // Returns whatever setDescription or setPlanDescription stored last, or null before either
        // has run.
        return m_sDescr;
    }

    //   Set the selected cell values for the selected row
    // @param rowColValues The row values for the selected data table row.
    //
    public void setColumnValues(String[] rowColValues)
    {
        // Must be called before identifyType, which indexes entries 0 and 1 (an array shorter than
        // two throws ArrayIndexOutOfBoundsException there), and before setDescription.
        this.m_asColumnData=rowColValues;
    }

    /**
     * This method identifies the type of row in the plan.
     * @throws VboqException
     */
    public void identifyType() throws VboqException
    {
        // This queries the row to determine the most specific operation type available through the following identifiers:
        
        // Operation Column->Options Column
        // Values in these columns are compared with string identifiers to identify the combination.
        // For example,
        //		          parentOperation = column 0
        //		             parentOptions = column 1

        String parentOperation = m_asColumnData[0];
        // Index 1 must exist even for operations that ignore options. A null options value is
        // tolerated in this method because every options test below calls equals on the literal,
        // not on parentOptions.
        String parentOptions = m_asColumnData[1];
        final String ANDEQUAL = "AND-EQUAL";
        final String BITMAPCONVERSION = "BITMAP CONVERSION";
		final String BITMAPINDEX = "BITMAP INDEX";
		final String BITMAPMERGE = "BITMAP MERGE";
		final String BITMAPMINUS = "BITMAP MINUS";
		final String BITMAPOR = "BITMAP OR";
		// CARTESIAN is an options value, tested against column 1 only inside the MERGE JOIN
		// branch.
		final String CARTESIAN = "CARTESIAN";
		final String CONNECTBY = "CONNECT BY";
		final String CONCATENATION ="CONCATENATION";
		final String COUNT = "COUNT";
		final String DELETE ="DELETE";
		final String DELETESTATEMENT ="DELETE STATEMENT";
		final String DOMAININDEX ="DOMAIN INDEX";
		final String GENERATE ="GENERATE";
		final String FILTER = "FILTER";
		final String FIRSTROW = "FIRST ROW";
		final String FIXEDTABLE = "FIXED TABLE";
		final String	FORUPDATE = "FOR UPDATE";
		final String	HASHJOIN = "HASH JOIN";
		final String	INDEX = "INDEX";
		final String	INSERTSTATEMENT = "INSERT STATEMENT";
		final String	INLISTITERATOR = "INLIST ITERATOR";
		final String	INTERSECTION = "INTERSECTION";
		final String	MERGEJOIN = "MERGE JOIN";
		final String	MINUS = "MINUS";
        final String	NESTEDLOOPS = "NESTED LOOPS";
        final String	PARTITION = "PARTITION";
		final String	PARTITIONRANGE = "PARTITION RANGE";
		final String	PARTITIONHASH = "PARTITION HASH";
		final String	PROJECTION = "PROJECTION";
		final String	REMOTE = "REMOTE";
		final String	SELECTSTATEMENT = "SELECT STATEMENT";
		final String	SEQUENCE = "SEQUENCE";
		final String	SORT = "SORT";      // Sort operations can appear on their own, or can be given additional identification through the options column.
		final String	TABLEACCESS = "TABLE ACCESS"; // The TABLE ACCESS PLAN operation can be identified through its options column.
		final String	UNION = "UNION";
		final String	UNIONALL = "UNION-ALL";
        final String	UPDATE = "UPDATE";
        final String	UPDATESTATEMENT = "UPDATE STATEMENT";
        final String	VIEW = "VIEW";
        // JOIN is an options value, not an operation; it is tested against column 1 only inside
        // the SORT branch.
        final String 	JOIN = "JOIN";

        // Each test is an exact, case-sensitive equals on the whole text, so "PARTITION RANGE"
        // does not match the PARTITION branch, and "COUNT" with options "STOPKEY" still lands on
        // VTOQ_COUNT. A null operation throws NullPointerException on this first test. Example:
        // {"HASH JOIN", "OUTER", ...} fails every earlier test, sets VTOQ_HASH_JOIN, and leaves
        // the options for setDescription to refine.
        if ( parentOperation.equals(ANDEQUAL))
        {
            m_operType = VTOQ_AND_EQUAL;
        }
        else if ( parentOperation.equals(BITMAPCONVERSION))
        {
            m_operType = VTOQ_BITMAP_CONVERSION;
        }
        else if ( parentOperation.equals(BITMAPINDEX))
        {
            m_operType = VTOQ_BITMAP_INDEX;
        }
        else if ( parentOperation.equals(BITMAPMERGE))
        {
            m_operType = VTOQ_BITMAP_MERGE;
        }
        else if ( parentOperation.equals(BITMAPMINUS))
        {
            m_operType = VTOQ_BITMAP_MINUS;
        }
        else if ( parentOperation.equals(BITMAPOR))
        {
            m_operType = VTOQ_BITMAP_OR;
        }
        else if ( parentOperation.equals(CONNECTBY))
        {
            m_operType = VTOQ_CONNECT_BY;
        }
        else if ( parentOperation.equals(CONCATENATION))
        {
            m_operType = VTOQ_CONCATENATION;
        }
        else if ( parentOperation.equals(COUNT))
        {
            m_operType = VTOQ_COUNT;
        }
        else if ( parentOperation.equals(DELETE))
        {
            m_operType = VTOQ_DELETE;
        }
        else if ( parentOperation.equals(DELETESTATEMENT))
        {
            m_operType = VTOQ_DELETE;
        }
        else if ( parentOperation.equals(FILTER))
        {
            m_operType = VTOQ_FILTER;
        }
        else if ( parentOperation.equals(FIRSTROW))
        {
            m_operType = VTOQ_FIRST_ROW;
        }
        else if ( parentOperation.equals(FIXEDTABLE))
        {
            m_operType = VTOQ_FIXED_TABLE;
        }
        else if ( parentOperation.equals(FORUPDATE))
        {
            m_operType = VTOQ_FOR_UPDATE;
        }
        else if ( parentOperation.equals(HASHJOIN))
        {
            m_operType = VTOQ_HASH_JOIN;
        }
        else if ( parentOperation.equals(INDEX))
        {
            m_operType = VTOQ_INDEX;
        }
        else if ( parentOperation.equals(INSERTSTATEMENT))
        {
            m_operType = VTOQ_INSERT;
        }
        else if ( parentOperation.equals(INLISTITERATOR))
        {
            m_operType = VTOQ_INLIST_ITER;
        }
        else if ( parentOperation.equals(INTERSECTION))
        {
            m_operType = VTOQ_INTERSECTION;
        }
        else if ( parentOperation.equals(MERGEJOIN))
        {
            // Options decide between the two merge-join types: "CARTESIAN" gives
            // VTOQ_MERGE_JOIN_CARTESIAN, and anything else, including null or "OUTER", gives
            // VTOQ_MERGE_JOIN.
            if (CARTESIAN.equals(parentOptions))
            {
                m_operType = VTOQ_MERGE_JOIN_CARTESIAN;
            }
            else
            {
                m_operType = VTOQ_MERGE_JOIN;
            }
        }
        else if ( parentOperation.equals(MINUS))
        {
            m_operType = VTOQ_MINUS;
        }
        else if ( parentOperation.equals(NESTEDLOOPS))
        {
            m_operType = VTOQ_NESTED_LOOPS;
        }
        else if ( parentOperation.equals(PARTITION))
        {
            m_operType = VTOQ_PARTITION;
        }
        else if ( parentOperation.equals(PARTITIONRANGE))
        {
            m_operType = VTOQ_PARTITION_RANGE;
        }
        else if ( parentOperation.equals(PARTITIONHASH))
        {
            m_operType = VTOQ_PARTITION_HASH;
        }
        else if ( parentOperation.equals(PROJECTION))
        {
            m_operType = VTOQ_PROJECTION;
        }
        else if ( parentOperation.equals(REMOTE))
        {
            m_operType = VTOQ_REMOTE;
        }
        else if ( parentOperation.equals(SELECTSTATEMENT))
        {
            m_operType = VTOQ_SELECT;
        }
        else if ( parentOperation.equals(SEQUENCE))
        {
            m_operType = VTOQ_SEQUENCE;
        }
        else if ( parentOperation.equals(SORT))
        {
            // Options "JOIN" split a sort into VTOQ_SORT_JOIN; other sort options such as "GROUP
            // BY" stay VTOQ_SORT and are told apart later in setDescription.
            if (JOIN.equals(parentOptions))
            {
                m_operType = VTOQ_SORT_JOIN;
            }
            else
            {
                m_operType = VTOQ_SORT;
            }
        }
        else if ( parentOperation.equals(TABLEACCESS))
        {
            // Table access options are not tested here; setDescription chooses among them.
            m_operType = VTOQ_TABLE_ACCESS;
        }
        else if ( parentOperation.equals(UNION))
        {
            m_operType = VTOQ_UNION;
        }
        else if ( parentOperation.equals(UNIONALL))
        {
            m_operType = VTOQ_UNION_ALL;
        }
        else if ( parentOperation.equals(UPDATE))
        {
            m_operType = VTOQ_UPDATE;
        }
        else if ( parentOperation.equals(UPDATESTATEMENT))
        {
            m_operType = VTOQ_UPDATE;
        }
        else if ( parentOperation.equals(VIEW))
        {
            m_operType = VTOQ_VIEW;
        }
        else if ( parentOperation.equals(DOMAININDEX))
        {
            m_operType = VTOQ_DOMAIN_INDEX;
        }
        else if ( parentOperation.equals(GENERATE))
        {
            m_operType = VTOQ_GENERATE;
        }
        else
        {
            // Any operation text not matched above is marked unsupported rather than rejected, so
            // the row still gets an icon and a description from the default branches.
            m_operType = VTOQ_UNSUPPORTED_OPER;
        }
    }




    //   Sets the node image from the image catalog according to the operation type.
    //
   public void setIcon() throws VboqException
    {
        // Only the stored m_operType is read, so identifyType must have run first; the column data
        // is not consulted. Each key is a resource name passed to VtoqResourceCatalog.getImage,
        // and each type has its own key except as noted at GENERATE.
        switch (m_operType)
        {
            case VTOQ_SELECT:
                m_nodeImage = VtoqResourceCatalog.getImage("31");
                break;
            case VTOQ_INSERT:
                m_nodeImage = VtoqResourceCatalog.getImage("3019");
                break;
            case VTOQ_UPDATE:
                m_nodeImage = VtoqResourceCatalog.getImage("32");
                break;
            case VTOQ_AND_EQUAL:
                  m_nodeImage = VtoqResourceCatalog.getImage("3004");
                break;
            case VTOQ_BITMAP_CONVERSION:
                  m_nodeImage = VtoqResourceCatalog.getImage("3005");
                break;
            case VTOQ_BITMAP_INDEX:
                  m_nodeImage = VtoqResourceCatalog.getImage("3006");
                break;
            case VTOQ_BITMAP_MERGE:
                  m_nodeImage = VtoqResourceCatalog.getImage("3007");
                break;
            case VTOQ_BITMAP_MINUS:
                  m_nodeImage = VtoqResourceCatalog.getImage("3008");
                break;
            case VTOQ_BITMAP_OR:
                  m_nodeImage = VtoqResourceCatalog.getImage("3009");
                break;
            case VTOQ_CONNECT_BY:
                  m_nodeImage = VtoqResourceCatalog.getImage("3010");
                break;
            case VTOQ_CONCATENATION:
                  m_nodeImage = VtoqResourceCatalog.getImage("3011");
                break;
            case VTOQ_COUNT:
                  m_nodeImage = VtoqResourceCatalog.getImage("3012");
                break;
            case VTOQ_FILTER:
                  m_nodeImage = VtoqResourceCatalog.getImage("3013");
                break;
            case VTOQ_FIRST_ROW:
                  m_nodeImage = VtoqResourceCatalog.getImage("3014");
                break;
            case VTOQ_FIXED_TABLE:
                  m_nodeImage = VtoqResourceCatalog.getImage("3015");
                break;
            case VTOQ_FOR_UPDATE:
                  m_nodeImage = VtoqResourceCatalog.getImage("3016");
                break;
            case VTOQ_HASH_JOIN:
                  m_nodeImage = VtoqResourceCatalog.getImage("3017");
                break;
            case VTOQ_INDEX:
                  m_nodeImage = VtoqResourceCatalog.getImage("3018");
                break;
            case VTOQ_INLIST_ITER:
                  m_nodeImage = VtoqResourceCatalog.getImage("3020");
                break;
            case VTOQ_INTERSECTION:
                  m_nodeImage = VtoqResourceCatalog.getImage("3021");
                break;
            case VTOQ_MERGE_JOIN:
                  m_nodeImage = VtoqResourceCatalog.getImage("3022");
                break;
            case VTOQ_MERGE_JOIN_CARTESIAN:
                  m_nodeImage = VtoqResourceCatalog.getImage("3023");
                break;
            case VTOQ_MINUS:
                  m_nodeImage = VtoqResourceCatalog.getImage("3024");
                break;
            case VTOQ_NESTED_LOOPS:
                  m_nodeImage = VtoqResourceCatalog.getImage("3025");
                break;
            case VTOQ_PARTITION:
                  m_nodeImage = VtoqResourceCatalog.getImage("3026");
                break;
            case VTOQ_PARTITION_RANGE:
                  m_nodeImage = VtoqResourceCatalog.getImage("3027");
                break;
            case VTOQ_PARTITION_HASH:
                  m_nodeImage = VtoqResourceCatalog.getImage("3028");
                break;
            case VTOQ_PROJECTION:
                  m_nodeImage = VtoqResourceCatalog.getImage("3029");
                break;
            case VTOQ_REMOTE:
                  m_nodeImage = VtoqResourceCatalog.getImage("3030");
                break;
            case VTOQ_SEQUENCE:
                  m_nodeImage = VtoqResourceCatalog.getImage("3031");
                break;
            case VTOQ_SORT:
                  m_nodeImage = VtoqResourceCatalog.getImage("3032");
                break;
            case VTOQ_SORT_JOIN:
                  m_nodeImage = VtoqResourceCatalog.getImage("3033");
                break;
            case VTOQ_TABLE_ACCESS:
                  m_nodeImage = VtoqResourceCatalog.getImage("3034");
                break;
            case VTOQ_UNION:
                  m_nodeImage = VtoqResourceCatalog.getImage("3035");
                break;
            case VTOQ_UNION_ALL:
                  m_nodeImage = VtoqResourceCatalog.getImage("3036");
                break;
            case VTOQ_VIEW:
                  m_nodeImage = VtoqResourceCatalog.getImage("3037");
                break;
            case VTOQ_DOMAIN_INDEX:
                  m_nodeImage = VtoqResourceCatalog.getImage("3038");
                break;
            case VTOQ_DELETE:
                  m_nodeImage = VtoqResourceCatalog.getImage("3003");
                break;
            // VTOQ_GENERATE and the default branch, which catches VTOQ_UNSUPPORTED_OPER, load the
            // same image key, so unsupported rows share the GENERATE icon.
            case VTOQ_GENERATE:
                  m_nodeImage = VtoqResourceCatalog.getImage("3046");
                break;
            default:
                  m_nodeImage = VtoqResourceCatalog.getImage("3046");
                break;
        }
    }


   /**
    * Builds the localized description for the stored type. All three columns are read before the
    * switch, so the array needs five entries even for types that use none of them. Some branches that
    * test options call parentOptions.equals, so a null options column throws NullPointerException
    * there; the other branches ignore options.
    */
   public void setDescription() throws VboqException
    {
        String parentOperation = m_asColumnData[0];
        String parentOptions = m_asColumnData[1];
        String parentObject = m_asColumnData[4];

        // Types fall into three groups: fixed messages, messages chosen by the options column, and
        // patterns formatted by MessageFormat with the column 4 object name as the only argument.
        // Example: {"TABLE ACCESS", "FULL", ..., ..., "EMP"} was typed VTOQ_TABLE_ACCESS, matches
        // the FULL test and yields message 3230 formatted with "EMP".
        switch (m_operType)
        {
            case VTOQ_SELECT:
                m_sDescr = VtoqResourceCatalog.getMessage("3238");
                break;
            case VTOQ_INSERT:
                m_sDescr = VtoqResourceCatalog.getMessage("3253");
                break;
            case VTOQ_UPDATE:
                m_sDescr = VtoqResourceCatalog.getMessage("3239");
                break;
            case VTOQ_AND_EQUAL:
                  m_sDescr = VtoqResourceCatalog.getMessage("3257");
                break;
            case VTOQ_BITMAP_CONVERSION:
                // Only the exact options "TO ROWIDS" select message 3252; every other options
                // value gets 3245.
                if (parentOptions.equals("TO ROWIDS"))
                  m_sDescr = VtoqResourceCatalog.getMessage("3252");
                else
                  m_sDescr = VtoqResourceCatalog.getMessage("3245");
                break;
            case VTOQ_BITMAP_INDEX:
                  // The object name fills the pattern; MessageFormat renders a null argument as
                  // the text "null" instead of failing.
                  m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3246"), new String[]{parentObject});
                break;
            case VTOQ_BITMAP_MERGE:
                  m_sDescr = VtoqResourceCatalog.getMessage("3247");
                break;
            case VTOQ_BITMAP_MINUS:
                  m_sDescr = VtoqResourceCatalog.getMessage("3248");
                break;
            case VTOQ_BITMAP_OR:
                  m_sDescr = VtoqResourceCatalog.getMessage("3249");
                break;
            case VTOQ_CONNECT_BY:
                  m_sDescr = VtoqResourceCatalog.getMessage("3258");
                break;
            case VTOQ_CONCATENATION:
                  m_sDescr = VtoqResourceCatalog.getMessage("3259");
                break;
            case VTOQ_COUNT:
				// Column 1 separates COUNT STOPKEY from a plain COUNT; comparing from the literal
				// side sends null options to the plain message 3261.
				if ("STOPKEY".equals(parentOptions))
					m_sDescr = VtoqResourceCatalog.getMessage("3260");
				else
					m_sDescr = VtoqResourceCatalog.getMessage("3261");
                break;
            case VTOQ_FILTER:
                  m_sDescr = VtoqResourceCatalog.getMessage("3262");
                break;
            case VTOQ_FIRST_ROW:
                  m_sDescr = VtoqResourceCatalog.getMessage("3263");
                break;
            case VTOQ_FIXED_TABLE:
                  m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3237"), new String[]{parentObject});
                break;
            case VTOQ_FOR_UPDATE:
                  m_sDescr = VtoqResourceCatalog.getMessage("3264");
                break;
            case VTOQ_HASH_JOIN:
            	final String OUTER = "OUTER";
				final String ANTI = "ANTI";
				final String SEMI = "SEMI";

				// Options are matched whole: "OUTER", "ANTI" and "SEMI" each get their own
				// message, and anything else, including null, gets 3278.
				if (OUTER.equals(parentOptions))
					m_sDescr = VtoqResourceCatalog.getMessage("3279");
				else if (ANTI.equals(parentOptions))
					m_sDescr = VtoqResourceCatalog.getMessage("3243");
				else if (SEMI.equals(parentOptions))
					m_sDescr = VtoqResourceCatalog.getMessage("3244");
				else
					m_sDescr = VtoqResourceCatalog.getMessage("3278");
                break;
            case VTOQ_INDEX:
				final String UNIQUESCAN = "UNIQUE SCAN";
				final String RANGESCAN = "RANGE SCAN";
				final String RANGESCANDESCENDING = "RANGE SCAN DESCENDING";
				final String FULLSCAN = "FULL SCAN";
				final String FULLSCANMINMAX = "FULL SCAN (MIN/MAX)";
				
				// Each scan option maps to its own message, all formatted with the object name.
				// Exact matching keeps "RANGE SCAN" and "RANGE SCAN DESCENDING" apart whatever the
				// test order. Unknown options leave a single-space description rather than null.
				if (parentOptions.equals(UNIQUESCAN))  
					m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3265"), new String[]{parentObject});
				else if (parentOptions.equals(RANGESCAN))
					m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3266"), new String[]{parentObject});
				 else if (parentOptions.equals(RANGESCANDESCENDING))
					m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3267"), new String[]{parentObject});
				 else if (parentOptions.equals(FULLSCAN))
					m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3254"), new String[]{parentObject});
				 else if (parentOptions.equals(FULLSCANMINMAX))  
					m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3289"), new String[]{parentObject});
				 else
					m_sDescr = " ";
                break;
            case VTOQ_INLIST_ITER:
                  m_sDescr = VtoqResourceCatalog.getMessage("3250");
                break;
            case VTOQ_INTERSECTION:
                  m_sDescr = VtoqResourceCatalog.getMessage("3268");
                break;
            case VTOQ_MERGE_JOIN:
                // Cartesian merge joins never reach this case, because identifyType gave them
                // their own type; "OUTER" picks 3269 and everything else 3270.
                if ("OUTER".equals(parentOptions))
                  m_sDescr = VtoqResourceCatalog.getMessage("3269");
                else
                  m_sDescr = VtoqResourceCatalog.getMessage("3270");
                break;
            case VTOQ_MERGE_JOIN_CARTESIAN:
                  m_sDescr = VtoqResourceCatalog.getMessage("3251");
                break;
            case VTOQ_MINUS:
                  m_sDescr = VtoqResourceCatalog.getMessage("3271");
                break;
            case VTOQ_NESTED_LOOPS:
                // "OUTER" picks 3272; any other options, including null, pick 3273.
                if ("OUTER".equals(parentOptions))
                  m_sDescr = VtoqResourceCatalog.getMessage("3272");
                else
                  m_sDescr = VtoqResourceCatalog.getMessage("3273");
                break;
            case VTOQ_PARTITION:
                  m_sDescr = VtoqResourceCatalog.getMessage("3277");
                break;
            case VTOQ_PROJECTION:
                  m_sDescr = VtoqResourceCatalog.getMessage("3274");
                break;
            case VTOQ_REMOTE:
                  // Like the fixed table, bitmap index, sequence, view and domain index cases,
                  // this text includes whatever column 4 holds, so the object name shown comes
                  // from that entry.
                  m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3275"), new String[]{parentObject});
                break;
            case VTOQ_SEQUENCE:
                  m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3276"), new String[]{parentObject});
                break;
            case VTOQ_SORT:
            	final String AGGREGATE = "AGGREGATE";
				final String UNIQUE = "UNIQUE";
				final String UNIQUE_NOSORT ="UNIQUE NOSORT";
				final String GROUPBY = "GROUP BY";
				final String GROUPBYROLLUP	= "GROUP BY ROLLUP";
				final String ORDERBY = "ORDER BY";
				final String JOIN = "JOIN";
				
				// Known sort options each select a fixed message. "JOIN" shares message 3228 with
				// the VTOQ_SORT_JOIN case, and unknown options give a single space.
				if (parentOptions.equals(AGGREGATE))
					m_sDescr = VtoqResourceCatalog.getMessage("3225");
				else if (parentOptions.equals(UNIQUE))
					m_sDescr = VtoqResourceCatalog.getMessage("3226");
				else if (parentOptions.equals(GROUPBY))
					m_sDescr = VtoqResourceCatalog.getMessage("3227");
				else if (parentOptions.equals(GROUPBYROLLUP))
					m_sDescr = VtoqResourceCatalog.getMessage("3294");
				else if (parentOptions.equals(ORDERBY))
					m_sDescr = VtoqResourceCatalog.getMessage("3229");
				else if (parentOptions.equals(UNIQUE_NOSORT))
					m_sDescr = VtoqResourceCatalog.getMessage("3256");
				else if (parentOptions.equals(JOIN))
					m_sDescr = VtoqResourceCatalog.getMessage("3228");
				else
					m_sDescr = " ";
                break;
            case VTOQ_SORT_JOIN:
                  m_sDescr = VtoqResourceCatalog.getMessage("3228");
                break;
            case VTOQ_TABLE_ACCESS:
                  final String FULL = "FULL";
				  final String CLUSTER = "CLUSTER";
				  final String HASH = "HASH";
				  final String BYINDEXROWID = "BY INDEX ROWID";
				  final String BYROWID = "BY ROWID";
				  final String BYGLOBALINDEXROWID = "BY GLOBAL INDEX ROWID";
				  final String BYLOCALINDEXROWID = "BY LOCAL INDEX ROWID";
				  final String BYUSERROWID = "BY USER ROWID";
				  final String SAMPLE = "SAMPLE";	

				  // The five rowid-based access options share message 3233. Unknown options here
				  // leave an empty description, whereas the INDEX and SORT cases leave a single
				  // space.
				  if (parentOptions.equals(FULL))
				  	m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3230"), new String[]{parentObject});
				  else if (parentOptions.equals(CLUSTER))
				  	m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3231"), new String[]{parentObject});
				  else if (parentOptions.equals(HASH))
				  	m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3232"), new String[]{parentObject});
				  else if (parentOptions.equals(BYINDEXROWID) || parentOptions.equals(BYROWID)
						   || parentOptions.equals(BYGLOBALINDEXROWID)
						   || parentOptions.equals(BYLOCALINDEXROWID)
						   || parentOptions.equals(BYUSERROWID))
                    m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3233"), new String[]{parentObject});
                  else if (parentOptions.equals(SAMPLE))
                    m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3288"), new String[]{parentObject});
                  else
                    m_sDescr = "";
                  break;
            case VTOQ_UNION:
                  m_sDescr = VtoqResourceCatalog.getMessage("3234");
                break;
            case VTOQ_UNION_ALL:
                  m_sDescr = VtoqResourceCatalog.getMessage("3235");
                break;
            case VTOQ_VIEW:
                  m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3236"), new String[]{parentObject});
                break;
            case VTOQ_PARTITION_HASH:
                  // Partition hash and range rows get fixed messages; their options and object are
                  // not read.
                  m_sDescr = VtoqResourceCatalog.getMessage("3242");
                break;
            case VTOQ_PARTITION_RANGE:
                  m_sDescr = VtoqResourceCatalog.getMessage("3255");
                break;
            case VTOQ_DOMAIN_INDEX:
                  m_sDescr = MessageFormat.format(VtoqResourceCatalog.getMessage("3241"), new String[]{parentObject});
                break;
            case VTOQ_DELETE:
                  m_sDescr = VtoqResourceCatalog.getMessage("3240");
                break;
            case VTOQ_GENERATE:
                  m_sDescr = VtoqResourceCatalog.getMessage("3295");
                break;
            default:
                  // VTOQ_UNSUPPORTED_OPER and any other unlisted value end here with a
                  // single-space description.
                  m_sDescr = " ";
                break;
        }

    }

    public Image getRowIcon()
    {
        // Null until setIcon has run.
        return m_nodeImage;
    }
}

package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Table definition state that the storage, constraint and LOB settings hang off. clone replaces
 * the column, constraint, IOT, nested table, object attribute and LOB lists with copies.
 */
public class VbosTableAttributes extends VbosPartitionedStorageAttributes
        implements Cloneable
{
    /**
     * Changing this value stops previously serialized attributes from being read back.
     */
    static final long serialVersionUID = 2796256794829814420L;

    //-------------------------------------------------------------------------------------------------
    // The members of this class are typed by
    //		1 Data definition properties
    //		2 Data physical properties
    //
    // The following attributes can be used to define data definition aspects of a table
    // and do so in the following order ...
    //-------------------------------------------------------------------------------------------------
    String tablespace;

    //-------------------------------------------------------------------------------------------------
    // If this flag is true then defining, renaming etc. of columns can be performed in the Columns
    // dialog. Should this flag be false the column name etc is deduced from a Sql query string by a
    // parser ... unless a parse exception occurs when the flag is set to true.
    //-------------------------------------------------------------------------------------------------
    boolean defineColumns;
    String query;
    boolean queryChanged;

    //-------------------------------------------------------------------------------------------------
    // The decision to redraw the columns might be based internal logic (like redraw or not redraw).
    // But sometimes the user could make changes that should case a redraw but the columns don't
    // really need redoing (like renaming of columns from filename / tablename).
    //-------------------------------------------------------------------------------------------------
    boolean colInfoDirty;

    //-------------------------------------------------------------------------------------------------
    // Column-level parameters e.g. column:
    // name ... Col name attribute valid both for non-obj and object modes of the table.
    // datatype ... Col data-type attribute (implicitly depends on the type of table)
    // scale, precision ... Col data-type attributes (implicitly depend on the type of table)
    // length ... Col data-type attributes (implicitly depend on the type of table)
    // primaryKey ... Col has a primary key attribute
    // allowNull ... Col allow-Null status attribute
    // unique ... Col unique column constraint attribute
    // defaultValue ... Col default value
    // checkCondition ... If defined specifies the check condition attribute of the column
    //-------------------------------------------------------------------------------------------------
    VbosTabColumnList columns;
    VbosTabConstraintList constraints;

    //-------------------------------------------------------------------------------------------------
    // The following attributes can be used to define data physical aspects of a table
    // and do so in the following order ...
    //-------------------------------------------------------------------------------------------------
    boolean clusterUsed;
    String clusterSchema;
    String cluster;
    Vector tableClusterColumns;		//This vector holds string objects representing table columns

    //-------------------------------------------------------------------------------------------------
    // Cache setting of the table.
    //-------------------------------------------------------------------------------------------------
    boolean cache;

    //------------------------------------------------------------------------------------------
    // If this flag is true then we have a index organized table. We have additional storage
    // attributes to control iot storage ...
    //------------------------------------------------------------------------------------------
    boolean bIOT = false;
    VbosIOTAttributes iotAttr;

    //------------------------------------------------------------------------------------------
    // Comments may optionally be stored for a table ...
    //------------------------------------------------------------------------------------------
    String comment;

    //------------------------------------------------------------------------------------------
    // Type schema and name
    // If the Object Table Column is TRUE, then the Object Type Attributes are stored here !
    //------------------------------------------------------------------------------------------
    String m_objectTableTypeSchema;
    String m_objectTableTypeName;
    boolean m_bObjectTable;
    /**
     * Holds VbosTabColumn objects, and m_nestedTableList holds VbosNestedTableItem objects; clone
     * casts them to these types.
     */
    Vector m_objectTableAttrList;

    //-------------------------------------------------------------------------------------------------
    // If we find an anonymous nested table in a top level objects table attributes then we add it
    // to this list.
    //-------------------------------------------------------------------------------------------------
    Vector m_nestedTableList;

    // The following are generic to all vbos objects, but the actual mapping to the
    // parameters on a given object are not necessarily in a one-to-one relationship.

    boolean autoCalc;			        // True means calculate everything of physical storage
    boolean autoRecalcInitial;		    // True means calculate initial based on number of rows
    boolean autoRecalcNext;			    // True means calculate next based on % of initial per hour

    boolean updatesHigh;			    // True means we have set initial and next to best for updates
    boolean insertsHigh;			    // True means we have set initial and next to best for inserts

    //-------------------------------------------------------------------------------------------------
    // This represents the initial no. of rows we expect to get in the table. This is used to
    // calculate storage parameters based of the estimated_pct_free and estimated_pct_used, and
    // known (if they exist !) column lengths.
    //-------------------------------------------------------------------------------------------------
    int iniNoRows;

    //-------------------------------------------------------------------------------------------------
    // This represents the the rate in number of rows added per time unit.
    // This is used to calculate the next extent sixe of the table if next extent growth is specified
    // as a percentage.
    //-------------------------------------------------------------------------------------------------
    int nextNoRows;

    //-------------------------------------------------------------------------------------------------
    // This represents the time unit of the rate at which rows are added to the database. This is
    // used to calculate the next extent sixe of the table if next extent growth is specified as a
    // percentage.
    //-------------------------------------------------------------------------------------------------
    short timeUnit;

    //-------------------------------------------------------------------------------------------------
    // This is the user controlled values for the percentage of free space in the
    // blocks and percentage used in the blocks. This is used to calculate the
    // initial and next extent for the table (based on the initial and next rows attributes above
    //-------------------------------------------------------------------------------------------------
    short estimatedPctFree;
    short estimatedPctUsed;

    //-------------------------------------------------------------------------------------------------
    // If the initial and nextNoRows values are non null then this will retrieve these values
    // for the row counts in bytes for table storage initial and next parameters for the table data
    // segment.
    //-------------------------------------------------------------------------------------------------
    int estimatedInitial;
    int estimatedNext;

    //-------------------------------------------------------------------------------------------------
    // If this flag is true then it is definitive to say that LOB tablespaces are same
    // for all LOBS.
    //-------------------------------------------------------------------------------------------------
    boolean m_bAllLobsSame;

    //-------------------------------------------------------------------------------------------------
    // This is true if we should see the LOB clause in the tables vdo
    //-------------------------------------------------------------------------------------------------
    boolean m_bNoneLobs;

    
    //-------------------------------------------------------------------------------------------------
    // This will contain a vector of VbosLobAttributes objects one for each LOB column in table.
    //-------------------------------------------------------------------------------------------------
    Vector m_lobAttributeList;    

    //-------------------------------------------------------------------------------------------------
    // No of unused columns
    //-------------------------------------------------------------------------------------------------
    short numUnusedColumns;
	boolean hasPartiallyDroppedColumns;

    //-------------------------------------------------------------------------------------------------
    // Table statistics
    //-------------------------------------------------------------------------------------------------
    VbosAnalyzeTableStats statistics;

    //-------------------------------------------------------------------------------------------------
    // Whether exceptions are written into a table; off by default.
    //-------------------------------------------------------------------------------------------------
    boolean exceptionsInto = false;

    //-------------------------------------------------------------------------------------------------
    // Indicates if this table contains any LOB columns
    //-------------------------------------------------------------------------------------------------
    short isLobColumns = 2;

    boolean asmHasHashPartitions;
    boolean asmHasSubPartitions;
    
    // XML Schema attributes start

    boolean m_bXMLSchemaTable = false;
    /**
     * Like exceptionsInto and isLobColumns, these fields get values only from their initializers,
     * and initializers do not run when an object is deserialized. setDefault does not set them, so
     * a stream that lacks them leaves false, 0 or null.
     */
    String  m_xmlSchemaOwner = "";
    String  m_xmlSchemaURL = "";
    String  m_xmlSchemaElement = "";
    boolean m_bXMLStoredAsCLOB = false;
    
    // XML Schema attributes end    
    
    //-------------------------------------------------------------------------------------------------
    // Most of the constructor work is done in a default method (setDefault).
    //-------------------------------------------------------------------------------------------------
    public VbosTableAttributes()
    {
        // readObject calls the same setDefault, so constructed and deserialized objects start from
        // identical defaults.
        setDefault();
    }

    private void setDefault()
    {
        hasPartiallyDroppedColumns = false;
        numUnusedColumns = 0;
        tablespace = "";
        defineColumns = true;
        query = "";
        queryChanged = false;
        // Starts dirty so the columns are built on first use.
        colInfoDirty = true;
        columns = new VbosTabColumnList();
        constraints = new VbosTabConstraintList();
        clusterUsed = false;
        clusterSchema = "";
        cluster = "";
        tableClusterColumns = new Vector();
        cache = false;
        bIOT = false;
        iotAttr = new VbosIOTAttributes();
        comment = "";
        m_objectTableTypeSchema = "";
        m_objectTableTypeName = "";
        m_bObjectTable = false;
        m_objectTableAttrList = new Vector();
        m_nestedTableList = new Vector();
        autoCalc = false;
        autoRecalcInitial = false;
        autoRecalcNext = false;
        updatesHigh = true;
        insertsHigh = true;
        iniNoRows = -1;
        nextNoRows = -1;
        timeUnit = 2;
        estimatedPctFree = 20;
        estimatedPctUsed = 60;
        estimatedInitial = -1;
        estimatedNext = -1;
        m_bAllLobsSame = false;
        m_lobAttributeList = new Vector();
        // Statistics fields start as "" rather than null, so they can be shown or concatenated
        // without null checks.
        initStatistics();
        asmHasHashPartitions = false;
        asmHasSubPartitions = false;
    }

    private void initStatistics()
    {
        statistics = new VbosAnalyzeTableStats();
        statistics.last_analyzed = "";
        statistics.blocks = "";
        statistics.empty_blocks = "";
        statistics.avg_space = "";
        statistics.num_rows = "";
        statistics.sample_size = "";
        statistics.avg_row_len = "";
        statistics.chain_cnt = "";
        statistics.avg_space_freelist_blocks = "";
        statistics.num_freelist_blocks = "";
    }

    /**
     * Deserialization skips constructors and field initializers, so setDefault must run first to
     * supply defaults for fields the stream does not carry. Calling it after defaultReadObject
     * would overwrite the restored values.
     */
    private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
    {
        //-----------------------------------------------------------------------------------------
        // call setDefault to perform initial init of vbos defaults which have values, other than
        // null, as false, etc.
        //-----------------------------------------------------------------------------------------
        setDefault();

        //------------------------------------------------------------------------------------------
        // Restore the serialized values
        //------------------------------------------------------------------------------------------
        in.defaultReadObject();

        // Must run after defaultReadObject, because it works on the restored columns.
        fixPrecisionAndScale();
    }

    /**
     * A real 0 is indistinguishable from the deserialization default, so it becomes -1 too.
     * Examples: NUMBER with length 0 and precision 0 becomes -1/-1; length 0 and precision 5
     * becomes -1/5; length 10 and precision 0 is left alone; any other datatype with precision 0
     * gets precision -1 and keeps its length.
     */
    private void fixPrecisionAndScale()
    {
	/*
	 * The column length and precision may have got a value of 0, which is set by
	 * default during object de-serialization. For NUMBER and FLOAT a length of 0 is
	 * reset to -1, and the precision too if it is also 0. For other datatypes the
	 * precision is not significant, so a precision of 0 is reset to -1.
	 */
	if(columns == null)
		return;
	
	for(int i = 0;i < columns.size(); i++)
	{
		VbosTabColumn colElem = columns.columnAtIndex(i);
		
		if(isPrecisionSignificant(colElem.datatype))
		{
			//The length can be both 0 and -1
			if(colElem.length == 0)
			{
				colElem.length = -1;
	
				if(colElem.precision == 0)
					colElem.precision = -1;
			}
		}
		else
		{
			//Set precision only
			if(colElem.precision == 0)
				colElem.precision = -1;
		}
	}
    }

    /**
     * The match is exact and case-sensitive; a null datatype counts as not significant.
     */
    private boolean isPrecisionSignificant(String datatype)
    {
		//Numbers
		if( datatype != null &&
	    	    (
		     datatype.equals("NUMBER") ||
		     datatype.equals("FLOAT")
		    )
		   )
	    	return true;
		else
	    	return false;
    }

    public Object clone()
    {
        // The fields replaced below get new containers, so edits on the copy do not reach this
        // object's lists. Constraint storage attributes remain shared through
        // VbosTabConstraintList.clone.
        VbosTableAttributes clonedCopy = (VbosTableAttributes)super.clone();
        clonedCopy.columns = (VbosTabColumnList) this.columns.clone();
        clonedCopy.constraints = (VbosTabConstraintList) this.constraints.clone();
        clonedCopy.iotAttr = (VbosIOTAttributes) this.iotAttr.clone();

        //-----------------------------------------------------------
        // Copy each nested table item into a new list
        //-----------------------------------------------------------
        clonedCopy.m_nestedTableList = new Vector();
        for ( int i = 0; i < m_nestedTableList.size(); i++ )
        {
            VbosNestedTableItem sourceItem = (VbosNestedTableItem) m_nestedTableList.elementAt( i );
            // Only columnName and tableName are carried into the new item.
            VbosNestedTableItem destNestedTableItem = new VbosNestedTableItem();
            destNestedTableItem.columnName = sourceItem.columnName;
            destNestedTableItem.tableName = sourceItem.tableName;
            clonedCopy.m_nestedTableList.addElement( destNestedTableItem );
        }
        
        //-----------------------------------------------------------
        // Copy each object table attribute into a new list
        //-----------------------------------------------------------        
        clonedCopy.m_objectTableAttrList = new Vector();
        for ( int i = 0; i < m_objectTableAttrList.size(); i++ )
        {
            VbosTabColumn sourceColumn = (VbosTabColumn) m_objectTableAttrList.elementAt( i );
            // Only the fields assigned below are carried over; anything else keeps whatever a new
            // VbosTabColumn starts with.
            VbosTabColumn destColumn = new VbosTabColumn();
            destColumn.ordinal = sourceColumn.ordinal;
        	destColumn.name = sourceColumn.name;
        	destColumn.datatype = sourceColumn.datatype;
        	destColumn.length = sourceColumn.length;
        	destColumn.precision = sourceColumn.precision;
        	destColumn.allowNull = sourceColumn.allowNull;
        	destColumn.unique = sourceColumn.unique;
        	destColumn.defaultValue = sourceColumn.defaultValue;
        	destColumn.checkCondition = sourceColumn.checkCondition;
        	destColumn.isNew = sourceColumn.isNew;
        	destColumn.datatypeSchema = sourceColumn.datatypeSchema;
        	destColumn.datatypeRef = sourceColumn.datatypeRef; 
            destColumn.scopeSchema = sourceColumn.scopeSchema;
        	destColumn.scopeTable = sourceColumn.scopeTable;
        	clonedCopy.m_objectTableAttrList.addElement( destColumn );
        }

        clonedCopy.m_lobAttributeList = new Vector();
        for ( int i = 0; i < m_lobAttributeList.size(); i++ )
        {
            VbosLobAttributes sourceColumn = (VbosLobAttributes) m_lobAttributeList.elementAt( i );
            // Each LOB entry is copied through its own clone, so sharing depends on
            // VbosLobAttributes.clone.
            VbosLobAttributes destColumn = (VbosLobAttributes )sourceColumn.clone();
            clonedCopy.m_lobAttributeList.addElement( destColumn );
        }
        
        return clonedCopy;
    }


    //---------------------------------------------------------------
    // For debug purposes only
    //---------------------------------------------------------------
    public void dumpColumns()
    {
        for ( int i = 0; i < columns.size() ; ++ i )
        {
            VbosTabColumn col = columns.columnAtIndex(i);
            VxxtTRACE.out( "Column# " + i + " name = " + col.name + " ordinal = " + col.ordinal );
        }
    }
    //---------------------------------------------------------------
    // Returns LOB Attributes object for given lob column. It no such
    // object is found, then it returns null.
    //---------------------------------------------------------------
    public VbosLobAttributes getLobAttributeForLob( String sLobColName )
    {
        // Exact, case-sensitive name match; the first entry wins, and each entry's m_name must be
        // non-null.
        VbosLobAttributes res = null;
        for ( int i = 0; i < m_lobAttributeList.size(); i++ )
        {
            VbosLobAttributes lobObj = (VbosLobAttributes )m_lobAttributeList.elementAt( i );
            if( lobObj.m_name.equals( sLobColName ) )
            {
                res=lobObj;
                break;
            }
        }
        return(res);
    }
    //---------------------------------------------------------------
    // For debug purposes only
    //---------------------------------------------------------------
    public void dumpConstraints()
    {
        for ( int i = 0; i < constraints.size(); ++ i )
        {
            VbosTabConstraint cons = constraints.constraintAtIndex(i);
            VxxtTRACE.out( "Constraint# " + i + " name = " + cons.name +
                " Type = " + cons.type + " ordinal = " + cons.ordinal );
        }
    }

    //---------------------------------------------------------------
    // For debug purposes only
    //---------------------------------------------------------------
    public void dump()
    {
        VxxtTRACE.out( "Dumping VbosTableAttribute..." );
        VxxtTRACE.out( "defineColumns: " + defineColumns );
        VxxtTRACE.out( "query: " + query );
        dumpColumns();
        dumpConstraints();
        VxxtTRACE.out( "cluster: " + cluster );
        VxxtTRACE.out( "cache: " + cache );

        VxxtTRACE.out( "Done..." );
    }

}

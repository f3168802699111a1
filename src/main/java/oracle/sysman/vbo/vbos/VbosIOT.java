/*
 * Reads, compares and turns into SQL the index-organized-table settings held in a pair of
 * VbosIOTAttributes objects, one for the original state and one for the current edited state. The
 * initialize methods query the database through a VdbAutoCommitSession to fill the
 * overflow-segment storage. initializeIOTOverflowTable then clones current into original, so both
 * sides start equal. The clause builders compare the two sides: in create mode they emit values
 * that are set, and in alter mode only values that differ. availStorageParams picks which storage
 * clauses the connected database version allows. internalCompare records differences in a
 * VbzuDiffCollection, and applyDiff writes one such entry back into an attribute set.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Has no instance state; every method is static and takes the attribute objects it works on as
 * parameters.
 */
public class VbosIOT
   {
/**
 * Read only by tablespaceClause, which fetches message 4529 from it to recognise a tablespace name
 * that must not be written into a clause.
 */
private static MessageBundle vboMsgBundle = new MessageBundle("Vbo");
    // Methods
    public static void initializeIOTOverflowTable(VdbAutoCommitSession sess, VbosIOTAttributes origAttrs, VbosIOTAttributes currAttrs,
        boolean ignoreElementsNotInInitSpec, String OwnerName, String TableName, boolean partitioned){
        // With ignoreElementsNotInInitSpec set, no query runs. Both sides get a fresh
        // VbosStorageAttributes, and the database is not touched.
        if (ignoreElementsNotInInitSpec)
        {
            currAttrs.overflowTable = new VbosStorageAttributes();
            origAttrs.overflowTable = new VbosStorageAttributes();
        } else {
            /* Querying storage information for the overflow table
               - Initial Extents
               - Next Extents
               - Percent Increase
               - Minimum Extents
               - Maximum Extents
			   - Percent Free
			   - Percent Used
			   - Initial Transactions
			   - Max Transactions
               - Freelists
			   - FreeList Groups
            */
            currAttrs.overflowTable = new VbosStorageAttributes();
            // The owner is always the first substitution. The second depends on partitioning: the
            // table name for a plain IOT, or currAttrs.overflowTableName for a partitioned one,
            // which the caller must therefore set before this call.
            VdbParamList inputs = new VdbParamList();
			inputs.addItem(OwnerName);
            VdbResultSet rs = null;
            VdbStatement stmt = null;
            try {
                // A non-partitioned IOT reads every storage column as a number, while the
                // partitioned branch reads the first five as strings that may hold DEFAULT.
                if (!partitioned)
                {
                    inputs.addItem(TableName);
                    stmt = sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("OverflowStorageInfoIOT").doSubs(inputs));
                    rs = sess.executeQuery(stmt);
                    // Only the first row is read. If the query returns none, the fresh storage
                    // object keeps its constructor values, and that is what gets cloned into
                    // origAttrs below.
                    if(rs.next()) {
                        /* setting storage options */
                        currAttrs.overflowTable.iniExtent = rs.getInt(1);
                        // Unit 2 is what iniExtentClause renders with a K suffix, so a stored 64
                        // later prints as INITIAL 64K.
                        currAttrs.overflowTable.iniExtentUnit = 2;
                        currAttrs.overflowTable.nextExtent = rs.getInt(2);
                        currAttrs.overflowTable.nextExtentUnit = 2;
                        
                        currAttrs.overflowTable.pctIncrease = rs.getInt(3);
                        currAttrs.overflowTable.minExtent = rs.getInt(4);
                        // This query gives a numeric max extent, so the unlimited flag is cleared
                        // here rather than read from a column.
                        currAttrs.overflowTable.maxExtentUnlimited = false;
                        currAttrs.overflowTable.maxExtent = rs.getInt(5);
						currAttrs.overflowTable.pctFree = rs.getInt(6);
						currAttrs.overflowTable.pctUsed = rs.getInt(7);
						currAttrs.overflowTable.iniTrans = rs.getInt(8);
						currAttrs.overflowTable.maxTrans = rs.getInt(9);
                        // Freelist columns are normalised: a SQL NULL becomes -1, the marker the
                        // clause builders treat as unset, and 0 becomes 1; for example NULL gives
                        // -1, 0 gives 1 and 4 stays 4. wasNull refers to the last column read, so
                        // it must come straight after getInt for the same column.
                        int numField = rs.getInt(10);
                        if(rs.wasNull())
                            numField = -1;
                        else if(numField == 0)
                            numField = 1;
                        currAttrs.overflowTable.freeLists = numField;
                        // Same normalisation for freelist groups from column 11: NULL gives -1 and
                        // 0 gives 1.
                        numField = rs.getInt(11);
                        if(rs.wasNull())
                            numField = -1;
                        else if(numField == 0)
                            numField = 1;
                        currAttrs.overflowTable.freeListGroups = numField;
                    }
                    stmt.close();
                } else {
                    // For a partitioned IOT the second substitution is the overflow table name
                    // held on currAttrs, not the TableName argument.
                    inputs.addItem(currAttrs.overflowTableName);
                    stmt = sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("OverflowPartitionedStorageInfoIOT").doSubs(inputs));
                    rs = sess.executeQuery(stmt); 
                    if(rs.next()) {
                        // Columns 1 to 5 arrive as strings. A null, the literal DEFAULT or an
                        // empty string leaves the field untouched, so it keeps its constructor
                        // value.
                        String temp = rs.getString(1);
                        if((temp != null) && (!temp.equals("DEFAULT")) && (!temp.equals("")))
                            currAttrs.overflowTable.iniExtent = Integer.parseInt(temp) / 1024;
                        currAttrs.overflowTable.iniExtentUnit = 2;
                        temp = rs.getString(2);
                        if((temp != null) && (!temp.equals("DEFAULT")) && (!temp.equals("")))
                            currAttrs.overflowTable.nextExtent = Integer.parseInt(temp) / 1024;
                        currAttrs.overflowTable.nextExtentUnit = 2;
                        temp = rs.getString(3);
                        if((temp != null) && (!temp.equals("DEFAULT")) && (!temp.equals("")))
                            currAttrs.overflowTable.pctIncrease = Integer.parseInt(temp);
                        temp = rs.getString(4);
                        if((temp != null) && (!temp.equals("DEFAULT")) && (!temp.equals("")))
                            currAttrs.overflowTable.minExtent = Integer.parseInt(temp);
                        // Cleared whether or not column 5 held a number, so a DEFAULT max extent
                        // is treated as limited.
                        currAttrs.overflowTable.maxExtentUnlimited = false;
                        temp = rs.getString(5);
                        if((temp != null) && (!temp.equals("DEFAULT")) && (!temp.equals("")))
                            currAttrs.overflowTable.maxExtent = Integer.parseInt(temp);
		                currAttrs.overflowTable.pctFree = rs.getInt(6);
		                currAttrs.overflowTable.pctUsed = rs.getInt(7);
		                currAttrs.overflowTable.iniTrans = rs.getInt(8);
		                currAttrs.overflowTable.maxTrans = rs.getInt(9);
                        // Same NULL-to-minus-one and zero-to-one normalisation as in the
                        // non-partitioned branch, for freelists and then freelist groups.
                        int numField = rs.getInt(10);
                        if(rs.wasNull())
                            numField = -1;
                        else if(numField == 0)
                            numField = 1;
                        currAttrs.overflowTable.freeLists = numField;
                        numField = rs.getInt(11);
                        if(rs.wasNull())
                            numField = -1;
                        else if(numField == 0)
                            numField = 1;
                        currAttrs.overflowTable.freeListGroups = numField;
            		}
					stmt.close();
                } // end -- else partitioned
            } // end -- try
			catch (VdbSQLException vse) {
                // Both database failures are traced and swallowed. The method returns normally
                // with whatever fields were filled before the failure.
                VxxtTRACE.out("VdbSQLException: VbosIOT.initializeIOTOverflowTable: " + vse.reason);
                VxxtTRACE.stackTrace(vse);
            } catch (VdbLostConnectionException vlce) {
                VxxtTRACE.out("VdbLostConnectionException: VbosIOT.initializeIOTOverflowTable: " + vlce.reason);
                VxxtTRACE.stackTrace(vlce);
            } finally {
                // Closing in finally covers the failure paths, where the close inside the try was
                // never reached. Errors from close are ignored.
                try {
                    if (stmt != null)
                        stmt.close();
                } catch(Exception e){}
            } // end -- finally
            // Runs after the try whatever its outcome, so the original copy mirrors the current
            // values just read. Cloning keeps later edits to currAttrs from reaching origAttrs.
            // Because both sides start equal, the alter-mode clause builders emit nothing for the
            // overflow segment until a value is changed.
            origAttrs.overflowTable = (VbosStorageAttributes)currAttrs.overflowTable.clone();
        } // end -- else of super if
    } // end  -- initializeIOTOverflowTable

    public static void initializeOverflowPartitions(VdbAutoCommitSession sess, VbosIOTAttributes currAttrs,
        Vector partitions, boolean ignoreElementsNotInInitSpec, String OwnerName) {
        // Index into partitions of the entry the next result row fills.
        int currPartition = 0;
        // only mark every partition as having an overflow segment
        if(ignoreElementsNotInInitSpec)
        {
            // In this mode no storage is read; each partition is only flagged as having an
            // overflow segment, and its other fields are left as they are.
            for(int i=0; i< partitions.size(); i++) {
                ((VbosPartitionedStorageOnePartAttributes)partitions.elementAt(i)).bOverflow = true;
            }
            
        } else {
		    /* Querying storage information for the overflow partitions
		        - Initial Extents
		        - Next Extents
		        - Percent Increase
		        - Minimum Extents
		        - Maximum Extents
				- Percent Free
				- Percent Used
				- Initial Transactions
				- Max Transactions
		        - Freelists
				- FreeList Groups
		    */

		    VdbParamList inputs = new VdbParamList();
            // Substitutions in order: the dictionary view name, the owner and the overflow table
            // name. currAttrs.overflowTableName must therefore be set before this call.
            inputs.addItem("sys.dba_tab_partitions"); 
			inputs.addItem(OwnerName);
			inputs.addItem(currAttrs.overflowTableName);
			VdbResultSet rs = null;
			VdbStatement stmt = null;
			try{
				stmt = sess.createStatement(VbosTableSQLList.sqlList.getSQLItem("OverflowPartitionsStorageInfo").doSubs(inputs));
				rs = sess.executeQuery(stmt); 
				// each returned row fills the next partition entry in order
				while(rs.next()) {
					// Rows are matched to partitions by position only, so the query must return
					// them in the same order as the partitions Vector, and no more rows than it
					// holds. Each entry's overflowTable must already exist, because its fields are
					// written directly.
					VbosPartitionedStorageOnePartAttributes currPartAttrs = 
						(VbosPartitionedStorageOnePartAttributes)partitions.elementAt(currPartition);
					currPartAttrs.bOverflow = true;
                    // Column 1 here is the overflow tablespace, which shifts every storage column
                    // one place to the right compared with the whole-table query.
                    currPartAttrs.overflowTablespace = rs.getString(1);
					currPartAttrs.overflowTable.iniExtent = rs.getInt(2);
					// Unit 2 means the extent is later printed with a K suffix by the extent
					// clause builders.
					currPartAttrs.overflowTable.iniExtentUnit = 2;
						
					currPartAttrs.overflowTable.nextExtent = rs.getInt(3);
					currPartAttrs.overflowTable.nextExtentUnit = 2;
						
					currPartAttrs.overflowTable.pctIncrease = rs.getInt(4);
					
                    currPartAttrs.overflowTable.minExtent = rs.getInt(5);
					currPartAttrs.overflowTable.maxExtentUnlimited = false;
                    currPartAttrs.overflowTable.maxExtent = rs.getInt(6);
				    currPartAttrs.overflowTable.pctFree = rs.getInt(7);
				    currPartAttrs.overflowTable.pctUsed = rs.getInt(8);
				    currPartAttrs.overflowTable.iniTrans = rs.getInt(9);
				    currPartAttrs.overflowTable.maxTrans = rs.getInt(10);
                    // Freelists from column 11 and freelist groups from column 12 get the same
                    // normalisation: NULL becomes -1 (unset) and 0 becomes 1.
                    int numField = rs.getInt(11);
                    if(rs.wasNull())
                        numField = -1;
                    else if(numField == 0)
                        numField = 1;
                    currPartAttrs.overflowTable.freeLists = numField;
                    numField = rs.getInt(12);
                    if(rs.wasNull())
                        numField = -1;
                    else if(numField == 0)
                        numField = 1;
					currPartAttrs.overflowTable.freeListGroups = numField;
					// Advanced only after a row is fully copied, so after the loop it equals the
					// number of partitions filled.
					currPartition++;
                }
				
			} catch(VdbLostConnectionException vlce) {
                // Failures are traced and swallowed. Partitions not yet reached keep their
                // previous storage values and bOverflow flags.
                VxxtTRACE.out("VdbLostConnectionException: VbosIOT.initializeOverflowPartitions" + vlce.reason);
                VxxtTRACE.stackTrace();
			} catch(VdbSQLException vse) {
                VxxtTRACE.out("VdbSQLException: VbosIOT.initializeOverflowPartitions " + vse.reason);
                VxxtTRACE.stackTrace();
			} finally {                         
				try{
					if (stmt != null)
						stmt.close();
				}catch(Exception e){
                    VxxtTRACE.stackTrace();
                }
            } // end -- finally
        } // endif -- ignoreAll not specified        
    } // end -- initializeOverflowPartitions

    /**
     * Copies the IOT fields from src to dest. The overflow storage, as a clone, and the tablespace
     * are copied only when src has an overflow segment; otherwise dest keeps its own.
     * overflowTableName is not copied.
     */
    protected static void saveSelectiveState(VbosIOTAttributes dest, VbosIOTAttributes src, int iniFlags) {

        dest.pctThreshold = src.pctThreshold;
        dest.bOverflow = src.bOverflow;
        dest.includingCol = src.includingCol;
        if(src.bOverflow) {
            dest.overflowTable = (VbosStorageAttributes)src.overflowTable.clone();
            dest.overflowTablespace = src.overflowTablespace;
        }
    } //end--save Selective State

    public static String getOverflowTableName(VbosIOTAttributes curr){
           return curr.overflowTableName;
    }

    public static short getPctThreshold(VbosIOTAttributes curr) {
        return curr.pctThreshold;
    }

    public static void setPctThreshold(VbosIOTAttributes curr, short pctThreshold) {
        curr.pctThreshold = pctThreshold;
    }

    public static String getIncludingCol(VbosIOTAttributes curr){
        return curr.includingCol;
    }

    public static void setIncludingCol(VbosIOTAttributes curr, String includingCol){
        curr.includingCol = includingCol;
    }

    public static boolean hasOverflowSeg(VbosIOTAttributes curr){
        return curr.bOverflow;
    }
	
	public static void setOverflowSeg(VbosIOTAttributes curr, boolean overFlow){
		curr.bOverflow = overFlow;
	}

    /**
     * True only for the step from no overflow segment in orig to one in curr. Removing a segment,
     * or keeping one, gives false. moveNeeded uses this to rule out a move when the segment is
     * new.
     */
    static boolean addingOverflowSeg(VbosIOTAttributes orig, VbosIOTAttributes curr) {
        return (curr.bOverflow) && !(orig.bOverflow);
   }

    /**
     * Reads the same field as hasOverflowSeg; callers pass the original-state object here.
     */
    public static boolean hasOriginalOverflowSeg(VbosIOTAttributes orig){
        return orig.bOverflow;
    }

	public static String getOverflowTablespace(VbosIOTAttributes curr){
		return curr.overflowTablespace;
	}
	
    public static void setOverflowTablespace(VbosIOTAttributes curr, String overflowTablespace){
        curr.overflowTablespace = overflowTablespace;
    }
	
    /**
     * Returns the stored storage object itself, not a copy, so changes made through it alter the
     * attribute set directly.
     */
    public static VbosStorageAttributes getOriginalOverflowTable(VbosIOTAttributes orig){
        return orig.overflowTable;
    }
	
    /**
     * Returns the live current storage object; the getters and setters below read and write the
     * same object.
     */
    public static VbosStorageAttributes getCurrentOverflowTable(VbosIOTAttributes currAttributes) {
        return currAttributes.overflowTable;
    }
	
	/**
	 * Like every overflow accessor below, this reads curr.overflowTable with no null check. That
	 * object must already exist, for example after initializeIOTOverflowTable has run.
	 */
	public static int getOverflowIniExtent(VbosIOTAttributes curr) throws VboInsufficientInitException {

        return curr.overflowTable.iniExtent;
    }
	
	public static void setOverflowIniExtent(VbosIOTAttributes curr, int iniExtent) throws VboInsufficientInitException {       
        
        curr.overflowTable.iniExtent = iniExtent;
    }

	/**
	 * Unit values as the clause builders print them: 2 gets a K suffix, 4 gets an M suffix, and
	 * any other value is printed with no suffix.
	 */
	public static int getOverflowIniExtentUnit(VbosIOTAttributes curr) throws VboInsufficientInitException {       
        
        return curr.overflowTable.iniExtentUnit;
    }
	
	public static void setOverflowIniExtentUnit(VbosIOTAttributes curr, int iniExtentUnit) throws VboInsufficientInitException {       
        
        curr.overflowTable.iniExtentUnit = iniExtentUnit;
    }
	
    public static int getOverflowNextExtent(VbosIOTAttributes curr) throws VboInsufficientInitException {

        return curr.overflowTable.nextExtent;
    }
	
	public static void setOverflowNextExtent(VbosIOTAttributes curr, int nextExtent) throws VboInsufficientInitException {       
        
        curr.overflowTable.nextExtent = nextExtent;
    }

	public static int getOverflowNextExtentUnit(VbosIOTAttributes curr) throws VboInsufficientInitException {       
        
        return curr.overflowTable.nextExtentUnit;
    }
	
	public static void setOverflowNextExtentUnit(VbosIOTAttributes curr, int nextExtentUnit) throws VboInsufficientInitException {       
        
        curr.overflowTable.nextExtentUnit = nextExtentUnit;
    }

	public static int getOverflowPctIncrease(VbosIOTAttributes curr) throws VboInsufficientInitException {       
        
        return curr.overflowTable.pctIncrease;
    }
	
	public static void setOverflowPctIncrease(VbosIOTAttributes curr, int pctIncrease) throws VboInsufficientInitException {       
        
        curr.overflowTable.pctIncrease = pctIncrease;
    }
	
	public static int getOverflowMinExtent(VbosIOTAttributes curr) throws VboInsufficientInitException {       
        
        return curr.overflowTable.minExtent;
    }
	
	public static void setOverflowMinExtent(VbosIOTAttributes curr, int minExtent) throws VboInsufficientInitException {       
        
        curr.overflowTable.minExtent = minExtent;
    }
	
	/**
	 * When true, maxExtentClause prints UNLIMITED and ignores the numeric maxExtent.
	 */
	public static boolean isOverflowMaxExtentUnlimited(VbosIOTAttributes curr) throws VboInsufficientInitException {       
        
        return curr.overflowTable.maxExtentUnlimited;
    }
	
	public static void setOverflowMaxExtentUnlimited(VbosIOTAttributes curr, boolean maxExtentUnlimited) throws VboInsufficientInitException {       
        
        curr.overflowTable.maxExtentUnlimited = maxExtentUnlimited;
    }
	
	public static int getOverflowMaxExtent(VbosIOTAttributes curr) throws VboInsufficientInitException {       
        
        return curr.overflowTable.maxExtent;
    }
	
	public static void setOverflowMaxExtent(VbosIOTAttributes curr, int maxExtent) throws VboInsufficientInitException {       
        
        curr.overflowTable.maxExtent = maxExtent;
    }
	
	public static int getOverflowPctFree(VbosIOTAttributes curr) throws VboInsufficientInitException {       
        
        return curr.overflowTable.pctFree;
    }
	
	public static void setOverflowPctFree(VbosIOTAttributes curr, int pctFree) throws VboInsufficientInitException {       
        
        curr.overflowTable.pctFree = pctFree;
    }
	
	public static int getOverflowPctUsed(VbosIOTAttributes curr) throws VboInsufficientInitException {       
        
        return curr.overflowTable.pctUsed;
    }
	
	public static void setOverflowPctUsed(VbosIOTAttributes curr, int pctUsed) throws VboInsufficientInitException {       
        
        curr.overflowTable.pctUsed = pctUsed;
    }

	public static int getOverflowIniTrans(VbosIOTAttributes curr) throws VboInsufficientInitException {       
        
        return curr.overflowTable.iniTrans;
    }
	
	public static void setOverflowIniTrans(VbosIOTAttributes curr, int iniTrans) throws VboInsufficientInitException {       
        
        curr.overflowTable.iniTrans = iniTrans;
    }
	
	public static int getOverflowMaxTrans(VbosIOTAttributes curr) throws VboInsufficientInitException {       
        
        return curr.overflowTable.maxTrans;
    }
	
	public static void setOverflowMaxTrans(VbosIOTAttributes curr, int maxTrans) throws VboInsufficientInitException {       
        
        curr.overflowTable.maxTrans = maxTrans;
    }
	
	/**
	 * A value of -1 marks freelists as unset. Initialization stores -1 for a NULL column and 1 for
	 * a zero.
	 */
	public static int getOverflowFreeLists(VbosIOTAttributes curr) throws VboInsufficientInitException {       
        
        return curr.overflowTable.freeLists;
    }
	
	public static void setOverflowFreeLists(VbosIOTAttributes curr, int freeLists) throws VboInsufficientInitException {       
        
        curr.overflowTable.freeLists = freeLists;
    }
	
	public static int getOverflowFreeListGroups(VbosIOTAttributes curr) throws VboInsufficientInitException {       
        
        return curr.overflowTable.freeListGroups;
    }
	
	public static void setOverflowFreeListGroups(VbosIOTAttributes curr, int freeListGroups) throws VboInsufficientInitException {       
        
        curr.overflowTable.freeListGroups = freeListGroups;
    }
 
    /**
     * Builds the PCTTHRESHOLD part of an IOT clause. It returns text only when the value lies
     * strictly between 0 and 50, and, in alter mode, only when it changed. For example, orig 10
     * and curr 20 in alter mode give " PCTTHRESHOLD 20". A curr of 0 or 50 gives an empty string
     * even in create mode.
     */
    public static String IOTPctThresholdClause(VbosIOTAttributes Origin, VbosIOTAttributes Current, boolean isCreateStatement) {
        if(((isCreateStatement || Current.pctThreshold != Origin.pctThreshold) && Current.pctThreshold > 0 && Current.pctThreshold < 50))
        {
           return " PCTTHRESHOLD " + Current.pctThreshold;
        } else {
           return "";                    
        }
    }

    /**
     * Builds the INCLUDING part. Current.includingCol must be non-null, because equals is called
     * on it, and an empty name suppresses the clause in both modes. The name is wrapped in double
     * quotes, so it is used exactly as stored; NAME gives INCLUDING "NAME".
     */
    public static String IOTIncludingClause(VbosIOTAttributes Origin, VbosIOTAttributes Current, boolean isCreateStatement) {
        if(((isCreateStatement || !Current.includingCol.equals(Origin.includingCol)) && !Current.includingCol.equals("")))
        {
           return " INCLUDING \"" + Current.includingCol+"\"";
        } else {
           return "";                    
        }
    }

    /**
     * Builds the overflow TABLESPACE part. In create mode with ignoreSpecified set, it returns an
     * empty string at once.
     */
    public static String tablespaceClause(VbosIOTAttributes Origin, VbosIOTAttributes Current, boolean isCreateStatement, boolean ignoreSpecified)
    {
        String temp = "";
        if(isCreateStatement && ignoreSpecified)
            return temp;
        // In alter mode the tablespace is taken only when it differs, so
        // Current.overflowTablespace must be non-null there. In create mode a null tablespace
        // reaches the check below and yields an empty clause.
        if(isCreateStatement || !Current.overflowTablespace.equals(Origin.overflowTablespace) )
            temp = Current.overflowTablespace;
        if((temp != null) && (!temp.equals("")))
        {
			// A tablespace equal to the text of message 4529 from the Vbo bundle is left out of
			// the statement, as if none had been given.
			if(temp.equals(vboMsgBundle.getMessage("4529",false)))
				return "";
            return " TABLESPACE \""+temp+"\"";
        } else {
            return "";
        } 
    }

    /**
     * Assembles the INCLUDING clause followed by the OVERFLOW section, which holds the tablespace,
     * options and storage clauses in that order. The two ignore flags are passed separately to the
     * tablespace builder and to the options and storage builders.
     */
    public static String IOTOverflowClause(VdbAutoCommitSession sess, VbosIOTAttributes Origin, VbosIOTAttributes Current, boolean isCreateStatement, boolean ignoreElementsNotInInitSpec, boolean tablespace_ignored, boolean storage_ignored)
    {
        StringBuffer overFlow = new StringBuffer(IOTIncludingClause(Origin, Current, isCreateStatement));
		// Looked up once per call and passed to both the options and storage builders, so both
		// filter against the same version mask.
		int iDBVersion = availStorageParams(sess);
        StringBuffer tempOverflowClause = new StringBuffer(tablespaceClause(Origin, Current, isCreateStatement, tablespace_ignored));
        tempOverflowClause.append(optionsClause(Origin.overflowTable, Current.overflowTable, iDBVersion, isCreateStatement, storage_ignored));
        tempOverflowClause.append(storageClause(Origin.overflowTable, Current.overflowTable, iDBVersion, isCreateStatement, storage_ignored));
        // In create mode, OVERFLOW is appended even when no tablespace, options or storage follow
        // it. With everything ignored, the result is just the INCLUDING part followed by "
        // OVERFLOW ".
        if(isCreateStatement)
            overFlow.append(" OVERFLOW ").append(tempOverflowClause.toString()); 
        else {
            // In alter mode, OVERFLOW appears only when the original already had a segment and at
            // least one attribute changed. Otherwise only the INCLUDING part, possibly empty, is
            // returned.
            if(hasOriginalOverflowSeg(Origin) && tempOverflowClause.length() > 0) {
                overFlow.append(" OVERFLOW ").append(tempOverflowClause.toString());    
            }
        }
        return overFlow.toString();
    } //endof IOTOverflow clause
   
    /**
     * Builds the text for adding an overflow segment to an existing IOT. It always starts with "
     * ADD OVERFLOW ".
     */
    static String addOverflowSegClause(VdbAutoCommitSession sess, VbosIOTAttributes origin, VbosIOTAttributes current)   {   
        // Check if any of the attribute is changed. If changed, then append it.
        StringBuffer stmtBuff = new StringBuffer(" ADD OVERFLOW ");
		int iDBVersion = availStorageParams(sess);
        // All three builders run in alter mode with nothing ignored, so only attributes differing
        // from origin follow ADD OVERFLOW. If none differ, the result is just " ADD OVERFLOW ".
        stmtBuff.append(tablespaceClause(origin, current, false, false));
        stmtBuff.append(optionsClause(origin.overflowTable, current.overflowTable, iDBVersion, false, false));
        stmtBuff.append(storageClause(origin.overflowTable, current.overflowTable, iDBVersion, false, false));
        return stmtBuff.toString();
   } // end --  addOverflowSegClause()
   
    /**
     * A move is needed only when the segment already existed and either its tablespace changed or
     * VbosStorageImpl.createTimeStorageAttrs returns true for the two storage sets. Both
     * tablespace strings must be non-null when no segment is being added.
     */
    static boolean moveNeeded(VbosIOTAttributes orig, VbosIOTAttributes curr) {
        // Checking if move is needed
        if(!(addingOverflowSeg(orig, curr)) && 
            ((!orig.overflowTablespace.equals(curr.overflowTablespace)) || 
            VbosStorageImpl.createTimeStorageAttrs(orig.overflowTable, curr.overflowTable))
        ) 
        {
            return true;
        }
        return false;
   } // end -- moveNeeded()

    /**
     * Copies every IOT field from orig back into curr, undoing all edits, including the overflow
     * table name.
     */
    public static void revert(VbosIOTAttributes orig, VbosIOTAttributes curr)
    {
        curr.pctThreshold = orig.pctThreshold;
        curr.bOverflow = orig.bOverflow;
        curr.includingCol = orig.includingCol;
        // Cloned so that editing curr afterwards cannot change the original storage values.
        curr.overflowTable = (VbosStorageAttributes)orig.overflowTable.clone();
        curr.overflowTableName = orig.overflowTableName;
        curr.overflowTablespace = orig.overflowTablespace;
    }
	
	/**
	 * Returns one of three masks, which optionsClause and storageClause test bit by bit to decide
	 * which clauses the connected database can accept.
	 */
	public static int availStorageParams(VdbAutoCommitSession sess) {
		boolean bOnlyfreeLists = false, b81OrAbove = false;
		try {
			// With no session, the version cannot be asked, so the newest mask is assumed.
			if (sess == null)
				b81OrAbove = true;
			else {
				// The 8.0 check runs only when the database is below 8.1, giving three tiers: 8.1
				// or above, 8.0 up to 8.1, and older. A failed version query leaves both flags
				// false, so the oldest mask is returned.
				b81OrAbove = sess.compareDatabaseProductVersionTo("8.1") >= 0;
				if (!b81OrAbove)
					bOnlyfreeLists = sess.compareDatabaseProductVersionTo("8.0") >= 0;
			}
		} catch (VdbLostConnectionException vlce) {
		} catch (VdbSQLException vse) {
		}
		
		// bit masks of the storage parameters the database version supports
		if (b81OrAbove)
			return 430079;
		else if (bOnlyfreeLists)
			return 303103;
		else
			return 2039;
	}	

    /**
     * Gathers the STORAGE (...) sub-clauses allowed by the version mask. Each sub-clause builder
     * decides on its own whether its value needs writing.
     */
    private static String storageClause(VbosStorageAttributes orig, VbosStorageAttributes curr, int iDBVersion, boolean isCreateStatement, boolean ignoreElementsNotInInitSpec) {
        String temp = "";
        // In create mode with ignoreElementsNotInInitSpec set, no storage clause is produced at
        // all.
        if(isCreateStatement && ignoreElementsNotInInitSpec)
        {
            return temp;
        }
		// The order of the tests fixes the output order: INITIAL, NEXT, MINEXTENTS, MAXEXTENTS,
		// PCTINCREASE, FREELISTS, FREELIST GROUPS and then BUFFER_POOL.
		if((iDBVersion & 0x10) > 0)
		{
		    temp = temp + iniExtentClause(orig, curr, isCreateStatement);
		}
		if((iDBVersion & 0x20) > 0)
		{
		    temp = temp + nextExtentClause(orig, curr, isCreateStatement);
		}
		if((iDBVersion & 0x80) > 0)
		{
		    temp = temp + minExtentClause(orig, curr, isCreateStatement);
		}
		if((iDBVersion & 0x100) > 0)
		{
		    temp = temp + maxExtentClause(orig, curr, isCreateStatement);
		}
		if((iDBVersion & 0x40) > 0)
		{
		    temp = temp + pctIncreaseClause(orig, curr, isCreateStatement);
		}
		if((iDBVersion & 0x200) > 0)
		{
		    temp = temp + freeListsClause(orig, curr, isCreateStatement);
		}
		if((iDBVersion & 0x400) > 0)
		{
		    temp = temp + freeListGroupsClause(orig, curr, isCreateStatement);
        }
		if((iDBVersion & 0x40000) > 0)
		{
		    temp = temp + bufferPoolClause(orig, curr, isCreateStatement);
    	}
        // The wrapper is added only when some sub-clause was produced. If only NEXT changed to
        // 128K, the result is " STORAGE ( NEXT 128K)".
        if(temp.equals(""))
            return temp;
        else
            return " STORAGE (" + temp + ")";
    } // end -- storageClause()
    

	/**
	 * Gathers PCTFREE, PCTUSED, INITRANS and MAXTRANS as allowed by the version mask. Unlike
	 * storageClause, it adds no wrapper, so its text joins the surrounding clause directly.
	 */
	protected static String optionsClause(VbosStorageAttributes orig, VbosStorageAttributes curr, int iDBVersion, boolean isCreateStatement, boolean ignoreElementsNotInInitSpec) {
            String temp = "";
            // Same create-mode early exit as storageClause, so both are skipped together when
            // storage is ignored.
            if(isCreateStatement && ignoreElementsNotInInitSpec)
            {
                return temp;
            }
            if((iDBVersion & 4) > 0) {
                temp = temp + pctFreeClause(orig, curr, isCreateStatement);
            }
            if((iDBVersion & 8) > 0)
                temp = temp + pctUsedClause(orig, curr, isCreateStatement);
            if((iDBVersion & 1) > 0) {
                temp = temp + iniTransClause(orig, curr, isCreateStatement);
            }
            if((iDBVersion & 2) > 0) { 
                temp = temp + maxTransClause(orig, curr, isCreateStatement);
            }
            return temp;
     } // end -- optionsClause()

	 /**
	  * Every sub-clause builder below follows this pattern. A create statement omits an unset (-1)
	  * value. An alter statement omits an unchanged value. Otherwise the current value is written,
	  * or a fixed fallback when it is -1.
	  */
	 private static String pctFreeClause(VbosStorageAttributes orig, VbosStorageAttributes curr, boolean isCreateStatement) {
       	if(!(isCreateStatement && (curr.pctFree == -1))) {
           	if(!(!isCreateStatement && (orig.pctFree == curr.pctFree))) {
               	String temp = " PCTFREE ";
               	// Reached with -1 only in alter mode, when the original held a different value.
               	// The clause then falls back to 10, so orig 20 and curr -1 give " PCTFREE 10".
               	if((curr.pctFree == -1))
                   temp = temp + 10;
               	else
                   temp = temp + curr.pctFree;
               	return temp;
            }
       	}
       	return "";
    } // end -- pctFreeClause()

    /**
     * Same pattern as pctFreeClause, with 40 as the fallback for an unset value.
     */
    private static String pctUsedClause(VbosStorageAttributes orig, VbosStorageAttributes curr, boolean isCreateStatement) {
        if(!(isCreateStatement && (curr.pctUsed == -1))) {
            if(!(!isCreateStatement && (orig.pctUsed == curr.pctUsed))) {
                String temp = " PCTUSED ";
                if((curr.pctUsed == -1))
                    temp = temp + 40;
                else
                    temp = temp + curr.pctUsed;
                return temp;
            }
        }
        return "";
    } // end -- pctUsedClause()

    /**
     * Same pattern as pctFreeClause, with the fallback taken from getIniTransDefault.
     */
    private static String iniTransClause(VbosStorageAttributes orig, VbosStorageAttributes curr, boolean isCreateStatement) {
        if(!(isCreateStatement && (curr.iniTrans == -1))) {
            if(!(!isCreateStatement && (orig.iniTrans == curr.iniTrans))) {
                String temp = " INITRANS ";
                if((curr.iniTrans == -1))
                    temp = temp + getIniTransDefault();
                else
                    temp = temp + curr.iniTrans;
                return temp;
            }
        }
        return "";
    } // end -- iniTransClause()

    /**
     * Fallback INITRANS value, 1, which iniTransClause writes when the current value is -1 in
     * alter mode.
     */
    protected static int getIniTransDefault() {
            return 1; 
    } // end -- getIniTransDefault()

    /**
     * Same pattern as pctFreeClause, with 255 as the fallback.
     */
    private static String maxTransClause(VbosStorageAttributes orig, VbosStorageAttributes curr, boolean isCreateStatement) {
        if(!(isCreateStatement && (curr.maxTrans == -1))) {
            if(!(!isCreateStatement && (orig.maxTrans == curr.maxTrans))) {
                String temp = " MAXTRANS ";
                if((curr.maxTrans == -1))
                    temp = temp + 255;
                else
                    temp = temp + curr.maxTrans;
                return temp;
            }
        }
        return "";
    } // end -- maxTransClause()

    private static String iniExtentClause(VbosStorageAttributes orig, VbosStorageAttributes curr, boolean isCreateStatement) {
        if(!(isCreateStatement && (curr.iniExtent == -1))) {
            // Original and current count as equal only when both the number and the unit match, so
            // 1024K against 1M is still written as a change.
            if(!(!isCreateStatement && ((orig.iniExtent == curr.iniExtent) && (orig.iniExtentUnit == curr.iniExtentUnit)))) {
                String temp = " INITIAL ";
                // The fallback for an unset extent is five blocks, written with no unit suffix; a
                // dbBlockSize of 8192 gives " INITIAL 40960".
                if((curr.iniExtent == -1))
                {
                temp = temp + 5*(curr.dbBlockSize);
                } else {
                    temp = temp + curr.iniExtent;
                    // Unit 2 appends K and unit 4 appends M. Any other unit leaves the bare
                    // number.
                    if(curr.iniExtentUnit == 2)
                        temp = temp + "K";
                    else if(curr.iniExtentUnit == 4)
                        temp = temp + "M";
                }
                return temp;
            }
        }
        return "";
    } // end -- iniExtentClause()

    /**
     * Same rules as iniExtentClause for NEXT: number and unit are compared together, and the unset
     * fallback is five blocks with no suffix.
     */
    private static String nextExtentClause(VbosStorageAttributes orig, VbosStorageAttributes curr, boolean isCreateStatement) {
        if(!(isCreateStatement && (curr.nextExtent == -1))) {
            if(!(!isCreateStatement && ((orig.nextExtent == curr.nextExtent) && (orig.nextExtentUnit == curr.nextExtentUnit)))) {
                String temp = " NEXT ";
                if((curr.nextExtent == -1))
                {
                temp = temp + 5*(curr.dbBlockSize);
                } else {
                    temp = temp + curr.nextExtent;
                    if(curr.nextExtentUnit == 2)
                        temp = temp + "K";
                    else if(curr.nextExtentUnit == 4)
                        temp = temp + "M";
                }
                return temp;
            }
        }
        return "";
    } // end -- next Extent Clause

    /**
     * Same pattern as pctFreeClause, with 1 as the fallback.
     */
    private static String minExtentClause(VbosStorageAttributes orig, VbosStorageAttributes curr, boolean isCreateStatement) {
        if(!(isCreateStatement && (curr.minExtent == -1))) {
            if(!(!isCreateStatement && (orig.minExtent == curr.minExtent))) {
                String temp = " MINEXTENTS ";
                if((curr.minExtent == -1))
                {
                    temp = temp + 1;
                } else {
                    temp = temp + curr.minExtent;
                }
                return temp;
            }
        }
        return "";
    } // end -- minExtentClause()

    private static String maxExtentClause(VbosStorageAttributes orig, VbosStorageAttributes curr, boolean isCreateStatement) {
        // In create mode the clause is skipped only when the value is unset and not unlimited, so
        // an unlimited flag always yields " MAXEXTENTS UNLIMITED". In alter mode both the number
        // and the flag must match for the clause to be skipped.
        if(!(isCreateStatement && ((curr.maxExtent == -1) && (!curr.maxExtentUnlimited)))) {
            if(!(!isCreateStatement && ((orig.maxExtent == curr.maxExtent) && (orig.maxExtentUnlimited == curr.maxExtentUnlimited)))) {
                String temp = " MAXEXTENTS ";
                if(curr.maxExtentUnlimited)
                    temp = temp + "UNLIMITED";
                else if((curr.maxExtent == -1))
                    {   
                    // Fallback for an unset limit: 60 times the block size, divided by 1024. A
                    // dbBlockSize of 8192 gives 491520 / 1024 = 480. Multiplying first keeps
                    // integer division from dropping a fraction early.
                    int frlstval = (60*(curr.dbBlockSize))/1024;
                    temp = temp + frlstval;
                    } 
                else
                    temp = temp + curr.maxExtent;
                return temp;
            }
        }
        return "";
    } // end -- maxExtentClause()

    /**
     * Same pattern as pctFreeClause, with 50 as the fallback.
     */
    private static String pctIncreaseClause(VbosStorageAttributes orig, VbosStorageAttributes curr, boolean isCreateStatement) {
        if(!(isCreateStatement && (curr.pctIncrease == -1))) {
            if(!(!isCreateStatement && (orig.pctIncrease == curr.pctIncrease))) {
                String temp = " PCTINCREASE ";
                if((curr.pctIncrease == -1))
                    temp = temp + 50;
                else
                    temp = temp + curr.pctIncrease;
                return temp;
            }
        }
        return "";
    } // end -- pctIncreaseClause()

    /**
     * Same pattern as pctFreeClause, with 1 as the fallback; initialization stores -1 here for a
     * NULL column.
     */
    private static String freeListsClause(VbosStorageAttributes orig, VbosStorageAttributes curr, boolean isCreateStatement) {
        if(!(isCreateStatement && (curr.freeLists == -1))) {
            if(!(!isCreateStatement && (orig.freeLists == curr.freeLists))) {
                String temp = " FREELISTS ";
                if((curr.freeLists == -1))
                    temp = temp + 1;
                else
                    temp = temp + curr.freeLists;
                return temp;
            }
        }
        return "";
    } // end -- freeListsClause()

	/**
	 * Same pattern as pctFreeClause for FREELIST GROUPS, with 1 as the fallback.
	 */
	private static String freeListGroupsClause(VbosStorageAttributes orig, VbosStorageAttributes curr, boolean isCreateStatement) {
        if(!(isCreateStatement && (curr.freeListGroups == -1))) {
            if(!(!isCreateStatement && (orig.freeListGroups == curr.freeListGroups))) {
                String temp = " FREELIST GROUPS ";
                if((curr.freeListGroups == -1))
                    temp = temp + 1;
                else
                    temp = temp + curr.freeListGroups;
                return temp;
            }
        }
        return "";
	} // end -- freeListGroupsClause()

	/**
	 * Unlike the numeric builders, this uses the name DEFAULT as its unset marker, and
	 * curr.bufferPool must be non-null.
	 */
	private static String bufferPoolClause(VbosStorageAttributes orig, VbosStorageAttributes curr, boolean isCreateStatement) {
        // In create mode, DEFAULT produces nothing and any other name produces " BUFFER_POOL " and
        // the name.
        if(!(isCreateStatement && curr.bufferPool.equals("DEFAULT"))) {
            if(!(!isCreateStatement && (orig.bufferPool == curr.bufferPool))) {
		String temp = "";
		if(isCreateStatement)
		{
			if(curr.bufferPool.equals("DEFAULT"))
				temp = "";
			else
				temp = " BUFFER_POOL "+curr.bufferPool;
		}
		else{
			// In alter mode the clause is written only when the names differ by equals, so orig
			// DEFAULT and curr KEEP give " BUFFER_POOL KEEP".
			if(!orig.bufferPool.equals(curr.bufferPool))
                	    temp = " BUFFER_POOL "+curr.bufferPool;
		}
                return temp;
            }
        }
        return "";
    } // end -- bufferPoolClause()
    
    /**
     * Records IOT differences in diffColl. A null orig reports every current value as new, and a
     * null curr reports every original value as removed. When both exist, only changed values are
     * reported.
     */
    static void internalCompare(VbosIOTAttributes orig, VbosIOTAttributes curr, VbzuDiffCollection diffColl, boolean ignoreAll, boolean skipAllOverflow) {
        // When one side is null, the overflow tablespace is not recorded; only the scalar IOT
        // fields and, when an overflow segment exists, its storage are.
        if(orig == null) {
            diffColl.insertScalarEntry( VbzuDiffAttribute.PCT_THRESHOLD,
                                        null, 
                                        new VbzuIntegerDiffValue(curr.pctThreshold));
            diffColl.insertScalarEntry( VbzuDiffAttribute.INCLUDE_COLUMN, 
                                        null, 
                                        new VbzuStringDiffValue(curr.includingCol));
            diffColl.insertScalarEntry( VbzuDiffAttribute.OVERFLOW, 
                                        null, 
                                        new VbzuBoolDiffValue(curr.bOverflow));
            if(curr.bOverflow) {
                internalCompare((VbosStorageAttributes)null, curr.overflowTable, diffColl, skipAllOverflow);
            }
        } else if(curr == null) {
            diffColl.insertScalarEntry( VbzuDiffAttribute.PCT_THRESHOLD, 
                                        new VbzuIntegerDiffValue(orig.pctThreshold), 
                                        null);
            diffColl.insertScalarEntry( VbzuDiffAttribute.INCLUDE_COLUMN, 
                                        new VbzuStringDiffValue(orig.includingCol), 
                                        null);
            diffColl.insertScalarEntry( VbzuDiffAttribute.OVERFLOW, 
                                        new VbzuBoolDiffValue(orig.bOverflow), 
                                        null);
            if(orig.bOverflow) {
                internalCompare(orig.overflowTable, (VbosStorageAttributes)null, diffColl, skipAllOverflow);
            }              
        } else {
            // Each scalar is recorded only when it differs; includingCol must be non-null on orig
            // for the equals call.
            if(orig.pctThreshold != curr.pctThreshold)
                diffColl.insertScalarEntry( VbzuDiffAttribute.PCT_THRESHOLD,
                                            new VbzuIntegerDiffValue(orig.pctThreshold), 
                                            new VbzuIntegerDiffValue(curr.pctThreshold));
            if(!orig.includingCol.equals(curr.includingCol))
                diffColl.insertScalarEntry( VbzuDiffAttribute.INCLUDE_COLUMN,
                                            new VbzuStringDiffValue(orig.includingCol),
                                            new VbzuStringDiffValue(curr.includingCol));
            if(orig.bOverflow != curr.bOverflow)
                diffColl.insertScalarEntry( VbzuDiffAttribute.OVERFLOW,
                                            new VbzuBoolDiffValue(orig.bOverflow),
                                            new VbzuBoolDiffValue(curr.bOverflow));
            // Overflow details are compared only when curr has a segment. The tablespace entry is
            // further gated by ignoreAll, and the storage comparison by skipAllOverflow.
            if(curr.bOverflow) {
                // Both tablespace strings must be non-null here. The entry is filed under the
                // IOT_OVERFLOW_STORAGE subobject, not as a scalar.
                if(!ignoreAll && !orig.overflowTablespace.equals(curr.overflowTablespace))
                    diffColl.insertNonScalarEntry(
                            VbzuDiffAttribute.TABLESPACE,
                            VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
							(VbzuDiffSubobjectId) null,
                            new VbzuStringDiffValue(orig.overflowTablespace),
                            new VbzuStringDiffValue(curr.overflowTablespace));
                // When orig had no segment but curr has one, this still compares
                // orig.overflowTable against curr.overflowTable, so orig's storage object must
                // exist.
                internalCompare(orig.overflowTable, curr.overflowTable, diffColl, skipAllOverflow);
            }              
        }
   } // end -- intern compare()
   /**
    * Records overflow storage differences under the IOT_OVERFLOW_STORAGE subobject, using the same
    * three cases as the IOT-level compare: only curr, only orig, or both.
    */
   static void internalCompare(VbosStorageAttributes orig, VbosStorageAttributes curr, VbzuDiffCollection diffCol, boolean ignored) {
       if(ignored)
            return;  //skip comparisons for all overflow specified to dif collection, send back as equal.
      VbzuDiffSubobject temp_subobj = VbzuDiffSubobject.IOT_OVERFLOW_STORAGE;
      // There is a single overflow storage subobject, so no id is needed and null is passed with
      // every entry.
      VbzuDiffSubobjectId temp_subobj_id = null;
	  // Only the extent entries are inside the try, because VbzuIntKOrMDiffValue can throw
	  // VbzuAssertionException. If it throws, the trace is written, any extent entry after the
	  // failing one is skipped, and the attributes below are still compared.
	  try {
          if(orig == null) {
              diffCol.insertNonScalarEntry(VbzuDiffAttribute.INIEXTENT,
                                          temp_subobj, 
                                          temp_subobj_id, 
                                          null,
                                          new VbzuIntKOrMDiffValue(curr.iniExtent, curr.iniExtentUnit));
              diffCol.insertNonScalarEntry(VbzuDiffAttribute.NEXTEXTENT,
                                          temp_subobj,
                                          temp_subobj_id,
                                          null,
                                          new VbzuIntKOrMDiffValue(curr.nextExtent, curr.nextExtentUnit));
          } else if (curr == null) {
              diffCol.insertNonScalarEntry( VbzuDiffAttribute.INIEXTENT,
                                            temp_subobj,
                                            temp_subobj_id,
                                            new VbzuIntKOrMDiffValue(orig.iniExtent, orig.iniExtentUnit),
                                            null);
              diffCol.insertNonScalarEntry( VbzuDiffAttribute.NEXTEXTENT,
                                            temp_subobj,
                                            temp_subobj_id,
                                            new VbzuIntKOrMDiffValue(orig.nextExtent, orig.nextExtentUnit),
                                            null);
          } else {
              // Number and unit are compared together, so changing 1024K to 1M is recorded as one
              // INIEXTENT change carrying both values.
              if((orig.iniExtent != curr.iniExtent) || (orig.iniExtentUnit != curr.iniExtentUnit))
                  diffCol.insertNonScalarEntry( VbzuDiffAttribute.INIEXTENT,
                                            temp_subobj,
                                            temp_subobj_id,
                                            new VbzuIntKOrMDiffValue(orig.iniExtent, orig.iniExtentUnit),
                                            new VbzuIntKOrMDiffValue(curr.iniExtent, curr.iniExtentUnit));
              if((orig.nextExtent != curr.nextExtent) || (orig.nextExtentUnit != curr.nextExtentUnit))
                  diffCol.insertNonScalarEntry( VbzuDiffAttribute.NEXTEXTENT,
                                            temp_subobj,
                                            temp_subobj_id,
                                            new VbzuIntKOrMDiffValue(orig.nextExtent, orig.nextExtentUnit),
                                            new VbzuIntKOrMDiffValue(curr.nextExtent, curr.nextExtentUnit));
          }
       } catch (VbzuAssertionException vae) {
            VxxtTRACE.out("Exception from VbzuIntKOrMDiffValue VbosIOT.internCompare() : " + vae.getMessage());
       }     
		   // Second pass over the same three cases for the plain integer attributes and the max
		   // extent. The buffer pool is not compared anywhere in this method.
		   if(orig == null) {
			   diffCol.insertNonScalarEntry(VbzuDiffAttribute.PCTINCREASE,
										   temp_subobj,
										   temp_subobj_id,
										   null, 
										   new VbzuIntegerDiffValue(curr.pctIncrease));
			   diffCol.insertNonScalarEntry(VbzuDiffAttribute.MINEXTENT, 
										   temp_subobj,
										   temp_subobj_id,
										   null, 
										   new VbzuIntegerDiffValue(curr.minExtent));
			   // An unlimited max extent is represented by the no-argument VbzuIntUnlimDiffValue,
			   // and a limited one by the value carrying the number.
			   if(curr.maxExtentUnlimited) {
				   diffCol.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT,
											   temp_subobj,
											   temp_subobj_id,
											   null, 
											   new VbzuIntUnlimDiffValue());
			   } else {
				   diffCol.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT,
											   temp_subobj,
											   temp_subobj_id,
											   null, 
											   new VbzuIntUnlimDiffValue(curr.maxExtent));
			   }
			   diffCol.insertNonScalarEntry(VbzuDiffAttribute.PCTFREE,
										   temp_subobj,
										   temp_subobj_id,
										   null, 
										   new VbzuIntegerDiffValue(curr.pctFree));
			   diffCol.insertNonScalarEntry(VbzuDiffAttribute.PCTUSED,
										   temp_subobj,
										   temp_subobj_id,
										   null, 
										   new VbzuIntegerDiffValue(curr.pctUsed));
			   diffCol.insertNonScalarEntry(VbzuDiffAttribute.INITRANS,
										   temp_subobj,
										   temp_subobj_id,
										   null, 
										   new VbzuIntegerDiffValue(curr.iniTrans));
			   diffCol.insertNonScalarEntry(VbzuDiffAttribute.MAXTRANS,
										   temp_subobj,
										   temp_subobj_id,
										   null, 
										   new VbzuIntegerDiffValue(curr.maxTrans));
			   diffCol.insertNonScalarEntry(VbzuDiffAttribute.FREELISTS,
										   temp_subobj,
										   temp_subobj_id,
										   null, 
										   new VbzuIntegerDiffValue(curr.freeLists));
			   diffCol.insertNonScalarEntry(VbzuDiffAttribute.FREELIST_GROUPS,
										   temp_subobj,
										   temp_subobj_id,
										   null, 
										   new VbzuIntegerDiffValue(curr.freeListGroups));
           } else if (curr == null) {
			   diffCol.insertNonScalarEntry(VbzuDiffAttribute.PCTINCREASE,
										   temp_subobj,
										   temp_subobj_id,
										   new VbzuIntegerDiffValue(orig.pctIncrease), 
										   null);
			   diffCol.insertNonScalarEntry(VbzuDiffAttribute.MINEXTENT, 
										   temp_subobj,
										   temp_subobj_id,
										   new VbzuIntegerDiffValue(orig.minExtent), 
										   null);
			   if(orig.maxExtentUnlimited) {
				   diffCol.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT,
											   temp_subobj,
											   temp_subobj_id,
											   new VbzuIntUnlimDiffValue(),
											   null);
			   } else {
				   diffCol.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT,
											   temp_subobj,
											   temp_subobj_id,
											   new VbzuIntUnlimDiffValue(orig.maxExtent),
											   null);
			   }
			   diffCol.insertNonScalarEntry(VbzuDiffAttribute.PCTFREE,
										   temp_subobj,
										   temp_subobj_id,
										   new VbzuIntegerDiffValue(orig.pctFree), 
										   null);
			   diffCol.insertNonScalarEntry(VbzuDiffAttribute.PCTUSED,
										   temp_subobj,
										   temp_subobj_id,
										   new VbzuIntegerDiffValue(orig.pctUsed), 
										   null);
			   diffCol.insertNonScalarEntry(VbzuDiffAttribute.INITRANS,
										   temp_subobj,
										   temp_subobj_id,
										   new VbzuIntegerDiffValue(orig.iniTrans), 
										   null);
			   diffCol.insertNonScalarEntry(VbzuDiffAttribute.MAXTRANS,
										   temp_subobj,
										   temp_subobj_id,
										   new VbzuIntegerDiffValue(orig.maxTrans), 
										   null);
			   diffCol.insertNonScalarEntry(VbzuDiffAttribute.FREELISTS,
										   temp_subobj,
										   temp_subobj_id,
										   new VbzuIntegerDiffValue(orig.freeLists), 
										   null);
			   diffCol.insertNonScalarEntry(VbzuDiffAttribute.FREELIST_GROUPS,
										   temp_subobj,
										   temp_subobj_id,
										   new VbzuIntegerDiffValue(orig.freeListGroups), 
										   null);
           } else {
                // Each of these entries is recorded only when the two values differ, with the
                // original value first and the current value second.
                if(orig.pctIncrease != curr.pctIncrease)
                    diffCol.insertNonScalarEntry(
                        VbzuDiffAttribute.PCTINCREASE, 
                        temp_subobj,
						temp_subobj_id,
                        new VbzuIntegerDiffValue(orig.pctIncrease),
                        new VbzuIntegerDiffValue(curr.pctIncrease));
                if(orig.minExtent != curr.minExtent)
                    diffCol.insertNonScalarEntry( 
                        VbzuDiffAttribute.MINEXTENT,
                        temp_subobj,
						temp_subobj_id,
                        new VbzuIntegerDiffValue(orig.minExtent),
                        new VbzuIntegerDiffValue(curr.minExtent));
                // Entered when either the number or the unlimited flag changed. The unlimited side
                // uses the no-argument value and the other side carries its number, so orig 100
                // and curr unlimited record a change from 100 to unlimited.
                if((orig.maxExtent != curr.maxExtent) || (orig.maxExtentUnlimited != curr.maxExtentUnlimited))   
                {
                    if(curr.maxExtentUnlimited) {
                        diffCol.insertNonScalarEntry( 
                            VbzuDiffAttribute.MAXEXTENT,
                            temp_subobj,
							temp_subobj_id,
                            new VbzuIntUnlimDiffValue(orig.maxExtent),
                            new VbzuIntUnlimDiffValue());
                    } else if(orig.maxExtentUnlimited) {
                        diffCol.insertNonScalarEntry( 
                            VbzuDiffAttribute.MAXEXTENT,
                            temp_subobj,
							temp_subobj_id,
                            new VbzuIntUnlimDiffValue(),
                            new VbzuIntUnlimDiffValue(curr.maxExtent));
                    } else {
                        diffCol.insertNonScalarEntry( 
                            VbzuDiffAttribute.MAXEXTENT,
                            temp_subobj,
							temp_subobj_id,
                            new VbzuIntUnlimDiffValue(orig.maxExtent),
                            new VbzuIntUnlimDiffValue(curr.maxExtent));
                    }
                }
                if(orig.pctFree != curr.pctFree)
                    diffCol.insertNonScalarEntry(VbzuDiffAttribute.PCTFREE, 
                            temp_subobj,
							temp_subobj_id,
                            new VbzuIntegerDiffValue(orig.pctFree),
                            new VbzuIntegerDiffValue(curr.pctFree));
                if(orig.pctUsed != curr.pctUsed)
                    diffCol.insertNonScalarEntry(VbzuDiffAttribute.PCTUSED,
                            temp_subobj,
							temp_subobj_id,
                            new VbzuIntegerDiffValue(orig.pctUsed),
                            new VbzuIntegerDiffValue(curr.pctUsed));
                if(orig.iniTrans != curr.iniTrans)
                    diffCol.insertNonScalarEntry(VbzuDiffAttribute.INITRANS, 
                            temp_subobj,
							temp_subobj_id,
                            new VbzuIntegerDiffValue(orig.iniTrans),
                            new VbzuIntegerDiffValue(curr.iniTrans));
                if(orig.maxTrans != curr.maxTrans)
                    diffCol.insertNonScalarEntry(VbzuDiffAttribute.MAXTRANS, 
                            temp_subobj,
							temp_subobj_id,
                            new VbzuIntegerDiffValue(orig.maxTrans),
                            new VbzuIntegerDiffValue(curr.maxTrans));
                if(orig.freeLists != curr.freeLists)
                    diffCol.insertNonScalarEntry(VbzuDiffAttribute.FREELISTS, 
                            temp_subobj,
							temp_subobj_id,
                            new VbzuIntegerDiffValue(orig.freeLists),
                            new VbzuIntegerDiffValue(curr.freeLists));
                if(orig.freeListGroups != curr.freeListGroups)
                    diffCol.insertNonScalarEntry(VbzuDiffAttribute.FREELIST_GROUPS, 
                            temp_subobj,
							temp_subobj_id,
                            new VbzuIntegerDiffValue(orig.freeListGroups),
                            new VbzuIntegerDiffValue(curr.freeListGroups));
           }
   } // end internal compare(orig.overflowTable, curr.overflowTable, diffCollection)

    /**
     * Applies one diff entry to an IOT attribute set. It returns true when a field was set and
     * false when the entry is not one it handles. It throws VboDiffNotAppliedException when the
     * new value already equals the stored one, so callers can tell an applied entry from one that
     * changes nothing.
     */
    public static boolean applyDiff(VbzuDiffEntry vde, VbosIOTAttributes attrs) throws VboDiffNotAppliedException, VboInsufficientInitException {
        VbzuDiffValue nv = vde.getNewValue();
        // The attribute type is checked before the subobject, so the four IOT-level attributes are
        // matched whatever subobject the entry names.
        if(vde.getAttributeType().equals(VbzuDiffAttribute.PCT_THRESHOLD)) {
            // The integer is narrowed to short to match pctThreshold; a value outside the short
            // range wraps.
            short newPct = (short)((VbzuIntegerDiffValue)nv).intValue();
            if(newPct == attrs.pctThreshold) {
				throw new VboDiffNotAppliedException(0);
            } else {
                attrs.pctThreshold = newPct;
                return true;
            }
        } else if (vde.getAttributeType().equals(VbzuDiffAttribute.INCLUDE_COLUMN)) {
            String newCol = ((VbzuStringDiffValue)nv).stringValue();
            if(newCol.equals(attrs.includingCol)) {
				throw new VboDiffNotAppliedException(0);
            } else {
                attrs.includingCol = newCol;
                return true;
            }
        } else if (vde.getAttributeType().equals(VbzuDiffAttribute.OVERFLOW)) {
            boolean newBoo = ((VbzuBoolDiffValue)nv).booleanValue();
            if(newBoo == attrs.bOverflow) {
				throw new VboDiffNotAppliedException(0);
            } else {
                attrs.bOverflow = newBoo;
                return true;
            }
        } else if (vde.getAttributeType().equals(VbzuDiffAttribute.ON_OBJECT)) {
            // ON_OBJECT entries set the overflow table name, which the partitioned initialize
            // paths later use as a query substitution.
            String newTableName = ((VbzuStringDiffValue)nv).stringValue();
            if(newTableName.equals(attrs.overflowTableName)) {
			    throw new VboDiffNotAppliedException(0);
            } else {
                attrs.overflowTableName = newTableName;
                return true;
            }
        } else if(vde.getSubObjectType().equals(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE)) {
            if(vde.getAttributeType().equals(VbzuDiffAttribute.TABLESPACE)) {
                String newTablespace = ((VbzuStringDiffValue)nv).stringValue();
                if(newTablespace.equals(attrs.overflowTablespace))
					throw new VboDiffNotAppliedException(0);
                else {
                    attrs.overflowTablespace = newTablespace;
                    return true;
                }
            } else {
                // Storage attributes go to the private overload, which returns false for an
                // attribute it does not know.
                return applyDiff(vde, attrs.overflowTable);
            }
        } else {
            // Entries for other subobjects are left to the caller; nothing is changed.
            return false;
        }
    } // VbosIOT.applyDiff() 

    /**
     * Applies one overflow storage attribute and follows the same contract: true when set, an
     * exception when unchanged, and false when the attribute is not handled.
     */
    private static boolean applyDiff(VbzuDiffEntry vde, VbosStorageAttributes attrs) throws VboDiffNotAppliedException, VboInsufficientInitException {
        VbzuDiffValue nv = vde.getNewValue();
        if(vde.getAttributeType().equals(VbzuDiffAttribute.INIEXTENT)) {
            // Scale and number travel together. Both must match for the entry to count as already
            // applied, and both are written together, so 1024K and then 1M counts as a change.
            int newUnit = ((VbzuIntKOrMDiffValue)nv).getScale();
            int newExtent = ((VbzuIntKOrMDiffValue)nv).intValue();
            if((newExtent == attrs.iniExtent) && (newUnit == attrs.iniExtentUnit)) {
				throw new VboDiffNotAppliedException(0);
            }
            else {
                attrs.iniExtent = newExtent;
                attrs.iniExtentUnit = newUnit;
                return true;
            }
        } else if(vde.getAttributeType().equals(VbzuDiffAttribute.NEXTEXTENT)) {
            int newUnit = ((VbzuIntKOrMDiffValue)nv).getScale();
            int newExtent = ((VbzuIntKOrMDiffValue)nv).intValue();
            if((newExtent == attrs.nextExtent) && (newUnit == attrs.nextExtentUnit)) {
				throw new VboDiffNotAppliedException(0);
            } else {
                attrs.nextExtent = newExtent;
                attrs.nextExtentUnit = newUnit;
                return true;
            }
        } else if(vde.getAttributeType().equals(VbzuDiffAttribute.PCTINCREASE)) {
            int newPct = ((VbzuIntegerDiffValue)nv).intValue();
            if(newPct == attrs.pctIncrease) {
				throw new VboDiffNotAppliedException(0);
            } else {
                attrs.pctIncrease = newPct;
                return true;
            }
        } else if(vde.getAttributeType().equals(VbzuDiffAttribute.MINEXTENT)) {
            int newMinExtent = ((VbzuIntegerDiffValue)nv).intValue();
            if(newMinExtent == attrs.minExtent) {
				throw new VboDiffNotAppliedException(0);
            } else {
                attrs.minExtent = newMinExtent;
                return true;
            }
        } else if(vde.getAttributeType().equals(VbzuDiffAttribute.MAXEXTENT)) {
            // The unlimited flag and the number are compared and written as a pair, so switching
            // to unlimited with the same number still counts as a change.
            boolean isMaxExtentUnlimited = ((VbzuIntUnlimDiffValue)nv).isUnlimited();
            int newMaxExtent = ((VbzuIntUnlimDiffValue)nv).getInteger().intValue();
            if((isMaxExtentUnlimited == attrs.maxExtentUnlimited) && (newMaxExtent == attrs.maxExtent)) {
				throw new VboDiffNotAppliedException(0);
            } else {
                attrs.maxExtentUnlimited = isMaxExtentUnlimited;
                attrs.maxExtent = newMaxExtent;
                return true;
            }
        } else if(vde.getAttributeType().equals(VbzuDiffAttribute.PCTFREE)) {
            int newPctFree = ((VbzuIntegerDiffValue)nv).intValue();
            if(newPctFree == attrs.pctFree) {
				throw new VboDiffNotAppliedException(0);
            } else {
                attrs.pctFree = newPctFree;
                return true;
            }
        } else if(vde.getAttributeType().equals(VbzuDiffAttribute.PCTUSED)) {
            int newPctUsed = ((VbzuIntegerDiffValue)nv).intValue();
            if(newPctUsed == attrs.pctUsed) {
				throw new VboDiffNotAppliedException(0);
            } else {
                attrs.pctUsed = newPctUsed;
                return true;
            }
        } else if(vde.getAttributeType().equals(VbzuDiffAttribute.INITRANS)) {
            int newIniTrans = ((VbzuIntegerDiffValue)nv).intValue();
            if(newIniTrans == attrs.iniTrans) {
				throw new VboDiffNotAppliedException(0);
            } else {
                attrs.iniTrans = newIniTrans;
                return true;
            }
        } else if(vde.getAttributeType().equals(VbzuDiffAttribute.MAXTRANS)) {
            int newMaxTrans = ((VbzuIntegerDiffValue)nv).intValue();
            if(newMaxTrans == attrs.maxTrans) {
				throw new VboDiffNotAppliedException(0);
            } else {
                attrs.maxTrans = newMaxTrans;
                return true;
            }
        } else if(vde.getAttributeType().equals(VbzuDiffAttribute.FREELISTS)) {
            int newFreeLists = ((VbzuIntegerDiffValue)nv).intValue();
            if(newFreeLists == attrs.freeLists) {
				throw new VboDiffNotAppliedException(0);
            } else {
                attrs.freeLists = newFreeLists;
                return true;
            }
        } else if(vde.getAttributeType().equals(VbzuDiffAttribute.FREELIST_GROUPS)) {
            int newFreeListGroups = ((VbzuIntegerDiffValue)nv).intValue();
            if(newFreeListGroups == attrs.freeListGroups) {
				throw new VboDiffNotAppliedException(0);
            } else {
                attrs.freeListGroups = newFreeListGroups;
                return true;
            }
        } else {
            return false;
        }
    } // end -- applyDiff()

	/**
	 * Each applyPMO overload passes the overflow storage of either the whole IOT or one partition
	 * to VbosStorageImpl.applyPMO, so that overflowTable must be non-null.
	 */
	public static void applyPMO(VbozPMOAttributes attrs, VbosIOTAttributes baseAttrs) {
		VbosStorageImpl.applyPMO(attrs, baseAttrs.overflowTable);
	}

	/**
	 * Same delegation for a single partition's overflow storage, as filled by
	 * initializeOverflowPartitions.
	 */
	public static void applyPMO(VbozPMOAttributes attrs, VbosPartitionedStorageOnePartAttributes baseAttrs) {
		VbosStorageImpl.applyPMO(attrs, baseAttrs.overflowTable);
	}

	/**
	 * int form of the same delegation; how pmo is read is up to VbosStorageImpl.applyPMO.
	 */
	public static void applyPMO(int pmo, VbosIOTAttributes baseAttrs) {
		VbosStorageImpl.applyPMO(pmo, baseAttrs.overflowTable);
	}

	public static void applyPMO(int pmo, VbosPartitionedStorageOnePartAttributes baseAttrs) {
		VbosStorageImpl.applyPMO(pmo, baseAttrs.overflowTable);
	}


}   // end of class VbosIOT

/*
 * Holds the storage settings (extents, percent increase, free lists, tablespace and, for indexes,
 * transaction slots) of a LOB data segment or LOB index, read from the Oracle dictionary views
 * sys.dba_segments and sys.dba_indexes. Two attribute snapshots are kept: original as the baseline
 * and current as the working copy that the getters, setters and init methods touch. The init
 * methods quote a name into a SQL literal, run one query, copy the row's columns into attributes
 * and then either install a fresh current object or update current in place and clone it into
 * original. Database errors are traced and rethrown as VboInitFailureException.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosLobDSIXImpl extends VbosStorageImpl implements VbosLobDSIXOperations
{
    /**
     * Baseline snapshot: tablespaceClause compares current.tablespace against it, and
     * saveSelectiveState copies the tablespace into it so no change is reported afterwards.
     */
    private VbosLobDSIXAttributes original = new VbosLobDSIXAttributes();
    /**
     * Working snapshot that the accessors edit and the init methods fill or replace.
     */
    private VbosLobDSIXAttributes current  = new VbosLobDSIXAttributes();

    /**
     * Each call wraps this object in a new tie; getImplObject undoes this by casting to the tie
     * and taking its delegate, so it only accepts objects made this way.
     */
    public VboObject getTieObject()
    {
        return new _tie_VbosLobDSIX(this);
    }

    protected VboObjectImpl getImplObject(VboObject object)
    {
        return (VboObjectImpl) ((_tie_VbosLobDSIX) object)._delegate();
    }

    protected VboAttributesObject getCurrent()
    {
        return current;
    }

    protected VboAttributesObject getOriginal()
    {
        return original;
    }

    protected void setCurrent(VboAttributesObject currentIn)
    {
        // The cast means any attributes type other than VbosLobDSIXAttributes fails here with
        // ClassCastException; setOriginal has the same rule.
        current = (VbosLobDSIXAttributes) currentIn;
    }

    protected void setOriginal(VboAttributesObject originalIn)
    {
        original = (VbosLobDSIXAttributes) originalIn;
    }

    protected void doSQL(short operation) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
    }

    protected void getSubs(VdbParamList parmList)
    {
    }

    protected void initializeFreeListOptions() throws VboInitFailureException
    {
    }

    // Doubles single quotes so a name can be embedded in a SQL string literal
    private static String quoteLiteral(String s)
    {
        // For example, A'B becomes A''B. A null name passes through, and StringBuffer.append then
        // writes the four letters null between the quotes.
        return s == null ? null : s.replace("'", "''");
    }

    /**
     * Reads the segment named attrs.m_dataSegmentName. When a row exists, a new attributes object
     * is built, hung on attrs and made current, while original is left as it was. When no row
     * exists, nothing is assigned.
     */
    void initStorageInfoForDS(VdbAutoCommitSession connection, VbosLobAttributes attrs) throws VboInitFailureException
    {
        String lobSeg = attrs.m_dataSegmentName;
        VdbStatement stmt = null;

        try
        {
            // Sizes are divided by 1024, so 65536 bytes reads as 64. The DECODE maps free list
            // counts: 0 becomes 1, NULL becomes -1, and any other value such as 4 stays 4.
            StringBuffer qry = new StringBuffer("select  INITIAL_EXTENT/1024,NEXT_EXTENT/1024,PCT_INCREASE,MIN_EXTENTS,MAX_EXTENTS," +
                                     "decode(freelists, 0, 1, null, -1, freelists),decode(freelist_groups, 0, 1, null, -1, freelist_groups),TABLESPACE_NAME, segment_name" +
                                     " from sys.dba_segments where segment_name = '");
            qry.append(quoteLiteral(lobSeg)).append("'");
            
            stmt = connection.createStatement(qry.toString());

            VdbResultSet rs = connection.executeQuery(stmt);
            int i = 0;

            // Only the first matching row is read; any further rows are ignored.
            if (rs.next())
            {
                VbosLobDSIXAttributes lobAttrs = new VbosLobDSIXAttributes();

                lobAttrs.iniExtent = rs.getInt(1);
                lobAttrs.iniExtentUnit = 2;
                lobAttrs.nextExtent = rs.getInt(2);
                lobAttrs.nextExtentUnit = 2; 
                lobAttrs.pctIncrease = rs.getInt(3);
                lobAttrs.minExtent = rs.getInt(4);
                lobAttrs.maxExtentUnlimited = false;
                lobAttrs.maxExtent = rs.getInt(5);
                lobAttrs.freeLists = rs.getInt(6);
                lobAttrs.freeListGroups = rs.getInt(7);
                lobAttrs.tablespace = rs.getString(8);
                lobAttrs.segmentName  = rs.getString(9);

                // attrs and this object now share one attributes instance, so later setter calls
                // on this object are also seen through attrs.m_dsStorageAttributes.
                attrs.m_dsStorageAttributes = lobAttrs;
                setCurrent(lobAttrs);
            }

            // Mask 64 is set even when no row matched.
            setInit(64);


            stmt.close();
        }
        catch (VdbLostConnectionException ec)
        {
               VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForDS(): VdbLostConnectionException: " + ec.reason);
               VxxtTRACE.stackTrace();
               // Lost connections and SQL errors are handled alike: the database reason is
               // appended to message 1508, and the database error code is passed through.
               throw new VboInitFailureException(ec.oracleError, 
                      vboMsgBundle.getMessage("1508", true) + ec.reason, new String[0]);
        }
        catch (VdbSQLException ec)
        {
               VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForDS(): VdbSQLException: " + ec.reason);
               VxxtTRACE.stackTrace();
               throw new VboInitFailureException(ec.oracleError, 
                      vboMsgBundle.getMessage("1508", true) + ec.reason, new String[0]);
        }
        finally
        {
            // Runs on every exit path; close errors are swallowed so they cannot replace an
            // exception already in flight.
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch(Exception ex)
                {
                }
            }
        }
    }

    /**
     * Unlike the overload above, this one updates the current object in place, does not read
     * segment_name, and afterwards copies current into original.
     */
    void initStorageInfoForDS(VdbAutoCommitSession connection, String segmentName) throws VboInitFailureException
    {
        VbosLobDSIXAttributes lobAttrs = (VbosLobDSIXAttributes)getCurrent();
        VdbStatement stmt = null;
        try
        {
            StringBuffer qry = new StringBuffer("select  INITIAL_EXTENT/1024,NEXT_EXTENT/1024,PCT_INCREASE,MIN_EXTENTS,MAX_EXTENTS," +
                                     "decode(freelists, 0, 1, null, -1, freelists),decode(freelist_groups, 0, 1, null, -1, freelist_groups),TABLESPACE_NAME" +
                                     " from sys.dba_segments where segment_name = '");
            qry.append(quoteLiteral(segmentName)).append("'");
            
            stmt = connection.createStatement(qry.toString());

            VdbResultSet rs = connection.executeQuery(stmt);

            // If several rows match, each one overwrites the same fields, so the last row wins;
            // mask 64 is set only when at least one row came back.
            while(rs.next())
            {
                lobAttrs.iniExtent = rs.getInt(1);
                lobAttrs.iniExtentUnit = 2;
                lobAttrs.nextExtent = rs.getInt(2);
                lobAttrs.nextExtentUnit = 2; 
                lobAttrs.pctIncrease = rs.getInt(3);
                lobAttrs.minExtent = rs.getInt(4);
                lobAttrs.maxExtentUnlimited = false;
                lobAttrs.maxExtent = rs.getInt(5);
                lobAttrs.freeLists = rs.getInt(6);
                lobAttrs.freeListGroups = rs.getInt(7);
                lobAttrs.tablespace = rs.getString(8);

                setInit(64);
            }

            stmt.close();

            // The clone runs even when no row matched, so original and current start out equal and
            // later edits to current can be detected.
            original = (VbosLobDSIXAttributes)lobAttrs. clone();
        } 
        catch (VdbLostConnectionException ec)
        {
            VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForDS(): VdbLostConnectionException: " + ec.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(ec.oracleError, 
                   vboMsgBundle.getMessage("1508", true) + ec.reason, new String[0]);
        }
        catch (VdbSQLException ec)
        {
            VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForDS(): VdbSQLException: " + ec.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(ec.oracleError, 
                   vboMsgBundle.getMessage("1508", true) + ec.reason, new String[0]);
        }
        finally
        {
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch(Exception ex)
                {
                }
            }
        }
    }

    /**
     * Index counterpart of the segment lookup, reading dba_indexes and adding INI_TRANS and
     * MAX_TRANS. Tablespace is not selected, so current.tablespace keeps its prior value before
     * being cloned into original.
     */
    void initStorageInfoForIX(VdbAutoCommitSession connection, String indexName) throws VboInitFailureException
    {
        VbosLobDSIXAttributes ixAttrs = (VbosLobDSIXAttributes)getCurrent();
        VdbStatement stmt = null;
        try
        {
            StringBuffer qry = new StringBuffer("select  INITIAL_EXTENT/1024,NEXT_EXTENT/1024,PCT_INCREASE,MIN_EXTENTS,MAX_EXTENTS," +
                                     "decode(freelists, 0, 1, null, -1, freelists),decode(freelist_groups, 0, 1, null, -1, freelist_groups)," +
                                     "INI_TRANS,MAX_TRANS" +
                                     " from sys.dba_indexes where index_name = '");
            qry.append(quoteLiteral(indexName)).append("'");
            
            stmt = connection.createStatement(qry.toString());

            
            VdbResultSet rs = connection.executeQuery(stmt);

            while(rs.next())
            {
                ixAttrs.iniExtent = rs.getInt(1);
                ixAttrs.iniExtentUnit = 2;
                ixAttrs.nextExtent = rs.getInt(2);
                ixAttrs.nextExtentUnit = 2; 
                ixAttrs.pctIncrease = rs.getInt(3);
                ixAttrs.minExtent = rs.getInt(4);
                ixAttrs.maxExtentUnlimited = false;
                ixAttrs.maxExtent = rs.getInt(5);
                ixAttrs.freeLists = rs.getInt(6);
                ixAttrs.freeListGroups = rs.getInt(7);
                ixAttrs.iniTrans = rs.getInt(8);
                ixAttrs.maxTrans = rs.getInt(9);

                setInit(64);
            }

            stmt.close();

            original = (VbosLobDSIXAttributes)ixAttrs.clone();
        } 
        catch (VdbLostConnectionException ec)
        {
            VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForIX(): VdbLostConnectionException: " + ec.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(ec.oracleError, 
                   vboMsgBundle.getMessage("1508", true) + ec.reason, new String[0]);
        }
        catch (VdbSQLException ec)
        {
            VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForIX(): VdbSQLException: " + ec.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(ec.oracleError, 
                   vboMsgBundle.getMessage("1508", true) + ec.reason, new String[0]);
        }
        finally
        {
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch(Exception ex)
                {
                }
            }
        }
    }

    public void setCreatingMode(boolean value)
    {
        setCreating( value );
    }

    public boolean isIndex()
    {
        // Reads from current, so the value reflects unsaved edits.
        return ((VbosLobDSIXAttributes) getCurrent()).isIndex;
    }

    public void setIndex(boolean value)
    {
        ((VbosLobDSIXAttributes) getCurrent()).isIndex = value;
    }


    public String getTableSpace()
    {
        return ((VbosLobDSIXAttributes) getCurrent()).tablespace;
    }

    public void setTableSpace(String tablespace)
    {
        ((VbosLobDSIXAttributes) getCurrent()).tablespace = tablespace;
    }

    /**
     * Returns either an empty string or a clause such as  TABLESPACE "USERS". When creating, the
     * ignore flag suppresses the clause; otherwise current is used. When altering, the clause
     * appears only if current differs from original. For example, current USERS against original
     * SYSTEM gives the clause, and USERS against USERS gives "".
     */
    public String tablespaceClause(boolean sqlForCreating)
    {
        if (sqlForCreating && ignoreTablespaceInCompareAndCreateSQL)
            return "";
            
        String nTablespace = "";

        // When not creating, current.tablespace must be non-null because equals is called on it.
        if (sqlForCreating || !current.tablespace.equals(original.tablespace))
        {
             nTablespace = current.tablespace;
        }

        if (nTablespace == null)
        {
             return "";
        }
        else 
        {
             if (nTablespace.equals(""))
             {
                 return nTablespace;
             }
             else if (nTablespace.equals
                      (vboMsgBundle.getMessage("4529", false)))
             {
                 return "";
             }
             else
             {
                 // Double quotes make this a quoted Oracle identifier, so the name is used exactly
                 // as stored, case included.
                 return new StringBuffer(" TABLESPACE \"").append(nTablespace).append("\"").toString();
             }
        }
    }

    /**
     * Builds a fresh instance on the same locale and session and clones both snapshots into it, so
     * edits to the copy do not reach this object. Returns null after tracing if initialization or
     * cloning fails.
     */
    public Object clone()
    {
        try
        {
            VbosLobDSIXImpl c = new VbosLobDSIXImpl();

            c.initCreating(getLocale(), getSession());
            c.setCurrent((VbosLobDSIXAttributes) getCurrent().clone());
            c.setOriginal((VbosLobDSIXAttributes) getOriginal().clone());

            return c;
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out(e.getMessage());
            VxxtTRACE.stackTrace();

            return null;
        }
        catch (CloneNotSupportedException e)
        {
            VxxtTRACE.out(e.getMessage());
            VxxtTRACE.stackTrace();

            return null;
        }
    }

    /**
     * Copying the tablespace after super's save makes tablespaceClause report no change until
     * current is edited again.
     */
    public void saveSelectiveState(int mask)
    {
        super.saveSelectiveState(mask);
        original.tablespace = current.tablespace;
    }

    /**
     * Public entry point for setting init flags from outside the class.
     */
    public void setDSIXInit(int mask)
    {
        setInit(mask);
    }

    /**
     * Loads storage for several LOB segments with one query. A null or empty vector returns before
     * any database access. Rows come back sorted by segment_name, and each new distinct name is
     * attached to the next vector element in arrival order, counted by j.
     */
    void initXMLTypeStorageInfoForDS(VdbAutoCommitSession connection, Vector xmlTypeColects) throws VboInitFailureException
    {
        if (xmlTypeColects == null)
        {
            return;
        }

        StringBuffer segmentList = new StringBuffer();
        int cnt = xmlTypeColects.size();

        if (cnt == 0)
        {
            return;
        }
        
        // The first name goes in without a comma and each later one is prefixed by one; three
        // names A, B, C give 'A','B','C'.
        segmentList.append("'" + quoteLiteral(((VbosLobAttributes) xmlTypeColects.elementAt(0)).m_dataSegmentName) + "'");
        
        for (int i = 1; i < cnt; i++)
        {
            segmentList.append(",");
            segmentList.append("'" + quoteLiteral(((VbosLobAttributes) xmlTypeColects.elementAt(i)).m_dataSegmentName) + "'");
        }

        VdbStatement stmt = null;
        try
        {
            StringBuffer qry = new StringBuffer("select  INITIAL_EXTENT/1024,NEXT_EXTENT/1024,PCT_INCREASE,MIN_EXTENTS,MAX_EXTENTS," +
                                     "decode(freelists, 0, 1, null, -1, freelists),decode(freelist_groups, 0, 1, null, -1, freelist_groups),TABLESPACE_NAME, segment_name" +
                                     " from sys.dba_segments where segment_name in (");
            qry.append(segmentList.toString()).append(") ORDER BY segment_name");
            
            stmt = connection.createStatement(qry.toString());

            VdbResultSet rs = connection.executeQuery(stmt);
            int i = 0, j = 0;
            String prevName = "";
            VbosLobDSIXAttributes lobAttrs;
            while (rs.next())
            {
                lobAttrs = new VbosLobDSIXAttributes();

                lobAttrs.iniExtent = rs.getInt(1);
                lobAttrs.iniExtentUnit = 2;
                lobAttrs.nextExtent = rs.getInt(2);
                lobAttrs.nextExtentUnit = 2; 
                lobAttrs.pctIncrease = rs.getInt(3);
                lobAttrs.minExtent = rs.getInt(4);
                lobAttrs.maxExtentUnlimited = false;
                lobAttrs.maxExtent = rs.getInt(5);
                lobAttrs.freeLists = rs.getInt(6);
                lobAttrs.freeListGroups = rs.getInt(7);
                lobAttrs.tablespace = rs.getString(8);
                lobAttrs.segmentName  = rs.getString(9);
                // Maps null to "" so the comparison below cannot throw. Because prevName starts as
                // "", a first row with an empty or null name is skipped.
                if (lobAttrs.segmentName == null){
                    lobAttrs.segmentName = "";
                }
                // Sorting places rows with the same name next to each other, so only the first row
                // for each segment is kept.
                if (!prevName.equals(lobAttrs.segmentName)){
                    ((VbosLobAttributes) xmlTypeColects.elementAt(j)).m_dsStorageAttributes = lobAttrs;
                    // Each new segment briefly becomes current and is saved with mask 64 and its
                    // tablespace, so after the loop current holds the last segment read.
                    setCurrent(lobAttrs);
                    saveSelectiveState(64);
                    j = j + 1;
                    prevName = lobAttrs.segmentName;
                }

            }
            // Set after the loop whether or not any rows matched.
            setInit(64);
            stmt.close();
        }
        catch (VdbLostConnectionException ec)
        {
               VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForDS(): VdbLostConnectionException: " + ec.reason);
               VxxtTRACE.stackTrace();
               throw new VboInitFailureException(ec.oracleError, 
                      vboMsgBundle.getMessage("1508", true) + ec.reason, new String[0]);
        }
        catch (VdbSQLException ec)
        {
               VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForDS(): VdbSQLException: " + ec.reason);
               VxxtTRACE.stackTrace();
               throw new VboInitFailureException(ec.oracleError, 
                      vboMsgBundle.getMessage("1508", true) + ec.reason, new String[0]);
        }
        finally
        {
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch(Exception ex)
                {

                }
            }
        }
    }

}

/*
 * Holds the storage settings of one LOB column: chunk, PCTVERSION, cache, logging, in-row storage
 * and two tablespace names, plus one VbosLobDSIXImpl for the LOB data segment and one for the LOB
 * index. init fills the settings from sys.dba_lobs for a table and column, then has the two
 * segment objects load their own storage from the segment names it found. internalCompare turns
 * differences between two instances into diff entries, and applyDiff writes a tablespace diff
 * back. modifyLobStorageClause and createLobStorageClause build the ALTER and CREATE LOB
 * fragments. isNew starts true and turns false only once init reads a row, and it is passed to
 * every storage and tablespace clause call.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosLobStorage
    implements Cloneable
{

    /**
     * Sets the defaults for a column that is not yet in the database: empty strings for the
     * tablespaces, chunk and PCTVERSION, logging on, cache off and in-row storage on. The name and
     * the two segment names stay null until they are set.
     */
    public VbosLobStorage()
    {
        m_dataSegmentTableSpace = "";
        m_IndexTableSpace = "";
        m_bLogging = true;
        m_bCache = false;
        m_bEnableStorageInRow = true;
        m_chunk = "";
        m_pctVersion = "";
        m_dataSegmentStorageObj = new VbosLobDSIXImpl();
        m_indexStorageObj = new VbosLobDSIXImpl();
        isNew = true;
    }

    public void setName(String s)
    {
        m_name = s;
    }

    public String getName()
    {
        return m_name;
    }

    public VbosLobDSIXImpl getLobDataSegment()
    {
        return m_dataSegmentStorageObj;
    }

    public VbosLobDSIXImpl getLobIndex()
    {
        return m_indexStorageObj;
    }

    public void setDataSegmentName(String s)
    {
        m_dataSegmentName = s;
    }

    public void setIndexName(String s)
    {
        m_indexName = s;
    }

    public void setChunk(String s)
    {
        m_chunk = s;
    }

    public void setPctVersion(String s)
    {
        m_pctVersion = s;
    }

    public void setCache(boolean flag)
    {
        m_bCache = flag;
    }

    public void setLogging(boolean flag)
    {
        m_bLogging = flag;
    }

    public void setEnableStorageInRow(boolean flag)
    {
        m_bEnableStorageInRow = flag;
    }

    public String getDataSegmentName()
    {
        return m_dataSegmentName;
    }

    public String getIndexName()
    {
        return m_indexName;
    }

    public String getChunk()
    {
        return m_chunk;
    }

    public String getPctVersion()
    {
        return m_pctVersion;
    }

    public boolean getCache()
    {
        return m_bCache;
    }

    public boolean getLogging()
    {
        return m_bLogging;
    }

    public boolean getEnableStorageInRow()
    {
        return m_bEnableStorageInRow;
    }

    /**
     * The inherited clone copies the fields one to one, so the two segment storage objects are
     * replaced with their own clones and the copy does not share them with this instance. If
     * cloning fails, the error is traced and null is returned.
     */
    public Object clone()
    {
        try
        {
            VbosLobStorage vboslobstorage = (VbosLobStorage)super.clone();
            vboslobstorage.m_dataSegmentStorageObj = (VbosLobDSIXImpl)m_dataSegmentStorageObj.clone();
            vboslobstorage.m_indexStorageObj = (VbosLobDSIXImpl)m_indexStorageObj.clone();
            return vboslobstorage;
        }
        catch(CloneNotSupportedException clonenotsupportedexception)
        {
            VxxtTRACE.out(clonenotsupportedexception.getMessage());
            VxxtTRACE.stackTrace();
            return null;
        }
    }

    // Doubles single quotes so the value stays inside its SQL literal
    private static String quoteLiteral(String value)
    {
        // For example, O'Brien becomes O''Brien. A null stays null, and StringBuffer.append then
        // writes the text null into the query.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * s is the table name and getName() is the column name. Each dba_lobs row that matches is
     * copied into the fields, so when several rows match, the last one wins. When no row matches,
     * the defaults and isNew stay as they are, and the segment objects are still initialised, from
     * null names.
     */
    void init(String s, VdbAutoCommitSession vdbautocommitsession)
        throws VboInitFailureException
    {
        try
        {
            // The DECODE calls turn YES into 1 and anything else into 0, so getBoolean can read
            // columns 5 to 7 directly.
            VdbStatement vdbstatement = vdbautocommitsession.createStatement((new StringBuffer()).append("select  SEGMENT_NAME,INDEX_NAME, CHUNK, PCTVERSION, DECODE(CACHE,'YES',1,0), DECODE(LOGGING,'YES',1,0), DECODE(IN_ROW,'YES',1,0) from sys.dba_lobs where TABLE_NAME = '").append(quoteLiteral(s)).append("'").append("and COLUMN_NAME = '").append(quoteLiteral(getName())).append("'").toString());
            try
            {
                VdbResultSet vdbresultset = vdbautocommitsession.executeQuery(vdbstatement);
                while(vdbresultset.next()) 
                {
                    setDataSegmentName(vdbresultset.getString(1));
                    setIndexName(vdbresultset.getString(2));
                    setChunk(vdbresultset.getString(3));
                    String pctVersion = vdbresultset.getString(4);
                    // A null PCTVERSION is stored as the empty string, so the later equals
                    // comparisons and the empty checks in the clause builders treat it as unset.
                    setPctVersion(pctVersion == null ? "" : pctVersion);
                    setCache(vdbresultset.getBoolean(5));
                    setLogging(vdbresultset.getBoolean(6));
                    setEnableStorageInRow(vdbresultset.getBoolean(7));
                    // Marks the column as already existing, which changes what the storage and
                    // tablespace clause calls below receive.
                    isNew = false;
                }
            }
            finally
            {
                // Closes the statement whether or not the query or the row copying throws.
                vdbstatement.close();
            }
            // Runs only after the dictionary row has set the segment and index names. Each segment
            // object is taken out of creating mode and then loaded from its own name.
            getLobDataSegment().setCreatingMode(false);
            getLobDataSegment().initStorageInfoForDS(vdbautocommitsession, getDataSegmentName());
            getLobIndex().setCreatingMode(false);
            getLobIndex().initStorageInfoForIX(vdbautocommitsession, getIndexName());
            getLobIndex().setIndex(true);
            // Both segment objects take the same saveSelectiveState(64) call that the list's
            // updateState and updateDataSource make.
            getLobDataSegment().saveSelectiveState(64);
            getLobIndex().saveSelectiveState(64);
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            // Both failure paths trace the reason and rethrow as VboInitFailureException. It
            // carries the Oracle error and the Vbo message with key 1508, in the session locale,
            // followed by the reason.
            VxxtTRACE.out((new StringBuffer()).append("VbosLobStorage.java: init(): VdbLostConnectionException: ").append(vdblostconnectionexception.reason).toString());
            VxxtTRACE.stackTrace();
            MessageBundle messagebundle = new MessageBundle("Vbo", vdbautocommitsession.getLocale());
            throw new VboInitFailureException(vdblostconnectionexception.oracleError, (new StringBuffer()).append(messagebundle.getMessage("1508", true)).append(vdblostconnectionexception.reason).toString(), new String[0]);
        }
        catch(VdbSQLException vdbsqlexception)
        {
            VxxtTRACE.out((new StringBuffer()).append("VbosLobStorage.java: init(): VdbSQLException: ").append(vdbsqlexception.reason).toString());
            VxxtTRACE.stackTrace();
            MessageBundle messagebundle1 = new MessageBundle("Vbo", vdbautocommitsession.getLocale());
            throw new VboInitFailureException(vdbsqlexception.oracleError, (new StringBuffer()).append(messagebundle1.getMessage("1508", true)).append(vdbsqlexception.reason).toString(), new String[0]);
        }
    }

    /**
     * Returns true only when neither segment object of the first argument yields a non-empty
     * storageClause(false) and the chunk, PCTVERSION, logging, cache and in-row settings all
     * match. For example, any non-empty data segment storage clause gives false, even if every
     * scalar setting is equal.
     */
    static boolean diffALobStorage(VbosLobStorage vboslobstorage, VbosLobStorage vboslobstorage1)
    {
        String s = vboslobstorage.getLobDataSegment().storageClause(false);
        boolean flag = false;
        if(s != null && !s.equals(""))
            flag = true;
        s = vboslobstorage.getLobIndex().storageClause(false);
        if(s != null && !s.equals(""))
            flag = true;
        if(flag)
            return false;
        if(!vboslobstorage.getChunk().equals(vboslobstorage1.getChunk()) || !vboslobstorage.getPctVersion().equals(vboslobstorage1.getPctVersion()) || vboslobstorage.getLogging() != vboslobstorage1.getLogging() || vboslobstorage.getCache() != vboslobstorage1.getCache() || vboslobstorage.getEnableStorageInRow() != vboslobstorage1.getEnableStorageInRow())
            return false;
        else
            return true;
    }

    /**
     * Handles only TABLESPACE entries and expects their new value to be a VbzuStringDiffValue. It
     * returns false for every other attribute so the caller can route the entry elsewhere. A new
     * value equal to the current data segment tablespace throws VboDiffNotAppliedException(0)
     * instead of returning.
     */
    static boolean applyDiff(VbosLobStorage vboslobstorage, VbzuDiffEntry vbzudiffentry)
        throws VboDiffNotAppliedException
    {
        if(vbzudiffentry.getAttributeType().equals(VbzuDiffAttribute.TABLESPACE))
        {
            String s = ((VbzuStringDiffValue)vbzudiffentry.getNewValue()).stringValue();
            if(s.equals(vboslobstorage.m_dataSegmentTableSpace))
                throw new VboDiffNotAppliedException(0);
            else
                vboslobstorage.m_dataSegmentTableSpace = s;
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * s and i together form the subobject id of every entry added here. Each entry carries the
     * first argument's value and then the second's. If the collection rejects an entry with
     * VbzuUniquenessException, the rejection is only traced and the remaining attributes are still
     * compared.
     */
    static void internalCompare(String s, int i, VbosLobStorage vboslobstorage, VbosLobStorage vboslobstorage1, VbzuDiffCollection vbzudiffcollection)
    {
        VbzuDiffEntry vbzudiffentry = null;
        if(!vboslobstorage.m_dataSegmentTableSpace.equals(vboslobstorage1.m_dataSegmentTableSpace))
        {
            vbzudiffentry = new VbzuDiffEntry(VbzuDiffAttribute.TABLESPACE, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(s, i), new VbzuStringDiffValue(vboslobstorage.m_dataSegmentTableSpace), new VbzuStringDiffValue(vboslobstorage1.m_dataSegmentTableSpace));
            try
            {
                vbzudiffcollection.insert(vbzudiffentry);
            }
            catch(VbzuUniquenessException vbzuuniquenessexception)
            {
                VxxtTRACE.out(vbzuuniquenessexception.getMessage());
            }
        }
        // Uses the same TABLESPACE attribute, subobject and id as the data segment entry above.
        // Only the values tell the two entries apart.
        if(!vboslobstorage.m_IndexTableSpace.equals(vboslobstorage1.m_IndexTableSpace))
        {
            vbzudiffentry = new VbzuDiffEntry(VbzuDiffAttribute.TABLESPACE, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(s, i), new VbzuStringDiffValue(vboslobstorage.m_IndexTableSpace), new VbzuStringDiffValue(vboslobstorage1.m_IndexTableSpace));
            try
            {
                vbzudiffcollection.insert(vbzudiffentry);
            }
            catch(VbzuUniquenessException vbzuuniquenessexception1)
            {
                VxxtTRACE.out(vbzuuniquenessexception1.getMessage());
            }
        }
        if(!vboslobstorage.getChunk().equals(vboslobstorage1.getChunk()))
        {
            vbzudiffentry = new VbzuDiffEntry(VbzuDiffAttribute.CHUNK, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(s, i), new VbzuStringDiffValue(vboslobstorage.getChunk()), new VbzuStringDiffValue(vboslobstorage1.getChunk()));
            try
            {
                vbzudiffcollection.insert(vbzudiffentry);
            }
            catch(VbzuUniquenessException vbzuuniquenessexception2)
            {
                VxxtTRACE.out(vbzuuniquenessexception2.getMessage());
            }
        }
        if(!vboslobstorage.getPctVersion().equals(vboslobstorage1.getPctVersion()))
        {
            vbzudiffentry = new VbzuDiffEntry(VbzuDiffAttribute.PCTVERSION, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(s, i), new VbzuStringDiffValue(vboslobstorage.getPctVersion()), new VbzuStringDiffValue(vboslobstorage1.getPctVersion()));
            try
            {
                vbzudiffcollection.insert(vbzudiffentry);
            }
            catch(VbzuUniquenessException vbzuuniquenessexception3)
            {
                VxxtTRACE.out(vbzuuniquenessexception3.getMessage());
            }
        }
        // On booleans, ^ is true exactly when the two flags differ.
        if(vboslobstorage.getLogging() ^ vboslobstorage1.getLogging())
        {
            vbzudiffentry = new VbzuDiffEntry(VbzuDiffAttribute.LOGGING, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(s, i), new VbzuBoolDiffValue(vboslobstorage.getLogging()), new VbzuBoolDiffValue(vboslobstorage1.getLogging()));
            try
            {
                vbzudiffcollection.insert(vbzudiffentry);
            }
            catch(VbzuUniquenessException vbzuuniquenessexception4)
            {
                VxxtTRACE.out(vbzuuniquenessexception4.getMessage());
            }
        }
        if(vboslobstorage.getCache() ^ vboslobstorage1.getCache())
        {
            vbzudiffentry = new VbzuDiffEntry(VbzuDiffAttribute.CACHE, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(s, i), new VbzuBoolDiffValue(vboslobstorage.getCache()), new VbzuBoolDiffValue(vboslobstorage1.getCache()));
            try
            {
                vbzudiffcollection.insert(vbzudiffentry);
            }
            catch(VbzuUniquenessException vbzuuniquenessexception5)
            {
                VxxtTRACE.out(vbzuuniquenessexception5.getMessage());
            }
        }
        if(vboslobstorage.getEnableStorageInRow() ^ vboslobstorage1.getEnableStorageInRow())
        {
            vbzudiffentry = new VbzuDiffEntry(VbzuDiffAttribute.ENABLE_IN_ROW, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(s, i), new VbzuBoolDiffValue(vboslobstorage.getEnableStorageInRow()), new VbzuBoolDiffValue(vboslobstorage1.getEnableStorageInRow()));
            try
            {
                vbzudiffcollection.insert(vbzudiffentry);
            }
            catch(VbzuUniquenessException vbzuuniquenessexception6)
            {
                VxxtTRACE.out(vbzuuniquenessexception6.getMessage());
            }
        }
        // The data segment storage is compared under the COLUMN subobject and the index storage
        // under LOB_INDEX_STORAGE. Both use the current attributes of each segment object.
        VbosStorageImpl.compareStorageAttrs(VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(s, i), (VbosStorageAttributes)vboslobstorage.getLobDataSegment().getCurrent(), (VbosStorageAttributes)vboslobstorage1.getLobDataSegment().getCurrent(), vbzudiffcollection);
        VbosStorageImpl.compareStorageAttrs(VbzuDiffSubobject.LOB_INDEX_STORAGE, new VbzuDiffSubobjectId(s, i), (VbosStorageAttributes)vboslobstorage.getLobIndex().getCurrent(), (VbosStorageAttributes)vboslobstorage1.getLobIndex().getCurrent(), vbzudiffcollection);
    }

    /**
     * Builds the MODIFY LOB clause for moving from the second argument's settings to the first
     * argument's. CACHE is emitted only when cache is being switched on. NOCACHE, with LOGGING or
     * NOLOGGING, is emitted only when cache is off and cache or logging changed. The INDEX part appears
     * only if its storage clause is non-empty.
     */
    public static String modifyLobStorageClause(VbosLobStorage vboslobstorage, VbosLobStorage vboslobstorage1)
    {
        String s = (new StringBuffer()).append(" MODIFY LOB(").append(vboslobstorage.getName()).append(") ( ").append(" ").toString();
        // The data segment storage clause follows the opening parenthesis directly. The first
        // argument's isNew decides how it is built.
        s = (new StringBuffer()).append(s).append(vboslobstorage.getLobDataSegment().storageClause(vboslobstorage.isNew)).toString();
        String s1 = "";
        // Worked cases, writing the new settings first: cache on and old cache off gives " CACHE".
        // Cache off and old cache on, with logging on, gives " NOCACHE LOGGING". Cache off both
        // times with logging changed to off gives " NOCACHE NOLOGGING". Cache on both times adds
        // nothing, even if logging changed.
        if(vboslobstorage.getCache() != vboslobstorage1.getCache() && vboslobstorage.getCache())
        {
            s1 = (new StringBuffer()).append(s1).append(" CACHE").toString();
        } else
        if(!vboslobstorage.getCache() && (vboslobstorage1.getCache() || vboslobstorage.getLogging() != vboslobstorage1.getLogging()))
        {
            s1 = (new StringBuffer()).append(s1).append(" NOCACHE").toString();
            if(vboslobstorage.getLogging())
                s1 = (new StringBuffer()).append(s1).append(" LOGGING").toString();
            else
                s1 = (new StringBuffer()).append(s1).append(" NOLOGGING").toString();
        }
        // A PCTVERSION cleared to the empty string emits nothing, so the existing value is left as
        // it is.
        if(!vboslobstorage.getPctVersion().equals(vboslobstorage1.getPctVersion()) && !vboslobstorage.getPctVersion().equals(""))
            s1 = (new StringBuffer()).append(s1).append(" PCTVERSION ").append(vboslobstorage.getPctVersion()).toString();
        s = (new StringBuffer()).append(s).append(s1).toString();
        String s2 = vboslobstorage.getLobIndex().storageClause(vboslobstorage.isNew);
        if(!s2.equals(""))
            s = (new StringBuffer()).append(s).append(" INDEX (").append(s2).append(")").toString();
        s = (new StringBuffer()).append(s).append(")").toString();
        return s;
    }

    /**
     * s is the column name written into LOB(...), and it is used instead of getName(). Unlike the
     * modify clause, the in-row setting and the cache and logging words are always emitted.
     */
    public static String createLobStorageClause(VbosLobStorage vboslobstorage, String s)
    {
        String s1 = (new StringBuffer()).append(" LOB(").append(s).append(") ").append("STORE AS ( ").toString();
        s1 = (new StringBuffer()).append(s1).append(vboslobstorage.getLobDataSegment().tablespaceClause(vboslobstorage.isNew)).append(" ").toString();
        s1 = (new StringBuffer()).append(s1).append(vboslobstorage.getLobDataSegment().storageClause(vboslobstorage.isNew)).toString();
        String options = "";
        if(vboslobstorage.getEnableStorageInRow())
            options = " ENABLE STORAGE IN ROW";
        else
            options = " DISABLE STORAGE IN ROW";
        // The two cache tests are exclusive, so exactly one of CACHE, NOCACHE LOGGING or NOCACHE
        // NOLOGGING is added. For example, in-row on, cache off, logging on and chunk 8192 give "
        // ENABLE STORAGE IN ROW NOCACHE LOGGING CHUNK 8192".
        if(vboslobstorage.getCache())
        {
            options = (new StringBuffer()).append(options).append(" CACHE").toString();
        }
        if(!vboslobstorage.getCache())
        {
            options = (new StringBuffer()).append(options).append(" NOCACHE").toString();
            if(vboslobstorage.getLogging())
                options = (new StringBuffer()).append(options).append(" LOGGING").toString();
            else
                options = (new StringBuffer()).append(options).append(" NOLOGGING").toString();
        }
        if(!vboslobstorage.getChunk().equals(""))
            options = (new StringBuffer()).append(options).append(" CHUNK ").append(vboslobstorage.getChunk()).toString();
        if(!vboslobstorage.getPctVersion().equals(""))
            options = (new StringBuffer()).append(options).append(" PCTVERSION ").append(vboslobstorage.getPctVersion()).toString();
        s1 = (new StringBuffer()).append(s1).append(options).toString();
        String s2 = vboslobstorage.getLobIndex().storageClause(vboslobstorage.isNew);
        if(!s2.equals(""))
            s1 = (new StringBuffer()).append(s1).append(" INDEX (").append(s2).append(")").toString();
        String s3 = ")";
        // Traces the closing parenthesis and then the finished clause.
        VxxtTRACE.out((new StringBuffer()).append("tmpSQL :").append(s3).toString());
        String s4 = (new StringBuffer()).append(s1).append(s3).toString();
        VxxtTRACE.out((new StringBuffer()).append("theSQL :").append(s4).toString());
        return s4;
    }

    public String m_name;
    /**
     * Both tablespaces start empty. Only the data segment one is changed here, by applyDiff, and
     * internalCompare reads both.
     */
    public String m_dataSegmentTableSpace;
    public String m_IndexTableSpace;
    public String m_dataSegmentName;
    public String m_indexName;
    public String m_chunk;
    public String m_pctVersion;
    public boolean m_bLogging;
    public boolean m_bCache;
    public boolean m_bEnableStorageInRow;
    public VbosLobDSIXImpl m_dataSegmentStorageObj;
    public VbosLobDSIXImpl m_indexStorageObj;
    /**
     * True from construction until init reads a dba_lobs row. The clause builders pass it to every
     * storage and tablespace clause call.
     */
    public boolean isNew;
}

/*
 * Edits a stored query outline. It loads the outline's general attributes and its tree of layout
 * entries from the database into the current OutlineAttributes. Callers can then change the access
 * path, join method, distribution, swap-inputs and join position of each entry, and the changes
 * are written back as SQL against the outline's hint rows. The setters only store the new value
 * and set bit 0x1. internalCompare then compares current with original and turns each such entry
 * into specific change bits. doSQL turns those bits into statements that it runs, shows as a
 * script, or uses for a definition. outlineInitialize must run first to set m_version, and the 9.0
 * boundary on that value decides which path most methods take. Timing and statistics for the
 * outlined query are gathered on a background thread over a second session. That session ends with
 * a rollback, and results come back through the executionComplete, executionError, cancelExecution
 * and executionStats fields of current.
 */
package oracle.sysman.vbo.outline;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import oracle.qsma.QsmaException;
import oracle.qsma.QsmaParserCallback;
import oracle.qsma.QsmaSql;
import oracle.qsma.QsmaSqlEntity;
import oracle.qsma.QsmaSqlTopEntity;
import oracle.qsma.QsmaSqlValidationBase;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbPLSQLException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;
import oracle.sysman.vdb.VdbSQLScriptExecutor;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbToggleCommitSession;
import oracle.sysman.vxx.VxxBufferedReader;
import oracle.sysman.vxx.VxxSQLScriptReader;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class OutlineVboImpl extends VboDBObjectImpl implements OutlineVboOperations
{
    /**
     * Messages specific to outlines, looked up by id such as "1000" or "1004". Generic failure
     * texts such as "1508" come from the inherited vboMsgBundle instead.
     */
    private static final MessageBundle outlineVboMsgBundle = MessageBundle.getMessageBundle("OutlineVbo");

    /**
     * Named SQL templates, fetched with getSQLItem by keys such as "InsertHint" or "UpdateHint".
     * doShowSQLText fills them from a VdbParamList in the order the items were added, so the order
     * of addItem calls must match each template.
     */
    private OutlineSQLList sqlList;
    /**
     * Snapshot that saveSelectiveState refreshes from current. internalCompare compares each
     * current layout entry with the entry at the same index here, so both lists must keep the same
     * order and length for changes to be detected per entry.
     */
    private OutlineAttributes original;
    /**
     * Working copy that every getter and setter reads and writes. It also carries the execution
     * handshake fields shared with the background statistics thread.
     */
    private OutlineAttributes current;
    /**
     * True until outlineInitialize first runs. That method clears it before doing any work, so a
     * failed initialisation is not retried by the guards in initFromDataSource,
     * initUsingQueryAndCategory, createPrivateOutline or createNewPrivateOutline.
     */
    private boolean outlineInit = true;
    /**
     * Set by setUsed(false) on an outline that was used. doSQL consumes it once by calling
     * DBMS_OUTLN.CLEAR_USED and then clears it, so the call is made only on the next doSQL after
     * the change.
     */
    private boolean m_setUnused = false;
    /**
     * Bits of a layout entry's changeFlag. Only CHANGE_PENDING is set by the setters.
     * internalCompare sets the others, and doSQL tests the same values written as literals: 0x2 is
     * access, 0x4 join, 0x8 join position, 0x10 distribution, 0x20 swap inputs, and 0x40 or 0x80
     * choose insert over update.
     */
    private static final short CHANGE_PENDING = 0x1;
    private static final short CHANGE_ACCESS_METHOD = 0x2;
    private static final short CHANGE_JOIN_METHOD = 0x4;
    private static final short CHANGE_JOIN_POSITION = 0x8;
    private static final short CHANGE_DISTRIBUTION_METHOD = 0x10;
    private static final short CHANGE_SWAP_JOIN_INPUTS = 0x20;
    private static final short INSERT_JOIN_METHOD = 0x40;
    private static final short INSERT_DISTRIBUTION_METHOD = 0x80;
    /**
     * accessType given to every node entry, as opposed to a table entry, that initializeLayout
     * builds from the outline node rows.
     */
    private static final short ACCESS_NONE = -1;
    /**
     * A change of join type from NO_JOIN to this value sets no change bit in internalCompare, so
     * no hint is written for it.
     */
    private static final short UNKNOWN_JOIN = -1;
    private static final short NO_JOIN = 0;
    private static final short NO_DISTRIBUTION = 0;
    /**
     * Access path codes. doSQL maps 0 and 6 through 10 to index hints that may carry an index
     * name. It maps 1 through 5, 11 and 12 to hints with the alias alone, and skips any other
     * code.
     */
    private static final short QOL_NO_INDEX = 0;
    private static final short QOL_NO_ACCESS = 1;
    private static final short QOL_FULL = 2;
    private static final short QOL_ROWID = 3;
    private static final short QOL_CLUSTER = 4;
    private static final short QOL_HASH = 5;
    private static final short QOL_INDEX = 6;
    private static final short QOL_INDEX_ASC = 7;
    private static final short QOL_INDEX_COMBINE = 8;
    private static final short QOL_INDEX_DESC = 9;
    private static final short QOL_INDEX_FFS = 10;
    private static final short QOL_AND_EQUAL = 11;
    private static final short QOL_USE_CONCAT = 12;
    /**
     * Extra index-style access codes. initializeLayout reads an index name from the hint text for
     * these as it does for 6 through 10. doSQL has no hint name for them, so a changed access type
     * in this range yields no statement.
     */
    public static final short QOL_I_INDXSCN_ONLY = 101;
    public static final short QOL_I_A_INDXSCN_ONLY = 102;
    public static final short QOL_I_D_INDXSCN_ONLY = 103;
    public static final short QOL_I_F_INDXSCN_ONLY = 104;
    /**
     * Join method codes 13 through 19. In doSQL each maps to a hint name such as USE_HASH, and the
     * pair 13 and 19 is passed as the bounds for join updates.
     */
    private static final short QOL_MERGE_AJ = 13;
    private static final short QOL_HASH_AJ = 14;
    private static final short QOL_MERGE_SJ = 15;
    private static final short QOL_HASH_SJ = 16;
    private static final short QOL_USE_MERGE = 17;
    private static final short QOL_USE_HASH = 18;
    private static final short QOL_USE_NL = 19;
    /**
     * Parallel distribution codes 20 through 26. In doSQL each maps to the two distribution words
     * of a PQ_DISTRIBUTE hint, and the pair 20 and 26 is passed as the bounds for distribution
     * updates.
     */
    private static final short QOL_PQ_DISTR_HA_HA = 20;
    private static final short QOL_PQ_DISTR_BR_NO = 21;
    private static final short QOL_PQ_DISTR_NO_BR = 22;
    private static final short QOL_PQ_DISTR_PA_NO = 23;
    private static final short QOL_PQ_DISTR_NO_PA = 24;
    private static final short QOL_PQ_DISTR_NO_NO = 25;
    private static final short QOL_PQ_DISTR_RA_NO = 26;
    /**
     * Node type values. initializeLayout gives -1 to table entries and 0 to the root entry. When
     * doSQL meets -1 it sends "0" in place of the node number.
     */
    private static final short NONE_QKNTYP = -1;
    private static final short OUTLINE_QKNTYP = 0;
    /**
     * Destinations for script output and errors, passed to every VdbSQLScriptExecutor in
     * executeScript. Either outputTo overload replaces them.
     */
    private PrintWriter m_output;
    private PrintWriter m_error;
    /**
     * Number of hints stored with the outline, loaded by initializeGeneral. doSQL adds one for
     * each inserted hint and uses the new value as that hint's sequence. It also sets
     * m_updateHintCount, so that an UpdateHintCount statement writes the final count back during
     * EXECUTE or SHOW_SQL.
     */
    private short m_hintCount = 0;
    private boolean m_updateHintCount = false;
    /**
     * Second session used by executeScript and generateExecutionStats, created on first need from
     * the main session's credentials through sessionFactory. cleanUp hands it back to that
     * factory.
     */
    private VdbToggleCommitSession executeSession = null;
    private VdbSessionFactory sessionFactory = null;
    /**
     * Statement for the query being timed. It is non-null only while generateExecutionStats is
     * running it, and cleanUp reads it to decide whether to keep the second session.
     */
    private VdbStatement executeStmt = null;
    /**
     * Database version as major.minor, for example 9.2 from "9.2.0.1.0". A value of 0 means it is
     * not yet read or could not be parsed, and getNameUsingQueryAndCategory fills it in then.
     */
    private float m_version = 0;
    /**
     * Statement that switches the current schema to the outline's owner, built by
     * initializeGeneral when the owner differs from the login user. It is replayed on the second
     * session whenever that session is created.
     */
    private String m_alterSessionSql = null;
    /**
     * Bind names found in the query text and the values supplied for them, matched by position. A
     * non-empty m_bindValues makes generateExecutionStats run the query with binds.
     */
    private String[] m_bindNames = new String[0];
    private String[] m_bindValues = new String[0];
    /**
     * Query text rebuilt by parseBindText: m_bindQueryText has "?" where each bind was, for
     * execution, and m_bindSqlText has ":1", ":2" and so on, for creating the copy outline.
     * setQueryText clears both whenever the text changes.
     */
    private String m_bindQueryText = null;
    private String m_bindSqlText = null;
    /**
     * Bit values of the outline flags column. initializeGeneral tests 0x2, which equals
     * OL$FLAGS_INCOMPATIBLE.
     */
    private static final short OL$FLAGS_USED = 1;
    private static final short OL$FLAGS_INCOMPATIBLE = 2;
    /**
     * Equals the length of anInit, anBefore and anAfter and the row cap of 18 applied while
     * reading statistics in generateExecutionStats.
     */
    private static final int STATISTICS_COUNT = 18;
    private static final String EXECUTION_TOKEN = ";";

    /**
     * Starts with empty attribute snapshots and sends script output to the process's standard
     * streams until outputTo is called.
     */
    public OutlineVboImpl()
    {
        this.sqlList = new OutlineSQLList();
        this.original = new OutlineAttributes();
        this.current = new OutlineAttributes();
        outputTo(System.out, System.err);
    }

    @Override
    public VboObject getTieObject()
    {
        // Wraps this implementation in the generated tie class. getImplObject reverses this, so
        // the two must stay paired.
        return new _tie_OutlineVbo(this);
    }

    @Override
    protected VboObjectImpl getImplObject(VboObject vboObject)
    {
        // Works only on objects made by getTieObject. Any other VboObject makes the cast throw
        // ClassCastException.
        return (VboObjectImpl)((_tie_OutlineVbo)vboObject)._delegate();
    }

    @Override
    protected VboAttributesObject getCurrent()
    {
        return this.current;
    }

    @Override
    protected VboAttributesObject getOriginal()
    {
        return this.original;
    }

    @Override
    protected void setCurrent(VboAttributesObject attributesObject)
    {
        // The cast means only OutlineAttributes instances may be passed, both here and to
        // setOriginal.
        this.current = ((OutlineAttributes)attributesObject);
    }

    @Override
    protected void setOriginal(VboAttributesObject attributesObject)
    {
        this.original = ((OutlineAttributes)attributesObject);
    }

    @Override
    protected void createLikeInit()
        throws VboInitFailureException
    {
        super.createLikeInit();
    }

    /**
     * Builds a debugging dump: a header with name, category and query text, then one line per
     * layout entry listing every field in a fixed order. A null field prints as "null".
     */
    public String toString(OutlineAttributes attributes)
    {
        String text = "" + attributes.name + ", " + attributes.categoryName + ": ";
        text = text + attributes.queryText + "\n";
        for (int i = 0; i < attributes.layoutList.size(); i++)
        {
            OutlineLayoutObject layoutObject = (OutlineLayoutObject)attributes.layoutList.elementAt(i);
            text = text + "name = " + layoutObject.name;
            text = text + " alias = " + layoutObject.alias;
            text = text + " schema = " + layoutObject.schema;
            text = text + " accessType = " + layoutObject.accessType;
            text = text + " index = " + layoutObject.index;
            text = text + " parent = " + layoutObject.parent;
            text = text + " joinPos = " + layoutObject.joinPos;
            text = text + " joinType = " + layoutObject.joinType;
            text = text + " nodeNum = " + layoutObject.nodeNum;
            text = text + " nodeType = " + layoutObject.nodeType;
            text = text + " changeFlag = " + layoutObject.changeFlag;
            text = text + " textOffset = " + layoutObject.textOffset;
            text = text + " textLen = " + layoutObject.textLen;
            text = text + " cost = " + layoutObject.cost;
            text = text + " cardinality = " + layoutObject.cardinality;
            text = text + " bytes = " + layoutObject.bytes;
            text = text + " joinCost = " + layoutObject.joinCost;
            text = text + " joinCardinality = " + layoutObject.joinCardinality;
            text = text + " joinBytes = " + layoutObject.joinBytes;
            text = text + " distributionType = " + layoutObject.distributionType;
            text = text + " swapJoinInputs = " + layoutObject.swapJoinInputs;
            text = text + " joinPredicate = " + layoutObject.joinPredicate;
            text = text + "\n";
        }
        return text;
    }

    @Override
    protected void initFromDataSource(int initFlags)
        throws VboInitFailureException
    {
        try
        {
            // outlineInitialize fixes m_version, which must be known before the version test below
            // decides whether anything is loaded.
            if (this.outlineInit) {
                outlineInitialize();
            }
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("OutlineVboImpl.java: initFromDataSource(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(
                    e.oracleError,
                    vboMsgBundle.getMessage("1508", true) + e.reason,
                    new String[0]);
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("OutlineVboImpl.java: initFromDataSource(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(
                    e.oracleError,
                    vboMsgBundle.getMessage("1508", true) + e.reason,
                    new String[0]);
        }
        // Init bit 1 selects general and layout data. setInit(GENERAL_INIT) comes first because the
        // loaders call methods guarded by checkInit(GENERAL_INIT), such as removeLayoutList.
        if ((initFlags & OutlineVbo.GENERAL_INIT) > 0)
        {
            setInit(OutlineVbo.GENERAL_INIT);
            // Before 9.0 the general flag is still marked set but nothing is loaded, so the
            // attributes keep their defaults.
            if (this.m_version >= 9.0F)
            {
                initializeGeneral(true);
                initializeLayout();
            }
        }
    }

    /**
     * Reads the database version once and rejects versions this editor cannot work with. Below 8.1
     * it fails. For 8.1 it requires release 5 or later and allows only creation. From 9.0 it
     * creates the edit tables. The version string must contain at least two dots, because the
     * substring up to the second dot is parsed.
     */
    private void outlineInitialize()
        throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        this.outlineInit = false;
        String dbVersion = getDBVersion();
        // For "8.1.7.4.0" the first dot is at 1 and the second at 3, so versionText is "8.1". For
        // "9.2.0.1.0" it is "9.2".
        int secondDot = dbVersion.indexOf('.', dbVersion.indexOf('.') + 1);
        String versionText = dbVersion.substring(0, secondDot);
        try
        {
            this.m_version = new Float(versionText).floatValue();
        }
        catch (NumberFormatException e)
        {
            // An unparseable prefix gives 0, and the check below then rejects it as too old.
            this.m_version = 0.0F;
        }
        if (this.m_version < 8.1F)
        {
            VxxtTRACE.out("OutlineVboImpl.java: initFromDataSource(): bad database version");
            throw new VboInitFailureException(0, "bad_db_version", new String[0]);
        }
        // 8.1 parses to exactly the float 8.1F here, so this equality holds for "8.1.x" strings.
        // The release is the third number: for "8.1.7.4.0" the third dot is at 5, giving
        // substring(4, 5) = "7".
        if (this.m_version == 8.1F)
        {
            int release = 0;
            int thirdDot = dbVersion.indexOf('.', secondDot + 1);
            // With no third dot the release stays 0 and the check below fails.
            if (thirdDot != -1) {
                try
                {
                    release = Integer.parseInt(dbVersion.substring(secondDot + 1, thirdDot));
                }
                catch (NumberFormatException e)
                {
                    release = 0;
                }
            }
            if (release < 5)
            {
                VxxtTRACE.out("OutlineVboImpl.java: initFromDataSource(): bad database version");
                throw new VboInitFailureException(0, "outline_editor_bad_db_version", new String[0]);
            }
            // On 8.1 an existing outline cannot be opened for editing. Only an object in creation
            // mode passes.
            if (!isCreating())
            {
                VxxtTRACE.out("OutlineVboImpl.java: initFromDataSource(): bad database version");
                throw new VboInitFailureException(0, "outline_editor_bad_edit_db_version", new String[0]);
            }
        }
        // Runs only after all the version checks pass. Its own version test then skips it below
        // 9.0.
        initOutlineTables();
    }

    /**
     * From 9.0, calls DBMS_OUTLN_EDIT.CREATE_EDIT_TABLES in the login schema. A VdbSQLException
     * with errorCode 3 is ignored and any other code propagates, so callers can run this more than
     * once.
     */
    private void initOutlineTables()
        throws VdbSQLException, VdbLostConnectionException
    {
        if (this.m_version < 9.0F) {
            return;
        }
        try
        {
            String createTablesSql = "BEGIN\n   DBMS_OUTLN_EDIT.CREATE_EDIT_TABLES;\nEND;";
            VxxtTRACE.out("DBMS_OUTLN_EDIT.CREATE_EDIT_TABLES");
            VdbAutoCommitSession session = getSession();
            VdbCallableStatement callStmt = session.createCallableStatement(createTablesSql);
            VxxtTRACE.out("Calling session.executeQuery(callStmt)");
            session.executeQuery(callStmt);
        }
        catch (VdbSQLException e)
        {
            if (e.errorCode != 3) {
                throw e;
            }
        }
    }

    /**
     * No validation is done. Problems surface only when the generated SQL is run.
     */
    @Override
    protected void validate()
        throws VboValidateException
    {
    }

    /**
     * Copies the general attributes and a field-by-field copy of each layout entry from current
     * into original. New entry objects are needed because the setters change entries in place. If
     * the lists shared entries, internalCompare would compare each entry with itself and find no
     * change.
     */
    @Override
    protected void saveSelectiveState(int initFlags)
    {
        super.saveSelectiveState(initFlags);
        if ((initFlags & OutlineVbo.GENERAL_INIT) > 0)
        {
            this.original.name = this.current.name;
            this.original.queryText = this.current.queryText;
            this.original.categoryName = this.current.categoryName;
            this.original.used = this.current.used;
            this.original.ruleBased = this.current.ruleBased;
            this.original.starTransform = this.current.starTransform;
            // Clearing first keeps original the same length and order as current, which
            // internalCompare relies on when it pairs entries by index.
            this.original.layoutList.removeAllElements();
            Enumeration layoutEnum = this.current.layoutList.elements();
            while (layoutEnum.hasMoreElements())
            {
                OutlineLayoutObject source = (OutlineLayoutObject)layoutEnum.nextElement();
                OutlineLayoutObject copy = new OutlineLayoutObject();
                copy.name = source.name;
                copy.alias = source.alias;
                copy.schema = source.schema;
                copy.accessType = source.accessType;
                copy.index = source.index;
                copy.parent = source.parent;
                copy.joinPos = source.joinPos;
                copy.joinType = source.joinType;
                copy.nodeNum = source.nodeNum;
                copy.nodeType = source.nodeType;
                copy.changeFlag = source.changeFlag;
                copy.textOffset = source.textOffset;
                copy.textLen = source.textLen;
                copy.cost = source.cost;
                copy.cardinality = source.cardinality;
                copy.bytes = source.bytes;
                copy.joinCost = source.joinCost;
                copy.joinCardinality = source.joinCardinality;
                copy.joinBytes = source.joinBytes;
                copy.distributionType = source.distributionType;
                copy.swapJoinInputs = source.swapJoinInputs;
                copy.joinPredicate = source.joinPredicate;
                this.original.layoutList.addElement(copy);
            }
        }
    }

    @Override
    public boolean isModified()
    {
        // A new outline always counts as modified. Otherwise FORCE and REPLACE entries in the diff
        // do not count, and the loop stops at the first entry of any other kind.
        if (isCreating()) {
            return true;
        }
        VbzuDiffCollection modifications = getModifications();
        if (modifications.isEmpty()) {
            return false;
        }
        boolean modified = false;
        VbzuDiffEntryEnum entryEnum = modifications.elements();
        VbzuDiffEntry entry = entryEnum.nextEntry();
        while ((entry != null) && (!modified))
        {
            VbzuDiffAttribute attributeType = entry.getAttributeType();
            if ((attributeType != VbzuDiffAttribute.FORCE) && (attributeType != VbzuDiffAttribute.REPLACE)) {
                modified = true;
            }
            entry = entryEnum.nextEntry();
        }
        return modified;
    }

    /**
     * Turns the change bits of each layout entry into hint SQL, then handles the action. EXECUTE
     * runs the statements on the main session and rebuilds the private outline. SHOW_SQL puts an
     * equivalent script into the definition text. DEFINITION produces a CREATE OUTLINE statement
     * instead. Any other action only builds and discards the statements. The change bits are
     * cleared whatever the action, so showing the SQL uses them up.
     */
    @Override
    protected void doSQL(short action)
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        if (!isInitialized(OutlineVbo.GENERAL_INIT)) {
            throw new VboInsufficientInitException(OutlineVbo.GENERAL_INIT);
        }
        // Below 9.0 nothing is generated and no definition text is set, and the change bits stay
        // as they are.
        if (this.m_version < 9.0F) {
            return;
        }
        // The used flag is cleared right away, before the hint statements are even built, and the
        // flag is reset first so a failure of the call is not repeated on the next doSQL.
        if (this.m_setUnused)
        {
            this.m_setUnused = false;
            String clearUsedSql = "BEGIN\n   DBMS_OUTLN.CLEAR_USED( ? );\nEND;";
            VxxtTRACE.out("DBMS_OUTLN.CLEAR_USED( ? )");
            VdbAutoCommitSession session = getSession();
            VdbCallableStatement callStmt = session.createCallableStatement(clearUsedSql);
            callStmt.bindParameter(getName());
            VxxtTRACE.out("Calling session.executeQuery(callStmt)");
            session.executeQuery(callStmt);
        }
        // Collects SQL text in the order the bits are checked for each entry: swap inputs, access,
        // join, distribution, then join position.
        Vector statements = new Vector();
        String sql = null;
        Enumeration layoutEnum = this.current.layoutList.elements();
        while (layoutEnum.hasMoreElements())
        {
            OutlineLayoutObject layoutObject = (OutlineLayoutObject)layoutEnum.nextElement();
            // Entries whose changeFlag is still only the pending bit 0x1, with none of the bits
            // that internalCompare sets, do none of the blocks below but are still reset to 0.
            if (layoutObject.changeFlag != 0)
            {
                // 0x20 equals CHANGE_SWAP_JOIN_INPUTS. Turning the swap on inserts a new
                // SWAP_JOIN_INPUTS hint with the next hint number. Turning it off deletes the
                // matching hint row through DeleteHint.
                if ((layoutObject.changeFlag & 0x20) != 0)
                {
                    VdbParamList params;
                    if (layoutObject.swapJoinInputs)
                    {
                        params = new VdbParamList();
                        params.addItem(getName());
                        this.m_hintCount = ((short)(this.m_hintCount + 1));
                        this.m_updateHintCount = true;
                        params.addItem(Short.toString(this.m_hintCount));
                        params.addItem(getCategoryName());
                        params.addItem("0");
                        params.addItem("SWAP_JOIN_INPUTS" + "(" + layoutObject.alias + ")");
                        // Layout entries store parents zero-based, because initializeLayout
                        // subtracts one, so one is added back for the database. A parent of 0 is
                        // sent as "1".
                        params.addItem(Short.toString((short)(layoutObject.parent + 1)));
                        params.addItem(layoutObject.alias);
                        params.addItem("0");
                        // A table entry (nodeType -1) sends "0" as its node number. A node entry
                        // sends its own nodeNum.
                        if (layoutObject.nodeType == -1) {
                            params.addItem("0");
                        } else {
                            params.addItem(Short.toString(layoutObject.nodeNum));
                        }
                        params.addItem(layoutObject.name);
                        sql = doShowSQLText(this.sqlList.getSQLItem("InsertHint"), params);
                    }
                    else
                    {
                        params = new VdbParamList();
                        params.addItem(getName());
                        params.addItem(Short.toString((short)(layoutObject.parent + 1)));
                        params.addItem(layoutObject.alias);
                        // The value 27 is passed as it stands as the last DeleteHint parameter.
                        params.addItem("27");
                        sql = doShowSQLText(this.sqlList.getSQLItem("DeleteHint"), params);
                    }
                    if (sql != null) {
                        statements.addElement(sql);
                    }
                }
                // 0x2 equals CHANGE_ACCESS_METHOD. The new access type is the first UpdateHint
                // parameter and the rebuilt hint text the second. Unknown codes produce no
                // statement.
                if ((layoutObject.changeFlag & 0x2) != 0)
                {
                    boolean unknownAccess = false;
                    VdbParamList params = new VdbParamList();
                    params.addItem(Short.toString(layoutObject.accessType));
                    String hintName = null;
                    boolean usesIndex = false;
                    if (layoutObject.accessType == 1) {
                        hintName = "NO_ACCESS";
                    } else if (layoutObject.accessType == 2) {
                        hintName = "FULL";
                    } else if (layoutObject.accessType == 3) {
                        hintName = "ROWID";
                    } else if (layoutObject.accessType == 4) {
                        hintName = "CLUSTER";
                    } else if (layoutObject.accessType == 5) {
                        hintName = "HASH";
                    } else if (layoutObject.accessType == 0) {
                        hintName = "NO_INDEX";
                        usesIndex = true;
                    } else if (layoutObject.accessType == 6) {
                        hintName = "INDEX";
                        usesIndex = true;
                    } else if (layoutObject.accessType == 7) {
                        hintName = "INDEX_ASC";
                        usesIndex = true;
                    } else if (layoutObject.accessType == 8) {
                        hintName = "INDEX_COMBINE";
                        usesIndex = true;
                    } else if (layoutObject.accessType == 9) {
                        hintName = "INDEX_DESC";
                        usesIndex = true;
                    } else if (layoutObject.accessType == 10) {
                        hintName = "INDEX_FFS";
                        usesIndex = true;
                    } else if (layoutObject.accessType == 11) {
                        hintName = "AND_EQUAL";
                    } else if (layoutObject.accessType == 12) {
                        hintName = "USE_CONCAT";
                    } else {
                        unknownAccess = true;
                    }
                    if (!unknownAccess)
                    {
                        String hint;
                        // Index hints name the index after the alias when one is set. For access
                        // type 6, alias E and index EMP_IX the hint is "INDEX(E EMP_IX)". With no
                        // index it is "INDEX(E)".
                        if (usesIndex && (layoutObject.index != null)) {
                            hint = hintName + "(" + layoutObject.alias + " " + layoutObject.index + ")";
                        } else {
                            hint = hintName + "(" + layoutObject.alias + ")";
                            // For hints that carry no index the stored index is also cleared, so
                            // the entry matches the hint just written.
                            layoutObject.index = null;
                        }
                        params.addItem(hint);
                        params.addItem(getName());
                        params.addItem(Short.toString((short)(layoutObject.parent + 1)));
                        params.addItem(layoutObject.alias);
                        // The pair 1 and 12 matches QOL_NO_ACCESS through QOL_USE_CONCAT. The join
                        // and distribution blocks pass their own pairs in the same two positions.
                        params.addItem(Integer.toString(1));
                        params.addItem(Integer.toString(12));
                        sql = doShowSQLText(this.sqlList.getSQLItem("UpdateHint"), params);
                        if (sql != null) {
                            statements.addElement(sql);
                        }
                    }
                }
                // 0x4 equals CHANGE_JOIN_METHOD. sql is reset so an unknown join type leaves
                // nothing to add, rather than re-adding the statement from an earlier block.
                if ((layoutObject.changeFlag & 0x4) != 0)
                {
                    boolean unknownJoin = false;
                    sql = null;
                    VdbParamList params = new VdbParamList();
                    String hintName;
                    // 0x40 is set by internalCompare when the entry had no join before, so a new
                    // hint row is inserted with the next hint number and the entry's join
                    // position. Otherwise the existing join hint is updated in place.
                    if ((layoutObject.changeFlag & 0x40) != 0)
                    {
                        params.addItem(getName());
                        this.m_hintCount = ((short)(this.m_hintCount + 1));
                        this.m_updateHintCount = true;
                        params.addItem(Short.toString(this.m_hintCount));
                        params.addItem(getCategoryName());
                        params.addItem(Short.toString(layoutObject.joinType));
                        hintName = null;
                        if (layoutObject.joinType == 17) {
                            hintName = "USE_MERGE";
                        } else if (layoutObject.joinType == 18) {
                            hintName = "USE_HASH";
                        } else if (layoutObject.joinType == 19) {
                            hintName = "USE_NL";
                        } else if (layoutObject.joinType == 13) {
                            hintName = "MERGE_AJ";
                        } else if (layoutObject.joinType == 14) {
                            hintName = "HASH_AJ";
                        } else if (layoutObject.joinType == 15) {
                            hintName = "MERGE_SJ";
                        } else if (layoutObject.joinType == 16) {
                            hintName = "HASH_SJ";
                        } else {
                            unknownJoin = true;
                        }
                        if (!unknownJoin)
                        {
                            params.addItem(hintName + "(" + layoutObject.alias + ")");
                            params.addItem(Short.toString((short)(layoutObject.parent + 1)));
                            params.addItem(layoutObject.alias);
                            params.addItem(Short.toString(layoutObject.joinPos));
                            if (layoutObject.nodeType == -1) {
                                params.addItem("0");
                            } else {
                                params.addItem(Short.toString(layoutObject.nodeNum));
                            }
                            params.addItem(layoutObject.name);
                            sql = doShowSQLText(this.sqlList.getSQLItem("InsertHint"), params);
                        }
                    }
                    else
                    {
                        params.addItem(Short.toString(layoutObject.joinType));
                        hintName = null;
                        if (layoutObject.joinType == 17) {
                            hintName = "USE_MERGE";
                        } else if (layoutObject.joinType == 18) {
                            hintName = "USE_HASH";
                        } else if (layoutObject.joinType == 19) {
                            hintName = "USE_NL";
                        } else if (layoutObject.joinType == 13) {
                            hintName = "MERGE_AJ";
                        } else if (layoutObject.joinType == 14) {
                            hintName = "HASH_AJ";
                        } else if (layoutObject.joinType == 15) {
                            hintName = "MERGE_SJ";
                        } else if (layoutObject.joinType == 16) {
                            hintName = "HASH_SJ";
                        } else {
                            unknownJoin = true;
                        }
                        if (!unknownJoin)
                        {
                            params.addItem(hintName + "(" + layoutObject.alias + ")");
                            params.addItem(getName());
                            params.addItem(Short.toString((short)(layoutObject.parent + 1)));
                            params.addItem(layoutObject.alias);
                            // The pair 13 and 19 matches QOL_MERGE_AJ through QOL_USE_NL, the join
                            // method codes.
                            params.addItem(Integer.toString(13));
                            params.addItem(Integer.toString(19));
                            sql = doShowSQLText(this.sqlList.getSQLItem("UpdateHint"), params);
                        }
                    }
                    if (sql != null) {
                        statements.addElement(sql);
                    }
                }
                // 0x10 equals CHANGE_DISTRIBUTION_METHOD and 0x80 marks a distribution that did
                // not exist before, handled like the join block: insert with a new hint number, or
                // update in place.
                if ((layoutObject.changeFlag & 0x10) != 0)
                {
                    boolean unknownDistribution = false;
                    sql = null;
                    VdbParamList params = new VdbParamList();
                    String hint;
                    if ((layoutObject.changeFlag & 0x80) != 0)
                    {
                        params.addItem(getName());
                        this.m_hintCount = ((short)(this.m_hintCount + 1));
                        this.m_updateHintCount = true;
                        params.addItem(Short.toString(this.m_hintCount));
                        params.addItem(getCategoryName());
                        params.addItem(Short.toString(layoutObject.distributionType));
                        // For alias E and type 20 the hint becomes "PQ_DISTRIBUTE(E HASH, HASH)".
                        // The first word comes from the first half of the code's name and the
                        // second from the second half.
                        hint = "PQ_DISTRIBUTE(" + layoutObject.alias;
                        if (layoutObject.distributionType == 20) {
                            hint = hint + " HASH, HASH)";
                        } else if (layoutObject.distributionType == 21) {
                            hint = hint + " BROADCAST, NONE)";
                        } else if (layoutObject.distributionType == 22) {
                            hint = hint + " NONE, BROADCAST)";
                        } else if (layoutObject.distributionType == 23) {
                            hint = hint + " PARTITION, NONE)";
                        } else if (layoutObject.distributionType == 24) {
                            hint = hint + " NONE, PARTITION)";
                        } else if (layoutObject.distributionType == 25) {
                            hint = hint + " NONE, NONE)";
                        } else if (layoutObject.distributionType == 26) {
                            hint = hint + " RANDOM, NONE)";
                        } else {
                            unknownDistribution = true;
                        }
                        if (!unknownDistribution)
                        {
                            params.addItem(hint);
                            params.addItem(Short.toString((short)(layoutObject.parent + 1)));
                            params.addItem(layoutObject.alias);
                            params.addItem(Short.toString(layoutObject.joinPos));
                            if (layoutObject.nodeType == -1) {
                                params.addItem("0");
                            } else {
                                params.addItem(Short.toString(layoutObject.nodeNum));
                            }
                            params.addItem(layoutObject.name);
                            sql = doShowSQLText(this.sqlList.getSQLItem("InsertHint"), params);
                        }
                    }
                    else
                    {
                        params.addItem(Short.toString(layoutObject.distributionType));
                        hint = "PQ_DISTRIBUTE(" + layoutObject.alias;
                        if (layoutObject.distributionType == 20) {
                            hint = hint + " HASH, HASH)";
                        } else if (layoutObject.distributionType == 21) {
                            hint = hint + " BROADCAST, NONE)";
                        } else if (layoutObject.distributionType == 22) {
                            hint = hint + " NONE, BROADCAST)";
                        } else if (layoutObject.distributionType == 23) {
                            hint = hint + " PARTITION, NONE)";
                        } else if (layoutObject.distributionType == 24) {
                            hint = hint + " NONE, PARTITION)";
                        } else if (layoutObject.distributionType == 25) {
                            hint = hint + " NONE, NONE)";
                        } else if (layoutObject.distributionType == 26) {
                            hint = hint + " RANDOM, NONE)";
                        } else {
                            unknownDistribution = true;
                        }
                        if (!unknownDistribution)
                        {
                            params.addItem(hint);
                            params.addItem(getName());
                            params.addItem(Short.toString((short)(layoutObject.parent + 1)));
                            params.addItem(layoutObject.alias);
                            // The pair 20 and 26 matches QOL_PQ_DISTR_HA_HA through
                            // QOL_PQ_DISTR_RA_NO, the distribution codes.
                            params.addItem(Integer.toString(20));
                            params.addItem(Integer.toString(26));
                            sql = doShowSQLText(this.sqlList.getSQLItem("UpdateHint"), params);
                        }
                    }
                    if (sql != null) {
                        statements.addElement(sql);
                    }
                }
                // 0x8 equals CHANGE_JOIN_POSITION. UpdateJoinOrder takes the new position first,
                // then the outline name, the one-based parent and the alias.
                if ((layoutObject.changeFlag & 0x8) != 0)
                {
                    VdbParamList params = new VdbParamList();
                    params.addItem(Short.toString(layoutObject.joinPos));
                    params.addItem(getName());
                    params.addItem(Short.toString((short)(layoutObject.parent + 1)));
                    params.addItem(layoutObject.alias);
                    String joinOrderSql = doShowSQLText(this.sqlList.getSQLItem("UpdateJoinOrder"), params);
                    if (joinOrderSql != null) {
                        statements.addElement(joinOrderSql);
                    }
                }
                sql = null;
                // Clearing here means a second doSQL with no further edits emits nothing for this
                // entry.
                layoutObject.changeFlag = 0;
            }
        }
        // Splits three ways. Actions other than EXECUTE and SHOW_SQL take the first branch, where
        // only DEFINITION does anything. EXECUTE takes the second branch and SHOW_SQL the last.
        if ((action != EXECUTE) && (action != SHOW_SQL))
        {
            if (action == DEFINITION)
            {
                VdbParamList params = new VdbParamList();
                boolean noCategory = false;
                params.addItem(getName());
                String categoryName = getCategoryName();
                // An empty category counts as none and selects the CreateOutlineNoCategory
                // template, which then gets only name and query text.
                if ((categoryName != null) && (!categoryName.equals(""))) {
                    params.addItem(categoryName);
                } else {
                    noCategory = true;
                }
                params.addItem(getQueryText());
                String definition;
                if (noCategory)
                {
                    definition = doShowSQLText(this.sqlList.getSQLItem("CreateOutlineNoCategory"), params);
                }
                else
                {
                    definition = doShowSQLText(this.sqlList.getSQLItem("CreateOutline"), params);
                }
                setDefinitionText(definition);
            }
        }
        else if (action == EXECUTE)
        {
            try
            {
                // The hint count is written last, after every insert that raised it, and the flag
                // is cleared so the next doSQL does not repeat it.
                if (this.m_updateHintCount)
                {
                    VdbParamList params = new VdbParamList();
                    params.addItem(Short.toString(this.m_hintCount));
                    params.addItem(getName());
                    String countSql = doShowSQLText(this.sqlList.getSQLItem("UpdateHintCount"), params);
                    if (countSql != null) {
                        statements.addElement(countSql);
                    }
                    this.m_updateHintCount = false;
                }
                Enumeration statementEnum = statements.elements();
                // With nothing to run, the session settings are left alone and no refresh or
                // rebuild happens.
                if (statementEnum.hasMoreElements())
                {
                    // Both outline options are turned off first so that running the statements is
                    // not itself shaped by stored or private outlines.
                    executeDDL("ALTER SESSION SET USE_STORED_OUTLINES=FALSE");
                    executeDDL("ALTER SESSION SET USE_PRIVATE_OUTLINES=FALSE");
                    while (statementEnum.hasMoreElements())
                    {
                        executeDDL((String)statementEnum.nextElement());
                    }
                    // An outline still being created is not refreshed here. An existing one is
                    // refreshed from its edited hints, then the session is told to use private
                    // outlines of its category and PrivateOutlineRebuild is run.
                    if (!isCreating())
                    {
                        String refreshSql = "BEGIN\n   DBMS_OUTLN_EDIT.REFRESH_PRIVATE_OUTLINE ( ? );\nEND;";
                        VxxtTRACE.out("DBMS_OUTLN.REFRESH_PRIVATE_OUTLINE( ? )");
                        VdbAutoCommitSession session = getSession();
                        VdbCallableStatement callStmt = session.createCallableStatement(refreshSql);
                        callStmt.bindParameter(getName());
                        VxxtTRACE.out("Calling session.executeQuery(callStmt)");
                        session.executeQuery(callStmt);
                        String categoryName = getCategoryName();
                        // No category means "DEFAULT", and the name is upper-cased for
                        // SetUsePrivateOutlines. A category of "fast" becomes "FAST".
                        if ((categoryName == null) || (categoryName.equals(""))) {
                            categoryName = "DEFAULT";
                        }
                        categoryName = categoryName.toUpperCase();
                        VdbParamList categoryParams = new VdbParamList();
                        categoryParams.addItem(categoryName);
                        String usePrivateSql = doShowSQLText(this.sqlList.getSQLItem("SetUsePrivateOutlines"), categoryParams);
                        if (usePrivateSql != null) {
                            executeDDL(usePrivateSql);
                        }
                        VdbParamList rebuildParams = new VdbParamList();
                        rebuildParams.addItem(getName());
                        String rebuildSql = doShowSQLText(this.sqlList.getSQLItem("PrivateOutlineRebuild"), rebuildParams);
                        if (rebuildSql != null) {
                            executeDDL(rebuildSql);
                        }
                    }
                }
            }
            catch (VdbSQLException e)
            {
                throw e;
            }
        }
        else
        {
            String scriptText = "";
            if (this.m_updateHintCount)
            {
                VdbParamList params = new VdbParamList();
                params.addItem(Short.toString(this.m_hintCount));
                params.addItem(getName());
                String countSql = doShowSQLText(this.sqlList.getSQLItem("UpdateHintCount"), params);
                if (countSql != null) {
                    statements.addElement(countSql);
                }
                this.m_updateHintCount = false;
            }
            Enumeration statementEnum = statements.elements();
            // With no statements the definition text is left unchanged.
            if (!statementEnum.hasMoreElements()) {
                return;
            }
            while (statementEnum.hasMoreElements())
            {
                String statement = (String)statementEnum.nextElement();
                scriptText = scriptText + statement;
                scriptText = scriptText + ";" + "\n";
            }
            String refreshSql = "BEGIN\n   DBMS_OUTLN_EDIT.REFRESH_PRIVATE_OUTLINE ( " + getName() + " );\n";
            refreshSql = refreshSql + "END;";
            scriptText = scriptText + refreshSql;
            scriptText = scriptText + ";" + "\n";
            // Same category rule as in the EXECUTE branch: empty becomes "DEFAULT", then the name
            // is upper-cased.
            String categoryName = getCategoryName();
            if ((categoryName == null) || (categoryName.equals(""))) {
                categoryName = "DEFAULT";
            }
            categoryName = categoryName.toUpperCase();
            VdbParamList categoryParams = new VdbParamList();
            categoryParams.addItem(categoryName);
            String usePrivateSql = doShowSQLText(this.sqlList.getSQLItem("SetUsePrivateOutlines"), categoryParams);
            if (usePrivateSql != null)
            {
                scriptText = scriptText + usePrivateSql;
                scriptText = scriptText + ";" + "\n";
            }
            VdbParamList rebuildParams = new VdbParamList();
            rebuildParams.addItem(getName());
            String rebuildSql = doShowSQLText(this.sqlList.getSQLItem("PrivateOutlineRebuild"), rebuildParams);
            if (rebuildSql != null)
            {
                scriptText = scriptText + rebuildSql;
                scriptText = scriptText + ";" + "\n";
            }
            setDefinitionText(scriptText);
        }
    }

    /**
     * Runs a semicolon-separated script twice: first on the main session, then on the second
     * session, which is created here if needed and switched to the outline owner's schema when
     * m_alterSessionSql is set. Parser, PL/SQL, I/O and interrupt failures are each rethrown as a
     * VdbSQLException whose message starts with errorPrefix and whose statement is the script. The
     * finally block sets executionComplete even on failure.
     */
    private void executeScript(String script, String errorPrefix)
        throws VdbSQLException, VdbLostConnectionException
    {
        // A null script does nothing and, since it returns before the try, leaves
        // executionComplete as it was.
        if (script == null) {
            return;
        }
        try
        {
            StringReader stringReader = new StringReader(script);
            VxxBufferedReader bufferedReader = new VxxBufferedReader(stringReader);
            VxxSQLScriptReader scriptReader = new VxxSQLScriptReader(bufferedReader);
            // A new reader chain is needed for each run because the first executor reads the
            // StringReader to its end.
            VdbSQLScriptExecutor executor = new VdbSQLScriptExecutor(scriptReader, this.m_output, this.m_error);
            executor.connect(getSession());
            executor.executeScript(false, false);
            if (this.executeSession == null)
            {
                // The second session uses the main session's credentials from a new factory. The
                // factory is kept so cleanUp can release the session through it.
                VxxTargetCredentials credentials = getSession().getCredentials();
                this.sessionFactory = new VdbSessionFactory(false, false);
                this.executeSession = this.sessionFactory.getToggleCommitSession(credentials);
                if (this.m_alterSessionSql != null) {
                    this.executeSession.executeDML(this.m_alterSessionSql);
                }
            }
            // The script is run again on the separate execution session.
            StringReader executeStringReader = new StringReader(script);
            VxxBufferedReader executeBufferedReader =
                    new VxxBufferedReader(executeStringReader);
            VxxSQLScriptReader executeScriptReader =
                    new VxxSQLScriptReader(executeBufferedReader);
            VdbSQLScriptExecutor executeExecutor =
                    new VdbSQLScriptExecutor(executeScriptReader, this.m_output, this.m_error);
            executeExecutor.connect(this.executeSession);
            executeExecutor.executeScript(false, false);
        }
        catch (VdbSQLNotTerminatedException e)
        {
            VxxtTRACE.out("OutlineVboImpl.java: executeScript(): VdbSQLNotTerminatedException: " + e.toString());
            String sqlText = checkForNull(script);
            throw new VdbSQLException(errorPrefix +
                    e.toString(), 0, 0, sqlText);
        }
        catch (VdbPLSQLException e)
        {
            VxxtTRACE.out("OutlineVboImpl.java: executeScript(): VdbPLSQLException: " + e.toString());
            String sqlText = checkForNull(script);
            throw new VdbSQLException(errorPrefix +
                    e.toString(), 0, 0, sqlText);
        }
        catch (IOException e)
        {
            VxxtTRACE.out("OutlineVboImpl.java: executeScript(): VdbSQLNotTerminatedException: " + e.toString());
            String sqlText = checkForNull(script);
            throw new VdbSQLException(errorPrefix +
                    e.toString(), 0, 0, sqlText);
        }
        catch (InterruptedException e)
        {
            VxxtTRACE.out("OutlineVboImpl.java: executeScript(): VdbSQLNotTerminatedException: " + e.toString());
            String sqlText = checkForNull(script);
            throw new VdbSQLException(errorPrefix +
                    e.toString(), 0, 0, sqlText);
        }
        finally
        {
            this.current.executionComplete = true;
        }
    }

    /**
     * Turns null into an empty string, so exception constructors always get non-null SQL text.
     */
    protected String checkForNull(String text)
    {
        String empty = "";
        if (text == null) {
            return empty;
        }
        return text;
    }

    /**
     * Both writers flush automatically on println, so script output appears as each line
     * completes.
     */
    public void outputTo(PrintStream outputStream, PrintStream errorStream)
    {
        this.m_output = new PrintWriter(new OutputStreamWriter(outputStream), true);
        this.m_error = new PrintWriter(new OutputStreamWriter(errorStream), true);
    }

    /**
     * Uses the given writers as they are, with no wrapping or added flushing.
     */
    public void outputTo(PrintWriter output, PrintWriter error)
    {
        this.m_output = output;
        this.m_error = error;
    }

    /**
     * Thread that runs generateExecutionStats and turns its failures into a text in
     * current.executionError. It always sets executionComplete at the end, so a caller polling
     * getExecutionComplete sees the run finish even on error.
     */
    static class ExecuteStatsJob extends Thread
    {
        private final OutlineVboImpl owner;

        ExecuteStatsJob(OutlineVboImpl owner)
        {
            this.owner = owner;
        }

        @Override
        public void run()
        {
            try
            {
                this.owner.generateExecutionStats();
            }
            catch (VdbSQLException e)
            {
                // For oracleError 1008 the bare text "1008" is stored, with no message prefix.
                // Other SQL errors get message "1004" followed by the exception message or, when
                // that is null, its reason.
                if (e.oracleError == 1008) {
                    this.owner.current.executionError = "1008";
                } else {
                    this.owner.current.executionError = (outlineVboMsgBundle.getMessage("1004", false) + (e.getMessage() != null ? e.getMessage() : e.reason));
                }
            }
            catch (VdbLostConnectionException e)
            {
                this.owner.current.executionError = (outlineVboMsgBundle.getMessage("1004", false) + (e.getMessage() != null ? e.getMessage() : e.reason));
            }
            catch (VboInsufficientInitException e)
            {
                // Insufficient initialisation gets message "1005" with no details.
                this.owner.current.executionError = outlineVboMsgBundle.getMessage("1005", true);
            }
            finally
            {
                this.owner.current.executionComplete = true;
            }
        }
    }

    /**
     * Statistic values read three times by generateExecutionStats: anInit and anBefore in two
     * reads back to back before the query, and anAfter once it finishes. Each holds up to 18
     * values, in the order the statistics query returns its rows.
     */
    private int[] anInit = new int[18];
    private int[] anBefore = new int[18];
    private int[] anAfter = new int[18];
    private final String COPY_ROOT = "ORACLE_OEM_COPY";

    /**
     * Measures the outlined query on the second session. It copies the outline, makes that session
     * use the private outline, reads the statistics, runs the query while counting rows and timing
     * it, reads the statistics again and stores a semicolon-separated result in
     * current.executionStats. cancelExecution is checked between steps, and on cancel it rolls
     * back and returns without setting stats. The finally block closes any open query, rolls back,
     * restores autocommit and sets executionComplete.
     */
    private void generateExecutionStats()
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        if (this.m_version < 9.0F) {
            return;
        }
        String outlineName = getName();
        if (outlineName == null) {
            outlineName = "";
        }
        // Names are upper-cased so they match the stored forms bound below, and an empty category
        // becomes "DEFAULT" as elsewhere.
        outlineName = outlineName.toUpperCase();
        String copyName = "ORACLE_OEM_COPY";
        String categoryName = getCategoryName();
        if ((categoryName == null) || (categoryName.equals(""))) {
            categoryName = "DEFAULT";
        }
        categoryName = categoryName.toUpperCase();
        String copyCategory = "ORACLE_OEM_COPY";
        try
        {
            if (this.executeSession == null)
            {
                VxxTargetCredentials credentials = getSession().getCredentials();
                this.sessionFactory = new VdbSessionFactory(false, false);
                this.executeSession = this.sessionFactory.getToggleCommitSession(credentials);
                if (this.m_alterSessionSql != null) {
                    this.executeSession.executeDML(this.m_alterSessionSql);
                }
            }
            // Autocommit is turned off so the private outline work below stays in one transaction
            // that the finally block can roll back.
            this.executeSession.setAutoCommit(false);
            // Outline use is turned off on both sessions. The inherited executeDDL goes to the
            // main session and the next two calls go to the second session.
            executeDDL("ALTER SESSION SET USE_STORED_OUTLINES=FALSE");
            executeDDL("ALTER SESSION SET USE_PRIVATE_OUTLINES=FALSE");
            this.executeSession.executeDDL("ALTER SESSION SET USE_STORED_OUTLINES=FALSE");
            this.executeSession.executeDDL("ALTER SESSION SET USE_PRIVATE_OUTLINES=FALSE");
            // Creates a public copy of the private outline under a free name. On a VdbSQLException
            // with errorCode 3 the name and category become ORACLE_OEM_COPY_2, then _3 and so on,
            // and the create is retried. Any other error ends the run. This goes through the
            // inherited executeDML, not the second session.
            boolean retry = true;
            int copyNumber = 1;
            VdbParamList params = new VdbParamList();
            while (retry) {
                try
                {
                    params.clearParameters();
                    params.addItem(copyName);
                    params.addItem(outlineName);
                    params.addItem(copyCategory);
                    executeDML(doShowSQLText(this.sqlList.getSQLItem("CreateUniquePublicOutlineFromPrivate"), params));
                    retry = false;
                }
                catch (VdbSQLException e)
                {
                    if (e.errorCode == 3)
                    {
                        copyNumber++;
                        copyName = "ORACLE_OEM_COPY" + "_" + copyNumber;
                        copyCategory = "ORACLE_OEM_COPY" + "_" + copyNumber;
                    }
                    else
                    {
                        throw e;
                    }
                }
            }
            // On the second session a private outline named after the edited outline is built from
            // the public copy in the outline's category, and the public copy is then dropped.
            params.clearParameters();
            params.addItem(outlineName);
            params.addItem(copyName);
            params.addItem(categoryName);
            String privateFromPublicSql = doShowSQLText(this.sqlList.getSQLItem("CreatePrivateOutlineFromPublic"), params);
            this.executeSession.executeDML(privateFromPublicSql);
            params.clearParameters();
            params.addItem(copyName);
            String dropSql = doShowSQLText(this.sqlList.getSQLItem("DropOutline"), params);
            this.executeSession.executeDML(dropSql);
            // With bind values a private outline for the bind form of the query is also needed. It
            // is created under the copy name and category from m_bindSqlText, its hints are
            // deleted and replaced by the edited outline's hints, UpdateCopyOutline is run, and it
            // is refreshed.
            if (this.m_bindValues.length > 0)
            {
                VdbParamList copyParams = new VdbParamList();
                copyParams.addItem(copyName);
                copyParams.addItem(copyCategory);
                copyParams.addItem(this.m_bindSqlText);
                String copySql = doShowSQLText(this.sqlList.getSQLItem("CreatePrivateOutline"), copyParams);
                this.executeSession.executeDML(copySql, true);
                copyParams.clearParameters();
                copyParams.addItem(copyName);
                copySql = doShowSQLText(this.sqlList.getSQLItem("DeleteCopyHints"), copyParams);
                this.executeSession.executeDML(copySql);
                // The list now holds the copy name then the outline name, the order
                // InsertCopyHints receives them in.
                copyParams.addItem(outlineName);
                copySql = doShowSQLText(this.sqlList.getSQLItem("InsertCopyHints"), copyParams);
                this.executeSession.executeDML(copySql);
                copyParams.clearParameters();
                copyParams.addItem(outlineName);
                copyParams.addItem(copyName);
                copySql = doShowSQLText(this.sqlList.getSQLItem("UpdateCopyOutline"), copyParams);
                this.executeSession.executeDML(copySql);
                String refreshSql = "BEGIN\n   DBMS_OUTLN_EDIT.REFRESH_PRIVATE_OUTLINE ( ? );\nEND;";
                VxxtTRACE.out("DBMS_OUTLN.REFRESH_PRIVATE_OUTLINE( ? )");
                VdbCallableStatement callStmt = this.executeSession.createCallableStatement(refreshSql);
                callStmt.bindParameter(copyName);
                this.executeSession.executeQuery(callStmt);
            }
            if (this.current.cancelExecution)
            {
                this.executeSession.executeRollback();
                this.executeSession.setAutoCommit(true);
                return;
            }
            VdbParamList categoryParams = new VdbParamList();
            // Bind runs use the copy's category, so the copy outline is the one applied. Otherwise
            // the edited outline's own category is used.
            if (this.m_bindValues.length > 0) {
                categoryParams.addItem(copyCategory);
            } else {
                categoryParams.addItem(categoryName);
            }
            String usePrivateSql = doShowSQLText(this.sqlList.getSQLItem("SetUsePrivateOutlines"), categoryParams);
            this.executeSession.executeDML(usePrivateSql);
            if (this.current.cancelExecution)
            {
                this.executeSession.executeRollback();
                this.executeSession.setAutoCommit(true);
                return;
            }
            // The same statement is run up to three times for the baseline reads and the final
            // read. A failure during the first two only turns the statistics off, and timing still
            // goes ahead.
            String statsSql = this.sqlList.getSQLItem("IDS_VMQ_SQL_STATISTICS").getStatement();
            VdbStatement statsStmt = this.executeSession.createStatement(statsSql);
            boolean isStatistics = true;
            try
            {
                // The two baseline reads come back to back. Their difference is the cost of
                // reading the statistics, which the formula below subtracts.
                VdbResultSet statsResult = this.executeSession.executeQuery(statsStmt);
                if (this.current.cancelExecution)
                {
                    statsStmt.close();
                    this.executeSession.executeRollback();
                    this.executeSession.setAutoCommit(true);
                    return;
                }
                int row = 0;
                // At most 18 rows are taken. With fewer rows the remaining slots keep whatever an
                // earlier run stored.
                while ((statsResult.next()) && (row < 18))
                {
                    String value = statsResult.getString(1);
                    this.anInit[row] = Integer.parseInt(value);
                    row++;
                    if (this.current.cancelExecution)
                    {
                        statsStmt.close();
                        this.executeSession.executeRollback();
                        this.executeSession.setAutoCommit(true);
                        return;
                    }
                }
                statsResult = this.executeSession.executeQuery(statsStmt);
                row = 0;
                while ((statsResult.next()) && (row < 18))
                {
                    String value = statsResult.getString(1);
                    this.anBefore[row] = Integer.parseInt(value);
                    row++;
                    if (this.current.cancelExecution)
                    {
                        statsStmt.close();
                        this.executeSession.executeRollback();
                        this.executeSession.setAutoCommit(true);
                        return;
                    }
                }
                if (this.current.cancelExecution)
                {
                    statsStmt.close();
                    this.executeSession.executeRollback();
                    this.executeSession.setAutoCommit(true);
                    return;
                }
            }
            catch (VdbSQLException e)
            {
                isStatistics = false;
            }
            // SQL tagging is off while the query statement is created and then set back to its
            // earlier state, so the timed text is not altered by tagging.
            boolean taggingOn = this.executeSession.setSQLTaggingOn(false);
            this.executeStmt = null;
            if (this.m_bindValues.length > 0)
            {
                String bindQueryText = this.m_bindQueryText;
                // Values are bound in the order of m_bindValues, which must match the "?" markers
                // that parseBindText placed in m_bindQueryText.
                this.executeStmt = this.executeSession.createStatement(bindQueryText);
                for (int n = 0; n < this.m_bindValues.length; n++) {
                    this.executeStmt.bindParameter(this.m_bindValues[n]);
                }
            }
            else
            {
                String queryText = getQueryText();
                this.executeStmt = this.executeSession.createStatement(queryText);
            }
            this.executeSession.setSQLTaggingOn(taggingOn);
            // Both times start at almost the same instant. If no row comes back, firstRowTime
            // keeps its start value and the first-row time is close to 0.
            Calendar startCalendar = Calendar.getInstance();
            Calendar firstRowCalendar = Calendar.getInstance();
            Date startTime = startCalendar.getTime();
            Date firstRowTime = firstRowCalendar.getTime();
            VdbResultSet queryResult = this.executeSession.executeQuery(this.executeStmt);
            int rowCount = 0;
            while (queryResult.next())
            {
                // The time to first row is taken when the first row arrives. Every row is fetched,
                // so elapsed covers the full fetch.
                if (rowCount == 0) {
                    firstRowTime = Calendar.getInstance().getTime();
                }
                rowCount++;
                if (this.current.cancelExecution)
                {
                    this.executeStmt.close();
                    this.executeStmt = null;
                    this.executeSession.executeRollback();
                    this.executeSession.setAutoCommit(true);
                    return;
                }
            }
            this.executeStmt.close();
            this.executeStmt = null;
            // Both times are in milliseconds, measured from startTime, which is taken before
            // executeQuery.
            long elapsed = Calendar.getInstance().getTime().getTime() - startTime.getTime();
            long firstRowElapsed = firstRowTime.getTime() - startTime.getTime();
            // The after read is skipped when the baseline failed, since only all three reads
            // together give usable differences.
            if (isStatistics)
            {
                VdbResultSet statsResult = this.executeSession.executeQuery(statsStmt);
                int row = 0;
                while ((statsResult.next()) && (row < 18))
                {
                    String value = statsResult.getString(1);
                    this.anAfter[row] = Integer.parseInt(value);
                    row++;
                    if (this.current.cancelExecution)
                    {
                        statsStmt.close();
                        this.executeSession.executeRollback();
                        this.executeSession.setAutoCommit(true);
                        return;
                    }
                }
            }
            statsStmt.close();
            if (this.current.cancelExecution)
            {
                this.executeSession.executeRollback();
                this.executeSession.setAutoCommit(true);
                return;
            }
            // Each statistic is the difference before/after the query, less any drift seen between the two baseline reads.
            String stats = "" + Long.toString(elapsed) + ";";
            if (isStatistics)
            {
                // For init 100, before 103 and after 150 the value is 150 - 103 - max(3, 0) = 44.
                // Only this statistic is floored at 0. The others below can come out negative.
                int value = Math.max(this.anAfter[3] - this.anBefore[3] - Math.max(this.anBefore[3] - this.anInit[3], 0), 0);
                stats = stats + Integer.toString(value) + ";";
            }
            // Fields are written in fixed order, each followed by ";": elapsed, stat 3, first-row
            // time, stats 6+7, 8, 1, 0, 13, row count, raw after values 4 and 5, then 9 to 12 and
            // 14 to 16. Without statistics only "elapsed;firstRow;rowCount;" remains.
            stats = stats + Long.toString(firstRowElapsed) + ";";
            if (isStatistics)
            {
                int value = this.anAfter[6] - this.anBefore[6] - Math.max(this.anBefore[6] - this.anInit[6], 0) + (this.anAfter[7] - this.anBefore[7] - Math.max(this.anBefore[7] - this.anInit[7], 0));
                stats = stats + Integer.toString(value) + ";";
                value = this.anAfter[8] - this.anBefore[8] - Math.max(this.anBefore[8] - this.anInit[8], 0);
                stats = stats + Integer.toString(value) + ";";
                value = this.anAfter[1] - this.anBefore[1] - Math.max(this.anBefore[1] - this.anInit[1], 0);
                stats = stats + Integer.toString(value) + ";";
                value = this.anAfter[0] - this.anBefore[0] - Math.max(this.anBefore[0] - this.anInit[0], 0);
                stats = stats + Integer.toString(value) + ";";
                value = this.anAfter[13] - this.anBefore[13] - Math.max(this.anBefore[13] - this.anInit[13], 0);
                stats = stats + Integer.toString(value) + ";";
            }
            stats = stats + Integer.toString(rowCount) + ";";
            if (isStatistics)
            {
                // Slots 4 and 5 are reported as read after the run, not as differences.
                int value = this.anAfter[4];
                stats = stats + Integer.toString(value) + ";";
                value = this.anAfter[5];
                stats = stats + Integer.toString(value) + ";";
                value = this.anAfter[9] - this.anBefore[9] - Math.max(this.anBefore[9] - this.anInit[9], 0);
                stats = stats + Integer.toString(value) + ";";
                value = this.anAfter[10] - this.anBefore[10] - Math.max(this.anBefore[10] - this.anInit[10], 0);
                stats = stats + Integer.toString(value) + ";";
                value = this.anAfter[11] - this.anBefore[11] - Math.max(this.anBefore[11] - this.anInit[11], 0);
                stats = stats + Integer.toString(value) + ";";
                value = this.anAfter[12] - this.anBefore[12] - Math.max(this.anBefore[12] - this.anInit[12], 0);
                stats = stats + Integer.toString(value) + ";";
                value = this.anAfter[14] - this.anBefore[14] - Math.max(this.anBefore[14] - this.anInit[14], 0);
                stats = stats + Integer.toString(value) + ";";
                value = this.anAfter[15] - this.anBefore[15] - Math.max(this.anBefore[15] - this.anInit[15], 0);
                stats = stats + Integer.toString(value) + ";";
                value = this.anAfter[16] - this.anBefore[16] - Math.max(this.anBefore[16] - this.anInit[16], 0);
                stats = stats + Integer.toString(value) + ";";
            }
            this.current.executionStats = stats;
        }
        finally
        {
            // The statement is cleared before it is closed so cleanUp, which reads executeStmt,
            // does not see a closed statement as still running.
            if (this.executeStmt != null)
            {
                VdbStatement openStmt = this.executeStmt;
                this.executeStmt = null;
                openStmt.close();
            }
            if (this.executeSession != null)
            {
                // The second session is rolled back on every exit, including after success, so
                // none of the copy outlines or session changes made in the transaction remain.
                this.executeSession.executeRollback();
                this.executeSession.setAutoCommit(true);
            }
            this.current.executionComplete = true;
        }
    }

    /**
     * Releases the second session only when no timed query is running, since releasing it
     * mid-query would cut off the statistics thread. While a query runs, the session and factory
     * are kept.
     */
    public void cleanUp()
    {
        super.cleanUp();
        if (this.executeStmt != null) {
            return;
        }
        if (this.executeSession != null)
        {
            if (this.sessionFactory != null)
            {
                this.sessionFactory.releaseSession(this.executeSession);
                this.sessionFactory = null;
            }
            this.executeSession = null;
        }
    }

    /**
     * Creates the private outline for this object, either from a named public outline or from the
     * query text. The version is set first if that has not yet happened, and an initialisation
     * failure is reported as insufficient initialisation. Below 9.0 it does nothing.
     */
    private void createNewPrivateOutline(String publicOutlineName)
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        try
        {
            if (this.outlineInit) {
                outlineInitialize();
            }
        }
        catch (VboInitFailureException e)
        {
            throw new VboInsufficientInitException(OutlineVbo.GENERAL_INIT);
        }
        if (this.m_version < 9.0F) {
            return;
        }
        executeDDL("ALTER SESSION SET USE_STORED_OUTLINES=FALSE");
        executeDDL("ALTER SESSION SET USE_PRIVATE_OUTLINES=FALSE");
        VdbParamList params = new VdbParamList();
        String name = getName();
        if (name == null) {
            name = "";
        }
        // A null name is sent as an empty string.
        params.addItem(name);
        String categoryName = getCategoryName();
        // Four templates cover the cases of a public source present or absent and a category
        // present or absent. Each gets the name, then the public name if present, then the
        // category if present, then the query text.
        if ((publicOutlineName != null) && (!publicOutlineName.equals("")))
        {
            params.addItem(publicOutlineName);
            if ((categoryName != null) && (!categoryName.equals("")))
            {
                params.addItem(categoryName);
                params.addItem(getQueryText());
                executeDDL(this.sqlList.getSQLItem("CreatePrivateOutlineFromPublic"), params);
            }
            else
            {
                params.addItem(getQueryText());
                executeDDL(this.sqlList.getSQLItem("CreatePrivateOutlineFromPublicNoCategory"), params);
            }
        }
        else if ((categoryName != null) && (!categoryName.equals("")))
        {
            params.addItem(categoryName);
            params.addItem(getQueryText());
            executeDDL(this.sqlList.getSQLItem("CreatePrivateOutline"), params, true);
        }
        else
        {
            params.addItem(getQueryText());
            executeDDL(this.sqlList.getSQLItem("CreatePrivateOutlineNoCategory"), params);
        }
    }

    /**
     * Below 9.0 the outline is created directly with CREATE OUTLINE from name, optional category
     * and query text. From 9.0 a public outline is built from the private one, so the name is
     * added twice, as target and as source.
     */
    private void makeOutlinePublic()
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        VdbParamList params = new VdbParamList();
        params.addItem(getName());
        executeDDL("ALTER SESSION SET USE_STORED_OUTLINES=FALSE");
        String categoryName;
        if (this.m_version >= 9.0F)
        {
            executeDDL("ALTER SESSION SET USE_PRIVATE_OUTLINES=FALSE");
            params.addItem(getName());
            categoryName = getCategoryName();
            if ((categoryName != null) && (!categoryName.equals("")))
            {
                params.addItem(categoryName);
                executeDDL(this.sqlList.getSQLItem("CreatePublicOutlineFromPrivate"), params);
            }
            else
            {
                executeDDL(this.sqlList.getSQLItem("CreatePublicOutlineFromPrivateNoCategory"), params);
            }
        }
        else
        {
            boolean noCategory = false;
            categoryName = getCategoryName();
            if ((categoryName != null) && (!categoryName.equals(""))) {
                params.addItem(categoryName);
            } else {
                noCategory = true;
            }
            params.addItem(getQueryText());
            if (noCategory)
            {
                executeDDL(this.sqlList.getSQLItem("CreateOutlineNoCategory"), params);
            }
            else
            {
                executeDDL(this.sqlList.getSQLItem("CreateOutline"), params);
            }
        }
    }

    /**
     * After the base update writes the changes, a reload from 9.0 re-reads the text and layout
     * without re-creating the private outline, then copies current into original so nothing shows
     * as changed. A load failure is only traced.
     */
    @Override
    public void updateDataSource(boolean reload)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        super.updateDataSource(reload);
        try
        {
            if ((reload) && (this.m_version >= 9.0F))
            {
                initializeGeneral(false);
                initializeLayout();
                saveSelectiveState(1);
            }
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("OutlineVboImpl.java: updateDataSource(): VboInitFailureException: " + e.reason);
            VxxtTRACE.stackTrace();
        }
    }

    /**
     * Reloads everything, including the attribute query and private outline creation, then copies
     * current into original, dropping any unsaved edits. Failures are only traced, so the object
     * may be left partly loaded. Below 9.0 it does nothing.
     */
    @Override
    public void revert()
    {
        try
        {
            if (this.m_version >= 9.0F)
            {
                initializeGeneral(true);
                initializeLayout();
                saveSelectiveState(1);
            }
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("OutlineVboImpl.java: revert(): VboInitFailureException: " + e.reason);
            VxxtTRACE.stackTrace();
        }
    }

    @Override
    public void initUsingQueryAndCategory(String queryText, String category)
        throws VboInitFailureException
    {
        try
        {
            if (this.outlineInit) {
                outlineInitialize();
            }
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("OutlineVboImpl.java: initUsingQueryAndCategory(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(
                    e.oracleError,
                    vboMsgBundle.getMessage("1508", true) + e.reason,
                    new String[0]);
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("OutlineVboImpl.java: initUsingQueryAndCategory(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(
                    e.oracleError,
                    vboMsgBundle.getMessage("1508", true) + e.reason,
                    new String[0]);
        }
        // Before 9.0 the values are only stored on the object and the name looked up, and nothing
        // is read from the database. setQueryText and setCategoryName need general initialisation,
        // and a failure there is reported as an init failure.
        String outlineName = null;
        if (this.m_version < 9.0F) {
            try
            {
                if (queryText != null) {
                    setQueryText(queryText);
                }
                if (category != null) {
                    setCategoryName(category);
                }
                outlineName = getNameUsingQueryAndCategory(queryText, category);
                if ((outlineName != null) && (!outlineName.equals(""))) {
                    setName(outlineName);
                }
                return;
            }
            catch (VboInsufficientInitException e)
            {
                VxxtTRACE.out("OutlineVboImpl.java: initUsingQueryAndCategory(): VboInsufficientInitException");
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
            }
        }
        // From 9.0 a found name loads the full outline. When no outline matches, the object is
        // left as it was.
        outlineName = getNameUsingQueryAndCategory(queryText, category);
        if ((outlineName != null) && (!outlineName.equals("")))
        {
            setName(outlineName);
            initFromDataSource(1);
        }
    }

    /**
     * Finds the outline for a query and category, or returns null. Before 9.0 it scans the
     * category's outlines and compares their text exactly. From 9.0 it gets the query's signature
     * from DBMS_OUTLN_EDIT.GENERATE_SIGNATURE and looks it up. Each lookup tries the DBA view
     * first and, on any exception, falls back to the user view.
     */
    public String getNameUsingQueryAndCategory(String queryText, String category)
        throws VboInitFailureException
    {
        // An empty query has no outline. An empty category is looked up as "DEFAULT".
        if ((queryText == null) || (queryText.equals(""))) {
            return null;
        }
        if ((category == null) || (category.equals(""))) {
            category = "DEFAULT";
        }
        try
        {
            // Lets this run before outlineInitialize, using the same version parsing but none of
            // its checks.
            if (this.m_version == 0.0F)
            {
                String dbVersion = getDBVersion();
                String versionText = dbVersion.substring(0, dbVersion.indexOf('.', dbVersion.indexOf('.') + 1));
                try
                {
                    this.m_version = new Float(versionText).floatValue();
                }
                catch (NumberFormatException e)
                {
                    this.m_version = 0.0F;
                }
            }
            if (this.m_version < 9.0F)
            {
                VdbResultSet resultSet;
                try
                {
                    VdbStatement dbaStmt = createStatement(this.sqlList.getSQLItem("GetNameAndSQLForCategoryFromDba"));
                    dbaStmt.bindParameter(category);
                    resultSet = executeQuery(dbaStmt);
                }
                catch (Exception e)
                {
                    VdbStatement userStmt = createStatement(this.sqlList.getSQLItem("GetNameAndSQLForCategoryFromUser"));
                    userStmt.bindParameter(category);
                    resultSet = executeQuery(userStmt);
                }
                while (resultSet.next())
                {
                    String outlineName = resultSet.getString(1);
                    // Stored text may end in NUL characters, which are removed before the exact,
                    // case-sensitive comparison.
                    String sqlText = deleteTrailingNulls(resultSet.getString(2));
                    if (sqlText.equals(queryText)) {
                        return outlineName;
                    }
                }
                return null;
            }
            String signatureSql = "BEGIN\n   DBMS_OUTLN_EDIT.GENERATE_SIGNATURE( ?, ? );\nEND;";
            VxxtTRACE.out("DBMS_OUTLN.GENERATE_SIGNATURE( ?, ? )");
            VdbAutoCommitSession session = getSession();
            VdbCallableStatement callStmt = session.createCallableStatement(signatureSql);
            callStmt.bindParameter(queryText);
            // The out parameter receives the signature used for the lookup.
            callStmt.registerOutParameter(2, java.sql.Types.VARCHAR);
            VxxtTRACE.out("Calling session.executeQuery(callStmt)");
            session.executeQuery(callStmt);
            String signature = callStmt.getString(2);
            VdbResultSet resultSet;
            VdbStatement dbaStmt = createStatement(this.sqlList.getSQLItem("GetNameFromSignatureDbaOutlines"));
            try
            {
                dbaStmt.bindParameter(signature);
                dbaStmt.bindParameter(category);
                resultSet = executeQuery(dbaStmt);
            }
            catch (Exception e)
            {
                VdbStatement userStmt = createStatement(this.sqlList.getSQLItem("GetNameFromSignatureUserOutlines"));
                userStmt.bindParameter(signature);
                userStmt.bindParameter(category);
                resultSet = executeQuery(userStmt);
            }
            // Only the first matching row is used.
            if (resultSet.next()) {
                return resultSet.getString(1);
            }
            return null;
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("OutlineVboImpl.java: getNameUsingQueryAndCategory(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("OutlineVboImpl.java: getNameUsingQueryAndCategory(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        }
    }

    @Override
    public String getRemoveWarning()
    {
        // The outline name is the one argument of message "1000".
        Object[] messageArgs = { getName() };

        return outlineVboMsgBundle.getMessage("1000", false, messageArgs);
    }

    @Override
    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
        try
        {
            VdbParamList params = new VdbParamList();
            params.addItem(getName());
            // Drops the outline by name. Connection and SQL failures become
            // VboDataSourceUpdateException with message "1001" followed by the reason.
            executeDDL(this.sqlList.getSQLItem("DropOutline"), params);
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("OutlineVboImpl.java: removeFromDataSource(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();

            throw new VboDataSourceUpdateException(e.oracleError, outlineVboMsgBundle.getMessage("1001", true) + e.reason, new String[] { "" });
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("OutlineVboImpl.java: removeFromDataSource(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboDataSourceUpdateException(e.oracleError, outlineVboMsgBundle.getMessage("1001", true) + e.reason, new String[] { "" });
        }
    }

    /**
     * Loads general attributes. With loadAttributes it reads category and used flag, switches
     * schema when the owner differs from the login user, rebuilds the private outline from the
     * public one and refuses outlines flagged incompatible whose private and public hints differ.
     * It then always reads query text, hint count, rule-based and star-transform flags. Nothing
     * happens below 9.0.
     */
    private void initializeGeneral(boolean loadAttributes)
        throws VboInitFailureException
    {
        if (this.m_version < 9.0F) {
            return;
        }
        try
        {
            if (loadAttributes)
            {
                boolean fromDba = false;
                VdbStatement attributesStmt;
                VdbResultSet attributesResult;
                // fromDba becomes true only when the DBA query succeeds. Only that view supplies
                // the owner in column 3.
                try
                {
                    attributesStmt = createStatement(this.sqlList.getSQLItem("GetAttributesFromDbaOutlines"));
                    attributesStmt.bindParameter(getName());
                    attributesResult = executeQuery(attributesStmt);
                    fromDba = true;
                }
                catch (Exception e)
                {
                    attributesStmt = createStatement(this.sqlList.getSQLItem("GetAttributesFromUserOutlines"));
                    attributesStmt.bindParameter(getName());
                    attributesResult = executeQuery(attributesStmt);
                }
                String owner = null;
                // With no row for the name, loading fails with "outline_editor_no_such_outline".
                if (!attributesResult.next())
                {
                    attributesStmt.close();
                    VxxtTRACE.out("OutlineVboImpl.java: initializeGeneral(): no such outline");
                    throw new VboInitFailureException(0, "outline_editor_no_such_outline", new String[0]);
                }
                this.current.categoryName = attributesResult.getString(1);
                String usedText = attributesResult.getString(2);
                // Only the exact text "USED" counts as used. A null in column 2 throws
                // NullPointerException.
                this.current.used = usedText.equals("USED");
                if (fromDba) {
                    owner = attributesResult.getString(3);
                }
                attributesStmt.close();
                if ((fromDba) && (owner != null))
                {
                    // When the outline belongs to another schema, the session moves to it and the
                    // edit tables are created there. The statement is kept in m_alterSessionSql so
                    // the second session can be switched the same way.
                    String ownerName = owner.toUpperCase();
                    if (!getDBUsername().toUpperCase().equals(ownerName))
                    {
                        VdbParamList schemaParams = new VdbParamList();
                        schemaParams.addItem(ownerName);
                        this.m_alterSessionSql = doShowSQLText(this.sqlList.getSQLItem("AlterSessionSchema"), schemaParams);
                        if (this.m_alterSessionSql != null) {
                            executeDML(this.m_alterSessionSql);
                        }
                        try
                        {
                            initOutlineTables();
                        }
                        catch (VdbLostConnectionException e)
                        {
                            VxxtTRACE.out("OutlineVboImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
                            VxxtTRACE.stackTrace();

                            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
                        }
                        catch (VdbSQLException e)
                        {
                            VxxtTRACE.out("OutlineVboImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
                            VxxtTRACE.stackTrace();

                            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
                        }
                    }
                }
                // Outline use is turned off before the private outline is built from the public
                // one of the same name in the loaded category.
                executeDDL("ALTER SESSION SET USE_STORED_OUTLINES=FALSE");
                executeDDL("ALTER SESSION SET USE_PRIVATE_OUTLINES=FALSE");
                VdbParamList params = new VdbParamList();
                params.addItem(getName());
                params.addItem(getName());
                params.addItem(this.current.categoryName);
                executeDDL(this.sqlList.getSQLItem("CreatePrivateOutlineFromPublic"), params);
                VdbStatement flagsStmt = createStatement(this.sqlList.getSQLItem("GetOutlineFlags"));
                flagsStmt.bindParameter(getName());
                VdbResultSet flagsResult = executeQuery(flagsStmt);
                if (flagsResult.next())
                {
                    String flagsText = flagsResult.getString(1);
                    int flags;
                    try
                    {
                        // Unparseable flags count as 0, so no incompatibility check is made.
                        flags = Integer.parseInt(flagsText);
                    }
                    catch (NumberFormatException e)
                    {
                        flags = 0;
                    }
                    // 0x2 is OL$FLAGS_INCOMPATIBLE. The compare query takes the upper-cased name
                    // four times, and any row it returns counts as a difference, which makes
                    // loading fail with message "1008".
                    if ((flags & 0x2) != 0)
                    {
                        flagsStmt.close();
                        String upperName = getName().toUpperCase();
                        VdbResultSet compareResult;
                        try
                        {
                            flagsStmt = createStatement(this.sqlList.getSQLItem("DbaComparePrivateWithPublicHints"));
                            flagsStmt.bindParameter(upperName);
                            flagsStmt.bindParameter(upperName);
                            flagsStmt.bindParameter(upperName);
                            flagsStmt.bindParameter(upperName);
                            compareResult = executeQuery(flagsStmt);
                        }
                        catch (Exception e)
                        {
                            flagsStmt = createStatement(this.sqlList.getSQLItem("UserComparePrivateWithPublicHints"));
                            flagsStmt.bindParameter(upperName);
                            flagsStmt.bindParameter(upperName);
                            flagsStmt.bindParameter(upperName);
                            flagsStmt.bindParameter(upperName);
                            compareResult = executeQuery(flagsStmt);
                        }
                        if (compareResult.next())
                        {
                            flagsStmt.close();
                            VxxtTRACE.out("OutlineVboImpl.java: initializeGeneral(): incompatible exception");
                            throw new VboInitFailureException(0, outlineVboMsgBundle.getMessage("1008", false), new String[0]);
                        }
                    }
                }
                flagsStmt.close();
            }
            // This part runs for both reload modes. A missing row fails with message "1500".
            VdbStatement textStmt = createStatement(this.sqlList.getSQLItem("GetAdvancedAttributesText"));
            textStmt.bindParameter(getName());
            VdbResultSet textResult = executeQuery(textStmt);
            if (!textResult.next())
            {
                textStmt.close();
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[0]);
            }
            String queryText = textResult.getString(1);
            if (queryText != null) {
                queryText = deleteTrailingNulls(queryText);
            }
            this.current.queryText = queryText;
            String hintCountText = textResult.getString(2);
            try
            {
                // An unparseable hint count becomes 0, so hints inserted later are numbered from
                // 1.
                this.m_hintCount = Short.parseShort(hintCountText);
            }
            catch (NumberFormatException e)
            {
                this.m_hintCount = 0;
            }
            String ruleBasedText = textResult.getString(3);
            // Columns 3 and 4 are treated as flags, true when non-null whatever their value.
            this.current.ruleBased = (ruleBasedText != null);
            String starTransformText = textResult.getString(4);
            this.current.starTransform = (starTransformText != null);
            textStmt.close();
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("OutlineVboImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("OutlineVboImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        }
    }

    /**
     * Builds the layout list. The node query gives one entry per outline node in result order. The
     * join item query then fills those entries or adds table entries, and the result replaces
     * current's layout list. A VboInsufficientInitException from removeLayoutList is reported as
     * an init failure.
     */
    private void initializeLayout()
        throws VboInitFailureException
    {
        try
        {
            Vector layoutObjects = new Vector();
            // These join values are declared outside the loop and set only for rows with a join.
            // They are copied onto an entry only when that row has a join.
            short joinType = 0;
            short distributionType = 0;
            float joinCost = 0.0F;
            float joinCardinality = 0.0F;
            float joinBytes = 0.0F;
            boolean swapJoinInputs = false;
            String joinPredicate = null;
            VdbStatement getOutlineNodesStmt = createStatement(this.sqlList.getSQLItem("GetOutlineNodes"));
            getOutlineNodesStmt.bindParameter(getName());
            VdbResultSet getOutlineNodesResultSet = executeQuery(getOutlineNodesStmt);
            // Node rows are assumed to be in node order, since join items later find their node at
            // position nodeIndex - 1.
            while (getOutlineNodesResultSet.next())
            {
                short nodeNum = Short.parseShort(getOutlineNodesResultSet.getString(1));
                short parentNode = Short.parseShort(getOutlineNodesResultSet.getString(2));
                short nodeType = Short.parseShort(getOutlineNodesResultSet.getString(3));
                String offsetText = getOutlineNodesResultSet.getString(4);
                short textOffset;
                try
                {
                    textOffset = Short.parseShort(offsetText);
                }
                catch (NumberFormatException e)
                {
                    textOffset = 0;
                }
                String lengthText = getOutlineNodesResultSet.getString(5);
                short textLen;
                try
                {
                    textLen = Short.parseShort(lengthText);
                }
                catch (NumberFormatException e)
                {
                    textLen = 0;
                }
                OutlineLayoutObject nodeObject = new OutlineLayoutObject();
                nodeObject.name = null;
                nodeObject.accessType = -1;
                // Parents are stored zero-based. doSQL adds one back when writing.
                nodeObject.parent = ((short)(parentNode - 1));
                nodeObject.joinType = 0;
                nodeObject.nodeNum = nodeNum;
                nodeObject.nodeType = nodeType;
                nodeObject.textOffset = textOffset;
                nodeObject.textLen = textLen;
                nodeObject.alias = null;
                nodeObject.index = null;
                nodeObject.changeFlag = 0;
                nodeObject.cost = 0.0F;
                nodeObject.cardinality = 0.0F;
                nodeObject.bytes = 0.0F;
                nodeObject.joinCost = 0.0F;
                nodeObject.joinCardinality = 0.0F;
                nodeObject.joinBytes = 0.0F;
                nodeObject.distributionType = 0;
                nodeObject.swapJoinInputs = false;
                nodeObject.joinPredicate = null;
                nodeObject.joinPos = ((short)0);
                layoutObjects.addElement(nodeObject);
            }
            getOutlineNodesStmt.close();
            // The first node is the outline's root and takes the outline's name and nodeType 0.
            // The node query must return at least one row, or elementAt(0) throws.
            OutlineLayoutObject rootObject =
                    (OutlineLayoutObject)layoutObjects.elementAt(0);
            rootObject.name = getName();
            rootObject.nodeType = 0;
            VdbStatement getJoinItemsJoinMethodsAndDistributionMethodsStmt =
                    createStatement(this.sqlList.getSQLItem("GetJoinItemsJoinMethodsAndDistributionMethods"));
            getJoinItemsJoinMethodsAndDistributionMethodsStmt.bindParameter(getName());
            VdbResultSet getJoinItemsJoinMethodsAndDistributionMethodsResultSet =
                    executeQuery(getJoinItemsJoinMethodsAndDistributionMethodsStmt);
            while (getJoinItemsJoinMethodsAndDistributionMethodsResultSet.next())
            {
                short joinPos = Short.parseShort(getJoinItemsJoinMethodsAndDistributionMethodsResultSet.getString(1));
                short accessType = Short.parseShort(getJoinItemsJoinMethodsAndDistributionMethodsResultSet.getString(2));
                short nodeIndex = Short.parseShort(getJoinItemsJoinMethodsAndDistributionMethodsResultSet.getString(3));
                short parentIndex = Short.parseShort(getJoinItemsJoinMethodsAndDistributionMethodsResultSet.getString(4));
                String alias = getJoinItemsJoinMethodsAndDistributionMethodsResultSet.getString(5);
                String objectName = getJoinItemsJoinMethodsAndDistributionMethodsResultSet.getString(6);
                String hintText = getJoinItemsJoinMethodsAndDistributionMethodsResultSet.getString(7);
                String offsetText = getJoinItemsJoinMethodsAndDistributionMethodsResultSet.getString(8);
                short textOffset;
                try
                {
                    textOffset = Short.parseShort(offsetText);
                }
                catch (NumberFormatException e)
                {
                    textOffset = 0;
                }
                String lengthText = getJoinItemsJoinMethodsAndDistributionMethodsResultSet.getString(9);
                short textLen;
                try
                {
                    textLen = Short.parseShort(lengthText);
                }
                catch (NumberFormatException e)
                {
                    textLen = 0;
                }
                float cost = Float.valueOf(getJoinItemsJoinMethodsAndDistributionMethodsResultSet.getString(10)).floatValue();
                float cardinality = Float.valueOf(getJoinItemsJoinMethodsAndDistributionMethodsResultSet.getString(11)).floatValue();
                float bytes = Float.valueOf(getJoinItemsJoinMethodsAndDistributionMethodsResultSet.getString(12)).floatValue();
                String joinTypeText = getJoinItemsJoinMethodsAndDistributionMethodsResultSet.getString(13);
                // A null join type in column 13 means no join on this row, and columns 14 to 19
                // are not read.
                boolean hasJoin = joinTypeText != null;
                if (hasJoin)
                {
                    joinType = Short.parseShort(joinTypeText);
                    joinCost = Float.valueOf(getJoinItemsJoinMethodsAndDistributionMethodsResultSet.getString(14)).floatValue();
                    joinCardinality = Float.valueOf(getJoinItemsJoinMethodsAndDistributionMethodsResultSet.getString(15)).floatValue();
                    joinBytes = Float.valueOf(getJoinItemsJoinMethodsAndDistributionMethodsResultSet.getString(16)).floatValue();
                    joinPredicate = getJoinItemsJoinMethodsAndDistributionMethodsResultSet.getString(17);
                    String distributionText = getJoinItemsJoinMethodsAndDistributionMethodsResultSet.getString(18);
                    // Empty, null or "0" distribution text leaves distributionType as it was.
                    if ((distributionText != null) && (!distributionText.equals("")) && (!distributionText.equals("0"))) {
                        distributionType = Short.parseShort(distributionText);
                    }
                    swapJoinInputs = getJoinItemsJoinMethodsAndDistributionMethodsResultSet.getString(19) != null;
                }
                OutlineLayoutObject layoutObject;
                // A positive nodeIndex points at a node entry, one-based. Zero or less adds a new
                // table entry with accessType from the row and nodeType -1.
                if (nodeIndex > 0)
                {
                    layoutObject = (OutlineLayoutObject)layoutObjects.elementAt(nodeIndex - 1);
                }
                else
                {
                    layoutObject = new OutlineLayoutObject();
                    layoutObjects.addElement(layoutObject);
                    String schema = null;
                    // A dotted name is split at the first dot: "SCOTT.EMP" gives schema "SCOTT"
                    // and name "EMP". An undotted name has a null schema.
                    int dot = objectName.indexOf('.');
                    if (dot >= 0)
                    {
                        schema = objectName.substring(0, dot);
                        objectName = objectName.substring(dot + 1);
                    }
                    layoutObject.name = objectName;
                    layoutObject.schema = schema;
                    layoutObject.accessType = accessType;
                    layoutObject.nodeNum = 0;
                    layoutObject.nodeType = -1;
                    layoutObject.textOffset = textOffset;
                    layoutObject.textLen = textLen;
                }
                // Join fields are reset first and filled from the row only when it has a join, so
                // a row without one never keeps values from an earlier row.
                layoutObject.alias = alias;
                layoutObject.parent = ((short)(parentIndex - 1));
                layoutObject.joinPos = joinPos;
                layoutObject.joinType = 0;
                layoutObject.index = null;
                layoutObject.changeFlag = 0;
                layoutObject.cost = cost;
                layoutObject.cardinality = cardinality;
                layoutObject.bytes = bytes;
                layoutObject.joinCost = 0.0F;
                layoutObject.joinCardinality = 0.0F;
                layoutObject.joinBytes = 0.0F;
                layoutObject.distributionType = 0;
                layoutObject.swapJoinInputs = hasJoin && swapJoinInputs;
                layoutObject.joinPredicate = hasJoin ? joinPredicate : null;
                // Index access hints carry the index name after the alias inside the parentheses.
                if (((6 <= accessType) && (accessType <= 10)) || ((101 <= accessType) && (accessType <= 104)))
                {
                    // The index is the text after the first space between the first "(" and ")":
                    // "INDEX(E EMP_IX)" gives "EMP_IX". Text with no space leaves index null.
                    int open = hintText.indexOf('(');
                    int close = hintText.indexOf(')');
                    if ((open != -1) && (close != -1) && (open <= close))
                    {
                        String hintArgs = hintText.substring(open + 1, close);
                        int space = hintArgs.indexOf(' ');
                        if (space != -1) {
                            layoutObject.index = hintArgs.substring(space + 1);
                        }
                    }
                }
                if (hasJoin)
                {
                    layoutObject.joinType = joinType;
                    layoutObject.joinCost = joinCost;
                    layoutObject.joinCardinality = joinCardinality;
                    layoutObject.joinBytes = joinBytes;
                    layoutObject.distributionType = distributionType;
                }
            }
            getJoinItemsJoinMethodsAndDistributionMethodsStmt.close();
            // The old list is cleared only after both queries succeed, so a failure partway leaves
            // current.layoutList unchanged.
            removeLayoutList();
            Enumeration layoutEnum = layoutObjects.elements();
            while (layoutEnum.hasMoreElements())
            {
                OutlineLayoutObject layoutObject = (OutlineLayoutObject)layoutEnum.nextElement();
                addLayoutObject(layoutObject);
            }
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("OutlineVboImpl.java: initializeLayout(): VboInsufficientInitException");
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("OutlineVboImpl.java: initializeLayout(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("OutlineVboImpl.java: initializeLayout(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        }
    }

    /**
     * Removes trailing NUL characters. "abc\0\0" becomes "abc". Null, empty text and text made
     * only of NULs give null.
     */
    private String deleteTrailingNulls(String text)
    {
        if (text == null) {
            return null;
        }
        int length = text.length();
        if (length <= 0) {
            return null;
        }
        while (text.charAt(length - 1) == 0)
        {
            if (length == 1)
            {
                text = null;
                break;
            }
            text = text.substring(0, length - 1);
            length--;
        }
        return text;
    }

    @Override
    public String getQueryText()
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        return this.current.queryText;
    }

    @Override
    public void setQueryText(String queryText)
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        // Equal text changes nothing and keeps the parsed binds. Any change discards bind names,
        // values and rebuilt texts, so getBindNames must be called again. current.queryText must
        // not be null here.
        if (this.current.queryText.equals(queryText)) {
            return;
        }
        this.m_bindNames = new String[0];
        this.m_bindValues = new String[0];
        this.m_bindQueryText = null;
        this.m_bindSqlText = null;
        this.current.queryText = queryText;
    }

    @Override
    public String getCategoryName()
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        return this.current.categoryName;
    }

    @Override
    public void setCategoryName(String categoryName)
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        // Stored as given. Empty and null are both treated as the default category where SQL is
        // built.
        this.current.categoryName = categoryName;
    }

    @Override
    public boolean getUsed()
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        return this.current.used;
    }

    @Override
    public void setUsed(boolean used)
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        // Only a change from used to unused arms m_setUnused. Setting used back to true before
        // doSQL stores true but leaves m_setUnused armed.
        if (used != this.current.used)
        {
            this.m_setUnused = (!used);
            this.current.used = used;
        }
    }

    @Override
    public boolean getRuleBased()
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        return this.current.ruleBased;
    }

    @Override
    public boolean getStarTransform()
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        return this.current.starTransform;
    }

    @Override
    public void executeSql()
        throws VboInsufficientInitException
    {
        // The handshake fields are reset before the thread starts, so a poller never sees a stale
        // complete flag from an earlier run.
        checkInit(OutlineVbo.GENERAL_INIT);

        this.current.executionComplete = false;
        this.current.executionError = "";
        this.current.cancelExecution = false;
        // Returns at once. Completion is seen through getExecutionComplete, errors through
        // getExecutionError and results through getExecutionStats.
        new ExecuteStatsJob(this).start();
    }

    @Override
    public boolean getExecutionComplete()
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        return this.current.executionComplete;
    }

    @Override
    public String getExecutionError()
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        return this.current.executionError;
    }

    @Override
    public void setCancelExecution(boolean cancelExecution)
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        // Only sets the flag. The statistics thread checks it between steps and rolls back when it
        // sees it.
        this.current.cancelExecution = cancelExecution;
    }

    @Override
    public boolean getCancelExecution()
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        return this.current.cancelExecution;
    }

    @Override
    public void publishOutline()
        throws VboInsufficientInitException, VboDataSourceUpdateException
    {
        // Failures become VboDataSourceUpdateException. SQL failures carry the failing statement
        // as the one detail.
        checkInit(OutlineVbo.GENERAL_INIT);
        try
        {
            makeOutlinePublic();
        }
        catch (VdbLostConnectionException e)
        {
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
        }
        catch (VdbSQLException e)
        {
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
        }
    }

    @Override
    public void createPrivateOutline(String publicOutlineName, boolean forceCreate)
        throws VboInsufficientInitException, VboDataSourceUpdateException
    {
        // A public name always forces creation. Otherwise the signature of the query is looked up
        // with GetPrivateOutline, and creation happens only when the first column of the first row
        // is "0". With no row nothing is created.
        checkInit(OutlineVbo.GENERAL_INIT);
        if ((publicOutlineName != null) && (!publicOutlineName.equals(""))) {
            forceCreate = true;
        }
        boolean create = forceCreate;
        try
        {
            if (this.outlineInit) {
                outlineInitialize();
            }
            if (this.m_version < 9.0F) {
                return;
            }
            if (!forceCreate)
            {
                String signatureSql = "BEGIN\n   DBMS_OUTLN_EDIT.GENERATE_SIGNATURE( ?, ? );\nEND;";
                VxxtTRACE.out("DBMS_OUTLN.GENERATE_SIGNATURE( ?, ? )");
                VdbAutoCommitSession session = getSession();
                VdbCallableStatement callStmt = session.createCallableStatement(signatureSql);
                callStmt.bindParameter(getQueryText());
                callStmt.registerOutParameter(2, java.sql.Types.VARCHAR);
                VxxtTRACE.out("Calling session.executeQuery(callStmt)");
                session.executeQuery(callStmt);
                String signature = callStmt.getString(2);
                VdbStatement privateStmt = createStatement(this.sqlList.getSQLItem("GetPrivateOutline"));
                privateStmt.bindParameter(getName());
                privateStmt.bindParameter(signature);
                VdbResultSet privateResult = executeQuery(privateStmt);
                if (privateResult.next()) {
                    create = privateResult.getString(1).equals("0");
                }
            }
            if (create)
            {
                createNewPrivateOutline(publicOutlineName);
                // Copies current into original so a new outline does not show as modified.
                saveSelectiveState(1);
            }
        }
        catch (VboInitFailureException e)
        {
            throw new VboInsufficientInitException(OutlineVbo.GENERAL_INIT);
        }
        catch (VdbLostConnectionException e)
        {
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
        }
        catch (VdbSQLException e)
        {
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
        }
    }

    /**
     * Text written by the statistics thread in the semicolon-separated format built in
     * generateExecutionStats. It stays unchanged when a run fails or is cancelled.
     */
    public String getExecutionStats()
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        return this.current.executionStats;
    }

    public void setExecutionStats(String executionStats)
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        this.current.executionStats = executionStats;
    }

    @Override
    public String getPreSql()
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        return this.current.preSql;
    }

    @Override
    public void setPreSql(String preSql)
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        this.current.preSql = preSql;
    }

    /**
     * Runs the pre-SQL script on both sessions through executeScript, with message "1003" as the
     * error prefix. A null script does nothing.
     */
    @Override
    public void executePreSql()
        throws VboInsufficientInitException, VboDataSourceUpdateException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        try
        {
            if (this.current.preSql != null) {
                executeScript(this.current.preSql, outlineVboMsgBundle.getMessage("1003", false));
            }
        }
        catch (VdbLostConnectionException e)
        {
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
        }
        catch (VdbSQLException e)
        {
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
        }
    }

    @Override
    public OutlineLayoutObject[] getLayoutList()
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        // The array holds the same entry objects as current, so changing a field of an element
        // changes the stored layout without setting bit 0x1.
        OutlineLayoutObject[] layoutObjects = new OutlineLayoutObject[this.current.layoutList.size()];

        for (int i = 0; i < layoutObjects.length; i++) {
            layoutObjects[i] = ((OutlineLayoutObject)this.current.layoutList.elementAt(i));
        }
        return layoutObjects;
    }

    @Override
    public void addLayoutObject(OutlineLayoutObject layoutObject)
        throws VboInsufficientInitException
    {
        // Unlike the other layout methods this does not check initialisation, because
        // initializeLayout calls it while rebuilding the list.
        this.current.layoutList.addElement(layoutObject);
    }

    @Override
    public void removeLayoutObject(OutlineLayoutObject layoutObject)
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        this.current.layoutList.removeElement(layoutObject);
    }

    @Override
    public void setLayoutObjectAccessType(short position, short accessType)
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        // Each setter finds the entry by index, which must be within the list or elementAt throws.
        // It stores the value and sets bit 0x1 so internalCompare checks the entry.
        OutlineLayoutObject layoutObject = (OutlineLayoutObject)this.current.layoutList.elementAt(position);
        layoutObject.accessType = accessType;
        layoutObject.changeFlag |= 0x1;
    }

    @Override
    public void setLayoutObjectIndex(short position, String index)
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        OutlineLayoutObject layoutObject = (OutlineLayoutObject)this.current.layoutList.elementAt(position);
        if (index == null) {
            layoutObject.index = null;
        } else {
            // A new String object is stored rather than the caller's reference.
            layoutObject.index = new String(index);
        }
        layoutObject.changeFlag |= 0x1;
    }

    @Override
    public void setLayoutObjectJoinPos(short position, short joinPos)
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        OutlineLayoutObject layoutObject = (OutlineLayoutObject)this.current.layoutList.elementAt(position);
        layoutObject.joinPos = joinPos;
        layoutObject.changeFlag |= 0x1;
    }

    @Override
    public void setLayoutObjectJoinType(short position, short joinType)
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        OutlineLayoutObject layoutObject = (OutlineLayoutObject)this.current.layoutList.elementAt(position);
        layoutObject.joinType = joinType;
        layoutObject.changeFlag |= 0x1;
    }

    @Override
    public void setLayoutObjectDistributionType(short position, short distributionType)
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        OutlineLayoutObject layoutObject = (OutlineLayoutObject)this.current.layoutList.elementAt(position);
        layoutObject.distributionType = distributionType;
        layoutObject.changeFlag |= 0x1;
    }

    @Override
    public void setLayoutObjectSwapJoinInputs(short position, boolean swapJoinInputs)
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        OutlineLayoutObject layoutObject = (OutlineLayoutObject)this.current.layoutList.elementAt(position);
        layoutObject.swapJoinInputs = swapJoinInputs;
        layoutObject.changeFlag |= 0x1;
    }

    @Override
    public void removeLayoutList()
        throws VboInsufficientInitException
    {
        checkInit(OutlineVbo.GENERAL_INIT);
        this.current.layoutList.removeAllElements();
    }

    @Override
    public String[] getBindNames()
        throws VboInsufficientInitException
    {
        // Parsing again on each call refreshes m_bindNames and the rebuilt texts from the current
        // query text. On a parse failure executionError holds the reason and
        // VboInsufficientInitException is thrown.
        parseBindText(getQueryText());
        return this.m_bindNames;
    }

    @Override
    public void setBindValues(String[] bindValues)
        throws VboInsufficientInitException
    {
        // Stored as given with no length check. Values must be in the order of getBindNames, and
        // any non-empty array switches generateExecutionStats to the bind path.
        this.m_bindValues = bindValues;
    }

    /**
     * Parser created on first use and reused for later parses.
     */
    private QsmaSql qsmaSql = null;

    private void parseBindText(String queryText)
        throws VboInsufficientInitException
    {
        // executionError is cleared and the bind names reset before parsing, so a query without
        // binds leaves an empty array.
        this.current.executionError = "";
        this.m_bindNames = new String[0];
        if (this.qsmaSql == null)
        {
            this.qsmaSql = new QsmaSql();
            if (this.qsmaSql == null) {
                return;
            }
            QsmaSqlValidationBase validationBase = new QsmaSqlValidationBase();
            QsmaParserCallback parserCallback = new QsmaParserCallback();
            this.qsmaSql.setParserCallback(parserCallback);
            this.qsmaSql.setValidationClass(validationBase);
        }
        try
        {
            // A ";" is appended to end the statement, and mode 4 and false are passed as they
            // stand.
            this.qsmaSql.parseBuffer(queryText + ";", 4, false);
            this.qsmaSql.validate();
            QsmaSqlTopEntity topEntity = (QsmaSqlTopEntity)(Object)this.qsmaSql.getTree();
            if (topEntity == null) {
                return;
            }
            int parameterCount = topEntity.getParameterCount();
            if (parameterCount <= 0) {
                return;
            }
            this.m_bindNames = new String[parameterCount];
            int[] positions = new int[parameterCount];
            Vector parameters = topEntity.getParameters();

            int i = 0;
            Enumeration parameterEnum = parameters.elements();
            while (parameterEnum.hasMoreElements())
            {
                QsmaSqlEntity parameter = (QsmaSqlEntity)parameterEnum.nextElement();
                this.m_bindNames[i] = parameter.getName();
                // Each parameter's line and column become an offset into the text, in the order
                // the parser lists them.
                positions[i] = getPosition(queryText, parameter);
                i++;
            }
            // Rebuild the text with "?" markers for execution and numbered ":n" markers for the outline.
            this.m_bindQueryText = "";
            this.m_bindSqlText = "";
            int start = 0;
            for (int n = 0; n < parameterCount; n++)
            {
                int position = positions[n];
                // An unfound position stops the rebuild. m_bindNames stays filled but the two
                // rebuilt texts stay partial.
                if (position == -1) {
                    return;
                }
                // The character before each bind's position (its marker) is dropped. For "SELECT A
                // FROM T WHERE B = :X" with X at 27, text up to 26 gets " ? " in one form and " :1
                // " in the other, and start moves to 28.
                this.m_bindQueryText = (this.m_bindQueryText + queryText.substring(start, position - 1) + " ? ");
                this.m_bindSqlText = (this.m_bindSqlText + queryText.substring(start, position - 1) + " :" + (n + 1) + " ");
                start = position + this.m_bindNames[n].length();
            }
            // The text after the last bind is appended to both forms.
            this.m_bindQueryText = (this.m_bindQueryText + queryText.substring(start));
            this.m_bindSqlText = (this.m_bindSqlText + queryText.substring(start));
        }
        catch (Error e)
        {
            // Errors such as parser failures are caught too, so no parse problem escapes
            // unconverted. Each maps to message "1006" and insufficient initialisation.
            this.current.executionError = outlineVboMsgBundle.getMessage("1006", false);
            throw new VboInsufficientInitException(OutlineVbo.GENERAL_INIT);
        }
        catch (QsmaException e)
        {
            String messageId = e.getQsmaMessage().getMessageId();
            // Two parser message ids get their own texts, "1007" and "1009". Every other id gets
            // "1006".
            if (messageId.equals("QSM-00561")) {
                this.current.executionError = outlineVboMsgBundle.getMessage("1007", false);
            } else if (messageId.equals("QSM-00603")) {
                this.current.executionError = outlineVboMsgBundle.getMessage("1009", false);
            } else {
                this.current.executionError = outlineVboMsgBundle.getMessage("1006", false);
            }
            throw new VboInsufficientInitException(OutlineVbo.GENERAL_INIT);
        }
        catch (Exception e)
        {
            this.current.executionError = outlineVboMsgBundle.getMessage("1006", false);
            throw new VboInsufficientInitException(OutlineVbo.GENERAL_INIT);
        }
    }

    // Turns the entity's line and column into an offset within the text, or -1 if the line is not found.
    private int getPosition(String text, QsmaSqlEntity entity)
    {
        int line = entity.getLinePosition();
        int column = entity.getColumnPosition();
        if (line == 0) {
            return column;
        }
        int offset = 0;
        int lineCount = 0;
        while ((offset = text.indexOf('\n', offset)) != -1)
        {
            offset++;
            lineCount++;
            if (lineCount == line) {
                return offset + column;
            }
        }
        return -1;
    }

    @Override
    protected void internalCompare(VboAttributesObject attributesObject1,
                                   VboAttributesObject attributesObject2, VbzuDiffCollection diffCollection)
    {
        // After the base comparison, reports one HASH_COLUMN entry when the used flag, the number
        // of layout entries or any pending entry differs. Pending entries are re-flagged here with
        // the change bits doSQL acts on, so this comparison must run before doSQL.
        super.internalCompare(attributesObject1, attributesObject2, diffCollection);
        OutlineAttributes attributes1 = (OutlineAttributes)attributesObject1;
        OutlineAttributes attributes2 = (OutlineAttributes)attributesObject2;
        if (isInitialized(OutlineVbo.GENERAL_INIT))
        {
            // A change of used or of list length produces the entry at once, and the per-entry
            // bits are then not set in this pass.
            if (attributes2.used != attributes1.used)
            {
                diffCollection.insertScalarEntry(VbzuDiffAttribute.HASH_COLUMN, new VbzuStringDiffValue("FixMe:OutlineAttrLayoutOrig"), new VbzuStringDiffValue("FixMe:OutlineAttrLayoutCurr"));
            }
            else if (attributes2.layoutList.size() != attributes1.layoutList.size())
            {
                diffCollection.insertScalarEntry(VbzuDiffAttribute.HASH_COLUMN,
                        new VbzuStringDiffValue("FixMe:OutlineAttrLayoutOrig"),
                        new VbzuStringDiffValue("FixMe:OutlineAttrLayoutCurr"));
            }
            else
            {
                boolean changed = false;
                for (int i = 0; i < attributes2.layoutList.size(); i++)
                {
                    OutlineLayoutObject changedObject =
                            (OutlineLayoutObject)attributes2.layoutList.elementAt(i);
                    OutlineLayoutObject baseObject =
                            (OutlineLayoutObject)attributes1.layoutList.elementAt(i);
                    // Only entries a setter marked with 0x1 are checked. Their flag is rebuilt
                    // from zero, so the pending bit is dropped.
                    if ((changedObject.changeFlag & 0x1) != 0)
                    {
                        changedObject.changeFlag = 0;
                        // Index names are compared only when the access type is the same. Two
                        // names count as changed when they differ, and so does a null name against
                        // a non-null one.
                        if (baseObject.accessType != changedObject.accessType) {
                            changedObject.changeFlag = ((short)(changedObject.changeFlag | 0x2));
                        } else if ((baseObject.index != null) && (changedObject.index != null)) {
                            if (!baseObject.index.equals(changedObject.index)) {
                                changedObject.changeFlag =
                                        ((short)(changedObject.changeFlag | 0x2));
                            }
                        } else if ((baseObject.index == null) != (changedObject.index == null)) {
                            changedObject.changeFlag = ((short)(changedObject.changeFlag | 0x2));
                        }
                        if (baseObject.swapJoinInputs != changedObject.swapJoinInputs) {
                            changedObject.changeFlag = ((short)(changedObject.changeFlag | 0x20));
                        }
                        if (baseObject.joinPos != changedObject.joinPos) {
                            changedObject.changeFlag = ((short)(changedObject.changeFlag | 0x8));
                        }
                        // A join added where none existed sets 0x44 (change plus insert), unless
                        // the new type is -1. From 0 to 18 gives 0x44, from 17 to 18 gives 0x4.
                        if (baseObject.joinType != changedObject.joinType) {
                            if (baseObject.joinType == 0)
                            {
                                if (changedObject.joinType != -1) {
                                    changedObject.changeFlag =
                                            ((short)(changedObject.changeFlag | 0x44));
                                }
                            }
                            else {
                                changedObject.changeFlag = ((short)(changedObject.changeFlag | 0x4));
                            }
                        }
                        // A distribution added from 0 sets 0x90 (change plus insert). A change
                        // between two non-zero types sets 0x10.
                        if (baseObject.distributionType != changedObject.distributionType) {
                            if (baseObject.distributionType == 0) {
                                changedObject.changeFlag =
                                        ((short)(changedObject.changeFlag | 0x90));
                            } else {
                                changedObject.changeFlag = ((short)(changedObject.changeFlag | 0x10));
                            }
                        }
                        // An entry that was marked but matches its original ends with flag 0 and
                        // does not count as changed.
                        if ((changedObject.changeFlag != 0) && (!changed)) {
                            changed = true;
                        }
                    }
                }
                if (changed)
                {
                    diffCollection.insertScalarEntry(VbzuDiffAttribute.HASH_COLUMN, new VbzuStringDiffValue("FixMe:OutlineAttrLayoutOrig"), new VbzuStringDiffValue("FixMe:OutlineAttrLayoutCurr"));
                }
            }
        }
    }

    @Override
    public boolean applyDiff(VbzuDiffEntry entry)
        throws VboDiffNotAppliedException, VboInsufficientInitException
    {
        // No outline-specific diff is applied. Only what the base class handles returns true.
        if (super.applyDiff(entry)) {
            return true;
        }
        return false;
    }
}

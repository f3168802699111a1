/*
 * Represents one database apply process as an editable object with two attribute snapshots, where
 * current receives the loaded data and edits and original holds the state last recorded by
 * saveSelectiveState. Data arrives in independent groups selected by a bit mask in
 * initFromDataSource. Each group runs one named query from the shared VbolApplySQLList, with the
 * apply name as bind parameter. doSQL compares the two snapshots and turns parameter changes into
 * statements, which it either executes or returns as text. Error transactions can be committed,
 * rolled back or deleted, and loadErrorMsgs/setCurrentColumnValues rebuild each failed change next
 * to the row as it now stands in the target table.
 */
package oracle.sysman.vbo.vbol.stream;

import java.sql.Types;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsg;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolColumn;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Getters for a data group call checkInit with that group's flag before reading current, so each
 * group must be loaded through initFromDataSource before its data is used. The apply name is the
 * exception: it is set directly and is needed by every loading query.
 */
public class VbolApplyImpl
extends VbolStreamObjectImpl
implements VbolApplyOperations
{
////////////////////////////////////////////////////////////////////////
private VbolApplyAttributes original = new VbolApplyAttributes();
/**
 * Edits and loaded data go into current. original changes only through saveSelectiveState,
 * setOriginal or setCurrOrigObjectName, so a difference between the two is an unsaved edit.
 */
private VbolApplyAttributes current  = new VbolApplyAttributes();
/**
 * A reference to the single static statement list. Most methods here read VbolApplySQLList.sqlList
 * directly; only generateEditParametersSQLs goes through this field.
 */
private VbolApplySQLList m_sqlList;

/**
 * Created on the first coordinator load and then reused. Later loads overwrite its fields in place
 * rather than replacing the object.
 */
private VbolApplyCoordinatorInfo    m_coorStatistics;
private VbolApplyReaderInfo         m_readStatistics;
/**
 * Replaced by a new array on every server statistics load. It stays null until the first load.
 */
private VbolApplyServerInfo    []   m_serverStatistics;

/**
 * Stored as a parameter value by setParameterToDefault. Because it differs from any loaded value,
 * the next edit pass sends it to the database like any other change.
 */
private static final String DEFAULT_PARAMETER_VALUE = "<Default>";
/**
 * Bound as the second parameter in setBindParameters, after the apply name.
 */
private static final String APPLY_TYPE = "APPLY";
////////////////////////////////////////////////////////////////////////

public VbolApplyImpl()
{
    m_sqlList = VbolApplySQLList.sqlList;
    
    // A freshly built object counts as modified until the inherited state handling says otherwise.
    setModified(true);
}

////////////////////////////////////////////////////////////////////////

/**
 * Initialize an apply process that already exists in the database.
 */
public void initExisting(Locale        locale,
                         VdbAutoCommitSession     session,
                         String        keyID,
                         int           what)
throws VboInitFailureException
{
    // Both snapshots get the name before the inherited initialization runs, because every loading
    // query in this class binds getApplyName(), which reads current.
    setCurrOrigObjectName(keyID);
    super.initExisting(locale, session, keyID, what);
}

protected VboAttributesObject getCurrent()
{
    return current;
}
protected VboAttributesObject getOriginal()
{
    return original;
}

/**
 * Method to set the current object.
 */
protected void setCurrent(VboAttributesObject obj)
{
    // Throws ClassCastException if given any attributes type other than VbolApplyAttributes.
    current = (VbolApplyAttributes) obj;
}

/**
 * Method to set the original object.
 */
protected void setOriginal(VboAttributesObject obj)
{
    original = (VbolApplyAttributes) obj;
}

public VboObject getTieObject()
{
    // Wraps this implementation in a new tie object. getImplObject does the reverse.
    return new _tie_VbolApply(this);
}

protected VboObjectImpl getImplObject(VboObject obj)
{
    // Expects a _tie_VbolApply; any other VboObject fails the cast.
    return
    (VboObjectImpl)((_tie_VbolApply)obj)._delegate();
}

// new object: default initialize the attributes.
protected void createLikeInit()
        throws VboInitFailureException
{
    // A new object starts with an empty name. The other general attributes keep whatever
    // VbolApplyAttributes initializes them to.
    setApplyName("");
}

// custom
protected void initFromDataSource(int what)
        throws VboInitFailureException
{
    // Each flag is tested on its own, so a mask that combines several flags loads all of those
    // groups in the order written here.
    if ((what & VbolApply.GENERAL_INIT) > 0)
    {
        initializeGeneral();

        // The flag is set only after its loader returns. If a loader throws
        // VboInitFailureException, that group stays unloaded and the groups after it are not
        // attempted.
        setInit(VbolApply.GENERAL_INIT);
    }
    if ((what & VbolApply.OBJECTS_INIT) > 0)
    {
        initializeObject();

        setInit(VbolApply.OBJECTS_INIT);
    }
    if ((what & VbolApply.PARAMS_INIT) > 0)
    {
        initializeConfiguration();

        setInit(VbolApply.PARAMS_INIT);
    }
    if ((what & VbolApply.ERRORS_INIT) > 0)
    {
        initializeErrors();

        setInit(VbolApply.ERRORS_INIT);
    }
    if ((what & VbolApply.COORDINATOR_STATISTICS_INIT) > 0)
    {
        initializeCoordinatorStatistics();

        setInit(VbolApply.COORDINATOR_STATISTICS_INIT);
    }
    if ((what & VbolApply.READER_STATISTICS_INIT) > 0)
    {
        initializeReaderStatistics();

        setInit(VbolApply.READER_STATISTICS_INIT);
    }
    if ((what & VbolApply.SERVER_STATISTICS_INIT) > 0)
    {
        initializeServerStatistics();

        setInit(VbolApply.SERVER_STATISTICS_INIT);
    }
    if ((what & VbolApply.RULES_INIT) > 0)
    {
        initializeRules();

        setInit(VbolApply.RULES_INIT);
    }
}

protected void validate()
        throws VboValidateException
{
}

protected void saveSelectiveState(int what)
{
    // The inherited state is saved first. Each flag set in what then copies its group from current
    // to original.
    super.saveSelectiveState(what);

    // Strings are copied by reference, which is enough because they cannot change.
    if ((what & VbolApply.GENERAL_INIT) > 0)
    {
        original.m_applyName =  current.m_applyName;
        original.m_queueName    =  current.m_queueName;

        original.m_sourceDatabaseName =  current.m_sourceDatabaseName;
        original.m_ruleSetName  =  current.m_ruleSetName;
        original.m_ruleSetOwner =  current.m_ruleSetOwner;

        original.m_status  =  current.m_status;
    }
    if ((what & VbolApply.PARAMS_INIT) > 0)
    {
        // The lists are cloned rather than shared, so later setParameter or list edits on current
        // do not also alter original. If they did, the next diff would find nothing to change.
        original.m_applyParameterList  =
                (Vector)VbolApplyAttributes.cloneApplyParameterList(current.m_applyParameterList);
    }

    if ((what & VbolApply.OBJECTS_INIT) > 0)
    {
        original.m_applyRuleObjects  =
                (Vector)VbolApplyAttributes.cloneApplyObjectsList(current.m_applyRuleObjects);
    }

    if ((what & VbolApply.ERRORS_INIT) > 0)
    {
        original.m_errorsList  =
                (Vector)VbolApplyAttributes.cloneErrorsList(current.m_errorsList);
    }

    if ((what & VbolApply.RULES_INIT) > 0)
    {
        original.m_applyRules  =
            (Vector)VbolApplyAttributes.cloneRulesList(current.m_applyRules);
    }
}

protected void doSQL(short forWhat)
        throws VdbSQLException,
               VdbLostConnectionException,
               VboInsufficientInitException
{
    // Edit SQL reads the apply name and compares snapshots, so the general group must already be
    // loaded.
    checkInit(VbolApply.GENERAL_INIT);

    // A new object or a definition request returns before any statement is built, so neither
    // leaves SQL or definition text behind.
    boolean isDefinition = (forWhat == DEFINITION);
    // Edit statements are only generated for an existing object.
    if (isCreating() || isDefinition)
        return;

    // Receives the statements produced by comparing current with original, in generation order.
    Vector sqlList = new Vector();
    generateEditSQLs(sqlList);

    int num = sqlList.size();
    String sqlStmts = "";
    for (int i = 0; i<num; i++)
    {
        String sqlStmt = (String)sqlList.elementAt(i);

        if (forWhat == EXECUTE)
        {
            // Empty statements are skipped when executing but still concatenated.
            if (sqlStmt.length() != 0)
                executePLSQL(sqlStmt);
        }

        // The statements are joined with no separator, so each generated statement must carry its
        // own terminator if the shown text is to be readable.
        sqlStmts += sqlStmt;
    }

    // For SHOW_SQL the joined text is stored. For EXECUTE it has only been built alongside
    // execution.
    if (forWhat == SHOW_SQL)
        setSQLText(sqlStmts);
    else if (forWhat == DEFINITION)
        setDefinitionText(sqlStmts);
}

public String getRemoveWarning()
{
    // Formats bundle message 8054 with the apply name.
    return vboMsgBundle.getMessage("8054", false,
            new Object[] { getApplyName() });
}

public void removeFromDataSource()
        throws VboDataSourceUpdateException
{
    try
    {

        // drop the Apply
        VdbParamList parms = new VdbParamList();
        // The name is the only substitution in the drop statement.
        parms.addItem(getApplyName());
        executePLSQL(VbolApplySQLList.sqlList.getSQLItem("DropApplyProcess").doSubs(parms));

    }
    catch (VdbLostConnectionException e)
    {
        VxxtTRACE.out("VbolApplyImpl.java: removeFromDataSource(): VdbLostConnectionException: "+e.reason);
        VxxtTRACE.stackTrace();
        // A lost connection is rethrown as an update failure with the bundle text plus the reason,
        // and an empty statement list.
        throw new VboDataSourceUpdateException(
                e.oracleError,
                vboMsgBundle.getMessage("8057", true)+e.reason,
                new String[]{});
    }
    catch (VdbSQLException e)
    {
        VxxtTRACE.out("VbolApplyImpl.java: removeFromDataSource(): VdbSQLException: "+e.reason);
        VxxtTRACE.stackTrace();
        // The SQL failure also passes on the statement that failed.
        throw new VboDataSourceUpdateException(
                e.oracleError,
                vboMsgBundle.getMessage("8057", true)+e.reason,
                new String[]{e.sqlStmt});
    }
}

/** Just update the stats data */
public void refreshApplyStatistics()
throws VdbSQLException,
       VdbLostConnectionException,
       VboInsufficientInitException
{
    // Binds the apply name, so the general group must be loaded.
    checkInit(VbolApply.GENERAL_INIT);

    VdbStatement statement = null;
    try
    {
        statement = createStatement(VbolApplySQLList.sqlList.getSQLItem("GetApplyStatistics"));
        statement.bindParameter( getApplyName() );

        {
            VdbResultSet rs = executeQuery(statement);
            // Only the first row is passed on, with column offset 1; if the query returns no rows,
            // nothing is updated.
            if (rs.next())
                initializeApplyStatistics(rs, 1);
        }
    }
    finally
    {
        if (statement != null)
            try { statement.close(); } catch (Exception e) {}
    }
}

//==============================================================================
// Attributes section
//==============================================================================

public String getApplyName()
{
    return current.m_applyName;
}

public void setApplyName(String applyName)
{
    // No init check here, because the name must be settable before any data group can be loaded.
    getCurrentAttr().m_applyName = applyName;
}

public String getQueueName()
        throws VboInsufficientInitException
{
    // Same pattern as every general-group accessor below: check that the group is loaded, then
    // read or write current.
    checkInit(VbolApply.GENERAL_INIT);

    return getCurrentAttr().m_queueName;
}

public void setQueueName(String queueName)
        throws VboInsufficientInitException
{
    checkInit(VbolApply.GENERAL_INIT);

    getCurrentAttr().m_queueName = queueName;
}

public String getQueueSchemaName()
        throws VboInsufficientInitException
{
    checkInit(VbolApply.GENERAL_INIT);

    return getCurrentAttr().m_queueOwner;
}

public void setQueueSchemaName(String schemaName)
        throws VboInsufficientInitException
{
    checkInit(VbolApply.GENERAL_INIT);

    getCurrentAttr().m_queueOwner = schemaName;
}

public String getSourceDatabaseName()
        throws VboInsufficientInitException
{
    checkInit(VbolApply.GENERAL_INIT);

    return getCurrentAttr().m_sourceDatabaseName;
}

public void setSourceDatabaseName(String sourceDatabaseName)
        throws VboInsufficientInitException
{
    checkInit(VbolApply.GENERAL_INIT);

    getCurrentAttr().m_sourceDatabaseName = sourceDatabaseName;
}

public String getRuleSetName()
        throws VboInsufficientInitException
{
    checkInit(VbolApply.GENERAL_INIT);

    return getCurrentAttr().m_ruleSetName;
}

public void setRuleSetName(String ruleSetName)
        throws VboInsufficientInitException
{
    checkInit(VbolApply.GENERAL_INIT);

    getCurrentAttr().m_ruleSetName = ruleSetName;
}

public String getRuleSetOwner()
        throws VboInsufficientInitException
{
    checkInit(VbolApply.GENERAL_INIT);

    return getCurrentAttr().m_ruleSetOwner;
}

public void setRuleSetOwner(String ruleSetOwner)
        throws VboInsufficientInitException
{
    checkInit(VbolApply.GENERAL_INIT);

    getCurrentAttr().m_ruleSetOwner = ruleSetOwner;
}

public String getStatus()
        throws VboInsufficientInitException
{
    checkInit(VbolApply.GENERAL_INIT);

    return getCurrentAttr().m_status;
}

public void setStatus(String status)
        throws VboInsufficientInitException
{
    checkInit(VbolApply.GENERAL_INIT);

    getCurrentAttr().m_status = status;
}

public boolean isApplyActive()
        throws VboInsufficientInitException
{
    checkInit(VbolApply.GENERAL_INIT);

    // Compares case-sensitively with "ENABLED". A null status, or any other text, counts as
    // inactive.
    return current.m_status != null && current.m_status.equals("ENABLED");
}

public String getState()
        throws VboInsufficientInitException
{
    checkInit(VbolApply.GENERAL_INIT);

    return getCurrentAttr().m_state;
}

public VbolApplyError [] getErrors()
        throws VboInsufficientInitException
{
    checkInit(VbolApply.ERRORS_INIT);

    // Returns a new array each call, sized from the list. The error objects themselves are shared
    // with current, so changing one changes the loaded data.
    VbolApplyError [] errors = new VbolApplyError[current.m_errorsList.size()];
    current.m_errorsList.copyInto(errors);
    return errors;
}

/**
 * This method allows you to either commit or roll back
 * an error transaction.
 */
public void executeErrorTrans(String transID, boolean commit)
throws VdbSQLException, VdbLostConnectionException
{
    // The transaction ID comes first, then the literal text "true" for commit or "false" for
    // rollback.
    VdbParamList parms = new VdbParamList();
    parms.addItem(transID);
    if (commit)
        parms.addItem("true");
    else
        parms.addItem("false");

    executePLSQL(VbolApplySQLList.sqlList.getSQLItem("ExecuteErrorTrans").doSubs(parms));
}

/**
 * This method allows you to either commit or roll back all error transaction in the list.
 */
public void executeAllErrorTrans(boolean commit)
throws VdbSQLException, VdbLostConnectionException
{
    VdbParamList parms = new VdbParamList();
    // Acts on every error transaction of this apply process, identified by its name. It does not
    // depend on the loaded error list.
    parms.addItem( getApplyName() );
    if (commit)
        parms.addItem("true");
    else
        parms.addItem("false");

    executePLSQL(VbolApplySQLList.sqlList.getSQLItem("ExecuteAllErrorTrans").doSubs(parms));
}

public void deleteErrorTrans(String transID)
throws VdbSQLException, VdbLostConnectionException
{
    VdbParamList parms = new VdbParamList();
    parms.addItem(transID);

    // Deletes only the one transaction's error entry. current.m_errorsList keeps the old entry
    // until the errors group is loaded again.
    executePLSQL(VbolApplySQLList.sqlList.getSQLItem("DeleteErrorTrans").doSubs(parms));
}

public void deleteAllErrorTrans()
throws VdbSQLException, VdbLostConnectionException
{
    VdbParamList parms = new VdbParamList();
    parms.addItem( getApplyName() );

    executePLSQL(VbolApplySQLList.sqlList.getSQLItem("DeleteAllErrorTrans").doSubs(parms));
}


public VbolRuleObject [] getApplyRuleObjects()
        throws VboInsufficientInitException
{
    checkInit(VbolApply.OBJECTS_INIT);

    // A new array each call, filled from the rule objects of the objects group.
    VbolRuleObject [] objects = new VbolRuleObject[current.m_applyRuleObjects.size()];
    current.m_applyRuleObjects.copyInto(objects);
    return objects;
}

public VbolRule[] getApplyRules()
throws VboInsufficientInitException
{
    checkInit(VbolApply.RULES_INIT);

    // Requires the rules group, which is filled through setRulesToCurrent.
    VbolRule [] rules = new VbolRule[current.m_applyRules.size()];
    current.m_applyRules.copyInto(rules);
    return rules;
}

public VbolApplyParameter [] getAllApplyParameters()
throws VboInsufficientInitException
{
    checkInit(VbolApply.PARAMS_INIT);

    VbolApplyParameter [] params = new VbolApplyParameter[current.m_applyParameterList.size()];

    current.m_applyParameterList.copyInto(params);
    return params;
}

public String getParameter(String paramName)
        throws VboInsufficientInitException
{
    checkInit(VbolApply.PARAMS_INIT);

    // Linear search with a case-sensitive name match. The first matching entry wins.
    int num = current.m_applyParameterList.size();
    for (int i = 0; i<num; i++)
    {
        VbolApplyParameter param =
                (VbolApplyParameter)current.m_applyParameterList.elementAt(i);

        if (param.name.equals(paramName))
            return param.value;
    }

    // An unknown name gives "", not null, so "not found" and "empty value" look the same to the
    // caller.
    return "";
}

public void setParameter(String paramName, String paramValue)
        throws VboInsufficientInitException
{
    checkInit(VbolApply.PARAMS_INIT);

    VbolApplyParameter target = null;

    // Finds the first entry with this exact name.
    int num = current.m_applyParameterList.size();
    for (int i = 0; i<num; i++)
    {
        VbolApplyParameter param =
                (VbolApplyParameter)current.m_applyParameterList.elementAt(i);

        if (param.name.equals(paramName))
        {
            target = param;
            break;
        }
    }

    // An unknown name is silently ignored. Parameters are never added here, only changed, so the
    // list keeps the shape it had after loading.
    if (target != null)
        target.value = paramValue;
}

public void setParameterToDefault(String paramName)
        throws VboInsufficientInitException
{
    // Writes the "<Default>" marker. The edit pass then emits it as the new value of this
    // parameter.
    setParameter(paramName, DEFAULT_PARAMETER_VALUE);
}

public VbolApplyCoordinatorInfo getApplyCoordinatorStatistics()
throws VboInsufficientInitException
{
    checkInit(VbolApply.COORDINATOR_STATISTICS_INIT);

    // Returns the shared object itself; the next coordinator load overwrites it in place.
    return m_coorStatistics;
}

public VbolApplyReaderInfo getApplyReaderStatistics()
throws VboInsufficientInitException
{
    checkInit(VbolApply.READER_STATISTICS_INIT);

    return m_readStatistics;
}

public VbolApplyServerInfo[] getApplyServerStatistics()
throws VboInsufficientInitException
{
    checkInit(VbolApply.SERVER_STATISTICS_INIT);

    // Returns the internal array, not a copy.
    return m_serverStatistics;
}

/*==============================================================================
 * Helper functions
 *============================================================================*/
private VbolApplyAttributes getOriginalAttr()
{
    return (VbolApplyAttributes) getOriginal();
}

private VbolApplyAttributes getCurrentAttr()
{
    // Same object as the current field, reached through the overridable getCurrent().
    return (VbolApplyAttributes) getCurrent();
}

private void initializeGeneral()
throws VboInitFailureException
{
    VdbStatement statement = null;
    try
    {
        // Fills the general attributes of current from the first row.
        statement = createStatement(VbolApplySQLList.sqlList.getSQLItem("GeneralInitialization"));
        statement.bindParameter( getApplyName() );
        {
            VdbResultSet rs = executeQuery(statement);
            // With no row, every general attribute keeps its previous value, yet
            // initFromDataSource still marks the group as loaded.
            if (!rs.next())  // we allow no row but with null values!
                return;

            // Columns 1 to 7 map in order to queue name, queue owner, captured flag, rule set
            // name, rule set owner, status and apply user.
            current.m_queueName = rs.getString(1);
            current.m_queueOwner =  rs.getString(2);
            current.m_bApplyCaptured =  rs.getBoolean(3);
            current.m_ruleSetName  =  rs.getString(4);
            current.m_ruleSetOwner  =  rs.getString(5);
            current.m_status        =  rs.getString(6);
            current.m_applyUser     =  rs.getString(7);
        }
    }
    catch (VdbLostConnectionException e)
    {
        VxxtTRACE.out("VbolApplyImpl.java: initializeGeneral(): VdbLostConnectionException: "+e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(
                e.oracleError,
                vboMsgBundle.getMessage("1508", true) + e.reason,
                new String[]{});
    }
    catch (VdbSQLException e)
    {
        VxxtTRACE.out("VbolApplyImpl.java: initializeGeneral(): VdbSQLException: "+e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(
                e.oracleError,
                vboMsgBundle.getMessage("1508", true) + e.reason,
                new String[]{});
    }
    finally
    {
        if (statement != null)
            try { statement.close(); } catch (Exception e) {}
    }
}

private void initializeConfiguration()
throws VboInitFailureException
{
    VdbStatement statement = null;
    try
    {
        // Loads the parameter name/value pairs that getParameter, setParameter and the edit diff
        // work on.
        statement = createStatement(VbolApplySQLList.sqlList.getSQLItem("ParametersInitialization"));
        statement.bindParameter( getApplyName() );

        {
            VdbResultSet rs = executeQuery(statement);
            // Replaces the whole parameter list of current with the rows of this result.
            initializeApplyParameters(rs);
        }
    }
    catch (VdbLostConnectionException e)
    {
        VxxtTRACE.out("VbolApplyImpl.java: initializeConfiguration(): VdbLostConnectionException: "+e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(
                e.oracleError,
                vboMsgBundle.getMessage("1508", true) + e.reason,
                new String[]{});
    }
    catch (VdbSQLException e)
    {
        VxxtTRACE.out("VbolApplyImpl.java: initializeConfiguration(): VdbSQLException: "+e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(
                e.oracleError,
                vboMsgBundle.getMessage("1508", true) + e.reason,
                new String[]{});
    }
    finally
    {
        if (statement != null)
            try { statement.close(); } catch (Exception e) {}
    }
}

private void initializeErrors()
throws VboInitFailureException
{
    VdbStatement statement = null;
    try
    {
        statement = createStatement(VbolApplySQLList.sqlList.getSQLItem("ErrorsInitialization"));
        statement.bindParameter( getApplyName() );

        {
            VdbResultSet rs = executeQuery(statement);
            // Clears the list in place rather than replacing it, then refills it from every row
            // returned.
            if (current.m_errorsList != null)
                current.m_errorsList.removeAllElements();

            while (rs.next())
            {
                VbolApplyError apError = new VbolApplyError();

                apError.localTxnID       =  rs.getString(1);
                apError.msgNumber        =  rs.getInt(2);
                apError.msgCount         =  rs.getInt(3);
                apError.sourceDatabase   =  rs.getString(4);
                apError.sourceTxnID      =  rs.getString(5);
                apError.sourceCommitSCN  =  rs.getLong(6);
                apError.receiverID       =  rs.getInt(7);
                apError.receiverName     =  rs.getString(8);
                apError.errorNumber      =  rs.getInt(9);
                apError.errorMsg         =  rs.getString(10);

                // Keep only the first line of the error message.
                if (apError.errorMsg != null)
                {
                    // Only the text before the first newline is kept. For "ORA-1 x\nmore",
                    // errorMsg becomes "ORA-1 x". A message with no newline is kept whole.
                    int nlCharOffset = apError.errorMsg.indexOf('\n');
                    if (nlCharOffset != -1)
                        apError.errorMsg = apError.errorMsg.substring(0, nlCharOffset);
                }

                current.m_errorsList.addElement(apError);
            }
        }
    }
    catch (VdbLostConnectionException e)
    {
        VxxtTRACE.out("VbolApplyImpl.java: initializeErrors(): VdbLostConnectionException: "+e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(
                e.oracleError,
                vboMsgBundle.getMessage("1508", true) + e.reason,
                new String[]{});
    }
    catch (VdbSQLException e)
    {
        VxxtTRACE.out("VbolApplyImpl.java: initializeErrors(): VdbSQLException: "+e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(
                e.oracleError,
                vboMsgBundle.getMessage("1508", true) + e.reason,
                new String[]{});
    }
    finally
    {
        if (statement != null)
            try { statement.close(); } catch (Exception e) {}
    }
}

public void initializeCoordinatorStatistics()
throws VboInitFailureException
{
    VdbStatement statement = null;
    try
    {
        statement = createStatement(VbolApplySQLList.sqlList.getSQLItem("CoordinatorStatisticsInitialization"));
        statement.bindParameter( getApplyName() );
        VdbResultSet rs = executeQuery(statement);

        // Created lazily, then reused on later refreshes.
        if (m_coorStatistics == null)
            m_coorStatistics = new VbolApplyCoordinatorInfo();

        // sid and serialNumber are reset before reading, so with no row they end up null while the
        // other fields keep the values of the previous load.
        m_coorStatistics.sid= null;
        m_coorStatistics.serialNumber = null;

        // Only the first row is read. Columns 1 to 18 go to session, counters, low and high
        // watermarks, startup time and schedule time in that order.
        if (rs.next())
        {
            m_coorStatistics.sid 		= rs.getString(1);
            m_coorStatistics.serialNumber 	= rs.getString(2);
            m_coorStatistics.state 		= rs.getString(3);

            m_coorStatistics.numApplied 	= rs.getString(4);
            m_coorStatistics.numDepsWaits	= rs.getString(5);
            m_coorStatistics.numCommitsWaits	= rs.getString(6);
            m_coorStatistics.numAdminRequests	= rs.getString(7);
            m_coorStatistics.numAssigned 	= rs.getString(8);
            m_coorStatistics.numReceived 	= rs.getString(9);
            m_coorStatistics.numErrors 	= rs.getString(10);

            m_coorStatistics.lwmTime 		= rs.getString(11);
            m_coorStatistics.lwmMsgNumber	= rs.getString(12);
            m_coorStatistics.lwmMsgTime 	= rs.getString(13);

            m_coorStatistics.hwmTime 		= rs.getString(14);
            m_coorStatistics.hwmMsgNumber	= rs.getString(15);
            m_coorStatistics.hwmMsgTime 	= rs.getString(16);

            m_coorStatistics.startupTime	= rs.getString(17);
            m_coorStatistics.elapsedScheduleTime = rs.getString(18);
        }
        // The statement is closed here after a normal run, and again in finally; the finally close
        // ignores any exception.
        statement.close();
    }
    catch (VdbLostConnectionException e)
    {
        VxxtTRACE.out("VbolApplyImpl.java: initializeErrors(): VdbLostConnectionException: "+e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(
                e.oracleError,
                vboMsgBundle.getMessage("1508", true) + e.reason,
                new String[]{});
    }
    catch (VdbSQLException e)
    {
        VxxtTRACE.out("VbolApplyImpl.java: initializeErrors(): VdbSQLException: "+e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(
                e.oracleError,
                vboMsgBundle.getMessage("1508", true) + e.reason,
                new String[]{});
    }
    finally
    {
        if (statement != null)
            try { statement.close(); } catch (Exception e) {}
    }
}

public void initializeReaderStatistics()
throws VboInitFailureException
{
    VdbStatement statement = null;
    try
    {
        statement = createStatement(VbolApplySQLList.sqlList.getSQLItem("ReaderStatisticsInitialization"));
        statement.bindParameter( getApplyName() );
        VdbResultSet rs = executeQuery(statement);

        if (m_readStatistics == null)
            m_readStatistics = new VbolApplyReaderInfo();

        // The same reset rule as for the coordinator: no row leaves sid and serialNumber null and
        // every other field unchanged.
        m_readStatistics.sid = null;
        m_readStatistics.serialNumber = null;

        if (rs.next())
        {
            m_readStatistics.sid          		= rs.getString(1);
            m_readStatistics.serialNumber 		= rs.getString(2);
            m_readStatistics.state        		= rs.getString(3);
            m_readStatistics.numMsgsReceived 		= rs.getString(4);

            m_readStatistics.lastReceivedTime 		= rs.getString(5);
            m_readStatistics.lastReceivedMsgNum 	= rs.getString(6);
            m_readStatistics.lastReceivedMsgTime 	= rs.getString(7);
            m_readStatistics.sgaUsed 			= rs.getString(8);
            m_readStatistics.elapsedDequeueTime 	= rs.getString(9);
            m_readStatistics.elapsedScheduleTime	= rs.getString(10);
        }
    }
    catch (VdbLostConnectionException e)
    {
        VxxtTRACE.out("VbolApplyImpl.java: initializeErrors(): VdbLostConnectionException: "+e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(
                e.oracleError,
                vboMsgBundle.getMessage("1508", true) + e.reason,
                new String[]{});
    }
    catch (VdbSQLException e)
    {
        VxxtTRACE.out("VbolApplyImpl.java: initializeErrors(): VdbSQLException: "+e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(
                e.oracleError,
                vboMsgBundle.getMessage("1508", true) + e.reason,
                new String[]{});
    }
    finally
    {
        if (statement != null)
            try { statement.close(); } catch (Exception e) {}
    }
}

public void initializeServerStatistics()
throws VboInitFailureException
{
    VdbStatement statement = null;
    try
    {
        statement = createStatement(VbolApplySQLList.sqlList.getSQLItem("ServerStatisticsInitialization"));
        statement.bindParameter( getApplyName() );
        VdbResultSet rs = executeQuery(statement);

        // Collects one entry per server row. With no rows the result is an empty array, not null.
        Vector serversList = new Vector();

        while (rs.next())
        {
            VbolApplyServerInfo servInfo = new VbolApplyServerInfo();

            servInfo.sid                  = rs.getString(1);
            servInfo.serialNumber         = rs.getString(2);
            servInfo.serverID             = rs.getString(3);
            servInfo.state                = rs.getString(4);

            servInfo.XIDUSN               = rs.getString(5);
            servInfo.XIDSLT               = rs.getString(6);
            servInfo.XIDSQN               = rs.getString(7);
            servInfo.commSCN              = rs.getString(8);
            servInfo.depXIDUSN            = rs.getString(9);
            servInfo.depXIDSLT            = rs.getString(10);
            servInfo.depXIDSQN            = rs.getString(11);

            servInfo.msgNum               = rs.getString(12);
            servInfo.totalAssigned        = rs.getString(13);
            servInfo.totalAdmin           = rs.getString(14);
            servInfo.totalMsgApplied      = rs.getString(15);
            servInfo.appliedTime          = rs.getString(16);
            servInfo.appliedMsgNum        = rs.getString(17);
            servInfo.appliedMsgTime       = rs.getString(18);

            servInfo.elapsedDequeueTime   = rs.getString(19);
            servInfo.elapsedApplyTime     = rs.getString(20);

            serversList.addElement(servInfo);
        }

        // The new array replaces the old one only after every row has been read, so a failure
        // while reading leaves the previous array in place.
        m_serverStatistics = new VbolApplyServerInfo[serversList.size()];
        serversList.copyInto(m_serverStatistics);
    }
    catch (VdbLostConnectionException e)
    {
        VxxtTRACE.out("VbolApplyImpl.java: initializeErrors(): VdbLostConnectionException: "+e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(
                e.oracleError,
                vboMsgBundle.getMessage("1508", true) + e.reason,
                new String[]{});
    }
    catch (VdbSQLException e)
    {
        VxxtTRACE.out("VbolApplyImpl.java: initializeErrors(): VdbSQLException: "+e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(
                e.oracleError,
                vboMsgBundle.getMessage("1508", true) + e.reason,
                new String[]{});
    }
    finally
    {
        if (statement != null)
            try { statement.close(); } catch (Exception e) {}
    }
}

private void setCurrOrigObjectName(String objectName)
{
    // Sets the name in both snapshots, so a rename is not seen as a difference by the edit pass.
    current.m_applyName = objectName;
    original.m_applyName = objectName;
}

/**
 * Returns the name of the apply process with double quote enclosed.
 * (If the name already contains a quote mark, this method does
 * nothing to it.)
 *
 */
public String getQuotedApplyName()
{
    String applyName = getApplyName();
    // Wraps in double quotes only when the name has no quote. APPLY1 becomes "APPLY1", while a
    // name already containing " is returned as is.
    if (applyName.indexOf('"') == -1)
        return "\""+applyName+"\"";
    else
        return applyName;
}

/*==============================================================================
 * Initialization Helpers
 *============================================================================*/
private void initializeApplyStatistics(
        VdbResultSet rs,
        int   offset)
throws VdbSQLException,
       VdbLostConnectionException
{
    // No statistics are defined for an apply process yet.

}

private void initializeApplyParameters(VdbResultSet rs)
throws VdbLostConnectionException,
       VdbSQLException
{
    // A new Vector replaces the old list, so original, which holds a clone, is not affected.
    current.m_applyParameterList = new Vector();

    while (rs.next())
    {
        VbolApplyParameter param = new VbolApplyParameter();

        param.name        =  rs.getString(1);
        param.value       =  rs.getString(2);

        current.m_applyParameterList.addElement(param);
    }
}

/*==============================================================================
 * Edit Helpers
 *============================================================================*/

private void generateEditSQLs(Vector sqlList)
throws VboInsufficientInitException
{
    // Each kind of edit statement is generated only when its data group has been loaded; without
    // that, there is nothing loaded to compare.
    if (isInitialized(5))
        generateEditParametersSQLs(sqlList);

    if (isInitialized(3))
        generateRemoveRulesSQLs(sqlList);
}

private void generateEditParametersSQLs(Vector sqlList)
{
    Vector curParamList =  current.m_applyParameterList;
    Vector origParamList =  original.m_applyParameterList;
    VdbParamList parms = new VdbParamList();

    // Entries are paired by position, not by name, so current and original must hold the same
    // parameters in the same order. setParameter keeps this, because it never adds or removes
    // entries.
    int num = curParamList.size();
    for (int i = 0; i<num; i++)
    {
        VbolApplyParameter curParam =
                (VbolApplyParameter)curParamList.elementAt(i);

        VbolApplyParameter origParam =
                (VbolApplyParameter)origParamList.elementAt(i);

        // An unchanged value produces no statement. curParam.value must not be null here.
        if (curParam.value.equals(origParam.value)) continue;

        // One parameter list is reused for each statement, so it is cleared first; otherwise the
        // substitutions would pile up.
        parms.clearParameters();
        parms.addItem(getApplyName());
        parms.addItem(curParam.name);
        parms.addItem(curParam.value);
        // One SetApplyParameter statement per changed value, with apply name, parameter name and
        // new value substituted in that order.
        sqlList.addElement(m_sqlList.getSQLItem("SetApplyParameter").doSubs(parms));
    }
}

protected void setRuleObjectsToCurrent(Vector ruleObjs)
{
    // Stores the given Vector itself, not a copy, so later changes by the caller show up in
    // current.
    current.m_applyRuleObjects = ruleObjs;
}

protected Vector getCurrentRulesForObjects()
throws VboInsufficientInitException
{
    checkInit(VbolApply.OBJECTS_INIT);
    // Returns the live Vector of current, not a copy.
    return  current.m_applyRuleObjects;
}

protected Vector getOriginalRulesForObjects()
throws VboInsufficientInitException
{
    checkInit(VbolApply.OBJECTS_INIT);
    return original.m_applyRuleObjects;
}

protected void setBindParameters(VdbStatement statement)
    throws VdbSQLException, VdbLostConnectionException
{
    // The statement must take the apply name first and the "APPLY" type second.
    statement.bindParameter(getApplyName());
    statement.bindParameter( APPLY_TYPE );
}

protected void setBindParametersForRuleInit(VdbStatement statement)
        throws VdbSQLException,
               VdbLostConnectionException,
               VboInsufficientInitException
{
    // Bind order is owner first, then name. Both getters need the general group loaded, or they
    // throw VboInsufficientInitException.
    statement.bindParameter(getRuleSetOwner());
    statement.bindParameter(getRuleSetName  ());
}

protected void setRulesToCurrent(Vector rules)
{
    current.m_applyRules = rules;
}

public void enableApplyProcess(boolean bEnable)
throws VboInsufficientInitException,
       VdbLostConnectionException,
       VdbSQLException
{
    checkInit(VbolApply.GENERAL_INIT);

    VdbParamList params = new VdbParamList();
    params.addItem(getApplyName());

    String stmt;
    // Chooses the start or stop statement. Each takes only the apply name.
    if (bEnable)
        stmt = VbolApplySQLList.sqlList.getSQLItem("StartApplyProcess").doSubs(params);
    else
        stmt = VbolApplySQLList.sqlList.getSQLItem("StopApplyProcess").doSubs(params);

    // Runs through executeDDL on the session rather than executePLSQL.
    executeDDL(getSession(), stmt);
}

public void refreshStatus()
throws VboInitFailureException
{
    // Reloads every general attribute, not just the status, and leaves the general init flag as it
    // was.
    initializeGeneral();
}

//******************************************************************************
//
// PUBLIC HELPER FUNCTIONS
//
//******************************************************************************

/**
 * Return the error entry for the supplied transaction ID.
 *
 * @param transID The ID for the errored transaction.
 * @return The matching error, or null if there is none.
 */
private VbolApplyError getError(String transID)
throws VboInsufficientInitException
{
   // Searches a copy of the loaded errors, so the errors group must be loaded or
   // VboInsufficientInitException is thrown.
   VbolApplyError[] errArray = getErrors();
   for (int i = 0; i < errArray.length; i++)
      {
      // Exact, case-sensitive match on the local transaction ID. The first match wins.
      if (errArray[i].localTxnID.equals(transID))
         {
         return errArray[i];
         }
      }
   return null;
}

/**
 * Return an array of messages associated with the supplied transaction ID.
 *
 * @param transID The ID for the errored transaction.
 * @return Return an array of messages.
 */
public VbolApplyErrorMsg[] loadErrorMsgs(String transID)
   throws VdbSQLException, VdbLostConnectionException,
      VboInsufficientInitException
{
   // An ID missing from the loaded errors gives an empty array and makes no database calls.
   VbolApplyError apError = getError(transID);
   if (apError == null)
      return new VbolApplyErrorMsg[0];
   // One message object per counted message. A count of 0 gives an empty array.
   VbolApplyErrorMsg[] msgs = new
      VbolApplyErrorMsg[apError.msgCount];
   VdbParamList parms = new VdbParamList();

   // For each of the msgs, run the GetApplyErrorMsgs query to
   // get information about the contained LCR.
   for (int i = 0; i < apError.msgCount; i++)
      {
      // Create a new msg object.
      msgs[i] = new VbolApplyErrorMsg();
      // Starts with no columns, so DDL records and unknown record types still return a non-null
      // array.
      msgs[i].columns = new VbolColumn[0];

      // Initialize the parms for the LCR query.
      parms.clearParameters();
      parms.addItem(transID);
      // Message numbers passed to the query start at 1: the loop index 0 queries message 1.
      parms.addItem(String.valueOf(i + 1));

      // Execute the query.
      String query =
         VbolApplySQLList.sqlList.getSQLItem("GetApplyErrorMsgs").doSubs(parms);
      VdbAutoCommitSession session = getSession();
      // A new callable statement is created for each message and closed in the finally below, even
      // if reading fails.
      VdbCallableStatement stmt = session.createCallableStatement(query);
      // Ten out parameters, read by position. 1 is the record type, 2 the DDL text, 3 the command
      // type, 4 and 5 the old and new column counts, and 7 to 10 the source database, schema,
      // object and tag flag.
      stmt.registerOutParameter(Types.VARCHAR);
      stmt.registerOutParameter(Types.VARCHAR);
      stmt.registerOutParameter(Types.VARCHAR);
      stmt.registerOutParameter(Types.INTEGER);
      stmt.registerOutParameter(Types.INTEGER);
      stmt.registerOutParameter(Types.VARCHAR);
      stmt.registerOutParameter(Types.VARCHAR);
      stmt.registerOutParameter(Types.VARCHAR);
      stmt.registerOutParameter(Types.VARCHAR);
      stmt.registerOutParameter(Types.VARCHAR);
      try
         {
         session.executeQuery(stmt);
         msgs[i].lcrType = stmt.getString(1);
         // The type text must match exactly. Any other type keeps its raw text and carries no
         // details.
         if (msgs[i].lcrType.equals("SYS.LCR$_DDL_RECORD"))
            {
            msgs[i].ddlText    = stmt.getString(2);
            msgs[i].srcDB      = stmt.getString(7);
            msgs[i].schema     = stmt.getString(8);
            msgs[i].object     = stmt.getString(9);
            msgs[i].isTagNull  = stmt.getString(10);
            // The type is replaced by the short label only after the comparison, so callers see
            // "DDL" or "DML".
            msgs[i].lcrType    = "DDL";
            }
         else if (msgs[i].lcrType.equals("SYS.LCR$_ROW_RECORD"))
            {
            msgs[i].cmdType   = stmt.getString(3);
            // Old and new values are counted separately. An insert can have only new values and a
            // delete only old ones.
            int   oldCols     = stmt.getInt(4);
            int   newCols     = stmt.getInt(5);
            msgs[i].srcDB     = stmt.getString(7);
            msgs[i].schema    = stmt.getString(8);
            msgs[i].object    = stmt.getString(9);
            msgs[i].isTagNull = stmt.getString(10);
            msgs[i].lcrType   = "DML";

            // The array is sized to the larger count. Example: 3 old and 5 new gives 5 columns,
            // where slots 0 to 2 get old and new values and slots 3 and 4 only new ones.
            int numCols = (oldCols >= newCols ? oldCols : newCols);
            msgs[i].columns = new VbolColumn[numCols];

            // for each old col value, get name, type, and value
            for (int j = 0; j < oldCols; j++)
               {
               // Every slot below oldCols is created here, so the new-value loop only has to
               // create the slots beyond it.
               msgs[i].columns[j] = new VbolColumn();
               parms.clearParameters();
               parms.addItem(transID);
               parms.addItem(String.valueOf(i + 1));
               // Column numbers also start at 1 and sit after the transaction ID and message
               // number.
               parms.addItem(String.valueOf(j + 1));
               VdbCallableStatement stmt2 = session.createCallableStatement(VbolApplySQLList.sqlList.getSQLItem("GetOldColumnValue").doSubs(parms));
               stmt2.registerOutParameter(Types.VARCHAR);
               stmt2.registerOutParameter(Types.VARCHAR);
               stmt2.registerOutParameter(Types.VARCHAR);
               try
                  {
                  session.executeQuery(stmt2);
                  msgs[i].columns[j].name =
                     stmt2.getString(1);
                  // Drops the first four characters of the reported type. setCurrentColumnValues
                  // compares the remainder against names such as "DATE" or "NUMBER".
                  msgs[i].columns[j].type =
                     stmt2.getString(2).substring(4);
                  msgs[i].columns[j].originalValue =
                     stmt2.getString(3);
                  }
               finally
                  {
                  if (stmt2 != null)
                     stmt2.close();
                  }
               }

            // for each new col value, get name, type, and value
            for (int j = 0; j < newCols; j++)
               {
               // Reuses a slot already filled with an old value, so one column can carry both
               // values. The name and type are simply overwritten with what this call returns.
               if (msgs[i].columns[j] == null)
                  msgs[i].columns[j] = new VbolColumn();
               parms.clearParameters();
               parms.addItem(transID);
               parms.addItem(String.valueOf(i + 1));
               parms.addItem(String.valueOf(j + 1));
               VdbCallableStatement stmt2 = session.createCallableStatement(VbolApplySQLList.sqlList.getSQLItem("GetNewColumnValue").doSubs(parms));
               stmt2.registerOutParameter(Types.VARCHAR);
               stmt2.registerOutParameter(Types.VARCHAR);
               stmt2.registerOutParameter(Types.VARCHAR);
               try
                  {
                  session.executeQuery(stmt2);
                  msgs[i].columns[j].name =
                     stmt2.getString(1);
                  msgs[i].columns[j].type =
                     stmt2.getString(2).substring(4);
                  // Only newValue is written here, so an originalValue set by the first loop
                  // survives.
                  msgs[i].columns[j].newValue =
                     stmt2.getString(3);
                  }
               finally
                  {
                  if (stmt2 != null)
                     stmt2.close();
                  }
               }

            // Set the current values in the error msg for user review.
            setCurrentColumnValues(msgs[i]);
            }
         }
      finally
         {
         // Closed for each message, even when reading a column fails. In that case the exception
         // still reaches the caller and no array is returned.
         if (stmt != null)
            stmt.close();
         }
      }
   return msgs;
}  // end of loadErrorMsgs method


/**
 * Sets the "current" values in a supplied LCR object.
 *
 * @param curMsg  Message for which to set "current" values.
 */
private void setCurrentColumnValues(VbolApplyErrorMsg curMsg)
{
   // Collects the names of the columns used to locate the target row in the WHERE clause.
   Vector keyCols = new Vector();
   VdbStatement stmt = null;
   VdbParamList parms = new VdbParamList();

   try
      {
      // Obtain apply key columns if defined.
      parms.addItem(curMsg.schema);
      // Schema and object from the message are substituted into both key queries.
      parms.addItem(curMsg.object);
      stmt = createStatement(VbolApplySQLList.sqlList.getSQLItem("GetApplyKeyColumns"),parms);
      VdbResultSet rs = executeQuery(stmt);
      while (rs.next())
         keyCols.addElement(rs.getString(1));

      // Clean up 1st query.
      stmt.close();

      // If key column is not found, obtain table primary key columns.
      if (keyCols.size() == 0)
         {
         // Runs only when no apply key columns are defined, and falls back to the table's primary
         // key.
         stmt = createStatement(VbolApplySQLList.sqlList.getSQLItem("GetPrimaryKeyColumns"),parms);
         VdbResultSet rs2 = executeQuery(stmt);
         while (rs2.next())
            keyCols.addElement(rs2.getString(1));

         // Clean up from 2nd query.
         stmt.close();
         }

      // Return if no key columns were found.
      if (keyCols.size() <= 0)
         return;
      }  // end of try
   catch (VdbSQLException e)
      {
      // Failures while looking up keys are traced but not rethrown, so loadErrorMsgs still returns
      // its messages.
      VxxtTRACE.out("VbolApplyImpl.java: setCurrentColumnValues(): VdbSQLException: "+e.reason);
      VxxtTRACE.stackTrace();
      // Don't actually need to throw an exception back to user.
      }
   catch (VdbLostConnectionException e)
      {
      VxxtTRACE.out("VbolApplyImpl.java: setCurrentColumnValues(): VdbLostConnectionException: "+e.reason);
      }
   finally
      {
      if (stmt != null)
         try { stmt.close(); } catch (Exception e) {}
      }

   // Build select clause to obtain current values in database.
   StringBuffer query = new StringBuffer("SELECT ");
   // One select expression per message column, in column order. The result row therefore lines up
   // by index with curMsg.columns.
   for (int i = 0; i < curMsg.columns.length; i++)
      {
      String   colType = curMsg.columns[i].type;
      String   colName = quoteIdentifier(curMsg.columns[i].name);
      if (i > 0)
         query.append(", ");
      // Each type is turned into text with a fixed format. For example, columns ID of type NUMBER
      // and NAME of type VARCHAR2 give SELECT to_char("ID"), "NAME". Large object types give a
      // fixed placeholder literal, and unlisted types go through to_char.
      if (colType.equals("RAW"))
         query.append("rawtohex(" + colName + ")");
      else if (
            colType.equals("VARCHAR2")  ||
            colType.equals("CHAR"))
         query.append(colName);
      else if (
            colType.equals("NVARCHAR2") ||
            colType.equals("NCHAR"))
         query.append("translate(" + colName +
                      " USING CHAR_CS)");
      else if (colType.equals("DATE"))
         query.append("to_char(" + colName +
                      ", \'DD-MON-YYYY HH24:MI:SS\')");
      else if (colType.equals("TIME"))
         query.append("to_char(" + colName +
                      ", \'HH.MI.SSXFF AM\')");
      else if (colType.equals("VARCHAR2") ||
               colType.equals("CHAR"))
         query.append(colName);
      else if (colType.equals("ROWID"))
         query.append("rowidtochar(" + colName + ")");
      else if (colType.equals("TIME WITH TIME ZONE"))
         query.append("to_char(" + colName +
                      ", \'HH.MI.SSXFF AM TZH:TZM\')");
      else if (colType.equals("TIMESTAMP"))
         query.append("to_char(" + colName +
                      ", \'DD-MON-YYYY HH.MI.SSXFF AM\')");
      else if (colType.equals("TIMESTAMP WITH TIME ZONE"))
         query.append("to_char(" + colName +
                      ", \'DD-MON-YYYY HH.MI.SSXFF AM TZH:TZM\')");
      else if (colType.equals("BLOB") ||
               colType.equals("CLOB") ||
               colType.equals("NCLOB"))
         query.append("\'-Binary Value-\'");
      else
         query.append("to_char(" + colName + ")");
      }
   // Schema and table are quoted the same way as the column names.
   query.append(" FROM " + quoteIdentifier(curMsg.schema) + "." +
                quoteIdentifier(curMsg.object) + " WHERE");

   // Add key column qualifiers
   for (int i = 0; i < keyCols.size(); i++)
      {
      // Prepend "and" for additional key columns after the 1st.
      if (i >= 1)
         query.append(" AND ");

      // Key names come from the dictionary queries and are matched case-sensitively against the
      // column names of the message.
      String origName = (String)keyCols.elementAt(i);
      // Determine index of current name key column in column list.
      int   colIndex = -1;
      for (int j = 0; j < curMsg.columns.length; j++)
         if (curMsg.columns[j].name.equals(origName))
            {
            colIndex = j;
            break;
            }

      // Without this key column's value the row cannot be located, so current values stay unset.
      if (colIndex == -1)
         return;

      // Add condition based on original (or new for inserts) columns
      // values.
      String   value = "";
      // Updates and deletes locate the row by the values from before the change, and inserts by
      // the values inserted. For any other command type the value stays "".
      if (curMsg.cmdType.equals("UPDATE") ||
          curMsg.cmdType.equals("DELETE"))
         value = curMsg.columns[colIndex].originalValue;
      else if (curMsg.cmdType.equals("INSERT"))
         value = curMsg.columns[colIndex].newValue;
      // Double embedded quotes so the value stays a single SQL literal.
      String   quotedValue = (value == null) ? null : value.replace("'", "''");
      // Example: O'Brien becomes 'O''Brien' inside the condition.
      String   keyCond = "\'" + quotedValue + "\'";
      // DATE keys are parsed with the same format the select list uses to print dates. NUMBER keys
      // go through to_number, giving a condition such as ("ID"=to_number('7')).
      if (curMsg.columns[colIndex].type.equals("DATE"))
         keyCond = "to_date(\'" + quotedValue + "\', 'DD-MON-YYYY HH24:MI:SS')";
      else
         if (curMsg.columns[colIndex].type.equals("NUMBER"))
            keyCond = (value == null) ? null : "to_number(\'" + quotedValue + "\')";
      
      // Build the statement fragment for each key column qualifier
      query.append( " (" + quoteIdentifier((String)keyCols.elementAt(i)) + "=" + keyCond );
      query.append( ")");
      
      }

   // Now execute the query above and set the current values in the
   // message object.
   String   querys = query.toString();
   {
      try
      {
         // Runs the built text directly. Only the first returned row is used, and its values are
         // copied into the columns by position.
         String originalValues[][] = executeQuery (querys);
         // If no row matches, which can happen once the row has been deleted or changed, every
         // currentValue stays unset.
         if (originalValues.length > 0)
            for (int i = 0; i < curMsg.columns.length; i++)
               curMsg.columns[i].currentValue = originalValues[0][i];
      }
      catch (VdbSQLException e)
      {
         // A failure of this last query is traced and swallowed, leaving the message without
         // current values.
         VxxtTRACE.out("VbolApplyImpl.java: setCurrentColumnValues(): VdbSQLException: "+e.reason);
         VxxtTRACE.stackTrace();
         return;
      }
      catch (VdbLostConnectionException e)
      {
         VxxtTRACE.out("VbolApplyImpl.java: setCurrentColumnValues(): VdbLostConnectionException: "+e.reason);
         return;
      }
      finally
      {
         if (stmt != null)
            try { stmt.close(); } catch (Exception e) {}
      }
   }
}  // end of setCurrentColumnValues helper function

/**
 * Encloses a dictionary name in double quotes, doubling any embedded quotes.
 */
private static String quoteIdentifier(String name)
{
   // A null name becomes an empty quoted identifier rather than throwing.
   if (name == null)
      return "\"\"";
   // Embedded double quotes are doubled: a"b becomes "a""b", while EMP becomes "EMP".
   return "\"" + name.replace("\"", "\"\"") + "\"";
}

}

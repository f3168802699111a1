/*
 * Keeps a database-backed model of stream rules. initializeObject loads global, schema and table
 * rule mappings with three queries and hands them to a subclass, and initializeRules loads rule
 * rows with their conditions. Subclasses own the current and original rule lists: deleteRules
 * edits the current list in place, and generateRemoveRulesSQLs compares it with the original to
 * build one PL/SQL block that deletes rules no longer present. Bind values come from subclass
 * hooks, and SQL text comes from the shared VbolApplySQLList catalogue; executePLSQL and
 * stringifySQLStmts run or join the generated statements.
 */
package oracle.sysman.vbo.vbol.stream;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sql.CLOB;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Subclasses supply rule storage and bind values through the abstract hooks below; the archivelog
 * cache and message bundle belong to each instance.
 */
public abstract class VbolStreamObjectImpl extends VboDBObjectImpl
{
    /**
     * Runs one statement as a callable statement on the auto-commit session; the statement is
     * closed in finally whether the call succeeds or fails.
     */
    protected void executePLSQL(final String sql)
        throws VdbSQLException, VdbLostConnectionException
    {
        VdbCallableStatement stmt = null;
        try
        {
            final VdbAutoCommitSession session = getSession();
            stmt = session.createCallableStatement(sql);
            session.executeQuery(stmt);
        }
        catch (final VdbSQLException e)
        {
            VxxtTRACE.out("executePLSQL(): VdbSQLException: " + e.reason);
            // The rethrown exception keeps the Oracle and error codes and adds the SQL text, so
            // callers see which statement failed; a null or empty reason is replaced by bundle
            // message 2003.
            String err = "";

            if (e.reason != null && e.reason.length() >= 1)
            {
                err = e.reason;
            }
            else
            {
                err = m_msgBundle.getMessage("2003", false);
            }

            throw new VdbSQLException(err, e.oracleError, e.errorCode, sql);
        }
        finally
        {
            if (stmt != null)
            {
                stmt.close();
            }
        }
    }

    /**
     * Removes matching entries from the subclass's current list in place, walking from the end so
     * removals don't shift indices not yet visited. An entry matches when name, object type,
     * processName (against ruleSetOwner) and processType (against ruleSetName) equal the
     * arguments, with owner compared only for TABLE entries. Every matching entry is removed. The
     * original list is not touched, so generateRemoveRulesSQLs can later see the difference.
     */
    public void deleteRules(final String ruleObject, final String ruleObjectOwner,
                            final ObjectType objType, final String ruleSetOwner,
                            final String ruleSetName)
        throws VboInsufficientInitException
    {
        final Vector rules = getCurrentRulesForObjects();

        for (int i = rules.size() - 1; i >= 0; --i)
        {
            final VbolRuleObject rule = (VbolRuleObject) rules.elementAt(i);
            if (rule.name.equals(ruleObject) && rule.type == objType
                && rule.processName.equals(ruleSetOwner)
                && rule.processType.equals(ruleSetName)
                && (rule.type != ObjectType.TABLE || rule.owner.equals(ruleObjectOwner)))
            {
                rules.removeElementAt(i);
            }
        }
    }

    /**
     * Builds a fresh list from three queries run in order (global, schema, table), each bound by
     * setBindParameters. The list reaches setRuleObjectsToCurrent only after all three succeed;
     * any SQL or lost-connection error becomes VboInitFailureException with message 1508 plus the
     * reason, and the subclass list stays as it was.
     */
    protected void initializeObject() throws VboInitFailureException
    {
        Vector currRules = new Vector();
        VdbStatement stmt = null;
        VdbResultSet rs;

        try
        {
            currRules = new Vector();
            stmt = createStatement(getGlobalRules());
            setBindParameters(stmt);
            rs = executeQuery(stmt);

            while (rs.next())
            {
                VbolRuleObject ruleObject = new VbolRuleObject();

                // Global rows have no object name column, so column 1 is the source database and
                // columns 5 to 7 hold the process fields.
                ruleObject.type = ObjectType.DATABASE;
                ruleObject.sourceDatabase = rs.getString(1);

                ruleObject.ruleType = rs.getString(2);
                ruleObject.ruleName = rs.getString(3);
                ruleObject.ruleOwner = rs.getString(4);

                ruleObject.processName = rs.getString(5);
                ruleObject.processType = rs.getString(6);
                ruleObject.processStatus = rs.getString(7);

                currRules.addElement(ruleObject);
            }

            // Each statement is closed before the variable is reused; finally only sees the last
            // one assigned.
            stmt.close();
            stmt = createStatement(getSchemaRules());
            setBindParameters(stmt);
            rs = executeQuery(stmt);

            while (rs.next())
            {
                VbolRuleObject ruleObject = new VbolRuleObject();

                // Schema rows add the object name as column 1, shifting every later field one
                // column right of the global layout.
                ruleObject.name = rs.getString(1);
                ruleObject.type = ObjectType.SCHEMA;
                ruleObject.sourceDatabase = rs.getString(2);

                ruleObject.ruleType = rs.getString(3);
                ruleObject.ruleName = rs.getString(4);
                ruleObject.ruleOwner = rs.getString(5);

                ruleObject.processName = rs.getString(6);
                ruleObject.processType = rs.getString(7);
                ruleObject.processStatus = rs.getString(8);

                currRules.addElement(ruleObject);
            }

            stmt.close();
            stmt = createStatement(getTableRules());
            setBindParameters(stmt);
            rs = executeQuery(stmt);

            while (rs.next())
            {
                VbolRuleObject ruleObject = new VbolRuleObject();

                // Table rows also add the owner as column 2, so process status ends up in column
                // 9.
                ruleObject.name = rs.getString(1);
                ruleObject.type = ObjectType.TABLE;
                ruleObject.owner = rs.getString(2);
                ruleObject.sourceDatabase = rs.getString(3);

                ruleObject.ruleType = rs.getString(4);
                ruleObject.ruleName = rs.getString(5);
                ruleObject.ruleOwner = rs.getString(6);

                ruleObject.processName = rs.getString(7);
                ruleObject.processType = rs.getString(8);
                ruleObject.processStatus = rs.getString(9);

                currRules.addElement(ruleObject);
            }

            stmt.close();
        }
        catch (final VdbLostConnectionException e)
        {
            VxxtTRACE
                    .out("VbolStreamObjectImpl.java: initializeObject(): VdbLostConnectionException: "
                         + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true)
                                                             + e.reason, new String[0]);
        }
        catch (final VdbSQLException e)
        {
            VxxtTRACE.out("VbolStreamObjectImpl.java: initializeObject(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true)
                                                             + e.reason, new String[0]);
        }
        finally
        {
            // Errors from this close are ignored so they cannot replace an exception already being
            // thrown.
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (final Exception ignored)
                {
                }
                ;
            }
        }

        // Reached only when all three queries completed.
        setRuleObjectsToCurrent(currRules);
    }

    protected abstract void setRuleObjectsToCurrent(Vector currRules);

    /**
     * deleteRules removes from the returned vector and nothing else, so removals only take effect
     * if this is the live list rather than a copy.
     */
    protected abstract Vector getCurrentRulesForObjects()
        throws VboInsufficientInitException;

    /**
     * The list as loaded, compared against the current list in generateRemoveRulesSQLs.
     */
    protected abstract Vector getOriginalRulesForObjects()
        throws VboInsufficientInitException;

    /**
     * Called once for each of the three rule-mapping queries before it runs.
     */
    protected abstract void setBindParameters(VdbStatement stmt)
        throws VdbSQLException, VdbLostConnectionException;

    /**
     * The three getters look SQL up by name in VbolApplySQLList; an override may use other text,
     * but the column layouts read in initializeObject must still hold.
     */
    protected VdbSQLItem getGlobalRules()
    {
        return VbolApplySQLList.sqlList.getSQLItem("GlobalRuleObjectsInit");
    }

    protected VdbSQLItem getSchemaRules()
    {
        return VbolApplySQLList.sqlList.getSQLItem("SchemaRuleObjectsInit");
    }

    protected VdbSQLItem getTableRules()
    {
        return VbolApplySQLList.sqlList.getSQLItem("TableRuleObjectsInit");
    }

    /**
     * Uses the session passed in rather than getSession(), so the caller chooses where the DDL
     * runs.
     */
    protected void executeDDL(final VdbAutoCommitSession session, final String sql)
        throws VdbSQLException, VdbLostConnectionException
    {
        session.executeDDL(sql);
    }

    /**
     * Appends at most one string to stmts: a BEGIN ... END; block with one DeleteRulesForObject
     * call per original rule that has no match in the current list. The comparison only runs when
     * the current list is shorter, so equal lengths yield nothing. Example: original has 3 entries
     * and current has 2 after deleteRules; the missing entry gives one substituted call, wrapped
     * as BEGIN\n<call>END;\n.
     */
    protected void generateRemoveRulesSQLs(final Vector stmts)
        throws VboInsufficientInitException
    {
        String combinedSQL = "";

        final Vector currRules = getCurrentRulesForObjects();
        final Vector origRules = getOriginalRulesForObjects();
        if (currRules.size() < origRules.size())
        {
            // One of the mappings was removed, we need to find and remove the dependent rules
            final Enumeration enumeration = origRules.elements();
            while (enumeration.hasMoreElements())
            {
                VbolRuleObject rule = (VbolRuleObject) enumeration.nextElement();
                if (!isRuleExist(rule, currRules))
                {
                    // This rule no longer exists in the current list, so it has to be removed
                    VdbParamList sp = new VdbParamList();

                    // The rule is passed as a double-quoted owner.name pair, e.g. owner R and name
                    // X give "R"."X", which Oracle treats as case-sensitive names.
                    sp.addItem("\"" + rule.ruleOwner + "\".\"" + rule.ruleName + "\"");
                    sp.addItem(rule.processType);
                    sp.addItem(rule.processName);

                    String stmt = VbolApplySQLList.sqlList.getSQLItem("DeleteRulesForObject")
                                                          .doSubs(sp);

                    // Calls are joined with no separator of their own; any statement terminator
                    // has to come from the DeleteRulesForObject text.
                    combinedSQL += stmt;
                }
            }
        }

        if (combinedSQL.length() > 0)
        {
            combinedSQL = "BEGIN\n" + combinedSQL + "END;\n";
            stmts.addElement(combinedSQL);
        }
    }

    /**
     * Uses the same keys as deleteRules: name, type, processName and processType, with owner
     * checked only for TABLE entries. Returns true at the first hit and false for an empty list.
     */
    protected boolean isRuleExist(final VbolRuleObject rule, final Vector currRules)
    {
        final Enumeration enumeration = currRules.elements();
        while (enumeration.hasMoreElements())
        {
            final VbolRuleObject originalRule = (VbolRuleObject) enumeration.nextElement();

            if (rule.name.equals(originalRule.name) && rule.type == originalRule.type
                && rule.processName.equals(originalRule.processName)
                && rule.processType.equals(originalRule.processType)
                && (rule.type != ObjectType.TABLE || rule.owner.equals(originalRule.owner)))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Puts ";\n" between items and nothing after the last, e.g. ["A","B"] gives "A;\nB"; null or
     * an empty vector gives "".
     */
    static protected String stringifySQLStmts(final Vector stmts)
    {
        String sqlStmts = "";

        if (stmts != null)
        {
            final StringBuffer buf = new StringBuffer();

            for (int i = 0; i < stmts.size(); i++)
            {
                if (i != 0)
                {
                    buf.append(";\n");
                }
                buf.append((String) stmts.elementAt(i));
            }

            sqlStmts = new String(buf);
        }

        return sqlStmts;
    }

    /**
     * Loads every rule row from RulesInit, bound by setBindParametersForRuleInit, and passes the
     * list to setRulesToCurrent only on success. Lost-connection and SQL errors become
     * VboInitFailureException with message 1508 plus the reason; a VboInsufficientInitException
     * from the bind hook becomes one with no detail.
     */
    protected void initializeRules()
        throws VboInitFailureException
    {
        Vector ruleRules = new Vector();
        VdbStatement stmt = null;
        VdbResultSet rs;

        try
        {
            ruleRules = new Vector();

            stmt = createStatement(getRulesInitSQL());
            setBindParametersForRuleInit(stmt);

            rs = executeQuery(stmt);

            while (rs.next())
            {
                final VbolRule rule = new VbolRule();

                // Column 3 holds the condition as a CLOB, read fully into a String; null or empty
                // gives "".
                rule.condition = clobToString(rs.getCLOB(3));

                rule.owner = rs.getString(1);
                rule.name = rs.getString(2);

                // Column 4 is the context owner and a single space there means none, so only
                // column 5 is used; otherwise they are joined as owner.name, e.g. S and C give
                // S.C.
                rule.evalContext = rs.getString(4).equals(" ") ? rs.getString(5)
                                                              : rs.getString(4) + "." + rs.getString(5);
                rule.comment = rs.getString(6);
                rule.enabled = rs.getBoolean(7);

                // The hook gets the cursor on the current row; the base version reads nothing from
                // it.
                rule.ruleSet = initializeRuleSet(rs);

                ruleRules.addElement(rule);
            }

            stmt.close();
        }
        catch (final VdbLostConnectionException e)
        {
            VxxtTRACE
                    .out("VbolStreamObjectImpl.java: initializeRules(): VdbLostConnectionException: "
                         + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true)
                                                             + e.reason, new String[0]);
        }
        catch (final VdbSQLException e)
        {
            VxxtTRACE.out("VbolStreamObjectImpl.java: initializeRules(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true)
                                                             + e.reason, new String[0]);
        }
        catch (final VboInsufficientInitException e)
        {
            VxxtTRACE.out("VbolStreamObjectImpl.java: initializeRules(): VboInsufficientInitException "
                          + e);
            throw new VboInitFailureException();
        }
        finally
        {
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (final Exception ignored)
                {
                }
                ;
            }
        }

        setRulesToCurrent(ruleRules);
    }

    protected VdbSQLItem getRulesInitSQL()
    {
        return VbolApplySQLList.sqlList.getSQLItem("RulesInit");
    }

    protected abstract void setBindParametersForRuleInit(VdbStatement stmt)
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

    protected abstract void setRulesToCurrent(Vector ruleRules);

    /**
     * CLOB positions start at 1, so getSubString(1, length) reads the whole value, with the length
     * cast to int. A SQLException becomes VdbSQLException keeping the driver's error code.
     */
    private String clobToString(final CLOB clob)
        throws VdbSQLException
    {
        try
        {
            return (clob == null || clob.length() <= 0) ? ""
                                                       : clob.getSubString(1, (int) clob.length());
        }
        catch (final SQLException e)
        {
            throw new VdbSQLException("Failed to get clob length", -1, e.getErrorCode(), "");
        }
    }

    /**
     * Returns a rule set with empty owner, name and evalContext; a subclass whose query carries
     * rule set columns can override this to read them from rs.
     */
    protected VbolRuleSet initializeRuleSet(final VdbResultSet rs)
        throws VdbLostConnectionException, VdbSQLException
    {
        VbolRuleSet ruleSet = new VbolRuleSet();

        ruleSet.owner = "";
        ruleSet.name = "";
        ruleSet.evalContext = "";

        return ruleSet;
    }

    // Returns true if the database is in archivelog mode.
    public boolean isArchivelogMode()
    {
        // -1 means not yet known. The query runs on each call until a value is cached, so a failed
        // or empty query is retried next time.
        if (m_archivelogMode == -1)
        {
            try
            {
                final String[][] res = executeQuery("SELECT log_mode FROM v$database");
                if (res.length > 0)
                {
                    // 1 for ARCHIVELOG in any letter case, 0 for any other log_mode.
                    m_archivelogMode = res[0][0].equalsIgnoreCase("ARCHIVELOG") ? 1 : 0;
                }
            }
            catch (final VdbSQLException e)
            {
                // Errors are only printed, and the method then reports false.
                e.printStackTrace();
            }
            catch (final VdbLostConnectionException e)
            {
                e.printStackTrace();
            }

        }

        return (m_archivelogMode == 1) ? true : false;
    }

    private final static int NOT_SET_ARCHIVELOG_MODE = -1;

    private int m_archivelogMode = NOT_SET_ARCHIVELOG_MODE;

    /**
     * Created during instance initialisation, so getLocale() is called before this class's
     * constructor body runs.
     */
    private MessageBundle m_msgBundle = new MessageBundle("Vbol", getLocale());
}

/*
 * Answers questions about a target database for plan analysis: it builds SQL text for catalog and
 * dynamic performance views, reads cursor addresses, child numbers and categories, inspects,
 * creates or rebuilds the plan table, and decides feature vetoes. All database work goes through
 * one shared session: getSession hands it out and counts references, and putSession releases it to
 * ResourceHold once the count falls back to zero, so every method pairs the two in a try/finally.
 * The constructor uses that session to build a version assessor, a configuration assessor and a
 * privilege assessor. Most queries and command texts then depend on what those assessors report,
 * such as which view names to use or whether v$ access exists. Driver failures are mapped the same
 * way throughout: lost connections become SystemException 1501, SQL errors 1502 and transaction
 * errors 1503, while conditions a caller can recover from surface as SimpleRecoverableException.
 */
package oracle.sysman.vd.sqlPerf.adapt;

import java.math.BigInteger;
import java.util.Vector;

import oracle.sysman.vc.sqlPerf.ClientCallback;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vc.sqlPerf.XPlanRowData;
import oracle.sysman.vd.sqlPerf.util.RefExistsCache;
import oracle.sysman.vd.sqlPerf.util.ResourceHold;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Acts as a FeatureVetoer by consulting its three assessors in turn, and as a ClientCallback by
 * forwarding each choice to the callback supplied at construction. The session count it keeps is
 * plain instance state with no synchronization in the shown code.
 */
public final class FeatureDeterminant
        implements FeatureVetoer, ClientCallback
{
    /**
     * Position of the category string in the Vector built by getCategoryAndUserId; USERID_COLUMN
     * below is the position of the Integer user id in that same Vector.
     */
    public static final int CATEGORY_COLUMN = 0;
    public static final int USERID_COLUMN = 1;

    /**
     * Reads the text as an unsigned hexadecimal number and reinterprets it as a signed 64-bit
     * two's complement value, returning base-10 text. Text that is not valid hexadecimal makes the
     * BigInteger constructor throw NumberFormatException. The result is the form that
     * decimalToHexidecimal accepts back, so an address can travel as a decimal string.
     */
    public static String hexadecimalToSignedDecimal(String _text)
    {
        TraceUtility.debug("Base 16: " + _text);
        // 2^63 - 1, the largest positive signed 64-bit value; anything above it has the sign bit
        // set.
        BigInteger max = new BigInteger("7FFFFFFFFFFFFFFF", 16);
        // 2^64, subtracted to turn an unsigned value with the sign bit set into its negative
        // signed equivalent.
        BigInteger max2 = new BigInteger("10000000000000000", 16);
        BigInteger text = new BigInteger(_text, 16);
        // For example, "FFFFFFFFFFFFFFFF" is 2^64 - 1, which exceeds max, so 2^64 is subtracted
        // and the result is -1. "8000000000000000" becomes -9223372036854775808, and "1A2B" stays
        // at 6699.
        if (text.compareTo(max) > 0)
            text = text.subtract(max2);

        String result = text.toString(10);
        TraceUtility.debug("Base 10(signed): " + result);

        return result;
    }

    /**
     * The inverse of hexadecimalToSignedDecimal for values that fit in a long. Long.toHexString
     * prints the two's complement bits as unsigned, so "-1" gives "FFFFFFFFFFFFFFFF" and "6699"
     * gives "1A2B", with no leading zeros. Null, non-numeric or out-of-range text throws
     * NumberFormatException from Long.parseLong, which getChildCursorCount and getChildNumber
     * catch.
     */
    public static String decimalToHexidecimal(String _text)
            throws NumberFormatException
    {
        TraceUtility.debug("Base 10: " + _text);
        String result = Long.toHexString(Long.parseLong(_text)).toUpperCase();
        TraceUtility.debug("Base 16: " + result);
        return result;
    }

    // our target database credentials
    private VxxTargetCredentials m_credentials = null;
    /**
     * The single session shared by all methods. It is null whenever no getSession call is
     * outstanding.
     */
    private VdbTransactionSession m_session = null;
    /**
     * The number of getSession calls not yet matched by a putSession with the same session. When
     * it drops to zero, the session is handed back to ResourceHold.
     */
    private int m_sessionRefs = 0;

    // subsidiary classes which provide real answers to questions
    private VersionAssessor m_versAssessor = null;
    /**
     * Supplies the product name used in getDatabaseProduct and takes part in vetoFeature.
     */
    private ConfigurationAssessor m_confAssessor = null;
    /**
     * Supplies the view and table names put into every lookup command, along with the v$ and DBA
     * access flags that gate the performance-view queries and choose between dictionary query
     * forms.
     */
    private PrivilegeAssessor m_privAssessor = null;

    // our client callback
    private ClientCallback m_callback = null;

    // our user-id cache
    private RefExistsCache m_userCache = null;

    // unavailable default ctor
    private FeatureDeterminant()
    {
    }

    /**
     * Credentials are stored before calling getSession because getSession reads them to obtain the
     * session. The session is held only while the three assessors are built. A SystemException
     * from getSession, or any failure while building an assessor, propagates out of the
     * constructor, so no instance is returned in that case.
     */
    public FeatureDeterminant(ClientCallback _callback,
                              VxxTargetCredentials _credentials)
            throws SystemException
    {
        m_credentials = _credentials;

        VdbTransactionSession session = getSession();

        try
        {
            m_versAssessor = new VersionAssessor(session);
            m_confAssessor = new ConfigurationAssessor(session);
            m_privAssessor = new PrivilegeAssessor(session);
        }
        finally
        {
            // Runs even if an assessor constructor throws. The count goes from 1 back to 0 here,
            // so the session is released to ResourceHold before the constructor returns.
            putSession(session);
        }

        m_callback = _callback;

        // Each instance starts with its own empty user-id cache, which is filled only through
        // addToCache.
        m_userCache = new RefExistsCache();
    }

    /**
     * @return the credentials we have been initialized with
     */
    public VxxTargetCredentials getCredentials()
    {
        return m_credentials;
    }

    /**
     * @return a live connection meeting the current credentials used for
     * communicating with the target database
     */
    public VdbTransactionSession getSession()
            throws SystemException
    {
        // Each trace call is wrapped in a TraceUtility.ON check so the message strings are not
        // built when tracing is off.
        if (TraceUtility.ON)
        {
            TraceUtility.debug("requesting session");
        }

        // Reuse path: the same session object is returned and only the count grows. Every call, on
        // either path, must later be matched by exactly one putSession with the returned object.
        if (m_session != null)
        {
            m_sessionRefs++;

            if (TraceUtility.ON)
            {
                TraceUtility.debug("new session reference count: " +
                        m_sessionRefs);
            }
        }
        else
        {
            try
            {
                // The count is zeroed before acquisition so that, if ResourceHold throws or
                // returns null, m_session stays null with a count of 0. The trace in the finally
                // block then reports that state.
                m_sessionRefs = 0;
                m_session = ResourceHold.getInstance().
                        getTransactionSession(m_credentials);

                // A null session from ResourceHold is reported as a SystemException with no code,
                // and the count stays at 0.
                if (m_session == null)
                {
                    throw new SystemException();
                }

                m_sessionRefs = 1;
            }
            catch (VdbLostConnectionException lostConnection)
            {
                // A lost connection becomes code 1501 carrying the driver's error number and an
                // empty reason. SQL errors below become 1502 carrying both the error number and
                // the reason.
                throw new SystemException(1501,
                        lostConnection.oracleError, "");
            }
            catch (VdbSQLException sqlError)
            {
                throw new SystemException(1502,
                        sqlError.oracleError, sqlError.reason);
            }
            finally
            {
                if (TraceUtility.ON)
                {
                    TraceUtility.debug("new session reference count: " +
                            m_sessionRefs);
                }
            }
        }

        return m_session;
    }

    /**
     * Yield the session.
     */
    public void putSession(VdbTransactionSession _session)
    {
        if (TraceUtility.ON)
        {
            TraceUtility.debug("yielding session");
        }

        if (m_session == _session && _session != null)
        {
            if (--m_sessionRefs <= 0)
            {
                ResourceHold.getInstance().releaseSession(_session);
                m_session = null;
                // The count is forced back to zero so that the next getSession starts cleanly from
                // the acquisition path.
                m_sessionRefs = 0;
            }
        }

        if (TraceUtility.ON)
        {
            TraceUtility.info("new session reference count: " + m_sessionRefs);
        }
    }

    /**
     * @return a version string identifying the Oracle database product, in
     * the form <productname> <productversion> (for external presentation)
     */
    public String getDatabaseProduct()
    {
        StringBuffer result = new StringBuffer(m_confAssessor.
                getDatabaseProductName());

        if (result.length() > 0)
        {
            result.append(' ');
        }

        result.append(m_versAssessor.getDatabaseVersion());

        return result.toString();
    }

    /**
     * Return a collection of Strings describing the names of columns in
     * the designated table.
     */
    Vector describe(String _owner, String _table)
            throws SimpleRecoverableException, SystemException
    {
        VdbStatement statement = null;
        Vector result = new Vector(27);
        // The session is obtained before the outer try, so the innermost finally can always return
        // it, even when closing the statement throws.
        VdbTransactionSession session = getSession();

        try
        {
            // A failure to start the transaction surfaces as VdbTransactionException and is mapped
            // to code 1503 with -1 as the error number.
            VdbReadOnlyTransaction transaction =
                    session.startReadOnlyTransaction();
            StringBuffer command = getColumnNameCommand();

            try
            {
                statement = session.createStatement(command.toString());
                statement.clearParameters();
                // The bind order must match the placeholders in getColumnNameCommand: owner first,
                // then table_name.
                statement.bindParameter(_owner);
                statement.bindParameter(_table);

                VdbResultSet rowset = transaction.executeQuery(statement);

                while (rowset.next())
                {
                    result.addElement(rowset.getString(1));
                }

                // A table with no visible columns is reported the same way as one that does not
                // exist.
                if (result.size() == 0)
                {
                    throw new SimpleRecoverableException();
                }
            }
            catch (VdbLostConnectionException lostConnection)
            {
                throw new SystemException(1501,
                        lostConnection.oracleError, "");
            }
            catch (VdbSQLException sqlError)
            {
                throw new SimpleRecoverableException(1002,
                        _owner + "." + _table);
            }
            finally
            {
                try
                {
                    // The transaction only reads, so it is ended by rolling back rather than
                    // committing, on both success and failure.
                    transaction.executeRollback();
                }
                catch (VdbLostConnectionException lostConnection)
                {
                    throw new SystemException(1501,
                            lostConnection.oracleError, "");
                }
                catch (VdbSQLException sqlError)
                {
                    throw new SystemException(1502,
                            sqlError.oracleError, sqlError.reason);
                }
            }
        }
        catch (VdbTransactionException trexception)
        {
            throw new SystemException(1503, -1,
                    trexception.reason);
        }
        finally
        {
            try
            {
                // The statement is still null if startReadOnlyTransaction or createStatement
                // failed, so there is nothing to close in that case.
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch (VdbLostConnectionException lostConnection)
            {
                throw new SystemException(1501,
                        lostConnection.oracleError, "");
            }
            catch (VdbSQLException sqlError)
            {
                throw new SystemException(1502,
                        sqlError.oracleError, sqlError.reason);
            }
            finally
            {
                putSession(session);
            }
        }

        return result;
    }

    /**
     * Inspect the plan table and report its state.
     *
     * @return 1 if the plan table is usable as is
     * @return 0 if the plan table should be created
     * @return -1 if the plan table needs upgrading
     */
    public int verifyPlanTable()
            throws SystemException
    {
        m_privAssessor.getPlanTable();

        int result;

        try
        {
            result = m_versAssessor.verifyPlanTableColumns(describe(
                    m_privAssessor.getPlanTableSchema(),
                    m_privAssessor.getPlanTableName()));
        }
        catch (SimpleRecoverableException nonexistent)
        {
            // Reached for both recoverable outcomes of describe, an empty column list or an SQL
            // error on the column query, so each is reported as 0.
            result = 0;
        }

        switch (result)
        {
            case 1:
                if (TraceUtility.ON)
                {
                    TraceUtility.debug(m_privAssessor.getPlanTable() +
                            " is valid.");
                }
                break;

            case 0:
                if (TraceUtility.ON)
                {
                    TraceUtility.debug(m_privAssessor.getPlanTable() +
                            " is missing.");
                }
                break;

            case -1:
                if (TraceUtility.ON)
                {
                    TraceUtility.debug(m_privAssessor.getPlanTable() +
                            " requires upgrade.");
                }
                break;

            default:
                break;
        }

        return result;
    }

    /**
     * Create the plan table.
     */
    public void createPlanTable()
            throws SimpleRecoverableException, SystemException
    {
        createPlanTable(false);
    }

    /**
     * Create the plan table.
     *
     * @param _drop if true, drop it first
     */
    public void createPlanTable(boolean _drop)
            throws SimpleRecoverableException, SystemException
    {
        VdbTransactionSession session = getSession();

        try
        {
            VdbReadWriteTransaction transaction =
                    session.startReadWriteTransaction();

            String planTable = m_privAssessor.getPlanTable();

            if (_drop)
            {
                if (TraceUtility.ON)
                {
                    TraceUtility.info("dropping " + planTable + "...");
                }

                String dropCommandText = "DROP TABLE " + planTable;

                try
                {
                    transaction.executeDML("DROP TABLE " + planTable);
                }
                catch (VdbLostConnectionException lostConnection)
                {
                    throw new SystemException(1501,
                            lostConnection.oracleError, "");
                }
                catch (VdbSQLException sqlError)
                {
                    // Any SQL error from the DROP, not only one particular error, stops the method
                    // before the CREATE is attempted.
                    throw new SimpleRecoverableException(1001, planTable);
                }
            }

            if (TraceUtility.ON)
            {
                TraceUtility.info("creating " + planTable + "...");
            }

            String createCommandText = "CREATE TABLE " + planTable +
                    m_versAssessor.getPlanTableCreateSpec();

            try
            {
                transaction.executeDML(createCommandText);
            }
            catch (VdbLostConnectionException lostConnection)
            {
                throw new SystemException(1501,
                        lostConnection.oracleError, "");
            }
            catch (VdbSQLException sqlError)
            {
                throw new SimpleRecoverableException(1001, planTable);
            }

            // The commit is reached only after the CREATE succeeded. Failures from the commit or
            // from starting the transaction are caught by the outer handlers.
            transaction.executeCommit();
        }
        catch (VdbLostConnectionException lostConnection)
        {
            throw new SystemException(1501,
                    lostConnection.oracleError, "");
        }
        catch (VdbSQLException sqlError)
        {
            throw new SystemException(1502,
                    sqlError.oracleError, sqlError.reason);
        }
        catch (VdbTransactionException trexception)
        {
            throw new SystemException(1503, -1,
                    trexception.reason);
        }
        finally
        {
            putSession(session);
        }
    }

    /**
     * Upgrade the plan table.
     */
    public void upgradePlanTable()
            throws SimpleRecoverableException, SystemException
    {
        createPlanTable(true);
    }

    /**
     * @return the command text to be used when selecting from explain plan-
     * type tables, which may vary from one version to another
     */
    public String getPlanSelectCommand(String _owner, String _table)
    {
        // pass along to the versioned object
        return m_versAssessor.getPlanSelectCommand(_owner, _table);
    }

    /**
     * @return the command text to be used when selecting from explain plan-
     * type tables, which may vary from one version to another
     */
    public String getPlanSelectCommand()
    {
        // pass along to the versioned object
        return m_versAssessor.getPlanSelectCommand();
    }

    /**
     * @return the command text to be used when selecting from the column-list
     * view
     */
    public StringBuffer getColumnNameCommand()
    {
        // build and return it
        StringBuffer result = new StringBuffer("SELECT column_name FROM ");
        // The column-list view name comes from the privilege assessor, so the view queried depends
        // on the assessor's state.
        result.append(m_privAssessor.getTabColumnsTable());
        result.append(" WHERE owner = :1 AND table_name = :2");
        return result;
    }

    /**
     * @return the command text to be used when locating an object type
     * (table/view/synonym)
     */
    public String getLookupObjectTypeCommand()
    {
        // build and return it
        StringBuffer result = new StringBuffer("SELECT object_type FROM ");
        result.append(m_privAssessor.getObjectsTable());
        result.append(" WHERE owner = :1 AND");
        result.append(" object_name = :2 AND ");
        result.append(" object_type IN");
        result.append(" ('TABLE', 'VIEW', 'SYNONYM')");
        return result.toString();
    }

    /**
     * @return the command text to be used when locating synonym
     * definition information
     */
    public String getLookupSynonymCommand()
    {
        // build and return it
        StringBuffer result = new StringBuffer("SELECT table_owner, ");
        result.append("table_name, NVL(db_link,'') FROM ");
        result.append(m_privAssessor.getSynonymsTable());
        result.append(" WHERE owner = :1 AND synonym_name = :2");
        return result.toString();
    }

    /**
     * @return the command text to be used when locating a function record
     */
    public String getLookupFunctionCommand()
    {
        // build and return it
        StringBuffer result = new StringBuffer("SELECT 1 FROM ");
        result.append(m_privAssessor.getObjectsTable());
        result.append(" WHERE owner = :1 AND ");
        result.append("object_name = :2 AND object_type = :3");
        return result.toString();
    }

    /**
     * @return a query which returns an index's record when the index name,
     * owner, and table name are passed along
     */
    public String getLookupIndexCommand()
    {
        // build and return it
        StringBuffer result = new StringBuffer("SELECT 1 FROM ");
        result.append(m_privAssessor.getIndexesTable());
        result.append(" WHERE index_name = :1");
        result.append(" AND table_name = :2 AND table_owner = :3");
        return result.toString();
    }

    /**
     * @return a query which queries potential owners for an object having
     * the name provided
     */
    public String getLookupOwnersCommand()
    {
        // build and return it
        StringBuffer result = new StringBuffer("SELECT owner FROM ");
        result.append(m_privAssessor.getObjectsTable());
        result.append(" WHERE object_name = :1");
        result.append(" AND object_type IN");
        result.append(" ('TABLE', 'SYNONYM', 'VIEW')");
        return result.toString();
    }

    /**
     * @return a query which returns a username when a user id is passed in
     * as the first argument.
     */
    public String getLookupUserCommand()
    {
        // build and return
        StringBuffer result = new StringBuffer("SELECT username FROM ");
        result.append(m_privAssessor.getUsersTable());
        result.append(" WHERE user_id = :1");
        return result.toString();
    }

    /**
     * @return a query which returns the text pieces, in order, of the SQL
     * statement whose address and hash value are passed in
     *
     * @throws SystemException if the v$ views are not accessible
     */
    public String getSqlPieceCommand()
            throws SystemException
    {
        if (m_privAssessor.hasV$Access())
        {
            StringBuffer result = new StringBuffer("SELECT sql_text ");
            result.append("FROM v$sqltext_with_newlines ");
            result.append("WHERE address = HEXTORAW(:1) AND ");
            // hash values are compared as unsigned numbers
            result.append("DECODE(SIGN(hash_value), -1, hash_value + POWER(2, 32), hash_value) = :2 ORDER BY piece");
            return result.toString();
        }
        else
        {
            throw new SystemException();
        }
    }

    /**
     * Prompt the optimizer to perform plan lookups using the designated
     * outline category.
     */
    public void applyOutlineCategory(String _outline) throws SystemException
    {
        VdbTransactionSession session = getSession();

        try
        {
            m_versAssessor.applyOutlineCategory(session, _outline);
        }
        finally
        {
            putSession(session);
        }
    }

    /**
     * Prompt the optimizer to interpret the provided schema name as though
     * it were the current schema.
     */
    public void applyCurrentSchema(String _schema) throws SystemException
    {
        VdbTransactionSession session = getSession();

        try
        {
            // pass along to the versioned object
            m_versAssessor.applyCurrentSchema(session, _schema);
        }
        finally
        {
            putSession(session);
        }
    }

    /**
     * Return a Vector whose first element is the category identifier from the
     * row whose address and hash value match those provided, and whose second
     * element is the associated user id.
     */
    public Vector getCategoryAndUserId(String _address, String _hashValue,
                                       int _id)
            throws SystemException
    {
        Vector result = new Vector(2);

        if (m_privAssessor.hasV$Access())
        {
            VdbTransactionSession session = getSession();
            // The transaction is started inside the try so that a failure to start it is caught as
            // VdbTransactionException and mapped to 1503.
            VdbReadOnlyTransaction transaction = null;
            VdbStatement statement = null;
            VdbResultSet rowset = null;

            try
            {
                transaction = session.startReadOnlyTransaction();

                statement = session.createStatement(
                        m_versAssessor.getCategoryUserIdCommand());
                statement.clearParameters();
                statement.bindParameter(decimalToHexidecimal(_address));
                statement.bindParameter(_hashValue);
                statement.bindParameter(_id);

                rowset = transaction.executeQuery(statement);

                if (rowset.next())
                {
                    // A null category is stored as "" so the first element is never null.
                    if (rowset.getString(1) != null)
                    {
                        result.addElement(rowset.getString(1));
                    }
                    else
                    {
                        result.addElement("");
                    }
                    // The user id is read from column 2 and boxed, so callers read element
                    // USERID_COLUMN as an Integer.
                    result.addElement(new Integer(rowset.getInt(2)));
                }
                else
                {
                    // When no row matches, the result is "" with user id -1, so the Vector always
                    // has exactly two elements on a normal return.
                    result.addElement("");
                    result.addElement(new Integer( -1));
                }

                try
                {
                    // The rollback sits inside the try, so it is skipped when the query itself
                    // throws. The finally block still closes the statement and returns the
                    // session.
                    transaction.executeRollback();
                }
                catch (VdbLostConnectionException lostConnection)
                {
                    throw new SystemException(1501,
                            lostConnection.oracleError, "");
                }
                catch (VdbSQLException sqlError)
                {
                    throw new SystemException(1502,
                            sqlError.oracleError, sqlError.reason);
                }
            }
            catch (VdbLostConnectionException lostConnection)
            {
                throw new SystemException(1501,
                        lostConnection.oracleError, "");
            }
            catch (VdbSQLException sqlError)
            {
                throw new SystemException(1502,
                        sqlError.oracleError, sqlError.reason);
            }
            catch (VdbTransactionException transactException)
            {
                throw new SystemException(1503, -1,
                        transactException.reason);
            }
            finally
            {
                try
                {
                    if (statement != null)
                    {
                        statement.close();
                    }
                }
                catch (VdbLostConnectionException lostConnection)
                {
                    throw new SystemException(1501,
                            lostConnection.oracleError, "");
                }
                catch (VdbSQLException sqlError)
                {
                    throw new SystemException(1502,
                            sqlError.oracleError, sqlError.reason);
                }
                finally
                {
                    putSession(session);
                }
            }
        }
        else
        {
            throw new SystemException();
        }

        return result;
    }

    /**
     * Return the number of rows in v$sql with that hash value.
     */
    public int getSqlAddressCount(String _hashValue)
            throws SystemException
    {
        int result = -1;

        if (m_privAssessor.hasV$Access())
        {
            StringBuffer queryText = new StringBuffer("SELECT COUNT(address)");
            queryText.append(" FROM v$sql WHERE hash_value = :1");

            VdbTransactionSession session = getSession();

            VdbReadOnlyTransaction transaction =
                    null;
            VdbStatement statement = null;
            VdbResultSet rowset = null;

            try
            {
                transaction = session.startReadOnlyTransaction();

                statement = session.createStatement(queryText.toString());
                statement.clearParameters();
                statement.bindParameter(_hashValue);

                rowset = transaction.executeQuery(statement);

                // COUNT without GROUP BY always yields exactly one row, so the return value of
                // next is not checked before reading column 1.
                rowset.next();

                result = rowset.getInt(1);

                try
                {
                    transaction.executeRollback();
                }
                catch (VdbLostConnectionException lostConnection)
                {
                    throw new SystemException(1501,
                            lostConnection.oracleError, "");
                }
                catch (VdbSQLException sqlError)
                {
                    throw new SystemException(1502,
                            sqlError.oracleError, sqlError.reason);
                }
            }
            catch (VdbLostConnectionException lostConnection)
            {
                throw new SystemException(1501,
                        lostConnection.oracleError, "");
            }
            catch (VdbSQLException sqlError)
            {
                throw new SystemException(1502,
                        sqlError.oracleError, sqlError.reason);
            }
            catch (VdbTransactionException transactException)
            {
                throw new SystemException(1503, -1,
                        transactException.reason);
            }
            finally
            {
                try
                {
                    if (statement != null)
                    {
                        statement.close();
                    }
                }
                catch (VdbLostConnectionException lostConnection)
                {
                    throw new SystemException(1501,
                            lostConnection.oracleError, "");
                }
                catch (VdbSQLException sqlError)
                {
                    throw new SystemException(1502,
                            sqlError.oracleError, sqlError.reason);
                }
                finally
                {
                    putSession(session);
                }
            }
        }
        else
        {
            throw new SystemException();
        }

        return result;
    }

    /**
     * Return the address, as a signed decimal string, of the v$sql row
     * having the provided hash value.
     */
    public String getSqlAddress(String _hashValue)
            throws SystemException
    {
        String result = "";
        String address = "";

        if (m_privAssessor.hasV$Access())
        {
            StringBuffer queryTextBuff = new StringBuffer("SELECT address");
            queryTextBuff.append(" FROM v$sql WHERE hash_value = :1");

            VdbTransactionSession session = getSession();

            VdbReadOnlyTransaction transaction = null;
            VdbStatement statement = null;
            VdbResultSet rowset = null;

            try
            {
                transaction = session.startReadOnlyTransaction();

                statement = session.createStatement(
                        queryTextBuff.toString());
                statement.clearParameters();
                statement.bindParameter(_hashValue);

                rowset = transaction.executeQuery(statement);
                rowset.next();

                address = hexadecimalToSignedDecimal(rowset.getString(1));

                try
                {
                    transaction.executeRollback();
                }
                catch (VdbLostConnectionException lostConnection)
                {
                    throw new SystemException(1501,
                            lostConnection.oracleError, "");
                }
                catch (VdbSQLException sqlError)
                {
                    throw new SystemException(1502,
                            sqlError.oracleError, sqlError.reason);
                }
            }
            catch (VdbLostConnectionException lostConnection)
            {
                throw new SystemException(1501,
                        lostConnection.oracleError, "");
            }
            catch (VdbSQLException sqlError)
            {
                throw new SystemException(1502,
                        sqlError.oracleError, sqlError.reason);
            }
            catch (VdbTransactionException transactException)
            {
                throw new SystemException(1503, -1,
                        transactException.reason);
            }
            finally
            {
                try
                {
                    if (statement != null)
                    {
                        statement.close();
                    }
                }
                catch (VdbLostConnectionException lostConnection)
                {
                    throw new SystemException(1501,
                            lostConnection.oracleError, "");
                }
                catch (VdbSQLException sqlError)
                {
                    throw new SystemException(1502,
                            sqlError.oracleError, sqlError.reason);
                }
                finally
                {
                    putSession(session);
                }
            }
        }
        else
        {
            throw new SystemException();
        }

        return address;
    }

    /**
     * @return the command text to be used in obtaining table statistics
     */
    public String getTableDetailsCommand()
    {
        StringBuffer queryText = new StringBuffer( "SELECT " );

        if (m_privAssessor.hasDBAAccess())
        {
            queryText.append("t.rowcnt num_rows, ");
            queryText.append("t.blkcnt blocks, ");
            queryText.append("t.empcnt empty_blocks, ");
            queryText.append("t.avgspc avg_space, ");
            queryText.append("t.chncnt chain_cnt, ");
            queryText.append("t.avgrln avg_row_len, ");
            queryText.append("t.analyzetime last_analyzed ");
            queryText.append("FROM sys.user$ u, sys.obj$ o, sys.tab$ t ");
            queryText.append("WHERE u.user# = o.owner# AND ");
            queryText.append("o.obj# = t.obj# AND ");
            queryText.append("u.name = :1 AND ");
            queryText.append("o.name = :2");
        }
        else
        {
            queryText.append("num_rows, ");
            queryText.append("blocks, ");
            queryText.append("empty_blocks, ");
            queryText.append("avg_space, ");
            queryText.append("chain_cnt, ");
            queryText.append("avg_row_len, ");
            queryText.append("last_analyzed ");
            queryText.append("FROM all_tables ");
            queryText.append("WHERE owner = :1 AND ");
            queryText.append("table_name = :2");
        }

        return queryText.toString();
    }

    /**
     * @return the command text to be used in obtaining index statistics
     */
    public String getIndexDetailsCommand()
    {
        StringBuffer queryText = new StringBuffer( "SELECT " );

        if (m_privAssessor.hasDBAAccess())
        {
            queryText.append("i.blevel blevel, ");
            queryText.append("i.leafcnt leaf_blocks, ");
            queryText.append("i.distkey distinct_keys, ");
            queryText.append("i.lblkkey avg_leaf_blocks_per_key, ");
            queryText.append("i.dblkkey avg_data_blocks_per_key, ");
            queryText.append("i.clufac clustering_factor, ");
            queryText.append("i.rowcnt num_rows, ");
            queryText.append("i.analyzetime last_analyzed ");
            queryText.append("FROM sys.user$ u, sys.obj$ o, sys.ind$ i ");
            queryText.append("WHERE u.user# = o.owner# AND ");
            queryText.append("o.obj# = i.obj# AND ");
            queryText.append("u.name = :1 AND ");
            queryText.append("o.name = :2");
        }
        else
        {
            queryText.append("blevel, ");
            queryText.append("leaf_blocks, ");
            queryText.append("distinct_keys, ");
            queryText.append("avg_leaf_blocks_per_key, ");
            queryText.append("avg_data_blocks_per_key, ");
            queryText.append("clustering_factor, ");
            queryText.append("num_rows, ");
            queryText.append("last_analyzed ");
            queryText.append("FROM all_indexes ");
            queryText.append("WHERE owner = :1 AND ");
            queryText.append("index_name = :2");
        }

        return queryText.toString();
    }

    /**
     * @return the number of children present given the address and hash value
     * of the parent cursor, or -1 if the v$ views are not accessible
     *
     * @throws SystemException if the address cannot be converted to
     * hexadecimal
     */
    public int getChildCursorCount(String _address, String _hashValue)
            throws SystemException
    {
        int result = -1;
        String address = "";
        try
        {
            address = decimalToHexidecimal(_address);
        }
        catch (NumberFormatException exception)
        {
            if (TraceUtility.ON)
            {
                TraceUtility.warning("Address " + _address +
                        " unable to be HEXed.");
            }
        }
        if (address.length() > 0)
        {
            if (m_privAssessor.hasV$Access())
            {
                StringBuffer queryText = new StringBuffer(
                        "SELECT COUNT(child_number)");
                queryText.append(" FROM v$sql WHERE address = HEXTORAW(:1) AND");
                queryText.append(" hash_value = :2");

                VdbTransactionSession session = getSession();
                VdbStatement statement = null;

                try
                {
                    VdbReadOnlyTransaction transaction =
                            session.startReadOnlyTransaction();
                    // The inner finally closes the statement and then, through its own nested
                    // finally, rolls back even if the close throws. Exceptions from either step
                    // reach the outer catch blocks.
                    try
                    {
                        statement = session.createStatement(queryText.toString());
                        statement.clearParameters();
                        statement.bindParameter(address);
                        statement.bindParameter(_hashValue);
                        VdbResultSet rowset = transaction.executeQuery(statement);

                        // COUNT returns a single row, so column 1 is read without checking the
                        // return value of next.
                        rowset.next();

                        result = rowset.getInt(1);
                    }
                    finally
                    {
                        if (TraceUtility.ON)
                        {
                            // Zero matches and the unchanged -1 both log the same warning.
                            if (result <= 0)
                            {
                                TraceUtility.warning("No children found");
                            }
                            else
                            {
                                TraceUtility.info("Children: " + result);
                            }
                        }

                        try
                        {
                            if ( statement != null )
                            {
                               statement.close();
                            }
                        }
                        finally
                        {
                            transaction.executeRollback();
                        }
                    }
                }
                catch (VdbLostConnectionException lostConnection)
                {
                    throw new SystemException(1501,
                            lostConnection.oracleError, "");
                }
                catch (VdbSQLException sqlError)
                {
                    throw new SystemException(1502,
                            sqlError.oracleError, sqlError.reason);
                }
                catch (VdbTransactionException transactException)
                {
                    throw new SystemException(1503, -1,
                            transactException.reason);
                }
                finally
                {
                    putSession(session);
                }
            }
        }
        else
        {
            throw new SystemException();
        }

        return result;
    }

    /**
     * @return the child number given the address and the hash value for
     * the parent cursor, or -1 if the v$ views are not accessible
     *
     * @throws SystemException if the address cannot be converted to
     * hexadecimal
     */
    public int getChildNumber(String _address, String _hashValue)
            throws SystemException
    {
        int result = -1;
        String address = "";
        try
        {
            address = decimalToHexidecimal(_address);
        }
        catch ( NumberFormatException exception )
        {
            if ( TraceUtility.ON )
            {
                TraceUtility.warning( "Address " + _address +
                      " unable to be HEXed." );
            }
        }
        if ( address.length() > 0 )
        {
            if (m_privAssessor.hasV$Access())
            {
                StringBuffer queryText = new StringBuffer( "SELECT child_number " );

                queryText.append("FROM v$sql WHERE address = HEXTORAW(:1) AND ");
                queryText.append("hash_value = :2");

                VdbTransactionSession session = getSession();

                VdbStatement statement = null;
                try
                {
                    VdbReadOnlyTransaction transaction =
                            session.startReadOnlyTransaction();
                    try
                    {
                        statement = session.createStatement(queryText.toString());
                        statement.clearParameters();
                        statement.bindParameter(address);
                        statement.bindParameter(_hashValue);

                        result = transaction.executeSingletonIntQuery(statement);
                    }
                    finally
                    {
                        if ( TraceUtility.ON )
                        {
                            // The trace assumes -1 means no row was found.
                            if ( result == -1 )
                            {
                                TraceUtility.warning( "No child number found" );
                            }
                            else
                            {
                                TraceUtility.info( "Child number: " + result );
                            }
                        }

                        try
                        {
                            if ( statement != null )
                            {
                               statement.close();
                            }
                        }
                        finally
                        {
                            transaction.executeRollback();
                        }
                    }
                }
                catch ( VdbLostConnectionException lostConnection )
                {
                    throw new SystemException( 1501,
                            lostConnection.oracleError, "" );
                }
                catch ( VdbSQLException sqlError )
                {
                    throw new SystemException( 1502,
                            sqlError.oracleError, sqlError.reason );
                }
                catch (VdbTransactionException transactException)
                {
                    throw new SystemException(1503, -1,
                            transactException.reason);
                }
                finally
                {
                    putSession(session);
                }
            }
        }
        else
        {
            throw new SystemException();
        }

        return result;
    }

    /**
     * @return true if the current credentials provide privileges equivalent
     * to that provided to the DBA role
     */
    public boolean hasDbaPrivs()
    {
        return (m_privAssessor.hasDBAAccess());
    }

    /**
     * @return the userId cache's lookup result for the provided username and
     * user id
     */
    public int findInCache(String _user, int _id)
    {
        return m_userCache.findInCache(_user, _id);
    }

    /**
     * Add an entry having the properties described by the arguments to the
     * userId cache
     */
    public void addToCache(String _user, int _id, boolean _sysman)
    {
        m_userCache.addToCache(_user, _id, _sysman);
    }

    /**
     * Attach the version-specific extra column values selected by the row
     * augmentation command to the matching plan rows.  Any failure leaves the
     * remaining rows unaugmented.
     */
    public void augmentRows(XPlanRowData[] _rows, String[] _keys,
                            VdbReadWriteTransaction _transaction)
    {
        if (_keys != null && _keys.length == 3 && _rows != null &&
                _rows.length > 0 && _transaction != null)
        {
            String key1 = _keys[0];
            String key2 = _keys[1];
            String key3 = _keys[2];
            String command = m_versAssessor.getRowAugmentationCommand();

            if (command != null)
            {
                String[] columns = m_versAssessor.getRowAugmentationColumns();
                VdbTransactionSession session = null;
                VdbStatement statement = null;
                VdbResultSet rowset = null;

                try
                {
                    // getSession is called inside the try so that a failure to obtain a session is
                    // also swallowed. The finally block calls putSession only if a session was
                    // actually obtained.
                    session = getSession();
                    statement = session.createStatement(command);
                    statement.clearParameters();
                    statement.bindParameter(key1);
                    statement.bindParameter(key2);
                    statement.bindParameter(key3);

                    rowset = _transaction.executeQuery(statement);

                    // When the query returns no rows, no plan row is touched, so any earlier
                    // m_extraNames and m_extraValues stay as they were.
                    if (rowset.next())
                    {
                        // extra column values, indexed by plan row id
                        String[][] values =
                                new String[_rows.length][columns.length];

                        do
                        {
                            // the row id follows the extra columns
                            int id = rowset.getInt(columns.length + 1);

                            // Ids outside 0 to _rows.length - 1 are skipped. A later result row
                            // with the same id overwrites the earlier values.
                            if (id < values.length && id >= 0)
                            {
                                for (int col = 0; col < columns.length; col++)
                                {
                                    values[id][col] = rowset.getString(col + 1);
                                }
                            }
                        }
                        while (rowset.next());

                        for (int row = 0; row < _rows.length; row++)
                        {
                            XPlanRowData data = _rows[row];
                            Vector names = new Vector(columns.length);
                            Vector extras = new Vector(columns.length);

                            for (int col = 0; col < columns.length; col++)
                            {
                                // Indexes by the plan row's own m_id, not by its array position.
                                // An m_id outside the values table throws, and that exception is
                                // swallowed, leaving this row and all later rows unchanged.
                                String value = values[data.m_id][col];

                                // Only non-empty values are kept, so m_extraNames and
                                // m_extraValues remain parallel arrays in column order and may be
                                // shorter than columns, or empty.
                                if (value != null && value.length() > 0)
                                {
                                    names.addElement(columns[col]);
                                    extras.addElement(value);
                                }
                            }

                            data.m_extraNames = new String[names.size()];
                            data.m_extraValues = new String[extras.size()];
                            names.copyInto(data.m_extraNames);
                            extras.copyInto(data.m_extraValues);
                        }
                    }
                }
                catch (Throwable ignored)
                {
                    // failures are silently ignored
                }
                finally
                {
                    // Each close has its own try, so a failure closing the rowset does not prevent
                    // the statement from being closed or the session from being returned.
                    if (rowset != null)
                    {
                        try
                        {
                            rowset.close();
                        }
                        catch (Throwable ignored)
                        {
                        }
                    }

                    if (statement != null)
                    {
                        try
                        {
                            statement.close();
                        }
                        catch (Throwable ignored)
                        {
                        }
                    }

                    if (session != null)
                    {
                        putSession(session);
                    }
                }
            }
        }
    }

    /**
     * Perform delegation of various state-based abilities to subsidiary
     * assessors and decide whether the feature identified therein is vetoed.
     *
     * @param _feature the object describing the feature of interest
     */
    public boolean vetoFeature(VetoableFeature _feature)
    {
        boolean result = false;

        switch (_feature.getId())
        {
          // every feature is decided by the subsidiary assessors
          default:
            result = (m_versAssessor.vetoFeature(_feature) ||
                      m_confAssessor.vetoFeature(_feature) ||
                      m_privAssessor.vetoFeature(_feature));
            break;
        }

        return result;
    }

    /**
     * Forwards the choices unchanged to the callback given at construction. A
     * SimpleRecoverableException thrown by that callback propagates to the caller.
     */
    public String chooseOne(String[] _choices)
            throws SimpleRecoverableException
    {
        return m_callback.chooseOne(_choices);
    }
}

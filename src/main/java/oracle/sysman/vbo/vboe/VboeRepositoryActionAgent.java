/*
 * Base class for actions run against a repository: each subclass implements execute, and the
 * protected helpers forward SQL work and repository checks to a repository manager while status
 * and version updates go to the product of the current action. The manager and the action are
 * injected through the package-private setters and kept in two fields. Both setters must run
 * before any helper is used, or the helpers hit a null field and throw a NullPointerException.
 */
package oracle.sysman.vbo.vboe;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

/********************************************************************************\
Purpose:

    This abstract class provides a common handle for the entry points of and 
    intra-VBO Java implementation of operations we intend to support.

\********************************************************************************/

public abstract class VboeRepositoryActionAgent
{
    /*
    ================================================================================
    Allow for protected use of the methods of the repository manager
    ================================================================================
    */
    protected 
    VdbResultSet
    executeQuery (VdbStatement[] stmts, String sql)
        throws VdbSQLException, VdbLostConnectionException
    {
        // Passes the statement array and SQL text through unchanged, so the manager decides how
        // the array is filled and how the result set is produced.
        return m_repMgr.executeQuery (stmts, sql);
    }

    /*
    ================================================================================
    Process implementations can be specialized for product, action type and process.
    ================================================================================
    */
    public abstract void execute (String status)
        throws 
        VdbSQLException,
        VdbLostConnectionException,
        VboeInvalidRepositoryException;

    protected 
    int 
    executeDML (String sql)
        throws VdbSQLException, VdbLostConnectionException
    {
        // Returns the manager's int result as is, with no check or mapping here.
        return m_repMgr.executeDML (sql);
    }
    
    protected 
    void 
    executeDDL (String sql)
        throws VdbSQLException, VdbLostConnectionException
    {
        m_repMgr.executeDDL (sql);
    }

    protected 
    void 
    setProductStatus (int status)
    {
        // The product is looked up fresh on each call, so a later setAction changes which product
        // is updated.
        VboeRepositoryProduct pd = m_action.getProduct ();
        pd.setStatus (status);
        // Any positive status also flags the product as needing action. Zero or a negative status
        // leaves that flag as it was and never clears it.
        if (status > 0)
            pd.setActionRequired (true);
    }

    protected 
    void 
    setProductVersion (int version)
    {
        VboeRepositoryProduct pd = m_action.getProduct ();
        pd.setCurrentVersion (version);
    }

    void setRepositoryManager (VboeRepositoryManagerImpl repMgr)
    {
        m_repMgr = repMgr;
    }

    protected VboeRepositoryManagerImpl getRepositoryManager ()
    {
        return m_repMgr;
    }

    void setAction (VboeJavaAction action)
    {
        m_action = action;
    }

    protected VboeJavaAction getAction ()
    {
        return m_action;
    }

    protected String getProductName ()
    {
        // Chains through the action to its product, so it needs setAction to have run first.
        return getAction ().getProduct ().getName ();
    }

    protected 
    boolean 
    isRepositoryPresent ()
        throws VdbSQLException, VdbLostConnectionException
    {
        return m_repMgr.isRepositoryPresent ();
    }

    protected 
    int 
    getRepositoryVersion (String owner)
        throws 
        VdbSQLException, 
        VdbLostConnectionException,
        VboeInvalidRepositoryException
    {
        return m_repMgr.getRepositoryVersion (owner);        
    }

    /**
     * Null until setAction runs; every product-related helper reads it.
     */
    private VboeJavaAction
    m_action = null;

    /**
     * Null until setRepositoryManager runs; every SQL and repository helper delegates through it.
     */
    private VboeRepositoryManagerImpl
    m_repMgr = null;    
}

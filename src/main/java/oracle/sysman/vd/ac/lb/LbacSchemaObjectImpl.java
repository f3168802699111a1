/*
 * Backs one schema policy with two attribute sets: m_original holds what was last loaded from or
 * written to the database, and m_current holds pending edits. initializeFromDataSource parses the
 * name "connection:policy:schema" stored in m_original, loads the status and/or options by level,
 * and copies the result into m_current. The setters change only m_current. commit pushes m_current
 * through sa_policy_admin procedures and then snapshots it back into m_original. remove drops the
 * policy identified by m_original. Every database call goes through the shared DbSessionManager,
 * which must first be pointed at this object's connection.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class LbacSchemaObjectImpl extends LbacObjectImpl  
    implements  LbacSchemaObjectOperations
{
    /**
     * Shared across instances, so commit and remove reselect m_connection before they run their
     * statements.
     */
    private static DbSessionManager m_session =     DbSessionManager.getInstance();
                                      
    /**
     * Set only by _getConnection from the stored name, not by setConnection.
     */
    private String                  m_connection;
    
    /**
     * Database-side state; the query and drop binds read policy and schema from here.
     */
    private LbacSchemaAttributes    m_original  =   new LbacSchemaAttributes();    
    /**
     * Pending state edited by the setters; apply, alter, enable and disable read from here.
     */
    private LbacSchemaAttributes    m_current   =   new LbacSchemaAttributes();

    /**
     * Supplies message 2140, which commit raises when no policy name is set.
     */
    private static MessageBundle m_msgBundle=MessageBundle.getMessageBundle("Lbac");
    
    
    public LbacSchemaObjectImpl()
    {
        super();
    }

//    PROTECTED METHODS ---------------------------------------------------------
    protected Attributes getCurrentAttributes()
    {
        return m_current;
    }

    protected Attributes getOriginalAttributes()
    {
        return m_original;
    }

    protected void setCurrentAttributes(Attributes attributes)
    {
        m_current = (LbacSchemaAttributes)attributes;
    }                                             

    protected void setOriginalAttributes(Attributes attributes)
    {
        m_original = (LbacSchemaAttributes)attributes;
    }

    private LbacSchemaObject getTieObject() 
    {
        // Each call creates a new tie wrapper around this object; no wrapper is cached.
        return new _tie_LbacSchemaObject(this);
    }

    public ServerObject getIDLObject()
    {
        return (ServerObject)getTieObject();
    }

// ATTRIBUTE AND OPERATION METHODS -------------------------------------------

    public boolean isPolicyEnabled()
    {
        return m_current.isEnabled;    
    }
    
    public String getPolicyName()
    {
        return m_current.policy;
    }

    public void setPolicyName(String name)
    {
        m_current.policy = name;
    }

    public String getSchemaName()
    {
        return m_current.schema;
    }

    public void setSchemaName(String name)
    {
        m_current.schema = name;
    }

    public boolean isColumnHidden()
    {
        return m_current.hideColumn;
    }
    
    /**
     * The argument is stored unchanged as hideColumn, then optionsToString is called on m_current.
     * Only pending state changes until commit.
     */
    public void hideColumn(boolean visible)
    {
        m_current.hideColumn = visible;
        m_current.optionsToString();
    }
            
    private void _getConnection()
    {
        // Takes the text before the first colon. For example, "db1:P1:HR" gives "db1". If the name
        // has no colon, indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
        m_connection = m_original.name.substring(0, m_original.name.indexOf(":"));
    }

    private void _getPolicyName()
    {
        // Drops the connection part, so "db1:P1:HR" leaves "P1:HR" and the policy becomes "P1".
        String holder = m_original.name.substring(m_original.name.indexOf(":")+1);
        m_original.policy = holder.substring(0, holder.indexOf(":"));
    }
    
    private void _getSchemaName()
    {
        String holder = m_original.name.substring(m_original.name.indexOf(":")+1);
        // Takes everything after the second colon, so "db1:P1:HR" gives "HR" and "db1:P1:A:B"
        // gives "A:B".
        m_original.schema = holder.substring(holder.indexOf(":")+1);
    }
    
    private boolean _isPolicyEnabled() throws LbacException
    {
        // The binds come from m_original, so _getPolicyName and _getSchemaName must have run
        // first.
        String[]        binds       =   { m_original.policy, m_original.schema };
        String[]        retStrings  =   new String[1]; 
        String          stmt        =   "SELECT status " +
                                        "FROM all_sa_schema_policies " +
                                        "WHERE policy_name = ? AND " +
                                        "      schema_name = ?";

        
        try
        {
            retStrings = m_session.executeQueryWithBinds(stmt, binds);
        }
        catch ( SQLException e )
        {
            throw new LbacException(e.getMessage(), 
                                e.getErrorCode(), stmt);
        }
        
        // No matching row is reported as an LbacException with error code 0 rather than returned
        // as disabled.
        if ( retStrings == null || retStrings.length == 0 )
        {
            throw new LbacException("No schema policy row found", 0, stmt);
        }
                
        // The comparison ignores case; any status other than ENABLED counts as disabled.
        return (retStrings[0].equalsIgnoreCase("ENABLED"))? true : false ;
    }
    
    public void setPolicyStatus(boolean isEnabled)
    {
        m_current.isEnabled = isEnabled;
    }
    
    public void setOptions(String options)
    {
        m_current.setOptionsString(options);
        m_current.stringToOptions();
    }

    public String getOptions()
    {
        return m_current.optionsString;
    }
            
    /**
     * Reads the options for the policy and schema held in m_original; a null result from the
     * manager yields null.
     */
    private String _getOptions() throws LbacException
    {
        String[]        binds       =   { m_original.policy, m_original.schema };
        String[]        retStrings  =   null;
        String          stmt        =   "SELECT schema_options " +
                                        "FROM all_sa_schema_policies " +
                                        "WHERE policy_name = ? AND " +
                                        "      schema_name = ?";
        
        try
        {
            retStrings = m_session.executeQueryWithBinds(stmt, binds);
        }
        catch ( SQLException e )
        {
            throw new LbacException(e.getMessage(), 
                                e.getErrorCode(), stmt);
        }

        return (retStrings != null) ? retStrings[0] : null; 
    }
    
// ALTER SCHEMA POLICY ---------------------------------------------------------
    private void alterPolicy() throws LbacException
    {
        String          stmt    =   "{call sa_policy_admin.alter_schema_policy(?, ?, ?)}";
        // Uses the pending values, so policy, schema and options can all come from edits made
        // since the last load.
        String[]        binds   =   { m_current.policy, m_current.schema, m_current.optionsString };
        
        try
        {
            m_session.executeStmtWithBinds(stmt, binds);
        }
        catch ( SQLException e )
        {
            // Unlike the query helpers, these wrappers pass the method name instead of the
            // statement text as the third argument.
            throw new LbacException(e.getMessage(), 
                                    e.getErrorCode(), "alterPolicy");
        }        
    }

// APPLY SCHEMA POLICY ---------------------------------------------------------
    private void applyPolicy() throws LbacException
    {
        String          stmt    =   "{call sa_policy_admin.apply_schema_policy(?, ?, ?)}";
        String[]        binds   =   { m_current.policy, m_current.schema, m_current.optionsString };
        
        try
        {
            m_session.executeStmtWithBinds(stmt, binds);
        }
        catch ( SQLException e )
        {
            throw new LbacException(e.getMessage(), 
                                    e.getErrorCode(), "applyPolicy");
        }        
    }

// DROP POLICY -----------------------------------------------------------------
    private void dropPolicy() throws LbacException
    {
        String          stmt    =   "{call sa_policy_admin.remove_schema_policy(?, ?)}";
        // Binds the original names, so a policy or schema renamed in m_current does not change
        // which pairing is removed.
        String[]        binds   =   { m_original.policy, m_original.schema };
        
        try
        {
            m_session.executeStmtWithBinds(stmt, binds);
        }
        catch ( SQLException e )
        {
            throw new LbacException(e.getMessage(), 
                                    e.getErrorCode(), "dropPolicy");
        }        
    }

// ENABLE POLICY ---------------------------------------------------------------
    private void enablePolicy() throws LbacException
    {
        String          stmt    =   "{call sa_policy_admin.enable_schema_policy(?, ?)}";
        String[]        binds   =   { m_current.policy, m_current.schema };
        
        try
        {
            m_session.executeStmtWithBinds(stmt, binds);
        }
        catch ( SQLException e )
        {
            throw new LbacException(e.getMessage(), 
                                    e.getErrorCode(), "enablePolicy");
        }        
    }

// DISABLE POLICY --------------------------------------------------------------
    private void disablePolicy() throws LbacException
    {
        String          stmt    =   "{call sa_policy_admin.disable_schema_policy(?, ?)}";
        String[]        binds   =   { m_current.policy, m_current.schema };
        
        try
        {
            m_session.executeStmtWithBinds(stmt, binds);
        }
        catch ( SQLException e )
        {
            throw new LbacException(e.getMessage(), 
                                    e.getErrorCode(), "disablePolicy");
        }        
    }

    /**
     * Level 1 parses the names and loads the status; level 2 loads only the options; -1 does both;
     * any other level parses only the policy name and loads nothing. Level 2 binds the policy and
     * schema from m_original without parsing them, so a load that sets them must come first. Each
     * branch ends by cloning m_original into m_current, which discards pending edits.
     */
    protected void initializeFromDataSource(int level) throws InitFailureException 
    {
        _getConnection();
        // Points the shared manager at the parsed connection before the queries below run.
        setConnection(m_connection);
        
        switch ( level )
        {
            case 1:             try
                                {
                                    _getPolicyName();
                                    _getSchemaName();
                                    m_original.isEnabled = _isPolicyEnabled();
                                    // Gives m_current its own copy, so later edits do not alter
                                    // the loaded state.
                                    m_current = (LbacSchemaAttributes)m_original.clone();
                                    setInit(1);
                                }
                                catch( LbacException e )
                                {
                                    // The LbacException's code and reason are carried over; no
                                    // message arguments are passed.
                                    throw new InitFailureException(e.errorCode, e.reason, null); 
                                }
                                break;
                            
            case 2:             try
                                {
                                    m_original.optionsString = _getOptions();
                                    m_original.stringToOptions();
                                    m_current = (LbacSchemaAttributes)m_original.clone();
                                    setInit(2);
                                }
                                catch( LbacException e )
                                {
                                    throw new InitFailureException(e.errorCode, e.reason, null); 
                                }
                                break;
                            
            case -1:            try
                                {
                                    _getPolicyName();
                                    _getSchemaName();
                                    m_original.isEnabled = _isPolicyEnabled();
                                    m_original.optionsString = _getOptions();               
                                    m_original.stringToOptions();
                                    m_current = (LbacSchemaAttributes)m_original.clone();
                                    setInit(-1);
                                }
                                catch( LbacException e )
                                {
                                    throw new InitFailureException(e.errorCode, e.reason, null); 
                                }
                                break;
                            
            // No try block is needed here, because parsing the name throws no LbacException.
            default:            _getPolicyName();
                                m_current = (LbacSchemaAttributes)m_original.clone();
        }            
    }
            
    
    protected void saveSelectiveState(int commitLevel)
    {
        
    }

    
    public void commit(boolean isSelective) 
            throws DataSourceUpdateException, ValidateException
    {
        // Reselects first because the shared manager may be on another object's connection.
        m_session.reselectConnection(m_connection);
        if ( m_current.policy == null || m_current.policy.equals(""))
        {
            throw new ValidateException(m_msgBundle.getMessage("2140", false));
        }
        
        // When creating, only apply runs and any status change is not sent separately. Otherwise
        // enable or disable runs only when the status flag differs, then alter always runs.
        if ( isCreating() )
        {
            try
            {
                // The creating flag is cleared and the snapshot taken only after apply succeeds,
                // so a failed apply leaves the object still in creating mode.
                applyPolicy();
                setCreating(false);
                m_original = (LbacSchemaAttributes)m_current.clone();
            }
            catch( LbacException e )
            {
                throw new DataSourceUpdateException(e.errorCode, e.reason, new String[]{}); 
            }
        }    
        else    // modify
        {
            // Example: original disabled and current enabled calls enablePolicy. If both flags are
            // equal, neither branch runs.
            if      ( !m_original.isEnabled && m_current.isEnabled )
            {
                try
                {
                    enablePolicy();
                    // Recorded right away, so if alterPolicy then fails, a retried commit does not
                    // send the status change again.
                    m_original.isEnabled = m_current.isEnabled;
                }
                catch ( LbacException e )
                {
                    throw new DataSourceUpdateException(e.errorCode, e.reason, new String[]{} );
                }
            }
            else if ( m_original.isEnabled && !m_current.isEnabled )
            {
                try
                {
                    disablePolicy();
                    m_original.isEnabled = m_current.isEnabled;
                }
                catch ( LbacException e )
                {
                    throw new DataSourceUpdateException(e.errorCode, e.reason, new String[]{} );
                }
            }

            try
            {
                alterPolicy();
                // On success m_original matches m_current, so a second commit sends only the alter
                // call.
                m_original = (LbacSchemaAttributes)m_current.clone();
            }
            catch ( LbacException e )
            {
                throw new DataSourceUpdateException(e.errorCode, e.reason, new String[] {});
            }
        }
    }
    
    /**
     * Removes the policy and schema held in m_original, not those in m_current.
     */
    public void remove() throws DataSourceUpdateException
    {
        // Reselects the connection last parsed by initializeFromDataSource before dropping.
        m_session.reselectConnection(m_connection);
        try
        {
            dropPolicy();
        }
        catch ( LbacException e )
        {
            throw new DataSourceUpdateException(e.errorCode, e.reason, new String[]{});
        }
    }
    
    public void setConnection(String connection)
    {
        // Only the shared manager is updated; m_connection keeps the value parsed from the name,
        // and that value is what commit and remove reselect.
        m_session.setConnection(connection);
    }
}

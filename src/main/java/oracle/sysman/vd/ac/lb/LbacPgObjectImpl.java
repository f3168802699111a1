/*
 * Represents one program's privilege entry under a policy as an admin object whose name has the
 * form connection:policy:schema:program. initializeFromDataSource splits that name, selects the
 * connection on the shared session and, at level -1, reads the privilege string from
 * all_sa_programs into the original attributes before cloning them into the current ones. The
 * setters edit only the current copy. commit writes the current copy through set_prog_privs and
 * then makes it the original, and remove calls the same procedure with an empty privilege string.
 * Both rely on m_connection, which is set only during initialization.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public class LbacPgObjectImpl extends LbacObjectImpl
    implements LbacPgObjectOperations
{
    /**
     * Static, so every instance shares one session, and setConnection from any object changes it
     * for all; commit and remove reselect m_connection before running for this reason.
     */
    private static DbSessionManager m_session = DbSessionManager.getInstance();
    /**
     * Holds the state as last loaded or committed; the name parsers, remove and the privilege
     * query read from it.
     */
    private LbacPgAttributes m_original = new LbacPgAttributes();
    /**
     * Holds pending edits made through the setters; commit writes these values.
     */
    private LbacPgAttributes m_current = new LbacPgAttributes();
    /**
     * Connection field of the name, filled by _getConnection; it stays null until
     * initializeFromDataSource runs.
     */
    private String m_connection;

    protected Attributes getCurrentAttributes()
    {
        return m_current;
    }

    protected Attributes getOriginalAttributes()
    {
        return m_original;
    }

    protected void setCurrentAttributes(Attributes p_current)
    {
        m_current = (LbacPgAttributes)p_current;
    }

    protected void setOriginalAttributes(Attributes p_original)
    {
        m_original = (LbacPgAttributes)p_original;
    }

    private LbacPgObject getTieObject()
    {
        // Builds a new tie wrapper around this instance on every call.
        return (LbacPgObject) new _tie_LbacPgObject(this);
    }

    public ServerObject getIDLObject()
    {
        return getTieObject();
    }

    public String getPgName()
    {
        return m_current.program;
    }

    public void setPgName(final String p_program)
    {
        m_current.program = p_program;
    }

    public String getPolicyName()
    {
        return m_current.policy;
    }

    public void setPolicyName(final String p_policy)
    {
        m_current.policy = p_policy;
    }

    public String getSchemaName()
    {
        return m_current.schema;
    }

    public void setSchemaName(final String p_schema)
    {
        m_current.schema = p_schema;
    }

    public String getPrivileges()
    {
        return m_current.privileges.privsString;
    }
    public void setPrivileges(final String p_privsString)
    {
        m_current.privileges.privsString = p_privsString;
        // The raw string is stored first because stringToPrivs is called after it on the same
        // privileges object.
        m_current.privileges.stringToPrivs();
    }

    /**
     * For "c1:POL:SCH:PROG" this yields "c1"; a name with no colon makes indexOf return -1 and
     * substring throw.
     */
    private void _getConnection()
    {
    // name is parsed as connection:policy:schema:program
        m_connection = m_original.name.substring(0,m_original.name.indexOf(":"));
    }

    private void _getPolicyName()
    {
        // Drops the first field: "c1:POL:SCH:PROG" gives s = "POL:SCH:PROG" and policy "POL".
        String s = m_original.name.substring(m_original.name.indexOf(":")+1);
        m_original.policy = s.substring(0,s.indexOf(":"));
    }

    private void _getSchemaName()
    {
        String s = m_original.name.substring(m_original.name.indexOf(":")+1);
        // Skips two fields, so t = "SCH:PROG" and schema becomes "SCH".
        String t = s.substring(s.indexOf(":")+1);
        m_original.schema = t.substring(0,t.indexOf(":"));
    }

    private void _getPgName()
    {
      String s = m_original.name.substring(m_original.name.indexOf(":")+1);
      String t = s.substring(s.indexOf(":")+1);
      // Takes everything after the third colon, so "PROG", and any later colons stay part of the
      // program name.
      m_original.program = t.substring(t.indexOf(":")+1);
    }

    /**
     * Binds policy, schema and program from the original attributes, so the _get name parsers must
     * run first; SQL errors come back as LbacException carrying the query text.
     */
    private String _getPrivileges() throws LbacException
    {
    	String rs[] = null;
      String args[] = new String[] {m_original.policy, m_original.schema, m_original.program};
    	try
    	{
    		rs = m_session.executeQueryWithBinds
               ("SELECT prog_privileges FROM all_sa_programs WHERE " +
               "policy_name = ? AND " +
               "      schema_name = ? AND " +
               "      program_name = ? " +
               "ORDER BY program_name",args);
    	}
    	catch (SQLException e)
    	{
    		throw new LbacException(e.getMessage(), e.getErrorCode(), 
    			"SELECT prog_privileges FROM all_sa_programs WHERE " +
    			"policy_name = ? AND " +
                "      schema_name = ? AND " +
                "      program_name = ? " +
    			"ORDER BY program_name"); 
    	} 
    	// Only the first returned value is used; a null result gives a null privilege string.
    	if (rs!=null)
    	  return rs[0];
    	else
    	  return null;
    }

    protected void initializeFromDataSource(int p_initLevel)
        throws InitFailureException
    {
        // The connection is parsed and selected at every init level, before any query.
        _getConnection(); 
  	    setConnection(m_connection); 	
        switch (p_initLevel)
        {
            // Level -1 is the full load: parse all fields, query privileges, clone into current
            // and record the level.
            case -1:
                try 
                {
                    _getPolicyName();
                    _getSchemaName();
                    _getPgName();
                    m_original.privileges.privsString = _getPrivileges();                    
                      m_original.privileges.stringToPrivs();
                      m_current = (LbacPgAttributes)m_original.clone();                    
                    setInit(-1);
                }
                catch(LbacException e)
                {
                	// Carries the error code and reason over from the LbacException.
                	throw new InitFailureException(e.errorCode, e.reason,new String[0]) ;
                }
                break;
            // Other levels parse only the policy, leaving schema, program and privileges as they
            // were, then clone original into current.
            default:
                _getPolicyName();
                m_current = (LbacPgAttributes)m_original.clone();
                break;
        }
    }

    /**
     * Nothing is kept between init levels.
     */
    protected void saveSelectiveState(int p_initLevel)
    {
        return;
    }
    public void commit(boolean p_isVerify)
        throws DataSourceUpdateException,
        ValidateException
    {
        m_session.reselectConnection(m_connection);
        String args[] = new String [] { m_current.policy,
            m_current.schema,
            m_current.program,
            m_current.privileges.privsString };
        try {
	    	m_session.executeStmtWithBinds("{call lbacsys.sa_user_admin.set_prog_privs(?, ?, ?, ?)}",args);	
	    	// Original is replaced only after the call succeeds, so a failed commit leaves it
	    	// unchanged.
	    	m_original = (LbacPgAttributes)m_current.clone();  
        } 
        catch(SQLException q) 
        {
        	throw new DataSourceUpdateException(q.getErrorCode(), q.getMessage(), new String[0]);
        }
    }

    private void dropPg() throws LbacException
    {
       // Uses the original values, so edits not yet committed do not change which entry is
       // cleared; the empty fourth argument sets no privileges.
       String[] args = new String[] { m_original.policy,
    		   	    m_original.schema,
    		   	    m_original.program,
                    "" };
       try {
	    		m_session.executeStmtWithBinds("{call sa_user_admin.set_prog_privs(?, ?, ?, ?)}", args);
      } 
      catch(SQLException q) 
      {
        throw new LbacException(q.getMessage(), q.getErrorCode(), "dropPg");
      } 
    }

    public void remove() throws DataSourceUpdateException 
    {
        m_session.reselectConnection(m_connection);
 		try
 		{
 			dropPg(); 
 		}
 		catch (LbacException e)
 		{
 			throw new DataSourceUpdateException(e.errorCode, e.reason, new String[0]);
 		} 
   }

  public void setConnection(String p_connString)
  {
      // Sets only the shared session; m_connection is not updated here.
      m_session.setConnection(p_connString);
  }


}

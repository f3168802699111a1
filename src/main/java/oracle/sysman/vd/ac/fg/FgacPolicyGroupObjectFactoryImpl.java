package oracle.sysman.vd.ac.fg;

import java.sql.SQLException;

import oracle.sysman.vd.ac.lb.DbSessionManager;

/**
 * This object represents the implementation of 
 * the FgacPolicyGroupObjectFactory interface.  It is responsible for 
 * creating and retrieving handles to FGAC objects.
 *
 * 
 */
public class FgacPolicyGroupObjectFactoryImpl extends FgacObjectFactoryImpl 
                                              implements FgacPolicyGroupObjectFactoryOperations

{
    /**
     * Static, so every factory instance shares this session and its current connection.
     */
    private static DbSessionManager m_session = DbSessionManager.getInstance();
    private String          m_connection = null;
     
    /**
     * Implementation of FgacPolicyGroupObjectFactoryOperations.
     * 
     * @return              Policy group, object owner and object name rows
     * 
     * @throws FgacException in case of errors
     *
     */    
    public String[] getPolicyGroupList() throws FgacException
    {
   	 String[] retArray = null;
	 // Returns every named group plus the policy rows in SYS_DEFAULT. If SYS_DEFAULT holds no
	 // policy, one 'SYS_DEFAULT' row with empty owner and object name is added so the group still
	 // appears.
	 String cmd = "SELECT a.policy_group,a.object_owner,a.object_name FROM sys.all_policy_groups a UNION ALL " +
	 "(SELECT b.policy_group,b.object_owner,b.object_name FROM all_policies b where b.policy_group = 'SYS_DEFAULT' "+
	 "UNION SELECT 'SYS_DEFAULT','','' from dual where NOT EXISTS (SELECT b.policy_group,b.object_owner,b.object_name "+
	 "FROM all_policies b where b.policy_group = 'SYS_DEFAULT'))";

      	 try {
        	 m_session.reselectConnection(m_connection);
        	 retArray = m_session.executeQuery2(cmd);
      	 }
      	 catch(SQLException e)
      	 {
	 		throw new FgacException(e.getMessage(), e.getErrorCode(), 
                                                     "SELECT policy_group FROM sys.all_policy_groups UNION ALL " +
                                                     "SELECT 'SYS_DEFAULT' from dual ORDER BY policy_group");
      	}
      	return (retArray);
    }


    /**
     * Switches the shared session first, then records the name returned by getConnection.
     */
    public void setConnection(String connection)
    {
        m_session.setConnection(connection);
        m_connection = connection;
    }
    
    public String getConnection()
    {
        return m_connection;
    }


} /* End FgacPolicyGroupObjectFactoryImpl */

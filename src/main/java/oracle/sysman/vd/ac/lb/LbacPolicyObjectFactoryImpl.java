/*
 * Lists all policy names in sorted order over the connection remembered by setConnection; the
 * session manager is shared and static, so each query reselects that connection first.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;

public class LbacPolicyObjectFactoryImpl extends LbacObjectFactoryImpl
    implements LbacPolicyObjectFactoryOperations
{
    private static DbSessionManager m_session = DbSessionManager.getInstance();
    private String m_connection;

    public String[] getPolicyList () throws LbacException
    {
      String[] rs = null;

      try {
        // The shared session may point elsewhere after another object's setConnection.
        m_session.reselectConnection(m_connection);
        rs = m_session.executeQuery
               ("SELECT policy_name FROM all_sa_policies " +
                "ORDER BY policy_name");
        return rs;
      }
      catch (SQLException e) {
       // The stack trace is printed, then the error is rethrown with its code and the query text.
       e.printStackTrace();
        throw new LbacException(e.getMessage(), e.getErrorCode(),
          "SELECT policy_name FROM all_sa_policies ORDER BY policy_name");
      }
    }

    
    /**
     * Selects the connection on the shared session and stores it for later reselection.
     */
    public void setConnection(String p_connString)
    {
        m_session.setConnection(p_connString);
        m_connection = p_connString;
    }
    
    public String getConnection()
    {
    	return m_connection;
    }
}

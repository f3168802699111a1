/*
 * Lists the database users of a labeling policy, sorted by name, running the query on the
 * connection stored by setConnection, which also switches the shared session.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;

public class LbacUserObjectFactoryImpl
  extends LbacObjectFactoryImpl
  implements LbacUserObjectFactoryOperations
{
  /**
   * Static, so every instance of this factory works through the same session manager.
   */
  private static DbSessionManager m_session = DbSessionManager.getInstance();
  private String m_connection;

  public String[] getUserList(String policy)
    throws LbacException
  {
    /*
     * Select all database users of the given policy.
     */
    String[] bindVars = { policy };
    String[] users;
    String query;

    query = 
      "SELECT user_name"                           +
      " FROM all_sa_users"                         +
      " WHERE policy_name = ?"                     +
      " ORDER BY user_name";

    // Reselects this factory's stored connection before querying, because the shared session may
    // have been switched by another caller since setConnection.
    m_session.reselectConnection(m_connection);
    try
    { users = m_session.executeQueryWithBinds(query,bindVars); }
    catch (SQLException e)
    {
      e.printStackTrace();
      // The failing query text is carried in the exception along with the database message and
      // error code.
      throw(new LbacException(e.getMessage(),
                              e.getErrorCode(),
                              query));
    }
    return(users);
  }

  public void setConnection(String connection)
  {
	  m_session.setConnection(connection); 
	  this.m_connection=connection;
  }
  public String getConnection()
  {
	  return this.m_connection;
  }
}

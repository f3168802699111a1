/*
 * Lists, for a policy, the schemas that own programs and the programs within one schema, by
 * querying all_sa_programs through a DbSessionManager shared by every instance. Each instance
 * remembers its own connection string. Every query first reselects that connection on the shared
 * session and then runs with bound values. Any SQLException is rethrown as LbacException carrying
 * its message, error code and SQL text. Object creation is inherited from LbacObjectFactoryImpl.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;

//-----------------------------------------------------------------------
//-----------------------------------------------------------------------
/**
 *   The implementation class for the PgObjectFactory.
 *   <p/>
 *
 *  @see LbacPgObjectFactory
 */
public class LbacPgObjectFactoryImpl extends LbacObjectFactoryImpl
                                        implements LbacPgObjectFactoryOperations
{
  //-----------------------------------------------------------------------
  //-----------------------------------------------------------------------
  //-----------------------------------------------------------------------
  /** The default database session used for all PgObjects. */
  private static DbSessionManager m_session = DbSessionManager.getInstance();

  /*
   * Connection string
   */
  private String m_connection;

  //-----------------------------------------------------------------------
  // Get the list of schemas that have programs under the given policy.
  public String[] getSchemaList(String policyName) throws LbacException
  {
    // UNIQUE acts as DISTINCT in Oracle SQL, so each schema appears once, sorted by name.
    String tmpQry = "SELECT unique(schema_name) " +
                       "FROM all_sa_programs " +
                              "WHERE policy_name = ? " +
                              "ORDER BY schema_name";

    // The policy name is bound to the placeholder rather than concatenated into the SQL.
    String[] binds = new String[1];
    binds[0] = policyName;

    try
    {
      // The session is static and shared, so it is pointed back at this instance's connection
      // before each query; if setConnection was never called, m_connection is null here.
      m_session.reselectConnection(m_connection);
      return m_session.executeQueryWithBinds(tmpQry, binds);
    }
    catch(SQLException e)
    {
      throw new LbacException(e.getMessage(),
                                 e.getErrorCode(),
                                 tmpQry);
    }
  }


  //-----------------------------------------------------------------------
  // Get the list of programs for the given policy and schema.
  public String[] getPgList(String policyName, String schemaName) throws LbacException
  {
    String tmpQry = "SELECT program_name " +
                       "FROM all_sa_programs " +
                       "WHERE policy_name = ? AND " +
                       "      schema_name = ? " +
                       "ORDER BY program_name";

    // Bind order matches the placeholders: policy first, then schema.
    String[] binds = new String[2];
    binds[0] = policyName;
    binds[1] = schemaName;

    try
    {
      m_session.reselectConnection(m_connection);
      return m_session.executeQueryWithBinds(tmpQry, binds);
    }
    catch(SQLException e)
    {
      throw new LbacException(e.getMessage(),
                                 e.getErrorCode(),
                                 tmpQry);
    }
 }

  //-----------------------------------------------------------------------
  //-----------------------------------------------------------------------
  /** Set the connection string.
   *  @param  connection - the connection string.
   */
  public void setConnection(String connection)
  {
    // Both the shared session and this instance are updated, so later queries can reselect this
    // connection.
    m_session.setConnection(connection);
    m_connection = connection;
  }


  //-----------------------------------------------------------------------
  //-----------------------------------------------------------------------
 public String getConnection()
  {
    // Null until setConnection is called.
    return m_connection; 
  }
  
}

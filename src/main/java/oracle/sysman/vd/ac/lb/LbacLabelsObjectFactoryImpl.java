package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;

/**
 *   The implementation class for the LbacLabelsObjectFactory.
 *   <p/>
 *
 *   @see LbacLabelsObjectFactory
 */
public class LbacLabelsObjectFactoryImpl extends LbacObjectFactoryImpl
                                         implements LbacLabelsObjectFactoryOperations
{
  //-----------------------------------------------------------------------
  /** The default database session used for the LBAC objects. */
  private static DbSessionManager m_session = DbSessionManager.getInstance();


  //-----------------------------------------------------------------------
  //-----------------------------------------------------------------------
  /** Get the list of labels defined for a policy.
   *  @param policyName the policy name
   *  @return the list of labels
   *  @throws LbacException if an error occurs.
   */
  public String[] getLabelList(String policyName) throws LbacException
  {
    // The leading spaces of the second literal provide the only gap after "AND". Dropping them
    // yields "ANDlabel_type" and breaks the query.
    String labelQry = "SELECT label FROM all_sa_labels " +
                                      "WHERE policy_name = ? AND" +
                                      "       label_type = 'USER/DATA LABEL'";

    String orderBy = " ORDER BY label";

    String query = labelQry + orderBy;
    String[] binds = new String[1];
    // The policy name is bound, not concatenated, so it is never parsed as SQL text.
    binds[0] = policyName;
    try
    {
      return m_session.executeQueryWithBinds(query, binds);
    }
    catch(SQLException e)
    {
			e.printStackTrace();
      // The SQL message and vendor code are copied, and the query text travels in sqlStmt. The
      // bound value itself is not included.
      throw new LbacException(e.getMessage(),
                              e.getErrorCode(),
                             query);
    }
  }

  //-----------------------------------------------------------------------
  //-----------------------------------------------------------------------
  /** Set the connection.
   *  @param connection the connection string.
   */
  public void setConnection(String connection)
  {
    // m_session is static, so this changes the session for every instance of this factory.
    m_session.setConnection(connection);
  }
}

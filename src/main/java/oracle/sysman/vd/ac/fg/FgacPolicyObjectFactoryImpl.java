/*
 * Answers three lookups against all_policies, each narrowing by bound values: policy names for a
 * group and object, owning schemas for a group and policy, and object names for a group, policy
 * and schema. Every query reselects this factory's connection on the static session manager before
 * it runs. A SQLException becomes an FgacException carrying the database message, its error code
 * and the query text. setConnection must be called before the lookups so that m_connection names
 * the connection to reselect.
 */
package oracle.sysman.vd.ac.fg;

import java.sql.SQLException;

import oracle.sysman.vd.ac.lb.DbSessionManager;

/**
 * This object represents the implementation of 
 * the FgacPolicyObjectFactory interface.  It is responsible for 
 * creating and retrieving handles to FGAC objects.
 *
 * 
 */
public class FgacPolicyObjectFactoryImpl extends FgacObjectFactoryImpl 
                                              implements FgacPolicyObjectFactoryOperations
{

    /**
     * Static and shared with every other user of the singleton, which is why each query first
     * reselects this factory's own connection.
     */
    private static DbSessionManager m_session = DbSessionManager.getInstance();
    private String          m_connection = null;

    /**
    * Implementation of FgacPolicyObjectFactoryOperations.
    * 
    * @return              Policy names
    * 
    * @exception FgacException  in case of errors
    *
    */    
    public String[] getPolicyList(String policy_group, String object_schema,
                                  String object_name) throws FgacException
    {
	 String[] retArray = null;

	 // Placeholders are bound in the order group, owner, object, so bindsArray must list the
	 // values the same way.
	 String query = "SELECT policy_name FROM all_policies WHERE policy_group = ? " +
                     "AND object_owner = ? AND object_name = ? ORDER BY policy_name";

	try
	{
            String[] bindsArray = {policy_group, object_schema, object_name};
            m_session.reselectConnection(m_connection);
            retArray = m_session.executeQueryWithBinds(query, bindsArray);
             
     	 }
     	 catch(SQLException e)
     	 {
            // The query text is passed along so the error names the statement that failed.
            throw new FgacException(e.getMessage(), e.getErrorCode(),
				    query);
     	}
     	return (retArray);
    }

    public String[] getSchemaList(String policy_group, String policy_name) throws FgacException
    {
	 String[] retArray = null;
	 // unique collapses repeated owners, so each schema appears once even when several of its
	 // objects carry the policy.
	 String query = "SELECT unique(object_owner) FROM all_policies WHERE policy_group = ? " +
                     "AND policy_name = ? ORDER BY object_owner";

	try 
	{
            String[] bindsArray = {policy_group, policy_name};
            m_session.reselectConnection(m_connection);
            retArray = m_session.executeQueryWithBinds(query, bindsArray);
     	}
	catch(SQLException e)
	{

            throw new FgacException(e.getMessage(), e.getErrorCode(),
			    query);
	}
	return (retArray);
    }

    public String[] getObjectList(String policy_group, String policy_name, 
                                  String object_schema) throws FgacException
    {   
       String[] retArray = null;
       String query = "SELECT object_name FROM all_policies WHERE policy_group = ? " +
                          "AND policy_name = ? AND object_owner = ? ORDER BY object_name";

       try
       {
           String[] bindsArray = {policy_group, policy_name, object_schema};
           m_session.reselectConnection(m_connection);
           retArray = m_session.executeQueryWithBinds(query, bindsArray);
       }
       catch(SQLException e)
       {
           throw new FgacException(e.getMessage(), e.getErrorCode(),
                                   query);
       }
       return (retArray);
    }
    
     /**
      * Sets the session's connection now and remembers it for the reselect done before each later
      * query.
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

} /* End FgacPolicyObjectFactoryImpl */

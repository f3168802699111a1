/*
 * Declares the table factory's calls: list the schemas under a policy, list the tables under a
 * policy and schema, and set or read the connection name that both list queries reselect.
 */
package oracle.sysman.vd.ac.lb;

public interface LbacTableObjectFactoryOperations extends LbacObjectFactoryOperations
{
   public String[]          getSchemaList(String policy) throws LbacException;
   public String[]          getTableList(String policy, String schema) throws LbacException;
   public void              setConnection(String connection);
   public String            getConnection();
}

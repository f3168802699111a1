/*
 * Declares the schema factory's calls: list the schemas under a policy, and set or read the
 * connection name that the list query reselects.
 */
package oracle.sysman.vd.ac.lb;

public interface LbacSchemaObjectFactoryOperations extends LbacObjectFactoryOperations
{
   public String[]          getSchemaList(String policy) throws LbacException;
   public void              setConnection(String connection);
   public String            getConnection();
}

/*
 * Declares the program-group factory's list queries and connection accessors on top of the shared
 * LbacObjectFactoryOperations.
 */
package oracle.sysman.vd.ac.lb;

public interface LbacPgObjectFactoryOperations extends LbacObjectFactoryOperations
{

  public String[] getSchemaList(String policyName) throws LbacException;
  public String[] getPgList(String policyName, String schemaName) throws LbacException;
  
  public void setConnection( String connection );
  public String getConnection();
  

}

/*
 * Declares policy listing and getting and setting the connection for the policy object factory.
 */
package oracle.sysman.vd.ac.lb;

public interface LbacPolicyObjectFactoryOperations extends LbacObjectFactoryOperations
{
    public String[] getPolicyList() throws LbacException;
    public void setConnection(String p_connString);
    public String getConnection();
}

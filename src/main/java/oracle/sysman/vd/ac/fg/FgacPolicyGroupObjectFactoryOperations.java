package oracle.sysman.vd.ac.fg;

/**
 * This interface defines the server API for a 
 * factory object that creates and retrieves handles to policy group objects.
 *
 * 
 */
public interface FgacPolicyGroupObjectFactoryOperations extends FgacObjectFactoryOperations
{

    /**
     * Gets the list of policy group names.
     * @return The policy group, object owner and object name rows.
     * @exception FgacException  in case of errors
     */    
    public String[] getPolicyGroupList() throws FgacException;


    /**
     * Set the current connection
     */
    public void setConnection(String connection);

    /**
     * Returns the name of the current connection
     */
    public String getConnection();

}

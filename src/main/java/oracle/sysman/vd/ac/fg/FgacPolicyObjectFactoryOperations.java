package oracle.sysman.vd.ac.fg;

/**
 * This interface defines the server API for a 
 * factory object that creates and retrieves handles to
 * policy objects.
 *
 * 
 */
public interface FgacPolicyObjectFactoryOperations extends FgacObjectFactoryOperations
{

    /**
     * Gets the list    of policy names.
     * @return The matching policy names.
     * @exception FgacException  in case of errors
     */    
    public String[] getPolicyList(String policy_group, String object_schema,
                                  String object_name) throws FgacException;

    /**
     * Gets the list of schema names.
     * @return The matching schema names.
     * @exception FgacException  in case of errors
     */    
    public String[] getSchemaList(String policy_group, String policy_name) throws FgacException;

    /**
     * Gets the list of object names.
     * @return The matching object names.
     * @exception FgacException  in case of errors
     */    
    public String[] getObjectList(String policy_group, String policy_name, 
                                  String object_schema) throws FgacException;

    /**
     * Set the current connection
     */
    public void setConnection(String connection);

    /**
     * Returns the name of the current connection
     */
    public String getConnection();

}

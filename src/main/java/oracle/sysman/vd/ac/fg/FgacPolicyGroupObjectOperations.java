package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;

/**
 * This interface defines the server API for a 
 * policy group.
 *
 *
 */
public interface FgacPolicyGroupObjectOperations extends ServerObjectOperations
{
    /**
     * Returns the name of the policy group
     */
    public  String getPolicyGroupName();

    /**
     * Returns the name of the object's schema
     */
    public  String getObjectSchemaName();

    /**
     * Returns the name of the object
     */
    public  String getObjectName();

    /**
     * This sets the name of the policy group
     */
    public void setPolicyGroupName(String name);

    /**
     * This sets the name of the object's schema
     */
    public void setObjectSchemaName(String name);

    /**
     * This sets the name of the Object.
     */
    public void setObjectName(String name);

    /**
     * This sets the connection information
     */
    public void setConnection(String connection);

}

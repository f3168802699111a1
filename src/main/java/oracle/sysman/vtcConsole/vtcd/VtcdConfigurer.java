package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

/**
 * Backing store for nodes and their manually configured database services. Add, update and remove
 * calls may only queue entries; setServices confirms the last batch, after which queued state can
 * be released.
 */
interface VtcdConfigurer
{
    /*
     * Gets an array of Manual Service configuration information for the specified
     *  Service Agent node name.<br><br>
     */
    public VtcdManualConfigData[] getServices(String saNodeName)
           throws VtcdLoadConfigException;

    /*
     * Adds a node with the specified name and services to the configuration.
     * An attempt will be made to save a node and its manually configured DB
     *  Services in a single transaction. <br><br>
     * @param node the node to add.
     * @param services The list of service information.
     */
    public void addNode(VtcdNode node, Vector services)
           throws VtcdSaveConfigException;

    /*
     * Adds the specified DB services using the node name.  Some implementations may
     * have the node name ignored. <br><br>
     * @param serviceName the name of the node to which the DB Services belong.
     * @param clients the list of service information.
     */
    public void addServices(String serviceName, Vector clients)
           throws VtcdSaveConfigException;

    /*
     * Updates the specified DB services using the node name.  Some implementations may
     * have the node name ignored. <br><br>
     * @param serviceName the name of the node to which the DB Services belong.
     * @param clients the list of service information.
     */
    public void updateServices(String serviceName, Vector clients)
           throws VtcdSaveConfigException;

     /*
     * Removes the specified DB services using the node name.  Some implementations may
     * have the node name ignored. <br><br>
     * @param serviceName the name of the node to which the DB Services belong.
     * @param clients the list of service information.
     */
    public void removeServices(String serviceName, Vector clients)
           throws VtcdSaveConfigException;

    /*
     * Confirms that the last add or update operation is successful.  When that operation is done,
     * an internal list within the configurer object can be released.<br><br>
     */
    public void setServices() throws VtcdSaveConfigException;
}

package oracle.sysman.vdo;

import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NotFoundException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Turns OMS target queries into plain arrays of names or name/status pairs.
 */
public class BridgeDiscovery
{
    private TargetManager m_targetManager;

    /**
     * Constructor
     *
     * @param targetManager The OMS Target Manager
     */
    public BridgeDiscovery(TargetManager targetManager)
    {
        this.m_targetManager = targetManager;
    }


    /**
     * Get all groups of a particular type
     *
     * @param groupType the type of group you want to retrieve
     * @return A <code>String</code> array containing all groups of the specified type
     * @throws InternalException on any internal error
     */
    public String[] getGroupsOfType(String groupType)
            throws InternalException
    {
        // The value is wrapped in > and < so leading or trailing blanks show in the trace.
        VxxtTRACE.out("BridgeDiscovery.getGroupsOfType >"+groupType+"<");

        Target[] targets = m_targetManager.getGroups(groupType);
        // One name per group in the order getGroups returns them; no groups gives an empty array.
        String[] ret = new String[targets.length];
        for (int i = 0; i < targets.length; ++i)
        {
            ret[i] = new String(targets[i].name);
        }
        return ret;
    }

    /**
     * Get the requested data
     *
     * @param type A key describing the object type
     * @param key A key describing what data you wish to retrieve
     * @param name the Name of the target
     * @return A <code>String</code> containing the data requested
     */
    public String getObjectData(String type, String key, String name)
    {
        return new String("Not Implemented");
    }

    /**
     * Get a list of objects associated with a name, name type and object type
     *
     * @param objectTypeName the object type being requested
     * @param nameType the type of the name being passed
     * @param name the name of the object to be queried
     * @param includeChildren indicates if children should be returned or not
     * @return A <code>BridgeTargetData</code> array containing <i>name/status</i> pairs of the objects
     * @throws InternalException on any internal error
     * @throws NotFoundException if the supplied name or type is not found
     */
    public BridgeTargetData[] getObjectList(String objectTypeName,
                                               String nameType,
                                               String name,
                                               boolean includeChildren)
            throws InternalException, NotFoundException

    {
        VxxtTRACE.out("BridgeDiscovery.getObjectList >"+objectTypeName+
                              "< >"+nameType+"< >"+name+"<");

        Target[] targets = null;
        boolean found = false;
        String[] targetTypes = this.m_targetManager.getTargetTypes();
        // An unknown object type is not an error: it yields an empty array instead of
        // NotFoundException.
        for (int i = 0; i < targetTypes.length; ++i)
        {
            if (targetTypes[i].equals(objectTypeName))
            {
                found = true;
                break;
            }
        }
        if (found == false)
            return getBridgeTargetData(new Target[0], true);

        // A null or empty nameType lists every target of the type; otherwise lookup is under the
        // parent built from nameType and name.
        if (nameType == null || nameType.length() <= 0)
            targets = this.m_targetManager.getTargets(objectTypeName);
        else
        {
            Target parent = new Target(nameType, name);
            targets = this.m_targetManager.getTargets(objectTypeName, parent, includeChildren);
        }

        return getBridgeTargetData(targets, true);
    }

    /**
     * Get objects currently assigned to a group
     *
     * @param group the groupname to query
     * @return A <code>BridgeTargetData</code> array containing <i>name/status</i> pairs of the objects
     * @throws InternalException on any internal error
     * @throws NotFoundException if the supplied name or type is not found
     */
    public BridgeTargetData[] getObjectsInGroup(String group)
        throws InternalException, NotFoundException
    {
        VxxtTRACE.out("BridgeDiscovery.getObjectsInGroup >"+group+"<");

        // Groups are addressed with this type string, the same one getBridgeTargetData uses to
        // mark groups.
        String nameType = "oracle_sysman_group";
        Target groupTarget = new Target(group, nameType);

        Target[] targets = this.m_targetManager.getGroupContents(groupTarget);

        // false makes each status mean "is a group" (1) or not (0), not the live target state.
        return getBridgeTargetData(targets, false);
    }

    /**
     * Get the status of an object
     *
     * @param objectTypeName the object type
     * @param name the object name
     * @param connect indicates if connecting to the agent is neccessary to get the latest status
     * @return an <code>int</code> describing the target state
     * @throws InternalException on any internal error
     * @throws NotFoundException if the supplied name or type is not found
     *
     * The third parameter, connect, is ignored since m_targetManager.getTargetState
     * does not allow that.
     */
    public int getObjectState(String objectTypeName, String name, boolean connect)
            throws InternalException, NotFoundException
    {
        VxxtTRACE.out("BridgeDiscovery.getObjectState >"+objectTypeName+
                              "< >"+name+"<");

        // The connect flag plays no part; state comes from one getTargetState call.
        Target target = new Target(name, objectTypeName);
        return this.m_targetManager.getTargetState(target);
    }

    /**
     * Get the service node of an object
     *
     * @param objectTypeName the object type
     * @param serviceName the object name
     * @return A <code>String</code> containing the name of the parent object
     * @throws InternalException on any internal error
     * @throws NotFoundException if the supplied name or type is not found
     */
    public String getServiceNode(String objectTypeName, String serviceName)
        throws InternalException, NotFoundException

   {
        VxxtTRACE.out("BridgeDiscovery.getServiceNode >"+objectTypeName+
                              "< >"+serviceName+"<");

        Target target = new Target(objectTypeName, serviceName);
        return this.m_targetManager.getNode(target).name;
   }

    /**
     * Returns the targets of a group with their live states.
     */
    public BridgeTargetData[] getUniqueServices(String group)
        throws InternalException, NotFoundException
   {
        VxxtTRACE.out("BridgeDiscovery.getUniqueServices >"+group+"<");

        String nameType = "oracle_sysman_group";
        Target groupTarget = new Target(group, nameType);

        Target [] targets = this.m_targetManager.getGroupTargets(groupTarget);

        return getBridgeTargetData(targets, true);
    }

    /**
     * With getStatus, one getTargetState call per target; otherwise status is 1 for groups and 0
     * for anything else. Output keeps input order and length.
     */
    private BridgeTargetData[] getBridgeTargetData(Target[] targets, boolean getStatus)
    {
        BridgeTargetData[] ret = new BridgeTargetData[targets.length];
        int status;
        for (int i = 0; i < targets.length; ++i)
        {
            if (getStatus)
            {
                try
                {
                    status = this.m_targetManager.getTargetState(targets[i]);
                }
                catch (NotFoundException nfe)
                {
                    // A target that can no longer be found gets status 0 instead of failing the
                    // whole list.
                    status = 0;
                }
            }
            else
            {
                // if this targets is a group, set the status to 1, otherwise 0
                status = "oracle_sysman_group".equals(targets[i].type)
                    ? 1 : 0;
            }
            ret[i] = new BridgeTargetData(targets[i].name, status);
        }
        return ret;
    }
}

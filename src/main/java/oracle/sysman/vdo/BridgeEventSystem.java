package oracle.sysman.vdo;

import oracle.sysman.emSDK.client.omsClient.EventManager;

/**
 * Event-system entry points for the bridge; every method accepts its arguments and reports success
 * without further action.
 */
public class BridgeEventSystem
{
    private EventManager m_evtMgr;

    /**
     * Constructor
     *
     * @param evtMgr The Event Manager to be used
     */
    public BridgeEventSystem(EventManager evtMgr)
    {
        // Kept for the life of this object; no method here reads it.
        this.m_evtMgr = evtMgr;
    }

    /**
     * Register an application with the event system
     *
     * @param appName the name of the application
     * @return always <code>true</code>
     */
    public boolean registerApplication(String appName)
    {
        // No-op
        return true;
    }

    /**
     * Cancel all events associated with an application
     *
     * @param appName the name of the application
     * @return always <code>true</code>
     */
    public boolean cancelAllEvents(String appName)
    {
        // No-op
        return true;
    }

    /**
     * Register an interest in a particular event
     *
     * @param appName the name of the application
     * @param eventName the name of the event
     * @param target the name of the target
     * @return always <code>true</code>
     */
    public boolean registerEventInterest(String appName, String eventName,String target)
    {
        // No-op
        return true;
    }

    /**
     * Cancel interest in a particular event
     *
     * @param appName the name of the application
     * @param eventName the name of the event
     * @param target the name of the target
     * @return always <code>true</code>
     */
    public boolean cancelEventInterest(String appName, String eventName, String target)
    {
        // No-op
        return true;
    }
}

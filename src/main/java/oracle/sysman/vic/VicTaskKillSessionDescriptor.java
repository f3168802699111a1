package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * Names the display and task classes of the task to kill the session that blocks the ICM or CRM (agents 8.1.6 and earlier). Display name and
 * description are message keys in the "Via" facility.
 */
public class VicTaskKillSessionDescriptor
extends BaseTaskDescriptor
{

    public VicTaskKillSessionDescriptor()
    {
        facility = "Via";
        displayName = "3158";
        description = "3159";
        // Class objects are cached in statics, so each lookup runs only while its cache is still
        // null.
        if(VicTaskKillSessionDescriptor.displayClassCache == null)
            VicTaskKillSessionDescriptor.displayClassCache = classForName("oracle.sysman.vic.VicTaskKillSessionDisplay");
        className = VicTaskKillSessionDescriptor.displayClassCache.getName();
        if(VicTaskKillSessionDescriptor.taskClassCache == null)
            VicTaskKillSessionDescriptor.taskClassCache = classForName("oracle.sysman.vic.VicTaskKillSession");
        taskClassName = VicTaskKillSessionDescriptor.taskClassCache.getName();
        helpId = "VicKillSession";
    }

    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    static Class displayClassCache;
    static Class taskClassCache;
}

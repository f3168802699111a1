package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * Names the display and task classes of the task to stop or abort the Internal Concurrent Manager (agents 8.1.6 and earlier). Display name and
 * description are message keys in the "Via" facility.
 */
public class VicTaskStopCManagerDescriptor
extends BaseTaskDescriptor
{

    public VicTaskStopCManagerDescriptor()
    {
        facility = "Via";
        displayName = "3154";
        description = "3155";
        // Class objects are cached in statics, so each lookup runs only while its cache is still
        // null.
        if(VicTaskStopCManagerDescriptor.displayClassCache == null)
            VicTaskStopCManagerDescriptor.displayClassCache = classForName("oracle.sysman.vic.VicTaskStopCManagerDisplay");
        className = VicTaskStopCManagerDescriptor.displayClassCache.getName();
        if(VicTaskStopCManagerDescriptor.taskClassCache == null)
            VicTaskStopCManagerDescriptor.taskClassCache = classForName("oracle.sysman.vic.VicTaskStopCManager");
        taskClassName = VicTaskStopCManagerDescriptor.taskClassCache.getName();
        helpId = "VicStopCManager";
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

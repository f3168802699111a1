package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * Names the display and task classes of the task to stop or abort the Internal Concurrent Manager. Display name and
 * description are message keys in the "Via" facility.
 */
public class VicTaskStopCManagerNDescriptor
extends BaseTaskDescriptor
{

    public VicTaskStopCManagerNDescriptor()
    {
        facility = "Via";
        displayName = "3156";
        description = "3157";
        // Class objects are cached in statics, so each lookup runs only while its cache is still
        // null.
        if(VicTaskStopCManagerNDescriptor.displayClassCache == null)
            VicTaskStopCManagerNDescriptor.displayClassCache = classForName("oracle.sysman.vic.VicTaskStopCManagerNDisplay");
        className = VicTaskStopCManagerNDescriptor.displayClassCache.getName();
        if(VicTaskStopCManagerNDescriptor.taskClassCache == null)
            VicTaskStopCManagerNDescriptor.taskClassCache = classForName("oracle.sysman.vic.VicTaskStopCManagerN");
        taskClassName = VicTaskStopCManagerNDescriptor.taskClassCache.getName();
        helpId = "VicStopCManagerN";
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

package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * Names the display and task classes of the task to load the Concurrent Processing Tuning Assistant repository. Display name and
 * description are message keys in the "Via" facility.
 */
public class VicTaskLoadCPTARepDescriptor
extends BaseTaskDescriptor
{

    public VicTaskLoadCPTARepDescriptor()
    {
        facility = "Via";
        displayName = "3162";
        description = "3163";
        // Class objects are cached in statics, so each lookup runs only while its cache is still
        // null.
        if(VicTaskLoadCPTARepDescriptor.displayClassCache == null)
            VicTaskLoadCPTARepDescriptor.displayClassCache = classForName("oracle.sysman.vic.VicTaskLoadCPTARepDisplay");
        className = VicTaskLoadCPTARepDescriptor.displayClassCache.getName();
        if(VicTaskLoadCPTARepDescriptor.taskClassCache == null)
            VicTaskLoadCPTARepDescriptor.taskClassCache = classForName("oracle.sysman.vic.VicTaskLoadCPTARep");
        taskClassName = VicTaskLoadCPTARepDescriptor.taskClassCache.getName();
        helpId = "VicLoadCPTARep";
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

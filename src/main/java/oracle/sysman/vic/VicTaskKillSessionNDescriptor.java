package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * Names the display and task classes of the task to kill the session that blocks the ICM or CRM. Display name and
 * description are message keys in the "Via" facility.
 */
public class VicTaskKillSessionNDescriptor
extends BaseTaskDescriptor
{

    public VicTaskKillSessionNDescriptor()
    {
        facility = "Via";
        displayName = "3160";
        description = "3161";
        // Class objects are cached in statics, so each lookup runs only while its cache is still
        // null.
        if(VicTaskKillSessionNDescriptor.displayClassCache == null)
            VicTaskKillSessionNDescriptor.displayClassCache = classForName("oracle.sysman.vic.VicTaskKillSessionNDisplay");
        className = VicTaskKillSessionNDescriptor.displayClassCache.getName();
        if(VicTaskKillSessionNDescriptor.taskClassCache == null)
            VicTaskKillSessionNDescriptor.taskClassCache = classForName("oracle.sysman.vic.VicTaskKillSessionN");
        taskClassName = VicTaskKillSessionNDescriptor.taskClassCache.getName();
        helpId = "VicKillSessionN";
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

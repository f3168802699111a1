/*
 * Registers the start task with the console by giving its facility, numeric display and
 * description keys, help id, and the display and task classes, which are resolved by reflection.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VicTaskStartCManagerDescriptor
extends BaseTaskDescriptor
{

    public VicTaskStartCManagerDescriptor()
    {
        facility = "Via";
        displayName = "3150";
        description = "3151";
        // Each class is looked up on the first construction and kept in a static field, so later
        // instances reuse it.
        if(VicTaskStartCManagerDescriptor.displayClassCache == null)
            VicTaskStartCManagerDescriptor.displayClassCache = classForName("oracle.sysman.vic.VicTaskStartCManagerDisplay");
        className = VicTaskStartCManagerDescriptor.displayClassCache.getName();
        if(VicTaskStartCManagerDescriptor.taskClassCache == null)
            VicTaskStartCManagerDescriptor.taskClassCache = classForName("oracle.sysman.vic.VicTaskStartCManager");
        taskClassName = VicTaskStartCManagerDescriptor.taskClassCache.getName();
        helpId = "VicStartCManager";
    }

    /**
     * A class missing at run time becomes NoClassDefFoundError, which is unchecked and so needs no
     * throws clause on the constructor.
     */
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

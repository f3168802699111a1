/*
 * Registers the startupn variant with the console by giving its facility, numeric display and
 * description keys, help id, and the display and task classes resolved by reflection.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VicTaskStartCManagerNDescriptor
extends BaseTaskDescriptor
{

    public VicTaskStartCManagerNDescriptor()
    {
        facility = "Via";
        displayName = "3152";
        description = "3153";
        // Each class is looked up once and kept in a static field, so later descriptors skip the
        // reflection.
        if(VicTaskStartCManagerNDescriptor.displayClassCache == null)
            VicTaskStartCManagerNDescriptor.displayClassCache = classForName("oracle.sysman.vic.VicTaskStartCManagerNDisplay");
        className = VicTaskStartCManagerNDescriptor.displayClassCache.getName();
        if(VicTaskStartCManagerNDescriptor.taskClassCache == null)
            VicTaskStartCManagerNDescriptor.taskClassCache = classForName("oracle.sysman.vic.VicTaskStartCManagerN");
        taskClassName = VicTaskStartCManagerNDescriptor.taskClassCache.getName();
        helpId = "VicStartCManagerN";
    }

    /**
     * Wrapping ClassNotFoundException in an unchecked error lets the constructor call this without
     * a throws clause.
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

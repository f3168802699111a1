package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the event test of the Internal Concurrent Manager waiting on a lock. The name, description and format are message ids in
 * facility "Via".
 */
public class VicEventICMWaitNDescriptor extends EventTestDescriptor
{
    public VicEventICMWaitNDescriptor()
    {
        facility = "Via";
        displayName = "3100";
        description = "3099";
        formatString = "3101";
        className = "oracle.sysman.vic.VicEventValidateNDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.ICMWaitN";
        helpId = "VicICMWaitN";
    }
}

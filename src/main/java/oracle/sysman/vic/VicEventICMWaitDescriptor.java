package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the event test of the Internal Concurrent Manager waiting on a lock (agents 8.1.6 and earlier). The name, description and format are message ids in
 * facility "Via".
 */
public class VicEventICMWaitDescriptor extends EventTestDescriptor
{
    public VicEventICMWaitDescriptor()
    {
        facility = "Via";
        displayName = "3097";
        description = "3096";
        formatString = "3098";
        className = "oracle.sysman.vic.VicEventValidateDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.ICMWait";
        helpId = "VicICMWait";
    }
}

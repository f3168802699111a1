package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the event test of the Conflict Resolution Manager waiting on a lock (agents 8.1.6 and earlier). The name, description and format are message ids in
 * facility "Via".
 */
public class VicEventCRMWaitDescriptor extends EventTestDescriptor
{
    public VicEventCRMWaitDescriptor()
    {
        facility = "Via";
        displayName = "3103";
        description = "3102";
        formatString = "3104";
        className = "oracle.sysman.vic.VicEventValidateDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.CRMWait";
        helpId = "VicCRMWait";
    }
}

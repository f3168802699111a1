package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the event test of the Conflict Resolution Manager waiting on a lock. The name, description and format are message ids in
 * facility "Via".
 */
public class VicEventCRMWaitNDescriptor extends EventTestDescriptor
{
    public VicEventCRMWaitNDescriptor()
    {
        facility = "Via";
        displayName = "3106";
        description = "3105";
        formatString = "3107";
        className = "oracle.sysman.vic.VicEventValidateNDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.CRMWaitN";
        helpId = "VicCRMWaitN";
    }
}

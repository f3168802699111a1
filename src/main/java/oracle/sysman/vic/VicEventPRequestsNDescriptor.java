package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the event test of the pending request time, for the concurrent programs of its filter. The name, description and format are message ids in
 * facility "Via".
 */
public class VicEventPRequestsNDescriptor extends EventTestDescriptor
{
    public VicEventPRequestsNDescriptor()
    {
        facility = "Via";
        displayName = "3094";
        description = "3093";
        formatString = "3095";
        className = "oracle.sysman.vic.VicEventCProgFilterDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.PRequestsN";
        helpId = "VicPRequestsN";
    }
}

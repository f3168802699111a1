package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the event test of the pending request time (agents 8.1.6 and earlier). The name, description and format are message ids in
 * facility "Via".
 */
public class VicEventPRequestsDescriptor extends EventTestDescriptor
{
    public VicEventPRequestsDescriptor()
    {
        facility = "Via";
        displayName = "3091";
        description = "3090";
        formatString = "3092";
        className = "oracle.sysman.vic.VicEventValidateDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.PRequests";
        helpId = "VicPRequests";
    }
}

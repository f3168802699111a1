package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the event test of the pending request backlog (agents 8.1.6 and earlier). The name, description and format are message ids in
 * facility "Via".
 */
public class VicEventRequestQDescriptor extends EventTestDescriptor
{
    public VicEventRequestQDescriptor()
    {
        facility = "Via";
        displayName = "3111";
        description = "3110";
        formatString = "3112";
        className = "oracle.sysman.vic.VicEventValidateDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.RequestQ";
        helpId = "VicRequestQ";
    }
}

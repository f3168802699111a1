package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the event test of the Internal Concurrent Manager up or down (agents 8.1.6 and earlier). The name, description and format are message ids in
 * facility "Via".
 */
public class VicEventUpdownDescriptor extends EventTestDescriptor
{
    public VicEventUpdownDescriptor()
    {
        facility = "Via";
        displayName = "3071";
        description = "3070";
        formatString = "3072";
        className = "oracle.sysman.vic.VicEventValidateDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.Updown";
        helpId = "VicUpdown";
    }
}

package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the event test of an unresponsive Concurrent Manager. The name, description and format are message ids in
 * facility "Via".
 */
public class VicEventDeadManagerDescriptor extends EventTestDescriptor
{
    public VicEventDeadManagerDescriptor()
    {
        facility = "Via";
        displayName = "3129";
        description = "3128";
        formatString = "3130";
        className = "oracle.sysman.vic.VicEventValidateNDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.DeadManager";
        helpId = "VicDeadManager";
    }
}

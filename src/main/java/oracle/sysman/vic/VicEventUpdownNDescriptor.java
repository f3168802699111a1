package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the event test of the Internal Concurrent Manager up or down. The name, description and format are message ids in
 * facility "Via".
 */
public class VicEventUpdownNDescriptor extends EventTestDescriptor
{
    public VicEventUpdownNDescriptor()
    {
        facility = "Via";
        displayName = "3074";
        description = "3073";
        formatString = "3075";
        className = "oracle.sysman.vic.VicEventValidateNDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.UpdownN";
        helpId = "VicUpdownN";
    }
}

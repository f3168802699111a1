package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the event test of inactive pending requests (agents 8.1.6 and earlier). The name, description and format are message ids in
 * facility "Via".
 */
public class VicEventIJobDescriptor extends EventTestDescriptor
{
    public VicEventIJobDescriptor()
    {
        facility = "Via";
        displayName = "3117";
        description = "3116";
        formatString = "3118";
        className = "oracle.sysman.vic.VicEventValidateDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.IJob";
        helpId = "VicIJob";
    }
}

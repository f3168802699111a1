package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the event test of run-alone requests (agents 8.1.6 and earlier). The name, description and format are message ids in
 * facility "Via".
 */
public class VicEventRunAloneDescriptor extends EventTestDescriptor
{
    public VicEventRunAloneDescriptor()
    {
        facility = "Via";
        displayName = "3123";
        description = "3122";
        formatString = "3124";
        className = "oracle.sysman.vic.VicEventValidateDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.RunAlone";
        helpId = "VicRunAlone";
    }
}

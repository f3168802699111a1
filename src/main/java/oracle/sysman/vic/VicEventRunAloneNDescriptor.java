package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the event test of run-alone requests of the concurrent programs of its filter. The name, description and format are message ids in
 * facility "Via".
 */
public class VicEventRunAloneNDescriptor extends EventTestDescriptor
{
    public VicEventRunAloneNDescriptor()
    {
        facility = "Via";
        displayName = "3126";
        description = "3125";
        formatString = "3127";
        className = "oracle.sysman.vic.VicEventCProgFilterOnlyDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.RunAloneN";
        helpId = "VicRunAloneN";
    }
}

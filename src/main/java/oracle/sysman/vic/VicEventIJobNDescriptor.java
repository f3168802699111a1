package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the event test of inactive pending requests of the concurrent programs of its filter. The name, description and format are message ids in
 * facility "Via".
 */
public class VicEventIJobNDescriptor extends EventTestDescriptor
{
    public VicEventIJobNDescriptor()
    {
        facility = "Via";
        displayName = "3120";
        description = "3119";
        formatString = "3121";
        className = "oracle.sysman.vic.VicEventCProgFilterOnlyDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.IJobN";
        helpId = "VicIJobN";
    }
}

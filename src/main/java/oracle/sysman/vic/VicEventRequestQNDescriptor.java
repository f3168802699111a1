package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the event test of the pending request backlog, for the concurrent programs of its filter. The name, description and format are message ids in
 * facility "Via".
 */
public class VicEventRequestQNDescriptor extends EventTestDescriptor
{
    public VicEventRequestQNDescriptor()
    {
        facility = "Via";
        displayName = "3114";
        description = "3113";
        formatString = "3115";
        className = "oracle.sysman.vic.VicEventCProgFilterDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.RequestQN";
        helpId = "VicRequestQN";
    }
}

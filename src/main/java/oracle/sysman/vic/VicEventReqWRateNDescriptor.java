package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the event test of the request warning rate, for the concurrent programs of its filter. The name, description and format are message ids in
 * facility "Via".
 */
public class VicEventReqWRateNDescriptor extends EventTestDescriptor
{
    public VicEventReqWRateNDescriptor()
    {
        facility = "Via";
        displayName = "3086";
        description = "3085";
        formatString = "3087";
        className = "oracle.sysman.vic.VicEventCProgFilterDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.ReqWRateN";
        helpId = "VicReqWRateN";
    }
}

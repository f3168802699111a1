package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the event test of the request error rate, for the concurrent programs of its filter. The name, description and format are message ids in
 * facility "Via".
 */
public class VicEventReqERateNDescriptor extends EventTestDescriptor
{
    public VicEventReqERateNDescriptor()
    {
        facility = "Via";
        displayName = "3080";
        description = "3079";
        formatString = "3081";
        className = "oracle.sysman.vic.VicEventCProgFilterDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.ReqERateN";
        helpId = "VicReqERateN";
    }
}

package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the event test of the request warning rate (agents 8.1.6 and earlier). The name, description and format are message ids in
 * facility "Via".
 */
public class VicEventReqWRateDescriptor extends EventTestDescriptor
{
    public VicEventReqWRateDescriptor()
    {
        facility = "Via";
        displayName = "3083";
        description = "3082";
        formatString = "3084";
        className = "oracle.sysman.vic.VicEventValidateDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.ReqWRate";
        helpId = "VicReqWRate";
    }
}

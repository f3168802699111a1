package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the event test of the request error rate (agents 8.1.6 and earlier). The name, description and format are message ids in
 * facility "Via".
 */
public class VicEventReqERateDescriptor extends EventTestDescriptor
{
    public VicEventReqERateDescriptor()
    {
        facility = "Via";
        displayName = "3077";
        description = "3076";
        formatString = "3078";
        className = "oracle.sysman.vic.VicEventValidateDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.ReqERate";
        helpId = "VicReqERate";
    }
}

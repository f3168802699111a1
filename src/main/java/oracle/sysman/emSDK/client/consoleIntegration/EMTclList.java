package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * EMTclList.
 */
public class EMTclList
{
}

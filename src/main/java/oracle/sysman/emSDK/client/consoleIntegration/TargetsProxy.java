package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * TargetsProxy.
 */
public class TargetsProxy
{
}

package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * TargetProxy.
 */
public class TargetProxy
{
}

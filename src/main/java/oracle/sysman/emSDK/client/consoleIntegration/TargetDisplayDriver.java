package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * TargetDisplayDriver.
 */
public class TargetDisplayDriver
{
}

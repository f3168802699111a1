package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * ToolDisplayDriver.
 */
public interface ToolDisplayDriver
{
}

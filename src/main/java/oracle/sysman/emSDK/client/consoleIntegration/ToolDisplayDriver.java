package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * ToolDisplayDriver - the display driver of the tools (applications) the console launches.
 */
public interface ToolDisplayDriver extends DisplayDriver
{
}

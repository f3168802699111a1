package oracle.sysman.emSDK.client.appComponent;

/**
 * TreeDetailPanel.
 */
public class TreeDetailPanel
{
}

package oracle.sysman.emSDK.client.appComponent;

/**
 * DetailPanel.
 */
public class DetailPanel
{
}

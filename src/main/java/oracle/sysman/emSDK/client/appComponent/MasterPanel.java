package oracle.sysman.emSDK.client.appComponent;

/**
 * MasterPanel.
 */
public class MasterPanel
{
}

package oracle.sysman.emSDK.client.appComponent;

/**
 * MasterSelectionEvent.
 */
public class MasterSelectionEvent
{
}

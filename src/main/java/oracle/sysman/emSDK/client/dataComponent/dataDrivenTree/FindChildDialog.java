package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * FindChildDialog.
 */
public class FindChildDialog extends oracle.ewt.lwAWT.BufferedDialog
{
}

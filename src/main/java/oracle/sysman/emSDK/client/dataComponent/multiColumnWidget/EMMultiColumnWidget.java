package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

/**
 * EMMultiColumnWidget.
 */
public class EMMultiColumnWidget extends MultiColumnWidget
{
}

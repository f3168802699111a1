package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

/**
 * MultiColumnWidget.
 */
public class MultiColumnWidget
{
}

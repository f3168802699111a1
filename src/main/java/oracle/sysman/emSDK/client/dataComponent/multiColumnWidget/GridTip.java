package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

/**
 * GridTip.
 */
public class GridTip
{
}

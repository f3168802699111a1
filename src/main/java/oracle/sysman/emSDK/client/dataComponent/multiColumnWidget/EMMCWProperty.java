package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

/**
 * EMMCWProperty.
 */
public class EMMCWProperty
{
}

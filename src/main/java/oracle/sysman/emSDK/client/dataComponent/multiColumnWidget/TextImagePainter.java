package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

/**
 * TextImagePainter.
 */
public class TextImagePainter
{
}

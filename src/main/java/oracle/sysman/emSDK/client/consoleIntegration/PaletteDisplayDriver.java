package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * PaletteDisplayDriver - the display driver of the drawers of the console's palette.
 */
public interface PaletteDisplayDriver extends DisplayDriver
{
}

package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * PaletteDisplayDriver.
 */
public interface PaletteDisplayDriver
{
}

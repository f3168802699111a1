package oracle.sysman.emSDK.common.registry;

/**
 * PaletteApplication.
 */
public class PaletteApplication
{
}

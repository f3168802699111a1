package oracle.sysman.emSDK.common.registry;

/**
 * Palette.
 */
public class Palette
{
}

package oracle.sysman.emSDK.common.registry;

/**
 * Folder.
 */
public class Folder
{
}

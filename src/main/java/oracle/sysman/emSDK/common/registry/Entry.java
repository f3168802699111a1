package oracle.sysman.emSDK.common.registry;

/**
 * Entry.
 */
public class Entry
{
}

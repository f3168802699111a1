package oracle.sysman.emSDK.client.util.saveComponent;

/**
 * Saveable.
 */
public interface Saveable
{
}

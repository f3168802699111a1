package oracle.sysman.emSDK.client.util.printComponent;

/**
 * Printable.
 */
public interface Printable
{
}

package oracle.sysman.emSDK.client.util.printComponent;

/**
 * PrintGraphics.
 */
public class PrintGraphics
{
}

package oracle.sysman.emSDK.adminObj.server;

/**
 * Attributes.
 */
public class Attributes
{
}

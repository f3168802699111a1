package oracle.sysman.emSDK.adminObj.client;

/**
 * PropertySheet.
 */
public class PropertySheet
{
}

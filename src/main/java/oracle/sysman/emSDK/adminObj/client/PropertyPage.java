package oracle.sysman.emSDK.adminObj.client;

/**
 * PropertyPage.
 */
public class PropertyPage
{
}

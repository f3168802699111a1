package oracle.sysman.emSDK.client.omsClient;

/**
 * VtkBaseTaskDisplay.
 */
public class VtkBaseTaskDisplay
{
}

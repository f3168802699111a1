package oracle.sysman.emSDK.client.omsClient;

/**
 * TargetManager.
 */
public class TargetManager
{
}

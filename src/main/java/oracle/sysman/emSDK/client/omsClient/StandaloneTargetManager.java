package oracle.sysman.emSDK.client.omsClient;

/**
 * StandaloneTargetManager.
 */
public class StandaloneTargetManager
{
}

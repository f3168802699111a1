package oracle.sysman.emSDK.client.omsClient;

/**
 * TargetState.
 */
public class TargetState
{
}

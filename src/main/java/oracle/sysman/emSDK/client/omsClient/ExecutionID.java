package oracle.sysman.emSDK.client.omsClient;

/**
 * ExecutionID.
 */
public class ExecutionID
{
}

package oracle.sysman.emSDK.client.omsClient;

/**
 * ActiveJobInfo.
 */
public class ActiveJobInfo
{
}

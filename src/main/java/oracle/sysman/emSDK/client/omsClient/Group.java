package oracle.sysman.emSDK.client.omsClient;

/**
 * Group.
 */
public class Group
{
}

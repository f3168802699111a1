package oracle.sysman.emSDK.client.omsClient;

/**
 * ActiveJobsResultEnumeration.
 */
public class ActiveJobsResultEnumeration
{
}

package oracle.sysman.emSDK.client.omsClient;

/**
 * LibraryResultEnumeration.
 */
public class LibraryResultEnumeration
{
}

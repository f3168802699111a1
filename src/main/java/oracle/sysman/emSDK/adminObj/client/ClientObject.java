package oracle.sysman.emSDK.adminObj.client;

/**
 * ClientObject.
 */
public class ClientObject
{
}

package oracle.sysman.emSDK.adminObj.server;

/**
 * ServerObjectImpl.
 */
public class ServerObjectImpl
{
}

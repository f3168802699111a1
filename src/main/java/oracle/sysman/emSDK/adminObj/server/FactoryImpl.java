package oracle.sysman.emSDK.adminObj.server;

/**
 * FactoryImpl.
 */
public class FactoryImpl
{
}

package oracle.sysman.emSDK.adminObj.client;

/**
 * ObjectContext.
 */
public class ObjectContext
{
}

package oracle.sysman.emSDK.adminObj.client;

/**
 * ObjectEventAdapter.
 */
public class ObjectEventAdapter
{
}

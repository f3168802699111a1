package oracle.sysman.emSDK.adminObj.client;

/**
 * ObjectEvent.
 */
public class ObjectEvent
{
}

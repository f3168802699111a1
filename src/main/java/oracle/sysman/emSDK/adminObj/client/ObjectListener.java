package oracle.sysman.emSDK.adminObj.client;

/**
 * ObjectListener.
 */
public interface ObjectListener
{
}

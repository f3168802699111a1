package oracle.sysman.emSDK.client.omsClient;

/**
 * VtkEMStateChangeListener.
 */
public interface VtkEMStateChangeListener
{
}

package oracle.sysman.emSDK.client.omsClient;

/**
 * ClientConnectionListener - is told when the connection of the client to the management
 * server is lost or fails.
 */
public interface ClientConnectionListener
{
  public void omsClientConnectionChanged(ClientConnectionEvent event);
}

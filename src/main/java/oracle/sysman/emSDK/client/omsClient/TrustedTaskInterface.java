package oracle.sysman.emSDK.client.omsClient;

/**
 * TrustedTaskInterface - a task display the console trusts with its client data.
 */
public interface TrustedTaskInterface
{
  public void setClientData(ClientData data);
}

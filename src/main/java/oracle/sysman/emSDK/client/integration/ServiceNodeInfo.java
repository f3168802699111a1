package oracle.sysman.emSDK.client.integration;

/**
 * ServiceNodeInfo - the nodes of a service type, with the classes of the credentials of the
 * service and of their display.
 */
public class ServiceNodeInfo extends NodeInfo
{
  /** Credentials class of the service. */
  public String credClassName;
  /** Display of the credentials of the service. */
  public String credDisplayClassName;
}

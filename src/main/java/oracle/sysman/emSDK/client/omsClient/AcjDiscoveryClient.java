package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;

/**
 * AcjDiscoveryClient - an application the console launches after a discovery, for the nodes
 * found with targets of its kind: it is given the nodes and the console's client before its
 * init() and start().
 */
public interface AcjDiscoveryClient
{
  public void setDiscoveredNodes(Target[] nodes);

  public void setClient(Client client);
}

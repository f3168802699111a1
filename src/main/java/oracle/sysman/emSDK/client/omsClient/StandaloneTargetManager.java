package oracle.sysman.emSDK.client.omsClient;

/**
 * StandaloneTargetManager - the targets of an application that runs without the management
 * server (its pages leave out what only the server knows: nodes, agents, listeners).
 */
public class StandaloneTargetManager extends TargetManager
{
  StandaloneTargetManager(Client client)
  {
    super(client);
  }
}

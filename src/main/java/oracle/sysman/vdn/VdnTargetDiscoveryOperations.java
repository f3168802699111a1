package oracle.sysman.vdn;

public interface VdnTargetDiscoveryOperations
{
  /**
   * Removes the target (a node with its targets) from those the server knows.
   */
  void removeTarget(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnTargetRemovalException, oracle.sysman.vdn.VdnException, oracle.sysman.vdn.VdnTypeException;
  /**
   * Pings the agent of the target's node.
   */
  oracle.sysman.vdn.VdnNodeInfo pingAgent(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnTargetHasNoAgentException, oracle.sysman.vdn.VdnException;
} // interface VdnTargetDiscoveryOperations

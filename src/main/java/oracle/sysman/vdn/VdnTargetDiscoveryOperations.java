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
  /**
   * Keeps the node target under the canonical name of its host and returns that name.
   */
  String discoverNode(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTarget node, boolean refresh) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;
  /**
   * Keeps the targets (with their nodes) as configured by hand.
   */
  void addManualTargets(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTargetItem[] targets) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;
  /**
   * Changes the node, net address and user data of the targets configured by hand.
   */
  void updateManualTargets(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdn.VdnTargetItem[] targets) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnException;
} // interface VdnTargetDiscoveryOperations

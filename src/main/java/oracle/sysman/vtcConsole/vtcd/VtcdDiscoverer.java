/*
 * Contract for discovering one named node, optionally as a refresh, and for receiving a vector of
 * nodes.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

interface VtcdDiscoverer
{
  public VtcdDiscoveryInfo discover(String nodeName, boolean refresh);
  public void applianceNodes(Vector rapidWizardNodes);
}

package oracle.sysman.emSDK.client.consoleIntegration;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

/**
 * TargetsProxy - the proxy of a folder of targets in the navigator.
 */
public class TargetsProxy extends TreeProxy
{
  public TargetsProxy()
  {
  }

  public TargetsProxy(DataDrivenTree tree)
  {
    super(tree);
  }
}

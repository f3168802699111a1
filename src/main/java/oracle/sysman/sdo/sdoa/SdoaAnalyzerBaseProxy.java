package oracle.sysman.sdo.sdoa;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

/**
 * The proxy of the nodes of the spatial advisor's trees (schemas and layers): they make the
 * selection the advisor reads and show no details.
 */
public class SdoaAnalyzerBaseProxy extends TreeProxy
{
  public SdoaAnalyzerBaseProxy(DataDrivenTree tree)
  {
    super(tree);
  }
}

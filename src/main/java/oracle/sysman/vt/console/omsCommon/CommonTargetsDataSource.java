package oracle.sysman.vt.console.omsCommon;

import oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

/**
 * The children of a folder of targets of the console's navigator (such as the groups folder):
 * the targets of the types registered under it, ordered as the console orders targets
 * (CommonTreeComparator: by type, then by name, simple names before global ones).
 */
public class CommonTargetsDataSource extends TargetsDataSource
{
  public CommonTargetsDataSource()
  {
    setComparator(new CommonTreeComparator(null));
  }

  public CommonTargetsDataSource(DataDrivenTree tree)
  {
    super(tree);
    setComparator(new CommonTreeComparator(null));
  }
}

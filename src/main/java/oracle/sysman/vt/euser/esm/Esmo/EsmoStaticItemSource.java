package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;

/**
 * The base of the enterprise security tree sources whose items are registered once, in
 * populateItemList.
 */
public abstract class EsmoStaticItemSource extends StaticItemSource
{
  public EsmoStaticItemSource(DataDrivenTree tree)
  {
    super(tree);
  }
}

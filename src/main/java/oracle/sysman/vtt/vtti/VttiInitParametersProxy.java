package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Proxy of the configuration node of an instance (and of its state node): selecting it shows the
 * property sheet of the instance's current configuration, its state and initialization
 * parameters.
 */
public class VttiInitParametersProxy extends VttAdminObjectProxy
{
  public VttiInitParametersProxy(DataDrivenTree tree)
  {
    super(tree, VxxTypeConstants.emTypeStringToTypeIndex("oracle_sysman_init_parameters"),
          "oracle.sysman.vto.vtoi.VtoiInitParamCurConfig");
  }
}

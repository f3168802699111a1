package oracle.sysman.vt.sqlExplain.xPlanBean;

import oracle.sysman.vc.sqlPerf.xPlanData.ExtensionDataDefinition;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;

/**
 * Gives every step of a plan built for the explain plan views a ClientExtData.
 */
public class ClientExtDataDef implements ExtensionDataDefinition
{
  public Class getExtensionDataClassFor(RowSourceData node)
  {
    return ClientExtData.class;
  }
}

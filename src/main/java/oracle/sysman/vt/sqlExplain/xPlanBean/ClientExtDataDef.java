package oracle.sysman.vt.sqlExplain.xPlanBean;

import oracle.sysman.vc.sqlPerf.xPlanData.DMLStatementData;
import oracle.sysman.vc.sqlPerf.xPlanData.ExtensionDataDefinition;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vc.sqlPerf.xPlanData.XPlanDataStore;
import oracle.sysman.vxx.VxxTimeStamp;

/**
 * Gives every step of a plan built for the explain plan views a ClientExtData, and holds the plan
 * in a ClientDataStore (ClientDataMgr casts the store it gets back to one).
 */
public class ClientExtDataDef implements ExtensionDataDefinition
{
  public Class getExtensionDataClassFor(RowSourceData node)
  {
    return ClientExtData.class;
  }

  public XPlanDataStore newXPlanDataStore(String statementId, VxxTimeStamp currentTime,
                                          DMLStatementData root)
  {
    return new ClientDataStore(statementId, currentTime, root);
  }
}

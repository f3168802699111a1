package oracle.sysman.vc.sqlPerf.xPlanData;

import oracle.sysman.vxx.VxxTimeStamp;

/**
 * Says which ExtensionData class, if any, is attached to each step of an execution plan tree,
 * and which kind of XPlanDataStore holds the tree.
 */
public interface ExtensionDataDefinition
{
  /**
   * Returns the ExtensionData subclass to attach to the node, or null for none.
   */
  public Class getExtensionDataClassFor(RowSourceData node);

  /**
   * Returns the data store that holds the plan tree rooted at root.
   */
  public XPlanDataStore newXPlanDataStore(String statementId, VxxTimeStamp currentTime,
                                          DMLStatementData root);
}

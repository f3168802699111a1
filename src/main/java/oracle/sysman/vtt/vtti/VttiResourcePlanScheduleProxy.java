/*
 * Describes a one-column grid that shows the resource manager plan currently set on the instance,
 * read from v$parameter. getMCWProperty pairs that query with its header, width and key column.
 * getVtoObjectType returns an empty string, so no tool class name is given for the row.
 */
package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Proxy of the resource plan schedule node: its grid shows the resource plan the instance runs
 * now.
 */
public class VttiResourcePlanScheduleProxy extends VttGridProxy
{
  public VttiResourcePlanScheduleProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected int getVxxObjectId()
  {
    return VxxTypeConstants.emTypeStringToTypeIndex("oracle_sysman_rsrc_plan_schedule");
  }

  protected String getVtoObjectType()
  {
    return "";
  }

  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty prop = new EMMCWProperty(null, null);
    prop.type = "oracle_sysman_rsrc_plan_schedule";
    prop.setColumnHeaderMsgID("Vtti", new String[] { "3053" });
    prop.dataSourceSQL = getSQLforMCW();
    // The single column, the plan value, also serves as the row key.
    prop.idColumns = new int[] { 0 };
    prop.defaultColumnWidths = new int[] { 300 };
    return prop;
  }

  protected String getSQLforMCW()
  {
    // The filter matches one parameter name, so the grid shows at most one row, holding the plan
    // as set on the instance.
    return "SELECT value \"Plan\" FROM v$parameter WHERE name = 'resource_manager_plan'";
  }
}

/*
 * Describes the grid of a resource plans folder. getMCWProperty combines three headers, widths and
 * the plan name as key column with the query from getSQLforMCW. The type index and the
 * VtoiResourcePlan class name tell the grid-proxy base what each row is.
 */
package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Proxy of the resource plans folder: its grid lists the resource plans of the database.
 */
public class VttiResourcePlansProxy extends VttGridProxy
{
  public VttiResourcePlansProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected int getVxxObjectId()
  {
    return VxxTypeConstants.emTypeStringToTypeIndex("oracle_sysman_rsrc_plan");
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtoi.VtoiResourcePlan";
  }

  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty prop = new EMMCWProperty(null, null);
    prop.type = "oracle_sysman_rsrc_plan";
    // Header 3053 is the same message the plan schedule grid uses for its plan column.
    prop.setColumnHeaderMsgID("Vtti", new String[] { "3053", "3063", "3054" });
    prop.dataSourceSQL = getSQLforMCW();
    prop.idColumns = new int[] { 0 };
    prop.defaultColumnWidths = new int[] { 200, 80, 300 };
    return prop;
  }

  protected String getSQLforMCW()
  {
    // NLS_INITCAP shows the status in initial capitals, and rows are sorted by plan name.
    return "SELECT plan \"Plan\", NLS_INITCAP(status) \"Status\", comments \"Comments\" "
           + "FROM sys.dba_rsrc_plans ORDER BY 1";
  }
}

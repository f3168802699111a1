/*
 * Describes the grid of a resource consumer groups folder to the grid-proxy base. getMCWProperty
 * wraps the query from getSQLforMCW with three column headers, widths and the group name as key.
 * The type index and the tool class name tell the base what kind of object each row is.
 */
package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Proxy of the resource consumer groups folder: its grid lists the consumer groups of the
 * database.
 */
public class VttiResourceGroupsProxy extends VttGridProxy
{
  public VttiResourceGroupsProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected int getVxxObjectId()
  {
    return VxxTypeConstants.emTypeStringToTypeIndex("oracle_sysman_rsrc_group");
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtoi.VtoiResourceGroup";
  }

  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty prop = new EMMCWProperty(null, null);
    prop.type = "oracle_sysman_rsrc_group";
    prop.setColumnHeaderMsgID("Vtti", new String[] { "3055", "3063", "3054" });
    prop.dataSourceSQL = getSQLforMCW();
    // Column 0, the group name, is the row key.
    prop.idColumns = new int[] { 0 };
    // The widths line up with the three headers and the three selected columns.
    prop.defaultColumnWidths = new int[] { 200, 80, 300 };
    return prop;
  }

  protected String getSQLforMCW()
  {
    // NLS_INITCAP shows the status in initial capitals, and rows are sorted by group name.
    return "SELECT consumer_group \"Group\", NLS_INITCAP(status) \"Status\", "
           + "comments \"Comments\" FROM sys.dba_rsrc_consumer_groups ORDER BY 1";
  }
}

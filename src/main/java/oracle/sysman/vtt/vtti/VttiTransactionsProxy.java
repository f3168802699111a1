/*
 * Describes the grid of the in-doubt transactions folder. getMCWProperty builds the headers,
 * widths and row identity, and takes its rows from the query in getSQLforMCW on
 * sys.dba_2pc_pending; getVxxObjectId ties the folder to the transaction type.
 */
package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Proxy of the in-doubt transactions folder: its grid lists the distributed transactions of the
 * database that wait to be resolved.
 */
public class VttiTransactionsProxy extends VttGridProxy
{
  public VttiTransactionsProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected int getVxxObjectId()
  {
    return VxxTypeConstants.emTypeStringToTypeIndex("oracle_sysman_transaction");
  }

  protected String getVtoObjectType()
  {
    return "";
  }

  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty prop = new EMMCWProperty(null, null);
    prop.type = "oracle_sysman_transaction";
    prop.setColumnHeaderMsgID("Vtti", new String[] { "3056", "3057", "3063", "3058" });
    prop.dataSourceSQL = getSQLforMCW();
    // Column 0, the local transaction ID, alone identifies a row. The four header messages, four
    // widths and four selected columns line up one to one, so a column added to the query needs a
    // header and a width too.
    prop.idColumns = new int[] { 0 };
    prop.defaultColumnWidths = new int[] { 150, 250, 100, 150 };
    return prop;
  }

  protected String getSQLforMCW()
  {
    return "SELECT local_tran_id \"Local ID\", global_tran_id \"Global ID\", "
           + "NLS_INITCAP(state) \"State\", fail_time \"Failed\" "
           + "FROM sys.dba_2pc_pending ORDER BY 1";
  }
}

package oracle.sysman.vtt.vttg;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vtt.VttGridProxy;

/**
 * Proxy of the control file node: its grid lists the copies of the control file of the database
 * and their status.
 */
public class VttgControlfileProxy extends VttGridProxy
{
  public VttgControlfileProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * Name, Status.
   */
  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty prop = new EMMCWProperty(null, null);
    prop.type = "oracle_sysman_controlfile";
    prop.setColumnHeaderMsgID("Vto", new String[] { "5000", "5002" });
    prop.dataSourceSQL = getSQLforMCW();
    prop.idColumns = new int[] { 0 };
    prop.defaultColumnWidths = new int[] { 400, 100 };
    return prop;
  }

  protected String getSQLforMCW()
  {
    return "SELECT name \"Name\", NLS_INITCAP(NVL(status, 'VALID')) \"Status\" "
           + "FROM v$controlfile ORDER BY 1";
  }
}

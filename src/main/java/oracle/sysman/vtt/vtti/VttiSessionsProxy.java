package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Proxy of the sessions folder: its grid lists the sessions of the instance; on a release 8.1
 * or later database, with the consumer group of each.
 */
public class VttiSessionsProxy extends VttGridProxy
{
  private boolean m_81orHigher = false;

  public VttiSessionsProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * Tells whether the database is release 8.1 or later.
   */
  public void setDBVersion(boolean is81orHigher)
  {
    m_81orHigher = is81orHigher;
  }

  protected int getVxxObjectId()
  {
    return VxxTypeConstants.emTypeStringToTypeIndex("oracle_sysman_session");
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtoi.VtoiSession";
  }

  /**
   * SID, Serial#, Username, Status, Terminal, Program (and Group); a row is identified by its
   * session and serial numbers.
   */
  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty prop = new EMMCWProperty(null, null);
    prop.type = "oracle_sysman_session";
    if (m_81orHigher)
    {
      prop.setColumnHeaderMsgID("Vtti", new String[] { "3061", "3062", "3063", "3064", "3060",
                                                         "3055" });
      prop.defaultColumnWidths = new int[] { 80, 120, 80, 100, 150, 120 };
    }
    else
    {
      prop.setColumnHeaderMsgID("Vtti", new String[] { "3061", "3062", "3063", "3064", "3060" });
      prop.defaultColumnWidths = new int[] { 80, 120, 80, 100, 150 };
    }
    prop.dataSourceSQL = getSQLforMCW();
    prop.idColumns = new int[] { 0 };
    return prop;
  }

  protected String getSQLforMCW()
  {
    return "SELECT sid || ',' || serial# \"SID\", NVL(username, program) \"Username\", "
           + "NLS_INITCAP(status) \"Status\", terminal \"Terminal\", program \"Program\""
           + (m_81orHigher ? ", resource_consumer_group \"Group\"" : "")
           + " FROM v$session ORDER BY sid";
  }
}

package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Proxy of the locks node: its grid lists the locks of the instance with the session that holds or
 * waits for each and the lock modes.
 */
public class VttiLockProxy extends VttGridProxy
{
  public VttiLockProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected int getVxxObjectId()
  {
    return VxxTypeConstants.emTypeStringToTypeIndex("oracle_sysman_lock");
  }

  protected String getVtoObjectType()
  {
    return "";
  }

  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty prop = new EMMCWProperty(null, null);
    prop.type = "oracle_sysman_lock";
    prop.setColumnHeaderMsgID("Vtti", new String[] { "3050", "3062", "3061", "3051", "3052" });
    prop.dataSourceSQL = getSQLforMCW();
    prop.idColumns = new int[] { 0 };
    prop.defaultColumnWidths = new int[] { 60, 120, 60, 100, 100 };
    return prop;
  }

  protected String getSQLforMCW()
  {
    return "SELECT l.type \"Type\", s.username \"Username\", l.sid \"SID\", "
           + "l.lmode \"Mode Held\", l.request \"Mode Requested\" "
           + "FROM v$lock l, v$session s WHERE l.sid = s.sid ORDER BY 3";
  }
}

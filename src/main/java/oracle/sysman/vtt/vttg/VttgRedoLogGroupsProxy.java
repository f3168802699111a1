/*
 * Supplies the grid of the redo log groups folder. getMCWProperty sets the type, headers, widths
 * and id column and takes its query from getSQLforMCW, while getSession picks the session it runs
 * on.
 */
package oracle.sysman.vtt.vttg;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Proxy of the redo log groups folder: its grid lists the redo log groups of the database with
 * their status, archiving, size and sequence.
 */
public class VttgRedoLogGroupsProxy extends VttGridProxy
{
  private VdbIDLSession m_session;

  public VttgRedoLogGroupsProxy(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree);
    m_session = session;
  }

  protected VdbIDLSession getSession()
  {
    // Falls back to the inherited session when the constructor was given null.
    return (m_session != null) ? m_session : super.getSession();
  }

  protected int getVxxObjectId()
  {
    return VxxTypeConstants.emTypeStringToTypeIndex("oracle_sysman_redologgroup");
  }

  protected String getVtoObjectType()
  {
    return "";
  }

  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty prop = new EMMCWProperty(null, null);
    prop.type = "oracle_sysman_redologgroup";
    // Six header ids, one per column of the query below, in the same order; the six widths follow
    // that order too.
    prop.setColumnHeaderMsgID("Vto",
                              new String[] { "5010", "5012", "5013", "5014", "5015", "5041" });
    prop.dataSourceSQL = getSQLforMCW();
    prop.idColumns = new int[] { 0 };
    prop.defaultColumnWidths = new int[] { 60, 80, 60, 80, 80, 100 };
    return prop;
  }

  protected String getSQLforMCW()
  {
    // Size is in kilobytes, so a 52428800-byte log shows as 51200; rows sort by group number.
    return "SELECT group# \"Group\", NLS_INITCAP(status) \"Status\", "
           + "NLS_INITCAP(archived) \"Archived\", ROUND(bytes / 1024) \"Size (KB)\", "
           + "sequence# \"Sequence\", first_change# \"First Change\" "
           + "FROM v$log ORDER BY 1";
  }
}

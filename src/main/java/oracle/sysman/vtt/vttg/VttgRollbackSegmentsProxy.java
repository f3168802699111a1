/*
 * Supplies the grid of the rollback segments folder. getMCWProperty sets the type, headers, widths
 * and id column and takes its query from getSQLforMCW, and getSession prefers the constructor's
 * session over the inherited one.
 */
package oracle.sysman.vtt.vttg;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttGridProxy;

/**
 * Proxy of the rollback segments folder: its grid lists the rollback segments of the database with
 * their tablespace, status and extents.
 */
public class VttgRollbackSegmentsProxy extends VttGridProxy
{
  private VdbIDLSession m_session;

  public VttgRollbackSegmentsProxy(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree);
    m_session = session;
  }

  protected VdbIDLSession getSession()
  {
    // A null session from the constructor falls back to the inherited one.
    return (m_session != null) ? m_session : super.getSession();
  }

  protected int getVxxObjectId()
  {
    return 10;
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtog.VtogRollbackSegment";
  }

  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty prop = new EMMCWProperty(null, null);
    prop.type = "oracle_sysman_rollbackSegment";
    // Four header ids, one per query column, in order.
    prop.setColumnHeaderMsgID("Vto", new String[] { "5020", "5021", "5002", "5025" });
    prop.dataSourceSQL = getSQLforMCW();
    prop.idColumns = new int[] { 0 };
    prop.defaultColumnWidths = new int[] { 150, 150, 80, 60 };
    return prop;
  }

  protected String getSQLforMCW()
  {
    // The (+) outer join keeps segments that have no matching v$rollstat row, and NVL shows their
    // extents as 0 instead of null.
    return "SELECT s.segment_name \"Name\", s.tablespace_name \"Tablespace\", "
           + "NLS_INITCAP(s.status) \"Status\", NVL(r.extents, 0) \"Extents\" "
           + "FROM sys.dba_rollback_segs s, v$rollstat r WHERE s.segment_id = r.usn(+) ORDER BY 1";
  }
}

package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base for the grid proxies of the replication folders, whose grid is read on the session given
 * at construction.
 */
public abstract class VttlRMGridProxy extends VttGridProxy
{
  private VdbIDLSession m_session;

  public VttlRMGridProxy(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree);
    m_session = session;
  }

  /**
   * The session given, else that of the folder selected.
   */
  protected VdbIDLSession getSession()
  {
    return (m_session != null) ? m_session : super.getSession();
  }

  /**
   * True when the database version is at least releaseLevel. It also stays true without a
   * session or when the comparison fails, so callers take the newer-version path, as the
   * replication data sources do.
   */
  protected boolean isOracleVersion(String releaseLevel)
  {
    VdbIDLSession session = getSession();
    if (session == null)
      return true;
    try
    {
      return session.compareDatabaseProductVersionTo(releaseLevel) >= 0;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out(e.toString());
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e.toString());
    }
    return true;
  }
}

package oracle.sysman.vbo;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb._tie_VdbCORBASession;

/******************************************************************************
 * The database object server of a client that runs its server objects in its
 * own process instead of the management server's: the objects it hands out
 * are called directly, and the sessions they work through are opened by the
 * client.
 ******************************************************************************/
public class VboDBServerFat extends VboDBServerTemp
{
  public VboDBServerFat()
  {
    super();
  }

  /**
   * See VboDBServerTemp(boolean).
   */
  public VboDBServerFat(boolean keepObjects)
  {
    super(keepObjects);
  }

  /**
   * The auto-commit session behind a session handed out by a server in this
   * process.
   */
  public static VdbAutoCommitSession getACSessionFromIDLSession(VdbCORBASession sess)
  {
    if (sess == null)
      return null;
    return (VdbAutoCommitSession) ((_tie_VdbCORBASession) sess)._delegate();
  }
}

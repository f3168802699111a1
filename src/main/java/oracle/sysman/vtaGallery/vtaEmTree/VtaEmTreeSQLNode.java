package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.sysman.vdb.VdbIDLSession;

/**
 * A node of the navigator tree that stands for objects of one target database, and holds the
 * session to that database on which its children are fetched.
 */
public interface VtaEmTreeSQLNode
{
  /**
   * The session of the node's target database, or null when none is open yet.
   */
  public VdbIDLSession getSession();

  public void setSession(VdbIDLSession session);

  /**
   * The name of the node's target database.
   */
  public String getTargetName();
}

package oracle.sysman.vt.standby;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;

/**
 * A session of a standby configuration that was added, removed or replaced, with what the tree
 * should do about it: the action (0 none, 1 expand the node, 2 select it, 3 a switchover or
 * failover, whose node is reselected but not expanded again) and the reason (1 a new connection,
 * 0 otherwise).
 */
public class StandbySessionEvent extends VtaDbSessionEvent
{
  public int action;
  public int reason;

  public StandbySessionEvent(Object source, String targetName, VdbIDLSession session, int action,
                             int reason)
  {
    super(source, targetName, session);
    this.action = action;
    this.reason = reason;
  }

  /**
   * Whether the node of the configuration is to be expanded.
   */
  public boolean doExpand()
  {
    return action == 1;
  }

  /**
   * Whether the node of the configuration is to be selected again, its panes redrawn.
   */
  public boolean doSelection()
  {
    return action == 2 || action == 3;
  }
}

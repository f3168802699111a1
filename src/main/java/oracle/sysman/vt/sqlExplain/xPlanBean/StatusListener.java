package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.util.EventListener;

/**
 * Told when the explain plan's data manager becomes busy (with a progress message) or idle.
 */
public interface StatusListener extends EventListener
{
  public void statusChanged(StatusChangedEvent ev);
}

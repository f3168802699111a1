package oracle.sysman.vt.outlineMgmt;

import java.util.EventListener;

/**
 * Told when the outline list becomes empty or no longer is.
 */
public interface OutlineMgmtListEmptyListener extends EventListener
{
  public void handleListEmptyEvent(OutlineMgmtListEmptyEvent e);
}

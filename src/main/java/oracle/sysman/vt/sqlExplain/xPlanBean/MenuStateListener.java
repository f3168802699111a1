package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.util.EventListener;

/**
 * Told when a command of the plan changes the state of its menu items.
 */
public interface MenuStateListener extends EventListener
{
  public void menuStateChanged(MenuStateChangedEvent ev);
}

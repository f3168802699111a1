package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.util.EventObject;

/**
 * A command of the plan (view, orientation, zoom...) was done; the menu items of its group follow
 * it.
 */
public class MenuStateChangedEvent extends EventObject
{
  private int m_cmdId;

  public MenuStateChangedEvent(Object source, int cmdId)
  {
    super(source);
    m_cmdId = cmdId;
  }

  public int getCmdId()
  {
    return m_cmdId;
  }
}

// Stands in for the outside oracle.ewt toolkit: a popup menu about to show, shown or hidden.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Component;

import oracle.ewt.event.EwtEvent;

public class LWPopupMenuEvent extends EwtEvent
{
  public static final int MENU_POPPING_UP = 2001;
  public static final int MENU_POPPED_UP = 2002;
  public static final int MENU_POPPED_DOWN = 2003;

  public LWPopupMenuEvent(LWPopupMenu source, int id, Component invoker)
  {
    super(source, id);
    m_invoker = invoker;
  }

  /** The component the menu was popped up for. */
  public Component getMenuInvoker()
  {
    return m_invoker;
  }

  private final Component m_invoker;
}

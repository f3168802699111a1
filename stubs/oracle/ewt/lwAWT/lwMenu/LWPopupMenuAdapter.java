// Stands in for the outside oracle.ewt toolkit: a popup menu listener doing nothing.
package oracle.ewt.lwAWT.lwMenu;

public class LWPopupMenuAdapter implements LWPopupMenuListener
{
  public void menuPoppingUp(LWPopupMenuEvent e)
  {
  }

  public void menuPoppedUp(LWPopupMenuEvent e)
  {
  }

  public void menuPoppedDown(LWPopupMenuEvent e)
  {
  }
}

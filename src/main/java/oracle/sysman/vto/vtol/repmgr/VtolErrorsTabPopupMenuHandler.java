/*
 * Shows a two-item popup menu when a header is pressed with the right (meta) button or the
 * platform popup trigger, and passes the chosen item to the owning errors page as a list report or
 * an object report. Any other press goes to the default NullInputHandler behaviour.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.sysman.emSDK.common.nls.MessageBundle;

class VtolErrorsTabPopupMenuHandler extends NullInputHandler
                                                  implements ActionListener
{

  /**
   * The menu and its items are built once and reused. The handler registers itself as the menu's
   * action listener, so selecting either item reaches actionPerformed.
   */
  public VtolErrorsTabPopupMenuHandler(VtolErrorsPage errPg)
  {
    m_errorsPage = errPg;

    m_menu = new PopupMenu();
    m_listMenuItem = new MenuItem(msgBundle.getMessage("5045", false));
    m_objectMenuItem = new MenuItem(msgBundle.getMessage("5046", false));

    m_menu.add(m_listMenuItem);
    m_menu.add(m_objectMenuItem);

    m_menu.addActionListener(this);
  }

  public void mousePressed(MouseEvent event, Header fromHeader, int headerPosition)
  {
     if(event.isMetaDown() || event.isPopupTrigger())
     {
       // The menu is attached to the header before showing it, because an AWT PopupMenu needs a
       // parent in the origin component's hierarchy to be displayed.
       fromHeader.add(m_menu);

       Point displayPoint = fromHeader.getCanvasOrigin();

       // Only the vertical position is adjusted, by the canvas origin's y plus the pressed item's
       // position. For example, an origin y of 20, an item position of 40 and a click at y 5 place
       // the menu at y 65, with x taken directly from the click.
       int heightToAdd = fromHeader.getItemPosition(headerPosition);
       displayPoint.y += heightToAdd;

       m_menu.show(fromHeader,
                   event.getX(),
                   (event.getY() + displayPoint.y));
     }
     else
       super.mousePressed(event, fromHeader, headerPosition);
  }

  public void actionPerformed(ActionEvent event)
  {
     String action = event.getActionCommand();

     // Each item's action command defaults to its label, so the event's command is matched against
     // the items' current commands.
     if (action.equals(m_listMenuItem.getActionCommand()))
       m_errorsPage.onListReport();
     else if (action.equals(m_objectMenuItem.getActionCommand()))
       m_errorsPage.onObjectReport();
  }

  private VtolErrorsPage m_errorsPage;

  private PopupMenu m_menu;
  private MenuItem  m_listMenuItem;
  private MenuItem  m_objectMenuItem;

  private static MessageBundle msgBundle =
    MessageBundle.getMessageBundle("Vtol");
}

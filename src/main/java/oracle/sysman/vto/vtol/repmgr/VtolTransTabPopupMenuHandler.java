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

/**
 * <p>  Contains the Popup Menu used by Vtol within the <code>VtolTransactionsPage</code></p>
 * <p>  This is a header event handler which handles right mouse/popup trigger events.
 *      Overrides the mousePressed method and creates a pop-up at the current position of the mouse pointer.</p>
 */

class VtolTransTabPopupMenuHandler extends NullInputHandler implements ActionListener
{

   /* =========================================== */
   /* Data members                                */
   /* =========================================== */
    private VtolTransactionsPage m_transPage;
    private PopupMenu               m_menu;
    private MenuItem                m_listMenuItem;
    private MenuItem                m_objectMenuItem;

    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");


    /* =========================================== */
    /* Constructor                                 */
    /* =========================================== */
    public VtolTransTabPopupMenuHandler(VtolTransactionsPage transPage)
    {
        m_transPage = transPage;

        // Create the Popup
        m_menu      = new PopupMenu();

        // Create the menu items
        m_listMenuItem      = new MenuItem(msgBundle.getMessage("5045", false));
        m_objectMenuItem    = new MenuItem(msgBundle.getMessage("5046", false));

        // add them to the popup menu
        m_menu.add(m_listMenuItem);
        m_menu.add(m_objectMenuItem);
        m_menu.addActionListener(this);
    }

    /* =========================================== */
    /* Input Handler Methods                       */
    /* =========================================== */

    /**
     * Shows the popup menu on a popup trigger; otherwise passes the event on.
     * @param event   mouse event
     * @param target  the header being clicked on.
     * @param column  the item clicked on.
     */
    public void mousePressed(MouseEvent event, Header target, int column)
    {
        // Presses that are neither a popup trigger nor meta-down (the right button on some
        // platforms) keep the header's default handling.
        if(!(event.isMetaDown()) && !(event.isPopupTrigger()))
        {
            super.mousePressed(event,target,column);
            return;
        }
        // Popup Trigger...

        // Add the popup to the header.
        target.add(m_menu);

        // Show the pop at the mouse pointer.
        Point p = target.getCanvasOrigin();
        // Menu y is the canvas origin plus the clicked item's position plus the event y, e.g. 0 +
        // 40 + 5 = 45. Menu x is the event x unchanged.
        int y   = target.getItemPosition(column);
        p.y     += y;
        m_menu.show(target, event.getX(), p.y + event.getY());
    }


    /**
     *  Listens for the menu item events.
     * @param   event     the menu item event.
     *
     */
    public void actionPerformed(ActionEvent event)
    {
        String command = event.getActionCommand();

        // A menu item reports its label as the action command unless one is set. The two labels
        // must therefore differ for this dispatch to work.
        if(command.equals(m_listMenuItem.getActionCommand()))
        {
            m_transPage.onListReport();
        }
        else if(command.equals(m_objectMenuItem.getActionCommand()))
        {
            m_transPage.onObjectReport();
        }
    }

}

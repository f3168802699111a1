/*
 * Pressing the right mouse button, or a platform popup trigger, on a header item opens a two-item
 * menu at that item. Choosing an item calls onListReport or onObjectReport on the errors page
 * given to the constructor. All other presses go to the superclass handler.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.sysman.emSDK.common.nls.MessageBundle;

// Header input handler that shows a context menu with the two report actions.
class VtolErrorsTabPopupMenuHandler extends NullInputHandler implements
		ActionListener
{
	private VtolApplyErrorsPage m_errorsPage;
	private PopupMenu m_menu;
	private MenuItem m_listMenuItem;
	private MenuItem m_objectMenuItem;
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	public VtolErrorsTabPopupMenuHandler(VtolApplyErrorsPage iObj)
	{
		m_errorsPage = iObj;
		m_menu = new PopupMenu();
		m_listMenuItem = new MenuItem( msgBundle.getMessage("5045", false) ); 
		m_objectMenuItem = new MenuItem( msgBundle.getMessage("5046", false) ); 
		m_menu.add(m_listMenuItem);
		m_menu.add(m_objectMenuItem);
		// One listener on the menu receives both items' events; actionPerformed tells them apart
		// by action command.
		m_menu.addActionListener(this);
	}

	@Override
	public void mousePressed(MouseEvent me, Header header, int item)
	{
		// don't delegate if we've got the right-click button
		if (me.isMetaDown() || me.isPopupTrigger()) {
			// A PopupMenu must belong to the component it is shown on, so it is attached to this
			// header before show.
			header.add(m_menu);
			Point p = header.getCanvasOrigin();
			int pos = header.getItemPosition(item);
			// The item's position plus the canvas origin turns the press point into header
			// coordinates, so the menu opens at the pressed item.
			p.y += pos;
			m_menu.show(header, me.getX(), p.y + me.getY());
			return;
		}

		super.mousePressed(me, header, item);
	}

	public void actionPerformed(ActionEvent ae)
	{
		String action = ae.getActionCommand();

		if (action.equals(m_listMenuItem.getActionCommand())) 
		{
			m_errorsPage.onListReport();
		}
		else if (action.equals(m_objectMenuItem.getActionCommand()))
		{
			m_errorsPage.onObjectReport();
		}
	}
}

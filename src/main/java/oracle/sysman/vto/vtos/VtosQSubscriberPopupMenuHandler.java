package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosQSubscriberList;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Row header handler offering Delete for a selected subscriber row; a delete removes it from the
 * list, the queue and the table.
 */
public class VtosQSubscriberPopupMenuHandler extends NullInputHandler
	implements ActionListener
{
    public VtosQSubscriberPopupMenuHandler(VbosQSubscriberList subscribers,
										   VtxSingleRowSelection gridSelection,
										   VtosQSubscriberPage subPage)
    {

    	// Keep a reference to the subscribers
        this.subscribers = subscribers;
   		this.gridSelection = gridSelection;
		page = subPage;
		menu = new PopupMenu();
		// Created once and re-added to the menu each time it is shown.
		deleteMenuItem = new MenuItem(m_msgBundle.getMessage("3809",
											false));
		menu.addActionListener(this);
    } //VtosQSubscriberPopupMenuHandler()

    public void setObject(VbosQueue obj)
    {
        this.obj = obj;
    } //setObject()

    public void mousePressed(MouseEvent e,
							 Header header,
							 int item)
    {
    	// If we added the menu, we need to remove it.
		if (added)
		{
			// The menu is attached to a parent each time it is shown, so it is detached first to
			// avoid adding it twice.
			menu.getParent().remove(menu);
			added = false;
		} //if

		// Meta-down covers a right click where the platform does not report a popup trigger.
		if (e.isMetaDown() ||
			e.isPopupTrigger())
		{
			// Only a selected row gets the menu.
			if (gridSelection.isRowSelected(item) == false)
			{
				return;
			} //if

			// if this is the last row, then don't show the menus
			if (item >= subscribers.size() - 1)
			{
				// The last row is the blank entry row, not a subscriber yet, so nothing can be
				// deleted there.
				super.mousePressed(e,
								   header,
								   item);
				return;
			} //if

			menu.removeAll();
			Component e_parent = header.getParent();

			// walk up to the top-level parent, stopping at the console
			while (e_parent.getParent() != null &&
				   e_parent.getParent() != e_parent)
			{
				// Attaching the popup high up lets it display over the whole window.
				e_parent = e_parent.getParent();
				if (e_parent.getClass().getName().equals(
						"oracle.sysman.vt.console.app.Console"))
				{
					break;
				} //if
			} //while

			// Menu buttons:
			//		Delete
			e_parent.add(menu);
			menu.add(deleteMenuItem);

			Point origin = header.getCanvasOrigin();
			int y = header.getItemPosition(item);
			// Adds the item's offset in the header canvas so the menu opens at the clicked row.
			origin.y += y;
			menu.show(header,
					  e.getX(),
					  origin.y + e.getY());

			// Remembered because the menu callback carries no row number.
			this.item = item;
			added = true;
		} //if
		else
		{
			super.mousePressed(e,
							   header,
							   item);
		} //else
    } //mousePressed()

    public void mouseReleased(MouseEvent e,
                              Header header,
                              int item)
    {
    } //mouseReleased()

    public void actionPerformed(ActionEvent e)
    {
    	// Always remove when menu item has been fired.
		menu.getParent().remove(menu);
		added = false;

		SpreadTable mySpreadTable = page.getTable();

		boolean isold = false;
		String temp = e.getActionCommand();
		try
		{
			// "Delete" was clicked.
			if (temp.equals(deleteMenuItem.getActionCommand()))
			{
				isold = false;

				if (!isold)
				{
					// The same index is removed from the list, the queue and the data source so
					// all three stay aligned.
					subscribers.removeSubscriber((short) item);
					obj.removeSubscriber((short) item);
					((VtosQSubscriberDataSource) mySpreadTable.
																  getGrid().
																  getDataSource()
					).
						removeRows(item, 
								   1);
					// Lets the page mark itself modified.
					page.popupMenuItemPerformed();
				} //if
			} //if
		} //try
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("Exception: VtosTableColPopupMenuHandler.actionPerformed(): " +
							   ex.getMessage());
			ex.printStackTrace();
		} //catch(...)
    } //actionPerformed()

	/*displays a modal dialog with parent: the AWT Component,
		message and type. Returns the int value of the button hit */
	public static int showAlert(Component parent,
									   String msg,
									   int type,
									   int style)
	{
		BufferedFrame fmain = VtxWindowsUtil.getFrame(parent);
		// Returned unchanged when no frame is found and no alert is shown.
		int result = 4;
		if (fmain != null)
		{
			AppAlert a = new AppAlert(fmain,
									  msg,
									  type,
									  style);

			result = a.runAlert();
		} //if
		return result;
	} //showAlert()

	/** The message bundle used for the popup menu. */
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	/** VbosQueue to operate under. */
	private VbosQueue obj;
	/** The subscribers. */
	private VbosQSubscriberList subscribers;
    private VtxSingleRowSelection gridSelection;
	/** VtosQSubscriberPage that created us. */
	private VtosQSubscriberPage page;
	// The popup menu that we use.
	private PopupMenu menu;
	private MenuItem insertBeforeMenuItem;
	private MenuItem insertAfterMenuItem;
	private MenuItem moveUpMenuItem;
	private MenuItem moveDownMenuItem;
	private MenuItem deleteMenuItem;

	/** Boolean value for whether or not the menu is currently visible. */
	private boolean added;
	/** Row index the menu was shown for. */
	private int item;

} //class VtosQSubscriberPopupMenuHandler

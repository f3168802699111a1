/*
 * Shows a right-click menu on the row header of the constraints grid and removes the chosen
 * constraint. mousePressed offers drop for a constraint that already exists and remove for a new
 * one. actionPerformed treats both choices the same way: the constraint is removed from the list,
 * the table object and the grid, then the page is notified.
 */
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
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTabConstraintList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTabConsPopupMenuHandler extends NullInputHandler
        implements ActionListener
{
    public VtosTabConsPopupMenuHandler(VbosTabConstraintList constraints,
                                       VtxSingleRowSelection gridSelection,
                                       VtosTableConsPage page)
    {
        this.constraints   = constraints;
        this.gridSelection = gridSelection;
        this.page          = page;

        menu = new PopupMenu();

        dropMenuItem        = new MenuItem(m_msgBundle.getMessage("3632", false));
        removeMenuItem      = new MenuItem(m_msgBundle.getMessage("3631", false));

        menu.addActionListener(this);
    }

    public void setObject(VbosTable obj)
    {
        this.obj = obj;
    }

    public void mousePressed(MouseEvent event, Header header, int item)
    {
		// In read-only mode every press goes to the base handler, and no menu appears.
		if (page.getPS().getObject().isReadOnlyMode()) 
        {
			super.mousePressed(event, header, item);
			return;
		}

        if (added)
        {
            menu.getParent().remove(menu);
            added = false;
        }

        if (!(event.isMetaDown() || event.isPopupTrigger()))
        {
            super.mousePressed(event, header, item);
            return;
        }

        // A right-click on an unselected row is dropped without reaching the base handler, so the
        // selection stays as it was.
        if (!gridSelection.isRowSelected(item))    // The user right clicked on unselected row
        {
            return;
        }

        // With four constraints, rows 0 to 2 can get a menu and row 3 never does.
        if (item >= constraints.size() - 1)              // Ignore for the last row
        {
            super.mousePressed(event, header, item);
            return;
        }

        menu.removeAll();

        Component parent = header.getParent();
        while ((parent.getParent() != null) &&
                (parent.getParent() != parent))
        {
            parent = parent.getParent();
            if (parent.getClass().getName().equals("oracle.sysman.vt.console.app.Console"))
                break;
        }
        parent.add(menu);

        // Only one of the two items is ever shown, chosen by whether the constraint is new.
        if (!constraints.constraintAtIndex(item).isNew)
            menu.add(dropMenuItem);
        else
            menu.add(removeMenuItem);

        Point contentPoint = header.getCanvasOrigin();
        int itemPos = header.getItemPosition(item);
        contentPoint.y += itemPos;

        menu.show(header, event.getX(),
                  contentPoint.y+event.getY());
        this.item = item;
        added = true;
    }

    public void mouseReleased(MouseEvent event, Header header, int item)
    {
    }

    public void actionPerformed(ActionEvent event)
    {
        menu.getParent().remove(menu);
        added = false;

        SpreadTable table = page.getConsTable();
        String command = event.getActionCommand();

        try
        {
            if ((command.equals(dropMenuItem.getActionCommand())) ||
                (command.equals(removeMenuItem.getActionCommand())))
            {
                // The same index is removed from the list, the table object and the grid, in that
                // order, so all three stay aligned.
                constraints.removeConstraint((short) item);
                obj.removeConstraint((short) item);

                VtosTableConsDataSource source = (VtosTableConsDataSource)
                    table.getGrid().getDataSource();
                source.removeRows(item, 1);

                // After a removal, the page hears of the deleted constraint before the general
                // menu-action callback.
                page.constraintDeleted();

                page.popupMenuItemPerformed();
            }
        }
        catch (VboInsufficientInitException ex)
        {
            VxxtTRACE.out("Exception: " +
                          "VtosTabConsPopupMenuHandler.actionPerformed(): " +
                          ex.getMessage());
            ex.printStackTrace();
        }
    }

    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    private VbosTable obj;

    private VbosTabConstraintList constraints;
    private VtxSingleRowSelection gridSelection;

    private VtosTableConsPage page;

    private PopupMenu menu;
    private MenuItem dropMenuItem;
    private MenuItem removeMenuItem;

    /**
     * True while the menu is attached to a parent, so the next press detaches it before adding it
     * again.
     */
    private boolean added;
    /**
     * The row the menu was opened on, which actionPerformed uses as the constraint index to
     * remove.
     */
    private int item;
}

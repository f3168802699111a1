/*
 * Offers a single remove item on the row header of the grid that lists one constraint's column
 * pairs, and deletes the clicked pair from that constraint. The page must set the constraint with
 * setCurrentConsIndex before a menu can appear. mousePressed also requires an editable object, a
 * selected row, and a constraint that is new or in ASM mode. actionPerformed removes the grid row,
 * rebuilds the constraint's table and referenced column arrays without that entry, and has the
 * table object drop the same position.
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
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTabConsDefPopupMenuHandler extends NullInputHandler
        implements ActionListener
{
    public VtosTabConsDefPopupMenuHandler(VbosTabConstraintList constraints,
                                          VtxSingleRowSelection gridSelection,
                                          VtosTableConsPage page)
    {
        this.constraints   = constraints;
        this.gridSelection = gridSelection;
        this.page          = page;

        menu = new PopupMenu();

        removeMenuItem      = new MenuItem(m_msgBundle.getMessage("3631", false));

        menu.addActionListener(this);
    }

    public void setObject(VbosTable obj)
    {
        this.obj = obj;
    }
    
    public void setASMMode(boolean bMode)
    {
        m_asmMode = bMode;
    }


    /**
     * The index into the constraint list whose columns this grid shows; it stays -1 until the page
     * sets it.
     */
    public void setCurrentConsIndex(short index)
    {
        currentConsIndex = index;
    }

    public void mousePressed(MouseEvent event, Header header, int item)
    {
		// In read-only mode every press goes to the base handler, so no menu ever appears.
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

        // Only a selected row can open the menu, so the row acted on is the one the user sees
        // highlighted.
        if (!gridSelection.isRowSelected(item))    // The user right clicked on unselected row
        {
            super.mousePressed(event, header, item);
            return;
        }

        // A value of -1 means no constraint is current, and there is nothing to edit.
        if (currentConsIndex == -1)                // No constraint is selected
        {
            super.mousePressed(event, header, item);
            return;
        }

        VbosTabConstraint constraint = constraints.constraintAtIndex(currentConsIndex);

        // Existing constraints can only be changed in ASM mode.
        if (!constraint.isNew && !m_asmMode)
        {
            super.mousePressed(event, header, item);
            return;
        }

        // The bound comes from the constraint's own column count. With three table columns, rows 0
        // and 1 can get a menu and row 2 cannot.
        if (item >= (constraint.columns.tableColumns.length - 1))              // Ignore for the last row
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
        // The menu must belong to a component before show; it climbs the same way as the column
        // handler.
        parent.add(menu);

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

        SpreadTable table = page.getConsDefTable();


        String command = event.getActionCommand();

        if (command.equals(removeMenuItem.getActionCommand()))
        {
            VtosTableConsDefDataSource source = (VtosTableConsDefDataSource)
                table.getGrid().getDataSource();

            // The grid row goes first, then both arrays are rebuilt; the referenced array is
            // assumed to be at least item + 1 long as well.
            source.removeRows(item, 1);

            VbosTabConstraint tcons = constraints.constraintAtIndex(currentConsIndex);
            // For example, with table columns {A, B, C, D} and item 1, element 0 is copied, then C
            // and D fill slots 1 and 2, giving {A, C, D}.
            String[] tabColumns = new String[tcons.columns.tableColumns.length - 1];
            String[] refColumns = new String[tcons.columns.refdColumns.length - 1];

            System.arraycopy(tcons.columns.tableColumns, 0, tabColumns, 0, item);
            System.arraycopy(tcons.columns.tableColumns, item + 1, tabColumns, item,
                             tcons.columns.tableColumns.length - item - 1);

            System.arraycopy(tcons.columns.refdColumns, 0, refColumns, 0, item);
            System.arraycopy(tcons.columns.refdColumns, item + 1, refColumns, item,
                             tcons.columns.refdColumns.length - item - 1);

            tcons.columns.tableColumns = tabColumns;
            tcons.columns.refdColumns  = refColumns;

            try
            {
                // The table object is told to drop the same position so it agrees with the arrays
                // edited above.
                obj.setConsRemoveAColumn(currentConsIndex,
                                         (short) item);
            }
            catch (VboInsufficientInitException ex)
            {
                VxxtTRACE.out("Exception: " +
                              "VtosTableConsDefDataSource.setData(): " +
                              ex.getMessage());
                ex.printStackTrace();
            }
            // The page is notified even when the table object's update failed and was only traced.
            page.popupMenuItemPerformed();
        }
    }

    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    private VbosTable obj;

    private VbosTabConstraintList constraints;
    private VtxSingleRowSelection gridSelection;
    /**
     * Starts at -1, so no menu opens until the page sets a constraint.
     */
    private short currentConsIndex = -1;

    private VtosTableConsPage page;

    private PopupMenu menu;
    private MenuItem removeMenuItem;

    private boolean added;
    private int item;

    private boolean m_asmMode;

}

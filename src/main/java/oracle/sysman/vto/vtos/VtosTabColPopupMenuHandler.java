/*
 * Shows a right-click menu on the row header of the table's column grid and applies the chosen
 * edit to the column list and the table object. mousePressed picks the items to offer for the
 * clicked row, records that row in item and attaches the menu to a top-level component. The choice
 * of items depends on whether that column and its neighbours are new and whether ASM mode is on.
 * actionPerformed then detaches the menu and acts on the recorded row, keeping the column list,
 * the table object, the grid data source, the selection and the row-header images in step.
 * setObject must be called before an insert or move is chosen, since those paths use obj.
 */
package oracle.sysman.vto.vtos;

import java.awt.Color;
import java.awt.Component;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as both the row-header input handler and the menu's listener, so every menu choice comes
 * back to actionPerformed on this same instance.
 */
public class VtosTabColPopupMenuHandler extends NullInputHandler
        implements ActionListener
{
    public VtosTabColPopupMenuHandler(VbosTabColumnList columns,
                                      GridSelection gridSelection,
                                      VtosTableGenPage page)
    {
        this.columns       = columns;
        this.gridSelection = gridSelection;
        this.page          = page;

        menu = new PopupMenu();

        // The items are built once and reused; each press clears the menu and adds back only the
        // items that apply to the clicked row.
        insertBeforeMenuItem = new MenuItem(m_msgBundle.getMessage("3126", false));
        insertAfterMenuItem  = new MenuItem(m_msgBundle.getMessage("3127", false));
        moveUpMenuItem       = new MenuItem(m_msgBundle.getMessage("3128", false));
        moveDownMenuItem     = new MenuItem(m_msgBundle.getMessage("3129", false));
        deleteMenuItem       = new MenuItem(m_msgBundle.getMessage("3114", false));
        nestedTableMenuItem  = new MenuItem(m_msgBundle.getMessage("3626", false) + "...");
        dropColumnMenuItem   = new MenuItem(m_msgBundle.getMessage("5346", false));

        // One listener on the menu receives the actions of all its items, and actionPerformed
        // tells them apart by action command.
        menu.addActionListener(this);
    }

    public void setObject(VbosTable obj)
    {
        this.obj = obj;
    }

    /**
     * With ASM mode on, existing columns get the same insert, move and delete items as new ones,
     * and the nested-table item is never offered.
     */
    public void setASMMode(boolean bMode)
    {
        m_asmMode = bMode;
    }


    public void mousePressed(MouseEvent event, Header header, int item)
    {
        // A menu still attached from an earlier press is detached first, so it is never added to a
        // component twice.
        if (added)
        {
            menu.getParent().remove(menu);
            added = false;
        }

        // Presses that are neither meta nor popup triggers get the base handler's default
        // behaviour and no menu.
        if (!(event.isMetaDown() || event.isPopupTrigger()))
        {
            super.mousePressed(event, header, item);
            return;
        }

        (gridSelection).setRowSelected(item, true);

        // The row is selected even when no menu follows. With five columns, rows 0 to 3 can get a
        // menu and row 4 never does.
        if (item >= columns.size() - 1)              // Ignore for the last row
        {
            super.mousePressed(event, header, item);
            return;
        }

        menu.removeAll();

        Component parent = header.getParent();
        // Climbs to the topmost ancestor, or stops at the console application's frame class,
        // because a popup menu must belong to a component before it can be shown.
        while ((parent.getParent() != null) &&
                (parent.getParent() != parent))
        {
            parent = parent.getParent();
            if (parent.getClass().getName().equals("oracle.sysman.vt.console.app.Console"))
                break;
        }
        parent.add(menu);

        VbosTabColumn tableCol = columns.columnAtIndex(item);

        // Dropping is only offered for columns that already exist, and only when the page says the
        // drop dialog is available.
        if ((page.isDropColumnDlgAvailable()) && (!(tableCol.isNew)))
        {
            menu.add(dropColumnMenuItem);
        }

        // New columns, or any column in ASM mode, get the full editing menu; other columns get
        // only insert-after and the nested-table item.
        if ((tableCol.isNew) || (m_asmMode))
        {
            VbosTabColumn tableCol2 = null;

            menu.add(insertBeforeMenuItem);

            if (item != (columns.size() - 1))
                tableCol2 = columns.columnAtIndex(item + 1);

            // Insert-after is offered only when the following column is itself new or ASM mode is
            // on, so existing columns are not split apart.
            if ((tableCol2 != null) &&
                ((tableCol2.isNew) || (m_asmMode)))
                menu.add(insertAfterMenuItem);

            VbosTabColumn oldTableCol = null;
            boolean showDown = false;
            boolean showUp = false;

            if (item != 0)
                oldTableCol = columns.columnAtIndex(item - 1);

            // Move up needs a previous row that is new or in ASM mode, so a column never swaps
            // with an existing one it may not displace.
            if ((item != (columns.size() - 1)) && (oldTableCol != null))
                if (((oldTableCol.isNew) || (m_asmMode)))
                    showUp = true;

            // Move down stops short of the final row. With five columns, item 2 may move down into
            // row 3, but item 3 may not move into row 4.
            if (tableCol2 != null)
                if (item < columns.size() - 2)
                    showDown = true;

            // The separator is added only when at least one move item follows it.
            if ((showDown) || (showUp))
            {
                menu.addSeparator();

                if (showUp)
                    menu.add(moveUpMenuItem);

                if (showDown)
                    menu.add(moveDownMenuItem);
            }

            if (item != (columns.size() - 1))
            {
                menu.addSeparator();
                menu.add(deleteMenuItem);

                if ((!m_asmMode) && (page.isUsingADT()))
                    menu.add(nestedTableMenuItem);
            }
        }
        else
        {
            VbosTabColumn tableCol2 = null;

            if (item != (columns.size() - 1))
                tableCol2 = columns.columnAtIndex(item + 1);

            // For an existing column, insert-after depends only on the next column being new or
            // ASM mode being on.
            if ((tableCol2 == null) ||
                ((tableCol2.isNew) || (m_asmMode)))
                menu.add(insertAfterMenuItem);

            if ((!m_asmMode) && (page.isUsingADT()))
                menu.add(nestedTableMenuItem);
        }

        // Treats the click's y as relative to the row, so the canvas origin and the row's position
        // are added to place the menu at the clicked row.
        Point contentPoint = header.getCanvasOrigin();
        int itemPos = header.getItemPosition(item);
        contentPoint.y += itemPos;

        menu.show(header, event.getX(),
                  contentPoint.y+event.getY());
        // The clicked row is stored for actionPerformed, which runs later and has no row argument
        // of its own.
        this.item = item;
        added = true;
    }

    public void mouseReleased(MouseEvent event, Header header, int item)
    {
    }

    public void actionPerformed(ActionEvent event)
    {
        // The menu is detached before acting, matching the added flag that mousePressed checks.
        menu.getParent().remove(menu);
        added = false;

        SpreadTable table = page.getTable();
        Header rowHeader  = table.getRowHeader();

        String command = event.getActionCommand();

        // Commits any cell edit in progress so a typed value is stored before rows are inserted or
        // shifted under it.
        table.getGrid().commitCellEdit();
        try
        {
            // The new column takes index item, and the clicked column shifts down to item + 1; its
            // ordinal comes from the table object.
            if (command.equals(insertBeforeMenuItem.getActionCommand()))
            {
                // insert a column
                VbosTabColumn newcol = VbosTabColumnList.createAColumn(obj.
                        getNextColumnOrdinal());
                columns.insertColumnAt(newcol, item);
                obj.insertColumnAt(newcol, (short)item);

                VtosTableColDataSource source =
                        (VtosTableColDataSource)table.
                        getGrid().getDataSource();
                // The grid gets one new row at the same index, and the selection moves from the
                // shifted column to the new one.
                source.addRows(item, 1);
                (gridSelection).setRowSelected(item + 1,
                                                    false);
                (gridSelection).setRowSelected(item, true);

                // Editing starts in grid column 0 of the new row.
                table.getGrid().startCellEdit(0, item);
                page.popupMenuItemPerformed();
            }
            else if (command.equals(insertAfterMenuItem.getActionCommand()))
            {
                // insert a column
                VbosTabColumn newcol = VbosTabColumnList.createAColumn(obj.
                        getNextColumnOrdinal());
                // Same steps as insert-before, but every index is item + 1, so the new column
                // follows the clicked one.
                columns.insertColumnAt(newcol, item + 1);
                obj.insertColumnAt(newcol, (short) (item + 1));

                VtosTableColDataSource source =
                        (VtosTableColDataSource)table.
                        getGrid().getDataSource();
                source.addRows(item + 1, 1);

                (gridSelection).setRowSelected(item, false);
                (gridSelection).setRowSelected(item + 1, true);

                table.getGrid().startCellEdit(0, item + 1);
                page.popupMenuItemPerformed();
            }
            else if (command.equals(moveUpMenuItem.getActionCommand()))
            {
                boolean cancelled = false;

                // The names are read from grid column 0 of the clicked row and its neighbour to
                // test partition membership.
                String currentColName =
                        (String) ((VtosTableColDataSource) table.getGrid().
                                  getDataSource()).getData(0, item);

                String previousPartitionName =
                        (String) ((VtosTableColDataSource) table.
                                  getGrid().getDataSource()).getData(0,
                        item - 1);

                // When both columns are partition columns, an alert result of 2 cancels the move.
                // Any other result, including 4 when no frame is found, removes all partitions and
                // their columns and then moves.
                if ((obj.isColumnInPartitionColumns(currentColName)) &&
                    (obj.isColumnInPartitionColumns(previousPartitionName)))
                {
                    // Both columns are partition columns: ask before removing all partitions and their columns
                    if ((showAlert(table,
                                   m_msgBundle.getMessage("3117", false),
                                   1,
                                   3) ==
                         2))
                    {
                        cancelled = true;
                    }
                    else
                        obj.removeAllPartitionsAndColumns();
                }

                if (!cancelled)
                {
                    // The list and the table object are moved with the same index so they stay in
                    // the same order as each other.
                    columns.moveColumnUp((short) item);
                    obj.moveColumnUp((short) item);
                    // Update the row header images
                    updateRowAppearance(rowHeader, table.getGrid(),
                                        item);
                    // Both swapped rows are repainted because their deletion marks change places
                    // along with the columns.
                    updateRowAppearance(rowHeader, table.getGrid(),
                                        item - 1);

                    (gridSelection).setRowSelected(item, false);
                    (gridSelection).setRowSelected(item - 1, true);

                    ((VtosTableColDataSource) table.getGrid().
                     getDataSource()).invalidateRows(item - 1, 2);
                    // Rows item - 1 and item are invalidated, which covers the two rows that
                    // swapped.
                    page.popupMenuItemPerformed();
                }
            }
            else if (command.equals(moveDownMenuItem.getActionCommand()))
            {
                boolean cancelled = false;

                String currentColName =
                        (String) ((VtosTableColDataSource) table.getGrid().
                                  getDataSource()).getData(0, item);

                String nextPartitionName =
                        (String) ((VtosTableColDataSource) table.
                                  getGrid().getDataSource()).getData(0,
                        item + 1);

                if ((obj.isColumnInPartitionColumns(currentColName)) &&
                    (obj.isColumnInPartitionColumns(nextPartitionName)))
                {
                    // Both columns are partition columns: ask before removing all partitions and their columns
                    if ((showAlert(table,
                                   m_msgBundle.getMessage("3117", false),
                                   1,
                                   3) ==
                         2))
                    {
                        cancelled = true;
                    }
                    else
                        obj.removeAllPartitionsAndColumns();
                }

                if (!cancelled)
                {
                    // Mirrors move up: rows item and item + 1 swap, get repainted, and the
                    // selection follows the moved column down.
                    columns.moveColumnDown((short) item);
                    obj.moveColumnDown((short) item);

                    // Update the row header images
                    updateRowAppearance(rowHeader, table.getGrid(),
                                        item);
                    updateRowAppearance(rowHeader, table.getGrid(),
                                        item + 1);

                    (gridSelection).setRowSelected(item, false);
                    (gridSelection).setRowSelected(item + 1, true);

                    ((VtosTableColDataSource) table.getGrid().
                     getDataSource()).invalidateRows(item, 2);

                    page.popupMenuItemPerformed();
                }
            }

            // This chain starts anew after the insert and move chain; each branch here only hands
            // off to the page.
            if (command.equals(deleteMenuItem.getActionCommand()))
            {
                page.deleteColumn(item);
            }
            else if (command.equals(nestedTableMenuItem.getActionCommand()))
            {
                page.showNestedTableDlg();
            }
            else if (command.equals(dropColumnMenuItem.getActionCommand()))
            {
                page.showDropColumnDlg();
            }

        }
        catch (VboInsufficientInitException ex)
        {
            // Failures are only traced and printed; any steps already done before the exception
            // are not undone.
            VxxtTRACE.out("Exception: " +
                          "VtosTableColPopupMenuHandler.actionPerformed(): " +
                          ex.getMessage());
            ex.printStackTrace();
        }
    }

    // Sets the row colours and header image according to whether the row is marked for deletion
    private void updateRowAppearance(Header rowHeader, Grid grid, int index)
    {
        // Besides the whole row, only grid columns 3 and 4 get their own cell backgrounds, so
        // those cells match the row.
        ComplexAppearanceManager mgr =
                (ComplexAppearanceManager)grid.getAppearanceManager();
        Appearance rowApp = mgr.getRowAppearance(index);
        Appearance cellApp1 = mgr.getCellAppearance(3, index);
        Appearance cellApp2 = mgr.getCellAppearance(4, index);

        // If marked for deletion then gray out the row
        if (page.isRowMarkedForDeletion(index))
        {
            rowApp.setBackground(Color.lightGray);
            cellApp1.setBackground(Color.lightGray);
            cellApp2.setBackground(Color.lightGray);
            // A marked row gets the dropped-column image in its header, while an unmarked row has
            // its painter cleared with null.
            rowHeader.setPainter(index, getDeleteImage());
        }
        else
        {
            rowApp.setBackground(Color.white);
            cellApp1.setBackground(Color.white);
            cellApp2.setBackground(Color.white);
            rowHeader.setPainter(index, null);
        }
        // The changed appearances are written back to the manager after their backgrounds are set.
        mgr.setRowAppearance(index, rowApp);
        mgr.setCellAppearance(3, index, cellApp1);
        mgr.setCellAppearance(4, index, cellApp2);
    }

    private ImagePainter getDeleteImage()
    {
        ImagePainter painter = null;
        // A new painter is built on every call from the page's dropped-column image.
        painter = new FixedImagePainter(page.droppedColumnGif, 0);
        return (painter);
    }

    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    private VbosTable obj;
    private VtosTableGenPage page;
    private VbosTabColumnList columns;
    private GridSelection gridSelection;

    private PopupMenu menu;
    private MenuItem insertBeforeMenuItem;
    private MenuItem insertAfterMenuItem;
    private MenuItem moveUpMenuItem;
    private MenuItem moveDownMenuItem;
    private MenuItem deleteMenuItem;
    private MenuItem nestedTableMenuItem;
    private MenuItem dropColumnMenuItem;

    /**
     * True while the menu is attached to a parent; it tells both handlers to detach the menu
     * first.
     */
    private boolean added;
    /**
     * The row clicked when the menu was last shown, which every menu action uses as its index.
     */
    private int item;
    private boolean m_bLobRemoved = false;

    private boolean m_asmMode = false;

    /**
     * Returns the alert's result, or 4 when no frame can be found for the component, in which case
     * no alert is shown.
     */
    public static int showAlert(Component aparent, String msg, int level,
                                int option)
    {
        int iResult = 4;
        BufferedFrame frame = VtxWindowsUtil.getFrame(aparent);

        if (frame != null)
        {
            AppAlert alrt = new AppAlert(frame, msg, level, option);
            iResult = alrt.runAlert();
        }
        return iResult;
    } // showAlert
}

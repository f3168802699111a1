/*
 * Shows a context menu on the resolver table's row header and applies its insert-before,
 * insert-after, move-up, move-down and delete commands. Each command changes three things in step:
 * the resolver list shared with the page, the backend Java object and the table's data source. It
 * then calls the page back so the resolver options are rebuilt. The menu is attached to a root
 * container when shown and detached on the next press or action, which the added flag tracks. The
 * backend object is only known after setObject, so commands need it to have been set.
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
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosJavaObject;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vbo.vbos.VbosJavaResolverList;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosJavaResolverPopupMenuHandler extends NullInputHandler implements ActionListener {
       private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

private VbosJavaResolverList    resolvers;
private VtosJavaResolverPage    page;
private VbosJavaObject          obj;
private VtxSingleRowSelection   gridSelection;
private PopupMenu               menu;
private MenuItem                insertBeforeMenuItem;
private MenuItem                insertAfterMenuItem;
private MenuItem                moveUpMenuItem;
private MenuItem                moveDownMenuItem;
private MenuItem                deleteMenuItem;
/**
 * True while the menu is attached to a container. Both mousePressed and actionPerformed detach the
 * menu and clear this flag.
 */
private boolean                 added;
/**
 * Row the menu was opened on; actionPerformed uses it as the target index.
 */
private int                     item;
    private boolean                 m_bLobRemoved = false;

public VtosJavaResolverPopupMenuHandler(VbosJavaResolverList resolvers,
        VtxSingleRowSelection rowSelection,
VtosJavaResolverPage page)
{
    super();

    this.resolvers = resolvers;
    this.gridSelection = rowSelection;
    this.page = page;

    // The menu items are created once and re-added on each popup according to the clicked row.
    this.menu = new PopupMenu();

    this.insertBeforeMenuItem = new MenuItem(m_msgBundle.getMessage("3126", false));
    this.insertAfterMenuItem = new MenuItem(m_msgBundle.getMessage("3127", false));
    this.moveUpMenuItem = new MenuItem(m_msgBundle.getMessage("3128", false));
    this.moveDownMenuItem = new MenuItem(m_msgBundle.getMessage("3129", false));
    this.deleteMenuItem = new MenuItem(m_msgBundle.getMessage("3114", false));

    // One listener on the menu receives every item's action, and actionPerformed tells them apart
    // by action command.
    menu.addActionListener(this);
}

/**
 *  Sets the VbosJavaObject reference
 *  @param obj backend object
 */
public void setObject(VbosJavaObject obj)
{
    this.obj = obj;
}

public void mousePressed(MouseEvent e, Header header, int position)
{
    // Remove a menu left over from a previous popup
    if (this.added)
    {
        // Remove the menu
        menu.getParent().remove(menu);
        // A menu still attached from an earlier popup is detached before anything else.
        this.added = false;
    }
    // Ordinary presses, neither meta nor popup trigger, go to the default handling.
    if ((!e.isMetaDown()) && (!e.isPopupTrigger()))
    {
        super.mousePressed(e, header, position);
        return;
    }
    // The menu opens only on a row that is already selected.
    if (!gridSelection.isRowSelected(position))
    {
        return;
    }

    // don't bring up the menu in the scratch row
    if (position >= resolvers.size() - 1)
    {
        // The last row is the scratch row and gets default handling instead of a menu.
        super.mousePressed(e, header, position);
        return;
    }

    // Rebuild the menu items from scratch.
    menu.removeAll();

    // Get the root container for the menu
    Component root = header.getParent();
    // Climbs to the top container, or stops early at the console class named in the check. The
    // menu is then attached there so it can be shown.
    while (root.getParent() != null
            && root.getParent() != root)
    {
        root = root.getParent();

        if (root.getClass().getName().equals("oracle.sysman.vt.console.app.Console"))
            break;
    }
    root.add(menu);

    // Set up menu items according to the resolver rules
    VbosJavaResolver          position_resolver,
                              predecessor = null,
                              successor = null;

    position_resolver  = resolvers.resolverAtIndex(position);

    // Insert Before
    menu.add(this.insertBeforeMenuItem);

    // Insert After needs a following row
    if (position != resolvers.size() - 1)
        successor  = resolvers.resolverAtIndex(position + 1);

    // Example with size 4, where rows 0 to 2 are real and row 3 is the scratch row. Row 0 gets
    // insert before, insert after, move down and delete. Row 2 gets insert after, because the
    // scratch row follows, and move up. It gets no move down, since 2 is not below size minus 2,
    // so a real row never moves under the scratch row.
    if (successor != null)
        menu.add(this.insertAfterMenuItem);


    // Move up and move down
    boolean moveUpAllowed, moveDownAllowed;

    moveUpAllowed = moveDownAllowed = false;

    if (position != 0)
        predecessor = resolvers.resolverAtIndex(position - 1);

    // Move Up allowed only if there is a row above us
    if (position != (resolvers.size() - 1) &&   // we are not on scratch row
        predecessor != null)                    // we have predecessor
        moveUpAllowed = true;

    if (successor != null && position < resolvers.size() - 2)
        moveDownAllowed = true;

    // Add the separator and up/down menu items if necessary
    if (moveUpAllowed || moveDownAllowed)
    {
        menu.addSeparator();
        if (moveUpAllowed)
            menu.add(moveUpMenuItem);

        if (moveDownAllowed)
            menu.add(moveDownMenuItem);
    }

    // Delete
    if (position != resolvers.size() - 1)
    {
        menu.addSeparator();
        menu.add(deleteMenuItem);
    }

    // Pop up the menu
    Point canvasOrigin = header.getCanvasOrigin();
    // The row's offset is added to the canvas origin so the menu appears at the click point within
    // that row.
    int pos = header.getItemPosition(position);
    canvasOrigin.y += pos;

    menu.show(header, e.getX(), canvasOrigin.y+e.getY());
    // Remembered for actionPerformed.
    item = position;
    added = true;
}

public void actionPerformed(ActionEvent e)
{
    // Remove the menu
    menu.getParent().remove(menu);
    this.added = false;

    // Do the right thing
    VbosJavaResolver           resolver;
    SpreadTable                table = page.getTable();
    String                     command = e.getActionCommand();

    // A pending cell edit is committed first, so it is saved before rows shift.
    table.getGrid().commitCellEdit();

    try
    {
        if (command.equals(this.insertBeforeMenuItem.getActionCommand()))
        {
            resolver = VbosJavaResolverList.createAResolver(obj.getNextResolverOrdinal());
            this.resolvers.insertResolverAt(resolver, item);
            // The new resolver goes in at the same index in both the list and the backend object,
            // so both keep the table's row order.
            this.obj.insertResolverAt(resolver, (short)item);

            ((VtosJavaResolverDataSource)table.getGrid().getDataSource()).addRows(item, 1);

            // The clicked row has moved down to item + 1. Selection moves to the new row at item,
            // and its match-name cell opens for editing.
            gridSelection.setRowSelected(item + 1, false);
            gridSelection.setRowSelected(item, true);
            table.getGrid().startCellEdit(0, item);
            this.page.popupMenuItemPerformed();
        }
        else if (command.equals(this.insertAfterMenuItem.getActionCommand()))
        {
            resolver = VbosJavaResolverList.createAResolver(obj.getNextResolverOrdinal());
            this.resolvers.insertResolverAt(resolver, item + 1);
            this.obj.insertResolverAt(resolver, (short)(item + 1));

            ((VtosJavaResolverDataSource)table.getGrid().getDataSource()).addRows(item + 1, 1);

            gridSelection.setRowSelected(item, false);
            gridSelection.setRowSelected(item + 1, true);
            table.getGrid().startCellEdit(0, item + 1);
            this.page.popupMenuItemPerformed();
        }
        else if (command.equals(this.moveUpMenuItem.getActionCommand()))
        {
            int     move_resolver_ordinal = 0;

            // The row swaps with the one above. Rows item - 1 and item are redrawn, and the
            // selection follows the moved row.
            resolvers.moveResolverUp((short)item);
            this.obj.moveResolverUp((short)item);

            gridSelection.setRowSelected(item, false);
            gridSelection.setRowSelected(item - 1, true);

            ((VtosJavaResolverDataSource)table.getGrid().getDataSource()).invalidateRows(item - 1, 2);
            this.page.popupMenuItemPerformed();
        }
        else if (command.equals(this.moveDownMenuItem.getActionCommand()))
        {
            int     move_resolver_ordinal = 0;

            resolvers.moveResolverDown((short)item);
            this.obj.moveResolverDown((short)item);

            gridSelection.setRowSelected(item, false);
            gridSelection.setRowSelected(item + 1, true);

            ((VtosJavaResolverDataSource)table.getGrid().getDataSource()).invalidateRows(item, 2);
            this.page.popupMenuItemPerformed();
        }
        // Table rows are removed first, then the same index is removed from the list and from the
        // backend object.
        if (command.equals(this.deleteMenuItem.getActionCommand()))
        {
            boolean     updateSQLListOk = true;
            if (updateSQLListOk)
            {
                ((VtosJavaResolverDataSource)table.getGrid().getDataSource()).removeRows(item, 1);

                resolvers.removeResolver((short)item);
                this.obj.removeResolver((short)item);
                this.page.popupMenuItemPerformed();
            }
        }
    }
    catch (VboInsufficientInitException exp)
    {
        // Raised when the backend object is not initialized enough. It is traced, and the
        // remaining steps of the command are skipped.
        VxxtTRACE.out("Exception: VtosJavaResolverPopupMenuHandler.actionPerformed(): " + exp.getMessage());
        exp.printStackTrace();
    }
}

public void mouseReleased(MouseEvent e, Header header, int position)
{
}

/**
 * Shows an alert on the frame that contains parent and returns its response. Without a frame
 * nothing is shown and the default 4 is returned.
 */
public static int showAlert(Component parent, String msg,
                            int type, int buttons)
{
    BufferedFrame  frame = VtxWindowsUtil.getFrame(parent);
    int nResponse = 4;
    if (frame != null)
    {
        AppAlert alert = new AppAlert(frame, msg, type, buttons);
        nResponse = alert.runAlert();
    }
    return nResponse;
}

}

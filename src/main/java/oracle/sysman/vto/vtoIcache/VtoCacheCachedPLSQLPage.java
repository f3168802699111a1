/*
 * Builds and runs a property-sheet page that lists the PL/SQL objects cached for a cache object,
 * using a grid and a toolbar with add, remove and show-dependencies buttons. onCreatePage builds
 * the widgets. initializePage then does one of two things: if the object is inactive, it asks the
 * owning cache to recompute its visible pages; otherwise it fills the grid from the object's
 * cached PL/SQL list. Toolbar clicks and keystrokes on the grid both lead to doAdd, doRemove and
 * doShowDependencies, which edit the grid and mark the page modified. A selection listener
 * switches the remove and dependency buttons on and off as rows are selected and deselected.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.UIManager;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboIcache.VboCache;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.vttIcache.VttCmdHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * The "PL/SQL" page of the cache property sheet.
 */
public class VtoCacheCachedPLSQLPage
    extends VtoCachePropertyPage
    implements ToolBarActionListener, KeyListener
{

    /**
     * Padding used for the outer border, the group box insets and the toolbar's left inset.
     */
    private static final int PAD = 5;
    private static final int BOTTOM_PADY = PAD + 1;
    /**
     * Grid of cached objects; every other method reads the VxxObjectName from column 1 of each
     * row.
     */
    private VtoCachedPLSQLGrid m_table;
    private ToolBarButton m_addButton;
    private ToolBarButton m_removeButton;
    private ToolBarButton m_showDepButton;
    /**
     * The session and server are not used to fill the grid; they are only passed on to the
     * selection dialog and to the dependency view.
     */
    private VdbIDLSession  m_session;
    private VboDBServer    m_server;

    public VtoCacheCachedPLSQLPage(VboCache object, VtoSurrogate ps, VdbIDLSession session, VboDBServer server )
    {
        super(object, ps, "0505");
        m_session = session;
        m_server  = server;
    }

    protected void onCreatePage()
    {
        try
        {
            setLayout(new BorderLayout());
            setBorderPainter(new FixedBorderPainter(PAD, PAD, PAD, PAD));

            LWContainer pane = new LWContainer(new GridBagLayout());
            pane.setBorderPainter(UIManager.createGroupBoxPainter(
                                      VtoMessage.getMessage("0350")));
            add(pane, BorderLayout.CENTER);

            m_table = new VtoCachedPLSQLGrid(m_object, this);
            m_table.addRowSelectListener(new PLSQLSelectionHandler(this));
            // The listener goes on the inner grid component so that Delete and the Ctrl+Shift
            // shortcuts typed in the table reach keyPressed.
            m_table.getGrid().addKeyListener(this);
            VxxUtil.addComponent(pane, new TableScrollBox((Component)m_table, 0, 0),
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.BOTH, 1, 0,
                                 GridBagConstraints.RELATIVE,
                                 GridBagConstraints.RELATIVE,
                                 new Insets(PAD, PAD, 0, PAD), 0, 0, 1, 1);

            ToolBar toolBar = new ToolBar();
            toolBar.setBorderPainter(null);
            toolBar.addToolBarActionListener(this);
            toolBar.setHorizontal(true);

            Image image = VtoImage.getImage("3004");
            ImageStrip imageStrip = new ImageStrip(image, 16);
            // The ids 0, 1 and 2 do not drive dispatch; toolBarItemActionPerformed compares the
            // clicked item by identity with the stored button fields.
            m_addButton = new ToolBarButton(0, imageStrip);
            m_addButton.setHelpText(VtoMessage.getMessage("0351"));
            toolBar.addItem(m_addButton);

            image = VtoImage.getImage("3001");
            imageStrip = new ImageStrip(image, 17);
            m_removeButton = new ToolBarButton(1, imageStrip);
            m_removeButton.setHelpText(VtoMessage.getMessage("0352"));
            toolBar.addItem(m_removeButton);

            image = VtoImage.getImage("3005");
            imageStrip = new ImageStrip(image, 17);
            m_showDepButton = new ToolBarButton(2, imageStrip);
            m_showDepButton.setHelpText(VtoMessage.getMessage("0353"));
            toolBar.addItem(m_showDepButton);

            VxxUtil.addComponent(pane, toolBar,
                                 GridBagConstraints.WEST, 
                                 GridBagConstraints.NONE, 1, 0, 
                                 GridBagConstraints.RELATIVE, 
                                 GridBagConstraints.RELATIVE, 
                                 new Insets(0, PAD, 0, 0), 0, 0, 0, 0);
        }
        catch(Throwable ex)
        {
            VxxUtil.displayExceptionBox(ex);
        }
    }

    protected void initializePage()
    {
        try
        {
            // For an inactive object the grid is not filled and the buttons are not reset; the
            // owning cache only recomputes which pages are visible.
            if(m_object.isActive() == false)
            {
                ((VtoCache)getPS().getObject()).setVisiblePages();
            }
            else
            {
                populateCachedPLSQLGrid();
                // No row is selected right after filling, so both selection-dependent buttons
                // start disabled until PLSQLSelectionHandler turns them on.
                m_removeButton.setEnabled(false);
                m_showDepButton.setEnabled(false);
                setHelpBook("master");
                setHelpTopic("VtoCacheCachedPLSQLPage");
            }
        }
        catch(Throwable e)
        {
            VxxUtil.displayExceptionBox(e);
        }
    }

    /**
     * Sets a wait cursor and freezes repaints, rebinds the grid to the object, clears it and adds
     * one row per cached entry. The finally block scrolls to the top-left and restores the cursor
     * even when loading throws; the error is shown in a box and is not propagated.
     */
    private void populateCachedPLSQLGrid()
    {
        try
        {
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
            freezeRepaints();
            m_table.setObject(m_object);
            m_table.clear();
            // When the object does not support PL/SQL, the grid is left empty after the clear.
            if(m_object.supportsPLSQL())
            {
                VxxObjectName objName;
                Vector v = m_object.getCachedPLSQLObjects();
                for(int i = 0; i < v.size(); i++)
                {
                    objName = ((VtoCachedObjectInfo)v.elementAt(i)).getObjectName();
                    m_table.addRow(objName);
                }
            }
        }
        catch(Throwable e)
        {
            VxxUtil.displayExceptionBox(e);
        }
        finally
        {
            if(m_table.getRowCount() > 0)
            {
                m_table.setFirstRowOnScreen(0);
            }
            m_table.setFirstColumnOnScreen(0);
            unfreezeRepaints();
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
        }
    }

    /**
     * Returns the column-1 values in row order; an empty grid gives a zero-length array, which
     * seeds the selection dialog.
     */
    private VxxObjectName[] getGridObjects()
    {
        int count = m_table.getRowCount();
        VxxObjectName[] objs = new VxxObjectName[count];
        for(int i = 0; i < count; i++)
        {
            objs[i] = (VxxObjectName)m_table.getRow(i)[1];
        }
        return objs;
    }

    /**
     * Removals run before additions, and either array may be null. A removed name not found in
     * column 1 (findValue returns -1) is skipped. For example, grid [A,B] with removed [B,C] and
     * added [D] ends as [A,D].
     */
    private void updateGridObjects(VxxObjectName[] objects, VxxObjectName[] removed)
    {
        try
        {
            m_table.freezeRepaints();
            int index;

            if(removed != null)
            {
                for(int i = 0; i < removed.length; i++)
                {
                    index = m_table.findValue(removed[i], 1);
                    if(index != -1)
                    {
                        m_table.removeRow(index);
                    }
                }
            }
            if(objects != null)
            {
                for(int i = 0; i < objects.length; i++)
                {
                     m_table.addRow(objects[i]);
                }
            }
        }
        finally
        {
            m_table.unfreezeRepaints();
        }
    }

    /**
     * Opens the selection dialog, seeded with the current rows, and applies the dialog's
     * added/removed delta only when it reports a change. This path changes only the grid and the
     * modified flag; unlike doRemove, it does not call the cache object.
     */
    private void doAdd()
    {
        try
        {
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
            VtoSelectPLSQLDialog dlg = new VtoSelectPLSQLDialog(getFrame(),
                                             m_object.getCacheName(), m_object, m_session, m_server);
            VxxObjectName[] objs = getGridObjects();
            dlg.selectObjects(objs);

            if(dlg.selectionChanged())
            {
                objs = dlg.getAddedObjects();
                VxxObjectName[] removed = dlg.getRemovedObjects();
                updateGridObjects(objs, removed);
                setModified(true);
                if(m_table.getRowCount() > 0)
                {
                    m_table.setFirstRowOnScreen(0);
                }
                m_table.setFirstColumnOnScreen(0);
            }
        }
        finally
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
        }
    }

    private void doRemove()
    {
        try
        {
            freezeRepaints();
            int[] rows = m_table.getSelectedRows();
            if((rows != null) && (rows.length > 0))
            {
                int index;
                VxxObjectName objName;
                // Removing from the highest selected index down keeps the lower indices still to
                // be removed valid, provided the selected indices come back in ascending order.
                for(int i = rows.length - 1; i >= 0; i--)
                {
                    index = rows[i];
                    objName = (VxxObjectName)m_table.getRow(index)[1];
                    // The cache object is told about each removal right away, before the row
                    // leaves the grid.
                    m_object.removeObjectFromCache(objName);
                    m_table.removeRow(index);
                }
                int rowcount = m_table.getRowCount();
                // Picks the row to select next: the last selected index minus the number removed,
                // plus one. For example, removing rows [2,3] from 6 rows leaves 4, and index =
                // 3-2+1 = 2, the row that followed the removed block. Past the end it is clamped
                // to the last row; an emptied grid gives -1, which disables both buttons.
                index = rows[rows.length - 1] - rows.length + 1;
                if(index >= rowcount)
                {
                    index = rowcount - 1;
                }
                if(index >= 0)
                {
                    m_table.selectRow(index, false);
                }
                else
                {
                    m_removeButton.setEnabled(false);
                    m_showDepButton.setEnabled(false);
                }
                setModified(true);
                m_table.setFirstColumnOnScreen(0);
            }
        }
        finally
        {
            unfreezeRepaints();
        }
    }

    private void doShowDependencies()
    {
        try
        {
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
            // Dependencies are shown only when exactly one row is selected; otherwise the call
            // does nothing except toggle the cursor.
            int rows[] = m_table.getSelectedRows();
            if ( (rows != null) && (rows.length == 1) )
            {
                VttCmdHandler.showDependencies((VxxObjectName)m_table.getRow(rows[0])[1],
                                                m_session, m_server);
            }
        }
        finally
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
        }
    }

    public void resetSyncBoxes()
    {
        // m_table stays null until onCreatePage has run, so a reset before then is skipped.
        if(m_table != null)
        {
            m_table.resetSyncBoxes();
        }
    }

    public void toolBarItemActionPerformed(ToolBarEvent event)
    {
        // Errors thrown by any action are caught here and shown in an exception box, so they do
        // not escape into the toolbar's event dispatch.
        try
        {
            if(event.getItem() == m_addButton)
            {
                doAdd();
            }
            else if(event.getItem() == m_removeButton)
            {
                doRemove();
            }
            else if(event.getItem() == m_showDepButton)
            {
                doShowDependencies();
            }
        }
        catch(Throwable ex)
        {
            VxxUtil.displayExceptionBox(ex);
        }
    }

    public void keyTyped(KeyEvent event)
    {
        // Consumes the Delete character in the typed phase so the grid does not handle it further;
        // the removal itself happens in keyPressed.
        if(event.getKeyChar() == KeyEvent.VK_DELETE)
        {
            event.consume();
        }
    }

    public void keyReleased(KeyEvent event)
    {
        // NOOP
    }

    public void keyPressed(KeyEvent event)
    {
        try
        {
            final int MODIFIERS = InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK;
            if(event.getKeyCode() == KeyEvent.VK_DELETE)
            {
                // Consuming the press keeps the grid from handling Delete itself before the rows
                // are removed.
                event.consume();
                doRemove();
            }
            else if(event.getKeyCode() == KeyEvent.VK_B)
            {
                if((event.getModifiers() & MODIFIERS) == MODIFIERS)
                {
                    doAdd();
                }
            }
            else if(event.getKeyCode() == KeyEvent.VK_I)
            {
               if((event.getModifiers() & MODIFIERS) == MODIFIERS)
               {
                   doShowDependencies();
               }
            }
        }
        catch(Throwable ex)
        {
            VxxUtil.displayExceptionBox(ex);
        }
    }

    /**
     * A static nested class that holds an explicit page reference so it can read the page's
     * private grid and button fields.
     */
    private static class PLSQLSelectionHandler extends TableRowSelectAdapter
    {
        private final VtoCacheCachedPLSQLPage page;

        private PLSQLSelectionHandler(VtoCacheCachedPLSQLPage page)
        {
            this.page = page;
        }

        /**
         * After a deselection, remove stays enabled whenever the selected-rows array is non-null,
         * while show-dependencies needs exactly one selected row.
         */
        public void rowDeselected(TableEvent event)
        {
            int rows[] = page.m_table.getSelectedRows();
            page.m_removeButton.setEnabled(rows != null);

            page.m_showDepButton.setEnabled(
                rows != null && rows.length == 1);
        }

        public void rowSelected(TableEvent event)
        {
            // Any selection enables remove unconditionally; only the dependency button depends on
            // the count.
            page.m_removeButton.setEnabled(true);

            int rows[] = page.m_table.getSelectedRows();
            page.m_showDepButton.setEnabled(
                rows != null && rows.length == 1);
        }
    }
}

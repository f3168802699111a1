/*
 * Presents a versioned workspace's savepoints as an editable table on a property page and records
 * the user's changes on a VboVerWkspc object. onCreatePage builds the table, toolbar and info
 * banner and registers the page as a listener. initializePage depends on that table already
 * existing; it reloads the rows and appends one blank row for creating a savepoint. Toolbar
 * buttons and the Delete and Ctrl+Shift+R keys lead, via confirmations, to marking rows for
 * removal or rollback. Cell edit events decide which cells may change and push new names and
 * descriptions to the object, and each change calls setModified.
 */
package oracle.sysman.vto.verWkspc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.verWkspc.VboVerWkspc;
import oracle.sysman.vbo.verWkspc.VboVerWkspcHelper;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

public class SavepointsPage extends VtoDBPropertyPage implements ToolBarActionListener, TableRowSelectListener, TableEditListener,
        KeyListener
{
    /**
     * Swapped by setObject, which narrows a generic VboObject; every load and pending change goes
     * through this object.
     */
    private VboVerWkspc m_vboObject = null;

    private SavepointsTable spTable;

    private static final int PAD = 10;

    private String m_currentUser;

    private ToolBar toolbar;

    private ToolBarButton removeTBButton, rollbackTBButton;

    /**
     * Cached by cellEditing when an edit is allowed; nameColumnEdited creates a savepoint when it
     * is null and renames one otherwise.
     */
    private Object m_origCellValue;

    public SavepointsPage(VboVerWkspc vboObject, String wsName, String currentUser)
    {
        super(MessageHelper.getMessage("1008"));
        this.m_vboObject = vboObject;
        this.m_currentUser = currentUser;
        setReinitOnApply(true);
    }

    /**
     * Puts the table in a group box with the toolbar beneath it, and an icon with a wrapped info
     * message above it.
     */
    protected void onCreatePage()
    {
        LWContainer tablePanel = new LWContainer();
        tablePanel.setLayout(new BorderLayout(PAD, PAD));
        tablePanel.setBorderPainter(UIManager.createGroupBoxPainter(""));
        spTable = new SavepointsTable(m_currentUser);
        // Edit events let cellEditing veto an edit before it starts and let cellEdited forward the
        // result afterwards.
        spTable.addEditListener(this);
        tablePanel.add(new TableScrollBox((Component) spTable, 0, 0), BorderLayout.CENTER);
        toolbar = getSavepointsToolbar();
        tablePanel.add(toolbar, BorderLayout.SOUTH);

        setLayout(new BorderLayout(PAD, PAD));
        add(tablePanel, BorderLayout.CENTER);

        // Get the information image for the tab page
        ImageBundle imgBundle = new ImageBundle(getImageLoader(), "VtoVerWkspc");
        Image infoImage = imgBundle.getImage("1015");

        ImageCanvas infoIconCanvas = new ImageCanvas(infoImage);

        MultiLineLabel infoLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), MessageHelper.getMessage("1118"));

        LWContainer infoPanel = new LWContainer();
        infoPanel.setLayout(new GridBagLayout());

        VerWkspcUtilities.addComponent(infoPanel, infoIconCanvas, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1,
                new Insets(PAD, 0, 0, PAD), 0, 0, 0.0, 0.0);

        VerWkspcUtilities.addComponent(infoPanel, infoLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,
                0, -1, -1, new Insets(PAD, 0, 0, PAD), 0, 0, 1.0, 0.0);

        add(infoPanel, BorderLayout.NORTH);

        spTable.requestFocus();

        // Row selection drives the enabled state of both toolbar buttons; key listeners go on the
        // row header and the grid so the shortcuts work whichever has focus.
        spTable.addRowSelectListener(this);
        spTable.getRowHeader().addKeyListener(this);
        spTable.getGrid().addKeyListener(this);
    }

    /**
     * Both buttons are built the same way from the VtoVerWkspc image bundle and are told apart
     * later by identity in toolBarItemActionPerformed.
     */
    private ToolBar getSavepointsToolbar()
    {
        ToolBar tbar = new ToolBar();
        tbar.setBorderPainter(null);
        tbar.addToolBarActionListener(this);
        ImageBundle imgBundle = new ImageBundle(getImageLoader(), "VtoVerWkspc");
        Image rollbackTbButtonImage = imgBundle.getImage("1001");
        Image removeTbButtonImage = imgBundle.getImage("1002");
        ImageStrip tmpImgStrip = new ImageStrip(rollbackTbButtonImage, 17);
        rollbackTBButton = new ToolBarButton(0, tmpImgStrip);
        rollbackTBButton.setHelpText(MessageHelper.getMessage("1046"));
        tmpImgStrip = new ImageStrip(removeTbButtonImage, 17);
        removeTBButton = new ToolBarButton(0, tmpImgStrip);
        removeTBButton.setHelpText(MessageHelper.getMessage("1047"));
        tbar.addItem(rollbackTBButton);
        tbar.addItem(removeTBButton);
        tbar.setHorizontal(true);

        // disable these buttons at the start since no row is selected yet
        removeTBButton.setEnabled(false);
        rollbackTBButton.setEnabled(false);
        return tbar;
    }

    protected void initializePage()
    {
        try
        {
            m_vboObject.init(2);

            // get the verWkspcSavepointsInfo
            VerWkspcSavepointInfo[] spInfoArray = m_vboObject.getVerWkspcSavepointsInfo();
            // Clearing first keeps a repeated initialization from adding a second copy of the
            // rows.
            spTable.reset();

            // A null array leaves only the blank row.
            if (spInfoArray != null)
            {
                int spNum = spInfoArray.length;
                // add each savepoint
                for (int i = 0; i < spNum; i++)
                {
                    SavepointInfo spObj = new SavepointInfo(spInfoArray[i].name, spInfoArray[i].desc, spInfoArray[i].type,
                            spInfoArray[i].owner, spInfoArray[i].position, spInfoArray[i].timeCreated);
                    spTable.addSavepoint(false, spObj); // add savepoint to table
                }
            }
            // create a SavepointInfo obj and pass to the spTable, to mark the
            // row for the new SP blank row
            SavepointInfo newSpObj = new SavepointInfo(m_currentUser);
            // The blank row always goes last, which rowSelected and cellEditing rely on by
            // treating index getRowCount() - 1 as the new-savepoint row; e.g. three loaded
            // savepoints fill rows 0 to 2 and the blank row is row 3.
            spTable.addSavepoint(true, newSpObj); // add savepoint to table

            setHelpBook("master");
            setHelpTopic("VerWkspcSavepointsPage");
        }
        catch (Throwable tp)
        {
            // A failure is shown in a message box and leaves whatever rows were added before it.
            VerWkspcUtilities.displayExceptionBox(tp);
        }
    }

    public void setObject(VboObject vboObject)
    {
        m_vboObject = VboVerWkspcHelper.narrow(vboObject);
    }

    protected VboObject getObject()
    {
        return m_vboObject;
    }

    /**
     * Both toolbar buttons share this handler, and the row selected at click time supplies the
     * savepoint.
     */
    public void toolBarItemActionPerformed(ToolBarEvent e)
    {
        try
        {
            int selectedRow = spTable.getSelectedRow();
            if (selectedRow == -1) return;
            String spName = spTable.getRowName(selectedRow);
            Object[] msgArgs = new Object[1];
            // The savepoint name is the single argument substituted into the confirmation message.
            msgArgs[0] = new String(spName);
            if (e.getItem() == rollbackTBButton)
            {
                rollbackConfirm(msgArgs);
            }
            else if (e.getItem() == removeTBButton)
            {
                proceedWithRemove(selectedRow, msgArgs);
            }
            else
            {
                // An unknown toolbar item raises an internal error, which the catch below shows in
                // a message box.
                throw new VerWkspcInternalException(MessageHelper.getMessage("1061"));
            }
        }
        catch (Throwable t)
        {
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    private void rollbackConfirm(Object[] msgArrayObj)
    {
        String message = MessageHelper.getMessage("1051", msgArrayObj);
        // Only a result of 1 from the question box proceeds; any other answer leaves the row
        // untouched.
        int result = VerWkspcUtilities.displayQuestionBox(message, 1);
        if (result == 1)
        {
            // do rollback
            doRollback();
        }
    }

    private void removeConfirm(Object[] msgArrayObj)
    {
        String message = MessageHelper.getMessage("1052", msgArrayObj);
        int result = VerWkspcUtilities.displayQuestionBox(message, 1);
        // Same rule as rollbackConfirm: only a result of 1 continues to doRemove.
        if (result == 1)
        {
            // do remove
            doRemove();
        }
    }

    private void proceedWithRemove(int selectedRow, Object[] msgArrayObj)
    {
        try
        {
            SavepointInfo spInfo = spTable.getSavepointInfo(selectedRow);
            // A savepoint still flagged as new is dropped at once, without confirmation, from the
            // table, the table's list and the object's pending creations; an existing savepoint is
            // only marked, and only after the user confirms.
            if (spInfo.isNew())
            {
                spTable.removeSelectedRow();
                spTable.removeFromSpInfoVector(spInfo);
                m_vboObject.removeNewSavepoint(spInfo.getName());
                setModified(true, true);
            }
            else
            {
                removeConfirm(msgArrayObj);
            }
        }
        catch (Throwable t)
        {
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    public void rowDeselected(TableEvent event)
    {
        // With no selected row neither toolbar action has a target.
        removeTBButton.setEnabled(false);
        rollbackTBButton.setEnabled(false);
    }

    public void rowDeselecting(TableEvent event)
    {
    }

    public void rowSelecting(TableEvent event)
    {
    }

    public void rowSelected(TableEvent event)
    {
        int row = event.getRow();
        boolean enableRollback;

        if (row == -1) return;

        // The last row is always the blank new-savepoint row added by initializePage, so it offers
        // neither action.
        if (row == spTable.getRowCount() - 1)
        {
            // this is the new blank SP row
            removeTBButton.setEnabled(false);
            rollbackTBButton.setEnabled(false);
            return;
        }

        // determine if remove enabled or not
        SavepointInfo spInfo = spTable.getSavepointInfo(row);
        // A savepoint made on this page has type 1, so it passes these checks and can be removed
        // unless it is already marked.
        if (spInfo.getType() == SavepointInfo.TYPE_IMPLICIT)
        {
            // implicit types cannot be removed
            removeTBButton.setEnabled(false);
        }
        else if (spInfo.isMarkedForDeletion())
        {
            removeTBButton.setEnabled(false);
        }
        else
        {
            removeTBButton.setEnabled(true);
        }

        // determine if rollback enabled or not
        enableRollback = canRollbackToSp(spInfo);
        rollbackTBButton.setEnabled(enableRollback);
    }

    private void doRollback()
    {
        try
        {
            // get selected Name and pass to table which will mark the row
            String spToRollback = spTable.markSelectedRowForRollback();
            // The table marks the row first and returns its name, so the object records the
            // savepoint that is shown as marked.
            m_vboObject.markSavepointForRollback(spToRollback);
            setModified(true, true);
        }
        catch (Throwable t)
        {
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    private void doRemove()
    {
        try
        {
            // get selected Name and pass to table which will mark the row
            String spToRemove = spTable.markSelectedRowForRemoval();
            // Same order as doRollback: mark the row in the table, record it on the object, then
            // flag the page as modified.
            m_vboObject.markSavepointForDelete(spToRemove);
            setModified(true, true);
        }
        catch (Throwable t)
        {
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    private boolean canRollbackToSp(SavepointInfo spInfo)
    /*
     * Determine whether it is possible or not to rollback to the given savepoint
     */
    {
        // New savepoints and already-marked rows are rejected before the table's own check is
        // consulted.
        if (spInfo.isNew()) return false;
        if (spInfo.isMarkedForDeletion() || spInfo.isMarkedForRollback())
        {
            // can never be rolled back
            return false;
        }
        else if (spTable.canRollbackToSp(spInfo))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public void cellEditing(oracle.ewt.table.TableEvent event)
    {
        try
        {
            Cell cell = event.getCell();
            // Only Cancelable events can be vetoed, so other events, and events without a cell,
            // pass through untouched.
            if (cell == null || !(event instanceof Cancelable))
            {
                return;
            }

            int column = cell.column;
            int row = cell.row;

            // if editing is about to begin on D.B. supplied savepoint, then
            // cancel the event
            // on the last line only the name column may be edited; editing it
            // creates the new savepoint

            int numRows = spTable.getRowCount();
            boolean cancelEdit = false;
            // Worked cases with four rows: row 3 in the name column starts a new savepoint and row
            // 3 in any other column is cancelled. Row 1's description on a loaded savepoint is
            // cancelled, while columns other than name and description on rows 0 to 2 are never
            // cancelled here.
            if (row == (numRows - 1))
            {
                if (column != SavepointsTable.NAME_COLUMN)
                {
                    cancelEdit = true;
                }
                else
                {
                    // The table's createNewSavepoint runs as soon as editing starts on the blank
                    // row, before any name has been entered.
                    spTable.createNewSavepoint(row);
                    setModified(true, true);
                }
            }
            else if ((column == SavepointsTable.NAME_COLUMN || column == SavepointsTable.DESCRIPTION_COLUMN) && !spTable.isNewSavepoint(row))
            {
                cancelEdit = true;
            }

            if (cancelEdit)
            {
                // got the default implicit savepoint so don't allow edit
                ((Cancelable) event).cancel();
            }
            else
            {
                // if the edit is allowed then cache the current value in case
                // we need it later
                m_origCellValue = spTable.getCellData(column, row);
            }
        }
        catch (Throwable t)
        {
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    public void cellEdited(oracle.ewt.table.TableEvent event)
    {
        try
        {
            Cell cell = event.getCell();
            // Only name and description edits need follow-up; edits in other columns end here.
            if (cell == null) return;

            int column = cell.column;
            int row = cell.row;
            if (column == SavepointsTable.NAME_COLUMN)
            {
                nameColumnEdited(row);
            }
            else if (column == SavepointsTable.DESCRIPTION_COLUMN)
            {
                descColumnEdited(row);
            }
        }
        catch (Throwable t)
        {
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    private void nameColumnEdited(int row)
    {
        try
        {
            String newName = null;
            // spObj keeps the old name until the end of this method, which updateSavepointName
            // needs to find the savepoint being renamed.
            SavepointInfo spObj = spTable.getSavepointInfo(row);
            // check if it's a blank name, which is invalid
            boolean nameIsBlank = true;
            Object cellData;

            cellData = spTable.getCellData(SavepointsTable.NAME_COLUMN, row);

            if (cellData != null)
            {
                newName = ((String) cellData).trim();
                // Whitespace-only input counts as blank; e.g. "   " trims to length 0.
                if (newName.length() > 0)
                {
                    nameIsBlank = false;
                }
            }

            if (nameIsBlank)
            {
                // A blank name is replaced by the table's default name and written back into the
                // cell, so the cell and the object get the same non-blank name.
                newName = spTable.getDefaultSPName();
                spTable.setCellData(SavepointsTable.NAME_COLUMN, row, newName);
            }

            // if the cachedValue is null then this is the first time the
            // editing for this existing cell value has occurred so need to treat
            // differently
            if (m_origCellValue == null)
            {
                // this isn't an existing cell - it is the 'Add New...' option
                // call provider
                m_vboObject.createNewSavepoint(newName, "", spObj.getOwner());
                setModified(true, true);
            }
            else
            {
                // we are simply changing the name of the existing savepoint

                m_vboObject.updateSavepointName(spObj.getName(), newName);
                setModified(true, true);
            }
            // update the data because we now have a savepoint of the same name -
            // we need to store this
            // against the spInfoVector (in case it is changed later or in case
            // the user cancels whilst in the
            // middle of editing but after editing has been accepted the name
            // column
            spObj.setName(newName);
        }
        catch (Throwable t)
        {
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    private void descColumnEdited(int row)
    {
        try
        {
            SavepointInfo spObj = spTable.getSavepointInfo(row);
            String newDesc = null;
            Object cellData;

            cellData = spTable.getCellData(SavepointsTable.DESCRIPTION_COLUMN, row);

            // An empty cell leaves newDesc null, which is stored and sent as it is; any other text
            // is trimmed first.
            if (cellData != null) newDesc = ((String) cellData).trim();

            // The object is addressed by the savepoint's current name, so a savepoint renamed
            // earlier on this page is found under its new name.
            spObj.setDesc(newDesc);
            // call provider to update the desc
            m_vboObject.updateSavepointDesc(spObj.getName(), newDesc);
            setModified(true, true);
        }
        catch (Throwable t)
        {
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    public void keyTyped(KeyEvent event)
    {
    }

    public void keyReleased(KeyEvent event)
    {
    }

    public void keyPressed(KeyEvent event)
    {
        try
        {
            if (event.getKeyCode() == KeyEvent.VK_DELETE)
            {
                // Delete is consumed whether or not removal is possible; the remove button's
                // enabled state is the gate, so the key follows the same rules rowSelected
                // applied.
                event.consume();
                if (removeTBButton.isEnabled())
                {
                    int selectedRow = spTable.getSelectedRow();
                    if (selectedRow == -1) return;
                    String spName = spTable.getRowName(selectedRow);
                    Object[] msgArgs = new Object[1];
                    msgArgs[0] = new String(spName);
                    proceedWithRemove(selectedRow, msgArgs);
                }
            }
            else if (event.getKeyCode() == KeyEvent.VK_R)
            {
                // Ctrl+Shift+R triggers the rollback
                final int ctrlShiftModifiers = ActionEvent.SHIFT_MASK + ActionEvent.CTRL_MASK;
                // The two masks are distinct bits, so their sum equals their OR; the test needs
                // both set and ignores other modifiers, so Ctrl+Shift+R and Ctrl+Shift+Alt+R pass
                // while Ctrl+R does not.
                if ((event.getModifiers() & ctrlShiftModifiers) != ctrlShiftModifiers) return;
                if (rollbackTBButton.isEnabled())
                {
                    int selectedRow = spTable.getSelectedRow();
                    if (selectedRow == -1) return;
                    String spName = spTable.getRowName(selectedRow);
                    Object[] msgArgs = new Object[1];
                    msgArgs[0] = new String(spName);
                    rollbackConfirm(msgArgs);
                }
            }
        }
        catch (Throwable t)
        {
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }
}

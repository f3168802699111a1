/*
 * Shows and edits the ordered resolver list of a Java schema object as a two-column table of match
 * name and schema name. The page keeps one resolver list and shares it with the row-header popup
 * handler. initializePage fills that list from the backend object, and it must run before the
 * popup can act. Edits in the cell controls are written back to the focused cell's data source.
 * Typing in the last row, which acts as a scratch row, commits it and appends a new empty one.
 * After each change setOptions rebuilds the resolver option string in load mode and marks the page
 * modified.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosJavaObject;
import oracle.sysman.vbo.vbos.VbosJavaObjectHelper;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vbo.vbos.VbosJavaResolverList;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxComposite1DDataSource;
import oracle.sysman.vtx.VtxDSChoiceInputHandler;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself for focus, key, text, item, component, action, table-edit and data-source
 * events. Several of these handlers are empty and only satisfy their interfaces.
 */
class VtosJavaResolverPage extends VtoDBPropertyPage
            implements FocusListener, KeyListener, TextListener, ItemListener,
            ComponentListener, ActionListener, TableEditListener,
            TwoDDataSourceListener
{
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    /**
     * Built on the first onCreatePage. The event handlers dereference it, so they rely on the page
     * having been created.
     */
    private VtxSpreadTable      resolverTable;
    /**
     * Edit control of column 0, taken from its input handler so the page can watch typing in it.
     */
    private LWTextField         matchNameField;
    private LWChoice            schemaNameChoice;

    private VbosJavaObject          obj;
    /**
     * Shared with the popup handler, which inserts, moves and removes entries in place. Its last
     * entry is the scratch row, which is not yet added to the backend object.
     */
    private VbosJavaResolverList    resolvers;
    private VtosSchemaSQLList    sqlList;

    /**
     * The title comes from message key 5000. The resolver list starts empty and is filled later by
     * initializePage.
     */
    public VtosJavaResolverPage(VbosJavaObject obj,
                                VtosSchemaObject sm)
    {
        super(m_msgBundle.getMessage("5000", false), sm);

        this.obj        = obj;
        resolvers       = new VbosJavaResolverList();
        sqlList         = new VtosSchemaSQLList();
    }

    public void setObject(VboObject o)
    {
        // Narrows the generic object to the Java-object interface that the rest of the page calls.
        this.obj = VbosJavaObjectHelper.narrow(o);
    }

    protected VboObject getObject()
    {
        return this.obj;
    }

    protected void onCreatePage()
    {
        getVtoObject().isCreating();

        addComponentListener(this);

        setLayout(new BorderLayout());
        GridBagLayout gbLayout = new GridBagLayout();
        GridBagConstraints gbConstraints = new GridBagConstraints();
        gbConstraints.insets = new Insets(1, 1, 1, 1);
        gbConstraints.anchor = GridBagConstraints.NORTHWEST;

        // Keeps an existing table if the page is created again, so its data source and listeners
        // are not wired twice.
        if (resolverTable == null)
        {
            resolverTable = this.createTable();
        }

        add(new TableScrollBox((Component) resolverTable, 0, 0), BorderLayout.CENTER);
    }

    /**
     * Builds the table over a single resolver data source and wires the page as listener on the
     * table and on both edit controls. It also installs a popup handler on the row header; that
     * handler shares the page's resolver list and the one row selection used by the grid.
     */
    private VtxSpreadTable createTable()
    {
        NullOneDDataSource              rowHeaderDS = new NullOneDDataSource(0);
        VtosJavaResolverDataSource      tableDS = new VtosJavaResolverDataSource(rowHeaderDS);
        VtxSpreadTable                        table;
        VtxTextFieldInputHandler              columnInHandler;
        VtxChoiceInputHandler                 colIn;

        tableDS.addDataSourceListener(this);
        table = new VtxSpreadTable(tableDS, tableDS, rowHeaderDS);

        // Setup the table properties
        this.setGenericSpreadTableProperties(table);

        table.addComponentListener(this);
        table.addEditListener(this);

        // Starting widths are 100 for match name and 150 for schema name. componentResized re-fits
        // column 0 later.
        table.setColumnWidth(0, 100);
        table.setColumnWidth(1, 150);

        // Add the popup box
        VtxSingleRowSelection               rowSelection = new VtxSingleRowSelection();
        VtosJavaResolverPopupMenuHandler    popupHandler = new VtosJavaResolverPopupMenuHandler(this.resolvers, rowSelection, this);

        table.getRowHeader().setItemInputHandler(popupHandler);

        Grid grid = table.getGrid();
        grid.setGridSelection(rowSelection);

        // The page listens on the match-name control so keyTyped and textValueChanged can write
        // values back to the grid as they are typed.
        columnInHandler  = new VtxTextFieldInputHandler();
        matchNameField   = (LWTextField)columnInHandler.getEditControl(grid, 0, 0);
        matchNameField.addFocusListener(this);
        matchNameField.addKeyListener(this);
        matchNameField.addTextListener(this);
        grid.setColumnCellInputHandler(0, columnInHandler);

        VtosSchemaObject sm = (VtosSchemaObject) getVtoObject();

        // The schema choice lists PUBLIC first, followed by every schema from the schema object's
        // source. A composite source chains the two.
        ArrayOneDDataSource publicSchemaDS = new ArrayOneDDataSource(1);
        publicSchemaDS.setData(0, "PUBLIC");
        OneDDataSource[] theSchemaListDS = new OneDDataSource[2];
        theSchemaListDS[0] = publicSchemaDS;
        theSchemaListDS[1] = sm.getAllSchemaSource();
        VtxComposite1DDataSource schemaListDS = new VtxComposite1DDataSource(theSchemaListDS);

        colIn  = new VtxDSChoiceInputHandler(schemaListDS);
        grid.setColumnCellInputHandler(1, colIn);
        schemaNameChoice = (LWChoice)colIn.getEditControl(grid, 1, 0);
        schemaNameChoice.addItemListener(this);

        grid.setAppearanceManager(new ComplexAppearanceManager());

        return table;
    }

    protected SpreadTable getTable()
    {
        return this.resolverTable;
    }

    protected void initializePage()
    {
        boolean bCreating = true;
        try
        {
            // The backend object is initialized before its resolvers are read. If init fails, the
            // table stays unfilled and the popup handler gets no object, but help and focus are
            // still set.
            obj.init(2);

            bCreating = getVtoObject().isCreating();

            // Populate the resolver data
            ((VtosJavaResolverDataSource)this.resolverTable.getGrid().getDataSource()).populate(obj, resolvers);
            ((VtosJavaResolverPopupMenuHandler)this.resolverTable.getRowHeader().getItemInputHandler())
                                                                    .setObject(obj);
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("Exception: VtosJavaResolverPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }

        // The help book and topic are set only outside ASM mode.
        if (!isASMMode())
        {
            // Set the help file
            setHelpBook("master");
            setHelpTopic("VtosJavaResolverPage");
        }

        // Set the focus.
        setInitialFocus();
    }

    //======================================================================
    // FocusListener
    //======================================================================
    public void focusGained(FocusEvent e)
    {
    }

    public void focusLost(FocusEvent e)
    {
    }

    public void keyPressed(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {}

    public void keyTyped(KeyEvent e)
    {
        // Any typed key in the match-name control may promote the scratch row; see
        // keyPressedMatchNameField.
        if (e.getComponent() == matchNameField)
        {
            keyPressedMatchNameField();
        }
    }

    public void textValueChanged(TextEvent e)
    {
        // In show-SQL mode each text change is written to the grid at once, so the data source is
        // current while that mode is on. Otherwise the value lands when the cell edit ends,
        // through cellEdited. setOptions runs in both cases.
        if(e.getSource() == matchNameField)
        {
            if(this.getIsShowSQLMode())
            {
                lostFocusMatchNameField();
            }
        }
        else if(e.getSource() == schemaNameChoice)
        {
            if(this.getIsShowSQLMode())
            {
                lostFocusSchemaNameChoice();
            }
        }

        setOptions();
    }

    //======================================================================
    // AWTItemListener
    //======================================================================
    public void itemStateChanged(ItemEvent e)
    {
        // Only a new selection in the schema choice counts, and deselect events are ignored. The
        // pending cell edit is committed before the selected value is written back.
        if (e.getStateChange() == ItemEvent.SELECTED
            && e.getSource() == schemaNameChoice)
        {
            resolverTable.getGrid().commitCellEdit();

            // Respond to schema choice selection
            selectedSchemaNameChoice();

            setOptions();
        }
    }

    //======================================================================
    // AWTActionListener
    //======================================================================
    public void actionPerformed(ActionEvent e)
    {
    }

    //======================================================================
    // ComponentListener
    //======================================================================
    public void componentResized(ComponentEvent e)
    {
        // Both the page and the table send resize events here, and column 0 is re-fitted each
        // time.
        resizeColumnToFitTable(this.resolverTable, 0, 100);
    }

    public void componentMoved(ComponentEvent e)
    {
    }

    public void componentShown(ComponentEvent e)
    {
        setInitialFocus();
    }

    public void componentHidden(ComponentEvent e)
    {
    }

    public void setInitialFocus()
    {
    }

    //======================================================================
    // TableEditListener
    //======================================================================
    public void cellEditing(TableEvent e)
    {
        // Cancels an edit of the schema-name column on a row whose match name is empty, such as a
        // fresh scratch row. Rows that have a match name return early and edit normally. Only
        // Cancelable events can be stopped.
        if (e.getSource() == resolverTable)
        {
            int     iColumn = e.getColumn(), iRow = e.getRow();

            VbosJavaResolver                resolver = this.resolvers.resolverAtIndex(iRow);

            // The schema name is not editable while the match name is empty
            if (iColumn == 1) //= Schema Name
            {
                if (!resolver.matchname.equals(""))
                    return;

                // So can't be edited.
                if (e instanceof Cancelable)
                {
                    Cancelable      cancelable = (Cancelable)e;

                    cancelable.cancel();
                }
            }
        }
    }

    public void cellEdited(TableEvent e)
    {
        int     iColumn = e.getColumn();

        // Column 0 copies the text control's value into the focused cell, and column 1 copies the
        // choice's selection.
        if (iColumn == 0) //= Match Name
        {
            lostFocusMatchNameField();
        }
        else if (iColumn == 1)
        {
            lostFocusSchemaNameChoice();
        }
    }

    //======================================================================
    // TwoDDataSourceListener
    //======================================================================
    public void columnsAdded(TwoDDataSourceEvent e)
    {
    }

    public void columnsRemoved(TwoDDataSourceEvent e)
    {
    }

    public void invalidateCells(TwoDDataSourceEvent e)
    {
    }

    public void invalidateColumns(TwoDDataSourceEvent e)
    {
    }

    public void invalidateRows(TwoDDataSourceEvent e)
    {
    }

    public void rowsAdded(TwoDDataSourceEvent e)
    {
    }

    public void rowsRemoved(TwoDDataSourceEvent e)
    {
    }

    //======================================================================
    // My Functions
    //======================================================================
    private void lostFocusMatchNameField()
    {
        // Write the edited value back to the focused cell.
        Grid    grid = resolverTable.getGrid();
        // Uses the focus cell's own column and row, so the value goes to whichever cell holds
        // focus.
        Cell    theCell = grid.getFocusCell();

        grid.getDataSource().setData(theCell.column, theCell.row,
                                     matchNameField.getText());
    }

    private void lostFocusSchemaNameChoice()
    {
        // Write the selected value back to the focused cell.
        Grid    grid = resolverTable.getGrid();
        Cell    theCell = grid.getFocusCell();

        grid.getDataSource().setData(theCell.column, theCell.row,
                                     schemaNameChoice.getSelectedItem());

    }

    // Typing in the last (scratch) row commits it and appends a new scratch row.
    private void keyPressedMatchNameField()
    {
        Grid                  grid;
        int                   iRow;
        VbosJavaResolver      resolver;

        grid = resolverTable.getGrid();
        iRow = grid.getFocusCell().row;

        // Acts only on the last row, the scratch row. Example: with two committed resolvers and a
        // scratch row, size is 3 and only row 2 qualifies. Its resolver is added to the backend
        // object, a new resolver with the next ordinal becomes the scratch row, and size grows to
        // 4.
        if (iRow == this.resolvers.size() - 1)
        {
            try{
                resolver = this.resolvers.resolverAtIndex(iRow);
                this.obj.addResolver(resolver);

                // OK, add the next one.
                resolver = VbosJavaResolverList.createAResolver(obj.getNextResolverOrdinal());
                this.resolvers.addResolver(resolver);

                ((VtosJavaResolverDataSource)grid.getDataSource()).addRows(this.resolvers.size(), 1);

                setOptions();
            }
            catch (VboInsufficientInitException e){
                // The error is traced and the method stops at the failing call.
                VxxtTRACE.out("Exception: VtosJavaResolverPage.keyPressedMatchNameField(): " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    private void selectedSchemaNameChoice()
    {
        schemaNameChoice.getSelectedItem();

        // Writes the choice's current selection into the focused cell.
        lostFocusSchemaNameChoice();
    }


    /**
     * Called after a popup menu action has changed the resolver list.
     */
    protected void popupMenuItemPerformed()
    {
        // Called by the popup handler after it has changed the shared list, so the options follow
        // the new order.
        setOptions();
    }

    /**
     * Sets the options property of the Java Resolver object
     */
    public void setOptions()
    {
        // The option string is built only when the schema object is a Java object in load mode.
        // The page is marked modified in every case.
        boolean loadMode = false;
        if (getVtoObject() instanceof VtosJavaObject)
            loadMode = ((VtosJavaObject)getVtoObject()).isLoadMode();
        if (loadMode)
        {
            try
            {
                String resolverOpt = "";
                // The scratch row at the end is left out, so at least two entries are needed.
                // Example: entries (a, X) and (b, Y) plus the scratch row give -resolver "((a X)
                // (b Y) )" with a leading space. A list of one entry or none sets an empty string.
                if (resolvers.size() > 1)
                {
                    String      strResolver = " -resolver \"(";
                    for(short i=0; i < resolvers.size() -  1 ; i++ )
                    {
                        strResolver += "(" + resolvers.resolverAtIndex(i).matchname + " " + resolvers.resolverAtIndex(i).schemaname + ") ";
                    }
                    strResolver += ")\"";

                    resolverOpt = strResolver;
                }
    
                obj.setResolverOptions(resolverOpt);
            }
            catch (VboInsufficientInitException e)
            {
                e.printStackTrace();
            }
        }

        // flag this object as modified
        setModified(true, true);
    }
}

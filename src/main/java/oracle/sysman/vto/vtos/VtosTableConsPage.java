/*
 * Runs the Constraints page of a table property sheet. An upper grid lists the table's
 * constraints, one row each, and the last row always holds a placeholder constraint. A lower grid
 * lists the table columns and referenced columns of the constraint selected above. The constructor
 * reads database version flags, onCreatePage builds both grids and their edit controls,
 * initializePage loads constraint data into the table object, and onSetActive picks the allowed
 * constraint types and then shows either a message card or the grids. The event callbacks decide
 * which cells may be edited and write edit-control values into the data sources through the grid's
 * focus cell. The constraint list is shared with both row-header popup handlers, and refdSchema
 * and refdTable record which choice lists are already loaded.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.MessageFormat;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabConstraintList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxDSChoiceInputHandler;
import oracle.sysman.vtx.VtxMixedCaseTextFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself as the listener for its own grids, data sources and edit controls, so most
 * callbacks first test the event source to tell the upper grid from the lower one.
 */
public class VtosTableConsPage extends VtoDBPropertyPage
    implements ItemListener, ComponentListener, FocusListener, TextListener,
               TableResizeListener, TableEditListener, TableRowSelectListener,
               TwoDDataSourceListener,
               GridCellSelectListener, GridEditListener 

{
    /**
     * Static because the constructor must read the page title from it inside the super call,
     * before any instance field exists.
     */
    private static MessageBundle m_msgBundle  =  new MessageBundle("Vtos");
    /**
     * Loaded in onCreatePage and null until then; the boolean columns and the upper row header are
     * painted with them.
     */
    private Image yesGif, noGif, editGif;

    /**
     * Upper grid with eleven columns: 0 name, 1 type, 2 a flag, 3 referenced schema, 4 referenced
     * table, 5 a flag, 6 check condition, and 7 to 10 more flags.
     */
    private VtxSpreadTable consTable;
    /**
     * Edit controls are fetched once from their input handlers; their listeners find the row being
     * edited through the grid's focus cell.
     */
    private VtxQuotedTextField consNameField;
    private LWChoice consTypeChoice;
    private LWChoice refdSchemaChoice;
    private LWChoice refdTableChoice;
    private LWTextField consChkCondField;

    /**
     * Lower grid with two columns: 0 table column and 1 referenced column of the selected
     * constraint.
     */
    private VtxSpreadTable consDefTable;
    private LWChoice tableColsChoice;
    private LWChoice refdColsChoice;

    private VbosTable obj;
    private VtosSchemaSQLList sqlList;
    /**
     * Filled by refreshConstraints only when the page is editable, and null until then; used to
     * restore the table-column choice list whenever the type changes or the name field gains
     * focus.
     */
    private String[] m_tableColumnsForUP = null;

    /**
     * Holds the same list that the cell data source and both popup handlers work on; row indexes
     * of the upper grid index into it.
     */
    private VbosTabConstraintList constraints;
    /**
     * Schema whose tables, and table whose columns, are currently loaded into the choices; both
     * start empty so the first real value triggers a load.
     */
    private String refdSchema, refdTable;
    private EwtContainer consDefPanel;
    /**
     * Card names passed to CardLayout.show to switch between the message card and the grids.
     */
    private String CONSTRAINTS_AVAIL   = "Constraints Available";
    private String CONSTRAINTS_UNAVAIL = "Constraints Unavailable";
    /**
     * True only between creating the temporary view and dropping it in onSetActive.
     */
    private boolean viewCreated = false;
    /**
     * Version flags are set once in the constructor and stay false when the version check fails.
     */
    private boolean bOracleLsTh8i = false;
    private boolean bOracleLsTh80 = false;
    private boolean bDBVersion902OrHigher = false;
    /**
     * Row last accepted by multipleValidates; starts at 0.
     */
    private int lastModifiedConstraintIndex;
    private VtosTable m_vtosTable;
    /**
     * Kept as a field because its data source can only be set in initializePage, after
     * onCreatePage has built it.
     */
    private VtxDSChoiceInputHandler refdSchemaChoiceHandler;

    public VtosTableConsPage(VbosTable obj, VtosTable vtosTable)
    {
        super( m_msgBundle.getMessage("3602",false), vtosTable );

        this.obj = obj;
        sqlList = new VtosSchemaSQLList();
        constraints = new VbosTabConstraintList();
        refdSchema= "";
        refdTable = "";
         m_vtosTable = vtosTable;
        setReinitOnApply(true);
        setUIDeferred(true);
        // get the database version information
        try
        {
          // A negative compareDBVersionTo result is treated as older; for example a 7.3 database
          // sets both the pre-8.1 and the pre-8.0 flags, while 9.2 sets only
          // bDBVersion902OrHigher.
          if (compareDBVersionTo("8.1") < 0)
            bOracleLsTh8i = true;
          if (compareDBVersionTo("8.0") < 0)
            bOracleLsTh80 = true;
		  if (compareDBVersionTo("9.0.2") >= 0)
			bDBVersion902OrHigher = true;
        }
        catch (VdbLostConnectionException e)
        {
           // When the check fails all three flags keep false, so no column is hidden for old
           // releases and names of existing constraints stay locked.
           VxxtTRACE.out("Exception: VtosTableConsPage.initializePage: "
                          + e.reason);
           e.printStackTrace();
        }
        catch (VdbSQLException e)
        {
           VxxtTRACE.out("Exception: VtosTableConsPage.initializePage: "
                          + e.reason);
           e.printStackTrace();
        }
    }
    
    public void setObject( VboObject obj )
    {
       // Replaces the table object that every later read and write on this page goes to.
       this.obj = VbosTableHelper.narrow(obj);
    }

    public void setObject( VtoObject obj )
    {
       // The cast requires a VtosTable; any other VtoObject raises ClassCastException after the
       // superclass has already stored it.
       super.setObject( obj );
       //store the VtosTable object
       m_vtosTable = (VtosTable)obj;
    }


    protected VboObject getObject()
    {
        return obj;
    }

    protected void onCreatePage()
    {
        // Two cards are added below; the first one added, the message card, is shown until
        // refreshConstraints switches to the grids.
        setLayout(new CardLayout());
        GridBagLayout gb = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets( 1, 1, 1, 1 );
        c.anchor = GridBagConstraints.NORTHWEST;

        EwtContainer constraintsUnavailableContanier = new EwtContainer();
        constraintsUnavailableContanier.setLayout(gb);
        WordWrapper mylw = WordWrapper.getTextWrapper();
        MultiLineLabel myLabel = new MultiLineLabel(mylw, 
                                        m_msgBundle.getMessage("3625",false));
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        // GridBagLayout keeps its own copy of the constraints, so resetting c afterwards leaves
        // the label centered and stretched.
        gb.setConstraints(myLabel, c);
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0.0;
        constraintsUnavailableContanier.add(myLabel);
        add( CONSTRAINTS_UNAVAIL, constraintsUnavailableContanier);

        EwtContainer constraintsAvailableContainer = new EwtContainer();
        add( CONSTRAINTS_AVAIL, constraintsAvailableContainer );

        ImageBundle ib = new ImageBundle( getImageLoader(), "Vtx" );
        yesGif = ib.getImage("1000");
        noGif  = ib.getImage("1001");
        ib = new ImageBundle( getImageLoader(), "Vtos" );
        editGif  = ib.getImage("1202");

        consDefPanel = new EwtContainer();
        // Lets componentShown set the initial focus when the grid card is displayed; resizes of
        // this container match neither grid and are ignored.
        constraintsAvailableContainer.addComponentListener(this);
        // Two rows of equal height: the constraint list on top and the column definition below.
        constraintsAvailableContainer.setLayout(new GridLayout(2, 1, 5, 5));
        EwtContainer consPanel = new EwtContainer();
        consPanel.setBorderPainter
          (UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3603",false)));
        consPanel.setLayout(new BorderLayout());
        constraintsAvailableContainer.add(consPanel);
        // The title starts empty; the lower data source receives this panel and shows the current
        // constraint name on its border.
        consDefPanel.setBorderPainter(UIManager.createGroupBoxPainter(""));
        consDefPanel.setLayout(new BorderLayout());
        constraintsAvailableContainer.add(consDefPanel);

        // The lower table must be built first because the upper data source is constructed around
        // the lower one's data source, and consDefPanel must already exist because that data
        // source receives it.
        consDefTable = createConsDefTable();
        consTable = createConsTable((VtosTableConsDefDataSource)
            (consDefTable.getGrid()).getDataSource());
        // Limits the lower grid's preferred width to one column on screen.
        consDefTable.getGrid().setPreferredColumnsOnScreen(1);
        consPanel.add(new TableScrollBox((Component)consTable,
            0, 0), BorderLayout.CENTER);
        consDefPanel.add(new TableScrollBox((Component)consDefTable,
            0, 0), BorderLayout.CENTER);

    }

    private VtxSpreadTable createConsTable(
                               VtosTableConsDefDataSource consDefDataSource)
    {
        // The upper data source is tied to the lower one, so selecting or changing a constraint
        // can drive what the lower grid shows.
        VtosTableConsDataSource consDataSource =
            new VtosTableConsDataSource(consDefDataSource, this);

        String[] constraintTableHeaderStrings =
            consDataSource.getColumnHeaderStrings();

        ArrayOneDDataSource consHeaderDS =
            new ArrayOneDDataSource(constraintTableHeaderStrings);

        // consDataSource is passed in two positions, serving both as the cell data and in the role
        // of the third argument.
        VtxSpreadTable consTable = new VtxSpreadTable(consDataSource,
            consHeaderDS, consDataSource);

        setGenericSpreadTableProperties(consTable);
        consDataSource.addDataSourceListener(this);
        consTable.addComponentListener(this);
        consTable.addEditListener(this);
        consTable.addRowSelectListener(this);
        // Fixed starting widths for the eleven columns; componentResized later auto-sizes them.
        consTable.setColumnWidth(0, 100);
        consTable.setColumnWidth(1, 100);
        consTable.setColumnWidth(2, 60);
        consTable.setColumnWidth(3, 100);
        consTable.setColumnWidth(4, 100);
        consTable.setColumnWidth(5, 80);
        consTable.setColumnWidth(6, 150);
        consTable.setColumnWidth(7, 80);
        consTable.setColumnWidth(8, 80);
        consTable.setColumnWidth(9, 80);
        consTable.setColumnWidth(10, 80);

        // Columns 7 to 10 are hidden for databases older than 8.0.
        consTable.setColumnVisible(7, !bOracleLsTh80);
        consTable.setColumnVisible(8, !bOracleLsTh80);
        consTable.setColumnVisible(9, !bOracleLsTh80);
        consTable.setColumnVisible(10, !bOracleLsTh80);

        // One selection object is shared by the row-header popup handler and the grid, so the
        // popup acts on the row the grid has selected.
        VtxSingleRowSelection rowSelection = new VtxSingleRowSelection();

        // set row header properties
        Header rowHeader = consTable.getRowHeader();
        VtosTabConsPopupMenuHandler th = new VtosTabConsPopupMenuHandler(constraints,
                                         rowSelection, this);
        rowHeader.setItemInputHandler(th);
        rowHeader.setDefaultPainter(new ImagePainter(editGif));

        // set column header properties
        Header columnHeader = consTable.getColumnHeader();
        Appearance columnHeaderAppearance = columnHeader.getAppearance();
        columnHeaderAppearance.setVerticalJustify(1);
        columnHeader.setAppearance(columnHeaderAppearance);
        columnHeader.setDefaultPainter(
            new FixedAlignmentPainter(new TextPainter()));

        Grid consGrid = consTable.getGrid();
            consGrid.setDrawFocusCellHighlite(false);
        consGrid.addCellSelectListener(this);
            consGrid.setGridSelection(rowSelection);
        consGrid.addCellSelectListener(this);
        // Constraints name
        new VtxTextFieldInputHandler();
        VtxMixedCaseTextFieldInputHandler nameHandler =
            new VtxMixedCaseTextFieldInputHandler();
        // Row 0 is only the row used to obtain the control; the same control then serves edits in
        // any row of column 0.
        consNameField = (VtxQuotedTextField)(nameHandler.getEditControl(consGrid,
            0, 0));
        consNameField.addFocusListener(this);
        consNameField.addTextListener(this);
        consGrid.setColumnCellInputHandler(0, nameHandler);
        // Constraints type
        VtxChoiceInputHandler typeHandler = new VtxChoiceInputHandler();
        consTypeChoice = (LWChoice)(typeHandler.getEditControl(consGrid, 1,
            0));
        consTypeChoice.addItemListener(this);
        consGrid.setColumnCellInputHandler(1, typeHandler);
        //referenced schema
        refdSchemaChoiceHandler = new VtxDSChoiceInputHandler();
        refdSchemaChoice = (LWChoice)(refdSchemaChoiceHandler.getEditControl(consGrid, 3,
            0));
        refdSchemaChoice.addItemListener(this);
        consGrid.setColumnCellInputHandler(3, refdSchemaChoiceHandler);
        // referenced table
        VtxChoiceInputHandler refdTableHandler = new VtxChoiceInputHandler();
        refdTableChoice = (LWChoice)(refdTableHandler.getEditControl(consGrid, 4,
            0));
        refdTableChoice.addItemListener(this);
        consGrid.setColumnCellInputHandler(4, refdTableHandler);
        // The flag columns 2, 5, 7, 8, 9 and 10 share one pattern: a centred two-image painter
        // with yesGif and no second image, and a boolean input handler.
        consGrid.setColumnPainter(2, new FixedAlignmentPainter(
            new TwoImagePainter(yesGif, null)));
        consGrid.setColumnCellInputHandler(2,
            BooleanInputHandler.getCellInputHandler());
        consGrid.setColumnPainter(9, new FixedAlignmentPainter(
            new TwoImagePainter(yesGif, null)));
        consGrid.setColumnCellInputHandler(9,
            BooleanInputHandler.getCellInputHandler());
        consGrid.setColumnPainter(5, new FixedAlignmentPainter(
            new TwoImagePainter(yesGif, null)));
        consGrid.setColumnCellInputHandler(5,
            BooleanInputHandler.getCellInputHandler());
        // Check condition
        VtxTextFieldInputHandler chkCondHandler = new VtxTextFieldInputHandler();
        consChkCondField = (LWTextField)(chkCondHandler.getEditControl(
            consGrid, 6, 0));
        consChkCondField.addFocusListener(this);
        consChkCondField.addTextListener(this);
        consGrid.setColumnCellInputHandler(6, chkCondHandler);
        consGrid.setColumnPainter(7, new FixedAlignmentPainter(
            new TwoImagePainter(yesGif, null)));
        consGrid.setColumnCellInputHandler(7,
            BooleanInputHandler.getCellInputHandler());
        consGrid.setColumnPainter (8, new FixedAlignmentPainter(
            new TwoImagePainter(yesGif, null)));
        consGrid.setColumnCellInputHandler(8,
            BooleanInputHandler.getCellInputHandler());
        consGrid.setColumnPainter(10, new FixedAlignmentPainter(
            new TwoImagePainter(yesGif, null)));
        consGrid.setColumnCellInputHandler(10,
            BooleanInputHandler.getCellInputHandler());
        // The grid-level edit listener, which only repaints, is attached only when an existing
        // table is being edited, not when one is being created.
        if (!getVtoObject().isCreating())
            consGrid.addEditListener(this);
        return consTable;
    }

    protected SpreadTable getConsTable()
    {
        return consTable;
    }

    private VtxSpreadTable createConsDefTable()
    {
        // make dummy DS for grid
        NullOneDDataSource nullCellDS = new NullOneDDataSource( 0 );
        VtosTableConsDefDataSource consDataSource =
                     new VtosTableConsDefDataSource(nullCellDS, consDefPanel,
                                                    this);
        VtxSpreadTable consDefTable = new VtxSpreadTable(
                     consDataSource, consDataSource, nullCellDS);

        setGenericSpreadTableProperties(consDefTable);
        consDataSource.addDataSourceListener(this);
        consDefTable.addComponentListener(this);
        consDefTable.addEditListener(this);
        consDefTable.setColumnWidth(0, 150);
        consDefTable.setColumnWidth(1, 150);
        VtxSingleRowSelection rowSelection = new VtxSingleRowSelection();
        Header rowHeader = consDefTable.getRowHeader();
        VtosTabConsDefPopupMenuHandler th = new VtosTabConsDefPopupMenuHandler(
                                            constraints, rowSelection, this);
        // Passes ASM mode to the popup handler so its menu matches the mode of the page.
        th.setASMMode(isASMMode());
        rowHeader.setItemInputHandler(th);
        Header columnHeader = consDefTable.getColumnHeader();
        Appearance columnHeaderAppearance = columnHeader.getAppearance();
        columnHeaderAppearance.setVerticalJustify(1);
        columnHeader.setAppearance(columnHeaderAppearance);
        columnHeader.setDefaultPainter(new FixedAlignmentPainter(
                                            new TextPainter()));
        Grid consDefGrid = consDefTable.getGrid();
            consDefGrid.setDrawFocusCellHighlite(false);
            consDefGrid.setGridSelection(rowSelection);
        VtxChoiceInputHandler tableColsHandler =
                            new VtxChoiceInputHandler();
        tableColsChoice = (LWChoice)(tableColsHandler.getEditControl(consDefGrid,
            0, 0));
        tableColsChoice.addItemListener(this);
        // The focus listener lets focusGained store the choice's visible item even when the user
        // accepts it without changing it, since no item event fires then.
        tableColsChoice.addFocusListener(this);
        VtxChoiceInputHandler refdColsHandler = new VtxChoiceInputHandler();
        refdColsChoice = (LWChoice)(refdColsHandler.getEditControl(consDefGrid, 0, 0));
        refdColsChoice.addItemListener(this);
        // Column 0 picks from the table's columns and column 1 from the referenced table's
        // columns.
        consDefGrid.setColumnCellInputHandler(0, tableColsHandler);
        consDefGrid.setColumnCellInputHandler(1, refdColsHandler);
        // As with the upper grid, the repaint-only grid listener is attached only when editing an
        // existing table.
        if ( !getVtoObject().isCreating() )
            consDefGrid.addEditListener(this);
        return consDefTable;
    }

    protected SpreadTable getConsDefTable()
    {
        return consDefTable;
    }

    protected void initializePage()
    {
        try
        {
            // If init fails, the rest of this block is skipped: the popup handlers get no object
            // and the schema choice no data source, yet help and focus are still set below.
            obj.init(3);
            //table objects' constraints storage has been initialized so set
            // flag to true
            m_vtosTable.setConsStorageInitialized(true);
            m_vtosTable.setVisiblePages();
            ((VtosTabConsPopupMenuHandler)
                (consTable.getRowHeader()).getItemInputHandler()).
                setObject(obj);
            ((VtosTabConsDefPopupMenuHandler)
                (consDefTable.getRowHeader()).getItemInputHandler()).
                setObject(obj);
            Header columnHeader = consTable.getColumnHeader();
            if (columnHeader != null)
            {
                // Header height is twice the font height plus 4, but at least 32; a font height of
                // 12 gives 28, which becomes 32, and 16 gives 36.
                int initHeight = 0;
                PaintContext paintContext = columnHeader.getItemPaintContext(0);
                if(paintContext != null)
                {
                    Font paintFont = paintContext.getPaintFont();
                    if(paintFont != null)
                    {
                        FontMetrics fm = paintContext.getFontMetrics(paintFont);
                        if(fm != null)
                            initHeight = (fm.getHeight() * 2) + 4;
                    }
                }
                if(initHeight < 32)
                    initHeight = 32;
                consTable.setColumnHeaderHeight(initHeight);
            }
            // data source for the referenced schema choice
            OneDDataSource allSchema = null;

            // In read-only mode no schema query is run; the choice offers each constraint's
            // referenced schema, one entry per constraint, duplicates included.
            if (getPS().getObject().isReadOnlyMode())
            {
              try
              {
                VbosTabConstraint[] constraints = obj.getConstraints();
                String[] schemas = new String[constraints.length];
                for (int i = 0; i < constraints.length; i++)
                    schemas[i] = constraints[i].refdSchema;
                // If reading the constraints fails, allSchema stays null and the handler receives
                // null.
                allSchema = new ArrayOneDDataSource(schemas);
              }
              catch (VboInsufficientInitException e)
              { e.printStackTrace(); }
            }
            else
              allSchema = m_vtosTable.getAllSchemaSource();

            refdSchemaChoiceHandler.setDataSource( allSchema );
        }
        catch (VboInitFailureException e)
        {
           VxxtTRACE.out("Exception: VtosTableConsPage.initializePage: "
                          + e.getMessage());
           e.printStackTrace();
        }
        if (!isASMMode() )
        {
           setHelpBook("master");
           setHelpTopic("VtosTableConsPage");
        }
        setInitialFocus();
    }

    /**
     * Runs each time the page becomes active, so it rechecks the table kind and whether the
     * defining query changed since the last visit.
     */
    protected void onSetActive()
    {
        super.onSetActive();
        if (isASMMode() )
        {
            getPS().setHelpBook("master");
          getPS().setHelpTopic("vtzTable_Property_Sheet_Constraints_Page");
        }
        // If the flags cannot be read these defaults send the page into the column-defined branch,
        // which offers all four constraint types.
        boolean isDefiningColumns = true;
        boolean isIOT = false;
        boolean isObjectTable = false;
        boolean isXMLSchemaTable = false;
        try
        {
            isDefiningColumns =  obj.isDefiningColumns();
            isIOT           =  obj.isIOT();
            isObjectTable   =  obj.isObjectTable();
            isXMLSchemaTable =  obj.isXMLSchemaTable();
        }
        catch (VboInsufficientInitException e)
        {
           VxxtTRACE.out("Exception: VtosTableConsPage.onSetActive: "
                          + e.getMessage());
           e.printStackTrace();
        }

        // An index-organized table on a pre-8.1 database may not get UNIQUE constraints; if the
        // version query fails the restriction is not applied.
        boolean bIOTAllowsAll = true;
        if (isIOT)
        {
            try
            {
                if (compareDBVersionTo("8.1") < 0)
                    bIOTAllowsAll = false;
            }
            catch (VdbLostConnectionException | VdbSQLException e)
            { }
        }

        // Tables that are not defined by columns and are not object or XML schema tables get no
        // FOREIGN type, and their columns come from the defining query.
        if (!isDefiningColumns && !isObjectTable && !isXMLSchemaTable )
        {
            if (isIOT && !bIOTAllowsAll)
            {
                String[] types = {"PRIMARY", "CHECK"};
                ((ChoiceInputHandler)(consTable.getGrid()).
                    getColumnCellInputHandler(1)).setItems(types);
            }
            else
            {
                String[] types = {"UNIQUE", "PRIMARY", "CHECK"};
                ((ChoiceInputHandler)(consTable.getGrid()).
                    getColumnCellInputHandler(1)).setItems(types);
            }
            int button = 0;

            try
            {
                // A changed query can invalidate existing constraints, so the user is asked first;
                // only a result of 1 removes them, any other result keeps them.
                if (obj.isQueryChanged())
                {
                    //If constraints exist, warn the user that the constraints
                    //will be deleted
                    if (obj.constraintsDefined())
                    {
                        BufferedFrame parent = VtxWindowsUtil.getFrame(this);
                        String msg = m_msgBundle.getMessage("3638",false);
                        AppAlert alert = new AppAlert(parent, msg, 1, 3);

                        button = alert.runAlert();
                        if (button == 1)
                            obj.removeAllConstraints();
                    }
                    String query = "";
                    // The flag is cleared before the query is checked, so a later activation takes
                    // the else branch even if the query proves empty or invalid.
                    obj.setQueryChanged(false);

                    query = obj.getQuery();
                    // With no query there are no columns to constrain, so only the message card is
                    // shown.
                    if (query == null || query.equals(""))
                        ((CardLayout) getLayout()).show(this,
                                     CONSTRAINTS_UNAVAIL);
                    else
                    {// Check that the object's query is a valid database
                     // query by creating a temporary view, then read the
                     // column information from it.

                        try
                        { 
                          // Creating a temporary view is how the query is validated; if it fails
                          // the user sees the error, the message card is shown, and the method
                          // returns without reading columns or repainting.
                          obj.createTempViewBasedOnQuery();
                          viewCreated = true;
                        }
                        catch (VboInitFailureException e)
                        {
                          BufferedFrame parent = VtxWindowsUtil.getFrame(this);
                          String msg = m_msgBundle.getMessage("3639",false);
                          AppAlert alert = new ExceptionAlert(parent, e, msg, 
                                 1,
                                 1);
                          alert.runAlert();

                          ((CardLayout) getLayout()).show(this, CONSTRAINTS_UNAVAIL);
                          return;
                        }

                        try
                        { 
                          // A failure here is only traced; the view is still dropped and the
                          // column info is still marked clean.
                          obj.getColInfoFromView(); 
                        }
                        catch (VboInitFailureException e)
                        {
                           VxxtTRACE.out("Exception: VtosTableConsPage.onSetActive: "
                                          + e.getMessage());
                           e.printStackTrace();
                        }

                        if (viewCreated)
                        {
                          obj.dropTempView(); 
                          viewCreated = false;
                        }

                        // Marking the column info clean lets later activations with an unchanged
                        // query show the grids directly.
                        obj.setColInfoDirty(false); // the column information
                                                    // has now been read
                        refreshConstraints();
                    }
                }
                else
                {
                    // With an unchanged query, dirty column info means the columns cannot be
                    // trusted, so the grids stay hidden.
                    if (obj.isColInfoDirty())
                        ((CardLayout) getLayout()).show(this,
                                             CONSTRAINTS_UNAVAIL);
                    else
                        refreshConstraints();
                }
            }
            catch (VboInsufficientInitException e)
            {
               VxxtTRACE.out("Exception: VtosTableConsPage.onSetActive: "
                              + e.getMessage());
               e.printStackTrace();
            }
        }
        else
        {
            // Column-defined, object and XML schema tables also offer FOREIGN, with UNIQUE again
            // dropped for an index-organized table on a pre-8.1 database.
            if (isIOT && !bIOTAllowsAll)
            {
                String[] types = {"PRIMARY", "FOREIGN", "CHECK"};
                ((ChoiceInputHandler)(consTable.getGrid()).
                    getColumnCellInputHandler(1)).setItems(types);
            }
            else
            {
                String[] types = {"UNIQUE", "PRIMARY", "FOREIGN", "CHECK"};
                ((ChoiceInputHandler)(consTable.getGrid()).
                    getColumnCellInputHandler(1)).setItems(types);
            }
            refreshConstraints();
        }
        repaint();
    }

    /**
     * Shows the grids and reloads the constraint rows from the table object into the shared list.
     */
    private void refreshConstraints()
    {
        ((CardLayout) getLayout()).show(this, CONSTRAINTS_AVAIL);
        try
        {
            // In read-only mode the table-column choice list is not refreshed and keeps its last
            // value, which is null if never loaded.
            if (!getReadOnly())
            {
                m_tableColumnsForUP = obj.getColumnNamesForConstraints();

                ((VtxChoiceInputHandler)(consDefTable.getGrid()).
                                getColumnCellInputHandler(0)).setItems(m_tableColumnsForUP);
            }

            ((VtosTableConsDataSource)(consTable.getGrid().getDataSource())).populate(
                obj,  constraints);


            VtosTabConsDefPopupMenuHandler th = (VtosTabConsDefPopupMenuHandler)
                (consDefTable.getRowHeader()).getItemInputHandler();
            // The lower popup starts on the first constraint when the list has any entry, and on
            // -1, meaning none, when it is empty.
            if (constraints.size() >= 1)
                th.setCurrentConsIndex((short) 0);
            else
                th.setCurrentConsIndex((short) -1);
        }
        catch (VboInsufficientInitException e)
        {
           VxxtTRACE.out("Exception: VtosTableConsPage.onSetActive: "
                          + e.getMessage());
           e.printStackTrace();
        }
        // In read-only mode the row headers are enabled so their popup menus stay reachable for
        // viewing.
        if (getPS().getObject().isReadOnlyMode())
        {
          consTable.getRowHeader().setEnabled(true);
          consDefTable.getRowHeader().setEnabled(true);
        }
    }

    private boolean canBeUsedForUniqueAndPrimaryKey(String dataType)
    {
        return (dataType != "LONG" && dataType != "LONG RAW" &&
                dataType != "BLOB" && dataType !="CLOB" && dataType != "NCLOB" && dataType != "BFILE");
    }

    /**
     * Loads the table choice of upper column 4 for one schema; a null schema or the schema already
     * loaded returns at once.
     */
    private void fillTables(String schema)
    {
        if (refdSchema.equals(schema) || schema == null)
            return;
        VdbParamList prepareParams = new VdbParamList();
        VdbParamList sqlParams = new VdbParamList();
        prepareParams.addItem(schema);

        VdbStringResultSet rs = null;
        String[] tables = null;

        // In read-only mode the list is the referenced table of every constraint, whatever its
        // schema, with no query.
        if (getPS().getObject().isReadOnlyMode())
         try {
            VbosTabConstraint[] cons = obj.getConstraints();
            tables = new String[cons.length];
            for (int i = 0; i < cons.length; i++) {
                tables[i] = cons[i].refdTable;
            }
        } catch (VboInsufficientInitException e)
          { e.printStackTrace(); }
          else
        {
          try
          {
            // Otherwise the tables come from the AllTableList statement, with the schema as its
            // only bound value.
            rs = doSQLQuery(sqlList.getSQLItem("AllTableList"), prepareParams, sqlParams);

            int cnt = rs.getNumRows();
            tables = new String[cnt];
            for (int i = 0; i < cnt; i++)
                tables[i] = rs.getItem(i, 0);
          }
          catch (VdbLostConnectionException e)
          {
             VxxtTRACE.out("Exception: VtosTableConsPage.fillTables: "
                            + e.reason);
             e.printStackTrace();
          }
          catch (VdbSQLException e)
          {
             VxxtTRACE.out("Exception: VtosTableConsPage.fillTables: "
                            + e.reason);
             e.printStackTrace();
          }
        }

        ((VtxChoiceInputHandler)(consTable.getGrid()).
            getColumnCellInputHandler(4)).setItems(tables);
        // The schema is recorded only when the table list was read. After a failed query the
        // choice receives null items, and the same schema is queried again on the next call.
        if (tables != null)
            refdSchema = schema;
    }

    
    /**
     * Loads the referenced-column choice of lower column 1 for a schema and table; returns at once
     * when either is null or both match what is loaded.
     */
    private void fillRefdColumns(String schema, String refdTable)
    {
        if ((refdSchema.equals(schema) && this.refdTable.equals(refdTable)) ||
            schema == null || refdTable == null )
            return;
        // A new schema also reloads the table list, which updates refdSchema; for example
        // switching from table T to table U in the same schema skips this and only loads columns.
        if (!refdSchema.equals(schema))
            fillTables(schema);
        String[] columns = null;

        if (getPS().getObject().isReadOnlyMode())
         try {
            VbosTabConstraint[] cons = obj.getConstraints();
            int i =0;
            // In read-only mode the columns come from the first constraint whose referenced table
            // and schema both match.
            for (i = 0; i < cons.length; i++)
             if (cons[i].refdTable.equals(refdTable)
                  && (cons[i].refdSchema.equals(schema)))
               break;
         columns = (obj.getConsColumns((short) i)).refdColumns;
        }
         catch (VboInsufficientInitException e)
         { e.printStackTrace(); }
        catch (VboInitFailureException e)
        { e.printStackTrace(); }

     else
       {
            VdbParamList prepareParams = new VdbParamList();
            prepareParams.addItem(schema);
            prepareParams.addItem(refdTable);
            VdbStringResultSet rs = null;
            try
            {
                // Otherwise the ColumnList statement is run with the schema and table as bound
                // values.
                rs = doSQLQuery(sqlList.getSQLItem("ColumnList"), prepareParams);
                int cnt = rs.getNumRows();
                columns = new String[cnt];
                for (int i = 0; i < cnt; i++)
                {
                    columns[i] = rs.getItem(i, 0);
                }
            }
            catch (VdbLostConnectionException e)
            {
               VxxtTRACE.out("Exception: VtosTableConsPage.fillRefdColumns: "
                              + e.reason);
               e.printStackTrace();
            }
            catch (VdbSQLException e)
            {
               VxxtTRACE.out("Exception: VtosTableConsPage.fillRefdColumns: "
                              + e.reason);
               e.printStackTrace();
            }
      }
        ((VtxChoiceInputHandler)(consDefTable.getGrid()).
            getColumnCellInputHandler(1)).setItems(columns);
        // The table is recorded even when the column list could not be read.
        this.refdTable = refdTable;
    }

    /**
     * Called after a constraint is removed: the lower popup then has no current constraint and the
     * lower grid shows no columns.
     */
    public void constraintDeleted()
    {
        ((VtosTabConsDefPopupMenuHandler)
            consDefTable.getRowHeader().getItemInputHandler()).
            setCurrentConsIndex((short) -1);
        ((VtosTableConsDefDataSource)consDefTable.getGrid().
             getDataSource()).displayColumns((short) -1, true);
    }

    public void itemStateChanged(ItemEvent e)
    {
        // Each selection change also fires a deselect event; only the select event is handled, so
        // each change is stored once.
        if (e.getStateChange() != ItemEvent.SELECTED)
            return;
        if (e.getSource() == consTypeChoice || e.getSource() == refdSchemaChoice
            || e.getSource() == refdTableChoice)
        {
            // Ends the grid's in-place edit first; the chosen item is then written straight into
            // the focus cell of the data source.
            consTable.getGrid().commitCellEdit();
            if (e.getSource() == consTypeChoice)
            {
                Grid myGrid = consTable.getGrid();
                Cell focusCell = myGrid.getFocusCell();
                String type = consTypeChoice.getSelectedItem();
                (myGrid.getDataSource()).setData(focusCell.column,
                    focusCell.row, type);
                // reset the table column choices of the definition table
                ((VtxChoiceInputHandler)(consDefTable.getGrid()).
                    getColumnCellInputHandler(0)).setItems(
                    m_tableColumnsForUP);
            }
            else if (e.getSource() == refdSchemaChoice)
            {
                Grid myGrid = consTable.getGrid();
                Cell focusCell = myGrid.getFocusCell();
                String schema = refdSchemaChoice.getSelectedItem();
                (myGrid.getDataSource()).setData(focusCell.column,
                    focusCell.row, schema);
            }
            else if (e.getSource() == refdTableChoice)
            {
                Grid myGrid = consTable.getGrid();
                Cell focusCell = myGrid.getFocusCell();
                String refdTable = refdTableChoice.getSelectedItem();
                (myGrid.getDataSource()).setData(focusCell.column,
                    focusCell.row, refdTable);
            }

            // Reads the type choice's current item even when the event came from the schema or
            // table choice; FOREIGN and CHECK make the sheet recompute its visible pages.
            if (consTypeChoice.getSelectedItem().equals("FOREIGN") ||
                consTypeChoice.getSelectedItem().equals("CHECK") )
            m_vtosTable.setVisiblePages();

            setModified(true, true);
        }
        // The lower grid's choices follow the same pattern: commit the edit, store the chosen
        // column in the focus cell, and mark the page modified.
        if (e.getSource() == tableColsChoice ||
            e.getSource() == refdColsChoice)
        {
            consDefTable.getGrid().commitCellEdit();
            if (e.getSource() == tableColsChoice)
            {
                Grid myGrid = consDefTable.getGrid();
                Cell focusCell = myGrid.getFocusCell();
                String colName = tableColsChoice.getSelectedItem();
                (myGrid.getDataSource()).setData(focusCell.column,
                    focusCell.row, colName);
            }
            else if (e.getSource() == refdColsChoice)
            {
                Grid myGrid = consDefTable.getGrid();
                Cell focusCell = myGrid.getFocusCell();
                String colName = refdColsChoice.getSelectedItem();
                (myGrid.getDataSource()).setData(focusCell.column,
                    focusCell.row, colName);
            }
            setModified(true, true);
        }
    }

    /**
     * The upper grid auto-sizes all columns and the lower grid is resized using 150; resizes of
     * the grid container match neither and are ignored.
     */
    public void componentResized(ComponentEvent e)
    {
        if (e.getComponent() == consTable)
            VtxSTableUtil.autoResizeAllColumns(consTable, true);
        else if (e.getComponent() == consDefTable)
            resizeSpreadTable(consDefTable, 150);
    }

    public void componentMoved(ComponentEvent e)
    {}

    /**
     * Showing the grid card, or either table, sets the initial focus again.
     */
    public void componentShown(ComponentEvent e)
    {
        setInitialFocus();
    }

    public void componentHidden(ComponentEvent e)
    {}

    /**
     * Only when a new table is created: focuses the upper grid and selects its first row; before
     * onCreatePage the table is null and nothing happens.
     */
    public void setInitialFocus()
    {
        if (getVtoObject().isCreating() && consTable != null)
        {
            consTable.requestFocus();
            Grid inputGrid = consTable.getGrid();
            if (inputGrid == null)
                return;
            if (inputGrid.getRowCount() > 0)
                inputGrid.getGridSelection().setRowSelected(0, true);
        }
    }

    public void focusGained(FocusEvent e)
    {
        // Entering the name field may turn the placeholder row into a real constraint, then the
        // table-column choices are reset to the full list.
        if (e.getComponent() == consNameField)
        {
            gainedFocusConsNameField();
            int consIndex = consTable.getGrid().getFocusCell().row;
            String type = (constraints.constraintAtIndex(consIndex)).type;
            // reset the table column choices of the definition table
            ((VtxChoiceInputHandler)(consDefTable.getGrid()).
                                getColumnCellInputHandler(0)).setItems(m_tableColumnsForUP);
        }
        else if (e.getComponent() == tableColsChoice)
        {
            // Stores the choice's visible column in the focus cell if it differs from the stored
            // value or none is stored, and only then marks the page modified.
            Grid defGrid = consDefTable.getGrid();
            Cell focusCell = defGrid.getFocusCell();
            TwoDDataSource ds = defGrid.getDataSource();
            String newColName = tableColsChoice.getSelectedItem();
            String currentColName = (String) ds.getData(focusCell.column,
                                        focusCell.row);

            if (currentColName == null || !currentColName.equals(newColName))
            {
                ds.setData(focusCell.column, focusCell.row, newColName);
                setModified(true, true);
            }
        }
    }

    public void focusLost(FocusEvent e)
    {

    }

    /**
     * In show-SQL mode each keystroke is written into the data source instead of waiting for
     * cellEdited; the page is marked modified on every change.
     */
    public void textValueChanged(TextEvent e)
    {
        if (e.getSource() == consNameField)
        {
            if (getIsShowSQLMode())
                lostFocusConsNameField();
        }
        else if (e.getSource() == consChkCondField)
        {
            if (getIsShowSQLMode())
                lostFocusConsChkCondField();
        }
        setModified(true, true);
    }

    public void columnResized(TableEvent e)
    {

    }

    public void columnResizing(TableEvent e)
    {

    }

    public void rowResizing(TableEvent e)
    {

    }

    public void rowResized(TableEvent e)
    {

    }

    /**
     * Decides per column whether a cell of the upper grid may be edited: bCancel starts true, and
     * each branch clears it only when its conditions hold. Most branches refuse the last row,
     * which is the placeholder.
     */
    public void cellEditing(TableEvent e)
    {
        boolean bCancel = true;
        if (e.getSource() == consTable)
        {
            int col = e.getColumn();
            int row = e.getRow();
            VbosTabConstraint cons = constraints.constraintAtIndex(row);
            if (col == 0)
            {
                // Names of existing constraints can be edited only in ASM mode or on 9.0.2 and
                // later; new constraints always, including the placeholder.
                if (cons.isNew || isASMMode() || bDBVersion902OrHigher)
                    bCancel = false;
            }
            else if (col == 1)
            {
                if ((cons.isNew || isASMMode()) && (row !=
                  constraints.size() - 1))
                    bCancel = false;
            }
            else if (col == 2)
            {
                if (row != constraints.size() - 1)
                    bCancel = false;
            }
            else if (col == 9)
            {
                // additional validation for older database versions
                if(cons.disable && bOracleLsTh8i)
                    bCancel = true;
                else if (!cons.disable && bOracleLsTh80)
                    bCancel = true;
                else if (multipleValidates(row))
                    bCancel = true;
                else if (row != constraints.size() - 1)
                    bCancel = false;
            }
            else if (col == 3)
            {
                // Referenced schema needs a FOREIGN constraint, table needs a schema as well, and
                // column 5 needs both schema and table; for example a new FOREIGN row with schema
                // set but no table allows column 4 and refuses column 5.
                if ((cons.isNew || isASMMode()) && (row != constraints.size()
                  - 1) && cons.type.equals("FOREIGN"))
                    bCancel = false;
            }
            else if (col == 4)
            {
                if ((cons.isNew || isASMMode()) && (row != constraints.size()
                  - 1) && cons.type.equals("FOREIGN") && (cons.refdSchema !=
                  null && !cons.refdSchema.equals("")))
                    bCancel = false;
            }
            else if (col == 5)
            {
                if ((cons.isNew || isASMMode()) && (row != constraints.size()
                  - 1) && cons.type.equals("FOREIGN") && (cons.refdSchema !=
                  null && !cons.refdSchema.equals("")) && (cons.refdTable !=
                  null && !cons.refdTable.equals("")))
                    bCancel = false;
            }
            else if (col == 6)
            {
                // The check condition is editable only for CHECK constraints.
                if ((cons.isNew || isASMMode()) && (row != constraints.size()
                  - 1) && cons.type.equals("CHECK"))
                    bCancel = false;
            }
            else if (col == 7)
            {
                // Column 7 is the one flag column that a new or ASM-mode constraint may edit even
                // on the placeholder row.
                if (cons.isNew || isASMMode())
                    bCancel = false;
            }
            else if (col == 8)
            {
                // multipleValidates runs before the last-row test, so it may show its alert and
                // record the row even when the row is then refused.
                if (bOracleLsTh8i)
                    bCancel = true;
                else if (multipleValidates(row))
                    bCancel = true;
                else if (row != constraints.size() - 1)
                    bCancel = false;
            }
            else if (col == 10)
            {
                // A disabled constraint cannot be edited in column 10; the user is told why and
                // the edit is cancelled.
                if (bOracleLsTh8i)
                    bCancel = true;
                else if (!cons.disable)
                {
                    if (multipleValidates(row))
                        bCancel = true;
                    else if (row != constraints.size() - 1)
                        bCancel = false;
                }
                else
                {
                    BufferedFrame parent = VtxWindowsUtil.getFrame(this);
                    String msg = m_msgBundle.getMessage("3857",false);
                        AppAlert alert = new AppAlert(parent, msg,
                                             1,
                                            1);
                        alert.runAlert();
                      bCancel = true;
                }
            }

            // Only events that implement Cancelable can be refused.
            if (bCancel && (e instanceof Cancelable))
                ((Cancelable) e).cancel();
            // The lower grid follows the clicked row whether or not the edit was allowed.
            rowSelected(e);
            // Loading the tables for the row's schema before the table choice opens; fillTables
            // skips the query when that schema is already loaded.
            if (col == 4)
                fillTables(cons.refdSchema);
        }
        else if (e.getSource() == consDefTable)
        {
            // The lower grid's rules depend on the constraint the lower data source currently
            // shows.
            VbosTabConstraint cons =
                ((VtosTableConsDefDataSource) consDefTable.getGrid().getDataSource()).
                currentConstraint;
            // Returning without cancelling lets new or ASM-mode constraints edit their table
            // column.
            if ((cons.isNew || isASMMode()) && e.getColumn() == 0)
                return;
            String tblCol = (String) ((VtosTableConsDefDataSource)
                consDefTable.getGrid().getDataSource()).getData(0, e.getRow());
            // A referenced column may be chosen only for a FOREIGN constraint whose row already
            // has a table column; its choice list is loaded first. All other cells are refused.
            if ((cons.isNew || isASMMode()) && cons.type.equals("FOREIGN") &&
                e.getColumn() == 1 && tblCol != null && !tblCol.equals(""))
            {
                fillRefdColumns(cons.refdSchema, cons.refdTable);
            }
            else if (e instanceof Cancelable)
                ((Cancelable) e).cancel();
        }
    }

    /**
     * Returns true, after an alert, when the table object reports an index above 0 and the row
     * differs from the last accepted row; otherwise records the row and returns false. With last
     * row 2 and index 1, row 5 is refused and row 2 is accepted; with index 0, row 5 is accepted
     * and recorded.
     */
    private boolean multipleValidates(int row)
    {
        short index = obj.multipleValidatesCheck();

        if ( this.lastModifiedConstraintIndex != row && index > 0)
        {
           BufferedFrame parent = VtxWindowsUtil.getFrame(this);
           String msg = m_msgBundle.getMessage("3855",false);
           AppAlert alert = new AppAlert(parent, msg,
                1,1);
           alert.runAlert();
           return true;
        }
        else
        {
           
           this.lastModifiedConstraintIndex = row;
           return false;
        }
        
    }
    
    /**
     * Finishing an edit in column 0 or 6 writes the field's text into the data source; any
     * finished upper-grid edit marks the page modified.
     */
    public void cellEdited(TableEvent e)
    {
        int col = e.getColumn();
        if (e.getSource() == consTable)
        {
            if (col == 0)
                lostFocusConsNameField();
            else if (col == 6)
                lostFocusConsChkCondField();
            setModified(true, true);
        }
    }

    public void rowDeselected(TableEvent e)
    {

    }

    public void rowDeselecting(TableEvent e)
    {

    }

    /**
     * Makes the lower grid show the columns of the selected constraint; the row index is narrowed
     * to short, the type the popup handler and data source take.
     */
    public void rowSelected(TableEvent e)
    {
        if (e.getSource() == consTable)
        {
            short consIndex = (short) e.getRow();
            ((VtosTabConsDefPopupMenuHandler)
                consDefTable.getRowHeader().getItemInputHandler()).
                setCurrentConsIndex(consIndex);
            // Remove all rows from constraint column data source
            VtosTableConsDefDataSource consColDS =
                (VtosTableConsDefDataSource) consDefTable.getGrid().getDataSource();
            // The old rows are cleared before the columns of the new constraint are displayed.
            consColDS.removeAllRows(consIndex);

            // Display columns
            consColDS.displayColumns(consIndex, false);
        }
    }

    public void rowSelecting(TableEvent e)
    {

    }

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

    /**
     * Formats the bundle message with the index; used as the name of a new constraint.
     */
    public static String getSysAssignedLabel(int index)
    {
        return MessageFormat.format(
            m_msgBundle.getMessage("3599"), new Integer(index));
    }

    /**
     * When the name field is entered on the last row, the placeholder becomes a real constraint
     * and a new placeholder is appended; on any row the definition border then shows the field's
     * name.
     */
    private void gainedFocusConsNameField()
    {
        Grid consGrid = consTable.getGrid();
        // if we just tabbed to the last row make a new constraint
        int focusCellRow = consGrid.getFocusCell().row;
        // For example, with two constraints and the placeholder at index 2, entering row 2 commits
        // that constraint and appends a new placeholder at index 3.
        if (focusCellRow == constraints.size() - 1)
        {
            // The last row holds a placeholder constraint: add it to the
            // table object and append a new placeholder row with a
            // system-assigned name.
           try {
             VbosTabConstraint constraint = constraints.constraintAtIndex
                                                     (focusCellRow);
               // An editable page gives the table object a field-by-field copy with empty column
               // lists; a read-only page adds the placeholder object itself.
               if (!getPS().getObject().isReadOnlyMode())
               {  // Add a copy of the constraint with empty column lists.
                VbosTabConstraint newConstraint = new VbosTabConstraint();
                newConstraint.columns = new VbosTabConstraintColumns();
                newConstraint.ordinal = constraint.ordinal;
                newConstraint.name = constraint.name;
                newConstraint.type = constraint.type;
                newConstraint.disable = constraint.disable;
                newConstraint.noValidate = constraint.noValidate;
                newConstraint.refdSchema = constraint.refdSchema;
                newConstraint.refdConsName = constraint.refdConsName;
                newConstraint.refdTable = constraint.refdTable;
                newConstraint.checkCondition = constraint.checkCondition;
                newConstraint.cascadeOnDelete = constraint.cascadeOnDelete;
                newConstraint.deferrable = constraint.deferrable;
                newConstraint.deferred = constraint.deferred;
                newConstraint.enforceConstraint =
                               constraint.enforceConstraint;
                newConstraint.columns.tableColumns = new String[0];
                newConstraint.columns.refdColumns = new String[0];
                newConstraint.isNew = constraint.isNew;
                newConstraint.isInitialized = constraint.isInitialized;
                newConstraint.consStorageAttribute =
                                constraint.consStorageAttribute;
                newConstraint.consStorageAttribute.overrideLogging = false;
                newConstraint.consStorageAttribute.tablespace = "";

                obj.addConstraint(newConstraint);
               }
               else   // only allows to view the infomation
                  obj.addConstraint(constraint);

               // Put new constraint on to the list.
                ((VtosTableConsDefDataSource)consDefTable.getGrid().
                             getDataSource()).removeAllRows();
                // The committed entry gets one empty table column and one empty referenced column.
                constraint.columns.tableColumns = new String[1];
                obj.getColumnNames();
                constraint.columns.tableColumns[0] = null;
                constraint.columns.refdColumns = new String[1];
                constraint.columns.refdColumns[0] = null;
                // The new placeholder takes the next ordinal from the table object.
                VbosTabConstraint nextConstraint = VbosTabConstraintList.createAConstraint
                                      (obj.getNextConstraintOrdinal(),true);
                nextConstraint.isInitialized = true;
                // The name field shows the system label for the committed row's index, selected so
                // typing replaces it.
                String consName = getSysAssignedLabel(focusCellRow);
                consNameField.setText(consName);
                consNameField.selectAll();
                constraints.addConstraint(nextConstraint);
                ((VtosTableConsDataSource)consGrid.getDataSource()).addRows(
                    constraints.size(), 1);
                ((VtosTableConsDefDataSource)consDefTable.getGrid().
                    getDataSource()).displayColumns((short) focusCellRow, true);
               // UNIQUE and PRIMARY constraints make the sheet recompute its visible pages.
               if (constraint.type.equals("UNIQUE") || constraint.type.equals("PRIMARY"))
                  m_vtosTable.setVisiblePages();

                setModified(true, true);
            }
            catch (VboInsufficientInitException e)
            {
               VxxtTRACE.out("Exception: VtosTableGenPage.gainedFocusColumnNameField(): "
                              + e.getMessage());
               e.printStackTrace();
            }
        }
        // show the current constraint name on the definition panel border
        String currConsName = consNameField.getText();
        ((VtosTableConsDefDataSource)consDefTable.getGrid().getDataSource()).
            setCurrConsNameOnBorder(currConsName);
    }

   /**
    * The name is written for rows before the last only, so typing on the placeholder row never
    * stores its name here.
    */
   private void lostFocusConsNameField() {
    Grid consGrid = consTable.getGrid();
    Cell focusCell = consGrid.getFocusCell();
    if (focusCell.row < constraints.size() - 1)
      consGrid.getDataSource().setData(
            focusCell.column, focusCell.row, consNameField.getText());
   }

    /**
     * The check condition text is written into whichever row holds the focus cell.
     */
    private void lostFocusConsChkCondField()
    {
        Grid consGrid = consTable.getGrid();
        Cell focusCell = consGrid.getFocusCell();
        consGrid.getDataSource().setData(
            focusCell.column, focusCell.row, consChkCondField.getText());
    }

    /**
     * Any popup menu action marks the page modified.
     */
    protected void popupMenuItemPerformed()
    {
        setModified(true, true);
    }

    /**
     * Clicks in the six flag columns are removed from the grid selection right after they are
     * made, so those cells never stay selected.
     */
    public void cellSelected(GridEvent e)
    {
        int col = e.getColumn();
        if (col == 2 || col == 9 || col == 5 || col == 7 ||
            col == 8 || col == 10)
        {
            (((Grid) e.getSource()).getGridSelection()).
               removeCellFromSelection(col, e.getRow());
        }

    }

    public void cellSelecting(GridEvent e)
    {

    }

    public void cellDeselecting(GridEvent e)
    {

    }

    public void cellDeselected(GridEvent e)
    {

    }

    public void cellEditing(GridEvent e)
    {

    }

    /**
     * Repaints the page after the grid finishes an edit.
     */
    public void cellEdited(GridEvent e)
    {
        repaint();
    }
}

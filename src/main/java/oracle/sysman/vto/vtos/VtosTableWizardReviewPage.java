/*
 * Builds and drives the review page of a table-creation wizard, which shows the table's name,
 * schema and tablespace above a spreadsheet of its columns. onCreatePage lays out the widgets once
 * and createTable binds the grid to a VtosTabWizReviewDataSource that shares this page's table
 * object, column list and primary-key vector. Each time the page becomes active, onSetActive
 * copies the current table values into the labels and vector and repopulates the data source. The
 * row-selection callbacks track the selected row and enable the up and down buttons, which reorder
 * the column in both the column list and the table object and then move the grid selection with
 * it. The page reports itself as the wizard's last page, and stepping back takes the previous page
 * index from the wizard object.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxIndexOrderInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableWizardReviewPage extends VtoDBDynamicWizardPage implements ComponentListener, ActionListener , TableRowSelectListener
{
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    private Image                yesGif;
    private Image                noGif;
    /**
     * Table being defined by the wizard; setObject can replace it, and it is passed to the grid's
     * data source when the table is built.
     */
    private VbosTable                   obj;
    private VtosSchemaSQLList           sqlList;
    /**
     * Column list handed in by the constructor; the same object is kept and reordered by the move
     * buttons, and its size decides whether the selected row is the last one.
     */
    private VbosTabColumnList           columns;
    /**
     * Created once and shared with the data source, so onSetActive refills it in place instead of
     * assigning a new Vector.
     */
    private Vector                      primKeyColumns = new Vector();
    private VbosTabWizForeignConstraint foreignConstraint = new VbosTabWizForeignConstraint();
    /**
     * Index of the selected grid row, or -1 when none is selected; only rowSelected and
     * rowDeselected change it, and the move handlers do nothing while it is -1.
     */
    private int                         selectedRow = -1;

    private LWLabel                     nameDataLabel;
    private LWLabel                     schemaDataLabel;
    private LWLabel                     tablespaceDataLabel;
    private SpreadTable                 reviewTable;
    private ScrollBox                   reviewTableScrollBox;
    private PushButton                m_IconMoveUp;
    private PushButton                m_IconMoveDown;
    private ImageSet                    m_UpIset;
    private ImageSet                    m_DownIset;
    //  Column widths of the review table
    private static short NAME_COL_WIDTH              = 150;
    private static short DATATYPE_COL_WIDTH          = 100;
    private static short PRIM_KEY_ORDER_COL_WIDTH    = 60;
    private static short NULLS_COL_WIDTH             = 60;
    private static short UNIQUE_COL_WIDTH            = 60;
    private static short REFD_SCHEMA_COL_WIDTH       = 100;
    private static short REFD_TABLE_COL_WIDTH        = 100;
    private static short REFD_COLUMN_COL_WIDTH       = 100;
    private static short CHECK_CONS_COL_WIDTH        = 150;
    private static short DEFAULT_VALUE_COL_WIDTH     = 150;


    public VtosTableWizardReviewPage( VbosTable obj, VbosTabColumnList columns )
    {
        // Message "3706" supplies the page title passed to the wizard page base class.
        super( m_msgBundle.getMessage( "3706", false ), obj );
        this.obj = obj;
        sqlList  = new VtosSchemaSQLList();
        this.columns = columns;
    }


    public void setObject( VboObject obj )
    {
        // Narrows the generic object to a VbosTable through the helper before storing it.
        this.obj = VbosTableHelper.narrow( obj );
    }


    protected VboObject getObject()
    {
        return obj;
    }


    /**
     * Builds the page once: a group box holding a caption column, a stretching column of value
     * labels, a bordered panel with help text and the scrollable grid, and a centred pair of move
     * buttons.
     */
    protected void onCreatePage()
    {
        EwtContainer tmp1;
        ImageBundle  ib;
        EwtContainer labels;
        EwtContainer namePanel;
        EwtContainer schemaPanel;
        EwtContainer paneButtons;

        tmp1 = createTitledPanel();

        /* page image */
        createPagePanel( new ImageBundle( getImageLoader(), "Vtos" ).getImage( "1106" ), tmp1 );

        GridBagLayout          linesGB = new GridBagLayout();
        GridBagConstraints     linesGBC = new GridBagConstraints();

        /* set linesGBC */
        linesGBC.insets  = new Insets( 1, 1, 1, 1 );
        linesGBC.anchor = GridBagConstraints.NORTHWEST;
        linesGBC.weightx = 0;
        linesGBC.weighty = 0;

        /* linesContainer for group box painter */
        EwtContainer linesContainer = new EwtContainer();
        linesGB.setConstraints( linesContainer, linesGBC );
        linesContainer.setLayout( linesGB );
        tmp1.add( linesContainer, BorderLayout.CENTER );

        /* group box painter of linesContainer */
        linesContainer.setBorderPainter( UIManager.createGroupBoxPainter( m_msgBundle.getMessage( "3844", false ) ) );

        ib = new ImageBundle( "Vtx" );

        // The yes and no images must be loaded before createTable runs, because the painters of
        // grid columns 3 and 4 are built from them.
        yesGif = ib.getImage( "1000" );
        noGif = ib.getImage( "1001" );

	Image up =  ib.getImage( "1002" );
  	m_UpIset = new ImageStrip( up, 16 );
	Image down =  ib.getImage( "1003" );
  	m_DownIset = new ImageStrip( down, 16 );

        // Caption labels each end their own row, so they stack vertically inside this one-column
        // panel.
        labels = new EwtContainer();
        labels.setLayout( linesGB );

        LWLabel nameLabel = new LWLabel( m_msgBundle.getMessage( "3017", false ), 1 );
        linesGBC.gridwidth = GridBagConstraints.REMAINDER; //end row
        linesGB.setConstraints( nameLabel, linesGBC );
        linesGBC.gridwidth = 1;

        labels.add( nameLabel );

        LWLabel schemaLabel = new LWLabel( m_msgBundle.getMessage( "3018", false ), 1 );
        linesGBC.gridwidth = GridBagConstraints.REMAINDER; //end row
        linesGB.setConstraints( schemaLabel, linesGBC );
        linesGBC.gridwidth = 1;

        labels.add( schemaLabel );

        LWLabel tablespaceLabel = new LWLabel( m_msgBundle.getMessage( "3039", false ), 1 );
        linesGBC.gridwidth = GridBagConstraints.REMAINDER; //end row
        linesGB.setConstraints( tablespaceLabel, linesGBC );
        linesGBC.gridwidth = 1;

        labels.add( tablespaceLabel );

        /* column of caption labels */
        linesGB.setConstraints( labels, linesGBC );
        linesContainer.add( labels );

        namePanel = new EwtContainer();
        namePanel.setLayout( linesGB );

        // Value labels start empty and are filled by onSetActive each time the page is shown.
        nameDataLabel = new LWLabel("", 1 );
        linesGBC.fill = GridBagConstraints.HORIZONTAL;
        linesGBC.weightx = 1.0;
        linesGBC.gridwidth = GridBagConstraints.REMAINDER; //end row
        linesGB.setConstraints( nameDataLabel, linesGBC );
        linesGBC.gridwidth = 1;
        linesGBC.fill = GridBagConstraints.NONE;
        linesGBC.weightx = 0;

        namePanel.add( nameDataLabel );

        schemaDataLabel = new LWLabel("", 1 );
        linesGBC.fill = GridBagConstraints.HORIZONTAL;
        linesGBC.weightx = 1.0;
        linesGBC.gridwidth = GridBagConstraints.REMAINDER; //end row
        linesGB.setConstraints( schemaDataLabel, linesGBC );
        linesGBC.gridwidth = 1;
        linesGBC.fill = GridBagConstraints.NONE;
        linesGBC.weightx = 0;

        namePanel.add( schemaDataLabel );

        tablespaceDataLabel = new LWLabel("", 1 );
        linesGBC.fill = GridBagConstraints.HORIZONTAL;
        linesGBC.weightx = 1.0;
        linesGBC.gridwidth = GridBagConstraints.REMAINDER; //end row
        linesGB.setConstraints( tablespaceDataLabel, linesGBC );
        linesGBC.gridwidth = 1;
        linesGBC.fill = GridBagConstraints.NONE;
        linesGBC.weightx = 0;

        namePanel.add( tablespaceDataLabel );

        // Horizontal fill with weight 1 lets the value column take the spare width of the row.
        linesGBC.fill = GridBagConstraints.HORIZONTAL;
        linesGBC.weightx = 1.0;
        linesGBC.gridwidth = GridBagConstraints.REMAINDER; //end row
        linesGB.setConstraints( namePanel, linesGBC );
        linesGBC.gridwidth = 1;
        linesGBC.fill = GridBagConstraints.NONE;
        linesGBC.weightx = 0;

        linesContainer.add( namePanel );

        schemaPanel = new EwtContainer();
        schemaPanel.setLayout( linesGB );

        schemaPanel.setBorderPainter( UIManager.createGroupBoxPainter( m_msgBundle.getMessage( "3802", false ) ) );

        MultiLineLabel mLabel = new MultiLineLabel( WordWrapper.getTextWrapper(), m_msgBundle.getMessage( "3845", false ) );
        mLabel.setAlignment( 1 );
        // BOTH fill lets the wrapped help text use the full width of the bordered panel.
        linesGBC.fill = GridBagConstraints.BOTH;
        linesGBC.gridwidth = GridBagConstraints.REMAINDER; //end row
        linesGB.setConstraints( mLabel, linesGBC );
        linesGBC.gridwidth = 1;
        linesGBC.fill = GridBagConstraints.NONE;

        schemaPanel.add( mLabel );

        //  Spreadtable
        reviewTable = createTable();

        //  Need to Show Scrollbar
        reviewTableScrollBox = new ScrollBox( reviewTable );
        // Weights of 1 in both directions give the scroll box all spare space inside schemaPanel.
        linesGBC.gridwidth = GridBagConstraints.REMAINDER; //end row
        linesGBC.fill = GridBagConstraints.BOTH;
        linesGBC.weightx = 1;
        linesGBC.weighty = 1;
        linesGB.setConstraints( reviewTableScrollBox, linesGBC );
        linesGBC.gridwidth = 1;
        linesGBC.fill = GridBagConstraints.NONE;
	linesGBC.weightx = 0;
        linesGBC.weighty = 0;

        schemaPanel.add( reviewTableScrollBox );
        // schemaPanel also takes weight 1 both ways, so it is the part of the page that grows when
        // the window is resized.
        linesGBC.fill = GridBagConstraints.BOTH;
        linesGBC.weightx = 1;
        linesGBC.weighty = 1;
        linesGBC.gridwidth = GridBagConstraints.REMAINDER; //end row
        linesGB.setConstraints( schemaPanel, linesGBC );
        linesGBC.fill = GridBagConstraints.NONE;
	linesGBC.weightx = 0;
        linesGBC.weighty = 0;
        linesGBC.gridwidth = 1;

        linesContainer.add( schemaPanel );

        paneButtons = new EwtContainer();
        // One row of two cells holds the up and down buttons side by side.
        paneButtons.setLayout( new GridLayout( 1, 2 ) );

        m_IconMoveUp = new PushButton( m_UpIset );
        // Both buttons report to actionPerformed, which tells them apart by event source.
        m_IconMoveUp.addActionListener( this );
        paneButtons.add( m_IconMoveUp );

        m_IconMoveDown = new PushButton( m_DownIset );
        m_IconMoveDown.addActionListener( this );
        paneButtons.add( m_IconMoveDown );

        // The buttons are centred on their own row, and the anchor is then restored to NORTHWEST
        // for any later component.
        linesGBC.anchor = GridBagConstraints.CENTER;
        linesGBC.gridwidth = GridBagConstraints.REMAINDER; //end row
        linesGB.setConstraints( paneButtons, linesGBC );
        linesGBC.anchor = GridBagConstraints.NORTHWEST;
        linesGBC.gridwidth = 1;

        linesContainer.add( paneButtons );
    }


    /**
     * Creates the grid over a data source that shares obj, columns, primKeyColumns and
     * foreignConstraint with this page, so changes made here are seen by the grid on its next
     * populate or invalidate.
     */
    private SpreadTable createTable()
    {
        VtosTabWizReviewDataSource dataSource = new VtosTabWizReviewDataSource( null, obj, columns, primKeyColumns, foreignConstraint, this );
        SpreadTable                reviewTable = new SpreadTable( dataSource, dataSource, null );

        VtoPropertyPage.setGenericSpreadTableProperties( reviewTable );
        reviewTable.addComponentListener( this );
        // Row selections reach rowSelected and rowDeselected, which keep selectedRow and the
        // button states current.
        reviewTable.addRowSelectListener( this );

    /* set table properties */
        reviewTable.setColumnWidth( 0, NAME_COL_WIDTH );
        reviewTable.setColumnWidth( 1, DATATYPE_COL_WIDTH );
        reviewTable.setColumnWidth( 2, PRIM_KEY_ORDER_COL_WIDTH );
        reviewTable.setColumnWidth( 3, NULLS_COL_WIDTH );
        reviewTable.setColumnWidth( 4, UNIQUE_COL_WIDTH );
        reviewTable.setColumnWidth( 5, REFD_SCHEMA_COL_WIDTH );
        reviewTable.setColumnWidth( 6, REFD_TABLE_COL_WIDTH );
        reviewTable.setColumnWidth( 7, REFD_COLUMN_COL_WIDTH );
        reviewTable.setColumnWidth( 8, CHECK_CONS_COL_WIDTH );
        reviewTable.setColumnWidth( 9, DEFAULT_VALUE_COL_WIDTH );
        reviewTable.setRowHeaderVisible( false );

        Grid g = reviewTable.getGrid();

        //  Hide Focus Border while table is on focus
        g.setDrawFocusCellHighlite( false );

        //  Select a row by clicking
        g.setGridSelection( new SingleRowSelection() );

        // Columns 3 and 4 draw a cell with the yes or no image and edit it through a boolean
        // handler.
        g.setColumnPainter( 3, new FixedAlignmentPainter( new TwoImagePainter( yesGif, noGif ) ) );
        g.setColumnPainter( 4, new FixedAlignmentPainter( new TwoImagePainter( yesGif, noGif ) ) );

        // Column 2 uses the index-order input handler rather than the default one.
        g.setColumnCellInputHandler( 2, VtxIndexOrderInputHandler.getCellInputHandler() );
        g.setColumnCellInputHandler( 3, BooleanInputHandler.getCellInputHandler() );
        g.setColumnCellInputHandler( 4, BooleanInputHandler.getCellInputHandler() );

        ComplexAppearanceManager manager = new ComplexAppearanceManager();
        g.setAppearanceManager( manager );

        // Column 2 gets its own appearance with a different horizontal justification from the
        // other columns.
        Appearance app = manager.getColumnAppearance( 2 );
        app.setHorizontalJustify( 3 );
        manager.setColumnAppearance( 2, app );

        return reviewTable;
    }


    /**
     * Refreshes the labels and primary-key list from the table object, disables both move buttons
     * and repopulates the grid, so the review shows edits made on earlier pages.
     */
    protected void onSetActive()
    {
        super.onSetActive();

        try
        {
            nameDataLabel.setText( obj.getObjectName() );
            schemaDataLabel.setText( obj.getSchemaName() );
            String tblspace = obj.getTablespace();
            // An empty tablespace name is replaced by the text of message "3139" before it is
            // shown.
            if( tblspace.equals("")) {
              tblspace = m_msgBundle.getMessage("3139", false);
            }
            tablespaceDataLabel.setText( tblspace );
            String[] primKeyCols = obj.getPrimKeyConsCols();
            // The vector is cleared and refilled, not replaced, because the data source holds this
            // same instance.
            primKeyColumns.removeAllElements();
            for( int i=0; i<primKeyCols.length; i++ )
            {
                primKeyColumns.addElement( primKeyCols[i] );
            }
        }
        catch( VboInsufficientInitException e )
        {
            VxxtTRACE.out( "VtosTableWizardReviewPage exception: " + e.getMessage() );
            e.printStackTrace();
        }

        /* no row selected yet, so the move buttons start disabled */
        m_IconMoveUp.setEnabled( false );
        m_IconMoveDown.setEnabled( false );

        // The grid's data source is the one created in createTable, so the cast holds.
        VtosTabWizReviewDataSource ds = (VtosTabWizReviewDataSource)reviewTable.getGrid().getDataSource();
        ds.populate();
    }


    protected void initializePage()
    {
    }


    private void setColumnsWidth()
    {
    }


    public void actionPerformed( ActionEvent e )
    {
        // Sources are compared by identity with the two buttons built in onCreatePage; events from
        // any other source are ignored.
        if( e.getSource() == m_IconMoveUp )
        {
            pressedMoveColumnUpButton();
        }
        else if( e.getSource() == m_IconMoveDown )
        {
            pressedMoveColumnDownButton();
        }
    }

    public void componentResized( ComponentEvent e )
    {
        setColumnsWidth();
    }

    public void componentMoved( ComponentEvent e )
    {
    }

    public void componentShown( ComponentEvent e )
    {
    }

    public void componentHidden( ComponentEvent e )
    {
    }

    public void rowSelecting( TableEvent tableEvent )
    {
    }

    /**
     * Records the row and enables up unless it is row 0 and down unless it is the last row; with 4
     * columns, selecting row 3 enables up and disables down.
     */
    public void rowSelected( TableEvent tableEvent )
    {
        selectedRow = tableEvent.getRow();
        m_IconMoveUp.setEnabled( ( selectedRow != 0 ) );
        m_IconMoveDown.setEnabled( ( selectedRow != columns.size() - 1 ) );
    }

    public void rowDeselecting( TableEvent tableEvent )
    {
    }

    /**
     * Clearing the selection resets selectedRow to -1 and disables both buttons, so a button press
     * without a selection does nothing.
     */
    public void rowDeselected( TableEvent tableEvent )
    {
        selectedRow = -1;
        m_IconMoveUp.setEnabled( false );
        m_IconMoveDown.setEnabled( false );
    }

    /**
     * Swaps the selected column with the one above it in both the column list and the table
     * object, keeping their orders in step.
     */
    private void pressedMoveColumnUpButton()
    {
        if (selectedRow == -1)
            return;

        int row = selectedRow;

        try
        {
            // The index is narrowed to short for the move calls.
            columns.moveColumnUp( (short)row );
            obj.moveColumnUp( (short)row );

            ( ( VtosTabWizReviewDataSource )reviewTable.getGrid().getDataSource() ).invalidateRows( row - 1, 2 );

            ( ( SingleRowSelection )reviewTable.getGrid().getGridSelection() ).setRowSelected( row, false );
            ( ( SingleRowSelection )reviewTable.getGrid().getGridSelection() ).setRowSelected( row - 1, true );
        }
        catch( VboInsufficientInitException vboExc )
        {
            VxxtTRACE.out( "Exception: VtosTableWizardReviewPage: " + vboExc.getMessage() );
            vboExc.printStackTrace();
        }
    }

    /**
     * Mirror of the up handler: swaps the selected column with the one below it in both the column
     * list and the table object.
     */
    private void pressedMoveColumnDownButton()
    {
        if( selectedRow == -1 )
        {
            return;
        }

        int row = selectedRow;

        try
        {
            columns.moveColumnDown( ( short )row );
            obj.moveColumnDown( ( short )row );

            (( VtosTabWizReviewDataSource )reviewTable. getGrid().getDataSource() ).invalidateRows( row, 2 );

            (( SingleRowSelection )reviewTable.getGrid().getGridSelection()).setRowSelected( row, false );
            (( SingleRowSelection )reviewTable.getGrid().getGridSelection()).setRowSelected( row + 1, true );
        }
        catch( VboInsufficientInitException vboExc )
        {
            VxxtTRACE.out( "Exception: VtosTableWizardReviewPage: " + vboExc.getMessage() );
            vboExc.printStackTrace();
        }
    }


    /**
     * Points context help at the "VtosTableWizardReviewPage" topic in the "master" help book.
     */
    protected void setHelp()
    {
        setHelpBook( "master" );
        setHelpTopic( "VtosTableWizardReviewPage" );
    }


    public int getNextPageIndex()
    {
        getIndex();
        // last page of the wizard
        return -1;
    }


    public int getPreviousPageIndex()
    {
        // Reads the index recorded for the page before this one and then removes it from the
        // wizard object, so each step back uses up one stored entry.
        int pageIndex = ( ( VtosTableWizard )getWizard().getWizObject() ).getPreviousPageIndex();
        ( ( VtosTableWizard )getWizard().getWizObject() ).removePreviousPageIndex();

        return pageIndex;
    }
}

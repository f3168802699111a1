/*
 * Shows, as a wizard page, a four-column table of owner, table, column and data type for each row
 * that AddDRWiz.getLogicalUnsupported returns, plus an action handler that opens a modal logical
 * standby assistant property sheet. The constructor builds a header data source and an eight-row
 * cell data source once. Each onSetActive call fetches the rows again, grows the cell source when
 * it is too small and blanks rows left over from earlier. Column widths start at zero and are set
 * to a quarter of the grid's inner width by setColumnsWidth, which runs on activation and whenever
 * the table itself is resized. A failure while fetching shows an error and sends the wizard back a
 * page.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.LogicalAsstObject;
import oracle.sysman.vto.standby.LogicalAsstPropertySheet;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;

/**
 * This class is used to display the StandbyWizard Unsupported DataTypes Page
 *
 */
public class AddDRWizLogicalSupport extends StandbyWizardPage
                                    implements   ComponentListener
                                                ,ActionListener
{
    /** Logical Support Owner Index **/
    public final static int OWNER            = 0;
    /** Logical Support Table Index **/
    public final static int TABLE            = 1;
    /** Logical Support Table Column Index **/
    public final static int COLUMN           = 2;
    /** Logical Support Table DataType Index **/
    public final static int DATA_TYPE        = 3;
    /**
     * The label is read from the standby message bundle when the page object is built, so the
     * bundle must be loaded before the constructor runs.
     */
    private LWButton ltaButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3726" , false));
    
     
    /**
     * Displayed inside scrollBox; this page listens to its component events so its columns can be
     * resized to fit.
     */
    private SpreadTable spreadTable;
    /**
     * Cell data is addressed as column then row, using the OWNER to DATA_TYPE constants; it starts
     * with eight rows and only grows.
     */
    private ArrayTwoDDataSource twoDS;
    /**
     * Holds one header label per column, in the order of the column constants.
     */
    private ArrayOneDDataSource oneDS;
    /**
     * Cleared on every activation before the columns are resized.
     */
    private boolean m_bColumnWidthResized = false;

    private ScrollBox scrollBox;         

    /**
     * AddDRWizLogicalSupport constructor
     *
     * @param pageID String
     * @param wiz AddDRWiz
     */
    public AddDRWizLogicalSupport(String pageID, AddDRWiz wiz)
    {

        super(new EwtContainer(), pageID, wiz, 0);

        setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3720", false));
        
        Create("", "2062");

        addContent();

        // The help settings go on the page's content container, so help for this page opens the
        // logical support topic.
        EwtContainer cont = (EwtContainer)getContent();
        cont.setHelpBook("master");
        cont.setHelpTopic("standby_DRWiz_Logical_Support");

    } // end AddDRWizLogicalSupport()

    private void addContent()
    {
       
        // The grid panel sits in the NORTH slot, so BorderLayout gives it its preferred height
        // rather than stretching it over the whole page.
        EwtContainer parent   = new EwtContainer(new BorderLayout());
        EwtContainer imParent   = new EwtContainer(new GridBagLayout());
        parent.add(imParent, BorderLayout.NORTH);

        
        VxxUtil.addComponent(imParent,
                             new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                             VxxUtil.stbyMsgBundle.getMessage("3721", false)),
                             GridBagConstraints.WEST,
                             GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE , GridBagConstraints.RELATIVE,
                             new Insets(10, 10, 10, 10),
                             0, 0, 1.0, 0.2);

        /**** Create and add the table component   *******/

        createTable();
        // Wrapping the table in a ScrollBox lets rows beyond the eight shown on screen, such as
        // those added in onSetActive, be reached by scrolling.
        scrollBox = new ScrollBox(spreadTable, 0, 0);
        VxxUtil.addComponent(imParent,
                             scrollBox ,
                             GridBagConstraints.WEST,
                             GridBagConstraints.BOTH, 0, 0, GridBagConstraints.RELATIVE , GridBagConstraints.RELATIVE,
                             new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.3);
          

        
         addToPage(parent);

    } // End addContent()

    /**
     * Create the table component
     */
    private void createTable()
    {

        /******* Create Table section **********/
        int nNumRows = 8;
        // Four columns match the constants OWNER to DATA_TYPE, which are 0 to 3; eight is only the
        // starting row count.
        int nNumCols = 4;

        /**** create the oneD header *****/
        String[] header = new String[nNumCols];

        // Each index from 0 to 3 hits exactly one case, so every header slot gets its label; a
        // column constant outside that range would leave its slot null.
        for (int i = 0; i < nNumCols; i++)
        {
            switch (i)
            {

                case OWNER:
                    header[i] = VxxUtil.stbyMsgBundle.getMessage( "3722", false);
                    break;
    
                case TABLE:
                    header[i] = VxxUtil.stbyMsgBundle.getMessage( "3723", false);
                    break;
    
                case COLUMN:
                    header[i] = VxxUtil.stbyMsgBundle.getMessage( "3724", false);
                    break;
    
                case DATA_TYPE:
                    header[i] = VxxUtil.stbyMsgBundle.getMessage( "3725", false);
                    break;
    
            }
        }
        oneDS = new ArrayOneDDataSource(header);

        /*** create the twoD data ***********/
        twoDS = new ArrayTwoDDataSource(nNumCols, nNumRows);

        /**** create the table *******/
        spreadTable = new SpreadTable(twoDS, oneDS, null);
        // Registering here is what lets componentResized recompute the widths when layout changes
        // the table's size.
        spreadTable.addComponentListener(this);

        spreadTable.setDefaultColumnWidth(100); 
        /*** columns start at zero width; setColumnsWidth() sizes them ****/
        spreadTable.setColumnWidth(TABLE     , 0);
        spreadTable.setColumnWidth(OWNER     , 0);
        spreadTable.setColumnWidth(COLUMN    , 0);
        spreadTable.setColumnWidth(DATA_TYPE , 0);

        spreadTable.setVerticalSeparatorsVisible(true);
        spreadTable.setHorizontalSeparatorsVisible(true);

        Grid sprdTblGrid = spreadTable.getGrid();
        // Asks the grid to size itself for all four columns and eight rows, which sets the table's
        // preferred size inside the scroll box.
        sprdTblGrid.setPreferredColumnsOnScreen(nNumCols);
        sprdTblGrid.setPreferredRowsOnScreen(nNumRows);
        sprdTblGrid.setDrawFocusCellHighlite(false);

    } // end createTable()

    /**
     * Fills the table with the objects unsupported by logical standby.
     */
    public void onSetActive()
    {
    
        // A null result leaves this null, which makes the code below skip populating and clear
        // every row.
        String[][] data = null;
        try
        {
            data = ((AddDRWiz)m_Wiz).getLogicalUnsupported();
        }
        catch (VxxStandbyException stbyex)
        {
            // After the error is shown, doPrevious moves the wizard back, and the return leaves
            // the table exactly as it was.
            VxxUtil.reportError(m_Wiz, VxxUtil.getThrowableMsgString(stbyex), 1, false);
            // Go back to the previous page
            ((AddDRWiz)m_Wiz).doPrevious();
            return;
        }
        
        // Grow the table when there are more rows than it holds
        if (data != null && data.length > twoDS.getRowCount()) {
           int rowsToAdd =  data.length - twoDS.getRowCount()  ;
           // Appends rows after the current last row. For example, with 8 rows and 11 results, 3
           // rows are added starting at index 8. The table never shrinks here; with fewer results,
           // the rows past the results are cleared below.
           twoDS.addRows(twoDS.getRowCount() , rowsToAdd );
       }
        // Populate Table
        if (data != null)
        {
            // Each result row must hold at least four entries, indexed by the column constants; a
            // shorter row would throw ArrayIndexOutOfBoundsException.
            for (int i = 0; i < data.length; i++)
            {
                twoDS.setData(OWNER, i, data[i][OWNER]);
                twoDS.setData(TABLE, i, data[i][TABLE]);
                twoDS.setData(COLUMN, i, data[i][COLUMN]);
                twoDS.setData(DATA_TYPE, i, data[i][DATA_TYPE]);
            }
        }
        // Clear rows left over from an earlier, larger result
        for (int i = (data == null) ? 0 : data.length; i < twoDS.getRowCount(); i++)
        {
            // For example, a table grown to 11 rows that now gets 3 results keeps its 11 rows, and
            // rows 3 through 10 are set to null here.
            twoDS.setData(OWNER, i, null);
            twoDS.setData(TABLE, i, null);
            twoDS.setData(COLUMN, i, null);
            twoDS.setData(DATA_TYPE, i, null);
        }
 
        // Columns are sized here as well as on resize, so they get a width on activation without
        // waiting for a resize event.
        m_bColumnWidthResized = false;
        setColumnsWidth();
    }


    /**
     * Method wizardValidatePage
     *
     * @param evt
     *
     */
    public void wizardValidatePage(WizardEvent evt)
    {
      
    }  // end wizardValidatePage()

 
    /**
     * Opens the logical standby assistant property sheet.
     *
     * @param e
     *
     */
    public void actionPerformed(ActionEvent e)
    {

        
        // The wait cursor goes back to the default only after createModal returns normally; both
        // catch paths exit the application instead.
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_Wiz);
        try
        {
            // The sheet and the assistant object are both built from the wizard, which supplies
            // the primary session, the object server and the parent frame.
            LogicalAsstPropertySheet propertySheet = new LogicalAsstPropertySheet((AddDRWiz)m_Wiz);
            propertySheet.createModal(new LogicalAsstObject((AddDRWiz)m_Wiz, ((AddDRWiz)m_Wiz).getPrmySession(),
                                  ((AddDRWiz)m_Wiz).getObjServer()),
                                  ((AddDRWiz)m_Wiz).getFrame(), VxxUtil.stbyMsgBundle.getMessage("3950", false));
            
        }
        catch (VtoCreationFailureException ve)
        {
            // A failure to create the assistant object is shown in an exception box and ends the
            // whole application, not just this page.
            VxxUtil.displayExceptionBox(m_Wiz, ve);
            m_Wiz.exitApplication();
            return;
        }
        catch (VxxStandbyException stbyex)
        {
            VxxUtil.reportError(m_Wiz, VxxUtil.getThrowableMsgString(stbyex), 0, false);
            m_Wiz.exitApplication();
            return;
        }



        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_Wiz);


    }

    /**
     * Method componentResized
     *
     *
     * @param e
     *
     */
    public void componentResized(ComponentEvent e)
    {
        // Only resize events whose source is the table recompute the widths.
        if (e.getSource() == spreadTable) {
           setColumnsWidth();
        }
    }

    /**
     * Method componentMoved
     *
     *
     * @param e
     *
     */
    public void componentMoved(ComponentEvent e) {}

    /**
     * Method componentShown
     *
     *
     * @param e
     *
     */
    public void componentShown(ComponentEvent e)
    {
        // Show events are passed on to the base page's handler; move and hide events are ignored.
        super.componentShown(e);
    }

    public void componentHidden(ComponentEvent e) {}

 
    
    /**
     * Splits the grid's inner width evenly over the four columns, less one pixel each. For
     * example, an inner width of 401 gives 401/4 = 100, minus 1 = 99 per column, 396 in total. Any
     * width below 8 gives 0 or -1, so the columns keep their current widths, which are zero before
     * the first layout.
     */
    private void setColumnsWidth() {
        int sprdTblWidth =  spreadTable.getGrid().getInnerSize().width ; 
        int nWidth = (sprdTblWidth/4) - 1;
 
        if (nWidth > 0) {

            spreadTable.setColumnWidth(OWNER, nWidth);
            spreadTable.setColumnWidth(TABLE, nWidth);
            spreadTable.setColumnWidth(COLUMN, nWidth);
            spreadTable.setColumnWidth(DATA_TYPE, nWidth);    
        }
    }

} // End AddDRWizLogicalSupport

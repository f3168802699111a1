package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.bali.share.sort.Sort;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxRingBuffer;

/**
 * Dialog that displays the SQL Worksheet History, also used to get the selected
 * item from the history table -- either via double-click or using the OK button.
 */

public class VtosShowHistoryDialog extends BufferedDialog implements
        // ActionListner interface
        ActionListener,
        // Listening for the window events (within constructor)
        WindowListener,
        // Listening for the resize event of grid.
        ComponentListener,
        // Supplies the history data to the grid.
        TwoDDataSource,
        // Interface to handle double-click in the grid.
        MouseListener,
        // Interface to listen row select events  in the grid.
        GridRowSelectListener,
        Sortable
{
    private static MessageBundle m_VtxmsgBundle= new MessageBundle("Vtx");  // for common messages
    protected static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
    protected static MessageBundle m_VtoMsgBundle = MessageBundle.getMessageBundle("Vto");

    /* true if the OK button was pressed during the dialog */
    private boolean m_wasOKPressed;
    /* true if the Cancel button was pressed during the dialog */
    private boolean m_wasCancelPressed;


    /* Listeners of the 2d data source */
    private ListenerManager             twoDManager;
    private BufferedFrame m_frame;

    private EMMultiColumnWidget m_table;
 
    /* Buttons */
    private LWButton m_okButton;
    private LWButton m_cancelButton;
    private LWButton m_saveButton;

    // column indexes
    // COL0:  line index
    /*package */ static final int INDEX_COL = 0;
    // COL1: SQL text
    /*package */ static final int SQL_COL = 1;
    // COL2: Elapsed seconds
    /*package */ static final int TIME_COL = 2;
    // COL3: number of rows returned
    /*package */ static final int NUM_ROWS_COL = 3;

    // number of columns
    private static final int NUM_COLS = NUM_ROWS_COL + 1;

    private VdbIDLSession m_sessionInfo = null;

    /* the array containing the entire history */
    VtosDBHistoryElement[] m_HistoryArray = null;

    /* Column header strings for the SQL Worksheet History table. */
    private String[] m_columnHeaders = new String[NUM_COLS];

    /* Column comparator objects for sorting the history table display. */
    private VtosDBHistoryComparator[] m_columnComparator = new VtosDBHistoryComparator[NUM_COLS];

    /* while true, every resize scrolls the grid to the last row */
    private boolean m_bFirstTime = true;

    /*
     * Constructs the SQL Worksheet History Dialog using the history buffer
     * contents.
     */
    public VtosShowHistoryDialog(  BufferedFrame frame,
                                   VxxRingBuffer _history )
    {
        // Message 4879 is also used as the HTML title when the table is extracted.
        this(m_msgBundle.getMessage("4879", false), frame, _history );
    }
 
    public VtosShowHistoryDialog(String dialogTitle,  BufferedFrame frame,
                                   VxxRingBuffer _history )
    {
        super(frame, dialogTitle, true);
        // The check comes after super() because the superclass call must be first. A null buffer
        // still fails the whole construction.
        if ( _history == null )
        {
            throw new NullPointerException("history buffer is null.");
        }

        m_frame = frame;
        // The ring buffer is copied once into an array; later buffer changes are not shown, and
        // sorting reorders only this copy. Every buffered element must be a VtosDBHistoryElement,
        // or the cast throws ClassCastException.
        m_HistoryArray = new VtosDBHistoryElement[_history.size()];
        for( int i=0; i < _history.size(); i++ )
        {
          m_HistoryArray[i] = (VtosDBHistoryElement) _history.elementAt(i);
        }

        /* create a list of column headers */
        m_columnHeaders[INDEX_COL]    =  m_msgBundle.getMessage("4883", false);
        m_columnHeaders[SQL_COL]  =  m_msgBundle.getMessage("4884", false);
        m_columnHeaders[TIME_COL] =  m_msgBundle.getMessage("4885", false);
        m_columnHeaders[NUM_ROWS_COL]  =  m_msgBundle.getMessage("4886", false);

        // Must run after m_HistoryArray and m_columnHeaders are filled. It builds the header
        // source from the headers, shares the array with the tool tip client, and picks the
        // default button from the array length.
        layoutDialog();

        setModal(true);

        /* to handle the close event of this window, which disposes the dialog */
        addWindowListener(this);

        /* create the column comparators */
        m_columnComparator[INDEX_COL] = new VtosDBHistoryComparator(INDEX_COL);
        // Comparators are indexed by column number; sort(column, ...) looks them up directly, so
        // every column index below NUM_COLS needs one.
        m_columnComparator[SQL_COL]  = new VtosDBHistoryComparator(SQL_COL);
        m_columnComparator[TIME_COL] = new VtosDBHistoryComparator(TIME_COL);
        m_columnComparator[NUM_ROWS_COL] = new VtosDBHistoryComparator(NUM_ROWS_COL);

        // highlight the last row
        if ( _history.size() > 0 )
            m_table.getGrid().getGridSelection().setRowSelected(_history.size()-1, true);

    }

    /**
     * Sets the session whose service name is used when exporting the table.
     */
    public void setSession( VdbIDLSession sessionInfo )
    {
        m_sessionInfo = sessionInfo;
    }

    /*
     * Ignored; the dialog shows no label above the history table.
     */
    public void setShowHistoryLabel (String labelInfo )
    { 
        ;  // not needed.
    }
    
    /*
     * Returns true if the OK button was pressed during the dialog.
     */
    public boolean wasOKPressed()
    {
        return m_wasOKPressed;
    }

    /*
     * Returns true if the cancel button was pressed during the dialog.
     */
    public boolean wasCancelPressed()
    {
        return m_wasCancelPressed;
    }


    /*
     * Layout dialog
     */
    public void layoutDialog()
    {

       VtxGBPanel gridBagPanel = new VtxGBPanel( new GridBagLayout() );
       ////////////////////////////////////////////////////////////
       // Column headers of the history table
       ArrayOneDDataSource guideDataSource = new ArrayOneDDataSource( m_columnHeaders );

       m_table = new EMMultiColumnWidget(this, guideDataSource, null, gridBagPanel );
       SpreadTable _table = m_table.getTable();
       _table.getGrid().setHorizontalSeparatorsVisible( true );
       _table.getGrid().setVerticalSeparatorsVisible( true );
       m_table.setHDisplayPolicy(0);
       m_table.setVDisplayPolicy(0);
       int w = m_table.getTable().getGrid().getInnerSize().width;
       m_table.getTable().setColumnWidth( INDEX_COL, 50 );
       m_table.getTable().setColumnWidth( SQL_COL, 250 );
       m_table.getTable().setColumnWidth( TIME_COL, 80 );
       m_table.getTable().setColumnWidth( NUM_ROWS_COL, 80 );
       Grid grid = m_table.getTable().getGrid();
       Font f = new Font("Monospaced",Font.PLAIN, 14);
       grid.setFont( f );
       grid.setColumnPainter(SQL_COL, new TruncatingTextPainter());
       // The tool tip client keeps this same array reference, which stays valid only because sort
       // reorders the array in place. Assigning a new array to m_HistoryArray would leave the tool
       // tips reading stale rows.
       grid.setToolTipValue( new MyToolTipClient(this, m_HistoryArray));
       grid.addMouseListener(this);

       gridBagPanel.add( m_table, -1, -1, 0, 1, 1, 18, 1D, 1D, 5, 5, 10, 5);

       // Now create the button panel
       VtxGBPanel buttonPanel = new VtxGBPanel();
       ButtonBar buttonBar = new ButtonBar();
       buttonPanel.add( buttonBar, 0, 0, 1, 1, 0 , 14, 1D, 0D, 0,0,5,0); 

       m_okButton = new LWButton( m_VtxmsgBundle.getMessage("3102", false) );
       m_okButton.setLeftmost( true );
       m_okButton.addActionListener(this);
       buttonBar.add(m_okButton);

       m_saveButton = new LWButton( m_msgBundle.getMessage("4887", false) );
       m_saveButton.addActionListener(this);
       buttonBar.add(m_saveButton);

       m_cancelButton = new LWButton( m_VtxmsgBundle.getMessage("3103", false) );
       m_cancelButton.setRightmost( true );
       m_cancelButton.addActionListener(this);
       buttonBar.add(m_cancelButton);

       // at the start, the OK button is disabled (since no item is selected)
       m_okButton.setEnabled(false);
       // if there is no historical item to start with, make the cancel the default.
       if ( m_HistoryArray.length <= 0)
           m_cancelButton.setDefault(true);
       else
           m_okButton.setDefault(true);


       setLayout(new BorderLayout());
       add("Center", gridBagPanel);
       add("South", buttonPanel);
 
       addComponentListener(this);
       m_table.getTable().addComponentListener(this);
       m_table.getTable().getGrid().addRowSelectListener(this);

       // size the dialog up.
       setSize(600, 400);
    }


    /**
     *  The OK button was pressed.
     */
    private void onOKButtonClicked()
    {
      // Callers read these flags after the modal dialog returns. Closing the window instead leaves
      // both flags false.
      m_wasOKPressed = true;
      m_wasCancelPressed = false;
      dispose();
    }


   /**
     *  The cancel button was pressed.
     */
    private void onCancelButtonClicked()
    {
      m_wasOKPressed = false;
      m_wasCancelPressed = true;
      dispose();
    }

   /**
    * Perform the actions, depending the source of the action event.
    *
    * @param  e the ActionEvent being listened to.
    * @see    java.awt.event.ActionEvent
    */
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        if (source == m_okButton)
            onOKButtonClicked();
        else if (source == m_cancelButton)
            onCancelButtonClicked();
        else if (source == m_saveButton)
            onExtractTable();
    }

    /**
     * Return the selected item from the history.
     * There will be only one item (a string) since this dialog supports
     * single selection mode only.
     */
    public Object getSelectedItem() 
    {
        String sqlstatement = null;
        // The returned index is a display position in the possibly sorted array, not the position
        // in the original ring buffer. Only the first selected row is used.
        int[] selectedRows  = m_table.getGrid().getGridSelection().getSelectedRows();

        if ( selectedRows != null )
        {
            // Uses the first selected row only; the dialog allows a single selection.
            sqlstatement = m_HistoryArray[selectedRows[0]].getSql();
        }

        return (Object) sqlstatement;
    }

    /**
     * Return the selected index from the history.
     * There will be only one item (an integer) since this dialog supports
     * single selection mode only.  If no index is selected, -1 is returned.
     */
    public int getSelectedIndex() 
    {
        int selectedIndex = -1;
        int[] selectedRows  = m_table.getGrid().getGridSelection().getSelectedRows();
        if ( selectedRows != null )
        {
            selectedIndex =  selectedRows[0];
        }

        return selectedIndex;
    }


    /**
     * The method invoked when the dialog is opened.
     *
     * @see WindowEvent
     */
    public void windowOpened (WindowEvent e)
    {

    }

    /**
     * The method invoked when the dialog is being closed.
     *
     * @see WindowEvent
     */
    public void windowClosing (WindowEvent e)
    {
        /* Closing the window disposes the dialog without setting the OK or Cancel flags */
        dispose();
    }

    /**
     * The method invoked when the dialog has been closed.
     *
     * @see WindowEvent
     */
    public void windowClosed (WindowEvent e)
    {

    }

    /**
     * The method invoked when the dialog is iconified.
     *
     * @see WindowEvent
     */
    public void windowIconified(WindowEvent e)
    {

    }

    /**
     * The method invoked when the dialog is deiconified.
     *
     * @see WindowEvent
     */
    public void windowDeiconified (WindowEvent e)
    {

    }

    /**
     * The method invoked when the dialog is activated.
     *
     * @see WindowEvent
     */
    public void windowActivated (WindowEvent e)
    {

    }

    /**
     * The method invoked when the dialog is deactivated.
     *
     * @see WindowEvent
     */
    public void windowDeactivated(WindowEvent e)
    {

    }


    /**
     * The method invoked when the mouse is clicked in the grid.
     * 
     * @see MouseEvent
     */     
    public void mouseClicked(MouseEvent e)
    {
        Grid grid = m_table.getTable().getGrid();
        
        if ( e.getSource() != grid )
            return;

        // Only double-clicks act here; a single click just changes the grid selection.
        if ( e.getClickCount() <= 1 )
            return;

        if ( e.isPopupTrigger() )
            return;

        int row = grid.getRowAt(e.getY());
        // Clicks below the last row give a row outside the array and are ignored.
        if ( (row < 0) || (row >= m_HistoryArray.length))
            return;

        // if the row is not visible, do nothing.
        if ( ! grid.isRowVisible(row) )
            return;

        // deselect all rows and select the one at row.
        grid.getGridSelection().deselectAll();
        // The row is selected before closing so that getSelectedItem and getSelectedIndex still
        // report it after the dialog is disposed.
        grid.getGridSelection().setRowSelected(row, true);
    
        // simulate OK being pressed
        onOKButtonClicked();
    }


   /**
     * The method invoked when the mouse is pressed in the grid.
     * 
     * @see MouseEvent
     */     
    public void mousePressed(MouseEvent e)
    {


    }


    /**
     * The method invoked when the mouse is released in the grid.
     * 
     * @see MouseEvent
     */
    public void mouseReleased(MouseEvent e)
    {


    }

    /**
     * The method invoked when the mouse is entered the grid.
     * 
     * @see MouseEvent
     */
    public void mouseEntered(MouseEvent e)
    {


    }

    /**
     * The method invoked when the mouse has exited the grid.
     * 
     * @see MouseEvent
     */
    public void mouseExited(MouseEvent e)
    {


    }

    //
    /*  methods for TwoDDataSource, the interface for storing
     *  the history array data in the grid.
     */
    //
    public void addDataSourceListener(TwoDDataSourceListener l)
    {
        // The listener manager is created on first add, so removing a listener before any add does
        // nothing.
        if ( twoDManager == null )
            twoDManager = new ListenerManager(); //lazy evaluation

        twoDManager.addListener( l );
    }


    public void removeDataSourceListener(TwoDDataSourceListener l)
    {
        if ( twoDManager != null )
        {
            twoDManager.removeListener( l );
        }
    }

    public int getRowCount()
    {
        return m_HistoryArray.length;
    }


    public int getColumnCount()
    {
        return NUM_COLS;
    }


    public Object getData(int column, int row)
    {
        Object obj = null;

        // Rows at or beyond the array length give null.
        if (m_HistoryArray != null && row < m_HistoryArray.length)
        {
            VtosDBHistoryElement histMember = m_HistoryArray[row];
            switch (column)
            {
               /* COL1: integer of index */
                case INDEX_COL:
                // The index column shows the element's own index, not its row position, so it
                // still identifies the statement after a sort.
                obj = new Integer( histMember.getIndex() );
                break;
                /* COL2: String of SQL text.*/
                case SQL_COL:
                obj = histMember.getSql() ;
                break;

               /* COL3: Seconds*/
                case TIME_COL:
                obj = new Double( histMember.getTime());
                break;

               /* COL4: number of rows returned */
                case NUM_ROWS_COL:
                obj = new Integer( histMember.getNumRows());
                break;

                default:
                    return null;
            }
        }
        return obj;
    }

    /**
     * Edits from the grid are ignored, so the table stays read-only.
     */
    public void setData(int col, int row, Object data)
    {
        // the history table is read-only
    }

    /*
     * The method invoked when the component is resized; widen the
     * SQL text column to fill any extra horizontal space.
     */
    public void componentResized(ComponentEvent e)
    {
        if ( e.getSource() == m_table.getTable())
        {
            // Example: inner width 600 minus 50, 80 and 80 for the other columns, minus 10, gives
            // 380. The SQL column then grows from 250 to 380. It is only ever widened here, never
            // narrowed.
            int colWidth = m_table.getTable().getGrid().getInnerSize().width
                      - m_table.getTable().getGrid().getColumnWidth(INDEX_COL)
                      - m_table.getTable().getGrid().getColumnWidth(TIME_COL)
                      - m_table.getTable().getGrid().getColumnWidth(NUM_ROWS_COL)
                      - 10;  /* 10 is a fudge factor to avoid showing horizontal scrolbar */

            /* resize the SQL column to fully fill the horizontal space */
            if (colWidth > m_table.getTable().getGrid().getColumnWidth(SQL_COL) )
                m_table.getTable().setColumnWidth(SQL_COL, colWidth );
        }

        /* scroll to the last row in the grid. */
        if ( m_bFirstTime && m_HistoryArray.length > 0 )
        {
    
              // This runs for resizes of both the dialog and the table, because both register this
              // listener.
              m_table.getGrid().scrollRowIntoView(m_HistoryArray.length-1);
              if ( e.getSource() == m_table.getTable() )
                  m_bFirstTime = false;
        }
    }

    /*
     * The method invoked when the component is moved.
     */
    public void componentMoved (ComponentEvent e)
    {
    }

    /*
     * The method invoked when the component is shown.
     */
    public void componentShown(ComponentEvent e)
    {
    }

    /**
     * The method invoked when the component is hidden.
     */
    public void componentHidden(ComponentEvent e)
    {
    }


    //
    // Methods from the GridRowSelectListener
   //

   /**
    * The method invoked when the row is selecting.
    *
    * @param  e the GridSelectListener event being listened to.
    */
   public void rowSelecting(GridEvent e)
   {
   }


   /**
    * The method invoked when the row is selected.
    *
    * @param  e the GridSelectListener event being listened to.
    */
   public void rowSelected(GridEvent e)
   {
       if (e.getSource() == m_table.getTable().getGrid())
       {
           // OK is enabled only while a grid row is selected. It starts disabled in layoutDialog.
           m_okButton.setEnabled(true);
       }
   }


   /**
    * The method invoked when the row is deselecting.
    *
    * @param  e the GridSelectListener event being listened to.
    */
   public void rowDeselecting(GridEvent e)
   {
   }


   /**
    * The method invoked when the row is deselected.
    *
    * @param  e the GridSelectListener event being listened to.
    */
   public void rowDeselected(GridEvent e)
   {
       if (e.getSource() == m_table.getTable().getGrid())
       {
           m_okButton.setEnabled(false);
       }
   }


   //
   // Implementation of Sortable
   //

   public void sort(int column, boolean sortAscending)
   {
        /* Use the quick sorting algorithm to reorder the history data array, sorting
          according to the specified column with the corresponding comparator.
        */
        Sort.qSort(m_HistoryArray, m_HistoryArray.length, m_columnComparator[column]);

        /* if descending order is wanted, reverse the sorted order. */
        if (sortAscending == false)
            flipData(m_HistoryArray, m_HistoryArray.length);

        // No data source listener is told about the reorder; the grid shows the new order only
        // through this invalidate and repaint.
        invalidate();
        repaint();
    }

    /**
     * Reverses the first size elements in place. For size 5, midPoint is 2, so (0,4) and (1,3) are
     * swapped and index 2 stays. Descending order is just the ascending sort reversed, so tied
     * rows also come out in reverse.
     */
    static private void flipData(Object[] array, int size)
    {
        int midPoint = size / 2;

        for (int i = 0; i < midPoint; i++)
        {
            swap(array, i, size - (i+1));
        }
    }

    static private void swap(Object[] array, int first, int second)
    {
        Object temp = array[first];
        array[first] = array[second];
        array[second] = temp;
    }



    private void onExtractTable()
    {
        // Setup the title, title string and header in SpreadTable.
        m_table.getTable().setHTMLTitle(m_msgBundle.getMessage("4879", false));
        // setSession must have been called before Save is pressed. The service name becomes the
        // default file name and is appended to the details header.
        String  service = m_sessionInfo.getService();
        m_table.getTable().setFileNameDefault(service);
        m_table.getTable().setExtractDiboxTitle(m_msgBundle.getMessage("4853", false));
        m_table.getTable().setDetailsHeader(m_VtoMsgBundle.getMessage("8056", false)+m_sessionInfo.getService());

        m_table.getTable().doExtract( m_frame, ReportGenerator.getWebApplicationContext(), true );
    }


 /**
  *
  * MyToolTipClient class used to display the full command if there are NewLine characters.
  * It is registered as the tool tip client for the history grid.
  */
 static class MyToolTipClient extends GridToolTipClient
 {
    private VtosDBHistoryElement[] m_HistoryArray = null;

    public MyToolTipClient(VtosShowHistoryDialog dialog, VtosDBHistoryElement[] historyArray)
    {
        m_HistoryArray = historyArray;
    }

    // Answer if this Grid logically has a tool tip value for its Cell
    // at (column,row). This allows the Grid to create a value by reading
    // the text from a TextPainter, for example, if needed

    protected boolean shouldDisplay(Grid _Grid,
        int column,
        int row)
    { 
      boolean bShouldDisplay = false;

      if ( m_HistoryArray != null && row < m_HistoryArray.length)
      {
          String sqlCmd = m_HistoryArray[row].getSql();
         // A statement containing a newline always gets a tool tip in every column of its row.
         // Otherwise the base class decides.
         if (sqlCmd.indexOf("\n") >= 0 )
         {
            bShouldDisplay = true;
         } 

      }

      if (! bShouldDisplay )
      {
     /* if there are no new lines, call the base class's method */
         bShouldDisplay = super.shouldDisplay(_Grid, column, row);
      }
      return bShouldDisplay;
    }


    protected Object getCellToolTipValue(
        Grid     _Grid, 
        int      column, 
        int      row)
    {
        VtosDBHistoryElement histMember = null;
        if ( m_HistoryArray != null && row < m_HistoryArray.length)
        {
           histMember = m_HistoryArray[row];
        }

       // Every column's tool tip is the full SQL text of the row.
       return  histMember.getSql();
    }

 }
 /* end class MyToolTipClient */

} //end class VtosShowHistoryDialog

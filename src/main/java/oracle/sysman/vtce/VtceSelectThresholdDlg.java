/*
 * A dialog that lists the diagnostic thresholds passed in for one metric and returns the one the
 * user picks. The constructor indexes the thresholds by event id and builds the layout. createMCW
 * asks the backend event manager for event info and fills a table of name, owner, warning and
 * alert values, plus a hidden event-id column. OK maps the selected row's hidden id back to a
 * passed threshold and stores it, and Cancel stores null; callers then read it through
 * getSelectedThreshold. The m_bEditAssoc flag chooses the help topic, title, instruction text,
 * whether Cancel exists, and whether the caption-bar close works.
 */
package oracle.sysman.vtce;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Hashtable;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vde.VdeDiagThreshold;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vde.VdeInternalException;
import oracle.sysman.vtm.VtmHelpTopics;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The dialog is its own listener for its buttons, window events and grid row selection, so every
 * user action arrives in the methods of this class.
 */
public class VtceSelectThresholdDlg extends BufferedDialog implements ActionListener, WindowListener, GridRowSelectListener
{
  // Externalize strings
  private static MessageBundle m_msg = MessageBundle.getMessageBundle("Vtc"); // NLS

  /**
   * m_iCols counts the visible columns; the row and header arrays use m_iCols+1 to leave room for
   * the hidden EVENT_ID column.
   */
  private static final int m_iCols = 4;
  private static final int NAME        = 0;
  private static final int OWNER       = 1;
  private static final int WARNING     = 2;
  private static final int ALERT       = 3;
  /**
   * EVENT_ID equals m_iCols, so it is the last slot of each row; createMCW hides that column in
   * the grid.
   */
  private static final int EVENT_ID    = 4;


  private int m_width = 650;
  private int m_height = 250;

  private VdeEventManager    m_eventManager = null;
  private VdeDiagThreshold[] m_diagThresholds = null;
  /**
   * Result read by getSelectedThreshold; it is set by OK and reset to null by Cancel or by OK with
   * no row selected.
   */
  private VdeDiagThreshold   m_selectedThreshold = null;

  /**
   * Maps Integer event ids to the passed thresholds so createMCW can attach warning and alert
   * values to each row of event info; with duplicate ids the later array entry wins.
   */
  private Hashtable          m_hThresholds = new Hashtable();

  private String m_strService;
  private String m_strServiceType;
  private String m_strDataSource;
  private String m_strMetric;

  private VtxGBPanel         m_panel;
  private EMDataSource       m_tableData;
  private SingleRowSelection m_Selection;

  private PushButton         m_okButton;
  private PushButton         m_cancelButton;

  private BufferedFrame      m_frame;
  
  private boolean            m_bEditAssoc = false;  // Indicates if we are viewing the event
                                                    //->metric association or editing it
                                                    // This influences what button shows up.
  
  /**
   * Constructor.
   *
   * @param   frame       BufferedFrame   Parent.
   * @param   modal       boolean         Is dialog modal.
   */
  public VtceSelectThresholdDlg( BufferedFrame frame, boolean modal, VdeDiagThreshold [] diagThresholds, String strService, String strServiceType, String strDataSource, String strMetric )
  {
    // This constructor defaults bEditAssoc to true, giving the edit title, a Cancel button and a
    // working caption-bar close.
    this( frame, modal, diagThresholds, strService, strServiceType, strDataSource, strMetric, true );
  }

  public VtceSelectThresholdDlg( BufferedFrame frame, boolean modal, VdeDiagThreshold [] diagThresholds, String strService, String strServiceType, String strDataSource, String strMetric, boolean bEditAssoc )
  {
    super( frame, modal );

    setHelpBook(VtmHelpTopics.getHelpBook());

    if (bEditAssoc)
      setHelpTopic("vtmEdit_Metric_Association");
    else
      setHelpTopic("vtmSet_Metric_Association");

    m_strService     = strService;
    m_strServiceType = strServiceType;
    m_strDataSource  = strDataSource;
    m_strMetric      = strMetric;
    m_frame          = frame;
    m_bEditAssoc     = bEditAssoc;

    // The wait cursor covers the backend query made during layoutDialog, and the saved cursor is
    // put back at the end.
    Cursor cPrev = frame.getCursor();
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, frame );

    m_diagThresholds = diagThresholds;

    // diagThresholds must not be null; an empty array gives an empty table.
    for (int i=0; i<m_diagThresholds.length; i++)
    {
      m_hThresholds.put( new Integer(m_diagThresholds[i].nEventID), m_diagThresholds[i] );
    }

    addWindowListener( this );

    // The event manager must be fetched before layoutDialog, because createMCW calls it to load
    // event info.
    m_eventManager     = EMClient.getBackendEventManager();

    layoutDialog();
    // init runs after layoutDialog, so a subclass overriding this hook can already reach the
    // components.
    init();

    if (m_bEditAssoc)
    {
      setTitle( m_msg.getMessage("5708", false) );
    }
    else
    {
      setTitle( m_msg.getMessage("5706", false) );
    }

    VtxWindowsUtil.setCursor(cPrev, frame );
  }



  /**
   * Format the ThresholdDlg.
   *
   */
  private void layoutDialog()
  {
    setLayout(new BorderLayout());

    VtxGBPanel pnlOuter = new VtxGBPanel();
    VtxGBPanel pnlTable = new VtxGBPanel();
    VtxGBPanel pnlButtons = new VtxGBPanel();

    String strInstruction = null;

    if ( m_bEditAssoc )
    {
      strInstruction = m_msg.getMessage ("4218", false);
    }
    else
    {
      strInstruction = m_msg.getMessage ("4216", false);
    }


    // Large-label for instruction message
    MultiLineLabel lInstruction = new MultiLineLabel(WordWrapper.getTextWrapper(), strInstruction);
    lInstruction.setAlignment( 1 );
    pnlOuter.add(lInstruction, 0,0, 2,1, 1, 18, 1.0,1.0, 20, 20,0,20);

    String strSelectTable = m_msg.getMessage ("4217", false);
    MultiLineLabel lSelectTable = new MultiLineLabel(WordWrapper.getTextWrapper(), strSelectTable );
    lSelectTable.setAlignment( 1 );
    pnlOuter.add(lSelectTable, 0,1, 1,1, 0, 18, 0.0,0.0, 0, 25,10,0);

    // Metric, data source, service and the user-visible service type name are stacked one per line
    // beside the table label.
    String strDetails = m_strMetric + '\n' + m_strDataSource + '\n' + m_strService + '\n' + VxxTypes.getUserVisibleTypeName(m_strServiceType);
    MultiLineLabel lDetails = new MultiLineLabel(WordWrapper.getTextWrapper(), strDetails );
    lDetails.setAlignment( 1 );
    pnlOuter.add(lDetails, 1,1, 1,1, 1, 18, 1.0,1.0, 0, 10,10,10);

    EMMultiColumnWidget mcw = createMCW ( pnlTable );

    pnlOuter.add(mcw, 0,3, 2,1, 1, 18, 1.0,1.0, 10,20,15,20);

    add(pnlOuter, BorderLayout.CENTER);

    // Create button pane at bottom
    EwtContainer p = new EwtContainer( new BorderLayout() );

    ButtonBar bbar = new ButtonBar();

    // OK is always present, but Cancel is only present when editing, so in set mode OK is the only
    // way to leave through the buttons.
    m_okButton = new PushButton( m_msg.getMessage("3100", false)); // NLS
    bbar.add( m_okButton );
    m_okButton.addActionListener( this );

    if (m_bEditAssoc )
    {
      // Cancel
      m_cancelButton = new PushButton( m_msg.getMessage("3101", false)); // NLS
      bbar.add( m_cancelButton );
      m_cancelButton.addActionListener( this );
    }

    HelpButton hbButton = new HelpButton();
    hbButton.setLeftmost(true);
    bbar.add(hbButton);

    // Add button bar at bottom of panel.
    pnlButtons.add(bbar, 0, 0, 2, 1, 2,
                   13, 1.0, 0.0, 0, 20, 5, 20);

    p.add(pnlButtons, BorderLayout.EAST );
    add(p, BorderLayout.SOUTH);

    mcw.getGrid().addRowSelectListener( this );

    // pack must come first because center reads getSize; setVisible later moves the dialog over
    // its parent anyway.
    pack();
    center();
  }



  private EMMultiColumnWidget createMCW(VtxGBPanel panel)
  {
      // ainfo starts empty, so if a backend exception is reported through an alert the table is
      // still built, with zero rows.
      String ainfo[][] = new String[0][0];

      try
      {
        // Each returned row is read at index 0 for the name, 1 for the owner and 3 for the event
        // id as a decimal string; index 2 is not read here.
        ainfo = m_eventManager.getEventInfo( m_diagThresholds );
      }
      catch (VxxSecurityException e)
      {
        VxxtTRACE.out(e);
        this.showAlert(e.reason);
      }
      catch (VdeInternalException e)
      {
        VxxtTRACE.out(e);
        this.showAlert(e.reason);
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out(e);
        this.showAlert(e.reason);
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out(e);
        this.showAlert(e.reason);
      }
      catch (VdbTransactionException e)
      {
        VxxtTRACE.out(e);
        this.showAlert(e.reason);
      }

      // The default preselects the first row; in edit mode it moves to the row whose id matches
      // the first passed threshold.
      int currentEventExistsAt = 0;
      String athreshold[][] = new String[ainfo.length][m_iCols+1];

      for(int i = 0; i < ainfo.length; i++)
      {
        Integer nEventID_i = new Integer(ainfo[i][3]);

        // Rows follow the order returned by the event manager, not the order of the input array,
        // and are matched back by event id.
        VdeDiagThreshold thresh_i = (VdeDiagThreshold) m_hThresholds.get( nEventID_i );

        athreshold[i][NAME] = ainfo[i][0];
        athreshold[i][OWNER] = ainfo[i][1];
        athreshold[i][WARNING]   = thresh_i.nWarning;
        athreshold[i][ALERT]     = thresh_i.nAlert;
        athreshold[i][EVENT_ID]  = ainfo[i][3];

        // For example, if m_diagThresholds[0].nEventID is 42 and ainfo[2][3] is "42", row 2 is
        // preselected; if several rows matched, the last would win.
        if ( m_bEditAssoc && (nEventID_i.intValue() == m_diagThresholds[0].nEventID) )
        {
          currentEventExistsAt = i;
        }
      }

      String acolnames[] = new String[m_iCols+1];

      acolnames[0] = m_msg.getMessage("5401", false);
      acolnames[1] = m_msg.getMessage("5403", false);
      acolnames[2] = m_msg.getMessage("3802", false);
      acolnames[3] = m_msg.getMessage("3803", false);
      // The empty header for the hidden id column keeps the header the same width as each data
      // row.
      acolnames[4] = "";

      ArrayOneDDataSource head = new ArrayOneDDataSource(acolnames);

      m_tableData = new EMDataSource(acolnames, athreshold);

      EMMultiColumnWidget mcw = new EMMultiColumnWidget(m_tableData, head, null, panel);
      SpreadTable table = mcw.getTable();

      // SingleRowSelection allows at most one row, which is why actionPerformed reads only
      // selectedRows[0].
      m_Selection = new SingleRowSelection();
      table.getGrid().setGridSelection( m_Selection );

      // Set up and populate the MultiColumnWidget
      table.setColumnWidth( NAME, 225 );
      table.setColumnWidth( OWNER, 150 );
      table.setColumnWidth( WARNING, 75 );
      table.setColumnWidth( ALERT, 75 );

      setSeparators( table );

      // EventID is a hidden column
      table.getGrid().setColumnVisible( EVENT_ID, false );

      // Starting with a row selected means OK returns a threshold unless the user deselects it or
      // the table is empty.
      m_Selection.setRowSelected( currentEventExistsAt, true );

      return mcw;
  }


    /**
     * Convenience function for setting separators.
     *
     * @param spt      SpreadTable   Our table with which we will play
     */
    private void setSeparators(SpreadTable spt)
    {
        spt.setHorizontalSeparatorsVisible(false);
        spt.setVerticalSeparatorsVisible(true);
    }


  /**
   * Hook for additional initialization; does nothing here.
   *
   */
  protected void init()
  {
  }


  /**
   * Set the visibility of the dialog, centered over
   * the parent.
   *
   * @param b - true if visible, false otherwise.
   *
   */
  public void setVisible(boolean b)
  {
    // The dialog is recentered over the parent on every show or hide. For example, a parent at
    // x=100 with width 800 and a dialog 650 wide gives x = 100 + 150/2 = 175.
    Rectangle rectParent = getParent().getBounds();
    Rectangle rectDlg = getBounds();

    setLocation(rectParent.x + (rectParent.width-rectDlg.width) / 2,
                rectParent.y + (rectParent.height-rectDlg.height) / 2);

    super.setVisible(b);
  }

  /**
   * Set the dialog so that if it was opened
   * the location is in the middle of the screen.
   */
  private void center()
  {
    // Center the dialog on the screen.
    Dimension sizeDlg = getSize();
    Dimension sizeScreen = getToolkit().getScreenSize();
    // For example, a 1024-wide screen and a 650-wide dialog give x = 512 - 325 = 187.
    int x = (sizeScreen.width / 2) - (sizeDlg.width / 2);
    int y = (sizeScreen.height / 2) - (sizeDlg.height / 2);
    setLocation( new Point(x, y));
  }


  /**
   * Respond to button pushes.
   *
   */
  public void actionPerformed(ActionEvent ae)
  {
    Object src = ae.getSource();

    // m_cancelButton is null in set mode, and an event source is never null, so this branch only
    // runs for a real Cancel press.
    if ( src == m_cancelButton )
    {
      m_selectedThreshold = null;
      dispose();
    }

    if( src == m_okButton )
    {
      VdeDiagThreshold threshold = null;

      int[] selectedRows = m_Selection.getSelectedRows();

      // With no selection OK yields a null result and only hides the dialog; it does not dispose
      // it.
      if (selectedRows == null || selectedRows.length == 0)
      {
        m_selectedThreshold = null;
        setVisible(false);
        return;
      }

      // getData takes the column first, then the row. A row is selected here; an empty table
      // leaves none selected and is handled above.
      int nEventID = Integer.parseInt( (String) m_tableData.getData(EVENT_ID, selectedRows[0]) );

      // A linear search in which the first threshold with the matching id is taken; if none
      // matches, the result stays null.
      for (int i=0; i<m_diagThresholds.length; i++)
      {
        if ( nEventID == m_diagThresholds[i].nEventID )
        {
          threshold = m_diagThresholds[i];
          break;
        }
      }

      m_selectedThreshold = threshold;
      // OK hides instead of disposing, so the caller can still call getSelectedThreshold
      // afterwards.
      setVisible(false);
    }
  }


  /**
   * Return the threshold that the user
   * selected.
   *
   * @return VdeDiagThreshold.        Selected threshold, or null if cancelled
   */
  public VdeDiagThreshold getSelectedThreshold()
  {
    return m_selectedThreshold;
  }


  // GridRowSelectListener
  public void rowSelecting(GridEvent e)
  {
  }

  public void rowSelected(GridEvent e)
  {
    // Selecting any row re-enables OK.
    m_okButton.setEnabled( true );
  }

  public void rowDeselecting(GridEvent e)
  {
  }

  public void rowDeselected(GridEvent e)
  {
    // OK stays enabled only while some row is still selected after a deselect.
    m_okButton.setEnabled( m_Selection.isSomethingSelected () );
  }


  // WindowListener
  public void windowOpened(WindowEvent e) {}

  // Closing from the caption bar is refused unless editing an association.
  public void windowClosing(WindowEvent e)
  {
  
    // In set mode the close is cancelled with a beep, leaving OK as the way out; the cast relies
    // on the window event implementing Cancelable.
    if ( m_bEditAssoc == false )
    {
      Toolkit.getDefaultToolkit().beep();
      ((Cancelable)e).cancel();
    }
    else
    {
      // In edit mode closing hides, empties and disposes the dialog; m_selectedThreshold keeps
      // whatever value it already had.
      setVisible( false );
      removeAll();
      dispose();
    }

    return;
  }

  public void windowClosed(WindowEvent e) {}

  public void windowIconified(WindowEvent e) {}

  public void windowDeiconified(WindowEvent e) {}

  public void windowActivated(WindowEvent e) {}

  public void windowDeactivated(WindowEvent e) {}


  /**
    * Alert message handler
    */
  public final void showAlert(String msg)
  {
    new AppAlert(m_frame, msg, 1, 1).runAlert();
  }


}

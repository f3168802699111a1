/*
 * Shows a saved log-mining search object as a property sheet: tab pages supply criteria, and the
 * right side shows a results table with Save, View and Export buttons. Find checks the criteria,
 * reads dictionary settings, builds a SELECT on SYS.V_$LOGMNR_CONTENTS and counts up to 101
 * matching rows, letting the user restrict, continue or cancel; setSearchResults then describes
 * the columns and swaps in a new table. Saving goes through repositoryAvailable, an options dialog
 * and onApply, which packs the page values into a SearchObjectEntry for the backend. The backend
 * object, database session, page references, column arrays and redo/undo flags are cached in
 * fields; internalInit and reinit clear most of these caches. The buttons created depend on dialog
 * mode and title, and setModified toggles whichever exist.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.StringTokenizer;

import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.constraint.Constrainable;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.bali.dbUI.db.impl.DataDescProviderImpl;
import oracle.bali.dbUI.header.CBHeaderItemPainter;
import oracle.bali.dbUI.header.ConstraintSortHandler;
import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.RowGroupingAppearance;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.header.NullInputHandler;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vbo.lmviewer.SearchObjectHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.lmviewer.App;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtos.VtosDBConstraintCompFactory;
import oracle.sysman.vto.vtos.VtosDBDataSource;
import oracle.sysman.vto.vtos.VtosDBPreSortListener;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The sheet is its own listener for every button, a pre-sort listener for the results data source,
 * a key and window listener for its dialog, the double-click target of the results grid, and the
 * Constrainable handed to the column header's ConstraintSortHandler.
 */
public class SearchObjectPropertySheet extends VtoDBPropertySheet implements
  ActionListener, VtosDBPreSortListener, KeyListener, WindowListener,
  DoubleClickListener, Constrainable
{
  /**
   * Holds the results label and the expand button; it is reused and moved into each new results
   * panel that layoutClientPanelComponents builds.
   */
  private VtxGBPanel           m_titlePanel;
  private LWLabel              m_resultsLabel;
  /**
   * Formatted date and time of the shown results, set near the end of setSearchResults and passed
   * to the save dialog; empty until results are first loaded.
   */
  private String               m_resultsDateTime = "";

  /**
   * Replaced by a new table each time setSearchResults loads data; the table built in
   * layoutClientPanel has no data sources.
   */
  private ExtractableSpreadTable     m_resultsTable;
  private DesktopContainer     m_resultsContainer;
  private EwtComponent         m_buttonPanelResults;
  private PushButton           m_saveButton;
  private PushButton           m_viewButton;
  private PushButton           m_exportButton;

  /**
   * Null until the first layout; once set, layoutClientPanelComponents takes it as a sign that the
   * old components must be removed before rebuilding.
   */
  private EwtComponent         m_resultsPanel = null;
  /**
   * Parent frame for every alert and dialog of the sheet, created on first use by getBufferedFrame
   * and then kept.
   */
  private BufferedFrame m_frame = null;

  /**
   * Static, so the bundle and both button images are loaded once per class, not once per sheet.
   */
  private static ImageBundle imgBundle = new ImageBundle ("LMViewer");
  private static Image m_expandImage = imgBundle.getImage("16");
  private static Image m_collapseImage = imgBundle.getImage("17");
  private PushButton  m_expandButton;
  /**
   * True while the left side of the splitter is hidden; actionPerformed reads it to decide whether
   * the expand button expands or collapses.
   */
  private boolean m_isExpanded = false;
  private static String m_tooltipExpandTable = MsgStr.getMessage("6175");
  private static String m_tooltipContractTable = MsgStr.getMessage("6176");

  private PushButton           m_buttonFindNow;

  private PushButton           m_detailApplyButton = null;
  private PushButton           m_detailRevertButton = null;

  private PushButton           m_createSaveButton = null;
  private PushButton           m_createCancelButton = null;

  private PushButton           m_editOkButton = null;
  private PushButton           m_editCancelButton = null;
  private PushButton           m_editApplyButton = null;

  /**
   * These three arrays are parallel: index i of each describes the same displayed column.
   * setupColumnStructures replaces all three together, and they are empty until the first describe
   * succeeds.
   */
  private Column[]             m_columns = new Column[0];
  private ColumnWrapper[]      m_wrappers = new ColumnWrapper[0];
  private Class[]              m_datatypes = new Class[0];

  /**
   * Null whenever no results are loaded; setDataConstraint forwards a constraint only while it is
   * set.
   */
  private VtosDBDataSource     m_resultsDS = null;

  /**
   * Set by setupColumnStructures when SQL_REDO or SQL_UNDO is among the described columns; onView
   * needs both, onSaveRedoUndo needs at least one.
   */
  private boolean              m_sqlRedoSelected = false;
  private boolean              m_sqlUndoSelected = false;

  /**
   * Taken from the backend's results criteria in setSearchResults and reset to -1 there first;
   * doSave overwrites it with the options dialog's choice. onApply uses the values 1, 2 and 3 to
   * pick which parts of the entry to fill.
   */
  private int                  m_searchObjectType = -1;

  /**
   * Copies of the page or dialog flags; onApply zeroes the start and stop times and empties the
   * redo log list when the matching flag is false.
   */
  private boolean              m_useSameRedoLogFiles = false;
  private boolean              m_useSameStartStopTimes = false;

  /**
   * Lazily filled from the tab panel by getPropertyPage0 to getPropertyPage3; internalInit and
   * reinit set them back to null so the next getter reads the tab panel again.
   */
  private SearchObjectPage0    m_srchCritPage = null;
  private SearchObjectPage1    m_redoLogPage = null;
  private SearchObjectPage2    m_dispOptPage = null;
  private SearchObjectPage3    m_lmnrOptPage = null;

  /**
   * Narrowed backend object, cached by getBackendObj; setting it to null makes the next call
   * narrow it again.
   */
  private SearchObject         m_SearchObject = null;
  /**
   * Built once by getSession and reused; neither internalInit nor reinit clears it.
   */
  private VdbIDLSession        m_session = null;

  /**
   * Set by getSession when the database version compares at or above "8.2"; gates every use of
   * page 3 and the extra dictionary checks.
   */
  private boolean              m_9iOrLater = false;
  /**
   * Set by onRevert so checkInterrupt skips its unsaved-changes prompt; internalInit and reinit
   * clear it.
   */
  private boolean              m_isRevertActive = false;

  /**
   * Time of the shown results in milliseconds since the epoch: the stored search time for saved
   * results, otherwise the moment setSearchResults ran.
   */
  private long                 m_resultTime = 0;
  /**
   * The live query text after a Find, or null when the shown rows were loaded from saved results;
   * onSaveRedoUndo includes the search criteria only when it is set.
   */
  private String               m_sqlSelect = null;

  private DataConstraint _constraint;


  /**
   * The frame style is set before any layout; Find is added to the base button panel, the results
   * side is built, and mnemonics are processed last so every labelled component already exists.
   */
  public SearchObjectPropertySheet ( ImageLoader imageLoader )
  {
    super ( imageLoader );

    setFrameStyleEdit ( true );
    layoutCustomButtons();
    layoutClientPanel();

    // Process mnemonics for all components
    MnemonicUtils.processMnemonic(this);
  }

  /**
   * Each add*Button override here returns null instead of building a button, leaving the button
   * row to addButtons, which creates this sheet's own set.
   */
  protected PushButton addOKButton()
  {
    // Do not allow OK button in this page.
    return null;
  }
  
  protected PushButton addOKButton(String label)
  {
    // Do not allow OK button in this page.
    return null;
  }
  
  protected PushButton addCancelButton()
  {
    // Do not allow Cancel button in this page.
    return null;
  }
  
  protected PushButton addCancelButton(String label)
  {
    // Do not allow Cancel button in this page.
    return null;
  }
  
  protected PushButton addApplyButton()
  {
    // Do not allow Apply button in this page.
    return null;
  }
  
  protected PushButton addApplyButton(String label)
  {
    // Do not allow Apply button in this page.
    return null;
  }
  
  protected PushButton addRevertButton()
  {
    // Do not allow Revert button in this page.
    return null;
  }
  
  protected PushButton addRevertButton(String label)
  {
    // Do not allow Revert button in this page.
    return null;
  }
  
  protected PushButton addShowSQLButton()
  {
    // Do not allow Show SQL button in this page.
    return null;
  }
  
  protected PushButton addShowSQLButton(String label)
  {
    // Do not allow Show SQL button in this page.
    return null;
  }
  
  /**
   * The Find button sits in its own ButtonBar that is added as an option of the base button panel;
   * its events reach actionPerformed, which calls onFind.
   */
  private void layoutCustomButtons()
  {
    
    m_buttonFindNow = new PushButton( MsgStr.getMessage("6017") );
    m_buttonFindNow.addActionListener( this );
    
    ButtonBar buttonPanel = new ButtonBar();
    buttonPanel.setLayout(new VtxButtonRowLayout());
    buttonPanel.add( m_buttonFindNow );
    
    getButtonPanel().addOption( buttonPanel );
  }

  /**
   * Exactly one of three button sets is created, and the fields of the other sets keep their null
   * initializers: dialog mode 2 gets Apply and Revert, disabled until setModified(true); a title
   * starting with message 6178 gets Save and Cancel with Save as default; anything else gets OK,
   * Cancel and Apply with Cancel as default.
   */
  protected void addButtons()
  {
    super.addButtons();
    
    if( getDialogMode() == 2 )
    {
      m_detailApplyButton = addButton( MsgStr.getMessage("6111") );
      m_detailRevertButton = addButton( MsgStr.getMessage("6112") );

      m_detailApplyButton.setEnabled( false );
      m_detailRevertButton.setEnabled( false );
    }
    else if( getObject().getPropertySheetDialogTitle().startsWith(
                                MsgStr.getMessage("6178")) )
    {
      m_createSaveButton = addButton( MsgStr.getMessage("6194") );
      m_createCancelButton = addButton( MsgStr.getMessage("6035") );

      m_createSaveButton.setEnabled( true );
      m_createCancelButton.setEnabled( true );
      m_createSaveButton.setDefault( true );
    }
    else
    {
      m_editOkButton = addButton( MsgStr.getMessage("6031") );
      m_editCancelButton = addButton( MsgStr.getMessage("6035") );
      m_editApplyButton = addButton( MsgStr.getMessage("6111") );

      m_editOkButton.setEnabled( false );
      m_editCancelButton.setEnabled( true );
      m_editApplyButton.setEnabled( false );
      m_editCancelButton.setDefault( true );
    }
  }

  /**
   *  Layout client panel with the search criteria, redo log, and
   *  display option panels on the left and the results panel objects
   *  on the right.
   */
  private void layoutClientPanel()
  {
    // Build the collapse button for the results grid
    buildCollapseButtonPanel();

    // Layout the panel containing the title and the collapse button
    // for the results grid
    layoutTitlePanel();

    // Setup the results table
    m_resultsTable = new ExtractableSpreadTable( null, null, null );

    // Set the labeledby property of the grid to the results label
    m_resultsLabel.setLabelFor(m_resultsTable.getGrid());

    // Setup the results button panel
    m_buttonPanelResults = new EwtComponent();
    m_buttonPanelResults.setLayout( new FlowLayout( FlowLayout.RIGHT,5,2 ) );
    m_buttonPanelResults.setBorderPainter(new FixedBorderPainter(0,0,0,5));

    // The Save, View and Export buttons all report to actionPerformed; internalInit and reinit
    // disable them, and setSearchResults enables them only when the grid has rows.
    m_saveButton = new PushButton( MsgStr.getMessage("6237") );
    m_buttonPanelResults.add( m_saveButton );
    m_saveButton.addActionListener( this );

    m_viewButton = new PushButton( MsgStr.getMessage("6003") );
    m_buttonPanelResults.add( m_viewButton );
    m_viewButton.addActionListener( this );

    m_exportButton = new PushButton( MsgStr.getMessage("6004") );
    m_buttonPanelResults.add( m_exportButton );
    m_exportButton.addActionListener( this );

    // Layout the client panel components
    layoutClientPanelComponents();
  }

  /**
    *  Build the expand/collapse button.
    */
  private void buildCollapseButtonPanel()
  {
    // Starts with the expand image; collapseResults and expandResults swap the image and tooltip
    // so the button always shows the action its next press performs.
    m_expandButton = new PushButton(m_expandImage);
    m_expandButton.addActionListener( this );
  }

  /**
   *  Layout the panel at the top of the panel that contains the results
   *  title and expand/collapse button.
   */
  private void layoutTitlePanel()
  {
    m_resultsLabel = new LWLabel( MsgStr.getMessage("6172") );

    // Setup the panel containing the collapse button

    m_titlePanel = new VtxGBPanel( new GridBagLayout() );
    m_titlePanel.add(m_resultsLabel, 0, 0, 2, 1, 1, GridBagConstraints.EAST,
                     1.0, 0.0, 0, 0, 0, 0);
    m_titlePanel.add(m_expandButton, -1, 0, 2, 1, 0, GridBagConstraints.WEST,
                     0.0, 0.0, 0, 0, 0, 0);
  }

  /**
   *  Layout the panel in the client area of the property sheet
   */
  private void layoutClientPanelComponents()
  {
    // Check for the existence of the results components
    if (m_resultsPanel != null)
    {
      // The client panel stays hidden while its children are swapped and is shown again at the end
      // of this method.
      clientPanel.setVisible( false );

      // Remove the current components.
      clientPanel.remove(  m_resultsPanel );

      // The title and button panels are kept and moved into the new results panel; only the
      // container around the table is rebuilt.
      m_resultsPanel.remove( m_titlePanel );
      m_resultsPanel.remove( m_resultsContainer );
      m_resultsPanel.remove( m_buttonPanelResults );
    }

    // Create the results components

    TableScrollBox scrollBox = new TableScrollBox( (Component) m_resultsTable,
                               0,
                               0 );

    m_resultsContainer = new DesktopContainer();
    m_resultsContainer.setLayout( new CustomLayoutManager() );
    m_resultsContainer.add( scrollBox, "content" );
    m_resultsContainer.setBackground( Color.lightGray );

    m_resultsPanel = new EwtComponent();
    m_resultsPanel.setLayout( new BorderLayout() );
    m_resultsPanel.add( BorderLayout.NORTH, m_titlePanel );
    m_resultsPanel.add( BorderLayout.CENTER, m_resultsContainer );
    m_resultsPanel.add( BorderLayout.SOUTH, m_buttonPanelResults );
    m_resultsPanel.setBackground( Color.lightGray );

    // Reapplied on every rebuild, so any ratio the user set on the splitter is reset to 0.7 each
    // time results are laid out.
    getSplitter().setSizeRatio(0.7);

    // Add the components to the visible client panel
    clientPanel.add( BorderLayout.CENTER, m_resultsPanel );

    clientPanel.setVisible( true );

  }

  /**
   * Shows the left side of the splitter again so the results take
   * their normal size.
   */
  void collapseResults()
  {
    // Lay out the panel again
    getSplitter().getComponent( 0 ).setVisible( true );

    // After this the next press of the expand button goes to expandResults.
    m_expandButton.setImage( m_expandImage );
    m_expandButton.setToolTipValue( m_tooltipExpandTable );

    m_isExpanded = false;

  }

  /**
   * Hides the left side of the splitter so the results fill the sheet.
   */
  void expandResults()
  {
    // Lay out the panel again
    getSplitter().getComponent( 0 ).setVisible( false );

    // After this the next press of the expand button goes to collapseResults.
    m_expandButton.setImage( m_collapseImage );
    m_expandButton.setToolTipValue( m_tooltipContractTable );

    m_isExpanded = true;

  }

  // In view/edit mode the frame of the parent is used; otherwise a new
  // frame is built from the parent's icon, help provider and font.

  public BufferedFrame getBufferedFrame()
  {
    // Cached after the first call, so the frame chosen then stays in use even if the dialog mode
    // changes later. Outside mode 2 the containing frame is looked up three times to copy its
    // icon, help provider and font.
    if ( m_frame == null )
    {
      if ( getDialogMode() == 2 )
      {
        m_frame = VtxWindowsUtil.getFrame( this );
      }
      else
      {
        m_frame = new BufferedFrame();
        m_frame.setIconImage( VtxWindowsUtil.getFrame( this ).getIconImage() );
        m_frame.setHelpProvider( VtxWindowsUtil.getFrame( this ).
                                 getHelpProvider() );
        m_frame.setFont( VtxWindowsUtil.getFrame( this ).getFont() );
      }
    }

    return m_frame;
  }

  //----------------------------------------------------------------------
  public void actionPerformed ( ActionEvent event )
  {
    // Turn off the default property for CANCEL and SAVE
    if (m_createSaveButton != null)
      m_createSaveButton.setDefault( false );

    if (m_editCancelButton != null)
      m_editCancelButton.setDefault( false );

    // Dispatch is by source identity; buttons this mode never created are null and so never match.
    // Both Apply buttons call onApply(false, false), OK calls onApply(true, false), which closes
    // the sheet after a successful save, and both Cancel buttons close through the base onCancel
    // without saving.
    if ( event.getSource() == m_buttonFindNow )
      onFind();

    else if ( event.getSource() == m_saveButton )
      onSaveRedoUndo();

    else if ( event.getSource() == m_viewButton )
      onView();

    else if ( event.getSource() == m_exportButton )
      onExport();

    else if ( event.getSource() == m_detailApplyButton )
      onApply(false, false);

    else if ( event.getSource() == m_detailRevertButton )
      onRevert();

    else if ( event.getSource() == m_createSaveButton )
      onSave();

    else if ( event.getSource() == m_createCancelButton )
      super.onCancel();

    else if ( event.getSource() == m_editOkButton )
      onApply(true, false);

    else if ( event.getSource() == m_editCancelButton )
      super.onCancel();

    else if ( event.getSource() == m_editApplyButton )
      onApply(false, false);

    else if (event.getSource () == m_expandButton)
    {
      // The expand button toggles between the two states using m_isExpanded.
      if ( m_isExpanded )
      {
        collapseResults();
      }
      else
      {
        expandResults();
      }
    }
  }

  //----------------------------------------------------------------------
  private void onSaveRedoUndo()
  {
    // A session is needed for the user string below; each failure is reported in its own alert and
    // ends the save.
    try
    {
      getSession();
    }
    catch( VdbSQLException ex )
    {
      AppAlert alert = new AppAlert( getBufferedFrame(), 1, 1 );
      alert.setMessage( ex.reason );
      alert.runAlert();
      return;
    }
    catch( VdbLostConnectionException ex )
    {
      AppAlert alert = new AppAlert( getBufferedFrame(), 0, 1 );
      alert.setMessage( ex.reason );
      alert.runAlert();
      return;
    }
    catch( VboInsufficientInitException ex )
    {
      AppAlert alert = new AppAlert( getBufferedFrame(), 0, 1 );
      alert.setMessage( MsgStr.getMessage("6197") );
      alert.runAlert();
      return;
    }

    // The user line reads service, username and role, for example "DB1 - USER1 AS ROLE1".
    String user = m_session.getService() + " - " + m_session.getUsername() +
       " AS " + m_session.getRole();

    SearchCriteriaEntry searchCriteria = null;

    // Criteria are sent only for results from a live Find; saved results set m_sqlSelect to null,
    // so the save dialog then gets null criteria.
    if ( m_sqlSelect != null )
    {
      searchCriteria = getPropertyPage0().getSearchCriteria();
    }

    // With neither SQL_REDO nor SQL_UNDO among the displayed columns there is nothing to save, so
    // an alert replaces the dialog.
    if (m_sqlRedoSelected == false && m_sqlUndoSelected == false)
    {
        AppAlert alert = new AppAlert( getBufferedFrame(),
                                  2,
                                  1 );

        alert.setMessage( MsgStr.getMessage("6241") );

        alert.runAlert();
    }
    else
    {
      SaveRedoUndoDialog saveDialog = new SaveRedoUndoDialog( getBufferedFrame(),
                                                      m_resultsTable,
                                                      m_columns,
                                                      m_sqlRedoSelected,
                                                      m_sqlUndoSelected,
                                                      user,
                                                      m_resultsDateTime,
                                                      m_sqlSelect,
                                                      searchCriteria );
      saveDialog.setVisible( true );
    }

  }

  //----------------------------------------------------------------------
  private void onView()
  {
    // Viewing needs both the redo and the undo column; otherwise an alert is shown and no dialog
    // opens.
    if (m_sqlRedoSelected == true && m_sqlUndoSelected == true)
    {
      // Determine if the logminer format is to be used.
      boolean useLogMiner = false;
      // Page 3 is consulted only when the database passed the version check; otherwise the
      // log-mining format stays off.
      if (m_9iOrLater)
      {
        useLogMiner = getPropertyPage3().useLogMinerFormat();
      }

      ViewRedoUndoDialog viewDialog = new ViewRedoUndoDialog( getBufferedFrame(),
                                              m_resultsTable,
                                              m_columns, useLogMiner );
      viewDialog.setVisible( true );
    }
    else
    {
        AppAlert alert = new AppAlert( getBufferedFrame(),
                                  2,
                                  1 );

        alert.setMessage( MsgStr.getMessage("6195") );

        alert.runAlert();
    }
  }

  //----------------------------------------------------------------------
  private void onExport()
  {
    // Titles and the default file name are reset before each extract.
    m_resultsTable.setExtractDiboxTitle( MsgStr.getMessage("6032") );
    m_resultsTable.setHTMLTitle( MsgStr.getMessage("6174") );
    m_resultsTable.setFileNameDefault( MsgStr.getMessage("6033") );

    m_resultsTable.doExtract( getBufferedFrame() );
  }

  //----------------------------------------------------------------------
  public boolean onApply(boolean applyAndExit, boolean suppressError)
  {
    // An empty select list on page 2 means no column is chosen; getSelectedColumns has already
    // shown an alert, and nothing is saved.
    if( getSelectedColumns() == null )
    {
      return( false );
    }
    
    try
    {
      // Called for its side effect of setting m_9iOrLater before page 3 is checked; failures are
      // ignored at this point.
      getSession();
    }
    catch( VdbSQLException ex )
    {
    }
    catch( VdbLostConnectionException ex )
    {
    }
    catch( VboInsufficientInitException ex )
    {
    }

    /**
     *  Show wait cursor
     */
    VtxWindowsUtil.setCursor( Frame.WAIT_CURSOR, getParentFrame() );

    SearchObject backendObj = getBackendObj();

    SearchObjectEntry searchEntry = new SearchObjectEntry();

    searchEntry.resultData = getResultsCriteria();

    // Types other than 1 and 3 are saved with empty criteria: an empty text constraint, a
    // zero-byte graphic constraint, no dictionary name, no redo logs and no display columns.
    if ( m_searchObjectType != 3 && m_searchObjectType != 1 )
    {
      searchEntry.searchData = new SearchCriteriaEntry();
      searchEntry.redologData = new RedoLogCriteriaEntry();
      searchEntry.columnData = new DisplayColumnEntry[0];
      searchEntry.searchData.textConstraint = "";
      searchEntry.searchData.graphicConstraint = new byte[0];
      searchEntry.redologData.dictName = "";
      searchEntry.redologData.redoLogs = new String[0];
    }
    else
    {
      // Types 1 and 3 take their criteria from the pages, with log-mining options added from page
      // 3 only after the version check.
      searchEntry.searchData = getPropertyPage0().getSearchCriteria();

      if ( m_9iOrLater )
      {
        getPropertyPage3().getLogMinerOptions(searchEntry.searchData);

      }

      searchEntry.redologData = getPropertyPage1().getRedoLogEntries();
      searchEntry.columnData = getPropertyPage2().getColumnEntries();
      
      // The doSave path passes suppressError true; its options dialog has already set the two
      // flags, and they override the page values. Otherwise the page values are copied into the
      // fields.
      if(suppressError == true)
      {
        searchEntry.searchData.useSameStartStopTimes = m_useSameStartStopTimes;
        searchEntry.redologData.useSameRedoLogFiles = m_useSameRedoLogFiles;
      }
      else
      {
        // Keep the flags chosen on the pages before checking them.
        m_useSameStartStopTimes = 
            searchEntry.searchData.useSameStartStopTimes;
        m_useSameRedoLogFiles = searchEntry.redologData.useSameRedoLogFiles;
      }
      
      // A false flag strips the matching part before saving, for example start 0 and stop 0 when
      // the times are not to be reused.
      if (!m_useSameStartStopTimes)
      {
        searchEntry.searchData.startTime = 0;
        searchEntry.searchData.stopTime = 0;
      }
      if (!m_useSameRedoLogFiles)
      {
        searchEntry.redologData.redoLogs = new String[0];
      }
    }
    // Result rows are stored only for types 2 and 3; other types send a 0 by 0 array.
    if (m_searchObjectType != 3 && m_searchObjectType != 2)
    {
      searchEntry.resultsTableData = new String[0][0];
    }
    else
    {
      searchEntry.resultsTableData = getResultsTableData();
    }
    boolean savePerformed = false;

    try
    {
      // The type is stamped onto the criteria just before the backend save, after both branches
      // above have set searchData.
      searchEntry.searchData.type = m_searchObjectType;

      backendObj.doObjectSave( searchEntry );
      savePerformed = true;
    }

    catch( VdbSQLException ex )
    {
      AppAlert alert = new AppAlert( getBufferedFrame(),
                                      1,
                                      1 );

      alert.setMessage( ex.reason );

      alert.runAlert();
    }
    catch( VdbLostConnectionException ex )
    {
      AppAlert alert = new AppAlert( getBufferedFrame(),
                                    0,
                                    1 );

      alert.setMessage( ex.reason );

      alert.runAlert();
    }
    catch( VboInsufficientInitException ex )
    {
      AppAlert alert = new AppAlert( getBufferedFrame(),
                                0,
                                1 );

      alert.setMessage( MsgStr.getMessage("6197") );

      alert.runAlert();
    }

    catch( VboInitFailureException ex )
    {
      Object [] args = new Object[1];
      args[0] = ex.reason;
      AppAlert alert =
        new AppAlert( getBufferedFrame(),
                      MsgStr.getMessage( "6246", args ),
                      0,
                      1 );
      alert.runAlert();

      alert.dispose();
    }

    // On success, OK also closes the sheet, and setModified(false) disables the Apply and OK
    // buttons again. The return value tells checkInterrupt and doSave whether the save went
    // through.
    if( savePerformed == true )
    {
      if ( applyAndExit == true )
      {
        super.onCancel();
      }
      setModified( false );
    }
    
    VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, getParentFrame() );
    return savePerformed;


  }

  //----------------------------------------------------------------------
  public void onRevert(  )
  {
    // The flag is set before the backend revert; reinit clears it, so it stays true only when
    // doRevert throws.
    SearchObject backendObj = getBackendObj();
    m_isRevertActive = true;

    try 
    {
      backendObj.doRevert();

      // After the backend drops its changes, reinit reloads the pages and clears the shown
      // results.
      reinit( getObject() );
    }

    catch( VdbSQLException ex )
    {
        AppAlert alert = new AppAlert( getBufferedFrame(),
                                  1,
                                  1 );

        alert.setMessage( ex.reason );

        alert.runAlert();
    }
    catch( VdbLostConnectionException ex )
    {
        AppAlert alert = new AppAlert( getBufferedFrame(),
                                  0,
                                  1 );

        alert.setMessage( ex.reason );

        alert.runAlert();
    }
    catch( VboInsufficientInitException ex )
    {
        AppAlert alert = new AppAlert( getBufferedFrame(),
                                  0,
                                  1 );

        alert.setMessage( MsgStr.getMessage("6197") );

        alert.runAlert();
    }

    catch( VboInitFailureException ex )
    {
        Object [] args = new Object[1];
        args[0] = ex.reason;
        AppAlert alert =
          new AppAlert( getBufferedFrame(),
                        MsgStr.getMessage( "6246", args ),
                        0,
                        1 );
        alert.runAlert();

        alert.dispose();
    }
  }

  //----------------------------------------------------------------------
  private void onSave()
  {
    // The repository must be reachable before the column check, and both checks must pass before
    // the options dialog opens.
    if ( ! repositoryAvailable() )
    {
      return;
    }

    // Make sure columns to display have been selected
    if ( getSelectedColumns() == null )
    {
      return;
    }

    doSave();
  }

  //----------------------------------------------------------------------
  private boolean repositoryAvailable()
  {
    SearchObject backendObj = getBackendObj();

    VdbCORBASession reposCORBASession = null;
    try
    {
      // An insufficiently initialized backend is reported and ends the check with false.
      reposCORBASession = backendObj.getRepositoryCORBASession();
    }
    catch( VboInsufficientInitException ex )
    {
        AppAlert alert = new AppAlert( getBufferedFrame(),
                                  MsgStr.getMessage("6197"),
                                  0,
                                  1 );
        alert.runAlert();
        return( false );
    }

    if ( reposCORBASession != null )
    {
      return( true );
    }
    else
    {
      // Without a repository session, only a standalone connect can supply one. On success the
      // backend receives it and the application refreshes. A failed connect returns false with
      // no alert; a failure to set the session is reported and returns false.
      if ( App.m_appComponent.standaloneRepoConnect() == true )
      {
        oracle.sysman.vt.lmviewer.Component.getRepositoryCORBASession();
        try
        {
          backendObj.setRepositoryCORBASession( 
                       oracle.sysman.vt.lmviewer.Component.getRepositoryCORBASession() );
        }
        catch ( VboInsufficientInitException ex )
        {
          String msg = "VboInsufficientInitException: " + ex.necessaryInit;
          AppAlert alert = new AppAlert( getBufferedFrame(), msg, 0, 1 );
          alert.runAlert();
          return( false );
        }
        catch ( VdbSQLException ex )
        {
          String msg = "VboSQLException: " + ex.reason;
          AppAlert alert = new AppAlert( getBufferedFrame(), msg, 1, 1 );
          alert.runAlert();
          return( false );
        }
        catch ( VdbLostConnectionException ex )
        {
          String msg = "VdbLostConnectionException: " + ex.reason;
          AppAlert alert = new AppAlert( getBufferedFrame(), msg, 0, 1 );
          alert.runAlert();
          return ( false );
        }

        // After the new repository session is set, the application view is refreshed before
        // reporting success.
        App.m_appComponent.doRefresh();
        return( true );
      }
      else {
        return( false );
      }
    }

  }

 //----------------------------------------------------------------------
  private void doSave()
  {
    SearchObject backendObj = getBackendObj();

    // The dialog is given this sheet as well as the frame.
    CreateOptionsDialog optionsDialog =
         new CreateOptionsDialog( getBufferedFrame(), this );

    optionsDialog.setSearchObjectType(m_searchObjectType);
    // The flags are read fresh from the pages so the dialog opens showing the pages' current
    // state.
    m_useSameRedoLogFiles = getPropertyPage1().isUseSameRedoLogFiles();
    m_useSameStartStopTimes = getPropertyPage0().isUseSameStartStopTimes();
    optionsDialog.setUseSameRedoLogFiles(m_useSameRedoLogFiles);
    optionsDialog.setUseSameStartStopTimes(m_useSameStartStopTimes);

    optionsDialog.setVisible( true );

    boolean savePerformed = false;

    // This dialog lets the user decide which kind of search object to save.

    if( optionsDialog.isOkPressed() == true )
    {
      // After OK, the dialog's type, name and flags override what the pages held; onApply(false,
      // true) later keeps these flags rather than reading the pages again.
      m_searchObjectType = optionsDialog.getSearchObjectType();
      String searchObjToSave = optionsDialog.getSearchObjectName();
      m_useSameRedoLogFiles = optionsDialog.isUseSameRedoLogFiles();
      m_useSameStartStopTimes = optionsDialog.isUseSameStartStopTimes();
      
      try
      {
        // The id is set to -1 and the chosen name is set on the backend before onApply runs the
        // save.
        backendObj.setSearchObjectId( -1 );
        backendObj.setName( searchObjToSave );

        savePerformed = onApply(false, true);
      }
      catch( VboInsufficientInitException ex )
      {
          AppAlert alert = new AppAlert( getBufferedFrame(),
                                    0,
                                    1 );
  
          alert.setMessage( MsgStr.getMessage("6197") );
  
          alert.runAlert();
      }

      if( savePerformed == true )
      {
        // Expand the focused database node so the newly saved entry
        // shows up after the refresh.
          final DTreeItem selectedNode = App.m_appComponent.getTree().
              getFocusedItem();

          if( selectedNode instanceof VtaEmTreeDatabaseNode )
            selectedNode.setExpanded(true);

        // The tree is refreshed so the saved entry appears, and then the sheet closes.
        App.m_appComponent.getTree().refreshTree( null );
        super.onCancel();
      }
    }
  }
  //----------------------------------------------------------------------

  public int getResultsTableCount()
  {
    // A negative row count from the data source is reported as 0.
    TwoDDataSource ds =
      m_resultsTable.getGrid().getDataSource();
    int rows = ds.getRowCount();

    if( rows < 0 )
    {
      rows = 0;
    }

    return rows;
  }

  public Column [] getColumns()
  {
    return( m_columns );
  }

  public boolean isTxNameColumnInRepository()
  {
    // Returns false when the backend is not initialized enough to answer; the problem goes only to
    // the trace output.
    SearchObject backendObj = getBackendObj();
    boolean retVal = false;
    try
    {
      retVal = backendObj.isTxNameColumnInRepository();
    }
    catch( VboInsufficientInitException ex )
    {
      VxxtTRACE.out("SearchObjectPropertySheet.isTxNameColumnInRepository: " +
                    "problem checking for TX_NAME column in the repository.");
    }

    return( retVal );
  }

  //----------------------------------------------------------------------

  private String [][] getResultsTableData()
  {
    // Copies the shown cells into a row-major String array for saving with the search object.
    String results[][] = null;

    TwoDDataSource ds =
      m_resultsTable.getGrid().getDataSource();

    int rows = ds.getRowCount();

    if( rows < 0 )
    {
      rows = 0;
    }

    int cols = ds.getColumnCount();
    // The data source holds two more columns than are displayed; setSearchResults hides them, and
    // they are not saved. For example, 10 rows and 7 source columns give a 10 by 5 array.
    cols -= 2;          //remove the 2 hidden trailing columns

    if( cols < 0 )
    {
      cols = 0;
    }

    results = new String[rows][cols];

    for( int i=0; i<rows; i++ )
    {
      for( int j=0; j<cols; j++ )
      {
        // getData takes column then row, so results[i][j] is the cell at row i, column j; each
        // cell is cast to String.
        results[i][j] = (String) ds.getData( j, i );
      }
    }

    return results;
  }

  //----------------------------------------------------------------------
  private SearchObject getBackendObj()
  {

    // Narrows the sheet object's backend once and caches it. Any Throwable is shown in an alert
    // and null is returned; the field stays null, so the next call tries again.
    if( m_SearchObject != null )
    {
      return( m_SearchObject );
    }

    try
    {
      m_SearchObject =
        SearchObjectHelper.narrow( getObject().getBackendObj() );
    }
    catch( Throwable e )
    {
      AppAlert alert = new AppAlert( getBufferedFrame(),
                                     1,
                                     1 );

      alert.setMessage( e.getMessage() );

      alert.runAlert();
    }

    return ( m_SearchObject );
  }

  //----------------------------------------------------------------------

  private ResultsCriteriaEntry getResultsCriteria()
  {
    // Pairs the time of the shown results with the current select and describe SQL from page 2.
    ResultsCriteriaEntry results = new ResultsCriteriaEntry();

    results.searchTime = m_resultTime;
    results.SQLselect = getPropertyPage2().getSelectSQL();
    results.SQLdescribe = getPropertyPage2().getDescribeSQL();

    return (results);
  }

  //----------------------------------------------------------------------
  protected void internalInit( VtoObject obj )
  {
    // Show wait cursor
    VtxWindowsUtil.setCursor( Frame.WAIT_CURSOR, getParentFrame() );

    // The base class initializes first; then buttons, flags and caches are reset before saved
    // results for the new object are loaded.
    super.internalInit( obj );

    m_saveButton.setEnabled( false );
    m_viewButton.setEnabled( false );
    m_exportButton.setEnabled( false );

    setModified(false);

    m_sqlRedoSelected = false;
    m_sqlUndoSelected = false;

    m_isRevertActive = false;
    // Cleared so the backend is narrowed again from the newly initialized object.
    m_SearchObject = null;

    m_srchCritPage = null;
    m_redoLogPage = null;
    m_dispOptPage = null;
    m_lmnrOptPage = null;

    try
    {
      // Loads stored results if the backend has any; each failure is reported in its own alert and
      // leaves the results area empty.
      setSearchResults( true, null, false );
    }
    catch( VboInsufficientInitException ex )
    {
        AppAlert alert = new AppAlert( getBufferedFrame(),
                                  0,
                                  1 );

        alert.setMessage( MsgStr.getMessage( "6197" ) );

        alert.runAlert();
    }
    catch( VdbSQLException ex )
    {
        AppAlert alert = new AppAlert( getBufferedFrame(),
                                  1,
                                  1 );

        alert.setMessage( ex.reason );

        alert.runAlert();
    }
    catch( VdbLostConnectionException ex )
    {
        AppAlert alert = new AppAlert( getBufferedFrame(),
                                  0,
                                  1 );

        alert.setMessage( ex.reason );

        alert.runAlert();
    }

    VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, getParentFrame() );
  }

  /**
   *  Reloads the sheet for the given object and clears the current results.
   */
  public boolean reinit( VtoObject obj )
  {
    // Turn on the wait cursor
    VtxWindowsUtil.setCursor( Frame.WAIT_CURSOR, getParentFrame() );

    boolean z;
    // The base result is passed back unchanged after the sheet's own state is reset.
    z = super.reinit( obj );
    m_saveButton.setEnabled( false );
    m_viewButton.setEnabled( false );
    m_exportButton.setEnabled( false );

    setModified(false);

    m_sqlRedoSelected = false;
    m_sqlUndoSelected = false;

    m_isRevertActive = false;

    // Unlike internalInit, reinit also drops the data source and detaches the table from its data,
    // so old rows do not stay visible if no saved results follow.
    m_resultsDS = null;
    m_resultsTable.setDataSources( null, null, null );
    m_resultsLabel.setText( MsgStr.getMessage("6172") );
    m_resultsLabel.setLabelFor(m_resultsTable.getGrid());

    m_SearchObject = null;

    m_srchCritPage = null;
    m_redoLogPage = null;
    m_dispOptPage = null;
    m_lmnrOptPage = null;

    try
    {
      // Same saved-results load as in internalInit, with the same alerts.
      setSearchResults( true, null, false );
    }
    catch( VboInsufficientInitException ex )
    {
        AppAlert alert = new AppAlert( getBufferedFrame(),
                                  0,
                                  1 );

        alert.setMessage( MsgStr.getMessage( "6197" ) );

        alert.runAlert();
    }
    catch( VdbSQLException ex )
    {
        AppAlert alert = new AppAlert( getBufferedFrame(),
                                  1,
                                  1 );

        alert.setMessage( ex.reason );

        alert.runAlert();
    }
    catch( VdbLostConnectionException ex )
    {
        AppAlert alert = new AppAlert( getBufferedFrame(),
                                  0,
                                  1 );

        alert.setMessage( ex.reason );

        alert.runAlert();
    }

    // Turn off the wait cursor
    VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, getParentFrame() );

    return z;
  }

  public boolean checkInterrupt()
  {
    // Check thread
    if ( isThreadRunning() == true )
    {
      // Make a beep sound
      Toolkit.getDefaultToolkit().beep();
      // Do not allow closing this page
      return ( false );
    }

    // Only dialog mode 2 creates the detail buttons; without them there are no detail edits to
    // ask about, and the sheet may close.
    if( m_detailApplyButton == null )
    {
      return( true );
    }
    else if ( m_detailApplyButton.isVisible() &&
             m_detailApplyButton.isEnabled() &&
             !m_isRevertActive )
    {
      AppAlert alert =
            new AppAlert( getBufferedFrame(),
                        1,
                        7 );

      alert.setMessage( MsgStr.getMessage("6129") );

      int alertRet = alert.runAlert();

      // Result 1 applies the edits and goes on closing if the save succeeds, 2 drops the edits,
      // and 4 keeps the sheet open. Any other result closes the sheet.
      switch(alertRet)
      {

        case 1:
          if ( !onApply(false, false) )
          {
            return( false );
          }
          // The save succeeded, so the pending-changes state is cleared before closing.
          m_detailApplyButton.setEnabled(false);
          break;

        case 2:
          m_detailApplyButton.setEnabled(false);
          break;

        case 4:
          return( false );

        default:
          break;
      }
    }

    // OK all checkings are done
    return( true );
  }

  //----------------------------------------------------------------------
  private void setSearchResults( boolean useSavedResults, String sql,
                                 boolean enableConstraints )
       throws VboInsufficientInitException, VdbSQLException,
              VdbLostConnectionException
  {
    // With useSavedResults true, stored rows are read from the repository result table; with
    // false, sql is run live against the contents view. enableConstraints lets a type 3 object
    // still get constraint headers.
    SearchObject backendObj = getBackendObj();

    ResultsCriteriaEntry results = null;
    m_searchObjectType = -1;

    if( backendObj != null )
    {
      results = backendObj.getResultsCriteria();
      m_searchObjectType = results.type;
    }

    // Types other than 2 and 3 have no stored rows, so a saved-results load stops here with the
    // results collapsed; a live search goes on.
    if ( m_searchObjectType != 2 && m_searchObjectType != 3 )
    {
      // No saved results - nothing to show
      m_expandButton.setVisible( true );
      collapseResults();
      if( useSavedResults )
      {
        VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, this );
        return;
      }
    }

    String selectSQL = null;
    String describeSQL = null;
    String objName = null;
    VdbIDLSession session = null;

    if( useSavedResults == true )
    {
      selectSQL = results.SQLselect;
      describeSQL = results.SQLdescribe;

      // Both stored SQL strings must be non-blank, or there is nothing to load.
      if( ( selectSQL == null ) || selectSQL.trim().equals("")
        || ( describeSQL == null ) || describeSQL.trim().equals("") )
      {
        // No Results - nothing to do
        VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, this );
        return;
      }

      session = new VdbIDLSession( backendObj.getRepositoryCORBASession() );

      if( session == null )
      {
        return;
      }

      // The table name is the schema text followed directly by the fixed suffix. With stored
      // select "SCN, SQL_REDO" and search id 42 the query is "SELECT SCN, SQL_REDO FROM
      // <schema>SMP_LMV_SEARCH_RESULT WHERE (SEARCH_ID=42)".
      objName = new StringBuffer(backendObj.getSchema()).append(
        "SMP_LMV_SEARCH_RESULT").toString();
      selectSQL = new StringBuffer("SELECT ").append(selectSQL).append(
        " FROM ").append(objName).append(" WHERE (SEARCH_ID=").append(
        results.searchID).append(")").toString();
      // A null live query marks the shown rows as saved results for onSaveRedoUndo.
      m_sqlSelect = null;
    }
    else
    {
      // The live path describes columns with page 2's describe SQL, reads from the database
      // session, and remembers the query in m_sqlSelect.
      selectSQL = sql;
      describeSQL = getPropertyPage2().getDescribeSQL();

      if( ( selectSQL == null ) || selectSQL.trim().equals("")
        || ( describeSQL == null ) || describeSQL.trim().equals("") )
      {
        return;
      }

      session = new VdbIDLSession( backendObj.getDatabaseCORBASession() );

      if( session == null )
      {
        return;
      }

      objName = "SYS.V_$LOGMNR_CONTENTS";
      m_sqlSelect = selectSQL;
    }

    // Setup a NULL dataSource in case there is no data source or setting the
    // new data source fails.
    NullOneDDataSource columnDS = new NullOneDDataSource(0);

    // Setup columns
    setupColumnStructures( session, objName, describeSQL );

    m_resultsLabel.setText("");

    // Create VtosDBDataSource
    m_resultsDS =
      new VtosDBDataSource( selectSQL,
                            session,
                            columnDS,
                            m_wrappers,
                            objName,
                            true,
                            m_datatypes,
                            this,
                            false,
                            true );

    // An empty result is reported, but the empty table is still built and shown.
    if ( m_resultsDS.getRowCount() == 0 )
    {
      AppAlert alert = new AppAlert( getBufferedFrame(),
                                 MsgStr.getMessage("6201"),
                                 2,
                                 1 );

      alert.runAlert();
    }

    // Prevent fetching more than 5000 rows at a time
    m_resultsDS.getVdbCachedResultSet().setMaxRowFetch( 5000 );

    // A new table replaces the old one; layoutClientPanelComponents further down wraps it in a new
    // scroll box.
    m_resultsTable =
              new ExtractableSpreadTable( m_resultsDS, m_resultsDS, columnDS );

    VtoPropertyPage.setGenericSpreadTableProperties( m_resultsTable );
    Grid resultsGrid = m_resultsTable.getGrid();
    m_resultsLabel.setLabelFor( resultsGrid );
    resultsGrid.setDrawFocusCellHighlite( true );

    // Hide the two trailing columns after the displayed ones
    m_resultsTable.setColumnVisible(m_wrappers.length, false);

    m_resultsTable.setColumnVisible( (m_wrappers.length+1), false);

    m_resultsTable.setScrollByColumn(false);

    resultsGrid.setGridSelection( new VtxMultipleRowSelection() );

    // Set the row grouping appearance on the grid
    resultsGrid.setAppearanceManager( new RowGroupingAppearance() );

    Header rowHeader = m_resultsTable.getRowHeader();
    rowHeader.setHeaderSelection( new MultipleItemSelection() );
    rowHeader.setItemInputHandler(
      NullInputHandler.getHeaderItemInputHandler());

    Header colHeader = m_resultsTable.getColumnHeader();
    ConstraintSortHandler ch = null;

    // Constraint headers are used unless the type is 2, or the type is 3 without
    // enableConstraints. A live Find passes true, so only type 2 gets plain sorting there; a saved
    // type 3 load gets plain sorting.
    if (m_searchObjectType != 2 &&
        ( m_searchObjectType != 3 || enableConstraints == true ) )
    {
      // Enable sorting and constraints
      for (int i=0; i<m_wrappers.length; i++ )
      {
         colHeader.setPainter( i, new CBHeaderItemPainter() );
      }

      // The sheet is the Constrainable here, so constraints set from the header reach
      // setDataConstraint and then m_resultsDS.
      ch = new ConstraintSortHandler(colHeader, this, null,
                                    new DataDescProviderImpl(m_columns),
                                    m_resultsDS);

      ch.setComponentFactory( VtosDBConstraintCompFactory.
                              getConstraintCompFactory() );
    }
    else
    {
      // Sorting without constraints
      ch = new ConstraintSortHandler(colHeader, null, null, null, m_resultsDS);
    }

    colHeader.setItemInputHandler(ch);

    colHeader.setHeaderSelection(
      NullItemSelection.getHeaderSelection());

    // Double-clicks in the grid reach onDoubleClick through the proxy; other cell input uses the
    // null handler.
    resultsGrid.setDefaultInputHandler(
        new DoubleClickProxy(oracle.ewt.grid.NullInputHandler.getCellInputHandler(), this));

    // determine the date and time the search was performed
    if( useSavedResults == true )
    {
        m_resultTime = results.searchTime;
    }
    else
    {
        m_resultTime = new Date().getTime();
    }
    Date theTime = new Date( m_resultTime );
    // Formatted with a short date and a medium time in the default locale.
    m_resultsDateTime =
         DateFormat.getDateTimeInstance( DateFormat.SHORT, DateFormat.MEDIUM ).
         format( theTime );

    // get time stamp string from message file
    Object [] obj = new Object[1];
    obj[0] = m_resultsDateTime;
    m_resultsLabel.setText( MsgStr.getMessage("6173", obj) );

    // Set the accessible name
    resultsGrid.getAccessibleContext().setAccessibleName(
       MsgStr.getMessage("6172") );

    // Set the tooltip client
    resultsGrid.setToolTipValue(GridToolTipClient.getToolTipClient());

    // Layout the updated client panel
    layoutClientPanelComponents();

    // Enable or disable the results buttons
    if (resultsGrid.getRowCount() > 0)
    {
        m_saveButton.setEnabled( true );
        m_viewButton.setEnabled( true );
        m_exportButton.setEnabled( true );
    }
    else
    {
        m_saveButton.setEnabled( false );
        m_viewButton.setEnabled( false );
        m_exportButton.setEnabled( false );
    }

    // Type 2 shows only results, and its expand button is hidden so the left side cannot be
    // restored; other types show both sides with the button visible.
    if ( m_searchObjectType == 2 )
    {
      expandResults();

      m_expandButton.setVisible( false );
    }
    else
    {
      collapseResults();

      m_expandButton.setVisible( true );
    }

    VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, this );
  }
  // ------------------------------------------------------------------------

  public void onDoubleClick( int col, int row )
  {
    // Only the clicked row stays selected, so the view dialog opens for that row; the column is
    // ignored.
    m_resultsTable.getGrid().getGridSelection().deselectAll();
    m_resultsTable.getGrid().getGridSelection().setRowSelected( row, true );
    onView();
  }

  public void handlePreSort()
  {
    // A pending cell edit is cancelled before the data source re-sorts its rows.
    m_resultsTable.getGrid().cancelCellEdit();
  }

  // ------------------------------------------------------------------------
  private void setupColumnStructures( VdbIDLSession sqlSession, String tableRef,
                                      String listColumns )
    throws VboInsufficientInitException, VdbSQLException,
           VdbLostConnectionException
  {
    // listColumns is the comma-separated describe list. Each token is paired with its position to
    // build a DECODE, so ORDER BY 3 returns rows in list order: "a,b" gives
    // DECODE(COLUMN_NAME,a,1,b,2).
    StringTokenizer tokenizer = new StringTokenizer( listColumns, "," );
    int numColumns = 0;
    String selectStr, descStr;
    String tmpS;

    selectStr = "";
    descStr = "";
    numColumns = 0;
    while ( tokenizer.hasMoreTokens() )
    {
      ++numColumns;
      tmpS = tokenizer.nextToken();
      if ( numColumns != 1 )
      {
        descStr = new StringBuffer(descStr).append(",").toString();
      }
      descStr = new StringBuffer(descStr).append(tmpS).append(",").append(
        numColumns).toString();
    }

    selectStr = new StringBuffer(
      "SELECT COLUMN_NAME, DATA_TYPE, DECODE(COLUMN_NAME,").append(
      descStr).append(") FROM SYS.DBA_TAB_COLUMNS WHERE (COLUMN_NAME IN (")
    .append(
      listColumns)
      .append(")) AND (OWNER='SYS') AND (TABLE_NAME='V_$LOGMNR_CONTENTS') ORDER BY 3").
      toString();

    // The describe query runs on a new session from the database CORBA session; the sqlSession
    // argument goes only into each column's table reference.
    VdbIDLSession session = new VdbIDLSession(
        getBackendObj().getDatabaseCORBASession() );

    VdbStringResultSet stringResultSet = new VdbStringResultSet (
                                           session.executeQuery(selectStr) );

    int rows = stringResultSet.getNumRows();

    // Each listed column must match exactly one described row; a duplicate or an unknown name
    // changes the count, and the method then keeps the previous columns and flags.
    if ( rows != numColumns )
    {
      VxxtTRACE.out("SearchObjectPropertySheet.setupColumnStructures: " +
        "Number of tokens does not match number of columns.");
      return;
    }

    Column [] columnsLocal = new Column[rows];
    ColumnWrapper [] wrapperLocal = new ColumnWrapper[rows];
    Class [] dataTypeLocal = new Class[rows];

    boolean redoSelect = false;
    boolean undoSelect = false;

    for (int i = 0; i < rows; i++ )
    {
      tmpS = stringResultSet.getItem(i, 0);
      // The column name serves as both of the first two arguments; the type comes from the
      // database type name through DBUITableVBO._getColumnDataType.
      columnsLocal[i] = new ColumnImpl( tmpS, tmpS,
        DBUITableVBO._getColumnDataType( stringResultSet.getItem(i, 1)),
        new DBUITableIDL(sqlSession, tableRef) );
      wrapperLocal[i] = new ColumnWrapper(columnsLocal[i]);
      dataTypeLocal[i] = columnsLocal[i].getDataType();

      // Matched without regard to case; onView and onSaveRedoUndo rely on these flags.
      if ( tmpS.equalsIgnoreCase("SQL_REDO") )
      {
        redoSelect = true;
      }
      else if ( tmpS.equalsIgnoreCase("SQL_UNDO") )
      {
        undoSelect = true;
      }
    }

    // All three arrays are assigned together after the loop, so they stay parallel and the same
    // length.
    m_columns = columnsLocal;
    m_wrappers = wrapperLocal;
    m_datatypes = dataTypeLocal;

    m_sqlRedoSelected = redoSelect;
    m_sqlUndoSelected = undoSelect;

  }
  /**
   * Enables or disables only the edit-style buttons that exist; the create Save and Cancel buttons
   * are never changed here.
   */
  public void setModified(boolean enable)
  {
    if( m_detailApplyButton != null )
    {
      m_detailApplyButton.setEnabled( enable );
    }
    if( m_detailRevertButton != null )
    {
      m_detailRevertButton.setEnabled( enable );
    }
    if( m_editOkButton != null )
    {
      m_editOkButton.setEnabled( enable );
    }
    if( m_editApplyButton != null )
    {
      m_editApplyButton.setEnabled( enable );
    }
  }

  public void onFind()
  {
    // An invalid criteria page stops the search before any database work.
    if ( getPropertyPage0().validateCriteria() == false )
    {
      return;
    }

    try
    {
      // The session comes first so that m_9iOrLater is set before the dictionary and page 3
      // checks.
      getSession();

      // Get mining dictionary information
      RedoLogCriteriaEntry redologEntries = getDictionaryInfo();

      // Null means getDictionaryInfo has already alerted about the dictionary settings.
      if ( redologEntries == null ) {
        return;
      }

      // Page 0, and page 3 after the version check, update their criteria before the SELECT is
      // built from them.
      getPropertyPage0().updateSearchCriteria();
      if ( m_9iOrLater )
      {
        getPropertyPage3().updateLogMinerOptions();
      }

      String sqlSelect = buildSelectStatement();

      if ( sqlSelect == null )
      {
        return;
      }

      // show wait cursor
      VtxWindowsUtil.setCursor( Frame.WAIT_CURSOR, this );

      // Preprocess SQL, warn if resultset is too large
      String returnSQL = preprocessSQL( sqlSelect );

      // Switch the screen to results if a valid SQL statement returned
      if ( returnSQL != null )
      {
        setSearchResults( false, returnSQL, true );
      }
      // Turn off the wait cursor
      VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, this );
    }
    catch( VdbSQLException ex )
    {
      // The error reason text is searched for known codes and the first match picks the message;
      // the first code is checked only after the version check.
      if ( m_9iOrLater &&
           ex.reason.indexOf("ORA-01321") != -1 )
      {
        AppAlert alert = new AppAlert( getBufferedFrame(),
                                  MsgStr.getMessage("6198"),
                                  2, 1);

            alert.runAlert();
      }
      else if ( ex.reason.indexOf("ORA-01295") != -1 )
      {
        AppAlert alert = new AppAlert( getBufferedFrame(),
                                  MsgStr.getMessage("6202"),
                                  2, 1 );

        alert.runAlert();
      }
      else if ( ex.reason.indexOf("ORA-00907") != -1 )
      {
        Object [] args = new Object[1];
        args[0] = ex.reason;

        AppAlert alert = new AppAlert( getBufferedFrame(),
                                  MsgStr.getMessage("6205", args),
                                  2, 1 );

        alert.runAlert();
      }
      else if ( ex.reason.indexOf("VTOS-4845") != -1 )
      {
        AppAlert alert = new AppAlert( getBufferedFrame(),
                                  MsgStr.getMessage("6226"),
                                  2, 1 );

        alert.runAlert();
        try
        {
          // Closes the cached session; errors from closing are ignored.
          m_session.close();
        }
        catch( VdbLostConnectionException le ) {}
        catch( VdbSQLException se ) {}
      }
      else
      {
        Object [] args = new Object[1];
        args[0] = ex.reason;

        AppAlert alert = new AppAlert( getBufferedFrame(),
                                  MsgStr.getMessage("6206", args),
                                  2, 1 );

        alert.runAlert();
      }
    }
    catch( VdbLostConnectionException ex )
    {
      AppAlert alert = new AppAlert( getBufferedFrame(),
                                0,
                                1 );

      alert.setMessage( ex.reason );

      alert.runAlert();
    }
    catch( VboInsufficientInitException ex )
    {
      AppAlert alert = new AppAlert( getBufferedFrame(),
                                0,
                                1 );

      alert.setMessage( MsgStr.getMessage("6197") );

      alert.runAlert();
    }

    // Resets the cursor on every caught path, including those that end before the wait cursor was
    // set.
    VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, this );
  }

  // ------------------------------------------------------------------------

  private RedoLogCriteriaEntry getDictionaryInfo()
  {
    try
    {
      // Called so that m_9iOrLater is set; failures are ignored here.
      getSession();
    }
    catch( VdbSQLException ex )
    {
    }
    catch( VdbLostConnectionException ex )
    {
    }
    catch( VboInsufficientInitException ex )
    {
    }

    RedoLogCriteriaEntry result = null;
    result = getPropertyPage1().getRedoLogEntries();

    // For 9i and later an unknown dictionary type is reset to type 3
    if ( m_9iOrLater && result != null &&
         result.dictType != 1 &&
         result.dictType != 2 &&
         result.dictType != 3 )
    {
      getPropertyPage1().setDictionary( 3, "" );
      result = getPropertyPage1().getRedoLogEntries();
    }

    // Get dictionary info from redolog page, if invalid, prompt and return
    if ( result == null ||
         ( result.dictType != 1 &&
           result.dictType != 2 &&
           result.dictType != 3 ) ||
          ( result.dictType == 2 &&
           result.dictName == null ) ||
          ( result.dictType == 2 &&
           result.dictName.trim().equals( "" ) ) )
    {
      AppAlert alert = new AppAlert( getBufferedFrame(),
                        2,
                        1 );

      alert.setMessage( MsgStr.getMessage("6196") );
      alert.runAlert();
      return ( null );
    }

    // For 9i and later with dictionary type 1, check whether a redo log
    // file holds the dictionary; if not, prompt and return
    if ( m_9iOrLater && result.dictType == 1 &&
         !getPropertyPage1().isDictionaryInRedoLogFiles()  )
    {
      AppAlert alert = new AppAlert( getBufferedFrame(),
                        2,
                        1 );

      alert.setMessage( MsgStr.getMessage("6245") );
      alert.runAlert();
      return ( null );
    }

    return( result );
  }

  // -------------------------------------------------------------------------

  private String buildSelectStatement ()
  {
    // For example, columns "SCN,SQL_REDO" and page 0 SQL "(A=1)" give "SELECT SCN,SQL_REDO FROM
    // SYS.V_$LOGMNR_CONTENTS WHERE (A=1)"; with empty page SQL no WHERE is added.
    StringBuffer sqlSelect = null;
    String columnsSelected = null;
    columnsSelected = getSelectedColumns();

    if ( columnsSelected == null )
    {
      return ( null );
    }

    sqlSelect = new StringBuffer( "SELECT " );
    sqlSelect.append( columnsSelected );
    sqlSelect.append( " FROM " );
    sqlSelect.append( "SYS.V_$LOGMNR_CONTENTS" );

    String sqlWhere = getPropertyPage0().getSQL();

    if ( ( sqlWhere != null ) && !sqlWhere.equals("") )
    {
      sqlSelect.append( " WHERE " );
      sqlSelect.append( sqlWhere );
    }

    return ( sqlSelect.toString() );
  }

  // -------------------------------------------------------------------------

  private String preprocessSQL( String sql )
    throws VboInsufficientInitException, VdbSQLException,
           VdbLostConnectionException
  {
    StringBuffer countSQL =
                        new StringBuffer( "SELECT COUNT(*) FROM " );
    countSQL.append( "SYS.V_$LOGMNR_CONTENTS" );

    // The first "WHERE" is found in an upper-cased copy, and the count query reuses everything
    // from that point in the original text.
    int where_clause_pos = sql.toUpperCase().
                           indexOf( "WHERE" );

    // Count at most 101 rows to find out whether more than 100 match
    if ( where_clause_pos == -1 )
    {
      countSQL.append( " " );
      countSQL.append( "WHERE" );
      countSQL.append( " (ROWNUM <= " );
      countSQL.append( 101 );
      countSQL.append( ")" );
    }
    else
    {
      // For example "... WHERE (A=1)" gives "SELECT COUNT(*) FROM SYS.V_$LOGMNR_CONTENTS WHERE
      // (A=1) AND (ROWNUM <= 101)".
      countSQL.append( " " );
      countSQL.append( sql.substring(where_clause_pos).trim() );
      countSQL.append( " AND" );
      countSQL.append( " (ROWNUM <= " );
      countSQL.append( 101 );
      countSQL.append( ")" );
    }

    String returnSQL = null;

    VdbIDLSession session = null;

    session = new VdbIDLSession( 
                  getBackendObj().getDatabaseCORBASession() );

    if( session == null )
    {
      // Turn off the wait cursor
      VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, this );
      return( null );
    }

    // The backend starts the mining session before the count query reads the contents view.
    getBackendObj().doStartLogMiner();
    VdbStringResultSet stringResultSet = new VdbStringResultSet (
        session.executeQuery(countSQL.toString()) );

    // The count is capped at 101, so any value above 100 means more than 100 rows match without
    // counting them all.
    int num = Integer.parseInt(stringResultSet.getItem(0, 0));

    if ( num > 100 )
    {
      // Prompt user about what he/she wants to do.
      MaxNumRowsDialog maxNumDialog = new MaxNumRowsDialog( getBufferedFrame() );
      maxNumDialog.setModal(true);
      maxNumDialog.show();

      // Manipulate and return the appropriate SQL, if so required.
      if ( maxNumDialog.isRestrictSelected() == true )
      {
        // Restrict appends the dialog's row limit, with WHERE or AND depending on whether the
        // query already filters; Continue keeps the query; Cancel, or no choice, returns null.
        StringBuffer newSQL = new StringBuffer( sql );

        if ( sql.toUpperCase().
                indexOf( "WHERE" ) ==
                -1 )
        {
          newSQL.append( " " );
          newSQL.append( "WHERE" );
          newSQL.append( " (ROWNUM <= " );
          newSQL.append( maxNumDialog.getNumRows() );
          newSQL.append( ")" );
        }
        else
        {
          newSQL.append( " AND" );
          newSQL.append( " (ROWNUM <= " );
          newSQL.append( maxNumDialog.getNumRows() );
          newSQL.append( ")" );
        }
        returnSQL = newSQL.toString();
      }
      else if ( maxNumDialog.isContinueSelected() == true )
      {
         returnSQL = sql;
      }
      else if ( maxNumDialog.isCancelSelected() == true )
      {
        returnSQL = null;
      }
    }
    else
    {
      returnSQL = sql;
    }

    return ( returnSQL );
  }

  // -------------------------------------------------------------------------

  public SearchObjectPage0 getPropertyPage0()
  {
    // Each page getter casts the content of the tab at its fixed index once and caches it until
    // internalInit or reinit clears the cache.
    if( m_srchCritPage == null )
    {
      m_srchCritPage = (SearchObjectPage0)
                        getTabPanel().getPage(0).getContent();
    }

    return( m_srchCritPage );
  }

  public SearchObjectPage1 getPropertyPage1()
  {
    if( m_redoLogPage == null )
    {
      m_redoLogPage = (SearchObjectPage1)
                       getTabPanel().getPage(1).getContent();
    }

    return( m_redoLogPage );
  }

  public SearchObjectPage2 getPropertyPage2()
  {
    if( m_dispOptPage == null )
    {
      m_dispOptPage = (SearchObjectPage2)
                       getTabPanel().getPage(2).getContent();
    }

    return( m_dispOptPage );
  }

  public SearchObjectPage3 getPropertyPage3()
  {
    // Page 3 is read only after the version check in the code that calls it.
    if( m_lmnrOptPage == null )
    {
      m_lmnrOptPage = (SearchObjectPage3)
                       getTabPanel().getPage(3).getContent();
    }

    return( m_lmnrOptPage );
  }

  //----------------------------------------------------------------------

  public void addKeyListener()
  {
    // Registered only outside dialog mode 2 and only once a dialog exists; keyPressed then closes
    // the sheet on Escape.
    if ((getDialogMode()!=2) && (m_dialog!=null))
      m_dialog.addKeyListener(this);
  }

  public  void keyTyped(KeyEvent e)
  {
  }

  public  void keyReleased(KeyEvent e)
  {
  }

  public void keyPressed(KeyEvent key)
  {
    if (key.getKeyCode() ==  KeyEvent.VK_ESCAPE)
      super.onCancel();
  }

  public void addWindowListener()
  {
    if ((getDialogMode()!=2) && (m_dialog!=null))
    {
      // Removing before adding keeps a single registration when this is called more than once.
      m_dialog.removeWindowListener(this);
      m_dialog.addWindowListener(this);
    }
  }

  public void windowOpened (WindowEvent event)
  {
  }

  public void windowClosing(WindowEvent event)
  {
    // Runs cleanup as soon as the dialog window starts closing.
    cleanup();
  }

  public void windowClosed(WindowEvent event)
  {
  }

  public void windowIconified(WindowEvent event)
  {
  }

  public void windowDeiconified(WindowEvent event)
  {
  }

  public void windowActivated(WindowEvent event)
  {
  }

  public void windowDeactivated(WindowEvent event)
  {
  }

  /**
   *  Verify the select controls contain column names.
   */
  private String getSelectedColumns()
  {
    // Returns page 2's select list, or null after an alert when it is null or blank; every caller
    // treats null as a reason to stop.
    String selectStatement = getPropertyPage2().getSelectSQL();
    if( ( selectStatement == null ) || selectStatement.trim().equals("") )
    {
      AppAlert alert = new AppAlert( getBufferedFrame(),
                                    2, 1 );

      alert.setMessage( MsgStr.getMessage("6168") );
      alert.runAlert();
      return( null );
    }

    return( selectStatement );
  }

  private VdbIDLSession getSession()
    throws VdbSQLException, VdbLostConnectionException,
           VboInsufficientInitException
  {
    // Built once from the backend's database CORBA session; later calls return the cached session
    // without checking the version again.
    if( m_session != null)
    {
        return( m_session );
    }

    m_session = new VdbIDLSession( getBackendObj().getDatabaseCORBASession() );

    // Compare database version to 8.2
    if( m_session.compareDatabaseProductVersionTo(
        "8.2" ) >= 0 )
    {
      m_9iOrLater = true;
    }

    return( m_session );
  }

  public DataConstraint getDataConstraint()
  {
    return _constraint;
  }
  
  public void setDataConstraint(DataConstraint constraint )
  {
    // Forwards the constraint to the current results data source when one exists.
    if( m_resultsDS != null )
      m_resultsDS.setDataConstraint(constraint);
  }
}

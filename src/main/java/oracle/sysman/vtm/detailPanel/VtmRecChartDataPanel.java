package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtm.VtmRecChartGridListener;
import oracle.sysman.vtm.VtmRecDataSource;
import oracle.sysman.vtm.VtmRecListener;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.table.VtmSpreadTable;
import oracle.sysman.vtm.util.VtmTime;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Shows one recording per row in six columns, with Playback and Stop buttons that follow the
 * selected recording. The panel listens to every recording it shows, so status changes, duration
 * updates and removals reach the table.
 */
public class VtmRecChartDataPanel
extends EwtComponent
implements VtmRecListener {

  /**
   * VtmRecChartDataPanel
   * @param            Vector              recList
   * @param            ApplicationAdapter  myAdapter
   * @param            boolean             buttonPanel
   * @param            VtdAppContext       appContext
   * @exception        VtdException
   */
  public VtmRecChartDataPanel(Vector recList, ApplicationAdapter myAdapter, boolean buttonPanel, VtdAppContext appContext)
  throws VtdException {
    // These two fields must be set before setRecData runs: createButtonPanel wires both buttons to
    // m_adapter and createTable passes m_appContext to the table.
    m_adapter    = myAdapter;
    m_appContext = appContext;
    setLayout(new BorderLayout());
    setRecData(recList, buttonPanel);
  }

  /**
   * VtmRecChartDataPanel
   * @param            Vector              recList
   * @param            ApplicationAdapter  myAdapter
   * @param            VtdAppContext       appContext
   * @exception        VtdException
   */
  public VtmRecChartDataPanel(Vector recList, ApplicationAdapter myAdapter, VtdAppContext appContext)
  throws VtdException {
    // Default is to add the tab panel and the button bar
    this(recList, myAdapter, true, appContext);
  }

  /**
   * setRecData
   * @param            Vector  recList
   * @param            boolean buttonPanel
   * @exception        VtdException
   */
  public void setRecData(Vector recList, boolean buttonPanel)
  throws VtdException {

    // If table hasn't been created yet, then create it along with tabPanel
    if (m_table == null) {
      // Table, buttons and page are built only on the first call. Later calls reuse them and only
      // repopulate the rows.
      createTabPanelPage(recList);

      // If no tabPanel or button bar then this panel is being used within another tab panel
      // do not create those components
      if (buttonPanel) {
        // When buttonPanel is false, the page and button panel are still built but not added here.
        // The containing component picks them up through getPage and getButtonPanel.
        TabPanel tabPanel = new TabPanel();
        tabPanel.addPage(m_tabPanelPage);
        add("Center", tabPanel);
        add("South", m_buttonPanel);
      }
    }

    // populate table
    if (m_table != null)
      populateTable(recList);
  }

  // Default setting has button bar
  public void setRecData(Vector recList)
  throws VtdException {
    setRecData(recList, true);
  }

  /**
   * createTabPanelPage
   * @param            Vector recList
   * @exception        VtdException
   */
  protected void createTabPanelPage(Vector recList)
  throws VtdException {
    // If no table comes back, nothing else is built, and setRecData skips population while m_table
    // stays null.
    m_table = createTable(recList);
    if (m_table == null)
      return;

    // The buttons must exist before the grid listener below, which is given both button
    // references.
    m_buttonPanel = createButtonPanel();

    TableScrollBox            tableBox = new TableScrollBox((Component) m_table, 0, 0);
    // createTable selected row 0 on the grid's previous selection object. populateTable selects
    // row 0 again on this replacement.
    VtmRecChartGridListener  gridSel = new VtmRecChartGridListener(m_playbackButton, m_stopButton, m_dataSource);
    m_table.getGrid().setGridSelection(gridSel);

    // create a container for tableBox
    EwtComponent chartRecPanel = new EwtComponent();
    chartRecPanel.setLayout(new BorderLayout());
    chartRecPanel.setBorderPainter(new FixedBorderPainter( 20, 10, 10, 10) );
    chartRecPanel.add("Center", tableBox);

    // Register help topic
    VtdHelpManager.registerCompHelpTopic(chartRecPanel, VtdHelpManager.getCompHelpTopic(this));

    m_tabPanelPage = new TabPanelPage(chartRecPanel,
                                      VtmMessage.getMessage("5739"));
  }


  /**
   * Both command buttons start disabled and send their actions to the application adapter.
   * onRecStatusChange enables them later from the state of the selected recording.
   */
  protected VtdButtonPanel createButtonPanel() {

    // Create button panel
    VtdButtonPanel vtdButtonPanel = new VtdButtonPanel();

    // Playback recording button
    m_playbackButton = new CommandButton("VTM_RECORDING_PLAYBACK",
                                         MnemonicUtils.getUnannotatedLabel(VtmMessage.getMessage("5215")));
    m_playbackButton.setEnabled(false);
    m_playbackButton.addActionListener(m_adapter);
    vtdButtonPanel.addButton(m_playbackButton);

    // Stop recording button
    m_stopButton = new CommandButton("VTM_RECORDING_STOP",
                                     MnemonicUtils.getUnannotatedLabel(VtmMessage.getMessage("5212")));
    m_stopButton.setEnabled(false);
    m_stopButton.addActionListener(m_adapter);
    vtdButtonPanel.addButton(m_stopButton);

    // Help button
    PushButton helpButton = (PushButton)vtdButtonPanel.addHelpButton();
    // Set the help topic
    helpButton.setHelpTopic("vtmRecordings_Property_Page");

    return vtdButtonPanel;
  }


  /**
   * populateTable
   * @param            Vector recList
   * @exception        VtdException
   */
  protected void populateTable(Vector recList)
  throws VtdException {

    int row = 0;

    // Clone the recording list
    m_chartRecList  = (recList != null) ? (Vector) recList.clone() : new Vector();

    // Row n of the data source always holds element n of m_chartRecList. getSelectedRecData and
    // onRecDurationUpdate depend on this pairing.
    final int chartListSize = m_chartRecList.size();

    // Update the number of rows in the table
    m_table.configureTableRows(chartListSize);

    /* Call an Enumerator on the table list*/
    Enumeration enumd = m_chartRecList.elements();

    for (row = 0; row < chartListSize; row++) {
      VtmRecordingBaseData recData = (VtmRecordingBaseData) enumd.nextElement();

      // Insert chart name
      m_dataSource.setData(REC_NAME_COL, row, recData.getLabel());

      // Insert recording status
      m_dataSource.setData(REC_STATUS_COL, row, recData.getRecordingStatus());

      // Insert recording start time
      m_dataSource.setData(REC_START_TIME_COL, row, getStartTime(recData));

      // Insert recording duration
      m_dataSource.setData(REC_DURATION_COL, row, recData.getDuration());

      // Insert recording interval
      m_dataSource.setData(REC_INTERVAL_COL, row, recData.getInterval());

      // Insert recording filename
      m_dataSource.setData(REC_FILENAME_COL, row, recData.getFilename());

      // Add listeners VtmRecListener, VtmDataSource to recording
      addRecordingDataListener(recData);
    }

    // Make sure the top row is selected is something is there
    if (chartListSize > 0 ) {
      // This re-selects the top row on the grid selection installed by createTabPanelPage.
      m_table.getGrid().getGridSelection().setRowSelected(0 ,true);
    }

  }

  /**
   * createTable
   * @param            Vector tableVector
   * @return           VtmSpreadTable
   * @exception        VtdException
   */
  public VtmSpreadTable createTable(Vector tableVector)
  throws VtdException {
    // The REC_*_COL constants 0 to 5 index both the header array and the data source columns.
    final int NUM_COLS = REC_COL_COUNT;

    VtmSpreadTable vtmSpreadTable = null;

    // A null vector gives a table with zero rows instead of an exception.
    int sizeOfVector = (tableVector != null) ? tableVector.size() : 0;

    // Headers are built once per panel and reused if createTable runs again.
    if (s_colHeader == null) {
      s_colHeader = new String[NUM_COLS];
      // Column header labels
      s_colHeader[REC_NAME_COL]             = VtmMessage.getMessage("6605");
      s_colHeader[REC_STATUS_COL]           = VtmMessage.getMessage("6608");
      s_colHeader[REC_START_TIME_COL]       = VtmMessage.getMessage("6609");
      s_colHeader[REC_DURATION_COL]         = VtmMessage.getMessage("6610");
      s_colHeader[REC_INTERVAL_COL]         = VtmMessage.getMessage("6611");
      s_colHeader[REC_FILENAME_COL]         = VtmMessage.getMessage("6602");
    }

    m_dataSource = new VtmRecDataSource(NUM_COLS, sizeOfVector);

    vtmSpreadTable = new VtmSpreadTable(m_dataSource, s_colHeader, m_appContext);
    vtmSpreadTable.setSingleSelection();

    // Make sure the top row is selected
    if (sizeOfVector > 0 )
      vtmSpreadTable.getGrid().getGridSelection().setRowSelected(0 ,true);

    return vtmSpreadTable;
  }

  /**
   * addRecordingDataListener
   * @param            VtmRecordingBaseData recordingBaseData
   */
  public void addRecordingDataListener(VtmRecordingBaseData recordingBaseData) {
    // add recording listener
    recordingBaseData.addListener(this);
    // add data source listener
    recordingBaseData.addListener(m_dataSource);
  }


  /**
   * onRecStatusChange
   *  The recording process has changed - correct the button state
   */
  public void onRecStatusChange(VtmRecordingBaseData recordingData) {

    // Change was for recording shown in the chart
    if (recordingData == getSelectedRecData()) {
      // Only a change to the selected recording touches the buttons. While it records, only Stop
      // is enabled; otherwise only Playback is enabled.
      boolean isRecording = recordingData.isRecording();

      // Change button labels so they are consistant with the recording state
      m_playbackButton.setEnabled(!isRecording);
      m_stopButton.setEnabled(isRecording);

      // Duration may be stale... update it
      onRecDurationUpdate();

      // Update the frame's copy of the active state
      VtmWinMan.getMainPanel().enableStopRecording(isRecording, recordingData);

      // Remove follows Playback, so the main panel cannot remove a recording that is still
      // running.
      VtmWinMan.getMainPanel().enablePlaybackRecording(!isRecording, recordingData);
      VtmWinMan.getMainPanel().enableRemoveRecording(!isRecording, recordingData);
    }
  }

  /**
   * onRecDurationUpdate
   *  The recording duration has changed - update duration
   */
  public void onRecDurationUpdate() {

    int row = 0;
    final int recListSize = m_chartRecList.size();

    /* Call an Enumerator on the table list*/
    Enumeration enumd = m_chartRecList.elements();

    // Row n is paired with list element n, and every duration is rewritten, not just the one that
    // changed. The data source and the list must have the same length, or nextElement throws
    // NoSuchElementException.
    for (row = 0; row < m_dataSource.getRowCount(); row++) {
      VtmRecordingBaseData recData = (VtmRecordingBaseData) enumd.nextElement();

      // Insert recording duration
      m_dataSource.setData(REC_DURATION_COL, row, recData.getDuration());
    }

  }

  /**
   * onRecRemoved
   *  The recording has been removed - remove it from the table
   */
  public void onRecRemoved(VtmRecordingBaseData recordingBaseData) {
    removeRecording(recordingBaseData);
  }

  /**
   * enablePlaybackRecording
   * Returns the current state of the playback button
   *  @returns boolean m_playbackButton
   */
  public boolean enablePlaybackRecording() {
    // Returns false until the buttons have been created.
    boolean isButtonEnabled = false;

    if (m_playbackButton != null)
      isButtonEnabled =  m_playbackButton.isEnabled();

    return isButtonEnabled;
  }

  /**
   * enableStopRecording
   * Returns the current state of the Stop button
   *  @returns boolean m_stopButton
   */
  public boolean enableStopRecording() {
    boolean isButtonEnabled = false;

    if (m_stopButton != null)
      isButtonEnabled = m_stopButton.isEnabled();

    return isButtonEnabled;
  }

  /**
   * addRecording
   * @param            VtmRecordingBaseData recData
   */
  public void addRecording(VtmRecordingBaseData recData) {
    // Increase the number of rows in the table by one
    int row = m_dataSource.getRowCount();
    // The row is appended at the end, so its index equals the position addElement gives the
    // recording below.
    m_dataSource.addRows(row, 1);

    // Insert recording name
    m_dataSource.setData(REC_NAME_COL, row, recData.getLabel());

    // Insert recording status
    m_dataSource.setData(REC_STATUS_COL, row, recData.getRecordingStatus());

    // Insert recording start time
    m_dataSource.setData(REC_START_TIME_COL, row, getStartTime(recData));

    // Insert recording duration
    m_dataSource.setData(REC_DURATION_COL, row, recData.getDuration());

    // Insert recording interval
    m_dataSource.setData(REC_INTERVAL_COL, row, recData.getInterval());

    // Insert recording filename
    m_dataSource.setData(REC_FILENAME_COL, row, recData.getFilename());

    // Save the data in the list of recordings to display
    m_chartRecList.addElement(recData);

    // Add listeners VtmRecListener, VtmDataSource to recording
    addRecordingDataListener(recData);

    // Select new recording
    m_table.getGrid().getGridSelection().setRowSelected(row ,true);

  }

  /**
   * removeRecording
   * @param            VtmRecordingBaseData recData
   * @return int;      number of rows left in the table
   */
  public int removeRecording(VtmRecordingBaseData recData) {

    // The selection is read before any row is deleted, so the old index can be applied again
    // afterwards.
    GridSelection gridSel = m_table.getGrid().getGridSelection();
    int [] selectedRows = gridSel.getSelectedRows();

    int row = 0;

    // The row is found through its filename cell, and only the first matching row is removed.
    String selFilename = recData.getFilename();

    // Find the row holding this recording
    for (row = 0; row < m_dataSource.getRowCount(); row++) {

      if (selFilename != null && selFilename.equals(m_dataSource.getData(REC_FILENAME_COL, row)) ) {
        // The row is deselected before it is removed, so the selection does not point at a row
        // that no longer exists.
        gridSel.setRowSelected(row, false);

        // Remove one before updating the table
        m_dataSource.removeRows(row, 1);

        // Remove this from the chart list
        m_chartRecList.removeElementAt(row);
        break;
      }
    }

    // Last row selected may have been removed... select last row
    if (selectedRows != null && selectedRows.length > 0) {

      // Example: five rows with row 4 selected. Removing row 4 leaves four rows, so the index
      // steps down to 3, the new last row. If the table becomes empty, the index ends at -1 and
      // nothing is selected. If a different row was removed, the same index is selected again, and
      // it now holds the row that moved up into that place.
      row = selectedRows[0];

      while (row >= m_dataSource.getRowCount()) {
        row--;
      }

      if (row >= 0)
        gridSel.setRowSelected(row, true);
    }

    // This is 0 once the last recording has been removed.
    return m_dataSource.getRowCount();

  }

  /**
   * getSelectedRecData
   *
   * @return VtmRecordingBaseData selectedRow;
   */
  public VtmRecordingBaseData getSelectedRecData() {

    VtmRecordingBaseData vtmRecord = null;
    GridSelection gridSel = m_table.getGrid().getGridSelection();
    int [] selectedRows;

    if (gridSel.isSomethingSelected()) {
      // Get list of selected rows
      selectedRows = gridSel.getSelectedRows();

      // Uses the first selected row as an index into m_chartRecList. Returns null when nothing is
      // selected.
      vtmRecord = (VtmRecordingBaseData)m_chartRecList.elementAt(selectedRows[0]);
    }

    return vtmRecord;
  }

  /**
   * getStartTime
   *
   * Helper routine to format recording time
   */
  private String getStartTime(VtmRecordingBaseData recording) {
    String recStart = VtmTime.formatDateTime(recording.getStartTime());

    return recStart;
  }

  /**
   *  getStatusColumn
   *      Returns the column number containing the recording status
   *  @return value of REC_STATUS_COL
   */
  public static int getStatusColumn() {
    // Exposes the column index outside the package, where the constants are not visible.
    return REC_STATUS_COL;
  }

  /**
   *  getFilenameColumn
   *      Returns the column number containing the filename
   *  @return value of REC_FILENAME_COL
   */
  public static int getFilenameColumn() {
    return REC_FILENAME_COL;
  }

  /**
   * getPage
   * @return        TabPanelPage page
   */
  public TabPanelPage getPage() {
    return m_tabPanelPage;
  }

  /**
   * getButtonPanel
   * @return        VtdButtonPanel buttonPanel
   */
  public VtdButtonPanel getButtonPanel() {
    return m_buttonPanel;
  }

//data members
  Vector                  m_chartRecList  = null;
  VtmSpreadTable          m_table         = null;
  VtmRecDataSource        m_dataSource    = null;
  TabPanelPage            m_tabPanelPage  = null;
  CommandButton           m_playbackButton= null;
  CommandButton           m_stopButton    = null;
  private ApplicationAdapter
  m_adapter       = null;
  private VtdButtonPanel  m_buttonPanel   = null;
  private VtdAppContext   m_appContext    = null;

  /**
   * Belongs to each instance and is filled lazily by createTable.
   */
  String[] s_colHeader                    = null;
  /**
   * Column order is fixed here. REC_COL_COUNT must stay one past the last index, because it sizes
   * both the header array and the data source.
   */
  static final int REC_NAME_COL           = 0;
  static final int REC_STATUS_COL         = 1;
  static final int REC_START_TIME_COL     = 2;
  static final int REC_DURATION_COL       = 3;
  static final int REC_INTERVAL_COL       = 4;
  static final int REC_FILENAME_COL       = 5;
  static final int REC_COL_COUNT          = 6;

}

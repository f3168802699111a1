package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartRecListener;
import oracle.sysman.vtm.VtmRecClassGridListener;
import oracle.sysman.vtm.VtmRecDataSource;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmChartRecData;
import oracle.sysman.vtm.dgData.VtmRecClassData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.table.VtmSpreadTable;
import oracle.sysman.vtm.util.VtmTitledScrollBox;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Shows one row per master chart of a recording class, with its total and active recording counts.
 * Stop All stops every active recording of the selected chart. The panel listens to each
 * VtmChartRecData it creates.
 */
public class VtmRecClassDataPanel
extends EwtComponent
implements ActionListener, VtmChartRecListener {

  /**
   * VtmRecClassDataPanel ctor
   * @param            VtmRecClassData recClassData;
   * @param            ApplicationAdapter myAdapter
   * @param            VtdAppContext appContext
   * @exception        VtdException
   */
  public VtmRecClassDataPanel(VtmRecClassData recClassData, ApplicationAdapter myAdapter, VtdAppContext appContext)
  throws VtdException {

    setLayout(new BorderLayout());

    // Save the app context - VtmSpreadTable uses it
    m_appContext = appContext;

    // initialize the tabPanelPage
    setClassData(recClassData);
  }


  /**
   * setClassData
   * @param            VtmRecClassData recClassData
   * @exception        VtdException
   */
  public void setClassData(VtmRecClassData recClassData)
  throws VtdException {
    // Optimization - don't generate new table if data is the same
    if (recClassData == m_classData)
      return;

    m_classData = recClassData;

    // If table hasn't been created yet, then create it along with tabPanel
    if (m_table == null) {
      // createTable returns null when the class has no recording vector. m_table then stays null,
      // and the next setClassData call with different data tries again.
      createTabPanel(m_classData);
    }
    else if (m_classData.getRecordings() != null) {
      getChartList(m_classData.getRecordings());
    }

    // populate table
    if (m_table != null) {
      // The rows come from m_chartList, which only getChartList rebuilds. recClassData is read
      // here just for its null-recordings check.
      populateTable(m_classData);

      // Change the label for the top level tab
      m_tabPanelPage.setLabel(m_classData.getLabel());
    }
  }

  /**
   * createTabPanel
   * @param            VtmRecClassData recClassData
   * @exception        VtdException
   */
  protected void createTabPanel(VtmRecClassData recClassData)
  throws VtdException {
    m_table = createTable(recClassData);
    if (m_table == null)
      return;

    TabPanel tabPanel      = new TabPanel();
    // The button panel must come first, because the grid listener below is given m_stopAllButton.
    VtdButtonPanel buttonPanel = createButtonPanel();

    VtmTitledScrollBox tableBox = new VtmTitledScrollBox(VtmMessage.getMessage("6607"));
    tableBox.setComponent(m_table);
    tableBox.setLabelFor(m_table.getGrid());

    VtmRecClassGridListener  gridSel = new VtmRecClassGridListener(m_stopAllButton, m_dataSource);
    m_table.getGrid().setGridSelection(gridSel);

    // create a container for tableBox
    EwtComponent classRecPanel = new EwtComponent();
    classRecPanel.setLayout(new BorderLayout());
    classRecPanel.setBorderPainter(new FixedBorderPainter( 10, 5, 5, 5) );
    classRecPanel.add("Center", tableBox);
    classRecPanel.add("South", buttonPanel);

    // The label is left empty here. setClassData sets it to the class label once the table has
    // been populated.
    m_tabPanelPage = new TabPanelPage(classRecPanel,
                                      "");
    tabPanel.addPage(m_tabPanelPage);

    // Place the tab panel in
    add("Center", tabPanel );

  }


  protected VtdButtonPanel createButtonPanel() {

    // Create panel to hold item
    VtdButtonPanel vtdButtonPanel = new VtdButtonPanel();

    // Stop All button
    m_stopAllButton = new PushButton(VtmMessage.getMessage("5718"));
    // Starts disabled. onRecStatusChange enables it when the selected row's chart has active
    // recordings.
    m_stopAllButton.setEnabled(false);
    m_stopAllButton.addActionListener(this);
    vtdButtonPanel.addButton(m_stopAllButton);

    // Help button
    PushButton helpButton = (PushButton)vtdButtonPanel.addHelpButton();
    // Set the help topic
    helpButton.setHelpTopic("vtmRecordings_Class_Property_Page");

    return vtdButtonPanel;
  }


  /**
   * populateTable
   * @param            VtmRecClassData recClassData
   * @exception        VtdException
   */
  protected void populateTable(VtmRecClassData recClassData)
  throws VtdException {
    // Make sure a valid exists for this class
    if ( recClassData.getRecordings() == null) {
      // Shows error 0028 and leaves the table unchanged.
      VtdUtil.displayErrorBox(VtmMessage.formatMessage("0028"));
      return;
    }

    int row             = 0;

    // Get the chart list size
    final int chartSize = m_chartList.size();

    // Update the number of rows in the table
    m_table.configureTableRows(chartSize);

    /* Call an Enumerator on the table list*/
    Enumeration enumd = m_chartList.elements();

    for (row = 0; row < chartSize; row++) {
      VtmChartRecData recChartData = (VtmChartRecData) enumd.nextElement();

      // Insert recording name
      m_dataSource.setData(CHART_NAME_COL, row, recChartData.getLabel());

      // Insert chart count
      Integer numRecordings = new Integer(recChartData.getTotalChartCount() );
      m_dataSource.setData(CHART_TOTAL_REC_COL, row, numRecordings.toString());

      // Insert active recording count
      Integer numActiveRecordings = new Integer(recChartData.getActiveChartCount() );
      m_dataSource.setData(CHART_ACTIVE_REC_COL, row, numActiveRecordings.toString());

    }
  }

  /**
   * getChartList
   *     get the list of charts from the recordings
   * @param            Vector recVector
   */
  public Vector getChartList(Vector recVector) {

    // Replaces m_chartList with a new vector on every call. Example: recordings on charts A, B, A
    // give two rows, A with 2 and B with 1, in the order the charts are first seen.
    m_chartList = new Vector();

    int i              = 0;

    Enumeration rm     = recVector.elements();

    int recVectorSize = recVector.size();

    VtmRecordingBaseData recData = null;

    for (i = 0; i<recVectorSize; i++) {

      // obtain the current recording
      recData = (VtmRecordingBaseData) rm.nextElement();

      // add recording to corresponding chart
      addNewChart(recData, recData.isRecording());
    }
    return m_chartList;
  }

  /**
   * addNewChart
   * @param            VtmRecordingBaseData recDataBase
   * @param            boolean              isRecording
   */
  public void addNewChart(VtmRecordingBaseData recDataBase,
                          boolean              isRecording) {
    boolean                chartFound = false;
    int i=0;
    Enumeration listEnumd         = m_chartList.elements();
    VtmChartRecData recChartData  = null;
    String chartName = recDataBase.getMasterChart();
    int chartListSize = m_chartList.size();

    // special case if chart list is empty
    if (chartListSize == 0) {
      // Does the same as the not-found branch below: a new chart entry with this panel registered
      // as its listener.
      VtmChartRecData  recDataChart = new VtmChartRecData(recDataBase, isRecording);
      m_chartList.addElement(recDataChart);
      addChartRecDataListener(recDataChart); // To hook up listeners
    }

    else {
      for (i = 0; i<chartListSize; i++) {
        recChartData = (VtmChartRecData) listEnumd.nextElement();
        String chartTitle = recChartData.getLabel();

        // if the chart already exists, add the recording to it
        if (chartName.compareTo(chartTitle) == 0) {
          // A chart is identified by the recording's master chart name, compared exactly with each
          // entry's label. The first match gets the recording.
          recChartData.addRecording(recDataBase, isRecording);
          chartFound = true;
          break;
        }
      }
      // If the chart wasn't found then it must be added to the list
      if (chartFound != true) {
        // construct new VtmChartRecData object
        VtmChartRecData  recDataChart = new VtmChartRecData(recDataBase, isRecording);
        m_chartList.addElement(recDataChart);
        addChartRecDataListener(recDataChart); // To hook up listeners
      }
    }
  }

  /**
   * createTable
   * @param            VtmRecClassData recClassData
   * @return           VtmSpreadTable
   * @exception        VtdException
   */
  public VtmSpreadTable createTable(VtmRecClassData recClassData)
  throws VtdException {
    VtmSpreadTable vtmSpreadTable = null;

    // Get the vector array of recordings
    Vector recVector = recClassData.getRecordings();

    // Without a recording vector this returns null, which createTabPanel and setClassData read as
    // "no table yet".
    if (recVector != null) {

      // Create vector to store the recordings
      m_chartList = getChartList(recVector);

      int chartListSize = m_chartList.size();

      // Column headers
      String[] colHeader = {   VtmMessage.getMessage("5710"),
                               VtmMessage.getMessage("6616"),
                               VtmMessage.getMessage("6617")
                           };

      // One row per distinct chart. The three headers follow the CHART_*_COL order.
      m_dataSource = new VtmRecDataSource(colHeader.length, chartListSize);

      vtmSpreadTable = new VtmSpreadTable(m_dataSource, colHeader, m_appContext);
    }
    return vtmSpreadTable;
  }


  /**
   * addChartRecDataListener
   * @param            VtmChartRecData chartRec
   */
  public void addChartRecDataListener(VtmChartRecData chartRec) {
    chartRec.addListener(this);
  }


  /**
   * onRecStatusChange
   *  The recording process has changed - correct the button state
   */
  public void onRecStatusChange(VtmChartRecData recChartData) {

    int chartRow = 0;

    String chartName = recChartData.getLabel();

    // Find the chart row
    for (chartRow = 0; chartRow < m_dataSource.getRowCount(); chartRow++) {
      // Every row whose name cell matches is updated. The Stop All state set below is changed only
      // when the chart that raised the event is the selected row's chart.
      if (chartName.compareTo((String)m_dataSource.getData(CHART_NAME_COL, chartRow)) == 0) {
        // Field to update is active charts
        Integer activeCharts = new Integer(recChartData.getActiveChartCount() );
        m_dataSource.setData(CHART_ACTIVE_REC_COL, chartRow, activeCharts.toString());
      }
    }

    // Enable the stop all button if there are active recordings
    GridSelection gridSel = m_table.getGrid().getGridSelection();
    if (gridSel.isSomethingSelected()
        && chartName.compareTo((String)m_dataSource.getData(CHART_NAME_COL, gridSel.getSelectedRows()[0])) == 0)
      m_stopAllButton.setEnabled(recChartData.getActiveChartCount() > 0);
  }

  public void onRemoveRecording() {
  }


  /**
   * removeRecording
   * @param            VtmRecordingBaseData recData
   * @return int;      number of rows left in the table
   */
  public int removeRecording(VtmRecordingBaseData recData) {
    // Find the chart row and data for the recording
    int chartRow = getRecChartRow(recData.getMasterChart());
    // The recording's master chart must already be in both the table and m_chartList. Otherwise
    // getRecChartRow appends a row and getRecChartData returns null.
    VtmChartRecData recChartData = getRecChartData(recData.getMasterChart());
    // Remove the recording from the chart
    recChartData.removeRecording(recData);
    // Decrease the number of total recordings in table
    Integer numRecordings = new Integer(recChartData.getTotalChartCount() );

    // Update the recording count
    if (numRecordings.intValue() > 0) {
      // Example: a chart with 2 recordings loses one, so its row shows a total of 1. When its last
      // recording goes, the total is 0 and the row is removed instead.
      m_dataSource.setData(CHART_TOTAL_REC_COL, chartRow, numRecordings.toString());
      // Decrease the number of active recordings in table
      Integer numActiveRecordings = new Integer(recChartData.getActiveChartCount() );
      m_dataSource.setData(CHART_ACTIVE_REC_COL, chartRow, numActiveRecordings.toString());
    }

    // No recordings in chart, remove from table
    else {
      m_dataSource.removeRows(chartRow, 1);
      m_chartList.removeElement(recChartData);
    }

    return m_dataSource.getRowCount();
  }

  /**
   * addRecording
   * @param            VtmRecordingBaseData recData
   */
  public void addRecording(VtmRecordingBaseData recData) {
    // Add the recording to the master chart
    addNewChart(recData, true);
    // Create a new entry for the chart if need be, get row number
    int chartRow = getRecChartRow(recData.getMasterChart());
    // A chart new to the table gets a blank row from getRecChartRow, which is why the name is
    // written below. Example: with charts A and B shown, a recording on C adds row 2 with counts 1
    // and 1.
    VtmChartRecData recChartData = getRecChartData(recData.getMasterChart());

    // Set the chart name
    m_dataSource.setData(CHART_NAME_COL, chartRow, recChartData.getLabel());

    // Update table with total number of recordings
    Integer newRecCount = new Integer(recChartData.getTotalChartCount() );
    m_dataSource.setData(CHART_TOTAL_REC_COL, chartRow, newRecCount.toString());
    // Update table with number of active recordings
    Integer newActiveCount = new Integer(recChartData.getActiveChartCount() );
    m_dataSource.setData(CHART_ACTIVE_REC_COL, chartRow, newActiveCount.toString());
  }

  /**
   * getRecChartRow
   *    Get the row with the recording chart data
   * @param            String chartName;   - name of recording chart, if not in list it is added
   * @return int;      row number of chart in table
   */
  public int getRecChartRow(String chartName) {
    int i=0;
    int row = m_dataSource.getRowCount();
    for (i=0; i< row; i++) {
      // Chart names in the table must be non-null strings. A null cell throws NullPointerException
      // from compareTo.
      if (chartName.compareTo((String)m_dataSource.getData(CHART_NAME_COL, i)) == 0) {
        return i;
      }
    }
    // add a row if one was not found
    m_dataSource.addRows(i, 1);

    // When no row matches, i equals the old row count. Example: three rows and no match add row 3
    // and return 3.
    return i;
  }

  /**
   * getRecChartData
   * @param            String chartName
   * @return           VtmChartRecData recChartData
   */
  public VtmChartRecData getRecChartData(String chartName) {
    int i                               = 0;
    VtmChartRecData recChartData        = null;
    Enumeration listEnumd               = m_chartList.elements();
    final int listEnumSize              = m_chartList.size();

    // Scans the whole list, so the last match wins. Returns null when no chart has this name.
    for (i = 0; i< listEnumSize; i++) {
      //retrieve the elements of the list and progress along
      VtmChartRecData listChartData = (VtmChartRecData) listEnumd.nextElement();
      if (chartName.compareTo(listChartData.getLabel() ) == 0) {
        recChartData = listChartData;
      }
    }
    return recChartData;
  }

//ActionListener
/**
 * actionPerformed
 * @param            ActionEvent event
 */
  public void actionPerformed(ActionEvent event) {
    // Any failure while stopping is shown in error box 0029 and does not reach the event
    // dispatcher.
    try {
      if (event.getSource() == m_stopAllButton) {
        VtmChartRecData selection = null;
        // Retrieve current selection from the table
        GridSelection gridSel = m_table.getGrid().getGridSelection();
        int [] selectedRows;

        // Check to see if any row is currently selected, disregard if not
        if (gridSel.isSomethingSelected()) {
          // Get list of selected rows
          selectedRows = gridSel.getSelectedRows();

          // The selected row index is used directly as the position in m_chartList, so the rows
          // and the list must stay in the same order.
          selection = (VtmChartRecData) m_chartList.elementAt(selectedRows[0]);

          stopAllRecordings(selection.getRecordingList());
        }

      }
    } catch (Throwable throwable) {
      VtdUtil.displayErrorBox(throwable, VtmMessage.formatMessage("0029"));
    }
  }


  /**
   * stopAllRecordings
   * Stop all recordings - used when the "Stop All" button is pressed
   */
  public void stopAllRecordings(Vector recList)
  throws VtdException {

    VtmRecordingBaseData recData = null;
    Enumeration selEnum = recList.elements();
    int selSize = recList.size();

    for (int i=0; i<selSize; i++) {
      // get the recording
      recData = (VtmRecordingBaseData)selEnum.nextElement();

      // Stop only the recordings that are active
      if (recData.isRecording()) {
        // Recordings are stopped through VtmWinMan by filename. A VtdException leaves the loop,
        // and the remaining recordings are not stopped.
        VtmWinMan.stopRecording(recData.getFilename());
      }
    }
  }

  /**
   *  getActiveColumn
   *      Returns the column number containing the active recordings
   * @return int;         value of CHART_ACTIVE_REC_COL
   */
  public static int getActiveColumn() {
    return CHART_ACTIVE_REC_COL;
  }

//data members
  VtmRecClassData         m_classData     = null;
  Vector                  m_chartList     = null;
  VtmSpreadTable          m_table         = null;
  VtmRecDataSource        m_dataSource    = null;
  VtdAppContext           m_appContext;
  TabPanelPage            m_tabPanelPage  = null;
  PushButton              m_stopAllButton = null;

  /**
   * createTable sizes the data source from its header array, not from CHART_COL_COUNT. Adding a
   * column means changing both.
   */
  static final int CHART_NAME_COL          = 0;
  static final int CHART_TOTAL_REC_COL     = 1;
  static final int CHART_ACTIVE_REC_COL    = 2;
  static final int CHART_COL_COUNT         = 3;
}

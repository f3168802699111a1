/*
 * Dialog for putting a column group's update resolution methods in a new order and writing that
 * order to the database. The constructor builds the table and buttons, loads the group's methods
 * into a VtolUpdResDataSource, then sets the button state. Up and Down move the selected row by
 * removing it and inserting it again one place away. OK opens a StatusDialog that is handed this
 * dialog as its WorkExecutioner. Its execute method runs reOrder, which drops every existing
 * method and adds them again in table order, then refreshes the page if no call failed. The dialog
 * closes only on success, and doModal reports OK or CANCEL.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * A dialog for reordering the update resolution methods
 */
public class VtolResReorderDialog extends VtolRMBaseDialog
    implements ActionListener, GridRowSelectListener, WorkExecutioner
{
  /**
   * Return codes of doModal; _retVal starts as OK and only onCancel sets CANCEL.
   */
  public static final int OK = 0;
  public static final int CANCEL = 1;
  private PushButton _okBtn;
  private PushButton _cancelBtn;
  private HelpButton _helpBtn;
  private PushButton _upBtn;
  private PushButton _downBtn;
  private EwtContainer       _buttonPanel = null;
  private EwtContainer       _controlPanel = null;
  private SpreadTable        _updateResList;
  private SingleItemSelection _updateResRowHeaderSelection;
  private VtolUpdResDataSource _updateResDataSource;
  private ArrayOneDDataSource    _updateResColumnHeaderDS;
  private SingleRowSelection     _updateResRowSelection;
  private BufferedFrame  m_frame;
  private int            _retVal=OK;
  private VbolColumnGroup m_colGroup;
  /**
   * Row count taken once in initControls. Moves never change it, so updateButtons and reOrder use
   * it as the method count.
   */
  private int m_numMethods;
  private VbolMasterRepTable obj;
  /**
   * Static but replaced by each new dialog's constructor.
   */
  private static VtolResReorderSQLList sqlList;
  private ImageLoader   m_imgLoader;
  private VtolConflictResPage m_page;
  private boolean        m_bSuccess;
  /**
   * Static and replaced by each constructor; it must be set before layoutComponents loads the
   * arrow images from it.
   */
  private static ImageBundle   m_imgBundle;

  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  public VtolResReorderDialog(BufferedFrame frame, VbolMasterRepTable obj,
                              VbolColumnGroup colGroup, ImageLoader imgLoader, VtolConflictResPage page) {
    super(frame, msgBundle.getMessage("4055", false), obj, true );
    m_page = page;
    m_imgLoader = imgLoader;
    m_imgBundle = new ImageBundle(m_imgLoader, "Vtl");
    this.obj = obj;
    this.m_frame = frame;
    this.m_colGroup = colGroup;
    sqlList     = new VtolResReorderSQLList();
    // The order matters: layoutComponents creates the data source, loadResolutionMethods fills it,
    // and initControls counts its rows.
    addWindowListener(this);
    layoutComponents();
    loadResolutionMethods();
    initControls();
    setHelpBook("master");
    setHelpTopic("VtolResReorderDialog");
  }

  public int doModal() {
    setVisible(true);
    return _retVal;
  }

  /**
   * With zero or one method both move buttons stay disabled. With more, the first row is selected
   * and only Down is enabled.
   */
  private void initControls() {
    m_numMethods = _updateResDataSource.getRowCount();
    _upBtn.setEnabled(false);
    _downBtn.setEnabled(m_numMethods > 1);
    if (m_numMethods > 1)
      _updateResRowHeaderSelection.setItemSelected(0, true);
  }

  /**
   * A null column group leaves the table empty; the methods array is read only when
   * bExistsResolutionMethods is set.
   */
  private void loadResolutionMethods() {
    if (m_colGroup != null) {
      _updateResDataSource.removeAllRows();
      if (m_colGroup.bExistsResolutionMethods) {
        for (int i=0; i < m_colGroup.resolutionMethods.length; i++) {
          _updateResDataSource.addObject(m_colGroup.resolutionMethods[i]);
        }
      }
    }
  }

  private void layoutComponents() {
    _updateResList = createUpdateResTable();
    _buttonPanel=new VtxButtonPanel();
    _controlPanel = new EwtContainer();
    _okBtn = new PushButton(msgBundle.getMessage("3200", false));
    _upBtn    = new PushButton(m_imgBundle.getImage("3006"));
    _downBtn = new PushButton(m_imgBundle.getImage("3007"));
    _cancelBtn = new PushButton(msgBundle.getMessage("9020", false));
    _helpBtn = new HelpButton();
    _helpBtn.setLeftmost(true);
    _helpBtn.setRightmost(true);
    _okBtn.setLeftmost(true);
    _okBtn.setRightmost(true);
    _cancelBtn.setLeftmost(true);
    _cancelBtn.setRightmost(true);
    _okBtn.addActionListener(this);
    _cancelBtn.addActionListener(this);
    _upBtn.addActionListener(this);
    _downBtn.addActionListener(this);

    setLayout(new BorderLayout());
    _controlPanel.setLayout(new GridBagLayout());
    _buttonPanel.add(_okBtn);
    _buttonPanel.add(_cancelBtn);
    _buttonPanel.add(_helpBtn);
    add(_buttonPanel, BorderLayout.SOUTH);
    _addComponent(_controlPanel, new ScrollBox(_updateResList, 0, 0),
        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
        5, 5, 0,
        0, new Insets(5, 5, 5, 5), 0, 0,
        1.0, 1.0);
    _addComponent(_controlPanel, _upBtn, GridBagConstraints.WEST,
        GridBagConstraints.NONE, 1, 1, 5, 0, new Insets(5, 5, 5, 5), 0, 0,
        0.0, 1.0);
    _addComponent(_controlPanel, _downBtn, GridBagConstraints.WEST,
        GridBagConstraints.NONE, 1, 1, 5, 1, new Insets(5, 5, 5, 5), 0, 0,
        0.0, 1.0);
    add(_controlPanel, BorderLayout.CENTER);
    setSize(500, 200);
    VtolWindowsUtil.centerOverParent(this);
  }

  /**
   * The same data source is given as the cell source and as the third table source, so cells and
   * row header read one model.
   */
  protected SpreadTable createUpdateResTable()
  {
    _updateResDataSource = new VtolUpdResDataSource();
    String[] updateResColumnHeaderNames =
        _updateResDataSource.getColumnHeaderStrings();
    _updateResColumnHeaderDS = new ArrayOneDDataSource(updateResColumnHeaderNames);
    SpreadTable updateResList = new SpreadTable(_updateResDataSource,
                                                _updateResColumnHeaderDS,
                                                _updateResDataSource);

    setRMSpreadTableProperties(updateResList);
    updateResList.setColumnWidth(0, 100);
    updateResList.setColumnWidth(1, 150);
    updateResList.setColumnWidth(2, 150);
    // Row header initialization
    Header updateResListRH = updateResList.getRowHeader();
    // updateButtons, onUp and onDown all read this row header selection; the grid selection only
    // triggers rowSelected.
    _updateResRowHeaderSelection = new SingleItemSelection();
    updateResListRH.setHeaderSelection(_updateResRowHeaderSelection);
    updateResList.setRowHeaderVisible(true);
    // Row selection initialization
    Grid updateResListGrid = updateResList.getGrid();
    _updateResRowSelection = new SingleRowSelection();
    updateResListGrid.setGridSelection(_updateResRowSelection);
    updateResListGrid.addRowSelectListener(this);
    return updateResList;
  }

  /**
   * The first loop drops each existing method, from the last array entry to the first, identified
   * by schema, object name, group name and old sequence number. The second adds the table rows
   * with new sequence numbers 0 to m_numMethods-1, so three rows ordered B, A, C get 0, 1 and 2. A
   * failed call is counted and the loops go on; success means zero failures.
   */
  private void reOrder(StatusDialog statusDlg) {
    m_bSuccess = false;
    int numErrors = 0;
    String schema = obj.getSchemaName();
    String name = obj.getObjectName();
    VdbParamList paramList = new VdbParamList();
    // Delete all existing resolution methods
    for (int i=m_colGroup.resolutionMethods.length-1; i >= 0; i--) {
      VbolResolutionMethod resMethod = m_colGroup.resolutionMethods[i];
      Integer seqNo = new Integer(resMethod.sequence_no);
      paramList.clearParameters();
      paramList.addItem(schema);
      paramList.addItem(name);
      paramList.addItem(m_colGroup.name);
      paramList.addItem(seqNo.toString());
      boolean bRetVal = executePLSQL(sqlList.getSQLItem("DropUpdateResMethod").doSubs(paramList));
      if (bRetVal == false) numErrors++;
    }
    // Add resolution methods in the current order
    for (int i=0; i < m_numMethods; i++) {
      VbolResolutionMethod resMethod = (VbolResolutionMethod)
         _updateResDataSource.getObjectAt(i);
      Integer seqNo = new Integer(i);
      paramList.clearParameters();
      paramList.addItem(schema);
      paramList.addItem(name);
      paramList.addItem(m_colGroup.name);
      paramList.addItem(seqNo.toString());
      paramList.addItem(resMethod.name);
      // Each method type supplies three more substitutions, each either empty or a clause starting
      // with a comma and newline. OVERWRITE and DISCARD give an empty parameter column. USER
      // FUNCTION gives a parameter column and a function name. PRIORITY GROUP and SITE PRIORITY
      // give a priority group and a parameter column. Any other name gives only a parameter
      // column. Column and group names are wrapped in double quotes inside single quotes.
      if (resMethod.name.equals("OVERWRITE") || resMethod.name.equals("DISCARD")) {
        paramList.addItem("");
        paramList.addItem("");
        paramList.addItem(",\n      parameter_column_name => ''");
      } else if (resMethod.name.equals("USER FUNCTION")) {
        paramList.addItem("");
        paramList.addItem(",\n      parameter_column_name => '\"" +
                          resMethod.parameterColumn + "\"'");
        paramList.addItem(",\n      function_name => '" +
                          resMethod.functionName + "'");
      } else if (resMethod.name.equals("PRIORITY GROUP") || resMethod.name.equals("SITE PRIORITY")) {
        paramList.addItem(",\n      priority_group => '\"" +
                          resMethod.priorityGroup + "\"'");
        paramList.addItem("");
        paramList.addItem(",\n      parameter_column_name => '\"" +
                          resMethod.parameterColumn + "\"'");
      } else {
        paramList.addItem("");
        paramList.addItem("");
        paramList.addItem(",\n      parameter_column_name => '\"" +
                          resMethod.parameterColumn + "\"'");
      }

      boolean bRetVal = executePLSQL(sqlList.getSQLItem("AddUpdateMethod").doSubs(paramList));
      if (bRetVal == false) numErrors++;
    }
    m_bSuccess = (numErrors == 0);
  }

  /**
   * Sets _retVal to OK whether or not reOrder succeeded; m_bSuccess carries the outcome.
   */
  private void onOK(StatusDialog statusDlg) {
    reOrder(statusDlg);
      _retVal = OK;
  }

  private void onCancel() {
    _retVal = CANCEL;
    dispose();
  }

  /**
   * Uses m_numMethods-1 as the last index; with three methods, selecting row 2 enables only Up.
   * With no selection the buttons keep their state.
   */
  private void updateButtons() {
    int selectedItems[] = _updateResRowHeaderSelection.getSelectedItems();
    if (selectedItems != null) {
      if (_updateResDataSource.getRowCount() == 1) {
        _upBtn.setEnabled(false);
        _downBtn.setEnabled(false);
      } else if (selectedItems[0] == 0) {
        _upBtn.setEnabled(false);
        _downBtn.setEnabled(true);
      } else if (selectedItems[0] == (m_numMethods-1)) {
        _upBtn.setEnabled(true);
        _downBtn.setEnabled(false);
      } else {
        _upBtn.setEnabled(true);
        _downBtn.setEnabled(true);
      }
    }
  }

  /**
   * Removes the row, inserts the same object one index lower, then selects it there so Down can be
   * pressed again. With row 1 of 3 selected, it moves to row 2. The disabled Down button at the
   * last row keeps the index in range.
   */
  private void onDown() {
    int selectedItems[] = _updateResRowHeaderSelection.getSelectedItems();
    if (selectedItems != null) {
      Object selectedObj = _updateResDataSource.getObjectAt(selectedItems[0]);
      _updateResDataSource.removeRowAt(selectedItems[0]);
      _updateResDataSource.addObject(selectedObj, selectedItems[0]+1);
      _updateResRowHeaderSelection.setItemSelected(selectedItems[0]+1, true);
    }
  }

  /**
   * Mirror of onDown; the disabled Up button at row 0 keeps selectedItems[0]-1 from going
   * negative.
   */
  private void onUp() {
    int selectedItems[] = _updateResRowHeaderSelection.getSelectedItems();
    if (selectedItems != null) {
      Object selectedObj = _updateResDataSource.getObjectAt(selectedItems[0]);
      _updateResDataSource.removeRowAt(selectedItems[0]);
      _updateResDataSource.addObject(selectedObj, selectedItems[0]-1);
      _updateResRowHeaderSelection.setItemSelected(selectedItems[0]-1, true);
    }
  }

  /**
   * OK does not call onOK itself; the work runs in execute through the StatusDialog. After that
   * dialog returns, this one closes only if every PL/SQL call succeeded, so on a failure the user
   * can try again or cancel.
   */
  public void actionPerformed(ActionEvent ae) {
    if (ae.getSource()==_okBtn) {
       StatusDialog statusDlg = new StatusDialog(this.m_frame, this, m_imgLoader);
       statusDlg.doModal();
       if (m_bSuccess)
          dispose();
    }
    else if (ae.getSource()==_cancelBtn)
      onCancel();
    else if (ae.getSource()==_upBtn)
      onUp();
    else if (ae.getSource()==_downBtn)
      onDown();
  }

  /**
   * Only selections in this table's grid refresh the move buttons.
   */
  public void rowSelected(GridEvent ge)
  {
    if (ge.getSource()==_updateResList.getGrid()) {
      updateButtons();
    }
  }

 public void rowSelecting(GridEvent ge)
  {
  }

  public void rowDeselecting(GridEvent ge)
  {
  }

  public void rowDeselected(GridEvent ge)
  {
  }

  /**
   * Shows progress text on the status dialog, runs the reorder, and reloads the page's backend
   * data only when no call failed.
   */
  public void execute(WorkExecutionEvent workEvent) {
     StatusDialog statusDlg = workEvent.getStatusDialog();
     statusDlg.setText("Reordering resolution methods...");
     onOK(statusDlg);
     if (m_bSuccess) {
       statusDlg.setText("Refreshing data...");
       m_page.reInitBackend();
     }
  }
}

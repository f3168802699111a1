/*
 * Edits a user-defined chart for one cartridge on two tab pages: a script page holding the chart
 * name and script text, and a data page listing the columns the chart shows. Evaluating the script
 * asks the cartridge for its result columns, builds one VtdScriptResource per column, fills the
 * table and saves the chart; later adds, modifies, removals, key changes and renames each save
 * again through updateRepository. Saved charts live in the SMP_VTM_UDCHART_DEFN and
 * SMP_VTM_UDCHART_COLUMNS repository tables, joined by a REF_ID drawn from a sequence, and
 * m_chartRefId is -1 while the chart has no saved row. Loading a stored chart evaluates its script
 * first, because stored columns refer to result columns by position in m_scriptResourcesAll. The
 * launch and record buttons given to setLaunchAndRecordButtons are switched on and off by
 * setChartReady, so they need to be set before any evaluation.
 */
package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdError;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRecInfo;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdScriptChart;
import oracle.sysman.vtd.VtdScriptResource;
import oracle.sysman.vtd.VtdScriptResourceTerm;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdGridImageTextPainter;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdObjDataSource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmHelpTopics;
import oracle.sysman.vtm.VtmUDChartInfo;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmCartridgeData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.dialog.VtmUDSDataDetailsDlg;
import oracle.sysman.vtm.navigator.VtmNavNodeUDSDisplay;
import oracle.sysman.vtm.table.VtmSpreadTable;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * The panel listens to its own buttons, text fields, chart-name focus and table row selection, so
 * every user action on either page comes back to this object.
 */
public class VtmUDSParamsPanel extends TabPanel
  implements ActionListener, TextListener, FocusListener, TableRowSelectListener
{
  /**
   * Set by any text change to the chart name and cleared when the field gains focus, so focusLost
   * checks uniqueness only after an edit made during that focus.
   */
  private boolean m_chartNameChanged = false;
  /**
   * Static, so one flag guards focusLost across all panels; it keeps the handler from running
   * again while a call is already under way.
   */
  private static boolean m_blockInUse = false;
  private VtdTreeItem m_navNode               = null;
  private VtdCartridge m_vtdCart              = null;
  private String m_cartridgeName              = null;
  private LWTextField m_chartName             = null;
  private LWTextArea m_scriptText             = null;
  /**
   * Repository REF_ID of this chart; -1 means no definition row is saved, which makes
   * updateReposChart insert rather than update.
   */
  private long m_chartRefId                   = -1;
  private PushButton m_evaluateButton         = null;
  /**
   * Every column the last successful evaluation returned, indexed by column id; stored chart
   * columns name their source columns by this index.
   */
  private VtdScriptResource[] m_scriptResourcesAll     = null;
  /**
   * The columns the chart shows, in table row order; each element's id is its row, and this order
   * becomes COLUMN_SEQ when saved.
   */
  private Vector m_scriptResourcesForChart        = null;
  private TableScrollBox m_tableScrollBox;
  private VtmSpreadTable m_table         = null;
  private VtdObjDataSource m_dataSource = null;
  private TabPanelPage m_dataPage = null;
  private TabPanelPage m_scriptPage = null;
  private PushButton m_setKeyButton = null;
  private PushButton m_removeButton = null;
  private PushButton m_modifyButton = null;
  private PushButton m_addButton = null;
  private PushButton m_launchButton = null;
  private PushButton m_recordButton = null;
  private VtdAppContext m_appContext;
  /**
   * True once the current script text has been evaluated; a script edit clears it, and while it is
   * false a rename is not saved.
   */
  private boolean m_scriptEvaluated = false;
  /**
   * Row of the key column in m_scriptResourcesForChart, or -1 when no row is the key.
   */
  private int m_keyColumnIndex = -1;

  /**
   * Column layout of the data table: the resource itself in column 0, its description in column 1.
   */
  public static final int NUM_COLUMNS = 2;
  public static final int DATA_ITEM_LABEL = 0;
  public static final int DATA_ITEM_DESCR = 1;

  /**
   * Counts charts of this service, type and owner with the given name but a different REF_ID, so a
   * chart never clashes with its own row.
   */
  static final String s_testChartName = "/* OracleOEM */ " +
    "SELECT COUNT(*) " +
    "FROM SMP_VTM_UDCHART_DEFN " +
    "WHERE CHART_NAME = ? " +
    "AND REF_ID != ? AND SERVICE_NAME = ? AND SERVICE_TYPE = ? AND OWNER_NAME = ?";

  static final String s_addChartDefn = "/* OracleOEM */ " +
    "INSERT INTO SMP_VTM_UDCHART_DEFN(REF_ID, SERVICE_NAME, SERVICE_TYPE, " +
    "CHART_NAME, CARTRIDGE_NAME, SCRIPT_TEXT, OWNER_NAME)" +
    " VALUES( ?, ?, ?, ?, ?, ?, ?)";

  /**
   * Copies a definition row to a new REF_ID, taking service name, chart name and script text from
   * parameters and keeping the source row's type, cartridge and owner.
   */
  static final String s_copyChartDefn = "/* OracleOEM */ " +
    "INSERT INTO SMP_VTM_UDCHART_DEFN(REF_ID, SERVICE_NAME, SERVICE_TYPE, " +
    "CHART_NAME, CARTRIDGE_NAME, SCRIPT_TEXT, OWNER_NAME)" +
    " SELECT ?, ?, SERVICE_TYPE, ?, CARTRIDGE_NAME, ?, OWNER_NAME" +
    " FROM SMP_VTM_UDCHART_DEFN" +
    " WHERE REF_ID = ?";

  static final String s_updChartDefn = "/* OracleOEM */ " +
    "UPDATE SMP_VTM_UDCHART_DEFN SET CHART_NAME = ?, SCRIPT_TEXT = ? " +
    "WHERE REF_ID = ?";

  static final String s_delChartDefn = "/* OracleOEM */ " +
    "DELETE FROM SMP_VTM_UDCHART_DEFN " +
    "WHERE REF_ID = ?";

  static final String s_getScriptText = "/* OracleOEM */ " +
    "SELECT SCRIPT_TEXT " +
    "FROM SMP_VTM_UDCHART_DEFN " +
    "WHERE REF_ID = ?";

  /**
   * Lists the charts of one cartridge, service, type and owner, ordered by name descending.
   */
  static final String s_selChartDefn = "/* OracleOEM */ " +
    "SELECT REF_ID, CHART_NAME, SCRIPT_TEXT FROM SMP_VTM_UDCHART_DEFN" +
    " WHERE CARTRIDGE_NAME = ? AND SERVICE_NAME = ?" +
    " AND SERVICE_TYPE = ? AND OWNER_NAME = ?" +
    " ORDER BY CHART_NAME DESC";

  static final String s_selRecordings = "/* OracleOEM */ " +
    "SELECT C.REF_ID, R.START_TIME, R.FILE_PATH, " +
    "R.STATUS, R.END_TIME, R.INTERVAL, R.RECORDING_NAME " +
    "FROM SMP_VTM_RECORDING_DATA R, SMP_VTM_CHART_DEFN C " +
    "WHERE C.CARTRIDGE_NAME = ? AND C.SERVICE_NAME = ? " +
    "AND C.SERVICE_TYPE = ? AND C.OWNER_NAME = ? " +
    "AND C.CHART_NAME = ? AND C.REF_ID = R.CHART_REF_ID " +
    "ORDER BY R.RECORDING_NAME";

  static final String s_getNextChartId = "/* OracleOEM */ " +
    "SELECT SMP_VTM_UDCHART_DEFN_SEQ.NEXTVAL " +
    "FROM DUAL";

  /**
   * Nine parameters in column order; OPERATION, FUNCTION2 and COLUMN2 hold the second term of a
   * column, or "-1" when it has none.
   */
  static final String s_addChartColumns = "/* OracleOEM */ " +
    "INSERT INTO SMP_VTM_UDCHART_COLUMNS(CHART_REF_ID, COLUMN_SEQ, " +
    "COLUMN_LABEL, KEY_COLUMN," +
    "FUNCTION1, COLUMN1, OPERATION, FUNCTION2, COLUMN2 ) VALUES( ?, ?, " +
    "?, ?, " +
    "?, ?, ?, ?, ?)";

  /**
   * Copies all column rows of one chart to another REF_ID, keeping their sequence and terms.
   */
  static final String s_copyChartColumns = "/* OracleOEM */ " +
    "INSERT INTO SMP_VTM_UDCHART_COLUMNS(CHART_REF_ID, COLUMN_SEQ, " +
    "COLUMN_LABEL, KEY_COLUMN," +
    "FUNCTION1, COLUMN1, OPERATION, FUNCTION2, COLUMN2 )" +
    " SELECT ?, COLUMN_SEQ, COLUMN_LABEL, KEY_COLUMN, " +
    "FUNCTION1, COLUMN1, OPERATION, FUNCTION2, COLUMN2" +
    " FROM SMP_VTM_UDCHART_COLUMNS" +
    " WHERE CHART_REF_ID = ?";

  static final String s_delChartColumns = "/* OracleOEM */ " +
      "DELETE FROM SMP_VTM_UDCHART_COLUMNS " +
      "WHERE CHART_REF_ID = ?";

  /**
   * Reads a chart's columns in saved COLUMN_SEQ order, so the table rows come back in the order
   * they were saved.
   */
  static final String s_selChartColumns  = "/* OracleOEM */ " +
      "SELECT COLUMN_LABEL, KEY_COLUMN," +
      "FUNCTION1, COLUMN1, OPERATION, FUNCTION2, COLUMN2 " +
      "FROM SMP_VTM_UDCHART_COLUMNS " +
      "WHERE CHART_REF_ID = ? " +
      "ORDER BY COLUMN_SEQ";

  /**
   * Builds the script page first and the data page disabled, since the data page has no columns
   * until the script is evaluated; the chart starts unsaved with REF_ID -1.
   */
  public VtmUDSParamsPanel(VtdTreeItem navNode, VtdCartridge vtdCart)
  {
    m_navNode = navNode;
    m_vtdCart = vtdCart;
    // The navigator node's tree is cast to VtdNavigatorTree; its application context shows this
    // panel's message boxes.
    m_appContext = ((VtdNavigatorTree)m_navNode.getTree()).getAppContext();

    m_scriptPage = createScriptPage();
    addPage(m_scriptPage);

    m_dataPage = createDataPage();
    m_dataPage.setEnabled(false);
    addPage(m_dataPage);

    // The cartridge id is what new charts store as CARTRIDGE_NAME and what
    // addUDChartNodesFromRepos matches on.
    m_cartridgeName = m_vtdCart.getId();
    m_chartRefId = -1;
  }

  /**
   * Returns false, after warning the user, resetting the field to the node's label and refocusing
   * it, when the typed name is taken. A name is taken if the repository holds another chart of
   * this service, type and owner with it, or if the navigator node reports it exists and it
   * differs from this node's label; typing "Sessions" on a node labelled "Sessions" passes the
   * second test.
   */
  private boolean chartNameNotDuplicate() {
    boolean notAlreadyUsed = true;
    String serviceName = m_vtdCart.getService().getLabel();

    if (((!chartNameUnique(m_chartName.getText(), m_vtdCart, m_chartRefId, serviceName))) ||
        (((VtmNavNodeUDSDisplay) m_navNode).chartAlreadyExists( m_chartName.getText() ) &&
        (m_chartName.getText().compareTo( m_navNode.getLabel() ) != 0)))  {
      Object[] args = new Object[1];
      args[0] = m_chartName.getText();
      m_appContext.MessageBox( VtmMessage.getMessage( "6022", args), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON );
      m_chartName.setText( m_navNode.getLabel() );
      m_chartName.requestFocus();
      notAlreadyUsed = false;
    }

    return( notAlreadyUsed );
  }

  /**
   * Dispatches on the button that fired; any failure, including a repository error from a save,
   * ends in an error box.
   */
  public void actionPerformed(ActionEvent ae)
  {
    String title = null;
    try {
       // The selection is read for every source; set key and modify use its first row, as those
       // buttons are enabled only with exactly one row selected, and Enter in the chart name field
       // matches no branch and changes nothing.
       int[] selection = m_table.getGrid().getGridSelection().getSelectedRows();
       Object applyHit = ae.getSource();

       if (applyHit == m_removeButton)  {
         handleRemove(selection);
       }  else if (applyHit == m_setKeyButton)  {
         handleSetKey(selection[0]);
       }  else if (applyHit == m_modifyButton)  {
         handleModify(selection[0]);
       }  else if (applyHit == m_addButton)  {
         handleAdd();
       }  else if (applyHit == m_evaluateButton)  {   //invoke the evaluationScriptStatement for non-dup chart name
         // Evaluation, which also saves, runs only after the name passes the duplicate check.
         if (chartNameNotDuplicate())
           evaluateScriptStatement(true);
       }
    }
    catch (Throwable ex)  {
      VtdUtil.displayErrorBox(ex, ex.toString());
    }
  }

  /**
   * Runs the script through the cartridge to get its result columns, then rebuilds both resource
   * lists and the table from them. With update false, as when a stored chart is loaded, no key is
   * chosen and nothing is saved; with update true the first column is offered as key, the chart is
   * saved and the data page shown. On a malformed script or an exception the data page stays
   * disabled, the chart not ready, and the previous resources are kept.
   */
  private void evaluateScriptStatement(boolean update)  {
    // Disabled up front so any early return leaves the chart unusable until a script evaluates.
    m_dataPage.setEnabled(false);
    setChartReady(false);
    String stmtText;
    Vector info = new Vector();
    try {
      stmtText = m_scriptText.getText().trim();
      //remove trailing ';' in an SQL statement
      if (m_vtdCart.getScriptAcronym().compareTo("SQL")==0) {
        // Strips every trailing semicolon, trimming after each: "select 1 from dual ; ;" becomes
        // "select 1 from dual ;" and then "select 1 from dual".
        while (stmtText.endsWith(";")) {
          stmtText = stmtText.substring(0, stmtText.lastIndexOf(";")).trim();
        }
      }
      // The cleaned text is written back, so what is saved is what was evaluated.
      m_scriptText.setText( stmtText );
      // Fills info with one VtdResource per result column of the script.
      int res = m_vtdCart.getUDSColumns(stmtText, info);
      if (res != Vtd.VP_STAT_SUCCESS) {
        Vtd.TRACE("  ** ERROR malformed script");
        return;
      }
    } catch (VtdException vtde) {
      VtdUtil.displayErrorBox(this, vtde, VtdMsgStr.formatMessage( "0098" ), false, false, false);
      return;
    } catch (Throwable t) {
      VtdUtil.displayErrorBox(this, t,  VtdMsgStr.formatMessage( "0098" ));
      return;
    }
    // Old rows and the key marker are cleared only after evaluation succeeds.
    m_dataSource.removeRows(0, m_dataSource.getRowCount());
    m_dataSource.removeKeyColumn();
    m_keyColumnIndex = -1;
    // Stays disabled until the next text change in either field enables it again.
    m_evaluateButton.setEnabled(false);
    m_dataPage.setEnabled(true);
    setChartReady(true);
    // --- save resources

    m_scriptEvaluated = true;
    // Each result column gets an id equal to its position, used both as the resource id and as its
    // term's column id; the chart list starts as the same objects in the same order.
    m_scriptResourcesAll = new VtdScriptResource[info.size()];
    m_scriptResourcesForChart = new Vector(m_scriptResourcesAll.length);

    int id = 0;
    for (Enumeration e = info.elements(); e.hasMoreElements(); ) {
      VtdResource resource = (VtdResource)e.nextElement();
      VtdScriptResourceTerm term = new VtdScriptResourceTerm();
      term.setColumn(resource.getLabel());
      term.setColumnId(id);
      // --- save resources
      VtdScriptResource script = new VtdScriptResource();
      m_scriptResourcesAll[id] = script;
      m_scriptResourcesForChart.addElement(script);
      script.setId(id++);
      script.setLabel(resource.getLabel());
      script.setColumnDataType(resource.getColumnDataType());
      script.addResourceTerm(term);
      int row = m_dataSource.getRowCount();
      m_dataSource.addRows(row, 1);
      m_dataSource.setData(DATA_ITEM_LABEL, row, script);
      m_dataSource.setData(DATA_ITEM_DESCR, row, script.getResourceDesc());
    }

    // A script that returns no columns leaves the chart not ready to launch or record.
    if (m_scriptResourcesForChart.isEmpty()) {
      setChartReady(false);
    } else {
      // The key index was reset above, so on an update the first column is offered as key;
      // setKeyColumn saves when it accepts it.
      if((m_keyColumnIndex == -1) && update){
        setKeyColumn(0);
      }
    }

    if (update){
      try {
        // Saves the chart even if setKeyColumn already did, then brings the data page forward.
        updateRepository();
        m_dataPage.setSelected(true);

      } catch (Throwable e) {
        VtdUtil.displayErrorBox(e);
      }
    }
  }

  /**
   * Saves the chart within one read-write transaction. The first call in the application checks
   * whether a repository is reachable and tells the user once if not; without a connection the
   * call returns and nothing is saved. SQL and lost-connection errors come back as VtdException
   * with error 3, other failures are shown in an error box.
   */
  public void updateRepository()
    throws VtdException
  {
    String title = null;

    // The check result lives in VtmWinMan, so it is shared by every panel and made only once.
    if (!VtmWinMan.isReposChecked()) {
      VtmWinMan.setReposChecked(true);

      VtmWinMan.setRepositoryConnection(VtdRepositorySession.isAvailable());

      if (!VtmWinMan.isRepositoryConnection()) {
        m_appContext.MessageBox( VtmMessage.formatMessage("6704"),
                                 Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
      }
    }

    if( !VtmWinMan.isRepositoryConnection()) {
      return;
    }

    try {
      VdbTransactionSession reposTran =
        VtdSession.getReposTransSession();
      VdbReadWriteTransaction tran =
        reposTran.startReadWriteTransaction();

      try {
        // updateReposChart commits on success; on any failure the transaction is rolled back
        // before the error is passed on.
        updateReposChart(reposTran, tran);
      } catch (Throwable ex) {
        tran.executeRollback();
        throw ex;
      }
    } catch (VdbSQLException ex) {
      throw new VtdException(
        new VtdError( 3, ex.reason), true);
    } catch (VdbLostConnectionException ex) {
      throw new VtdException(
        new VtdError( 3, ex.reason), true);
    } catch (Throwable ex) {
      VtdUtil.displayErrorBox(ex, title);
    }
  }

  /**
   * Tracks edits in both fields. A change to the script text marks an evaluated script stale,
   * disabling the data page and launch and record until it is evaluated again; a chart name change
   * is noted for focusLost. The evaluate button is enabled only while both fields hold non-blank
   * text.
   */
  public void textValueChanged( TextEvent e) {
    String title = null;
    try {
      if (e.getSource() == m_scriptText) {
        String stmtText;
        stmtText = m_scriptText.getText().trim();
        //remove trailing ';' in an SQL statement
        if (m_vtdCart.getScriptAcronym().compareTo("SQL")==0) {
          while (stmtText.endsWith(";")) {
            stmtText = stmtText.substring(0, stmtText.lastIndexOf(";")).trim();
          }
        }

        if (m_scriptEvaluated) {
          m_scriptEvaluated = false;
          m_dataPage.setEnabled(false);
          setChartReady(false);
        }
      }
      else if (e.getSource() == m_chartName) {
        m_chartNameChanged = true;
      }

      m_evaluateButton.setEnabled( (m_scriptText.getText().trim().length() > 0) && (m_chartName.getText().trim().length() > 0) );
    } catch (Throwable ex) {
      VtdUtil.displayErrorBox( ex, title );
    }
  }

  /**
   * Deletes this chart's column rows and then its definition row in one transaction and commits,
   * then selects the parent node and removes this node from the navigator. The node is removed
   * even when no repository is available; a failure before the tree step shows an error box and
   * leaves the node in place.
   */
  public void removeUDChart()
  {
    String title = null;
    VdbStatement vstmt = null;

    try {
      if (VtdRepositorySession.isAvailable()) {
        // Create the needed sessions...

        VdbTransactionSession reposSession = VtdSession.getReposTransSession();
        VdbReadWriteTransaction reposTran = reposSession.startReadWriteTransaction();

        // Delete the chart columns...

        Vector chartDefRefIds = new Vector();
        vstmt = reposSession.createStatement(s_delChartColumns);
        vstmt.clearParameters();

        vstmt.bindParameter(m_chartRefId);
        reposTran.executeDML(vstmt);
        vstmt.close();

        // Delete the chart definition...
        vstmt = reposSession.createStatement(s_delChartDefn);
        vstmt.clearParameters();
        vstmt.bindParameter(m_chartRefId);
        reposTran.executeDML(vstmt);
        vstmt.close();

        // Leave it all committed...
        reposTran.executeCommit();
      }

      VtdNavigatorTree tree = (VtdNavigatorTree)m_navNode.getTree();
      VtdTreeItem parent = (VtdTreeItem)m_navNode.getParent();

      // The parent is selected before this node is taken out of it.
      tree.selectNode(parent);
      parent.removeItems(m_navNode.getIndex(), 1);
    } catch (VdbSQLException ex) {
      VtdUtil.displayErrorBox(ex, ex.reason);
    } catch (VdbLostConnectionException ex) {
      VtdUtil.displayErrorBox(ex, ex.reason);
    } catch (Throwable ex) {
      VtdUtil.displayErrorBox(ex, title);
    } finally {
      try {
        if (vstmt != null)  vstmt.close();
      } catch ( VdbSQLException ex) {
        Vtd.TRACE( "VdbSQLException attempting to close statement");
      } catch ( VdbLostConnectionException ex) {
        Vtd.TRACE( "VdbSQLException attempting to close statement");
      }
    }
  }

  /**
   * Reads the stored charts of one cartridge for its service and the current domain user and
   * returns one VtmUDChartInfo per row, holding ref id, name and script text; no rows give an
   * empty vector. Any failure is rethrown as VtdException with error 3.
   */
  public static Vector addUDChartNodesFromRepos( VtmCartridgeData udCart )
    throws VtdException
  {
    String title = null;
    VdbStatement ps = null;
    Vector charts = new Vector();

    try  {
      VdbAutoCommitSession reposSess = VtdSession.getReposAutoSession();
      VdbResultSet rs = null;

      ps = reposSess.createStatement(s_selChartDefn);
      ps.clearParameters();

      ps.bindParameter( udCart.getVtdCartridge().getId());
      ps.bindParameter( udCart.getVtdCartridge().getService().getLabel());
      ps.bindParameter( udCart.getVtdCartridge().getService().getType());
      ps.bindParameter( Vtd.getDomainUsername());
      rs = reposSess.executeQuery(ps);

      // Iterate creating the chart nodes...
      while (rs.next()) {
        // Then the chart node...
        charts.addElement(new VtmUDChartInfo(rs.getLong(rs.findColumn("REF_ID")),
                                    rs.getString(rs.findColumn("CHART_NAME")),
                                    rs.getString(rs.findColumn("SCRIPT_TEXT"))));
      }

      ps.close();
    } catch (VdbLostConnectionException ex) {
      throw new VtdException(
        new VtdError( 3, ex.reason), true);
    } catch (VdbSQLException ex) {
      throw new VtdException(
        new VtdError( 3, ex.reason), true);
    } catch (Throwable ex) {
      throw new VtdException(
        new VtdError( 3, ex.toString()), true);
    } finally {
      try {
        if (ps != null)  ps.close();
      } catch ( VdbSQLException ex) {
        Vtd.TRACE( "VdbSQLException attempting to close statement");
      } catch ( VdbLostConnectionException ex) {
        Vtd.TRACE( "VdbSQLException attempting to close statement");
      }
    }

    return charts;
  }

  /**
   * Builds one VtmRecordingBaseData per recording, looked up with this panel's cartridge and its
   * navigator node label; each entry carries the chartName passed in along with the recording's
   * name, path, interval and times.
   */
  public Vector getRecordings(VtdCartridge vtdCart, String chartName)
    throws VtdException, Exception
  {
    VtdRecInfo info = null;
    Vector chartRecInfoList = VtdScriptChart.getRecInfoList(m_vtdCart,
      m_navNode.getLabel());
    Vector recordings = new Vector();
    int nbr = chartRecInfoList.size();

    for( int i = 0; i < nbr; ++i) {
      info = (VtdRecInfo)chartRecInfoList.elementAt(i);
      recordings.addElement( new VtmRecordingBaseData(
        chartName, info.getRecordingName(),
        info.getFilePath(), info.getInterval(),
        info.getStartTime(), info.getEndTime(), false));
    }

    return (recordings);
  }

  //return false if a user defined chart with same name exists
  public static boolean chartNameUnique(String chartName, VtdCartridge vtdCart, long chartRefId, String serviceName) {
     String title = null;

     boolean noDup = true;
     VdbStatement vstmt = null;
     VdbResultSet vrs = null;

     if (!VtdRepositorySession.isAvailable())
       return( noDup );

     try {
       VdbAutoCommitSession reposSession = VtdSession.getReposAutoSession();

       // 1) Make sure that the chart doesn't already exist...
       vstmt = reposSession.createStatement(s_testChartName);
       vstmt.clearParameters();
       vstmt.bindParameter(chartName);
       vstmt.bindParameter(chartRefId);
       vstmt.bindParameter(serviceName);
       vstmt.bindParameter(vtdCart.getService().getType());
       vstmt.bindParameter(Vtd.getDomainUsername());
       vrs = reposSession.executeQuery(vstmt);
       vrs.next();
       if (vrs.getInt( vrs.findColumn("COUNT(*)") )!=0) {
         noDup = false;
       }
     } catch ( VdbLostConnectionException ex) {
         VtdUtil.displayErrorBox( ex, ex.reason );
     } catch ( VdbSQLException ex) {
         VtdUtil.displayErrorBox( ex, ex.reason );
     } catch ( Throwable t) {
       VtdUtil.displayErrorBox( t, t.toString() );
     } finally {
       try {
         if (vstmt != null)  vstmt.close();
       } catch ( VdbSQLException ex) {
         Vtd.TRACE( "VdbSQLException attempting to close statement");
       } catch ( VdbLostConnectionException ex) {
         Vtd.TRACE( "VdbSQLException attempting to close statement");
       }
     }
     return noDup;
  }

  /**
   * Writes the panel's chart into the caller's transaction and commits it. A chart with REF_ID -1
   * gets a new id from the sequence and an inserted definition row; a saved chart has its name and
   * script updated and its column rows deleted. Then one column row is inserted per chart column,
   * numbered by position. If the commit is not reached, the old REF_ID is put back and the error
   * rethrown, SQL and lost-connection errors as VtdException with error 3.
   */
  private void updateReposChart(VdbTransactionSession reposSession,
                                    VdbReadWriteTransaction reposTran)
    throws VdbLostConnectionException, VdbSQLException,
    VdbTransactionException, VtdException
  {
    Vtd.TRACE("VtmUDSParamsPanel.updateReposChart");
    VdbStatement vstmt = null;
    long savedChartRefId = m_chartRefId;
    boolean committed = false;
    try {
      boolean chartExists = (m_chartRefId != -1);

      if (!chartExists) {
        // Obtain the chart ref ID...
        vstmt = reposSession.createStatement(s_getNextChartId);
        // m_chartRefId is set here, before the insert runs. Later saves then take the update path.
        // If the save does not commit, the previous value is restored.
        m_chartRefId = reposTran.executeSingletonIntQuery(vstmt);
        vstmt.close();

        // Add it with the next ID...
        vstmt = reposSession.createStatement(s_addChartDefn);
        vstmt.clearParameters();
        vstmt.bindParameter(m_chartRefId);
        vstmt.bindParameter(m_vtdCart.getService().getLabel());
        vstmt.bindParameter(m_vtdCart.getService().getType());
        vstmt.bindParameter(this.getChartLabel());
        vstmt.bindParameter(m_cartridgeName);
        vstmt.bindParameter(this.getChartSQL());
        vstmt.bindParameter(Vtd.getDomainUsername());
      } else {
        vstmt = reposSession.createStatement(s_updChartDefn);
        // Already exists, just update the name and script....
        vstmt.clearParameters();
        vstmt.bindParameter(this.getChartLabel());
        vstmt.bindParameter(this.getChartSQL());
        vstmt.bindParameter(m_chartRefId);
      }

      reposTran.executeDML(vstmt);
      vstmt.close();

      // All old column rows go, so the saved columns match the current list even after rows were
      // removed.
      if (chartExists) {
        vstmt = reposSession.createStatement(s_delChartColumns);
        vstmt.clearParameters();
        vstmt.bindParameter(m_chartRefId);
        reposTran.executeDML(vstmt);
        vstmt.close();
      }
	  // One statement is reused for every column, with its parameters cleared per row.
	  vstmt = reposSession.createStatement(s_addChartColumns);
      // Iterate adding chart columns
      for (int i = 0; i < m_scriptResourcesForChart.size(); i++) {
        VtdScriptResource res = (VtdScriptResource)m_scriptResourcesForChart.elementAt(i);
        VtdScriptResourceTerm term = res.getTerm(0);
        vstmt.clearParameters();
        vstmt.bindParameter(m_chartRefId);
        // COLUMN_SEQ is the row position, which s_selChartColumns orders by when loading.
        vstmt.bindParameter(i);
        vstmt.bindParameter(res.getLabel());
        vstmt.bindParameter(res.isKeyColumn());
        vstmt.bindParameter(term.getFunction());
        vstmt.bindParameter(term.getColumnId());
        Vtd.TRACE("  * column = " + res.getLabel() + " " + res.isKeyColumn());
        // A second term supplies OPERATION, FUNCTION2 and COLUMN2; a single-term column stores
        // "-1" in all three, which loads back as one term since only an operation above zero adds
        // a second.
        if (res.getTermCount() > 1) {
          term = res.getTerm(1);
          vstmt.bindParameter(term.getOperator());
          vstmt.bindParameter(term.getFunction());
          vstmt.bindParameter(term.getColumnId());
        } else {
          vstmt.bindParameter("-1");
          vstmt.bindParameter("-1");
          vstmt.bindParameter("-1");
        }
        reposTran.executeDML(vstmt);
      }

      vstmt.close();

      reposTran.executeCommit();
      committed = true;
      Vtd.TRACE("  * committed");
    } catch ( VdbLostConnectionException ex) {
      throw new VtdException(
        new VtdError( 3, ex.reason), true);
    } catch ( VdbSQLException ex) {
      throw new VtdException(
        new VtdError( 3, ex.reason), true);
    } finally {
      if (!committed) m_chartRefId = savedChartRefId;
      if (vstmt != null) vstmt.close();
    }
  }

  //return newly-created chart HANDLE_ID if chart-like destination chart name
  //return -1L if no repository
  public static long createChartLike(String chartLabel, VtdCartridge vtdCart, long likeRefId, String serviceName) {
    String title = null;
    long newHandle = -1L;

    if (!VtdRepositorySession.isAvailable())
      return( newHandle );

    VdbStatement vstmt = null;
    VdbReadWriteTransaction reposTran = null;
    try {
      // Obtain the chart ref ID...
      VdbTransactionSession reposSession =
        VtdSession.getReposTransSession();;
      reposTran =
        reposSession.startReadWriteTransaction();

      vstmt = reposSession.createStatement(s_getNextChartId);
      newHandle = reposTran.executeSingletonIntQuery(vstmt);
      vstmt.close();

      String sql = null;

      // The source script text is read here and bound into the copy as a parameter, while the
      // other copied fields come from the INSERT's own SELECT.
      vstmt = reposSession.createStatement(s_getScriptText);
      vstmt.clearParameters();
      vstmt.bindParameter(likeRefId);
      VdbResultSet vrs = reposTran.executeQuery(vstmt);
      vrs.next();
      sql = vrs.getString(vrs.findColumn("SCRIPT_TEXT"));
      vstmt.close();

      // Add it with the next ID...
      vstmt = reposSession.createStatement(s_copyChartDefn);
      vstmt.clearParameters();
      vstmt.bindParameter(newHandle);
      vstmt.bindParameter(serviceName);
      vstmt.bindParameter(chartLabel);
      vstmt.bindParameter(sql);
      vstmt.bindParameter(likeRefId);
      reposTran.executeDML(vstmt);
      vstmt.close();

      vstmt = reposSession.createStatement(s_copyChartColumns);

      // Copy the chart columns
      vstmt.clearParameters();
      vstmt.bindParameter(newHandle);
      vstmt.bindParameter(likeRefId);
      reposTran.executeDML(vstmt);

      vstmt.close();

      reposTran.executeCommit();
    } catch ( VdbLostConnectionException ex) {
      VtdUtil.displayErrorBox( ex, ex.reason );
      newHandle = -1L;
    } catch ( VdbSQLException ex) {
      VtdUtil.displayErrorBox( ex, ex.reason );
      newHandle = -1L;
    } catch ( Throwable t) {
      VtdUtil.displayErrorBox(t,  t.toString() );
      newHandle = -1L;
    } finally {
      try {
        if (vstmt != null)  vstmt.close();
        // A -1 result marks failure and triggers the rollback; a successful copy has already
        // committed.
        if (newHandle == -1L && reposTran != null)  reposTran.executeRollback();
      } catch ( VdbSQLException ex) {
        Vtd.TRACE( "VdbSQLException attempting to close statement");
      } catch ( VdbLostConnectionException ex) {
        Vtd.TRACE( "VdbSQLException attempting to close statement");
      } catch ( VdbTransactionException ex) {
        Vtd.TRACE( "VdbTransactionException attempting to roll back");
      }
    }

    return newHandle;
  }

  /**
   * Lays out the chart name field at the top, the script text area in the middle and the evaluate
   * button at the bottom right, and returns the page labelled with the cartridge's script acronym.
   */
  protected TabPanelPage createScriptPage()
  {
    final EwtComponent panel= new EwtComponent();
    panel.setLayout(new BorderLayout());
    int margin = 5;
    panel.setBorderPainter(new FixedBorderPainter(2 * margin, margin, margin, margin));
    TabPanelPage panelPage = new TabPanelPage( panel, getScriptTabLabel() );
    VtdHelpManager.registerCompHelpTopic(panel, "vtmscript_property_page");
    panel.setHelpBook(VtmHelpTopics.getHelpBook());
    panel.setHelpTopic("vtmscript_property_page");

      // add script name text box
    String chartName = "";
    // The name field starts with the label of the navigator's selected node, or empty when that
    // node is not a VtdTreeItem.
    DTreeItem item = ((VtdNavigatorTree)m_navNode.getTree()).getSelectedNode();
    if (item instanceof VtdTreeItem) {
      chartName = ((VtdTreeItem)item).getLabel();
    }

    m_chartName = new LWTextField(chartName, 20);
    // Focus events on the name drive the uniqueness check and rename in focusLost.
    m_chartName.addFocusListener(this);
    LWLabel scriptNameLabel = new LWLabel(VtmMessage.getMessage("6004"));
    scriptNameLabel.setLabelFor(m_chartName);

    // add script text box
    MultiLineLabel scriptTextDesc =
      new MultiLineLabel( VtmMessage.getMessage("6005"));

    m_scriptText = new LWTextArea("", 10, 20);
    m_scriptText.addTextListener(this);
    AccessibleUtils.setLabeledBy(m_scriptText, scriptTextDesc);

    m_evaluateButton = new PushButton(VtmMessage.getMessage("6006"));
    // Disabled until both name and script hold text.
    m_evaluateButton.setEnabled(false);

    VtdGridPanel buttonPanel = new VtdGridPanel(2, 1);
    buttonPanel.addComp(scriptNameLabel, 0, 18);
    buttonPanel.addComp(m_chartName, 2);
    panel.add(BorderLayout.NORTH, buttonPanel);

    EwtComponent scriptTextPanel= new EwtComponent();
    scriptTextPanel.setLayout(new BorderLayout(0, 5));
    scriptTextPanel.add( BorderLayout.NORTH, scriptTextDesc );
    scriptTextPanel.add( BorderLayout.CENTER, m_scriptText );

    panel.add(BorderLayout.CENTER, scriptTextPanel );

    EwtComponent lowerPanel = new EwtComponent();
    m_evaluateButton.addActionListener(this);
    lowerPanel.setLayout(new BorderLayout());
    margin = 7;
    lowerPanel.setBorderPainter(new FixedBorderPainter(margin, 0, 0, 0));
    lowerPanel.add(BorderLayout.EAST, m_evaluateButton);

    panel.add(BorderLayout.SOUTH, lowerPanel);

    // register for changes in the script name
    m_chartName.addActionListener(this);
    // Text changes set m_chartNameChanged and decide again whether evaluate can be enabled.
    m_chartName.addTextListener(this);

    return( panelPage );
  }

  /**
   * Lays out the column table with the set key, remove, modify and add buttons beneath it and
   * wires them to this panel.
   */
  protected TabPanelPage createDataPage()
  {
    final EwtComponent panel= new EwtComponent();
    panel.setLayout(new BorderLayout());
    int margin = 5;
    panel.setBorderPainter(new FixedBorderPainter(2 * margin, margin, margin, margin));

    TabPanelPage panelPage =
      new TabPanelPage(panel, VtmMessage.getMessage("6002"));
    VtdHelpManager.registerCompHelpTopic(panel, "vtmcolumn_property_page");
    panel.setHelpBook(VtmHelpTopics.getHelpBook());
    panel.setHelpTopic("vtmcolumn_property_page");
    // add table definition
    LWLabel tableDesc  =
      new LWLabel(VtmMessage.getMessage("6010"));

    EwtComponent tableDescPanel = new EwtComponent();
    tableDescPanel.setBorderPainter(new FixedBorderPainter(5, 0, 5, 0));
    tableDescPanel.setLayout(new BorderLayout());
    tableDescPanel.add(BorderLayout.CENTER, tableDesc );

    m_setKeyButton = new PushButton(VtmMessage.getMessage("6028"));
    // Set key, remove and modify start disabled and follow the row selection; add is never
    // disabled.
    m_setKeyButton.setEnabled( false );
    m_removeButton = new PushButton(VtmMessage.getMessage("6007"));
    m_removeButton.setEnabled( false );
    m_modifyButton = new PushButton(VtmMessage.getMessage("6013"));
    m_modifyButton.setEnabled( false );
    m_addButton = new PushButton(VtmMessage.getMessage("6011"));

    // add table to UI
    EwtComponent tablePanel = new EwtComponent();
    tablePanel.setLayout(new BorderLayout());
    tablePanel.add(BorderLayout.NORTH, tableDescPanel);

    m_table = createTable();
    m_table.setColumnWidth(0, 130);
    m_table.setColumnWidth(1, 300);
    Grid tableGrid = m_table.getGrid();
    tableDesc.setLabelFor(tableGrid);
    // Several rows can be selected at once, which is what lets remove delete more than one column.
    tableGrid.setGridSelection(new MultipleRowSelection());
    m_tableScrollBox = new TableScrollBox((Component) m_table, 0, 0);
    tablePanel.add(BorderLayout.CENTER, m_tableScrollBox );

    panel.add(BorderLayout.CENTER, tablePanel);

    // add buttons at the bottom
    VtdButtonPanel buttonPanel = new VtdButtonPanel();
    buttonPanel.addButton(m_setKeyButton);
    buttonPanel.addButton(m_removeButton);
    buttonPanel.addButton(m_modifyButton);
    buttonPanel.addButton(m_addButton);
    panel.add(BorderLayout.SOUTH, buttonPanel);

    // register for actions
    m_setKeyButton.addActionListener(this);
    m_removeButton.addActionListener(this);
    m_modifyButton.addActionListener(this);
    m_addButton.addActionListener(this);
    // Row selection events decide which of the per-row buttons are enabled.
    m_table.addRowSelectListener(this);

    return( panelPage );
  }

  /**
   * Needs to be called before any evaluation or row removal, since setChartReady enables and
   * disables these two buttons.
   */
  public void setLaunchAndRecordButtons( PushButton launchButton,
                                         PushButton recordButton)
  {
    m_launchButton = launchButton;
    m_recordButton = recordButton;
  }

  /**
   * Creates the two-column data source the table shows, kept in m_dataSource for all later row
   * changes; column 0 holds the VtdScriptResource itself, drawn with an image and text painter,
   * and column 1 its description.
   */
  public VtmSpreadTable createTable()
  {
    String[] columnLabels = new String[NUM_COLUMNS];
      columnLabels[DATA_ITEM_LABEL] = VtmMessage.getMessage( "6027" );
      columnLabels[DATA_ITEM_DESCR] = VtmMessage.getMessage( "6026" );

    Vector values = new Vector();
    Vector keys = new Vector();
    m_dataSource = new VtdObjDataSource(values, keys, NUM_COLUMNS, true, false);
    VtmSpreadTable tab = new VtmSpreadTable(m_dataSource, columnLabels, m_appContext);
    tab.getGrid().setColumnPainter(DATA_ITEM_LABEL, new VtdGridImageTextPainter(null) );

    return( tab );
  }

  /**
   * Gets the resources for the script
   */
  public void setAllScriptResources() throws VdbLostConnectionException,
    VdbSQLException, VdbTransactionException, VtdException {

    // Loads a stored chart: evaluating the script without saving rebuilds m_scriptResourcesAll,
    // which the stored columns index into, then the table is rebuilt from the column rows saved
    // under m_chartRefId. The row saved as key becomes the key; with none, the first row is
    // offered as key, which saves the chart. Any failure is rethrown as VtdException with error 3.
    Vtd.TRACE("VtmUDSParamsPanel.setAllScriptResources");

    evaluateScriptStatement(false);

    VdbAutoCommitSession metadata = null;
    VdbResultSet rs = null;
    VdbStatement vstmt = null;

    try {
      metadata = VtdSession.getReposAutoSession();
      if(metadata == null){
        return;
      }

      vstmt = metadata.createStatement(s_selChartColumns);
      vstmt.clearParameters();
      vstmt.bindParameter(m_chartRefId);
      rs = metadata.executeQuery(vstmt);
      Vector values = null;
      // Rows left by the evaluation are replaced with the stored columns.
      m_dataSource.removeRows(0, m_dataSource.getRowCount());
      m_scriptResourcesForChart = new Vector();
      int id = 0;

      int COLUMN_LABEL = rs.findColumn("COLUMN_LABEL");
      int KEY_COLUMN = rs.findColumn("KEY_COLUMN");
      int FUNCTION1 = rs.findColumn("FUNCTION1");
      int COLUMN1 = rs.findColumn("COLUMN1");
      int FUNCTION2 = rs.findColumn("FUNCTION2");
      int COLUMN2 = rs.findColumn("COLUMN2");
      int OPERATION = rs.findColumn("OPERATION");

      while(rs.next()) {
        VtdScriptResource script = new VtdScriptResource();
        script.setId(id);
        script.setLabel(rs.getString(COLUMN_LABEL));
        // Only a stored value of 1 marks the key column.
        script.setKeyColumn(rs.getInt(KEY_COLUMN) == 1);

        VtdScriptResourceTerm term = new VtdScriptResourceTerm();
        term.setFunction(rs.getInt(FUNCTION1));
        term.setColumnId(rs.getInt(COLUMN1));
        term.setOperator(0);
        // COLUMN1 is a position in m_scriptResourcesAll, so the stored source column has to exist
        // among the current script's results.
        term.setColumn(m_scriptResourcesAll[term.getColumnId()].getLabel());
        script.addResourceTerm(term);

        Vtd.TRACE("  * column = " + script.getLabel() + " " + script.isKeyColumn());

        int operator = rs.getInt(OPERATION);

        // Only an operation above zero adds a second term; the "-1" stored for single-term columns
        // fails this test.
        if (operator > 0) {
          VtdScriptResourceTerm term1 = new VtdScriptResourceTerm();
          term1.setFunction(rs.getInt(FUNCTION2));
          term1.setColumnId(rs.getInt(COLUMN2));
          term1.setOperator(operator);
          term1.setColumn(
            m_scriptResourcesAll[term1.getColumnId()].getLabel());
          script.addResourceTerm(term1);
        }

        m_scriptResourcesForChart.addElement(script);
        Boolean key = Boolean.FALSE;
        if (script.isKeyColumn()) {
          key =  Boolean.TRUE;
          // If several rows are flagged as key, the last one read wins.
          m_keyColumnIndex = id;
        }
        m_dataSource.addRows(id, 1);
        m_dataSource.setData(DATA_ITEM_LABEL, id, script);
        m_dataSource.setData(DATA_ITEM_DESCR, id, script.getResourceDesc());
        id++;
      }

      vstmt.close();

      if (m_scriptResourcesForChart.isEmpty()) {
        setChartReady(false);
      } else {
        // With no stored key row, the first column is offered as key.
        if(m_keyColumnIndex == -1){
          setKeyColumn(0);
        }
      }
    } catch ( VdbLostConnectionException ex) {
      throw new VtdException(
        new VtdError( 3, ex.reason), true);
    } catch ( VdbSQLException ex) {
      throw new VtdException(
        new VtdError( 3, ex.reason), true);
    } catch ( Throwable ex) {
      throw new VtdException(
        new VtdError(3, ex.toString()), true);
    } finally {
      if (vstmt != null) vstmt.close();
    }
  }

  /**
   * Load the resources as a list for table
   */
  public void setScriptResources() {
    // Same load as setAllScriptResources, with every failure shown in an error box instead of
    // thrown.
    String title = null;
    try {
      setAllScriptResources();
    } catch (VdbSQLException ex) {
      VtdUtil.displayErrorBox(ex, ex.reason);
    } catch (VdbLostConnectionException ex) {
      VtdUtil.displayErrorBox(ex, ex.reason);
    } catch (Throwable ex) {
      VtdUtil.displayErrorBox(ex, title);
    }
  }


  /**
   * Returns the panel's own list object, so a caller sees later changes to it.
   */
  public Vector getScriptResources() {
    return m_scriptResourcesForChart;
  }

  public void setChartLabel(String label) {
    m_chartName.setText(label);
  }

  public String getChartLabel() {
    return m_chartName.getText();
  }

  public VtdCartridge getVtdCartridge() {
    return (m_vtdCart);
  }

  public void setChartSQL(String label) {
    m_scriptText.setText(label);
  }

  public String getChartSQL() {
    return m_scriptText.getText();
  }

  public String getScriptTabLabel() {
    return (VtmMessage.getMessage("6001", new Object[] {
                                  m_vtdCart.getScriptAcronym()} ));
  }

  /**
   * Sets the REF_ID used by later saves and loads; -1 makes the next save insert a new chart.
   */
  public void setChartRefID( long refId ) {
    m_chartRefId = refId;
  }

  public long getChartRefID () {
    return( m_chartRefId );
  }

  public void rowSelecting(TableEvent e) {}

  public void rowDeselecting(TableEvent e) {}

  /**
   * Re-enables buttons from the remaining selection: remove with any row, modify and set key with
   * exactly one; no selection disables all three.
   */
  public void rowDeselected(TableEvent e) {
    int[] selection = m_table.getGrid().getGridSelection().getSelectedRows();
    if (selection != null) {
      m_removeButton.setEnabled(selection.length > 0);
      m_modifyButton.setEnabled(selection.length == 1);
      m_setKeyButton.setEnabled(selection.length == 1);
    } else {
      m_removeButton.setEnabled(false);
      m_modifyButton.setEnabled(false);
      m_setKeyButton.setEnabled(false);
    }
  }

  /**
   * Remove is enabled only while at least one row stays unselected, so selecting every row does
   * not enable it; modify and set key need exactly one row.
   */
  public void rowSelected(TableEvent e) {
    int[] selection = m_table.getGrid().getGridSelection().getSelectedRows();
    m_removeButton.setEnabled(selection.length > 0 &&
                         selection.length < m_table.getGrid().getRowCount());
    m_modifyButton.setEnabled(selection.length == 1);
    m_setKeyButton.setEnabled(selection.length == 1);
  }

  //updates whether or not the chart is ready to launch/record
  private void setChartReady(boolean ready) {
    m_launchButton.setEnabled(ready);
    m_recordButton.setEnabled(ready);

    // The main panel keeps its own ready flag in step with the two buttons.
    VtmWinMan.getMainPanel().setUDSChartReady(ready);
  }

  /**
   * Makes the row at index the key column and saves. Only a plain column can be key: one term with
   * function 0 and operator 0; anything else shows an error and leaves the key unchanged. Choosing
   * the current key does nothing.
   */
  public void setKeyColumn(int index) {
    if (m_keyColumnIndex == index) {
      return;
    }

    // check if key column is allowed
    VtdScriptResource resource = (VtdScriptResource) m_scriptResourcesForChart.elementAt(index);
    VtdScriptResourceTerm term = resource.getTerm(0);
    if (resource.getTermCount() > 1 ||
        term.getFunction() != 0 ||
        term.getOperator() != 0) {
       VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0096"));
       return;
    }

    // The old key's flag is cleared before the new one is set, so this path leaves one flagged
    // resource.
    if (m_keyColumnIndex >= 0) {
      ((VtdScriptResource)m_scriptResourcesForChart.elementAt(m_keyColumnIndex)).setKeyColumn(false);
    }
    if (index >= 0) {
      ((VtdScriptResource)m_scriptResourcesForChart.elementAt(index)).setKeyColumn(true);;
    }
    m_keyColumnIndex = index;
    try {
      updateRepository();
    } catch (Throwable e) {
      VtdUtil.displayErrorBox(e);
    }
  }

  /**
   * Entering the name field starts a fresh edit, so only changes made during this focus are
   * checked when it is lost.
   */
  public void focusGained(FocusEvent fe) {

    if(fe.getSource() == m_chartName) {
      m_chartNameChanged = false;
    }
  }

  /**
   * When the name field loses focus after an edit, checks the name as chartNameNotDuplicate does
   * but with an error box, resetting the name and returning if it is taken. Otherwise the selected
   * navigator node takes the field's text as its label, and an evaluated chart is saved so the new
   * name reaches the repository.
   */
  public void focusLost(FocusEvent fe) {
    if( !m_blockInUse ) {
      m_blockInUse = true;

      synchronized (this) {
        if(fe.getSource() == m_chartName) {
          // if the chart name has been changed, check that new name is unique
          if((m_chartNameChanged)) {
            String serviceName = m_vtdCart.getService().getLabel();

            if (((!chartNameUnique(m_chartName.getText(), m_vtdCart, m_chartRefId, serviceName))) ||
                (((VtmNavNodeUDSDisplay) m_navNode).chartAlreadyExists( m_chartName.getText()) &&
                (m_chartName.getText().compareTo(m_navNode.getLabel()) != 0))) {
              VtdUtil.displayErrorBox(this,
                                      VtmMessage.getMessage("6022",
                                   new Object[] { m_chartName.getText() }));

              m_chartName.setText( m_navNode.getLabel() );
              m_chartName.requestFocus();
              // The guard is released on this early return too, or later focus losses would be
              // skipped.
              m_blockInUse = false;
              return;
            }
          }
        }

        // The node label is set also when the name was not edited.
        DTreeItem item = ((VtdNavigatorTree)m_navNode.getTree()).getSelectedNode();
        if (item instanceof VtdTreeItem) {
          ((VtdTreeItem)item).setLabel(m_chartName.getText());
        }

        //Update the script name in the repository whenever it changes
        if (m_scriptEvaluated) {
          try {
            updateRepository();
          } catch (Throwable t) {
            VtdUtil.displayErrorBox( t );
          }
        }
      }
      m_blockInUse = false;
    }
  }

  /**
   * Moves the key to row key and repaints the old and new key rows so their display follows the
   * change.
   */
  private void handleSetKey(int key) {
    if (m_keyColumnIndex == key) {
      return;
    }
    int oldIndex = m_keyColumnIndex;
    setKeyColumn(key);
    m_table.getGrid().paintRow(oldIndex);
    m_table.getGrid().paintRow(key);
  }

  /**
   * Opens the column dialog over all result columns to build a new chart column and appends the
   * result to the list and table; a null result adds nothing. Cartridges with an SDK version below
   * 8160 get a message instead. After the dialog the chart is saved either way.
   */
  private void handleAdd() throws VtdException {

    if (m_vtdCart.getSDKVersion() < 8160) {
      m_appContext.MessageBox( VtdMsgStr.getMessage( "0113" ),
                        Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON );
      return;
    }

    VtmUDSDataDetailsDlg dialog = new VtmUDSDataDetailsDlg(m_appContext, (BufferedFrame)WindowUtils.parentFrame(this),
                                                      m_scriptResourcesAll, null);

    dialog.setVisible(true);
    VtdScriptResource script = dialog.getResource();
    if (script != null) {
      int selection = -1;
      m_scriptResourcesForChart.addElement(script);
      int nbrRows = m_dataSource.getRowCount();
      m_dataSource.addRows(m_dataSource.getRowCount(), 1);
      m_dataSource.setData(VtmUDSParamsPanel.DATA_ITEM_LABEL, nbrRows, script);
      m_dataSource.setData(VtmUDSParamsPanel.DATA_ITEM_DESCR, nbrRows, script.getResourceDesc());
    }

    updateRepository();
  }

  /**
   * Replaces the chart column at target with one edited in the column dialog and saves. Refused
   * with a message for an SDK version below 8160, when the chart has only one column, or when
   * target is the key column, which keeps the key column as it is.
   */
  private void handleModify(int target) throws VtdException {
    if (m_vtdCart.getSDKVersion() < 8160) {
      m_appContext.MessageBox( VtdMsgStr.getMessage( "0113" ),
                        Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON );
      return;
    }

    if (m_scriptResourcesForChart.size() == 1) {
      VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0097"));
      return;
    }

    if (target == m_keyColumnIndex) {
      VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0098"));
      return;
    }

    VtdScriptResource resource = (VtdScriptResource)m_scriptResourcesForChart.elementAt(target);

    VtmUDSDataDetailsDlg dialog = new VtmUDSDataDetailsDlg(m_appContext,
                                              (BufferedFrame)WindowUtils.parentFrame(this),
                                              m_scriptResourcesAll, resource);

    dialog.setVisible(true);
    VtdScriptResource script = dialog.getResource();
    if (script != null) {
      m_scriptResourcesForChart.setElementAt(script, target);
      m_dataSource.setData(DATA_ITEM_LABEL, target, script);
      m_dataSource.setData(DATA_ITEM_DESCR, target, script.getResourceDesc());
    }

    updateRepository();
  }

  /**
   * Removes the selected rows from the list and table, moves or clears the key index, renumbers
   * ids and saves; the chart is ready only if columns remain.
   */
  private void handleRemove(int[] targets) throws VtdException {
    VtdScriptResource resource;

    // Going from the end of the selection means, for ascending row numbers, that removing one row
    // does not shift those still to be removed.
    for (int i = targets.length -1; i >= 0; --i) {
      resource = (VtdScriptResource)m_scriptResourcesForChart.elementAt(targets[i]);
      // remove it
      m_scriptResourcesForChart.removeElementAt(targets[i]);
      m_dataSource.removeRows(targets[i], 1);
      // Removing the key leaves no key; removing a row above it moves it up, so with the key at
      // row 3, removing row 1 makes it row 2.
      if (targets[i] == m_keyColumnIndex) {
        m_keyColumnIndex = -1;
         m_dataSource.removeKeyColumn();
      } else if (targets[i] < m_keyColumnIndex) {
        --m_keyColumnIndex;
      }
    }

    // Update ids
    for (int i = 0; i < m_scriptResourcesForChart.size(); i++) {
      ((VtdScriptResource)m_scriptResourcesForChart.elementAt(i)).setId(i);
    }

    // The selection is gone, so the per-row buttons are disabled.
    m_removeButton.setEnabled(false);
    m_modifyButton.setEnabled(false);
    m_setKeyButton.setEnabled(false);
    updateRepository();
    setChartReady(!m_scriptResourcesForChart.isEmpty());
  }
}

/*
 * Shows a replication master group's pending admin requests in a sortable table and lets the user
 * apply them, purge selected or all of them, execute DDL, refresh the list or open one request's
 * details. init() builds a dialog, then onCreatePage() creates the controls and table, and
 * initializePage() loads the group and fills the rows. Apply and purge run through a StatusDialog
 * that is handed this page and one of the int work types, which execute() switches on. Every apply
 * and purge handler ends by calling refreshAdminRequests(), which reloads the data source and
 * resets button enablement. Closing by button or window both go through onWindowClosed().
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxDateStringComparator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  The page for viewing, applying and purging admin requests of a master group.
 */
public class VtolAdminRequestPage extends VtolRMPropertyPage
 implements ActionListener, GridRowSelectListener, TableResizeListener, WorkExecutioner, MouseListener
{
  /**
   * Work-type codes passed to StatusDialog and matched in execute(); APPLY_ADMIN_REQUESTS,
   * PURGE_SELECTED and PURGE_ALL each have a case there.
   */
  public static final int APPLY_ADMIN_REQUESTS = 0;
  public static final int GENERATE_SUPPORT = 1;
  public static final int PURGE_SELECTED = 2;
  public static final int PURGE_ALL = 3;

  private LWButton _applyBtn;
  private LWButton _purgeBtn;
  private LWButton _purgeSelectedBtn;
  private LWButton _exeDDLBtn;
  private LWButton _refreshBtn;
  private LWButton _detailsBtn;
  /**
   * Its state is passed to applyAdminRequests; it is enabled only when rows exist and this is the
   * master definition site, and is unchecked whenever enableControls(false) runs.
   */
  private LWCheckbox _allSitesCB;

  private EwtContainer _adminPanel = null;
  private EwtContainer _applyPanel = null;
  private EwtContainer _purgePanel = null;
  private EwtContainer _applicationPanel = null;
  private EwtContainer _appExePanel = null;
  private VtxButtonPanel _buttonPanel;
  private VtxButtonPanel _bottomPanel;
  private HelpButton _helpButton;

  private PushButton _closeButton;

  /**
   * Row indexes from this table's grid selection are used directly as row numbers in
   * _admReqDataSource.
   */
  private SpreadTable _admReqList;

  protected MultipleItemSelection _admReqRowHeaderSelection;
  /**
   * Assigned inside createAdminRequestTable(), so it is null until onCreatePage() has run.
   */
  private VtolAdminRequestDataSource _admReqDataSource;
  private ArrayOneDDataSource _admReqColumnHeaderDS;
  /**
   * Created in init() and disposed in onWindowClosed(); the Closer listener keeps a reference back
   * to this page for that.
   */
  BufferedDialog _dialog;
  BufferedFrame  _parentFrame;

  private String _applyTxt;
  private String _allSitesTxt;
  private String _RepSupportTxt;
  private String _AdminReqTxt;
  private String _suspendTxt;
  private String _purgeTxt;
  private String _exeDDLTxt;
  private String _numReqsTxt;
  private String _refreshTxt;
  private String _detailsTxt;

  private boolean _bDB80OrAbove = false;
  /**
   * Read from the master group in initializePage(); loadAdminRequests() uses it to gate the
   * all-sites checkbox.
   */
  private boolean _isMasterDef;
  private boolean _bRepSuspended;

  private VbolMasterGroup obj ;
  private VtolMasterGroupGenPage m_parent;
  /**
   * Stays null with the three-argument constructor, in which case the date column gets no
   * session-format comparator.
   */
  private VdbIDLSession  m_session = null;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
  private static MessageBundle msgBundle2 = MessageBundle.getMessageBundle("Vtl");

  /**
   * Title comes from message 9300; no session is stored, so date sorting falls back to the table's
   * default comparator.
   */
  public VtolAdminRequestPage(VbolMasterGroup o, BufferedFrame parent, VtolMasterGroupGenPage p )
  {
    super(MessageBundle.getMessageBundle("Vtol").getMessage("9300",false),o);
    obj = o;
    m_parent = p;
    _parentFrame = parent;

  }

  /**
   * The session is only read later in createAdminRequestTable(), to obtain the NLS timestamp
   * format for column 6.
   */
  public VtolAdminRequestPage(VbolMasterGroup o, BufferedFrame parent, VtolMasterGroupGenPage p , VdbIDLSession s)
  {
     super(MessageBundle.getMessageBundle("Vtol").getMessage("9300",false),o);
     obj = o;
     m_parent = p;
     _parentFrame = parent;
    m_session = s;
  }

  /**
   * Order matters: onCreatePage() must build the data source and buttons before initializePage()
   * loads rows and sets their enablement, and the page is added to the dialog before sizing,
   * centering on the parent frame and showing it.
   */
  public void init()
  {
       _dialog = new BufferedDialog(_parentFrame, msgBundle.getMessage("9308",false),false);

       _dialog.addWindowListener(new Closer(this));
       _dialog.setHelpBook("master");
       _dialog.setHelpTopic("VtolAdminRequestPage");
       onCreatePage();

       createButtonPanel();

       EwtContainer c = new EwtContainer();
       c.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

       c.setLayout(new BorderLayout());
       c.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
       c.add("Center", this);
       c.add("South", _bottomPanel);
       _dialog.add(c);

       initializePage();

       _dialog.setSize(460, 500);
       WindowUtils.centerWindow(_dialog,_parentFrame);

       _dialog.setVisible(true);
       _dialog.toFront();


  }

  /**
   * Keeps obj as the master-group view of whatever object the base page now holds, so later calls
   * like getAdminRequests() use the new object.
   */
  public void setObject(VboObject o)
  {
    super.setObject(o);
    obj = VbolMasterGroupHelper.narrow(o);
  }


  /**
   * Close is the only push button; it is default, and its action goes to actionPerformed, which
   * calls onWindowClosed().
   */
  private void createButtonPanel()
  {
    _bottomPanel = new VtxButtonPanel();
    _bottomPanel.setShowSeparator(false);
    _closeButton = _bottomPanel.add(MessageBundle.getMessageBundle("Vtol").getMessage("9410",false));
    _closeButton.setLeftmost(true);
    _closeButton.setDefault(true);
    _closeButton.setRightmost(true);
    _helpButton = new HelpButton();
    _bottomPanel.add(_helpButton);
    _closeButton.addActionListener(this);
  }

  /**
   * LoadTranslatedStrings() must run before the LWButtons and checkbox are constructed, because
   * they read the label fields it fills; createAdminRequestTable() also creates _admReqDataSource
   * as a side effect.
   */
  protected void onCreatePage()
  {
    _bDB80OrAbove = isOracleVersion("8.0");
    obj.isCreating();

    LoadTranslatedStrings();

    _admReqList = createAdminRequestTable();

    _applyBtn = new LWButton(_applyTxt);
    _purgeBtn = new LWButton(MessageBundle.getMessageBundle("Vtol").getMessage("9309",false));
    _purgeSelectedBtn = new LWButton(MessageBundle.getMessageBundle("Vtol").getMessage("9311",false));
    _exeDDLBtn  = new LWButton(_exeDDLTxt);
    _refreshBtn = new LWButton(_refreshTxt);
    _detailsBtn = new LWButton(_detailsTxt);
    _allSitesCB = new LWCheckbox(_allSitesTxt);

    _adminPanel = new EwtContainer();
    _applicationPanel = new EwtContainer();
    _applyPanel = new EwtContainer();
    _purgePanel = new EwtContainer();
    _appExePanel = new EwtContainer();


    _buttonPanel = new VtxButtonPanel();
    _buttonPanel.setShowSeparator(false);

    _applyBtn.addActionListener(this);
    _purgeBtn.addActionListener(this);
    _purgeSelectedBtn.addActionListener(this);
    _exeDDLBtn.addActionListener(this);
    _refreshBtn.addActionListener(this);
    _detailsBtn.addActionListener(this);

    // Layouts
    _adminPanel.setLayout(new GridBagLayout());
    _applyPanel.setLayout(new GridBagLayout());
    _purgePanel.setLayout(new GridBagLayout());
    _applicationPanel.setLayout(new GridBagLayout());
    _appExePanel.setLayout( new GridBagLayout() );
    setLayout(new GridBagLayout());
    setBackground(UIManager.getColor(LookAndFeel.CONTROL));

    // Set button panel layout.
    _buttonPanel.add(_purgeBtn);
    _buttonPanel.add(_purgeSelectedBtn);

    // Apply panel layout.
    _addComponent(_applyPanel, _applyBtn,       17, 2, 1, 1, 0, 0, new Insets(5, 5, 5, 5),    0, 0, 1, 0);
    _addComponent(_applyPanel, _allSitesCB,     17, 2, 1, 1, 1, 0, new Insets(5, 5, 5, 5),    0, 0, 1, 0);
    BorderPainter bp = UIManager.createGroupBoxPainter(MessageBundle.getMessageBundle("Vtol").getMessage("9315",false));
    _applyPanel.setBorderPainter(bp);

    // Purge panel layout.
    _addComponent(_purgePanel, _buttonPanel,    10, 0, 1, 1, 0, 0, new Insets(0, 0, 0, 0),    0, 0, 1, 0);
    bp = UIManager.createGroupBoxPainter(MessageBundle.getMessageBundle("Vtol").getMessage("9310",false));
    _purgePanel.setBorderPainter(bp);

    // The Admin panel layout.
    _addComponent(_adminPanel,  new ScrollBox(_admReqList, 0, 0), 17, 1, 10, 10, 0, 0, new Insets(5, 5, 5, 5),    0, 0, 1, 1);
    _addComponent(_adminPanel,  _applyPanel,   12, 0, 1,  2, 0, 10, new Insets(0, 5, 5, 5), 0, 0, 1, 0);
    _addComponent(_adminPanel,  _purgePanel,   12, 0, 1,  2, 2, 10, new Insets(0, 5, 5, 5), 0, 0, 0, 0);
    _addComponent(_adminPanel,  _detailsBtn,   12, 0, 1,  1, 4, 10, new Insets(20,5, 5, 5), 0, 0, 0, 0);
    _addComponent(_adminPanel,  _refreshBtn,   12, 0, 1,  1, 5, 10, new Insets(20,5, 5, 5), 0, 0, 0, 0);

    bp = UIManager.createGroupBoxPainter(_AdminReqTxt);
    _adminPanel.setBorderPainter(bp);

    _addComponent( _appExePanel, _adminPanel, GridBagConstraints.WEST, GridBagConstraints.BOTH,4,
       4,  0,  0,  new Insets( 0, 0, 0, 0 ),  0,0, 1, .5 );

    _addComponent( _appExePanel, _exeDDLBtn,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE,  1,
        1, 3,  4, new Insets( 5, 0, 0, 0 ), 0, 0, 1.0, 0 );

    _addComponent(this, _appExePanel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
       4,  2,  0,  0,  new Insets( 0, 5, 5, 5 ),  0,0, 1, 1 );

  }


  /**
   * The master group is initialised at levels 1, 4 and 2 before getIsMasterDef() is read; an init
   * failure is only traced, leaving the table empty, while insufficient init shows message 2003.
   */
  protected void initializePage()
  {
    try
    {
      obj.init(1);
      obj.init(4);
      obj.init(2);

      _isMasterDef = obj.getIsMasterDef();
      isOracleVersion("8.0");
      enableControls(_isMasterDef);
      refreshAdminRequests();
    }
    catch (VboInitFailureException vife)
    {
      VxxtTRACE.out("Exception: VtolAdminRequestPage.initializePage: " + vife.getMessage());
    }
    catch(VboInsufficientInitException ve)
    {
       VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003", false));
    }
  }

  /**
   * Reloads the request list every time the page becomes active, with a status message shown
   * during the reload and cleared afterwards.
   */
  protected void onSetActive()
  {
    showStatusMsg(msgBundle2.getMessage("3081",false));
    super.onSetActive();
    refreshAdminRequests();
    showReady();
  }


  /**
   * On a SQL or lost-connection error the message is shown and loadAdminRequests() is never
   * reached, so the table keeps its previous rows and button states.
   */
  private void refreshAdminRequests()
  {

    try
    {
       loadAdminRequests(obj.getAdminRequests());
    }
    catch (VdbSQLException e)
    {
       VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
    }
    catch (VdbLostConnectionException lce)
    {
       VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lce.reason);
    }
  }

  /**
   * Clears all rows, then appends the requests in array order; an empty array leaves the table
   * empty and disables every button set here.
   */
  private void loadAdminRequests(VbolAdminRequest requests[])
  {
    _admReqDataSource.removeAllRows();

    for (int i = 0; i < requests.length; i++)
    {
      _admReqDataSource.addObject(requests[i]);
    }

    // Example: three rows on the master definition site enable Purge, Apply and the all-sites box,
    // while Purge Selected and Details stay disabled until rowSelected() sees a selection.
    boolean bHasRows = (_admReqDataSource.getRowCount() > 0);
    _purgeBtn.setEnabled(bHasRows);
    _purgeSelectedBtn.setEnabled(false);
    _detailsBtn.setEnabled(false);
    _applyBtn.setEnabled(bHasRows);
    _allSitesCB.setEnabled(bHasRows && _isMasterDef);
  }


  /**
   * Initialises level 4 before applying; the refresh at the end runs even after an error so the
   * table shows whatever requests remain.
   */
  private void onApplyAdminRequests()
  {
    try
    {
      obj.init(4);
      obj.applyAdminRequests(_allSitesCB.getState());
    }
    catch(VboInitFailureException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
    catch (VdbSQLException sqle)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), sqle.reason, sqle.sqlStmt);
    }
    catch (VdbLostConnectionException lce)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lce.reason);
    }
    refreshAdminRequests();
  }

  /**
   * The selection is read when the StatusDialog executes, not when the button was pressed; each
   * request's ID is shown in the status text and it is purged by ID and source.
   */
  private void onPurgeSelected(StatusDialog st)
  {
    int[] selectedRows = _admReqList.getGrid().getGridSelection().getSelectedRows();
    if (selectedRows == null || selectedRows.length == 0)
      return;

    Object[] args = new Object[1];
    VbolAdminRequest req;

    // An exception stops the loop, so requests earlier in the selection stay purged and later ones
    // are skipped; the refresh below runs either way.
    try
    {
      for (int i = 0; i < selectedRows.length; i++)
      {
        req = _admReqDataSource.getObjectAtRow( selectedRows[i] );
        args[0] = (new Integer(req.requestID)).toString();
        st.setText(MessageBundle.getMessageBundle("Vtol").getMessage("9312",false, args));
        obj.purgeMasterLog(req.requestID, req.requestSource);
      }
    }
    catch (VdbSQLException sqle)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), sqle.reason, sqle.sqlStmt);
    }
    catch (VdbLostConnectionException lce)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lce.reason);
    }
    refreshAdminRequests();
  }

  /**
   * Initialises level 4, then purges every entry of the master log for the group, refreshing the
   * list whatever the outcome.
   */
  private void onPurgeMasterLog()
  {
    try
    {
      obj.init(4);
      obj.purgeAllMasterLog();
    }
    catch(VboInitFailureException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
    catch (VdbSQLException sqle)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), sqle.reason, sqle.sqlStmt);
    }
    catch (VdbLostConnectionException lce)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lce.reason);
    }
    refreshAdminRequests();
  }

  /**
   * Returns true only when objects, sites and definition site are all unchanged and at least one
   * replicated object is a table; every exception path shows an error and returns false.
   */
  private boolean isOKToGenerate()
  {
    try
    {
      obj.init(4);

      // Test for a change to the objects, sites or definition site. If so,
      // tell the user and abort the current operation.
      if (obj.objectsChanged()         ||
          obj.sitesChanged()           ||
          obj.hasMasterDefSiteChanged())
      {
        showUserMessage(msgBundle.getMessage("3005", false), 2);
        return false;
      }

      // Check that at least one replicated object is a table
      boolean bFoundTable = false;
      // Example: objects of types INDEX then TABLE set the flag at i = 1 and stop; an empty array
      // leaves it false, so the method returns false without any message.
      VbolRepObject robjs[] = obj.getRepObjects();
      for (int i = 0; i < robjs.length; i++)
      {
        if (robjs[i].type == RepObjType.TABLE)
        {
          bFoundTable = true;
          break;
        }
      }
      if ( ! bFoundTable)
      {
        return false;
      }
    }
    catch(VboInitFailureException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
      return false;
    }
    catch(VboInsufficientInitException ve)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
           msgBundle.getMessage("2003", false));
      return false;
    }
    catch (VdbSQLException sqle)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), sqle.reason, sqle.sqlStmt);
      return false;
    }
    catch (VdbLostConnectionException lce)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lce.reason);
      return false;
    }
    return true; // OK to generate support
  }



  /**
   * Returns true when the group is creating or replication is already inactive (no question is
   * asked), or when the user confirms and replication is set inactive; a declined prompt or SQL
   * error returns false.
   */
  private boolean isRepSuspended()
  {
    boolean bIsSuspended = true; // assume success
    try
    {
      showStatusMsg(msgBundle.getMessage("9088", false));
      if ( ! obj.isCreating() && obj.getIsReplicationActive())
      {
        int iCnfrmYesNo = showUserQuestion(
               MessageBundle.getMessageBundle("Vtol").getMessage("9314",false),
               MessageBundle.getMessageBundle("Vtol").getMessage("9551",false), 0);
         // A response of 1 counts as yes here, the same convention actionPerformed() uses for its
         // purge confirmations.
         if (iCnfrmYesNo == 1)
         {
          // Set replication active flag to false.
          showStatusMsg(msgBundle.getMessage("9029", false));
          obj.setReplicationActive(false);
         }
         else
         {
           bIsSuspended = false;
         }
      }
    }
    catch (VboInsufficientInitException ve)
    {
       VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003", false));
    }
    catch (VdbSQLException e)
    {
      bIsSuspended = false;
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
    }
    catch (VdbLostConnectionException lce)
    {
      // Insufficient-init and lost-connection errors are reported but leave the result true.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lce.reason);
    }
    showReady();  // Remove Status.
    return bIsSuspended;
  }


 /**
  * Unchecking on non-master sites keeps a stale all-sites state from reaching applyAdminRequests.
  */
 private void enableControls(boolean master)
  {
    _allSitesCB.setEnabled(master);
    _exeDDLBtn.setEnabled(master);
    if (!master)
      _allSitesCB.setState(false);
  }


// -------------------------------------
//      Event handler functions
// -------------------------------------

  private void onExecuteDDL()
  {
     // Execute DDL.
    VtolExeDDLDialog ddlDlg = new VtolExeDDLDialog(VtxWindowsUtil.getFrame(this),obj, getImageLoader());
    int ddlRetVal = ddlDlg.doModal();
    if (ddlRetVal == 0)
    {
      refreshAdminRequests();
    }
  }

  /**
   * Labels come from the Vtol bundle; the Execute DDL label gets "..." because it opens a dialog,
   * and the request-count label gets a trailing colon.
   */
  private void  LoadTranslatedStrings()
  {
    _suspendTxt = msgBundle.getMessage("9302",false);
    _applyTxt = msgBundle.getMessage("9304",false);
    _allSitesTxt =  msgBundle.getMessage("9306", false);
    _RepSupportTxt =  msgBundle.getMessage("9307", false);
    _AdminReqTxt = msgBundle.getMessage("9308", false);
    _purgeTxt = msgBundle.getMessage("9310",false);
    _exeDDLTxt = msgBundle.getMessage("3650", false) + "...";
    _numReqsTxt = msgBundle.getMessage("3600", false)+":";
    _refreshTxt = msgBundle.getMessage("3301", false);
    _detailsTxt = msgBundle.getMessage("5010", false);
  }

  /**
   * Column headers come from the data source itself, so header and data columns stay aligned.
   */
  protected VtolSortableTable createAdminRequestTable()
  {
    // Create the admin requests table.
    _admReqDataSource = new VtolAdminRequestDataSource(getImageLoader());

    String[] adminReqHeaderStrings = _admReqDataSource.getColumnHeaderStrings();
    _admReqColumnHeaderDS = new ArrayOneDDataSource(adminReqHeaderStrings);

    VtolSortableTable requestTable = new VtolSortableTable(_admReqDataSource, _admReqColumnHeaderDS,null);
    OracleDateFormat oracleDateFormat = null;
    try
    {
      // A bad timestamp format only prints a stack trace; oracleDateFormat stays null and column 6
      // keeps default sorting.
      if(m_session != null )
      {
        oracleDateFormat = new OracleDateFormat(m_session.getNLSTimestampFormat());
      }
    }
    catch(BadOracleDateFormatException df)
    {
        df.printStackTrace();
    }
    // Sort column 6 as dates only when the session format is known.
    if(oracleDateFormat != null )
       _admReqDataSource.setColumnComparator(6,new VxxDateStringComparator(oracleDateFormat));

    Grid grid = requestTable.getGrid();
    // Grid selection
    grid.setGridSelection(new MultipleRowSelection());

    // Add a row selection listener
    grid.addRowSelectListener(this);
    // The mouse listener serves double-click in mouseClicked(), which opens details for the first
    // selected row.
    grid.addMouseListener(this);

    grid.setDefaultPainter(new TruncatingTextPainter());
    grid.setPreferredColumnsOnScreen(1);
    grid.setPreferredRowsOnScreen(1);
    grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

    // Set the horizontal justification of the image column.
    ComplexAppearanceManager am = new ComplexAppearanceManager();
    grid.setAppearanceManager(am);
    Appearance a = am.getColumnAppearance(0);
    a.setHorizontalJustify(3);
    am.setColumnAppearance(0, a);

    // Set column widths.
    requestTable.setColumnWidth(0, 25);  // Image column width
    requestTable.addResizeListener(this);

    // Columns 7 and 8 stay in the data source but are hidden from view.
    requestTable.setColumnVisible(7, false);
    requestTable.setColumnVisible(8, false);
    VtxSTableUtil.enableAutoResize(requestTable);

    return requestTable;
  }

  /**
   * With several rows selected only the first selected index is used; nothing happens when the
   * selection is empty.
   */
  private void onDetails()
  {
    int[] selectedRows = _admReqList.getGrid().getGridSelection().getSelectedRows();
    if (selectedRows == null || selectedRows.length == 0)
    {
      return;
    }

    // Show details of the first selected request.
    VbolAdminRequest admReq = _admReqDataSource.getObjectAtRow( selectedRows[0] );

    VtolAdminRequestDetailsPage details = new VtolAdminRequestDetailsPage(admReq,_parentFrame);
    details.init();
  }

// -------------------------------------
//      Event handler functions
// -------------------------------------

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == _applyBtn)
    {
       StatusDialog st = new StatusDialog(VtxWindowsUtil.getFrame(this),this,getImageLoader(),VtolAdminRequestPage.APPLY_ADMIN_REQUESTS);
      st.doModal();
    }
    else if (e.getSource() == _purgeBtn)
    {
       int response = showUserQuestion(msgBundle.getMessage("3750", false), "", 1);
      if(response == 1)
      {
        StatusDialog st = new StatusDialog(VtxWindowsUtil.getFrame(this),this, getImageLoader(),VtolAdminRequestPage.PURGE_ALL);
        st.doModal();
      }
    }
    else if (e.getSource() == _purgeSelectedBtn)
    {
      int[] selectedRows = _admReqList.getGrid().getGridSelection().getSelectedRows();
      if (selectedRows == null || selectedRows.length == 0)
        return;
      int response = showUserQuestion(msgBundle.getMessage("9313", false), "", 1);
      if(response == 1)
      {
        StatusDialog st = new StatusDialog(VtxWindowsUtil.getFrame(this),this,getImageLoader(),VtolAdminRequestPage.PURGE_SELECTED);
        st.doModal();
      }
    }
    else if (e.getSource() == _exeDDLBtn)
    {
      onExecuteDDL();
    }
    else if (e.getSource() == _closeButton)
    {
      onWindowClosed();
    }
    else if (e.getSource() == _refreshBtn)
    {
      refreshAdminRequests();
    }
    else if (e.getSource() == _detailsBtn)
    {
      onDetails();
    }
  }

  public void rowSelecting(GridEvent e)
  {
  }

  /**
   * Enablement is recomputed from the whole selection, so selecting several rows keeps Purge
   * Selected and Details enabled.
   */
  public void rowSelected(GridEvent e)
  {
    if (e.getSource() == _admReqList.getGrid())
    {
      int[] selectedRows = _admReqList.getGrid().getGridSelection().getSelectedRows();
      _purgeSelectedBtn.setEnabled(selectedRows.length > 0);
      _detailsBtn.setEnabled(selectedRows.length > 0);
    }
  }

  public void rowDeselecting(GridEvent e)
  {
  }

  /**
   * Unlike rowSelected(), this handles a null selection array by disabling both buttons.
   */
  public void rowDeselected(GridEvent e)
  {
    if (e.getSource() == _admReqList.getGrid())
    {
      int[] selectedRows = _admReqList.getGrid().getGridSelection().getSelectedRows();
      if (selectedRows != null) {
         _purgeSelectedBtn.setEnabled(selectedRows.length > 0);
        _detailsBtn.setEnabled(selectedRows.length > 0);
      } else {
        _purgeSelectedBtn.setEnabled(false);
        _detailsBtn.setEnabled(false);
      }
    }
  }

  /**
   * Only column 0 of the request table is protected; other columns and tables resize normally.
   */
  public void columnResizing(TableEvent e) {
    if (e.getSource() == _admReqList) {
      if (e.getColumn() == 0) {
        if (e instanceof Cancelable) {
          ((Cancelable)e).cancel();
        }
      }
    }
  }

  public void columnResized(TableEvent e) {
  }

  public void rowResizing(TableEvent e) {
  }

  public void rowResized(TableEvent e) {
  }

  /**
   * PURGE_SELECTED sets its own status text per request inside onPurgeSelected(), while the other
   * cases set one message before starting.
   */
  public void execute(WorkExecutionEvent executeEvent)
  {
    StatusDialog st = executeEvent.getStatusDialog();
    switch(executeEvent.getType())
    {
        case APPLY_ADMIN_REQUESTS:
          st.setText(msgBundle2.getMessage("3082", false));
          onApplyAdminRequests();
        break;

        case PURGE_SELECTED:
          onPurgeSelected(st);
        break;

        case PURGE_ALL:
          st.setText(msgBundle.getMessage("3601", false));
          onPurgeMasterLog();
        break;
    }
  }




  /**
   * Refreshes the parent page's status before disposing the dialog, so the parent reflects any
   * requests applied or purged here.
   */
  void onWindowClosed()
  {

    m_parent.refreshStatus();
    _dialog.dispose();
  }

  /**
   * A static nested listener with an explicit page reference, routing the window-close button to
   * the same path as the Close button.
   */
  private static class Closer extends WindowAdapter
  {
    private final VtolAdminRequestPage page;

    private Closer(VtolAdminRequestPage p)
    {
      page = p;
    }

    public void windowClosing(WindowEvent we)
    {
      page.onWindowClosed();
    }
  }

  /**
   * Only a double click acts; a single click is left to the grid's own row selection.
   */
  public void mouseClicked(MouseEvent e)
  {
    if (e.getClickCount() == 2)
    {
      onDetails();
    }
  }
  public void mousePressed(MouseEvent e)
  {
  }
  public void mouseReleased(MouseEvent e)
  {
  }
  public void mouseEntered(MouseEvent e)
  {
  }
  public void mouseExited(MouseEvent e)
  {
  }
}

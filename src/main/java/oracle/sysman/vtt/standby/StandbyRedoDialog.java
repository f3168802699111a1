/*
 * Builds a modal dialog that works out which standby redo logs each usable site of a standby
 * configuration lacks, and then adds them. The constructor gathers sessions per site in
 * setupSessions. addWidgets then calls loadGrid, which compares the primary's online log counts
 * per size, plus one, against the standby logs each site already has, and fills tempSrc with one
 * editable row per log to add. OK runs execute inside a DGProgressDialog that uses this dialog as
 * its client. execute checks disk space, switches log apply off on online physical standbys,
 * issues ALTER DATABASE per row, and calls turnOnLogApply on the cancel and normal exits. slfHash,
 * mSites, mSessions, vbohash and tempSrc are the state these steps share.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JOptionPane;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.StandardNavigator;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.CommandProgressDialog;
import oracle.sysman.vt.standby.ConfigSessionManager;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.DBResource;
import oracle.sysman.vto.standby.StandbySummaryTableToolTipClient;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxProgressDialogDelayedCancelStep;
import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
*  StandbyRedoDialog - dialog for checking for missing stby redo logs and
*  creating any stby redo logs deemed necessary.
*/

public class StandbyRedoDialog extends BufferedDialog implements ActionListener,
   ComponentListener, FocusListener,
   DGProgressDialogClient, WindowListener
{
  /**
   * Set to this dialog just before the progress dialog is built, so the progress dialog calls back
   * into execute, the label getters and cancelCleanup defined below.
   */
  private DGProgressDialogClient m_progressClient;
  protected static MessageBundle m_msgBundle = VxxUtil.stbyMsgBundle ;
  DGProgressDialog m_progressDialog;
  protected ImageBundle m_imgBundle = null;

  //  components
  private SpreadTable addSpdTbl, existSpdTbl;
  private LWButton okButton, cancelButton;
  /**
   * Built at field initialisation rather than in addWidgets, because loadGrid may disable it when
   * only one site needs logs, and loadGrid runs before the button is placed in the layout.
   */
  private LWButton removeButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("13420", false));
  private LWTextField sNameField;

  // datastructures etc
  private int rows = 0, columns = 6;
  /**
   * Backing data of the add-logs table and the single source of truth for execute, checkSpace and
   * the remove action: one row per log file to create.
   */
  private SortableTwoDDataSource tempSrc;
  private VdbIDLSession prmySess, configSess;
  /**
   * Maps site to SiteLogInfo for every site that needs at least one more standby log. An empty
   * table makes loadGrid throw NoStandbyRedoLogsNeededException and makes show() do nothing.
   */
  private Hashtable slfHash = new Hashtable();
  /**
   * mSuccess turns false on cancel or window close. worked is set only when execute finishes every
   * row. applyFailed records a failed restore of log apply in turnOnLogApply.
   */
  private boolean mSuccess = true, worked=false, applyFailed=false;
  private SiteInfo[] mSiteInfo;
  private ConfigInfo configInfo;
  /**
   * Both mSessions and mSites are keyed by the DB resource name of each usable site. These keys
   * become the slfHash keys and the site column values, so every later "site" lookup uses these
   * names.
   */
  private Hashtable mSessions = new Hashtable();
  private Hashtable mSites = new Hashtable();
  private BufferedFrame mFrame;
  private ConfigSessionManager  sessMgr;
  /**
   * Filled by loadGrid with one entry per site in slfHash; the remove button deletes the rows of
   * the site selected here.
   */
  private LWChoice siteChoice = new LWChoice();
  private StandbyResolver stbyResolver = new StandbyResolver();
  private VboDBServer vboDBServer;

  /**
   * Column indexes into tempSrc and the table header. HIDDEN_STATUS_COLUMN is hidden in
   * settblprops and holds the text "SUCCESS" for rows already added, so a repeated OK skips them.
   */
  private static int STATUS_COLUMN=0, SITE_COLUMN=1, HOST_COLUMN=2,  SIZE_COLUMN=3,
     NAME_COLUMN=4, HIDDEN_STATUS_COLUMN=5;

  /**
   * Site to backend resource for each physical standby whose log apply execute has switched off.
   * turnOnLogApply empties it as it restores each one, and the containsKey check keeps the switch
   * to one per site.
   */
  private Hashtable vbohash = new Hashtable();

  /**
   * Needs the configuration's session, its site list and the backend server. It throws
   * NoStandbyRedoLogsNeededException when every usable site already has enough standby logs, and
   * in that case the caller gets no dialog to show.
   */
  public StandbyRedoDialog( BufferedFrame parent,
                            ConfigInfo cInfo,
                            SiteInfo[] sInfo,
                            VdbIDLSession cSess,
                            VboDBServer db )
    throws VxxStandbyException,
           NoStandbyRedoLogsNeededException {

    super(parent, VxxUtil.stbyMsgBundle.getMessage("13400", false), true);
    addWindowListener(this);
    addComponentListener(this);
    // On either declared exception the finally block drops the configuration's session from the
    // session manager before rethrowing, so a failed construction leaves no session registered
    // under the target name.
    boolean failed = false;
    try {
      mFrame = parent;
      mSiteInfo = sInfo;
      configInfo = cInfo;
      vboDBServer = db;
      configSess = cSess;
      setupSessions();
      addWidgets();
    } catch ( VxxStandbyException ve ) {
      VxxtTRACE.out("StandbyRedoDialog: VxxStandbyException: "+ve.getMessage());
      failed = true;
      throw ve;
    } catch ( NoStandbyRedoLogsNeededException ne) {
      failed = true;
      throw ne;
    } finally {
      if (failed)
        sessMgr.removeSession(configInfo.getTargetName());
    }
  }

  /**
   * Lays out the explanatory label, the scrolling table, the remove button and site chooser, and
   * the OK/Cancel/Help panel. loadGrid runs before the table is built so the SpreadTable opens
   * already filled.
   */
  private void addWidgets() throws VxxStandbyException,
                                   NoStandbyRedoLogsNeededException {
    EwtContainer cont = new EwtContainer(new GridBagLayout());
    String[] columnLabels = new String[columns];
    columnLabels[STATUS_COLUMN] = "";
    columnLabels[SITE_COLUMN] = VxxUtil.stbyMsgBundle.getMessage("13405", false);
    columnLabels[HOST_COLUMN] = VxxUtil.stbyMsgBundle.getMessage("13406", false);
    columnLabels[SIZE_COLUMN] = VxxUtil.stbyMsgBundle.getMessage("13407", false);
    columnLabels[NAME_COLUMN] = VxxUtil.stbyMsgBundle.getMessage("13408", false);
    columnLabels[HIDDEN_STATUS_COLUMN] = "";

    ArrayOneDDataSource headerArray = new ArrayOneDDataSource(columnLabels);
    tempSrc = new SortableTwoDDataSource(columns, rows);
    // May throw NoStandbyRedoLogsNeededException, which ends construction before any widget is
    // created.
    loadGrid();

    VtxConstrainedMLLabel tLabel = new VtxConstrainedMLLabel
                   ( WordWrapper.getTextWrapper(),
                     VxxUtil.stbyMsgBundle.getMessage("13402", false)
                   );

    VxxUtil.addComponent( cont, tLabel, 18, 1, 1, 0, -1, -1,
                          new Insets(10, 10, 0, 10), 0, 0, 1.0, .5);

    // The header source supplies the six labels. The status and hidden columns have empty labels,
    // and the hidden one is also made invisible in settblprops.
    addSpdTbl = new SpreadTable(tempSrc, headerArray, null);

    // Must run after addSpdTbl is assigned, because settblprops adds the name editor and read-only
    // handlers only when it is given addSpdTbl.
    settblprops(addSpdTbl);

    VxxUtil.addComponent( cont, new ScrollBox(addSpdTbl, 0, 0),
                          10, 1, 1, 0, -1, -1,
                          new Insets(5, 10, 5, 0), 0, 0, 1.0, 1.0 );


    removeButton.addActionListener(this);

    VxxUtil.addComponent( cont, removeButton,
                          18, 0, 1, 1, -1, -1,
                          new Insets(5, 10, 0, 0), 0, 0, 0.0,0.0 );

    VxxUtil.addComponent( cont, siteChoice,
                          18, 0, 0, 0, -1, -1,
                          new Insets(5, 10, 0, 10), 0, 0, 0.0,0.0 );

    VtxButtonPanel bPanel  = new VtxButtonPanel();
    okButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3113", false));
    bPanel.add(okButton);
    okButton.addActionListener(this);
    okButton.setDefault(true);

    cancelButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3510", false));
    bPanel.add(cancelButton);
    cancelButton.addActionListener(this);

    HelpButton hb = new HelpButton();
    setHelpBook("master");
    setHelpTopic("standby_Redo_Dialog");
    bPanel.add(hb);

    setLayout( new BorderLayout() );
    add(BorderLayout.CENTER, cont);
    add(BorderLayout.SOUTH, bPanel);

    // Fixed starting size. The name column width is recomputed from the real inner width when the
    // window opens or is resized (setColumnsWidth).
    setSize(620, 500);
    WindowUtils.centerWindow(this, mFrame);
  } // addWidgets

  /**
   * For each site, a site is kept only if its DB resource is not OFFLINE, is enabled, has a
   * session in the map returned by getAllConfigSessions, and reports database state 2 or 3. The
   * primary must pass all of these or the method throws; other sites that fail are skipped. Kept
   * sites go into mSites and mSessions under their DB resource name.
   */
  private void setupSessions() throws VxxStandbyException {
      // from the vdb config info (from the site info), we get sessions
      // to each of the databases involved in this config
      sessMgr = StandbyUtil.getStandbyTree().getConfigSessionManager();
      // Sessions come back keyed by site name, and ConfigSessionManager.getSession picks one out.
      // A missing entry gives null, which this method checks.
      Hashtable cSess = sessMgr.getAllConfigSessions( configInfo, configSess, true, mFrame );
      String site;
      SiteInfo si;
      for (int i=0;i<mSiteInfo.length;i++){
          si = mSiteInfo[i];
          site = si.getName();
          VxxtTRACE.out("StandbyRedoDialog.setupSessions: processing site "+site);
          DBResourceInfo dbRes = si.getDBRes();
          // The primary is checked first and strictly, because getLogfileInfo reads the primary's
          // log sizes through prmySess; a primary that is offline, disabled or in another state
          // aborts with an error instead of being skipped.
          if (si.isPrimary()){
              prmySess = ConfigSessionManager.getSession(cSess, site);
              if (prmySess == null)
                  throw new VxxStandbyException( VxxUtil.stbyMsgBundle.getMessage("13417", false) );
              if ( dbRes.getState().equalsIgnoreCase( "OFFLINE" ) ||
                                                      !dbRes.isEnabled() )
                  throw new VxxStandbyException( VxxUtil.stbyMsgBundle.getMessage("13460", false) );
              int st = prmySess.getDatabaseState();
              if (st!=3 && st!=2)
                  throw new VxxStandbyException( VxxUtil.stbyMsgBundle.getMessage("13460", false) );
          }
          // The primary also passes through this general check, so it is kept in mSites and
          // mSessions like any other site that qualifies.
          if ( dbRes.getState().equalsIgnoreCase( "OFFLINE" ) ||
              !dbRes.isEnabled() )
          {
              VxxtTRACE.out("\tskipping offline/disabled db for site "+site);
              continue;
          }
          VdbIDLSession db = ConfigSessionManager.getSession(cSess, site);
          if (db == null) {
              VxxtTRACE.out("\tskipping db (no session) for site "+site);
              continue;
          }
          int st = db.getDatabaseState();
          if ( st!=3 && st!=2)
          {
              VxxtTRACE.out("\tskipping unmounted db for site "+site);
              continue;
          }
          mSites.put(si.getDBResName(), si);
          if (db!=null)
              mSessions.put(si.getDBResName(), db);
     }
  }

  /**
   * Handles the three buttons. OK first insists every row has a non-empty file name and otherwise
   * reports it and returns. Remove deletes all rows of the chosen site. Any other source is
   * treated as Cancel. A Throwable from any branch drops the configuration session and shows an
   * exception box.
   */
  public void actionPerformed (ActionEvent e)
  {
    try {
       if (e.getSource() == okButton){ // ...............  OK
          for (int k=0;k<tempSrc.getRowCount();k++){
             String name = (String)tempSrc.getData(NAME_COLUMN, k );
             if (name==null || name.length()==0){
                VxxUtil.reportError( mFrame, VxxUtil.stbyMsgBundle.getMessage("13415", false),
                                     JOptionPane.INFORMATION_MESSAGE );
                return;
             }
          }
          // The image and the three steps from createSteps go into the progress dialog. Its run
          // calls back into execute through the DGProgressDialogClient interface this class
          // implements.
          Image image = getImgBundle().getImage("1023");
          m_progressClient = this;
          m_progressDialog = new DGProgressDialog( mFrame, m_msgBundle.getMessage("3012", false),
                                                   m_progressClient, false );
          m_progressDialog.setHelpBook("master");
          m_progressDialog.setHelpTopic("standby_Add_SRLs_ProgressDlg");
          m_progressDialog.create( true, image, null, createSteps() );
          m_progressDialog.setVisible(true);
          // worked is set by execute only after a full success. Disabling OK and Remove then keeps
          // the same rows from being submitted again.
          if (worked){
              okButton.setEnabled(false);
              removeButton.setEnabled(false);
          }
      }
      else if (e.getSource() == removeButton){ // .........  REMOVE
         // The two loops find the first row of the selected site and count its rows. A single
         // removeRows(start, cnt) is correct only because loadGrid sorted tempSrc by site, which
         // keeps each site's rows contiguous.
         String compareSite = siteChoice.getSelectedItem(); // site to compare against all rows
         int length = tempSrc.getRowCount(), start=0, cnt=0;
         for (int i=0;i<length;i++){
            String site = (String)tempSrc.getData( SITE_COLUMN, i );
            if (site.equals(compareSite)){
               start = i;
               break;
            }
         }
         for (int i=0;i<length;i++){
            String site = (String)tempSrc.getData( SITE_COLUMN, i );
            if (site.equals(compareSite))
               cnt++;
         }
         tempSrc.removeRows(start, cnt);
         // Removing the last remaining site leaves nothing to add, so the dialog closes.
         if (tempSrc.getRowCount()==0)
            dispose();
      }
      else { // ...........................................  CANCEL
         mSuccess = false;
         sessMgr.removeSession(configInfo.getTargetName());
         dispose();
      }
    }  catch (Throwable t){
          sessMgr.removeSession(configInfo.getTargetName());
          VxxtTRACE.out("Throwable from StandbyRedoLog..."+t);
          VxxUtil.displayExceptionBox(t);
    }
  }// actionPerformed

  /**
   * Progress-dialog callback that does the work. It checks space (step 1) and then walks the rows.
   * For each row it skips rows marked SUCCESS, switches off apply once per online physical
   * standby, and adds the log. It records the first error of a row and asks whether to go on. It
   * returns true only when every row is done and log apply came back on.
   */
  public boolean execute(DGProgressDialog dialog) throws Exception {
     worked = false;
     applyFailed = false;
     Object[] args;  // for our tracking
     Object[] msgArgs = new Object[2];  // for message display
     String errMsg = null, name, size, site, hidden;
     DBResourceInfo dbRes;
     SiteInfo si;
     VboResource dbResBack;

     // A false return here happens before any apply was switched off, so there is nothing to
     // restore.
     if (!checkSpace()){
        return false;
     }
     nextStep();  // check space was step 1
     moveBar(5);
     // The bar moves by 90/rows per row after starting at 5. For example, 3 rows gives inc 30 and
     // positions 30, 60, 90; 7 rows gives inc 12 and a last position of 84. Integer division means
     // the bar only reaches 95 and 100 in the later steps.
     int rowCnt = tempSrc.getRowCount(), inc=0;
     if (rowCnt>0)
        inc = 90/rowCnt;
     int finished=0;

     // The row count is read again each pass, but rows are only changed through setData here, so
     // it equals rowCnt.
     for (int i=0;i<tempSrc.getRowCount();i++){
        name = (String)tempSrc.getData( NAME_COLUMN, i );
        size = (String)tempSrc.getData( SIZE_COLUMN, i );
        site = (String)tempSrc.getData( SITE_COLUMN, i );
        msgArgs[0] = name;
        msgArgs[1] = site;
        hidden = (String)tempSrc.getData( HIDDEN_STATUS_COLUMN, i );
        // Rows finished in an earlier OK press count toward finished without being added again,
        // which is what lets a retry succeed after a partial failure.
        if (hidden!=null && hidden.equals("SUCCESS")){ // if it's success don't do it again
           writeProgress(VxxUtil.stbyMsgBundle.getMessage("13431", false, msgArgs));
           moveBar((i+1)*inc);
           finished++;
           continue;
        }
        dbResBack = null;
        try {
           // mSites is keyed by the same names placed in the site column by loadGrid, so this
           // lookup finds the SiteInfo for the row.
           si = (SiteInfo)mSites.get(site);
           dbRes = si.getDBRes();
           // Cancel is checked before the apply switch, after it, and in finally. Each exit
           // restores apply on every site switched so far before returning false.
           if (m_progressDialog.isCancelled()){
              VxxtTRACE.out("Turning on log apply after cancel..");
              turnOnLogApply();
              return false;
           }
           // an online physical standby gets log apply turned off first,
           // once per site (vbohash remembers the sites already switched)
           if (si.isPhysicalStandby() && DBResourceInfo.isOnlineState(dbRes.getState()) && !(vbohash.containsKey(site))){
              StandbyContext ctx = new StandbyContext(dbRes);
              // A backend resource object is built for the site and initialised. It is stored in
              // vbohash before setState is tried, so turnOnLogApply later attempts to restore this
              // site even if switching apply off failed.
              DBResource dbres = new DBResource(site, ctx, configSess, 0, vboDBServer);
              dbResBack = VboResourceHelper.narrow(dbres.getBackendObj());
              dbResBack.setObjectContext(ctx.getContext());
              dbResBack.init(1);
              args = new Object[1];
              args[0] = site;
              writeProgress(VxxUtil.stbyMsgBundle.getMessage("13422", false, args));
              String newState = CommandProgressDialog.mapDBState( si, 14532 );
              vbohash.put(site, dbResBack);
              VxxtTRACE.out("\tphys standby db res "+site+" is online");
              VxxtTRACE.out("\tsetting db res state "+site+" to apply off");
              // The cancel button is disabled while the state change is in flight and re-enabled
              // after it, so a cancel can only be requested between steps.
              m_progressDialog.enableCancelButton(false);
              try {
                 dbResBack.setState( newState );
              } catch ( VboDataSourceUpdateException vo ) {
                 // A failed switch only records errMsg and does not stop this row: addLog below
                 // still runs, and the error is reported in finally.
                 errMsg = vo.reason;
                 VxxtTRACE.out(vo);
              } catch ( Throwable t ) {
                 VxxtTRACE.out("Throwable from StandbyRedoLog..."+t);
                 VxxUtil.displayExceptionBox(t);
              }
              m_progressDialog.enableCancelButton(true);
              VxxtTRACE.out("\tsetting db res state "+site+" to apply off ... DONE!");
           }
           if (m_progressDialog.isCancelled()){
              VxxtTRACE.out("Turning on log apply after cancel..");
              turnOnLogApply();
              return false;
           }
           // Passes the site as the first argument and the file name as the second. addLog puts
           // its second argument into the SQL and uses both only in the progress message.
           addLog(site, name, size, (VdbIDLSession)mSessions.get(site));
           moveBar((i+1)*inc);
           finished++;
           // The status icon shows the result, and the hidden column records it for the skip check
           // at the top of the loop.
           tempSrc.setData(STATUS_COLUMN, i, stbyResolver.getStatusIcon("SUCCESS"));
           tempSrc.setData(HIDDEN_STATUS_COLUMN, i, "SUCCESS");
        }  catch (VxxStandbyException ve)  {
           errMsg = ve.getMessage();
           VxxtTRACE.out("VxxStandbyException: "+errMsg);
        } catch (VtoCreationFailureException vt ){
            errMsg = vt.reason;
            VxxtTRACE.out(vt);
        } catch (VboInitFailureException vb){
            errMsg = vb.reason;
            VxxtTRACE.out(vb);
        } catch ( Throwable t ){
           VxxtTRACE.out("Throwable from StandbyRedoLog..."+t);
           VxxUtil.displayExceptionBox(t);
        } finally {
           // A return or continue inside finally overrides whatever the try did. On any row but
           // the last, answering yes clears errMsg and moves to the next row, and answering no
           // breaks out with errMsg still set. On the last row errMsg stays set, so execute
           // returns false.
           if (m_progressDialog.isCancelled()){
              VxxtTRACE.out("Finally cancelled...");
              turnOnLogApply();
              return false;
           } else if (errMsg!=null){
              tempSrc.setData(STATUS_COLUMN, i, stbyResolver.getStatusIcon("FAILURE"));
              VxxUtil.reportError( mFrame,
                      VxxUtil.stbyMsgBundle.getMessage("13423", false, msgArgs)+
                      errMsg, JOptionPane.ERROR_MESSAGE );
              if (i!=tempSrc.getRowCount()-1){
                  if (!VxxUtil.displayQuestionDialog
                         (mFrame, VxxUtil.stbyMsgBundle.getMessage("13424")))
                      break;
                  errMsg = null;
                  continue;
              }
           }
        }
     }
     // Step 2, adding logs, is marked complete only when no error is pending.
     if (errMsg==null){
        nextStep();
        moveBar(95);
     }
     // Runs on every normal exit from the loop, whether it finished or broke, so every site
     // switched off gets a restore attempt before the result is decided.
     turnOnLogApply();
     // Success needs no pending error and every row done, including rows skipped as already
     // successful. Restoring log apply has been attempted by this point on every path, and a
     // failed restore also fails the run.
     if (errMsg!=null || finished!=rowCnt || applyFailed)
        return false;
     worked = true;
     moveBar(100);
     nextStep();
     return true;
  } // execute

  /**
   * Drains vbohash. For each site it maps the site's state with code 14527, which the trace text
   * labels as online, and calls setState. A VboDataSourceUpdateException sets applyFailed, which
   * execute turns into a false result. Other Throwables are only shown. The cancel button is left
   * disabled after this runs.
   */
  private void turnOnLogApply(){
        Enumeration enu = vbohash.keys();
        Object[] args;
        while (enu.hasMoreElements()){
              String site = (String)enu.nextElement();
              // remove during enumeration is how each entry is consumed exactly once, so a second
              // call (for example from a cancel path and then finally) finds nothing left to
              // restore.
              VboResource vrb = (VboResource)vbohash.remove(site);
              args = new Object[1];
              args[0] = site;
              if (vrb != null){
                  VxxtTRACE.out("\tsetting db res state "+site+" to online ");
                  String newState = CommandProgressDialog.mapDBState((SiteInfo)mSites.get(site), 14527);
                  writeProgress(VxxUtil.stbyMsgBundle.getMessage("13421", false, args));
                  m_progressDialog.enableCancelButton(false);
                  try {
                     vrb.setState( newState );
                  } catch ( VboDataSourceUpdateException vo ) {
                     applyFailed = true;
                     VxxtTRACE.out(vo);
                  } catch ( Throwable t ) {
                     VxxtTRACE.out("Throwable from StandbyRedoLog..."+t);
                     VxxUtil.displayExceptionBox(t);
                  }
              }
        }
  }

  public boolean getSuccess(){
     return mSuccess;
  }

  /**
   * Applies the shared table settings and the custom key navigator. For addSpdTbl only, it also
   * makes the status column paint icons and the name column editable through one text field, sets
   * the other visible columns read-only, and hides the hidden status column in both grid and
   * header.
   */
  private void settblprops(SpreadTable tbl){
     tbl.setDefaultColumnWidth(80);
     tbl.setVerticalSeparatorsVisible(true);
     tbl.setHorizontalSeparatorsVisible(true);

     Grid grid = tbl.getGrid();
     grid.setDrawFocusCellHighlite(false);
     grid.setGridKeyNavigator(new MyGridKeyNavigator(this));
     grid.setToolTipValue(new StandbySummaryTableToolTipClient());

     if (tbl == addSpdTbl){
        grid.setColumnPainter( STATUS_COLUMN, new FixedAlignmentPainter(new ImagePainter(null, 0)) );
        VtxTextFieldInputHandler tfih = new VtxTextFieldInputHandler();
        grid.setColumnCellInputHandler(NAME_COLUMN, tfih);
        // The text field used to edit name cells is kept so focusLost can copy its text into the
        // data source.
        sNameField = (LWTextField) tfih.getEditControl(grid, NAME_COLUMN, 0);
        sNameField.addFocusListener(this);

        // make all but the name column read-only
        NullInputHandler nih = (NullInputHandler)NullInputHandler.getCellInputHandler();
        grid.setColumnCellInputHandler(STATUS_COLUMN, nih);
        grid.setColumnCellInputHandler(SITE_COLUMN, nih);
        grid.setColumnCellInputHandler(HOST_COLUMN, nih);
        grid.setColumnCellInputHandler(SIZE_COLUMN, nih);
        grid.setColumnVisible(HIDDEN_STATUS_COLUMN, false);
        tbl.getColumnHeader().setItemVisible(HIDDEN_STATUS_COLUMN, false);
     }
  }

  /**
   * Fixed widths 20, 130, 100 and 70 add up to 320. The name column takes the inner width minus
   * 325; for example, an inner width of 600 gives 275. When the result is not positive the name
   * column keeps its previous width.
   */
  private void setColumnsWidth( SpreadTable tbl ){
     Grid grid = tbl.getGrid();
     int w1=20, w2, w3=130, w4=100, w5=70, total;
     total = w1+w3+w4+w5;
     tbl.setColumnWidth(STATUS_COLUMN, w1);
     tbl.setColumnWidth(SITE_COLUMN, w3);
     tbl.setColumnWidth(HOST_COLUMN, w4);
     tbl.setColumnWidth(SIZE_COLUMN, w5);
     // the name column takes the remaining width
     w2 = grid.getInnerSize().width - total - 5;
     if (w2>0)
        tbl.setColumnWidth(NAME_COLUMN, w2);
  } // setColumnsWidth

  /**
   * Returns the directory part of a file name, up to and including the last '/', '\\' or ']',
   * whichever comes last. For example, "/u01/db/redo01.log" gives "/u01/db/". A string with none
   * of these separators is returned unchanged.
   */
  private String getPathName(String str){
     int s,f,b;
     s=str.lastIndexOf('/');
     f=str.lastIndexOf('\\');
     b=str.lastIndexOf(']');
     int m = Math.max( Math.max( s, f ), b );
     if (m != -1)
        return str.substring(0, m+1);
     return str;
  }

  /**
   * Suppressed when no site needs standby logs, so the dialog never appears empty.
   */
  public void show(){
     if (slfHash.isEmpty())
        return;
     super.show();
  }

  /**
   * Each primary log size needs the primary's count of that size plus one standby logs on every
   * usable site. For example, 3 primary logs of 52428800 bytes require 4; a site that has 2 of
   * that size needs 2 more, and a site that has none needs 4. It then adds one row per missing log
   * with a generated free name and sorts the rows by site.
   */
  private void loadGrid() throws VxxStandbyException,
                                 NoStandbyRedoLogsNeededException
  {
     VxxtTRACE.out("StandbyRedoDialog.loadGrid()");
     Enumeration e1, e2, e3;
     int stby;
     // first the hash of primary needs
     Hashtable logsMap = getLogfileInfo();
     // now the existing log size info on the stbys
     Vector existStby = getStbyLogfileInfo();
     String site, num, size;
     // The idea here is to take the needed amount and subtract the amount on the site..
     // we don't create a new SiteLogInfo, until we know we have need to be satisfied (ie, the needed set)
     e1 = logsMap.keys();
     while (e1.hasMoreElements()){
        size=(String)e1.nextElement();
        VxxtTRACE.out("\tcomparing requirements against current stby logs");
        // The needed count is the primary's count of this size plus one.
        stby = ((Integer)logsMap.get(size)).intValue() + 1;
        e2 = existStby.elements();
        while (e2.hasMoreElements()){
           // A site that already needs another size reuses that SiteLogInfo's table, so the needs
           // for all sizes collect in one table per site. A fresh table is used only for a site's
           // first need.
           Hashtable needed = new Hashtable();
           SiteLogInfo info2 = (SiteLogInfo)e2.nextElement();
           site = info2.siteName;
           Hashtable hash2 = info2.logHash;
           // do we already have an object from previous size iteration?
           if (slfHash.containsKey(site))
              needed = ((SiteLogInfo)slfHash.get(site)).neededHash;
           // just in case we need to prepare
           SiteLogInfo siteInfo = new SiteLogInfo(site, info2.defaultPath, null);
           if (hash2.containsKey(size)) {
              Integer haveSize =  (Integer)hash2.get(size);
              VxxtTRACE.out("\talready have "+ haveSize.intValue()
                         +" logs of size "+size+" on site "+site);
              // A site that already has enough logs of this size is left out of slfHash for this
              // size. It still appears in slfHash if another size is short.
              if (stby <= haveSize.intValue()){
                  VxxtTRACE.out("\thave enough logs of size "+size+" on site "+site);
                  continue;
              }
              int need = stby - haveSize.intValue();
              VxxtTRACE.out("\tneed "+need+" add'l logs of size "+size+" on site "+site);
              needed.put(size, String.valueOf(need));
              siteInfo.setNeeded( needed );
              // save the building slfhash
              slfHash.put(site, siteInfo);
              continue;
           }
           VxxtTRACE.out("\tno existing standby redo logs of size "+size
              +" on site "+site);
           VxxtTRACE.out("\tneed "+stby+"  total logs of size "+size
              +" on site "+site);
           needed.put(size, String.valueOf(stby));
           siteInfo.setNeeded( needed );
           slfHash.put(site, siteInfo);
        }
     }

     if (slfHash.isEmpty()){
        VxxtTRACE.out("\tdon't need any standby redo logs");
        throw new NoStandbyRedoLogsNeededException(this);
     }
     // With a single site, removing it would remove every row, so the remove button is disabled.
     if (slfHash.size()==1)
        removeButton.setEnabled(false);
     Hashtable needed;
     String path;
     e3 = slfHash.keys();
     while (e3.hasMoreElements()){
        site = (String)e3.nextElement();
        SiteLogInfo info3 = (SiteLogInfo)slfHash.get(site);
        siteChoice.addItem(site);
        path = info3.defaultPath;
        needed = info3.neededHash;
        // The counter runs per site across all sizes, so file suffixes never repeat within a site.
        // For example, 2 logs of one size and 1 of another give suffixes 0, 1 and 2, unless a name
        // is already taken.
        int counter=0;
        VxxtTRACE.out("Processing site "+site);
        Enumeration e4 = needed.keys();
        while (e4.hasMoreElements()){ // sizes
           size = (String)e4.nextElement();
           num = (String)needed.get(size);
           int iNum = Integer.parseInt(num);
           VxxtTRACE.out("Processing site "+site+", size "+size+"needed "+iNum);
           int six = tempSrc.getRowCount();
           tempSrc.addRows( six, iNum );
           for (int i=0;i<iNum;i++){ // number of logs
              tempSrc.setData( SITE_COLUMN, six+i, site );
              tempSrc.setData( HOST_COLUMN, six+i, ((SiteInfo)mSites.get(site)).getHostName() );
              tempSrc.setData( SIZE_COLUMN, six+i, size );
              String tmp = String.valueOf(counter++);
              String logName = ((SiteInfo)mSites.get(site)).getInstanceName();
              logName += "_srl";
              // The name is the site's default path, then the instance name, "_srl", the counter
              // and ".f". For example, "/u01/db/" with instance "inst1" gives
              // "/u01/db/inst1_srl0.f". checkName advances the counter past any name already
              // listed in v$logfile.
              String temp = path+logName+tmp+".f";
              while (!checkName((VdbIDLSession)mSessions.get(site), temp )){
                 tmp = String.valueOf(counter++);
                 temp = path+logName+tmp+".f";
                 VxxtTRACE.out("\tchecking name "+temp+" on site "+site);
              }
              VxxtTRACE.out("\tusing name "+temp);
              tempSrc.setData( NAME_COLUMN, six+i, temp );
           }
        }
     }
     // Sorting by site keeps each site's rows together, which the remove action and the host
     // grouping in checkSpace both rely on.
     tempSrc.sort(SITE_COLUMN, true);
  } // loadGrid

  /**
   * Returns true when v$logfile on the given session has no member with exactly this name, meaning
   * the generated file name is free to use.
   */
  private boolean checkName( VdbIDLSession db, String name ) throws VxxStandbyException {
     String[][] results = VxxUtil.executeQuery(db, "SELECT MEMBER from v$logfile where MEMBER = '"
                                                   +name+"'");
     if (results.length==0)
        return true;
     VxxtTRACE.out("\tstandby redo log "+name+" already exists");
     return false;
  } // checkName

  // get info on the existing primary db logs
  // return a hash  key = size, value = num logs of that size
  private Hashtable getLogfileInfo() throws VxxStandbyException {
     // Counts the primary's online log groups per size (BYTES as text), adding 1 for each group.
     // Each group must have a BYTES row and at least one ONLINE member. Any empty query result,
     // including no groups at all, throws with message 13409.
     Hashtable lHash = new Hashtable();
     String sql = "SELECT GROUP# from v$log";
     String[][] logGroupNums = VxxUtil.executeQuery(prmySess, sql);
     if (logGroupNums.length==0)
        throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13409"));
     for (int i=0;i<logGroupNums.length;i++){
        sql = "SELECT BYTES from v$log where GROUP# = '"+logGroupNums[i][0]+"'";
        String[][] logSize = VxxUtil.executeQuery(prmySess, sql);
        if (logSize.length==0)
           throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13409"));
        String size = logSize[0][0];
        String srlString = "SELECT MEMBER from v$logfile where GROUP# = '"
                           +logGroupNums[i][0]+
                           "' and TYPE = 'ONLINE'";
        String[][] existsName = VxxUtil.executeQuery(prmySess, srlString);
        if (existsName.length==0)
           throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13409"));
        Integer size_1 = new Integer(1);
        VxxtTRACE.out("\tfound "+size_1.intValue()+" primary online logs of size "
                         +size);
        if (lHash.containsKey(size)){
           Integer temp = (Integer)lHash.get(size);
           int sum = temp.intValue() + size_1.intValue();
           size_1 = new Integer(sum);
           VxxtTRACE.out("\thave "+size_1.intValue()+" total primary online logs of size "
                         +size);
        }
        lHash.put( size, size_1 );
     }
     return lHash;
  }

  // returns a Vector of SiteLogInfo's, basically a site name and a hash for this site
  // The hash = key size, value how many logs of that size exist on that site
  private Vector getStbyLogfileInfo() throws VxxStandbyException {
     // For each session site, counts the standby log groups per size in the same way and picks a
     // default directory for new logs. The first choice is the directory of the first standby
     // member found. Next is that of the first v$logfile member. Last is the site's Oracle home
     // from getOHome. A site with no standby logs gets an empty count table, so every size counts
     // as missing there.
     Vector retVec= new Vector();
     Enumeration e = mSessions.keys();
     while (e.hasMoreElements()){
        String site = (String)e.nextElement();
        VdbIDLSession db = (VdbIDLSession)mSessions.get(site);
        Hashtable lHash = new Hashtable();
        String sql = "SELECT GROUP# from v$standby_log";
        String[][] logGroupNums = VxxUtil.executeQuery(db, sql);
        String logName = null;
        for (int i=0;i<logGroupNums.length;i++){
           sql = "SELECT BYTES from v$standby_log where GROUP# = '"+logGroupNums[i][0]+"'";
           String[][] logSize = VxxUtil.executeQuery(db, sql);
           if (logSize.length==0)
              throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13409"));
           String size = logSize[0][0];
           String srlString = "SELECT MEMBER from v$logfile where GROUP# = '"
                              +logGroupNums[i][0]+
                              "' and TYPE = 'STANDBY'";
           String[][] existsName = VxxUtil.executeQuery(db, srlString);
           if (existsName.length==0)
              throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13409"));
           if (logName==null)
              logName = getPathName(existsName[0][0]);
           Integer size_1 = new Integer(1);
           VxxtTRACE.out("\thave "+size_1
             +" add'l standby logs of size "+size+" on site "+site);
           if (lHash.containsKey(size)){
              Integer temp = (Integer)lHash.get(size);
              int sum = temp.intValue() + size_1.intValue();
              size_1 = new Integer(sum);
              VxxtTRACE.out("\thave "+size_1
                +" total standby logs of size "+size+" on site "+site);
           }
           lHash.put( size, size_1);
        }
        // no standby logs yet: take the path of any log file member
        if (logName == null){
           VxxtTRACE.out("\tno standby logs for site "+site+", using online log entry");
           String[][] logArr = VxxUtil.executeQuery(db, "SELECT MEMBER from v$logfile");
           if (!(logArr.length==0) && !(logArr[0][0]==null)){
              logName = getPathName(logArr[0][0]);
           }
        }
        if (logName==null) {// try to find oracle home
           VxxtTRACE.out("\tdefaulting to oracle for "+site);
           logName = getOHome(((SiteInfo)mSites.get(site)));
        }
        retVec.addElement(new SiteLogInfo(site, logName, lHash));
     }
     return retVec;
  } // getStbyLogfileInfo

  /**
   * The second parameter is the file name put into the SQL, and size is appended as given. The
   * first parameter appears only in the progress message, next to the file name. Failures surface
   * as the VxxStandbyException that execute catches per row.
   */
  private void addLog( String name, String path, String size, VdbIDLSession db )
                       throws VxxStandbyException {
     // quotes in the file name are doubled for the SQL string literal
     String quotedPath = (path == null) ? null : path.replace("'", "''");
     String sql = "ALTER DATABASE ADD STANDBY LOGFILE '"+quotedPath+"' SIZE "+size;
     VxxtTRACE.out("*** addLog: "+sql);
     Object[] args = new Object[2];
     args[0] = path;
     args[1] = name;
     writeProgress(VxxUtil.stbyMsgBundle.getMessage("13426", false, args));
     VxxUtil.executeDDL(db, sql);
  }

  /**
   * Looks up the Oracle home through the site's discovered target and falls back to the site's TNS
   * address. The result may be null.
   */
  private String getOHome(SiteInfo si){
     String tns = sessMgr.getDiscoveredTarget(si);
     StandbyTargetService sts = new StandbyTargetService(StandbyUtil.getStandbyTree().getEMKey());
     String localOH = sts.getOracleHome( tns );
     if (localOH == null)
     localOH = sts.getOHome(si.getTNSAddr());
     return localOH;
  }

  // look at size on each site and compare with space available
  private boolean checkSpace(){
     String[] sIn;
     String site, currSite=null, path, size, host, currHost=null;
     Vector infoVec = new Vector();
     Hashtable sites = new Hashtable(), ftHash=null;
     SiteCheckInfo info;
     VxxtTRACE.out("checkSpace(): getting site info");
     for (int i=0;i<tempSrc.getRowCount();i++){
        path = getPathName((String)tempSrc.getData( NAME_COLUMN, i ));
        size = (String)tempSrc.getData( SIZE_COLUMN, i );
        host = (String)tempSrc.getData( HOST_COLUMN, i );
        site = (String)tempSrc.getData( SITE_COLUMN, i );
         VxxtTRACE.out("\t site "+site);
        // A group ends when the host changes from the previous row and is stored under the site of
        // that previous row. This works because loadGrid sorted the rows by site.
        if (currHost!=null && !host.equals(currHost)){
           info = new SiteCheckInfo( currHost, infoVec );
           VxxtTRACE.out("\tadding site "+currSite);
           sites.put(currSite,info);
           infoVec = new Vector();
        }
        currHost = host;
        currSite = site;
        ftHash = new Hashtable();
        ftHash.put( path, size );
        infoVec.addElement(ftHash);
     }
     info = new SiteCheckInfo( currHost, infoVec );
     VxxtTRACE.out("\tadding site "+currSite);
     sites.put(currSite,info);
     Enumeration e = sites.keys();
     while (e.hasMoreElements()){
        site = (String)e.nextElement();
        VxxtTRACE.out("\tprocessing site "+site);
        info = (SiteCheckInfo)sites.get(site);
        host = info.host;
        VxxtTRACE.out("\tprocessing host "+host);
        Enumeration e2 = info.fileVec.elements();

        // Start the process Ctrl
        StandbyProcessCtrl pc = null;
        try {
           pc = (StandbyProcessCtrl)ProcessCtrl.startProcCtrl (
                  mFrame, "R", host, null, StandbyUtil.getStandbyTree(),
                  getOHome((SiteInfo)mSites.get(site)), false, null, null );
        } catch (VxxStandbyException ve){
           VxxtTRACE.out("\tunsuccessful remote proc startup: "+ve.getMessage());
        } finally {
           // The continue and return inside finally decide the outcome. If the process could not
           // start, answering yes skips this site's space check entirely, and answering no aborts
           // the whole run.
           if (pc==null) {
               Object[] args = new Object[1];
               args[0] = site;
              if (VxxUtil.displayQuestionDialog(mFrame,
                 VxxUtil.stbyMsgBundle.getMessage("13412", false, args)))
                 continue;
              return false;
           }
        }

        Object[] args = new Object[1];
        args[0] = site;
        Hashtable needHash = new Hashtable();
        Vector prob = new Vector();
        try {
           while (e2.hasMoreElements()){
              ftHash = (Hashtable)e2.nextElement();
              Enumeration e3 = ftHash.keys();
              while (e3.hasMoreElements()){
                 path = (String)e3.nextElement();
                 sIn = new String[1];
                 sIn[0] = path;
                 size = (String)ftHash.get(path);
                 String vol = pc.getResult("GET_VOLUME",sIn);
                 // A null volume lets the user go on to the next path or abort. Aborting still
                 // passes through the finally below, which closes pc.
                 if (vol==null){
                    if (VxxUtil.displayQuestionDialog(mFrame,
                       VxxUtil.stbyMsgBundle.getMessage("13412", false, args)))
                       continue;
                    return false; // process ctrl dealt with below
                 }
                 // A reply of "OK" is collected in prob rather than checked for space, and the
                 // user is asked about all such paths at once after the space checks.
                 if (vol.equals("OK")){
                    if (!prob.contains ( path ))
                       prob.addElement(path);
                    continue;
                 }
                 // Sizes are summed per volume, so two 52428800-byte logs on one volume ask for
                 // 104857600 bytes.
                 if (needHash.containsKey(vol)){
                    String value = ((Long)needHash.get(vol)).toString();
                    VxxtTRACE.out("\tNeed add'l "+size+" in VOLUME "+vol);
                    needHash.put( vol, new Long( Long.parseLong(size) +
                                                 Long.parseLong(value)) );
                 } else {
                    VxxtTRACE.out("\tNeed at least "+size+" in VOLUME "+vol);
                    needHash.put( vol, new Long(size) );
                 }
              }
           }
           Enumeration e4 = needHash.keys();
           while (e4.hasMoreElements()){
              path = (String)e4.nextElement();
              size = ((Long)needHash.get(path)).toString();
              String[] sIn2 = new String[2],sIn3 = new String[2];
              sIn2[0] = path;
              sIn2[1] = size;
              sIn3[0] = path;
              sIn3[1] = host;
              // Each volume is checked once against the total for that volume. A failure reports
              // the volume and host (message args sIn3) and aborts.
              if (!pc.smartCmd("DATAFILE_DIR_SPACE", sIn2) ){
                 VxxUtil.reportError( mFrame,
                                      VxxUtil.stbyMsgBundle.getMessage("13414", false, sIn3),
                                      JOptionPane.ERROR_MESSAGE );
                 return false;
              }
           }
           if (!prob.isEmpty()){
              String file = "";
              Enumeration e5 = prob.elements();
              while (e5.hasMoreElements())
                 file = file + (String)e5.nextElement()+"\n";
              if (!VxxUtil.displayQuestionDialog( mFrame, VxxUtil.stbyMsgBundle.getMessage("13418", false, args)
                         +file+VxxUtil.stbyMsgBundle.getMessage("13419", false)) )
                 return false;
           }
        } catch (VxxStandbyException ve ){
           String msg = VxxUtil.stbyMsgBundle.getMessage("13413", false, args)+ve.getMessage();
            VxxUtil.reportError( mFrame, msg, JOptionPane.ERROR_MESSAGE );
            return false;
        } finally {
           pc.close();
        }
     }
     return true;
  }// checkSpace

  /**
   * Focus goes to OK, and the name column is refitted to the new inner width.
   */
  public void componentResized(ComponentEvent e){
     okButton.requestFocus();
     setColumnsWidth(addSpdTbl);
  }

  public void componentMoved(ComponentEvent e) { }
  public void componentHidden(ComponentEvent e){ }
  public void componentShown(ComponentEvent e) { }
  public void focusGained(FocusEvent ev){ }

  /**
   * Copies the text of the name editor into the focused cell when it loses focus, so a name typed
   * but not committed is still in tempSrc when OK validates and execute reads the rows.
   */
  public void focusLost(FocusEvent ev){ // to make sure we get any changes as they happen
     VxxtTRACE.out("\tfocusLost()");
     Component c = ev.getComponent();
     Grid grid = addSpdTbl.getGrid();
     Cell cell = grid.getFocusCell();

     if (c==sNameField)
        grid.getDataSource().setData(cell.column, cell.row, sNameField.getText());
  }

  /**
   * Replaces the grid's key handling. Enter is handed to the dialog's postProcessKey, and Tab uses
   * the cell order computed below.
   */
  private static class MyGridKeyNavigator extends StandardNavigator {

    private final StandbyRedoDialog owner;

    private MyGridKeyNavigator(StandbyRedoDialog owner) {
       this.owner = owner;
    }

    public Cell enter(Grid grid, Cell cell, KeyEvent e, boolean fwd){
       VxxtTRACE.out("MyGridKeyNavigator.enter()");
       owner.postProcessKey(e);
       return null;
    }

    /**
     * Tab alternates between columns 0 and 1, going on to the next row after column 1. On row
     * owner.tempSrc.getRowCount()-1 it stays in column 1.
     */
    public Cell tab(Grid grid, Cell cell, KeyEvent e, boolean fwd){
       VxxtTRACE.out("MyGridKeyNavigator.tab()");
       int i1,j1;
       i1 = (cell.column == 1) ? 0 : 1;
       j1 = (cell.column == 1) ? cell.row+1 : cell.row;
       // For example, Tab from column 1 of row 2 in a 5-row table goes to column 0 of row 3. From
       // column 1 of row 4 it stays at column 1 of row 4.
       if (cell.row == owner.tempSrc.getRowCount()-1 && cell.column==1) {
          i1 = cell.column;
          j1 = cell.row;
       }
       return new Cell(i1, j1);
    }
  }

  /**
   * Per-site record. logHash counts existing standby logs by size (from getStbyLogfileInfo).
   * neededHash maps size to the number still to add, as a decimal string (set by loadGrid).
   * defaultPath is the directory for new files.
   */
  private class SiteLogInfo {

     public String siteName, defaultPath;
     public Hashtable logHash, neededHash;

     public SiteLogInfo( String s, String sp, Hashtable h ){
         siteName = s;
         defaultPath = sp;
         logHash = h;
     }

     public void setNeeded( Hashtable h ){
         neededHash = h;
     }
  }

  /**
   * A host and the list of single-entry path-to-size tables for one group of rows, built and read
   * only inside checkSpace.
   */
  private class SiteCheckInfo {

     public Vector fileVec;
     public String host;

     public SiteCheckInfo( String s, Vector v ){
         host = s;
         fileVec = v;
     }
  }

  // used as exception with nothing to report
  public static class NoStandbyRedoLogsNeededException extends Exception {

     private final StandbyRedoDialog owner;

     public NoStandbyRedoLogsNeededException( StandbyRedoDialog owner ){
        super("");
        this.owner = owner;
     }
  }

   /**
    * Sizes the name column once the real inner width is known.
    */
   public void windowOpened(WindowEvent e){
      setColumnsWidth(addSpdTbl);
   }
  /**
   * Closing the window has the same effect as Cancel: the run counts as not successful and the
   * configuration session is dropped.
   */
  public void windowClosing(WindowEvent e){
      mSuccess = false;
      sessMgr.removeSession(configInfo.getTargetName());
      dispose();
   }
   public void windowClosed(WindowEvent e){ }
   public void windowIconified(WindowEvent e){ }
   public void windowDeiconified(WindowEvent e){ }
   public void windowActivated(WindowEvent e){ }
   public void windowDeactivated(WindowEvent e){ }

   /**
    * Three progress steps in the order execute advances them: the space check (no cancel), adding
    * the logs (cancel allowed, delayed), and the final step (no cancel). execute calls nextStep
    * once after each of the three.
    */
   private VtxProgressDialogStep[] createSteps()
   {
      VtxProgressDialogStep[] st = new VtxProgressDialogStep[3];
      int i = 0;

      st[i++] = new VtxProgressDialogNoCancelStep() {

         public String getDescription() {
            return m_msgBundle.getMessage("13428", false);
         }

         public int getBounds() {
            return 0;
         }
      };
      st[i++] = new VtxProgressDialogDelayedCancelStep() {

         public String getDescription() {
            return m_msgBundle.getMessage("13429", false);
         }

         public int getBounds(){
            return 0;
         }
      };

      st[i++] = new VtxProgressDialogNoCancelStep() {

         public String getDescription(){
            return m_msgBundle.getMessage("13430", false);
         }

         public int getBounds(){
            return 0;
         }
      };

      return st;
   }

   /**
    * An interrupted step change is shown to the user instead of ending execute.
    */
   void nextStep()
   {
      try {
         m_progressDialog.nextStep();
      }
      catch (InterruptedException ex) {
         VxxUtil.displayExceptionBox(mFrame, ex);
      }
   }

   public String[] getShowHideDetailsButtonLabels(){
      String [] labels = new String[2];
      labels[0] = m_msgBundle.getMessage("3368", false);
      labels[1] = m_msgBundle.getMessage("3369", false);
    return labels;
   }

   /**
    * Caps the position at 100; execute never passes a negative value.
    */
   void moveBar(int n){
    if (n>100) n=100;
    m_progressDialog.getProgressBar().atStep(n);
   }

   public String[] getCancelCloseButtonLabels()
   {
      String [] labels = new String[2];
      labels[0] = m_msgBundle.getMessage("3366", false);
      labels[1] = m_msgBundle.getMessage("3367", false);
      return labels;
   }

   /**
    * Loads the image bundle on first use and reuses it afterwards.
    */
   protected ImageBundle getImgBundle()
   {
    if ( m_imgBundle == null) {
        m_imgBundle = new ImageBundle("StandbyVto");
    }
      return m_imgBundle;
   }
    public void cancelCleanup(DGProgressDialog dialog)
   {
      VxxtTRACE.out("VerifyProgressDialog:Cancelcleanup");
    }

   public String getProcessingDoneMessage()
   {
      return m_msgBundle.getMessage("3361", false);
   }

   public String getProcessingFailedMessage()
   {
      return m_msgBundle.getMessage("3362", false);
   }

   public String getCancellingMessage()
   {
      return m_msgBundle.getMessage("3363", false);
   }

   public String getCancelledByUserMessage()
   {
      return m_msgBundle.getMessage("3364", false);
   }

   /**
    * Besides supplying an empty message, this marks the progress dialog as cancelled, so the next
    * isCancelled check in execute restores log apply and stops.
    */
   public String getForciblyTerminatedMessage()
   {
    m_progressDialog.setCancelled(true);
    return "";
   }

   public ImageLoader getImageLoader()
   {
      return null;
   }

   void writeProgress( String str ){
      m_progressDialog.addText(str);
   }

    /**
     * Returns the live slfHash itself, so a caller sees and shares the same site-to-SiteLogInfo
     * table the dialog uses.
     */
    public Hashtable getSitesNeedingSRLs(){
        return slfHash;
    }

}// end of StandbyRedoDialog

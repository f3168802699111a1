/*
 * A SQL scratch pad built on the data browser: the user types statements into a code editor and
 * runs either the selection or the block of non-blank lines around the cursor. It can also save
 * and load the editor text, recall history, log on again to the same service, toggle auto-commit
 * and launch an explain-plan application for the current statement. Toolbar buttons (command ids
 * 20–24) and Ctrl shortcuts reach the same private handlers. Shared state includes the current
 * session (replaced on logon), a cached session id (reset after logon), the last file location
 * (written to registry preferences on close) and the auto-commit preference.
 */
package oracle.sysman.vt.dbapp;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Locale;

import oracle.bali.kodiak.CodeEditor;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.vtos.VtosDataBrowser;
import oracle.sysman.vto.vtos.VtosShowHistoryDialog;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Runs the data browser in free SQL mode; the apply, data-table and window-enabling hooks are
 * overridden as no-ops.
 */
public class SQLExecutor extends VtosDataBrowser
{

  /**
   * Loaded by reflection in assembleLaunchContext; if loading or construction fails, the launch
   * context goes out with null data.
   */
  private static final String CLASSNAME_SQLEXPLAINCONTEXTDATA = "oracle.sysman.vt.sqlExplain.xPlanBean.SqlExplainContextData";
  /**
   * Set as the selection type on every explain-plan launch context, with the statement text as its
   * identifier.
   */
  private static final String SELECTION_TYPE_SQL = "oracle_sysman_sql";

  /**
   * Each button is created in its own add method with a fixed command id that commandIssued
   * switches on: save 20, load 21, explain plan 22, logon 23, auto-commit 24.
   */
  ToolBarCommandButton  saveCommandButton, loadCommandButton;
  ToolBarCommandButton  explainPlanCommandButton;
  ToolBarCommandButton  logonCommandButton;
  /**
   * Its state is the visible auto-commit setting; _setPreferredAutoCommit and onWindowClosed read
   * it, so it must exist before either runs.
   */
  ToolBarCommandToggleButton autoCommitToggleButton;

  LWLabel  m_timeTakenLabel;

  private String m_selectedSQLFromHistory;
  /**
   * Starts empty so the first file dialog falls back to the registry preference; it is set only
   * after a successful save or load and is persisted on close when non-empty.
   */
  private String m_lastDirName = "";
  private String m_lastFileName = "";

  /**
   * Session id read from v$mystat; -1 means not yet known, so getSchemaName queries it only then,
   * and doLogon resets it so the new session's id is fetched.
   */
  private int m_sessionSID = -1;
  private VtaDbSessionManager m_sessionManager = null;

  /**
   * May be null, in which case init skips enabling session SQL logging.
   */
  private VboDBServer m_vboDBServer = null;

  private StatusBarTextItem m_autoCommitText;

  public SQLExecutor(VdbIDLSession sessionInfo, ImageLoader imgLdr, BufferedFrame frame, VtaDbSessionManager sessionManager, VboDBServer vboDBServer)
  {
    super(sessionInfo, imgLdr, frame);
    m_sessionManager = sessionManager;
    m_vboDBServer = vboDBServer;
  }

  public void init()
  {
    initForFreeSQLModeOnly();

    BufferedFrame frame = getFrame();

    // Title is the message text, then the user and service, e.g. "<title> - scott@orcl"; doLogon
    // rebuilds it the same way.
    frame.setTitle(m_msgBundle.getMessage("4863", false) + " - " + m_sessionInfo.getUsername() + "@" + m_sessionInfo.getService());

    frame.setHelpBook("master");
    frame.setHelpTopic("SQLExecutor");

    // Enabling SQL logging is best effort: a failure is only traced and the window still opens.
    if(m_vboDBServer != null && m_sessionInfo != null)
    {
      try
      {
        m_vboDBServer.enableSessionSQLLogging(m_sessionInfo.getSessionId());
      }
      catch(VboInitFailureException vife)
      {
        VxxtTRACE.out(vife.getMessage());
      }
    }

    // Pushes the stored auto-commit preference onto the session, toggle button and status text, so
    // those UI items must already exist when init runs.
    _setDefaultAutoCommit();
  }

  /**
   * Toolbar order is execute and explain plan, then history, save and load, then extract, logon
   * and auto-commit, with two 10-wide separators between the groups.
   */
  protected void addToolBarButtons()
  {
    addExecuteButton();
    addShowExplainPlanCommandButton();
    
    ToolBarSeparator sep = new ToolBarSeparator();
    sep.setSize(10);
    m_toolbar.addItem(sep);

    addFreeSQLHistoryButton(m_msgBundle.getMessage("4861",false));
    addSaveCommandButton();
    addLoadCommandButton();
    
    sep = new ToolBarSeparator();
    sep.setSize(10);
    m_toolbar.addItem(sep);

    addExtractTableButton(m_msgBundle.getMessage("4864",false));
    // The extract table button starts disabled.
    enableExtractTableButton(false);
    addLogonButton();
    addAutoCommitButton();
  }

  protected void buildButtonPanel()
  {
    addStatusComponent();
    addApplyButton(m_msgBundle.getMessage("4862",false));
    addCancelButton(m_VtoMsgBundle.getMessage("3002",false));
    addHelpButton();
  }
  
  /**
   * Uses the default help text; the overload lets a caller supply its own.
   */
  protected void addSaveCommandButton()
  {
    addSaveCommandButton(m_msgBundle.getMessage("4867",false));
  }
  
  protected void addSaveCommandButton(String helpText)
  {
    Image saveButtonBitmap = m_vtosImgBundle.getImage("1205");
    ImageStrip onOffStrip = new ImageStrip(saveButtonBitmap, 17);
    // Command id 20 routes clicks to doSaveCommand through commandIssued.
    saveCommandButton = new ToolBarCommandButton(20, onOffStrip);
    m_toolbar.addItem(saveCommandButton);
    saveCommandButton.setHelpText(helpText);
  }

  protected void addLoadCommandButton()
  {
    addLoadCommandButton(m_msgBundle.getMessage("4868",false));
  }
  
  protected void addLoadCommandButton(String helpText)
  {
    Image loadButtonBitmap = m_vtosImgBundle.getImage("1206");
    ImageStrip onOffStrip = new ImageStrip(loadButtonBitmap, 17);
    // Command id 21 routes clicks to doLoadCommand through commandIssued.
    loadCommandButton = new ToolBarCommandButton(21, onOffStrip);
    m_toolbar.addItem(loadCommandButton);
    loadCommandButton.setHelpText(helpText);
  }

  protected void addShowExplainPlanCommandButton()
  {
    Image explainPlanBitmap = m_vtosImgBundle.getImage("1207");
    // Unlike save, load and logon, this button takes a plain image rather than an ImageStrip.
    explainPlanCommandButton = new ToolBarCommandButton(22, explainPlanBitmap);
    m_toolbar.addItem(explainPlanCommandButton);
    explainPlanCommandButton.setHelpText(m_msgBundle.getMessage("4878",false));
  }

  protected void addLogonButton()
  {
    Image logonButtonBitmap = m_vtaImgBundle.getImage("3000");
    ImageStrip onOffStrip = new ImageStrip(logonButtonBitmap, 16);
    logonCommandButton = new ToolBarCommandButton(23, onOffStrip);
    m_toolbar.addItem(logonCommandButton);
    logonCommandButton.setHelpText(m_msgBundle.getMessage("4888",false));
  }

  protected void addAutoCommitButton()
  {
    Image autoCommitButtonBitmap = m_vtosImgBundle.getImage("1209");
    // Command id 24 reaches _setPreferredAutoCommit through commandIssued.
    autoCommitToggleButton = new ToolBarCommandToggleButton(24, autoCommitButtonBitmap);
    m_toolbar.addItem(autoCommitToggleButton);
    autoCommitToggleButton.setHelpText(m_msgBundle.getMessage("4889"));
  }

  /**
   * Ctrl+S, Ctrl+L, Ctrl+P, Ctrl+N and Ctrl+A map to save, load, explain plan, logon and
   * auto-commit; every other key, with or without Ctrl, goes to the base class. Handled keys are
   * consumed so no other listener acts on them.
   */
  public void keyPressed (KeyEvent e)
  {
    int ctrlmod = KeyEvent.CTRL_MASK;

    // if control key was pressed too
    if ((e.getModifiers() & ctrlmod) == ctrlmod)
    {
      if (e.getKeyCode() == KeyEvent.VK_S)
      {
        // save SQL Statement
        doSaveCommand();
        e.consume();
      }
      else if (e.getKeyCode() == KeyEvent.VK_L)
      {
        // load SQL statement
        doLoadCommand();
        e.consume();
      }
      else if(e.getKeyCode() == KeyEvent.VK_P)
      {
        onShowExplainPlan();
        e.consume();
      }
      else if(e.getKeyCode() == KeyEvent.VK_N)
      {
        doLogon();
        e.consume();
      }
      else if(e.getKeyCode() == KeyEvent.VK_A)
      {
        // The button is flipped first because _setPreferredAutoCommit reads the new state from the
        // button, as it would after a mouse click.
        autoCommitToggleButton.setState(!autoCommitToggleButton.getState());
        _setPreferredAutoCommit();
        e.consume();
      }
      else
      {
        super.keyPressed(e);
      }
    }
    else
    {
      super.keyPressed(e);
    }
  }

  public void commandIssued(CommandEvent cmdEvent)
  {
    switch (cmdEvent.getCommandId())
    {
      case 20: // Save command
        doSaveCommand();
        break;
      case 21: // Load command
        doLoadCommand();
        break;
      case 22:
        onShowExplainPlan();
        break;
      case 23:
        doLogon();
        break;
      case 24:
        // The toggle button has already changed its own state by the time this command arrives, so
        // only the change is applied and stored.
        _setPreferredAutoCommit();
        break;
      default:
        super.commandIssued(cmdEvent);
    }
  }

  protected void enableWindows()
  {
    // nop
  }

  /**
   * A non-empty selection is returned as is. Otherwise rows are collected from the blank line
   * above the cursor to the blank line below it. Example: rows "select 1", "from dual", "", cursor
   * on row 1 gives upsearch 2 and dwnsearch 1, so rows 0 and 1 are joined. On a blank row the loop
   * range is empty and "" is returned.
   */
  protected String getSQLAreaText()
  {
    String sqlText = _sqlTextArea.getSelectedText();
    if ((sqlText == null) || (sqlText.equals("")))
    {
      // no selection: take the block of non-blank lines around the cursor
      sqlText = "";

      CodeEditor.Position p = _sqlTextArea.getSelectionEndPosition();
      int cursorRow = p.getRow();
      int rowCount = _sqlTextArea.getRowCount();
      int upsearch = 0, dwnsearch = 0;

      // Walks up until a blank row or past row 0, so upsearch ends one past the block's first row;
      // hence the +1 in the loop start.
      while ((cursorRow - upsearch >= 0) && (!_sqlTextArea.getRowText(cursorRow - upsearch).trim().equals("")))
        upsearch++;

      while ((cursorRow + dwnsearch < rowCount) && (!_sqlTextArea.getRowText(cursorRow + dwnsearch).trim().equals("")))
        dwnsearch++;

      // Rows are concatenated exactly as getRowText returns them, with no separator added between
      // them.
      for (int i = cursorRow - upsearch + 1; i < cursorRow + dwnsearch; i++)
        sqlText += _sqlTextArea.getRowText(i);

      sqlText = sqlText.trim();
    }

    return sqlText;
  }

  /**
   * Empty on purpose, so calls from the base class have no effect in this window;
   * enableDataTableUI below works the same way.
   */
  protected void enableApply(boolean enable)
  {
  }

  protected void enableDataTableUI(boolean enable)
  {
  }

  /**
   * Shows the history dialog and, on OK with a non-empty choice, appends that statement on a new
   * line and selects it. The next execute then picks it up through getSelectedText. Old results
   * are cleared.
   */
  protected void onFreeSQLHistory()
  {
    try
    {
      String title = m_msgBundle.getMessage("4879",false);
      VtosShowHistoryDialog showHistoryDialog = new VtosShowHistoryDialog(title, _frame, m_freeSQLHistory);
      showHistoryDialog.setSession(m_sessionInfo);
      WindowUtils.centerWindow(showHistoryDialog, _frame);

      showHistoryDialog.setShowHistoryLabel(m_msgBundle.getMessage("4829",false));

      showHistoryDialog.setHelpBook("master");
      showHistoryDialog.setHelpTopic("VtosDBSQLHistoryDialog");

      showHistoryDialog.show();

      if (showHistoryDialog.wasOKPressed())
      {
        m_selectedSQLFromHistory = (String)showHistoryDialog.getSelectedItem();

        if ((m_selectedSQLFromHistory != null) && (!m_selectedSQLFromHistory.equals("")))
        {
          // Taken before the append, so row rowCount is the first appended row. Example: 3 rows
          // before means the new statement starts at row 3.
          int rowCount = _sqlTextArea.getRowCount();

          _sqlTextArea.append("\n" + m_selectedSQLFromHistory);

          CodeEditor.Position topRow = _sqlTextArea.getPosition(0, rowCount);
          // The selection end is the last column of the final row, so a multi-line history entry
          // is selected in full.
          CodeEditor.Position btmRow = _sqlTextArea.getPosition(_sqlTextArea.getRowLength(_sqlTextArea.getRowCount() - 1), (_sqlTextArea.getRowCount() - 1));

          _sqlTextArea.select(topRow, btmRow);
          cleanupAndRemoveDataTable();
          updateStatusPanel(false, false, -1);
        }
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e.toString());
    }
  }


  /**
   * The directory is the last one used in this window, else the registry preference, else the
   * report directory; the file name is the last one used, else the preference. A null file from
   * the dialog means the user cancelled. The whole editor text is written, not just the selection.
   */
  private void doSaveCommand()
  {
    FileDialog saveDialog = new FileDialog(_frame, m_msgBundle.getMessage("4869",false), FileDialog.SAVE);
    String fFileName = "";
    String fDirName =  "";

    if((m_lastDirName == null) || (m_lastDirName.equals("")))
    {
      String prefValue = getRegistry().getPreference("SQLExecutorDirName");
      if((prefValue != null) && (!prefValue.equals("")))
      {
        saveDialog.setDirectory(prefValue);
      }
      else
      {
        saveDialog.setDirectory(ReportGenerator.getFullReportDirectory());
      }
    }
    else
    {
      saveDialog.setDirectory(m_lastDirName);
    }

    if((m_lastFileName == null) || (m_lastFileName.equals("")))
    {
      String prefValue = getRegistry().getPreference("SQLExecutorFileName");
      if((prefValue != null) && (!prefValue.equals("")))
      {
        saveDialog.setFile(prefValue);
      }
    }
    else
    {
      saveDialog.setFile(m_lastFileName);
    }

    saveDialog.show();

    fDirName = saveDialog.getDirectory();
    fFileName = saveDialog.getFile();

    if (fFileName != null)
    {
      try
      {
        File fileToSave = new File(fDirName, fFileName);
        FileWriter fw = new FileWriter(fileToSave);
        try
        {
          fw.write(_sqlTextArea.getText());
        }
        finally
        {
          // Closed in finally so the file handle is released even when the write throws; the
          // IOException still reaches the alert below.
          fw.close();
        }
        AppAlert aa = new AppAlert(_frame, 2, 1);
        aa.setMessage(fileToSave.getAbsolutePath() + m_VtoMsgBundle.getMessage("9004",false));
        aa.runAlert();
        // Recorded only after the write succeeds, so a failed save keeps the previous defaults for
        // the next dialog.
        m_lastDirName = fDirName;
        m_lastFileName = fFileName;
      }
      catch (IOException ioe)
      {
        AppAlert aa = new AppAlert(_frame, 0, 1);
        aa.setMessage(m_VtoMsgBundle.getMessage("9005",false) + ioe.toString());
        aa.runAlert();
      }
    }
  }

  /**
   * Uses the same default directory and file choice as doSaveCommand, then replaces the whole
   * editor text with the file. Lines are joined with "\n". Because a newline is added only once
   * text is non-empty, leading blank lines are dropped: "", "", "select 1" loads as "select 1".
   */
  private void doLoadCommand()
  {
    FileDialog openDialog = new FileDialog(_frame, m_msgBundle.getMessage("4870",false), FileDialog.LOAD);
    String fFileName = "";
    String fDirName =  "";

    if((m_lastDirName == null) || (m_lastDirName.equals("")))
    {
      String prefValue = getRegistry().getPreference("SQLExecutorDirName");
      if((prefValue != null) && (!prefValue.equals("")))
      {
        openDialog.setDirectory(prefValue);
      }
      else
      {
        openDialog.setDirectory(ReportGenerator.getFullReportDirectory());
      }
    }
    else
    {
      openDialog.setDirectory(m_lastDirName);
    }

    if((m_lastFileName == null) || (m_lastFileName.equals("")))
    {
      String prefValue = getRegistry().getPreference("SQLExecutorFileName");
      if((prefValue != null) && (!prefValue.equals("")))
      {
        openDialog.setFile(prefValue);
      }
    }
    else
    {
      openDialog.setFile(m_lastFileName);
    }

    openDialog.show();

    fDirName = openDialog.getDirectory();
    fFileName = openDialog.getFile();

    if (fFileName != null)
    {
      try
      {
        File fileToLoad = new File(fDirName, fFileName);
        FileReader fr = new FileReader(fileToLoad);
        BufferedReader br = new BufferedReader(fr);
        String text = "";
        try
        {
          String line = br.readLine();
          while(line != null)
          {
            if(!text.equals(""))
            {
              text += "\n";
            }
            text += line;
            line = br.readLine();
          }
        }
        finally
        {
          // Both readers are closed in finally, so they are released even when readLine fails.
          br.close();
          fr.close();
        }
        _sqlTextArea.setText(text);
        m_lastDirName = fDirName;
        m_lastFileName = fFileName;
      }
      catch (IOException ioe)
      {
        AppAlert aa = new AppAlert(_frame, 0, 1);
        aa.setMessage(m_msgBundle.getMessage("4871",false) + ioe.toString());
        aa.runAlert();
      }
    }
  }

  /**
   * Asks the session manager for a new session on the same service. If it returns null, the
   * current session is kept. Otherwise the old session is closed, ignoring errors, the auto-commit
   * preference is applied to the new one, the title is updated and old results are cleared.
   */
  private void doLogon()
  {
    VdbIDLSession sessionInfo = m_sessionManager.getNewTargetSession(m_sessionInfo.getService(), true, _frame);

    if(sessionInfo != null)
    {
      try
      {
        m_sessionInfo.close();
      }
      catch(Exception e) { }
      
      m_sessionInfo = sessionInfo;
      // The new session does not inherit the old one's auto-commit mode, so the stored preference
      // is applied again.
      _setDefaultAutoCommit();
  
      BufferedFrame frame = getFrame();
  
      frame.setTitle(m_msgBundle.getMessage("4863", false) + " - " + m_sessionInfo.getUsername() + "@" + m_sessionInfo.getService());

      cleanupAndRemoveDataTable();
      updateStatusPanel(false, false, -1, true);
    }

    // Reset even when no new session was made, so the next getSchemaName re-reads the session id.
    m_sessionSID = -1;
  }

  /**
   * If setAutoCommit throws, the error is traced and the button and status text are left
   * unchanged.
   */
  private void _setDefaultAutoCommit() 
  {
    boolean autoCommit = _getPreferredAutoCommit();
    
    try 
    {
      m_sessionInfo.setAutoCommit(autoCommit);
      autoCommitToggleButton.setState(autoCommit);
      _setAutoCommitStatus(autoCommit);
    }
    catch(VdbSQLException vse) 
    {
      VxxtTRACE.out(vse.getMessage());
    }
    catch(VdbLostConnectionException vlce)
    {
      VxxtTRACE.out(vlce.getMessage());
    }
  }

  /**
   * Returns early when the button already matches the stored preference, e.g. stored "true" and
   * button on. Otherwise the new value is stored before the session call, so the preference
   * changes even if the session call fails.
   */
  private void _setPreferredAutoCommit() 
  {
    boolean autoCommit = autoCommitToggleButton.getState();
    if(autoCommit == _getPreferredAutoCommit()) return;
    
    getRegistry().setPreference("SQLScratchPad.AutoCommit", String.valueOf(autoCommit));
    
    try 
    {
      m_sessionInfo.setAutoCommit(autoCommit);
      _setAutoCommitStatus(autoCommit);
    }
    catch(VdbSQLException vse) 
    {
      VxxtTRACE.out(vse.getMessage());
    }
    catch(VdbLostConnectionException vlce)
    {
      VxxtTRACE.out(vlce.getMessage());
    }
  }

  private boolean _getPreferredAutoCommit() 
  {
    // A missing preference defaults to "true"; Boolean.valueOf treats any value other than a
    // case-insensitive "true" as false.
    return Boolean.valueOf(getRegistry().getPreference("SQLScratchPad.AutoCommit", "true")).booleanValue();
  }

  protected void setIconForFrame(Frame fr)
  {
    // set the icon
    Image iconImg = m_vtosImgBundle.getImage("1204");
    
    if(iconImg != null)
    {
      fr.setIconImage(iconImg);
    }
  }

  /**
   * Overrides the base behaviour so the activity dialog here is non-modal.
   */
  protected void setActivityDialogModal()
  {
    if(m_activityDialog != null)
    {
      m_activityDialog.setModal(false);
    }
  }

  /**
   * With auto-commit off the user is asked first. Reply 4 returns, so the window stays open. Reply
   * 2 sends a rollback, and a rollback error is shown and also keeps the window open. Any other
   * reply closes without a rollback. After that the last directory and file are stored, base
   * cleanup runs and the session is closed.
   */
  protected void onWindowClosed()
  {
    // if autocommit is off
    if(!autoCommitToggleButton.getState()) 
    {
      AppAlert aa = new AppAlert(_frame, 1, 7);
      aa.setMessage(m_msgBundle.getMessage("4890"));
      int reply = aa.runAlert();
  
      if(reply == 4) 
      {
        // do nothing
        return;
      }
      
      if(reply == 2) 
      {
        Exception exception = null;
        try
        {
          // send rollback
          m_sessionInfo.executeDML("ROLLBACK");
        }
        catch(VdbSQLException vse) 
        {
          exception = vse;
        }
        catch(VdbLostConnectionException vlce) 
        {
          exception = vlce;
        }

        // If exception was determined to exist
        if(exception != null) 
        {
          aa = new AppAlert(_frame, 1, 1);
          aa.setMessage(exception.toString());
          aa.runAlert();

          // Cancel the close
          return;
        }
      }
    }
    
    super.onWindowClosed();
    
    // Only non-empty values are stored, so a window that never saved or loaded leaves the existing
    // preferences alone.
    if((m_lastDirName != null) && (!m_lastDirName.equals("")))
    {
      getRegistry().setPreference("SQLExecutorDirName", m_lastDirName);
    }

    if((m_lastFileName != null) && (!m_lastFileName.equals("")))
    {
      getRegistry().setPreference("SQLExecutorFileName", m_lastFileName);
    }

    super.cleanup();
      
    closeSession(getFrame(), m_sessionInfo);
  }
    
  protected void onRefresh()
  {

  }
    
  /**
   * Does nothing when there is no result table. The default file name is the service name, and the
   * header embeds getSQLAreaText as read at extract time, so it follows the editor's current
   * selection or cursor block.
   */
  protected void onExtractTable()
  {
    getVtaMsg().getMessage("3064", false);

    if (getDataTable() == null)
    {
      // nothing to extract
      return;
    }

    getDataTable().setHTMLTitle(m_msgBundle.getMessage("4880",false));
    String key = m_sessionInfo.getService();
    getDataTable().setFileNameDefault(key);

    getDataTable().setExtractDiboxTitle(m_msgBundle.getMessage("4853",false));
    getDataTable().setDetailsHeader(m_VtoMsgBundle.getMessage("8056",false) + m_sessionInfo.getService());
    getDataTable().setItemHeader(m_msgBundle.getMessage("4881",false) + "\n" + getSQLAreaText() + "\n\n");

    getDataTable().doExtract(_frame, ReportGenerator.getWebApplicationContext());
  }

  /**
   * Takes the statement from getSQLAreaText with its last semicolon removed and launches the
   * explain-plan application with the current schema. An empty statement shows an alert instead,
   * and a launch failure is only printed.
   */
  protected void onShowExplainPlan()
  {
    String sqlQueryText = getSQLAreaText();

    if(sqlQueryText != null)
    {
      sqlQueryText = removeLastSemicolon(sqlQueryText);
    }
    
    if(sqlQueryText != null && (!sqlQueryText.equals("")))
    {
      // assemble the launch context
      LaunchContext launchContext = assembleLaunchContext(sqlQueryText, this.getSchemaName());

      // launch the ui
      LaunchComponent lc = LaunchComponent.getDefault();
      lc.setContainer(this.getContainer());
      lc.setLaunchContext(launchContext);
      try
      {
        // Launch SqlXplain
        lc.launchApplication("oracle.sysman.vt.sqlExplain.app.SqlExplainApp");
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      AppAlert aa = new AppAlert(_frame, 2, 4);
      aa.setMessage(m_msgBundle.getMessage("4882",false));
      aa.runAlert();
    }
  }
  /**
   * Gets the console component from the client runtime
   * @return ConsoleComponent, ConsoleComponent
   */
  public final ConsoleComponent getConsoleComponent()
  {
    // Fetches the console component registered under this resource key in the client runtime.
    return (ConsoleComponent)ClientRuntime.getDefault().getResource("EMSDK_CNSL_CMPNT_RSC");
  }

  /**
   * Gets the web application container -- this comes from the console component
   * @return oracle.sysman.emSDK.client.appContainer.WebApplication, WebApplication
   */
  public final WebApplication getContainer()
  {
    return getConsoleComponent().getContainer();
  }


  /**
   * A null session is ignored. Close errors are shown in an alert with their reason, and SQL
   * errors also include the failing statement.
   */
  public void closeSession(BufferedFrame frame, VdbIDLSession session)
  {
    if (session == null) return;
    try
    {
      session.close(); // close the current connection.
    }
    catch (VdbLostConnectionException exp)
    {
      AppAlert alert = new AppAlert(frame, 0, 1);
      alert.setMessage(exp.reason);
      alert.runAlert();
    }
    catch (VdbSQLException exp)
    {
      String message = exp.reason + "\n" + exp.sqlStmt;
      AppAlert alert = new AppAlert(frame, 0, 1);
      alert.setMessage(message);
      alert.runAlert();
    }
  }

  /**
   * Builds the context for the explain-plan launch. The client is set only when connected to the
   * management service, otherwise it stays null. Target type, name and credentials are filled only
   * when exactly one selection exists and it is an EMSelection.
   */
  private LaunchContext assembleLaunchContext(String sqlQueryText, String dbUser)
  {
    LaunchContext lc = new LaunchContext();

    // assign selection type, identifier and data
    lc.selectionType = SELECTION_TYPE_SQL;
    lc.selectionIdentifier = sqlQueryText;
    lc.data = null;
    try
    {
      Class clazz = Class.forName(CLASSNAME_SQLEXPLAINCONTEXTDATA);
      Class[] cArgs = new Class[1];
      // The constructor is looked up by dbUser's runtime class; a null dbUser throws here, the
      // exception is caught, and data stays null.
      cArgs[0] = dbUser.getClass();
      Constructor constructor = clazz.getConstructor(cArgs);
      Object[] args = new Object[1];
      args[0] = dbUser;
      lc.data = constructor.newInstance(args);
    }
    catch (Exception ex)
    {
    }
    // get the EMClient resource from the EMSDK client runtime
    ClientRuntime clientRuntime = ClientRuntime.getDefault();
    EMClient emClient = null;
    if (clientRuntime.isConnectedToOMS())
    {
      emClient = (EMClient)clientRuntime.getResource("EMSDK_CLIENT_RSC");
    }
    // assign the client
    lc.client = emClient;

    // get the SelectionManager resource from the EMSDK client runtime
    SelectionManager selectionManager = (SelectionManager)clientRuntime.getResource("EMSDK_SEL_MGR_RSC");

    if (selectionManager != null)
    {
      Selection[] selections = selectionManager.getAllSelections();
      // check if one and only one selection has been made
      if ( (selections != null) &&
            (selections.length == 1) &&
            (selections[0] instanceof EMSelection) )
      {
        // get the current selected target
        EMSelection emSelection = (EMSelection)selections[0];

        // assign the target specific info
        lc.targetType = emSelection.getTargetType();
        lc.targetIdentifier = emSelection.getTargetName();
        if (m_sessionInfo != null)
        {
          String loc = Locale.getDefault().toString();
          // Order matters to the receiver: user, password, service, role, then the default locale
          // string such as "en_US".
          String[] dbCredentials = { m_sessionInfo.getUsername(), m_sessionInfo.getPassword(), m_sessionInfo.getService(), m_sessionInfo.getRole(), loc };
          lc.credentials = dbCredentials;
        }
      }
    }

    // return the launch context
    return lc;
  }

  /**
   * Caches the session id, then reads the schema name from v$session using a bind variable. Only
   * the two Vdb exceptions fall back to the logon user name; any other exception reaches the
   * caller.
   */
  private String getSchemaName()
  {
    try
    {
      if (m_sessionSID < 0)
      {
        // DISTINCT reduces the per-statistic rows of v$mystat to the single id of the current
        // session.
        m_sessionSID = m_sessionInfo.executeSingletonIntQuery("SELECT DISTINCT sid FROM v$mystat");
      }
  
      String sql = "SELECT schemaname FROM v$session WHERE sid = :1";
      String [] bv = new String[]
                      {
                          String.valueOf(m_sessionSID)
                      };
  
      String[][] result = m_sessionInfo.executeQueryWithBinds(sql, bv);
      return result[0][0]; // singleton
    }
    catch(VdbSQLException vse)
    {
      return m_sessionInfo.getUsername(); // send the auth user as schema.
    }
    catch(VdbLostConnectionException vlce)
    {
      return m_sessionInfo.getUsername(); // send the auth user as schema.
    }
  }

  /**
   * Returning false tells the base class this window needs no explicit commit step.
   */
  protected boolean doExplicitCommit()
  {
    return false;
  }

  /**
   * The item starts with the "on" text. Its second argument gets the longer of the two labels,
   * with ties going to "off".
   */
  protected void addAutoCommitStatus(StatusBar statusBar)
  {
    String on  = m_msgBundle.getMessage("4891");
    String off = m_msgBundle.getMessage("4892");
    String autoCommitStr = off;
    
    if(on.length() > off.length())
    {
      autoCommitStr = on;
    }
    
    m_autoCommitText = new StatusBarTextItem(on, autoCommitStr, true);
    statusBar.addItem(m_autoCommitText);
  }
  
  /**
   * Needs m_autoCommitText, so addAutoCommitStatus must have run before any auto-commit change is
   * shown.
   */
  private void _setAutoCommitStatus(boolean state) 
  {
    String autoCommitStr = "4891";

    if(!state)
    {
      autoCommitStr = "4892";
    }
    m_autoCommitText.setText(m_msgBundle.getMessage(autoCommitStr));
  }
}

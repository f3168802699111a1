/*
 * Shows a non-modal dialog for saving an SQL Explain report: the user edits a report name, sees
 * the resulting full file path, and can save the report, preview it or cancel. The constructor
 * builds three panels in a fixed create-then-init order, and every name edit re-derives the
 * directory and file path through buildReportDirText. actionPerformed routes all button presses:
 * Cancel always closes the dialog; any other button first needs a client data store and a valid
 * plan. Report generation goes to ClientDataMgr, and any SimpleRecoverableException is shown in an
 * alert. Callers read the outcome through wasCancelled.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vt.reporting.ReportingConst;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxOrientation;

/**
 * Dialog class to save a report.
 *
 */
public class SaveReportsDialog extends BufferedDialog
    implements WindowListener, ActionListener, TextListener, KeyListener
{

  public SaveReportsDialog(
          BufferedFrame      a_parent, 
          ImageLoader        a_imgContainer,
          ClientDataMgr      a_clientDataMgr,
          String             a_folderName,
          String             a_reportName,
          String             a_dlgTitle,
          String             a_helpID)
  {
    // The second argument is false, so the dialog is non-modal and the constructor returns while
    // it is still open.
    super(a_parent, false);

    setTitle(a_dlgTitle);
    m_parentFrame    = a_parent;
    m_imgContainer   = a_imgContainer;
    m_clientDataMgr  = a_clientDataMgr;
    m_folderName     = a_folderName;
    m_reportName     = a_reportName;

    // Names must be stored before the panels are built, because initReportNamePanel and
    // buildReportDirText read m_reportName.
    setLayout(new BorderLayout());
    setSize(PREFERRED_WIDTH, PREFERRED_HEIGHT);
    WindowUtils.centerWindow(this, m_parentFrame);
    
    // Each create call must come before its init call, since init adds components to the container
    // that create assigns.
    createReportNamePanel();
    initReportNamePanel();

    createReportDirPanel();
    initReportDirPanel();

    createButtonPanel();
    initButtonPanel();

    addWindowListener(this);
    addKeyListener(this);
    setHelpBook("master");
    setHelpTopic("sqlexplainReport_Dialog");
  }


  /**
   * Get the image bundle to get strings for SQL Explain.
   * 
   */
  protected ImageBundle getImgBundle()
  {
    // Built lazily on first use and reused after that.
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(
              m_imgContainer,
              "VtSqlExplain");
    }
    return m_imgBundle;
  }


  protected LWContainer getReportDirPanel()
  {
    return m_reportDirPanel;
  }


  protected LWContainer getReportNamePanel()
  {
    return m_reportNamePanel;
  }


  protected VtxButtonPanel getButtonPanel()
  {
    return m_buttonPanel;
  }


  /**
   * Return whether or not the dialog was cancelled.
   *
   * @return whether or not the dialog was cancelled.
   */
  public boolean wasCancelled()
  {
    return m_cancelled;
  }


  public void setValidPlan(
          boolean a_validPlan)
  {
    m_validPlan = a_validPlan;
  }


  /**
   * Keeps the name field, the stored name and the displayed path in step when the name is set from
   * outside the dialog.
   */
  public void changeReportName(String     a_reportName)
  {
    m_reportName = a_reportName;
    m_fileNameTextField.setText(m_reportName);
    buildReportDirText();
    m_fileNameTextArea.setText(m_fullFileName);
  }


  /**
   * Closes the dialog by disposing of it.
   */
  public void onClose()
  {
    dispose();
  }


  protected void addCancelButton()
  {
    m_cancelButton = m_buttonPanel.add(getMsg("3002"));
    m_cancelButton.addActionListener(this);
  }


  protected void addHelpButton()
  {
    m_helpButton = new HelpButton();
    m_buttonPanel.add(m_helpButton);
  }


  protected void addOKButton()
  {
    m_OKButton = m_buttonPanel.add(getMsg("3001"));
    m_OKButton.addActionListener(this);
  }


  protected void addShowReportButton()
  {
    m_showReportButton = m_buttonPanel.add(getMsg("3782"));
    m_showReportButton.addActionListener(this);
  }


  /**
   * Alert the user that no plan exists.
   * 
   */
  protected void alertNoPlanExists()
  {
    // The alert title is shared static state: the old title is saved, replaced for this alert and
    // restored right after the alert is built, so other alerts keep their title.
    String oldTxt = AppAlert.getAppAlertTitle(
            1);
    AppAlert.setAppAlertTitle(
            getMsg("3790"), 
            1);
    AppAlert alert = new AppAlert(
            m_parentFrame,
            s_msgBundle.getMessage("3792", false),
            1,
            1);
    AppAlert.setAppAlertTitle(
            oldTxt,
            1);
    alert.runAlert();
  }


  protected boolean confirmFileOverwrite()
  {
    // Only the report's directory (base directory plus report name) is tested, not the HTML file
    // inside it.
    boolean fileExists = new File(m_fullDirName).exists();

    if (fileExists)
    {
      String         msg    = 
        s_msgBundle.getMessage("3783",
                               false,
                               new String[] {m_reportName});

      String oldTxt = AppAlert.getAppAlertTitle(
              1);
      AppAlert.setAppAlertTitle(
              getMsg("3790"), 
              1);
      AppAlert alert = new AppAlert(
              m_parentFrame,
              msg,
              1,
              3);
      // Same title save, set and restore sequence as in alertNoPlanExists.
      alert.setDefaultButton(2);
      AppAlert.setAppAlertTitle(
              oldTxt,
              1);
      int ans = alert.runAlert();
      // Any answer other than 1 counts as declining, so the caller stops without generating the
      // report.
      if (ans != 1)
      {
        return false;
      }
      else
      {
        // File exists, user wants to overwrite it.
        return true;
      }
    }

    // File does not exist - continue
    return true;
  }


  protected void initButtonPanel()
  {
    // The buttons appear in the order Show Report, OK, Cancel, Help; OK is flagged leftmost and
    // default, and Cancel rightmost.
    addShowReportButton();
    addOKButton();
    addCancelButton();
    addHelpButton();
    
    m_OKButton.setLeftmost(true);
    m_OKButton.setDefault(true);
    m_cancelButton.setRightmost(true);
  }


  protected void initReportDirPanel()
  {
    // Must run before the file area below is created, because that area is filled from
    // m_fullFileName.
    buildReportDirText();
    
    m_dirNameTextArea = new LWTextArea(getMsg("3781"));
    // The heading text wraps at words; the path below wraps at characters, so a long path with no
    // spaces still breaks across lines.
    m_dirNameTextArea.setTextWrapper(WordWrapper.getTextWrapper());
    m_dirNameTextArea.setEditable(false);
    m_dirNameTextArea.setEnabled(true);
    m_dirNameTextArea.setBorderPainter(null);
    m_reportDirPanel.add(BorderLayout.NORTH, m_dirNameTextArea);
    
    m_fileNameTextArea = new LWTextArea(m_fullFileName);
    m_fileNameTextArea.setTextWrapper(CharacterWrapper.getTextWrapper());
    m_fileNameTextArea.setEditable(false);
    m_fileNameTextArea.setEnabled(true);
    m_fileNameTextArea.setBorderPainter(null);
    m_reportDirPanel.add(BorderLayout.CENTER, m_fileNameTextArea);
  }


  protected void initReportNamePanel()
  {
    LWLabel label = new LWLabel(getMsg("3780"));

    // Label on the west, text field in the center.
    m_reportNamePanel.add(BorderLayout.WEST, label);

    m_fileNameTextField = new LWTextField();
    m_fileNameTextField.setText(m_reportName);

    // Give the text field an accessible label.
    label.setLabelFor(m_fileNameTextField);

    m_reportNamePanel.add(BorderLayout.CENTER, m_fileNameTextField);
    
    // Every edit to the field reaches textValueChanged, which refreshes the displayed path.
    m_fileNameTextField.addTextListener(this);
  }


  protected void onFileNameChange()
  {
    // Called for every text change, so the path shown always matches the current field text, even
    // when it is empty.
    m_reportName = m_fileNameTextField.getText();
    buildReportDirText();
    m_fileNameTextArea.setText(m_fullFileName);
  }


  protected void onOK()
  {

    // The alert is built with an empty message; the text goes into the extra text area instead, so
    // a long file path is wrapped and fully visible.
    AppAlert alert = new AppAlert(
            m_parentFrame,
            "",
            2,
            1);

    String message = s_msgBundle.getMessage("3791",
                                            false,
                                            new String[] {m_fullFileName});
    LWTextArea textArea = new LWTextArea(message, 5, 55);
    textArea.setTextWrapper(CharacterWrapper.getTextWrapper());
    textArea.setEditable(false);
    textArea.setEnabled(true);
    textArea.setBorderPainter(null);

    alert.setExtraComponent(textArea);
    alert.runAlert();
    
  }


  protected void onShowReportButtonPressed()
  {
    // The preview name is the host name, an underscore and the absolute hash of the current SQL;
    // for example host "dbhost" and hash -12345 give "dbhost_12345". If the host lookup fails,
    // "localhost" is used.
    StringBuffer reportName  = new StringBuffer();
    try 
    {
      reportName.append(InetAddress.getLocalHost().getHostName());
    }
    catch (UnknownHostException uhe)
    {
      reportName.append("localhost");
    }
    reportName.append("_");
    reportName.append(Math.abs(
            m_clientDataMgr.getCurrentSql().hashCode()));
    
    try
    {
      // Unlike the OK path, the last argument here is true, and the user's report name is not
      // used.
      m_clientDataMgr.generateReport(m_folderName, reportName.toString(), true);
    }
    catch (SimpleRecoverableException sre)
    {
      handleReportGenerationFailure(sre);
    }
  }


  protected void setCancelled()
  {
    m_cancelled = true;
  }


  private void buildReportDirText()
  {
    // The report name is appended with no separator added; for example base "/reports/" and name
    // "q1" give "/reports/q1", and the file becomes the absolute path of "/reports/q1/" plus
    // REPORT_FILE_NAME plus ".html".
    m_fullDirName = ReportGenerator.getFullReportDirectory();
    m_fullDirName = new StringBuffer().append(
            m_fullDirName).append(m_reportName).toString();
    String fileName = new StringBuffer().append(
            ReportingConst.REPORT_FILE_NAME).append(
                    ".html").toString();
    File reportFile = new File(m_fullDirName, fileName);
    m_fullFileName = reportFile.getAbsolutePath();
  }


  private void createButtonPanel()
  {
    m_buttonPanel = new VtxButtonPanel();
    m_buttonPanel.setShowSeparator(false);
    m_buttonPanel.setHorizontalJustify(VtxOrientation.CENTER);
    // The buttons are centred along the bottom edge of the dialog.
    add(BorderLayout.SOUTH, m_buttonPanel);
  }


  /**
   * Set up the directory panel for the report.
   */
  private void createReportDirPanel()
  {
    m_reportDirPanel = new LWContainer();
    m_reportDirPanel.setLayout(new BorderLayout());
    m_reportDirPanel.setBorderPainter(
            new FixedBorderPainter(10,10,2,10));
    // The directory panel takes the centre and the name panel takes the north, so the name field
    // sits above the path display.
    add(BorderLayout.CENTER, m_reportDirPanel);
  }


  /**
   * Set up the report name panel.
   */
  private void createReportNamePanel()
  {
    m_reportNamePanel = new LWContainer();
    m_reportNamePanel.setLayout(new BorderLayout());
    m_reportNamePanel.setBorderPainter(
            new FixedBorderPainter(10,10,2,10));
    add(BorderLayout.NORTH, m_reportNamePanel);
  }


  /**
   * @param a_msgKey the message key
   * @return the message for the key
   */
  private String getMsg(String a_msgKey)
  {
    return s_msgBundle.getMessage(a_msgKey);
  }


  private void handleReportGenerationFailure(
          SimpleRecoverableException a_exception)
  {
    String oldTxt = AppAlert.getAppAlertTitle(
            1);
    AppAlert.setAppAlertTitle(
            getMsg("3790"), 
            1);
    // Message 2007 is filled in with the exception's message, using the same title save and
    // restore as the other alerts.
    AppAlert alert = new AppAlert(
            m_parentFrame, 
            s_msgBundle.getMessage("2007",
                                   false,
                                   new String[] {a_exception.getMessage()}),
            1,
            1);
    AppAlert.setAppAlertTitle(
            oldTxt,
            1);
    alert.runAlert();
  }
  
  ///////////////////////////////////////////////////////////////////////////
  // Event Handling Methods 
  ///////////////////////////////////////////////////////////////////////////

  /**
   * ActionListener implementation.
   *
   * @param e an ActionEvent that indicates which button was pressed
   */
  public void actionPerformed(ActionEvent e)
  {
    // Cancel is checked first, so it closes the dialog even when no plan is available.
    if (e.getSource() == m_cancelButton)
    {
      m_cancelled = true;
      onClose();
    }
    else if ((m_clientDataMgr.getClientDataStore() == null)
            || (!m_validPlan))
    {
      // The dialog stays open, so the user can close it or try again later.
      alertNoPlanExists();
      m_cancelled = false;
    }
    else if (e.getSource() == m_OKButton)
    {
      m_cancelled = false;
      // Declining the overwrite marks the dialog as cancelled and returns with it still open; a
      // generation failure also returns with it open.
      boolean shdContinue = confirmFileOverwrite();
      if (shdContinue)
      {
        try
        {
          m_clientDataMgr.generateReport(m_folderName, m_reportName, false);
        }
        catch (SimpleRecoverableException sre)
        {
          handleReportGenerationFailure(sre);
          return;
        }
      }
      else
      {
        setCancelled();
        return;
      }
      // The dialog is disposed before the confirmation alert that shows the saved file path.
      onClose();
      onOK();
    }
    else if (e.getSource() == m_showReportButton)
    {
      m_cancelled = false;
      onShowReportButtonPressed();
    }
  }


  /**
   * Handle the case where the user hits escape.
   *
   * @param e the KeyEvent of the escape being pressed.
   */
  public void keyPressed(KeyEvent e) 
  {
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
    {
      // Disposes directly without touching m_cancelled, so the result stays whatever the last
      // button press left.
      this.dispose();
    }
  }


  /**
   * Handle WindowEvents.
   *
   * @param e a WindowEvent indicating that whichever window/dialog
   *          had been belonging to this object had the specified action
   *          performed on it.
   */
  public void windowClosing(WindowEvent e)
  {
    // Closing from the window frame also leaves m_cancelled unchanged.
    onClose();
  }


  /**
   * Handle the report name being changed by the user.
   *
   * @param e the TextEvent indicating the report name was changed.
   */
  public void textValueChanged(TextEvent e) {
    if (e.getSource() == m_fileNameTextField)
    {
      onFileNameChange();
    }
  }


  public void windowActivated(WindowEvent a_event)
  {
    
  }


  public void windowClosed(WindowEvent a_event)
  {
  
  }


  public void windowDeactivated(WindowEvent a_event)
  {
  
  }


  public void windowDeiconified(WindowEvent a_event)
  {
  
  }


  public void windowIconified(WindowEvent a_event)
  {
  
  }


  public void windowOpened(WindowEvent a_event)
  {
  
  }


  public void keyReleased(KeyEvent a_event)
  {

  }


  public void keyTyped(KeyEvent a_event)
  {

  }

  ///////////////////////////////////////////////////////////////////////////
  // Constants
  ///////////////////////////////////////////////////////////////////////////

  /** the preferred height of the dialog */
  static final int PREFERRED_HEIGHT   = 180;

  /** the preferred width of the dialog */
  static final int PREFERRED_WIDTH    = 420;

  /** Message bundle used to access messages */
  private static MessageBundle s_msgBundle =
          MessageBundle.getMessageBundle("VtSqlExplain");

  ///////////////////////////////////////////////////////////////////////////
  // Class Data Members 
  ///////////////////////////////////////////////////////////////////////////

  /** the parent frame */
  protected  BufferedFrame            m_parentFrame  = null;

  /**
   * Starts true, so a dialog closed without any button press reports itself as cancelled.
   */
  private boolean                     m_cancelled    = true;

  /** the client data for the currently selected panel in the tab folder. It 
   *  has the information we need to build the report. */
  private ClientDataMgr                 m_clientDataMgr = null;

  /** the folder for the tabs containing the report panel, other stuff. */
  private String                      m_folderName   = null;

  /** the component showing the full directory name the report is saved in. */
  private LWTextArea                  m_dirNameTextArea;

  /** the component showing the full file name including directory of the 
   *  report. */
  private LWTextArea                  m_fileNameTextArea;

  private LWTextField                 m_fileNameTextField;

  protected HelpButton                m_helpButton          = null;

  /** the report name. */
  private String                      m_reportName       = null;

  /**
   * The absolute path of the report's HTML file, rebuilt by buildReportDirText.
   */
  private String                      m_fullFileName        = null;

  /**
   * The report's directory (base directory plus report name); confirmFileOverwrite tests whether
   * it exists.
   */
  private String                      m_fullDirName         = null;

  private ImageBundle                 m_imgBundle;

  /** the image loader responsible for loading images. */
  private ImageLoader                 m_imgContainer;

  protected VtxButtonPanel            m_buttonPanel         = null;

  protected PushButton                m_cancelButton        = null;

  protected PushButton                m_OKButton            = null;

  protected PushButton                m_showReportButton    = null;

  /**
   * When false, every button except Cancel shows the no-plan alert instead of acting.
   */
  private boolean                     m_validPlan           = true;
  protected LWContainer               m_reportDirPanel      = null;

    protected LWContainer      m_reportNamePanel     = null;

}

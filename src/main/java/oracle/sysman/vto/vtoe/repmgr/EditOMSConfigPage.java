/*
 * Wizard page for editing the repository user name, password and database service kept in the OMS
 * configuration properties, with a checkbox for not saving the credentials. onCreatePage builds
 * the form and fills it from VxxOMSConfigProperties, or from defaults when no properties exist,
 * and records each value as an original on m_obj. When the wizard validates the page,
 * wizardValidatePage checks the input on the calling thread, always cancels the event, and hands a
 * worker thread running this page to a WorkDialog shown on a separate thread. run() then connects,
 * validates, copies the field values to m_obj and advances the wizard itself, clearing the shared
 * m_connectingDialog when it finishes.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryExceptionAlert;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vbo.vboe.repmgr.UnexpectedActionException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOMSConfigProperties;

/**
 * Acts as its own focus, item and Runnable listener, so the fields, the checkbox and the worker
 * thread all call back into this one instance and share its fields.
 */
public class EditOMSConfigPage
  extends  VtoWizardPage
  implements  FocusListener, ItemListener, Runnable
{
  /**
   * The title comes from the static message bundle, which already exists before the super call.
   * m_obj receives every original and final value the page produces.
   */
  public EditOMSConfigPage(RepositoryManagerImpl m_obj)
  {
    super(m_msgBundle.getMessage("3115", false), null);
    this.m_obj = m_obj;
  }
  
  /**
   * Reloads only after onCreatePage has run, because the fields and checkbox are still null before
   * then.
   */
  public void restart()
  {
    if (m_created) {
      loadOMSConfigParameters();
    }
  }
  
  /**
   * Builds the image bundle on first use and reuses it after that.
   */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null) {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");
    }
    return m_imgBundle;
  }
  
  /**
   * The page ignores the object passed in and works only through the m_obj given to the
   * constructor.
   */
  public void setObject(VboObject obj) {}
  
  protected VboObject getObject()
  {
    return null;
  }
  
  /**
   * The page is the titled panel with the intro text on top, the bordered parameter grid in the
   * middle and the no-save checkbox at the bottom. The checkbox must exist before
   * loadOMSConfigParameters runs, because loading sets its state.
   */
  protected void onCreatePage()
  {
    EwtContainer panel = createTitledPanel();
    
    createPagePanel(getImgBundle().getImage("1013"), panel);
    
    EwtContainer parent = new EwtContainer();
    parent.setLayout(new BorderLayout());
    panel.add(parent, "Center");
    
    parent.add(new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("4600", false)), "North");
    

    EwtContainer paramspanel = createEditParamsPanel();
    parent.add(createFixedBorderPanel(paramspanel), "Center");
    

    String message = m_msgBundle.getMessage("4608", false);
    m_noSaveCredentialsCheckbox = new LWCheckbox(message, false);
    m_noSaveCredentialsCheckbox.addItemListener(this);
    parent.add(m_noSaveCredentialsCheckbox, "South");
    
    // Set before loading so that later restart calls also reload.
    m_created = true;
    
    loadOMSConfigParameters();
  }
  
  /**
   * Each row is a label added with RELATIVE, then a field added with REMAINDER, which ends the
   * row. Labels get weightx 0 so the fields take all extra width. The first row adds 10 pixels on
   * top and the service row adds 10 below, which frames the grid inside the group box.
   */
  private EwtContainer createEditParamsPanel()
  {
    EwtContainer panel = new EwtContainer(new GridBagLayout());
    

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.WEST;
    

    String titleString = m_msgBundle.getMessage("4601", false);
    panel.setBorderPainter(UIManager.createGroupBoxPainter(titleString));
    

    int LABEL_LEFT_INSET = 10;
    
    String label = m_msgBundle.getMessage("4602", false);
    
    m_userNameLabel = new LWLabel(label);
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0.0D;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(10, LABEL_LEFT_INSET, 0, 0);
    panel.add(m_userNameLabel, gbc);
    
    m_repositoryUserName = new LWTextField();
    m_repositoryUserName.addFocusListener(this);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0D;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(10, 10, 0, 20);
    panel.add(m_repositoryUserName, gbc);
    m_userNameLabel.setLabelFor(m_repositoryUserName);
    

    label = m_msgBundle.getMessage("4603", false);
    
    m_passwordLabel = new LWLabel(label);
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 0.0D;
    gbc.insets = new Insets(0, LABEL_LEFT_INSET, 0, 0);
    panel.add(m_passwordLabel, gbc);
    
    m_password = new LWPasswordField();
    m_password.addFocusListener(this);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0D;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 10, 0, 20);
    panel.add(m_password, gbc);
    m_passwordLabel.setLabelFor(m_password);
    

    label = m_msgBundle.getMessage("4604", false);
    
    m_confirmLabel = new LWLabel(label);
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0.0D;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, LABEL_LEFT_INSET, 0, 0);
    panel.add(m_confirmLabel, gbc);
    
    m_confirm = new LWPasswordField();
    m_confirm.addFocusListener(this);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1.0D;
    gbc.insets = new Insets(0, 10, 0, 20);
    panel.add(m_confirm, gbc);
    m_confirmLabel.setLabelFor(m_confirm);
    

    label = m_msgBundle.getMessage("4605", false);
    LWLabel serviceLabel = new LWLabel(label);
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 0.0D;
    gbc.insets = new Insets(0, LABEL_LEFT_INSET, 10, 0);
    panel.add(serviceLabel, gbc);
    
    m_service = new LWTextField();
    m_service.addFocusListener(this);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1.0D;
    gbc.insets = new Insets(0, 10, 10, 20);
    panel.add(m_service, gbc);
    serviceLabel.setLabelFor(m_service);
    

    // The note spans the full width and fills both directions so the wrapped text can grow with
    // the panel.
    String NOTE_MSG = m_msgBundle.getMessage("3307", false);
    
    VtxConstrainedMLLabel note = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), NOTE_MSG);
    note.setMinimumPreferred(true);
    
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0D;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(0, LABEL_LEFT_INSET, 5, 10);
    panel.add(note, gbc);
    
    return panel;
  }
  
  /**
   * Fills the fields and records the same values as originals on m_obj. A missing value becomes
   * "", and a separate flag records whether it was present; the flags decide the checkbox.
   */
  private void loadOMSConfigParameters()
  {
    VxxOMSConfigProperties properties = new VxxOMSConfigProperties();
    boolean userSet;
    boolean passwordSet;
    boolean serviceSet; 
    if (properties.exists()) {
      try
      {
        properties.load();
      }
      catch (IOException e) {}
      String user = properties.getUser();
      userSet = user != null;
      if (user == null) {
        user = "";
      }
      m_repositoryUserName.setText(user);
      m_obj.setOriginalRepositoryUserName(user);
      
      String password = properties.getPassword();
      passwordSet = password != null;
      if (password == null) {
        password = "";
      }
      m_password.setText(password);
      m_confirm.setText(password);
      m_obj.setOriginalRepositoryUserPassword(password);
      

      String service = properties.getCanonicalService();
      serviceSet = service != null;
      if (service == null) {
        service = "";
      }
      m_service.setText(service);
      m_obj.setOriginalService(service);
      
      // The first term is covered by the third, so the result is true when both user and password
      // are set, or when none of the three is set. For example, user and service set without a
      // password gives false, so the checkbox starts checked.
      boolean saveCredentials = ((userSet) && (passwordSet) && (serviceSet)) || ((!userSet) && (!passwordSet) && (!serviceSet)) || ((userSet) && (passwordSet));
      m_obj.setOriginalSaveCredentials(saveCredentials);
      
      m_noSaveCredentialsCheckbox.setState(!saveCredentials);
    }
    else
    {
      String user = m_obj.getDefaultRepositoryUsername();
      m_repositoryUserName.setText(user);
      m_obj.setOriginalRepositoryUserName(user);
      String password = "";
      String service = "";
      m_password.setText(password);
      m_confirm.setText(password);
      m_obj.setOriginalRepositoryUserPassword(password);
      m_service.setText(service);
      m_obj.setOriginalService(service);
      
      boolean saveCredentials = true;
      
      m_obj.setOriginalSaveCredentials(saveCredentials);
      
      m_noSaveCredentialsCheckbox.setState(!saveCredentials);
    }
  }
  
  /**
   * Passing false means no current text is captured. If the checkbox is checked, the fields are
   * just cleared and disabled; otherwise they are refilled from the saved or original values.
   */
  protected void onSetActive()
  {
    super.onSetActive();
    setInitialFocus(m_repositoryUserName);
    setComponentStates(false);
  }
  
  protected void initializePage() {}
  
  /**
   * Runs on the worker thread. When the checkbox is checked, the user-name and password fields are
   * empty, so credentials come from a login dialog. A return code of 1 takes the dialog's values,
   * 4 aborts, and any other code keeps the field values. The connection uses the role "NORMAL",
   * and session information is collected before the repository is validated.
   */
  private boolean isRepositoryOK()
  {
    boolean isOK = false;
    VtoWizardFrame wizFrame = getWizard().getWizFrame();
    

    String username = m_repositoryUserName.getText();
    String password = m_password.getText();
    String dbServiceName = m_service.getText();
    if (m_noSaveCredentialsCheckbox.getState())
    {
      RepositoryLoginDialog loginDialog = new RepositoryLoginDialog(wizFrame, dbServiceName);
      
      int retCode = loginDialog.runAlert();
      if (retCode == 1)
      {
        username = loginDialog.getUsername();
        password = loginDialog.getPassword();
      }
      loginDialog.dispose();
      if (retCode == 4) {
        return false;
      }
    }
    if (connectToRepository(username, password, dbServiceName, "NORMAL"))
    {
      m_obj.collectSessionInfo();
      
      isOK = validateRepository(username);
    }
    return isOK;
  }
  
  /**
   * Any non-repository exception is wrapped in UnexpectedActionException so that every failure
   * goes through the same alert. The finally block resets the status text and cursor before any
   * alert is shown.
   */
  private boolean validateRepository(String username)
  {
    boolean isOK = false;
    RepositoryActionException reposException = null;
    VtoWizardFrame wizFrame = getWizard().getWizFrame();
    Cursor oldCursor = null;
    try
    {
      String LoginDlg = getValidatingMessage();
      m_connectingDialog.setActionText(LoginDlg);
      oldCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), wizFrame);
      
      m_obj.setRepositoryUserName(username);
      m_obj.validateFullProductSet(false);
      isOK = true;
    }
    catch (RepositoryActionException ex)
    {
      reposException = ex;
    }
    catch (Exception ex)
    {
      reposException = new UnexpectedActionException(ex);
    }
    finally
    {
      m_connectingDialog.setActionText("");
      VtxWindowsUtil.setCursor(oldCursor, wizFrame);
    }
    if (reposException != null)
    {
      AppAlert dialog = new RepositoryExceptionAlert(wizFrame, reposException, 0, 1);
      
      dialog.runAlert();
      dialog.dispose();
    }
    return isOK;
  }
  
  /**
   * normalizeCredentials returns the user, password and service at indexes 0, 1 and 2. An empty
   * user or password shows an alert and returns false without trying to connect. Only the two Vdb
   * exceptions are turned into alerts; any other exception leaves this method after the finally
   * block.
   */
  private boolean connectToRepository(String username, String password, String dbServiceName, String SYSDBA_SYSOPER_role)
  {
    String[] theseLoginValues = BaseDBALoginPage.normalizeCredentials(username, password, dbServiceName);
    String thisUsername = theseLoginValues[0];
    String thisPassword = theseLoginValues[1];
    String thisService = theseLoginValues[2];
    AppAlert dialog = null;
    VtoWizardFrame wizFrame = getWizard().getWizFrame();
    if (thisUsername.equals(""))
    {
      String MSG_MISSING_USER = m_msgBundle.getMessage("9002", false);
      
      dialog = new AppAlert(wizFrame, MSG_MISSING_USER, 0, 1);
      dialog.runAlert();
      dialog.dispose();
      return false;
    }
    if (thisPassword.equals(""))
    {
      String MSG_MISSING_PASSWORD = m_msgBundle.getMessage("9003", false);
      
      dialog = new AppAlert(wizFrame, MSG_MISSING_PASSWORD, 0, 1);
      dialog.runAlert();
      dialog.dispose();
      return false;
    }
    boolean isConnected = false;
    Cursor oldCursor = null;
    String message = null;
    String sqlStmt = null;
    try
    {
      oldCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), wizFrame);
      
      String thisLoginDlg = getConnectingMessage();
      m_connectingDialog.setActionText(thisLoginDlg);
      
      m_obj.pushConnect(thisUsername, thisPassword, thisService, SYSDBA_SYSOPER_role, false);
      isConnected = true;
    }
    catch (VdbSQLException sqlEx)
    {
      sqlStmt = sqlEx.sqlStmt;
      message = 

        SQLException.getUserMessage(sqlEx);
    }
    catch (VdbLostConnectionException lostEx)
    {
      message = 

        LostConnectionException.getUserMessage(lostEx);

    }
    finally
    {

      m_connectingDialog.setActionText("");
      VtxWindowsUtil.setCursor(oldCursor, wizFrame);
    }
    // When the failure carries a non-empty SQL statement, a text-area alert shows that statement
    // under the message; otherwise a plain alert shows only the message.
    if (!isConnected)
    {
      if ((sqlStmt != null) && (!sqlStmt.equals("")))
      {
        dialog = new TextAreaAlert(wizFrame, message, 0, 1);
        ((TextAreaAlert)dialog).setText(sqlStmt);
      }
      else
      {
        dialog = new AppAlert(wizFrame, message, 0, 1);
      }
      dialog.runAlert();
      dialog.dispose();
    }
    return isConnected;
  }
  
  /**
   * Checks run in a fixed order on trimmed values: a service is required, and the reserved name
   * CLIUSER is rejected in any case and shown in upper case. When saving, a user name is required
   * and checked by m_obj, then a password is required and must equal the confirmation. Each
   * failure cancels the event and shows one alert.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    String thisUserName = m_repositoryUserName.getText().trim();
    String thisPassword = m_password.getText().trim();
    String thisConfirm = m_confirm.getText().trim();
    String thisService = m_service.getText().trim();
    
    boolean doSaveCredentials = !m_noSaveCredentialsCheckbox.getState();
    
    String MSG_MISSING_USER = null;
    VtoWizardFrame wizFrame = getWizard().getWizFrame();
    AppAlert dialog = null;
    if (thisService.equals(""))
    {
      ((Cancelable)event).cancel();
      MSG_MISSING_USER = m_msgBundle.getMessage("9065", false);
      
      dialog = new AppAlert(wizFrame, MSG_MISSING_USER, 0, 1);
      dialog.runAlert();
      dialog.dispose();
      return;
    }
    if (thisUserName.equalsIgnoreCase("CLIUSER"))
    {
      ((Cancelable)event).cancel();
      String[] args = new String[1];
      args[0] = new String(thisUserName.toUpperCase());
      MSG_MISSING_USER = m_msgBundle.getMessage("9066", false, args);
      
      dialog = new AppAlert(wizFrame, MSG_MISSING_USER, 0, 1);
      dialog.runAlert();
      dialog.dispose();
      return;
    }
    if (doSaveCredentials)
    {
      if (thisUserName.equals(""))
      {
        ((Cancelable)event).cancel();
        MSG_MISSING_USER = m_msgBundle.getMessage("9002", false);
        
        dialog = new AppAlert(wizFrame, MSG_MISSING_USER, 0, 1);
        dialog.runAlert();
        dialog.dispose();
        return;
      }
      try
      {
        m_obj.checkValidRepositoryName(thisUserName);
      }
      catch (RepositoryActionException ex)
      {
        ((Cancelable)event).cancel();
        String message = ex.getUserMessage();
        dialog = new AppAlert(wizFrame, message, 0, 1);
        dialog.runAlert();
        dialog.dispose();
        return;
      }
      if (thisPassword.equals(""))
      {
        ((Cancelable)event).cancel();
        MSG_MISSING_USER = m_msgBundle.getMessage("9003", false);
        
        dialog = new AppAlert(wizFrame, MSG_MISSING_USER, 0, 1);
        dialog.runAlert();
        dialog.dispose();
        return;
      }
      if (!thisPassword.equals(thisConfirm))
      {
        ((Cancelable)event).cancel();
        MSG_MISSING_USER = m_msgBundle.getMessage("9005", false);
        
        dialog = new AppAlert(wizFrame, MSG_MISSING_USER, 0, 1);
        dialog.runAlert();
        dialog.dispose();
        return;
      }
      // Remembers the accepted values so that toggling the checkbox can restore them.
      m_savedUserName = thisUserName;
      m_savedPassword = thisPassword;
    }
    ((Cancelable)event).cancel();
    
    Thread runnableThread = new Thread(this, "Validate Repository");
    

    MSG_MISSING_USER = getCheckingMessage();
    
    // Also receives the longest of the three status messages that setActionText later shows.
    m_connectingDialog = new WorkDialog(wizFrame, MSG_MISSING_USER, getLongestWorkMessage(), runnableThread);
    
    Thread displayThread = new Thread(m_connectingDialog, "Connecting Dialog");
    displayThread.start();
  }
  
  /**
   * Compares lengths in order: checking, connecting, validating. On a tie the earlier message is
   * kept.
   */
  private String getLongestWorkMessage()
  {
    String longest = getCheckingMessage();
    String msg = getConnectingMessage();
    if (msg.length() > longest.length()) {
      longest = msg;
    }
    msg = getValidatingMessage();
    if (msg.length() > longest.length()) {
      longest = msg;
    }
    return longest;
  }
  
  /**
   * This getter and the two after it fetch their message once and cache it in a field.
   */
  private String getCheckingMessage()
  {
    if (m_checkingMessage == null) {
      m_checkingMessage = m_msgBundle.getMessage("9062", false);
    }
    return m_checkingMessage;
  }
  
  private String getConnectingMessage()
  {
    if (m_connectingMessage == null) {
      m_connectingMessage = m_msgBundle.getMessage("4610", false);
    }
    return m_connectingMessage;
  }
  
  private String getValidatingMessage()
  {
    if (m_validatingMessage == null) {
      m_validatingMessage = m_msgBundle.getMessage("4611", false);
    }
    return m_validatingMessage;
  }
  
  /**
   * The finally block always hides, disposes and clears the dialog, even if validation throws. The
   * wizard moves to the next page only when the work succeeded.
   */
  public void run()
  {
    boolean foundWork = false;
    try
    {
      foundWork = doValidationWork();
    }
    finally
    {
      m_connectingDialog.setVisible(false);
      m_connectingDialog.dispose();
      m_connectingDialog = null;
      if (foundWork) {
        getWizard().gotoNextPage(this, false);
      }
    }
  }
  
  /**
   * The field values are read again after the connection. The password is taken untrimmed here,
   * unlike in wizardValidatePage. When the checkbox is checked, the fields are empty, so empty
   * user name and password are stored; the login dialog's values were used only to connect.
   */
  public boolean doValidationWork()
  {
    boolean isOK = isRepositoryOK();
    if (!isOK) {
      return isOK;
    }
    String thisUserName = m_repositoryUserName.getText().trim();
    String thisPassword = m_password.getText();
    String thisConfirm = m_confirm.getText();
    String thisService = m_service.getText().trim();
    
    boolean doSaveCredentials = !m_noSaveCredentialsCheckbox.getState();
    
    m_obj.setRepositoryUserName(thisUserName);
    m_obj.setRepositoryUserPassword(thisPassword);
    m_obj.setService(thisService);
    
    m_obj.setWriteOMSConfigParameters(true);
    m_obj.setSaveCredentials(doSaveCredentials);
    
    return true;
  }
  
  /**
   * Selects all text on focus, but only for sources that are LWTextField instances.
   */
  public void focusGained(FocusEvent event)
  {
    Object source = event.getSource();
    if ((source instanceof LWTextField)) {
      ((LWTextField)source).selectAll();
    }
  }
  
  public void focusLost(FocusEvent event) {}
  
  /**
   * Passing true captures the current user name and password before the fields are cleared, so
   * unchecking the box brings them back.
   */
  public void itemStateChanged(ItemEvent event)
  {
    if (event.getSource() == m_noSaveCredentialsCheckbox) {
      setComponentStates(true);
    }
  }
  
  /**
   * The service field is never touched. With the box unchecked, the user name and password come
   * from the saved values, or from m_obj's originals if none are saved, and the password also
   * refills the confirmation. With it checked, the fields are cleared and disabled.
   */
  private void setComponentStates(boolean saveCurrent)
  {
    if (!m_noSaveCredentialsCheckbox.getState())
    {
      m_userNameLabel.setEnabled(true);
      if (m_savedUserName == null) {
        m_savedUserName = m_obj.getOriginalRepositoryUserName();
      }
      m_repositoryUserName.setText(m_savedUserName);
      m_repositoryUserName.setEnabled(true);
      
      m_passwordLabel.setEnabled(true);
      if (m_savedPassword == null) {
        m_savedPassword = m_obj.getOriginalRepositoryUserPassword();
      }
      m_password.setText(m_savedPassword);
      m_password.setEnabled(true);
      
      m_confirmLabel.setEnabled(true);
      if (m_savedPassword == null) {
        m_savedPassword = m_obj.getOriginalRepositoryUserPassword();
      }
      m_confirm.setText(m_savedPassword);
      m_confirm.setEnabled(true);
    }
    else
    {
      if (saveCurrent)
      {
        m_savedUserName = m_repositoryUserName.getText();
        m_savedPassword = m_password.getText();
      }
      m_userNameLabel.setEnabled(false);
      m_repositoryUserName.setText("");
      m_repositoryUserName.setEnabled(false);
      
      m_passwordLabel.setEnabled(false);
      m_password.setText("");
      m_password.setEnabled(false);
      
      m_confirmLabel.setEnabled(false);
      m_confirm.setText("");
      m_confirm.setEnabled(false);
    }
  }
  
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtoeDomainOMSParametersPage");
  }
  
  /**
   * Shared by all instances; it must be static because the constructor reads it before the super
   * call finishes.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("VtoeRepMgr");
  private ImageBundle m_imgBundle;
  private RepositoryManagerImpl m_obj;
  private LWLabel m_userNameLabel;
  private LWTextField m_repositoryUserName;
  /**
   * Null until a value is captured by a toggle or by validation, or filled from the originals.
   */
  private String m_savedUserName = null;
  private LWLabel m_passwordLabel;
  private LWPasswordField m_password;
  private String m_savedPassword = null;
  private LWLabel m_confirmLabel;
  private LWPasswordField m_confirm;
  private LWTextField m_service;
  private LWCheckbox m_noSaveCredentialsCheckbox;
  /**
   * Guards restart against reloading before the components exist.
   */
  private boolean m_created = false;
  /**
   * Created in wizardValidatePage and used by the worker thread for status text; run() sets it
   * back to null.
   */
  private WorkDialog m_connectingDialog;
  private String m_checkingMessage;
  private String m_connectingMessage;
  private String m_validatingMessage;
}

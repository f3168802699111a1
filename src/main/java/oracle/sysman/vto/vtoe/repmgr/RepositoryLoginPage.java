/*
 * Builds and validates a wizard page that collects the repository user name and password and, when
 * a local database is to be created, the SYS and SYSTEM passwords, storing accepted values on the
 * RepositoryManagerImpl passed in. onCreatePage lays out the widgets once. onSetActive reshapes
 * them for create mode versus existing-repository mode. onShow loads the stored user name and
 * calls routePages to pick the next page. When the wizard validates the page, wizardValidatePage
 * runs the field checks, copies values into m_obj, and then tests a login or checks the repository
 * user, canceling the WizardEvent on any failure so the wizard stays on this page.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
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
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Registers itself as focus listener on every text and password field, so focusGained can select
 * the existing text whenever a field receives focus.
 */
public class RepositoryLoginPage extends VtoWizardPage
                                 implements FocusListener
{
  /**
   * Takes the page title from message 3103. The static m_msgBundle is already usable inside the
   * super call because static fields are initialized when the class loads. Keeps the manager
   * object that every later step reads from and writes to.
   */
  public RepositoryLoginPage(RepositoryManagerImpl m_obj)
  {
    super(m_msgBundle.getMessage("3103", false), null);

    this.m_obj = m_obj;
  }

  /**
   * Creates the image bundle lazily on first use, because it needs the loader returned by
   * getImageLoader; later calls reuse the cached instance.
   */
  private ImageBundle getImgBundle()
  {
    if ( m_imgBundle == null )
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");
    return m_imgBundle;
  }



  //---------------------------------------------------------------------
  // Initialization
  //---------------------------------------------------------------------
  public void setObject(VboObject obj)
  {
  }

  /**
   * Returns null; the page keeps all its state in m_obj rather than in a VboObject.
   */
  protected VboObject getObject()
  {
    return null;
  }

  /**
   * Builds the widget tree once: a titled page panel holding m_dataPanel, whose north holds the
   * instruction text, whose center holds the credential group boxes and whose south holds the
   * save-credentials checkbox. The local-database flag is read here, so the SYS/SYSTEM panel
   * exists only if isCreateLocalDatabase was true at creation time; every later method that
   * touches those widgets tests the same flag first.
   */
  protected void onCreatePage()
  {
    // Create Title Panel
    EwtContainer titlePanel = createTitledPanel();
      createPagePanel(getImgBundle().getImage("1007"), titlePanel);


    // Create m_dataPanel with BorderLayout
    m_dataPanel = new EwtContainer();
    m_dataPanel.setLayout( new BorderLayout() );
    titlePanel.add(m_dataPanel, BorderLayout.CENTER);

    // Add constrained multi-line instruction label
    VtxConstrainedMLLabel label;

    // The instruction text depends on the mode: message 3507 when a local database will be
    // created, 3500 otherwise.
    if ( m_obj.isCreateLocalDatabase() )
    {
      label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                      m_msgBundle.getMessage("3507", false));
    }
    else
    {
      label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                      m_msgBundle.getMessage("3500", false));
    }

    label.setMinimumPreferred(true);
    m_dataPanel.add(label, BorderLayout.NORTH);

    // This inner container stacks the user credentials panel (north) above the optional database
    // credentials panel (center).
    EwtContainer EwtContainer = new EwtContainer();
    EwtContainer.setLayout( new BorderLayout() );

    // add credentialsPanel
    m_credentialsPanel = createCredentialsPanel();
    // The group-box title painter is not set here; onSetActive sets it each time the page
    // activates, once the operation type is known.
    EwtContainer.add(createFixedBorderPanel(m_credentialsPanel), BorderLayout.NORTH);

    if (m_obj.isCreateLocalDatabase())
    {
     m_credentialsPanelForDB = createCredentialsPanelForDB();
     EwtContainer.add(createFixedBorderPanel(m_credentialsPanelForDB), BorderLayout.CENTER);
    }
    m_dataPanel.add(EwtContainer, BorderLayout.CENTER);

    // Add the unselected "do not save credentials" checkbox
    // as south component of the data panel
    String str = m_msgBundle.getMessage("3506", false);
    // Starts unchecked; wizardValidatePage stores the inverse of its state as the save-credentials
    // flag.
    m_noSaveCredentialsCheckbox = new LWCheckbox(str, false);
    m_noSaveCredentialsCheckbox.addItemListener(this);
    m_dataPanel.add(m_noSaveCredentialsCheckbox, BorderLayout.SOUTH);
  }

  //---------------------------------------------------------------------
  // Create widgets for page
  //---------------------------------------------------------------------
  /**
   * Create "credential" section of page with data fields
   * for user name, password, and password confirmation widgets.
   */
  private EwtContainer createCredentialsPanel()
  {
    // Two-column GridBag: each label uses RELATIVE width so it takes the next-to-last cell, and
    // each field uses REMAINDER to end the row, giving one label/field pair per row. The single
    // constraints object is changed between adds; GridBagLayout copies the constraints on add, so
    // later changes do not affect components already placed.
    EwtContainer EwtContainer = new EwtContainer( new GridBagLayout() );
    GridBagConstraints cg = new GridBagConstraints();
    cg.anchor = GridBagConstraints.WEST;

    // weighty 1.0 on every cell shares extra vertical space among the rows instead of bunching
    // them in the middle.
    cg.weighty=1.0;
    int top = 5;
    int left = 10;
    int right = 20;
    int bottom = 2;

    // "Repository User Name" heading label
    String str = m_msgBundle.getMessage("3503", false);
    LWLabel   label = new LWLabel(str);

    cg.gridwidth=cg.RELATIVE;
    cg.weightx=0.0;
    cg.fill = GridBagConstraints.HORIZONTAL;
    // Only the first row gets the top inset of 5; the following rows use 0 so the pairs sit close
    // together.
    cg.insets = new Insets(top,left,bottom,0);
    EwtContainer.add(label, cg);

    // Repository User Name Entry Field
    m_repositoryUserName  = new LWTextField();
    m_repositoryUserName.addFocusListener(this);
    cg.gridwidth=cg.REMAINDER;
    cg.fill = GridBagConstraints.HORIZONTAL;
    cg.weightx=1.0;
    cg.insets = new Insets(top,10,bottom,right);
    EwtContainer.add(m_repositoryUserName, cg);

    // Associate label/text field pair
    label.setLabelFor(m_repositoryUserName);

    // "Password" heading label
    str = m_msgBundle.getMessage("3504", false);
    LWLabel  label1  = new LWLabel(str);
    cg.gridwidth=cg.RELATIVE;
    cg.fill = GridBagConstraints.HORIZONTAL;
    cg.weightx=0.0;
    cg.insets = new Insets(0,left,bottom,0);
    EwtContainer.add(label1, cg);

    // Password entry field
    m_password = new LWPasswordField();
    m_password.addFocusListener(this);
    cg.gridwidth=cg.REMAINDER;
    cg.fill = GridBagConstraints.HORIZONTAL;
    cg.weightx=1.0;
    cg.insets = new Insets(0,10,bottom,right);
    EwtContainer.add(m_password, cg);

    // Associate label/text field pair
    label1.setLabelFor(m_password);

    // "Confirm Password" heading label
    str = m_msgBundle.getMessage("4604", false);
    m_confirmLabel = new LWLabel(str);
    cg.gridwidth = cg.RELATIVE;
    cg.fill = GridBagConstraints.HORIZONTAL;
    cg.weightx=0.0;
    cg.insets = new Insets(0,left,bottom,0);
    EwtContainer.add(m_confirmLabel, cg);

    // "Confirm Password" entry field
    m_confirm = new LWPasswordField();
    m_confirm.addFocusListener(this);
    cg.gridwidth=cg.REMAINDER;
    // gridheight REMAINDER marks the confirm field as the last row of the grid.
    cg.gridheight=cg.REMAINDER;
    cg.fill = GridBagConstraints.HORIZONTAL;
    cg.weightx=1.0;
    cg.insets = new Insets(0,10,bottom,right);
    EwtContainer.add(m_confirm, cg);

    // Associate label/text field pair
    m_confirmLabel.setLabelFor(m_confirm);

    return EwtContainer;
  }

   /**
   * Create local database credential section of page with data fields
   * for SYS and SYSTEM passwords and their confirmations.
   */
  private EwtContainer createCredentialsPanelForDB()
  {
    // Uses the same GridBag pattern as createCredentialsPanel, with four label/field rows: SYS
    // password, its confirmation, SYSTEM password, its confirmation.
    EwtContainer EwtContainer = new EwtContainer( new GridBagLayout() );
    GridBagConstraints cg = new GridBagConstraints();
    cg.anchor = GridBagConstraints.WEST;

    cg.weighty=1.0;
    int top = 5;
    int left = 10;
    int right = 20;
    int bottom = 2;

    // "SYS Password" heading label
    String str = m_msgBundle.getMessage("4613", false);
    LWLabel label = new LWLabel(str);

    cg.gridwidth=cg.RELATIVE;
    cg.fill = GridBagConstraints.HORIZONTAL;
    cg.weightx=0.0;
    cg.insets = new Insets(top,left,bottom,0);
    EwtContainer.add(label, cg);

    m_sysPassword = new LWPasswordField();
    m_sysPassword.addFocusListener(this);
    cg.gridwidth=cg.REMAINDER;
    cg.fill = GridBagConstraints.HORIZONTAL;
    cg.weightx=1.0;
    cg.insets = new Insets(top,10,bottom,right);
    EwtContainer.add(m_sysPassword, cg);

    // Associate label/text field pair
    label.setLabelFor(m_sysPassword);

    // "Confirm SYS Password" heading label
    str = m_msgBundle.getMessage("4614", false);
    m_confirmSysLabel  = new LWLabel(str);

    cg.gridwidth=cg.RELATIVE;
    cg.fill = GridBagConstraints.HORIZONTAL;
    cg.weightx=0.0;
    cg.insets = new Insets(0,left,bottom,0);
    EwtContainer.add(m_confirmSysLabel, cg);

    // Confirm SYS password entry field
    m_confirmSysPassword = new LWPasswordField();
    m_confirmSysPassword.addFocusListener(this);
    cg.gridwidth=cg.REMAINDER;
    cg.fill = GridBagConstraints.HORIZONTAL;
    cg.weightx=1.0;
    cg.insets = new Insets(0,10,bottom,right);
    EwtContainer.add(m_confirmSysPassword, cg);

    // Associate label/text field pair
    m_confirmSysLabel.setLabelFor(m_confirmSysPassword);

    // "System Password" heading label
    str = m_msgBundle.getMessage("4615", false);
    LWLabel  label1  = new LWLabel(str);
    cg.gridwidth=cg.RELATIVE;
    cg.fill = GridBagConstraints.HORIZONTAL;
    cg.weightx=0.0;
    // The top inset of 3 on the SYSTEM row separates the SYSTEM pair from the SYS pair above it.
    cg.insets = new Insets(3,left,bottom,0);
    EwtContainer.add(label1, cg);

    // System Password entry field
    m_systemPassword = new LWPasswordField();
    m_systemPassword.addFocusListener(this);
    cg.gridwidth=cg.REMAINDER;
    cg.fill = GridBagConstraints.HORIZONTAL;
    cg.weightx=1.0;
    cg.insets = new Insets(3,10,bottom,right);
    EwtContainer.add(m_systemPassword, cg);

    // Associate label/text field pair
    label1.setLabelFor(m_systemPassword);

    // "Confirm System Password" heading label
    str = m_msgBundle.getMessage("4616", false);
    m_confirmSystemLabel = new LWLabel(str);
    cg.gridwidth = cg.RELATIVE;
    cg.fill = GridBagConstraints.HORIZONTAL;
    cg.weightx=0.0;
    cg.insets = new Insets(0,left,bottom,0);
    EwtContainer.add(m_confirmSystemLabel, cg);

    // "Confirm System Password" entry field
    m_confirmSystemPassword = new LWPasswordField();
    m_confirmSystemPassword.addFocusListener(this);
    cg.gridwidth=cg.REMAINDER;
    cg.gridheight=cg.REMAINDER;
    cg.fill = GridBagConstraints.HORIZONTAL;
    cg.weightx=1.0;
    cg.insets = new Insets(0,10,bottom,right);
    EwtContainer.add(m_confirmSystemPassword, cg);

    // Associate label/text field pair
    m_confirmSystemLabel.setLabelFor(m_confirmSystemPassword);

    return EwtContainer;
  }

  /**
   * Runs each time the page becomes active, so it resets widget state for the current mode. In
   * create mode the user name is editable and gets focus, and all confirmation rows are shown. For
   * an existing repository the name is locked, both password fields are cleared, focus goes to the
   * password, and the confirm row is hidden; isPageDataValid compares the confirmation only in
   * create mode.
   */
  protected void onSetActive()
  {
    super.onSetActive();
    if (m_obj.getOperationType() == RepositoryManagerImpl.CREATE_OPERATION)
    {
      BorderPainter painter;
      painter = UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3501", false));
      m_credentialsPanel.setBorderPainter(painter);

      m_repositoryUserName.setEnabled(true);
      setInitialFocus(m_repositoryUserName);
      m_confirmLabel.setVisible(true);
      m_confirm.setVisible(true);

      // m_credentialsPanelForDB and its widgets exist only when onCreatePage saw this same flag as
      // true.
      if (m_obj.isCreateLocalDatabase())
      {
       painter = UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4612", false));
       m_credentialsPanelForDB.setBorderPainter(painter);

       m_confirmSysLabel.setVisible(true);
       m_confirmSysPassword.setVisible(true);
       m_confirmSystemLabel.setVisible(true);
       m_confirmSystemPassword.setVisible(true);
      }
    }
    else // Existing Repository
    {
      BorderPainter painter;
      painter = UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3502", false));
      m_credentialsPanel.setBorderPainter(painter);

      m_repositoryUserName.setEnabled(false);
      m_password.setText("");
      m_confirm.setText("");
      setInitialFocus(m_password);
      m_confirmLabel.setVisible(false);
      m_confirm.setVisible(false);

      m_noSaveCredentialsCheckbox.setVisible(false);
    }
    m_noSaveCredentialsCheckbox.setVisible(true);


    // Re-lays out the panels after the visibility and border changes above.
    m_credentialsPanel.validate();
    m_dataPanel.validate();
  }

  /**
   * Copies the stored repository user name into the field, using an empty string for null so that
   * the later trim and equals calls in wizardValidatePage cannot fail. The name is also remembered
   * so that a changed name can be detected during validation.
   */
  protected void onShow()
  {
    super.onShow();

    String userName = m_obj.getRepositoryUserName();
    if ( userName == null )
      userName = "";
    m_repositoryUserName.setText(userName);

    m_currentRepositoryUserName = userName;

    routePages();

  }

  protected void initializePage()
  {
  }

 /**
  * Chooses the page number passed to routeNavigation: 12 by default, and 11 only in create mode
  * when no local database is made but a repository user is. It is called from onShow and again at
  * the end of wizardValidatePage, so the route reflects flags that validation may have changed,
  * such as setCreateRepositoryUser(true).
  */
 private void routePages()
 {
  int nextPage = 12;
  // Only relevant when a new repository is being created
  if (m_obj.getOperationType() == RepositoryManagerImpl.CREATE_OPERATION)
  {
   boolean create_local_db = m_obj.isCreateLocalDatabase();
   boolean create_repos_user = m_obj.isCreateRepositoryUser();
   // No local database is created, but a repository user is
   if((!create_local_db) && create_repos_user )
   {
    nextPage = 11;
   }
  }
  ((RepositoryMgrObject)getWizard().getWizObject()).routeNavigation(nextPage);
 }

  /**
   * Basic page validation incorporating rules concerning leaving page in
   * Create Repository mode.
   */
  public void wizardValidatePage(WizardEvent evt)
  {
    // Inputs are trimmed before every check, so a value made only of spaces counts as empty. Each
    // failing step below has already canceled evt, which keeps the wizard on this page, and simply
    // returns.
    String userName = m_repositoryUserName.getText().trim();
    String passwd = m_password.getText().trim();

    if (!isPageDataValid(evt, userName, passwd))
      return;

    if (m_obj.isCreateLocalDatabase())
    {
     String sysPasswd = m_sysPassword.getText().trim();
     // The value passed as sysPasswdConf is the SYSTEM password field; isPageDataValidDB reads the
     // two confirmation fields itself.
     String sysPasswdConf = m_systemPassword.getText().trim();

     if (!isPageDataValidDB(evt, sysPasswd, sysPasswdConf))
       return;

     // Both database passwords are stored only after they pass every check in isPageDataValidDB.
     m_obj.setLocalDatabaseSysPasswd(sysPasswd);
     m_obj.setLocalDatabaseSystemPasswd(sysPasswdConf);
    }

    VtoWizardFrame wf = getWizard().getWizFrame();
    int opType = m_obj.getOperationType();

    if (opType == RepositoryManagerImpl.CREATE_OPERATION)
    {
      // Check for illegal repository name
      try
      {
        // Throws RepositoryActionException for a name it rejects; the exception's user message is
        // then shown, evt is canceled and the page stays.
        m_obj.checkValidRepositoryName(userName);
      }
      catch (RepositoryActionException e)
      {
        ((Cancelable)evt).cancel();

        String[] strArray = new String[]{e.getUserMessage()};
        AppAlert alert = new AppAlert(wf, strArray[0],
                            0, 1);
        alert.runAlert();
        alert.dispose();
        return;
      }

      // User name differs from the current one
      if (!m_currentRepositoryUserName.equals(userName))
      {
        // Runs only when the entered name differs from the one loaded in onShow. Alert 9049 is
        // shown with the name; if runAlert returns 2, evt is canceled and validation stops,
        // otherwise it proceeds.
        AppAlert msg = new AppAlert(wf, "VtoeRepMgr", "9049", false,
                                  new String[]{userName}, 1, 11);
        msg.setHelpBook("master");
        msg.setHelpTopic("VtoeIsRepositoryUserUnique");
        // Show the alert
        int button = msg.runAlert();
        msg.dispose();
        if (button == 2)
        {
          ((Cancelable)evt).cancel();
          return;
        }
      }
    }

    m_obj.setRepositoryUserName(userName);

    // Reads the name back from m_obj after setting it, so the later checks use the form the
    // manager stored rather than the raw field text.
    userName = m_obj.getRepositoryUserName();
    m_obj.setRepositoryUserPassword(passwd);

    // A repository user will be created
    m_obj.setCreateRepositoryUser(true);

    boolean success = true;
    switch (opType)
    {
    case 1:
        // In this case isValidRepositoryUser runs only when no local database is being created,
        // and a false result has already canceled evt. Control then falls through into the steps
        // shared with case 3.
        if (!m_obj.isCreateLocalDatabase() && !isValidRepositoryUser(evt, userName, passwd, opType))
          return;
        // Intentional Fall Through
    case 3:
        // The checkbox means "do not save", so the stored flag is its inverse: unchecked gives
        // true.
        boolean saveCredentials = !m_noSaveCredentialsCheckbox.getState();
        m_obj.setSaveCredentials(saveCredentials);
        // A live login test runs for every operation but create. In create mode the credentials were
        // checked, if at all, by isValidRepositoryUser above.
        if (opType != RepositoryManagerImpl.CREATE_OPERATION)
        {
          if (!testConnection(evt, userName, passwd))
            return;
        }

        // Write the OMS configuration parameters only if the file is writable
        m_obj.setWriteOMSConfigParameters(m_obj.isOMSConfigFileWritable());
        break;
    // Other operation types skip credential handling but still reach routePages.
    default:
        success = false;
    }

    routePages();

  }


  /**
   * Checks, in order: a non-empty user name, a name that is not CLIUSER in any letter case, a
   * non-empty password, and, in create mode only, that the password equals the confirm field. The
   * first failure shows its message, cancels evt and returns false. Example: the name cliuser
   * fails with message 9066, which carries the argument CLIUSER.
   */
  private boolean isPageDataValid(WizardEvent evt, String userName, String passwd)
  {
    VtoWizardFrame wf = getWizard().getWizFrame();
    // Despite its name, sysPasswd holds the trimmed m_confirm text, the confirmation of the
    // repository password.
    String sysPasswd = m_confirm.getText().trim();

    // Verify User Name and display information prompt but
    // remain on this page.
    String strArray[]=null;

    if (userName.equals(""))
    {
      ((Cancelable)evt).cancel();

      String str = m_msgBundle.getMessage("9002", false);
      AppAlert alert = null;

      alert = new AppAlert(wf, str, 0, 1);
      alert.runAlert();
      alert.dispose();
      return false;
    }

    // This is not allowed
    if (userName.equalsIgnoreCase("CLIUSER"))
    {
      ((Cancelable)evt).cancel();
      AppAlert alert        = null;
      String        str     = "";
      String        keyStr  = "";

         // The name is upper-cased for the message argument, so any spelling shows as CLIUSER.
         strArray = new String[]{new String(userName.toUpperCase())};

     keyStr = "9066";

      str = m_msgBundle.getMessage(keyStr, false, strArray);

      alert = new AppAlert(wf, str, 0, 1);
      alert.runAlert();
      alert.dispose();
      return false;
    }


    // Verify User Password and display information prompt but
    // remain on this page.
    if (passwd.equals(""))
    {
      ((Cancelable)evt).cancel();

      String str = m_msgBundle.getMessage("9003", false);
      AppAlert alert = null;

      alert = new AppAlert(wf, str, 0, 1);
      alert.runAlert();
      alert.dispose();
      return false;
    }


    // Verify password and confirmation are the same. If not,
    // display information prompt and stay on this page.
    if (m_obj.getOperationType() == RepositoryManagerImpl.CREATE_OPERATION)
    {
      // The comparison is case-sensitive and made after trimming both values.
      if (!passwd.equals(sysPasswd))
      {
        String str = m_msgBundle.getMessage("9005", false);
        AppAlert alert = null;

        alert = new AppAlert(wf, str, 0, 1);
        alert.runAlert();
        alert.dispose();
         ((Cancelable)evt).cancel();
        return false;
      }
    }

    return true;
  }

  /**
   * Validates the local database passwords in a fixed order: SYS empty, SYSTEM empty, SYS mismatch
   * with its confirmation, SYSTEM mismatch, then each password longer than 30 characters. Each
   * failure shows its own message, cancels evt and returns false, so only the first problem is
   * reported. Example: a 31-character SYS password that matches its confirmation passes the first
   * four checks and fails with 9071.
   */
  private boolean isPageDataValidDB(WizardEvent evt, String sysPasswd, String sysPasswdConf)
  {
   VtoWizardFrame wf = getWizard().getWizFrame();
   String sysPasswd1 = m_confirmSysPassword.getText().trim();
   String sysPasswdConf1 = m_confirmSystemPassword.getText().trim();
   String[] strArray=null;
   // Verify passwords are given and match their confirmations. If not,
   // display information prompt and stay on this page.
   if (sysPasswd.equals(""))
    {
     ((Cancelable)evt).cancel();
     // Empty SYS password
     String str = m_msgBundle.getMessage("9067", false);
     AppAlert alert = null;

     alert = new AppAlert(wf, str, 0, 1);
     alert.runAlert();
     alert.dispose();
     return false;
    }

   if (sysPasswdConf.equals(""))
    {
     ((Cancelable)evt).cancel();
     // Empty SYSTEM password
     String str = m_msgBundle.getMessage("9068", false);
     AppAlert alert = null;

     alert = new AppAlert(wf, str, 0, 1);
     alert.runAlert();
     alert.dispose();
     return false;
    }

   if (!sysPasswd.equals(sysPasswd1))
    {
     // SYS password does not match its confirmation
     String str = m_msgBundle.getMessage("9069", false);
     AppAlert alert = null;

     alert = new AppAlert(wf, str, 0, 1);
     alert.runAlert();
     alert.dispose();

     ((Cancelable)evt).cancel();
     return false;
    }

   if (!sysPasswdConf.equals(sysPasswdConf1))
    {
     // SYSTEM password does not match its confirmation
     String str = m_msgBundle.getMessage("9070", false);
     AppAlert alert = null;

     alert = new AppAlert(wf, str, 0, 1);
     alert.runAlert();
     alert.dispose();

     ((Cancelable)evt).cancel();
     return false;
    }
 // Length is measured after trimming, so 30 characters is the longest password accepted.
 if( sysPasswd.length() > 30)
 {
     // SYS password too long
     String str = m_msgBundle.getMessage("9071", false);
     AppAlert alert = null;

     alert = new AppAlert(wf, str, 0, 1);
     alert.runAlert();
     alert.dispose();

     ((Cancelable)evt).cancel();
     return false;
 }
   if( sysPasswdConf.length() > 30)
   {
     // SYSTEM password too long
     String str = m_msgBundle.getMessage("9072", false);
     AppAlert alert = null;

     alert = new AppAlert(wf, str, 0, 1);
     alert.runAlert();
     alert.dispose();

     ((Cancelable)evt).cancel();
     return false;
   }
  return true;
}


  /**
   * Asks m_obj whether userName is a valid repository user for opType. If it is and its schema
   * already exists, the password is proved by connecting and then disconnecting. Vdb exceptions
   * are rewrapped as repository exceptions so that one handler shows them in a
   * RepositoryExceptionAlert. A false result cancels evt.
   */
  private boolean isValidRepositoryUser(WizardEvent evt,
                                        String userName,
                                        String passwd,
                                        int opType)
  {
    boolean context = false;         // Return value

    VtoWizardFrame  wf = getWizard().getWizFrame();
    Cursor cursorChange = null;
    context = false;

    try
    {
      // Sets the wait cursor and keeps the previous one, which the finally block restores even
      // when an exception escapes.
      cursorChange = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR),wf);


      context = m_obj.isValidRepositoryUser(userName, opType);

    try{
      // If the schema already exists, the given credentials must connect
      if( context == true )
      {
       if( m_obj.schemaExists(userName) == true )
       {
       // context is cleared before connecting, so if pushConnect throws, the result stays false
       // unless the alert handler sets it again.
       context = false;
        m_obj.pushConnect(userName, passwd, m_obj.getService(), "NORMAL");
        // Closes the test session right away; only the fact that the connection succeeded matters.
        m_obj.popConnect();
       context = true;
       }
      }
      }
      catch(VdbSQLException e)
      {
        // Rewrapping lets the single RepositoryActionException handler below show every failure
        // the same way.
        throw new oracle.sysman.emSDK.repository.repmgr.SQLException(e);
      }
      catch(VdbLostConnectionException lce)
      {
        throw new oracle.sysman.emSDK.repository.repmgr.LostConnectionException(lce);
      }
      catch (VdbTransactionException te)
      {
        throw new TransactionException(te);
      }
    }
    catch (RepositoryActionException rae)
    {
      RepositoryExceptionAlert repAlert = new RepositoryExceptionAlert(wf, rae);
      int button = repAlert.runAlert();
      repAlert.dispose();
      if (rae.isContinuable())
      {
        // Only a continuable exception can make the result true, through isContinue on the button
        // that was pressed; any other exception leaves it false.
        context = rae.isContinue(button);
      }
    }
    finally
    {
      VtxWindowsUtil.setCursor(cursorChange,wf);
    }


    // Continue by taking the appropriate flow
    if (context == false)
    {
        ((Cancelable)evt).cancel();
    }
    return context;
  }

  //---------------------------------------------------------------------
  // Helper methods
  //---------------------------------------------------------------------

  /**
   * Test the connection,  return true if ok, false if not.
   * If exception is thrown, display an alert containing
   * error information.
   */
  protected boolean testConnection(WizardEvent evt, String user, String password)
  {
    // normalizeCredentials returns the user, password and service at positions 0, 1 and 2; the
    // empty checks below run on these normalized values, not on the raw field text.
    String[] credsArray = BaseDBALoginPage.normalizeCredentials(user,
                                                  password,
                                                  m_obj.getService());
    user = credsArray[0];
    password = credsArray[1];
    String service= credsArray[2];

    VtoWizardFrame  wf = getWizard().getWizFrame();

    // Check whether the user name is non-empty
    String errMessage = null;
    if (user.equals(""))
    {
      ((Cancelable)evt).cancel();

      errMessage = m_msgBundle.getMessage("9002", false);
      AppAlert alert = new AppAlert(wf, errMessage,
                                    0, 1);
      alert.runAlert();
      alert.dispose();
      return false;
    }

    // Check whether the user password is non-empty
    if (password.equals(""))
    {
      ((Cancelable)evt).cancel();
      errMessage = m_msgBundle.getMessage("9003", false);
      AppAlert alert = new AppAlert(wf, errMessage,
                                    0, 1);
      alert.runAlert();
      alert.dispose();
      return false;
    }

      // outerException stays true unless pushConnect returns normally; it controls both the
      // popConnect in finally and the failure alert below.
      boolean outerException = true;
      AppAlert alert = null;
      String connectionString = null;
      Cursor cursorChange = null;

          try
          {
            cursorChange = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR),wf);
            m_obj.pushConnect(user, password, service, "NORMAL");
            outerException = false;
          }
          catch(VdbSQLException e)
          {
            // For SQL errors the failing statement is kept so that the alert can show it in a text
            // area.
            connectionString = e.sqlStmt;
            errMessage = SQLException.getUserMessage(e);
          }
          catch(VdbLostConnectionException lce)
          {
            errMessage = LostConnectionException.getUserMessage(lce);
          }
          finally
          {
            VtxWindowsUtil.setCursor(cursorChange,wf);

            // The test session is closed only when it was opened; errors while closing are ignored
            // because the login itself already succeeded.
            if (outerException == false)
            {
              try
              {
                m_obj.popConnect();
              }
              catch(VdbSQLException e){}
              catch(VdbLostConnectionException lce){}
            }
          }

          // Continue by taking the appropriate flow
          if (outerException == true)
          {
           ((Cancelable)evt).cancel();

           alert = null;
           // A TextAreaAlert is used only when there is a non-empty statement to show;
           // lost-connection errors leave connectionString null and get a plain AppAlert.
           if (connectionString != null && !connectionString.equals(""))
            {
              alert = new TextAreaAlert(wf, errMessage, 0, 1);
              ((TextAreaAlert) alert).setText(connectionString);
            }
           else
            {
              alert = new AppAlert(wf, errMessage, 0, 1);
            }
           alert.runAlert();
           alert.dispose();
            return false;
          }
    return true;
  }


  //---------------------------------------------------------------------
  // FocusListener Implementation
  //---------------------------------------------------------------------
  public void focusGained(FocusEvent e)
  {
    // Only sources that are LWTextField instances get their text selected; any other source is
    // ignored.
    Object obj = e.getSource();

    if ( obj instanceof LWTextField )
      ((LWTextField)obj).selectAll();
  }

  public void focusLost(FocusEvent e)
  {
  }

  /**
   * Points the page help at the master book and its name-and-password topic.
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtoeDomainCreateNamePasswordPage");

  }

  //---------------------------------------------------------------------
  // Class data
  //---------------------------------------------------------------------
  private static MessageBundle m_msgBundle = new MessageBundle("VtoeRepMgr");
  /**
   * Filled lazily by getImgBundle; read it through that method, because the field is null until
   * the first call.
   */
  private ImageBundle m_imgBundle;

  //---------------------------------------------------------------------
  // Instance data
  //---------------------------------------------------------------------
  private RepositoryManagerImpl m_obj;

  /**
   * Starts empty and is set in onShow; wizardValidatePage compares the entered name against it to
   * decide whether to show alert 9049.
   */
  private String m_currentRepositoryUserName = "";

  private EwtContainer m_dataPanel;
  private EwtContainer m_credentialsPanel;

  private LWTextField         m_repositoryUserName;
  private LWPasswordField     m_password;
  private LWLabel             m_confirmLabel;
  private LWPasswordField     m_confirm;

  /**
   * Null unless onCreatePage ran with a local database requested; the same holds for the six
   * SYS/SYSTEM widgets below it.
   */
  private EwtContainer m_credentialsPanelForDB;

  private LWPasswordField m_sysPassword;
  private LWLabel m_confirmSysLabel;
  private LWPasswordField m_confirmSysPassword;

  private LWPasswordField m_systemPassword;
  private LWLabel m_confirmSystemLabel;
  private LWPasswordField m_confirmSystemPassword;

  /**
   * Checked means the credentials are not saved; wizardValidatePage passes the inverse to
   * setSaveCredentials.
   */
  private LWCheckbox       m_noSaveCredentialsCheckbox;
}

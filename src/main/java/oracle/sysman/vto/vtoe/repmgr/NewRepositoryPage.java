package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryExceptionAlert;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Selection page for Typical or Custom database installation. Extends {@link BaseDBALoginPage} to leverage
 * page code for dynamically routing pages (Typical versus Custom), along with connecting to the database.
 *
 */
public class NewRepositoryPage extends BaseDBALoginPage {
  private LWCheckboxGroup m_checkboxGroup;
  private LWCheckbox      m_typicalCheckbox;
  private LWCheckbox      m_customCheckbox;
  private LWLabel         m_connectingLabel;


  /**
   * Constructor for a NewRepositoryPage.
   * 
   * @param obj VBO object representing the repository manager session
   */
  public NewRepositoryPage(RepositoryManagerImpl obj) {
    // The title comes from message 3118. The repository manager session goes to the base class,
    // and the page reads it back through getRepMgrObject.
    super(getMessageBundle().getMessage("3118", false), obj);
  }


  /**
   * Determines if Typical selection is valid based on whether or not a local database instance
   * is available to be used.
   * 
   * @return True if a local instance exists that can be used for the Typical installation, false otherwise. 
   */
  public boolean isTypicalValid() {
    // Delegates wholly to the session, so the answer can change between calls if the session's
    // local database state changes.
    return getRepMgrObject().isLocalDatabaseUsable();
  }

  /**
   * Creates this page.
   */
  protected void onCreatePage() {
    // The titled panel has to exist before createPagePanel wraps it with the image. Content is
    // added to it afterwards.
    EwtContainer innerContainer = createTitledPanel();
    createPagePanel(getImgBundle().getImage("1004"), innerContainer);
    EwtContainer typicalCustomPanel = createTypicalCustomPanel();
    // The connecting panel sits below the options. It stays in the layout even while its text is
    // hidden.
    typicalCustomPanel.add(createConnectingPanel(), BorderLayout.SOUTH);
    innerContainer.add(typicalCustomPanel, BorderLayout.CENTER);
  }

  /**
   * Creates the panel used within this page for selecting Typical or Custom installation
   * types for the database.
   * 
   * @return Panel to allow user to choose the database installation type (Typical or Custom)
   */
  private EwtContainer createTypicalCustomPanel() {
    EwtContainer mainContainer = new EwtContainer(new BorderLayout());

    VtxConstrainedMLLabel descriptionMLLabel =
      new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), getMessageBundle().getMessage("4900", false));
    descriptionMLLabel.setMinimumPreferred(true);
    mainContainer.add(descriptionMLLabel, BorderLayout.NORTH);

    String optionsGroupBoxLabel = getMessageBundle().getMessage("4910", false);

    // createOptionsPanel fills these arrays, and they are read back below. Index 0 is Typical and
    // index 1 is Custom. Labels, descriptions and insets must keep that order, and every array
    // length must match the count of 2 passed in.
    LWCheckbox[] optionsCheckBoxes = new LWCheckbox[2];

    String[] optionLabels = new String[2];
    int ndx = 0;
    optionLabels[ndx++] = getMessageBundle().getMessage("4920", false);
    optionLabels[ndx++] = getMessageBundle().getMessage("4940", false);

    String[] optionDescriptions = new String[2];
    ndx = 0;
    optionDescriptions[ndx++] = getMessageBundle().getMessage("4930", false);
    optionDescriptions[ndx++] = getMessageBundle().getMessage("4950", false);

    int[] topInsets = new int[2];
    ndx = 0;
    topInsets[ndx++] = 5;
    topInsets[ndx++] = 5;

    // The first option gets a left inset of 5 and the second gets 0.
    int[] leftInsets = new int[2];
    ndx = 0;
    leftInsets[ndx++] = 5;
    leftInsets[ndx++] = 0;

    // A one-element array, so that createOptionsPanel can hand back the group it creates.
    LWCheckboxGroup[] checkboxGroup = new LWCheckboxGroup[1];

    EwtContainer optionsGroupBox =
      createOptionsPanel(true, optionsGroupBoxLabel, 2, optionsCheckBoxes, optionLabels, optionDescriptions,
                         checkboxGroup, topInsets, leftInsets);

    m_checkboxGroup = checkboxGroup[0];
    ndx = 0;
    m_typicalCheckbox = optionsCheckBoxes[ndx++];
    m_customCheckbox = optionsCheckBoxes[ndx++];

    mainContainer.add(createFixedBorderPanel(optionsGroupBox), BorderLayout.CENTER);

    // Typical starts selected. onSetActive and routePages read the group's selection, so this
    // default decides the first route.
    m_typicalCheckbox.setState(true);
    m_customCheckbox.setState(false);

    return mainContainer;
  }

  /**
   * Creates the panel that will provide a notification to the user that a connection is in progress.
   * 
   * @return Connecting panel
   */
  private EwtContainer createConnectingPanel() {
    // The label is never removed or made invisible. onShow and connectEndAction hide it by
    // painting its text in the background colour, so the panel keeps its size.
    EwtContainer connectingPanel = new EwtContainer(NamelessCardLayout.getLayoutManager());
    m_connectingLabel = new LWLabel(getMessageBundle().getMessage("3308", false), 3);
    connectingPanel.add(m_connectingLabel);
    return connectingPanel;
  }

  /**
   * Required function of all wizard pages. This function is empty for this case.
   */
  protected void initializePage() {
  }

  /**
   * Applies the typical or custom default values for the current selection and gives the
   * typical checkbox the initial focus.
   */
  protected void onSetActive() {
    super.onSetActive();

    // If nothing is selected, the null selection does not equal the Typical box, so Custom
    // defaults (false) are applied.
    LWCheckbox checkbox = m_checkboxGroup.getSelectedCheckbox();
    getRepMgrObject().setTypicalValues((checkbox == m_typicalCheckbox) ? true : false);
    setInitialFocus(m_typicalCheckbox);
  }

  /**
   * Upon this page being shown hide the connecting message by giving it its background color
   * as foreground and invoke <code>paintImmediate()</code> to repaint.
   */
  protected void onShow() {
    super.onShow();
    // The text takes the background colour, which hides the message without changing the layout.
    // paintImmediate repaints at once.
    m_connectingLabel.setForeground(m_connectingLabel.getBackground());
    m_connectingLabel.paintImmediate();
  }

  /**
   * Restarts this wizard page by invoking <code>routePages()</code>.
   */
  public void restart() {
    // Re-derives the route and defaults from whichever box is currently selected.
    routePages();
  }

  /**
   * Validates this page. Processes the "Typical" database installation selection and leverages checked exceptions
   * for failing rules such as the current SID existing and a invalid repository name. Logic is driven by RepositoryManagerImpl
   * methods (isCurrentSidExists() and checkValidRepositoryName()).
   */
  public void wizardValidatePage(WizardEvent error) {

    RepositoryManagerImpl repMgrObject = getRepMgrObject();
    // The selection is read once. With Custom or no selection, only the password flag below is
    // reset, and validation passes.
    LWCheckbox checkbox = m_checkboxGroup.getSelectedCheckbox();

    /*
     * Do not assume a generated password when landing on this page.
     */
    repMgrObject.setAutoGeneratePassword(false);

    if (checkbox == m_typicalCheckbox) {
      /*
       * Perform more in-depth checks when "Typical" is chosen.
       */

      /*
       * First check whether the current local database SID already exists and if so
       * launch a dialog so the user can enter an alternative SID.
       */
      if (repMgrObject.isCurrentSidExists()) {
        // Any result other than 1 cancels the page change. The username check and the Typical
        // flags are then skipped, and the session keeps its old SID.
        int result = launchChangeSidDialog(repMgrObject);
        if (result != 1) {
          ((Cancelable)error).cancel();
          return;
        }
      }

      /*
       * Next validate the default repository username and if invalid launch a dialog to change the
       * username. The exception thrown indicate the appropriate validation rule that failed.
       */
      String reposUser = repMgrObject.getRepositoryUserName();
      // A failed check is reported only by the exception. Its user message is shown in the dialog,
      // and a name accepted there goes straight into the session.
      try {
        repMgrObject.checkValidRepositoryName(reposUser);
      } catch (RepositoryActionException ex) {
        int result = launchChangeUsernameDialog(repMgrObject, ex.getUserMessage(), reposUser);
        // As with the SID, anything but 1 cancels and leaves the Typical flags unset.
        if (result != 1) {
          ((Cancelable)error).cancel();
          return;
        }
      }

      /* 
       * Typical installation creates the local database, writes the OMS configuration
       * parameters and generates the password.
       */
      repMgrObject.setCreateLocalDatabase(true);
      // These three flags are set only after both checks pass. An early return leaves
      // auto-generate at false.
      repMgrObject.setWriteOMSConfigParameters(true);
      repMgrObject.setAutoGeneratePassword(true);
    }
  }
  
  /**
   * Launches a dialog to change the SID for the database. Logic
   * is driven by the RepositoryManagerImpl parameter.
   * 
   * @param repMgrObject Repository manager session object
   * 
   * @return 1 if the SID is changed, otherwise the dialog result of the canceled change
   */
  private int launchChangeSidDialog(RepositoryManagerImpl repMgrObject) {
    int result = -1;
    ChangeDbSidDialog changeDbSidDialog = null;
    try {
      changeDbSidDialog = new ChangeDbSidDialog(getWizard().getWizFrame(), repMgrObject);
      result = changeDbSidDialog.runAlert();
      // The SID and global name are copied together, and only on result 1.
      if (result == 1) {
        repMgrObject.setLocalDatabaseSID(changeDbSidDialog.getSidName());
        repMgrObject.setLocalDatabaseGlobalName(changeDbSidDialog.getGlobalDbName());
      }
    } finally {
      // Disposed in finally, so the dialog is released even if runAlert or a setter throws. The
      // null check covers a failed constructor.
      if (changeDbSidDialog != null) {
        changeDbSidDialog.dispose();
      }
    }
    return result;
  }

  /**
   * Launches a dialog to change the repository username, showing why the current
   * username is not valid. Logic is driven by the RepositoryManagerImpl parameter.
   * 
   * @param repMgrObject Repository manager session object
   * @param warnCode Message describing why the username is not valid
   * @param reposUser Existing repository username
   * 
   * @return 1 if the username is changed, otherwise the dialog result of the canceled change
   */
  private int launchChangeUsernameDialog(RepositoryManagerImpl repMgrObject, String warnCode, String reposUser) {
    int result = -1;
    ChangeRepUsernameDialog changeRepUsernameDialog = null;
    // The caller passes the exception's user message here, not a code, and the dialog displays it.
    String userMsg = warnCode;
    try {
      changeRepUsernameDialog = new ChangeRepUsernameDialog(getWizard().getWizFrame(), userMsg, repMgrObject);
      result = changeRepUsernameDialog.runAlert();
      // The new username is stored only on result 1.
      if (result == 1) {
        repMgrObject.setRepositoryUserName(changeRepUsernameDialog.getUserName());
      }
    } finally {
      // Same cleanup rule as the SID dialog.
      if (changeRepUsernameDialog != null) {
        changeRepUsernameDialog.dispose();
      }
    }
    return result;
  }


  private void checkValidRepositoryUser(WizardEvent error, String username, int checkType) {
    VtoWizardFrame wizFrame = getWizard().getWizFrame();

    Cursor originalCursor = null;
    boolean isValidUser = false;
    RepositoryExceptionAlert alert = null;
    try {
      originalCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), wizFrame);
      RepositoryManagerImpl repMgrObject = getRepMgrObject();
      isValidUser = repMgrObject.isValidRepositoryUser(username, checkType);
    } catch (RepositoryActionException ex) {
      alert = new RepositoryExceptionAlert(wizFrame, ex);
      int result = alert.runAlert();
      alert.dispose();
      if (ex.isContinuable()) {
        isValidUser = ex.isContinue(result);
      }
    } finally {
      VtxWindowsUtil.setCursor(originalCursor, wizFrame);
    }

    if (!isValidUser) {
      ((Cancelable)error).cancel();
    }
  }

  private boolean connect(WizardEvent error, RepositoryManagerImpl repMgrObject) {

    boolean success = true;

    String username = repMgrObject.getDbaUsername();
    String password = repMgrObject.getDbaPassword();
    String service = repMgrObject.getService();
    String role = repMgrObject.getDbaRole();
    
    LoginAlert loginAlert = null;
    try {
      while (true) {
        success = connectToDbaAccount(error, username, password, service, role, false);
        if (success || ((Cancelable)error).isCancelled())
          break;

        if (loginAlert == null) {
          VtoWizardFrame wizFrame = getWizard().getWizFrame();
          String serviceName = MessageBundle.getMessageBundle("VtoeRepMgr").getMessage("9042", false);
          loginAlert = new LoginAlert(wizFrame, serviceName, 2, 5);
          loginAlert.setRolesDataSource(new ArrayOneDDataSource(repMgrObject.getStandardRoles()));
        }

        /* always disable this */
        loginAlert.setServiceEnabled(false);
        loginAlert.setUsername(username);
        loginAlert.setService(service);
        loginAlert.setRole(role);
        if (loginAlert.runAlert() == 1) {
          username = loginAlert.getUsername();
          password = loginAlert.getPassword();
          service = loginAlert.getService();
          role = loginAlert.getRole();
        } else {
          ((Cancelable)error).cancel();
          break;
        }
      }
    } finally {
      if (loginAlert != null) {
        loginAlert.dispose();
      }
    }

    if (success) {
      repMgrObject.setDbaUsername(username);
      repMgrObject.setDbaPassword(password);
      repMgrObject.setService(service);
      repMgrObject.setDbaRole(role);
    }

    return success;
  }

  protected void connectStartAction() {
    // Red text makes the hidden connecting message visible.
    m_connectingLabel.setForeground(Color.red);
    m_connectingLabel.paintImmediate();
  }

  protected void connectEndAction() {
    // Matching the background colour hides the message again.
    m_connectingLabel.setForeground(m_connectingLabel.getBackground());
    m_connectingLabel.paintImmediate();
  }


  /**
   * Orchestrates proper page routing based on the checkbox selection. "Typical" selects the typical
   * route and grabs default values from RepositoryManagerImpl by way of setTypicalValues(true).
   * "Custom" selects the custom route and grabs default values from RepositoryManagerImpl by way
   * of setTypicalValues(false). 
   */
  private void routePages() {

    // Route code 13 goes with Typical and 14 with Custom. The route is set first, then the
    // matching defaults. With no selection, neither the route nor the defaults change.
    RepositoryMgrObject repMgrObject = (RepositoryMgrObject)getWizard().getWizObject();
    LWCheckbox checkbox = m_checkboxGroup.getSelectedCheckbox();

    if (checkbox == m_typicalCheckbox) {
      repMgrObject.routeNavigation(13);
      getRepMgrObject().setTypicalValues(true);
    } else if (checkbox == m_customCheckbox) {
      repMgrObject.routeNavigation(14);
      getRepMgrObject().setTypicalValues(false);
    }
  }

  /**
   * Upon an item state change on the checkbox perform page routing.
   *
   * @param event Contains information about the item that changed.
   */
  public void itemStateChanged(ItemEvent event) {
    // The group's current selection is read rather than the event, so repeated events for one
    // click give the same route.
    routePages();
  }

  /**
   * Sets the page-specific help.
   */
  protected void setHelp() {
    setHelpBook("master");
    setHelpTopic("VtoeNewRepositoryPage");
  }

}

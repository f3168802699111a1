/*
 * Wizard page on which the user picks a named backup configuration for a backup object, sees its
 * description and summary, and can edit it in a modal property sheet. onCreatePage builds the
 * controls. initializePage then fills the choice from the backup object and works out SYSDBA
 * status from the user's preferred credential. Picking an item or closing the editor reloads
 * configProperties and the two text fields, and checkConfigChoice tests those properties against
 * the image-copy flag and the credential state; wizardValidatePage cancels the wizard event when
 * that test fails. getNextPageIndex picks the following page from the strategy, the image-copy
 * flag and the launch context, and records this page's index in the client object, which
 * getPreviousPageIndex reads and removes.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.Cancelable;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page for selecting and editing the backup configuration used by the backup job.
 */

public class VtorBackupWizardConfigPage extends VtoDBDynamicWizardPage
	implements FocusListener, ItemListener, ActionListener {
  /**
   * Static so the constructors can pass the page title to super before any instance field exists.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  private LWChoice configChoice;
  PushButton editButton = null;
  LWTextArea detailField = null;
  LWTextField descriptionField = null;
  private LWLabel nlsLabel1 = null;
  private LWLabel nlsLabel2 = null;

  /**
   * One layout instance is set on every panel; GridBagLayout keeps constraints per component, so
   * _addComponent can register each child on whichever panel holds it.
   */
  private GridBagLayout gbl = new GridBagLayout();
  private ImageCanvas _image;
  private VborBackupObject _obj;
  private VtorBackupWizardObject clientObj;

  /**
   * Refreshed from the backup object each time the page becomes active; checkConfigChoice and
   * getNextPageIndex read it.
   */
  private boolean useImagecopy;
  /**
   * Only one of configNames and applianceConfigNames is filled, depending on whether the database
   * is an appliance database.
   */
  private String[] configNames = null;
  private String[] applianceConfigNames = null;
  /**
   * Selected configuration name; passed to the edit dialog and set back on the backup object after
   * the dialog closes.
   */
  private String currentConfigName;
  /**
   * True only when the preferred credential's target data equals "SYSDBA" exactly.
   */
  private boolean isSYSDBA;
  private boolean is9iOrHigher;
  /**
   * Stays null until initializePage loads it, so checkConfigChoice must not run before that.
   */
  private VborBackupConfigProperties configProperties;
  private ImageBundle m_imgBundle;
  /**
   * Empty until onSetActive runs, so getNextPageIndex called earlier takes the non-custom branch.
   */
  private String strategy = "";

  /**
   * This constructor leaves clientObj null, but onSetActive, initializePage and getNextPageIndex
   * all dereference it, so those paths need the two-argument constructor.
   */
  public VtorBackupWizardConfigPage(final VborBackupObject obj) {
    super(m_msgBundle.getMessage("3043", false), obj);

    this._obj = obj;
  }

  public VtorBackupWizardConfigPage(final VborBackupObject obj, final VtorBackupWizardObject clientObj) {
    super(m_msgBundle.getMessage("3043", false), obj);

    this.clientObj = clientObj;
    this._obj = obj;
  }

  private ImageBundle getImgBundle()
  {
    // Created on the first call and reused after that.
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    }

    return m_imgBundle;
  }

  public void setObject(final VboObject obj) {
    // Replaces the object that every later call on this page works with.
    this._obj = VborBackupObjectHelper.narrow(obj);

  }

  @Override
  protected VboObject getObject() {
    return this._obj;
  }

  @Override
  public void onSetActive() {
    // Each activation re-reads the strategy and the image-copy flag. Example: strategy "custom"
    // with the override page shown makes wizard page 12 visible, and strategy "standard" hides it.
    super.onSetActive();

    try {

      strategy = this.clientObj.getBackupStrategyType();

      this.useImagecopy = this._obj.isUseImagecopy();
      // show the override configuration page (page 12) if necessary, otherwise hide it

      VtoWizard wizard = clientObj.getWizard();

      if (strategy.compareTo("custom") == 0 && clientObj.isOverrideConfigPageShown()) {
        wizard.getPageAt(12).setVisible(true);
      } else {
        wizard.getPageAt(12).setVisible(false);
      }

      // Runs the validation alerts again only once initializePage has loaded properties, because
      // checkConfigChoice dereferences them.
      if (this.configProperties != null) {
        checkConfigChoice();
      }
    } catch (final VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardConfigPage.onSetActive: "
        + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }

  @Override
  protected void onCreatePage() {
    //create the titled panel
    EwtContainer mainContainer = this.createTitledPanel();
    // add the icon

    this.createPagePanel(new ImageBundle(getImageLoader(), "Vtor").getImage("1014"), mainContainer);

    // create containers for the page
    EwtContainer fieldPanel = new EwtContainer();
    fieldPanel.setLayout(this.gbl);

    // configuration choice
    this.nlsLabel1 = new LWLabel(m_msgBundle.getMessage("3044", false));
    // RELATIVE width makes the label the next-to-last cell and the choice's REMAINDER ends the
    // row, so each label shares a row with its control; weightx 1 on the control gives it all the
    // extra width.
    _addComponent(fieldPanel, this.nlsLabel1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, GridBagConstraints.RELATIVE,
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 0, 5, 0), 0, 0, 0, 0);
    this.configChoice = new LWChoice();
    // The page is its own listener, so a selection change reaches onConfigChoice through
    // itemStateChanged.
    this.configChoice.addItemListener(this);
    _addComponent(fieldPanel, this.configChoice, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 5, 5, 5), 0, 0, 1, 0);
    this.nlsLabel1.setLabelFor(this.configChoice);

    LWLabel delmimsLabel = new LWLabel(m_msgBundle.getMessage("3045", false));
    _addComponent(fieldPanel, delmimsLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, GridBagConstraints.RELATIVE,
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 0, 5, 0), 0, 0, 0, 0);

    this.descriptionField = new LWTextField();
    _addComponent(fieldPanel, this.descriptionField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 5, 5, 5), 0, 0, 1, 0);
    delmimsLabel.setLabelFor(this.descriptionField);
    EwtContainer labelPanel = new EwtContainer();

    labelPanel.setLayout(this.gbl);

    this.nlsLabel2 = new LWLabel(m_msgBundle.getMessage("5053", false));
    // REMAINDER gives this label a row of its own above the scrolling detail area.
    _addComponent(fieldPanel, this.nlsLabel2, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER,
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 0), 0, 0, 0, 0);

    this.detailField = new LWTextArea();
    ScrollBox sb = new ScrollBox(this.detailField);
    sb.setVDisplayPolicy(0);
    sb.setHDisplayPolicy(0);
    this.detailField.setTextWrapper(WordWrapper.getTextWrapper());

    // Weighty 3 here, against 0 on every other field, gives the scroll box all the spare height in
    // fieldPanel.
    _addComponent(fieldPanel, sb, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER,
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1, 3);

    this.nlsLabel2.setLabelFor(this.detailField);
    // add the edit button
    EwtContainer buttonPanel = new EwtContainer();
    buttonPanel.setLayout(this.gbl);

    this.editButton = new PushButton("Edit Backup Configuration...");
    this.editButton.addActionListener(this);
    this.editButton.setRightmost(true);
    this.editButton.setLeftmost(true);

    _addComponent(buttonPanel, this.editButton, GridBagConstraints.CENTER, GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER,
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1, 1);

    EwtContainer mainPagePanel = new EwtContainer();

    mainPagePanel.setLayout(this.gbl);
    mainContainer.add(mainPagePanel, BorderLayout.CENTER);

    // Spare height in the main panel is split 3:1 between fields and button; for example, 100
    // extra pixels give about 75 to fieldPanel and 25 to buttonPanel.
    _addComponent(mainPagePanel, fieldPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER,
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1, 3);
    _addComponent(mainPagePanel, buttonPanel, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1, 1);

    // Both fields only display what the code writes into them; the user changes the configuration
    // through the choice or the edit dialog.
    this.detailField.setEditable(false);
    this.descriptionField.setEditable(false);
  }

  private void _addComponent(Container container, final Component component, final int anchor, final int fill, final int gridheight,
    final int gridwidth, final int gridx, final int gridy, final Insets insets, final int ipadx, final int ipady, final double weightx,
    final double weighty) {
    // The container must already use a GridBagLayout, otherwise this cast throws
    // ClassCastException.
    GridBagLayout currentGBL = (GridBagLayout) container.getLayout();
    GridBagConstraints constraintObject = new GridBagConstraints();
    constraintObject.anchor = anchor;
    constraintObject.fill = fill;
    constraintObject.gridheight = gridheight;
    constraintObject.gridwidth = gridwidth;
    constraintObject.gridx = gridx;
    constraintObject.gridy = gridy;
    constraintObject.insets = insets;
    constraintObject.ipadx = ipadx;
    constraintObject.ipady = ipady;
    constraintObject.weightx = weightx;
    constraintObject.weighty = weighty;
    // Constraints are registered before the add, so the layout has them when the component joins
    // the container.
    currentGBL.setConstraints(component, constraintObject);

    container.add(component);
  }

  @Override
  protected void initializePage() {
    // Any checked failure is traced and the rest of the loading is skipped, which can leave the
    // choice empty and configProperties null; only SecureCommException is shown to the user. The
    // read-only check and focus call below run in every case.
    try {

      // get the previous device config info s
      this._obj.init(1);

      this._obj.isCreating();

      this.is9iOrHigher = this._obj.compareDBVersionTo("9.0") >= 0;

      User currentUser = this.clientObj.getClientComponent().getUserManager().getCurrentUser();

      // Only the first target is used for the credential lookup; an empty array throws
      // ArrayIndexOutOfBoundsException here.
      String targetNames[] = this._obj.getTargets();
      String credType = "oracle_sysman_database";

      Target preferredCredTarget = new Target(targetNames[0], credType);

      PreferredCredential prefPredCreds = currentUser.getPreferredCredential(preferredCredTarget);

      // Null target data counts as not SYSDBA, and the comparison is case-sensitive.
      if (prefPredCreds.getTargetData() != null && prefPredCreds.getTargetData().equals("SYSDBA")) {
        this.isSYSDBA = true;
      } else {
        this.isSYSDBA = false;
      }

      this.configProperties = this._obj.getBackupConfigProperties();

      this.currentConfigName = this.configProperties.configName;

      // Both branches fill the choice and select the entry matching the current name. Example:
      // names {"A","B","C"} with current "B" add three items and select index 1; if no name
      // matches, these calls select nothing.
      if (this._obj.isApplianceDatabase()) {
        this.applianceConfigNames = this._obj.getAllConfigurationNames();
        for (int i = 0; i < this.applianceConfigNames.length; i++) {
          this.configChoice.addItem(this.applianceConfigNames[i]);

          if (this.currentConfigName.equals(this.applianceConfigNames[i])) {
            this.configChoice.select(i);
          }
        }
      } else {
        this.configNames = this._obj.getAllConfigurationNames();
        for (int i = 0; i < this.configNames.length; i++) {
          this.configChoice.addItem(this.configNames[i]);

          if (this.currentConfigName.equals(this.configNames[i])) {
            this.configChoice.select(i);
          }
        }

      }

      this.descriptionField.setText(this.configProperties.description);

      this.detailField.setText(this._obj.getConfiguratonSummary());

    } catch (final VboInitFailureException e) {
      VxxtTRACE.out("VboInitFailureException: VtorBackupWizardConfigPage.initializePage: "
        + e.getMessage());
      VxxtTRACE.stackTrace(e);
    } catch (final VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardConfigPage.initializePage: "
        + e.getMessage());
      VxxtTRACE.stackTrace(e);
    } catch (final VdbLostConnectionException e1) {
      VxxtTRACE.out("VdbLostConnectionException: VtorBackupWizardConfigPage.initializePage: "
        + e1.reason);
      VxxtTRACE.stackTrace(e1);
    } catch (final VdbSQLException e1) {
      VxxtTRACE.out("VdbSQLException: VtorBackupWizardConfigPage.initializePage: " + e1.reason);
      VxxtTRACE.stackTrace(e1);
    } catch (final BadParameterException e) {
      VxxtTRACE.out("BadParameterException: VtorBackupWizardConfigPage.initializePage: "
        + e.getMessage());
      VxxtTRACE.stackTrace(e);
    } catch (final InitException e) {

      VxxtTRACE.out("InitException: VtorBackupWizardConfigPage.initializePage: "
        + e.getMessage());
      VxxtTRACE.stackTrace(e);

    } catch (SecureCommException e) {
      // tell the user that the secure communication failed
      String errorMsg = MessageBundle.getMessageBundle("EmSDK").getMessage("1100", true);

      AppAlert alertBrowse = new AppAlert(VtxWindowsUtil
        .getFrame(this.getContent()), errorMsg, 0, 1);
      alertBrowse.runAlert();
    }
    // A read-only wizard disables every control even when loading failed.
    if (this.clientObj.isWizardReadOnly()) {
      enableControlsForConsole(false);
    }
    setInitialFocus();
  }

  private boolean checkConfigChoice() {
    // Checks run in order and the first failure shows its alert and returns false. Example: not
    // SYSDBA and no overridePrefCred fails at once, whatever the config type.
    if (!this.isSYSDBA && !this.configProperties.overridePrefCred) {
      AppAlert alertBrowse = new AppAlert(new BufferedFrame(),
          0, 1);
      alertBrowse.setMessage(m_msgBundle.getMessage("3111", false));
      alertBrowse.runAlert();
      return false;
    }
    // Config type must agree with the image-copy flag: no image copy rejects "IMAGECOPY", image
    // copy rejects "BACKUPSET", and any other type passes.
    if (!(this.useImagecopy)
      && this.configProperties.configType.equals("IMAGECOPY")) {

      AppAlert alertBrowse = new AppAlert(new BufferedFrame(),
          0, 1);
      alertBrowse.setMessage(m_msgBundle.getMessage("3108", false));
      alertBrowse.runAlert();
      // cause validation to fail
      return false;
    } else if ((this.useImagecopy) && this.configProperties.configType.equals("BACKUPSET")) {
      AppAlert alertBrowse = new AppAlert(new BufferedFrame(),
          0, 1);
      alertBrowse.setMessage(m_msgBundle.getMessage("3109", false));
      alertBrowse.runAlert();
      // cause validation to fail
      return false;
    }

    return true;
  }

  public void wizardValidatePage(WizardEvent e) {
    if (!checkConfigChoice()) {
      // Cancelling the event is how a failed check is reported back to the wizard.
      Cancelable cancelable = (Cancelable) e;
      cancelable.cancel();
    }
  }

  public void focusGained(final FocusEvent e) {
  }

  public void focusLost(final FocusEvent e) {
  }

  public void itemStateChanged(final ItemEvent e) {
    if (e.getSource() == this.configChoice) {
      // Only SELECTED events are handled, so the deselect half of a change does not reload
      // anything.
      if (e.getStateChange() == ItemEvent.SELECTED) {
        onConfigChoice();
      }
    }
  }

  public void onConfigChoice() {
    try {
      String name = this.configChoice.getSelectedItem();
      // The name must be set before the properties and summary are read, or they would describe
      // the previous configuration.
      this._obj.setBackupConfigName(name);
      this.configProperties = this._obj.getBackupConfigProperties();
      this.descriptionField.setText(this.configProperties.description);
      this.detailField.setText(this._obj.getConfiguratonSummary());
      // Set only after the reload succeeds; on an exception the old name is kept.
      this.currentConfigName = name;
      // Shows the alert at once, but the result is ignored; blocking happens only in
      // wizardValidatePage.
      checkConfigChoice();

    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardConfigPage.onConfigChoice: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }

  public void setInitialFocus() {
  }

  @Override
  protected void setHelp() {
    //  Set help book and topic
    setHelpBook("master"); //$NON-NLS-1$
    setHelpTopic("VtorBackupWizardConfigPage");//$NON-NLS-1$
  }

  public void actionPerformed(final ActionEvent e) {
    if (e.getSource() == this.editButton) {
      onEditButton();
    }
  }

  public void onEditButton() {
    try {
      VdbIDLSession session = this.clientObj.getSession();
      VboDBServer dbServer = this.clientObj.getServer();

      // With no session the button does nothing.
      if (session != null) {
        BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());

        // Falls back to a new frame so the cursor calls always have a target.
        if (frame == null) {
          frame = new BufferedFrame();
        }

        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, frame);
        try {
        VtorBackupConfig editSettingsFrame = new VtorBackupConfig(this.currentConfigName,
          session, 1, dbServer, this.clientObj
            .getClientComponent(), 3);

        VtorBackupConfigSheet propertySheet = (VtorBackupConfigSheet) editSettingsFrame
          ._getPropertySheet(this.clientObj.getWizard().getImageLoader());
        propertySheet.createModal(editSettingsFrame, this.clientObj.getWizard()
          .getParentFrame());
        } finally {
        // The default cursor is restored once createModal returns or creation fails.
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
        }

        // Setting the same name again makes the object read the configuration back, so any edits
        // made in the dialog show in the fields.
        this._obj.setBackupConfigName(this.currentConfigName);
        this.configProperties = this._obj.getBackupConfigProperties();
        this.descriptionField.setText(this.configProperties.description);

        this.detailField.setText(this._obj.getConfiguratonSummary());
      }
    } catch (VtoCreationFailureException e) {
      VxxtTRACE.out("VtoCreationFailureException: VtorBackupWizardConfigPage.onCreateButton: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardConfigPage.CreateButton: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }

  private void _debug(String method) {
  }

  //
  // returns the index of the next wizard page to display
  //

  public int getNextPageIndex() {
    // Traced outcomes: from the console, image copy gives 4, else a shown override page gives 12,
    // else -1. Otherwise a "custom" strategy gives 4, 12 or 13 by the same tests, and any other
    // strategy gives 14 when multiple databases are supported, else -1.
    int index = this.getIndex();
    int nextIndex = -1;

    // Saved before branching, so the index is recorded whichever page comes next.
    this.clientObj.saveCurrentPageIndex(index);

    if (this.clientObj.isLaunchedFromConsole()) {
      // if launched from the console skip to next page
      if (this.useImagecopy) {
        nextIndex = 4;
      } else if (this.clientObj.isOverrideConfigPageShown()) {
        nextIndex = 12;
      } else {
        // launch as regular backup job
        nextIndex = -1;
      }
    } else {
      if (strategy.compareTo("custom") == 0) {
        if (this.useImagecopy) {
          nextIndex = 4;
        } else if (this.clientObj.isOverrideConfigPageShown()) {
          nextIndex = 12;
        } else {
          nextIndex = 13;
        }
      } else {
        if (this.clientObj.isMultipleDBSupported()) {
          nextIndex = 14;
        } else {
          nextIndex = -1;
        }
      }
    }
    return nextIndex;
  }

  //
  // gets the previous wizard page
  //
  public int getPreviousPageIndex() {
    int index = -1;

    // Read before the removal below, which discards the same saved index.
    index = this.clientObj.getPreviousPageIndex();
    this.clientObj.removePreviousPageIndex();

    return index;
  }

  private void enableControlsForConsole(boolean enable) {
    // All four interactive controls are switched together; initializePage passes false for a
    // read-only wizard.
    this.configChoice.setEnabled(enable);
    this.detailField.setEnabled(enable);
    this.descriptionField.setEnabled(enable);
    this.editButton.setEnabled(enable);
  }
}

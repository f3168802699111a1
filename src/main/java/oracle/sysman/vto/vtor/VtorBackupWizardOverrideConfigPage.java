/*
 * A wizard page for overriding RMAN configuration settings for one backup: a keep option with an
 * until date and a log or no-log choice, a force option and a noexclude option. initializePage
 * initializes the backup object and loads two property sets, the RMAN configuration from the
 * client object and the override properties from the backup object. Each later onSetActive rereads
 * the strategy, object and archive selections, then calls resetOverrideOptions to derive which
 * controls are enabled and to fill them from the override properties. Checkbox events set a dirty
 * flag. Only when that flag is set do onPreviousPage and wizardValidatePage copy the control state
 * back onto the backup object.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DateFormat;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorBackupWizardOverrideConfigPage extends VtoDBDynamicWizardPage implements ItemListener,
  KeyListener, ActionListener
{
  /**
   * Static, so every instance shares one bundle; the page title and every label come from it by
   * message key.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  private LWCheckbox keepChkbox;
  private DateEditor keepUntilDate;
  private LWCheckbox noexcludeChkbox;
  private VtxConstrainedMLLabel forceLabel;
  private LWCheckbox forceChkbox;
  private LWCheckbox logChkbox;
  private LWCheckbox nologChkbox;
  private PushButton viewButton;
  private VtaCalendar m_calendar;
  private String strategyType;
  private boolean isIncrementalBackup;
  private boolean isUseColdBackup;
  private String objectType;
  private String archiveType;
  private boolean keepEnabled;
  private boolean noexcludeEnabled;
  private boolean forceEnabled;
  /**
   * Set by any item event and never cleared here; while false, the loaded override properties are
   * never written back.
   */
  private boolean bOverride = false;
  private VborBackupOverrideProperties overrideProperties;
  private VborRMANConfigProperties rmanProperties;
  private VborBackupObject _obj;
  private VtorBackupWizardObject clientObj;
  /**
   * Captured in initializePage; resetOverrideOptions ANDs it into every enable decision, so a
   * read-only wizard keeps all controls disabled.
   */
  private boolean readOnly;

  public VtorBackupWizardOverrideConfigPage(VborBackupObject obj)
  {
    super(m_msgBundle.getMessage("3130", false), obj);
    _obj = obj;
  }

  public VtorBackupWizardOverrideConfigPage(VborBackupObject obj, VtorBackupWizardObject cliObj)
  {
    // clientObj is dereferenced without null checks in onSetActive, initializePage and the
    // page-index methods, so the page needs this constructor before it is shown.
    this(obj);

    clientObj = cliObj;
  }

  public void setObject(VboObject o)
  {
    // Replaces the object that every other method reads through _obj.
    _obj = VborBackupObjectHelper.narrow(o);
  }

  protected VboObject getObject()
  {
    return _obj;
  }

  public void onSetActive()
  {
    super.onSetActive();

    try
    {
      strategyType = clientObj.getBackupStrategyType();
      // Any level other than -1 counts as incremental, and resetOverrideOptions then disables the
      // keep option.
      isIncrementalBackup = _obj.getIncrementalLevel() != -1;
      objectType = clientObj.getObjectSelectionType();
      archiveType = clientObj.getArchiveSelType();
      isUseColdBackup = _obj.isUseColdBackup();
      // Both fields stay null until initializePage succeeds; until then the controls keep their
      // creation defaults.
      if (rmanProperties != null && overrideProperties != null)
      {
        resetOverrideOptions();
      }
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOverrideConfigPage.onSetActive: "
        + ex.getMessage());
      VxxtTRACE.stackTrace(ex);
    }
  }

  protected void onCreatePage()
  {
    EwtContainer panel = createTitledPanel();

    // This one GridBagLayout is set on all four containers; _addComponent stores each component's
    // constraints in it, keyed by component.
    GridBagLayout gbl = new GridBagLayout();

    // Page Icon
    ImageBundle im = new ImageBundle(getImageLoader(), "Vtor");
    createPagePanel(im.getImage("1021"), panel);

    // Layout
    EwtContainer content = new EwtContainer();
    content.setLayout(gbl);
    panel.add(content, BorderLayout.CENTER);

    EwtContainer forceGroupContent = new EwtContainer();
    forceGroupContent.setLayout(gbl);

    LWLabel forcelbl = new LWLabel(m_msgBundle.getMessage("3131", false));
    GroupBoxContainer forceGroup = new GroupBoxContainer(forcelbl, forceGroupContent);

    forceChkbox = new LWCheckbox(m_msgBundle.getMessage("3138", false), false);
    forceChkbox.addItemListener(this);
    // Anchor 18 is NORTHWEST, fill 2 is HORIZONTAL, and gridwidth 0 is REMAINDER, so each
    // component ends its row; the checkbox, label and second checkbox therefore stack vertically.
    _addComponent(forceGroupContent, forceChkbox, 18, 2, 1, 0, -1, -1, new Insets(5, 20, 0,
      5), 0, 0, 1.0, 0.0);

    forceLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage(
      "3139", false));
    forceLabel.setFullJustification(false);
    forceLabel.setMinimumPreferred(true);
    forceLabel.setAlignment(1);
    _addComponent(forceGroupContent, forceLabel, 18, 2, 1, 0, -1, -1, new Insets(5, 30, 0, 5),
      0, 0, 1.0, 1.0);

    noexcludeChkbox = new LWCheckbox(m_msgBundle.getMessage("3136", false), false);
    noexcludeChkbox.addItemListener(this);
    _addComponent(forceGroupContent, noexcludeChkbox, 18, 2, 1, 0, -1, -1, new Insets(5, 20,
      10, 5), 0, 0, 1.0, 1.0);

    EwtContainer keepGroupContent = new EwtContainer();
    keepGroupContent.setLayout(gbl);

    LWLabel keeplbl = new LWLabel(m_msgBundle.getMessage("3132", false));
    GroupBoxContainer keepGroup = new GroupBoxContainer(keeplbl, keepGroupContent);

    keepChkbox = new LWCheckbox(m_msgBundle.getMessage("3133", false), false);
    keepChkbox.addItemListener(this);
    // Anchor 17 is WEST with gridwidth 1, and the date editor that follows uses REMAINDER, so the
    // two share a row and split spare width 0.5 to 0.5.
    _addComponent(keepGroupContent, keepChkbox, 17, 2, 1, 1, -1, -1, new Insets(5, 20, 5, 5),
      0, 0, 0.5, 0.0);

    DateFormat format = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
    keepUntilDate = new DateEditor();
    keepUntilDate.setDateFormat(format);
    // setOverrideProperties reads the keep date from this calendar, and resetOverrideOptions gives
    // the same calendar to the editor.
    m_calendar = new VtaCalendar();
    _addComponent(keepGroupContent, keepUntilDate, 17, 1, 1, 0, -1, -1, new Insets(5, 0, 5,
      5), 0, 0, 0.5, 0.0);

    // Both log checkboxes join this group, so they act as a radio pair; resetOverrideOptions
    // always sets them to opposite states.
    LWCheckboxGroup radioButtons = new LWCheckboxGroup();

    EwtContainer logOption = new EwtContainer();
    logOption.setLayout(gbl);
    logChkbox = new LWCheckbox("", true, radioButtons);
    logChkbox.addItemListener(this);
    // Each radio button (fill NONE, width 1) is followed by its label (fill BOTH, REMAINDER),
    // giving two button-and-text rows.
    _addComponent(logOption, logChkbox, 18, 0, 1, 1, -1, -1, new Insets(5, 25, 0, 5), 0, 0,
      0.0, 0.0);
    MultiLineLabel logLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle
      .getMessage("3134", false));
    logLabel.setFullJustification(false);
    logLabel.setAlignment(1);
    _addComponent(logOption, logLabel, 18, 1, 1, 0, -1, -1, new Insets(5, 0, 0, 0), 0, 0, 1.0,
      1.0);
    nologChkbox = new LWCheckbox("", true, radioButtons);
    nologChkbox.addItemListener(this);
    _addComponent(logOption, nologChkbox, 18, 0, 1, 1, -1, -1, new Insets(5, 25, 5, 5), 0, 0,
      0.0, 0.0);
    MultiLineLabel nologLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle
      .getMessage("3135", false));
    nologLabel.setFullJustification(false);
    nologLabel.setAlignment(1);
    _addComponent(logOption, nologLabel, 18, 1, 1, 0, -1, -1, new Insets(5, 0, 5, 10), 0, 0,
      1.0, 1.0);

    // The radio rows are nested below the keep checkbox and date row inside the keep group box.
    _addComponent(keepGroupContent, logOption, 18, 1, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0,
      0, 1.0, 1.0);

    // place both the groupBox
    _addComponent(content, forceGroup, 18, 1, 1, 0, -1, -1, new Insets(10, 10, 10, 0), 0, 0,
      1.0, 1.0);
    _addComponent(content, keepGroup, 18, 1, 1, 0, -1, -1, new Insets(10, 10, 10, 0), 0, 0, 1.0,
      1.0);

    // add View Policy in the last
    viewButton = new PushButton(m_msgBundle.getMessage("3140", false));
    viewButton.addActionListener(this);
    // Anchor 10 is CENTER and fill 0 is NONE, so the button keeps its natural size, centred on its
    // own row.
    _addComponent(content, viewButton, 10, 0, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0,
      0.0);
  }

  private void _addComponent(Container p, Component c, int anchor, int fill, int gridheight,
    int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx,
    double weighty)
  {
    // Every container passed in must already use a GridBagLayout, or this cast fails with
    // ClassCastException.
    GridBagLayout gbl = (GridBagLayout) p.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridheight = gridheight;
    constraints.gridwidth = gridwidth;
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.insets = insets;
    constraints.ipadx = ipadx;
    constraints.ipady = ipady;
    constraints.weightx = weightx;
    constraints.weighty = weighty;
    gbl.setConstraints(c, constraints);
    p.add(c);
  }

  protected void initializePage()
  {
    try
    {
      _obj.isCreating();
      readOnly = clientObj.isWizardReadOnly();
      // If either init exception is thrown, the remaining assignments are skipped; on a first pass
      // both property fields stay null and onSetActive skips resetOverrideOptions.
      _obj.init(1);
      rmanProperties = clientObj.getRMANConfigProperties();
      overrideProperties = _obj.getBackupOverrideProperties();
    }
    catch (VboInitFailureException ex)
    {
      VxxtTRACE.out("VboInitFailureException: VtorBackupWizardOptionsPage.initializePage: "
        + ex.getMessage());
      VxxtTRACE.stackTrace(ex);
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.initializePage:"
        + ex.getMessage());
      VxxtTRACE.stackTrace(ex);
    }
    // enableControls does not touch the log radio buttons; resetOverrideOptions disables those
    // through readOnly.
    if (clientObj.isWizardReadOnly())
    {
      enableControls(false);
    }
    setInitialFocus();
  }

  public void itemStateChanged(ItemEvent e)
  {
    // Any listened checkbox marks the page dirty, including the force, noexclude and radio
    // checkboxes, which have no other handling here.
    bOverride = true;
    if (e.getSource() == keepChkbox)
    {
      keepUntilDate.setEnabled(keepChkbox.getState());
      logChkbox.setEnabled(keepChkbox.getState());
      // The no-log choice also needs a cold backup. With keep checked and isUseColdBackup false,
      // the date and log option become enabled but no-log stays disabled.
      nologChkbox.setEnabled(keepChkbox.getState() && isUseColdBackup);
    }
  }

  public void actionPerformed(ActionEvent evt)
  {
    if (evt.getSource() == viewButton)
    {
      onViewButton();
    }
  }

  private void onViewButton()
  {
    // The dialog is owned by the frame that contains the page; a new frame is the fallback when
    // none is found.
    BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
    if (frame == null)
    {
      frame = new BufferedFrame();
    }
    VtorDatabasePolicyDialog policyDialog = new VtorDatabasePolicyDialog(frame, rmanProperties,
      getImageLoader());
    // Being modal, show blocks until the policy dialog is closed.
    policyDialog.setModal(true);
    policyDialog.show();
  }

  public void onPreviousPage()
  {
    // Writing back on both backward and forward moves keeps edits made on this page, whichever way
    // the user leaves.
    if (bOverride)
    {
      setOverrideProperties();
    }
  }

  public void wizardValidatePage(WizardEvent e)
  {
    if (bOverride)
    {
      setOverrideProperties();
    }
  }

  private void setOverrideProperties()
  {
    try
    {
      if (overrideProperties == null)
      {
        return;
      }
      // Only a checkbox that is both enabled and checked counts. If keep was checked and then an
      // incremental backup disabled it, useKeep is written false.
      overrideProperties.useKeep = keepChkbox.isEnabled() && keepChkbox.getState();
      // The date is copied even when keep is off, so the stored date always follows the calendar.
      overrideProperties.keepUntilDate.year = m_calendar.getYear();
      overrideProperties.keepUntilDate.month = m_calendar.getMonth();
      overrideProperties.keepUntilDate.date = m_calendar.getDate();
      overrideProperties.useNoExclude = noexcludeChkbox.isEnabled()
        && noexcludeChkbox.getState();
      overrideProperties.useForce = forceChkbox.isEnabled() && forceChkbox.getState();
      // keepLogs follows the log radio state whether or not it is enabled.
      overrideProperties.keepLogs = logChkbox.getState();
      _obj.setBackupOverrideProperties(overrideProperties);
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.onOpenChkbox: "
        + ex.getMessage());
      VxxtTRACE.stackTrace(ex);
    }
  }

  public void keyPressed(KeyEvent e)
  {
    // Ctrl+Tab and Shift+Tab are consumed and both move focus forward.
    if (e.getKeyCode() == KeyEvent.VK_TAB)
    {
      // The CTRL test comes first, so Ctrl+Shift+Tab takes this branch.
      if ((e.getModifiers() & InputEvent.CTRL_MASK) > 0)
      {
        e.consume();
        e.getComponent().transferFocus();
      }
      else if ((e.getModifiers() & InputEvent.SHIFT_MASK) > 0)
      {
        e.consume();
        e.getComponent().transferFocus();
      }
    }

  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }

  /**
   * Getter for Next Page Index
   */
  public int getNextPageIndex()
  {
    final int currentIndex = getIndex();
    // The saved index is what getPreviousPageIndex on a later page reads back and removes.
    clientObj.saveCurrentPageIndex(currentIndex);

    // The result depends only on how the wizard was launched, not on any control on this page.
    int nextIndex = clientObj.isLaunchedFromConsole() ? -1 : 13;

    return nextIndex;
  }

  /**
   * Getter for Previous Page Index
   */
  public int getPreviousPageIndex()
  {
    final int prevIndex = clientObj.getPreviousPageIndex();
    // Reading the stored index and then removing it undoes the matching saveCurrentPageIndex call,
    // so going back unwinds the indices saved on the way forward.
    clientObj.removePreviousPageIndex();
    return prevIndex;
  }

  private void enableControls(boolean enabled)
  {
    // The log radio buttons are left alone here.
    keepChkbox.setEnabled(enabled);
    keepUntilDate.setEnabled(enabled);
    noexcludeChkbox.setEnabled(enabled);
    forceChkbox.setEnabled(enabled);
    forceLabel.setEnabled(enabled);
  }

  private void resetOverrideOptions()
  {
    // Keep is allowed only for a non-incremental backup that does not target archivelogs, and only
    // when the retention policy mentions a recovery window or redundancy. For example, a full
    // backup of "database" with policy text containing "REDUNDANCY" enables it; policy text with
    // neither phrase disables it.
    if (isIncrementalBackup || objectType.equals("archivelogs"))
    {
      keepEnabled = false;
    }
    else
    {
      keepEnabled = rmanProperties.retentionPolicy.indexOf("RECOVERY WINDOW") != -1
        || rmanProperties.retentionPolicy.indexOf("REDUNDANCY") != -1;
    }
    // A predefined strategy checks only the RMAN settings. A custom one also looks at the
    // selection: with optimizeBackup true, an object type other than database or archivelogs, and
    // archiveType "none", force stays disabled.
    if (strategyType.equals("predefined"))
    {
      noexcludeEnabled = rmanProperties.excludedTablespaces.length() > 0;
      forceEnabled = rmanProperties.optimizeBackup;
    }
    else
    {
      noexcludeEnabled = objectType.equals("database")
        && rmanProperties.excludedTablespaces.length() > 0;
      forceEnabled = rmanProperties.optimizeBackup
        && (objectType.equals("database") || objectType.equals("archivelogs") || !archiveType
          .equals("none"));
    }

    keepChkbox.setEnabled(!readOnly && keepEnabled); // depends on criteria
    // Control state is restored from the stored overrides even when the control is disabled.
    keepChkbox.setState(overrideProperties.useKeep);
    keepUntilDate.setEnabled(!readOnly && keepEnabled && overrideProperties.useKeep);
    logChkbox.setEnabled(!readOnly && keepChkbox.getState());
    nologChkbox.setEnabled(!readOnly && isUseColdBackup && keepChkbox.getState());
    // No-log is selected only for a cold backup whose stored properties say logs are not kept.
    // Example: isUseColdBackup false gives no-log off and log on, whatever keepLogs holds.
    nologChkbox.setState(isUseColdBackup && !overrideProperties.keepLogs);
    logChkbox.setState(!nologChkbox.getState());
    m_calendar.setYear(overrideProperties.keepUntilDate.year);
    m_calendar.setMonth(overrideProperties.keepUntilDate.month);
    m_calendar.setDate(overrideProperties.keepUntilDate.date);
    // The editor shows the calendar just filled from the stored keep date.
    keepUntilDate.setCalendar(m_calendar);

    noexcludeChkbox.setEnabled(!readOnly && noexcludeEnabled); // depends on excluded tablespaces
    noexcludeChkbox.setState(overrideProperties.useNoExclude);
    forceChkbox.setEnabled(!readOnly && forceEnabled); // sync with force
    forceChkbox.setState(overrideProperties.useForce);
    forceLabel.setEnabled(!readOnly && forceEnabled);
  }

  /**
   * Called at the end of initializePage; it sets no focus.
   */
  public void setInitialFocus()
  {
  }

  protected void setHelp()
  {
    // Ties this page to its help topic in the "master" help book.
    setHelpBook("master");
    setHelpTopic("VtorBackupWizardOverrideConfigPage");
  }

}

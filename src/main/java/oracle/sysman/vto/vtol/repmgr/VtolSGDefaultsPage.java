/*
 * Wizard page that edits the default snapshot settings held by the snapshot group wizard object:
 * the refresh group, updatable, fast refresh, minimal communication and a storage clause.
 * onCreatePage builds and lays out the controls. initializePage fills the refresh-group list from
 * a SQL query, and onSetActive reloads _defaultSettings from the wizard object. The storage and
 * create-refresh-group buttons open modal dialogs through actionPerformed. The page's control
 * state and the storage clause are copied back into _defaultSettings and handed to the wizard
 * object only when a validation event with ID 2000 targets this page.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.VtolRMPropertySheet;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolSGDefaultsPage extends VtolRMWizardPage implements ItemListener, ActionListener {

  /**
   * The controls and containers are created in onCreatePage, not in the constructor, so they stay
   * null until the page is created.
   */
  private EwtContainer         _imagePanel;
  private EwtContainer         _controlPanel;
  private EwtContainer         _settingsPanel;
  private MultiLineLabel       _label;
  private LWCheckbox           _fastRefreshCB;
  private LWCheckbox           _minCommCB;
  private LWCheckbox           _updateableCB;
  private LWCheckbox           _storageCB;
  private LWChoice             _refGrpChoice;
  private LWButton             _storageBtn;
  private LWButton             _createRefreshBtn;

  private ImageBundle          m_imgBundle;
  private static MessageBundle msgBundle            = MessageBundle
                                                        .getMessageBundle("Vtol");

  /**
   * Wizard object that supplies and receives the default settings; setObject can replace the one
   * passed to the constructor.
   */
  private VbolSnapGroupWizObj  obj;
  private VtolSGWizSQLList     sqlList;
  /**
   * Set during layout from isOracle8() so that updateBackend reads the same decision that decided
   * whether the min-communication checkbox was shown.
   */
  private boolean              isOracle8;
  /**
   * Tablespace clause from the storage dialog; it stays empty unless that dialog returns 0, and
   * unchecking the storage checkbox empties it again.
   */
  private String               _storageClause       = "";

  /**
   * The constructor's values are replaced by the wizard object's settings each time the page
   * becomes active, and this same object is written back in updateBackend.
   */
  private SnapshotSettings     _defaultSettings;

  private VboDBServer          m_server;

  private VdbIDLSession        m_session;

  //////////////////////////////////////////////////////////////////////////////

  public VtolSGDefaultsPage(VbolSnapGroupWizObj obj, VboDBServer server,
      VdbIDLSession session) {
    super(msgBundle.getMessage("6032", false), obj);
    m_server = server;
    m_session = session;

    // Initial settings used only until onSetActive first runs.
    _defaultSettings = new SnapshotSettings("c", "", "", "", false, true, true,
        false, false, false, false, false);

    setPreviousDependent(false);
    this.obj = obj;
    sqlList = new VtolSGWizSQLList();

  }

  // //////////////////////////////////////////////////////////////////////////////
  protected void setHelp() {
    setHelpBook("master");
    setHelpTopic("VtolSGDefaultsPage");
  }

  // //////////////////////////////////////////////////////////////////////////////

  public void setObject(VboObject obj) {
    this.obj = VbolSnapGroupWizObjHelper.narrow(obj);
  }

  // //////////////////////////////////////////////////////////////////////////////

  protected VboObject getObject() {
    return obj;
  }

  // //////////////////////////////////////////////////////////////////////////////

  protected void onCreatePage() {

    // Create Controls

    _fastRefreshCB = new LWCheckbox(msgBundle.getMessage("6033", false));
    
    // The checkbox is always created, but it is added to the layout only for Oracle8 servers.
    _minCommCB = new LWCheckbox(msgBundle.getMessage("9305", false));
    _minCommCB.setState(false);
    
    _updateableCB = new LWCheckbox(msgBundle.getMessage("8161", false));
    
    _storageCB = new LWCheckbox(msgBundle.getMessage("6034", false));
    _storageBtn = new LWButton(msgBundle.getMessage("9032", false) + "...");
    // Storage starts unchecked with its button disabled; itemStateChanged keeps the button's
    // enabled state equal to the checkbox state.
    _storageCB.setState(false);
    _storageBtn.setEnabled(false);

    _controlPanel = new EwtContainer();
    _settingsPanel = new EwtContainer();
    _refGrpChoice = new LWChoice();
    _label = new MultiLineLabel(msgBundle.getMessage("6035", false));
    _label.setTextWrapper(WordWrapper.getTextWrapper());
    _createRefreshBtn = new LWButton(msgBundle.getMessage("9031", false)
        + "...");

    // register listeners

    _storageCB.addItemListener(this);
    _storageBtn.addActionListener(this);
    _createRefreshBtn.addActionListener(this);

    // Layout components

    _imagePanel = createImagePanel(getImgBundle().getImage("2022"));
    layoutComponents();
  }

  // //////////////////////////////////////////////////////////////////////////////

  private void layoutComponents() {

    _controlPanel.setLayout(new GridBagLayout());
    _settingsPanel.setLayout(new GridBagLayout());

    LWLabel lbl = new LWLabel(msgBundle.getMessage("3306", false) + ":");
    lbl.setLabelFor(_refGrpChoice);

    // The refresh-group label sits above the choice and its create button, which share the next
    // grid row.
    _addComponent(_settingsPanel, lbl, GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, 1, 2, 0, 1, new Insets(5, 5, 2, 5), 0, 0, 1.0, 0F);

    _addComponent(_settingsPanel, _refGrpChoice, GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, 1, 1, 0, 2, new Insets(2, 5, 5, 5), 0, 0,
        1.0, 0F);

    _addComponent(_settingsPanel, _createRefreshBtn, GridBagConstraints.WEST,
        GridBagConstraints.NONE, 1, 1, 1, 2, new Insets(2, 5, 5, 5), 0, 0, 1.0,
        0F);

    // Extra row offset when the min-communication checkbox is shown
    int row = 0;

    // Evaluated during layout, so the Oracle8 check is made once, when the page is created.
    isOracle8 = isOracle8();
    if (isOracle8) {
    _addComponent(_settingsPanel, _minCommCB, GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, 1, 2, 0, 3, new Insets(5, 5, 5, 5), 0, 0,
        1.0, 0F);
        
      row = 1;
    }

    
    _addComponent(_settingsPanel, _fastRefreshCB, GridBagConstraints.WEST,
        GridBagConstraints.NONE, 1, 2, 0, 3+row, new Insets(5, 5, 5, 5), 0, 0,
        1.0, 0F);

    _addComponent(_settingsPanel, _updateableCB, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2, 0, 4+row, new Insets(5, 5, 5, 5), 0,
       0,  1.0, 0F);
       
    // The storage row takes the vertical weight, so spare height collects below the checkboxes
    // instead of between them.
    _addComponent(_settingsPanel, _storageCB, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, 1, 1, 0, 5+row, new Insets(5, 5, 5, 5), 0, 0,
        0F, 1.0);
    _addComponent(_settingsPanel, _storageBtn, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, 1, 1, 1, 5+row, new Insets(5, 5, 5, 5), 0, 0,
        1.0, 1.0);

    // Configure Settings Panel
    BorderPainter painter = UIManager.createGroupBoxPainter(msgBundle
        .getMessage("6052", false));
    _settingsPanel.setBorderPainter(painter);

    // Layout Control Panel

    _addComponent(_controlPanel, _label, GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0,
        .5);
    _addComponent(_controlPanel, _settingsPanel, GridBagConstraints.NORTHWEST,
        GridBagConstraints.BOTH, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0,
        1.0, 1.0);

    setStandardLayout(_imagePanel, msgBundle.getMessage("6032", false),
        _controlPanel);
  }

  // //////////////////////////////////////////////////////////////////////////////

  protected void onSetActive() {

    super.onSetActive();

    // Refreshed on each activation so the page writes back onto the wizard object's current
    // settings rather than stale ones.
    _defaultSettings = obj.getDefaultSnapshotSettings();

  }

  // //////////////////////////////////////////////////////////////////////////////

  private void loadData() {

    // The wait cursor is restored after both the success path and the two handled exception types.
    setWaitCursor();

    try {

      // Clearing first lets the list be reloaded after a new refresh group is created without
      // duplicating entries.
      _refGrpChoice.removeAll();

      VdbStringResultSet rs;

      rs = doSQLQuery(sqlList.getSQLItem("RefreshGroups"));

      // A null result leaves the choice empty.
      if (rs != null) {
        for (int i = 0; i < rs.getNumRows(); i++) {
          // Each row's first column becomes one choice entry, in query order.
          _refGrpChoice.addItem(rs.getItem(i, 0));
        }
      }
    } catch (VdbSQLException ex) {
      // SQL failures are reported with the failing statement; a lost connection is reported with
      // its reason only.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
          ex.reason, ex.sqlStmt);
    } catch (VdbLostConnectionException ex) {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
          ex.reason);
    }

    setDefaultCursor();
  }

  // //////////////////////////////////////////////////////////////////////////////

  private void updateBackend() {

    VxxtTRACE.out("updatebackend _storageClause = " + _storageClause);
    // Update Backing object

    _defaultSettings.baseTableAlias = "";
    // The base table alias and where clause are always blanked in the default settings, whatever
    // they held before.
    _defaultSettings.whereClause = "";
    // Empty unless the storage dialog returned 0 while the storage checkbox was checked.
    _defaultSettings.tabSpaceClause = _storageClause;
    _defaultSettings.refreshGroup = _refGrpChoice.getSelectedItem();
    _defaultSettings.bIsUpdatable = _updateableCB.getState();
    _defaultSettings.bFastRefresh = _fastRefreshCB.getState();

        // On a server that is not Oracle8 the min-communication checkbox was never laid out, so
        // its state is ignored and false is stored.
        if(isOracle8){
          _defaultSettings.bMinComm = _minCommCB.getState();
        } else{
          _defaultSettings.bMinComm = false;
        }

    // Sends the updated settings object back to the wizard object.
    obj.setDefaultSnapshotSettings(_defaultSettings);
  }

  // //////////////////////////////////////////////////////////////////////////////

  private void onStorage() {

    // This local obj hides the wizard-object field; it wraps the current default settings with
    // fixed names so the storage dialog has a snapshot to edit.
    VbolWizSnapshot obj = new VbolWizSnapshot("DUMMY", "DUMMY",
        _defaultSettings);

    if ((new VtolStorageDialog(getAFrame(),
        msgBundle.getMessage("6026", false), obj, obj)).doModal() == 0) {
      // Only the tablespace clause is taken from the dialog, and only when doModal returns 0;
      // otherwise the previous clause is kept.
      _storageClause = obj.settings.tabSpaceClause;
    }
  }

  // //////////////////////////////////////////////////////////////////////////////

  private void onCreateRefreshGroup() {
    // Creates the refresh-group object from its class name, using this page's session and server.
    VtoObject vbolRGObj = RMUtility.createVtoObject(
        "oracle.sysman.vto.vtol.repmgr.VtolRMRefreshGroup", m_session, m_server);

    VtolRMPropertySheet dlg = (VtolRMPropertySheet) vbolRGObj
        .getPropertySheet(getImageLoader());
    dlg.createModal(vbolRGObj, getAFrame());

    // Reload data

    loadData();
  }

  // //////////////////////////////////////////////////////////////////////////////

  protected void initializePage() {

    // Fills the refresh-group choice once when the page is initialized; later reloads happen only
    // after creating a refresh group.
    loadData();
  }

  // //////////////////////////////////////////////////////////////////////////////

  public void wizardValidatePage(WizardEvent evt) {

    VxxtTRACE.out("VtolSGDefaultsPage.wizardValidatePage");

    // The settings are written to the wizard object only for event ID 2000 aimed at this page;
    // validation events for other pages leave it untouched.
    if ((evt.getID() == 2000)
        && (evt.getPage() == this)) {
      updateBackend();
    }
  }

  public void actionPerformed(ActionEvent evt) {

    // The two checks are independent; each event has only one source, so at most one handler runs.
    if (evt.getSource() == _storageBtn) {
      onStorage();
    }
    if (evt.getSource() == _createRefreshBtn) {
      onCreateRefreshGroup();
    }
  }

  //////////////////////////////////////////////////////////////////////////////

  public void itemStateChanged(ItemEvent evt) {

    if (evt.getSource() == _storageCB) {
      // True when the checkbox has just been unchecked; the clause is dropped so a hidden storage
      // setting is not saved.
      if (!_storageCB.getState() == true) {
        _storageClause = "";
      }
      _storageBtn.setEnabled(_storageCB.getState());
    }
  }
}

/*
 * Shows the snapshots the wizard will add in a list, with the settings of the selected snapshot
 * beside it, and writes edits back to the wizard's object one snapshot at a time. Each activation
 * reloads the list from the object and shows the first snapshot. The index m_current names the
 * snapshot whose values the fields hold. Before another snapshot is shown, save copies the fields
 * into that snapshot's settings and passes the snapshot to the object. Show SQL and page
 * validation also save first. The flag m_filling stops item events raised by show from being taken
 * as user edits.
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
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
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
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page of the snapshot group wizard on which the user sets, snapshot by snapshot, settings
 * other than the group's defaults: the rows the snapshot takes (a WHERE clause on the master
 * table, with its alias), fast refresh, updatability, minimum communication and storage. A
 * snapshot left uncustomized takes the defaults.
 */
public class VtolSGCustomPage extends VtolRMWizardPage implements ItemListener, ActionListener
{
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
   * Replaced by setObject with the narrowed object, so later calls use the new object.
   */
  private VbolSnapGroupWizObj obj;
  private VboDBServer m_server;
  private VdbIDLSession m_session;
  /**
   * Never null; an empty array stands for no snapshots, so the length checks below need no null
   * test.
   */
  private VbolWizSnapshot[] m_snapshots = new VbolWizSnapshot[0];
  /**
   * Set to -1 while no snapshot is shown; save and actionPerformed then do nothing.
   */
  private int m_current = -1;
  /**
   * True only while show sets the widgets, so itemStateChanged ignores the events those setState
   * calls may raise.
   */
  private boolean m_filling = false;

  private LWList m_snapshotList;
  private LWCheckbox m_customizeCB;
  private LWTextField m_whereField;
  private LWTextField m_aliasField;
  private LWCheckbox m_fastRefreshCB;
  private LWCheckbox m_updatableCB;
  private LWCheckbox m_minCommCB;
  private LWButton m_storageBtn;
  private LWButton m_showSQLBtn;

  /**
   * @param obj the wizard's object
   * @param server the object server
   * @param session the session of the snapshot site
   */
  public VtolSGCustomPage(VbolSnapGroupWizObj obj, VboDBServer server, VdbIDLSession session)
  {
    super(msgBundle.getMessage("6036", false), obj);
    this.obj = obj;
    m_server = server;
    m_session = session;
    setPreviousDependent(false);
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtolSGCustomPage");
  }

  public void setObject(VboObject object)
  {
    obj = VbolSnapGroupWizObjHelper.narrow(object);
  }

  protected VboObject getObject()
  {
    return obj;
  }

  protected void onCreatePage()
  {
    m_snapshotList = new LWList(8, false);
    m_snapshotList.addItemListener(this);
    m_customizeCB = new LWCheckbox(msgBundle.getMessage("6040", false));
    m_customizeCB.addItemListener(this);
    m_whereField = new LWTextField(30);
    m_aliasField = new LWTextField(10);
    m_fastRefreshCB = new LWCheckbox(msgBundle.getMessage("6033", false));
    m_updatableCB = new LWCheckbox(msgBundle.getMessage("8161", false));
    m_minCommCB = new LWCheckbox(msgBundle.getMessage("9305", false));
    m_storageBtn = new LWButton(msgBundle.getMessage("9032", false) + "...");
    m_storageBtn.addActionListener(this);
    m_showSQLBtn = new LWButton(msgBundle.getMessage("6050", false));
    m_showSQLBtn.addActionListener(this);

    EwtContainer settings = new EwtContainer(new GridBagLayout());
    Insets insets = new Insets(3, 5, 3, 5);
    int row = 0;
    _addComponent(settings, m_customizeCB, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 2,
                  0, row++, insets, 0, 0, 1, 0);
    LWLabel whereLabel = new LWLabel(msgBundle.getMessage("6042", false));
    whereLabel.setLabelFor(m_whereField);
    _addComponent(settings, whereLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                  0, row, insets, 0, 0, 0, 0);
    _addComponent(settings, m_whereField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1,
                  1, row++, insets, 0, 0, 1, 0);
    LWLabel aliasLabel = new LWLabel(msgBundle.getMessage("6043", false));
    aliasLabel.setLabelFor(m_aliasField);
    _addComponent(settings, aliasLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                  0, row, insets, 0, 0, 0, 0);
    _addComponent(settings, m_aliasField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                  1, row++, insets, 0, 0, 1, 0);
    LWCheckbox[] boxes = { m_fastRefreshCB, m_updatableCB, m_minCommCB };
    for (int i = 0; i < boxes.length; i++)
    {
      // The minimum-communication checkbox is laid out only for Oracle8. It is still created,
      // filled and enabled, and save stores false for it on other servers. The row counter
      // advances only for boxes that are placed, so no empty row is left.
      if (boxes[i] == m_minCommCB && !isOracle8())
      {
        continue;
      }
      _addComponent(settings, boxes[i], GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 2,
                    0, row++, insets, 0, 0, 1, 0);
    }
    EwtContainer buttons = new EwtContainer();
    buttons.add(m_storageBtn);
    buttons.add(m_showSQLBtn);
    _addComponent(settings, buttons, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 2,
                  0, row++, insets, 0, 0, 1, 1);
    settings.setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("6046", false)));

    EwtContainer control = new EwtContainer(new GridBagLayout());
    MultiLineLabel intro = new MultiLineLabel(msgBundle.getMessage("6037", false));
    intro.setTextWrapper(WordWrapper.getTextWrapper());
    LWLabel listLabel = new LWLabel(msgBundle.getMessage("6038", false));
    listLabel.setLabelFor(m_snapshotList);
    _addComponent(control, intro, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2, 0, 0,
                  insets, 0, 0, 1, 0);
    _addComponent(control, listLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 1,
                  insets, 0, 0, 0, 0);
    _addComponent(control, m_snapshotList, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 1,
                  0, 2, insets, 0, 0, 0.4, 1);
    _addComponent(control, settings, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 2, 1, 1, 1,
                  insets, 0, 0, 0.6, 1);
    setStandardLayout(createImagePanel(getImgBundle().getImage("2022")), msgBundle.getMessage("6036", false),
                      control);
  }

  /**
   * Lists the snapshots the group will get, and shows the first.
   */
  protected void onSetActive()
  {
    super.onSetActive();
    VbolWizSnapshot[] snapshots = obj.getSnapshotsToAdd();
    // A null list from the object is treated as no snapshots.
    m_snapshots = (snapshots != null) ? snapshots : new VbolWizSnapshot[0];
    m_snapshotList.removeAll();
    for (int i = 0; i < m_snapshots.length; i++)
    {
      m_snapshotList.add(m_snapshots[i].schema + "." + m_snapshots[i].name);
    }
    // Reset before select(0). If that select raises an item event, index 0 differs from -1, and
    // save returns without writing the old fields into the new array; then show(0) runs.
    m_current = -1;
    if (m_snapshots.length > 0)
    {
      m_snapshotList.select(0);
      show(0);
    }
    else
    {
      // With nothing to show, every settings control is disabled, Customize and Show SQL included.
      enableSettings(false, false);
    }
  }

  // Shows the settings of the snapshot of the index.
  private void show(int index)
  {
    m_current = index;
    SnapshotSettings settings = m_snapshots[index].settings;
    // The try/finally clears the flag even if a setter throws, so later user events are not
    // ignored for good.
    m_filling = true;
    try
    {
      m_customizeCB.setState(settings.bCustomized);
      // Null clause and alias are shown as empty fields.
      m_whereField.setText((settings.whereClause == null) ? "" : settings.whereClause);
      m_aliasField.setText((settings.baseTableAlias == null) ? "" : settings.baseTableAlias);
      m_fastRefreshCB.setState(settings.bFastRefresh);
      m_updatableCB.setState(settings.bIsUpdatable);
      m_minCommCB.setState(settings.bMinComm);
    }
    finally
    {
      m_filling = false;
    }
    // The detail fields can be edited only when the snapshot is customized.
    enableSettings(true, settings.bCustomized);
  }

  private void enableSettings(boolean haveSnapshot, boolean customized)
  {
    // Customize and Show SQL need only a snapshot; the other controls also need Customize checked.
    m_customizeCB.setEnabled(haveSnapshot);
    m_whereField.setEnabled(customized);
    m_aliasField.setEnabled(customized);
    m_fastRefreshCB.setEnabled(customized);
    m_updatableCB.setEnabled(customized);
    m_minCommCB.setEnabled(customized);
    m_storageBtn.setEnabled(customized);
    m_showSQLBtn.setEnabled(haveSnapshot);
  }

  // Writes the settings shown into the snapshot shown, and hands it to the wizard's object.
  private void save()
  {
    // Guards against the -1 of "nothing shown" and against an index from an older, longer array.
    if (m_current < 0 || m_current >= m_snapshots.length)
    {
      return;
    }
    VbolWizSnapshot snapshot = m_snapshots[m_current];
    SnapshotSettings settings = snapshot.settings;
    settings.bCustomized = m_customizeCB.getState();
    if (settings.bCustomized)
    {
      // Only the customized path reads the fields, and it trims the text, so a clause of spaces
      // becomes empty.
      settings.whereClause = m_whereField.getText().trim();
      settings.baseTableAlias = m_aliasField.getText().trim();
      settings.bFastRefresh = m_fastRefreshCB.getState();
      settings.bIsUpdatable = m_updatableCB.getState();
      settings.bMinComm = isOracle8() && m_minCommCB.getState();
    }
    else
    {
      // When not customized, the snapshot takes the group defaults, with empty clause and alias.
      // If there are no defaults, only bCustomized changes. The customized path leaves
      // tabSpaceClause and refreshGroup unchanged.
      SnapshotSettings defaults = obj.getDefaultSnapshotSettings();
      if (defaults != null)
      {
        settings.whereClause = "";
        settings.baseTableAlias = "";
        settings.bFastRefresh = defaults.bFastRefresh;
        settings.bIsUpdatable = defaults.bIsUpdatable;
        settings.bMinComm = defaults.bMinComm;
        settings.tabSpaceClause = defaults.tabSpaceClause;
        settings.refreshGroup = defaults.refreshGroup;
      }
    }
    // Hands the snapshot back on every save, in both paths, so the object holds the latest values.
    obj.setSnapshotSettings(snapshot);
  }

  public void itemStateChanged(ItemEvent e)
  {
    if (m_filling)
    {
      return;
    }
    if (e.getSource() == m_snapshotList)
    {
      int index = m_snapshotList.getSelectedIndex();
      // Selecting the row already shown does nothing. Otherwise, for example from 0 to 2, save
      // writes the fields into snapshot 0, then show fills them from snapshot 2.
      if (index >= 0 && index != m_current)
      {
        save();
        show(index);
      }
    }
    else if (e.getSource() == m_customizeCB)
    {
      // Toggling Customize changes only which controls are enabled; the new state reaches the
      // settings at the next save.
      enableSettings(true, m_customizeCB.getState());
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    if (m_current < 0)
    {
      return;
    }
    if (e.getSource() == m_storageBtn)
    {
      VbolWizSnapshot snapshot = m_snapshots[m_current];
      new VtolStorageDialog(getAFrame(), msgBundle.getMessage("6026", false), snapshot, snapshot).doModal();
    }
    else if (e.getSource() == m_showSQLBtn)
    {
      // Saving first makes the SQL reflect the fields as shown, not the last stored values.
      save();
      try
      {
        showUserMessage(obj.getSnapshotCreateSQL(m_snapshots[m_current]));
      }
      catch (VdbSQLException ex)
      {
        // The SQL exception's statement is shown with its reason; a lost connection shows only the
        // reason.
        VtolUtility.displayError(getAFrame(), ex.reason, ex.sqlStmt);
      }
      catch (VdbLostConnectionException ex)
      {
        VtolUtility.displayError(getAFrame(), ex.reason);
      }
    }
  }

  /**
   * Saves the settings shown when the user moves on.
   */
  public void wizardValidatePage(WizardEvent evt)
  {
    VxxtTRACE.out("VtolSGCustomPage.wizardValidatePage");
    // Saves only when the event concerns this page, so edits on the current snapshot are kept when
    // the user moves on.
    if (evt.getPage() == this)
    {
      save();
    }
  }
}

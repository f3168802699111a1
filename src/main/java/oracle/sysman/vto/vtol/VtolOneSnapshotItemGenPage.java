/*
 * Edits one snapshot object: its name, schema and defining query. For a materialized view on
 * release 8.1 or later it adds checkboxes for build mode, prebuilt table and query rewrite. For an
 * existing snapshot it shows staleness and compile state and offers a refresh through an options
 * dialog. Each listener writes a change straight into obj and marks the page modified. m_filling
 * silences the listeners while initializePage sets the controls, so loading values never counts as
 * an edit. Name, schema, query, build mode and prebuilt table can be changed only while creating.
 * onCreatePage must have run before initializePage, which returns early while m_nameField is null.
 */
package oracle.sysman.vto.vtol;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The general page of a snapshot (materialized view): its name and schema, the query it is made
 * of and, from release 8i on, whether it is built now or later, on a prebuilt table, and used for
 * query rewrite. For an existing one, its staleness and compile state, and a button refreshing it.
 * <p>
 * Changes go to the object as they are made. The sheet calls queryRewriteCheck and
 * prebuiltTableValidate before it applies them.
 */
public class VtolOneSnapshotItemGenPage extends VtolRMPropertyPage
  implements ActionListener, ItemListener, TextListener
{
  /** The messages of the replication pages. */
  protected static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  /** The object of the sheet. */
  protected VtolOneSnapshotItem vtoObj;
  /** The snapshot. */
  protected VbolOneSnapshotItem obj;
  /** True when the database is release 8i or later. */
  protected boolean m_isOracle8i;
  /** True for a materialized view (summary management), false for a replication snapshot. */
  protected boolean m_bMaterializedView;
  /** True when the object is created like another. */
  protected boolean m_bCreateLike;

  private LWTextField m_nameField;
  private LWChoice m_schemaChoice;
  private LWTextArea m_queryArea;
  private LWCheckboxGroup m_buildGroup;
  private LWCheckbox m_buildImmediate;
  private LWCheckbox m_buildDeferred;
  private LWCheckbox m_prebuiltTable;
  private LWCheckbox m_queryRewrite;
  private LWLabel m_stalenessValue;
  private LWLabel m_compileStateValue;
  private PushButton m_refreshButton;
  /**
   * True only inside initializePage; the finally block there resets it.
   */
  private boolean m_filling = false;

  /**
   * @param obj the snapshot
   * @param bMaterializedView true for a materialized view, false for a replication snapshot
   * @param vtoObj the object of the sheet
   * @param bCreateLike true when the object is created like another
   */
  public VtolOneSnapshotItemGenPage(VbolOneSnapshotItem obj, boolean bMaterializedView,
                                    VtolOneSnapshotItem vtoObj, boolean bCreateLike)
  {
    super(msgBundle.getMessage("3896", false), obj);
    this.obj = obj;
    this.vtoObj = vtoObj;
    m_bMaterializedView = bMaterializedView;
    m_bCreateLike = bCreateLike;
    if (vtoObj != null)
    {
      setObject(vtoObj);
    }
    // Checked once here; it decides in onCreatePage whether the build and rewrite checkboxes exist
    // at all.
    m_isOracle8i = isOracleVersion("8.1");
    setReinitOnApply(true);
  }

  /**
   * Keeps the snapshot in step with the base class's object.
   */
  public void setObject(VboObject object)
  {
    super.setObject(object);
    // Narrowed so obj always follows the object the base class holds.
    obj = VbolOneSnapshotItemHelper.narrow(object);
  }

  protected void onCreatePage()
  {
    setLayout(new GridBagLayout());
    // The same padding is used for every row.
    Insets insets = new Insets(4, 5, 4, 5);
    int row = 0;

    m_nameField = new LWTextField(30);
    m_nameField.addTextListener(this);
    addRow(msgBundle.getMessage("3897", false), m_nameField, row++, insets);

    m_schemaChoice = new LWChoice();
    m_schemaChoice.addItemListener(this);
    addRow(msgBundle.getMessage("3898", false), m_schemaChoice, row++, insets);

    LWLabel queryLabel = new LWLabel(msgBundle.getMessage("3899", false));
    m_queryArea = new LWTextArea("", 8, 50);
    m_queryArea.addTextListener(this);
    queryLabel.setLabelFor(m_queryArea);
    _addComponent(this, queryLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 2,
                  0, row++, insets, 0, 0, 0, 0);
    // The query area is the only component given both trailing weights of 1.
    _addComponent(this, new ScrollBox(m_queryArea, 0, 0), GridBagConstraints.NORTHWEST,
                  GridBagConstraints.BOTH, 1, 2, 0, row++, insets, 0, 0, 1, 1);

    // Outside this case the four checkboxes stay null, and each later use checks the relevant one
    // for null before touching it.
    if (m_isOracle8i && m_bMaterializedView)
    {
      m_buildGroup = new LWCheckboxGroup();
      // Immediate and deferred share a group, so only one is on; immediate starts selected.
      m_buildImmediate = new LWCheckbox(msgBundle.getMessage("3900", false), m_buildGroup, true);
      m_buildDeferred = new LWCheckbox(msgBundle.getMessage("3901", false), m_buildGroup, false);
      m_prebuiltTable = new LWCheckbox(msgBundle.getMessage("3902", false), false);
      m_queryRewrite = new LWCheckbox(msgBundle.getMessage("3903", false), false);
      LWCheckbox[] boxes = { m_buildImmediate, m_buildDeferred, m_prebuiltTable, m_queryRewrite };
      for (int i = 0; i < boxes.length; i++)
      {
        boxes[i].addItemListener(this);
        _addComponent(this, boxes[i], GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 2,
                      0, row++, insets, 0, 0, 1, 0);
      }
    }

    m_stalenessValue = new LWLabel("");
    addRow(msgBundle.getMessage("3904", false), m_stalenessValue, row++, insets);
    m_compileStateValue = new LWLabel("");
    addRow(msgBundle.getMessage("3905", false), m_compileStateValue, row++, insets);

    m_refreshButton = new PushButton(msgBundle.getMessage("3911", false));
    m_refreshButton.addActionListener(this);
    _addComponent(this, m_refreshButton, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 2,
                  0, row++, insets, 0, 0, 0, 0);
  }

  /**
   * Puts the label in column 0 and the field in column 1 of the given row; the field stretches
   * horizontally and is tied to the label.
   */
  private void addRow(String label, java.awt.Component field, int row, Insets insets)
  {
    LWLabel lwLabel = new LWLabel(label);
    lwLabel.setLabelFor(field);
    _addComponent(this, lwLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, row,
                  insets, 0, 0, 0, 0);
    _addComponent(this, field, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, row,
                  insets, 0, 0, 1, 0);
  }

  /**
   * Fills the page from the snapshot.
   */
  protected void initializePage()
  {
    // Before onCreatePage, or without a snapshot, there is nothing to fill.
    if (m_nameField == null || obj == null)
    {
      return;
    }
    // Set before any control is changed, so the item and text listeners ignore what follows.
    m_filling = true;
    try
    {
      // Loads the snapshot before its getters are read. A failure lands in the catches below and
      // leaves the page partly filled.
      obj.init(1);
      // The sheet object's creating state is used when one was given; otherwise the page's own
      // state is used.
      boolean creating = (vtoObj != null) ? vtoObj.isCreating() : isCreating();
      loadSchemaChoice(m_schemaChoice);
      String schema = obj.getSchemaName();
      // An existing schema is selected in the choice. For a new snapshot without one, the choice's
      // current item is stored into obj, because the silenced listener would not do it.
      if (schema != null && schema.length() > 0)
      {
        m_schemaChoice.select(schema);
      }
      else if (creating && m_schemaChoice.getItemCount() > 0)
      {
        obj.setSchemaName(m_schemaChoice.getSelectedItem());
      }
      m_nameField.setText((obj.getObjectName() == null) ? "" : obj.getObjectName());
      m_queryArea.setText((obj.getSubQuery() == null) ? "" : obj.getSubQuery());
      // Identity and query can be edited only while creating.
      m_nameField.setEditable(creating);
      m_schemaChoice.setEnabled(creating);
      m_queryArea.setEditable(creating);
      if (m_buildImmediate != null)
      {
        boolean immediate = obj.getBuildImmediate();
        m_buildImmediate.setState(immediate);
        m_buildDeferred.setState(!immediate);
        m_prebuiltTable.setState(obj.getUsePrebuiltTable());
        // A rewrite setting of "Y" or "ENABLE", in any case, ticks the box; the listener writes
        // back "Y" or "N".
        m_queryRewrite.setState("Y".equalsIgnoreCase(obj.getEnableQueryRewrite())
                                || "ENABLE".equalsIgnoreCase(obj.getEnableQueryRewrite()));
        // Build mode and prebuilt table are locked for an existing snapshot; the query rewrite box
        // stays enabled.
        m_buildImmediate.setEnabled(creating);
        m_buildDeferred.setEnabled(creating);
        m_prebuiltTable.setEnabled(creating);
      }
      // Refresh is only offered for a snapshot that already exists.
      m_refreshButton.setEnabled(!creating);
      if (creating)
      {
        m_stalenessValue.setText("");
        m_compileStateValue.setText("");
      }
      else
      {
        updateStaleness();
      }
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("VtolOneSnapshotItemGenPage.initializePage: " + e.getMessage());
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtolOneSnapshotItemGenPage.initializePage: " + e.getMessage());
    }
    finally
    {
      // Reset even after an exception; otherwise every later edit would be ignored.
      m_filling = false;
    }
    setHelpBook("master");
    // The help topic depends only on vtoObj, so without one the non-create topic is used.
    setHelpTopic((vtoObj != null && vtoObj.isCreating()) ? "VtolOneSnapshotGen_create" : "VtolOneSnapshotGen");
  }

  /**
   * Shows the snapshot's staleness and compile state as the database gives them now.
   */
  public void updateStaleness()
  {
    // Nothing to update before the page is built or without a snapshot.
    if (m_stalenessValue == null || obj == null)
    {
      return;
    }
    try
    {
      m_stalenessValue.setText(checkForNull(obj.getStaleness()));
      m_compileStateValue.setText(checkForNull(obj.getCompileState()));
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtolOneSnapshotItemGenPage.updateStaleness: " + e.getMessage());
    }
    catch (VdbSQLException e)
    {
      // SQL errors are shown with the failing statement; a lost connection is shown with its
      // reason only.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
    }
    catch (VdbLostConnectionException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
  }

  /**
   * When query rewrite is asked for but the database has it off, asks whether to go on.
   * @return true to go on applying
   */
  public boolean queryRewriteCheck()
  {
    // With no rewrite box, or the box unchecked, there is nothing to confirm.
    if (m_queryRewrite == null || !m_queryRewrite.getState())
    {
      return true;
    }
    try
    {
      // Query rewrite is on for the database, so applying may go on.
      if (obj.getGlobalQueryRewrite())
      {
        return true;
      }
    }
    catch (VboInsufficientInitException e)
    {
      // When the global setting cannot be read because of init or SQL errors, applying goes on.
      // Only a lost connection stops it.
      VxxtTRACE.out("VtolOneSnapshotItemGenPage.queryRewriteCheck: " + e.getMessage());
      return true;
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VtolOneSnapshotItemGenPage.queryRewriteCheck: " + e.getMessage());
      return true;
    }
    catch (VdbLostConnectionException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
      return false;
    }
    // Applying goes on only when the user's answer is 1.
    return showUserQuestion(msgBundle.getMessage("3912", false), "", 1) == 1;
  }

  /**
   * When a snapshot being created is to be registered on a prebuilt table, the table of its name
   * must exist in its schema.
   * @return false (the user was told) when it does not
   */
  public boolean prebuiltTableValidate()
  {
    // The check applies only when the box exists and is checked, and vtoObj is being created.
    if (m_prebuiltTable == null || !m_prebuiltTable.getState() || vtoObj == null || !vtoObj.isCreating())
    {
      return true;
    }
    // The values are bound as obj holds them, so schema SCOTT and name MV1 look for exactly
    // SCOTT.MV1, with no case change.
    String schema = obj.getSchemaName();
    String name = obj.getObjectName();
    VdbParamList binds = new VdbParamList();
    binds.addItem(schema);
    binds.addItem(name);
    try
    {
      VdbStringResultSet rs = doSQLQuery(new VdbSQLItem("PrebuiltTable",
        "SELECT table_name FROM sys.dba_tables WHERE owner = ? AND table_name = ?"), null, binds);
      if (rs.getNumRows() > 0)
      {
        return true;
      }
    }
    catch (VdbSQLException e)
    {
      // A SQL error falls through to the message below, so validation fails.
      VxxtTRACE.out("VtolOneSnapshotItemGenPage.prebuiltTableValidate: " + e.getMessage());
    }
    catch (VdbLostConnectionException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
      return false;
    }
    // The message names the table as schema.name.
    showUserMessage(msgBundle.getMessage("3913", false, new Object[] { schema + "." + name }));
    return false;
  }

  /**
   * @return the refresh method of the snapshot (FAST, COMPLETE or FORCE)
   */
  protected String getRefreshType()
  {
    try
    {
      return obj.getRefreshType();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtolOneSnapshotItemGenPage.getRefreshType: " + e.getMessage());
      // FORCE is returned when the snapshot cannot give its method.
      return "FORCE";
    }
  }

  /**
   * Refreshes the snapshot now, with the options the user picks.
   */
  protected void onRefresh()
  {
    // Gives the rollback segment names for the dialog; a null result passes null segments.
    VdbStringResultSet rs = doSQLQuery("SELECT segment_name FROM sys.dba_rollback_segs");
    String[] segments = null;
    if (rs != null)
    {
      segments = new String[rs.getNumRows()];
      for (int i = 0; i < segments.length; i++)
      {
        segments[i] = rs.getItem(i, 0);
      }
    }
    VtolSnapRefreshOptionsDialog dialog =
      new VtolSnapRefreshOptionsDialog(VtxWindowsUtil.getFrame(this), segments, getRefreshType(), vtoObj,
                                       obj, m_bMaterializedView, m_isOracle8i);
    // Any result other than 0 ends without refreshing.
    if (dialog.doModal() != 0)
    {
      return;
    }
    try
    {
      obj.refresh(dialog.getMethod(), dialog.getRollbackSegment(), dialog.getPushDeferredRPC(),
                  dialog.getRefreshAfterErrors());
      // Staleness and compile state are read again after a refresh.
      updateStaleness();
    }
    catch (VdbSQLException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
    }
    catch (VdbLostConnectionException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_refreshButton)
    {
      onRefresh();
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
    // Changes made by initializePage are not edits.
    if (m_filling)
    {
      return;
    }
    Object source = e.getSource();
    try
    {
      if (source == m_schemaChoice)
      {
        obj.setSchemaName(m_schemaChoice.getSelectedItem());
      }
      else if (source == m_buildImmediate || source == m_buildDeferred)
      {
        // Either radio box stores the immediate box's state, so one call covers both.
        obj.setBuildImmediate(m_buildImmediate.getState());
      }
      else if (source == m_prebuiltTable)
      {
        obj.setUsePrebuiltTable(m_prebuiltTable.getState());
      }
      else if (source == m_queryRewrite)
      {
        obj.setEnableQueryRewrite(m_queryRewrite.getState() ? "Y" : "N");
      }
      else
      {
        // Other sources return before the page is marked modified.
        return;
      }
      setModified(true, true);
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("VtolOneSnapshotItemGenPage.itemStateChanged: " + ex.getMessage());
    }
  }

  public void textValueChanged(TextEvent e)
  {
    if (m_filling)
    {
      return;
    }
    try
    {
      if (e.getSource() == m_nameField)
      {
        // The name is trimmed; the query text is stored as typed.
        obj.setObjectName(m_nameField.getText().trim());
      }
      else if (e.getSource() == m_queryArea)
      {
        obj.setSubQuery(m_queryArea.getText());
      }
      else
      {
        return;
      }
      setModified(true, true);
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("VtolOneSnapshotItemGenPage.textValueChanged: " + ex.getMessage());
    }
  }
}

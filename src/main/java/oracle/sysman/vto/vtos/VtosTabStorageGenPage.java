/*
 * Builds and drives the storage page for a table object, a CardLayout page whose cards are a
 * message for partitioned tables, the full storage form, and a message for clustered tables.
 * Inside the form a second CardLayout switches between explicit storage fields and an
 * auto-calculation form, according to the table's auto-calc flag. onCreatePage builds every
 * control once, initializePage loads defaults and picks the cards, and onSetActive refreshes the
 * clustering card and the key-compression controls each time the page becomes active. The listener
 * callbacks handle their own controls by writing straight into the shared VbosTable field obj and
 * marking the page modified, and they pass every other event to the superclass handlers.
 */
package oracle.sysman.vto.vtos;

import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTabStorageGenPage
  extends VtosStorageGenPage
  implements FocusListener, ItemListener, TextListener, ComponentListener
{

  /**
   * Radio group for the explicit and auto-calculate choices. This group, explicitChkbox and
   * autocalcChkbox stay null when bit 0x2000 of availStorageParams is set, so code outside their
   * own event handlers checks them for null before use.
   */
  private LWCheckboxGroup expAutocalcChkboxGrp;
  private LWCheckbox explicitChkbox;
  private LWCheckbox autocalcChkbox;
  /**
   * Counts rejected attempts to switch to auto calculation, for both kinds of rejection together;
   * the rejection alert is shown only when the count becomes odd.
   */
  private int numErrMsgAutocalcChkbox = 0;
  private EwtContainer storageParamsPanel;
  /**
   * The initial-rows label and field are created only when the page is built in creating mode and
   * otherwise stay null, so initializePage and lostFocusIniNumRowsField test isCreating() before
   * touching the field.
   */
  private LWLabel iniNumRowsLabel;
  private VtxValidatedNumberField iniNumRowsField;
  /**
   * Reentry guard for lostFocusIniNumRowsField; it is true while that method's body runs, so a
   * nested call returns at once.
   */
  private boolean bLostFocusIniNumRowsField = false;
  private LWLabel growthRateLabel;
  private VtxValidatedNumberField growthRateField;
  /**
   * Reentry guard for lostFocusGrowthRateField, used the same way as bLostFocusIniNumRowsField.
   */
  private boolean bLostFocusGrowthRateField = false;
  private LWLabel growthRateUnitLabel;
  private LWChoice growthRateTimeUnitChoice;
  /**
   * Radio group for high or low update activity; the selection decides the estimated pct free
   * written to obj, which is 5 for low and 20 or 10 for high.
   */
  private LWCheckboxGroup updatesHighLowChkboxGrp;
  private LWCheckbox updatesHighChkbox;
  private LWCheckbox updatesLowChkbox;
  /**
   * Enabled only while updates are high; when checked the estimated pct free is 20, when unchecked
   * 10.
   */
  private LWCheckbox incRowsizeChkbox;
  /**
   * Radio group for high or low insert activity; the selection decides the estimated pct used
   * written to obj.
   */
  private LWCheckboxGroup insertsHighLowChkboxGrp;
  private LWCheckbox insertsHighChkbox;
  private LWCheckbox insertsLowChkbox;
  /**
   * Enabled only while inserts are high; when checked the estimated pct used is 60, when unchecked
   * 40.
   */
  private LWCheckbox inclDeletesChkbox;
  /**
   * Group box wrapping the whole storage form; it is added to this page as the "NotPartitioned"
   * card.
   */
  private GroupBoxContainer m_FullPanel = null;
  /**
   * Group box titled by keycompressChkbox; its visibility is set from bit 0x4000 or ASM mode both
   * in onCreatePage and again in onSetActive.
   */
  private GroupBoxContainer keyCompressCont;
  private EwtContainer keycompressPanel;
  /**
   * Table-typed view of the edited object, set in the constructor and again in setObject; every
   * handler in this class reads and writes the table through it.
   */
  private VbosTable obj;

  /**
   * Clustering state seen on the previous onSetActive in creating or ASM mode; a change from
   * clustered to not clustered makes onSetActive rerun initializePage.
   */
  private boolean wasClusterUsed = false;
  /**
   * Card name for the clustered-table message panel, shared by onCreatePage and
   * setStorageControlsForClusteredTable.
   */
  protected static final String CLUSTEREDTABNOSTORAGE = "ClusteredTabNoStorage";

  /**
   * Keeps obj in step with the object handed to the superclass; VbosTableHelper.narrow gives the
   * VbosTable form so the handlers can call table methods on it.
   */
  public void setObject(VboObject object)
  {
    super.setObject(object);

    this.obj = VbosTableHelper.narrow(object);
  }

  /**
   * Stores the table both in the superclass and in obj; controls are not built here, so fields
   * such as growthRateField stay null until onCreatePage runs.
   */
  public VtosTabStorageGenPage(VbosTable obj, VtosTable tableUI)
  {
    super(obj, tableUI);

    this.obj = obj;
    setUIDeferred(true);
  }

  /**
   * Builds every control of the page in one pass: the form header, the explicit card with its
   * group boxes, the auto-calc card, then the three outer cards, ending with the form card shown.
   * Fields are made visible by bits of availStorageParams and enabled by mode, and the resulting
   * state is later adjusted by initializePage, onSetActive and
   * setStorageControlsForNonClusteredTable.
   */
  protected void onCreatePage()
  {
    boolean creating = isCreating();
    boolean isASMMode = isASMMode();
    boolean isReorgWizMode = isReorgWizMode();

    try
    {
      obj.isIOT();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "Exception: VtosTabStorageGenPage.onCreatePage(): VboInsufficientInitException");
      e.printStackTrace();
    }

    EwtContainer mainPanel;

    EwtContainer groupsPanel;
    GridBagLayout gblPanel;
    GridBagConstraints gbc;
    Insets insets;
    SharedGBL gbl;

    // Bit mask read from the table; each storage row below is shown only when its bit is set, for
    // example with 0x10 set and 0x20 clear the initial-extent row shows while the next-extent row
    // stays hidden.
    int availStorageParams = obj.availStorageParams();

    // The page listens to its own component events so that componentShown can reset the focus each
    // time the page is shown.
    addComponentListener(this);

    // creating the page
    mainPanel = new EwtContainer();
    // The page itself uses a CardLayout; its cards are added near the end of this method under the
    // names Partitioned, NotPartitioned and CLUSTEREDTABNOSTORAGE.
    setLayout(new CardLayout());

    // One GridBagLayout and one GridBagConstraints are reused for mainPanel and several
    // containers; GridBagLayout.setConstraints stores a copy, so each block sets gridwidth, fill
    // or weights, registers one component, then resets them for the next.
    gblPanel = new GridBagLayout();
    gbc = new GridBagConstraints();
    insets = new Insets(1, 1, 1, 1);
    gbc.insets = insets;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    // Shared layout helper used by every group box of the explicit card, so their rows are laid
    // out through the same object.
    gbl = new SharedGBL();

    mainPanel.setLayout(gblPanel);

    // creating the main panel
    LWComponent useClusterParamsChkbox = null;
    // With bit 0x2000 set, the form header is a single checkbox stored in both the local variable
    // and the inherited useClusterParamsChkbox field, and no explicit or auto choice exists;
    // otherwise the header is a left-aligned panel holding the two grouped checkboxes, with
    // explicit selected at start.
    if ((availStorageParams & 0x2000) > 0)
    {
      useClusterParamsChkbox = this.useClusterParamsChkbox = new LWCheckbox(
        m_msgBundle.getMessage("4102", false));
      gbc.gridwidth = GridBagConstraints.REMAINDER;

      gblPanel.setConstraints(useClusterParamsChkbox, gbc);
      gbc.gridwidth = 1;

      mainPanel.add(useClusterParamsChkbox);
    }
    else
    {
      EwtContainer mChkBoxPanel = new EwtContainer();
      FlowLayout f = new FlowLayout();
      f.setAlignment(FlowLayout.LEFT);
      mChkBoxPanel.setLayout(f);

      expAutocalcChkboxGrp = new LWCheckboxGroup();
      explicitChkbox = new LWCheckbox(m_msgBundle.getMessage("4126", false),
        expAutocalcChkboxGrp, true);
      mChkBoxPanel.add(explicitChkbox);
      explicitChkbox.addItemListener(this);

      autocalcChkbox = new LWCheckbox(m_msgBundle.getMessage("4127", false),
        expAutocalcChkboxGrp, false);
      mChkBoxPanel.add(autocalcChkbox);
      autocalcChkbox.addItemListener(this);

      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 1.0;
      gblPanel.setConstraints(mChkBoxPanel, gbc);
      gbc.gridwidth = 1;
      gbc.weightx = 0;
      mainPanel.add(mChkBoxPanel);

      useClusterParamsChkbox = mChkBoxPanel;
    }
    // Whichever header was built becomes the title component of m_FullPanel, which wraps
    // mainPanel.
    m_FullPanel = new GroupBoxContainer(
      useClusterParamsChkbox, mainPanel);

    // holds the explicit and the auto-calculated storage panels
    storageParamsPanel = new EwtContainer();
    // Inner CardLayout that holds the explicit card "ExpPanel" and the auto-calculate card
    // "AutocalcPanel"; selectedExplicitChkbox, selectedAutocalcChkbox and initializePage switch
    // between them.
    storageParamsPanel.setLayout(new CardLayout());

    groupsPanel = new EwtContainer();

    groupsPanel.setLayout(gblPanel);

    // creating "Extent" parameters panel
    if (true)
    {
      EwtContainer extentPanel = new EwtContainer();
      extentPanel.setBorderPainter(
        UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4103", false)));
      extentPanel.setLayout(gbl);

      iniExtentLabel = new LWLabel(m_msgBundle.getMessage("4104", false),
        1);

      gbl.addComponent(extentPanel, iniExtentLabel, GridBagConstraints.WEST,
        0, 1, 1, 0, 0, new Insets(2, 5, 2, 5), 0, 0, 0, 0, null);
      iniExtentLabel.setVisible(((availStorageParams & 0x10) > 0));

      // Numeric fields take their lower and upper bounds from static getters on
      // VtosStorageGenPage, and each is made unsigned.
      iniExtentField = new VtxValidatedNumberField(10,
        VtosStorageGenPage.getMinInitialExtent(),
        VtosStorageGenPage.getMaxInitialExtent());
      iniExtentField.addTextListener(this);
      iniExtentField.addFocusListener(this);
      // Initial extent, its unit and minimum extents are editable only while creating, in ASM mode
      // or in reorg wizard mode; setStorageControlsForNonClusteredTable recomputes this later with
      // read-only mode also taken into account.
      iniExtentField.setEnabled(creating || isASMMode || isReorgWizMode);
      iniExtentField.setSigned(false);
      gbl.addComponent(extentPanel, iniExtentField, GridBagConstraints.WEST,
        0, 1, 1, 1, 0, new Insets(2, 5, 2, 5), 0, 0, 0, 0, null);
      iniExtentField.setVisible(((availStorageParams & 0x10) > 0));
      iniExtentLabel.setLabelFor(iniExtentField);

      iniExtentUnitChoice = new LWChoice();
      iniExtentUnitChoice.addItemListener(this);
      iniExtentUnitChoice.setEnabled(creating || isASMMode || isReorgWizMode);
      gbl.addComponent(extentPanel, iniExtentUnitChoice,
        GridBagConstraints.WEST, 0, 1, 0, 2, 0, new Insets(2, 0, 2, 5), 0,
        0, 1.0F, 0, null);
      iniExtentUnitChoice.setVisible(((availStorageParams & 0x10) > 0));

      nextExtentLabel = new LWLabel(m_msgBundle.getMessage("4105", false),
        1);
      gbl.addComponent(extentPanel, nextExtentLabel, GridBagConstraints.WEST,
        0, 1, 1, 0, 1, new Insets(0, 5, 2, 5), 0, 0, 0, 0, iniExtentLabel);
      nextExtentLabel.setVisible(((availStorageParams & 0x20) > 0));

      nextExtentField = new VtxValidatedNumberField(10,
        VtosStorageGenPage.getMinNextExtent(),
        VtosStorageGenPage.getMaxNextExtent());
      nextExtentField.addTextListener(this);
      nextExtentField.addFocusListener(this);
      nextExtentField.setSigned(false);
      gbl.addComponent(extentPanel, nextExtentField, GridBagConstraints.WEST,
        0, 1, 1, 1, 1, new Insets(0, 5, 2, 5), 0, 0, 0, 0, null);
      nextExtentField.setVisible(((availStorageParams & 0x20) > 0));
      nextExtentLabel.setLabelFor(nextExtentField);

      nextExtentUnitChoice = new LWChoice();
      nextExtentUnitChoice.addItemListener(this);
      gbl.addComponent(extentPanel, nextExtentUnitChoice,
        GridBagConstraints.WEST, 0, 1, 0, 2, 1, new Insets(0, 0, 2, 5), 0,
        0, 1.0F, 0, null);
      nextExtentUnitChoice.setVisible(((availStorageParams & 0x20) > 0));

      pctIncreaseLabel = new LWLabel(m_msgBundle.getMessage("4106", false),
        1);
      gbl.addComponent(extentPanel, pctIncreaseLabel,
        GridBagConstraints.WEST, 0, 1, 1, 0, 2, new Insets(0, 5, 2, 5), 0,
        0, 0, 0, iniExtentLabel);
      pctIncreaseLabel.setVisible(((availStorageParams & 0x40) > 0));

      pctIncreaseField = new VtxValidatedNumberField(10,
        VtosStorageGenPage.getMinPctincrease(),
        VtosStorageGenPage.getMaxPctincrease(true));
      pctIncreaseField.addTextListener(this);
      pctIncreaseField.addFocusListener(this);
      pctIncreaseField.setSigned(false);
      gbl.addComponent(extentPanel, pctIncreaseField,
        GridBagConstraints.WEST, 0, 1, 1, 1, 2, new Insets(0, 5, 2, 5), 0,
        0, 0, 0, null);
      pctIncreaseField.setVisible(((availStorageParams & 0x40) > 0));
      pctIncreaseLabel.setLabelFor(pctIncreaseField);

      pctIncreaseSignLabel = new LWLabel("%", 1);
      gbl.addComponent(extentPanel, pctIncreaseSignLabel,
        GridBagConstraints.WEST, 0, 1, 0, 2, 2, new Insets(0, 0, 2, 5), 0,
        0, 1.0F, 0, null);
      pctIncreaseSignLabel.setVisible(((availStorageParams & 0x40) > 0));

      minExtentLabel = new LWLabel(m_msgBundle.getMessage("4107", false),
        1);
      gbl.addComponent(extentPanel, minExtentLabel, GridBagConstraints.WEST,
        0, 1, 1, 0, 3, new Insets(0, 5, 2, 5), 0, 0, 0, 0, iniExtentLabel);
      minExtentLabel.setVisible(((availStorageParams & 0x80) > 0));

      minExtentField = new VtxValidatedNumberField(10,
        VtosStorageGenPage.getMinMinextents(true), VtosStorageGenPage.getMaxMinextents());
      minExtentField.addTextListener(this);
      minExtentField.addFocusListener(this);
      minExtentField.setEnabled(creating || isASMMode || isReorgWizMode);
      minExtentField.setSigned(false);
      gbl.addComponent(extentPanel, minExtentField, GridBagConstraints.WEST,
        0, 1, 0, 1, 3, new Insets(0, 5, 2, 5), 0, 0, 1.0F, 0, null);
      minExtentField.setVisible(((availStorageParams & 0x80) > 0));
      minExtentLabel.setLabelFor(minExtentField);

      maxExtentLabel = new LWLabel(m_msgBundle.getMessage("4108", false),
        1);

      gbl.addComponent(extentPanel, maxExtentLabel, GridBagConstraints.WEST,
        0, 1, 1, 0, 4, new Insets(1, 5, 4, 5), 0, 0, 0, 0, iniExtentLabel);
      maxExtentLabel.setVisible(((availStorageParams & 0x100) > 0));

      // The two max-extent checkboxes share one group, so the user picks either unlimited or an
      // explicit value.
      maxExtentChkboxGrp = new LWCheckboxGroup();

      maxExtentUnlimitedChkbox = new LWCheckbox(m_msgBundle.getMessage("4110", false),
        maxExtentChkboxGrp, true);
      maxExtentUnlimitedChkbox.addItemListener(this);
      gbl.addComponent(extentPanel, maxExtentUnlimitedChkbox,
        GridBagConstraints.WEST, 0, 1, 1, 1, 4, new Insets(1, 5, 4, 5), 0,
        0, 0, 0, null);
      maxExtentUnlimitedChkbox.setVisible(((availStorageParams & 0x100) > 0));

      maxExtentValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109", false),
        maxExtentChkboxGrp, true);
      maxExtentValueChkbox.addItemListener(this);
      gbl.addComponent(extentPanel, maxExtentValueChkbox,
        GridBagConstraints.WEST, 0, 1, 1, 2, 4, new Insets(1, 5, 4, 5), 0,
        0, 0, 0, null);
      maxExtentValueChkbox.setVisible(((availStorageParams & 0x100) > 0));

      maxExtentValueField = new VtxValidatedNumberField(10,
        VtosStorageGenPage.getMinMaxextents(true), VtosStorageGenPage.getMaxMaxextents());
      maxExtentValueField.addTextListener(this);
      maxExtentValueField.addFocusListener(this);
      // The value field starts enabled only when not creating;
      // setStorageControlsForNonClusteredTable later ties it to the state of maxExtentValueChkbox.
      maxExtentValueField.setEnabled(!creating);
      maxExtentValueField.setSigned(false);
      gbl.addComponent(extentPanel, maxExtentValueField,
        GridBagConstraints.WEST, 0, 1, 0, 3, 4, new Insets(1, 5, 4, 5), 0,
        0, 0, 0, null);
      maxExtentValueField.setVisible(((availStorageParams & 0x100) > 0));

      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1.0;
      gbc.insets = new Insets(0, 4, 0, 4);
      gblPanel.setConstraints(extentPanel, gbc);
      gbc.gridwidth = 1;
      gbc.fill = GridBagConstraints.NONE;
      gbc.weightx = 0;

      groupsPanel.add(extentPanel);
    }

    // creating "Percent free" and "Percent used"
    if (true)
    {
      EwtContainer freePanel = new EwtContainer();
      freePanel.setBorderPainter(UIManager.createGroupBoxPainter(
        m_msgBundle.getMessage("4111", false)));
      freePanel.setLayout(gbl);

      pctFreeLabel = new LWLabel(m_msgBundle.getMessage("4112", false),
        1);
      gbl.addComponent(freePanel, pctFreeLabel, GridBagConstraints.WEST, 0,
        1, 3, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 0, 0, null);
      pctFreeLabel.setVisible(((availStorageParams & 4) > 0));

      pctFreeField = new VtxValidatedNumberField(10,
        VtosStorageGenPage.getMinPctfree(),
        VtosStorageGenPage.getMaxPctfree(true));
      pctFreeField.addTextListener(this);
      pctFreeField.addFocusListener(this);
      pctFreeField.setSigned(false);
      gbl.addComponent(freePanel, pctFreeField, GridBagConstraints.WEST, 0,
        1, 0, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 0, 0, null);
      pctFreeField.setVisible(((availStorageParams & 4) > 0));
      pctFreeLabel.setLabelFor(pctFreeField);

      pctUsedLabel = new LWLabel(m_msgBundle.getMessage("4113", false),
        1);
      gbl.addComponent(freePanel, pctUsedLabel, GridBagConstraints.WEST, 0,
        1, 3, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 0, 0, null);
      pctUsedLabel.setVisible(((availStorageParams & 8) > 0));

      pctUsedField = new VtxValidatedNumberField(10,
        VtosStorageGenPage.getMinPctused(true), VtosStorageGenPage.getMaxPctused(true));
      pctUsedField.addTextListener(this);
      pctUsedField.addFocusListener(this);
      pctUsedField.setSigned(false);
      gbl.addComponent(freePanel, pctUsedField, GridBagConstraints.WEST, 0,
        1, 0, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 1.0F, 0,
        null);
      pctUsedField.setVisible(((availStorageParams & 8) > 0));
      pctUsedLabel.setLabelFor(pctUsedField);

      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gblPanel.setConstraints(freePanel, gbc);
      gbc.gridwidth = 1;
      gbc.fill = GridBagConstraints.NONE;

      groupsPanel.add(freePanel);
    }

    // creating "Transactions" parameters panel
    if (true)
    {
      EwtContainer trPanel = new EwtContainer();
      trPanel.setBorderPainter(UIManager.createGroupBoxPainter(
        m_msgBundle.getMessage("4114", false)));
      trPanel.setLayout(gbl);

      iniTransLabel = new LWLabel(m_msgBundle.getMessage("4115", false),
        1);

      gbl.addComponent(trPanel, iniTransLabel, GridBagConstraints.WEST, 0,
        1, 1, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 0, 0,
        iniExtentLabel);
      iniTransLabel.setVisible(((availStorageParams & 1) > 0));

      // The transaction fields are plain NumberTextFields with no range bounds, unlike the other
      // numeric fields on this page.
      iniTransField = new NumberTextField(10);
      iniTransField.addTextListener(this);
      iniTransField.addFocusListener(this);
      iniTransField.setSigned(false);
      gbl.addComponent(trPanel, iniTransField, GridBagConstraints.WEST, 0,
        1, 1, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 0, 0, null);
      iniTransField.setVisible(((availStorageParams & 1) > 0));
      iniTransLabel.setLabelFor(iniTransField);

      maxTransLabel = new LWLabel(m_msgBundle.getMessage("4116", false),
        1);
      gbl.addComponent(trPanel, maxTransLabel, GridBagConstraints.WEST, 0,
        1, 1, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 0, 0,
        maxExtentValueChkbox);
      maxTransLabel.setVisible(((availStorageParams & 2) > 0));

      maxTransField = new NumberTextField(10);
      maxTransField.addTextListener(this);
      maxTransField.addFocusListener(this);
      maxTransField.setSigned(false);
      gbl.addComponent(trPanel, maxTransField, GridBagConstraints.WEST, 0,
        1, 0, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 1.0F, 0,
        null);
      maxTransField.setVisible(((availStorageParams & 2) > 0));
      maxTransLabel.setLabelFor(maxTransField);

      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gblPanel.setConstraints(trPanel, gbc);
      gbc.gridwidth = 1;
      gbc.fill = GridBagConstraints.NONE;

      groupsPanel.add(trPanel);
    }

    // creating "Free lists" parameters panel
    if (true)
    {
      EwtContainer flPanel = new EwtContainer();
      flPanel.setBorderPainter(UIManager.createGroupBoxPainter(
        m_msgBundle.getMessage("4145", false)));
      flPanel.setLayout(gbl);

      freeListsLabel = new LWLabel(m_msgBundle.getMessage("4117", false),
        1);
      // Free lists and free list groups, with their labels, follow the same creating, ASM or reorg
      // wizard rule as the initial extent.
      freeListsLabel.setEnabled(creating || isASMMode || isReorgWizMode);
      gbl.addComponent(flPanel, freeListsLabel, GridBagConstraints.WEST, 0,
        1, 1, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 0, 0,
        iniExtentLabel);
      freeListsLabel.setVisible(((availStorageParams & 0x200) > 0));

      freeListsField = new VtxValidatedNumberField(10,
        VtosStorageGenPage.getMinFreelists(true), VtosStorageGenPage.getMaxFreelists());
      freeListsField.addTextListener(this);
      freeListsField.addFocusListener(this);
      freeListsField.setEnabled(creating || isASMMode || isReorgWizMode);
      freeListsField.setSigned(false);
      gbl.addComponent(flPanel, freeListsField, GridBagConstraints.WEST, 0,
        1, 1, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 0, 0, null);
      freeListsField.setVisible(((availStorageParams & 0x200) > 0));
      freeListsLabel.setLabelFor(freeListsField);

      freeListGroupsLabel = new LWLabel(m_msgBundle.getMessage("4118", false),
        1);
      freeListGroupsLabel.setEnabled(creating || isASMMode || isReorgWizMode);
      gbl.addComponent(flPanel, freeListGroupsLabel, GridBagConstraints.WEST,
        0, 1, 1, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 0, 0,
        maxExtentValueChkbox);
      freeListGroupsLabel.setVisible(((availStorageParams & 0x400) > 0));

      freeListGroupsField = new VtxValidatedNumberField(10,
        VtosStorageGenPage.getMinFreelistGroups(true),
        VtosStorageGenPage.getMaxFreelistGroups());
      freeListGroupsField.addTextListener(this);
      freeListGroupsField.addFocusListener(this);
      freeListGroupsField.setEnabled(creating || isASMMode || isReorgWizMode);
      freeListGroupsField.setSigned(false);
      gbl.addComponent(flPanel, freeListGroupsField, GridBagConstraints.WEST,
        0, 1, 0, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 1.0F, 0,
        null);
      freeListGroupsField.setVisible(((availStorageParams & 0x400) > 0));
      freeListGroupsLabel.setLabelFor(freeListGroupsField);

      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gblPanel.setConstraints(flPanel, gbc);
      gbc.gridwidth = 1;
      gbc.fill = GridBagConstraints.NONE;

      groupsPanel.add(flPanel);

      // The free-list group box is hidden when neither bit 0x200 nor bit 0x400 is set, so no empty
      // bordered box appears.
      flPanel.setVisible(
        ((availStorageParams & 0x200) > 0) ||
        ((availStorageParams & 0x400) > 0));
    }

    if (true)
    {
      EwtContainer bufferPoolPanel = new EwtContainer();
      bufferPoolPanel.setBorderPainter(UIManager.createGroupBoxPainter(
        m_msgBundle.getMessage("4149", false)));
      bufferPoolPanel.setLayout(gbl);

      bufferPoolLabel = new LWLabel(m_msgBundle.getMessage("4150", false),
        1);
      gbl.addComponent(bufferPoolPanel, bufferPoolLabel,
        GridBagConstraints.WEST, 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0,
        0, 0, 0, iniExtentLabel);
      bufferPoolLabel.setVisible(((availStorageParams & 0x40000) > 0));

      bufferPoolChoice = new LWChoice();
      bufferPoolChoice.addItemListener(this);
      gbl.addComponent(bufferPoolPanel, bufferPoolChoice,
        GridBagConstraints.WEST, 0, 1, 0, -1, -1, new Insets(0, 5, 2, 5), 0,
        0, 1.0F, 0, null);
      bufferPoolChoice.setVisible(((availStorageParams & 0x40000) > 0));
      bufferPoolLabel.setLabelFor(bufferPoolChoice);

      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gblPanel.setConstraints(bufferPoolPanel, gbc);
      gbc.gridwidth = 1;
      gbc.fill = GridBagConstraints.NONE;

      groupsPanel.add(bufferPoolPanel);
      // The buffer pool box follows the single bit 0x40000, the same bit that governs its label
      // and choice.
      bufferPoolPanel.setVisible(
        ((availStorageParams & 0x40000) > 0));
    }

    // All key-compression controls start disabled; onSetActive enables them only for an IOT whose
    // primary key has more than one column, and only while creating.
    keycompressChkbox = new LWCheckbox(m_msgBundle.getMessage("3515", false));
    keycompressChkbox.setEnabled(false);
    keycompressChkbox.addItemListener(this);

    keycompressPanel = new EwtContainer();
    keycompressPanel.setLayout(gbl);

    prefixlenChkboxGrp = new LWCheckboxGroup();

    prefixlenLabel = new LWLabel(m_msgBundle.getMessage("3516", false),
      1);
    prefixlenLabel.setEnabled(false);
    gbl.addComponent(keycompressPanel, prefixlenLabel,
      GridBagConstraints.WEST, 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0,
      0, 0, 0, iniExtentLabel);

    prefixlenDefaultChkbox = new LWCheckbox(m_msgBundle.getMessage("3044", false),
      prefixlenChkboxGrp, true);
    prefixlenDefaultChkbox.setEnabled(false);
    gbl.addComponent(keycompressPanel, prefixlenDefaultChkbox,
      GridBagConstraints.WEST, 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0,
      0, 0, 0, freeListsField);
    prefixlenDefaultChkbox.addItemListener(this);

    prefixlenValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109", false),
      prefixlenChkboxGrp, false);
    prefixlenValueChkbox.setEnabled(false);
    gbl.addComponent(keycompressPanel, prefixlenValueChkbox,
      GridBagConstraints.WEST, 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0,
      0, 0, 0, maxTransLabel);
    prefixlenValueChkbox.addItemListener(this);

    prefixlenValueChoice = new LWChoice();
    prefixlenValueChoice.setEnabled(false);
    gbl.addComponent(keycompressPanel, prefixlenValueChoice,
      GridBagConstraints.WEST, 0, 1, 0, -1, -1, new Insets(2, 5, 2, 5), 0,
      0, 1.0F, 0, null);
    prefixlenValueChoice.addItemListener(this);

    keyCompressCont = new GroupBoxContainer(
      keycompressChkbox, keycompressPanel);

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gblPanel.setConstraints(keyCompressCont, gbc);
    gbc.gridwidth = 1;
    gbc.fill = GridBagConstraints.NONE;

    groupsPanel.add(keyCompressCont);
    // Shown when bit 0x4000 is set or in ASM mode; onSetActive evaluates the same condition again
    // each time the page becomes active.
    keyCompressCont.setVisible(
      ((availStorageParams & 0x4000) > 0) ||
      isASMMode);

    // The filler takes all spare vertical space through weighty 1 and fill BOTH, so the group
    // boxes above stay packed at the top of the card.
    EwtContainer fillerPanel = new EwtContainer();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weighty = 1;
    gblPanel.setConstraints(fillerPanel, gbc);
    gbc.gridwidth = 1;
    gbc.fill = GridBagConstraints.NONE;
    gbc.weighty = 0;

    groupsPanel.add(fillerPanel);

    // Both extent unit lists get the same three items in the same order, so a given index means
    // the same unit in each list.
    iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
    iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
    iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));
    nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
    nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
    nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));

    // Buffer pool items are added in a fixed order; the list has no listener logic in this class
    // beyond passing events to the superclass.
    bufferPoolChoice.addItem(m_msgBundle.getMessage("4146", false));
    bufferPoolChoice.addItem(m_msgBundle.getMessage("4148", false));
    bufferPoolChoice.addItem(m_msgBundle.getMessage("4147", false));

    // Registers the explicit card; the auto-calc card is built next in groupsPanel1, which shares
    // the same GridBagLayout.
    storageParamsPanel.add(groupsPanel, "ExpPanel");

    EwtContainer groupsPanel1 = new EwtContainer();
    groupsPanel1.setLayout(gblPanel);

    EwtContainer rowsPanel = new EwtContainer();
    rowsPanel.setBorderPainter(UIManager.createGroupBoxPainter(
      m_msgBundle.getMessage("4128", false)));
    rowsPanel.setLayout(new GridBagLayout());

    // The initial-rows row exists only when creating; in every other mode iniNumRowsField stays
    // null.
    if (creating)
    {
      iniNumRowsLabel = new LWLabel(m_msgBundle.getMessage("4129", false),
        1);
      VtosUtil.addComponent(rowsPanel, iniNumRowsLabel,
        GridBagConstraints.WEST, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 5),
        0, 0, 0, 0);

      // Row counts accept 0 up to Integer.MAX_VALUE, the same range the int parsing in
      // lostFocusIniNumRowsField and lostFocusGrowthRateField can hold.
      iniNumRowsField = new VtxValidatedNumberField(30, 0, Integer.MAX_VALUE);
      iniNumRowsField.addTextListener(this);
      iniNumRowsField.addFocusListener(this);
      iniNumRowsField.setSigned(false);
      iniNumRowsLabel.setLabelFor(iniNumRowsField);
      VtosUtil.addComponent(rowsPanel, iniNumRowsField,
        GridBagConstraints.WEST, 0, 1, 0, -1, -1, new Insets(5, 5, 0, 5),
        0, 0, 1.0F, 0);
    }

    growthRateLabel = new LWLabel(m_msgBundle.getMessage("4130", false),
      1);
    VtosUtil.addComponent(rowsPanel, growthRateLabel,
      GridBagConstraints.WEST, 0, 1, 1, -1, -1, new Insets(3, 5, 5, 5), 0,
      0, 0, 0);

    growthRateField = new VtxValidatedNumberField(10, 0, Integer.MAX_VALUE);
    growthRateField.addTextListener(this);
    growthRateField.addFocusListener(this);
    growthRateField.setSigned(false);
    growthRateLabel.setLabelFor(growthRateField);
    VtosUtil.addComponent(rowsPanel, growthRateField,
      GridBagConstraints.WEST, 2, 1, 1, -1, -1, new Insets(3, 5, 5, 5), 0,
      0, 0, 0);

    growthRateUnitLabel = new LWLabel(m_msgBundle.getMessage("4131", false),
      1);

    VtosUtil.addComponent(rowsPanel, growthRateUnitLabel,
      GridBagConstraints.WEST, 0, 1, 1, -1, -1, new Insets(3, 5, 5, 5), 0,
      0, 0, 0);

    growthRateTimeUnitChoice = new LWChoice();
    growthRateTimeUnitChoice.addItemListener(this);
    VtosUtil.addComponent(rowsPanel, growthRateTimeUnitChoice,
      GridBagConstraints.WEST, 0, 1, 0, -1, -1, new Insets(3, 5, 5, 5), 0,
      0, 0, 0);

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1;
    gblPanel.setConstraints(rowsPanel, gbc);
    gbc.gridwidth = 1;
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;

    groupsPanel1.add(rowsPanel);

    EwtContainer updatesPanel = new EwtContainer();
    updatesPanel.setBorderPainter(UIManager.createGroupBoxPainter(
      m_msgBundle.getMessage("4132", false)));
    updatesPanel.setLayout(gblPanel);

    updatesHighLowChkboxGrp = new LWCheckboxGroup();

    // Both update checkboxes are created selected in one group; initializePage later selects the
    // high one explicitly, which fixes the starting choice.
    updatesHighChkbox = new LWCheckbox(m_msgBundle.getMessage("4133", false),
      updatesHighLowChkboxGrp, true);
    updatesHighChkbox.addItemListener(this);
    VtosUtil.addComponent(updatesPanel, updatesHighChkbox,
      GridBagConstraints.WEST, 0, 1, 1, -1, -1, new Insets(3, 5, 5, 5), 0,
      0, 0, 0);

    incRowsizeChkbox = new LWCheckbox(m_msgBundle.getMessage("4134", false));
    incRowsizeChkbox.addItemListener(this);

    VtosUtil.addComponent(updatesPanel, incRowsizeChkbox,
      GridBagConstraints.WEST, 0, 1, 0, -1, -1, new Insets(3, 5, 5, 5), 0,
      0, 1.0F, 0);

    updatesLowChkbox = new LWCheckbox(m_msgBundle.getMessage("4135", false),
      updatesHighLowChkboxGrp, true);
    updatesLowChkbox.addItemListener(this);
    VtosUtil.addComponent(updatesPanel, updatesLowChkbox,
      GridBagConstraints.WEST, 0, 1, 1, -1, -1, new Insets(3, 5, 5, 5), 0,
      0, 0, 0);

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gblPanel.setConstraints(updatesPanel, gbc);
    gbc.gridwidth = 1;
    gbc.fill = GridBagConstraints.NONE;

    groupsPanel1.add(updatesPanel);

    EwtContainer insertsPanel = new EwtContainer();
    insertsPanel.setBorderPainter(UIManager.createGroupBoxPainter(
      m_msgBundle.getMessage("4136", false)));
    insertsPanel.setLayout(gblPanel);

    insertsHighLowChkboxGrp = new LWCheckboxGroup();

    insertsHighChkbox = new LWCheckbox(m_msgBundle.getMessage("4133", false),
      insertsHighLowChkboxGrp, true);
    insertsHighChkbox.addItemListener(this);
    VtosUtil.addComponent(insertsPanel, insertsHighChkbox,
      GridBagConstraints.WEST, 0, 1, 1, -1, -1, new Insets(3, 5, 5, 5), 0,
      0, 0, 0);

    inclDeletesChkbox = new LWCheckbox(m_msgBundle.getMessage("4137", false));
    inclDeletesChkbox.addItemListener(this);
    insertsPanel.add(inclDeletesChkbox);
    VtosUtil.addComponent(insertsPanel, inclDeletesChkbox,
      GridBagConstraints.WEST, 0, 1, 0, -1, -1, new Insets(3, 5, 5, 5), 0,
      0, 1.0F, 0);

    insertsLowChkbox = new LWCheckbox(m_msgBundle.getMessage("4135", false),
      insertsHighLowChkboxGrp, true);
    insertsLowChkbox.addItemListener(this);
    VtosUtil.addComponent(insertsPanel, insertsLowChkbox,
      GridBagConstraints.WEST, 0, 1, 1, -1, -1, new Insets(3, 5, 5, 5), 0,
      0, 0, 0);

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gblPanel.setConstraints(insertsPanel, gbc);
    gbc.gridwidth = 1;
    gbc.fill = GridBagConstraints.NONE;

    groupsPanel1.add(insertsPanel);

    EwtContainer fillerPanel2 = new EwtContainer();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weighty = 1;
    gblPanel.setConstraints(fillerPanel2, gbc);
    gbc.gridwidth = 1;
    gbc.fill = GridBagConstraints.NONE;
    gbc.weighty = 0;

    groupsPanel1.add(fillerPanel2);

    // Four time units are added in this order; selectedGrowthRateTimeUnitChoice passes the
    // selected index, 0 to 3, to setTimeUnit, and initializePage selects the third item, index 2,
    // by its text.
    growthRateTimeUnitChoice.addItem(m_msgBundle.getMessage("4138", false));
    growthRateTimeUnitChoice.addItem(m_msgBundle.getMessage("4139", false));
    growthRateTimeUnitChoice.addItem(m_msgBundle.getMessage("4140", false));
    growthRateTimeUnitChoice.addItem(m_msgBundle.getMessage("4141", false));

    // Registers the auto-calc card; the following show call makes the explicit card visible until
    // initializePage reads the table's auto-calc flag.
    storageParamsPanel.add(groupsPanel1, "AutocalcPanel");

    ((CardLayout) storageParamsPanel.getLayout()).show(
      storageParamsPanel, "ExpPanel");

    // storageParamsPanel fills the rest of mainPanel, and gbc.insets is restored to the original
    // one-pixel insets after the group boxes used 0,4,0,4.
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gblPanel.setConstraints(storageParamsPanel, gbc);
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = insets;
    gbc.weightx = 0;
    gbc.weighty = 0;
    mainPanel.add(storageParamsPanel);

    // The "Partitioned" card holds only a message label; nothing in this class shows it.
    add("Partitioned", new LWLabel(m_msgBundle
          .getMessage("4125", false)));
    add("NotPartitioned", m_FullPanel);

    // panel to show for a clustered table
    if (true)
    {
      // The clustered-table card holds one centred, word-wrapped message, so
      // setStorageControlsForClusteredTable hides the whole storage form behind it.
      EwtContainer clustPanel = new EwtContainer();
      clustPanel.setLayout(new GridBagLayout());

      // size of the label flowed according to parent window size
      WordWrapper clwordwrapper1 = WordWrapper.getTextWrapper();
      MultiLineLabel ClsTabNoStoL1 = new MultiLineLabel(clwordwrapper1,
        m_msgBundle.getMessage("5805", false));
      ClsTabNoStoL1.setAlignment(1);

      VtosUtil.addComponent(clustPanel, ClsTabNoStoL1, GridBagConstraints.CENTER, 2,
        1, 1, 0, 0, new Insets(0, 30, 0, 30), 0, 0, 1.0F, 0.0F);
      add(CLUSTEREDTABNOSTORAGE, clustPanel);
    }

    ((CardLayout) getLayout()).show(this, "NotPartitioned");
  }

  /**
   * Picks the outer card by clustering, initialises obj, then mirrors obj.isAutoCalc() into the
   * two checkboxes and the inner card. Init failures are only traced, so the page continues with
   * whatever card is current. The auto-calc inputs are then reset to fixed defaults, the help book
   * and topic are chosen by mode, and focus is placed.
   */
  protected void initializePage()
  {
    super.initializePage();
    // check to determine if object is a cluster based table or not.
    if (isTableClustered())
    {
      setStorageControlsForClusteredTable();
    }
    else
    {
      setStorageControlsForNonClusteredTable();
    }

    try
    {
      // A VboInitFailureException or VboInsufficientInitException here skips the checkbox and card
      // sync below, leaving the explicit card from onCreatePage in place.
      obj.init(3);

      boolean autoCalc = obj.isAutoCalc();
      // Null when the header is the single cluster checkbox, in which case only the inner card
      // follows the flag.
      if (autocalcChkbox != null)
      {
        autocalcChkbox.setState(autoCalc);
        explicitChkbox.setState(!autoCalc);
      }
      if (autoCalc)
      {
        ((CardLayout) storageParamsPanel.getLayout()).show(storageParamsPanel,
          "AutocalcPanel");
      }
      else
      {
        ((CardLayout) storageParamsPanel.getLayout()).show(storageParamsPanel,
          "ExpPanel");
      }
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out(
        "Exception: VtosTabStorageGenPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "Exception: VtosTabStorageGenPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }
    // Guarded because iniNumRowsField exists only when the page was built in creating mode.
    if (isCreating())
    {
      iniNumRowsField.setText("");
    }
    // Resets the auto-calc card to its starting values: empty growth rate, the third time unit,
    // high updates with growing row size, and high inserts with deletes included.
    growthRateField.setText("");
    growthRateTimeUnitChoice.select(m_msgBundle.getMessage("4140", false));
    updatesHighLowChkboxGrp.setSelectedCheckbox(updatesHighChkbox);
    incRowsizeChkbox.setState(true);
    insertsHighLowChkboxGrp.setSelectedCheckbox(insertsHighChkbox);
    inclDeletesChkbox.setState(true);

    // Reorg wizard mode gets its own help book; ASM mode sets no help here; any other mode uses
    // the master book with a topic chosen by batch update mode.
    if (isReorgWizMode())
    {
      setHelpBook("vdktrew");
      setHelpTopic("vdktrewTable_Storage_Page");
    }
    else if (!isASMMode())
    {
      setHelpBook("master");

      if (isBatchUpdateMode())
      {
        setHelpTopic("EditMultiTablesStoragePage");
      }
      else
      {
        setHelpTopic("VtosTabStorageGenPage");
      }
    }

    setInitialFocus();
  }

  /**
   * Refreshes state each time the page becomes active: the clustered or form card in creating or
   * ASM mode, the key-compression group's visibility, the key-compression controls for an IOT, and
   * whether auto calculation may be chosen.
   */
  public void onSetActive()
  {
    super.onSetActive();
    if (isCreating() || isASMMode())
    {
      boolean tableClustered = isTableClustered();

      if (tableClustered)
      {
        setStorageControlsForClusteredTable();
      }
      else
      {
        setStorageControlsForNonClusteredTable();
        // Coming back from a clustered state reruns initializePage, so the explicit or auto choice
        // and the auto-calc defaults are loaded again once the form card replaces the clustered
        // message.
        if (wasClusterUsed)
        {
          initializePage();
        }
      }
      // Recorded only in creating or ASM mode, so in other modes it keeps its last value.
      wasClusterUsed = tableClustered;
    }
    int availStorageParams = obj.availStorageParams();
    String[] primKeyConsCols;
    int prefixLen;
    boolean prefixLenDefault;
    boolean compressionEnabled;
    boolean creating = isCreating();
    boolean isot = false;

    keyCompressCont.setVisible(
      ((availStorageParams & 0x4000) > 0) ||
      isASMMode());

    try
    {
      isot = obj.isIOT();
      if (isot)
      {
        primKeyConsCols = obj.getPrimKeyConsCols();
        // Key compression needs at least two primary key columns; with one column every
        // key-compression control keeps its disabled state from onCreatePage.
        if (primKeyConsCols.length > 1)
        {
          keycompressChkbox.setEnabled(creating);
          compressionEnabled = obj.isCompressionEnabled();
          keycompressChkbox.setState(compressionEnabled);

          // The prefix controls need both creating mode and compression on; the value list also
          // needs the default prefix choice to be off.
          prefixlenLabel.setEnabled(creating && compressionEnabled);
          prefixlenDefaultChkbox.setEnabled(creating && compressionEnabled);
          prefixlenValueChkbox.setEnabled(creating && compressionEnabled);

          prefixLenDefault = obj.isPrefixLenDefault();
          prefixlenDefaultChkbox.setState(prefixLenDefault);
          prefixlenValueChkbox.setState(!prefixLenDefault);
          prefixlenValueChoice.setEnabled(creating && compressionEnabled &&
            !prefixLenDefault);

          // The list is rebuilt each time, offering prefix lengths 1 up to columns minus one; for
          // example a 3-column key gives items "1" and "2". A stored length of 0, which
          // selectedPrefixlenDefaultChkbox writes, leaves the list with no explicit selection.
          prefixlenValueChoice.removeAll();
          for (int i = 1 ; i < primKeyConsCols.length ; i++)
          {
            prefixlenValueChoice.addItem("" + i);
          }
          prefixLen = obj.getPrefixLen();
          if (prefixLen > 0)
          {
            prefixlenValueChoice.select("" + prefixLen);
          }
        }
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "VboInsufficientInitException: VtosTabStorageGenPage.initializePage: " +
        e.getMessage());
      e.printStackTrace();
    }
    // Auto calculation can't be chosen for an IOT or in ASM or reorg wizard mode, so both
    // checkboxes are disabled then; isot stays false if isIOT threw.
    if (explicitChkbox != null)
    {
      explicitChkbox.setEnabled(!isot && !isASMMode() && !isReorgWizMode());
      autocalcChkbox.setEnabled(!isot && !isASMMode() && !isReorgWizMode());
    }
  }

  public void focusGained(FocusEvent fe)
  {
  }

  /**
   * Only the two auto-calc number fields are handled here; focus loss on every other field goes to
   * the superclass.
   */
  public void focusLost(FocusEvent fe)
  {
    if (fe.getComponent() == iniNumRowsField)
    {
      lostFocusIniNumRowsField();
    }
    else if (fe.getComponent() == growthRateField)
    {
      lostFocusGrowthRateField();
    }
    else
    {
      super.focusLost(fe);
    }
  }

  /**
   * In show-SQL mode each edit is pushed to obj at once instead of waiting for focus loss; either
   * way the page is marked modified.
   */
  public void textValueChanged(TextEvent te)
  {
    if (te.getSource() == iniNumRowsField)
    {
      if (getIsShowSQLMode())
      {
        lostFocusIniNumRowsField();
      }
      setModified(true, true);
    }
    else if (te.getSource() == growthRateField)
    {
      if (getIsShowSQLMode())
      {
        lostFocusGrowthRateField();
      }
      setModified(true, true);
    }
    else
    {
      super.textValueChanged(te);
    }
  }

  /**
   * The local obj hides the table field; inside this method it is the event source, and each
   * branch dispatches to the handler for one control before falling back to the superclass.
   */
  public void itemStateChanged(ItemEvent e)
  {
    Object obj = e.getSource();

    if (obj == explicitChkbox)
    {
      selectedExplicitChkbox();
    }
    else if (obj == autocalcChkbox)
    {
      selectedAutocalcChkbox();
    }
    else if (obj == growthRateTimeUnitChoice)
    {
      selectedGrowthRateTimeUnitChoice();
    }
    else if (obj == updatesHighChkbox)
    {
      selectedUpdatesHighChkbox();
    }
    else if (obj == updatesLowChkbox)
    {
      selectedUpdatesLowChkbox();
    }
    else if (obj == incRowsizeChkbox)
    {
      selectedIncRowsizeChkbox();
    }
    else if (obj == insertsHighChkbox)
    {
      selectedInsertsHighChkbox();
    }
    else if (obj == insertsLowChkbox)
    {
      selectedInsertsLowChkbox();
    }
    else if (obj == inclDeletesChkbox)
    {
      selectedInclDeletesChkbox();
    }
    else if (obj == keycompressChkbox)
    {
      selectedKeycompressChkbox();
    }
    else if (obj == prefixlenDefaultChkbox)
    {
      selectedPrefixlenDefaultChkbox();
    }
    else if (obj == prefixlenValueChkbox)
    {
      selectedPrefixlenValueChkbox();
    }
    else if (obj == prefixlenValueChoice)
    {
      selectedPrefixlenValueChoice(e);
    }
    else
    {
      super.itemStateChanged(e);
    }
  }

  /**
   * Writes the initial row count to obj only when creating: blank text stores -1, a number is
   * stored and setAutoRecalcInitial(true) is called. Text Integer.valueOf rejects, such as "12x"
   * or 3000000000, which is above Integer.MAX_VALUE, raises an alert and clears the field.
   */
  private void lostFocusIniNumRowsField()
  {
    if (bLostFocusIniNumRowsField)
    {
      return;
    }

    // Set before the body, so a nested call, such as one reached through textValueChanged in
    // show-SQL mode when the catch block clears the field, returns at once; it is reset at the end
    // on every path because both exceptions are caught.
    bLostFocusIniNumRowsField = true;

    try
    {
      if (isCreating())
      {
        // Trimming lets " 42 " parse as 42 and makes a field holding only spaces count as blank.
        String s = iniNumRowsField.getText().trim();

        if (s.equals(""))
        {
          obj.setIniNoRows( -1);
        }
        else
        {
          obj.setIniNoRows(Integer.valueOf(s).intValue());
          obj.setAutoRecalcInitial(true);
        }
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "VtosTabStorageGenPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    catch (java.lang.NumberFormatException e)
    {
      BufferedFrame f = VtxWindowsUtil.getFrame(this);
      AppAlert alert = new ExceptionAlert(f, e);
      alert.setMessage(m_msgBundle.getMessage("2010", false));
      alert.runAlert();
      iniNumRowsField.setText("");
    }

    bLostFocusIniNumRowsField = false;
  }

  /**
   * Writes the growth rate to obj as the next row count in any mode: blank stores -1, a number is
   * stored and setAutoRecalcNext(true) is called, and text that fails to parse raises an alert and
   * clears the field.
   */
  private void lostFocusGrowthRateField()
  {
    if (bLostFocusGrowthRateField)
    {
      return;
    }

    // Same reentry guard as in lostFocusIniNumRowsField, reset on every path after the body.
    bLostFocusGrowthRateField = true;

    try
    {
      String s = growthRateField.getText().trim();

      if (s.equals(""))
      {
        obj.setNextNoRows( -1);
      }
      else
      {
        obj.setNextNoRows(Integer.valueOf(s).intValue());
        obj.setAutoRecalcNext(true);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "VtosTabStorageGenPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    catch (java.lang.NumberFormatException e)
    {
      BufferedFrame f = VtxWindowsUtil.getFrame(this);
      AppAlert alert = new ExceptionAlert(f, e);
      alert.setMessage(m_msgBundle.getMessage("2010", false));
      alert.runAlert();
      growthRateField.setText("");
    }

    bLostFocusGrowthRateField = false;
  }

  /**
   * Acts only when obj is currently in auto-calc mode; otherwise it returns without marking the
   * page modified, so a repeat event for the same choice changes nothing.
   */
  private void selectedExplicitChkbox()
  {
    try
    {
      if (obj.isAutoCalc())
      {
        obj.setAutoCalc(false);

        ((CardLayout) storageParamsPanel.getLayout()).show(storageParamsPanel,
          "ExpPanel");
        setModified(true, true);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "VtosTabStorageGenPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Checks in order: already auto-calc does nothing; invalid entries revert the selection to
   * explicit; a clustered table reverts the same way with a different message; otherwise obj
   * switches to auto calculation and the auto-calc card is shown.
   */
  private void selectedAutocalcChkbox()
  {
    isCreating();

    try
    {
      if (obj.isAutoCalc())
      {
        return;
      }

      if (!obj.areValidEntries())
      {
        autocalcChkbox.setState(false);
        expAutocalcChkboxGrp.setSelectedCheckbox(explicitChkbox);

        // Alert only on odd counts: count 1 gives 0 == 0 and shows it, count 2 gives 1 == 0 and
        // skips it, count 3 gives 1 == 1 and shows it, so every second rejection stays silent.
        numErrMsgAutocalcChkbox++;
        if (numErrMsgAutocalcChkbox / 2 ==
          (numErrMsgAutocalcChkbox - 1) / 2)
        {
          BufferedFrame f = VtxWindowsUtil.getFrame(this);
          AppAlert alert = new AppAlert(f, 0,
            4);
          alert.setMessage(m_msgBundle.getMessage("2008", false));
          alert.runAlert();
        }
      }
      else if (!obj.isClusterUsed())
      {
        obj.setAutoCalc(true);
        ((CardLayout) storageParamsPanel.getLayout()).show(storageParamsPanel,
          "AutocalcPanel");
        setModified(true, true);
      }
      else
      {
        autocalcChkbox.setState(false);
        expAutocalcChkboxGrp.setSelectedCheckbox(explicitChkbox);

        // Shares the counter with the invalid-entries branch, so the odd-count rule applies across
        // both kinds of rejection.
        numErrMsgAutocalcChkbox++;
        if (numErrMsgAutocalcChkbox / 2 ==
          (numErrMsgAutocalcChkbox - 1) / 2)
        {
          BufferedFrame f = VtxWindowsUtil.getFrame(this);
          AppAlert alert = new AppAlert(f, 0,
            4);
          alert.setMessage(m_msgBundle.getMessage("2009", false));
          alert.runAlert();
        }
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "VtosTabStorageGenPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * The selected index is cast to short and passed as the time unit, then setAutoRecalcNext(true)
   * is called; the page is marked modified even when the table call throws.
   */
  private void selectedGrowthRateTimeUnitChoice()
  {
    try
    {
      if (growthRateTimeUnitChoice.getSelectedIndex() <= 3)
      {
        obj.setTimeUnit((short)growthRateTimeUnitChoice.getSelectedIndex());
        obj.setAutoRecalcNext(true);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "VtosTabStorageGenPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    setModified(true, true);
  }

  /**
   * Returns early without marking the page modified when updates are already high; otherwise it
   * enables incRowsizeChkbox and sets estimated pct free to 20 if that box is checked or 10 if
   * not.
   */
  private void selectedUpdatesHighChkbox()
  {
    try
    {
      if (obj.isUpdatesHigh())
      {
        return;
      }

      obj.setUpdatesHigh(true);
      incRowsizeChkbox.setEnabled(true);
      if (incRowsizeChkbox.getState())
      {
        obj.setEstimatedPctFree((short) 20);
      }
      else
      {
        obj.setEstimatedPctFree((short) 10);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "VtosTabStorageGenPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    setModified(true, true);
  }

  /**
   * Returns early when updates are already low; otherwise it disables incRowsizeChkbox and sets
   * estimated pct free to 5 whatever that box's state.
   */
  private void selectedUpdatesLowChkbox()
  {
    try
    {
      if (!obj.isUpdatesHigh())
      {
        return;
      }

      obj.setUpdatesHigh(false);
      incRowsizeChkbox.setEnabled(false);
      obj.setEstimatedPctFree((short) 5);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "VtosTabStorageGenPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    setModified(true, true);
  }

  /**
   * Applies the same 20 or 10 rule as selectedUpdatesHighChkbox, so toggling the box while updates
   * are high moves estimated pct free between 20 and 10.
   */
  private void selectedIncRowsizeChkbox()
  {
    try
    {
      if (incRowsizeChkbox.getState())
      {
        obj.setEstimatedPctFree((short) 20);
      }
      else
      {
        obj.setEstimatedPctFree((short) 10);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "VtosTabStorageGenPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    setModified(true, true);
  }

  /**
   * Returns early when inserts are already high; otherwise it enables inclDeletesChkbox and sets
   * estimated pct used to 60 if that box is checked or 40 if not.
   */
  private void selectedInsertsHighChkbox()
  {
    try
    {
      if (obj.isInsertsHigh())
      {
        return;
      }

      obj.setInsertsHigh(true);
      inclDeletesChkbox.setEnabled(true);
      if (inclDeletesChkbox.getState())
      {
        obj.setEstimatedPctUsed((short) 60);
      }
      else
      {
        obj.setEstimatedPctUsed((short) 40);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "VtosTabStorageGenPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    setModified(true, true);
  }

  /**
   * Returns early when inserts are already low; otherwise it disables inclDeletesChkbox and sets
   * estimated pct used to 60.
   */
  private void selectedInsertsLowChkbox()
  {
    try
    {
      if (!obj.isInsertsHigh())
      {
        return;
      }

      obj.setInsertsHigh(false);
      inclDeletesChkbox.setEnabled(false);
      obj.setEstimatedPctUsed((short) 60);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "VtosTabStorageGenPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    setModified(true, true);
  }

  /**
   * Same 60 or 40 rule as selectedInsertsHighChkbox, applied whenever the box is toggled.
   */
  private void selectedInclDeletesChkbox()
  {
    try
    {
      if (inclDeletesChkbox.getState())
      {
        obj.setEstimatedPctUsed((short) 60);
      }
      else
      {
        obj.setEstimatedPctUsed((short) 40);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "VtosTabStorageGenPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    setModified(true, true);
  }

  /**
   * Stores the compression flag and enables the two prefix checkboxes to match; the value list is
   * enabled only when compression is on and the value checkbox is selected, so compression on with
   * the default choice still leaves the list disabled.
   */
  private void selectedKeycompressChkbox()
  {
    try
    {
      boolean state = keycompressChkbox.getState();
      obj.setCompressionEnabled(state);

      prefixlenDefaultChkbox.setEnabled(state);
      prefixlenValueChkbox.setEnabled(state);
      prefixlenValueChoice.setEnabled(state && prefixlenValueChkbox.getState());
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "VtosTabStorageGenPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    setModified(true, true);
  }

  /**
   * Stores length 0 before setting the default flag, and disables the value list so no explicit
   * length can be picked while the default choice is selected.
   */
  private void selectedPrefixlenDefaultChkbox()
  {
    try
    {
      obj.setPrefixLen(0);
      obj.setPrefixLenDefault(true);
      prefixlenValueChoice.setEnabled(false);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "VtosTabStorageGenPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    setModified(true, true);
  }

  /**
   * Enables the value list and stores its current item as an int; the items are "1" up to key
   * columns minus one, as built by onSetActive.
   */
  private void selectedPrefixlenValueChkbox()
  {
    try
    {
      obj.setPrefixLenDefault(false);
      prefixlenValueChoice.setEnabled(true);
      obj.setPrefixLen(Integer.parseInt(prefixlenValueChoice.getSelectedItem()));
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "VtosTabStorageGenPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    setModified(true, true);
  }

  /**
   * Only SELECTED events store a length, so the matching deselect event does not write the old
   * item; both kinds still mark the page modified.
   */
  private void selectedPrefixlenValueChoice(ItemEvent e)
  {
    try
    {
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        obj.setPrefixLen(Integer.parseInt(prefixlenValueChoice.getSelectedItem()));
      }
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out(
        "VtosTabStorageGenPage exception: " + ex.getMessage());
      ex.printStackTrace();
    }
    setModified(true, true);
  }

  public void componentResized(ComponentEvent ce)
  {
  }

  public void componentMoved(ComponentEvent ce)
  {
  }

  /**
   * Places the focus each time the page is shown, through the listener registered in onCreatePage.
   */
  public void componentShown(ComponentEvent ce)
  {
    setInitialFocus();
  }

  public void componentHidden(ComponentEvent ce)
  {
  }

  /**
   * Acts only when obj reports creating; focus goes to autocalcChkbox when it exists and is
   * selected, otherwise to explicitChkbox when that exists, and with the single cluster header
   * neither exists, so focus is left unchanged.
   */
  public void setInitialFocus()
  {
    if (obj.isCreating())
    {
      if (autocalcChkbox != null && autocalcChkbox.getState())
      {
        autocalcChkbox.requestFocus();
      }
      else if (explicitChkbox != null)
      {
        explicitChkbox.requestFocus();
      }
    }
  }

  /**
   * Returns false when narrow gives null. If isClusterUsed throws VboInsufficientInitException,
   * the table is initialised and asked once more; any failure of that second attempt is swallowed
   * and also yields false.
   */
  private boolean isTableClustered()
  {
    boolean clustered = false;
    VbosTable table = VbosTableHelper.narrow(obj);

    if (table != null)
    {
      try
      {
        clustered = table.isClusterUsed();
      }
      catch (VboInsufficientInitException e)
      {
        try
        {
          table.init(4);
          clustered = table.isClusterUsed();
        }
        catch (VboInsufficientInitException | VboInitFailureException e1)
        {
        }
      }
    }

    return clustered;
  }

  /**
   * Shows the clustered-table message card, which hides the whole storage form and its controls.
   */
  private void setStorageControlsForClusteredTable()
  {
    ((CardLayout) getLayout()).show(this, CLUSTEREDTABNOSTORAGE);
  }

  /**
   * Shows the form card and recomputes enabled states. enabledFlag covers fields editable only
   * while creating, in ASM mode or in reorg wizard mode, and notReadOnly gates every field. For
   * example, editing an existing table that isn't read-only enables next extent, pct increase and
   * pct free while keeping initial extent, min extents, initial transactions and free lists
   * disabled; read-only mode disables every control listed.
   */
  private void setStorageControlsForNonClusteredTable()
  {
    ((CardLayout) getLayout()).show(this,
      "NotPartitioned");
     boolean enabledFlag = ( isCreating() || isASMMode() || isReorgWizMode() );
     boolean notReadOnly = (! getPS().getObject().isReadOnlyMode() );

    iniExtentField.setEnabled(enabledFlag && notReadOnly);
    iniExtentUnitChoice.setEnabled(enabledFlag && notReadOnly);
    nextExtentField.setEnabled(notReadOnly);
    nextExtentUnitChoice.setEnabled(notReadOnly);
    pctIncreaseField.setEnabled(notReadOnly);
    minExtentField.setEnabled(enabledFlag && notReadOnly);
    maxExtentValueChkbox.setEnabled(notReadOnly);
    // The value field follows the value checkbox, so with unlimited selected it stays disabled
    // even when the page is editable.
    maxExtentValueField.setEnabled((notReadOnly) && maxExtentValueChkbox.getState());
    maxExtentUnlimitedChkbox.setEnabled(notReadOnly);
    pctFreeField.setEnabled(notReadOnly);
    pctUsedField.setEnabled(notReadOnly);
    iniTransField.setEnabled(enabledFlag && notReadOnly);
    maxTransField.setEnabled(notReadOnly);
    freeListsLabel.setEnabled(enabledFlag && notReadOnly);
    freeListsField.setEnabled(enabledFlag && notReadOnly);
    freeListGroupsLabel.setEnabled(enabledFlag && notReadOnly);
    freeListGroupsField.setEnabled(enabledFlag && notReadOnly);
    bufferPoolChoice.setEnabled(notReadOnly);
  }

}

/*
 * Provides a property page that edits the physical storage settings of a list of range partitions:
 * extent sizes and units, percent increase, min and max extents, percent free and used,
 * transaction slots, and free lists. onCreatePage builds four bordered group boxes plus a filler
 * inside a card layout. Each control is shown only when its bit is set in
 * obj.availStorageParams(). initializePage copies values from the partition into the fields, but
 * only when the vector holds exactly one partition. Focus, text and item events then write each
 * field back into every partition in the shared vector, using -1 for an empty field. The fields
 * are created in onCreatePage, so it must run before initializePage and before any listener fires.
 */
package oracle.sysman.vto.vtos;

import java.awt.CardLayout;
import java.awt.Component;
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
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosQueueTable;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vbo.vbos.VbosStorageHelper;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.layout.SharedGBL;

/**
 * Acts as its own focus, text and item listener for the controls it creates, and as a component
 * listener on itself so that focus is set each time the page is shown.
 */
public class VtosPartitionsStoragePage extends VtoDBPropertyPage
    implements FocusListener, ItemListener, TextListener, ComponentListener {
  // Message Bundle
  protected static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  protected LWCheckbox useClusterParamsChkbox;
  protected LWLabel iniExtentLabel;
  protected VtxValidatedNumberField iniExtentField;
  protected LWChoice iniExtentUnitChoice;
  protected LWLabel nextExtentLabel;
  protected VtxValidatedNumberField nextExtentField;
  protected LWChoice nextExtentUnitChoice;
  protected LWLabel pctIncreaseLabel;
  protected VtxValidatedNumberField pctIncreaseField;
  protected LWLabel pctIncreaseSignLabel;
  protected LWLabel minExtentLabel;
  protected VtxValidatedNumberField minExtentField;
  protected LWLabel maxExtentLabel;
  /**
   * Groups the "unlimited" and "limited to" checkboxes so they act as a pair of radio buttons for
   * the max extents setting.
   */
  protected LWCheckboxGroup maxExtentChkboxGrp;
  protected LWCheckbox maxExtentValueChkbox;
  protected VtxValidatedNumberField maxExtentValueField;
  protected LWCheckbox maxExtentUnlimitedChkbox;
  protected LWLabel pctFreeLabel;
  protected VtxValidatedNumberField pctFreeField;
  protected LWLabel pctUsedLabel;
  protected VtxValidatedNumberField pctUsedField;
  protected LWLabel iniTransLabel;
  protected VtxValidatedNumberField iniTransField;
  protected LWLabel maxTransLabel;
  protected VtxValidatedNumberField maxTransField;
  protected LWLabel freeListsLabel;
  protected VtxValidatedNumberField freeListsField;
  protected LWLabel freeListGroupsLabel;
  protected VtxValidatedNumberField freeListGroupsField;
  protected LWCheckbox keycompressChkbox;
  protected LWLabel prefixlenLabel;
  protected LWCheckboxGroup prefixlenChkboxGrp;
  protected LWCheckbox prefixlenDefaultChkbox;
  protected LWCheckbox prefixlenValueChkbox;
  protected LWChoice prefixlenValueChoice;

  /**
   * The storage object whose state decides which controls exist and are enabled: creating or
   * editing, available parameters, and concrete type such as index, table or queue table.
   */
  private VbosStorage obj;
  private VtosSchemaSQLList sqlList;
  /**
   * Vector of VbosOneRangePartition supplied by the caller and edited in place. Every write-back
   * helper loops over all of its elements, so one set of field values applies to every partition.
   * A null vector makes initializePage throw on size().
   */
  private Vector rangePartitions = null;

  /**
   * Name of the card that shows only a message label instead of the storage controls.
   */
  protected static final String PARTITIONED = "Partitioned";
  /**
   * Name of the card that holds the storage group boxes; onCreatePage shows this card first.
   */
  protected static final String NOTPARTITIONED = "NotPartitioned";

  private boolean wasClusterUsed = false;


  /**
   * Takes the page title from key 4100. It keeps a reference to the caller's vector rather than a
   * copy, so later edits are visible to the caller.
   */
  public VtosPartitionsStoragePage(VbosStorage argObj, Vector argRangePartitions) {
    super(m_msgBundle.getMessage("4100", false));
    obj = argObj;
    sqlList = new VtosSchemaSQLList();
    rangePartitions = argRangePartitions;
  }


  /**
   * Narrows the generic object to VbosStorage through the helper; the parameter hides the field,
   * so the assignment must go through this.
   */
  public void setObject(VboObject obj) {
    this.obj = VbosStorageHelper.narrow(obj);
  }


  public void onSetActive() {
    super.onSetActive();
  }


  /**
   * Returns the narrowed storage object, which may have been replaced by setObject after
   * construction.
   */
  protected VboObject getObject() {
    return obj;
  }


  /**
   * Builds the whole control tree. Each parameter's label, field and extras are made visible only
   * when that parameter's bit is set in storageParams: 0x10 initial extent, 0x20 next extent, 0x40
   * percent increase, 0x80 min extents, 0x100 max extents, 4 percent free, 8 percent used, 1
   * initial transactions, 2 max transactions, 0x200 free lists, 0x400 free list groups.
   * Creation-only fields are enabled when creating or in ASM mode.
   */
  protected void onCreatePage() {
    boolean creating = obj.isCreating();
    int storageParams = obj.availStorageParams();

    // Registers for component events on this page so that componentShown can move focus into the
    // initial extent field.
    addComponentListener(this);
    EwtContainer ctnr = new EwtContainer();
    // Layout to tell part of the dialog how to lay itself out
    GridBagLayout gridbag = new GridBagLayout();
    // One constraints object is reused for every group box and the filler, so each block below
    // sets and then resets gridwidth, fill and weights to keep them from leaking into the next
    // box.
    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(1, 1, 1, 1);
    c.anchor = GridBagConstraints.NORTHWEST; // This is only effective if
    // the fill doesn't fill the cell
    ctnr.setLayout(gridbag);

    Component spacerPanel = null;
    // One SharedGBL instance lays out every group box. Several addComponent calls pass an earlier
    // component, such as iniExtentLabel, as their last argument, which ties their placement to
    // that component.
    SharedGBL gbl = new SharedGBL();
    EwtContainer storageCtnr;

    /**
     * First create a storage container panel: iniExtent
     */
    // storage parameters container
    storageCtnr = new EwtContainer();
    // create the border painter and set it into the storageCtnr
    storageCtnr.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle
        .getMessage("4103", false)));
    storageCtnr.setLayout(gbl);

    iniExtentLabel =
        new LWLabel(m_msgBundle.getMessage("4104", false), 1);
    // First two fields for column 1
    SharedGBL.addComponent(storageCtnr, iniExtentLabel, GridBagConstraints.WEST, 0, 1, 1, -1, -1,
        new Insets(2, 5, 2, 5), 0, 0, 0, 0, null);
    // A bit test rather than equality lets several parameters be on at once: with storageParams
    // 0x30 the initial and next extent rows show, while percent increase (0x40) stays hidden.
    iniExtentLabel.setVisible((storageParams & 0x10) > 0);
    // The accepted range comes from VtosStorageGenPage, so this page and that page share the same
    // bounds for initial extent.
    iniExtentField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinInitialExtent(),
        VtosStorageGenPage.getMaxInitialExtent());
    iniExtentField.addTextListener(this);
    iniExtentField.addFocusListener(this);
    // This cannot be modified unless we are creating or in ASM mode.
    iniExtentField.setEnabled(creating || isASMMode());
    iniExtentField.setSigned(false);
    SharedGBL.addComponent(storageCtnr, iniExtentField, GridBagConstraints.WEST, 0, 1, 1, -1, -1,
        new Insets(2, 5, 2, 5), 0, 0, 0, 0, null);
    iniExtentField.setVisible((storageParams & 0x10) > 0);
    // Label aware of the field
    iniExtentLabel.setLabelFor(iniExtentField);

    // The unit items are added near the end of onCreatePage, after all boxes are built; their
    // order must match the index mapping in selectedIniExtentUnitChoice.
    iniExtentUnitChoice = new LWChoice();
    iniExtentUnitChoice.addItemListener(this);
    iniExtentUnitChoice.setEnabled(creating || isASMMode());
    SharedGBL.addComponent(storageCtnr, iniExtentUnitChoice, GridBagConstraints.WEST, 0, 1, 0, -1,
        -1, new Insets(2, 5, 2, 5), 0, 0, 1, 0, null);
    iniExtentUnitChoice.setVisible((storageParams & 0x10) > 0);

    nextExtentLabel =
        new LWLabel(m_msgBundle.getMessage("4105", false), 1);
    // First two fields for column 1
    SharedGBL.addComponent(storageCtnr, nextExtentLabel, GridBagConstraints.WEST, 0, 1, 1, -1, -1,
        new Insets(0, 5, 2, 5), 0, 0, 0, 0, iniExtentLabel);
    nextExtentLabel.setVisible((storageParams & 0x20) > 0);
    // Unlike initial extent, next extent is left enabled here in every mode; for tables,
    // setStorageControls later decides its state from read-only mode alone.
    nextExtentField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinNextExtent(),
        VtosStorageGenPage.getMaxNextExtent());
    nextExtentField.addTextListener(this);
    nextExtentField.addFocusListener(this);
    nextExtentField.setSigned(false);
    SharedGBL.addComponent(storageCtnr, nextExtentField, GridBagConstraints.WEST, 0, 1, 1, -1, -1,
        new Insets(0, 5, 2, 5), 0, 0, 0, 0, null);
    nextExtentField.setVisible((storageParams & 0x20) > 0);
    // Label aware of the field
    nextExtentLabel.setLabelFor(nextExtentField);

    nextExtentUnitChoice = new LWChoice();
    nextExtentUnitChoice.addItemListener(this);
    SharedGBL.addComponent(storageCtnr, nextExtentUnitChoice, GridBagConstraints.WEST, 0, 1, 0, -1,
        -1, new Insets(0, 5, 2, 5), 0, 0, 1, 0, null);
    nextExtentUnitChoice.setVisible((storageParams & 0x20) > 0);

    pctIncreaseLabel =
        new LWLabel(m_msgBundle.getMessage("4106", false), 1);
    // First two fields for column 1
    SharedGBL.addComponent(storageCtnr, pctIncreaseLabel, GridBagConstraints.WEST, 0, 1, 1, -1, -1,
        new Insets(0, 5, 2, 5), 0, 0, 0, 0, iniExtentLabel);
    pctIncreaseLabel.setVisible((storageParams & 0x40) > 0);
    // Percent increase is also enabled in every mode here; the percent-sign label that follows
    // shares its visibility bit 0x40.
    pctIncreaseField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinPctincrease(),
        VtosStorageGenPage.getMaxPctincrease(true));
    pctIncreaseField.addTextListener(this);
    pctIncreaseField.addFocusListener(this);
    pctIncreaseField.setSigned(false);
    SharedGBL.addComponent(storageCtnr, pctIncreaseField, GridBagConstraints.WEST, 0, 1, 1, -1, -1,
        new Insets(0, 5, 2, 5), 0, 0, 0, 0, null);
    pctIncreaseField.setVisible((storageParams & 0x40) > 0);
    // Label aware of the field
    pctIncreaseLabel.setLabelFor(pctIncreaseField);

    // Percent sign afterwards
    pctIncreaseSignLabel = new LWLabel("%", 1);
    SharedGBL.addComponent(storageCtnr, pctIncreaseSignLabel, GridBagConstraints.WEST, 0, 1, 0, -1,
        -1, new Insets(0, 5, 2, 5), 0, 0, 1, 0, null);
    pctIncreaseSignLabel.setVisible((storageParams & 0x40) > 0);

    // All necessary labels for this to line up in the left column
    minExtentLabel = new LWLabel(m_msgBundle.getMessage("4107", false), 1);
    SharedGBL.addComponent(storageCtnr, minExtentLabel, GridBagConstraints.WEST, 0, 1, 1, -1, -1,
        new Insets(0, 5, 2, 5), 0, 0, 0, 0, iniExtentLabel);
    minExtentLabel.setVisible((storageParams & 0x80) > 0);
    // Min extents can change only when creating or in ASM mode, the same rule used for initial
    // extent.
    minExtentField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinMinextents(true),
        VtosStorageGenPage.getMaxMinextents());
    minExtentField.addTextListener(this);
    minExtentField.addFocusListener(this);
    minExtentField.setEnabled(creating || isASMMode());
    minExtentField.setSigned(false);
    SharedGBL.addComponent(storageCtnr, minExtentField, GridBagConstraints.WEST, 0, 1, 0, -1, -1,
        new Insets(0, 5, 2, 5), 0, 0, 0, 0, null);
    minExtentField.setVisible((storageParams & 0x80) > 0);
    minExtentLabel.setLabelFor(minExtentField);

    // Max extent
    maxExtentLabel =
        new LWLabel(m_msgBundle.getMessage("4108", false), 1);
    SharedGBL.addComponent(storageCtnr, maxExtentLabel, GridBagConstraints.WEST, 0, 1, 1, -1, -1,
        new Insets(0, 5, 2, 5), 0, 0, 0, 0, iniExtentLabel);
    maxExtentLabel.setVisible((storageParams & 0x100) > 0);

    // Both checkboxes register this page as item listener, so choosing either one updates the
    // unlimited flag on every partition.
    maxExtentChkboxGrp = new LWCheckboxGroup();

    // Have a checkbox for unlimited, which if selected disables the value
    // field next to the "limited to" checkbox.
    // "Unlimited" entry in one column of next row
    maxExtentUnlimitedChkbox =
        new LWCheckbox(m_msgBundle.getMessage("4110", false), maxExtentChkboxGrp,
            true);
    maxExtentUnlimitedChkbox.addItemListener(this);
    SharedGBL.addComponent(storageCtnr, maxExtentUnlimitedChkbox, GridBagConstraints.WEST, 0, 1, 1,
        -1, -1, new Insets(0, 5, 2, 5), 0, 0, 0, 0, minExtentField);
    maxExtentUnlimitedChkbox.setVisible((storageParams & 0x100) > 0);

    // Have a checkbox for a value at the top of the third column
    maxExtentValueChkbox =
        new LWCheckbox(m_msgBundle.getMessage("4109", false), maxExtentChkboxGrp,
            !creating);
    maxExtentValueChkbox.addItemListener(this);
    SharedGBL.addComponent(storageCtnr, maxExtentValueChkbox, GridBagConstraints.WEST, 0, 1, 1, -1,
        -1, new Insets(0, 5, 2, 5), 0, 0, 0, 0, null);
    maxExtentValueChkbox.setVisible((storageParams & 0x100) > 0);

    // Values field for both
    maxExtentValueField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinMaxextents(true),
        VtosStorageGenPage.getMaxMaxextents());
    maxExtentValueField.addTextListener(this);
    maxExtentValueField.addFocusListener(this);
    // Starts enabled only when editing, which matches the value checkbox's starting state.
    maxExtentValueField.setEnabled(!creating);
    maxExtentValueField.setSigned(false);
    SharedGBL.addComponent(storageCtnr, maxExtentValueField, GridBagConstraints.WEST, 0, 1, 0, -1,
        -1, new Insets(0, 5, 2, 5), 0, 0, 1, 0, null);
    maxExtentValueField.setVisible((storageParams & 0x100) > 0);

    // REMAINDER puts each group box on its own row, and horizontal fill stretches it to the page
    // width.
    c.gridwidth = GridBagConstraints.REMAINDER;

    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1;
    gridbag.setConstraints(storageCtnr, c);
    // Resets the shared constraints. The later boxes set gridwidth and fill again but not weightx,
    // so only this first box is added with weightx 1.
    c.gridwidth = 1;
    c.fill = GridBagConstraints.NONE;
    c.weightx = 0;
    ctnr.add(storageCtnr);

    /**
     * Now create a storage container panel: pctfree; pctused
     */
    // storage parameters container
    storageCtnr = new EwtContainer();
    // create the border painter and set it into the storageCtnr
    storageCtnr.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle
        .getMessage("4111", false)));
    // The same shared layout instance is reused for the percent free and used box.
    storageCtnr.setLayout(gbl);

    pctFreeLabel = new LWLabel(m_msgBundle.getMessage("4112", false), 1);
    SharedGBL.addComponent(storageCtnr, pctFreeLabel, GridBagConstraints.WEST, 0, 1, 3, -1, -1,
        new Insets(2, 5, 2, 5), 0, 0, 0, 0, null);
    // Percent free uses bit 4 and percent used uses bit 8, so either row can appear without the
    // other.
    pctFreeLabel.setVisible((storageParams & 4) > 0);
    pctFreeField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinPctfree(),
        VtosStorageGenPage.getMaxPctfree(true));
    pctFreeField.addTextListener(this);
    pctFreeField.addFocusListener(this);
    pctFreeField.setSigned(false);
    SharedGBL.addComponent(storageCtnr, pctFreeField, GridBagConstraints.WEST, 0, 1, 0, -1, -1,
        new Insets(2, 5, 2, 5), 0, 0, 0.1, 0, null);
    pctFreeField.setVisible((storageParams & 4) > 0);
    pctFreeLabel.setLabelFor(pctFreeField);

    pctUsedLabel = new LWLabel(m_msgBundle.getMessage("4113", false), 1);
    SharedGBL.addComponent(storageCtnr, pctUsedLabel, GridBagConstraints.WEST, 0, 1, 1, -1, -1,
        new Insets(2, 5, 2, 5), 0, 0, 0, 0, null);
    pctUsedLabel.setVisible((storageParams & 8) > 0);
    pctUsedField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinPctused(true),
        VtosStorageGenPage.getMaxPctused(true));
    pctUsedField.addTextListener(this);
    pctUsedField.addFocusListener(this);
    pctUsedField.setSigned(false);
    SharedGBL.addComponent(storageCtnr, pctUsedField, GridBagConstraints.WEST, 0, 1, 3, -1, -1,
        new Insets(2, 5, 2, 5), 0, 0, 1, 0, null);
    pctUsedField.setVisible((storageParams & 8) > 0);
    pctUsedLabel.setLabelFor(pctUsedField);

    c.gridwidth = GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    gridbag.setConstraints(storageCtnr, c);

    c.gridwidth = 1;
    c.fill = GridBagConstraints.NONE;
    ctnr.add(storageCtnr);

    /**
     * Transactions container: iniTrans, maxTrans
     */
    // storage parameters container
    storageCtnr = new EwtContainer();
    // create the border painter and set it into the storageCtnr
    storageCtnr
        .setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle
            .getMessage("4114", false)));
    storageCtnr.setLayout(gbl);

    iniTransLabel =
        new LWLabel(m_msgBundle.getMessage("4115", false), 1);
    SharedGBL.addComponent(storageCtnr, iniTransLabel, GridBagConstraints.WEST, 0, 1, 1, -1, -1,
        new Insets(2, 5, 2, 5), 0, 0, 0, 0, iniExtentLabel);
    // Initial transactions uses bit 1 of storageParams.
    iniTransLabel.setVisible((storageParams & 1) > 0);
    // init trans is unique among these in that it takes a different min for a
    // cluster index
    if (obj instanceof VbosIndex) {
      iniTransField =
          new VtxValidatedNumberField(10, VtosStorageGenPage.getMinClusterIndexInitrans(true),
              VtosStorageGenPage.getMaxInitrans(true));
    }
    else {
      iniTransField =
          new VtxValidatedNumberField(10, VtosStorageGenPage.getMinInitrans(true),
              VtosStorageGenPage.getMaxInitrans(true));
    }
    iniTransField.addTextListener(this);
    iniTransField.addFocusListener(this);
    // For queue tables and snapshot items this can only be modified when
    // creating or in ASM mode
    if ((obj instanceof VbosQueueTable) || (obj instanceof VbolOneSnapshotItem)) {
      // Other object types keep this field enabled at creation; for tables, setStorageControls
      // later applies the creating and read-only rules.
      iniTransField.setEnabled(creating || isASMMode());
    }
    iniTransField.setSigned(false);
    SharedGBL.addComponent(storageCtnr, iniTransField, GridBagConstraints.WEST, 0, 1, 1, -1, -1,
        new Insets(2, 5, 2, 5), 0, 0, 0.1, 0, null);
    iniTransField.setVisible((storageParams & 1) > 0);
    // Label aware of the field
    iniTransLabel.setLabelFor(iniTransField);

    maxTransLabel =
        new LWLabel(m_msgBundle.getMessage("4116", false), 1);
    // This label's placement is tied to maxExtentValueChkbox from the extents box rather than to
    // iniExtentLabel.
    SharedGBL.addComponent(storageCtnr, maxTransLabel, GridBagConstraints.WEST, 0, 1, 1, -1, -1,
        new Insets(2, 5, 2, 5), 0, 0, 0, 0, maxExtentValueChkbox);
    maxTransLabel.setVisible((storageParams & 2) > 0);
    // maxTrans has two possibilities for min based on whether it's a cluster
    // index
    if (obj instanceof VbosIndex) {
      maxTransField =
          new VtxValidatedNumberField(10, VtosStorageGenPage.getMinClusterIndexMaxtrans(true),
              VtosStorageGenPage.getMaxMaxtrans(true));
    }
    else {
      maxTransField =
          new VtxValidatedNumberField(10, VtosStorageGenPage.getMinMaxtrans(true),
              VtosStorageGenPage.getMaxMaxtrans(true));
    }
    maxTransField.addTextListener(this);
    maxTransField.addFocusListener(this);
    maxTransField.setSigned(false);
    SharedGBL.addComponent(storageCtnr, maxTransField, GridBagConstraints.WEST, 0, 1, 0, -1, -1,
        new Insets(2, 5, 2, 5), 0, 0, 1, 0, null);
    maxTransField.setVisible((storageParams & 2) > 0);
    // Label aware of the field
    maxTransLabel.setLabelFor(maxTransField);

    c.gridwidth = GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    gridbag.setConstraints(storageCtnr, c);

    c.gridwidth = 1;
    c.fill = GridBagConstraints.NONE;
    ctnr.add(storageCtnr);

    /**
     * FreeListContainer
     */
    EwtContainer freeListCtnr = new EwtContainer();
    // create the border painter and set it into the freeListCtnr
    freeListCtnr
        .setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle
            .getMessage("4145", false)));
    freeListCtnr.setLayout(gbl);

    freeListsLabel =
        new LWLabel(m_msgBundle.getMessage("4117", false), 1);
    // Unlike the other labels, the free list labels are disabled along with their fields when the
    // page is not creating and not in ASM mode.
    freeListsLabel.setEnabled(creating || isASMMode());
    SharedGBL.addComponent(freeListCtnr, freeListsLabel, GridBagConstraints.WEST, 0, 1, 1, -1, -1,
        new Insets(2, 5, 2, 5), 0, 0, 0, 0, iniExtentLabel);
    freeListsLabel.setVisible((storageParams & 0x200) > 0);
    freeListsField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinFreelists(true), VtosStorageGenPage.getMaxFreelists());
    freeListsField.addTextListener(this);
    freeListsField.addFocusListener(this);
    freeListsField.setEnabled(creating || isASMMode());
    freeListsField.setSigned(false);
    SharedGBL.addComponent(freeListCtnr, freeListsField, GridBagConstraints.WEST, 0, 1, 1, -1, -1,
        new Insets(2, 5, 2, 5), 0, 0, 0.1, 0, null);
    freeListsField.setVisible((storageParams & 0x200) > 0);
    // Label aware of the field
    freeListsLabel.setLabelFor(freeListsField);

    freeListGroupsLabel =
        new LWLabel(m_msgBundle.getMessage("4118", false), 1);
    freeListGroupsLabel.setEnabled(creating || isASMMode());
    SharedGBL.addComponent(freeListCtnr, freeListGroupsLabel, GridBagConstraints.WEST, 0, 1, 1, -1,
        -1, new Insets(2, 5, 2, 5), 0, 0, 0, 0, maxExtentValueChkbox);
    freeListGroupsLabel.setVisible((storageParams & 0x400) > 0);
    freeListGroupsField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinFreelistGroups(true), VtosStorageGenPage.getMaxFreelistGroups());
    freeListGroupsField.addTextListener(this);
    freeListGroupsField.addFocusListener(this);
    freeListGroupsField.setEnabled(creating || isASMMode());
    freeListGroupsField.setSigned(false);
    SharedGBL.addComponent(freeListCtnr, freeListGroupsField, GridBagConstraints.WEST, 0, 1, 0, -1,
        -1, new Insets(2, 5, 2, 5), 0, 0, 1, 0, null);
    freeListGroupsField.setVisible((storageParams & 0x400) > 0);
    // Label aware of the field
    freeListGroupsLabel.setLabelFor(freeListGroupsField);

    c.gridwidth = GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    gridbag.setConstraints(freeListCtnr, c);
    c.gridwidth = 1;
    c.fill = GridBagConstraints.NONE;
    ctnr.add(freeListCtnr);

    // Hides the whole free list box when neither parameter is available: with storageParams 0x1FF
    // both 0x200 and 0x400 are clear, so the box disappears.
    freeListCtnr.setVisible(((storageParams & 0x200) > 0)
        || ((storageParams & 0x400) > 0));

    /**
     * Empty container with no label -- take all available empty space and make
     * the others bigger
     */
    EwtContainer emptyCtnr = new EwtContainer();

    // Weighty 1 and fill BOTH let this empty filler absorb all extra height, keeping the group
    // boxes packed at the top of the page.
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.BOTH;
    c.weighty = 1.0;
    gridbag.setConstraints(emptyCtnr, c);
    // now be free from the most recent constraints, so the next element added
    // doesn't take up this space
    c.gridwidth = 1;
    c.fill = GridBagConstraints.NONE;
    c.weighty = 0;
    ctnr.add(emptyCtnr);

    // Index 0, 1 and 2 hold the labels for keys 4119, 4120 and 4121. initializePage selects by
    // those same label strings, and the selection handlers map the indexes to unit codes 1, 2 and
    // 4.
    iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
    iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
    iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));

    nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
    nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
    nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));

    // Set up the actual cardlayout
    setLayout(new CardLayout());
    // The partitioned card is only a message label; the card layout keeps it out of view while the
    // other card is showing.
    add(PARTITIONED, new LWLabel(m_msgBundle.getMessage("4125", false)));
    if (spacerPanel == null) {
      add(NOTPARTITIONED, ctnr);
    }
    else {
      add(NOTPARTITIONED, spacerPanel);
    }

    CardLayout cl = (CardLayout)getLayout();
    // The not-partitioned card with the storage controls is shown first.
    cl.show(this, NOTPARTITIONED);

  }


  /**
   * Fills the fields only when exactly one partition is being edited. With zero or several
   * partitions the controls keep the state onCreatePage gave them. The help book and initial focus
   * are set in every case.
   */
  protected void initializePage() {
    obj.isCreating();

    if (rangePartitions.size() == 1) {
      // Throws ClassCastException if the caller's vector holds anything other than
      // VbosOneRangePartition.
      VbosOneRangePartition rangePartition = (VbosOneRangePartition)rangePartitions.elementAt(0);
      int value;

      value = rangePartition.iniExtent;
      // -1 marks a value that was never entered and shows as an empty field; any other value is
      // shown in decimal, for example 64 becomes "64".
      if (value == -1) {
        iniExtentField.setText("");
      }
      else {
        iniExtentField.setText(Integer.toString(value));
      }
      value = rangePartition.iniExtentUnit;

      // Units: 1 = bytes, 2 = kilobytes, 4 = megabytes
      if (value == 1) {
        iniExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
      }
      else if (value == 2) {
        iniExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
      }
      else if (value == 4) {
        iniExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));
      }
      // next extent
      value = rangePartition.nextExtent;
      if (value == -1) {
        nextExtentField.setText("");
      }
      else {
        nextExtentField.setText(Integer.toString(value));
      }
      value = rangePartition.nextExtentUnit;

      // Same unit mapping as for the initial extent choice, applied to the next extent choice.
      if (value == 1) {
        nextExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
      }
      else if (value == 2) {
        nextExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
      }
      else if (value == 4) {
        nextExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));
      }

      // Percent increase uses the same -1 rule: -1 gives an empty field, anything else its decimal
      // text.
      value = rangePartition.pctIncrease;
      if (value == -1) {
        pctIncreaseField.setText("");
      }
      else {
        pctIncreaseField.setText(Integer.toString(value));
      }
      // Min extents follows the same -1 rule.
      value = rangePartition.minExtent;
      if (value == -1) {
        minExtentField.setText("");
      }
      else {
        minExtentField.setText(Integer.toString(value));
      }

      // maxextent is a little more complicated, these values control the state
      // of two items, the radiobutton and the maxvaluefield
      if (rangePartition.maxExtentUnlimited) {
        maxExtentChkboxGrp.setSelectedCheckbox(maxExtentUnlimitedChkbox);
        maxExtentValueField.setEnabled(false);
      }
      else // 2nd radio btn selection and textfield value
      {
        maxExtentChkboxGrp.setSelectedCheckbox(maxExtentValueChkbox);
        maxExtentValueField.setEnabled(true);
      }

      // The max extent number is loaded even when unlimited is selected, so a stored value stays
      // visible in the disabled field.
      value = rangePartition.maxExtent;
      if (value == -1) {
        maxExtentValueField.setText("");
      }
      else {
        maxExtentValueField.setText(Integer.toString(value));
      }

      // Percent free follows the same -1 rule as the fields above.
      value = rangePartition.pctFree;
      if (value == -1) {
        pctFreeField.setText("");
      }
      else {
        pctFreeField.setText(Integer.toString(value));
      }

      // Percent used follows the same -1 rule.
      value = rangePartition.pctUsed;
      if (value == -1) {
        pctUsedField.setText("");
      }
      else {
        pctUsedField.setText(Integer.toString(value));
      }

      // Initial transactions follows the same -1 rule.
      value = rangePartition.iniTrans;
      if (value == -1) {
        iniTransField.setText("");
      }
      else {
        iniTransField.setText(Integer.toString(value));
      }

      // Max transactions follows the same -1 rule.
      value = rangePartition.maxTrans;
      if (value == -1) {
        maxTransField.setText("");
      }
      else {
        maxTransField.setText(Integer.toString(value));
      }

      // Free lists follows the same -1 rule.
      value = rangePartition.freeLists;
      if (value == -1) {
        freeListsField.setText("");
      }
      else {
        freeListsField.setText(Integer.toString(value));
      }

      // Free list groups follows the same -1 rule.
      value = rangePartition.freeListGroups;
      if (value == -1) {
        freeListGroupsField.setText("");
      }
      else {
        freeListGroupsField.setText(Integer.toString(value));
      }

      // Set the page enabled/disabled as appropriate
      if ((obj instanceof VbosTable)) {
        this.setStorageControls();
      }

    }

    // The "master" help book is set only outside ASM mode; in ASM mode the page keeps whatever
    // help book it already had.
    if (!isASMMode())
      setHelpBook("master");
    // Also called from componentShown, so focus is placed both after loading and whenever the page
    // becomes visible.
    setInitialFocus();
  }

  /**
   *
   * set object to show appropriate page UI
   */
  private void checkPartitioned() {
    boolean isPartitioned = false;

    try {
      isPartitioned = obj.isPartitioned();
    } catch(VboInsufficientInitException ignored) {}

    CardLayout cl = (CardLayout)getLayout();

    if (isPartitioned) {
      cl.show(this, PARTITIONED);
    }
    else {
      cl.show(this, NOTPARTITIONED);
    }
  }

  /**
   *
   * setStorageControls enables/disables controls based on the creating,
   * ASM and read-only state
   */
  private void setStorageControls() {
    // Values that dictate control state
    boolean f_creating;

    if (obj.isCreating() || isASMMode()) {
      f_creating = true;
    }
    else {
      f_creating = false;
    }

    // Read-only mode is taken from the property sheet's object, not from obj.
    boolean f_editable = !getPS().getObject().isReadOnlyMode();

    iniExtentField.setEnabled(f_creating && f_editable);
    iniExtentUnitChoice.setEnabled(f_creating && f_editable);
    nextExtentField.setEnabled(f_editable);
    nextExtentUnitChoice.setEnabled(f_editable);
    pctIncreaseField.setEnabled(f_editable);
    minExtentField.setEnabled(f_creating && f_editable);
    maxExtentValueChkbox.setEnabled(f_editable);
    // The value field also needs the value checkbox checked, so read-only mode or an unlimited
    // selection keeps it disabled.
    maxExtentValueField.setEnabled(f_editable && maxExtentValueChkbox.getState());
    maxExtentUnlimitedChkbox.setEnabled(f_editable);
    pctFreeField.setEnabled(f_editable);
    pctUsedField.setEnabled(f_editable);
    iniTransField.setEnabled(f_creating && f_editable);
    maxTransField.setEnabled(f_editable);
    freeListsLabel.setEnabled(f_creating && f_editable);
    freeListsField.setEnabled(f_creating && f_editable);
    freeListGroupsLabel.setEnabled(f_creating && f_editable);
    freeListGroupsField.setEnabled(f_creating && f_editable);
  }

  // ----------------------------------------------------------------------
  // The wizard page implements the following Listener interfaces in order
  // to respond to UI events.
  // These methods handle all the UI events
  // ----------------------------------------------------------------------
  // The FocusListener interface
  public void focusGained(FocusEvent event) {
    /* Do Nothing */
  }


  /**
   * Matches the event's component by identity against each numeric field and copies that field's
   * text into every partition; other components are ignored.
   */
  public void focusLost(FocusEvent event) {
    if (event.getComponent() == iniExtentField) {
      lostFocusIniExtentField();
    }
    else if (event.getComponent() == nextExtentField) {
      lostFocusNextExtentField();
    }
    else if (event.getComponent() == pctIncreaseField) {
      lostFocusPctIncreaseField();
    }
    else if (event.getComponent() == minExtentField) {
      lostFocusMinExtentField();
    }
    else if (event.getComponent() == maxExtentValueField) {
      lostFocusMaxExtentValueField();
    }
    else if (event.getComponent() == pctFreeField) {
      lostFocusPctFreeField();
    }
    else if (event.getComponent() == pctUsedField) {
      lostFocusPctUsedField();
    }
    else if (event.getComponent() == iniTransField) {
      lostFocusIniTransField();
    }
    else if (event.getComponent() == maxTransField) {
      lostFocusMaxTransField();
    }
    else if (event.getComponent() == freeListsField) {
      lostFocusFreeListsField();
    }
    else if (event.getComponent() == freeListGroupsField) {
      lostFocusFreeListGroupsField();
    }
  }


  // This interface and method keep track of changes in the editable fields;
  // values are pushed to the partitions right away only in show-SQL mode,
  // otherwise when the focus leaves the field
  public void textValueChanged(TextEvent event) {
    // Outside show-SQL mode no partition is updated here; the value is written only when focus
    // leaves the field.
    if (event.getSource() == iniExtentField) {
      if (this.getIsShowSQLMode())
        lostFocusIniExtentField();
    }
    else if (event.getSource() == nextExtentField) {
      if (this.getIsShowSQLMode())
        lostFocusNextExtentField();
    }
    else if (event.getSource() == pctIncreaseField) {
      if (this.getIsShowSQLMode())
        lostFocusPctIncreaseField();
    }
    else if (event.getSource() == minExtentField) {
      if (this.getIsShowSQLMode())
        lostFocusMinExtentField();
    }
    else if (event.getSource() == maxExtentValueField) {
      if (this.getIsShowSQLMode())
        lostFocusMaxExtentValueField();
    }
    else if (event.getSource() == pctFreeField) {
      if (this.getIsShowSQLMode())
        lostFocusPctFreeField();
    }
    else if (event.getSource() == pctUsedField) {
      if (this.getIsShowSQLMode())
        lostFocusPctUsedField();
    }
    else if (event.getSource() == iniTransField) {
      if (this.getIsShowSQLMode())
        lostFocusIniTransField();
    }
    else if (event.getSource() == maxTransField) {
      if (this.getIsShowSQLMode())
        lostFocusMaxTransField();
    }
    else if (event.getSource() == freeListsField) {
      if (this.getIsShowSQLMode())
        lostFocusFreeListsField();
    }
    else if (event.getSource() == freeListGroupsField) {
      if (this.getIsShowSQLMode())
        lostFocusFreeListGroupsField();
    }
    // Runs for every text event, whatever its source and in any mode, so typing in any field marks
    // the page modified.
    setModified(true, true);
  }


  // The ItemListener interface
  public void itemStateChanged(ItemEvent event) {
    // Notification will tell us which control was selected
    if (event.getSource() == iniExtentUnitChoice) {
      selectedIniExtentUnitChoice();
    }
    else if (event.getSource() == nextExtentUnitChoice) {
      selectedNextExtentUnitChoice();
    }
    else if (event.getSource() == maxExtentValueChkbox) {
      selectedMaxExtentValueChkbox();
    }
    else if (event.getSource() == maxExtentUnlimitedChkbox) {
      selectedMaxExtentUnlimitedChkbox();
    }
  }


  // The ComponentListener interface
  public void componentResized(ComponentEvent event) {}


  public void componentMoved(ComponentEvent event) {}


  /**
   * Runs each time this page becomes visible, including when the user switches back to it.
   */
  public void componentShown(ComponentEvent event) {
    // Set the initial focus on the correct field
    setInitialFocus();
  }


  public void componentHidden(ComponentEvent event) {}


  // Sets the initial focus on the storage page
  // This is called after a page is selected
  public void setInitialFocus() {
    // Only a new object gets focus moved to initial extent. The null check guards a call made
    // before onCreatePage has built the field.
    if (obj.isCreating() && (iniExtentField != null)) {
      iniExtentField.requestFocus();
    }
  }


  // ---------------------------------------------------------------
  // These helper methods handle the UI events and enable/disable the
  // appropriate fields
  // ---------------------------------------------------------------
  private void lostFocusIniExtentField() {
    // The text is read and trimmed, then stored into every partition: " 128 " becomes 128, and an
    // empty field becomes -1. Integer.valueOf throws NumberFormatException for text that is not a
    // decimal integer, and nothing here catches it. An empty vector makes the loop do nothing.
    for (int i = 0; i < rangePartitions.size(); ++i) {

      VbosOneRangePartition rangePartition = (VbosOneRangePartition)rangePartitions.elementAt(i);
      String value = iniExtentField.getText().trim();

      // If string is empty and loses focus, it files under "not entered"
      if (value.equals("")) {
        rangePartition.iniExtent = -1;
      }
      else {
        rangePartition.iniExtent = Integer.valueOf(value);
      }
    }
  }


  /**
   * Writes the next extent text into every partition, with the same trim, empty-to-minus-one and
   * parse rules as the initial extent helper.
   */
  private void lostFocusNextExtentField() {
    for (int i = 0; i < rangePartitions.size(); ++i) {

      VbosOneRangePartition rangePartition = (VbosOneRangePartition)rangePartitions.elementAt(i);
      String value = nextExtentField.getText().trim();

      // If string is empty and loses focus, it files under "not entered"
      if (value.equals("")) {
        rangePartition.nextExtent = -1;
      }
      else {
        rangePartition.nextExtent = Integer.valueOf(value);
      }
    }
  }


  /**
   * Writes the percent increase text into every partition using the same empty-to-minus-one and
   * parse rules.
   */
  private void lostFocusPctIncreaseField() {
    for (int i = 0; i < rangePartitions.size(); ++i) {

      VbosOneRangePartition rangePartition = (VbosOneRangePartition)rangePartitions.elementAt(i);
      String value = pctIncreaseField.getText().trim();

      // If string is empty and loses focus, it files under "not entered"
      if (value.equals("")) {
        rangePartition.pctIncrease = -1;
      }
      else {
        rangePartition.pctIncrease = Integer.valueOf(value);
      }
    }
  }


  /**
   * Writes min extents into every partition. In ASM mode or when creating this follows each edit;
   * otherwise the field may be disabled and never lose focus.
   */
  private void lostFocusMinExtentField() {
    for (int i = 0; i < rangePartitions.size(); ++i) {

      VbosOneRangePartition rangePartition = (VbosOneRangePartition)rangePartitions.elementAt(i);
      String value = minExtentField.getText().trim();

      // If string is empty and loses focus, it files under "not entered"
      if (value.equals("")) {
        rangePartition.minExtent = -1;
      }
      else {
        rangePartition.minExtent = Integer.valueOf(value);
      }
    }
  }


  /**
   * Writes the max extent number into every partition. This is independent of the unlimited flag,
   * which only the checkbox handlers change.
   */
  private void lostFocusMaxExtentValueField() {
    for (int i = 0; i < rangePartitions.size(); ++i) {

      VbosOneRangePartition rangePartition = (VbosOneRangePartition)rangePartitions.elementAt(i);
      String value = maxExtentValueField.getText().trim();

      // If string is empty and loses focus, it files under "not entered"
      if (value.equals("")) {
        rangePartition.maxExtent = -1;
      }
      else {
        rangePartition.maxExtent = Integer.valueOf(value);
      }
    }
  }


  /**
   * Writes percent free into every partition using the same empty-to-minus-one and parse rules.
   */
  private void lostFocusPctFreeField() {
    for (int i = 0; i < rangePartitions.size(); ++i) {

      VbosOneRangePartition rangePartition = (VbosOneRangePartition)rangePartitions.elementAt(i);
      String value = pctFreeField.getText().trim();

      // If string is empty and loses focus, it files under "not entered"
      if (value.equals("")) {
        rangePartition.pctFree = -1;
      }
      else {
        rangePartition.pctFree = Integer.valueOf(value);
      }
    }
  }


  /**
   * Writes percent used into every partition using the same rules.
   */
  private void lostFocusPctUsedField() {
    for (int i = 0; i < rangePartitions.size(); ++i) {

      VbosOneRangePartition rangePartition = (VbosOneRangePartition)rangePartitions.elementAt(i);
      String value = pctUsedField.getText().trim();

      // If string is empty and loses focus, it files under "not entered"
      if (value.equals("")) {
        rangePartition.pctUsed = -1;
      }
      else {
        rangePartition.pctUsed = Integer.valueOf(value);
      }
    }
  }


  /**
   * Writes initial transactions into every partition. Range checks against the index or non-index
   * bounds are left to the validated field.
   */
  private void lostFocusIniTransField() {
    for (int i = 0; i < rangePartitions.size(); ++i) {

      VbosOneRangePartition rangePartition = (VbosOneRangePartition)rangePartitions.elementAt(i);
      String value = iniTransField.getText().trim();

      // If string is empty and loses focus, it files under "not entered"
      if (value.equals("")) {
        rangePartition.iniTrans = -1;
      }
      else {
        rangePartition.iniTrans = Integer.valueOf(value);
      }
    }
  }


  /**
   * Writes max transactions into every partition using the same rules.
   */
  private void lostFocusMaxTransField() {
    for (int i = 0; i < rangePartitions.size(); ++i) {

      VbosOneRangePartition rangePartition = (VbosOneRangePartition)rangePartitions.elementAt(i);
      String value = maxTransField.getText().trim();

      // If string is empty and loses focus, it files under "not entered"
      if (value.equals("")) {
        rangePartition.maxTrans = -1;
      }
      else {
        rangePartition.maxTrans = Integer.valueOf(value);
      }
    }
  }


  /**
   * Writes free lists into every partition using the same rules.
   */
  private void lostFocusFreeListsField() {
    for (int i = 0; i < rangePartitions.size(); ++i) {

      VbosOneRangePartition rangePartition = (VbosOneRangePartition)rangePartitions.elementAt(i);
      String value = freeListsField.getText().trim();

      // If string is empty and loses focus, it files under "not entered"
      if (value.equals("")) {
        rangePartition.freeLists = -1;
      }
      else {
        rangePartition.freeLists = Integer.valueOf(value);
      }
    }
  }


  /**
   * Writes free list groups into every partition using the same rules.
   */
  private void lostFocusFreeListGroupsField() {
    for (int i = 0; i < rangePartitions.size(); ++i) {

      VbosOneRangePartition rangePartition = (VbosOneRangePartition)rangePartitions.elementAt(i);
      String value = freeListGroupsField.getText().trim();

      // If string is empty and loses focus, it files under "not entered"
      if (value.equals("")) {
        rangePartition.freeListGroups = -1;
      }
      else {
        rangePartition.freeListGroups = Integer.valueOf(value);
      }
    }
  }


  /**
   * Maps the selected index to a unit code: 0 gives 1, 1 gives 2, and anything else gives 4.
   * Choosing the third item therefore stores 4, which initializePage shows again as the label for
   * key 4121.
   */
  private void selectedIniExtentUnitChoice() {
    for (int i = 0; i < rangePartitions.size(); ++i) {

      VbosOneRangePartition rangePartition = (VbosOneRangePartition)rangePartitions.elementAt(i);
      if (iniExtentUnitChoice.getSelectedIndex() == 0) {
        rangePartition.iniExtentUnit = 1;
      }
      else if (iniExtentUnitChoice.getSelectedIndex() == 1) {
        rangePartition.iniExtentUnit = 2;
      }
      else {
        rangePartition.iniExtentUnit = 4;
      }
    }
    setModified(true, true);
  }


  /**
   * Same index-to-code mapping for the next extent unit: 0 gives 1, 1 gives 2, and anything else
   * gives 4.
   */
  private void selectedNextExtentUnitChoice() {
    for (int i = 0; i < rangePartitions.size(); ++i) {

      VbosOneRangePartition rangePartition = (VbosOneRangePartition)rangePartitions.elementAt(i);
      if (nextExtentUnitChoice.getSelectedIndex() == 0) {
        rangePartition.nextExtentUnit = 1;
      }
      else if (nextExtentUnitChoice.getSelectedIndex() == 1) {
        rangePartition.nextExtentUnit = 2;
      }
      else {
        rangePartition.nextExtentUnit = 4;
      }
    }
    setModified(true, true);
  }


  /**
   * Stores the state of the unlimited checkbox, not of this one, into every partition. Because the
   * two share a group, selecting "limited to" leaves unlimited cleared, so false is stored. The
   * value field keeps its text.
   */
  private void selectedMaxExtentValueChkbox() {
    for (int i = 0; i < rangePartitions.size(); ++i) {

      VbosOneRangePartition rangePartition = (VbosOneRangePartition)rangePartitions.elementAt(i);

      // This is trivial, one true and the other false
      rangePartition.maxExtentUnlimited = maxExtentUnlimitedChkbox.getState();
    }
    // And a part of the controls above dictate another control
    maxExtentValueField.setEnabled(true);
    setModified(true, true);
  }


  /**
   * Marks every partition unlimited and resets its max extent to -1. The value field is then
   * cleared and disabled, so the page and the partitions agree that no limit is set.
   */
  private void selectedMaxExtentUnlimitedChkbox() {
    for (int i = 0; i < rangePartitions.size(); ++i) {

      VbosOneRangePartition rangePartition = (VbosOneRangePartition)rangePartitions.elementAt(i);
      // This is trivial, one true and the other false
      rangePartition.maxExtentUnlimited = maxExtentUnlimitedChkbox.getState();
      // Reset the value field since it's unlimited and inappropriate
      rangePartition.maxExtent = -1;
    }
    maxExtentValueField.setText("");
    maxExtentValueField.setEnabled(false);
    setModified(true, true);
  }
}

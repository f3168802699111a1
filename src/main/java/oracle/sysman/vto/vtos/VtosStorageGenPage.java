/*
 * Builds and runs a property-sheet page that edits the storage settings held by a VbosStorage
 * object: extent sizes and units, extent counts, space percentages, transaction slots, free lists
 * and buffer pool. onCreatePage lays out five titled group boxes, and each row is shown or hidden
 * by one bit of obj.availStorageParams(). initializePage then initializes the object and copies
 * its current values into the widgets, blanking any value outside the page's static bounds. Edits
 * flow back through the listener methods. Text fields are written to obj when they lose focus, or
 * on every keystroke in show-SQL mode, while choices and the max-extent radio pair write at once
 * and mark the page modified. The single object in obj is the state every handler shares, and the
 * static getMin/getMax methods supply the ranges used both to build the validated fields and to
 * filter loaded values.
 */
package oracle.sysman.vto.vtos;

import java.awt.CardLayout;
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
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolSnapshotLog;
import oracle.sysman.vbo.vbos.VbosCluster;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosQueueTable;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vbo.vbos.VbosStorageHelper;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page is its own focus, item, text and component listener. Every handler tells widgets apart
 * by comparing the event source with the fields below, so a new widget needs its own branch in the
 * matching handler.
 */
public class VtosStorageGenPage extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener,
        ComponentListener {
    /**
     * Static and shared by all instances. Every label, group title and choice item on the page
     * comes from this bundle by key, and selectedBufferPoolChoice compares selected text against
     * lookups from the same bundle.
     */
    protected static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    /**
     * Created only when bit 0x2000 of availStorageParams is set. It then heads a GroupBoxContainer
     * that wraps every group box; otherwise it stays null.
     */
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
     * Radio group pairing maxExtentValueChkbox and maxExtentUnlimitedChkbox. Which of the two is
     * selected is decided in initializePage from obj.isMaxExtentUnlimited().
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
    /**
     * Unlike most numeric fields this is a plain NumberTextField with no range of its own. The
     * initrans bounds are applied only when initializePage decides whether to show the loaded
     * value.
     */
    protected NumberTextField iniTransField;
    protected LWLabel maxTransLabel;
    protected NumberTextField maxTransField;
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
    protected LWLabel bufferPoolLabel;
    protected LWChoice bufferPoolChoice;

    /**
     * The storage object being edited. Every lostFocus and selected handler writes into it,
     * initializePage reads from it, and setObject replaces it.
     */
    private VbosStorage obj;
    private VtosSchemaSQLList sqlList;

    /**
     * Name of the card that holds only a message label and is shown instead of the editing
     * controls.
     */
    protected static final String PARTITIONED = "Partitioned";

    /**
     * Name of the card that holds the editing controls; onCreatePage shows it at the end.
     */
    protected static final String NOTPARTITIONED = "NotPartitioned";

    /**
     * Takes the page title from key "4100". obj must be non-null before onCreatePage runs, because
     * that method calls obj.availStorageParams() at once.
     */
    public VtosStorageGenPage(VbosStorage obj, VtoObject parent) {
        super(m_msgBundle.getMessage("4100", false), parent);
        this.obj = obj;
        this.sqlList = new VtosSchemaSQLList();
    }

    public VtosStorageGenPage(VbosStorage obj) {
        super(m_msgBundle.getMessage("4100", false));
        this.obj = obj;
        this.sqlList = new VtosSchemaSQLList();
    }

    /**
     * Narrows the generic object to a VbosStorage and replaces obj. This method does not refresh
     * widgets that have already been built.
     */
    public void setObject(VboObject object) {
        obj = VbosStorageHelper.narrow(object);
    }

    /**
     * Each time the page becomes active, picks the help book and topic on the property sheet from
     * the mode and the object type, then hands on to the base class. In reorg-wizard mode only
     * clusters and partitions set a topic, so other types keep whatever topic the sheet already
     * had.
     */
    public void onSetActive() {
        if (isReorgWizMode()) {
            getPS().setHelpBook("vdktrew");
            if (obj instanceof VbosCluster) {
                getPS().setHelpTopic("vdktrewCluster_Storage_Page");
            } else if (obj instanceof VbosOnePartition) {
                getPS().setHelpTopic("vdktrewIndex_Partition_Storage_Page");
            }
        }
        else if (isASMMode()) {
            // ASM branch: the instanceof tests run in the order cluster, index, table, partition,
            // snapshot item, snapshot log, and the first match sets the topic.
            getPS().setHelpBook("master");
            if (obj instanceof VbosCluster) {
                getPS().setHelpTopic("vtzCluster_Property_Sheet_Storage_Page");
            } else if (obj instanceof VbosIndex) {
                getPS().setHelpTopic("vtzIndex_Property_Sheet_Storage_Page");
            } else if (obj instanceof VbosTable) {
                getPS().setHelpTopic("vtzTable_Property_Sheet_Storage_Page");
            } else if (obj instanceof VbosOnePartition) {
                getPS().setHelpTopic("vtzPartition_Property_Sheet_Storage_Page");
            }
            else if(obj instanceof VbolOneSnapshotItem){
                getPS().setHelpTopic("vtzmaterialized_view_Property_Sheet_Storage_Page");
            }
            else if(obj instanceof VbolSnapshotLog){
                getPS().setHelpTopic("vtzmaterialized_view_Log_Property_Sheet_Storage_Page");
            }
        } else {
            // Default branch. Only snapshot logs, snapshot items and clusters set a topic here,
            // and clusters use a separate topic when several are edited together in batch-update
            // mode.
            getPS().setHelpBook("master");

            if (obj instanceof VbolSnapshotLog) {
                getPS().setHelpTopic("Snapshot_Log_Storage");
            } else if (obj instanceof VbolOneSnapshotItem) {
                getPS().setHelpTopic("VtolOneSnapshotStorage");
            } else if (obj instanceof VbosCluster) {
                if (isBatchUpdateMode())
                    getPS().setHelpTopic("EditMultiClustersStoragePage");
                else
                    getPS().setHelpTopic("VtosStorageGenPage");
            }
        }

        super.onSetActive();
    }

    protected VboObject getObject() {
        return obj;
    }

    /**
     * Builds every widget. Each row's visibility tests one bit of storageParams: 0x10 initial
     * extent, 0x20 next extent, 0x40 pct increase, 0x80 min extents, 0x100 max extents, 4 pct
     * free, 8 pct used, 1 initrans, 2 maxtrans, 0x200 free lists, 0x400 free list groups, 0x40000
     * buffer pool. For example, a mask of 0x30 shows only the first two rows of the storage box.
     * Hidden widgets are still created, so later code can use them without null checks.
     */
    protected void onCreatePage() {
        boolean isCreating = isCreating();
        int storageParams = obj.availStorageParams();

        // Registered so that componentShown can move focus to the initial extent field each time
        // the page is shown.
        addComponentListener(this);

        EwtContainer container = new EwtContainer();

        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(1, 1, 1, 1);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        container.setLayout(gridbag);

        // "useClusterParamsChkbox"
        GroupBoxContainer gbCont = null;
        // When this bit is set, the whole container becomes the body of a GroupBoxContainer headed
        // by the checkbox, and that wrapper becomes the editing card instead of container.
        if ((storageParams & 0x2000) > 0) {
            useClusterParamsChkbox = new LWCheckbox(m_msgBundle.getMessage("4102", false));
            gbCont = new GroupBoxContainer(useClusterParamsChkbox, container);
        }
        boolean isForIndex = false;
        // Clusters and indexes count as index-like. A partition counts as index-like when bit 8,
        // the bit that shows the pct-used row, is clear. For example, mask 0x0F gives false and
        // mask 0x07 gives true.
        if (obj instanceof VbosCluster || obj instanceof VbosIndex) {
            isForIndex = true;
        } else if (obj instanceof VbosOnePartition) {
            isForIndex = (storageParams & 8) == 0;
        }

        // one layout shared by all group boxes so their columns line up
        SharedGBL sgbl = new SharedGBL();

        // "storage" group box
        {
            EwtContainer gbContainer = new EwtContainer();
            gbContainer.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4103", false)));
            gbContainer.setLayout(sgbl);

            // "INNER_EXT" -> "iniExtentLabel"
            iniExtentLabel = new LWLabel(m_msgBundle.getMessage("4104", false), 1);
            SharedGBL.addComponent(gbContainer, iniExtentLabel, 17, 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0,
                    0.0, 0.0, null);
            iniExtentLabel.setVisible((storageParams & 0x10) > 0);

            // "INNER_EXT" -> "iniExtentField"
            iniExtentField = new VtxValidatedNumberField(10, getMinInitialExtent(), getMaxInitialExtent());
            iniExtentField.addTextListener(this);
            iniExtentField.addFocusListener(this);
            // Editable only while creating the object or in ASM or reorg-wizard mode. The initial
            // unit choice, min extents and both free-list rows follow the same rule, while next
            // extent, pct increase and maxtrans are not restricted here.
            iniExtentField.setEnabled(isCreating || isASMMode() || isReorgWizMode());
            iniExtentField.setSigned(false);
            iniExtentLabel.setLabelFor(iniExtentField);
            SharedGBL.addComponent(gbContainer, iniExtentField, 17, 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0,
                    0.0, 0.0, null);
            iniExtentField.setVisible((storageParams & 0x10) > 0);

            // "INNER_EXT" -> "iniExtentUnitChoice"
            iniExtentUnitChoice = new LWChoice();
            iniExtentUnitChoice.addItemListener(this);
            iniExtentUnitChoice.setEnabled(isCreating || isASMMode() || isReorgWizMode());
            SharedGBL.addComponent(gbContainer, iniExtentUnitChoice, 17, 0, 1, 0, -1, -1, new Insets(2, 5, 2, 5), 0,
                    0, 1.0, 0.0, null);
            iniExtentUnitChoice.setVisible((storageParams & 0x10) > 0);

            // "NEXT_EXT" -> "nextExtentLabel"
            nextExtentLabel = new LWLabel(m_msgBundle.getMessage("4105", false), 1);
            SharedGBL.addComponent(gbContainer, nextExtentLabel, 17, 0, 1, 1, -1, -1, new Insets(0, 5, 2, 5), 0, 0,
                    0.0, 0.0, iniExtentLabel);
            nextExtentLabel.setVisible((storageParams & 0x20) > 0);

            // "NEXT_EXT" -> "nextExtentField"
            nextExtentField = new VtxValidatedNumberField(10, getMinNextExtent(), getMaxNextExtent());
            nextExtentField.addTextListener(this);
            nextExtentField.addFocusListener(this);
            nextExtentField.setSigned(false);
            nextExtentLabel.setLabelFor(nextExtentField);
            SharedGBL.addComponent(gbContainer, nextExtentField, 17, 0, 1, 1, -1, -1, new Insets(0, 5, 2, 5), 0, 0,
                    0.0, 0.0, null);
            nextExtentField.setVisible((storageParams & 0x20) > 0);

            // "NEXT_EXT" -> "nextExtentUnitChoice"
            nextExtentUnitChoice = new LWChoice();
            nextExtentUnitChoice.addItemListener(this);
            SharedGBL.addComponent(gbContainer, nextExtentUnitChoice, 17, 0, 1, 0, -1, -1, new Insets(0, 5, 2, 5), 0,
                    0, 1.0, 0.0, null);
            nextExtentUnitChoice.setVisible((storageParams & 0x20) > 0);

            // "pctIncrease"
            pctIncreaseLabel = new LWLabel(m_msgBundle.getMessage("4106", false), 1);
            SharedGBL.addComponent(gbContainer, pctIncreaseLabel, 17, 0, 1, 1, -1, -1, new Insets(0, 5, 2, 5), 0, 0,
                    0.0, 0.0, iniExtentLabel);
            pctIncreaseLabel.setVisible((storageParams & 0x40) > 0);
            // Range 0 to 100, because getMaxPctincrease(true) gives the strict bound.
            pctIncreaseField = new VtxValidatedNumberField(10, getMinPctincrease(),
                    getMaxPctincrease(true));
            pctIncreaseField.addTextListener(this);
            pctIncreaseField.addFocusListener(this);
            pctIncreaseField.setSigned(false);
            pctIncreaseLabel.setLabelFor(pctIncreaseField);
            SharedGBL.addComponent(gbContainer, pctIncreaseField, 17, 0, 1, 1, -1, -1, new Insets(0, 5, 2, 5), 0,
                    0, 0.0, 0.0, null);
            pctIncreaseField.setVisible((storageParams & 0x40) > 0);
            pctIncreaseSignLabel = new LWLabel("%", 1);
            SharedGBL.addComponent(gbContainer, pctIncreaseSignLabel, 17, 0, 1, 0, -1, -1, new Insets(0, 5, 2, 5), 0,
                    0, 1.0, 0.0, null);
            pctIncreaseSignLabel.setVisible((storageParams & 0x40) > 0);

            // "MIN_EXTENTS" -> "minExtents"
            minExtentLabel = new LWLabel(m_msgBundle.getMessage("4107", false), 1);
            SharedGBL.addComponent(gbContainer, minExtentLabel, 17, 0, 1, 1, -1, -1, new Insets(0, 5, 2, 5), 0, 0,
                    0.0, 0.0, iniExtentLabel);
            minExtentLabel.setVisible((storageParams & 0x80) > 0);
            // Range 1 to Integer.MAX_VALUE; a min-extents value of 0 falls outside it.
            minExtentField = new VtxValidatedNumberField(10, getMinMinextents(true),
                    getMaxMinextents());
            minExtentField.addTextListener(this);
            minExtentField.addFocusListener(this);
            minExtentField.setEnabled(isCreating || isASMMode() || isReorgWizMode());
            minExtentField.setSigned(false);
            minExtentLabel.setLabelFor(minExtentField);
            SharedGBL.addComponent(gbContainer, minExtentField, 17, 0, 1, 0, -1, -1, new Insets(0, 5, 2, 5), 0, 0,
                    0.0, 0.0, null);
            minExtentField.setVisible((storageParams & 0x80) > 0);

            // "MAX_EXTENTS" -> "maxExtents"
            maxExtentLabel = new LWLabel(m_msgBundle.getMessage("4108", false), 1);
            SharedGBL.addComponent(gbContainer, maxExtentLabel, 17, 0, 1, 1, -1, -1, new Insets(0, 5, 2, 5), 0, 0,
                    0.0, 0.0, iniExtentLabel);
            maxExtentLabel.setVisible((storageParams & 0x100) > 0);
            maxExtentChkboxGrp = new LWCheckboxGroup();
            // Both radio boxes are built with state true. The group, not these constructor flags,
            // decides the final selection once initializePage calls setSelectedCheckbox.
            maxExtentUnlimitedChkbox = new LWCheckbox(m_msgBundle.getMessage("4110", false), maxExtentChkboxGrp, true);
            maxExtentUnlimitedChkbox.addItemListener(this);
            SharedGBL.addComponent(gbContainer, maxExtentUnlimitedChkbox, 17, 0, 1, 1, -1, -1, new Insets(0, 5, 2, 5),
                    0, 0, 0.0, 0.0, minExtentField);
            maxExtentUnlimitedChkbox.setVisible((storageParams & 0x100) > 0);
            maxExtentValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109", false), maxExtentChkboxGrp, true);
            maxExtentValueChkbox.addItemListener(this);
            SharedGBL.addComponent(gbContainer, maxExtentValueChkbox, 17, 0, 1, 1, -1, -1, new Insets(0, 5, 2, 5), 0,
                    0, 0.0, 0.0, null);
            maxExtentValueChkbox.setVisible((storageParams & 0x100) > 0);
            // Range 1 to Integer.MAX_VALUE, from getMinMaxextents(true).
            maxExtentValueField = new VtxValidatedNumberField(10, getMinMaxextents(true),
                    getMaxMaxextents());
            maxExtentValueField.addTextListener(this);
            maxExtentValueField.addFocusListener(this);
            // Starts disabled when creating. initializePage later enables or disables it again to
            // match the unlimited flag, so this value only matters until then.
            maxExtentValueField.setEnabled(!isCreating);
            maxExtentValueField.setSigned(false);
            SharedGBL.addComponent(gbContainer, maxExtentValueField, 17, 0, 1, 0, -1, -1, new Insets(0, 5, 2, 5), 0,
                    0, 1.0, 0.0, null);
            maxExtentValueField.setVisible((storageParams & 0x100) > 0);

            // Each group box takes a full row and stretches across it. GridBagLayout.setConstraints
            // copies the constraints, so resetting the shared gbc afterwards does not affect boxes
            // already registered.
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            gridbag.setConstraints(gbContainer, gbc);
            gbc.gridwidth = 1;
            gbc.fill = GridBagConstraints.NONE;
            gbc.weightx = 0.0;
            container.add(gbContainer);
        }

        // utilization group box
        {
            EwtContainer gbContainer = new EwtContainer();
            gbContainer.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4111", false)));
            gbContainer.setLayout(sgbl);

            // "percentFree" -> "pctFreeLabel","pctFreeField"
            pctFreeLabel = new LWLabel(m_msgBundle.getMessage("4112", false), 1);
            SharedGBL.addComponent(gbContainer, pctFreeLabel, 17, 0, 1, 3, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0,
                    0.0, null);
            pctFreeLabel.setVisible((storageParams & 4) > 0);
            // Range 0 to 99, from getMinPctfree and getMaxPctfree(true).
            pctFreeField = new VtxValidatedNumberField(10, getMinPctfree(),
                    getMaxPctfree(true));
            pctFreeField.addTextListener(this);
            pctFreeField.addFocusListener(this);
            pctFreeField.setSigned(false);
            SharedGBL.addComponent(gbContainer, pctFreeField, 17, 0, 1, 0, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.1,
                    0.0, null);
            pctFreeField.setVisible((storageParams & 4) > 0);
            pctFreeLabel.setLabelFor(pctFreeField);

            // "percentUsed" -> "pctUsedLabel","pctUsedField"
            pctUsedLabel = new LWLabel(m_msgBundle.getMessage("4113", false), 1);
            SharedGBL.addComponent(gbContainer, pctUsedLabel, 17, 0, 1, 3, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0,
                    0.0, null);
            pctUsedLabel.setVisible((storageParams & 8) > 0);
            // Range 1 to 99. Together with pct free's 0 to 99, both fields reject 100 on their
            // own.
            pctUsedField = new VtxValidatedNumberField(10, getMinPctused(true),
                    getMaxPctused(true));
            pctUsedField.addTextListener(this);
            pctUsedField.addFocusListener(this);
            pctUsedField.setSigned(false);
            SharedGBL.addComponent(gbContainer, pctUsedField, 17, 0, 1, 0, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 1.0,
                    0.0, null);
            pctUsedField.setVisible((storageParams & 8) > 0);
            pctUsedLabel.setLabelFor(pctUsedField);

            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gridbag.setConstraints(gbContainer, gbc);
            gbc.gridwidth = 1;
            gbc.fill = GridBagConstraints.NONE;
            container.add(gbContainer);
        }
        // "transactions" group box
        {
            EwtContainer gbContainer = new EwtContainer();
            gbContainer.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4114", false)));
            gbContainer.setLayout(sgbl);
            // "INITRANS" -> "iniTransLabel"
            iniTransLabel = new LWLabel(m_msgBundle.getMessage("4115", false), 1);
            SharedGBL.addComponent(gbContainer, iniTransLabel, 17, 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0,
                    0.0, iniExtentLabel);
            iniTransLabel.setVisible((storageParams & 1) > 0);
            // "INITRANS" -> "iniTransField"
            if (isForIndex) {
                iniTransField = new NumberTextField(10);
            } else {
                iniTransField = new NumberTextField(10);
            }
            iniTransField.addTextListener(this);
            iniTransField.addFocusListener(this);
            // Only queue tables and snapshot items restrict initrans editing to create, ASM or
            // reorg mode. Every other type leaves the field enabled.
            if (obj instanceof VbosQueueTable || obj instanceof VbolOneSnapshotItem)
                iniTransField.setEnabled(isCreating || isASMMode() || isReorgWizMode());
            iniTransField.setSigned(false);
            SharedGBL.addComponent(gbContainer, iniTransField, 17, 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.1,
                    0.0, null);
            iniTransField.setVisible((storageParams & 1) > 0);
            iniTransLabel.setLabelFor(iniTransField);
            // "MAXTRANS" -> "maxTransLabel"
            maxTransLabel = new LWLabel(m_msgBundle.getMessage("4116", false), 1);
            SharedGBL.addComponent(gbContainer, maxTransLabel, 17, 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0,
                    0.0, maxExtentValueChkbox);
            maxTransLabel.setVisible((storageParams & 2) > 0);
            // "MAXTRANS" -> "maxTransField"
            if (isForIndex) {
                maxTransField = new NumberTextField(10);
            } else {
                maxTransField = new NumberTextField(10);
            }
            maxTransField.addTextListener(this);
            maxTransField.addFocusListener(this);
            maxTransField.setSigned(false);
            SharedGBL.addComponent(gbContainer, maxTransField, 17, 0, 1, 0, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 1.0,
                    0.0, null);
            maxTransField.setVisible((storageParams & 2) > 0);
            maxTransLabel.setLabelFor(maxTransField);
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gridbag.setConstraints(gbContainer, gbc);
            gbc.gridwidth = 1;
            gbc.fill = GridBagConstraints.NONE;
            container.add(gbContainer);
        }

        // "free lists" group box
        {
            EwtContainer gbContainer = new EwtContainer();
            gbContainer.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4145", false)));
            gbContainer.setLayout(sgbl);

            // "FREELISTS"
            freeListsLabel = new LWLabel(m_msgBundle.getMessage("4117", false), 1);
            // The label is disabled along with its field, so a read-only row also looks inactive.
            freeListsLabel.setEnabled(isCreating || isASMMode() || isReorgWizMode());
            SharedGBL.addComponent(gbContainer, freeListsLabel, 17, 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0,
                    0.0, iniExtentLabel);
            freeListsLabel.setVisible((storageParams & 0x200) > 0);
            freeListsField = new VtxValidatedNumberField(10, getMinFreelists(true),
                    getMaxFreelists());
            freeListsField.addTextListener(this);
            freeListsField.addFocusListener(this);
            freeListsField.setEnabled(isCreating || isASMMode() || isReorgWizMode());
            freeListsField.setSigned(false);
            SharedGBL.addComponent(gbContainer, freeListsField, 17, 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0,
                    0.1, 0.0, null);
            freeListsField.setVisible((storageParams & 0x200) > 0);
            freeListsLabel.setLabelFor(freeListsField);

            // "FREELIST_GROUPS"
            freeListGroupsLabel = new LWLabel(m_msgBundle.getMessage("4118", false), 1);
            freeListGroupsLabel.setEnabled(isCreating || isASMMode() || isReorgWizMode());
            SharedGBL.addComponent(gbContainer, freeListGroupsLabel, 17, 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0,
                    0, 0.0, 0.0, maxExtentValueChkbox);
            freeListGroupsLabel.setVisible((storageParams & 0x400) > 0);
            freeListGroupsField = new VtxValidatedNumberField(10,
                    getMinFreelistGroups(true), getMaxFreelistGroups());
            freeListGroupsField.addTextListener(this);
            freeListGroupsField.addFocusListener(this);
            freeListGroupsField.setEnabled(isCreating || isASMMode() || isReorgWizMode());
            freeListGroupsField.setSigned(false);
            SharedGBL.addComponent(gbContainer, freeListGroupsField, 17, 0, 1, 0, -1, -1, new Insets(2, 5, 2, 5), 0, 0,
                    1.0, 0.0, null);
            freeListGroupsField.setVisible((storageParams & 0x400) > 0);
            freeListGroupsLabel.setLabelFor(freeListGroupsField);

            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gridbag.setConstraints(gbContainer, gbc);
            gbc.gridwidth = 1;
            gbc.fill = GridBagConstraints.NONE;
            container.add(gbContainer);
            // The whole free-lists box is hidden when neither bit 0x200 nor bit 0x400 is set, so
            // no empty titled frame is left on the page.
            gbContainer.setVisible((storageParams & 0x200) > 0
                    || (storageParams & 0x400) > 0);
        }

        // "buffer cache" group box
        {
            EwtContainer gbContainer = new EwtContainer();
            gbContainer.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4149", false)));
            gbContainer.setLayout(sgbl);

            // "BUFFER_POOL"
            bufferPoolLabel = new LWLabel(m_msgBundle.getMessage("4150", false), 1);
            SharedGBL.addComponent(gbContainer, bufferPoolLabel, 17, 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0,
                    0.0, 0.0, iniExtentLabel);
            bufferPoolLabel.setVisible((storageParams & 0x40000) > 0);
            bufferPoolChoice = new LWChoice();
            bufferPoolChoice.addItemListener(this);
            SharedGBL.addComponent(gbContainer, bufferPoolChoice, 17, 0, 1, 0, -1, -1, new Insets(0, 5, 2, 5), 0, 0,
                    1.0, 0.0, null);
            bufferPoolChoice.setVisible((storageParams & 0x40000) > 0);
            bufferPoolLabel.setLabelFor(bufferPoolChoice);

            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gridbag.setConstraints(gbContainer, gbc);
            gbc.gridwidth = 1;
            gbc.fill = GridBagConstraints.NONE;
            container.add(gbContainer);
            // Same idea for the buffer cache box: it is hidden unless bit 0x40000 is set.
            gbContainer.setVisible((storageParams & 0x40000) > 0);
        }

        // filler
        EwtContainer filler = new EwtContainer();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        gridbag.setConstraints(filler, gbc);
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weighty = 0.0;
        container.add(filler);

        // choice items for combo boxes
        iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
        iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
        iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));
        nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
        nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
        nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));
        // Buffer pool items are added in the key order 4146, 4148, 4147. initializePage maps KEEP,
        // RECYCLE and DEFAULT to these keys, and selectedBufferPoolChoice maps them back.
        bufferPoolChoice.addItem(m_msgBundle.getMessage("4146", false));
        bufferPoolChoice.addItem(m_msgBundle.getMessage("4148", false));
        bufferPoolChoice.addItem(m_msgBundle.getMessage("4147", false));

        // The page itself switches between two cards. PARTITIONED holds only a message label and
        // NOTPARTITIONED holds the controls; checkPartitioned is the only method here that
        // switches cards after creation.
        setLayout(new CardLayout());
        add(PARTITIONED, new LWLabel(m_msgBundle.getMessage("4125", false)));
        if (gbCont == null) {
            add(NOTPARTITIONED, container);
        } else {
            add(NOTPARTITIONED, gbCont);
        }
        ((CardLayout) this.getLayout()).show(this, NOTPARTITIONED);
    }

    /**
     * Initializes obj, then copies each value into its widget. A value outside the page's bounds
     * is shown blank; for example, pctFree 100 exceeds getMaxPctfree(true) = 99, so the field
     * stays empty. A -1 from obj is blanked too, because every lower bound is 0 or more. The
     * method relies on onCreatePage having built the widgets and filled the choices it selects
     * from.
     */
    protected void initializePage() {
        isCreating();
        int storageParams = obj.availStorageParams();

        try {
            // initialize the object
            if (obj instanceof VbosOnePartition) {
                // Partitions are initialized with 65 and every other object with 64. If init or
                // any later getter throws, the catch blocks log the error, and every widget after
                // the failing step keeps its current contents.
                obj.init(65);
            } else {
                obj.init(64);
            }

            // initialize the page
            boolean isForIndex = false;
            if (obj instanceof VbosCluster || obj instanceof VbosIndex) {
                isForIndex = true;
            } else if (obj instanceof VbosOnePartition) {
                isForIndex = (storageParams & 8) == 0;
            }

            int iniExtent = obj.getIniExtent();
            if ((iniExtent >= getMinInitialExtent()) && (iniExtent <= getMaxInitialExtent())) {
                iniExtentField.setText(Integer.toString(iniExtent));
            } else {
                iniExtentField.setText("");
            }
            // Unit codes 1, 2 and 4 select the texts of keys 4119, 4120 and 4121. Any other code
            // leaves the choice as it was.
            int unit = obj.getIniExtentUnit();
            if (unit == 1) {
                iniExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
            } else if (unit == 2) {
                iniExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
            } else if (unit == 4) {
                iniExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));
            }

            int nextExtent = obj.getNextExtent();
            if ((nextExtent >= getMinNextExtent()) && (nextExtent <= getMaxNextExtent())) {
                nextExtentField.setText(Integer.toString(nextExtent));
            } else {
                nextExtentField.setText("");
            }
            int nextExtentUnit = obj.getNextExtentUnit();
            if (nextExtentUnit == 1) {
                nextExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
            } else if (nextExtentUnit == 2) {
                nextExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
            } else if (nextExtentUnit == 4) {
                nextExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));
            }

            int pctIncrease = obj.getPctIncrease();
            if ((pctIncrease >= getMinPctincrease()) && (pctIncrease <= getMaxPctincrease(true))) {
                pctIncreaseField.setText(Integer.toString(pctIncrease));
            } else {
                pctIncreaseField.setText("");
            }

            int minExtents = obj.getMinExtent();
            // Min extents are shown only from 1 upward; a stored 0 is blanked.
            if ((minExtents >= getMinMinextents(true)) && (minExtents <= getMaxMaxextents())) {
                minExtentField.setText(Integer.toString(minExtents));
            } else {
                minExtentField.setText("");
            }

            // The radio selection and the value field's enabled state follow the unlimited flag.
            // The numeric max extent is still loaded below either way, so switching to the value
            // radio shows it.
            if (obj.isMaxExtentUnlimited()) {
                maxExtentChkboxGrp.setSelectedCheckbox(maxExtentUnlimitedChkbox);
                maxExtentValueField.setEnabled(false);
            } else {
                maxExtentChkboxGrp.setSelectedCheckbox(maxExtentValueChkbox);
                maxExtentValueField.setEnabled(true);
            }
            int maxExtent = obj.getMaxExtent();
            if ((maxExtent >= getMinMaxextents(true)) && (maxExtent <= getMaxMaxextents())) {
                maxExtentValueField.setText(Integer.toString(maxExtent));
            } else {
                maxExtentValueField.setText("");
            }

            // utilization
            int pctFree = obj.getPctFree();
            if (pctFree >= getMinPctfree() && (pctFree <= getMaxPctfree(true))) {
                pctFreeField.setText(Integer.toString(pctFree));
            } else {
                pctFreeField.setText("");
            }
            int pctUsed = obj.getPctUsed();
            if (pctUsed >= getMinPctused(true) && (pctUsed <= getMaxPctused(true))) {
                pctUsedField.setText(Integer.toString(pctUsed));
            } else {
                pctUsedField.setText("");
            }

            // transactions
            int iniTrans = obj.getIniTrans();
            // Index-like objects need at least 2 for initrans and maxtrans, others at least 1, and
            // both have an upper bound of 255. For example, an index with initrans 1 shows blank,
            // while a table with initrans 1 shows "1".
            int iniTransLower;
            if (isForIndex) {
                iniTransLower = getMinClusterIndexInitrans(true);
            } else {
                iniTransLower = getMinInitrans(true);
            }
            if (iniTrans >= iniTransLower && (iniTrans <= getMaxInitrans(true))) {
                iniTransField.setText(Integer.toString(iniTrans));
            } else {
                iniTransField.setText("");

            }
            int maxTrans = obj.getMaxTrans();
            int maxTransLower;
            if (isForIndex) {
                maxTransLower = getMinClusterIndexMaxtrans(true);
            } else {
                maxTransLower = getMinMaxtrans(true);
            }
            if (maxTrans >= maxTransLower && (maxTrans <= getMaxMaxtrans(true))) {
                maxTransField.setText(Integer.toString(maxTrans));
            } else {
                maxTransField.setText("");
            }
            int freeLists = obj.getFreeLists();
            if ((freeLists >= getMinFreelists(true)) && freeLists <= getMaxFreelists()) {
                freeListsField.setText(Integer.toString(freeLists));
            } else {
                freeListsField.setText("");
            }
            int freeListGroups = obj.getFreeListGroups();
            if (freeListGroups >= getMinFreelistGroups(true) && (freeListGroups <= getMaxFreelistGroups())) {
                freeListGroupsField.setText(Integer.toString(freeListGroups));
            } else {
                freeListGroupsField.setText("");
            }

            String bufferPool = obj.getBufferPool();
            // The stored pool name is matched against exact upper-case strings. Any other name
            // leaves the buffer pool choice unchanged.
            if (bufferPool.equals("DEFAULT")) {
                bufferPoolChoice.select(m_msgBundle.getMessage("4147", false));
            } else if (bufferPool.equals("KEEP")) {
                bufferPoolChoice.select(m_msgBundle.getMessage("4146", false));
            } else if (bufferPool.equals("RECYCLE")) {
                bufferPoolChoice.select(m_msgBundle.getMessage("4148", false));
            }

        } catch (VboInitFailureException ifex) {
            // The init failure is only traced. The page still finishes the help setup and the
            // focus call below.
            VxxtTRACE
                    .out("Exception: " + "VtosStorageGenPage.initializePage: " + ifex.getMessage());
            ifex.printStackTrace();
        } catch (VboInsufficientInitException uiex) {
            VxxtTRACE.out("Exception: " + "VtosStorageGenPage.initializePage: " + uiex.getMessage());
            uiex.printStackTrace();
        }

        // Here help is set through the page's own setHelpBook and setHelpTopic. In ASM mode
        // nothing is set here, which leaves help to onSetActive.
        if (isReorgWizMode()) {
            setHelpBook("vdktrew");

            if (obj instanceof VbosCluster) {
                setHelpTopic("vdktrewCluster_Storage_Page");
            } else if (obj instanceof VbosOnePartition) {
                setHelpTopic("vdktrewIndex_Partition_Storage_Page");
            }
        } else if (!isASMMode()) {
            setHelpBook("master");

            // Outside ASM and reorg mode, clusters in batch-update mode get the multi-cluster
            // topic, and every other object gets the page's general topic.
            if (obj instanceof VbosCluster && isBatchUpdateMode()) {
                setHelpTopic("EditMultiClustersStoragePage");
            } else {
                setHelpTopic("VtosStorageGenPage");
            }
        }

    	// Gives the initial extent field focus when the object is being created.
    	setInitialFocus();

    }

    /**
     * Shows the message card when obj reports that it is partitioned. If isPartitioned throws
     * VboInsufficientInitException, the flag stays false and the editing card is shown.
     */
    private void checkPartitioned() {
        boolean isPartitioned = false;
        try {
            isPartitioned = obj.isPartitioned();
        } catch (VboInsufficientInitException e) {
        }
        CardLayout layout = (CardLayout) getLayout();
        if (isPartitioned) {
            layout.show(this, PARTITIONED);
        } else {
            layout.show(this, NOTPARTITIONED);
        }

    }


    public void focusGained(FocusEvent e) {
    }

    /**
     * Routes a focus loss to the writer for that field; a component that matches no field is
     * ignored. Unit choices, radio boxes and the buffer pool are absent because they write through
     * itemStateChanged.
     */
    public void focusLost(FocusEvent e) {
        if (e.getComponent() == iniExtentField) {
            lostFocusIniExtentField();
        } else if (e.getComponent() == nextExtentField) {
            lostFocusNextExtentField();
        } else if (e.getComponent() == pctIncreaseField) {
            lostFocusPctIncreaseField();
        } else if (e.getComponent() == minExtentField) {
            lostFocusMinExtentField();
        } else if (e.getComponent() == maxExtentValueField) {
            lostFocusMaxExtentValueField();
        } else if (e.getComponent() == pctFreeField) {
            lostFocusPctFreeField();
        } else if (e.getComponent() == pctUsedField) {
            lostFocusPctUsedField();
        } else if (e.getComponent() == iniTransField) {
            lostFocusIniTransField();
        } else if (e.getComponent() == maxTransField) {
            lostFocusMaxTransField();
        } else if (e.getComponent() == freeListsField) {
            lostFocusFreeListsField();
        } else if (e.getComponent() == freeListGroupsField) {
            lostFocusFreeListGroupsField();
        }
    }

    /**
     * In show-SQL mode each keystroke writes the field through the same writer used on focus loss,
     * so the generated SQL tracks the current text. Otherwise obj is updated only when the field
     * loses focus. Either way the page is marked modified, even for a source that matches no
     * branch.
     */
    public void textValueChanged(TextEvent e) {
        if (e.getSource() == iniExtentField) {
            if (getIsShowSQLMode())
                lostFocusIniExtentField();
        } else if (e.getSource() == nextExtentField) {
            if (getIsShowSQLMode())
                lostFocusNextExtentField();
        } else if (e.getSource() == pctIncreaseField) {
            if (getIsShowSQLMode())
                lostFocusPctIncreaseField();
        } else if (e.getSource() == minExtentField) {
            if (getIsShowSQLMode())
                lostFocusMinExtentField();
        } else if (e.getSource() == maxExtentValueField) {
            if (getIsShowSQLMode())
                lostFocusMaxExtentValueField();
        } else if (e.getSource() == pctFreeField) {
            if (getIsShowSQLMode())
                lostFocusPctFreeField();
        } else if (e.getSource() == pctUsedField) {
            if (getIsShowSQLMode())
                lostFocusPctUsedField();
        } else if (e.getSource() == iniTransField) {
            if (getIsShowSQLMode())
                lostFocusIniTransField();
        } else if (e.getSource() == maxTransField) {
            if (getIsShowSQLMode())
                lostFocusMaxTransField();
        } else if (e.getSource() == freeListsField) {
            if (getIsShowSQLMode())
                lostFocusFreeListsField();
        } else if (e.getSource() == freeListGroupsField) {
            if (getIsShowSQLMode())
                lostFocusFreeListGroupsField();
        }

        setModified(true, true);
    }

    /**
     * Dispatches choice and radio changes. Each selected handler writes obj at once and marks the
     * page modified itself, apart from the early returns in the two max-extent handlers.
     */
    public void itemStateChanged(ItemEvent e) {

        if (e.getSource() == iniExtentUnitChoice) {
            selectedIniExtentUnitChoice();
        } else if (e.getSource() == nextExtentUnitChoice) {
            selectedNextExtentUnitChoice();
        } else if (e.getSource() == maxExtentValueChkbox) {
            selectedMaxExtentValueChkbox();
        } else if (e.getSource() == maxExtentUnlimitedChkbox) {
            selectedMaxExtentUnlimitedChkbox();
        } else if (e.getSource() == bufferPoolChoice) {
            selectedBufferPoolChoice();
        }
    }

    public void componentResized(ComponentEvent e) {
    }

    public void componentMoved(ComponentEvent e) {
    }

    /**
     * Refocuses the initial extent field each time the page becomes visible; setInitialFocus
     * decides whether this applies.
     */
    public void componentShown(ComponentEvent e) {
        setInitialFocus();
    }

    public void componentHidden(ComponentEvent e) {
    }

    public void setInitialFocus() {
        // Acts only while creating. The null check covers a call that arrives before onCreatePage
        // has built the field.
        if (isCreating() && (iniExtentField != null)) {
            iniExtentField.requestFocus();

        }
    }

    /**
     * Text is trimmed first; empty text is stored as -1, otherwise it is parsed as a decimal int.
     * For example, " 64 " stores 64 and "  " stores -1. The other field writers below follow the
     * same pattern.
     */
    private void lostFocusIniExtentField() {
        try {
            String value = iniExtentField.getText().trim();
            if (value.equals("")) {
                obj.setIniExtent(-1);
            } else {
                obj.setIniExtent(Integer.valueOf(value).intValue());
            }
        } catch (VboInsufficientInitException iex) {
            VxxtTRACE.out("VtosStorageGenPage exception: " + iex.getMessage());
            iex.printStackTrace();
        }
    }

    private void lostFocusNextExtentField() {
        try {
            String value = nextExtentField.getText().trim();
            if (value.equals("")) {
                obj.setNextExtent(-1);
            } else {
                obj.setNextExtent(Integer.valueOf(value).intValue());
            }
        } catch (VboInsufficientInitException iex) {
            VxxtTRACE.out("VtosStorageGenPage exception: " + iex.getMessage());
            iex.printStackTrace();
        }
    }

    private void lostFocusPctIncreaseField() {
        try {
            String value = pctIncreaseField.getText().trim();
            if (value.equals("")) {
                obj.setPctIncrease(-1);
            } else {
                obj.setPctIncrease(Integer.valueOf(value).intValue());
            }
        } catch (VboInsufficientInitException iex) {
            VxxtTRACE.out("VtosStorageGenPage exception: " + iex.getMessage());
            iex.printStackTrace();
        }
    }

    private void lostFocusMinExtentField() {
        try {
            String value = minExtentField.getText().trim();
            if (value.equals("")) {
                obj.setMinExtent(-1);
            } else {
                obj.setMinExtent(Integer.valueOf(value).intValue());
            }
        } catch (VboInsufficientInitException iex) {
            VxxtTRACE.out("VtosStorageGenPage exception: " + iex.getMessage());
            iex.printStackTrace();
        }
    }

    /**
     * Clearing the field stores -1, then refills the field with obj's default max extent, or
     * leaves it blank when that default is 0. The text is selected so the next keystroke replaces
     * it; for example, a default of 121 leaves "121" selected in the field.
     */
    private void lostFocusMaxExtentValueField() {
        try {
            String value = maxExtentValueField.getText().trim();
            if (value.equals("")) {
                obj.setMaxExtent(-1);
                int defvalue = obj.getDefaultMaxExtentValue();
                if (defvalue == 0) {
                    maxExtentValueField.setText("");
                } else {
                    maxExtentValueField.setText(String.valueOf(defvalue));
                }
                maxExtentValueField.selectAll();
            } else {
                obj.setMaxExtent(Integer.valueOf(value).intValue());
            }
        } catch (VboInsufficientInitException iex) {
            VxxtTRACE.out("VtosStorageGenPage exception: " + iex.getMessage());
            iex.printStackTrace();
        }
    }

    /**
     * Pct free follows the shared pattern: empty text stores -1 and anything else is parsed, with
     * no range check of its own here.
     */
    private void lostFocusPctFreeField() {
        try {
            String value = pctFreeField.getText().trim();
            if (value.equals("")) {
                obj.setPctFree(-1);
            } else {
                obj.setPctFree(Integer.valueOf(value).intValue());
            }
        } catch (VboInsufficientInitException iex) {
            VxxtTRACE.out("VtosStorageOptsPage exception: " + iex.getMessage());
            iex.printStackTrace();
        }

    }

    private void lostFocusPctUsedField() {
        try {
            String value = pctUsedField.getText().trim();
            if (value.equals("")) {
                obj.setPctUsed(-1);
            } else {
                obj.setPctUsed(Integer.valueOf(value).intValue());
            }
        } catch (VboInsufficientInitException iex) {
            VxxtTRACE.out("VtosStorageOptsPage exception: " + iex.getMessage());
            iex.printStackTrace();
        }
    }

    /**
     * Initrans is written as typed. The index-like lower bound of 2 is applied only when loading
     * in initializePage, not when writing.
     */
    private void lostFocusIniTransField() {
        try {
            String value = iniTransField.getText().trim();
            if (value.equals("")) {
                obj.setIniTrans(-1);
            } else {
                obj.setIniTrans(Integer.valueOf(value).intValue());
            }
        } catch (VboInsufficientInitException iex) {
            VxxtTRACE.out("VtosStorageOptsPage exception: " + iex.getMessage());
            iex.printStackTrace();
        }
    }

    private void lostFocusMaxTransField() {
        try {
            String value = maxTransField.getText().trim();
            if (value.equals("")) {
                obj.setMaxTrans(-1);
            } else {
                obj.setMaxTrans(Integer.valueOf(value).intValue());
            }
        } catch (VboInsufficientInitException iex) {
            VxxtTRACE.out("VtosStorageOptsPage exception: " + iex.getMessage());
            iex.printStackTrace();
        }
    }

    private void lostFocusFreeListsField() {
        try {
            String value = freeListsField.getText().trim();
            if (value.equals("")) {
                obj.setFreeLists(-1);
            } else {
                obj.setFreeLists(Integer.valueOf(value).intValue());
            }
        } catch (VboInsufficientInitException iex) {
            VxxtTRACE.out("VtosStorageOptsPage exception: " + iex.getMessage());
            iex.printStackTrace();
        }
    }

    /**
     * Free list groups follows the same pattern: "" stores -1 and "4" stores 4.
     */
    private void lostFocusFreeListGroupsField() {
        try {
            String value = freeListGroupsField.getText().trim();
            if (value.equals("")) {
                obj.setFreeListGroups(-1);
            } else {
                obj.setFreeListGroups(Integer.valueOf(value).intValue());
            }
        } catch (VboInsufficientInitException iex) {
            VxxtTRACE.out("VtosStorageOptsPage exception: " + iex.getMessage());
            iex.printStackTrace();
        }
    }

    /**
     * Maps selected index 0, 1 and 2 to unit codes 1, 2 and 4, mirroring initializePage. Any other
     * index, including -1 when nothing is selected, falls through to 4.
     */
    private void selectedIniExtentUnitChoice() {

        try {
            if (iniExtentUnitChoice.getSelectedIndex() == 0) {
                obj.setIniExtentUnit(1);
            } else if (iniExtentUnitChoice.getSelectedIndex() == 1) {
                obj.setIniExtentUnit(2);
            } else {
                obj.setIniExtentUnit(4);
            }
        } catch (VboInsufficientInitException iex) {
            VxxtTRACE.out("VtosStorageGenPage exception: " + iex.getMessage());
            iex.printStackTrace();
        }

        setModified(true, true);
    }

    /**
     * Same index-to-unit mapping as the initial extent unit, applied to the next extent unit.
     */
    private void selectedNextExtentUnitChoice() {
        try {
            if (nextExtentUnitChoice.getSelectedIndex() == 0) {
                obj.setNextExtentUnit(1);
            } else if (nextExtentUnitChoice.getSelectedIndex() == 1) {
                obj.setNextExtentUnit(2);
            } else {
                obj.setNextExtentUnit(4);
            }
        } catch (VboInsufficientInitException iex) {
            VxxtTRACE.out("VtosStorageGenPage exception: " + iex.getMessage());
            iex.printStackTrace();
        }

        setModified(true, true);
    }

    /**
     * Leaves unlimited mode. If obj already has a limit, it returns at once without marking the
     * page modified, so reselecting the same radio flags no change. Otherwise it clears the flag,
     * then enables, focuses and prefills the field with obj's default max extent, blank when that
     * is 0, and selects the text.
     */
    private void selectedMaxExtentValueChkbox() {
        try {
            if (!obj.isMaxExtentUnlimited())
                return;
            obj.setMaxExtentUnlimited(false);
            maxExtentValueField.setEnabled(true);
            maxExtentValueField.requestFocus();
            if (obj.getDefaultMaxExtentValue() == 0) {
                maxExtentValueField.setText("");
            } else {
                maxExtentValueField.setText(String.valueOf(obj.getDefaultMaxExtentValue()));
            }
            maxExtentValueField.selectAll();
        } catch (VboInsufficientInitException iex) {
            VxxtTRACE.out("VtosStorageGenPage exception: " + iex.getMessage());
            iex.printStackTrace();
        }
        setModified(true, true);
    }

    /**
     * Enters unlimited mode, storing -1 as the max extent. It returns early when obj is already
     * unlimited. The field clearing and disabling sit after the try, so they still run if a setter
     * throws.
     */
    private void selectedMaxExtentUnlimitedChkbox() {
        try {
            if (obj.isMaxExtentUnlimited())
                return;
            obj.setMaxExtentUnlimited(true);
            obj.setMaxExtent(-1);
        } catch (VboInsufficientInitException iex) {
            VxxtTRACE.out("VtosStorageGenPage exception: " + iex.getMessage());
            iex.printStackTrace();
        }
        maxExtentValueField.setText("");
        maxExtentValueField.setEnabled(false);
        setModified(true, true);
    }

    /**
     * The selected item text is compared with the localized pool items added in onCreatePage.
     * Any other text is stored as KEEP.
     */
    private void selectedBufferPoolChoice() {
        try {
            String value = bufferPoolChoice.getSelectedItem();
            if (value.equals(m_msgBundle.getMessage("4147", false))) {
                obj.setBufferPool("DEFAULT");
            } else if (value.equals(m_msgBundle.getMessage("4148", false))) {
                obj.setBufferPool("RECYCLE");
            } else {
                obj.setBufferPool("KEEP");
            }
        } catch (VboInsufficientInitException iex) {
            VxxtTRACE.out("VtosStorageGenPage exception: " + iex.getMessage());
            iex.printStackTrace();
        }
        setModified(true, true);
    }

    /**
     * Static bounds that need no page instance. They feed both the validated field constructors in
     * onCreatePage and the load filters in initializePage, so changing one here changes both.
     */
    public static int getMinInitialExtent() {
        return 0;
    }

    public static int getMaxInitialExtent() {
        return Integer.MAX_VALUE;
    }

    public static int getMinNextExtent() {
        return 0;
    }

    public static int getMaxNextExtent() {
        return Integer.MAX_VALUE;
    }

    public static int getMinPctincrease() {
        return 0;
    }

    /**
     * forReal true gives the strict upper bound 100, and false gives Integer.MAX_VALUE as a wide
     * bound; this page only passes true.
     */
    public static int getMaxPctincrease(boolean forReal) {
        return forReal ? 100 : Integer.MAX_VALUE;
    }

    /**
     * forReal selects a lower bound of 1, and false selects 0. The getMin methods that take a
     * forReal flag all follow this pattern except the two index-like variants.
     */
    public static int getMinMinextents(boolean forReal) {
        return forReal ? 1 : 0;
    }

    public static int getMaxMinextents() {
        return Integer.MAX_VALUE;
    }

    public static int getMinMaxextents(boolean forReal) {
        return forReal ? 1 : 0;
    }

    public static int getMaxMaxextents() {
        return Integer.MAX_VALUE;
    }

    public static int getMinFreelists(boolean forReal) {
        return forReal ? 1 : 0;
    }

    public static int getMaxFreelists() {
        return Integer.MAX_VALUE;
    }

    public static int getMinFreelistGroups(boolean forReal) {
        return forReal ? 1 : 0;
    }

    public static int getMaxFreelistGroups() {
        return Integer.MAX_VALUE;
    }

    public static int getMinInitrans(boolean forReal) {
        return forReal ? 1 : 0;
    }

    /**
     * Lower bound for index-like objects: 2 when forReal, 0 otherwise. initializePage uses it in
     * place of getMinInitrans for clusters, indexes and index-like partitions.
     */
    public static int getMinClusterIndexInitrans(boolean forReal) {
        return forReal ? 2 : 0;
    }

    /**
     * Strict upper bound of 255 for initrans, shared in value with getMaxMaxtrans.
     */
    public static int getMaxInitrans(boolean forReal) {
        return forReal ? 255 : Integer.MAX_VALUE;
    }

    public static int getMinMaxtrans(boolean forReal) {
        return forReal ? 1 : 0;
    }

    /**
     * Maxtrans counterpart of getMinClusterIndexInitrans: 2 when forReal, chosen by the same
     * isForIndex test in initializePage.
     */
    public static int getMinClusterIndexMaxtrans(boolean forReal) {
        return forReal ? 2 : 0;
    }

    public static int getMaxMaxtrans(boolean forReal) {
        return forReal ? 255 : Integer.MAX_VALUE;
    }

    public static int getMinPctused(boolean forReal) {
        return forReal ? 1 : 0;
    }

    /**
     * Pct used tops out at 99 when forReal, the same strict bound as getMaxPctfree.
     */
    public static int getMaxPctused(boolean forReal) {
        return forReal ? 99: Integer.MAX_VALUE;
    }

    /**
     * Pct free has no forReal flag, and its lower bound is always 0, unlike pct used's 1.
     */
    public static int getMinPctfree() {
        return 0;
    }

    public static int getMaxPctfree(boolean forReal) {
        return forReal ? 99 : Integer.MAX_VALUE;
    }
}

/*
 * Builds and runs a property page that edits the index storage settings of a one-snapshot-item
 * business object held in obj. onCreatePage creates all widgets, and initializePage and every
 * listener use them, so onCreatePage must run first. initializePage copies each value from obj
 * into a widget, and blanks the widget when the value falls outside the range given by the static
 * min/max functions at the end of the class. The listener methods write edits back through obj
 * setters, with a blank number field stored as -1. Two checkbox pairs switch between using the MV
 * storage setting and explicit index settings, and between using an index and none; the settings
 * fields are enabled or disabled to match.
 */
package oracle.sysman.vto.vtol;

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
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One instance is registered as the item, text, focus and component listener of its own widgets.
 * Each callback tells the widgets apart by comparing the event source with the fields below, so
 * any new widget must be added to the matching dispatch chain.
 */
public class VtolOneSnapshotItemIndexStoragePage extends VtolRMPropertyPage
        implements ItemListener, TextListener, ComponentListener, FocusListener {
    /**
     * Shared by all instances. Texts are looked up by key while the page is built. The tablespace
     * placeholder text is built from key "9092" of this bundle in both loadTableSpaces and
     * setIndexTableSpace, and the two strings must match exactly.
     */
    protected static MessageBundle m_vtolMsgBundle = new MessageBundle ("Vtol");
    protected static MessageBundle m_vtosMsgBundle = new MessageBundle ("Vtos");

    /**
     * Belongs to the same checkbox group as useIndexChkbox. The pair is placed on the page only by
     * the branch of onCreatePage that tests isOracleVersion("8.2") and creating; otherwise it
     * exists but is never shown.
     */
    protected LWCheckbox noIndexChkbox;

    protected LWCheckbox useIndexChkbox;

    /**
     * Shares a second checkbox group with indexChkbox. Checked means the index takes the MV
     * storage setting and the explicit settings below are disabled.
     */
    protected LWCheckbox mvChkbox;

    /**
     * Acts as the title checkbox of the group box that holds every explicit storage setting. Its
     * state decides whether enableIndexStorageSettings turns those settings on.
     */
    protected LWCheckbox indexChkbox;

    protected LWChoice tablespaceChoice;

    /**
     * Kept as a field because later label and checkbox rows pass it to SharedGBL.addComponent as
     * their last argument. It also serves as the visible label of nextExtentField.
     */
    protected LWLabel iniExtentLabel;

    protected VtxValidatedNumberField iniExtentField;

    protected VtxValidatedNumberField nextExtentField;

    protected VtxValidatedNumberField pctIncreaseField;

    protected VtxValidatedNumberField minExtentField;

    protected VtxValidatedNumberField maxExtentValueField;

    /**
     * Both unit choices get the same three items in the same order at the end of onCreatePage.
     * Item index 0, 1 and other map to unit codes 1, 2 and 4 when written to obj. initializePage
     * maps codes 1, 2 and 4 back to the matching item text.
     */
    protected LWChoice iniExtentUnitChoice;

    protected LWChoice nextExtentUnitChoice;

    /**
     * Holds maxExtentUnlimitedChkbox and maxExtentValueChkbox. initializePage picks which one is
     * selected from obj.isIndexMaxExtentUnlimited().
     */
    protected LWCheckboxGroup maxExtentChkboxGrp;

    protected LWCheckbox maxExtentUnlimitedChkbox;

    protected LWCheckbox maxExtentValueChkbox;

    protected VtxValidatedNumberField pctFreeField;

    /**
     * Created and wired like the other number fields, but both it and its label are set invisible
     * in onCreatePage. initializePage never fills it.
     */
    protected VtxValidatedNumberField pctUsedField;

    protected VtxValidatedNumberField iniTransField;

    protected VtxValidatedNumberField maxTransField;

    protected LWLabel freeListsLabel;

    protected LWLabel freeListGroupsLabel;

    /**
     * The free list widgets are always created, but their group box is added to the page only when
     * m_isOracle816 is true. Every read or enable of these two fields is guarded by the same flag.
     */
    protected VtxValidatedNumberField freeListsField;

    protected VtxValidatedNumberField freeListGroupsField;

    /**
     * The business object this page reads from and writes to. setObject replaces it, so listeners
     * always act on the current object.
     */
    protected VbolOneSnapshotItem obj;
    /**
     * May be null; getVtoObject then falls back to the superclass object, and the page reads the
     * creating state through getVtoObject.
     */
    protected VtolOneSnapshotItem vtoobj;
    /**
     * Supplies the "Tablespaces" query that loadTableSpaces runs when the page is in creating or
     * ASM mode.
     */
    protected VtolOneSnapShotItemSQLList sqlList;
    /**
     * When true, the MV checkbox starts unchecked even while creating, so the explicit index
     * settings start enabled.
     */
    protected boolean m_bCreateLike = false;

    /**
     * Computed once in the constructor. Layout, loading and enabling all test this same flag, so
     * the free list group is either fully present or fully absent for the life of the page.
     */
    protected boolean m_isOracle816 = true;

    /**
     * Stores both objects and the create-like flag, and builds the SQL list. It also fixes the
     * version flag before any page building, because onCreatePage and initializePage both read it.
     */
    public VtolOneSnapshotItemIndexStoragePage(VbolOneSnapshotItem o,
            VtolOneSnapshotItem vtoo, boolean createLike) {
        super(m_vtolMsgBundle.getMessage("8000", false), o);
        obj = o;
        vtoobj = vtoo;
        sqlList = new VtolOneSnapShotItemSQLList();
        m_bCreateLike = createLike;
        m_isOracle816 = isOracleVersion("8.1.6");
        // Asks the superclass to re-initialize the page after apply, so values shown come back
        // from obj rather than staying as typed.
        setReinitOnApply(true);
    }

    public void setObject(VboObject vbo) {
        super.setObject(vbo);
        // Narrows to the snapshot item type so obj stays usable through the specific getters and
        // setters. The superclass keeps the general reference.
        obj = VbolOneSnapshotItemHelper.narrow(vbo);
    }

    protected VtoObject getVtoObject() {
        if (vtoobj == null) {
            return super.getVtoObject();
        } else {
            return vtoobj;
        }
    }

    protected void onCreatePage() {
        // Read once here. Many widgets use it to decide, at build time, whether they may be edited
        // at all.
        boolean creating = getVtoObject().isCreating();
        int containerAnchor = GridBagConstraints.WEST;
        obj.availStorageParams();
        // Lets componentShown call setInitialFocus each time the page is shown.
        addComponentListener(this);
        setLayout(new GridBagLayout());

        // for the index storage settings container
        GridBagLayout indexGbl = new GridBagLayout();
        // One constraints object is reused for every group box added to indexContainer.
        // GridBagLayout.setConstraints stores a copy, so changing the fields afterwards does not
        // affect boxes already set.
        GridBagConstraints indexGbc = new GridBagConstraints();
        indexGbc.insets = new Insets(1, 1, 1, 1);
        indexGbc.anchor = GridBagConstraints.WEST;

        SharedGBL gbl;
        EwtContainer c;
        GroupBoxContainer gbc;

        // The first group ties noIndexChkbox and useIndexChkbox together. The variable is later
        // pointed at a new group, but the two checkboxes keep their reference to this one.
        LWCheckboxGroup checkboxGrp = new LWCheckboxGroup();

        noIndexChkbox = new LWCheckbox(
                m_vtolMsgBundle.getMessage("3996", false),
                checkboxGrp, false);
        noIndexChkbox.addItemListener(this);

        useIndexChkbox = new LWCheckbox(
                m_vtolMsgBundle.getMessage("3997", false),
                checkboxGrp, true);
        useIndexChkbox.addItemListener(this);

        EwtContainer indexStorageContainer = new EwtContainer(
                new GridBagLayout());

        EwtContainer indexContainer = new EwtContainer(indexGbl);

        // gbc here is a GroupBoxContainer, assigned further down. It is not the GridBagConstraints
        // held in indexGbc.
        gbc = null;

        // choice between mv and index storage settings, at top
        checkboxGrp = new LWCheckboxGroup();

        // The MV setting is the default only for a fresh create. Editing an existing item or
        // create-like starts with explicit index settings checked instead.
        boolean isMV = (creating && !m_bCreateLike);

        mvChkbox = new LWCheckbox(
                m_vtolMsgBundle.getMessage("4013", false),
                checkboxGrp, isMV);
        mvChkbox.addItemListener(this);

        // Puts the MV checkbox in the first row of indexStorageContainer. The index group box goes
        // in the row below it near the end of this method.
        _addComponent(indexStorageContainer, mvChkbox,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1,
                0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.00);

        indexChkbox = new LWCheckbox(
                m_vtolMsgBundle.getMessage("4014", false),
                checkboxGrp, !isMV);
        indexChkbox.addItemListener(this);

        c = indexContainer;
        // The group box uses indexChkbox as its title, with indexContainer as its body. Each
        // sub-container added to indexContainer below therefore sits inside this box.
        gbc = new GroupBoxContainer(indexChkbox, c);

        // One SharedGBL instance is set as the layout of every sub-container built below
        // (tablespace row, extents, space, transactions, free lists).
        gbl = new SharedGBL();

        c = new EwtContainer();
        c.setLayout(gbl);

        LWLabel tablespaceL;

        tablespaceL = new LWLabel(
                m_vtolMsgBundle.getMessage("9024", false),
                1);
        SharedGBL.addComponent(c, tablespaceL, GridBagConstraints.WEST, 0, 1, 1,
                -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0, null);

        tablespaceChoice = new LWChoice();
        tablespaceL.setLabelFor(tablespaceChoice);
        tablespaceChoice.addItemListener(this);
        // This condition also appears as isCanEnable in enableIndexStorageSettings. Fields built
        // with it can only be edited when creating, in ASM mode or in reorg wizard mode.
        tablespaceChoice.setEnabled(creating || isASMMode() || isReorgWizMode());
        SharedGBL.addComponent(c, tablespaceChoice, GridBagConstraints.WEST, 0,
                1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0, null);
        // Before each sub-container is registered, the constraints are set to end the row and
        // stretch horizontally, so the boxes stack one per row. They are reset right after so
        // nothing else inherits these values.
        indexGbc.gridwidth = GridBagConstraints.REMAINDER;
        indexGbc.fill = GridBagConstraints.HORIZONTAL;
        indexGbc.weightx = 1;
        indexGbl.setConstraints(c, indexGbc);

        indexGbc.gridwidth = 1;
        indexGbc.fill = GridBagConstraints.NONE;
        indexGbc.weightx = 0;
        indexContainer.add(c);

        c = new EwtContainer();
        // Each storage group becomes its own titled box, drawn by a group box painter, inside the
        // index group box.
        c.setBorderPainter(UIManager
                .createGroupBoxPainter(m_vtosMsgBundle.getMessage("4103",
                        false)));
        c.setLayout(gbl);

        LWLabel iniExtentL;

        iniExtentL = new LWLabel(
                m_vtosMsgBundle.getMessage("4104", false), 1);
        SharedGBL.addComponent(c, iniExtentL, GridBagConstraints.WEST, 0, 1, 1,
                -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, null);

        // The validator bounds come from the same static getters that initializePage uses to
        // decide whether a stored value is shown. Changing a getter changes both checks at once.
        iniExtentField = new VtxValidatedNumberField(10, getMinInitialExtent(),
                getMaxInitialExtent());
        iniExtentL.setLabelFor(iniExtentField);
        iniExtentField.addTextListener(this);
        iniExtentField.addFocusListener(this);
        iniExtentField.setEditable(creating || isASMMode() || isReorgWizMode());
        // Unsigned entry, matching the non-negative lower bounds used for every field on this
        // page.
        iniExtentField.setSigned(false);
        SharedGBL.addComponent(c, iniExtentField, GridBagConstraints.WEST, 0, 1,
                1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, null);

        // items of iniExtentUnitChoice are added at end of method
        iniExtentUnitChoice = new LWChoice();
        iniExtentUnitChoice.addItemListener(this);
        iniExtentUnitChoice.setEnabled(creating || isASMMode() || isReorgWizMode());
        SharedGBL.addComponent(c, iniExtentUnitChoice, GridBagConstraints.WEST,
                0, 1, 0, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0, null);

        iniExtentLabel = new LWLabel(
                m_vtosMsgBundle.getMessage("4105", false), 1);
        SharedGBL.addComponent(c, iniExtentLabel, GridBagConstraints.WEST, 0, 1,
                1, -1, -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0,
                iniExtentLabel);

        // Unlike the initial extent, this field is never made read-only here, so the next extent
        // stays editable when editing an existing item.
        nextExtentField = new VtxValidatedNumberField(10, getMinNextExtent(),
                getMaxNextExtent());
        iniExtentLabel.setLabelFor(nextExtentField);
        nextExtentField.addTextListener(this);
        nextExtentField.addFocusListener(this);
        nextExtentField.setSigned(false);
        SharedGBL.addComponent(c, nextExtentField, GridBagConstraints.WEST, 0,
                1, 1, -1, -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, null);

        // items of nextExtentUnitChoice are added at end of method
        nextExtentUnitChoice = new LWChoice();
        nextExtentUnitChoice.addItemListener(this);
        SharedGBL.addComponent(c, nextExtentUnitChoice, GridBagConstraints.WEST,
                0, 1, 0, -1, -1, new Insets(0, 5, 2, 5), 0, 0, 1.0, 0.0, null);

        LWLabel pctIncreaseL = new LWLabel(
                m_vtosMsgBundle.getMessage("4106", false),
                1);
        SharedGBL.addComponent(c, pctIncreaseL, GridBagConstraints.WEST, 0, 1,
                1, -1, -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, iniExtentLabel);

        // The upper bound depends on mode. For example, in reorg or ASM mode
        // getMaxPctincrease(true) gives 100, so 150 is out of range; otherwise the limit is
        // Integer.MAX_VALUE.
        pctIncreaseField = new VtxValidatedNumberField(10, getMinPctincrease(),
                getMaxPctincrease(isReorgWizMode() || isASMMode()));
        pctIncreaseL.setLabelFor(pctIncreaseField);
        pctIncreaseField.addTextListener(this);
        pctIncreaseField.addFocusListener(this);
        pctIncreaseField.setSigned(false);
        SharedGBL.addComponent(c, pctIncreaseField, GridBagConstraints.WEST, 0,
                1, 1, -1, -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, null);

        // percent label - not localized, standard representation
        LWLabel pctLabel = new LWLabel("%", 1);
        pctLabel.setLabelFor(pctIncreaseField);
        SharedGBL.addComponent(c, pctLabel, GridBagConstraints.WEST, 0, 1, 0, -1, -1,
                new Insets(0, 5, 2, 5), 0, 0, 1.0, 0.0, null);

        LWLabel minExtentL = new LWLabel(
                m_vtosMsgBundle.getMessage("4107", false), 1);
        SharedGBL.addComponent(c, minExtentL, GridBagConstraints.WEST, 0, 1, 1,
                -1, -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, iniExtentLabel);

        // The lower bound is 1 in reorg or ASM mode and 0 otherwise, so a stored 0 is shown only
        // outside those modes.
        minExtentField = new VtxValidatedNumberField(10,
                getMinMinextents(isReorgWizMode() || isASMMode()), getMaxMinextents());
        minExtentL.setLabelFor(minExtentField);
        minExtentField.addTextListener(this);
        minExtentField.addFocusListener(this);
        minExtentField.setEditable(creating || isASMMode() || isReorgWizMode());
        minExtentField.setSigned(false);
        SharedGBL.addComponent(c, minExtentField, GridBagConstraints.WEST, 0, 1,
                0, -1, -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, null);

        LWLabel maxExtentL = new LWLabel(
                m_vtosMsgBundle.getMessage("4108", false), 1);
        SharedGBL.addComponent(c, maxExtentL, GridBagConstraints.WEST, 0, 1, 1,
                -1, -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, iniExtentLabel);

        maxExtentChkboxGrp = new LWCheckboxGroup();

        // The final selection of this pair is set from obj in initializePage. Its listener then
        // keeps obj and the value field in step.
        maxExtentUnlimitedChkbox = new LWCheckbox(
                m_vtosMsgBundle.getMessage("4110", false),
                maxExtentChkboxGrp, true);
        maxExtentL.setLabelFor(maxExtentUnlimitedChkbox);
        maxExtentUnlimitedChkbox.addItemListener(this);
        SharedGBL.addComponent(c, maxExtentUnlimitedChkbox,
                GridBagConstraints.WEST, 0, 1, 1, -1, -1,
                new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, minExtentField);

        maxExtentValueChkbox = new LWCheckbox(
                m_vtosMsgBundle.getMessage("4109", false),
                maxExtentChkboxGrp, true);
        maxExtentValueChkbox.addItemListener(this);
        SharedGBL.addComponent(c, maxExtentValueChkbox, GridBagConstraints.WEST,
                0, 1, 1, -1, -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, null);

        // Holds the numeric maximum. It is only meaningful while maxExtentValueChkbox is selected;
        // the unlimited handler clears it and stores -1 in obj.
        maxExtentValueField = new VtxValidatedNumberField(10,
                getMinMaxextents(isReorgWizMode() || isASMMode()), getMaxMaxextents());
        maxExtentValueField.addTextListener(this);
        maxExtentValueField.addFocusListener(this);

        // Only a starting state. initializePage sets editability again in both branches of its
        // unlimited test.
        maxExtentValueField.setEditable(!creating);
        maxExtentValueField.setSigned(false);
        SharedGBL.addComponent(c, maxExtentValueField, GridBagConstraints.WEST,
                0, 1, 0, -1, -1, new Insets(0, 5, 2, 5), 0, 0, 1.0, 0.0, null);

        indexGbc.gridwidth = GridBagConstraints.REMAINDER;
        indexGbc.fill = GridBagConstraints.HORIZONTAL;
        indexGbc.weightx = 1;
        indexGbl.setConstraints(c, indexGbc);

        indexGbc.gridwidth = 1;
        indexGbc.fill = GridBagConstraints.NONE;
        indexGbc.weightx = 0;
        indexContainer.add(c);

        c = new EwtContainer();
        c.setBorderPainter(UIManager
                .createGroupBoxPainter(m_vtosMsgBundle.getMessage("4111",
                        false)));
        c.setLayout(gbl);

        LWLabel pctFreeL;

        pctFreeL = new LWLabel(
                m_vtosMsgBundle.getMessage("4112", false), 1);
        SharedGBL.addComponent(c, pctFreeL, GridBagConstraints.WEST, 0, 1, 3,
                -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, null);

        // Only editable when creating, in ASM mode or in reorg wizard mode. Its upper bound is 99
        // in reorg or ASM mode.
        pctFreeField = new VtxValidatedNumberField(10, getMinPctfree(),
                getMaxPctfree(isReorgWizMode() || isASMMode()));
        pctFreeL.setLabelFor(pctFreeField);
        pctFreeField.addTextListener(this);
        pctFreeField.addFocusListener(this);
        pctFreeField.setSigned(false);
        pctFreeField.setEditable(creating || isASMMode() || isReorgWizMode());
        SharedGBL.addComponent(c, pctFreeField, GridBagConstraints.WEST, 0, 1,
                0, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.10, 0.0, null);

        // The label and field are hidden here but still built and wired, so focus and text
        // dispatch can still reach lostFocusPctUsedField.
        LWLabel pctUsedL = new LWLabel(
                m_vtosMsgBundle.getMessage("4113", false), 1);
        pctUsedL.setVisible(false);
        SharedGBL.addComponent(c, pctUsedL, GridBagConstraints.WEST, 0, 1, 3,
                -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, null);

        pctUsedField = new VtxValidatedNumberField(10,
                getMinPctused(isReorgWizMode() || isASMMode()),
                getMaxPctused(isReorgWizMode() || isASMMode()));
        pctUsedL.setLabelFor(pctUsedField);
        pctUsedField.addTextListener(this);
        pctUsedField.addFocusListener(this);
        pctUsedField.setSigned(false);
        pctUsedField.setVisible(false);
        SharedGBL.addComponent(c, pctUsedField, GridBagConstraints.WEST, 0, 1, 0,
                -1, -1, new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0, null);

        indexGbc.gridwidth = GridBagConstraints.REMAINDER;
        indexGbc.fill = GridBagConstraints.HORIZONTAL;
        indexGbl.setConstraints(c, indexGbc);

        indexGbc.gridwidth = 1;
        indexGbc.fill = GridBagConstraints.NONE;
        indexContainer.add(c);

        c = new EwtContainer();
        c.setBorderPainter(UIManager
                .createGroupBoxPainter(m_vtosMsgBundle.getMessage("4114",
                        false)));
        c.setLayout(gbl);

        LWLabel iniTransL;

        iniTransL = new LWLabel(
                m_vtosMsgBundle.getMessage("4115", false), 1);
        SharedGBL.addComponent(c, iniTransL, GridBagConstraints.WEST, 0, 1, 1,
                -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, iniExtentLabel);

        // The lower bound is the cluster-index minimum: 2 in reorg or ASM mode, 0 otherwise. A
        // stored initial transaction count of 1 is therefore shown blank in those modes.
        iniTransField = new VtxValidatedNumberField(10,
                getMinClusterIndexInitrans(isReorgWizMode() || isASMMode()),
                getMaxInitrans(isReorgWizMode() || isASMMode()));
        iniTransL.setLabelFor(iniTransField);
        iniTransField.addTextListener(this);
        iniTransField.addFocusListener(this);
        iniTransField.setEditable(creating || isASMMode() || isReorgWizMode());
        iniTransField.setSigned(false);
        SharedGBL.addComponent(c, iniTransField, GridBagConstraints.WEST, 0, 1,
                1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.10, 0.0, null);

        LWLabel maxTransL = new LWLabel(
                m_vtosMsgBundle.getMessage("4116", false), 1);
        SharedGBL.addComponent(c, maxTransL, GridBagConstraints.WEST, 0, 1, 1,
                -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0,
                maxExtentValueChkbox);

        // It also uses the cluster-index minimum of 2 in reorg or ASM mode. Unlike the initial
        // transactions field, it is not made read-only at build time.
        maxTransField = new VtxValidatedNumberField(10,
                getMinClusterIndexMaxtrans(isReorgWizMode() || isASMMode()),
                getMaxMaxtrans(isReorgWizMode() || isASMMode()));
        maxTransL.setLabelFor(maxTransField);
        maxTransField.addTextListener(this);
        maxTransField.addFocusListener(this);
        maxTransField.setSigned(false);
        SharedGBL.addComponent(c, maxTransField, GridBagConstraints.WEST, 0, 1,
                0, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0, null);

        indexGbc.gridwidth = GridBagConstraints.REMAINDER;
        indexGbc.fill = GridBagConstraints.HORIZONTAL;
        indexGbl.setConstraints(c, indexGbc);

        indexGbc.gridwidth = 1;
        indexGbc.fill = GridBagConstraints.NONE;
        indexContainer.add(c);

        c = new EwtContainer();
        c.setBorderPainter(UIManager
                .createGroupBoxPainter(m_vtosMsgBundle.getMessage("4145",
                        false)));
        c.setLayout(gbl);

        freeListsLabel = new LWLabel(
                m_vtosMsgBundle.getMessage("4117", false), 1);
        SharedGBL.addComponent(c, freeListsLabel, GridBagConstraints.WEST, 0, 1,
                1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, iniExtentLabel);

        freeListsField = new VtxValidatedNumberField(10,
                getMinFreelists(isReorgWizMode() || isASMMode()), getMaxFreelists());
        freeListsLabel.setLabelFor(freeListsField);
        freeListsField.addTextListener(this);
        freeListsField.addFocusListener(this);
        freeListsField.setEditable(creating || isASMMode() || isReorgWizMode());
        freeListsField.setSigned(false);
        SharedGBL.addComponent(c, freeListsField, GridBagConstraints.WEST, 0, 1,
                1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.10, 0.0, null);

        freeListGroupsLabel = new LWLabel(
                m_vtosMsgBundle.getMessage("4118", false), 1);
        SharedGBL.addComponent(c, freeListGroupsLabel, GridBagConstraints.WEST, 0, 1,
                1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0,
                maxExtentValueChkbox);

        freeListGroupsField = new VtxValidatedNumberField(10,
                getMinFreelistGroups(isReorgWizMode() || isASMMode()), getMaxFreelistGroups());
        freeListGroupsLabel.setLabelFor(freeListGroupsField);
        freeListGroupsField.addTextListener(this);
        freeListGroupsField.addFocusListener(this);
        freeListGroupsField.setEditable(creating || isASMMode() || isReorgWizMode());
        freeListGroupsField.setSigned(false);
        SharedGBL.addComponent(c, freeListGroupsField, GridBagConstraints.WEST, 0, 1,
                0, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0, null);

        indexGbc.gridwidth = GridBagConstraints.REMAINDER;
        indexGbc.fill = GridBagConstraints.HORIZONTAL;
        indexGbl.setConstraints(c, indexGbc);

        indexGbc.gridwidth = 1;
        indexGbc.fill = GridBagConstraints.NONE;

        // The last group box is attached only for the 8.1.6 flag. Its constraints are still set so
        // that adding it later would need no other change.
        if (m_isOracle816)
            indexContainer.add(c);

        // Items are appended only after all groups are built. The order here fixes the
        // index-to-code mapping used in selectedIniExtentUnitChoice and
        // selectedNextExtentUnitChoice.
        iniExtentUnitChoice.addItem(m_vtosMsgBundle.getMessage("4119", false));
        iniExtentUnitChoice.addItem(m_vtosMsgBundle.getMessage("4120", false));
        iniExtentUnitChoice.addItem(m_vtosMsgBundle.getMessage("4121", false));

        nextExtentUnitChoice.addItem(m_vtosMsgBundle.getMessage("4119", false));
        nextExtentUnitChoice.addItem(m_vtosMsgBundle.getMessage("4120", false));
        nextExtentUnitChoice.addItem(m_vtosMsgBundle.getMessage("4121", false));

        // add index storage group box below the mv checkbox
        _addComponent(indexStorageContainer, gbc,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, -1, 1,
                0, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.00);

        // When creating on a version accepted by isOracleVersion("8.2"), the index section is
        // wrapped in a group box titled by useIndexChkbox, with noIndexChkbox above it. Otherwise
        // the section sits directly in the first row and the no-index choice is never offered.
        if (isOracleVersion("8.2") && creating) {
            _addComponent(this, noIndexChkbox, containerAnchor,
                    GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, new Insets(5, 5,
                            5, 5), 0, 0, 1.0, 0.00);

            _addComponent(this, new GroupBoxContainer(useIndexChkbox,
                    indexStorageContainer), containerAnchor,
                    GridBagConstraints.HORIZONTAL, 1, 1, 0, 1, new Insets(5, 5,
                            5, 5), 0, 0, 1.0, 0.00);

            // An empty label filling both directions with weights of 1.0 takes the leftover space
            // in the last row, so the real content stays packed at the top.
            _addComponent(this, new LWLabel(""), GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, 0, 2, 0, 2, new Insets(0, 0, 0, 0),
                    0, 0, 1.0, 1.0);
        } else {
            _addComponent(this, indexStorageContainer, containerAnchor,
                    GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, new Insets(5, 5,
                            5, 5), 0, 0, 1.0, 0.00);

            _addComponent(this, new LWLabel(""), GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, 0, 1, 0, 1, new Insets(0, 0, 0, 0),
                    0, 0, 1.0, 1.0);
        }

        // mvChkbox was created already checked, and its handler only runs from itemStateChanged.
        // The starting state is therefore applied here directly: settings disabled and obj told to
        // use the MV storage setting.
        if (mvChkbox.getState() == true) {
            enableIndexStorageSettings(false);
            this.obj.setUseMVStorageSettingForIndex(true);
        }
    }

    /**
     * Fills every widget from obj. A value outside its range from the static getters is shown as
     * blank, so a stored -1 (the value written for a blank field) comes back as blank.
     */
    protected void initializePage() {
        try {
            // If initialization or any getter throws, the remaining widgets are not filled. Both
            // catch blocks only trace the message, and the help topic is still set afterwards.
            obj.init(65);
            // Runs before the numeric fields, and may already write the selected tablespace back
            // to obj through selectedTablespaceChoice.
            loadTableSpaces();

            int int_temp;

            int_temp = obj.getIndexIniExtent();

            // For example, -1 fails the lower bound of 0 and the field is set to "", while 64 is
            // shown as "64".
            if (int_temp >= getMinInitialExtent()
                    && int_temp <= getMaxInitialExtent()) {
                iniExtentField.setText(Integer.toString(int_temp));
            } else {
                iniExtentField.setText("");
            }

            int_temp = obj.getIndexIniExtentUnit();

            // Codes 2, 4 and 1 select the item with the matching text. Any other code leaves the
            // choice on whatever item it already shows.
            if (int_temp == 2)
                iniExtentUnitChoice.select(m_vtosMsgBundle.getMessage("4120",
                        false));
            else if (int_temp == 4)
                iniExtentUnitChoice.select(m_vtosMsgBundle.getMessage("4121",
                        false));
            else if (int_temp == 1)
                iniExtentUnitChoice.select(m_vtosMsgBundle.getMessage("4119",
                        false));

            int_temp = obj.getIndexNextExtent();

            if (int_temp >= getMinNextExtent()
                    && int_temp <= getMaxNextExtent()) {
                nextExtentField.setText(Integer.toString(int_temp));
            } else
                nextExtentField.setText("");

            int_temp = obj.getIndexNextExtentUnit();

            if (int_temp == 2)
                nextExtentUnitChoice.select(m_vtosMsgBundle.getMessage("4120",
                        false));
            else if (int_temp == 4)
                nextExtentUnitChoice.select(m_vtosMsgBundle.getMessage("4121",
                        false));
            else if (int_temp == 1)
                nextExtentUnitChoice.select(m_vtosMsgBundle.getMessage("4119",
                        false));

            int_temp = obj.getIndexPctIncrease();

            if (int_temp >= getMinPctincrease()
                    && int_temp <= getMaxPctincrease(isReorgWizMode() || isASMMode())) {
                pctIncreaseField.setText(Integer.toString(int_temp));
            } else
                pctIncreaseField.setText("");

            int_temp = obj.getIndexMinExtent();

            // The upper bound here comes from getMaxMaxextents, which returns the same
            // Integer.MAX_VALUE as getMaxMinextents.
            if (int_temp >= getMinMinextents(isReorgWizMode() || isASMMode())
                    && int_temp <= getMaxMaxextents()) {
                minExtentField.setText(Integer.toString(int_temp));
            } else
                minExtentField.setText("");

            // The selection must be set before the value field is loaded. The value field is
            // editable only when a numeric maximum is chosen and the explicit index settings are
            // active.
            if (obj.isIndexMaxExtentUnlimited()) {
                maxExtentChkboxGrp.setSelectedCheckbox(maxExtentUnlimitedChkbox);
                maxExtentValueField.setEditable(false);
            } else {
                maxExtentChkboxGrp.setSelectedCheckbox(maxExtentValueChkbox);
                maxExtentValueField.setEditable(indexChkbox.getState());
            }

            int_temp = obj.getIndexMaxExtent();

            if (int_temp >= getMinMaxextents(isReorgWizMode() || isASMMode())
                    && int_temp <= getMaxMaxextents()) {
                maxExtentValueField.setText(Integer.toString(int_temp));
            } else
                maxExtentValueField.setText("");

            int_temp = obj.getIndexPctFree();

            if (int_temp >= getMinPctfree()
                    && int_temp <= getMaxPctfree(isReorgWizMode() || isASMMode())) {
                pctFreeField.setText(Integer.toString(int_temp));
            } else
                pctFreeField.setText("");

            int_temp = obj.getIndexIniTrans();

            if (int_temp >= getMinClusterIndexInitrans(isReorgWizMode() || isASMMode())
                    && int_temp <= getMaxInitrans(isReorgWizMode() || isASMMode())) {
                iniTransField.setText(Integer.toString(int_temp));
            } else
                iniTransField.setText("");

            int_temp = obj.getIndexMaxTrans();

            if (int_temp >= getMinClusterIndexMaxtrans(isReorgWizMode() || isASMMode())
                    && int_temp <= getMaxMaxtrans(isReorgWizMode() || isASMMode())) {
                maxTransField.setText(Integer.toString(int_temp));
            } else
                maxTransField.setText("");

            // Skipped when the free list box is absent, so its hidden fields stay empty.
            if (m_isOracle816) {
                int_temp = obj.getIndexFreeLists();

                if (int_temp >= getMinFreelists(isReorgWizMode() || isASMMode())
                        && int_temp <= getMaxFreelists()) {
                    freeListsField.setText(Integer.toString(int_temp));
                } else
                    freeListsField.setText("");
            }

            if (m_isOracle816) {
                int_temp = obj.getIndexFreeListGroups();

                if (int_temp >= getMinFreelistGroups(isReorgWizMode() || isASMMode())
                        && int_temp <= getMaxFreelistGroups()) {
                    freeListGroupsField.setText(Integer.toString(int_temp));
                } else
                    freeListGroupsField.setText("");
            }
        } catch (VboInitFailureException e) {
            VxxtTRACE
                    .out("Exception: VtolOneSnapshotItemIndexStoragePage.initializePage: "
                            + e.getMessage());
        } catch (VboInsufficientInitException e) {
            VxxtTRACE
                    .out("Exception: VtolOneSnapshotItemIndexStoragePage.initializePage: "
                            + e.getMessage());
        }

        // Both branches use the same help book and differ only in topic, picked by ASM mode.
        if (isASMMode()) {
            setHelpBook("master");
            setHelpTopic("vtzmaterialized_view_property_sheet_index_storage_page");
        } else {
            setHelpBook("master");
            setHelpTopic("VtolOneSnapshotIndexStorage");
        }
        // Also called from componentShown. Here it has an empty body.
        setInitialFocus();
    }

    /**
     * Turns all explicit index settings on or off together. Fields that are creation-only
     * (tablespace, initial extent and unit, min extents, percent free, initial transactions, free
     * lists) also need isCanEnable. The others follow e alone.
     */
    private void enableIndexStorageSettings(boolean e) {
        // Recomputed on every call from the current object rather than from the build-time
        // creating value, so it follows getVtoObject at the moment of the toggle.
        boolean isCanEnable = (getVtoObject().isCreating() || isASMMode() || isReorgWizMode());
        tablespaceChoice.setEnabled(e && isCanEnable);
        iniExtentField.setEditable(e && isCanEnable);
        iniExtentUnitChoice.setEnabled(e && isCanEnable);
        // Next extent, percent increase, max extent choice and max transactions follow e alone.
        // They stay editable on an existing item.
        nextExtentField.setEditable(e);
        nextExtentUnitChoice.setEnabled(e);
        pctIncreaseField.setEditable(e);
        minExtentField.setEditable(e && isCanEnable);
        maxExtentUnlimitedChkbox.setEnabled(e);
        maxExtentValueChkbox.setEnabled(e);
        // The value field also needs the numeric checkbox selected. For example, e = true with
        // unlimited selected leaves it read-only.
        maxExtentValueField.setEditable(e && maxExtentValueChkbox.getState());
        pctFreeField.setEditable(e && isCanEnable);
        iniTransField.setEditable(e && isCanEnable);
        maxTransField.setEditable(e);
        // Guarded by the same flag as the free list box, so hidden fields are never toggled.
        if (m_isOracle816) {
            freeListsField.setEditable(e && isCanEnable);
            freeListGroupsField.setEditable(e && isCanEnable);
        }
    }

    /**
     * Public entry for other pages. Disabling forces explicit index settings on and calls
     * selectedIndexChkbox directly, rather than waiting for an event, to update obj and the
     * fields. Enabling only re-enables the checkbox and keeps the current selection.
     */
    public void enableUseMV(boolean isEnable) {
        mvChkbox.setEnabled(isEnable);
        if (isEnable == false) {
            this.indexChkbox.setState(true);
            selectedIndexChkbox();
        }
    }

    /**
     * Refills the tablespace choice. In read-only mode, or when no list is queried, the only item
     * is the name stored in obj. When creating or in ASM mode, the list comes from the database
     * and the stored name is selected if present.
     */
    protected void loadTableSpaces() {
        try {
            // Read before removeAll, so the stored name survives the clearing of the list.
            String indexTableSpace = obj.getIndexTableSpace();
            tablespaceChoice.removeAll();

            // can not get table space list in read-only mode
            if (!getPS().getObject().isReadOnlyMode()) {
                // The list is only queried when creating or in ASM mode. Editing an existing item
                // outside ASM falls through to the single-item branch below.
                if (getVtoObject().isCreating() || isASMMode()) {
                    VdbStringResultSet rs = doSQLQuery(sqlList
                            .getSQLItem("Tablespaces"));
                    int n = rs.getNumRows();
                    // Outside ASM mode a placeholder item goes first. setIndexTableSpace maps it
                    // back to an empty name.
                    if (!isASMMode()) {
                        tablespaceChoice.addItem("< " + 
                            m_vtolMsgBundle.getMessage("9092", false)
                            + " >");
                    }
                    // With no rows the stored tablespace is cleared. For example, a non-ASM create
                    // with zero rows leaves only the placeholder, which is selected at index 0 and
                    // written to obj as "".
                    if (n <= 0) {
                        obj.clearIndexTableSpace();
                    }
                    for (int i = 0; i < n; i++) {
                        tablespaceChoice.addItem(rs.getItem(i, 0));
                    }
                }

                // The item count is above zero only if the query branch ran and added items.
                if (tablespaceChoice.getItemCount() > 0) {
                    if (indexTableSpace != null && !indexTableSpace.equals("")) {
                        try {
                            // A name missing from the list makes select throw
                            // IllegalArgumentException, and the catch falls back to the first
                            // item.
                            tablespaceChoice.select(indexTableSpace);
                        } catch (IllegalArgumentException e) {
                            tablespaceChoice.select(0);
                        }
                    } else
                        tablespaceChoice.select(0);

                    // Writes the chosen item back to obj and marks the page modified. This branch
                    // does it even with no user action.
                    selectedTablespaceChoice();
                } else {
                    // Reached when not creating and not in ASM mode: the stored name is shown as
                    // the only item and is not written back.
                    tablespaceChoice.addItem(indexTableSpace);
                }
            } else {
                tablespaceChoice.addItem(indexTableSpace);
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE
                    .out("Exception: VtolOneSnapshotItemIndexStoragePage.loadTableSpaces: "
                            + e.getMessage());
        } catch (VdbLostConnectionException e) {
            // Connection and SQL failures only print a stack trace. The choice keeps whatever
            // items were added before the failure.
            e.printStackTrace();
        } catch (VdbSQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the placeholder text back into an empty name. The string must be built exactly as in
     * loadTableSpaces, or the placeholder would be stored as a real name.
     */
    private void setIndexTableSpace(String value)
            throws VboInsufficientInitException {
        if (value
                .equals("< " + m_vtolMsgBundle.getMessage(
                        "9092", false)
                        + " >")) {
            obj.setIndexTableSpace("");
        } else {
            obj.setIndexTableSpace(value);
        }
    }

    // FocusListener Interfaces

    public void focusGained(FocusEvent e) {
    }

    /**
     * Commits a number field to obj when it loses focus. This is the normal write path for every
     * number field, picked by identity of the event component.
     */
    public void focusLost(FocusEvent evt) {
        if (evt.getComponent() == iniExtentField) {
            lostFocusIniExtentField();
        } else if (evt.getComponent() == nextExtentField) {
            lostFocusNextExtentField();
        } else if (evt.getComponent() == pctIncreaseField) {
            lostFocusPctIncreaseField();
        } else if (evt.getComponent() == minExtentField) {
            lostFocusMinExtentField();
        } else if (evt.getComponent() == maxExtentValueField) {
            lostFocusMaxExtentValueField();
        } else if (evt.getComponent() == pctFreeField) {
            lostFocusPctFreeField();
        } else if (evt.getComponent() == pctUsedField) {
            lostFocusPctUsedField();
        } else if (evt.getComponent() == iniTransField) {
            lostFocusIniTransField();
        } else if (evt.getComponent() == maxTransField) {
            lostFocusMaxTransField();
        } else if (evt.getComponent() == freeListsField) {
            lostFocusFreeListsField();
        } else if (evt.getComponent() == freeListGroupsField) {
            lostFocusFreeListGroupsField();
        }
    }

    // TextListener Interfaces

    public void textValueChanged(TextEvent evt) {
        // In show-SQL mode each keystroke is committed at once through the matching focus-loss
        // handler. Otherwise text changes only mark the page modified and wait for focus loss.
        if (evt.getSource() == iniExtentField) {
            if (getIsShowSQLMode()) {
                lostFocusIniExtentField();
            }
        } else if (evt.getSource() == nextExtentField) {
            if (getIsShowSQLMode()) {
                lostFocusNextExtentField();
            }
        } else if (evt.getSource() == pctIncreaseField) {
            if (getIsShowSQLMode()) {
                lostFocusPctIncreaseField();
            }
        } else if (evt.getSource() == minExtentField) {
            if (getIsShowSQLMode()) {
                lostFocusMinExtentField();
            }
        } else if (evt.getSource() == maxExtentValueField) {
            if (getIsShowSQLMode()) {
                lostFocusMaxExtentValueField();
            }
        } else if (evt.getSource() == pctFreeField) {
            if (getIsShowSQLMode()) {
                lostFocusPctFreeField();
            }
        } else if (evt.getSource() == pctUsedField) {
            if (getIsShowSQLMode()) {
                lostFocusPctUsedField();
            }
        } else if (evt.getSource() == iniTransField) {
            if (getIsShowSQLMode()) {
                lostFocusIniTransField();
            }
        } else if (evt.getSource() == maxTransField) {
            if (getIsShowSQLMode()) {
                lostFocusMaxTransField();
            }
        } else if (evt.getSource() == freeListsField) {
            if (getIsShowSQLMode()) {
                lostFocusFreeListsField();
            }
        } else if (evt.getSource() == freeListGroupsField) {
            if (getIsShowSQLMode()) {
                lostFocusFreeListGroupsField();
            }
        }

        // Runs for every text event, including sources not matched above.
        setModified(true, true);
    }

    // ItemListener Interfaces

    public void itemStateChanged(ItemEvent evt) {
        // Dispatches by source. The no-index and use-index checkboxes react only to SELECTED
        // events; all other sources run their handler for any state change.
        if (evt.getSource() == mvChkbox) {
            selectedMVChkbox();
        } else if (evt.getSource() == indexChkbox) {
            selectedIndexChkbox();
        } else if (evt.getSource() == tablespaceChoice) {
            selectedTablespaceChoice();
        } else if (evt.getSource() == iniExtentUnitChoice) {
            selectedIniExtentUnitChoice();
        } else if (evt.getSource() == nextExtentUnitChoice) {
            selectedNextExtentUnitChoice();
        } else if (evt.getSource() == maxExtentValueChkbox) {
            selectedMaxExtentValueChkbox();
        } else if (evt.getSource() == maxExtentUnlimitedChkbox) {
            selectedMaxExtentUnlimitedChkbox();
        } else if (evt.getSource() == this.noIndexChkbox
                && evt.getStateChange() == ItemEvent.SELECTED) {
            onNoIndex();
        } else if (evt.getSource() == this.useIndexChkbox
                && evt.getStateChange() == ItemEvent.SELECTED) {
            onUseIndex();
        }
    }

    public void componentResized(ComponentEvent e) {
    }

    public void componentMoved(ComponentEvent e) {
    }

    /**
     * Reapplies the initial focus each time the page becomes visible.
     */
    public void componentShown(ComponentEvent e) {
        setInitialFocus();
    }

    public void componentHidden(ComponentEvent e) {
    }

    /**
     * Called from initializePage and componentShown. It does nothing here, so any focus placement
     * has to be added in this method.
     */
    public void setInitialFocus() {

    }

    /**
     * All the focus-loss handlers below follow one pattern: the trimmed text is written to obj,
     * with a blank field stored as -1. For example, "  128 " is stored as 128 and "" as -1.
     * initializePage then shows -1 as blank again.
     */
    private void lostFocusIniExtentField() {
        try {
            String sIndexIniExtent = iniExtentField.getText().trim();

            // The -1 value also fails every lower bound checked in initializePage, so an empty
            // field stays empty after reloading.
            if (sIndexIniExtent.equals("")) {
                obj.setIndexIniExtent(-1);
            } else {
                obj.setIndexIniExtent(Integer.parseInt(sIndexIniExtent));
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE
                    .out("VtolOneSnapshotIndexStoragePage exception: "
                            + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Same blank-to-minus-one rule as the initial extent, for the next extent.
     */
    private void lostFocusNextExtentField() {
        try {
            String sIndexNextExtent = nextExtentField.getText().trim();

            if (sIndexNextExtent.equals("")) {
                obj.setIndexNextExtent(-1);
            } else {
                obj.setIndexNextExtent(Integer.parseInt(sIndexNextExtent));
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE
                    .out("VtolOneSnapshotIndexStoragePage exception: "
                            + e.getMessage());
            e.printStackTrace();
        }
    }

    private void lostFocusPctIncreaseField() {
        try {
            String sIndexPctIncrease = pctIncreaseField.getText().trim();

            if (sIndexPctIncrease.equals("")) {
                obj.setIndexPctIncrease(-1);
            } else {
                obj.setIndexPctIncrease(Integer.parseInt(sIndexPctIncrease));
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE
                    .out("VtolOneSnapshotIndexStoragePage exception: "
                            + e.getMessage());
            e.printStackTrace();
        }
    }

    private void lostFocusMinExtentField() {
        try {
            String sIndexMinExtent = minExtentField.getText().trim();

            if (sIndexMinExtent.equals("")) {
                obj.setIndexMinExtent(-1);
            } else {
                obj.setIndexMinExtent(Integer.parseInt(sIndexMinExtent));
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE
                    .out("VtolOneSnapshotIndexStoragePage exception: "
                            + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Typed values are stored even while unlimited is selected. The unlimited handler is what
     * resets the maximum to -1.
     */
    private void lostFocusMaxExtentValueField() {
        try {
            String sIndexMaxExtent = maxExtentValueField.getText().trim();

            if (sIndexMaxExtent.equals("")) {
                obj.setIndexMaxExtent(-1);
            } else {
                obj.setIndexMaxExtent(Integer.parseInt(sIndexMaxExtent));
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE
                    .out("VtolOneSnapshotIndexStoragePage exception: "
                            + e.getMessage());
            e.printStackTrace();
        }
    }

    private void lostFocusPctFreeField() {
        try {
            String sIndexPctFree = pctFreeField.getText().trim();

            if (sIndexPctFree.equals("")) {
                obj.setIndexPctFree(-1);
            } else {
                obj.setIndexPctFree(Integer.parseInt(sIndexPctFree));
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE
                    .out("VtolOneSnapshotIndexStoragePage exception: "
                            + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The field is hidden but still wired, so this handler writes whatever text it holds.
     */
    private void lostFocusPctUsedField() {
        try {
            String sIndexPctUsed = pctUsedField.getText().trim();

            if (sIndexPctUsed.equals("")) {
                obj.setIndexPctUsed(-1);
            } else {
                obj.setIndexPctUsed(Integer.parseInt(sIndexPctUsed));
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE
                    .out("VtolOneSnapshotIndexStoragePage exception: "
                            + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Same pattern, for the initial transactions value. The focus listener is attached even while
     * the field is read-only.
     */
    private void lostFocusIniTransField() {
        try {
            String sIndexIniTrans = iniTransField.getText().trim();

            if (sIndexIniTrans.equals("")) {
                obj.setIndexIniTrans(-1);
            } else {
                obj.setIndexIniTrans(Integer.parseInt(sIndexIniTrans));
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE
                    .out("VtolOneSnapshotIndexStoragePage exception: "
                            + e.getMessage());
            e.printStackTrace();
        }
    }

    private void lostFocusMaxTransField() {
        try {
            String sIndexMaxTrans = maxTransField.getText().trim();

            if (sIndexMaxTrans.equals("")) {
                obj.setIndexMaxTrans(-1);
            } else {
                obj.setIndexMaxTrans(Integer.parseInt(sIndexMaxTrans));
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE
                    .out("VtolOneSnapshotIndexStoragePage exception: "
                            + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Only reachable when the free list box was added, since the field is not shown otherwise.
     */
    private void lostFocusFreeListsField() {
        try {
            String sIndexFreeLists = freeListsField.getText().trim();

            if (sIndexFreeLists.equals("")) {
                obj.setIndexFreeLists(-1);
            } else {
                obj.setIndexFreeLists(Integer.parseInt(sIndexFreeLists));
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE
                    .out("VtolOneSnapshotIndexStoragePage exception: "
                            + e.getMessage());
            e.printStackTrace();
        }
    }

    private void lostFocusFreeListGroupsField() {
        try {
            String sIndexFreeListGroups = freeListGroupsField.getText().trim();

            if (sIndexFreeListGroups.equals("")) {
                obj.setIndexFreeListGroups(-1);
            } else {
                obj.setIndexFreeListGroups(Integer.parseInt(sIndexFreeListGroups));
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE
                    .out("VtolOneSnapshotIndexStoragePage exception: "
                            + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Checking it disables the explicit settings and sets the MV flag on obj. Unchecking only
     * re-enables the fields; the flag is cleared in selectedIndexChkbox.
     */
    private void selectedMVChkbox() {
        if (mvChkbox.getState() == true) {
            enableIndexStorageSettings(false);
            this.obj.setUseMVStorageSettingForIndex(true);
        } else {
            enableIndexStorageSettings(true);
        }

        setModified(true, true);
    }

    /**
     * The counterpart of selectedMVChkbox. Checking it enables the settings and clears the MV flag
     * on obj.
     */
    private void selectedIndexChkbox() {
        if (indexChkbox.getState()) {
            enableIndexStorageSettings(true);
            this.obj.setUseMVStorageSettingForIndex(false);
        } else {
            enableIndexStorageSettings(false);
        }

        setModified(true, true);
    }

    /**
     * Passes the current item through setIndexTableSpace, so choosing the placeholder stores an
     * empty name.
     */
    private void selectedTablespaceChoice() {
        try {
            setIndexTableSpace(tablespaceChoice.getSelectedItem());
        } catch (VboInsufficientInitException e) {
            VxxtTRACE
                    .out("VtolOneSnapshotIndexStoragePage exception: "
                            + e.getMessage());
            e.printStackTrace();
        }

        setModified(true, true);
    }

    /**
     * Index 0 is stored as 1, index 1 as 2, and any other index, including -1 for no selection, as
     * 4. This mapping must match the item order in onCreatePage and the code tests in
     * initializePage.
     */
    private void selectedIniExtentUnitChoice() {
        try {
            if (iniExtentUnitChoice.getSelectedIndex() == 0) {
                obj.setIndexIniExtentUnit(1);
            } else if (iniExtentUnitChoice.getSelectedIndex() == 1) {
                obj.setIndexIniExtentUnit(2);
            } else {
                obj.setIndexIniExtentUnit(4);
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE
                    .out("VtolOneSnapshotIndexStoragePage exception: "
                            + e.getMessage());
            e.printStackTrace();
        }

        setModified(true, true);
    }

    /**
     * Same index-to-code mapping as the initial extent unit, for the next extent unit.
     */
    private void selectedNextExtentUnitChoice() {
        try {
            if (nextExtentUnitChoice.getSelectedIndex() == 0) {
                obj.setIndexNextExtentUnit(1);
            } else if (nextExtentUnitChoice.getSelectedIndex() == 1) {
                obj.setIndexNextExtentUnit(2);
            } else {
                obj.setIndexNextExtentUnit(4);
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE
                    .out("VtolOneSnapshotIndexStoragePage exception: "
                            + e.getMessage());
            e.printStackTrace();
        }

        setModified(true, true);
    }

    /**
     * Returns early when obj already has a numeric maximum. The field is then not made editable
     * again and the page is not marked modified.
     */
    private void selectedMaxExtentValueChkbox() {
        try {
            if (obj.isIndexMaxExtentUnlimited() == false)
                return;

            obj.setIndexMaxExtentUnlimited(false);
        } catch (VboInsufficientInitException e) {
            VxxtTRACE
                    .out("VtolOneSnapshotIndexStoragePage exception: "
                            + e.getMessage());
            e.printStackTrace();
        }

        maxExtentValueField.setEditable(true);
        setModified(true, true);
    }

    /**
     * Switches to unlimited. It resets the stored maximum to -1, then clears and locks the value
     * field, so a later reload shows it blank.
     */
    private void selectedMaxExtentUnlimitedChkbox() {
        try {
            if (obj.isIndexMaxExtentUnlimited())
                return;

            obj.setIndexMaxExtentUnlimited(true);

            // Set after the unlimited flag, so obj never holds unlimited together with a stale
            // numeric maximum.
            obj.setIndexMaxExtent(-1);
        } catch (VboInsufficientInitException e) {
            VxxtTRACE
                    .out("VtolOneSnapshotIndexStoragePage exception: "
                            + e.getMessage());
            e.printStackTrace();
        }

        maxExtentValueField.setText("");
        maxExtentValueField.setEditable(false);
        setModified(true, true);
    }

    /**
     * Turns off the whole index section: both storage choices and every setting, then records no
     * index in obj. An exception from the setter leaves the widgets disabled and still marks the
     * page modified.
     */
    private void onNoIndex() {
        try {
            this.mvChkbox.setEnabled(false);
            this.indexChkbox.setEnabled(false);
            this.enableIndexStorageSettings(false);
            obj.setUseIndex(false);
        } catch (VboInsufficientInitException ex) {
            VxxtTRACE
                    .out("VtolOneSnapshotItemIndexStoragePage.onNoIndex: VboInsufficientInitException ");
            ex.printStackTrace();
        }
        setModified(true, true);
    }

    /**
     * Re-enables the storage choices, and enables the settings only if explicit index settings are
     * selected. For example, with mvChkbox checked the settings stay disabled.
     */
    private void onUseIndex() {
        try {
            this.mvChkbox.setEnabled(true);
            this.indexChkbox.setEnabled(true);
            this.enableIndexStorageSettings(this.indexChkbox.getState());
            obj.setUseIndex(true);
        } catch (VboInsufficientInitException ex1) {
            VxxtTRACE
                    .out("VtolOneSnapshotItemIndexStoragePage.onUseIndex: VboInsufficientInitException ");
            ex1.printStackTrace();
        }
        setModified(true, true);
    }

    // -------------------- VALIDATION CONSTANTS
    protected static int getMinInitialExtent() {
        // This and the getters below bound both the field validators built in onCreatePage and the
        // range checks in initializePage.
        return 0;
    }

    protected static int getMaxInitialExtent() {
        return Integer.MAX_VALUE;
    }

    protected static int getMinNextExtent() {
        return 0;
    }

    protected static int getMaxNextExtent() {
        return Integer.MAX_VALUE;
    }

    protected static int getMinPctincrease() {
        return 0;
    }

    /**
     * The flag is true in reorg wizard or ASM mode, which caps the value at 100. Otherwise the cap
     * is Integer.MAX_VALUE.
     */
    protected static int getMaxPctincrease(boolean databaseReorgOrASM) {
        return databaseReorgOrASM ? 100 : Integer.MAX_VALUE;
    }

    /**
     * A minimum extent count of 0 is accepted only outside reorg and ASM mode.
     */
    protected static int getMinMinextents(boolean databaseReorgOrASM) {
        return databaseReorgOrASM ? 1 : 0;
    }

    protected static int getMaxMinextents() {
        return Integer.MAX_VALUE;
    }

    /**
     * Same 1 versus 0 lower bound as the minimum extents, for the maximum extents value.
     */
    protected static int getMinMaxextents(boolean databaseReorgOrASM) {
        return databaseReorgOrASM ? 1 : 0;
    }

    protected static int getMaxMaxextents() {
        return Integer.MAX_VALUE;
    }

    /**
     * Free lists and free list groups both need at least 1 in reorg or ASM mode.
     */
    protected static int getMinFreelists(boolean databaseReorgOrASM) {
        return databaseReorgOrASM ? 1 : 0;
    }

    protected static int getMaxFreelists() {
        return Integer.MAX_VALUE;
    }

    protected static int getMinFreelistGroups(boolean databaseReorgOrASM) {
        return databaseReorgOrASM ? 1 : 0;
    }

    protected static int getMaxFreelistGroups() {
        return Integer.MAX_VALUE;
    }

    protected static int getMinInitrans(boolean databaseReorgOrASM) {
        return databaseReorgOrASM ? 1 : 0;
    }

    /**
     * The cluster-index variants raise the lower bound to 2 in reorg or ASM mode. The page uses
     * them for both transaction fields.
     */
    protected static int getMinClusterIndexInitrans(boolean databaseReorgOrASM) {
        return databaseReorgOrASM ? 2 : 0;
    }

    /**
     * Transaction counts are capped at 255 in reorg or ASM mode and unbounded otherwise.
     */
    protected static int getMaxInitrans(boolean databaseReorgOrASM) {
        return databaseReorgOrASM ? 255 : Integer.MAX_VALUE;
    }

    protected static int getMinMaxtrans(boolean databaseReorgOrASM) {
        return databaseReorgOrASM ? 1 : 0;
    }

    protected static int getMinClusterIndexMaxtrans(boolean databaseReorgOrASM) {
        return databaseReorgOrASM ? 2 : 0;
    }

    protected static int getMaxMaxtrans(boolean databaseReorgOrASM) {
        return databaseReorgOrASM ? 255 : Integer.MAX_VALUE;
    }

    protected static int getMinPctused(boolean databaseReorgOrASM) {
        return databaseReorgOrASM ? 1 : 0;
    }

    /**
     * In reorg or ASM mode percent used is limited to 1 through 99. It backs the hidden
     * percent-used field.
     */
    protected static int getMaxPctused(boolean databaseReorgOrASM) {
        return databaseReorgOrASM ? 99 : Integer.MAX_VALUE;
    }

    protected static int getMinPctfree() {
        return 0;
    }

    /**
     * In reorg or ASM mode percent free can be 0 through 99. Otherwise the lower bound stays 0 and
     * there is no practical upper limit.
     */
    protected static int getMaxPctfree(boolean databaseReorgOrASM) {
        return databaseReorgOrASM ? 99 : Integer.MAX_VALUE;
    }
}

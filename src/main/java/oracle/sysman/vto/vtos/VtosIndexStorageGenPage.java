/*
 * Builds the index storage tab of a property sheet and keeps it in step with the VbosIndex held in
 * obj. onCreatePage lays out two cards: one for explicit storage parameters and one for
 * auto-calculated sizing. initializePage and onSetActive then load those cards from obj. The
 * listener methods write each user edit straight back into obj and call setModified. Key
 * compression controls are rebuilt from the index's column count and its unique, bitmap and
 * spatial flags, which are cached in fields so onSetActive can notice changes made on other pages
 * and replay the user's last prefix choice. onCreatePage must run first, because every other
 * method dereferences the controls it creates.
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
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexHelper;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.BAD_OPERATION;

/**
 * Index-specific storage page that adds the explicit/autocalc switch, the autocalc sizing inputs
 * and key compression to the generic storage page. It registers itself as the listener for its own
 * controls; each override handles those controls and passes any other event to the superclass.
 */
public
class VtosIndexStorageGenPage extends VtosStorageGenPage
                             implements FocusListener,
                                        ItemListener,
                                        TextListener,
                                        ComponentListener
{
/**
 * Radio group that makes explicitChkbox and autocalcChkbox mutually exclusive;
 * selectedAutocalcChkbox uses it to force the selection back to explicit when obj rejects the
 * switch.
 */
private LWCheckboxGroup expAutocalcChkboxGrp;
private LWCheckbox       explicitChkbox;
private LWCheckbox       autocalcChkbox;
/**
 * Counts rejected switches to autocalc; selectedAutocalcChkbox shows its alert only when this
 * count is odd.
 */
private int              numErrMsgAutocalcChkbox = 0;
/**
 * Cached key shape of the index, with the three flags below; -1 means not yet read, so the first
 * comparison in onSetActive or setControlsStateForSpatial always sees a change and rebuilds the
 * key compression controls.
 */
private int              m_numKeyCols = -1;
private boolean          m_bUnique = false;
private boolean          m_bBitmap = false;
private boolean          m_bSpatial = false;
/**
 * Saved by reinitKeyCompression when a bitmap index forces compression off in ASM or reorg mode,
 * and restored once the index is no longer bitmap.
 */
private boolean          m_keyCompressionWasEnabled = false;
private String           m_prefixlenWas = null;
/**
 * Holds the two cards "ExpPanel" and "AutocalcPanel"; selectedExplicitChkbox and
 * selectedAutocalcChkbox flip between them by those names.
 */
EwtContainer storageParamsPanel;
private LWLabel            iniNumRowsLabel;
/**
 * Created only when isCreating() is true and null otherwise, so every direct use of it is guarded
 * by isCreating().
 */
private VtxValidatedNumberField iniNumRowsField;
/**
 * Re-entry guard for onChangedIniNumRowsField; growth rate uses its own guard below.
 */
private boolean            bLostFocusIniNumRowsField = false;
private LWLabel            growthRateLabel;
private VtxValidatedNumberField growthRateField;
private boolean            bLostFocusGrowthRateField = false;
private LWLabel            growthRateUnitLabel;
private LWChoice           growthRateTimeUnitChoice;
/**
 * This group and its three checkboxes exist only in create mode, like the initial-rows field.
 */
private LWCheckboxGroup    insertsHighLowChkboxGrp;
private LWCheckbox         insertsHighChkbox;
private LWCheckbox         insertsLowChkbox;
private LWCheckbox         inAscOrderChkbox;
private GroupBoxContainer keyCompressCont;
/**
 * Last key compression choices made by the user, set by the select handlers and replayed by
 * onSetActive after the key columns change; prevDefaultChkBox starts true to match the default
 * checkbox's initial selection.
 */
private boolean         prevKeyCompressChkBox;
private boolean         prevDefaultChkBox = true;
private boolean         prevValueChkBox;
/**
 * Last prefix length picked, 0 until one is chosen; onSetActive and valueChkBoxChanged push it
 * back into obj.
 */
private int             prevKeyCompressValue;
/**
 * Index-typed view of the page object, used for every index-specific getter and setter on this
 * page.
 */
private VbosIndex obj;

public
VtosIndexStorageGenPage(VbosIndex obj, VtoObject object)
{
    // The superclass gets the same object; keeping the narrower reference here avoids a cast on
    // each call.
    super(obj, object);
    this.obj = obj;
}

/**
 * Accepts objects that narrow to an index or to a table, then hands obj to the superclass.
 */
public
void setObject(VboObject object)
{
    try
    {
        // For a non-index object this narrow either returns null or throws BAD_OPERATION, so both
        // outcomes fall through to the table check.
        obj = VbosIndexHelper.narrow(object);
        if (obj == null)
        {
            VbosTableHelper.narrow(object);
        }
    }
    catch (org.omg.CORBA.BAD_OPERATION e)
    {
        try
        {
            // Succeeding here swallows the index failure; obj is then left as it was before this
            // call.
            VbosTableHelper.narrow(object);
        }
        catch (org.omg.CORBA.BAD_OPERATION e1)
        {
            // Rethrows the index narrow failure e, not e1, when the object is neither an index nor
            // a table.
            throw e;
        }
    }
    super.setObject(obj);
}

protected
void onCreatePage()
{
    // Mode flags and the availStorageParams bitmask are read once here; each control group below
    // shows or enables itself from them.
    boolean creating = isCreating();
    boolean reorgWizMode = isReorgWizMode();
    int availStorageParams = obj.availStorageParams();

    // Register for component events
    addComponentListener(this);

	/*****************************************************************************
	***                         Create main panel                              ***
	*****************************************************************************/

    // create the main panel and associated layout manager
    EwtContainer mainPanel = new EwtContainer();
    // The page itself is a two-card container ("Partitioned" and "NotPartitioned"); the cards are
    // added at the end of this method.
    setLayout(new CardLayout());

    // This single GridBagLayout serves mainPanel, paramsPanel, autocalcPanel and insertsGroup;
    // GridBagLayout keys constraints by component, so sharing it is possible.
    GridBagLayout layout = new GridBagLayout();
    // One constraints object is reused for every group; setConstraints stores a copy, so each
    // block resets gridwidth, fill and weights afterwards to keep them from leaking into the next
    // group.
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.insets = new Insets(1,1,1,1);
    constraints.anchor = GridBagConstraints.NORTHWEST;
    mainPanel.setLayout(layout);

	/*****************************************************
	***           Create the regular panel             ***
	*****************************************************/

    GroupBoxContainer panel;
    // When bit 0x2000 is set, the group box header is the cluster-parameters checkbox; otherwise
    // it is the explicit/autocalc radio pair, which is only created in that branch.
    if ((availStorageParams & 0x2000) > 0)
    {
        useClusterParamsChkbox = new LWCheckbox(m_msgBundle.getMessage("4102", false));
        panel = new GroupBoxContainer(useClusterParamsChkbox, mainPanel);
    }
    else
    {
	    // make explicit/autocalc choice panel
        EwtContainer expAutocalcPanel = new EwtContainer();
	    FlowLayout flowLayout = new FlowLayout();
	    flowLayout.setAlignment(FlowLayout.LEFT);
        expAutocalcPanel.setLayout(flowLayout);

	    expAutocalcChkboxGrp = new LWCheckboxGroup();
	    // Explicit is the initial selection, which matches the "ExpPanel" card shown at the end of
	    // this method.
	    explicitChkbox = new LWCheckbox(m_msgBundle.getMessage("4126", false), expAutocalcChkboxGrp, true);
        expAutocalcPanel.add(explicitChkbox);
	    explicitChkbox.addItemListener(this);

	    autocalcChkbox = new LWCheckbox(m_msgBundle.getMessage("4127", false), expAutocalcChkboxGrp,false);
        expAutocalcPanel.add(autocalcChkbox);
	    autocalcChkbox.addItemListener(this);

        // make group box
	    panel = new GroupBoxContainer(expAutocalcPanel, mainPanel);
    }

    // make dynamic panel for explicit/autocalc storage parameters
	storageParamsPanel = new EwtContainer();
	// CardLayout lets the explicit and autocalc parameter sets occupy the same space while only
	// one is visible.
	storageParamsPanel.setLayout(new CardLayout());

	/*****************************************************
	***     Create and add components to the Explicit panel ***
	*****************************************************/

    // make Explicit panel
    EwtContainer paramsPanel = new EwtContainer();
    // The explicit card reuses the outer GridBagLayout, so the constraints set on each group below
    // apply inside this panel.
    paramsPanel.setLayout(layout);

    // make layout manager for groups in the panel
    SharedGBL gbl = new SharedGBL();


	///////////////////////////////////////////////////////
	// create Storage parameters group
	///////////////////////////////////////////////////////

    // make Storage Parameters panel
    EwtContainer storageGroup = new EwtContainer();

    // Each row in this group is shown only when its own bit of availStorageParams is set; the
    // label, field and unit control of a row all test the same bit.
    storageGroup.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4103", false)));
    storageGroup.setLayout(gbl);

    // 0,0 - Initial extent label
    iniExtentLabel = new LWLabel(m_msgBundle.getMessage("4104", false),1);
    SharedGBL.addComponent( storageGroup, iniExtentLabel, GridBagConstraints.WEST,
                         0, 1,
                         1, 0,
                         0, new Insets(2, 5, 2, 5),
                         0, 0, 0.0, 0.0,
                         null);
    // The initial-extent row is visible only when bit 0x10 is set.
    iniExtentLabel.setVisible( (availStorageParams & 0x10) > 0);

    // 0,1 - Initial extent text field
    iniExtentField = new VtxValidatedNumberField(10, getMinInitialExtent(), getMaxInitialExtent());
    // The field rejects values outside the superclass's initial-extent bounds; the text listener
    // marks edits and the focus listener is passed on through focusLost.
    iniExtentField.addTextListener(this);
    iniExtentField.addFocusListener(this);
    // Initial extent is editable only while creating, in ASM mode or in the reorg wizard; for an
    // existing index it stays read-only.
    iniExtentField.setEnabled(creating || isASMMode() || reorgWizMode);
    iniExtentField.setSigned(false);
    SharedGBL.addComponent( storageGroup, iniExtentField, GridBagConstraints.WEST,
                         0, 1,
                         1, 1,
                         0, new Insets(2, 5, 2, 5),
                         0, 0, 0.0, 0.0,
                         null);
    iniExtentField.setVisible( (availStorageParams & 0x10) > 0);
    iniExtentLabel.setLabelFor(iniExtentField);

    // 0,2 - Initial extent unit choice
    iniExtentUnitChoice = new LWChoice();
    iniExtentUnitChoice.addItemListener(this);
    iniExtentUnitChoice.setEnabled(creating || isASMMode() || reorgWizMode);
    SharedGBL.addComponent( storageGroup, iniExtentUnitChoice, GridBagConstraints.WEST,
                         0, 1,
                         0, 2,
                         0, new Insets(2, 0, 2, 5),
                         0, 0, 1.0, 0.0,
                         null);
    iniExtentUnitChoice.setVisible( (availStorageParams & 0x10) > 0);

    // 1,0 - Next extent label
    nextExtentLabel = new LWLabel(m_msgBundle.getMessage("4105", false),1);
    SharedGBL.addComponent( storageGroup, nextExtentLabel, GridBagConstraints.WEST,
                         0, 1,
                         1, 0,
                         1, new Insets(0, 5, 2, 5),
                         0, 0, 0.0, 0.0,
                         iniExtentLabel);
    // The next-extent row follows bit 0x20, unlike the initial-extent row, and it stays editable
    // in every mode.
    nextExtentLabel.setVisible( (availStorageParams & 0x20) > 0);

    // 1,1 - Next extent text field
    nextExtentField = new VtxValidatedNumberField(10, getMinNextExtent(), getMaxNextExtent());
    nextExtentField.addTextListener(this);
    nextExtentField.addFocusListener(this);
    nextExtentField.setSigned(false);
    SharedGBL.addComponent( storageGroup, nextExtentField, GridBagConstraints.WEST,
                         0, 1,
                         1, 1,
                         1, new Insets(0, 5, 2, 5),
                         0, 0, 0.0, 0.0,
                         null);
    nextExtentField.setVisible( (availStorageParams & 0x20) > 0);
    nextExtentLabel.setLabelFor(nextExtentField);

    // 1,2 - Next extent choice
    nextExtentUnitChoice = new LWChoice();
    nextExtentUnitChoice.addItemListener(this);
    SharedGBL.addComponent( storageGroup, nextExtentUnitChoice, GridBagConstraints.WEST,
                         0, 1,
                         0, 2,
                         1, new Insets(0, 0, 2, 5),
                         0, 0, 1.0, 0.0,
                         null);
    nextExtentUnitChoice.setVisible( (availStorageParams & 0x20) > 0);


    // 2,0 - Pct increase label
    pctIncreaseLabel = new LWLabel(m_msgBundle.getMessage("4106", false),1);
    SharedGBL.addComponent( storageGroup, pctIncreaseLabel, GridBagConstraints.WEST,
                         0, 1,
                         1, 0,
                         2, new Insets(0, 5, 2, 5),
                         0, 0, 0.0, 0.0,
                         iniExtentLabel);
    // The percent-increase row follows bit 0x40.
    pctIncreaseLabel.setVisible( (availStorageParams & 0x40) > 0);

    // 2,1 - Pct increase text field
    pctIncreaseField = new VtxValidatedNumberField(10, getMinPctincrease(), getMaxPctincrease(true));
    pctIncreaseField.addTextListener(this);
    pctIncreaseField.addFocusListener(this);
    pctIncreaseField.setSigned(false);
    SharedGBL.addComponent( storageGroup, pctIncreaseField, GridBagConstraints.WEST,
                         0, 1,
                         1, 1,
                         2, new Insets(0, 5, 2, 5),
                         0, 0, 0.0, 0.0,
                         null);
    pctIncreaseField.setVisible( (availStorageParams & 0x40) > 0);
    pctIncreaseLabel.setLabelFor(pctIncreaseField);

    // 2,2 - Pct increase sign
    pctIncreaseSignLabel = new LWLabel("%",1);
    SharedGBL.addComponent( storageGroup, pctIncreaseSignLabel, GridBagConstraints.WEST,
                         0, 1,
                         0, 2,
                         2, new Insets(0, 0, 2, 5),
                         0, 0, 1.0, 0.0,
                         null);
    pctIncreaseSignLabel.setVisible( (availStorageParams & 0x40) > 0);

    // 3,0 - Min extent label
    minExtentLabel = new LWLabel(m_msgBundle.getMessage("4107", false),1);
    SharedGBL.addComponent( storageGroup, minExtentLabel, GridBagConstraints.WEST,
                         0, 1,
                         1, 0,
                         3, new Insets(0, 5, 2, 5),
                         0, 0, 0.0, 0.0,
                         iniExtentLabel);
    // The min-extents row follows bit 0x80.
    minExtentLabel.setVisible( (availStorageParams & 0x80) > 0);

    // 3,1 - Min extent text field
    minExtentField = new VtxValidatedNumberField(10, getMinMinextents(true), getMaxMinextents());
    minExtentField.addTextListener(this);
    minExtentField.addFocusListener(this);
    // Min extents has the same create/ASM/reorg-only editing rule as initial extent.
    minExtentField.setEnabled(creating || isASMMode() || reorgWizMode);
    minExtentField.setSigned(false);
    SharedGBL.addComponent( storageGroup, minExtentField, GridBagConstraints.WEST,
                         0, 1,
                         0, 1,
                         3, new Insets(0, 5, 2, 5),
                         0, 0, 1.0, 0.0,
                         null);
    minExtentField.setVisible( (availStorageParams & 0x80) > 0);
    minExtentLabel.setLabelFor(minExtentField);


    // 4,0 - Max extent label
    maxExtentLabel = new LWLabel(m_msgBundle.getMessage("4108", false),1);
    SharedGBL.addComponent( storageGroup, maxExtentLabel, GridBagConstraints.WEST,
                         0, 1,
                         1, 0,
                         4, new Insets(1, 5, 4, 5),
                         0, 0, 0.0, 0.0,
                         iniExtentLabel);
    // The max-extents row follows bit 0x100; its unlimited and value checkboxes share
    // maxExtentChkboxGrp, so only one can be selected.
    maxExtentLabel.setVisible( (availStorageParams & 0x100) > 0);
    maxExtentChkboxGrp = new LWCheckboxGroup();

    // 4,1 - Max extent unlimited checkbox
    maxExtentUnlimitedChkbox = new LWCheckbox(m_msgBundle.getMessage("4110",false),
                                              maxExtentChkboxGrp, true); // initially true
    maxExtentUnlimitedChkbox.addItemListener(this);
    SharedGBL.addComponent( storageGroup, maxExtentUnlimitedChkbox, GridBagConstraints.WEST,
                         0, 1,
                         1, 1,
                         4, new Insets(1, 5, 4, 5),
                         0, 0, 0.0, 0.0,
                         null);
    maxExtentUnlimitedChkbox.setVisible( (availStorageParams & 0x100) > 0);

    // 4,2 - Max extent value checkbox
    maxExtentValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109",false),
                                          maxExtentChkboxGrp, true);
    maxExtentValueChkbox.addItemListener(this);
    SharedGBL.addComponent( storageGroup, maxExtentValueChkbox, GridBagConstraints.WEST,
                         0, 1,
                         1, 2,
                         4, new Insets(1, 5, 4, 5),
                         0, 0, 0.0, 0.0,
                         minExtentField);
    maxExtentValueChkbox.setVisible( (availStorageParams & 0x100) > 0);

    // 4,3 - Max extent value text field
    maxExtentValueField = new VtxValidatedNumberField(10, getMinMaxextents(true), getMaxMaxextents());
    maxExtentValueField.addTextListener(this);
    maxExtentValueField.addFocusListener(this);
    // The explicit max-extents value field starts disabled while creating and starts enabled when
    // editing an existing index.
    maxExtentValueField.setEnabled(!creating);
    maxExtentValueField.setSigned(false);
    SharedGBL.addComponent( storageGroup, maxExtentValueField, GridBagConstraints.WEST,
                         0, 1,
                         0, 3,
                         4, new Insets(1, 5, 4, 5),
                         0, 0, 0.0, 0.0,
                         null);
    maxExtentValueField.setVisible( (availStorageParams & 0x100) > 0);

    // REMAINDER plus a horizontal fill and weightx 1.0 make the storage group take a full row and
    // stretch with the page; the following three lines undo this for the next component.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.insets = new Insets(0,4,0,4);
    constraints.weightx = 1.0;
    layout.setConstraints(storageGroup, constraints);
    constraints.gridwidth = 1;
    constraints.fill = GridBagConstraints.NONE;
    constraints.weightx = 0.0;
    paramsPanel.add(storageGroup);


	///////////////////////////////////////////////////////
	// create Space Usage group
	///////////////////////////////////////////////////////

    // make Space Usage panel
    EwtContainer pctGroup = new EwtContainer();

    pctGroup.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4111", false)));
    pctGroup.setLayout(gbl);

    // 0,0 - Pct free label
    pctFreeLabel = new LWLabel(m_msgBundle.getMessage("4112", false),1);
    SharedGBL.addComponent( pctGroup, pctFreeLabel, GridBagConstraints.WEST,
                         0, 1,
                         3, -1,
                         -1, new Insets(4, 5, 4, 5),
                         0, 0, 0.0, 0.0,
                         null);
    // The space usage rows follow bits 4 (pct free) and 8 (pct used).
    pctFreeLabel.setVisible( (availStorageParams & 4) > 0);

    // 0,1 - Pct free text field
    pctFreeField = new VtxValidatedNumberField(10, getMinPctfree(), getMaxPctfree(true));
    pctFreeField.addTextListener(this);
    pctFreeField.addFocusListener(this);
    pctFreeField.setSigned(false);
    SharedGBL.addComponent( pctGroup, pctFreeField, GridBagConstraints.WEST,
                         0, 1,
                         0, -1,
                         -1, new Insets(4, 5, 4, 5),
                         0, 0, 1.0, 0.0,
                         null);
    pctFreeField.setVisible( (availStorageParams & 4) > 0);
    pctFreeLabel.setLabelFor(pctFreeField);


    // 1,0 - Pct used label
    pctUsedLabel = new LWLabel(m_msgBundle.getMessage("4113", false),1);
    SharedGBL.addComponent( pctGroup, pctUsedLabel, GridBagConstraints.WEST,
                         0, 1,
                         3, -1,
                         -1, new Insets(4, 5, 4, 5),
                         0, 0, 0.0, 0.0,
                         null);
    // The pct-used row is visible only when bit 8 is set.
    pctUsedLabel.setVisible( (availStorageParams & 8) > 0);

    // 1,1 - Pct used text field
    pctUsedField = new VtxValidatedNumberField(10, getMinPctused(true), getMaxPctused(true));
    pctUsedField.addTextListener(this);
    pctUsedField.addFocusListener(this);
    pctUsedField.setSigned(false);
    SharedGBL.addComponent( pctGroup, pctUsedField, GridBagConstraints.WEST,
                         0, 1,
                         0, -1,
                         -1, new Insets(4, 5, 4, 5),
                         0, 0, 1.0, 0.0,
                         null);
    pctUsedField.setVisible( (availStorageParams & 8) > 0);
    pctUsedLabel.setLabelFor(pctUsedField);

    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    layout.setConstraints(pctGroup, constraints);
    constraints.gridwidth = 1;
    constraints.fill = GridBagConstraints.NONE;
    paramsPanel.add(pctGroup);

	///////////////////////////////////////////////////////
	// create Transactions group
	///////////////////////////////////////////////////////

    // make Transactions panel
    EwtContainer transGroup = new EwtContainer();

    transGroup.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4114", false)));
    transGroup.setLayout(gbl);

    // 0,0 - Initial transaction entries label
    iniTransLabel = new LWLabel(m_msgBundle.getMessage("4115", false),1);
    SharedGBL.addComponent( transGroup, iniTransLabel, GridBagConstraints.WEST,
                         0, 1,
                         1, -1,
                         -1, new Insets(4, 5, 4, 5),
                         0, 0, 0.0, 0.0,
                         iniExtentLabel);
    // The transaction rows follow bit 1 (initial) and bit 2 (maximum).
    iniTransLabel.setVisible( (availStorageParams & 1) > 0);

    // 0,1 - Initial transaction entries text field
    iniTransField = new NumberTextField(10);
    // Unlike most fields here, the transaction fields are plain NumberTextFields with no range
    // given at construction.
    iniTransField.addTextListener(this);
    iniTransField.addFocusListener(this);
    iniTransField.setSigned(false);
    SharedGBL.addComponent( transGroup, iniTransField, GridBagConstraints.WEST,
                         0, 1,
                         1, -1,
                         -1, new Insets(4, 5, 4, 5),
                         0, 0, 0.0, 0.0,
                         null);
    iniTransField.setVisible( (availStorageParams & 1) > 0);
    iniTransLabel.setLabelFor(iniTransField);

    // 1,0 - Max transaction entries label
    maxTransLabel = new LWLabel(m_msgBundle.getMessage("4116", false),1);
    SharedGBL.addComponent( transGroup, maxTransLabel, GridBagConstraints.WEST,
                         0, 1,
                         1, -1,
                         -1, new Insets(4, 5, 4, 5),
                         0, 0, 0.0, 0.0,
                         maxExtentValueChkbox);
    maxTransLabel.setVisible( (availStorageParams & 2) > 0);

    // 1,1 - Max transaction entries text field
    maxTransField = new NumberTextField(10);
    maxTransField.addTextListener(this);
    maxTransField.addFocusListener(this);
    maxTransField.setSigned(false);
    SharedGBL.addComponent( transGroup, maxTransField, GridBagConstraints.WEST,
                         0, 1,
                         0, -1,
                         -1, new Insets(4, 5, 4, 5),
                         0, 0, 1.0, 0.0,
                         null);
    maxTransField.setVisible( (availStorageParams & 2) > 0);
    maxTransLabel.setLabelFor(maxTransField);

    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    layout.setConstraints(transGroup, constraints);
    constraints.gridwidth = 1;
    constraints.fill = GridBagConstraints.NONE;
    paramsPanel.add(transGroup);


	///////////////////////////////////////////////////////
	// create Free list group group
	///////////////////////////////////////////////////////

    // make Free List group panel
    EwtContainer freeListGroup = new EwtContainer();

    freeListGroup.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4145", false)));
    freeListGroup.setLayout(gbl);

    // 0,0 - Free lists label
    freeListsLabel = new LWLabel(m_msgBundle.getMessage("4117", false),1);
    // The free list label is enabled by the same create/ASM/reorg rule as its field, so both grey
    // out together.
    freeListsLabel.setEnabled(creating || isASMMode() || reorgWizMode);
    SharedGBL.addComponent( freeListGroup, freeListsLabel, GridBagConstraints.WEST,
                         0, 1,
                         1, -1,
                         -1, new Insets(4, 5, 4, 5),
                         0, 0, 0.0, 0.0,
                         iniExtentLabel);
    freeListsLabel.setVisible( (availStorageParams & 0x200) > 0);

    // 0,1 - Free lists text field
    freeListsField = new VtxValidatedNumberField(10, getMinFreelists(true), getMaxFreelists());
    freeListsField.addTextListener(this);
    freeListsField.addFocusListener(this);
    freeListsField.setEnabled(creating || isASMMode() || reorgWizMode);
    freeListsField.setSigned(false);
    SharedGBL.addComponent( freeListGroup, freeListsField, GridBagConstraints.WEST,
                         0, 1,
                         1, -1,
                         -1, new Insets(4, 5, 4, 5),
                         0, 0, 0.0, 0.0,
                         null);
    freeListsField.setVisible( (availStorageParams & 0x200) > 0);
    freeListsLabel.setLabelFor(freeListsField);

    // 1,0 - Free list groups label
    freeListGroupsLabel = new LWLabel(m_msgBundle.getMessage("4118", false),1);
    freeListGroupsLabel.setEnabled(creating || isASMMode() || reorgWizMode);
    SharedGBL.addComponent( freeListGroup, freeListGroupsLabel, GridBagConstraints.WEST,
                         0, 1,
                         1, -1,
                         -1, new Insets(4, 5, 4, 5),
                         0, 0, 0.0, 0.0,
                         maxTransLabel);
    freeListGroupsLabel.setVisible( (availStorageParams & 0x400) > 0);

    // 1,1 - Free list groups text field
    freeListGroupsField = new VtxValidatedNumberField(10, getMinFreelistGroups(true), getMaxFreelistGroups());
    freeListGroupsField.addTextListener(this);
    freeListGroupsField.addFocusListener(this);
    freeListGroupsField.setEnabled(creating || isASMMode() || reorgWizMode);
    freeListGroupsField.setSigned(false);
    SharedGBL.addComponent( freeListGroup, freeListGroupsField, GridBagConstraints.WEST,
                         0, 1,
                         0, -1,
                         -1, new Insets(4, 5, 4, 5),
                         0, 0, 1.0, 0.0,
                         null);
    freeListGroupsField.setVisible( (availStorageParams & 0x400) > 0);
    freeListGroupsLabel.setLabelFor(freeListGroupsField);

    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    layout.setConstraints(freeListGroup, constraints);
    constraints.gridwidth = 1;
    constraints.fill = GridBagConstraints.NONE;
    paramsPanel.add(freeListGroup);

    // Hide the group when none of its controls are available
    boolean isVisible = ((availStorageParams & 0x200) > 0 ||
                         (availStorageParams & 0x400) > 0);
    // A group box whose rows are all hidden would still draw an empty border, so the whole group
    // is hidden when bits 0x200 and 0x400 are both clear.
    freeListGroup.setVisible(isVisible);

	///////////////////////////////////////////////////////
	// create Buffer pool group group
	///////////////////////////////////////////////////////

    // make Buffer pool panel
    EwtContainer bufferPoolGroup = new EwtContainer();

    bufferPoolGroup.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4149", false)));
    bufferPoolGroup.setLayout(gbl);

    // 0,0 - Buffer pool label
    bufferPoolLabel = new LWLabel(m_msgBundle.getMessage("4150", false),1);
    SharedGBL.addComponent( bufferPoolGroup, bufferPoolLabel, GridBagConstraints.WEST,
                         0, 1,
                         1, -1,
                         -1, new Insets(2, 5, 2, 5),
                         0, 0, 0.0, 0.0,
                         iniExtentLabel);
    // The buffer pool row follows bit 0x40000, and its group is hidden as a whole with the same
    // test below.
    bufferPoolLabel.setVisible( (availStorageParams & 0x40000) > 0);

    // 0,1 - Buffer pool choice
    bufferPoolChoice = new LWChoice();
    bufferPoolChoice.addItemListener(this);
    SharedGBL.addComponent( bufferPoolGroup, bufferPoolChoice, GridBagConstraints.WEST,
                         0, 1,
                         0, -1,
                         -1, new Insets(0, 5, 2, 5),
                         0, 0, 1.0, 0.0,
                         null);
    bufferPoolChoice.setVisible( (availStorageParams & 0x40000) > 0);
    bufferPoolLabel.setLabelFor(bufferPoolChoice);

    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    layout.setConstraints(bufferPoolGroup, constraints);
    constraints.gridwidth = 1;
    constraints.fill = GridBagConstraints.NONE;
    paramsPanel.add(bufferPoolGroup);

    // Hide the group when the buffer pool is not available
    isVisible = ((availStorageParams & 0x40000) > 0);
    bufferPoolGroup.setVisible(isVisible);

	//////////////////////////////////////////////////////////////////
	// Create Key compression controls
	//////////////////////////////////////////////////////////////////

    // create the control
    keycompressChkbox = new LWCheckbox(m_msgBundle.getMessage("3515", false));
    // Starts enabled; reinitKeyCompression and onSetActive later disable it for one-column unique
    // keys, bitmap indexes, spatial indexes or indexes with no key columns.
    keycompressChkbox.setEnabled(true);
    keycompressChkbox.addItemListener(this);

    // group box contents
    EwtContainer keyCompressPanel = new EwtContainer();
    keyCompressPanel.setLayout(gbl);

    // Default and value checkboxes share this group, so picking one clears the other; default
    // starts selected.
    prefixlenChkboxGrp = new LWCheckboxGroup();

    // prefix length label
    prefixlenLabel = new LWLabel(m_msgBundle.getMessage("3516", false),1);
    SharedGBL.addComponent( keyCompressPanel, prefixlenLabel, GridBagConstraints.WEST,
                         0, 1,
                         1, -1,
                         -1, new Insets(2, 5, 2, 5),
                         0, 0, 0.0, 0.0,
                         iniExtentLabel);

    // default checkbox
    prefixlenDefaultChkbox = new LWCheckbox(m_msgBundle.getMessage("3044", false),
                                            prefixlenChkboxGrp, true);
    SharedGBL.addComponent( keyCompressPanel, prefixlenDefaultChkbox, GridBagConstraints.WEST,
                         0, 1,
                         1, -1,
                         -1, new Insets(2, 5, 2, 5),
                         0, 0, 0.0, 0.0,
                         freeListsField);
    prefixlenDefaultChkbox.addItemListener(this);

    // value checkbox
    prefixlenValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109",false),
                                          prefixlenChkboxGrp, false);
    SharedGBL.addComponent( keyCompressPanel, prefixlenValueChkbox, GridBagConstraints.WEST,
                         0, 1,
                         1, -1,
                         -1, new Insets(2, 5, 2, 5),
                         0, 0, 0.0, 0.0,
                         maxTransLabel);
    prefixlenValueChkbox.addItemListener(this);

    // value choice
    prefixlenValueChoice = new LWChoice();
    // The choice starts empty; reinitKeyCompression fills it with the allowed prefix lengths once
    // the key columns are known.
    prefixlenValueChoice.setEnabled(creating || isASMMode() || reorgWizMode);
    SharedGBL.addComponent( keyCompressPanel, prefixlenValueChoice, GridBagConstraints.WEST,
                         0, 1,
                         0, -1,
                         -1, new Insets(2, 5, 2, 5),
                         0, 0, 1.0, 0.0,
                         null);
    prefixlenValueChoice.addItemListener(this);

    // group box encapsulation of controls
    keyCompressCont = new GroupBoxContainer( keycompressChkbox, keyCompressPanel);

    // add to parent panel
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    // The key compression group box is added as a full-width row like the groups above it.
    constraints.fill = GridBagConstraints.HORIZONTAL;
    layout.setConstraints(keyCompressCont, constraints);
    constraints.gridwidth = 1;
    constraints.fill = GridBagConstraints.NONE;
    paramsPanel.add(keyCompressCont);
    // Key compression is shown when bit 0x4000 is set or in ASM mode; initializePage repeats this
    // test against the current obj.
    isVisible = ((availStorageParams & 0x4000) > 0) ||
                isASMMode();
    keyCompressCont.setVisible(isVisible);

	///////////////////////////////////////////////////////
	// add final filler panel to consume remaining space
	///////////////////////////////////////////////////////
    EwtContainer fillerPanel = new EwtContainer();
    // The filler takes all spare height (weighty 1.0), which keeps the groups above packed at the
    // top of the card.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.weighty = 1.0;
    layout.setConstraints(fillerPanel, constraints);
    constraints.gridwidth = 1;
    constraints.fill = GridBagConstraints.NONE;
    constraints.weighty = 0.0;
    paramsPanel.add(fillerPanel);


    // Add choice items
    iniExtentUnitChoice.addItem( m_msgBundle.getMessage("4119", false) );
    // Both extent unit choices get the same three entries in the same order, so an index means the
    // same unit in either choice.
    iniExtentUnitChoice.addItem( m_msgBundle.getMessage("4120", false) );
    iniExtentUnitChoice.addItem( m_msgBundle.getMessage("4121", false) );

    nextExtentUnitChoice.addItem( m_msgBundle.getMessage("4119", false) );
    nextExtentUnitChoice.addItem( m_msgBundle.getMessage("4120", false) );
    nextExtentUnitChoice.addItem( m_msgBundle.getMessage("4121", false) );

    // The buffer pool entries are added in this fixed order, which gives each one its index in the
    // choice.
    bufferPoolChoice.addItem( m_msgBundle.getMessage("4146", false) );
    bufferPoolChoice.addItem( m_msgBundle.getMessage("4148", false) );
    bufferPoolChoice.addItem( m_msgBundle.getMessage("4147", false) );

	// add Explicit panel to dynamic panel
    storageParamsPanel.add( paramsPanel, "ExpPanel" );

	/*****************************************************
	***     Create and add components to the Autocalc panel ***
	*****************************************************/

    // make Autocalc panel
    EwtContainer autocalcPanel = new EwtContainer();
    // The autocalc card also shares the outer GridBagLayout.
    autocalcPanel.setLayout(layout);


	///////////////////////////////////////////////////////
	// create Number of rows group
	///////////////////////////////////////////////////////

    // make number of rows panel
    EwtContainer numRowsGroup = new EwtContainer();
    numRowsGroup.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4142", false)));
    // This group gets its own GridBagLayout so that the grid cells of the rows and growth-rate
    // controls stay separate from the outer panels.
    numRowsGroup.setLayout( new GridBagLayout() );

    // 0,0 - Initial number of rows label
    if (creating)
    {
        // The initial-rows controls exist only when creating an index; when editing, this group
        // holds only the growth-rate row.
        iniNumRowsLabel = new LWLabel(m_msgBundle.getMessage("4129", false),1);
        VtosUtil.addComponent( numRowsGroup, iniNumRowsLabel, GridBagConstraints.WEST,
                               0, 1,
                              1, -1,
                              -1, new Insets(5, 5, 0, 5),
                              0, 0, 0.0, 0.0);

        // 0,1 - Initial number of rows text field
        iniNumRowsField = new VtxValidatedNumberField(30, 0, Integer.MAX_VALUE);
        // Accepts 0 through Integer.MAX_VALUE; the value reaches obj through
        // onChangedIniNumRowsField.
        iniNumRowsField.addTextListener(this);
        iniNumRowsField.addFocusListener(this);
        iniNumRowsField.setSigned(false);
        VtosUtil.addComponent( numRowsGroup, iniNumRowsField, GridBagConstraints.WEST,
                               0, 1,
                               0, -1,
                               -1, new Insets(5, 5, 0, 5),
                               0, 0, 1.0, 0.0);
    }

    // 1,0 - Growth rate label
    growthRateLabel = new LWLabel(m_msgBundle.getMessage("4130",false),1);
    VtosUtil.addComponent( numRowsGroup, growthRateLabel, GridBagConstraints.WEST,
                          0, 1,
                          1, -1,
                          -1, new Insets(3, 5, 5, 5),
                          0, 0, 0.0, 0.0);

    // 1,1 - Growth rate text field
    growthRateField = new VtxValidatedNumberField(10, 0, Integer.MAX_VALUE);
    // Same range as initial rows; its value reaches obj through onChangedGrowthRateField.
    growthRateField.addTextListener(this);
    growthRateField.addFocusListener(this);
    growthRateField.setSigned(false);
    VtosUtil.addComponent( numRowsGroup, growthRateField, GridBagConstraints.WEST,
                           2, 1,
                           1, -1,
                           -1, new Insets(3, 5, 5, 5),
                           0, 0, 0.0, 0.0);

    // 1,2 - Growth rate units label
    growthRateUnitLabel = new LWLabel(m_msgBundle.getMessage("4131", false),1);
    VtosUtil.addComponent( numRowsGroup, growthRateUnitLabel, GridBagConstraints.WEST,
                           0, 1,
                           1, -1,
                           -1, new Insets(3, 5, 5, 5),
                           0, 0, 0.0, 0.0);

    // 1,3 - Growth rate choice
    growthRateTimeUnitChoice = new LWChoice();
    // The selected index of this choice is passed directly to obj.setTimeUnit, so the order in
    // which items are added below defines the unit codes.
    growthRateTimeUnitChoice.addItemListener(this);
    VtosUtil.addComponent( numRowsGroup, growthRateTimeUnitChoice, GridBagConstraints.WEST,
                           0, 1,
                           0, -1,
                           -1, new Insets(3, 5, 5, 5),
                           0,0,0.0, 0.0);

    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 1.0;
    layout.setConstraints(numRowsGroup, constraints);
    constraints.gridwidth = 1;
    constraints.fill = GridBagConstraints.NONE;
    constraints.weightx = 0.0;
    autocalcPanel.add(numRowsGroup);


	///////////////////////////////////////////////////////
	// create Inserts group
	///////////////////////////////////////////////////////
    if (creating)
    {
        // make inserts panel
        EwtContainer insertsGroup = new EwtContainer();
        // The inserts group exists only in create mode, which is why the insert handlers are
        // reachable only then.
        insertsGroup.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4143", false)));
        insertsGroup.setLayout(layout);

        insertsHighLowChkboxGrp = new LWCheckboxGroup();

        // 0,0 - Inserts high checkbox
        insertsHighChkbox = new LWCheckbox( m_msgBundle.getMessage("4133",false),
                                          insertsHighLowChkboxGrp, true);
        insertsHighChkbox.addItemListener(this);
        VtosUtil.addComponent( insertsGroup, insertsHighChkbox, GridBagConstraints.WEST,
                               0, 1,
                               1, -1,
                               -1, new Insets(3, 5, 5, 5),
                               0, 0, 0.0, 0.0);

        // 0,1 - Inserts in ascending order checkbox
        inAscOrderChkbox = new LWCheckbox(m_msgBundle.getMessage("4144",false));
        // The ascending-order box changes the estimated pct free only while inserts high is
        // selected, because selectedInsertsLowChkbox disables it.
        inAscOrderChkbox.addItemListener(this);
        VtosUtil.addComponent( insertsGroup, inAscOrderChkbox, GridBagConstraints.WEST,
                               0, 1,
                               0, -1,
                               -1, new Insets(3, 5, 5, 5),
                               0, 0, 1.0, 0.0);

        // 1,0 - Inserts low checkbox
        insertsLowChkbox = new LWCheckbox( m_msgBundle.getMessage("4135",false), insertsHighLowChkboxGrp, true);
        insertsLowChkbox.addItemListener(this);
        VtosUtil.addComponent( insertsGroup, insertsLowChkbox, GridBagConstraints.WEST,
                               0, 1,
                               1, -1,
                               -1, new Insets(3, 5, 5, 5),
                               0, 0, 0.0, 0.0);

        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        layout.setConstraints(insertsGroup, constraints);
        constraints.gridwidth = 1;
        constraints.fill = GridBagConstraints.NONE;
        autocalcPanel.add(insertsGroup);
    }

	///////////////////////////////////////////////////////
	// add final filler panel to consume remaining space
	///////////////////////////////////////////////////////
    EwtContainer fillerPanel2 = new EwtContainer();
    // Second filler with the same role as the first, this time in the autocalc card.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.weighty = 1.0;
    layout.setConstraints(fillerPanel2, constraints);
    constraints.gridwidth = 1;
    constraints.fill = GridBagConstraints.NONE;
    constraints.weighty = 0.0;
    autocalcPanel.add(fillerPanel2);


    // add time unit choices
    growthRateTimeUnitChoice.addItem( m_msgBundle.getMessage("4138",false) );
    // These four entries map to time unit codes 0 to 3 in selectedGrowthRateTimeUnitChoice;
    // reordering them changes which code is sent.
    growthRateTimeUnitChoice.addItem( m_msgBundle.getMessage("4139",false) );
    growthRateTimeUnitChoice.addItem( m_msgBundle.getMessage("4140",false) );
    growthRateTimeUnitChoice.addItem( m_msgBundle.getMessage("4141",false) );

	// add autocalc panel to dynamic panel
    storageParamsPanel.add( autocalcPanel, "AutocalcPanel" );


    // make explicit panel visible in dynamic panel and add it to overall panels
    CardLayout cardLayout = (CardLayout)(storageParamsPanel.getLayout());
    // The explicit card is shown first; initializePage then sets obj's autocalc flag from
    // autocalcChkbox so that obj and the visible card agree.
    cardLayout.show(storageParamsPanel, "ExpPanel");
    // The card container fills the remaining space in both directions; the resets that follow
    // restore the defaults from the top of the method.
    constraints.fill = GridBagConstraints.BOTH;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    layout.setConstraints(storageParamsPanel, constraints);
    constraints.fill = GridBagConstraints.NONE;
    constraints.insets = new Insets(1,1,1,1);
    constraints.weightx = 0.0;
    constraints.weighty = 0.0;
    mainPanel.add(storageParamsPanel);

    // add cards to the top panel
    add( "Partitioned", new LWLabel(m_msgBundle.getMessage("4125",false)) );
    // Two top-level cards exist: a message label under "Partitioned" and the real controls under
    // "NotPartitioned", which is shown initially.
    add( "NotPartitioned", panel);
    CardLayout partitionedCardLayout = (CardLayout)(getLayout());
    partitionedCardLayout.show(this,"NotPartitioned");
}

protected
void initializePage()
{
    // The superclass loads the shared storage fields before the index-specific state below.
    super.initializePage();

    // show key compression only when available or in ASM mode
    int availStorageParams = obj.availStorageParams();
    // Key compression visibility is recomputed here from obj's current availStorageParams, using
    // the same rule as onCreatePage.
    boolean isVisible = ( (availStorageParams & 0x4000) > 0) ||
                        isASMMode();
    keyCompressCont.setVisible(isVisible);

    try
    {
        // A failed init is only traced, and the page keeps initializing; later getters can then
        // raise VboInsufficientInitException, which the block below catches.
        obj.init(65);
    }
    catch (VboInitFailureException e)
    {
        VxxtTRACE.out("Exception: VtosIndexStorageGenPage.initializePage: " + e.getMessage());
        e.printStackTrace();
    }

    boolean creating = isCreating();

    if (creating)
    {
        // The initial-rows field exists only when creating, hence the guard.
        iniNumRowsField.setText("");
    }

    // init growth rate and time unit
    growthRateField.setText("");
    // Selects the third of the four time-unit entries by its text; selecting it through code does
    // not go through selectedGrowthRateTimeUnitChoice's SELECTED path to obj.
    growthRateTimeUnitChoice.select( m_msgBundle.getMessage("4140", false) );

    // init insert high/low
    if (creating)
    {
        // Inserts high starts selected with ascending order cleared; obj is only told about these
        // choices when the user changes them.
        insertsHighLowChkboxGrp.setSelectedCheckbox(insertsHighChkbox);
        inAscOrderChkbox.setState(false);
    }

    try
    {
        // initialize autocalc checkbox
        obj.setAutoCalc( autocalcChkbox.getState() );

        // initialize key compression checkbox and keycompressChoice
        if ( !creating && !isASMMode() && !isReorgWizMode() )
        {
            // Existing index in normal mode: the key shape is cached and the prefix controls are
            // loaded from obj's stored prefix length.
            int prefixLenValue;
            int prefixLen = obj.getPrefixLen();
            m_numKeyCols = obj.getIndexColumnsCount();
            m_bUnique = obj.isUnique();
            m_bBitmap = obj.isBitmap();
            m_bSpatial = obj.isSpatialIndex();

            // reinitKeyCompression fills prefixlenValueChoice using the cached fields just set, so
            // it must run after them and before the select below.
            reinitKeyCompression();

            // -1 from getPrefixLen means no stored prefix; only a real stored value with
            // compression on enables the prefix controls.
            if (obj.isCompressionEnabled() && prefixLen != -1)
            {
                prefixLenValue = obj.getPrefixLen();
                // Selects by text, so the choice must already contain that number as an item;
                // reinitKeyCompression adds it.
                prefixlenValueChoice.select(Integer.toString(prefixLenValue));
                prefixlenValueChoice.setEnabled(true);
                prefixlenLabel.setEnabled(true);
                prefixlenDefaultChkbox.setEnabled(true);
                prefixlenValueChkbox.setEnabled(true);
            }
            else
            {
                // With compression off or no stored prefix, the prefix controls are disabled and
                // default is selected.
                prefixlenLabel.setEnabled(false);
                prefixlenDefaultChkbox.setEnabled(false);
                prefixlenValueChkbox.setEnabled(false);
                prefixlenValueChoice.setEnabled(false);
                prefixlenDefaultChkbox.setState(true);
            }
        }
        else
        {
            // Zero and false are set first so that they remain as the cached values if
            // getIndexColumnsCount throws before the real values are read.
            m_numKeyCols = 0;
            m_bUnique = false;
            m_numKeyCols = obj.getIndexColumnsCount();
            m_bUnique = obj.isUnique();
            m_bBitmap = obj.isBitmap();
            m_bSpatial = obj.isSpatialIndex();

            // In create, ASM and reorg modes reinitKeyCompression alone sets the enabled state of
            // the prefix controls.
            reinitKeyCompression();
        }
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("VtosIndexStorageGenPage exception: " + e.getMessage());
        e.printStackTrace();
    }

    boolean asmMode = isASMMode();
    boolean reorgWizMode = isReorgWizMode();
    // Reorg wizard mode uses its own help book; ASM mode sets no help here; every other mode uses
    // the master book with a batch or single-index topic.
    if (reorgWizMode)
    {
        setHelpBook("vdktrew");
        setHelpTopic("vdktrewIndex_Storage_Page");
    }
    else if (!asmMode)
    {
        setHelpBook("master");
        if (isBatchUpdateMode())
        {
            setHelpTopic("EditMultiIndexesStoragePage");
        }
        else
        {
            setHelpTopic("VtosIndexStorageGenPage");
        }
    }

    // explicit/autocalc choice is not available in ASM and reorg wizard modes
    explicitChkbox.setEnabled(!asmMode && !reorgWizMode);
    // The explicit/autocalc switch is locked in ASM and reorg modes, so storage stays on the
    // explicit card there.
    autocalcChkbox.setEnabled(!asmMode && !reorgWizMode);
    // Focus moves to the autocalc radio only when it is selected; see setInitialFocus.
    setInitialFocus();
}

/****************************************************************
* void reinitKeyCompression()
* Reloads the key compression controls from the index object
* and the current key column settings.
*****************************************************************/
private
void reinitKeyCompression()
{
    // -1 stays as the value if getPrefixLen throws, which keeps the ASM prefix selection below
    // from running.
    int prefixLen = -1;
    try
    {
        prefixLen = obj.getPrefixLen();
        // Initialize Key Compression checkbox
        boolean compressionEnabled = obj.isCompressionEnabled();
        // A prefix length of 0 counts as no compression for the checkbox; a positive value also
        // selects the value checkbox and becomes the only choice item for now.
        if (compressionEnabled && prefixLen != 0)
        {
            keycompressChkbox.setState(true);
            if (prefixLen > 0)
            {
                prefixlenValueChkbox.setState(true);
                // Load the provided value into the KeyCompression Value Choice.
                prefixlenValueChoice.removeAll();
                // This one-item list may be replaced right away by the full range below when the
                // key columns are known.
                prefixlenValueChoice.addItem("" + prefixLen);
            }
        }
        else
        {
            // In ASM and reorg modes the checkbox mirrors obj's compression flag even with prefix
            // 0; in the other modes it is cleared.
            if (isASMMode() || isReorgWizMode())
            {
                keycompressChkbox.setState(compressionEnabled);
            }
            else
            {
                keycompressChkbox.setState(false);
            }
            prefixlenDefaultChkbox.setState(true);
            prefixlenValueChoice.removeAll();
        }
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("VtosIndexStorageGenPage.reinitKeyCompression exception: " + e.getMessage());
        e.printStackTrace();
    }
    // With no key columns, or before they are known (0 or -1), compression cannot apply and the
    // checkbox is disabled.
    if (m_numKeyCols > 0)
    {
        // A unique index on one column has no column left to prefix, so compression is disabled
        // and the choice is left as loaded above.
        if (m_numKeyCols == 1 && m_bUnique) // unique on one column only?
        {
            keycompressChkbox.setEnabled(false);
        }
        else
        {
            // Load the range of values into the KeyCompression Value Choice.
            prefixlenValueChoice.removeAll();

            // Example: with 3 key columns a unique index gets items "1" and "2", while a
            // non-unique index gets "1", "2" and "3".
            if (m_bUnique)
            {
                // Non-null unique can prefix all but the last column
                for (int col = 1; col < m_numKeyCols; ++col)
                {
                    prefixlenValueChoice.addItem("" + col);
                }
            }
            else
            {
                // Non-unique can prefix all the columns
                for (int col = 1; col <= m_numKeyCols; ++col)
                {
                    prefixlenValueChoice.addItem("" + col);
                }
            }
            // Only ASM and reorg modes preselect the stored prefix here; the list starts at "1",
            // so prefix length n sits at index n-1.
            if (isASMMode() || isReorgWizMode())
            {
                if (prefixLen > 0 && prefixLen <= m_numKeyCols)
                {
                    prefixlenValueChoice.select(prefixLen - 1);
                }
            }
            // Key compression is not available for bitmap indexes.
            if (m_bBitmap == false)
            {
                // Normal (non-bitmap) index.
                // Enable the key compression check box in case it was disabled for a bitmap
                keycompressChkbox.setEnabled(true);
                // Restores a compression state that was saved when the index was bitmap; the
                // prefix is reselected by its text.
                if (m_keyCompressionWasEnabled)
                {
                    keycompressChkbox.setState(true);
                    if (m_prefixlenWas != null)
                    {
                        // restore the saved prefix length
                        prefixlenValueChoice.select(m_prefixlenWas);
                    }
                }
            }
            else
            {
                // For bitmap index disable key compression and save current values.
                keycompressChkbox.setEnabled(false);
                // In ASM and reorg modes a checked box is cleared and its prefix saved in the two
                // fields so it can be restored if the index stops being bitmap.
                if ((isASMMode() || isReorgWizMode()) && keycompressChkbox.getState())
                {
                    keycompressChkbox.setState(false);
                    m_keyCompressionWasEnabled = true;
                    m_prefixlenWas = prefixlenValueChoice.getSelectedItem();
                    prefixlenValueChoice.removeAll();
                }
            }
        }
    }
    else
    {
        // no key columns
        keycompressChkbox.setEnabled(false);
    }
    // Init controls based in key compression checkbox
    if (isASMMode() || isReorgWizMode())
    {
        // In ASM and reorg modes the prefix controls follow the checkbox, and the value choice
        // also needs the value checkbox selected.
        prefixlenLabel.setEnabled(keycompressChkbox.getState());
        prefixlenDefaultChkbox.setEnabled(keycompressChkbox.getState());
        prefixlenValueChkbox.setEnabled(keycompressChkbox.getState());
        prefixlenValueChoice.setEnabled(prefixlenValueChkbox.getState() && keycompressChkbox.getState());
    }
    else
    {
        // non-ASM mode
        if (isCreating()) // non-creating, will be set in initialize
        {
            // When creating in normal mode the prefix controls start disabled until the user ticks
            // key compression; for an existing index initializePage sets them instead.
            prefixlenLabel.setEnabled(false);
            prefixlenDefaultChkbox.setEnabled(false);
            prefixlenValueChkbox.setEnabled(false);
            prefixlenValueChoice.setEnabled(false);
        }
    }
}

public
void onSetActive()
{
    // Key columns can only change on other pages in create, ASM and reorg modes, so only those
    // modes recheck them on activation.
    boolean checkKeys = false;
    if (isCreating() || isASMMode() || isReorgWizMode())
    {
        checkKeys = true;
    }

    // re-enable the controls for a non-spatial index when the privileges allow it
    boolean isSpatial = false;
    try
    {
        // init(64) errors are only printed; isSpatial then stays false and the page is treated as
        // non-spatial.
        obj.init(64);
        isSpatial = obj.isSpatialIndex();
    }
    catch (VboInsufficientInitException e)
    {
        e.printStackTrace();
    }
    catch (VboInitFailureException e)
    {
        e.printStackTrace();
    }
    if (!isSpatial)
    {
        boolean hasAdditionalDbappsPrivs  = obj.hasAdditionalDbappsPrivs();
        if (hasAdditionalDbappsPrivs)
        {
            // Restores controls that an earlier activation may have disabled for a spatial index,
            // but only when obj reports the extra privileges.
            setControlsStateForSpatial(true);
        }
    }

    if (checkKeys)
    {
        // Defaults used if the getters throw: 0 columns, not unique, not bitmap.
        short colCount = 0;
        boolean unique = false;
        boolean bitmap = false;
        boolean colCountChanged = false;
        boolean uniqueChanged = false;
        boolean bitmapChanged = false;
        try
        {
            colCount = obj.getIndexColumnsCount();
            unique = obj.isUnique();
            bitmap = obj.isBitmap();
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosIndexStorageGenPage exception: " + e.getMessage());
            e.printStackTrace();
        }

        // detect key column changes
        if (colCount != m_numKeyCols)
        {
            // The per-flag change results below choose how the user's last key compression choice
            // is replayed.
            colCountChanged = true;
        }
        if (unique != m_bUnique)
        {
            uniqueChanged = true;
        }
        if (bitmap != m_bBitmap)
        {
            bitmapChanged = true;
        }
        // A spatial flag change also triggers a rebuild, although it has no per-flag variable of
        // its own.
        if (colCount != m_numKeyCols || unique != m_bUnique ||
            bitmap != m_bBitmap || isSpatial != m_bSpatial)
        {
            // The cache is updated before reinitKeyCompression, which reads these fields.
            m_numKeyCols = colCount;
            m_bUnique = unique;
            m_bBitmap = bitmap;
            m_bSpatial = isSpatial;
            reinitKeyCompression();
            // An index that has just become bitmap turns off and disables every key compression
            // control, clearing both prefix checkboxes.
            if (bitmapChanged && bitmap)
            {
                keycompressChkbox.setState(false);
                keycompressChkbox.setEnabled(false);
                prefixlenLabel.setEnabled(false);
                prefixlenDefaultChkbox.setEnabled(false);
                prefixlenDefaultChkbox.setState(false);
                prefixlenValueChkbox.setEnabled(false);
                prefixlenValueChkbox.setState(false);
                prefixlenValueChoice.setEnabled(false);
            }
            else
            {
                // No key columns, or an index that is still bitmap, gives the same fully disabled
                // state.
                if (colCount <= 0 || bitmap)
                {
                    keycompressChkbox.setState(false);
                    keycompressChkbox.setEnabled(false);
                    prefixlenLabel.setEnabled(false);
                    prefixlenDefaultChkbox.setEnabled(false);
                    prefixlenDefaultChkbox.setState(false);
                    prefixlenValueChkbox.setEnabled(false);
                    prefixlenValueChkbox.setState(false);
                    prefixlenValueChoice.setEnabled(false);
                }
                else
                {
                    // The previous choice is replayed only if the user had ticked key compression;
                    // the default and value replays each also mark the page modified.
                    if (prevKeyCompressChkBox)
                    {
                        keycompressChkbox.setEnabled(true);

                        if (prevDefaultChkBox)
                        {
                            defaultChkBoxChanged(colCountChanged, uniqueChanged, unique, colCount);
                            setModified(true, true);
                        }
                        if (prevValueChkBox)
                        {
                            valueChkBoxChanged(colCountChanged, uniqueChanged, unique, colCount);
                            setModified(true, true);
                        }
                     }
                }
            }
        }
        else
        {
            // Key columns unchanged: restore the previously chosen prefix length on the index.
            try
            {
                // Same prefix rule as reinitKeyCompression: unique needs at least 2 columns,
                // non-unique at least 1.
                if ((unique && colCount >= 2) ||
                    (!unique && colCount >= 1))
                {
                    // Re-applies prevKeyCompressValue, once one was picked, whenever obj already
                    // carries a positive prefix length.
                    if (obj.getPrefixLen() > 0 && prevKeyCompressValue > 0)
                    {
                        // Example: the user chose prefix 2 and obj now holds prefix 1, so 2 is
                        // written back and the page is marked modified.
                        obj.setCompressionEnabled(true);
                        obj.setPrefixLen(prevKeyCompressValue);
                        setModified(true, true);
                    }
                }
            }
            catch (VboInsufficientInitException e)
            {
                VxxtTRACE.out("VtosIndexStorageGenPage exception: " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    // let the super class finish activation
    super.onSetActive();

    // Runs after super.onSetActive so that the spatial restrictions override whatever the
    // superclass enabled.
    if (isSpatial)
    {
        // Restrict the controls available for a spatial index
        setControlsStateForSpatial(false);
    }
    // Read-only mode disables every storage input last, overriding the states set above.
    if (getPS().getObject().isReadOnlyMode())
    {
        iniExtentField.setEnabled(false);
        iniExtentUnitChoice.setEnabled(false);
        nextExtentField.setEnabled(false);
        nextExtentUnitChoice.setEnabled(false);
        pctIncreaseField.setEnabled(false);
        minExtentField.setEnabled(false);
        maxExtentValueChkbox.setEnabled(false);
        maxExtentValueField.setEnabled(false);
        maxExtentUnlimitedChkbox.setEnabled(false);
        pctFreeField.setEnabled(false);
        pctUsedField.setEnabled(false);
        iniTransField.setEnabled(false);
        maxTransField.setEnabled(false);
        freeListsLabel.setEnabled(false);
        freeListsField.setEnabled(false);
        freeListGroupsLabel.setEnabled(false);
        freeListGroupsField.setEnabled(false);
        bufferPoolChoice.setEnabled(false);
    }
}


/**
 * Replays a previously chosen prefix length after the key columns change, keeping it only if it is
 * still allowed: at most colCount-1 for unique, at most colCount otherwise.
 */
private
void valueChkBoxChanged(boolean colCountChanged, boolean uniqueChanged, boolean unique, int colCount)
{
    try
    {
        // Column count changed: compression and the value checkbox are switched on first, then
        // switched off again below if the saved prefix no longer fits.
        if (colCountChanged)
        {
            keycompressChkbox.setState(true);
            prefixlenLabel.setEnabled(true);
            prefixlenDefaultChkbox.setEnabled(true);
            prefixlenValueChkbox.setEnabled(true);
            prefixlenValueChkbox.setState(true);

            if (uniqueChanged)
            {
                if (unique)
                {
                    // Example: unique with 3 columns allows prefixes up to 2, so a saved prefix of
                    // 2 is restored and a saved prefix of 3 is not.
                    if (prevKeyCompressValue <= colCount - 1)
                    {
                        obj.setCompressionEnabled(true);
                        obj.setPrefixLen(prevKeyCompressValue);
                        prefixlenValueChoice.select(Integer.toString(prevKeyCompressValue));
                        prefixlenValueChoice.setEnabled(true);
                    }
                }
                else
                {
                    if (prevKeyCompressValue <= colCount)
                    {
                        obj.setCompressionEnabled(true);
                        obj.setPrefixLen(prevKeyCompressValue);
                        prefixlenValueChoice.select(Integer.toString(prevKeyCompressValue));
                        prefixlenValueChoice.setEnabled(true);
                    }
                }
            }
            else
            {
                // Same limits as above when only the column count changed.
                if ((unique && prevKeyCompressValue <= colCount - 1) ||
                    (!unique && prevKeyCompressValue <= colCount))
                {
                    obj.setCompressionEnabled(true);
                    obj.setPrefixLen(prevKeyCompressValue);
                    prefixlenValueChoice.select(Integer.toString(prevKeyCompressValue));
                    prefixlenValueChoice.setEnabled(true);
                }
            }

            // Example: the saved prefix is 3 and the count falls to 2; 3 > 2, so compression is
            // turned off in obj and in the controls.
            if (prevKeyCompressValue > colCount || (unique && prevKeyCompressValue > colCount - 1))
            {
                obj.setCompressionEnabled(false);
                keycompressChkbox.setState(false);
                prefixlenLabel.setEnabled(false);
                prefixlenDefaultChkbox.setEnabled(false);
                prefixlenDefaultChkbox.setState(true);
                prefixlenValueChkbox.setEnabled(false);
                prefixlenValueChkbox.setState(false);
                prefixlenValueChoice.setEnabled(false);

                // A unique key with a saved prefix below 2 leaves the checkbox disabled as well.
                if (unique && prevKeyCompressValue < 2)
                {
                    keycompressChkbox.setEnabled(false);
                }
            }
        }
        else
        {
            // Column count unchanged but uniqueness flipped: the saved prefix is checked against
            // the limit for the new uniqueness.
            if (uniqueChanged)
            {
                keycompressChkbox.setState(true);
                prefixlenLabel.setEnabled(true);
                prefixlenDefaultChkbox.setEnabled(true);
                prefixlenValueChkbox.setEnabled(true);
                prefixlenValueChkbox.setState(true);
                // Restore the prefix len before enabling the choice
                if (unique)
                {
                    if (prevKeyCompressValue <= colCount - 1)
                    {
                        obj.setCompressionEnabled(true);
                        obj.setPrefixLen(prevKeyCompressValue);
                        prefixlenValueChoice.select(Integer.toString(prevKeyCompressValue));
                        prefixlenValueChoice.setEnabled(true);
                    }
                    else
                    {
                        // The saved prefix is too long for the now-unique key, so compression is
                        // turned off; the default checkbox keeps its current state.
                        obj.setCompressionEnabled(false);
                        keycompressChkbox.setState(false);
                        prefixlenLabel.setEnabled(false);
                        prefixlenDefaultChkbox.setEnabled(false);
                        prefixlenValueChkbox.setEnabled(false);
                        prefixlenValueChkbox.setState(false);

                        if (unique && prevKeyCompressValue < 2)
                        {
                            keycompressChkbox.setEnabled(false);
                        }
                    }
                }
                else
                {
                    if (prevKeyCompressValue <= colCount)
                    {
                        obj.setCompressionEnabled(true);
                        obj.setPrefixLen(prevKeyCompressValue);
                        prefixlenValueChoice.select(Integer.toString(prevKeyCompressValue));
                        prefixlenValueChoice.setEnabled(true);
                    }
                }
            }
            else
            {
                // Nothing in the key changed in a way this method can see, so only the plain
                // column limit is checked.
                if (prevKeyCompressValue > colCount)
                {
                    obj.setCompressionEnabled(false);
                    keycompressChkbox.setState(false);
                    prefixlenLabel.setEnabled(false);
                    prefixlenDefaultChkbox.setEnabled(false);
                    prefixlenValueChkbox.setEnabled(false);
                    prefixlenValueChkbox.setState(false);
                }
                else
                {
                    // The value checkbox is enabled before it is selected, and the choice is
                    // enabled before the saved prefix is selected.
                    keycompressChkbox.setState(true);
                    prefixlenLabel.setEnabled(true);
                    prefixlenDefaultChkbox.setEnabled(true);
                    prefixlenValueChkbox.setEnabled(true);
                    prefixlenValueChkbox.setState(true);
                    obj.setCompressionEnabled(true);
                    obj.setPrefixLen(prevKeyCompressValue);
                    prefixlenValueChoice.setEnabled(true);
                    prefixlenValueChoice.select(Integer.toString(prevKeyCompressValue));
                }
            }
        }
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("VtosIndexStorageGenPage exception: " + e.getMessage());
        e.printStackTrace();
    }
}

/**
 * Replays the default-prefix choice after the key columns change: compression on with prefix 0 and
 * the default flag set, unless a unique key is too short to prefix.
 */
private
void defaultChkBoxChanged(boolean colCountChanged, boolean uniqueChanged, boolean unique, int colCount)
{
    try
    {
        keycompressChkbox.setState(true);
        prefixlenLabel.setEnabled(true);
        prefixlenDefaultChkbox.setEnabled(true);
        prefixlenValueChkbox.setEnabled(true);
        prefixlenDefaultChkbox.setState(true);

        // Example: a unique index on 1 column gives (1-1) = 0, so compression is turned off and
        // disabled; on 2 columns it stays on with the default prefix.
        if (unique)
        {
            // unique key(s) can prefix all but last col
            if ((colCount-1) > 0)
            {
                obj.setCompressionEnabled(true);
                obj.setPrefixLen(0);
                obj.setPrefixLenDefault(true);
            }
            else
            {
                obj.setCompressionEnabled(false);
                keycompressChkbox.setState(false);
                keycompressChkbox.setEnabled(false);
                prefixlenLabel.setEnabled(false);
                prefixlenDefaultChkbox.setEnabled(false);
                prefixlenValueChkbox.setEnabled(false);
                prefixlenValueChkbox.setState(false);
            }
        }
        else
        {
            // nonunique key(s) can prefix all cols
            if (colCount > 0)
            {
                // A non-unique index with no columns leaves obj untouched, although the checkboxes
                // above were already ticked.
                obj.setCompressionEnabled(true);
                obj.setPrefixLen(0);
                obj.setPrefixLenDefault(true);
            }
        }
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("VtosIndexStorageGenPage exception: " + e.getMessage());
        e.printStackTrace();
    }
}

public void focusGained(FocusEvent e) {}

/**
 * The two autocalc fields commit on focus loss; every other field's focus event goes to the
 * superclass.
 */
public
void focusLost(FocusEvent e)
{
    // Record the new value when a field loses focus
    if (e.getComponent() == iniNumRowsField)
    {
        onChangedIniNumRowsField();
    }
    else
    if (e.getComponent() == growthRateField)
    {
        onChangedGrowthRateField();
    }
    else
    {
        // Call super class for additional processing
        super.focusLost(e);
    }
}

/**
 * Both autocalc fields mark the page modified on each keystroke, but push their value into obj
 * right away only in show-SQL mode; otherwise obj is updated on focus loss.
 */
public
void textValueChanged(TextEvent e)
{
    if (e.getSource() == iniNumRowsField)
    {
      if (getIsShowSQLMode())
      {
        onChangedIniNumRowsField();
      }
      setModified(true, true);
    }
    else
    if (e.getSource() == growthRateField)
    {
        if (getIsShowSQLMode())
        {
           onChangedGrowthRateField();
        }
        setModified(true, true);
    }
    else
    {
        // call the base class for additional processing
        super.textValueChanged(e);
    }
}

/**
 * Most branches act only on SELECTED, so the deselect event of a radio pair does not run the
 * handler twice; the ascending-order and key compression checkboxes react to both states.
 */
public
void itemStateChanged(ItemEvent e)
{
    if (e.getStateChange() == ItemEvent.SELECTED &&
        e.getSource() == explicitChkbox)
    {
        selectedExplicitChkbox();
    }
    else
    if (e.getStateChange() == ItemEvent.SELECTED &&
        e.getSource() == autocalcChkbox)
    {
        selectedAutocalcChkbox();
    }
    else
    if (e.getStateChange() == ItemEvent.SELECTED &&
        e.getSource() == growthRateTimeUnitChoice)
    {
        selectedGrowthRateTimeUnitChoice();
    }
    else
    if (e.getStateChange() == ItemEvent.SELECTED &&
        e.getSource() == insertsHighChkbox)
    {
        selectedInsertsHighChkbox();
    }
    else
    if (e.getStateChange() == ItemEvent.SELECTED &&
        e.getSource() == insertsLowChkbox)
    {
        selectedInsertsLowChkbox();
    }
    else
    if (e.getSource() == inAscOrderChkbox)
    {
        // Handles ticking and unticking alike, because both change the estimated pct free.
        selectedInAscOrderChkbox();
    }
    else
    if (e.getSource() == keycompressChkbox)
    {
        // Key compression needs both states, since unticking must disable the prefix controls.
        selectedKeyCompressChkbox();
    }
    else
    if (e.getStateChange() == ItemEvent.SELECTED &&
        e.getSource() == prefixlenDefaultChkbox)
    {
        selectedPrefixlenDefaultChkbox();
    }
    else
    if (e.getStateChange() == ItemEvent.SELECTED &&
        e.getSource() == prefixlenValueChkbox)
    {
        selectedPrefixlenValueChkbox();
    }
    else
    if (e.getStateChange() == ItemEvent.SELECTED &&
        e.getSource() == prefixlenValueChoice)
    {
        selectedPrefixlenValueChoice();
    }
    else
    {
        // call the base class for additional processing
        super.itemStateChanged(e);
    }
}

public void componentResized(ComponentEvent e) {}
public void componentMoved(ComponentEvent e)   {}
/**
 * The page registered itself as component listener in onCreatePage, so each time it is shown focus
 * returns to the autocalc radio if that is selected.
 */
public void componentShown(ComponentEvent e)
{
    setInitialFocus();
}
public void componentHidden(ComponentEvent e)  {}

/**
 * Does nothing when explicit is selected, leaving focus where the platform puts it.
 */
public
void setInitialFocus()
{
    // set initial focus on the tab
    if (autocalcChkbox.getState())
    {
        autocalcChkbox.requestFocus();
    }
}

/**
 * Writes the initial row count to obj; only called from focusLost and from textValueChanged in
 * show-SQL mode.
 */
private
void onChangedIniNumRowsField()
{
    // The alert and the setText("") in the catch block can fire new focus and text events; with
    // the flag still set, those nested calls return at once.
    if (bLostFocusIniNumRowsField)
    {
        return; // Avoid reentrant calls to this method
    }

    bLostFocusIniNumRowsField = true;
    try
    {
        // This guard matters because the field does not exist unless creating.
        if (isCreating())
        {
            String str = iniNumRowsField.getText().trim();
            if (str.equals(""))
            {
                // An empty field is stored as -1 and does not change the auto-recalculation flag.
                obj.setIniNoRows(-1);
            }
            else
            {
                // Text that is not a valid int, such as "3000000000" (above Integer.MAX_VALUE),
                // throws NumberFormatException and goes to the alert below.
                obj.setIniNoRows ( Integer.valueOf(str).intValue());
                obj.setAutoRecalcInitial(true);
            }
        }
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("VtosIndexStorageGenPage exception: " + e.getMessage());
        e.printStackTrace();
    }
    catch(NumberFormatException e)
    {
        BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
        AppAlert alert = new ExceptionAlert(parentFrame, e);
        alert.setMessage(m_msgBundle.getMessage("2010", false));
        alert.runAlert();
        // The field is cleared after the alert; this does not reset obj, which keeps its previous
        // value.
        iniNumRowsField.setText("");
    }
    // Cleared outside the try block, so both handled exceptions still release the guard.
    bLostFocusIniNumRowsField = false;
}

/**
 * Growth-rate counterpart of onChangedIniNumRowsField with the same guard pattern, but it runs in
 * every mode because its field always exists.
 */
private
void onChangedGrowthRateField()
{
    if (bLostFocusGrowthRateField)
    {
        return; // Avoid reentrant calls to this method
    }

    bLostFocusGrowthRateField = true;
    try
    {
        String str = growthRateField.getText().trim();
        if (str.equals(""))
        {
            // An empty field is stored as -1 without touching the auto-recalculation flag.
            obj.setNextNoRows(-1);
        }
        else
        {
            obj.setNextNoRows ( Integer.valueOf(str).intValue());
            // A numeric growth rate turns on automatic recalculation of the next size in obj.
            obj.setAutoRecalcNext(true);
        }
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("VtosIndexStorageGenPage exception: " + e.getMessage());
        e.printStackTrace();
    }
    catch(NumberFormatException e)
    {
        BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
        AppAlert alert = new ExceptionAlert(parentFrame, e);
        alert.setMessage(m_msgBundle.getMessage("2010", false));
        alert.runAlert();
        growthRateField.setText("");
    }
    bLostFocusGrowthRateField = false;
}

/**
 * Turning key compression on or off always restarts from the default prefix: obj gets prefix 0
 * with the default flag, and the state is recorded for replay in onSetActive.
 */
private
void selectedKeyCompressChkbox()
{
    try
    {
        int keyCompressIndex = 0;
        boolean state = keycompressChkbox.getState();
        obj.setCompressionEnabled( state);
        obj.setPrefixLen(0);
        obj.setPrefixLenDefault(true);
        // The changed flag is only ever set here, never cleared, so unticking later leaves it set.
        if (state && !obj.isCompressionChanged())
        {
            obj.setCompressionChanged(true);
        }
        // Default follows the checkbox and value takes the opposite state; when compression is
        // off, value ends up selected but disabled.
        prefixlenDefaultChkbox.setState(state);
        prefixlenValueChkbox.setState(!state);
        // Index 0 is the first allowed prefix length, so a later switch to value starts from the
        // smallest length.
        prefixlenValueChoice.select(keyCompressIndex);
        prefixlenLabel.setEnabled(state);
        prefixlenDefaultChkbox.setEnabled(state);
        prefixlenValueChkbox.setEnabled(state);
        prefixlenValueChoice.setEnabled(state && prefixlenValueChkbox.getState());
        // These two fields tell onSetActive to replay the default choice through
        // defaultChkBoxChanged.
        prevKeyCompressChkBox = state;
        prevDefaultChkBox = state;
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("VtosIndexStorageGenPage exception: " + e.getMessage());
        e.printStackTrace();
    }
    setModified(true, true);
}

/**
 * Choosing default writes prefix 0 with the default flag to obj and disables the explicit length
 * choice.
 */
private
void selectedPrefixlenDefaultChkbox()
{
    try
    {
        obj.setPrefixLen(0);
        obj.setPrefixLenDefault(true);
        prefixlenValueChoice.setEnabled(false);
        prevDefaultChkBox = true;
        prevValueChkBox = false;
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("VtosIndexStorageGenPage exception: " + e.getMessage());
        e.printStackTrace();
    }
    setModified(true, true);
}

/**
 * Switching to an explicit length enables the choice and writes the first listed length to obj.
 */
private
void selectedPrefixlenValueChkbox()
{
    try
    {
        prefixlenValueChoice.setEnabled(true);
        // Outside ASM and reorg modes the selection is reset to the first item; in those modes the
        // preselected stored prefix stays visible.
        if (!isASMMode() && !isReorgWizMode())
        {
            prefixlenValueChoice.select(0);
        }
        // obj receives the first item in the list whichever item is selected; a non-numeric item
        // is printed and skipped, and the page is still marked modified.
        obj.setPrefixLen( Integer.parseInt(prefixlenValueChoice.getItem(0)));
        // Records 1 as the remembered length, which is the first item whenever the list was built
        // by the range loops in reinitKeyCompression.
        prevKeyCompressValue = 1;
        prevValueChkBox = true;
        prevDefaultChkBox = false;
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("VtosIndexStorageGenPage exception: " + e.getMessage());
        e.printStackTrace();
    }
    catch (NumberFormatException e)
    {
        e.printStackTrace();
    }
    setModified(true, true);
}

/**
 * Writes the picked prefix length to obj and remembers it so onSetActive can replay it after the
 * key columns change.
 */
private
void selectedPrefixlenValueChoice()
{
    try
    {
        String item = prefixlenValueChoice.getSelectedItem();
        int prefixLenValue = Integer.parseInt(item);
        obj.setPrefixLen(prefixLenValue);
        // Only reached when parsing succeeded, so prevKeyCompressValue always holds a number that
        // came from the list.
        prevKeyCompressValue = prefixLenValue;
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("VtosIndexStorageGenPage exception: " + e.getMessage());
        e.printStackTrace();
    }
    catch (NumberFormatException e)
    {
        e.printStackTrace();
    }
    setModified(true, true);
}

private
void selectedExplicitChkbox()
{
// called only when explicitChkbox selected
// explicitChkbox Disabled for ASM mode
    try
    {
        // Returns without action if obj is already explicit, so reselecting the current mode
        // neither flips the card nor marks the page modified.
        if (obj.isAutoCalc() )
        {
            obj.setAutoCalc(false);
            CardLayout cardLayout = (CardLayout)(storageParamsPanel.getLayout());
            cardLayout.show(storageParamsPanel, "ExpPanel");
            setModified(true, true);
        }
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("VtosIndexStorageGenPage exception: " + e.getMessage());
        e.printStackTrace();
    }
}

/**
 * Switching to autocalc is allowed only when obj reports that the explicit entries are valid;
 * otherwise the selection reverts to explicit.
 */
private
void selectedAutocalcChkbox()
{
    boolean creating = isCreating();
    try
    {
        // Already in autocalc mode, nothing changes.
        if (obj.isAutoCalc() )
            return;

        // if has no validation errors switch to autocalc panel and set Radio
        if (obj.areValidEntries())
        {
            // The flag in obj and the visible card change together, so the two never disagree.
            obj.setAutoCalc(true);
            CardLayout cardLayout = (CardLayout)(storageParamsPanel.getLayout());
            cardLayout.show( storageParamsPanel, "AutocalcPanel");
            setModified(true, true);
        }
        else
        {
			// switch radio selection back to explicit
            autocalcChkbox.setState(false);
            // Reverting through the group sends another SELECTED event for explicit; obj is not in
            // autocalc mode, so selectedExplicitChkbox does nothing.
            expAutocalcChkboxGrp.setSelectedCheckbox(explicitChkbox);
            numErrMsgAutocalcChkbox++;
            // Integer division makes this true only for odd counts: n=1 gives 0==0, n=2 gives
            // 1==0, n=3 gives 1==1, so the alert appears on the first, third, fifth rejection and
            // so on.
            if (numErrMsgAutocalcChkbox/2 == (numErrMsgAutocalcChkbox-1)/2)
            {
                BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
                AppAlert alert = new AppAlert(parentFrame, 0, 1 );
                alert.setMessage(m_msgBundle.getMessage("2008", false));
                alert.runAlert();
            }
        }
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("VtosIndexStorageGenPage exception: " + e.getMessage());
        e.printStackTrace();
    }
}

/**
 * Sends the chosen time unit to obj as its index and turns on next-size recalculation.
 */
private
void selectedGrowthRateTimeUnitChoice()
{
    try
    {
        int unitIndex = growthRateTimeUnitChoice.getSelectedIndex();
        // The choice holds four entries, so indexes 0 to 3 pass this check and go straight to obj
        // as unit codes.
        if (unitIndex <= 3)
        {
            obj.setTimeUnit( (short)unitIndex);
            obj.setAutoRecalcNext(true);
        }
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("VtosIndexStorageGenPage exception: " + e.getMessage());
        e.printStackTrace();
    }
    setModified(true, true);
}

/**
 * Inserts high sets the estimated pct free from the ascending-order box: 5 when ticked, 40 when
 * not.
 */
private
void selectedInsertsHighChkbox()
{
    try
    {
        boolean wasInsertsHigh = obj.isInsertsHigh();

        // Returns before setModified when obj already says inserts high, so the estimated pct free
        // the user had is kept.
        if (wasInsertsHigh )
            return; // nothing changed

        obj.setInsertsHigh(true);
        inAscOrderChkbox.setEnabled(true);
        if (inAscOrderChkbox.getState() )
        {
            obj.setEstimatedPctFree((short)5);
        }
        else
        {
            obj.setEstimatedPctFree((short)40); // inserts high, not in ascending order
        }
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("VtosIndexStorageGenPage exception: " + e.getMessage());
        e.printStackTrace();
    }
    setModified(true, true);
}

/**
 * Inserts low always uses an estimated pct free of 5 and disables the ascending-order box, which
 * only applies to inserts high.
 */
private
void selectedInsertsLowChkbox()
{
    try
    {
        boolean wasInsertsHigh = obj.isInsertsHigh();

        if (!wasInsertsHigh )
            return; // nothing changed

        obj.setInsertsHigh(false);
        inAscOrderChkbox.setEnabled(false);
        obj.setEstimatedPctFree((short)5); // Default to insertsLow selected
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("VtosIndexStorageGenPage exception: " + e.getMessage());
        e.printStackTrace();
    }
    setModified(true, true);
}

/**
 * Same 5/40 rule as selectedInsertsHighChkbox; it is only reachable while the box is enabled,
 * which is while inserts high is selected.
 */
private
void selectedInAscOrderChkbox()
{
    try
    {
        if (inAscOrderChkbox.getState())
        {
            obj.setEstimatedPctFree((short)5);
        }
        else
        {
            obj.setEstimatedPctFree((short)40); // inserts high, not in ascending order
        }
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("VtosIndexStorageGenPage exception: " + e.getMessage());
        e.printStackTrace();
    }
    setModified(true, true);
}

/**
 * Returns true only when the spatial index object reports type code 2; either exception is traced
 * and gives false.
 */
protected
boolean isSpatialRtreeIndex()
{
    boolean isRtree = false;
    try
    {
        // If this is a spatial Rtree index need to keep Pct_free and pct_used
        // controls available, else need to disable them.
        if (obj.getSpatialIndexObj().getIndexType() == 2)
        {
            isRtree = true;
        }
        else
        {
            isRtree = false;
        }
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("VtosIndexStorageGenPage.VboInsufficientInitException exception: " + e.getMessage());
        e.printStackTrace();
    }
    catch (VbosSdoMethodFailedException e)
    {
        VxxtTRACE.out("VtosIndexStorageGenPage.VbosSdoMethodFailedException exception: " + e.getMessage());
        e.printStackTrace();
    }
    return isRtree;
}

/**
 * Enables or disables every control in the storage parameters group, labels included.
 */
protected
void setExtentControlsState(boolean enabled)
{
    iniExtentLabel.setEnabled(enabled);
    iniExtentField.setEnabled(enabled);
    iniExtentUnitChoice.setEnabled(enabled);
    nextExtentLabel.setEnabled(enabled);
    nextExtentField.setEnabled(enabled);
    nextExtentUnitChoice.setEnabled(enabled);
    pctIncreaseLabel.setEnabled(enabled);
    pctIncreaseField.setEnabled(enabled);
    pctIncreaseSignLabel.setEnabled(enabled);
    minExtentLabel.setEnabled(enabled);
    minExtentField.setEnabled(enabled);
    maxExtentLabel.setEnabled(enabled);
    maxExtentValueChkbox.setEnabled(enabled);
    maxExtentValueField.setEnabled(enabled);
    maxExtentUnlimitedChkbox.setEnabled(enabled);
}

/**
 * Enables or disables the pct free and pct used labels and fields together.
 */
protected
void setSpaceUsageControlsState(boolean enabled)
{
    pctFreeLabel.setEnabled(enabled);
    pctFreeField.setEnabled(enabled);
    pctUsedLabel.setEnabled(enabled);
    pctUsedField.setEnabled(enabled);
}

/**
 * Space usage controls stay enabled when enabled is true or when isSpatialRtreeIndex() returns
 * true, so an Rtree spatial index keeps them even while the rest is disabled.
 */
private
void setExtentSpaceUsageControlsState(boolean enabled)
{
    setExtentControlsState(true);

    // Space usage controls stay enabled for an Rtree spatial index.
    if (enabled || isSpatialRtreeIndex())
    {
        setSpaceUsageControlsState(true);
    }
    else
    {
        setSpaceUsageControlsState(false);
    }
}

/**
 * Called with false for a spatial index after super.onSetActive, and with true for a non-spatial
 * index when obj reports the extra privileges.
 */
protected
void setControlsStateForSpatial(boolean enabled)
{
    setExtentSpaceUsageControlsState(enabled);
    iniTransLabel.setEnabled(enabled);
    iniTransField.setEnabled(enabled);
    maxTransLabel.setEnabled(enabled);
    maxTransField.setEnabled(enabled);
    freeListsLabel.setEnabled(enabled);
    freeListsField.setEnabled(enabled);
    freeListGroupsLabel.setEnabled(enabled);
    freeListGroupsField.setEnabled(enabled);
    explicitChkbox.setEnabled(enabled);
    autocalcChkbox.setEnabled(enabled);
    bufferPoolChoice.setEnabled(enabled);

    // Re-enabling rebuilds key compression only when the key shape differs from the cache; the
    // rebuild uses the cached fields, which onSetActive updates when it detects the change itself.
    if (enabled)
    {
        // re-init key compression if the key columns changed
        try
        {
            if (obj.getIndexColumnsCount() != m_numKeyCols ||
                obj.isUnique() != m_bUnique ||
                obj.isBitmap() != m_bBitmap ||
                obj.isSpatialIndex() != m_bSpatial)
            {
                reinitKeyCompression();
            }
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosIndexStorageGenPage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }
    else
    {
        // disable key compression for a spatial index
        keycompressChkbox.setEnabled(enabled);
        prefixlenLabel.setEnabled(enabled);
        prefixlenDefaultChkbox.setEnabled(enabled);
        prefixlenValueChkbox.setEnabled(enabled);
        prefixlenValueChoice.setEnabled(enabled);
    }
}
}

/*
 * Shows a dialog of numeric storage-parameter fields, with unit choices and an unlimited/value
 * pair of check boxes, that works in one of two modes. It edits either a VbosTable or
 * VbosOnePartition object through its overflow getters and setters, or a StorageAttribute record
 * through its public fields. Each constructor builds the widgets (onCreatePage or onCreatePage2),
 * packs the window and enlarges it to at least 320 by 200, fills the fields (initializePage or
 * initializePage2), then centers it on the owner frame. Focus-lost and item events only raise
 * per-field modified flags. On OK, onOk or onOk2 parses just the flagged fields and writes back
 * values that differ, setting mToSetModified, which callers read with isOkPressed and
 * getToSetModified.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Listens to its own buttons, fields, choices and window, so every handler below compares the
 * event source against its own fields to decide what to do.
 */
public class VtosStorageDialog extends BufferedDialog implements ActionListener, FocusListener, ItemListener, KeyListener, WindowListener
{
	// translatable strings
	private static MessageBundle	m_msgBundle						= new MessageBundle("Vtos");

	private LWCheckbox				useClusterParamsChkbox;

	private LWLabel					iniExtentLabel;

	private VtxValidatedNumberField	iniExtentField;

	private LWChoice				iniExtentUnitChoice;

	private LWLabel					nextExtentLabel;

	private VtxValidatedNumberField	nextExtentField;

	private LWChoice				nextExtentUnitChoice;

	private LWLabel					pctIncreaseLabel;

	private VtxValidatedNumberField	pctIncreaseField;

	private LWLabel					pctIncreaseSignLabel;

	private LWLabel					minExtentLabel;

	private VtxValidatedNumberField	minExtentField;

	private LWLabel					maxExtentLabel;

	private LWCheckboxGroup			maxExtentChkboxGrp;

	private LWCheckbox				maxExtentValueChkbox;

	private VtxValidatedNumberField	maxExtentValueField;

	private LWCheckbox				maxExtentUnlimitedChkbox;

	private LWLabel					pctFreeLabel;

	private VtxValidatedNumberField	pctFreeField;

	private LWLabel					pctUsedLabel;

	private VtxValidatedNumberField	pctUsedField;

	private LWLabel					iniTransLabel;

	private VtxValidatedNumberField	iniTransField;

	private LWLabel					maxTransLabel;

	private VtxValidatedNumberField	maxTransField;

	private LWLabel					freeListsLabel;

	private VtxValidatedNumberField	freeListsField;

	private LWLabel					freeListGroupsLabel;

	private VtxValidatedNumberField	freeListGroupsField;

	// storage object edited by the dialog (table or partition)
	private VbosStorage				obj;

	private VtosSchemaSQLList		sqlList;

	/**
	 * True only after OK was pressed; Cancel resets it to false, and closing from the window frame
	 * leaves whatever value it already had.
	 */
	private boolean					okPressed						= false;

	// set when OK has changed at least one storage value
	private boolean					mToSetModified					= false;

	/**
	 * Owner frame, also used as the reference window when centering the dialog.
	 */
	private BufferedFrame			m_frame;

	/**
	 * Holds the OK, Cancel and help buttons; it is placed in the South region of the BorderLayout.
	 */
	private VtxButtonPanel			m_buttonPanel;

	/**
	 * Compared by reference in actionPerformed, so these must be the exact buttons returned by
	 * m_buttonPanel.add.
	 */
	private PushButton				m_okButton, m_cancelButton;

	/**
	 * Each m_b...Modified flag below is raised by a focus-lost or item event for its widget and
	 * never cleared. The OK handlers read only the fields whose flag is set, so a field the user
	 * never left keeps its stored value even if its text changed.
	 */
	private boolean					m_bIniExtentFieldModified		= false;

	private boolean					m_bNextExtentFieldModified		= false;

	private boolean					m_bPctIncreaseFieldModified		= false;

	private boolean					m_bMinExtentFieldModified		= false;

	private boolean					m_bMaxExtentFieldModified		= false;

	private boolean					m_bPctFreeFieldModified			= false;

	private boolean					m_bPctUsedFieldModified			= false;

	private boolean					m_bIniTransModified				= false;

	private boolean					m_bMaxTransFieldModified		= false;

	private boolean					m_bFreeListsFieldModified		= false;

	private boolean					m_bFreeListGroupsFieldModified	= false;

	/**
	 * The two unit-choice flags are raised by itemStateChanged; onOk writes the unit
	 * unconditionally when its flag is set, while onOk2 compares against the stored unit first.
	 */
	private boolean					m_bIniExtentUnitChoiceModified	= false;

	private boolean					m_bNextExtentUnitChoiceModified	= false;

	/**
	 * Raised when either max-extent check box changes state. It is separate from
	 * m_bMaxExtentFieldModified, which tracks the number typed in the value field.
	 */
	private boolean					m_bMaxExtentModified			= false;

	/**
	 * Card names passed to CardLayout.show by checkPartitioned; they are only names, and they must
	 * match names given when cards are added.
	 */
	private final static String		PARTITIONED						= "Partitioned";

	private final static String		NOTPARTITIONED					= "NotPartitioned";

	/**
	 * Set only by the index constructor; when true, the build methods add the transaction-slot
	 * panel and the load and save code also handle iniTransField and maxTransField.
	 */
	private boolean					m_bIsIndex						= false;

	/**
	 * Lets initial extent, its unit, minimum extent and the free-list fields be edited for an
	 * existing object, not only for one still being created.
	 */
	private boolean					m_asmOrReorgMode				= false;

	/**
	 * When true, every input widget is disabled regardless of the other mode flags.
	 */
	private boolean					m_readOnlyMode					= false;

	/**
	 * Chooses which cast (VbosTable or VbosOnePartition) the load and save code applies to obj.
	 */
	private boolean					isVbosTable;

	/**
	 * Property page whose getPS().showDialog() is called from windowClosed.
	 */
	private VtoDBPropertyPage		m_page;

	/**
	 * Set only through setAsmMode; it decides in windowClosed whether the property page's dialog
	 * is shown again.
	 */
	private boolean					m_asmMode						= false;
	
	/**
	 * Record edited in place by onOk2 in the StorageAttribute mode; the caller keeps its reference
	 * and sees the new values after the dialog closes.
	 */
	public StorageAttribute			m_attributes;
	
	/**
	 * In the StorageAttribute mode this replaces the computed editable flag of onCreatePage,
	 * enabling initial extent, its unit, minimum extent and the free-list widgets.
	 */
	private boolean					m_enabled = false;

	/**
	 * Bit mask given by the caller that decides which rows are visible in onCreatePage2, using the
	 * same bit layout that onCreatePage reads from the storage object.
	 */
	private int						m_availableStorageParams;

	// true when the dialog edits a StorageAttribute instead of a storage object
	private boolean					m_newWay						= false;

	/**
	 * Builds the dialog for the StorageAttribute mode; obj stays null here, so only the ...2
	 * methods may run on this instance.
	 */
	public VtosStorageDialog(BufferedFrame a_frame, String a_title, VtoDBPropertyPage a_page, StorageAttribute a_attributes, int a_availableStorageParams, boolean a_readOnlyMode, boolean a_Enabled)
	{
		// Passes owner, title and a true flag to the BufferedDialog constructor before any widget
		// is made.
		super(a_frame, a_title, true);

		m_readOnlyMode = a_readOnlyMode;
		m_enabled = a_Enabled;
		m_frame = a_frame;
		m_page = a_page;
		m_attributes = a_attributes;
		m_availableStorageParams = a_availableStorageParams;
		
		m_newWay = true;
		
		// Must come before initializePage2, which writes text into the fields this call creates;
		// reversing them would dereference null fields.
		onCreatePage2();

		// pack computes the preferred size, and the checks below enlarge it to at least 320 by
		// 200; for example a packed 280x450 becomes 320x450, while 400x150 becomes 400x200.
		pack();
		Dimension size = getSize();

		if(size.width < 320)
			size.width = 320;
		if(size.height < 200)
			size.height = 200;
		setSize(size.width, size.height);
		
		// Loads m_attributes into the freshly created widgets; m_attributes must be non-null or
		// this call fails on its first field read.
		initializePage2();

		// Registered on itself, so windowClosing can cast the event source to VtosStorageDialog
		// and windowClosed reopens the property page's dialog.
		addWindowListener(this);
		// Centering runs after setSize so it uses the final, enlarged size.
		WindowUtils.centerWindow(this, a_frame);
	}

	/**
	 * Builds the dialog for a table or partition storage object; a non-table obj must be a
	 * VbosOnePartition, since the load and save code casts it to that type.
	 */
	public VtosStorageDialog(BufferedFrame a_frame, VbosStorage a_obj, String a_title, VtoDBPropertyPage a_page, boolean a_readOnlyMode, boolean a_asmOrReorgMode)
	{
		super(a_frame, a_title, true);
		m_asmOrReorgMode = a_asmOrReorgMode;
		m_readOnlyMode = a_readOnlyMode;

		obj = a_obj;
		// Evaluated once here; the object type is assumed not to change while the dialog is open.
		isVbosTable = obj instanceof VbosTable ? true : false;
		sqlList = new VtosSchemaSQLList();
		m_frame = a_frame;
		m_page = a_page;

		// onCreatePage reads obj and isVbosTable, so both must be assigned before this call.
		onCreatePage();

		pack();
		Dimension size = getSize();

		if(size.width < 320)
			size.width = 320;
		if(size.height < 200)
			size.height = 200;
		setSize(size.width, size.height);

		// Fills the widgets created by onCreatePage from obj's overflow getters.
		initializePage();

		addWindowListener(this);

		WindowUtils.centerWindow(this, a_frame);
	}

	/**
	 * Same as the previous constructor but sets m_bIsIndex first, so onCreatePage also builds the
	 * transaction-slot fields and initializePage fills them.
	 */
	public VtosStorageDialog(BufferedFrame a_frame, VbosStorage a_obj, String a_title, VtoDBPropertyPage a_page, boolean a_fromTable, boolean a_readOnlyMode, boolean a_asmOrReorgMode)
	{
		super(a_frame, a_title, true);
		m_asmOrReorgMode = a_asmOrReorgMode;
		m_readOnlyMode = a_readOnlyMode;

		// Must be set before onCreatePage, which checks it to decide whether to add the
		// transaction panel.
		m_bIsIndex = true;

		obj = a_obj;
		isVbosTable = obj instanceof VbosTable ? true : false;
		sqlList = new VtosSchemaSQLList();
		m_frame = a_frame;
		m_page = a_page;

		onCreatePage();

		pack();
		Dimension size = getSize();

		if(size.width < 320)
			size.width = 320;
		if(size.height < 200)
			size.height = 200;
		setSize(size.width, size.height);

		initializePage();

		addWindowListener(this);

		WindowUtils.centerWindow(this, a_frame);
	}

	//////////////////////////////////////////////////////////////////////////////////
	//
	// get implementation object
	//
	//////////////////////////////////////////////////////////////////////////////////
	protected VboObject getObject()
	{
		// Returns null for a dialog made with the StorageAttribute constructor, which never
		// assigns obj.
		return obj;
	}

	/**
	 * Builds every widget for the storage-object mode, using a bit mask from obj to decide which
	 * rows are visible. Bits used: 1 initial trans, 2 max trans, 4 percent free, 8 percent used,
	 * 0x10 initial extent, 0x20 next extent, 0x40 percent increase, 0x80 minimum extents, 0x100
	 * maximum extents, 0x200 free lists, 0x400 free-list groups. For example a mask of 0x30 shows
	 * only the initial- and next-extent rows.
	 */
	protected void onCreatePage()
	{
		// Initial extent, its unit, minimum extents and both free-list fields are enabled only
		// while the object is being created or in the asm/reorg mode, and never in read-only mode;
		// the other inputs depend only on m_readOnlyMode.
		boolean editable = (obj.isCreating() || m_asmOrReorgMode) && m_readOnlyMode == false;
		int overflowParamsAttr = 0;
		int availOverflowStorageParams = 0;
		// A table supplies its overflow mask, while a partition supplies its general storage mask;
		// both are read with the same bit layout.
		if(isVbosTable == true)
		{
			availOverflowStorageParams = ((VbosTable) obj).availOverflowStorageParams();
		}
		else
		{
			availOverflowStorageParams = obj.availStorageParams();
		}

		VtxGBPanel vtxGBPanel = new VtxGBPanel(new GridBagLayout());

		GridBagLayout pageGridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(1, 1, 1, 1);
		c.anchor = GridBagConstraints.NORTHWEST;

		// Initial Extent & Next Extent subpanel
		VtxGBPanel extentsPanel;

		extentsPanel = new VtxGBPanel(new GridBagLayout());

		// Draws the titled group box that frames the extent rows; the titles and labels all come
		// from the Vtos message bundle by key.
		extentsPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4103", false)));

		//EXTENTS
		iniExtentLabel = new LWLabel(m_msgBundle.getMessage("4104", false), 1);
		extentsPanel.add(iniExtentLabel, -1, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
		// Each row's label, field and any unit widget test the same bit, so a row is either fully
		// shown or fully hidden.
		iniExtentLabel.setVisible((availOverflowStorageParams & 0x10) > 0);

		iniExtentLabel.setLabelFor(iniExtentField);

		// The field is limited to the range from VtosStorageGenPage; initializePage uses the same
		// bounds, so a stored value outside them is shown blank.
		iniExtentField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinInitialExtent(), VtosStorageGenPage.getMaxInitialExtent());
		iniExtentField.addKeyListener(this);
		iniExtentField.addFocusListener(this);
		iniExtentField.setEnabled(editable);
		// Unsigned entry, so the sign character is not accepted as part of the number.
		iniExtentField.setSigned(false);
		extentsPanel.add(iniExtentField, -1, 0, 1, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 0);
		iniExtentField.setVisible((availOverflowStorageParams & 0x10) > 0);

		iniExtentUnitChoice = new LWChoice();
		iniExtentUnitChoice.addItemListener(this);
		iniExtentUnitChoice.setEnabled(editable);
		extentsPanel.add(iniExtentUnitChoice, -1, 0, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
		iniExtentUnitChoice.setVisible((availOverflowStorageParams & 0x10) > 0);

		nextExtentLabel = new LWLabel(m_msgBundle.getMessage("4105", false), 1);
		extentsPanel.add(nextExtentLabel, -1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
		nextExtentLabel.setVisible((availOverflowStorageParams & 0x20) > 0);

		nextExtentField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinNextExtent(), VtosStorageGenPage.getMaxNextExtent());
		nextExtentField.addKeyListener(this);
		nextExtentField.addFocusListener(this);
		nextExtentField.setSigned(false);
		// Unlike the initial extent, next extent stays editable for existing objects, as do
		// percent increase, maximum extents, percent free and percent used.
		nextExtentField.setEnabled(!m_readOnlyMode);
		extentsPanel.add(nextExtentField, -1, 1, 1, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 0);
		nextExtentField.setVisible((availOverflowStorageParams & 0x20) > 0);

		nextExtentLabel.setLabelFor(nextExtentField);

		nextExtentUnitChoice = new LWChoice();
		nextExtentUnitChoice.addItemListener(this);
		nextExtentUnitChoice.setEnabled(!m_readOnlyMode);
		extentsPanel.add(nextExtentUnitChoice, -1, 1, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
		nextExtentUnitChoice.setVisible((availOverflowStorageParams & 0x20) > 0);

		pctIncreaseLabel = new LWLabel(m_msgBundle.getMessage("4106", false), 1);
		extentsPanel.add(pctIncreaseLabel, -1, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
		pctIncreaseLabel.setVisible((availOverflowStorageParams & 0x40) > 0);

		// The upper bound comes from getMaxPctincrease(true); initializePage only blanks this
		// field for -1, not for values out of range.
		pctIncreaseField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinPctincrease(), VtosStorageGenPage.getMaxPctincrease(true));
		pctIncreaseField.addKeyListener(this);
		pctIncreaseField.addFocusListener(this);
		pctIncreaseField.setSigned(false);
		pctIncreaseField.setEnabled(!m_readOnlyMode);
		extentsPanel.add(pctIncreaseField, -1, 2, 1, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 0);
		pctIncreaseField.setVisible((availOverflowStorageParams & 0x40) > 0);

		pctIncreaseLabel.setLabelFor(pctIncreaseField);

		// Static percent sign placed after the field, shown and hidden with the same 0x40 bit.
		pctIncreaseSignLabel = new LWLabel("%", 1);
		extentsPanel.add(pctIncreaseSignLabel, -1, 2, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
		pctIncreaseSignLabel.setVisible((availOverflowStorageParams & 0x40) > 0);

		minExtentLabel = new LWLabel(m_msgBundle.getMessage("4107", false), 1);
		extentsPanel.add(minExtentLabel, -1, 3, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
		minExtentLabel.setVisible((availOverflowStorageParams & 0x80) > 0);

		minExtentField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinMinextents(true), VtosStorageGenPage.getMaxMinextents());
		minExtentField.addKeyListener(this);
		minExtentField.addFocusListener(this);
		minExtentField.setEnabled(editable);
		minExtentField.setSigned(false);
		extentsPanel.add(minExtentField, -1, 3, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
		minExtentField.setVisible((availOverflowStorageParams & 0x80) > 0);

		minExtentLabel.setLabelFor(minExtentField);

		maxExtentLabel = new LWLabel(m_msgBundle.getMessage("4108", false), 1);
		extentsPanel.add(maxExtentLabel, -1, 4, 0, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
		maxExtentLabel.setVisible((availOverflowStorageParams & 0x100) > 0);

		maxExtentChkboxGrp = new LWCheckboxGroup();
		// Both check boxes share maxExtentChkboxGrp, so selecting one clears the other; the
		// selection is set explicitly later by initializePage.
		maxExtentUnlimitedChkbox = new LWCheckbox(m_msgBundle.getMessage("4110", false), maxExtentChkboxGrp, true);
		maxExtentUnlimitedChkbox.addItemListener(this);
		maxExtentUnlimitedChkbox.setEnabled(!m_readOnlyMode);
		extentsPanel.add(maxExtentUnlimitedChkbox, -1, 5, 0, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 10);
		maxExtentUnlimitedChkbox.setVisible((availOverflowStorageParams & 0x100) > 0);

		maxExtentValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109", false), maxExtentChkboxGrp, true);
		maxExtentValueChkbox.addItemListener(this);
		maxExtentValueChkbox.setEnabled(!m_readOnlyMode);
		extentsPanel.add(maxExtentValueChkbox, -1, 6, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
		maxExtentValueChkbox.setVisible((availOverflowStorageParams & 0x100) > 0);

		// Enabling of this field is also toggled by the check-box handlers: Value enables it,
		// Unlimited disables it.
		maxExtentValueField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinMaxextents(true), VtosStorageGenPage.getMaxMaxextents());
		maxExtentValueField.addKeyListener(this);
		maxExtentValueField.addFocusListener(this);
		maxExtentValueField.setEnabled(!m_readOnlyMode);
		maxExtentValueField.setSigned(false);
		extentsPanel.add(maxExtentValueField, -1, 6, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
		maxExtentValueField.setVisible((availOverflowStorageParams & 0x100) > 0);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		// GridBagLayout.setConstraints stores a copy of c, so resetting c right after does not
		// alter what was recorded for extentsPanel.
		pageGridbag.setConstraints(extentsPanel, c);

		c.gridwidth = 1; // reset to default
		c.fill = GridBagConstraints.NONE; // reset to default
		c.weightx = 0.0; // reset to default

		vtxGBPanel.add(extentsPanel, -1, -1, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 10, 10, 10, 10);

		// ADDITIONAL PARAMETERS
		VtxGBPanel additionalParamsPanel;

		additionalParamsPanel = new VtxGBPanel(new GridBagLayout());

		additionalParamsPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4111", false)));

		//PCTFREE - PCTUSED
		pctFreeLabel = new LWLabel(m_msgBundle.getMessage("4112", false), 1);
		additionalParamsPanel.add(pctFreeLabel, -1, 0, 3, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
		pctFreeLabel.setVisible((availOverflowStorageParams & 4) > 0);

		pctFreeField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinPctfree(), VtosStorageGenPage.getMaxPctfree(true));
		pctFreeField.addKeyListener(this);
		pctFreeField.addFocusListener(this);
		pctFreeField.setSigned(false);
		pctFreeField.setEnabled(!m_readOnlyMode);
		additionalParamsPanel.add(pctFreeField, -1, 0, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
		pctFreeField.setVisible((availOverflowStorageParams & 4) > 0);

		pctFreeLabel.setLabelFor(pctFreeField);

		pctUsedLabel = new LWLabel(m_msgBundle.getMessage("4113", false), 1);
		additionalParamsPanel.add(pctUsedLabel, -1, 1, 3, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
		pctUsedLabel.setVisible((availOverflowStorageParams & 8) > 0);

		pctUsedField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinPctused(true), VtosStorageGenPage.getMaxPctused(true));
		pctUsedField.addKeyListener(this);
		pctUsedField.addFocusListener(this);
		pctUsedField.setSigned(false);
		pctUsedField.setEnabled(!m_readOnlyMode);
		additionalParamsPanel.add(pctUsedField, -1, 1, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
		pctUsedField.setVisible((availOverflowStorageParams & 8) > 0);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.fill = GridBagConstraints.HORIZONTAL;
		pageGridbag.setConstraints(additionalParamsPanel, c);

		c.gridwidth = 1; // reset to default
		c.fill = GridBagConstraints.NONE; // reset to default

		vtxGBPanel.add(additionalParamsPanel, -1, 1, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 10, 0, 10);

		// The transaction panel and its widgets exist only in this branch; otherwise iniTransField
		// and maxTransField stay null and never match an event source in focusLost.
		if(m_bIsIndex) // for index, put initTrans and maxTrans in the GUI also
		{
			//INITTRANS - MAXTRANS
			VtxGBPanel transPanel;

			transPanel = new VtxGBPanel(new GridBagLayout());

			transPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4114", false)));

			iniTransLabel = new LWLabel(m_msgBundle.getMessage("4115", false), 1);
			transPanel.add(iniTransLabel, -1, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
			iniTransLabel.setVisible((availOverflowStorageParams & 1) > 0);

			// Lower and upper bounds for initial trans come from VtosIndexStorageGenPage, whereas
			// initializePage checks the loaded value against bounds from VtosStorageGenPage.
			iniTransField = new VtxValidatedNumberField(10, VtosIndexStorageGenPage.getMinClusterIndexInitrans(true), VtosIndexStorageGenPage.getMaxInitrans(true));
			iniTransField.addKeyListener(this);
			iniTransField.addFocusListener(this);
			iniTransField.setSigned(false);
			iniTransField.setEnabled(!m_readOnlyMode);
			transPanel.add(iniTransField, -1, 0, 1, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
			iniTransField.setVisible((availOverflowStorageParams & 1) > 0);

			iniTransLabel.setLabelFor(iniTransField);

			maxTransLabel = new LWLabel(m_msgBundle.getMessage("4116", false), 1);
			transPanel.add(maxTransLabel, -1, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
			maxTransLabel.setVisible((availOverflowStorageParams & 2) > 0);

			maxTransField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinClusterIndexMaxtrans(true), VtosStorageGenPage.getMaxMaxtrans(true));
			maxTransField.addKeyListener(this);
			maxTransField.addFocusListener(this);
			maxTransField.setSigned(false);
			maxTransField.setEnabled(!m_readOnlyMode);
			transPanel.add(maxTransField, -1, 0, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
			maxTransField.setVisible((availOverflowStorageParams & 2) > 0);

			maxTransLabel.setLabelFor(maxTransField);

			c.gridwidth = GridBagConstraints.REMAINDER;
			c.fill = GridBagConstraints.HORIZONTAL;
			pageGridbag.setConstraints(transPanel, c);

			c.gridwidth = 1; // reset to default
			c.fill = GridBagConstraints.NONE; // reset to default

			vtxGBPanel.add(transPanel, -1, -1, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 10, 10, 0, 10);
		}

		VtxGBPanel freeListsPanel;

		freeListsPanel = new VtxGBPanel(new GridBagLayout());

		freeListsPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4145", false)));

		freeListsLabel = new LWLabel(m_msgBundle.getMessage("4117", false), 1);
		// The free-list labels are disabled along with their fields, unlike other labels, which
		// stay enabled.
		freeListsLabel.setEnabled(editable);
		freeListsPanel.add(freeListsLabel, -1, 0, 1, 1, 2, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
		freeListsLabel.setVisible((availOverflowStorageParams & 0x200) > 0);

		freeListsField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinFreelists(true), VtosStorageGenPage.getMaxFreelists());
		freeListsField.addKeyListener(this);
		freeListsField.addFocusListener(this);
		freeListsField.setEnabled(editable);
		freeListsField.setSigned(false);
		freeListsPanel.add(freeListsField, -1, 0, 1, 1, 2, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 0, 5, 10);
		freeListsField.setVisible((availOverflowStorageParams & 0x200) > 0);

		freeListsLabel.setLabelFor(freeListsField);

		freeListGroupsLabel = new LWLabel(m_msgBundle.getMessage("4118", false), 1);
		freeListGroupsLabel.setEnabled(editable);
		freeListsPanel.add(freeListGroupsLabel, -1, 0, 1, 1, 2, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 10);
		freeListGroupsLabel.setVisible((availOverflowStorageParams & 0x400) > 0);

		freeListGroupsField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinFreelistGroups(true), VtosStorageGenPage.getMaxFreelistGroups());
		freeListGroupsField.addKeyListener(this);
		freeListGroupsField.addFocusListener(this);
		freeListGroupsField.setEnabled(editable);
		freeListGroupsField.setSigned(false);
		freeListsPanel.add(freeListGroupsField, -1, 0, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
		freeListGroupsField.setVisible((availOverflowStorageParams & 0x400) > 0);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.fill = GridBagConstraints.HORIZONTAL;
		pageGridbag.setConstraints(freeListsPanel, c);

		c.gridwidth = 1; // reset to default
		c.fill = GridBagConstraints.NONE; // reset to default

		// Added last, after the optional transaction panel.
		vtxGBPanel.add(freeListsPanel, -1, -1, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 10, 10, 10);

		// The group box stays visible when either free-list bit is set, e.g. mask 0x200 shows the
		// box with only the free-lists row.
		freeListsPanel.setVisible((availOverflowStorageParams & 0x200) > 0 || (availOverflowStorageParams & 0x400) > 0);

		freeListGroupsLabel.setLabelFor(freeListGroupsField);

		// Item order matters: onOk maps selected index 0, 1 and anything else to unit codes 1, 2
		// and 4, and initializePage maps those codes back to these same three messages.
		iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
		iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
		iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));

		nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
		nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
		nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));

		// add ok and cancel buttons
		m_buttonPanel = new VtxButtonPanel();
		// The returned buttons are stored so actionPerformed can tell OK from Cancel by reference.
		m_okButton = m_buttonPanel.add(m_msgBundle.getMessage("3095", false));
		m_okButton.addActionListener(this);
		m_cancelButton = m_buttonPanel.add(m_msgBundle.getMessage("3096", false));
		m_cancelButton.addActionListener(this);

		// The help button presumably relies on the book and topic set by setHelpBook and
		// setHelpTopic at the end of initializePage.
		HelpButton helpButton = new HelpButton();

		m_buttonPanel.add(helpButton);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		pageGridbag.setConstraints(extentsPanel, c);

		c.gridwidth = 1; // reset to default
		c.fill = GridBagConstraints.NONE; // reset to default
		c.weightx = 0.0; // reset to default

		// The built panel fills the center and the buttons sit along the bottom.
		setLayout(new BorderLayout());
		add("Center", vtxGBPanel);
		add("South", m_buttonPanel);
	}

	/**
	 * Same layout as onCreatePage, but visibility comes from m_availableStorageParams and the
	 * create-only widgets use m_enabled instead of the computed editable flag. m_bIsIndex is never
	 * set by the StorageAttribute constructor, so the transaction panel below is not built in that
	 * mode.
	 */
	protected void onCreatePage2()
	{

		VtxGBPanel vtxGBPanel = new VtxGBPanel(new GridBagLayout());

		GridBagLayout pageGridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(1, 1, 1, 1);
		c.anchor = GridBagConstraints.NORTHWEST;

		// Initial Extent & Next Extent subpanel
		VtxGBPanel extentsPanel;

		extentsPanel = new VtxGBPanel(new GridBagLayout());

		extentsPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4103", false)));

		//EXTENTS
		iniExtentLabel = new LWLabel(m_msgBundle.getMessage("4104", false), 1);
		extentsPanel.add(iniExtentLabel, -1, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
		// Same bit layout as onCreatePage: 0x10 controls the initial-extent row.
		iniExtentLabel.setVisible((m_availableStorageParams & 0x10) > 0);

		iniExtentLabel.setLabelFor(iniExtentField);

		iniExtentField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinInitialExtent(), VtosStorageGenPage.getMaxInitialExtent());
		iniExtentField.addKeyListener(this);
		iniExtentField.addFocusListener(this);
		// m_enabled, given by the caller, decides whether the initial extent can be edited;
		// read-only mode is not checked for this field.
		iniExtentField.setEnabled(m_enabled);
		iniExtentField.setSigned(false);
		extentsPanel.add(iniExtentField, -1, 0, 1, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 0);
		iniExtentField.setVisible((m_availableStorageParams & 0x10) > 0);

		iniExtentUnitChoice = new LWChoice();
		iniExtentUnitChoice.addItemListener(this);
		iniExtentUnitChoice.setEnabled(m_enabled);
		extentsPanel.add(iniExtentUnitChoice, -1, 0, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
		iniExtentUnitChoice.setVisible((m_availableStorageParams & 0x10) > 0);

		nextExtentLabel = new LWLabel(m_msgBundle.getMessage("4105", false), 1);
		extentsPanel.add(nextExtentLabel, -1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
		nextExtentLabel.setVisible((m_availableStorageParams & 0x20) > 0);

		nextExtentField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinNextExtent(), VtosStorageGenPage.getMaxNextExtent());
		nextExtentField.addKeyListener(this);
		nextExtentField.addFocusListener(this);
		nextExtentField.setSigned(false);
		nextExtentField.setEnabled(!m_readOnlyMode);
		extentsPanel.add(nextExtentField, -1, 1, 1, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 0);
		nextExtentField.setVisible((m_availableStorageParams & 0x20) > 0);

		nextExtentLabel.setLabelFor(nextExtentField);

		nextExtentUnitChoice = new LWChoice();
		nextExtentUnitChoice.addItemListener(this);
		nextExtentUnitChoice.setEnabled(!m_readOnlyMode);
		extentsPanel.add(nextExtentUnitChoice, -1, 1, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
		nextExtentUnitChoice.setVisible((m_availableStorageParams & 0x20) > 0);

		pctIncreaseLabel = new LWLabel(m_msgBundle.getMessage("4106", false), 1);
		extentsPanel.add(pctIncreaseLabel, -1, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
		pctIncreaseLabel.setVisible((m_availableStorageParams & 0x40) > 0);

		pctIncreaseField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinPctincrease(), VtosStorageGenPage.getMaxPctincrease(true));
		pctIncreaseField.addKeyListener(this);
		pctIncreaseField.addFocusListener(this);
		pctIncreaseField.setSigned(false);
		pctIncreaseField.setEnabled(!m_readOnlyMode);
		extentsPanel.add(pctIncreaseField, -1, 2, 1, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 0);
		pctIncreaseField.setVisible((m_availableStorageParams & 0x40) > 0);

		pctIncreaseLabel.setLabelFor(pctIncreaseField);

		pctIncreaseSignLabel = new LWLabel("%", 1);
		extentsPanel.add(pctIncreaseSignLabel, -1, 2, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
		pctIncreaseSignLabel.setVisible((m_availableStorageParams & 0x40) > 0);

		minExtentLabel = new LWLabel(m_msgBundle.getMessage("4107", false), 1);
		extentsPanel.add(minExtentLabel, -1, 3, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
		minExtentLabel.setVisible((m_availableStorageParams & 0x80) > 0);

		minExtentField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinMinextents(true), VtosStorageGenPage.getMaxMinextents());
		minExtentField.addKeyListener(this);
		minExtentField.addFocusListener(this);
		minExtentField.setEnabled(m_enabled);
		minExtentField.setSigned(false);
		extentsPanel.add(minExtentField, -1, 3, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
		minExtentField.setVisible((m_availableStorageParams & 0x80) > 0);

		minExtentLabel.setLabelFor(minExtentField);

		maxExtentLabel = new LWLabel(m_msgBundle.getMessage("4108", false), 1);
		extentsPanel.add(maxExtentLabel, -1, 4, 0, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
		maxExtentLabel.setVisible((m_availableStorageParams & 0x100) > 0);

		maxExtentChkboxGrp = new LWCheckboxGroup();
		maxExtentUnlimitedChkbox = new LWCheckbox(m_msgBundle.getMessage("4110", false), maxExtentChkboxGrp, true);
		maxExtentUnlimitedChkbox.addItemListener(this);
		maxExtentUnlimitedChkbox.setEnabled(!m_readOnlyMode);
		extentsPanel.add(maxExtentUnlimitedChkbox, -1, 5, 0, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 10);
		maxExtentUnlimitedChkbox.setVisible((m_availableStorageParams & 0x100) > 0);
		
		maxExtentValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109", false), maxExtentChkboxGrp, true);
		maxExtentValueChkbox.addItemListener(this);
		maxExtentValueChkbox.setEnabled(!m_readOnlyMode);
		extentsPanel.add(maxExtentValueChkbox, -1, 6, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
		maxExtentValueChkbox.setVisible((m_availableStorageParams & 0x100) > 0);

		maxExtentValueField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinMaxextents(true), VtosStorageGenPage.getMaxMaxextents());
		maxExtentValueField.addKeyListener(this);
		maxExtentValueField.addFocusListener(this);
		maxExtentValueField.setEnabled(!m_readOnlyMode);
		maxExtentValueField.setSigned(false);
		extentsPanel.add(maxExtentValueField, -1, 6, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
		maxExtentValueField.setVisible((m_availableStorageParams & 0x100) > 0);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		pageGridbag.setConstraints(extentsPanel, c);

		c.gridwidth = 1; // reset to default
		c.fill = GridBagConstraints.NONE; // reset to default
		c.weightx = 0.0; // reset to default

		vtxGBPanel.add(extentsPanel, -1, -1, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 10, 10, 10, 10);

		// ADDITIONAL PARAMETERS
		VtxGBPanel additionalParamsPanel;

		additionalParamsPanel = new VtxGBPanel(new GridBagLayout());

		additionalParamsPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4111", false)));

		//PCTFREE - PCTUSED
		pctFreeLabel = new LWLabel(m_msgBundle.getMessage("4112", false), 1);
		additionalParamsPanel.add(pctFreeLabel, -1, 0, 3, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
		pctFreeLabel.setVisible((m_availableStorageParams & 4) > 0);

		pctFreeField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinPctfree(), VtosStorageGenPage.getMaxPctfree(true));
		pctFreeField.addKeyListener(this);
		pctFreeField.addFocusListener(this);
		pctFreeField.setSigned(false);
		pctFreeField.setEnabled(!m_readOnlyMode);
		additionalParamsPanel.add(pctFreeField, -1, 0, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
		pctFreeField.setVisible((m_availableStorageParams & 4) > 0);

		pctFreeLabel.setLabelFor(pctFreeField);

		pctUsedLabel = new LWLabel(m_msgBundle.getMessage("4113", false), 1);
		additionalParamsPanel.add(pctUsedLabel, -1, 1, 3, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
		pctUsedLabel.setVisible((m_availableStorageParams & 8) > 0);

		pctUsedField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinPctused(true), VtosStorageGenPage.getMaxPctused(true));
		pctUsedField.addKeyListener(this);
		pctUsedField.addFocusListener(this);
		pctUsedField.setSigned(false);
		pctUsedField.setEnabled(!m_readOnlyMode);
		additionalParamsPanel.add(pctUsedField, -1, 1, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
		pctUsedField.setVisible((m_availableStorageParams & 8) > 0);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.fill = GridBagConstraints.HORIZONTAL;
		pageGridbag.setConstraints(additionalParamsPanel, c);

		c.gridwidth = 1; // reset to default
		c.fill = GridBagConstraints.NONE; // reset to default

		vtxGBPanel.add(additionalParamsPanel, -1, 1, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 10, 0, 10);

		// False for dialogs built by the StorageAttribute constructor, which leaves both
		// transaction fields null.
		if(m_bIsIndex) // for index, put initTrans and maxTrans in the GUI also
		{
			//INITTRANS - MAXTRANS
			VtxGBPanel transPanel;

			transPanel = new VtxGBPanel(new GridBagLayout());

			transPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4114", false)));

			iniTransLabel = new LWLabel(m_msgBundle.getMessage("4115", false), 1);
			transPanel.add(iniTransLabel, -1, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
			iniTransLabel.setVisible((m_availableStorageParams & 1) > 0);

			iniTransField = new VtxValidatedNumberField(10, VtosIndexStorageGenPage.getMinClusterIndexInitrans(true), VtosIndexStorageGenPage.getMaxInitrans(true));
			iniTransField.addKeyListener(this);
			iniTransField.addFocusListener(this);
			iniTransField.setSigned(false);
			iniTransField.setEnabled(!m_readOnlyMode);
			transPanel.add(iniTransField, -1, 0, 1, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
			iniTransField.setVisible((m_availableStorageParams & 1) > 0);

			iniTransLabel.setLabelFor(iniTransField);

			maxTransLabel = new LWLabel(m_msgBundle.getMessage("4116", false), 1);
			transPanel.add(maxTransLabel, -1, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
			maxTransLabel.setVisible((m_availableStorageParams & 2) > 0);

			maxTransField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinClusterIndexMaxtrans(true), VtosStorageGenPage.getMaxMaxtrans(true));
			maxTransField.addKeyListener(this);
			maxTransField.addFocusListener(this);
			maxTransField.setSigned(false);
			maxTransField.setEnabled(!m_readOnlyMode);
			transPanel.add(maxTransField, -1, 0, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
			maxTransField.setVisible((m_availableStorageParams & 2) > 0);

			maxTransLabel.setLabelFor(maxTransField);

			c.gridwidth = GridBagConstraints.REMAINDER;
			c.fill = GridBagConstraints.HORIZONTAL;
			pageGridbag.setConstraints(transPanel, c);

			c.gridwidth = 1; // reset to default
			c.fill = GridBagConstraints.NONE; // reset to default

			vtxGBPanel.add(transPanel, -1, -1, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 10, 10, 0, 10);
		}

		VtxGBPanel freeListsPanel;

		freeListsPanel = new VtxGBPanel(new GridBagLayout());

		freeListsPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4145", false)));

		freeListsLabel = new LWLabel(m_msgBundle.getMessage("4117", false), 1);
		// Free-list label and field follow m_enabled, matching the initial and minimum extent
		// fields.
		freeListsLabel.setEnabled(m_enabled);
		freeListsPanel.add(freeListsLabel, -1, 0, 1, 1, 2, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
		freeListsLabel.setVisible((m_availableStorageParams & 0x200) > 0);

		freeListsField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinFreelists(true), VtosStorageGenPage.getMaxFreelists());
		freeListsField.addKeyListener(this);
		freeListsField.addFocusListener(this);
		freeListsField.setEnabled(m_enabled);
		freeListsField.setSigned(false);
		freeListsPanel.add(freeListsField, -1, 0, 1, 1, 2, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 0, 5, 10);
		freeListsField.setVisible((m_availableStorageParams & 0x200) > 0);

		freeListsLabel.setLabelFor(freeListsField);

		freeListGroupsLabel = new LWLabel(m_msgBundle.getMessage("4118", false), 1);
		freeListGroupsLabel.setEnabled(m_enabled);
		freeListsPanel.add(freeListGroupsLabel, -1, 0, 1, 1, 2, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 10);
		freeListGroupsLabel.setVisible((m_availableStorageParams & 0x400) > 0);

		freeListGroupsField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinFreelistGroups(true), VtosStorageGenPage.getMaxFreelistGroups());
		freeListGroupsField.addKeyListener(this);
		freeListGroupsField.addFocusListener(this);
		freeListGroupsField.setEnabled(m_enabled);
		freeListGroupsField.setSigned(false);
		freeListsPanel.add(freeListGroupsField, -1, 0, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
		freeListGroupsField.setVisible((m_availableStorageParams & 0x400) > 0);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.fill = GridBagConstraints.HORIZONTAL;
		pageGridbag.setConstraints(freeListsPanel, c);

		c.gridwidth = 1; // reset to default
		c.fill = GridBagConstraints.NONE; // reset to default

		vtxGBPanel.add(freeListsPanel, -1, -1, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 10, 10, 10);

		// Visible when either free-list bit is set in the caller's mask.
		freeListsPanel.setVisible((m_availableStorageParams & 0x200) > 0 || (m_availableStorageParams & 0x400) > 0);

		freeListGroupsLabel.setLabelFor(freeListGroupsField);

		// Same three items in the same order as onCreatePage, so onOk2 and initializePage2 use the
		// same index-to-code mapping (0→1, 1→2, 2→4).
		iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
		iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
		iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));

		nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
		nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
		nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));

		// add ok and cancel buttons
		m_buttonPanel = new VtxButtonPanel();
		m_okButton = m_buttonPanel.add(m_msgBundle.getMessage("3095", false));
		m_okButton.addActionListener(this);
		m_cancelButton = m_buttonPanel.add(m_msgBundle.getMessage("3096", false));
		m_cancelButton.addActionListener(this);

		HelpButton helpButton = new HelpButton();

		m_buttonPanel.add(helpButton);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		pageGridbag.setConstraints(extentsPanel, c);

		c.gridwidth = 1; // reset to default
		c.fill = GridBagConstraints.NONE; // reset to default
		c.weightx = 0.0; // reset to default

		setLayout(new BorderLayout());
		add("Center", vtxGBPanel);
		add("South", m_buttonPanel);
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	//
	// display the data panel according to the nature of the implementation object
	//
	//////////////////////////////////////////////////////////////////////////////////
	protected void initializePage()
	{
		// Reused for each getter result in turn.
		int iValue = 0;
		boolean bUnlimited = false;
		boolean bInvisibleAttribute = false;

		// A VboInsufficientInitException from any getter stops loading at that point; fields not
		// yet reached keep their empty text.
		try
		{
			// Initial Extent Text Load
			if(isVbosTable == true)
				iValue = ((VbosTable) obj).getOverflowIniExtent();
			else
				iValue = ((VbosOnePartition) obj).getOverflowIniExtent();
			// Values outside the field's allowed range are shown blank, so a -1 written by onOk
			// for a cleared field reloads as an empty field.
			if(bInvisibleAttribute || (iValue < VtosStorageGenPage.getMinInitialExtent()) || (iValue > VtosStorageGenPage.getMaxInitialExtent()))
				iniExtentField.setText("");
			else
				iniExtentField.setText(Integer.toString(iValue));

			// Initial Extent UNIT
			if(isVbosTable == true)
				iValue = ((VbosTable) obj).getOverflowIniExtentUnit();
			else
				iValue = ((VbosOnePartition) obj).getOverflowIniExtentUnit();
			// Unit codes 1, 2 and 4 select the first, second and third choice items; any other
			// code leaves the choice at its default first item.
			if(iValue == 1)
				iniExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
			else if(iValue == 2)
				iniExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
			else if(iValue == 4)
				iniExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));

			// Next Extent 
			if(isVbosTable == true)
				iValue = ((VbosTable) obj).getOverflowNextExtent();
			else
				iValue = ((VbosOnePartition) obj).getOverflowNextExtent();
			if(bInvisibleAttribute || iValue < VtosStorageGenPage.getMinNextExtent() || iValue > VtosStorageGenPage.getMaxNextExtent())
				nextExtentField.setText("");
			else
				nextExtentField.setText(Integer.toString(iValue));

			// Next Extent UNIT
			if(isVbosTable == true)
				iValue = ((VbosTable) obj).getOverflowNextExtentUnit();
			else
				iValue = ((VbosOnePartition) obj).getOverflowNextExtentUnit();
			if(iValue == 1)
				nextExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
			else if(iValue == 2)
				nextExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
			else if(iValue == 4)
				nextExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));

			// Percent Increase 
			if(isVbosTable == true)
				iValue = ((VbosTable) obj).getOverflowPctIncrease();
			else
				iValue = ((VbosOnePartition) obj).getOverflowPctIncrease();
			// Only -1 is shown blank here; any other value, even out of range, is written into the
			// field.
			if(bInvisibleAttribute || iValue == -1)
				pctIncreaseField.setText("");
			else
				pctIncreaseField.setText(Integer.toString(iValue));

			// Minimum Extent 
			if(isVbosTable == true)
				iValue = ((VbosTable) obj).getOverflowMinExtent();
			else
				iValue = ((VbosOnePartition) obj).getOverflowMinExtent();
			if(bInvisibleAttribute || iValue < VtosStorageGenPage.getMinMinextents(true) || iValue > VtosStorageGenPage.getMaxMinextents())
				minExtentField.setText("");
			else
				minExtentField.setText(Integer.toString(iValue));

			// Maximum Extent
			if(bInvisibleAttribute)
			{
				maxExtentChkboxGrp.setSelectedCheckbox(maxExtentUnlimitedChkbox);
				maxExtentValueField.setText("");
			}
			else
			{
				// The stored unlimited flag decides which check box is selected, and the stored
				// number is still put in the value field.
				if(isVbosTable == true)
				{
					bUnlimited = ((VbosTable) obj).isOverflowMaxExtentUnlimited();
					if(bUnlimited) // unlimited was selected
						maxExtentChkboxGrp.setSelectedCheckbox(maxExtentUnlimitedChkbox);
					else
						maxExtentChkboxGrp.setSelectedCheckbox(maxExtentValueChkbox);
					iValue = ((VbosTable) obj).getOverflowMaxExtent();
				}
				else
				{
					bUnlimited = ((VbosOnePartition) obj).isOverflowMaxExtentUnlimited();
					if(bUnlimited)
						maxExtentChkboxGrp.setSelectedCheckbox(maxExtentUnlimitedChkbox);
					else
						maxExtentChkboxGrp.setSelectedCheckbox(maxExtentValueChkbox);
					iValue = ((VbosOnePartition) obj).getOverflowMaxExtent();
				}

				// -1 means no number is stored and shows as an empty field.
				if(iValue == -1)
					maxExtentValueField.setText("");
				else
					maxExtentValueField.setText(Integer.toString(iValue));
			}

			// PCT Free
			if(isVbosTable == true)
				iValue = ((VbosTable) obj).getOverflowPctFree();
			else
				iValue = ((VbosOnePartition) obj).getOverflowPctFree();
			if(bInvisibleAttribute || iValue < VtosStorageGenPage.getMinPctfree() || iValue > VtosStorageGenPage.getMaxPctfree(true))
			{
				pctFreeField.setText("");
			}
			else
			{
				pctFreeField.setText(Integer.toString(iValue));
			}

			//PCT Used          
			if(isVbosTable == true)
				iValue = ((VbosTable) obj).getOverflowPctUsed();
			else
				iValue = ((VbosOnePartition) obj).getOverflowPctUsed();
			if(bInvisibleAttribute || iValue < VtosStorageGenPage.getMinPctused(true) || iValue > VtosStorageGenPage.getMaxPctused(true))
				pctUsedField.setText("");
			else
				pctUsedField.setText(Integer.toString(iValue));

			// The transaction fields exist only for the index dialog, so reading them otherwise
			// would hit null.
			if(m_bIsIndex == true)
			{
				//Init Trans
				if(isVbosTable == true)
					iValue = ((VbosTable) obj).getOverflowIniTrans();
				else
					iValue = ((VbosOnePartition) obj).getOverflowIniTrans();
				if(bInvisibleAttribute || iValue < VtosStorageGenPage.getMinClusterIndexInitrans(true) || iValue > VtosStorageGenPage.getMaxInitrans(true))
					iniTransField.setText("");
				else
					iniTransField.setText(Integer.toString(iValue));

				//Max Trans
				if(isVbosTable == true)
					iValue = ((VbosTable) obj).getOverflowMaxTrans();
				else
					iValue = ((VbosOnePartition) obj).getOverflowMaxTrans();
				if(bInvisibleAttribute || iValue < VtosStorageGenPage.getMinClusterIndexMaxtrans(true) || iValue > VtosStorageGenPage.getMaxMaxtrans(true))
					maxTransField.setText("");
				else
					maxTransField.setText(Integer.toString(iValue));
			}

			//Free Lists         
			if(isVbosTable == true)
				iValue = ((VbosTable) obj).getOverflowFreeLists();
			else
				iValue = ((VbosOnePartition) obj).getOverflowFreeLists();
			if(bInvisibleAttribute || iValue < VtosStorageGenPage.getMinFreelists(true) || iValue > VtosStorageGenPage.getMaxFreelists())
				freeListsField.setText("");
			else
				freeListsField.setText(Integer.toString(iValue));

			//Free List Group
			if(isVbosTable == true)
				iValue = ((VbosTable) obj).getOverflowFreeListGroups();
			else
				iValue = ((VbosOnePartition) obj).getOverflowFreeListGroups();
			if(bInvisibleAttribute || iValue < VtosStorageGenPage.getMinFreelistGroups(true) || iValue > VtosStorageGenPage.getMaxFreelistGroups())
				freeListGroupsField.setText("");
			else
				freeListGroupsField.setText(Integer.toString(iValue));

		}
		catch(VboInsufficientInitException ee)
		{
			// Traced and printed only; the dialog still opens with whatever was loaded before the
			// failure.
			VxxtTRACE.out("Exception: VtosStorageDialog.initializePage: " + ee.getMessage());
			ee.printStackTrace();
		}

		// help stuff
		setHelpBook("master");
		// Sets the help book and topic used by the dialog's help button.
		setHelpTopic("VtosStorageDialog");
	}
	
	/**
	 * Loads the StorageAttribute fields into the widgets with the same range rules as
	 * initializePage, without exception handling since it reads plain fields. Trans values are not
	 * loaded, since those fields are not built in this mode.
	 */
	protected void initializePage2()
	{
		int iValue = 0;

		// Initial Extent Text Load
		iValue = m_attributes.iniExtent;
		// A stored value below or above the VtosStorageGenPage range shows blank, e.g. -1 from a
		// cleared field.
		if((iValue < VtosStorageGenPage.getMinInitialExtent()) || (iValue > VtosStorageGenPage.getMaxInitialExtent()))
			iniExtentField.setText("");
		else
			iniExtentField.setText(Integer.toString(iValue));

		// Initial Extent UNIT
		iValue = m_attributes.iniExtentUnit;
		// Codes 1, 2 and 4 map to item indexes 0, 1 and 2; other codes leave the first item
		// selected.
		if(iValue == 1)
			iniExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
		else if(iValue == 2)
			iniExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
		else if(iValue == 4)
			iniExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));

		// Next Extent 
		iValue = m_attributes.nextExtent;
		if(iValue < VtosStorageGenPage.getMinNextExtent() || iValue > VtosStorageGenPage.getMaxNextExtent())
			nextExtentField.setText("");
		else
			nextExtentField.setText(Integer.toString(iValue));

		// Next Extent UNIT
		iValue = m_attributes.nextExtentUnit;
		if(iValue == 1)
			nextExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
		else if(iValue == 2)
			nextExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
		else if(iValue == 4)
			nextExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));

		// Percent Increase 
		iValue = m_attributes.pctIncrease;
		// -1 means unset; every other value is displayed as it is.
		if(iValue == -1)
			pctIncreaseField.setText("");
		else
			pctIncreaseField.setText(Integer.toString(iValue));

		// Minimum Extent 
		iValue = m_attributes.minExtent;
		if(iValue < VtosStorageGenPage.getMinMinextents(true) || iValue > VtosStorageGenPage.getMaxMinextents())
			minExtentField.setText("");
		else
			minExtentField.setText(Integer.toString(iValue));

		// Maximum Extent
		if(m_attributes.maxExtentUnlimited)
		{
			// Selects the Unlimited box and blanks the value field; the stored maxExtent number is
			// not shown in this case.
			maxExtentChkboxGrp.setSelectedCheckbox(maxExtentUnlimitedChkbox);
			maxExtentValueField.setText("");
		}
		else
		{
			// When not unlimited, only the number is loaded; no check box is selected here, so the
			// group keeps the state it had after construction.
			iValue = m_attributes.maxExtent;
			
			if(iValue == -1)
				maxExtentValueField.setText("");
			else
				maxExtentValueField.setText(Integer.toString(iValue));
		}

		// PCT Free
		iValue = m_attributes.pctFree;
		if(iValue < VtosStorageGenPage.getMinPctfree() || iValue > VtosStorageGenPage.getMaxPctfree(true))
		{
			pctFreeField.setText("");
		}
		else
		{
			pctFreeField.setText(Integer.toString(iValue));
		}

		//PCT Used
		iValue = m_attributes.pctUsed;
		if(iValue < VtosStorageGenPage.getMinPctused(true) || iValue > VtosStorageGenPage.getMaxPctused(true))
			pctUsedField.setText("");
		else
			pctUsedField.setText(Integer.toString(iValue));
		
		//Free Lists         
		iValue = m_attributes.freeLists;
		if(iValue < VtosStorageGenPage.getMinFreelists(true) || iValue > VtosStorageGenPage.getMaxFreelists())
			freeListsField.setText("");
		else
			freeListsField.setText(Integer.toString(iValue));

		//Free List Group
		iValue = m_attributes.freeListGroups;
		if(iValue < VtosStorageGenPage.getMinFreelistGroups(true) || iValue > VtosStorageGenPage.getMaxFreelistGroups())
			freeListGroupsField.setText("");
		else
			freeListGroupsField.setText(Integer.toString(iValue));
		
		
		// help stuff
		setHelpBook("master");
		// Same help book and topic as the storage-object mode.
		setHelpTopic("VtosStorageDialog");
	}
	//////////////////////////////////////////////////////////////////////////////////
	//
	// checkPartitioned - check if the  implementation object is partitioned table or index
	//
	//////////////////////////////////////////////////////////////////////////////////
	private void checkPartitioned()
	{
		// Defaults to not partitioned, which is also the result when isPartitioned throws
		// VboInsufficientInitException.
		boolean bPartitioned = false;

		try
		{
			if(obj.isPartitioned() == true)
			{
				bPartitioned = true;
			}
			else
			{
				bPartitioned = false;
			}
		}
		catch(VboInsufficientInitException e)
		{
		}
		// Casts the dialog's layout to CardLayout and shows the card named by the constants above.
		CardLayout layout = (CardLayout) getLayout();

		if(bPartitioned)
			layout.show(this, PARTITIONED);
		else
			layout.show(this, NOTPARTITIONED);
	}

	//////////////////////////////////////////////////////////////////////////////////
	//
	// events handling (ActionListener, FocusListener, ItemListener, KeyListener)
	//
	//////////////////////////////////////////////////////////////////////////////////
	public void actionPerformed(ActionEvent e)
	{
		// Sets okPressed before the save runs, so it is already true while onOk or onOk2 executes.
		if(e.getSource() == m_okButton)
		{
			okPressed = true;
			// Picks the save path that matches the constructor used: onOk2 writes to m_attributes,
			// onOk writes to obj.
			if(m_newWay)
				onOk2();
			else
				onOk();
		}
		else if(e.getSource() == m_cancelButton)
		{
			// Cancel writes nothing back; values already stored in obj or m_attributes are left as
			// they were.
			okPressed = false;
			onCancel();
		}
	}
	
	/**
	 * Meant to be read after the dialog closes; it reports only whether OK was pressed, not
	 * whether anything changed.
	 */
	public boolean isOkPressed()
	{
		return okPressed;
	}

	/**
	 * Copies each flagged field into obj through the overflow setters, choosing the VbosTable or
	 * VbosOnePartition cast by isVbosTable, then disposes the dialog.
	 */
	private void onOk()
	{
		try
		{
			// The flag means the field lost focus at least once, not that its text differs; the
			// comparison below avoids rewriting an unchanged value.
			if(m_bIniExtentFieldModified == true)
			{
				// Parsing uses Integer.valueOf, so the trimmed text must be a decimal integer or
				// empty.
				String iniExtentValue = iniExtentField.getText().trim();
				if(isVbosTable)
				{
					// An empty field stores -1, but this branch does not set mToSetModified; only
					// a non-empty value that differs from the stored one does.
					if(iniExtentValue.equals(""))
					{
						((VbosTable) obj).setOverflowIniExtent(-1);
					}
					else if(Integer.valueOf(iniExtentValue).intValue() != ((VbosTable) obj).getOverflowIniExtent())
					{
						((VbosTable) obj).setOverflowIniExtent(Integer.valueOf(iniExtentValue));
						// Example: stored 64, field "128" → setter called with 128 and this flag
						// set; field "64" → nothing written.
						mToSetModified = true;
					}
				}
				else
				{
					if(iniExtentValue.equals(""))
					{
						((VbosOnePartition) obj).setOverflowIniExtent(-1);
					}
					else if(Integer.valueOf(iniExtentValue).intValue() != ((VbosOnePartition) obj).getOverflowIniExtent())
					{
						((VbosOnePartition) obj).setOverflowIniExtent(Integer.valueOf(iniExtentValue));
						mToSetModified = true;
					}
				}
			}

			if(m_bNextExtentFieldModified == true)
			{
				String nextExtentValue = nextExtentField.getText().trim();
				if(isVbosTable)
				{
					if(nextExtentValue.equals(""))
					{
						((VbosTable) obj).setOverflowNextExtent(-1);
					}
					else if(Integer.valueOf(nextExtentValue).intValue() != ((VbosTable) obj).getOverflowNextExtent())
					{
						((VbosTable) obj).setOverflowNextExtent(Integer.valueOf(nextExtentValue));
						mToSetModified = true;
					}
				}
				else
				{
					if(nextExtentValue.equals(""))
					{
						((VbosOnePartition) obj).setOverflowNextExtent(-1);
					}
					else if(Integer.valueOf(nextExtentValue).intValue() != ((VbosOnePartition) obj).getOverflowNextExtent())
					{
						((VbosOnePartition) obj).setOverflowNextExtent(Integer.valueOf(nextExtentValue));
						mToSetModified = true;
					}
				}
			}

			if(m_bPctIncreaseFieldModified == true)
			{
				String pctIncreaseValue = pctIncreaseField.getText().trim();
				if(isVbosTable)
				{
					if(pctIncreaseValue.equals(""))
					{
						((VbosTable) obj).setOverflowPctIncrease(-1);
					}
					else if(Integer.valueOf(pctIncreaseValue).intValue() != ((VbosTable) obj).getOverflowPctIncrease())
					{
						((VbosTable) obj).setOverflowPctIncrease(Integer.valueOf(pctIncreaseValue));
						mToSetModified = true;
					}
				}
				else
				{
					if(pctIncreaseValue.equals(""))
					{
						((VbosOnePartition) obj).setOverflowPctIncrease(-1);
					}
					else if(Integer.valueOf(pctIncreaseValue).intValue() != ((VbosOnePartition) obj).getOverflowPctIncrease())
					{
						((VbosOnePartition) obj).setOverflowPctIncrease(Integer.valueOf(pctIncreaseValue));
						mToSetModified = true;
					}
				}
			}

			if(m_bMinExtentFieldModified == true)
			{
				String minExtentValue = minExtentField.getText().trim();
				if(isVbosTable)
				{
					if(minExtentValue.equals(""))
					{
						((VbosTable) obj).setOverflowMinExtent(-1);
					}
					else if(Integer.valueOf(minExtentValue).intValue() != ((VbosTable) obj).getOverflowMinExtent())
					{
						((VbosTable) obj).setOverflowMinExtent(Integer.valueOf(minExtentValue));
						mToSetModified = true;
					}
				}
				else
				{
					if(minExtentValue.equals(""))
					{
						((VbosOnePartition) obj).setOverflowMinExtent(-1);
					}
					else if(Integer.valueOf(minExtentValue).intValue() != ((VbosOnePartition) obj).getOverflowMinExtent())
					{
						((VbosOnePartition) obj).setOverflowMinExtent(Integer.valueOf(minExtentValue));
						mToSetModified = true;
					}
				}
			}

			if(m_bMaxExtentFieldModified == true)
			{
				String maxExtentValue = maxExtentValueField.getText().trim();
				if(isVbosTable)
				{
					if(maxExtentValue.equals(""))
					{
						((VbosTable) obj).setOverflowMaxExtent(-1);
					}
					else if(Integer.valueOf(maxExtentValue).intValue() != ((VbosTable) obj).getOverflowMaxExtent())
					{
						((VbosTable) obj).setOverflowMaxExtent(Integer.valueOf(maxExtentValue));
						mToSetModified = true;
					}
				}
				else
				{
					if(maxExtentValue.equals(""))
					{
						((VbosOnePartition) obj).setOverflowMaxExtent(-1);
					}
					else if(Integer.valueOf(maxExtentValue).intValue() != ((VbosOnePartition) obj).getOverflowMaxExtent())
					{
						((VbosOnePartition) obj).setOverflowMaxExtent(Integer.valueOf(maxExtentValue));
						mToSetModified = true;
					}
				}
			}

			if(m_bPctFreeFieldModified == true)
			{
				String pctFreeValue = pctFreeField.getText().trim();
				if(isVbosTable)
				{
					if(pctFreeValue.equals(""))
					{
						((VbosTable) obj).setOverflowPctFree(-1);
					}
					else if(Integer.valueOf(pctFreeValue).intValue() != ((VbosTable) obj).getOverflowPctFree())
					{
						((VbosTable) obj).setOverflowPctFree(Integer.valueOf(pctFreeValue));
						mToSetModified = true;
					}
				}
				else
				{
					if(pctFreeValue.equals(""))
					{
						((VbosOnePartition) obj).setOverflowPctFree(-1);
					}
					else if(Integer.valueOf(pctFreeValue).intValue() != ((VbosOnePartition) obj).getOverflowPctFree())
					{
						((VbosOnePartition) obj).setOverflowPctFree(Integer.valueOf(pctFreeValue));
						mToSetModified = true;
					}
				}
			}

			if(m_bPctUsedFieldModified == true)
			{
				String pctUsedValue = pctUsedField.getText().trim();
				if(isVbosTable)
				{
					if(pctUsedValue.equals(""))
					{
						((VbosTable) obj).setOverflowPctUsed(-1);
					}
					else if(Integer.valueOf(pctUsedValue).intValue() != ((VbosTable) obj).getOverflowPctUsed())
					{
						((VbosTable) obj).setOverflowPctUsed(Integer.valueOf(pctUsedValue));
						mToSetModified = true;
					}
				}
				else
				{
					if(pctUsedValue.equals(""))
					{
						((VbosOnePartition) obj).setOverflowPctUsed(-1);
					}
					else if(Integer.valueOf(pctUsedValue).intValue() != ((VbosOnePartition) obj).getOverflowPctUsed())
					{
						((VbosOnePartition) obj).setOverflowPctUsed(Integer.valueOf(pctUsedValue));
						mToSetModified = true;
					}
				}
			}

			if(m_bIniTransModified == true)
			{
				String iniTrans = iniTransField.getText().trim();
				if(isVbosTable)
				{
					if(iniTrans.equals(""))
					{
						((VbosTable) obj).setOverflowIniTrans(-1);
					}
					else if(Integer.valueOf(iniTrans).intValue() != ((VbosTable) obj).getOverflowIniTrans())
					{
						((VbosTable) obj).setOverflowIniTrans(Integer.valueOf(iniTrans));
						mToSetModified = true;
					}
				}
				else
				{
					if(iniTrans.equals(""))
					{
						((VbosOnePartition) obj).setOverflowIniTrans(-1);
					}
					else if(Integer.valueOf(iniTrans).intValue() != ((VbosOnePartition) obj).getOverflowIniTrans())
					{
						((VbosOnePartition) obj).setOverflowIniTrans(Integer.valueOf(iniTrans));
						mToSetModified = true;
					}
				}
			}

			if(m_bMaxTransFieldModified == true)
			{
				String maxTrans = maxTransField.getText().trim();
				if(isVbosTable)
				{
					if(maxTrans.equals(""))
					{
						((VbosTable) obj).setOverflowMaxTrans(-1);
					}
					else if(Integer.valueOf(maxTrans).intValue() != ((VbosTable) obj).getOverflowMaxTrans())
					{
						((VbosTable) obj).setOverflowMaxTrans(Integer.valueOf(maxTrans));
						mToSetModified = true;
					}
				}
				else
				{
					if(maxTrans.equals(""))
					{
						((VbosOnePartition) obj).setOverflowMaxTrans(-1);
					}
					else if(Integer.valueOf(maxTrans).intValue() != ((VbosOnePartition) obj).getOverflowMaxTrans())
					{
						((VbosOnePartition) obj).setOverflowMaxTrans(Integer.valueOf(maxTrans));
						mToSetModified = true;
					}
				}
			}

			if(m_bFreeListsFieldModified == true)
			{
				String freeLists = freeListsField.getText().trim();
				if(isVbosTable)
				{
					if(freeLists.equals(""))
					{
						((VbosTable) obj).setOverflowFreeLists(-1);
					}
					else if(Integer.valueOf(freeLists).intValue() != ((VbosTable) obj).getOverflowFreeLists())
					{
						((VbosTable) obj).setOverflowFreeLists(Integer.valueOf(freeLists));
						mToSetModified = true;
					}
				}
				else
				{
					if(freeLists.equals(""))
					{
						((VbosOnePartition) obj).setOverflowFreeLists(-1);
					}
					else if(Integer.valueOf(freeLists).intValue() != ((VbosOnePartition) obj).getOverflowFreeLists())
					{
						((VbosOnePartition) obj).setOverflowFreeLists(Integer.valueOf(freeLists));
						mToSetModified = true;
					}
				}
			}

			if(m_bFreeListGroupsFieldModified == true)
			{
				String freeListGroups = freeListGroupsField.getText().trim();
				if(isVbosTable)
				{
					if(freeListGroups.equals(""))
					{
						((VbosTable) obj).setOverflowFreeListGroups(-1);
					}
					else if(Integer.valueOf(freeListGroups).intValue() != ((VbosTable) obj).getOverflowFreeListGroups())
					{
						((VbosTable) obj).setOverflowFreeListGroups(Integer.valueOf(freeListGroups));
						mToSetModified = true;
					}
				}
				else
				{
					if(freeListGroups.equals(""))
					{
						((VbosOnePartition) obj).setOverflowFreeListGroups(-1);
					}
					else if(Integer.valueOf(freeListGroups).intValue() != ((VbosOnePartition) obj).getOverflowFreeListGroups())
					{
						((VbosOnePartition) obj).setOverflowFreeListGroups(Integer.valueOf(freeListGroups));
						mToSetModified = true;
					}
				}
			}

			// Unlike the numeric fields, the unit is written without comparing to the stored code,
			// and mToSetModified is set as soon as the choice fired an item event.
			if(m_bIniExtentUnitChoiceModified == true)
			{
				if(isVbosTable)
				{
					// Index 0 writes code 1, index 1 writes code 2, and any other index writes
					// code 4, matching the item order from onCreatePage.
					if(iniExtentUnitChoice.getSelectedIndex() == 0)
					{
						((VbosTable) obj).setOverflowIniExtentUnit(1);
					}
					else if(iniExtentUnitChoice.getSelectedIndex() == 1)
					{
						((VbosTable) obj).setOverflowIniExtentUnit(2);
					}
					else
					{
						((VbosTable) obj).setOverflowIniExtentUnit(4);
					}
				}
				else
				{
					if(iniExtentUnitChoice.getSelectedIndex() == 0)
					{
						((VbosOnePartition) obj).setOverflowIniExtentUnit(1);
					}
					else if(iniExtentUnitChoice.getSelectedIndex() == 1)
					{
						((VbosOnePartition) obj).setOverflowIniExtentUnit(2);
					}
					else
					{
						((VbosOnePartition) obj).setOverflowIniExtentUnit(4);
					}
				}
				mToSetModified = true;
			}

			if(m_bNextExtentUnitChoiceModified == true)
			{
				if(isVbosTable)
				{
					if(nextExtentUnitChoice.getSelectedIndex() == 0)
					{
						((VbosTable) obj).setOverflowNextExtentUnit(1);
					}
					else if(nextExtentUnitChoice.getSelectedIndex() == 1)
					{
						((VbosTable) obj).setOverflowNextExtentUnit(2);
					}
					else
					{
						((VbosTable) obj).setOverflowNextExtentUnit(4);
					}
				}
				else
				{
					if(nextExtentUnitChoice.getSelectedIndex() == 0)
					{
						((VbosOnePartition) obj).setOverflowNextExtentUnit(1);
					}
					else if(nextExtentUnitChoice.getSelectedIndex() == 1)
					{
						((VbosOnePartition) obj).setOverflowNextExtentUnit(2);
					}
					else
					{
						((VbosOnePartition) obj).setOverflowNextExtentUnit(4);
					}
				}
				mToSetModified = true;
			}

			// Runs after the max-extent value block above, so choosing Unlimited here overwrites
			// any number just written with -1.
			if(m_bMaxExtentModified == true)
			{
				// Selecting Value only clears the unlimited flag when it was set; the number
				// itself came from the value-field block above.
				if(maxExtentValueChkbox.getState() == true)
				{
					if(isVbosTable)
					{
						if(((VbosTable) obj).isOverflowMaxExtentUnlimited() == true)
						{
							((VbosTable) obj).setOverflowMaxExtentUnlimited(false);
							mToSetModified = true;
						}
					}
					else
					{
						if(((VbosOnePartition) obj).isOverflowMaxExtentUnlimited() == true)
						{
							((VbosOnePartition) obj).setOverflowMaxExtentUnlimited(false);
							mToSetModified = true;
						}
					}
				}
				else if(maxExtentUnlimitedChkbox.getState() == true)
				{
					if(isVbosTable)
					{
						// Switching to unlimited also stores -1 as the maximum so no stale number
						// stays with the object.
						if(((VbosTable) obj).isOverflowMaxExtentUnlimited() == false)
						{
							((VbosTable) obj).setOverflowMaxExtentUnlimited(true);
							((VbosTable) obj).setOverflowMaxExtent(-1);
							mToSetModified = true;
						}
					}
					else
					{
						if(((VbosOnePartition) obj).isOverflowMaxExtentUnlimited() == false)
						{
							((VbosOnePartition) obj).setOverflowMaxExtentUnlimited(true);
							((VbosOnePartition) obj).setOverflowMaxExtent(-1);
							mToSetModified = true;
						}
					}
				}
			}
		}
		catch(VboInsufficientInitException e)
		{
			// A failure here skips the remaining fields, but setters already called keep their
			// effect and the dialog is still disposed.
			VxxtTRACE.out("VtosStorageGenPage exception: " + e.getMessage());
			e.printStackTrace();
		}

		// Runs on both the normal and the exception path, closing the dialog after the write-back.
		dispose();
	}
	
	/**
	 * Writes flagged fields into m_attributes, setting mToSetModified only when a value really
	 * changes; an empty field becomes -1 and is compared like any other value. For example, stored
	 * pctFree 10 and field "10" writes nothing, while an emptied field sets pctFree to -1 and the
	 * flag.
	 */
	private void onOk2()
	{
		// Holds the parsed or mapped value of each field in turn before it is compared with the
		// stored one.
		int value;
		
		if(m_bIniExtentFieldModified == true)
		{
			String iniExtentValue = iniExtentField.getText().trim();
			
			if(iniExtentValue.equals(""))
				value = -1;
			else
				value = Integer.valueOf(iniExtentValue).intValue();
			
			if(value != m_attributes.iniExtent)
			{
				m_attributes.iniExtent = value;
				mToSetModified = true;
			}
		}
		
		if(m_bIniExtentUnitChoiceModified == true)
		{
			// Same index-to-code mapping as onOk: 0→1, 1→2, otherwise 4; unlike onOk, an unchanged
			// unit does not set mToSetModified.
			if(iniExtentUnitChoice.getSelectedIndex() == 0)
				value = 1;
			else if(iniExtentUnitChoice.getSelectedIndex() == 1)
				value = 2;
			else
				value = 4;
			
			if(value != m_attributes.iniExtentUnit)
			{
				m_attributes.iniExtentUnit = value;
				mToSetModified = true;
			}
		}
		
		if(m_bNextExtentFieldModified == true)
		{
			String nextExtentValue = nextExtentField.getText().trim();
			
			if(nextExtentValue.equals(""))
				value = -1;
			else
				value = Integer.valueOf(nextExtentValue).intValue();
			
			if(value != m_attributes.nextExtent)
			{
				m_attributes.nextExtent = value;
				mToSetModified = true;
			}
		}
		
		if(m_bNextExtentUnitChoiceModified == true)
		{
			if(nextExtentUnitChoice.getSelectedIndex() == 0)
				value = 1;
			else if(nextExtentUnitChoice.getSelectedIndex() == 1)
				value = 2;
			else
				value = 4;
			
			if(value != m_attributes.nextExtentUnit)
			{
				m_attributes.nextExtentUnit = value;
				mToSetModified = true;
			}
		}
		
		if(m_bPctIncreaseFieldModified == true)
		{
			String pctIncreaseValue = pctIncreaseField.getText().trim();
			
			if(pctIncreaseValue.equals(""))
				value = -1;
			else
				value = Integer.valueOf(pctIncreaseValue).intValue();
			
			if(value != m_attributes.pctIncrease)
			{
				m_attributes.pctIncrease = value;
				mToSetModified = true;
			}
		}
		
		if(m_bMinExtentFieldModified == true)
		{
			String minExtentValue = minExtentField.getText().trim();
			
			if(minExtentValue.equals(""))
				value = -1;
			else
				value = Integer.valueOf(minExtentValue).intValue();
			
			if(value != m_attributes.minExtent)
			{
				m_attributes.minExtent = value;
				mToSetModified = true;
			}
		}
		
		if(m_bMaxExtentModified == true)
		{
			boolean unlimited;
			// Read from the Unlimited box rather than the Value box, since the two are exclusive
			// in their group.
			unlimited = maxExtentUnlimitedChkbox.getState();
			
			if(unlimited != m_attributes.maxExtentUnlimited)
			{
				m_attributes.maxExtentUnlimited = unlimited;
				// Example: stored unlimited=false, maxExtent=200, user picks Unlimited →
				// unlimited=true, maxExtent=-1; the value-field block below is then skipped
				// because the Value box is not checked.
				if(m_attributes.maxExtentUnlimited == true)
					m_attributes.maxExtent = -1;
				mToSetModified = true;
			}
		}
		
		/*
		 * Check this after the unlimited check since it may have been reset above...
		 */
		if(m_bMaxExtentFieldModified == true && maxExtentValueChkbox.getState() == true)
		{
			String maxExtentValue = maxExtentValueField.getText().trim();
			
			if(maxExtentValue.equals(""))
				value = -1;
			else
				value = Integer.valueOf(maxExtentValue).intValue();
			
			// Example: Value box checked, field "500", stored -1 → maxExtent becomes 500 even when
			// the unlimited flag did not change.
			if(value != m_attributes.maxExtent)
			{
				m_attributes.maxExtent = value;
				mToSetModified = true;
			}
		}
		
		if(m_bPctFreeFieldModified == true)
		{
			String pctFreeValue = pctFreeField.getText().trim();
			
			if(pctFreeValue.equals(""))
				value = -1;
			else
				value = Integer.valueOf(pctFreeValue).intValue();
			
			if(value != m_attributes.pctFree)
			{
				m_attributes.pctFree = value;
				mToSetModified = true;
			}
		}
		
		if(m_bPctUsedFieldModified == true)
		{
			String pctUsedValue = pctUsedField.getText().trim();
			
			if(pctUsedValue.equals(""))
				value = -1;
			else
				value = Integer.valueOf(pctUsedValue).intValue();
			
			if(value != m_attributes.pctUsed)
			{
				m_attributes.pctUsed = value;
				mToSetModified = true;
			}
		}
		
		// Only reachable in theory here, since iniTransField is built only for index dialogs and
		// this mode never sets m_bIsIndex, so this flag stays false.
		if(m_bIniTransModified == true)
		{
			String iniTrans = iniTransField.getText().trim();
			
			if(iniTrans.equals(""))
				value = -1;
			else
				value = Integer.valueOf(iniTrans).intValue();
			
			if(value != m_attributes.iniTrans)
			{
				m_attributes.iniTrans = value;
				mToSetModified = true;
			}
		}
		
		if(m_bMaxTransFieldModified == true)
		{
			String maxTrans = maxTransField.getText().trim();
			
			if(maxTrans.equals(""))
				value = -1;
			else
				value = Integer.valueOf(maxTrans).intValue();
			
			if(value != m_attributes.maxTrans)
			{
				m_attributes.maxTrans = value;
				mToSetModified = true;
			}
		}
		
		if(m_bFreeListsFieldModified == true)
		{
			String freeLists = freeListsField.getText().trim();
			
			if(freeLists.equals(""))
				value = -1;
			else
				value = Integer.valueOf(freeLists).intValue();
			
			if(value != m_attributes.freeLists)
			{
				m_attributes.freeLists = value;
				mToSetModified = true;
			}
		}
		
		if(m_bFreeListGroupsFieldModified == true)
		{
			String freeListGroups = freeListGroupsField.getText().trim();
			
			if(freeListGroups.equals(""))
				value = -1;
			else
				value = Integer.valueOf(freeListGroups).intValue();
			
			if(value != m_attributes.freeListGroups)
			{
				m_attributes.freeListGroups = value;
				mToSetModified = true;
			}
		}
		
		// Closes the dialog; the caller then reads m_attributes and getToSetModified.
		dispose();
	}
	
	/**
	 * Closes the dialog without touching the edited values; okPressed has already been set to
	 * false by actionPerformed.
	 */
	private void onCancel()
	{
		dispose();
	}

	/**
	 * True if OK wrote at least one changed value, or in onOk a unit choice that fired an item
	 * event; stays false after Cancel.
	 */
	public boolean getToSetModified()
	{
		return mToSetModified;
	}

	/**
	 * Nothing to do on focus gain; edits are noticed only when focus leaves a field.
	 */
	public void focusGained(FocusEvent e)
	{
	}

	public void focusLost(FocusEvent e)
	{
		// Compares the source by reference; fields that were never built are null and simply never
		// match.
		if(e.getComponent() == iniExtentField)
			lostFocusIniExtentField();
		else if(e.getComponent() == nextExtentField)
			lostFocusNextExtentField();
		else if(e.getComponent() == pctIncreaseField)
			lostFocusPctIncreaseField();
		else if(e.getComponent() == minExtentField)
			lostFocusMinExtentField();
		else if(e.getComponent() == maxExtentValueField)
			lostFocusMaxExtentValueField();
		else if(e.getComponent() == pctFreeField)
			lostFocusPctFreeField();
		else if(e.getComponent() == pctUsedField)
			lostFocusPctUsedField();
		else if(e.getComponent() == iniTransField)
			lostFocusIniTransField();
		else if(e.getComponent() == maxTransField)
			lostFocusMaxTransField();
		else if(e.getComponent() == freeListsField)
			lostFocusFreeListsField();
		else if(e.getComponent() == freeListGroupsField)
			lostFocusFreeListGroupsField();
	}

	/**
	 * The key listener methods do nothing; typed text is picked up at OK time through the flags
	 * set in focusLost.
	 */
	public void keyPressed(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * Routes unit-choice and max-extent check-box changes to handlers that set the matching
	 * modified flag; the max-extent handlers also enable or disable the value field.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if(e.getSource() == iniExtentUnitChoice)
			selectedIniExtentUnitChoice();
		else if(e.getSource() == nextExtentUnitChoice)
			selectedNextExtentUnitChoice();
		else if(e.getSource() == maxExtentValueChkbox)
			selectedMaxExtentValueChkbox();
		else if(e.getSource() == maxExtentUnlimitedChkbox)
			selectedMaxExtentUnlimitedChkbox();
	}

	/**
	 * Each lostFocus handler below only raises its field's flag; the value is read and compared
	 * later in onOk or onOk2.
	 */
	private void lostFocusIniExtentField()
	{
		m_bIniExtentFieldModified = true;
	}

	private void lostFocusNextExtentField()
	{
		m_bNextExtentFieldModified = true;
	}

	private void lostFocusPctIncreaseField()
	{
		m_bPctIncreaseFieldModified = true;
	}

	private void lostFocusMinExtentField()
	{
		m_bMinExtentFieldModified = true;
	}

	/**
	 * Tracks the typed number only; the choice between Unlimited and Value is tracked by
	 * m_bMaxExtentModified.
	 */
	private void lostFocusMaxExtentValueField()
	{
		m_bMaxExtentFieldModified = true;
	}

	private void lostFocusPctFreeField()
	{
		m_bPctFreeFieldModified = true;
	}

	private void lostFocusPctUsedField()
	{
		m_bPctUsedFieldModified = true;
	}

	private void lostFocusIniTransField()
	{
		m_bIniTransModified = true;
	}

	private void lostFocusMaxTransField()
	{
		m_bMaxTransFieldModified = true;
	}

	private void lostFocusFreeListsField()
	{
		m_bFreeListsFieldModified = true;
	}

	private void lostFocusFreeListGroupsField()
	{
		m_bFreeListGroupsFieldModified = true;
	}

	/**
	 * Raised for any item event on the choice, including selection changes that return to the
	 * original unit.
	 */
	private void selectedIniExtentUnitChoice()
	{
		m_bIniExtentUnitChoiceModified = true;
	}

	private void selectedNextExtentUnitChoice()
	{
		m_bNextExtentUnitChoiceModified = true;
	}

	/**
	 * Enables the value field even in read-only mode, since it does not check m_readOnlyMode.
	 */
	private void selectedMaxExtentValueChkbox()
	{
		maxExtentValueField.setEnabled(true);
		m_bMaxExtentModified = true;
	}

	/**
	 * Disables the value field; its text is left as it is, and onOk2 ignores it while Value is not
	 * checked.
	 */
	private void selectedMaxExtentUnlimitedChkbox()
	{
		m_bMaxExtentModified = true;
		maxExtentValueField.setEnabled(false);
	}

	//////////////////////////////////////////////////////////////////////////////////
	//
	// use this method to tell the dialog whether this dialog is coming from the asm
	//
	//////////////////////////////////////////////////////////////////////////////////
	public void setAsmMode(boolean a_asmMode)
	{
		// Must be set before the dialog closes to affect whether windowClosed shows the property
		// page's dialog again.
		m_asmMode = a_asmMode;
	}

	//////////////////////////////////////////////////////////////////////////////////
	//
	// event handlers from WindowListener
	//
	//////////////////////////////////////////////////////////////////////////////////
	public void windowOpened(WindowEvent e)
	{
	}

	/**
	 * The listener is registered on the dialog itself, so the source is this same dialog;
	 * disposing it leads to windowClosed.
	 */
	public void windowClosing(WindowEvent e)
	{
		// The cast would fail if this listener were ever added to a window of another type.
		VtosStorageDialog jd = (VtosStorageDialog) e.getSource();

		jd.dispose();
	}

	/**
	 * Runs after any dispose, whether from OK, Cancel or the window frame.
	 */
	public void windowClosed(WindowEvent e)
	{
		// Shows the page's dialog again unless asm mode is on; with asm mode on it still shows it
		// when the os.name property starts with "Window".
		if((m_asmMode == false) || (System.getProperties().getProperty("os.name").startsWith("Window") == true))
			m_page.getPS().showDialog();
	}

	/**
	 * The remaining window events need no handling.
	 */
	public void windowIconified(WindowEvent e)
	{
	}

	public void windowDeiconified(WindowEvent e)
	{
	}

	public void windowActivated(WindowEvent e)
	{
	}

	public void windowDeactivated(WindowEvent e)
	{
	}
}

/*
 * Presents a modal dialog for editing the storage attributes held in a
 * VbosTabConsStorageAttribute, and writes accepted edits straight back into that same object. The
 * constructor calls onCreatePage to build grouped number fields, unit choices and the max extent
 * options. Each row is shown or hidden by a bit in the mask from obj.availStorageParams(). It then
 * calls initializePage to copy the stored values into those widgets. While the dialog is open,
 * focus-lost and item events only raise per-field modified flags. OK runs onOk, which reads back
 * just the flagged widgets, updates consStorage, records in mToSetModified whether a real change
 * was made, and disposes the dialog.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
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
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxValidatedNumberField;

// Constraint Data Segment Storage Dialog box - edits the storage attributes of a constraint's data segment
public class VtosConstraintStorageDialog
   extends BufferedDialog 
   implements ActionListener, FocusListener, ItemListener, KeyListener, WindowListener
   {

// Encapsulated Objects
private static MessageBundle  m_msgBundle = new MessageBundle("Vtos");

private LWCheckbox            useClusterParamsChkbox;
private LWLabel               iniExtentLabel;
/**
 * Accepts the initial extent within VtosStorageGenPage's initial extent bounds. initializePage
 * uses the same bounds to decide whether a stored value is shown or left blank.
 */
private VtxValidatedNumberField iniExtentField;
/**
 * Items at index 0, 1 and 2 stand for the stored unit codes 1, 2 and 4. initializePage and onOk
 * both depend on that order, so the items must keep the order in which onCreatePage adds them.
 */
private LWChoice              iniExtentUnitChoice;
private LWLabel               nextExtentLabel;
private VtxValidatedNumberField nextExtentField;
private LWChoice              nextExtentUnitChoice;
private LWLabel               pctIncreaseLabel;
private VtxValidatedNumberField pctIncreaseField;
private LWLabel               pctIncreaseSignLabel;
private LWLabel               minExtentLabel;
private VtxValidatedNumberField minExtentField;
private LWLabel               maxExtentLabel;
/**
 * Holds the unlimited and value checkboxes as one group. onOk tests the value checkbox first and
 * the unlimited checkbox second to work out which option is chosen.
 */
private LWCheckboxGroup       maxExtentChkboxGrp;
private LWCheckbox            maxExtentValueChkbox;
/**
 * The editable state of this field is switched by the two max extent checkboxes. Choosing the
 * value option enables it and choosing unlimited disables it.
 */
private VtxValidatedNumberField maxExtentValueField;
private LWCheckbox            maxExtentUnlimitedChkbox;
private LWLabel               pctFreeLabel;
private VtxValidatedNumberField pctFreeField;
private LWLabel               pctUsedLabel;
private VtxValidatedNumberField pctUsedField;
private LWLabel               iniTransLabel;
private VtxValidatedNumberField iniTransField;
private LWLabel               maxTransLabel;
private VtxValidatedNumberField maxTransField;
private LWLabel               freeListsLabel;
private VtxValidatedNumberField freeListsField;
private LWLabel               freeListGroupsLabel;
private VtxValidatedNumberField freeListGroupsField;

/**
 * Only its isNew flag is read, to decide whether the storage widgets start enabled.
 */
private VbosTabConstraint         constraint;
/**
 * The caller's storage object, edited in place. onOk writes into it directly and no separate copy
 * is kept, so the caller sees changes as soon as OK is pressed.
 */
private VbosTabConsStorageAttribute consStorage;
private VtosSchemaSQLList     sqlList;
/**
 * Becomes true only through the OK button. Cancel and closing the window both leave it false.
 */
private boolean               okPressed = false;
/**
 * Set by onOk when at least one stored attribute receives a new value, or when a unit choice was
 * touched. A blank field that resets an attribute to -1 does not set it.
 */
private boolean               mToSetModified = false;
/**
 * Owner frame, kept so the dialog can be centred over it once sized.
 */
private BufferedFrame 		  m_frame;        
private VtxButtonPanel        m_buttonPanel;
private PushButton            m_okButton;
private PushButton            m_cancelButton;

// Encapsulated values: modification
private boolean               m_bIniExtentFieldModified = false;  
/**
 * These flags are raised by the focus-lost and item handlers and are not cleared afterwards. onOk
 * reads back only widgets whose flag is set, so a field that never lost focus keeps its stored
 * value even if its text differs.
 */
private boolean               m_bNextExtentFieldModified = false;  
private boolean               m_bPctIncreaseFieldModified = false;  
private boolean               m_bMinExtentFieldModified = false;  
private boolean               m_bMaxExtentFieldModified = false;  
private boolean               m_bPctFreeFieldModified = false;  
private boolean               m_bPctUsedFieldModified = false;  
private boolean               m_bIniTransModified = false;  
private boolean               m_bMaxTransFieldModified = false;  
private boolean               m_bFreeListsFieldModified = false;  
private boolean               m_bFreeListGroupsFieldModified = false;  
private boolean               m_bIniExtentUnitChoiceModified = false;  
private boolean               m_bNextExtentUnitChoiceModified = false;  
private boolean               m_bMaxExtentModified = false;  

// Encapsulated values: non-modification
private static final String   PARTITIONED    = "Partitioned";      
private static final String   NOTPARTITIONED = "NotPartitioned";                   
 
/**
 * m_asmOrReorgMode lets the fields of an existing constraint be edited and selects the help topic.
 * m_readOnlyMode disables editing whatever the other flags say.
 */
private boolean                   m_bIsIndex = false, m_asmOrReorgMode = false, m_readOnlyMode = false; // indexes get the transaction options

/**
 * Supplies the storage parameter bitmask that decides which rows onCreatePage shows.
 */
VbosTable obj;

   /**
    * The readonly and asmOrReorgMode arguments decide together with pconstraint.isNew which
    * widgets can be edited. pconsStorage is both the source of the initial values and the target
    * of onOk.
    */
   public VtosConstraintStorageDialog(   
          BufferedFrame frame,
          VbosTable pobj,
          VbosTabConstraint pconstraint, 
          VbosTabConsStorageAttribute pconsStorage, 
          String title,
          boolean readonly,
          boolean asmOrReorgMode)     
     {
          
       // The third argument makes the dialog modal, so input to the owner frame is blocked while
       // it is open.
       super(frame, title, true);   // modal dialog

       m_asmOrReorgMode = asmOrReorgMode;
       m_readOnlyMode = readonly;

       obj = pobj;
           // The constructor sets this before onCreatePage runs, so the transaction info panel and
           // its two fields are built. initializePage writes into iniTransField and maxTransField
           // without a null check, so they need to exist.
           m_bIsIndex = true;
       constraint = pconstraint;
       consStorage = pconsStorage;
       
       sqlList = new VtosSchemaSQLList();

           m_frame = frame;

       // Must run before initializePage, which fills the widgets that this call creates.
       onCreatePage();
       pack();
       // Sizes the dialog to its packed size but no smaller than 320 by 200. A packed 280x150
       // becomes 320x200, while 400x180 becomes 400x200.
       Dimension d = getSize();
           if (d.width < 320) d.width = 320;
           if (d.height < 200) d.height = 200;
           setSize(d.width, d.height);
      
       // Copies the stored attributes into the widgets now that they exist and the dialog has its
       // size.
       initializePage();

        addWindowListener(this);

           // Centres the dialog over the owner frame passed in.
           WindowUtils.centerWindow(this, m_frame);
     }

   /**
    * Builds up to four group boxes in containerPanel plus the button row. Every widget of a
    * storage row tests the same bit of params, so a row is shown or hidden as a whole. The bits
    * are 0x10 initial extent, 0x20 next extent, 0x40 pct increase, 0x80 minextents, 0x100
    * maxextents, 4 pct free, 1 initrans, 2 maxtrans, 0x200 freelists and 0x400 freelist groups.
    */
   protected void onCreatePage()
     {
       obj.isCreating();
       // Storage fields are editable only for a new constraint or in asm/reorg mode, and never in
       // read-only mode. For example, an existing constraint outside asm/reorg mode gets false,
       // and a new one gets true unless readonly is set.
       boolean isEnabled = (constraint.isNew || m_asmOrReorgMode) && !m_readOnlyMode;
       // Each row below tests its own bit with (params & bit) > 0. With params = 0x30, only the
       // initial and next extent rows are visible.
       int params = obj.availStorageParams();

       // container panel holding all group boxes
       VtxGBPanel containerPanel = new VtxGBPanel(new GridBagLayout());
       GridBagLayout gridbag = new GridBagLayout();
       GridBagConstraints cons = new GridBagConstraints();

       cons.insets = new Insets(1, 1, 1, 1);
       cons.anchor = GridBagConstraints.NORTHWEST;

	 // Create the main panel with inits etc.
	 VtxGBPanel mainPanel = new VtxGBPanel(new GridBagLayout());
	 mainPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4103", false)));

	 // Initial Extent and its unit
       iniExtentLabel = new LWLabel(m_msgBundle.getMessage("4104", false), 1);
       mainPanel.add(iniExtentLabel, -1, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
       // Hidden unless bit 0x10 is set. The field and unit choice below use the same test, so the
       // three widgets appear or disappear together.
       iniExtentLabel.setVisible((params & 0x10) > 0);

	 // The bounds passed here match those initializePage checks before displaying the stored
	 // initial extent, so a value the field would reject is shown as blank instead.
	 iniExtentField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinInitialExtent(), VtosStorageGenPage.getMaxInitialExtent()); 
       // The key listener does nothing. Focus loss is what marks this field as modified for onOk.
       iniExtentField.addKeyListener(this);
	 iniExtentField.addFocusListener(this);
	 iniExtentField.setEnabled(isEnabled);
	 iniExtentField.setSigned(false);
	 iniExtentLabel.setLabelFor(iniExtentField);
       mainPanel.add(iniExtentField, -1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 0);
       iniExtentField.setVisible((params & 0x10) > 0);

       // Its items are added near the end of onCreatePage, after all panels exist. The index order
       // established there is what onOk maps back to unit codes.
       iniExtentUnitChoice = new LWChoice();
       iniExtentUnitChoice.addItemListener(this);      
	 iniExtentUnitChoice.setEnabled(isEnabled);
       mainPanel.add(iniExtentUnitChoice, -1, 0, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
       iniExtentUnitChoice.setVisible((params & 0x10) > 0);

       // Next Extent and its unit
       nextExtentLabel = new LWLabel(m_msgBundle.getMessage("4105", false), 1);
       mainPanel.add(nextExtentLabel, -1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
       nextExtentLabel.setVisible((params & 0x20) > 0);

	 // Uses the next extent bounds, which initializePage also applies when loading nextExtent.
	 nextExtentField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinNextExtent(), VtosStorageGenPage.getMaxNextExtent());
	 nextExtentField.addKeyListener(this);
	 nextExtentField.addFocusListener(this);
	 nextExtentField.setEnabled(isEnabled);
      nextExtentField.setSigned(false);
	 nextExtentLabel.setLabelFor(nextExtentField);
       mainPanel.add(nextExtentField, -1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 0);
       nextExtentField.setVisible((params & 0x20) > 0);

       nextExtentUnitChoice = new LWChoice();
       nextExtentUnitChoice.addItemListener(this);
       nextExtentUnitChoice.setEnabled(isEnabled);
       mainPanel.add(nextExtentUnitChoice, -1, 1, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
       nextExtentUnitChoice.setVisible((params & 0x20) > 0);

       // % increase
       pctIncreaseLabel = new LWLabel(m_msgBundle.getMessage("4106", false), 1);
       mainPanel.add(pctIncreaseLabel, -1, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
       pctIncreaseLabel.setVisible((params & 0x40) > 0);

	 // Bounds for percent increase. initializePage does not apply these when loading; it blanks
	 // the field only for a stored -1.
	 pctIncreaseField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinPctincrease(), VtosStorageGenPage.getMaxPctincrease(true));
       pctIncreaseField.addKeyListener(this);
	 pctIncreaseField.addFocusListener(this);
	 pctIncreaseField.setEnabled(isEnabled);
      pctIncreaseField.setSigned(false);
	 pctIncreaseLabel.setLabelFor(pctIncreaseField);
       mainPanel.add(pctIncreaseField, -1, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 0);
       pctIncreaseField.setVisible((params & 0x40) > 0);

       // A plain "%" suffix placed after the field in the same row, shown under the same 0x40 bit.
       pctIncreaseSignLabel = new LWLabel("%", 1);
       mainPanel.add(pctIncreaseSignLabel, -1, 2, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
       pctIncreaseSignLabel.setVisible((params & 0x40) > 0);

       // Minextent
	 minExtentLabel = new LWLabel(m_msgBundle.getMessage("4107", false), 1);
       mainPanel.add(minExtentLabel, -1, 3, 1, 1, 0, GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
       minExtentLabel.setVisible((params & 0x80) > 0);

	 // initializePage loads minExtent against these same bounds, blanking values outside them.
	 minExtentField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinMinextents(true), VtosStorageGenPage.getMaxMinextents());
	 minExtentField.addKeyListener(this);
	 minExtentField.addFocusListener(this);
	 minExtentField.setEnabled(isEnabled);
	 minExtentField.setSigned(false);
	 minExtentLabel.setLabelFor(minExtentField);
       mainPanel.add(minExtentField, -1, 3, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
       minExtentField.setVisible((params & 0x80) > 0);
      
       // Maxextent - unlimited or a value
       maxExtentLabel = new LWLabel(m_msgBundle.getMessage("4108", false), 1);
       mainPanel.add(maxExtentLabel, -1, 4, 0, 1, 0, GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
       maxExtentLabel.setVisible((params & 0x100) > 0);

       maxExtentChkboxGrp = new LWCheckboxGroup();
       // Both options are built in the same group with an initial state of true. initializePage
       // then selects one explicitly from maxExtentUnlimited, so this starting state does not
       // decide what the user sees.
       maxExtentUnlimitedChkbox = new LWCheckbox(m_msgBundle.getMessage("4110", false), maxExtentChkboxGrp, true);
       maxExtentUnlimitedChkbox.addItemListener(this);
       maxExtentUnlimitedChkbox.setEnabled(isEnabled);
       mainPanel.add(maxExtentUnlimitedChkbox, -1, 5, 0, 1, 0, GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 10);
       maxExtentUnlimitedChkbox.setVisible((params & 0x100) > 0);

       maxExtentValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109", false), maxExtentChkboxGrp, true);
       maxExtentValueChkbox.addItemListener(this);
       maxExtentValueChkbox.setEnabled(isEnabled);
       mainPanel.add(maxExtentValueChkbox, -1, 6, 1, 1, 0, GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
       maxExtentValueChkbox.setVisible((params & 0x100) > 0);

       // onOk parses this field only if it lost focus, independently of which max extent option is
       // chosen.
       maxExtentValueField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinMaxextents(true), VtosStorageGenPage.getMaxMaxextents());
       maxExtentValueField.addKeyListener(this);
	 maxExtentValueField.addFocusListener(this);
	 // Unlike the other storage fields, asm/reorg mode does not enable this one. Afterwards the
	 // max extent checkboxes control its enabled state.
	 maxExtentValueField.setEnabled(constraint.isNew && !m_readOnlyMode);	// i.e. enable only if creating new                      
       maxExtentValueField.setSigned(false);
       mainPanel.add(maxExtentValueField, -1, 6, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
       maxExtentValueField.setVisible((params & 0x100) > 0);

       // end of 1st panel
       cons.gridwidth = GridBagConstraints.REMAINDER;
       cons.fill = GridBagConstraints.HORIZONTAL;
       cons.weightx = 1.0;
	   gridbag.setConstraints(mainPanel, cons);
       cons.gridwidth = 1;
       cons.fill = GridBagConstraints.NONE;
	   cons.weightx = 0.0;

	 // Add the mainPanel to the container panel
	 containerPanel.add(mainPanel, -1, -1, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 10, 10, 10, 10);


	 // Create % free panel
	 VtxGBPanel pctPanel = new VtxGBPanel(new GridBagLayout());
	 pctPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4111", false)));

       // % free
       pctFreeLabel = new LWLabel(m_msgBundle.getMessage("4112", false), 1);
       pctPanel.add(pctFreeLabel, -1, 0, 3, 1, 0, GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
       pctFreeLabel.setVisible((params & 4) > 0);

	 // Percent free bounds, also used by initializePage to decide whether the stored pctFree is
	 // shown.
	 pctFreeField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinPctfree(), VtosStorageGenPage.getMaxPctfree(true));
	 pctFreeField.addKeyListener(this);
	 pctFreeField.addFocusListener(this);
      pctFreeField.setSigned(false);	
      // Percent free is editable for existing constraints too; only read-only mode disables it.
      pctFreeField.setEnabled(!m_readOnlyMode);
	 pctFreeLabel.setLabelFor(pctFreeField);
       pctPanel.add(pctFreeField, -1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
       pctFreeField.setVisible((params & 4) > 0);

       cons.gridwidth = GridBagConstraints.REMAINDER;
       cons.fill = GridBagConstraints.HORIZONTAL;
	   gridbag.setConstraints(pctPanel, cons);
       cons.gridwidth = 1;
       cons.fill = GridBagConstraints.NONE;

	 containerPanel.add(pctPanel, -1, 1, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 0, 10, 0, 10);

       
       // indexes have more options
       if(m_bIsIndex)
       {  
           // 'Transaction Info' box of the Constraint Storage Dialog Box
           VtxGBPanel transPanel = new VtxGBPanel(new GridBagLayout());
           transPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4114", false)));

           iniTransLabel = new LWLabel(m_msgBundle.getMessage("4115", false), 1);
           transPanel.add(iniTransLabel, -1, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
           iniTransLabel.setVisible((params & 1) > 0);

           // initializePage checks the stored iniTrans against VtosStorageGenPage's initrans
           // bounds rather than these VtosIndexStorageGenPage ones. The two ranges must agree for
           // every accepted value to show on load.
           iniTransField = new VtxValidatedNumberField(10, VtosIndexStorageGenPage.getMinClusterIndexInitrans(true), VtosIndexStorageGenPage.getMaxInitrans(true));
	     iniTransField.addKeyListener(this);
	     iniTransField.addFocusListener(this);
	     iniTransField.setEnabled(isEnabled);                          
           iniTransField.setSigned(false);
	     iniTransLabel.setLabelFor(iniTransField);
           transPanel.add(iniTransField, -1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
           iniTransField.setVisible((params & 1) > 0);

           maxTransLabel = new LWLabel(m_msgBundle.getMessage("4116", false), 1);
           // Placed on row 0 of transPanel like the initial transactions widgets, so all four sit
           // on one line.
           transPanel.add(maxTransLabel, -1, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
           maxTransLabel.setVisible((params & 2) > 0);

           // initializePage loads maxTrans against the same pair of bounds.
           maxTransField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinClusterIndexMaxtrans(true), VtosStorageGenPage.getMaxMaxtrans(true));
	     maxTransField.addKeyListener(this);
	     maxTransField.addFocusListener(this);
	     maxTransField.setEnabled(isEnabled);
           maxTransField.setSigned(false);
           transPanel.add(maxTransField, -1, 0, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
           maxTransField.setVisible((params & 2) > 0);
           maxTransLabel.setLabelFor(maxTransField);

           // end of Transaction Info panel
           cons.gridwidth = GridBagConstraints.REMAINDER;
           cons.fill = GridBagConstraints.HORIZONTAL;
	       gridbag.setConstraints(transPanel, cons);
           cons.gridwidth = 1;
           cons.fill = GridBagConstraints.NONE;

		 containerPanel.add(transPanel, -1, -1, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 10, 10, 10, 10);

       }
       // end of Transaction Info Panel

	 // Create free lists panel
	 VtxGBPanel parPanel = new VtxGBPanel(new GridBagLayout());
	 parPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4145", false)));

       freeListsLabel = new LWLabel(m_msgBundle.getMessage("4117", false), 1);
       // The label is greyed along with its field when storage is not editable.
       freeListsLabel.setEnabled(isEnabled);
       parPanel.add(freeListsLabel, -1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
       freeListsLabel.setVisible((params & 0x200) > 0);

	 // Free lists bounds, reused by initializePage when loading freeLists.
	 freeListsField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinFreelists(true), VtosStorageGenPage.getMaxFreelists());
	 freeListsField.addKeyListener(this);
	 freeListsField.addFocusListener(this);
	 freeListsField.setEnabled(isEnabled);
      freeListsField.setSigned(false);
	 parPanel.add(freeListsField, -1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0, 0, 0, 5, 10);
       freeListsField.setVisible((params & 0x200) > 0);
	 freeListsLabel.setLabelFor(freeListsField);

       freeListGroupsLabel = new LWLabel(m_msgBundle.getMessage("4118", false), 1);
       // Greyed along with its field, like the free lists label.
       freeListGroupsLabel.setEnabled(isEnabled);
       parPanel.add(freeListGroupsLabel, -1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 10);
       freeListGroupsLabel.setVisible((params & 0x400) > 0);                      

	 // Free list groups bounds, reused by initializePage when loading freeListGroups.
	 freeListGroupsField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinFreelistGroups(true), VtosStorageGenPage.getMaxFreelistGroups());
	 freeListGroupsField.addKeyListener(this);
	 freeListGroupsField.addFocusListener(this);
	 freeListGroupsField.setEnabled(isEnabled);
      freeListGroupsField.setSigned(false);
	 parPanel.add(freeListGroupsField, -1, 0, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
       freeListGroupsField.setVisible((params & 0x400) > 0);
	 freeListGroupsLabel.setLabelFor(freeListGroupsField);                                        

       cons.gridwidth = GridBagConstraints.REMAINDER;
       cons.fill = GridBagConstraints.HORIZONTAL;
	   gridbag.setConstraints(parPanel, cons);
       cons.gridwidth = 1;
       cons.fill = GridBagConstraints.NONE;

	 // Add the parPanel to the container panel
	 containerPanel.add(parPanel, -1, -1, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 1, 0, 10, 10, 10);

	 // only shown when free lists or free list groups are available
	 parPanel.setVisible((params & 0x200) > 0 || (params & 0x400) > 0);
     
       // combo boxes and other selections setting
       iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
       iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
       iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));

       // Same three items in the same order as the initial extent unit choice, because the next
       // extent unit uses the identical code mapping.
       nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
       nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
       nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));


       // set up button Panel with standard buttons and sizing
       m_buttonPanel = new VtxButtonPanel(); 
	   // OK and Cancel both report to actionPerformed, which compares the event source against
	   // these two references.
	   m_okButton = m_buttonPanel.add(m_msgBundle.getMessage("3095", false));
	   m_okButton.addActionListener(this);
	   m_cancelButton = m_buttonPanel.add(m_msgBundle.getMessage("3096", false));
	   m_cancelButton.addActionListener(this);
	   // The help button depends on the help book and topic that initializePage sets according to
	   // m_asmOrReorgMode.
	   m_buttonPanel.add(new HelpButton());

       // end the top level which contains the panels
       cons.gridwidth = GridBagConstraints.REMAINDER;
       cons.fill = GridBagConstraints.HORIZONTAL;
       cons.weightx = 1.0;
	   gridbag.setConstraints(mainPanel, cons);
       cons.gridwidth = 1;
       cons.fill = GridBagConstraints.NONE;
	   cons.weightx = 0.0;

       // add this panel to page
	   this.setLayout(new BorderLayout());
	   this.add("Center", containerPanel);
	   this.add("South", m_buttonPanel);
   }





   /**
    * Loads each attribute from consStorage into its widget. A numeric attribute is shown only when
    * it lies inside the range its field accepts; otherwise the field is left blank. For example,
    * an iniExtent outside the initial extent bounds appears as an empty field, and onOk later
    * writes -1 for it only if the field lost focus.
    */
   protected void initializePage() // set all fields
   {
       // All reads below come from this reference, the same object onOk later writes to.
       VbosTabConsStorageAttribute cs = consStorage; // used for code clarity

       int mode = 0; // values are always loaded

       // Initial Extent - only get if valid storage setting
       int ie = cs.iniExtent;
       // Example: if iniExtent is within the getMinInitialExtent..getMaxInitialExtent range, its
       // digits are shown; a value of -1 shows blank whenever -1 is below that minimum.
       if ((mode == 0) && (ie >= VtosStorageGenPage.getMinInitialExtent()) && (ie <= VtosStorageGenPage.getMaxInitialExtent()) )
           iniExtentField.setText(Integer.toString(ie));
       else
           iniExtentField.setText("");

       // Unit codes 1, 2 and 4 select item 0, 1 or 2 by its message text. Any other code leaves
       // the choice on whatever item it held after the items were added.
       int iu = cs.iniExtentUnit;
       if (iu == 1) iniExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
       else if (iu == 2) iniExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
       else if (iu == 4) iniExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));

       int ei = cs.nextExtent;
       if ((mode == 0) && (ei >= VtosStorageGenPage.getMinNextExtent()) && (ei <= VtosStorageGenPage.getMaxNextExtent()) )
           nextExtentField.setText(Integer.toString(ei));
       else
           nextExtentField.setText("");

       int ii = cs.nextExtentUnit;
       if (ii == 1) nextExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
       else if (ii == 2) nextExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
       else if (ii == 4) nextExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));

       // %
       int pi = cs.pctIncrease;
       // The only numeric field loaded without a range test. Any value except -1 is displayed, so
       // a stored 50 shows "50" and -1 shows blank.
       if ((mode == 0) && (pi != -1))
           pctIncreaseField.setText(Integer.toString(pi));
       else
           pctIncreaseField.setText("");

       // minextents
       int mi = cs.minExtent;
       if ((mode == 0) && (mi >= VtosStorageGenPage.getMinMinextents(true)) && (mi <= VtosStorageGenPage.getMaxMinextents()) )
           minExtentField.setText(Integer.toString(mi));
       else
           minExtentField.setText("");

      // maxextents
       if (mode != 0)
       {
           maxExtentChkboxGrp.setSelectedCheckbox(maxExtentUnlimitedChkbox);      
           maxExtentValueField.setText("");
       }
       else
       {
           // The unlimited flag alone chooses which max extent option is selected. The numeric
           // maxExtent is still loaded below, so switching to the value option shows the stored
           // number.
           if (cs.maxExtentUnlimited)
           {
               maxExtentChkboxGrp.setSelectedCheckbox(maxExtentUnlimitedChkbox);              
           }
           else
           {
               maxExtentChkboxGrp.setSelectedCheckbox(maxExtentValueChkbox);
           }

           int mi1 = cs.maxExtent;
           // -1, which onOk stores for a blank field or for the unlimited option, is shown as an
           // empty field.
           if( mi1 == -1)
               maxExtentValueField.setText("");
           else
               maxExtentValueField.setText(Integer.toString(mi1));
       }
       
       // % free
       int pfree = cs.pctFree;
       if ((mode == 0) && (pfree >= VtosStorageGenPage.getMinPctfree()) && (pfree <= VtosStorageGenPage.getMaxPctfree(true)) )
 	      pctFreeField.setText(Integer.toString(pfree));
       else
           pctFreeField.setText("");

       // Initial and max transactions
       int itrans = cs.iniTrans;
       // Example: an iniTrans within the cluster/index initrans bounds is displayed; anything
       // outside them leaves the field blank.
       if ((mode == 0) && (itrans >= VtosStorageGenPage.getMinClusterIndexInitrans(true)) && (itrans <= VtosStorageGenPage.getMaxInitrans(true)) )
           iniTransField.setText(Integer.toString(itrans));
       else
           iniTransField.setText("");

       int maxtrans = cs.maxTrans;
       if ((mode == 0) && (maxtrans >= VtosStorageGenPage.getMinClusterIndexMaxtrans(true)) && (maxtrans <= VtosStorageGenPage.getMaxMaxtrans(true)))
           maxTransField.setText(Integer.toString(maxtrans));
       else
           maxTransField.setText("");

       // freelists
       int freelist = cs.freeLists;
       if ((mode == 0) && (freelist >= VtosStorageGenPage.getMinFreelists(true)) && (freelist <= VtosStorageGenPage.getMaxFreelists())  )
           freeListsField.setText(Integer.toString(freelist));
       else
           freeListsField.setText("");

        int freelistgroups = cs.freeListGroups;
       if ((mode == 0) && (freelistgroups >= VtosStorageGenPage.getMinFreelistGroups(true)) && (freelistgroups <= VtosStorageGenPage.getMaxFreelistGroups())  )
           freeListGroupsField.setText(Integer.toString(freelistgroups));
       else
           freeListGroupsField.setText("");

       // Both modes use the same help book and differ only in the topic the help button opens.
       if (m_asmOrReorgMode)
       {
           setHelpBook("master");             
           setHelpTopic("vtzConstraint_Data_Segment_Storage_Dialog_Box");
       }
       else 
       {
           setHelpBook("master");             
           setHelpTopic("VtosConstraintStorageDialog");
       }
   }


/**
 * okPressed is set before onOk or onCancel runs, and both of those dispose the dialog, so the flag
 * is final once the dialog is gone.
 */
public void actionPerformed(ActionEvent ae)
  {
    if (ae.getSource() == m_okButton)
      {
        okPressed = true;     
        onOk();
      }
    else if (ae.getSource() == m_cancelButton)
      {
        okPressed = false;
        onCancel();
      }
  }
    
/**
 * Returns false after Cancel, after the window is closed, or before any button has been pressed.
 */
public boolean isOkPressed()
  {
    return okPressed;
  }

/**
 * For each flagged field the trimmed text is handled in one of three ways. Blank stores -1 without
 * setting mToSetModified. A number different from the stored one is stored and sets
 * mToSetModified. An equal number changes nothing. For example, with a stored 10, the text "10"
 * leaves everything alone, "20" stores 20 and sets mToSetModified, and "" stores -1.
 */
private void onOk()
  {
    // Initial Extent
    if (m_bIniExtentFieldModified)
      {        
        // The text must parse as a decimal int. Integer.valueOf throws NumberFormatException
        // otherwise, and the later fields and the dispose call would then not run.
        String iniExtentFieldValue = iniExtentField.getText().trim();
        if (iniExtentFieldValue.equals(""))             
          consStorage.iniExtent = -1;     
        else if ((Integer.valueOf(iniExtentFieldValue)).intValue() != consStorage.iniExtent)
          {  
            // The value is compared before being stored, so simply tabbing through a field that
            // raised the flag does not count as a modification.
            consStorage.iniExtent = (Integer.valueOf(iniExtentFieldValue)).intValue();
            mToSetModified = true;
          }
      }     

    // Next Extent
    if (m_bNextExtentFieldModified)
      {        
        String nextExtentFieldValue = nextExtentField.getText().trim();
        if (nextExtentFieldValue.equals(""))
          consStorage.nextExtent = -1;      
        else if ((Integer.valueOf(nextExtentFieldValue)).intValue() != consStorage.nextExtent)
          {
            consStorage.nextExtent = (Integer.valueOf(nextExtentFieldValue)).intValue();
            mToSetModified = true;
          }
      }
    
    // % increase
    if (m_bPctIncreaseFieldModified)
      {        
        String pctIncreaseFieldValue = pctIncreaseField.getText().trim();    
        if (pctIncreaseFieldValue.equals(""))
          consStorage.pctIncrease = -1;      
        else if ((Integer.valueOf(pctIncreaseFieldValue)).intValue() != consStorage.pctIncrease)
          {
            consStorage.pctIncrease = (Integer.valueOf(pctIncreaseFieldValue)).intValue();
            mToSetModified = true;
          }
                    
      }
      

    // Minextent
    if (m_bMinExtentFieldModified)
      {        
        // Same blank/changed/equal handling as the fields above, applied to minExtent.
        String minExtentFieldValue = minExtentField.getText().trim();    
        if (minExtentFieldValue.equals(""))
          consStorage.minExtent = -1;
        else if ((Integer.valueOf(minExtentFieldValue)).intValue() != consStorage.minExtent)
          {
            consStorage.minExtent = (Integer.valueOf(minExtentFieldValue)).intValue();
            mToSetModified = true;
          }
          
      }

    // Maxextent
    if (m_bMaxExtentFieldModified)
      {        
        // The field text is read whichever max extent option is chosen. The option block at the
        // end of onOk can still override maxExtent to -1.
        String maxExtentFieldValue = maxExtentValueField.getText().trim();    
        if (maxExtentFieldValue.equals(""))
          consStorage.maxExtent = -1;
        else if ((Integer.valueOf(maxExtentFieldValue)).intValue() != consStorage.maxExtent)
          {
            consStorage.maxExtent = (Integer.valueOf(maxExtentFieldValue)).intValue();
            mToSetModified = true;
          }
          
      }
         
    // % free
    if (m_bPctFreeFieldModified)
      {             
        String pctFreeFieldValue = pctFreeField.getText().trim();    
        if (pctFreeFieldValue.equals(""))
          consStorage.pctFree = -1;
        else if ((Integer.valueOf(pctFreeFieldValue)).intValue() != consStorage.pctFree)
          {
            consStorage.pctFree = (Integer.valueOf(pctFreeFieldValue)).intValue();
            mToSetModified = true;
          }
          
      }

    // Initial Trans
    if (m_bIniTransModified)
      {
        // The transaction fields exist here because the constructor always builds the transaction
        // info panel before onOk can run.
        String iniTransFieldValue = iniTransField.getText().trim();    
        if (iniTransFieldValue.equals(""))
          consStorage.iniTrans = -1;
        else if ((Integer.valueOf(iniTransFieldValue)).intValue() != consStorage.iniTrans)
          {
            consStorage.iniTrans = (Integer.valueOf(iniTransFieldValue)).intValue();
            mToSetModified = true;
          }
          
      }

    // Max Trans
    if (m_bMaxTransFieldModified)
      {
        String maxTransFieldValue = maxTransField.getText().trim();    
        if (maxTransFieldValue.equals(""))
          consStorage.maxTrans = -1;
        else if ((Integer.valueOf(maxTransFieldValue)).intValue() != consStorage.maxTrans)
          {
            consStorage.maxTrans = (Integer.valueOf(maxTransFieldValue)).intValue();
            mToSetModified = true;
          }
      }     

    // Free Lists
    if (m_bFreeListsFieldModified)
      {
        String freeListsFieldValue = freeListsField.getText().trim();    
        if (freeListsFieldValue.equals(""))
          consStorage.freeLists = -1;
        else if ((Integer.valueOf(freeListsFieldValue)).intValue() != consStorage.freeLists)
          {
            consStorage.freeLists = (Integer.valueOf(freeListsFieldValue)).intValue();
            mToSetModified = true;
          }
      }      

    // Free List Groups
    if (m_bFreeListGroupsFieldModified)
      {
        String freeListGroupsFieldValue = freeListGroupsField.getText().trim();    
        if (freeListGroupsFieldValue.equals(""))
          consStorage.freeListGroups = -1;
        else if ((Integer.valueOf(freeListGroupsFieldValue)).intValue() != consStorage.freeListGroups)
          {
            consStorage.freeListGroups = (Integer.valueOf(freeListGroupsFieldValue)).intValue();
            mToSetModified = true;
          }
      }      

    // Initial Extent Unit
    if (m_bIniExtentUnitChoiceModified)
      {                      
        // Index 0 stores code 1, index 1 stores code 2, and any other index stores code 4,
        // mirroring the item order set up in onCreatePage.
        if (iniExtentUnitChoice.getSelectedIndex() == 0)             
          consStorage.iniExtentUnit = 1;     
        else if (iniExtentUnitChoice.getSelectedIndex() == 1)
          consStorage.iniExtentUnit = 2;
        else
          consStorage.iniExtentUnit = 4;

      // Always true
      mToSetModified = true;
      
      }
      
    // Next Extent Unit
    if (m_bNextExtentUnitChoiceModified)
      {
        // Same index-to-code mapping as the initial extent unit.
        if (nextExtentUnitChoice.getSelectedIndex() == 0)             
          consStorage.nextExtentUnit = 1;      
        else if (nextExtentUnitChoice.getSelectedIndex() == 1)
          consStorage.nextExtentUnit = 2;
        else
          consStorage.nextExtentUnit = 4;

      // Always true
      mToSetModified = true;
            
      }   
      
    // Max Extent option - value or unlimited
    if (m_bMaxExtentModified)
      {
        // value chosen: clear the unlimited flag
        if (maxExtentValueChkbox.getState())
        {
            if (consStorage.maxExtentUnlimited)
            {
                consStorage.maxExtentUnlimited = false;
                mToSetModified = true;
            }
        }
        // i.e. its changed from false to true
        else if (maxExtentUnlimitedChkbox.getState())
        {
            // Only a real change from a limited to an unlimited setting is recorded. Re-selecting
            // unlimited when it was already set leaves mToSetModified untouched.
            if (consStorage.maxExtentUnlimited == false)
            {
                consStorage.maxExtentUnlimited = true;
                consStorage.maxExtent = -1;
                mToSetModified = true;
            }
        }
      }
    
    // Disposed only after all writes, so the caller sees the final attribute values once the
    // dialog is gone.
    dispose();
  }
  
/**
 * Nothing is written here. consStorage keeps any values set by an earlier onOk, because edits only
 * reach it through onOk.
 */
private void onCancel()
  { 
    
    dispose();
  }

/**
 * Meaningful only after OK. It stays false after Cancel or window close, since only onOk sets it.
 */
public boolean getToSetModified()
  {
    return mToSetModified;                                   
  }

public void focusGained(FocusEvent fe)
  {
  }

/**
 * Dispatches by comparing the component that lost focus with each field reference. Any focus loss
 * raises the flag, even without an edit, which is why onOk compares parsed values before counting
 * a change.
 */
public void focusLost(FocusEvent fe)
  {    
    if (fe.getComponent() == iniExtentField)
      lostFocusIniExtentField();
    else if (fe.getComponent() == nextExtentField) 
      lostFocusNextExtentField();
    else if (fe.getComponent() == pctIncreaseField)
      lostFocusPctIncreaseField();
    else if (fe.getComponent() == minExtentField)
      lostFocusMinExtentField();
    else if (fe.getComponent() == maxExtentValueField)
      lostFocusMaxExtentValueField();
    else if (fe.getComponent() == pctFreeField) 
      lostFocusPctFreeField();
    else if (fe.getComponent() == pctUsedField)
      lostFocusPctUsedField();
    else if (fe.getComponent() == iniTransField)
      lostFocusIniTransField();
    else if (fe.getComponent() == maxTransField) 
      lostFocusMaxTransField();
    else if (fe.getComponent() == freeListsField)
      lostFocusFreeListsField();
    else if (fe.getComponent() == freeListGroupsField)
      lostFocusFreeListGroupsField();
  }

/**
 * Key events are registered on every field but ignored. Modification is tracked through focus loss
 * instead.
 */
public void keyPressed(KeyEvent ke)
  {
  }

public void keyReleased(KeyEvent ke)
  {
  }

public void keyTyped(KeyEvent ke)
  {
  }

/**
 * Unit choice events only raise their flags. The two max extent handlers also switch whether
 * maxExtentValueField can be edited.
 */
public void itemStateChanged(ItemEvent ie)
  {
    if (ie.getSource() == iniExtentUnitChoice)
      selectedIniExtentUnitChoice();
    else if(ie.getSource() == nextExtentUnitChoice)
      selectedNextExtentUnitChoice();
    else if (ie.getSource() == maxExtentValueChkbox)
      selectedMaxExtentValueChkbox();
    else if (ie.getSource() == maxExtentUnlimitedChkbox)
      selectedMaxExtentUnlimitedChkbox();
  }

// lost focus: mark the field as modified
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

private void selectedIniExtentUnitChoice()
  {    
    m_bIniExtentUnitChoiceModified = true;
       
  }

private void selectedNextExtentUnitChoice()
  {
    m_bNextExtentUnitChoiceModified = true;
       
  }


/**
 * Marks the max extent option for onOk and makes the number field editable so a limit can be
 * typed.
 */
private void selectedMaxExtentValueChkbox()
{
    // allow to edit value for max extent
    maxExtentValueField.setEnabled(true);
    m_bMaxExtentModified = true;
}

    
/**
 * Marks the max extent option for onOk and locks the number field, because onOk stores -1 for max
 * extent when unlimited is chosen.
 */
private void selectedMaxExtentUnlimitedChkbox()
{
    m_bMaxExtentModified = true;
    maxExtentValueField.setEnabled(false);
}


public void windowOpened(WindowEvent e)
{
}

/**
 * Closing the window disposes without calling onOk. okPressed stays false and consStorage is not
 * written.
 */
public void windowClosing(WindowEvent e)
{
   dispose();
}

public void windowClosed(WindowEvent e)
{
}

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

/*
 * Wizard page that lets the user edit RMAN autobackup, backup format, optimization and
 * excluded-tablespace settings for a catalog. onCreatePage builds the controls, then
 * initializePage copies the client wizard object's RMAN properties into a working copy and loads
 * them into those controls, so page creation must come first. Checkbox events switch the dependent
 * controls on and off. The Change button opens a modal dialog fed with tablespace names fetched
 * from the catalog object. On validate and on going back, setDescription writes the control state
 * into the working copy and hands it to the client wizard object.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vbo.vbor.VborCatalogObjectHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// This class handles the "Catalog Wizard - BackupPolicy" page.
// It provides the UI controls necessary for the user to set up the RMAN configuration
// properties of autobackup, format, optimization, and excluded tablespaces. 
public class VtorCatalogWizardBackupPolicy extends VtoDBDynamicWizardPage
        implements ItemListener, KeyListener, ActionListener
{
    /**
     * The control fields stay null until onCreatePage runs; initializePage, the listeners and
     * setDescription all dereference them.
     */
    private LWCheckbox        _autobackupChkbox    = null;
    private LWCheckbox        _optimizeChkbox      = null;
    private LWCheckbox        _excludeChkbox       = null;
    /**
     * Shows either the real autobackup disk format or the default text of message "4139", which
     * setDescription turns back into an empty string.
     */
    private LWTextField       _formatField;
    /**
     * Made read-only in onCreatePage, so its text changes only through initializePage or an OK
     * from the tablespace dialog.
     */
    private LWTextField       _excludeField;
    private PushButton        _changeButton;
    /**
     * One layout instance serves c1 and p1 to p5; GridBagLayout keeps constraints per component,
     * so sharing it across containers works.
     */
    private GridBagLayout     gbl                  = new GridBagLayout();
    private ImageCanvas       _image;
    private VborCatalogObject _obj;
    /**
     * Stays null when the one-argument constructor is used, yet onSetActive, initializePage and
     * setDescription call through it, so the two-argument constructor is the one the wizard needs.
     */
    private VtorCatalogWizardObject clientObj;
    /**
     * Properties as read from the client wizard object during initializePage; this page only reads
     * them.
     */
    private VborRMANConfigProperties _rmanProperties;
    /**
     * Working copy filled field by field in initializePage and rewritten by setDescription, so
     * edits never touch _rmanProperties.
     */
    private VborRMANConfigProperties _modRMANProperties;
    /**
     * Filled on the first Change press and reused by every later press.
     */
    private String[]          _allTablespaceNames;
    private String            _excludedTablespaces;

    /**
     * Static because the constructor passes one of its messages to super(), where instance fields
     * cannot yet be read.
     */
    private static MessageBundle  m_msgBundle = new MessageBundle("Vtor");
    private ImageBundle           m_imgBundle;

    // Constructors
    public VtorCatalogWizardBackupPolicy(VborCatalogObject object)
    {
        // Page title comes from message "4136"; the catalog object is kept both here and by the
        // superclass.
        super(m_msgBundle.getMessage("4136", false), object);
        _obj           = object;
    }
    
    public VtorCatalogWizardBackupPolicy(VborCatalogObject object,
                                             VtorCatalogWizardObject obj)
    {
        this(object);
        clientObj = obj;
    }
    
    /**
     * Creates the image bundle on first use and returns the same instance afterwards.
     */
    private ImageBundle getImgBundle() {
        if (m_imgBundle == null) {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
        }
        return m_imgBundle;
    }

    // Refresh the wizard object
    public void setObject(VboObject object)
    {
        // Narrows the generic object to the catalog type that initializePage and onChangeButton
        // call into.
        _obj = VborCatalogObjectHelper.narrow(object);
    }
    
    protected VboObject getObject()
    {
        return _obj;
    }
    
    // Called when the page is made active.
    public void onSetActive()
    {
        super.onSetActive();
        // Clears the wizard's must-finish flag every time this page becomes active.
        clientObj.getWizard().setMustFinish(false);
    }
    
    // Override to be called when this page is created. This prepares the look of the page.
    protected void onCreatePage()
    {
        EwtContainer panel  = createTitledPanel(); 
        
        // Builds its own image bundle and places image "1008" beside the titled panel.
        this.createPagePanel(new ImageBundle(getImageLoader(), "Vtor").getImage("1008"), panel);
        
        EwtContainer c1 = new EwtContainer();
        c1.setLayout(gbl);
        panel.add(c1, "Center");
        
        // p1 stacks the rows; most components get gridwidth 0, which is
        // GridBagConstraints.REMAINDER, so each one ends its row and the next starts below it.
        EwtContainer p1 = new EwtContainer();   
        p1.setLayout(gbl);
        
        String infoStr = m_msgBundle.getMessage("4189", false);
        LWLabel info = new LWLabel(infoStr);
        // The argument order is gridheight, then gridwidth, then gridx and gridy: here height 1,
        // width 0 (REMAINDER), both positions RELATIVE.
        _addComponent(p1, info, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,0,5,0), 0, 0, 0.0, 0.0);
               
        // "autobackup" checkbox and format
        EwtContainer p2 = new EwtContainer();  
        p2.setLayout(gbl);
        _autobackupChkbox = new LWCheckbox("", false);
        _autobackupChkbox.addItemListener(this);
        // Gridwidth RELATIVE (-1) makes the checkbox next-to-last in its row, so the label added
        // after it sits on the same line.
        _addComponent(p2, _autobackupChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,0,0,0), 0, 0, 0.0, 0.0);
       
        String bkupStr = m_msgBundle.getMessage("4137", false);
        MultiLineLabel bkupLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), bkupStr);
        bkupLabel.setFullJustification(false);
        bkupLabel.setAlignment(1);
        // Weightx 1.0 gives the label all the spare width, keeping the checkbox at its natural
        // size.
        _addComponent(p2, bkupLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,3,0,0), 0, 0, 1.0, 0.0);
        
        _addComponent(p1, p2, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,0,0,5), 0, 0, 1.0, 0.0);
            
        EwtContainer p3 = new EwtContainer();
        p3.setLayout(gbl);
        
        String formatStr = m_msgBundle.getMessage("4171", false);
        LWLabel formatLabel = new LWLabel(formatStr);
        // Label and field each take a whole row inside p3, so the field sits under its label; the
        // left insets of 15 and 20 indent both under the checkbox.
        _addComponent(p3, formatLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,15,0,2), 0,0 , 1.0, 1);

        _formatField = new LWTextField();
        _addComponent(p3, _formatField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,20,2,2), 0, 0, 1.0, 1);

        // Fill BOTH with weighty 1 lets the format block absorb extra vertical space.
        _addComponent(p1, p3, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,0,0,0), 0, 0, 1.0, 1);

        // "optimize backups" checkbox
        EwtContainer p4 = new EwtContainer();   
        p4.setLayout(gbl);
        _optimizeChkbox = new LWCheckbox("", false);
        _optimizeChkbox.addItemListener(this);
        _addComponent(p4, _optimizeChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,0,0,0), 0, 0, 0.0, 0.0);

        String optimizeStr = m_msgBundle.getMessage("4141", false);
        MultiLineLabel optimizeLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), optimizeStr);
        optimizeLabel.setFullJustification(false);
        optimizeLabel.setAlignment(1);
        _addComponent(p4, optimizeLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,3,0,0), 0, 0, 1.0, 0.0);
        
        _addComponent(p1, p4, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,0,0,5), 0, 0, 0.0, 0.0);
                
        // "exclude tablespaces" checkbox and tablespaces
        EwtContainer p5 = new EwtContainer();
        p5.setLayout(gbl);
        _excludeChkbox = new LWCheckbox("", false);
        _excludeChkbox.addItemListener(this);
        _addComponent(p5, _excludeChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,0,0,0), 0, 0, 0.0, 0.0);
        
        String excludeStr = m_msgBundle.getMessage("4143", false);
        MultiLineLabel excludeLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), excludeStr);
        excludeLabel.setFullJustification(false);
        excludeLabel.setAlignment(1);
        _addComponent(p5, excludeLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,3,0,0), 0, 0, 1.0, 0.0);
        
        _addComponent(p1, p5, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,0,0,5), 0, 0, 0.0, 0.0);
        
        // tablespaces field and change button
        _excludeField = new LWTextField();
        _excludeField.setEditable(false);
        // Gridwidth RELATIVE leaves the field next-to-last, so the Change button added next ends
        // the same row to its right.
        _addComponent(p1, _excludeField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,15,0,0), 0, 0, 1.0, 1);

        _changeButton = new PushButton(m_msgBundle.getMessage("4145", false));
        _changeButton.addActionListener(this);
        _addComponent(p1, _changeButton, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,15,0,0), 0, 0, 0.0, 1);
        
        _addComponent(c1, p1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,0,0,0), 0, 0, 1.0, 1);
    }
      
    /**
     * Casts the container's layout to GridBagLayout, so the container must already use one, as
     * every container in onCreatePage does.
     */
    private void _addComponent(Container panel, Component c, 
            int anchor, int fill, int gheight, int gwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double wX, double wY)
    {
        GridBagLayout layout = (GridBagLayout) panel.getLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = anchor;
        constraints.fill = fill;
        constraints.gridheight = gheight;
        constraints.gridwidth = gwidth;
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.insets = insets;
        constraints.ipadx = ipadx;
        constraints.ipady = ipady;
        constraints.weightx = wX;
        constraints.weighty = wY;

        // GridBagLayout stores a clone of the constraints, so a fresh object per call is not
        // strictly required.
        layout.setConstraints(c, constraints);
        panel.add(c);
    }

    // Initialize the page UI here.
    protected void initializePage()
    {
        // init object
        try
        {   
            // Any init failure is only traced; the page still fills its controls from clientObj
            // below.
            _obj.init(1);      
            _obj.isCreating();
        }
        catch(VboInitFailureException e)
        {   
            // Report error in TRACE for debugging
            VxxtTRACE.out("VboInitFailureException: VtorCatalogWizardOperationChoice.initializePage: "+e.getMessage());
            VxxtTRACE.stackTrace(e);
        }  
        
        // initialize properties from the wizard object
        _rmanProperties = clientObj.getRMANConfigProperties();
        
        // Copies five properties one by one; any other field of the new object stays at its
        // default.
        _modRMANProperties = new VborRMANConfigProperties();
        _modRMANProperties.autoBackup   = _rmanProperties.autoBackup;
        _modRMANProperties.autoBackupDiskFormat = _rmanProperties.autoBackupDiskFormat;
        _modRMANProperties.optimizeBackup       = _rmanProperties.optimizeBackup;
        _modRMANProperties.excludedTablespaces  = _rmanProperties.excludedTablespaces;
        _modRMANProperties.retentionPolicy      = _rmanProperties.retentionPolicy;
            
        // The format field is editable only while autobackup is on, matching itemStateChanged.
        if (_rmanProperties.autoBackup == true) {
            _autobackupChkbox.setState(true); 
            _formatField.setEnabled(true); 
        }
        else {  
            _autobackupChkbox.setState(false); 
            _formatField.setEnabled(false); 
        }

        // for autobackupformat, show generic default if empty
        if (_rmanProperties.autoBackupDiskFormat.equals("") )
            _formatField.setText(m_msgBundle.getMessage("4139", false));
        else
            _formatField.setText(_rmanProperties.autoBackupDiskFormat);

        _optimizeChkbox.setState(_rmanProperties.optimizeBackup);       
        _excludeField.setText(_rmanProperties.excludedTablespaces);
         
        // A non-empty list, for example "USERS,TEMP", ticks the checkbox and enables Change; an
        // empty string leaves both off.
        if (_rmanProperties.excludedTablespaces.length() > 0) {            
            _excludeChkbox.setState(true);
            _changeButton.setEnabled(true); 
        }
        else {  
            _excludeChkbox.setState(false);
            _changeButton.setEnabled(false); 	
        }
        
        if (clientObj.isWizardReadOnly())
        {
            // Reached only when the wizard is read-only, so the argument is always false and the
            // controls are disabled.
            enableControlsForConsole(!clientObj.isWizardReadOnly());
        }

        setInitialFocus();
    }
    
    /**
     * Only the autobackup and exclude checkboxes drive other controls; events from the optimize
     * checkbox fall through and change nothing.
     */
    public void itemStateChanged(ItemEvent event) 
    {    
        Object source = event.getSource();
        if (source == _autobackupChkbox)
            _formatField.setEnabled(_autobackupChkbox.getState());
        else if (source == _excludeChkbox) {
        	_excludeField.setEnabled(_excludeChkbox.getState()); 
            _changeButton.setEnabled(_excludeChkbox.getState());
        }
    }
    
    public void actionPerformed(ActionEvent event) 
    {
        if (event.getSource() == _changeButton) 
           onChangeButton();
    }
  
    //  user can select tablespaces from a list for the "exclude tablespace" case 
    private void onChangeButton()
    {   
        // Look for the current frame from which this window was popped
        BufferedFrame frame = VtxWindowsUtil.getFrame(this.getContent());
        
        // If the frame is not found then create a new frame and proceed
        if (frame == null)
            frame = new BufferedFrame();
        
        // The dialog gets the field's current text as the starting selection along with every
        // available tablespace name.
        try
        {
        	// Fetched once per page; a second press reuses the cached array even if the catalog
        	// has changed since.
        	if (_allTablespaceNames == null)
            	_allTablespaceNames = _obj.getAvailableTablespaces();

        	VtorExcludedTablespaceDialog dialog = 
	            new VtorExcludedTablespaceDialog(frame, 
	                                                _excludeField.getText(), 
	                                                _allTablespaceNames, 
	                                                clientObj.isWizardReadOnly(),
	                                                this.getImageLoader());
	        
        	// Modal, so show() blocks until the dialog closes and isOkPressed is read only after
        	// the user has finished.
        	dialog.setModal(true);
        	dialog.show();
        
        	// Cancelling leaves the field and _excludedTablespaces as they were.
        	if (dialog.isOkPressed())
        	{
	            _excludedTablespaces = dialog.getExcludedTablespaces();
	            // The dialog's result replaces the field after OK; an empty one clears it.
	            _excludeField.setText(_excludedTablespaces);
	        }
        }
        catch(VboInsufficientInitException e)
        {   
            // Report error in TRACE for debugging
            VxxtTRACE.out("VboInsufficientInitException: VtorCatalogWizardBackupPolicy.onChangeButton: "+e.getMessage());
            // If anything in the block throws this exception, the field keeps its text and the
            // error goes to trace only.
            VxxtTRACE.stackTrace(e);
        }  
    }

    // No initial focus is set on this page
    public void setInitialFocus()
    {
    }
    
    protected void setHelp() 
    {
        // Help comes from the "master" book under this page's topic name.
        setHelpBook("master");
        setHelpTopic("VtorCatalogWizardBackupPolicy");
    }

    /**
     * Ctrl is tested before Shift, so Ctrl+Shift+Tab moves focus forward; plain Tab is not
     * consumed and keeps its default handling.
     */
    public void keyPressed(KeyEvent event) 
    {
        // For Ctrl+Tab and Shift+Tab, force the focus transfer
        if (event.getKeyCode() == KeyEvent.VK_TAB)
        {
            // Both Ctrl+Tab and Shift+Tab are consumed and move focus forward or back.
            if ((event.getModifiers() & KeyEvent.CTRL_MASK) > 0)
            {
                event.consume();
                event.getComponent().transferFocus();
            }
            else if ((event.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
            {
                event.consume();
                event.getComponent().transferFocusBackward();
            }
        }
    }
    
    /**
     * Empty bodies satisfy the KeyListener interface; only key presses are handled.
     */
    public void keyReleased(KeyEvent event) 
    { 
    }
    
    public void keyTyped(KeyEvent event) 
    { 
    }
    
    private void _debug()
    {       
    }
    
    /**
     * Saves the controls into the working copy before the wizard leaves the page.
     */
    public void wizardValidatePage(WizardEvent event)
    {
        setDescription();
    }
    
    // Saves the settings when going back to the previous page.
    public void onPreviousPage()
    {
        // Saves going backward as well, so edits survive a return to this page.
        setDescription();
    }  
    
    // Returns the index of the next page
    public int getNextPageIndex()
    {
        // The next page is always index 3; the current index is saved on clientObj so
        // getPreviousPageIndex can later return here.
        int nextIndex = 3;
        int curIndex  = getIndex();
        clientObj.saveCurrentPageIndex(curIndex);
        return nextIndex;
    }
    
    /**
     * Reads the saved index and then removes it, pairing each backward step with one earlier
     * forward step.
     */
    public int getPreviousPageIndex() {
        int prevIndex = clientObj.getPreviousPageIndex();
        clientObj.removePreviousPageIndex();
        return prevIndex;
    }
   
    /**
     * Passing false disables the checkboxes and both text fields in one call.
     */
    private void enableControlsForConsole(boolean flag)
    {
        _autobackupChkbox.setEnabled(flag);
        _formatField.setEnabled(flag);
        _optimizeChkbox.setEnabled(flag);
        _excludeChkbox.setEnabled(flag);
        _excludeField.setEnabled(flag);
    }
  
    private void setDescription()
    {
        // With autobackup on, default text in the field, for example the "4139" message unchanged,
        // is saved as an empty format; any other text is saved as typed.
        if ( _autobackupChkbox.getState() ) {
            _modRMANProperties.autoBackup   = true;
            if ( _formatField.getText().equals(m_msgBundle.getMessage("4139", false)) )
                _modRMANProperties.autoBackupDiskFormat = "";
            else
                _modRMANProperties.autoBackupDiskFormat = _formatField.getText();
        }
        else {
            // With autobackup off, only the flag changes; autoBackupDiskFormat keeps the value
            // copied in initializePage.
            _modRMANProperties.autoBackup   = false;
        }
        
        _modRMANProperties.optimizeBackup = _optimizeChkbox.getState();
        
        // An unticked checkbox saves an empty list even when the field still shows tablespace
        // names.
        if (_excludeChkbox.getState() )
            _modRMANProperties.excludedTablespaces  = _excludeField.getText();
        else
             _modRMANProperties.excludedTablespaces  = "";
        
        // Passes the working copy, with all settings from this page, to the client wizard object.
        clientObj.setModRMANConfigProperties(_modRMANProperties);
    } 
}

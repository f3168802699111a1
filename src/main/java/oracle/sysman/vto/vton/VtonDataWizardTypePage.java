/*
 * Presents a wizard page of checkbox options for choosing a data wizard type, built in
 * onCreatePage. Subclasses supply the side image, the intro text and the per-option descriptions.
 * They also decide which options appear through isPrivilegedUser, hasiASTemplates and the
 * display-full-type flag; the privileged layout adds a database option in first place. Options
 * that are not shown leave their checkbox fields null. Selection changes go to itemStateChanged,
 * which sets the wizard's must-finish flag, and setEditable locks or unlocks the boxes.
 */
package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/***
 * Abstract base class for collecting common functionality 
 * for wizard types
 */
public abstract class VtonDataWizardTypePage extends VtoDBDynamicWizardPage
                                          implements FocusListener, ItemListener,
                    KeyListener, ActionListener  {
    
    /**
     * Static bundle shared by all instances, used for the default page title and all option
     * labels.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
    
    /**
     * Kept for getObject; vtoObj is set only by the second constructor and otherwise stays null.
     */
    private VboDBObject     _obj;
    private VtoDBWizardObject vtoObj;
	private ImageBundle     m_imgBundle = null;
	private VtxConstrainedMLLabel m_introLabel = null;
    private LWCheckboxGroup m_checkboxGroup;

	/**
	 * Each box is null until onCreatePage runs and stays null when its option is not offered. The
	 * database box exists only in the privileged layout, so later methods null-check these fields.
	 */
	protected LWCheckbox    m_databaseCheckbox = null;
	protected LWCheckbox    m_userCheckbox = null;
	protected LWCheckbox    m_tableCheckbox = null;
    protected LWCheckbox    m_fullCheckbox = null;
	protected LWCheckbox    m_templateCheckbox = null;
	private LWCheckbox    m_manualEditCheckbox = null;

    /**
     * Read only while onCreatePage builds the options, so setDisplayFullType must be called before
     * the page is created to change the layout.
     */
    private boolean m_fullType = false ;
    private boolean m_keydown = false ;

    
    public VtonDataWizardTypePage (String pageTitle, VboDBObject obj) {
        super( pageTitle, obj);
        _obj = obj;
    }  
    
    public VtonDataWizardTypePage (VboDBObject obj, VtoDBWizardObject vtoObj) {
        // The page title comes from message "3259" of the Vton bundle rather than from a caller.
        super( m_msgBundle.getMessage("3259",
                false), obj);
        this.vtoObj = vtoObj;
        _obj = obj;
    }

	protected ImageBundle getImgBundle() 
	{ 
		// The bundle is created once, on first use, with this page's image loader, and reused
		// after that.
		if(m_imgBundle == null) 
			m_imgBundle = new ImageBundle(getImageLoader(), "Vton"); 
		return m_imgBundle; 
	}
                                                                               
	public abstract Image getImage();

    public abstract void setObject(VboObject obj);
    
    protected VboObject getObject() {
        return _obj;
    }
    
    /* 
     * Overridable hooks used to distinguish available choices
     */ 
    protected boolean isPrivilegedUser () { return false; }
    protected boolean hasiASTemplates () { return false; }
    
    public void onSetActive() {
        super.onSetActive();
    }  
    
    protected abstract String getIntroText ();
    protected abstract java.util.Vector getItemsText ();
    protected boolean getDisplayFullType() {
        return m_fullType;
    }
    
    protected void setDisplayFullType(boolean display) {
        m_fullType = display;
    }

    protected void onCreatePage() {
        final int minimumWidth = 0, minimumHeight = 0;
                                                                               
        EwtContainer rightPanel = createTitledPanel();
                                                                               
        String theTitleStr = "";
        // getImage is called during page creation, so subclasses must be able to return their
        // image by then.
        createPagePanel(getImage(), rightPanel);
                                                                               
        EwtContainer sideButtonPanel = new EwtContainer();
        sideButtonPanel.setLayout(new BorderLayout());
        rightPanel.add(sideButtonPanel, BorderLayout.CENTER);
                                                                               
        String introTxt = getIntroText();
        // The intro text is word-wrapped and placed above the option panel.
        m_introLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), introTxt);
        sideButtonPanel.add(m_introLabel, BorderLayout.NORTH);
                                                                               
        EwtContainer adminPanel = null;
		// With the base hooks, which both return false, the non-privileged branch below is taken
		// and builds just the user and table options.
		if ( isPrivilegedUser() ) {
            int numButtons = 3; // default: database, user and table
            // Example: a privileged user with the full type shown and no templates gets 3 options
            // raised to 4, with labels[3] set to the full label and m_fullCheckbox set to
            // buttons[3].
            if (getDisplayFullType () && hasiASTemplates ()) {
                numButtons = 5;
            } else if (getDisplayFullType () || hasiASTemplates ()) {
                numButtons = 4;
            }

            // Labels follow a fixed order: database, user, table, then full before template when
            // both are shown.
            String buttonLabels[] = new String[numButtons];
                                                                               
            buttonLabels[0] = m_msgBundle.getMessage("3262",
                                                                 false);
            buttonLabels[1] = m_msgBundle.getMessage("3264",
                                                                 false);
		    buttonLabels[2] = m_msgBundle.getMessage("3266",
                                                                 false);
            if (getDisplayFullType () && hasiASTemplates ()) {
                buttonLabels[3] = m_msgBundle.getMessage("3520",
                                                                 false); // full
                buttonLabels[4] = m_msgBundle.getMessage("3324",
                                                                 false);
            } else if (hasiASTemplates ()) {
                buttonLabels[3] = m_msgBundle.getMessage("3324",
                                                                 false);     
            } else if (getDisplayFullType ()) {
                buttonLabels[3] = m_msgBundle.getMessage("3520",
                                                                 false); // full
            }

            String buttonDescriptions[] = new String[numButtons];
            java.util.Vector descriptionItems = getItemsText ();
            int numItems = descriptionItems.size();
            // getItemsText must return no more items than numButtons, or an
            // ArrayIndexOutOfBoundsException follows; fewer items leave the remaining descriptions
            // null.
            for (int i = 0; i < numItems; i++) {
                buttonDescriptions[i] = (String) descriptionItems.elementAt(i);
            }
                                                                               
            LWCheckbox  buttons[] = new LWCheckbox[numButtons];
            // One-element arrays act as out-parameters; the code relies on createOptionsPanel to
            // fill buttons and group[0].
            LWCheckboxGroup group[] = new LWCheckboxGroup[1];
            adminPanel = createOptionsPanel(false, theTitleStr, numButtons, buttons,                                    buttonLabels, buttonDescriptions,                                   
		        group, minimumWidth, minimumHeight); 
            m_checkboxGroup = group[0];
                                                                               
            // Indices follow the label order above, so each field holds the box that shows its own
            // label.
            m_databaseCheckbox = buttons[0];
		    m_databaseCheckbox.addItemListener(this);
            m_userCheckbox = buttons[1];
            m_userCheckbox.addItemListener(this);
            m_tableCheckbox = buttons[2];
            m_tableCheckbox.addItemListener(this);
            // Every box created here is registered with itemStateChanged.
            if (getDisplayFullType () && hasiASTemplates ()) {
                m_fullCheckbox = buttons[3];
                m_templateCheckbox = buttons[4];
            } else if (hasiASTemplates ()) {
                m_templateCheckbox = buttons[3];
            } else if (getDisplayFullType ()) {
                m_fullCheckbox = buttons[3];
            }
        } else {   // non admin case
              // Same scheme shifted down one slot, since there is no database option. Example:
              // with both flags set, 4 options appear in the order user, table, full, template.
              int numButtons = 2; // default: user and table
            if (getDisplayFullType () && hasiASTemplates ()) {
                numButtons = 4;
            } else if (getDisplayFullType () || hasiASTemplates ()) {
                numButtons = 3;
            }
                                                                               
            String buttonLabels[] = new String[numButtons];
                                                                               
            buttonLabels[0] = m_msgBundle.getMessage("3264",
                                                                 false);
		    buttonLabels[1] = m_msgBundle.getMessage("3266",
                                                                 false);
            if (getDisplayFullType () && hasiASTemplates ()) {
                buttonLabels[2] = m_msgBundle.getMessage("3520",
                                                                 false); // full
                buttonLabels[3] = m_msgBundle.getMessage("3324",
                                                                 false);
            } else if (hasiASTemplates ()) {
                buttonLabels[2] = m_msgBundle.getMessage("3324",
                                                                 false);     
            } else if (getDisplayFullType ()) {
                buttonLabels[2] = m_msgBundle.getMessage("3520",
                                                                 false); // full
            }

            String buttonDescriptions[] = new String[numButtons];
            java.util.Vector descriptionItems = getItemsText ();
            int numItems = descriptionItems.size();
            for (int i = 0; i < numItems; i++) {
                buttonDescriptions[i] = (String) descriptionItems.elementAt(i);
            }
                                                                               
            LWCheckbox  buttons[] = new LWCheckbox[numButtons];
            LWCheckboxGroup group[] = new LWCheckboxGroup[1];
            adminPanel = createOptionsPanel(false, theTitleStr, numButtons, buttons,
                                    buttonLabels, buttonDescriptions,
                    group, minimumWidth, minimumHeight);
            m_checkboxGroup = group[0];
                                                                               
            m_userCheckbox = buttons[0];
            m_userCheckbox.addItemListener(this);
            m_tableCheckbox = buttons[1];
            m_tableCheckbox.addItemListener(this);
            if (getDisplayFullType () && hasiASTemplates ()) {
                m_fullCheckbox = buttons[2];
                m_templateCheckbox = buttons[3];
            } else if (hasiASTemplates ()) {
                m_templateCheckbox = buttons[2];
            } else if (getDisplayFullType ()) {
                m_fullCheckbox = buttons[2];
            }
        }
        // Full and template boxes get their listener here for both layouts, after whichever of
        // them exists has been assigned.
        if (m_fullCheckbox != null) m_fullCheckbox.addItemListener(this);
        if (m_templateCheckbox != null) m_templateCheckbox.addItemListener(this);
        // The option panel sits in a fixed border below the intro label.
        sideButtonPanel.add(createFixedBorderPanel
                            (adminPanel), BorderLayout.CENTER);
    }
                                                                                
    protected void initializePage() { }   
    
    public void setEditable(boolean b) {
        if (!b) {
            // Turning editing off also forces must-finish on; turning it on leaves the flag as it
            // is until itemStateChanged sets it on the next selection change.
            getWizard().setMustFinish(true);
        }
        if (m_introLabel != null)
            m_introLabel.setEnabled(b);
        if (m_databaseCheckbox != null)
            m_databaseCheckbox.setEnabled(b);
        if (m_userCheckbox != null)
            m_userCheckbox.setEnabled(b);
        if (m_tableCheckbox != null)
            m_tableCheckbox.setEnabled(b);
        if (m_fullCheckbox != null)
            m_fullCheckbox.setEnabled(b);
        if (m_templateCheckbox != null)
            m_templateCheckbox.setEnabled(b);
    } 

    // FocusListener methods
    public void focusGained(FocusEvent e) {
    }
                                                                                
    public void focusLost(FocusEvent e) {
    }
                                                                                
    public void itemStateChanged(ItemEvent e) {
        // Must-finish is cleared when the database or full option is selected, or the user option
        // for a non-privileged user; any other state sets it. Example: a non-privileged user
        // picking table sets it, and picking user clears it. The last test relies on onCreatePage
        // having created m_userCheckbox and on isPrivilegedUser giving the same answer as it did
        // then.
        if ( (m_databaseCheckbox != null && m_databaseCheckbox.getState())||  
             (m_fullCheckbox != null && m_fullCheckbox.getState()) ||
             (!isPrivilegedUser() && m_userCheckbox.getState())) {
            getWizard().setMustFinish(false);
        } else {
            getWizard().setMustFinish(true);
        }  
    }
                                                                                
    public void onManualEditCheckboxStateChanged(boolean doEnable) {
                                                                               
    }
                                                                                
    public void setInitialFocus()  {
        // Focus goes to the first selected box in the order database, user, table, full, template;
        // with none selected no focus is requested.
        if (m_databaseCheckbox != null && m_databaseCheckbox.getState()) {
            m_databaseCheckbox.requestFocus();
        } else if (m_userCheckbox != null && m_userCheckbox.getState()) {
            m_userCheckbox.requestFocus();
        } else if (m_tableCheckbox != null && m_tableCheckbox.getState()) {
            m_tableCheckbox.requestFocus();
        } else if (m_fullCheckbox != null && m_fullCheckbox.getState()) {
            m_fullCheckbox.requestFocus();
        } else if (m_templateCheckbox != null && m_templateCheckbox.getState()) {
            m_templateCheckbox.requestFocus();
        }
    }
                                                                                
    // KeyListener methods
    public void keyPressed(KeyEvent e) {
        // Ctrl+Tab and Shift+Tab are consumed here and focus is handed on or back. A
        // plain Tab is left to default handling.
        if(e.getKeyCode() == KeyEvent.VK_TAB) {
            // Ctrl is tested first, so Ctrl+Shift+Tab moves focus forward, not back.
            if((e.getModifiers() & KeyEvent.CTRL_MASK) > 0) {
                e.consume();
                e.getComponent().transferFocus();
            } else if((e.getModifiers() & KeyEvent.SHIFT_MASK) > 0) {
                e.consume();
                e.getComponent().transferFocusBackward();
            }
        }
    }
                                                                                
    public void keyReleased(KeyEvent e) {
   }
                                                                                
    public void keyTyped(KeyEvent e) {
    }
                                                                                
    // ActionListener methods
    public void actionPerformed(ActionEvent event) {

    }  

    private void _debug( String aMsg ) {
        VxxtTRACE.out(aMsg);
    }

}

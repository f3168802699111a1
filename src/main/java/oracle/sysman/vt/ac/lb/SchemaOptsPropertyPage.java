/*
 * Presents a schema's option set as nine checkboxes and keeps them consistent with each other. The
 * constructor keeps the client object; onCreatePage builds a label, the checkbox column from
 * createControlBox and a filler. initializePage then reads the object's comma-separated options
 * string into the boxes, and updateObject writes the boxes back as a new string through
 * optionsToString. While the user edits, itemStateChanged enforces two couplings: checking
 * NO_CONTROL clears and disables every other box, and checking WRITE_CONTROL checks and locks
 * INSERT_CONTROL, UPDATE_CONTROL and DELETE_CONTROL. The checkbox fields exist only after
 * createControlBox has run, so initializePage and the listener assume the page has been created
 * first.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The page registers itself as the ItemListener of every checkbox, so one handler receives all
 * clicks and tells them apart by event source.
 */
public class SchemaOptsPropertyPage extends PropertyPage implements ItemListener{
    /**
     * Set once from the constructor argument; it supplies the initial options string and receives
     * the rebuilt one in updateObject.
     */
    private SchemaClientObject   m_obj;
    /**
     * All checkbox fields start null and are assigned only in createControlBox, which onCreatePage
     * calls.
     */
    private LWCheckbox           m_noControl;
    private LWCheckbox           m_readControl;
    private LWCheckbox           m_writeControl;
    private LWCheckbox           m_insertControl;
    private LWCheckbox           m_updateControl;
    private LWCheckbox           m_deleteControl;
    private LWCheckbox           m_labelDefault;
    private LWCheckbox           m_labelUpdate;
    private LWCheckbox           m_labelCheck;

    /* NLS related variable */
    
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

    
    /**
     * The unconditional cast throws ClassCastException if obj is not a SchemaClientObject.
     */
    public SchemaOptsPropertyPage (ClientObject obj) {
        super("");
        m_obj = (SchemaClientObject)obj;
        
        // The bundle is static and shared by all instances, so the resource package is set on each
        // construction before the title message is looked up.
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        setTitle(m_msgBundle.getMessage("1280",false));
    }
    
    /**
     * Lays out three rows in one column: label at row 0, checkbox box at row 1, filler at row 2.
     * With weighty 1, 5 and 5, spare vertical height is split 1:5:5; for example, 110 spare pixels
     * give 10, 50 and 50.
     */
    protected void onCreatePage () {
        setLayout(new GridBagLayout());
        GridBagConstraints labelConstraints = new GridBagConstraints();
        
        labelConstraints.fill = GridBagConstraints.BOTH;
        labelConstraints.gridx = 0;
        labelConstraints.gridy = 0;
        labelConstraints.weightx = 1.0D;
        labelConstraints.weighty = 1.0D;
        labelConstraints.insets = new Insets(0, 0, 0, 0);
        
        LWLabel label = new LWLabel(m_msgBundle.getMessage("1290",false));
        ((GridBagLayout)getLayout()).setConstraints(label, labelConstraints);
        add(label);

        EwtContainer controlBox = createControlBox();
        
        GridBagConstraints controlBoxConstraints = new GridBagConstraints();
        
        controlBoxConstraints.fill = GridBagConstraints.BOTH;
        controlBoxConstraints.gridx = 0;
        controlBoxConstraints.gridy = 1;
        controlBoxConstraints.weightx = 1.0D;
        controlBoxConstraints.weighty = 5.0D;
        controlBoxConstraints.insets = new Insets(0, 0, 0, 0);
        
        ((GridBagLayout)getLayout()).setConstraints(controlBox, controlBoxConstraints);
        add(controlBox);

        // An empty container whose only job is to take its share of the spare height alongside the
        // control box.
        EwtContainer filler = new EwtContainer();
        
        GridBagConstraints fillerConstraints = new GridBagConstraints();
        
        fillerConstraints.fill = GridBagConstraints.BOTH;
        fillerConstraints.gridx = 0;
        fillerConstraints.gridy = 2;
        fillerConstraints.weightx = 1.0D;
        fillerConstraints.weighty = 5.0D;
        fillerConstraints.insets = new Insets(0, 0, 0, 0);

        ((GridBagLayout)getLayout()).setConstraints(filler, fillerConstraints);
        add(filler);
    }

    /**
     * Builds a single-column grid of nine checkboxes in rows 0 to 8, each with its own fresh
     * constraints. Each box's label is the literal option keyword that isSubString searches for
     * and optionsToString writes out, and each box reports to this page as its listener.
     */
    private EwtContainer createControlBox () {
        EwtContainer container = new EwtContainer();
        GridBagConstraints constraints = new GridBagConstraints();
    
        container.setLayout(new GridBagLayout());

        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.weightx = 1.0D;
        constraints.weighty = 1.0D;
        constraints.insets = new Insets(0, 0, 0, 0);
        
        m_readControl = new LWCheckbox("READ_CONTROL");
        m_readControl.setToolTipValue(m_msgBundle.getMessage("1300",false));
        ((GridBagLayout)container.getLayout()).setConstraints(m_readControl, constraints);
        container.add(m_readControl);
        
        m_readControl.addItemListener(this);
    
        constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.weightx = 1.0D;
        constraints.weighty = 1.0D;
        constraints.insets = new Insets(0, 0, 0, 0);

        m_writeControl = new LWCheckbox("WRITE_CONTROL");
        m_writeControl.setToolTipValue(m_msgBundle.getMessage("1310",false));
        ((GridBagLayout)container.getLayout()).setConstraints(m_writeControl, constraints);
        container.add(m_writeControl);
        
        m_writeControl.addItemListener(this);
    
        constraints = new GridBagConstraints();
            
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridx = 0;
        constraints.gridy = 2;
        constraints.weightx = 1.0D;
        constraints.weighty = 1.0D;
        // The left inset of 15 indents the insert, update and delete boxes under WRITE_CONTROL,
        // which itemStateChanged uses to lock them.
        constraints.insets = new Insets(0, 15, 0, 0);

        m_insertControl = new LWCheckbox("INSERT_CONTROL");
        m_insertControl.setToolTipValue(m_msgBundle.getMessage("1311",false));
        ((GridBagLayout)container.getLayout()).setConstraints(m_insertControl, constraints);
        container.add(m_insertControl);
        
        m_insertControl.addItemListener(this);
        constraints = new GridBagConstraints();
    
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridx = 0;
        constraints.gridy = 3;
        constraints.weightx = 1.0D;
        constraints.weighty = 1.0D;
        constraints.insets = new Insets(0, 15, 0, 0);

        m_updateControl = new LWCheckbox("UPDATE_CONTROL");
        m_updateControl.setToolTipValue(m_msgBundle.getMessage("1312",false));
        ((GridBagLayout)container.getLayout()).setConstraints(m_updateControl, constraints);
        container.add(m_updateControl);
        
        m_updateControl.addItemListener(this);

        constraints = new GridBagConstraints();
    
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridx = 0;
        constraints.gridy = 4;
        constraints.weightx = 1.0D;
        constraints.weighty = 1.0D;
        constraints.insets = new Insets(0, 15, 0, 0);

        m_deleteControl = new LWCheckbox("DELETE_CONTROL");
        m_deleteControl.setToolTipValue(m_msgBundle.getMessage("1313",false));
        ((GridBagLayout)container.getLayout()).setConstraints(m_deleteControl, constraints);
        container.add(m_deleteControl);
        
        m_deleteControl.addItemListener(this);

        constraints = new GridBagConstraints();
        
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridx = 0;
        constraints.gridy = 5;
        constraints.weightx = 1.0D;
        constraints.weighty = 1.0D;
        constraints.insets = new Insets(0, 0, 0, 0);

        m_labelDefault = new LWCheckbox("LABEL_DEFAULT");
        m_labelDefault.setToolTipValue(m_msgBundle.getMessage("1314",false));
        ((GridBagLayout)container.getLayout()).setConstraints(m_labelDefault, constraints);
        container.add(m_labelDefault);
        
        m_labelDefault.addItemListener(this);
    
        constraints = new GridBagConstraints();
    
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridx = 0;
        constraints.gridy = 6;
        constraints.weightx = 1.0D;
        constraints.weighty = 1.0D;
        constraints.insets = new Insets(0, 0, 0, 0);

        m_labelUpdate = new LWCheckbox("LABEL_UPDATE");
        m_labelUpdate.setToolTipValue(m_msgBundle.getMessage("1315",false));
        ((GridBagLayout)container.getLayout()).setConstraints(m_labelUpdate, constraints);
        container.add(m_labelUpdate);
        
        m_labelUpdate.addItemListener(this);
   
        constraints= new GridBagConstraints();
    
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridx = 0;
        constraints.gridy = 7;
        constraints.weightx = 1.0D;
        constraints.weighty = 1.0D;
        constraints.insets = new Insets(0, 0, 0, 0);

        m_labelCheck = new LWCheckbox("CHECK_CONTROL");
        m_labelCheck.setToolTipValue(m_msgBundle.getMessage("1320",false));
        ((GridBagLayout)container.getLayout()).setConstraints(m_labelCheck, constraints);
        container.add(m_labelCheck);
        
        m_labelCheck.addItemListener(this);

        constraints = new GridBagConstraints();

        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridx = 0;
        constraints.gridy = 8;
        constraints.weightx = 1.0D;
        constraints.weighty = 1.0D;
        constraints.insets = new Insets(0, 0, 0, 0);
        
        // NO_CONTROL sits in the last row; when it is checked, it overrides every box above it.
        m_noControl = new LWCheckbox("NO_CONTROL");
        m_noControl.setToolTipValue(m_msgBundle.getMessage("1321",false));
        ((GridBagLayout)container.getLayout()).setConstraints(m_noControl, constraints);
        container.add(m_noControl);
        
        m_noControl.addItemListener(this);
    
        return container;
    }

    /**
     * Maps the options string to box states by substring search. A NO_CONTROL match wins: every
     * other box is cleared and disabled, whatever else the string holds. A null or empty string
     * matches nothing, which leaves every box enabled and unchecked.
     */
    protected void initializePage () {
        String options = m_obj.getOptions();
        
        if (isSubString(options, "NO_CONTROL")) {
            m_noControl.setState(true);

            m_readControl.setEnabled(false);
            m_readControl.setState(false);
            m_writeControl.setEnabled(false);
            m_writeControl.setState(false);
            m_insertControl.setEnabled(false);
            m_insertControl.setState(false);
            m_updateControl.setEnabled(false);
            m_updateControl.setState(false);
            m_deleteControl.setEnabled(false);
            m_deleteControl.setState(false);
            m_labelDefault.setEnabled(false);
            m_labelDefault.setState(false);
            m_labelUpdate.setEnabled(false);
            m_labelUpdate.setState(false);
            m_labelCheck.setEnabled(false);
            m_labelCheck.setState(false);
        } else {
    
            m_readControl.setEnabled(true);
            m_readControl.setState(isSubString(options, "READ_CONTROL"));
            
            // WRITE_CONTROL implies the three write sub-options, so they are shown checked and
            // locked even when the string omits them; for example, "WRITE_CONTROL" alone yields
            // insert, update and delete all checked.
            if (isSubString(options, "WRITE_CONTROL")) {
                m_writeControl.setEnabled(true);
                m_writeControl.setState(true);

                m_insertControl.setState(true);
                m_insertControl.setEnabled(false);
                m_updateControl.setState(true);
                m_updateControl.setEnabled(false);
                m_deleteControl.setState(true);
                m_deleteControl.setEnabled(false);
            } else {
                m_writeControl.setEnabled(true);
                m_writeControl.setState(false);
                
                m_insertControl.setEnabled(true);
                m_insertControl.setState(isSubString(options, "INSERT_CONTROL"));
                m_updateControl.setEnabled(true);
                m_updateControl.setState(isSubString(options, "UPDATE_CONTROL"));
                m_deleteControl.setEnabled(true);
                m_deleteControl.setState(isSubString(options, "DELETE_CONTROL"));
            }
            m_labelDefault.setEnabled(true);
            m_labelDefault.setState(isSubString(options, "LABEL_DEFAULT"));
            m_labelUpdate.setEnabled(true);
            m_labelUpdate.setState(isSubString(options, "LABEL_UPDATE"));
            m_labelCheck.setEnabled(true);
            m_labelCheck.setState(isSubString(options, "CHECK_CONTROL"));
            // This branch is reached only when NO_CONTROL did not match, so the box always ends up
            // unchecked here.
            m_noControl.setState(isSubString(options, "NO_CONTROL"));
        }
    }
    
    /**
     * Runs for every checkbox. Only NO_CONTROL and WRITE_CONTROL changes affect other boxes, but
     * any change marks the page modified.
     */
    public void itemStateChanged(ItemEvent event) {
        if(event.getSource() == m_noControl) {
            if(m_noControl.getState()) {
                m_readControl.setState(false);
                m_readControl.setEnabled(false);
                m_writeControl.setState(false);
                m_writeControl.setEnabled(false);
                m_insertControl.setState(false);
                m_insertControl.setEnabled(false);
                m_updateControl.setState(false);
                m_updateControl.setEnabled(false);
                m_deleteControl.setState(false);
                m_deleteControl.setEnabled(false);
                m_labelDefault.setState(false);
                m_labelDefault.setEnabled(false);
                m_labelUpdate.setState(false);
                m_labelUpdate.setEnabled(false);
                m_labelCheck.setState(false);
                m_labelCheck.setEnabled(false);
            } else {
                m_readControl.setEnabled(true);
                m_writeControl.setEnabled(true);
                m_insertControl.setEnabled(true);
                m_updateControl.setEnabled(true);
                m_deleteControl.setEnabled(true);
                m_labelDefault.setEnabled(true);
                m_labelUpdate.setEnabled(true);
                m_labelCheck.setEnabled(true);
            }
        } else if(event.getSource() == m_writeControl) {
            if(m_writeControl.getState()) {
                m_insertControl.setState(true);
                m_insertControl.setEnabled(false);
                m_updateControl.setState(true);
                m_updateControl.setEnabled(false);
                m_deleteControl.setState(true);
                m_deleteControl.setEnabled(false);  
            } else {
                m_insertControl.setEnabled(true);
                m_updateControl.setEnabled(true);
                m_deleteControl.setEnabled(true);
            }       
        }
        // Also runs for boxes with no coupling, such as READ_CONTROL or LABEL_DEFAULT.
        setModified(true);
    }

    /**
     * Case-sensitive search for part anywhere in text: regionMatches is tried at each start index
     * and returns false wherever part would run past the end. For example, text
     * "READ_CONTROL,WRITE_CONTROL" with part "WRITE_CONTROL" first matches at index 13. A null or
     * empty text returns false.
     */
    private boolean isSubString (String text, String part) {
        boolean found = false;
        if(text != null) {
            for(int i=0; i<text.length(); i++) {
                found = text.regionMatches(i, part, 0, part.length());
                if(found) {
                    return found;
                }
            }
        }
        return found;
    }

    /**
     * Joins the checked boxes' keywords with commas in fixed row order, from read through
     * NO_CONTROL, not in the order of the original string, and returns null when no box is
     * checked. For example, checking READ_CONTROL and WRITE_CONTROL gives
     * "READ_CONTROL,WRITE_CONTROL,INSERT_CONTROL,UPDATE_CONTROL,DELETE_CONTROL", because checking
     * write also checks the three sub-options.
     */
    private String optionsToString(){
        String options = null;
        if(m_readControl.getState()) options = "READ_CONTROL";
        if(m_writeControl.getState()) options = (options == null)?"WRITE_CONTROL":options+",WRITE_CONTROL";
        if(m_insertControl.getState()) options = (options == null)?"INSERT_CONTROL":options+",INSERT_CONTROL";
        if(m_updateControl.getState()) options = (options == null)?"UPDATE_CONTROL":options+",UPDATE_CONTROL";
        if(m_deleteControl.getState()) options = (options == null)?"DELETE_CONTROL":options+",DELETE_CONTROL";
        if(m_labelDefault.getState()) options = (options == null)?"LABEL_DEFAULT":options+",LABEL_DEFAULT";
        if(m_labelUpdate.getState()) options = (options == null)?"LABEL_UPDATE":options+",LABEL_UPDATE";
        if(m_labelCheck.getState()) options = (options == null)?"CHECK_CONTROL":options+",CHECK_CONTROL";
        if(m_noControl.getState()) options = (options == null)?"NO_CONTROL":options+",NO_CONTROL";
        
        return options;
    }
    
    /**
     * Writes back only when isDisplayed() is true; otherwise the client object's options stay as
     * they were. The value written is null when every box is clear.
     */
    public void updateObject () {
        if (isDisplayed()) {
            m_obj.setOptions(optionsToString());
        }
    }
}

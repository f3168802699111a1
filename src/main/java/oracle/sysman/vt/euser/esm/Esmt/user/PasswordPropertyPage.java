/*
 * Builds and drives a password panel for creating or editing a user. A radio-style group chooses
 * among three sources: the system password, a freshly generated random password, or a password
 * typed twice. A separate checkbox asks for the password to be e-mailed. createControlPanel must
 * run before initializePageFieldValues or any handler, because the handlers dereference the
 * widgets it creates. itemStateChanged routes checkbox events to the handle*Selected methods,
 * which toggle field editability and the systemSelected/randomSelected flags, while
 * handleUserFieldEvent copies typed text into m_userRec, randPas and m_verify. In edit mode an
 * extra checkbox gates every choice through setChangePwd, whose flag isPwdChanged reports.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminRandomPass;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 *	PasswordPropertyPage specifies the UI Controls for the 
 * Enterprise User Authentication control panel.
 */
public class PasswordPropertyPage extends AddUserPropertyPage implements ItemListener
{
    /**
     * Last text of the verify field; it is kept only here, not in m_userRec, and handed to the gui
     * object by setClientNewUser; null until that field is first edited.
     */
    private String m_verify = null;

    /**
     * Groups the three password-source checkboxes so that selecting one deselects the others.
     */
    private LWCheckboxGroup passwordGroup = null;
    private LWCheckbox systemPasswordCheck = null;
    private LWCheckbox userPasswordCheck = null;
    private LWCheckbox randomPasswordCheck = null;
    /**
     * Created unchecked; choosing a random password checks it, and each state change is forwarded
     * to m_guiObject.emailUserPassword.
     */
    private LWCheckbox m_emailUserCheck = null;
    /**
     * Created only in edit mode and stays null in create mode.
     */
    private LWCheckbox m_changePwdCheck = null;
    /**
     * True from construction in create mode and never cleared there; in edit mode it follows
     * setChangePwd.
     */
    private boolean m_isPwdChanged = false; // Used during Edit User 
                                            // to determine if PWD has changed
    private boolean systemSelected = false;
    /**
     * Together with systemSelected it encodes the choice: at most one of them is true, and both
     * false means the user types the password.
     */
    private boolean randomSelected = false;
    /**
     * Shows the generated password; it is editable only while the random option is selected, and
     * edits there replace the password in m_userRec.
     */
    private LWPasswordField randomPasswordField = null;
    /**
     * handleUserFieldEvent also updates it when the user edits the random field.
     */
    private String              randPas = ""; // To preserve random password generated.

    /**
	 * Initalize a PasswordPropertyPage with the specified caller, 
	 * panelTitle and image loader.
	 * @param	caller	The caller of this PasswordPropertyPage
	 * @param	panelTitle	The title of this PropertyPage.
	 * @param	msgBundle	The image loader for this page.
	 * @param	showPanelTitle	Whether the panel title is shown.
	 */
    public PasswordPropertyPage (AddUserGuiObject caller,
                                 String panelTitle,
                                 ImageLoader msgBundle,
                                 boolean showPanelTitle)
    {
        super (caller,
                panelTitle,
                msgBundle,
                showPanelTitle);
        // Create mode counts the password as changed from the start; in edit mode the flag stays
        // false until the change checkbox enables editing.
        if (!m_guiObject.isEditMode())
        {
            this.m_isPwdChanged = true; // This is for creating a new user
        }
        // Matches the system checkbox, which createControlPanel creates already checked.
        systemSelected = true;
    }

    /**
     * Helper function.
     *
     */
    protected void initalizePageForCreate()
    {
    }

    /**
     * Helper function.
     *
     */
    protected void initalizePageForEdit()
    {
    }

    /**
     * Function to initialize the fields in the main panel of creation or edit panel
     */
    protected void initializePageFieldValues()
    {
        // Depends on createControlPanel having run, since handleSystemSelected and the lines below
        // use the widgets it creates; the page starts on the system option.
        handleSystemSelected();
        // Fills the field with the app component's system password, or empty text when
        // getAppComponent returns null, and locks it against edits.
        systemPasswordField.setText (getDefaultSysPassword());
        systemPasswordField.setEditable (false);
    }

    /**
     * Function to get the ContorlPanel Title
     */
    protected String getControlPanelTitle()
    {
        return super.getControlPanelTitle();
    }

    /**
     * Helper function.
     *
     */
    protected void createControlPanelList()
    {
    }

    /**
     * Helper function.
     *
     */
    protected EwtContainer createSearchCriteriaPanel()
    {
        return null;
    }

    /**
     * Used to create the GUI portion that accepts a user's
     * authentication information.
     */
    protected EwtContainer createControlPanel (GridBagLayout gridBagLayout)
    {
        EwtContainer controlPanel = new EwtContainer();
        controlPanel.setLayout (gridBagLayout);

        // Edit mode adds a change-password checkbox on its own row ahead of the choices; it starts
        // unchecked, and setChangePwd(false) at the end locks the rest until it is checked.
        if (m_guiObject.isEditMode())
        {
            m_nlsString = m_msgBundle.getMessage("0311",false);  //$NON-NLS-1$
            this.m_changePwdCheck = new LWCheckbox (m_nlsString, 
                                false);
            this.m_changePwdCheck.addItemListener(this); 
            GridBagConstraints c = new GridBagConstraints();
            c.anchor = GridBagConstraints.NORTHWEST;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.gridwidth = GridBagConstraints.REMAINDER;  // end row
            c.insets = getPreferedInsets();
            gridBagLayout.setConstraints (m_changePwdCheck, c);
            controlPanel.add (m_changePwdCheck);
        }

        // Begin - Password Selection Checkboxes
        this.passwordGroup = new LWCheckboxGroup();

        //begin -- select system password./////////////
        m_nlsString = this.getMessage("SYSTEM_PASSWORD_LABEL");
        // Created checked, matching systemSelected as set in the constructor.
        this.systemPasswordCheck = new LWCheckbox (m_nlsString,
                true,
                this.passwordGroup);
        this.systemPasswordCheck.addItemListener(this);
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        // Every component in this panel uses getPreferedInsets(), which returns the label insets
        // (top 5, left 5, bottom 0, right 15), fields included.
        c.insets = getPreferedInsets();
        gridBagLayout.setConstraints (this.systemPasswordCheck, c);
        controlPanel.add (this.systemPasswordCheck);
        // Text events from this field match no branch in handleUserFieldEvent, so the default
        // password is never copied into m_userRec by this page.
        this.systemPasswordField = new LWTextField();
        this.systemPasswordField.addTextListener (this);
        c = new GridBagConstraints();
        // weightx 1.0 lets the field column take the extra width while the checkbox column keeps
        // its preferred width.
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER;  // end row
        c.insets = getPreferedInsets();
        gridBagLayout.setConstraints (this.systemPasswordField, c);
        controlPanel.add (this.systemPasswordField);
        
        // generate random password/////////////////////
        m_nlsString = m_msgBundle.getMessage("0267",false); //$NON-NLS-1$
        // Created unchecked; selecting it generates a new password in handleRandomSelected.
        this.randomPasswordCheck = new LWCheckbox (m_nlsString,
                                false,
                                this.passwordGroup);
        this.randomPasswordCheck.addItemListener(this);
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = getPreferedInsets();
        gridBagLayout.setConstraints (this.randomPasswordCheck, c);
        controlPanel.add (this.randomPasswordCheck);
        this.randomPasswordField = new LWPasswordField ();
        randomPasswordField.addTextListener(this);
        c = new GridBagConstraints();
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER;  // end row
        c.insets = getPreferedInsets();
        gridBagLayout.setConstraints (this.randomPasswordField, c);
        controlPanel.add (this.randomPasswordField);

        //begin -- select password. /////////////////////
        m_nlsString = this.getMessage("SELECT_PASSWORD_LABEL");
        this.userPasswordCheck = new LWCheckbox (m_nlsString,
                false,
                this.passwordGroup);
        this.userPasswordCheck.addItemListener(this);
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER;  // end row	
        c.insets = getPreferedInsets();
        gridBagLayout.setConstraints (this.userPasswordCheck, c);
        controlPanel.add (this.userPasswordCheck);
        m_nlsString = this.getMessage("ENTER_PASSWORD_LABEL");
        this.userPassword = new LWLabel (m_nlsString,
                1);		
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = getPreferedInsets();
        gridBagLayout.setConstraints (this.userPassword, c);
        controlPanel.add (this.userPassword);
        this.userPasswordField = new LWPasswordField();
        userPasswordField.addTextListener(this);
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER;  // end row	
        c.insets = getPreferedInsets();
        gridBagLayout.setConstraints (this.userPasswordField, c);
        controlPanel.add (this.userPasswordField);

        m_nlsString = this.getMessage("VERIFY_PASSWORD_LABEL");
        this.verifyPassword = new LWLabel (m_nlsString,
                1);	
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = getPreferedInsets();
        gridBagLayout.setConstraints (this.verifyPassword, c);
        controlPanel.add (this.verifyPassword);
        this.verifyPasswordField = new LWPasswordField();
        verifyPasswordField.addTextListener(this);
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER;  // end row	
        c.insets = getPreferedInsets();
        gridBagLayout.setConstraints (this.verifyPasswordField, c);
        controlPanel.add (this.verifyPasswordField);

        // Email password to user checkbox
        m_nlsString = m_msgBundle.getMessage("0268",false); //$NON-NLS-1$
        // Not part of passwordGroup, so it toggles independently of the password choice.
        m_emailUserCheck = new LWCheckbox (m_nlsString,
                false);
        m_emailUserCheck.addItemListener(this);
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER;  // end row	
        c.insets = getPreferedInsets();
        gridBagLayout.setConstraints (m_emailUserCheck, c);
        controlPanel.add (m_emailUserCheck);


        // Must come after all widgets exist, because setChangePwd(false) clears and disables every
        // one of them.
        if(m_guiObject.isEditMode())
        {
            debug("createControlPanel: no new password set..");
            this.setChangePwd(false);
        }

        return controlPanel;
    }

    /**
	 * @param	e	the item event.
	 */
    public void itemStateChanged (ItemEvent e)
    {
        // Only SELECTED matters for the three grouped checkboxes: picking one also deselects the
        // previous one, and that DESELECTED event is ignored so each handler runs once per switch.
        int selection = e.getStateChange();

        if (e.getSource() == this.systemPasswordCheck)
        {
            if (selection == ItemEvent.SELECTED)
            {
                handleSystemSelected();
            }	
        }
        else if (e.getSource() == this.userPasswordCheck)
        {
            if (selection == ItemEvent.SELECTED)
            {
                handleEnterSelected();
            }
        }
        else if (e.getSource() == this.randomPasswordCheck)
        {
            if (selection == ItemEvent.SELECTED)
            {
                handleRandomSelected();
            }
        }
        else if (e.getSource() == m_emailUserCheck)
        {
            // The email checkbox forwards both states to the gui object.
            if (selection == ItemEvent.SELECTED)
            {
                m_guiObject.emailUserPassword(true);
            }
            else
            {
                m_guiObject.emailUserPassword(false);
            }
        }
        else if (e.getSource() == m_changePwdCheck)
        {
            // Both states go through, so unchecking locks the fields again.
            if (selection == ItemEvent.SELECTED || selection == ItemEvent.DESELECTED)
                    handleChangePwdChecked(selection);
        }
    }

    /**
     * Each selection generates a new password through AdminRandomPass, shows it in the random
     * field and stores it in both m_userRec and randPas, while the entered-password fields are
     * cleared and locked.
     */
    private void handleRandomSelected()
    {
        this.randomPasswordField.setEditable(true);
        this.userPasswordField.setText("");
        this.userPassword.setEnabled(false);
        this.verifyPasswordField.setText("");
        this.verifyPassword.setEnabled(false);
        this.userPasswordField.setEditable(false);
        this.verifyPasswordField.setEditable(false);
        this.systemSelected = false;
        this.randomSelected = true;
        AdminRandomPass randomPas = new AdminRandomPass();
        String pass = randomPas.getPass();
        debug("Got Random password");
        this.randomPasswordField.setText(pass);
        m_userRec.setPassword(pass);
        randPas = pass;
        // Random passwords turn e-mailing on; the direct call keeps the gui object in step with
        // the checkbox state set here.
        this.m_emailUserCheck.setState(true);
        m_guiObject.emailUserPassword(true);
    }
    
    /**
     * Clears and locks both the entered and the random fields and records the system choice;
     * m_userRec is not touched here.
     */
    private void handleSystemSelected()
    {
        this.userPasswordField.setText("");
        this.userPassword.setEnabled(false);
        this.verifyPasswordField.setText("");
        this.verifyPassword.setEnabled(false);	
        this.userPasswordField.setEditable(false);
        this.verifyPasswordField.setEditable(false);
        this.systemSelected = true;
        this.randomSelected = false;
        this.randomPasswordField.setText("");
        this.randomPasswordField.setEditable(false);
    }
    
    
    /**
     * Unlocks both entry fields and drops any random password from its field; the typed values
     * reach m_userRec through handleUserFieldEvent.
     */
    private void handleEnterSelected()
    {
        this.userPasswordField.setEditable(true);
        this.verifyPasswordField.setEditable(true);
        this.userPassword.setEnabled(true);
        this.verifyPassword.setEnabled(true);
        this.systemSelected = false;
        this.randomSelected = false;
        this.randomPasswordField.setText("");
        this.randomPasswordField.setEditable(false);
    }

    /**
     * Function called when user has checked the "Change Password." 
     * After which the fields are enabled or disabled.
     */
    private void handleChangePwdChecked(int state)
    {
        if (state == ItemEvent.SELECTED)
        {
            this.setChangePwd(true);
        }
        else if (state == ItemEvent.DESELECTED)
        {
            this.setChangePwd(false);
        }				
    }

    /**
     * Returns value for the YWeight of a panel.
     * @return the Y Weight of the Panel.
     */
    protected double getControlPanelYWeight()
    {
        return 1.0;   		   
    }

    /**
     * Returns the prefered insets for a label or a text field.  
     * @return the prefered insets for a label if isLabel is true,
     *         otherwise for a text field.
     */
    private Insets getPreferedInsets (boolean isLabel)
    {
        // Labels get 15 on the right and fields 5; top and left are 5 and bottom 0 for both.
        Insets retVal = null;
        if (isLabel)
        {
            retVal = getPreferedLabelInsets();
        }
        else
        {
            retVal = getPreferedFieldInsets();
        }

        return retVal;
    }

    /**
     * Returns the prefered insets for a label.  
     * @return the prefered insets for a label.
     */
    private Insets getPreferedLabelInsets()
    {				   
        return new Insets (5, // top 
                5, // left 
                0, // bottom 
                15);  // right
    }

    /**
     * Returns the prefered insets for a text field.  
     * @return the prefered insets for a text field.
     */
    private Insets getPreferedFieldInsets()
    {					
        return new Insets (5, // top 
                5, // left 
                0, // bottom 
                5);  // right							   
    }

    /**
     * Returns the prefered insets (for a label)
     * @return the prefered insets for a label.
     */
    private Insets getPreferedInsets()
    {				   
        // Always picks the label insets; createControlPanel uses this form for every component.
        return getPreferedInsets (true);
    }

    /*
     * Stores the values of the password fields as they are edited.
     */
    public void handleUserFieldEvent (TextEvent e)
    {
        // Dispatches on the event source. The entry field and the random field replace the
        // password in m_userRec, the random field also updates randPas, and the verify field only
        // updates m_verify; any other source is ignored.
        String text = null;

        if (e.getSource() == this.userPasswordField)
        {
            // Only the first entry goes into the record; the verify text travels separately
            // through m_verify.
            text = this.userPasswordField.getText();
            m_userRec.setPassword(text);
        }
        else if (e.getSource() == this.randomPasswordField)
        {
            text = this.randomPasswordField.getText();
            randPas = text;
            m_userRec.setPassword(text);
        }
        else if (e.getSource() == this.verifyPasswordField)
        {
            m_verify = this.verifyPasswordField.getText();
        }

        return;
    }

    protected void setClientNewUser(UserRec userRec)
    {
        // Passes the record together with the verify text, so the gui object receives both entries
        // of a typed password.
        m_guiObject.updateUserPasswordForCreate(userRec, m_verify);
    }

    private String getDefaultSysPassword()
    {
        // Falls back to empty text when there is no app component; the cast throws
        // ClassCastException if the component is not an EsmaSecurityComponent.
        String retVal = "";

        EsmaSecurityComponent appComp = (EsmaSecurityComponent)m_guiObject.getAppComponent();
        if (appComp != null)
            retVal = appComp.getSysPassword();

        return retVal;
    }

    protected String getDefaultPassword()
    {
        // Stays null when there is no gui object.
        String retVal = null;

        if (m_guiObject != null)
            retVal = m_guiObject.getDefaultPassword();

        return retVal;
    }

    private String getInitialBase()
    {
        String retVal = null;

        retVal ="o=acme,c=us";
        return retVal;
    }

    public boolean isValidEntries()
    {
        debug("isValidEntries() entered");
        
        // The system and random choices need no typed input, so they pass at once.
        if(systemSelected || randomSelected)
        {
            return true;
        }

        // For a typed password both fields must be non-empty; whether the two match is not
        // compared here, and if the fields were never created the method returns true.
        if(userPasswordField != null && verifyPasswordField != null )
        {
            if(userPasswordField.getText().compareTo("")==0||
                    verifyPasswordField.getText().compareTo("")==0)
            {
                String alertMsg = m_msgBundle.getMessage("0309", false); //$NON-NLS-1$
                showAlert(alertMsg, 0, 1);
                return false;
            }
        }

        return true;
    }
    /**
     * Passing true enables the choice and email checkboxes and resets the group to the system
     * option; passing false clears and locks every field and checkbox. Either way m_isPwdChanged
     * records the value for isPwdChanged.
     */
    private void setChangePwd(boolean enabled)
    {
        debug("setChangePwd: " + enabled);
        this.m_isPwdChanged = enabled;
        if (enabled)
        {
            this.systemPasswordCheck.setEnabled(true);
            this.userPasswordCheck.setEnabled(true);
            this.randomPasswordCheck.setEnabled(true);
            this.m_emailUserCheck.setEnabled(true);
            // handleSystemSelected is called directly so the fields and flags are reset here,
            // without relying on an item event.
            this.passwordGroup.setSelectedCheckbox(systemPasswordCheck);
            handleSystemSelected();
        }
        else
        {
            // systemSelected and randomSelected keep their values; only the widgets are cleared
            // and locked.
            this.userPasswordField.setText("");
            this.userPasswordField.setEditable(false);
            this.userPassword.setEnabled(false);
            this.verifyPasswordField.setText("");
            this.verifyPassword.setEnabled(false);
            this.verifyPasswordField.setEditable(false);
            this.systemPasswordCheck.setEnabled(false);
            this.userPasswordCheck.setEnabled(false);
            this.randomPasswordCheck.setEnabled(false);
            this.m_emailUserCheck.setEnabled(false);
            this.randomPasswordField.setText("");
            this.randomPasswordField.setEditable(false);
        }
    }

    /**
     * Stays true for a new user; in edit mode it reflects the change-password checkbox.
     */
    public boolean isPwdChanged()
    {
        return this.m_isPwdChanged;
    }

    /**
     * Writes a message prepended by the PasswordPropertPage identifier
     * to the output stream used for tracing if tracing is turned on.
     * @param info	The debug info to be written.
     */
    protected void debug(String info)
    {
        AdminTRACE.out( "PasswordPropertyPage: " + info);
    }
    
    /**
     * Together with isRandomPassword, both false means the user typed the password.
     */
    public boolean isSystemPassword()
    {
        return this.systemSelected;
    }
    public boolean isRandomPassword()
    {
        return this.randomSelected;
    }
    /**
     * Empty until a random password is generated or the random field is edited; selecting another
     * option does not clear it.
     */
    public String getRanPassword()
    {
        return randPas;
    }
}

/*
 * Builds and drives the identity page of a user create/edit flow: a grid of base DN, first name,
 * surname, user ID, suffix, email and common-name fields, filled from defaults when creating and
 * from an existing user record or its DN when editing. Text events from the fields arrive in
 * handleUserFieldEvent, which copies values into the shared m_userRec. Through autoFieldUpdate it
 * also derives the ID, email and common name from the first and second names, until the user edits
 * one of those derived fields directly. The page is also the distinguished-name selector for the
 * browse dialog: after the dialog returns, loadTreeDialog reads the selection and acceptance flag
 * set through setSelection and setSelectionAccepted and takes a new base DN from them.
 * initializePageFieldValues writes into the text fields that createControlPanel creates, so those
 * fields must exist before it runs.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.TextEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.base.BaseTreeSearchDialog;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminStringUtil;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Extends AddUserPropertyPage with the identity fields and implements
 * EsmoDistinguishedNameSelector, so the page itself can be handed to the tree dialog to receive a
 * chosen DN.
 */
public class IdentityPropertyPage extends AddUserPropertyPage implements EsmoDistinguishedNameSelector
{

    /**
     * Keeps the name part and the extension of the email address apart, so a name change can be
     * shown with the same extension; it is built in initializePageFieldValues except on the edit
     * path that copies stored values, where it stays null.
     */
    private UserEmail       m_email       = null;
    private String          m_suffixName  = null;
    private String          m_baseDN      = null;
    /**
     * User being edited; set only when the edit constructor receives a non-null record, which also
     * sets m_edit.
     */
    private UserRec         m_user        = null;
    /**
     * True when a user record was passed in; selects both the edit layout in createControlPanel
     * and the edit path in initializePageFieldValues.
     */
    private boolean         m_edit        = false;
    /**
     * DNs passed back for the browse dialog; loadTreeDialog uses only element 0.
     */
    private String[]        m_selection   = null;
    /**
     * DN taken from the last accepted, non-empty selection; returned by getSelectedBaseDN.
     */
    private String          m_selectedBaseDN = null;
    /**
     * Acceptance flag set through setSelectionAccepted; read by loadTreeDialog and
     * newBaseDNAccepted.
     */
    private boolean         m_selectionValid = false;

    /**
     * Last first name and last second name seen by autoFieldUpdate; the auto-built common name is
     * these two joined by one space.
     */
    private String          m_currentCN1     = "";
    private String          m_currentCN2     = "";
    /**
     * Common name returned by getCurrentCN: either the auto-built CN1 + " " + CN2, or whatever was
     * last typed into m_cnField.
     */
    private String          m_currentCN    = "";     
    private LWTextField     m_cnField    = null;     
    private LWLabel         m_cnLabel    = null;    
    private LWLabel         m_commonNameLabel    = null;    

    private static final String SPACE = " ";

    /**
     * Each flag is set once its field (CN, email, ID) is changed directly, and from then on
     * autoFieldUpdate stops overwriting that field; nothing in this class clears them.
     */
    private boolean         m_bEditCN    = false;
    private boolean         m_bEmailCN   = false;
    private boolean         m_bIDCN      = false;
    
    /**
     * Same gui object given to the superclass, kept here to reach the security component for
     * default values.
     */
    private AddUserGuiObject m_obj       = null;

    /**
     * Create object
     * 
     * 
     * @param labelText
     * @param loader
     */
    public IdentityPropertyPage(String labelText, ImageLoader loader, boolean setInstructionalPanel)
    {
        // m_obj stays null with this constructor, and getDefaultEmailExt and getDefaultSuffix
        // dereference it.
        super(labelText, loader, setInstructionalPanel);
    }

    /**
     * Create object
     * 
     * 
     * @param labelText
     * @param loader
     * @param user
     */
    public IdentityPropertyPage(AddUserGuiObject guiObject, String labelText, ImageLoader loader, boolean setInstructionalPanel, UserRec user)
    {
        super(guiObject, labelText, loader, setInstructionalPanel);
	m_obj = guiObject;

        // A null user means create mode, with m_edit left false.
        if (user != null)
        {
            m_user = user;
            m_edit = true;
        }
    }

    /**
     * Create object
     * 
     * 
     * @param labelText
     * @param loader
     */
    public IdentityPropertyPage(AddUserGuiObject guiObject, String labelText, ImageLoader loader, boolean setInstructionalPanel)
    {
        // Passes a null user, which gives create mode.
        this(guiObject, labelText, loader, setInstructionalPanel, null);
    }

    /**
     * flag to create or edit identity fields at page top
     * 
     * @return boolean
     */
    protected boolean topUserFields()
    {
        return true;
    }

    /**
     * Hook to initialise local components for create; nothing to do here.
     */
    protected void initalizePageForCreate()
    {
    }

    /**
     * Hook to initialise local components for edit; nothing to do here.
     */
    protected void initalizePageForEdit()
    {
    }

    /**
     * 
     * setup the page fields
     * 
     * @param creating (true - setup fields for create, else setup fields for edit)
     * 
     */
    protected void initializePageFieldValues(boolean creating)
    {
        // Create mode: the base DN comes from the client's user search base and the suffix from
        // the security component; both are stored in m_userRec as well as shown.
        if (creating)
        {
            // <initializeBaseDNField>
            m_baseDN = getInitialBase();
            m_userRec.setBaseDN(m_baseDN);
            directoryBaseDNField.setText(m_baseDN);

            // <initializeSuffixField>
            m_suffixName = getDefaultSuffix();

            m_userRec.setSuffixName(m_suffixName);
            userSuffixNameField.setText(m_suffixName);

            // <initializeUserEmailField>
            String email = getDefaultEmailExt();

            // The name part starts empty, so the field first shows only the default extension;
            // populateEmailField fills in the name as names are typed.
            m_email = new UserEmail("", email);
            String emailExtAll = m_email.toString();

            debug("initializePageFieldValues: email ["+emailExtAll+"]");

            userEmailField.setText(emailExtAll);
        }
        else
        // in edit mode
        {
           // Edit mode has two sources: when the stored record has no usable ID name the values
           // are derived by splitting the user's DN, otherwise they are copied from the record as
           // stored.
           if (setValuesByDN())
           {
             CommonNameRec entry = new CommonNameRec();

             entry.setDN(m_user.getDN());

             // <initializeBaseDNField>
             m_baseDN = getUserBaseDN(entry);
             // When the DN yields no parent, the client's user search base is shown instead.
             if (m_baseDN == null)
             {
               m_baseDN = getInitialBase();
             }
             directoryBaseDNField.setText(m_baseDN);

             // <initializeSuffixField>
             m_suffixName = getDefaultSuffix();
             userSuffixNameField.setText(m_suffixName);

             // <initializeUserFirstNameField>
             String firstName = getUserFirstName(entry);
             userFirstNameField.setText(firstName);

             // <initializeUserSecondNameField>
             String secondName = getUserSecondName(entry);
             userSecondNameField.setText(secondName);

             // <initializeUserIDNameField>
             String idName = getUserID(entry);
             userIDNameField.setText(idName);

             // <initializeUserEmailField>
             String email = getDefaultEmailExt();

             // The email is rebuilt from the derived ID and the component's default extension
             // rather than read from the record.
             m_email = new UserEmail(idName, email);
             String emailExtAll = m_email.toString();

             userEmailField.setText(emailExtAll);

           }
           else
           {

             // <initializeBaseDNField>
             m_baseDN = m_user.getBaseDN();
             directoryBaseDNField.setText(m_baseDN);

             // <initializeSuffixField>
             m_suffixName = m_user.getSuffixName();
             userSuffixNameField.setText(m_suffixName);

             // <initializeUserEmailField>
             String emailReturned = m_user.getEmail();
             userEmailField.setText(emailReturned);

             // <initializeUserFirstNameField>
             String firstName = m_user.getFirstName();
             userFirstNameField.setText(firstName);

             // <initializeUserSecondNameField>
             String secondName = m_user.getSecondName();
             userSecondNameField.setText(secondName);

             // <initializeUserIDNameField>
             String idName = m_user.getIDName();
             userIDNameField.setText(idName);

           }
	}

        // In edit mode every identity field is read-only; the common-name field is not among them.
        if(!creating)
        {

            directoryBaseDNField.setEditable(false);
            userSecondNameField.setEditable(false);
            userFirstNameField.setEditable(false);
            userSuffixNameField.setEditable(false);
            userIDNameField.setEditable(false);
            userEmailField.setEditable(false);

        } // edit

    }
    /***
     * determine if current user constructed by DN name
     *
     * @return true (is by DN, values set here in UI)
     */

    private boolean setValuesByDN()
    {
        // A null ID name, or one of length 0 or 1, counts as missing: "a" still selects the DN
        // path, "ab" does not.
        boolean byDN = true;

        String idName = m_user.getIDName();
        if (idName != null && idName.length() > 1)
        {
          byDN = false;
        }

        return byDN;
    }

     /**
      * compute baseDN
      *
      */

     private String getUserBaseDN(CommonNameRec entry)
     {
       // The base DN is the parent of the user's own DN.
       return entry.getParentDN();
     }

     /**
      * compute firstName
      *
      */
     private String getUserFirstName(CommonNameRec entry)
     {
      String firstName = null;

      // The value of the DN's first attribute is read as "first second".
      String commonName = entry.getDNFirstAttribute();

      firstName = commonName;

      // With no space, indexOf returns -1 and substring throws, so the whole common name is kept
      // as the first name; a null common name also ends in the catch and null is returned.
      try
      {

      // first name (start of string up to the first space)
      firstName  = commonName.substring(0, commonName.indexOf(SPACE));
       }
       catch (Exception ex)
       {
         // just ignore
       }

       return firstName;
     } // getUserFirstName

     /**
      * compute secondName
      *
      */
     private String getUserSecondName(CommonNameRec entry)
     {
      String lastName = null;

      String commonName = entry.getDNFirstAttribute();

      lastName = commonName;

      // "Ann Lee" gives "Lee" and "Mary Ann Lee" gives "Ann Lee"; with no space indexOf + 1 is 0,
      // so the whole name becomes the surname. Only a null common name reaches the catch, which
      // leaves null.
      try
      {

      // last name (end of string)
      lastName  = commonName.substring(commonName.indexOf(SPACE) + 1);

       }
       catch (Exception ex)
       {
         // just ignore
       }

       return lastName;
     }
     /**
      * compute the user id (lower case second name)
      *
      */
     private String getUserID(CommonNameRec entry)
     {
      String id = null;

      // Lowercases the derived surname, so it needs a non-null first attribute in the DN; "Ann
      // Lee" gives "lee".
      id = getUserSecondName(entry).toLowerCase();

      return id;
     }


    /**
     * 
     * setup the page fields
     * 
     * 
     */
    protected void initializePageFieldValues()
    {
        // Creates when no user record was passed to the constructor.
        initializePageFieldValues(!m_edit);

    } // initalizePageFieldValues

    protected String getControlPanelTitle()
    {
        return super.getControlPanelTitle();
    }

    protected void createControlPanelList()
    {
    }

    protected EwtContainer createSearchCriteriaPanel()
    {
        return null;
    }

    /**
     * Lays the fields out as label/field rows: each label takes one default cell and each field
     * ends its row with REMAINDER. Only the base DN row depends on the mode, because create mode
     * adds a browse button after the field.
     */
    protected EwtContainer createControlPanel(GridBagLayout controlPanelLayout)
    {
        EwtContainer controlPanel = new EwtContainer();
        controlPanel.setLayout(controlPanelLayout);

        // Add BaseDN field

        // Lable
        m_nlsString = getMessage("USER_BASE_LABEL");
        directoryBaseDN = new LWLabel(m_nlsString, 1);

        GridBagConstraints baseDNConstraints = new GridBagConstraints();
        baseDNConstraints.anchor = GridBagConstraints.NORTHEAST;
        baseDNConstraints.fill = GridBagConstraints.HORIZONTAL;
        baseDNConstraints.insets = getPreferedInsets();
        controlPanelLayout.setConstraints(directoryBaseDN, baseDNConstraints);
        controlPanel.add(directoryBaseDN);

        // Text Field
        directoryBaseDNField = new LWTextField();
        directoryBaseDNField.addTextListener(this);
        
        GridBagConstraints baseDNFieldConstraints = new GridBagConstraints();
        baseDNFieldConstraints.weightx = 1;

        baseDNFieldConstraints.anchor = GridBagConstraints.NORTHEAST;
        baseDNFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        
        if (!m_edit)
        {
           // RELATIVE makes the field the next-to-last cell, which leaves the last cell of the row
           // for the browse button.
           baseDNFieldConstraints.gridwidth = GridBagConstraints.RELATIVE;
        }
        else
        {
            baseDNFieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
        }

        baseDNFieldConstraints.insets = getPreferedInsets();
        controlPanelLayout.setConstraints(directoryBaseDNField, baseDNFieldConstraints);
        controlPanel.add(directoryBaseDNField);

        // Browse Button
        if(!m_edit)
        {
            m_nlsString = getBrowseButtonText();
            m_browseButton = new PushButton(m_nlsString);
            m_browseButton.addActionListener(this);
            m_browseButton.setRightmost(true);
            m_browseButton.setLeftmost(true);

            // Reusing the same constraints object is possible because GridBagLayout.setConstraints
            // stores a copy, so these changes leave the field's registered constraints alone; the
            // button keeps its natural size and closes the row.
            baseDNFieldConstraints.fill = GridBagConstraints.NONE;
            baseDNFieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
            baseDNFieldConstraints.weightx = 0;
            baseDNFieldConstraints.weighty = 0;

            baseDNFieldConstraints.insets = new Insets(1, 1, 1, 2);

            controlPanelLayout.setConstraints(m_browseButton, baseDNFieldConstraints);

            controlPanel.add(m_browseButton);
        }

        // Add First Name field

        // Lable
        m_nlsString = getMessage("USER_FIRSTNAME_LABEL");
        userFirstName = new LWLabel(m_nlsString, 1);

        GridBagConstraints userFirstNameConstraints = new GridBagConstraints();
        userFirstNameConstraints.anchor = GridBagConstraints.NORTHEAST;
        userFirstNameConstraints.fill = GridBagConstraints.HORIZONTAL;
        userFirstNameConstraints.insets = getPreferedInsets();
        controlPanelLayout.setConstraints(userFirstName, userFirstNameConstraints);
        controlPanel.add(userFirstName);

        // Text Field
        userFirstNameField = new LWTextField();
        userFirstNameField.addTextListener(this);
        GridBagConstraints userFirstNameFieldConstraints = new GridBagConstraints();

        userFirstNameFieldConstraints.anchor = GridBagConstraints.NORTHEAST;
        userFirstNameFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        userFirstNameFieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
        userFirstNameFieldConstraints.insets = getPreferedInsets();

        controlPanelLayout.setConstraints(userFirstNameField, userFirstNameFieldConstraints);
        controlPanel.add(userFirstNameField);


        // Add Second Name field

        // Lable
        m_nlsString = getMessage("USER_SURNAME_LABEL");
        userSecondName = new LWLabel(m_nlsString, 1);

        GridBagConstraints userSecondNameConstraints = new GridBagConstraints();
        userSecondNameConstraints.anchor = GridBagConstraints.NORTHEAST;
        userSecondNameConstraints.fill = GridBagConstraints.HORIZONTAL;
        userSecondNameConstraints.insets = getPreferedInsets();
        controlPanelLayout.setConstraints(userSecondName, userSecondNameConstraints);
        controlPanel.add(userSecondName);

        // Text Field
        userSecondNameField = new LWTextField();
        userSecondNameField.addTextListener(this);
        GridBagConstraints userSecondNameFieldConstraints = new GridBagConstraints();

        userSecondNameFieldConstraints.anchor = GridBagConstraints.NORTHEAST;
        userSecondNameFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        userSecondNameFieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
        userSecondNameFieldConstraints.insets = getPreferedInsets();

        controlPanelLayout.setConstraints(userSecondNameField, userSecondNameFieldConstraints);
        controlPanel.add(userSecondNameField);

        // Add ID Name field

        // Lable
        m_nlsString = getMessage("USER_ID_LABEL");
        userIDName = new LWLabel(m_nlsString, 1);

        GridBagConstraints userIDNameConstraints = new GridBagConstraints();
        userIDNameConstraints.anchor = GridBagConstraints.NORTHEAST;
        userIDNameConstraints.fill = GridBagConstraints.HORIZONTAL;
        userIDNameConstraints.insets = getPreferedInsets();
        controlPanelLayout.setConstraints(userIDName, userIDNameConstraints);
        controlPanel.add(userIDName);

        // Text Field
        userIDNameField = new LWTextField();
        userIDNameField.addTextListener(this);
        GridBagConstraints userIDNameFieldConstraints = new GridBagConstraints();

        userIDNameFieldConstraints.anchor = GridBagConstraints.NORTHEAST;
        userIDNameFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        userIDNameFieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
        userIDNameFieldConstraints.insets = getPreferedInsets();

        controlPanelLayout.setConstraints(userIDNameField, userIDNameFieldConstraints);
        controlPanel.add(userIDNameField);


        // Add Suffix Name field

        // Lable
        m_nlsString = getMessage("USER_SUFFIX_LABEL");
        userSuffixName = new LWLabel(m_nlsString, 1);

        GridBagConstraints userSuffixNameConstraints = new GridBagConstraints();
        userSuffixNameConstraints.anchor = GridBagConstraints.NORTHEAST;
        userSuffixNameConstraints.fill = GridBagConstraints.HORIZONTAL;
        userSuffixNameConstraints.insets = getPreferedInsets();
        controlPanelLayout.setConstraints(userSuffixName, userSuffixNameConstraints);
        controlPanel.add(userSuffixName);

        // Text Field
        userSuffixNameField = new LWTextField();
        userSuffixNameField.addTextListener(this);
        GridBagConstraints userSuffixNameFieldConstraints = new GridBagConstraints();

        userSuffixNameFieldConstraints.anchor = GridBagConstraints.NORTHEAST;
        userSuffixNameFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        userSuffixNameFieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
        userSuffixNameFieldConstraints.insets = getPreferedInsets();

        controlPanelLayout.setConstraints(userSuffixNameField, userSuffixNameFieldConstraints);
        controlPanel.add(userSuffixNameField);
        // Add Email field

        // Lable
        m_nlsString = getMessage("USER_EMAIL_LABEL");
        userEmail = new LWLabel(m_nlsString, 1);

        GridBagConstraints userEmailConstraints = new GridBagConstraints();
        userEmailConstraints.anchor = GridBagConstraints.NORTHEAST;
        userEmailConstraints.fill = GridBagConstraints.HORIZONTAL;
        userEmailConstraints.insets = getPreferedInsets();
        controlPanelLayout.setConstraints(userEmail, userEmailConstraints);
        controlPanel.add(userEmail);

        // Text Field
        userEmailField = new LWTextField();
        userEmailField.addTextListener(this);
        GridBagConstraints userEmailFieldConstraints = new GridBagConstraints();
        
        userEmailFieldConstraints.anchor = GridBagConstraints.NORTHEAST;
        userEmailFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        userEmailFieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
        userEmailFieldConstraints.insets = getPreferedInsets();
        
		controlPanelLayout.setConstraints(userEmailField, userEmailFieldConstraints);
        controlPanel.add(userEmailField);

        // section
        m_nlsString = getMessage("COMMON_NAME_LABEL");
        m_commonNameLabel = new LWLabel(m_nlsString, 1);
        GridBagConstraints commonNameLabelConstraints = new GridBagConstraints();
        commonNameLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
        commonNameLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
        commonNameLabelConstraints.gridwidth = GridBagConstraints.REMAINDER;
        // The large top inset sets the common-name section apart from the fields above it.
        commonNameLabelConstraints.insets = new Insets(50, 5, 0, 5);
        controlPanelLayout.setConstraints(m_commonNameLabel, commonNameLabelConstraints);
        controlPanel.add(m_commonNameLabel);

        // Lable
        m_nlsString = getMessage("CNLABEL");
        m_cnLabel = new LWLabel(m_nlsString, 1);
        GridBagConstraints cnLabelConstraints = new GridBagConstraints();
        // With no fill or anchor the label keeps its preferred size and sits centered in its cell.
        cnLabelConstraints.insets = new Insets(5, 5, 0, 5);
        controlPanelLayout.setConstraints(m_cnLabel, cnLabelConstraints);
        controlPanel.add(m_cnLabel);

        // Text Field
        m_cnField = new LWTextField();
        m_cnField.addTextListener(this);
        GridBagConstraints cnFieldConstraints = new GridBagConstraints();
        cnFieldConstraints.anchor = GridBagConstraints.NORTHEAST;
        cnFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        cnFieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
        cnFieldConstraints.insets = new Insets(5, 5, 0, 5);
        controlPanelLayout.setConstraints(m_cnField, cnFieldConstraints);
        controlPanel.add(m_cnField);

        return controlPanel;


    }

    protected double getControlPanelYWeight()
    {
    	return (1.0);
    }

    private Insets getPreferedLabelInsets()
    {
        return new Insets(5,5, 0,5);
    }
    
    private Insets getPreferedFieldInsets()
    {
        // Same values as the label insets, so either choice in getPreferedInsets(boolean) gives
        // the same spacing.
        return new Insets(5, 5, 0, 5);
    }
    
    private Insets getPreferedInsets(boolean isLabel)
    {
    	Insets rc = null;
    	if( isLabel )
    	{
    		rc = getPreferedLabelInsets();
    	}
    	else
    	{
    		rc = getPreferedFieldInsets();
    	}
    	return rc;
    }
    
    private Insets getPreferedInsets()
    {
    	// Always asks for label insets; every label and field in createControlPanel that uses the
    	// no-argument form gets them.
    	return getPreferedInsets(true);
    }

    /***
     * populateIDField
     *
     * -convienice field population
     * combine first with second to form idname
     */
    private void populateIDField()
    {
        String first  = userFirstNameField.getText();
        String second = userSecondNameField.getText();


        // only when both set
        String seperator = "";
        // The dot is added only when both names are non-empty: "Ann" and "Lee" give "Ann.Lee",
        // "Ann" and "" give "Ann".
        if (second != null && first != null)
        {
          if (second.length() > 0 && first.length() > 0)
          {
            seperator = ".";
          }
        }

        String idName  = first + seperator + second;
        userIDNameField.setText(idName);

    }

    /***
     * populateEmailField
     *
     * -convienice field population
     * prefix first.second to existing host and domain
     */
    private void populateEmailField()
    {
        String first  = userFirstNameField.getText();
        String second = userSecondNameField.getText();


        // only when both set
        String seperator = "";
        if (second != null && first != null)
        {
          if (second.length() > 0 && first.length() > 0)
          {
            seperator = ".";
          }
        }

        String nameExtCompound = first + seperator + second;

        // Only the name part changes; m_email keeps its extension, so the field shows the new name
        // with the same extension.
        m_email.setName(nameExtCompound);


        userEmailField.setText(m_email.toString());

    }

    public void handleUserFieldEvent(TextEvent event)
    {
        String update = null;
        // Dispatches on the event source. First and second name changes also drive the derived
        // fields, while direct edits of the ID, email and CN fields set the flags that stop their
        // automatic update.
        if (event.getSource() == userFirstNameField)
        {
            update = userFirstNameField.getText();

            // save off new info
            m_userRec.setFirstName(update);

            // when set by change to info other values...
            autoFieldUpdate(event.getSource(), update);



        } else if (event.getSource() == userSecondNameField)
        {
            update = userSecondNameField.getText();

            // save off new info
            m_userRec.setSecondName(update);

            // when set by change to info other values...
            autoFieldUpdate(event.getSource(), update);


        } else if (event.getSource() == userIDNameField)
        {
            // Marks the ID as user-set, so later first or second name changes no longer rewrite
            // it.
            m_userRec.setIDName(userIDNameField.getText());
            m_bIDCN = true;

        } else if (event.getSource() == userSuffixNameField)
        {
            m_userRec.setSuffixName(userSuffixNameField.getText());
        } else if (event.getSource() == userEmailField)
        {

            update = userEmailField.getText();

            debug("handleUserFieldEvent: ["+update+"]..");

            // save off new info
            m_userRec.setEmail(update);

            // when set by change to info other values...
            autoFieldUpdate(event.getSource(), update);

            // The flag is set after autoFieldUpdate, so this edit is still merged into m_email
            // before email updates stop.
            m_bEmailCN = true;

        } else if (event.getSource() == userPhoneField)
        {
            m_userRec.setTelephone(userPhoneField.getText());
        } else if (event.getSource() == m_cnField)
        {
            m_currentCN = m_cnField.getText();
            // Marks the CN as user-set; autoFieldUpdate then leaves m_cnField and m_currentCN
            // alone.
            m_bEditCN = true;

        } else if (event.getSource() == directoryBaseDNField)
        {
            m_userRec.setBaseDN(directoryBaseDNField.getText());
        }

    }

    /* update fields when another changes, if currently in sync - assume auto update ok */
    /**
     * @param origin
     *            the field that changed
     * @param newValue
     *            its new text
     */
    private void autoFieldUpdate(Object origin, String newValue)
    {
        // Each derived field is rewritten only while its flag is clear. With no flags set, typing
        // first name "Ann" then surname "Lee" gives ID "Ann.Lee", email name "Ann.Lee" and CN "Ann
        // Lee"; after the first name alone the CN is "Ann " with a trailing space.
        if (origin == userFirstNameField)
        {
            // update ID name unless the user set it
            if (!m_bIDCN)
            {
              populateIDField();
              // The generated ID is copied into m_userRec too, since the record is otherwise
              // updated only from direct ID edits.
              m_userRec.setIDName(userIDNameField.getText());
            }
            if (!m_bEmailCN)
            {
              populateEmailField();
              m_userRec.setEmail(userEmailField.getText());
              String currentEmail = userEmailField.getText();
              String lastEmail    = m_email.toString();

              // Compares the field text with m_email's own rendering, ignoring case; only when
              // they differ is m_email updated from the field text through updateByValue.
              if (lastEmail.equalsIgnoreCase(currentEmail))
              {
                debug("autoFieldUpdate: no change");
                // no user changes
              }
              else
              {
                debug("autoFieldUpdate: diff "+lastEmail+ " "+currentEmail);
                m_email.updateByValue(currentEmail);
              }

            } // !bEmailCN

            // update CN when user hasnt set it
            if (!m_bEditCN)
            {
             // Stores this name as the first half and rebuilds the CN from both halves; the second
             // half keeps its last value.
             m_currentCN1 = newValue;
             m_currentCN = m_currentCN1 + SPACE + m_currentCN2;
             m_cnField.setText(m_currentCN);
            }
        }
        else if (origin == userSecondNameField)
        {

            // update ID name unless the user set it
            if (!m_bIDCN)
            {
              populateIDField();
              m_userRec.setIDName(userIDNameField.getText());
            }

            if (!m_bEmailCN)
            {
              populateEmailField();
              m_userRec.setEmail(userEmailField.getText());

              String currentEmail = userEmailField.getText();
              String lastEmail    = m_email.toString();

              if (lastEmail.equalsIgnoreCase(currentEmail))
              {
                debug("autoFieldUpdate: no change");
                // no user changes
              }
              else
              {
                debug("autoFieldUpdate: diff "+lastEmail+ " "+currentEmail);
                m_email.updateByValue(currentEmail);
              }
            } // !bEmailCN

            // update CN when user hasnt set it
            if (!m_bEditCN)
            {
             // Stores this name as the second half; the first half keeps its last value, so a
             // surname typed first gives a CN with a leading space.
             m_currentCN2 = newValue;
             m_currentCN = m_currentCN1 + SPACE + m_currentCN2;
             m_cnField.setText(m_currentCN);
            }

        }
        else if (origin == userEmailField)
        {
            // A direct email edit: when the typed text differs from m_email's rendering other than
            // by case, m_email takes the new value, so it stays in step with the field.
            String currentEmail = userEmailField.getText();
            String lastEmail    = m_email.toString();

            if (lastEmail.equalsIgnoreCase(currentEmail))
            {
              debug("autoFieldUpdate: no change");
              // no user changes
            }
            else
            {
              debug("autoFieldUpdate: diff "+lastEmail+ " "+currentEmail);
              m_email.updateByValue(currentEmail);
            }

        } // email changed

    } // autoFieldUpdate

    protected void setClientNewUser(UserRec userRec)
    {

       // Passes the record to the gui object, which updates its naming for a new user.
       m_guiObject.updateUserNamingForCreate(userRec);

    } // setClientNewUser

    /**
     * @return the default email extension of the security component, or "" if none
     */
    private String getDefaultEmailExt()
    {
        String emailExt = "";
        
        // The security component comes from m_obj; when there is none the extension stays "".
        EsmaSecurityComponent comp = (EsmaSecurityComponent)m_obj.getAppComponent();

        if (comp != null)
        {
            emailExt = comp.getEmailExt();
        }
        
        return emailExt;
    }

    /**
     * @return the default suffix of the security component, or "" if none
     */
    private String getDefaultSuffix()
    {
        String suffix = "";

	EsmaSecurityComponent comp = (EsmaSecurityComponent)m_obj.getAppComponent();

        // When there is no security component the suffix stays "".
        if (comp != null)
        {
            suffix  = comp.getSuffix();
        }
        return suffix;
    }
    
    /**
     * Get the user search base from the client object
     */
    private String getInitialBase()
    {
    	String base = null;
    	try
    	{
            // Any failure in reaching the client or its search base is printed and gives null,
            // which the create path then shows and stores as the base DN.
            EsmcEdClient comp = (EsmcEdClient)m_guiObject.getClientObject();
            base = comp.getUserSearchBase();
        }
    	catch (Exception ex)
    	{
            ex.printStackTrace();
        }
    	
    	return base;
    }

    protected void debug(String msg)
    {
        AdminTRACE.out("IdentityPropertyPage: "+msg);
    }

    public String getCurrentCN()
    {
        // Either the auto-built "first second" value or the last text typed into the CN field,
        // whichever was set last under the m_bEditCN rule.
        return m_currentCN;
    }

    /**
     * 
     * overriding this to do custom level validation
     * 
     * @return boolean (true -> entries valid, false -> entries invalid)
     */
    public boolean isValidEntries()
    {
        debug("isValidEntries() begin");
        debug("userFirstNameField = " + userFirstNameField);

        boolean validEntries = false;
        String errMessage = null;
        
        // The non-short-circuit & evaluates every operand; if any of the three fields has not been
        // created, validEntries stays false and the page is invalid.
        if ((null != userFirstNameField) & (null != userSecondNameField) & (null != userIDNameField))
        {

            // An empty first name, surname or ID gives message 0310; for example first "Ann",
            // surname "" and ID "ann".
            if ((userFirstNameField.getText().compareTo("") == 0)
                    | (userSecondNameField.getText().compareTo("") == 0)
                    | (userIDNameField.getText().compareTo("") == 0))
            {
                // all three must be set
                errMessage = m_msgBundle.getMessage("0310", false);
            } else
            {
                try
                {
                    // Message 0312 is chosen before the check, so it is the one shown when any of
                    // the three strings fails isLegalNameStr or the check throws.
                    errMessage = m_msgBundle.getMessage("0312", false); // default message for illegal characters
                    validEntries = AdminStringUtil.isLegalNameStr(userFirstNameField.getText())
                            & AdminStringUtil.isLegalNameStr(userSecondNameField.getText())
                            & AdminStringUtil.isLegalNameStr(userIDNameField.getText());
                }
                catch (Exception ex)
                {
                    debug("isValidEntries: error " + ex.toString());
                    validEntries = false;
                }
           }
        }

        // display messages
        if (!validEntries)
        {
            debug("isValidEntries: " + errMessage);
            // Each failed validation shows an alert with the chosen message before false is
            // returned.
            showAlert(errMessage, 0, 1);
        } else
        {
            debug("isValidEntries: ok");
        }

        return validEntries;
    }

    /********************************************************************
     * Method Name: loadTreeDialog() Description: Launch the browse dialog
     * 
     *******************************************************************/
     protected void loadTreeDialog(BufferedFrame parentFrame, String dialogTitle){
         try {
	   // Passes this page as the selector; once getCustomTreePath returns, the dialog is disposed
	   // and the state set through setSelection and setSelectionAccepted is read.
	   BaseTreeSearchDialog customTreeDialog = m_guiObject.getAppComponent().getCustomTreePath(this,
                                                              parentFrame, dialogTitle);

           if (customTreeDialog != null) customTreeDialog.dispose();
          
           if (m_selectionValid)
           {
               if (m_selection != null &&
                 m_selection.length >0)
               {
                     // Only the first selected DN is used: it becomes the base DN in m_userRec,
                     // and setClientAction marks the gui object so that its follow-up logic runs.
                     m_selectedBaseDN = m_selection[0];
                     m_userRec.setBaseDN(m_selectedBaseDN);
                     // mark for logic to be run
                     m_guiObject.setClientAction();   
               } // good info
               else{
                  debug("onSearchDNDialog: empty selection!");
               } 
                 
           }  // accept
           else
           {
              debug("onSearchDNDialog: not accepted!");
           }
		    
         } catch (Exception e)
         {
           // Any exception from the dialog or the selection handling is logged and printed; the
           // page's fields stay as they were.
           debug("Exception: "+e.toString()); 
           e.printStackTrace();
         }

       return;
   }
   protected boolean newBaseDNAccepted()
   {
        // Reflects the acceptance flag from the last setSelectionAccepted call.
        return m_selectionValid;
   }

    protected String getSelectedBaseDN()
    {
        // Null until a browse selection has been accepted with at least one DN.
        debug("getSelectedBaseDN: ["+m_selectedBaseDN+"]..");
        return m_selectedBaseDN;
    }

    protected String getBrowseButtonText()
    {
      // The browse button text is message 0206 from the page's bundle.
      return m_msgBundle.getMessage("0206", false); // the text to put on the button
    }

    public ImageLoader getImageLoaderForDialog()
    {
        // Lets the tree dialog use the same image loader as this page.
        return m_imageLoader;
    }

    public EsmoAppComponent getAppComponentForDialog()
    {
        // The dialog gets the gui object's app component, the same one loadTreeDialog asks for the
        // tree dialog.
        return m_guiObject.getAppComponent();
    }

    public EsmcEdClient getClientObjectForDialog()
    {
        // Casts the gui object's client to EsmcEdClient, as getInitialBase does.
        return ((EsmcEdClient) m_guiObject.getClientObject());
    }




    public void setSelection(String selection[])
    {
      // Stores the array as given; loadTreeDialog reads element 0 only when the selection was also
      // accepted.
      m_selection = selection;

    } // setSelection

    public void setSelectionAccepted(boolean accept)
    {
      debug("setSelectionAccepted ["+accept+"]..");
      // Leaving this false makes loadTreeDialog ignore any stored selection.
      m_selectionValid = accept;

    } // setSelectionAccepted
    public int getSelectorType()
    {
      // type is which caller
      return 1;

    } // getSelectorType

    public DataSource getDataSource()
    {
      // No data source is offered to the dialog.
      return null;

    } // getDataSource


}

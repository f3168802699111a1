/*
 * Displays the Oracle Context entry found at a given base DN and lets the user edit its user
 * search bases and a few attributes, passing each edit back to the client as a new directory
 * object. The constructor connects the page to the client, the create...Panel methods build the
 * controls, and initializeFields fills them from the client's OracleContext for the base DN. Which
 * controls exist depends on the client's isESMVersion10 answer and on the context version, so
 * several control fields can stay null and are checked before use. Text edits, combo-box changes,
 * Add and Remove presses and the Delete key all lead to setLatestOracleContext. It copies the
 * control values into one shared OracleContext, wraps that in the shared DirectoryObject and hands
 * it to the client. The Add button relies on the DN search dialog calling setSelection and
 * setSelectionAccepted on this page before getCustomTreePath returns.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.OracleContext;
import oracle.sysman.vt.euser.base.BaseTreeSearchDialog;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.object.DirectoryObject;
import oracle.sysman.vt.euser.util.AdminTRACE;

/** 
  * This is the main class that implements the functionality of the Context Property Page.
  *
  */

public class EsmtContextPropertyPage extends EsmtGeneralPropertyPage implements TextListener, ActionListener, EsmoDistinguishedNameSelector, ItemListener, KeyListener
{
  protected static MessageBundle m_msgBundle = new MessageBundle("UserApp");

  // fields and controls
  protected String    m_nlsString;
  
  protected LWLabel           userCommonName;
  protected LWTextField       userCommonNameField;

  /**
   * Label placed beside nickNameField. Outside ESM version 10, initializeFields hides both unless
   * the base DN is empty.
   */
  protected LWLabel           userFirstName;
  protected LWTextField       nickNameField;  

  protected LWLabel           appGUID;
  /**
   * Read-only field, created only when the client is not ESM version 10; otherwise it stays null.
   */
  protected LWTextField       appGUIDField;

  /**
   * Label placed beside passwordPolicyField. Both are created only when the client is not ESM
   * version 10.
   */
  protected LWLabel           userSecondName;
  protected LWTextField       passwordPolicyField;

  protected LWLabel           userIDName;
  /**
   * Holds the search base DNs. setLatestOracleContext copies them, in list order, into the
   * context's user search bases.
   */
  protected LWList            searchBaseList;
  
  protected LWLabel           userSuffixName;
  protected LWTextField       userSuffixNameField;

  /**
   * Label placed beside contextVersionField, which shows the read-only context version.
   */
  protected LWLabel           directoryBaseDN;
  protected LWTextField       contextVersionField;  

  protected LWLabel           userEmail;
  protected LWTextField       userEmailField;
  
  protected LWLabel           userPassword;

  protected LWLabel           contextLocation;
  protected LWTextField       contextLocationField;

  /**
   * Add and Remove are built only when the client is not ESM version 10, so for version 10 both
   * stay null.
   */
  protected PushButton        baseAddButton;
  protected LWLabel           versionComp;
  /**
   * Built only when the context version reads as a number below 90400, so it can be null; each use
   * checks for that.
   */
  protected ComboBox          compatibilityField;
  protected LWLabel           dbOidAuth;
  /**
   * Built only for ESM version 10 and used without a null check under the same version test.
   */
  protected ComboBox          dbOidAuthField;
  protected PushButton        baseRemoveButton;

  protected boolean           m_createMode = false;

  /**
   * Set by setSelection and setSelectionAccepted from the DN search dialog, then read by
   * onPressedAddButton after the dialog returns.
   */
  private String[]                  m_selection = null;
  private String                    m_selectedBaseDN = null;
  private boolean                   m_selectionValid = false;
  /**
   * One OracleContext is reused for every update; setLatestOracleContext overwrites its values on
   * each call instead of creating a new object.
   */
  private OracleContext       m_oracleContext = null;
  /**
   * Typed as an oracle context at this page's base DN; it carries m_oracleContext to the client.
   */
  private DirectoryObject           m_directoryObject = null;
  private EsmoPageControl           m_pageControl = null;
  private EsmcEdClient              m_client = null;  

  // Constructor
  public EsmtContextPropertyPage(EsmoPageControl pageControl, String title, String baseDN)
  {
    super(pageControl, title, false, baseDN, false);

    m_pageControl = pageControl;
    m_oracleContext = new OracleContext();
    m_directoryObject = new DirectoryObject();
    // The client cached here answers isESMVersion10. The panel methods use that answer to decide
    // which controls to create, and later methods use it to decide which controls to touch.
    m_client = (EsmcEdClient) getClientObject();    
    m_directoryObject.setObjectBaseDN(baseDN);
    m_directoryObject.setType(DirectoryObject.DIRECTORY_OBJECT_ORACLE_CONTEXT);

    // Let the client know the action of this page
    m_client.setAction(new EsmcEdAction(16));

    String helpBook = "master";
    String helpTopic = "EsmtContextPropertyPage";
    setHelpBook(helpBook);
    setHelpTopic(helpTopic);
  }

  //------------------------------------------------------------------------
  //  Construct the controls.
  //------------------------------------------------------------------------

  protected EwtContainer createObjectFieldsPanel(GridBagLayout layout)
  {
    // Each of the three panels ends its row with REMAINDER, so they stack in one column: version,
    // then search bases, then attributes.
    EwtContainer topPanel = new EwtContainer();    
    GridBagLayout topPanelLayout = new GridBagLayout();
    GridBagConstraints topConstraints;		
    topPanel.setLayout(topPanelLayout);    

    EwtContainer versionPanel = createContextVersionPanel();
    EwtContainer userFieldsPanel = createContextUserFieldsPanel();
    EwtContainer attributesPanel = createContextAttributesPanel();

    topConstraints = new GridBagConstraints();    
    topConstraints.anchor = GridBagConstraints.NORTHWEST;
    topConstraints.fill      = GridBagConstraints.BOTH;
    topConstraints.gridwidth  = GridBagConstraints.REMAINDER;
    topConstraints.weightx = 1.0;
    topConstraints.weighty = 0.0;
    topConstraints.insets = new Insets(0, 0, 10, 0);
    topPanelLayout.setConstraints(versionPanel, topConstraints);

    topConstraints = new GridBagConstraints();    
    topConstraints.anchor = GridBagConstraints.NORTHWEST;
    topConstraints.fill      = GridBagConstraints.BOTH;
    topConstraints.gridwidth  = GridBagConstraints.REMAINDER;
    topConstraints.weightx = 1.0;
    // Only the search base panel gets weighty 1.0, so it alone takes extra height when the page
    // grows; the other rows keep their preferred height.
    topConstraints.weighty = 1.0;
    topConstraints.insets = new Insets(0, 0, 10, 0);
    // The search base and attribute panels get titled group-box borders; the version panel has
    // none.
    userFieldsPanel.setBorderPainter(UIManager.createGroupBoxPainter(getUserSearchBaseTitle()));
    topPanelLayout.setConstraints(userFieldsPanel, topConstraints);

    topConstraints = new GridBagConstraints();    
    topConstraints.anchor = GridBagConstraints.NORTHWEST;
    topConstraints.fill      = GridBagConstraints.BOTH;
    topConstraints.gridwidth  = GridBagConstraints.REMAINDER;
    topConstraints.weightx = 1.0;
    topConstraints.weighty = 0.0;
    topConstraints.insets = new Insets(0, 0, 0, 0);
    attributesPanel.setBorderPainter(UIManager.createGroupBoxPainter(getAttributesPanelTitle()));
    topPanelLayout.setConstraints(attributesPanel, topConstraints);
    
    topPanel.add(versionPanel);
    topPanel.add(userFieldsPanel);        
    topPanel.add(attributesPanel);            

    return topPanel;
  }

  protected String getAttributesPanelTitle()
  { return getMessage("2130"); }

  protected String getUserSearchBaseTitle() 
  { return getMessage("2128"); }

  /**
   * This method creates a panel which is basically a wrapper for the Context Location
   * and Context Version fields.
   */
  protected EwtContainer createContextVersionPanel()
  {
    EwtContainer topPanel = new EwtContainer();
    GridBagLayout topPanelLayout = new GridBagLayout();
    GridBagConstraints topConstraints;
    topPanel.setLayout(topPanelLayout);

    //Set up the field for Context Location
    topConstraints = new GridBagConstraints();
    // m_nlsString is reused as scratch for each label's text, so afterwards it holds only the last
    // message read.
    m_nlsString = getMessage("2132");    
    contextLocation = new LWLabel(m_nlsString, 1);

    topConstraints.anchor = GridBagConstraints.NORTHEAST;
    topConstraints.fill   = GridBagConstraints.HORIZONTAL;
    topConstraints.insets = getPreferedInsets();
    topPanelLayout.setConstraints(contextLocation, topConstraints);
    topPanel.add(contextLocation);

    // The field is read-only but still has the text listener, so any TextEvent it raises reaches
    // textValueChanged.
    contextLocationField = new LWTextField();
    contextLocationField.addTextListener(this);
    contextLocationField.setEditable(false);

    topConstraints = new GridBagConstraints();
    topConstraints.weightx = 1.0;
    topConstraints.anchor = GridBagConstraints.NORTHEAST;
    topConstraints.fill   = GridBagConstraints.HORIZONTAL;
    topConstraints.gridwidth = GridBagConstraints.REMAINDER;
    topConstraints.insets = getPreferedInsets();
    topPanelLayout.setConstraints(contextLocationField, topConstraints);
    topPanel.add(contextLocationField);

    //Set up the field for the Context Version
    topConstraints = new GridBagConstraints();
    m_nlsString = getMessage("2126");    
    directoryBaseDN = new LWLabel(m_nlsString, 1);

    topConstraints.anchor = GridBagConstraints.NORTHEAST;
    topConstraints.fill   = GridBagConstraints.HORIZONTAL;
    topConstraints.insets = getPreferedInsets();
    topPanelLayout.setConstraints(directoryBaseDN, topConstraints);
    topPanel.add(directoryBaseDN);

    contextVersionField = new LWTextField();
    contextVersionField.addTextListener(this);
    contextVersionField.setEditable(false);

    topConstraints = new GridBagConstraints();
    topConstraints.weightx = 1.0;
    topConstraints.anchor = GridBagConstraints.NORTHEAST;
    topConstraints.fill   = GridBagConstraints.HORIZONTAL;
    topConstraints.gridwidth = GridBagConstraints.REMAINDER;
    topConstraints.insets = getPreferedInsets();
    topPanelLayout.setConstraints(contextVersionField, topConstraints);
    topPanel.add(contextVersionField);

    return topPanel;    
  }

  /**
   * This method creates a panel which is basically a wrapper for the directory
   * search base fields.
   */
  protected EwtContainer createContextUserFieldsPanel()
  {
    EwtContainer topPanel = new EwtContainer();
    GridBagLayout topPanelLayout = new GridBagLayout();
    topPanel.setLayout(topPanelLayout);
    GridBagConstraints topConstraints = new GridBagConstraints();;

    // Shows ten rows with single selection, since the second argument is false. Item events enable
    // Remove, and key events handle Delete.
    searchBaseList = new LWList(10, false);
    searchBaseList.addItemListener(this);
    searchBaseList.addKeyListener(this);
    
    topConstraints = new GridBagConstraints();
    topConstraints.weightx   = 1.0;
    topConstraints.weighty   = 1.0;
    topConstraints.anchor    = GridBagConstraints.NORTHWEST;
    topConstraints.fill      = GridBagConstraints.BOTH;
    topConstraints.gridwidth = GridBagConstraints.REMAINDER;
    topConstraints.insets = new Insets(0, 0, 0, 0);
    topPanelLayout.setConstraints(searchBaseList, topConstraints);
    topPanel.add(searchBaseList);

    // Empty spacer panel between the list and the buttons
    EwtContainer dummyPanel = new EwtContainer();

    // Spacer row with half horizontal weight and no fill; it takes space without showing anything.
    topConstraints = new GridBagConstraints();
    topConstraints.weightx = 0.5;
    topConstraints.weighty = 0.0;
    topConstraints.anchor    = GridBagConstraints.NORTHWEST;
    topConstraints.fill      = GridBagConstraints.NONE;
    topConstraints.gridwidth = GridBagConstraints.REMAINDER;
    topConstraints.insets = new Insets(0, 0, 0, 0);
    topPanelLayout.setConstraints(dummyPanel, topConstraints);
    topPanel.add(dummyPanel);

	// Without this button panel (ESM version 10), search bases can't be added or removed, because
	// keyReleased also ignores Delete for that version.
	if(!m_client.isESMVersion10())
	{

      EwtContainer buttonPanelBase = createBaseButtonPanel();

      topConstraints = new GridBagConstraints();
      topConstraints.weightx = 0.5;
      topConstraints.weighty = 0.0;
      topConstraints.anchor = GridBagConstraints.NORTHEAST;
      topConstraints.fill      = GridBagConstraints.NONE;
      topConstraints.gridwidth = GridBagConstraints.REMAINDER;
      topConstraints.insets = new Insets(0, 0, 0, 0);
      topPanelLayout.setConstraints(buttonPanelBase, topConstraints);
      topPanel.add(buttonPanelBase);
    }

    return topPanel;
  }

  /**
   * This method creates a panel which is basically a wrapper for the buttons which are visible next to
   * the directory search base fields.
   */
  protected EwtContainer createBaseButtonPanel()
  {
    EwtContainer topPanel = new EwtContainer();

    GridBagLayout topPanelLayout = new GridBagLayout(); 
    GridBagConstraints topConstraints = new GridBagConstraints();

    topPanel.setLayout(topPanelLayout);

    String addButtonText = getMessage("2444");
    baseAddButton = new PushButton(addButtonText);
    baseAddButton.addActionListener(this);
    baseAddButton.setLeftmost(true);

    topConstraints.anchor = GridBagConstraints.NORTHWEST;
    topConstraints.fill      = GridBagConstraints.NONE;
    topConstraints.insets = new Insets(5, 5, 5, 0);
    topConstraints.weighty = 0.0;
    topConstraints.weightx = 0.0;

    topPanelLayout.setConstraints(baseAddButton, topConstraints);
    topPanel.add(baseAddButton);

    String removeButtonText = getMessage("2410");
    baseRemoveButton = new PushButton(removeButtonText);
    baseRemoveButton.addActionListener(this);
    baseRemoveButton.setRightmost(true);
    // Remove starts disabled. itemStateChanged enables it when a list entry is selected, and
    // onPressedRemoveButton disables it again.
    baseRemoveButton.setEnabled(false);

    topConstraints.anchor = GridBagConstraints.NORTHEAST;
    topConstraints.fill      = GridBagConstraints.NONE;
    topConstraints.insets = new Insets(5, 0, 5, 5);
    topConstraints.weighty = 0.0;
    topConstraints.weightx = 0.0;

    topPanelLayout.setConstraints(baseRemoveButton, topConstraints);
    topPanel.add(baseRemoveButton);

    return topPanel;
  }

  /**
   * This method creates a panel which is basically a wrapper for the rest of the fields 
   * (nick name, application GUID, password policy, compatibility version, DB OID authentication).
   */
  protected EwtContainer createContextAttributesPanel()
  {
    EwtContainer topPanel = new EwtContainer();
    GridBagLayout topPanelLayout = new GridBagLayout();
    GridBagConstraints topConstraints;
    topPanel.setLayout(topPanelLayout);

    // Set up the field for the nick name
    topConstraints = new GridBagConstraints();
    m_nlsString = getMessage("2127");        
    userFirstName = new LWLabel(m_nlsString, 1);

    topConstraints.anchor = GridBagConstraints.NORTHEAST;
    topConstraints.fill = GridBagConstraints.HORIZONTAL;
    topConstraints.insets = getPreferedInsets();
    topPanelLayout.setConstraints(userFirstName, topConstraints);
    topPanel.add(userFirstName);

    nickNameField = new LWTextField();
    nickNameField.addTextListener(this);
    // For ESM version 10 the nick name is shown but can't be edited.
    if(m_client.isESMVersion10())
    {
      nickNameField.setEditable(false);	
    }

    topConstraints = new GridBagConstraints();
    topConstraints.weightx = 1.0;
    topConstraints.anchor = GridBagConstraints.NORTHEAST;
    topConstraints.fill   = GridBagConstraints.HORIZONTAL;
    topConstraints.gridwidth = GridBagConstraints.REMAINDER;
    topConstraints.insets =  getPreferedInsets();
    topPanelLayout.setConstraints(nickNameField, topConstraints);
    topPanel.add(nickNameField);
 	
	// The application GUID and password policy appear only outside ESM version 10, and are always
	// read-only.
	if(!m_client.isESMVersion10())
	{
     // Set up the field for Application GUID
     topConstraints = new GridBagConstraints();
     m_nlsString = getMessage("2131");
     appGUID = new LWLabel(m_nlsString, 1);

     topConstraints.anchor = GridBagConstraints.NORTHEAST;
     topConstraints.fill = GridBagConstraints.HORIZONTAL;
     topConstraints.insets = getPreferedInsets();
     topPanelLayout.setConstraints(appGUID, topConstraints);
     topPanel.add(appGUID);	

     appGUIDField = new LWTextField();
     appGUIDField.addTextListener(this);
     appGUIDField.setEditable(false);

     topConstraints = new GridBagConstraints();
     topConstraints.weightx = 1.0;
     topConstraints.anchor = GridBagConstraints.NORTHEAST;
     topConstraints.fill   = GridBagConstraints.HORIZONTAL;
     topConstraints.gridwidth = GridBagConstraints.REMAINDER;
     topConstraints.insets = getPreferedInsets();
     topPanelLayout.setConstraints(appGUIDField, topConstraints);
     topPanel.add(appGUIDField);
	
     // Set up the field for the password policy
     topConstraints = new GridBagConstraints();
     m_nlsString = getMessage("2129");
     userSecondName = new LWLabel(m_nlsString, 1);

     topConstraints.anchor = GridBagConstraints.NORTHEAST;
     topConstraints.fill = GridBagConstraints.HORIZONTAL;
     topConstraints.insets = getPreferedInsets();
     topPanelLayout.setConstraints(userSecondName, topConstraints);
     topPanel.add(userSecondName);
	
     passwordPolicyField = new LWTextField();
     passwordPolicyField.addTextListener(this);
     passwordPolicyField.setEditable(false);

     topConstraints = new GridBagConstraints();
     topConstraints.anchor = GridBagConstraints.NORTHEAST;
     topConstraints.fill   = GridBagConstraints.HORIZONTAL;
     topConstraints.gridwidth = GridBagConstraints.REMAINDER;
     topConstraints.insets = getPreferedInsets();
     topPanelLayout.setConstraints(passwordPolicyField, topConstraints);
     topPanel.add(passwordPolicyField);
    }
	try
	{ 
		 // The version is fetched from the client again here, separately from initializeFields.
		 // For example, "90000" gives 90000 < 90400 and adds the combo box, while "90400" skips
		 // it. Non-numeric text or a failed lookup throws; the exception is caught and traced, and
		 // compatibilityField is left null.
		 Integer intVer = new Integer(m_client.getOracleContext(getBaseDN()).getVersion());
	 	 if( intVer.intValue() < 90400)
	 	 {
      		// Set up the field to display Oracle Context compatibility version 
              	topConstraints = new GridBagConstraints();
              	m_nlsString = getMessage("2135");
              	versionComp = new LWLabel(m_nlsString, 1);

              	topConstraints.anchor = GridBagConstraints.NORTHEAST;
              	topConstraints.fill = GridBagConstraints.HORIZONTAL;
              	topConstraints.insets = getPreferedInsets();   
              	topPanelLayout.setConstraints(versionComp, topConstraints);
              	topPanel.add(versionComp);
        
              	compatibilityField = new ComboBox();
              	// Item order matters: initializeFields selects index 0 for "81000" and index 1 for
              	// any other non-empty value.
              	compatibilityField.add("81000");
              	compatibilityField.add("90000");
              	compatibilityField.setBackground(Color.white);
              	compatibilityField.setEditable(false);
              	compatibilityField.addItemListener(this);

              	topConstraints = new GridBagConstraints();
              	topConstraints.anchor = GridBagConstraints.NORTHEAST;
              	topConstraints.fill   = GridBagConstraints.HORIZONTAL;
              	topConstraints.gridwidth = GridBagConstraints.REMAINDER;
              	topConstraints.insets = getPreferedInsets();
              	topPanelLayout.setConstraints(compatibilityField, topConstraints);
              	topPanel.add(compatibilityField);
		  }           
	}
	catch (Exception e)
    {
           debug(e.toString());
    }
	// Index 0 is PASSWORD and index 1 is SSL, which matches how initializeFields chooses the
	// selection.
	if(m_client.isESMVersion10())
	{
		  // Set up the field to display Oracle Context DB OID authentication scheme 
              topConstraints = new GridBagConstraints();
              m_nlsString = getMessage("2137");
              dbOidAuth = new LWLabel(m_nlsString, 1);

              topConstraints.anchor = GridBagConstraints.NORTHEAST;
              topConstraints.fill = GridBagConstraints.HORIZONTAL;
              topConstraints.insets = getPreferedInsets();   
              topPanelLayout.setConstraints(dbOidAuth, topConstraints);
              topPanel.add(dbOidAuth);
        
              dbOidAuthField = new ComboBox();
              dbOidAuthField.add("PASSWORD");
              dbOidAuthField.add("SSL");
              dbOidAuthField.setBackground(Color.white);
              dbOidAuthField.setEditable(false);
              dbOidAuthField.addItemListener(this);

              topConstraints = new GridBagConstraints();
              topConstraints.anchor = GridBagConstraints.NORTHEAST;
              topConstraints.fill   = GridBagConstraints.HORIZONTAL;
              topConstraints.gridwidth = GridBagConstraints.REMAINDER;
              topConstraints.insets = getPreferedInsets();
              topPanelLayout.setConstraints(dbOidAuthField, topConstraints);
              topPanel.add(dbOidAuthField);	
	}

    return topPanel;    	
  }

  /**
   * This method is called to initialize the field values of the various controls.
   * These field values are retrieved from the Oracle Context object being shown in this
   * page.
   */

  protected void initializeFields()
  {
     String objectBaseDN;
     String contextName = null;
     String userSearchBase = null;
     OracleContext ctx = null;
     String passwordPolicy = null;
     String appGUID = null;
     String oracleContextVer = null;
     String orclVersionComp = null;

     objectBaseDN = getBaseDN();
     contextLocationField.setText(objectBaseDN);
     debug("initializeFields: enter..");
     try
     {
    	 // If this lookup throws, the catch at the end only traces it. Only the location field has
    	 // been filled at that point.
    	 ctx = m_client.getOracleContext(objectBaseDN);

         oracleContextVer = ctx.getVersion();
         if(m_client.isESMVersion10())
         {
          contextName = ctx.getNickName();
         }
	     else
         {
	       contextName = ctx.getNickName();
           passwordPolicy = ctx.getPasswordPolicy();
           appGUID = ctx.getApplicationGUID();

	     }

	     String searchBases[] = ctx.getUserSearchBases();	
	     orclVersionComp = ctx.getorclVersionComp();
	     String orclDbOidAuthScheme = null;
	     if(m_client.isESMVersion10())
	     {
	       orclDbOidAuthScheme = ctx.getOrclDbOidAuth();	 	
	     }
         contextVersionField.setText(oracleContextVer);

		 if(!m_client.isESMVersion10())
		 {
	       // Outside ESM version 10 the nick name is shown only when the base DN is empty. For any
	       // other base DN the field and its label are hidden, but setLatestOracleContext still
	       // reads the field's text.
	       if(objectBaseDN.equals(""))
	       {
		     nickNameField.setText(contextName);
	       }
	       else
	       {
		     nickNameField.setVisible(false);
		     userFirstName.setVisible(false);
		   }
	       passwordPolicyField.setText(passwordPolicy);
	       appGUIDField.setText(appGUID);
		 }
		 else
		 {
		   nickNameField.setText(contextName);
		 }
	     // For example, "81000" selects index 0, while "90000" or any other non-empty value
	     // selects index 1. Null or empty leaves the combo box unchanged, as does a null
	     // compatibilityField.
	     if(orclVersionComp != null)
	     {
	       if(!orclVersionComp.equals(""))
	       {		  
		     if(orclVersionComp.equals("81000"))          
			 {
		      if(compatibilityField != null)
		      {
		       compatibilityField.select(0);
		      }
             }
 			 else if(compatibilityField != null)
		     { 		 	 
		      compatibilityField.select(1);
              	 
		     }
           }
	    }

		if(m_client.isESMVersion10())
	    {
          if(orclDbOidAuthScheme != null)
	      { 
	       if(!orclDbOidAuthScheme.equals(""))
	       {		 
			// The match ignores case: "password" selects index 0, while any other non-empty value,
			// such as "ssl", selects index 1.
			if(orclDbOidAuthScheme.toUpperCase().equals("PASSWORD"))          
			 {
		      dbOidAuthField.select(0);
             }
			 else
		     { 		 	 
		      dbOidAuthField.select(1);              	 
		     }
           }
	      }
	    }

          // Null and empty entries are skipped. Items are appended without a duplicate check, so
          // the list is cleared first when the page is reloaded; notifyDataSourceChange calls
          // cleanupList for this.
          if(searchBases != null)
          {
              for(int i=0;i< searchBases.length;i++)
              {
                  userSearchBase = searchBases[i];
                  if(userSearchBase != null)
                  {
                      if(userSearchBase.length() > 0)
                          searchBaseList.addItem(searchBases[i]);
                  }
              }
          }

		  // Fails with an exception if the version is not numeric
		  new Integer(oracleContextVer);
  	      // Contexts that the client does not count as version 9 or later become read-only: the
  	      // list, the combo box, the nick name and Add/Remove (the last two only outside version
  	      // 10) are disabled. A non-numeric version never gets here, because the Integer
  	      // construction throws first and every control stays enabled.
  	      if(!m_client.isContextVersion9Plus(oracleContextVer))
		  {		  
		   if(!m_client.isESMVersion10())
	       {
		    nickNameField.setEnabled(false);
	       }

           searchBaseList.setEnabled(false);
           if(!m_client.isESMVersion10())
           {
            baseAddButton.setEnabled(false);
            baseRemoveButton.setEnabled(false);
           }
           if(compatibilityField != null)
           {
            compatibilityField.setEnabled(false);
           }

	      } 

     }
     catch(Exception ex)
     {
         // Any failure, including the version parse, ends filling early. It is only traced and not
         // shown to the user.
         debug(ex.toString());
     }
  }


  // Get preferred Labels' Insets
  private Insets getPreferedLabelInsets()
  { return new Insets(5, 5, 0, 5); }


  // Get preferred Fields' Insets
  private Insets getPreferedFieldInsets()
  { return new Insets(5, 5, 0, 5); }


  // Get preferred Insets
  private Insets getPreferedInsets(boolean labelInsets)
  { 
      // Both helpers return Insets(5, 5, 0, 5): 5 pixels above, left and right, and none below.
      // The flag therefore does not change the spacing, and fields placed with getPreferedInsets()
      // get the same gaps as labels.
      Insets insets = null;
      if(labelInsets)
          insets = getPreferedLabelInsets();
      else 
          insets = getPreferedFieldInsets();
      return insets;
  }

  // Get preferred Insets for Labels
  private Insets getPreferedInsets()
  { return getPreferedInsets(true); }

  /*
   * This method is called when the text value of any of the text fields
   * that are visible is changed. In response, the modified flag is set on
   * the page and the OracleContext object is updated.
   * @param event 
   */
 
  public void textValueChanged(TextEvent event)
  {

      // Marks the page modified and then rebuilds the whole context from every control, not just
      // the field that changed.
      setModified(true);
      setLatestOracleContext();
  }
 
  /*
   * This method is called when any of the buttons on the page are pressed
   * @param event
   */  
  public void actionPerformed(ActionEvent event)
  {
    // After the dialog closes, the context is pushed even if no DN was added.
    if(event.getSource() == baseAddButton)    
    {
      try 
      {
          onPressedAddButton();
          setLatestOracleContext();
      }
      catch(Exception ex) 
      {
          handleError(ex);
      }
    }
    else if(event.getSource() == baseRemoveButton)
    {
      // No push here, because onPressedRemoveButton calls setLatestOracleContext itself.
      try
      {onPressedRemoveButton();
      }
      catch(Exception ex)
      {
          handleError(ex);
      }
    }
    // Runs for every action event, including a cancelled add dialog or an error passed to
    // handleError.
    setModified(true);
  }

  /**
   * This method is called when the state of the combo box (selection)
   * is changed. In response, the modified flag is set on the page and 
   * the OracleContext object is updated.
   */

  public void itemStateChanged(ItemEvent event)
  {
    // A combo-box change pushes the new context. Any other item event comes from the search base
    // list and only enables Remove, and only outside ESM version 10, where that button exists.
    if(event.getSource() == compatibilityField || event.getSource() == dbOidAuthField)
    {
      setLatestOracleContext();
      setModified(true);
    }
	else 
  	if(!m_client.isESMVersion10())
	{
         baseRemoveButton.setEnabled(true);
    } 
  }

  protected void onPressedRemoveButton()
  {
      // Get the selected item in the list and remove it
      searchBaseList.delItem(searchBaseList.getSelectedIndex());
      baseRemoveButton.setEnabled(false);
      setLatestOracleContext();
      setModified(true);
  }


  /**
   * This method is called when the add button next to the directory search base
   * fields is pressed. It displays a tree with the currently registered nodes.
   * The selected DN from this tree is then added to the search base field.
   */

  private void onPressedAddButton()
  {
    BaseTreeSearchDialog selectDN = null;

    try
    {
      // The dialog is parented to this page's frame and titled with the search base text; it is
      // disposed once getCustomTreePath returns.
      BufferedFrame parentFrame = this.getFrame();
      selectDN =  getAppComponent().getCustomTreePath(this, 
                                                               parentFrame,getMessage("2128"));
      if(selectDN != null)
      {
		selectDN.dispose();
      }

      // Only the first DN of an accepted selection is used. For example, a selection of {"cn=a",
      // "cn=b"} adds only "cn=a".
      if(m_selectionValid)
      {
        if(m_selection != null && m_selection.length > 0)
        {
          m_selectedBaseDN = m_selection[0];
          // No need to add item if it exists in the control
          if (!isItemExist(m_selectedBaseDN))
            {
            // isItemExist has already ruled out an exact, case-sensitive duplicate before this
            // add.
            searchBaseList.addItem(m_selectedBaseDN);
                 m_client.setAction(new EsmcEdAction(16));        
            }
        }
        else
        {
          debug("onPressedAddButton: empty selection!");
        }
      }
      else
      {
        debug("onSearchDNDialog: not accepted!");
      }
    }
    catch(Exception ex)
    {
      // Failures are traced only; the page shows no message.
      debug("Exception in onADD: "+ex.toString());
    }

  }

  /**
   * This method sets the latest OracleContext object with values that are 
   * currently present in the fields of the controls, and hands it to the client.
   */ 
  private void setLatestOracleContext()
  {
    // Marks this page as the selected one in the page control before the client receives the new
    // object.
    m_pageControl.setSelectedPropertyPage(this);
    // An empty list gives a zero-length array, not null.
    int count = searchBaseList.getItemCount();
    String[] userSearchBases = new String[count];

    for(int i=0;i<count;i++)
    {
      userSearchBases[i]=searchBaseList.getItem(i);
    }

    String contextName = nickNameField.getText();
    String version     = contextVersionField.getText();

	// Password policy and GUID are set only outside ESM version 10; for version 10 these setters
	// are not called.
	if(!m_client.isESMVersion10())
	   { 
          String passwordPolicy = passwordPolicyField.getText();              
          String appGUID = appGUIDField.getText();          
          
          m_oracleContext.setPasswordPolicy(passwordPolicy);
          m_oracleContext.setApplicationGUID(appGUID);
	   }
	String orclVersionComp = null;
          // When the compatibility combo box was not built, null is passed as orclVersionComp.
          if(compatibilityField != null)
          {
			  orclVersionComp = compatibilityField.getSelectedItem().trim();
		  }
  	String orclDbOidAuthScheme = null;
	EsmcEdClient client = (EsmcEdClient) getClientObject();
	      // The DB OID auth value is read only for ESM version 10, the only case where
	      // dbOidAuthField exists.
	      if(client.isESMVersion10())
          {
           orclDbOidAuthScheme = dbOidAuthField.getSelectedItem().trim();
		  }				         
    m_oracleContext.setUserSearchBases(userSearchBases);
    m_oracleContext.setNickName(contextName);
    m_oracleContext.setVersion(version);
    m_oracleContext.setorclVersionComp(orclVersionComp);
	if(client.isESMVersion10())
    {
	 m_oracleContext.setOrclDbOidAuth(orclDbOidAuthScheme);
	}

    // set both action and oraclecontext
    client.setAction(new EsmcEdAction(16));	

    // set DirectoryObject
    m_directoryObject.setObjectData(m_oracleContext);
    // The same DirectoryObject instance is handed over on each call, now carrying the updated
    // context.
    client.setNewDirectoryObject(m_directoryObject);
  }

 //  EsmoDistinguishedNameSelector  related methods
  public int getSelectorType() 
  { return 1;  }

  /**
   * This method and the next two give the search dialog this page's image loader, app component
   * and client.
   */
  public ImageLoader getImageLoaderForDialog() 
  { return m_imageLoader; }

  public EsmoAppComponent getAppComponentForDialog()
  { return getAppComponent(); }

  public EsmcEdClient getClientObjectForDialog()
  { return (EsmcEdClient) getClientObject(); }

  /**
   * Keeps the array the dialog passes; onPressedAddButton reads only its first entry.
   */
  public void setSelection(String[] selection)
  { 
    debug ("setSelection: enter..");
    m_selection = selection; 
  }

  /**
   * onPressedAddButton adds nothing unless this flag is true.
   */
  public void setSelectionAccepted(boolean selectionValid)
  { 
    debug("setSelectionAccepted ["+selectionValid+"]..");
    m_selectionValid = selectionValid;
  }

  private void handleError( Exception ex) 
  {
    // Errors are only printed, not shown in the GUI
    ex.printStackTrace ();
  }
  
  /** 
   * This method is not used within this page.
   */

  public DataSource getDataSource()
  { return null;}

  /**
   * This is used to clean up the remains of the previously shown item on the page
   * when the user shifts to this page after selecting a different item.
   */

  protected void cleanupList()
  {
  // Removes every search base so initializeFields can refill the list without entries from the
  // previously shown context.
  searchBaseList.removeAll();
  }

  /**
   * A linear scan with exact, case-sensitive equals: "cn=A" and "cn=a" count as different entries.
   * An empty list returns false.
   */
  private boolean isItemExist (String item)
  {
      // Find if an item exists in the search base list or not
      boolean exist = false;
      int i = 0;
      int count = searchBaseList.getItemCount();
      String element = null;      

      for (i=0;i<count;i++)
      {
          element = searchBaseList.getItem(i);
          if(item.equals(element))
          {
              exist = true;
              break;
          }
      }

      return(exist);
  }

  // KeyListener related methods.
  public void keyReleased ( KeyEvent ke )
  {
    // Delete in the list acts like pressing Remove, where Remove exists (not ESM version 10) and an
    // entry is selected. It is checked on key release, and no other key has an effect.
    if( ke.getKeyCode() == KeyEvent.VK_DELETE && !m_client.isESMVersion10()
        && searchBaseList.getSelectedIndex() >= 0 )
    {
      onPressedRemoveButton(); 
    }
  }
  
  /**
   * Only key release is handled; pressed and typed events are ignored.
   */
  public void keyPressed(KeyEvent e){}

  public void keyTyped(KeyEvent e){}

  public void notifyDataSourceChange ()
  {
    // Clears the search base list before re-initializing, so entries of the old context do not
    // stay alongside the new ones.
    debug("notifyDataSourceChange :: enter in EsmtEntAdministratorsPage");
    cleanupList ();
    initializePage();
  }

   /**
     * All "Debug" statements should be directed here.
     * @param str The message to be traced.
     */

    private void debug (String str)
    {
	// No i18n
        AdminTRACE.out ("EsmtContextPropertyPage: " + str);
    }

}

/*
 * Base page for finding and picking directory users, and for describing a new user when in create
 * mode. onCreatePage builds a vertical stack of rows: an optional control panel, a search criteria
 * panel, the list of available users (not in create mode), and an optional edit/report/remove bar.
 * initializePage then fills the search base field, so the widgets must already exist. In edit
 * mode, the search button copies the base field and filter into the client and reloads the list
 * through getAvailableDataSourceItems; the remove button moves selected rows into a revocation
 * list handed to onSetClientRevoke. In create mode, typing in the filter field feeds the shared
 * m_userRec and setClientNewUser. Subclasses supply the logon, the search base, the user lists and
 * the DN dialogs.
 */
package oracle.sysman.vt.euser.user;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseAvailableListPage;
import oracle.sysman.vt.euser.base.BasePropertyPageException;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.user.operations.UserOperationsException;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;

/**
 * Abstract page that is its own listener: ActionListener for its push buttons, ItemListener for
 * the subtree checkbox, and TextListener for the filter field in create mode.
 */
public abstract class BaseUserPropertyPage extends BaseAvailableListPage implements ActionListener, TextListener, ItemListener{

  /**
   * Created in the constructor; every label and title on the page comes through getMessage from
   * this bundle.
   */
  protected MessageBundle m_msgBundle = null;
  protected String m_nlsString;
  
  //
  // User Fields:
  //
  protected LWLabel userCommonName;
  protected LWLabel m_baseLabel;
  protected LWTextField userCommonNameField;
  
  protected LWLabel userFirstName;
  protected LWTextField userFirstNameField;
  protected LWLabel userSecondName;
  protected LWTextField userSecondNameField;
  protected LWLabel userIDName;
  protected LWTextField userIDNameField;
  protected LWLabel userSuffixName;
  protected LWTextField userSuffixNameField;
  
  protected LWLabel directoryBaseDN; // Directory Base from which user is browsable
  /**
   * Created by getEditComponent while the page is built, filled by initializePageFieldValues, and
   * read back by onSearchNowButton when a search runs.
   */
  protected LWTextField directoryBaseDNField;
  
  protected LWLabel userPhone;
  protected LWTextField userPhoneField;
  protected LWLabel userEmail;
  protected LWTextField userEmailField;
  protected LWLabel userPassword;
  protected LWPasswordField userPasswordField;
  protected LWLabel verifyPassword;
  protected LWPasswordField verifyPasswordField;
  protected LWLabel systemPassword;
  protected LWTextField systemPasswordField;
  
  protected LWLabel m_filterLabel;
  /**
   * In edit mode its text becomes the cn pattern when a search runs; in create mode each change is
   * copied into m_userRec as the common name.
   */
  protected LWTextField m_filterField;
  protected PushButton m_searchButton = null;
  protected PushButton m_resetFilterButton = null;
  protected PushButton m_browseButton = null;
  
  protected PushButton editButton = null;
  protected PushButton reportButton = null; // Extracts the selection list as an HTML report
  protected PushButton removeButton = null;
  /**
   * Only the three-argument constructor sets this; it decides whether the available list is built,
   * whether searches reload, and whether the filter field describes a new user.
   */
  protected boolean m_createMode = false;
  
  /**
   * Only the three-argument constructor creates this record; the default getClientUserDetails
   * writes into this same object and returns it.
   */
  protected UserRec m_userRec = null;
  protected boolean m_passwordFieldVisible = false;
  protected boolean m_extendedFieldsVisible = true;
  /**
   * When false at build time, no browse button is created; when false at initialization, the base
   * field is made read-only.
   */
  protected boolean m_editUserSearchBase = true;
  
  protected LWCheckbox lwc;
  
  protected LWCheckbox m_subtreeCheck;
  /**
   * Either null, when the filter was empty, or a two-element pair of attribute name and filter
   * text, set by setPatternMatch.
   */
  protected String[] m_patternMatch = null;
  /**
   * Starting state of the subtree checkbox, so a rebuilt checkbox keeps the last choice;
   * itemStateChanged updates it.
   */
  protected boolean m_subtreeSearch = true;
  
  /**
   * Accumulates every name removed through the remove button; nothing here clears it, so each
   * removal passes the earlier names to the client again.
   */
  protected Vector m_revokationList = null;
  
  /**
   * Sets up the message bundle and an empty revocation list; m_createMode stays false and
   * m_userRec stays null with this constructor.
   */
  public BaseUserPropertyPage(String propertyName, ImageLoader imageLoader) {
    super(propertyName,imageLoader);
    debug("BaseUserPropertyPage: constructed for ["+propertyName+"]..");
    m_msgBundle = new MessageBundle("UserApp");
    m_msgBundle.setPackage("oracle.sysman.resources");
    m_revokationList = new Vector();
  }
  
  /**
   * getClientLogon runs here, during construction, before any subclass field initializers have
   * run; its failure goes to handleError instead of aborting construction.
   */
  public BaseUserPropertyPage(String propertyName, ImageLoader imageLoader,boolean createMode) {
    this(propertyName,imageLoader);
    m_createMode = createMode;
    m_userRec = new UserRec();
    
    try{
  	debug("BaseUserPropertyPage: getClientLogon..");
  	  // The logon is only probed for tracing; the result is not kept, and
  	  // getAvailableDataSourceItems asks for it again.
  	  if(getClientLogon() == null){
  	  	debug("BaseUserPropertyPage: Failed to read Log On from App!");
  	  }
  	  else{
  	  	debug("BaseUserPropertyPage: Log On successfuly read from App!");
  	  }
    }
    catch(UserOperationsException uoe){
    	handleError(uoe);
    }
  }
  
  // Subclasse's to override above, below and getMessage() for user resources! //
  
  protected abstract DirLogonRec getClientLogon() throws UserOperationsException;
  
  /**
   * Also called to reload the page after clearData, from searches and refreshes, so every hook
   * below runs again on each reload.
   */
  public void initializePage(){
  	super.initializePage();
  	
  	if(m_createMode){
  		initalizePageForCreate();
  	}
  	else{
  		initalizePageForEdit();
  	}
  	initializePageFieldValues();	// All Page fields regardless of mode
  }
  
  /**
   * The three fields disabled here are expected to come from a subclass's createControlPanel; the
   * base createControlPanel creates none of them.
   */
  protected void initalizePageForCreate(){
	if(topUserFields()){
  	  userCommonNameField.setEnabled(false);
  	  userPhoneField.setEnabled(false);
  	  userEmailField.setEnabled(false);
  	}
  }
  
  /**
   * Empty hook for edit-mode setup.
   */
  protected void initalizePageForEdit(){
  }
   
  /**
   * Shows the client's current search base in the base field and locks it when editing the base is
   * not allowed. A failure is passed to handleError, so initialization still completes.
   */
  protected void initializePageFieldValues() {
	try {
		String baseDN = getClientSearchBase();
		debug("initializePage: user search base is ["+baseDN+"]..");
		directoryBaseDNField.setText(baseDN);
		if(!editUserSearchBase()){
			directoryBaseDNField.setEditable(false);
		}
    }
    catch(UserOperationsException uoe){
    	handleError(uoe);
    }
  }
  
  /**
   * Supplies the base DN shown at initialization; searches and the DN dialogs write it back
   * through setClientSearchBase.
   */
  protected abstract String getClientSearchBase() throws UserOperationsException;

  /**
   * Installs the page's GridBagLayout before super.onCreatePage, then adds each region with
   * REMAINDER width, so each one sits on its own row in the order it is added. Any exception
   * during building is passed to handleError, and the rows added so far stay on the page.
   */
  protected void onCreatePage(){
  	GridBagLayout gridBag = new GridBagLayout();
    GridBagConstraints gridCons = new GridBagConstraints();
    setLayout(gridBag);
  	
  	super.onCreatePage();
  	
    try{
      EwtContainer controlPane = null;
      EwtContainer broadcastPane = null;
      EwtContainer editPane = null;
     // Control on top //
      EwtContainer searchCriteriaPane = createSearchCriteriaPanel();
      if(topUserFields()){
      	controlPane = createControlPanel(gridBag);
      }
      if(editUser()){
      	editPane = createEditPanel(gridBag);
      }
      
      if(controlPane != null){
        gridCons.anchor = GridBagConstraints.NORTHWEST; 
        gridCons.fill = GridBagConstraints.HORIZONTAL;
        gridCons.gridwidth = GridBagConstraints.REMAINDER;
        gridCons.weightx = 1.0;
        // The default weight of 0 keeps the control panel at its preferred height.
        gridCons.weighty = getControlPanelYWeight();
        gridCons.insets = new Insets(0, 0, 0, 0);
        ((GridBagLayout)getLayout()).setConstraints(controlPane,gridCons);
        add(controlPane);
      }
      if((searchCriteriaPane != null)) {
        String searchCriteriaTitle = getSearchCriteriaPanelTitle();
        // With the default of true, the search criteria panel gets a titled group-box border.
        if(borderedAuxillaryPanel()){
          searchCriteriaPane.setBorderPainter(UIManager.createGroupBoxPainter(searchCriteriaTitle));
        }
        gridCons.anchor = GridBagConstraints.NORTHWEST; 
       	// Comes from getEditComponentFillConstraints, which returns HORIZONTAL by default.
       	gridCons.fill = getEditComponentFillConstraints();
        gridCons.gridwidth = GridBagConstraints.REMAINDER;
        gridCons.weightx = 1.0;
        gridCons.weighty = getSearchCriteriaPanelYWeight();
        gridCons.insets = new Insets(1, 0, 1, 0);
        ((GridBagLayout) getLayout()).setConstraints(searchCriteriaPane, gridCons);
        add(searchCriteriaPane);
        searchCriteriaPane.setVisible(true);
      }
    	
      // Only this region receives weights of 1.0, so in edit mode the available list takes the
      // spare space.
      if(!m_createMode){	// Users for selection
        EwtContainer availablePanel = createAvailableMCWPanel(gridBag);
        if(availablePanel != null){
          addComponent(this, availablePanel,GridBagConstraints.CENTER,
                          GridBagConstraints.BOTH,1,0,-1,-1,
                          new Insets(0,0,5,0),0,0,1.0,1.0);
        }
      }
      // The edit bar keeps its preferred size at the left, because it has no fill.
      if(editPane != null){
        gridCons.anchor = GridBagConstraints.NORTHWEST;
      gridCons.fill = GridBagConstraints.NONE;
      	gridCons.gridwidth = GridBagConstraints.REMAINDER;
      gridCons.weightx = 0.5;
      gridCons.weighty = 0;
      	gridCons.insets = new Insets(0, 0, 0, 0);
      	((GridBagLayout)getLayout()).setConstraints(editPane,gridCons);
      	add(editPane);
        
      	// An empty container is added on its own row after the edit bar, with weightx 0.5 and
      	// weighty 0.
      	EwtContainer finalPane = new EwtContainer();
      GridBagConstraints gc = new GridBagConstraints();
        gc.weightx = 0.5;
      gc.weighty = 0;
        gc.anchor= GridBagConstraints.NORTHWEST;
      gc.fill = GridBagConstraints.NONE;
      gc.gridwidth = GridBagConstraints.REMAINDER;
      gc.insets = new Insets(0,0,0,0);
        ((GridBagLayout)getLayout()).setConstraints(finalPane,gc);
        add(finalPane);
      }
      // Lays out the page once after all rows are added.
      validate();
  	}
    catch(Exception e){
        handleError(e);
    }
  }


  /**
   * Hook: return false to drop the group-box border around the search criteria panel.
   */
  protected boolean borderedAuxillaryPanel(){
  	return true;
  }
  
  /**
   * Hook for the control panel's share of extra height; the default is none.
   */
  protected double getControlPanelYWeight(){
  	return 0.0;
  }

  /**
   * Hook for the search criteria panel's share of extra height; the default is none.
   */
  protected double getSearchCriteriaPanelYWeight(){
  	return 0.0;
  }
  
  // Override these to receive Control Panel //
  protected boolean topUserFields(){
  	// With false, onCreatePage builds no control panel and initalizePageForCreate leaves the user
  	// fields alone.
  	return false;
  }
  
  /**
   * With false, no edit bar is built and editButton and removeButton stay null.
   */
  protected boolean editUser(){
  	return false;	// Page Specific
  }

  protected String getControlPanelTitle(){
  	return getMessage("0108");
  }  

  /**
   * Looks up the id in the UserApp bundle, passing false as the second argument.
   */
  protected String getMessage(String msgiId){
  	return (m_msgBundle.getMessage(msgiId, false));
  }


  /**
   * Title drawn on the search criteria group box.
   */
  protected String getSearchCriteriaPanelTitle(){
  	return getMessage("0213");
  }
   
  // Send a new Control Pane
  protected EwtContainer createControlPanel(GridBagLayout gridBag){
  	return null;
  }
  
  /**
   * Stacks up to five rows in a new panel, each with REMAINDER width: an optional top region, an
   * optional left region, the base DN row, the level checkbox row and the filter row. Only the
   * left region has weighty 1, so it takes any extra height in this panel.
   */
  protected EwtContainer createSearchCriteriaPanel(){
       EwtContainer pan = new EwtContainer();
       GridBagLayout gridBag = new GridBagLayout();
       pan.setLayout(gridBag);
       EwtContainer topPane = getSearchCriteriaPanelTop();
       EwtContainer leftPane = getSearchCriteriaPanelLeft();
       
       GridBagConstraints gridCons = new GridBagConstraints();
       // The same constraints object serves both optional regions, but every field that is used is
       // set again, so nothing carries over from the top region to the left one.
       if(topPane != null){
	       gridCons.weightx = 1;
	       gridCons.weighty = 0;
	       gridCons.anchor = GridBagConstraints.NORTHWEST;
	       gridCons.fill = GridBagConstraints.HORIZONTAL;
	       gridCons.gridwidth = GridBagConstraints.REMAINDER;
	       gridCons.insets = new Insets(5, 5, 0, 5);
	       ((GridBagLayout)(pan.getLayout())).setConstraints(topPane, gridCons);
	       pan.add(topPane); 
       }
       if(leftPane != null){
	       gridCons.weightx = 1;
	       gridCons.weighty = 1;
	       gridCons.anchor = GridBagConstraints.NORTHWEST;
	       gridCons.fill = GridBagConstraints.VERTICAL;
	       gridCons.gridwidth = GridBagConstraints.REMAINDER;
	       gridCons.insets = new Insets(5, 5, 0, 5);
	       ((GridBagLayout)(pan.getLayout())).setConstraints(leftPane, gridCons);
	       pan.add(leftPane); 
       }
       
       GridBagConstraints gridCons1 = new GridBagConstraints();
       // Building this row also creates directoryBaseDNField, through getEditComponent.
       EwtContainer pan1 = getBaseDNPanel();
       gridCons1.weightx = 1;
       gridCons1.weighty = 0;
       gridCons1.anchor = GridBagConstraints.NORTHWEST;
       gridCons1.fill = GridBagConstraints.HORIZONTAL;
       gridCons1.gridwidth = GridBagConstraints.REMAINDER;
       gridCons1.insets = new Insets(1,1,1,1);
       gridBag.setConstraints(pan1,gridCons1);
       pan.add(pan1);
              
       GridBagConstraints gridCons3 = new GridBagConstraints();
       EwtContainer pan3 = getLevelCheckPanel();
       // Half weight with no fill leaves the checkbox panel at its natural size on the left.
       gridCons3.weightx =0.5;
       gridCons3.weighty = 0;
       gridCons3.anchor = GridBagConstraints.NORTHWEST;
       gridCons3.fill = GridBagConstraints.NONE;
       gridCons3.gridwidth = GridBagConstraints.REMAINDER;
       gridCons3.insets = new Insets(1,1,1,1);
       gridBag.setConstraints(pan3,gridCons3);
       pan.add(pan3);
       
       GridBagConstraints gridCons2 = new GridBagConstraints();
       EwtContainer pan2 = getSearchCriteriaFilterPanel();
       gridCons2.weightx = 1;
       gridCons2.weighty = 0;
       gridCons2.anchor = GridBagConstraints.NORTHWEST;
       gridCons2.fill = GridBagConstraints.HORIZONTAL;
       gridCons2.gridwidth = GridBagConstraints.REMAINDER;
       gridCons2.insets = new Insets(1,1,1,1);
       gridBag.setConstraints(pan2,gridCons2);
       pan.add(pan2);
       
       return pan;
   }
  
   // Override and send a new Panel!!
  protected EwtContainer getLevelCheckPanel(){
  	// By Default contains the subtree search checkbox
  	EwtContainer pan = new EwtContainer();
      // Default level panel: a single subtree checkbox whose events come to itemStateChanged.
      GridBagLayout gridBag = new GridBagLayout();
      pan.setLayout(gridBag);
      GridBagConstraints c = new GridBagConstraints();
      // The leading space separates the label text from the box; the initial state comes from
      // m_subtreeSearch.
      m_subtreeCheck = new LWCheckbox(" "+getMessage("0211"),m_subtreeSearch);
      m_subtreeCheck.addItemListener(this);
      c.gridx = 0;
      c.gridy = 3;
      c.gridwidth = 2;
      c.anchor = GridBagConstraints.NORTH;
      c.insets = new Insets(1,1,1,1);
      gridBag.setConstraints(m_subtreeCheck,c);
      pan.add(m_subtreeCheck);
      return pan;
  }

   
  /**
   * Builds the base row as label, edit component and, if editing is allowed, a browse button. The
   * edit component is placed RELATIVE, so the button, when present, follows it on the same row.
   */
  protected EwtContainer getBaseDNPanel(){
  	EwtContainer basePane = new EwtContainer();
    GridBagLayout gridBag = new GridBagLayout();
    basePane.setLayout(gridBag);
    
	m_baseLabel = new LWLabel(getMessage("0214"));
	// Manage the Base Label //
	GridBagConstraints c = new GridBagConstraints();
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.EAST;
	c.insets = new Insets(1,1,1,1);
	gridBag.setConstraints(m_baseLabel, c);
	basePane.add(m_baseLabel);
	c = new GridBagConstraints();
	c.anchor = GridBagConstraints.NORTHWEST;
	c.fill = GridBagConstraints.HORIZONTAL;
	c.gridwidth = GridBagConstraints.RELATIVE;
	c.weightx = 1;
    c.insets = new Insets(1,1,1,1);
    // initializePageFieldValues, onSearchNowButton and the browse handlers all use
    // directoryBaseDNField, so an override that returns a different component leaves that field as
    // it was.
    LWTextComponent lwt = getEditComponent();
	gridBag.setConstraints(lwt, c);
	basePane.add(lwt);
	// Read once at build time; when it is false, m_browseButton stays null, and comparing an event
	// source with null never matches in actionPerformed.
	if(editUserSearchBase()){
		String changeBase = getChangeBaseText();
		m_browseButton = new PushButton(changeBase);
		m_browseButton.addActionListener(this);
        m_browseButton.setRightmost(true);
        c=new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHEAST;
    	c.fill = GridBagConstraints.NONE;
    	c.gridwidth = GridBagConstraints.RELATIVE;
    	c.weightx = 0;
    	c.weighty = 0;
        c.insets = new Insets(1,1,1,1);
		gridBag.setConstraints(m_browseButton, c);
		basePane.add(m_browseButton);
	}
	return basePane;
  }

  // Directory Base Field by default
  protected LWTextComponent getEditComponent(){
     // Each call replaces the field with a new one.
     directoryBaseDNField = new LWTextField();
     return directoryBaseDNField;
  }
   
  /**
   * The filter field spans the remaining width, so the search button panel drops to its own row
   * below the label and field.
   */
  protected EwtContainer getSearchCriteriaFilterPanel(){
    EwtContainer filterPane = new EwtContainer();
    GridBagLayout gridBag = new GridBagLayout();
    filterPane.setLayout(gridBag);

    // Manage the Filter Label //
    m_filterLabel = new LWLabel(getShowNamesText());
   
    GridBagConstraints c = new GridBagConstraints();
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.EAST;
    c.insets = new Insets(1,1,1,1);
    gridBag.setConstraints(m_filterLabel, c);
    filterPane.add(m_filterLabel);
    c = new GridBagConstraints();
    m_filterField = new LWTextField();
    // Only in create mode does typing here reach textValueChanged, which copies the text into
    // m_userRec as the common name.
    if(m_createMode)	// names the user to create
      m_filterField.addTextListener(this);
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.weightx = 1;
    c.insets = new Insets(1, 1, 1, 1);
    gridBag.setConstraints(m_filterField, c);
    filterPane.add(m_filterField);
    EwtContainer buttonPane = getFilterButtonPanel();
    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.weightx = 0;
    c.weighty = 0;
    c.insets = new Insets(1,1,1,1);
    gridBag.setConstraints(buttonPane,c);
    filterPane.add(buttonPane);
    return filterPane;
  }
  
  /**
   * Holds only the search button, whose clicks reach onSearchNowButton through actionPerformed.
   */
  protected EwtContainer getFilterButtonPanel(){
  	 EwtContainer buttonPane = new EwtContainer();
     GridBagLayout gridBag = new GridBagLayout();
     buttonPane.setLayout(gridBag);
     GridBagConstraints c = new GridBagConstraints();
     c.anchor = GridBagConstraints.NORTHEAST;
     c.fill = GridBagConstraints.NONE;
     c.gridwidth = GridBagConstraints.REMAINDER;
     c.weightx = 0;
     c.weighty = 0;
     c.insets = new Insets(1,1,1,1);
     String searchButtonText = getRefreshNamesText();
     m_searchButton = new PushButton(searchButtonText);
     m_searchButton.addActionListener(this);
     m_searchButton.setLeftmost(true);
     m_searchButton.setRightmost(true);
     gridBag.setConstraints(m_searchButton,c);
     buttonPane.add(m_searchButton);
     
     return buttonPane;
  }
  
  // Override above and below to supply Additional Regions
  protected EwtContainer getSearchCriteriaPanelTop(){
  	// Returning null makes createSearchCriteriaPanel skip this region; the same holds for the left
  	// region below.
  	return null;
  }

  protected EwtContainer getSearchCriteriaPanelLeft(){
  	return null;
  }
  
  /**
   * m_subtreeSearch is set from the checkbox state on every item event. By default
   * no reload follows, so the change applies at the next search. Reload errors are only printed.
   */
  public void itemStateChanged(ItemEvent ie){
  	m_subtreeSearch = (ie.getStateChange() == ItemEvent.SELECTED);
  	if(refreshUsersOnAnyChange()){
      try{
        // The data is cleared before initializePage so that the reload starts from an empty list.
        clearData();
        initializePage();
      } catch (Exception ex){
        ex.printStackTrace();
      }
    }
  }

  /**
   * With the default of false, checkbox changes and new bases chosen in the DN dialogs cause no
   * reload; the search button reloads anyway in edit mode.
   */
  protected boolean refreshUsersOnAnyChange(){
  	return false;
  }
  
  /**
   * Edit and remove start disabled; rowSelected enables them, and a removal disables them again.
   * Report stays enabled. One constraints object is changed and reused for all three buttons.
   */
  protected EwtContainer createEditPanel(GridBagLayout grid){
  	// Default Implementation
    EwtContainer pane = new EwtContainer();
    GridBagConstraints gridCons1 = new GridBagConstraints();
    pane.setLayout(new GridBagLayout());
  
    String buttonLabel = getEditButtonText();
    editButton = new PushButton(buttonLabel);
    editButton.addActionListener(this);
    editButton.setLeftmost(true);
    editButton.setEnabled(false);
    gridCons1.anchor = GridBagConstraints.NORTHWEST;
    gridCons1.fill = GridBagConstraints.NONE;
    gridCons1.insets = new Insets(5,5,5,5);
    gridCons1.weighty = 0;
    gridCons1.weightx = 0;
    
    grid.setConstraints(editButton,gridCons1);
    pane.add(editButton);
    
    buttonLabel = getReportButtonText();
    reportButton = new PushButton(buttonLabel);
    reportButton.addActionListener(this);
    gridCons1.anchor = GridBagConstraints.CENTER;
    gridCons1.fill = GridBagConstraints.NONE;
    gridCons1.insets = new Insets(5,5,5,5);
    gridCons1.weighty = 0;
    gridCons1.weightx = 0;
    grid.setConstraints(reportButton,gridCons1);
    pane.add(reportButton);
    
    String removeLabel = getRemoveButtonText();
    removeButton = new PushButton(removeLabel);
    removeButton.addActionListener(this);
    removeButton.setRightmost(true);
    removeButton.setEnabled(false);
    gridCons1.anchor = GridBagConstraints.NORTHEAST;
    gridCons1.fill = GridBagConstraints.NONE;
    gridCons1.insets = new Insets(5,5,5,5);
    gridCons1.weighty = 0;
    gridCons1.weightx = 0;
    grid.setConstraints(removeButton,gridCons1);
    pane.add(removeButton);
    
    return pane;
   }

  /**
   * Used as the fill for the search criteria panel's row in onCreatePage.
   */
  protected int getEditComponentFillConstraints(){
  	// By Default really Horizontal!
  	return GridBagConstraints.HORIZONTAL;
  }
  
  protected int getEditComponentGridWidthConstraints(){
  	// By Default Edit Component, Search Button 
  	// spans the rest of the width!
  	return GridBagConstraints.REMAINDER;
  }
  
  protected double getEditComponentWeightx(){
  	return 1.0;
  }
  
  /**
   * Read when the base row is built and again on every initialization.
   */
  protected boolean editUserSearchBase(){
  	return m_editUserSearchBase;
  }
  
  /**
   * Must be called before onCreatePage to suppress the browse button, and before initializePage to
   * make the base field read-only.
   */
  public void setEditUserSearchBase(boolean m_editUserSearchBase) {
	this.m_editUserSearchBase = m_editUserSearchBase;
  }
  
  /**
   * By default this and the text hooks below return the same message, so the browse, search, edit,
   * report and remove buttons and the filter label all show identical text until overridden.
   */
  protected String getChangeBaseText(){ 
  	// Allow Subclasses to Override!!
  	return getMessage("0138");
  }
   
   protected String getUpdateText(){
   	return getMessage("0138");
   }
   
   protected String getShowNamesText(){
   	return getMessage("0138");
   }

   protected String getRefreshNamesText(){
   	return getMessage("0138");
   }

   protected String getResetNamesText(){
   	return getMessage("0138");
   }

   protected String getEditButtonText(){
   	return getMessage("0138");
   }

   protected String getReportButtonText(){
   	return getMessage("0138");
   }

   protected String getRemoveButtonText(){
   	return getMessage("0138");
   }
   
   // Title of the tree browse dialog //
   protected String getTreeBrowseText(){
     // Title passed to loadTreeDialog when the browse button is clicked.
     return getMessage("0218");
   }


  /* Override when bottom panels have events */
  public void actionPerformed(ActionEvent e){
  	// Actions for Changing Base Browse the Tree/
  	if(e.getSource() == m_browseButton){
  	  // Browse errors go to handleError, and the early return skips the selection refresh the
  	  // other buttons get.
  	  try{
  	  	onBrowseClick();
  	  }
  	  catch(Exception ue){
  	  	handleError(ue);
  	  }
  	  return;
    }
  	
  	// This runs before the other buttons are dispatched, so m_userRec reflects the first selected
  	// row by the time the edit handler runs.
  	if(!m_createMode)	// the users to select from are listed when not creating
  	  updateUserBySelection();
    if(e.getSource() == reportButton){
  	  BufferedFrame holdingFrame = getFrame();
  	  // The HTML title is set on every extract, just before the list is written out against the
  	  // page's frame.
  	  m_selectionList.getTable().setHTMLTitle(getMessage("0108"));
  	  m_selectionList.doExtract(holdingFrame);
    }
     else if(e.getSource() == removeButton){
       try{
  		 onPressedRemoveButton();
  		 // After a removal both buttons stay off until rowSelected runs again.
  		 editButton.setEnabled(false);
  		 removeButton.setEnabled(false);
       }
       catch(Exception ue){
           handleError(ue);
       }
    }
	 else if(e.getSource() == editButton){
	 	try{
	       onEditButton();
		}
		catch(Exception ue){
     		handleError(ue);
		}
	 }
	 // Search Button //
	 else if(e.getSource() == m_searchButton){
	 	try{
	      onSearchNowButton();
	    }
	    catch(Exception ue){
           handleError(ue);
        }
	}
	return;
  }


  /**
   * Enables both buttons on any row selection; nothing here disables them when the selection is
   * cleared.
   */
  public void rowSelected(GridEvent ge){
  	// At this point Enable both Edit + Remove!
  	if(!editButton.isEnabled()){
  		editButton.setEnabled(true);
  	}
  	if(!removeButton.isEnabled()){
  		removeButton.setEnabled(true);
  	}
  }

  // Subclass Hook to allow Users alterations etc.
  public int[] updateUserBySelection(){
  	// Reads the selected row indices, takes the value getData(1, row) returns for each, and loads
  	// details only for the first name. For example, rows {2, 5} collect two names, but m_userRec
  	// is loaded from row 2's name. It returns the raw indices, which may be null or empty.
  	Vector users = new Vector();
  	String[] usersToRemove = null;
  	int[] availableIndices = null;
  	// Enumerate the Available list grid's selections
  	availableIndices = 
  	m_selectionList.getGrid().getGridSelection().getSelectedRows();
  	if((availableIndices != null) &&
  					(availableIndices.length > 0)){
      for(int i = 0; i < availableIndices.length; i++){
        // Enumerate over the (String)() objects in the Selected dataSource
        users.addElement((String)m_selectedDataSource.getData(1,availableIndices[i]));
      }
  	}
  	if(users.size() > 0){
  	  usersToRemove = new String[users.size()];
  	  users.copyInto(usersToRemove);
  	}
	if(usersToRemove != null){
		try{
  	  	  m_userRec = getClientUserDetails(usersToRemove[0]);
		} catch(Exception ue){
			handleError(ue);
		}
	}
    return (availableIndices);
  }
  
  /**
   * The default only stamps the DN into the existing record and returns that same record, so the
   * caller assigns m_userRec to itself.
   */
  protected UserRec getClientUserDetails(String user) throws UserOperationsException{
  	// Default Implementation to return DN //
  	m_userRec.setDN(user);
  	return m_userRec;
  }

//
// Browses the directory tree for a new search base
//
private boolean onBrowseClick() throws UserOperationsException{
	// Never changes, so this method returns false.
	boolean doRefresh = false;
	// newBaseDNAccepted and getSelectedBaseDN report the outcome of the dialog opened here, so
	// they are read right after it.
	loadTreeDialog(getFrame(),getTreeBrowseText());
	if(newBaseDNAccepted()){
		try{
			String newDN = getSelectedBaseDN();
			// A null DN leaves both the client base and the field unchanged; it is only traced.
			if(newDN != null){
				setClientSearchBase(newDN);
				// Client Change Base DN //
				directoryBaseDNField.setText(newDN);
			}
			else{
			 	debug("onChangeBaseDN: obtained null base DN!");
			}
		}
		catch(UserOperationsException uoex){
			handleError(uoex);
		}
	}
	// Reload failures are rethrown as UserOperationsException, which actionPerformed passes to
	// handleError.
	if(!m_createMode){
		if(refreshUsersOnAnyChange()){
    	try{
    		clearData();
	  		initializePage();
      	} catch (Exception ex){
      		throw new UserOperationsException(ex.toString());
      	}
      }
    }
	return doRefresh;
}
  //
  // The Searching Operation!
  //
protected boolean onSearchNowButton() throws UserOperationsException{
	// The finally block restores the default cursor even when the reload throws.
	AdminWindowsUtil.setCursor(Frame.WAIT_CURSOR,m_searchButton);
	boolean doRefresh = false;
	try{
	// Collate the information!!
	setClientSearchBase(directoryBaseDNField.getText());
	setPatternMatch(m_filterField.getText());
	// In create mode a search only records the base and pattern; nothing is reloaded.
	if(!m_createMode){
		try{
	  		// The list is scrolled to the top before clearing, so the new results are shown from
	  		// the first row.
	  		m_selectionList.setScrollPosition(0,0);
			clearData();
			initializePage();
		} catch (Exception ex){
			throw new UserOperationsException(ex.toString());
		}
	}

	}
	finally{
		AdminWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,m_searchButton);
	}
	return doRefresh;
}  

	/**
	 * For example, "smi" gives {"cn", "smi"}, while an empty string resets the pattern to null.
	 */
	protected void setPatternMatch(String s){
//		CN
		if(s.length() > 0){
		  m_patternMatch = new String [2];
		  m_patternMatch[0] = "cn";
		  m_patternMatch[1] =	s;
		}
		else{
			m_patternMatch = null;
		}
	}
  
  /**
   * Works like the browse handler but opens onSearchDNDialog, and it reloads without clearing
   * first. In the shown code it is reached only through onAuxillaryButton.
   */
  private boolean onChangeBaseDN() throws UserOperationsException{
  	boolean doRefresh = false;
  	onSearchDNDialog(getFrame(),getMessage("0135"));
  	
  	if(newBaseDNAccepted()){
	    try{
	    	String newDN = getSelectedBaseDN();
	    	if(newDN != null){
			  setClientSearchBase(newDN);
			  // Client Change Base DN //
			  directoryBaseDNField.setText(newDN);
			 }
			else{
				debug("onChangeBaseDN: obtained null base DN!");
			}
		}
		catch(UserOperationsException uoex){
			handleError(uoex);
		}
	}
	// Manage the update.. //
	if(!m_createMode){
    if(refreshUsersOnAnyChange()){
      try{
        initializePage();
      } catch (Exception ex){
        throw new UserOperationsException(ex.toString());
      }
     }
    }
    return doRefresh;
  }

  // The Main operation of the page
  protected boolean onAuxillaryButton() throws UserOperationsException{
  	// Default Implementation will Allow change of User Search DN
  	return (onChangeBaseDN());
  }
  
  /**
   * The default edit action only traces and returns false.
   */
  protected boolean onEditButton() throws UserOperationsException{
  	debug("onEditButton: nothing to do..");
  	return false;
  }
  
//
// DN Browser Related
//
 
  	protected abstract void onSearchDNDialog(BufferedFrame bframe, String title); 
  	/**
  	 * Opened by the browse button; the two methods below read its result.
  	 */
  	protected abstract void loadTreeDialog(BufferedFrame bframe, String title); 
  	protected abstract boolean newBaseDNAccepted();
  	protected abstract String getSelectedBaseDN();
  	
  	/**
  	 * Receives either the base field's text on a search or the DN chosen in a dialog.
  	 */
  	protected abstract void setClientSearchBase(String m_defaultRoot) throws UserOperationsException;
  	
//
// Revocation Related
//
  protected void onPressedRemoveButton(){
  	// Removes the selected rows from the list, then records their names; when no named row was
  	// selected, nothing is recorded and the page is not marked modified.
  	String[] revokeList;
  	debug("onPressedRemoveButton:: start of removing users");  	
  	revokeList = getUsersForRevoke();
  	
        if (revokeList != null) 
    		selectUsersForRevoke(revokeList);
  	debug("onPressedRemoveButton:: end of removing users"); 
  }
  
  /**
   * Walking the selected indices from last to first keeps the lower indices valid while rows are
   * removed, given that they come in ascending order. For {1, 3}, row 3 goes first, then row 1,
   * and inserting at position 0 restores the order [row1, row3]. Rows whose value is null are kept
   * and skipped.
   */
  protected String[] getUsersForRevoke(){
    	Vector users = new Vector();
    	String[] usersToRemove = null;
  		int[] availableIndices = null;
  		// Enumerate the Available list grid's selections
  		availableIndices = 
  		m_selectionList.getGrid().getGridSelection().getSelectedRows();
  		if((availableIndices != null) &&
  					(availableIndices.length > 0)){
      		for(int i = availableIndices.length - 1; i >= 0; i--){
      			// Enumerate over the (String)() objects in the Selected dataSource
        		String user = (String)m_selectedDataSource.getData(1,availableIndices[i]);
        		if(user != null){
        			users.insertElementAt(user, 0);
        			m_selectedDataSource.removeDataAt(availableIndices[i]);
        		}
      		}
  		}
  		if(users.size() > 0){
  	  		usersToRemove = new String[users.size()];
  	  		users.copyInto(usersToRemove);
  	  		// Request Client's Operations to Revoke these Users!
  		}
  		
  		return usersToRemove;
  }
  
  /**
   * Appends the new names to the running list, then hands the whole list to the client.
   */
  protected void selectUsersForRevoke(String[] users){
  	if(users != null){
    	for(int i = 0; i < users.length; i++){
    		m_revokationList.addElement(users[i]);
    	}
    }
    // Must Set Revoke with Client Please!
    setClientRevoke();
    setModified(true);
  }
  
  /**
   * The hook receives a fresh copy holding every name removed since construction, not only the
   * latest batch.
   */
  protected void setClientRevoke(){
  	Vector revokeList = new Vector();
  	for(int j = 0, sz = m_revokationList.size(); j < sz; j++){
    	revokeList.addElement((String)m_revokationList.elementAt(j));
    }
    onSetClientRevoke(revokeList);
    setModified(true);
  }
  
  /**
   * Empty hook; subclasses act on the revocation list here.
   */
  protected void onSetClientRevoke(Vector revoked){
  }

  /**
   * Only direct children are switched; components nested inside them keep their own state.
   */
  public void setEnabled(boolean flag){
    super.setEnabled(flag);
    Component c;
    for (int i = 0; i < getComponentCount(); i++) {
      c = getComponent(i);
      c.setEnabled(flag);
    }
  }

    /**
     * Refuses in create mode. It returns null, after reporting through handleError, when there is
     * no logon. Otherwise it builds a one-column data source in which the same name array serves
     * as both the items and the only column. For example, users [a, b] give items {a, b} and
     * columns {{a, b}}. A UserOperationsException is rethrown as a plain Exception.
     */
    public DataSource getAvailableDataSourceItems() throws Exception{
		DataSource availableDS = null;
		Vector dbItems = null;
		// First Check Creation Mode
		// If Creating, then ?
		if(this.m_createMode){
			throw new	BasePropertyPageException("getAvailableDataSourceItems: unsupported",
								BasePropertyPageException.BASE_PROPERTY_PAGE_REFUSED);
		}
		else{
//			First some Log On //
			DirLogonRec clientLogon = getClientLogon();
	  		if(clientLogon != null){
	  			String[][] data = new String[1][];
	  			
				try{
					dbItems = getPageAvailableUsers(clientLogon);
				}
				catch(UserOperationsException uoe){
					throw new Exception(uoe.toString());
				}
			
				data[0] = new String[dbItems.size()];
				for(int i = 0, sz =  dbItems.size(); i < sz; i++){
					String user = (String)dbItems.elementAt(i);
					data[0][i] = user;
			  	}
			  	String[][] cols = new String[1][];
				cols[0] = data[0];
				availableDS = new DataSource(data[0],cols);			
	  		}
	  		else{
	  			handleError(new Exception("getAvailableDataSourceItems: no LogOn Rec!"));
	  		}
		}
  	  	return (availableDS);
  	 }
   
   /**
    * With the default of true, the one-argument getClientUsers is used; otherwise the two-argument
    * form is called with the current client search base.
    */
   protected Vector getPageAvailableUsers(DirLogonRec dlr) throws UserOperationsException{
   	Vector allUsers = null;
   	
   	if(lastSelectedSearchBase()){// Default Implementation uses the last selected Search Base //
		allUsers = getClientUsers(dlr);
	}
	else{
		allUsers = getClientUsers(dlr,getClientSearchBase());
	}
   	return allUsers;
   }

    protected boolean lastSelectedSearchBase(){
    	return true;
    }

   
   protected abstract Vector getClientUsers(DirLogonRec dlr) throws UserOperationsException;
   
   /**
    * The default returns null, so a subclass that turns off lastSelectedSearchBase must override
    * this as well.
    */
   protected Vector getClientUsers(DirLogonRec dlr,String searchBase)  throws UserOperationsException{
   	return null;
   }
   
   /**
    * The record is updated first, so setClientNewUser always sees the latest text; its failures go
    * to handleError.
    */
   public void textValueChanged(TextEvent te){
   	// First Handle Local Event
   	handleUserFieldEvent(te);
   	// Then give Clients a Try!
   	try{
   	  setClientNewUser(m_userRec);
   	}
   	catch(Exception e){
   		handleError(e);
   	}
   }
    
    protected void setClientNewUser(UserRec ur) throws UserOperationsException{
    }
  
    /**
     * Maps the event source to the matching record setter. In this class only m_filterField
     * registers this listener, so the other branches apply only when a subclass adds it to those
     * fields.
     */
    protected void handleUserFieldEvent(TextEvent te){
// Via User Private User Record //
    	if(te.getSource() == userCommonNameField){
    		m_userRec.setCommonName(userCommonNameField.getText());
    	}
    	else if(te.getSource() == userPhoneField){
    		m_userRec.setTelephone(userPhoneField.getText());
    	}
    	else if(te.getSource() == userEmailField){
    		m_userRec.setEmail(userEmailField.getText());
    	}
    	else if(te.getSource() == userPasswordField){
    		m_userRec.setPassword(userPasswordField.getText());
    	}
    	else if(te.getSource() == m_filterField){
    		m_userRec.setCommonName(m_filterField.getText());
    	}
    }
    
    public boolean isCreating(){
    	return this.m_createMode;
  	}
  	
  	/**
  	 * Errors are only printed, so callers carry on after a failure.
  	 */
  	protected void handleError(Exception e){
  		e.printStackTrace();
  	}
  	
  	/**
  	 * Prefixes every trace line so its source can be told apart.
  	 */
  	protected void debug(String msg){
  		AdminTRACE.out("BaseUserPropertyPage: "+msg);
  	}

}

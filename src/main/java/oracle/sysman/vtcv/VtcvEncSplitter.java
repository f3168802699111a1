/*
 * Builds a notification-preferences editor as a splitter with a navigation tree in one pane and a
 * card panel in the other. Selecting a tree node builds the matching card the first time (event
 * and job filter grids, email settings, email subject, body and test shuttles, paging settings,
 * paging body and test shuttles) and flips the card layout to show it. Every card takes its
 * initial values from the user info held by the shared helper. updateInfo writes the values of the
 * cards that exist back into that info and then commits the user. Test buttons copy the current
 * values into the info and run a test thread behind a message box; initializeSplitter must run
 * before any of this exists.
 */
package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserAccessDetails;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFilter;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself as listener for its own buttons, checkboxes, choices and tree, so every UI
 * event comes back into this splitter's handlers.
 */
public class VtcvEncSplitter extends Splitter implements ActionListener, ItemListener, DTreeSelectionListener
{
  ImageBundle 	  m_imgBundle = null;
  /**
   * These three access flags are copied once in init from the user's access details; the job and
   * event flags decide whether the filter node and the filter card exist at all.
   */
  boolean 		  m_bSuperuser = false;
  boolean 		  m_bhasAccessToJobs = false;
  boolean 		  m_bhasAccessToEvents = false;
  /**
   * Created in init from m_user; it owns the user info object that every card reads its starting
   * values from and that every update method writes into.
   */
  VtcvEncHelper   m_encHelper = null;
  User            m_user = null;
  //Thread
  private VtcvTestPaging    m_thrdTestPage = null;
  /**
   * Kept so testEmail can ignore a second click while isBusy reports the previous email test still
   * running; the paging test thread above is replaced on each test without such a check.
   */
  private VtcvTestEmail     m_thrdTestEmail = null;

  /**
   * Tree nodes are compared by identity in dTreeSelectionChanged to choose a card; m_filterSubtree
   * stays null when the user has neither job nor event access.
   */
  DTree              m_tree = null;
  DTreeSimpleRoot    m_invisibleRoot = null;
  DTreeSimpleParent  m_emailSubtree = null;
  DTreeSimpleChild   m_emailSubject = null;
  DTreeSimpleParent  m_emailBody = null;
  DTreeSimpleChild   m_emailTest = null;
  DTreeSimpleParent  m_pagingSubtree = null;
  DTreeSimpleParent	 m_pagingBody = null;
  DTreeSimpleChild	 m_pagingTest = null;
  DTreeSimpleParent	 m_filterSubtree = null;
  /**
   * Every card panel starts null and is built on first display; a non-null panel is how the
   * showCard methods know it was already added and how the update methods know its widgets hold
   * user input.
   */
  EncCardHolder      m_cardHolder = null;
  LWContainer        m_emailPanel = null;
  LWContainer        m_emailSubjectPanel = null;
  LWContainer        m_emailBodyPanel = null;
  LWContainer        m_emailTestPanel = null;
  LWContainer        m_pagingPanel = null;
  LWContainer		 m_pagingBodyPanel = null;
  LWContainer		 m_pagingTestPanel = null;
  LWContainer 		 m_filterPanel = null;
  LWContainer		 m_pagingCardHolder = null;
  LWContainer		 m_pagePagePrefPanel = null;
  LWContainer		 m_pageEmailPrefPanel = null;
  LWContainer		 m_pagingCarrierPanel = null;
  /**
   * Index 0 means page to email and index 1 paging through a carrier; createCardPaging,
   * updatePageInfo, onTestPaging and itemStateChanged all depend on this order.
   */
  LWChoice			 m_pagingToEmailChoice = null;
  VtcvPagingCarrierConfig m_pagingCarrierComponent = null;


  LWContainer		 m_pagingServerConfigPanel = null;
  VtcvPagingServerSummary m_pagingServerConfigComponent = null;
  LWContainer		 m_pagingServerPanel = null;
  VtcvPagingServer  m_pagingServerComponent = null;

  /**
   * Card names used as CardLayout keys both when a panel is added and when it is shown; each must
   * be distinct or one card would replace another under the same key.
   */
  public static String  CARD_FILTER = "Filter";
  public static String  CARD_EMAIL = "Email";
  public static String  CARD_EMAILSUBJECT = "EmailSubject";
  public static String  CARD_EMAILBODY= "EmailBody";
  public static String  CARD_EMAILTEST = "EmailTest";
  public static String  CARD_PAGING = "Paging";
  public static String  CARD_PAGING_PAGING = "PagingPagin";
  public static String  CARD_PAGING_EMAIL = "PagingEmail";
  public static String  CARD_PAGINGBODY = "PagingBody";
  public static String  CARD_PAGINGTEST = "PagingTest";

  protected String m_selectedCard = null;
  
  /**
   * Declared before the STR_ constants because static initializers run in textual order and each
   * of those constants reads from this bundle when the class loads.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtcv");
  public static final String STR_NAME = m_msgBundle.getMessage("3305", false);
  public static final String STR_NOTIFICATIONTYPE = m_msgBundle.getMessage("3306", false);
  public static final String STR_OWNER = m_msgBundle.getMessage("3307", false);
  public static final String STR_SERVICETYPE = m_msgBundle.getMessage("3308", false);
  public static final String STR_SERVICENAME = m_msgBundle.getMessage("3309", false);
  public static final String STR_NODENAME = m_msgBundle.getMessage("3310", false);
  public static final String STR_STATUS = m_msgBundle.getMessage("3311", false);
  public static final String STR_TIMESTAMP = m_msgBundle.getMessage("3312", false);
  public static final String STR_E_SERVICENAME = m_msgBundle.getMessage("3313", false);
  public static final String STR_E_TESTRESULT = m_msgBundle.getMessage("3314", false);
  public static final String STR_E_STATUS = m_msgBundle.getMessage("3315", false);
  public static final String STR_E_TIMESTAMP = m_msgBundle.getMessage("3316", false);

  //filter page
  MultiColumnWidget   m_eventFilterMCW = null;
  /**
   * Each filter widget is built only when the matching access flag is set; updateFilterInfo uses
   * null here to skip the grid that was never created.
   */
  MultiColumnWidget   m_jobFilterMCW = null;
  //Email Panel
  LWCheckbox      m_emailCharLimitCB = null;
  /**
   * Shows the character limit; it is enabled only while m_emailCharLimitCB is ticked, and
   * updateEmailInfo ignores it when the box is clear.
   */
  NumberTextField m_emailCharLimitNF = null;
  LWButton        m_emailTestButton = null;
  LWTextArea      m_emailSummaryTA = null;
  LWTextField     m_emailIDTF = null;
  LWTextField     m_prefixTF = null;
  LWTextField     m_pageEmailIDTF = null;
  LWTextField     m_pagePrefixTF = null;
  /**
   * Each shuttle is set back to null when loading its items fails, so later code tests the shuttle
   * as well as its panel before reading it.
   */
  VtcvEncShuttle  m_emailSubjectShuttle = null;
  VtcvEncShuttle  m_emailBodyShuttle = null;
  VtcvEncShuttle  m_emailTestShuttle = null;
  //Paging Panel
  LWCheckbox      m_pagingCharLimitCB = null;
  NumberTextField m_pagingCharLimitNF = null;
  LWButton        m_pagingTestButton = null;
  LWTextArea      m_pagingSummaryTA = null;
  LWTextField     m_pinTF = null;
  LWChoice     	  m_pagingCarrierIdC = null;
  VtcvEncShuttle  m_pagingBodyShuttle = null;
  VtcvEncShuttle  m_pagingTestShuttle = null;
  //Paging Server Panel
  PushButton      m_PSCSvrPingPB=null;
  PushButton      m_PSCSvrAddPB=null;
  PushButton      m_PSCSvrRemovePB=null;
  PushButton      m_PSAddCarrierPB=null;
  PushButton      m_PSRemoveCarrierPB=null;
  ToolBarComponentWrapper     m_PSCSvrPing=null;
  ToolBarComponentWrapper     m_PSCSvrAdd=null;
  ToolBarComponentWrapper     m_PSCSvrRemove=null;
  ToolBarComponentWrapper     m_PSAddCarrier=null;
  ToolBarComponentWrapper     m_PSRemoveCarrier=null;

  // Paging Carrier Panel
  LWButton     m_carrierTestB = null;

  /**
   * Only stores the user; no tree or card is built until initializeSplitter runs, so callers must
   * invoke it before the splitter is shown.
   */
  VtcvEncSplitter(User user) 
  {
	  super(false);
 	  m_user = user;
  }

	public void initializeSplitter() 
  {
 	  // All building happens in init, which reads the access flags first because the tree and the
 	  // initial card depend on them.
 	  init();
	}

  private void init()
  {
    // instantiate a new vtcvEncHelper here
    m_encHelper = new VtcvEncHelper(m_user);

    // If the access details cannot be read, the error is shown and init returns before the tree
    // and card holder are added, leaving the splitter empty.
    try
    {
      UserAccessDetails access = m_user.getAccessDetails();
      m_bSuperuser = access.isSuperUser;
      m_bhasAccessToJobs = access.hasAccessToJobs;
      m_bhasAccessToEvents = access.hasAccessToEvents;
    }
    catch (AuthorizationException ex)
    {
      handleException(ex);
      return ;
    }

    // Ratio of 0.3 between the two panes added below: the tree box is added first, the card holder
    // second.
    this.setSizeRatio(0.3d);
 	  this.setBackground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));

	  // The tree must exist before it is wrapped in the scroll box; its selection listener is this
	  // splitter, so the selection made at the end of init builds the first card.
	  initTree();
	  ScrollBox treeBox = new ScrollBox();
    treeBox.setVDisplayPolicy(0);
    treeBox.setHDisplayPolicy(0);
    treeBox.setContent(m_tree);
    treeBox.repaint();
    this.add(treeBox);

    // The card holder has to exist before the initial selection below, because selecting a node
    // immediately shows a card inside it.
    createDetailPanel();
    this.add(m_cardHolder);

    // Selecting a node fires dTreeSelectionChanged, which builds and shows that card; the filter
    // node is chosen only when it was created, since showCardFilter throws without job or event
    // access.
    if(m_bhasAccessToJobs || m_bhasAccessToEvents)
      m_tree.getSelection().selectItem(m_filterSubtree);
    else
      m_tree.getSelection().selectItem(m_emailSubtree);

    repaint();
  }
    
  /**
   * Builds the tree under an invisible root: an optional filter node, an email node with a subject
   * child and a body child that holds the test node, and a paging node whose body child holds its
   * own test node. The paging body and test nodes reuse the email body and test labels. It must
   * run after init has set the access flags, because the filter node depends on them.
   */
  private void initTree()
  {
    m_tree = new DTree();
    m_tree.addSelectionListener(this);
    m_invisibleRoot = new DTreeSimpleRoot();
    m_tree.setRoot(m_invisibleRoot);

    if(m_bhasAccessToJobs || m_bhasAccessToEvents)
    {
      String szName = m_msgBundle.getMessage("3317", false);
      m_filterSubtree = new DTreeSimpleParent(szName, null);
      m_invisibleRoot.addItem(m_filterSubtree);
    }

    String szName = m_msgBundle.getMessage("3318", false);
    m_emailSubtree = new DTreeSimpleParent(szName, null);
    m_invisibleRoot.addItem(m_emailSubtree);

    szName = m_msgBundle.getMessage("3319", false);
    m_emailSubject = new DTreeSimpleChild(szName, null);
    m_emailSubtree.addItem(m_emailSubject);

    szName = m_msgBundle.getMessage("3320", false);
    m_emailBody = new DTreeSimpleParent(szName, null);
    m_emailSubtree.addItem(m_emailBody);

    szName = m_msgBundle.getMessage("3321", false);
    m_emailTest = new DTreeSimpleChild(szName, null);
    m_emailBody.addItem(m_emailTest);

    szName = m_msgBundle.getMessage("3322", false);
    m_pagingSubtree = new DTreeSimpleParent(szName, null);
    m_invisibleRoot.addItem(m_pagingSubtree);

    szName = m_msgBundle.getMessage("3320", false);
    m_pagingBody = new DTreeSimpleParent(szName, null);
    m_pagingSubtree.addItem(m_pagingBody);

    szName = m_msgBundle.getMessage("3321", false);
    m_pagingTest = new DTreeSimpleChild(szName, null);
    m_pagingBody.addItem(m_pagingTest);
  }

  public boolean isSuperuser()
  {
	return m_bSuperuser;
  }


   /**
    * Every showCard method casts this holder's layout back to CardLayout, so the layout set here
    * must stay a CardLayout.
    */
   public void createDetailPanel()
   {
    m_cardHolder = new EncCardHolder();
 	  m_cardHolder.setLayout(new CardLayout());
  }


  /**
   * Builds the email card once, then refreshes its summary on every display so choices made on the
   * subject, body and test cards appear when the user comes back here.
   */
  public void showCardEmail()
  {
    if(m_emailPanel == null)
    {
      createCardEmail();
      m_cardHolder.add(m_emailPanel, CARD_EMAIL);
      // Mnemonics are processed once, right after the panel is first added, since later displays
      // skip this block.
      MnemonicUtils.processMnemonic(m_emailPanel);
    }

    // fill the summary text area
    showEmailSummary();

    CardLayout layout = (CardLayout) m_cardHolder.getLayout();
    layout.show(m_cardHolder, CARD_EMAIL);
  }


  /**
   * Lays out the address and prefix fields with a hint label, a character-limit row, a read-only
   * summary area and a test button. Initial values come from the user info; a null address or
   * prefix becomes an empty field rather than a null text.
   */
  private void createCardEmail()
  {
    LWLabel wLabel = null;
    GridBagLayout   layout = null;
    GridBagConstraints constraints = null;
      
    m_emailPanel = new LWContainer();
    m_emailPanel.setLayout(new BorderLayout());
    
    String szTitle = m_msgBundle.getMessage("3333", false);
    // set the group box title 
    m_emailPanel.setBorderPainter(UIManager.createGroupBoxPainter(szTitle));

    LWContainer formPanel = new LWContainer();
    layout = new GridBagLayout();
    constraints = new GridBagConstraints();
    formPanel.setLayout(layout);
    
    //create components
    String szName = m_msgBundle.getMessage("3324", false);
    wLabel = new LWLabel(szName);

    String szPrefix = m_msgBundle.getMessage("3325", false);
    LWLabel pLabel = new LWLabel(szPrefix);

    String szUserID = m_msgBundle.getMessage("3326", false);
    LWLabel userIDLabel = new LWLabel(szUserID);
    userIDLabel.setFont(new Font("ControlTreeFont", Font.ITALIC, 10));

    String szEmailID = m_encHelper.getUserInfo().getEmailID();
    if(szEmailID == null)
        szEmailID = "";
    m_emailIDTF = new LWTextField(szEmailID);
    String szPrefixID = m_encHelper.getUserInfo().getPrefix();
    if(szPrefixID== null)
        szPrefixID = "";
    m_prefixTF = new LWTextField(szPrefixID);
    wLabel.setLabelFor(m_emailIDTF);
    pLabel.setLabelFor(m_prefixTF);

    LWComponent charPanel = new LWComponent();
    charPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    
    // A positive stored limit fills the field and ticks the box; zero or less leaves the box clear
    // and offers 256 in the field. For example a stored 160 shows 160 ticked, a stored 0 shows 256
    // unticked, and updateEmailInfo writes 0 back while the box stays clear.
    int nCharLimit = m_encHelper.getUserInfo().getMaxEmailText();
	  m_emailCharLimitNF = new NumberTextField( (nCharLimit > 0) ? new Integer(nCharLimit) : new Integer(256), 4);
    String szLimit = m_msgBundle.getMessage("3327", false);
    m_emailCharLimitCB = new LWCheckbox(szLimit);
  	m_emailCharLimitCB.addItemListener(this);
    m_emailCharLimitCB.setState((nCharLimit > 0));
    // The field's enabled state is synced once here from the box; afterwards itemStateChanged
    // keeps the two in step.
    m_emailCharLimitNF.setEnabled(m_emailCharLimitCB.getState());
    charPanel.add(m_emailCharLimitCB);
    charPanel.add(m_emailCharLimitNF);

    // Labels take grid columns 0 and 1 with no weight; fields take columns 2 to 4 with weightx 1
    // so they absorb extra width, and the hint label sits under the fields in row 2.
    gridBagLayoutHelper(wLabel, layout, constraints, 0, 0, 2, 1, GridBagConstraints.NONE, new Insets(2,4,2,4), GridBagConstraints.NORTHWEST, 0, 0);
    gridBagLayoutHelper(m_emailIDTF, layout, constraints, 2, 0, 3, 1, GridBagConstraints.HORIZONTAL, new Insets(2,4,2,4), GridBagConstraints.NORTHWEST, 1, 0);

    gridBagLayoutHelper(pLabel, layout, constraints, 0, 1, 2, 1, GridBagConstraints.NONE, new Insets(2,4,2,4), GridBagConstraints.NORTHWEST, 0, 0);
    gridBagLayoutHelper(m_prefixTF, layout, constraints, 2, 1, 3, 1, GridBagConstraints.HORIZONTAL, new Insets(2,4,2,4), GridBagConstraints.NORTHWEST, 1, 0);
    
    gridBagLayoutHelper(userIDLabel, layout, constraints, 2, 2, 3, 1, GridBagConstraints.HORIZONTAL, new Insets(2,4,2,4), GridBagConstraints.NORTHWEST, 1, 0);

    // The limit row spans all five columns and has no side insets, so its FlowLayout starts at the
    // panel edge.
    gridBagLayoutHelper(charPanel, layout, constraints, 0, 3, 5, 1, GridBagConstraints.HORIZONTAL, new Insets(2,0,2,0), GridBagConstraints.NORTHWEST, 1, 0);
    formPanel.add(wLabel);
    formPanel.add(m_emailIDTF);
    formPanel.add(pLabel);
    formPanel.add(m_prefixTF);
    formPanel.add(userIDLabel);
    formPanel.add(charPanel);

        
    LWComponent panel = new LWComponent(); 
    panel.setLayout(new BorderLayout());
    szName = m_msgBundle.getMessage("3328", false);  
  	wLabel = new LWLabel( szName );
    ScrollBox box = new ScrollBox();
    box.setVDisplayPolicy(0);
    box.setHDisplayPolicy(0);
    // Read-only; showEmailSummary replaces its text each time the card is shown.
    m_emailSummaryTA = new LWTextArea();
    m_emailSummaryTA.setRows(8);
    m_emailSummaryTA.setEditable(false);
    box.setContent(m_emailSummaryTA);
    box.repaint();
    //add components
    panel.add(BorderLayout.NORTH, wLabel);
    panel.add(BorderLayout.CENTER, box);
    
    //panel for test button
    LWComponent buttonPanel = new LWComponent();
    buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));   
    //Create Test button
    szName = m_msgBundle.getMessage("3329", false);  
    m_emailTestButton = new LWButton(szName);
    // Clicks reach actionPerformed, which routes them to testEmail.
    m_emailTestButton.addActionListener(this);
    buttonPanel.add(m_emailTestButton);
    
    m_emailPanel.add(BorderLayout.NORTH, formPanel);
    m_emailPanel.add(BorderLayout.CENTER, panel);
    m_emailPanel.add(BorderLayout.SOUTH, buttonPanel);
    
  }


  /**
   * Same build-once pattern as the email card but without a summary refresh: the panel is built,
   * registered under its card name and mnemonic-processed once, then only flipped to.
   */
  public void showCardEmailSubject()
  {
    if(m_emailSubjectPanel == null)
    { 
      createCardEmailSubject();
      m_cardHolder.add(m_emailSubjectPanel, CARD_EMAILSUBJECT);
      MnemonicUtils.processMnemonic(m_emailSubjectPanel);
    }

    CardLayout layout = (CardLayout) m_cardHolder.getLayout();
    layout.show(m_cardHolder, CARD_EMAILSUBJECT);
  }


  /**
   * Loads the subject shuttle from the stored email format; this card passes 1 to
   * getShuttleItemsFromEmailFormat, the body card 2 and the test card 3.
   */
  private void createCardEmailSubject()
  {
    m_emailSubjectPanel = new LWContainer();
    m_emailSubjectPanel.setLayout(new BorderLayout());
    
    String szTitle = m_msgBundle.getMessage("3330", false);
    // set the group box title 
    m_emailSubjectPanel.setBorderPainter(UIManager.createGroupBoxPainter(szTitle)); 
    
    
    m_emailSubjectShuttle = new VtcvEncShuttle(false, false);
    Vector fromVector = new Vector();
    Vector toVector = new Vector();

    // Fill the picker vectors
    try
    {
      m_encHelper.getShuttleItemsFromEmailFormat(fromVector, toVector, 1);
    }
    catch(VtcvInvalidEncException ex) 
    { 
      // On failure the error is shown and the shuttle is nulled, so showCardEmailSubject still
      // adds this panel but with no shuttle; updateEmailInfo then leaves the stored subject format
      // untouched and showEmailSummary falls back to it.
      handleException(ex);
      m_emailSubjectShuttle = null;
      return;
    }
  
    // set the picker vectors to shuttle.
    m_emailSubjectShuttle.setFromPicker(fromVector);
    // Both lists are filled by the helper call above; the to-list holds the items already in the
    // stored format, in order.
    m_emailSubjectShuttle.setToPicker(toVector);

    m_emailSubjectPanel.add(BorderLayout.CENTER, m_emailSubjectShuttle);
  }


  /**
   * Builds the email body card on first selection of its node and shows it; later selections only
   * flip the card.
   */
  public void showCardEmailBody()
  {
    if(m_emailBodyPanel == null)
    { 
      createCardEmailBody();
      m_cardHolder.add(m_emailBodyPanel, CARD_EMAILBODY);
      MnemonicUtils.processMnemonic(m_emailBodyPanel);
    }

    CardLayout layout = (CardLayout) m_cardHolder.getLayout();
    layout.show(m_cardHolder, CARD_EMAILBODY);
  }


  private void createCardEmailBody()
  {
    m_emailBodyPanel = new LWContainer();
    m_emailBodyPanel.setLayout(new BorderLayout());
    
    String szTitle = m_msgBundle.getMessage("3331", false);
    // set the group box title 
    m_emailBodyPanel.setBorderPainter(UIManager.createGroupBoxPainter(szTitle)); 
    
    // The body shuttle carries two extra flags besides its item lists, both read back by
    // updateEmailInfo.
    m_emailBodyShuttle = new VtcvEncShuttle(true, true);
    Vector fromVector = new Vector();
    Vector toVector = new Vector();

    // Fill the picker vectors
    try
    {
      m_encHelper.getShuttleItemsFromEmailFormat(fromVector, toVector, 2);
    }
    catch(VtcvInvalidEncException ex) 
    { 
      handleException(ex);
      m_emailBodyShuttle = null;
      return;
    }
  
    // set the picker vectors to shuttle.
    m_emailBodyShuttle.setFromPicker(fromVector);
    m_emailBodyShuttle.setToPicker(toVector);
    // The title flag and the job-output flag start from the stored user info, and updateEmailInfo
    // writes the checked states back on save.
    m_emailBodyShuttle.setNoTitle(m_encHelper.getUserInfo().isEmailBodyTitleEnabled());
    m_emailBodyShuttle.setAppendJob(m_encHelper.getUserInfo().isAddJobOutputToEmailEnabled());

    m_emailBodyPanel.add(BorderLayout.CENTER, m_emailBodyShuttle);
  }


  /**
   * Builds the email test card on first selection of its node and shows it.
   */
  public void showCardEmailTest()
  {
    if(m_emailTestPanel == null)
    { 
      createCardEmailTest();
      m_cardHolder.add(m_emailTestPanel, CARD_EMAILTEST);
      MnemonicUtils.processMnemonic(m_emailTestPanel);
    }

    CardLayout layout = (CardLayout) m_cardHolder.getLayout();
    layout.show(m_cardHolder, CARD_EMAILTEST);
  }


  private void createCardEmailTest()
  {
    m_emailTestPanel = new LWContainer();
    m_emailTestPanel.setLayout(new BorderLayout());
    
    String szTitle = m_msgBundle.getMessage("3332", false);
    // set the group box title 
    m_emailTestPanel.setBorderPainter(UIManager.createGroupBoxPainter(szTitle)); 
    
    // The test shuttle has a title flag but no job-output flag, matching what updateEmailInfo
    // reads back from it.
    m_emailTestShuttle = new VtcvEncShuttle(true, false);
    Vector fromVector = new Vector();
    Vector toVector = new Vector();

    // Fill the picker vectors
    try
    {
      m_encHelper.getShuttleItemsFromEmailFormat(fromVector, toVector, 3);
    }
    catch(VtcvInvalidEncException ex) 
    { 
      handleException(ex);
      m_emailTestShuttle = null;
      return;
    }
  
    // set the picker vectors to shuttle.
    m_emailTestShuttle.setFromPicker(fromVector);
    m_emailTestShuttle.setToPicker(toVector);
    m_emailTestShuttle.setNoTitle(m_encHelper.getUserInfo().isEmailTestTitleEnabled());

    m_emailTestPanel.add(BorderLayout.CENTER, m_emailTestShuttle);
  }



    
  /**
   * Builds the paging card once and refreshes its summary on every display, as showCardEmail does
   * for email.
   */
  public void showCardPaging()
  {
    if(m_pagingPanel == null)
    {
      createCardPaging();
  	  m_cardHolder.add(m_pagingPanel, CARD_PAGING);
      MnemonicUtils.processMnemonic(m_pagingPanel);
    }

    // update the page info summary text
    showPageSummary();

    CardLayout layout = (CardLayout) m_cardHolder.getLayout();
    layout.show(m_cardHolder, CARD_PAGING);
  }

  /**
   * Builds the paging card: a choice between page-to-email and carrier paging, an inner card
   * holder with one preference panel for each mode, a character-limit row, a read-only summary and
   * a test button. The visible inner panel follows the choice, and both panels are filled from the
   * user info so switching mode keeps the other mode's values.
   */
  private void createCardPaging()
  {    
    GridBagLayout   layout = null;
    GridBagConstraints constraints = null;
      
    m_pagingPanel = new LWContainer();
    m_pagingPanel.setLayout(new BorderLayout());
    String szTitle = m_msgBundle.getMessage("3334", false);
    // set the group box title 
    m_pagingPanel.setBorderPainter(UIManager.createGroupBoxPainter(szTitle)); 

	  layout = new GridBagLayout();
    constraints = new GridBagConstraints();

	// Page to email option choice   
	m_pagingToEmailChoice = new LWChoice();
	m_pagingToEmailChoice.addItemListener(this);
	String szChoiceTxt = m_msgBundle.getMessage("3381", false);
	// Item order matters: index 0 means page to email and index 1 paging through a carrier.
	m_pagingToEmailChoice.addItem(szChoiceTxt);
	szChoiceTxt = m_msgBundle.getMessage("3382", false);
	m_pagingToEmailChoice.addItem(szChoiceTxt);

    // Page to Pager Panel
	m_pagePagePrefPanel = new LWContainer();
	m_pagePagePrefPanel.setLayout(layout);
    String szName, szPin, szUserID;
    szName= m_msgBundle.getMessage("3335", false);
    LWLabel CProviderLabel = new LWLabel(szName);
    
    szPin = m_msgBundle.getMessage("3336", false);
    LWLabel PinLabel = new LWLabel(szPin);

    szUserID = m_msgBundle.getMessage("3337", false);
    LWLabel customerNumLabel = new LWLabel(szUserID);
    customerNumLabel.setFont(new Font("ControlTreeFont", Font.ITALIC, 10));

    m_pagingCarrierIdC = new LWChoice();
	// updateCarrierList passes its m_pagingPanel guard here because that field was assigned at the
	// top of this method; the stored carrier is selected if the helper still lists it.
	updateCarrierList(m_encHelper.getUserInfo().getCarrier());
    CProviderLabel.setLabelFor(m_pagingCarrierIdC);

    String szPinID = m_encHelper.getUserInfo().getPin();
    if(szPinID== null)
        szPinID = "";
    m_pinTF = new LWTextField(szPinID);
    PinLabel.setLabelFor(m_pinTF);

    LWComponent charPanel = new LWComponent();
    charPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    // Same limit rule as the email card: a positive stored value ticks the box, otherwise 256 is
    // offered unticked.
    int nCharLimit = m_encHelper.getUserInfo().getMaxPageText();
    m_pagingCharLimitNF = new NumberTextField( (nCharLimit > 0) ? new Integer(nCharLimit) : new Integer(256), 4);
	szName = m_msgBundle.getMessage("3327", false);
    m_pagingCharLimitCB = new LWCheckbox(szName);
	m_pagingCharLimitCB.addItemListener(this);
    m_pagingCharLimitCB.setState((nCharLimit > 0));
    m_pagingCharLimitNF.setEnabled(m_pagingCharLimitCB.getState());
    charPanel.add(m_pagingCharLimitCB);
    charPanel.add(m_pagingCharLimitNF);

    gridBagLayoutHelper(CProviderLabel, layout, constraints, 0, 0, 2, 1, GridBagConstraints.NONE, new Insets(2,4,2,4), GridBagConstraints.NORTHWEST, 0, 0);
    gridBagLayoutHelper(m_pagingCarrierIdC, layout, constraints, 2, 0, 3, 1, GridBagConstraints.HORIZONTAL, new Insets(2,4,2,4), GridBagConstraints.NORTHWEST, 1, 0);

    gridBagLayoutHelper(PinLabel, layout, constraints, 0, 1, 2, 1, GridBagConstraints.NONE, new Insets(2,4,2,4), GridBagConstraints.NORTHWEST, 0, 0);
    gridBagLayoutHelper(m_pinTF, layout, constraints, 2, 1, 3, 1, GridBagConstraints.HORIZONTAL, new Insets(2,4,2,4), GridBagConstraints.NORTHWEST, 1, 0);
    
    gridBagLayoutHelper(customerNumLabel, layout, constraints, 2, 2, 3, 1, GridBagConstraints.HORIZONTAL, new Insets(2,4,2,4), GridBagConstraints.NORTHWEST, 1, 0);

    m_pagePagePrefPanel.add(CProviderLabel);
    m_pagePagePrefPanel.add(m_pagingCarrierIdC);
    m_pagePagePrefPanel.add(PinLabel);
    m_pagePagePrefPanel.add(m_pinTF);
    m_pagePagePrefPanel.add(customerNumLabel);

    // Page To Email Panel
    m_pageEmailPrefPanel = new LWContainer();
    // A second layout and constraints object for the second panel, because a GridBagLayout serves
    // one container.
    GridBagLayout   emailprefglayout = new GridBagLayout();
    GridBagConstraints emailprefconstraints = new GridBagConstraints();

	m_pageEmailPrefPanel.setLayout(emailprefglayout);
    
    szName = m_msgBundle.getMessage("3324", false);
    LWLabel address = new LWLabel(szName);

    String szPrefix = m_msgBundle.getMessage("3325", false);
    LWLabel pageAddress = new LWLabel(szPrefix);

    szUserID = m_msgBundle.getMessage("3326", false);
    LWLabel notesLabel = new LWLabel(szUserID);
    notesLabel.setFont(new Font("ControlTreeFont", Font.ITALIC, 10));

    String szAddress = m_encHelper.getUserInfo().getPageEmailID();
    if(szAddress == null)
        szAddress = "";
    m_pageEmailIDTF = new LWTextField(szAddress);
    String szPageAddress = m_encHelper.getUserInfo().getPagePrefix();
    if(szPageAddress== null)
        szPageAddress = "";
    m_pagePrefixTF = new LWTextField(szPageAddress);
    address.setLabelFor(m_pageEmailIDTF);
    pageAddress.setLabelFor(m_pagePrefixTF);

    gridBagLayoutHelper(address, emailprefglayout, emailprefconstraints, 0, 0, 2, 1, GridBagConstraints.NONE, new Insets(2,4,2,4), GridBagConstraints.NORTHWEST, 0, 0);
    gridBagLayoutHelper(m_pageEmailIDTF, emailprefglayout, emailprefconstraints, 2, 0, 3, 1, GridBagConstraints.HORIZONTAL, new Insets(2,4,2,4), GridBagConstraints.NORTHWEST, 1, 0);

    gridBagLayoutHelper(pageAddress, emailprefglayout, emailprefconstraints, 0, 1, 2, 1, GridBagConstraints.NONE, new Insets(2,4,2,4), GridBagConstraints.NORTHWEST, 0, 0);
    gridBagLayoutHelper(m_pagePrefixTF, emailprefglayout, emailprefconstraints, 2, 1, 3, 1, GridBagConstraints.HORIZONTAL, new Insets(2,4,2,4), GridBagConstraints.NORTHWEST, 1, 0);
    
    gridBagLayoutHelper(notesLabel, emailprefglayout, emailprefconstraints, 2, 2, 3, 1, GridBagConstraints.HORIZONTAL, new Insets(2,4,2,4), GridBagConstraints.NORTHWEST, 1, 0);

    m_pageEmailPrefPanel.add(address);
    m_pageEmailPrefPanel.add(m_pageEmailIDTF);
    m_pageEmailPrefPanel.add(pageAddress);
    m_pageEmailPrefPanel.add(m_pagePrefixTF);
    m_pageEmailPrefPanel.add(notesLabel);

	//Page Choice Card Holder
	CardLayout cardLayout = new CardLayout();
	// Inner holder that switches between the page-to-email panel and the pager panel;
	// itemStateChanged flips it when the choice changes.
	m_pagingCardHolder = new LWContainer();
	m_pagingCardHolder.setLayout(cardLayout);
      
	LWContainer pagingChoicePanel = new LWContainer();
	pagingChoicePanel.setLayout(new BorderLayout());

	szName = m_msgBundle.getMessage("3380", false);
    LWLabel choiceLabel = new LWLabel(szName);
    choiceLabel.setLabelFor(m_pagingToEmailChoice);
	LWContainer panel = new LWContainer();
	panel.setLayout(new FlowLayout());
	panel.add(choiceLabel);
	panel.add(m_pagingToEmailChoice);

	// Groups the choice row and the inner card holder in one group box; the character-limit row
	// goes below it.
	GroupBoxContainer gb = new GroupBoxContainer(panel, m_pagingCardHolder);
	pagingChoicePanel.add(BorderLayout.NORTH, gb);
	pagingChoicePanel.add(BorderLayout.SOUTH, charPanel);
     
	m_pagingCardHolder.add(m_pageEmailPrefPanel, CARD_PAGING_EMAIL);
	m_pagingCardHolder.add(m_pagePagePrefPanel, CARD_PAGING_PAGING);
	
	// The choice index and the visible inner card are both set from the stored page-to-email flag,
	// so they agree from the start.
	if(m_encHelper.getUserInfo().isPageToEmail())
	{
	  m_pagingToEmailChoice.select(0);
	  cardLayout.show(m_pagingCardHolder, CARD_PAGING_EMAIL);
	}
	else
	{
	  m_pagingToEmailChoice.select(1);
	  cardLayout.show(m_pagingCardHolder, CARD_PAGING_PAGING);
	}
	

    LWComponent panel1 = new LWComponent(); 
    panel1.setLayout(new BorderLayout());
    szName = m_msgBundle.getMessage("3328", false);   
	LWLabel wLabel1 = new LWLabel( szName);
    ScrollBox box = new ScrollBox();
    box.setVDisplayPolicy(0);
    box.setHDisplayPolicy(0);
    // Read-only; showPageSummary replaces its text each time the paging card is shown.
    m_pagingSummaryTA = new LWTextArea();
    m_pagingSummaryTA.setRows(8);
    m_pagingSummaryTA.setEditable(false);
    box.setContent(m_pagingSummaryTA);
    box.repaint();

    //add components
    panel1.add(BorderLayout.NORTH, wLabel1);
    panel1.add(BorderLayout.CENTER, box);

    LWComponent buttonPanel = new LWComponent();
    buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));   
    //Create Test button
    szName = m_msgBundle.getMessage("3329", false);
	m_pagingTestButton = new LWButton(szName);
	// Clicks reach actionPerformed, which routes them to onTestPaging.
	m_pagingTestButton.addActionListener(this);
    buttonPanel.add(m_pagingTestButton);

    m_pagingPanel.add(BorderLayout.NORTH, pagingChoicePanel);
    m_pagingPanel.add(BorderLayout.CENTER, panel1);
    m_pagingPanel.add(BorderLayout.SOUTH, buttonPanel);
  }


  /**
   * Builds the paging body card on first selection of its node and shows it.
   */
  public void showCardPagingBody()
  {
    if(m_pagingBodyPanel == null)
    { 
      createCardPagingBody();
      m_cardHolder.add(m_pagingBodyPanel, CARD_PAGINGBODY);
      MnemonicUtils.processMnemonic(m_pagingBodyPanel);
    }

    CardLayout layout = (CardLayout) m_cardHolder.getLayout();
    layout.show(m_cardHolder, CARD_PAGINGBODY);
  }


  /**
   * Loads the paging body shuttle from the stored page format; this card passes 1 to
   * getShuttleItemsFromPageFormat and the paging test card passes 2.
   */
  private void createCardPagingBody()
  {
    m_pagingBodyPanel = new LWContainer();
    m_pagingBodyPanel.setLayout(new BorderLayout());
    
    String szTitle = m_msgBundle.getMessage("3338", false);
    // set the group box title 
    m_pagingBodyPanel.setBorderPainter(UIManager.createGroupBoxPainter(szTitle)); 
    
	m_pagingBodyShuttle = new VtcvEncShuttle(true, false);
    Vector fromVector = new Vector();
    Vector toVector = new Vector();

    // Fill the picker vectors
    try
    {
      m_encHelper.getShuttleItemsFromPageFormat(fromVector, toVector, 1);
    }
    catch(VtcvInvalidEncException ex) 
    { 
      // On failure the shuttle is nulled and the panel stays empty; updatePageInfo then leaves the
      // stored body format unchanged.
      handleException(ex);
      m_pagingBodyShuttle = null;
      return;
    }
  
    // set the picker vectors to shuttle.
    m_pagingBodyShuttle.setFromPicker(fromVector);
    m_pagingBodyShuttle.setToPicker(toVector);
    // Title and job-output flags start from the stored user info; updatePageInfo reads both
    // checked states back.
    m_pagingBodyShuttle.setNoTitle(m_encHelper.getUserInfo().isPageBodyTitleEnabled());
	m_pagingBodyShuttle.setAppendJob(m_encHelper.getUserInfo().isAddJobOutputToPageEnabled());

	m_pagingBodyPanel.add(BorderLayout.CENTER, m_pagingBodyShuttle);
  }


  /**
   * Builds the paging test card on first selection of its node and shows it.
   */
  public void showCardPagingTest()
  {
    if(m_pagingTestPanel == null)
    { 
      createCardPagingTest();
      m_cardHolder.add(m_pagingTestPanel, CARD_PAGINGTEST);
      MnemonicUtils.processMnemonic(m_pagingTestPanel);
    }

    CardLayout layout = (CardLayout) m_cardHolder.getLayout();
    layout.show(m_cardHolder, CARD_PAGINGTEST);
  }


  private void createCardPagingTest()
  {
    m_pagingTestPanel = new LWContainer();
    m_pagingTestPanel.setLayout(new BorderLayout());
    
    String szTitle = m_msgBundle.getMessage("3339", false);
    // set the group box title 
    m_pagingTestPanel.setBorderPainter(UIManager.createGroupBoxPainter(szTitle)); 
    
    m_pagingTestShuttle = new VtcvEncShuttle(true, false);
    Vector fromVector = new Vector();
    Vector toVector = new Vector();

    // Fill the picker vectors
    try
    {
      // Argument 2 selects what the test card loads from the page format, as 1 does for the body
      // card.
      m_encHelper.getShuttleItemsFromPageFormat(fromVector, toVector, 2);
    }
    catch(VtcvInvalidEncException ex) 
    { 
      handleException(ex);
      m_pagingTestShuttle = null;
      return;
    }
  
    // set the picker vectors to shuttle.
    m_pagingTestShuttle.setFromPicker(fromVector);
    m_pagingTestShuttle.setToPicker(toVector);
	m_pagingTestShuttle.setNoTitle(m_encHelper.getUserInfo().isPageTestTitleEnabled());

    m_pagingTestPanel.add(BorderLayout.CENTER, m_pagingTestShuttle);
  }

    
  /**
   * Precondition: the user must have job or event access; the tree offers the filter node only
   * then, and any other call throws IllegalArgumentException.
   */
  public void showCardFilter()
  {
    if (!m_bhasAccessToJobs && !m_bhasAccessToEvents)
      throw new IllegalArgumentException("VTCV: Inappropriate call for showCardFilter()");

    if(m_filterPanel == null)
    {
      createCardFilter();
      m_cardHolder.add(m_filterPanel, CARD_FILTER);
      MnemonicUtils.processMnemonic(m_filterPanel);
    }
    CardLayout layout = (CardLayout) m_cardHolder.getLayout();
    layout.show(m_cardHolder, CARD_FILTER);
  }


  /**
   * Builds one grid per granted access kind. Each grid has a title column 0 and check columns 1
   * for email and 2 for page, whose Boolean cells updateFilterInfo later reads by fixed row index.
   */
  private void createCardFilter()
  {
    if(!m_bhasAccessToJobs && !m_bhasAccessToEvents)
      throw new IllegalArgumentException("VTCV: Inappropriate call for showCardFilter()"); 

    ArrayTwoDDataSource dataSource=null;
    ArrayOneDDataSource columnHeader=null;

    // column 0 holds the title, column 1 the email flag, column 2 the page flag
    if(m_bhasAccessToEvents)
    {
      columnHeader = new ArrayOneDDataSource(m_encHelper.getEventFilterColumnHeader());
      dataSource = m_encHelper.getEventFilterDS();
      m_eventFilterMCW = new MultiColumnWidget(dataSource,columnHeader,null,m_filterPanel);

      //setting look and feel
	  Grid grid = m_eventFilterMCW.getGrid();

	  // Boolean input handlers and centered check painters turn columns 1 and 2 into toggles.
	  grid.setColumnCellInputHandler(1, BooleanInputHandler.getCellInputHandler());
	  grid.setColumnCellInputHandler(2, BooleanInputHandler.getCellInputHandler());
	  
	  grid.setColumnPainter(1, 
							  new FixedAlignmentPainter(CheckPainter.getPainter(),
														.5f, .5f));
	  grid.setColumnPainter(2, 
							  new FixedAlignmentPainter(CheckPainter.getPainter(),
														.5f, .5f));

	  // Grid selection is removed; five preferred rows match the five event rows that
	  // updateFilterInfo reads.
	  grid.setGridSelection(null);
	  grid.setPreferredRowsOnScreen(5);
	  
	  // set the look and feel of grid(cells).
	  ComplexAppearanceManager appMan = null; 
	  Appearance app =  null;
	  // A new ComplexAppearanceManager is installed and read back so each column can get its own
	  // background: the dialog color for the title column and ivory for both check columns.
	  grid.setAppearanceManager(new ComplexAppearanceManager()); 
	  appMan = (ComplexAppearanceManager) grid.getAppearanceManager();
	  app = appMan.getColumnAppearance(0); 
	  app.setBackground((UIManager.getColor(LookAndFeel.DIALOG)));
	  appMan.setColumnAppearance(0, app); 
	  app = appMan.getColumnAppearance(1); 
	  app.setBackground(new Color(255, 255, 250));//ivory color
	  appMan.setColumnAppearance(1, app); 
	  app = appMan.getColumnAppearance(2); 
	  app.setBackground(new Color(255, 255, 250));//ivory color
	  appMan.setColumnAppearance(2, app);
     
	  //setting table look
	  SpreadTable table = m_eventFilterMCW.getTable();
	  table.setVerticalSeparatorsVisible(true);
	  table.setHorizontalSeparatorsVisible(true);
	  m_eventFilterMCW.setHDisplayPolicy(2);
	  m_eventFilterMCW.setVDisplayPolicy(2);

	  // Check columns default to a width of 60 while column 0 expands; sorting stays off, and
	  // updateFilterInfo reads each setting by its fixed row index.
	  grid.setDefaultColumnWidth(60);
      m_eventFilterMCW.enableSorting(false);	
      m_eventFilterMCW.addExpandingColumn(0);
              
    }

    if(m_bhasAccessToJobs)
    {
    	// create jobs mcw.
      columnHeader = new ArrayOneDDataSource(m_encHelper.getJobFilterColumnHeader());
      dataSource = m_encHelper.getJobFilterDS();
 	  m_jobFilterMCW = new MultiColumnWidget(dataSource,columnHeader,null,m_filterPanel);

      //setting look and feel
	  Grid grid1 = m_jobFilterMCW.getGrid();
	  // Same toggle setup as the event grid for job columns 1 and 2.
	  grid1.setColumnCellInputHandler(1, BooleanInputHandler.getCellInputHandler());
	  grid1.setColumnCellInputHandler(2, BooleanInputHandler.getCellInputHandler());
	  
	  grid1.setColumnPainter(1, 
							  new FixedAlignmentPainter(CheckPainter.getPainter(),
														.5f, .5f));
	  grid1.setColumnPainter(2, 
							  new FixedAlignmentPainter(CheckPainter.getPainter(),
														.5f, .5f));

	  grid1.setGridSelection(null);
	  // Four preferred rows, matching the four job rows that updateFilterInfo reads.
	  grid1.setPreferredRowsOnScreen(4);	  
	  // set the look and feel of grid(cells).
	  ComplexAppearanceManager appMan1 = null; 
	  Appearance app1 =  null;
	  grid1.setAppearanceManager(new ComplexAppearanceManager()); 
	  appMan1 = (ComplexAppearanceManager) grid1.getAppearanceManager();
	  app1 = appMan1.getColumnAppearance(0); 
	  app1.setBackground((UIManager.getColor(LookAndFeel.DIALOG)));
	  appMan1.setColumnAppearance(0, app1); 
	  app1 = appMan1.getColumnAppearance(1); 
	  app1.setBackground(new Color(255, 255, 250));//ivory color
	  appMan1.setColumnAppearance(1, app1); 
	  app1 = appMan1.getColumnAppearance(2); 
	  app1.setBackground(new Color(255, 255, 250));//ivory color
	  appMan1.setColumnAppearance(2, app1);
     
	  //setting table look
	  SpreadTable table = m_jobFilterMCW.getTable();
	  table.setVerticalSeparatorsVisible(true);
	  table.setHorizontalSeparatorsVisible(true);
	  m_jobFilterMCW.setHDisplayPolicy(2);
	  m_jobFilterMCW.setVDisplayPolicy(2);

	  grid1.setDefaultColumnWidth(60);
      m_jobFilterMCW.enableSorting(false); 	
      m_jobFilterMCW.addExpandingColumn(0);
     
    }
      

    // The filter panel itself is created only after both grids have been built.
    m_filterPanel = new LWContainer();
    m_filterPanel.setLayout(new BorderLayout());
   
    String szTitle = m_msgBundle.getMessage("3340", false);
    m_filterPanel.setBorderPainter(UIManager.createGroupBoxPainter(szTitle));

    LWComponent mcwPanel = new LWComponent();
    mcwPanel.setLayout(new BorderLayout(1,8));

    LWLabel eventLabel = null;
    LWComponent eventPanel = null;
    if(m_bhasAccessToEvents)
    {
      eventLabel = new LWLabel(m_msgBundle.getMessage("3394", false));
      // The label is tied to the grid inside the widget so its mnemonic moves focus to the grid.
      eventLabel.setLabelFor(m_eventFilterMCW.getGrid());
      eventPanel = new LWComponent();
      eventPanel.setLayout(new BorderLayout(1,2));
      eventPanel.add(BorderLayout.NORTH, eventLabel);
      eventPanel.add(BorderLayout.CENTER, m_eventFilterMCW);
    }

    LWLabel jobLabel = null;
    LWComponent jobPanel = null;
    if(m_bhasAccessToJobs)
    {
      jobLabel = new LWLabel(m_msgBundle.getMessage("3395", false));
      jobLabel.setLabelFor(m_jobFilterMCW.getGrid());
      jobPanel = new LWComponent();
      jobPanel.setLayout(new BorderLayout(1,2));
      jobPanel.add(BorderLayout.NORTH, jobLabel);
      jobPanel.add(BorderLayout.CENTER, m_jobFilterMCW);
    }

    // Stacks whichever grids exist, events above jobs when both do. The final else assumes only
    // the job grid exists, which the access check at the top of this method guarantees.
    if(eventPanel!=null && jobPanel!=null)
    {
      mcwPanel.add(BorderLayout.NORTH, eventPanel);
      mcwPanel.add(BorderLayout.SOUTH, jobPanel);
    }
    else if(eventPanel!=null && jobPanel==null)
    {
      mcwPanel.add(BorderLayout.NORTH, eventPanel);
    }
    else
    {
      mcwPanel.add(BorderLayout.NORTH, jobPanel);
    }
   
    m_filterPanel.add(BorderLayout.NORTH, mcwPanel);

  }


  /************** Helper functions **************/
  private String getCurrentTreeSelectionLabel()
  {
    String selected = "";
    DTreeSimpleChild item = (DTreeSimpleChild) m_tree.getSelection().getSelectionRanges().getFirstItem();
    if (item != null)
      selected = item.getLabel();

    return selected;
  }


  private DTreeSimpleChild getCurrentTreeSelection()
  {
    DTreeSimpleChild item =  (DTreeSimpleChild) m_tree.getSelection().getSelectionRanges().getFirstItem();

    return item;
  }

  /**
   * Runs an email test with the current, unsaved card values; it does nothing while a previous
   * email test thread is still busy.
   */
  private void testEmail()
  {
	  // if pressed in a situation the test thread is busy
	  // simply ignore it
	  if(m_thrdTestEmail!= null && m_thrdTestEmail.isBusy())
   	  return;

    Frame parent = WindowUtils.parentFrame(this);
    String szError = "";
	  // An empty address stops the test with an alert before anything is written into the user
	  // info.
	  if(m_emailIDTF.getText().length() == 0)
	  {
        szError = m_msgBundle.getMessage("2007", false);
      
		    AppAlert alert = new AppAlert(parent, szError, 0, 1);
    	alert.setDefaultButton(1);
    	alert.runAlert();
      return;
	  }
    try
    {
      // Copies the email card widgets into the user info first, so the test data built next
      // reflects edits that were not yet saved.
      updateEmailInfo();

      // Build an object for testing emails
      m_encHelper.getUserInfo().updateDataForEmailTest();

      VtcvMessageBox alert = new VtcvMessageBox(parent, false);
      m_thrdTestEmail = new VtcvTestEmail(alert, m_user);
      // The thread is given the message box and started before the box is run.
      m_thrdTestEmail.start();

      alert.runAlert();
    }
    catch (VtcvInvalidEncException ze)
    {
      handleException(ze);	  
    }
  }
    

    
  /**
   * Sends a test page with the current paging values. In carrier mode, a carrier of type 1 with an
   * empty PIN first asks for one; cancelling or leaving it blank ends the test without sending
   * anything.
   */
  private void onTestPaging()
  {
    try
    {
      updatePageInfo();
      //if not page to email check the prompt PIN information is available. This might happen on page since
      //PIN is not compulsory field.
      boolean bSelf = m_pagingToEmailChoice.getSelectedIndex() == 0 ? true : false;
      // Page to email needs no carrier or PIN check; only paging through a carrier goes through
      // the checks below.
      if(!bSelf)
      {
        String sCarrier = null;
        PagingCarrierInfo carrier = null;
        int carrierType = 0;

        // The choice's first entry is the prompt text that updateCarrierList inserts at index 0,
        // not a carrier name.
        sCarrier = m_pagingCarrierIdC.getSelectedItem();
        carrier = m_user.getPagingCarrier(sCarrier);
        carrierType = carrier.getCarrierType();
        // carrier type 1 prompts for a PIN
        if ((carrierType == 1 ) &&
           (m_pinTF.getText() == null || m_pinTF.getText().trim().length() == 0))
        {
          String szPin = null;
          szPin = promptPagingPIN();
          // Cancel or a blank PIN ends the test silently; an empty entry confirmed with OK makes
          // promptPagingPIN throw, which lands in the handler below.
          if ((szPin == null) || (szPin.trim().length() == 0))
          {
            return;
          }
          m_pinTF.setText(szPin);
        }
        // Runs again so the PIN just placed in m_pinTF reaches the user info before the test data
        // is built.
        updatePageInfo();
      }
      // Build an object for testing PAGES
      m_encHelper.getUserInfo().updateDataForPageTest();

      sendTestPage();
    }
    catch (AuthorizationException e)
    {
      handleException(e);
    }
	  catch (VtcvInvalidEncException ze)
	  {
	    handleException(ze);
	  }
  }


	// given a pending pages user info, format it and send the test page
	private void sendTestPage()
    throws VtcvInvalidEncException
  {
    // Same pattern as testEmail: the paging thread gets the message box and the helper, is
    // started, then the box is run.
    VtcvMessageBox alert = new VtcvMessageBox(WindowUtils.parentFrame(this), true);
	  m_thrdTestPage = new VtcvTestPaging(alert,m_encHelper);
	  	
	  m_thrdTestPage.start();
    alert.runAlert();
	}

	// private preliminary PIN No. checking functions
	private String promptPagingPIN()
    throws VtcvInvalidEncException
  {
    // Returns the PIN typed into the dialog, or null when the dialog ends with any status other
    // than 1. An empty entry after status 1 throws VtcvInvalidEncException naming this splitter as
    // the component to focus.
    Frame parent =  WindowUtils.parentFrame(this);
		String szPrompt = m_msgBundle.getMessage("3365", false); 
        VtcvEncNewPagingServerDlg dlg = new VtcvEncNewPagingServerDlg(parent, szPrompt, 3, 13);
		dlg.setHelpBook("master");
		dlg.setHelpTopic("VtcvNotificationPage_EnterPIN");

        String title = m_msgBundle.getMessage("3357", false);
		dlg.setTitle(title);
        
		String szDlgLbl = m_msgBundle.getMessage("3358", false);
		dlg.setLabel(szDlgLbl);
		WindowUtils.centerWindow(dlg, this);

		int nStatus = dlg.runAlert();

    String szValue = null;
    String szError = "";
    VtcvInvalidEncException ze;
		if(1 == nStatus)
		{
      boolean bErrMsg = true; 
      szValue = dlg.getEnteredText();
      if( szValue == null || szValue.length() == 0)
			  bErrMsg = true;
			else
			  bErrMsg = false;

			if( bErrMsg )
      {
  			szError = m_msgBundle.getMessage("2000", false);

        ze = new VtcvInvalidEncException(szError, this);
        throw ze;
      }
    }
    else
      szValue = null; 
    		
		return szValue;
	}
  
 	/**
 	 * Reports the error, then moves focus to the component the exception names, if any, so the
 	 * user lands on the value to correct.
 	 */
 	private void handleInvalidException(VtcvInvalidEncException ex)
 	{
 		handleException(ex);
 		if(ex.getInvalidComponent() != null)
 		  ex.getInvalidComponent().requestFocus();
 	}

 	/**
 	 * Writes the message to the trace, then shows an ExceptionAlert over the parent frame with
 	 * button 1 as the default.
 	 */
 	private void handleException(Exception ex)
 	{
      final String szMsg = ex.getMessage();
      VxxtTRACE.out(ex.getMessage());
 	  Frame parent = WindowUtils.parentFrame(this);

	  ExceptionAlert alert = new ExceptionAlert(parent,ex,0,1);
	  alert.setDefaultButton(1);
	  alert.runAlert();
 	}

  
  private void addToVector(Vector vec, String title, int message, Object helpKey)
  {
    vec.addElement(new VtcvEncShuttleItem(title, message, helpKey));
  }
  
  /**
   * Fills the shared constraints object and registers it for one component;
   * GridBagLayout.setConstraints stores a copy, so a caller can reuse one constraints object for a
   * whole panel. Each component must still be added to its container separately.
   */
  private void gridBagLayoutHelper(Component wComponent,
                                   GridBagLayout gridLayout,
                                   GridBagConstraints constraints,
                                   int xPos,
                                   int yPos,
                                   int width,
                                   int height,
                                   int fill,
                                   Insets insets,
                                   int anchor,
                                   double weightx,
                                   double weighty)
  {
    constraints.gridx = xPos;
    constraints.gridy = yPos;
    constraints.gridwidth = width;
    constraints.gridheight = height;
    constraints.fill = fill;
    constraints.insets = insets;
    constraints.anchor = anchor;
    constraints.weightx = weightx;
    constraints.weighty = weighty;
    gridLayout.setConstraints(wComponent, constraints);
  }


  /****************************************************
   * Collects the content of all created panels and
   * tries to commit it persistently
   ****************************************************/
  public void updateInfo() throws VtoException
  { 
    //Step1. Update all info object, if ok then go next
    updateFilterInfo();
    // Each update method touches only cards that were built, so settings on cards the user never
    // opened keep their loaded values.
    updateEmailInfo();
    updatePageInfo();

    try
    {
      // update can reject a value; then the invalid component receives focus and nothing is
      // committed.
      m_encHelper.getUserInfo().update();
    }
    catch (VtcvInvalidEncException ex)
    {
      handleInvalidException(ex);
      return;
    }
    //Step2. commit any changes if no exception before
    try
    {
      // Commit errors are each shown to the user but not rethrown, so the caller of updateInfo
      // gets no exception for them.
      m_user.commit();
      VxxtTRACE.out("Enhanced Notification UI: Modified User property committed.");
    }
    catch (InternalException ie)
    {
      handleException(ie);
    }
    catch (AuthorizationException ae)
    {
      handleException(ae);
    }
    catch (BadAttributeException be)
    {
      handleException(be);
    }
  }


/*************** These routines update individual information objects *******************/
  private void updateEmailInfo()
  {
    VtcvEncUserInfo info = null;

    info = m_encHelper.getUserInfo();
 
    // Each block is guarded by its panel because the widgets exist only after that card was built;
    // shuttle blocks also need the shuttle, which is null when loading failed.
    if(m_emailPanel!=null)
    {
      info.setEmailID(m_emailIDTF.getText());
      info.setPrefix(m_prefixTF.getText());
      int nLimitNo = 0;
      // The limit is 0 when the box is clear or the field is empty; for example ticked with 160
      // stores 160, while unticked with 160 stores 0.
      if(m_emailCharLimitCB.getState() && m_emailCharLimitNF.getTextLength() > 0)
        nLimitNo = m_emailCharLimitNF.getNumber().intValue();
      info.setMaxEmailText(nLimitNo);
    }

    if(m_emailSubjectPanel!=null && m_emailSubjectShuttle!=null)
    {
      VtcvEncShuttleItem itemArray[] = m_emailSubjectShuttle.getSelectedItemsInOrder();
      String szFmt = m_encHelper.getFmtStringFromShuttle(itemArray, false);
      info.setEmailSubjectFormat(szFmt);
    }
      
    if(m_emailBodyPanel!=null && m_emailBodyShuttle!=null)
    {
      VtcvEncShuttleItem itemArray[] = m_emailBodyShuttle.getSelectedItemsInOrder();
      String szFmt = m_encHelper.getFmtStringFromShuttle(itemArray, false);
      info.setEmailBodyFormat(szFmt);
      info.setEmailBodyTitle(m_emailBodyShuttle.isNoTitleChecked());
      info.setAddJobOutputToEmail(m_emailBodyShuttle.isAppendJobChecked());
    }
      
    if(m_emailTestPanel!=null && m_emailTestShuttle!=null)
    {
      VtcvEncShuttleItem itemArray[] = m_emailTestShuttle.getSelectedItemsInOrder();
      // Test formats pass true to getFmtStringFromShuttle, while subject and body formats pass
      // false.
      String szFmt = m_encHelper.getFmtStringFromShuttle(itemArray, true);
      info.setEmailTestFormat(szFmt);
      info.setEmailTestTitle(m_emailTestShuttle.isNoTitleChecked());
    }
  }


  /**
   * Refills the carrier choice from the helper and selects a target carrier: the given name when
   * not null, otherwise the current selection. It works only once the paging card exists, and on a
   * helper error it reports and keeps the list unchanged.
   */
  private void updateCarrierList( String sSelected)
  {
    if (m_pagingPanel != null)
    {
      boolean bExistInList = false;
      String[] carrierNames;
      String sCarrier = null;
      if (sSelected != null)
        sCarrier = sSelected;
      else 
        sCarrier = m_pagingCarrierIdC.getSelectedItem();
// now get the names of all the possible carriers
      try
      {
        carrierNames = m_encHelper.getAllPagingCarrierNames();
      }
      catch (VtcvInvalidEncException ze)
      {
        handleException(ze);
        return;
      }
// if the carriers list is  NOT null then refresh the content of comboBox
      if (carrierNames != null)
      { 
  // remove all the entries from the choice
        m_pagingCarrierIdC.removeAll();
        // Rebuilds the list and notes whether the target is among the new names; for example names
        // A and B with target B give the prompt, A, B, and B is selected.
        for (int i=0; i<carrierNames.length; i++)
        {
          m_pagingCarrierIdC.add(carrierNames[i]);
          if (bExistInList==false)
             bExistInList = carrierNames[i].equals(sCarrier);
        }
      }
      // The prompt entry goes in at index 0, so carrier names start at index 1; a target that is
      // not in the list leaves the prompt selected. When the helper returns null names the old
      // entries are kept.
      String szSel = m_msgBundle.getMessage("3366", false);
      m_pagingCarrierIdC.insert(szSel, 0);

      if (bExistInList==true)
         m_pagingCarrierIdC.select(sCarrier);
      else
	      m_pagingCarrierIdC.select(0);
    }
  }


  private void updatePageInfo()
  {
    VtcvEncUserInfo info = null;

    info = m_encHelper.getUserInfo();
    if(m_pagingPanel!=null)
    {
	  // Index 0 of the choice means page to email.
	  boolean bPageToEmail = (m_pagingToEmailChoice.getSelectedIndex() == 0 ? true:false);
	  info.setPageToEmail(bPageToEmail);
	  // Carrier, PIN and email settings are written whichever mode is selected, so switching mode
	  // keeps the other mode's values.
	  info.setCarrier(m_pagingCarrierIdC.getSelectedItem());
      info.setPin(m_pinTF.getText());

	  info.setPageEmailID(m_pageEmailIDTF.getText());
	  info.setPagePrefix(m_pagePrefixTF.getText());

      int nLimitNo = 0;
      if(m_pagingCharLimitCB.getState() && m_pagingCharLimitNF.getTextLength() > 0)
        nLimitNo = m_pagingCharLimitNF.getNumber().intValue();
      info.setMaxPageText(nLimitNo);
    }

    // Saved only when the body card and its shuttle both exist; otherwise the stored body format,
    // title flag and job-output flag stay as loaded.
    if(m_pagingBodyPanel!=null && m_pagingBodyShuttle!=null)
    {
      VtcvEncShuttleItem itemArray[] = m_pagingBodyShuttle.getSelectedItemsInOrder();
      String szFmt = m_encHelper.getFmtStringFromShuttle(itemArray, false);
      info.setPageBodyFormat(szFmt);
      info.setPageBodyTitle(m_pagingBodyShuttle.isNoTitleChecked());
      info.setAddJobOutputToPage(m_pagingBodyShuttle.isAppendJobChecked());
	}

    if(m_pagingTestPanel!=null && m_pagingTestShuttle!=null)
    {
      VtcvEncShuttleItem itemArray[] = m_pagingTestShuttle.getSelectedItemsInOrder();
      String szFmt = m_encHelper.getFmtStringFromShuttle(itemArray, true);
      info.setPageTestFormat(szFmt);
      info.setPageTestTitle(m_pagingTestShuttle.isNoTitleChecked());
    }

  }

  
  private void updateFilterInfo()
  {
    // Two new filter objects are built on each call and hold only the entries set here. Cells are
    // read as getData(column, row), with column 1 the email flag and column 2 the page flag of
    // each row. When both grids exist, the same two objects get the event entries first and the
    // job entries after, and the second store holds both sets.
    if(m_filterPanel!=null)
    {
      VtcvEncUserInfo info = null;
      info = m_encHelper.getUserInfo();

  	  Boolean bEmailFilter, bPageFilter;
      EnhancedNotificationFilter emailFilter = new EnhancedNotificationFilter();
  	  EnhancedNotificationFilter pageFilter = new EnhancedNotificationFilter();

      // grid column 1 holds the email flags, column 2 the page flags
      if( m_eventFilterMCW!=null)
      {
		// Five event rows, each mapped to one fixed filter entry with first argument 2; reordering
		// the helper's rows would change which setting each check controls.
		ArrayTwoDDataSource ds =  (ArrayTwoDDataSource)m_eventFilterMCW.getGrid().getDataSource();
		bEmailFilter = (Boolean)ds.getData(1, 0);
        emailFilter.setFilter(2, 25, bEmailFilter);
		bPageFilter = (Boolean)ds.getData(2, 0);
        pageFilter.setFilter(2, 25, bPageFilter);

        bEmailFilter = (Boolean)ds.getData(1, 1);
        emailFilter.setFilter(2, 20, bEmailFilter);
		bPageFilter = (Boolean)ds.getData(2, 1);
        pageFilter.setFilter(2, 20, bPageFilter);

        bEmailFilter = (Boolean)ds.getData(1, 2);
        emailFilter.setFilter(2, 15, bEmailFilter);
		bPageFilter = (Boolean)ds.getData(2, 2);
        pageFilter.setFilter(2, 15, bPageFilter);

        bEmailFilter = (Boolean)ds.getData(1, 3);
        emailFilter.setFilter(2, 303, bEmailFilter);
		bPageFilter = (Boolean)ds.getData(2, 3);
        pageFilter.setFilter(2, 303, bPageFilter);

        bEmailFilter = (Boolean)ds.getData(1, 4);
        emailFilter.setFilter(2, 101, bEmailFilter);
		bPageFilter = (Boolean)ds.getData(2, 4);
        pageFilter.setFilter(2, 101, bPageFilter);

        m_encHelper.getUserInfo().setEmailFilter(emailFilter);
	    m_encHelper.getUserInfo().setPageFilter(pageFilter);   
      }
  
      if( m_jobFilterMCW!=null)
      {
		// Four job rows mapped the same way with first argument 1.
		ArrayTwoDDataSource ds =  (ArrayTwoDDataSource)m_jobFilterMCW.getGrid().getDataSource();
        bEmailFilter = (Boolean)ds.getData(1, 0);
        emailFilter.setFilter(1, 4, bEmailFilter);
		bPageFilter = (Boolean)ds.getData(2, 0);
        pageFilter.setFilter(1, 4, bPageFilter);

        bEmailFilter = (Boolean)ds.getData(1, 1);
        emailFilter.setFilter(1, 9, bEmailFilter);
		bPageFilter = (Boolean)ds.getData(2, 1);
        pageFilter.setFilter(1, 9, bPageFilter);

        bEmailFilter = (Boolean)ds.getData(1, 2);
        emailFilter.setFilter(1, 11, bEmailFilter);
		bPageFilter = (Boolean)ds.getData(2, 2);
        pageFilter.setFilter(1, 11, bPageFilter);

        bEmailFilter = (Boolean)ds.getData(1, 3);
        emailFilter.setFilter(1, 14, bEmailFilter);
		bPageFilter = (Boolean)ds.getData(2, 3);
        pageFilter.setFilter(1, 14, bPageFilter);

        m_encHelper.getUserInfo().setEmailFilter(emailFilter);
	    m_encHelper.getUserInfo().setPageFilter(pageFilter);   
      
      }
    
    }

  }

  /************************************************************************
   * Runs when an action event takes place.
   *
   * @param		ActionEvent	a.
   ***********************************************************************/
  public void actionPerformed(ActionEvent a)
  {
    Object source = a.getSource();
    // Dispatches by comparing the event source with the button fields by identity.
    if(source == this.m_carrierTestB)
    {
		System.out.println(" @@@@ ******** @@@@ Illegal call: xxxx ");
    }
    else if(source == this.m_pagingTestButton)
    {
      // Paging test: onTestPaging copies the paging card into the user info, checks the PIN for
      // carrier mode and sends a test page.
      onTestPaging();
    }
    else if(source == this.m_emailTestButton)
    {
      // Email test: testEmail checks the address, copies the email card into the user info and
      // starts the test thread.
      testEmail();
    }
    else if(source == this.m_PSCSvrPingPB)
    {
		System.out.println(" @@@@ ******** @@@@ Illegal call: onPingPagingServer ");
    }
    else if(source == this.m_PSCSvrAddPB)
    {
		System.out.println(" @@@@ ******** @@@@ Illegal call: addPagingServer ");
    }
    else if(source == this.m_PSCSvrRemovePB)
    {
		System.out.println(" @@@@ ******** @@@@ Illegal call: onRemovePagingServer ");
    }
    else if(source == this.m_PSAddCarrierPB)
    {
		System.out.println(" @@@@ ******** @@@@ Illegal call: addPagingCarrier ");
    }
    else if(source == this.m_PSRemoveCarrierPB)
    {
		System.out.println(" @@@@ ******** @@@@ Illegal call: onRemovePagingCarrier ");
	}
  }


  /************************************************************************
   * Runs when a checkbox or choice changes state: enables the character
   * limit fields and switches the paging preference card
   *
   * @param       ItemEvent
   ***********************************************************************/
  public void itemStateChanged( ItemEvent ie )
  {
      // 1. if this is event from checkbox of email string, enable/disable input field
      if( ie.getSource() == m_emailCharLimitCB )
      {
          // The field is enabled exactly when the box becomes selected and disabled when it is
          // cleared.
          m_emailCharLimitNF.setEnabled( ie.getStateChange() == ItemEvent.SELECTED );   
      }

      // 2. if this is event from checkbox of paging string, enable/disable input field
      if( ie.getSource() == m_pagingCharLimitCB )
      {
          m_pagingCharLimitNF.setEnabled( ie.getStateChange() == ItemEvent.SELECTED );   
      }

	  // 3 Page to Email / Page Options Choice Listener
	  if(ie.getSource() == m_pagingToEmailChoice)
	  {
	    // Index 0 shows the page-to-email panel and any other index the pager panel, the same
	    // mapping createCardPaging uses for the initial card.
	    boolean 	bToEmail = (m_pagingToEmailChoice.getSelectedIndex() == 0 ? true:false);
		CardLayout	cardLayout = (CardLayout)m_pagingCardHolder.getLayout();

		if(bToEmail)
		  cardLayout.show(m_pagingCardHolder, CARD_PAGING_EMAIL);
		else
		  cardLayout.show(m_pagingCardHolder, CARD_PAGING_PAGING);
	  }
  }


  /**
   * This method is called when a new selection is in the process of being
   * made.
   */
  public void dTreeSelectionChanging(DTreeSelectionEvent e)
  {
    // no-op.
  }

  /**
   * This method is called when the selection changes in a DTree.
   */
  public void dTreeSelectionChanged(DTreeSelectionEvent e)
  {
    // The null check keeps a null selection from matching m_filterSubtree, which is itself null
    // when the filter node was never created. Parent nodes show cards too, so each of the eight
    // nodes maps to one card.
    final DTreeItem item = e.getNewSelectionRanges().getFirstItem();
    if (item != null && item == m_filterSubtree)
    {
      showCardFilter();
    }
    else if (item == m_emailSubtree)
    {
      showCardEmail();
    }
    else if (item == m_emailSubject)
    {
      showCardEmailSubject();
    }
    else if (item == m_emailBody)
    {
      showCardEmailBody();
    }
    else if (item == m_emailTest)
    {
      showCardEmailTest();
      }
    else if (item == m_pagingSubtree)
    {
      showCardPaging();
    }
    else if (item == m_pagingBody)
    {
      showCardPagingBody();
    }
    else if (item == m_pagingTest)
    {
      showCardPagingTest();
    }
  }


   /**************************************************
   * Utility helper routines 
   *************************************************/
 	/*
 	 * Extract Name and put in here
 	 */
 	private String[] getNameOfShuttleItems( VtcvEncShuttleItem items[] )
 	{
 	    // Returns one sample string per item in the same order, looked up through the helper from
 	    // each item's name; null input gives null and an empty array gives an empty array.
 	    VtcvEncShuttleItem item = null;

        if( items == null )
            return null;

        String strName[] = new String[items.length];
 	    for(int i=0; i< items.length; i++)
 	    {
 	        item = items[i];
 	        String strDesc = item.getName();
            // replace matching string from each format
            String strSample = m_encHelper.getMatchingSampleText(strDesc);
            strName[i] = strSample;
        }

 	    return strName;
 	}
    
   /* 
    * Update Email Tab Summary Information
    */ 
    private void showEmailSummary() 
    {
        // Each section uses the live shuttle selection when that card was built, otherwise the
        // stored format converted to sample strings; a section with no strings is left out of the
        // summary.
        String sSubject[] = null; 	
		String sMsgBody[] = null;
		String sMsgTest[] = null;
		String szMsg = "";
        
        // Get formatted info from subject, body and test tabs
        if( m_emailSubjectShuttle != null )
        {
            sSubject = getNameOfShuttleItems(m_emailSubjectShuttle.getSelectedItemsInOrder());
        }
        else
        {
            String szFmt = m_encHelper.getUserInfo().getEmailSubjectFormat();
            sSubject = m_encHelper.getSampleStringsFromFormat( szFmt );
        }

        if( m_emailBodyShuttle != null )
        {
            sMsgBody = getNameOfShuttleItems(m_emailBodyShuttle.getSelectedItemsInOrder());
        }
        else
        {
            String szFmt = m_encHelper.getUserInfo().getEmailBodyFormat();
            sMsgBody = m_encHelper.getSampleStringsFromFormat( szFmt );
        }

        if( m_emailTestShuttle != null )
        {
            sMsgTest = getNameOfShuttleItems(m_emailTestShuttle.getSelectedItemsInOrder());
        }
        else
        {
            String szFmt = m_encHelper.getUserInfo().getEmailTestFormat();
            sMsgTest = m_encHelper.getSampleStringsFromFormat( szFmt );
        }

		StringBuffer buf = new StringBuffer();
		if( sSubject != null && sSubject.length > 0)
		{
		    szMsg = m_msgBundle.getMessage("3361", false);
		    buf.append(szMsg + "\n");
			// Subject items are joined on the line after the header, each preceded by a space,
			// while body and test items each get their own line; subject items X and Y give the
			// header, then a line reading " X Y".
			for( int i=0; i< sSubject.length ; i++ )
   		    {
			  buf.append(" " + sSubject[i] );
		    }
		    buf.append("\n");
	    }	

	    if( sMsgBody != null && sMsgBody.length > 0)
		{
		    szMsg = m_msgBundle.getMessage("3362", false);
		    buf.append( szMsg ); 

		    for( int i=0; i< sMsgBody.length ; i++ )
   		    {
			  buf.append( "\n " + sMsgBody[i] );
		    }
		    buf.append("\n");
	    }
		
        if( sMsgTest != null && sMsgTest.length > 0)
		{
           szMsg = m_msgBundle.getMessage("3363", false);
		   buf.append( szMsg );   	  
           for( int i=0; i< sMsgTest.length ; i++ )
   		   {
			  buf.append( "\n " + sMsgTest[i] );
		   }
		   buf.append("\n");
	    }

		// Replaces the whole text, so showing the card again does not pile up old summaries.
		m_emailSummaryTA.setText(buf.toString());
		
    }

    private void showPageSummary()
    {
		// Same scheme as showEmailSummary without a subject section; the body and test sections
		// reuse the email headers.
		String sMsgBody[] = null;
		String sMsgTest[] = null;
		String szMsg = "";
        
        // Get formatted info from body tab and test tab
        if( m_pagingBodyShuttle != null )
        {
            sMsgBody = getNameOfShuttleItems(m_pagingBodyShuttle.getSelectedItemsInOrder());
        }
        else
        {
            String szFmt = m_encHelper.getUserInfo().getPageBodyFormat();
            sMsgBody = m_encHelper.getSampleStringsFromFormat( szFmt );
        }

        if( m_pagingTestShuttle != null )
        {
            sMsgTest = getNameOfShuttleItems(m_pagingTestShuttle.getSelectedItemsInOrder());
        }
        else
        {
            String szFmt = m_encHelper.getUserInfo().getPageTestFormat();
            sMsgTest = m_encHelper.getSampleStringsFromFormat( szFmt );
        }

		StringBuffer buf = new StringBuffer();
	    if( sMsgBody != null && sMsgBody.length > 0)
		{
		    szMsg = m_msgBundle.getMessage("3362", false);
		    buf.append(szMsg);
		    for( int i=0; i< sMsgBody.length ; i++ )
   		    {
			  buf.append("\n " + sMsgBody[i]);
		    }
		    buf.append("\n");
	    }
		
        if( sMsgTest != null && sMsgTest.length > 0)
		{
           szMsg = m_msgBundle.getMessage("3363", false);
           buf.append(szMsg);
           for( int i=0; i< sMsgTest.length ; i++ )
   		   {
			  buf.append("\n " + sMsgTest[i]);
		   }
		   buf.append("\n");

	    }

		// Replaces the whole text on each display of the paging card.
		m_pagingSummaryTA.setText(buf.toString());
    }

}

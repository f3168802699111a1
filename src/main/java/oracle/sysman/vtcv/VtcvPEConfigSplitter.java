package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdm.VdmGlobalInfo;
import oracle.sysman.vdm.VdmGlobalInfoException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is the splitter component in the configuration dialog, with
 * the configuration tree on the left and the detail cards on the right.
 */
public class VtcvPEConfigSplitter
extends Splitter 
implements ActionListener, GridRowSelectListener, ToolBarActionListener, KeyListener
{
  private static MessageBundle m_vtcvMsgBundle = new MessageBundle("Vtcv");
  private static MessageBundle m_vtcMsgBundle = new MessageBundle("Vtc");
  ImageBundle m_imgBundle = null;
  private LWTextField m_serverField;
  private LWTextField m_emailField;

  VtcvPEConfigHelper m_pecHelper = null;

  private BufferedDialog m_parent = null;
  User  m_user = null;
  private VtcvTestPaging m_thrdTestPage = null;
  private VdmGlobalInfo m_globalInfo = null;

  VtcvEncDTree m_tree = null;
  DTreeSimpleRoot m_invisibleRoot = null;

  VtcvEncDTreeSimpleParent m_smtpSubtree = null;
  VtcvEncDTreeSimpleParent m_pagingServerConfigSubtree = null;

  /* Card holder for displaying the detail panel */
  PecCardHolder m_cardHolder = null;

  /* Card panels */
  LWContainer m_smtpPanel = null;

  LWContainer m_pagingCarrierPanel = null;
  ScrollBox   m_pagingCarrierScrollbox = null; // To scroll Mobile Service Information table
  VtcvPagingCarrierConfig m_pagingCarrierComponent = null;

  LWContainer m_pagingServerConfigPanel = null;
  VtcvPagingServerSummary m_pagingServerConfigComponent = null;

  LWContainer m_pagingServerPanel = null;
  VtcvPagingServer m_pagingServerComponent = null;

  /* Card id's */
  public static String CARD_SMTP = "Smtp";
  public static String CARD_PAGINGCONFIG = "PagingConfig";
  public static String CARD_PAGINGSERVER = "PagingServer";
  public static String CARD_PAGINGCARRIER = "PagingCarrier";

  protected String m_selectedCard = null;

  // CARD_PAGINGSERVER
  Grid m_carrierListGrid = null;      // list  of the carriers in the pagingServer
  // CARD_PAGINGSERVERCONFIG
  Grid m_serverListGrid = null;      // list of the servers in the configuration page
  /* Toolbar */
  PushButton m_PSCSvrPingPB = null;
  PushButton m_PSCSvrAddPB = null;
  PushButton m_PSCSvrRemovePB = null;
  PushButton m_PSAddCarrierPB = null;
  PushButton m_PSRemoveCarrierPB = null;
  ToolBarComponentWrapper m_PSCSvrPing = null;
  ToolBarComponentWrapper m_PSCSvrAdd = null;
  ToolBarComponentWrapper m_PSCSvrRemove = null;
  ToolBarComponentWrapper m_PSAddCarrier = null;
  ToolBarComponentWrapper m_PSRemoveCarrier = null;

  // PagingCarrier
  LWButton      m_carrierTestB = null;
  
  //////////////////////////////////////////////////////////////////////////////////
  //              public methods - constructor
  //////////////////////////////////////////////////////////////////////////////////
  VtcvPEConfigSplitter(User user, VtcvPEConfigurationDlg parent)
  {
    super(false);

    m_user = user;
    m_parent = parent;
  } // -- Constructor

  //////////////////////////////////////////////////////////////////////////////////
  //              public methods
  //////////////////////////////////////////////////////////////////////////////////
  
  /**
   * This method acts as a main method for initializing
   * the splitter. It calls init(). 
   */
  public void initializeSplitter()
  {
    // Add everything and get it going
    init();
  } // -- initializeSplitter

  //////////////////////////////////////////////////////////////////////////////////
  //              private methods
  //////////////////////////////////////////////////////////////////////////////////

  /**
   * This method initializes the elements in the splitter.
   *
   */
  private void init()
  {
    // Create the helper class for talking with the model
    m_pecHelper = new VtcvPEConfigHelper(m_user);

    // Create the split between the panes
    setSizeRatio(0.3);

    // Set the Groupbox color on each pane
    setBackground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));

    // Create the tree (populates and loads all the bcha components)
    initTree();

    // Place the tree in a scrollbox
    ScrollBox oScrollBox = new ScrollBox();
    oScrollBox.setVDisplayPolicy(0);
    oScrollBox.setHDisplayPolicy(0);
    oScrollBox.setContent(m_tree);
    oScrollBox.repaint();

    // Add the scrollbox to this page as the left hand side
    add(oScrollBox);

    // Add the detail pane for this as the right hand side
    createDetailPanel();
    add(m_cardHolder);

    // Now don't forget to show the first detail
    // pane after everything else is created
    m_tree.getSelection().selectItem(m_smtpSubtree);
    repaint();
  } // -- init

  /**
   * This method creates the tree and populates it 
   * with subtrees and leaves.
   *
   */
  private void initTree()
  {
    VtcvEncDTreeSimpleChild oTreeChild = null;

    // Create a new empty tree object
    m_tree = new VtcvEncDTree(this);

    // Add listeners to the selections
    m_tree.addSelectionListener(m_tree);
    m_tree.addKeyListener(new PecDTreeKeyAdapter(this, m_tree));

    //Create the invisible top of the tree
    m_invisibleRoot = new DTreeSimpleRoot();
    m_tree.setRoot(m_invisibleRoot);

    // Create the different subtree branches
    // SMTP     -------------------------
    String thrdName = m_vtcMsgBundle.getMessage("3015", false);
    m_smtpSubtree = new VtcvEncDTreeSimpleParent(thrdName,
                                                  null,
                                                  m_tree,
                                                  14);
    m_invisibleRoot.addItem(m_smtpSubtree);

    // Paging servers subtree -------------------------------
    String pgServerName = m_vtcMsgBundle.getMessage("3014", false);
    m_pagingServerConfigSubtree = new VtcvEncDTreeSimpleParent(pgServerName,
                                                                null,
                                                                m_tree,
                                                                11);

    m_invisibleRoot.addItem(m_pagingServerConfigSubtree);
 
    addDynamicPartToTree(m_pagingServerConfigSubtree);
  } // - initTree -----------------------

  /**
   * Add the paging server nodes and their respective paging carrier nodes
   * thereof, to the configuration tree.
   *
   * @params a paging server subtree with no children
   */
  private void addDynamicPartToTree(VtcvEncDTreeSimpleParent dparent)
  {
    try 
    {
      // Each element is a Vector of Strings. The first entry is a paging server name and the rest
      // are its carrier names, for example {server, carrierA, carrierB}.
      Vector pagingServers = m_pecHelper.getDynamicTree();
      for (Enumeration enumTree = pagingServers.elements(); enumTree.hasMoreElements(); ) 
        addBranchToTree(dparent, (Vector)enumTree.nextElement());
    }
    catch(VtcvInvalidEncException oEx) 
    { 
      // getDynamicTree is the only call here that can throw. After the error is shown, the paging
      // servers subtree stays empty and init carries on with the fixed nodes.
      handleException(oEx);
    }
  } // addDynamicPartToTree


  /**
   * Add one paging server subtree (consisting of a paging server parent and
   * and array of child paging server carriers) to the parent configuration.
   *
   * @params { Vector containing the paging server parent and the list of
   *   paging carrier children } pgServer
   */
  private void addBranchToTree(VtcvEncDTreeSimpleParent parentToSet,
                               Vector pgServer)
  {
      VtcvEncDTreeSimpleChild  oChild = null;
      VtcvEncDTreeSimpleParent oParent = null;
      // The first entry always becomes the server node, so oParent is set before any carrier is
      // added. An empty Vector adds nothing, and a one-entry Vector adds a server with no
      // carriers.
      boolean bFirstElement = true;
      String carrierName;
      // Add the paging server to the tree (as a parent)
      Enumeration eCarriers = pgServer.elements();
      while (eCarriers.hasMoreElements()) 
      {
          if (bFirstElement) 
          {
              carrierName = (String)eCarriers.nextElement();
              // Type 12 is the code addPagingServerToTree also uses for server nodes, and 13 below
              // is the one addPagingCarrierToTree uses. updateInfo and sendTestPage test for 13 to
              // recognise a carrier node.
              oParent = new VtcvEncDTreeSimpleParent(carrierName,
                              null,
                              m_tree,
                              12);
              parentToSet.addItem(oParent);
              bFirstElement = false;
          }
          else 
          {
              // Add the paging server carrier to the paging server (as a child)
              carrierName = (String)eCarriers.nextElement();
              oChild = new VtcvEncDTreeSimpleChild(carrierName,
                               null,
                               m_tree,
                               13);
              oParent.addItem(oChild);
          }
      } // While moreElements()

  } // - addBranchToTree - from dynamic


  ///////////////////////////////////////////////////////////////////////////////////////////
  //                                     DETAIL PANELS
  ///////////////////////////////////////////////////////////////////////////////////////////

  /**
   * Creates the card holder for the detail panels.
   */
  public void createDetailPanel()
  {
    m_cardHolder = new PecCardHolder();
    // Every show method casts getLayout() to CardLayout, so this layout must stay a CardLayout.
    m_cardHolder.setLayout(new java.awt.CardLayout());
  } // createDetailPanel

  /**
   * Display the card for the SMTP server detail.
   */
  public void showCardSmtp()
  {
    // Reset Help Topic
    if (m_parent != null)
    {
      // m_parent may be null here and is checked before the help topic is set.
      m_parent.setHelpBook("master");
      m_parent.setHelpTopic("ConfigureSMTP");
    }
    
    // The SMTP card is built once and reused. Its fields are loaded from the global info only
    // here, so later visits show what was last typed rather than reloading.
    if ( m_smtpPanel == null )
    {
      createCardSmtp();
      m_cardHolder.add(m_smtpPanel, CARD_SMTP);
      MnemonicUtils.processMnemonic(m_smtpPanel);   
    } // -- IF
    
    CardLayout oCardLayout = (CardLayout)m_cardHolder.getLayout();
    oCardLayout.show(m_cardHolder, CARD_SMTP); 
  } // - showCardSmtp

  /**
   * This method creates the Container and all of the components 
   * for the SMTP server. the layout for this is a gridbag layout.
   */
  private void createCardSmtp()
  {
    EMClient oClient = (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
    // m_globalInfo is read only here, and updateSmtpInfo later uses it to save the fields. When it
    // is null, both fields start empty.
    m_globalInfo = EMClient.getBackendNotificationMgr().getGlobalInfo();
    GridBagLayout oLayout = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    m_smtpPanel = new LWContainer();
    m_smtpPanel.setLayout(oLayout);

    // Encapsulate this in a group box painter
    String strText = m_vtcMsgBundle.getMessage("3015", false);
    m_smtpPanel.setBorderPainter(UIManager.createGroupBoxPainter(strText));

    // Create some labels
    MultiLineLabel oInfo = null;
    LWLabel oHostName = null;
    LWLabel oSenderEMail = null;    
    // Instruction label ------------------------------------------------------
    strText = m_vtcMsgBundle.getMessage("4408", false);
    strText = strText + "\n";

    oInfo = new MultiLineLabel(WordWrapper.getTextWrapper(), strText);
    oInfo.setFullJustification(false);
    oInfo.setPreferredAspectRatio(6.0f);
    oInfo.setAlignment(1);
    oInfo.setBackground(UIManager.getColor(LookAndFeel.DIALOG));

    oHostName = new LWLabel(m_vtcMsgBundle.getMessage("4400", false));
    oSenderEMail = new LWLabel(m_vtcMsgBundle.getMessage("4402", false));

    m_serverField = new LWTextField("");
    oHostName.setLabelFor(m_serverField);
    m_emailField = new LWTextField("");
    oSenderEMail.setLabelFor(m_emailField);
    try 
    {
      strText = (m_globalInfo == null) ? "" :             
                m_globalInfo.getSMTPServer(oClient.getSessionKey());
      m_serverField.setText(strText);
  
      strText = (m_globalInfo == null) ? "" : 
                 m_globalInfo.getSMTPEmail(oClient.getSessionKey());
      m_emailField.setText(strText);
    } 
    catch(VxxInvalidOEMKeyException oEx)         { handleException(oEx); }
    catch(VdmGlobalInfoException   oGEx)         { handleException(oGEx); }
 
    // Row 0 holds the instructions across three columns. Rows 1 to 4 alternate label and field
    // across two columns. Only the email field in row 4 has weight 1.0, so it takes all spare
    // space. With NORTHWEST anchors, this keeps the form packed at the top left.
    gridBagLayoutHelper(oInfo, oLayout, c, 0,0,3,1,GridBagConstraints.HORIZONTAL,
      new Insets(10, 4, 2, 4), GridBagConstraints.NORTHWEST, 0.0, 0.0);

    gridBagLayoutHelper(oHostName, oLayout, c, 0,1,2,1,GridBagConstraints.HORIZONTAL,
      new Insets(20, 4, 2, 4), GridBagConstraints.NORTHWEST, 0.0, 0.0);

    gridBagLayoutHelper(m_serverField, oLayout, c, 0,2,2,1,GridBagConstraints.HORIZONTAL,
      new Insets(2, 4, 2, 10), GridBagConstraints.NORTHWEST, 0.0, 0.0);

    gridBagLayoutHelper(oSenderEMail, oLayout, c, 0,3,2,1,GridBagConstraints.HORIZONTAL,
      new Insets(10, 4, 2, 4), GridBagConstraints.NORTHWEST, 0.0, 0.0);

    gridBagLayoutHelper(m_emailField, oLayout, c, 0,4,2,1,GridBagConstraints.HORIZONTAL,
      new Insets(2, 4, 2, 10), GridBagConstraints.NORTHWEST, 1.0, 1.0);

    // One GridBagConstraints can be reused because GridBagLayout.setConstraints stores a copy.
    // Components may be added after their constraints are set.
    m_smtpPanel.add(oInfo);  
    m_smtpPanel.add(oHostName);
    m_smtpPanel.add(m_serverField);
    m_smtpPanel.add(oSenderEMail);
    m_smtpPanel.add(m_emailField);  
  } // -- createCardSmtp

  /** 
   * Display the card for the paging server configuration detail
   */
  public void showCardPagingServerConfig()
  {
    String strText = "";

    // Reset Help Topic
    m_parent.setHelpBook("master");
    m_parent.setHelpTopic("PagingServerSummary");
  
    if ( m_pagingServerConfigPanel == null )
    {
      m_pagingServerConfigPanel = new LWContainer();
      m_pagingServerConfigPanel.setLayout(new BorderLayout());
  
      // Group Box Panel
      strText = m_vtcvMsgBundle.getMessage("3341", false);
      m_pagingServerConfigPanel.setBorderPainter(UIManager.createGroupBoxPainter(strText));
      // BCHA Components
      m_pagingServerConfigComponent = new VtcvPagingServerSummary();
      // Row selection drives the enabling of the toolbar items, and key presses on this grid reach
      // keyPressed for the shortcuts.
      m_pagingServerConfigComponent.getGrid().addRowSelectListener(this);
      m_serverListGrid = m_pagingServerConfigComponent.getGrid();
      m_serverListGrid.addKeyListener(this);
      
      // Toolbar
      LWComponent oContainerToolBar = new LWComponent();
      // The toolbar must exist before ActivateButtonsPerServerList runs, since that method enables
      // and disables m_PSCSvrRemove and m_PSCSvrPing.
      addPgServerConfigToolbar(oContainerToolBar);
 
      //Label for the rows
      strText = m_vtcvMsgBundle.getMessage("3396", false);
      LWLabel oLabel = new LWLabel(strText);
      oLabel.setLabelFor(m_serverListGrid);
      
      m_pagingServerConfigPanel.add(BorderLayout.NORTH, oLabel);   
      m_pagingServerConfigPanel.add(BorderLayout.CENTER, m_pagingServerConfigComponent);
      m_pagingServerConfigPanel.add(BorderLayout.SOUTH, oContainerToolBar);
  
      // Finally add a list of the paging servers to the card holder panel
      m_cardHolder.add(m_pagingServerConfigPanel, CARD_PAGINGCONFIG);
      MnemonicUtils.processMnemonic(m_pagingServerConfigPanel);        
    } // - IF not initialized
  
    try {   
      // Unlike the SMTP card, the server list is reloaded on every visit. If loading fails, the
      // method returns before the card switch, so the previous card stays visible and
      // m_selectedCard keeps its old value.
      m_pecHelper.populatePgServerConfigPanel(m_pagingServerConfigComponent);
    }
    catch (VtcvInvalidEncException oGEx) { handleException(oGEx); return; }

    ActivateButtonsPerServerList();

    CardLayout oCardLayout = (CardLayout)m_cardHolder.getLayout();
    oCardLayout.show(m_cardHolder, CARD_PAGINGCONFIG);
    m_selectedCard = CARD_PAGINGCONFIG;
  } // -- showCardPagingServerConfig

  /**
   * PagingSverver Configuration Toolbar
   * @param LWComponent   container where the toolbar will be placed
   */ 
  private void addPgServerConfigToolbar(LWComponent oContainer) 
  {
      ToolBar oNewToolBar = null;
      Image oImage = null;
      ImageStrip oImageStrip = null;
      
      // params checklist
      if (oContainer == null) 
          return;     
     
      oContainer.setLayout(new FlowLayout(FlowLayout.LEFT));       
     
      // Whichever toolbar is built first creates the image bundle, and the other toolbar then
      // shares it.
      if (m_imgBundle == null) 
          m_imgBundle = new ImageBundle("Vtc");    

      oNewToolBar = new ToolBar();
      oNewToolBar.setHorizontal(true);
      oNewToolBar.setBorderPainter(null);
      // toolBarItemActionPerformed does nothing. Each button's own ActionListener carries out the
      // action.
      oNewToolBar.addToolBarActionListener(this);
    
      // Ping Paging Server

      oImage = m_imgBundle.getImage("5014");
      oImageStrip = new ImageStrip(oImage, 17); // 17 for 1 image w/o transp color
      m_PSCSvrPingPB = new PushButton(oImageStrip);
      m_PSCSvrPingPB.setToolTipValue(m_vtcvMsgBundle.getMessage("3342", false));
      m_PSCSvrPingPB.addActionListener(this);                           
      m_PSCSvrPing = new ToolBarComponentWrapper(m_PSCSvrPingPB);
      oNewToolBar.addItem(m_PSCSvrPing);

      // Add New Paging Server
      oImage = m_imgBundle.getImage("5015");
      oImageStrip = new ImageStrip(oImage, 17); // 17 for 1 image w/o transp color
      m_PSCSvrAddPB = new PushButton(oImageStrip);
      m_PSCSvrAddPB.setToolTipValue(m_vtcvMsgBundle.getMessage("3343", false));
      m_PSCSvrAddPB.addActionListener(this);                           
      m_PSCSvrAdd = new ToolBarComponentWrapper(m_PSCSvrAddPB);
      oNewToolBar.addItem(m_PSCSvrAdd);

      // Remove Paging Server
      oImage = m_imgBundle.getImage("5016");
      oImageStrip = new ImageStrip(oImage, 17); // 17 for 1 image w/o transp color
      m_PSCSvrRemovePB = new PushButton(oImageStrip);
      m_PSCSvrRemovePB.setToolTipValue(m_vtcvMsgBundle.getMessage("3344", false));
      m_PSCSvrRemovePB.addActionListener(this);                           
      m_PSCSvrRemove = new ToolBarComponentWrapper(m_PSCSvrRemovePB);
      oNewToolBar.addItem(m_PSCSvrRemove);
      
      oContainer.add(oNewToolBar);
  } // -- addPgServerConfigToolbar

  /**
   * Display the card for the paging server detail.
   */
  public void showCardPagingServer()
  {
    String strText = "";

    // Reset Help Topic
    m_parent.setHelpBook("master");
    m_parent.setHelpTopic("PagingServer");

    if ( m_pagingServerPanel == null )
    {
      m_pagingServerPanel = new LWContainer();
      m_pagingServerPanel.setLayout(new BorderLayout());

      // Group Box Panel
      m_pagingServerPanel.setBorderPainter(UIManager.createGroupBoxPainter(strText));

      // BCHA Components
      m_pagingServerComponent = new VtcvPagingServer();
      m_pagingServerComponent.addRowSelectListener(this);

      // Panel for the compnents that will be in the paging server panel
      m_carrierListGrid = m_pagingServerComponent.getGrid();
      m_carrierListGrid.addKeyListener(this);
      LWComponent oContainerToolBar = new LWComponent();
      addPgServerToolbar(oContainerToolBar);     

      //Label for the rows
      strText = m_vtcvMsgBundle.getMessage("3397", false);
      LWLabel oPSLabel = new LWLabel(strText);
      oPSLabel.setLabelFor(m_carrierListGrid);
      
      m_pagingServerPanel.add(BorderLayout.NORTH, oPSLabel);
      m_pagingServerPanel.add(BorderLayout.CENTER, m_pagingServerComponent);
      m_pagingServerPanel.add(BorderLayout.SOUTH, oContainerToolBar);

      // Finally add a list of the paging servers to the card holder panel
      m_cardHolder.add(m_pagingServerPanel, CARD_PAGINGSERVER);
      MnemonicUtils.processMnemonic(m_pagingServerPanel);        
    } // - If CARD_PAGINGSERVER not initialized.

    // Display the data in the Paging Server panel
    strText = getCurrentTreeSelectionLabel();
    try {   
      m_pecHelper.populatePagingServerPanel(m_pagingServerComponent, strText);
    }
    catch (VtcvInvalidEncException oGEx) { handleException(oGEx); return; }

    ActivateButtonsPerCarrierList();

    // Set the groupbox title
    strText = m_vtcvMsgBundle.getMessage("3348", false,
                                          new Object[] {strText});
    m_pagingServerPanel.setBorderPainter(UIManager.createGroupBoxPainter(strText));

    CardLayout oCardLayout = (CardLayout)m_cardHolder.getLayout();
    oCardLayout.show(m_cardHolder, CARD_PAGINGSERVER);
    m_selectedCard = CARD_PAGINGSERVER; 
  } // -- showCardPagingServer

  // Paging Sever Toolbar
  private void addPgServerToolbar(LWComponent oContainer) 
  {
      ToolBar oNewToolBar = null;
      Image oImage = null;
      ImageStrip oImageStrip = null;
      
      // params checklist
      if (oContainer == null) 
          return;     
     
      oContainer.setLayout(new FlowLayout(FlowLayout.LEFT));       
    
      if (m_imgBundle == null) 
          m_imgBundle = new ImageBundle("Vtc");    

      oNewToolBar = new ToolBar();
      oNewToolBar.setHorizontal(true);
      oNewToolBar.setBorderPainter(null);
      oNewToolBar.addToolBarActionListener(this);
    
      // Add Paging Carrier
      oImage = m_imgBundle.getImage("5017");
      oImageStrip = new ImageStrip(oImage, 17); // 17 for 1 image w/o transp color
      m_PSAddCarrierPB = new PushButton(oImageStrip);
      m_PSAddCarrierPB.setToolTipValue(m_vtcvMsgBundle.getMessage("3345", false));
      m_PSAddCarrierPB.addActionListener(this);                           
      m_PSAddCarrier = new ToolBarComponentWrapper(m_PSAddCarrierPB);
      oNewToolBar.addItem(m_PSAddCarrier);

      // Remove Paging Carrier
      oImage = m_imgBundle.getImage("5018");
      oImageStrip = new ImageStrip(oImage, 17); // 17 for 1 image w/o transp color
      m_PSRemoveCarrierPB = new PushButton(oImageStrip);
      m_PSRemoveCarrierPB.setToolTipValue(m_vtcvMsgBundle.getMessage("3346", false));
      m_PSRemoveCarrierPB.addActionListener(this);                           
      m_PSRemoveCarrier = new ToolBarComponentWrapper(m_PSRemoveCarrierPB);
      oNewToolBar.addItem(m_PSRemoveCarrier);

      oContainer.add(oNewToolBar);
  } // -- addPgServerToolbar

  /**
   * Displays the Paging Carrier card. The card is associated with all the
   * tree nodes that are children of any of the existing paging servers.
   */
  public void showCardPagingCarrier()
  {
    String strText = "";

    // Reset Help Topic
    m_parent.setHelpBook("master");
    m_parent.setHelpTopic("PagingCarrier");

    // If it doesn't exist yet then we need to create it
    if ( m_pagingCarrierPanel == null )
    {
      m_pagingCarrierPanel = new LWContainer();
      m_pagingCarrierPanel.setLayout(new BorderLayout());

      // Actual component which the user will fill out as associated
      // with a carrier node
      m_pagingCarrierComponent = new VtcvPagingCarrierConfig();
      // The panel is loaded by the carrier node's label, so the name is not editable here.
      m_pagingCarrierComponent.setCarrierNameReadOnly(true);

      // Test button at the bottom
      LWComponent oPagingCarrierBottomComponent = new LWComponent();
      oPagingCarrierBottomComponent.setLayout(new FlowLayout(FlowLayout.CENTER));

      // Button for testing the paging carrier
      strText = m_vtcvMsgBundle.getMessage("3347", false);
      m_carrierTestB = new LWButton(strText);
      m_carrierTestB.addActionListener(this);
      oPagingCarrierBottomComponent.add(m_carrierTestB);

      // Add the paging carrier and test button to the paging carrier panel
      m_pagingCarrierPanel.add(BorderLayout.CENTER, m_pagingCarrierComponent);
      m_pagingCarrierPanel.add(BorderLayout.SOUTH, oPagingCarrierBottomComponent);

      // Scrollbox should hold the data to scroll carrier information table
      m_pagingCarrierScrollbox = new ScrollBox();
      m_pagingCarrierScrollbox.setVDisplayPolicy(0);
      m_pagingCarrierScrollbox.setHDisplayPolicy(0);
      m_pagingCarrierScrollbox.setContent(m_pagingCarrierPanel);

      // Encapsulate this in a group box painter
      m_pagingCarrierScrollbox.setBorderPainter(UIManager.createGroupBoxPainter(""));

      // Add the scrollbox to the card holder
      m_cardHolder.add(m_pagingCarrierScrollbox, CARD_PAGINGCARRIER);
      MnemonicUtils.processMnemonic(m_pagingCarrierPanel);        
    } // (end) if the card doesn't exist

    // Populate all the associated information
    strText = getCurrentTreeSelectionLabel();

    // Load up this information in the existing paging carrier
    try {   
      // The selected node's label is taken as the carrier name. A load failure returns before the
      // title is set and the card is switched.
      m_pecHelper.populatePagingCarrierPanel(m_pagingCarrierComponent, strText);
    }
    catch (VtcvInvalidEncException oGEx) { handleException(oGEx); return; }

    // Set the groupbox title
    strText = m_vtcvMsgBundle.getMessage("3349", false,
                                          new Object[] {strText});
    m_pagingCarrierScrollbox.setBorderPainter(UIManager.createGroupBoxPainter(strText));

    CardLayout oCardLayout = (CardLayout)m_cardHolder.getLayout();
    // Finally display the card
    oCardLayout.show(m_cardHolder, CARD_PAGINGCARRIER); 
  } // - showCardPagingCarrier

  ///////////////////////////////////////////////////////////////////////////////
  //                             PAGING SERVER Methods
  ///////////////////////////////////////////////////////////////////////////////

  /** 
   * Pops up a dialog for adding a new paging carrier.
   * The dialog will ask for all the needed information and
   * will validate any of the input entered into the fields in the dialog.
   * After creation of both the nodes in the tree and and updating of the system
   * properties will be done here.
   */
  public void addPagingCarrier()
  {
    PagingCarrierInfo localData = null;

    String title = m_vtcvMsgBundle.getMessage("3350", false);
    VtcvNewPagingCarrierDialog newCarrierDlg = new VtcvNewPagingCarrierDialog(WindowUtils.parentFrame(this),
                                                                               title);                        
    // The dialog is modal, so setVisible blocks until it is dismissed. The data is read before
    // closeDialog.
    newCarrierDlg.setModal(true);
    newCarrierDlg.pack();
    WindowUtils.centerWindow(newCarrierDlg, this);  
    newCarrierDlg.setVisible(true);
    if (newCarrierDlg.isOkayed())
    {
      localData = newCarrierDlg.getData();
      // Close out the dialog
      newCarrierDlg.closeDialog();
      
      // The selection is assumed to be a paging server node, which holds while the paging server
      // card is shown. The cast below fails for any other node.
      DTreeSimpleChild oCurrentSelection = getCurrentTreeSelection();

      try {
        // Add the new carrier to the model
        m_pecHelper.addPagingCarrier(oCurrentSelection.getLabel(), localData);
        addPagingCarrierToTree(localData.getCarrierName(),
                               (VtcvEncDTreeSimpleParent)oCurrentSelection);
        // Refresh the table and render the carrier clickable
        m_pecHelper.populatePagingServerPanel(m_pagingServerComponent,
                                               oCurrentSelection.getLabel());

      }
      catch (VtcvInvalidEncException oGEx) { handleInvalidException(oGEx); return; }
    } // -- IF isOK()
  } // - addPagingCarrier


  /** 
   * Adds a new paging carrier to the tree. Place it under the proper paging
   * server parent node in the tree.
   *
   * @params { String name of the new carrier node } carrierName
   * @params { DTreeSimpleParent } parent
   */
  private void addPagingCarrierToTree(String carrierName, VtcvEncDTreeSimpleParent oParent)
  {
      VtcvEncDTreeSimpleChild oChild = null;

      oChild = new VtcvEncDTreeSimpleChild(carrierName,
                                            null,
                                            m_tree,
                                            13);

      oParent.addItem(oChild);
  } // addPagingCarrierToTree

  /** 
   * Removes the given paging carrier node from its paging server
   * node in the tree.
   */
  private void removePagingCarrierFromTree(VtcvEncDTreeSimpleChild oChild,
                                             VtcvEncDTreeSimpleParent oParent)
  {
    // The index is read as a position inside oParent, so oParent must be the node this child was
    // added to.
    int iPos = oChild.getIndex();
    oParent.removeItems(iPos, 1);
  }// removePagingCarrierFromTree

  private void onRemovePagingCarrier()
  {
    DTreeSimpleChild oCurrentSelection = getCurrentTreeSelection();

    // Carriers are matched by label, so the grid's carrier name must equal the tree node's label.
    String selectedCarrier = m_pagingServerComponent.getSelectedCarrier();

    if (m_pagingServerConfigSubtree == null || selectedCarrier == null)
      return;

    // Checks each child to see if it is the selected carrier.
    for (int i=0; i<oCurrentSelection.getItemCount(); i++)
    {
      DTreeSimpleChild oChild =(DTreeSimpleChild)oCurrentSelection.getItem(i);

      // needed since the paging server subtree may contain paging server children
      if (!(oChild instanceof VtcvEncDTreeSimpleChild))
        continue;

      String carrierName = oChild.getLabel();
      if (!selectedCarrier.equals(carrierName))
        continue;
 
      try                     
      { 
        boolean bRemoved = removePagingCarrier((VtcvEncDTreeSimpleChild)oChild);
        if (bRemoved)
          m_pagingServerComponent.removePagingCarrier(selectedCarrier);
      }                            // Remove the node chosen.
      catch (VtcvInvalidEncException oX) { handleException(oX); }
    }
  } // onRemovePagingCarrier

  // Reached from POPUP menu for remove paging carrier
  public void rmRemovePagingCarrier()
  {
      DTreeSimpleChild oCurrentSelection = getCurrentTreeSelection();
      // From the popup, only carrier nodes are removed. Any other selection is traced and ignored.
      if (oCurrentSelection instanceof VtcvEncDTreeSimpleChild){
          try 
          {
              removePagingCarrier((VtcvEncDTreeSimpleChild)oCurrentSelection);
          }
          catch (VtcvInvalidEncException oX) { handleException(oX); }
      }
      else
          VxxtTRACE.out("ERROR: VtcvPEConfigSplitter::rmRemovePagingCarrier - unidentified source");
  } // rmRemovePagingCarrier

  /**
   * removePagingCarrier - called either from button, or popup menu 
   */
  private boolean removePagingCarrier(VtcvEncDTreeSimpleChild oChild) throws VtcvInvalidEncException
  {
      String strText = m_vtcvMsgBundle.getMessage("3351", false);
      Frame parent = WindowUtils.parentFrame(this);
      AppAlert alertDlg = new AppAlert(parent, strText, 1, 3);

      // Button 2 is both the default and the value treated as cancel below, so pressing Enter on
      // the confirmation keeps the carrier.
      alertDlg.setDefaultButton(2);
 
      // Canceled
      if (alertDlg.runAlert() == 2)
          return false;

      // oChild is declared as VtcvEncDTreeSimpleChild, so this test fails only for null.
      if (oChild instanceof VtcvEncDTreeSimpleChild) {
          DTreeSimpleChild oParent = (DTreeSimpleChild)oChild.getParent();
          // remove from model
          m_pecHelper.removePagingCarrier(oParent.getLabel(), oChild.getLabel());
          // remove from tree
          removePagingCarrierFromTree(oChild, (VtcvEncDTreeSimpleParent)oParent);
          
          // Selecting the paging server node moves the view off the carrier node that was just
          // removed.
          m_tree.getSelection().selectItem(oParent);
      }
      else {
          VxxtTRACE.out("ERROR: VtcvPEConfigSplitter::removePagingCarrier - unidentified source");
          return false;
      }
      return true;
  } // -- removePagingCarrier

  /**
   * Returns the label of the selected component, or an empty string
   * if nothing is selected.
   */
  private String getCurrentTreeSelectionLabel()
  {
    // This stays "" when nothing is selected.
    String label="";
    DTreeSimpleChild oChild = (DTreeSimpleChild)m_tree.getSelection().
                                            getSelectionRanges().getFirstItem();
    if (oChild != null)
      label = oChild.getLabel();
    return label;
  } // getCurrentTreeSelectionLabel()
  /**
   * Returns the value of the selected component
   */
  private DTreeSimpleChild getCurrentTreeSelection()
  {
    // This returns null when nothing is selected. instanceof tests in the callers then fail
    // without throwing.
    return (DTreeSimpleChild)m_tree.getSelection().
                                            getSelectionRanges().getFirstItem();
  } // getCurrentTreeSelection()


  /** 
   * Tests the server name in the Paging Server Configuration Panel.
   */
  private void onPingPagingServer()
  {
    // selected server
    String strServer = m_pagingServerConfigComponent.getSelectedServer();
    if (strServer == null)      // this will be initiated from a button push, not selection
      return;
    pingPagingServer(strServer);
  } // -- onPingPagingServer

  // this will be initiated from the popup menu for the paging server
  public void rmPingPagingServer()
  {     
      DTreeSimpleChild oCurrent = getCurrentTreeSelection();
      // From the popup, only paging server nodes are pinged. Other selections do nothing.
      if (oCurrent instanceof VtcvEncDTreeSimpleParent)
          pingPagingServer(oCurrent.getLabel());
  } // -- rmPingPagingServer

  /**
   * Tests the server name.
   */
  private void pingPagingServer(String pagingSvr)
  {
    boolean serverfound = false;
    AppAlert alertDlg = null;

    // The ping below is synchronous, so the wait cursor is the only feedback. The cursor is
    // restored on both the success and the authorization failure paths before any dialog opens.
    Cursor oCurrent = getCursor();
    this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    try
    { serverfound = m_user.pingPagingServer(pagingSvr); }
    catch(AuthorizationException authEx)
    {
      this.setCursor(oCurrent);
      handleException(authEx);
      return;
    }

    this.setCursor(oCurrent);

    String strText;
    if (serverfound)
    {
      strText = m_vtcvMsgBundle.getMessage("3352", false);
      // Paging test succeeded
    }
    else
    {
      strText = m_vtcvMsgBundle.getMessage("3353", false);
      // Pagining test failed
    }

    Frame parent = WindowUtils.parentFrame(this);
    // Only the style argument differs between success and failure. The title is set to the ping
    // tooltip text.
    alertDlg = new AppAlert(parent, strText, 
                             (serverfound ? 2 : 0),
                             1);
 
    alertDlg.setDefaultButton(1);
    strText = m_vtcvMsgBundle.getMessage("3342", false);  // -- Ping Paging Server
    alertDlg.setTitle(strText);                           //        as Title  
    alertDlg.runAlert();
  } // -- pingPagingServer

  /**
   * Adds a new paging server to the tree. Will also add this new paging
   * server to the system properties.
   */
  public void addPagingServer()
  {
    int iResult = -1;
    VtcvEncNewPagingServerDlg oCarrierDialog = new VtcvEncNewPagingServerDlg(WindowUtils.parentFrame(this),
                                          m_vtcvMsgBundle.getMessage("3364", false),
                                                                            3,
                                                                            13);

    oCarrierDialog.setHelpBook("master");
    oCarrierDialog.setHelpTopic("AddPagingServer");

    oCarrierDialog.setTitle(m_vtcvMsgBundle.getMessage("3354", false));
    oCarrierDialog.setLabel(m_vtcvMsgBundle.getMessage("3355", false));  

    WindowUtils.centerWindow(oCarrierDialog, this);
    iResult = oCarrierDialog.runAlert();
    // 1 is the OK result. A null or empty name ends the method without a message, and no check
    // against existing server names is made here.
    if (1 == iResult)
    {
      String strNewName = oCarrierDialog.getEnteredText();
      if (strNewName == null || strNewName.length() == 0)
        return;

      Cursor oCurrent = getCursor();
      try {
        // The cursor is restored in finally, so it comes back whether or not the helper throws.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        // The model is updated first. A failure there leaves the tree and table unchanged.
        m_pecHelper.addPagingServer(strNewName);
        // stage the paging server to the dynamic tree under the paging servers
        addPagingServerToTree(strNewName);
        // Refresh the table
        m_pecHelper.populatePgServerConfigPanel(m_pagingServerConfigComponent);
      }
      catch (VtcvInvalidEncException oX) 
      { 
        handleInvalidException(oX); 
      }
      finally
      {
        VtxWindowsUtil.setCursor(oCurrent, this);
      }
    } //- OK pressed
  } // - addPagingServer()


  /** 
   * Adds a new paging server to the tree. Place it under the paging
   * servers node in the tree.
   *
   * @params { String name of the new paging server node } serverName
   */
  private void addPagingServerToTree(String serverName)
  {
      VtcvEncDTreeSimpleParent oSubTree = null;
      oSubTree = new VtcvEncDTreeSimpleParent(serverName,
                                                null,
                                                m_tree,
                                                12);

      m_pagingServerConfigSubtree.addItem(oSubTree);
  } // - addPagingServerToTree()

  /**
   * Removes a paging server from the tree, together with its paging
   * carrier subtree. This method simply removes the item from the tree.
   * It doesn't perform any validation or user interaction.
   *
   * @param VtcvEncDTreeSimpleParent the paging server to remove
   */
  private void removePagingServerFromTree(VtcvEncDTreeSimpleParent pgServer)
  {
    // getIndex is used as a position inside m_pagingServerConfigSubtree. That holds only because
    // every paging server node is added directly under it, by addBranchToTree and
    // addPagingServerToTree.
    int iPos = pgServer.getIndex();
    m_pagingServerConfigSubtree.removeItems(iPos, 1);
  } // -- removePagingServerFromTree

  /**
   * This takes the current paging server selection out of the paging 
   * config panel, iterates the tree to find the selected server and 
   * remove it from the tree.  
   */
  private void onRemovePagingServer()
  {
    // list of servers
    String strServer = m_pagingServerConfigComponent.getSelectedServer();
    // Nothing happens when no server row is selected.
    if ((strServer == null) || (m_pagingServerConfigSubtree == null))
      return;

    // Iterate through each child in the tree until a matching node is 
    // found and then actually perform the removal process
    for (int i=0; i<m_pagingServerConfigSubtree.getItemCount(); i++)
    {
      DTreeSimpleChild oChild =
                (DTreeSimpleChild)m_pagingServerConfigSubtree.getItem(i);

      // Skip nodes that are not a paging server parent
      if (!(oChild instanceof VtcvEncDTreeSimpleParent))
        continue;

      // Continue looping until you find the corresponding
      // pager server name
      String strName = oChild.getLabel();
      if (!strServer.equals(strName))
        continue;


      try { 
        boolean bRemoved = removePagingServer((VtcvEncDTreeSimpleParent)oChild);
        if (bRemoved)
          m_pagingServerConfigComponent.removePagingServer(strServer);
      }

      // Remove the node chosen.
      catch (VtcvInvalidEncException oX)
      {
        handleException(oX);
      }
    }   // (end) for
    // The buttons are re-evaluated after the loop, since removing the selected row may leave
    // nothing selected.
    ActivateButtonsPerServerList();
  } // -- onRemovePagingServer


  public void rmRemovePagingServer()
  {
      DTreeSimpleChild oCurrentSelection = getCurrentTreeSelection();
      // From the popup, only paging server nodes are removed. Other selections are traced.
      if (oCurrentSelection instanceof VtcvEncDTreeSimpleParent)
      {
          try                     
          { 
              removePagingServer((VtcvEncDTreeSimpleParent)oCurrentSelection);
          }
          catch (VtcvInvalidEncException oX) { handleException(oX); }
      }
      else
          VxxtTRACE.out("ERROR: VtcvPEConfigSplitter::removePagingServer - unidentified source");
  } // rmRemovePagingServer

  /**
   * removePagingServer - called either from button or popup menu
   */
  private boolean removePagingServer(VtcvEncDTreeSimpleParent oParent) throws VtcvInvalidEncException
  {
      String strText = m_vtcvMsgBundle.getMessage("3356", false);

      Frame parent = WindowUtils.parentFrame(this);
      AppAlert alertDlg = new AppAlert(parent, strText, 1, 3);

      // As with carriers, button 2 is the default and means cancel, so pressing Enter keeps the
      // paging server.
      alertDlg.setDefaultButton(2);
 
      // Canceled
      if (alertDlg.runAlert() == 2)
      {
          VxxtTRACE.out("VtcvPEConfigSplitter:: Exiting as per user wish. }}");
          return false;
      }
      // Confirmed. Remove all notification props
      m_pecHelper.removePagingServer(oParent.getLabel());
    
      // get the parent node before removing current from tree
      DTreeSimpleChild oCurrent = (DTreeSimpleChild)oParent.getParent();
      // remove paging server off tree
      removePagingServerFromTree(oParent);
      // reselect the parent node
      m_tree.getSelection().selectItem(oCurrent);
      return true;
  } // --  removePagingServer

  ///////////////////////////////////////////////////////////////////////////////
  //                              PAGING CARRIER Methods
  ///////////////////////////////////////////////////////////////////////////////

  /** 
   * Tests the paging carrier information in the dialog.
   */
  public void testPagingCarrier()
  {
    try
    {
      // User may have made changes without leaving the field. Will throw
      // exception if there is a problem
      m_pagingCarrierComponent.validateData();

      // Get the new paging carrier information
      PagingCarrierInfo oCarrierInfo = m_pagingCarrierComponent.getData();

      sendTestPage(oCarrierInfo);  
    }
    catch (VtcvInvalidEncException oX)
    {
      handleInvalidException(oX);
    }
  } // -- testPagingCarrier

  /**
   * Sends a test page. For pagers, the user will be prompted for the PIN.
   * 
   * @param PagingCarrierInfo oCarrierInfo the carrier information 
   */
  private void sendTestPage(PagingCarrierInfo oCarrierInfo)
  throws VtcvInvalidEncException
  {
    // Already a worker thread running? 
    if ((m_thrdTestPage != null) && m_thrdTestPage.isBusy())
      return;

    String strUserPIN = null;
    // Get the user's PIN if this is a pager carrier
    if (oCarrierInfo.getCarrierType() == 1)
    {
      strUserPIN = promptPagingPIN();
      // A null here means the prompt was cancelled, because a blank entry already threw in
      // promptPagingPIN.
      if ((strUserPIN == null) || (strUserPIN.trim().length() == 0))
        return;
    }

    String strServerName = oCarrierInfo.getPagingServerName();
    // Create a message box for tracking the progress of the 
    // worker thread
    VtcvMessageBox oBox = new VtcvMessageBox(WindowUtils.parentFrame(this), 
                                              true);

    // Apply pending changes of the selected paging carrier
    DTreeSimpleChild oCurrentSelection = getCurrentTreeSelection();
    // When a carrier node is selected, its edits are pushed to m_user first. An
    // AuthorizationException is rethrown as VtcvInvalidEncException so the caller reports it like
    // a validation error. In that case the box is never run.
    if ((oCurrentSelection instanceof VtcvEncDTreeSimpleChild) &&
        (((VtcvEncDTreeSimpleChild)oCurrentSelection).getEncType()
           == 13))
    {
        try
        {
            updateCurrentCarrierDetails();
        }
        catch (AuthorizationException authEx)
        {
            throw new VtcvInvalidEncException(authEx.getMessage());
        }
    } // if the paging carrier card is displayed right now

    // Start the thread which will test the page
    m_thrdTestPage = new VtcvTestPaging(oBox,
                                         m_pecHelper,
                                         strServerName,
                                         oCarrierInfo,
                                         strUserPIN);
    // The worker is started before the box is run, so the box tracks a thread that is already
    // going.
    m_thrdTestPage.start();
    oBox.runAlert();
  } // -- sendTestPage

  /**
   * Prompts for the users paging PIN. Will return the user entered
   * field value if OK is pressed. Null otherwise for cancelled and
   * exept if OK is pressed and the user has left the field blank.
   */
  private String promptPagingPIN()
  throws VtcvInvalidEncException
  {
    String strPIN = null;
    // The new-server dialog is reused here as a one-field prompt.
    VtcvEncNewPagingServerDlg oPINDlg = new VtcvEncNewPagingServerDlg(
                      WindowUtils.parentFrame(this),
                      m_vtcvMsgBundle.getMessage("3365", false),
                      3,
                      13);

    oPINDlg.setHelpBook("master");
    oPINDlg.setHelpTopic("VtcvNotificationPage_EnterPIN");

    oPINDlg.setTitle(m_vtcvMsgBundle.getMessage("3357", false));
    oPINDlg.setLabel(m_vtcvMsgBundle.getMessage("3358", false));
  
    WindowUtils.centerWindow(oPINDlg, this);
    if (1 == oPINDlg.runAlert())
    {
      strPIN = oPINDlg.getEnteredText();
      if ((strPIN == null) || (strPIN.trim().length() == 0))
      {
        String strText = m_vtcvMsgBundle.getMessage("2000", false);
        // This splitter is passed as the invalid component, so handleInvalidException gives focus
        // back to it.
        throw new VtcvInvalidEncException(strText, this);
      }

      // Valid PIN
      return strPIN;
    }
    // User cancelled. Don't do anything
    return null;
  } // - promptPagingPIN

  ///////////////////////////////////////////////////////////////////////////////
  //                               Exception Helper methods
  ///////////////////////////////////////////////////////////////////////////////

  /**
   * Gives us a short hand way to show the exception to the user but then
   * set the field to get that focus as well.
   */
  private void handleInvalidException(VtcvInvalidEncException oX)
  {
    // The error is shown first and focus is moved afterwards.
    handleException(oX);

    // Make sure to give the component class that is invalid the
    // focus if possible
    if(oX.getInvalidComponent() != null)
    {
      oX.getInvalidComponent().requestFocus();
    }
  }

  /**
   * Shows the exception to the user in an error dialog. The 
   * exception box is then given focus.
   *
   * @param Exception the exception to handle
   */
  private void handleException(Exception oX)
  {
    oX.getMessage();
    VxxtTRACE.out( oX.getMessage() );
    
    Frame parent = WindowUtils.parentFrame(this);
    ExceptionAlert exceptionBox = new ExceptionAlert(parent, oX, 
                                                      0, 
                                                      1 );
    exceptionBox.setDefaultButton(1);  
    exceptionBox.runAlert();
  } // handleException

  ////////////////////////////////////////////////////////////////////////////
  //                          Utility Methods
  ////////////////////////////////////////////////////////////////////////////

  private void gridBagLayoutHelper(Component component, GridBagLayout layout,
      GridBagConstraints c, int x, int y, int h, int v,int d,
      Insets i, int a, double ax, double ay)
  {
    // Each call overwrites every field used here, so nothing carries over between calls except
    // ipadx and ipady, which are never changed. h and v are grid width and height, d is the fill,
    // a is the anchor, and ax and ay are the weights.
    c.gridx = x;
    c.gridy = y;
    c.gridwidth = h;
    c.gridheight = v;
    c.fill = d;
    c.insets = i;
    c.anchor = a;
    c.weightx = ax;
    c.weighty = ay;
    layout.setConstraints(component, c);
  } // -- gridBagLayoutHelper
  
  /**
   * Call this method whenever the end user wants to save the configuration
   * information they have entered so far.  The entire selected detail pane
   * will get informed to save its data and then the user will commit all
   * changes for the entire user at once.  
   *
   * @return boolean true if the save was a success and false if there was
   * an error encountered  
   */
  public boolean updateInfo()
  {
    try
    {
      // The steps run in this order: SMTP, user info, the displayed carrier, then commit. A
      // failure in any step returns false before m_user.commit() is reached. The SMTP values go to
      // the global info in updateSmtpInfo, not through m_user, so they are already written when a
      // later step fails.
      updateSmtpInfo();
    }
    catch (VtcvInvalidEncException oGEx) 
    { 
      handleInvalidException(oGEx);
      // Switch to the SMTP card so the field that failed is in view. The panel already exists
      // here, because updateSmtpInfo validates only once it has been built.
      showCardSmtp();
      return false;
    }
    catch (VxxIllegalAccessException oIllegal)  
    {
      handleException(oIllegal);
      return false;       
    }
    catch(VxxInvalidOEMKeyException oInvalid)
    {
      handleException(oInvalid);
      return false;
    }
    catch(VdmGlobalInfoException oGlobal)
    {
      handleException(oGlobal);
      return false;
    }

    try
    {
      m_pecHelper.getUserInfo().update();
    }
    catch (VtcvInvalidEncException oGEx) 
    {
      handleInvalidException(oGEx);
      return false;
    }

    DTreeSimpleChild oCurrentSelection = getCurrentTreeSelection();
    if ((oCurrentSelection instanceof VtcvEncDTreeSimpleChild) &&
         (((VtcvEncDTreeSimpleChild)oCurrentSelection).getEncType()
           == 13))
    {
        try
        {
            updateCurrentCarrierDetails();
        }
        catch (AuthorizationException authEx)
        {
            handleException(authEx);
            return false;
        }
        catch (VtcvInvalidEncException oX)
        {
            handleInvalidException(oX);
            return false;
        }
    } // if the paging carrier card is displayed right now

    try
    {
      // This is reached only when every earlier step succeeded, and it is the single place where
      // the user's changes are committed.
      m_user.commit();
      VxxtTRACE.out("Enhanced Notification UI: Modified User property committed.");
      return true;
    }
    catch (InternalException e)
    {
      handleException(e);
    }
    catch(AuthorizationException e)
    {
      handleException(e);
    }
    catch (BadAttributeException e)
    {
      handleException(e);
    }
    return false;
  } // -- updateInfo

  /**
   * This method will update the information in the SMTP panel if and 
   * only if the panel for it exists (i.e. has been initialized at 
   * some point). For example, the user could bring up the dialog and
   * not have ever selected the SMTP node. Then we don't want to do a whole
   * bunch of unneeded work. However, if the panel has been shown, then the
   * information may have changed. 
   */
  private void updateSmtpInfo()
  throws VtcvInvalidEncException, VxxIllegalAccessException,
  VxxInvalidOEMKeyException, VdmGlobalInfoException
  {
    // m_smtpPanel is assigned in createCardSmtp right after m_globalInfo is read. The host is
    // checked before the email. Both are rejected when blank after trimming, but the untrimmed
    // text is what gets stored.
    if (m_smtpPanel != null)
    {
      String strHostName = m_serverField.getText();
      String strSenderEmail = m_emailField.getText();

      if (strHostName.trim().length() == 0)
        throw new VtcvInvalidEncException(m_vtcMsgBundle.getMessage("4409", false));
      else if (strSenderEmail.trim().length() == 0)
        throw new VtcvInvalidEncException(m_vtcMsgBundle.getMessage("4410", false));
      
      // The session key is passed to each global info setter.
      EMClient oClient = (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
      if (m_globalInfo == null)
        throw new VdmGlobalInfoException(m_vtcMsgBundle.getMessage("1006", false));
      m_globalInfo.setSMTPServer(oClient.getSessionKey(),strHostName);
      m_globalInfo.setSMTPEmail(oClient.getSessionKey(), strSenderEmail);  
    }
  } // -- updateSmtpInfo

  ////////////////////////////////////////////////////////////////////////////
  //                          Action interface
  ////////////////////////////////////////////////////////////////////////////

  /**
   * Checks the source of each action and then calls the
   * correspond method to handle the event regardless of where it has been generated.
   *
   * @param oEvent the action source event which needs to be responded to.
   */
  public void actionPerformed(ActionEvent oEvent)
  {
    Object oSource = oEvent.getSource();

    // Check to see which action was performed
    if (oSource == m_carrierTestB)            // Paging Carrier
      testPagingCarrier();
    else if (oSource == m_PSCSvrPingPB)       // Paging Server Configuration
        onPingPagingServer();
    else if (oSource == m_PSCSvrAddPB)        // Paging Server Configuration
        addPagingServer();
    else if (oSource == m_PSCSvrRemovePB)     // Paging Server Configuration           
        onRemovePagingServer(); 
    else if (oSource == m_PSAddCarrierPB)     // Paging Server
        addPagingCarrier();
    else if (oSource == m_PSRemoveCarrierPB)  // Paging Server          
        onRemovePagingCarrier();    
  } // actionPerformed

  ////////////////////////////////////////////////////////////////////////////
  //                          ToolBarActionListener interface
  ////////////////////////////////////////////////////////////////////////////

  /** 
   * Implemented interface method. Invoked whenever a toolbar item is pressed.
   */
  public void toolBarItemActionPerformed(ToolBarEvent tbActionEvent) 
  {
  } // toolBarItemActionPerformed

  ////////////////////////////////////////////////////////////////////////////
  //                 PecPagingCarrierSelectionListener event Method
  ////////////////////////////////////////////////////////////////////////////

  /**
   * Implemented interface method. Invoked whenever the field selection is changing from
   * one combobox entry to another. The user may not have focused out of the field
   * to set that change but we need to be aware that they want to go to another field.
   * Changes made to the new field must first be set and validated before moving onto
   * the next field. Any problem with the fields will result in a return of false and 
   * no transistion occurring.
   */
  public boolean pagingCarrierSelectionChanging() 
  {
      boolean valid = true;
      try 
      {
          // Returning false vetoes the move to another carrier. Both failure kinds are reported
          // before returning.
          updateCurrentCarrierDetails();
      }
      catch (AuthorizationException authEx)
      {
          handleException(authEx);
          valid = false;
      }
      catch (VtcvInvalidEncException oX)
      {
          handleInvalidException(oX);
          valid = false;
      }
      return valid;
  } // -- pagingCarrierSelectionChanging

  /**
   * Applies any changes that are in the current selected paging
   * carrier within the system. Will throw validation errors if needed.
   */
  public void updateCurrentCarrierDetails() 
  throws AuthorizationException, VtcvInvalidEncException
  {
    // There is nothing to apply until the carrier card has been built. The server name comes from
    // the parent of the selected tree node, so the selection must be a carrier node under its
    // paging server.
    if (m_pagingCarrierComponent != null)
    {
      // Guarantees that everything is within bounds and is accounted for
      // on the screen. Will throw error if there is a problem
      m_pagingCarrierComponent.validateData();
    
      PagingCarrierInfo pgCarrierInfo = m_pagingCarrierComponent.getData();

      // Extract name of current paging server selected
      String pgServerName = ((DTreeSimpleChild)
                                getCurrentTreeSelection().getParent()).getLabel();

      m_user.updatePagingCarrier(pgServerName, pgCarrierInfo);
      // Applying these properties to the user. Any problems should
      // have thrown an exception
    }
  } // -- updateCurrentCarrierDetails()


  ////////////////////////////////////////////////////////////////////////////
  //                 GridRowSelectListener event Method
  ////////////////////////////////////////////////////////////////////////////

  public void rowSelecting(GridEvent oRowset)
  {
  } // -- rowSelecting

  
  public void rowSelected(GridEvent oRowset) 
  {
      // One listener serves both grids, and the event source decides which buttons are updated.
      if (oRowset.getSource() == m_carrierListGrid)
          ActivateButtonsPerCarrierList();
      else if (oRowset.getSource() == m_serverListGrid)
          ActivateButtonsPerServerList();
  } // -- rowSelected

  public void rowDeselecting(GridEvent oRowset)
  {
  } // -- rowDeselecting

  public void rowDeselected(GridEvent oRowset)
  {
  } // -- rowDeselected

  private void ActivateButtonsPerCarrierList()
  {
      // params checklist
      if (m_carrierListGrid ==  null)
          return;

      // Only the remove item depends on a selected row. Adding a carrier stays enabled.
      m_PSRemoveCarrier.setEnabled(m_carrierListGrid.getGridSelection().isSomethingSelected());
  } // ActivateButtonsPerCarrierList

  private void ActivateButtonsPerServerList()
  {
      // params checklist
      if (m_serverListGrid ==  null)
          return;

      // Remove and ping both need a selected server. Adding a server stays enabled.
      boolean bSelected = m_serverListGrid.getGridSelection().isSomethingSelected();
      m_PSCSvrRemove.setEnabled(bSelected);
      m_PSCSvrPing.setEnabled(bSelected);
  } // ActivateButtonsPerServerList


  ////////////////////////////////////////////////////////////////////////////
  //                 KeyListener event Method
  ////////////////////////////////////////////////////////////////////////////
  public void keyTyped(KeyEvent oKey) {}

  public void keyReleased(KeyEvent oKey) {}
  
  /**
   * Shortcuts fire only while one of the two grids has focus, because this listener is added to
   * those grids alone. Both Shift and Ctrl must be held. The mask test ignores other modifiers, so
   * Ctrl+Shift+Alt+P also pings. Each shortcut is gated on its toolbar item being enabled, so it
   * follows the same selection rules as the buttons.
   */
  public void keyPressed(KeyEvent oKey) 
  {	
      // Shortcuts need both Shift and Ctrl
      int iMask = KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK;
      // - IN PAGING SERVER CONFIGURATION
      if (m_selectedCard == CARD_PAGINGCONFIG){
          if ((oKey.getKeyCode() == KeyEvent.VK_P) && 
              ((oKey.getModifiers() & iMask) == iMask) && m_PSCSvrPing.isEnabled())
          {
              onPingPagingServer();
          }
          else if ((oKey.getKeyCode() == KeyEvent.VK_S) && 
              ((oKey.getModifiers() & iMask) == iMask) && m_PSCSvrAdd.isEnabled()){
              addPagingServer();              
          }
          else if ((oKey.getKeyCode() == KeyEvent.VK_V) && 
              ((oKey.getModifiers() & iMask) == iMask) && m_PSCSvrRemove.isEnabled()){
              onRemovePagingServer();             
          }
      }
      // - IN PAGING SERVER
      else if (m_selectedCard == CARD_PAGINGSERVER){
          if ((oKey.getKeyCode() == KeyEvent.VK_C) && 
              ((oKey.getModifiers() & iMask) == iMask) && m_PSAddCarrier.isEnabled()){
              addPagingCarrier();
          }
          else if ((oKey.getKeyCode() == KeyEvent.VK_R) && 
              ((oKey.getModifiers() & iMask) == iMask) && m_PSRemoveCarrier.isEnabled()){            
              onRemovePagingCarrier();
          }
      } 
  } // keyPressed
}

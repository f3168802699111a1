/*
 * Builds a property page that shows whether a web server is up or down, lets the user request a
 * start or stop, and offers a ping button and an always-check option above a read-only panel of
 * server details. The constructor takes the server ID and status manager from the client object.
 * onCreatePage lays out the widgets and hides the controls behind a waiting label, then either
 * hands the page to WebServerSvrManager's ping thread or applies a cached WebServerStatus.
 * initializePage and updateStatusUI set the radio choice and traffic light from m_webServerState,
 * and itemStateChanged records what the user asks for. updateObject turns that request into a
 * startup or shutdown job, saves the always-check flag and shows an alert.
 */
package oracle.sysman.vto.webServer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.webServer.WebServerStatus;
import oracle.sysman.vt.webServer.WebServerStatusManager;
import oracle.sysman.vt.webServer.WebServerSvrManager;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxImageCanvas;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class WebServerGeneralPage
  extends PropertyPage
  implements ItemListener, ActionListener, ComponentListener
{
  /*----------------------------------------------------------------------------*/
  /* Member variables                                                           */
  /*----------------------------------------------------------------------------*/
  private static MessageBundle msgBundle=new MessageBundle("WebServer");  
  private ImageBundle m_imgBundle = null;
  
  private LWCheckbox m_alwaysChkBox = null;
  /**
   * The shutdown, in-progress and started boxes share one LWCheckboxGroup, so they behave as radio
   * buttons; m_alwaysChkBox stands alone.
   */
  private LWCheckbox shutdownChkBox = null;
  private LWCheckbox startedChkBox = null;
  private LWCheckbox pingChkBox=null;
  private LWCheckbox m_inProgressChkBox = null;

  private VtxGBPanel mainWebserverEwtPanel=null;
  private EwtContainer mainWebserverEwtPanelWithGridLyt=null;
  private EwtContainer webserverActionsPanel=null;
  private GridBagLayout gridbag=null;

  private Image trafficRedImage=null;
  private Image trafficYellowImage=null;
  private Image trafficGreenImage=null;
  private Image webserverStateImage=null;
  private EwtContainer imagePanel=null;
  private ImageCanvas webserverStateImageCanvas=null;
  private LWLabel aLabel=null;
  private LWLabel bLabel=null;

  private LWLabel serverNameLabel=null;
  private LWLabel serverNameField=null;
  private LWLabel serverPortLabel=null;
  private LWLabel serverPortField=null;
  private LWLabel serverVersionLabel=null;
  private LWLabel serverVersionField=null;
  private LWLabel serverRootLabel=null;
  private LWLabel serverRootField=null;
  private LWLabel serverStatusURLLabel=null;
  private LWLabel serverStatusURLField=null;
  private LWLabel serverConfigFileLabel=null;
  private LWLabel serverConfigFileField=null;

  private LWLabel noPrivLabel = null;

  private LWLabel m_grpLabel = null;
  private LWLabel m_waitingLabel = null;
  private LWLabel m_waitLabel = null;
 
  private EwtContainer bottomPanel=null;
  private EwtContainer noPrivPanel= null;
 
  private Image noPrivGif = null;
  private GridBagLayout m_gbLayout = null;
  private PushButton m_pingButton = null;

  private WebServerClientObject m_clientObject = null;
  private WebServerGUIObject m_guiObject = null;
  private GroupBoxContainer m_gp = null;
  private GroupBoxContainer m_gp2 = null;
  private JobManager jobMgr = null;
  private WebServerStatusManager m_statusMgr = null;
  private WebServerStatus m_svrStatusObj;
  private String m_serverID = null;
  private WebServerSvrManager m_svrMgr = null;  
  private String m_webserverID=null;
  private ImageBundle imgBundle=null;  

  /**
   * m_bNewAlwaysCheck follows the checkbox as the user clicks it, while m_bOrigAlwaysCheck holds
   * the last loaded or saved value; updateObject compares the two to tell whether the flag
   * changed.
   */
  private boolean m_bNewAlwaysCheck = false; 
  private boolean m_bOrigAlwaysCheck = false;

  /**
   * These codes are compared with the value returned by WebServerStatus.getStatus().
   */
  private static final int SERVER_UP=1;
  private static final int SERVER_DOWN=2;
  private static final int SERVER_STATE_UNKNOWN=-1;

  /**
   * m_webServerState is the last known real state, previousState is the radio choice set when that
   * state was applied, and requestedState follows the user's latest selection; they differ only
   * after the user picks the other radio button.
   */
  private int m_webServerState = SERVER_STATE_UNKNOWN;
  private int previousState=SERVER_STATE_UNKNOWN;
  private int requestedState = SERVER_STATE_UNKNOWN;

  /*----------------------------------------------------------------------------*/
  /* Constructors       (Dynamic & Volatile Instance Members)                   */
  /*----------------------------------------------------------------------------*/
  public WebServerGeneralPage(WebServerClientObject clientobject, 
                              WebServerGUIObject guiobject)
  {
    // The page title comes from the message bundle.
    super(msgBundle.getMessage("3200", false));
    m_clientObject = clientobject;
    m_guiObject = guiobject;
    m_serverID = clientobject.getWebServerID();
    m_statusMgr = clientobject.getStatusManager();
    m_svrMgr = new WebServerSvrManager();
    setReinitOnApply(true);
  }

  /*----------------------------------------------------------------------------*/
  /* general page creation code                                                 */
  /*----------------------------------------------------------------------------*/
  protected void onCreatePage()
  {
    // Builds every widget once, in a fixed order: the status group box, the optional no-privilege
    // warning, then the details box and a filler. The order of the addComponent calls on this page
    // matters, because most of them use relative grid positions.
    String grpmsg = "";
    
    grpmsg=msgBundle.getMessage("3215",false);
    m_grpLabel = new LWLabel(grpmsg);            
    m_gbLayout = new GridBagLayout();

    //Load images
    imgBundle=new ImageBundle(getLoaderForImage(), "WebServer");
    // Three traffic-light images are loaded; green is only the canvas's starting image and is
    // replaced by yellow further down, so yellow shows until a status is applied.
    trafficRedImage=imgBundle.getImage("1100");
    trafficYellowImage=imgBundle.getImage("1102");
    trafficGreenImage=imgBundle.getImage("1101");

    webserverStateImage=trafficGreenImage;
    webserverStateImageCanvas=new VtxImageCanvas(webserverStateImage);

    String msg=null;    
    GridBagConstraints ivConstraint=null;

    // Set gridbag layout
    gridbag=new GridBagLayout();
    // The same GridBagLayout instance is also set on webserverActionsPanel; addComponent reads the
    // layout back from each container, so both containers register their constraints on this one
    // object.
    setLayout(gridbag);

    // Registered so componentShown can move focus back to the selected radio button each time the
    // page is shown.
    addComponentListener(this);

    /* create main webserver panel                                      */
    /********************************************************************/
    mainWebserverEwtPanel=new VtxGBPanel(new GridBagLayout());

    mainWebserverEwtPanelWithGridLyt = new EwtContainer();
    mainWebserverEwtPanelWithGridLyt.setLayout(new GridBagLayout());
    webserverActionsPanel=new   EwtContainer();
    webserverActionsPanel.setLayout(gridbag);

    // m_grpLabel is the group box title; setStateLabel later replaces its text with the status
    // timestamp.
    m_gp = new GroupBoxContainer(m_grpLabel, mainWebserverEwtPanel);

    LWCheckboxGroup statusGroup = new LWCheckboxGroup();

    msg=msgBundle.getMessage("3703", false);
    m_alwaysChkBox = new LWCheckbox(msg);
    m_alwaysChkBox.addItemListener(this);
    MnemonicUtils.processMnemonic(m_alwaysChkBox);

    msg=msgBundle.getMessage("3700", false);
    // Shutdown starts unselected and started (below) starts selected, but initializePage and
    // updateStatusUI reset the choice from the real state.
    shutdownChkBox=new LWCheckbox(msg, statusGroup, false);    
    shutdownChkBox.addItemListener(this);
    MnemonicUtils.processMnemonic(shutdownChkBox);

    // Kept in the radio group but disabled and hidden, and enableUI never shows it, so it never
    // appears on screen.
    m_inProgressChkBox = new LWCheckbox("In Progress", statusGroup, false);
    m_inProgressChkBox.addItemListener(this);
    m_inProgressChkBox.setEnabled(false);
    m_inProgressChkBox.setVisible(false);

    msg=msgBundle.getMessage("3701", false);
    startedChkBox=new LWCheckbox(msg, statusGroup, true);
    startedChkBox.addItemListener(this);
    MnemonicUtils.processMnemonic(startedChkBox);

    msg=msgBundle.getMessage("3702", false);
    m_pingButton = new PushButton(msg);
    m_pingButton.addActionListener(this);
    MnemonicUtils.processMnemonic(m_pingButton);

    // In addComponent the arguments after fill are gridheight, gridwidth, gridx and gridy, so this
    // places shutdown at column 0, row 0.
    addComponent(webserverActionsPanel, shutdownChkBox, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1, 0,  0, new Insets(15, 30,  0, 0), 0 , 0, 1.0, 1.0);

    aLabel=new LWLabel("");
    // Spacer labels share rows 1 and 2 with the in-progress and started boxes; the ones with
    // weighty 1.0 take leftover height and spread the radio buttons apart.
    addComponent(webserverActionsPanel, aLabel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1, 0,  1, new Insets(15, 30,  0, 0), 0 , 0, 1.0, 0.0);
          
    addComponent(webserverActionsPanel, m_inProgressChkBox, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1, 0,  1, new Insets( 5, 30,  0, 0), 0 , 0, 1.0, 0.0);

    bLabel=new LWLabel(" ");
    addComponent(webserverActionsPanel, bLabel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1, 0,  2, new Insets(15, 30,  0, 0), 0 , 0, 1.0, 1.0);

    addComponent(webserverActionsPanel, startedChkBox, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1, 0,  2, new Insets( 5, 30,  0, 0), 0 , 0, 1.0, 0.0);

    LWLabel cLabel=new LWLabel(" ");
    addComponent(webserverActionsPanel, cLabel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1, 0,  3, new Insets(15, 30,  0, 0), 0 , 0, 1.0, 1.0);

    imagePanel = new EwtContainer();
    imagePanel.setLayout(new BorderLayout());
    imagePanel.add(webserverStateImageCanvas);
    // Yellow marks an unknown state until initializePage or updateStatusUI sets red or green.
    webserverStateImageCanvas.setImage(trafficYellowImage);
    
    // The waiting text is two bundle messages with the server ID and ".  " placed between them.
    msg = new StringBuffer().append(
          msgBundle.getMessage("3507", false)).append(
          m_serverID).append(
          ".  ").append(
          msgBundle.getMessage("3508", false)).toString();

    m_waitingLabel = new LWLabel(msg);

    // Judging by the other calls, the first two numbers are the grid column and row: the image
    // sits at column 0 and the actions panel at column 1 of row 0.
    mainWebserverEwtPanel.add(
        imagePanel,
        0, 0, 1, 1,
        GridBagConstraints.VERTICAL,
        GridBagConstraints.NORTHWEST,
        0, 0,
        5, 5, 5, 0,
        0, 0);

    mainWebserverEwtPanel.add(
        webserverActionsPanel,
        1, 0, 1, 1,
        GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTHWEST,
        1.0, 0,
        5, 0, 5, 5,
        0, 0);

    mainWebserverEwtPanel.add(
        m_pingButton,
        0, 1, 1, 1,
        GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTHWEST,
        0, 0,
        5, 5, 5, 5,
        0, 0);

    // The always-check box spans two columns on row 2, and its weighty of 1.0 takes the panel's
    // spare height.
    mainWebserverEwtPanel.add(
        m_alwaysChkBox,
        0, 2, 2, 1,
        GridBagConstraints.NONE,
        GridBagConstraints.NORTHWEST,
        0, 1.0,
        5, 5, 5, 5,
        0, 0);

    // The waiting label uses the same first grid coordinates as the actions panel, so the two
    // overlap; enableUI shows the label while the action controls are hidden, and the other way
    // round.
    mainWebserverEwtPanel.add(
        m_waitingLabel,
        1, 0, 1, 1,
        GridBagConstraints.HORIZONTAL,
        GridBagConstraints.CENTER,
        0, 1.0,
        0, 25, 10, 5,
        0, 0);

    // Add main webserver panel
    /********************************************************************/
    addComponent(mainWebserverEwtPanelWithGridLyt, m_gp, GridBagConstraints.WEST,
                 GridBagConstraints.BOTH, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0 , 0, 1.0, 0.0);
    // A gridwidth of 0 is GridBagConstraints.REMAINDER and a grid position of -1 is RELATIVE, so
    // each section added this way ends its row and the sections stack from top to bottom.
    addComponent(this, mainWebserverEwtPanelWithGridLyt, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0 , 0, 1.0, 0.0);

    /* if no privilege panel                                            */
    /********************************************************************/
    m_webserverID = m_clientObject.getWebServerID();

    // Platform and port decide whether to warn that the server needs privileges to be started.
    String  webSvrPlatform = m_clientObject.getWebServerPlatform();

    String webSvrPort = m_clientObject.getWebServerPort();
    int portNum = -1;
    try {
      // A port string that is not numeric throws NumberFormatException, which shows an error alert
      // and leaves portNum at -1.
      portNum = (new Integer(webSvrPort)).intValue();
    }
    catch (NumberFormatException ne) {
      msg = msgBundle.getMessage("3217",false);
      showErrMsg(msg, ne);
    }
    // Trace output only; it has no effect on the page.
    VxxtTRACE.out(">>>>>>>>>> PLATFORM\t= "+webSvrPlatform);
    VxxtTRACE.out(">>>>>>>>>> PORT\t\t= "+portNum);

    // The warning is only considered while the state is not SERVER_UP.
    if (m_webServerState!=SERVER_UP) // Server is not UP
    {
      // Example: port "80" on a platform string other than the two Windows names gives 80 < 1024,
      // so the warning panel is added; "8080" adds nothing; an unparseable port leaves -1 and also
      // adds the panel on such platforms.
      if ( (portNum < 1024) &&         // Is port < 1024
          !webSvrPlatform.equals("Windows NT") &&
          !webSvrPlatform.equals("Windows 2000")) {   // Is platform not Windows
        // createNoPrivPanel needs imgBundle, which was loaded earlier in this method.
        createNoPrivPanel();
        addComponent(this, noPrivPanel, GridBagConstraints.NORTHWEST,
                     GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(2, 0, 0, 0), 0 , 0, 1.0, 0.0);
      }
    }
    /* bottom panel                                                     */
    /********************************************************************/
    /* add each of the sections to the general page                     */
    /********************************************************************/

    bottomPanel = new EwtContainer();
    bottomPanel.setLayout(new GridBagLayout());
    msg=msgBundle.getMessage("3205",false);
    // The details box gets a titled group-box border instead of a GroupBoxContainer.
    bottomPanel.setBorderPainter(UIManager.createGroupBoxPainter(msg));

    // The value labels start empty and are filled by initializePage.
    String underneathLabels="";

    //serverName
    msg=msgBundle.getMessage("3206", false);
    serverNameLabel=new LWLabel(msg);
    // Each label is added with gridwidth 1 and each value with gridwidth 0 (REMAINDER), so every
    // label and value pair forms one row and the next pair starts a new row.
    addComponent(bottomPanel, serverNameLabel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE, 1, 1, -1, -1, new Insets( 10, 5, 0, 0), 0 , 0, 0.0, 0.0);
    serverNameField=new LWLabel(underneathLabels);
    addComponent(bottomPanel, serverNameField, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets( 10, 5, 0, 0), 0 , 0, 1.0, 0.0);
    //serverPort
    msg=msgBundle.getMessage("3207", false);
    serverPortLabel=new LWLabel(msg);
    addComponent(bottomPanel, serverPortLabel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(  4, 5, 0, 0), 0 , 0, 0.0, 0.0);
    serverPortField=new LWLabel(underneathLabels);
    addComponent(bottomPanel, serverPortField, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(4, 5, 0, 0), 0 , 0, 1.0, 0.0);

    //serverVersion
    msg=msgBundle.getMessage("3208", false);
    serverVersionLabel=new LWLabel(msg);
    addComponent(bottomPanel, serverVersionLabel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE, 1, 1, -1, -1, new Insets( 4, 5, 0, 0), 0 , 0, 0.0, 0.0);
    serverVersionField=new LWLabel(underneathLabels);
    addComponent(bottomPanel, serverVersionField, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets( 4, 5, 0, 0), 0 , 0, 1.0, 0.0);
    //serverRoot
    msg=msgBundle.getMessage("3209", false);
    serverRootLabel=new LWLabel(msg);
    addComponent(bottomPanel, serverRootLabel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE, 1, 1, -1, -1, new Insets( 4, 5, 0, 0), 0 , 0, 0.0, 0.0);
    serverRootField=new LWLabel(underneathLabels);
    addComponent(bottomPanel, serverRootField, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets( 4, 5, 0, 0), 0 , 0, 1.0, 0.0);

    // Server config file
    msg=msgBundle.getMessage("3212", false);
    serverConfigFileLabel=new LWLabel(msg);
    addComponent(bottomPanel, serverConfigFileLabel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE, 1, 1, -1, -1, new Insets( 4, 5, 0, 0), 0 , 0, 0.0, 0.0);
    serverConfigFileField=new LWLabel(underneathLabels);
    addComponent(bottomPanel, serverConfigFileField, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets( 4, 5, 0, 0), 0 , 0, 1.0, 0.0);

    //serverStatusURL
    msg=msgBundle.getMessage("3210", false);
    serverStatusURLLabel=new LWLabel(msg);
    addComponent(bottomPanel, serverStatusURLLabel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE, 1, 1, -1, -1, new Insets( 4, 5, 0, 0), 0 , 0, 0.0, 0.0);
    serverStatusURLField=new LWLabel(underneathLabels);
    addComponent(bottomPanel, serverStatusURLField, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets( 4, 5, 0, 0), 0 , 0, 1.0, 0.0);

    // A filler with both weights at 1.0 soaks up extra space so the detail rows stay at the
    // top-left.
    LWLabel bottomLabel = new LWLabel(" ");
    addComponent(bottomPanel, bottomLabel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.BOTH, 0, 0, -1, -1, new Insets(0, 0, 0, 0), 0 , 0, 1.0, 1.0);

    addComponent(this, bottomPanel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0 , 0, 1.0, 0.0);

    // Add fill panel at END
    /********************************************************************/
    LWLabel l1 = new LWLabel("");
    // The final filler does the same for the whole page, keeping the three sections pinned to the
    // top.
    addComponent(this, l1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 0, 0, -1, -1, new Insets(0, 0, 0, 0), 0 , 0, 1.0, 1.0);
    // The controls stay hidden and the waiting label stays visible until a status is applied and
    // enableUI(true) is called.
    enableUI(false);

    /* Invoke the ping function                                         */
    /********************************************************************/
    WebServerStatus svrStatusObj=m_statusMgr.getStatusObj(m_serverID);

    // The condition is true when no status is cached for this server or when the cached status
    // asks for an always-check; only then is the ping thread started.
    if ((svrStatusObj == null) || ((svrStatusObj != null) && svrStatusObj.getAlwaysCheck()))
    {
      // The page is passed to the server manager along with a null first argument.
      m_svrMgr.startPingThread(null, this);
    }
    else
    {
      // Without pinging, the cached state, its timestamp in the group title and the enabled
      // controls are applied at once.
      m_webServerState = svrStatusObj.getStatus();
      setStateLabel(svrStatusObj.getTimestamp());
      enableUI(true);
    }
  }

  /**
   * Returns the ID copied in onCreatePage, so it is null before the page has been created.
   */
  public String getWebServerID()
  {
    return m_webserverID;
  }

  /**
   * true shows and enables the always-check box, both radio buttons and the ping button and hides
   * the waiting label; false does the reverse; validate() lays the panels out again after the
   * visibility changes.
   */
  public void enableUI(boolean bPage)
  {
    //Put up please wait label
    m_waitingLabel.setVisible(!bPage);
    m_alwaysChkBox.setEnabled(bPage);
    m_alwaysChkBox.setVisible(bPage);
    shutdownChkBox.setEnabled(bPage);
    startedChkBox.setEnabled(bPage);
    m_pingButton.setEnabled(bPage);
    startedChkBox.setVisible(bPage);
    m_pingButton.setVisible(bPage);
    shutdownChkBox.setVisible(bPage);
    startedChkBox.setVisible(bPage);
    validate();
  }

  public void setServerStatus(WebServerStatus status)
  {
    m_svrStatusObj = status;
  }

  /**
   * Builds a one-row panel holding the error image and the no-privilege message; it must run after
   * onCreatePage has loaded imgBundle.
   */
  protected void createNoPrivPanel()
  {
    this.noPrivPanel = new  EwtContainer();
    noPrivPanel.setLayout(new  GridBagLayout ());

    // Load "ERROR" Image
    this.noPrivGif = imgBundle.getImage("1103");
    ImageCanvas errImage=new ImageCanvas(noPrivGif);

    addComponent(noPrivPanel, errImage, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1, -1, -1, new Insets( 0, 5, 0, 0), 0 , 0, 0.0, 0.0);

    noPrivLabel = new LWLabel(msgBundle.getMessage("3211",false));

    addComponent(noPrivPanel, noPrivLabel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 0, 0, -1, -1, new Insets( 0, 5, 0, 0), 0 , 0, 1.0, 0.0);
  }

  /**
   * The container must already have a GridBagLayout, because the layout is cast from
   * container.getLayout(); note that gridheight comes before gridwidth in the parameter list.
   */
  private void addComponent(Container container, Component component ,int anchor, int fill,
                          int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int pady, double weightx, double weighty)
  {
    GridBagLayout gridbag = (GridBagLayout)container.getLayout();
    GridBagConstraints gridbagconstraints=new GridBagConstraints();
    gridbagconstraints.anchor = anchor;
    gridbagconstraints.fill = fill;
    gridbagconstraints.gridheight = gridheight;
    gridbagconstraints.gridwidth = gridwidth;
    gridbagconstraints.gridx = gridx;
    gridbagconstraints.gridy = gridy;
    gridbagconstraints.insets = insets;
    gridbagconstraints.ipadx = ipadx;
    gridbagconstraints.ipady = pady;
    gridbagconstraints.weightx = weightx;
    gridbagconstraints.weighty = weighty;
    // Constraints are stored per component, so one GridBagConstraints object is built for each
    // call.
    gridbag.setConstraints(component, gridbagconstraints);
    container.add(component);
  }

  /*----------------------------------------------------------------------------*/
  /* initializePage     - called before the property page is displayed          */
  /*    - it retrieves the data from the client object and initializes          */
  /*        each gui element                                                    */
  /*----------------------------------------------------------------------------*/
  protected void initializePage()
  {
    // Any state other than SERVER_UP, including SERVER_STATE_UNKNOWN, selects shutdown and shows
    // red; setting previousState and requestedState to the same value means no change is pending.
    if(m_webServerState==SERVER_UP)
    {
      startedChkBox.setState(true);
      previousState=SERVER_UP;
      requestedState = previousState;
      webserverStateImageCanvas.setImage(trafficGreenImage);
    }
    else
    {
      shutdownChkBox.setState(true);
      previousState=SERVER_DOWN;
      requestedState = previousState;
      webserverStateImageCanvas.setImage(trafficRedImage);
    }

    String mainURL = m_clientObject.getWebServerMainURL();

    String serverName = m_clientObject.getWebServerName();

    String serverPort = m_clientObject.getWebServerPort();
    // If the port is not numeric, the field shows the fallback message instead of the raw text.
    int portNum = -1;
    try {
      portNum = (new Integer(serverPort)).intValue();
    }
    catch (NumberFormatException ne) {
      // show the fallback message instead of the port
      serverPort = msgBundle.getMessage("3213",false);
    }
    String serverVersion = m_clientObject.getWebServerVersion();

    String serverRoot = m_clientObject.getWebServerRoot();

    String serverStatusURL = m_clientObject.getWebServerStatusURL();

    String serverConfigFile = m_clientObject.getWebServerConfigFile();

    serverNameField.setText(serverName);
    serverPortField.setText(serverPort);
    serverVersionField.setText(serverVersion);
    serverRootField.setText(serverRoot);
    // An empty status URL shows the same fallback message; "".equals avoids calling a method on a
    // null URL, which is passed to setText as it is.
    serverStatusURLField.setText("".equals(serverStatusURL)?msgBundle.getMessage("3213",false):serverStatusURL);
    serverConfigFileField.setText(serverConfigFile);
    // Help book and topic used for this page's help.
    setHelpBook("master");
    setHelpTopic("WebServerGeneralPage");
    setInitialFocus();
  }

  public void itemStateChanged(ItemEvent ie)
  {
    // Only a selection (state true) changes requestedState; deselection events from the radio
    // group are ignored, so the last selected button wins.
    if (ie.getSource() == shutdownChkBox)
    {
      if (shutdownChkBox.getState())
      {
        requestedState=SERVER_DOWN;
      }
    }
    else if (ie.getSource() == startedChkBox)
    {
      if (startedChkBox.getState())
      {
        requestedState=SERVER_UP;
      }
    }
    else if (ie.getSource() == m_alwaysChkBox)
    {
      m_bNewAlwaysCheck = m_alwaysChkBox.getState(); 
    }
    // Any item event from a registered box marks the page modified.
    setModified(true);
  }

  public void componentResized(ComponentEvent e)
  {
  }

  public void componentMoved(ComponentEvent e)
  {
  }

  public void componentShown(ComponentEvent e)
  {
    // Focus goes back to the selected radio button whenever the page is shown.
    setInitialFocus();
  }

  public void componentHidden(ComponentEvent e)
  {
  }

  public void setInitialFocus()
  {
    // The null checks let this run before onCreatePage has built the checkboxes; with nothing
    // selected, focus is left unchanged.
    if ((shutdownChkBox != null) && shutdownChkBox.getState() )
    {
      shutdownChkBox.requestFocus();
    }
    else if ((startedChkBox != null) && startedChkBox.getState() )
    {
      startedChkBox.requestFocus();
    }
    else if ((pingChkBox != null) && pingChkBox.getState() )
    {
      pingChkBox.requestFocus();
    }
  }

  /*----------------------------------------------------------------------------*/
  /* updateObject       - called if the state of the gui indicates that the     */
  /*                        the property page container should be modified      */
  /*    - submits the requested startup/shutdown job and saves the              */
  /*        always-check flag                                                   */
  /*----------------------------------------------------------------------------*/
  protected void updateObject()
  {
    // Turns the radio choice into at most one job, then saves the always-check flag. Example: the
    // state is SERVER_UP and the user picks shutdown, so submitShutdownJob runs and a success
    // alert follows; a failed submit leaves msg empty and no alert appears. When the state is
    // SERVER_STATE_UNKNOWN, no branch matches and only the flag is saved.
    String msg="";
    String msgTitle="";
    boolean opStarted = true; //assume Job starts
    boolean changeAlwaysFlag = (m_bOrigAlwaysCheck != m_bNewAlwaysCheck);
    // A wait cursor shows while the jobs are submitted and is reset before any alert is shown.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

    if (shutdownChkBox.getState())  //stop server
    {
      if (m_webServerState==SERVER_UP)
      {
        opStarted = m_svrMgr.submitShutdownJob(m_webserverID);
        if (opStarted) {
          msg=msgBundle.getMessage("3601", false);
          msgTitle=msgBundle.getMessage("3600", false);
        }
        else {
          msg = "";
        }
      }
      else if (m_webServerState==SERVER_DOWN && !changeAlwaysFlag)
      {
        if (previousState!=requestedState)
        {
          opStarted = true;
          msg=msgBundle.getMessage("3602", false);
          msgTitle=msgBundle.getMessage("3600", false);
        }
      }
    }
    else if (startedChkBox.getState())  //start server
    {
      if (m_webServerState==SERVER_DOWN)
      {
        // A startup job is submitted only when the server is known to be down; a failed submit
        // leaves msg empty, so no alert follows.
        opStarted = m_svrMgr.submitStartupJob(m_webserverID);
        if (opStarted) {
          msg=msgBundle.getMessage("3551", false);
          msgTitle=msgBundle.getMessage("3550", false);
        }
      }
      else if (m_webServerState==SERVER_UP && !changeAlwaysFlag)
      {
        if (previousState!=requestedState)
        {
          opStarted = true;
          msg=msgBundle.getMessage("3552", false);
          msgTitle=msgBundle.getMessage("3550", false);
        }
        else {
          msg = "";
        }
      }
    }
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    /* Now that we know which job to submit and if it was submitted              */
    /* successfully, update the WebServerStatus object.                          */
    /*                                                                           */
    m_statusMgr.getStatusObj(m_serverID).setAlwaysCheck(m_bNewAlwaysCheck);
    m_bOrigAlwaysCheck = m_bNewAlwaysCheck;
    // An empty msg means there is nothing to report, so no alert is shown.
    if (!msg.equals("")) {
      AppAlert aa = new AppAlert(getFrame(), 2, 1);
      aa.setTitle(msgTitle);
      aa.setMessage(msg);
      aa.pack();
      aa.runAlert();
    }
    return;
  }

  /**
   * Places a component on the page through m_gbLayout, which is created in onCreatePage, so it can
   * only be used after that. Insets are set only when their sum is positive; with all four at 0
   * the default zero insets of GridBagConstraints stay.
   */
  protected void add(Component c, int gridx,int gridy,int gridwidth,int gridheight,int fill,int anchor,
                   double wx,double wy, int insettop, int insetleft, int insetbot, int insetright, int ipadx, int ipady)
  {
    GridBagConstraints constraints = new GridBagConstraints();
     constraints.gridx = gridx;
     constraints.gridy = gridy;
     constraints.gridwidth = gridwidth;
     constraints.gridheight = gridheight;
     constraints.fill = fill;
     constraints.anchor = anchor;
     constraints.weightx = wx;
     constraints.weighty = wy;
     if (insettop + insetbot + insetleft + insetright > 0)
     {
       constraints.insets = new Insets(insettop, insetleft, insetbot, insetright);
     }
     constraints.ipadx = ipadx;
     constraints.ipady = ipady;
     m_gbLayout.setConstraints(c,constraints);
     add(c);
   }

  /*----------------------------------------------------------------------------*/
  /* actionPerformed       - called when the ping button is clicked             */
  /*----------------------------------------------------------------------------*/

  public void actionPerformed(ActionEvent ae) {
    // The ping runs with a wait cursor; the cursor goes back to default when pingWebServer
    // returns.
    if (ae.getSource() == m_pingButton) {

      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      m_svrMgr.pingWebServer(this);
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
  }
  /**
   * Sets the box and both flags to the same value, so a status pushed in from outside does not
   * count as a user change.
   */
  public void setAlwaysCheckbox(boolean bStatus) {
    m_alwaysChkBox.setState(bStatus);
    m_bOrigAlwaysCheck = m_bNewAlwaysCheck = bStatus;
  }

  /**
   * Returns the last loaded or saved always-check value, not the box's current state.
   */
  public boolean isOrigAlwasyCheck() {
    return m_bOrigAlwaysCheck;
  }

  /**
   * The group title becomes a bundle prefix followed by the timestamp text exactly as given.
   */
  private void setStateLabel(String StrDateTime) {
    String msg = "";
    String str = "";
    msg = msgBundle.getMessage("3216",false);
    str = msg + StrDateTime;
    m_grpLabel.setText(str);
  }

  public WebServerClientObject getClientObject() {
    return m_clientObject;
  }

  /**
   * Applies a fresh status: the timestamp goes into the title, the always-check flag is reset with
   * no pending change, and the radio choice, previousState, requestedState and traffic light
   * follow the same rule as initializePage.
   */
  public void updateStatusUI(WebServerStatus currStatusObj) {
    // Update m_grpLabel
    //
    setStateLabel(currStatusObj.getTimestamp());

    // Update always box
    //
    setAlwaysCheckbox(currStatusObj.getAlwaysCheck());
    m_webServerState = currStatusObj.getStatus();

    // Update radio buttons
    //    

    if (m_webServerState == SERVER_UP) {
      startedChkBox.setState(true);
      previousState=SERVER_UP;
      requestedState = previousState;
      webserverStateImageCanvas.setImage(trafficGreenImage);
    }
    else {
      shutdownChkBox.setState(true);
      previousState=SERVER_DOWN;
      requestedState = previousState;
      webserverStateImageCanvas.setImage(trafficRedImage);
    }

   }

  /**
   * The alert text is the given prefix followed by the exception's message as returned by
   * ExceptionAlert.getSafeExceptionMessage.
   */
  private void showErrMsg(String msg, Exception ex) {
    String errMsg = new StringBuffer().append(msg).append(ExceptionAlert.getSafeExceptionMessage(ex)).toString();
    ExceptionAlert ea = new ExceptionAlert(getFrame(), ex , errMsg, 0, 1);
    ea.runAlert();
    return;
  }

}

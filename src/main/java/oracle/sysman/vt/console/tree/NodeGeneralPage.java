/*
 * Property page showing one node's agent status and version, its operating system name and
 * version, and the homes reported for it. onCreatePage builds the panel tree once with
 * GridBagLayout through addComponent, leaving the OS and homes sections empty. initializePage then
 * reads the node's target info and state from the target manager and fills in the labels. It also
 * places either a detail panel or an error panel in each of those two sections. The status branch
 * in initializePage must run before the OS and homes layout, because it sets
 * manuallyConfiguredNode, which picks their error text. The ping button forwards a command to the
 * system command adapter.
 */
package oracle.sysman.vt.console.tree;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NodeStatusDetails;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vtx.VtxImageCanvas;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class NodeGeneralPage extends PropertyPage
                             implements ActionListener
{
  private ImageLoader m_imgLoader;
  private TreeItem m_item;
  private ImageBundle m_imgBundle;
  /**
   * Static so the constructor can pass a message from it to super; the page title and every label
   * text come from this bundle by key.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");

  /**
   * Loaded in onCreatePage. initializePage moves one of them onto agentStateImageCanvas according
   * to the node status.
   */
  private Image trafficRedImage;
  private Image trafficYellowImage;
  private Image trafficGreenImage;
  private Image agentStateImage;

  private EwtContainer agentStateContainerPanel;
  private EwtContainer agentStatePanel;
  private EwtContainer agentStatusPanel;
  private EwtContainer agentInfoPanel;

  private EwtContainer osInfoContainerPanel;
  private EwtContainer osInfoPanel;
  private EwtContainer osMainPanel;
  private EwtContainer noOsInfoPanel;

  private EwtContainer ohInfoContainerPanel;
  private EwtContainer ohInfoPanel;
  private EwtContainer ohMainPanel;
  private EwtContainer noOhInfoPanel;

  private EwtContainer imagePanel;
  private EwtContainer mainPanel;
  private EwtContainer dummyPanel;

  private ImageCanvas agentStateImageCanvas;

  /**
   * Layout of the page itself, also given to agentStatusPanel and agentInfoPanel. addComponent
   * reads each container's layout, so constraints for components in those three containers all go
   * into this one instance.
   */
  private GridBagLayout gridBag;

  private LWCheckbox downCheckBox;
  private LWCheckbox upCheckBox;
  private LWLabel agentVersionLabel;
  private LWLabel agentVersionField;
  private LWLabel emptyLabel;
  private LWLabel pingTimeLabel;
  private LWLabel pingTimeField;

  private LWLabel osNameLabel;
  private LWLabel osNameField;
  private LWLabel osVersionLabel;
  private LWLabel osVersionField;

  private LWLabel statusLabel;
  private LWLabel agentDownErrorLabel;
  private LWLabel lastCheckedLabel;
  private LWLabel nodeDeletedLabel;

  private MultiLineLabel osInfoErrorLabel;
  private MultiLineLabel ohInfoErrorLabel;

  private LWButton pingAgentButton;

  // These capture the details of the current node in hand.
  private NodeStatusDetails nodeDetails = null;
  private boolean nodeUp = false;
  /**
   * Set only in the status 5 branch of initializePage. The OS and homes error panels then show
   * their alternate message keys.
   */
  private boolean manuallyConfiguredNode = false;

  /**
    Constructs a new NodeGeneralPage.
    @param imgLoader Image loader for the application.
    @param item the tree item of the selected node.
  */
  public NodeGeneralPage(ImageLoader imgLoader, TreeItem item)
  {
    // Instance fields cannot be used before super runs, which is why the bundle used for the title
    // is static.
    super(m_msgBundle.getMessage("3600"));
    m_imgLoader = imgLoader;
    m_item = item;

    // set default help for all the property pages
    setHelpBook("master");
    setHelpTopic("NodeGenPage");
  }

  /**
    Called upon creating this PropertyPage.
  */
  protected void onCreatePage()
  {
    // create new gridBag layout
    gridBag = new GridBagLayout();
    setLayout(gridBag);

    // create node deleted label and add it to the panel
    nodeDeletedLabel = new LWLabel("");
    // gridwidth 0 is GridBagConstraints.REMAINDER and gridx/gridy of -1 is RELATIVE. Each call
    // with these values therefore places the component on its own row below the previous one.
    addComponent(this, nodeDeletedLabel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1,
                 -1, new Insets(5,5,5,5), 0, 0, (double) 1, (double) 0);

    // get the images
    m_imgBundle = new ImageBundle(m_imgLoader, "Vtoi");

    // Keys are looked up in the image bundle created just above, so it must exist before these
    // calls.
    trafficRedImage    = m_imgBundle.getImage("1000");
    trafficYellowImage = m_imgBundle.getImage("1001");
    trafficGreenImage  = m_imgBundle.getImage("1002");

    // Green is only the starting state. If the node state can't be fetched or its status matches
    // no branch, the page keeps showing green.
    agentStateImage = trafficGreenImage;
    agentStateImageCanvas = new VtxImageCanvas(agentStateImage);

    String nodeName = m_item.getLabel();

    String[]    args    = { nodeName };
    // The node's tree label fills the single argument of the agent group box title.
    String agentStateTitle = m_msgBundle.getMessage("5100", false, args);

    //------------------ Create Agent State Container Panel ------------------
    agentStateContainerPanel = new EwtContainer();
    agentStateContainerPanel.setLayout(new GridBagLayout());
    agentStateContainerPanel.setBorderPainter(UIManager.createGroupBoxPainter(agentStateTitle));

    // create agent state panel
    agentStatePanel = new EwtContainer();
    agentStatePanel.setLayout(new BorderLayout());

    agentStatusPanel = new EwtContainer();
    agentStatusPanel.setLayout(gridBag);

    agentInfoPanel   = new EwtContainer();
    agentInfoPanel.setLayout(gridBag);

    // create status label and add it to the panel
    String status = m_msgBundle.getMessage("5112");
    // Starts with the same text that the status 2 and 3 branch later sets. It keeps this text when
    // no state is fetched.
    statusLabel = new LWLabel(status);

    addComponent(agentStatusPanel, statusLabel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1,
                 -1, new Insets(15,10,0,0), 0, 0, (double) 1, (double) 1);

    // create the 'no available error'label and add it to the panel
    agentDownErrorLabel = new LWLabel(" ");

    addComponent(agentStatusPanel, agentDownErrorLabel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1,
                 -1, new Insets(10,10,0,0), 0, 0, (double) 1, (double) 0);

    // create the 'last checked' label and add it to the panel
    String lastChecked = m_msgBundle.getMessage("5111");
    lastCheckedLabel = new LWLabel(lastChecked);

    addComponent(agentStatusPanel, lastCheckedLabel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1,
                 -1, new Insets(10,10,10,0), 0, 0, (double) 1, (double) 1);

    // add the image indicating the state to the panel
    imagePanel = new EwtContainer();
    imagePanel.setLayout(new BorderLayout());
    imagePanel.add(agentStateImageCanvas);

    agentStatePanel.add(imagePanel,BorderLayout.WEST);
    agentStatePanel.add(agentStatusPanel,BorderLayout.CENTER);

    // create agent version label and add it to the panel
    String agentVersion = m_msgBundle.getMessage("5101");
    agentVersionLabel = new LWLabel(agentVersion);

    // gridwidth 1 leaves the row open, so the version field added next with gridwidth 0 ends that
    // row beside this label.
    addComponent(agentInfoPanel, agentVersionLabel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE, 1, 1, -1,
                 -1, new Insets(5,5,0,0), 0, 0, (double) 0, (double) 0);

    // create the agent version field
    agentVersionField = new LWLabel("");

    addComponent(agentInfoPanel, agentVersionField, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1,
                 -1, new Insets(5,5,0,0), 0, 0, (double) 1, (double) 0);

    pingAgentButton = new LWButton(m_msgBundle.getMessage("4325"));
    pingAgentButton.addActionListener(this);

    // The ping button goes on its own row under the version line.
    addComponent(agentInfoPanel,pingAgentButton,
                 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, -1,
                 -1, new Insets(5,5,0,0), 0, 0, (double) 0, (double) 0);

    addComponent(agentStateContainerPanel, agentStatePanel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1,
                 -1, new Insets(5,5,5,5), 0, 0, (double) 1, (double) 0);

    addComponent(agentStateContainerPanel, agentInfoPanel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1,
                 -1, new Insets(5,5,5,5), 0, 0, (double) 1, (double) 0);

    addComponent(this, agentStateContainerPanel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1,
                 -1, new Insets(5,5,5,5), 0, 0, (double) 1, (double) 0);

    //------------------------ OS Info Container Panel -----------------------
    osInfoContainerPanel = new EwtContainer();
    osInfoContainerPanel.setLayout(new GridBagLayout());
    // Each section container draws a titled group box and holds one main panel. initializePage
    // later fills that panel with either the detail panel or the error panel.
    osInfoContainerPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("5104")));

    // create the OS Info panel
    osMainPanel = new EwtContainer();
    osMainPanel.setLayout(new GridBagLayout());

    osInfoPanel = new EwtContainer();
    osInfoPanel.setLayout(new GridBagLayout());

    noOsInfoPanel = new EwtContainer();
    noOsInfoPanel.setLayout(new BorderLayout());

    // create the OS Name panel
    String osName = m_msgBundle.getMessage("5105");
    osNameLabel = new LWLabel(osName);

    addComponent(osInfoPanel, osNameLabel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE, 1, 1, -1,
                 -1, new Insets(0,0,5,5), 0, 0, (double) 0, (double) 0);

    osNameField = new LWLabel("");

    addComponent(osInfoPanel, osNameField, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1,
                 -1, new Insets(0,0,5,5), 0, 0, (double) 1, (double) 0);

    // create the OS Version panel
    String osVersion = m_msgBundle.getMessage("5106");
    osVersionLabel = new LWLabel(osVersion);

    addComponent(osInfoPanel, osVersionLabel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE, 1, 1, -1,
                 -1, new Insets(0,0,5,5), 0, 0, (double) 0, (double) 0);

    osVersionField = new LWLabel("");

    addComponent(osInfoPanel, osVersionField, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1,
                 -1, new Insets(0,0,5,5), 0, 0, (double) 1, (double) 0);

    // create the OS Info Error panel
    String osInfoError = m_msgBundle.getMessage("5108");

    osInfoErrorLabel = new MultiLineLabel(osInfoError);
    osInfoErrorLabel.setPreferredAspectRatio(10f);
    // Word wrapping breaks the longer error text across lines inside the group box.
    osInfoErrorLabel.setTextWrapper(WordWrapper.getTextWrapper());

    noOsInfoPanel.add(osInfoErrorLabel, BorderLayout.CENTER);

    // add the main panel - it later holds either the info or the error panel
    addComponent(osInfoContainerPanel, osMainPanel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1,
                 -1, new Insets(10,10,5,5), 0, 0, (double) 1, (double) 0);
    addComponent(this, osInfoContainerPanel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1,
                 -1, new Insets(5,5,5,5), 0, 0, (double) 1, (double) 0);

    //--------------------- Oracle Home Info Container Panel -----------------
    // create the Oracle Homes panel
    ohInfoContainerPanel = new EwtContainer();
    ohInfoContainerPanel.setLayout(new GridBagLayout());
    ohInfoContainerPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("5107")));

    // create the OH Panels
    ohMainPanel = new EwtContainer();
    ohMainPanel.setLayout(new GridBagLayout());

    ohInfoPanel = new EwtContainer();
    ohInfoPanel.setLayout(new GridBagLayout());

    // create the 'no OH' Info Panel
    noOhInfoPanel = new EwtContainer();
    noOhInfoPanel.setLayout(new BorderLayout());

    // create the OH Info Error panel
    String ohInfoError = m_msgBundle.getMessage("5109");
    ohInfoErrorLabel = new MultiLineLabel(ohInfoError);
    ohInfoErrorLabel.setPreferredAspectRatio(10f);
    ohInfoErrorLabel.setTextWrapper(WordWrapper.getTextWrapper());

    noOhInfoPanel.add(ohInfoErrorLabel, BorderLayout.CENTER);

    // add the OH main panel
    addComponent(ohInfoContainerPanel, ohMainPanel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1,
                 -1, new Insets(10,10,5,5), 0, 0, (double) 1, (double) 0);


    // At page level only the homes section and the trailing dummy panel have a vertical weight of
    // 1. Extra height therefore goes to them, and the sections above keep their preferred heights.
    addComponent(this, ohInfoContainerPanel, GridBagConstraints.NORTH,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1,
                 -1, new Insets(5,5,5,5), 0, 0, (double) 1, (double) 1);

    // add a dummy panel
    dummyPanel = new EwtContainer();
    addComponent(this, dummyPanel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.BOTH, 0, 0, -1,
                 -1, new Insets(0,0,0,0), 0, 0, (double) 1, (double) 1);
  }

  /**
    Called after this PropertyPage has been created and initialized.
  */
  protected void initializePage()
  {
    // The target key is built from the tree item's ID and type, the same pair NodeDataSource
    // builds for its current node.
    String nodeId = m_item.getID();
    String nodeType = m_item.getType();
    Target target = new Target(nodeId, nodeType);

    // get target info of this node
    ClientRuntime runtime = ClientRuntime.getDefault();
    TargetManager targetManager = TargetManager.getInstance(runtime);
    TargetInfo targetInfo = targetManager.getTargetInfo(target);

    // if target info is no longer available - node is blown away.
    if (targetInfo == null)
    {
      // show the deleted message and hide the panels
      nodeDeletedLabel.setText(m_msgBundle.getMessage("5128"));

      // Hiding all three section containers leaves only the deleted message visible.
      agentStateContainerPanel.setVisible(false);
      osInfoContainerPanel.setVisible(false);
      ohInfoContainerPanel.setVisible(false);
    }

    // node is available
    else
    {
      // Clears any deleted message set by an earlier call.
      nodeDeletedLabel.setText("");

      // get node details
      String agentVersionString = targetInfo.getNodeProperty("agentVersion");
      String osName = targetInfo.getNodeProperty("osName");
      String osVersion = targetInfo.getNodeProperty("osVersion");
      String oracleHomes    = targetInfo.getNodeProperty("oracleHomes");

      try
      {
        // On either exception nodeDetails keeps its previous value, which is null on a new page,
        // and the failure is only traced.
        nodeDetails = targetManager.getNodeState(target);
      }
      catch (InternalException ie)
      {
        nodeUp = false;
        VxxtTRACE.out(ie);
      }
      catch (AuthorizationException ae)
      {
        nodeUp = false;
        VxxtTRACE.out(ae);
      }

      // check state of Agent
      if (nodeDetails == null)
      {
        // state could not be fetched; keep the initial status display
      }

      else if (nodeDetails.getNodeStatus() == 6)
      {
        // Status 6 shows the red image and puts the region name from the state details into the
        // message. The last-checked line is blanked.
        agentStateImageCanvas.setImage(trafficRedImage);
        statusLabel.setText(m_msgBundle.getMessage("5115"));

        String[]  args = { nodeDetails.getRegionName() };
        String message = m_msgBundle.getMessage("5119", false, args);
        agentDownErrorLabel.setText(message);
        lastCheckedLabel.setText(" ");
      }

      else if (nodeDetails.getNodeStatus() == 5)
      {
        // Status 5 removes the image and sets manuallyConfiguredNode. This changes which error
        // messages the OS and homes layout below will show.
        agentStateImageCanvas.setImage(null);
        statusLabel.setText(m_msgBundle.getMessage("5116"));

        String message = m_msgBundle.getMessage("5121");
        agentDownErrorLabel.setText(message);
        lastCheckedLabel.setText(" ");

        manuallyConfiguredNode = true;
      }

      else if (nodeDetails.getNodeStatus() == 4)
      {
        agentStateImageCanvas.setImage(trafficRedImage);
        statusLabel.setText(m_msgBundle.getMessage("5113"));

        agentDownErrorLabel.setText(" ");
        lastCheckedLabel.setText(" ");
      }

      else if (nodeDetails.getNodeStatus() == 3 ||
               nodeDetails.getNodeStatus() == 2)
      {
        // Statuses 2 and 3 share one display: the time since the node went down and the time since
        // the last ping, each run through formatTime.
        agentStateImageCanvas.setImage(trafficRedImage);
        statusLabel.setText(m_msgBundle.getMessage("5112"));

        String[] downTimeArray = { formatTime(nodeDetails.getTimeSinceNodeDown()) };
        String message = m_msgBundle.getMessage("5118", false, downTimeArray);
        agentDownErrorLabel.setText(message);

        String[] lastCheckedArray = { formatTime(nodeDetails.getTimeSinceLastPing()) };
        String message1 = m_msgBundle.getMessage("5102", false, lastCheckedArray);
        lastCheckedLabel.setText(message1);
      }

      else if (nodeDetails.getNodeStatus() == 1)
      {
        // Status 1 shows green with only the last-ping time. A status outside 1 to 6 matches no
        // branch and leaves the labels as onCreatePage set them.
        agentStateImageCanvas.setImage(trafficGreenImage);
        statusLabel.setText(m_msgBundle.getMessage("5111"));
        agentDownErrorLabel.setText(" ");

        String[] lastCheckedArray = { formatTime(nodeDetails.getTimeSinceLastPing()) };
        String message = m_msgBundle.getMessage("5102", false, lastCheckedArray);
        lastCheckedLabel.setText(message);
      }

      if (agentVersionString != null)
      {
        agentVersionField.setText(agentVersionString);
        // Revalidating lets the row resize to the new text. The else branch does the same after
        // showing a placeholder message for a missing version.
        agentInfoPanel.validate();
      }
      else
      {
        agentVersionField.setText(m_msgBundle.getMessage("5120"));
        agentInfoPanel.validate();
      }

      // Both OS properties must be present. If either is null, the error panel is shown instead.
      if (osName != null &&
          osVersion != null)
      {
        layoutOsInfoPanel(osName, osVersion);
      }

      else
      {
        layoutNoOsInfoPanel();
      }

      // Homes arrive as one comma-separated property. Null selects the error panel, while any
      // non-null value selects the list, even an empty one that yields no rows.
      if (oracleHomes == null)
      {
        layoutNoOhInfoPanel();
      }

      else
      {
       layoutOhInfoPanel(oracleHomes);
      }
    }
  }


  // Formats the time to nearest hour:minute:second
  private String formatTime(long timeInSeconds)
  {
    String timeString = new String("");

    String hrUnits  = m_msgBundle.getMessage("5125");
    String minUnits = m_msgBundle.getMessage("5126");
    String secUnits = m_msgBundle.getMessage("5127");

    // A negative duration yields one fixed message instead of hours, minutes and seconds.
    if (timeInSeconds >= 0)
    {
      StringBuffer buf = new StringBuffer();
      // For 3725 seconds: hr = 3725/3600 = 1, min = (3725%3600)/60 = 125/60 = 2, sec = 3725%60 =
      // 5. The result is 1, 2 and 5, each followed by its unit string.
      long hr  = timeInSeconds/3600;
      long min = (timeInSeconds % 3600)/(60);
      long sec = timeInSeconds % 60;

      if (hr > 0)
      {
        buf.append(hr).append(hrUnits);
      }

      // Hours are dropped when zero. Minutes are dropped only when hours and minutes are both
      // zero, so 45 gives just seconds while 3605 keeps a zero minute part.
      if ((hr > 0) || (min > 0))
      {
        buf.append(min).append(minUnits);
      }

      buf.append(sec).append(secUnits);

      timeString = buf.toString();
    }

    else
    {
      timeString = m_msgBundle.getMessage("5124");
    }

    return timeString;
  }

  private void layoutOsInfoPanel(String osName, String osVersion)
  {
    osNameField.setText(osName);
    osVersionField.setText(osVersion);
    osInfoPanel.validate();

    // osInfoPanel joins osMainPanel only here, after its fields are set. Until initializePage
    // picks a branch, the OS section stays empty.
    addComponent(osMainPanel, osInfoPanel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1,
                 -1, new Insets(0,0,5,5), 0, 0, (double) 1, (double) 0);

    osMainPanel.validate();
  }

  private void layoutNoOsInfoPanel()
  {
    noOsInfoPanel.validate();

    // Reads manuallyConfiguredNode, so the status branch in initializePage must have run first.
    if (manuallyConfiguredNode)
      osInfoErrorLabel.setText(m_msgBundle.getMessage("5122"));
    else
      osInfoErrorLabel.setText(m_msgBundle.getMessage("5108"));

    addComponent(osMainPanel, noOsInfoPanel, GridBagConstraints.WEST,
                 GridBagConstraints.BOTH, 1, 0, -1,
                 -1, new Insets(0,0,5,5), 0, 0, (double) 1, (double) 0);

    osMainPanel.validate();

  }

  private void layoutOhInfoPanel(String oracleHomes)
  {
    // StringTokenizer treats consecutive commas as one delimiter, so "a,,b" gives two rows, not
    // three.
    StringTokenizer st = new StringTokenizer(oracleHomes, ",");
    // Removes labels from any earlier fill before adding the new ones.
    ohInfoPanel.removeAll();

    while (st.hasMoreTokens())
    {
      String home = st.nextToken();
      LWLabel homeLabel = new LWLabel(home);

      addComponent(ohInfoPanel, homeLabel, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL, 1, 0, -1,
                   -1, new Insets(0,0,5,5), 0, 0, (double) 1, (double) 0);
    }

    ohInfoPanel.validate();
    addComponent(ohMainPanel, ohInfoPanel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1,
                 -1, new Insets(0,0,5,5), 0, 0, (double) 1, (double) 0);

    ohMainPanel.validate();
  }

  private void layoutNoOhInfoPanel()
  {
    noOhInfoPanel.validate();

    // As in the OS case, the flag set by the status branch picks which message key is shown.
    if (manuallyConfiguredNode)
      ohInfoErrorLabel.setText(m_msgBundle.getMessage("5123"));
    else
      ohInfoErrorLabel.setText(m_msgBundle.getMessage("5109"));

    addComponent(ohMainPanel, noOhInfoPanel, GridBagConstraints.WEST,
                 GridBagConstraints.BOTH, 1, 0, -1,
                 -1, new Insets(0,0,5,5), 0, 0, (double) 1, (double) 0);

    ohMainPanel.validate();
  }

  private void enableCheckBoxes(boolean enable)
  {
    downCheckBox.setEnabled(enable);
    upCheckBox.setEnabled(enable);
  }

  private void fillOhInfoPanel()
  {
    ohInfoPanel.removeAll();

    // hardcode 10 oracle homes.
    for (int i=0; i<10; i++)
    {
      String keyHome = "C:\\Oracle\\Home" + i;
      LWLabel ohLabel = new LWLabel(keyHome);

      addComponent(ohInfoPanel, ohLabel, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 1, 0, -1,
                   -1, new Insets(0,0,5,5), 0, 0, (double) 1, (double) 0);
    }

    ohInfoPanel.validate();

    addComponent(ohMainPanel, ohInfoPanel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1,
                 -1, new Insets(0,0,5,5), 0, 0, (double) 1, (double) 0);

    ohMainPanel.validate();
  }

  public void actionPerformed(ActionEvent e)
  {
    // Only the ping button registers this listener. The click is not handled here; it is passed on
    // as command 1304 to the system command adapter.
    if (e.getSource() == pingAgentButton)
    {
      SystemCommandAdapter systemAdapter = SystemCommandAdapter.getInstance(ClientRuntime.getDefault());
      systemAdapter.commandIssued(new CommandEvent(e.getSource(), 1304));
    }
  }

  /**
    Adds a component to a container that uses the specified GridBagLayout.
  */
  private void addComponent(Container container, Component component, int anchor, int fill,
                            int gridheight, int gridwidth, int gridx, int gridy,
                            Insets insets, int ipadx, int ipady,
                            double weightx, double weighty)
  {
    // The container must already use a GridBagLayout, or this cast throws ClassCastException.
    // setConstraints stores a copy of the constraints, so a new object per call does not affect
    // earlier components.
    GridBagLayout gridBag = (GridBagLayout)container.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor      = anchor;
    constraints.fill        = fill;
    constraints.gridheight  = gridheight;
    constraints.gridwidth   = gridwidth;
    constraints.gridx       = gridx;
    constraints.gridy       = gridy;
    constraints.insets      = insets;
    constraints.ipadx       = ipadx;
    constraints.ipady       = ipady;
    constraints.weightx     = weightx;
    constraints.weighty     = weighty;
    gridBag.setConstraints(component, constraints);
    container.add(component);
  }

  private BufferedFrame getBufferedFrame()
  {
    ClientRuntime runTime = ClientRuntime.getDefault();
    return ((BufferedFrame)runTime.getResource("EMSDK_APP_FRM_RSC"));
  }
}

/*
 * Builds and fills a property page that shows how to reach one database-style target and, when a
 * node is available, details about its Oracle home, listeners and operating system. onCreatePage
 * creates every component and lays it out with GridBagLayout through the shared addComponent
 * helper, keeping the value labels and panels in fields. initializePage later asks the navigation
 * tree's target manager for the TNS address and node data, writes them into those fields, and
 * switches panels on or off to match. Each detail section comes as a pair, a normal panel and an
 * error panel under the same title, and initializePage decides which of each pair the user sees.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.GuiException;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NodeStatusDetails;
import oracle.sysman.emSDK.client.omsClient.StandaloneTargetManager;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

/**
 * Property page for one target, identified by the name and type passed to the constructor;
 * onCreatePage must run before initializePage, because initializePage writes into labels and
 * panels that only onCreatePage creates and would otherwise hit a NullPointerException.
 */
class DatabasePropertyPage extends PropertyPage {
  /**
   * One message bundle shared by every instance; it supplies the page title, all caption texts and
   * the error texts shown in place of missing details.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtc");
  /**
   * Built on first use by getVtxImgBundle and then reused for the life of this page.
   */
  private ImageBundle m_vtxImgBundle = null;
  /**
   * Name and type of the target; both are combined into a new Target in initializePage, and the
   * name also appears in the heading label.
   */
  private String targetName;
  private String targetType;
  private LWLabel hostValueLabel;
  private LWLabel portValueLabel;
  private LWLabel sidValueLabel;
  private LWLabel serviceNameValueLabel;
  private LWLabel listenerValueLabel;
  private LWLabel oracleHomeValueLabel;
  private LWLabel hostLabel;
  private LWLabel portLabel;
  private LWLabel serviceNameLabel;
  private LWLabel sidLabel;
  private LWLabel tnsLabel;
  private LWLabel osNameLabel;
  private LWLabel osNameValueLabel;
  private LWLabel osVersionLabel;
  private LWLabel osVersionValueLabel;
  private LWLabel listenerLabel;
  private LWLabel oracleHomeLabel;
  private LWLabel targetNameLabel;
  private LWLabel serviceDeletedLabel;
  private ImageCanvas imageCanvas;
  private GroupBoxContainer detailsGroupBox;
  private LWTextArea tnsAddressTextArea;
  /**
   * Normal detail panels and their error counterparts; initializePage shows or hides these four to
   * pick what the lower part of the page displays.
   */
  private EwtComponent extraDetailsPanel;
  private EwtComponent osDetailsPanel;
  private EwtComponent extraDetailsErrorPanel;
  private EwtComponent osDetailsErrorPanel;
  private MultiLineLabel extraDetailsErrorLabel;
  private MultiLineLabel osDetailsErrorLabel;
  /**
   * Property key passed to getTargetProperty to read the target's Oracle home path.
   */
  private static String ORACLE_HOME_PROPERTY = "oracle_home";

  /**
   * The page title comes from the shared bundle; the name and type are only stored here and are
   * not read until the page is built and initialized.
   */
  public DatabasePropertyPage(String targetName, String targetType) {
    super(msgBundle.getMessage("10674", false));
    this.targetName = targetName;
    this.targetType = targetType;
  }

  // Lazily creates the Vtx image bundle.
  private ImageBundle getVtxImgBundle() {
    //Obtaining the ImageLoader through the client runtime singleton.
    ImageLoader resource = (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
    
    // The loader is looked up on every call, but it is only used on the first call, when the
    // bundle is still null and gets built.
    if (m_vtxImgBundle == null) {
        m_vtxImgBundle = new ImageBundle(resource,"Vtx");
    }

    return m_vtxImgBundle;
  }
    
  /**
   * Components are added in order with gridx and gridy set to RELATIVE (-1), so placement follows
   * call order: a gridwidth of 1 leaves the next component on the same row, and a gridwidth of 0
   * (REMAINDER) ends the row.
   */
  protected void onCreatePage() {
    setLayout(new GridBagLayout());

    EwtContainer container = new EwtContainer();
    container.setLayout(new GridBagLayout());

    // Starts empty and takes a full row of its own at the top; it only gets text when
    // initializePage catches an InternalException.
    serviceDeletedLabel = new LWLabel("");

    // gridheight 1, gridwidth 0 (REMAINDER), gridx and gridy -1 (RELATIVE), weightx 1.0: the label
    // spans the whole first row and takes any spare width.
    addComponent(this, serviceDeletedLabel, GridBagConstraints.WEST, 
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 
                                                                         5, 5), 
                 0, 0, 1.0, 0);
    // Uses gridwidth 1, so the next component added to this page, targetNameLabel, sits on the
    // same row to its right.
    imageCanvas = 
        new ImageCanvas(getVtxImgBundle().getImage("1060"));
    addComponent(this, imageCanvas, GridBagConstraints.NORTHWEST, 
                 GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 3, 0, 5), 
                 0, 0, 0, 0);
    String hostText = msgBundle.getMessage("10670", false);
    hostLabel = new LWLabel(hostText);
    // Captions sit in the first column with weightx 0 and anchor NORTHEAST, so they hug the right
    // edge beside their values; each value label then ends the row with gridwidth 0.
    addComponent(container, hostLabel, GridBagConstraints.NORTHEAST, 
                 GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 5), 
                 0, 0, 0.0, 0.0);
    hostValueLabel = new LWLabel();
    // Ties the value to its caption for accessibility tools; the same pairing is repeated for
    // every caption and value below.
    AccessibleUtils.setLabeledBy(hostValueLabel, hostLabel);
    addComponent(container, hostValueLabel, GridBagConstraints.CENTER, 
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 
                                                                         0, 5), 
                 0, 0, 1.0, 0);

    String portText = msgBundle.getMessage("10671", false);
    portLabel = new LWLabel(portText);
    addComponent(container, portLabel, GridBagConstraints.NORTHEAST, 
                 GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 5), 
                 0, 0, 0.0, 0.0);
    portValueLabel = new LWLabel();
    AccessibleUtils.setLabeledBy(portValueLabel, portLabel);
    addComponent(container, portValueLabel, GridBagConstraints.CENTER, 
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 
                                                                         0, 5), 
                 0, 0, 1.0, 0);

    String sidText = msgBundle.getMessage("10672", false);
    sidLabel = new LWLabel(sidText);
    addComponent(container, sidLabel, GridBagConstraints.NORTHEAST, 
                 GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 5), 
                 0, 0, 0.0, 0.0);
    sidValueLabel = new LWLabel();
    AccessibleUtils.setLabeledBy(sidValueLabel, sidLabel);
    addComponent(container, sidValueLabel, GridBagConstraints.CENTER, 
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 
                                                                         0, 5), 
                 0, 0, 1.0, 0);

    String serviceNameText = msgBundle.getMessage("10676", false);
    serviceNameLabel = new LWLabel(serviceNameText);
    addComponent(container, serviceNameLabel, GridBagConstraints.NORTHEAST, 
                 GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 5), 
                 0, 0, 0.0, 0.0);
    serviceNameValueLabel = new LWLabel();
    AccessibleUtils.setLabeledBy(serviceNameValueLabel, serviceNameLabel);
    addComponent(container, serviceNameValueLabel, GridBagConstraints.CENTER, 
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 
                                                                         0, 5), 
                 0, 0, 1.0, 0);

    String tnsText = msgBundle.getMessage("10673", false);
    tnsLabel = new LWLabel(tnsText);
    addComponent(container, tnsLabel, GridBagConstraints.NORTHEAST, 
                 GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 
                 0, 0, 0.0, 0.0);
    // Read-only area showing the full TNS address text; five rows with character wrapping, so a
    // long descriptor with no spaces still breaks across lines.
    tnsAddressTextArea = new LWTextArea();
    tnsAddressTextArea.setRows(5);
    tnsAddressTextArea.setTextWrapper(CharacterWrapper.getTextWrapper());
    tnsAddressTextArea.setEditable(false);
    AccessibleUtils.setLabeledBy(tnsAddressTextArea, tnsLabel);
    // The only component in the details container with weighty 1.0, so it takes any extra height
    // given to that container.
    addComponent(container, tnsAddressTextArea, GridBagConstraints.NORTHWEST, 
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, 
                 new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

    String targetNameText = msgBundle.getMessage("10679", false);
    // Heading made of the localized caption, one space and the target name.
    targetNameLabel = 
        new LWLabel(new StringBuffer().append(targetNameText).append(" ").append(targetName).toString());
    addComponent(this, targetNameLabel, GridBagConstraints.WEST, 
                 GridBagConstraints.NONE, 1, 0, -1, -1, 
                 new Insets(5, 5, 5, 10), 0, 0, 1.0, 0);

    String detailsText = msgBundle.getMessage("10680", false);
    // Wraps the host, port, SID, service name and TNS address rows in a titled group box, which
    // initializePage hides as a whole on error.
    detailsGroupBox = 
        new GroupBoxContainer(new LWLabel(detailsText), container);
    addComponent(this, detailsGroupBox, GridBagConstraints.NORTHWEST, 
                 GridBagConstraints.BOTH, 1, 0, -1, -1, 
                 new Insets(5, 5, 5, 10), 0, 0, 1.0, 0);


    // Each normal and error panel pair is stacked in its own full-width row; initializePage
    // normally hides one of each pair.
    extraDetailsPanel = createExtraDetailsPanel();
    addComponent(this, extraDetailsPanel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.BOTH, 1, 0, -1, -1,
                 new Insets(5, 5, 5, 10), 0, 0, 1.0, 0);
    extraDetailsErrorPanel = createExtraDetailsErrorPanel();
    addComponent(this, extraDetailsErrorPanel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.BOTH, 1, 0, -1, -1,
                 new Insets(5, 5, 5, 10), 0, 0, 1.0, 0);
    osDetailsPanel = createOsDetailsPanel();
    addComponent(this, osDetailsPanel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.BOTH, 1, 0, -1, -1,
                 new Insets(5, 5, 5, 10), 0, 0, 1.0, 0);
    osDetailsErrorPanel = createOsDetailsErrorPanel();
    addComponent(this, osDetailsErrorPanel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.BOTH, 1, 0, -1, -1,
                 new Insets(5, 5, 5, 10), 0, 0, 1.0, 0);
    
    // Filler that takes up the remaining vertical space.
    addComponent(this, new EwtContainer(), GridBagConstraints.NORTHWEST,
                 GridBagConstraints.BOTH, 1, 0, -1, -1,
                 new Insets(5, 5, 5, 10), 0, 0, 1.0, 1.0);
  }

  /**
   * Builds the Oracle home and listener rows, filled later from target properties; the title key
   * is shared with createExtraDetailsErrorPanel, so the normal and error versions carry the same
   * heading.
   */
  protected EwtComponent createExtraDetailsPanel() {
    EwtContainer container = new EwtContainer();
    container.setLayout(new GridBagLayout());

    String oracleHomeText = msgBundle.getMessage("10677", false);
    oracleHomeLabel = new LWLabel(oracleHomeText);
    addComponent(container, oracleHomeLabel, GridBagConstraints.NORTHEAST, 
                 GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 5), 
                 0, 0, 0.0, 0.0);
    oracleHomeValueLabel = new LWLabel();
    AccessibleUtils.setLabeledBy(oracleHomeValueLabel, oracleHomeLabel);
    addComponent(container, oracleHomeValueLabel, GridBagConstraints.NORTHWEST, 
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, 
                 new Insets(5, 5, 0, 5), 0, 0, 1.0, 0);

    String listenerText = msgBundle.getMessage("10678", false);
    listenerLabel = new LWLabel(listenerText);
    addComponent(container, listenerLabel, GridBagConstraints.NORTHEAST, 
                 GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 
                 0, 0, 0.0, 0.0);
    listenerValueLabel = new LWLabel();
    AccessibleUtils.setLabeledBy(listenerValueLabel, listenerLabel);
    addComponent(container, listenerValueLabel, GridBagConstraints.NORTHWEST, 
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, 
                 new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);
    // The group box wraps the container and is what gets stored and toggled by the caller, not the
    // inner container.
    String titleText = msgBundle.getMessage("10681", false);
    return new GroupBoxContainer(new LWLabel(titleText), container);
  }

  /**
   * Holds a single word-wrapping label whose text initializePage sets to explain why the Oracle
   * home and listener details are not shown.
   */
  protected EwtComponent createExtraDetailsErrorPanel() {
    EwtContainer container = new EwtContainer();
    container.setLayout(new GridBagLayout());
    
    extraDetailsErrorLabel = new MultiLineLabel();
    extraDetailsErrorLabel.setTextWrapper(WordWrapper.getTextWrapper());
    addComponent(container, extraDetailsErrorLabel, GridBagConstraints.NORTHWEST, 
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, 
                 new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);
    String titleText = msgBundle.getMessage("10681", false);
    return new GroupBoxContainer(new LWLabel(titleText), container);
  }

  /**
   * Error counterpart to the OS details panel, with the same title key, so either one appears
   * under the same heading.
   */
  protected EwtComponent createOsDetailsErrorPanel() {
    EwtContainer container = new EwtContainer();
    container.setLayout(new GridBagLayout());
    
    osDetailsErrorLabel = new MultiLineLabel();
    osDetailsErrorLabel.setTextWrapper(WordWrapper.getTextWrapper());
    addComponent(container, osDetailsErrorLabel, GridBagConstraints.NORTHWEST, 
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, 
                 new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);
    String titleText = msgBundle.getMessage("10682", false);
    return new GroupBoxContainer(new LWLabel(titleText), container);
  }

  /**
   * Builds the OS name and version rows, filled from the node properties "osName" and "osVersion".
   */
  protected EwtComponent createOsDetailsPanel() {
    EwtContainer container = new EwtContainer();
    container.setLayout(new GridBagLayout());
    
    String osNameText = msgBundle.getMessage("10683", false);
    osNameLabel = new LWLabel(osNameText);
    addComponent(container, osNameLabel, GridBagConstraints.NORTHEAST, 
                 GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 5), 
                 0, 0, 0.0, 0.0);
    osNameValueLabel = new LWLabel();
    AccessibleUtils.setLabeledBy(osNameValueLabel, osNameLabel);
    addComponent(container, osNameValueLabel, GridBagConstraints.NORTHWEST, 
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, 
                 new Insets(5, 5, 0, 5), 0, 0, 1.0, 0);

    String osVersionText = msgBundle.getMessage("10684", false);
    osVersionLabel = new LWLabel(osVersionText);
    addComponent(container, osVersionLabel, GridBagConstraints.NORTHEAST, 
                 GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 
                 0, 0, 0.0, 0.0);
    osVersionValueLabel = new LWLabel();
    AccessibleUtils.setLabeledBy(osVersionValueLabel, osVersionLabel);
    addComponent(container, osVersionValueLabel, GridBagConstraints.NORTHWEST, 
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, 
                 new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);
    String titleText = msgBundle.getMessage("10682", false);
    return new GroupBoxContainer(new LWLabel(titleText), container);
  }

  /**
   * Reads the major version as the digits before the first dot, so "10.2.0" gives 10 and returns
   * true, while "8.1.7" gives 8 and returns false.
   */
  protected boolean agentVersion9OrLater(String versionStr) {
    if (versionStr == null) {
      return false;
    }

    // A string with no dot, such as "9", returns false even if it is a bare number.
    int dot = versionStr.indexOf('.');
    if (dot == -1) {
      return false;
    }

    String majorVersionStr = versionStr.substring(0, dot);
    // If the prefix is not a number, for example "x.1", the exception is printed and majorVersion
    // stays 0, so the method returns false.
    int majorVersion = 0;
    try {
      majorVersion = Integer.parseInt(majorVersionStr);
    } catch (NumberFormatException n) {
      n.printStackTrace();
    }
    if (majorVersion >= 9) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Fills the page from the target manager; any InternalException raised inside the try block
   * replaces the whole page content with the exception message instead of propagating.
   */
  protected void initializePage() throws GuiException {
    NodeStatusDetails details = null;
    // The target manager is taken from the navigation tree resource held by the client runtime.
    TargetManager targetManager = 
        ((VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC")).getTargetManager();
    Target target = new Target(targetName, targetType);
    String agentVersion = "";
    try {
      String tnsAddress = targetManager.getTNSAddress(target);

      // Four slots filled by VdbUtil; from how they are used below, index 0 is the host, 1 the
      // port, 2 the SID and 3 the service name.
      String[] tnsAddressComponents = new String[4];
      VdbUtil.extractTripletFromDescriptor(tnsAddress, 
                                                tnsAddressComponents);
      hostValueLabel.setText(tnsAddressComponents[0]);
      portValueLabel.setText(tnsAddressComponents[1]);
      // Only one of SID and service name is shown: a non-null SID hides the service name row,
      // otherwise the service name is shown and the SID row is hidden.
      if (tnsAddressComponents[2] != null) {
        sidValueLabel.setText(tnsAddressComponents[2]);
        serviceNameLabel.setVisible(false);
        serviceNameValueLabel.setVisible(false);
      } else {
        serviceNameValueLabel.setText(tnsAddressComponents[3]);
        sidLabel.setVisible(false);
        sidValueLabel.setVisible(false);
      }
      tnsAddressTextArea.setText(tnsAddress);

      // With a standalone target manager no node details are fetched, and all four lower panels
      // are hidden, error panels included.
      if (targetManager instanceof StandaloneTargetManager) {
        extraDetailsPanel.setVisible(false);
        osDetailsPanel.setVisible(false);
        extraDetailsErrorPanel.setVisible(false);
        osDetailsErrorPanel.setVisible(false);
      } else {

        // Check the state reported for the node
        Target nodeTarget = targetManager.getNode(target);
        // An AuthorizationException is printed and swallowed, leaving details null, which sends
        // control to the final else branch with the 10685 and 10686 error texts.
        try {
          details = targetManager.getNodeState(nodeTarget);
        } catch (AuthorizationException authE) {
          authE.printStackTrace();
        }

        // A node status of 5, like a null result, is treated as having no usable node details.
        if (details != null &&
            details.getNodeStatus() != 5) {

          TargetInfo nodeTargetInfo =
              targetManager.getTargetInfo(nodeTarget);
          agentVersion = 
              nodeTargetInfo.getNodeProperty("agentVersion");
          // Agents whose version is missing or below 9 fall to the else branch, which shows the
          // 10687 and 10688 texts instead of node properties.
          if (agentVersion != null && agentVersion9OrLater(agentVersion)) {
            // For these two target types, the Oracle home and listener panel is replaced by error
            // text 10689, while OS name and version still come from the node.
            if ("oracle_sysman_ops".equals(targetType) ||
                "oracle_sysman_opsinst".equals(targetType)) {
              extraDetailsPanel.setVisible(false);
              // extraDetailsErrorPanel is not switched on here; it keeps the visibility it already
              // has, and components start out visible.
              String errorText = msgBundle.getMessage("10689", false);
              extraDetailsErrorLabel.setText(errorText);
              osDetailsPanel.setVisible(true);
              osDetailsErrorPanel.setVisible(false);
              String osName = 
                  nodeTargetInfo.getNodeProperty("osName");
              String osVersion = 
                  nodeTargetInfo.getNodeProperty("osVersion");
              osNameValueLabel.setText(osName);
              osVersionValueLabel.setText(osVersion);
            } else {
              // All other target types with a new enough agent show both normal panels and hide
              // both error panels.
              extraDetailsPanel.setVisible(true);
              osDetailsPanel.setVisible(true);
              extraDetailsErrorPanel.setVisible(false);
              osDetailsErrorPanel.setVisible(false);
              TargetInfo targetInfo = 
                  targetManager.getTargetInfo(target);
              targetInfo.getTargetProperties();
              // The listeners come from the target property "lsnrs" and the Oracle home from
              // ORACLE_HOME_PROPERTY, while OS data still comes from the node's properties.
              String listeners = 
                  targetInfo.getTargetProperty("lsnrs");
              listenerValueLabel.setText(listeners);
              String oracleHome = 
                  targetInfo.getTargetProperty(ORACLE_HOME_PROPERTY);
              oracleHomeValueLabel.setText(oracleHome);
              String osName = 
                  nodeTargetInfo.getNodeProperty("osName");
              String osVersion = 
                  nodeTargetInfo.getNodeProperty("osVersion");
              osNameValueLabel.setText(osName);
              osVersionValueLabel.setText(osVersion);
            }
          } else {
            // Only the normal panels are hidden here; the error panels keep their current
            // visibility and just receive new text.
            extraDetailsPanel.setVisible(false);
            osDetailsPanel.setVisible(false);
            String errorText = msgBundle.getMessage("10687", false);
            extraDetailsErrorLabel.setText(errorText);
            String osErrorText = msgBundle.getMessage("10688", false);
            osDetailsErrorLabel.setText(osErrorText);
          }
        } else {
          // no usable node state: show the error panels
          extraDetailsPanel.setVisible(false);
          // Same pattern as the old-agent branch, but with the texts for a missing or unusable
          // node state.
          osDetailsPanel.setVisible(false);
          String errorText = msgBundle.getMessage("10685", false);
          extraDetailsErrorLabel.setText(errorText);
          String osErrorText = msgBundle.getMessage("10686", false);
          osDetailsErrorLabel.setText(osErrorText);
        }
      }
    } catch (InternalException e) {
      // The exception message goes into the top label, which stays visible, and every other
      // content component is hidden.
      e.printStackTrace();
      serviceDeletedLabel.setText(e.getMessage());
      imageCanvas.setVisible(false);
      targetNameLabel.setVisible(false);
      detailsGroupBox.setVisible(false);
      tnsAddressTextArea.setVisible(false);
      extraDetailsPanel.setVisible(false);
      osDetailsPanel.setVisible(false);
      extraDetailsErrorPanel.setVisible(false);
      osDetailsErrorPanel.setVisible(false);
    }
  }

  /**
   * Helper used for every component on this page: it assumes the container already has a
   * GridBagLayout, since the cast fails for any other layout manager.
   */
  private void addComponent(Container container, Component component, 
                            int anchor, int fill, int gridheight, 
                            int gridwidth, int gridx, int gridy, 
                            Insets insets, int ipadx, int ipady, 
                            double weightx, double weighty) {
    GridBagLayout layout = (GridBagLayout)container.getLayout();

    // A new constraints object is made per call, so settings from one component never carry over
    // to the next.
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridheight = gridheight;
    constraints.gridwidth = gridwidth;
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.insets = insets;
    constraints.ipadx = ipadx;
    constraints.ipady = ipady;
    constraints.weightx = weightx;
    constraints.weighty = weighty;

    // Constraints are registered before the component is added, so the layout already knows them
    // when it first places the component.
    layout.setConstraints(component, constraints);
    container.add(component);
  }
}

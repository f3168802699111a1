package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.StringTokenizer;

import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Handles collection of credential information for the optional auxiliary and recovery catalog databases.
 */
public class VtcjtRunRmanCredentialsDialog extends BufferedDialog
    implements ActionListener, WindowListener, ItemListener
{
  // The message bundle for this class
  private static MessageBundle m_msgBundle = new MessageBundle("VtcjTasks");

  /**
   * Parent frame; the missing-field alert in getServiceFromTriplet is parented here, not to this
   * dialog.
   */
  private BufferedFrame      m_frame;
  private VtcjtRunRmanPanel  m_display;
  private boolean            m_readOnly = false;

  // Dialog Controls
  private VtxConstrainedMLLabel m_introLB          = null;

  private VtxGBPanel            m_rcPanel;
  private LWCheckbox            m_useRCCB;
  private LWLabel               m_rcUsernameLB     = null;
  private LWTextField           m_rcUsernameTF     = null;
  private LWLabel               m_rcPasswordLB     = null;
  private FixedLengthPasswordField           m_rcPasswordTF     = null;

  private LWLabel               m_rcServiceLB      = null;
  private LWChoice              m_rcServiceChoice  = null;

  private VtxGBPanel                 m_auxPanel;
  private LWCheckbox                 m_useAuxCB;
  private LWLabel                    m_auxUsernameLB    = null;
  private LWTextField                m_auxUsernameTF    = null;
  private LWLabel                    m_auxPasswordLB    = null;
  private FixedLengthPasswordField   m_auxPasswordTF    = null;

  private LWLabel                m_auxServiceLB     = null;
  private LWLabel                m_auxHostLB        = null;
  private LWTextField            m_auxHostTF        = null;
  private LWLabel                m_auxPortLB        = null;
  private LWTextField            m_auxPortTF        = null;
  private LWLabel                m_auxSIDLB         = null;
  private LWTextField            m_auxSIDTF         = null;
  private LWLabel                m_auxRoleLB        = null;

  private PushButton         m_cancelButton;
  private PushButton         m_okButton;

  private GridBagLayout   m_gbl        = new GridBagLayout();
  private Client  m_client = null;

  /**
   * Parallel arrays filled in choice order, so index i of each matches item i of
   * m_rcServiceChoice. They stay null when the target lookup never runs or fails.
   */
  private String[] serviceNames = null;
  private String[] descriptors = null;
  /**
   * Slots are host, port, SID in that order. They start null until setTripletFromService or
   * onOkPressed fills them.
   */
  private String[] auxTriplet = null;

  // False when the last onOkPressed stopped on incomplete auxiliary fields.
  private boolean m_okSaved = true;


  /**
   * Creates a new instance of the Credentials dialog box for the RunRMAN work page.
   *
   * @param frame The parent window that indicates where the dialog box should be centered
   *
   */
  public VtcjtRunRmanCredentialsDialog(BufferedFrame frame, VtcjtRunRmanPanel display, Client client, boolean readOnly)
  {
    super(frame, m_msgBundle.getMessage("3068", false));

    m_frame   = frame;
    m_display = display;
    m_client = client;
    m_readOnly = readOnly;

    auxTriplet = new String[3];

    addWindowListener(this);

    // Create graphical components

    // Create the introductory text
    String message = m_msgBundle.getMessage("3069", false);
    m_introLB = new VtxConstrainedMLLabel(message);
    m_introLB.setTextWrapper(WordWrapper.getTextWrapper());
    m_introLB.setMinimumPreferred(true);

    VtxGBPanel createSelectionPanel = new VtxGBPanel();
    createSelectionPanel.add(m_introLB, 0, 0, 2, 1, GridBagConstraints.BOTH,
                      GridBagConstraints.NORTH, 2.0, 1.0, 5, 8, 5, 4);

    // Create the recovery catalog panel
    m_useRCCB = new LWCheckbox(m_msgBundle.getMessage("3061", false));
    m_useRCCB.addItemListener(this);

    m_rcPanel = new VtxGBPanel(m_gbl);

    // Pairs the recovery catalog checkbox with its panel; toggling the checkbox reaches
    // itemStateChanged, which enables or disables the panel's fields.
    GroupBoxContainer gbcont = new GroupBoxContainer(m_useRCCB, m_rcPanel);


    m_rcUsernameLB = new LWLabel(m_msgBundle.getMessage("3011", false));
    m_rcPanel.add(m_rcUsernameLB, 0, 1, 1, 1, GridBagConstraints.NONE,
                      GridBagConstraints.WEST, 0.0, 0.0, 5, 10, 5, 2);
    m_rcUsernameTF = new LWTextField("");
    m_rcPanel.add(m_rcUsernameTF, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                      GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 2, 5, 5);

    m_rcPasswordLB = new LWLabel(m_msgBundle.getMessage("3012", false));
    m_rcPanel.add(m_rcPasswordLB, 0, 2, 1, 1, GridBagConstraints.NONE,
                      GridBagConstraints.WEST, 0.0, 0.0, 5, 10, 5, 2);
    m_rcPasswordTF = new FixedLengthPasswordField("");
    m_rcPanel.add(m_rcPasswordTF, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL,
                      GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 2, 5, 5);

    m_rcServiceLB = new LWLabel(m_msgBundle.getMessage("3063", false));
    m_rcPanel.add(m_rcServiceLB, 0, 3, 1, 1, GridBagConstraints.NONE,
                      GridBagConstraints.WEST, 0.0, 0.0, 5, 10, 5, 2);
    m_rcServiceChoice = new LWChoice();
    // Choice events also reach itemStateChanged but match neither checkbox there, so they change
    // nothing.
    m_rcServiceChoice.addItemListener(this);
    m_rcPanel.add(m_rcServiceChoice, 1, 3, 1, 1, GridBagConstraints.NONE,
                      GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 2, 5, 5);

    createSelectionPanel.add(gbcont, 0, 1, 1, 1, GridBagConstraints.NONE,
                      GridBagConstraints.NORTH, 1.0, 1.0, 5, 8, 5, 4);

    // Create the auxiliary database panel
    m_useAuxCB = new LWCheckbox(m_msgBundle.getMessage("3062", false));
    m_useAuxCB.addItemListener(this);

    m_auxPanel = new VtxGBPanel(m_gbl);

    GroupBoxContainer gbcont2 = new GroupBoxContainer(m_useAuxCB, m_auxPanel);

    m_auxUsernameLB = new LWLabel(m_msgBundle.getMessage("3011", false));
    m_auxPanel.add(m_auxUsernameLB, 0, 1, 1, 1, GridBagConstraints.NONE,
                      GridBagConstraints.WEST, 0.0, 0.0, 5, 10, 5, 2);
    m_auxUsernameTF = new LWTextField("");
    m_auxPanel.add(m_auxUsernameTF, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                      GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 2, 5, 5);

    m_auxPasswordLB = new LWLabel(m_msgBundle.getMessage("3012", false));
    m_auxPanel.add(m_auxPasswordLB, 0, 2, 1, 1, GridBagConstraints.NONE,
                      GridBagConstraints.WEST, 0.0, 0.0, 5, 10, 5, 2);
    m_auxPasswordTF = new FixedLengthPasswordField("");
    m_auxPanel.add(m_auxPasswordTF, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL,
                      GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 2, 5, 5);


    m_auxHostLB = new LWLabel(m_msgBundle.getMessage("3076", false));
    m_auxPanel.add(m_auxHostLB, 0, 4, 1, 1, GridBagConstraints.NONE,
                      GridBagConstraints.WEST, 0.0, 0.0, 5, 10, 5, 2);
    m_auxHostTF = new LWTextField();
    m_auxPanel.add(m_auxHostTF, 1, 4, 1, 1, GridBagConstraints.HORIZONTAL,
                      GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 2, 5, 5);

    m_auxPortLB = new LWLabel(m_msgBundle.getMessage("3078", false));
    m_auxPanel.add(m_auxPortLB, 0, 5, 1, 1, GridBagConstraints.NONE,
                      GridBagConstraints.WEST, 0.0, 0.0, 5, 10, 5, 2);
    m_auxPortTF = new LWTextField();
    m_auxPanel.add(m_auxPortTF, 1, 5, 1, 1, GridBagConstraints.HORIZONTAL,
                      GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 2, 5, 5);

    m_auxSIDLB = new LWLabel(m_msgBundle.getMessage("3077", false));
    m_auxPanel.add(m_auxSIDLB, 0, 6, 1, 1, GridBagConstraints.NONE,
                      GridBagConstraints.WEST, 0.0, 0.0, 5, 10, 5, 2);
    m_auxSIDTF = new LWTextField();
    m_auxPanel.add(m_auxSIDTF, 1, 6, 1, 1, GridBagConstraints.HORIZONTAL,
                      GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 2, 5, 5);

    m_auxRoleLB = new LWLabel(m_msgBundle.getMessage("3059", false));
    // Spans both columns so the role text sits alone on the last row.
    m_auxPanel.add(m_auxRoleLB, 0, 7, 2, 1, GridBagConstraints.NONE,
                      GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 10, 5, 0);

    createSelectionPanel.add(gbcont2, 1, 1, 1, 1, GridBagConstraints.NONE,
                      GridBagConstraints.NORTH, 1.0, 1.0, 5, 4, 5, 8);


    VtxButtonPanel buttonPanel = new VtxButtonPanel();

    // Create and add the OK or CLOSE button
    if (!m_readOnly) {
      m_okButton = new PushButton(m_msgBundle.getMessage("3065", false));
      m_okButton.addActionListener(this);
      m_okButton.setLeftmost(true);
      buttonPanel.add(m_okButton);

      m_cancelButton = new PushButton(m_msgBundle.getMessage("3066", false));
      m_cancelButton.setRightmost(true);
    } else {
      m_cancelButton = new PushButton(m_msgBundle.getMessage("3067", false));
      m_cancelButton.setRightmost(true);
      m_cancelButton.setLeftmost(true);
    }

    m_cancelButton.addActionListener(this);
    buttonPanel.add(m_cancelButton);

    // Create and add the Help button
    HelpButton helpButton = new HelpButton();
    this.setHelpBook("master");
    this.setHelpTopic("VtcjtRunRmanCredentialsDialog");

    buttonPanel.add(helpButton);

    // The dialog box has no resizable features
    setLayout(new BorderLayout());
    setResizable(false);

    // Set the dialog box size
    setSize(500,400);

    // Add graphical components
    add("Center", createSelectionPanel);
    add("South", buttonPanel);

    // Center the dialog in the parent frame
    WindowUtils.centerWindow(this, m_frame);

    // Must run last: it writes saved values into controls built above and sets their enabled
    // state.
    initializeControls();
  }

  /**
  * Initialize controls based on values stored in the display
  *
  */
  private void initializeControls() {

    // Flags are kept as the strings "true" and "false"; any other text counts as off. A null here
    // would throw.
    if (m_display.getUseRC().equals("true")) {
      m_useRCCB.setState(true);
    } else {
      m_useRCCB.setState(false);
    }

    m_rcUsernameTF.setText(m_display.getRCUsername());
    m_rcPasswordTF.setText(m_display.getRCPassword());

    if (m_display.getUseAux().equals("true")) {
      m_useAuxCB.setState(true);
    } else {
      m_useAuxCB.setState(false);
    }

    m_auxUsernameTF.setText(m_display.getAuxUsername());
    m_auxPasswordTF.setText(m_display.getAuxPassword());

    // Populate the service choice

    if (m_client != null) {

      TargetManager targetManager = null;

      // Set settings up for the recovery service

      try {
        targetManager = m_client.getTargetManager();

        // Every database target becomes a recovery catalog choice, in the order returned.
        Target[] targets = targetManager.getTargets("oracle_sysman_database");

        int targetCount = targets.length;
        // Both arrays are sized to the target count; with no targets they are empty and the choice
        // has no items.
        serviceNames  = new String[targetCount];
        descriptors   = new String[targetCount];

        String rcService = m_display.getRCService();

        for (int i = 0; i < targetCount; i++) {
          Target target = targets[i];
          descriptors[i] = targetManager.getTNSAddress(target);
          serviceNames[i]  = target.name;
          m_rcServiceChoice.add(serviceNames[i]);

          // Try to display matching target if one exists
          if (serviceNames[i].equals(rcService)) {
            // Reselects the stored service by name. If nothing matches, the choice keeps whatever
            // selection it had.
            m_rcServiceChoice.select(serviceNames[i]);
          }
        }

      } catch (InitException ie) {
          VxxtTRACE.out("InitException: VtcjtRunRmanCredentialsDialog.initializeControls: " + ie.getMessage());
          VxxtTRACE.stackTrace(ie);
      } catch (InternalException ie) {
          VxxtTRACE.out("InternalException: VtcjtRunRmanCredentialsDialog.initializeControls: " + ie.getMessage());
          VxxtTRACE.stackTrace(ie);
      }

      // Set settings up for the aux service

      String auxService = m_display.getAuxService();

      // A null or empty stored service leaves host, port and SID blank.
      if ((auxService != null) && (auxService.length() > 0)) {
        // Runs after the target lookup, so the aux fields are filled even if that lookup throws.
        setTripletFromService(auxService);
        m_auxHostTF.setText(auxTriplet[0]);
        m_auxPortTF.setText(auxTriplet[1]);
        m_auxSIDTF.setText(auxTriplet[2]);
      }

    } else {
      // With no client the service choice stays empty and descriptors stays null.
      System.out.println(">>>> Client is null in RunRmanCredentialsDialog <<<");
    }

    // Disable controls if read-only (view) mode
    if (m_readOnly) {

      // View mode locks the checkboxes as well, so the panels cannot be re-enabled.
      m_useRCCB.setEnabled(false);
      m_useAuxCB.setEnabled(false);
      enableRC(false);
      enableAux(false);

    } else {

      m_useRCCB.setEnabled(true);
      if (m_useRCCB.getState()) {
        enableRC(true);
      } else {
        enableRC(false);
      }

      m_useAuxCB.setEnabled(true);
      if (m_useAuxCB.getState()) {
        enableAux(true);
      } else {
        enableAux(false);
      }

    }
  }

  /**
   * Method to enable/disable controls in the RC panel.
   *
   */
  private void enableRC(boolean editable) {
    // Text fields are made read-only rather than disabled; only the choice is actually disabled.
    m_rcUsernameTF.setEditable(editable);
    m_rcPasswordTF.setEditable(editable);
    m_rcServiceChoice.setEnabled(editable);
  }

  /**
   * Method to enable/disable controls in the AUX panel.
   *
   */
  private void enableAux(boolean editable) {
    m_auxUsernameTF.setEditable(editable);
    m_auxPasswordTF.setEditable(editable);
    m_auxHostTF.setEditable(editable);
    m_auxPortTF.setEditable(editable);
    m_auxSIDTF.setEditable(editable);
  }

  /**
   * Sets the triplet array (host, port, SID) from the passed database name.
   * The service can be either in host:port:sid format or Net Service Name format.
   */
  private void setTripletFromService(String service) {

    // StringTokenizer drops empty tokens, so "host::sid" yields 2 tokens and matches neither
    // branch, leaving the triplet unchanged.
    StringTokenizer st = new StringTokenizer(service,":");
    int tokenCount = st.countTokens();

    // Example: "myhost:1521:orcl" gives host "myhost", port "1521", SID "orcl".
    if (tokenCount == 3) {
      // Host:port:sid triplet format
      auxTriplet[0] = st.nextToken();
      // Tokens are taken in order, so the port is kept as text and never checked as a number.
      auxTriplet[1] = st.nextToken();
      auxTriplet[2] = st.nextToken();
    } else if (tokenCount == 1) {
      // Net Service Name format
      auxTriplet[2] = st.nextToken();
    }
  }

  /**
   * Return string representation of the triplet in host:port:sid format.
   * Alerts the user and returns an empty string if not all parts are set.
   */
  private String getServiceFromTriplet() {

    // Verify that the triplet has all 3 components set
    if ((auxTriplet == null) ||
        (auxTriplet[0].length() == 0) ||
        (auxTriplet[1].length() == 0) ||
        (auxTriplet[2].length() == 0)) {

      // Every slot must be non-null here; onOkPressed fills all three from the text fields before
      // calling.
      AppAlert crapAlert = new AppAlert(m_frame,  // Parent window
        m_msgBundle.getMessage("3079", false), 0,  // message and type
        1);  // Types of buttons to display

      crapAlert.runAlert();

      // The caller treats this empty value as a failed check and keeps the dialog open.
      return "";
    } else {
      // Example: "myhost", "1521", "orcl" join as "myhost:1521:orcl", the same form
      // setTripletFromService reads back.
      StringBuffer cDescriptor = new StringBuffer();

      cDescriptor.append(auxTriplet[0]);
      cDescriptor.append(":");
      cDescriptor.append(auxTriplet[1]);
      cDescriptor.append(":");
      cDescriptor.append(auxTriplet[2]);

      return cDescriptor.toString();
    }
  }

  /**
   * Called when the OK button is pressed to save the user credentials to the display.
   *
   */
  public void onOkPressed()
  {
     // Update values to the display
      m_okSaved = true;

      // The aux fields are checked before anything is written, so a failed check saves nothing.
      String auxService = null;
      if (m_useAuxCB.getState()) {
        // The field text replaces whatever was parsed from the saved service, so a single-token
        // service is saved back in host:port:SID form.
        auxTriplet[0] = m_auxHostTF.getText();
        auxTriplet[1] = m_auxPortTF.getText();
        auxTriplet[2] = m_auxSIDTF.getText();
        auxService = getServiceFromTriplet();
        if (auxService.length() == 0) {
          m_okSaved = false;
          return;
        }
      }

      if (m_useRCCB.getState()) {
        // When a checkbox is cleared only the flag is written; the display keeps its earlier
        // username, password and service.
        m_display.setUseRC("true");
        m_display.setRCUsername(m_rcUsernameTF.getText());
        m_display.setRCPassword(m_rcPasswordTF.getText());
        int rcIndex = m_rcServiceChoice.getSelectedIndex();
        // Relies on descriptors being filled in the same order as the choice items, which happens
        // only when the target lookup ran.
        if ((descriptors != null) && (rcIndex >= 0)) {
          m_display.setRCService(m_rcServiceChoice.getSelectedItem());
          m_display.setRCDescriptor(descriptors[rcIndex]);
        }
      } else {
        m_display.setUseRC("false");
      }

      if (m_useAuxCB.getState()) {
        m_display.setUseAux("true");
        m_display.setAuxUsername(m_auxUsernameTF.getText());
        m_display.setAuxPassword(m_auxPasswordTF.getText());
        m_display.setAuxService(auxService);
        // The descriptor is built from the same string saved as the service.
        m_display.setAuxDescriptor(VdbUtil.buildConnectDescriptor(auxService));

      } else {
        m_display.setUseAux("false");
      }
  }

   /**
    * Called when an item state changes. Enables or disables the controls of a panel when its
    * checkbox is toggled.
    *
    * @param ev The event that occurred
    *
    */
  public void itemStateChanged(ItemEvent ev)
  {
     Object item = ev.getSource();

     if (item == m_useRCCB) {
       enableRC(m_useRCCB.getState());
     } else if (item == m_useAuxCB) {
       enableAux(m_useAuxCB.getState());
     }
  }

  /**
   * Called when a button is pressed. This event handler services the OK and CANCEL push
   * buttons on the credentials dialog.
   *
   * @param ev The event that occurred
   *
   */
  public void actionPerformed(ActionEvent ev)
  {
    Object item = ev.getSource();

    // OK was pressed
    if (item == m_okButton)
    {
      // Values are saved before closing; the dialog stays open when the missing-field alert was
      // shown.
      onOkPressed();
      if (m_okSaved) {
        dispose();
      }
    }
    else if (item == m_cancelButton)
    {
      dispose();
    }
  }

  /**
   * Called when the dialog is made visible for the first time.
   *
   * @param ev The event that occurred
   *
   */
  public void windowOpened(WindowEvent ev)
  {
  }

  /**
   * Called when the user asks to close the dialog
   *
   * @param ev The event that occurred
   *
   */
  public void windowClosing(WindowEvent ev)
  {
    // Closing the window discards edits just like Cancel; only the OK button saves.
    dispose();
  }

  /**
   * Called after the dialog has been closed
   *
   * @param ev The event that occurred
   *
   */
  public void windowClosed(WindowEvent ev)
  {
  }

  /**
   * Called when the dialog is minimized.
   *
   * @param ev The event that occurred
   *
   */
  public void windowIconified(WindowEvent ev)
  {
  }

  /**
   * Called when the dialog is restored from being minimized.
   *
   * @param ev The event that occurred
   *
   */
  public void windowDeiconified(WindowEvent ev)
  {
  }

  /**
   * Called when the dialog is activated.
   *
   * @param ev The event that occurred
   *
   */
  public void windowActivated(WindowEvent ev)
  {
  }

  /**
   * Called when the dialog is no longer active.
   *
   * @param ev The event that occurred
   *
   */
  public void windowDeactivated(WindowEvent ev)
  {
  }

}

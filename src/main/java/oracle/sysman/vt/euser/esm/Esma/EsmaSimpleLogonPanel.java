package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonPanel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.layout.GBLHelper;
import oracle.sysman.vtx.layout.SizedLabel;

/**
 * Logon panel with username, password, host and port rows. It reads and writes an EsmaLogonInfo
 * through updateGUIFromData and updateDataFromGUI, so createPanel must run before either is
 * called.
 */
public class EsmaSimpleLogonPanel extends LogonPanel
{
  /**
   * The Username SizedLabel object
   */
  private SizedLabel m_usernameLabel;

  /**
   * The Username TextField object
   */
  private LWTextField m_usernameTF;

  /**
   * The Password SizedLabel object
   */
  private SizedLabel m_passwordLabel;

  /**
   * The Password TextField object
   */
  private LWPasswordField m_passwordTF;

  /**
   * The Hostname SizedLabel object
   */
  private SizedLabel m_hostLabel;

  /**
   * The Hostname TextField object
   */
  private LWTextField m_hostTF;

  /**
   * The Port Number SizedLabel object
   */
  private SizedLabel m_portLabel;

  /**
   * The Port Number TextField object
   */
  private NumberTextField m_portTF;

  /**
   * Shared by all instances. Every constructor call replaces it with a new bundle for the same
   * base name and package.
   */
  private static MessageBundle m_msgBundle;

  /**
   * Constructor
   */
  public EsmaSimpleLogonPanel()
  {
    // Supplies an empty EsmaLogonInfo, so later casts of getLogonInfo() always succeed.
    this(new EsmaLogonInfo());
  }

  /**
   * Constructor
   * @param logonInfo
   */
  public EsmaSimpleLogonPanel(EsmaLogonInfo logonInfo)
  {
    super(logonInfo);
    // The bundle must exist before createPanel and doValidation, which both read messages from it.
    m_msgBundle = new MessageBundle("Esmt");
    m_msgBundle.setPackage("oracle.sysman.resources");
  }

  /**
   * Create the panel GUI.
   */
  public void createPanel()
  {
    // Each row is a label one cell wide followed by a field that ends the row, giving a two-column
    // grid.
    setLayout(new GridBagLayout());

    String usernameString = m_msgBundle.getMessage("3100", false);
    m_usernameLabel = new SizedLabel(usernameString);
    // -1 is GridBagConstraints.RELATIVE, so the label goes after the previous component. Weight 0
    // keeps the label column from widening.
    GBLHelper.add(this, m_usernameLabel, -1, -1, 1, 1,
                   0.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                   5/*top*/, 5/*left*/, 2/*bottom*/, 5/*right*/,
                   0/*ipadx*/, 0/*ipady*/);
    m_usernameTF = new LWTextField();
    m_usernameTF.requestFocus();

    // set the labels mnemonic
    m_usernameLabel.setLabelFor(m_usernameTF);

    // REMAINDER closes the row so the next label starts a new one. Weight 1.0 gives the field
    // column all extra width.
    GBLHelper.add(this, m_usernameTF, -1, -1, GridBagConstraints.REMAINDER, 1,
                   1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                   5/*top*/, 5/*left*/, 2/*bottom*/, 5/*right*/,
                   0/*ipadx*/, 0/*ipady*/);

    String passwordString = m_msgBundle.getMessage("3101", false);
    m_passwordLabel = new SizedLabel(passwordString);
    GBLHelper.add(this, m_passwordLabel, -1, -1, 1, 1,
                   0.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                   5/*top*/, 5/*left*/, 2/*bottom*/, 5/*right*/,
                   0/*ipadx*/, 0/*ipady*/);
    m_passwordTF = new LWPasswordField();

    // set the labels mnemonic
    m_passwordLabel.setLabelFor(m_passwordTF);

    GBLHelper.add(this, m_passwordTF, -1, -1, GridBagConstraints.REMAINDER, 1,
                   1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                   5/*top*/, 5/*left*/, 2/*bottom*/, 5/*right*/,
                   0/*ipadx*/, 0/*ipady*/);

    String hostString = m_msgBundle.getMessage("3102", false);
    m_hostLabel = new SizedLabel(hostString);
    // A top inset of 8 rather than 5 sets the server rows a little apart from the credential rows.
    GBLHelper.add(this, this.m_hostLabel, -1, -1, 1, 1,
                   0.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                   8/*top*/, 5/*left*/, 2/*bottom*/, 5/*right*/,
                   0/*ipadx*/, 0/*ipady*/);
    this.m_hostTF = new LWTextField();
    this.m_hostTF.requestFocus();

    // set the labels mnemonic
    this.m_hostLabel.setLabelFor(this.m_hostTF);

    GBLHelper.add(this, this.m_hostTF, -1, -1, GridBagConstraints.REMAINDER, 1,
                   1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                   8/*top*/, 5/*left*/, 2/*bottom*/, 5/*right*/,
                   0/*ipadx*/, 0/*ipady*/);

    String portString = m_msgBundle.getMessage("3103", false);
    this.m_portLabel = new SizedLabel(portString);
    GBLHelper.add(this, this.m_portLabel, -1, -1, 1, 1,
                   0.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                   5/*top*/, 5/*left*/, 2/*bottom*/, 5/*right*/,
                   0/*ipadx*/, 0/*ipady*/);
    this.m_portTF = new NumberTextField();
    this.m_portTF.requestFocus();

    // set the labels mnemonic
    this.m_portLabel.setLabelFor(this.m_portTF);

    GBLHelper.add(this, this.m_portTF, -1, -1, GridBagConstraints.REMAINDER, 1,
                   1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                   5/*top*/, 5/*left*/, 2/*bottom*/, 5/*right*/,
                   0/*ipadx*/, 0/*ipady*/);
  }

  /**
   * Update the GUI panel from the logon data record fields
   * Required from LogonPanel base class
   */
  public void updateGUIFromData()
  {
    // The port field shows the port the logon info holds, or 389 when none is set.
    EsmaLogonInfo logonInfo = (EsmaLogonInfo)getLogonInfo();

    this.m_usernameTF.setText(logonInfo.getUserName());
    this.m_passwordTF.setText(logonInfo.getPassword());
    this.m_hostTF.setText(logonInfo.getServerHost());

    // 389 = default LDAP port
    String port = logonInfo.getPortNumber();
    this.m_portTF.setText((port == null || port.length() == 0) ? new Integer(389).toString() : port);
  }

  /**
   * Update the logon data record field from the GUI panel
   * Required from LogonPanel base class
   */
  public void updateDataFromGUI()
  {
    EsmaLogonInfo logonInfo = (EsmaLogonInfo)getLogonInfo();
    logonInfo.setUserName(this.m_usernameTF.getText());
    logonInfo.setPassword(this.m_passwordTF.getText());
    logonInfo.setServerHost(this.m_hostTF.getText());
    // The port goes back as raw field text, not as a number.
    logonInfo.setPortNumber(this.m_portTF.getText());
  }

  /**
   * Width and height are maximised separately, so the result can mix two labels: 80x14 and 60x16
   * give 80x16.
   */
  public Dimension getLabelsPreferredSize()
  {
    Dimension labelSize = new Dimension(0, 0);
    Dimension currentSize;

    currentSize = this.m_usernameLabel.getPreferredSize();
    if(currentSize.width > labelSize.width) labelSize.width = currentSize.width;
    if(currentSize.height > labelSize.height) labelSize.height = currentSize.height;

    currentSize = this.m_passwordLabel.getPreferredSize();
    if(currentSize.width > labelSize.width) labelSize.width = currentSize.width;
    if(currentSize.height > labelSize.height) labelSize.height = currentSize.height;

    currentSize = this.m_hostLabel.getPreferredSize();
    if(currentSize.width > labelSize.width) labelSize.width = currentSize.width;
    if(currentSize.height > labelSize.height) labelSize.height = currentSize.height;

    currentSize = this.m_portLabel.getPreferredSize();
    if(currentSize.width > labelSize.width) labelSize.width = currentSize.width;
    if(currentSize.height > labelSize.height) labelSize.height = currentSize.height;

    return(labelSize);
  }

  /**
   * All four labels get one size so the label column lines up with other panels sized from
   * getLabelsPreferredSize.
   */
  public void setLabelsPreferredSize(Dimension size)
  {
    this.m_usernameLabel.setPreferredSize(size);
    this.m_passwordLabel.setPreferredSize(size);
    this.m_hostLabel.setPreferredSize(size);
    this.m_portLabel.setPreferredSize(size);
  }

  /**
   * Same rule as getLabelsPreferredSize, using minimum sizes.
   */
  public Dimension getLabelsMinimumSize()
  {
    Dimension labelSize = new Dimension(0, 0);
    Dimension currentSize;

    currentSize = this.m_usernameLabel.getMinimumSize();
    if(currentSize.width > labelSize.width) labelSize.width = currentSize.width;
    if(currentSize.height > labelSize.height) labelSize.height = currentSize.height;

    currentSize = this.m_passwordLabel.getMinimumSize();
    if(currentSize.width > labelSize.width) labelSize.width = currentSize.width;
    if(currentSize.height > labelSize.height) labelSize.height = currentSize.height;

    currentSize = this.m_hostLabel.getMinimumSize();
    if(currentSize.width > labelSize.width) labelSize.width = currentSize.width;
    if(currentSize.height > labelSize.height) labelSize.height = currentSize.height;

    currentSize = this.m_portLabel.getMinimumSize();
    if(currentSize.width > labelSize.width) labelSize.width = currentSize.width;
    if(currentSize.height > labelSize.height) labelSize.height = currentSize.height;

    return(labelSize);
  }

  /**
   * Called when we are set active
   */
  protected void onSetActive()
  {
    // request the focus, then select the panel's contents
    if(this.m_usernameTF != null)
    {
      // The null check covers activation before createPanel has run.
      this.m_usernameTF.requestFocus();
      String userNameString = this.m_usernameTF.getText();
      // Selecting the whole text lets typing replace it; empty text selects nothing.
      this.m_usernameTF.select(0, userNameString.length());
    }
  }

  /**
   * @see LogonPanel#doValidation
   */
  protected boolean doValidation()
  {
    // Returning false keeps the logon dialog open after the alert.
    BufferedFrame bf = getLogonDialog().getFrame();

    Object frame = null;

    String errorMsg = m_msgBundle.getMessage("3106", false);

    // We only need to check for missing host name.
    // User name and password is optional for native authentication.

    if (m_hostTF.getText().length() == 0)
    {
        AppAlert alert = new AppAlert(bf, errorMsg, 0, 1);
        alert.runAlert();
        return(false);
    }
    return(true);
  }
}

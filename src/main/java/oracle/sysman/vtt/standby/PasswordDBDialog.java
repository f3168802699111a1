/*
 * Modal dialog that collects an account name and password and uses them to open a SYSDBA session
 * on a target through the ConfigSessionManager taken from the standby tree. The constructor builds
 * the widgets, registers the dialog as its own window and component listener, and centres it. If
 * no session manager is available, it reports an error and disables OK. OK checks the fields,
 * calls connectToTarget, and disposes the dialog only when a session comes back. Cancel clears the
 * credentials and records a reason on the manager. The getters expose whatever was stored once the
 * dialog is gone.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JOptionPane;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigSessionManager;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class PasswordDBDialog extends BufferedDialog 
                                implements ActionListener, 
                                           WindowListener,
                                           ComponentListener {
  private VtxGBPanel      mainPanel;
  private VtxButtonPanel  buttonPanel;
  private LWButton        okButton;
  private LWButton        cancelButton;
  private HelpButton      helpButton;
  
  private LWTextField     userField;
  private LWTextField     pwField;
  private LWTextField     serviceField;
  private LWTextField     roleField;

  private String          mMsg;
  private String          mUser;
  private String          mPW;
  private String          mDiscoveredTarget;
  private String          mConnectedTarget;
  /**
   * Initial height in pixels. addWidgets passes it to setSize with a fixed width of 320.
   */
  private int             Height = 280;
  /**
   * Null when the standby tree has no session manager. In that case OK is disabled and
   * cancelButton_Clicked skips setReason.
   */
  private ConfigSessionManager m_configSessionManager;
  /**
   * Set only by okButton_Clicked. It stays null until connectToTarget returns a session.
   */
  private VdbIDLSession   m_session;

  public PasswordDBDialog(BufferedFrame parent, 
                            String title, 
                            String msg,
                            String target,
                            String connectedTarget) {
    super(parent, title, true);

    mMsg = msg;
    mDiscoveredTarget = target;
    mConnectedTarget = connectedTarget;

    m_configSessionManager = StandbyUtil.getStandbyTree().getConfigSessionManager();

        // Must run before the null check below, because that check disables okButton, which is
        // created here.
        addWidgets();
    this.addWindowListener(this);
    this.addComponentListener(this);
    
        WindowUtils.centerWindow(this, parent);

    // Without a session manager OK cannot connect, so only Cancel, Help and window close stay
    // usable. The dialog is still fully built and centred.
    if (m_configSessionManager == null) {
      VxxUtil.reportError(this, 
                          VxxUtil.stbyVtoMsgBundle.getMessage("2015", true), JOptionPane.ERROR_MESSAGE);
      okButton.setEnabled(false);

      VxxtTRACE.out("PasswordDBDialog::init: invalid ConfigSessionManager");
      return;
    }
  }

  public void addWidgets() {
    // Main panel
    mainPanel = new VtxGBPanel(new GridBagLayout());

    VtxConstrainedMLLabel message = new VtxConstrainedMLLabel(WordWrapper.
                                      getTextWrapper(), mMsg);
    mainPanel.add(message, -1, -1, GridBagConstraints.REMAINDER, 1,
                  GridBagConstraints.REMAINDER, GridBagConstraints.EAST, 0.0,
                  1.0, 10, 10, 0, 10, 0, 0);
    

    // Oracle account
    LWLabel lb_Oracle = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3505", false));
    mainPanel.add(lb_Oracle, -1, -1, 1, 1,
                  GridBagConstraints.REMAINDER, GridBagConstraints.EAST, 
                  0.0, 0.1, 10, 10, 0, 0, 0, 0);

    userField = new LWTextField();

    mainPanel.add(userField, -1, -1, GridBagConstraints.REMAINDER, 1,
                  GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                  2.0, 0.1, 10, 5, 0, 10, 0, 0);

    lb_Oracle.setLabelFor(userField);
    
    // Password
    LWLabel lb_Password = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3506", false));
    mainPanel.add(lb_Password, -1, -1, 1, 1,
                  GridBagConstraints.REMAINDER, GridBagConstraints.EAST, 
                  0.0, 0.1, 10, 10, 0, 0, 0, 0);

    pwField = new LWPasswordField();
    mainPanel.add(pwField, -1, -1, GridBagConstraints.REMAINDER, 1,
                  GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                  2.0, 0.1, 10, 5, 0, 10, 0, 0);


    lb_Password.setLabelFor(pwField);
    
    // Service Name
    LWLabel lb_Service = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3517", false));
    mainPanel.add(lb_Service, -1, -1, 1, 1,
                  GridBagConstraints.REMAINDER, GridBagConstraints.EAST, 
                  0.0, 0.1, 10, 10, 0, 0, 0, 0);

    // The discovered target is shown here but the field is disabled. The connection itself uses
    // mConnectedTarget, which can differ from this text.
    serviceField = new LWTextField(mDiscoveredTarget);
    mainPanel.add(serviceField, -1, -1, GridBagConstraints.REMAINDER, 1,
                  GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                  2.0, 0.1, 10, 5, 0, 10, 0, 0);
    serviceField.setEnabled(false);
    
    lb_Service.setLabelFor(serviceField);
    
    // Role
    LWLabel lb_Role = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3500", false));
    mainPanel.add(lb_Role, -1, -1, 1, 0,
                  GridBagConstraints.REMAINDER, GridBagConstraints.EAST, 
                  0.0, 0.1, 10, 10, 10, 0, 0, 0);

    // Shown for information only. okButton_Clicked passes the literal SYSDBA rather than reading
    // this field.
    roleField = new LWTextField("SYSDBA");
    mainPanel.add(roleField, -1, -1, GridBagConstraints.REMAINDER, 0,
                  GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                  2.0, 0.1, 10, 5, 10, 10, 0, 0);
    roleField.setEnabled(false);
    
    lb_Role.setLabelFor(roleField);
    
    // Button panel  
    buttonPanel = new VtxButtonPanel();

    // OK is the default button and the leftmost in the panel. Cancel is marked rightmost below.
    okButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3509", false));
    okButton.setLeftmost(true);
    buttonPanel.add(okButton);
    okButton.addActionListener(this);
    okButton.setDefault(true);

    cancelButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3510", false));
    cancelButton.setRightmost(true);
    buttonPanel.add(cancelButton);
    cancelButton.addActionListener(this);

   // Create Help button.
    helpButton = new HelpButton();
    buttonPanel.add(helpButton);
    helpButton.addActionListener( this );

    // Add help topic
    this.setHelpBook("master");
        this.setHelpTopic("standby_DB_Credentials");
    
    // Composition
    this.setLayout(new BorderLayout());
    this.add("Center", mainPanel);
    this.add("South", buttonPanel);

    // The width is fixed at 320 and the height comes from the Height field.
    setSize(320, Height);
    invalidate();
    
    userField.requestFocus();

  }

  
  // OK button callback.
  void okButton_Clicked() {
    // Validate data entered
    if ((userField.getTextLength() == 0) ||
        (pwField.getTextLength() == 0)) {
      // If either field is empty, one shared error is shown and the dialog stays open. Focus goes
      // to the first empty field, user before password. For example, a filled user with an empty
      // password focuses pwField.
      VxxUtil.reportError(this, 
                          VxxUtil.stbyMsgBundle.getMessage("13053", false), JOptionPane.ERROR_MESSAGE);
      if (userField.getTextLength() == 0)
        userField.requestFocus();
      else if (pwField.getTextLength() == 0) 
        pwField.requestFocus();
        
      return;
    }
    mUser = userField.getText();
    mPW = pwField.getText();

    // Connects to mConnectedTarget with the typed credentials as SYSDBA. A null result means no
    // session was opened.
    m_session = m_configSessionManager.connectToTarget(mConnectedTarget, 
                                                   mUser, 
                                                   mPW, 
                                                   "SYSDBA", 
                                                   true); 

    // On failure the dialog stays open for another try, with focus back on the user field. mUser
    // and mPW keep the values just tried.
    if (m_session == null) {
      userField.requestFocus();
    } 
    else {
      // Disposing only after a successful connect means getSession is non-null whenever OK closed
      // the dialog.
      dispose();
    }
  }

  public String getUser() {
    return mUser;
  }

  public String getPW() {
    return mPW; 
  }
  
  /**
   * Null after Cancel, after a window close, or if no connection attempt succeeded.
   */
  public VdbIDLSession getSession() {
    return m_session;
  }

    // Cancel button callback.
  void cancelButton_Clicked() {
    // Nulling the credentials lets a caller read a cancel as null getUser and getPW.
    mUser = null;
    mPW = null; 
    // The reason is two bundle messages joined by a colon and a space. It is skipped when there is
    // no manager.
    if (m_configSessionManager != null)
        m_configSessionManager.setReason((VxxUtil.stbyMsgBundle.getMessage("13337", false)
                                  +": "+VxxUtil.stbyMsgBundle.getMessage("13309", false)));
    dispose();
  }

  // Action listener.
  public void actionPerformed(ActionEvent e) {
    // Only OK and Cancel are dispatched. Events from any other source, such as the help button,
    // fall through both branches.
    Object   source = e.getSource();
    
    if (source == okButton)
      okButton_Clicked();
    else if (source == cancelButton)
      cancelButton_Clicked();
  }

  // Window listener.
  public void windowOpened(WindowEvent e) {
  }
  /**
   * Closing the window only disposes it. Unlike Cancel, it leaves mUser and mPW as they were and
   * sets no reason.
   */
  public void windowClosing(WindowEvent e) {
      (e.getWindow()).dispose();
  }
  public void windowClosed(WindowEvent e) {
  }
  public void windowIconified(WindowEvent e) {
  }
  public void windowDeiconified(WindowEvent e) {
  }
  public void windowActivated(WindowEvent e) {
    // Each time the dialog is activated, focus returns to the account field.
    userField.requestFocus();
  }
  public void windowDeactivated(WindowEvent e) {
  }

  // From ComponentListener interface
  public void componentResized(ComponentEvent e) {}
  public void componentMoved(ComponentEvent e) {}
  public void componentShown(ComponentEvent e) {
      // Focus also moves to the account field when the dialog is first shown.
      userField.requestFocus();
  }
  public void componentHidden(ComponentEvent e) {} 
}

/*
 * Modal dialog that asks for a password twice and, when useNew is true, also for an account name.
 * addWidgets adds the account row only in that case and then grows the height by 30 pixels. OK
 * checks that every shown field is filled and that both password entries match. Only then does it
 * store the user and password and dispose the dialog. getUser and getPW return null after Cancel
 * or a window close. Focus goes to the account field when it is shown, and to the password field
 * otherwise.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.standby.VxxUtil;

public class PasswordDialog extends BufferedDialog 
                                implements ActionListener, WindowListener {
  private VtxGBPanel      mainPanel;
  private VtxButtonPanel  buttonPanel;
  private LWButton        okButton;
  private LWButton        cancelButton;
  private HelpButton      helpButton;
  
  private LWTextField userField;
  private LWTextField pwField;
  private LWTextField confField;

  private String      mMsg;
  private String      mUser;
  private String      mPW;
  /**
   * Copied from useNew. It decides whether the account row is laid out, checked in
   * okButton_Clicked, and given focus.
   */
  private boolean     showUser;
  /**
   * Starts at 220 and becomes 250 when showUser adds the account row, before setSize uses it.
   */
  private int         Height = 220;

  public PasswordDialog(BufferedFrame parent, 
                            String title, 
                            String msg,
                            boolean useNew ) {
    super(parent, title, true);

    mMsg = msg;
    showUser = useNew;
        addWidgets();
    this.addWindowListener(this);
    
        WindowUtils.centerWindow(this, parent);
  }

  public void addWidgets() {
    // Main panel
    mainPanel = new VtxGBPanel(new GridBagLayout());

    VtxConstrainedMLLabel message = new VtxConstrainedMLLabel(WordWrapper.
                                      getTextWrapper(), mMsg);
    mainPanel.add(message, -1, -1, GridBagConstraints.REMAINDER, 1,
                  GridBagConstraints.REMAINDER, GridBagConstraints.EAST, 0.0,
                  1.0, 10, 10, 0, 10, 0, 0);
    
    LWLabel lb_Oracle ;
    // Created even when showUser is false, so okButton_Clicked can always read it. In that case it
    // is never added to the panel.
    userField = new LWTextField();
    if (showUser) {
       Height += 30;
       // Oracle account
       lb_Oracle = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3505", false));
       mainPanel.add(lb_Oracle, -1, -1, 1, 1,
                     GridBagConstraints.REMAINDER, GridBagConstraints.EAST, 
                     0.0, 0.1, 10, 10, 0, 0, 0, 0);

       mainPanel.add(userField, -1, -1, GridBagConstraints.REMAINDER, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                     2.0, 0.1, 10, 5, 0, 10, 0, 0);
    
       lb_Oracle.setLabelFor(userField);
    }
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
    
    // confirm Password
    LWLabel lb_Role = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3507", false));
    mainPanel.add(lb_Role, -1, -1, 1, 0,
                  GridBagConstraints.REMAINDER, GridBagConstraints.EAST, 
                  0.0, 0.1, 10, 10, 10, 0, 0, 0);

    // A second masked field. Its text must equal pwField's text for OK to store anything.
    confField = new LWPasswordField();
    mainPanel.add(confField, -1, -1, GridBagConstraints.REMAINDER, 0,
                  GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                  2.0, 0.1, 10, 5, 10, 10, 0, 0);
    
    lb_Role.setLabelFor(confField);
    
    // Button panel  
    buttonPanel = new VtxButtonPanel();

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
    this.setHelpTopic("standby_Error_Node_Credentials");

    // Composition
    this.setLayout(new BorderLayout());
    this.add("Center", mainPanel);
    this.add("South", buttonPanel);

    setSize(320, Height);
  }

  
  // OK button callback.
  void okButton_Clicked() {
    // Validate data entered
    if (((showUser) && (userField.getTextLength() == 0)) ||
        (pwField.getTextLength() == 0) ||
        (confField.getTextLength() == 0)) {
      // The account field counts as missing only when it is shown. Focus goes to the first empty
      // field in the order account, password, confirmation. For example, with showUser false and
      // only the confirmation empty, confField gets focus.
      VxxUtil.reportError(this, 
                          VxxUtil.stbyMsgBundle.getMessage("13053", false), 
                          JOptionPane.ERROR_MESSAGE);
      if ((showUser) && (userField.getTextLength() == 0))
        userField.requestFocus();
      else if (pwField.getTextLength() == 0) 
        pwField.requestFocus();
      else if (confField.getTextLength() == 0) 
          confField.requestFocus();
      return;
    }

    // Reached only when both entries are non-empty. A mismatch shows a separate error, keeps the
    // dialog open and stores nothing.
    if (!(confField.getText().equals(pwField.getText()))) {
      VxxUtil.reportError(this, 
                          VxxUtil.stbyMsgBundle.getMessage("13055", false), 
                          JOptionPane.ERROR_MESSAGE);
      confField.requestFocus();
    } else {
      // With showUser false, mUser takes the text of the account field that was never shown,
      // rather than null.
      mUser = userField.getText();
      mPW = pwField.getText();
      dispose();
    }
  }

  public String getUser() {
     return mUser;
  }

  public String getPW() {
    return mPW; 
  }
  
  // Cancel button callback.
  void cancelButton_Clicked() {
    // Cancel stores nothing, so the getters keep returning null.
    dispose();
  }

  // Action listener.
  public void actionPerformed(ActionEvent e) {
    Object   source = e.getSource();
    
    if (source == okButton)
      okButton_Clicked();
    else if (source == cancelButton)
      cancelButton_Clicked();
  }

  // Window listener.
  public void windowOpened(WindowEvent e) {
     // Opening and activating the dialog both pick the same first field, depending on showUser.
     if (showUser)
        userField.requestFocus();
     else
       pwField.requestFocus();
  }
  /**
   * Same effect as Cancel: the dialog is disposed and nothing is stored.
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
    if (showUser)
        userField.requestFocus();
     else
       pwField.requestFocus();

  }
  public void windowDeactivated(WindowEvent e) {
  }
}

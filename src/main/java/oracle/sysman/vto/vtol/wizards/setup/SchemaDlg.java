/*
 * Modal dialog that collects a new schema's user name and password. doModal shows it and returns
 * OK only after onOK accepted non-blank input. The caller then builds the Schema with getSchema,
 * which reads the fields as they stand. Nothing is checked beyond blankness.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxQuotedTextField;

public class SchemaDlg extends VtolRMBaseDialog implements ActionListener
{
   public static final int OK = 0;
   public static final int CANCEL = 1;

   private EwtContainer    _buttonPanel;
   private EwtContainer    _controlPanel;
   private VtxQuotedTextField        _username;
   private LWTextField  _password;
   private LWButton        _okBtn;
   private LWButton        _cancelBtn;
   private HelpButton      _helpBtn;

   /**
    * Starts at CANCEL, and is set only by onOK and onCancel.
    */
   private int _retVal = CANCEL;

   /**
     * The MessageBundle object for the application
     */
   private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");


   public SchemaDlg(BufferedFrame parent)
   {
      super(parent, msgBundle.getMessage("7064", false), (VbolRMBaseObject) null, true);

      layoutComponents();
      setHelpBook("master");
      setHelpTopic("SchemaDlg");
   }

   /**
    * Returns a new Schema on each call, built from the untrimmed field texts, so leading or
    * trailing spaces the user typed are kept. It is meant to be read after doModal returns OK.
    */
   public Schema getSchema()
   {
      return new Schema(_username.getMixedCaseText(), _password.getText());
   }

   /**
    * Returns _retVal once setVisible returns. Only onOK and onCancel change it, so closing the
    * window any other way leaves it at CANCEL.
    */
   public int doModal()
   {
      setVisible(true);

      return _retVal;
   }

   private void layoutComponents()
   {
      _buttonPanel   = new VtxButtonPanel();
      _controlPanel  = new EwtContainer();
      _okBtn         = new LWButton(msgBundle.getMessage("9021", false));
      _cancelBtn     = new LWButton(msgBundle.getMessage("9020", false));
      _username      = new VtxQuotedTextField();
      _password      = new LWTextField();
      // A plain text field set to echo '*', so the password is hidden while it is typed.
      _password.setEchoChar('*');
      _helpBtn       = new HelpButton();

      // setup the help button
      _helpBtn.setLeftmost(true);
      _helpBtn.setRightmost(true);

      _okBtn.addActionListener(this);
      _cancelBtn.addActionListener(this);

      setLayout(new BorderLayout());

      _controlPanel.setLayout(new GridBagLayout());
      _buttonPanel.add(_okBtn);
      _buttonPanel.add(_cancelBtn);
      _buttonPanel.add(_helpBtn);
      add(_buttonPanel, BorderLayout.SOUTH);

      //
      // Username label
      //
      LWLabel usernameLabel = new LWLabel(msgBundle.getMessage("9004", false) + ":");
      // Each label is tied to its field with setLabelFor. The password row is anchored NORTHWEST,
      // unlike the WEST anchor of the user row.
      usernameLabel.setLabelFor(_username);
      _addComponent(_controlPanel, usernameLabel,  GridBagConstraints.WEST,
                         GridBagConstraints.NONE,
                         1, 1,
                         0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

      //
      // Username entry
      //
      _addComponent(_controlPanel,  _username,  GridBagConstraints.WEST,
                         GridBagConstraints.HORIZONTAL,
                         1, 1,
                         1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
      //
      // Password label
      //
      LWLabel passwordLabel = new LWLabel(msgBundle.getMessage("7052", false) + ":");
      passwordLabel.setLabelFor(_password);
      _addComponent(_controlPanel, passwordLabel,  GridBagConstraints.NORTHWEST,
                         GridBagConstraints.NONE,
                         1, 1,
                         0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);

      //
      // Password entry
      //
      _addComponent(_controlPanel,  _password,  GridBagConstraints.NORTHWEST,
                         GridBagConstraints.HORIZONTAL,
                         1, 1,
                         1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);


      setSize(300, 150);
      add(_controlPanel, BorderLayout.CENTER);

      VtolWindowsUtil.centerOverParent(this);
   }

   /**
    * Checks the password before the user name, so when both are blank only the password message
    * shows. trim makes whitespace-only input count as blank; for example, a password of three
    * spaces is refused. On either failure the dialog stays open and _retVal is unchanged.
    */
   private void onOK()
   {
      //
      // Check that the password isn't empty
      //
      if (_password.getText().trim().equals(""))
      {
         showUserMessage(msgBundle.getMessage("7101", false), 2);
         return;
      }

      //
      //  Check that the username isn't empty
      //
      if (_username.getMixedCaseText().trim().equals(""))
      {
         showUserMessage(msgBundle.getMessage("7102", false), 2);
         return;
      }

      // Set before dispose, so doModal returns OK once the dialog goes away.
      _retVal = OK;
      dispose();
   }

   private void onCancel()
   {
      // Resets to CANCEL and closes without checking the fields.
      _retVal = CANCEL;
      dispose();
   }

   /**
    * Only OK and Cancel were given this listener, so the help button is not handled here.
    */
   public void actionPerformed(ActionEvent ae)
   {
      if (ae.getSource() == _okBtn)
         onOK();
      else if (ae.getSource() == _cancelBtn)
         onCancel();
   }
}

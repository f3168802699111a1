/*
 * Modal dialog that asks for the password of one account at a replication site and checks it by
 * trying a connection before storing it. The mode passed in picks the account. GET_PROPAGATOR and
 * GET_ADMIN show the site's propagator or repadmin user and write the result into the shared
 * SiteAttributes and the VbolSetupWizObj. GET_SCHEMA_PASSWORD shows a Schema's name and writes
 * only that Schema's password. The site and username fields are read-only, so the user supplies
 * only the password. OK tests the login and, if it fails, offers to go on without a password,
 * while Cancel records an empty password and closes.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxQuotedTextField;

public class PasswordDlg extends VtolRMBaseDialog implements ActionListener
{
   /**
    * OK and CANCEL are return codes, while the other three are the mode values that loadControls,
    * onOK and onCancel branch on.
    */
   public static final int OK = 0;
   public static final int CANCEL = 1;
   public static final int GET_PROPAGATOR = 2;
   public static final int GET_ADMIN = 3;
   public static final int GET_SCHEMA_PASSWORD = 4;

   private EwtContainer    _buttonPanel;
   private EwtContainer    _controlPanel;
   private LWTextField         _site;
   private VtxQuotedTextField        _username;
   private LWPasswordField  _password;
   private LWButton        _okBtn;
   private LWButton        _cancelBtn;
   private LWButton        _helpBtn;
   private MultiLineLabel        _label;

   /**
    * Set only by the constructor that takes a Schema and left null by the other one, so
    * GET_SCHEMA_PASSWORD needs the first constructor because loadControls reads m_schema.name.
    */
   private Schema m_schema;
   private int                m_mode;
   private VbolSetupWizObj    m_obj;
   /**
    * Shared with the caller: onOK and onCancel write the chosen user and password straight into
    * this object.
    */
   private SiteAttributes           m_siteAttributes;

   /**
     * The MessageBundle object for the application
     */
   private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");


   public PasswordDlg(BufferedFrame parent, String title, SiteAttributes siteAtt, int mode, Schema schema, VbolSetupWizObj obj)
   {
      super(parent, title, (VbolRMBaseObject) null, true);

      m_schema = schema;
      m_mode      = mode;
      m_siteAttributes = siteAtt;
      m_obj    = obj;

      // layoutComponents must run first, because loadControls writes into the fields it creates.
      layoutComponents();
      loadControls();

      // Replaces the 300x250 size set at the end of layoutComponents.
      setSize(300, 200);

      setHelpBook("master");
   }

   public PasswordDlg(BufferedFrame parent, String title, SiteAttributes siteAtt, int mode, VbolSetupWizObj obj)
   {
      super(parent, title, (VbolRMBaseObject) null, true);
      m_mode      = mode;
      m_obj    = obj;
      m_siteAttributes = siteAtt;

      layoutComponents();
      loadControls();

      setSize(300, 200);

      setHelpBook("master");
   }

   /**
    * Shows the dialog and returns OK in every case, so callers learn the outcome only from the
    * values written into SiteAttributes, the Schema or the wizard object.
    */
   public int doModal()
   {
      setVisible(true);

      return OK;
   }

   private void loadControls()
   {
      // Copies the site's service name into the controls, and the user name, prompt text and help
      // topic according to the mode. A mode other than the three GET_ values leaves the username
      // empty and keeps the prompt set in layoutComponents.
      _site.setText(m_siteAttributes.credentials.service);

      if (m_mode == GET_PROPAGATOR)
      {
         _username.setText(m_siteAttributes.propagator);
         _label.setText(msgBundle.getMessage("7068", false));
         setHelpTopic("PasswordDlg_propagator");
      }
      else if (m_mode == GET_ADMIN)
      {
         _username.setText(m_siteAttributes.repadmin);
         _label.setText(msgBundle.getMessage("7069", false));
         setHelpTopic("PasswordDlg_admin");
      }
      else if (m_mode == GET_SCHEMA_PASSWORD)
      {
         _username.setText(m_schema.name);
         _label.setText(msgBundle.getMessage("7070", false));
         setHelpTopic("PasswordDlg_schema");
      }
   }

   private void layoutComponents()
   {
      _buttonPanel   = new VtxButtonPanel();
      _controlPanel  = new EwtContainer();
      _okBtn         = new LWButton(msgBundle.getMessage("9021", false));
      _helpBtn       = new HelpButton();
      _cancelBtn     = new LWButton(msgBundle.getMessage("9020", false));
      _label         = new MultiLineLabel(msgBundle.getMessage("7068", false));
      _label.setTextWrapper(WordWrapper.getTextWrapper());
      _site          = new LWTextField();
      _site.setEditable(false);
      _username      = new VtxQuotedTextField();
      // The username is read-only: loadControls fills it, and onOK and onCancel read it back when
      // saving the credentials.
      _username.setEditable(false);
      _password      = new LWPasswordField();

      _okBtn.addActionListener(this);
      _cancelBtn.addActionListener(this);

      setLayout(new BorderLayout());

      _controlPanel.setLayout(new GridBagLayout());
      _buttonPanel.add(_okBtn);
      _buttonPanel.add(_cancelBtn);
      _buttonPanel.add(_helpBtn);
      add(_buttonPanel, BorderLayout.SOUTH);

      _addComponent(_controlPanel, _label,  GridBagConstraints.CENTER,
                         GridBagConstraints.BOTH,
                         1, 2,
                         0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

      LWLabel siteLabel = new LWLabel(msgBundle.getMessage("7065", false) + ":");
      siteLabel.setLabelFor(_site);
      _addComponent(_controlPanel, siteLabel, GridBagConstraints.WEST,
                         GridBagConstraints.NONE,
                         1, 1,
                         0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

      _addComponent(_controlPanel,  _site,  GridBagConstraints.WEST,
                         GridBagConstraints.HORIZONTAL,
                         1, 1,
                         1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

      LWLabel usernameLabel = new LWLabel(msgBundle.getMessage("9004", false) + ":");
      usernameLabel.setLabelFor(_username);
      _addComponent(_controlPanel, usernameLabel,  GridBagConstraints.WEST,
                         GridBagConstraints.NONE,
                         1, 1,
                         0, 2, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

      _addComponent(_controlPanel,  _username,  GridBagConstraints.WEST,
                         GridBagConstraints.HORIZONTAL,
                         1, 1,
                         1, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

      LWLabel passwordLabel = new LWLabel(msgBundle.getMessage("7052", false) + ":");
      passwordLabel.setLabelFor(_password);
      _addComponent(_controlPanel, passwordLabel,  GridBagConstraints.NORTHWEST,
                         GridBagConstraints.NONE,
                         1, 1,
                         0, 3, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);

      _addComponent(_controlPanel,  _password,  GridBagConstraints.NORTHWEST,
                         GridBagConstraints.HORIZONTAL,
                         1, 1,
                         1, 3, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

      setSize(300, 250);
      add(_controlPanel, BorderLayout.CENTER);

      VtolWindowsUtil.centerOverParent(this);
   }

   /**
    * Tests the typed password by asking the wizard object whether it can connect to the site's
    * service as the shown user. cancel becomes true if canConnect returns false or throws a SQL or
    * lost-connection error, and each error is shown to the user first.
    */
   private void onOK()
   {
      //
      // Check the credentials
      //
      boolean cancel    = false;
      boolean nopassword   = false;
      // The wait cursor covers the connection attempt and any alert, and it is reset before the
      // dialog may close.
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      String msgStr = "";
      String serviceName = m_siteAttributes.credentials.service;

      try
      {
         cancel   = !m_obj.canConnect(serviceName, _username.getMixedCaseText(), _password.getText());
      }
      catch(VdbSQLException e)
      {
         VtolUtility.displayError(getFrame(), e.reason, e.sqlStmt);
         cancel = true;
      }
      catch(VdbLostConnectionException e)
      {
         VtolUtility.displayError(getFrame(), e.reason);
         cancel = true;
      }

      // The login worked. Propagator and admin modes store the user and password in SiteAttributes
      // and pass them to the wizard object, while schema mode sets only the Schema's password, and
      // only when there is a Schema.
      if (!cancel)
      {
         if (m_mode == GET_PROPAGATOR)
         {
            m_siteAttributes.propagator         = _username.getMixedCaseText();
            m_siteAttributes.propagatorPassword = _password.getText();
            m_obj.setPropagator(serviceName, _username.getMixedCaseText(), _password.getText());
         }
         else if (m_mode == GET_ADMIN)
         {
            m_siteAttributes.repadmin         = _username.getMixedCaseText();
            m_siteAttributes.repadminPassword = _password.getText();

            m_obj.setRepAdmin(serviceName, _username.getMixedCaseText(), _password.getText());
         }
         else if (m_mode == GET_SCHEMA_PASSWORD)
         {
            if (m_schema != null)
               m_schema.password = _password.getText();
         }
      }
      else
      {
         //
         // Ask whether to continue without a password
         //
         AppAlert alert = new AppAlert(getFrame(), 0, 3);

         alert.setMessage(msgStr + "\n\n" + msgBundle.getMessage("7075", false));

           int response = alert.runAlert();

         nopassword = (response == 2);

         if (nopassword)
         {
            if (m_mode == GET_PROPAGATOR)
            {

               m_siteAttributes.propagator         = _username.getMixedCaseText();
               m_siteAttributes.propagatorPassword = "";

               m_obj.setPropagator(serviceName, _username.getMixedCaseText(), "");
            }
            else if (m_mode == GET_ADMIN)
            {

               m_siteAttributes.repadmin         = _username.getMixedCaseText();
               m_siteAttributes.repadminPassword = "";

               m_obj.setRepAdmin(serviceName, _username.getMixedCaseText(), "");
            }
            else if (m_mode == GET_SCHEMA_PASSWORD)
            {
               if (m_schema != null)
                  m_schema.password = null;
            }
         }
      }

      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      // Closes after a good login or after agreeing to go on without a password; any other
      // response leaves the dialog open so the user can type the password again.
      if (!cancel)
         dispose();
      else if (nopassword)
         dispose();
   }

   private void showNoPasswordMessage()
   {
      // Builds the two arguments the bundle message expects, user name first, then service name.
      Object[] args = new Object[2];
      args[0] = _username.getMixedCaseText();
      args[1] = m_siteAttributes.credentials.service;

      showUserMessage(msgBundle.getMessage("7071", false, args), 2);
   }

   /**
    * Cancel does not discard the entry. It tells the user which account has no password, then
    * records the same empty or null password as the no-password path in onOK, and always closes.
    */
   private void onCancel()
   {
      showNoPasswordMessage();

      String serviceName = m_siteAttributes.credentials.service;

      if (m_mode == GET_PROPAGATOR)
      {
         m_siteAttributes.propagator         = _username.getMixedCaseText();
         m_siteAttributes.propagatorPassword = "";

         m_obj.setPropagator(serviceName, _username.getMixedCaseText(), "");
      }
      else if (m_mode == GET_ADMIN)
      {
         m_siteAttributes.repadmin         = _username.getMixedCaseText();
         m_siteAttributes.repadminPassword = "";

         m_obj.setRepAdmin(serviceName, _username.getMixedCaseText(), "");
      }
      else if (m_mode == GET_SCHEMA_PASSWORD)
      {
         if (m_schema != null)
            m_schema.password = null;
      }

      dispose();
   }

   /**
    * Only the OK and Cancel buttons were registered with this listener, so any other source is
    * ignored.
    */
   public void actionPerformed(ActionEvent ae)
   {
      if (ae.getSource() == _okBtn)
         onOK();

      else if (ae.getSource() == _cancelBtn)
         onCancel();
  }
}

/*
 * Lets a user view and edit user-creation options kept on the security component, and picks which
 * options to show by asking the component's current client whether it is version 10. For other
 * clients it shows email extension, suffix and masked system password fields, plus a reset button
 * that reloads the component's defaults. For version 10 it shows only a DAS URL field and shrinks
 * the dialog. stageData loads the component's values into the controls at construction, and
 * saveData writes them back on confirm. Any exception raised while fetching the client or using
 * the controls is caught and its message printed, so the dialog is left as it stands.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseDialog;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * A dialog that allows for the setting of create user options
 * <p>
 */
public class EsmaSetUserCreateOptionsDialog extends BaseDialog
{
  /* ---------------------------------------------------------------------------------
               D A T A   M E M B E R S
   ------------------------------------------------------------------------------------ */
  private MessageBundle m_esmtMsgBundle   =   null;
  /*
   * The controls for the dialog.
   */
  private LWTextField   m_emailExtField;
  private LWTextField   m_suffixField;
  private LWTextField   m_sysPasswordField;
  private LWTextField   m_dasUrlField;
  private LWButton      m_resetButton;

  private LWLabel       emailExtLabel;
  private LWLabel       suffixLabel;
  private LWLabel       sysPasswordLabel;
  private LWLabel       dasUrlLabel;

  /**
   * The component that both supplies the current client and holds the option values read and
   * written here; it is set once, in the constructor.
   */
  private EsmaSecurityComponent m_app = null;

  /**
   * Fixed size applied by setDialogSize; the version 10 branch of stageData keeps the width but
   * lowers the height to 100.
   */
  private static final int      DIALOG_WIDTH        =   310;
  private static final int      DIALOG_HEIGHT       =   240;


  /* ---------------------------------------------------------------------------------
               P U B L I C   M E T H O D S
   ------------------------------------------------------------------------------------ */

  /**
   * Constructor
   */
  public EsmaSetUserCreateOptionsDialog(BufferedFrame frame, String sTitle, EsmaSecurityComponent app)
  {
    super(frame, sTitle, false);

    m_app = app;

    // stageData reads and hides the controls built in createControlPanel, so they must already
    // exist when it runs. If they do not, the resulting exception is caught inside stageData and
    // only its message is printed.
    stageData();

    String sHelpBook = "master";
    String sHelpID   = "EsmaSetUserCreateOptionsDialog";
    setHelpBook (sHelpBook);
    setHelpTopic (sHelpID);
  }

 public void actionPerformed(ActionEvent ae)
  {
    super.actionPerformed(ae);
      final Object o = ae.getSource();
    // Sources are compared by identity after the base class has handled the event, so only this
    // reset button reloads the defaults.
    if (o == m_resetButton)
        stageDefault();
  }

protected EwtContainer createControlPanel()
  {
    debug("createControlPanel done");
    GridBagConstraints gc;
    EwtContainer cp = null;
    GridBagLayout controlLayout =null;

   // Each row is a right-aligned label in one cell followed by a field whose gridwidth is
   // REMAINDER, which ends the row. The field's weightx of 1.0 gives it all the extra width.
   controlLayout = new GridBagLayout();
   cp = new EwtContainer();
   cp.setLayout(controlLayout);

   // The bundle is built lazily, so it is ready even if this method runs before anything else has
   // touched it.
   if (m_esmtMsgBundle == null)
    initializeMessageBundle();

   String sEmailExt = m_esmtMsgBundle.getMessage("5017", false);
   emailExtLabel = new LWLabel(sEmailExt,1);
   gc = new GridBagConstraints();
   gc.anchor = GridBagConstraints.NORTHEAST;
   gc.fill = GridBagConstraints.HORIZONTAL;
   gc.insets= new Insets (5, 5, 0, 5);
   controlLayout.setConstraints(emailExtLabel, gc);
   cp.add(emailExtLabel);

   m_emailExtField = new LWTextField();
   gc = new GridBagConstraints();
   gc.weightx = 1.0;
   gc.anchor = GridBagConstraints.NORTHEAST;
   gc.fill = GridBagConstraints.HORIZONTAL;
   gc.gridwidth = GridBagConstraints.REMAINDER;
   gc.insets = new Insets (5, 0, 0, 5);
   controlLayout.setConstraints(m_emailExtField, gc);
   cp.add(m_emailExtField);

   String sSuffix = m_esmtMsgBundle.getMessage("5018", false);
   suffixLabel = new LWLabel(sSuffix,1);
   gc = new GridBagConstraints();
   gc.anchor = GridBagConstraints.NORTHEAST;
   gc.fill = GridBagConstraints.HORIZONTAL;
   gc.insets= new Insets (5, 5, 0, 5);
   controlLayout.setConstraints(suffixLabel, gc);
   cp.add(suffixLabel);

   m_suffixField = new LWTextField();
   gc = new GridBagConstraints();
   gc.weightx = 1.0;
   gc.anchor = GridBagConstraints.NORTHEAST;
   gc.fill = GridBagConstraints.HORIZONTAL;
   gc.gridwidth = GridBagConstraints.REMAINDER;
   gc.insets = new Insets (5, 0, 0, 5);
   controlLayout.setConstraints(m_suffixField, gc);
   cp.add(m_suffixField);

   String sSysPassword = m_esmtMsgBundle.getMessage("5019", false);
   sysPasswordLabel = new LWLabel(sSysPassword,1);
   gc = new GridBagConstraints();
   gc.anchor = GridBagConstraints.NORTHEAST;
   gc.fill = GridBagConstraints.HORIZONTAL;
   gc.insets= new Insets (5, 5, 0, 5);
   controlLayout.setConstraints(sysPasswordLabel, gc);
   cp.add(sysPasswordLabel);

   m_sysPasswordField = new LWTextField();
   // Masks the system password as it is typed.
   m_sysPasswordField.setEchoChar('*');
   gc = new GridBagConstraints();
   gc.weightx = 1.0;
   gc.anchor = GridBagConstraints.NORTHEAST;
   gc.fill = GridBagConstraints.HORIZONTAL;
   gc.gridwidth = GridBagConstraints.REMAINDER;
   gc.insets = new Insets (5, 0, 0, 5);
   controlLayout.setConstraints(m_sysPasswordField, gc);
   cp.add(m_sysPasswordField);

   String sReset = m_esmtMsgBundle.getMessage("2575", false);
   m_resetButton = new LWButton (sReset);
   m_resetButton.setRightmost(true);
   m_resetButton.setLeftmost(true);
   m_resetButton.addActionListener(this);

   // The reset button takes a row of its own under the password row, and the 35-pixel top inset
   // separates it from the fields. The DAS URL row follows it in the grid but is only shown in the
   // version 10 case, where the button is hidden.
   gc = new GridBagConstraints ();
   gc.anchor = GridBagConstraints.SOUTHEAST;
   gc.insets = new Insets (35, 5, 10, 5);
   gc.gridwidth = GridBagConstraints.REMAINDER;
   controlLayout.setConstraints (m_resetButton, gc);
   cp.add (m_resetButton);

   String sDasUrl = m_esmtMsgBundle.getMessage("5041", false);
   dasUrlLabel = new LWLabel(sDasUrl,1);
   gc = new GridBagConstraints();
   gc.anchor = GridBagConstraints.NORTHEAST;
   gc.fill = GridBagConstraints.HORIZONTAL;
   gc.insets= new Insets (5, 5, 0, 5);
   controlLayout.setConstraints(dasUrlLabel, gc);
   cp.add(dasUrlLabel);

   m_dasUrlField = new LWTextField();
   gc = new GridBagConstraints();
   gc.weightx = 1.0;
   gc.anchor = GridBagConstraints.NORTHEAST;
   gc.fill = GridBagConstraints.HORIZONTAL;
   gc.gridwidth = GridBagConstraints.REMAINDER;
   gc.insets = new Insets (5, 0, 0, 5);
   controlLayout.setConstraints(m_dasUrlField, gc);
   cp.add(m_dasUrlField);


   debug ("createControlPanel done");

   return cp;
  }



  protected void onConfirm()
  {
    // The field values are handed to the component before the base confirm handling runs.
    saveData();
    super.onConfirm();
  }

  protected void setDialogSize()
  {
    setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
    setResizable (false);
  }

  private void initializeMessageBundle ()
  {
    debug("initializeMessageBundle: entry..");
    m_esmtMsgBundle = new MessageBundle("Esmt");
    m_esmtMsgBundle.setPackage(m_sPackage);
  }

  private void debug (String sMessage)
  {
    AdminTRACE.out ("EsmaSetUserCreateOptionsDialog: " + sMessage);
  }

  private void stageData ()
  {
    try
    {
      EsmcEdClient client = null;
      // The version check needs the component's current client. If fetching it fails, none of the
      // branches below run and all controls stay visible and empty.
      client = (EsmcEdClient) m_app.getClientForExisting ();
      if (!client.isESMVersion10())
      {
        m_emailExtField.setText (m_app.getEmailExt());
        m_suffixField.setText (m_app.getSuffix());
        m_sysPasswordField.setText (m_app.getSysPassword());

        // Of the two sets of controls, only the one matching the client's version stays visible.
        dasUrlLabel.setVisible(false);
        m_dasUrlField.setVisible(false);
      }
      else
      {
        emailExtLabel.setVisible(false);
        m_emailExtField.setVisible(false);
        suffixLabel.setVisible(false);
        m_suffixField.setVisible(false);
        sysPasswordLabel.setVisible(false);
        m_sysPasswordField.setVisible(false);
        m_resetButton.setVisible(false);

        // Only one row is left visible, so the height drops from 240 to 100 while the width stays
        // 310.
        setSize(DIALOG_WIDTH, 100);

        m_dasUrlField.setText (m_app.getDasUrl());
      }
    }
    catch (Exception e)
    {
      System.out.println (e.getMessage());
    }

  }

  private void saveData ()
  {
    try
    {
      EsmcEdClient client = null;
      // The same version test as stageData picks which fields are saved, so the hidden set is
      // never written back to the component.
      client = (EsmcEdClient) m_app.getClientForExisting ();
      if (!client.isESMVersion10())
      {
        m_app.setEmailExt (m_emailExtField.getText());
        m_app.setSuffix (m_suffixField.getText());
        // The password is passed on as the plain text entered; the echo character only changes how
        // it is displayed.
        m_app.setSysPassword (m_sysPasswordField.getText());
      }
      else
      {
        m_app.setDasUrl (m_dasUrlField.getText());
      }
    }
    catch (Exception e)
    {
      System.out.println (e.getMessage());
    }
  }

  private void stageDefault ()
  {
    try
    {
      EsmcEdClient client = null;
      client = (EsmcEdClient) m_app.getClientForExisting ();
      // Replaces the current values with the component's defaults but does not save them. Nothing
      // is stored until onConfirm calls saveData.
      if (!client.isESMVersion10())
      {
        m_emailExtField.setText (m_app.getDefaultEmailExt());
        m_suffixField.setText (m_app.getDefaultSuffix());
        m_sysPasswordField.setText (m_app.getDefaultSysPassword());
      }
      else
      {
        m_dasUrlField.setText (m_app.getDefaultDasUrl());
      }

    }
    catch (Exception e)
    {
      System.out.println (e.getMessage());
    }

  }

}

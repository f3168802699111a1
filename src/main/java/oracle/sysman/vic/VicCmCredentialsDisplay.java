/*
 * Shows text and password fields for a CmCredentials object inside a scrollable grid, and moves
 * values between the fields and the credential. The constructor builds the controls once and
 * publishes the scroll box through m_display. init copies the credential's values into the fields,
 * synchState writes field values back, and isModified compares the two sides. Each password
 * appears twice, in an entry field and a confirm field; validate checks the pairs, but the confirm
 * fields never flow back into the credential.
 */
package oracle.sysman.vic;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.consoleIntegration.CredentialsDisplay;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VicCmCredentialsDisplay extends CredentialsDisplay
{
   private LWTextField m_FndNamTxt= new LWTextField(30);
   private FixedLengthPasswordField m_FndNamPasswordTxt= new FixedLengthPasswordField(30);
   private FixedLengthPasswordField m_FndNamConfirmTxt= new FixedLengthPasswordField(30);
   private LWTextField m_GwyUidTxt= new LWTextField(30);
   private LWTextField m_ApplUsernameTxt= new LWTextField(30);
   private FixedLengthPasswordField m_ApplPasswordTxt= new FixedLengthPasswordField(30);
   private FixedLengthPasswordField m_ApplConfirmTxt= new FixedLengthPasswordField(30);

   /**
    * One shared bundle supplies the validation message and the seven row labels, keys 3200 to
    * 3206.
    */
   private static MessageBundle s_msg= new MessageBundle("Via");

   /**
    * Every method casts m_credential to CmCredentials, so the credential must keep that type;
    * createControls runs here so m_display is set as soon as the object exists.
    */
   public VicCmCredentialsDisplay()
   {
      super(new CmCredentials());
      createControls();
   }
   /**
    * The entry and confirm fields of each pair get the same stored password, so the pairs start
    * out identical.
    */
   public void init()
   {
      m_FndNamTxt.setText(((CmCredentials)m_credential).getFndNam());
      m_FndNamPasswordTxt.setText(((CmCredentials)m_credential).getFndNamPassword());
      m_FndNamConfirmTxt.setText(((CmCredentials)m_credential).getFndNamPassword());
      m_GwyUidTxt.setText(((CmCredentials)m_credential).getGwyUid());
      m_ApplUsernameTxt.setText(((CmCredentials)m_credential).getApplicationUsername());
      m_ApplPasswordTxt.setText(((CmCredentials)m_credential).getApplicationPassword());
      m_ApplConfirmTxt.setText(((CmCredentials)m_credential).getApplicationPassword());
   }
   /**
    * Only five values are written back and nothing here checks the password pairs, so a mismatch
    * reaches the credential unless validate is consulted first.
    */
   public void synchState()
   {
      ((CmCredentials)m_credential).setFndNam(m_FndNamTxt.getText());
      ((CmCredentials)m_credential).setFndNamPassword(m_FndNamPasswordTxt.getText());
      ((CmCredentials)m_credential).setGwyUid(m_GwyUidTxt.getText());
      ((CmCredentials)m_credential).setApplicationUsername(m_ApplUsernameTxt.getText());
      ((CmCredentials)m_credential).setApplicationPassword(m_ApplPasswordTxt.getText());
   }
   /**
    * Checks the application pair first and, by short-circuit, checks the FndNam pair only if that
    * passes; the entry field is passed first and its confirm field second.
    */
   public boolean validate()
   {
      return validatePassword(m_ApplPasswordTxt.getText(), m_ApplConfirmTxt.getText())
         && validatePassword(m_FndNamPasswordTxt.getText(), m_FndNamConfirmTxt.getText());
   }
   /**
    * Returns the same message, key "1000", whichever pair failed, so it cannot say which one.
    */
   public String getValidationErrorMessage()
   {
      return s_msg.getMessage("1000", true);
   }
   /**
    * Compares the five stored values with the field text in a fixed order and stops at the first
    * difference; edits made only in a confirm field do not count as a change.
    */
   public boolean isModified()
   {
      if (!((CmCredentials)m_credential).getFndNam().equals(m_FndNamTxt.getText()))
         return true;
      else if (!((CmCredentials)m_credential).getFndNamPassword().equals(m_FndNamPasswordTxt.getText()))
         return true;
      else if (!((CmCredentials)m_credential).getGwyUid().equals(m_GwyUidTxt.getText()))
         return true;
      else if (!((CmCredentials)m_credential).getApplicationUsername().equals(m_ApplUsernameTxt.getText()))
         return true;
      else if (!((CmCredentials)m_credential).getApplicationPassword().equals(m_ApplPasswordTxt.getText()))
         return true;
      else
         return false;
   }
   /**
    * Lays out seven rows, each with a label in column 0 and its field in column 1, all anchored
    * west, filled horizontally, with 5-pixel insets on every side.
    */
   private void createControls()
   {
      GridBagLayout gridbag= new GridBagLayout();
      GridBagConstraints c= new GridBagConstraints();
      LWContainer containerPnl= new LWContainer();

      containerPnl.setLayout(gridbag);

      //*****************************************************
      //first Row
      //*****************************************************
      buildConstraints(c, 0, 0, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5, 5, 5, 5);
      LWLabel fndnam= new LWLabel(s_msg.getMessage("3200", false), 1);
      // setConstraints keeps its own copy of c, which is why one constraints object can be
      // refilled for every component.
      gridbag.setConstraints(fndnam, c);
      containerPnl.add(fndnam);

      buildConstraints(c, 1, 0, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5, 5, 5, 5);
      gridbag.setConstraints(m_FndNamTxt, c);
      containerPnl.add(m_FndNamTxt);

      //*****************************************************
      //second Row
      //*****************************************************
      buildConstraints(c, 0, 1, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5, 5, 5, 5);
      LWLabel fndnamepassword= new LWLabel(s_msg.getMessage("3201", false), 1);
      gridbag.setConstraints(fndnamepassword, c);
      containerPnl.add(fndnamepassword);

      buildConstraints(c, 1, 1, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5, 5, 5, 5);
      gridbag.setConstraints(m_FndNamPasswordTxt, c);
      containerPnl.add(m_FndNamPasswordTxt);

      //*****************************************************
      //Third Row
      //*****************************************************
      buildConstraints(c, 0, 2, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5, 5, 5, 5);
      LWLabel fndnamconfirm= new LWLabel(s_msg.getMessage("3202", false), 1);
      gridbag.setConstraints(fndnamconfirm, c);
      containerPnl.add(fndnamconfirm);

      buildConstraints(c, 1, 2, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5, 5, 5, 5);
      gridbag.setConstraints(m_FndNamConfirmTxt, c);
      containerPnl.add(m_FndNamConfirmTxt);

      //*****************************************************
      //Fourth Row
      //*****************************************************
      buildConstraints(c, 0, 3, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5, 5, 5, 5);
      LWLabel gwyuid= new LWLabel(s_msg.getMessage("3203", false), 1);
      gridbag.setConstraints(gwyuid, c);
      containerPnl.add(gwyuid);

      buildConstraints(c, 1, 3, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5, 5, 5, 5);
      gridbag.setConstraints(m_GwyUidTxt, c);
      containerPnl.add(m_GwyUidTxt);

      //*****************************************************
      //Fifth Row
      //*****************************************************
      buildConstraints(c, 0, 4, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5, 5, 5, 5);
      LWLabel applusername= new LWLabel(s_msg.getMessage("3204", false), 1);
      gridbag.setConstraints(applusername, c);
      containerPnl.add(applusername);

      // Only this cell has a nonzero weightx; GridBagLayout gives a column the largest weight
      // among its cells, so column 1 takes all extra width and, with horizontal fill, every field
      // stretches while the labels keep their preferred width.
      buildConstraints(c, 1, 4, 1, 1, 100, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5, 5, 5, 5);
      gridbag.setConstraints(m_ApplUsernameTxt, c);
      containerPnl.add(m_ApplUsernameTxt);

      //*****************************************************
      //Sixth Row
      //*****************************************************
      buildConstraints(c, 0, 5, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5, 5, 5, 5);
      LWLabel applpassword= new LWLabel(s_msg.getMessage("3205", false), 1);
      gridbag.setConstraints(applpassword, c);
      containerPnl.add(applpassword);

      buildConstraints(c, 1, 5, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5, 5, 5, 5);
      gridbag.setConstraints(m_ApplPasswordTxt, c);
      containerPnl.add(m_ApplPasswordTxt);

      //*****************************************************
      //Seventh Row
      //*****************************************************
      buildConstraints(c, 0, 6, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5, 5, 5, 5);
      LWLabel applconfirm= new LWLabel(s_msg.getMessage("3206", false), 1);
      gridbag.setConstraints(applconfirm, c);
      containerPnl.add(applconfirm);

      buildConstraints(c, 1, 6, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5, 5, 5, 5);
      gridbag.setConstraints(m_ApplConfirmTxt, c);
      containerPnl.add(m_ApplConfirmTxt);

      // The grid goes inside a ScrollBox, and that box, not the panel, becomes m_display.
      ScrollBox sb= new ScrollBox(containerPnl);
      sb.setVDisplayPolicy(0);
      sb.setHDisplayPolicy(0);

      m_display= sb;
   }
   /**
    * Overwrites every layout field of gbc except ipadx and ipady, so settings from one row cannot
    * leak into the next; the int weights widen to the double fields.
    */
   static private void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy, int fill, int anchor, int top, int left, int bottom, int right)
   {
      gbc.gridx= gx;
      gbc.gridy= gy;
      gbc.gridwidth= gw;
      gbc.gridheight= gh;
      gbc.weightx= wx;
      gbc.weighty= wy;
      gbc.fill= fill;
      gbc.anchor= anchor;
      gbc.insets= new Insets(top, left, bottom, right);
   }
}

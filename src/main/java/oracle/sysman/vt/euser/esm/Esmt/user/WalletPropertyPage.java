/*
 * A wizard property page where an administrator creates a wallet for a user and sees whether that
 * worked. createControlPanel builds a details panel (issued-for, read-only issued-by, generate
 * button) and then a status panel. populateFields fills the fields from the gui object in create
 * mode, or from the client object and user record in edit mode, and runs again on each
 * onSetActive. The button runs generateWallet, which gets the CA password from a credentials
 * dialog and caches it in a static field shared by every instance until a failure clears it. It
 * then calls createWallet on the client and shows the outcome as a message and a status label.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CACredProvider;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoCACredentialsDialog;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;

/**
*  This class creates a Property page for MCW.<br>
*  It allows the user to generate a wallet for the user.
**/
public class WalletPropertyPage extends AddUserPropertyPage implements
    ActionListener, CACredProvider
{

  /**
   * Clicking it is the only action actionPerformed handles.
   */
  private PushButton   m_generateWallet   = null;
  private LWCheckbox   m_option1          = null;
  private LWCheckbox   m_option2          = null;
  /**
   * Created in getStatusPanel and null until then; shows 5014 at first and 5013 once a wallet
   * exists or was generated.
   */
  private LWLabel      m_status           = null;
  /**
   * Not editable; filled only in edit mode, from the client's subject DN.
   */
  private LWTextField  m_issuedBy         = null;
  private LWTextField  m_issuedFor        = null;
  /**
   * Written by setPasswordStr and returned by getPasswordString.
   */
  private String       m_pwd              = null;
  private MessageBundle m_msgBundle        = null;
  /**
   * Read only when getMessage first builds the bundle.
   */
  protected String     m_sPackage         = "oracle.sysman.resources";
  /**
   * Taken from the gui object's client object, in populateFields (edit mode) and again on each
   * generateWallet call.
   */
  private EsmcEdClient m_client           = null;
  /**
   * True when the page was built with modalMode false.
   */
  private boolean      m_edit             = false;
  /**
   * Set only by the five-argument constructor; when null, populateFields in edit mode skips both
   * user-record branches.
   */
  private UserRec      m_user             = null;

  /**
   * Set to true after a successful generation and read through isWalletChanged; nothing in this
   * class sets it back to false.
   */
  private boolean      m_updateWallet     = false;
   /**
   *  CA password, kept once entered and cleared when it is rejected
   */
  private static String s_ewmPWD;

  /**
   * Empty title, no image loader and modalMode false, so the page starts in edit mode.
   */
  public WalletPropertyPage()
  {
    this("", null, false);
  }

  /**
   * Constructor for the WalletPropertyPage object
   *
   * @param  title       Property Page Title
   * @param  imgLoader   ImageLoader instance
   * @param  modalMode   Mode property; the page is in edit mode when false.
   */

  public WalletPropertyPage(String title, ImageLoader imgLoader,
      boolean modalMode)
  {
    super(title, imgLoader, modalMode);
    m_edit = !modalMode;
    debug("WalletPropertyPage mode " + m_edit);
  }

  public WalletPropertyPage(AddUserGuiObject guiObject, String title,
      ImageLoader imgLoader, boolean modalMode)
  {
    super(guiObject, title, imgLoader, modalMode);
    m_edit = !modalMode;
    debug("WalletPropertyPage mode " + m_edit);
  }

  /**
   * The only constructor that supplies the user record used by populateFields in edit mode.
   */
  public WalletPropertyPage(AddUserGuiObject guiObject, String title,
      ImageLoader imgLoader, boolean modalMode, UserRec user)
  {
    super(guiObject, title, imgLoader, modalMode);
    m_user = user;
    m_edit = !modalMode;
    debug("WalletPropertyPage mode " + m_edit);
  }

  /**
   * Only traces the message; the status label is unchanged.
   */
  public void setStatusMsg(String msg)
  {
    debug("setStatusMsg::" + msg);
  }

  public void setPasswordStr(String str)
  {
    m_pwd = str;
  }

  /**
   * Returns whatever m_pwd holds once the dialog constructor returns; a null result makes
   * generateWallet give up without a status change.
   */
  public String getPasswordString()

  {
    // The dialog hands the entered password back through setPasswordStr
    new EsmoCACredentialsDialog(m_guiObject.getAppComponent().getFrame(),
				getMessage("5004"), this);
    return m_pwd;
  }

  protected double getControlPanelYWeight()
  {
    return 1.0;
  }

  /**  Overridden not to have an Edit User panel.
   *
   *  @return   null
   */
  protected EwtContainer createEditPanel(GridBagLayout gridBagLayout)
  {
    return null;
  }

  /**
   *  Returns the control panel holding the wallet details panel
   *  and the status panel.
   *
   *@return    panel to be displayed as the control panel
   */
  protected EwtContainer createControlPanel(GridBagLayout gridBagLayout)
  {
    debug("createControlPanel::enter");
    EwtContainer panel = new EwtContainer();
    panel.setLayout(gridBagLayout);
    GridBagLayout layout = gridBagLayout;

    // The details panel has to be built first: its populateFields call runs while m_status is
    // still null, so the status text is only set on later onSetActive calls.
    EwtContainer detailsPanel = getDetailsPanel();
    layout.setConstraints(detailsPanel, getDetailsPanelConstraints());
    panel.add(detailsPanel);

    EwtContainer statusPanel = getStatusPanel();
    layout.setConstraints(statusPanel, getStatusPanelConstraints());
    panel.add(statusPanel);

    return panel;
  }

  /**
   *  Returns the layout constraints for the details panel.
   *
   * @return      constraints for the details panel
   */

  private GridBagConstraints getDetailsPanelConstraints()
  {
    GridBagConstraints cstrts = new GridBagConstraints();

    cstrts.fill = GridBagConstraints.HORIZONTAL;
    cstrts.gridwidth = GridBagConstraints.REMAINDER;
    cstrts.gridheight = GridBagConstraints.RELATIVE;
    cstrts.anchor = GridBagConstraints.NORTHWEST;
    cstrts.insets = new Insets(5, 5, 0, 0);
    cstrts.weightx = 1.0;
    cstrts.weighty = 0.6;
    return cstrts;
  }

  private GridBagConstraints getStatusPanelConstraints()
  {
    GridBagConstraints cstrts = new GridBagConstraints();
    cstrts.fill = GridBagConstraints.BOTH;
    cstrts.gridwidth = GridBagConstraints.REMAINDER;
    cstrts.gridheight = GridBagConstraints.RELATIVE;
    cstrts.anchor = GridBagConstraints.SOUTHWEST;
    // The top inset of 190 puts the status panel well below the details panel.
    cstrts.insets = new Insets(190, 10, 0, 0);
    cstrts.weightx = 1.0;
    cstrts.weighty = 0.5;
    return cstrts;
  }

  /**
   * Shared by the labels and fields: 5 pixels top, left and right, none at the bottom.
   */
  private Insets getPreferedInsets()

  {
    return new java.awt.Insets(5, 5, 0, 5);
  }

  /**
   *  Returns a panel with the issued-for and issued-by fields
   *  and the generate wallet button.
   *
   * @return      The details panel
   */

  private EwtContainer getDetailsPanel()
  {

    EwtContainer panel = new EwtContainer();
    GridBagLayout layout = new GridBagLayout();
    panel.setLayout(layout);
    GridBagConstraints constraints;

    String displayText = getMessage("5000");

    LWLabel label = new LWLabel(displayText);
    constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.NORTHEAST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.insets = getPreferedInsets();
    layout.setConstraints(label, constraints);
    panel.add(label);

    // Starts empty. In create mode it stays so unless the gui object
    // supplies a user DN.
    m_issuedFor = new LWTextField("");
    constraints = new GridBagConstraints();
    // Only this field has horizontal weight. The issued-by field shares its column, so both fields
    // widen with the panel.
    constraints.weightx = 1.0;
    constraints.anchor = GridBagConstraints.NORTHEAST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.insets = getPreferedInsets();
    layout.setConstraints(m_issuedFor, constraints);
    panel.add(m_issuedFor);

    displayText = getMessage("5001");
    label = new LWLabel(displayText);
    constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.NORTHEAST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.insets = getPreferedInsets();
    layout.setConstraints(label, constraints);
    panel.add(label);

    m_issuedBy = new LWTextField("");
    // Users can't type the issuer; in create mode it stays empty.
    m_issuedBy.setEditable(false);
    constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.NORTHEAST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.insets = getPreferedInsets();
    layout.setConstraints(m_issuedBy, constraints);
    panel.add(m_issuedBy);

    displayText = getMessage("5002");
    m_generateWallet = new PushButton(displayText);
    m_generateWallet.addActionListener(this);
    constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.insets = new java.awt.Insets(5, 5, 0, 5);
    layout.setConstraints(m_generateWallet, constraints);
    panel.add(m_generateWallet);

    // Runs last so that both text fields exist before they are filled.
    populateFields();
    return panel;
  }

  private void populateFields()
  {
    if (!m_edit)
    {
      // Create mode: the gui object's user DN is used when present; otherwise the field keeps its
      // text.
      if (m_issuedFor != null && m_guiObject != null &&
          m_guiObject.getUserDN() != null)
      {
        m_issuedFor.setText(m_guiObject.getUserDN());
      }
    }
    else
    {
       // Edit mode: the client values are written first, and the user record's DN may then replace
       // the issued-for text.
       m_client = (EsmcEdClient)m_guiObject.getClientObject();
       m_issuedFor.setText(m_client.getUserWalletIssuedDN());
       m_issuedBy.setText(m_client.getUserSubjectDN());
       // A user who already has a wallet gets status 5013, the same text a successful generation
       // shows; the label has to exist for this to apply.
       if (m_user != null && m_user.getUserWalletStatus() && m_status != null)
       {
          debug("populateFields:: wallet present mode ");
          m_issuedFor.setText(m_user.getDN());
          m_status.setText(getMessage("5013"));
       }
       else if (m_issuedFor != null && m_guiObject != null && m_user!=null &&
           m_guiObject.getUserDN() != null)
       {
          debug("populateFields:: wallet not present mode ");
          m_issuedFor.setText(m_user.getDN());
       }
    }
  }
  /**
   *  This page has no search criteria panel.
   *
   *@return      null
   */

  protected EwtContainer createSearchCriteriaPanel()
  {
    return null;
  }

  /**
   *  User field events are ignored on this page.
   *
   */

  public void handleUserFieldEvent(TextEvent te)
  {}

  public void actionPerformed(ActionEvent ae)
  {
    if (ae.getSource() == m_generateWallet)
    {
      // The wait cursor covers the dialog and the createWallet call, and the default cursor comes
      // back after generateWallet returns.
      AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_generateWallet);
      generateWallet();
      AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_generateWallet);
    }

  }

  public boolean isWalletChanged()
  {
    return m_updateWallet;
  }

  private void generateWallet()
  {
  	  // Stays -1 when the client object is null, so neither branch below runs and nothing changes.
  	  int retVal = -1;
  	  // The cached password is reused, so the dialog only appears while no password is cached.
  	  if (s_ewmPWD == null)
  	  {
  	  	s_ewmPWD = getPasswordString();
  	  	if (s_ewmPWD == null)
  	  	{
  	  	  return;
  	  	}
  	  }
  	  m_client = (EsmcEdClient)m_guiObject.getClientObject();
  	  if (m_client != null)
  	  {
  	  	// Surrounding blanks are trimmed from the issued-for DN; the user password comes from the
  	  	// gui object.
  	  	retVal = m_client.createWallet(m_issuedFor.getText().trim(),
  	  				m_guiObject.getUserPassword(), s_ewmPWD );
  	  }
  	  // Only these three codes count as failure. Any other value except 1 leaves the status, flag
  	  // and cache as they are.
  	  if (retVal == EsmcEdClient.ESMC_MALFORMED_URL || retVal == EsmcEdClient.ESMC_INCORRECT_CA_PWD ||
  	  	retVal == EsmcEdClient.ESMC_WALLET_ERROR )
  	  {
  	  	changeStatusToFailed(retVal);

  	  }
  	  else if (retVal == 1)
  	  {
  	  	changeStatusToSuccess();
  	  	m_updateWallet = true;
  	  	// A fresh UserWallet is handed to the gui object, which records that the user now has a
  	  	// wallet.
  	  	UserWallet wallet = new UserWallet();
  	  	m_guiObject.updateUserWalletForCreate(wallet);
  	  }
  }
  /**
   *  Refreshes the fields when the page becomes active.
   */

  protected void onSetActive()
  {
    // By now the status panel exists, so an existing wallet can be shown as status 5013.
    populateFields();
    return;
  }

  protected void initalizePageForCreate()
  {
    return;
  }

  protected void initalizePageForEdit()
  {
    return;
  }

  protected void initializePageFieldValues()
  {}

  /**
   *  Tells whether fields related to user name should be on the top or
   *  at the bottom.
   *
   *@return   The topUserFields value
   */
  protected boolean topUserFields()
  {
    return true;
  }

  /**
   *  This page has no available MCW panel.
   *
   *@return      null
   */

  protected EwtContainer createAvailableMCWPanel(GridBagLayout gridBagLayout)
  {
    return null;
  }

  private void changeStatusToSuccess()
  {
    m_guiObject.showInfoMsg(getMessage("5006"));
    m_status.setText(getMessage("5013"));
    return;
  }

  private void changeStatusToFailed(int errCode)
  {
    // A malformed URL keeps the cached CA password. The other two failures clear it, so the next
    // click asks for it again.
    if (errCode == EsmcEdClient.ESMC_MALFORMED_URL)
    {
    	m_guiObject.showErrorMsg(getMessage("5009"));
    	m_status.setText(getMessage("5014"));
    }
    else if (errCode == EsmcEdClient.ESMC_INCORRECT_CA_PWD)
    {
    	m_guiObject.showErrorMsg(getMessage("5010"));
    	m_status.setText(getMessage("5014"));
        s_ewmPWD = null;
    }
    else if(errCode == EsmcEdClient.ESMC_WALLET_ERROR)
    {
    	m_guiObject.showErrorMsg(getMessage("5011"));
    	m_status.setText(getMessage("5014"));
        s_ewmPWD = null;
    }
    return;


  }

  /**
   * Gets the localized message for the key from the MessageBundle
   *
   *@param  key  key for the message
   *@return      the message
   */
  protected String getMessage(String key)
  {
    String msgkey = key;
    // The bundle is created on the first lookup, using m_sPackage at that moment, and reused
    // afterwards.
    if (m_msgBundle == null )
    {
      m_msgBundle = new MessageBundle( "Esmt" );
      m_msgBundle.setPackage( m_sPackage );
    }

    return m_msgBundle.getMessage( key, false );
  }

  private EwtContainer getStatusPanel()
  {
    debug("getStatusPanel() :: enter");

    EwtContainer panel = new EwtContainer();
    GridBagLayout layout = new GridBagLayout();
    panel.setLayout(layout);
    GridBagConstraints constraints;

    String status = getMessage("5012");
    LWLabel label = new LWLabel(status);
    constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.insets = getPreferedInsets();
    layout.setConstraints(label, constraints);
    panel.add(label);

    // The first status text uses 5014, the same key a failed generation sets.
    status = getMessage("5014");
    m_status = new LWLabel(status);
    constraints = new GridBagConstraints();
    constraints.weightx = 1.0;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.insets = getPreferedInsets();
    layout.setConstraints(m_status, constraints);
    panel.add(m_status);

    return panel;
  }

  /**
   * The text is routed to AdminTRACE with the class name in front.
   */
  protected void debug(String msg)
  {
    AdminTRACE.out("WalletPropertyPage: " + msg);
  }
}

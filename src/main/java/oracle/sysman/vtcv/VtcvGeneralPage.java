/*
 * Property page for viewing and editing one user account: a display name, a password pair masked
 * by a placeholder, an advanced-features flag, three privilege checkboxes, refresh-interval groups
 * and a description. The constructor only records the user object and the Vdu manager.
 * onCreatePage builds the widgets, and while it builds the access panel, getAccessInfo loads the
 * current privileges and decides which boxes are editable. initializePage writes into those
 * widgets, so it needs them to exist, and on success it sets m_bNeedUpdateObject so that
 * updateObject will save anything. updateObject writes the display name, password, intervals and
 * privileges, description and advanced flag in that order, turning checked failures into
 * VtoException.
 */
package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdu.Vdu;
import oracle.sysman.vdu.VduDuplicateOIDException;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vdu.VduOwnedObjectsException;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vdu.VduUnAuthorizedAccessException;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vt.console.group.GroupAutoRefresh;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxIllegalArgumentException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * Page for one VtcvUser; it is also the item listener of the superuser checkbox, which locks the
 * job and event boxes.
 */
class VtcvGeneralPage extends VtoPropertyPage implements ItemListener {

  // set once the page has been filled in; updateObject() does nothing before that
  boolean m_bNeedUpdateObject = false;

  /**
   * Replaced by setObject, and getObject returns its backend object rather than this front-end
   * object.
   */
  private VtcvUser m_userClientObj; // front-end user object shown by this page

  /**
   * Static, yet each constructor rebuilds it from the current user's locale, so the last page
   * constructed chooses the bundle that every instance uses for labels and messages.
   */
  private static MessageBundle m_msg = null;

  // placeholder shown in the password fields instead of the real password
  private static final String s_sDummyPassword = "********";

  /**
   * Static cache shared by all pages; initLocale fills it once from the VM's calendar locales and
   * then replaces it with the same locales sorted by their display labels.
   */
  static Locale[] m_locales = null;


  /**
   * Display name read in initializePage; updateDisplayName compares the username field against it,
   * and updatePassword compares it with the session user name.
   */
  String m_sDisplayName = "";
  Locale m_loUserLocale; // user's locale setting
  String m_sTimeZoneID = "";

  /**
   * Index in m_locales of the last entry whose language and country match the user's locale; stays
   * 0 when none match.
   */
  int initialLocaleIndex = 0;

  // mapping of TZ as int to TZ as String and inverse
  Hashtable m_hTimeZoneMap = new Hashtable();
  /**
   * Inverse of m_hTimeZoneMap: localized label to the numeric key "1", "2" or "3", used to turn a
   * chosen label back into an int.
   */
  Hashtable m_hRevTimeZoneMap = new Hashtable();

  /**
   * Privilege values loaded by getAccessInfo; they also set the initial checkbox states, and stay
   * false when the lookup fails.
   */
  private boolean m_suOrig = false;
  private boolean m_jsOrig = false;
  private boolean m_esOrig = false;
  /**
   * Starts true and is cleared by getAccessInfo when the caller is not a superuser or the
   * privilege lookup fails.
   */
  private boolean m_bUpdatePrivileges = true;

  private Vdu m_VduManager = null; //vdu  manager instance

  private LWLabel m_lblUsername;
  private LWTextField m_tfUsername;
  private LWLabel m_lblPassword;
  private FixedLengthPasswordField m_tfPassword;
  private LWLabel m_lblConfirm;
  private FixedLengthPasswordField m_tfConfirm;
  private LWCheckbox m_cbAdvanced;
  /**
   * The three checkboxes are created in createAccessPanel; getAccessInfo and createGroupPanel read
   * them, so they must exist before those run.
   */
  private VtxGBPanel m_AccessPanel = null;
  private LWCheckbox m_superuser = null;
  private LWCheckbox m_jobSystem = null;
  private LWCheckbox m_eventSystem = null;
  private VtxGBPanel m_pnlLocation;
  private LWLabel m_lblLanguage;
  private LWChoice m_chLanguage;
  private LWLabel m_lblDate;
  private LWChoice m_chDate;
  private LWLabel m_lblTime;
  private LWChoice m_chTime;
  private LWLabel m_lblTimeZonePref;
  private LWChoice m_chTimeZonePref;
  private LWLabel m_lblDesc;
  private ScrollBox m_sbDesc;
  private LWTextArea m_taDesc;
  /**
   * Always created by createGroupPanel; m_minInterval is created only when the superuser box is
   * checked at that time and otherwise stays null, which updatePrivileges checks.
   */
  private GroupAutoRefresh m_refreshInterval = null;
  private GroupAutoRefresh m_minInterval =    null;

  // Construct this page, and don't create the page right now
  VtcvGeneralPage(VtcvUser svruser, VxxOEMKey oemKey, Vdu vduV) {
    // Starts with an empty title, which setTitle replaces once the message bundle exists.
    super(new String(""));

    // The bundle is built first because the title and every later label come from it.
    m_msg = new MessageBundle("Vtc", svruser.getCurrentLocale());
    setTitle(m_msg.getMessage("6600", false));

    VtxAssert.notNull(svruser);
    m_userClientObj = svruser;

    // Used by getAccessInfo to read another account's privileges and by updatePrivileges to write
    // them.
    m_VduManager = vduV;

    setHelpBook("master");
    setHelpTopic("VtcvGeneralPage");

    // components of this page are created later, in onCreatePage()
    setUIDeferred(true);
  }

  /**
   * The cast means any object other than a VtcvUser throws ClassCastException after the superclass
   * has already stored it.
   */
  public void setObject(VtoObject object)
  {
    super.setObject(object);
    m_userClientObj = (VtcvUser)object;
  }

  // ignored -- see setObject(VtoObject) above
  public void setObject(VboObject targets) {}

  /**
   * Returns the backend object of the current user, not the VtoObject passed to setObject.
   */
  protected VboObject getObject() {
    return m_userClientObj.getBackendObj();
  }

  /**
   * Reads the display name, advanced flag and description from the server-side user with the
   * session key and shows them. The username field is disabled, so updateDisplayName normally sees
   * no change.
   */
  protected void initializePage() {
    VxxtTRACE.out(getClass().getName() + "::initializePage ");
    // Update all the controls (list/labels/edit fields) within this page
    try {
      m_sDisplayName = m_userClientObj.m_userServerObj.getDisplayName(m_userClientObj.getSessionKey());
      VxxtTRACE.out("user display name is " + m_sDisplayName);
      m_tfUsername.setText( m_sDisplayName );
      m_tfUsername.setEnabled( false );
      // Both fields get the same placeholder; passwordChanged treats the pair as unchanged only
      // while both still hold it.
      m_tfPassword.setText( s_sDummyPassword );
      m_tfConfirm.setText( s_sDummyPassword );
      m_tfPassword.requestFocus();
      m_tfPassword.selectAll();

      // am an advanced user?
      boolean b = m_userClientObj.m_userServerObj.getAdvancedFeatures(m_userClientObj.getSessionKey());
      m_cbAdvanced.setState( b );

      String strDesc = m_userClientObj.m_userServerObj.getDescription(m_userClientObj.getSessionKey());
      m_taDesc.setText( strDesc );

      // Reached only if all three reads succeed; any caught exception leaves the flag false, and
      // updateObject then saves nothing for this page.
      m_bNeedUpdateObject = true;
    }
    catch(VxxIllegalAccessException e) {
      VxxtTRACE.out(e);
    }
    catch(VdvNoSuchUserException e) {
      VxxtTRACE.out(e);
    }
    catch(VxxInvalidOEMKeyException e) {
      VxxtTRACE.out(e);
    }
  }

  /**
    Loads the current privileges of the viewed account and decides
    which privilege boxes may be edited.
  */
  private void getAccessInfo() {
    // Decides privilege state from who is viewing whom. Example: a superuser viewing another
    // account that loads as a non-superuser gets all three boxes enabled. If that account is a
    // superuser, only the superuser box is enabled. A non-superuser gets all three boxes disabled
    // and m_bUpdatePrivileges cleared.
    String username  = m_userClientObj.getUsername(); // account being viewed
    String loginName = m_userClientObj.getCallersUsername();
    // The account match ignores case, so "Admin" and "admin" count as the caller's own account.
    boolean bMyAcct = username.equalsIgnoreCase(loginName);
    boolean bSuperuser = m_userClientObj.getClient().isSuperUser();
    // The caller's own account counts as loaded, because its values come from the client session
    // rather than a lookup.
    boolean bLoaded = bMyAcct;
    // get the values from the VDU
    if(!bMyAcct) {
      VduPrincipalDetails privDetails;
      try {
        // Any failure is only traced; the m_*Orig fields keep their earlier values and bLoaded
        // stays false, which disables all three boxes and clears m_bUpdatePrivileges.
        privDetails = m_VduManager.getPrincipalDetails(m_userClientObj.getSessionKey(), username);
        m_suOrig = privDetails.isSuperUser;
        m_jsOrig = privDetails.hasAccessToJob;
        m_esOrig = privDetails.hasAccessToEvent;
        bLoaded = true;
      }
      catch(VxxInvalidOEMKeyException e) {
        VxxtTRACE.out(e);
      }
      catch(VdbLostConnectionException e) {
        VxxtTRACE.out(e);
      }
      catch(VduUnAuthorizedAccessException e) {
        VxxtTRACE.out(e);
      }
      catch(VduNoSuchPrincipalException e) {
        VxxtTRACE.out(e);
      }
      catch(VduException e) {
        VxxtTRACE.out(e);
      }
    }
    else {
      // For the caller's own account, the values come from the client's session flags instead of
      // the Vdu.
      m_suOrig = bSuperuser;
      m_jsOrig = m_userClientObj.getClient().hasAccessToJobs();
      m_esOrig = m_userClientObj.getClient().hasAccessToEvents();
    }

    m_superuser.setState(m_suOrig);
    m_jobSystem.setState(m_jsOrig);
    m_eventSystem.setState(m_esOrig);

    // All three boxes are read-only when viewing the sysman account, when viewing your own
    // account, when the caller is not a superuser, or when the privileges could not be loaded.
    if( (username.equalsIgnoreCase("sysman")) ||
      (bMyAcct) ||
      (!bSuperuser) || (!bLoaded) ) {
      m_superuser.setEnabled(false);
      m_jobSystem.setEnabled(false);
      m_eventSystem.setEnabled(false);
    }
    else {
      if(m_suOrig) {
        m_jobSystem.setEnabled(false);//a superuser keeps this access, so it can't be changed
        m_eventSystem.setEnabled(false);//a superuser keeps this access, so it can't be changed
      }
    }

    // bMyAcct does not clear the flag, so a superuser on their own account still sends the
    // disabled, unchanged box states through updatePrivileges.
    if(!bSuperuser || !bLoaded) { //only a superuser may change privileges, and only once loaded
      m_bUpdatePrivileges = false;
    }
  }

  /**
   * Builds the widget tree. createAccessPanel must run before createGroupPanel, because the group
   * panel reads the superuser box state that getAccessInfo sets while the access panel is built.
   */
  protected void onCreatePage() {
    VxxtTRACE.out(getClass().getName() + "::onCreatePage ");

    // Create the layout manager, a BorderLayout
    this.setLayout(new BorderLayout());

    VtxGBPanel all = new VtxGBPanel();
    VtxGBPanel userPanel = new VtxGBPanel();
    VtxGBPanel textPanel = new VtxGBPanel();
    m_lblUsername = new LWLabel(m_msg.getMessage("3502", false));
    m_tfUsername = new LWTextField();
    m_lblUsername.setLabelFor(m_tfUsername);
    // The username field spans three grid cells, so it lines up with the password and confirmation
    // pair in the row below.
    textPanel.add(m_lblUsername, 0, 0, 1, 1,
      2, 18,
      0.0, 0.0, 5, 5, 0, 5);
    textPanel.add(m_tfUsername, 1, 0, 3, 1,
      2, 18,
      1.0, 1.0, 5, 5, 0, 5);

    m_lblPassword = new LWLabel(m_msg.getMessage("3503", false));
    m_tfPassword = new FixedLengthPasswordField();
    m_lblPassword.setLabelFor(m_tfPassword);
    textPanel.add(m_lblPassword, 0, 1, 1, 1,
      2, 18,
      0.0, 0.0, 5, 5, 0, 5);
    textPanel.add(m_tfPassword, 1, 1, 1, 1,
      2, 18,
      1.0, 1.0, 5, 5, 0, 5);

    m_lblConfirm = new LWLabel(m_msg.getMessage("3504", false));
    m_tfConfirm = new FixedLengthPasswordField();
    m_lblConfirm.setLabelFor(m_tfConfirm);
    textPanel.add(m_lblConfirm, 2, 1, 1, 1,
      2, 18,
      0.0, 0.0, 5, 5, 0, 5);
    textPanel.add(m_tfConfirm, 3, 1, 1, 1,
      2, 18,
      1.0, 1.0, 5, 5, 0, 5);

    m_cbAdvanced = new LWCheckbox(m_msg.getMessage("6900", false));

    userPanel.add(textPanel,
      0, 0, 1, 1,
      2, 18,
      1.0, 1.0, 0, 0, 0, 0, 0, 0);
    userPanel.add(createAccessPanel(),
      0, 1, 1, 1,
      2, 18,
      1.0, 1.0, 5, 0, 0, 0, 0, 0);
    userPanel.add(createGroupPanel(),
      0, 2, 1, 1,
      2, 18,
      1.0, 1.0, 5, 0, 0, 0, 0, 0);
    all.add(userPanel,
      0, 0, 1, 1,
      2, 11,
      0.0, 0.0, 5, 5, 0, 5);

    VtxGBPanel descPanel = new VtxGBPanel();
    m_lblDesc = new LWLabel(m_msg.getMessage("6905", false));
    // Three rows by forty columns, wrapped in a ScrollBox so longer descriptions scroll instead of
    // growing the page.
    m_taDesc = new LWTextArea("", 3, 40);
    m_sbDesc = new ScrollBox(m_taDesc);
    m_lblDesc.setLabelFor(m_taDesc);

    descPanel.add(m_lblDesc,
      0, 0, 1, 1,
      2, 18,
      0.0, 0.0, 0, 0, 0, 0);
    descPanel.add(m_sbDesc,
      0, 1, 1, 1,
      1, 16,
      1.0, 1.0, 0, 0, 0, 0);

    all.add(descPanel,
      0, 1, 1, 1,
      1, 16,
      1.0, 1.0, 5, 5, 5, 5);

    this.validate();

    // Add the all panel to the center of the VtoPropertyPage
    this.add(all, BorderLayout.CENTER);
  }

  /**
   * Does nothing until initializePage has succeeded. The steps run in a fixed order, and a failure
   * stops the later ones. For example, a password mismatch thrown from updatePassword means the
   * privileges, description and advanced flag are not written. A VtoException raised by a step
   * passes through unchanged.
   */
  protected void updateObject()
      throws VtoException  {

    VxxtTRACE.out("IN updateObject");

    if (m_bNeedUpdateObject == false) {
      return;
    }

    try {
      // get the name change that we allow the user to change
      updateDisplayName();

      //if the user is entering the password then update it
      updatePassword();

      // Update the privileges
      updatePrivileges();

      updateLocale();

      updateDescription();

      updateAdvancedFeatures();
    }
    catch(VxxIllegalAccessException e) {
      VxxtTRACE.out(e);
      throw new VtoException(e.getMessage());
    }
    catch(SecureCommException e) {
      VxxtTRACE.out(e);
      throw new VtoException(e.getMessage());
    }
    catch(VdvNoSuchUserException e) {
      VxxtTRACE.out(e);
      throw new VtoException(e.getMessage());
    }
    catch(VxxInvalidOEMKeyException e) {
      VxxtTRACE.out(e);
      throw new VtoException(e.getMessage());
    }
    catch(VdbLostConnectionException e) {
      VxxtTRACE.out(e);
      throw new VtoException(e.getMessage());
    }

    VxxtTRACE.out("OUT updateObject");
  }

  /**
    @return a panel that has appropriate access privileges information
  */
  private VtxGBPanel createAccessPanel() {
    // The job and event boxes start checked, but getAccessInfo overwrites all three states with
    // the loaded values. Only the superuser box gets this page as its listener.
    VtxGBPanel accessPanel = new VtxGBPanel();
    // Superuser
    String label1 = m_msg.getMessage("3505", false);
    m_superuser = new LWCheckbox(label1);
    m_superuser.addItemListener(this);

    // Access to job system
    String label2 = m_msg.getMessage("3506", false);
    m_jobSystem = new LWCheckbox(label2);
    m_jobSystem.setState(true);

    // Access to event system
    String label3 = m_msg.getMessage("3507", false);
    m_eventSystem = new LWCheckbox(label3);
    m_eventSystem.setState(true);

    // load the current privileges and set which boxes are editable
    this.getAccessInfo();
    // adding title to panel
    accessPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msg.getMessage("6911", false)));

    accessPanel.add(m_superuser,
                      0, 0, 1, 1,
                      0, 18,
                      1.0, 1.0, 5, 5, 0, 0, 0, 0);
    accessPanel.add(m_jobSystem,
                      0, 1, 1, 1,
                      0, 18,
                      1.0, 1.0, 5, 5, 5, 0, 0, 0);
    accessPanel.add(m_eventSystem,
                      1, 1, 1, 1,
                      0, 17,
                      1.0, 1.0, 5, 5, 5, 0, 0, 0);
    return accessPanel;
  }

  /**
    @return a panel with the refresh interval settings
  */
  private VtxGBPanel createGroupPanel() {
    // Reads the display name again, and any exception gives an empty name. The minimum-interval
    // group is linked to the refresh-interval group, and it is added only when the viewed
    // account's superuser box was checked at build time. Toggling the box later does not add or
    // remove it.
    int  row = 0;
    int col1 = 0;

    String groupTitle = m_msg.getMessage("3620", false);

    VtxGBPanel groupPanel = new VtxGBPanel();
    groupPanel.setBorderPainter(UIManager.createGroupBoxPainter(groupTitle));

    String displayName = "";
    try {
      displayName = m_userClientObj.m_userServerObj.getDisplayName(m_userClientObj.getSessionKey());
    }
    catch (Exception e) {
      displayName = "";
    }

    // m_refreshInterval
    m_refreshInterval = new GroupAutoRefresh(displayName, m_userClientObj.m_userServerObj, null);

    groupPanel.add(m_refreshInterval,
                      col1, row, 1, 1,
                      0, 18,
                      1.0, 1.0, 0, 5, 0, 0, 0, 0);
    // bump down one row for the next item
    row++;

    if(!m_superuser.getState()) {
      return groupPanel;
    }

    // m_minInterval
    m_minInterval = new GroupAutoRefresh(displayName, m_userClientObj.m_userServerObj, m_refreshInterval);

    groupPanel.add(m_minInterval,
                      col1, row, 1, 1,
                      0, 18,
                      1.0, 1.0, 0, 5, 0, 0, 0, 0);

    return groupPanel;
  }

  /**
   * Builds a titled panel with a language choice that is disabled and a time-zone choice whose
   * listener, IL, saves each new selection at once.
   */
  private VtxGBPanel createLocationPanel(){
    VtxGBPanel pnl = null;

    pnl = m_pnlLocation = new VtxGBPanel();

    //adding title to panel
    String locationTitle = m_msg.getMessage("6901",false);
    pnl.setBorderPainter(UIManager.createGroupBoxPainter(locationTitle));

    m_lblLanguage = new LWLabel(m_msg.getMessage("6902", false));
    m_chLanguage = new LWChoice();
    m_chLanguage.setEnabled( false );
    pnl.add(m_lblLanguage,
              0, 0, 1, 1,
              2, 18,
              0.0, 0.0, 5, 5, 5, 5);
    pnl.add(m_chLanguage,
              1, 0, 3, 1,
              2, 18,
              1.0, 1.0, 5, 5, 5, 5);

    m_lblTimeZonePref = new LWLabel(m_msg.getMessage("6906", false));
    m_chTimeZonePref = new LWChoice();

    m_chTimeZonePref.addItemListener(new IL());

    pnl.add(m_lblTimeZonePref,
              0, 1, 1, 1,
              2, 18,
              0.0, 0.0, 5, 5, 5, 5);
    pnl.add(m_chTimeZonePref,
              1, 1, 1, 1,
              2, 18,
              1.0, 1.0, 5, 5, 5, 5);

    return pnl;
  }


  /**
   * Turns the server's VdvLocale fields into a Locale, builds the sorted locale list once per VM,
   * and fills the language choice so that choice index i matches m_locales[i].
   */
  private void initLocale()
      throws VxxIllegalAccessException,
             VxxInvalidOEMKeyException,
             VdvNoSuchUserException
  {
    VxxtTRACE.out(getClass().getName() + "::initLocale IN ");
    VxxtTRACE.out(getClass().getName() + " About to get the user's Locale");
    // VdvLocale is just three String slots
    VdvLocale loUserLocale = m_userClientObj.m_userServerObj.getUserLocale(m_userClientObj.getSessionKey());
    VxxtTRACE.out(getClass().getName() + " Got the user's Locale");
    // Get the locale as an object we can access to get the String's pieces
    m_loUserLocale =
      new Locale(loUserLocale.language, loUserLocale.country, loUserLocale.variant);

    if (m_locales == null) { // only init this stuff ONCE (it never changes)

      // get the full list of available locales from the VM
      Calendar.getInstance();
      m_locales = Calendar.getAvailableLocales();

      int n = m_locales.length;
      // Each HashCode pairs a "language (country)" label with its original index, which is read
      // back through m_int after sorting.
      HashCode[] codes = new HashCode[n];
      Locale[]   locs  = new Locale[n];

      for (int i = 0; i < n; i++) {
        StringBuffer name = new StringBuffer(m_locales[i].getDisplayLanguage());
        name.append(" (");
        name.append(m_locales[i].getDisplayCountry());
        name.append(")");
        codes[i] = new HashCode(name.toString(), i);
      }

      // sort this list
      Sort.qSort(codes, n, new VtcvLocaleComparator(null));

      // Applies the sorted order. Example: if codes[0].m_int is 5, locs[0] becomes the locale that
      // was at index 5.
      for (int i = 0; i < n; i++) {
        locs[i] = m_locales[codes[i].m_int];
      }

      m_locales = null;
      m_locales = locs;
    }
    VxxtTRACE.out(m_locales.length + " locales found");

    MessageFormat mf = new MessageFormat(m_msg.getMessage("8500", false));
    // Each entry is formatted with a message pattern taking language and country. The match
    // ignores the variant, and the latest match wins because select runs on every hit.
    for (int i = 0; i < m_locales.length; i++) {
      Locale loCurr = m_locales[i];
      Object[] arrayOfLang = {loCurr.getDisplayLanguage(),
        loCurr.getDisplayCountry()};
      String sLang = mf.format(arrayOfLang);
      // add this to the language list
      m_chLanguage.addItem(sLang);
      if (
        (m_loUserLocale.getCountry().equals(loCurr.getCountry()))
        &&
        (m_loUserLocale.getLanguage().equals(loCurr.getLanguage()))
         )   {
          VxxtTRACE.out("User locale is " + sLang);
          initialLocaleIndex = i;
          m_chLanguage.select(i);
      }
    }
    VxxtTRACE.out(getClass().getName() + "::initLocale OUT ");
  }

  private void initTimeZonePref()
        throws VxxIllegalAccessException, VxxInvalidOEMKeyException,
               VdvNoSuchUserException  {
    VxxtTRACE.out(getClass().getName() + "::initTimeZonePref ");

    // mapping of the time zone settings to their localized labels
    String valid = m_msg.getMessage("6907", false);
    m_hTimeZoneMap.put("2", valid);
    m_hRevTimeZoneMap.put(valid, "2");

    String l2 = m_msg.getMessage("6909", false);
    m_hTimeZoneMap.put("1", l2);
    m_hRevTimeZoneMap.put(l2, "1");

    String l3 = m_msg.getMessage("6908", false);
    m_hTimeZoneMap.put("3", l3);
    m_hRevTimeZoneMap.put(l3, "3");

    int iTimeZonePref = m_userClientObj.m_userServerObj.getTimeZonePref();
    String sUserTimeZone = getTimeZonePref(iTimeZonePref);
    VxxtTRACE.out("User time zone is " + sUserTimeZone);

    // The labels arrive in the Hashtable's enumeration order, not in key order.
    String[] arrayOfTimeZones = getAllTimeZonePref();
    for (int i = 0; i < arrayOfTimeZones.length; i++) {
      m_chTimeZonePref.add(arrayOfTimeZones[i]);
    }

    // Selects by label, so the chosen entry must be exactly the string the map holds for the
    // server's value.
    m_chTimeZonePref.select(sUserTimeZone);
  }

  /**
     @return current preferred time zone setting as a localized string
  */
  private String getTimeZonePref(int iTimeZonePref) {
    // Builds the key by string concatenation; for example, 2 becomes "2", which gives the label
    // from message 6907. Values other than 1, 2 or 3 return null.
    return (String)m_hTimeZoneMap.get("" + iTimeZonePref);
  }

  /**
    @input localizedLabel - time zone label
    @return time zone as and int value
  */
  private int getTimeZonePref(String localizedLabel) {
    // Reverse lookup. For example, the label stored under "3" gives 3. An unknown label yields
    // null, parseInt then throws NumberFormatException, and that is rethrown unchecked.
    int pref = 0;
    VtxAssert.notNull(localizedLabel);
    String p = (String)m_hRevTimeZoneMap.get(localizedLabel);
    try {
      pref = Integer.parseInt(p);
    }
    catch(NumberFormatException e) {
      throw new RuntimeException(e.getMessage());
    }
    return pref;
  }

  /**
    @return localized time zone labels
  */
  private String[] getAllTimeZonePref() {
    // Copies the map's values into an array for the choice.
    Enumeration e = m_hTimeZoneMap.elements();
    Vector v = new Vector();
    while(e.hasMoreElements()) {
      v.addElement(e.nextElement());
    }
    String[] array = new String[v.size()];
    v.copyInto(array);
    return array;
  }

  /**
    In case we want to change the display name
  */
  private void updateDisplayName()
               throws VxxIllegalAccessException,
               VxxInvalidOEMKeyException,
               VdvNoSuchUserException {

    String oldName;
    String newName;

    newName = m_tfUsername.getText();
    oldName = m_sDisplayName;
    // compareTo is case-sensitive, so a change that only alters letter case is still written.
    if (oldName.compareTo(newName) != 0) {
      m_userClientObj.m_userServerObj.setDisplayName(m_userClientObj.getSessionKey(), newName);
    }
  }

  /**
    If the user in the page has changed the password then
    this function is called
  */
  private void updatePassword()
      throws VxxIllegalAccessException,
             VxxInvalidOEMKeyException,
             VdvNoSuchUserException,
             VdbLostConnectionException,
             VtoException,
             SecureCommException {


    // Changes the password through the user object only when the page's display name equals the
    // session user name, ignoring case. getPassword may throw here if the two fields differ.
    if (passwordChanged() && m_sDisplayName.equalsIgnoreCase( m_userClientObj.getSessionUsername() ) )   {
      m_userClientObj.changePassword( getPassword() );
    }
  }

  /**
    @return a boolean to indicate whether the user has entered a new password
  */
  private boolean passwordChanged() {
    String tfPwd;
    String tfCnf;
    tfPwd = m_tfPassword.getText();
    tfCnf = m_tfConfirm.getText();
    // Editing either field counts as a change; getPassword then decides whether the pair is
    // acceptable.
    if((s_sDummyPassword.equals(tfPwd)) && (s_sDummyPassword.equals(tfCnf))) {
      return false;
    }
    return true;
  }

  /**
    Validates the entered password against the confirmation field.

    @return the password stored inside the textfield
    @throws VtoException if the password is not valid
  */
  private String getPassword()
                   throws VtoException {

    String sRet;

    // the password must pass validation together with its confirmation
    sRet = m_tfPassword.getText();
    // The check uses both fields, and a rejection becomes a localized VtoException.
    if (! VtcvUser.validatePassword(sRet, m_tfConfirm.getText()) ) {
      String sMesg = m_msg.getMessage("1004",true);
      throw new VtoException(sMesg);
    }
    return sRet;
  }

  /**
    Saves the refresh intervals and, for a superuser, the account privileges.
  */
  private void updatePrivileges()
                 throws VxxIllegalAccessException,
                        VxxInvalidOEMKeyException,
                        VdvNoSuchUserException,
                        VtoException {

    // Intervals are saved first, whether or not privileges may be changed.
    m_refreshInterval.updateRefreshInterval();
    if (m_minInterval != null) m_minInterval.updateRefreshInterval();

    if(!m_bUpdatePrivileges) {
      return;// only a superuser may change privileges
    }
    // When the fields still hold the placeholder, an empty byte array is sent in place of the
    // encrypted password. Otherwise the validated password is encrypted with the session's client
    // crypto context.
    VxxdClientCryptoContext crypto = EMClient.getClientCryptoContext(m_userClientObj.getSessionKey());
    String username = m_userClientObj.getUsername();
    try {
      byte [] password = null;
      if (passwordChanged()) {
        String pwdString = getPassword();
        password = crypto.encrypt(VxxxString.getBytes(pwdString));
      }
      else {
        password = new byte[0];
      }

      boolean isSuperUser = m_superuser.getState();
      boolean hasAccessToJob = m_jobSystem.getState();
      boolean hasAccessToEvent = m_eventSystem.getState();
      // All three box states are sent, even when the job and event boxes are locked because the
      // superuser box is checked.
      m_VduManager.updatePrincipalProperties(m_userClientObj.getSessionKey(),username, password, isSuperUser, hasAccessToJob, hasAccessToEvent);
    }
    catch(IOException e) {
      VxxtTRACE.out(e);
      throw new RuntimeException("Unable to serialize password" + e.toString());
    }
    catch(VxxdCryptoSessionException e) {
      VxxtTRACE.out(e.toString());
      MessageBundle m = new MessageBundle("Vtc", m_userClientObj.getCurrentLocale());
      String str = m.getMessage("1355", false);
      throw new VtoException(str);
    }
    catch(VxxCryptoException e) {
      VxxtTRACE.out(e.toString());
      throw new VtoException(e.reason);
    }
    catch(VduDuplicateOIDException e) {
      Object[] array = {username};
      String str = m_msg.getMessage("1005", true, array);
      throw new VtoException(str);
    }
    catch(VduUnAuthorizedAccessException e) {
      String str = m_msg.getMessage("1001", true);
      throw new VtoException(str);
    }
    catch(VdbLostConnectionException e) {
      MessageBundle m = new MessageBundle("Vd", m_userClientObj.getCurrentLocale());
      String str = m.getMessage("254", false);
      throw new VtoException(str);
    }
    catch(VxxInvalidOEMKeyException e) {
      MessageBundle m = new MessageBundle("Vd", m_userClientObj.getCurrentLocale());
      String str = m.getMessage("250", false);
      throw new VtoException(str);
    }
    catch(VduNoSuchPrincipalException e) {
      MessageBundle m = new MessageBundle("Vd", m_userClientObj.getCurrentLocale());
      String str = m.getMessage("273", false);
      throw new VtoException(str);
    }
    catch(VduOwnedObjectsException e)
    {
      // Both owned-objects and general Vdu failures append the exception's reason to the same
      // leading message.
      String str = m_msg.getMessage("1016", false)+"\n"+e.reason;
      throw new VtoException(str);
    }
    catch(VduException e) {
      String str = m_msg.getMessage("1016", false)+"\n"+e.reason;
      throw new VtoException(str);
    }
  }

  private void updateLocale()
                 throws VxxIllegalAccessException,
                        VxxInvalidOEMKeyException,
                        VdvNoSuchUserException  {
  }

  /**
   * Writes the checkbox state every time updateObject gets this far, whether or not it changed.
   */
  private void updateAdvancedFeatures()
               throws VxxIllegalAccessException,
                      VxxInvalidOEMKeyException,
                      VdvNoSuchUserException {

      m_userClientObj.m_userServerObj.setAdvancedFeatures(m_userClientObj.getSessionKey(), m_cbAdvanced.getState());
  }

  private void updateDescription()
      throws VxxIllegalAccessException,
             VxxInvalidOEMKeyException,
             VdvNoSuchUserException {

    // Writes the text area content unconditionally; an empty area stores an empty description.
    m_userClientObj.m_userServerObj.setDescription(m_userClientObj.getSessionKey(), m_taDesc.getText());
  }


  /**
   * Example: checking the superuser box sets the job and event boxes true and disables them.
   * Unchecking it re-enables them but leaves them checked. Either way a "VtcvUser.SUPERADMIN"
   * change with the new state is fired on the user object.
   */
  public void itemStateChanged(ItemEvent ie) {

    if(ie.getSource() == m_superuser) {
      boolean state = m_superuser.getState();
      if(state == true) {
        m_jobSystem.setState(true);
        m_eventSystem.setState(true);
      }
      m_jobSystem.setEnabled(!state);
      m_eventSystem.setEnabled(!state);
      m_userClientObj.firePropertyChange
        (new PropertyChangeEvent(this,
                                 "VtcvUser.SUPERADMIN",
                                 null,
                                 new Boolean(state)));
    }
  }

  /**
   * Lets the inner listener IL reach the page's current user object.
   */
  public VtcvUser getUserClientObj() {
    return m_userClientObj;
  }


  /**
   * Saves a newly selected time zone straight to the server-side user, without waiting for
   * updateObject, and flags the list view for refresh. Deselection events are ignored, and an
   * illegal-argument failure is rethrown unchecked.
   */
  class IL implements ItemListener {
    public void itemStateChanged(ItemEvent ie) {
      if (ie.getStateChange() == ItemEvent.SELECTED) {
        String selTimeZone = (String)ie.getItem();
        int iNewTZ = getTimeZonePref(selTimeZone);
        try {
          getUserClientObj().m_userServerObj.setTimeZonePref(iNewTZ);
          // sets a flag to refresh list in vtc list view
          getUserClientObj().m_bRefreshView = true;
        }
        catch (VxxIllegalArgumentException e) {
          throw new RuntimeException(e.getMessage());
        }
      }
    }
  }


}

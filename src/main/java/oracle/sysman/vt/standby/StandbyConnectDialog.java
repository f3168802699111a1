/*
 * A non-modal login dialog for a standby configuration. It collects a username, password, service
 * and role, resolves the chosen site to a database connect target, and opens a session. It then
 * checks that the session's database belongs to the configuration recorded in the repository and
 * hands the session to the session manager. The constructors lay out the widgets first, then fill
 * them from default credentials or a target name and build the site list from the repository or a
 * backend TNS lookup. Button events go to a background worker, and validation, connection and the
 * callback share the cached configInfo, stbyRep, dbTargets, directConnect and m_session state.
 */
package oracle.sysman.vt.standby;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** Log in dialog for a standby configuration.
 */
public class StandbyConnectDialog extends BufferedDialog
   implements ActionListener, KeyListener, FocusListener,
   ComponentListener, ItemListener {

   /**
    * Decides what OK and Cancel do; the first constructor installs a DefaultCallback, and every
    * other constructor chains to it, so this is never null after construction.
    */
   private StandbyConnectDialogCallback m_callback = null;
   private BufferedFrame m_frame;
   private VdbIDLSession m_session;
   private VdbIDLSessionFactory m_sqlEngine;
   /**
    * Supplies the default user and key, and receives the new session after a successful connect.
    */
   private StandbySessionManager m_dbSessManager;
   private VdvUser m_user = null;

   /**
    * Values copied from the fields by _updateDataFromUI and then rewritten by ParseUserString; the
    * public getters return these, not the live field text.
    */
   private String m_username = "";
   private String m_password = "";
   private String m_service = "";
   private String m_role = "";

   private VxxTargetCredentials[] m_availableCredentials = null;
   /**
    * When set, okButton_Clicked replaces the session registered under this name instead of adding
    * a new one.
    */
   private String m_oldTargetName = null;

   private VtxGBPanel basePanel;
   private VtxGBPanel displayPanel;
   private LWTextField m_usernameTF;
   private LWPasswordField m_passwordTF;
   private LWTextField m_serviceField;
   private ComboBox m_serviceComboBox;
   private LWChoice m_siteChoice;
   private LWChoice m_connectAsChoice;
   private PushButton m_okButton;
   private PushButton m_cancelButton;
   private LWCheckbox m_addPCCheckBox = null;
   private LWLabel  m_copyrightLabel;
   private String m_copyrightMessage = null;

   /**
    * May stay null until isDiscovered or addPC needs it; isDiscovered then takes the session
    * manager's key.
    */
   private VxxOEMKey m_key;

   private final static int extMargin   = 10;
   private final static int intMargin   = 5;

   private ImageLoader m_imgLoader = null;
   private ImageBundle standbyImgBundle = null;

   private final int DIALOG_HEIGHT = 300;
   private final int DIALOG_WIDTH = 500;

   /**
    * Stored with the preferred credential in addPC; setServiceType can override it before OK is
    * pressed.
    */
   private String m_serviceType = "oracle_sysman_hotstandby_config";

   /**
    * Loaded once by getConfigInfo and reused; getConnection checks its UID and UID sequence and
    * records the new connect point in it after a successful connect.
    */
   private ConfigInfo configInfo;
   /**
    * Site list text of the primary site; while it is null and the list is empty,
    * populateDiscoveredSiteList falls back to the backend lookup.
    */
   private String primarySite;
   /**
    * Maps each site list entry to the connect target used by getConnection: discovered entries map
    * to themselves, and built names such as "orcl_host1" map to the site's TNS address.
    */
   private Hashtable dbTargets = new Hashtable();

   private Image infoGif;

   /**
    * Row used for the save-credential checkbox, just after rows 2 to 6 that hold the credential
    * fields.
    */
   private int pcIndex = 7;
   private StandbyTargetService stbyTS;
   private StandbyRepository stbyRep;

   /**
    * Passed unchanged to the session manager when the session is added or replaced.
    */
   private int nodeAction;
   /**
    * Connect string entered in the direct-connect prompt; once set, it overrides the site choice
    * for every later attempt from this dialog, because nothing here clears it.
    */
   private String directConnect;

   /**
    * Base constructor; every other constructor chains here, so the widgets exist before any field
    * is filled, and m_user starts as the session manager's user.
    */
   public StandbyConnectDialog(BufferedFrame frame,
                               ImageLoader imgLoader,
                               VdbIDLSessionFactory sqlEngine,
                               StandbySessionManager dbSessManager) {

      super(frame, false);
      VxxtTRACE.out("StandbyConnectDialog: constructor 1");
      String label = VxxUtil.stbyMsgBundle.getMessage("3503", false);
      standbyImgBundle = new ImageBundle(imgLoader, "Standby");
      setTitle(label);
      // m_frame must be set before layoutDialog, which reads the parent size to place the dialog.
      m_frame = frame;
      m_sqlEngine = sqlEngine;
      m_dbSessManager = dbSessManager;
      m_imgLoader = imgLoader;
      layoutDialog(imgLoader);
      addComponentListener(this);
      m_callback = new DefaultCallback();
      m_user = m_dbSessManager.getUser();
   }

   /**
    * Prefills from a set of default credentials, preselects the last connect point, and shows the
    * save-credential checkbox unchecked.
    */
   public StandbyConnectDialog(BufferedFrame frame,
                               ImageLoader imgLoader,
                               VdbIDLSessionFactory sqlEngine,
                               StandbySessionManager dbSessManager,
                               VxxOEMKey key,
                               VxxTargetCredentials defaultCreds,
                               int nodeAction)
   throws VxxStandbyException{

      this(frame, imgLoader, sqlEngine, dbSessManager);
      VxxtTRACE.out("StandbyConnectDialog: constructor 2");
      this.nodeAction = nodeAction;
      m_key = key;
      // Runs after the chained constructor because it writes into fields that layoutDialog
      // creates.
      _setDefaultCredential(defaultCreds);
      // Must follow the site list fill, since selecting the stored connect point needs the entries
      // to exist.
      showCurrConnect();

      showPCCheckbox();
      setSavePC(false);
   }

   /**
    * Opens the dialog for a named target with saving checked; a null or empty target returns early
    * and leaves the site list empty for the user.
    */
   public StandbyConnectDialog(BufferedFrame frame,
                               ImageLoader imgLoader,
                               VdbIDLSessionFactory sqlEngine,
                               StandbySessionManager dbSessManager,
                               VdvUser user,
                               VxxOEMKey key,
                               String target,
                               int nodeAction)
   throws VxxStandbyException {

      this(frame, imgLoader, sqlEngine, dbSessManager);
      VxxtTRACE.out("StandbyConnectDialog: constructor 4");
      this.nodeAction = nodeAction;
      m_user = user;
      m_key = key;

      showPCCheckbox();
      setSavePC(true);

      m_service = target;

      VxxtTRACE.out("\tgetting target");

      if (target == null || target.equals("")) {
         return;
      }

      // The site list is derived from this target, so the field is locked; allowModifyService can
      // unlock it.
      m_serviceField.setText(target);
      m_serviceField.setEnabled(false);

      if (getConfigInfo(target) == null) {
         throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("3515", false));
      }else {
         VxxtTRACE.out("\tgot target");
      }

      // Unless the configuration's derived flag is "D", saving a preferred credential is switched
      // off and locked.
      if (!configInfo.getDerived().equals("D")){
         m_addPCCheckBox.setState(false);
         m_addPCCheckBox.setEnabled(false);
      }

      // Repository sites go first; populateDiscoveredSiteList then queries the backend only if no
      // entries were added.
      populateRepositorySiteList();
      populateDiscoveredSiteList(m_service);
      showCurrConnect();
   }

   /**
    * Fetches the configuration once and caches it; later calls ignore the argument and return the
    * cached object. If the repository returns null, the next call tries again with a new
    * StandbyRepository.
    */
   private ConfigInfo getConfigInfo(String service){
      VxxtTRACE.out("StandbyConnectDialog::getConfigInfo()");
      if (configInfo == null){
         VxxtTRACE.out("StandbyConnectDialog::getConfigInfo(): config = null");
         stbyRep = new StandbyRepository(m_dbSessManager, m_frame);
         configInfo = stbyRep.getConfig(service);
      }
      return configInfo;
   }

   /** Fills in the dialog fields from the given credentials.
    */
   private void _setDefaultCredential(VxxTargetCredentials defaultCreds) throws VxxStandbyException {

      VxxtTRACE.out("StandbyConnectDialog::_setDefaultCredential()");

      // With no defaults, the fields stay empty and no site list is built.
      if (defaultCreds == null) {
         return;
      }

      String target = defaultCreds.service;
      m_service = defaultCreds.service;

      // Fills the text fields only when no credential list is in use; the site list fallback below
      // runs in either case.
      if (m_availableCredentials == null) {
         m_usernameTF.setText(defaultCreds.username);
         m_passwordTF.setText(defaultCreds.password);
         m_serviceField.setText(target);

         VxxUtil.FormatString(defaultCreds.role);
         // Role mapping: "normal" in any case selects "Normal", "sysdba" becomes "SYSDBA", and a
         // null or empty role defaults to "SYSDBA".
         if (defaultCreds.role != null && !defaultCreds.role.equals("")) {
            if (defaultCreds.role.equalsIgnoreCase("normal")){
               m_connectAsChoice.select("Normal");
            }else{
               m_connectAsChoice.select(defaultCreds.role.toUpperCase());
            }
         }else {
            m_connectAsChoice.select("SYSDBA");
         }

         if (defaultCreds.service != null && !defaultCreds.service.equals("")) {
            m_serviceField.setEnabled(false);
         }

         if (getConfigInfo(target) == null){
            throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("3515", false));
         }

         populateRepositorySiteList();
      }
      populateDiscoveredSiteList(m_service);
   }


   /**
    * Adds one choice entry per repository site. A discovered database is listed under its own TNS
    * text; otherwise the entry is named instance_host (instance "orcl" on host "h1" gives
    * "orcl_h1") and mapped to the site's TNS address. The last primary site seen is selected at
    * the end. Requires configInfo to be loaded.
    */
   private void populateRepositorySiteList(){
      String discoveredTarget;
      VxxtTRACE.out("StandbyConnectDialog::populateRepositorySiteList");
      for (Enumeration e = configInfo.getSiteList();e.hasMoreElements();) {
         SiteInfo site = (SiteInfo)e.nextElement();
         String siteName = site.getName();
         if ((discoveredTarget = isDiscovered(site)) != null) {
            VxxtTRACE.out("\t** Discovered db for site " + siteName + ": " + discoveredTarget);
            dbTargets.put(discoveredTarget, discoveredTarget);
         }else {
            discoveredTarget = site.getInstanceName() + "_" + site.getHostName();
            VxxtTRACE.out("\t** Un-discovered db for site " + siteName + ": " + discoveredTarget);
            // Two sites giving the same name overwrite each other in dbTargets, while the choice
            // list would still hold both entries.
            dbTargets.put(discoveredTarget, site.getTNSAddr());
         }
         m_siteChoice.addItem(discoveredTarget);
         if (site.isPrimary()){
            primarySite = discoveredTarget;
         }
      }
      if (primarySite != null){
         m_siteChoice.select(primarySite);
      }
   }

   /**
    * Fallback for a configuration with no usable site entries: asks the backend target service for
    * the profile's TNS address and lists it as the only site. A null or empty name returns without
    * checking anything.
    */
   private void populateDiscoveredSiteList(String profName) throws VxxStandbyException {

      VxxtTRACE.out("StandbyConnectDialog::populateDiscoveredSiteList");

      if (profName == null || profName.equals("")) return;

      if (primarySite == null && m_siteChoice.getItemCount() == 0) { // if primary has not been registered, then look up
                                                                     // again
         Vdn vdnObj = EMClient.getBackendTargetService();
         try {
            String tns = vdnObj.getTNSAddress(new VdnTarget(profName, "oracle_sysman_hotstandby_config"));
            m_siteChoice.addItem(tns);
            dbTargets.put(tns, tns);
         }catch (VdnException e) {
            // Only a VD-4505 reason gets the specific message; other backend errors fall through
            // to the empty-list check below and raise the generic one.
            if (e.reason.startsWith("VD-4505")){
               Object[] arg = { (Object) profName };
               throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("3516", false, arg));
            }
         }
      }
      // An empty site list after both sources always ends construction with an exception.
      if (m_siteChoice.getItemCount() == 0){
         throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("3515", false));
      }
   }

   /**
    * Returns the TNS address of the database discovered for the site, or null. The target service
    * is created on first use with m_key, which is taken from the session manager if still null.
    */
   private String isDiscovered(SiteInfo site) {
      if (stbyTS == null) {
         if (m_key == null)
            m_key = m_dbSessManager.getKey();
         stbyTS = new StandbyTargetService(m_key);
      }
      String tns = stbyTS.getDiscoveredDBforSite(site);
      if (tns == null){
         VxxtTRACE.out("StandbyConnectDialog.isDiscovered(): DB for Site " + site.getName() + " NOT DISCOVERED");
         return null;
      }
      return tns;
   }

   /**
    * getConnection stores the chosen site's list text as the connect point, so a later dialog for
    * the same configuration reselects the site that last worked.
    */
   private void showCurrConnect() {
      if (configInfo == null){
         return;
      }
      String tns = configInfo.getConnectPoint();
      VxxtTRACE.out("** Current connect point: " + tns);
      if (tns != null){
         m_siteChoice.select(tns);
         return;      
      }    
   }
   /**
    * Idempotent; a second call keeps the existing checkbox, so only one is ever added.
    */
   public void showPCCheckbox() {
      VxxtTRACE.out("StandbyConnectDialog::showPCCheckbox()");
      if (m_addPCCheckBox != null) {
         return;
      }

      String label = VxxUtil.stbyMsgBundle.getMessage("3504", false);
      m_addPCCheckBox = new LWCheckbox(label);
      displayPanel.add(m_addPCCheckBox,
         0, pcIndex, 0, 1, GridBagConstraints.HORIZONTAL,
         GridBagConstraints.NORTHWEST, 0.0, 0.0,
         intMargin, 0, 0, 0);
   }

   public void setPCLabel(String labelStr) {
      VxxtTRACE.out("StandbyConnectDialog::setPCLabel()");
      if (m_addPCCheckBox != null) {
         m_addPCCheckBox.setLabel(labelStr);
      }
   }

   /**
    * No effect before showPCCheckbox has created the checkbox.
    */
   public void setSavePC(boolean savePreferredCredential) {
      VxxtTRACE.out("StandbyConnectDialog::setSavePC");
      if (m_addPCCheckBox != null) {
         m_addPCCheckBox.setState(savePreferredCredential);
      }
   }

   /**
    * Reports false when no checkbox exists.
    */
   public boolean getSavePC() {
      VxxtTRACE.out("StandbyConnectDialog::getSavePC()");
      boolean saveIt = false;
      if (m_addPCCheckBox != null) {
         saveIt = m_addPCCheckBox.getState();
      }
      return saveIt;
   }

   public void setServiceType(String serviceType) {
      VxxtTRACE.out("StandbyConnectDialog::setServiceType()");
      m_serviceType = serviceType;
   }

   /**
    * Builds every widget; all later field access depends on it. The parameter shadows the
    * m_imgLoader field, which is still null here, so the side bar test uses the argument.
    * standbyImgBundle must already be set, as it is in the base constructor.
    */
   public void layoutDialog(ImageLoader m_imgLoader) {
      VxxtTRACE.out("StandbyConnectDialog::layoutDialog()");
      basePanel = new VtxGBPanel(new GridBagLayout());
      basePanel.setBorderPainter(new FixedBorderPainter(0, 170, 0, 0));
      add(basePanel);

      // set up the background side bar image
      if (m_imgLoader != null){
         Image sideBar = standbyImgBundle.getImage("1026");
         if (sideBar != null) {
            ImageCanvas imCanvas = new ImageCanvas(sideBar);
            imCanvas.setInteriorAlignmentY(0.5f);
            // The card layout is installed only when the side-bar image loads.
            setLayout(NamelessCardLayout.getLayoutManager());
            add(imCanvas);
         }
      }

      // Create a Panel to hold user credential fields
      displayPanel = new VtxGBPanel(new GridBagLayout());
      displayPanel.setBorderPainter(new FixedBorderPainter(5,5,5,5));

      // set up the info image
      infoGif = standbyImgBundle.getImage("1027");
      ImageCanvas infoCanvas = new ImageCanvas(infoGif);

      //  set up a WTL text label widget
      String statMessage = VxxUtil.stbyMsgBundle.getMessage("3513", false);
      MultiLineLabel textLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),  statMessage);

      basePanel.add(displayPanel,
         0, 1, 0, 1, GridBagConstraints.BOTH,
         GridBagConstraints.NORTH, 1.0, 0.4,
         0, 0, 0, 0);
      basePanel.add(infoCanvas,
         0, 2, 1, 1, GridBagConstraints.BOTH,
         GridBagConstraints.EAST, 0.2, 0.6,
         0, intMargin, 0, 0);
      basePanel.add(textLabel,
         1, 2, 0, 1, GridBagConstraints.BOTH,
         GridBagConstraints.EAST, 1.0, 0.6,
         0, 0, 0, intMargin);
      // create a username label and textfield
      String labelStr = VxxUtil.stbyMsgBundle.getMessage("3505", false);
      LWLabel usernameLabel = new LWLabel(labelStr);
      displayPanel.add(usernameLabel,
         0, 2, 1, 1, GridBagConstraints.NONE,
         GridBagConstraints.NORTHWEST, 0.0, 0.0,
         intMargin, 0, 0, 32);
      m_usernameTF = new LWTextField();
      displayPanel.add(m_usernameTF,
         1, 2, 0, 1, GridBagConstraints.HORIZONTAL,
         GridBagConstraints.EAST, 1.0, 0.0,
         intMargin, 0, 0, 0);
      usernameLabel.setLabelFor(m_usernameTF);

      // create a password label and textfield
      labelStr = VxxUtil.stbyMsgBundle.getMessage("3506", false);
      LWLabel passwordLabel = new LWLabel(labelStr);
      displayPanel.add(passwordLabel,
         0, 3, 1, 1, GridBagConstraints.NONE,
         GridBagConstraints.NORTHWEST, 0.0, 0.0,
         intMargin, 0, 0, 32);
      m_passwordTF = new LWPasswordField();
      displayPanel.add(m_passwordTF,
         1, 3, 0, 1, GridBagConstraints.HORIZONTAL,
         GridBagConstraints.EAST, 1.0, 0.0,
         intMargin, 0, 0, 0);
      passwordLabel.setLabelFor(m_passwordTF);

      // create a service label and textfield
      labelStr = VxxUtil.stbyMsgBundle.getMessage("3508", false);
      LWLabel serviceLabel = new LWLabel(labelStr);
      displayPanel.add(serviceLabel,
         0, 4, 1, 1, GridBagConstraints.NONE,
         GridBagConstraints.NORTHWEST, 0.0, 0.0,
         intMargin, 0, 0, 32);
      // Field initializers run before the constructor body, so this is null during construction.
      // The service text field is built, m_serviceComboBox stays null, and getServiceFromUI relies
      // on that.
      if (m_availableCredentials == null) {
         m_serviceField = new LWTextField();
         m_serviceField.addFocusListener(this);
         displayPanel.add(m_serviceField,
            1, 4, 0, 1, GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST, 1.0, 0.0,
            intMargin, 0, 0, 0);
         serviceLabel.setLabelFor(m_serviceField);
      } else {
         m_serviceComboBox = new ComboBox();
         m_serviceComboBox.addItemListener(this);
         displayPanel.add(m_serviceComboBox,
            1, 4, 0, 1, GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST, 1.0, 0.0,
            intMargin, 0, 0, 0);
         serviceLabel.setLabelFor(m_serviceComboBox);
      }

      // create a connect as choice
      labelStr = VxxUtil.stbyMsgBundle.getMessage("3500", false);
      LWLabel connectAsLabel = new LWLabel(labelStr);
      displayPanel.add(connectAsLabel,
         0, 5, 1, 1, GridBagConstraints.NONE,
         GridBagConstraints.NORTHWEST, 0.0, 0.0,
         intMargin, 0, 0, 32);
      m_connectAsChoice = new LWChoice();
      // Only these two roles exist; _setDefaultCredential selects by these exact strings.
      m_connectAsChoice.addItem("SYSDBA");
      m_connectAsChoice.addItem("Normal");
      m_connectAsChoice.setEnabled(true);
      displayPanel.add(m_connectAsChoice,
         1, 5, 0, 1, GridBagConstraints.HORIZONTAL,
         GridBagConstraints.EAST, 1.0, 0.0,
         intMargin, 0, 0, 0);
      connectAsLabel.setLabelFor(m_connectAsChoice);

      // create site choice list
      labelStr = VxxUtil.stbyMsgBundle.getMessage("3511", false);
      LWLabel siteLabel = new LWLabel(labelStr);
      displayPanel.add(siteLabel,
         0, 6, 1, 1, GridBagConstraints.NONE,
         GridBagConstraints.NORTHWEST, 0.0, 0.0,
         intMargin, 0, 0, 32);
      m_siteChoice = new LWChoice();
      // The dialog registers for item events, but itemStateChanged does nothing, so a site change
      // only takes effect when getConnection reads the selection.
      m_siteChoice.addItemListener(this);
      displayPanel.add(m_siteChoice,
         1, 6, 0, 1, GridBagConstraints.HORIZONTAL,
         GridBagConstraints.EAST, 1.0, 0.0,
         intMargin, 0, 0, 0);
      siteLabel.setLabelFor(m_siteChoice);

      // create the ButtonBar
      VtxGBPanel topPanel = new VtxGBPanel();
      topPanel.add(createButtonPanel(),
         0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
         GridBagConstraints.SOUTH, 1.0, 0.0,
         5, 5, 5, 5);
      HelpButton helpBtn = new HelpButton();
      helpBtn.setLeftmost(true);
      helpBtn.setRightmost(true);
      setHelpBook("master");
      setHelpTopic("Connect_Information_Dialog_Box");
      topPanel.add(helpBtn,
         2, 0, 1, 1, GridBagConstraints.HORIZONTAL,
         GridBagConstraints.SOUTH, 1.0, 0.0,
         5, 0, 5, 5);

      basePanel.add(topPanel,
         0, 3, 0, 1, GridBagConstraints.BOTH,
         GridBagConstraints.SOUTH, 1.0, 0.2,
         0, 0, 0, 0);

      // make the dialog a reasonabled size
      setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
      setResizable(false);

      // position relative to the parent frame
      Dimension parentSize = m_frame.getSize();
      // Example: a 1000x700 parent gives x = max(380, 100) = 380 and y = max(290, 100) = 290;
      // doLogon later recenters on the parent anyway.
      setLocation(Math.max(parentSize.width / 2 - 120, 100), Math.max(parentSize.height / 2 - 60, 100));

   } // end public void layoutDialog( ImageLoader )


   /**
    * Both buttons report to actionPerformed, which routes them through the worker.
    */
   private ButtonBar createButtonPanel() {
      ButtonBar bandBoxPanel = new ButtonBar();

      String buttonLabel;

      buttonLabel = VxxUtil.stbyMsgBundle.getMessage("3509", false);
      m_okButton = new PushButton(buttonLabel);
      m_okButton.setDefault(true);
      m_okButton.addActionListener(this);

      buttonLabel = VxxUtil.stbyMsgBundle.getMessage("3510", false);
      m_cancelButton = new PushButton(buttonLabel);
      m_cancelButton.addActionListener(this);

      bandBoxPanel.add(m_okButton);
      bandBoxPanel.add(m_cancelButton);

      return bandBoxPanel;
   }

   /**
    * These getters return the values captured by the last OK or Cancel, parsed on OK and raw on
    * Cancel.
    */
   public String getUsername() {
      return m_username;
   }

   public String getPassword() {
      return m_password;
   }

   public String getService() {
      return m_service;
   }

   public String getRole() {
      return m_role;
   }

   /**
    * Connects, then optionally saves the preferred credential (checkbox checked and a user known)
    * and registers m_session with the session manager. On failure it refocuses the username field
    * with its text selected so the user can retype.
    */
   boolean okButton_Clicked() {
      boolean connected = getConnection();
      if (connected) {
         // handle add of preferred credential
         if (m_addPCCheckBox != null && m_addPCCheckBox.getState() && m_user != null) {
            addPC ();
         }

         // add a new session or replace the one of the old target
         if (m_oldTargetName == null) {
            m_dbSessManager.addVdbSession(getSession(), nodeAction, 0);
         }else {
            m_dbSessManager.replaceVdbSession(getSession(), m_oldTargetName, nodeAction, 0);
         }

         StandbyUtil.getApp().updateToolbarOnSelectionChanged();
         return true;
      }else {
         requestFocus();
         m_usernameTF.requestFocus();
         m_usernameTF.selectAll();
         return false;
      }
   }

   /**
    * Builds a DatabaseCredentials from the parsed username, password and role and wraps it as a
    * preferred credential for m_service and m_serviceType. The credential is encrypted with the
    * client crypto context for m_key before it is stored on m_user. Failures are only traced, so
    * the connect still counts as successful.
    */
   void addPC () {
      VxxtTRACE.out("StandbyConnectDialog::addPC()");
      DatabaseCredentials dc = null;
      VdvPreferredCredential cred = null;
      try {
         dc = (DatabaseCredentials) Class.forName("oracle.sysman.emSDK.common.credentials.DatabaseCredentials").newInstance();
      }catch(ClassNotFoundException e) {}
      catch(IllegalAccessException e) {} 
      catch(InstantiationException e) {}
      dc.setUsername(m_username);
      dc.setPassword(m_password);
      dc.setRole(m_role);
      cred = new VdvPreferredCredential(m_service, m_serviceType, dc.getCredential(), false);
      try {
         cred.credential = EMClient.getClientCryptoContext(m_key).encrypt(cred.credential);
         m_user.setPreferredCredential(m_key, cred);
      }catch (VxxCryptoException e) {
         VxxtTRACE.out(e);
      }catch (VxxdCryptoSessionException ee) {
            VxxtTRACE.out(ee);
      }catch (VxxIllegalAccessException eee) {
         VxxtTRACE.out(eee);
      }catch (VdvNoSuchUserException eeee) {
         VxxtTRACE.out(eeee);
      }catch (VxxInvalidOEMKeyException eeeee) {
         VxxtTRACE.out(eeeee);
      } catch (Throwable t) {
         t.printStackTrace();
      }
   }

   /**
    * Only clears the session manager's connecting flag; it closes no session.
    */
   void cancelButton_Clicked() {
      m_dbSessManager.setConnectingToDB(false);
   }

   /**
    * Reads whichever service widget layoutDialog created.
    */
   private String getServiceFromUI() {
      if (m_serviceComboBox == null) {
         return m_serviceField.getText();
      } else {
         return m_serviceComboBox.getSelectedItem();
      }
   }

   private void _updateDataFromUI() {
      m_username = m_usernameTF.getText();
      m_password = m_passwordTF.getText();
      m_role = m_connectAsChoice.getSelectedItem();
      m_service = getServiceFromUI();
   }

   /**
    * ParseUserString can raise an alert and return false, which keeps the dialog open.
    */
   private boolean _validateData() {
      _updateDataFromUI();
      return ParseUserString();
   }

   /**
    * Resolves the site choice through dbTargets, or uses directConnect if set, and opens a session
    * with the parsed credentials. The session must pass the privilege, version, configuration UID
    * and UID sequence checks. Each failed check closes the session, shows an alert and yields
    * false. On success the connect point is written back to the repository.
    */
   private boolean getConnection() {

      VxxtTRACE.out("StandbyConnectDialog::getConnection()");
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      // Example: the entry "orcl_h1" yields the site's TNS address, and a discovered entry yields
      // itself.
      String target = (String)dbTargets.get(m_siteChoice.getSelectedItem());
      if (directConnect != null){
         target = directConnect;
      }
      VxxtTRACE.out("** Connecting to db target: " + target);      
      if (target == null){
         VxxtTRACE.out("StandbyConnectDialog.doConnect(): No database target name");
         VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("3515", false), 0);
         VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
         return false;
      }
      // The TNS text has its Oracle home removed before it goes into the credentials.
      String scrubbedTNS = StandbyTargetService.rebuildTNSAddressNoOracleHome(target);
      VxxTargetCredentials targetCredential = new VxxTargetCredentials(m_username, 
         m_password, 
         scrubbedTNS, 
         m_role,
         Locale.getDefault().toString());

      boolean connected = false;
      boolean sessionCreated = false;
      int oracleExceptionClass = -1;
      int oracleError = -1;

      try {

         // sessionCreated becomes true only once this constructor returns, so the finally block
         // can tell a failed open from a failed check.
         m_session = new VdbIDLSession(m_sqlEngine.getSession(targetCredential));

         sessionCreated = true;
         m_session.setService(m_service);

         connected = true;

         // check that the user has the required system privileges
         if (!m_session.checkSysPrivs()) {
            m_session.close();

            connected = false;
            reportDataGuardAccessError(m_frame);

         }

         // check to see if version of oracle is supported
         if (connected && m_session.compareDatabaseProductVersionTo("9.2.0") < 0) {

            connected = false;

            m_session.close();
            AppAlert notSupportedDlg = new AppAlert(m_frame, 0, 1);
            notSupportedDlg.setMessage(VxxUtil.stbyMsgBundle.getMessage("1007", true));
            notSupportedDlg.runAlert();

         }

         if (connected) {
            // Check that the database belongs to the configuration known to the repository
            try {
               // Reads the configuration properties through the new session so the database's own
               // IDs can be compared with the repository copy.
               VboConfig cfg = VboConfigHelper.narrow(new Config("", null, m_session, 0, StandbyUtil.getApp().getObjectServer()).getBackendObj());
               int uid = Integer.parseInt(cfg.getProperty("DRC_UNIQUE_ID"));
               int uids = Integer.parseInt(cfg.getProperty("DRC_UNIQUE_ID_SEQUENCE"));
               // A different unique ID means the database belongs to another configuration.
               if (uid != configInfo.getUID()){
                  connected = false;
                  m_session.close();
                  VxxtTRACE.out("\tUID of configuration doesn't match repository: " + uid + " vs."
                     + configInfo.getUID());
                  AppAlert notSupportedDlg = new AppAlert(m_frame, 0, 1);
                  notSupportedDlg.setMessage(VxxUtil.stbyMsgBundle.getMessage("1008", true));
                  notSupportedDlg.runAlert();

               }
               // Example: repository sequence 5 and database sequence 4 rejects the site as
               // junked; equal or higher passes.
               if (connected && uids < configInfo.getUIDSeq()){
                  connected = false;
                  m_session.close();
                  VxxtTRACE.out("\tUID sequence of configuration indicates junked site: " + uids + " vs."
                     + configInfo.getUIDSeq());
                  AppAlert notSupportedDlg = new AppAlert(m_frame, 0, 1);
                  notSupportedDlg.setMessage(VxxUtil.stbyMsgBundle.getMessage("1009", true));
                  notSupportedDlg.runAlert();

               }
            }catch (VtoCreationFailureException e) {
               VxxtTRACE.out("VtoCreationFailureException during connect: " + e);
               connected = false;
               m_session.close();
               VxxUtil.displayExceptionBox(m_frame, e);
            }catch (VboInitFailureException e) {
               VxxtTRACE.out("VboInitFailureException during connect: " + e);
               connected = false;
               m_session.close();
               VxxUtil.displayExceptionBox(m_frame, e);               
            }catch (VboInsufficientInitException e) {
               VxxtTRACE.out("VboInsufficientInitException during connect: " + e);
               connected = false;
               m_session.close();
               VxxUtil.displayExceptionBox(m_frame, e);
            }
         }
         // Saving the connect point lets showCurrConnect preselect it next time; a failed save
         // closes the session and returns false.
         if (connected && configInfo != null){
            configInfo.setConnectPoint(m_siteChoice.getSelectedItem());
            try{
               stbyRep.addConfig(configInfo);
            }catch (VxxStandbyException e){
               m_session.close();
               VxxUtil.displayExceptionBox(m_frame, e);
               VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
               return false;
            }
         }

      } catch (VdbSQLException sqe) {
         VxxtTRACE.out("VdbSQLException");
         oracleError = sqe.oracleError;
         oracleExceptionClass = sqe.errorCode;
         connected = handleNoSessionException (targetCredential, sqe, sqe.oracleError);
      } catch (VdbLostConnectionException le) {
         VxxtTRACE.out("VdbSQLException");
         oracleError = le.oracleError;
         connected = handleNoSessionException (targetCredential, le, le.oracleError);
      } finally {
         if (sessionCreated == false && !connected) {
            // The direct-connect prompt is offered only when no session was created (nor a
            // disconnected one opened), the site list holds exactly one entry, and the attempt
            // failed with an Oracle error. A return from
            // this finally block replaces whatever the try block was about to return or throw.
            if (m_siteChoice.getItemCount() == 1 && // Only one site from service, no way for user to select other site
               oracleError != -1 && // connection failed to instance
               oracleError != 1017 && // not possible to override anyway
               oracleError != 1031 && // not possible to override anyway
               oracleExceptionClass != Vdb.InvalidConnectString){ // Bad connect string, let user override


               // The prompt is modal, so show blocks until it closes. Cancel or closing the window
               // leaves directConnect null and the failure stands. Otherwise the retry runs with
               // directConnect as the target, and a retry that fails the same way can prompt
               // again.
               DirectConnectDialog dc = new DirectConnectDialog(m_frame);
               dc.show();     
               directConnect = dc.getConnectStr();
               if (directConnect != null){
                  return getConnection();
               } 
            } 
         }
      }

      // Restores the cursor that was set to waiting on entry; early returns above restore it
      // themselves.
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);

      return connected;
   }


   /**
    * Static so that other code can show the same missing-privilege alert, which links to its own
    * help topic.
    */
   public static void reportDataGuardAccessError(BufferedFrame frame) {
      String msg0 = VxxUtil.stbyMsgBundle.getMessage("13224", false);
      AppAlert errorDlg = new AppAlert(frame, 0, 9);
      errorDlg.setMessage(msg0);
      errorDlg.setHelpBook("master");
      errorDlg.setHelpTopic("standby_noPriv");
      errorDlg.runAlert();
   }

   /**
    * Accepts SQL*Plus-style input in the username field. Example: "scott/tiger@prod" with empty
    * password and service gives username "scott", password "tiger" and service "prod". A "/" is
    * rejected when a password was also typed, and an "@" when a service was also typed. Bare words
    * separated by spaces each overwrite the username, so "a b" ends as "b". A leading "/" clears
    * the username, so "/" alone leaves username and password empty.
    */
   private boolean ParseUserString() {
      VxxtTRACE.out("StandbyConnectDialog::ParseUserString()");
// Input fronm the User
      String[] Token;
      String[] TokenStart;
      String S1 = "/";
      String S2 = "@";
      boolean fdel;
      String endtok;
      //Token[0] is the remaining string, Token[1] is the token before the next delimiter.
      String Str_username = m_username;
      String Str_password = m_password;
      String Str_service = m_service;

      fdel = false;

      Str_username = m_username = m_username.trim();
      Str_password = m_password = m_password.trim();
      Str_service = m_service = m_service.trim();

      if (Str_username.indexOf('/') != -1 && Str_password.length() != 0) {
         AppAlert appAlert = new AppAlert(m_frame, 0, 4);
         appAlert.setMessage(VxxUtil.stbyMsgBundle.getMessage("3501", true));
         appAlert.runAlert();
         return false;
      }
      if (Str_username.indexOf('@') != -1 && Str_service.length() != 0) {
         AppAlert appAlert = new AppAlert(m_frame, 0, 4);
         appAlert.setMessage(VxxUtil.stbyMsgBundle.getMessage("3502", true));
         appAlert.runAlert();
         return false;
      }
      fdel = Str_username.startsWith("/");

      Token = new String[2];
      TokenStart = new String[2];

      Token[0] = "";
      Token[1] = "";
      String s = "";

      // GetNextToken never returns null, so the loop ends only through the break when
      // GetTokenStart finds nothing left.
      while (Token != null) {
         TokenStart = GetTokenStart(Str_username);
         if (TokenStart == null) {
            break;
         }
         s = TokenStart[0];
         endtok = TokenStart[1];
         // The first character of the remaining text picks the branch: "/" introduces the
         // password, "@" the service, and anything else is a username word.
         if (endtok.compareTo(S1) == 0) {
            if (fdel) {
               m_username = "";
            }
            Token = GetNextToken(s);
            Str_username = Token[0];
            m_password = Token[1];

         } else if (endtok.compareTo(S2) == 0) {
            Token = GetNextToken(s);
            Str_username = Token[0];
            m_service = Token[1];

         } else {
            Token = GetNextToken(s);
            Str_username = Token[0];
            m_username = Token[1];
         }
      }
      return true;
   }


   String[] GetNextToken(String sc) {
      String[] Token;
      Token = new String[2];
      Token[0] = "";
      Token[1] = "";
      int n = sc.length();

      int i = 0;

      while (i < n) {
         if (sc.substring(i, i + 1).compareTo(" ") == 0 ||
            sc.substring(i, i + 1).compareTo("@") == 0 ||
            sc.substring(i, i + 1).compareTo("/") == 0) {
            break;
         }
         i = i + 1;
      }
      String t1 = sc.substring(0, i);
      String tt1 = sc.substring(i);

      if (tt1 == null) {
         Token[0] = "";
      } else {
         Token[0] = tt1;
      }
      Token[1] = t1;
      return Token;
   }


   String[] GetTokenStart(String sc) {

      String[] TokenStart;
      TokenStart = new String[2];
      TokenStart[0] = "";
      TokenStart[1] = "";
      String t1 = "";

      sc = sc.trim();
      if (sc.length() == 0) {
         return TokenStart = null;
      }
      t1 = sc.substring(0, 1);
      if (t1.compareTo("/") == 0) {
         sc = sc.substring(1);
      } else if (t1.compareTo("@") == 0) {
         sc = sc.substring(1);
      }
      sc = sc.trim();
      if (sc == null) {
         TokenStart[0] = "";
      } else {
         TokenStart[0] = sc;
      }
      TokenStart[1] = t1;
      return TokenStart;
   }


   /**
    * Recenters over the parent, replacing the position set in layoutDialog. The dialog is
    * non-modal, so showing it returns at once.
    */
   public synchronized void doLogon() {
      VxxtTRACE.out("StandbyConnectDialog::doLogon()");

      center();

      setVisible(true);

     m_usernameTF.requestFocus();
   }

   void center() {
      WindowUtils.centerWindow(this, m_frame);
   }


   /**
    * Called with the event handed over by actionPerformed. OK parses the input and lets the
    * callback decide; only a true result disposes the dialog and clears the connecting flag.
    * Cancel captures the raw field text, so getService reports what was typed, tells the manager
    * to cancel that service, notifies the callback and disposes.
    */
   public void _actionPerformed(ActionEvent e) {
      Object source = e.getSource();
      if (source == m_okButton) {
         if (_validateData()) {
            if (m_callback.onConnectDialogOk(this)) {
               dispose();
               if (m_dbSessManager != null) {
                  m_dbSessManager.setConnectingToDB(false);
               }
            }
         }
      }

      if (source == m_cancelButton) {
         _updateDataFromUI();
         if (m_dbSessManager != null) {
            m_dbSessManager.cancelConnectingToDB(getService());
         }
         m_callback.onConnectDialogCancel(this);
         dispose();
      }
   }

   /**
    * Runs no button logic on the event thread; the event is queued on the database worker inside a
    * StandbyConnectDialogExecutor, and a failure to queue it is only traced.
    */
   public void actionPerformed(ActionEvent e) {
      try {
         VTADbComponent.setResourceConservationPolicy(75);
         VTADbComponent.getWorker().setWork(new StandbyConnectDialogExecutor(this, e));      
      }catch (Exception exc) {
         VxxtTRACE.out(exc);
      }

   }


   public VdbIDLSession getSession() {
      return m_session;
   }



   public void keyTyped(KeyEvent e) {}

   public void keyPressed(KeyEvent e) {}

   public void keyReleased(KeyEvent e) {}

   /**
    * Undoes the lock the constructors put on the service field; has no effect when the combo box
    * variant is in use.
    */
   public void allowModifyService() {
      if (m_serviceField != null) {
         m_serviceField.setEnabled(true);
      }
   }

   /**
    * Must be called before OK for the new session to replace the old one rather than be added
    * beside it.
    */
   public void setOldTargetName(String oldName) {
      m_oldTargetName = oldName;
   }

   /**
    * Selects all text in the field that gained focus so typing replaces it; layoutDialog registers
    * this listener on the service text field.
    */
   public void focusGained(FocusEvent e) {
      if (e.getComponent() == m_usernameTF) {
         m_usernameTF.selectAll();
      }

      if (e.getComponent() == m_passwordTF) {
         m_passwordTF.selectAll();
      }

      if (e.getComponent() == m_serviceField) {
         m_serviceField.selectAll();
      }
   }

   public void focusLost(FocusEvent e) {}


   /**
    * When the dialog was opened from VtaDbBootstrapApp, the error is one of the listed codes and
    * the credentials are privileged, a disconnected session is opened instead, so a down or
    * starting instance can still be managed. In that case the method returns true. Error 20 first
    * shows its exception. Every other case clears m_session, shows the exception and returns
    * false.
    */
   boolean handleNoSessionException (VxxTargetCredentials targetCred, Exception e, long oracleError) {  
      if(m_imgLoader instanceof VtaDbBootstrapApp &&
         (oracleError == 1034 /* ORACLE_NOT_AVAIL */ ||
            oracleError == 1033 /* ORACLE_STARTUP */    ||
            oracleError == 1089 /* ORACLE_SHUT */       ||
            oracleError == 1090 /* ORACLE_SHUTTING */   ||
            oracleError == 20 /* NO DATA GUARD SESSION */ ) &&
         isSYSDBA(targetCred)) { 

         if (oracleError == 20){
            ExceptionAlert ea = new ExceptionAlert(m_frame, e);
            ea.runAlert();
         }
         try {
            m_session = new VdbIDLSession(m_sqlEngine.getSessionDisconnected(
                                                                             null,targetCred));
            m_session.setService(m_service);
            return true;
         } catch (VdbLostConnectionException le) {
            ExceptionAlert lc = new ExceptionAlert(m_frame, le);
            lc.runAlert();
            return false;
         } catch (VdbSQLException sqe) {
            ExceptionAlert txe = new ExceptionAlert(m_frame, sqe);
            txe.runAlert();
            return false;
         }
      } else {

         m_session = null;
         ExceptionAlert txe = new ExceptionAlert(m_frame, e);
         txe.runAlert();
         return false;
      }
   }

   public void componentResized(ComponentEvent e) {}

   public void componentMoved(ComponentEvent e) {}

   public void componentShown(ComponentEvent e) {
      m_usernameTF.requestFocus();
   }

   public void componentHidden(ComponentEvent e) {}

   public void itemStateChanged(ItemEvent e) {}

   /**
    * True for username "internal" or role SYSDBA or SYSOPER, ignoring case; the role chosen as
    * "Normal" counts as privileged only for "internal".
    */
   private boolean isSYSDBA (VxxTargetCredentials targetCredential){
      if (targetCredential.username.equalsIgnoreCase("internal") ||
          targetCredential.role.equalsIgnoreCase("SYSDBA") ||
          targetCredential.role.equalsIgnoreCase("SYSOPER") ){
         return true;
      }
      return false;
   } 
   
   /**
    * Modal prompt for a connect string used when the only listed site cannot be reached;
    * connectStr stays null unless OK is pressed.
    */
   private class DirectConnectDialog extends BufferedDialog
      implements ActionListener, WindowListener{

      private String mLabel;
      private VtxGBPanel mainPanel;
      private VtxButtonPanel buttonPanel;
      private LWTextField instNameField;
      private LWButton okButton;
      private LWButton cancelButton;
      private String connectStr;
      private boolean okPressed;

      public DirectConnectDialog(BufferedFrame parent) {
         super(parent, VxxUtil.stbyMsgBundle.getMessage("13469", false), true);
         mLabel = VxxUtil.stbyMsgBundle.getMessage("13470", false);
         connectStr = null;
         okPressed = false;
         addWidgets();
         addWindowListener(this);
         WindowUtils.centerWindow(this, parent);
      }

      public void addWidgets() {
         mainPanel = new VtxGBPanel(new GridBagLayout());

         WordWrapper ww = WordWrapper.getTextWrapper();
         VtxConstrainedMLLabel infoMessage = new VtxConstrainedMLLabel( ww, 
            mLabel);
         // The message takes the extra vertical space, and the text field below takes only its
         // preferred height.
         mainPanel.add(infoMessage,
            -1, -1, 
            0, 1, GridBagConstraints.BOTH,
            GridBagConstraints.NORTHWEST, 1.0, 1.0,
            10, 10, 0, 10, 0, 0);      

         instNameField = new LWTextField();
         mainPanel.add(instNameField,
            -1, -1, 
            0, 0, GridBagConstraints.HORIZONTAL,
            GridBagConstraints.WEST, 2.0, 0.0,
            10, 10, 10, 10, 0, 0);    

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

         setLayout(new BorderLayout());
         add("Center", mainPanel);
         add("South", buttonPanel);
         setSize(320, 220);
      }

      /**
       * Captures the text even when it is empty; an empty string is not null, so getConnection
       * still retries with it as the target.
       */
      void okButton_Clicked() {
         connectStr = instNameField.getText();
         okPressed = true;
         dispose();
      }

      String getConnectStr(){
         return connectStr;
      }

      void cancelButton_Clicked() {
         dispose();
      }

      public void actionPerformed(ActionEvent e) {
         Object source = e.getSource();
         if (source == okButton) {
            okButton_Clicked();           
         }else if (source == cancelButton) {
            cancelButton_Clicked();
      }
   }


   /**
    * Tells OK apart from Cancel or closing the window, which both leave okPressed false.
    */
   public boolean isOkPressed() {
      return okPressed;
   }

   public void windowOpened(WindowEvent we) {

      instNameField.requestFocus();
   }

   /**
    * Closing the window disposes without setting connectStr, which the caller treats as a cancel.
    */
   public void windowClosing(WindowEvent we) {
      dispose();
   }

   public void windowClosed(WindowEvent we) {}    

   public void windowIconified(WindowEvent we) {}

   public void windowDeiconified(WindowEvent we) {}

   public void windowActivated(WindowEvent we) {}

   public void windowDeactivated(WindowEvent we) {}  
}  

}

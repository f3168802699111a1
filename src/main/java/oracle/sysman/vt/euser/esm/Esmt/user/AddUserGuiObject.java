/*
 * Runs a multi-page property sheet that creates a new enterprise user, or edits one when a user
 * record is passed in. The constructor fixes the page count from the wallet flag and from whether
 * the client reports ESM version 10. It also seeds a UserDirectoryObject with the default password
 * and registers itself with the client. getPageForCreate sends each page index to one of four
 * builders. Each builder keeps the page it makes in a field, so verifyApplyData can later ask that
 * page for its state. verifyApplyData settles the password, validates the pages and may email the
 * user, then on success hands the directory object to the client and installs a fresh client
 * action.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BasePropertyPage;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmt.EsmtGeneralPropertyPage;
import oracle.sysman.vt.euser.user.UserGuiObject;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminMail;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.ExceptionInformable;

public class AddUserGuiObject extends UserGuiObject implements EsmoPageControl, ExceptionInformable{
		/**
		 * Collects the user's base DN, common name, email, password and wallet as the pages report
		 * them. On a successful apply it is passed to the client as the new directory object.
		 */
		private UserDirectoryObject m_directoryObject = null;
		private EsmcEdClient m_client = null;
		/**
		 * Verification value compared with the directory object's password in verifyApplyData; set
		 * by updateUserPasswordForCreate or by the system and random password branches.
		 */
		private String m_verify=null;
		/**
		 * True only when the constructor received a non-null user; it selects the edit page set,
		 * the page count, the fixed 630 height and where the mail recipient comes from.
		 */
		private boolean m_edit=false;
		private boolean m_emailUser=false;
		/**
		 * Passed to the identity and password pages, but the wallet builders overwrite it (false
		 * in edit, true in create) before building the wallet page, so any page built afterwards
		 * sees the new value.
		 */
		private boolean m_createMode=false;
    private UserRec m_user = null;
    /**
     * Static, so shared by every instance; each constructor rewrites both counts, and the last
     * instance constructed decides what getNumPages returns for all of them.
     */
    private static int EDIT_MODE_PAGES=3;
    private static int CREATE_MODE_PAGES=3;
    private WebApplication m_container = null;
		private IdentityPropertyPage m_identityPropertyPage = null;
		private PasswordPropertyPage m_passwordPropertyPage = null;
		private WalletPropertyPage m_walletPropertyPage = null;
		private AuthPropertyPage m_eRolePropertyPage = null;
    private EsmoAppComponent m_appComponent = null;
		/** Constructor for the screen controller
		 */
		public AddUserGuiObject(EsmoAppComponent appComponent, ClientObject m_client, String pageTitle, boolean createMode, UserRec user, WebApplication container) {
      super(pageTitle, m_client, createMode, null);
      EDIT_MODE_PAGES=3;
      CREATE_MODE_PAGES=3;
      // Page counts: 3 normally, 4 with the wallet page; the version 10 branch below drops the
      // password page, giving 3 with a wallet and 2 without.
      if(showWalletPage())
      {
        EDIT_MODE_PAGES=4;
        CREATE_MODE_PAGES=4;
      }
      m_appComponent = appComponent;
      m_container = container;
			// The parameter shadows the field, hence the this prefix; the cast throws
			// ClassCastException if the client is not an EsmcEdClient.
			this.m_client = (EsmcEdClient)m_client;
			m_directoryObject = new UserDirectoryObject();
			m_createMode=createMode;
			if(this.m_client.isESMVersion10())
			{
				debug("Got Version 10, now drop the password page");
				EDIT_MODE_PAGES=showWalletPage() ? 3 : 2;
				CREATE_MODE_PAGES=showWalletPage() ? 3 : 2;
			}		
			m_directoryObject.setType(UserDirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_USER);
			// Must follow the assignment of m_appComponent, since getDefaultPassword reads it
			// through getAppComponent, and must follow creation of m_directoryObject, since
			// setUserPassword otherwise only traces.
			setUserPassword(getDefaultPassword());	// default user password		
			//because we launch from here only when it is create..
			if(m_createMode){
				//set default settings here....
        setClientAction();	
      }
      else {
        debug("should not be here..");
      }
      // A non-null user switches to edit mode before updateUserNamingForCreate runs, so that
      // method takes the full-DN branch; the create branch would read m_identityPropertyPage,
      // which is still null during construction.
      if(user != null)
      {
        m_user = user;
			  m_edit=true;
			  updateUserNamingForCreate(user);
      }
      // Lets the client call back into exceptionThrowed on this object.
      this.m_client.setCurrentInformable(this);
      }

    protected boolean showWalletPage()
    {
      return EsmcEdClient.SHOW_WALLET_PAGE;
    }
    /**
     * Returns "" when there is no app component; otherwise the component must be an
     * EsmaSecurityComponent or the cast throws.
     */
    protected String getDefaultPassword()
    {
      String defaultPassword = "";
      EsmaSecurityComponent secComp = ((EsmaSecurityComponent)getAppComponent());
      if(secComp != null)
      {
        defaultPassword = secComp.getSysPassword();
      }
      return defaultPassword;
    }

    /**
     * Convenience constructor with no container, so error alerts get a null parent frame.
     */
    public AddUserGuiObject(EsmoAppComponent appComponent, ClientObject m_client, String pageTitle, boolean createMode, UserRec user){
      this(appComponent, m_client, pageTitle, createMode, user, null);
		}

    /**
     * Convenience constructor with no user record, so the object stays in create mode.
     */
    public AddUserGuiObject(EsmoAppComponent appComponent, ClientObject m_client, String pageTitle, boolean createMode){
      this(appComponent, m_client, pageTitle, createMode, null);
    }

		/**
		 * Installs a new EsmcEdAction on the client; called at construction in create mode, after
		 * a successful apply and from exceptionThrowed.
		 */
		protected void setClientAction() {
			m_client.setAction(new EsmcEdAction(16));	
		}

		// ignore...
		public void onRevert(){debug("onRevert: enter..");}
		public void showApplyWarningAlert(){debug("showApplyWarningAlert: enter..");}
    public void handleApplyException(Exception e)  { e.printStackTrace();}

		public boolean showAlert(String alert){
			debug("showAlert: " + alert);
			return true;
		}

		public boolean testApply(){return false;}
    public void handleUnknownException(Exception e) {}

		public void setApplyWarningText(String s ){}
		public MessageBundle getMessageBundle() {
			return null;
		}
		public void setSelectedPropertyPage(PropertyPage propertypage)
		{}
		/** Returns the Number of pages
		*/
		public int  getNumPages(){
			if(m_edit)
				return EDIT_MODE_PAGES;
			else
				return CREATE_MODE_PAGES;
			}
    public boolean getRemoveOptions(BufferedFrame bufferedframe){return false;}
		/** Returns Messages for given keys
		*/
		public String getMessage(String key){

			// Keys match case-insensitively; PASSWORD_PAGE and USER_PASSWORD_LABEL map to the same
			// message id, an unknown key falls through to the placeholder below, and a null key
			// throws NullPointerException.
			if(key.equalsIgnoreCase("GENERAL_PAGE"))
				return m_msgBundle.getMessage("0266");
			else if(key.equalsIgnoreCase("IDENTITY_PAGE"))
				return m_msgBundle.getMessage("0250");
			else if(key.equalsIgnoreCase("PASSWORD_PAGE"))
				return m_msgBundle.getMessage("0258", false);
			else if(key.equalsIgnoreCase("BAD_EMAIL"))
				return m_msgBundle.getMessage("0318", false);
			else if(key.equalsIgnoreCase("WALLET_PAGE"))
				return m_msgBundle.getMessage("0252", false);
			else if(key.equalsIgnoreCase("AUTH_PAGE"))
				return m_msgBundle.getMessage("0253", false);
			else if(key.equalsIgnoreCase("USER_SURNAME_LABEL"))
				return m_msgBundle.getMessage("0254", false); 
			else if(key.equalsIgnoreCase("USER_FIRSTNAME_LABEL"))
				return m_msgBundle.getMessage("0255", false); 
			else if(key.equalsIgnoreCase("USER_PHONE_LABEL"))
				return m_msgBundle.getMessage("0256", false); 
			else if(key.equalsIgnoreCase("USER_EMAIL_LABEL"))
				return m_msgBundle.getMessage("0257", false); 
			else if(key.equalsIgnoreCase("USER_PASSWORD_LABEL"))
				return m_msgBundle.getMessage("0258", false); 
			else if(key.equalsIgnoreCase("USER_ID_LABEL"))
				return m_msgBundle.getMessage("0259", false); 
			else if(key.equalsIgnoreCase("USER_SUFFIX_LABEL"))
				return m_msgBundle.getMessage("0260", false); 
			else if(key.equalsIgnoreCase("USER_BASE_LABEL"))
				return m_msgBundle.getMessage("0261", false); 
			else if(key.equalsIgnoreCase("SYSTEM_PASSWORD_LABEL"))
				return m_msgBundle.getMessage("0262", false); 
			else if(key.equalsIgnoreCase("SELECT_PASSWORD_LABEL"))
				return m_msgBundle.getMessage("0263", false); 
			else if(key.equalsIgnoreCase("ENTER_PASSWORD_LABEL"))
				return m_msgBundle.getMessage("0264", false); 
			else if(key.equalsIgnoreCase("VERIFY_PASSWORD_LABEL"))
				return m_msgBundle.getMessage("0265", false); 
			else if(key.equalsIgnoreCase("COMMON_NAME_LABEL"))
				return m_msgBundle.getMessage("0313", false); 
			else if(key.equalsIgnoreCase("CNLABEL"))
				return m_msgBundle.getMessage("0314", false); 
			
			return "<STRING MISSING>";
		}
		protected void updateUserNamingForCreate(UserRec user){
		  debug("updateUserNamingForCreate: enter..");

			// Edit mode takes the stored full DN as is; create mode builds the name from parts and
			// needs the identity page already built, or the getCurrentCN call throws
			// NullPointerException.
			if(m_edit){
		  	String edit=user.getDN();
			debug("updateUserNamingForCreate: enter with user ["+edit+"]");
				// this is the string to set.. so set it and done..
				m_directoryObject.setUserFullDN(edit);
			}
			else{
				String base=user.getBaseDN();
				String firstName=user.getFirstName();
				String secondName=user.getSecondName();
				String id=user.getIDName();
				String suffix=user.getSuffixName();
				String email=user.getEmail();
				m_directoryObject.setObjectBaseDN(base);
				m_directoryObject.setUserCommonName(firstName, secondName,id,suffix,m_identityPropertyPage.getCurrentCN());
				m_directoryObject.setObjectEmail(email);	
			}
		}
		/**
		 * Returns "" only when there is no directory object; otherwise it returns whatever the
		 * object holds, which may be null.
		 */
		protected String getUserPassword(){
			String pwd="";
			if(m_directoryObject != null) {
				pwd = m_directoryObject.getObjectPassword();
			}
			else debug("getUserPassword : no directory object to save!");
			return pwd;
			}
		protected void setUserPassword(String pwd){if(m_directoryObject != null) { m_directoryObject.setObjectPassword(pwd); } else debug("getUserPassword : no directory object to set!");}
		/**
		 * Reports false when there is no directory object or no wallet attached to it.
		 */
		protected boolean getUserWalletStatus(){
			if(m_directoryObject != null && m_directoryObject.getObjectWallet()!= null )
				return m_directoryObject.getObjectWallet().getState();
			else
				return false;
		}
		/**
		 * Never returns null: a missing directory object or a null DN both become "".
		 */
		protected String getUserDN(){
			String dn = "";
			debug("getUserDN::");
			if(m_directoryObject != null)
				dn = m_directoryObject.getDN();
			if(dn == null)
				dn = "";
			return dn;
		}
		/**
		 * Stores pwd as the verification value and the user's password as the candidate; for
		 * example, user password "a" with pwd "b" later fails the equality check in
		 * verifyApplyData with message 0307.
		 */
		protected void updateUserPasswordForCreate(UserRec user, String pwd){
		  debug("updateUserPasswordForCreate: enter..");
			String pass=user.getPassword();
			m_verify=pwd;
			debug("setObjectPassword for new password");
			setUserPassword(pass);
		}
		/**
		 * Marks the wallet as changed whenever a wallet is supplied, regardless of its contents.
		 */
		protected void updateUserWalletForCreate(UserWallet wallet){debug("update userwallet");m_directoryObject.setObjectWallet(wallet);m_directoryObject.setWalletChanged(true);}
		protected void updateUserRolesForCreate(Object o){}
		public PropertySheet createPropertySheet(ImageLoader imageloader){return new AddUserPropertySheet(imageloader);}
		public void emailUserPassword(boolean email){m_emailUser=email;}
		/**
		 * Order matters: the password source is resolved first, then the identity and password
		 * pages are validated, then the optional email goes out, and only a fully successful pass
		 * hands the object to the client.
		 */
		public boolean verifyApplyData(){
		  boolean success = true;
			debug("verifyApplyData: enter..");
		  // System and random passwords set m_verify to the same value they store, so the equality
		  // check below always passes for them; a manual password keeps what
		  // updateUserPasswordForCreate stored.
		  if(isSystemPassword()){
		  	debug("verifyApplyData: default password to be used..");
				String pwd=getDefaultPassword();
				setUserPassword(pwd);
				m_verify=pwd;
			}
			else if(isRandomPassword()){
				debug("verifyApplyData: random password to be used..");
				String pwd=getRanPassword();
		  		setUserPassword(pwd);
				m_verify=pwd;
			}
			else{
				debug("verifyApplyData: manual password to be used..");	// the password was from property page...
			}
			// An invalid identity page skips the wallet and password checks, and because success
			// is false, the email and the hand-off to the client are skipped too.
			if(!isValidIdentityPage())
          success = false;
			else
			{
				// Only ever sets the flag to true here; an unchanged wallet leaves any earlier
				// value on the directory object in place.
				if(isWalletChanged())
					m_directoryObject.setWalletChanged(isWalletChanged());
				if(isPwdChanged()){
					// A failed page validation does not stop the mismatch check, so the user may
					// also see message 0307.
					if(!validPasswordEditPage())
          	          success = false;
					// the entered password must match the verification value
					String pass=m_directoryObject.getObjectPassword();
					// A null stored password counts as a mismatch and shows the same error.
					if(pass != null){
						if(!pass.equals(m_verify))
						{
							showErrorMsg(m_msgBundle.getMessage("0307", false));
                            success = false;
						}
					}
					else
					{
						showErrorMsg(m_msgBundle.getMessage("0307", false));
                        success = false;
					}
				}
				else
					debug("verifyApply: password not set..");
			}
			if(m_emailUser && success){
				debug("TRYING TO MAIL #");
				// Loopback fallback used when the local host lookup throws UnknownHostException.
				String hostName  = "127.0.0.1";
				try{
					InetAddress host=InetAddress.getLocalHost();
					hostName = host.getHostName();
				}catch(UnknownHostException e){
					debug("Caught Exception when tryin got find a host...");
				}
				if(hostName != null && hostName.length()>0 ){	// we should have a hostName, if not, then we are in trouble..but continue..
					debug("Email with HOST ["+hostName+"]");
					String from="ESM@Admin";
					String userMail="";
					String userName="";
					String password="";
					boolean	hasMail=true;
					password=m_directoryObject.getObjectPassword();
					// In edit mode the recipient and name come from the passed-in user record, in
					// create mode from the directory object; an empty or null address shows
					// BAD_EMAIL but leaves success true, so the apply still goes ahead.
					if(m_edit){
						userMail = m_user.getEmail();
						if(userMail == null|| userMail.length()==0){
							hasMail = false;
						}
						debug("Email with useMail ["+userMail+"]");
						userName=m_user.getCommonName();
						debug("Email with userName ["+userName+"]");
					}
					else{
						userMail=m_directoryObject.getObjectEmail();
						if(userMail == null|| userMail.length()==0){
							hasMail = false;
						}
						debug("Email with useMail ["+userMail+"]");
						userName=m_directoryObject.getObjectCommonName();
						debug("Email with userName ["+userName+"]");
					}
					if(hasMail){
						String subject=m_msgBundle.getMessage("0316", false);
						String content=m_msgBundle.getMessage("0315", false);
						String pwd    =m_msgBundle.getMessage("0317", false);
						AdminMail mail=new AdminMail();
						debug("Trying to send mail now...");
						// The last argument joins message 0317 with the password that was actually
						// stored.
						mail.sendMail(hostName,from,userMail,content,userName,subject,pwd+password);
					}
					else{
						showErrorMsg(getMessage("BAD_EMAIL"));
					}
				}
			}
			// On success the identity page's selected base DN, when present, replaces the one set
			// from the user record before the object is handed to the client; the role page is
			// then told to update and a new client action is installed.
			if(success) {
          m_directoryObject.setUserEdit(m_edit);
          m_directoryObject.setPwdChanged(isPwdChanged());
          if ( m_identityPropertyPage != null && m_identityPropertyPage.getSelectedBaseDN() != null )
          {
            m_directoryObject.setObjectBaseDN(m_identityPropertyPage.getSelectedBaseDN());
          }

          m_client.setNewDirectoryObject(m_directoryObject);
          if ( m_eRolePropertyPage != null )
          {
            m_eRolePropertyPage.setUpdateERoles();
          }
          setClientAction();
      }
			return success;
		}
		public Dimension getPreferredPageSize()	{
			// Width is the default plus 30; edit mode forces a height of 630 and ignores the
			// default height.
			int myWidth = getDefaultLaunchWidth() + 30;
			int myHeight = getDefaultLaunchHeight();
			if(m_edit)
				myHeight = 630;
			return new Dimension(myWidth, myHeight);
		}
		public TreeProxy getTreeProxy()
		{
			return null;
		}
		public GuiObject getGuiObject()
		{
			return this;
		}
    // Returns the client Object for which the custom component is invoked.
    public ClientObject  getClientObject()
    {
      return m_client;
    }
	protected boolean multipleCreatePages(){return true;}
	/**
	 * Picks one of four builders by edit mode and version 10; each builder returns null for an
	 * index it does not handle.
	 */
	protected PropertyPage getPageForCreate(int page){
		debug("getPageForCreate : index = " + page);
		PropertyPage propertypage = null;
		if ( m_edit )
		{ 
			if(m_client.isESMVersion10()){
				propertypage = getEditUserPagesWithoutPasswordPage(page);
			}
			else
			propertypage = getEditUserPages(page);
		}
		else
		{ 
			if(m_client.isESMVersion10()){
				propertypage = getCreatUserPagesWithoutPasswordPage(page);
			}
			else
				propertypage = getCreatUserPages(page);
		}
		return propertypage;
	}
    /**
     * Version 10 edit pages: 0 general (landing on the user's DN), 1 roles, 2 wallet. m_user is
     * non-null here because m_edit is only set together with it.
     */
    private PropertyPage getEditUserPagesWithoutPasswordPage(int page) {
		debug("getEditUserPages : index = " + page);
		BasePropertyPage basepropertypage = null; 
		switch(page){
			case 0:
				String landing = "";
				String general = getMessage("GENERAL_PAGE");
				landing = m_user.getDN();
				basepropertypage = new EsmtGeneralPropertyPage(this,general,false, landing, true,null,true,true);
				break;
			case 1: 
				String auth = getMessage("AUTH_PAGE");
				m_eRolePropertyPage = new AuthPropertyPage(this, auth, m_user.getDN());
				basepropertypage = m_eRolePropertyPage;
				break;
			case 2:
				String wallet = getMessage("WALLET_PAGE");
				this.getPropSheet().getLoaderForImage();
				// Overwrites the shared create-mode flag before building the wallet page for an
				// existing user.
				m_createMode = false;
				m_walletPropertyPage = new WalletPropertyPage(this,wallet,m_container,m_createMode,m_user);
				basepropertypage = m_walletPropertyPage;
				break;
			default:
				debug("INVALID PAGE INDEX!");
				break;
		}
		return basepropertypage; 
	}
    /**
     * Version 10 create pages: 0 identity, 1 roles with an empty DN, 2 wallet. Keeping the
     * identity page lets verifyApplyData validate it and read its selected base DN.
     */
    private PropertyPage getCreatUserPagesWithoutPasswordPage(int page) {
		debug("getCreatUserPages : index = " + page);
		BasePropertyPage basepropertypage = null; 
		switch(page){
			case 0:
				String identity = getMessage("IDENTITY_PAGE");
				m_identityPropertyPage = new IdentityPropertyPage(this,identity,m_app,m_createMode);
				basepropertypage = m_identityPropertyPage;
				break;
			case 1:
				String authKey = getMessage("AUTH_PAGE");
				m_eRolePropertyPage = new AuthPropertyPage(this, authKey, "");
				basepropertypage = m_eRolePropertyPage;
				break;
			case 2:
				String wallet = getMessage("WALLET_PAGE");
				this.getPropSheet().getLoaderForImage();
				m_createMode = true;
				m_walletPropertyPage = new WalletPropertyPage(this,wallet,m_container,m_createMode);
				basepropertypage = m_walletPropertyPage;
				break;
			default:
					debug("INVALID PAGE INDEX!");
					break;
		}
		return basepropertypage; 
	}
    /**
     * Full edit pages: 0 general, 1 password, 2 roles, 3 wallet; the password page built here is
     * the one the isPwdChanged and related helpers query.
     */
    private PropertyPage getEditUserPages(int page) {
		debug("getEditUserPages : index = " + page);
		BasePropertyPage basepropertypage = null; 
		switch(page){
			case 0:
				String landing = "";
				String general = getMessage("GENERAL_PAGE");
				landing = m_user.getDN();
				basepropertypage = new EsmtGeneralPropertyPage(this,general,false, landing, true,null,true,true);
				break;
			case 1: 
				String password = getMessage("PASSWORD_PAGE");
				m_passwordPropertyPage = new PasswordPropertyPage(this, password,m_app,m_createMode);
				basepropertypage = m_passwordPropertyPage;
				break;
			case 2:
			{
				String authKey = getMessage("AUTH_PAGE");
				m_eRolePropertyPage = new AuthPropertyPage(this, authKey, m_user.getDN());
				basepropertypage = m_eRolePropertyPage;
				break;
			}
			case 3:
				String wallet = getMessage("WALLET_PAGE");
				this.getPropSheet().getLoaderForImage();
				m_createMode = false;
				m_walletPropertyPage = new WalletPropertyPage(this,wallet,m_container,m_createMode,m_user);
				basepropertypage = m_walletPropertyPage;
				break;
			default:
				debug("INVALID PAGE INDEX!");
				break;
		}
		return basepropertypage; 
	}
    /**
     * Full create pages: 0 identity, 1 password, 2 roles with an empty DN, 3 wallet.
     */
    private PropertyPage getCreatUserPages(int page) {
		debug("getCreatUserPages : index = " + page);
		BasePropertyPage basepropertypage = null; 
		switch(page){
			case 0:
				String identity = getMessage("IDENTITY_PAGE");
				m_identityPropertyPage = new IdentityPropertyPage(this,identity,m_app,m_createMode);
				basepropertypage = m_identityPropertyPage;
				break;
			case 1:
				String password = getMessage("PASSWORD_PAGE");
				m_passwordPropertyPage = new PasswordPropertyPage(this, password,m_app,m_createMode);
				basepropertypage = m_passwordPropertyPage;
				break;
			case 2:
				String authKey = getMessage("AUTH_PAGE");
				m_eRolePropertyPage = new AuthPropertyPage(this, authKey, "");
				basepropertypage = m_eRolePropertyPage;
				break;
			case 3:
				String wallet = getMessage("WALLET_PAGE");
				this.getPropSheet().getLoaderForImage();
				m_createMode = true;
				m_walletPropertyPage = new WalletPropertyPage(this,wallet,m_container,m_createMode);
				basepropertypage = m_walletPropertyPage;
				break;
			default:
					debug("INVALID PAGE INDEX!");
					break;
		}
		return basepropertypage; 
	}
	/**Return true if in edit mode or else false
	*/
	public boolean isEditMode(){
        debug("isEditMode: " + m_edit);
		return m_edit;
	}
	public void removeFromDataSource(Object o){	}
    public EsmoAppComponent getAppComponent()
    {
    	if ( m_appComponent == null )
    	{
    	    debug("getAppComponent:: m_comp is returning null");
    	}
    	return m_appComponent;
    }


    /**
     * Modal alert parented to the container's frame, or to null when the object was built without
     * a container.
     */
    void showErrorMsg(String msg)
    {
      Frame f = null;
      if(m_container != null)
        f = m_container.getFrame();
      AppAlert alert = new AppAlert(f, msg, 0, 1);
      alert.runAlert();
    }

    void showInfoMsg(String msg)
    {
      Frame f = null;
      if(m_container != null)
        f = m_container.getFrame();

      AppAlert alert = new AppAlert(f, msg, 2, 1);
      alert.runAlert();
    }

		/**
		 * Identity entries are checked only in create mode and only when the page has been
		 * displayed; every other case counts as valid.
		 */
		private boolean isValidIdentityPage(){
      boolean success = true;
			if(!m_edit){
				if(m_identityPropertyPage!= null && m_identityPropertyPage.isDisplayed()){
					// need to verify identity page here.. check for validity of entries
					success = m_identityPropertyPage.isValidEntries();
				}
				else {
          success = true;
        }
			}
			else {
        success = true;
      }
      return success;
		}
		/**
		 * Valid when the password page was never built or never displayed; the version 10 builders
		 * never build it, so there it is always true.
		 */
		private boolean validPasswordEditPage(){
          boolean success = true;
			if(m_passwordPropertyPage!= null && m_passwordPropertyPage.isDisplayed()){
				// need to verify password page here.. checking if at least one field is selected
				success = m_passwordPropertyPage.isValidEntries();
			}
			return success;
    }
	private boolean isWalletChanged(){
		boolean changed = false;
		if(m_walletPropertyPage!= null)
			changed = m_walletPropertyPage.isWalletChanged();
				debug("isWalletChanged: "+changed);
		return changed;
	}
	/**
	 * False without a password page, so in version 10 the password comparison in verifyApplyData
	 * is always skipped.
	 */
	private boolean isPwdChanged(){
		boolean changed = false;
		if(m_passwordPropertyPage!= null)
		{			
			debug("isPwdChanged: test property..");
			changed = m_passwordPropertyPage.isPwdChanged();
		}
		else
			debug("isPwdChanged: no password property page!");
		debug("isPwdChanged: "+changed);
		return changed;
	}
	/**
	 * The three helpers below return false or "" when no password page exists, which sends
	 * verifyApplyData down the manual password branch.
	 */
	private boolean isSystemPassword(){
		boolean change = false;
		if(m_passwordPropertyPage!= null)
			change = m_passwordPropertyPage.isSystemPassword();
		return change;
	}
	private boolean isRandomPassword(){
		boolean change = false;
		if(m_passwordPropertyPage!= null)
			change = m_passwordPropertyPage.isRandomPassword();
		return change;
	}
	private String getRanPassword(){
		String pwd = "";
		if(m_passwordPropertyPage!= null)
			pwd = m_passwordPropertyPage.getRanPassword();
		return pwd;
	}
  /**
   * Client callback after a failed operation; it replaces the client's action with a new one.
   */
  public void exceptionThrowed() {
    setClientAction();
  }
	/**
	 * Prefixes every trace line with the class name so messages from this controller can be told
	 * apart in AdminTRACE output.
	 */
	protected void debug(String message)
	{
		AdminTRACE.out("AddUserGuiObject: " + message);
	}
}

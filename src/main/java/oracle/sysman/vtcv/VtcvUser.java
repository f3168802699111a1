/*
 * Wraps one named console user as a property-sheet object. The constructor looks the user up in a
 * backend user manager and stores the result as the backend object, and getPageAt builds one of
 * five pages on demand. Most methods share the EMClient taken from the client runtime for the
 * session key, user name, locale, app name and password change. getPageAt also narrows the backend
 * object into m_userServerObj, which the named-preference methods then use, so a page must be
 * requested before those calls. updateDataSource adds an optional refresh command after the
 * superclass update.
 */
package oracle.sysman.vtcv;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdm.VdmManager;
import oracle.sysman.vdu.Vdu;
import oracle.sysman.vdv.VdvNameNotFoundException;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vdv.VdvUserHelper;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcvUser extends VtoObject {

    //backend server object for this class
    VdvUser m_userServerObj;

    /**
     * Static, but every constructor reassigns it with that user's locale, so alertPasswordMismatch
     * and getDisplayName use the bundle of the most recently built VtcvUser and need one to exist.
     */
    private static oracle.sysman.emSDK.common.nls.MessageBundle m_msg = null;
    /**
     * Page indexes used by getPageAt's switch and by callers that preselect a page; they run from
     * 0 to 4.
     */
    static final short     m_iGeneralPageIdx    = 0;
    static final short     m_iEncPageIdx        = 1;
    static final short     m_iSchedulePageIdx   = 2;
    static final short     m_iDfltPermPageIdx   = 3;
    static final short     m_iPrefCredPageIdx   = 4;

    /**
     * Count of pages reported to the sheet; getPageAt handles exactly the indexes 0 to m_iPages -
     * 1.
     */
    static final int m_iPages = 5;

    // Property access for this bean
    public static final String m_s_SUPERADMIN_PROPERTY = "VtcvUser.SUPERADMIN";

    // Extra state information for this object
    private String    m_username = null;
    private String    m_caller = null;
    /**
     * Read by updateDataSource; when true, a view-refresh command follows the update.
     */
    boolean m_bRefreshView = false;

    EMClient m_client = null;
    
	private oracle.sysman.emSDK.client.omsClient.User m_user =null;
	

    /*****************************************************************************
     * Creates a new VtcvUser for the named user.
     *
     *  @param  userServerObj  The user manager the user is looked up in.
     *
     *  @param  username       The name of the user.
     *****************************************************************************/
    public VtcvUser(VdvUserManager userServerObj, String username)
    throws VtoCreationFailureException
    {
        super(userServerObj);
        // m_client must be set before getCurrentLocale runs, because that method reaches the
        // client through getSessionKey.
        m_client = getClient();
        m_msg = new oracle.sysman.emSDK.common.nls.MessageBundle("Vtc", getCurrentLocale());
        VxxtTRACE.out(getClass().getName()+" superclass constructed");
         m_username = username;
        // m_caller is the session's user, which can differ from m_username, the user this object
        // shows.
        m_caller = m_client.getSessionUsername();
        try
        {
            setBackendObj(userServerObj.getUser(m_client.getSessionKey(),
                                                username));
        }
        catch(VxxIllegalAccessException e)
        {
            // Each checked lookup failure becomes a VtoCreationFailureException; a missing user
            // gives bundle message 1344 with the user name as its single argument.
            throw new VtoCreationFailureException(e.toString());
        }
        catch(VdvNoSuchUserException e)
        {
            String[] args = new String[1];
            args[0] = username;
            throw new VtoCreationFailureException(
                          m_msg.getMessage("1344", false, args));
        }
        catch(VxxInvalidOEMKeyException e)
        {
            throw new VtoCreationFailureException(e.reason);
        }
        catch(org.omg.CORBA.SystemException corbaEx)
        {
            // A CORBA system exception is handed to the client and not rethrown, so construction
            // still completes.
            m_client.corbaExceptionEncountered(corbaEx);
        }
    }

    public java.util.Locale getCurrentLocale()
    {
        return VxxLocale.getLocale(getSessionKey().locale);
    }

    public String getCallersUsername()
    {
        return m_caller;
    }

    public String getUsername()
    {
        return m_username;
    }

    // Looks up the client-side user object on first use
	public oracle.sysman.emSDK.client.omsClient.User getUserObject()
	{
        // Caches the client user on first success. After any of the three caught exceptions it
        // stays null and is traced, and the lookup is tried again on the next call, so callers
        // must handle null.
        if(m_user == null) 
		{
			try 
			{
				m_user = m_client.getUserManager().getUser(m_username);
			} 
			catch (oracle.sysman.emSDK.client.omsClient.InitException e) 
			{
				m_user = null;
				VxxtTRACE.out(e);
			} 
			catch (oracle.sysman.emSDK.client.omsClient.BadParameterException  e) 
			{
				m_user = null;
				VxxtTRACE.out(e);
			} 
			catch (oracle.sysman.emSDK.client.omsClient.AuthorizationException  e) 
			{
				m_user = null;
				VxxtTRACE.out(e);
            }
        }
		return m_user;
	}


    
    public java.awt.Dimension getPreferredPageSize()
    {
        return new java.awt.Dimension(500, 450);
    }

    public boolean arePagesResizable ()
    {
        return true;
    }

    public String getDisplayName() {
        return m_msg.getMessage("8502", false);
    }

    public int getNumPages() {
        return m_iPages;
    }

    public VtoPropertyPage getPageAt(int n) {
        VtoPropertyPage cPage = null;
        // Narrowed again on every call and asserted non-null; this is the only place in the class
        // that sets m_userServerObj, which the named-preference methods rely on.
        m_userServerObj = VdvUserHelper.narrow(getBackendObj());
        VtxAssert.notNull(m_userServerObj);

        // An index outside 0 to 4 matches no case and returns null.
        switch(n) {
            case m_iGeneralPageIdx:
                cPage = new VtcvGeneralPage(this, getSessionKey(), getClient().getBackendSecurityService());
                break;
            case m_iEncPageIdx:
                cPage = new VtcvEncPage(this);
                break;
            case m_iSchedulePageIdx:
                cPage = new VtcvSchedulePage(this);
                break;
            case m_iDfltPermPageIdx:
                cPage = new VtcvDfltPermPage(this);
                break;
            case m_iPrefCredPageIdx:
                cPage = new VtcvPrefCredPage(this);
        }
        return cPage;
    }

    public String getNamedPreference(String name)
    throws VdvNameNotFoundException
    {
        VxxtTRACE.out("IN VtcvUser:getNamedPreference. getAppName().getStringArray() = " + getAppName().getStringArray());
        // Preferences are keyed by the client application name's string array plus the given name.
        return m_userServerObj.getNamedPreference(getAppName().getStringArray(),
                                                  name);
    }

    public void setNamedPreference(String name, String value)
    {
        m_userServerObj.setNamedPreference(getAppName().getStringArray(),
                                           name,
                                           value);
    }

    /*****************************************************************************
     * Sync's the object up with the data in the back end data source and
     * requests a view refresh when one is needed.
     *
     * @param doValidate passed on to the superclass update
     *
     * @exception VboValidateException if validation fails
     *
     * @exception VboInsufficientInitException if initialization is insufficient
     *
     * @exception VboDataSourceUpdateException if updating the data source
     * fails
     *****************************************************************************/
    public void updateDataSource(boolean doValidate)
    throws VboValidateException, VboInsufficientInitException,
           VboDataSourceUpdateException
    {
        // Superclass validation or update exceptions propagate from here before any refresh is
        // sent.
        super.updateDataSource(doValidate);
        // if we need to refresh the view, send a notification
        VxxtTRACE.out("m_bRefreshView=" + m_bRefreshView);
        if(m_bRefreshView == true)
        {
            VxxtTRACE.out("Refresh View needed");
            // Command 1404 goes out through the runtime's system command adapter with this object
            // as its source.
            getCommandAdapter().commandIssued (
                                      new CommandEvent(this,
                                      1404));
        }
    }

    static void alertPasswordMismatch(Component comp)
    {
        // Shows bundle message 1004 in an alert built on the frame that holds comp.
        String message = m_msg.getMessage("1004", true);
        new AppAlert(VtxWindowsUtil.getFrame(comp),
                     message,
                     0,
                     1).runAlert();
    }

    static boolean validatePassword(String pwd1, String pwd2)
    {
        // pwd1 must not be null, since equals is called on it; a null pwd2 simply gives false.
        if (pwd1.equals(pwd2))
            return true;
        else
            return false;
    }

    public EMClient getClient()
    {
    	// Fetched lazily from the client runtime resource; the constructor calls this first, so
    	// later code that reads m_client directly sees the same instance.
    	if(m_client == null)
    	{
    		m_client = (EMClient)ClientRuntime.getDefault().getResource(
                                  "EMSDK_CLIENT_RSC");
    	}
    	return m_client;
    }

	public VxxOEMKey getSessionKey() {
		return m_client.getSessionKey();
	}

    public SystemCommandAdapter getCommandAdapter()
    {
        return ((SystemCommandAdapter)ClientRuntime.getDefault().getResource(
                            "EMSDK_SYS_CMD_ADP_RSC"));
    }

    /**
     * Returns the name the console keeps the place of the user sheet's window under.
     */
    public static ApplicationName getInitialViewPosition()
    {
        return s_viewPosition;
    }

    /**
     * Built once when the class loads; a BadParameterException from ApplicationName leaves it
     * null, and getInitialViewPosition then returns null.
     */
    private static final ApplicationName s_viewPosition = viewPosition();

    private static ApplicationName viewPosition()
    {
        try
        {
            return new ApplicationName("oracle.sysman", "VtcvUserPropSheet");
        }
        catch (BadParameterException e)
        {
            return null;
        }
    }

    public ApplicationName getAppName()
    {
        return m_client.getAppName();
    }

    public Worker getWorker()
    throws NoAvailabilityException
    {
        return ConsoleComponent.getWorker();
    }

    public Vdu getBackendSecurityMgr()
    {
        return oracle.sysman.emSDK.client.omsClient.EMClient.getBackendSecurityService();
    }

    public VdmManager getBackendNotificationMgr()
    {
        return oracle.sysman.emSDK.client.omsClient.EMClient.getBackendNotificationMgr();
    }

    public final EMClientRegistry getEMClientRegistry()
    {
        EMClientRegistry clientReg = null;
        try
        {
            // On InitException the error is traced and null is returned, so callers must check for
            // null.
            clientReg = m_client.getEMClientRegistry();
        }
        catch(oracle.sysman.emSDK.client.omsClient.InitException ie)
        {
            VxxtTRACE.out(ie);
        }
        return clientReg;
    }

    public String getSessionUsername()
    {
    	return m_client.getSessionUsername();
    }
    
    public void changePassword(String newPassword ) throws SecureCommException 
    {
    	m_client.changePassword(newPassword);
    }
}

/*
 * Keeps one shared, logged-in EMClient for the reporting web tier and hands out database sessions
 * built from it. getReportingEMClient builds the instance when there is none, or rebuilds it when
 * the old one fails a heartbeat. To build it, getOmsPwd first reads the OMS host and the decrypted
 * password from the config file that ServletHelper locates. The constructor then logs in, requires
 * super-user rights, checks that this web server is the one the OMS publishes to, and caches
 * repository credentials in a static field. Repository sessions use those cached credentials,
 * while per-target sessions use a user's preferred credentials looked up through the client.
 */
package oracle.sysman.vt.reporting.web;

import java.util.Locale;

import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.client.omsClient.OmsClientVersionMismatchException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.ServiceInitException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserAccessDetails;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vd.reporting.PublishingConfig;
import oracle.sysman.vd.reporting.ReportingManager;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxPropertiesFile;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/*
 * This class is a singleton which contains the session information
 * EMClient, oms password and creds for the remote target db for the session
 *
 * Get instance is the only way to get a copy the Reporting EM Client
 */
public class ReportingEMClient {



    /**
     * Static, so it outlives any one instance: once the first successful construction fills it,
     * rebuilt clients skip the repository lookup and reuse these credentials.
     */
    private static VxxTargetCredentials m_creds = null;  // used to get a session for the repository

    private EMClient m_client;
    private VboDBServerFat m_server;

    static private ReportingEMClient    m_repEMClient = null;
    /**
     * Set by getOmsPwd before each construction; the constructor reads m_password and m_omsHost,
     * so getOmsPwd must run first.
     */
    static private String               m_password;
    static private String               m_omsHost;
    static private MessageBundle        m_msgBundle =
        new MessageBundle("VtReportingWeb");
    /**
     * These history settings are written only by getOmsPwd and read through the static getters at
     * the end of the class.
     */
    static private boolean           m_useAlternateLocation = false;
    static private String             m_historyUsername;
    static private String             m_historyPassword;
    static private String               m_historyService;
    static private boolean           m_getDGLocationFromRepository = false;

    /**
     * Each login failure is traced and rethrown as ReportingEMClientInitException with the
     * cannot-connect text built from m_omsHost; only invalid credentials append a further message.
     * The failure paths after a successful login log out before throwing.
     */
    private ReportingEMClient() throws ReportingEMClientInitException{
            
    // Create the client
    try {
        m_client = new EMClient(new ApplicationName("com.oracle","reporting"));
    }
    catch (BadParameterException bpe0) {
      VxxtTRACE.out("BadParameterException, "+bpe0.getMessage());
      throw new ReportingEMClientInitException(getErrorMsgCannotConnectOMS());
    }
    try {
       
        //use fixed user & password.
        m_client.silentLogin("REPORTS_USER", m_password, m_omsHost);
    }
    catch (InvalidLoginCredentialsException ilce) {
      // if login to the OMS fails, return error
      VxxtTRACE.out("InvalidLoginCredentialsException, "+ilce.getMessage());
      throw new ReportingEMClientInitException(
                                getErrorMsgCannotConnectOMS() + m_msgBundle.getMessage("1223", false));
    }
    catch (SecureCommException sce0){
      // if login to the OMS fails, return error
      VxxtTRACE.out("SecureCommException, "+sce0.getMessage());
      throw new ReportingEMClientInitException(getErrorMsgCannotConnectOMS());
    }
    catch (NoDomainException nde0){
      // if login to the OMS fails, return error
      VxxtTRACE.out("NoDomainException, "+nde0.getMessage());
      throw new ReportingEMClientInitException(getErrorMsgCannotConnectOMS());
    }
    catch (OmsClientVersionMismatchException ocvme){
        VxxtTRACE.out("OmsClientVersionMismatchException, "+ocvme.getMessage());
        throw new ReportingEMClientInitException(getErrorMsgCannotConnectOMS());
    }
    catch (ServiceInitException sie){
        VxxtTRACE.out("ServiceInitException, "+sie.getMessage());
        throw new ReportingEMClientInitException(getErrorMsgCannotConnectOMS());
    }
    catch (Throwable t0){
      VxxtTRACE.out("Unknown exception, "+t0.toString());
      throw new ReportingEMClientInitException(getErrorMsgCannotConnectOMS());
    }

    // The login must carry super-user rights; otherwise it is logged out before the exception, and
    // the message receives the user name as its one argument.
    if(m_client.isSuperUser() == false)
    {
        m_client.logout();
        Object[] nls_args = new Object[1];
        nls_args[0] = "REPORTS_USER";
        VxxtTRACE.out("ReportingEMClient: Not super user");
        throw new ReportingEMClientInitException(m_msgBundle.getMessage("1070",
                                                              false,
                                                              nls_args));

    }

    // Runs before repository credentials are fetched, so a web server that is not the configured
    // one throws here and never reaches the repository lookup.
    checkIfCurrentWebserver();

    // Skipped on rebuilds once credentials are cached; a construction that failed before this
    // point leaves it null, so the next one tries again.
    if(m_creds == null)
    {
        VdbCORBASession reposSession = null;
        VxxOEMKey sessionKey = null;
        sessionKey = m_client.getSessionKey();



        try {
            // A repository session is borrowed only to copy its user, password, connect descriptor
            // and role, and it is released right after the copy.
            reposSession = m_client.getBackendVboDBServer().
                getRepositorySession(sessionKey);
            }
        catch(VxxInvalidOEMKeyException ioke) {
            // if exception occurs, return error
            Object [] nls_args0 = new Object[1];
            nls_args0[0] = ioke.getMessage();
            VxxtTRACE.out("ReportingEMClient: Error getting repository session");
            m_client.logout();
            throw new ReportingEMClientInitException(
                                      m_msgBundle.getMessage("1063", false, nls_args0));
        }

        VxxtTRACE.out("ReportingEMClient.getting m_creds from session");

        // The locale comes from the JVM default, whereas getTargetCredentials uses the EM user's
        // locale.
        m_creds = new VxxTargetCredentials (reposSession.getUsername(),
				    reposSession.getPassword(),
				    reposSession.getConnectDescriptor(),
				    reposSession.getRole(),
                    Locale.getDefault().toString() );

        // Release failures are ignored because the credentials have already been copied into
        // m_creds.
        try {
            m_client.getBackendVboDBServer().releaseRepositorySession(reposSession);
        }
        catch (VdbSQLException vse) {
        }
        catch (VdbLostConnectionException vlce) {
        }
    }


    // Each instance gets its own server object; all three session getters obtain their sessions
    // through it.
    m_server = new VboDBServerFat();
    VxxtTRACE.out("ReportingEMClient: Returning the EM Client");


    }

    /**
     * Synchronized so concurrent requests cannot build two clients at once. Init exceptions pass
     * through unchanged; any other Throwable, for example from initializeTargetInfo, is wrapped
     * using its toString text. A failed rebuild leaves the previous instance in the field, so the
     * next call checks it again and retries.
     */
    static synchronized public ReportingEMClient getReportingEMClient() throws
                                                  ReportingEMClientInitException
    {
        try
        {
            if((m_repEMClient == null) || !m_repEMClient.isClientValid())
            {
                // The config file is re-read on every rebuild, so a changed host or password takes
                // effect the next time a client is built.
                ReportingEMClient.getOmsPwd();
                m_repEMClient = new ReportingEMClient();
                m_repEMClient.getEMClient();
                // After each rebuild, target NLS names and images are reloaded through the new
                // client's reporting manager.
                ServletHelper.initializeTargetInfo(m_repEMClient.getEMClient().getBackendReportingManager());
            }
        }
        catch(ReportingEMClientInitException rei)
        {
            throw rei;
        }
        catch(Throwable th)
        {
            throw new ReportingEMClientInitException(th.toString());
        }
        return m_repEMClient;
    }

    static public boolean setCredentials(String ticket)
    {
        return true;
    }

    /**
     * A missing omsHost throws before anything else is read, leaving the other static fields as an
     * earlier call set them.
     */
    static private void getOmsPwd() throws ReportingEMClientInitException
    {
        VxxPropertiesFile p = new VxxPropertiesFile (ServletHelper.getConfigFilePath());
        String historyUseAlternate;
        String getDGLocationFromRepos;
        String reposPassword;
        VxxdCrypt crypt;
        byte[] eData;
        byte[] pData;

        m_omsHost = p.getProperty ("omsHost");
        if (m_omsHost == null)
            throw new ReportingEMClientInitException(
                                    m_msgBundle.getMessage("1071", false));
        reposPassword = p.getProperty ("password");
        VxxtTRACE.out ("Encrypted password is " + reposPassword);
        crypt = new VxxdCrypt ();
        eData = VxxxString.asciiStringToByteArray (reposPassword);

        // Decrypt the password, keyed by the OMS host name
        pData = crypt.decryptAsByteArray (eData, m_omsHost.getBytes());
        // trim removes leading and trailing characters at or below a space, so any such bytes left
        // in the decrypted data are dropped.
        m_password = new String(pData).trim();
        VxxtTRACE.out ("Password decrypted");
        historyUseAlternate = p.getProperty ("historyUseAlternate");
        // A missing or empty entry gives false either way, because Boolean.valueOf accepts only
        // "true" in any case; "TRUE" gives true and "yes" gives false.
        if (historyUseAlternate != null && historyUseAlternate.length() == 0)
            m_useAlternateLocation = false;
        else
            m_useAlternateLocation = (Boolean.valueOf(historyUseAlternate).booleanValue() );
        // The history fields are read only when the flag is on; otherwise they keep whatever an
        // earlier call set, or null.
        if (m_useAlternateLocation)
        {
            m_historyUsername = p.getProperty ("historyUsername");
            m_historyService = p.getProperty ("historyService");
            // The history password is decrypted with the same host-derived key as the main
            // password.
            pData = crypt.decryptAsByteArray (
                VxxxString.asciiStringToByteArray (p.getProperty ("historyPassword")),
                m_omsHost.getBytes());
            m_historyPassword = new String(pData).trim();
        }
        // Parsed by the same rule as historyUseAlternate: missing, empty or anything but "true"
        // gives false.
        getDGLocationFromRepos = p.getProperty ("historyLocationFromRepos");
        if (getDGLocationFromRepos != null &&
            getDGLocationFromRepos.length() == 0)
            m_getDGLocationFromRepository = false;
        else
            m_getDGLocationFromRepository =
                (Boolean.valueOf(getDGLocationFromRepos).booleanValue() );

    }

    /**
     * A null client is invalid. Otherwise a heartbeat with the session key is sent, and any
     * Throwable it raises is traced, the client logged out and false returned, which makes
     * getReportingEMClient build a new instance.
     */
    private boolean isClientValid()
    {

       if(m_client == null)
         return false;

       try
       { 
           m_client.
            getBackendSessionService().clientHeartbeat(m_client.getSessionKey());
       }
       catch(Throwable t)
       {
           VxxtTRACE.out(t);
           VxxtTRACE.out("isClientValid exception: "+t);
           m_client.logout();
           return false;
       }

       return true;
    }
    /* get session against the repository database
     * returns VdbCORBASession
     */

    public VdbCORBASession getSessionForRepository() throws
                                VdbSQLException, VdbLostConnectionException {
        VdbCORBASession session = null;

        // Uses the static repository credentials, so every instance connects as the same
        // repository account.
        session = m_server.getSession(m_creds);

        return session;
    }


    public VdbAutoCommitSession getAutoCommitSessionForRepository() throws VdbSQLException, VdbLostConnectionException {
        // The CORBA session from m_server is converted by the static helper into an auto-commit
        // session.
        VdbAutoCommitSession newSess = VboDBServerFat.getACSessionFromIDLSession(m_server.getSession(m_creds));

        return newSess;
    }

    /**
     * Any of the five SDK exceptions raised during the credential lookup becomes a bare
     * VdbSQLException, so callers see only a SQL failure with no cause attached.
     */
    public VdbCORBASession getSessionForDB(String user, String target)
                        throws VdbSQLException, VdbLostConnectionException
    {
        VdbCORBASession session = null;
        VxxTargetCredentials creds = null;
        boolean fail = false;

         // get the user's preferred credentials for the target passed in
         try {
           creds = getTargetCredentials(user, target);
         }
         catch(InitException ie) {
           fail = true;
         }
         catch(AuthorizationException ae) {
           fail = true;
         }
         catch(BadParameterException bpe) {
           fail = true;
         }
         catch(SecureCommException sce) {
           fail = true;
         }
         catch(InternalException ie) {
           fail = true;
         }

        if(fail == true)
        {
            throw new VdbSQLException();
        }

       session = m_server.getSession(creds);

       return session;

    }

    /**
     * The three declared exceptions are traced and rethrown unchanged; the result is the
     * isSuperUser flag from the user's access details.
     */
    public boolean isSuperUser(String user)
                               throws AuthorizationException, BadParameterException, 
                                      InitException
    {
        UserManager um = null;
        User em_user = null;
        UserAccessDetails userAccessDetails = null;

        try
        {
        um = m_client.getUserManager();
            // The name is upper-cased with the default locale before the lookup, as in
            // getTargetCredentials.
            em_user = um.getUser(user.toUpperCase());
        userAccessDetails = em_user.getAccessDetails();
    }
        catch(AuthorizationException ae)
        {
            VxxtTRACE.out(ae);
            throw ae;
        }
        catch(BadParameterException bpe)
        {
            VxxtTRACE.out(bpe);
            throw bpe;
        }
        catch(InitException ie)
        {
            VxxtTRACE.out(ie);
            throw ie;
        }


        boolean isSuper = userAccessDetails.isSuperUser;

        return isSuper;
        }

    public TargetManager getTargetManager() throws InitException
    {
     return m_client.getTargetManager();
    }

    public UserManager getUserManager() throws InitException
    {
     return m_client.getUserManager();
    }

    public EMClientRegistry getEMClientRegistry() throws InitException
    {
	return m_client.getEMClientRegistry();
    }

    /**
     * Returns the shared client itself, so every caller works through the same OMS login.
     */
    public EMClient getEMClient()
    {
	return m_client;
    }
    public VboDBServerFat getServer()
    {
	return m_server;
    }
    /**
     * The target is always looked up with the fixed database type; its TNS address becomes the
     * connect descriptor. The preferred credential supplies the username, the password and the
     * target data, which fills the same constructor slot as the repository role in the
     * constructor.
     */
    private VxxTargetCredentials getTargetCredentials(String user, String target)
                                 throws InitException, AuthorizationException,
                                 BadParameterException, SecureCommException,
                                        InternalException
    {
        User em_user;
        TargetManager tm;
        UserManager um;
        Target emTarget;
        PreferredCredential pc;
        String dbTarget;

        um = m_client.getUserManager();

        em_user = um.getUser(user.toUpperCase());
        emTarget = new Target(target, "oracle_sysman_database");

        tm = m_client.getTargetManager();
        dbTarget = tm.getTNSAddress(emTarget);

        pc = em_user.getPreferredCredential(emTarget);

        VxxTargetCredentials creds;
        creds = new VxxTargetCredentials(pc.getUsername(),
                                         pc.getPassword(),
                                         dbTarget,
                                         pc.getTargetData(),
                                         em_user.getLocale().toString());


        return creds;

    }

    /**
     * Any error reading the publishing config, or a null configured name, lets construction
     * continue. The match is a prefix test: this server "rep1.dept" passes against a configured
     * "rep1", and so does "rep10".
     */
    private void checkIfCurrentWebserver() throws 
                                      ReportingEMClientInitException
    {
        String currentWebServerName;
        String thisWebServerName;
        String currentOmsHost;
        // check with the OMS if it is the current Webserver
        VxxtTRACE.out("Checking to see if this is the currently configured webserver");
        thisWebServerName = ServletHelper.getServerName();
        VxxtTRACE.out("This webserver is "+thisWebServerName);
        ReportingManager rm = m_client.getBackendReportingManager();
        try {
            PublishingConfig pc = rm.getPublishingConfig();
	        currentWebServerName = pc.webServerName;
            currentOmsHost = pc.omsHost;
            VxxtTRACE.out("Current OMS webserver is "+currentWebServerName);
            VxxtTRACE.out("OMS Host is "+currentOmsHost);
        }
        catch(Throwable t)
        {
            // if exception in getting config from repository, just return
            return;
        }
        // if webserver is NULL, just return
        if(currentWebServerName == null)
          return;

        // if this is the currently configured webserver, no exception
        if(thisWebServerName.startsWith(currentWebServerName))
          return;

        // this is not the currently configured webserver. Log out user from
        // the OMS and report an error.
        VxxtTRACE.out("ReportingEMClient:  Removing info from file -deconfiguring webserver");
        // delete the host and password from the config file
        try
        {
            // Removing omsHost and password means the next getOmsPwd call throws for a missing
            // host. Failures while editing the file are only traced, so the error below is still
            // raised.
            VxxPropertiesFile p = new VxxPropertiesFile(ServletHelper.getConfigFilePath());
            // Remove the OMS host and password properties
            p.remove ("omsHost");
            p.remove ("password");
            p.save ();
        }
        catch(Throwable tr)
        {
            VxxtTRACE.out("ReportingEMClient: "+tr.toString());
        }
        // otherwise, the current OMS webserver is some other webserver.
        // return exception indicating redirecting to the correct OMS.
        Object[] nls_args = new Object[4];
        // The message takes four arguments: the OMS host, the configured server, this server, and
        // the configured server again.
        nls_args[0] = currentOmsHost;
        nls_args[1] = currentWebServerName;
        nls_args[2] = thisWebServerName;
        nls_args[3] = currentWebServerName;
        String errorMsg = m_msgBundle.getMessage("1214", false, nls_args);


        VxxtTRACE.out("ReportingEMClient: "+errorMsg);
        // Logs out before throwing, as the other post-login failures do.
        m_client.logout();
        throw new ReportingEMClientInitException(errorMsg);
    }

    /**
     * Built from m_omsHost, so it carries the host that getOmsPwd read; the two messages are
     * joined with a space.
     */
    private String getErrorMsgCannotConnectOMS()
    {
        Object[]    nlsArgs = new Object[1];
        String      errorMsg;

        nlsArgs[0] = m_omsHost;

        errorMsg = m_msgBundle.getMessage("1220", false, nlsArgs) + " ";
        errorMsg += m_msgBundle.getMessage("1221", false);

        return errorMsg;
    }
	/**
	 * These getters return false or null until getOmsPwd has run, which first happens inside
	 * getReportingEMClient.
	 */
	public static boolean useAlternateLocation() {
		return m_useAlternateLocation;
	}

	public static String getHistoryUsername() {
	return m_historyUsername;
	}

	public static String getHistoryPassword() {
	return m_historyPassword;
	}

	public static String getHistoryService() {
	return m_historyService;
	}

	public static boolean getDGLocationFromRepository() {
	return m_getDGLocationFromRepository;
	}
}

/*
 * Connects a client that talks to this component over a name-service-registered CORBA interface
 * with the management-server client libraries: it logs in or launches, builds console, discovery,
 * event and job helpers, and forwards their calls. The constructor creates the ClientComponent
 * and, in launch mode, runs doLaunch; otherwise doLogin must succeed before the helper-backed
 * methods work, because doOMSSetup is what creates m_console, m_discovery, m_eventSystem and
 * m_jobSystem. Notifications reach targetNotify, eventNotify and jobNotify, which translate them
 * and hand them to native methods. Repository queries each open a session from m_VboDBServer and
 * release it in a finally block. A second constructor builds a bare worker instance that only
 * replays an application's existing jobs on its own thread.
 */
package oracle.sysman.vdo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.TimeZone;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.BootstrapException;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EventManager;
import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.IncompleteOMSInitException;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.client.omsClient.NotFoundException;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.OmsClientVersionMismatchException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.ServiceInitException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.TargetNotification;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.nls.MessageParamList;
import oracle.sysman.emSDK.common.nls.ParameterizedMessage;
import oracle.sysman.emSDK.common.registry.Domain;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaScheduleErrorException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNameServiceException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxStackTrace;

/**
 * Serves as the display component, the CORBA servant target (through _tie_VdoDumpServer) and a
 * Runnable. A full instance comes from the WebApplication constructor; a worker instance from the
 * three-argument constructor only has m_jobSystem, m_userName and m_notifyApp set.
 */
public class BridgeComponent extends EwtContainer implements Runnable, 
							     VdoDumpServerOperations,
							     Displayable,
							     CommandListener {

  /**
   * Name under which registerServer registers the servant tie with the name service.
   */
  public static final String COMPONENT = "VdoDumpServer";
		
  /**
   * m_orb is set by initORB; m_harnessTie and m_harnessName are set by registerServer, and
   * finalize deregisters the name only when m_harnessName is non-null.
   */
  VxxoEMORB                  m_orb = null;
  _tie_VdoDumpServer         m_harnessTie = null;
  VxxoName                   m_harnessName = null;

  // Application container object to hold data about this component's container
  WebApplication myContainer;

  // command adapter to build menus that target this component
  CommandAdapter commandAdapter;

  // menus used by this component
  LWMenu[] myMenus;

  /**
   * Owns the login session; every repository call passes its session key, and its notification
   * listeners are swapped in doOMSSetup.
   */
  protected ClientComponent  m_client;
  /**
   * Static, so it is shared by every instance; each full constructor overwrites it with its
   * container's frame, and alerts are parented on it.
   */
  static BufferedFrame m_frame;

  /**
   * The three listeners are created in doOMSSetup and removed again there and in shutdownBridge,
   * so at most one set stays attached to m_client.
   */
  BridgeJobNotificationListener         m_jobListener;
  BridgeEventNotificationListener       m_eventListener;
  BridgeTargetNotificationListener      m_targetListener;
  /**
   * Holds the upper-cased login name after doLogin succeeds, and stays "" until then; jobNotify
   * and the job-count query compare against it.
   */
  String                                m_userName = "";
  /**
   * Domain passed to the last successful doLogin; "" until then.
   */
  String                                m_domainName = "";
  User                                  m_user = null;
  /**
   * m_console, m_discovery, m_eventSystem and m_jobSystem are built by doOMSSetup and set to null
   * by destroy, so calls that use them need a completed login or launch.
   */
  BridgeConsole                         m_console = null;
  BridgeDiscovery                       m_discovery = null;
  BridgeEventSystem                     m_eventSystem = null;
  BridgeJobSystem                       m_jobSystem = null;
  /**
   * Maps Integer v1 job ID to BridgeJob for every job that went through initJob, so shutdownBridge
   * can release each backend job.
   */
  Hashtable                             createdJobs = new Hashtable();
  /**
   * Application whose jobs a worker instance replays in run; unused by full instances.
   */
  String                                m_notifyApp = null;

  /**
   * Repository NLS timestamp format read in doOMSSetup; stays null if the key was rejected there.
   */
  String m_timeStampFormat = null;

  /**
   * Backend database server obtained in doOMSSetup; the source of every repository session.
   */
  protected VboDBServer m_VboDBServer = null;

  /**
   * Maps the type names the V1 callers use to V2 type names; filled at the end of the full
   * constructor and read only by mapV1Type.
   */
  private Hashtable stringMap = new Hashtable();
  private Hashtable shortMap = new Hashtable();

    // EMSDK Message bundle
    final static MessageBundle  m_sdkMsgBundle = 
	MessageBundle.getMessageBundle("EmSDK");
    
    // Vtk Message bundle
    final static MessageBundle  m_vtkMsgBundle = 
	MessageBundle.getMessageBundle("Vtk");
    
    // Vtc Message bundle
    final static MessageBundle  m_vtcMsgBundle = 
	MessageBundle.getMessageBundle("Vtc");
	
    // Job status constants
    private static final int VOXEXT_JOB_STATUS_NONE          = 0;
    /**
     * Values 0 to 8 are what mapV1Status returns and what nJobNotify receives as v1status.
     */
    private static final int VOXEXT_JOB_STATUS_SUBMITTED     = 1;
    private static final int VOXEXT_JOB_STATUS_STARTED       = 2;
    private static final int VOXEXT_JOB_STATUS_HOLDING       = 3;
    private static final int VOXEXT_JOB_STATUS_CANCELED      = 4;
    private static final int VOXEXT_JOB_STATUS_FAILED        = 5;
    private static final int VOXEXT_JOB_STATUS_COMPLETED     = 6;
    private static final int VOXEXT_JOB_STATUS_EXPIRED       = 7;
    private static final int VOXEXT_JOB_STATUS_INTERMED      = 8;
    
    /**
     * Names of applications whose job notifications are forwarded; registerApplication appends and
     * deRegisterApplication removes, and duplicates are allowed.
     */
    Vector registeredApplications = new Vector();

    // alert used to display errors to the user
    static AppAlert alert = null;

    //=========================================================================
    // BridgeComponent()- This constructor handles initialization for
    //                     the client application component.
    //=========================================================================
    public BridgeComponent(WebApplication wa_container) throws Exception
    {
	// The container must be set first, since the frame, the launch context and ClientComponent all
	// come from it.
	myContainer = wa_container;
	m_frame = (BufferedFrame)myContainer.getFrame();
	
	setLayout( new BorderLayout() );

	EMApplicationName em_name = null;
	java.lang.Object o_launchContext = null;
	
	try
	{
	    // If the name is rejected the alert is shown and construction goes on with em_name still
	    // null.
	    em_name = new EMApplicationName("OLE_OMS_Bridge");
	}
	catch (BadParameterException bpe)
	{
	    alert = new ExceptionAlert( m_frame, bpe );
	    alert.runAlert();
	}

	try
	{
	    // Each of the four lookup failures is rethrown as a plain Exception carrying only the
	    // message, so the original type and cause are lost to callers.
	    o_launchContext = myContainer.getLaunchContext();
	}
	catch (MissingPropertyException mpe)
	{
	    String reason = mpe.getMessage();
	    throw new Exception(reason);
	}
	catch (MalformedPropertyException propex)
	{
	    String reason = propex.getMessage();
	    throw new Exception(reason);
	}
	catch (LaunchPropertyException lpe)
	{
	    String reason = lpe.getMessage();
	    throw new Exception(reason);
	}
	catch (ClassNotFoundException cnfe)
	{
	    String reason = cnfe.getMessage();
	    throw new Exception(reason);
	}

        // The container is passed twice because ClientComponent takes it in two separate parameter
        // positions.
        m_client = new ClientComponent((BufferedFrame) myContainer.getFrame(), 
				       myContainer,
				       o_launchContext,
				       em_name,
				       myContainer);

	// A null launch context means a standalone start, where doLogin must be called later to set up
	// the session and helpers.
	if(o_launchContext != null)
	  {
	    // Only do this if in normal launch mode.
	    doLaunch ();
	  }
	
	// Filled after doLaunch, so mapV1Type only gives mapped names once the constructor has
	// returned; an empty V1 type maps to the string "null", not to a null reference.
	stringMap.put ("", "null");
	stringMap.put ("NODE", 
		       "oracle_sysman_node");
	stringMap.put ("LISTENER", 
		       "oracle_sysman_listener");
	stringMap.put ("NAMESERVER", 
		       "oracle_sysman_nameserver");
	stringMap.put ("DATABASE", 
		       "oracle_sysman_database");
	stringMap.put ("OPS", 
		       "oracle_sysman_opsinst");
	stringMap.put ("GroupType", 
		       "oracle_sysman_group");
	stringMap.put ("Network", 
		       "oracle_sysman_network");
    }

    //=========================================================================
    // finalize() - This handles cleanup for the client component.
    //=========================================================================
    protected void finalize() 
    {
	// destroy everything 
	destroy();

	// Client Component
	if (m_user != null) {
	    // Releases the user object obtained in doOMSSetup before the servant is deregistered.
	    m_user.release();
	}

	// Only a name that registerServer actually obtained is deregistered; a missing name is ignored
	// because there is nothing left to undo.
	if (m_harnessName != null) {
	    try {
		m_orb.deregister(m_harnessName, m_harnessTie);
	    } catch (VxxoNameNotFoundException e) {
		// just ignore
	    }
	}

    }
    
    //=========================================================================
    // init( ) -- set up the menus and the command listener
    //=========================================================================
    public void init() {

	// instantiate an adaptor, then build a menu with this component
	// set as the target
	commandAdapter = new CommandAdapter( myContainer );
	// generateMenus returns an empty array, so the adapter is registered with no menu items but
	// this component still listens for its commands.
	myMenus = generateMenus();
	commandAdapter.addMenus( myMenus );
	commandAdapter.addCommandListener( this );	
    }

    //=========================================================================
    // getDisplay( ) -- return the window to show for this component
    //=========================================================================
    public Component getDisplay() {
	// The component itself is the display, laid out with the BorderLayout set in the constructor.
	return this;
    }

    //=========================================================================
    // isExitAllowed
    //=========================================================================
    public boolean isExitAllowed() {
	// Returning false tells the container that this component does not allow exit.
	return false;
    }

    //=========================================================================
    // destroy( ) -- release the subsystems and log out of an active session
    //=========================================================================
    public void destroy() {

	// The helper references are dropped before logout; doOMSSetup must run again before any
	// delegating method is used.
	m_console = null;
	m_discovery = null;
	m_eventSystem = null;
	m_jobSystem = null;
	
	// Logging out only when a session is active lets shutdownBridge call logout and then destroy
	// without a second logout.
	if (m_client.isSessionActive()) {
	    m_client.logout();
	}
    }

    //=========================================================================
    // doLogin() -- only called if not launching
    //=========================================================================
    public boolean doLogin(String username, 
			   String password,
			   String mgmtServer) throws Exception {

	alert = new AppAlert(m_frame, "Start doLogin", 2, 1);

	// The trace text contains the user name and server but never the password.
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge; doLogin: " + username + 
			   " on mgmt server " +
			   mgmtServer, 
			   2);

	// Stays false unless silentLogin runs; every early exit before that either returns true or
	// throws.
	boolean success = false;

	// Every failure below is turned into a plain Exception whose message comes from a message
	// bundle or from the caught exception; no cause is attached.
	try
	{
	    //
	    // If a login has already been performed
	    // with the same credentials, and for
	    // the same domain, just return success
	    //
	    if (username != null && m_userName.equals(username.toUpperCase()) && 
		m_domainName.equals(mgmtServer))
		{
		    if (BridgeApp.m_bTracing) 
			VxxtTRACE.out ("OLE-OMS Bridge; doLogin: " + username + 
				       " on mgmt server " +
				       mgmtServer + 
				       " - already logged in!", 
				       2);
		    
		    return true;
		}
	    
	    // Checked after the cached-login shortcut, so a repeat call for the same user and domain
	    // succeeds even with an empty password.
	    if (username == null ||
		username.length() == 0 ||
		password == null ||
		password.length() == 0) 
	    {
		String s =  m_vtkMsgBundle.getMessage ("2003", true);
		
		if (BridgeApp.m_bTracing) 
		    VxxtTRACE.out ("OLE-OMS Bridge; doLogin: " +
				   "no username/password specified!", 
				   15);
		
		throw new Exception(s);	
	    }

	    // The server name is the registry domain key used by Domain.getDomainInfo next.
	    if (mgmtServer == null ||
		mgmtServer.length() == 0) 
	    {
		String s = m_sdkMsgBundle.getMessage("2009", true);
		
		if (BridgeApp.m_bTracing) 
		    VxxtTRACE.out ("OLE-OMS Bridge; doLogin: " +
				   "no mgmt server specified!", 
				   15);
		
		throw new Exception(s);
	    }
	    
	    // An unknown domain yields null here, which is reported with the server name inserted into
	    // the message.
	    Domain domainObject = 
		Domain.getDomainInfo(BridgeApp.m_objRegistry, mgmtServer);
	    if (domainObject == null) 
	    {
		if (BridgeApp.m_bTracing) 
		    VxxtTRACE.out ("OLE-OMS Bridge; doLogin: " +
				   "mgmt server " + mgmtServer + 
				   " not found in client properties", 
				   15);
		
		throw new Exception(m_sdkMsgBundle.getMessage("2005", true, 
						    new Object[] { mgmtServer }));
	    }

	    // Catches a repeat login made under a different domain name that resolves to the same
	    // server name; m_domainName is looked up again in the registry for this comparison.
	    if (m_domainName != null && 
		m_domainName.length() > 0 &&
		m_userName.equals(username.toUpperCase()) &&
		Domain.getDomainInfo(BridgeApp.m_objRegistry, m_domainName).
		getServerName().equals(domainObject.getServerName()) ) 
	    {
		// already logged in as this user to the same management server as requested
		return true;
	    }
	    
	    // set system property for the boot info for the specified domain
	    Properties p = System.getProperties();
	    
	    // The master host and port are published as system properties before silentLogin, so the
	    // login reads the boot location for the chosen domain.
	    String strMasterHost = domainObject.getMasterHost();
	    String strMasterPort = domainObject.getMasterPort();
	    
	    // These properties are global to the JVM, so a later login to another domain overwrites
	    // them.
	    p.put( "oem.BootHost", strMasterHost);
	    p.put( "oem.BootPort", strMasterPort);
	    
	    if (BridgeApp.m_bTracing) 
		VxxtTRACE.out ("OLE-OMS Bridge; doLogin: master host = " + 
			       strMasterHost + 
			       ", master port = " +
			       strMasterPort, 
			       2);

	    // Setup, the recorded names and the registration all follow whatever boolean silentLogin
	    // returns; that boolean only becomes the return value.
	    success = m_client.silentLogin(username, password, mgmtServer);

	    // Must follow the login because doOMSSetup uses the new session key and managers.
	    doOMSSetup();

	    // Names are recorded only after setup succeeds, so a failed setup leaves the earlier
	    // values and the next call does not short-circuit.
	    m_userName = username.toUpperCase();
	    // registerServer then publishes this component under COMPONENT with the name service.
	    m_domainName = mgmtServer;

	    // now register this server with the OEM name service
	    registerServer(mgmtServer);
	    
	}
	catch (InvalidLoginCredentialsException ilce)
	{		
	    // Invalid credentials get a fixed bundle message rather than the server's text.
	    String s = m_vtkMsgBundle.getMessage( "2005", true);
	    if( BridgeApp.m_bTracing )
	      VxxtTRACE.out ("OLE-OMS Bridge; doLogin: " +
			     "InvalidLoginCredentialsException: " +
			     s, 
			     15);	
	    
	    throw new Exception(s);
	}
	catch (OmsClientVersionMismatchException ex)
	{
	    // The version-mismatch text is passed through unchanged.
	    String s = ex.getMessage();
	    if( BridgeApp.m_bTracing )
	      VxxtTRACE.out ("OLE-OMS Bridge; doLogin: " +
			     "OmsClientVersionMismatchException: " +
			     s, 
			     15);	
	    
	    throw new Exception(s);
	}
	catch (NoDomainException e)
	{
	    // The parameterized message receives mgmtServer as its only argument.
	    MessageParamList paramList = new MessageParamList();
	    paramList.addItem(mgmtServer);
	    String s = (new ParameterizedMessage(
						 m_vtkMsgBundle.getMessage("1000", 
									   true),
						 paramList
						 )).getMessageText();

	    if (BridgeApp.m_bTracing) 
		VxxtTRACE.out ("OLE-OMS Bridge; doLogin: " +
			       "NoDomainException: " +
			       s, 
			       15);
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (BootstrapException e)
	{
	    // Boot failures get a fixed bundle message with no parameters.
	    ParameterizedMessage	paramMsg 	= 
		new ParameterizedMessage (m_vtkMsgBundle.getMessage("1001", true));
	    
	    String s = paramMsg.getMessageText();
	    if (BridgeApp.m_bTracing) 
		VxxtTRACE.out ("OLE-OMS Bridge; doLogin: " +
			       "BootstrapException: " +
			       s, 
			       15);
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (IncompleteOMSInitException incomInitEx)
	{
	    // log the exception
	    if (BridgeApp.m_bTracing) 
		VxxtTRACE.out ("OLE-OMS Bridge; doLogin: " +
			       "Incomplete OMS initialization: " +
			       incomInitEx.getMessage(), 
			       15);
	    
	    // create a message that explains what has happened and is
	    // shown to the user...
	    String s = m_vtkMsgBundle.getMessage("1002", true);
	    // Incomplete OMS initialization and ServiceInitException below both give the same bundle
	    // message; the detail goes only to the trace.
	    Exception ex = new Exception(s);
	    throw ex;
	    
	}
	catch( ServiceInitException sie ) 
	{
	    if (BridgeApp.m_bTracing) 
		VxxtTRACE.out ("OLE-OMS Bridge; doLogin: " +
			       "Service Init exception: " +
			       sie.getMessage(), 
			       15);

	    String s = m_vtkMsgBundle.getMessage("1002", true);
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch( org.omg.CORBA.SystemException cse ) {
	    // CORBA system failures anywhere in this class are reported with the same Vtc bundle
	    // message.
	    String s = m_vtcMsgBundle.getMessage ("1345", true);

	    if (BridgeApp.m_bTracing) 
		VxxtTRACE.out ("OLE-OMS Bridge; doLogin: " +
			       "CORBA.SystemException: " +
			       s, 
			       15);

	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch( RegistryException rex) {
	    // RegistryException exposes its text through the reason field rather than getMessage.
	    String s = rex.reason;

	    if (BridgeApp.m_bTracing) 
		VxxtTRACE.out ("OLE-OMS Bridge; doLogin: " +
			       "RegistryException: " +
			       s, 
			       15);

	    throw new Exception(s);
	}
	catch (InitException initEx)
	{
	    // Placed after the more specific init exceptions so they keep their own messages.
	    String s = initEx.getMessage();
	    if (BridgeApp.m_bTracing) 
		VxxtTRACE.out ("OLE-OMS Bridge; doLogin: " +
			       "InitException: " +
			       s, 
			       15);
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch( SecureCommException sce )
	{
	    // Secure communication failures use the same SDK message here, in doLaunch and in
	    // commitJob.
	    String s = m_sdkMsgBundle.getMessage("1100", true);

            if(BridgeApp.m_bTracing)
		VxxtTRACE.out("Exception during login; cannot start OLE-OMS Bridge:\n" +
			      sce.toString() + "\n" + s, 15);

	    Exception ex = new Exception(s);
	    throw ex;
	}
	
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge; doLogin OUT", 
			   2);
	
	// Reached only by a full login, where it carries silentLogin's result.
	return success;

    }

    //=========================================================================
    // doLaunch( ) -- only called if launching
    //=========================================================================
    protected void doLaunch() throws Exception {

      // Launch mode: the session comes from the launch context, so no credentials or domain lookup
      // are involved and registerServer is not called.
      try{
	m_client.launch();
	  
	// Same setup as after doLogin, building helpers and listeners on the launched session.
	doOMSSetup();
      }catch(SecureCommException sse){

	if(BridgeApp.m_bTracing)
	  VxxtTRACE.out("Exception during launch; cannot start OLE-OMS Bridge:\n" +
			sse.toString() + "\n" + sse.getMessage(), 15);

	// The detailed exception goes to the trace; callers only see the bundle message.
	String s = m_sdkMsgBundle.getMessage("1100", true);
			
	Exception ex = new Exception(s);

	throw ex;
		
      }catch(BadParameterException bpe){

	if(BridgeApp.m_bTracing)
	  VxxtTRACE.out("Exception during launch; cannot start OLE-OMS Bridge:\n" +
				    bpe.toString() + "\n" +
				    bpe.getMessage(), 
				    15);

	// Bad parameters and InitException keep their own message text.
	String s = bpe.getMessage();

        Exception ex = new Exception(s);

	throw ex;
      }catch (InitException e)
      {
	if(BridgeApp.m_bTracing)
	  VxxtTRACE.out("Exception during launch; cannot start OLE-OMS Bridge:\n" +
			e.toString() + "\n" +
			e.getMessage(), 
			15);

	String s = e.getMessage();

        Exception ex = new Exception(s);

	throw ex;
      }
    }

    //=========================================================================
    // doOMSSetup() -- set members required of the OMS client/server
    //=========================================================================
    protected void doOMSSetup() throws InitException {

	// Fetched each time setup runs, replacing any earlier backend reference.
	m_VboDBServer = EMClient.getBackendVboDBServer();

	VdbCORBASession repSession = null;

	try
	{
	    // A session is opened just to read the timestamp format and released in the finally block
	    // even if reading fails.
	    repSession = 
		m_VboDBServer.getRepositorySession(m_client.getSessionKey());
	    
	    // Get the NLSTimeStampFormat
	    m_timeStampFormat = repSession.getNLSTimestampFormat();
	    
	}
	catch (VxxInvalidOEMKeyException ioe)
	{
	    // ignored
	}
	finally
	{
	    // closeRepositorySession tolerates a null session, which happens when getRepositorySession
	    // threw.
	    closeRepositorySession(repSession);
	}

	// The user object is kept so finalize can release it.
	m_user = m_client.getUserManager().getCurrentUser();

	m_console = new BridgeConsole(m_user);

	TargetManager targetManager = m_client.getTargetManager();
				
        m_discovery = new BridgeDiscovery(targetManager);

	// Old listeners are removed before new ones are added, so a second login or launch does not
	// leave two sets attached to m_client.
	if (m_targetListener != null)
	    m_client.removeNotificationListener(m_targetListener);
	if (m_eventListener != null)
	    m_client.removeNotificationListener(m_eventListener);
	if (m_jobListener != null)
	    m_client.removeNotificationListener(m_jobListener);

	// Each listener is given this component, and the job system gets it too.
	m_targetListener = new BridgeTargetNotificationListener (this);

	m_client.addNotificationListener(m_targetListener);

	EventManager eventManager = m_client.getEventManager();
			
	m_eventSystem = new BridgeEventSystem(eventManager);
	
        m_eventListener = new BridgeEventNotificationListener(this);
		
	m_client.addNotificationListener(m_eventListener);

	JobManager jobManager = m_client.getJobManager();
	
	m_jobSystem = new BridgeJobSystem(jobManager, this);

	m_jobListener = new BridgeJobNotificationListener(this);
		
	m_client.addNotificationListener(m_jobListener);

    }

    // Convert from V2 status to V1 status
    protected int mapV1Status (int v2Status)
    {
	// Collapses the fifteen V2 codes into the V1 constants; for example 9 or 10 give COMPLETED (6)
	// and 6 or 7 give INTERMED (8).
	switch (v2Status)
	{
	    case 1:
	    case 2:
	    case 3:
		return VOXEXT_JOB_STATUS_SUBMITTED;
	    case 4:
	    case 5:
		return VOXEXT_JOB_STATUS_STARTED;
	    case 6:
	    case 7:
		return VOXEXT_JOB_STATUS_INTERMED;
	    case 8:
		return VOXEXT_JOB_STATUS_HOLDING;
	    case 9:
	    case 10:
		return VOXEXT_JOB_STATUS_COMPLETED;
	    case 11:
	    case 12:
		return VOXEXT_JOB_STATUS_FAILED;
	    case 13:
	    case 14:
		return VOXEXT_JOB_STATUS_CANCELED;
	    case 15:
		return VOXEXT_JOB_STATUS_EXPIRED;
        }
	
	// Any other code, such as 0 or 16, gives 0, the value of VOXEXT_JOB_STATUS_NONE.
	return 0;
    }

    // Map the V1 names for object types to the names used by V2
    protected String mapV1Type (String typeV1)
    {
	String typeV2;

	// The lookup is exact and case-sensitive: "DATABASE" gives "oracle_sysman_database", but
	// "database" falls through to "NoTypeMap". Hashtable rejects a null key, so typeV1 must not be
	// null.
	typeV2 = (String) stringMap.get (typeV1);
	if (typeV2 == null)
	{
	    // Unknown types are passed on as the marker "NoTypeMap", so the backend call that follows
	    // gets a name instead of null.
	    return new String("NoTypeMap");
	}
	else
	{
	    return typeV2;
	}
    }

    protected String getTimeStampFormat()
    {
	// Null until doOMSSetup has read the format, or if the repository key was rejected.
	return m_timeStampFormat;
    }

    protected void targetNotify(TargetNotification notification)
    {
	// Passes the notification unchanged to native code.
	nTargetNotify(notification);
    }
    
    protected void jobNotify(JobNotification notification)throws Exception
    {
	try
	{
	    // Only notifications for jobs owned by the Bridge user
	    // are passed on.
		
	    String v2name = notification.getName();
	    // The owner is compared ignoring case because m_userName is stored upper-cased.
	    String owner = notification.getOwner();

	    // Jobs submitted by other users are dropped silently.
	    if (!owner.equalsIgnoreCase(m_userName)) {
			
		// if not same userid then forget this one
		return;
	    }
	    // Resolves which V1 application owns the V2 job name, which decides whether anyone is
	    // listening.
	    String v1app = m_jobSystem.getV1AppName (v2name, owner);
		
	    // Only notify applications that have been registered
	    
	    boolean bRegistered = false;
		
	    // Linear scan with equals, so matching is case-sensitive and duplicates in the list make
	    // no difference here.
	    for (Enumeration e = registeredApplications.elements(); 
		 e.hasMoreElements();)
	    {
		if(((String) e.nextElement()).equals(v1app))
		{
		    bRegistered = true;
		    break;
		}
	    }
	    
	    if (bRegistered)
	    {
		// The V1 job ID and the timestamp are computed only for registered applications, since
		// both need repository or job-system work.
		int v1jobid = m_jobSystem.getV1JobID (v2name, owner, v1app);
		// v2time is the notification time in dd-MM-yyyy HH:mm:ss form; it is passed into the SQL
		// below and stored as the application's notification time.
		String v2time = getV1TimeStamp(notification.getTimeStamp());
		// Uses the repository to reformat v2time from DD-MM-YYYY HH24:MI:SS into
		// BridgeApp.m_dateTimeFormat; for instance, with a format of HH24:MI a time of 21:05:03
		// comes back as 21:05.
		String datestr = "select to_char(to_date('" +
		    v2time + "', 'DD-MM-YYYY HH24:MI:SS'), '" +
		    BridgeApp.m_dateTimeFormat + "') from dual";
		// An empty bind array is passed because the value is inlined; the single result is taken
		// from row 0, column 0.
		String v1time = doBridgeQueryWithBinds(datestr, 
							new String[]{})[0][0];
		
		String v2node = notification.getNode();
		
		// Get the job output for the final and intermediate
		// statuses.
		
		int v2status = notification.getStatus();
		// Output stays "" for statuses that do not fetch it.
		String output = "";
		// Output is fetched for 9 and 11 and for 6 and 7, which map to COMPLETED, FAILED and
		// INTERMED; 10 and 12 map to the same final statuses but send no output.
		if (v2status == 9  || v2status == 11 || v2status == 6 ||
		    v2status == 7)
		{
		    output = addCR(m_jobSystem.getManager().
				   getJobOutput (notification));
		    if (BridgeApp.m_bTracing) 
			VxxtTRACE.out ("OLE-OMS Bridge - jobNotify: " +
				       "retrieved output; status = " +
				       v2status + "; output: " + 
				       output, 
				       2);
		}
		// The status is mapped only after the output decision, which is made on the raw V2 code.
		int v1status = mapV1Status (v2status); 
		
		if (BridgeApp.m_bTracing) 
		    VxxtTRACE.out ("OLE-OMS Bridge - jobNotify: " +
				   v1app + "|" + v1jobid + "|" +
				   v2time + "|" + v2node + "|" + 
				   v1status + "|" + output, 
				   2);
		    
		// The native call receives the reformatted v1time, while the update that follows records
		// the raw v2time.
		nJobNotify(v1app, v1jobid, v1time, v2node,
			   v1status, output);
		    
		// Update the application's last notification time
		
		m_jobSystem.updateAppNotificationTime(v1app, v1jobid, v2time);
	    }
	    
	}
	
	catch (AuthorizationException authE)
	{
	    // log the exception
	    if (BridgeApp.m_bTracing) 
		VxxtTRACE.out ("OLE-OMS Bridge: jobNotify -- " +
			       "Exception:\n  " + authE,
			       15);
	    // throw a new one that explains what has happened and is
	    // shown to the user...
	    String s = authE.getMessage();
	    // Only authorization and internal failures are rewrapped here; any other exception,
	    // including those from the repository query, propagates as thrown.
	    Exception ex = new Exception(s);
	   
	    throw ex;
	}
	catch (InternalException internalE)
	{
	    // log the exception
	    if (BridgeApp.m_bTracing) 
		VxxtTRACE.out ("OLE-OMS Bridge: jobNotify -- " +
			       "Exception:\n  " + internalE,
			       15);
	    // throw a new one that explains what has happened and is
	    // shown to the user...
	    String s = internalE.getMessage();
	    Exception ex = new Exception(s);
					    
	    throw ex;
	}
    }
    
    // Get the timestamp in the format that the V1 client expects
    
    protected String getV1TimeStamp(Date newtime)
    {
	// Formats the time in the default time zone.
	Calendar cal = Calendar.getInstance();
	// A Calendar round trip of the same instant; the result is formatted from cal.getTime().
	cal.setTime(newtime);
	// A new formatter is built on every call, so no SimpleDateFormat is shared between threads.
	SimpleDateFormat df = 
	  new SimpleDateFormat( "dd-MM-yyyy HH:mm:ss" );
	// The explicit default zone makes the output local time, matching the to_date conversion in
	// jobNotify.
	df.setTimeZone(TimeZone.getDefault());
	// Day, month and year are zero-padded with a 24-hour clock, so 9:05:03 in the evening shows as
	// 21:05:03.
	return (df.format(cal.getTime())).toUpperCase();
    }

    // Put CR/LF sequences at places where LF was.

    protected String addCR (String input)
    {
	// Two passes: first every CR is removed, then every LF becomes CR LF, so existing CR LF pairs
	// are not doubled; "a\r\nb\nc" becomes "a\nb\nc" and then "a\r\nb\r\nc". The input must not be
	// null.
	StringBuffer outbuf = new StringBuffer();
	// Replace CR's with nothing
	int i = 0, j = 0;
	// i is the start of the segment not yet copied and j is the next CR at or after i, or -1 when
	// none remain.
	j = input.indexOf((char)13, i);
	while (j !=  -1)
	{
	    outbuf.append (input.substring(i, j));
	    i = j+1;
	    j = input.indexOf((char)13, i);
	}
	// Copies the tail after the last CR, or the whole string when it has no CR.
	outbuf.append (input.substring(i));

	// Replace LF's with CR/LF
	input = outbuf.toString();
	// The second pass scans the CR-free text built above.
	outbuf = new StringBuffer();
	i = 0;
	// Each LF is dropped and "\r\n" is appended in its place after the preceding segment.
	j = input.indexOf((char)10, i);
	while (j !=  -1)
	{
	    outbuf.append (input.substring(i, j));
	    outbuf.append ("\r\n");
	    i = j+1;
	    j = input.indexOf((char)10, i);
	}
	outbuf.append (input.substring(i));
	
	// A lone CR, such as in "x\ry", is removed entirely rather than converted.
	return (outbuf.toString());
    }
    
    protected void eventNotify(EventNotification notification)
    {
	// Passes the notification unchanged to native code.
	nEventNotify(notification);
    }

    /**
     * Implemented in native code; the V1 job notification carries values already translated in
     * jobNotify.
     */
    private native void nTargetNotify(TargetNotification notification);
    protected native void nJobNotify(String v1app, int v1jobid,
				     String v1time,
				     String v2node, 
				     int v1status, String output);
    private native void nEventNotify(EventNotification notification);

    /**
     * Command IDs matched in commandIssued.
     */
    private static int ID_SESS_LOGON = 1001;
    private static int ID_SESS_LOGOFF = 1002;

    public void commandIssued( CommandEvent evt ) {
	// Any other command ID is ignored.
	if( evt.getCommandId() == ID_SESS_LOGON ) 
	{
	    // The login overload is chosen by whether an applet context exists; with one, the
	    // container is also passed as the third argument.
	    if( myContainer.getAppletContext() == null ) 
	    {
		m_client.login( m_frame, myContainer );
	    }
	    else 
	    {
		m_client.login( m_frame, myContainer, myContainer );		
	    }
        } else if( evt.getCommandId() == ID_SESS_LOGOFF ) 
        {
	    m_client.logout( );		
	}
    }

    // this component provides no menus
    private LWMenu[] generateMenus( ) {
	// A zero-length array, so init adds no menus.
	return new LWMenu[0];
    }

    public void shutdownBridge()
    {
	// Listeners are removed first so no notification arrives while jobs are released and the
	// session closes.
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge: shutdownBridge", 2);
	
	// Assumes doOMSSetup has run; each listener reference is whatever the last setup stored.
	m_client.removeNotificationListener (m_targetListener);
	m_client.removeNotificationListener (m_eventListener);
	m_client.removeNotificationListener (m_jobListener);

	// Release the backend jobs.

	Enumeration e = createdJobs.elements();

	// Releases every job put into createdJobs by initJob; the table itself is not cleared.
	while (e.hasMoreElements())
	{
	    ((BridgeJob) e.nextElement()).releaseBackendJob();
	}

	// After this explicit logout, destroy finds no active session and only clears the helpers.
	m_client.logout();
	
	destroy();

	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge: shutdownBridge OUT", 
			   2);
    }
    
    // CONSOLE
    public Vector getPreferredCredentials(String serviceType, 
					    String serviceName) 
	throws Exception 
    {
	// The empty default means an empty Vector if the console returns no entries.
	String[] a_credentials = {};
	
	Vector vc_credentials = new Vector();
	int i_nmbElements;
	
	try
	{
	    // The V1 type is mapped before the lookup; an unmapped type goes to the console as
	    // "NoTypeMap".
	    serviceType = mapV1Type(serviceType);
	    
	    a_credentials = m_console.getPreferredCredentials(serviceType,
							      serviceName);
	}
	catch (org.omg.CORBA.SystemException ex)
	{
	    // Each failure becomes a plain Exception; BadParameter and SecureComm failures keep their
	    // text.
	    String s = m_vtcMsgBundle.getMessage ("1345", true);
	    throw new Exception(s);
	}
	catch (BadParameterException e)
	{
	    if( BridgeApp.m_bTracing )
		VxxtTRACE.out ("OLE-OMS Bridge: getPreferredCredentials: " +
			       "BadParameterException: " + 
			       e, 
			       15);
	    
	    String s = e.getMessage();
	    throw new Exception(s);
	}
	catch (SecureCommException e)
	{
	    if( BridgeApp.m_bTracing )
		VxxtTRACE.out ("OLE-OMS Bridge: getPreferredCredentials: " +
			       "SecureCommException: " + 
			       e, 
			       15);
	    
	    String s = e.getMessage();
	    throw new Exception(s);	    
	}
	
	// convert the array into a vector
	i_nmbElements = a_credentials.length;
	
	// Copies elements in array order into the Vector the caller receives.
	for(int j=0; j < i_nmbElements; j++)
	{
	    vc_credentials.addElement(a_credentials[j]);		
	}
	
	return vc_credentials;
    }
    
    // CONSOLE
    public Vector getConsoleVersion() 
    {		
	String[] a_version = {};
	
	// Needs m_console from doOMSSetup; no exceptions are wrapped here.
	a_version = m_console.getConsoleVersion();
	
	// convert the array into a vector
	int i_nmbElements = a_version.length;
	Vector vc_version = new Vector();
	
	for(int j=0; j < i_nmbElements; j++)
	{
	    vc_version.addElement(a_version[j]);		
	}
	
	return vc_version;
    }
    
    // DATABASE
    public Vector getRepLogonInfo() throws Exception {

	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge: getRepLogonInfo", 
			   2);

	// Fixed layout: index 0 repository user, 1 password, 2 connect descriptor, 3 session user
	// name; validateRepository relies on the first three.
	String[] a_info = new String[4];
	
	VdbCORBASession repSession = null;
	try
	{
	    	    
	    // Opens a repository session just to read its logon details.
	    repSession = 
		m_VboDBServer.getRepositorySession(m_client.getSessionKey());
	    
	    // Copies each string with new String before the session is handed back.
	    a_info[0] = new String(repSession.getUsername());
	    a_info[1] = new String(repSession.getPassword());
	    a_info[2] = new String(repSession.getConnectDescriptor());
	    a_info[3] = new String(m_client.getSessionUsername());

	    // Release happens here in the normal path, after all four values are read.
	    m_VboDBServer.releaseRepositorySession(repSession);
	}
	catch (org.omg.CORBA.SystemException ex)
	{
	    String s = m_vtcMsgBundle.getMessage ("1345", true);
	    throw new Exception(s);
	}
	catch (VxxInvalidOEMKeyException ioe)
	{
	    if( BridgeApp.m_bTracing )
		VxxtTRACE.out ("Exception in getRepLogonInfo! " + 
			       ioe, 
			       15);
	    
	    String s = ioe.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (VdbSQLException sqlEx)
	{
	    if( BridgeApp.m_bTracing )
		VxxtTRACE.out ("Exception in getRepLogonInfo! " + 
			       sqlEx, 
			       15);
	    
	    String s = sqlEx.reason;
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (VdbLostConnectionException vlce)
	{
	    if( BridgeApp.m_bTracing )
		VxxtTRACE.out ("Exception in getRepLogonInfo! " + 
			       vlce, 
			       15);
	    
	    String s = vlce.reason;
	    Exception ex = new Exception(s);
	    throw ex;
	}
	
	// convert the array into a vector
	int i_nmbElements = a_info.length;
	Vector vc_info = new Vector();
	
	for(int j=0; j < i_nmbElements; j++)
	{
	    vc_info.addElement(a_info[j]);		
	}
	
	return vc_info;		
    }

    // GUI
    public boolean deRegisterApplication(String appServiceName) 
    {	
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge: deRegisterApplication " + 
			   appServiceName,
			   2);
	
	boolean success = false;
	    
	// Vector.removeElement removes only the first equal entry, so a name registered twice must be
	// deregistered twice.
	if(registeredApplications.removeElement(appServiceName))
	{
	    if (BridgeApp.m_bTracing) 
		VxxtTRACE.out ("OLE-OMS Bridge: " + appServiceName + 
			       " deRegistered",
			       2);
	    success = true;
	}
	
	return success;
    }
    
    // GUI
    public boolean registerApplication(String appName) throws Exception {
	
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge: registerApplication " + appName,
			   2);

	// Stays true; failures surface only as exceptions from the count query or the worker
	// constructor.
	boolean success = true;
	
	// always add the name to the registeredApplications vector
	registeredApplications.addElement(appName);
	
	// See if there are any jobs for this userid and application.
	// If so, start the thread and process them.

	int ijobs = 
	  doBridgeSingletonIntQuery(
				    "select count(*) from smp_vdo_jobid_serviceid" +
				    " where owner = '" + 
			            escapeQuote(m_userName) + "'" +
				    " and service_id = '" + escapeQuote(appName) + 
				    "'");
					    
	// The count covers rows for the current upper-cased user and this service ID, with both values
	// quote-escaped. A positive count starts a background replay; zero does nothing more.
	if (ijobs > 0)
	{
			
	    if (BridgeApp.m_bTracing) 
		VxxtTRACE.out ("OLE-OMS Bridge: " + appName + 
			       " has jobs to process", 
			       2);
	    
	    // A worker instance carries only the app name, user and shared job system, so replay runs
	    // without touching this instance's UI or client.
	    BridgeComponent thisThread = new BridgeComponent(appName, 
							      m_userName,
							      m_jobSystem);
	    
	    // The thread is started and not kept, so registerApplication returns without waiting for
	    // the replay.
	    Thread t = new Thread(thisThread);
	    t.start();

	}
	
	return success;
    }

    // Doubles single quotes so the value stays inside its SQL literal
    private static String escapeQuote(String value)
    {
	// Each single quote is doubled, so "it's" becomes "it''s" and stays one SQL literal; null
	// passes through, and concatenating it then writes the text null.
	return (value == null) ? null : value.replace("'", "''");
    }

    /**
     ** 	Validate the repository for the specified product.
     */
    
    public boolean validateRepository(String targetName) throws Exception {
	
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge: validateRepository " + targetName,
			   2);
	
	// Reuses getRepLogonInfo, so failures there propagate with its messages.
	Vector vec = getRepLogonInfo();

	// Builds user/password@descriptor from elements 0, 1 and 2; for example "a", "b" and "c" give
	// "a/b@c". The first argument is passed as null.
	return RepositoryManager.
	    validateProduct(null,
			    (String)vec.elementAt(0) + "/" +
			    (String)vec.elementAt(1) + "@" +
			    (String)vec.elementAt(2),
			    targetName);
    }    

    // Used to process existing jobs of an application in a separate thread
    BridgeComponent (String notifyApp,
		      String user,
		      BridgeJobSystem jobSystem) 
    {
	// No client, container, type map or frame is set, so only run is usable on this instance.
	m_jobSystem = jobSystem;
	m_userName = user;
	m_notifyApp = notifyApp;
	
    }
    
    public void run ()
    {
	try {
	    // Active jobs are replayed before job history, in that order.
	    m_jobSystem.getActiveJobs (m_notifyApp, m_userName);
	    m_jobSystem.getJobHistory (m_notifyApp, m_userName);
	} catch (Exception e) {
	    // Failures are traced without checking m_bTracing and then swallowed, so the thread just
	    // ends.
	    String s = e.getMessage();
	    VxxtTRACE.out ("Exception during job processing: " + s);
	}
    };
    
    /******************************************************************
     ** EVENTS
     *******************************************************************/
    
    public boolean cancelAllEvents(String appName) 
    {
	// Delegates to the event system built in doOMSSetup.
	return (m_eventSystem.cancelAllEvents(appName));
    }
    
    public boolean registerEventInterest(String appName, 
					 String groupType, 
					 String groupName) 
    {
	// Argument order here is app, type, name; cancelEventInterest below takes type, name, app.
	return (m_eventSystem.registerEventInterest(appName, 
						    groupType, 
						    groupName));
    }
    
    public boolean cancelEventInterest (String groupType, 
					String groupName, 
					String appName) 
    {
	// Note the app name comes last in this call, unlike registerEventInterest.
	return (m_eventSystem.cancelEventInterest(groupType, 
						  groupName, 
						  appName));
    }
    
    /******************************************************************
     ** DISCOVERY AND CONFIGURATION
     *******************************************************************/
    public Vector getGroupContents(String groupName) throws Exception 
    {
			
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge: getGroupContents " + groupName,
			   2);

	int 			i_nmbElements 		= 	0;
	BridgeTargetData[] 	a_data 			= 	{};
	Vector           	vec_data        	= 	new Vector();

	try
	{
	    // The group name goes through without type mapping.
	    a_data = m_discovery.getObjectsInGroup(groupName);				
	}
	catch (InternalException exIntenerl)
	{
	    String s = exIntenerl.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (NotFoundException exNotFound)
	{
	    String s = exNotFound.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (org.omg.CORBA.SystemException ex)
	{
	    String s = m_vtcMsgBundle.getMessage ("1345", true);
	    throw new Exception(s);
	}
	
	// Array order is kept in the returned Vector; an empty result gives an empty Vector.
	i_nmbElements = a_data.length;
	for(int i=0; i < i_nmbElements; i++)
	{
	    vec_data.addElement(a_data[i]);		
	}
	
	return vec_data;
    }

    public Vector getObjectList( String parentType, 
				 String parentName, 
				 String groupType, 
				 boolean useSubgroups ) throws Exception 
    {
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge: getObjectList - " + 
			   parentType + "|" + parentName + "|" + 
			   groupType + "|" + useSubgroups,
			   2);

	BridgeTargetData[] 	a_data 		= 	{};
	Vector vec_data = new Vector();
	
	try
	{
	    // Both the parent and group types are mapped, so an unmapped one reaches discovery as
	    // "NoTypeMap".
	    a_data = m_discovery.getObjectList(mapV1Type(parentType), 
					       parentName, 
					       mapV1Type(groupType), 
					       useSubgroups);
	}
	catch (InternalException exIntenerl)
	{
	    String s = exIntenerl.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (NotFoundException exNotFound)
	{
	    String s = exNotFound.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (org.omg.CORBA.SystemException ex)
	{
	    String s = m_vtcMsgBundle.getMessage ("1345", true);
	    throw new Exception(s);
	}
	
	// convert the array into a vector
	int i_nmbElements = a_data.length;
	
	for(int i=0; i < i_nmbElements; i++)
	{
	    vec_data.addElement(a_data[i]);		
	}
	
	return vec_data;
    }
    
    public short getObjectState(String parentType, 
				String parentName, 
				boolean bUpdate) throws Exception 
    {	
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge: getObjectState - " + 
			   parentType + "|" + parentName + "|" +
			   bUpdate, 
			   2);
	
	// The int state is narrowed to short on return, so only values in the short range come back
	// unchanged.
	int objectState = 0;
	
	try
	{
	    // bUpdate is passed through to discovery as given.
	    objectState = m_discovery.getObjectState(mapV1Type(parentType), 
						     parentName, 
						     bUpdate);
	}
	catch (InternalException exIntenerl)
	{
	    String s = exIntenerl.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (NotFoundException exNotFound)
	{
	    String s = exNotFound.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (org.omg.CORBA.SystemException ex)
	{
	    String s = m_vtcMsgBundle.getMessage ("1345", true);
	    throw new Exception(s);
	}
	
	// return the object state
        return (short)objectState;
    }
    
    public Vector getGroupsOfType(String groupType) throws Exception 
    {	
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge: getGroupsOfType - " +
			   groupType,
			   2);
	
	String[] a_groups = {};
	Vector vc_groups = new Vector();
	
	int i_nmbElements;
	
	try
	{
	    // The group type is mapped; unknown types are sent as "NoTypeMap".
	    a_groups = m_discovery.getGroupsOfType(mapV1Type(groupType));
	}
	catch (InternalException exIntenerl)
	{
	    String s = exIntenerl.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (org.omg.CORBA.SystemException ex)
	{
	    String s = m_vtcMsgBundle.getMessage ("1345", true);
	    throw new Exception(s);
		}
		
	// convert the array into a vector
	i_nmbElements = a_groups.length;
	
	for(int i=0; i < i_nmbElements; i++)
	{
	    vc_groups.addElement(a_groups[i]);		
	}
	
	return vc_groups;
    }
    
    public Vector getUniqueServices(String serviceType) throws Exception 
    {	
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge: getUniqueServices - " +
			   serviceType,
			   2);
	
	int 			i_nmbElements 		= 	0;
	BridgeTargetData [] 	a_data 			= 	{};
	Vector           	vec_data        	= 	new Vector();
	
	try
	{
	  
	  // Unlike the other discovery calls, serviceType is passed without mapV1Type.
	  a_data = m_discovery.getUniqueServices(serviceType);
	  
	}
	catch (InternalException exIntenerl)
	{
	    String s = exIntenerl.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (NotFoundException exNotFound)
	{
	    String s = exNotFound.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (org.omg.CORBA.SystemException ex)
		{
		String s = m_vtcMsgBundle.getMessage ("1345", true);
		throw new Exception(s);
	    }
	
	// convert the array into a vector
	i_nmbElements = a_data.length;
	
	for(int i=0; i < i_nmbElements; i++)
	{
	    vec_data.addElement(a_data[i]);		
	}
	
	return vec_data;
    }
    	
    public String getServiceNode(String serviceName, 
				 String serviceType) throws Exception 
    {
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge: getServiceNode - " +
			   serviceName + "|" + serviceType,
			   2);
	
	String nodeName = "";
	
	try
	{
	    // Only the type is mapped; the service name goes through as given.
	    nodeName = m_discovery.getServiceNode(serviceName, 
						  mapV1Type(serviceType));
	}
	catch (InternalException exIntenerl)
	{
	    String s = exIntenerl.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (NotFoundException exNotFound)
	{
	    String s = exNotFound.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (org.omg.CORBA.SystemException ex)
	{
	    String s = m_vtcMsgBundle.getMessage ("1345", true);
	    throw new Exception(s);
	}
	
	return nodeName;
    }
    
    protected BridgeDiscovery getDiscovery() {
	// Exposes the discovery helper from the last setup; it is null before setup or after destroy.
	return m_discovery;
    }
    
    /******************************************************************
     ** JOB METHODS
     *******************************************************************/    
    public BridgeJob createJob() 
    {
	// Creates a job object through the job system; it is not added to createdJobs until initJob.
	return (m_jobSystem.createJob());
    }
    
    public boolean initJob(BridgeJob job,
			   int type, 
			   boolean credentialsRequired,
			   boolean useConsoleDestinations) throws Exception 
    {	
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge: initJob - " + type + "|" +
			   credentialsRequired + "|" + useConsoleDestinations,
			   2);
	
	boolean bSuccess = true;
	
	try
	{
	    // Job setup must come before the job is tracked so its m_v1JobID is set.
	    bSuccess = job.initJob (type, 
				    credentialsRequired, 
				    useConsoleDestinations);
	    
	    // Tracked even when initJob returns false; a job with the same ID replaces the earlier
	    // entry.
	    createdJobs.put (new Integer(job.m_v1JobID), job);
	}
	catch (org.omg.CORBA.SystemException ex)
	{
	    String s = m_vtcMsgBundle.getMessage ("1345", true);
	    throw new Exception(s);
	}
	catch (AuthorizationException authE)
	{
	    String s = authE.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (BadParameterException bpe)
	{
	    String s = bpe.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (NotYetSupportedException nysE)
	{
	    String s = nysE.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (InternalException internalE)
	{
	    String s = internalE.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	
	return bSuccess;
    }
    
    public boolean setJobName(BridgeJob job, 
			      String name) throws Exception 
    {
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge: setJobName - " + name,
			   2);
	
	boolean bSuccess = true;
	
	try
	{
	    // Only CORBA, authorization and not-modifiable failures are rewrapped.
	    bSuccess = job.setJobName(name);
	}
	catch (org.omg.CORBA.SystemException ex)
	{
	    String s = m_vtcMsgBundle.getMessage ("1345", true);
	    throw new Exception(s);
		}		
	catch (AuthorizationException authE)
	{
	    String s = authE.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (AttrNotModifyableException nme)
	{
	    String s = nme.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	
	return bSuccess;
    }
    
    public boolean setJobDestinationsEx(BridgeJob job, 
					String type,
					String[] names, 
					String[] ports)throws Exception 
    {
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge: setJobDestinations",
			   2);
	
	boolean bSuccess = true;
	
	// Mapped before the try, so the type mapping itself is outside the wrapped failures.
	type = mapV1Type (type);	

	try
	{
	    bSuccess = job.setJobDestinations(type, names, ports);
	}
	catch (org.omg.CORBA.SystemException ex)
	{
	    String s = m_vtcMsgBundle.getMessage ("1345", true);
	    throw new Exception(s);
	}
	catch (NotYetSupportedException nysE)
	{
	    String s = nysE.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (AuthorizationException authE)
	{
	    String s = authE.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (AttrNotModifyableException nme)
	{
	    String s = nme.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	return bSuccess;
	
    }
    
    public boolean setJobScript(BridgeJob job, 
				String path, 
				String[] parameters)throws Exception 
    {
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge: setJobScript - " + path,
			   2);
	
	boolean bSuccess = true;
	
	try
	{
	    // Only CORBA system failures are rewrapped here.
	    bSuccess = job.setJobScript(path, parameters);
		}	
	catch (org.omg.CORBA.SystemException ex)
	{
	    String s = m_vtcMsgBundle.getMessage ("1345", true);
	    throw new Exception(s);
		}
	
	return bSuccess;
    }
    
    public boolean setJobNotificationObjectProgID(BridgeJob job, 
						  String progID) 
    {
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge: setJobNotificationObjectProgID - "
			   + progID,
			   2);
	
	// Always reports true; the ProgID is only stored on the job.
	job.setJobNotificationObjectProgID(progID);
	
	// No failure is reported from this method.
	return true;
    }
    
    public boolean setJobSchedule(BridgeJob job, 
				  String schedule) throws Exception 
    {
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge: setJobSchedule - "+ schedule,
			   2);
	
	// Starts false, unlike the other setters, but is always overwritten or an exception is thrown.
	boolean bSuccess = false;
	
	try
	{
	    bSuccess = job.setJobSchedule(schedule);
	}
	catch (org.omg.CORBA.SystemException ex)
	{
	    String s = m_vtcMsgBundle.getMessage ("1345", true);
	    throw new Exception(s);
	}
	catch (AuthorizationException authE)
	{
	    String s = authE.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (NotYetSupportedException nysE)
	{
	    String s = nysE.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (VtaScheduleErrorException scheduleE)
	{
	    String s = scheduleE.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (BadParameterException bpe)
	{
	    String s = bpe.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	
	return bSuccess;
    }
    
    public boolean setJobCredentials(BridgeJob job, 
				     String name, 
				     String password) throws Exception 
    {
	boolean bSuccess = true;

	try
	{
	    // Only CORBA failures are rewrapped.
	    bSuccess = job.setJobCredentials(name, password);
	}
	catch (org.omg.CORBA.SystemException ex)
	{
	    String s = m_vtcMsgBundle.getMessage ("1345", true);
	    throw new Exception(s);
	}
	return bSuccess;
    }
    
    public int commitJob (BridgeJob job) throws Exception
    {
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge: commitJob",
			   2);
	
	int jobID = -1;
	
	try 
	{
	    // The returned ID comes from the job; secure-comm, parameter, authorization and
	    // not-modifiable failures are rewrapped below.
	    jobID = job.commitJob();
	}
        catch(SecureCommException s)
	{
	    // The SecureCommException variable is named s here, so the message goes into sTmp.
	    String sTmp = m_sdkMsgBundle.getMessage("1100", 
						    true);
	    
	    if (BridgeApp.m_bTracing) 
		VxxtTRACE.out ("Exception in commitJob: " + sTmp,
			       15);
	    
	    throw new Exception(sTmp);
        }
	catch (BadParameterException bpe)
	{
	    String s = bpe.getMessage();
	    Exception ex = new Exception(s);

	    throw ex;
	}
	catch (AuthorizationException authE)
	{
	    String s = authE.getMessage();
	    Exception ex = new Exception(s);

	    throw ex;
	}
	catch (AttrNotModifyableException nme)
	{
	    String s = nme.getMessage();
	    Exception ex = new Exception(s);

	    throw ex;
	}

	return jobID;
    }
    
    public boolean deleteJob(BridgeJob job) throws Exception 
    {	
	boolean bSuccess = true;
	
	try
	{
	    // Authorization and internal failures keep their messages; CORBA ones get the bundle text.
	    bSuccess = job.deleteJob();
	}
	catch (org.omg.CORBA.SystemException ex)
	{
	    String s = m_vtcMsgBundle.getMessage ("1345", true);
	    throw new Exception(s);
	}
	catch (AuthorizationException authE)
	{
	    String s = authE.getMessage();
	    Exception ex = new Exception(s);
	   
	    throw ex;
	}
	catch (InternalException internalE)
	{
	    String s = internalE.getMessage();
	    Exception ex = new Exception(s);
					    
	    throw ex;
	}

	return bSuccess;
    }
    
    public String getServiceDesc(String serviceName, 
				 String serviceType) throws Exception 
    {
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("OLE-OMS Bridge: getServiceDesc - " +
			   serviceName + "|" + serviceType,
			   2);
	
	String connectionDesc = "";
	
	VdnTarget tgt = null;
	try
	{
	    // A null or empty service name skips the backend and returns "".
	    if (serviceName != null && serviceName.length() > 0)
	    {
		serviceType = mapV1Type(serviceType);
		tgt =  new VdnTarget(serviceName, 
				     serviceType);
		
		// Asks the backend target service for the TNS address of the mapped name and type.
		connectionDesc = 
		    EMClient.getBackendTargetService().getTNSAddress(tgt);
	    }
	}
	catch (org.omg.CORBA.SystemException ex)
	{
	    String s = m_vtcMsgBundle.getMessage ("1345", true);
	    throw new Exception(s);
	}
	catch (VdnException e)
	{
	    if( BridgeApp.m_bTracing )
		VxxtTRACE.out ("Exception in getServiceDesc! " + 
			       e, 
			       15);
	    
	    String s = e.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	
	return connectionDesc;
    }
    
    /**************************************************************
     ** REPOSITORY ACCESS
     **************************************************************
     **/
    
    
    // Executes a singleton query returning an integer. Note, this
    // method will close the session that it opens after the query is
    // executed.

    protected int doBridgeSingletonIntQuery (String qry) throws Exception
    { 
	VdbCORBASession repSession = null;
	// Stays -1 only if the query throws, and then it is never returned.
	int rowcount = -1;

	try
	{
	    // Each call opens its own session; CORBA system failures are not caught here and propagate
	    // unchanged.
	    repSession = 
		m_VboDBServer.getRepositorySession(m_client.getSessionKey());
	    
	    rowcount = repSession.executeSingletonIntQuery(qry);
	}
	catch (VxxInvalidOEMKeyException ioe)
	{
	    String s = ioe.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (VdbSQLException sqlEx)
	{
	    String s = sqlEx.reason;
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (VdbLostConnectionException vlce)
	{
	    String s = vlce.reason;
	    Exception ex = new Exception(s);
	    throw ex;
	}
	finally
	{
	    // Released whether or not the query succeeded.
	    closeRepositorySession(repSession);
	}

	return rowcount;
    }

    // Executes query with bind variables and returns the result rows.
    // Note, this method will close the session that it opens after the
    // query is executed. It is not used to update the repository.
    
    protected String[][] doBridgeQueryWithBinds (String qry, 
						 String[] bindArr) 
	throws Exception
    {
	VdbCORBASession repSession = null;
	String results[][] = null;

	try
	{
	    repSession = 
		m_VboDBServer.getRepositorySession(m_client.getSessionKey());
	    
	    // Results are rows of columns; jobNotify reads row 0, column 0.
	    results = repSession.executeQueryWithBinds(qry, bindArr);	
	    
	}
	catch (org.omg.CORBA.SystemException ex)
	{
	    String s = m_vtcMsgBundle.getMessage ("1345", true);
	    throw new Exception(s);
	}
	catch (VxxInvalidOEMKeyException ioe)
	{
	    if( BridgeApp.m_bTracing )
		VxxtTRACE.out ("Exception in getRepLogonInfo! " + 
			       ioe, 
			       15);
	    
	    String s = ioe.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (VdbSQLException sqlEx)
	{
	    if( BridgeApp.m_bTracing )
		VxxtTRACE.out ("BridgeComponent - doBridgeQueryWithBinds - " +
			       "Exception: " + 
			       sqlEx, 
			       15);
	    
	    String s = sqlEx.reason;
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (VdbLostConnectionException vlce)
	{
	    if( BridgeApp.m_bTracing )
		VxxtTRACE.out ("BridgeComponent - doBridgeQueryWithBinds - " +
			       "Exception: " + 
			       vlce, 
			       15);
	    
		    String s = vlce.reason;
		    Exception ex = new Exception(s);
		    throw ex;
	    }
		finally
		{
		// The session is released even when an exception is being rethrown.
		closeRepositorySession(repSession);
		}

		return results;
    }
    
    // Executes DML quey with bind variables. Note, this
    // method will close the session that it opens after the query is
    // executed. This is used when updating the repository.
    
    protected void doBridgeDMLWithBinds (String dmlQry, String[] bindArr) 
	throws Exception
    {
	VdbCORBASession repSession = null;

	try
	{
	    repSession = 
		m_VboDBServer.getRepositorySession(m_client.getSessionKey());
	    
	    // Writes to the repository; no result is returned.
	    repSession.executeDMLWithBinds(dmlQry, bindArr);	
	    
	}
	catch (org.omg.CORBA.SystemException ex)
	{
	    String s = m_vtcMsgBundle.getMessage ("1345", true);
	    throw new Exception(s);
	}
	catch (VxxInvalidOEMKeyException ioe)
	{
	    if( BridgeApp.m_bTracing )
		VxxtTRACE.out ("Exception in getRepLogonInfo! " + 
			       ioe, 
			       15);
	    
	    String s = ioe.getMessage();
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (VdbSQLException sqlEx)
	{
	    if( BridgeApp.m_bTracing )
		VxxtTRACE.out ("BridgeComponent - doBridgeQueryWithBinds - " +
			       "Exception: " + 
			       sqlEx, 
			       15);
	    
	    String s = sqlEx.reason;
	    Exception ex = new Exception(s);
	    throw ex;
	}
	catch (VdbLostConnectionException vlce)
	{
	    if( BridgeApp.m_bTracing )
		VxxtTRACE.out ("BridgeComponent - doBridgeQueryWithBinds - " +
			       "Exception: " + 
			       vlce, 
			       15);
	    
		    String s = vlce.reason;
		    Exception ex = new Exception(s);
		    throw ex;
	    }
		finally
		{
		closeRepositorySession(repSession);
		}

    }

    private void closeRepositorySession(VdbCORBASession session)
    {
	// Release failures from a lost connection or SQL error are swallowed so they cannot replace
	// the outcome of the calling method's try block.
	try
	{
	    // Null when getRepositorySession itself failed, so there is nothing to release.
	    if(session != null)
		{
                    m_VboDBServer.releaseRepositorySession(session);
		}
	}
	catch(VdbLostConnectionException ex)
	{
	    // ignore
	}
	catch(VdbSQLException vsqlEx)
	{
	    // ignore
	}
    }
				
    
    public void stackTrace() {
	
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("BridgeComponent - stackTrace called!",
			   2);
	
	// Runs whether or not tracing is on; only the surrounding trace lines depend on m_bTracing.
	VxxxStackTrace.force();
	
	if (BridgeApp.m_bTracing) 
	    VxxtTRACE.out ("BridgeComponent - stackTrace forced",
			   2);

    }
    
    public static boolean doTrace(String traceTxt){
	// Prints without a newline and always reports true.
	System.out.print( traceTxt );
      	return true;
		}
    
    /***************************************************************
     ** CORBA
     ***************************************************************
     */

    public void initORB(String serverName) throws VxxoNameServiceException, Exception
    {
	try
	{
	    // The domain comes from the OEM.DOMAIN.NAME system property and defaults to "OEM".
	    String domainName = System.getProperty("OEM.DOMAIN.NAME", "OEM");
	    m_orb = new VxxoEMORB(true, domainName);
	}
	catch (org.omg.CORBA.SystemException ex)
	{
	    String s = m_vtcMsgBundle.getMessage ("1345", true);
	    throw new Exception(s);
	}
	catch (VxxoNullParameterException npE)
	{
	    // A null-parameter failure is shown in an alert and then swallowed, so the method returns
	    // normally with m_orb unchanged.
	    alert = new ExceptionAlert(m_frame, npE, true);
	    alert.runAlert();  
	}
	catch (VxxoNameServiceException nsE)
	{
	    // A name-service failure is shown and then rethrown, so registerServer stops before
	    // registering.
	    alert = new ExceptionAlert(m_frame, nsE, true);
	    alert.runAlert();   
	    throw nsE;
	}
	
    }

    public void registerServer(String serverName) throws VxxoNameNotFoundException, Exception
    {
	// The tie wraps this component, so remote calls are served by its VdoDumpServerOperations
	// methods.
	m_harnessTie = new _tie_VdoDumpServer(this);

	// The ORB is created first and then the tie is registered under COMPONENT; the returned name
	// is stored for deregistration in finalize.
	try {
	    // init the orb
	    initORB(serverName);
	    
	    // register this component with the name service
	    m_harnessName = m_orb.register(COMPONENT, m_harnessTie);		
	}
	catch (org.omg.CORBA.SystemException ex)
	{
	    String s = m_vtcMsgBundle.getMessage ("1345", true);
	    throw new Exception(s);
	}
	catch (org.omg.CosNaming.NamingContextPackage.CannotProceed ex)
	{
	    String s = m_vtcMsgBundle.getMessage ("1345", true);
	    throw new Exception(s);
	}
	catch (VxxoNullParameterException npE)
	{
	    // As in initORB, a null-parameter failure is only shown and not rethrown.
	    alert = new ExceptionAlert(m_frame, npE, true);
	    alert.runAlert();  
	}
    }

}

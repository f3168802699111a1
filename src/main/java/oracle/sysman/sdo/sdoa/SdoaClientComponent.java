/*
 * Connects the analyzer component to a database target, either from credentials carried in a layer
 * context, through the alternate-login path, or through the standalone logon form. launch() picks
 * the route. The doAlternateLogin variants record a VTADBLoginInfo and build the fat-client
 * registry. The object server, session manager, preference registry, credentials and session are
 * created or looked up lazily on first request and then cached in fields. m_service, m_cred and
 * m_session are shared by launch, the getters, the session-listener callbacks and the
 * connect-dialog callback, so a later callback replaces what an earlier step cached.
 */
package oracle.sysman.sdo.sdoa;

import java.applet.Applet;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonUtility;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.client.omsClient.LoginInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaDbApp.VTADBLoginInfo;
import oracle.sysman.vtaDbApp.VtaFontPrefCmd;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialog;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialogCallback;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vth.VthSessionManager;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;

public class SdoaClientComponent
extends ClientComponent
implements VtaDbSessionListener,
VtaDbConnectDialogCallback
{
  /**
   * Supplies the alert texts for the user-string checks in ParseUserString.
   */
  private static MessageBundle msgFile = MessageBundle.getMessageBundle("VtaDB");
  /**
   * Set by both doAlternateLogin variants and by onConnectDialogOk. replaceVdbSession calls
   * setServiceName on it, so it must be set before that event arrives.
   */
  protected VTADBLoginInfo      dbLoginInfo = null;
  private   VboDBServer         m_vboServer = null;

          
  /**
   * Cached by getDbSessionManager; logout cleans it up only if it was created.
   */
  private VtaDbSessionManager m_dbSessManager;
  
  /**
   * m_username, m_password and m_service are trimmed by ParseUserString, so they must be non-null
   * before it runs.
   */
  private String m_username;

  private String m_password;
  
  private String m_service;
  
  private  Object m_context;
  private  BufferedFrame m_frame;
  private ImageLoader  m_imageLoader;
  private boolean m_CheckSysPrivs = false;
  private String m_appName;
  /**
   * Replaced by the listener callbacks, by getSession's lookup and by handleNoSessionException.
   */
  private VdbIDLSession                m_session = null;
  private VxxTargetCredentials         m_cred    = null;
  private SdoaAnalyzerComponent        m_appComponent = null;
  private VtaPrefRegistry m_prefReg = null;

  public SdoaClientComponent(BufferedFrame frame, ImageLoader loader, Object context, ApplicationName name, boolean checkSysPrivs, Applet applet, SdoaAnalyzerComponent appComponent)
  {
    // Delegates with the extra flag set to true.
    this(frame, loader, context, name, checkSysPrivs, applet, true, appComponent);
  }
  
  public SdoaClientComponent(BufferedFrame frame, 
                             ImageLoader   loader, 
                             Object        context, 
                             ApplicationName name, 
                             boolean         checkSysPrivs, 
                             Applet          applet,
                             boolean         flag,
                             SdoaAnalyzerComponent appComponent)
  {
    super( frame, loader, context, name, applet );

    m_frame      = frame;
    m_imageLoader = loader;
    m_CheckSysPrivs = checkSysPrivs;
    m_context = context;
    m_appComponent = appComponent;
    // name must be non-null because getName is called on it.
    m_appName = name.getName();
  }

  public VboDBServer  getObjectServer()
  {
    if (m_vboServer == null)
    {
      m_vboServer = new VboDBServerFat();
    }
    return m_vboServer;
  }

  public VtaDbSessionManager getDbSessionManager()
  {
    if( null != m_dbSessManager )
    {
      return m_dbSessManager;
    }
    
    // The shared runtime resource is tried only when a context exists. Otherwise, or when the
    // runtime has none, a local VthSessionManager is built from the analyzer's object server and
    // credential registry.
    if( null != m_context )
    {
      m_dbSessManager = 
        ( VtaDbSessionManager )ClientRuntime.getDefault().getResource( "DB_SESSION_MGR_RSC" );
    }
    
    if( null == m_dbSessManager )
    {
      m_dbSessManager = 
        new VthSessionManager( m_appComponent.getObjectServer(), null, null, m_frame, 
                               m_imageLoader, m_appComponent.getCredentialRegistry() );
    }
    
    return m_dbSessManager;
  }
  

  public  void setPreferredFont()
  {
    // Fills m_prefReg. If the runtime has no preference registry, no command is built and the font
    // is left as it is.
    getPrefRegistry();
    
    VtaFontPrefCmd cmd = null;
    if( null != m_prefReg )
    {
      cmd = new VtaFontPrefCmd( m_frame, m_prefReg );
    }
    if( null != cmd )
    {
      cmd.load();
    }
  }
  
  private VtaPrefRegistry getPrefRegistry()
  {
    if( null == m_prefReg )
    {
      m_prefReg = (VtaPrefRegistry)ClientRuntime.getDefault().getResource(
                                                          "EMSDK_PREF_RGSTRY_RSC");
    }
    return m_prefReg;
  }
  
  public  void launch()
  throws BadParameterException, InitException
  {

    if (m_context instanceof SdoaLayerContext)
    {
      SdoaLayerContext context = (SdoaLayerContext)m_context;
      if (null != context)
      {
        m_service = context.getService();
        // Credentials come straight from the layer context, so getCredentials later returns them
        // instead of consulting the registry.
        m_cred = new VxxTargetCredentials( context.getUsername(),
                                           context.getPassword(),
                                           m_service,
                                           context.getRole(),
                                           Locale.getDefault().toString() );
        
        
      }
      setContext(context);
    }
    
    // When neither an alternate login happened nor the context is null, launch returns here and
    // leaves the login to the base component. doAlternateLogin() always returns true, so any
    // DBContext ends at the next return.
    if( wasAlternateLogin() || ( null == m_context ) )
    {
      if( ( m_context instanceof DBContext ) && doAlternateLogin() )
      {
        return;
      }
    }
    else
    {
      return;
    }
    
    
    
    // A LaunchContext needs no logon form.
    if (m_context instanceof LaunchContext)
    { 
      return;
    }

    // The context is cleared and pushed to the base class so the standalone logon runs without
    // stale context.
    m_context = null;
    setContext( m_context );

    //if context is null or doAlternateLogin() returns false then display Login form
    if( null == LogonUtility.directLaunchStandAlone( m_appName, this ) )
    {
      // A null result from the logon form means no connection was made, so the analyzer is shut
      // down.
      m_appComponent.exit();
    }
  }

  public Object getContext()
  {
     return m_context;
  }
  
  protected boolean doAlternateLogin( String username,
                                      String password,
                                      LoginInfo info )
                                        throws InvalidLoginCredentialsException, InitException
  {
    // Passes null as the existing database.
    return doAlternateLogin(username, password, info, null);
  }

  protected boolean doAlternateLogin( String username,
                                      String password,
                                      LoginInfo info,      
                                      String m_existingDB )
    throws InvalidLoginCredentialsException, InitException
  {
    
    // info must be a VTADBLoginInfo, or the cast throws ClassCastException.
    dbLoginInfo = (VTADBLoginInfo)info ;
    createFatClientRegistry();

    return true;
  }

  //Try to get login info and logon if available in context
  protected boolean doAlternateLogin()
    throws InvalidLoginCredentialsException, InitException
  {
    
    // Only reached with a DBContext (see launch). m_service is whatever launch set, which is null
    // unless a layer context supplied it.
    dbLoginInfo = new VTADBLoginInfo( m_service, ((DBContext) m_context).getRole());

    createFatClientRegistry();
    return true;
  }

  public synchronized VxxOEMKey getOEMKey()
  {
    VxxOEMKey retval = null;
    // After an alternate login no session key is returned and the result is null.
    if (!wasAlternateLogin())
    {
      retval = super.getSessionKey();
    }
    return retval;
  }
  
  
  //Cleans up the db sessions before logging out.
  public void logout()
  {
    // Database sessions are cleaned up before the base logout runs.
    if (m_dbSessManager != null) m_dbSessManager.doCleanup();
    super.logout();
  }

  public VTADBLoginInfo getLoginInfo()
  {
     return dbLoginInfo;
  }

  /**
   * Splits a combined user string into user, password and service. A '/' in the user field is
   * rejected when a password was also typed, and an '@' when a service was also typed. Example
   * "scott/tiger@orcl": the first pass sets m_username "scott", the '/' pass sets m_password
   * "tiger", the '@' pass sets m_service "orcl", and then GetTokenStart on "" returns null and the
   * loop ends. Returns true unless an alert was shown.
   */
  private boolean ParseUserString( )
  {
    //Parse the user string to get the user name, password and tns name components

    String username = new String();
    String token = new String();
    String startstr = new String();
    String tmptoken = new String();
    String tmpstartstr = new String();

    m_username = m_username.trim();
    m_password = m_password.trim();
    m_service = m_service.trim();
    
    username = m_username;

    if ((username.indexOf((int)'/') != -1) && (m_password.length() != 0))
    {
      AppAlert alert = new AppAlert( m_frame, 0,
                                     4);
      alert.setMessage(msgFile.getMessage("3003", true));
      alert.setTitle(SdoaMessage.getMessage("0023"));
      alert.runAlert();
      return false;
    }
    if ((username.indexOf((int)'@') != -1) && (m_service.length() != 0))
    {
      AppAlert alert = new AppAlert( m_frame, 0,
                                     4);
      alert.setMessage(msgFile.getMessage("3004", true));
      alert.setTitle(SdoaMessage.getMessage("0023"));
      alert.runAlert();
      return false;
    }
    String firsttok = new String("");
    if (!username.equals(""))
    {
      // A leading '/' (as in "/@orcl") later blanks m_username, because no user name precedes the
      // password marker.
      firsttok = username.substring(0,1);
    }

    String[] stringarray = new String[2];

    while ( stringarray != null )
    {
      stringarray = GetTokenStart(username);
      if (stringarray == null)
      {
        break;
      }
      startstr = stringarray[0];
      token = stringarray[1];
      // The leading character marks which field the next word fills. A plain word (no '/' or '@')
      // overwrites m_username.
      if (token.compareTo("/") == 0)
      {
        if (firsttok.compareTo("/") == 0)
        {
          m_username = "";
        }
        tmpstartstr = startstr;
        stringarray = GetNextToken(tmpstartstr);
        username = stringarray[0];
        tmptoken = stringarray[1];
        m_password = tmptoken;
        continue;
      }
      if (token.compareTo("@") == 0)
      {
        tmpstartstr = startstr;
        stringarray = GetNextToken(tmpstartstr);
        username = stringarray[0];
        tmptoken = stringarray[1];
        m_service = tmptoken;
        continue;
      }
      tmpstartstr = startstr;
      stringarray = GetNextToken(tmpstartstr);
      username = stringarray[0];
      tmptoken = stringarray[1];
      m_username = tmptoken;
    }
    return true;
  }

   private String[] GetNextToken(String str)
   {
      String[] returnstr = new String[2];
      int i = 0;
      String firstval = new String();
      String secondval = new String();
      returnstr[0] = firstval;
      returnstr[1] = secondval;

      for(i = 0;i < str.length();i++)
        if((str.substring(i,i+1).compareTo(" ") ==0) ||
           (str.substring(i,i+1).compareTo("@") ==0) ||
            (str.substring(i,i+1).compareTo("/") ==0))
          break;

      secondval = str.substring(0,i);
      firstval = str.substring(i);

      if (firstval == null)
      {returnstr[0] = "";}
      else
      {returnstr[0] = firstval;}
      returnstr[1] = secondval;
      return returnstr;
  }
  private String[] GetTokenStart(String str)
  {
      String[] returnstr = new String[2];
      String firstval = new String();
      String secondval = new String();
      returnstr[0] = firstval;
      returnstr[1] = secondval;

      str = str.trim();

      if (str.length() == 0)
      {return null;}

      secondval = str.substring(0,1);
      if ((secondval.compareTo("/") == 0) || (secondval.compareTo("@") == 0))
      {
        str = str.substring(1);
      }
      firstval = str.trim();

      if (firstval == null)
      {returnstr[0] = "";}
      else
      {returnstr[0] = firstval;}
      returnstr[1] = secondval;
      return returnstr;
  }

private boolean handleNoSessionException( VxxTargetCredentials creds,
                                        Exception sqle,
                                        long origin )
{
  // Returns true only when a disconnected session was obtained. m_session is cleared first so a
  // failure leaves no old session behind.
  boolean handled = false; 
  m_session = null;
  //A privileged user may still get a disconnected session for these errors.
  if (m_imageLoader instanceof VtaDbBootstrapApp &&
      ((origin == 1089L) || (origin==1034L) || (origin==1033L)) &&
      isSYSDBA( creds ))
  {
      try
      {
        m_session = new VdbIDLSession(
               m_vboServer.getSessionDisconnected(null, creds));
        handled = true;
      }
      catch(  VdbLostConnectionException vex )
      {
        runExceptionAlert (vex);
      }
      catch(  VdbSQLException vex )
      {
        runExceptionAlert (vex);
      }
  }
  else
  {
    // Cases outside the privileged path simply show the original exception.
    runExceptionAlert(sqle);
  }
    
  return handled;
}

  
public VxxTargetCredentials getCredentials()
{
  // Built from the credential registry only when launch did not already supply credentials and a
  // service is known; otherwise the cached value, possibly null, is returned.
  if( ( null == m_cred ) &&
      ( null != m_service ) )
  {
    CredentialRegistry _registry = m_appComponent.getCredentialRegistry();
    m_cred = new VxxTargetCredentials( _registry.getDBCredential( m_service ).getUsername(),
                                       _registry.getDBCredential( m_service ).getPassword(),
                                       m_service,
                                       _registry.getDBCredential( m_service ).getRole(),
                                       Locale.getDefault().toString() );
  }
  return m_cred;
}

  public String getUsername()
  {
    return m_username;
  }
  
  public String getServiceName()
  {
    return m_service;
  }

  public VdbIDLSession              getSession()
  {
    if( ( null == m_session ) &&
        ( null != m_service ) )
    {
      // Looked up by target name through the analyzer's session manager. A null result is retried
      // on the next call.
      m_session = m_appComponent.getDbSessionManager().findSessionByTarget( m_service );
    }
    
    return m_session;
  }

  //**************************
  //* VtaDbSessionListener interface methods **
  //**************************
  public void addVdbSession( VtaDbSessionEvent event )
  {
    // Each newly added session is cached with SQL tagging turned off.
    m_session = event.getSession();
    m_session.setSQLTaggingOn( false );
  }

  public void removeVdbSession( VtaDbSessionEvent event )
  {
    m_session = null;
  }

  public void replaceVdbSession( VtaDbSessionEvent event, String targetName )
  {
    // The login info's service name follows the event's target name.
    dbLoginInfo.setServiceName( event.getTargetName() );
    m_session = event.getSession();
    m_session.setSQLTaggingOn( false );
  }

  private boolean isSYSDBA( VxxTargetCredentials creds )
  {
    // The checks are case-insensitive. creds.username and creds.role must be non-null.
    if( creds.username.equalsIgnoreCase( "internal" ) ||
        creds.role.equalsIgnoreCase( "SYSDBA" ) ||
        creds.role.equalsIgnoreCase( "SYSOPER" ) )
    {
      return true;
    }

    return false;
  }
  
  private boolean isSpatialOptionSupported(VdbIDLSession session)
  {
    boolean isSpatialOptionSupported = false;
    // A null session, or a lost connection or SQL error during the check, all give false.
    if (session == null) return false;
    try 
    {
      isSpatialOptionSupported = session.isOptionSupported((short) 18);
    }
    catch (VdbLostConnectionException e) 
    {
    } 
    catch (VdbSQLException e) 
    {
    }
    return isSpatialOptionSupported;
  }

  // Implement VtaDbConnectDialogCallback methods.
  //------------------------------------------------------------
  public boolean onConnectDialogOk(VtaDbConnectDialog dlg) 
  { 
    
    try
    {
      dbLoginInfo = new VTADBLoginInfo( dlg.getService(), dlg.getRole() );
      // The current service is passed as the existing database only while a session is held.
      String alternateConnectDB = m_session==null?null:m_service;
      boolean returnVal = doAlternateLogin( dlg.getUsername(), dlg.getPassword(), dbLoginInfo, alternateConnectDB );
      if (returnVal)
      {
        //Call this method to reset the application with the new session.
        m_appComponent.reconnectInitialize();
      }
      return ( returnVal );
    }
    catch( Throwable e )
    {
      // Any failure, including a ClassCastException or a runtime error, is shown to the user and
      // reported as false.
      SdoxUtil.displayExceptionBox( e );
      return false;
    }
  }
  
  /**
   * Cancelling changes no state.
   */
  public void onConnectDialogCancel(VtaDbConnectDialog dlg)
  {
  }

private void runExceptionAlert(Exception e) 
{
  // Shared by the session-error paths, so every exception alert carries the same title.
  AppAlert alert = new ExceptionAlert( m_frame, e );
  alert.setTitle(SdoaMessage.getMessage("0023"));
  alert.runAlert();
}
 
}

/*
 * Acts as the client-side link to the management server for the standby application. It lazily
 * creates one object server and one session manager, and keeps them for later calls. It also
 * reacts to connection events with alert dialogs. The session manager is built from the object
 * server, frame and image loader, and this component registers itself as its session listener.
 * launch turns a secure-communication failure into an alert rather than an exception. logout
 * cleans up the session manager before the superclass logs out.
 */
package oracle.sysman.vt.standby;

import java.applet.Applet;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.ClientConnectionEvent;
import oracle.sysman.emSDK.client.omsClient.ClientConnectionListener;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyClientComponent
    extends ClientComponent
    implements ClientConnectionListener, VtaDbSessionListener
{
  private VboDBServer         m_vboServer = null;
  private StandbySessionManager m_dbSessManager;
  private String              m_username;
  private String              m_password;
  private String              m_service;
  private Object              m_context;
  private BufferedFrame       m_frame;
  private ImageLoader         m_imageLoader;
  private boolean             m_CheckSysPrivs = false;


  private VdbIDLSession    m_session = null;
  private VxxTargetCredentials   m_cred = null;

  public StandbyClientComponent( BufferedFrame     frame,
                          ImageLoader       imageLoader,
                          Object            context,
                          ApplicationName   appname,
                          boolean           checkSysPrivs,
                          Applet            applet )
  {
    // Delegates with the trailing flag set to true. The seven-argument constructor does not store
    // that flag, so both constructors leave the same state.
    this (frame, imageLoader, context, appname, checkSysPrivs, applet, true);
  }

  public StandbyClientComponent( BufferedFrame     frame,
                          ImageLoader       imageLoader,
                          Object            context,
                          ApplicationName   appname,
                          boolean           checkSysPrivs,
                          Applet            applet,
                          boolean           oldArg)
  {
    // The superclass gets every argument except checkSysPrivs, which is kept only in this class.
    super( frame, imageLoader, context, appname, applet);
    m_frame = frame;
    m_imageLoader = imageLoader;
    m_CheckSysPrivs = checkSysPrivs;
    m_context = context;
  }

  public BufferedFrame getFrame()
  {
    return m_frame;
  }

  public ImageLoader getImageLoader()
  {
    return m_imageLoader;
  }

  /**
   * Created on first request and reused afterwards. The method is not synchronized, so concurrent
   * first calls could each build an instance.
   */
  public VboDBServer getObjectServer()
  {
    if ( m_vboServer == null )
      m_vboServer = new VboDBServerFat();
    return m_vboServer;
  }

  public StandbySessionManager getDbSessionManager()
  {
    if ( m_dbSessManager == null )
    {
      // Built through the overridable factory. Registration as listener happens only here, once,
      // so the listener is never added twice.
      m_dbSessManager = createDbSessionManager();
      m_dbSessManager.addVtaDbSessionListener(this);
    }
    return m_dbSessManager;
  }

  protected StandbySessionManager createDbSessionManager()
  {
    // A subclass can override this hook to supply a different manager. The manager gets no user
    // credentials here, only the object server, frame and image loader, and SQL logging is
    // switched on.
    StandbySessionManager mgr = new StandbySessionManager(getObjectServer(), null,null,m_frame, m_imageLoader);
    mgr.setSQLLoggingOn(true);
    return mgr;
  }

  public void launch()
    throws BadParameterException, InitException
  {
    boolean skipRDBMSDialog = false;
    if ( ! skipRDBMSDialog )
    {
       try
       {
          // A SecureCommException is caught and shown as an alert built from EmSDK message 1100,
          // and launch then returns normally. BadParameterException and InitException still reach
          // the caller.
          super.launch();
       }
       catch(SecureCommException ex)
       {
          String msg = MessageBundle.getMessageBundle("EmSDK").getMessage("1100", true);
          AppAlert alert = new AppAlert( m_frame, msg, 0 , 1 );
          alert.runAlert();
       }
    }
  }


  /**
   * Returns the superclass session key for a normal login. After an alternate login it returns
   * null, so callers must handle null.
   */
  public synchronized VxxOEMKey getOEMKey()
  {
    if (!wasAlternateLogin())
    {
    return super.getSessionKey();
    }
    else
      return null;
  }

  public void logout()
  {
    // Cleanup runs only if the session manager was ever created, and always before the superclass
    // logout.
    if ( m_dbSessManager != null )
      m_dbSessManager.doCleanup();
    super.logout();
  }

  //
  // getCredentials
  //

  public VxxTargetCredentials getCredentials()
  {
    return m_cred;
  }  

 
  /**
   * No-op. The session manager's add, remove and replace events are accepted but ignored.
   */
  public void addVdbSession( VtaDbSessionEvent event )
  {
  }

  public void removeVdbSession( VtaDbSessionEvent event )
  {
  }

  public void replaceVdbSession( VtaDbSessionEvent event,
                                 String newName )
  {
  }

  /** Handles changes of the OMS client connection.
   */
  public void omsClientConnectionChanged( ClientConnectionEvent event )
  {

    // EmSDK message 2056 is the default text. Only a CORBA error replaces it, with standby message
    // 13442. Disconnect and unavailable events only add a trace line.
    MessageBundle msgb = MessageBundle.getMessageBundle("EmSDK");
    String msg = null;
    msg = msgb.getMessage("2056", false);
   
    if (event.getID() == ClientConnectionEvent.CORBA_ERROR)  
    {
      msg = VxxUtil.stbyMsgBundle.getMessage("13442");
      VxxtTRACE.out("StandbyClientComponent: CORBA Error!" + event.getCorbaException());
    }
    else if (event.getID() == ClientConnectionEvent.DISCONNECTED)
    {
      VxxtTRACE.out( "StandbyClientComponent: client has disconnected from the OMS");
    }
    else if (event.getID() == ClientConnectionEvent.OMS_UNAVAILABLE )
    {
      VxxtTRACE.out( "StandbyClientComponent: OMS not available!");
    }

    // The alert appears at most once per event, because the event is flagged below after it has
    // been shown.
    if ( !event.isAlertShown() ) 
    {
      // A two-button alert. Button 2 is relabelled with standby message 4051, and runAlert returns
      // 2 when that button is pressed.
      AppAlert alert = new AppAlert(m_frame, msg, 0 , 2);
      alert.setButtonLabel(2, VxxUtil.stbyMsgBundle.getMessage("4051"));
      int retVal = alert.runAlert();
      if ( retVal == 2 )
      { 
        VxxtTRACE.out( "StandbyClientComponent: Exit pressed");
        // Exits through the application registered in StandbyUtil, not through this component
        // directly.
        StandbyUtil.getApp().doAppExit();
      }
      alert.dispose();
      // Set after the dialog closes, so later handling of this same event skips the alert.
      event.setAlertShown(true);
    }

  }
}

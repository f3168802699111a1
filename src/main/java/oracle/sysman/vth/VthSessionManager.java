package oracle.sysman.vth;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectCommandHandler;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialog;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialogCallback;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * <p>Class that manages IDLSession instances to target databases. </p>
 *
 * <p>The methods <CODE>getTargetSession()</CODE> and <CODE>
 * getNewTargetSession()</CODE> return session(s) to target databases. The
 * difference between the methods is that <CODE>getTargetSession()</CODE> will
 * attempt to return the same session instance, if any, for a given target.
 * <CODE>getNewTargetSession()</CODE> will always try to return a new session
 * instance. Otherwise, the same semantics apply to both of these methods.</p>
 *
 * <p>Both of the methods used to return IDL Session(s) follow the same basic
 * algorithm.</p>
 *
 * <ol>
 * <li>Determine whether we already have a session for this target. If we
 * already have a session and we are looking for a new session, we re-use the
 * credentials of the previous session when contacting the target DB.</li>
 * <li>If we already have a session to this target and we are not looking for
 * a new session, return it to client code.</li>
 * <li>Try to get a session to the target using the credentials saved in the
 * credential registry.</li>
 * <li>If a session could not be retrieved in step 3, we prompt the user
 * for a set of credentials to log on to the target database.
 * </li>
 * </ol>
 */
public class VthSessionManager extends VtaDbSessionManager
  implements VtaDbConnectDialogCallback
{

  /** Current IDL Session */
  private VdbIDLSession m_dsess = null;

  /**
   * Shared with the client component. It is read for saved credentials and written when the user
   * asks to save them in the connect dialog.
   */
  private CredentialRegistry _credReg;

 /**
  * Convenience class to cancel connection to a database after it is
  * evident that we will not be able to use the session that was requested.
  */
  private class CancelConnectDB implements Task
  {
    private String _targetName;

    public CancelConnectDB( String targetName)
    {
      _targetName = targetName;
    }

    public void runTask( TaskEvent event)
    {
      // Runs on the task scheduler after a database-down result and cancels the connecting state
      // for that target.
      cancelConnectingToDB( _targetName);
    }
  }

  /**
   * Constructor for VthSessionManager
   *
   * @param  factory  An already instantiated VdbIDLSessionFactory.
   * @param  user     The return type of <CODE>ObjectServer.getUser()</CODE>.
   * @param  defCredsSrc  A source for default credentials.
   * @param  frame    The main frame of the application.
   * @param  loader   An ImageLoader from which to get all user-interface
   *                  images.
   * @param  registry        Credential Registry
   */
  public VthSessionManager(VdbIDLSessionFactory factory,
                           VdvUser user,
                           VxxOEMKeySource defCredsSrc,
                           BufferedFrame frame,
                           ImageLoader loader,
                           CredentialRegistry registry
                          )
  {
    super(factory, user, defCredsSrc, frame, loader);
    // SQL logging is turned on for every manager of this type.
    this.setSQLLoggingOn(true);

    _credReg = registry;
  }

  /**
   * <p>Returns a VdbIDLSession instance that can be used to issue
   * DB operations against a given target database.</p>
   *
   * <p>While this method performs much the same function as
   * <CODE>getNewTargetSession</CODE>, this class attempts to re-use the same
   * session whenever possible: if this session manager has a current instance
   * of a VdbIDLSession that already points to the requested target, then that
   * instance is returned.
   * Otherwise, a connection is made using the saved credentials of the
   * target, if available. If this fails, then we prompt the user
   * for a connection.</p>
   *
   * @param  targetName  The name of the target database to which a connection
   *                     is to be established.
   * @param  silent      If <CODE>true</CODE>, neither a cached session nor
   *                     the saved credentials are used and the user is
   *                     prompted for credentials directly.
   *
   * @return  A VdbIDLSession instance that is connected to the given target
   *          database, if available. This could be null if the user makes a
   *          conscious effort to cancel any connection requests.
   */
  public synchronized VdbIDLSession getTargetSession(String targetName,
                                                     boolean silent
                                                    )
  {
    // Check if we already have a session for this target.
    VdbIDLSession sess = null;
    // When silent is true, the cached session is skipped. Saved credentials still prefill the
    // dialog, but they are not tried.
    if (!silent)
    {
      // try re-using the previous session if possible.
      sess = findSessionByTarget(targetName);
      if (sess != null)
      {
        return sess;
      }
    }

    // If the SQL engine was not started, we cannot start a session.
    if (m_sqlEngine == null)
    {
      // Returns null without prompting when no SQL engine exists.
      return null;
    }
    boolean dbDown = false;
    DatabaseCredentials dbc =
                 _credReg.getDBCredential(targetName);

    // Create Target Credentials (of the target alone when none are saved)
    VxxTargetCredentials credentials =
          new VxxTargetCredentials(
                 (dbc == null) ? null : dbc.getUsername(),
                 (dbc == null) ? null : dbc.getPassword(),
                 targetName,
                 (dbc == null) ? null : dbc.getRole(),
                 java.util.Locale.getDefault().toString()
          );
    // Prevent dialog while we are quiesced from trying to connect to a
    // non-responding DB.
    if( !m_connectingToDB && !silent && dbc != null &&
        dbc.getUsername() != null &&
        !dbc.getUsername().equals(""))
    {
      // Saved credentials are tried only when no connect is in progress, the call is not silent,
      // and a non-empty username is stored.
      try
      {
        sess = _getSessionFromFactory( credentials);
      }
      catch( DatabaseDownException ddException)
      {
        // dbDown keeps the connect dialog below from opening, because _getSessionFromFactory has
        // already alerted the user.
        dbDown = true;
        // The connecting state is not cleared here; CancelConnectDB clears it 500 ms later.
        TaskScheduler tskScheduler = TaskScheduler.getDefaultTaskScheduler();
        // Schedule a task in 1/2 second to cancel the connecting to database
        // state.
        tskScheduler.schedule( new CancelConnectDB( targetName), 500);
      }
      if( sess != null)
      {
        addVdbSession( sess);
        return sess;
      }
    }
    // The dialog opens only when the database was not reported down and no other connect is in
    // progress. The connecting flag stays set until onConnectDialogOk succeeds or
    // onConnectDialogCancel runs.
    if ( !dbDown && !m_connectingToDB )
    {
        setConnectingToDB(true);
        // Cleared before the modal logon, so a cancelled or failed dialog leaves null here. Only
        // onConnectDialogOk sets it.
        m_dsess = null;
        VtaDbConnectDialog vdb = new VtaDbConnectDialog(m_frame,
                                                        m_imgLoader,
                                                        this,
                                                        null,
                                                        credentials
                                                       );
        vdb.setOEMKey(this.getOEMKey());
        vdb.showPCCheckbox();
        vdb.setSavePC(false);
        vdb.setPCLabel(MessageBundle.getMessageBundle("Vth").getMessage("3151", false));
        vdb.doModalLogon();
        sess = m_dsess;
        if (sess != null)
        {// begin if
          // setAlwaysAdd(true) applies only to this one addVdbSession call and is reset straight
          // after.
          setAlwaysAdd(true);
          addVdbSession(sess);
          setAlwaysAdd(false);
        }// end if
    }

    // Return the session. We return null only if there was no cached
    // session for the given target and BOTH the saved credentials and the
    // connect dialog fail
    return sess;
  } // getTargetSession

  /**
   * Thrown after the user has been alerted that the target is down. Callers catch it, skip the
   * connect dialog, and schedule CancelConnectDB.
   */
  private static class DatabaseDownException extends Exception
  {
    private final VthSessionManager sessionManager;
    private DatabaseDownException( VthSessionManager owner)
    {
      sessionManager = owner;
    }
  }

  /**
   * Convenience method to consolidate the calls necessary to grab a session
   * from the factory.
   *
   * @param credentials The credentials to be used when grabbing a session.
   * @return  VdbIDLSession object that represents a target session.
   */
  private VdbIDLSession _getSessionFromFactory( VxxTargetCredentials credentials) throws DatabaseDownException
  {
      VdbIDLSession sess = null;
      VxxOEMKey oemKey = null;
      try
      {// begin try
        // Reencrypt credentials and get session from factory via SQLEngine.
        oemKey = getOEMKey();
        // With an OEM key, the password is encrypted from its UTF-8 bytes and sent as an ASCII
        // string. Without a key, the credentials go to the engine unchanged.
        if (oemKey != null)
        {// begin if
          String encPwd = (credentials.password == null) ? null :
            VxxxString.byteArrayToAsciiString(
            EMClient.getClientCryptoContext(oemKey).encrypt(
              credentials.password.getBytes("UTF8")
            )
           );

          // The encrypted password goes into a new credentials object, so the caller's object
          // keeps the plain password for later use in the dialog.
          VxxTargetCredentials tc = new VxxTargetCredentials(
                                                             credentials.username,
                                                             encPwd,
                                                             credentials.service,
                                                             credentials.role,
                                                             credentials.strLocale
                                                            );

          sess = new VdbIDLSession(m_sqlEngine.getManagedSession(oemKey, tc));
        }// end if
        else
          sess = new VdbIDLSession(m_sqlEngine.getManagedSession(oemKey, credentials));

        // A session without system privileges is closed and null is returned after the alert. The
        // check is skipped while getCheckSysPrivs() is false, as during the dialog in
        // getNewTargetSession.
        if (sess != null && getCheckSysPrivs() && !sess.checkSysPrivs())
        {// begin if

          // need alert to show warning
          AppAlert alert = new AppAlert(m_frame, 0, 9);

          // Message bundle
          MessageBundle mb = MessageBundle.getMessageBundle("VtaDB");
          String msg = null;
          boolean isVersion82 = false;
          try
          {
            // A compatible version above "8.2" selects message 1002, otherwise 1003. If the
            // comparison throws, message 1001 is shown instead.
            isVersion82 = sess.compareDatabaseCompatibleVersionTo("8.2") > 0;
          }
          catch (Exception e)
          {
            msg = mb.getMessage("1001", false);
          }
          finally
          {
              // The session is closed in finally, so it is released even when the version check
              // throws.
              sess.close();
              sess = null;
          }
          if (msg == null)
          {
            if (isVersion82)
              msg = mb.getMessage("1002", false);
            else
              msg = mb.getMessage("1003", false);
          }
          alert.setMessage(msg);
          alert.setHelpBook("master");
          alert.setHelpTopic("VtoInsufficientPrivilege");
          alert.runAlert();
          alert.dispose();

        }// end if

      }// end try

      catch( VdbSQLException sqlE)
      {// begin catch
        // The handler may return a replacement session, and that becomes the result; null means no
        // session.
        sess = VtaDbConnectCommandHandler.handleNoSessionException(
                     oemKey, credentials, sqlE, m_frame, m_sqlEngine,
                     m_imgLoader, sqlE.oracleError );
      }// end catch

      catch( VdbLostConnectionException lostE)
      {// begin catch

        sess = VtaDbConnectCommandHandler.handleNoSessionException(
                     oemKey, credentials, lostE, m_frame, m_sqlEngine,
                     m_imgLoader, lostE.oracleError , false);

        if (sess == null)
        {
          // Only these four codes, and only when the handler produced no session, lead to the
          // alert and DatabaseDownException. Other codes return null.
          if (lostE.oracleError == 1089 || lostE.oracleError == 1034 ||
               lostE.oracleError == 1033 || lostE.oracleError == 1090)
          {
            String msgInstanceShutdownVTT = MessageBundle.getMessageBundle("Vth").getMessage("2000", false);
            AppAlert alert = new AppAlert(m_frame, 0, 1);
            alert.setMessage(msgInstanceShutdownVTT);
            alert.runAlert();
            alert.dispose();
            throw new DatabaseDownException( this);
          }
        }

      }// end catch

      catch (VxxdCryptoSessionException  vxxException)
      {
        vxxException.printStackTrace();
        String errMsg = "VthSessionManager.java::_getSessionFromFactory() " + vxxException.getMessage();
        VxxtTRACE.out(errMsg, 16);
        // Crypto and encoding failures are traced and rethrown unchecked, so no session is
        // returned.
        throw new RuntimeException(errMsg);
      }
      catch (UnsupportedEncodingException unSupportedEncodingException)
      {
        unSupportedEncodingException.printStackTrace();
        String errMsg = "VthSessionManager.java::_getSessionFromFactory() " + unSupportedEncodingException.getMessage();
        VxxtTRACE.out(errMsg, 16);
        throw new RuntimeException(errMsg);
      }

      return sess;
  }

  /**
   * Returns true only when a session was obtained and stored in m_dsess; the caller reads it after
   * the modal logon.
   */
  public boolean onConnectDialogOk(VtaDbConnectDialog sender)
  {
      if( sender.getSavePC())
      {
        // we may have to warn that there won't be any preferred credentials
        // for DBs
        boolean havePC = false;
        Enumeration dbNames = _credReg.getServices();

        // The loop stops at the first service with a non-empty username or password.
        while (havePC == false && dbNames.hasMoreElements())
        {
          String name = (String) dbNames.nextElement();
          DatabaseCredentials dbc = _credReg.getDBCredential(name);
          String uname = dbc.getUsername();
          String pwd = dbc.getPassword();
          if ( (uname != null && uname.equals("") == false) ||
               (pwd != null && pwd.equals("") == false)
              )
          {
            havePC = true;
          }
        }

        // Warns when saving is requested but no service has stored credentials yet. If runAlert
        // returns 4, the OK is refused without connecting; any other result continues.
        if ( havePC == false )
        {
          // need a warning here to flag up we will not have any PCs

          AppAlert dlg = new AppAlert(m_frame, 1, 5);
          String msg = MessageBundle.getMessageBundle("Vth").getMessage("3152",false);

          dlg.setMessage(msg);

          int which = dlg.runAlert();
          switch( which)
          {
            case 4:
              return false;
            default:
              // do nothing
          }
        }
      }

      Locale currLocale = Locale.getDefault();
      VxxTargetCredentials credentials =
                  new VxxTargetCredentials(
                                           sender.getUsername(),
                                           sender.getPassword(),
                                           sender.getService(),
                                           sender.getRole(),
                                           currLocale.toString()
                                           );

      // A database-down result is swallowed here. m_dsess stays null and false is returned; the
      // user has already been alerted.
      try
      {
          m_dsess = _getSessionFromFactory(credentials);
      }
      catch( DatabaseDownException ddException)
      {
      }
      if ( m_dsess == null )
      {
          // No session could be established
          return false;
      }

      // Credentials are saved only after a session was obtained, and the registry is written to
      // storage at once.
      if (sender.getSavePC())
      {
        String pword = sender.getPassword();
        DatabaseCredentials dbc = new DatabaseCredentials(sender.getUsername(), pword, sender.getRole());

        _credReg.addDBCredential(sender.getService(), dbc);

        _credReg.save();

      }
      // The connecting state is cleared here only on success.
      setConnectingToDB(false);
      return true;
  }

  public void onConnectDialogCancel(VtaDbConnectDialog sender)
  {
    setConnectingToDB(false);
    // Clears the flag and cancels the connect for the service shown in the dialog.
    cancelConnectingToDB( sender.getService());
  }

  /**
   * <p>Returns a VdbIDLSession instance that can be used to issue
   * DB operations against a given target database.</p>
   *
   * <p>This method always attempts to return a new session instance. If
   * this session manager has a current instance of a VdbIDLSession that
   * already points to the requested target, then that instance's credentials
   * are used to attempt a connection to the given target. Otherwise the
   * saved credentials of the target are used. If no attempt could be made
   * with these credentials, then we prompt the user for a connection. The
   * user can directly specify the credentials to be used in the prompt.</p>
   *
   * @param  targetName  The name of the target database to which a connection
   *                     is to be established.
   *
   * @return  A VdbIDLSession instance that is connected to the given target
   *          database, if available. This could be null if the user makes a
   *          conscious effort to cancel any connection requests.
   */
  public synchronized VdbIDLSession getNewTargetSession(String targetName)
  {
      // Not silent; the connect dialog, if shown, uses the manager's own frame.
      return getNewTargetSession(targetName, false, m_frame);
  }

  /**
   * <p>Returns a VdbIDLSession instance that can be used to issue
   * DB operations against a given target database.</p>
   *
   * <p>This method always attempts to return a new session instance. If
   * this session manager has a current instance of a VdbIDLSession that
   * already points to the requested target, then that instance's credentials
   * are used to attempt a connection to the given target. Otherwise the
   * saved credentials of the target are used. If no attempt could be made
   * with these credentials, then we prompt the user for a connection. The
   * user can directly specify the credentials to be used in the prompt.</p>
   *
   * @param  targetName  The name of the target database to which a connection
   *                     is to be established.
   * @param  silent      If <CODE>true</CODE>, no connection attempt is made
   *                     with the known credentials and the user is prompted
   *                     directly.
   * @param  frame       Parent frame for the connect dialog displayed
   *                     if necessary.
   *
   * @return  A VdbIDLSession instance that is connected to the given target
   *          database, if available. This could be null if the user makes a
   *          conscious effort to cancel any connection requests.
   */
  public synchronized VdbIDLSession getNewTargetSession(String targetName,
                                                        boolean silent,
                                                        BufferedFrame frame
                                                       )
  {
      // Check if we already have a session for this target.
      VdbIDLSession sess = null;

      // If the SQL engine was not started, we cannot start a session.
      if (m_sqlEngine == null)
      {
        return null;
      }

      // A cached session is never returned here. Only its credentials are reused to open a new
      // session.
      sess = findSessionByTarget(targetName);
      VxxTargetCredentials credentials = null;
      if (sess != null)
      {
         credentials = sess.getCredentials();
      }
      else
      {
        DatabaseCredentials dbc =
                 _credReg.getDBCredential(targetName);
        credentials =
          new VxxTargetCredentials(
                 (dbc == null) ? null : dbc.getUsername(),
                 (dbc == null) ? null : dbc.getPassword(),
                 targetName,
                 (dbc == null) ? null : dbc.getRole(),
                 java.util.Locale.getDefault().toString()
          );

      }

      boolean dbDown = false;
      boolean factorySuccess = false;

      // Try to connect to the target with the known credentials, if any.
      if (!silent && credentials!=null && credentials.username != null &&
          !credentials.username.equals(""))
      {
        try
        {
          sess = _getSessionFromFactory(credentials);
        }
        catch( DatabaseDownException ddException)
        {
          dbDown = true;
          sess = null;
          // Schedule a task in 1/2 second to cancel the connecting to database
          // state.
          TaskScheduler tskScheduler = TaskScheduler.getDefaultTaskScheduler();
          tskScheduler.schedule( new CancelConnectDB( targetName), 500);
        }

        // This records that the attempt was made, not that it succeeded. A null session here is
        // returned without prompting.
        factorySuccess = true;
      }


      // If we have already been dealt with (via a database down
      // or if the factory has already been attempted,
      // do nothing.
      // Otherwise, prompt the user.
      if (!dbDown && !factorySuccess)
      {// begin if
         // The system privilege check is turned off while the dialog connects and turned back on
         // after doModalLogon returns.
         m_dsess = null;
         // Supress System Privileges checking for this dialog
         setCheckSysPrivs( false);

         // Open up the connect dialog for this to use.
         VtaDbConnectDialog vdb = new VtaDbConnectDialog(frame,
                                                         m_imgLoader,
                                                         this,
                                                         null,
                                                         credentials
                                                         );
         vdb.setOEMKey(this.getOEMKey());
         vdb.showPCCheckbox();
         vdb.setSavePC(false);
         vdb.setPCLabel(MessageBundle.getMessageBundle("Vth").getMessage("3151", false));
         vdb.doModalLogon();
         sess = m_dsess;
         // Turn checking back on.
         setCheckSysPrivs( true);
      }// end if

      // By default, we create these without tagging the session.
      if (sess != null)
      {
        // Sessions from this method are returned with SQL tagging off and, unlike
        // getTargetSession, are not added with addVdbSession.
        sess.setSQLTaggingOn(false);
      }

      // Return the session. We return null only if there was no cached
      // session for the given target and BOTH the known credentials and the
      // connect dialog fail
      return sess;
    } // getNewTargetSession
}

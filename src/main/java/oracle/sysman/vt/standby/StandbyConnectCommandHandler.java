/*
 * Connects to and disconnects from standby configurations chosen in the client's selection, acting
 * as a command listener on an application adapter. Connecting resolves preferred credentials and a
 * connect address, opens a session, and checks privileges, database version and the
 * configuration's unique id against the stored repository entry before saving the connect address;
 * otherwise it falls back to a connect dialog. Static fields carry state between calls: the target
 * name awaiting a session, the selected session's service, the repository, and the session handed
 * back to callers. Disconnecting removes the session and clears the stored connect point, so the
 * next connect resolves the address again.
 */
package oracle.sysman.vt.standby;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class StandbyConnectCommandHandler implements CommandListener
{
  private static MessageBundle	m_msgFile = MessageBundle.getMessageBundle(
                                              "VtaDB");

  private BufferedFrame 			m_frame;
  private ImageLoader				m_imgLoader;
  private EMSelectionManager		m_selectionManager;
  private VdbIDLSessionFactory		m_sessFactory;
  private VdvUser					m_vdvUser;
  private StandbySessionManager		m_client;
  private VxxOEMKeySource			m_oemKeySource;
  /**
   * Service name of the target being connected, set just before the session is opened and passed
   * to the new session's setService, either after a normal connect or in the disconnected path of
   * handleNoSessionException, then cleared.
   */
  private static String oldTarget;
  /**
   * Service of the selected item's existing session, captured in getSelectedTarget; given to the
   * connect dialog as its old target name and cleared on disconnect.
   */
  static String currTarget;
  /**
   * Holds the session being built; handleNoSessionException stores its disconnected session here,
   * which lets doConnect return it after its exception catches. It is cleared before doConnect
   * returns.
   */
  static VdbIDLSession sess = null;
  /**
   * Configuration repository, created anew on each preferred-credential connect and reused by
   * doDisconnect, which leaves connect points alone while this is still null.
   */
  private static StandbyRepository rep = null;

  public StandbyConnectCommandHandler( BufferedFrame	frame,
                                       ImageLoader		imgLoader,
                                       EMSelectionManager selMgr,
                                       VdvUser			vdvUser,
                                       VxxOEMKeySource	oemKeySource,
                                       VdbIDLSessionFactory		sessFactory,
                                       StandbySessionManager	client )
  {
    m_frame = frame;
    m_imgLoader = imgLoader;
    m_selectionManager = selMgr;
    m_sessFactory = sessFactory;
    m_vdvUser = vdvUser;
    m_oemKeySource = oemKeySource;
    m_client = client;
  }

  public void setAdapter( ApplicationAdapter adapter )
  {
    // Registers this listener for the three command ids that commandIssued dispatches on.
    adapter.addCommandListener( this, 14514 );
    adapter.addCommandListener( this, 14516 );
    adapter.addCommandListener( this, 14515 );
  }

  public void commandIssued( CommandEvent e )
  {
    // Id 14514 connects, 14516 disconnects only when no edit dialogs are open, and 14515 is
    // accepted but does nothing.
    switch( e.getCommandId() )
    {
      case 14514:
        doConnect();
        break;
      case 14516:
        StandbyUtil.getStandbyTree().getStandbyCommandHandler();
        if(!StandbyCommandHandler.allEditDialogsAreClosed())
            break;
        doDisconnect();
        break;
      case 14515:
        break;
    }
  }

  private String getSelectedTarget()
  {
    // Only the first selection is examined; a null selection array gives null, and so does a first
    // selection whose type is not the standby configuration type.
    EMSelection[] sels = m_selectionManager.getAllSelections();
    String target = null;
    if ( sels != null )
    {
      String type = ( ( sels[ 0 ] ).getType() );
      VxxtTRACE.out( "\ttype = " + type );
      if ( !type.equals( "oracle_sysman_hotstandby_config" ) )
        return null;
      target = ( ( sels[ 0 ] ).getTargetName() );

      VxxtTRACE.out( "\ttarget = " + target );
      // A missing or empty target name falls back to the service of the selection's session.
      if ( target == null || target.equals( "" ) )
      {
        VdbIDLSession sess = ( ( sels[ 0 ] ).getTargetSession() );
        if ( sess != null )
          target = sess.getService();
        VxxtTRACE.out( "\ttarget = " + target );
      }

      // The selection's session service is recorded in currTarget on every call, even when the
      // target name was found, for later use by the connect dialog.
      VdbIDLSession sess = ( ( sels[ 0 ] ).getTargetSession() );
      if ( sess != null ) currTarget = sess.getService();
    }
    return target;
  }

	/**
	 * Returns a session or null. With forceGUI false it first tries the stored preferred
	 * credentials; otherwise, or when they are absent, it opens a StandbyConnectDialog on the
	 * frame, whose logon does the rest, and returns null. A null target skips all of this and
	 * returns null.
	 */
	public static VdbIDLSession doConnect(	final String 			target,
											VdvUser					vdvUser,
											VxxOEMKey				oemKey,
											final BufferedFrame		frame,
											final ImageLoader 		imgLoader,
											final VdbIDLSessionFactory		sessFactory,
											final StandbySessionManager	client,
											final boolean			forceGUI,
								  			final int				maxTries )
	{
	    if ( target != null )
	    {
	      VxxTargetCredentials cred = null;
	      try
	      {
	        // Preferred credentials are only looked up for a known user; the decrypted credential
	        // string is loaded into a DatabaseCredentials created by class name.
	        if (vdvUser != null)
	        {
	            VxxdClientCryptoContext ctx = EMClient.getClientCryptoContext( oemKey );
	            VdvPreferredCredential	c = vdvUser.getPreferredCredential( oemKey, target, "oracle_sysman_hotstandby_config" );
	            c.credential = ctx.decrypt( c.credential );
	            String s = null;
	            VdvLocale dd = vdvUser.getUserLocale( oemKey );
	            // The locale string joins language, country and variant with underscores, e.g.
	            // "en", "US" and "X" give "en_US_X".
	            s = dd.language + "_" + dd.country + "_" + dd.variant;

	            DatabaseCredentials credTmp = null;
                    credTmp = (DatabaseCredentials) Class.forName( "oracle.sysman.emSDK.common.credentials.DatabaseCredentials" ).newInstance();
                    credTmp.setCredential( c.credential );

	            // An empty username leaves cred null so the dialog path is taken; a username of a
	            // single backslash becomes an empty username and password with the stored role and
	            // address.
	            if (!credTmp.getUsername().equals(""))
	          	{
	          		String tnsAddress = StandbyTargetService.rebuildTNSAddressNoOracleHome (c.serviceName);
                    if (credTmp.getUsername().equals("\\"))
					{
	                    cred = new VxxTargetCredentials( "", "", tnsAddress, credTmp.getRole(), s );
					}
	          		else
	          		{
  		                cred = new VxxTargetCredentials( credTmp.getUsername(), credTmp.getPassword(),
    	  							  					 tnsAddress, credTmp.getRole(), s );
	          		}
				}
			}
	      }
	      catch( SystemException s )
	      {
	      	// A CORBA system failure alerts the user, cleans up the client and ends the connect
	      	// with null; the other caught exceptions let the method go on with whatever cred
	      	// already holds.
	      	String msg = MessageBundle.getMessageBundle( "Vtc" ).getMessage( "1345", true );
	        AppAlert alert = new ExceptionAlert( frame, s, msg, 0, 9 );
	        alert.setHelpBook( "master" );
	        alert.setHelpTopic( "standby_noPriv" );
	        alert.runAlert();
	        client.doCleanup();
	        sess = null;
	        return null;
	      }
	      catch( VdvNoSuchUserException excp )
	      {
	      }
	      catch( VxxInvalidOEMKeyException excp1 )
	      {
	      }
	      catch( VxxIllegalAccessException excp2 )
	      {
	      }
	      catch (ClassNotFoundException excp3)
	      {
	      }
	      catch (IllegalAccessException excp4)
	      {
	      }
	      catch (InstantiationException excp5)
	      {
	      }
	      catch( VxxdCryptoSessionException excp3 )
	      {
	        VxxtTRACE.out( ( Throwable )excp3 );
	      }
	      catch( VxxCryptoException excp4 )
	      {
	        VxxtTRACE.out( ( Throwable )excp4 );
	      }

	      //--if credentials exist and did not explicitly back out, then connect,
	      //--otherwise prompt user for credentials

	      if ( ( cred != null ) && ( !forceGUI ) )
	      {
	        VxxtTRACE.out( "StandbyCommandHandler::doConnect(): using preferred credentials, " + "no connect dialog" );
	        
	        boolean success = false;
	        if(rep != null)
		        rep = null;
	    	rep = new StandbyRepository(client, frame);
		    VxxtTRACE.out( "\tcred.service = " + cred.service );
			String name = cred.service;
	        ConfigInfo config = rep.getConfig(name );
	        String connectAddress = null;
	        oldTarget = cred.service;
	        if(config != null)
	        {
		       // A stored connect point is reused; when it is missing or empty the address is
		       // requested from the backend target service.
		       connectAddress = config.getConnectPoint();
				   VxxtTRACE.out("Connecting via connect point " + connectAddress);
		           if (connectAddress == null || connectAddress.equals(""))
		           //--Connect point not configured previously.
		           	{
		           		
			            Vdn service = EMClient.getBackendTargetService();
			            try
			            {
			                connectAddress = service.getTNSAddress( new VdnTarget( cred.service, "oracle_sysman_hotstandby_config" ) );
			            }
			            catch( VdnException ex )
			            {
			            	// For a failure whose reason starts with VD-4505, an error names the
			            	// site, the part of the service before '@' (e.g. "stby@cfg" gives
			            	// "stby", and a name without '@' is kept whole); any backend failure
			            	// ends the connect with null.
			            	if (ex.reason.startsWith("VD-4505"))
			            	{
			            		int pos = cred.service.indexOf('@');	
			            		String siteName = cred.service;
			            		siteName = (pos != -1) ? cred.service.substring(0, pos) : cred.service;
			            		Object siteNameObj[] = new Object[] {siteName};
			            		VxxUtil.reportError(frame, VxxUtil.stbyMsgBundle.getMessage("3516",
			            			false, siteNameObj),
			            			0);
			            	}
			                return null;
			            }
		            }
            }
            try
            {
	            String tnsAddress = StandbyTargetService.rebuildTNSAddressNoOracleHome (connectAddress);
	            VxxTargetCredentials newCred = new VxxTargetCredentials( cred.username, cred.password,
	            														 tnsAddress, cred.role, cred.strLocale );
				// The session uses the rebuilt connect address but keeps the preferred
				// credential's user, password, role and locale.
				sess = new VdbIDLSession( sessFactory.getSession( newCred ) );
			   	if (sess != null)
			   	{
                    sess.setService(oldTarget);
			   		oldTarget = null;
			   		success = true;
					// Each check below closes the session and returns null on failure: system
					// privileges, a database version of at least 9.2.0, then the configuration's
					// identity.
					if (!sess.checkSysPrivs())
					{
						success = false;
						sess.close();
						sess = null;
						StandbyConnectDialog.reportDataGuardAccessError(frame);
						return null;
					}
					//--databases older than 9.2.0 are rejected
					if ((success) && (sess.compareDatabaseProductVersionTo("9.2.0") < 0))
					{
						success = false;
						sess.close();
						sess = null;
						AppAlert sv = new AppAlert(frame, 0, 1);
						sv.setMessage(VxxUtil.stbyMsgBundle.getMessage("1007", true));
						sv.runAlert();
						return null;
					}
					if (success)
					{	
                        try
                        {
							VboConfig config2 = VboConfigHelper.narrow((new Config("", null, 
									sess, 0, StandbyUtil.getApp().getObjectServer())).getBackendObj());
							//validate the config by checking the uid
							int uid = Integer.parseInt(config2.getProperty("DRC_UNIQUE_ID"));
							int uidSeq = Integer.parseInt(config2.getProperty("DRC_UNIQUE_ID_SEQUENCE"));
							if ( uid != config.getUID() )
							{
								success = false;
								VxxtTRACE.out( 	"\tUID of configuration doesn't match repository: "
												+ uid + " vs." + config.getUID());
	                        	AppAlert sv = new AppAlert(frame, 0, 1);
						        sv.setMessage(VxxUtil.stbyMsgBundle.getMessage("1008", true));
						        sv.runAlert();
							}
							if ( success && uidSeq < config.getUIDSeq() )
							{
								success = false;
								VxxtTRACE.out( 	"\tUID sequence of configuration indicates junked site: "
												+ uidSeq + " vs." + config.getUIDSeq());
	                        	AppAlert sv = new AppAlert(frame, 0, 1);
						        sv.setMessage(VxxUtil.stbyMsgBundle.getMessage("1009", true));
						        sv.runAlert();
							}	
						}
						catch(VtoCreationFailureException ex)
						{
							success = false;
							VxxtTRACE.out( 	"VtoCreationFailureException during connect: " + ex );
							VxxUtil.displayExceptionBox(frame, ex);
						}
						catch(VboInitFailureException ex)
						{
							success = false;
							VxxtTRACE.out( 	"VboInitFailureException during connect: " + ex );
							VxxUtil.displayExceptionBox(frame, ex);
						}
						catch(VboInsufficientInitException ex)
						{
							success = false;
							VxxtTRACE.out( 	"VboInsufficientInitException during connect: " + ex );
							VxxUtil.displayExceptionBox(frame, ex);
						}
						finally
						{
							// Any failed identity check or caught creation exception closes the
							// session and returns null from here.
							if (!success)
							{
								sess.close();
								sess = null;
								return null;
							}
	                	}	
					}
                    if (success)
                    {	                                                      	
						if (config != null)
						{
							// The connect address is written back only after every check passes,
							// so the next connect finds it at the connect point lookup; a failed
							// save closes the session.
							config.setConnectPoint(connectAddress);
							try
							{
		        				rep.addConfig(config);
		        			}
		        			catch(VxxStandbyException ex)
		        			{
		        				VxxUtil.displayExceptionBox(frame, ex);
		        				sess.close();
		        				sess = null;
		        				return null;
		        			}
						}
					}
				}
			}
	        catch( VdbLostConnectionException e )
	        {
	        	// On a lost connection or SQL error the handler may leave a disconnected session
	        	// in sess, which the check below then returns.
	        	handleNoSessionException(cred, e, frame, sessFactory, imgLoader, e.oracleError);
			}
			catch( VdbSQLException e )
			{
	        	handleNoSessionException(cred, e, frame, sessFactory, imgLoader, e.oracleError);
			}

	 	}
		// A session is returned at once; with maxTries equal to 2 the method returns null here
		// instead of opening a dialog.
		if (sess != null || maxTries == 2)
		{
			VdbIDLSession temp = sess;
			sess = null;
	 		return temp;
 		}
	    if ( frame != null )
	    {
	      StandbyConnectDialog dlg = null;
	      // With no credentials and no user or key, blank credentials are built for the target's
	      // address with role Normal; with no credentials but a user and key, the dialog looks
	      // them up by target; existing credentials are passed as they are. A dialog creation
	      // failure is reported and returns null.
	      if ( cred == null )
	      {
	        if ( ( vdvUser == null ) || ( oemKey == null ) )
	        {
	          VxxtTRACE.out( "StandbyCommandHandler::doConnect(): no preferred credentials, " + "no VdvUser, force connect dialog" );
              String tnsAddress = StandbyTargetService.rebuildTNSAddressNoOracleHome (target);
	          cred = new VxxTargetCredentials( "", "", tnsAddress, "Normal", "" );
	          try
	          {
				  dlg = new StandbyConnectDialog( frame, imgLoader, sessFactory,
                                                  client, oemKey,
                                                  cred, maxTries );
	          }
	          catch(oracle.sysman.vxx.standby.VxxStandbyException e)
	          {
	          	VxxUtil.reportError(frame, VxxUtil.getThrowableMsgString(e), 0);
	          	dlg = null;
	          	return null;
	          }
	        }
	        else
	        {
	          VxxtTRACE.out( "StandbyCommandHandler::doConnect(): no preferred credentials, " + "force connect dialog" );
	          try
	          {
				  dlg = new StandbyConnectDialog( frame, imgLoader, sessFactory,
                                                  client, vdvUser, oemKey,
                                                  target, maxTries );
	          }
	          catch(oracle.sysman.vxx.standby.VxxStandbyException e)
	          {
	          	VxxUtil.reportError(frame, VxxUtil.getThrowableMsgString(e), 0);
	          	dlg = null;
	          	return null;
	          }
	        }
	      }
	      else
	      {
	        VxxtTRACE.out( "StandbyCommandHandler::doConnect(): have preferred credentials, " + "force connect dialog" );
	        try
	        {
	      	  dlg = new StandbyConnectDialog( frame, imgLoader, sessFactory,
                                              client, oemKey,
                                              cred, maxTries );
	        }
	        catch(oracle.sysman.vxx.standby.VxxStandbyException e)
	        {
	          VxxUtil.reportError(frame, VxxUtil.getThrowableMsgString(e), 0);
	          dlg = null;
	          return null;
	        }
	      }

		  // The selected session's service is handed to the dialog once and then cleared.
		  if (currTarget != null)
		  {
		  	dlg.setOldTargetName(currTarget);
		  	currTarget = null;
		  }
	      // The dialog performs the logon itself; this method still returns null afterwards.
	      dlg.doLogon();
	    }
    }
  	sess = null;
   	return null;
  }

  private static void reportDataGuardAccessError(BufferedFrame frame)
  {
		String msg = VxxUtil.stbyMsgBundle.getMessage("13224", true);
        AppAlert alert = new AppAlert(frame, 0, 9);
        alert.setMessage(msg);
        alert.setHelpBook( "master" );
        alert.setHelpTopic( "standby_noPriv" );
        alert.runAlert();
  }

  /**
   * The exception is shown only when a frame is given.
   */
  private static void _runAlert(Exception ex, BufferedFrame frame)
  {
 		if (frame != null)
  		{
			AppAlert alert = new ExceptionAlert( frame, ex );
			alert.runAlert();
		}
  }

  private void doConnect()
  {
    String selectedTarget = getSelectedTarget();
    if ( selectedTarget != null )
    {
      VtxWindowsUtil.setCursor( Frame.WAIT_CURSOR, m_frame );
      // Commands from the adapter always force the dialog, with forceGUI true and maxTries 1, so
      // the preferred-credential path is not used here; the wait cursor covers the whole call.
      doConnect( selectedTarget, m_vdvUser, m_oemKeySource.getOEMKey(), m_frame, m_imgLoader,
                 m_sessFactory, m_client,
                 true, 1 );
      VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, m_frame );
    }
  }

  private void doDisconnect()
  {
  	// Removes the selected target's session from the client and from the configuration session
  	// manager, and clears its stored connect point so the next connect resolves the address again.
  	String selectedTarget = getSelectedTarget();
	if (selectedTarget != null)
	{
	 try
	 {
      VtxWindowsUtil.setCursor( Frame.WAIT_CURSOR, m_frame );
	  try
	  {
	  	Thread.sleep(1000);
	  }
	  catch (InterruptedException ex){}
      m_client.removeVdbSession(selectedTarget);
      // Without a repository from an earlier preferred-credential connect, the configuration
      // session and connect point are left untouched.
      if(rep != null)
        {
        ConfigInfo config = rep.getConfig(selectedTarget);
        StandbyUtil.getStandbyTree().getConfigSessionManager().removeSession(selectedTarget);
        if (config != null)
        {
            config.setConnectPoint(null);
            try
            {
	      		rep.addConfig(config);
	    	}
	   		catch(VxxStandbyException ex)
	   	    {
				// On a failed save the cursor is restored and the toolbar is not updated.
				VxxUtil.displayExceptionBox(ex);
				VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, m_frame );
	    		return;
	    	}
        }
    	}
	  currTarget = null;
	  StandbyUtil.getApp().updateToolbarOnSelectionChanged();
	  VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, m_frame );
	 }
	 catch (Throwable e)
	 {
	  // Any other failure only restores the cursor.
	  VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, m_frame );
	 }
	}
  }

  public static VdbIDLSession handleNoSessionException(VxxTargetCredentials cred, Exception e,
										BufferedFrame frame,
										VdbIDLSessionFactory sessFactory, ImageLoader imgLoader,
                                        long oracleError)
  {
  	// Shows the error alert by default.
  	return handleNoSessionException(cred, e, frame, sessFactory, imgLoader, oracleError, true);
  }

  public static VdbIDLSession handleNoSessionException(VxxTargetCredentials cred, Exception e,
										BufferedFrame frame,
										VdbIDLSessionFactory sessFactory, ImageLoader imgLoader,
                                        long oracleError, boolean showErrorMsg)
  {
		// A disconnected session is attempted only in the bootstrap application, for one of the
		// listed Oracle errors, with SYSDBA-type credentials; error 20 is also shown before the
		// attempt. The new session is stored in sess, tagged with oldTarget and returned; in every
		// other case the error is shown when showErrorMsg is set and null is returned.
		if (imgLoader instanceof VtaDbBootstrapApp)
		{
			if ((oracleError == 1089 ||
				oracleError == 1034 || oracleError == 1033 || oracleError == 1090
                || oracleError == 20)
                && (isSYSDBA(cred)))
			{
				if (oracleError == 20)
			  	{
					_runAlert(e, frame);
				}
				try
				{
					sess = new VdbIDLSession(sessFactory.getSessionDisconnected(null,
                                                                                cred));
                    sess.setService(oldTarget);
			    	oldTarget = null;
					return sess;
				}
				catch(VdbLostConnectionException ex)
				{
					_runAlert(ex, frame);
					return null;
				}
				catch(VdbSQLException ex)
				{
					_runAlert(ex, frame);
					return null;
				}
			}
		}
		if (showErrorMsg)
		{
			_runAlert(e, frame);
		}
		return null;
  }

  private static boolean isSYSDBA(VxxTargetCredentials cred)
  {
    // True when the username is "internal" or the role is SYSDBA or SYSOPER, ignoring case; e.g.
    // an ordinary user with role "Normal" gives false.
    if (!((cred.username.equalsIgnoreCase("internal"))
		  || (cred.role.equalsIgnoreCase("SYSDBA")
		  || cred.role.equalsIgnoreCase("SYSOPER"))))
		return (false);
    return (true);
  }
}

package oracle.sysman.vtw;

import java.applet.Applet;
import java.io.File;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.client.omsClient.LoginInfo;
import oracle.sysman.emSDK.client.omsClient.LoginInfoPanel;
import oracle.sysman.emSDK.client.omsClient.LogonDialog;
import oracle.sysman.emSDK.client.omsClient.QuickTourProvider;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbw.VbwSQLPlus;
import oracle.sysman.vbw.VbwSQLPlusHelper;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vtaDbApp.VTADBLoginInfo;
import oracle.sysman.vtaDbApp.VTADBLoginInfoPanel;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Client component that logs in to a database either through the management server or directly
 * (alternate or standalone login). It keeps the SQL*Plus server object, the target credentials and
 * a cache of TNS addresses per service.
 */
class VtwClientComponent extends ClientComponent
{
  private oracle.sysman.emSDK.common.nls.MessageBundle  m_vtwMsgBundle = new oracle.sysman.emSDK.common.nls.MessageBundle("Vtw");;
  private oracle.sysman.emSDK.common.nls.MessageBundle  m_vtaMsgBundle = new oracle.sysman.emSDK.common.nls.MessageBundle("VtaDB");;
  protected VTADBLoginInfo dbLoginInfo      = null;
  private  VboDBServer   m_vboServer        = null;
  private VbwSQLPlus     m_vbwSQLPlus       = null;
  private String         m_username         ;
  private String         m_password         ;
  private String         m_service          ;
  private Object         m_context          ;
  private BufferedFrame  m_frame            ;
  private ImageLoader    m_imageLoader      ;
  private VxxTargetCredentials m_cred         = null;
  private Vector         m_dbTargetCreds;
  /* store a table of target names and their n tier connection descriptor
   * just as in VTA mode
   */
  private Hashtable      m_serviceTNSAddressTable = null;
  private CredentialRegistry m_credentialRegistry = null;

  // for reading / persisting credential
  private static final String _CRED_BASENAME = "dbastudio";
  private static final String _CRED_EXTENSION= "crd";

  // for credential preferences
  private String[] validTargetTypes = new String[] {"oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst"};

  VtwClientComponent(BufferedFrame frame, ImageLoader imageLoader, Object contextObj, ApplicationName appName,
    Applet applet, boolean openObjServer )
  {
    // When openObjServer is set, the login dialog shows the VTA database panel, starting with an
    // empty service and the "Normal" role.
    super(frame, imageLoader, contextObj, appName, applet);
    if (openObjServer)
    {
      String sessionDescription = m_vtaMsgBundle.getMessage("3007", false);
      useAlternateLogin(  sessionDescription, new VTADBLoginInfoPanel(),
                          new VTADBLoginInfo("", "Normal") );
    }
    m_frame = frame;
    m_imageLoader = imageLoader;
    m_context = contextObj;
 }

  /*
   * Get the tns connect string for a given service name to make an n-tier database connection
   *
   * always ask middleware tier (vdn proxy service on emas) first to get the tns address
   *
   * @param service: the service (i.e. database) name to search for the tns connection string
   * @return the tns connection string for a service
   */
  public String getTNSAddressOfService(String service)
  {
    VdnTarget target;
    String tnsAddress = null ;

    // create hash table to store addresses to avoid lookup for
    // the same service more than once
    if( m_serviceTNSAddressTable==null)
    {
      m_serviceTNSAddressTable = new Hashtable();
    }

    // The cache holds "" for a service with no address, so a failed lookup is not repeated. The
    // final check turns "" back into null for callers.
    tnsAddress = (String) m_serviceTNSAddressTable.get(service);

    // if the current VTW mode is Autonomous Client mode, then the 2-tier
    // connection is used, so no connection string will be found
    if (tnsAddress==null && !this.wasAlternateLogin() )
    {
      //get the tns address for a service from middle tier ( vdn proxy service on emas)
      // first
      try
      {
        Vdn vdnService = EMClient.getBackendTargetService();
        // With no backend service nothing is cached, so a later call tries the lookup again.
        if(vdnService!=null)
        {
          // try to get address using the database target type first
          target = new VdnTarget (service, "oracle_sysman_database");
          tnsAddress = vdnService.getTNSAddress(target);
          if(tnsAddress!=null && tnsAddress.length()>0)
            VxxtTRACE.out("VTW - Connection descriptor found for " + "oracle_sysman_database" + ":" + service);

          // try the other target types if no address found yet
          if (tnsAddress==null || tnsAddress.length()==0)
          {
            target = new VdnTarget (service, "oracle_sysman_ops");
            tnsAddress = vdnService.getTNSAddress(target);
            if(tnsAddress!=null && tnsAddress.length()>0)
              VxxtTRACE.out("VTW - Connection descriptor found for " + "oracle_sysman_ops" + ":" + service);
          }
          if (tnsAddress==null || tnsAddress.length()==0)
          {
            target = new VdnTarget (service, "oracle_sysman_opsinst");
            tnsAddress = vdnService.getTNSAddress(target);
            if(tnsAddress!=null && tnsAddress.length()>0)
              VxxtTRACE.out("VTW - Connection descriptor found for " + "oracle_sysman_opsinst" + ":" + service);
          }

          if(tnsAddress!=null && tnsAddress.length()>0)
          {
            m_serviceTNSAddressTable.put(service,tnsAddress);
          }
          else
          {
            // if address is invalid, put an empty string in table so next time
            // around we won't break our heads to try to locate it's address
            m_serviceTNSAddressTable.put(service,"");
            VxxtTRACE.out("VTW - No connection descriptor for " + service);
          }
        }
      }
      catch(Exception e)
      {
        VxxtTRACE.out( e );
        // Any lookup failure is cached as "" too, so it is not retried for this service.
        m_serviceTNSAddressTable.put(service, "");
        VxxtTRACE.out("VTW - No connection descriptor for " + service);
      }
    }

    if ( tnsAddress!=null && tnsAddress.length()==0)
    {
      tnsAddress = null;
    }
    return tnsAddress;
  }

  /**
   * Returns the local database object server, creating it on first use.
   */
  private VboDBServer getObjectServer()
  {
    if (m_vboServer == null)
    {
      // A VboDBServerFat is always returned by for the getObjectServer() method
      // it is up to the VboDBServer to implement and work with the various object
      // servers (FAT, MID, SERVER, etc.).
      m_vboServer = new VboDBServerFat();
    }
    return m_vboServer;
  }

  VbwSQLPlus getSQLPlusObject()
  {
    return m_vbwSQLPlus;
  }

  Vector getTargetCreds()
  {
    return m_dbTargetCreds;
  }

  /**
   * Helper function to read credential from preferences
   */
  private String _getCredentialFullname()
  {
    String crdfullname = System.getProperty("ORACLE_HOME") + File.separator +
                          "sysman" + File.separator + "config" + File.separator +
                          "pref" + File.separator;
    crdfullname = crdfullname + _getCredentialFilename();
    return crdfullname;
  }

  /**
   * User "scott" gives "dbastudio-scott.crd". An empty or unset user.name gives "dbastudio.crd".
   */
  private String _getCredentialFilename()
  {
    String userName = System.getProperty("user.name", "");
    if (!userName.equals(""))
      userName = "-" + userName;
    return _CRED_BASENAME + userName + "." + _CRED_EXTENSION;
  }
  /**
   * Built from the credential file on first call and reused afterwards.
   */
  public CredentialRegistry getCredentialRegistry()
  {
    if (m_credentialRegistry != null)
      return m_credentialRegistry;

    VxxtTRACE.out("file name: " + this._getCredentialFullname());
    m_credentialRegistry = new  CredentialRegistry(this._getCredentialFullname());
    return m_credentialRegistry;
  }

  /**
   * Order matters here. First a DBContext is resolved, then a direct database login is tried, then
   * the OMS login runs, and last the per-target credentials are collected.
   */
  public void launch()
    throws BadParameterException, InitException
  {
    boolean alternateLogin = false;

    // In this branch the context must be a LaunchContext, because it is cast below.
    if ( this.wasAlternateLogin() && !(m_context instanceof DBContext))
    {
      // find proper username and password in command line context match
      // context target against credential and username/password appropriately
      try
      {
        Target[] dbTargets = this.getTargetManager().getTargets("oracle_sysman_database");
        CredentialRegistry credReg =  getCredentialRegistry();
        DatabaseCredentials dbCred = null;
        String targetIdentifier = null;

        targetIdentifier = ((LaunchContext)m_context).targetIdentifier;

        if (dbTargets != null && dbTargets.length > 0 && credReg != null)
        {
          for (int i = 0; i < dbTargets.length; i++)
          {
            String targetName = dbTargets[i].name;
            dbCred = credReg.getDBCredential(targetName);

            // Targets whose stored credential has an empty username are skipped.
            if ((targetIdentifier != null) && (targetIdentifier.length() > 0) &&
                (dbCred != null) && (!dbCred.getUsername().equals("")))
            {
              // Case-insensitive prefix match over the shorter length, so "ORCL" matches
              // "orcl.world" and the reverse. The first matching target wins.
              if (targetIdentifier.regionMatches(true, 0, targetName, 0,
                                                 Math.min(targetIdentifier.length(), targetName.length())))
              {
                m_context = new oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext(dbCred.getUsername(), dbCred.getPassword(), targetName, dbCred.getRole());
                // Set target username, password
                break;
              }
            }
          }
        }
      }
      catch (Exception ex)
      {
        // A failure here is only printed. The context then stays a non-DBContext and the
        // standalone login below runs.
        ex.printStackTrace();
      }

      // if context was still not set that means argument was incorrect
      // put up standalone login dialog and continue
      if (!(m_context instanceof DBContext))
      {
        alternateLogin = doStandaloneLogin();
      }
    }

    if (m_context instanceof DBContext)
    {
      alternateLogin = doAlternateLogin();
      if (!alternateLogin)
      {
        // A failed direct login clears the context here and in the superclass, so the OMS path
        // below starts with no context.
        m_context = null;
        this.setContext(m_context);
      }
    }

    if (  !alternateLogin)
    {
      try
      {
        if ( !this.wasAlternateLogin() )
        {
          // Display the login dialog for the OMS.
          super.launch();
        }
      }
      catch ( SecureCommException e )
      {
        MessageBundle msgArea = MessageBundle.getMessageBundle ("EmSDK" );
        String        msg = msgArea.getMessage("1100", true);
        AppAlert      alert = new AppAlert(m_frame, msg, 0, 1);
        alert.runAlert();
      }

      // After login to backend server, create the necessary database server object.
      if (  !this.wasAlternateLogin() && (EMClient.getBackendVboDBServer() != null) )
      {
        // The backend server replaces any local object server created by an earlier login attempt.
        m_vboServer = EMClient.getBackendVboDBServer();
        try
        {
          // We will get an object that implements the VbwSQLPlus interface
          // We use this object both to log in to a DB connection and execute statements
          m_vbwSQLPlus = VbwSQLPlusHelper.narrow( m_vboServer.getServerObjectForCreate("oracle.sysman.vbw.VbwSQLPlus") );
          // register clean up class on failover
          if (m_vbwSQLPlus != null)
            m_vbwSQLPlus.registerCleanUp(this.getOEMKey());
        }
        catch (oracle.sysman.vxx.VxxClassNotFoundException e)
        {
          ExceptionAlert alert = new ExceptionAlert(m_frame, e);
          alert.runAlert();
        }
        catch (VxxInstantiationException e)
        {
          ExceptionAlert alert = new ExceptionAlert(m_frame, e);
          alert.runAlert();
        }
        catch (VxxIllegalAccessException e)
        {
          ExceptionAlert alert = new ExceptionAlert(m_frame, e);
          alert.runAlert();
        }
        catch (InitFailureException e)
        {
          ExceptionAlert alert = new ExceptionAlert(m_frame, e);
          alert.runAlert();
        }
        try
        {
          // After we've a valid server, set the client context
          if (m_vbwSQLPlus != null)
            m_vbwSQLPlus.setClientLocale(Locale.getDefault().toString());
        }
        catch (Exception e)
        {
          ExceptionAlert alert = new ExceptionAlert(m_frame, e);
          alert.runAlert();
        }

        // create new Vector to store all db target credentials
        m_dbTargetCreds = new Vector();

        // get Vdn backend service object
        Vdn vdnService = EMClient.getBackendTargetService();

        // get Vxxkey object
        VxxOEMKey sessionKey = this.getOEMKey();

        // declare VdnTarget, VdvLocale, VdvPreferredCredential array object
        VdnTarget targets[] = null;
        VdvLocale locale = null;
        VdvPreferredCredential preferredCredential[]=null;
        // Slot 0 is database, 1 is ops and 2 is opsinst, the same order as validTargetTypes.
        VdvPreferredCredential defaultPreferredCredentials[] =
          new VdvPreferredCredential[3];

        try
        {
          // get user's locale
          locale = EMClient.getBackendUserManager().getUserLocale(sessionKey);
        }
        catch (VdvNoSuchUserException vex) { }
        catch (VxxInvalidOEMKeyException vex) { }
        catch (VxxIllegalAccessException vex) { }

        // get user credentials
        try
        {
          preferredCredential= getUserManager().getCurrentUser().getVdvUser().getAllPreferredCredentials(sessionKey);
          VxxdClientCryptoContext crypto = EMClient.getClientCryptoContext(sessionKey);

          for(int crd = 0; preferredCredential!=null && crd<preferredCredential.length;crd++)
          {
            // Decrypts in place, so the array holds plain credentials from here on.
            preferredCredential[crd].credential = crypto.decrypt(preferredCredential[crd].credential);
            // get default preferred credential
            if (preferredCredential[crd].isDefaultCredential)
            {
              if ("oracle_sysman_database".equalsIgnoreCase(preferredCredential[crd].serviceType))
              {
                defaultPreferredCredentials[0] = preferredCredential[crd];
              }
              else if ("oracle_sysman_ops".equalsIgnoreCase(preferredCredential[crd].serviceType))
              {
                defaultPreferredCredentials[1] = preferredCredential[crd];
              }
              else if ("oracle_sysman_opsinst".equalsIgnoreCase(preferredCredential[crd].serviceType))
              {
                defaultPreferredCredentials[2] = preferredCredential[crd];
              }
            }
          }
        }
        catch (VxxdCryptoSessionException x)
        {
          VxxtTRACE.out(x);
        }
        catch (VxxCryptoException x)
        {
          VxxtTRACE.out(x);
        }
        catch (SystemException e)
        {
          Client.corbaExceptionEncountered(e);
        }

        // locale is required because every credential record carries the user's locale string.
        if(vdnService!=null && locale!=null )
        {
          // A non-null default implies preferredCredential is non-null, because the defaults are
          // filled only from that array. This keeps the inner loop below from seeing null.
          if (defaultPreferredCredentials[0] != null ||
              defaultPreferredCredentials[1] != null ||
              defaultPreferredCredentials[2] != null ||
              (preferredCredential != null && preferredCredential.length > 0))
          {
            // get all targets with target type(s) list in 'validTargetTypes'
            try
            {
              targets=vdnService.getTargetsForMultipleTypes(sessionKey,validTargetTypes);
            }
            catch (VdnException x)
            {
              VxxtTRACE.out("VdnException" +x.reason);
            }
            catch (VxxSecurityException x)
            {
              VxxtTRACE.out("VxxSecurityException" +x.reason);
            }
            catch (SystemException e)
            {
              Client.corbaExceptionEncountered(e);
            }

            // loop over all targets to get their preferred credentials
            if (targets != null && targets.length > 0)
            {
              for (int i = 0; i < targets.length; i++)
              {
                // get preferred credential for each database target
                //   username and password if any
                if(targets[i] != null)
                {
                  String serviceName = targets[i].name;
                  String targetType  = targets[i].type;
                  VdvPreferredCredential userCredential = null;
                  VdvPreferredCredential defaultPreferredCredential = null;

                  // No break, so if several entries match, the last one wins.
                  for (int j=0; j<preferredCredential.length;j++)
                  {
                    if (preferredCredential[j].serviceType.equalsIgnoreCase(targetType)
                        && preferredCredential[j].serviceName.equals(serviceName))
                        userCredential = preferredCredential[j];
                  }

                  if ("oracle_sysman_database".equalsIgnoreCase(targetType))
                  {
                    defaultPreferredCredential = defaultPreferredCredentials[0];
                  }
                  else if ("oracle_sysman_ops".equalsIgnoreCase(targetType))
                  {
                    defaultPreferredCredential = defaultPreferredCredentials[1];
                  }
                  else if ("oracle_sysman_opsinst".equalsIgnoreCase(targetType))
                  {
                    defaultPreferredCredential = defaultPreferredCredentials[2];
                  }

                  // Template: en_US_EN (<LANGUE>_<COUNTRY>_<VARIANT>
                  String userLocale = locale.language + "_" + locale.country + "_" + locale.variant;
                  java.lang.Object o = null;
                  try
                  {
                    o = Class.forName("oracle.sysman.emSDK.common.credentials.DatabaseCredentials").newInstance();
                    DatabaseCredentials cred = (DatabaseCredentials)o;

                    // A target-specific credential takes precedence over the default for its type.
                    // With neither, cred keeps whatever values it was constructed with.
                    if(userCredential != null)
                    {
                      cred.setCredential(userCredential.credential);
                    }
                    // if user does not have preferred credentails for that target
                    // then use default preferred credentials
                    else if (defaultPreferredCredential != null)
                    {
                      cred.setCredential(defaultPreferredCredential.credential);
                    }

                    // fetch username and password, also for
                    // database targets without credentials
                    String un = cred.getUsername();
                    String pw = cred.getPassword();
                    String sn = "";
                    if (userCredential != null)
                      sn = userCredential.serviceName;    // get the target name
                    String rl = cred.getRole();

                    // A username of a single backslash means no credential is stored. Both fields
                    // are blanked.
                    if (un.equals("\\"))
                    {
                      // for this target no username and pass exists
                      // we fill in a default value that is empty
                      un = ""; pw = "";
                    }
                    // if sn is "" that means user does not have target specific
                    // preference credential we need to use preferred credential
                    // settings
                    if (sn.equals(""))
                    {
                      VxxtTRACE.out("VTW - No preferred credential for " + targetType + ":" + serviceName + ", Default preferred credential (" + un + ") is used.");
                      sn = serviceName;
                    }
                    else
                    {
                      VxxtTRACE.out("VTW - Preferred credential (" + un + ") is set for " + targetType + ":" + serviceName);
                    }
                    VxxTargetCredentials tc = new VxxTargetCredentials(un, pw, sn, rl, userLocale);
                    // A target whose credential object cannot be created is skipped without
                    // notice.
                    m_dbTargetCreds.addElement(tc);
                  }
                  catch (ClassNotFoundException e) {}
                  catch (IllegalAccessException e) {}
                  catch (InstantiationException e) {}
                }
              }
            }  // end of targets != null && targets.length > 0
          }
        }
      }
    }
  }

  /**
   * Login using Oracle username/password credentials
   * @param username Oracle username to use for dialog default.
   * @param password Oracle password to use for dialog default.
   * @param alternateLoginInfo Alternate login information for default values.
   * @return true if the login was successful, else false
   * @exception InvalidLoginCredentialsException if there is an error in passed login credentials.
   * @exception InitException if there is an error creating user
   */
  protected boolean doAlternateLogin( final String username,
    final String password,
    final LoginInfo alternateLoginInfo
  )
    throws InvalidLoginCredentialsException, InitException
  {
      dbLoginInfo = (VTADBLoginInfo) alternateLoginInfo;
      m_username = username;
      m_password = password;
      m_service = dbLoginInfo.getServiceName();

      // Try to parse the user string
      if ( !ParseUserString() )
        return false;

      // update dbLoginInfo with what we found
      dbLoginInfo.setServiceName( m_service );
      
      // The parsed values are passed on, not the raw ones given to this method.
      super.doAlternateLogin( m_username, m_password, alternateLoginInfo);

      // When we fail over to another OMS we use this local vbo
      // reference to set up the DB connection
      getObjectServer();

      // credentials of the target database
      m_cred = new VxxTargetCredentials  ( m_username,
        m_password,
        dbLoginInfo.getServiceName(),
        dbLoginInfo.getRole(),
        Locale.getDefault().toString());
       
      boolean loginCompleted = false;
                      
      // We will get an object that implements the VbwSQLPlus interface
      // We use this object both to log in to a DB connection and execute statements
      try
      {
        m_vbwSQLPlus = VbwSQLPlusHelper.narrow( m_vboServer.getServerObjectForCreate("oracle.sysman.vbw.VbwSQLPlus") );
        if (m_vbwSQLPlus != null)
        {
          loginCompleted = true;
        }
        else
        {
          ExceptionAlert alert = new ExceptionAlert(m_frame, new Exception("m_vbwSQLPlus = null"));
          alert.runAlert();
        }
      }
      catch (oracle.sysman.vxx.VxxClassNotFoundException e)
      {
        ExceptionAlert alert = new ExceptionAlert(m_frame, e);
        alert.runAlert();
      }
      catch (VxxInstantiationException e)
      {
        ExceptionAlert alert = new ExceptionAlert(m_frame, e);
        alert.runAlert();
      }
      catch (VxxIllegalAccessException e)
      {
        ExceptionAlert alert = new ExceptionAlert(m_frame, e);
        alert.runAlert();
      }
      catch (InitFailureException e)
      {
        ExceptionAlert alert = new ExceptionAlert(m_frame, e);
        alert.runAlert();
      }

      // True only when the SQL*Plus object was obtained. Every failure path shows an alert and
      // returns false.
      return loginCompleted;
  }

  /**
   * Same as the alternate login but without credentials or parsing. Success only means the
   * SQL*Plus object was created.
   */
  protected boolean doStandaloneLogin()
    throws InvalidLoginCredentialsException, InitException
  {
    // When we fail over to another OMS we use this local vbo
    // reference to set up the DB connection
    getObjectServer();

    boolean loginCompleted = false;

    // We will get an object that implements the VbwSQLPlus interface
    // We use this object both to log in to a DB connection and execute statements
    try
    {
      m_vbwSQLPlus = VbwSQLPlusHelper.narrow( m_vboServer.getServerObjectForCreate("oracle.sysman.vbw.VbwSQLPlus") );
      if (m_vbwSQLPlus != null)
      {
        loginCompleted = true;
      }
      else
      {
        ExceptionAlert alert = new ExceptionAlert(m_frame, new Exception("m_vbwSQLPlus = null"));
        alert.runAlert();
      }
    }
    catch (oracle.sysman.vxx.VxxClassNotFoundException e)
    {
      ExceptionAlert alert = new ExceptionAlert(m_frame, e);
      alert.runAlert();
    }
    catch (VxxInstantiationException e)
    {
      ExceptionAlert alert = new ExceptionAlert(m_frame, e);
      alert.runAlert();
    }
    catch (VxxIllegalAccessException e)
    {
      ExceptionAlert alert = new ExceptionAlert(m_frame, e);
      alert.runAlert();
    }
    catch (InitFailureException e)
    {
      ExceptionAlert alert = new ExceptionAlert(m_frame, e);
      alert.runAlert();
    }

    return loginCompleted;
  }

  /**
   * m_context must be a DBContext.
   */
  protected boolean doAlternateLogin()
    throws InvalidLoginCredentialsException, InitException
  {
    m_username = ((DBContext)m_context).getUsername();
    m_password = ((DBContext)m_context).getPassword();
    m_service = ((DBContext)m_context).getService();

    dbLoginInfo = new VTADBLoginInfo(m_service, ((DBContext)m_context).getRole());
    return (doAlternateLogin(m_username, m_password, dbLoginInfo));
  }


  public synchronized VxxOEMKey getOEMKey()
  {
    // There is no OMS session in alternate-login mode, so callers get null.
    return !this.wasAlternateLogin() ? super.getSessionKey() : null;
  }

  public void logout()
  {
    super.logout();
  }

  public VTADBLoginInfo getLoginInfo()
  {
    return dbLoginInfo;
  }


  //-----------------------------------------------------------------------
  /**
   * Parse out service name, username and password for Database login dialog.
   * PRECONDITIONS:
   *     This methods expects from Executive: m_username = "username @ service",
   *     and password, are represented by fields: m_username, m_password, and m_service.
   *
   * POSTCONDITIONS:
   *     If the methods succeeds, it returns TRUE and modifies
   *     the following fields:
   *       m_username - User name.
   *       m_password - Password.
   *       m_service  - Service name.
   *
   *     If the methods fails, it returns FALSE.
   */
   private boolean ParseUserString()
   {
      // Only the two conflict checks below return false. Any other input is accepted.
      boolean     userInfoParsed;
      AppAlert       alert;
      // Flag will be used to show error message
      userInfoParsed = true;

      // Cleanup all string fields
      m_username = m_username.trim();
      m_password = m_password.trim();
      m_service = m_service.trim();
      String work_str = m_username;

      // Check invalid login  format
      // This is the case when some of the users confusing username and database string:
      //      user/passwd@service passwd@service
      //           If that occur service and new password
      //           must be moved from m_username and set to correct fields (other).
      if ( (work_str.indexOf('/') != -1) && (m_password.length() != 0) )
      {
         alert = new AppAlert(m_frame, 0, 4);
         alert.setMessage( m_vtaMsgBundle.getMessage("3003", true) );
         alert.runAlert();
         return false;
      }

      // The same rule applies to a service in the user field while the service field is filled.
      if ( (work_str.indexOf('@') != -1) && (m_service.length() != 0) )
      {
         alert = new AppAlert(m_frame, 0, 4);
         alert.setMessage( m_vtaMsgBundle.getMessage("3004", true)  );
         alert.runAlert();
         return false;
      }

      // Start a loop to analyze job description and parse out username, password or service name.
      // String work_str contents will decrease after each loop step.
      // Loop finishes when work_str. length becomes null.
      // Returned control will point to begin of lexem, and separator will designate
      // lexem type (slash, shefs or last key word.
      String lastToken = "";
      if (work_str.equals(""))
         lastToken = "";
      else
         lastToken = work_str.substring(0,1);

      String[] control = new String[2];
      String curSep = "";

      // Each pass consumes at least the separator or one word character, so the loop ends.
      while(control!= null)
      {
         control= GetTokenStart( work_str );
         if (control == null)
            break;
         work_str = control[0];
         curSep =control[1];
         // Check if this lexem is "slash";
         if (curSep.compareTo("/") == 0)
         {
            if (lastToken.compareTo("/") == 0)
              m_username = "";
            control= GetNextToken( work_str );
            work_str = control[0];
            m_password = control[1];
            continue;
         }

         // Check if this lexem is "shefs";
         if (curSep.compareTo("@") == 0)
         {
            control= GetNextToken( work_str );
            work_str = control[0];
            m_service = control[1];
            continue;
         }

         control= GetNextToken( work_str );
         work_str = control[0];
         m_username = control[1];
      }
      return userInfoParsed;
   }

   //------------------------------------------------------------
   private String[] GetNextToken( String string )
   {
      String ret_str[] = new String[2];
      ret_str[0] = "";
      ret_str[1] = "";
      String token1;
      String token2;
      int  i = 0;

      // We found next lexem.
      // Let's find out where it ends.
      for ( i=0; i<string.length() ; i++ )
      {
         if ( string.substring(i,i+1).compareTo(" ") == 0 )
         {
            break;
         }
         if ( string.substring(i,i+1).compareTo("@") == 0 )
         {
            break;
         }
         if ( string.substring(i,i+1).compareTo("/") == 0 )
         {
            break;
         }
      }
      token1 = string.substring(0,i);
      token2 = string.substring( i,string.length() );
      if (token2 == null)
         ret_str[0] = "";
      else
         ret_str[0] = token2;

      ret_str[1] = token1;

      return ret_str;
   }

   //------------------------------------------------------------
   private String[] GetTokenStart( String string )
   {
      String ret_str[] = new String[2];
      ret_str[0] = "";
      ret_str[1] = "";
      String token1;
      String string1;
      string = string.trim();

      if (string.length() == 0)
      {
         return null;
      }

      // We found next lexem.
      // Let's find out where it ends.
      token1 = string.substring(0,1);
      if ((token1.compareTo("/") == 0) || (token1.compareTo("@") == 0))
      {
         string1 = string.substring(1,string.length());
         string = string1;
      }
      string = string.trim();

      if (string == null)
         ret_str[0] = "";
      else
         ret_str[0] = string;

      ret_str[1] = token1;
      return ret_str;
   }

   public VxxTargetCredentials getCredentials()
   {
     return m_cred;
   }

   public Object getContext()
   {
     return m_context;
   }
   /**
    * The OMS part of the logon dialog is hidden, so only the database login fields are shown.
    */
   public LogonDialog createLogonDialog(BufferedFrame frame, ImageLoader imageLoader,
                                        Client client, boolean fModal,
                                        String                appName,
                                        LoginInfoPanel        loginInfoPanel,
                                        LoginInfo             loginInfo,
                                        QuickTourProvider     quickTourProvider,
                                        Applet                applet)
   {
     LogonDialog  logonDialog = null;
      logonDialog = super.createLogonDialog(frame, imageLoader, client, fModal, appName, loginInfoPanel, loginInfo,
                                                  quickTourProvider, applet);
     logonDialog.setOMSLoginVisible(false);
     return logonDialog;
   }

}

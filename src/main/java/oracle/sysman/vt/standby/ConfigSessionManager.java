/*
 * Caches database sessions for the sites of a standby configuration, keyed first by the initial
 * session's service name and then by site name. createSessionIfNeeded does one of three things: it
 * reuses the initial session for the site the configuration connects through, hands back a cached
 * session with its reference count raised, or opens a new one through createTargetSession.
 * createTargetSession walks preferred credentials, then the initial session's own credentials,
 * then optionally a password dialog. removeSession and doCleanup count references down and close
 * only sessions this manager opened itself. The user manager, backend server and session key are
 * fetched lazily and cached, and connectToTarget needs both the server and the key before it will
 * connect.
 */
package oracle.sysman.vt.standby;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.PasswordDBDialog;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ConfigSessionManager
{
  /**
   * Source given to the constructor and read only by getKey; connections use m_key, which
   * initOEMKey gets from the client instead.
   */
  private VxxOEMKeySource m_oemKeySource;
  /**
   * One cached site session: wasCreated is true only when this manager opened the session, and
   * refCount counts the createSessionIfNeeded callers holding it; removal closes only created
   * sessions whose count is at most one.
   */
  private class SiteSessionInfo
  {
    public SiteInfo site;
    public VdbIDLSession session;
    public boolean wasCreated;
    public int refCount;

    public void SiteSessionInfo()
    {
    }

    public void SiteSessionInfo(SiteInfo site, VdbIDLSession session, boolean wasCreated)
    {
      this.site = site;
      this.session = session;
      this.wasCreated = wasCreated;
      this.refCount = 0;
    }
  }

  /**
   * Per-configuration entry in m_sessionTable; standbySessions maps a site name to its
   * SiteSessionInfo.
   */
  private class ConfigSessionInfo
  {
    public ConfigInfo config;
    public Hashtable standbySessions = new Hashtable();
    
    public void ConfigSessionInfo()
    {
    }
  }
  
  /**
   * Maps the initial session's service name to its ConfigSessionInfo.
   */
  private Hashtable m_sessionTable;
  /**
   * Backend server, assigned only in getPreferredCredentials; connectToTarget returns null while
   * it is unset.
   */
  private VboDBServer m_objServer = null;
  /**
   * User manager, fetched on the first preferred-credential lookup and then kept.
   */
  private UserManager userMngr = null;
  /**
   * Session key cached by initOEMKey; it supplies the locale for new connections and is required
   * for database discovery.
   */
  private VxxOEMKey m_key = null;
  /**
   * Reason from the last failed connect; cleared at the start of createSessionIfNeeded and exposed
   * through getReason.
   */
  private String   reasonConnectFailed = null;
  private static MessageBundle m_VtoMsgBundle = new MessageBundle("Vto");
  
  public ConfigSessionManager(VxxOEMKeySource source)
  {
    m_sessionTable = new Hashtable();
    m_objServer = null;
    m_oemKeySource = source;
  }

  /**
   * Looks up a stored session for the site under the initial session's service name without
   * touching its refCount; returns null when none is stored.
   */
  public VdbIDLSession findSessionBySite(VdbIDLSession initSession, SiteInfo site)
  {
    ConfigSessionInfo conSessInfo = null;
    VdbIDLSession session = null;
    String initTarget = initSession.getService();
    
    // Check to see if we've already created a standby session (unique to site) for this config
    conSessInfo = (ConfigSessionInfo)m_sessionTable.get(initTarget);
    if (conSessInfo != null)
    {
      SiteSessionInfo siteSessInfo = (SiteSessionInfo)conSessInfo.standbySessions.get(site.getName());
      if (siteSessInfo != null)
      {
        session = siteSessInfo.session;
          VxxtTRACE.out("ConfigSessionManager:findSessionBySite: session reused for site "+ site.getName());
        return session;
      }
    }
    return session;
  }
  
  /**
   * Returns the live site table (site name to SiteSessionInfo) for a configuration, not a copy, or
   * null when none is stored; read sessions from it with getSession.
   */
  public Hashtable findSessionsByTarget(String targetName)
  {
    Hashtable sessionTable = null;
    ConfigSessionInfo conSessInfo = (ConfigSessionInfo)m_sessionTable.get(targetName);
    if (conSessInfo != null)
    {
      sessionTable = conSessInfo.standbySessions;
    }
    return sessionTable;
  }
  
  public boolean isExistingSession(String initTarget)
  {
    return (findSessionsByTarget(initTarget) != null);
  }
  
  // getAllConfigSessions()
  //
  // Opens sessions for every enabled, online site of the configuration
  // and returns the site session table of the initial target.
  public Hashtable getAllConfigSessions(ConfigInfo configInfo, VdbIDLSession initSession, boolean useDialog, BufferedFrame parentFrame)
  {
    Hashtable conSessInfo = null;
    VdbIDLSession session = null;
    String initTarget = initSession.getService();

    // An existing table is returned as is only when it holds one entry per site of the
    // configuration; otherwise every site is walked again.
    conSessInfo = findSessionsByTarget(initTarget);
    if (conSessInfo != null)
    {
        VxxtTRACE.out("ConfigSessionManager:getAllSessions: Using existing connection info for "+initTarget);
      // Example: with 3 sites of which 2 are stored (say one is disabled), each call walks the
      // loop again, and each stored site session found in the cache gets its refCount raised by
      // one.
      if (conSessInfo.size() != configInfo.getSiteSize()) 
      {
          VxxtTRACE.out("ConfigSessionManager:getAllSessions: Trying to all of the necessary sessions");
      }
      else
      {
        return conSessInfo; // we have all our sessions already
      }
    }
    else
    {
      new ConfigSessionInfo();
    }  
    String targetName = null;
    SiteInfo site = null;
    for (Enumeration e = configInfo.getSiteList(); e.hasMoreElements() ;) 
    {
        site = (SiteInfo)e.nextElement();
        targetName = site.getName();
        
        // if site is not enabled skip it!
        if (!site.isEnabled())
        {
            VxxtTRACE.out("ConfigSessionManager: skipping session for "+targetName+", site is not ENABLED!!!");
            continue;  // skip all disabled sites
        }
        
        // if site is down, skip it!
        if (StandbyInfo.isOffline(site.getState()))
        {
            VxxtTRACE.out("ConfigSessionManager: skipping session for "+targetName+", site is OFFLINE!!!");
            continue;  // skip all offline sites
        }
        
        // NOTE possibility of null session returned. We want 
        // to plow on even if we can't get the session 
        session = createSessionIfNeeded(initSession, configInfo, site, parentFrame, useDialog); // this creates session if needed and inserts into hash table
    }  
    return findSessionsByTarget(initTarget);
  }
  
  /**
   * Same as the full overload, using the default dialog title and message.
   */
  public VdbIDLSession createSessionIfNeeded(VdbIDLSession initSession, ConfigInfo configInfo, SiteInfo site, BufferedFrame parentFrame, boolean useDialog)
  {
    return createSessionIfNeeded(initSession, configInfo, site, parentFrame, useDialog, null, null);
  }
             
  /**
   * Resolves a session for one site in one of three ways. It reuses the initial session when the
   * connect point names this site's discovered target, storing it with wasCreated false. It reuses
   * a cached session, raising its refCount. Otherwise it opens one through createTargetSession,
   * storing it with wasCreated true. Returns null without caching when configInfo is null or the
   * connect fails.
   */
  public VdbIDLSession createSessionIfNeeded(VdbIDLSession initSession, ConfigInfo configInfo, SiteInfo site, BufferedFrame parentFrame, boolean useDialog, String title, String message)
  {
    VdbIDLSession session = null;
    boolean wasCreated = false;
    ConfigSessionInfo conSessInfo = null;
    SiteSessionInfo siteSessInfo=null;
    if (configInfo == null)
    {    
      VxxtTRACE.out("ConfigSessionManager:createSessionIfNeeded - no config info");
      return null;
    }
    reasonConnectFailed = null;
    String initTarget = initSession.getService();
    String connectPoint = configInfo.getConnectPoint();
    String tnsAddr = null;
    String newestTNSAddr = null; 
    
    if (site == null)    // assume we mean primary
    {
      site = configInfo.getPrimary();
    }
    // Falls back to the connect point the repository holds for the initial target's configuration.
    if (connectPoint == null)
    {
        connectPoint = StandbyUtil.getStandbyTree().getRepository().getConfig(initTarget).getConnectPoint();
    }

    // thisTarget is the discovered target name used for matching and credential lookups; ctTarget
    // is the connect string, which is the site's TNS address when no discovered database exists.
    String thisTarget = getDiscoveredTarget(site);
    String ctTarget   = getConnectedTarget(site);
    // Reuse the initial session when the configuration is connected
    // through this site's target
    if (connectPoint.equalsIgnoreCase(thisTarget))
    {
      VxxtTRACE.out("ConfigSessionManager:createSessionIfNeeded Configuration session reused");
      session = initSession;
    }
    else
    {
      // This will create a session which unique to the site.
      conSessInfo = (ConfigSessionInfo)m_sessionTable.get(initTarget);
      if (conSessInfo != null)
      {
        siteSessInfo = (SiteSessionInfo)conSessInfo.standbySessions.get(site.getName());
        if (siteSessInfo != null)
        {
          session = siteSessInfo.session;
          // Each reuse adds one holder; removeSession closes the session only once the count is
          // back at one.
          siteSessInfo.refCount++;
          VxxtTRACE.out("ConfigSessionManager:createSessionIfNeeded: Site session reused ("+siteSessInfo.refCount+") for site "+ site.getName());
          return session;
        }
      }   
      Object args[] = new Object[1];
     
      if (title == null)
      {
        // Default title and message for the password dialog; the message takes the site's
        // discovered target as its argument.
        title = VxxUtil.stbyVtoMsgBundle.getMessage("3978", false);
      }
          
      args[0] = thisTarget;
      if (message == null)
      {
        message = VxxUtil.stbyVtoMsgBundle.getMessage("3979", false, args);
      }
      // match_role is true here, so the initial session must be SYSDBA and preferred credentials
      // must carry the SYSDBA role.
      session = createTargetSession(initSession, connectPoint, thisTarget, ctTarget, true,
                                    useDialog, parentFrame, title, message);
      if (session == null)
      {
          return null;
      }
      VxxtTRACE.out("ConfigSessionManager:createSessionIfNeeded, standby session created for site "+thisTarget);
      wasCreated = true;
    }
    
    // Read again because this configuration may not have an entry yet.
    conSessInfo = (ConfigSessionInfo)m_sessionTable.get(initTarget);
    if (conSessInfo == null)
    {
        // write it to the hash table
        conSessInfo = new ConfigSessionInfo();
    }

    String siteName = site.getName();
    // A fresh entry starts at refCount 0, so after the increment it holds 1; it replaces any
    // earlier entry for the same site, including one for the reused initial session.
    siteSessInfo = new SiteSessionInfo();
    siteSessInfo.site = site;
    siteSessInfo.session = session;
    siteSessInfo.wasCreated = wasCreated;
    siteSessInfo.refCount++;
    
    conSessInfo.standbySessions.put(siteName,siteSessInfo);
    // Putting the configuration entry back matters when it was just created above.
    m_sessionTable.put(initTarget,conSessInfo);
    
    return session;
  }
  
  /**
   * Convenience overload that never shows the password dialog.
   */
  public VdbIDLSession createTargetSession(VdbIDLSession initSession, String configTarget, String thisTarget, String ctTarget, boolean match_role)
  {
      return createTargetSession(initSession, configTarget, thisTarget, ctTarget, match_role, false, null, null, null);
  }
  
  /**
   * Tries each source in a fixed order and returns the first session obtained. The order is:
   * preferred database credentials of this site's target, preferred configuration credentials of
   * the initial target, preferred database credentials of the configuration target, the initial
   * session's username, password and role, and finally the password dialog when use_dialog is set.
   * Every attempt connects to ctTarget; null means all of them failed.
   */
  public VdbIDLSession createTargetSession(VdbIDLSession initSession, String configTarget, String thisTarget, String ctTarget, boolean match_role, boolean use_dialog, BufferedFrame parentFrame, String title, String message)
  {
    VdbIDLSession session = null;
    VdbIDLSession tempSession = null;
    Object args[] = new Object[1];
    String targetName = initSession.getService();
    Target target = null;
    String type = null;
    
    VxxtTRACE.out("ConfigSessionManager.createTargetSession() for target " + thisTarget);
    
    // With match_role set, nothing is tried unless the initial session is connected as SYSDBA.
    if ((match_role) && (!initSession.getCORBASession().getRole().equals("SYSDBA")))
    {
      // The initial session must have the SYSDBA role, get out
      return null;
    }

    // Try to build another session based on preferred credentials of the passed-in site
    VxxtTRACE.out("ConfigSessionManager: trying target db pref creds for target "+thisTarget);
    if ((tempSession = checkExistingCreds(ctTarget, thisTarget, "oracle_sysman_database", match_role)) != null)
    {
      VxxtTRACE.out("ConfigSessionManager: %%%%% found session for target "+ctTarget+" using target db pref creds for target : "+thisTarget);
      return tempSession;
    }

    // Try to build another session based on preferred credentials of the configuration:
    VxxtTRACE.out("ConfigSessionManager: trying config pref creds for target "+targetName);
    if ((tempSession = checkExistingCreds(ctTarget, targetName, "oracle_sysman_hotstandby_config", match_role)) != null)
    {
      VxxtTRACE.out("ConfigSessionManager: %%%%% found session for target "+ctTarget+" using config pref creds for target : "+targetName);
      return tempSession;
    }

    // Try to build another session based on the stored creds of the configuration target
    VxxtTRACE.out("ConfigSessionManager: trying config db pref creds for target "+configTarget);
    if ((tempSession = checkExistingCreds(ctTarget, configTarget, "oracle_sysman_database", match_role)) != null)
    {
      VxxtTRACE.out("ConfigSessionManager: %%%%% found session for target "+ctTarget+" using config db pref creds for target : "+configTarget);
      return tempSession;
    }
      
    // If we're still here, try to use the credentials of the initial session.
    VxxtTRACE.out("ConfigSessionManager: trying current session creds for target "+configTarget);
    target = new Target(ctTarget,"oracle_sysman_database");
    // This attempt reuses the initial session's role as is; the check above already required
    // SYSDBA when match_role is set. It relies on m_objServer having been set by the credential
    // lookups before it.
    if ((tempSession = connectToTarget(ctTarget, 
                                       initSession.getCORBASession().getUsername(), 
                                       initSession.getCORBASession().getPassword(), 
                                       initSession.getCORBASession().getRole())) != null)
    {
      VxxtTRACE.out("ConfigSessionManager: %%%%% found session for target "+ctTarget+" using current session creds from target : "+configTarget);
      return tempSession;
    }

    // If we're still here, try using the creds dialog box 
    if (use_dialog)
    {
        PasswordDBDialog connectDialog = new PasswordDBDialog(parentFrame, title, message, thisTarget, ctTarget);
        connectDialog.show();
        // A null session from the dialog falls through to the final null return.
        if (((session = connectDialog.getSession()) != null))
        {
            VxxtTRACE.out("ConfigSessionManager: found session using supplied creds");
            return session;
        }
    }
    VxxtTRACE.out("ConfigSessionManager: Could not establish session for target : "+thisTarget);
    return null;
  }
  
  /**
   * Connects with a preferred credential only when both its username and password are non-null and
   * non-empty and, with match_role set, its target data is exactly SYSDBA; that target data is
   * also passed as the role. Returns null otherwise or when the connect fails.
   */
  private VdbIDLSession checkExistingCreds(String ctTarget, String target, String type, boolean match_role)
  {
    VdbIDLSession session = null;
    PreferredCredential pc = getPreferredCredentials(ctTarget, target, type);
    if (pc != null)
    {
      if ((pc.getUsername() != null) && (!pc.getUsername().equals("")) &&
          (pc.getPassword() != null) && (!pc.getPassword().equals("")))
      {
        if ((!match_role) || ((pc.getTargetData() != null) && (pc.getTargetData().equals("SYSDBA"))))
        {
          session = connectToTarget(ctTarget, pc.getUsername(), pc.getPassword(), pc.getTargetData());
        }
      }
    }
    return session;
  }
  
  /**
   * Looks up the current user's preferred credential for a target name and type. The user manager
   * and backend server are created on first use; an InitException shows an error box and returns
   * null, and because userMngr then stays null, the next call tries again.
   */
  public PreferredCredential getPreferredCredentials(String ctTarget, String target, String type)
  {
      PreferredCredential pc = null;
      User currentUser = null;
      Target target_ = null;
      if (userMngr == null)
      {
          // Create the first user manager object
          try
          {
              userMngr = ((EMClient)(StandbyUtil.getStandbyTree().getClient())).getUserManager();
              m_objServer = EMClient.getBackendVboDBServer();
          }
          catch (InitException e)
          {
              VxxUtil.displayExceptionBox(e);
              return null;
          }
      }
    
      if (userMngr == null)
      {
          String errorMsg = m_VtoMsgBundle.getMessage("2015", true);
          VxxUtil.reportError(errorMsg, 0);
          return null;
      }
      
      // Reported but not fatal here: the lookup still runs, and connectToTarget later declines to
      // connect while the server is unset.
      if (m_objServer == null)
      {
          String errorMsg = m_VtoMsgBundle.getMessage("2014", true);
          VxxUtil.reportError(errorMsg, 0);
      }
      
      currentUser = userMngr.getCurrentUser();
      if(currentUser == null)
      {
          String errorMsg = m_VtoMsgBundle.getMessage("2015", true);
          VxxUtil.reportError(errorMsg, 0);
          return null;
      }
      target_ = new Target(target,type);
      try
      {
        pc = currentUser.getPreferredCredential(target_);
      }
      catch (SecureCommException e)
      {
        // A communication failure reports a generic message and returns null instead of
        // propagating.
        String errorMsg = MessageBundle.getMessageBundle("EmSDK").getMessage("1100", true);
        VxxUtil.reportError(errorMsg, 0);
        return null;
      }
      catch (BadParameterException e)
      {
        VxxUtil.displayExceptionBox(e);;
        VxxtTRACE.stackTrace(e);
        return null;
      }
      finally
      {
          // Runs on every path, including the returns inside the catch blocks, so the user object
          // is released once per lookup.
          currentUser.release();
      }
    return pc;
  }
    
  /**
   * Connects without showing an error box on failure.
   */
  public VdbIDLSession connectToTarget(String ctTarget, String username, String password, String role)
      
  {
      return connectToTarget(ctTarget, username, password, role, false);
  }
  
  /**
   * Builds credentials from the username, password, role, the key's locale and the target as
   * rewritten by rebuildTNSAddressNoOracleHome, then asks the backend server for a session. On a
   * lost-connection or SQL error it stores the reason in reasonConnectFailed, shows an error box
   * if alert is set, and returns null.
   */
  public VdbIDLSession connectToTarget(String ctTarget, String username, String password, String role, boolean alert)
  {
      VdbIDLSession session = null;
      Locale loc;
      VxxTargetCredentials creds = null;
      String name = ctTarget;
      VxxtTRACE.out("ConfigSessionManager::connectToTarget: "+ctTarget);
    
      initOEMKey();
      // Without a key or server no connect is tried, and reasonConnectFailed is left unchanged.
      if (m_key == null || m_objServer == null)
          return session;
      loc = VxxLocale.getLocale(m_key.locale);
      try
      {
          name = StandbyTargetService.rebuildTNSAddressNoOracleHome(ctTarget);
          creds = new VxxTargetCredentials(username, password, name, role, loc.toString());
          session = new VdbIDLSession(m_objServer.getSession(creds));
      }
      catch (VdbLostConnectionException vlce)
      {
        reasonConnectFailed = vlce.reason;
        if (alert)
        {
            displayConnectError(vlce.reason);
        }
        VxxtTRACE.out ("ConfigSessionManager::VdbLostConnectionException: " + vlce.reason);
        VxxtTRACE.stackTrace(vlce);
      }
      catch (VdbSQLException sqle)
      {
        reasonConnectFailed = sqle.reason;
        if (alert)
        {
            displayConnectError(sqle.reason);
        }
        VxxtTRACE.out ("ConfigSessionManager:VdbSQLException: " + sqle.reason);
        VxxtTRACE.stackTrace(sqle);
      }
    return session;
  }
  
  public String getReason()
  {
      return reasonConnectFailed;
      
  }
  public void setReason(String reason)
  {
      reasonConnectFailed = reason;
  }
  
  /**
   * Wraps the reason in message 3700 and that text in message 3078; a null reason is replaced by
   * message 3701 first.
   */
  void displayConnectError(String reason)
  {
      Object[] args = new Object[1];
      String inner_message;
      Object[] args_ = new Object[1];
      String request_string;
      
      if (reason != null)
      {
          args[0] = reason;
      }
      else
      {
          args[0] = VxxUtil.stbyMsgBundle.getMessage("3701", false);
      }
      
      inner_message = VxxUtil.stbyMsgBundle.getMessage("3700", false, args);
      args_[0] = inner_message;
      request_string = VxxUtil.stbyMsgBundle.getMessage("3078", false, args_);
      VxxUtil.reportError(request_string, false);
      
      return;
  }
  
    /**
     * Asks StandbyTargetService for the site's discovered database; returns null when no session
     * key is available or nothing was discovered.
     */
    String getDiscoveredDB(SiteInfo site)
    {
        StandbyTargetService targetService = null;
        
        initOEMKey();

        if (m_key == null)
            return null;
        
        targetService = new StandbyTargetService(m_key);
        if (targetService != null)
        {
            return targetService.getDiscoveredDBforSite(site);
        }
        return null;
    }

    /**
     * Fetches the key from the client only while it is still null, so once found it is kept; each
     * call made while it is missing reports the error again.
     */
    private void initOEMKey()
    {
        if (m_key == null)
        {
            m_key = ((EMClient)(StandbyUtil.getStandbyTree().getClient())).getSessionKey();
        }
        if (m_key == null)
        {
            VxxUtil.reportError(m_VtoMsgBundle.getMessage("2015", true), 0);
            VxxtTRACE.out("validatePreferredCredential: invalid VxxOEMKey");
        }
    }
    
    public String getPrimaryDiscoveredTarget(ConfigInfo configInfo)
    {
        return getDiscoveredTarget(configInfo.getPrimary());
    }
    
    public String getStandbyDiscoveredTarget(SiteInfo site)
    {
        return getDiscoveredTarget(site);
    }
    
    /**
     * Prefers the discovered database name; otherwise it builds instance name, underscore, host.
     * For example, instance orcl on a host that stripNodeName turns into h1 gives orcl_h1.
     */
    public String getDiscoveredTarget(SiteInfo site)
    {
        StandbyTargetService targetService = null;
        String discoveredDB = getDiscoveredDB(site);
        
        if (discoveredDB != null)
            return discoveredDB;
        
        targetService = new StandbyTargetService(m_key);
        if (targetService != null)
        {
            discoveredDB = site.getInstanceName()+"_"+StandbyTargetService.stripNodeName(site.getHostName());
        }
        return discoveredDB;
    }
    
    public String getPrimaryConnectedTarget(ConfigInfo configInfo)
    {
        return getConnectedTarget(configInfo.getPrimary());
    }
    
    public String getStandbyConnectedTarget(SiteInfo site)
    {
        return getConnectedTarget(site);
    }
    
    /**
     * Like getDiscoveredTarget, but falls back to the site's TNS address, so the result can serve
     * as a connect target.
     */
    public String getConnectedTarget(SiteInfo site)
    {
        String discoveredDB = getDiscoveredDB(site);
        if (discoveredDB != null)
            return discoveredDB;
        return site.getTNSAddr();
    }
  
  /**
   * Runs removeSession for each configuration, then clears the table. Clearing also drops entries
   * that removeSession kept, either because a session still had references or because it was not
   * created here; those sessions are not closed.
   */
  public void doCleanup()
  {
    Enumeration e = null;
    String targetName;
    
    for (e = m_sessionTable.keys(); e.hasMoreElements();)
    {
      targetName = (String)e.nextElement();
      removeSession(targetName);
    }
    m_sessionTable.clear();
  }
 
  /**
   * Releases one site's hold. A created session with refCount above one is decremented; at one or
   * below it is removed from the table, then closed, with close errors only traced. Sessions not
   * created here stay in the table and are never closed.
   */
  public void removeSession(String targetName, String site)
  {
    ConfigSessionInfo conSessInfo = null;
    SiteSessionInfo siteSessInfo=null;
    
    VxxtTRACE.out("ConfigSessionManager: removing session for "+targetName+" : "+site);
    conSessInfo = (ConfigSessionInfo)m_sessionTable.get(targetName);
    if (conSessInfo == null)
    {
        VxxtTRACE.out("ConfigSessionManager:removeSession: no session found for "+targetName);
        return;
    }
    siteSessInfo = (SiteSessionInfo)conSessInfo.standbySessions.get(site);
    if (siteSessInfo == null)
    {
        VxxtTRACE.out("ConfigSessionManager:removeSession: no site session found for "+targetName);
        return;
    }
    if (siteSessInfo.wasCreated)
    {
        if (siteSessInfo.refCount > 1)
        {
            siteSessInfo.refCount--;
            VxxtTRACE.out("ConfigSessionManager: decrementing session refCount for "+site+" : New ref count: "+siteSessInfo.refCount);
        }
        else
        {
            VxxtTRACE.out("ConfigSessionManager: closing session for "+site);
            conSessInfo.standbySessions.remove(site);
            try
            {
                siteSessInfo.session.close();
            }
            catch(Exception e2)
            {
              VxxtTRACE.out(e2);
            }
        }
    }
    else
    {
      VxxtTRACE.out("ConfigSessionManager: removed (no close) session for "+site);
    }
  }
  
 /**
  * Releases every site of one configuration by the same rules, then drops the configuration entry
  * only if no created session still holds references.
  */
 public void removeSession(String targetName)
  {
    Enumeration e = null;
    String siteName;
    ConfigSessionInfo conSessInfo = null;
    SiteSessionInfo siteSessInfo=null;
    boolean partiallyUsed = false;
    
    conSessInfo = (ConfigSessionInfo)m_sessionTable.get(targetName);
    if (conSessInfo == null)
    {
        VxxtTRACE.out("ConfigSessionManager:removeSession: no session found for "+targetName);
        return;
    }
    
    // The trace call sits in the loop initializer, so it runs once before the walk.
    for (e = conSessInfo.standbySessions.keys(),VxxtTRACE.out("ConfigSessionManager:removeSession: removing sessions for "+targetName); e.hasMoreElements();)
    {
      // Errors are caught per site so one failed close does not stop the rest; if close throws,
      // the remove after it is skipped and the entry stays.
      try
      {
        siteName = (String)e.nextElement();
        siteSessInfo = (SiteSessionInfo)conSessInfo.standbySessions.get(siteName);
        if (siteSessInfo.wasCreated)
        {
          if (siteSessInfo.refCount > 1)
          {
            siteSessInfo.refCount--;
            VxxtTRACE.out("ConfigSessionManager: decrementing session refCount for "+siteName+" new ref count = "+siteSessInfo.refCount);
            partiallyUsed = true;
          }
          else
          {
            VxxtTRACE.out("ConfigSessionManager: closing session for "+siteName);
            siteSessInfo.session.close();
            conSessInfo.standbySessions.remove(siteName);
          }
        }
        else
        {
          VxxtTRACE.out("ConfigSessionManager: skipping session "+siteName);
        }
      }
      catch(Exception e2)
      {
        VxxtTRACE.out(e2);
      }
    }
  
    // If we're here, clean up the table and move on
    if (!partiallyUsed)
    {
      VxxtTRACE.out("ConfigSessionManager: removing target "+targetName+" from session list");
      m_sessionTable.remove(targetName);
    }
    else
    {
      VxxtTRACE.out("ConfigSessionManager: skipping removing target "+targetName+" from session list -- at least one session is still in use...");
    }
  }
  
  /**
   * Closes a session that is not tracked in the table, such as one returned directly by
   * createTargetSession; close errors are only traced.
   */
  public void removeTargetSession(VdbIDLSession target_session)
  {
    try
    {
      target_session.close();
      VxxtTRACE.out("ConfigSessionManager:removeTargetSession session closed");
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("ConfigSessionManager::removeTargetSession VdbLostConnectionException "+e.reason);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("ConfigSessionManager::removeTargetSession VdbSQLException "+e.reason);
    }
  }   
  
  /**
   * Returns the key from the source passed to the constructor, or null when that source is null.
   */
  VxxOEMKey getKey()
  {
      if(m_oemKeySource != null)
      {
          return m_oemKeySource.getOEMKey();
      }
      return null;
  }
  
  /**
   * Reads a session from a site table such as the one findSessionsByTarget returns; null when the
   * site has no entry.
   */
  public static VdbIDLSession getSession(Hashtable sessionTable, String siteName)
  {
    SiteSessionInfo siteSessInfo = (SiteSessionInfo)sessionTable.get(siteName);
    if (siteSessInfo == null)
    {
      return null;
    }
    return siteSessInfo.session;
  }
}

/*
 * Supplies repository and database sessions, login credentials, report URLs and client managers to
 * report generators that reach the management server through an EMClient. The constructor resolves
 * the report root directory, records whether the user is a super user, and captures the backend
 * server and session key, which the session and credential methods depend on. The repository
 * session is opened lazily, cached in m_session and shared by setCreds, getSessionForRepository
 * and _releaseRepositorySession. Database sessions are opened per target and must each be handed
 * back through releaseSession. Most failures surface as ReportGenerationException carrying a
 * localized message.
 */
package oracle.sysman.vt.reporting;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.reporting.gui.EMReportingSessionManager;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
   * The PrivateReportGenerator implements a report generator which connects
   * to the repository and databases through an EMClient session.
   */
public abstract class PrivateReportGenerator
  extends ReportGenerator
{
  /**
   * m_server and m_oemKey stay null when the constructor gets no client, which makes the later
   * session and credential calls fail with the message for key 10010.
   */
  protected VboDBServer         m_server = null;
  protected VxxOEMKey           m_oemKey = null;
  /**
   * Cached repository session, created at most once by getSessionForRepository or setCreds and
   * handed back to the server only by _releaseRepositorySession.
   */
  protected VdbCORBASession           m_session = null;
  /**
   * Null until setCreds runs; subclasses test it for null to decide whether a login is still
   * needed before fetching report definitions.
   */
  protected VxxTargetCredentials       m_creds = null;

  private EMClient               m_client = null;
  private EMReportingSessionManager m_sessionMgr = null;

  /**
     * Constructor
     *
     * @param type  The type of report to be created.
     * @throws ReportGenerationException If the report generator did not initialize correctly.
     */
  public PrivateReportGenerator(int type, EMClient client)
    throws ReportGenerationException
  {
    super(type);
    m_client = client;
    m_sessionMgr = new EMReportingSessionManager();

    // The root is resolved only while unset: an applet uses the working directory, otherwise the
    // ORACLE_HOME system property is read, and if that yields nothing construction fails with
    // message 10005.
    if (REPORT_ROOT == null)
    {
      if (ClientRuntime.getDefault().isApplet())
      {
        REPORT_ROOT = System.getProperty("user.dir");
      }
      else
      {
        REPORT_ROOT = System.getProperty("ORACLE_HOME");
      }
      if (REPORT_ROOT == null)
      {
        throw new ReportGenerationException(m_msgBundle.getMessage("10005",  false));
      }
    }
    // Super-user status is read from the client only for a normal login; after an alternate login
    // m_isSuperUser keeps the value it already had.
    if (m_client != null)
    {
      if ( !m_client.wasAlternateLogin())
        m_isSuperUser = m_client.isSuperUser();
    }
    if (m_client != null)
    {
      m_server = EMClient.getBackendVboDBServer();
      m_oemKey = m_client.getSessionKey();
    }
  }

  /**
   * Any failure while releasing the repository session is swallowed, so cleanup never throws to
   * its caller.
   */
  public void doCleanUp()
  {
    try
    {
      _releaseRepositorySession();
    }
    catch(Exception e)
    {
    }
  }

  /**
     * Convenience method to get a session connection to the repository.
     *
     * @throws ReportGenerationException If unable to obtain a connection to the repository.
     */
  public VdbCORBASession getSessionForRepository()
    throws ReportGenerationException
  {
    Object[]    msgArgs = null;

    // Both the server and the session key are required; the 10010 text is nested as the argument
    // of the 10006 message rather than thrown on its own.
    if ((m_server == null) || (m_oemKey == null))
    {
      msgArgs = new Object[] { m_msgBundle.getMessage
                               ("10010",  false)};
      throw new ReportGenerationException(m_msgBundle.getMessage("10006",  false, msgArgs));
    }

    // Opens the repository session on the first call and returns the same cached session on every
    // later call.
    if (m_session == null)
    {
      try
      {
        m_session = m_server.getRepositorySession(m_oemKey);
      }
      catch(Exception e)
      {
        VxxtTRACE.out("PrivateReportGenerator.getRepositorySession: exception");
        VxxtTRACE.out(e);
        msgArgs = new Object[] { e.toString() };
        throw
          new ReportGenerationException(m_msgBundle.getMessage("10006",  false, msgArgs));
      }
    }

    return(m_session);
  }

  /**
   * Does nothing, so the cached repository session stays open until doCleanUp releases it.
   */
  public void releaseRepositorySession(VdbCORBASession session)
    throws ReportGenerationException
  {
    // Do nothing
  }

  /**
     * Convenience method to get a session connection to a database.
     *
     * @param target - the target.
     * @return the database session
     * @throws ReportGenerationException If no session to the database could be obtained.
     */
  public VdbCORBASession getSessionForDB(String target)
    throws ReportGenerationException
  {
    Object[]       msgArgs = null;
    VdbCORBASession retval = null;

    if (m_server  == null)
    {
      throw new ReportGenerationException(m_msgBundle.getMessage("10010",  false));
    }

    try
    {
      // After an alternate login the session comes from the reporting session manager for that
      // target; otherwise the server opens one using the preferred credentials stored under the
      // session key.
      if (m_client.wasAlternateLogin())
        retval = m_sessionMgr.getServiceSession(target).getCORBASession();
      else
        retval = m_server.getSessionPrefCreds(m_oemKey, target);
    }
    catch(VdbSQLException sqle)
    {
      // Could not connect to the database -- maybe it's down.
      if (sqle.oracleError == 1017)
      {
        // Invalid password or userid.
        msgArgs = new Object[] {target};
        throw
          new ReportGenerationException(m_msgBundle.getMessage("12026",  false, msgArgs));
      }
      else
      {
        VxxtTRACE.out("PrivateReportGenerator.getSessionForDB: exception");
        VxxtTRACE.out(sqle);
        msgArgs = new Object[] {target};
        throw
          new ReportGenerationException(m_msgBundle.getMessage("10007",  false, msgArgs));
      }
    }
    catch(Exception e)
    {
      VxxtTRACE.out("PrivateReportGenerator.getSessionForDB: exception");
      VxxtTRACE.out(e);
      msgArgs = new Object[] {target};
      throw
        new ReportGenerationException(m_msgBundle.getMessage("10007",  false, msgArgs));
    }

    return(retval);
  }

  /**
     * Convenience method to release a session that was obtained via
     * getSessionForDB(). This must be called each time getSessionForDB() is called.
     *
     * @param session Session
     * @throws ReportGenerationException Release has some problems
     */
  public void releaseSession(VdbCORBASession session)
    throws ReportGenerationException
  {
    try
    {
      // Any exception from close is swallowed, so callers never actually see the declared
      // ReportGenerationException.
      session.close();
    }
    catch(Exception e)
    {
    }
  }

  protected void _releaseRepositorySession()
    throws VdbSQLException, VdbLostConnectionException
  {
    if ((m_server != null) && (m_session != null))
    {
      m_server.releaseRepositorySession(m_session);
    }
  }

  /**
   * Opens the repository session if none is cached, then builds credentials from its username,
   * password, connect descriptor and role plus the default locale string, such as en_US. A missing
   * server is reported as VxxInvalidOEMKeyException rather than ReportGenerationException.
   */
  protected void setCreds()
    throws VxxInvalidOEMKeyException
  {
    if (m_server == null)
    {
      throw new VxxInvalidOEMKeyException
        (m_msgBundle.getMessage("10010",  false));
    }

    if (m_session == null)
    {
      m_session = m_server.getRepositorySession(m_oemKey);
    }

    m_creds  = new VxxTargetCredentials(m_session.getUsername(),
                                          m_session.getPassword(),
                                           m_session.getConnectDescriptor(),
                                         m_session.getRole(),
                                        Locale.getDefault().toString());
  }

  public URL
    getURLForReport()
  throws MalformedURLException
  {
    URL retval = null;

    retval = new URL("file:///" + this.getAbsoluteFileName());

    return(retval);
  }

  // Gets the url to be used as the value to the href attri of BASE tag
  public URL getURLForReportForBaseHRef() throws MalformedURLException
  {
    URL retval = null;

    // Uses the four-part URL constructor with an empty host and port -1, so the file part is
    // passed in directly instead of being parsed out of a single string.
    retval = new URL("file", "", -1, "///" + this.getAbsoluteFileNameForBaseHRef());

    return(retval);
  }

  /**
   * Like getUserManager and getEMClientRegistry, throws 10010 when there is no client and wraps an
   * InitException from the client in message 10009.
   */
  public TargetManager getTargetManager()
    throws ReportGenerationException
  {
    Object[] msgArgs = null;

    if (m_client == null)
    {
      throw new ReportGenerationException
        (m_msgBundle.getMessage("10010",  false));
    }

    try
    {
      return(m_client.getTargetManager());
    }
    catch(InitException ie)
    {
      VxxtTRACE.out("PrivateReportGenerator.getTargetManager: exception");
      msgArgs = new Object[] { ie.toString() };
      throw new ReportGenerationException
        (m_msgBundle.getMessage("10009",  false, msgArgs));
    }
  }

  public UserManager getUserManager()
    throws ReportGenerationException
  {
    Object[] msgArgs = null;

    if (m_client == null)
    {
      throw new ReportGenerationException
        (m_msgBundle.getMessage("10010",  false));
    }

    try
    {
      return(m_client.getUserManager());
    }
    catch(InitException ie)
    {
      VxxtTRACE.out("PrivateReportGenerator.getUserManager: exception");
      msgArgs = new Object[] { ie.toString() };
      throw new ReportGenerationException
        (m_msgBundle.getMessage("10009",  false, msgArgs));
    }
  }

  public EMClientRegistry getEMClientRegistry()
    throws ReportGenerationException
  {
    Object[] msgArgs = null;

    if (m_client == null)
    {
      throw new ReportGenerationException
        (m_msgBundle.getMessage("10010",  false));
    }

    try
    {
      return(m_client.getEMClientRegistry());
    }
    catch(InitException ie)
    {
      VxxtTRACE.out("PrivateReportGenerator.getEMClientRegistry: exception");
      msgArgs = new Object[] { ie.toString() };
      throw new ReportGenerationException
        (m_msgBundle.getMessage("10009",  false, msgArgs));
    }
  }

}

package oracle.sysman.vto;

import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * VtoDBObject is the tool object of an object in a managed database. Its back-end object, of the
 * back-end class each subclass names, comes from the database server (VboDBServer) over a session:
 * either a session given in IDL mode, or one opened with the target credentials.
 * <ul>
 * <li>(class, name, session or credentials, mode, server) edits the existing object of that name;
 * <li>(class, session or credentials, server) creates a new object;
 * <li>(class, object, session or credentials, server) creates a new object like the given one;
 * <li>(class, session, mode, server) edits objects in batch update mode, whose names the back end
 * is given later.
 * </ul>
 */
public abstract class VtoDBObject extends VtoObject
{
  /** True when the object is created like an existing one. */
  public boolean createLike = false;

  private VdbIDLSession m_session = null;
  private VtaDbSessionManager m_sessionManager = null;
  private boolean m_batchUpdateMode = false;
  private boolean m_asmMode = false;
  private boolean m_asmDirectiveMode = false;
  private boolean m_asmExemplarMode = false;
  private boolean m_dbcaMode = false;
  private boolean m_reorgWizMode = false;

  protected VtoDBObject()
  {
    super();
  }

  /**
   * Builds the object without a back end; the subclass sets it with setBackendObj.
   */
  public VtoDBObject(VboDBServer server)
  {
    super(server);
  }

  // -------------------------------------------------------------------
  // Credentials mode: the session is opened with the credentials.
  // -------------------------------------------------------------------

  /**
   * Edits the existing object of the given name.
   */
  public VtoDBObject(String backendClass, String name, VxxTargetCredentials creds, int mode,
                     VboDBServer server) throws VtoCreationFailureException
  {
    super(server);
    try
    {
      setBackendObj(server.getExistingObject(backendClass, creds, name, mode));
    }
    catch (Exception e)
    {
      throw creationFailure(backendClass, e);
    }
    setCreating(false);
  }

  /**
   * Creates a new object.
   */
  public VtoDBObject(String backendClass, VxxTargetCredentials creds, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(server);
    try
    {
      setBackendObj(server.getObjectForCreate(backendClass, creds));
    }
    catch (Exception e)
    {
      throw creationFailure(backendClass, e);
    }
    setCreating(true);
  }

  /**
   * Creates a new object like the given one.
   */
  public VtoDBObject(String backendClass, VtoObject likeObject, VxxTargetCredentials creds,
                     VboDBServer server) throws VtoCreationFailureException
  {
    super(server);
    try
    {
      setBackendObj(server.getObjectForCreateLike(backendClass, likeName(likeObject), creds));
    }
    catch (Exception e)
    {
      throw creationFailure(backendClass, e);
    }
    createLike = true;
    setCreating(true);
  }

  // -------------------------------------------------------------------
  // IDL mode: the session is given.
  // -------------------------------------------------------------------

  /**
   * Edits the existing object of the given name.
   */
  public VtoDBObject(String backendClass, String name, VdbIDLSession session, int mode,
                     VboDBServer server) throws VtoCreationFailureException
  {
    super(server);
    m_session = session;
    try
    {
      setBackendObj(server.getExistingSessObject(backendClass, corbaSession(session), name, mode));
    }
    catch (Exception e)
    {
      throw creationFailure(backendClass, e);
    }
    setCreating(false);
  }

  /**
   * Creates a new object.
   */
  public VtoDBObject(String backendClass, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(server);
    m_session = session;
    try
    {
      setBackendObj(server.getSessObjectForCreate(backendClass, corbaSession(session)));
    }
    catch (Exception e)
    {
      throw creationFailure(backendClass, e);
    }
    setCreating(true);
  }

  /**
   * Creates a new object like the given one.
   */
  public VtoDBObject(String backendClass, VtoObject likeObject, VdbIDLSession session,
                     VboDBServer server) throws VtoCreationFailureException
  {
    super(server);
    m_session = session;
    try
    {
      setBackendObj(server.getSessObjectForCreateLike(backendClass, likeName(likeObject),
                                                      corbaSession(session)));
    }
    catch (Exception e)
    {
      throw creationFailure(backendClass, e);
    }
    createLike = true;
    setCreating(true);
  }

  /**
   * Edits existing objects in batch update mode: the back end is not bound to one name.
   */
  public VtoDBObject(String backendClass, VdbIDLSession session, int mode, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(server);
    m_session = session;
    try
    {
      VboObject backend = server.getSessObjectForCreate(backendClass, corbaSession(session));
      backend.init(mode);
      setBackendObj(backend);
    }
    catch (Exception e)
    {
      throw creationFailure(backendClass, e);
    }
    setCreating(false);
  }

  // -------------------------------------------------------------------
  // Helpers of the constructors
  // -------------------------------------------------------------------

  private static VdbCORBASession corbaSession(VdbIDLSession session) throws Exception
  {
    return (session == null) ? null : session.getCORBASession();
  }

  // The name of the object a new one is created like.
  private static String likeName(VtoObject likeObject)
  {
    if (likeObject == null || likeObject.getBackendObj() == null)
    {
      return null;
    }
    return likeObject.getBackendObj().getName();
  }

  private static VtoCreationFailureException creationFailure(String what, Exception e)
  {
    VxxtTRACE.out("VtoDBObject: cannot get " + what + ": " + e);
    if (e instanceof VtoCreationFailureException)
    {
      return (VtoCreationFailureException) e;
    }
    if (e instanceof VboInitFailureException)
    {
      VboInitFailureException ife = (VboInitFailureException) e;
      return new VtoCreationFailureException(ife.errorCode, ife.reason, ife.data);
    }
    if (e instanceof SystemException)
    {
      oracle.sysman.emSDK.client.omsClient.Client.corbaExceptionEncountered((SystemException) e);
    }
    String reason = e.getMessage();
    return new VtoCreationFailureException((reason == null) ? e.toString() : reason);
  }

  // -------------------------------------------------------------------
  // Session and database
  // -------------------------------------------------------------------

  /**
   * The session the back-end object works on.
   */
  public VdbIDLSession getVdbIDLSession()
  {
    if (m_session == null && getBackendObj() != null)
    {
      try
      {
        m_session = new VdbIDLSession(VboDBObjectHelper.narrow(getBackendObj()).getCORBASession());
      }
      catch (Exception e)
      {
        VxxtTRACE.out("VtoDBObject.getVdbIDLSession: " + e);
      }
    }
    return m_session;
  }

  public VtaDbSessionManager getSessionManager()
  {
    return m_sessionManager;
  }

  public void setSessionManager(VtaDbSessionManager sessionManager)
  {
    m_sessionManager = sessionManager;
  }

  /**
   * Compares the version of the database with the given one, as the back end does: negative,
   * zero or positive.
   */
  public int compareDatabaseProductVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException
  {
    return VboDBObjectHelper.narrow(getBackendObj()).compareDBVersionTo(version);
  }

  /**
   * Returns whether the database has the given option.
   */
  public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
  {
    return VboDBObjectHelper.narrow(getBackendObj()).isOptionSupported(option);
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.VtoDBPropertySheet";
  }

  /**
   * Hook for objects whose pages depend on their state; sets which pages the sheet shows.
   */
  public void setVisiblePages()
  {
  }

  // -------------------------------------------------------------------
  // Modes
  // -------------------------------------------------------------------

  public boolean isBatchUpdateMode()
  {
    return m_batchUpdateMode;
  }

  public void setBatchUpdateMode(boolean batchUpdateMode)
  {
    m_batchUpdateMode = batchUpdateMode;
  }

  public boolean isASMMode()
  {
    return m_asmMode;
  }

  public void setASMMode(boolean asmMode)
  {
    m_asmMode = asmMode;
  }

  public boolean isASMDirectiveMode()
  {
    return m_asmDirectiveMode;
  }

  public void setASMDirectiveMode(boolean asmDirectiveMode)
  {
    m_asmDirectiveMode = asmDirectiveMode;
  }

  public boolean isASMExemplarMode()
  {
    return m_asmExemplarMode;
  }

  public void setASMExemplarMode(boolean asmExemplarMode)
  {
    m_asmExemplarMode = asmExemplarMode;
  }

  public boolean isDBCAMode()
  {
    return m_dbcaMode;
  }

  public void setDBCAMode(boolean dbcaMode)
  {
    m_dbcaMode = dbcaMode;
  }

  public boolean isReorgWizMode()
  {
    return m_reorgWizMode;
  }

  public void setReorgWizMode(boolean reorgWizMode)
  {
    m_reorgWizMode = reorgWizMode;
  }
}

package oracle.sysman.vto;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * VtoDBWizardObject is the wizard object of a wizard that works on a managed database. Its
 * back-end object comes from the database server like that of a VtoDBObject: an existing object
 * by name, a new one, or a new one like the object of another wizard. A wizard that submits its
 * work as a job also keeps the target type and the credentials that override the preferred ones.
 */
public abstract class VtoDBWizardObject extends VtoWizardObject
{
  /** The longest text a job attribute holds in the repository. */
  public static final int MAX_JOB_ATTRIBUTE_SIZE = 4000;

  private VdbIDLSession m_session = null;
  private String m_targetType = "oracle_sysman_database";
  private boolean m_override = false;
  private String m_username = "";
  private String m_password = "";
  private String m_role = "";

  public VtoDBWizardObject(VboDBServer server)
  {
    super(server);
  }

  // -------------------------------------------------------------------
  // Credentials mode
  // -------------------------------------------------------------------

  public VtoDBWizardObject(String backendClass, String name, VxxTargetCredentials creds, int mode,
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
  }

  public VtoDBWizardObject(String backendClass, VxxTargetCredentials creds, VboDBServer server)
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
  }

  public VtoDBWizardObject(String backendClass, VtoWizardObject likeObject,
                           VxxTargetCredentials creds, VboDBServer server)
    throws VtoCreationFailureException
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
  }

  // -------------------------------------------------------------------
  // IDL mode
  // -------------------------------------------------------------------

  /**
   * Works on the existing object of the given name.
   */
  public VtoDBWizardObject(String backendClass, String name, VdbIDLSession session, int mode,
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
  }

  /**
   * Works on a new object.
   */
  public VtoDBWizardObject(String backendClass, VdbIDLSession session, VboDBServer server)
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
  }

  /**
   * Works on a new object like the object of the given wizard.
   */
  public VtoDBWizardObject(String backendClass, VtoWizardObject likeObject, VdbIDLSession session,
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
  }

  private static VdbCORBASession corbaSession(VdbIDLSession session) throws Exception
  {
    return (session == null) ? null : session.getCORBASession();
  }

  private static String likeName(VtoWizardObject likeObject)
  {
    VboObject like = (likeObject == null) ? null : likeObject.getBackendObj();
    return (like == null) ? null : like.getName();
  }

  private static VtoCreationFailureException creationFailure(String what, Exception e)
  {
    VxxtTRACE.out("VtoDBWizardObject: cannot get " + what + ": " + e);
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
  // Session and preferences
  // -------------------------------------------------------------------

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
        VxxtTRACE.out("VtoDBWizardObject.getVdbIDLSession: " + e);
      }
    }
    return m_session;
  }

  protected VtaPrefRegistry getPrefRegistry()
  {
    return (VtaPrefRegistry) ClientRuntime.getDefault().getResource("EMSDK_PREF_RGSTRY_RSC");
  }

  // -------------------------------------------------------------------
  // Job target and credentials
  // -------------------------------------------------------------------

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  /**
   * Sets whether the job runs with the given credentials instead of the preferred ones.
   */
  public void setOverrideCred(boolean override, String username, String password, String role)
  {
    m_override = override;
    m_username = username;
    m_password = password;
    m_role = role;
  }

  public boolean getOverride()
  {
    return m_override;
  }

  public String getUsername()
  {
    return m_username;
  }

  public String getPassword()
  {
    return m_password;
  }

  public String getRole()
  {
    return m_role;
  }

  /**
   * The schemas of the database, for the wizard pages' schema choices; the wizards of schema
   * objects (VtosSchemaWizardObject) supply it.
   *
   * @return the schema names, or null when the wizard has none
   */
  protected OneDDataSource getSchemaSource()
  {
    return null;
  }
}

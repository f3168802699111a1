package oracle.sysman.vtd;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vds.VdsValidationFailedException;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vxx.VxxTargetCredentials;

/** The virtual table interface to which clients must be written.
 * An instance of this class represents a connection between the
 * client (e.g. applet or application) and the virtual table
 * infrastructure implementation.
 */
public class VtdSession implements VtdObject, Serializable, Cloneable
{
  /**
   * Keep this value fixed so that serialized sessions stay compatible with this class.
   */
  static final long serialVersionUID = 7668184313005127440L;

  /**
   * This is written first by writeObject and read back first by readObject.
   */
  private int m_version = 92000;
  private String m_lang;             // current language (en, fr, etc.)
  private static final int m_requiredRepositoryVersion = 3;

  /**
   * Transient fields are not written by writeObject. Only m_version and m_lang survive
   * serialization.
   */
  private transient boolean m_cpClient;
  private transient Vector m_services;

  /**
   * This is static, so every VtdSession in the class loader shares one set of repository
   * credentials.
   */
  private static transient VxxTargetCredentials m_reposCredentials;
  private transient Image m_icon;

  /**
   * This is static and shared by all sessions. It is created once by connectToRepository and
   * dropped only by reinit.
   */
  private static transient VtdRepositorySession m_reposSession;

  private transient Hashtable m_serviceTypes;  // map of string (service type) to Vector<VtdService>

  private transient VtdAppContext m_appContext;

  private static transient boolean s_initDone = false;

  transient Vector m_connectedServices;
  
  /** The expected repository version. */
  public static final int EXPECTED_REPOSITORY_VERSION = 1;

  /** The application name constant for the repository. */
  public static final String REPOSITORY_APP_NAME = "VTM";

  /** The query used for the types. */
  static final String s_selTypes = 
    "SELECT TARGET_TYPE_NAME, TARGET_TYPE_ID, TARGET_TYPE_V1STR," + 
    "TARGET_TYPE_V2STR, CREDENTIALS_CLASS, ENABLE_FOR_CP," + 
    "ENABLE_FOR_PM, ENABLE_FOR_OTHER, TARGET_ICON_IMAGE," + 
    "TARGET_DEAD_ICON_IMAGE, DEFAULT_SERVICE_NAME FROM " + 
    "SMP_VTD_TARGET_TYPE";

  /** Get an auto session to the repository.  The actual
    *  session always comes from the session object.
    * @return returns the auto commit session to the repository
    */
  public static VdbAutoCommitSession getReposAutoSession()
    throws Exception
  {
    // An existing session always wins. A connection is opened only when credentials were set, and
    // the result is null when neither is present, so callers must handle null.
    if (m_reposSession != null)
      return m_reposSession.getAutoSession();

    if (m_reposCredentials != null)
    {
      // connect to the repository
      connectToRepository();
      return m_reposSession.getAutoSession();
    }

    return null;
  }

  /** Get a transaction (non-auto)
    *  session to the repository.  The actual
    *  session always comes from the session object.
    * @return returns the session to the repository as a VdbTransactionSession
    */
  public static VdbTransactionSession getReposTransSession()
    throws Exception
  {
    // This follows the same rules as getReposAutoSession: reuse the session, else connect if
    // credentials exist, else return null.
    if (m_reposSession != null)
      return m_reposSession.getTransSession();

    if (m_reposCredentials != null)
    {
      // connect to the repository
      connectToRepository();
      return m_reposSession.getTransSession();
    }

    return null;
  }

  /** Clone implementation.
    * @return the clone.
    */
  public Object clone()
    throws CloneNotSupportedException
  {
    Vtd.TRACE("VtdSession.clone");
    // Object.clone is a shallow copy, so the clone shares the m_serviceTypes cache and the
    // connected-services list with the original.
    VtdSession obj = (VtdSession)super.clone();
    obj.m_appContext = m_appContext;
    return obj;
  }

  /** Clears the repository session and credentials.
   */
  public static void reinit()
  {
    // After this call both getRepos*Session methods return null until new credentials are set.
    m_reposSession = null;
    m_reposCredentials = null;
  }

  /** Serialization support.
    * @param out the output stream.
    * @throws IOException if there's a problem with writing.
    */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    Vtd.TRACE("VtdSession.writeObject");

    // The write order must match readObject: first the int version, then the language object.
    out.writeInt(m_version);
    out.writeObject(m_lang);
  }

  /** Serialization support.
    * @param in the input stream.
    * @throws IOException if there's a problem with reading.
    * @throws ClassNotFoundException if the class hasn't been loaded.
    */
  private void readObject(ObjectInputStream in)
    throws ClassNotFoundException, IOException
  {
    Vtd.TRACE("VtdSession.readObject");

    // Transient fields come back as defaults, so the type cache must be recreated before
    // getServices is used. m_appContext stays null until setAppContext is called.
    m_serviceTypes = new Hashtable();
    m_version = in.readInt();
    m_lang = (String)in.readObject();

    m_serviceTypes = new Hashtable();
  }

  /** Constructor without an applet context.
    */
  public VtdSession()
  {
    m_serviceTypes = new Hashtable();
  }

  /** Constructor with an applet context.
    *
    * @param appContext applet context for this session.
    */
  public VtdSession(VtdAppContext appContext)
  {
    Vtd.TRACE("VtdSession.<init>");

    m_serviceTypes = new Hashtable();
    m_appContext = appContext;

    m_cpClient = false;
  }

  /** Retrieve the JavaBeans App parent.
    * @return the app.
    */
  public WebApplication getApp()
  {
    // This throws NullPointerException when no app context is set, as after the no-arg constructor
    // or deserialization.
    return getAppContext().getApp();
  }

  /** Get the contained app context.
    * @return the app context.
    */
  public VtdAppContext getAppContext()
  {
    return m_appContext;
  }

  /** Sets the applet context for subsequent operations. */
  public void setAppContext(VtdAppContext appContext)
  {
    Vtd.TRACE("VtdSession.setAppContext: m_appContext==null ? " +
      (appContext == null));
    m_appContext = appContext;
  }

  /** Sets the credentials for the associated repository.
    * @param credentials the credentials.
    */
  public void setCredentials(VxxTargetCredentials credentials)
  {
    // This writes the shared static credentials and so affects every session. It does not replace
    // an already opened repository session unless reinit runs first.
    m_reposCredentials = credentials;
  }

  public static void setRepositoryCredentials(VxxTargetCredentials credentials)
  {
    m_reposCredentials = credentials;
  }

  /** Retrieve the credentials.
    * @return the credentials.
    */
  public VxxTargetCredentials getCredentials()
  {
    return m_reposCredentials;
  }

  /** Returns the icon for this level of the hierarchy */
  public Image getIcon()
  {
    return m_icon;
  }

  /** Returns the localized label for this component */
  public String getLabel()
  {
    return VtdMsgStr.getMessage("5014");
  }
  /** Returns the localized description for this component */
  public String getDesc()
  {
    return VtdMsgStr.getMessage("5002");
  }

  /** if specific help exists for this item */
  public boolean supportsExtendedHelp()
  {
    return false;
  }

  /** Returns the no-help entry for this item.
    * @return VtdExtendedHelp
    */
  public VtdExtendedHelp getExtendedHelp()
  {
    return VtdExtendedHelp.getNoHelpForItem(getLabel());
  }

  /** Sets the language for localized messages.
    * @param lang the language.
    *
    * relevant for message strings
    * @see VtdMsgStr
    */
  public void setLang(String lang)
  {
    m_lang = lang;
  }

  /** Retrieves the language.
    * @return the language.
    *
    * @see setLang
    */
  public String getLang()
  {
    return m_lang;
  }

  /** Return true if the session is a cluster/profile only client
    * @return the cluster/profile client flag
    */
  public boolean isCPClient()
  {
    return m_cpClient;
  }  

  /** Sets whether the session is a cluster/profile only client
    * @param cpClient the cluster/profile client flag
    */
  public void isCPClient(boolean cpClient)
  {
    m_cpClient = cpClient;
  }

  /** Returns the data gatherer; there is none at this level.
    * @return the data gatherer
    */
  public VtdDataGatherer getDataGatherer()
  {
    return null;
  }

  /** Returns the SDK version of the data gatherer, or the
    * unknown version if there is no data gatherer.
    * @return the SDK version number.
    */
  public int getSDKVersion()
  {
    // getDataGatherer returns null at this level, so this yields the unknown version unless a
    // subclass overrides it.
    if (getDataGatherer() != null)
      return getDataGatherer().getVersion();
    else
      return Vtd.VP_UNKNOWN_SDK_VERSION;
  }

  public String getCartridgeId()
  {
    return null;
  }

  /** Returns all known service types
    * @return the services
    */
  public Hashtable getAllKnownServices()
  {
    return m_serviceTypes;
  }

  /** Returns the list of services that are still connected
    * @return the services
    */
  public Vector getConnectedServices()
  {
    return m_connectedServices;
  }

  /** Records a connected service.
    */
  protected void addConnectedService(VtdService service)
  {
    // The list is created on first add, so getConnectedServices returns null until then.
    if (m_connectedServices == null)
      m_connectedServices = new Vector();

    m_connectedServices.addElement(service);
  }

  /** Removes a connected service.
    */
  protected void removeConnectedService(VtdService service)
  {
    // Removing when nothing was ever added is a no-op.
    if (m_connectedServices == null)
      return;

    m_connectedServices.removeElement(service);
  }

  /** Used to get services vector of given type.
    *
    * @param type type of session-services
    * @return all services of this type
    */
  public Vector getServices(String type)
  {
    return getServices(true, type);
  }

  /**
    * Returns the service list based on current load state.
    * @param load true to load first, false to simply retrieve visual
    * @return all services for a given type.
    */ 
  public Vector getServices(boolean load, String type)
  {
    Vtd.TRACE("VtdSession.getServices(" + load + ", " + 
              type + ") : " + m_services);
    
    // With load false, a type not yet loaded returns null rather than an empty vector.
    Vector v = (Vector)m_serviceTypes.get(type);
    if (v == null && load)
    {
      // if we have no vector and we're told to load it if missing...
      v = loadServices(type);
      if (v == null)
        v = new Vector();
      // The result is cached even when empty or partial after a load error, so later calls do not
      // retry the load.
      m_serviceTypes.put(type, v);
    }

    return v;
  }

  /** Loads the discovered services for a given type.
    *
    * @return the service vector
    */
  private Vector loadServices(String type)
  {
    Vtd.TRACE("VtdSession.loadServices: " + type);

    // If an exception is caught, the services added before it stay in the returned vector.
    Vector v = new Vector();
    VtdServiceType svcType = VtdServiceType.getServiceType(type);

    try
    {
      Vector svcs = VtdConsole.getServices(type);

      if (svcs != null)
      {
        Enumeration el = svcs.elements();
        while (el.hasMoreElements())
        {
          String svcName = (String)el.nextElement();

          // The service name is upper-cased, but the original spelling is kept as the discovered
          // name and used for the node lookup.
          VtdService svc = new VtdService(this, svcName.toUpperCase(), svcType);
          svc.setDiscoveredName(svcName);
          svc.setDiscovered(true);
         
          // need to recover the discovered node as well
          svc.getConnectInfo().setDiscoveredNode(VtdConsole.getServiceNode(svcName,
                                                                           type));
          v.addElement(svc);
        }
      }
    }
    catch (VtdException ex)
    {
      Object[] args = new Object[]
      {
        ex.toString()
      };
  
      // This path requires a non-null app context.
      m_appContext.MessageBox(VtdMsgStr.formatMessage("0073", args),
        Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
    }
    catch (Throwable ex)
    {
      Object[] args = new Object[]
      {
        ex.toString()
      };

      // Every other Throwable, including Errors, is caught and shown here, not propagated.
      VtdUtil.displayErrorBox(ex,
        VtdMsgStr.formatMessage("0073", args));
    }

    return v;
  }

  /** called after service is added to 
    * the console - maintains current list
    *
    * @param svc the service
    */
  public void addService(VtdService svc)
  {
    // When the type is not cached yet, the discovered services are loaded first and the new one is
    // appended to them.
    Vector v = (Vector)m_serviceTypes.get(svc.getType());
    if (v == null)
    {
      v = loadServices(svc.getType());
      if (v == null)
        v = new Vector();
    }

    v.addElement(svc);

    m_serviceTypes.put(svc.getType(), v);
  }

  /** Sets up a connection to the repository with the stored
    * repository credentials, if not already connected.
    * @throws Exception if there is a data communication problem
    */
  public static void connectToRepository() throws Exception
  {
    Vtd.TRACE("VtdSession.connectToRepository");

    // The session is created only once. Credentials set later do not affect it until reinit clears
    // it.
    if (m_reposSession == null)
    {
      m_reposSession = new VtdRepositorySession(m_reposCredentials);
    }
  }

  /** Validates the product for the given target type against the
    * required repository version through the EM client.
    * @param targetType the target type
    * @return true if valid
    */
  public boolean validateRepository(String targetType)
  {
    // try to get the EM client service
    EMClient emClient = null;
    try
    {
      // Failing to reach the EM client counts as an invalid repository.
      emClient = VtdConsole.getEMClient();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return false;
    }
      
      // validate the product against what the user has plugged in
      boolean valid = true;
      try
      {
        // Only a validation failure turns the result false, after the alert has been shown and
        // disposed.
        EMClient.getBackendSessionService().validateProduct(
          emClient.getSessionKey(),
          targetType,
          m_requiredRepositoryVersion);
      }
      catch (VdsValidationFailedException e)
      {
        String message = e.reason;
        // This needs an app context with an app and a frame.
        AppAlert appAlert = new AppAlert(m_appContext.getApp().getFrame(),
                                         message,
	                                 0,
                                         4);
        appAlert.runAlert();
        appAlert.dispose();
        valid = false;
      }

    return valid;
  }

    /** Queries the repository for the service types, adding
    * one entry per returned row.
    *
    * @throws VtdException on data access problem
    */
    private Vector loadServiceTypes()
      throws VtdException
  {
    VdbStatement stmt = null;

    Vector types = new Vector();

    try
    {
      // query the repository to get the valid list of target types
      VdbAutoCommitSession session = getReposAutoSession();

      stmt = session.createStatement(s_selTypes);

      VdbResultSet outerRs = session.executeQuery(stmt);
      while (outerRs.next())
      {
        types.addElement(null);
      }
      
      stmt.close();
    } // try
    catch (VdbLostConnectionException e)
    {
      throw new VtdException(new VtdError(3,
                                          e.reason),
                             true);
    }
    catch (VdbSQLException e)
    {
      throw new VtdException(new VtdError(3,
                                          e.reason),
                             true);
    }
    catch (Throwable t)
    {
      throw new VtdException(new VtdError(3,
                                          t.toString()),
                             true);
    }
    finally
    {
      try
      {
        // Close failures are only traced, so they neither mask the exception already thrown nor
        // replace the returned vector.
        if (stmt != null)
        {
          stmt.close();
        }
      }
      catch (VdbSQLException e) { Vtd.TRACE("VdbSQLException attempting to close statement"); }
      catch (VdbLostConnectionException lce) { Vtd.TRACE("VdbSQLException attempting to close statement"); }

    } // finally

    return types;
  }
}

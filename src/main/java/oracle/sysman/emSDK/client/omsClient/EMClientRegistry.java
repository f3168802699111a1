package oracle.sysman.emSDK.client.omsClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSourceRegistry;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.common.registry.ClientPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.ElementDefinition;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.ObjectContext;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.common.registry.ReportTypeDefinition;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.vdrRegistry.VdrNoSuchTaskException;
import oracle.sysman.vdrRegistry.VdrNoSuchTestException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * EMClientRegistry - what is integrated into the client, read from the client registry
 * (ClientPropertiesRegistry, under "/com/oracle/sysman/em"):
 * <ul>
 * <li>the target types ("types/&lt;type&gt;/": displaydriver, datasource, proxy, credentials,
 * credentialsdisplay, service, visiblenetwork, visiblenodes), and the node infos that the
 * integration components register in the process (Registration);</li>
 * <li>the integration components ("components/&lt;name&gt;/class");</li>
 * <li>the palettes and their applications;</li>
 * <li>the event tests, job tasks and their folders, given by the data sources of the product and
 * those of "testsources/&lt;name&gt;/" (class, and os for the tests of one operating
 * system);</li>
 * <li>the report types and the elements of reports.</li>
 * </ul>
 */
public class EMClientRegistry extends ObjectRegistry implements TreeDataSourceRegistry
{
  /** The type of the target type objects. */
  public static final String TYPES = "types";

  /** The type of the integration component objects. */
  public static final String COMPONENTS = "components";

  /** The type of the objects naming data sources of tests and tasks. */
  public static final String TEST_SOURCES = "testsources";

  /** The operating systems jobs and tests can be meant for (os.name values). */
  private static final String[] OS_LIST = {"Windows NT", "AIX", "HP-UX", "SunOS", "OSF1"};

  /**
   * The data sources of the tests and tasks of the product, and the operating system of those
   * meant for one (null for every one).
   */
  private static final String[][] PRODUCT_TEST_SOURCES =
  {
    {"oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetBaseTestsDatasource", null},
    {"oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostTestsDatasource", null},
    {"oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostDECTestsDatasource", "OSF1"},
    {"oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetDBATestsDatasource", null},
    {"oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetOPSTestsDatasource", null},
    {"oracle.sysman.vt.reporting.tasks.ReportingTasksDatasource", null},
    {"oracle.sysman.vt.standby.StandbyTestsDatasource", null},
    {"oracle.sysman.vt.slr.tasks.SLRTestsDatasource", null},
    {"oracle.sysman.vt.eCommerce.ApacheTestDataSource", null},
    {"oracle.sysman.emd.emdTests.EmdApacheTestsDatasource", null},
    {"oracle.sysman.vic.VicAppsTestsDatasource", null},
    {"oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks.PrvtcjtTasksDatasource", null},
  };

  private static EMClientRegistry s_instance = null;

  /** The tests for every system, the tests by system, the tasks and the folders; made once. */
  private Vector m_tests = null;
  private Vector m_osTests = null;
  private Vector m_testOS = null;
  private Vector m_tasks = null;
  private Vector m_taskOS = null;
  private Vector m_folders = null;

  /**
   * Makes the registry over the client registry given.
   */
  public EMClientRegistry(RegistryOperations registry)
  {
    super(registry);
  }

  /**
   * Returns the registry of the client registry of this host, made on first use.
   *
   * @exception RegistryInitException the client registry can't be read
   */
  public static synchronized EMClientRegistry getDefaultRegistry()
    throws InitException
  {
    if (s_instance == null)
    {
      try
      {
        ClientPropertiesRegistry registry = ClientPropertiesRegistry.getInstance();
        putShipped(registry);
        s_instance = new EMClientRegistry(registry);
      }
      catch (IOException e)
      {
        throw new RegistryInitException("The client registry can't be read: " + e.getMessage());
      }
    }
    return s_instance;
  }

  /**
   * Puts the entries shipped with the client (Client.properties beside this class: the object
   * categories of the database tree, the console's integration components, its palettes with
   * their applications and the report types) that the client registry's file doesn't set.
   */
  private static void putShipped(RegistryOperations registry)
    throws IOException
  {
    InputStream in = EMClientRegistry.class.getResourceAsStream(ClientPropertiesRegistry.PROPERTIES_FILE_NAME);
    if (in == null)
      return;
    Properties shipped = new Properties();
    try
    {
      shipped.load(in);
    }
    finally
    {
      in.close();
    }
    for (Enumeration keys = shipped.propertyNames(); keys.hasMoreElements(); )
    {
      String key = (String)keys.nextElement();
      try
      {
        try
        {
          registry.get(key);
        }
        catch (NotFoundException e)
        {
          registry.put(key, shipped.getProperty(key));
        }
      }
      catch (InvalidKeyException | RegistryException e)
      {
        VxxtTRACE.out(e);
      }
    }
  }

  // ---------------------------------------------------------------- target types

  /**
   * Returns the registry object of the target type, or null.
   */
  private RegistryObject getTypeObject(String type)
  {
    if (type == null)
      return null;
    try
    {
      return getObject(ObjectContext.CONTEXT_OEM, TYPES, type);
    }
    catch (InvalidKeyException e)
    {
      return null;
    }
    catch (RegistryException e)
    {
      VxxtTRACE.out(e);
      return null;
    }
  }

  /**
   * Returns the node info that an integration component registered for the type, or null.
   */
  private static NodeInfo getNodeInfo(String type)
  {
    return Registration.getInstance(ClientRuntime.getDefault()).getNodeInfo(type);
  }

  /**
   * Returns a field of the target type's registry object, else the value of its node info, else
   * null.
   */
  private String getTypeField(String type, String field, String registered)
  {
    RegistryObject object = getTypeObject(type);
    String value = (object == null) ? null : object.getField(field);
    return (value != null) ? value : registered;
  }

  /**
   * Returns the class of the display driver of the type, or null.
   */
  public String getDisplayDriver(String type)
  {
    NodeInfo info = getNodeInfo(type);
    return getTypeField(type, "displaydriver", (info == null) ? null : info.displayDriverClassName);
  }

  public String getConsoleNavigatorItemDataSource(String type)
  {
    NodeInfo info = getNodeInfo(type);
    return getTypeField(type, "datasource", (info == null) ? null : info.datasourceClassName);
  }

  public String getConsoleNavigatorItemProxy(String type)
  {
    NodeInfo info = getNodeInfo(type);
    return getTypeField(type, "proxy", (info == null) ? null : info.proxyClassName);
  }

  /**
   * Returns the class of the credentials of the service type, or null.
   */
  public String getCredentialsClass(String type)
  {
    NodeInfo info = getNodeInfo(type);
    return getTypeField(type, "credentials",
                        (info instanceof ServiceNodeInfo) ? ((ServiceNodeInfo)info).credClassName : null);
  }

  /**
   * Returns the class of the page of the credentials of the service type, or null.
   */
  public String getCredentialsDisplayClass(String type)
  {
    NodeInfo info = getNodeInfo(type);
    return getTypeField(type, "credentialsdisplay",
                        (info instanceof ServiceNodeInfo) ? ((ServiceNodeInfo)info).credDisplayClassName : null);
  }

  /**
   * Returns the service types: those of the registry, then those the integration components
   * registered.
   */
  public Vector getServiceTypes()
  {
    Vector types = new Vector();
    try
    {
      RegistryObject[] objects = getObjectsOfType(ObjectContext.CONTEXT_OEM, TYPES);
      for (int i = 0; i < objects.length; i++)
      {
        String service = objects[i].getField("service");
        if (service != null && service.trim().equalsIgnoreCase("true"))
          types.addElement(objects[i].getRawName());
      }
    }
    catch (InvalidKeyException e)
    {
      VxxtTRACE.out(e);
    }
    catch (RegistryException e)
    {
      VxxtTRACE.out(e);
    }
    String[] registered = Registration.getInstance(ClientRuntime.getDefault()).getServiceTypes();
    for (int i = 0; i < registered.length; i++)
    {
      if (!types.contains(registered[i]))
        types.addElement(registered[i]);
    }
    return types;
  }

  /**
   * Tells whether the type is a service type.
   */
  public boolean isaService(String type)
  {
    return type != null && getServiceTypes().contains(type);
  }

  /**
   * Tells whether the targets of the type are shown in the network folder of the console's
   * navigator (yes unless the registry says no).
   */
  public boolean isVisibleConsoleNetwork(String type)
  {
    String visible = getTypeField(type, "visiblenetwork", null);
    return visible == null || visible.trim().equalsIgnoreCase("true");
  }

  /**
   * Tells whether the targets of the type are shown under their nodes in the console's navigator
   * (yes unless the registry says no).
   */
  public boolean isVisibleConsoleNodes(String type)
  {
    String visible = getTypeField(type, "visiblenodes", null);
    return visible == null || visible.trim().equalsIgnoreCase("true");
  }

  /**
   * Returns the classes of the integration components, in the registry's order.
   */
  public String[] getIntegrationComponents()
    throws RegistryException
  {
    RegistryObject[] objects;
    try
    {
      objects = getObjectsOfType(ObjectContext.CONTEXT_OEM, COMPONENTS);
    }
    catch (InvalidKeyException e)
    {
      throw new RegistryException(e.getMessage());
    }
    Vector classes = new Vector();
    for (int i = 0; i < objects.length; i++)
    {
      String name = objects[i].getField("class");
      if (name != null)
        classes.addElement(name);
    }
    String[] result = new String[classes.size()];
    classes.copyInto(result);
    return result;
  }

  // ---------------------------------------------------------------- palettes

  /**
   * Returns the palettes (none when the registry can't be read).
   */
  public Palette[] getPalettes()
  {
    try
    {
      return Palette.getPalettes(this);
    }
    catch (RegistryException e)
    {
      VxxtTRACE.out(e);
      return new Palette[0];
    }
  }

  /**
   * Returns the applications of the palette (none when the registry can't be read).
   */
  public PaletteApplication[] getApplicationsForPalette(Palette palette)
  {
    Vector found = new Vector();
    try
    {
      PaletteApplication[] apps = PaletteApplication.getApplications(this);
      for (int i = 0; i < apps.length; i++)
      {
        if (palette.getInternalName().equals(apps[i].getPalette()))
          found.addElement(apps[i]);
      }
    }
    catch (RegistryException e)
    {
      VxxtTRACE.out(e);
    }
    PaletteApplication[] result = new PaletteApplication[found.size()];
    found.copyInto(result);
    return result;
  }

  /**
   * Tells whether the application runs on this platform: Windows programs on Windows only, and
   * an application naming its platforms on those only.
   */
  public static boolean isValidPlatformApp(PaletteApplication app)
  {
    String os = System.getProperty("os.name", "");
    int kind = app.getVTCType(app.getExeType());
    if (kind < 0)
      return false;
    if ((kind == PaletteApplication.WIN32 || kind == PaletteApplication.WIN32_BRIDGED)
        && !os.startsWith("Windows"))
      return false;
    String[] platforms = app.getPlatforms();
    if (platforms.length == 0)
      return true;
    for (int i = 0; i < platforms.length; i++)
    {
      if (os.toLowerCase().startsWith(platforms[i].toLowerCase()))
        return true;
    }
    return false;
  }

  /**
   * Returns the operating systems jobs and tests can be meant for (os.name values).
   */
  public static String[] getOSList()
  {
    return OS_LIST.clone();
  }

  /**
   * Returns the names shown for the operating systems of getOSList, in the same order.
   */
  public static String[] getOSList_NLS()
  {
    return OS_LIST.clone();
  }

  // ---------------------------------------------------------------- tests and tasks

  /**
   * Reads the tests, tasks and folders of the data sources once.
   */
  private synchronized void loadTestSources()
  {
    if (m_tests != null)
      return;
    m_tests = new Vector();
    m_osTests = new Vector();
    m_testOS = new Vector();
    m_tasks = new Vector();
    m_taskOS = new Vector();
    m_folders = new Vector();
    Vector sources = new Vector();
    for (int i = 0; i < PRODUCT_TEST_SOURCES.length; i++)
      sources.addElement(PRODUCT_TEST_SOURCES[i]);
    try
    {
      RegistryObject[] objects = getObjectsOfType(ObjectContext.CONTEXT_OEM, TEST_SOURCES);
      for (int i = 0; i < objects.length; i++)
      {
        if (objects[i].getField("class") != null)
          sources.addElement(new String[] {objects[i].getField("class"), objects[i].getField("os")});
      }
    }
    catch (InvalidKeyException e)
    {
      VxxtTRACE.out(e);
    }
    catch (RegistryException e)
    {
      VxxtTRACE.out(e);
    }
    for (int i = 0; i < sources.size(); i++)
    {
      String[] source = (String[])sources.elementAt(i);
      TestsDataSource ds;
      try
      {
        ds = (TestsDataSource)Class.forName(source[0]).newInstance();
      }
      catch (Throwable e)
      {
        VxxtTRACE.out("EMClientRegistry: the data source " + source[0] + " can't be made: " + e, 15);
        continue;
      }
      TestDefinition[] tests = ds.getRegisteredTests();
      for (int t = 0; tests != null && t < tests.length; t++)
      {
        if (tests[t] == null)
          continue;
        if (source[1] == null)
          m_tests.addElement(tests[t]);
        else
        {
          m_osTests.addElement(tests[t]);
          m_testOS.addElement(source[1]);
        }
      }
      TaskDefinition[] tasks = ds.getRegisteredTasks();
      for (int t = 0; tasks != null && t < tasks.length; t++)
      {
        if (tasks[t] != null)
        {
          m_tasks.addElement(tasks[t]);
          m_taskOS.addElement((source[1] == null) ? "" : source[1]);
        }
      }
      Folder[] folders = ds.getRegisteredFolders();
      for (int f = 0; folders != null && f < folders.length; f++)
      {
        if (folders[f] != null)
          m_folders.addElement(folders[f]);
      }
    }
  }

  private static TestDefinition[] toTestArray(Vector tests)
  {
    TestDefinition[] result = new TestDefinition[tests.size()];
    tests.copyInto(result);
    return result;
  }

  /**
   * Returns the tests of the target type (but those meant for one operating system).
   */
  public TestDefinition[] getAvailableTests(String targetType)
    throws RegistryException
  {
    loadTestSources();
    Vector found = new Vector();
    for (int i = 0; i < m_tests.size(); i++)
    {
      TestDefinition test = (TestDefinition)m_tests.elementAt(i);
      if (test.supportsTarget(targetType))
        found.addElement(test);
    }
    return toTestArray(found);
  }

  /**
   * Returns the tests meant for the operating system (os.name value, any case).
   */
  public TestDefinition[] getOSSpecificTests(String os)
    throws RegistryException
  {
    loadTestSources();
    Vector found = new Vector();
    for (int i = 0; i < m_osTests.size(); i++)
    {
      if (((String)m_testOS.elementAt(i)).equalsIgnoreCase(os))
        found.addElement(m_osTests.elementAt(i));
    }
    return toTestArray(found);
  }

  /**
   * Returns the test of the internal name for the target type (any type when null).
   *
   * @exception RegistryException no test has the name: a chart's metric without one is no event
   * test (VtdResource.isEventTest), so its menu offers no thresholds
   */
  public TestDefinition getInternalNameTestDefn(String internalName, String targetType)
    throws RegistryException
  {
    loadTestSources();
    for (int pass = 0; pass < 2; pass++)
    {
      Vector tests = (pass == 0) ? m_tests : m_osTests;
      for (int i = 0; i < tests.size(); i++)
      {
        TestDefinition test = (TestDefinition)tests.elementAt(i);
        if (internalName != null && internalName.equals(test.getInternalName())
            && (targetType == null || test.supportsTarget(targetType)))
          return test;
      }
    }
    throw new RegistryException(internalName);
  }

  /**
   * Returns the test of the agent's name ("oracle/host/fault/updown").
   *
   * @exception VdrNoSuchTestException no test has the name
   */
  public TestDefinition getAgentTestDefn(String name)
    throws VdrNoSuchTestException, RegistryException
  {
    loadTestSources();
    for (int pass = 0; pass < 2; pass++)
    {
      Vector tests = (pass == 0) ? m_tests : m_osTests;
      for (int i = 0; i < tests.size(); i++)
      {
        TestDefinition test = (TestDefinition)tests.elementAt(i);
        if (test.getName().equals(name))
          return test;
      }
    }
    throw new VdrNoSuchTestException(name);
  }

  /**
   * Returns the task of the agent's name ("oracle/host/general/osexec").
   *
   * @exception VdrNoSuchTaskException no task has the name
   */
  public TaskDefinition getAgentTaskDefn(String name)
    throws VdrNoSuchTaskException, RegistryException
  {
    loadTestSources();
    for (int i = 0; i < m_tasks.size(); i++)
    {
      TaskDefinition task = (TaskDefinition)m_tasks.elementAt(i);
      if (task.getName().equals(name))
        return task;
    }
    throw new VdrNoSuchTaskException(name);
  }

  /**
   * Returns the tasks of the target type (but those meant for one operating system).
   */
  public TaskDefinition[] getAvailableTasks(String targetType)
    throws RegistryException
  {
    loadTestSources();
    Vector found = new Vector();
    for (int i = 0; i < m_tasks.size(); i++)
    {
      TaskDefinition task = (TaskDefinition)m_tasks.elementAt(i);
      if (((String)m_taskOS.elementAt(i)).length() == 0 && task.supportsTarget(targetType))
        found.addElement(task);
    }
    TaskDefinition[] result = new TaskDefinition[found.size()];
    found.copyInto(result);
    return result;
  }

  /**
   * Returns the tasks meant for the operating system (os.name value, any case).
   */
  public TaskDefinition[] getOSSpecificTasks(String os)
    throws RegistryException
  {
    loadTestSources();
    Vector found = new Vector();
    for (int i = 0; i < m_tasks.size(); i++)
    {
      if (((String)m_taskOS.elementAt(i)).equalsIgnoreCase(os))
        found.addElement(m_tasks.elementAt(i));
    }
    TaskDefinition[] result = new TaskDefinition[found.size()];
    found.copyInto(result);
    return result;
  }

  /**
   * Returns the class of the display driver of the folder id, or null.
   */
  public String getFolderDisplayClass(String folder)
  {
    loadTestSources();
    for (int i = 0; i < m_folders.size(); i++)
    {
      Folder f = (Folder)m_folders.elementAt(i);
      if (f.getName().equals(folder))
        return f.getDisplayClass();
    }
    return null;
  }

  // ---------------------------------------------------------------- reports

  private ReportTypeDefinition[] getReportTypes()
    throws RegistryException
  {
    RegistryObject[] objects;
    try
    {
      objects = getObjectsOfType(ObjectContext.CONTEXT_OEM, ReportTypeDefinition.TYPE);
    }
    catch (InvalidKeyException e)
    {
      throw new RegistryException(e.getMessage());
    }
    ReportTypeDefinition[] types = new ReportTypeDefinition[objects.length];
    for (int i = 0; i < objects.length; i++)
      types[i] = new ReportTypeDefinition(objects[i]);
    return types;
  }

  /**
   * Returns the internal names of the report types.
   */
  public String[] getAvailReportTypes()
    throws RegistryException
  {
    ReportTypeDefinition[] types = getReportTypes();
    String[] names = new String[types.length];
    for (int i = 0; i < types.length; i++)
      names[i] = types[i].getInternalName();
    return names;
  }

  /**
   * Returns the report type of the internal name, or null.
   */
  public ReportTypeDefinition getReportTypeDefinition(String internalName)
    throws RegistryException
  {
    ReportTypeDefinition[] types = getReportTypes();
    for (int i = 0; i < types.length; i++)
    {
      if (types[i].getInternalName().equals(internalName))
        return types[i];
    }
    return null;
  }

  /**
   * Returns the internal name of the report type shown as the name, or null.
   */
  public String getInternalReportType(String userVisibleName)
    throws RegistryException
  {
    ReportTypeDefinition[] types = getReportTypes();
    for (int i = 0; i < types.length; i++)
    {
      if (types[i].getUserVisibleName().equals(userVisibleName))
        return types[i].getInternalName();
    }
    return null;
  }

  /**
   * Returns the internal names of the report types of the target type.
   */
  public String[] getReportTypesForTarget(String targetType)
    throws RegistryException
  {
    ReportTypeDefinition[] types = getReportTypes();
    Vector names = new Vector();
    for (int i = 0; i < types.length; i++)
    {
      if (contains(types[i].getTargetTypes(), targetType))
        names.addElement(types[i].getInternalName());
    }
    String[] result = new String[names.size()];
    names.copyInto(result);
    return result;
  }

  /**
   * Returns the elements of reports on the target type.
   */
  public ElementDefinition[] getAvailableElements(String targetType)
    throws RegistryException
  {
    RegistryObject[] objects;
    try
    {
      objects = getObjectsOfType(ObjectContext.CONTEXT_OEM, ElementDefinition.TYPE);
    }
    catch (InvalidKeyException e)
    {
      throw new RegistryException(e.getMessage());
    }
    Vector found = new Vector();
    for (int i = 0; i < objects.length; i++)
    {
      ElementDefinition element = new ElementDefinition(objects[i]);
      if (contains(element.getReportTypes(), targetType))
        found.addElement(element);
    }
    ElementDefinition[] result = new ElementDefinition[found.size()];
    found.copyInto(result);
    return result;
  }

  private static boolean contains(String[] values, String value)
  {
    for (int i = 0; i < values.length; i++)
    {
      if (values[i].equals(value))
        return true;
    }
    return false;
  }
}

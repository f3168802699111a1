package oracle.sysman.emSDK.common.registry;

/**
 * PaletteApplication - an application of a palette, kept in the client registry under
 * "/com/oracle/sysman/em/applications/<internal name>/": palette, displayclass, exetype
 * (mgmt_application, win32, html or win32_bridged), entrypoint (the class or the program),
 * params, targettypes and platforms (lists separated by commas; no platforms means every one),
 * connected and standalone (whether it can be launched with and without a management server;
 * true when absent).
 */
public class PaletteApplication extends RegistryObject
{
  /** The type of the application objects. */
  public static final String TYPE = "applications";

  /** An application of the container (a Java class). */
  public static final int MGMT_APPLICATION = 0;

  /** A Windows program. */
  public static final int WIN32 = 1;

  /** A page shown in a browser. */
  public static final int HTML = 2;

  /** A Windows program that talks through the bridge. */
  public static final int WIN32_BRIDGED = 3;

  private static final String[] EXE_TYPES = {"mgmt_application", "win32", "html", "win32_bridged"};

  /**
   * Makes the application of an object read from the registry.
   */
  public PaletteApplication(RegistryObject object)
  {
    super(ObjectContext.CONTEXT_OEM, TYPE, object.getRawName());
    copyFields(object);
  }

  /**
   * Makes the application of the internal name in the palette.
   */
  public PaletteApplication(String internalName, String palette, String displayClass,
                            String exeType, String entrypoint, String params,
                            String[] targetTypes)
  {
    super(ObjectContext.CONTEXT_OEM, TYPE, internalName);
    setField("palette", palette);
    setField("displayclass", displayClass);
    setField("exetype", exeType);
    setField("entrypoint", entrypoint);
    setField("params", params);
    setListField("targettypes", targetTypes);
  }

  public String getInternalName()
  {
    return getRawName();
  }

  /**
   * Returns the internal name of the palette of the application.
   */
  public String getPalette()
  {
    return getField("palette");
  }

  public String getDisplayClass()
  {
    return getField("displayclass");
  }

  public String getExeType()
  {
    return getField("exetype");
  }

  public String getEntrypoint()
  {
    return getField("entrypoint");
  }

  public String getParams()
  {
    return getField("params");
  }

  public String[] getTargetTypes()
  {
    return getListField("targettypes");
  }

  /**
   * Returns the platforms (os.name values) the application runs on; empty for every one.
   */
  public String[] getPlatforms()
  {
    return getListField("platforms");
  }

  public boolean supportsConnectedLaunch()
  {
    return getBooleanField("connected", true);
  }

  public boolean supportsStandaloneLaunch()
  {
    return getBooleanField("standalone", true);
  }

  /**
   * Returns the kind of application (MGMT_APPLICATION, WIN32, HTML, WIN32_BRIDGED) of an exe
   * type ("java" too is MGMT_APPLICATION); -1 for another.
   */
  public int getVTCType(String exeType)
  {
    if (exeType == null || exeType.equalsIgnoreCase("java"))
    {
      return MGMT_APPLICATION;
    }
    for (int i = 0; i < EXE_TYPES.length; i++)
    {
      if (EXE_TYPES[i].equalsIgnoreCase(exeType.trim()))
      {
        return i;
      }
    }
    return -1;
  }

  /**
   * Returns the applications of the registry.
   */
  public static PaletteApplication[] getApplications(ObjectRegistry registry)
    throws RegistryException
  {
    RegistryObject[] objects;
    try
    {
      objects = registry.getObjectsOfType(ObjectContext.CONTEXT_OEM, TYPE);
    }
    catch (InvalidKeyException e)
    {
      throw new RegistryException(e.getMessage());
    }
    PaletteApplication[] apps = new PaletteApplication[objects.length];
    for (int i = 0; i < objects.length; i++)
    {
      apps[i] = new PaletteApplication(objects[i]);
    }
    return apps;
  }

  /**
   * Tells whether the application of the internal name is in the client registry (false when
   * the registry can't be read).
   */
  public static boolean isApplicationInstalled(String internalName)
  {
    try
    {
      PaletteApplication[] apps = getApplications(ObjectRegistry.getInstance());
      for (int i = 0; i < apps.length; i++)
      {
        if (apps[i].getInternalName().equals(internalName))
        {
          return true;
        }
      }
    }
    catch (RegistryException e)
    {
      // No registry: nothing is installed.
    }
    return false;
  }
}

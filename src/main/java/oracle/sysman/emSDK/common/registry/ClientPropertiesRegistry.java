package oracle.sysman.emSDK.common.registry;

import java.io.File;
import java.io.IOException;

/**
 * ClientPropertiesRegistry - the registry of the client registry of the installed products (palettes, applications, tests, tasks, report types), kept in ORACLE_HOME/sysman/config/Client.properties (in the working
 * directory when ORACLE_HOME is not set). One instance is shared.
 */
public class ClientPropertiesRegistry extends PropertiesFileRegistry
{
  /** The name of the file. */
  public static final String PROPERTIES_FILE_NAME = "Client.properties";

  private static ClientPropertiesRegistry s_instance;

  private ClientPropertiesRegistry()
  {
  }

  /**
   * Returns the shared registry, reading its file the first time (a missing file is an empty
   * registry).
   *
   * @exception IOException the file can't be read
   */
  public static synchronized ClientPropertiesRegistry getInstance()
    throws IOException
  {
    if (s_instance == null)
    {
      ClientPropertiesRegistry registry = new ClientPropertiesRegistry();
      registry.setPropertiesFile(getFileName(), false);
      s_instance = registry;
    }
    return s_instance;
  }

  /**
   * Returns the file of the registry.
   */
  public static String getFileName()
  {
    String home = System.getProperty("ORACLE_HOME");
    if (home == null)
    {
      return PROPERTIES_FILE_NAME;
    }
    return home + File.separator + "sysman" + File.separator + "config" + File.separator
      + PROPERTIES_FILE_NAME;
  }

  public String getRegistryName()
  {
    return "Client Registry";
  }
}

package oracle.sysman.emSDK.common.registry;

import java.io.File;
import java.io.IOException;

/**
 * ClientConfigPropertiesRegistry - the registry of the client configuration of this host (the repository logon under OEM.REPOSITORY.*, the management servers known), kept in ORACLE_HOME/sysman/config/ClientConfig.properties (in the working
 * directory when ORACLE_HOME is not set). One instance is shared.
 */
public class ClientConfigPropertiesRegistry extends PropertiesFileRegistry
{
  /** The name of the file. */
  public static final String PROPERTIES_FILE_NAME = "ClientConfig.properties";

  private static ClientConfigPropertiesRegistry s_instance;

  private ClientConfigPropertiesRegistry()
  {
  }

  /**
   * Returns the shared registry, reading its file the first time (a missing file is an empty
   * registry).
   *
   * @exception IOException the file can't be read
   */
  public static synchronized ClientConfigPropertiesRegistry getInstance()
    throws IOException
  {
    if (s_instance == null)
    {
      ClientConfigPropertiesRegistry registry = new ClientConfigPropertiesRegistry();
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
    return "Client Configuration Registry";
  }
}

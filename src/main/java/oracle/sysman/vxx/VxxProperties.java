package oracle.sysman.vxx;

import java.io.File;
import java.util.Enumeration;
import java.util.Properties;

/**
 * VxxProperties - properties of an application, and the loading of an
 * application's properties file into the system properties.
 */
public class VxxProperties extends Properties
{
  public VxxProperties()
  {
    super();
  }

  /**
   * Loads the management server's configuration (see VxxOMSConfigProperties)
   * into the system properties.
   */
  public static void getAppProperties()
  {
    getAppProperties(VxxOMSConfigProperties.getPropertiesFileName());
  }

  /**
   * Loads a properties file into the system properties (a missing file
   * loads nothing).
   */
  public static void getAppProperties(String fileName)
  {
    if (fileName == null || !new File(fileName).exists())
      return;
    VxxPropertiesFile file = new VxxPropertiesFile(fileName);
    updateSystemProperties(file);
  }

  /**
   * Sets the given properties as system properties.
   */
  public static void updateSystemProperties(Properties props)
  {
    for (Enumeration e = props.propertyNames(); e.hasMoreElements(); )
    {
      String name = (String)e.nextElement();
      System.setProperty(name, props.getProperty(name));
    }
  }
}

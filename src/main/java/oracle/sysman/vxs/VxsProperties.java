package oracle.sysman.vxs;

import oracle.sysman.vxx.VxxProperties;

public class VxsProperties
{

  /**
   * Default constructor. Loads properties when first created.
   */
  VxsProperties()
  {
    // Loading runs in the constructor, so any instance returned by instance() has already
    // attempted the load.
    loadProperties();
  }

  /**
   * Lazily created singleton
   */
  public static VxsProperties instance()
  {
    if (m_singleton == null)
    {
      synchronized (VxsProperties.class)
      {
        if (m_singleton == null)
        {
          m_singleton = new VxsProperties();
        }
      }
    }
    return m_singleton;
  }

  /**
   * loadProperties -
   *
   * Loads the OMS properties specified in '$ORACLE_HOME/sysman/config/omsconfig.properties'.
   */
  private void loadProperties()
  {
    try
    {
      String propFilename = null;
      String omsHome = System.getProperty("ORACLE_HOME");
      String separator = System.getProperty("file.separator");

      // Initialize default properties file
      if (omsHome == null)
      {
        propFilename = System.getProperty("user.dir");
      }
      else
      {
        // With ORACLE_HOME=/u01/oms on Unix this gives
        // /u01/oms/sysman/config/omsconfig.properties, joined with the platform separator.
        propFilename = omsHome + separator + "sysman" + separator +
                       "config" + separator + "omsconfig.properties";
      }
      VxxProperties.getAppProperties(propFilename);
    }
    catch (Exception e)
    {
      System.out.println("Fatal exception encountered while loading properties file");
      e.printStackTrace();
      // Any failure while loading ends the JVM, so callers never receive an instance whose load
      // threw.
      System.exit(0);
    }
  }

  /**
   * Wrapper for getProperty method.
   *
   * @param propertyName property to fetch
   * @param defaultValue if given property is not found, return this value
   * @return value for given property
   */
  public String getProperty(String propertyName, String defaultValue)
  {
    String val;
    // Only an absent property falls back to defaultValue; a blank one comes back as "" after
    // trimming.
    if ((val = getProperty(propertyName)) == null)
      val = defaultValue;
    return val;
  }

  /**
   * Get a system property and trim it of white space
   *
   * @param propertyName  property to fetch
   * @return value for given property
   */
  public String getProperty(String propertyName)
  {
    String result = null;
    // Reads JVM system properties, so values can come from -D flags as well as from the loaded
    // file.
    result = System.getProperty(propertyName);
    if (result != null)
      result = result.trim();
    return result;
  }

  private static volatile VxsProperties m_singleton = null;
}

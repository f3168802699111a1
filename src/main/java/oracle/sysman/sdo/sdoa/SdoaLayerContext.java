package oracle.sysman.sdo.sdoa;

import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;

/**
 * Database connection context that also carries a layer name, passed in or read from the
 * "layername" property.
 */
public class SdoaLayerContext extends DBContext
{
  public static final String LAYERNAME     = "layername";

  private String m_layerName;

  /**
   * Leaves the layer name null until initFromProperties runs.
   */
  public SdoaLayerContext() 
  {
  }

  public SdoaLayerContext(String username, String password, String service, String role)
  {
    super(username, password, service, role);
  }

  public SdoaLayerContext(String username, String password, String service, String role, String layerName)
  {
    super(username, password, service, role);
    m_layerName = layerName;
  }

  /**
 * Get the attribute values from the properties given through the commandline,
 * or the system properties.
 * This call needs to be overridden when the logic that retrieves attributes
 * values needs to be changed.
 * @throws LaunchPropertyException If there is some problem with accessing the
 * properties.
 * @throws MalformedPropertyException If any of the property values are passed in
 * values that cannot be interpreted as valid values.
 * @throws MissingPropertyException If a mandatory property was not passed in via
 * the launch of the function or otherwise.
 */
  public void initFromProperties()
    throws
    LaunchPropertyException,
    MalformedPropertyException,
    MissingPropertyException
  {
    // Base properties are read first. The layer name comes from the system property LAYERNAME and
    // stays null if unset; its absence raises nothing.
    super.initFromProperties();
    m_layerName     = System.getProperty(LAYERNAME);
  }

  /**
   * Provides the list of properties, like Global Service Name, SYSMAN username etc. that will be displyed during the function run
   * @return String[] - The list of parameters that are being displayed by the function as fields in the standard formlet provided.
   */
  public String[] getListOfProperties()
  {
     // LAYERNAME is listed after the four connection properties so the layer name is shown with
     // them.
     String[] paramList = new String[] {
                "username", "password", "service", "role", LAYERNAME
      };
      return paramList;
  }

  public final String getLayerName()
  {
    return m_layerName;
  }
}

package oracle.sysman.emSDK.client.integration;

import java.util.Hashtable;

/**
 * ClientRuntime - the resources and properties that the parts of a client application share:
 * the application frame, the client connection, the managers, the registration of integrated
 * components. A resource is either set directly or made by the provider registered for its
 * name when it is first asked for.
 */
public class ClientRuntime
{
  private static ClientRuntime s_default;

  private Hashtable m_resources = new Hashtable();
  private Hashtable m_providers = new Hashtable();
  private Hashtable m_properties = new Hashtable();

  /**
   * Returns the runtime of the application.
   */
  public static synchronized ClientRuntime getDefault()
  {
    if (s_default == null)
      s_default = new ClientRuntime();
    return s_default;
  }

  /**
   * Returns the resource of the name, asking its provider when none is set; null when the
   * name is unknown.
   */
  public Object getResource(String name)
  {
    Object resource = m_resources.get(name);
    if (resource == null)
    {
      ResourceProvider provider = (ResourceProvider)m_providers.get(name);
      if (provider != null)
        resource = provider.getResource(name);
    }
    return resource;
  }

  /**
   * Sets the resource of the name; null removes it.
   */
  public void setResource(String name, Object resource)
  {
    if (resource == null)
      m_resources.remove(name);
    else
      m_resources.put(name, resource);
  }

  /**
   * Registers the provider that makes the resource of the name.
   */
  public void setResourceProvider(String name, ResourceProvider provider)
  {
    if (provider == null)
      m_providers.remove(name);
    else
      m_providers.put(name, provider);
  }

  public void setApplicationProperty(String name, String value)
  {
    if (value == null)
      m_properties.remove(name);
    else
      m_properties.put(name, value);
  }

  public String getApplicationProperty(String name)
  {
    return (String)m_properties.get(name);
  }

  /**
   * Returns true when the property holds "true", ignoring case.
   */
  public boolean getBooleanApplicationProperty(String name)
  {
    return "true".equalsIgnoreCase(getApplicationProperty(name));
  }

  /**
   * Tells whether the application is connected to a management server rather than logged
   * in to a database alone.
   */
  public boolean isConnectedToOMS()
  {
    return getBooleanApplicationProperty("EMSDK_IS_CNT_OMS");
  }

  /**
   * Tells whether the application runs as an applet in a browser.
   */
  public boolean isApplet()
  {
    return getBooleanApplicationProperty("EMSDK_IS_APT_PTY");
  }

  /**
   * Drops every resource, provider and property, as when the application is started again.
   */
  public void cleanUp()
  {
    m_resources.clear();
    m_providers.clear();
    m_properties.clear();
  }
}

package oracle.sysman.emSDK.common.registry;


/**
 * Domain - a management server this client knows, kept in the client configuration registry
 * under "/com/oracle/sysman/em/domains/<name>/": its master host (masterhost), boot port
 * (masterport, 7771 when absent) and server name (servername, the name when absent).
 */
public class Domain extends RegistryObject
{
  /** The type of the domain objects. */
  public static final String TYPE = "domains";

  /** The boot port of a domain that names none. */
  public static final String DEFAULT_PORT = "7771";

  private static final String MASTER_HOST = "masterhost";
  private static final String MASTER_PORT = "masterport";
  private static final String SERVER_NAME = "servername";

  /**
   * Makes the domain of the name whose master is the host, on the boot port of this process
   * (oem.BootPort, else the default port), known as the server name.
   */
  public Domain(String name, String masterHost, String serverName)
  {
    super(ObjectContext.CONTEXT_OEM, TYPE, name);
    setField(MASTER_HOST, masterHost);
    setField(MASTER_PORT, System.getProperty("oem.BootPort", DEFAULT_PORT));
    setField(SERVER_NAME, serverName);
  }

  /**
   * Makes the domain of an object read from the registry.
   *
   * @exception UnexpectedRegistrySchemaException the object has no master host
   */
  public Domain(RegistryObject object)
    throws UnexpectedRegistrySchemaException
  {
    super(ObjectContext.CONTEXT_OEM, TYPE, object.getRawName());
    copyFields(object);
    if (getField(MASTER_HOST) == null)
    {
      throw new UnexpectedRegistrySchemaException("The domain " + object.getRawName()
        + " has no " + MASTER_HOST);
    }
  }

  public String getName()
  {
    return getRawName();
  }

  public String getMasterHost()
  {
    return getField(MASTER_HOST);
  }

  public String getMasterPort()
  {
    String port = getField(MASTER_PORT);
    return (port == null) ? DEFAULT_PORT : port;
  }

  public void setMasterPort(String port)
  {
    setField(MASTER_PORT, port);
  }

  public String getServerName()
  {
    String name = getField(SERVER_NAME);
    return (name == null) ? getRawName() : name;
  }

  /**
   * Returns the domains of the registry.
   *
   * @exception UnexpectedRegistrySchemaException a domain has no master host
   * @exception RegistryException the registry can't be read
   */
  public static Domain[] getDomains(ObjectRegistry registry)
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
    Domain[] domains = new Domain[objects.length];
    for (int i = 0; i < objects.length; i++)
    {
      domains[i] = new Domain(objects[i]);
    }
    return domains;
  }

  /**
   * Returns the domain of the name (or of the server name, in any case), or null.
   */
  public static Domain getDomainInfo(ObjectRegistry registry, String name)
    throws RegistryException
  {
    if (name == null)
    {
      return null;
    }
    Domain[] domains = getDomains(registry);
    for (int i = 0; i < domains.length; i++)
    {
      if (domains[i].getName().equals(name))
      {
        return domains[i];
      }
    }
    for (int i = 0; i < domains.length; i++)
    {
      if (domains[i].getServerName().equalsIgnoreCase(name))
      {
        return domains[i];
      }
    }
    return null;
  }
}

package oracle.sysman.vda.vdae;

import java.io.IOException;
import java.util.Vector;

import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VdaeEventHandlerParams - the configuration of the event handler of the management servers: whether
 * it is enabled (for all servers, and for the management servers that have it on, by host, under
 * /com/oracle/sysman/em/eventhandler/), and the settings and templates of its event logger, command
 * executor and PL/SQL executor (under their own keys). It is read from and written to a registry:
 * the repository's, or a configuration file.
 */
public class VdaeEventHandlerParams
{
  private static final String KEY = "/com/oracle/sysman/em/eventhandler/";
  private static final String ENABLED_KEY = KEY + "enabled";
  private static final String OMS_KEY = KEY + "oms";

  /** Whether the event handler is enabled for the management servers. */
  public boolean enabledGlobal = false;
  /** Whether it is on for the management server of this host. */
  public boolean enabled = false;

  /** The hosts of the management servers that have the event handler on. */
  private Vector m_oms = new Vector();
  private VdaeEventLogger m_logger = null;
  private VdaeCommandExecutor m_commandExecutor = null;
  private VdaePLSQLExecutor m_plsqlExecutor = null;

  public VdaeEventHandlerParams()
  {
  }

  /**
   * Reads the whole configuration from the registry.
   */
  public void loadAll(RegistryOperations registry) throws Exception
  {
    loadOmsEntries(registry);
    reload(registry);
  }

  /**
   * Reads the settings and templates of the handler's adapters from the registry (the repository's
   * or an imported file); the configuration stays as it was when one can't be read.
   */
  void reload(RegistryOperations registry)
    throws CantStartException, NotFoundException, InvalidKeyException, RegistryException
  {
    VdaeEventLogger logger = new VdaeEventLogger();
    VdaeCommandExecutor commandExecutor;
    VdaePLSQLExecutor plsqlExecutor;
    try
    {
      commandExecutor = new VdaeCommandExecutor();
      plsqlExecutor = new VdaePLSQLExecutor();
    }
    catch (IOException e)
    {
      throw new CantStartException(e.getMessage());
    }
    logger.loadProperties(registry);
    commandExecutor.loadProperties(registry);
    plsqlExecutor.loadProperties(registry);
    m_logger = logger;
    m_commandExecutor = commandExecutor;
    m_plsqlExecutor = plsqlExecutor;
  }

  /**
   * Writes the settings and templates of the adapters to the registry.
   */
  void write(RegistryOperations registry) throws RegistryException, InvalidKeyException
  {
    m_logger.write(registry);
    m_commandExecutor.write(registry);
    m_plsqlExecutor.write(registry);
  }

  /**
   * Turns the event handler on for the management server of this host (and so for the servers).
   */
  void addLocalOms()
  {
    String host = localHost();
    if (!m_oms.contains(host))
    {
      m_oms.addElement(host);
    }
    enabled = true;
    enabledGlobal = true;
  }

  /**
   * Turns it off for the management server of this host; it stays on for the servers while others
   * have it.
   */
  void removeLocalOms()
  {
    m_oms.removeElement(localHost());
    enabled = false;
    enabledGlobal = m_oms.size() > 0;
  }

  /**
   * Writes whether the event handler is enabled and for which management servers.
   */
  void saveOmsEntries(RegistryOperations registry) throws RegistryException, InvalidKeyException
  {
    registry.put(ENABLED_KEY, String.valueOf(enabledGlobal));
    forceRemoveSubTree(registry, OMS_KEY);
    for (int i = 0; i < m_oms.size(); i++)
    {
      registry.put(OMS_KEY + "/" + m_oms.elementAt(i), "enabled");
    }
  }

  private void loadOmsEntries(RegistryOperations registry) throws InvalidKeyException, RegistryException
  {
    try
    {
      enabledGlobal = Boolean.valueOf(registry.get(ENABLED_KEY)).booleanValue();
    }
    catch (NotFoundException e)
    {
      enabledGlobal = false;
    }
    m_oms.removeAllElements();
    Entry[] oms = registry.getSubtree(OMS_KEY);
    for (int i = 0; i < oms.length; i++)
    {
      m_oms.addElement(oms[i].key.toLowerCase());
    }
    enabled = m_oms.contains(localHost());
  }

  /**
   * The host of this management server as the registry keeps its keys: in lower case.
   */
  private static String localHost()
  {
    return VxxHost.getHostName().toLowerCase();
  }

  /**
   * Removes the key and the keys under it, if there are any.
   */
  static void forceRemoveSubTree(RegistryOperations registry, String key)
  {
    try
    {
      registry.removeSubtree(key);
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VdaeEventHandlerParams: " + key + " not removed: " + e);
    }
  }

  /**
   * Writes a comment line into a configuration file (the repository's registry keeps none).
   */
  static void writeComment(RegistryOperations registry, String text)
  {
    if (registry instanceof VdaeEventHandlerPropsRegistry)
    {
      ((VdaeEventHandlerPropsRegistry)registry).addComment(text);
    }
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("\nThe event handler is ").append(enabledGlobal ? "enabled" : "disabled")
      .append(" for the management servers, and ").append(enabled ? "enabled" : "disabled")
      .append(" for the management server on this host.");
    if (m_logger != null)
    {
      sb.append(m_logger.toString()).append(m_commandExecutor.toString()).append(m_plsqlExecutor.toString());
    }
    return sb.toString();
  }
}

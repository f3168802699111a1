package oracle.sysman.emSDK.client.omsClient;

import java.util.Enumeration;
import java.util.Vector;

import oracle.net.config.ServiceAliasException;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxTNS.TNSParser;

/**
 * StandaloneTargetManager - the targets of an application that runs without the management
 * server (its pages leave out what only the server knows: nodes, agents, listeners): the
 * databases of the client's standalone credential store.
 */
public class StandaloneTargetManager extends TargetManager
{
  /** The target type of databases. */
  private static final String DATABASE_TYPE = "oracle_sysman_database";

  private Client m_client;

  StandaloneTargetManager(Client client)
  {
    super(client);
    m_client = client;
  }

  /**
   * Returns the databases of the credential store for the database type or every type ("null"),
   * else none.
   */
  public Target[] getTargets(String type)
  {
    Vector targets = new Vector();
    if (type == null || type.equals("null") || type.equals(DATABASE_TYPE))
    {
      for (Enumeration e = m_client.getStandaloneStore().getServices(); e.hasMoreElements(); )
        targets.addElement(new Target((String)e.nextElement(), DATABASE_TYPE));
    }
    Target[] result = new Target[targets.size()];
    targets.copyInto(result);
    return result;
  }

  /**
   * Returns the targets of the types.
   */
  public Target[] getTargets(String[] types)
  {
    Vector targets = new Vector();
    for (int i = 0; types != null && i < types.length; i++)
    {
      Target[] some = getTargets(types[i]);
      for (int j = 0; j < some.length; j++)
        targets.addElement(some[j]);
    }
    Target[] result = new Target[targets.size()];
    targets.copyInto(result);
    return result;
  }

  /**
   * Returns the net address of the database: the connect descriptor of its service name in the
   * client's tnsnames file.
   */
  public String getTNSAddress(Target target)
    throws InternalException
  {
    try
    {
      return new TNSParser().getDescriptor(target.name);
    }
    catch (ServiceAliasException e)
    {
      throw new InternalException(e.getMessage());
    }
  }
}

package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

import org.omg.CORBA.SystemException;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdn.Coords;
import oracle.sysman.vdn.VdnGroup;
import oracle.sysman.vdn.VdnGroupException;
import oracle.sysman.vdn.VdnGroupItem;
import oracle.sysman.vxx.VxxSecurityException;

/**
 * Group - a group of targets of the management server, as the object server hands it out: its
 * name, owner and description and its members (targets and groups). Changes are kept by
 * commit(); release() lets the server drop its object.
 */
public class Group
{
  private static final String GROUP_TYPE = "oracle_sysman_group";

  private Client m_client;
  private VdiMasServer m_server;
  private VdnGroup m_group;
  private String m_name;

  Group(Client client, VdiMasServer server, VdnGroup group, String name)
  {
    m_client = client;
    m_server = server;
    m_group = group;
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public String getOwner()
  {
    return m_group.getOwner();
  }

  public String getDescription()
  {
    return m_group.getDescription();
  }

  public void setDescription(String description)
    throws AuthorizationException
  {
    try
    {
      m_group.setDescription(description);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  /**
   * Returns the targets and groups in the group.
   */
  public Target[] getTargets()
  {
    VdnGroupItem[] items = m_group.getMembers();
    Target[] targets = new Target[items.length];
    for (int i = 0; i < items.length; i++)
      targets[i] = new Target(items[i].name, items[i].type);
    return targets;
  }

  /**
   * Returns the targets of the group and of the groups in it.
   */
  public Target[] getFlattenedTargets()
    throws InternalException
  {
    return m_client.targetManager().getGroupTargets(new Target(m_name, GROUP_TYPE));
  }

  public void addTargets(Target[] targets)
    throws BadParameterException, AuthorizationException
  {
    try
    {
      m_group.addMembers(toItems(targets));
    }
    catch (VdnGroupException e)
    {
      throw new BadParameterException(e.reason);
    }
  }

  public void removeTargets(Target[] targets)
    throws BadParameterException, AuthorizationException
  {
    try
    {
      m_group.removeMembers(toItems(targets));
    }
    catch (VdnGroupException e)
    {
      throw new BadParameterException(e.reason);
    }
  }

  public void removeAllTargets()
    throws AuthorizationException
  {
    try
    {
      m_group.removeMembers(m_group.getMembers());
    }
    catch (VdnGroupException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  /**
   * Makes the targets the members of the group.
   */
  public void setTargets(Target[] targets)
    throws AuthorizationException
  {
    removeAllTargets();
    try
    {
      m_group.addMembers(toItems(targets));
    }
    catch (VdnGroupException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  private static VdnGroupItem[] toItems(Target[] targets)
  {
    VdnGroupItem[] items = new VdnGroupItem[(targets == null) ? 0 : targets.length];
    for (int i = 0; i < items.length; i++)
      items[i] = new VdnGroupItem(targets[i].name, targets[i].type, new Coords(0, 0));
    return items;
  }

  /**
   * Keeps the group on the management server.
   *
   * @exception AuthorizationException the administrator may not change the group
   * @exception BadAttributeException the group's data is refused
   * @exception InternalException the server can't keep it
   */
  public void commit()
    throws AuthorizationException, InternalException, BadAttributeException
  {
    try
    {
      m_group.updateDataSource(false);
    }
    catch (oracle.sysman.vbo.VboInsufficientInitException e)
    {
      throw new InternalException("The group " + m_name + " is not read whole");
    }
    catch (oracle.sysman.vbo.VboValidateException e)
    {
      throw new BadAttributeException(e.reason);
    }
    catch (oracle.sysman.vbo.VboDataSourceUpdateException e)
    {
      throw new InternalException(e.reason);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new InternalException(e.toString());
    }
  }

  /**
   * Removes the group from the management server.
   */
  void remove()
    throws InternalException
  {
    try
    {
      m_group.removeFromDataSource();
    }
    catch (oracle.sysman.vbo.VboDataSourceUpdateException e)
    {
      throw new InternalException(e.reason);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new InternalException(e.toString());
    }
  }

  /**
   * Lets the server drop its object of the group.
   */
  public void release()
  {
    try
    {
      m_server.release(m_group);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
    }
  }
}

package oracle.sysman.emSDK.oms.service;

import oracle.sysman.emSDK.common.corba.ORB;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * ServiceImpl - the base of an external service: it registers its CORBA object (tie) with the
 * name service of the domain under the service's name (its class name without "Impl"), runs the
 * service's init() and, on shutdownExtService(), its shutdown() and takes the registration away.
 */
public abstract class ServiceImpl
{
  private org.omg.CORBA.Object m_tie;
  private VxxoName m_name;

  public ServiceImpl()
  {
  }

  /**
   * Returns the name the service is registered under.
   */
  protected String getServiceName()
  {
    String name = getClass().getName();
    name = name.substring(name.lastIndexOf('.') + 1);
    return name.endsWith("Impl") ? name.substring(0, name.length() - 4) : name;
  }

  /**
   * Registers the tie of the service and initializes the service.
   */
  protected void register(org.omg.CORBA.Object tie)
  {
    m_tie = tie;
    try
    {
      m_name = ORB.getServerORB().register(getServiceName(), tie);
    }
    catch (Exception e)
    {
      VxxtTRACE.out("ServiceImpl: " + getServiceName() + " can't be registered: " + e, 15);
    }
    if (!init())
      VxxtTRACE.out("ServiceImpl: " + getServiceName() + " failed to initialize", 15);
  }

  /**
   * Initializes the service; returns whether it can serve.
   */
  protected abstract boolean init();

  /**
   * Frees what the service holds.
   */
  protected abstract void shutdown();

  /**
   * Ends the service: runs its shutdown and takes its registration away.
   */
  public void shutdownExtService()
  {
    shutdown();
    if (m_name != null)
    {
      try
      {
        ORB.getServerORB().deregister(m_name, m_tie);
      }
      catch (Exception e)
      {
        VxxtTRACE.out("ServiceImpl: " + getServiceName() + " can't be deregistered: " + e, 15);
      }
      m_name = null;
    }
  }
}

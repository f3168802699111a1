package oracle.sysman.vxx.vxxo;

import java.net.InetAddress;
import java.util.Properties;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * VxxoEMORB - the process's ORB and the name service of its domain.
 *
 * The process has one ORB, made on first use; it serves the objects of the
 * process on the port of the system property OAport when set (any free port
 * otherwise), at the address OAipAddr when set. The name service is the one
 * at the system properties oem.BootHost and oem.BootPort (see
 * vxn.VxnNamingService). An object is registered under a name and the host
 * of the registering process; a VxxoLooseName finds it whatever that host.
 */
public class VxxoEMORB
{
  private static ORB s_orb = null;

  private String m_domain;
  private boolean m_client;
  private NamingContext m_naming;
  private String m_host;

  static
  {
    setORBClassProperties(System.getProperties());
  }

  /**
   * Connects to the name service of the domain; client processes only look
   * objects up, servers also register theirs.
   */
  public VxxoEMORB(boolean client, String domain)
    throws VxxoNullParameterException, VxxoNameServiceException
  {
    if (domain == null)
      throw new VxxoNullParameterException("domain");
    m_domain = domain;
    m_client = client;
    try
    {
      m_host = InetAddress.getLocalHost().getHostName();
    }
    catch (java.net.UnknownHostException e)
    {
      m_host = "localhost";
    }
    m_naming = resolveNameService(getDefaultORB());
  }

  /**
   * Returns the ORB of the process, made on first use.
   */
  public static synchronized ORB getDefaultORB()
  {
    if (s_orb == null)
    {
      Properties props = new Properties();
      setORBClassProperties(props);
      String port = System.getProperty("OAport");
      if (port != null)
        props.put("OAPort", port);
      String addr = System.getProperty("OAipAddr");
      if (addr != null)
        props.put("OAIAddr", addr);
      props.put("jacorb.log.default.verbosity", System.getProperty("jacorb.log.default.verbosity", "0"));
      // the stubs send a string not set (e.g. a logon's wallet without SSL) as an empty one
      props.put("jacorb.interop.null_string_encoding", "true");
      ORB orb = ORB.init(new String[0], props);
      try
      {
        POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        root.the_POAManager().activate();
      }
      catch (Exception e)
      {
        VxxtTRACE.out("VxxoEMORB: the root POA can't be activated: " + e, 15);
      }
      s_orb = orb;
    }
    return s_orb;
  }

  /**
   * Stops the ORB of the process; the next getDefaultORB makes a new one.
   */
  public static synchronized void shutdownDefaultORB()
  {
    if (s_orb != null)
      s_orb.shutdown(false);
    s_orb = null;
  }

  /**
   * Makes ORB.init use JacORB.
   */
  public static void setORBClassProperties(Properties props)
  {
    if (props.getProperty("org.omg.CORBA.ORBClass") == null)
      props.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
    if (props.getProperty("org.omg.CORBA.ORBSingletonClass") == null)
      props.put("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
  }

  /**
   * Returns the name service at oem.BootHost:oem.BootPort.
   */
  static NamingContext resolveNameService(ORB orb) throws VxxoNameServiceException
  {
    String host = System.getProperty("oem.BootHost", "localhost");
    String port = System.getProperty("oem.BootPort", "7771");
    org.omg.CORBA.Object obj;
    try
    {
      obj = orb.string_to_object("corbaloc::" + host + ":" + port + "/NameService");
      return NamingContextHelper.narrow(obj);
    }
    catch (org.omg.CORBA.TRANSIENT e)
    {
      throw new VxxoNameServiceNotFoundException("No name service at " + host + ":" + port);
    }
    catch (org.omg.CORBA.COMM_FAILURE e)
    {
      throw new VxxoNameServiceNotFoundException("No name service at " + host + ":" + port);
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
    {
      throw new VxxoNameServiceNotFoundException("No name service at " + host + ":" + port);
    }
    catch (org.omg.CORBA.SystemException e)
    {
      throw new VxxoNameServiceException("The name service at " + host + ":" + port + " can't be used: " + e);
    }
  }

  public ORB getORB()
  {
    return getDefaultORB();
  }

  public String getDomain()
  {
    return m_domain;
  }

  /**
   * Connects an object to the ORB without a name, so it can be handed to
   * other processes.
   */
  public void register(org.omg.CORBA.Object obj)
  {
    connect(obj);
  }

  /**
   * Connects an object and registers it under the name and this host.
   */
  public VxxoName register(String name, org.omg.CORBA.Object obj)
    throws VxxoNullParameterException, CannotProceed
  {
    if (name == null || obj == null)
      throw new VxxoNullParameterException("name");
    connect(obj);
    try
    {
      m_naming.rebind(component(name, m_host), obj);
    }
    catch (NotFound e)
    {
      throw new CannotProceed(m_naming, e.rest_of_name);
    }
    catch (InvalidName e)
    {
      throw new VxxoNullParameterException("Invalid name " + name);
    }
    VxxtTRACE.out("VxxoEMORB: registered " + name + " on " + m_host + " in " + m_domain, 3);
    return new VxxoName(name, m_host);
  }

  /**
   * Removes the registration of an object and disconnects it from the ORB.
   */
  public void deregister(VxxoName name, org.omg.CORBA.Object obj) throws VxxoNameNotFoundException
  {
    try
    {
      m_naming.unbind(component(name.getName(), name.getHost()));
    }
    catch (Exception e)
    {
      throw new VxxoNameNotFoundException(name.toString());
    }
    finally
    {
      if (obj != null)
      {
        try
        {
          getDefaultORB().disconnect(obj);
        }
        catch (org.omg.CORBA.SystemException e)
        {
        }
      }
    }
  }

  /**
   * Disconnects an object registered without a name.
   */
  public void deregister(org.omg.CORBA.Object obj)
  {
    try
    {
      getDefaultORB().disconnect(obj);
    }
    catch (org.omg.CORBA.SystemException e)
    {
    }
  }

  /**
   * Returns the object registered under the name on the name's host.
   */
  public org.omg.CORBA.Object bind(VxxoName name) throws VxxoNameNotFoundException, VxxoNullParameterException
  {
    if (name == null)
      throw new VxxoNullParameterException("name");
    try
    {
      return m_naming.resolve(component(name.getName(), name.getHost()));
    }
    catch (NotFound e)
    {
      throw new VxxoNameNotFoundException(name.toString());
    }
    catch (CannotProceed e)
    {
      throw new VxxoNameNotFoundException(name.toString());
    }
    catch (InvalidName e)
    {
      throw new VxxoNameNotFoundException(name.toString());
    }
  }

  /**
   * Returns the object registered under the name on any host.
   */
  public org.omg.CORBA.Object bind(VxxoLooseName name) throws VxxoNameNotFoundException, VxxoNullParameterException
  {
    if (name == null)
      throw new VxxoNullParameterException("name");
    NameComponent[] found = find(m_naming, name.getName());
    if (found == null)
      throw new VxxoNameNotFoundException(name.getName());
    try
    {
      return m_naming.resolve(found);
    }
    catch (Exception e)
    {
      throw new VxxoNameNotFoundException(name.getName());
    }
  }

  /**
   * Returns the object registered under the name on any host in the name service of another
   * process, at host:port (the paging server's, on the boot port + 3).
   */
  public org.omg.CORBA.Object bind(VxxoLooseName name, String host, int port) throws VxxoNameNotFoundException
  {
    try
    {
      NamingContext naming = NamingContextHelper.narrow(
        getDefaultORB().string_to_object("corbaloc::" + host + ":" + port + "/NameService"));
      NameComponent[] found = find(naming, name.getName());
      if (found != null)
        return naming.resolve(found);
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VxxoEMORB: no name service at " + host + ":" + port + ": " + e, 3);
    }
    throw new VxxoNameNotFoundException(name.getName() + " at " + host + ":" + port);
  }

  /**
   * Forgets a looked-up name. The registration belongs to the process that
   * made it and stays (deregister removes it).
   */
  public void unbind(VxxoName name) throws VxxoNameNotFoundException
  {
    try
    {
      bind(name);
    }
    catch (VxxoNullParameterException e)
    {
      throw new VxxoNameNotFoundException("null");
    }
  }

  /**
   * Forgets a looked-up name; the registration stays.
   */
  public void unbind(VxxoLooseName name) throws VxxoNameNotFoundException
  {
    if (find(m_naming, name.getName()) == null)
      throw new VxxoNameNotFoundException(name.getName());
  }

  public org.omg.CORBA.Object string_to_object(String ior)
  {
    return getDefaultORB().string_to_object(ior);
  }

  public String object_to_string(org.omg.CORBA.Object obj)
  {
    return getDefaultORB().object_to_string(obj);
  }

  private void connect(org.omg.CORBA.Object obj)
  {
    if (obj instanceof org.omg.CORBA.portable.ObjectImpl)
    {
      try
      {
        ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        return;
      }
      catch (org.omg.CORBA.BAD_OPERATION e)
      {
      }
    }
    getDefaultORB().connect(obj);
  }

  private NameComponent[] component(String name, String host)
  {
    return new NameComponent[] {new NameComponent(m_domain + "." + name, host)};
  }

  private NameComponent[] find(NamingContext naming, String name)
  {
    String id = m_domain + "." + name;
    BindingListHolder list = new BindingListHolder();
    BindingIteratorHolder it = new BindingIteratorHolder();
    naming.list(1000, list, it);
    try
    {
      do
      {
        Binding[] bindings = list.value;
        for (int i = 0; i < bindings.length; i++)
        {
          NameComponent[] n = bindings[i].binding_name;
          if (n.length == 1 && n[0].id.equals(id))
            return n;
        }
      }
      while (it.value != null && it.value.next_n(1000, list));
    }
    finally
    {
      if (it.value != null)
      {
        try
        {
          it.value.destroy();
        }
        catch (org.omg.CORBA.SystemException e)
        {
        }
      }
    }
    return null;
  }
}

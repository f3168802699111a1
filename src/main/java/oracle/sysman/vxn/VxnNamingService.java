package oracle.sysman.vxn;

import java.net.ServerSocket;
import java.util.Properties;

import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.jacorb.naming.NamingContextImpl;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * VxnNamingService - the name service a server process runs for its
 * domain, on the port of the system property oem.BootPort (at
 * oem.BootHost): an ORB of its own listening there that serves the root
 * naming context as corbaloc::host:port/NameService. Its listing and its
 * changes of bindings take turns: the context lists its names into an array
 * sized before it reads them, which a binding made meanwhile left with gaps.
 */
public class VxnNamingService
{
  private static VxnNamingService s_service = null;

  private ORB m_orb;

  private VxnNamingService(ORB orb)
  {
    m_orb = orb;
  }

  /**
   * Starts the name service of this process, or returns the one started.
   */
  public static synchronized VxnNamingService getNamingService() throws VxnBootstrapException
  {
    if (s_service != null)
      return s_service;
    String port = System.getProperty("oem.BootPort", "7771");
    try
    {
      new ServerSocket(Integer.parseInt(port)).close();
    }
    catch (Exception e)
    {
      throw new VxnBootstrapException("The name service port " + port + " is in use: " + e.getMessage());
    }
    Properties props = new Properties();
    VxxoEMORB.setORBClassProperties(props);
    props.put("OAPort", port);
    String host = System.getProperty("oem.BootHost");
    if (host != null && !Boolean.parseBoolean(System.getProperty("MULTI_NIC.ENABLED", "false")))
      props.put("OAIAddr", host);
    props.put("jacorb.log.default.verbosity", System.getProperty("jacorb.log.default.verbosity", "0"));
    ORB orb = null;
    try
    {
      orb = ORB.init(new String[0], props);
      POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
      NamingContextImpl.init(orb, root);
      NamingContextImpl context = new NamingContextImpl()
      {
        public synchronized void list(int howMany, BindingListHolder list, BindingIteratorHolder it)
        {
          super.list(howMany, list, it);
        }

        public synchronized void bind(NameComponent[] name, org.omg.CORBA.Object obj)
          throws NotFound, CannotProceed, InvalidName, AlreadyBound
        {
          super.bind(name, obj);
        }

        public synchronized void rebind(NameComponent[] name, org.omg.CORBA.Object obj)
          throws NotFound, CannotProceed, InvalidName
        {
          super.rebind(name, obj);
        }

        public synchronized void unbind(NameComponent[] name) throws NotFound, CannotProceed, InvalidName
        {
          super.unbind(name);
        }

        public synchronized void bind_context(NameComponent[] name, NamingContext obj)
          throws NotFound, CannotProceed, InvalidName, AlreadyBound
        {
          super.bind_context(name, obj);
        }

        public synchronized void rebind_context(NameComponent[] name, NamingContext obj)
          throws NotFound, CannotProceed, InvalidName
        {
          super.rebind_context(name, obj);
        }
      };
      context.configure(((org.jacorb.orb.ORB)orb).getConfiguration());
      org.omg.CORBA.Object ref = root.servant_to_reference(context);
      ((org.jacorb.orb.ORB)orb).addObjectKey("NameService", orb.object_to_string(ref));
      root.the_POAManager().activate();
      s_service = new VxnNamingService(orb);
      VxxtTRACE.out("VxnNamingService: started on port " + port, 3);
      return s_service;
    }
    catch (Exception e)
    {
      if (orb != null)
        orb.shutdown(false);
      throw new VxnBootstrapException("The name service can't be started on port " + port + ": " + e);
    }
  }

  /**
   * Stops the name service.
   */
  public void exit()
  {
    synchronized (VxnNamingService.class)
    {
      if (s_service == this)
        s_service = null;
    }
    m_orb.shutdown(false);
  }
}

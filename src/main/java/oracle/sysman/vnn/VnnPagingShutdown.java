/*
 * Stops a running paging server from the command line. It loads the paging properties, works out
 * the boot host and port, and writes them into the JVM system properties. It then creates an ORB
 * for the configured domain, binds to the object named PagingServer, narrows it to a
 * VnnPageManager and calls VnnStop. Every handled outcome prints one line and exits with status 0,
 * so the exit code does not separate success from failure.
 */
package oracle.sysman.vnn;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;

import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxPortComputer;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNameServiceException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.UNKNOWN;

/**
 * This is a stand alone application which shuts down the paging server.
 */
public class VnnPagingShutdown {
  private static VxxoEMORB m_orb = null;

  public static void main(String[] args) {
    VnnPageManager pmgr = null;

    // Load paging properties from property file
    VnnPagingServer.loadPagingProperties();

    // Get system properties and parse for internal parms
    Properties props = System.getProperties();

    String localHostName = getLocalHostName();

    // The host defaults to the canonical local name, or to the literal localhost when that name is
    // null. A configured value such as " LocalHost " is trimmed to "LocalHost" and then swapped
    // for the local name below.
    String paging_host = VnnPagingServer.getPagingProperty("OEM.MANAGEMENT_SERVER",
                                                           localHostName != null ? localHostName : "localhost").trim();

    // Any case of "localhost" is replaced by the canonical local host name, when it can be resolved,
    // before it is published as the boot host.
    if (paging_host.equalsIgnoreCase("localhost") && localHostName != null) {
      paging_host = localHostName;
    }

    // System.getProperties returns the live property set, so these puts change JVM-wide
    // properties, and they are made before the ORB is created.
    props.put("oem.BootHost", paging_host);

    // The base port defaults to 7771. oem.BootPort is the paging server port that VxxPortComputer
    // derives from this base, so this call must come first.
    VxxPortComputer.setBasePort(VnnPagingServer.getPagingProperty("OEM.MANAGEMENT_SERVER.BOOTPORT",
                                                                  (Integer.valueOf("7771")).intValue()));

    props.put("oem.BootPort", Integer.toString(VxxPortComputer.getPagingServerPort()));

    String domain = VnnPagingServer.getPagingProperty("OEM.DOMAIN.NAME", "OEM");

    // Initialize the orb and bind to the running paging server.
    try
    {
      m_orb = new VxxoEMORB(true, domain);

      VxxoLooseName vxxoName = null;

      vxxoName = new VxxoLooseName("PagingServer");

      org.omg.CORBA.Object obj = null;

      obj = m_orb.bind(vxxoName);

      pmgr = VnnPageManagerHelper.narrow(obj);
    }
    catch (VxxoNullParameterException f)
    {
      // Each bind failure exits here, so after this block pmgr is null only when bind or narrow
      // returned null.
      System.out.println("Could not bind to paging server");
      System.exit(0);
    }
    catch (VxxoNameServiceException g)
    {
      System.out.println("Could not bind to paging server");
      System.exit(0);
    }
    catch (VxxoNameNotFoundException h)
    {
      System.out.println("Could not bind to paging server");
      System.exit(0);
    }
    catch (COMM_FAILURE e6)
    {
      System.out.println("Could not bind to paging server");
      System.exit(0);
    }
    catch (UNKNOWN e7)
    {
      System.out.println("Could not bind to paging server");
      System.exit(0);
    }
    catch (NO_IMPLEMENT e8)
    {
      System.out.println("Could not bind to paging server");
      System.exit(0);
    }

    try {
      if (pmgr != null) {
        // The boolean from VnnStop is ignored, and success is reported whenever the call returns
        // without throwing.
        pmgr.VnnStop();
        System.out.println("Paging Server Shutdown Successfully");
      } else {
        System.out.println("Paging Server could not be contacted");
      }
    } catch (Exception e) {
      System.out.println("The Paging Server could not be contacted");
      return;
    } finally {
      shutdownNamingService();
      // Exiting in finally ends the JVM on every path through this try, including the return in
      // the catch above.
      System.exit(0);
    }
  }

  /**
   * Takes the local IP address and turns it into a canonical name through VxxHost. If the local
   * host cannot be resolved, it prints the stack trace and returns null.
   */
  public static final String getLocalHostName() {
    String hostname = null;
    try {
      String localIp = InetAddress.getLocalHost().getHostAddress();
      hostname = VxxHost.GetCanonicalHostName(localIp);
    } catch (UnknownHostException unknownhostexception) {
      unknownhostexception.printStackTrace();
    }
    return hostname;
  }

  private static void shutdownNamingService()
  {}

}

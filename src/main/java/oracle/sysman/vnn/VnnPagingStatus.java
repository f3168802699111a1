/*
 * Reports whether the paging server is up, using the same property loading, boot host and port
 * setup, and ORB bind as the shutdown tool, then calling pingPagingServer. Two kinds of bind
 * failure are caught silently. Unlike shutdown, main ends without calling System.exit on its
 * normal path.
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
 * Returns the status of the paging server
 */
public class VnnPagingStatus {
  private static VxxoEMORB m_orb = null;

  public static void main(String[] args) {
    VnnPageManager pmgr = null;

    // Load paging properties from property file
    VnnPagingServer.loadPagingProperties();

    // Get system properties and parse for internal parms
    Properties props = System.getProperties();

    String localHostName = getLocalHostName();

    // The host is the canonical local name, or localhost when that is null. It is trimmed and, if
    // it equals localhost in any case, replaced by the local name.
    String paging_host = VnnPagingServer.getPagingProperty("OEM.MANAGEMENT_SERVER",
                                                           localHostName == null ? "localhost" : localHostName).trim();

    if (paging_host.equalsIgnoreCase("localhost") && localHostName != null) {
      paging_host = localHostName;
    }

    props.put("oem.BootHost", paging_host);

    VxxPortComputer.setBasePort(VnnPagingServer.getPagingProperty("OEM.MANAGEMENT_SERVER.BOOTPORT",
                                                                  (Integer.valueOf("7771")).intValue()));

    // The published port is derived from the base set just above, so the two calls must stay in
    // this order.
    props.put("oem.BootPort", Integer.toString(VxxPortComputer.getPagingServerPort()));

    String domain = VnnPagingServer.getPagingProperty("OEM.DOMAIN.NAME", "OEM");

    try {
      m_orb = new VxxoEMORB(true, domain);
      VxxoLooseName localVxxoLooseName = null;

      localVxxoLooseName = new VxxoLooseName("PagingServer");
      org.omg.CORBA.Object object = null;

      object = m_orb.bind(localVxxoLooseName);

      pmgr = VnnPageManagerHelper.narrow(object);
    } catch (VxxoNullParameterException localVxxoNullParameterException) {}
        catch (VxxoNameServiceException localVxxoNameServiceException) {}
        catch (VxxoNameNotFoundException exception) {
      // Only this failure prints a stack trace. Each CORBA failure below prints its own label and
      // exits with status 0.
      System.out.println("Name Not found Exception " + exception.getMessage());
      exception.printStackTrace();
      System.exit(0);
    } catch (COMM_FAILURE e) {
      System.out.println("CORBA COMM FAILURE..");
      System.exit(0);
    } catch (UNKNOWN e) {
      System.out.println("CORBA UNKNOWN FAILURE..");
      System.exit(0);
    } catch (NO_IMPLEMENT e) {
      System.out.println("CORBA NO_IMPLEMENT FAILURE..");
      System.exit(0);
    }

    try {
      // If a null-parameter or name-service exception was swallowed above, pmgr is still null
      // here. This call then throws NullPointerException, and the catch prints the
      // could-not-be-contacted message.
      boolean isAlive = pmgr.pingPagingServer();
      if (isAlive) {
        System.out.println("Paging Server is up");
      } else {
        System.out.println("Paging Server is down");
      }
    } catch (Exception e) {
      System.out.println("The Paging Server could not be contacted");
    }
  }

  public static final String getLocalHostName() {
    String hostname = null;
    try {
      String localIp = InetAddress.getLocalHost().getHostAddress();

      hostname = VxxHost.GetCanonicalHostName(localIp);
    } catch (UnknownHostException localUnknownHostException) {
      localUnknownHostException.printStackTrace();
    }
    return hostname;
  }
}

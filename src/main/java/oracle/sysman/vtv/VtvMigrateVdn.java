package oracle.sysman.vtv;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class VtvMigrateVdn
{
  public static void main(String[] argv)
  {
      try
      {
          VtvMigrateVdn vtvmigratehna = new VtvMigrateVdn();
          String host_name = argv[0];
          InetAddress address = null;
          String canonical_name = GetCanonicalHostName(host_name);
          System.out.println("Host's canonical name is " + canonical_name);
      }
      catch (Exception e)
      {
         e.printStackTrace();
         System.exit(1);
      }
  }

  public static String GetCanonicalHostName(String host_name)
  {
/* host_name is obtained from the node_name column in the target table.
   So here we assume host_name is an IP address or a hostname. */
    InetAddress inet_address = null;
    String canonical_name = null;
    try
    {
      // A forward lookup followed by a reverse lookup of the resulting address, so an alias or IP
      // literal yields the name the address maps back to.
      inet_address = InetAddress.getByName(host_name);
      String address = inet_address.getHostAddress();
      inet_address = InetAddress.getByName(address);
      canonical_name = inet_address.getHostName();
    }
    catch (UnknownHostException uhe)
    {
      uhe.printStackTrace();
      // An unresolvable name is returned unchanged instead of failing.
      canonical_name = host_name;
    }
    return canonical_name;
  }
}

/*
 * Finds a management server domain in the client registry and copies its master host and port into
 * JVM-wide system properties. Any earlier values of oem.BootHost and oem.BootPort are overwritten,
 * and the new ones stay visible to the rest of the process.
 */
package oracle.sysman.vdo;

import java.util.Properties;

import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.Domain;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;

class VdoDump
{
  public static void getDomainProperties(String domainName)
    throws NoDomainException, RegistryException
  {
    try
    {    
      boolean domainFound = false;

      ObjectRegistry registry = new ObjectRegistry(
                      ClientConfigPropertiesRegistry.getInstance());
      Domain domain = Domain.getDomainInfo( registry, domainName);
      if( domain != null)
      {
        String hostName = domain.getMasterHost();
        String hostPort = domain.getMasterPort();
        Properties p = System.getProperties();
        p.put("oem.BootHost", hostName);
        p.put("oem.BootPort", hostPort);
        domainFound = true;
      }
      // An unknown domain becomes NoDomainException, and an I/O error reading client properties
      // becomes RegistryException.
      if( !domainFound)
      {
        throw new NoDomainException("Management server " + domainName +
                            " is not registered on this client");
      }
    }
    catch( java.io.IOException ex)
    {
        throw new RegistryException("Error reading client properties file. "
            + ex.getMessage());
    }
  }
}

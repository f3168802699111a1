package oracle.sysman.vxa;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.Properties;

import oracle.sysman.vxx.VxxOMSConfigProperties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The configuration the repository manager writes for this host (loaded first, as there may be
 * none yet; the repository's user, password and service, the boot host and port) is read over the
 * properties shipped with the server: the server takes the repository written there and keeps its
 * services.
 */
class VxaConfigurationTest
{
  @TempDir
  Path m_home;

  @Test
  void repositoryManagersConfigurationOverShippedProperties() throws Exception
  {
    Properties saved = (Properties)System.getProperties().clone();
    Field loaded = VxaAppServer.class.getDeclaredField("s_propertiesLoaded");
    loaded.setAccessible(true);
    boolean wasLoaded = loaded.getBoolean(null);
    try
    {
      for (String p : new String[] {"oms.properties", "oms.services", "oms.service.vdu", "oms.repository.username",
                                    "oms.repository.service", "OEM.MANAGEMENT_SERVER.BOOTPORT"})
        System.clearProperty(p);
      System.setProperty("ORACLE_HOME", m_home.toString());
      VxxOMSConfigProperties config = new VxxOMSConfigProperties();
      config.load();
      config.setUser("OEMREPO");
      config.setPassword("OEMREPO");
      config.setService("localhost:1521:OEMREP");
      config.setBootHost("localhost");
      config.setBootPort("7771");
      config.save();
      loaded.setBoolean(null, false);

      VxaAppServer.loadOMSProperties();

      assertEquals("OEMREPO", VxaAppServer.getOMSproperty("oms.repository.username"));
      assertEquals("oracle.sysman.vdu.VduImpl", VxaAppServer.getOMSproperty("oms.service.vdu"));
      assertEquals(true, VxaAppServer.getOMSproperty("oms.services", "").contains("vdu"));
    }
    finally
    {
      System.setProperties(saved);
      loaded.setBoolean(null, wasLoaded);
    }
  }
}

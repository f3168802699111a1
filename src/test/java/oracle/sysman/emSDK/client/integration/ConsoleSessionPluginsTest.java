package oracle.sysman.emSDK.client.integration;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.concurrent.TimeUnit;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The console's plug-ins that use its client, loaded by class name with the console's runtime and
 * the client logged on to a management server. The jobs and events plug-in: for an administrator
 * with access to jobs and events it registers the Jobs and Events nodes under the network and their
 * models; for one with access to neither it registers nothing. The parallel server plug-in registers
 * its service types and its instances' folder under the nodes, and its commands.
 */
class ConsoleSessionPluginsTest
{
  @TempDir
  static Path s_dir;

  private static Process s_server;

  @BeforeAll
  static void startServer() throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    s_server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                  "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir,
                                  "-DOEM.MANAGEMENT_SERVER.BOOTPORT=17866",
                                  "-Doms.services=vds vdu vdn vdv crypto", "-Doms.objects=",
                                  "oracle.sysman.vxa.VxaAppServer").inheritIO().start();
    System.setProperty("oem.BootPort", "17866");
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
  }

  @AfterAll
  static void stopServer() throws Exception
  {
    s_server.destroy();
    s_server.waitFor(20, TimeUnit.SECONDS);
  }

  private static Registration load(String plugin, String user, String password) throws Exception
  {
    EMClient client = new EMClient(new ApplicationName("OEM", "ConsoleSessionPluginsTest"));
    for (int i = 0; i < 100 && !client.isLoggedIn(); i++)
    {
      try
      {
        client.silentLogin(user, password, "localhost");
      }
      catch (Exception e)
      {
        Thread.sleep(300);
      }
    }
    // the console's runtime, as it sets it up before it loads its plug-ins
    ClientRuntime rt = ClientRuntime.getDefault();
    Registration reg = new Registration();
    rt.setResource("EMSDK_NTG_REG_RSC", reg);
    rt.setResource("EMSDK_SYS_CMD_ADP_RSC", new SystemCommandAdapter(null));
    rt.setResource("EMSDK_MNU_FCT_ADP_RSC", new MenuFactoryAdapter());
    rt.setResource("EMSDK_CLIENT_RSC", client);
    rt.setApplicationProperty("EMSDK_IS_CNT_OMS", "true");
    ((IntegrationComponent)Class.forName(plugin).newInstance()).initialize(rt);
    return reg;
  }

  @Test
  void jobAndEventNodesByAccess() throws Exception
  {
    String common = "oracle.sysman.vt.console.omsCommon.CommonIntegrationComponent";
    Registration reg = load(common, "sysman", "OEM_TEMP");
    assertArrayEquals(new String[] {"oracle_sysman_event", "oracle_sysman_job"},
                      reg.getChildNodeTypes("oracle_sysman_network"));
    assertEquals("oracle.sysman.vt.console.omsCommon.CommonProxy",
                 reg.getNodeInfo("oracle_sysman_job").proxyClassName);
    assertEquals(2, reg.getObjectCreationInfos().length);

    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:OEMREP", "SYSTEM", "MANAGER");
         Statement s = c.createStatement())
    {
      s.execute("INSERT INTO smp_vdu_principals_table VALUES (12, 'VIEWER', 'PW', 0, 0, 0)");
    }
    reg = load(common, "viewer", "PW");
    assertNull(reg.getChildNodeTypes("oracle_sysman_network"));
    assertEquals(0, reg.getObjectCreationInfos().length);
  }

  @Test
  void parallelServerPlugin() throws Exception
  {
    Registration reg = load("oracle.sysman.prv.PrvIntegrationComponent", "sysman", "OEM_TEMP");
    assertArrayEquals(new String[] {"oracle_sysman_ops", "oracle_sysman_opsinst"}, reg.getServiceTypes());
    assertArrayEquals(new String[] {"oracle_sysman_opsinst_container"}, reg.getChildNodeTypes("oracle_sysman_node"));
  }
}

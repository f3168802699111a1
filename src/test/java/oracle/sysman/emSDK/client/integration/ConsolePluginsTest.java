package oracle.sysman.emSDK.client.integration;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;

import org.junit.jupiter.api.Test;

/**
 * The console's plug-ins that need no session of their own, each loaded by its class name from the
 * client registry's list and initialized with the console's runtime as the console does it: each
 * registers its service types and hangs its folder under the network and the nodes. The web server
 * plug-in registers nothing for a console that is not connected to a management server.
 */
class ConsolePluginsTest
{
  private static Registration load(String className, boolean connected) throws Exception
  {
    ClientRuntime rt = new ClientRuntime();
    rt.setApplicationProperty("EMSDK_IS_CNT_OMS", String.valueOf(connected));
    // the resources the console sets before it loads its plug-ins
    Registration reg = Registration.getInstance(rt);
    rt.setResource("EMSDK_SYS_CMD_ADP_RSC", new SystemCommandAdapter(null));
    rt.setResource("EMSDK_MNU_FCT_ADP_RSC", new MenuFactoryAdapter());
    IntegrationComponent component = (IntegrationComponent)Class.forName(className).newInstance();
    component.initialize(rt);
    return reg;
  }

  private static void assertFolder(Registration reg, String serviceType)
  {
    String folder = Registration.getContainerType(serviceType);
    assertTrue(Arrays.asList(reg.getServiceTypes()).contains(serviceType), serviceType);
    assertTrue(Arrays.asList(reg.getChildNodeTypes("oracle_sysman_network")).contains(folder), folder);
    assertTrue(Arrays.asList(reg.getChildNodeTypes("oracle_sysman_node")).contains(folder), folder);
    assertArrayEquals(new String[] {serviceType}, reg.getChildNodeTypes(folder));
  }

  @Test
  void applicationServerPlugin() throws Exception
  {
    Registration reg = load("oracle.sysman.ias.IasIntegrationComponent", true);
    assertEquals(Arrays.asList("oracle_ias", "oracle_apache", "oc4j", "oracle_jserv", "oracle_webcache",
                               "oracle_forms6"),
                 Arrays.asList(reg.getServiceTypes()));
    assertEquals("oracle.sysman.ias.IasHtmlProxy", reg.getNodeInfo("oracle_ias_container").proxyClassName);
  }

  @Test
  void webServerPlugin() throws Exception
  {
    assertFolder(load("oracle.sysman.vt.webServer.WebServerIntegrationComponent", true), "oracle_sysman_webserver");
    assertEquals(0, load("oracle.sysman.vt.webServer.WebServerIntegrationComponent", false).getServiceTypes().length);
  }

  @Test
  void directoryPlugin() throws Exception
  {
    assertFolder(load("oracle.sysman.vt.euser.integration.DirectoryIntegrationComponent", false),
                 "oracle_sysman_directory");
  }

  @Test
  void gatewayPlugin() throws Exception
  {
    Registration reg = load("oracle.sysman.vt.console.git.GitIntegration", false);
    assertEquals(10, reg.getServiceTypes().length);
    assertFolder(reg, "oracle_exchange");
    assertFolder(reg, "oracle_bol_discover");
  }
}

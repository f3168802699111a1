/*
 * Builds a client runtime holding a registration, a system command adapter and a menu factory
 * adapter. Each test initializes the performance component with a mask, then reads the
 * registration back. The embedded page test sets the launch context directly and checks that the
 * target getters read from it.
 */
package oracle.sysman.vtm.integration;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;

import org.junit.jupiter.api.Test;

/**
 * The performance plug-in of the console: loaded by its class name and initialized with the
 * console's runtime, it registers the Performance node under the nodes and its menu factory. Its
 * embedded page names the selected target for the chart reports.
 */
class VtmIntegrationComponentTest
{
  private static ClientRuntime runtime()
  {
    // the resources the console sets before it loads its integration components
    ClientRuntime rt = new ClientRuntime();
    // Each test gets a new runtime and registration, so what one test registers never shows in
    // another.
    rt.setResource("EMSDK_NTG_REG_RSC", new Registration());
    rt.setResource("EMSDK_SYS_CMD_ADP_RSC", new SystemCommandAdapter(null));
    rt.setResource("EMSDK_MNU_FCT_ADP_RSC", new MenuFactoryAdapter());
    return rt;
  }

  @Test
  void registersThePerformanceNodeUnderTheNodes() throws Exception
  {
    ClientRuntime rt = runtime();
    // Loading by name through reflection checks that the class resolves and has an accessible
    // no-argument constructor.
    IntegrationComponent component = (IntegrationComponent)
      Class.forName("oracle.sysman.vtm.integration.VtmIntegrationComponent").newInstance();
    component.initialize(rt, 7);

    Registration reg = (Registration)rt.getResource("EMSDK_NTG_REG_RSC");
    StaticNodeInfo info = (StaticNodeInfo)reg.getNodeInfo("oracle_sysman_performance");
    assertEquals("Performance", info.id);
    assertEquals("oracle.sysman.vtm.integration.VtmTreeProxy", info.proxyClassName);
    assertEquals("oracle.sysman.vtm.integration.VtmInstanceDataSource", info.datasourceClassName);
    assertArrayEquals(new String[] {"oracle_sysman_performance"}, reg.getChildNodeTypes("oracle_sysman_node"));
  }

  @Test
  void theMaskChoosesWhatIsRegistered() throws Exception
  {
    ClientRuntime rt = runtime();
    // With mask 2 instead of 7, the node info is absent, yet one child type is still listed under
    // the nodes.
    new VtmIntegrationComponent().initialize(rt, 2);

    Registration reg = (Registration)rt.getResource("EMSDK_NTG_REG_RSC");
    assertNull(reg.getNodeInfo("oracle_sysman_performance"));
    assertTrue(reg.getChildNodeTypes("oracle_sysman_node").length == 1);
  }

  @Test
  void theEmbeddedPageNamesTheSelectedTargetAndItsType()
  {
    VtmEmbeddedPage page = new VtmEmbeddedPage(null, null, null, null, false);
    // The field is set directly and not through the constructor, whose arguments are all null or
    // false here.
    page.m_lc = new LaunchContext();
    page.m_lc.selectionIdentifier = "orcl";
    page.m_lc.selectionType = "oracle_sysman_database";

    assertEquals("orcl", page.getTargetName());
    assertEquals("oracle_sysman_database", page.getTargetType());
  }
}

package oracle.sysman.vt.reporting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

import oracle.sysman.emSDK.common.registry.ElementDefinition;
import oracle.sysman.vt.reporting.element.BaseElementDescriptor;
import oracle.sysman.vt.reporting.element.BaseElementDisplay;
import oracle.sysman.vt.reporting.element.slr.SlrBaseElemInfo;
import oracle.sysman.vt.reporting.element.slr.SlrBaseElemRend;
import oracle.sysman.vto.report.VtoCommonElementDefinitionObject;

import org.junit.jupiter.api.Test;

/**
 * The service level report elements load through the element registry: each descriptor names a
 * display, an info and a renderer that exist; the display edits an info of the named class, and
 * the parameters it saves are the options the report wizard reads back (with their period, and
 * for the response time elements their response time settings).
 */
class SlrElementRegistryTest
{
  private static final String[] ELEMENTS = {
    "SlrAvDiagSeq", "SlrAvDown", "SlrAv", "SlrAvMoPctDn", "SlrAvOverallCig", "SlrAvOverallSeq",
    "SlrAvPctCig", "SlrAvPct", "SlrAvSeq", "SlrRtCSResponse", "SlrRtExcepByServCig",
    "SlrRtExcepByServDet", "SlrRtExcepTimeline", "SlrRtHistByServDet", "SlrRtStats", "SlrRtTimeOfDay" };

  @Test
  void everyServiceLevelElementLoadsThroughTheRegistry() throws Exception
  {
    for (String element : ELEMENTS)
    {
      String pkg = "oracle.sysman.vt.reporting.element.slr.";
      boolean rt = element.startsWith("SlrRt");
      VtoCommonElementDefinitionObject listed = new VtoCommonElementDefinitionObject(
        new ElementDefinition(element, pkg + element + "ElemDesc", new String[] { rt ? "oracle_sysman_report_slr_rt" : "oracle_sysman_report_slr_avail" }));
      listed.init();
      BaseElementDescriptor desc = listed.getElementDiscriptor();
      assertNotNull(desc, element);
      assertTrue(Class.forName(desc.getRendererClass()).getDeclaredConstructor().newInstance() instanceof SlrBaseElemRend, element);

      BaseElementDisplay display =
        (BaseElementDisplay) Class.forName(desc.getDisplayClass()).getDeclaredConstructor().newInstance();
      display.init();
      byte[] parameters = display.getParameters();
      Object info = new ObjectInputStream(new ByteArrayInputStream(parameters)).readObject();
      assertEquals(desc.getInfoClass(), info.getClass().getName());
      assertNotNull(((SlrBaseElemInfo) info).getPeriodSettings(), element);
      // The response time options the wizard's options page edits come with the response time elements.
      assertEquals(rt, ((SlrBaseElemInfo) info).find("oracle.sysman.vt.slr.OptionsSettingsRT") != null, element);

      BaseElementDisplay reopened =
        (BaseElementDisplay) Class.forName(desc.getDisplayClass()).getDeclaredConstructor().newInstance();
      reopened.setParameters(parameters);
    }
  }
}

/*
 * A proxy script offers one template, T1, answers false for boolean methods and null otherwise.
 * The template page is created, and the test counts every LWCheckbox in its content tree,
 * expecting exactly two.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript;

import org.junit.jupiter.api.Test;

/** The template script wizard's template page offers both materialized view site types. */
class VtolTemScriptWizOfflineInfoPageTest
{
  @Test
  void serverAndLiteTypesAreOnThePage()
  {
    // Any method with a primitive return other than boolean would get null and fail on unboxing.
    VbolTemplateScript script = (VbolTemplateScript) Proxy.newProxyInstance(
      VbolTemplateScript.class.getClassLoader(), new Class<?>[] { VbolTemplateScript.class }, (p, m, a) ->
        m.getName().equals("getAllTemplates") ? new String[] { "T1" }
        : m.getReturnType() == boolean.class ? Boolean.FALSE : null);
    VtolTemScriptWizOfflineInfoPage page = new VtolTemScriptWizOfflineInfoPage(script, null, null);
    page.onCreatePage();

    List<LWCheckbox> boxes = new ArrayList<LWCheckbox>();
    _collect(page.getContent(), boxes);
    // A third checkbox anywhere in the content tree, or a missing one, fails the test.
    assertEquals(2, boxes.size());
  }

  /**
   * Unlike the other search helpers, this one also tests the root component itself before
   * descending.
   */
  private static void _collect(Component c, List<LWCheckbox> boxes)
  {
    if (c instanceof LWCheckbox)
      boxes.add((LWCheckbox) c);
    else if (c instanceof Container)
      for (Component k : ((Container) c).getComponents())
        _collect(k, boxes);
  }
}

/*
 * A proxy apply process returns a fixed source database and rule set name. The page is created and
 * initialized from it, and the texts of its direct VtxQuotedTextField children must include both
 * names.
 */
package oracle.sysman.vto.vtol.stream;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vtx.VtxQuotedTextField;

import org.junit.jupiter.api.Test;

/** An apply process's general page shows its source database and rule set. */
class VtolApplyGenPageTest
{
  @Test
  void sourceDatabaseAndRuleSetAreShown()
  {
    // Any other String getter returns "X", and all other methods return null, so a method
    // returning a primitive would fail on unboxing.
    VbolApply apply = (VbolApply) Proxy.newProxyInstance(VbolApply.class.getClassLoader(),
      new Class<?>[] { VbolApply.class }, (p, m, a) ->
        m.getName().equals("getSourceDatabaseName") ? "SRC.EXAMPLE"
        : m.getName().equals("getRuleSetName") ? "APPLY_RULES"
        : m.getReturnType() == String.class ? "X" : null);
    // The second argument is left null.
    VtolApplyGenPage page = new VtolApplyGenPage(apply, null);
    page.onCreatePage();
    page.initializePage();

    List<String> shown = new ArrayList<String>();
    // Only direct children are scanned, so a field nested in an inner container is not collected.
    for (Component c : page.getComponents())
      if (c instanceof VtxQuotedTextField)
        shown.add(((VtxQuotedTextField) c).getText());
    // On failure the message lists every text that was collected.
    assertTrue(shown.contains("SRC.EXAMPLE") && shown.contains("APPLY_RULES"), shown.toString());
  }
}

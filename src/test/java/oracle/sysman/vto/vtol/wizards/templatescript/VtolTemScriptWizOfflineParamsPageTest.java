/*
 * A proxy script returns two parameters. The page is activated, row 1 is selected, and the page is
 * activated a second time. The selection must still be exactly row 1.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.lang.reflect.Proxy;

import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValues;

import org.junit.jupiter.api.Test;

/** The template script wizard's parameter page, shown again, keeps the parameter row chosen before. */
class VtolTemScriptWizOfflineParamsPageTest
{
  @Test
  void chosenParameterStaysSelectedWhenThePageIsShownAgain()
  {
    // Two parameters with empty value arrays, P1 at row 0 and P2 at row 1.
    VbolTemplateParam[] params = {
      new VbolTemplateParam("1", "P1", new VbolUserValues[0], false, new VbolUserValues[0]),
      new VbolTemplateParam("2", "P2", new VbolUserValues[0], false, new VbolUserValues[0]) };
    // Only getAllParams is answered. Boolean methods get false, and anything else gets null.
    VbolTemplateScript script = (VbolTemplateScript) Proxy.newProxyInstance(
      VbolTemplateScript.class.getClassLoader(), new Class<?>[] { VbolTemplateScript.class }, (p, m, a) ->
        m.getName().equals("getAllParams") ? params
        : m.getReturnType() == boolean.class ? Boolean.FALSE : null);
    VtolTemScriptWizOfflineParamsPage page = new VtolTemScriptWizOfflineParamsPage(script, null);
    page.onCreatePage();
    // The first activation fills the parameter grid, so row 1 exists before it is selected.
    page.onSetActive();
    // Selects P2, the second row.
    page._paramRowSelection.setRowSelected(1, true);

    // The second activation is the step under test.
    page.onSetActive();

    // Fails if the selection is cleared, moved, or widened to more rows.
    assertArrayEquals(new int[] { 1 }, page._paramRowSelection.getSelectedRows());
  }
}

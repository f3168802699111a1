package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.HashSet;
import java.util.Set;
import java.nio.file.Path;

import oracle.ewt.alert.Alert;
import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The view wizard made with credentials runs a definition the user overrode on the review page.
 * Its result alert needs a display.
 */
class VtosViewWizardTest
{
  @TempDir
  static Path s_dir;

  @Test
  void overriddenDefinitionCreatesTheViewWithCredentials() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "a display");
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VtosViewWizard wizardObject = new VtosViewWizard(
      new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US"), new VboDBServerTemp());
    VtoWizardFrame frame = new VtoWizardFrame();
    // an alert is closed on the pass after it is first seen: closed as it opens, before its modal
    // loop has started, it would leave that loop waiting
    Set<Window> seen = new HashSet<>();
    Thread closer = new Thread(() -> {
      while (true)
      {
        try
        {
          EventQueue.invokeAndWait(() -> {
            for (Window w : Window.getWindows())
              if (w instanceof Alert && w.isShowing() && !seen.add(w))
              {
                seen.remove(w);
                ((Alert)w).dismissAlert(null);
              }
          });
          Thread.sleep(100);
        }
        catch (Exception e)
        {
          return;
        }
      }
    });
    closer.setDaemon(true);
    closer.start();
    try
    {
      new VtoWizard(null).createWizard(wizardObject, frame);
      wizardObject.getWizard().selectPage(wizardObject.getWizard().getPageAt(4), false);
      wizardObject.overrideDefinition(true);
      wizardObject.setDefinition("CREATE VIEW SYSTEM.ONE AS SELECT 1 X FROM DUAL;");

      assertTrue(wizardObject.preUpdateDataSource(false));
      assertEquals("1", wizardObject.getVdbIDLSession().executeQuery("SELECT X FROM SYSTEM.ONE")[0][0]);
    }
    finally
    {
      closer.interrupt();
      frame.dispose();
      wizardObject.getVdbIDLSession().close();
    }
  }
}

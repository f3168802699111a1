/*
 * Builds load options on a server, narrows the backend load, and creates and initializes the
 * advanced General page on the event thread. It then moves the skip spin box away and back,
 * sending the page a value-change event each time. The load must end with the value the box first
 * showed. The load is released in finally.
 */
package oracle.sysman.vto.vton;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.EventQueue;
import java.nio.file.Path;

import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The load wizard's advanced General page: the load keeps the number of records to skip that
 * the spin box shows, also after it was changed and set back.
 */
class VtonLoadAdvOptionsGenPageTest
{
  @TempDir
  static Path s_dir;

  @Test
  void skipSetBackToItsFirstValueIsKept() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VboDBServerTemp server = new VboDBServerTemp();
    VtonLoadAdvOptions options = new VtonLoadAdvOptions(
      new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US"), server);
    VbonLoad obj = VbonLoadHelper.narrow(options.getBackendObj());
    try
    {
      VtonLoadAdvOptionsGenPage page = new VtonLoadAdvOptionsGenPage(obj, options, true);
      EventQueue.invokeAndWait(() -> {
        page.onCreatePage();
        page.initializePage();
      });
      // The skip box is private, so it is read by reflection.
      java.lang.reflect.Field f = page.getClass().getDeclaredField("m_skipSpinbox");
      f.setAccessible(true);
      NumericSpinBox skip = (NumericSpinBox) f.get(page);
      // Whatever value the page loaded, taken as the baseline.
      int first = skip.getIntValue();
      EventQueue.invokeAndWait(() -> {
        // For example, a first value of 0 goes to 5 here and back to 0 below, so the load must
        // finish with 0.
        skip.setIntValue(first + 5);
        // setIntValue is followed by an explicit event so that the page sees each change.
        page.spinBoxValueChanged(new SpinBoxEvent(skip, SpinBoxEvent.VALUE_CHANGED, null));
        skip.setIntValue(first);
        page.spinBoxValueChanged(new SpinBoxEvent(skip, SpinBoxEvent.VALUE_CHANGED, null));
      });

      // Fails if the page keeps the intermediate value or ignores the change back to the first
      // value.
      assertEquals(first, obj.getSkip());
    }
    finally
    {
      // The load is released whether or not the assertion passed.
      server.release(obj);
    }
  }
}

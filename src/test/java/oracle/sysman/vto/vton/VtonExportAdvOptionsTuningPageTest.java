/*
 * Gets a new export from the server and builds the Tuning page with a client whose version
 * comparison is fixed. It then drives the controls by reflection in the order a user would: it
 * ticks the non-consistent box, then ticks and announces the SCN box, sets the SCN spin box, and
 * sends focus loss from its buddy field. The export must then hold the SCN as text.
 */
package oracle.sysman.vto.vton;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.lang.reflect.Field;
import java.nio.file.Path;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The export wizard's advanced Tuning page: an SCN typed after "As of the specified SCN" is chosen
 * reaches the export once the field is left.
 */
class VtonExportAdvOptionsTuningPageTest
{
  @TempDir
  static Path s_dir;

  @Test
  void flashbackScnTypedIsWrittenWhenTheFieldIsLeft() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VboDBServerTemp server = new VboDBServerTemp();
    VbonExport export = (VbonExport) server.getObjectForCreate("oracle.sysman.vbo.vbon.VbonExport", creds);
    try
    {
      // The override returns 1 for every version asked, so every version check the page makes gets
      // the same answer.
      VtonExportAdvOptions client = new VtonExportAdvOptions()
      {
        public int compareDatabaseProductVersionTo(String version)
        {
          return 1;
        }
      };
      // The third argument is true.
      VtonExportAdvOptionsTuningPage page = new VtonExportAdvOptionsTuningPage(export, client, true);
      page.onCreatePage();
      page.initializePage();

      ((LWCheckbox) field(page, "m_nonConsistentCheckbox")).setState(true);
      LWCheckbox scn = (LWCheckbox) field(page, "m_flashbackScnCheckbox");
      scn.setState(true);
      // The item event is delivered to the page directly, with the SCN box as source and item,
      // marked SELECTED.
      page.itemStateChanged(new ItemEvent(scn, ItemEvent.ITEM_STATE_CHANGED, scn, ItemEvent.SELECTED));
      ((NumericSpinBox) field(page, "m_flashbackScnSpinbox")).setIntValue(12345);
      // The write to the export is expected on focus loss from the buddy field, not on the spin
      // box value change.
      page.focusLost(new FocusEvent((Component) field(page, "m_flashbackScnSpinBuddy"), FocusEvent.FOCUS_LOST));

      // The number 12345 reaches the export as the string "12345".
      assertEquals("12345", export.getFlashbackScn());
    }
    finally
    {
      // The export is released whether or not the assertion passed.
      server.release(export);
    }
  }

  /**
   * Reads a private field from the object's own class only. Inherited fields throw
   * NoSuchFieldException.
   */
  private static Object field(Object o, String name) throws Exception
  {
    Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(o);
  }
}

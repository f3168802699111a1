package oracle.sysman.vtt.standby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;

import org.junit.jupiter.api.Test;

/**
 * Create Configuration's file locations page: its naming assistant lists each source directory of
 * the files once. It needs a display.
 */
class AddDRWizLocationPageTest
{
  @Test
  void theNamingAssistantOpensOnElevenSourceDirectories() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "a display");
    // The wizard and its page need a standby configuration to be made: they are taken unmade,
    // with the two homes and the page's files.
    sun.misc.Unsafe unsafe = AddDRWizConfigSitesTest.unsafe();
    AddDRWizLocationPage page = (AddDRWizLocationPage)unsafe.allocateInstance(AddDRWizLocationPage.class);
    AddDRWizConfigSitesTest.set(page, StandbyWizardPage.class, "m_Wiz", unsafe.allocateInstance(Wiz.class));
    ArrayTwoDDataSource files = new ArrayTwoDDataSource(5, 11);
    for (int i = 0; i < 11; i++)
      files.setData(1, i, "/u0" + i + "/oradata/system01.dbf");
    AddDRWizConfigSitesTest.set(page, AddDRWizLocationPage.class, "datasource", files);

    Constructor c = Class.forName(AddDRWizLocationPage.class.getName() + "$NamingDialog")
      .getDeclaredConstructor(AddDRWizLocationPage.class, BufferedFrame.class);
    c.setAccessible(true);
    BufferedFrame frame = new BufferedFrame();
    try
    {
      Dialog dialog = (Dialog)c.newInstance(page, frame);
      Field f = dialog.getClass().getDeclaredField("tempSrc");
      f.setAccessible(true);
      assertEquals("/u010/oradata", ((ArrayTwoDDataSource)f.get(dialog)).getData(0, 10));
      dialog.dispose();
    }
    finally
    {
      frame.dispose();
    }
  }

  static class Wiz extends AddDRWiz
  {
    Wiz() { super(null, 0, null, null); }
    String getPrmyOracleHome() { return "/p"; }
    String getOracleHome() { return "/s"; }
  }
}

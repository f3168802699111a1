/*
 * Launches the dimension wizard on a session and reaches the wizard's dimension through the
 * private _wizard field. It gives the dimension a name, one level and two hierarchies, with the
 * second hierarchy as the default display hierarchy. It then reads the summary SQL twice: once
 * with the attributes the dimension starts with, and once after all of them are removed.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Dimension Wizard's summary SQL, which is also what Finish creates: it names the default
 * display hierarchy the user picked, and after a preview, once the user has deleted every
 * attribute, it creates none. It needs a display.
 */
class VtosDimensionWizardTest
{
  @TempDir
  static Path s_dir;

  @Test
  void sqlKeepsThePickedDefaultHierarchyAndDropsDeletedAttributes() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "a display");
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbIDLSession session = new VdbIDLSession(new VdbSessionFactory(false, false).getAutoCommitSession(
      new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US")).getTieObject());
    VtosDimensionWizard wizardObject = new VtosDimensionWizard(session, new VboDBServerTemp());
    try
    {
      // The wizard is launched with a null parent, and the dimension is read from the wizard only
      // after this call.
      wizardObject.launchWizard(null);
      Field field = VtosDimensionWizard.class.getDeclaredField("_wizard");
      field.setAccessible(true);
      DimensionImpl dim = (DimensionImpl)((DimensionWizard)field.get(wizardObject)).getDimension();
      dim.setName("DIM1");
      LevelImpl level = new LevelImpl();
      level.setName("L1");
      dim.addLevel(level);
      // Both hierarchies hold the same level at position 0, so they differ only by name.
      for (String name : new String[] { "HA", "HB" })
      {
        HierarchyImpl hierarchy = new HierarchyImpl();
        hierarchy.setName(name);
        hierarchy.addLevel(level, 0);
        dim.addHierarchy(hierarchy);
      }
      dim.setDefaultDisplayHierarchy("HB");

      // the wizard starts with its description attributes
      String sql = wizardObject.getSQLText();
      // SYSTEM in the expected call is the user the session logs on as.
      assertTrue(sql.contains("set_default_display_hierarchy('SYSTEM', 'DIM1', 'HB')"), sql);
      assertTrue(sql.contains("create_dimension_attribute"), sql);

      // Index 0 is removed each time, because each removal shifts the remaining attributes down.
      while (dim.getDimAttributeCount() > 0)
        dim.removeDimAttribute(dim.getDimAttribute(0));
      sql = wizardObject.getSQLText();
      assertFalse(sql.contains("create_dimension_attribute"), sql);
    }
    finally
    {
      // The dialog is disposed only if one was made.
      if (wizardObject.getDialog() != null)
        wizardObject.getDialog().dispose();
      session.close();
    }
  }
}

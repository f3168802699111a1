package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Dimensions > Create... as the schema manager opens it: the dimension's sheet, which has no
 * pages of its own, shows the dimension editor that it gives as its content.
 */
class VtosDimPropertySheetTest
{
  @TempDir
  static Path s_dir;

  @Test
  void createSheetShowsTheDimensionEditor() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbIDLSession session = new VdbIDLSession(new VdbSessionFactory(false, false).getAutoCommitSession(
      new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US")).getTieObject());
    VtosDimPropertySheet sheet = new VtosDimPropertySheet(null);
    sheet.setObject(new VtosDimension(session, new VboDBServerTemp()));
    assertTrue(contains(sheet, DimensionEditor.class));
  }

  private static boolean contains(Container c, Class<?> type)
  {
    for (Component child : c.getComponents())
      if (type.isInstance(child) || child instanceof Container && contains((Container)child, type))
        return true;
    return false;
  }
}

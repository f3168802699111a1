package oracle.sysman.vto.verWkspc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Version-Enabled Tables sheet, as its node shows it: once the page is made and filled, the
 * tree of the tables that are not version-enabled shows the schemas under its root, the other tree
 * (no table is version-enabled) its root alone.
 */
class TablesGeneralPageTest
{
  @TempDir
  static Path s_dir;

  @Test
  void openedPageShowsTheSchemas() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:ORCL", "system", "manager");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE SCOTT.PETS73 (ID NUMBER PRIMARY KEY)");
    }
    VdbIDLSession session = new VdbIDLSession(new VdbSessionFactory(false, false).getAutoCommitSession(
      new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US")).getTieObject());
    VtoVersionedTables tables = new VtoVersionedTables("", session, 0, new VboDBServerTemp());
    // The sheet is shown (its controls are laid out as they change), then given the object.
    VtoPropertySheet sheet = new VtoPropertySheet(null);
    Container shown = new Container();
    shown.setLocale(Locale.getDefault());
    shown.add(sheet);
    EventQueue.invokeAndWait(() -> { shown.addNotify(); sheet.setObject(tables); });
    EventQueue.invokeAndWait(() -> {});

    List<VerWkspcSchemaTree> trees = new ArrayList<>();
    find(sheet, trees);
    assertEquals(2, trees.size());
    assertTrue(trees.get(0).getPreferredSize().height > trees.get(1).getPreferredSize().height);
  }

  private static void find(Container c, List<VerWkspcSchemaTree> trees)
  {
    for (Component k : c.getComponents())
    {
      if (k instanceof VerWkspcSchemaTree)
        trees.add((VerWkspcSchemaTree)k);
      else if (k instanceof Container)
        find((Container)k, trees);
    }
  }
}

/*
 * Builds views through the object server and checks their CREATE text under the read-only and
 * check-option restrictions. One test commits a view and reads its column names from the
 * dictionary. Another removes an existing view and checks that no row for it remains. Tests that
 * need tables create them on their own session and close it in finally.
 */
package oracle.sysman.vbo.vbos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A view made through the object server as the view wizard makes it: its query, column aliases
 * and restriction go into the CREATE text, and committing makes the view. Removing a view drops it.
 */
class VbosViewTest
{
  @TempDir
  static Path s_dir;

  private static VxxTargetCredentials creds()
  {
    return new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
  }

  @Test
  void createView() throws Exception
  {
    // Each test sets the driver directory property itself, since no setup method runs before them.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      s.executeDDL("CREATE TABLE SYSTEM.ITEMS (ID NUMBER, PRICE NUMBER)");
      VboDBServerTemp server = new VboDBServerTemp();
      VbosView view = (VbosView) server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosView", creds());
      view.setSchemaName("SYSTEM");
      view.setObjectName("CHEAP_ITEMS");
      view.setQueryText("SELECT id, price FROM system.items WHERE price < 10");
      // The aliases are one comma-separated string, and each comes out quoted in the text's column
      // list.
      view.setAliases("ITEM_ID, ITEM_PRICE");
      // With restriction and read-only both on, the text ends WITH READ ONLY.
      view.setRestriction(true);
      view.setReadOnly(true);
      assertEquals("CREATE VIEW \"SYSTEM\".\"CHEAP_ITEMS\" (\"ITEM_ID\", \"ITEM_PRICE\") AS "
                   + "SELECT id, price FROM system.items WHERE price < 10 WITH READ ONLY", view.getSQLText());

      // Read-only is turned off before the commit. Afterwards only the column names are checked,
      // the aliases in order with ITEM_PRICE second.
      view.setReadOnly(false);
      view.updateDataSource(false);
      String[][] cols = s.executeQuery("SELECT column_name FROM dba_tab_columns WHERE owner = 'SYSTEM' AND table_name = 'CHEAP_ITEMS' ORDER BY column_id");
      assertEquals(2, cols.length);
      assertEquals("ITEM_PRICE", cols[1][0]);
    }
    finally
    {
      s.close();
    }
  }

  /** A restricted view with the check option and no read-only choice is made WITH CHECK OPTION. */
  @Test
  void checkOptionView() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VboDBServerTemp server = new VboDBServerTemp();
    VbosView view = (VbosView) server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosView", creds());
    view.setSchemaName("SYSTEM");
    view.setObjectName("OPEN_ITEMS");
    view.setQueryText("SELECT id FROM system.items");
    view.setRestriction(true);
    // Restriction and check option on, with read-only never set, gives WITH CHECK OPTION. With no
    // aliases set, no column list appears.
    view.setWithCheckOption(true);
    assertEquals("CREATE VIEW \"SYSTEM\".\"OPEN_ITEMS\" AS SELECT id FROM system.items WITH CHECK OPTION", view.getSQLText());
  }

  @Test
  void removeView() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      s.executeDDL("CREATE TABLE SYSTEM.PARTS (ID NUMBER)");
      s.executeDDL("CREATE VIEW SYSTEM.OLD_PARTS AS SELECT id FROM system.parts");
      VboDBServerTemp server = new VboDBServerTemp();
      VbosView view = (VbosView) server.getExistingObject("oracle.sysman.vbo.vbos.VbosView", creds(), "SYSTEM.OLD_PARTS", 0);
      // The count comes back as text, so the view's absence shows as the string 0.
      view.removeFromDataSource();
      assertEquals("0", s.executeQuery("SELECT COUNT(*) FROM dba_views WHERE owner = 'SYSTEM' AND view_name = 'OLD_PARTS'")[0][0]);
    }
    finally
    {
      s.close();
    }
  }
}

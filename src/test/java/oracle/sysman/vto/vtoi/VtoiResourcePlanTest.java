/*
 * Inserts one plan row into sys.dba_rsrc_plans through an auto-commit session, builds the resource
 * plan object by that plan name on the same session, then opens its first page and reads two
 * private labels by reflection. The driver directory property is set before the server and the
 * session are made, and the page is created before it is initialized.
 */
package oracle.sysman.vto.vtoi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.ewt.lwAWT.LWLabel;
import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The instance application's resource plan sheet, made as its plan folder makes it (by name, on
 * the node's session, against the object server): a plan of the database shows its description
 * and status.
 */
class VtoiResourcePlanTest
{
  @TempDir
  static Path s_dir;

  @Test
  void showsThePlanOfTheDatabase() throws Exception
  {
    // The temporary directory is static, so every test in the class shares it, and it is handed to
    // the driver before anything opens a connection.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VboDBServerTemp server = new VboDBServerTemp();
    VdbIDLSession session = new VdbIDLSession(new VdbSessionFactory(false, false).getAutoCommitSession(
      new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US")).getTieObject());
    // The binds follow the column order plan, status, comments, so "Online users first" is the
    // text the description label is expected to show.
    session.executeDMLWithBinds("INSERT INTO sys.dba_rsrc_plans (plan, status, comments) VALUES (?, ?, ?)",
                                new String[] { "DAYTIME", "ACTIVE", "Online users first" });

    // The name must match the inserted row, DAYTIME, or the page has no plan to show.
    VtoiResourcePlan plan = new VtoiResourcePlan("DAYTIME", session, 0, server);
    // The cast fails with a ClassCastException if the page at index 0 is not the general page.
    VtoiResourcePlanGenPage page = (VtoiResourcePlanGenPage) plan.getPageAt(0);
    page.onCreatePage();
    page.initializePage();
    assertEquals("Online users first", label(page, "m_description"));
    assertEquals("ACTIVE", label(page, "m_status"));
  }

  /**
   * getDeclaredField searches only the page's own class, so a renamed field or a field moved to a
   * superclass throws NoSuchFieldException, and a field that is not an LWLabel fails the cast.
   */
  private static String label(Object page, String name) throws Exception
  {
    java.lang.reflect.Field f = page.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return ((LWLabel) f.get(page)).getText();
  }
}

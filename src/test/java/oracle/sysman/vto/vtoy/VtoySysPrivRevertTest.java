/*
 * Checks that Revert on a user's System Privileges page drops a privilege added in the page and
 * lists again only what the user holds. A user with one system privilege is made over JDBC, then
 * shown on a property sheet. The page is found among the sheet's pages and selected, and its data
 * source row count is checked before the added privilege and after Revert.
 */
package oracle.sysman.vto.vtoy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A user's System Privileges page, as the security manager shows it: a privilege added, then
 * Revert lists again the privileges the user has, without the added one.
 */
class VtoySysPrivRevertTest
{
  @TempDir
  static Path s_dir;

  @Test
  void revertListsTheUsersPrivileges() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:ORCL", "system", "manager");
         Statement s = c.createStatement())
    {
      s.execute("CREATE USER CLERK IDENTIFIED BY pw");
      // The user holds exactly one system privilege, so the page should start with one row.
      s.execute("GRANT CREATE SESSION TO CLERK");
    }
    VdbIDLSession session = new VdbIDLSession(new VdbSessionFactory(false, false).getAutoCommitSession(
      new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US")).getTieObject());
    VtoPropertySheet sheet = new VtoPropertySheet(null);
    sheet.setObject(new VtoyUser("CLERK", session, 0, new VboDBServerTemp()));
    VtoySysPrivPage page = null;
    // The loop has no bound; it ends only because the sheet has a System Privileges page.
    for (int i = 0; page == null; i++)
      if (sheet.getPageAt(i) instanceof VtoySysPrivPage)
        page = (VtoySysPrivPage) sheet.getPageAt(i);
    // The page is selected before its rows are read, as the security manager shows it.
    sheet.selectPage(page);
    assertEquals(1, page.ds.getRowCount());

    // The privilege is added only in the page's data source; nothing is applied to the database.
    page.ds.addPrivilege(page.createPrivilegeItem("ALTER ANY TABLE"));
    sheet.onRevert();
    // Revert leaves one row, not two, and the row is the privilege granted above.
    assertEquals(1, page.ds.getRowCount());
    assertEquals("CREATE SESSION", page.ds.getData(0, 0));
  }
}

/*
 * Checks the SQL a user's Object privileges page builds when the grant option is taken off one
 * column of a column privilege. Two UPDATE column grants with the grant option are seeded for a
 * new user. The data source is loaded from the user's backend, the first row's grant option cell
 * is cleared, and the backend's SQL text is compared with the expected revoke and re-grants.
 */
package oracle.sysman.vto.vtoy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vbo.vboy.VboyUserHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A user's Object page: the grant option of a column privilege taken off goes through the column
 * statements, and the privilege's other columns are granted again after the revoke.
 */
class VtoyObjPrivColumnGrantableTest
{
  @TempDir
  static Path s_dir;

  @Test
  void grantOptionOffOnAColumnKeepsTheOtherColumns() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:ORCL", "system", "manager");
         Statement s = c.createStatement())
    {
      s.execute("CREATE USER CLERK IDENTIFIED BY pw");
      // Two UPDATE grants on SCOTT.PETS, one on column ID and one on NAME, both with the grant
      // option, so the NAME grant must survive the change to ID.
      s.execute("INSERT INTO DBA_COL_PRIVS VALUES ('CLERK', 'SCOTT', 'PETS', 'ID', 'SCOTT', 'UPDATE', 'YES'), "
                + "('CLERK', 'SCOTT', 'PETS', 'NAME', 'SCOTT', 'UPDATE', 'YES')");
    }
    VdbIDLSession session = new VdbIDLSession(new VdbSessionFactory(false, false).getAutoCommitSession(
      new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US")).getTieObject());
    VtoyUser user = new VtoyUser("CLERK", session, 0, new VboDBServerTemp());
    // Setting the user on a property sheet prepares it as the console does before its backend is
    // read.
    new VtoPropertySheet(null).setObject(user);
    VboyUser backend = VboyUserHelper.narrow(user.getBackendObj());
    VtoyObjPrivDataSource ds = new VtoyObjPrivDataSource(backend, 4);
    ds.initialize();
    // Row 0 must be the ID grant, so the change below applies to ID and not to NAME.
    assertEquals("UPDATE(ID)", ds.getData(0, 0));

    // Column 3 of row 0 is set to FALSE, the cell the class comment calls the grant option.
    ds.setData(3, 0, Boolean.FALSE);
    // The revoke takes the whole UPDATE privilege off the table, so the grants that follow put
    // back NAME with its option and ID without it.
    assertEquals("REVOKE UPDATE ON \"SCOTT\".\"PETS\" FROM \"CLERK\"\n"
                 + "GRANT UPDATE (\"ID\") ON \"SCOTT\".\"PETS\" TO \"CLERK\"\n"
                 + "GRANT UPDATE (\"NAME\") ON \"SCOTT\".\"PETS\" TO \"CLERK\" WITH GRANT OPTION\n"
                 + "GRANT UPDATE (\"ID\") ON \"SCOTT\".\"PETS\" TO \"CLERK\"", backend.getSQLText());
    // Closed only when the assertions pass; a failure leaves the session open.
    session.close();
  }
}

/*
 * Drives a table object from the object server as the table wizard does. Each test builds EMPNO,
 * ENAME and DEPTNO columns on a new object, then sets constraints or edits and compares the SQL
 * text. Where a test commits, it checks the data dictionary on a separate session. Once committed,
 * the same object turns further edits into ALTER statements, and after the next commit its text is
 * empty. SYSTEM.DEPT, created once before all tests, is the target of the foreign key.
 */
package oracle.sysman.vbo.vbos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A table made through the object server, as the table wizard of the schema manager does: the
 * columns, the primary key and the per-column constraints are set on the table object, which
 * shows the CREATE text and makes the table on commit.
 */
class VbosTableTest
{
  @TempDir
  static Path s_dir;

  /**
   * Runs once before any test, so the driver directory property set here holds for every object
   * the tests make.
   */
  @BeforeAll
  static void databases() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      s.executeDDL("CREATE TABLE SYSTEM.DEPT (DEPTNO NUMBER(4) PRIMARY KEY)");
    }
    finally
    {
      s.close();
    }
  }

  private static VxxTargetCredentials creds()
  {
    return new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
  }

  /**
   * Numbers the column with the table's next ordinal at the moment it is made. Precision is -1 for
   * every column and the length is cast to short, so NUMBER with length 6 comes out as NUMBER(6).
   */
  private static VbosTabColumn column(VbosTable table, String name, String datatype, int length, boolean allowNull)
      throws Exception
  {
    VbosTabColumn col = VbosTabColumnList.createAColumn(table.getNextColumnOrdinal());
    col.name = name;
    col.datatype = datatype;
    col.length = (short) length;
    col.precision = -1;
    col.allowNull = allowNull;
    return col;
  }

  /**
   * Builds the three-column table every test uses, with EMPNO alone NOT NULL. Each test passes its
   * own table name, so committed tables do not collide.
   */
  private static VbosTable newTable(VboDBServerTemp server, String name) throws Exception
  {
    VbosTable table = (VbosTable) server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosTable", creds());
    table.setSchemaName("SYSTEM");
    table.setObjectName(name);
    table.addColumn(column(table, "EMPNO", "NUMBER", 6, false));
    table.addColumn(column(table, "ENAME", "VARCHAR2", 30, true));
    table.addColumn(column(table, "DEPTNO", "NUMBER", 4, true));
    return table;
  }

  /**
   * Opens a short session per query, so dictionary checks see what the object committed on its own
   * session.
   */
  private static String[][] query(String sql) throws Exception
  {
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      return s.executeQuery(sql);
    }
    finally
    {
      s.close();
    }
  }

  /** The wizard's table: columns, primary key, a named unique key and a foreign key, made on commit. */
  @Test
  void createTableWithConstraints() throws Exception
  {
    VboDBServerTemp server = new VboDBServerTemp();
    VbosTable table = newTable(server, "EMP");
    // Primary, unique and foreign constraints are keyed by column name. The foreign key's
    // referenced schema, table and column are each set separately against DEPTNO.
    table.setPrimKeyConsCols(new String[] { "EMPNO" });
    table.setPrimaryKeyConstraintName("EMP_PK");
    table.addWizUniqueConstraint("ENAME");
    table.setUniqueKeyConstraintName("EMP_ENAME_UK", "ENAME");
    table.addWizForeignCons("DEPTNO");
    table.setWizForeignConsRefdSchema("DEPTNO", "SYSTEM");
    table.setWizForeignConsRefdTable("DEPTNO", "DEPT");
    table.setWizForeignConsRefdColumn("DEPTNO", "DEPTNO");

    String sql = table.getSQLText();
    // Columns appear in the order added, and allowNull false on EMPNO gives NOT NULL.
    assertTrue(sql.startsWith("CREATE TABLE \"SYSTEM\".\"EMP\" (\"EMPNO\" NUMBER(6) NOT NULL, \"ENAME\" VARCHAR2(30)"), sql);
    assertTrue(sql.contains("CONSTRAINT \"EMP_PK\" PRIMARY KEY (\"EMPNO\")"), sql);
    assertTrue(sql.contains("CONSTRAINT \"EMP_ENAME_UK\" UNIQUE (\"ENAME\")"), sql);
    assertTrue(sql.contains("FOREIGN KEY (\"DEPTNO\") REFERENCES \"SYSTEM\".\"DEPT\" (\"DEPTNO\")"), sql);

    table.updateDataSource(false);

    String[][] cols = query("SELECT column_name, nullable FROM dba_tab_columns WHERE owner = 'SYSTEM' AND table_name = 'EMP' ORDER BY column_id");
    assertEquals(3, cols.length);
    assertEquals("EMPNO", cols[0][0]);
    assertEquals("N", cols[0][1]);
    // Ordered by type, the three constraints come back as P, R and U. The foreign key's name is
    // not checked because none was set.
    String[][] cons = query("SELECT constraint_type, constraint_name FROM dba_constraints WHERE owner = 'SYSTEM' AND table_name = 'EMP' ORDER BY constraint_type");
    assertEquals(3, cons.length);
    assertEquals("P EMP_PK", cons[0][0] + " " + cons[0][1]);
    assertEquals("R", cons[1][0]);
    assertEquals("U EMP_ENAME_UK", cons[2][0] + " " + cons[2][1]);
  }

  /** A column's constraints, and a check on it, go with the column: renamed with it, removed with it. */
  @Test
  void constraintsFollowTheirColumn() throws Exception
  {
    VboDBServerTemp server = new VboDBServerTemp();
    VbosTable table = newTable(server, "STAFF");
    // The check constraint is added by column name, but its condition is set by column index 0,
    // which is EMPNO.
    table.addWizCheckConstraint("EMPNO");
    table.setCheckConstraintName("STAFF_EMPNO_CK", "EMPNO");
    table.setColCheckCondition((short) 0, "EMPNO > 0");
    table.addWizUniqueConstraint("ENAME");

    // Renaming index 0 from EMPNO to ID moves the check constraint's key with it, so the old name
    // now gives an empty string.
    table.setColName((short) 0, "ID", "EMPNO");
    assertEquals("STAFF_EMPNO_CK", table.getCheckConstraintName("ID"));
    assertEquals("", table.getCheckConstraintName("EMPNO"));
    String sql = table.getSQLText();
    // The condition text stays as written, still naming EMPNO after the rename. The check comes
    // out as a named constraint, not right after the column's NOT NULL.
    assertTrue(sql.contains("CONSTRAINT \"STAFF_EMPNO_CK\" CHECK (EMPNO > 0)"), sql);
    assertFalse(sql.contains("NOT NULL CHECK"), sql);

    // Removing index 1, ENAME, takes its unique constraint with it, leaving the check as the only
    // constraint.
    table.removeColumn((short) 1);
    assertEquals(1, table.getConstraints().length);
    assertFalse(table.getSQLText().contains("UNIQUE"));
  }

  /** After it is made, the same object alters the table: a renamed, an added and a dropped column, a comment. */
  @Test
  void alterAfterCreate() throws Exception
  {
    VboDBServerTemp server = new VboDBServerTemp();
    VbosTable table = newTable(server, "PROJECTS");
    // After this commit the object compares later edits with the table it made, so the text
    // becomes ALTER statements.
    table.updateDataSource(false);

    // Indexes shift as columns change: index 1 is ENAME, renamed to TITLE, and after that index 2
    // is DEPTNO, which is dropped.
    table.setColName((short) 1, "TITLE", "ENAME");
    table.removeColumn((short) 2);
    table.addColumn(column(table, "STARTED", "DATE", 0, true));
    table.setColComment((short) 0, "project number");
    // The statements come out as rename, drop, add, then comment, joined by a semicolon and
    // newline with no trailing separator. The DATE column, with length 0, gets no size.
    assertEquals("ALTER TABLE \"SYSTEM\".\"PROJECTS\" RENAME COLUMN \"ENAME\" TO \"TITLE\";\n"
                 + "ALTER TABLE \"SYSTEM\".\"PROJECTS\" DROP COLUMN \"DEPTNO\";\n"
                 + "ALTER TABLE \"SYSTEM\".\"PROJECTS\" ADD (\"STARTED\" DATE);\n"
                 + "COMMENT ON COLUMN \"SYSTEM\".\"PROJECTS\".\"EMPNO\" IS 'project number'", table.getSQLText());
    table.updateDataSource(false);

    String[][] cols = query("SELECT column_name FROM dba_tab_columns WHERE owner = 'SYSTEM' AND table_name = 'PROJECTS' ORDER BY column_id");
    assertEquals(3, cols.length);
    assertEquals("TITLE", cols[1][0]);
    assertEquals("STARTED", cols[2][0]);
    // After the second commit nothing is pending, so the text is empty.
    assertEquals("", table.getSQLText());
  }

  /** A column added to a table read from the database stays when the sheet inits the object again (as a datatype choice does). */
  @Test
  void addColumnToExistingTable() throws Exception
  {
    VboDBServerTemp server = new VboDBServerTemp();
    newTable(server, "TASKS").updateDataSource(false);
    // Reads the committed table back by name, and the same trailing value is later passed to init.
    VbosTable table = (VbosTable) server.getExistingObject("oracle.sysman.vbo.vbos.VbosTable", creds(), "SYSTEM.TASKS", 1);
    table.addColumn(column(table, "DUE", "DATE", 0, true));
    // Calling init again must keep the pending added column, so the text is still one ADD.
    table.init(1);
    assertEquals("ALTER TABLE \"SYSTEM\".\"TASKS\" ADD (\"DUE\" DATE)", table.getSQLText());
  }
}

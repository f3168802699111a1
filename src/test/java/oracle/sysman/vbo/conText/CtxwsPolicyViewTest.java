/*
 * Drives the text manager's objects through a VboDBServerTemp against a local database whose files
 * sit in a temporary directory shared by the whole class. Setup makes two plain tables, DOCS and
 * NOTES, each indexed by one test, and each test uses its own preference name, so no test depends
 * on another's objects or on the order they run in. Each change reaches the database at
 * updateDataSource; the tests then check the result with plain queries on the CTX_USER_ views
 * through a separate auto-commit session.
 */
package oracle.sysman.vbo.conText;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The text manager's create path through the object server, as its property sheets take it: a
 * new preference and a new text index are inited by their pages, created, and the index is read
 * back as an existing object (by a user other than CTXSYS, who reads the CTX_USER_ views).
 */
class CtxwsPolicyViewTest
{
  @TempDir
  static Path s_dir;

  @BeforeAll
  static void databases() throws Exception
  {
    // Set before the first session so the fixture and every later session use the temporary
    // directory.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      // Each test indexes its own table, so making DOCX never meets the index on NOTES.
      s.executeDDL("CREATE TABLE SYSTEM.DOCS (ID NUMBER PRIMARY KEY, TEXT VARCHAR2(200))");
      s.executeDDL("CREATE TABLE SYSTEM.NOTES (ID NUMBER PRIMARY KEY, TEXT VARCHAR2(200))");
    }
    finally
    {
      s.close();
    }
  }

  /**
   * Builds fresh SYSTEM credentials on each call, used for the fixture, every server call and
   * every check query.
   */
  private static VxxTargetCredentials creds()
  {
    return new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
  }

  /** A lexer preference with an attribute, and an index made with it, read back. */
  @Test
  void createPreferenceAndIndexAndReadBack() throws Exception
  {
    VboDBServerTemp server = new VboDBServerTemp();
    CtxwsPreferenceView pref = (CtxwsPreferenceView) server.getObjectForCreate(
      "oracle.sysman.vbo.conText.CtxwsPreferenceView", creds());
    pref.init(1);
    pref.setSchemaName("SYSTEM");
    pref.setObjectName("MYLEX");
    pref.setPrefCategory("LEXER");
    pref.setTileName("BASIC_LEXER");
    CtxwsPrefAttr attr = new CtxwsPrefAttr();
    // Every new attribute in this class is given the ID -1.
    attr.attrID = -1;
    attr.attrName = "MIXED_CASE";
    attr.attrValue = "YES";
    pref.setPrefAttr(attr);
    // Creates the preference; the index below names it by its owner-qualified name, so it must
    // exist first.
    pref.updateDataSource(false);

    CtxwsPolicyView index = (CtxwsPolicyView) server.getObjectForCreate(
      "oracle.sysman.vbo.conText.CtxwsPolicyView", creds());
    index.init(1);
    index.setSchemaName("SYSTEM");
    index.setObjectName("DOCX");
    index.setTableOwner("SYSTEM");
    index.setTableName("DOCS");
    index.setTextExpr("TEXT");
    index.setPrefLexer("SYSTEM.MYLEX");
    // Creates the index on DOCS.TEXT with the lexer just made.
    index.updateDataSource(false);

    // Read back by owner.name with 1 as the last argument, as a separate object from the one
    // created.
    CtxwsPolicyView read = (CtxwsPolicyView) server.getExistingObject(
      "oracle.sysman.vbo.conText.CtxwsPolicyView", creds(), "SYSTEM.DOCX", 1);
    assertEquals("DOCS", read.getTableName());
    // The status reads INDEXED once the create above has completed.
    assertEquals("INDEXED", read.getStatus());
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      // The index's recorded values show the lexer object it uses and the attribute taken from the
      // preference: one row, BASIC_LEXER with MIXED_CASE set to YES.
      String[][] rows = s.executeQuery("SELECT ixv_object, ixv_value FROM ctx_user_index_values "
                                       + "WHERE ixv_index_name = 'DOCX' AND ixv_attribute = 'MIXED_CASE'");
      assertEquals(1, rows.length);
      assertEquals("BASIC_LEXER", rows[0][0]);
      assertEquals("YES", rows[0][1]);
    }
    finally
    {
      s.close();
    }
  }

  /** An existing index given another lexer, without populating it again. */
  @Test
  void replaceLexerWithoutPopulate() throws Exception
  {
    // Same preference set-up as the first test under another name, so the two tests can run in
    // either order.
    VboDBServerTemp server = new VboDBServerTemp();
    CtxwsPreferenceView pref = (CtxwsPreferenceView) server.getObjectForCreate(
      "oracle.sysman.vbo.conText.CtxwsPreferenceView", creds());
    pref.init(1);
    pref.setSchemaName("SYSTEM");
    pref.setObjectName("NOTELEX");
    pref.setPrefCategory("LEXER");
    pref.setTileName("BASIC_LEXER");
    CtxwsPrefAttr attr = new CtxwsPrefAttr();
    attr.attrID = -1;
    attr.attrName = "MIXED_CASE";
    attr.attrValue = "YES";
    pref.setPrefAttr(attr);
    pref.updateDataSource(false);

    CtxwsPolicyView index = (CtxwsPolicyView) server.getObjectForCreate(
      "oracle.sysman.vbo.conText.CtxwsPolicyView", creds());
    index.init(1);
    index.setSchemaName("SYSTEM");
    index.setObjectName("NOTEX");
    index.setTableOwner("SYSTEM");
    index.setTableName("NOTES");
    index.setTextExpr("TEXT");
    // No lexer is set here, so the index is made without NOTELEX.
    index.updateDataSource(false);

    // Fetched with 3 as the last argument rather than 1, then changed and written back.
    CtxwsPolicyView shown = (CtxwsPolicyView) server.getExistingObject(
      "oracle.sysman.vbo.conText.CtxwsPolicyView", creds(), "SYSTEM.NOTEX", 3);
    // Mode 0 with populate off asks for the lexer change alone, without indexing the rows again.
    shown.setMode(0);
    shown.setPopulate(false);
    shown.setPrefLexer("SYSTEM.NOTELEX");
    shown.updateDataSource(false);

    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      // MIXED_CASE can read YES here only through NOTELEX, so one such row shows the new lexer
      // reached the index.
      String[][] rows = s.executeQuery("SELECT ixv_value FROM ctx_user_index_values "
                                       + "WHERE ixv_index_name = 'NOTEX' AND ixv_attribute = 'MIXED_CASE'");
      assertEquals(1, rows.length);
      assertEquals("YES", rows[0][0]);
    }
    finally
    {
      s.close();
    }
  }

  /** A change to an existing preference that the database refuses leaves the preference as it was. */
  @Test
  void refusedChangeKeepsPreference() throws Exception
  {
    VboDBServerTemp server = new VboDBServerTemp();
    CtxwsPreferenceView pref = (CtxwsPreferenceView) server.getObjectForCreate(
      "oracle.sysman.vbo.conText.CtxwsPreferenceView", creds());
    pref.init(1);
    pref.setSchemaName("SYSTEM");
    pref.setObjectName("KEEPLEX");
    pref.setPrefCategory("LEXER");
    pref.setTileName("BASIC_LEXER");
    // Created with no attributes, so the only change tried later is the refused one.
    pref.updateDataSource(false);

    CtxwsPreferenceView shown = (CtxwsPreferenceView) server.getExistingObject(
      "oracle.sysman.vbo.conText.CtxwsPreferenceView", creds(), "SYSTEM.KEEPLEX", 3);
    CtxwsPrefAttr attr = new CtxwsPrefAttr();
    attr.attrID = -1;
    // An attribute name the lexer does not have, so the database refuses the update.
    attr.attrName = "NO_SUCH_ATTRIBUTE";
    attr.attrValue = "YES";
    shown.setPrefAttr(attr);
    // The refusal surfaces to the caller as a data source update exception.
    assertThrows(VboDataSourceUpdateException.class, () -> shown.updateDataSource(false));

    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      // The preference is still listed exactly once: the failed change neither dropped it nor made
      // a second one.
      assertEquals(1, s.executeQuery("SELECT pre_name FROM ctx_user_preferences WHERE pre_name = 'KEEPLEX'").length);
    }
    finally
    {
      s.close();
    }
  }
}

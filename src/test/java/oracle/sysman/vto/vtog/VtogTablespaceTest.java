/*
 * All three tests share one object server and one auto-commit session, made once in the BeforeAll
 * method. Each test builds a tablespace object, takes its first page, and runs onCreatePage and
 * then initializePage. It then reads or sets that page's private controls by reflection. The
 * create test writes through one object and reads the result back through a second object opened
 * by name.
 */
package oracle.sysman.vto.vtog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The storage application's tablespace sheet, made as its navigator makes it (by name, on the
 * database session of the node, against the object server): an existing tablespace is shown,
 * a new one is made from the values of its page, a size that is no number is refused.
 */
class VtogTablespaceTest
{
  /**
   * Static because the static BeforeAll method reads it.
   */
  @TempDir
  static Path s_dir;

  private static VboDBServerTemp s_server;
  private static VdbIDLSession s_session;

  /**
   * Runs once before the tests; the driver directory is set before the session is opened on it.
   */
  @BeforeAll
  static void connect() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    s_server = new VboDBServerTemp();
    s_session = new VdbIDLSession(new VdbSessionFactory(false, false).getAutoCommitSession(
      new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US")).getTieObject());
  }

  @Test
  void showsTheSelectedTablespace() throws Exception
  {
    // Integer.TYPE selects an int parameter; Integer.class would not match, and getConstructor
    // would throw NoSuchMethodException.
    VtogTablespace ts = (VtogTablespace) Class.forName("oracle.sysman.vto.vtog.VtogTablespace")
      .getConstructor(new Class[] { String.class, VdbIDLSession.class, Integer.TYPE, oracle.sysman.vbo.VboDBServer.class })
      .newInstance(new Object[] { "SYSTEM", s_session, Integer.valueOf(0), s_server });
    VtogTablespaceGenPage page = (VtogTablespaceGenPage) ts.getPageAt(0);
    // onCreatePage builds the page and initializePage then fills it from the object; each test
    // calls them in this order before touching the controls.
    page.onCreatePage();
    page.initializePage();
    assertEquals("oracle_sysman_tablespace", ts.getType());
    assertEquals("SYSTEM", textOf(page, "m_name"));
    // The SYSTEM tablespace is expected to list exactly one datafile here.
    assertEquals(1, ((oracle.ewt.lwAWT.LWList) field(page, "m_datafiles")).getItemCount());
    // The extents choice is expected disabled on a tablespace that already exists.
    assertFalse(((oracle.ewt.lwAWT.LWChoice) field(page, "m_extents")).isEnabled());
  }

  @Test
  void createsATablespaceFromItsPage() throws Exception
  {
    // The two-argument constructor gives an object for a new tablespace, with nothing read by
    // name.
    VtogTablespace ts = new VtogTablespace(s_session, s_server);
    VtogTablespaceGenPage page = (VtogTablespaceGenPage) ts.getPageAt(0);
    page.onCreatePage();
    page.initializePage();
    // Entered in lower case; it is read back below as "USERS3".
    setText(page, "m_name", "users3");
    setText(page, "m_newFile", "/u01/users3_01.dbf");
    setText(page, "m_newSize", "4096");
    ((oracle.ewt.lwAWT.LWChoice) field(page, "m_contents")).select(1);
    // updateObject copies the page's values into the object, and updateDataSource(false) writes it
    // to the database; without the second call, the read below finds nothing.
    page.updateObject();
    ts.getBackendObj().updateDataSource(false);

    // A fresh object opened by name, so the values checked come from the database and not from the
    // object just written.
    VtogTablespace read = new VtogTablespace("USERS3", s_session, 0, s_server);
    VtogTablespaceGenPage shown = (VtogTablespaceGenPage) read.getPageAt(0);
    shown.onCreatePage();
    shown.initializePage();
    assertEquals("/u01/users3_01.dbf", ((oracle.ewt.lwAWT.LWList) field(shown, "m_datafiles")).getItem(0));
    assertEquals("4096", ((oracle.ewt.lwAWT.LWLabel) field(shown, "m_size")).getText());
    // Index 1, selected before the save, must come back as the contents choice.
    assertEquals(1, ((oracle.ewt.lwAWT.LWChoice) field(shown, "m_contents")).getSelectedIndex());
  }

  @Test
  void refusesASizeThatIsNoNumber() throws Exception
  {
    VtogTablespace ts = new VtogTablespace(s_session, s_server);
    VtogTablespaceGenPage page = (VtogTablespaceGenPage) ts.getPageAt(0);
    page.onCreatePage();
    page.initializePage();
    setText(page, "m_name", "USERS4");
    setText(page, "m_newFile", "/u01/users4_01.dbf");
    // "4M" is not a plain number, so updateObject must throw a VtoException whose message quotes
    // the text.
    setText(page, "m_newSize", "4M");
    VtoException e = assertThrows(VtoException.class, () -> page.updateObject());
    assertTrue(e.getMessage().contains("4M"), e.getMessage());
  }

  /**
   * getDeclaredField on the runtime class sees only fields declared there, not ones inherited from
   * superclasses.
   */
  private static Object field(Object page, String name) throws Exception
  {
    java.lang.reflect.Field f = page.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(page);
  }

  private static String textOf(Object page, String name) throws Exception
  {
    return ((oracle.ewt.lwAWT.lwText.LWTextComponent) field(page, name)).getText();
  }

  private static void setText(Object page, String name, String text) throws Exception
  {
    ((oracle.ewt.lwAWT.lwText.LWTextComponent) field(page, name)).setText(text);
  }
}

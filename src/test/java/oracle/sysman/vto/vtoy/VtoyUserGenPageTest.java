/*
 * Checks that applying the Create User general page is refused when the password and its
 * confirmation differ, and succeeds once they match. Text is typed into the page's private fields
 * and each field is left by a focus event so the page takes it. Success is shown by opening and
 * closing a new session as the created user with that password.
 */
package oracle.sysman.vto.vtoy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Create User's general page, as the security manager makes it: a password whose confirmation
 * differs is refused on apply; once confirmed, the user is made with it.
 */
class VtoyUserGenPageTest
{
  @TempDir
  static Path s_dir;

  /**
   * Every session here uses the same database and options; only the user and password change.
   */
  private static VxxTargetCredentials creds(String user, String password)
  {
    return new VxxTargetCredentials(user, password, "localhost:1521:ORCL", "NORMAL", "en_US");
  }

  @Test
  void unconfirmedPasswordIsRefused() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbIDLSession session = new VdbIDLSession(new VdbSessionFactory(false, false).getAutoCommitSession(
      creds("system", "manager")).getTieObject());
    // A user made without a name, so applying the page creates a new user.
    VtoyUser user = new VtoyUser(session, new VboDBServerTemp());
    oracle.sysman.vto.VtoPropertySheet sheet = new oracle.sysman.vto.VtoPropertySheet(null);
    sheet.setObject(user);
    // Page 0 of the sheet is cast to the general page.
    VtoyUserGenPage page = (VtoyUserGenPage) sheet.getPageAt(0);
    type(page, "_nameField", "CLERK");
    type(page, "_passwordField", "pw1");
    type(page, "_confirmField", "pw2");
    // With "pw1" and "pw2" applying must throw VboValidateException.
    assertThrows(VboValidateException.class, () -> user.getBackendObj().updateDataSource(false));

    type(page, "_confirmField", "pw1");
    // With both fields "pw1" the apply must succeed; any exception fails the test.
    user.getBackendObj().updateDataSource(false);
    // Opening a session as the new user proves it was made with "pw1"; a wrong password would make
    // this fail.
    new VdbSessionFactory(false, false).getNewAutoCommitSession(creds("clerk", "pw1")).close();
  }

  // Types the text into the page's field and leaves it, as a user does.
  private static void type(Object page, String name, String text) throws Exception
  {
    // getDeclaredField looks only at the page's own class, so the field must be declared there.
    java.lang.reflect.Field f = page.getClass().getDeclaredField(name);
    f.setAccessible(true);
    oracle.ewt.lwAWT.lwText.LWTextComponent field = (oracle.ewt.lwAWT.lwText.LWTextComponent) f.get(page);
    // setText alone does not reach the page; the focus-lost event that follows makes the page take
    // the text.
    field.setText(text);
    ((VtoyUserGenPage) page).focusLost(new FocusEvent((Component) field, FocusEvent.FOCUS_LOST));
  }
}

package oracle.sysman.vt.euser.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

/**
 * The enterprise users application's dialogs, made as its component makes them: Directory >
 * Connect (create mode, directory logon) shows the directory page, User > Add (create mode) the
 * user page; an existing user shows both.
 */
class UserGuiObjectPagesTest
{
  @Test
  void createModeShowsTheDirectoryOrTheUserPage() throws Exception
  {
    // The application is an applet, which can't be made without a display: it is taken unmade.
    Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
    unsafe.setAccessible(true);
    UserApp app = (UserApp)((sun.misc.Unsafe)unsafe.get(null)).allocateInstance(UserApp.class);

    UserFatGuiObject connect = new UserFatGuiObject("Test", app, true);
    connect.setDirectoryLogon(true);
    assertEquals(1, connect.getNumPages());
    assertTrue(connect.createPageAt(0) instanceof UserAppDirectoryPropertyPage);

    UserFatGuiObject add = new UserFatGuiObject("Test", app, true);
    assertTrue(add.createPageAt(0) instanceof UserAppUserPropertyPage);

    UserFatGuiObject edit = new UserFatGuiObject("Test", app, false);
    assertTrue(edit.createPageAt(0) instanceof UserAppDirectoryPropertyPage);
    assertTrue(edit.createPageAt(1) instanceof UserAppUserPropertyPage);
  }
}

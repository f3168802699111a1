package oracle.sysman.vt.euser.user;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.InputStream;
import java.lang.reflect.Field;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldif.LDIFReader;

import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;

import org.junit.jupiter.api.Test;

/**
 * The enterprise users application's dialogs applied as its sheet applies them: Directory >
 * Connect's OK logs on to the directory once the page names its server (not before), and User >
 * Add's OK, after Edit User took the base, adds the user the page names under that base (not
 * before it names one), on the directory data the README ships.
 */
class UserFatGuiObjectApplyTest
{
  @Test
  void okConnectsAndAddsTheUser() throws Exception
  {
    InMemoryDirectoryServerConfig config =
      new InMemoryDirectoryServerConfig("dc=example,dc=com", "cn=OracleSchemaVersion", "c=us", "cn=orcladmin");
    config.addAdditionalBindCredentials("cn=admin", "secret");
    config.setSchema(null);
    InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
    try (InputStream ldif = getClass().getResourceAsStream("/oracle/sysman/vt/euser/esm/Esma/directory.ldif"))
    {
      server.importFromLDIF(true, new LDIFReader(ldif));
    }
    server.startListening();
    try
    {
      // The application is an applet, which can't be made without a display: it is taken unmade.
      Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
      unsafe.setAccessible(true);
      UserApp app = (UserApp)((sun.misc.Unsafe)unsafe.get(null)).allocateInstance(UserApp.class);

      UserFatGuiObject connect = new UserFatGuiObject("Test", app, true);
      connect.setDirectoryLogon(true);
      PropertySheet sheet = connect.createPropertySheet(null);
      sheet.createEmbedded(connect, new Panel());
      BaseDirectoryPropertyPage logon = (BaseDirectoryPropertyPage)sheet.getSelectedPage();
      type(logon, field(logon, "directoryUserNameField"), "cn=admin");
      type(logon, field(logon, "directoryUserPasswordField"), "secret");
      type(logon, field(logon, "directoryPortNumberField"), String.valueOf(server.getListenPort()));
      sheet.onOK();
      assertNull(app.getLogon().getContext());
      type(logon, field(logon, "directoryHostNameField"), "localhost");
      sheet.onOK();
      assertNotNull(app.getLogon().getContext());

      UserFatGuiObject add = new UserFatGuiObject("Test", app, true);
      sheet = add.createPropertySheet(null);
      sheet.createEmbedded(add, new Panel());
      BaseUserPropertyPage user = (BaseUserPropertyPage)sheet.getSelectedPage();
      user.directoryBaseDNField.setText("ou=People,dc=example,dc=com");
      user.actionPerformed(new ActionEvent(user.m_searchButton, ActionEvent.ACTION_PERFORMED, ""));
      sheet.onOK();
      type(user, user.m_filterField, "bob");
      sheet.onOK();
      assertNotNull(server.getEntry("cn=bob,ou=People,dc=example,dc=com"));
    }
    finally
    {
      server.shutDown(true);
    }
  }

  /** A text field of the directory page. */
  private static LWTextComponent field(BaseDirectoryPropertyPage page, String name) throws Exception
  {
    Field f = BaseDirectoryPropertyPage.class.getDeclaredField(name);
    f.setAccessible(true);
    return (LWTextComponent)f.get(page);
  }

  /** Types the text into the page's field, which tells the page. */
  private static void type(TextListener page, LWTextComponent field, String text)
  {
    field.setText(text);
    page.textValueChanged(new TextEvent(field, TextEvent.TEXT_VALUE_CHANGED));
  }
}

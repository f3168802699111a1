/*
 * Starts a management server on boot port 17960, logs in as sysman, registers the node credentials
 * classes with the client runtime, and edits the Preferred Credentials page as a user would. The
 * first row's user name and passwords are typed and applied, then the second row is selected,
 * typed and applied. A page built afresh must still show "oracle", so applying the second row did
 * not overwrite the first. The helpers find the display's fields by walking its component tree.
 */
package oracle.sysman.vtcv;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.client.omsClient.ServiceInitException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vdv.VdvUserHelper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The administrator's preferred credentials as Edit Preferences > Preferred Credentials keeps
 * them: a node's credentials applied, then another row's, are read back as typed.
 */
class VtcvPrefCredPageTest
{
  @TempDir
  static Path s_dir;

  @Test
  void credentialsKeptWhenAppliedAgain() throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // The same launch as the other server tests, on its own boot port so the tests don't share a
    // server.
    Process server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                        "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir,
                                        "-DOEM.MANAGEMENT_SERVER.BOOTPORT=17960",
                                        "-Doms.services=vds vdu vdn vdv crypto", "-Doms.objects=",
                                        "oracle.sysman.vxa.VxaAppServer").inheritIO().start();
    try
    {
      System.setProperty("oem.BootPort", "17960");
      EMClient client = new EMClient(new ApplicationName("OEM", "VtcvPrefCredPageTest"));
      // Up to 100 tries 300 ms apart, while the server still answers NoDomainException or
      // ServiceInitException.
      for (int i = 0; i < 100 && !client.isLoggedIn(); i++)
      {
        try
        {
          client.silentLogin("sysman", "OEM_TEMP", "localhost");
        }
        catch (NoDomainException e)
        {
          Thread.sleep(300);
        }
        catch (ServiceInitException e)
        {
          Thread.sleep(300);
        }
      }

      // Puts the logged-in client into the default runtime before any page is built.
      ClientRuntime.getDefault().setResource("EMSDK_CLIENT_RSC", client);
      // The node type as the console registers it.
      ServiceNodeInfo node = new ServiceNodeInfo();
      node.type = "oracle_sysman_node";
      node.credDisplayClassName = "oracle.sysman.vtcConsole.vtcCredentials.NodeCredentialsDisplay";
      node.credClassName = "oracle.sysman.emSDK.common.credentials.NodeCredentials";
      Registration.getInstance(ClientRuntime.getDefault()).addNodeInfo(node);

      // The first row typed and applied, then the second row typed and applied.
      VtcvPrefCredPage page = _page(client);
      _type(page.m_credDpy, "oracle", "secret");
      // Applies what was typed to the row selected when the page was set up.
      page.updateObject();
      // Row 1 is selected before typing, so "admin" and "other" go to the second row.
      page.m_singleRowSelection.setRowSelected(1, true);
      _type(page.m_credDpy, "admin", "other");
      page.updateObject();

      // _page builds a new page from a new VtcvUser, so this reads what was kept, not the edited
      // page's fields.
      assertEquals("oracle", _username(_page(client).m_credDpy));
    }
    finally
    {
      server.destroy();
      server.waitFor(20, TimeUnit.SECONDS);
    }
  }

  /** The preferred credentials page of the administrator logged on, its first row selected. */
  private static VtcvPrefCredPage _page(EMClient client) throws Exception
  {
    // Fetches the logged-on user from the backend by the session's own user id and wraps it in a
    // new VtcvUser, so each call builds its page from scratch; onCreatePage runs before
    // initializePage.
    VdvUser me = VdvUserHelper.narrow(EMClient.getBackendUserService()
                                      .getUser(client.getSessionKey(), client.getSessionKey().getUserID()));
    VtcvUser user = new VtcvUser(me.getUserManager(), me.getUserName());
    VtcvPrefCredPage page = (VtcvPrefCredPage)user.getPageAt(VtcvUser.m_iPrefCredPageIdx);
    page.onCreatePage();
    page.initializePage();
    return page;
  }

  /** Types the user name and the password with its confirmation into the display. */
  private static void _type(Component c, String username, String password)
  {
    // Password fields are checked before text fields, so if LWPasswordField is an LWTextField,
    // swapping the checks would type the user name into the password boxes; each password field,
    // confirmation included, gets the same password.
    if (c instanceof LWPasswordField)
      ((LWPasswordField)c).setText(password);
    else if (c instanceof LWTextField)
      ((LWTextField)c).setText(username);
    else if (c instanceof Container)
      for (Component child : ((Container)c).getComponents())
        _type(child, username, password);
  }

  /** The user name the display shows. */
  private static String _username(Component c)
  {
    // Password fields give null and are passed over, so the result is the text of the first plain
    // text field found depth-first, or null when there is none.
    if (c instanceof LWPasswordField)
      return null;
    if (c instanceof LWTextField)
      return ((LWTextField)c).getText();
    if (c instanceof Container)
      for (Component child : ((Container)c).getComponents())
        if (_username(child) != null)
          return _username(child);
    return null;
  }
}

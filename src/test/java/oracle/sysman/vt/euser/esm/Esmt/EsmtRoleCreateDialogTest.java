package oracle.sysman.vt.euser.esm.Esmt;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldif.LDIFReader;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;

import org.junit.jupiter.api.Test;

/**
 * Create Enterprise Role as a user works it, on the directory data the README ships with a second,
 * root administrative context that holds no domain: a role named while a domain of one context is
 * chosen is not written under that domain once another context is chosen. It needs a display
 * (e.g. xvfb-run): without one it is skipped.
 */
class EsmtRoleCreateDialogTest
{
  private static final String DOMAIN =
    "cn=dom1,cn=OracleDBSecurity,cn=Products,cn=OracleContext,dc=example,dc=com";

  @Test
  void aRoleIsNotWrittenUnderTheDomainOfTheContextLeft() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
    InMemoryDirectoryServerConfig config =
      new InMemoryDirectoryServerConfig("dc=example,dc=com", "cn=OracleSchemaVersion", "c=us", "cn=orcladmin",
                                        "cn=OracleContext");
    config.addAdditionalBindCredentials("cn=admin", "secret");
    config.setSchema(null);
    InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
    try (InputStream ldif = getClass().getResourceAsStream("/oracle/sysman/vt/euser/esm/Esma/directory.ldif"))
    {
      server.importFromLDIF(true, new LDIFReader(ldif));
    }
    server.add("dn: cn=OracleContext", "objectClass: orclContext", "cn: OracleContext", "orclVersion: 90000");
    server.add("dn: cn=Products,cn=OracleContext", "objectClass: orclContainer", "cn: Products");
    server.add("dn: cn=OracleDBSecurity,cn=Products,cn=OracleContext", "objectClass: orclContainer",
               "cn: OracleDBSecurity");
    server.add("dn: " + DOMAIN, "objectClass: orclDBEnterpriseDomain", "cn: dom1", "orclDBAuthTypes: ALL");
    server.startListening();
    BufferedFrame frame = new BufferedFrame();
    try
    {
      EsmcEdClient client = new EsmcEdClient(true, false);
      DirLogonRec logon = new DirLogonRec();
      logon.setSSLEnabled(false);
      logon.setSSLAuthenticationLevel(DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_SIMPLE);
      logon.setUserDN("cn=admin");
      logon.setPassword("secret");
      logon.setHost("localhost");
      logon.setPort(String.valueOf(server.getListenPort()));
      client.initializeDirectory(logon);

      EsmtRoleCreateDialog dlg = new EsmtRoleCreateDialog(frame, "Create Enterprise Role", client);
      int example = -1, root = -1;
      for (int i = 0; i < dlg.m_contextCombo.getItemCount(); i++)
        if ("example".equals(dlg.m_contextCombo.getItem(i)))
          example = i;
        else
          root = i;

      // the context of the domain, its domain listed and chosen, and a role name
      chooseContext(dlg, example);
      assertNotNull(dlg.m_domainList.getSelectedItem());
      dlg.newCNField.setText("r1");
      // then the root context, which has no domain
      chooseContext(dlg, root);

      // OK waits while an alert shows, so it runs on the event thread as a click
      AtomicBoolean done = new AtomicBoolean();
      EventQueue.invokeLater(() -> { dlg.onConfirm(); done.set(true); });
      Alert alert = null;
      for (int i = 0; i < 50 && alert == null && !done.get(); i++)
      {
        Thread.sleep(100);
        for (Window w : Window.getWindows())
          if (w instanceof Alert && w.isShowing())
            alert = (Alert)w;
      }
      if (alert != null)
      {
        Alert shown = alert;
        EventQueue.invokeAndWait(() -> shown.dismissAlert(null));
      }
      assertNull(server.getEntry("cn=r1," + DOMAIN));
      dlg.dispose();
    }
    finally
    {
      frame.dispose();
      server.shutDown(true);
    }
  }

  /** Chooses the context as the combo box tells of a user's choice. */
  private static void chooseContext(EsmtRoleCreateDialog dlg, int index) throws Exception
  {
    EventQueue.invokeAndWait(() -> {
      dlg.m_contextCombo.select(index);
      dlg.itemStateChanged(new ItemEvent(dlg.m_contextCombo, ItemEvent.ITEM_STATE_CHANGED,
                                         dlg.m_contextCombo.getItem(index), ItemEvent.SELECTED));
    });
  }
}

package oracle.sysman.vto.vtoe.repmgr;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.HashSet;
import java.util.Set;

import oracle.ewt.alert.Alert;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vbo.vboe.repmgr.UnsupportedDatabaseException;
import oracle.sysman.vto.VtoWizard;

import org.junit.jupiter.api.Test;

/**
 * The repository wizard's DBA logon for an upgrade: when the database failed its check, pressing
 * Next again with the same logon checks it again. The check's alerts need a display.
 */
class BaseDBALoginPageTest
{
  @Test
  void retryWithTheSameLogonChecksTheDatabaseAgain() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "a display");
    RepositoryManagerImpl repMgr = new RepositoryManagerImpl()
      {
        public void connect(String username, String password, String service, String role) {}
        public boolean sessionHasDBAPrivs() { return true; }
        public void checkDatabaseCompatibility() throws UnsupportedDatabaseException
        {
          throw new UnsupportedDatabaseException("8.0.6 < 8.1.7");
        }
      };
    repMgr.setOperationType(RepositoryManagerImpl.UPGRADE_OPERATION);
    VtoWizard wizard = new VtoWizard(null);
    BaseDBALoginPage page = new BaseDBALoginPage("DBA", repMgr)
      {
        public VtoWizard getWizard() { return wizard; }
        protected void connectStartAction() {}
        protected void connectEndAction() {}
      };
    // an alert is closed on the pass after it is first seen: closed as it opens, before its modal
    // loop has started, it would leave that loop waiting
    Set<Window> seen = new HashSet<>();
    Thread closer = new Thread(() -> {
      while (true)
      {
        try
        {
          EventQueue.invokeAndWait(() -> {
            for (Window w : Window.getWindows())
              if (w instanceof Alert && w.isShowing() && !seen.add(w))
              {
                seen.remove(w);
                ((Alert)w).dismissAlert(null);
              }
          });
          Thread.sleep(100);
        }
        catch (Exception e)
        {
          return;
        }
      }
    });
    closer.setDaemon(true);
    closer.start();
    try
    {
      page.connectToDbaAccount(new WizardEvent(page, WizardEvent.WIZARD_VALIDATE_PAGE, page),
                               "system", "manager", "ORCL", "NORMAL");

      assertFalse(page.connectToDbaAccount(new WizardEvent(page, WizardEvent.WIZARD_VALIDATE_PAGE, page),
                                           "system", "manager", "ORCL", "NORMAL"));
    }
    finally
    {
      closer.interrupt();
    }
  }
}

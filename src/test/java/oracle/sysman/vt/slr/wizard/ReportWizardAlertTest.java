/*
 * Shows the wizard's alert on the event thread through a FutureTask, polls the window list from
 * the test thread for a showing Alert, and reads its title and message. It then hides the alert on
 * the event thread, which lets launchAlert return and the task finish.
 */
package oracle.sysman.vt.slr.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import oracle.ewt.alert.Alert;
import oracle.sysman.vt.slr.SlrStr;

import org.junit.jupiter.api.Test;

/**
 * The report wizard's alerts show with the wizard's title and the message given. It needs a
 * display (the alert is a window).
 */
class ReportWizardAlertTest
{
  @Test
  void launchAlertShowsTheMessageUnderTheWizardsTitle() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "a display");
    ReportWizard wizard = new ReportWizard(null);
    // launchAlert blocks in the alert's modal loop, so it runs on the event thread, wrapped so
    // that the test can wait for its end.
    FutureTask<Boolean> shown = new FutureTask<>(() -> wizard.launchAlert(0, "No reports.", null));
    EventQueue.invokeLater(shown);
    Alert alert = null;
    // Polls up to 600 times at 100 ms, about a minute, and stops early if the task ends without an
    // alert showing.
    for (int i = 0; i < 600 && alert == null && !shown.isDone(); i++)
    {
      for (Window window : Window.getWindows())
        if (window instanceof Alert && window.isShowing())
          alert = (Alert)window;
      if (alert == null)
        Thread.sleep(100);
    }
    // If launchAlert already ended, get rethrows its exception, so that failure shows instead of
    // only a null alert.
    if (shown.isDone())
      shown.get();
    assertNotNull(alert);
    String title = alert.getTitle();
    String message = alert.getMessage();
    // An effectively final copy for the lambda.
    Alert showing = alert;
    EventQueue.invokeLater(() -> showing.setVisible(false));
    // The assertions come after the alert is closed and the task has ended, so a failed assertion
    // leaves no modal window open.
    shown.get(60, TimeUnit.SECONDS);
    assertEquals(SlrStr.getMessage("5005"), title);
    assertEquals("No reports.", message);
  }
}

package oracle.sysman.vt.console.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;

import org.junit.jupiter.api.Test;

/**
 * The progress dialog of the console's Ping Agent and Listener Status: each message it is given
 * stands on a line of its own, with no blank line between two. It needs a display.
 */
class ConsoleDialogThreadTest
{
  @Test
  void itListsItsMessagesOnePerLine() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "a display");
    String[] text = new String[1];
    EventQueue.invokeAndWait(() -> {
      WebApplication app = new WebApplication();
      ConsoleDialogThread dialog = new ConsoleDialogThread(app, "Ping Agent");
      try
      {
        dialog.setMessage("Pinging the agent of localhost...");
        dialog.setMessage("The agent of localhost is up.");
        text[0] = ((TextAreaAlert)dialog.getAlert()).getTabbableText();
      }
      finally
      {
        dialog.getAlert().dispose();
        app.getFrame().dispose();
      }
    });
    assertEquals("Pinging the agent of localhost...\nThe agent of localhost is up.\n", text[0]);
  }
}

/*
 * Maps the web server start and stop commands to a call on a new WebServerSvrManager, and ignores
 * any other command.
 */
package oracle.sysman.vt.webServer;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;

/**
 * Starts (WEBSERVER_START) or stops (WEBSERVER_STOP) the selected web server.
 */
class WebServerCommandHandler implements CommandListener
{
  WebServerCommandHandler()
  {
  }

  public void commandIssued(CommandEvent e)
  {
    String command = e.getCommand();
    // The constant is on the left of equals, so a null command matches neither branch instead of
    // throwing.
    if ("WEBSERVER_START".equals(command))
      new WebServerSvrManager().startWebServer();
    else if ("WEBSERVER_STOP".equals(command))
      new WebServerSvrManager().stopWebServer();
  }
}

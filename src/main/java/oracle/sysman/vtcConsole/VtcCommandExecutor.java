package oracle.sysman.vtcConsole;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;

/**
 * Runs a console command on the console's worker thread, through the command adapter that
 * queued it.
 */
class VtcCommandExecutor implements Runnable
{
  private CommandEvent m_event;
  private VtcConsoleCommandAdapter m_adapter;

  VtcCommandExecutor(CommandEvent event, VtcConsoleCommandAdapter adapter)
  {
    m_event = event;
    m_adapter = adapter;
  }

  public void run()
  {
    m_adapter.executeAsynchronousCommand(m_event);
  }
}

package oracle.sysman.vtt;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;

/**
 * The command handler of an object family (a category of the database manager): it registers
 * the commands it carries out with the application's command adapter.
 */
public interface VttCommandHandler
{
  /**
   * Registers the handler's commands with the adapter of the application.
   */
  public void setAdapter(SystemCommandAdapter adapter);
}

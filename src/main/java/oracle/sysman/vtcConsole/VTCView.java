/*
 * A displayable view that is handed its console component before use.
 */
package oracle.sysman.vtcConsole;

import oracle.sysman.emSDK.client.appContainer.Displayable;

public interface VTCView extends Displayable
{
  public void setConsoleComponent(VTCConsoleBaseComponent console);
}

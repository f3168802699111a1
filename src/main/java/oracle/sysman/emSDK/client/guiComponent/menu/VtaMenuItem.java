package oracle.sysman.emSDK.client.guiComponent.menu;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;

/**
 * VtaMenuItem - a command item of the menus of the administration applications.
 */
public class VtaMenuItem extends MenuCommandItem
{
  public VtaMenuItem(int commandId, String label)
  {
    super(commandId, label);
  }
}

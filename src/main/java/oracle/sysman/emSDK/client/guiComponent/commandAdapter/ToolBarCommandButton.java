package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * ToolBarCommandButton.
 */
public class ToolBarCommandButton extends oracle.ewt.toolBar.ToolBarButton
{
}

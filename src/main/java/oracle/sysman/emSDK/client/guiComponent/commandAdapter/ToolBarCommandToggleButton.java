package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * ToolBarCommandToggleButton.
 */
public class ToolBarCommandToggleButton extends oracle.ewt.toolBar.ToolBarCheck
{
}

package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * CommandButton.
 */
public class CommandButton extends oracle.ewt.button.PushButton
{
}

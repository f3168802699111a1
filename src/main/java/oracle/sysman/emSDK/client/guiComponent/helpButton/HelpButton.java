package oracle.sysman.emSDK.client.guiComponent.helpButton;

/**
 * HelpButton.
 */
public class HelpButton extends oracle.ewt.button.PushButton
{
}

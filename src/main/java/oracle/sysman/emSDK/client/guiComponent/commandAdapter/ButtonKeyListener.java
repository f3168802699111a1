package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * ButtonKeyListener.
 */
public class ButtonKeyListener extends java.awt.event.KeyAdapter
{
}

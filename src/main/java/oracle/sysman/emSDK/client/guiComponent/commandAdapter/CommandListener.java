package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * CommandListener.
 */
public interface CommandListener extends java.util.EventListener
{
}

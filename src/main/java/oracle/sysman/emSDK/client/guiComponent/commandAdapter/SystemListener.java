package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * SystemListener.
 */
public interface SystemListener extends java.util.EventListener
{
}

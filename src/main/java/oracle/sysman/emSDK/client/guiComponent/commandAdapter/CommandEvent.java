package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * CommandEvent.
 */
public class CommandEvent extends java.util.EventObject
{
}

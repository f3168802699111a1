package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * SystemEvent.
 */
public class SystemEvent extends java.util.EventObject
{
}

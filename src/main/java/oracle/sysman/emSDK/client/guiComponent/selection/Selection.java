package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * Selection.
 */
public class Selection
{
}

package oracle.sysman.emSDK.client.appContainer;

/**
 * FrameworkMenuBar.
 */
public class FrameworkMenuBar extends oracle.ewt.lwAWT.lwMenu.LWMenuBar
{
}
